/*
 * Decides whether a text has an integrity issue by running ModelManager's integrity-detection task
 * on it. The model gets a single row of 30 zero-filled dense features plus the text, so only the
 * text varies between calls. A first result of "none" means no issue, and a null result array or
 * null entry is mapped to "none".
 */
package unnamed;

import com.facebook.appevents.ml.ModelManager;

public final class IntegrityChecker {
    public static final IntegrityChecker instance = new IntegrityChecker();
    public static boolean disabled;
    public static boolean loaded;

    public final boolean hasIntegrityIssue(String text) {
        // When CrashGuard disables this instance, the method answers false without running the
        // model.
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            // stays null when the prediction is skipped or fails
            String result = null;
            if (!CrashGuard.isDisabled(this)) {
                try {
                    // The dense feature row carries no information; the prediction depends on the
                    // text alone.
                    float[] predictionData = new float[30];
                    for (int i = 0; i < 30; i++) {
                        predictionData[i] = 0.0f;
                    }
                    // The batch has exactly one row, so index 0 of the result is the only
                    // prediction.
                    String[] inferenceResult = ModelManager.INSTANCE.f(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{predictionData}, new String[]{text});
                    if (inferenceResult != null) {
                        String tmp = inferenceResult[0];
                        result = tmp != null ? tmp : "none";
                    } else {
                        result = "none";
                    }
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(this, th);
                }
            }
            return !Intrinsics.areEqual("none", result);
        } catch (Throwable th2) {
            // Any throwable escaping the inner block is reported and treated as no issue.
            CrashGuard.handleThrowable(this, th2);
            return false;
        }
    }
}
