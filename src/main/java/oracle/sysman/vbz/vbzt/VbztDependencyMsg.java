/*
 * Carries one change of an object as a typed message for the objects that depend on it. The
 * private constructor is reached only through the static factories, each pairing one type constant
 * with a readable text and an argument array in a fixed order; toString yields the text, so log
 * lines show it directly.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDBObjectId;

/**
 * What changed in an object, told to the objects that depend on it.
 */
public class VbztDependencyMsg
{
  public static final int CONSTRAINT_DEFERRABLE = 1;
  public static final int DROP_PARTITION = 2;
  public static final int ADD_PARTITION = 3;
  public static final int REPAIR_ROWS = 4;
  public static final int RENAME = 5;
  public static final int RENAME_COLUMN = 6;
  public static final int COLUMN_DATATYPE = 7;
  public static final int DROP_COLUMN = 8;
  public static final int ALTER_MOVE = 9;
  public static final int DROP_UK = 10;

  private int m_type;
  /**
   * Arguments in the order the factory gives them; booleans and ints are boxed, so readers cast by
   * position according to the message type.
   */
  private Object[] m_args;
  private String m_text;

  /**
   * Only the factories call this, so type, text and argument layout always agree.
   */
  private VbztDependencyMsg(int type, String text, Object[] args)
  {
    m_type = type;
    m_text = text;
    m_args = args;
  }

  public String toString()
  {
    return m_text;
  }

  public static VbztDependencyMsg createConstraintDeferrableMsg(String consName, boolean deferrable)
  {
    // The text reads constraint NAME deferrable or not deferrable; the flag is also kept as a
    // Boolean.
    return new VbztDependencyMsg(CONSTRAINT_DEFERRABLE, "constraint " + consName + (deferrable ? " deferrable" : " not deferrable"),
                                 new Object[] { consName, Boolean.valueOf(deferrable) });
  }

  public static VbztDependencyMsg createDropPartitionMsg(String partName, int numPartitions)
  {
    // The partition count goes only into the arguments, not into the text.
    return new VbztDependencyMsg(DROP_PARTITION, "partition " + partName + " dropped",
                                 new Object[] { partName, new Integer(numPartitions) });
  }

  public static VbztDependencyMsg createAddPartitionMsg(String partName)
  {
    return new VbztDependencyMsg(ADD_PARTITION, "partition " + partName + " added", new Object[] { partName });
  }

  public static VbztDependencyMsg createRepairRowsMsg(String schema, String name)
  {
    return new VbztDependencyMsg(REPAIR_ROWS, "rows of " + schema + "." + name + " repaired",
                                 new Object[] { schema, name });
  }

  public static VbztDependencyMsg createRenameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId)
  {
    // Both ids are kept whole in the arguments while the text uses their qualified names, so
    // neither id may be null.
    return new VbztDependencyMsg(RENAME, oldId.getQualifiedName() + " renamed " + newId.getQualifiedName(),
                                 new Object[] { oldId, newId });
  }

  public static VbztDependencyMsg createRenameColumnMsg(String oldName, String newName)
  {
    return new VbztDependencyMsg(RENAME_COLUMN, "column " + oldName + " renamed " + newName,
                                 new Object[] { oldName, newName });
  }

  public static VbztDependencyMsg createColumnDatatypeMsg(String column, String datatype)
  {
    return new VbztDependencyMsg(COLUMN_DATATYPE, "column " + column + " becomes " + datatype,
                                 new Object[] { column, datatype });
  }

  public static VbztDependencyMsg createDropColumnMsg(String column)
  {
    return new VbztDependencyMsg(DROP_COLUMN, "column " + column + " dropped", new Object[] { column });
  }

  public static VbztDependencyMsg createAlterMoveMsg(int partitionIndex)
  {
    // The index is zero-based but the text counts from one: index 0 reads partition 1 moved, while
    // the argument keeps 0.
    return new VbztDependencyMsg(ALTER_MOVE, "partition " + (partitionIndex + 1) + " moved",
                                 new Object[] { new Integer(partitionIndex) });
  }

  public static VbztDependencyMsg createDropUKMsg(String consName, boolean primary)
  {
    // Example: createDropUKMsg("PK_EMP", true) gives the text primary key PK_EMP dropped, with
    // arguments PK_EMP and TRUE.
    return new VbztDependencyMsg(DROP_UK, (primary ? "primary" : "unique") + " key " + consName + " dropped",
                                 new Object[] { consName, Boolean.valueOf(primary) });
  }
}
