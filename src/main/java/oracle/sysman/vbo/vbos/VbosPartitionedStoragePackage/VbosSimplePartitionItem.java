/*
 * Plain holder pairing a partition's name with its position, as getAllSimplePartItems reads them
 * in position order.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

/**
 * One partition of a partitioned segment: its name and position.
 */
public class VbosSimplePartitionItem
{
  public String partitionName;
  public int position;

  public VbosSimplePartitionItem(String partitionName, int position)
  {
    this.partitionName = partitionName;
    this.position = position;
  }
}
