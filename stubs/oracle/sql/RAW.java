// Stand-in for the database maker's class oracle.sql.RAW: a binary value.
package oracle.sql;

public class RAW extends Datum
{
  public RAW() {}
  public RAW(byte[] b) { super(b); }
  public RAW(Object o) { super(o instanceof byte[] ? (byte[])o : o instanceof Datum ? ((Datum)o).getBytes() : null); }

  public Object toJdbc() { return getBytes(); }
  /** The bytes as hexadecimal digits. */
  public String stringValue()
  {
    StringBuilder sb = new StringBuilder();
    for (byte b : getBytes())
      sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
    return sb.toString().toUpperCase();
  }
}
