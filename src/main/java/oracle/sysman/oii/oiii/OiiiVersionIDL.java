/*
 * Serializable carrier of a version as its plain string, kept in a public field for transfer.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiVersion.
 */
public final class OiiiVersionIDL implements java.io.Serializable
{
    public String m_verString;

    public OiiiVersionIDL()
    {
    }

    public OiiiVersionIDL(String verString)
    {
        m_verString = verString;
    }
}
