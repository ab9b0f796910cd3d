/*
 * Actions a video player screen can emit: play, pause, seek and close, each a stateless nested
 * subclass with one shared instance. Seek carries no position field.
 */
package com.allenia.moov.ui.auth.video.player;

public abstract class PlayerAction {
    public final static class Play extends PlayerAction {
        public final static Play instance = new Play();

        public Play() {
            super();
        }
    }

    public final static class Pause extends PlayerAction {
        public final static Pause instance = new Pause();

        public Pause() {
            super();
        }
    }

    public final static class Seek extends PlayerAction {
        public final static Seek instance = new Seek();

        public Seek() {
            super();
        }
    }

    public final static class Close extends PlayerAction {
        public final static Close instance = new Close();

        public Close() {
            super();
        }
    }
}
