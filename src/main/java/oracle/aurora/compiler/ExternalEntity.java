package oracle.aurora.compiler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Implementing Kinds lets subclasses use SOURCE, CLASSFILE and the rest unqualified.
 */
public abstract class ExternalEntity implements Kinds{

  protected int kind;

  protected ExternalEntity (int kind) {
    this.kind = kind;
  }

  /**
   * @return true iff the receiver is `equal to' the given parameter.
   * @param other object we are comparing ourselves to.
   */
  public abstract boolean equals ( Object other);

  public String getEncoding() {
    return null;
  }

  public String getNameForClassFile() {
    QName qname = getQualifiedName();
    // Dots become slashes, so "a.b.C" gives "a/b/C".
    return qname.getName().replace('.', '/');
  }

  /* Return whatever named domain the entity has; none by default. */
  public Object getPackageDomain () {
    return null;
  }

  public String getPath() {
    // A label built from the runtime class and the name, not a file path.
    return getClass().toString() + " for " + getQualifiedName();
  }

  public abstract QName getQualifiedName();

  public Reader getReader() throws IOException {
    Reader r = null;
    InputStream s = getStream();
    String encoding = getEncoding();
    // A null stream gives a null reader, and a null encoding falls back to the platform default.
    if (s != null && encoding != null)
    {
      r = new InputStreamReader ( s, encoding );
    } else if (s != null )
    {
      r = new InputStreamReader ( s );
    }
    return r;
  }

  public abstract InputStream getStream()  throws IOException;
 /**
   * @return an integer, and two objects that are equal
   * must have the same integer hash code
   */
  public abstract int hashCode ();

  public boolean isKind( int kind )
  {
    // Only an exact match of the kind given at construction counts.
    return this.kind == kind;
  }

  /* Set the package that will be used to find the source.  Does
     nothing by default. */
  public void setPackage( String pkg ) { /* do nothing */ }

}
