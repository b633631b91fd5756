/*
 * Attribute plus a name; toString is inherited, so the object still shows only its value.
 */
package oracle.mtg.migrationServer;

/** A project attribute value with the attribute's name. */
public class ExAttribute extends Attribute
{
  public String name;

  public ExAttribute(int id, String name, String value)
  {
    super(id, value);
    this.name = name;
  }
}
