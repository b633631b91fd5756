// Stand-in for the database maker's class oracle.sql.CharacterSet: a character set id. Values
// of the stand-in driver are always held as UTF-8; the id is kept for callers that compare it.
package oracle.sql;

public class CharacterSet
{
  public static final int UTF8_CHARSET = 871;

  private final int id;

  private CharacterSet(int id) { this.id = id; }
  public static CharacterSet make(int id) { return new CharacterSet(id); }
  public boolean equals(Object o) { return o instanceof CharacterSet && ((CharacterSet)o).id == id; }
  public int hashCode() { return id; }
  public String toString() { return String.valueOf(id); }
}
