/*
 * Sends a message to a Unity plugin object via reflection. It loads the UnityPlayer class once,
 * caches it, and invokes UnitySendMessage with a fixed target object name, the method name and the
 * data. Any exception, for example when that class is absent, is caught, and the call does
 * nothing.
 */
package unnamed;

import java.lang.reflect.Method;

public final class UnityMessenger {
    public UnityMessenger() {
    }

    public static final void sendMessage(String methodName, String data) {
        try {
            if (unityPlayerClass == null) {
                // The lookup only runs while the cached class is null; if it fails, the field
                // stays null and the next call tries again.
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }
            Class unityPlayer = unityPlayerClass;
            if (unityPlayer == null) {
                Intrinsics.n("unityPlayer");
                throw null;
            }
            Object obj = unityPlayer.getMethod("UnitySendMessage",  new Class[]{String.class, String.class, String.class});
            Class unityPlayer2 = unityPlayerClass;
            if (unityPlayer2 == null) {
                Intrinsics.n("unityPlayer");
                throw null;
            }
            Method method = (Method) obj;
            // The first argument names the receiving object; methodName and data are passed
            // through unchanged.
            method.invoke(unityPlayer2, new Object[]{"UnityFacebookSDKPlugin", methodName, data});
            return;
        } catch (Exception ignored) {
        }
    }

    public static Class<?> unityPlayerClass;
    public static final UnityMessenger INSTANCE = new UnityMessenger();
}
