package oracle.aurora.compiler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/*  This class does the dirty work of converting between input/output
    streams and readers/writers.

    N.B.  much of this is too inefficient.  However, we start by
    worring more about correctness than efficiency. */
public class CopyIO {

  /* Pass in the appropriate encoding. */
  CopyIO ( String encoding ) {
    // A null encoding means the platform default in toReader(byte[]) and toString(InputStream).
    this.encoding = encoding;
  }

  String encoding;

  /* Copy from an input stream to an output stream. */
  void copy ( OutputStream out, InputStream in )
    throws IOException
  {
    /* Allocate some storage to hold content. */
    byte[] buf = new byte[4096];

    /* Move the bytes.  They do it this way because you have to know how
       many bytes you got on each call to read.  */
    for ( int count = 0; count >= 0 ; ) {
      // read returns -1 at end of stream, which ends the loop, and a count of 0 writes nothing.
      // Starting count at 0 makes sure read is called at least once.
      count = in.read(buf);
      if ( count > 0 ) {
        out.write( buf, 0, count );
      }
    }
    // out is flushed but not closed; the caller still owns it.
    out.flush();
  }

  /* Copy from a reader to a writer. */
  void copy ( Writer out, Reader in )
    throws IOException
  {
    /* Allocate some storage to hold content. */
    char[] buf = new char[4096];

    /* Move the chars.  They do it this way because you have to know how
       many chars you got on each call to read.  */
    for ( int count = 0; count >= 0 ; ) {
      count = in.read(buf);
      if ( count > 0 ) {
        out.write( buf, 0, count );
      }
    }
    out.flush();
  }

  /* Return a byte array containing the contents of a stream. */
  byte[] toBytes ( InputStream in )
    throws IOException
  {
    ByteArrayOutputStream out =
      new ByteArrayOutputStream( in.available() );
    copy( out, in );
    out.close();
    return out.toByteArray();
  }

  byte[] toEncoded ( Reader in )
    throws IOException
  {
    return toEncoded( in, 1024 );
  }

  byte[] toEncoded(Reader in, int size)
  throws IOException
  {
    // Room for three bytes per char: the default size 1024 starts the buffer at 3072 bytes, and it
    // still grows if needed.
    ByteArrayOutputStream out = new ByteArrayOutputStream(3*size);
    // Unlike toReader(byte[]), there is no fallback to the default encoding here, so encoding must
    // be non-null.
    OutputStreamWriter w = new OutputStreamWriter(out, encoding);
    copy(w, in);
    // Closing the writer flushes any pending encoder output before the bytes are taken.
    w.close();
    return out.toByteArray();
  }

  /* Return an input stream which returns bytes from a specified array.
   */
  InputStream toInputStream (byte[] bytes)
    throws IOException
  {
    return new ByteArrayInputStream( bytes );
  }

  /* Return a Reader obtained from a specified stream, using the
     default encoding. */
  Reader toReader (InputStream in)
    throws IOException
  {
    // Uses the platform default encoding; this.encoding plays no part here.
    return new InputStreamReader( in );
  }

  /* Return a Reader obtained from a specified stream, using a
     specified encoding. */
  Reader toReader (InputStream in, String encoding)
    throws IOException
  {
    return new InputStreamReader( in, encoding );
  }

  /* Return a Reader obtained from a specified string.
   */
  Reader toReader ( String s )
  {
    return new StringReader( s );
  }

  /* Return a Reader obtained from a specified array, using our
     encoding, or the default one if we have none. */
  Reader toReader (byte[] bytes)
    throws IOException
  {
    InputStream in = toInputStream( bytes );
    Reader r;
    if ( encoding == null ) {
      r = new InputStreamReader( in );
    } else {
      r = new InputStreamReader( in, encoding );
    }
    return r;
  }

  /* Return a string containing the input from a specified stream,
     using our encoding, or the default one if we have none. */
  String toString ( InputStream in )
    throws IOException
  {
    InputStreamReader r;
    if ( encoding != null ) {
      r = new InputStreamReader( in, encoding );
    } else {
      r = new InputStreamReader( in );
    }
    // in.available() is passed as size, which toString(Reader, int) does not use.
    return toString( r, in.available() );
  }

  /* Return a string containing the input from a specified reader.*/
  String toString ( Reader in )
    throws IOException
  {
    return toString( in, 1024 );
  }


  /* Return a string containing the input from a specified reader.
     The size argument is currently not used. */
  String toString ( Reader in, int size )
    throws IOException
  {

    StringWriter out = new StringWriter();
    copy( out, in );
    out.close();
    return out.toString();
  }
}
