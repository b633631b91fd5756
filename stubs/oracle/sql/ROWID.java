// Stand-in for the database maker's class oracle.sql.ROWID: a row address; with H2 it is the
// text of the row's _ROWID_.
package oracle.sql;

import java.nio.charset.StandardCharsets;

public class ROWID extends Datum
{
  public ROWID() {}
  public ROWID(byte[] b) { super(b); }
  public ROWID(String s) { super(s.getBytes(StandardCharsets.US_ASCII)); }

  public String stringValue() { return new String(getBytes(), StandardCharsets.US_ASCII); }
  public Object toJdbc() { return stringValue(); }
  public String toString() { return stringValue(); }
}
