package unnamed

import android.app.Activity

/**
 * Made by core/BaseActivity as its screen is created; no line of the tree says what more it set
 * up, so the screen keeps the theme its manifest entry gives.
 */
class ThemeInitializer(activity: Activity)
