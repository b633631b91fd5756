package oracle.sysman.vdb;

import java.util.Hashtable;

/**
 * Named statements of a package; subclasses add theirs in their constructor.
 */
public class VdbSQLList implements java.io.Serializable
{
  private Hashtable m_items = new Hashtable();

  protected void addSQLItem(String name, String statement)
  {
    m_items.put(name, new VdbSQLItem(name, statement));
  }

  public VdbSQLItem getSQLItem(String name)
  {
    VdbSQLItem item = (VdbSQLItem)m_items.get(name);
    if (item == null)
      throw new IllegalArgumentException("no SQL item " + name + " in " + getClass().getName());
    return item;
  }
}
