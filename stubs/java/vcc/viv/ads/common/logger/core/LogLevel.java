/* Stand-in for the ads SDK's LogLevel (missing): the levels AbstractLogger prints at. */
package vcc.viv.ads.common.logger.core;

public enum LogLevel {
    DEBUG, ERROR, INFO, VERBOSE, WARNING
}
