/*
 * Contract for supplying a rendering's StyleMap and the URI of its generated CSS file, both
 * computed from a StyleContext.
 */
package oracle.cabo.style;

/**
 * Gives the style sheet of a rendering.
 */
public interface StyleProvider
{
  public StyleMap getStyleMap(StyleContext context);

  /**
   * The URI of the generated CSS file, relative to the styles cache.
   */
  public String getStyleSheetURI(StyleContext context);
}
