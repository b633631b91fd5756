/*
 * Holds the JMS properties of one message as plain fields with getters and setters.
 */
package oracle.AQ.xml;

import java.util.Date;
import java.util.Hashtable;

/** The JMS properties of a message: type, reply-to, user, application, group, receive time and user properties. */
public class AQxmlMessagePropertyList
{
  String     message_type;
  AQxmlAgent reply_to;
  String     userid;
  String     appid;
  String     groupid;
  /**
   * The group sequence is 0 until it is set.
   */
  int        groupseq;
  Date       recv_time;
  /**
   * Starts as an empty Hashtable, so it is never null, and like every Hashtable it takes no null
   * keys or values.
   */
  Hashtable  user_properties = new Hashtable();

  public String getMessageType() { return message_type; }
  public void setMessageType(String type) { message_type = type; }
  public AQxmlAgent getReplyTo() { return reply_to; }
  public void setReplyTo(AQxmlAgent agent) { reply_to = agent; }
  public String getUserId() { return userid; }
  public void setUserId(String id) { userid = id; }
  public String getAppId() { return appid; }
  public void setAppId(String id) { appid = id; }
  public String getGroupId() { return groupid; }
  public void setGroupId(String id) { groupid = id; }
  public int getGroupSeq() { return groupseq; }
  public void setGroupSeq(int seq) { groupseq = seq; }
}
