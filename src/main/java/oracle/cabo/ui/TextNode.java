/*
 * Wraps a character array as a leaf UI node in the Cabo namespace, with a single "text" attribute,
 * no ID and no children, drawn by TextRenderer. Text is read through getTextObject, so a subclass
 * can supply it per rendering context, and both getText and the "text" attribute use that value.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

import oracle.bali.share.collection.SingleItemEnumeration;
import oracle.cabo.ui.laf.base.TextRenderer;

public class TextNode implements UINode
{

  /**
   * Creates a text node from a String.
   */
  public TextNode(
                  String text )
  {
      // A null string leaves _text null, so getText and the "text" attribute return null.
      if( text != null )
        _text = text.toCharArray();
    }
    
    
    /**
     * Creates a text node from a char[].  The caller must not alter the 
     * contents of the text array.
     */
    public TextNode(
                    char[] text )
    {
        _text = text;
    }
    
    
    public int
    getAttributeCount()
    {
        return(1);
    }
    
    public Enumeration
    getAttributeNames()
    {
        return(new SingleItemEnumeration("text"));
    }
    
    public Object
    getAttributeValue(
                      RenderingContext    context,
                      String              name )
    {
        if( "text".equals(name) )
        {
            return(getTextObject(context));
        }
        return(null);
    }
    
    public Enumeration
    getChildNames()
    {
        // This is the bottom of the tree...
        return(null);
    }
    
    public String
    getID()
    {
        // A TextNode has no ID.
        return(null);
    }
    
    /**
     * There are no children, so every index is out of range, in line with the child count of 0.
     */
    public UINode
    getIndexedChild(
                    int index )
    {
        throw(new IndexOutOfBoundsException());
    }
    
    public int
    getIndexedChildCount()
    {
        return(0);
    }
    
    public String
    getLocalName()
    {
        return("text");
    }
    
    public UINode
    getNamedChild(
                  String              name )
    {
        return(null);
  }

    public String
    getNamespaceURI()
    {
        return("http://bali.us.oracle.com/cabo/marlin");
    }
    
    public Renderer
    getRenderer(
                RenderingContext    context )
    {
        return(TextRenderer.getRenderer());
    }
    
    
    /**
     * Converts the result of getTextObject: a char[] is returned as is, null stays null, and any
     * other object goes through toString(), so an Integer 42 becomes {'4','2'}. Being final, it
     * can be changed only by overriding getTextObject.
     */
    public final char[] getText(RenderingContext context)
    {
        Object obj = getTextObject(context);

        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof char[])
        {
            return (char[]) obj;
        }
        else
        {
            return obj.toString().toCharArray();
        }
    }

    protected Object getTextObject(RenderingContext context)
    {
        return _text;
    }


    /**
     * Renders only when getRenderer returns a renderer; a subclass returning null makes this a
     * no-op.
     */
    public void
    render(
           RenderingContext     context )
        throws IOException
    {
        Renderer renderer = getRenderer(context);

        if (renderer != null)
        {
            renderer.render(context, this);
        }
    }



    private char[] _text;
}
