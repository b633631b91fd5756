/*
 * Holds a bytes body that moves between two states: while writing, primitives go through dout into
 * the growing buffer out and data is null; reset freezes the buffer into data and opens din to
 * read it from the start. A received message is built from the database container, taking the raw
 * bytes or else the LOB, and is left readable. getMessageCont goes the other way, copying
 * properties into the header and storing the body as raw bytes. Read methods require din and turn
 * an end of body into MessageEOFException.
 */
package oracle.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.sql.SQLException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

/**
 * AQjmsBytesMessage is a message of uninterpreted bytes, written and read
 * as a DataOutput/DataInput stream; stored as SYS.AQ$_JMS_BYTES_MESSAGE.
 */
public class AQjmsBytesMessage extends AQjmsMessage implements BytesMessage
{
  /**
   * Write buffer; ignored once data is set.
   */
  ByteArrayOutputStream out;
  DataOutputStream      dout;
  /**
   * Frozen body: null while writing, non-null once reset has run or the message was received.
   */
  byte[]                data;
  /**
   * Reader over data; null means the body is not readable.
   */
  DataInputStream       din;

  public AQjmsBytesMessage()
  {
    clearData();
  }

  AQjmsBytesMessage(AQjmsBytesMessage_C msg_cont) throws JMSException
  {
    try
    {
      header_ext = msg_cont.getHeader();
      // A container without a header gets an empty one, so header_ext is never null afterwards.
      if (header_ext == null)
        header_ext = new AQjmsMessageHeaderExt();
      data = msg_cont.getBytesRaw();
      // Raw bytes take precedence; the LOB is read only when raw is absent, from position 1
      // because BLOB positions start at 1, for bytes_len bytes.
      if (data == null && msg_cont.getBytesLob() != null)
        data = msg_cont.getBytesLob().getBytes(1, msg_cont.getBytesLen().intValue());
    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
    // A container with neither gives an empty body, so reset still yields a readable message of
    // length 0.
    if (data == null)
      data = new byte[0];
    // Received messages start in read mode.
    reset();
  }

  private void clearData()
  {
    // Discards both buffers so the next write starts an empty body and any read fails in
    // checkReadable until reset runs.
    out = new ByteArrayOutputStream();
    dout = new DataOutputStream(out);
    data = null;
    din = null;
    // Mode 2 marks the write state; reset switches to 0.
    setAccessMode(2);
  }

  /** The body written so far, or the body read */
  public byte[] getBytesData()
  {
    // Before reset this returns a fresh copy of what has been written; after it, the frozen array
    // itself.
    return data != null ? data : out.toByteArray();
  }

  /** The container for an enqueue */
  AQjmsBytesMessage_C getMessageCont() throws JMSException
  {
    try
    {
      AQjmsBytesMessage_C c = new AQjmsBytesMessage_C();
      byte[] b = getBytesData();
      // Runs before setHeader, so the header stored in the container has already been updated with
      // the properties.
      writePropertiesToHeader();
      c.setHeader(header_ext);
      // Always stored as raw bytes with their length; the LOB attribute stays null.
      c.setBytesLen(new Integer(b.length));
      c.setBytesRaw(b);
      return c;
    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
  }

  public void clearBody() throws JMSException
  {
    clearData();
  }

  public void reset() throws JMSException
  {
    // Only the first reset freezes out; later resets keep data and just rewind to byte 0.
    if (data == null)
      data = out.toByteArray();
    din = new DataInputStream(new ByteArrayInputStream(data));
    setAccessMode(0);
  }

  public long getBodyLength() throws JMSException
  {
    checkReadable();
    // The full body length, not the bytes still unread: after writeInt and writeUTF("ab") it is 4
    // + 4 = 8.
    return data.length;
  }

  void checkReadable() throws JMSException
  {
    if (din == null)
      AQjmsError.throwMsgNotReadableEx(164);
  }

  DataOutputStream writer() throws JMSException
  {
    // A read-only body rejects every write before anything reaches the buffer.
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    return dout;
  }

  JMSException readFailed(IOException e)
  {
    // Running past the end, for example readInt with 2 bytes left, is reported as
    // MessageEOFException; other I/O errors are wrapped in AQjmsException.
    if (e instanceof EOFException)
      return new javax.jms.MessageEOFException(e.toString());
    return new AQjmsException(e);
  }

  public boolean readBoolean() throws JMSException { checkReadable(); try { return din.readBoolean(); } catch (IOException e) { throw readFailed(e); } }
  public byte readByte() throws JMSException { checkReadable(); try { return din.readByte(); } catch (IOException e) { throw readFailed(e); } }
  public int readUnsignedByte() throws JMSException { checkReadable(); try { return din.readUnsignedByte(); } catch (IOException e) { throw readFailed(e); } }
  public short readShort() throws JMSException { checkReadable(); try { return din.readShort(); } catch (IOException e) { throw readFailed(e); } }
  public int readUnsignedShort() throws JMSException { checkReadable(); try { return din.readUnsignedShort(); } catch (IOException e) { throw readFailed(e); } }
  public char readChar() throws JMSException { checkReadable(); try { return din.readChar(); } catch (IOException e) { throw readFailed(e); } }
  public int readInt() throws JMSException { checkReadable(); try { return din.readInt(); } catch (IOException e) { throw readFailed(e); } }
  public long readLong() throws JMSException { checkReadable(); try { return din.readLong(); } catch (IOException e) { throw readFailed(e); } }
  public float readFloat() throws JMSException { checkReadable(); try { return din.readFloat(); } catch (IOException e) { throw readFailed(e); } }
  public double readDouble() throws JMSException { checkReadable(); try { return din.readDouble(); } catch (IOException e) { throw readFailed(e); } }
  /**
   * readUTF expects the 2-byte length prefix that writeUTF writes.
   */
  public String readUTF() throws JMSException { checkReadable(); try { return din.readUTF(); } catch (IOException e) { throw readFailed(e); } }

  public int readBytes(byte[] value) throws JMSException
  {
    // Asks for as many bytes as value holds.
    return readBytes(value, value.length);
  }

  /** -1 at the end of the body */
  public int readBytes(byte[] value, int length) throws JMSException
  {
    checkReadable();
    try
    {
      // May return fewer than length, and -1 once nothing is left: a 10-byte body read into a
      // 4-byte array gives 4, 4, 2, then -1. A length above value.length makes the stream throw
      // IndexOutOfBoundsException, which is not caught here.
      int n = din.read(value, 0, length);
      return n;
    }
    catch (IOException e)
    {
      throw readFailed(e);
    }
  }

  public void writeBoolean(boolean v) throws JMSException { try { writer().writeBoolean(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeByte(byte v) throws JMSException { try { writer().writeByte(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeShort(short v) throws JMSException { try { writer().writeShort(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeChar(char v) throws JMSException { try { writer().writeChar(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeInt(int v) throws JMSException { try { writer().writeInt(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeLong(long v) throws JMSException { try { writer().writeLong(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeFloat(float v) throws JMSException { try { writer().writeFloat(v); } catch (IOException e) { throw new AQjmsException(e); } }
  public void writeDouble(double v) throws JMSException { try { writer().writeDouble(v); } catch (IOException e) { throw new AQjmsException(e); } }
  /**
   * Modified UTF-8 with a 2-byte length prefix, so "ab" takes 4 bytes.
   */
  public void writeUTF(String v) throws JMSException { try { writer().writeUTF(v); } catch (IOException e) { throw new AQjmsException(e); } }
  /**
   * Writes the whole array with no length prefix, so the reader must know the count.
   */
  public void writeBytes(byte[] v) throws JMSException { writeBytes(v, 0, v.length); }
  public void writeBytes(byte[] v, int off, int len) throws JMSException { try { writer().write(v, off, len); } catch (IOException e) { throw new AQjmsException(e); } }

  public void writeObject(Object v) throws JMSException
  {
    // Each wrapper type goes to its matching write method and a byte[] is written without a
    // length; null or any other type fails through throwMsgFormatEx with String.valueOf(v).
    if (v instanceof Boolean) writeBoolean(((Boolean) v).booleanValue());
    else if (v instanceof Byte) writeByte(((Byte) v).byteValue());
    else if (v instanceof Short) writeShort(((Short) v).shortValue());
    else if (v instanceof Character) writeChar(((Character) v).charValue());
    else if (v instanceof Integer) writeInt(((Integer) v).intValue());
    else if (v instanceof Long) writeLong(((Long) v).longValue());
    else if (v instanceof Float) writeFloat(((Float) v).floatValue());
    else if (v instanceof Double) writeDouble(((Double) v).doubleValue());
    else if (v instanceof String) writeUTF((String) v);
    else if (v instanceof byte[]) writeBytes((byte[]) v);
    else AQjmsError.throwMsgFormatEx(118, String.valueOf(v));
  }
}
