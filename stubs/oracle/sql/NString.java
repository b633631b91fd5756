// Stand-in for the database maker's class oracle.sql.NString: a String bound as national characters.
package oracle.sql;

public class NString
{
  private final String s;

  public NString(String s) { this.s = s; }
  public String toString() { return s; }
  public boolean equals(Object o) { return o instanceof NString && java.util.Objects.equals(s, ((NString)o).s); }
  public int hashCode() { return java.util.Objects.hashCode(s); }
}
