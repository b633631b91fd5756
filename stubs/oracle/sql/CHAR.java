// Stand-in for the database maker's class oracle.sql.CHAR: a character value held as UTF-8 bytes.
package oracle.sql;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

public class CHAR extends Datum
{
  public static final CharacterSet DEFAULT_CHARSET = CharacterSet.make(CharacterSet.UTF8_CHARSET);

  /**
   * This ignores cs and always encodes UTF-8; the driver's class encodes in cs.
   */
  public CHAR(String s, CharacterSet cs) throws SQLException { super(s == null ? null : s.getBytes(StandardCharsets.UTF_8)); }
  public CHAR(byte[] b, CharacterSet cs) throws SQLException { super(b); }

  public String getString() { return getBytes() == null ? null : new String(getBytes(), StandardCharsets.UTF_8); }
  public String stringValue() { return getString(); }
  public Object toJdbc() { return getString(); }
  public String toString() { return getString(); }
}
