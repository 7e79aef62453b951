/*
 * A base logger whose level methods all funnel into one private print step; the one-argument forms
 * use the class's simple name as their tag. Subclasses supply isExtensionValid, which print
 * consults first. After that, print returns early when the setting, level, tag or message is null.
 * Any exception raised during these checks is caught and its stack trace printed rather than
 * propagated.
 */
package vcc.viv.ads.common.logger.core;

import printer.PrinterBuilder;

public abstract class AbstractLogger {

    private final LoggerSetting setting;
    private final PrinterBuilder consolePrinter;
    private final PrinterBuilder filePrinter;
    public boolean logEnabled;
    private final String TAG;

    public AbstractLogger() {
        // AbstractLogger.class is used instead of getClass(), so every subclass gets the same tag,
        // "AbstractLogger".
        TAG = AbstractLogger.class.getSimpleName();

        consolePrinter = new PrinterBuilder().asConsole();
        filePrinter = new PrinterBuilder().asFile();
        setting = new LoggerSetting();
        setting.setTag(TAG);
    }

    public abstract boolean isExtensionValid();

    public LoggerSetting getSetting() {
        return setting;
    }

    public void debug(String message) {
        debug(TAG, message);
    }

    public void error(String message) {
        error(TAG, message);
    }

    public void info(String message) {
        info(TAG, message);
    }

    public void verbose(String message) {
        verbose(TAG, message);
    }

    public void warning(String message) {
        warning(TAG, message);
    }

    public void debug(String tag, String message) {
        print(LogLevel.DEBUG, tag, message);
    }

    public void error(String tag, String message) {
        print(LogLevel.ERROR, tag, message);
    }

    public void info(String tag, String message) {
        print(LogLevel.INFO, tag, message);
    }

    public void verbose(String tag, String message) {
        print(LogLevel.VERBOSE, tag, message);
    }

    public void warning(String tag, String message) {
        print(LogLevel.WARNING, tag, message);
    }

    public void setLog(boolean log) {
        logEnabled = log;
    }

    public void setTag(String tag) {
    }

    private void print(LogLevel level, String tag, String message) {
        try {

            // This check runs first, so a subclass that returns false stops all output whatever
            // the other arguments are.
            if (!isExtensionValid())
                return;

            if (setting == null)
                return;

            if (level == null)
                return;

            if (tag == null)
                return;

            if (message == null)
                return;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
