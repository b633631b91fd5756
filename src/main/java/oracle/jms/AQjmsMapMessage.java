/*
 * Keeps the body as a Hashtable, serialized to bytes in a SYS.AQ$_JMS_MAP_MESSAGE container on
 * send and deserialized from one on receipt. The typed getters reuse AQjmsMessage's property
 * conversions by wrapping the map as a temporary message's properties. All setters funnel into
 * setObject, which enforces write access and the allowed value types.
 */
package oracle.jms;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.MapMessage;

/**
 * AQjmsMapMessage is a message of named typed values; the map is stored
 * serialized in SYS.AQ$_JMS_MAP_MESSAGE. Reads convert as for properties.
 */
public class AQjmsMapMessage extends AQjmsMessage implements MapMessage
{
  Hashtable map = new Hashtable();

  public AQjmsMapMessage()
  {
    setAccessMode(2);
  }

  /**
   * For a received body, a missing header is replaced by an empty one, a null byte array leaves
   * the map empty, and the message ends read-only.
   */
  AQjmsMapMessage(AQjmsMapMessage_C msg_cont) throws JMSException
  {
    try
    {
      header_ext = msg_cont.getHeader();
      if (header_ext == null)
        header_ext = new AQjmsMessageHeaderExt();
      byte[] b = msg_cont.getBytesRaw();
      if (b != null)
        map = (Hashtable) AQjmsObjectMessage.convertByteArrayToSerializable(b);
    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
    setAccessMode(0);
  }

  AQjmsMapMessage_C getMessageCont() throws JMSException
  {
    try
    {
      AQjmsMapMessage_C c = new AQjmsMapMessage_C();
      byte[] b = AQjmsObjectMessage.convertSerializableToByteArray(map);
      // Copies the user properties into the header before it is attached, so they travel with the
      // body.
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
    map = new Hashtable();
    setAccessMode(2);
  }

  public Enumeration getMapNames() throws JMSException { return map.keys(); }
  public boolean itemExists(String name) throws JMSException { return map.containsKey(name); }

  public Object getObject(String name) throws JMSException
  {
    Object v = map.get(name);
    // Byte arrays are cloned on the way out and on the way in, so callers never share the stored
    // array.
    return v instanceof byte[] ? ((byte[]) v).clone() : v;
  }

  public void setObject(String name, Object v) throws JMSException
  {
    // Checks run in order: read-only body (163), null or empty name (134), then value type (118).
    if (isBodyReadOnly())
      AQjmsError.throwMsgNotWriteableEx(163);
    if (name == null || name.length() == 0)
      AQjmsError.throwEx(134);
    if (v != null && !(v instanceof Boolean || v instanceof Number || v instanceof Character
                       || v instanceof String || v instanceof byte[]))
      AQjmsError.throwMsgFormatEx(118, v.getClass().getName());
    // Setting null removes the name, so itemExists then returns false.
    if (v == null)
      map.remove(name);
    else
      map.put(name, v instanceof byte[] ? ((byte[]) v).clone() : v);
  }

  // the conversions are those of the message properties
  private AQjmsMessage asProperties()
  {
    // Because the map is shared, getInt on a stored "42" parses to 42, and a stored Long read
    // through getInt fails, exactly as for properties.
    AQjmsMessage m = new AQjmsMessage();
    m.properties = map;
    return m;
  }

  public boolean getBoolean(String name) throws JMSException { return asProperties().getBooleanProperty(name); }
  public byte getByte(String name) throws JMSException { return asProperties().getByteProperty(name); }
  public short getShort(String name) throws JMSException { return asProperties().getShortProperty(name); }
  public int getInt(String name) throws JMSException { return asProperties().getIntProperty(name); }
  public long getLong(String name) throws JMSException { return asProperties().getLongProperty(name); }
  public float getFloat(String name) throws JMSException { return asProperties().getFloatProperty(name); }
  public double getDouble(String name) throws JMSException { return asProperties().getDoubleProperty(name); }

  public char getChar(String name) throws JMSException
  {
    Object v = map.get(name);
    // Chars get no conversion: any other value, null included, raises 117.
    if (!(v instanceof Character))
      AQjmsError.throwMsgFormatEx(117, name);
    return ((Character) v).charValue();
  }

  public String getString(String name) throws JMSException
  {
    Object v = map.get(name);
    if (v instanceof byte[])
      AQjmsError.throwMsgFormatEx(117, name);
    // A missing name gives null, and numbers and booleans come back as their toString.
    return v == null ? null : v.toString();
  }

  public byte[] getBytes(String name) throws JMSException
  {
    Object v = map.get(name);
    // A missing name returns null.
    if (v != null && !(v instanceof byte[]))
      AQjmsError.throwMsgFormatEx(117, name);
    return (byte[]) getObject(name);
  }

  public void setBoolean(String name, boolean v) throws JMSException { setObject(name, Boolean.valueOf(v)); }
  public void setByte(String name, byte v) throws JMSException { setObject(name, new Byte(v)); }
  public void setShort(String name, short v) throws JMSException { setObject(name, new Short(v)); }
  public void setChar(String name, char v) throws JMSException { setObject(name, new Character(v)); }
  public void setInt(String name, int v) throws JMSException { setObject(name, new Integer(v)); }
  public void setLong(String name, long v) throws JMSException { setObject(name, new Long(v)); }
  public void setFloat(String name, float v) throws JMSException { setObject(name, new Float(v)); }
  public void setDouble(String name, double v) throws JMSException { setObject(name, new Double(v)); }
  public void setString(String name, String v) throws JMSException { setObject(name, v); }
  public void setBytes(String name, byte[] v) throws JMSException { setObject(name, v); }

  public void setBytes(String name, byte[] v, int off, int len) throws JMSException
  {
    // The slice is copied first, so a bad offset or length makes System.arraycopy throw before the
    // map changes.
    byte[] b = new byte[len];
    System.arraycopy(v, off, b, 0, len);
    setObject(name, b);
  }
}
