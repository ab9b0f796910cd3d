/*
 * Starts the media player held by the wrapped starter and then marks its holder as started.
 */
package unnamed;

public final class StartPlayerRunnable implements Runnable {
    public final MediaPlayerHolder.PlayerStarter wrapper;

    @Override
    public final void run() {
        MediaPlayerHolder.PlayerStarter holder = this.wrapper;
        holder.holder.player.start();
        MediaPlayerHolder mediaPlayerHolder = holder.holder;
        // The flag is set only after start() returns, so if start throws, started stays false.
        mediaPlayerHolder.started = true;
        MediaPlayerHolder.PlayerListener playerListener = mediaPlayerHolder.listener;
        if (playerListener != null) {
            playerListener.getClass();
        }
    }

    public StartPlayerRunnable(MediaPlayerHolder.PlayerStarter playerStarter) {
        this.wrapper = playerStarter;
    }
}
