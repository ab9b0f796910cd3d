/*
 * Creates two static protobuf objects when the class loads: b0 is constructed directly, and a0 is
 * built reflectively from MapFieldSchemaFull and stays null if that class cannot be loaded or
 * instantiated.
 */
package unnamed;

public final class ProtoSchemas {
    public static final com.google.protobuf.a0 fullSchema = loadSchemaForFullRuntime();

    public static final com.google.protobuf.b0 liteSchema = new com.google.protobuf.b0();

    private static com.google.protobuf.a0 loadSchemaForFullRuntime() {
        com.google.protobuf.a0 result = null;

        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            // Uses the no-argument constructor; a ClassCastException from the cast is an Exception
            // too and is caught below.
            result = (com.google.protobuf.a0) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // stays null when the full runtime is absent
        }
        return result;
    }
}
