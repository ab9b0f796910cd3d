/*
 * At class load, a static block builds a marker stack frame from a fresh exception's top frame and
 * resolves two class names. Each name lookup sits in a try that wraps any throwable as a failure
 * value, and falls back to a fixed literal name when that failure is present.
 */
package unnamed;

public final class CoroutineStackTraces {

    static {
        Object baseContinuationImplLength;
        Object stackTraceRecoveryClassName;
        Throwable e = new Exception();

        String fileName = StackFrameMarker.class.getSimpleName();

        // Index 0 is normally the frame of this static initializer, so the marker takes this
        // file's name and line.
        StackTraceElement firstStackTraceElement = e.getStackTrace()[0];

        new StackTraceElement("_COROUTINE." + fileName, "_", firstStackTraceElement.getFileName(), firstStackTraceElement.getLineNumber());

        try {
            baseContinuationImplLength = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable baseContinuationClass) {
            // Wrapping rather than rethrowing keeps a lookup error from failing class
            // initialization; the check below then swaps in the literal name.
            baseContinuationImplLength = Utils.createFailure(baseContinuationClass);
        }

        Object baseContinuationClass = baseContinuationImplLength;

        if (ResultHelper.exceptionOrNull(baseContinuationClass) != null) {
            baseContinuationClass = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }

        try {
            stackTraceRecoveryClassName = CoroutineStackTraces.class.getCanonicalName();
        } catch (Throwable stackTraceRecoveryClass) {
            stackTraceRecoveryClassName = Utils.createFailure(stackTraceRecoveryClass);
        }

        Object recoveryStackTraceEs = stackTraceRecoveryClassName;

        if (ResultHelper.exceptionOrNull(recoveryStackTraceEs) != null) {
            recoveryStackTraceEs = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }

    public static final int DEBUG_MODE = 0;

}
