/*
 * Receives an EncoderState through handle, and each implementation decides what to do with it.
 */
package unnamed;

public interface ResultCallback2 {
    void handle(EncoderState state);
}
