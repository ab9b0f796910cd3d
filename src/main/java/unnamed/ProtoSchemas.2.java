/*
 * Holds two schemas built during class initialization: a full-runtime one loaded by reflection,
 * which may end up null, and a lite one created directly.
 */
package unnamed;

public final class ProtoSchemas {

  public static final InstanceSchema FULL_SCHEMA = loadSchemaForFullRuntime();
  public static final LiteInstanceSchema LITE_SCHEMA = new LiteInstanceSchema();

  // Returns null when the full schema class cannot be loaded.
  private static InstanceSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
