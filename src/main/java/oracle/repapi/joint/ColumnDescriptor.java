/*
 * Holds one column's description in public fields; the constructor only copies its arguments. cnm
 * is a byte array rather than a String, so the name is carried as raw bytes.
 */
package oracle.repapi.joint;

/**
 * IDL struct: one column of a snapshot - name (cnm), external type (dty), size,
 * flags (flg, bit 1 marks a primary-key column), precision, scale and bytes per char.
 */
public final class ColumnDescriptor implements org.omg.CORBA.portable.IDLEntity
{
  public byte[] cnm;
  public byte dty;
  public int siz;
  public short flg;
  public byte pre;
  public byte sca;
  public byte bpr;

  public ColumnDescriptor()
  {
  }

  public ColumnDescriptor(byte[] cnm, byte dty, int siz, short flg, byte pre, byte sca, byte bpr)
  {
    this.cnm = cnm;
    this.dty = dty;
    this.siz = siz;
    this.flg = flg;
    this.pre = pre;
    this.sca = sca;
    this.bpr = bpr;
  }
}
