/*
 * Adapts a ViewCompat unhandled-key listener to the platform View.OnUnhandledKeyEventListener. It
 * forwards the view and key event and returns the wrapped listener's result unchanged, so true
 * still marks the event as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener{
  public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

  @Override
  public final boolean onUnhandledKeyEvent(View v, KeyEvent event){
    return this.listener.onUnhandledKeyEvent(v, event);
  }

  public UnhandledKeyListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listener){
    this.listener = listener;
  }
}
