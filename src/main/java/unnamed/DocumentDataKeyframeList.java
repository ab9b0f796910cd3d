/*
 * Holds a list of DocumentData keyframes and builds a new DocumentDataKeyframeAnimation over them
 * on each createAnimation call.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.ArrayList;

public final class DocumentDataKeyframeList extends AbstractDataSource<DocumentData, DocumentData> {
    public DocumentDataKeyframeList(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final DataSource2 createAnimation() {
        return new DocumentDataKeyframeAnimation(this.keyframes);
    }
}
