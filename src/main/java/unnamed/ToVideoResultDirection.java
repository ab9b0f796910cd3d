/*
 * Navigation action from the camera to the player: the action id picks the route, and a new Bundle
 * carries the recorded file's path under "file_path", which the player must read by that key.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

/** From the video camera to the player of the recorded video (its file path). */
public final class ToVideoResultDirection implements NavDirections {
    public final String filePath;

    public ToVideoResultDirection(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int getActionId() {
        return R.id.action_video_camera_to_video_player;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("file_path", filePath);
        return bundle;
    }
}
