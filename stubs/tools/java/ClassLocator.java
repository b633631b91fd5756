// Stand-in for the in-server javac's class locator (of the database's patched JDK compiler,
// moved out of sun.*): makes the locations of named sources and class files.
package tools.java;

import oracle.aurora.compiler.Kinds;

public abstract class ClassLocator implements Kinds
{
  /** The location of name (a.b.C) of the given kind (Kinds). */
  public abstract ClassLocation makeClassLocation(String name, int kind);

  public ClassLocation makeSourceClassLocation(String name)
  {
    return makeClassLocation(name, SOURCE);
  }
}
