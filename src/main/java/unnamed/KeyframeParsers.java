/*
 * Reads an animated property from a JSON object whose "k" entry holds either one static value or
 * an array of keyframes, and builds each Keyframe through SingleKeyframeParser with the caller's
 * scale and value parser. If a string stands in place of the object, it is treated as an
 * expression: a warning is added to the composition and an empty list is returned. After parsing,
 * linkKeyframes chains the list so each keyframe ends where the next one starts.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframeParsers {
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    public static ArrayList<Keyframe> parseKeyframes(float scale, AnimationComposition composition, KeyframeValueParser valueParser, JsonReader reader) throws IOException {
        ArrayList<Keyframe> keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Only "k" is read; any other key falls to the default branch and its value is
            // skipped.
            int k = reader.selectName(KEY_NAMES);

            switch (k) {
                case 0:
                    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        reader.beginArray();
                        // A number as the first array element means the array is itself one value,
                        // such as [10, 20], so it becomes a single keyframe with the animated flag
                        // false. Otherwise every element is a keyframe object, parsed with the
                        // flag true.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, true));
                            }
                        }
                        reader.endArray();
                        break;
                    } else {
                        keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false));
                        break;
                    }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        linkKeyframes(keyframes);
        return keyframes;
    }

    /**
     * Sets each keyframe's endFrame to the next one's startFrame. When a keyframe has no endValue,
     * it takes the next startValue, and a PathKeyframe then rebuilds its path.
     */
    public static void linkKeyframes(ArrayList<Keyframe> keyframesWrapper) {
        int size = keyframesWrapper.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = keyframesWrapper.get(i);
            Keyframe nextKeyframe = keyframesWrapper.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
                    pathKeyframe.updatePath();
                }
            }
        }
        Keyframe lastKeyframe = keyframesWrapper.get(size - 1);
        // A trailing keyframe missing its start or end value is removed only when others remain,
        // so a lone keyframe is kept. For example, keyframes at 0, 30 and 60 where the last has
        // only a start value leave two, and the second ends at frame 60.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframesWrapper.size() > 1) {
            keyframesWrapper.remove(lastKeyframe);
        }
    }
}
