package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * The VBA is an array of smaller, variable length segments of byte arrays, 
 * packaged into a single wrapper object that provides an InputStream.
 * VBA's are used to hold data temporarily while it's being
 * read from one place and stored into another.
 * The main reason for using a VBA is so that the smaller byte arrays can be 
 * placed anywhere in RAM, whereas a very large single byte array has to be 
 * made contiguous in memory.
 * 
 */
class OrdVectoredByteArray
{
  /**
   * The array of segments of the vectored byte array. 
   */
  OrdVBASegment[] segments;

  /**
   * The total length of this vectored byte array.
   */
  int length;

  /**
   * The maximum size of a segment.
   */
  private static final int MAX_SEGMENT_SIZE = 65536;

  /**
   * The segment size used when no length remains to be read.
   */
  private static final int MIN_SEGMENT_SIZE = 8192;

  /**
   * Constructor
   */
  OrdVectoredByteArray()
  {
  }
	
  /**
   * Returns an InputStream over the data read into this vectored byte array.
   */
  InputStream getInputStream()
  {
	return new OrdVBAInputStream(segments);
  }

  /**
   * Returns how much data was read into this vectored byte array.
   */
  int getLength()
  {
    return length;
  }

  /**
   * Copies data from an InputStream into this vectored byte array.
   *
   * @param in The InputStream to read data from.
   * @param fileLen Number of bytes to read.
   * @param maxDataSize Maximum amount of RAM that can be used to store 
   * data while it is being read.
   * @return boolean True if successful, or false a failure occured because
   * the maximum bytes allocated was reached.
   * @exception IOException If an IO error occurs.
   */
  boolean readFromInputStream(InputStream in, int fileLen,
                                     int maxDataSize) throws IOException
  {
    int lenToRead = fileLen;
    length = 0;
    int len = MAX_SEGMENT_SIZE;
    // This is only a capacity hint. For example, a fileLen of 200000 gives 4.
    Vector segList = new Vector(fileLen / MAX_SEGMENT_SIZE + 1);
    int retLen;

    do
    {
      // Segments hold at most 65536 bytes, and the last one is sized to what remains. For example,
      // a fileLen of 150000 gives 65536, 65536 and 18928. When nothing remains, the zero-length
      // read returns 0 and ends the loop.
      if (len > lenToRead)
        len = lenToRead;
      else if (lenToRead <= 0)
        len = lenToRead = MIN_SEGMENT_SIZE;
      byte[] buf = new byte[len];
      retLen = in.read(buf, 0, len);
      if (retLen <= 0)
        break;

      // Underused buffers are copied down to their filled size. For example, 10000 bytes read into
      // 65536 is below half and leaves 55536 spare, so a 10000-byte copy is kept.
      if (retLen < len/2 && len-retLen > 4096)
      {
        // Want to attempt to reclaim space in ram if there is not enough
        // usage of the buffer that was allocated.
        byte[] newbuf = new byte[retLen];
        System.arraycopy(buf, 0, newbuf, 0, retLen);
        buf = newbuf;
      }
      OrdVBASegment newSeg = new OrdVBASegment(buf, retLen);
      segList.addElement(newSeg);
      length += retLen;
      lenToRead -= retLen;
    } while (length <= maxDataSize);

    // Segments are stored even when false is returned, so the caller can still release them.
    segments = new OrdVBASegment[segList.size()];
    segList.copyInto(segments);

    if (length > maxDataSize)
    {
      return false;
    }

    return true;
  }

  /**
   * Releases all segments used by this vectored byte array and makes it
   * inaccessible.
   */
  void release()
  {
    for (int i=0; i<segments.length; i++)
      segments[i].release();
    segments = null;
  }

  /**
   * Writes the data of all segments into the stream.
   * @param out The OutputStream to write the contents to.
   * @return The total length of the data.
   */
  int writeToOutputStream(OutputStream out) throws IOException
  {
    // Each segment writes only its data length, not its full array.
    for (int i=0; i<segments.length; i++)
      out.write(segments[i].getData(), 0, segments[i].getDataLength());

    return length;
  }
}
