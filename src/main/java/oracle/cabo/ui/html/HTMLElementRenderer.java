/*
 * Shared renderer for HTML element nodes that writes each attribute the node enumerates, through
 * the inherited renderAttribute. Each value is resolved against the rendering context, so bound
 * attribute values are evaluated when rendered.
 */
package oracle.cabo.ui.html;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class HTMLElementRenderer extends ElementRenderer
{

  public static Renderer getRenderer()
  {
    return _sInstance;
  }


  protected void renderAttributes(RenderingContext context,UINode node)
       throws IOException
  {
    Enumeration e = node.getAttributeNames();
    
    // A null enumeration is treated as no attributes, so nothing is written.
    if (e != null)
    {
      while (e.hasMoreElements())
      {
        String name = (String)e.nextElement();
        Object value = node.getAttributeValue(context,name);

        renderAttribute(context, name, value);
      }
    }

  }
  
  // Our singleton instance
  private static final Renderer _sInstance = new HTMLElementRenderer();  

}
