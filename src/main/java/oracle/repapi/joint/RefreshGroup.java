/*
 * Groups the public-field structs that describe a refresh group. The outer struct is sent whole,
 * and each nested struct is serializable in its own right. The counts numsnaps, numcols, numcgrp
 * and numidx are carried alongside their arrays, not derived from them.
 */
package oracle.repapi.joint;

/**
 * IDL struct: the metadata of a refresh group sent for instantiation, one
 * Snapshot per member table; bit 1 of flg marks the last metadata message.
 */
public final class RefreshGroup implements org.omg.CORBA.portable.IDLEntity
{
  public String grpname;
  public int grpid;
  public byte overwrite;
  public short flg;
  public short numsnaps;
  public Snapshot[] snaps;

  public RefreshGroup()
  {
  }

  public RefreshGroup(String grpname, int grpid, byte overwrite, short flg, short numsnaps, Snapshot[] snaps)
  {
    this.grpname = grpname;
    this.grpid = grpid;
    this.overwrite = overwrite;
    this.flg = flg;
    this.numsnaps = numsnaps;
    this.snaps = snaps;
  }

  /** A snapshot: its columns, column groups and hidden-column indexes. */
  public static final class Snapshot implements org.omg.CORBA.portable.IDLEntity
  {
    public String snapname;
    public short flag;
    public int snapid;
    public short numcols;
    public ColumnDescriptor[] snapcols;
    public short numcgrp;
    public ColumnGroup[] snapcgrp;
    public short numidx;
    public Index[] hididx;
  }

  /**
   * A named group within a snapshot's columns; grpname is raw bytes, like ColumnDescriptor.cnm,
   * and grpcols lists the member columns.
   */
  public static final class ColumnGroup implements org.omg.CORBA.portable.IDLEntity
  {
    public byte[] grpname;
    public short numcols;
    public short[] grpcols;
  }

  /**
   * An index over numcols columns listed in idxcols; TableMetadata keeps these in hididx.
   */
  public static final class Index implements org.omg.CORBA.portable.IDLEntity
  {
    public short numcols;
    public short[] idxcols;
  }
}
