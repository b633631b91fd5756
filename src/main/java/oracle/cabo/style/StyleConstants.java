/*
 * String keys for the style-related rendering properties (style provider, style map, color scheme
 * namespace and name), and the namespace URI they are grouped under.
 */
package oracle.cabo.style;

/**
 * Rendering properties of the styles (namespace
 * "http://bali.us.oracle.com/cabo/ocelot").
 */
public interface StyleConstants
{
  public static final String OCELOT_NAMESPACE =
    "http://bali.us.oracle.com/cabo/ocelot";

  public static final String STYLE_PROVIDER_PROPERTY = "styleProvider";
  public static final String STYLE_MAP_PROPERTY = "styleMap";
  public static final String COLOR_SCHEME_NAMESPACE_PROPERTY = "colorSchemeNamespace";
  public static final String COLOR_SCHEME_NAME_PROPERTY = "colorSchemeName";
}
