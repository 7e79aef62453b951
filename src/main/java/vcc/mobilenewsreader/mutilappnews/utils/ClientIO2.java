/*
 * Keeps one process-wide socket.io connection over websocket and relays server pushes to the rest
 * of the app through EventBus. getInstance creates the single instance and keeps the first context
 * it is given, which the connect handler uses to read the device's ANDROID_ID. connectSocket
 * builds a socket from AppConstants.URL_SOCKET, starts connecting and registers the handlers. On
 * connect the socket sends a ping, an authentication payload and a device-information payload.
 * Delete actions are then posted as DeletePost and notification payloads as SocketNewNoti, while
 * disconnectSocket disconnects and closes the current socket.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost;
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketNewNoti;

public class ClientIO2 {

    @SuppressLint("StaticFieldLeak")
    private static ClientIO2 instance;
    private static final String EVENT_RECEIVE_ID = "news-dev";
    private static final String EVENT_NOTIFICATION_SOCKET = "send-notification";
    private static int count;
    private Socket socket;
    private Context context;
    /**
     * Only the first call stores a context; later calls return the same instance and ignore the
     * context they pass.
     */
    public static ClientIO2 getInstance(Context context) {
        if(instance == null) {
            instance = new ClientIO2();
            instance.context = context;
        }
        return instance;
    }
    /**
     * Each call assigns a new Socket to the field, so disconnectSocket acts only on the socket
     * from the latest call.
     */
    public void connectSocket() throws URISyntaxException{
        IO.Options opts = new IO.Options();
        opts.transports = new String[]{"websocket"};
        // The delay between automatic reconnection attempts, in milliseconds (5 seconds).
        opts.reconnectionDelay = 5000;

        socket = IO.socket(AppConstants.URL_SOCKET, opts);
        AtomicBoolean ab = new AtomicBoolean(false);
        socket.connect();
        socket.on("connecting", args -> {

        });
        // Runs whenever the connect event fires, and each time it resends the ping, authentication
        // and device-information messages.
        socket.on("connect", args -> {
            LogUtils.d("ClientIO2 Socket: " + socket.id());
            LogUtils.d("ClientIO2 Socket connected");
            socket.emit("ping", new Object[]{"hello client 2"}, ack -> {
                for (Object response: ack) {
                    LogUtils.d("ClientIO2 Socket ack: " + response);
                }
            });
            // The same ANDROID_ID is sent as deviceId in the authentication payload and as device
            // in the information payload.
            String deviceID = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            JSONObject object = new JSONObject();
            try {
                object.put("deviceId", deviceID);
                object.put("requestId","afamily");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println(object.toString());
            socket.emit("authentication", new Object[]{object.toString()}, ack -> {
                for (Object response: ack) {
                    LogUtils.d("ClientIO2 Socket ack: " + response);
                }
            });
            JSONObject object2 = new JSONObject();
            try {
                object2.put("os", "android");
                object2.put("device", deviceID);
                // The literal 527 sent here is the same number returnTypeUpdateApp in CommonUtils
                // looks for in the update lists.
                object2.put("version", 527);
                object2.put("ifa", AppConstants.ifads);
            } catch (JSONException e) {
                e.getStackTrace();
            }
            socket.emit("information_device", new Object[]{object2.toString()}, ack -> {

            });
        });

        // Sets the local flag ab to true once for each argument in the server's authentication
        // reply.
        socket.on("authentication", args -> {
            for (Object response: args) {
                LogUtils.d("ClientIO2 Socket authenticated event msg: " + response);
                ab.set(true);
            }
        });


        socket.on("connect_error", args -> {
            LogUtils.d("ClientIO2 Socket EVENT_CONNECT_ERROR");
        });
        socket.on("connecting", args -> {
            LogUtils.d("ClientIO2 Socket EVENT_CONNECTING");
        });
        socket.on("disconnect", args -> {
            LogUtils.d("ClientIO2 Socket EVENT_DISCONNECT");
        });
        socket.on("reconnect", args -> {
            LogUtils.d("ClientIO2 Socket EVENT_RECONNECT ");
        });
        // Expects args[0] to be JSON text holding result.data with action and newsId. Only action
        // "delete" (any case) with a non-blank newsId posts DeletePost, and a missing key throws
        // JSONException, which is printed.
        socket.on(EVENT_RECEIVE_ID, args -> {
            try {
                JSONObject jsonObject = new JSONObject(args[0].toString());
                LogUtils.d("ClientIO2 Socket EVENT_RECEIVE_ID message  " + jsonObject.toString());
                JSONObject dataObject = jsonObject.getJSONObject("result").getJSONObject("data");
                if ("delete".equalsIgnoreCase(dataObject.getString("action")) && !CommonUtils.isNullOrEmpty(dataObject.getString("newsId"))) {
                    EventBus.getDefault().post(new DeletePost(dataObject.getString("newsId")));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        socket.on(EVENT_NOTIFICATION_SOCKET, args -> {
            try {
                JSONObject jsonObject = new JSONObject(args[0].toString());
                Log.i("EVENT_NOTIFICATION_SOCKET", "connectSocket: ");
                // isNullOrEmpty returns false for every non-null JSONObject, so each payload that
                // parses is re-serialized and posted.
                if (!CommonUtils.isNullOrEmpty(jsonObject)) {
                    EventBus.getDefault().post(new SocketNewNoti(jsonObject.toString()));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Does nothing if connectSocket has not run yet.
     */
    public void disconnectSocket() {
        if (socket != null) {
            socket.disconnect();
            socket.close();
        }

    }

}
