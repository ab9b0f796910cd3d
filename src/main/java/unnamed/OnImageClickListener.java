/*
 * Callback for a tap on an image slot, given the slot's position.
 */
package unnamed;

/**
 * A tap on an image slot of ImageAdapter, by the slot's position.
 */
public interface OnImageClickListener {
    void onImageClick(int position);
}
