/*
 * Serializable, field-only transfer form of a library ID: name, version, replacement version and
 * platform codes; unlike the comp ID form it has no type or home flag.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiLibraryID.
 */
public final class OiiiLibraryIDIDL implements java.io.Serializable
{
    public String m_name;
    public OiiiVersionIDL m_version;
    public OiiiVersionIDL m_replaceVer;
    public int[] m_platforms;

    public OiiiLibraryIDIDL()
    {
    }

    public OiiiLibraryIDIDL(String name, OiiiVersionIDL version, OiiiVersionIDL replaceVer, int[] platforms)
    {
        m_name = name;
        m_version = version;
        m_replaceVer = replaceVer;
        m_platforms = platforms;
    }
}
