/*
 * Pairs a parameter name with a value when passing input to an action, kept in a Vector of such
 * elements. An element is either explicit, built with its value, or implicit, built with only a
 * name and given its value later by addImplicitArg; nullImplicitArg clears those values again.
 * equals accepts another element or a plain String, and a String is compared by name alone. A
 * secure flag travels with each element and can be read or changed.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

// ------------------------------------------
public class OiilActionInputElement implements Serializable
{
    static final long      serialVersionUID   = 363825610375944304L;
    static private final boolean s_debug               = false;
    static private final int s_debugCategory   = 8192;
    
    private String m_paramName;
    private Object m_obj;
    private boolean m_implicit;

    // ------------------------------------------
    private boolean m_bSecure;
    // ------------------------------------------
    
    
    // ------------------------------------------ 
    public OiilActionInputElement( String paramName, Object o, boolean b )
    {
        m_paramName = paramName;
        m_obj = o;
        m_implicit = false;
        m_bSecure = b;
    }
    
    // ------------------------------------------ 
    public OiilActionInputElement( String paramName, Object o )
    {
        this( paramName, o, false );
    }
    
    // ------------------------------------------ 
    public OiilActionInputElement( String paramName )
    {
        // m_bSecure keeps its default of false in this constructor.
        m_paramName = paramName;
        m_obj = null;
        m_implicit = true;
    }
    
    // ------------------------------------------ 
    public String getParamName()
    {
        return m_paramName;
    }
    
    // ------------------------------------------
    public Object getObject()
    {
        return m_obj;
    }
    
    // ------------------------------------------
    public void setImplicitObject( Object o )
    {
        m_obj = o;
    }
    
    
    // ------------------------------------------
    public void setImplicit( boolean summut )
    {
        m_implicit = summut;
    }
    
    // ------------------------------------------
    public boolean isImplicit()
    {
        return m_implicit;
    }
    
    
    // ------------------------------------------
    public boolean isSecure()
    {
        return m_bSecure;
    }

    // ------------------------------------------
    public void setSecure( boolean b )
    {   
        m_bSecure = b;
    }
    
    
    // ------------------------------------------ 
    public boolean equals( String s )
    {
        // Matches on name only and ignores the value. Example: an element named a that holds 5
        // equals "a".
        return m_paramName.equals( s );
    }
    
    // ------------------------------------------ 
    public boolean equals( OiilActionInputElement oiiae )
    {
        if ( oiiae != null )
        {
            // Names must match and values must be equal by their own equals, with two null values
            // counting as equal. The implicit and secure flags are not compared.
            return ( ( m_paramName.equals( oiiae.getParamName() ) ) && ( m_obj == null ? oiiae.getObject() == null : m_obj.equals( oiiae.getObject() ) ) );
        }
        else
        {
            return false;
        }
    }

    // ------------------------------------------ 
    public boolean equals( Object obj )
    {
        if ( obj != null )
        {
            // Dispatches on the runtime type, so a call typed as Object reaches the name-only or
            // the name-and-value comparison. Any other type falls back to identity through
            // Object.equals.
            if      ( obj instanceof String ) return equals( (String)obj );
            else if ( obj instanceof OiilActionInputElement ) return equals( (OiilActionInputElement)obj );
            else 
            {
                return super.equals( obj );
            }
        }
        else 
        {
            return false;
        }
    }

    
    // ------------------------------------------
    public static Object getNamedParam( Vector v, String paramName )
    {
        // Finds the index by name through OiixVectorOps, where -1 means absent. A present element
        // with no value also yields null, so null alone does not tell the two cases apart.
        int vIndex = OiixVectorOps.vectIndexOf( v, paramName );
        if ( vIndex == -1 ) 
        {
            return null;
        }
        else
        {
            OiilActionInputElement oiiae = (OiilActionInputElement) v.elementAt( vIndex );
            return oiiae.getObject();
        }
    }
    
    // ------------------------------------------
    // sets the object of the first implicit element with the given name
    public static Vector addImplicitArg( Vector v, Object o, String targetParamName )
    {
        // Only implicit elements are considered, and the name match ignores case. Only the first
        // match is filled, and the same vector is returned, changed in place. Example: for [x
        // explicit, home implicit, HOME implicit] and target Home, only the second element gets
        // the value.
        int max = v.size();
        for ( int p=0; p<max; p++ )
        {
            OiilActionInputElement oiiae = (OiilActionInputElement)v.elementAt( p );
            if ( oiiae.isImplicit() )
            {
                if ( oiiae.getParamName().equalsIgnoreCase( targetParamName ) )
                {
                    oiiae.setImplicitObject( o );
                    break;
                }
            }
        }
        return v;
    }

    // ------------------------------------------
    public static Vector nullImplicitArg( Vector v )
    {
        // Clears the value of every implicit element and leaves explicit ones alone, so the vector
        // can be filled again with addImplicitArg. Returns the same vector.
        int max = v.size();
        for ( int p=0; p<max; p++ )
        {
            OiilActionInputElement oiiae = (OiilActionInputElement)v.elementAt( p );
            if ( oiiae.isImplicit() )
            {
                oiiae.setImplicitObject( null );
            }
        }
        return v;
    }

    // ------------------------------------------ 
    public String toString()
    {
        // Example: name home with value 5 gives [home=5], and a null value prints as null.
        return new StringBuffer( "[" ).append( m_paramName ).append( "=" ).append( m_obj )
            .append( "]" ).toString();
    }
}
