/*
 * Reads animated values from a Lottie JSON reader. parseShapePathValue walks one object and keeps
 * either the value under "k" or two separate values under "x" and "y", using parseShapeData for
 * "k", which turns an array into a keyframe list and any other token into one fixed keyframe.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ShapeDataParser {
    public static final JsonReader.a KEYS = JsonReader.a.a("k", "x", "y");

    public static AnchorAnimatable parseShapeData(com.airbnb.lottie.parser.moshi.a reader, LottieComposition composition) throws IOException {
        ArrayList arrayList = new ArrayList();
        // An element that starts with an object is parsed as multi-dimensional; setEndFrames gets
        // the list only after every keyframe is read.
        if (reader.D() == JsonReader.Token.BEGIN_ARRAY) {
            reader.b();
            while (reader.p()) {
                boolean multiDimensional = reader.D() == JsonReader.Token.BEGIN_OBJECT;
                arrayList.add(new ShapeKeyframe(composition, KeyframeParser.parseKeyframe(reader, composition, ValueParsers.getFloatParser(), ResultKt.KEYFRAME_PARSER, multiDimensional)));
            }
            reader.j();
            KeyframeUtils.setEndFrames(arrayList);
        } else {
            // Any other token, such as a bare number, yields one keyframe holding that value.
            arrayList.add(new Keyframe(ValueParser.parseValue(reader, ValueParsers.getFloatParser())));
        }
        return new AnchorAnimatable(arrayList);
    }

    public static KeyframeProvider parseShapePathValue(com.airbnb.lottie.parser.moshi.a reader, LottieComposition composition) throws IOException {
        AnchorAnimatable anchorAnimatable = null;
        boolean hasExpressions = false;
        AnimatableFloat splitDimensionPathAnimatable = null;
        AnimatableFloat keyframeProvider = null;
        reader.d();
        while (reader.D() != JsonReader.Token.END_OBJECT) {
            // Indexes 0 to 2 follow the order of KEYS; any other index takes the innermost branch.
            int nameIndex = reader.K(KEYS);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        reader.N();
                        reader.O();
                    } else if (reader.D() == JsonReader.Token.STRING) {
                        reader.O();
                        hasExpressions = true;
                    } else {
                        keyframeProvider = AnimatableValueParser.parseAnimatable(reader, composition, true);
                    }
                } else if (reader.D() == JsonReader.Token.STRING) {
                    reader.O();
                    hasExpressions = true;
                } else {
                    splitDimensionPathAnimatable = AnimatableValueParser.parseAnimatable(reader, composition, true);
                }
            } else {
                anchorAnimatable = parseShapeData(reader, composition);
            }
        }
        reader.n();
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" value wins over "x" and "y" whenever present; otherwise both split parts are
        // passed, and either may still be null.
        return anchorAnimatable != null ? anchorAnimatable : new SplitDimensionPathAnimatable(splitDimensionPathAnimatable, keyframeProvider);
    }
}
