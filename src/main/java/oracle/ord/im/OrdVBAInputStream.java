package oracle.ord.im;

import java.io.InputStream;

/**
 * InputStream that reads data from a vectored byte array.
 *
 *
 */
class OrdVBAInputStream extends InputStream
{
  /**
   * The array of segments of the vectored byte array. 
   */
  private OrdVBASegment[] segments;

  /**
   * Buffer used by read() to make the single call to 
   * read(byte[] buf, int bufPos, int length) and extract
   * the one byte to be returned. 
   */
  private byte[] singleByte;

  /**
   * The current segment index being read from.
   */
  private int currentSegment;

  /**
   * The current offset used for reading within the current
   * segment.
   */
  private int currentOffset;

  /**
   * Constructor
   * @param segments Array of segments forming a vectored byte array.
   */
  OrdVBAInputStream(OrdVBASegment[] segments)
  {
    this.segments = segments;
    singleByte = new byte[1];
    currentSegment = 0;
    currentOffset = 0;
  }
  
  /**
   * Reads one byte from the InputStream.
   * @return int A positive number representing the next item in the input
   * stream, or -1 if data is not available.
   */
  public int read()
  {
    // The mask returns 0 to 255, so a data byte 0xFF is never mistaken for -1.
    if (read(singleByte, 0, 1) > 0)
      return (singleByte[0] & 0xff);
    else
      return -1;
  }	

  /**
   * Reads into an array of bytes.
   * @param buffer Destination buffer.
   * @param offset Offset for writing into the buffer.
   * @param length Number of bytes to read.
   * @return The actual number of bytes read or -1 if EOF is reached.
   */
  public int read(byte [] buffer, int offset, int length)
  {
    int bytesReturned = length;    

    // -1 is returned only when every segment was used up before this call. An empty segment array
    // always gives -1.
    if (currentSegment >= segments.length)
      return -1;

    int copyOffset = offset;
    int lengthToCopy;
    while (length > 0)
    {
      byte[] buf = segments[currentSegment].getData();
      int bufLen = segments[currentSegment].getDataLength();

      // Only getDataLength bytes of a segment count, even if its array is longer.
      lengthToCopy = bufLen - currentOffset;
      if (lengthToCopy > length)
        lengthToCopy = length;

      System.arraycopy(buf, currentOffset, buffer, copyOffset,
                       lengthToCopy);
      copyOffset += lengthToCopy;
      length -= lengthToCopy;
      currentOffset += lengthToCopy;
      if (currentOffset >= bufLen)
      {
        currentOffset = 0;
        currentSegment++;
        // Stop after the last segment; the bytes copied so far are
        // still returned.
        if (currentSegment >= segments.length)
          break;
      }     
    }
    // A short read is possible. For example, asking for 100 bytes with 30 left returns 30, and the
    // next call returns -1. A request for 0 bytes returns 0.
    return bytesReturned - length;
  }
}
