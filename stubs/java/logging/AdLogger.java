/* Stand-in for the ads SDK's web view logger (missing): a shared AbstractLogger, which prints nothing. */
package logging;

import vcc.viv.ads.common.logger.core.AbstractLogger;

public final class AdLogger extends AbstractLogger {
    public static AdLogger instance;

    public static AdLogger getInstance() {
        if (instance == null) {
            instance = new AdLogger();
        }
        return instance;
    }

    @Override
    public boolean isExtensionValid() {
        return logEnabled;
    }
}
