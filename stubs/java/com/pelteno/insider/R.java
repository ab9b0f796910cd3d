/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): its resource ids (the app's resources). */
package com.pelteno.insider;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int ins_lay_xcv_expanded = com.allenia.moov.R.layout.ins_lay_xcv_expanded;
    }

    public static final class id {
        public static final int gifIv = com.allenia.moov.R.id.gifIv;
        public static final int notDescTv = com.allenia.moov.R.id.notDescTv;
        public static final int notTitleTv = com.allenia.moov.R.id.notTitleTv;
        public static final int notify_icon = com.allenia.moov.R.id.notify_icon;
        public static final int playGifBt = com.allenia.moov.R.id.playGifBt;
    }
}
