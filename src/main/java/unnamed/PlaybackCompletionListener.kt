/*
 * postValue updates isPlaying even when completion is reported off the main thread; observers see
 * the change on the main thread.
 */
package unnamed

import android.media.MediaPlayer
import com.allenia.moov.ui.auth.video.player.VideoPlayerFragment

/** The recorded video played to its end: the player shows the play button again. */
class PlaybackCompletionListener(private val fragment: VideoPlayerFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        fragment.viewModel.isPlaying.postValue(false)
    }
}
