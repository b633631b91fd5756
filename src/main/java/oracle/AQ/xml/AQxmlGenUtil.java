package oracle.AQ.xml;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.JMSException;

import oracle.AQ.AQSignature;
import oracle.jms.AQjmsAgent;
import oracle.jms.AQjmsBytesMessage;
import oracle.jms.AQjmsMapMessage;
import oracle.jms.AQjmsMessage;
import oracle.jms.AQjmsObjectMessage;
import oracle.jms.AQjmsSignature;
import oracle.jms.AQjmsTextMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 *  support routines for  AQxmlGeneration
 */
public class AQxmlGenUtil
{
  /**
   *  Generate XML for an AQjmsMessage.
   *  create the following element under parentNode:
   *  <message>
   *    <message_number></message_number>
   *    <message_header></message_header>
   *    <SIGNATURE></SIGNATURE>
   *  </message>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode where message is created.
   * @param msg_number the AQ sequence number of the message.
   * @return message Node, child of parentNode.
   */
  static Node msg_genXml(AQjmsMessage msg,Document doc, Node parentNode,
			 int msg_number)
  {
    Node message = null; //create message element...
    Node message_number = null;
    Node message_number_text = null;

    // The message element is appended to parentNode before its children are built, so a failure in
    // any later step leaves a partial message in the document.
    AQxmlDebug.trace(4, "AQxmlGenUtil: msg_genXml", "entry");
      
    message = doc.createElement("message");
    parentNode.appendChild(message);
    message_number = doc.createElement("message_number");
    message.appendChild(message_number);
    // The sequence number is written as decimal text, for example 7 becomes "7".
    message_number_text = doc.createTextNode(String.valueOf(msg_number));
    message_number.appendChild(message_number_text);
    //create message_header
    gen_xml_message_header(msg,doc, message);
    // A null signature adds no SIGNATURE element.
    gen_xml_message_signature(msg.getSignature(), doc,message);
    return message;
  }

  /**
   *  generate XML for the message header.
   *  create the following element under parentNode:
   *   <message_header>
   *     <message_id></message_id>
   *     <correlation></correlation>
   *     <expiration></expiration>
   *     <delay></delay>
   *     <priority></priority>
   *     <message_state></message_state>
   *     <sender_id>.. </sender_id>
   *     <exception_queue></exception_queue>
   *   </message_header>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode where message is created.
   */
  static void gen_xml_message_header(AQjmsMessage msg, Document doc,
				     Node parentNode)
  {
    Node message_header = null;

    Node message_id = null;
    Node message_id_text = null;
    Node correlation = null;
    Node correlation_text = null;
    Node expiration = null;
    Node expiration_text = null;
    Node delay = null;
    Node delay_text = null;
    Node priority = null;
    Node priority_text = null;
    Node delivery_count = null;
    Node delivery_count_text = null;
    Node recipient_list = null;
    Node recipient_list_text = null;
    Node message_state = null;
    Node message_state_text = null;
    Node sender_id = null;
    Node sender_id_text = null;
    Node exception_queue = null;
    Node exception_queue_text = null;

    AQjmsAgent sender_id_agent= null;

    String msg_id = null;
    String corr_id = null;
    String exp = null;
    String delay_dt = null;
    String prio = null;
    String msg_state = null;
    String sender_id_str = null;
    String excepq_name = null;
    AQxmlDebug.trace(4, "AQxmlGenUtil: gen_xml_message_header"," entry");

    // message_header is appended before any field is read, so it is present even when every field
    // is missing or a getter fails.
    message_header = doc.createElement("message_header");
    parentNode.appendChild(message_header);
    
    // A JMSException from any getter below ends the header early. Elements appended before it stay
    // under message_header, later ones are skipped, and the exception is only traced.
    try
    {
      msg_id = msg.getJMSMessageID();
      if( msg_id != null)
      {
        message_id = doc.createElement("message_id");
        message_header.appendChild(message_id);
        // Removes the three-character "ID:" prefix, so "ID:4F2A" becomes "4F2A". The id must be at
        // least three characters long, or substring throws StringIndexOutOfBoundsException.
        message_id_text = doc.createTextNode(msg_id.substring("ID:".length()));
        message_id.appendChild(message_id_text);
      }
      corr_id = msg.getJMSCorrelationID();
      if( corr_id != null )
      {
        correlation = doc.createElement("correlation");
        message_header.appendChild(correlation);
        correlation_text = doc.createTextNode(corr_id);
        correlation.appendChild(correlation_text);
      }
      exp = String.valueOf(msg.getJMSExpiration());
      if(exp != null)
      {
        expiration = doc.createElement("expiration");
        message_header.appendChild(expiration);
        expiration_text = doc.createTextNode(exp);
        expiration.appendChild(expiration_text);
      }
      delay_dt = String.valueOf( msg.getStringProperty("JMS_OracleDelay"));
      if(delay_dt != null)
      {
        delay = doc.createElement("delay");
        message_header.appendChild(delay);
        delay_text = doc.createTextNode(delay_dt);
        delay.appendChild(delay_text);
      }
      // getJMSPriority returns an int, so the priority element is always written and needs no
      // presence check.
      prio = String.valueOf( msg.getJMSPriority());
          priority = doc.createElement("priority");
          message_header.appendChild(priority);
          priority_text = doc.createTextNode(prio);
          priority.appendChild(priority_text);
      msg_state = msg.getStringProperty("JMSXState");
      if( msg_state != null)
      {
        message_state = doc.createElement("message_state");
        message_header.appendChild(message_state);
        message_state_text = doc.createTextNode(msg_state);
        message_state.appendChild(message_state_text);
      }
      // SENDER ID...
      sender_id_agent = msg.getSenderID();
      // The sender agent's fields become children of sender_id through genXml.
      if(sender_id_agent != null)
      {
        sender_id = doc.createElement("sender_id");
        message_header.appendChild(sender_id);
        genXml(sender_id_agent,doc, sender_id);
	  }
      // EXCEPTION QUEUE...
      excepq_name = msg.getStringProperty("JMS_OracleExcpQ");
      // exception_queue is written only when the JMS_OracleExcpQ property is set.
      if(excepq_name != null )
      {
        exception_queue = doc.createElement("exception_queue");
        message_header.appendChild(exception_queue);
        exception_queue_text = doc.createTextNode(excepq_name);
        exception_queue.appendChild(exception_queue_text);
      }
    }
    catch(javax.jms.JMSException jms_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlGenUtil.gen_xml_message_header exception: ", jms_ex);
    }
  }

  /**
   *  generate XML for the oracle jms properties.
   *  create the following element under parentNode:
   *  <oracle_jms_properties>
   *    <type></type>
   *    <reply_to>..</reply_to>
   *    <userid></userid>
   *    <appid></appid>
   *    <groupid></groupid>
   *    <group_sequence></group_sequence>
   *    <timestamp></timestamp>
   *    <recv_timestamp></recv_timestamp>
   *  </oracle_jms_properties>
   *
   * @param msg  the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode where message is created
   */
  static void gen_xml_oracle_jms_properties(AQjmsMessage msg, Document doc,
					      Node parentNode)
  {
    Node oracle_jms_props = null;
    Node type = null;
    Node type_text = null;
    Node reply_to = null;
    Node userid = null;
    Node userid_text = null;
    Node appid = null;
    Node appid_text = null;
    Node groupid = null;
    Node groupid_text = null;
    Node group_sequence = null;
    Node group_sequence_text = null;
    Node timestamp = null;
    Node timestamp_text = null;
    Node recv_timestamp = null;
    Node recv_timestamp_text = null;
    AQjmsAgent reply_to_agent = null;
    String reply_to_agent_str = null;

    String type_value = null;
    String userid_value = null;
    String appid_value = null;
    String gpid_value = null;
    String gpsq_value = null;
    String timestp_value = null;
    String recv_timestamp_value = null;
    SimpleDateFormat formatter = null;
    Date time_stamp = null;
    
    AQxmlDebug.trace(4, "AQxmlGenUtil: gen_xml_oracle_jms_properties", "entry");
    // oracle_jms_properties is appended before any property is read, so it is present even when no
    // property is set or a getter throws.
    oracle_jms_props = doc.createElement("oracle_jms_properties");
    parentNode.appendChild(oracle_jms_props);

    try
    {
      type_value = msg.getJMSType();
      if(type_value != null)
      {
        type = doc.createElement("type");
        oracle_jms_props.appendChild(type);
        type_text = doc.createTextNode(type_value);
        type.appendChild(type_text);
      }
      // REPLY TO...
      reply_to_agent = (AQjmsAgent)msg.getJMSReplyTo();
      // The cast above requires the reply-to destination to be an AQjmsAgent. Any other
      // Destination type throws ClassCastException, which the JMSException handler does not catch.
      if(reply_to_agent != null)
      {
        try
        {
          // reply_to is written unless the agent name is a single space and the address is null at
          // the same time.
          if( (!(" ".equals(reply_to_agent.getName()))) || (reply_to_agent.getAddress() != null ))
	      {
            reply_to = doc.createElement("reply_to");
            oracle_jms_props.appendChild(reply_to);
	        genXml(reply_to_agent,doc, reply_to);
	      }
        }
        catch(java.sql.SQLException sql_ex)
        {
          // An SQLException from the agent getters skips only reply_to. The remaining properties
          // are still generated.
          AQxmlDebug.traceEx(3, "AQxmlGenUtil: gen_xml_oracle_jms_properties - sql_ex", sql_ex);
        }
      }
      userid_value = msg.getStringProperty("JMSXUserID");
      if(userid_value != null)
      {
        userid = doc.createElement("userid");
        oracle_jms_props.appendChild(userid);
        userid_text = doc.createTextNode(userid_value);
        userid.appendChild(userid_text);
      }
      appid_value = msg.getStringProperty("JMSXAppID");
      if(appid_value != null)
      {
        appid = doc.createElement("appid");
        oracle_jms_props.appendChild(appid);
        appid_text = doc.createTextNode(appid_value);
        appid.appendChild(appid_text);
      }
      gpid_value = msg.getStringProperty("JMSXGroupID");
      if( gpid_value != null)
      {
        groupid = doc.createElement("groupid");
        oracle_jms_props.appendChild(groupid);
        groupid_text = doc.createTextNode(gpid_value);
        groupid.appendChild(groupid_text);
      }
      gpsq_value = msg.getStringProperty("JMSXGroupSeq");
      if(gpsq_value != null)
      {
        group_sequence = doc.createElement("group_sequence");
        oracle_jms_props.appendChild(group_sequence);
        group_sequence_text = doc.createTextNode(gpsq_value);
        group_sequence.appendChild(group_sequence_text);
      }
      // One formatter serves both timestamp and recv_timestamp, so both share this pattern and the
      // JVM's default time zone and locale.
      formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
      AQxmlDebug.println("JMS timestamp: "+ msg.getJMSTimestamp());
      // getJMSTimestamp is milliseconds since the epoch. Date takes the same unit, so the value
      // needs no conversion.
      time_stamp = new Date(msg.getJMSTimestamp());
      timestp_value = formatter.format(time_stamp); 
      if(timestp_value != null)
      {
        timestamp = doc.createElement("timestamp");
        oracle_jms_props.appendChild(timestamp);
        timestamp_text = doc.createTextNode(timestp_value);
        timestamp.appendChild(timestamp_text);
      }
      // The string form of JMSXRecvTimestamp only tests whether the property is present. The text
      // written comes from the long value, formatted like timestamp.
      recv_timestamp_value = msg.getStringProperty("JMSXRecvTimestamp");
      if(recv_timestamp_value != null)
      {
        AQxmlDebug.println("JMS recv timestamp: "+ msg.getLongProperty("JMSXRecvTimestamp"));
        time_stamp = new Date( msg.getLongProperty("JMSXRecvTimestamp"));
        recv_timestamp_value = formatter.format(time_stamp);
        recv_timestamp = doc.createElement("recv_timestamp");
        oracle_jms_props.appendChild(recv_timestamp);
        recv_timestamp_text = doc.createTextNode(recv_timestamp_value);
        recv_timestamp.appendChild(recv_timestamp_text);
      }
    }
    catch(javax.jms.JMSException jms_ex)
    {
	  AQxmlDebug.println("JMS Exception in oracle jms properties");
      // A JMSException ends the remaining properties. Elements already appended are kept.
      AQxmlDebug.traceEx(3, "AQxmlGenUtil: gen_xml_oracle_jms_properties", jms_ex);
    }
  }

  /**
   *  generate XML for the user properties.
   *  create the following element under parentNode:
   *  <user_properties>
   *    <property>
   *      <name></name>
   *      <string_value></string_value>
   *    </property>..
   * </user_properties>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode where message is created
   */
  static void gen_xml_user_properties(AQjmsMessage msg, Document doc,
					Node parentNode)
  {
    Node user_properties = null;
    Node property = null;
    Node property_attr = null;
    Node name = null;
    Node name_text = null;
    Node value = null;
    Node value_text = null;
    Enumeration nm = null;
    Object val = null;
    String val_attr = null;
    String prop_name = null;
    Hashtable msg_properties = null;
    AQxmlDebug.trace(4, "AQxmlGenUtil: gen_xml_user_properties", "entry");
    try
    {
      nm = msg.getUserPropertyNames();
      while(nm.hasMoreElements())
	{
	  // user_properties is created on the first property name, so a message with no user
	  // properties gets no user_properties element at all.
	  if(user_properties == null)
	  {
	    user_properties = doc.createElement("user_properties");
	    parentNode.appendChild(user_properties);
	  }
	  property = doc.createElement("property");
	  user_properties.appendChild(property);
	  name = doc.createElement("name");
	  property.appendChild(name);
	  // Property names are cast to String. Each name is read exactly once per loop pass, together
	  // with its property element.
	  prop_name = (String)nm.nextElement();
	  name_text = doc.createTextNode(prop_name);
	  name.appendChild(name_text);
	  val = msg.getObjectProperty(prop_name);
	  // The element name follows the runtime type of the value. genXmlMapPayload uses the same
	  // type-to-tag chain, so keep the two in step.
	  if(val instanceof String)
	  {
	    value = doc.createElement("string_value");
	  }
	  else if( val instanceof Integer)
	  {
	    value = doc.createElement("int_value");
	  }
	  else if( val instanceof Long)
	  {
	    value = doc.createElement("long_value");
	  }
	  else if( val instanceof Double)
	  {
	    value = doc.createElement("double_value");
	  }
	  else if( val instanceof Boolean)
	  {
	    value = doc.createElement("boolean_value");
	  }
	  else if( val instanceof Float)
	  {
	    value = doc.createElement("float_value");
	  }
	  else if( val instanceof Short)
	  {
	    value = doc.createElement("short_value");
	  }
	  else if( val instanceof Byte)
	  {
	    value = doc.createElement("byte_value");
	  }
	  property.appendChild(value);
	  // The text is the value's toString, for example Integer 42 gives "42" and Boolean true gives
	  // "true".
	  value_text = doc.createTextNode( val.toString() );
	  value.appendChild(value_text);
	}
    }
    catch(javax.jms.JMSException jms_ex)
    {
      // A JMSException ends the loop. Properties already written stay in the document.
      AQxmlDebug.traceEx(3, "AQxmlGenUtil: gen_xml_user_properties", jms_ex);
    }
  }


  /* GENERATE XML DATA FOR VARIOUS MESSAGE TYPES */

  /**
   *  generate XML for a JMS bytes message.
   *
   *   <jms_bytes_message>
   *    XML for oracle_jms_properties
   *    XML for user_properties
   *    <bytes_data>hex-encoded payload retrieved by method getBytesData</bytes_data>
   *   </jms_bytes_message>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   * @param msg_number the AQ sequence number of the message.
   */
  static void genXmlJmsBytesMessage(Object msg, Document doc,
				      Node parentNode, int msg_number)
  {
    Node message_payload = null;
    Node bytes_message = null;
    Node bytes_message_text = null;
    Node message = null;
    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlJmsBytesMessage:", " entry");

    // create message element and header information
    message = msg_genXml((AQjmsMessage)msg,doc, parentNode, msg_number);

    message_payload = doc.createElement("message_payload");
    message.appendChild(message_payload);
    bytes_message = doc.createElement("jms_bytes_message");
    message_payload.appendChild(bytes_message);
    // The call order fixes the child order: oracle_jms_properties, then user_properties (when
    // present), then the payload element.
    gen_xml_oracle_jms_properties((AQjmsMessage)msg,doc, bytes_message);
    gen_xml_user_properties((AQjmsMessage)msg,doc, bytes_message);
    genXmlBytesPayload((AQjmsBytesMessage)msg,doc, bytes_message);    
  }

  /**
   *  generate XML for a JMS object message.
   *
   *   <jms_object_message>
   *    XML for oracle_jms_properties
   *    XML for user_properties
   *    <ser_object_data>hex-encoded payload retrieved by method getBytesData</ser_object_data>
   *   </jms_object_message>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   * @param msg_number the AQ sequence number of the message.
   */
  static void genXmlJmsObjectMessage(Object msg, Document doc,
				       Node parentNode, int msg_number) 
  {
    Node message_payload = null;
    Node object_message = null;
    Node object_message_text = null;
    Node message = null;

    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlJmsObjectMessage:", " entry");
    message = msg_genXml((AQjmsMessage)msg,doc, parentNode, msg_number);
 
     message_payload = doc.createElement("message_payload");
    message.appendChild(message_payload);
    object_message = doc.createElement("jms_object_message");
    message_payload.appendChild(object_message);
    // Same child order as the bytes message, with ser_object_data as the payload element.
    gen_xml_oracle_jms_properties((AQjmsMessage)msg,doc, object_message);
    gen_xml_user_properties((AQjmsMessage)msg,doc, object_message);
    genXmlObjectPayload((AQjmsObjectMessage)msg,doc, object_message);
    
  }

  /**
   *  generate XML for a JMS Map message.
   * 
   *  <jms_map_message>
   *    XML for oracle_jms_properties
   *    XML for user_properties
   *    XML for map_data
   *  </jms_map_message>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   * @param msg_number the AQ sequence number of the message.
   */
  static void genXmlJmsMapMessage(Object msg, Document doc,
				    Node parentNode, int msg_number)
  {
    Node payload_node = null;
    Node map_message_node = null;
    Node map_message_text = null;
    Node message = null;

    AQxmlDebug.trace(5, "genXmlJmsMapMessage", "entry");

    message = msg_genXml((AQjmsMessage)msg,doc, parentNode, msg_number);
    payload_node = doc.createElement("message_payload");
    message.appendChild(payload_node);
    map_message_node = doc.createElement("jms_map_message");
    payload_node.appendChild(map_message_node);
    // Same child order as the bytes message, with map_data as the payload element.
    gen_xml_oracle_jms_properties((AQjmsMessage)msg,doc, map_message_node);
    gen_xml_user_properties((AQjmsMessage)msg,doc, map_message_node);
    genXmlMapPayload((AQjmsMapMessage)msg,doc, map_message_node);
  }

  /**
   *  generate XML for a JMS Text message.
   * 
   *  <jms_text_message>
   *    oracle_jms_properties
   *    user_properties
   *   <text_data>text retrieved by method getText</text_data>
   *   </jms_text_message>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   * @param msg_number the AQ sequence number of the message.
   */
  static void genXmlJmsTextMessage(Object msg, Document doc,
				     Node parentNode, int msg_number)
  {

    Node message_payload = null;
    Node text_message = null;
    Node text_message_text = null;
    Node message = null;

    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlJmsTextMessage", "entry");
    message = msg_genXml((AQjmsMessage)msg,doc, parentNode, msg_number);
    message_payload = doc.createElement("message_payload");
    message.appendChild(message_payload);
    text_message = doc.createElement("jms_text_message");
    message_payload.appendChild(text_message);
    // Same child order as the bytes message, with text_data as the payload element.
    gen_xml_oracle_jms_properties((AQjmsMessage)msg,doc, text_message);
    gen_xml_user_properties((AQjmsMessage)msg,doc, text_message);
    genXmlTextPayload((AQjmsTextMessage)msg,doc, text_message);
  }


  /**
   *  generate XML for the text_payload
   * 
   * <text_data></text_data>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   */
  static void genXmlTextPayload(AQjmsTextMessage msg, Document doc, Node parentNode)
  {
    Node text_data = null;
    Node text_data_text = null;
    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlTextPayload", "entry");
    try
    {
      // text_data is appended before getText is called, so it may stay empty if getText throws.
      text_data = doc.createElement("text_data");
      parentNode.appendChild(text_data);
      text_data_text = doc.createTextNode( msg.getText());
      text_data.appendChild(text_data_text);
    }
    catch(javax.jms.JMSException jms_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlGenUtil:genxmlTextPayload", jms_ex);
    }
  }


  /**
   *  generate XML for the map_data.
   * 
   * <map_data>
   *   <item>
   *     <name></name>
   *     <string_value>
   *     </string_value>..
   *   </item> ..
   * </map_data>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   */
  static void genXmlMapPayload(AQjmsMapMessage msg, Document doc,
				 Node parentNode)
  {
    Node map_data = null;
    Enumeration nm = null;
    Node item = null;
    Node name = null;
    Node name_text = null;
    Node value = null;
    Node value_text = null;
    Object val = null;
    String val_attr = null;
    String prop_name = null;
    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlMapPayload", " entry");
    // Unlike user_properties, map_data is always appended, even for a map with no entries.
    map_data = doc.createElement("map_data");
    parentNode.appendChild(map_data);

    try
    {
	nm = msg.getMapNames();
    }
    catch(javax.jms.JMSException jms_ex)
    {
	// If getMapNames throws, only a trace is written and the method goes on to the loop.
	AQxmlDebug.traceEx(3, "AQxmlGenUtil: genXmlMapPayload-ex1:", jms_ex);
    }
    while(nm.hasMoreElements())
	{
		item = doc.createElement("item");
		map_data.appendChild(item);
		name = doc.createElement("name");
		item.appendChild(name);
		prop_name = (String)nm.nextElement();
		name_text = doc.createTextNode(prop_name);
		name.appendChild(name_text);

		try
		{
			val = msg.getObject(prop_name);
		}
		catch(javax.jms.JMSException jms_ex)
		{
				AQxmlDebug.traceEx(3, "AQxmlGenUtil: genXmlMapPayload-ex2", jms_ex);
		}
		// Map items use the same type-to-tag mapping as gen_xml_user_properties.
		if(val instanceof String)
		{
			value = doc.createElement("string_value");
		}
		else if( val instanceof Integer)
		{
			value = doc.createElement("int_value");
		}
		else if( val instanceof Long)
		{
			value = doc.createElement("long_value");
		}
		else if( val instanceof Double)
		{
			value = doc.createElement("double_value");
		}
		else if( val instanceof Boolean)
		{
			value = doc.createElement("boolean_value");
		}
		else if( val instanceof Float)
		{
			value = doc.createElement("float_value");
		}
		else if( val instanceof Short)
		{
			value = doc.createElement("short_value");
		}
		else if( val instanceof Byte)
		{
			value = doc.createElement("byte_value");
		}
		else
		{
			continue;
		}
		item.appendChild(value);
		value_text = doc.createTextNode(val.toString());
		value.appendChild(value_text);
	}
  }

  /**
   *  generate XML for the bytes_data.
   * 
   * <bytes_data>hex-encoded payload retrieved by method getBytesData</bytes_data>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   */
  static void genXmlBytesPayload(AQjmsBytesMessage msg, Document doc,
				   Node parentNode)
  {
    Node bytes_data = null;
    Node CDATA_Data = null;
    String cdata_string =null;

    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlBytesPayload", " entry");

    // A null payload leaves out bytes_data entirely. A zero-length array still produces the
    // element.
    if(msg.getBytesData() != null)
    {
      bytes_data = doc.createElement("bytes_data");
      parentNode.appendChild(bytes_data);
      // The byte array is turned into element text by AQxmlRawMessage.bArray2String.
      cdata_string = AQxmlRawMessage.bArray2String( msg.getBytesData());
      CDATA_Data = doc.createTextNode( cdata_string );
      bytes_data.appendChild( CDATA_Data);
    }
  }

  /**
   *  generate XML for the object data.
   * 
   * <ser_object_data>hex-encoded payload retrieved by method getBytesData</ser_object_data>
   *
   * @param msg the message.
   * @param doc the DOM Document where the XML message will be created.
   * @param parentNode the parentNode of the message.
   */
  static void genXmlObjectPayload (AQjmsObjectMessage msg, Document doc,
				     Node parentNode)
  {
    Node object_data = null;
    Node CDATA_Data = null;
    String cdata_string =null;

    AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlObjectPayload", " entry");

    // A null payload leaves out ser_object_data entirely.
    if(msg.getBytesData() != null)
    {
	AQxmlDebug.trace(4, "AQxmlGenUtil: genXmlObjectPayload", "bytes len: " + msg.getBytesData().length);
	object_data = doc.createElement("ser_object_data");
	parentNode.appendChild( object_data );

	cdata_string = AQxmlRawMessage.bArray2String( msg.getBytesData());
	CDATA_Data = doc.createTextNode( cdata_string );
	object_data.appendChild( CDATA_Data );
    }
  }

  //generate XML for AQjmsAgent (including AQAgent and reply_to Agent)
  public static void genXml(AQjmsAgent ag, Document doc, Node parentNode)
  {
    Node name = null;
    Text name_text = null;
    Node addr = null;
    Text addr_text = null;
    Node prot = null;
    Text prot_text = null;

    AQxmlDebug.trace(4, "AQxmlGenUtil: genXml(jmsagent)", " entry");
    // Each agent field has its own try block, so an SQLException from one getter does not stop the
    // others. These exceptions are dropped without tracing.
    try
    {
        // agent_name, address and protocol are appended in this order, each only when present.
        if(ag.getName() != null)
          {
            name_text = doc.createTextNode(ag.getName());
            name = doc.createElement("agent_name");
            parentNode.appendChild(name);
            name.appendChild(name_text);
            AQxmlDebug.trace(5, "AQxmlGenUtil: genXml(jmsagent)", "agtname: "+ag.getName());
          }
    }
    catch (SQLException sql_ex) {}
    try
    {
        if(ag.getAddress() != null)
        {
          addr_text = doc.createTextNode(ag.getAddress());
          addr = doc.createElement("address");
          parentNode.appendChild(addr);
          addr.appendChild(addr_text);
          AQxmlDebug.trace(5, "AQxmlGenUtil: genXml(jmsagent)", "agtaddr: "+ag.getAddress());
        }
    }
    catch (SQLException sql_ex) {}
    try
    {
        // A protocol of 0 counts as not set, and no protocol element is written.
        if(ag.getProtocol() != 0)
        {
          prot_text = doc.createTextNode(String.valueOf(ag.getProtocol()));
          prot = doc.createElement("protocol");
          parentNode.appendChild(prot);
          prot.appendChild(prot_text);
          AQxmlDebug.trace(5, "AQxmlGenUtil: genXml(jmsagent)", "agtprot: "+ag.getProtocol());
        }
    }
    catch (SQLException sql_ex) {}

  }
  
  /**
   * Builds a SIGNATURE element under parentNode. SIGNEDINFO is created by whichever of canalgo,
   * sigalgo, digalgo or digval is non-null first, and REFERENCE by the first of digalgo or digval.
   * The siginfo and refinfo flags make sure each is created only once. If every field is null, an
   * empty SIGNATURE element is still appended. A null sign adds nothing.
   */
  static void gen_xml_message_signature(AQjmsSignature sign, Document doc, Node parentNode)
  {
	if(sign != null)
	{
    	Node SignatureNode;
		SignatureNode = doc.createElement("SIGNATURE");
    	parentNode.appendChild(SignatureNode);
		Node SignInfoNode = null;
		Node CanalgoNode;
		Node SigalgoNode;
		Node ReferenceNode = null;
		Node DigalgoNode;
		Node DigvalNode;
		Node SigvalNode;
    	try
		{
			boolean siginfo = false;
			// sign must be an AQSignature at run time, or this cast throws ClassCastException.
			String canalgo = ((AQSignature)sign).getCanalgo();
			if(canalgo != null)
			{
				//start a new SignedInfo...
				siginfo = true;
				SignInfoNode = doc.createElement("SIGNEDINFO");
				SignatureNode.appendChild(SignInfoNode);
	
				CanalgoNode = doc.createElement("CANONICALIZATIONMETHOD");	
				((Element) CanalgoNode).setAttribute("algorithm", canalgo);
				SignInfoNode.appendChild(CanalgoNode);				
			}
			String sigalgo = ((AQSignature)sign).getSigalgo();
			if(sigalgo != null)
			{
				// A SIGNEDINFO already started for canalgo is reused here, so both methods end up
				// under one SIGNEDINFO.
				if(!siginfo)
				{
					//start a new SignedInfo...
					SignInfoNode = doc.createElement("SIGNEDINFO");
					SignatureNode.appendChild(SignInfoNode);
					siginfo = true;				
				}
				SigalgoNode = doc.createElement("SIGNATUREMETHOD");
				((Element) SigalgoNode).setAttribute("algorithm", sigalgo);
				SignInfoNode.appendChild(SigalgoNode);	
			}
			String digalgo = ((AQSignature)sign).getDigalgo();
			boolean refinfo = false;
			// REFERENCE always sits inside SIGNEDINFO, so SIGNEDINFO is created first if no
			// earlier field did it.
			if(digalgo != null)
			{
				//start a new Reference...
				if(!siginfo)
				{
					//start a new SignedInfo...
					SignInfoNode = doc.createElement("SIGNEDINFO");
					SignatureNode.appendChild(SignInfoNode);
					siginfo = true;				
				}	
				ReferenceNode = doc.createElement("REFERENCE");
				SignInfoNode.appendChild(ReferenceNode);
				refinfo = true;
				DigalgoNode = doc.createElement("DIGESTMETHOD");
				((Element) DigalgoNode).setAttribute("algorithm", digalgo);
				ReferenceNode.appendChild(DigalgoNode);
			}

			byte[] digval = ((AQSignature)sign).getDigval();
			if(digval != null)
			{
				if(!siginfo)
				{
					//start a new SignedInfo...
					SignInfoNode = doc.createElement("SIGNEDINFO");
					SignatureNode.appendChild(SignInfoNode);
					siginfo = true;				
				}	
				// Reuses the REFERENCE created for digalgo, so DIGESTMETHOD and DIGESTVALUE share
				// one REFERENCE.
				if(!refinfo)
				{
					//start a new Reference...
					ReferenceNode = doc.createElement("REFERENCE");
					SignInfoNode.appendChild(ReferenceNode);
					refinfo = true;
				}
				DigvalNode = doc.createElement("DIGESTVALUE");
				String hexString = AQxmlRawMessage.bArray2String(digval);
				Node rawData = doc.createTextNode(hexString);
				DigvalNode.appendChild(rawData);
				ReferenceNode.appendChild(DigvalNode);
			}
			byte[] sigval = ((AQSignature)sign).getSignature();
			// SIGNATUREVALUE is a direct child of SIGNATURE, appended after any SIGNEDINFO, and
			// needs no SIGNEDINFO of its own.
			if(sigval != null)
			{
				SigvalNode = doc.createElement("SIGNATUREVALUE");
				String hexString = AQxmlRawMessage.bArray2String(sigval);
				Node rawData = doc.createTextNode(hexString);
				SigvalNode.appendChild(rawData);
				SignatureNode.appendChild(SigvalNode);
			}

		}
		catch( SQLException jms_ex)
		{
			// An SQLException from any getter stops the signature where it is. Children appended
			// so far stay in the document.
			AQxmlDebug.traceEx(3, "AQxmlGenUtil.gen_xml_message_signature-ex1", jms_ex);
		}
	}
  }
  
}
