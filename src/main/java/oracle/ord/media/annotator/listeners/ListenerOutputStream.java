/*
 * Adapts the OutputStream interface to status reporting. Each write turns its bytes into a String
 * and passes it to Status.Report, tagged with the output mode fixed at construction. Nothing is
 * buffered, so flush has nothing to do, and close only clears the open flag.
 */
package oracle.ord.media.annotator.listeners;

import java.io.OutputStream;

import oracle.ord.media.annotator.utils.Status;

/**
 * Implements a Listener for an OutputStream that is written to. The
 * <code>ListenerOutputStream</code> extends
 * <code>java.io.OutputStream</code>
 * 
 * @see java.io.OutputStream
 */
public class ListenerOutputStream extends OutputStream
{
  /**
   * Constructor that takes in the Output Mode to listen to
   * 
   * @param sOutputMode
   */
  public ListenerOutputStream(short sOutputMode)
  {
    // The mode stays unchanged for the stream's lifetime and is sent with every report.
    m_sOutputMode = sOutputMode;
    m_bOpened = true;
  }

  /**
   * Flush the stream
   */
  public void flush() throws java.io.IOException
  {
  } // flush

  /**
   * Close the stream
   */
  public void close() throws java.io.IOException
  {
    m_bOpened = false;
  } // close

  /**
   * Write from the byte array argument and report to the corresponding
   * ListenerDisplay
   * 
   * @param array byte array argument
   */
  public void write(byte[] array) throws java.io.IOException
  {
    // Decodes the whole array with the platform default charset, and each call is reported as its
    // own message.
    String s = new String(array);
    m_st.Report(m_sOutputMode, s);
  } // write

  /**
   * Write iLength bytes of the byte array argument from the iStart
   * starting point and report to the corresponding ListenerDisplay
   * 
   * @param array byte array argument
   */
  public void write(byte[] array, int iStart, int iLength)
                   throws java.io.IOException
  {
    // Only the iLength bytes starting at iStart are decoded; bounds outside the array make the
    // String constructor throw IndexOutOfBoundsException.
    String s = new String(array, iStart, iLength);
    m_st.Report(m_sOutputMode, s);
  } // write

  /**
   * Write one integer argument and report to the corresponding
   * ListenerDisplay
   * 
   * @param i single integer argument
   */
  public void write(int i) throws java.io.IOException
  {
    String s = new Integer(i).toString();
    m_st.Report(m_sOutputMode, s);
  } // write

  private short   m_sOutputMode;
  private boolean m_bOpened;
  /**
   * Fetched once when the stream is created and used by every write.
   */
  private Status  m_st = Status.getStatus();

}
