/*
 * Renderer that writes nothing for any node, used through one shared instance that getInstance
 * creates on its first call.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class NullRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    ;
  }
  
  public static Renderer getInstance()
  {
    if (_sInstance == null)
      _sInstance = new NullRenderer();
    
    return _sInstance;
  }
  
  private static NullRenderer _sInstance;
}
