package oracle.aurora.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * BufferedOutputStream.java
 * 
 * A simple subclass of OutputStream that injects a buffer between a client and the 
 * underlying stream.
 *
 * The buffer is allocated at construction time and then re-used as necessary for
 * data being sent to the destination.  When a byte array is too large to fit the
 * remaining space in the buffer, the buffer is filled, flushed to the underlying
 * stream and refilled until the data is exhausted, optionally busy-waiting between
 * flushes (see setBusyWait()).
 */

public class BufferedOutputStream extends OutputStream  {

 /*------------------------------------------------------------------------
  * Class Constants
  *-----------------------------------------------------------------------*/

  // Size of the internal buffer  
  public static final int DEF_BUFF_SIZE = 2037;

 /*------------------------------------------------------------------------
  * Instance variables 
  *-----------------------------------------------------------------------*/

  // The output stream to write data to
  protected OutputStream out;

  // The internal byte buffer
  protected byte[]       buff;

  // The current offset into the buffer
  protected int          offset;

  // True if the stream has been closed.
  protected boolean      closed;

  // The millisecond time spent busy-waiting between write operations
  // on the underlying stream.  A value of zero implies that there is
  // no busy wait.
  protected int          wait = 0;


 /*------------------------------------------------------------------------
  * Constructors / Initialization 
  *-----------------------------------------------------------------------*/

  /**
   * Create a new BufferedOutputStream which writes to the provided OutputStream.
   *
   * @param  stream
   *         The stream to buffer data to
   */
  public BufferedOutputStream(OutputStream stream) {

    this(stream, DEF_BUFF_SIZE);

  } // Constructor


  /**
   * Create a new BufferedOutputStream which writes to the provided OutputStream with
   * a buffer initialized to the specified size.
   *
   * @param  stream
   *         The stream to buffer data to
   *
   * @param  buffSize
   *         The size to make the internal buffer
   */
  public BufferedOutputStream(OutputStream stream, int buffSize) {

    // Initialize our stream reference
    out    = stream;

    // Allocate the buffer
    buff   = new byte[buffSize];

    // Set the offset to the start of the buffer
    offset = 0;

    // Set the closed bit to false
    closed = false;

  } // Constructor



 /*------------------------------------------------------------------------
  * Method Definitions 
  *-----------------------------------------------------------------------*/

  /**
   * Busy wait for the specified number of milliseconds
   *
   * @param msec
   *        The number of milliseconds to wait for
   */
  protected void busyWait(int msec) {

    // Spins on the wall clock instead of sleeping, so the calling thread stays busy for msec.
    long start;

    // Busy wait until msec has accumulated.
    start = System.currentTimeMillis();
    while (System.currentTimeMillis() - start < msec) { }

  } // busyWait


  /**
   * Calls flush() and then closes the underlying stream if unclosed.
   */
  public void close() throws IOException {

    // Return immediately if we've already been closed.
    if (closed) { return; }

    // Flush out the buffer
    flush();

    // Call close on the output stream and mark ourselves closed
    out.close();
    // Set only after flush and close succeed. If either throws, a later close() tries again.
    closed = true;

  } // close


  /**
   * Flushes the data held in the internal buffer to the underlying stream
   *
   */
  public void flush() throws IOException {

    // Runs even when offset is 0, so out.flush() is still reached.
    out.write(buff, 0, offset);
    out.flush();
    offset = 0;

  } // flush


  /**
   * Gets the size of the internal buffer.
   *
   * @return the size of the buffer
   */
  public int getBufferSize() {

    return buff.length;

  } // getBufferSize


  /**
   * Set the size of the buffer to the supplied size.
   *
   * @param  size
   *         The size to make the buffer
   * @return the prior size of the buffer
   */
  public int setBufferSize(int size) {

    int result = buff.length;
    // Buffered bytes are not carried into the new array, so flush() should come first.
    buff       = new byte[size];

    return result;

  } // setBufferSize

  /**
   * Set the number of milliseconds to spend in a busy-wait loop when 
   * flushing writes from the buffer to the underlying stream.
   *
   * @param msec
   *        The number of milliseconds to wait for
   */
  public void setBusyWait(int msec) {

    wait = msec;

  } // setBusyWait


  /**
   * Writes a byte to the buffer.
   *
   * @param b
   *        The byte to write
   * 
   */
  public void write(int b) throws IOException {

    // If we're full, then flush.
    if (offset >= buff.length) {
      // Flushing happens before the write, not after. A full buffer can therefore sit unwritten
      // until the next write, flush or close.
      flush();
    } // if

    // Put the data straight into place
    buff[offset++] = (byte)(b & 0xff);

  } // write


  /**
   * Copies as much data as fits from the source byte array to the buffer, then
   * repeatedly flushes the buffer and refills it with the rest of the data.  The
   * last part of the data is left in the buffer.
   *
   * @param b
   *        The source byte buffer to copy data from
   *
   * @param off
   *        The offset into the source array to start copying data from
   *
   * @param len
   *        The number of bytes to write
   * 
   */
  public void write(byte[] b, int off, int len) throws IOException {

    // See how much is left in the buffer
    int space = buff.length - offset;

    // If we can just tack the contents in, do it and be done.
    if (len <= space) {
      // len 0 takes this path and changes nothing.
      System.arraycopy(b, off, buff, offset, len);
      offset += len;
      return;
    } // if

    // Attempt to maximally fill the buffer to start
    System.arraycopy(b, off, buff, offset, space);

    // Update the stuff to match what we've copied so far
    offset += space;
    off    += space;
    len    -= space;

    // Flush the buffer to the stream
    do {

      // Flush what we've got
      flush();

      // Busywait for a bit (if so requested).
      if (wait > 0) {
        busyWait(wait);
      } // if

      // Compute the amount to copy and do it
      int toCopy = Math.min(len, buff.length);
      System.arraycopy(b, off, buff, 0, toCopy);
      offset = toCopy;
      
      // Update the stuff to match what we've copied
      off    += toCopy;
      len    -= toCopy;
      
      // Repeat until we've exhausted the src array
    } while (len > 0);

  } // write

} // BufferedOutputStream
