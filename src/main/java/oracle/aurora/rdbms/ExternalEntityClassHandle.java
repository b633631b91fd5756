/*
 * Presents a class stored in a schema, through its ClassHandle, as a class-file entity (kind 1)
 * for the compiler. Bytes come from the handle's input stream with the forCompiler flag passed
 * through, and character reading is refused. Equality and hash code depend only on the handle, so
 * two entities for the same handle but with different names are equal.
 */
package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.security.ProtectionDomain;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

/** An ExternalEntity of class file kind backed by a ClassHandle.
*/

public class ExternalEntityClassHandle
extends ExternalEntity
{ ClassHandle handle;
  QName name;
  boolean forCompiler;
  ProtectionDomain protectionDomain;
  
  public ExternalEntityClassHandle(ClassHandle handle, QName name)
    { this(handle, name, false); }
  
  /**
   * Package-private form that lets callers set forCompiler; super(1) fixes the entity kind that
   * isKind checks.
   */
  ExternalEntityClassHandle(ClassHandle handle, QName name, boolean forCompiler)
  { super(1);
    this.handle = handle;
    this.name = name;
    this.forCompiler = forCompiler;
  }
  
  public boolean equals(Object other)
    { if (other instanceof ExternalEntityClassHandle)
        return handle.equals(((ExternalEntityClassHandle)other).handle);
      else
        return false;
    }
  
  /* Reading is not allowed on these entities after
  * creation.
  */
  public String getEncoding()
    { return null; }
  
  public ClassHandle getHandle()
  { return handle; }


  /**
   * For example, a.b.C becomes a/b/C.
   */
  public String getNameForClassFile()
    { return name.getName().replace('.', '/'); }
  
  /**
   * The package domain is the schema that owns the handle.
   */
  public Object getPackageDomain()
    { return getHandle().schema(); }
  
  
  public String getPath()
  { return handle.toString(); }

  public QName getQualifiedName()
    { return name; }
  
  public Reader getReader()
  throws IOException
  { throw new IOException("ExternalEntityClassHandle.getReader not possible"); }
  
  public InputStream getStream()
  throws IOException
    { return handle.inputStream(forCompiler); }
  
    public int hashCode()
    { return handle.hashCode(); }

    public boolean isKind(int kind)
    { return kind == 1; }


    public void setPackage(String pkg) { }

} // end of public class ExternalEntityClassHandle extends ExternalEntity
