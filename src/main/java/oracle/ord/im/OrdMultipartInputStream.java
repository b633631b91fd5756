package oracle.ord.im;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This classes is an InputStream that reads data from the httpTransfer POST
 * InputStream.  In addition to just providing an InputStream it keeps track of
 * the amount of data available per the transfer message header, preventing
 * the readers/parsers from overrunning the length of the message.
 */
class OrdMultipartInputStream extends InputStream
{
  private BufferedInputStream postData;
  private int lengthRemaining;

  private static final int DEFAULT_BUF_SIZE = 16*1024*2;

  /**
   * Constructor 
   *
   * @param is InputStream
   * @param in_lengthRemaining int
   */
  OrdMultipartInputStream(InputStream is, int in_lengthRemaining)
  {
    // The buffer is never larger than the declared message length. A 1000-byte message gets a
    // 1000-byte buffer instead of 32768. A declared length of zero or less makes the
    // BufferedInputStream constructor throw IllegalArgumentException.
    int bufSize = DEFAULT_BUF_SIZE > in_lengthRemaining ?
			in_lengthRemaining : DEFAULT_BUF_SIZE;
    postData = new BufferedInputStream(is, bufSize);
    lengthRemaining = in_lengthRemaining;
  }

  /**
   * Overrides the InputStream's <code>close()</code> method and only drops
   * the reference to the buffered stream.
   */
  public void close()
  {
    // The underlying BufferedInputStream should be closed by the creator of the
    // input stream.
    postData = null;
  }

  /**
   * Returns the amount of data remaining to be read according to the amount
   * specified in the HTTP header.
   *
   * @return int Number of bytes remaining to be read.
   */
  int getLengthRemaining()
  {
    return lengthRemaining;
  }

  /**
   * Reads one byte from the InputStream.
   *
   * @return int A positive number representing the next item in the input
   * stream.
   * @exception IOException If an IO error occurs or no more data is
   * available.
   */
  public int read() throws IOException
  {
	  if (lengthRemaining > 0)
	  {
	    int b = postData.read();
	    // The count drops even when the underlying read hit end of data.
	    lengthRemaining--;

	    if (b >= 0)
	    	return b;
	  }

	  // This never returns -1. Using up the declared length and an early end of the underlying
	  // data both throw error 5.
	  throw new OrdHttpUploadException(5);
	  
  }
}
