/*
 * A Runnable that logs the prepare step and starts playback on a MediaPlayerController with a
 * given starter and delay. It sets the controller's status before and after the call.
 */
package unnamed;

public final class PrepareTask implements Runnable {
    public final long delay;
    public final MediaPlayerHolder.PlayerStarter finalStarter;
    public final MediaPlayerController mediaPlayerController;

    public PrepareTask(MediaPlayerController mediaPlayerController, MediaPlayerHolder.PlayerStarter playerStarter, long delay) {
        this.mediaPlayerController = mediaPlayerController;
        this.finalStarter = playerStarter;
        this.delay = delay;
    }

    @Override
    public final void run() {
        TagLogger tagLogger = MediaPlayerController.LOGGER;
        Object[] args = new Object[2];
        MediaPlayerController mediaPlayerController = this.mediaPlayerController;
        args[0] = mediaPlayerController.tag;
        args[1] = "Prepare was called. Executing.";
        tagLogger.log(1, args);
        // Status 1 is set before startPlayback and 2 only after it returns, so an exception from
        // it leaves the status at 1.
        mediaPlayerController.setStatus(1);
        mediaPlayerController.startPlayback(this.finalStarter, this.delay);
        mediaPlayerController.setStatus(2);
    }
}
