/*
 * Parsed XML element node that exposes its tag type, whether it is empty, its attributes (all at
 * once or by name), its parent and its child elements. It also has one slot where a handler can
 * attach any object of its own.
 */
package oracle.sysman.oix.oixp;

import java.util.Vector;

/**
 * An element read by an OIX XML parser, handed to the OixpIHandler callbacks.
 */
public interface OixpIElement
{
    public String getType();

    public boolean isEmpty();

    public OixpIAttribute[] getAllAttributes();

    public OixpIElement getParent();

    public Vector getChildren();

    public OixpIAttribute getAttribute( String name );

    public String getAttribValue( String name );

    public void setObject( Object obj );

    public Object getObject();
}
