/*
 * Describes one local table in public fields. The argument constructor fills everything except
 * snapid and flag. Those stay 0 until a caller assigns them directly.
 */
package oracle.repapi.client;

import oracle.repapi.joint.ColumnDescriptor;
import oracle.repapi.joint.RefreshGroup;

/**
 * The client's description of a local table: name, schema, snapshot id, flag
 * (bit 2: updatable snapshot), its columns and the indexes on hidden columns.
 */
public class TableMetadata
{
  public String name;
  public String schema;
  public short snapid;
  public short flag;
  public short numcols;
  public ColumnDescriptor[] cols;
  public short numidx;
  public RefreshGroup.Index[] hididx;

  public TableMetadata()
  {
  }

  /**
   * numcols and numidx are stored as given, not taken from the array lengths, so the caller keeps
   * them in step with cols and hididx.
   */
  public TableMetadata(String name, String schema, short numcols, ColumnDescriptor[] cols,
                       short numidx, RefreshGroup.Index[] hididx)
  {
    this.name = name;
    this.schema = schema;
    this.numcols = numcols;
    this.cols = cols;
    this.numidx = numidx;
    this.hididx = hididx;
  }
}
