// Stand-in for the in-server javac's schema object location (sun.tools.java.OracleClassLocation
// of the database's patched JDK compiler, moved out of sun.*): a Java source or class object of
// the database schema. The schema's objects are the database kernel's and cannot be had here:
// reading or writing one fails with an IOException saying so.
package tools.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import oracle.aurora.compiler.Kinds;

public class OracleClassLocation extends ClassLocation implements Kinds
{
  private static final Hashtable interned = new Hashtable();

  private final String name;
  private final int kind;
  private final Output output;
  private OracleClassLocation source;

  OracleClassLocation(String name, int kind, Output output)
  {
    this.name = name;
    this.kind = kind;
    this.output = output;
  }

  /** The file name of a schema object's path: a/b/C gives a/b/C.java. */
  public static String pathToFilename(String path)
  {
    return path + ".java";
  }

  public String getName() { return name; }

  /** Makes this the one location of its object, which the compile keeps. */
  public OracleClassLocation intern()
  {
    String key = kind + ":" + name;
    OracleClassLocation l = (OracleClassLocation)interned.get(key);
    if (l == null) interned.put(key, l = this);
    return l;
  }

  /** The source the object is compiled from. */
  public void setSource(OracleClassLocation source) { this.source = source; }

  public OracleClassLocation getSource() { return source; }

  public InputStream getInputStream() throws IOException { throw absent(); }

  public OutputStream getOutputStream() throws IOException { throw absent(); }

  private IOException absent()
  {
    String msg = "schema object " + name + " is in the database server, which is absent";
    if (output != null) output.output(msg);
    return new IOException(msg);
  }

  public boolean equals(Object o)
  {
    return o instanceof OracleClassLocation && ((OracleClassLocation)o).name.equals(name) && ((OracleClassLocation)o).kind == kind;
  }

  public int hashCode() { return name.hashCode() + kind; }
}
