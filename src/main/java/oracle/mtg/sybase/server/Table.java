/*
 * Plain mutable holder whose three public fields are set once by the constructor and never
 * checked.
 */
package oracle.mtg.sybase.server;

/** A table of the source model: name, owner and id. */
public final class Table
{
  public Table(String name, String owner, int id)
  {
    this.name = name;
    this.owner = owner;
    this.id = id;
  }

  public String name;
  public String owner;
  public int id;
}
