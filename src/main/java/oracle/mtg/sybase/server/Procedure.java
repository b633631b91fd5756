/*
 * Public-field holder filled by getStoredProcedures from captured sysobjects rows of type P, with
 * the owner's sysusers name.
 */
package oracle.mtg.sybase.server;

/** A stored procedure of the source model: id, name and owner. */
public final class Procedure
{
  public Procedure(int id, String name, String owner)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
  }

  public int id;
  public String name;
  public String owner;
}
