// Stand-in for the in-server javac's class location (sun.tools.java.ClassLocation of the
// database's patched JDK compiler, moved out of sun.*): a named place a source or class file is
// read from or written to.
package tools.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ClassLocation
{
  public abstract String getName();

  public abstract InputStream getInputStream() throws IOException;

  public abstract OutputStream getOutputStream() throws IOException;
}
