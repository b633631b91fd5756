// Stand-in for the in-server javac's output destination (sun.tools.java.ClassLocationDestination
// of the database's patched JDK compiler, moved out of sun.*): writes to a class location.
package tools.java;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.aurora.compiler.Destination;

public class ClassLocationDestination implements Destination
{
  private final ClassLocation location;

  public ClassLocationDestination(ClassLocation location)
  {
    this.location = location;
  }

  public ClassLocation getLocation() { return location; }
  public String getPath() { return location.getName(); }
  public OutputStream getStream() throws IOException { return location.getOutputStream(); }
  public Writer getWriter() throws IOException { return new OutputStreamWriter(getStream(), "UTF8"); }
}
