package oracle.cabo.ui.html;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * BaseWebBean for HTML elements, in the HTML namespace and
 * rendered by the HTMLElementRenderer.
 */

public class HTMLWebBean extends BaseWebBean
{

  /** 
   * Construct an HTML Bean of Tag Name - such as "TABLE" or "A"
   *
   **/

  public HTMLWebBean(String tag)
  {
    this(tag,null);
  }

  public HTMLWebBean(String tag, String id)
  {
    // The tag is lowercased, so "TABLE" and "table" give the same element; a null tag throws
    // NullPointerException.
    super("http://www.w3.org/TR/REC-html40",
          tag.toLowerCase(), id);
  }
  

  /**
   * Every bean uses the shared renderer, whatever the context.
   */
  public Renderer getRenderer(RenderingContext context)
  {
    return HTMLElementRenderer.getRenderer();
  }
}
