/* Stand-in for the ads SDK's HttpRequest (missing): what AdManager asks its network client for. */
package http;

import java.util.Map;

public class HttpRequest {
    public HttpMethod method;
    public String url;
    public Map<String, String> headers;
    public Object body;
}
