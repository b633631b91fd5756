/*
 * A plain IDL struct whose public fields are filled by the all-fields constructor or set directly.
 * It checks nothing, so keeping the array lengths in step with the columns rests with whoever
 * fills it.
 */
package oracle.repapi.joint;

/**
 * IDL struct: how the rows of a ResultSet split into columns - the column
 * positions (pos), the encoded column lengths (len), and per LOB column its
 * flags and offset.
 */
public final class ColumnDelineator implements org.omg.CORBA.portable.IDLEntity
{
  public short[] lobflg;
  public short[] pos;
  public long[] lob_offset;
  public byte[] len;

  public ColumnDelineator()
  {
  }

  public ColumnDelineator(short[] lobflg, short[] pos, long[] lob_offset, byte[] len)
  {
    this.lobflg = lobflg;
    this.pos = pos;
    this.lob_offset = lob_offset;
    this.len = len;
  }
}
