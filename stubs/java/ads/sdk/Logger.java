/* Stand-in for the ads SDK's core logger (missing): a shared AbstractLogger, which prints nothing. */
package ads.sdk;

import vcc.viv.ads.common.logger.core.AbstractLogger;

public final class Logger extends AbstractLogger {
    public static Logger instance;

    public static Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    @Override
    public boolean isExtensionValid() {
        return logEnabled;
    }
}
