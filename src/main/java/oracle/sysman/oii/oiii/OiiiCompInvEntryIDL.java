/*
 * Serializable, field-only transfer form of a component inventory entry: install ID, location,
 * languages, top level flag, platforms, name and description. Arrays are kept by reference, so
 * later changes to them show through.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiCompInvEntry.
 */
public final class OiiiCompInvEntryIDL implements java.io.Serializable
{
    public OiiiCompInstallIDIDL m_cid;
    public String m_loc;
    public String[] m_langVect;
    public boolean m_topLevel;
    public int[] m_platVect;
    public String m_name;
    public String m_desc;

    public OiiiCompInvEntryIDL()
    {
    }

    public OiiiCompInvEntryIDL(OiiiCompInstallIDIDL cid, String loc, String[] langVect, boolean topLevel, int[] platVect, String name, String desc)
    {
        m_cid = cid;
        m_loc = loc;
        m_langVect = langVect;
        m_topLevel = topLevel;
        m_platVect = platVect;
        m_name = name;
        m_desc = desc;
    }
}
