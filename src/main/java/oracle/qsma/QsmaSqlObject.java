/*
 * A plain holder filled through setters. The string fields start empty and a null passed in is
 * stored as empty, so the getters never return null. The id and the type stay zero until set, a
 * value outside the listed types.
 */
package oracle.qsma;

/**
 * A database object met during validation: owner, name, database link, object number and type
 * (2 table, 4 view, 5 synonym).
 */
public class QsmaSqlObject
{
    private String m_owner = "";
    private String m_name = "";
    private String m_link = "";
    private int    m_id;
    private int    m_type;

    public String getOwner() { return m_owner; }
    public void setOwner(String owner) { m_owner = owner == null ? "" : owner; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name == null ? "" : name; }
    public String getLink() { return m_link; }
    public void setLink(String link) { m_link = link == null ? "" : link; }
    public int getId() { return m_id; }
    public void setId(int id) { m_id = id; }
    public int getType() { return m_type; }
    public void setType(int type) { m_type = type; }
}
