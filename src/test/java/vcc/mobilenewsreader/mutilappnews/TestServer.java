package vcc.mobilenewsreader.mutilappnews;

import java.io.File;
import java.net.Socket;
import java.net.URI;

/** Starts the stand-in backend (stubs/newsserver) once for the test JVM, at the address of -Dnews.server. */
public final class TestServer {
  private static Process process;

  public static synchronized String start() throws Exception {
    String server = System.getProperty("news.server", "http://127.0.0.1:8765/");
    URI uri = URI.create(server);
    if (process == null && !open(uri)) {
      File root = new File(System.getProperty("news.root", ".."));
      ProcessBuilder pb = new ProcessBuilder("node", "stubs/newsserver/server.js").directory(root)
          .redirectErrorStream(true).redirectOutput(new File(root, "app/target/test-server.log"));
      pb.environment().put("PORT", String.valueOf(uri.getPort()));
      process = pb.start();
      Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
      // Polls for up to about ten seconds; if the port never opens, start still returns the
      // address and the first request fails instead.
      for (int i = 0; i < 100 && !open(uri); i++) Thread.sleep(100);
    }
    return server;
  }

  private static boolean open(URI uri) {
    try (Socket s = new Socket(uri.getHost(), uri.getPort())) {
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
