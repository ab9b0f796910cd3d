/*
 * Names the navigation action and carries no arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

/**
 * From the player back to the video onboarding of the auth flow, which then offers to send the
 * recorded video (its path is in AuthActivity.pageKey).
 */
public final class ActionVideoPlayerToAuth implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_video_player_to_auth;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Returns a new empty bundle on every call, so the destination receives nothing from the
        // player.
        return new Bundle();
    }
}
