/*
 * A Lottie layer that puts a layer's shapes into one content group named "__container". Bounds,
 * drawing and key-path resolution all go to that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLottieLayer extends com.airbnb.lottie.model.layer.BaseLayer {
    public final ContentGroup contentGroup;

    public ContainerLottieLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        ListItem2 listItem2 = new ListItem2("__container", false, layer.shapes);
        this.contentGroup = new ContentGroup(lottieDrawable, this, listItem2);
        // Both lists are empty, so the group starts with no neighbouring contents around it.
        this.contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The base getBounds runs first so that boundsMatrix holds this layer's transform. The
        // group then measures against that matrix instead of the one passed in.
        this.contentGroup.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void drawLayer(@NonNull Canvas canvas, Matrix matrix, int i) {
        this.contentGroup.draw(canvas, matrix, i);
    }

    @Override // com.airbnb.lottie.model.layer.BaseLayer
    public final void resolveChildKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        this.contentGroup.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
