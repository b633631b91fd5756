// Stand-in for the in-server javac's locator of schema objects (sun.tools.java.OracleClassLocator
// of the database's patched JDK compiler, moved out of sun.*): locations are the Java source and
// class objects of the database schema (see OracleClassLocation).
package tools.java;

public class OracleClassLocator extends ClassLocator
{
  private final Output output;

  public OracleClassLocator(Output output)
  {
    this.output = output;
  }

  public ClassLocation makeClassLocation(String name, int kind)
  {
    return new OracleClassLocation(name, kind, output);
  }
}
