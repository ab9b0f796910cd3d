/*
 * Holds a protobuf message's default instance, info string and object array, and decodes a flags
 * integer from the start of the info string. The flag bits give the syntax and the MessageSet
 * wire-format setting.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class RawMessageInfo implements MessageInfo {

   private final MessageLite defaultInstance;

   private final String info;

   private final Object[] objects;

   private final int flags;

   public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // A first char below 0xD800 is the whole flags value; otherwise the low 13 bits of each char
      // come lowest first, and the first smaller char supplies the top bits.
      char value = info.charAt(0);
      if (value < '\ud800') {
         this.flags = value;
      } else {
         // flags are packed in 13-bit chunks while chars are at or above 0xD800
         int result = value & 8191;
         value = 13;

         char next;
         for (int index = 1; (next = info.charAt(index)) >= '\ud800'; index++) {
            result |= (next & 8191) << value;
            value += 13;
         }

         this.flags = result | next << value;
      }
   }

   public final Object[] getObjects() {
      return this.objects;
   }

   public final String getInfo() {
      return this.info;
   }

   @Override
   public final MessageLite getDefaultInstance() {
      return this.defaultInstance;
   }

   @Override
   public final ProtoSyntax getSyntax() {
      // Bit 0 set means proto2, clear means proto3; flags 3 gives proto2 with MessageSet format.
      return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
   }

   @Override
   public final boolean isMessageSetWireFormat() {
      // Bit 1 marks MessageSet wire format.
      return (this.flags & 2) == 2;
   }
}
