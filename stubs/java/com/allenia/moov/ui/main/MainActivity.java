package com.allenia.moov.ui.main;
// TEMPORARY local stand-in while the map part's MainActivity is not in main: NEVER COMMIT
public class MainActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final class MapIntentFactory {
        public static final MapIntentFactory INSTANCE = new MapIntentFactory();
        public static android.content.Intent createOpenMapIntent(android.content.Context c) {
            return new android.content.Intent(c, MainActivity.class).putExtra("args_open_map", true);
        }
    }
}
