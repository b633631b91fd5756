// Stand-in for the in-server javac's compiler interface (sun.tools.java.LocatorInterface of the
// database's patched JDK compiler, moved out of sun.*): sources, classes and outputs are the
// locations its ClassLocator makes; the log goes to the writer set with setOut.
package tools.java;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.aurora.compiler.CompilerInterfaceBase;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

public class LocatorInterface extends CompilerInterfaceBase
{
  private ClassLocator locator;
  private PrintWriter out;

  public void setLocator(ClassLocator locator) { this.locator = locator; }

  public void setOut(PrintWriter out) { this.out = out; }

  public Writer getLog() { return out != null ? out : super.getLog(); }

  public Destination getDestination(ExternalEntity source, QName what, int kind) throws FileNotFoundException
  {
    if (locator == null)
      throw new FileNotFoundException("no class locator for " + what);
    return new ClassLocationDestination(locator.makeClassLocation(what.getName(), kind));
  }

  /** The location an entity is read from, or null when it has none. */
  public ClassLocation toLocation(ExternalEntity e)
  {
    return e instanceof ExternalLocation ? ((ExternalLocation)e).getLocation() : null;
  }

  public void close()
  {
    if (out != null) out.flush();
  }
}
