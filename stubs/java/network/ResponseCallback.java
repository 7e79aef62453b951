/* Stand-in for the ads SDK's ResponseCallback (missing): what the network client answers to, with the body of a response (onAdBlockDetected) or a failure message (onAdBlockResponse). */
package network;

public abstract class ResponseCallback {
    public abstract void onAdBlockResponse(String message);

    public abstract void onAdBlockDetected(String response);
}
