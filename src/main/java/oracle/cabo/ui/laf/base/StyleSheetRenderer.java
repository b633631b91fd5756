package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleProvider;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer responsible for rendering a link tag to the currently selected
 * StyleSheet
 */
public class StyleSheetRenderer extends ElementRenderer implements UIConstants
{
  protected String getElementName(
    RenderingContext context, 
    UINode node)
  { 
    return "link";
  }

  /**
   * Attributes are written here, while the link start tag is still open. Without a style provider,
   * the link element is written with no attributes.
   */
  protected void renderContent(
      RenderingContext uiContext, 
      UINode uiNode) 
    throws IOException
  {
    OutputMethod io = uiContext.getOutputMethod();
    StyleProvider styleProvider = (StyleProvider)
      uiContext.getProperty("http://bali.us.oracle.com/cabo/ocelot",
                StyleConstants.STYLE_PROVIDER_PROPERTY);
    if (styleProvider != null)
    {                                         
      // write <link rel='stylesheet' type='text/css' charset='UTF-8'>
      io.writeAttribute("rel", "stylesheet");
      io.writeAttribute("type", "text/css");
      io.writeAttribute("charset", "UTF-8");

      // Get the URI to the current stylesheet
      String stylesheetURI = 
          styleProvider.getStyleSheetURI(uiContext.getStyleContext());

      // The returned URI is written relative to the "styles" cache directory
      if (stylesheetURI != null)
      {
        // Passes the configured styles cache URL together with the returned URI, which is relative
        // to that directory.
        io.writeAttribute("href", 
            BaseLAFUtils.getConfiguredURL(uiContext, 
                                          Configuration.STYLES_CACHE_DIRECTORY),
            stylesheetURI);

      }
    }
  }
}
