/*
 * Runs one of three deferred actions, chosen by an id fixed at construction, and casts the two
 * stored argument objects to the types that branch needs. Ids 0 and 1 pass both arguments on to a
 * static method, and any other id hashes a view-tree string and hands it to a ViewTreeIndexer to
 * send.
 */
package unnamed;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.facebook.AccessToken;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    public final int mId;
    public final Object mArg1;
    public final Object mArg2;

    @Override
    public final void run() {
        int i = this.mId;
        Object obj = this.mArg2;
        Object obj2 = this.mArg1;
        switch (i) {
            case 0:
                FragmentStrictMode.b((FragmentStrictMode.Policy) obj2, (Violation) obj);
                return;
            case 1:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj2, (WindowLayoutInfo) obj);
                return;
            default:
                // These casts sit outside the try, so wrong argument types throw out of run
                // instead of reaching CrashGuard.
                String str = (String) obj2;
                ViewTreeIndexer indexer = (ViewTreeIndexer) obj;
                String str2 = ViewTreeIndexer.TAG;
                // Skips the whole branch while CrashGuard reports ViewTreeIndexer as crashing.
                if (!CrashGuard.isCrashing(ViewTreeIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(str, "$tree");
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        HashUtils.INSTANCE.getClass();
                        byte[] bytes = str.getBytes(TextEncoding.CHARSET);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        // A null hash never counts as a match, so the request is still sent.
                        String hash = HashUtils.hash("MD5", bytes);
                        Date date = AccessToken.o;
                        AccessToken token = ((AccessToken.b) null).b();
                        // Only send the tree when its hash differs from the last one sent
                        if (hash == null || !Intrinsics.areEqual(hash, indexer.previousHash)) {
                            indexer.sendRequest(ViewTreeIndexer.Companion.buildRequest(str, token, SdkSettings.current()), hash);
                        }
                    } catch (Throwable th) {
                        // Any failure in hashing or sending goes to CrashGuard instead of being
                        // thrown from run.
                        CrashGuard.handleThrowable(ViewTreeIndexer.class, th);
                    }
                }
                return;
        }
    }

    public DispatchRunnable2(int id, Object arg1, Object arg2) {
        this.mId = id;
        this.mArg1 = arg1;
        this.mArg2 = arg2;
    }
}
