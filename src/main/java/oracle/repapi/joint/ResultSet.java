/*
 * Holds the row data of one snapshot in public fields. The rows lie back to back in buf, so row k
 * starts at the sum of rowlen[0..k-1]; for example, rowlen {10, 4} puts row 1 at offset 10.
 */
package oracle.repapi.joint;

import org.omg.CORBA.Any;

/**
 * IDL struct: rows of one snapshot (snapid) in one transaction, packed back
 * to back in buf; rowlen gives each row's size, cold the column layout.
 */
public final class ResultSet implements org.omg.CORBA.portable.IDLEntity
{
  public int snapid;
  public int tranid;
  public short flags;
  public short numrows;
  public int[] rowlen;
  public ColumnDelineator cold;
  public int siz;
  public byte[] buf;
  // not sent: Any is no serializable type
  public transient Any[] xtensions;

  public ResultSet()
  {
  }

  public ResultSet(int snapid, int tranid, short flags, short numrows, int[] rowlen,
                   ColumnDelineator cold, int siz, byte[] buf, Any[] xtensions)
  {
    this.snapid = snapid;
    this.tranid = tranid;
    this.flags = flags;
    this.numrows = numrows;
    this.rowlen = rowlen;
    this.cold = cold;
    this.siz = siz;
    this.buf = buf;
    this.xtensions = xtensions;
  }
}
