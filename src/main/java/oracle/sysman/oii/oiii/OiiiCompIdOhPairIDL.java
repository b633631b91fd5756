/*
 * Serializable holder of a comp install ID in transfer form and an ohIndex value, with public
 * fields and no validation.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiCompIdOhPair.
 */
public final class OiiiCompIdOhPairIDL implements java.io.Serializable
{
    public OiiiCompInstallIDIDL m_compID;
    public int m_ohIndex;

    public OiiiCompIdOhPairIDL()
    {
    }

    public OiiiCompIdOhPairIDL(OiiiCompInstallIDIDL compID, int ohIndex)
    {
        m_compID = compID;
        m_ohIndex = ohIndex;
    }
}
