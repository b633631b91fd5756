/*
 * Holds a StreamMessage body as a Vector of boxed values, read back in write order through the
 * cursor pos. A message built locally starts with pos -1, so reads fail until reset sets pos to 0.
 * A message rebuilt from its container is deserialized from raw bytes and reset at once, while
 * getMessageCont serializes the whole Vector back with the header. All typed reads go through
 * read, which converts a stored value or steps the cursor back and reports a format error;
 * readBytes keeps a partly consumed array across calls.
 */
package oracle.jms;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.StreamMessage;

/**
 * AQjmsStreamMessage is a message of a stream of typed values; the values
 * are kept in order and stored serialized in SYS.AQ$_JMS_STREAM_MESSAGE.
 */
public class AQjmsStreamMessage extends AQjmsMessage implements StreamMessage
{
  /**
   * Elements are Boolean, Number subclasses, Character, String, byte[] or null, as writeObject
   * enforces.
   */
  Vector values = new Vector();
  /**
   * -1 while writing; after reset it indexes the next value to read.
   */
  int    pos = -1;
  /**
   * The byte array that readBytes is returning piece by piece; null between byte fields.
   */
  private byte[] bytesField = null;
  private int    bytesOff = 0;

  public AQjmsStreamMessage()
  {
    setAccessMode(2);
  }

  AQjmsStreamMessage(AQjmsStreamMessage_C msg_cont) throws JMSException
  {
    try
    {
      // A missing header gets a fresh AQjmsMessageHeaderExt, and a null raw body leaves the empty
      // Vector from the field initializer.
      header_ext = msg_cont.getHeader();
      if (header_ext == null)
        header_ext = new AQjmsMessageHeaderExt();
      byte[] b = msg_cont.getBytesRaw();
      if (b != null)
        values = (Vector) AQjmsObjectMessage.convertByteArrayToSerializable(b);
    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
    // Makes a received message readable from its first value.
    reset();
  }

  AQjmsStreamMessage_C getMessageCont() throws JMSException
  {
    try
    {
      // Each call builds a new container from the current values, with the length set to the
      // serialized byte count.
      AQjmsStreamMessage_C c = new AQjmsStreamMessage_C();
      byte[] b = AQjmsObjectMessage.convertSerializableToByteArray(values);
      writePropertiesToHeader();
      c.setHeader(header_ext);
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
    // Drops all values and returns to the state of a new message, so reads fail again until reset.
    values = new Vector();
    pos = -1;
    bytesField = null;
    setAccessMode(2);
  }

  public void reset() throws JMSException
  {
    // The Vector is kept, so a message that was just written can be read back from its start; any
    // partly read byte array is dropped.
    pos = 0;
    bytesField = null;
    setAccessMode(0);
  }

  public void writeObject(Object v) throws JMSException
  {
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    // null is accepted and stored; any other class outside these types is a format error.
    if (v != null && !(v instanceof Boolean || v instanceof Number || v instanceof Character
                       || v instanceof String || v instanceof byte[]))
      AQjmsError.throwMsgFormatEx(118, v.getClass().getName());
    // Arrays are copied, so later changes to the caller's array don't change the stored value.
    values.addElement(v instanceof byte[] ? ((byte[]) v).clone() : v);
  }

  public void writeBoolean(boolean v) throws JMSException { writeObject(Boolean.valueOf(v)); }
  public void writeByte(byte v) throws JMSException { writeObject(new Byte(v)); }
  public void writeShort(short v) throws JMSException { writeObject(new Short(v)); }
  public void writeChar(char v) throws JMSException { writeObject(new Character(v)); }
  public void writeInt(int v) throws JMSException { writeObject(new Integer(v)); }
  public void writeLong(long v) throws JMSException { writeObject(new Long(v)); }
  public void writeFloat(float v) throws JMSException { writeObject(new Float(v)); }
  public void writeDouble(double v) throws JMSException { writeObject(new Double(v)); }
  public void writeString(String v) throws JMSException { writeObject(v); }
  public void writeBytes(byte[] v) throws JMSException { writeObject(v); }

  public void writeBytes(byte[] v, int off, int len) throws JMSException
  {
    // The slice is copied first; a negative length or an out-of-range offset fails in the JDK
    // calls before anything is stored.
    byte[] b = new byte[len];
    System.arraycopy(v, off, b, 0, len);
    writeObject(b);
  }

  public Object readObject() throws JMSException
  {
    // Reads need reset first, which a locally built message has not had yet.
    if (pos < 0)
      AQjmsError.throwMsgNotReadableEx(164);
    // At the end of the stream pos is not moved, so the same call keeps failing.
    if (pos >= values.size())
      throw new MessageEOFException("end of stream");
    return values.elementAt(pos++);
  }

  /** A value converted as JMS 1.1 table 3-1 allows; the position stays on failure */
  private Object read(Class want) throws JMSException
  {
    Object v = readObject();
    // A value of the requested class or null passes through; null handling is left to the typed
    // callers.
    if (v == null || want.isInstance(v))
      return v;
    // String values convert through the target class's static valueOf(String). Example: "12" read
    // as Integer gives 12 with pos after it; "abc" makes valueOf fail, and pos stays on "abc" so
    // another read can retry it.
    if (v instanceof String && want != Character.class && want != byte[].class)
    {
      pos--;
      try
      {
        Object r = want.getMethod("valueOf", new Class[] { String.class }).invoke(null, new Object[] { v });
        pos++;
        return r;
      }
      catch (Exception e)
      {
        AQjmsError.throwMsgFormatEx(117, String.valueOf(v));
      }
    }
    // Any non-array value reads as a String through toString, e.g. Integer 7 gives "7".
    if (want == String.class && !(v instanceof byte[]))
      return v.toString();
    // Example: a Byte read as Long gives a Long, while a Long read as Integer fails widens and
    // reaches the error below.
    if (v instanceof Number && Number.class.isAssignableFrom(want) && widens(v.getClass(), want))
    {
      Number n = (Number) v;
      if (want == Short.class) return new Short(n.shortValue());
      if (want == Integer.class) return new Integer(n.intValue());
      if (want == Long.class) return new Long(n.longValue());
      if (want == Double.class) return new Double(n.doubleValue());
    }
    // The value stays unread and error 117 names its stored class.
    pos--;
    AQjmsError.throwMsgFormatEx(117, v.getClass().getName());
    return null;
  }

  private static boolean widens(Class from, Class to)
  {
    // Integer types are listed from smallest to largest; a source widens when it is not later than
    // the target, e.g. Short to Long yes, Long to Short no. Among floating types only Float to
    // Double widens.
    Class[] ints = { Byte.class, Short.class, Integer.class, Long.class };
    int f = -1, t = -1;
    for (int i = 0; i < ints.length; i++)
    {
      if (ints[i] == from) f = i;
      if (ints[i] == to) t = i;
    }
    if (f >= 0 && t >= 0)
      return f <= t;
    return from == Float.class && to == Double.class;
  }

  /**
   * A null value reads as false, while the other primitive readers throw NullPointerException
   * through nonNull, and readString returns null.
   */
  public boolean readBoolean() throws JMSException { Object v = read(Boolean.class); return v != null && ((Boolean) v).booleanValue(); }
  public byte readByte() throws JMSException { return ((Byte) nonNull(read(Byte.class))).byteValue(); }
  public short readShort() throws JMSException { return ((Short) nonNull(read(Short.class))).shortValue(); }
  public char readChar() throws JMSException { return ((Character) nonNull(read(Character.class))).charValue(); }
  public int readInt() throws JMSException { return ((Integer) nonNull(read(Integer.class))).intValue(); }
  public long readLong() throws JMSException { return ((Long) nonNull(read(Long.class))).longValue(); }
  public float readFloat() throws JMSException { return ((Float) nonNull(read(Float.class))).floatValue(); }
  public double readDouble() throws JMSException { return ((Double) nonNull(read(Double.class))).doubleValue(); }
  public String readString() throws JMSException { return (String) read(String.class); }

  private Object nonNull(Object v)
  {
    if (v == null)
      throw new NullPointerException("null value in stream");
    return v;
  }

  /** The byte array field in pieces as large as the buffer, then -1 */
  public int readBytes(byte[] value) throws JMSException
  {
    if (bytesField == null)
    {
      // read consumes the next value, which must be a byte[] or null; anything else is a format
      // error with the cursor left on it.
      byte[] b = (byte[]) read(byte[].class);
      if (b == null)
        return -1;
      bytesField = b;
      bytesOff = 0;
    }
    else if (bytesOff >= bytesField.length)
    {
      // The call after the last piece clears bytesField and returns -1, so the next readBytes
      // starts on the following value.
      bytesField = null;
      return -1;
    }
    // Example: a 10-byte field and a 4-byte buffer give 4, 4, 2, then -1; an empty field gives 0
    // once, then -1.
    int n = Math.min(value.length, bytesField.length - bytesOff);
    System.arraycopy(bytesField, bytesOff, value, 0, n);
    bytesOff += n;
    return n;
  }
}
