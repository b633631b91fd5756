// Stand-in for the SQLJ translator's profile customizer sqlj.framework.ide.aurora.AuroraCustomizer,
// which installs the database vendor's customization into a serialized profile loaded into a
// schema. With no customizer installed, a profile keeps the generic JDBC behaviour: its bytes
// are returned as they are.
package sqlj.framework.ide.aurora;

public class AuroraCustomizer {
  public static byte[] customize(String name, byte[] serializedProfile, Object schema) {
    return serializedProfile;
  }
}
