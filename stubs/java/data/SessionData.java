/* Stand-in for the ads SDK's SessionData (missing): the session and network AdManager refreshes before each request. */
package data;

public class SessionData {
    public String sessionId;
    public String networkType;
    public String networkName;
}
