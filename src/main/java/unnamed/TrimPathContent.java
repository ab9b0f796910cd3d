/*
 * Lottie trim-path node. It builds start, end and offset keyframe animations from the shape trim
 * data, registers them with the owning layer, and relays any change in them to its own listeners.
 * setContents does nothing, so the node takes no part in content wiring.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ContentNode, DataSource2.UpdateListener {
    public final FloatKeyframeAnimation2 end;
    public final boolean multipleTrims;
    public final FloatKeyframeAnimation2 offset;
    public final FloatKeyframeAnimation2 start;
    public final ShapeTrimPath.Type type;
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(com.airbnb.lottie.model.layer.a layer, ShapeTrimPath shapeTrimPath) {
        // Calling getClass makes a null shapeTrimPath fail here with NullPointerException.
        shapeTrimPath.getClass();
        this.multipleTrims = shapeTrimPath.e;
        this.type = shapeTrimPath.a;
        DataSource2<Float, Float> keyframeAnimation = shapeTrimPath.b.a();
        this.start = (FloatKeyframeAnimation2) keyframeAnimation;
        DataSource2<Float, Float> keyframeAnimation2 = shapeTrimPath.c.a();
        this.end = (FloatKeyframeAnimation2) keyframeAnimation2;
        DataSource2<Float, Float> keyframeAnimation3 = shapeTrimPath.d.a();
        this.offset = (FloatKeyframeAnimation2) keyframeAnimation3;
        // Each animation is passed to layer.e and then gets this node as its listener, so a change
        // in any of the three arrives in onValueChanged.
        layer.e(keyframeAnimation);
        layer.e(keyframeAnimation2);
        layer.e(keyframeAnimation3);
        keyframeAnimation.addUpdateListener(this);
        keyframeAnimation2.addUpdateListener(this);
        keyframeAnimation3.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are called in the order they were added. The size is read again at each step,
        // so a listener added during notification is called in the same pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((DataSource2.UpdateListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List<ContentNode> list, List<ContentNode> list2) {
    }

    public final void addUpdateListener(DataSource2.UpdateListener listener) {
        // Duplicates are not filtered; a listener added twice is notified twice.
        this.listeners.add(listener);
    }
}
