/* Stand-in for the ads SDK's ExecutorRegistry (missing): one background worker per registered key, which AdManager runs its tasks on, in order. */
package ads.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorRegistry {
    public final Map<String, ExecutorService> pools = new HashMap<>();

    public void register(String key) {
        pools.put(key, Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, key);
            thread.setDaemon(true);
            return thread;
        }));
    }

    public void execute(String key, Runnable task) {
        pools.get(key).execute(task);
    }
}
