/*
 * Holds one segment of an OrdVectoredByteArray: a buffer and how many of its bytes are valid.
 */
package oracle.ord.im;

/**
 * One segment of an OrdVectoredByteArray: a buffer and how much of it
 * holds data.
 */
class OrdVBASegment
{
  private byte[] data;
  /**
   * This may be smaller than data.length; it becomes 0 after release.
   */
  private int dataLength;

  OrdVBASegment(byte[] data, int dataLength)
  {
    this.data = data;
    this.dataLength = dataLength;
  }

  byte[] getData()
  {
    return data;
  }

  int getDataLength()
  {
    return dataLength;
  }

  /**
   * Drops the buffer so that its memory can be reclaimed.
   */
  void release()
  {
    data = null;
    dataLength = 0;
  }
}
