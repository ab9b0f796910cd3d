package unnamed;

/**
 * A LottieDialog button's listener: gets the dialog whose button was tapped.
 */
public interface Callback2 {
    void onClick(LottieDialog dialog);
}
