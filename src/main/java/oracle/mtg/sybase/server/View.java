/*
 * Plain mutable holder with public fields, filled by its constructor in id, name, owner order.
 */
package oracle.mtg.sybase.server;

/** A view of the source model: id, name and owner. */
public final class View
{
  public View(int id, String name, String owner)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
  }

  public int id;
  public String name;
  public String owner;
}
