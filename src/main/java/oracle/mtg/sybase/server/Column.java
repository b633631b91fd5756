/*
 * Public-field holder; getTableColumns fills all four fields, while getIndexColumns leaves type
 * null and length 0.
 */
package oracle.mtg.sybase.server;

/** A column of a table or an index key: name, column id, type name and length. */
public final class Column
{
  public Column(String name, int id, String type, int length)
  {
    this.name = name;
    this.id = id;
    this.type = type;
    this.length = length;
  }

  public String name;
  public int id;
  public String type;
  public int length;
}
