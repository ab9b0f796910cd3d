/*
 * Supplies a keyframe list, whether it is static, and a value callback.
 */
package unnamed;

import java.util.List;

public interface KeyframeProvider<K, A> {
    List<Keyframe<K>> getKeyframes();
    boolean isStatic();

    DataSource2<K, A> getValueCallback();
}
