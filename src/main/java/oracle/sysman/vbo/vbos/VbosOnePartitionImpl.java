/*
 * Splits a three-part name at its first and last dots: SCOTT.EMP.P1 gives schema SCOTT,
 * partitioned object EMP and partition P1.
 */
package oracle.sysman.vbo.vbos;

/**
 * One partition of a table or index; its name is schema.object.partition.
 */
public class VbosOnePartitionImpl extends VbosStorageImpl
{
  public String getSchemaName()
  {
    return getName().substring(0, getName().indexOf('.'));
  }

  /** The partition's name. */
  public String getObjectName()
  {
    return getName().substring(getName().lastIndexOf('.') + 1);
  }

  /** The table or index the partition belongs to. */
  public String getPartitionedObjectName()
  {
    // Needs two dots: with only one, the start index passes the end index and substring throws.
    return getName().substring(getName().indexOf('.') + 1, getName().lastIndexOf('.'));
  }
}
