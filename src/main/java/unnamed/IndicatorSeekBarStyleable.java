/*
 * Maps attribute names to slots of the IndicatorSeekBar int array, which holds 38 attribute
 * resource ids. Each IndicatorSeekBar_isb_* constant is the index, 0 to 37, of one of those ids.
 * When the array is passed to obtainStyledAttributes, the returned TypedArray uses these same
 * indices, so each constant reads the value of its own attribute. The constants and the array must
 * stay in step: inserting or removing an array entry shifts every later index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IndicatorSeekBarStyleable {
   /**
    * Indices follow the ASCII order of the attribute names and rise by one, with no gaps or
    * repeats.
    */
   public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
   public static final int IndicatorSeekBar_isb_indicator_color = 1;
   public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
   public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
   public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
   public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
   public static final int IndicatorSeekBar_isb_max = 6;
   public static final int IndicatorSeekBar_isb_min = 7;
   public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
   public static final int IndicatorSeekBar_isb_progress = 9;
   public static final int IndicatorSeekBar_isb_progress_value_float = 10;
   public static final int IndicatorSeekBar_isb_r2l = 11;
   public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
   public static final int IndicatorSeekBar_isb_show_indicator = 13;
   public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
   public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
   public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
   public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
   public static final int IndicatorSeekBar_isb_thumb_color = 18;
   public static final int IndicatorSeekBar_isb_thumb_drawable = 19;
   public static final int IndicatorSeekBar_isb_thumb_size = 20;
   public static final int IndicatorSeekBar_isb_thumb_text_color = 21;
   public static final int IndicatorSeekBar_isb_tick_marks_color = 22;
   public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;
   public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
   public static final int IndicatorSeekBar_isb_tick_marks_size = 25;
   public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
   public static final int IndicatorSeekBar_isb_tick_texts_array = 27;
   public static final int IndicatorSeekBar_isb_tick_texts_color = 28;
   public static final int IndicatorSeekBar_isb_tick_texts_size = 29;
   public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;
   /**
    * isb_ticks_count comes after isb_tick_texts_typeface because the underscore sorts before the
    * letter s.
    */
   public static final int IndicatorSeekBar_isb_ticks_count = 31;
   public static final int IndicatorSeekBar_isb_track_background_color = 32;
   public static final int IndicatorSeekBar_isb_track_background_size = 33;
   public static final int IndicatorSeekBar_isb_track_progress_color = 34;
   public static final int IndicatorSeekBar_isb_track_progress_size = 35;
   public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;
   /**
    * The highest index, 37, is one less than the array length of 38.
    */
   public static final int IndicatorSeekBar_isb_user_seekable = 37;
   /**
    * Entries rise by one from 2130969366 to 2130969403. For example, isb_thumb_color at index 18
    * reads entry 2130969384, and isb_user_seekable at index 37 reads the last entry.
    */
   @NotNull
   public static final int[] IndicatorSeekBar = new int[]{
      2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
      2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
      2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
      2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
      2130969402, 2130969403
   };
}
