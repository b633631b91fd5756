package oracle.aurora.compiler;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * This is a compiler source which consists only of an array of bytes;
 * i.e. perhaps this is a source that we should compile but we don't
 * actually have it in a file; it's contents have been obtained in
 * some other way, and all we have in our heads is the name that it
 * would have if we did have the thing in a file, and an in-memory
 * array of its data.
 *
 * Only an an array of bytes is supported, and the constructors check to 
 * make sure that bytes is not null.
 */

public class ExternalEntityBytes extends ExternalEntity {
  /**
   * Both this field and the inherited kind are set by the constructor; isKind here reads this one.
   */
  int kind;
  char[] chars;
  byte[] bytes;
  String encoding;
  QName name;

  /** 
   *  Construct an ExternalEntityBytes with a array of bytes to read in instead of
   *  a stream.
   */
  public ExternalEntityBytes (QName name, int kind, byte[] bytes) {
      this(name, kind, bytes, null);
  }

  /** 
   *  Construct an ExternalEntityBytes with a array of bytes to read in instead of
   *  a stream.
   */
  public ExternalEntityBytes (QName name, int kind, byte[] bytes, 
      String encoding) 
  {
    super(kind);
    // Rejecting null here means getStream never returns null for this class.
    if (bytes == null)
    {
        RuntimeException ex = 
          new NullPointerException("ExternalEntityBytes: bytes == null");
        throw ex;
    }
    this.name = name;
    this.kind = kind;
    this.bytes = bytes;
    this.encoding = encoding;
  }

  /**
   * @return true iff the receiver is the given parameter.
   * @param other object we are comparing ourselves to.
   */
  public boolean equals ( Object other) {
    // Equality is identity while hashCode uses the name, so distinct entities with one name share
    // a hash but are never equal.
    return this == other;
  }

  public String getEncoding() {
    return encoding;
  }

  public String getNameForClassFile() {
    // The name is returned as it is, without the dot-to-slash change made by ExternalEntity.
    return name.getName();
  }

  public String getPath() {
    return "internal array for "+name;
  }

  public QName getQualifiedName() {
      return name;
  }

  public Reader getReader() throws IOException {
    Reader reader = null;
    // When chars is set, it takes precedence over bytes.
    if ( chars != null )
    {
      reader = new CharArrayReader(chars);
    } else {
      InputStream in = getStream();
      if ( in != null && this.encoding != null )
      {
        reader = new InputStreamReader( in, encoding );
      } else {
        // in is never null here, so this branch is taken only when encoding is null, and it uses
        // the platform default.
        reader = new InputStreamReader( in );
      }
    }
    return reader;
  }

  public InputStream getStream()  {
    InputStream in = null;
    if ( this.bytes != null )
    {
      in = new ByteArrayInputStream( bytes );
    }
    return in;
  }

 /**
   * @return an integer, and two objects that are equal
   * must have the same integer hash code
   */
  public int hashCode() {
    return name.hashCode();
  }

  public boolean isKind( int kind )
  {
    return this.kind == kind;
  }

  /* Does nothing. */
  public void setPackage( String pkg ) { /* do nothing */ }
}
