/*
 * An object id that also carries the creation and last change dates as strings, stored as given
 * and returned unchanged; this class adds no comparison on them.
 */
package oracle.sysman.vbz.vbzu;

/**
 * An object id with the object's creation and last change dates (empty when not known).
 */
public class VbzuDBObjectIdWithDates extends VbzuDBObjectId
{
  private String m_created;
  private String m_lastModified;

  public VbzuDBObjectIdWithDates(int type, String schema, String name, String created, String lastModified)
  {
    super(type, schema, name);
    m_created = created;
    m_lastModified = lastModified;
  }

  public String getCreateDate()
  {
    return m_created;
  }

  public String getLastModified()
  {
    return m_lastModified;
  }
}
