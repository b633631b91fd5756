/*
 * Presents a stored object as a seekable byte stream, with reading, closing and the size lookup
 * done by native methods over the wrapped handle. The Java side keeps a position used by seek,
 * skip and available, and a total size that is fetched from native code once and then cached.
 * Native failures arrive as KGEException, which each wrapper rethrows with the calling method's
 * name added.
 */
package oracle.aurora.rdbms;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.SeekableInputStream;

/** This class is an ersatz InputStream, implemented on top of native
    handle access.  It is used to read material stored in the persistent heap.
 */
class HandleInput extends InputStream implements SeekableInputStream 
{

  // ---------------------------------------------------
  // local data
  // ---------------------------------------------------
  Handle handle;
  /**
   * The value -1 means the total size has not been fetched yet; available() and seek() fill it in
   * on first use.
   */
  int total_available_ = -1;
  int pos;
  boolean closedp;
  boolean forCompiler;


  // ---------------------------------------------------
  // constructors
  // ---------------------------------------------------
  public HandleInput(Handle handle) throws IOException {
    this(handle, false);
  }

  public HandleInput(Handle handle, boolean forCompiler) throws IOException {
    this.handle = handle;
    pos = 0;
    closedp = false;
    this.forCompiler = forCompiler;
  }

  // ---------------------------------------------------
  // InputStream methods
  // ---------------------------------------------------

  public int available() {
    if (total_available_ == -1) {
      total_available_ = total_available();
    }
    return total_available_ - pos;
  }

  public void close() throws IOException {
    close_();
  }

  private native void close_() throws IOException;

  public int read() throws IOException {
    int x = 0;
    try {
      // Passes a null buffer and length 1 to the native read and returns its result unchanged.
      x = read(null, 0, 1, null);
    } catch (KGEException e) {
      e.amendMessageAndRethrow(this + ".read()");
    }
    return x;
  }

  public int read(byte[] b, int off, int len) throws IOException  { 
    int x = 0;
    try {
      x = read(b, off, len, null);
    } catch (KGEException e) {
      e.amendMessageAndRethrow(this + ".read(byte[], int, int)");
    }
    return x;
 }

  private native int read(byte[] b, int off, int len, String what)
    throws IOException, KGEException;

  // ---------------------------------------------------
  // SeekableInputStream methods
  // ---------------------------------------------------
  public void seek(long position) throws IOException {
    if (position < 0) {
      throw new IOException("Seek position cannot be negative");
    }
    // the total size is fetched lazily
    if (total_available_ == -1) {
      total_available_ = total_available();
    }
    if (position > total_available_) {
      throw new EOFException("Attempt to seek beyond end of stream");
    }
    // A position equal to the total size is allowed and places the stream at its end.
    pos = (int)position;
  }

  public long skip(long n)  {
    // Backward skips are clamped so pos never drops below 0, and forward skips are clamped to
    // available(). For example, with pos 10 and a total of 50, skip(100) moves 40, and skip(-20)
    // moves -10, back to 0.
    if (n < -pos) {
      n = (long)(-pos);
    } else if (n > 0) {
      int a = available();
      if (n > a) {
	n = (long)a;
      }
    }
    pos += n;
    return n;
  }

  // ---------------------------------------------------
  // misc. HandleInput stuff
  // ---------------------------------------------------
 private int total_available() {
     int x = 0;
    try {
       x = total_available(null);
     } catch (KGEException e) {
       e.amendMessageAndRethrow(this + ".total_available");
      }
     return x;
  }


  private native int total_available(String what) throws KGEException;
}
