/*
 * Wraps one table's keys of a single kind as a dependency-tree node whose identity is the key
 * string passed in, so the tree orders constraint work by that key; every such node reports the
 * same object type number.
 */
package oracle.sysman.vbz.vbzt;

/**
 * The unique (kind 0) or foreign (kind 1) keys of a table as a node of the dependency tree:
 * a table's foreign keys hang under the unique keys they reference, so they are dropped
 * before and added after them.
 */
public class VbztConstraintNode extends VbztDepTreeNode
{
  private VbztTableWorkItem m_table;
  private String m_key;
  private int m_kind;

  public VbztConstraintNode(VbztTableWorkItem table, String key, int kind)
  {
    m_table = table;
    m_key = key;
    m_kind = kind;
  }

  public String getEntryKey()
  {
    return m_key;
  }

  public int getVxxObjectType()
  {
    return 13;
  }
}
