/*
 * Callbacks for receiving buffer or stream sources, readiness, integer error and event codes, and
 * closing.
 */
package unnamed;

public interface StreamListener {
    void close();

    void onBuffer(BufferSource bufferSource);

    void onStream(StreamSource streamSource);

    void onReady();

    void onErrorCode(int code);

    void onEventCode(int code);
}
