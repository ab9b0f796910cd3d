/*
 * Holds one protobuf encoder, built once when the class loads from
 * AutoProtoEncoderDoNotUseEncoder.CONFIG, and leaves getEncoder to subclasses.
 */
package unnamed;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class EncoderProvider
{
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    public abstract EncodingConfig getEncoder();


}
