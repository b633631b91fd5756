package oracle.sysman.oix.oixs;

import oracle.sysman.oix.oixp.OixpIAttribute;

/**
 * This class is used by OixsElement to handle the attributes of the element.
 *
 *
 * @see OixpIAttribute
 * @see OixsElement
 */
public class
OixsAttribute implements OixpIAttribute
{
    /**
     * Name and value are fixed at construction. The name is also the key in OixsElement's
     * attribute table.
     */
    private String  m_name;
    private String  m_value;

    public OixsAttribute( String name, String value )
    {
        this.m_name = name;
        this.m_value = value;
    }

    public String getName()
    {
        return ( this.m_name );
    }

    public String getValue()
    {
        return ( this.m_value );
    }

    public String toString()
    {
        return ( "[ Name : " + this.m_name + ", Value : " +
                   this.m_value + " ] " );
    }
}
