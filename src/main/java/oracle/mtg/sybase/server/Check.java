/*
 * Public-field holder filled by SybaseServiceImpl.getChecks from captured sysobjects rows of type
 * C.
 */
package oracle.mtg.sybase.server;

/** A check constraint of the source model: id, name and owner. */
public final class Check
{
  public Check(int id, String name, String owner)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
  }

  public int id;
  public String name;
  public String owner;
}
