/*
 * Reads the DOM body of an AQ XML request and builds the matching request object.
 * generateAQxmlDocument takes the first element, dispatches on its local name and builds options
 * through producerOption or consumerOption and messages through messages, message, header and
 * properties, copying JMS headers onto provider messages with jms. Every lookup goes through name,
 * child, text and number, which match direct children by local name and fall back to defaults for
 * optional parts. Malformed input goes to AQxmlError, mostly with code 401. The converter keeps no
 * state between calls.
 */
package oracle.AQ.xml;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.jms.JMSException;

import oracle.jms.AQjmsAgent;
import oracle.jms.AQjmsBytesMessage;
import oracle.jms.AQjmsMapMessage;
import oracle.jms.AQjmsMessage;
import oracle.jms.AQjmsObjectMessage;
import oracle.jms.AQjmsTextMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the body of an AQ XML request (the layout AQxmlGenerator writes)
 * into its internal form: AQXmlSend, AQXmlPublish, AQXmlPush, AQXmlReceive,
 * AQXmlRegister, AQXmlCommit, AQXmlRollback, AQXmlSequenceNumber and
 * AQXmlQueueTypeInfo. An AQXmlCommit inside another request asks for an
 * auto commit. Elements are matched by local name.
 */
class AQxmlConverter
{
  static URL createURL(String location) throws AQxmlException
  {
    try
    {
      // A malformed location is reported as 435 with the location and the cause; the null return
      // only satisfies the compiler.
      return new URL(location);
    }
    catch (MalformedURLException e)
    {
      AQxmlError.throwAQEx(435, location, e);
      return null;
    }
  }

  /** The request among the children of the body */
  AQxmlDocument generateAQxmlDocument(NodeList nl) throws AQxmlException
  {
    // Text, comment and whitespace nodes are skipped; only the first element counts, and later
    // siblings are ignored.
    Element req = null;
    for (int i = 0; i < nl.getLength() && req == null; i++)
      if (nl.item(i).getNodeType() == Node.ELEMENT_NODE)
        req = (Element) nl.item(i);
    if (req == null)
      AQxmlError.throwAQEx(401, "no request in the body");
    // Dispatch uses the local name, so a prefixed tag such as aq:AQXmlSend matches too.
    String tag = name(req);
    AQxmlClientRequest ret = null;
    if (tag.equals("AQXmlSend") || tag.equals("AQXmlPublish") || tag.equals("AQXmlPush"))
    {
      // The three producer requests share one layout: producer_options and a non-empty message_set
      // are both required.
      AQxmlProducerOption prod_opt = producerOption(child(req, "producer_options", true));
      Vector msgs = messages(child(req, "message_set", true));
      ret = tag.equals("AQXmlSend") ? (AQxmlClientRequest) new AQxmlSendRequest(prod_opt, msgs)
        : tag.equals("AQXmlPublish") ? (AQxmlClientRequest) new AQxmlPublishRequest(prod_opt, msgs)
        : new AQxmlPushRequest(prod_opt, msgs);
    }
    else if (tag.equals("AQXmlReceive"))
      ret = new AQxmlReceiveRequest(consumerOption(child(req, "consumer_options", true)));
    else if (tag.equals("AQXmlRegister"))
    {
      // register_options and its destination are required, while consumer_name and notify_url
      // become null when absent.
      Element ro = child(req, "register_options", true);
      Element dest = child(ro, "destination", true);
      ret = new AQxmlRegisterRequest(new AQxmlRegisterOption(text(dest), isAlias(dest),
                                     text(ro, "consumer_name"), text(ro, "notify_url")));
    }
    else if (tag.equals("AQXmlCommit"))
      ret = new AQxmlCommitRequest();
    else if (tag.equals("AQXmlRollback"))
      ret = new AQxmlRollbackRequest();
    else if (tag.equals("AQXmlSequenceNumber"))
      ret = new AQxmlSequenceNumRequest(text(req, "database_link"), text(req, "destination"), text(req, "source_qid"));
    else if (tag.equals("AQXmlQueueTypeInfo"))
      ret = new AQxmlTypeInfoRequest(text(req, "destination"));
    else
      AQxmlError.throwAQEx(401, "Invalid tag:" + tag);
    // The tag is kept on the request so later stages can tell Send, Publish and Push apart.
    ret.setTagName(tag);
    // For example, an AQXmlSend with a direct AQXmlCommit child gets auto commit. A bare
    // AQXmlCommit request does not, and a commit nested deeper is not seen.
    if (!tag.equals("AQXmlCommit") && child(req, "AQXmlCommit", false) != null)
      ret.setAutoCommit(true);
    return ret;
  }

  // ---------------------------------------------------------------------
  // options
  // ---------------------------------------------------------------------
  /** A destination given as lookup_type="LDAP" is a directory alias */
  static boolean isAlias(Element dest)
  {
    // The match ignores case, so "ldap" counts; a missing attribute means a plain queue name.
    return "LDAP".equalsIgnoreCase(dest.getAttribute("lookup_type"));
  }

  AQxmlProducerOption producerOption(Element po) throws AQxmlException
  {
    Element dest = child(po, "destination", true);
    AQxmlProducerOption opt = new AQxmlProducerOption(text(dest), isAlias(dest));
    // Only IMMEDIATE, in any case, changes visibility to 1; any other text or none keeps the
    // option's default.
    if ("IMMEDIATE".equalsIgnoreCase(text(po, "visibility")))
      opt.setVisibility(1);
    opt.setTransformation(text(po, "transformation"));
    // The push source is set only when source_qid is present. Then sequence_number defaults to 0,
    // database_link may be null, and a non-numeric source_qid is reported as 401.
    if (text(po, "source_qid") != null)
      opt.setPushSource(number(po, "source_qid", 0), text(po, "database_link"), number(po, "sequence_number", 0));
    return opt;
  }

  /**
   * The array index is the mode number; slot 0 is null, so mode never returns 0.
   */
  static final String[] DEQUEUE_MODES = { null, "BROWSE", "LOCKED", "REMOVE", "REMOVE_NODATA", "GET_SIGNATURE" };
  static final String[] NAVIGATION_MODES = { null, "FIRST_MESSAGE", "NEXT_TRANSACTION", "NEXT_MESSAGE" };

  AQxmlConsumerOption consumerOption(Element co) throws AQxmlException
  {
    Element dest = child(co, "destination", true);
    AQxmlConsumerOption opt = new AQxmlConsumerOption(text(dest), isAlias(dest));
    opt.setConsumerName(text(co, "consumer_name"));
    // An absent wait_time gives 0, which replaces the option's own default of -1.
    opt.setWaitTime(number(co, "wait_time", 0));
    Element sel = child(co, "selector", false);
    if (sel != null)
    {
      // The id text is turned into bytes by AQxmlRawMessage.string2bArray only when present;
      // otherwise the option keeps a null id.
      if (text(sel, "message_id") != null)
        opt.setMessageId(AQxmlRawMessage.string2bArray(text(sel, "message_id")));
      opt.setCondition(text(sel, "condition"));
      opt.setCorrelation(text(sel, "correlation"));
    }
    // Without batch_size one message is fetched.
    opt.setBatchSize(number(co, "batch_size", 1));
    if ("IMMEDIATE".equalsIgnoreCase(text(co, "visibility")))
      opt.setVisibility(1);
    // For example, "locked" gives 2, an absent element gives 3 (REMOVE) and an unknown name such
    // as "PEEK" is reported as 401.
    opt.setDequeueMode(mode(text(co, "dequeue_mode"), DEQUEUE_MODES, 3));
    opt.setNavigationMode(mode(text(co, "navigation_mode"), NAVIGATION_MODES, 3));
    opt.setTransformation(text(co, "transformation"));
    return opt;
  }

  static int mode(String value, String[] names, int dflt) throws AQxmlException
  {
    // Absence is the only case that yields the default; empty text is not null and falls through
    // to the name check.
    if (value == null)
      return dflt;
    // The scan starts at 1 to skip the null slot, and the first case-insensitive match gives its
    // index.
    for (int i = 1; i < names.length; i++)
      if (names[i].equalsIgnoreCase(value))
        return i;
    AQxmlError.throwAQEx(401, "invalid mode: " + value);
    return dflt;
  }

  // ---------------------------------------------------------------------
  // messages
  // ---------------------------------------------------------------------
  Vector messages(Element set) throws AQxmlException
  {
    // Only direct message children are read in document order, and other elements are skipped.
    Vector v = new Vector();
    for (Node n = set.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name(n).equals("message"))
        v.addElement(message((Element) n));
    // A message_set with no message element is reported as 401.
    if (v.isEmpty())
      AQxmlError.throwAQEx(401, "no message in message_set");
    return v;
  }

  AQxmlMessage message(Element msg) throws AQxmlException
  {
    // message_header is optional, and header(null) returns a header with its initial values.
    AQxmlMessageHeader hdr = header(child(msg, "message_header", false));
    Element payload = child(msg, "message_payload", true);
    Element body = null;
    // The first element inside message_payload decides the payload kind; an empty payload is
    // reported as 411.
    for (Node n = payload.getFirstChild(); n != null && body == null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        body = (Element) n;
    if (body == null)
      AQxmlError.throwAQEx(411);
    String kind = name(body);
    // A raw element's trimmed text becomes the bytes. Any other name not starting with jms_ is
    // treated as an object type, and the element itself is handed on.
    if (kind.equals("raw"))
      return new AQxmlRawMessage(hdr, AQxmlRawMessage.string2bArray(text(body)));
    if (!kind.startsWith("jms_"))
      return new AQxmlAdtMessage(hdr, body);
    try
    {
      // Properties are read before the kind is known, so an unrecognised jms_ kind still parses
      // them before failing at the end.
      AQxmlMessagePropertyList props = properties(body);
      if (kind.equals("jms_text_message"))
      {
        AQjmsTextMessage m = new AQjmsTextMessage();
        // A missing text_data passes null as the text.
        m.setText(text(body, "text_data"));
        return new AQxmlJmsTextMessage(hdr, props, (AQjmsTextMessage) jms(m, hdr, props));
      }
      if (kind.equals("jms_bytes_message"))
      {
        AQjmsBytesMessage m = new AQjmsBytesMessage();
        String hex = text(body, "bytes_data");
        // Without bytes_data the message body stays empty.
        if (hex != null)
          m.writeBytes(AQxmlRawMessage.string2bArray(hex));
        return new AQxmlJmsBytesMessage(hdr, props, (AQjmsBytesMessage) jms(m, hdr, props));
      }
      if (kind.equals("jms_object_message"))
      {
        AQjmsObjectMessage m = new AQjmsObjectMessage();
        String hex = text(body, "ser_object_data");
        if (hex != null)
          m.setObject((Serializable) new ObjectInputStream(
            new ByteArrayInputStream(AQxmlRawMessage.string2bArray(hex))).readObject());
        // The deserialised object, when present, is set before the header values are copied by
        // jms.
        return new AQxmlJmsObjectMessage(hdr, props, (AQjmsObjectMessage) jms(m, hdr, props));
      }
      if (kind.equals("jms_map_message"))
      {
        AQjmsMapMessage m = new AQjmsMapMessage();
        Element map = child(body, "map_data", false);
        // map_data is optional. Each item element adds one entry named by its name child, with the
        // value chosen by typedValue.
        for (Node n = map == null ? null : map.getFirstChild(); n != null; n = n.getNextSibling())
          if (n.getNodeType() == Node.ELEMENT_NODE && name(n).equals("item"))
            m.setObject(text((Element) n, "name"), typedValue((Element) n));
        return new AQxmlJmsMapMessage(hdr, props, (AQjmsMapMessage) jms(m, hdr, props));
      }
    }
    catch (JMSException e)
    {
      // JMS failures keep their own code, while stream and class errors from deserialising fall to
      // 401.
      AQxmlError.throwAQEx(AQxmlError.JMS_EXCEPTION, e);
    }
    catch (java.io.IOException e)
    {
      AQxmlError.throwAQEx(401, e);
    }
    catch (ClassNotFoundException e)
    {
      AQxmlError.throwAQEx(401, e);
    }
    // Reached by a jms_ kind with no branch above, for example jms_stream_message.
    AQxmlError.throwAQEx(401, "invalid payload: " + kind);
    return null;
  }

  /** The header and properties of the document on the provider's message */
  static AQjmsMessage jms(AQjmsMessage m, AQxmlMessageHeader hdr, AQxmlMessagePropertyList props)
    throws JMSException
  {
    // Expiration is read from the header in seconds and set in milliseconds, for example 60
    // becomes 60000. 0 and the default -1 both become 0.
    m.setJMSCorrelationID(hdr.getCorrelationID());
    m.setJMSPriority(hdr.getPriority());
    m.setJMSExpiration(hdr.getExpiration() > 0 ? hdr.getExpiration() * 1000L : 0);
    m.setDelay(hdr.getDelay());
    // Each optional property is set only when present. The group sequence is set only together
    // with a group id, and it defaults to 0.
    if (props.getMessageType() != null)
      m.setJMSType(props.getMessageType());
    if (props.getUserId() != null)
      m.setStringProperty("JMSXUserID", props.getUserId());
    if (props.getAppId() != null)
      m.setStringProperty("JMSXAppID", props.getAppId());
    if (props.getGroupId() != null)
    {
      m.setStringProperty("JMSXGroupID", props.getGroupId());
      m.setIntProperty("JMSXGroupSeq", props.getGroupSeq());
    }
    // User properties keep the Java type typedValue chose, so setObjectProperty receives an
    // Integer, a String and so on.
    for (java.util.Enumeration e = props.user_properties.keys(); e.hasMoreElements(); )
    {
      String key = (String) e.nextElement();
      m.setObjectProperty(key, props.user_properties.get(key));
    }
    return m;
  }

  AQxmlMessageHeader header(Element h) throws AQxmlException
  {
    AQxmlMessageHeader hdr = new AQxmlMessageHeader();
    // Without a header element, the fresh header keeps its initial values untouched.
    if (h == null)
      return hdr;
    hdr.setCorrelationID(text(h, "correlation"));
    // Defaults when absent are delay 0, expiration -1 and priority 1.
    hdr.setDelay(number(h, "delay", 0));
    hdr.setExpiration(number(h, "expiration", -1));
    hdr.setPriority(number(h, "priority", 1));
    hdr.setExceptionQueue(text(h, "exception_queue"));
    Element sender = child(h, "sender_id", false);
    if (sender != null)
      hdr.setSenderId(agent(sender));
    Element rl = child(h, "recipient_list", false);
    if (rl != null)
    {
      Vector v = new Vector();
      // Only recipient children count; an empty recipient_list still yields a zero-length array,
      // not null.
      for (Node n = rl.getFirstChild(); n != null; n = n.getNextSibling())
        if (n.getNodeType() == Node.ELEMENT_NODE && name(n).equals("recipient"))
          v.addElement(agent((Element) n));
      AQxmlAgent[] a = new AQxmlAgent[v.size()];
      v.copyInto(a);
      hdr.setRecipientList(a);
    }
    return hdr;
  }

  static AQxmlAgent agent(Element e) throws AQxmlException
  {
    // Name and address may be null, and protocol defaults to 0.
    return new AQxmlAgent(text(e, "agent_name"), text(e, "address"), number(e, "protocol", 0));
  }

  AQxmlMessagePropertyList properties(Element body) throws AQxmlException
  {
    AQxmlMessagePropertyList props = new AQxmlMessagePropertyList();
    // oracle_jms_properties is optional; without it, the same children are read from the body
    // itself.
    Element ojp = child(body, "oracle_jms_properties", false);
    if (ojp == null)
      ojp = body;
    props.setMessageType(text(ojp, "type"));
    Element reply = child(ojp, "reply_to", false);
    if (reply != null)
      props.setReplyTo(agent(reply));
    props.setUserId(text(ojp, "userid"));
    props.setAppId(text(ojp, "appid"));
    props.setGroupId(text(ojp, "groupid"));
    props.setGroupSeq(number(ojp, "group_sequence", 0));
    // user_properties is looked for on the body first, then inside the JMS properties element.
    Element up = child(body, "user_properties", false);
    if (up == null)
      up = child(ojp, "user_properties", false);
    for (Node n = up == null ? null : up.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name(n).equals("property"))
        props.user_properties.put(text((Element) n, "name"), typedValue((Element) n));
    return props;
  }

  /** The value of a property or map item: string_value, int_value, ... */
  static Object typedValue(Element e) throws AQxmlException
  {
    // The first child whose name ends in _value decides the type, so later value children are
    // ignored.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      // For example, an int_value child holding 42 gives Integer 42, and leading or trailing
      // spaces are already gone.
      if (n.getNodeType() != Node.ELEMENT_NODE || !name(n).endsWith("_value"))
        continue;
      String type = name(n), v = text((Element) n);
      try
      {
        if (type.equals("string_value")) return v;
        if (type.equals("int_value")) return Integer.valueOf(v.trim());
        if (type.equals("long_value")) return Long.valueOf(v.trim());
        if (type.equals("double_value")) return Double.valueOf(v.trim());
        if (type.equals("float_value")) return Float.valueOf(v.trim());
        if (type.equals("short_value")) return Short.valueOf(v.trim());
        if (type.equals("byte_value")) return Byte.valueOf(v.trim());
        // Boolean.valueOf never throws: any text but "true", in any case, gives false.
        if (type.equals("boolean_value")) return Boolean.valueOf(v.trim());
      }
      catch (NumberFormatException ex)
      {
        // Bad numeric text such as "x" in int_value is reported as 401.
        AQxmlError.throwAQEx(401, "invalid " + type + ": " + v);
      }
      // An unknown suffix such as char_value is reported at once, without looking at further
      // children.
      AQxmlError.throwAQEx(401, "invalid value type: " + type);
    }
    // An element with no _value child at all is reported as 401.
    AQxmlError.throwAQEx(401, "no value in " + name(e));
    return null;
  }

  // ---------------------------------------------------------------------
  // DOM helpers
  // ---------------------------------------------------------------------
  static String name(Node n)
  {
    // Without namespace support the prefix is cut at the first colon, so "aq:message" gives
    // "message". A name with no colon has indexOf -1, which makes substring start at 0 and keep
    // the whole name.
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
  }

  static Element child(Element parent, String name, boolean required) throws AQxmlException
  {
    // Returns the first direct child with that local name; grandchildren are never searched.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && name(n).equals(name))
        return (Element) n;
    // A missing required element is reported as 401 and names both the child and its parent.
    if (required)
      AQxmlError.throwAQEx(401, "missing element " + name + " in " + name(parent));
    return null;
  }

  static String text(Element e)
  {
    // getTextContent joins all descendant text, so an element with children gives their combined,
    // trimmed text.
    return e.getTextContent().trim();
  }

  /** The text of a child element, or null */
  static String text(Element parent, String name) throws AQxmlException
  {
    Element c = child(parent, name, false);
    // An absent child gives null, while a present but empty one gives an empty string.
    return c == null ? null : text(c);
  }

  static int number(Element parent, String name, int dflt) throws AQxmlException
  {
    String v = text(parent, name);
    try
    {
      // Absent or blank text gives the default, so a whitespace-only element counts as blank. " 7
      // " parses as 7 because text already trimmed it; "abc" is reported as 401.
      return v == null || v.length() == 0 ? dflt : Integer.parseInt(v);
    }
    catch (NumberFormatException e)
    {
      AQxmlError.throwAQEx(401, "invalid number in " + name + ": " + v);
      return dflt;
    }
  }
}
