/*
 * Base for producer, consumer and register options. It holds a destination either as owner and
 * name or as an alias still to be resolved. The constructor splits a plain destination at its
 * first dot, and an alias leaves owner and name empty until the resolver sets them and clears the
 * unresolved flag.
 */
package oracle.AQ.xml;

/**
 * The destination of producer, consumer and register options: "owner.name"
 * or "name", or a directory alias still to be resolved into them.
 */
abstract class AQxmlOption
{
  String  dest_owner;
  String  dest_name;
  String  dest_alias;
  boolean alias_unresolved;

  /** dest is the destination; as an alias it is resolved later */
  AQxmlOption(String dest, boolean is_alias)
  {
    // For an alias, owner and name stay null until they are filled in and
    // setAliasUnresolved(false) is called.
    if (is_alias)
    {
      dest_alias = dest;
      alias_unresolved = true;
    }
    else if (dest != null)
    {
      // Split at the first dot: "scott.q1" gives owner "scott" and name "q1", "a.b.c" gives "a"
      // and "b.c", and "q1" has no dot (-1), so owner is null and the name is all of "q1".
      int dot = dest.indexOf('.');
      dest_owner = dot < 0 ? null : dest.substring(0, dot);
      dest_name = dest.substring(dot + 1);
    }
  }

  public String getDestinationOwner() { return dest_owner; }
  public void setDestinationOwner(String owner) { dest_owner = owner; }
  public String getDestinationName() { return dest_name; }
  public void setDestinationName(String name) { dest_name = name; }
  public String getDestinationAlias() { return dest_alias; }
  boolean aliasUnresolved() { return alias_unresolved; }
  void setAliasUnresolved(boolean flag) { alias_unresolved = flag; }

  /** "owner.name", or the name alone */
  public String getCompleteDestName()
  {
    // An empty owner counts as none, so owner "" with name "q1" gives "q1".
    return dest_owner == null || dest_owner.length() == 0 ? dest_name : dest_owner + "." + dest_name;
  }
}
