// Stand-in for the in-server javac's located entity (sun.tools.java.ExternalLocation of the
// database's patched JDK compiler, moved out of sun.*): a source or class read from its location.
package tools.java;

import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

public class ExternalLocation extends ExternalEntity
{
  private final ClassLocation location;
  private final QName name;

  public ExternalLocation(ClassLocation location, int kind, QName name)
  {
    super(kind);
    this.location = location;
    this.name = name;
  }

  public ClassLocation getLocation() { return location; }
  public QName getQualifiedName() { return name; }
  public String getPath() { return location.getName(); }
  public InputStream getStream() throws IOException { return location.getInputStream(); }

  public boolean equals(Object o)
  {
    return o instanceof ExternalLocation && ((ExternalLocation)o).location.equals(location) && ((ExternalLocation)o).kind == kind;
  }

  public int hashCode() { return location.hashCode() + kind; }
}
