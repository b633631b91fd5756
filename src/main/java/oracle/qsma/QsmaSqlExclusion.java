/*
 * Stores one exclusion pattern as separate owner and name parts, each with its own wild flag. The
 * class matches nothing itself, and the setters store the text as given, so any stripping of the
 * trailing % is up to the caller. Both parts start empty, so the length getters return zero until
 * they are set.
 */
package oracle.qsma;

/**
 * An owner.name pattern of entities that are not user data (SYS.%, V$%); a trailing % makes the
 * part a prefix.
 */
public class QsmaSqlExclusion
{
    private String  m_owner = "";
    private String  m_name = "";
    private boolean m_owner_wild;
    private boolean m_name_wild;

    public void setOwner(String owner) { m_owner = owner; }
    public String getOwner() { return m_owner; }
    public int getOwnerLength() { return m_owner.length(); }
    public void setOwnerWild(boolean wild) { m_owner_wild = wild; }
    public boolean getOwnerWild() { return m_owner_wild; }
    public void setName(String name) { m_name = name; }
    public String getName() { return m_name; }
    public int getNameLength() { return m_name.length(); }
    public void setNameWild(boolean wild) { m_name_wild = wild; }
    public boolean getNameWild() { return m_name_wild; }
}
