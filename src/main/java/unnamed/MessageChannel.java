/*
 * Declares the sending side of a closable channel: send with a continuation or try to send, close
 * with a cause, and observe closure.
 */
package unnamed;

public interface MessageChannel<E> {
    void invokeOnClose(CloseHandler handler);

    boolean isClosedForSend();

    boolean close(Throwable cause);

    Object send(E element, Continuation2<? super UnitValue> continuation);

    Object trySend(E element);
}
