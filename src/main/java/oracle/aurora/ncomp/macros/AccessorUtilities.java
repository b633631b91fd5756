/*
 * Builds accessor-style identifiers by capitalizing a name and adding a prefix: makeGetter("size")
 * gives getSize, makeSetter gives setSize and makeInitializer gives computeSize.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;

public
class AccessorUtilities
{
  /**
   * Only the first character changes. An empty name throws StringIndexOutOfBoundsException from
   * substring, and so does deCapitalize.
   */
  public static String
  capitalize(String name)
  {
    return (name.substring(0,1).toUpperCase() + name.substring(1));
  }

  public static String
  capitalize(Identifier identifier)
  {
    return capitalize((identifier.getName()).toString());
  }

  public static String
  deCapitalize(String name)
  {
    return (name.substring(0,1).toLowerCase() + name.substring(1));
  }

  /**
   * Joins the parts without changing case, so make("new", "Foo") gives newFoo.
   */
  public static Identifier
  make(String prefix, String postfix)
  {
    return Identifier.lookup(prefix + postfix);
  }

  public static Identifier
  makeGetter(String name)
  {
    return makePrefixed("get",name);
  }

  public static Identifier
  makeGetter(Identifier identifier)
  {
    return makeGetter(identifier.toString());
  }

  public static Identifier
  makeInitializer(String name)
  {
    return makePrefixed("compute",name);
  }

  public static Identifier
  makeInitializer(Identifier identifier)
  {
    return makeInitializer(identifier.toString());
  }

  public static Identifier
  makePrefixed(String prefix, String name)
  {
    return make(prefix, capitalize(name));
  }

  public static Identifier
  makeSetter(String name)
  {
    return makePrefixed("set",name);
  }

  public static Identifier
  makeSetter(Identifier identifier)
  {
    return makeSetter(identifier.toString());
  }
};
