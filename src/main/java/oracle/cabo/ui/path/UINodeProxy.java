package oracle.cabo.ui.path;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A class which can be used to descend from another UINode.
 */
public abstract class UINodeProxy
  implements UINode
{
  /**
   * Returns the original node this node descends from.
   */
  abstract protected UINode getNode();

  /**
   * Every method forwards to getNode(), so a subclass overrides only what it changes.
   */
  public Enumeration getAttributeNames()
  { return getNode().getAttributeNames(); }

  public Object getAttributeValue(RenderingContext context, String qname)
  { return getNode().getAttributeValue(context, qname);   }

  public Enumeration getChildNames()
  { return getNode().getChildNames(); }
  
  public String getID()
  { return getNode().getID(); }
  
  public UINode getIndexedChild(int index)
  { return getNode().getIndexedChild(index);   }
  
  public int getIndexedChildCount()
  { return getNode().getIndexedChildCount();  }
  
  public String getLocalName()
  { return getNode().getLocalName();  }
  
  public UINode getNamedChild(String name)
  { return getNode().getNamedChild(name);  }
  
  public String getNamespaceURI()
  { return getNode().getNamespaceURI();  }

  public void render(RenderingContext context)
    throws IOException
  {  
    // Render this proxy with the delegate's renderer
    UINode node = getNode();
    // A BaseUINode's renderer is handed this proxy rather than the delegate, so rendering sees the
    // proxy's overridden attributes and children. For other nodes the delegate renders itself and
    // the overrides are not seen. With no renderer, nothing is written.
    if (node instanceof BaseUINode)
    {
      
      BaseUINode restoredNode = (BaseUINode)node;
      Renderer renderer = restoredNode.getRenderer(context);
      // If no renderer, just do nothing!
      if (renderer != null)
        renderer.render(context, this);
    }
    else
      getNode().render(context);
  }
}
