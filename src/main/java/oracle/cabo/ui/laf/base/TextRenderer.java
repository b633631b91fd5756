package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for stylized text.
 */
public class TextRenderer extends BaseRenderer
{
  /**
   * Returns one shared instance, created when the class is initialized.
   */
  public static Renderer getRenderer()
  {
    return _sInstance;
  }
  
  /**
   * Renders the text attribute, then the children.
   */

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = node.getAttributeValue(context, "text");
    renderText(context, text);

    // The text attribute is written before any children.
    super.renderContent(context, node);
  }
  
  /**
   * Writes the given text to the output; does nothing if it is null.
   */
  static public void renderText
    (RenderingContext context, Object text) throws IOException
  {
    if (text == null)
      return;
    
    // A char[] is written in full, from offset 0 to its length.
    if (text instanceof char[])
    {
      // If the text is an array of characters, don't make a copy by
      // converting the text to a string, but instead write it directly
      char[] buf = (char[])text;
      context.getOutputMethod().writeText(buf, 0, buf.length);
    }
    else
    {
      // Convert the text to a String and write it to the output
      String str = text.toString();
      // Other objects are written through toString(); for example, Integer 5 writes "5".
      context.getOutputMethod().writeText(str);
    }
  }
  
  private static final Renderer _sInstance = new TextRenderer();
  
}
