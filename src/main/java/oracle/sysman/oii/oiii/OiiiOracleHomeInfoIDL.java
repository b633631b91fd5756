/*
 * Serializable transfer form pairing a home location with its index, using public fields and no
 * checks.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiOracleHomeInfo.
 */
public final class OiiiOracleHomeInfoIDL implements java.io.Serializable
{
    public String m_location;
    public int m_index;

    public OiiiOracleHomeInfoIDL()
    {
    }

    public OiiiOracleHomeInfoIDL(String location, int index)
    {
        m_location = location;
        m_index = index;
    }
}
