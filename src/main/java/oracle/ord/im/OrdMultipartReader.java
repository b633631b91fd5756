package oracle.ord.im;

import java.io.IOException;

/**
 * A reader for the multipart form data.  The class has not been optimized
 * and there is room for performance improvement.
 *
 */
class OrdMultipartReader
{
  private OrdMultipartInputStream mpIn;
  private OrdMultipartBodyInputStream mpBodyIn;
  private byte[] dataBuf;
  private int dataLen;

  // Initial buffer size.  The buffer will grow as needed.
  private static final int INITIAL_DATA_BUF_LEN = 128;

  private static final int CR = 0xd;
  private static final int LF = 0xa;

  OrdMultipartReader(OrdMultipartInputStream in_mpIn,
                             OrdMultipartBodyInputStream in_mpBodyIn)
  {
    mpIn = in_mpIn;
    mpBodyIn = in_mpBodyIn;
    // The buffer is reused. Every readLine and readBody starts again at dataLen 0 and overwrites
    // the previous contents.
    dataBuf = new byte[INITIAL_DATA_BUF_LEN];
    dataLen = 0;
  }

  // Doubles the length of the current data buffer.
  private void growDataBuf()
  {
    // The buffer grows 128, 256, 512 and so on. Only the first dataLen bytes are carried over.
    byte[] newBuf = new byte[dataBuf.length * 2];
    System.arraycopy(dataBuf, 0, newBuf, 0, dataLen);
    dataBuf = newBuf;
  }
	
  // Reads the body of a part of the multipart form.
  String readBody(String characterEncoding) throws IOException
  {
    int bytesRead;
    dataLen = 0;
 
    while (true)
    {
      // The buffer grows before each read so the requested length is never zero. A zero-length
      // read would return 0 and end the body early.
      if (dataLen >= dataBuf.length)
        growDataBuf();
      bytesRead = mpBodyIn.read(dataBuf, dataLen,
                                dataBuf.length - dataLen);
      if (bytesRead <= 0)
        break;
      dataLen += bytesRead;
    }
	// With no encoding, each byte becomes the char with the same value, from 0 to 255.
	if (characterEncoding == null)
		return OrdMultipartUtil.byteArrayToString(dataBuf, 0, dataLen);
	else
	    return new String(dataBuf, 0, dataLen, characterEncoding);
  }

  // Reads a line to check to see if it's a delimiter.
  boolean readCheckDelimiter() throws IOException
  {
    readLine();
    return mpBodyIn.checkDelimiter(dataBuf, dataLen);
  }

  // Reads the header.  The <code>parseEntities</code> value indicates whether
  // or not the entities in the content header should be parsed.  This is 
  // needed because the entities within the header change based on whether this
  // part is for a string field or a file field.
  OrdMultipartHeader readHeader(boolean parseEntities) throws IOException
  {
    // A bare CR LF ends the header block and yields null.
    readLine();
    if (dataLen == 0)
    {
      // An empty line was read.  Return null.
      return null;
    }
    else if (mpBodyIn.checkDelimiter(dataBuf, dataLen))
    {
      // Hit a delimiter.
      throw new OrdHttpUploadException(107);
    }
    else
    {
      // Not a delimiter, must be a header line
      return new OrdMultipartHeader(dataBuf, dataLen, parseEntities);
    }
  }

  // Reads a line from the input stream.
  private void readLine() throws IOException
  {
    // Due to the possibility of binary data present prior to the line feed
    // we must read the next two bytes to see if they are CR LF.
    int currentByte;
    dataLen = 0;
    while (true)
    {
      currentByte = mpIn.read();
      // Only CR followed by LF ends a line, and neither byte is stored. A lone LF stays in the
      // data, and a CR followed by anything else is error 109.
      if (currentByte == CR)
      {
        if ((currentByte = mpIn.read()) != LF)
        {
          throw new OrdHttpUploadException(109);
        }
        return;
      }
      
      if (dataLen >= dataBuf.length)
        growDataBuf();
      dataBuf[dataLen++] = (byte) currentByte;
    }
  }
}
