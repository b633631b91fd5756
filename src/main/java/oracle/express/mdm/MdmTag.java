/*
 * Immutable tag name holder; toString returns the name, and since equals isn't overridden, tags
 * compare by identity.
 */
package oracle.express.mdm;

/**
 * A named mark put on metadata objects, such as the default hierarchy of a dimension.
 */
public final class MdmTag
{
  private String _name;

  public MdmTag(String name)
  {
    _name = name;
  }

  public final String getName()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }
}
