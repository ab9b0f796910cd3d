/*
 * Forwards gRPC channel log messages to the parent tracer's java.util.logging logger and maps
 * channel severities onto fine-grained Java levels. The varargs overload formats the message, then
 * hands it to the plain overload, which does the actual logging. Messages other than DEBUG also
 * enter the tracer's lock.
 */
package unnamed;

import io.grpc.ChannelLogger;

import java.text.MessageFormat;
import java.util.logging.Logger;

public final class ChannelLoggerImpl extends ChannelLogger {
    public final ChannelTracer parent;
    public final TimeProvider timeProvider;

    public ChannelLoggerImpl(ChannelTracer channelTracer, TimeProvider timeProvider2) {
        super();
        this.parent = channelTracer;
        // Rejects a null time provider at construction instead of at first use.
        CoroutineUtils2.checkNotNull(timeProvider2, "time");
        this.timeProvider = timeProvider2;
    }

    /**
     * Every channel level maps below INFO, so these messages appear only when the logger accepts
     * FINE or lower. ERROR and WARNING share FINE, INFO gets FINER, and DEBUG or any other level
     * gets FINEST.
     */
    public static java.util.logging.Level toJavaLevel(ChannelLogger.ChannelLogLevel level) {
        switch (level) {
            case ERROR:
            case WARNING:
                return java.util.logging.Level.FINE;
            case INFO:
                return java.util.logging.Level.FINER;
            default:
                return java.util.logging.Level.FINEST;
        }
    }

    @Override
    public final void log(ChannelLogger.ChannelLogLevel severity, String message) {
        TypeInfo typeInfo = this.parent.typeInfo;
        java.util.logging.Level level = toJavaLevel(severity);
        Logger logger = ChannelTracer.logger;
        // The level is checked here as well because callers can reach the plain overload directly,
        // not only through the varargs one.
        if (logger.isLoggable(level)) {
            ChannelTracer.log(typeInfo, level, message);
        }
        if (severity != ChannelLogger.ChannelLogLevel.DEBUG) {
            ChannelTracer channelTracer = this.parent;
            synchronized (channelTracer.lock) {
                channelTracer.getClass();
            }
        }
    }

    @Override
    public final void log(ChannelLogger.ChannelLogLevel severity, String message, Object... args) {
        java.util.logging.Level javaLevel = toJavaLevel(severity);
        if (severity != ChannelLogger.ChannelLogLevel.DEBUG) {
            ChannelTracer channelTracer = this.parent;
            synchronized (channelTracer.lock) {
                channelTracer.getClass();
            }
        }
        Logger logger = ChannelTracer.logger;
        // MessageFormat runs only when the level is loggable. For example, DEBUG maps to FINEST,
        // so with the logger at FINE the formatting is skipped. The resulting null message is then
        // dropped by the loggable check in the plain overload.
        String message2 = logger.isLoggable(javaLevel) ? MessageFormat.format(message, args) : null;
        log(severity, message2);
    }
}
