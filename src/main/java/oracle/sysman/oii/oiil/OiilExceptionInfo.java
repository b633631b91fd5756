/*
 * Describes an exception that a library element may throw: its class, name, optional internal name
 * and handler type. Its display text is looked up in the library's bundle once a bundle is set.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * An exception an action of a library may throw: its class, its name (also
 * the key of its text in the library's bundle) and internal name.
 */
public class OiilExceptionInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    private String m_className;
    private String m_exceptionName;
    private String m_intName;
    private int m_type;

    /**
     * Transient, so it is null after deserialization until setBundle runs; until then the text
     * falls back to the name.
     */
    transient OiixJarResourceBundle m_bundle;

    public OiilExceptionInfo( String className, String subClass, int exceptionType )
    {
        m_className = className;
        m_exceptionName = subClass;
        m_type = exceptionType;
    }

    public OiilExceptionInfo( String className, String exceptionName )
    {
        // Without an explicit type the exception counts as ERR.
        this( className, exceptionName, OiilExceptionHandler.ERR );
    }

    public void setExceptionIntName( String intName )
    {
        m_intName = intName;
    }

    public String getExceptionIntName()
    {
        // Without an internal name, the exception name serves as one.
        return ( m_intName != null ) ? m_intName : m_exceptionName;
    }

    public String getExceptionClassName()
    {
        return m_className;
    }

    public int getExceptionType()
    {
        return m_type;
    }

    public String getExceptionName()
    {
        return m_exceptionName;
    }

    // the text of the exception from the library's bundle, or its name
    public String getExceptionString()
    {
        return ( m_bundle == null ) ? m_exceptionName : m_bundle.getString( m_exceptionName, m_exceptionName );
    }

    public void setBundle( OiixJarResourceBundle bundle )
    {
        m_bundle = bundle;
    }
}
