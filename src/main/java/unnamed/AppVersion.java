/*
 * Represents one fixed application version, 1.8.22, shared as the CURRENT instance. Ordering,
 * equality and hashing all go through the single versionCode integer, while toString prints the
 * three components joined by dots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion implements Comparable<Object> {
    public static final AppVersion CURRENT = new AppVersion();
    public final int major = 1;
    public final int minor = 8;
    public final int patch = 22;
    public final int versionCode;

    @Override
    public int compareTo(Object obj) {
        // The cast runs before the null check, so a null argument fails in checkNotNullParameter
        // and a non-AppVersion argument throws ClassCastException.
        AppVersion appVersion = (AppVersion) obj;
        Intrinsics.checkNotNullParameter(appVersion, "other");
        // The difference is negative when this code is lower, zero when the codes are equal, and
        // positive when this code is higher.
        return this.versionCode - appVersion.versionCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AppVersion appVersion;
        if (obj instanceof AppVersion) {
            appVersion = (AppVersion) obj;
        } else {
            appVersion = null;
        }
        if (appVersion == null || this.versionCode != appVersion.versionCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public AppVersion() {
        // Each component must lie in IntRange2(0, 255) before versionCode is assigned.
        if (!new IntRange2(0, 255).contains(this.major) || !new IntRange2(0, 255).contains(this.minor) || !new IntRange2(0, 255).contains(this.patch)) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.22");
        }
        this.versionCode = 67606;
    }
}
