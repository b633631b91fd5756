package oracle.sysman.oix.oixs;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIAttribute;
import oracle.sysman.oix.oixp.OixpIElement;

import org.xml.sax.AttributeList;

/**
 * This class is an implementation of the OIX element for SAX
 * implementations. Each element can contain other elements, text or both.
 * In the case of traversing a hierarchy of elements it is possible to get
 * the current parent and list of children. A hashtable holds a list of
 * attributes associated with the current element for future processing.
 *
 * @see OixpIElement
 */
public class 
OixsElement implements OixpIElement
{
    /**
     * The parent is set once, at construction. m_children grows only through
     * getChildren(OixsElement).
     */
    private OixsElement  m_parent;
    private Vector       m_children;
    private String       m_type;
    /**
     * Keyed by exact attribute name, so unlike tag lookup in OixpMultiHandler it is
     * case-sensitive. A repeated name keeps the later attribute.
     */
    private Hashtable    m_attsHashtable;
    private Object       m_obj;

    public OixsElement( String type, AttributeList atts, OixsElement parent )
    {
        this.m_type = type;
        this.m_parent = parent;
        this.m_children = new Vector();
        
        debug( "Constructor of element :: " + type );

        // Fill in Atributes
        m_attsHashtable = new Hashtable();
        // The attributes are copied here because a SAX AttributeList is valid only during the
        // startElement call that supplied it.
        for ( int i = 0, length = atts.getLength(); i < length; i++ )
        {
            String lName = atts.getName( i );
            String lValue = atts.getValue( i );

            OixsAttribute attrib = new OixsAttribute( lName, lValue );            
            this.m_attsHashtable.put( lName, attrib );

            debug( "Adding attribute : " + lName + ", value : " + lValue );
        }
        
        m_obj = null;
    }

    /**
     * Returns the tag name for this element
     *
     * @return a string describing this element
     */
    public String getType()
    {
        return ( m_type );
    }

    /**
     * Determines if an element is empty (has no children).
     *
     * @return true if there are no sub-elements.
     */
    public boolean isEmpty()
    {
        // Only child elements count. An element holding only text is still empty.
        return ( m_children.isEmpty()? true: false );
    }
    
    public OixpIAttribute[] getAllAttributes()
    {
        int           l_size = m_attsHashtable.size();
        OixpIAttribute[] l_attrs = new OixpIAttribute[l_size];

        Enumeration l_e = m_attsHashtable.elements();
        // The order follows the Hashtable, not the document.
        for ( int i = 0; i < l_size && l_e.hasMoreElements(); ++i )
        {
            l_attrs[i] = (OixpIAttribute) l_e.nextElement();
        }

        return ( l_attrs );
    }

    /**
     * Gets the parent of the current element.
     *
     * @return a OixpIElement which describes this element.
     */
    public OixpIElement getParent()
    {
        return ( (OixpIElement) this.m_parent );
    }

    /**
     * Get children as an Vector
     *
     * @return an Vector of OixsElements that are children to this element
     */
    public Vector getChildren()
    {
        // This is the live Vector, so changes to it change this element's children.
        return ( m_children );
    }

    /**
     * Adds a child element.
     */
    public void getChildren( OixsElement child )
    {
        m_children.addElement( child );
    }

    public OixpIAttribute getAttribute( String name )
    {
        return ( (OixpIAttribute) m_attsHashtable.get( name ) );
    }

    public String getAttribValue( String name )
    {
        // Null means the attribute is absent. A present attribute always returns its stored value.
        String value = null;

        OixpIAttribute attr = getAttribute( name );

        if ( attr != null )
        {
            value = attr.getValue();
        }

        return ( value );
    }

    /**
     * This is a slot for handlers to attach their own data. This class only stores and returns it.
     */
    public void setObject( Object obj )
    {
        this.m_obj = obj;
    }

    public Object getObject()
    {
        return ( m_obj );
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append( "[Element type : " + m_type + " :: Attributes => { ");

        for ( Enumeration e = m_attsHashtable.elements(); e.hasMoreElements(); )
        {
            OixsAttribute attr = (OixsAttribute) e.nextElement();
            buffer.append( attr + " " );
        }

        buffer.append( "} ]" );                        

        return ( buffer.toString() );            
    }

    /**
     * This does nothing, but callers still build the message strings.
     */
    public void debug( String msg )
    {
    }
}
