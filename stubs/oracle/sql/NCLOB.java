// Stand-in for the database maker's class oracle.sql.NCLOB: a national-character CLOB.
package oracle.sql;

public class NCLOB extends CLOB implements java.sql.NClob
{
  public NCLOB(String value) { super(value); }
  public NCLOB(CLOB c) throws java.sql.SQLException { super(c == null ? null : c.stringValue()); }
}
