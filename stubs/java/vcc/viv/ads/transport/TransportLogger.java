/* Stand-in for the ads SDK's transport logger (missing): a shared AbstractLogger, which prints nothing. */
package vcc.viv.ads.transport;

import vcc.viv.ads.common.logger.core.AbstractLogger;

public final class TransportLogger extends AbstractLogger {
    public static TransportLogger instance;

    public static TransportLogger getInstance() {
        if (instance == null) {
            instance = new TransportLogger();
        }
        return instance;
    }

    @Override
    public boolean isExtensionValid() {
        return logEnabled;
    }

    public void clearData() {
    }
}
