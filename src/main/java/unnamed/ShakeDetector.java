/*
 * Listens to accelerometer events and calls the listener's onShake when total acceleration exceeds
 * 2.3 times Earth gravity; nothing happens while no listener is set. Both callbacks are skipped
 * while CrashShieldHandler reports this object as crashing. Any throwable inside them is handed to
 * CrashShieldHandler.a instead of propagating.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detects shake using the accelerometer.
 */
public final class ShakeDetector implements SensorEventListener {

   public ShakeDetector.OnShakeListener listener;
   public interface OnShakeListener {
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
      if(CrashShieldHandler.isObjectCrashing(this)) {
      } else {
         try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
         } catch (Throwable e) {
            CrashShieldHandler.a(this, e);
         }

      }
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      if(CrashShieldHandler.isObjectCrashing(this)) {
      } else {
         try {
            Intrinsics.checkNotNullParameter(event, "event");
            ShakeDetector.OnShakeListener li = this.listener;
            if(li != null) {
               float[] values = event.values;
               // Reads the first three values, which are the x, y and z axes of an accelerometer
               // event.
               float x = values[0];
               float y = values[1];
               float z = values[2];
               // Example: readings of 20, 10 and 5 m/s² give about 2.04, 1.02 and 0.51 g, a
               // magnitude near 2.34, which is above 2.3 and fires onShake. Every later event
               // above the limit fires it again.
               double gX = x / SensorManager.GRAVITY_EARTH;
               double gY = y / SensorManager.GRAVITY_EARTH;
               double gZ = z / SensorManager.GRAVITY_EARTH;
               // Total acceleration in multiples of gravity.
               if(Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 2.3) {
                  ((ShakeHandler)li).onShake();
               }
            }
         } catch (Throwable e) {
            CrashShieldHandler.a(this, e);
         }

      }
   }
}
