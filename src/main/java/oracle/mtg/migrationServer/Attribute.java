/*
 * A serializable id and value pair; toString returns only the value, so wherever the object is
 * shown as text, the id does not appear.
 */
package oracle.mtg.migrationServer;

/** One value of a multi-valued project attribute (e.g. a source database) and its id. */
public class Attribute implements java.io.Serializable
{
  public int    id;
  public String value;

  public Attribute(int id, String value)
  {
    this.id = id;
    this.value = value;
  }

  public String toString()
  {
    return value;
  }
}
