/*
 * Runs a list of capture callbacks one after another as if they were one. Camera events, start and
 * abort go only to the current callback. When the current callback reaches state 0x7FFFFFFF, the
 * next one takes over. After the last one reaches that state, this callback sets its own state to
 * 0x7FFFFFFF.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(value = 21) public final class SequentialCaptureCallback extends CameraCaptureBase {
  public int index;
  @NonNull public final List<CameraCaptureBase> callbacks;

  public SequentialCaptureCallback(@NonNull List<CameraCaptureBase> callbacks) {
    super();
    // -1 means no callback is current yet; advance below moves to index 0.
    this.index = -1;
    this.callbacks = callbacks;
    this.advance();
  }

  @Override
  public final void onCaptureProgressed(@NonNull com.otaliastudios.cameraview.engine.b engine, @NonNull CaptureRequest request, @NonNull CaptureResult result) {
    int current = this.index;
    if(current >= 0) {
      this.callbacks.get(current).onCaptureProgressed(engine, request, result);
    }
  }

  @Override
  public final void onCaptureStarted(@NonNull com.otaliastudios.cameraview.engine.b engine, @NonNull CaptureRequest request) {
    super.onCaptureStarted(engine, request);
    int current = this.index;
    if(current >= 0) {
      this.callbacks.get(current).onCaptureStarted(engine, request);
    }
  }

  @Override
  public final void onCaptureCompleted(@NonNull com.otaliastudios.cameraview.engine.b engine, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
    int current = this.index;
    if(current >= 0) {
      this.callbacks.get(current).onCaptureCompleted(engine, request, result);
    }
  }

  @Override
  public final void onAbort(@NonNull ActionHolder holder) {
    int current = this.index;
    if(current >= 0) {
      this.callbacks.get(current).onAbort(holder);
    }
  }

  @Override
  public final void onStart(@NonNull ActionHolder holder) {
    this.holder = holder;
    int current = this.index;
    if(current >= 0) {
      this.callbacks.get(current).onStart(holder);
    }
  }

  public final void advance() {
    // The first callback is not started here because no holder exists yet; onStart starts it later
    // with the holder.
    boolean first = this.index == -1 ? true : false;
    int current = this.index;
    List<CameraCaptureBase> callbacks = this.callbacks;
    // With an empty list, -1 equals size - 1, so the constructor sets the final state right away.
    if(current == callbacks.size() - 1) {
      this.setState(0x7FFFFFFF);
    }
    else {
      callbacks.get(++this.index).addListener(new ActionResultListener() {
        @Override
        public final void onResult(@NonNull Action action, int state) {
          if(state == 0x7FFFFFFF) {
            // The listener removes itself so that later state changes of the finished callback do
            // not advance the sequence again.
            action.removeListener(((ActionResultListener)this));
            SequentialCaptureCallback.this.advance();
          }
        }
      });
      if(!first) {
        this.callbacks.get(this.index).onStart(this.holder);
      }
    }
  }
}
