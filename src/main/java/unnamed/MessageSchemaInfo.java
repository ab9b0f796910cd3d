/*
 * Value holder for a protobuf message's schema: its default instance, its syntax, the message-set
 * wire format flag, the checkInitialized int array and its FieldInfo array. All five fields are
 * set only in the constructor and read back through getters.
 */
package unnamed;

import com.google.protobuf.FieldInfo;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class MessageSchemaInfo implements MessageInfo {
    private MessageLite defaultInstance;
    private ProtoSyntax syntax;
    private boolean messageSetWireFormat;
    private int[] checkInitialized;
    private FieldInfo[] fields;

    public MessageSchemaInfo(MessageLite defaultInstance, ProtoSyntax syntax, boolean messageSetWireFormat, int[] checkInitialized, FieldInfo[] fields) {
        this.defaultInstance = defaultInstance;
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        this.checkInitialized = checkInitialized;
        this.fields = fields;
    }

    /**
     * Returns the stored array itself, so a caller that changes it also changes this object;
     * getFields behaves the same way.
     */
    public final int[] getCheckInitialized() {
        return this.checkInitialized;
    }

    public final FieldInfo[] getFields() {
        return this.fields;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return syntax;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return messageSetWireFormat;
    }
}
