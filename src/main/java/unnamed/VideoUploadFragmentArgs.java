/*
 * Typed navigation arguments for the video upload screen, stored under the single key file_path.
 * fromBundle is the only place that fills the map, and it accepts only a bundle holding a non-null
 * string under that key. Equality, hashing and the string form all derive from that one value.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class VideoUploadFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static VideoUploadFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoUploadFragmentArgs videoUploadFragmentArgs = new VideoUploadFragmentArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(VideoUploadFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value throw different
        // IllegalArgumentException messages, so either case fails fast.
        if (bundle.containsKey("file_path")) {
            String string = bundle.getString("file_path");
            if (string != null) {
                videoUploadFragmentArgs.arguments.put("file_path", string);
                return videoUploadFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"file_path\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"file_path\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VideoUploadFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VideoUploadFragmentArgs videoUploadFragmentArgs = (VideoUploadFragmentArgs) obj;
        // Instances are equal only if both hold the key or both lack it, and their paths are
        // equal, with two nulls counted as equal.
        if (this.arguments.containsKey("file_path") == videoUploadFragmentArgs.arguments.containsKey("file_path")) {
            return getFilePath() == null ? videoUploadFragmentArgs.getFilePath() == null : getFilePath().equals(videoUploadFragmentArgs.getFilePath());
        }
        return false;
    }

    @NonNull
    public final String getFilePath() {
        return (String) this.arguments.get("file_path");
    }

    public final int hashCode() {
        // Adds the path's hash to 31, or adds 0 when the path is null.
        return 31 + (getFilePath() != null ? getFilePath().hashCode() : 0);
    }

    public final String toString() {
        return "VideoUploadFragmentArgs{filePath=" + getFilePath() + "}";
    }
}
