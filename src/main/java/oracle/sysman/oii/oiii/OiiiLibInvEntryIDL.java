/*
 * Serializable, field-only transfer form of a library inventory entry: library ID, location, name
 * and description, stored as given.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiLibInvEntry.
 */
public final class OiiiLibInvEntryIDL implements java.io.Serializable
{
    public OiiiLibraryIDIDL m_lid;
    public String m_loc;
    public String m_name;
    public String m_desc;

    public OiiiLibInvEntryIDL()
    {
    }

    public OiiiLibInvEntryIDL(OiiiLibraryIDIDL lid, String loc, String name, String desc)
    {
        m_lid = lid;
        m_loc = loc;
        m_name = name;
        m_desc = desc;
    }
}
