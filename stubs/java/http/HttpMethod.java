/* Stand-in for the ads SDK's HttpMethod (missing). */
package http;

public enum HttpMethod {
    GET
}
