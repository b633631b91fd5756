/*
 * Public-field holder; getGroups fills it, and its uid is the gid that getUsers takes.
 */
package oracle.mtg.sybase.server;

/** A group of a source database: name and uid (the gid of its members). */
public final class Group
{
  public Group(String name, int uid)
  {
    this.name = name;
    this.uid = uid;
  }

  public String name;
  public int uid;
}
