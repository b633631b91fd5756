package oracle.jms;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.TextMessage;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.util.RepConversion;
import oracle.sql.CLOB;
import oracle.sql.CustomDatumFactory;

/**
 * A TextMessage is used to send a message containing a <CODE>String</CODE>.
 * Its message body contains a single <CODE>String</CODE>.
 * It inherits <CODE>AQjmsMessage</CODE> and adds a text message body.
 *
 */
public class AQjmsTextMessage extends AQjmsMessage implements TextMessage {
  // text body of the message and its database container
  String text_data;
  AQjmsTextMessage_C text_msg_cont;

  /** constructs an AQjmsTextMessage
   */
  public AQjmsTextMessage() throws JMSException
  {
    text_data = null;
    
    try
    {
      text_msg_cont = new AQjmsTextMessage_C();
      // The container's header is the message's own header_ext.
      text_msg_cont.setHeader(this.header_ext);
    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
  }

  /** constructs an AQjmsTextMessage from a message container
   */
  AQjmsTextMessage(AQjmsTextMessage_C msg_cont, OracleConnection db_conn)
              throws JMSException
  {
    try 
    {
      text_msg_cont = msg_cont;
      this.header_ext = msg_cont.getHeader();
      
      readTextMessageContainer();
      
    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
  }

  /** Clear out the message body. Clearing a message's body does
      not clear its header values or property entries.

      If this message body was read-only, calling this method leaves
      the messsage body in its write-only default.
  */
  @Override 
  public void clearBody() throws JMSException
  {
    text_data = null;
    setAccessMode(2);
    setPropReadOnly(false);
  }

  /** Clear the properties of this message.
      Properties are removed whether they were set by
      calling methods in the JMS API or were property names
      or values encapsulated in this message implementation. 

      The message body remains unchanged.
  */
  @Override 
  public void clearProperties() throws JMSException
  {
    super.clearProperties();
    try 
    {
      // This re-attaches header_ext to the container after the superclass has cleared the
      // properties.
      if (text_msg_cont != null)
        text_msg_cont.setHeader(this.header_ext);
    } 
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    }
  }

  AQjmsTextMessage_C getMessageCont()
  {
    return text_msg_cont;
  }

  /** Get the <CODE>String</CODE> containing this message's data.
   *  The default value is null;
   */
  public String getText() throws JMSException
  {
    return text_data;
  }

  // copy the header and the text of this message into the message container
  void populateTextMessageContainer(OracleConnection db_conn)
  throws JMSException
  {
    String str_data = null;
    int    text_len = 0;
    CLOB   text_lob = null;
    int    slen = 0;
    AQjmsOracleDebug.trace(4, "AQjmsTextMessage.populateTextMessageContainer", "entry");
    
    try
    {
      text_msg_cont.setHeader(this.header_ext);
      text_msg_cont.setHeader(this.header_ext);
      str_data = getText();
      if (str_data != null)
        text_len = str_data.length ();

      AQjmsOracleDebug.trace(5, "AQjmsTextMessage.populateTextMessageContainer", "text_len: " + text_len);
 
      // Up to 4000 characters are stored inline; for example, 4000 goes to the VARCHAR slot and
      // 4001 does not. Longer text leaves the inline slot null and is written to the CLOB later by
      // write_lob. Null text stores length 0 and a null string.
      if (text_len > 4000)
      {
        text_msg_cont.setTextLen(new Integer(text_len));
        text_msg_cont.setTextVc(null);
        text_lob = CLOB.empty_lob();
        text_msg_cont.setTextLob(text_lob);
      }
      else 
      {
        text_msg_cont.setTextLen(new Integer(text_len));
        text_msg_cont.setTextVc(str_data);
        text_msg_cont.setTextLob(null);
       
      }

    }
    catch (SQLException sql_ex)
    {
      throw new AQjmsException(sql_ex);
    } 
   
    AQjmsOracleDebug.trace(4, "AQjmsTextMessage.populateTextMessageContainer", "exit");
  }

  // set the contents for a TextMessage from the data coming from the 
  // database
  void readTextMessageContainer() 
  throws JMSException
  {
    String str_data = null;
    int    text_len = 0;
    int    slen = 0;

    CLOB   text_lob = null;
    AQjmsOracleDebug.trace(4, 
                           "AQjmsTextMessage.readTextMessageContainer", 
                           "entry");
    
    try
    {
      text_len = text_msg_cont.getTextLen();
      AQjmsOracleDebug.trace(5, 
                             "AQjmsTextMessage.readTextMessageContainer", 
                             "text_len: " + text_len);
 
      // This must use the same 4000 split as populateTextMessageContainer. A missing LOB yields
      // null text.
      if (text_len > 4000)
      {
        text_lob = text_msg_cont.getTextLob();
        if (text_lob != null)
          str_data = text_lob.getSubString(1, text_len);
        
        text_data = str_data;
      }
      else 
      {
        str_data = text_msg_cont.getTextVc();
        text_data = str_data;
      }

    }
    catch (SQLException sql_ex)
    {
      AQjmsOracleDebug.traceEx(3, 
                               "AQjmsTextMessage.readTextMessageContainer", 
                               sql_ex);
      throw new AQjmsException(sql_ex);
    } 
   
    AQjmsOracleDebug.trace(4, 
                           "AQjmsTextMessage.readTextMessageContainer", "exit");
  }

  /** Set the <CODE>String</CODE> containing this message's data.
   */
  public void setText(String text) throws JMSException
  {
    Integer len = null;

    if (isBodyReadOnly())
    {
      AQjmsError.throwMsgNotWriteableEx(163);
    }
    else
    {
      text_data = text;
    }
  }

  //  write the text into the CLOB of the stored message when it is
  //  longer than 4000 characters
  void write_lob(java.sql.Connection db_conn, String q_table, byte[] msg_id)
              throws JMSException
  { 
    String str_data = null;
    int text_len = 0;
    CLOB text_lob = null;
    long slen = 0;
    OracleCallableStatement lob_stmt = null;
    ResultSet rset = null;
    AQjmsTextMessage_C text_msg_c;
    int num_loops = 0;
    int lc_size = 0;
    int  pos = 0;
    String buf = null;

    try
    {
      str_data = getText();
      if (str_data != null)
        text_len = str_data.length ();

      AQjmsOracleDebug.trace(5, "AQjmsTextMessage.write_blob", "text_len: " + text_len);
 
      // make sure q_table is not null
      if (q_table == null)
      {
        AQjmsOracleDebug.trace(1, "AQjmsTextMessage.write_lob", "Internal error - qtable is null");
        AQjmsError.throwEx(122,
              "qtable is null");
      }
      if (text_len > 4000)
      {
        CustomDatumFactory payload_fact =
            AQjmsTextMessage_C.getFactory();
        AQjmsOracleDebug.trace(4,
                                "AQjmsTextMessage.write_lob", "msg_id: " +
                                RepConversion.bArray2String(msg_id));

        lob_stmt = (OracleCallableStatement)
            db_conn.prepareCall("SELECT user_data FROM " +
                                 q_table + " where msgid = ?");
        // The stored row is found by binding the message id; the CLOB locator comes from its
        // payload.
        lob_stmt.setBytes(1, msg_id);
        rset = lob_stmt.executeQuery();
        if (rset.next())
        {
          AQjmsOracleDebug.trace(4,
                                  "AQjmsTextMessage.write_lob", "found the msg");
          text_msg_c = (AQjmsTextMessage_C)
              ((OracleResultSet)rset).getCustomDatum(1, payload_fact);
          text_lob = text_msg_c.getTextLob();
        }

        // A missing row or a null LOB fails with error 122.
        if (text_lob == null)
        {
          AQjmsOracleDebug.trace(1,
                                "AQjmsTextMessage.write_lob", 
                                "Internal error - text_lob is null");
          AQjmsError.throwEx(122, "text_lob is null");
        }

        // The whole string is written starting at CLOB position 1.
        slen = text_lob.putString(1, str_data);

        try 
        {
          lob_stmt.close();
        }
        catch (Exception ex)
        {
        }
      }  
    }
    catch (SQLException sql_ex)
    {
      // lob_stmt can still be null if the failure happened before prepareCall. The resulting
      // exception is swallowed, so the SQLException is still reported.
      try 
      {
        lob_stmt.close();
      }
      catch (Exception ex)
      {
      }
      AQjmsOracleDebug.traceEx(3, "AQjmsTextMessage.write_lob", sql_ex);
      throw new AQjmsException(sql_ex);
    } 
   
    AQjmsOracleDebug.trace(4, "AQjmsTextMessage.write_lob", "exit");
  }
}
