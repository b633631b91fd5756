// Stand-in for the database maker's class oracle.sql.NCHAR: a national-character CHAR.
package oracle.sql;

public class NCHAR extends CHAR
{
  public NCHAR(CHAR c) throws java.sql.SQLException { super(c == null ? null : c.getBytes(), DEFAULT_CHARSET); }
  public NCHAR(String s) throws java.sql.SQLException { super(s, DEFAULT_CHARSET); }
}
