/* Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served on Maven Central): changes an item by its distance from the centre. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: 0 in the centre, -1 / 1 one item to the left / right (clamped to [-1, 1]). */
    void transformItem(View item, float position);
}
