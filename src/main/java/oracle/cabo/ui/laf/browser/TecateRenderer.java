/*
 * Provides what an image-based renderer needs. Style lookups turn CSS properties into AWT colors,
 * a point size, a font style and a family list. getImage asks the context's image provider for an
 * image using a request the caller builds, and renderImage writes the img element for the
 * response. In every lookup, inline style properties override those of the style class, except
 * font-family, which reads only the class style. Missing or unreadable values come back as null,
 * or as 12 for the size, instead of raising errors.
 */
package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.UnsupportedImageTypeException;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Base of the renderers whose look is a generated image (global buttons,
 * tab bars): reads the colors and fonts of the image from the styles, asks
 * the image provider for the image and writes the img element.
 */
public class TecateRenderer extends BLAFRenderer
{
  protected String getText(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "text");
  }

  /**
   * No destination for a disabled node.
   */
  protected String getDestination(RenderingContext context, UINode node)
  {
    if (isDisabled(context, node))
      return null;

    return (String)node.getAttributeValue(context, "destination");
  }

  /**
   * Whether the img element carries the node's name.
   */
  protected boolean usesName()
  {
    return false;
  }

  protected String getImageName(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "imageName");
  }

  protected String getImageStyle(RenderingContext context, UINode node)
  {
    return null;
  }

  protected String getURLAttribute(RenderingContext context, UINode node, String name)
  {
    // Any attribute value is turned into text with toString, so values that are not Strings are
    // accepted.
    Object value = node.getAttributeValue(context, name);
    return (value == null) ? null : value.toString();
  }

  protected Style getStyle(RenderingContext context, UINode node, String styleClass)
  {
    // The style map comes from a context property. With no map, or no class name, there is no
    // class style, and the lookups below fall back to the inline style or to their defaults.
    StyleMap map = (StyleMap)context.getProperty(StyleConstants.OCELOT_NAMESPACE,
                                                 StyleConstants.STYLE_MAP_PROPERTY);
    return ((map == null) || (styleClass == null)) ? null : map.getStyleByClass(styleClass);
  }

  protected Style getInlineStyleAttribute(RenderingContext context, UINode node)
  {
    Object style = node.getAttributeValue(context, "inlineStyle");
    // A String is parsed into a new Style. Any other value must already be a Style or null, since
    // the cast throws ClassCastException otherwise.
    if (style instanceof String)
      return new Style((String)style);
    return (Style)style;
  }

  protected Color getBackground(RenderingContext context, UINode node,
                                Style style, Style inlineStyle, String styleClass)
  {
    return _getColor(style, inlineStyle, "background-color");
  }

  protected Color getForeground(RenderingContext context, UINode node,
                                Style style, Style inlineStyle, String styleClass)
  {
    return _getColor(style, inlineStyle, "color");
  }

  /**
   * The point size of "font-size" ("10pt", "12px" or "12"); 12 when not given.
   */
  protected int getFontSize(RenderingContext context, UINode node,
                            Style style, Style inlineStyle, String styleClass)
  {
    // Only the leading digits count: "10pt" gives 10 and "12px" gives 12, while ".8em" has no
    // leading digit and falls back to 12.
    String size = _getProperty(style, inlineStyle, "font-size");
    if (size != null)
    {
      int end = 0;
      while ((end < size.length()) && Character.isDigit(size.charAt(end)))
        end++;
      if (end > 0)
        return Integer.parseInt(size.substring(0, end));
    }

    return 12;
  }

  /**
   * The AWT font style of "font-weight" and "font-style".
   */
  protected int getFontStyle(RenderingContext context, UINode node,
                             Style style, Style inlineStyle, String styleClass)
  {
    int fontStyle = Font.PLAIN;
    // Only the exact words bold and italic are recognised. bold with italic gives Font.BOLD |
    // Font.ITALIC, while a weight written as 700 stays plain.
    if ("bold".equals(_getProperty(style, inlineStyle, "font-weight")))
      fontStyle |= Font.BOLD;
    if ("italic".equals(_getProperty(style, inlineStyle, "font-style")))
      fontStyle |= Font.ITALIC;
    return fontStyle;
  }

  /**
   * The family names of "font-family", or null.
   */
  protected ImmutableArray getFontFamilies(RenderingContext context, UINode node,
                                           Style style, String styleClass)
  {
    // Unlike the other lookups, this one reads only the class style, so an inline font-family has
    // no effect.
    String families = (style == null) ? null : style.getProperty("font-family");
    if (families == null)
      return null;

    String[] names = families.split(",");
    for (int i = 0; i < names.length; i++)
    {
      String name = names[i].trim();
      // A name that starts with a quote loses its first and last character, so "Arial, 'Times New
      // Roman'" becomes Arial and Times New Roman.
      if ((name.length() > 1) && ((name.charAt(0) == '"') || (name.charAt(0) == '\'')))
        name = name.substring(1, name.length() - 1);
      names[i] = name;
    }

    return ImmutableArray.getImmutableArray(names);
  }

  protected boolean isTextAntialiased(RenderingContext context, UINode node,
                                      Style style, Style inlineStyle)
  {
    // Antialiasing is on only for the literal value true; an absent value or any other value means
    // off.
    return "true".equals(_getProperty(style, inlineStyle, "-ora-text-antialias"));
  }

  /**
   * Asks the image provider for an image of the given tecate type.
   */
  protected ImageProviderResponse getImage(RenderingContext context, String name,
                                           ImageProviderRequest request)
  {
    ImageProvider provider = (ImageProvider)
      context.getProperty(ImageConstants.TECATE_NAMESPACE,
                          ImageConstants.IMAGE_PROVIDER_PROPERTY);
    // With no provider in the context, no image is produced and renderImage will write nothing.
    if (provider == null)
      return null;

    try
    {
      return provider.getImage(context.getImageContext(), ImageConstants.TECATE_NAMESPACE,
                               name, request);
    }
    catch (UnsupportedImageTypeException e)
    {
      // An unsupported image type is logged instead of thrown, so the page still renders, just
      // without this image.
      context.getErrorLog().logError(e);
      return null;
    }
  }

  /**
   * Writes the img element of a generated image; mapName names its image map.
   */
  protected void renderImage(RenderingContext context, UINode node,
                             ImageProviderResponse response, String mapName)
    throws IOException
  {
    // A null response, whether from a missing provider or an unsupported type, writes no element
    // at all.
    if (response == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    writeCacheImageURI(context, "src", response.getImageURI());
    String text = getText(context, node);
    renderAttribute(context, "alt", (text == null) ? "" : text);
    // Width and height are written only when the provider knows them; UNKNOWN_SIZE leaves the size
    // to the browser.
    if (response.getWidth() != ImageProviderResponse.UNKNOWN_SIZE)
      renderAttribute(context, "width", getInteger(response.getWidth()));
    if (response.getHeight() != ImageProviderResponse.UNKNOWN_SIZE)
      renderAttribute(context, "height", getInteger(response.getHeight()));
    renderAttribute(context, "border", "0");
    renderAttribute(context, "style", getImageStyle(context, node));
    if (mapName != null)
      renderAttribute(context, "usemap", "#" + mapName);
    if (usesName())
      renderAttribute(context, "name", getTransformedName(context, node));
    out.endElement("img");
  }

  private static String _getProperty(Style style, Style inlineStyle, String name)
  {
    // The inline style is checked first; the class style is consulted only when the inline style
    // lacks the property.
    String value = (inlineStyle == null) ? null : inlineStyle.getProperty(name);
    if ((value == null) && (style != null))
      value = style.getProperty(name);
    return value;
  }

  private static Color _getColor(Style style, Style inlineStyle, String name)
  {
    String value = _getProperty(style, inlineStyle, name);
    // Only values that start with # are read, so a named color such as red yields null.
    if ((value == null) || !value.startsWith("#"))
      return null;
    // Three-digit shorthand is expanded by doubling each digit, so "#abc" becomes "#aabbcc" before
    // decoding.
    if (value.length() == 4)
      value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) +
              value.charAt(2) + value.charAt(3) + value.charAt(3);

    try
    {
      // Color.decode rejects text that is not a number, such as "#zzz", with
      // NumberFormatException, which this method turns into null.
      return Color.decode(value);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
