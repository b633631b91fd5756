/*
 * Renders a global button as a span holding an icon, text, or both stacked in a two-row table, all
 * written from prerender. The icon is either the URL in the "icon" attribute or, without one, an
 * image generated by the "globalButton" provider from the "source" attribute and coloured by the
 * selected or disabled icon style. Selected or disabled buttons get no destination, so they render
 * without links. Event handlers are written only while prerender holds a context property set
 * around the link markup; Key and SourceProvider feed the generated image its source data.
 */
package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.GlobalButtonKey;
import oracle.cabo.image.io.FileInputStreamProvider;
import oracle.cabo.image.io.InputStreamProvider;
import oracle.cabo.image.io.URLInputStreamProvider;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Global Button Renderer
 */
public class GlobalButtonRenderer extends TecateRenderer
{
  // While this property is set, event handlers are rendered on the
  // global button's links.
  private static final String _RENDER_GLOBAL_BUTTON_EVENTS_KEY
    = "RENDER_GLOBAL_BUTTON_EVENTS";

  /**
   * Selected wins over disabled, so a button that is both gets the selected icon class.
   */
  private static String _getIconStyleClass(
    boolean disabled, 
    boolean selected)
  {
    if (selected)
      return "OraGlobalButtonIconSelected";
    if (disabled)
      return "OraGlobalButtonIconDisabled";
    return "OraGlobalButtonIcon";
  }

  private void _renderIcon(
    RenderingContext context,
    UINode node,
    String src,
    ImageProviderResponse icon,
    String text,
    String destination) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    // Reached with a null src only when a generated icon exists, since prerender sends buttons
    // with neither an icon URL nor a generated icon down the text-only path.
    if (src == null)
    {
      renderImage(context, node, icon, null);
    }
    else
    {
      // Prepare to render an image link, or maybe just the image
      // if no destination is specified
      boolean hasDestination = !(destination == null);

      // The link wraps the image, and its event handlers are written only while prerender's
      // property is set.
      if (hasDestination)
      {
        om.startElement("a");
        renderAttribute(context, "href", destination);
        renderAttribute(context, node, "target", "targetFrame");
        renderEventHandlers(context, node);
      }
    
      om.startElement("img");
      
      renderAttribute(context, "src", src);
      renderAttribute(context, "alt", text);
      // A zero border keeps browsers from drawing a border around a linked image.
      renderAttribute(context, "border", IntegerUtils.getInteger(0));
      renderAttribute(context, node, "width", "width");
      renderAttribute(context, node, "height", "height");
      
      om.endElement("img");
    
      if (hasDestination)
      {
        om.endElement("a");
      }
    }
      
  }


  /**
   * Icon and text each go in a centered cell of their own row, stacking the text under the icon.
   */
  private void _renderTable(
    RenderingContext context, 
    UINode node,
    String src,
    ImageProviderResponse icon,
    String text,
    String destination,
    String styleClass) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    om.startElement("table");
    renderAttribute(context, "cellspacing", "0");
    renderAttribute(context, "cellpadding", "0");
    

    // icon in first row

    om.startElement("tr");
    om.startElement("td");
    renderAttribute(context, "align", "center");

    _renderIcon(context, node, src, icon, text, destination);
    om.endElement("td");
    om.endElement("tr");


    // text in second row.

    om.startElement("tr");
    om.startElement("td");
    renderAttribute(context, "align", "center");
    // Style spec on TD if no hyperlink is needed.
    if (destination == null)
      renderAttribute(context, "class", styleClass);

    _renderText(context, node, text, destination, styleClass);

    om.endElement("td");
    om.endElement("tr");

    om.endElement("table");
  }

  /**
   * Renders the text; if a destination is specified,
   * it's put in an <A HREF>, with a <SPAN> of the style class.
   * Without a destination only the text is written.
   * This is a shared helper method between renderTable and prerender.
   */
  private void _renderText(
    RenderingContext context,
    UINode node,
    String text,
    String destination,
    String styleClass) throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    
    // Prepare to render a link, or maybe just the text
    // if no destination is specified
    boolean hasDestination = !(destination == null);

    if (hasDestination)
    {
      om.startElement("a");
      renderAttribute(context, "href", destination);
      renderAttribute(context, node, "target", "targetFrame");
      renderEventHandlers(context, node);
      om.startElement("span");
      renderAttribute(context, "class", styleClass);
    }
    
    om.writeText(text);
      
    // End an <A> and <SPAN> 
    if (hasDestination)
    {
      om.endElement("span");
      om.endElement("a");
    }
  }
  

  /**
   * A null destination makes both the icon and the text render without anchors, so selected or
   * disabled buttons are not clickable.
   */
  @Override
  protected String getDestination(
    RenderingContext context,
    UINode node)
  {
    // don't render an HREF if we are disabled or selected.
    if (isDisabled(context, node) ||
        isSelected(context, node))
      return null;
    return super.getDestination(context, node);
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode node)
  {
    return "span";
  }

  /**
   * With no explicit class, the text class follows the state, selected taking precedence over
   * disabled.
   */
  @Override
  protected String getStyleClass(
    RenderingContext context,
    UINode node)
  {
    String value = super.getStyleClass(context, node);
    if (value == null)
    {
      value = (isSelected(context, node) ?
               "OraGlobalButtonTextSelected" :
               (isDisabled(context, node) ?
                "OraGlobalButtonTextDisabled" :
                "OraGlobalButtonText"));
    }
    return value;
  }

  @Override
  protected boolean usesName()
  {
    return true;
  }

  /**
   * A missing "selected" attribute counts as not selected.
   */
  protected static boolean isSelected(
    RenderingContext context,
    UINode node)
  {
    Boolean value = (Boolean)
      node.getAttributeValue(context, "selected");
    if (value == null)
      return false;
    return (value.booleanValue());
  }

  protected void prerender(
    RenderingContext context,
    UINode node) throws IOException
  {
    super.prerender(context, node);
    boolean isDisabled = isDisabled(context, node);
    boolean isSelected = isSelected(context, node);


    String src = getURLAttribute(context, node, "icon");
    ImageProviderResponse icon = null;
    if (src == null)
    {
      getImageName(context, node);

      // The generated image is built from the URL-valued source attribute
      String source = getURLAttribute(context, node, "source");
      String styleClass = _getIconStyleClass(isDisabled, isSelected);
      Style style = getStyle(context, node, styleClass);
      Style inlineStyle = getInlineStyleAttribute(context, node);
      Color background = getBackground(context, node, style, inlineStyle, styleClass);
      Color foreground = getForeground(context, node, style, inlineStyle, styleClass);
      
      // The key carries the source, colours and state, so each distinct combination names its own
      // generated image.
      icon = getImage(context, "globalButton",
          new Key(context, source, foreground, background, isDisabled, isSelected));

    }



    String text = getText(context, node);
    String styleClass = getStyleClass(context, node);
    String destination = getDestination(context, node);


    // If no content is to be rendered, skip generating the markup entirely.
    // If there's no text, then render only an image.
    // If there's no image, then render only the text.
    // If we have both, we have to render in a table.

    if (text == null && 
        src == null && 
        icon == null)
    {
      return;
    }
    // Setting this before the markup lets renderEventHandlers write handlers on the links; it is
    // reset to null afterward so later calls write none.
    context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                        _RENDER_GLOBAL_BUTTON_EVENTS_KEY,
                        _RENDER_GLOBAL_BUTTON_EVENTS_KEY);

    if (text == null)
    {
      _renderIcon(context, node, src, icon, text, destination);
    }
    else if (src == null && icon == null)
    {
      _renderText(context, node, text, destination, styleClass);
    }
    else
    {
      _renderTable(context, node, src, icon, text, destination, styleClass);
    }

    context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                        _RENDER_GLOBAL_BUTTON_EVENTS_KEY,
                        null);
  }
  
  /**
   * Left empty because prerender has already written the icon, text or table.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node)
  {
    // All content is rendered in prerender.
  }

  /**
   * Outside prerender's window, while the property is null, this writes no handlers.
   */
  @Override
  protected void renderEventHandlers(RenderingContext context, UINode node)
    throws IOException
  {
    if (context.getProperty("http://bali.us.oracle.com/cabo/marlin",
                            _RENDER_GLOBAL_BUTTON_EVENTS_KEY) != null)
      super.renderEventHandlers(context, node);
  }


  /**
   * Keeps the rendering context so the provider it creates can later read the context path when
   * the image is built.
   */
  private static class Key extends GlobalButtonKey 
  {
    private RenderingContext _context;
  
    public Key(RenderingContext context, String source, Color fg,
               Color bg,
               boolean isDisabled, boolean isSelected)
    {
      super(context.getImageContext(), source, fg, bg, isDisabled, isSelected,
             null);
      _context = context;
    }
          
    protected InputStreamProvider getInputStreamProvider(String source)
    {
      return new SourceProvider(_context, source);
    }
  }

  private static class SourceProvider implements InputStreamProvider
  {
    private final RenderingContext _context;
    private final String _source;

    public SourceProvider(RenderingContext context, String source)
    {
      _context = context;
      _source = source;
    }

    public  InputStream getInputStream() throws IOException
    {
      File file = new File(_source);
      if (file.exists())
      {
        return new FileInputStreamProvider(file).getInputStream();
      }

      // Only consulted when the path as given names no existing file.
      String contextPath = (String) _context.getProperty(
        "http://bali.us.oracle.com/cabo/marlin",
                                           "contextPath");    
      if (contextPath != null)
      {
        file = new File(contextPath, _source);
        if (file.exists())
        {
          return new FileInputStreamProvider(file).getInputStream();
        }

      }

      URL url;
      try 
      {
        url = new URL(_source);
        return new URLInputStreamProvider(url).getInputStream();      
      } 
      catch (MalformedURLException ex)
      {
        try
        {
          // A source without a protocol throws MalformedURLException above, so it is retried as a
          // file URL; if that is also malformed the method returns null.
          String urlString = new StringBuffer("file://")
                                                 .append(_source).toString();
          url = new URL(urlString);
          return new URLInputStreamProvider(url).getInputStream();      
        }
        catch (MalformedURLException ex2)
        {
          return null;
        }
      }      
      
    }
  }

}
