/*
 * Reads binary media-file fields from a wrapped DataInputStream in big- or little-endian order,
 * chosen by a flag, and counts the bytes used within the current unit. A caller sets the unit size
 * with startBlock, reads fields through the typed read methods, each of which subtracts from the
 * shared counter, and then calls endBlock to skip whatever the unit still holds. Reads made
 * directly on the stream from getDis or getInputStream are not counted.
 */
package oracle.ord.media.annotator.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ord.media.annotator.types.AVILanguage;
import oracle.ord.media.annotator.types.Extended;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.QTLanguage;
import oracle.ord.media.annotator.types.Rectangle;

/**
 * DataInputStream wrapper that tracks the number of bytes read.
 */
public class MADataInputStream
{
  private static final int QT_TIME_OFFSET = 2082844800; //1970-1904 in sec
  /**
   * Largest chunk passed to one DataInputStream.skipBytes call; it also caps the initial buffer in
   * readPascalString(Short).
   */
  private static final int BLOCK_SIZE = 0x8000;

  private DataInputStream m_dis;
  private boolean m_bLittleEndian;
  /**
   * Bytes still expected in the current unit; it goes negative when more is read than was
   * declared.
   */
  private long m_lBlockCounter;
  private long m_lBytesToRead;

  public MADataInputStream(InputStream is)
  {
    m_dis = new DataInputStream(is);
    m_bLittleEndian = false;
  }

  public MADataInputStream(InputStream is, boolean bLittleEndian)
  {
    m_dis = new DataInputStream(is);
    m_bLittleEndian = bLittleEndian;
  }

  public void setLittleEndian(boolean bLittleEndian)
  {
    m_bLittleEndian = bLittleEndian;
  }

  public boolean isLittleEndian()
  {
    return m_bLittleEndian;
  }

  public void startBlock()
  {
    // With a size of 0 the counter only goes negative, so endBlock never skips, but getBytesRead
    // still reports the bytes read since this call.
    startBlock(0);
  }

  public void startBlock(long lBytesToRead)
  {
    m_lBytesToRead = lBytesToRead;
    m_lBlockCounter = lBytesToRead;
  }

  public void endBlock(FourCC fcc) throws IOException
  {
    // Only a positive remainder is skipped; a negative one, from over-reading the unit, passes
    // silently.
    if (m_lBlockCounter > 0)
    {
      Status.Trace("Warning: " + m_lBlockCounter +
                   " bytes remaining in unit " +
                   "with specifier <" + fcc + ">");
      skipBytes(m_lBlockCounter);
    }
  }

  public long getLeft()
  {
    return m_lBlockCounter;
  }

  public long getBytesRead()
  {
    // After startBlock(100) and 30 bytes read, the counter is 70 and this returns 30.
    return m_lBytesToRead - m_lBlockCounter;
  }

  public DataInputStream getDis()
  {
    return m_dis;
  }

  public int available() throws IOException
  {
    return m_dis.available();
  }

  public void close() throws IOException
  {
    m_dis.close();
  }

  /**
   * Only the stream rewinds; the block counter keeps its value, so bytes read again after reset
   * are counted again.
   */
  public synchronized void reset() throws IOException
  {
    m_dis.reset();
  }

  public synchronized void mark(int limit)
  {
    m_dis.mark(limit);
  }

  public final int read(byte bData[], int off, int len) throws IOException
  {
    int iNumberOfBytes = m_dis.read(bData, off, len);
    m_lBlockCounter -= iNumberOfBytes;
    return iNumberOfBytes;
  }

  public final int read(byte bData[]) throws IOException
  {
    int iNumberOfBytes = m_dis.read(bData);
    m_lBlockCounter -= iNumberOfBytes;
    return iNumberOfBytes;
  }

  public long skipBytes(long n) throws IOException
  {
    long lBytesRead = 0;
    // DataInputStream.skipBytes may skip fewer bytes than asked, so skipping loops in chunks of at
    // most BLOCK_SIZE; 70000 bytes go as 32768, 32768, then 4464. A call that skips nothing, as at
    // end of stream, returns the smaller total.
    while (n > BLOCK_SIZE)
    {
      int read = skipBytesWithMaxBlock(BLOCK_SIZE);
      if (read < 1)
        return lBytesRead;
      lBytesRead += read;
      n -= read;
    }
    while (n > 0)
    {
      int read = skipBytesWithMaxBlock((int)n);
      if (read < 1)
        return lBytesRead;
      lBytesRead += read;
      n -= read;
    }
    return lBytesRead;
  }

  public int skipBytes(int n) throws IOException
  {
    return (int)skipBytes((long)n);
  }

  private int skipBytesWithMaxBlock(int n) throws IOException
  {
    int iBytes = m_dis.skipBytes(n);
    m_lBlockCounter -= iBytes;
    return iBytes;
  }

  public byte readByte() throws IOException
  {
    byte bByte = m_dis.readByte();
    m_lBlockCounter -= 1;
    return bByte;
  }

  public short readShort() throws IOException
  {
    if (m_bLittleEndian)
      return readShortLE();
    else return readShortBE();
  }

  public int readInt() throws IOException
  {
    if (m_bLittleEndian)
      return readIntLE();
    else return readIntBE();
  }

  public int readUnsignedByte() throws IOException
  {
    int iByte = m_dis.readUnsignedByte();
    m_lBlockCounter -= 1;
    return iByte;
  }

  public int readUnsignedShort() throws IOException
  {
    if (m_bLittleEndian)
      return readUnsignedShortLE();
    else return readUnsignedShortBE();
  }

  public long readUnsignedInt() throws IOException
  {
    if (m_bLittleEndian)
      return readUnsignedIntLE();
    else return readUnsignedIntBE();
  }

  public long readLong() throws IOException
  {
    if (m_bLittleEndian)
      return readLongLE();
    else return readLongBE();
  }

  /**
  * Reads a 48-bit RGB color stored as three unsigned 16-bit components.
  *
  * @return  the components packed as red, green, blue
  */
  public long readColor48() throws IOException
  {
    long[] rgb = new long[3];
    // These reads go straight to the stream, so the color is always big-endian whatever the flag,
    // and the counter is reduced by 6 afterwards.
    rgb[0] = m_dis.readUnsignedShort();
    rgb[1] = m_dis.readUnsignedShort();
    rgb[2] = m_dis.readUnsignedShort();

    m_lBlockCounter -= 6;

    // Red fills bits 32 to 47, green 16 to 31 and blue 0 to 15; red 1, green 2, blue 3 gives
    // 0x100020003.
    return (rgb[0] << 32) | (rgb[1] << 16) | rgb[2];
  }

  public String readString(int iLen) throws IOException
  {
    byte b[] = readByteArray(iLen);
    // Bytes are decoded with the platform default charset, and trim drops leading and trailing
    // characters up to space, including zero padding.
    return new String(b).trim();
  }

  public byte[] readByteArray(int iLen) throws IOException
  {
    int iReadBytes = 0;
    byte b[] = new byte[iLen];

    int iCurrRead = 0;
    // read may return fewer bytes than asked, so this loops; at end of stream the rest of the
    // array stays zero and the counter drops only by the bytes actually read.
    while (iLen - iReadBytes > 0)
    {
      iCurrRead = m_dis.read(b, iReadBytes, iLen - iReadBytes);
      if(iCurrRead == -1)
        break;

      iReadBytes += iCurrRead;
    }

    m_lBlockCounter -= iReadBytes;

    return b;
  }

  public int readByteArray(byte b[], int iLen) throws IOException
  {
    int iReadBytes = 0;
    int iCurrRead = 0;
    while (iLen - iReadBytes > 0)
    {
      iCurrRead = m_dis.read(b, iReadBytes, iLen - iReadBytes);
      if(iCurrRead == -1)
       break;

      iReadBytes += iCurrRead;
    }

    m_lBlockCounter -= iReadBytes;

    return iReadBytes;
  }

  private long convertTime(int iQtime)
  {
    // Subtracting QT_TIME_OFFSET moves the epoch, and multiplying by 1000 gives the milliseconds
    // Date expects.
    return (iQtime - QT_TIME_OFFSET) * 1000L;
  }

  public Date readDate() throws IOException
  {
    return new Date(convertTime(readInt()));
  }

  public Date readDate(int iLen, String strDatePattern) throws IOException
  {

    try
    {
      String strDate = readString(iLen);
      SimpleDateFormat df = new SimpleDateFormat(strDatePattern);
      return df.parse(strDate);
    }
    catch (ParseException pe)
    {}

    // Text that does not match the pattern yields null, with the iLen bytes still consumed.
    return null;
  }

  public String readPascalString() throws IOException
  {
    int iSize = readUnsignedByte();
    byte b[] = new byte[iSize];
    for (int i = 0; i < iSize; i++)
      b[i] = readByte();

    return new String(b);
  }

  public String readPascalString(Short bits) throws IOException
  {
    // size of the length prefix in bits
    int iSize = 0;
    // Values other than 8, 16 and 32 leave the length at 0, which gives an empty string.
    switch (bits.intValue())
    {
      case 8:
        iSize = readUnsignedByte();
        break;

      case 16:
        iSize = readUnsignedShort();
        break;

      case 32:
        iSize = readInt();
        break;
    }

    // Only the signed 32-bit prefix can be negative, and then a marker string is returned without
    // reading.
    if (iSize < 0)
      return new String("###ERROR: String length overload");

    // The capacity cap keeps a large length prefix from allocating its whole size before any byte
    // arrives.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.min(iSize, BLOCK_SIZE));
    for (int i = 0; i < iSize; i++)
      bos.write(readByte());

    return new String(bos.toByteArray());
  }

  public String readPascalString(int iLen) throws IOException
  {
    long lBefore = m_lBlockCounter;
    String str = readPascalString();

    // Counts the bytes used, length byte included, and skips the rest of the fixed-size field:
    // iLen 32 with a 5-character string uses 6 bytes and skips 26.
    int iLen2 = (int)(lBefore - m_lBlockCounter);
    if (iLen > iLen2)
      skipBytes(iLen - iLen2);

    return str;
  }

  public Extended readExtended() throws IOException
  {
    int iExpo = readUnsignedShort();
    long lMant = readLong();

    return new Extended(iExpo, lMant);
  }

  public FixedPoint32 readFixedPoint32() throws IOException
  {
    int iWhole = readUnsignedShort();
    int iFract = readUnsignedShort();

    return new FixedPoint32(iWhole, iFract);
  }

  public FixedPoint16 readFixedPoint16() throws IOException
  {
    int iWhole = readUnsignedByte();
    int iFract = readUnsignedByte();

    return new FixedPoint16(iWhole, iFract);
  }

  public AVILanguage readAVILanguage() throws IOException
  {
    short sCode = readShort();

    return new AVILanguage(sCode);
  }

  public QTLanguage readQTLanguage() throws IOException
  {
    short sCode = readShort();

    return new QTLanguage(sCode);
  }

  public FourCC readFourCC() throws IOException
  {
    // Always big-endian, so the characters keep their file order even in little-endian mode.
    int iFourCC = readIntBE();

    return new FourCC(iFourCC);
  }

  /*
   * Reads four signed 16-bit values: top, left, then right and bottom.
   */
  public Rectangle readRectangle() throws IOException
  {
    short sTop = readShort();
    short sLeft = readShort();
    short sRight = readShort();
    short sBottom = readShort();

    // The constructor takes bottom before right, so the values read are reordered here.
    return new Rectangle(sTop, sLeft, sBottom, sRight);
  }

  public DataInputStream getInputStream()
  {
    return m_dis;
  }

  private short readShortLE() throws IOException
  {
    // The low byte comes first; only the high byte is read signed so the sign is kept, e.g. bytes
    // 0x34 0x12 give 0x1234.
    int ch1 = m_dis.readUnsignedByte();
    int ch2 = m_dis.readByte();
    m_lBlockCounter -= 2;
    return (short) (( ch2 << 8) + ch1);
  }

  private int readIntLE() throws IOException
  {
    int ch1 = m_dis.readUnsignedByte();
    int ch2 = m_dis.readUnsignedByte();
    int ch3 = m_dis.readUnsignedByte();
    int ch4 = m_dis.readByte();
    m_lBlockCounter -= 4;
    return (((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1));
  }

  private int readUnsignedShortLE() throws IOException
  {
    int ch1 = m_dis.readUnsignedByte();
    int ch2 = m_dis.readUnsignedByte();
    m_lBlockCounter -= 2;
    return (ch2 << 8) + ch1;
  }

  private long readUnsignedIntLE() throws IOException
  {
    int ch1 = m_dis.readUnsignedByte();
    int ch2 = m_dis.readUnsignedByte();
    int ch3 = m_dis.readUnsignedByte();
    int ch4 = m_dis.readUnsignedByte();
    m_lBlockCounter -= 4;
    // Returned as a long so that values of 2^31 and above stay positive.
    return ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + ch1;
  }

  private long readLongLE() throws IOException
  {
    int ch1 = m_dis.readUnsignedByte();
    int ch2 = m_dis.readUnsignedByte();
    int ch3 = m_dis.readUnsignedByte();
    int ch4 = m_dis.readUnsignedByte();
    int ch5 = m_dis.readUnsignedByte();
    int ch6 = m_dis.readUnsignedByte();
    int ch7 = m_dis.readUnsignedByte();
    int ch8 = m_dis.readUnsignedByte();
    m_lBlockCounter -= 8;
    return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) +
            ((long) ch5 << 32) +
            ((long) ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0));
  }

  private short readShortBE() throws IOException
  {
    short sValue = m_dis.readShort();
    m_lBlockCounter -= 2;
    return sValue;
  }

  private int readIntBE() throws IOException
  {
    int iValue = m_dis.readInt();
    m_lBlockCounter -= 4;
    return iValue;
  }

  private int readUnsignedShortBE() throws IOException
  {
    int ch1 = m_dis.readUnsignedShort();
    m_lBlockCounter -= 2;
    return ch1;
  }

  private long readUnsignedIntBE() throws IOException
  {
    int ch1 = m_dis.readUnsignedByte();
    int ch2 = m_dis.readUnsignedByte();
    int ch3 = m_dis.readUnsignedByte();
    int ch4 = m_dis.readUnsignedByte();
    m_lBlockCounter -= 4;
    return ((long) ch1 << 24) + ((long) ch2 << 16) + ((long) ch3 << 8) +
           ((long) ch4 << 0);
  }

  private long readLongBE() throws IOException
  {
    long lValue = m_dis.readLong();
    m_lBlockCounter -= 8;
    return lValue;
  }


}
