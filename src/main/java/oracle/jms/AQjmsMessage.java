/*
 * Holds a JMS message's header fields, AQ message properties and user properties. The part of the
 * header that travels in the payload lives in header_ext; its SQLExceptions are rewrapped as
 * AQjmsException everywhere. Property reads go through getObjectProperty, which routes system
 * names to header_ext or fields and user names to the properties table, and the typed getters then
 * convert through number. writePropertiesToHeader copies user properties into header_ext before
 * sending, and the two convert methods translate between the table and the database array form.
 */
package oracle.jms;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * AQjmsMessage is the base of the JMS messages of the provider. The JMS header
 * is kept in fields; type, reply-to, user id, application id, group and the
 * user properties go to the database in the SYS.AQ$_JMS_HEADER of the
 * payload (header_ext), the rest in the queue's own message properties.
 * Access modes: 0 read-only (received), 2 write-only (new or cleared body).
 */
public class AQjmsMessage implements Message
{
  /** names of the system (JMSX and Oracle) properties */
  static final Hashtable m_systemProperties = new Hashtable();
  /**
   * Used as a set: each name maps to itself and only the key is looked up.
   */
  static
  {
    String[] names = { "JMSXUserID", "JMSXAppID", "JMSXGroupID", "JMSXGroupSeq",
      "JMSXDeliveryCount", "JMSXRecvTimestamp", "JMSXState",
      "JMS_OracleExcpQ", "JMS_OracleDelay", "JMS_OracleOriginalMessageID" };
    for (int i = 0; i < names.length; i++)
      m_systemProperties.put(names[i], names[i]);
  }

  /** property types in the database */
  static final int STRING_PROPERTY = 100;
  /**
   * Codes written into each stored property: numbers go as 200 with a numeric value, everything
   * else as 100 with a string value.
   */
  static final int NUMBER_PROPERTY = 200;

  AQjmsMessageHeaderExt header_ext;

  byte[]       msg_id;
  long         timestamp;
  String       correlation_id;
  Destination  destination;
  /**
   * Defaults to persistent delivery and to the JMS default priority of 4.
   */
  int          delivery_mode = javax.jms.DeliveryMode.PERSISTENT;
  boolean      redelivered;
  long         expiration;
  int          priority = Message.DEFAULT_PRIORITY;

  AQjmsAgent   sender_id;
  int          attempts;
  int          delay;
  String       exception_queue;
  byte[]       orig_msg_id;
  int          msg_state;
  long         receive_time;
  AQjmsSignature signature;

  Hashtable    properties = new Hashtable();
  /**
   * 2 means a writable body; received messages are set to 0.
   */
  int          access_mode = 2;
  /**
   * Separate from the body mode; it blocks setObjectProperty until clearProperties resets it.
   */
  boolean      prop_read_only;

  public AQjmsMessage()
  {
    header_ext = new AQjmsMessageHeaderExt();
  }

  AQjmsMessageHeaderExt getMessageHeaderExt() { return header_ext; }

  void setAccessMode(int mode) { access_mode = mode; }
  /**
   * Only mode 0 counts as read-only; any other value leaves the body writable.
   */
  boolean isBodyReadOnly() { return access_mode == 0; }
  void setPropReadOnly(boolean flag) { prop_read_only = flag; }

  /** "ID:" and the id in hex */
  public static String ByteArraytoString(byte[] b)
  {
    if (b == null)
      return null;
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < b.length; i++)
    {
      // Each byte becomes two hex digits, high nibble first and masked so negative bytes are not
      // sign-extended, and the result is upper-cased: {0x0A, (byte) 0xFF} gives "0AFF".
      // getJMSMessageID adds the "ID:" prefix.
      buf.append(Character.forDigit((b[i] >> 4) & 0xf, 16));
      buf.append(Character.forDigit(b[i] & 0xf, 16));
    }
    return buf.toString().toUpperCase();
  }

  static byte[] StringtoByteArray(String s)
  {
    if (s == null)
      return null;
    // An optional "ID:" prefix is dropped, then each pair of hex digits gives one byte, so
    // "ID:0AFF" gives {0x0A, (byte) 0xFF}. An odd last digit is ignored, and a non-hex digit makes
    // parseInt throw NumberFormatException.
    if (s.startsWith("ID:"))
      s = s.substring(3);
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  // ---------------------------------------------------------------------
  // JMS header
  // ---------------------------------------------------------------------
  public String getJMSMessageID() throws JMSException
  {
    return msg_id == null ? null : "ID:" + ByteArraytoString(msg_id);
  }

  public void setJMSMessageID(String id) throws JMSException { msg_id = StringtoByteArray(id); }
  void setJMSMessageID(byte[] id) { msg_id = id; }
  public byte[] getJMSMessageIDAsBytes() { return msg_id; }

  public long getJMSTimestamp() throws JMSException { return timestamp; }
  public void setJMSTimestamp(long ts) throws JMSException { timestamp = ts; }

  public byte[] getJMSCorrelationIDAsBytes() throws JMSException
  {
    // The platform default charset is used both ways, so the bytes round-trip only for text that
    // charset can encode.
    return correlation_id == null ? null : correlation_id.getBytes();
  }

  public void setJMSCorrelationIDAsBytes(byte[] id) throws JMSException
  {
    correlation_id = id == null ? null : new String(id);
  }

  public String getJMSCorrelationID() throws JMSException { return correlation_id; }
  public void setJMSCorrelationID(String id) throws JMSException { correlation_id = id; }

  public Destination getJMSReplyTo() throws JMSException
  {
    try
    {
      return header_ext.getReplyto();
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  /** The reply-to must be an AQjmsAgent (or an AQjmsDestination, taken as its agent) */
  public void setJMSReplyTo(Destination dest) throws JMSException
  {
    // Only AQjmsAgent instances pass; any other destination raises error 127, and null clears the
    // reply-to.
    if (dest != null && !(dest instanceof AQjmsAgent))
      AQjmsError.throwEx(127);
    setJMSReplyTo((AQjmsAgent) dest);
  }

  void setJMSReplyTo(AQjmsAgent agent) throws JMSException
  {
    try
    {
      header_ext.setReplyto(agent);
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  public Destination getJMSDestination() throws JMSException { return destination; }
  public void setJMSDestination(Destination dest) throws JMSException { destination = dest; }
  public int getJMSDeliveryMode() throws JMSException { return delivery_mode; }
  public void setJMSDeliveryMode(int mode) throws JMSException { delivery_mode = mode; }
  public boolean getJMSRedelivered() throws JMSException { return redelivered; }
  public void setJMSRedelivered(boolean flag) throws JMSException { redelivered = flag; }

  public String getJMSType() throws JMSException
  {
    try
    {
      return header_ext.getType();
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  public void setJMSType(String type) throws JMSException
  {
    try
    {
      header_ext.setType(type);
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  public long getJMSExpiration() throws JMSException { return expiration; }
  public void setJMSExpiration(long exp) throws JMSException { expiration = exp; }
  public int getJMSPriority() throws JMSException { return priority; }
  public void setJMSPriority(int prio) throws JMSException { priority = prio; }

  // ---------------------------------------------------------------------
  // AQ message properties
  // ---------------------------------------------------------------------
  public AQjmsAgent getSenderID() { return sender_id; }
  public void setSenderID(AQjmsAgent sender) { sender_id = sender; }
  public int getAttempts() { return attempts; }
  void setAttempts(int n) { attempts = n; }
  public int getDelay() { return delay; }

  /** delay in seconds before the message can be dequeued */
  public void setDelay(int delay) throws JMSException
  {
    // Negative values raise error 118; zero is accepted.
    if (delay < 0)
      AQjmsError.throwEx(118);
    this.delay = delay;
  }

  public String getExceptionQueue() { return exception_queue; }
  void setExceptionQueue(String q) { exception_queue = q; }
  public byte[] getOriginalMessageId() { return orig_msg_id; }
  void setOriginalMessageId(byte[] id) { orig_msg_id = id; }
  int getMessageState() { return msg_state; }
  void setMessageState(int state) { msg_state = state; }
  void setReceiveTime(long t) { receive_time = t; }
  public AQjmsSignature getSignature() { return signature; }
  void setSignature(AQjmsSignature sig) { signature = sig; }

  // ---------------------------------------------------------------------
  // properties
  // ---------------------------------------------------------------------
  public void clearBody() throws JMSException
  {
    // Only reopens the body for writing; AQjmsMapMessage overrides this to also empty its map.
    access_mode = 2;
  }

  public void clearProperties() throws JMSException
  {
    // User properties are cleared both in the local table and in the payload header, and
    // properties become writable again.
    properties.clear();
    prop_read_only = false;
    try
    {
      header_ext.setProperties(null);
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  public boolean propertyExists(String name) throws JMSException
  {
    // A property holding null, or a JMSXRecvTimestamp of 0, counts as absent.
    return getObjectProperty(name) != null;
  }

  /** The user property, or a system property */
  public Object getObjectProperty(String name) throws JMSException
  {
    if (name == null)
      AQjmsError.throwEx(139);
    // Non-system names are answered from the user table alone.
    if (!m_systemProperties.containsKey(name))
      return properties.get(name);
    try
    {
      if (name.equals("JMSXUserID")) return header_ext.getUserid();
      if (name.equals("JMSXAppID")) return header_ext.getAppid();
      if (name.equals("JMSXGroupID")) return header_ext.getGroupid();
      if (name.equals("JMSXGroupSeq")) return header_ext.getGroupseq();
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
    if (name.equals("JMSXDeliveryCount")) return new Integer(attempts);
    if (name.equals("JMSXRecvTimestamp")) return receive_time == 0 ? null : new Long(receive_time);
    if (name.equals("JMSXState")) return new Integer(msg_state);
    if (name.equals("JMS_OracleExcpQ")) return exception_queue;
    if (name.equals("JMS_OracleDelay")) return new Integer(delay);
    // The only system name left here is JMS_OracleOriginalMessageID, returned as hex without the
    // "ID:" prefix.
    return orig_msg_id == null ? null : ByteArraytoString(orig_msg_id);
  }

  public void setObjectProperty(String name, Object value) throws JMSException
  {
    if (name == null || name.length() == 0)
      AQjmsError.throwEx(139);
    if (prop_read_only)
      AQjmsError.throwMsgNotWriteableEx(110);
    // Characters and byte arrays fail here with 119, since only strings, numbers and booleans may
    // be properties.
    if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean))
      AQjmsError.throwMsgFormatEx(119, name);
    // System properties never enter the user table. Delivery count, receive time, state and
    // original message id fall to error 140. A value of the wrong class for its target, such as a
    // string for JMSXGroupSeq, raises 117 through the ClassCastException.
    if (m_systemProperties.containsKey(name))
    {
      try
      {
        if (name.equals("JMSXUserID")) header_ext.setUserid((String) value);
        else if (name.equals("JMSXAppID")) header_ext.setAppid((String) value);
        else if (name.equals("JMSXGroupID")) header_ext.setGroupid((String) value);
        else if (name.equals("JMSXGroupSeq")) header_ext.setGroupseq(value == null ? null : new Integer(((Number) value).intValue()));
        else if (name.equals("JMS_OracleExcpQ")) exception_queue = (String) value;
        else if (name.equals("JMS_OracleDelay")) setDelay(((Number) value).intValue());
        else AQjmsError.throwEx(140);
      }
      catch (SQLException e)
      {
        throw new AQjmsException(e);
      }
      catch (ClassCastException e)
      {
        AQjmsError.throwMsgFormatEx(117, name);
      }
      return;
    }
    // For user values, null removes the name, and Numbers other than the six boxed primitive
    // types, such as BigDecimal, are refused with 119.
    if (value == null)
      properties.remove(name);
    else if (value instanceof Number && !(value instanceof Byte || value instanceof Short || value instanceof Integer
             || value instanceof Long || value instanceof Float || value instanceof Double))
      AQjmsError.throwMsgFormatEx(119, name);
    else
      properties.put(name, value);
  }

  /** Conversions of JMS 1.1 section 3.5.4 */
  public String getStringProperty(String name) throws JMSException
  {
    Object v = getObjectProperty(name);
    // Every stored type converts through toString, so Integer 7 reads as "7"; a missing property
    // reads as null.
    return v == null ? null : v.toString();
  }

  public boolean getBooleanProperty(String name) throws JMSException
  {
    Object v = getObjectProperty(name);
    if (v instanceof Boolean)
      return ((Boolean) v).booleanValue();
    // A missing property reads as false, and strings follow Boolean.valueOf, true only for "true"
    // in any case; numbers raise 117.
    if (v == null || v instanceof String)
      return Boolean.valueOf((String) v).booleanValue();
    AQjmsError.throwMsgFormatEx(117, name);
    return false;
  }

  /**
   * Shared by the numeric getters. Strings parse as Long for integral reads and as Double
   * otherwise, so "12" gives 12, while "1.5" or a missing property fails an integral read with
   * 117. Numbers pass unchanged, except that Float and Double are refused for integral reads;
   * callers narrow the result.
   */
  private Number number(String name, boolean integral) throws JMSException
  {
    Object v = getObjectProperty(name);
    try
    {
      if (v == null || v instanceof String)
        return integral ? (Number) new Long((String) v) : new Double((String) v);
    }
    catch (NumberFormatException e)
    {
      AQjmsError.throwMsgFormatEx(117, name);
    }
    if (!(v instanceof Number) || (integral && (v instanceof Double || v instanceof Float)))
      AQjmsError.throwMsgFormatEx(117, name);
    return (Number) v;
  }

  public byte getByteProperty(String name) throws JMSException
  {
    Object v = getObjectProperty(name);
    // Only Byte or String may be read as a byte; a string is parsed as a long and then narrowed,
    // so "300" reads as 44.
    if (v != null && !(v instanceof Byte || v instanceof String))
      AQjmsError.throwMsgFormatEx(117, name);
    return number(name, true).byteValue();
  }

  public short getShortProperty(String name) throws JMSException
  {
    Object v = getObjectProperty(name);
    // Integer and Long are refused here and Float and Double in number, leaving Byte, Short and
    // strings.
    if (v instanceof Integer || v instanceof Long)
      AQjmsError.throwMsgFormatEx(117, name);
    return number(name, true).shortValue();
  }

  public int getIntProperty(String name) throws JMSException
  {
    // Long is refused here; Byte, Short, Integer and strings pass through number.
    if (getObjectProperty(name) instanceof Long)
      AQjmsError.throwMsgFormatEx(117, name);
    return number(name, true).intValue();
  }

  public long getLongProperty(String name) throws JMSException { return number(name, true).longValue(); }

  public float getFloatProperty(String name) throws JMSException
  {
    // Double is refused here, while number accepts every other Number, so Integer 3 reads as 3.0f.
    if (getObjectProperty(name) instanceof Double)
      AQjmsError.throwMsgFormatEx(117, name);
    return number(name, false).floatValue();
  }

  public double getDoubleProperty(String name) throws JMSException { return number(name, false).doubleValue(); }

  public void setBooleanProperty(String name, boolean v) throws JMSException { setObjectProperty(name, Boolean.valueOf(v)); }
  public void setByteProperty(String name, byte v) throws JMSException { setObjectProperty(name, new Byte(v)); }
  public void setShortProperty(String name, short v) throws JMSException { setObjectProperty(name, new Short(v)); }
  public void setIntProperty(String name, int v) throws JMSException { setObjectProperty(name, new Integer(v)); }
  public void setLongProperty(String name, long v) throws JMSException { setObjectProperty(name, new Long(v)); }
  public void setFloatProperty(String name, float v) throws JMSException { setObjectProperty(name, new Float(v)); }
  public void setDoubleProperty(String name, double v) throws JMSException { setObjectProperty(name, new Double(v)); }
  public void setStringProperty(String name, String v) throws JMSException { setObjectProperty(name, v); }

  public Enumeration getPropertyNames() throws JMSException
  {
    // User names come first, then each system name with a non-null value; delivery count, state
    // and delay are always Integers, so they are always listed.
    Vector v = new Vector(properties.keySet());
    for (Enumeration e = m_systemProperties.keys(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (getObjectProperty(name) != null)
        v.addElement(name);
    }
    return v.elements();
  }

  public Enumeration getUserPropertyNames() { return properties.keys(); }

  /**
   * A null table is replaced by an empty one, so later lookups never meet null.
   */
  void setPropertiesHashtable(Hashtable h) { properties = h == null ? new Hashtable() : h; }

  Hashtable getPropertiesHashtable() { return properties; }

  // ---------------------------------------------------------------------
  // user properties <-> SYS.AQ$_JMS_USERPROPARRAY
  // ---------------------------------------------------------------------
  /** The java type codes kept with each property */
  private static final Class[] JAVA_TYPES = { String.class, Boolean.class, Byte.class,
    Short.class, Integer.class, Long.class, Float.class, Double.class };

  static AQjmsPropertyList convertHashtableToPropertyList(Hashtable h) throws SQLException
  {
    AQjmsProperty[] a = new AQjmsProperty[h.size()];
    int i = 0;
    for (Enumeration e = h.keys(); e.hasMoreElements(); i++)
    {
      String name = (String) e.nextElement();
      Object v = h.get(name);
      AQjmsProperty p = new AQjmsProperty();
      p.setName(name);
      // The index of the first matching class becomes the java type, so Integer 5 gets 4; a value
      // of no listed class gets 8, which the reverse conversion reads as a string.
      int jt = 0;
      while (jt < JAVA_TYPES.length && !JAVA_TYPES[jt].isInstance(v))
        jt++;
      p.setJavaType(new Integer(jt));
      if (v instanceof Number)
      {
        p.setType(new Integer(NUMBER_PROPERTY));
        // Numbers pass through their decimal text, so Double 0.1 is stored exactly as 0.1 and not
        // as its binary expansion.
        p.setNumValue(new BigDecimal(v.toString()));
      }
      else
      {
        p.setType(new Integer(STRING_PROPERTY));
        p.setStrValue(v.toString());
      }
      a[i] = p;
    }
    return new AQjmsPropertyList(a);
  }

  static Hashtable convertPropertyListToHashtable(AQjmsPropertyList list) throws SQLException
  {
    Hashtable h = new Hashtable();
    AQjmsProperty[] a = list == null ? new AQjmsProperty[0] : list.getArray();
    for (int i = 0; i < a.length; i++)
    {
      AQjmsProperty p = a[i];
      // A missing java type counts as 0, a string.
      int jt = p.getJavaType() == null ? 0 : p.getJavaType().intValue();
      BigDecimal n = p.getNumValue();
      String s = p.getStrValue();
      Object v;
      // The index rebuilds the boxed class the value had before storage: 4 turns the number 5 back
      // into Integer 5, 1 turns "true" into Boolean, and 0 or an unknown index keeps the string.
      switch (jt)
      {
        case 1: v = Boolean.valueOf(s); break;
        case 2: v = new Byte(n.byteValue()); break;
        case 3: v = new Short(n.shortValue()); break;
        case 4: v = new Integer(n.intValue()); break;
        case 5: v = new Long(n.longValue()); break;
        case 6: v = new Float(n.floatValue()); break;
        case 7: v = new Double(n.doubleValue()); break;
        default: v = s;
      }
      // Entries whose value comes out null are left out, so the table never holds null.
      if (v != null)
        h.put(p.getName(), v);
    }
    return h;
  }

  /** Before a send: the user properties go into the header of the payload */
  void writePropertiesToHeader() throws JMSException
  {
    try
    {
      // An empty table writes null, so the header carries no property array; this must run before
      // the header goes to the database, as AQjmsMapMessage.getMessageCont does.
      header_ext.setProperties(properties.isEmpty() ? null : convertHashtableToPropertyList(properties));
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  /**
   * Returns without doing anything.
   */
  public void acknowledge() throws JMSException {}
}
