/*
 * Serializable, field-only transfer form of a comp install ID: name, version, replacement version,
 * platform codes, component type and home flag. The constructor stores its arguments as given,
 * arrays included, without copying.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiCompInstallID.
 */
public final class OiiiCompInstallIDIDL implements java.io.Serializable
{
    public String m_name;
    public OiiiVersionIDL m_version;
    public OiiiVersionIDL m_replaceVer;
    public int[] m_platforms;
    public int m_compType;
    public boolean m_oracleHomeComp;

    public OiiiCompInstallIDIDL()
    {
    }

    public OiiiCompInstallIDIDL(String name, OiiiVersionIDL version, OiiiVersionIDL replaceVer, int[] platforms, int compType, boolean oracleHomeComp)
    {
        m_name = name;
        m_version = version;
        m_replaceVer = replaceVer;
        m_platforms = platforms;
        m_compType = compType;
        m_oracleHomeComp = oracleHomeComp;
    }
}
