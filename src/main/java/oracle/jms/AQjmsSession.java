package oracle.jms;

import java.io.Serializable;
import java.net.InetAddress;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import oracle.AQ.AQDriverManager;
import oracle.AQ.AQException;
import oracle.AQ.AQOracleAdmin;
import oracle.AQ.AQOracleAgent;
import oracle.AQ.AQOracleQueue;
import oracle.AQ.AQOracleQueueTable;
import oracle.AQ.AQOracleSession;
import oracle.AQ.AQQueueTable;
import oracle.AQ.AQQueueTableProperty;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;

/**
 * One session serves both queue and topic operations. sess_type records which of the two it was
 * created for.
 */
public class      AQjmsSession    implements QueueSession, 
                                                   TopicSession
{

/**
 * Default close check interval. setCloseCheckInterval accepts values of 30 and above.
 */
int     cl_check_interval = 120;        /*listener close check interval */

  AQjmsConnection  jms_conn;
  int             ack_mode;
  boolean         transacted;



  int sess_type;
  private CallableStatement rems_stmt;       /* remove subscriber callable stmt */
  private CallableStatement adds_stmt;       /* add subscriber callable stmt */
  private CallableStatement alts_stmt;       /* alter subscriber callable stmt */
  private CallableStatement bind_stmt;      /* bind agent callable stmt */  
  private CallableStatement ubnd_stmt;      /* unbind agent callable stmt */  

  // list of producers and consumers/subscribers created by this session 
  private Hashtable       prod_list;
  private Hashtable       cons_list;
  private Hashtable       qbrowser_list;
  private Hashtable       tbrowser_list;
  /**
   * Set by close() without holding the session lock, so it is volatile for other threads.
   */
  private volatile boolean close_in_progress;

  // single queue browser that is cached in the session 
  private QueueBrowser        queue_browser;

  // stores a reference to the Listener 
  private MessageListener         privileged_listener;

  /**
   * Raw native handle values read from the connection's access properties. They are meaningful
   * only to ociinit and ocifrctx.
   */
  long           oci_env_handle;
  long           oci_err_handle;
  long           oci_svc_handle;
  long           oci_aq_cntxt;
  /**
   * Compared against 8200 by is82compatible(), which decides every statement's parameter list.
   */
  short          dbversion;


/* oracle callable statements for the different message types */
OracleCallableStatement st_text = null;
OracleCallableStatement st_bytes = null;
OracleCallableStatement st_map = null;
OracleCallableStatement st_stream = null;
OracleCallableStatement st_object = null;
OracleCallableStatement st_adt = null;
OracleCallableStatement st_adt_rep = null;

/****** register/unregister queries **************/
OracleCallableStatement reg_stmt = null;
OracleCallableStatement unreg_stmt = null;
OracleCallableStatement deq_stmt = null;


/** db connection **/
Connection db_conn = null;

/* flag to turn on deq store caching */
boolean cache_deq_stmt = false;

/* variable to track loading of the library */
static boolean loaded_library = false;

/* event listener used by the session message listener */
private AQjmsEventListener evtListener;


AQjmsSession                            (AQjmsConnection jms_conn, 
                                         int ack_mode, 
                                         boolean transacted,
                                         int type           )
                                         throws JMSException
{

  // initialize with passed values
  this.jms_conn = jms_conn;
  this.ack_mode = ack_mode;
  this.transacted = transacted;


  /**create db connection or reuse the same if not required**/
  if(jms_conn.created_pool || jms_conn.cpool!=null)
     {
     try
     {
     // A session built on a pool gets its own connection with auto-commit off. commit() and
     // rollback() on this session then control exactly the work done through it.
     db_conn = jms_conn.cpool.getConnection();
        db_conn.setAutoCommit(false);
        dbversion = ((oracle.jdbc.driver.OracleConnection)db_conn).getVersionNumber();
     }
     catch (SQLException sql_ex)
     {
       AQjmsOracleDebug.traceEx(3,"AQjmsSession constructor", sql_ex);
       throw new AQjmsException(sql_ex);
     }
     }
  else
     {
    // Without a pool the session shares the connection's single database connection and its
    // version. Transactions of all such sessions therefore share one connection.
    db_conn = jms_conn.db_conn;
        dbversion = jms_conn.dbversion;
     }

  rems_stmt = null;
  adds_stmt = null;
  alts_stmt = null;
  bind_stmt = null;
  ubnd_stmt = null;


  // Only 10 and 20 are accepted. Throughout this class 10 marks queue destinations and consumers,
  // and 20 marks topic ones.
  if ((type == 10) ||
      (type == 20)   )
  {
     sess_type = type;
  }
  else                     // neither a Queue nor a Topic type 
  {
    AQjmsOracleDebug.trace(1,"AQjmsSession.constructor1", "Invalid type - not a Queue or Topic");
    AQjmsError.throwEx(122, "invalid type");
  }
  this.prod_list  = new Hashtable();
  this.cons_list  = new Hashtable();
  this.qbrowser_list  = new Hashtable();
  this.tbrowser_list  = new Hashtable();
  this.close_in_progress = false;
  this.queue_browser = null;
  this.privileged_listener = null;
  this.cache_deq_stmt = false;

   String drv = jms_conn.getDriver();
   if(drv!=null)
   {
    AQjmsOracleDebug.trace(3,"AQjmsSession.constructor1", "oci enabled = "+AQDriverManager.isOciAQEnabled());
        // The native notification context is set up only for an OCI driver with OCI AQ enabled.
        // For any other driver it stays 0, which closeSessionResources treats as nothing to free.
        if((drv.equalsIgnoreCase("oci8") || drv.equalsIgnoreCase("oci")) && AQDriverManager.isOciAQEnabled())
        {
        this.getOCIHandles();
   AQjmsOracleDebug.trace(3,"AQjmsSession.constructor1", "got oci handles ");
        }
    else
         oci_aq_cntxt = 0;
   }
}

/**
 * create durable subscriber - returns and adds subscriber to list of subscribers; 
 * the remote_subscriber flag indicates if the subscriber being added is local or remote 
 *
 * @exception JMSException 
 */

synchronized TopicSubscriber   addDurableSubscriber(Topic topic, 
                                                     AQjmsAgent  agent, 
                                                     AQjmsSelector jms_sel, 
                                                     boolean noLocal,
                                                     CustomDatumFactory payload_factory,  // used only for Objects/ADTs
                                                     boolean remote, 
                                                     String transformation )
   throws JMSException
{

  String  t_name = "";
  String  subs_name = "";
  AQOracleAgent agt = null;
  Hashtable map = null;
  String  subs_addr =null;
  int     subs_prot = 0;
  String rule = null;
  TopicSubscriber subscriber = null;

  Connection     db_conn = null; 

  db_conn = getDBConnection();

    //parameter checking
  if (topic == null)
  {
    AQjmsError.throwInvalidDestEx(166);
  }
  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }
  if (agent == null)
  {
    AQjmsError.throwEx(105);
  }

  try 
  {
     subs_name = agent.getName();
     subs_addr = agent.getAddress();
         subs_prot = agent.getProtocol();
         t_name = ((AQjmsDestination) topic).getCompleteName();

   // get the type map of the connection 

     try
     {
        map = (Hashtable) ((oracle.jdbc.driver.OracleConnection) db_conn).getTypeMap();
     }
     catch (Exception e)
     {
    AQjmsError.throwEx(112);
     }

     // register the agent type in the map 

     try
        {
      // The database agent type must map to AQOracleAgent in the connection's type map.
      // setObject(..., STRUCT) below can then bind the agent object. The entry is written again on
      // each call.
      map.put("SYS.AQ$_AGENT",Class.forName("oracle.AQ.AQOracleAgent"));
     }
     catch ( Exception ex)
     {
    AQjmsError.throwEx(146, ex);
     }



         agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);


   // Selector type 10 supplies a plain rule and type 40 an ADT rule. Any other type, or no
   // selector, subscribes with a null rule.
   if (jms_sel!=null)
          {
         if (jms_sel.getSelectorType() == 10) 
         {
          rule = jms_sel.getRule();
     AQjmsOracleDebug.trace(5,"AQjmsSession.addDurableSubscriber",
            "Rule: " + rule);
         }
         else
         {
           if(jms_sel.getSelectorType() == 40)
           {
             rule = jms_sel.getAdtRule();
           }
         }
      }


   // The prepared call is cached for the session and only its parameters are cleared between uses.
   // The choice between three and four arguments is fixed by the first call.
   if(adds_stmt!=null)
       adds_stmt.clearParameters();
        else
   {
     // On servers at 8.2 or later the procedure takes a fourth argument for the transformation. On
     // older servers that argument is left out and the transformation is ignored.
     if(is82compatible())
     {
      adds_stmt = db_conn.prepareCall("begin dbms_aqjms.aq$_add_subscriber(?, ?, ?, ?); end;");
     }
     else
     {
      adds_stmt = db_conn.prepareCall("begin dbms_aqjms.aq$_add_subscriber(?, ?, ?); end;");
     }
   }

        adds_stmt.setString(1, t_name);
        adds_stmt.setObject(2, agt, java.sql.Types.STRUCT);
   adds_stmt.setString(3, rule);
   if(is82compatible())
     adds_stmt.setString(4, transformation);

        adds_stmt.execute();

  }
  catch (SQLException sqlex)
  {
    // After a failed call the cached statement is closed and dropped, so the next add prepares it
    // again. The SQL error is rethrown with its error number, which createDurableSubscriber checks
    // for 24034.
    try {
      adds_stmt.close();
       }
    catch (Exception e) {}
    adds_stmt = null;
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.addDurableSubscriber", sqlex);
    throw new AQjmsException(sqlex);
  }  
    
        
    // A remote subscriber is only registered in the database. No local consumer is built for it,
    // the session does not track it, and null is returned.
    if(!remote)
        {    
    subscriber = new AQjmsConsumer(this, topic, 
                                   20, 
                                   3,
                                   subs_name, payload_factory, jms_sel, transformation);
    cons_list.put(subscriber, subscriber);
    return subscriber;
        }
   else
   return null;
}

/**
 * alter durable subscriber - returns  subscriber; the remote_subscriber flag indicates 
 * if the subscriber being added is local or remote 
 *
 * @exception JMSException 
 */

synchronized TopicSubscriber  alterDurableSubscriber(Topic topic, 
                                                     AQjmsAgent  agent, 
                                                     AQjmsSelector jms_sel, 
						     CustomDatumFactory payload_factory, // used only for Objects/ADTs
                                                     boolean remote, 
                                                     String transformation )
   throws JMSException
{

  String  t_name = "";
  String  subs_name = "";
  AQOracleAgent agt = null;
  Hashtable map = null;
  String  subs_addr =null;
  int     subs_prot = 0;
  String rule = null;
  TopicSubscriber subscriber = null;

  Connection     db_conn = null; 

  db_conn = getDBConnection();

    //parameter checking
  if (topic == null)
  {
    AQjmsError.throwInvalidDestEx(166);
  }
  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }
  if (agent == null)
  {
    AQjmsError.throwEx(105);
  }

  try 
  {
     subs_name = agent.getName();
     subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();
        t_name = ((AQjmsDestination) topic).getCompleteName();

   // get the type map of the connection 

     try
   {
        map = (Hashtable) ((oracle.jdbc.driver.OracleConnection) db_conn).getTypeMap();
     }
     catch (Exception e)
     {
    AQjmsError.throwEx(112);
     }

     // register the agent type in the map 

     try
     {
     map.put("SYS.AQ$_AGENT",Class.forName("oracle.AQ.AQOracleAgent"));
     }
     catch ( Exception e)
     {
    AQjmsError.throwEx(146);
     }


   agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);


   if (jms_sel!=null)
          {
         if (jms_sel.getSelectorType() == 10) 
         {
          rule = jms_sel.getRule();
         AQjmsOracleDebug.trace(5,"AQjmsSession.alterDurableSubscriber",
          "Rule: " + rule);

         }
         else if(jms_sel.getSelectorType() == 40)
              {
          rule = jms_sel.getAdtRule();
          AQjmsOracleDebug.trace(5,"AQjmsSession.alterDurableSubscriber",
          "Alter Rule: " + rule);
              }
   }


   // Same caching and argument-count rule as for adds_stmt.
   if(alts_stmt!=null)
       alts_stmt.clearParameters();
     else
     {
      if(is82compatible()) 
      {
        alts_stmt = db_conn.prepareCall("begin dbms_aqjms.aq$_alter_subscriber(?, ?, ?, ?); end;"); 
      }
      else
      {
       alts_stmt = db_conn.prepareCall("begin dbms_aqjms.aq$_alter_subscriber(?, ?, ?); end;"); 
      }
     }
        alts_stmt.setString(1, t_name);
        alts_stmt.setObject(2, agt, java.sql.Types.STRUCT);
   alts_stmt.setString(3, rule);
   if(is82compatible())
         alts_stmt.setString(4, transformation);
        alts_stmt.execute();

      AQjmsOracleDebug.trace(5,"AQjmsSession.alterDurableSubscriber",
            "Alter Subscriber");
  }
  catch (SQLException sqlex)
  {
    try {
         alts_stmt.close();
       }
    catch (Exception e) {}

    // As with add, the statement is discarded after a failure and prepared again on the next
    // alter.
    alts_stmt = null;
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.alterDurableSubscriber", sqlex);
    throw new AQjmsException(sqlex);
  }  

   if(!remote)
       {    
    subscriber = new AQjmsConsumer(this, topic, 
                                   20, 
                                   3,
                                   subs_name, payload_factory, jms_sel, transformation);
    cons_list.put(subscriber, subscriber);
    return subscriber;
       }
   else
   return null;
}



public void bindAgent(AQjmsAgent agent, String certificate) throws JMSException
{
  Connection     db_conn = null; 
 String  subs_name = "";
 AQOracleAgent agt = null;
 Hashtable map = null;
 String  subs_addr =null;
 int     subs_prot = 0;

 db_conn = getDBConnection();


  if (agent == null)
  {
    AQjmsError.throwEx(105);
  }

  try 
  {
     subs_name = agent.getName();
     subs_addr = agent.getAddress();
        subs_prot = agent.getProtocol();


   // get the type map of the connection 

     try
   {
        map = (Hashtable) ((oracle.jdbc.driver.OracleConnection) db_conn).getTypeMap();
     }
     catch (Exception e)
     {
    AQjmsError.throwEx(112);
     }

     // register the agent type in the map 

     try
        {
      map.put("SYS.AQ$_AGENT",Class.forName("oracle.AQ.AQOracleAgent"));
     }
     catch ( Exception ex)
     {
    AQjmsError.throwEx(146, ex);
     }


   agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

  // The bind statement is cached and reused. A null certificate is passed through as is.
  if(bind_stmt!=null)
       bind_stmt.clearParameters();
        else
        bind_stmt = db_conn.prepareCall("begin dbms_aq.bind_agent(agent=>?, certificate_location=>?); end;");

        bind_stmt.setObject(1, agt, java.sql.Types.STRUCT);
  bind_stmt.setString(2, certificate);

        bind_stmt.execute();

  }
  catch (SQLException sqlex)
  {
      try {
    bind_stmt.close();
    }catch (Exception e) {}

    bind_stmt = null;
    throw new AQjmsException(sqlex);
  }

}


/**
 * checkSessionStarted()
 * Throws JMSException if session is closed.
 */
private void checkSessionStarted() throws JMSException
{
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }
}

/**
 * Closes the current session and gives up resources 
 * This closes the cached statements, browsers, producers and consumers
 * created by this session.
 * 
 * @exception JMSException 
 */
public void                  close() throws JMSException
{
  AQjmsOracleDebug.trace(4,"AQjmsSession.closing", "session closing ...");

  // This flag is set before the synchronized cleanup begins. A thread already blocked on another
  // synchronized method then sees the session as closed as soon as it gets the lock. The field is
  // volatile so the write is seen without that lock.
  this.close_in_progress = true;

  closeSessionResources();

  AQjmsOracleDebug.trace(4,"AQjmsSession.close", "session closed.");
}

/**
 * close queue browser when queu browser itself is being closed
 */
void closeQueueBrowser(String qname)
{
        try
        {
   qbrowser_list.remove(qname);
        }
        catch(Exception e)
        {
        /** ignore **/
        }
}

/* close session resources                      */
synchronized void                  closeSessionResources() 
{
  AQjmsConnection   curr_jms_conn = null;
  AQjmsProducer  curr_prod;
  AQjmsConsumer  curr_cons;
  Connection     db_conn = null;
  Enumeration      producers = null;
  Enumeration      consumers = null; 
  Enumeration browsers = null;
  AQjmsQueueBrowser curr_browser;
  Session  jms_conn_sess = null;
  Properties prop = null;

  // A null connection means the resources were already released, so a second close() or a close
  // after connection loss does nothing.
  if (jms_conn == null)
     return;

  curr_jms_conn = jms_conn;
  // The session detaches from its connection before any cleanup starts, so isSessionClosed()
  // reports true from here on. The rest of this method works through the local curr_jms_conn
  // instead.
  jms_conn = null;


  // close the statements cached in that session. If any statement has not yet 
  // been created for this session then it will be null, 
  // In that case we dont have to do anything. Destroy Statement will take care of that 
  
  try{
     if(rems_stmt!=null) rems_stmt.close();
    }catch(Exception e) {}

  try{
     if(adds_stmt!=null) adds_stmt.close();
    }catch(Exception e) {}

  try{
     if(alts_stmt!=null) alts_stmt.close();
    }catch(Exception e) {}

  try{
     if(bind_stmt!=null) bind_stmt.close();
    }catch(Exception e) {}

  try{
     if(ubnd_stmt!=null) ubnd_stmt.close();
    }catch(Exception e) {}

   destroyStmt(st_text);
   destroyStmt(st_bytes);
   destroyStmt(st_map);
   destroyStmt(st_object);
   destroyStmt(st_stream);
   destroyStmt(st_adt);
   destroyStmt(st_adt_rep);
   destroyStmt(reg_stmt);
   destroyStmt(unreg_stmt);
   destroyStmt(deq_stmt);



   // close browsers if any 
   browsers = qbrowser_list.elements();
   while (browsers.hasMoreElements())
   {
           curr_browser = (AQjmsQueueBrowser) browsers.nextElement();
     try
           {
          curr_browser.close();
     }
     catch(Exception e)
     {
     /** ignore **/
     }
   }


   browsers = tbrowser_list.elements();
   AQjmsTopicBrowser curr_tbrowser = null;
   while (browsers.hasMoreElements())
   {
           curr_tbrowser = (AQjmsTopicBrowser) browsers.nextElement();
     try
           {
          curr_tbrowser.close();
     }
     catch(Exception e)
     {
     /** ignore **/
     }
   }

   // close producers   
  producers = this.prod_list.elements();
  while (producers.hasMoreElements())
  {
    curr_prod = (AQjmsProducer) producers.nextElement();
          try
          {
             curr_prod.close();
    }
          catch(Exception e)
          {
            // ignore
          }
  }


  // remove listener 
  try
  {
    // Consumers must be unregistered from the event listener port while evtListener is still set
    // and before the consumers themselves are closed below. The port is read from evtListener,
    // which is cleared a few lines further down.
    if(this.privileged_listener != null)
          {
    Enumeration e = cons_list.elements();
         while(e.hasMoreElements())
         {
       AQjmsConsumer currCons = (AQjmsConsumer)e.nextElement();
       // The detached connection is passed explicitly, because jms_conn is already null at this
       // point.
       currCons.unregister(this.evtListener.getPort(), curr_jms_conn);
    }
    this.privileged_listener = null;
          }
          if (this.evtListener != null )
         {
          this.evtListener.removeSession(this);
          this.evtListener = null;
          }
   } 
   catch(Exception e)
   {
   // ignore
   }

  AQjmsOracleDebug.trace(5,"AQjmsSession.close", "listener removed");
  // close consumers
  consumers = this.cons_list.elements();
  while (consumers.hasMoreElements())
  {
    curr_cons = (AQjmsConsumer) consumers.nextElement();
          try
    {
       curr_cons.closeFromSession(curr_jms_conn);
          }
          catch(Exception e)
          {
           // ignore
          }
  }

  // destroy oci context
        if(oci_aq_cntxt!=0)
        {
           // A nonzero oci_aq_cntxt means ociinit succeeded in getOCIHandles(). Zero, as set for
           // non-OCI drivers, means there is no native context to free.
           prop = new Properties();

           try
           {
          db_conn = curr_jms_conn.getDBConnection();
       prop = ((oracle.jdbc.driver.OracleConnection)db_conn).getDBAccessProperties();
       if(prop!=null)
       {
         // The handles are read again from the live connection rather than taken from the fields.
         // They are passed in the same env, err, svc order that ociinit received.
         oci_env_handle = Long.parseLong(prop.getProperty("OCIEnvHandle"));
         oci_err_handle = Long.parseLong(prop.getProperty("OCIErrHandle"));
         oci_svc_handle = Long.parseLong(prop.getProperty("OCISvcCtxHandle"));

       long[] ociHandles = new long[3];
       ociHandles[0] = oci_env_handle;
       ociHandles[1] = oci_err_handle;
       ociHandles[2] = oci_svc_handle;

       this.ocifrctx(ociHandles,oci_aq_cntxt,AQjmsOracleDebug.getTraceLevel());
       }

     }
     catch(Exception exc)
     {
        // A failure to free the native context is only traced, so close() still finishes clearing
        // the session from the connection.
        AQjmsOracleDebug.traceEx(5,"AQjmsSession.close-exc", exc);
     }
   }


  // give back the database connection this session took from the pool
  if (curr_jms_conn.created_pool || curr_jms_conn.cpool != null)
  {
    try
    {
      // closing a session rolls back its open transaction; the pooled connection must not commit it
      if (this.db_conn != null)
        try { this.db_conn.rollback(); } finally { this.db_conn.close(); }
    }
    catch (Exception e)
    {
      // ignore
    }
  }

  // clear session from closing connection
  if (curr_jms_conn != null)
  {
    // The connection's own session slot is cleared only when it holds this very session. Closing
    // some other session leaves that slot alone.
    jms_conn_sess = curr_jms_conn.getJmsSession();
    if ((jms_conn_sess != null) && 
        (jms_conn_sess.equals(this)))
    {
      curr_jms_conn.clearJmsSession();
    }
  }

}


void closeTopicBrowser(String tname)
{
        try
        {
   tbrowser_list.remove(tname);
        }
        catch(Exception e)
        {
        /** ignore **/
        }
}


/**
 * Commit
 * 
 * @exception JMSException 
 */
public synchronized void     commit() throws JMSException
{
  Connection db_conn = null;

  // check if session initialized and connection active
  db_conn = getDBConnection();

  try
  {
    db_conn.commit();
  }
  catch (SQLException sql_ex)
  {
    throw new AQjmsException(sql_ex);
  }
}

/**
 * create an AdtMessage. ADT Message is a concrete implementation of
 * Message which provides for creating pure ADT messages.
 * @return Message  Created Message - ADTMessage
 * @exception JMSException 
 */
public synchronized AdtMessage      createAdtMessage() throws JMSException 
{
  AdtMessage message = null;
  
  message = createAdtMessage(null);
 
  return message;
}
                    
/** create AQjmsAdtMessage : concrete implementation of JMS message
 *  
 *
 * @exception JMSException 
 */
public synchronized AQjmsAdtMessage  
                             createAdtMessage(CustomDatum payload) 
                             throws JMSException
{
  AQjmsAdtMessage message = null;
  Connection db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  message = new AQjmsAdtMessage(payload);

  AQjmsOracleDebug.trace(5,"AQjmsSession.createAdtMessage", "return adt message");
  return message;

}


/**
 * create queue browser, that supports browsing of all enqueued messages
 * in a that queue.
 *
 * @param javax.jms.Queue queue - queue to browse for messages
 *
 * @return javax.jms.QueueBrowser queue browser
 *
 * @exception JMSException 
 */
public QueueBrowser createBrowser(Queue queue) throws JMSException
{
   return (createBrowser(queue, null, null, false));
}

/**
 * create queue browser, that supports browsing of all enqueued messages
 * in a that queue, matching the selector.
 *
 * @param javax.jms.Queue queue - queue to browse for messages
 * @param String messageSelector - message selector based filtering 
 *
 * @return javax.jms.QueueBrowser queue browser with message filtering
 *
 * @exception JMSException 
 */
public QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException
{
  return (createBrowser(queue, messageSelector, null, false));
}

/**
 * create queue browser, that supports browsing of all enqueued messages
 * in a that queue, matching the selector.
 *
 * @param javax.jms.Queue queue - queue to browse for messages
 * @param String messageSelector - messge selector based filtering 
 *
 * @return javax.jms.QueueBrowser queue browser with message filtering
 *
 * @exception JMSException 
 */
public QueueBrowser createBrowser(Queue queue, String messageSelector,
                 CustomDatumFactory payload_factory)
   throws JMSException
{
    return (createBrowser(queue, messageSelector, payload_factory, false));
}

/**
 * create queue browser, that supports browsing of all enqueued messages
 * in a that queue, matching the selector.
 *
 * @param javax.jms.Queue queue - queue to browse for messages
 * @param String messageSelector - messge selector based filtering 
 * @param payload_factory - CustomDatumFactory
 * @param locked boolean mode to indicate wait untill lock can be
 *               obtained on the queue
 *
 * @return javax.jms.QueueBrowser queue browser with message filtering
 *
 * @exception JMSException 
 */
public QueueBrowser createBrowser(Queue queue, String messageSelector,
                 CustomDatumFactory payload_factory,
           boolean locked)
   throws JMSException
{
  QueueBrowser browser = null;
  int deq_mode = 1;
  AQjmsSelector jms_sel = null;
  String ptype = null;
  String qname = null;
  

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }
  if(queue == null)
  {
     AQjmsError.throwEx(143);
  }
  if (!(queue instanceof AQjmsDestination)|| 
      !((AQjmsDestination) queue).isQueue())
  {
    AQjmsError.throwInvalidDestEx(125);
  }
  qname = ((AQjmsDestination) queue).getCompleteName();
  // Only one browser per destination name may exist at a time. A second request fails with 196
  // until the first is removed through closeQueueBrowser.
  if(qbrowser_list.get(qname)!=null)
  {
      AQjmsError.throwEx(196);
  }

  // A locked browser uses dequeue mode 2, and any other browser uses mode 1.
  if(locked)
   deq_mode = 2;

  // param checking 
  if(queue == null)
  {
  AQjmsError.throwEx(143);
  }
  if (!(queue instanceof AQjmsDestination)|| 
      !((AQjmsDestination) queue).isQueue())
  {
    AQjmsError.throwInvalidDestEx(125);
  }

  // An empty selector string is treated the same as no selector.
  if (messageSelector != null && !messageSelector.equals(""))
  {
      // the non-Adt types are allowed only for JMS_TYPE 
      // messages and only that is supported in this selector
     if(payload_factory!=null)
     jms_sel = new AQjmsSelector(messageSelector, 10, true, is82compatible());
     else
     jms_sel = new AQjmsSelector(messageSelector, 10, false, is82compatible());
  }

  browser = new AQjmsQueueBrowser(this, queue, 
                                       10, 
                     deq_mode, null, jms_sel, payload_factory);

  // The browser is keyed by the destination's complete name, the same key closeQueueBrowser
  // removes.
  qbrowser_list.put(qname, browser);
  return (browser);
}

/**
 * create queue browser, that supports browsing of all enqueued messages
 * in a that queue, matching the selector.
 *
 * @param javax.jms.Queue queue - queue to browse for messages
 * @param String messageSelector - message selector based filtering 
 * @param locked boolean mode to indicate wait untill lock can be
 *               obtained on the queue
 *
 * @return javax.jms.QueueBrowser queue browser with message filtering
 *
 * @exception JMSException 
 */
public QueueBrowser createBrowser(Queue queue, String messageSelector,
           boolean locked)
   throws JMSException
{
  return (createBrowser(queue, messageSelector, null, locked));
}

/**
 * create queue browser, that supports browsing of all enqueued messages
 * in a that queue.
 *
 * @param javax.jms.Queue queue - queue to browse for messages
 * @param payload_factory - CustomDatumFactory
 *
 * @return javax.jms.QueueBrowser queue browser
 *
 * @exception JMSException 
 */
public QueueBrowser createBrowser(Queue queue,
         CustomDatumFactory payload_factory)
   throws JMSException
{
    return (createBrowser(queue, null, payload_factory, false));
}


/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name) throws JMSException
{
   return (createBrowser(topic, cons_name, null, null, false));
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param String messageSelector - message filtering
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name, String messageSelector) throws JMSException
{
   return (createBrowser(topic, cons_name, messageSelector, null, false));
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param String messageSelector - message filtering
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name, String messageSelector,
                 CustomDatumFactory payload_factory)
   throws JMSException
{
    return (createBrowser(topic, cons_name, messageSelector, payload_factory, false));
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param String messageSelector - message filtering
 * @param payload_factory - CustomDatumFactory
 * @param locked boolean mode to indicate wait untill lock can be
 *               obtained on the queue
 * 
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name, String messageSelector,
                 CustomDatumFactory payload_factory,
           boolean locked)
   throws JMSException
{
  TopicBrowser browser = null;
  int deq_mode = 1;
  AQjmsSelector jms_sel = null;
  String ptype = null;
  String tname = null;
  

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }
  if(topic == null)
  {
     AQjmsError.throwEx(166);
  }
  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }
  tname = ((AQjmsDestination) topic).getCompleteName();
  // Same one-browser-per-name rule as for queues, but kept in the separate topic browser table.
  if(tbrowser_list.get(tname)!=null)
  {
      AQjmsError.throwEx(196);
  }

  if(locked)
   deq_mode = 2;

  // param checking 
  if(topic == null)
  {
   AQjmsError.throwEx(166);
  }
  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }

  
  if (messageSelector != null && !messageSelector.equals(""))
  {
      // the non-Adt types are allowed only for JMS_TYPE 
      // messages and only that is supported in this rule
     if(payload_factory!=null)
         jms_sel = new AQjmsSelector(messageSelector, 20, true, is82compatible());
     else
         jms_sel = new AQjmsSelector(messageSelector, 20, false, is82compatible());
  }
  browser = new AQjmsTopicBrowser(this, topic, 
                                       20, 
                     deq_mode, cons_name, jms_sel, payload_factory);

  // Keyed by the complete topic name, which closeTopicBrowser removes.
  tbrowser_list.put(tname, browser);

  return (browser);
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param String messageSelector - message filtering
 * @param locked boolean mode to indicate wait untill lock can be
 *               obtained on the queue
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name, String messageSelector,
           boolean locked)
   throws JMSException
{
    return (createBrowser(topic, cons_name, messageSelector, null, locked));
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param payload_factory - CustomDatumFactory
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */

public TopicBrowser createBrowser(Topic topic, String cons_name, 
         CustomDatumFactory payload_factory)
   throws JMSException
{
    return (createBrowser(topic, cons_name, null, payload_factory, false));
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param payload_factory - CustomDatumFactory
 * @param locked boolean mode to indicate wait untill lock can be
 *               obtained on the queue
 * 
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name, 
         CustomDatumFactory payload_factory,
           boolean locked)
   throws JMSException
{
    return (createBrowser(topic, cons_name, null, payload_factory, locked));
}

/**
 * create topic browser, that supports browsing of all enqueued messages
 * in a that topic.
 *
 * @param javax.jms.Topic topic - topic to browse for messages
 * @param String consumerName - consumer name
 * @param locked boolean mode to indicate wait untill lock can be
 *               obtained on the queue
 * 
 *
 * @return TopicBrowser topic browser
 *
 * @exception JMSException 
 */
public TopicBrowser createBrowser(Topic topic, String cons_name, 
           boolean locked)
   throws JMSException
{
    return (createBrowser(topic, cons_name, null, null, locked));
}









/**
 * create BytesMessage. Bytes message is a concrete implementation of
 * Message which provides for creating pure blob messages.
 * @return Message  Created Message - BytesMessage
 * @exception JMSException 
 */
public synchronized BytesMessage     createBytesMessage() throws JMSException 
{
  BytesMessage message = null;
  Connection db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new BytesMessage
  message = new AQjmsBytesMessage();

  AQjmsOracleDebug.trace(5,"AQjmsSession.createBytesMesage", "returning bytes message");

  return message;
}

/**
 * create Durable Subscriber; an existing subscription with the same name is altered
 *
 * @exception JMSException 
 */
public TopicSubscriber      createDurableSubscriber(Topic topic, String subs_name) throws JMSException
{
 return createDurableSubscriber(topic, subs_name, null, false, null, null);
}

/**
 * create Durable Subscriber; an existing subscription with the same name is altered
 *
 * @exception JMSException 
 */
public TopicSubscriber      createDurableSubscriber(Topic topic, String subs_name, String rule,
                                                     boolean noLocal ) throws JMSException
{
 // noLocal=true is always rejected here, before the six-argument form is reached.
 if(noLocal)  // noLocal is not supported yet
 {
      AQjmsError.throwEx(102, "NoLocal=true");
 }
 return createDurableSubscriber(topic, subs_name, rule, noLocal, null, null);
}

/**
 * create ADT Durable Subscriber; an existing subscription with the same name is altered
 *
 * @exception JMSException 
 */
public synchronized TopicSubscriber      createDurableSubscriber(Topic topic, String subs_name, String rule,
                                                     boolean noLocal, CustomDatumFactory payload_factory) throws JMSException
{
 return createDurableSubscriber(topic, subs_name, rule, noLocal, payload_factory, null);
}

/**
 * create ADT Durable Subscriber; an existing subscription with the same name is altered
 *
 * @exception JMSException 
 */
public synchronized TopicSubscriber      createDurableSubscriber(Topic topic, String subs_name, String rule,
                                                     boolean noLocal, CustomDatumFactory payload_factory, 
       String transformation) throws JMSException
{
/*
 * get the queue name 
 * create a subscriber object 
 * do an add subscriber on this
 * create a topic receivier on the same subscriber name
 */

  AQjmsAgent agent = null;
  TopicSubscriber subscriber = null;
  AQjmsDestination dest = null;
  AQjmsSelector jms_sel = null;
  Connection     db_conn = null;
  String ptype = null;

  db_conn = getDBConnection();

  // A null subscriber name is rejected before the topic is checked. The agent built below carries
  // only this name, with no address.
  if(subs_name == null)
  {
  AQjmsError.throwEx(116);
  }
 
  // param checking 
  if(topic == null)
  {
  AQjmsError.throwEx(166);
  }

  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }

  try 
  {
   agent = new AQjmsAgent();
   agent.setName(subs_name);
  }
  catch (SQLException sql_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.createDurableSubscriber - error createing agent", sql_ex);
    throw new AQjmsException(sql_ex);
  }


  // A rule on a destination whose payload is not one of the five JMS message types needs a payload
  // factory. Without one it fails with 137.
  if (rule != null && !rule.equals(""))
  {
     // if non-Adt types are allowed only for JMS_TYPE messages and only that is supported in this rule 
     ptype = ((AQjmsDestination) topic).getAdtType();
     if(!ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") &&
        !ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") &&
        !ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") &&
        !ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") &&
        !ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
     {
     //its an ADT Msg type, user must pass in the Factory type
       if(payload_factory == null)
       { 
     AQjmsError.throwEx(137);
       }

       // The third selector argument is true for ADT payloads and false for the JMS message types.
       jms_sel = new AQjmsSelector(rule, 20, true, is82compatible());
     }
     else
        jms_sel = new AQjmsSelector(rule, 20, false, is82compatible());
   }

// try creating the durable subscriber 
  try 
  {
  subscriber =  addDurableSubscriber(topic, agent, jms_sel, noLocal, payload_factory, false, transformation);
  }
  catch (AQjmsException aq_ex)
  {
     // Error 24034 from the add means a subscriber with this name already exists. In that case the
     // same agent, selector and transformation are applied through alter instead, so calling this
     // again with a new rule updates the subscription.
     if(aq_ex.getErrorNumber() == 24034)
     {
       //subscriber already exists --- just change the rule 
       subscriber = alterDurableSubscriber(topic, agent, jms_sel, payload_factory, false, transformation);
     }
     else
       throw aq_ex;
  }

  // The subscriber was already added under itself as key. Putting the same object again still
  // leaves one entry.
  cons_list.put(subscriber, subscriber);

  return subscriber;

}

/**
 * create ADT Durable Subscriber; an existing subscription with the same name is altered
 *
 * @exception JMSException 
 */
public TopicSubscriber      createDurableSubscriber(Topic topic, String subs_name, 
                        CustomDatumFactory payload_factory) throws JMSException
{
 return createDurableSubscriber(topic, subs_name, null, false, payload_factory, null);
}

/**
 * create MapMessage. MapMessage is a concrete implementation of
 * Message which provides for creating pure map messages.
 * @return Message  Created Message - MapMessage
 * @exception JMSException 
 */
public synchronized MapMessage       createMapMessage() throws JMSException 
{
  MapMessage message = null;
  Connection db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new MapMessage
  message = new AQjmsMapMessage();

  AQjmsOracleDebug.trace(5,"AQjmsSession.createMapMessage", "returning map message");

 
  return message;
}

/**
 * create a Message. Not supported; use one of the create methods
 * for the specific message types instead.
 * @return Message  Created Message
 * @exception JMSException 
 */
public synchronized Message          createMessage() throws JMSException 
{
  // Plain Message creation is refused. Callers must use one of the typed create methods.
  AQjmsError.throwEx(102, " - use specific message types");
  return (null);

}
                                 
/**
 * create ObjectMessage. Object message is a concrete implementation of
 * Message which provides for creating pure object-only messages.
 * The object contents for the object message need to be supplied by 
 * a later call and are null by default.
 * @return Message  Created Message - ObjectMessage
 * @exception JMSException 
 */
public synchronized ObjectMessage    
                             createObjectMessage() throws JMSException
{
  ObjectMessage message = null;
  Connection db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new object message 
  message = new AQjmsObjectMessage();

  AQjmsOracleDebug.trace(5,"AQjmsSession.createObjectMessage", "return object message");

  return (message);


}


/**
 * create ObjectMessage initialized with the passed object.
 * @return Message  Created Message - ObjectMessage
 * @exception JMSException 
 */
public synchronized ObjectMessage    
                             createObjectMessage(Serializable object) 
                             throws JMSException
{
  ObjectMessage message = null;
  Connection db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new object message 
  message = new AQjmsObjectMessage();

  // set the object payload
  message.setObject(object);

  AQjmsOracleDebug.trace(5,"AQjmsSession.createObjectMessage", "return initialized object message");

  return (message);
}

/**
 * create TopicPublisher. TopicPublisher is used for publishing
 * messages. publish method.
 *
 * @param javax.jms.Topic topic
 *
 * @return javax.jms.TopicPublisher topic publisher
 *
 * @exception JMSException 
 */
public synchronized TopicPublisher createPublisher(Topic topic)
                                        throws JMSException
{
  TopicPublisher    publisher = null;

  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  // param checking 
  if ((topic != null) && 
      (!(topic instanceof AQjmsDestination) || 
       !((AQjmsDestination) topic).isTopic()))
  {
    AQjmsError.throwInvalidDestEx(126);
  }


  // create publisher 
  publisher = new AQjmsProducer( this, 
          (AQjmsDestination) topic,
          20);

  // A null topic passes the check above and yields a publisher with no fixed destination.
  // Publishers are keyed by themselves so close can find them all.
  prod_list.put(publisher, publisher);

  return (publisher);
}

/**
 * create Queue by name. Not supported; use
 * createQueue(AQQueueTable, String, AQjmsDestinationProperty) instead.
 *
 * @param String queueName - queue name
 *
 * @return javax.jms.Queue queue
 *
 * @exception JMSException 
 */
public Queue createQueue(String queueName) throws JMSException
{
  AQjmsError.throwEx(102, "- use AQjmsSession.createQueue instead");
  return (null);
}


/**
 * create Queue. Queue is used for creating and initializing
 * a Queue at runtime. Error results if the same queue exists
 * already.
 *
 * @param javax.jms.AQQueueTable       q_table          Queue table being created under
 * @param java.lang.String              queue_name       Name of the queue to be created
 * @param oracle.jms.AQjmsDestinationProperty dest_property    Destination property
 *
 * @return javax.jms.Queue queue
 *
 * @exception JMSException 
 */
public synchronized Queue createQueue(AQQueueTable q_table, String queue_name,
                       AQjmsDestinationProperty dest_property)
                   throws JMSException
{
  AQOracleSession   sess = null;
  AQOracleQueue     aq_queue = null;
  Queue jms_queue = null;
  Connection        db_conn = null;
  AQjmsDestinationProperty curr_dest_property = null;

  db_conn = getDBConnection();

  // param checking 
  if (dest_property == null)
  {
    AQjmsError.throwEx(121);
  }
  if (q_table == null)
  {
    AQjmsError.throwEx(187);
  }
  try
  {
    // A queue may only be created in a single-consumer queue table. A multi-consumer table is
    // rejected with 144 before anything is created.
    if (((AQOracleQueueTable)q_table).isMulticonsumerEnabled())
    {
      AQjmsError.throwEx(144);
    }

    sess = new AQOracleSession(db_conn);
    
    aq_queue = (AQOracleQueue) sess.createQueue(q_table, 
                                             queue_name, 
                                             dest_property);    
    curr_dest_property = new AQjmsDestinationProperty(aq_queue.getProperty());
    
    jms_queue  = new AQjmsDestination(aq_queue.getOwner(),
                            aq_queue.getName(),
                            10,
                aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(),
                            curr_dest_property, 
                            aq_queue.getQueueTableName());
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.createQueue", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (jms_queue);
  
}

/**
 * create queue table.
 *
 * @param java.lang.String              owner     Owner of the queue table
 * @param java.lang.String              name      Name of the queue table
 * @param javax.jms.AQQueueTableProperty property   Queue table property
 *
 * @return javax.jms.AQQueueTable queue table
 *
 * @exception JMSException 
 */
public synchronized AQQueueTable  createQueueTable(String owner,
                                          String name,
                                          AQQueueTableProperty property)
                     throws JMSException
{
  AQOracleSession sess = null;
  AQQueueTable       q_table = null;
  Connection     db_conn = null;

  db_conn = getDBConnection();

  try
  {
    sess = new AQOracleSession(db_conn);
    q_table = sess.createQueueTable(owner, 
                                                   name, 
                                                   property);
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.createQueueTable", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (q_table);
 
}

/**
 * create QueueReceiver. 
 *
 * @param javax.jms.Queue queue 
 *
 * @return javax.jms.QueueReceiver queue receiver 
 *
 * @exception JMSException 
 */
public synchronized QueueReceiver  createReceiver(Queue queue) throws JMSException
{
  QueueReceiver        receiver = null;

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  // param checking 
  if (queue == null)
  {
  AQjmsError.throwEx(143);
  }
  if (!(queue instanceof AQjmsDestination)|| 
      !((AQjmsDestination) queue).isQueue())
  {
    AQjmsError.throwInvalidDestEx(125);
  }

  receiver =  new AQjmsConsumer(this, queue, 10, 
                      3,
                      null, // for queues rule/consumerName is null
                      null);
  cons_list.put(receiver, receiver);

  return (receiver);
}

/**
 * create QueueReceiver. 
 *
 * @param javax.jms.Queue queue 
 * @param String rule - rule on message properties 
 *
 * @return javax.jms.QueueReceiver queue receiver 
 *
 * @exception JMSException 
 */
public QueueReceiver  createReceiver(Queue queue, String rule) throws JMSException
{
  return (createReceiver(queue, rule, null));
}

/**
 * create QueueReceiver. 
 *
 * @param javax.jms.Queue queue 
 * @param String rule - rule on message properties 
 *
 * @return javax.jms.QueueReceiver queue receiver 
 *
 * @exception JMSException 
 */
public synchronized QueueReceiver  createReceiver(Queue queue, String rule,
                        CustomDatumFactory payload_factory) throws JMSException
{
  QueueReceiver        receiver = null;
  AQjmsSelector jms_sel = null;

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  // param checking 
  if (queue == null)
  {
  AQjmsError.throwEx(143);
  }
  if (!(queue instanceof AQjmsDestination)|| 
      !((AQjmsDestination) queue).isQueue())
  {
    AQjmsError.throwInvalidDestEx(125);
  }

   if (rule != null && !rule.equals(""))
   {
     if(payload_factory!=null)
     jms_sel = new AQjmsSelector(rule, 10, true, is82compatible());
     else
     jms_sel = new AQjmsSelector(rule, 10, false, is82compatible());
   }

   AQjmsOracleDebug.trace(5,"AQjmsSession.createReceiver", "Selector: "+jms_sel);

  receiver =  new AQjmsConsumer(this, queue, 10, 
                      3,
                      null, // for queues rule/consumerName is null
                      payload_factory,
                jms_sel,
                null
              );
  cons_list.put(receiver, receiver);

  return (receiver);
}

/**
 * create QueueReceiver. 
 *
 * @param javax.jms.Queue queue
 * @param payload_factory - CustomFactory for the payload
 *
 * @return javax.jms.QueueReceiver queue receiver 
 *
 * @exception JMSException 
 */
public synchronized QueueReceiver  createReceiver(Queue queue, 
        CustomDatumFactory payload_factory) throws JMSException
{
  QueueReceiver        receiver = null;

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  // param checking 
  if (queue == null)
  {
  AQjmsError.throwEx(143);
  }
  if (!(queue instanceof AQjmsDestination)|| 
      !((AQjmsDestination) queue).isQueue())
  {
    AQjmsError.throwInvalidDestEx(125);
  }

  receiver =  new AQjmsConsumer(this, queue, 10, 
                      3,
                      null,
                      payload_factory);  // for queues rule/consumerName is null
  cons_list.put(receiver, receiver);

  return (receiver);
}

/**
 * register remote subscriber 
 *
 * @exception JMSException 
 */

public synchronized void   createRemoteSubscriber(Topic topic, AQjmsAgent remote_subscriber, String rule) throws JMSException
{
  createRemoteSubscriber(topic, remote_subscriber, rule, null, null);
}

/**
 * register remote subscriber 
 *
 * @exception JMSException 
 */

public synchronized void   createRemoteSubscriber(Topic topic, AQjmsAgent remote_subscriber, String rule, 
                                                  CustomDatumFactory payload_factory ) throws JMSException
{
  createRemoteSubscriber(topic, remote_subscriber, rule, payload_factory, null);
}

 /**
 * register remote subscriber 
 *
 * @exception JMSException 
 */

public synchronized void   createRemoteSubscriber(Topic topic, AQjmsAgent remote_subscriber, String rule, 
                                                  CustomDatumFactory payload_factory, String transformation ) throws JMSException
{

  AQjmsDestination dest = null;
  AQjmsSelector jms_sel = null;
  Connection     db_conn = null;
  String ptype = null;
  String remote_dest = null;

  db_conn = getDBConnection();

  if(remote_subscriber == null)
  {
  AQjmsError.throwEx(105);
  }
  
  // error out if agent address is not set
  try
  {
     remote_dest = remote_subscriber.getAddress();
  }
  catch (SQLException sql_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.createRemoteSubscriber1 - get address of remote subscriber", sql_ex);
    throw new AQjmsException(sql_ex);
  }

  // Same address rule as for removal. A null or empty address is rejected with 197.
  if((remote_dest == null) || remote_dest.equals(""))
  {
   // error out 
   AQjmsError.throwEx(197);
  }

 

  // param checking 
  if(topic == null)
  {
  AQjmsError.throwEx(166);
  }

  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }

   
  if (rule != null && !rule.equals(""))
  {
     // if non-Adt types are allowed only for JMS_TYPE
     //messages and only that is supported in this rule 
        ptype = ((AQjmsDestination) topic).getAdtType();
        if(!ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") &&
           !ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") &&
           !ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") &&
           !ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") &&
           !ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
   {
             //its an ADT Msg type, user must pass in the Factory type
     if(payload_factory == null)
     {
       AQjmsError.throwEx(137);
     }

           jms_sel = new AQjmsSelector(rule, 20, true, is82compatible());
   }
   else
           jms_sel = new AQjmsSelector(rule, 20, false, is82compatible());
   }

// try creating the durable subscriber 
  try 
  {
  // A remote subscriber is always added with noLocal false and no payload factory. The factory
  // only serves the ADT-rule check above.
  addDurableSubscriber(topic, remote_subscriber, jms_sel, false, null, true, transformation);
  }
  catch (AQjmsException aq_ex)
  {
     if(aq_ex.getErrorNumber() == 24034)
     {
       //subscriber already exists --- just change the rule 
       alterDurableSubscriber(topic, remote_subscriber, jms_sel, null, true, transformation);
     }
     else
       throw aq_ex;
  }


}



/**
 * create QueueSender. 
 *
 * @param javax.jms.Queue queue 
 *
 * @return javax.jms.QueueSender queue sender 
 *
 * @exception JMSException 
 */
public synchronized QueueSender    createSender(Queue queue) throws JMSException
{
  QueueSender          sender = null;

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  // param checking 
  if ((queue != null) && 
      (!(queue instanceof AQjmsDestination) || 
       !((AQjmsDestination) queue).isQueue()))
  {
    AQjmsError.throwInvalidDestEx(125);
  }
  // As with publishers, a null queue yields a sender with no fixed destination.
  sender =  new AQjmsProducer( this, 
                     (AQjmsDestination) queue,
                     10);

  prod_list.put(sender, sender);

  return (sender);
}

/**
 * create StreamMessage. Stream message is a concrete implementation of
 * Message which provides for creating pure stream-only messages.
 * @return Message  Created Message - StreamMessage
 * @exception JMSException 
 */
public synchronized StreamMessage    createStreamMessage() throws JMSException 
{
  StreamMessage message = null;
  Connection db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new StreamMessage
  message = new AQjmsStreamMessage();

  AQjmsOracleDebug.trace(5,"AQjmsSession.createStreamMessage", "return stream message");
 
  return message;
}

public TopicSubscriber       
         createSubscriber(Topic topic) throws JMSException
{
  AQjmsError.throwEx(102, 
          "");
  return (null);
}

public TopicSubscriber       
         createSubscriber(Topic topic, 
                          String rule, boolean noLocal ) throws JMSException
{
  AQjmsError.throwEx(102, 
          "");
  return (null);
}


/**
 * create temporary queue. Not supported.
 *
 * @param void 
 * @return javax.jms.TemporaryQueue constructed queue
 * @exception JMSException 
 */
public TemporaryQueue        createTemporaryQueue() throws JMSException
{
  AQjmsError.throwEx(102, "");
  return (null);
}

/**
 * create temporary topic. Not supported.
 *
 * @param void
 * @return javax.jms.TemporaryTopic constructed temporary topic
 * @exception JMSException 
 */
public synchronized TemporaryTopic    createTemporaryTopic() throws JMSException
{
  AQjmsError.throwEx(102, "");
  return (null);
}



/**
 * create TextMessage. Text message is a concrete implementation of
 * Message which provides for creating pure text-only messages.
 * @return Message  Created Message - TextMessage
 * @exception JMSException 
 */
public synchronized TextMessage      createTextMessage() throws JMSException 
{
  TextMessage     message = null;
  Connection      db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new text message
  message = new AQjmsTextMessage();

  AQjmsOracleDebug.trace(5,"AQjmsSession.createTextMessage", "return text message");

  return (message);
}

/**
 * create text message and initialize message content;
 * initialize message content by a later call also
 * to setText. Default content is set to null.
 *
 * @param String text      message content for the text message
 * @return TextMessage Constructed text message
 * @exception JMSException 
 */
public synchronized TextMessage      createTextMessage(String text) throws JMSException 
{
  TextMessage     message = null;
  Connection      db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new text message
  message = new AQjmsTextMessage();

  message.setText(text);

  AQjmsOracleDebug.trace(5,"AQjmsSession.createTextMessage", "return initialized text message");

  return (message);
}

/**
 *
 * @exception JMSException 
 */
public synchronized TextMessage      createTextMessage(StringBuffer stringBuffer) throws JMSException 
{
  TextMessage     message = null;
  Connection      db_conn = null;

  // check if session not closed
  // TBD - check if session in start mode ?
  checkSessionStarted();

  // create new text message
  message = new AQjmsTextMessage();

  // A null StringBuffer fails when toString() is called, before any text is set.
  message.setText(stringBuffer.toString());

  AQjmsOracleDebug.trace(5,"AQjmsSession.createTextMessage", "return initialized text message");

  return (message);
}

              
/** create Topic by name. Not supported.
 *  
 *
 * @exception JMSException 
 */
public Topic                 createTopic(String topicName) throws JMSException
{
  AQjmsError.throwEx(102, 
          "use AQjmsSession.createTopic instead");
  return (null); 
}

/** create Topic
 *  
 * @param javax.jms.AQQueueTable       q_table          Queue table being created under
 * @param java.lang.String              topic_name       Name of the queue to be created
 * @param oracle.jms.AQjmsDestinationProperty dest_property    Destination property
 * @exception JMSException 
 */
public synchronized Topic                 createTopic(AQQueueTable q_table, 
                                            String topic_name,
                                            AQjmsDestinationProperty dest_property)
                          throws JMSException
{
  AQOracleSession   sess = null;
  AQOracleQueue     aq_queue = null;
  Topic jms_topic = null;
  Connection        db_conn = null;
  AQjmsDestinationProperty curr_dest_property = null;

  db_conn = getDBConnection();

  // param checking 
  if (q_table == null)
  {
    AQjmsError.throwEx(187);
  }
  if (dest_property == null)
  {
    AQjmsError.throwEx(121);
  }
  try
  {
    // A topic needs a multi-consumer queue table and a destination queue type other than 1. Both
    // are checked before the database call.
    if ((dest_property.getQueueType() == 1)) 
    {
      AQjmsError.throwEx(151);
    }
    if (!((AQOracleQueueTable)q_table).isMulticonsumerEnabled())
    {
      AQjmsError.throwEx(142);
    }

    sess = new AQOracleSession(db_conn);
    aq_queue = (AQOracleQueue) sess.createQueue(q_table, 
                                             topic_name, 
                                             dest_property);  

      AQjmsOracleDebug.trace(5,"AQjmsSession.createTopic", "Queue table: "+aq_queue.getQueueTableName());

    curr_dest_property = new AQjmsDestinationProperty(aq_queue.getProperty());
    jms_topic  = new AQjmsDestination(aq_queue.getOwner(),
                            aq_queue.getName(),
                            20,
                aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(),
                            curr_dest_property, 
                            aq_queue.getQueueTableName());
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(5,"AQjmsSession.createTopic", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (jms_topic);
}


/**
 * create AQjmsTopicReceiver. 
 *
 * @param javax.jms.Topic          topic 
 * @param String                   receiver_name - consumer name in a multi-consumer advanced queue
 * @param String               rule - rule restricting message header fired, only messages 
 *                               satisfying the rule are received through this receiver
 *
 * @return oracle.jms.AQjmsTopicReceiver topic receiver 
 *
 * @exception JMSException 
 */
public synchronized AQjmsTopicReceiver  
                createTopicReceiver(Topic topic, String receiver_name, String rule) throws JMSException
{
  return (createTopicReceiver(topic, receiver_name, rule, null));
}

/**
 * create AQjmsTopicReceiver. 
 *
 * @param javax.jms.Topic          topic - topic to which receive  
 * @param String                   receiver_name - consumer name in a multi-consumer advanced queue
 * @param String               rule - rule restricting message header fired, only messages 
 *                               satisfying the rule are received through this receiver
 * @param payload_factory - CustomDatumFactory
 *
 * @return oracle.jms.AQjmsTopicReceiver topic receiver 
 *
 * @exception JMSException 
 */
public synchronized AQjmsTopicReceiver  
                createTopicReceiver(Topic topic, 
                                    String receiver_name,
                                    String rule,
                                    CustomDatumFactory payload_factory) throws JMSException
{
  AQjmsTopicReceiver receiver = null;
  AQjmsSelector jms_sel = null;

  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  // param checking 
  if (topic == null)
  {
  AQjmsError.throwEx(143);
  }
  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }

   if (rule != null && !rule.equals(""))
   {
     if(payload_factory!=null)
     jms_sel = new AQjmsSelector(rule, 10, true, is82compatible());
     else
     jms_sel = new AQjmsSelector(rule, 10, false, is82compatible());
   }

  receiver = new AQjmsConsumer(this, topic, 
                                 20, 
                                 3,
                                 receiver_name, payload_factory, jms_sel, null);
  cons_list.put(receiver, receiver);

  // return the receiver 

  return (receiver);
  
}

/**
 * Destroy cached statement 
 *
 */

void destroyStmt(OracleCallableStatement stmt)
{
         // A null statement, meaning it was never prepared, is simply ignored.
         if(stmt==null)
                 return;

         boolean del = false;
         // Statements are matched by identity against the cached fields. Only a statement
         // currently held in one of them is closed. Any other statement passed in is left
         // untouched.
         if(stmt == st_text)
         {
                 st_text = null;
                 del = true;
         }
         else if(stmt == st_map)
         {
                 st_map = null;
                 del = true;
         }
         else if(stmt == st_bytes)
         {
                 st_bytes = null;
                 del = true;
         }
         else if(stmt == st_stream)
         {
                 st_stream = null;
                 del = true;
         }
         else if(stmt == st_object)
         {
                 st_object = null;
                 del = true;
         }
         else if(stmt == st_adt)
         {
                 st_adt = null;
                 del = true;
         }
         else if(stmt == st_adt_rep)
         {
                 st_adt_rep = null;
                 del = true;
         }
         else if(stmt == reg_stmt)
         {
                 reg_stmt = null;
                 del = true;
         }
         else if(stmt == unreg_stmt)
         {
                 unreg_stmt = null;
                 del = true;
         }
         else if(stmt == deq_stmt)
         {
                 deq_stmt = null;
                 del = true;
         }
 
         // The field is nulled before close() is attempted, so a close that throws still does not
         // leave a broken statement cached.
         if(del)
         {
                try{
                   stmt.close();
                }
                catch(Exception e)
                {
                }
         }
}

/**
 * Traces finalization of the session
 */
public void finalize()
{

 AQjmsOracleDebug.println("AQjmsSession.finalize");
  
}





/** get statement for enqueueing message containing ADT payload without recipient list,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getAdtNoRecplStmt()
throws SQLException 
{

  if(st_adt_rep==null)
  {
   // On 8.2 or later the ADT enqueue without recipients also binds signature and transformation.
   // Callers must bind the parameter count that matches the version.
   if(is82compatible())
   st_adt_rep = (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_enqueue_obj_no_recpl( "+
                  "queue_name => ?, sender_name => ?, sender_addr =>?, sender_protocol => ?, "+
      "original_msgid => ?, correlation => ?, visibility => ?,"+
      "priority => ?, delay => ?, expiration=> ?, relative_msgid => ?, "+
      "sequence_deviation => ?, exception_queue => ?, payload_type => ?, "+
      "raw_user_data => null, object_user_data => ?, msgid => ?, signature => ?, transformation => ? ); end; ");
   else
   st_adt_rep = (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_enqueue_obj_no_recpl( "+
                  "queue_name => ?, sender_name => ?, sender_addr =>?, sender_protocol => ?, "+
      "original_msgid => ?, correlation => ?, visibility => ?,"+
      "priority => ?, delay => ?, expiration=> ?, relative_msgid => ?, "+
      "sequence_deviation => ?, exception_queue => ?, payload_type => ?, "+
      "raw_user_data => null, object_user_data => ?, msgid => ?); end; ");
  }
  else
    st_adt_rep.clearParameters();
  return st_adt_rep;
}

/**
 * get statement for enqueueing message containing ADT payload,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getAdtStmt() 
throws SQLException 
{
  if(st_adt==null)
  {
   // Same version split as the other enqueue statements, with a recipients parameter added after
   // msgid.
   if(is82compatible())
    st_adt = (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_enqueue_obj( "+
                  "queue_name => ?, sender_name => ?, sender_addr => ?, sender_protocol => ?, "+
      "original_msgid => ?, correlation => ?, visibility => ?, "+
      "priority=> ?, delay => ?, expiration=> ?, relative_msgid => ?, "+
      "sequence_deviation => ?,exception_queue => ?, payload_type => ?, "+
      "raw_user_data => null, object_user_data => ?, msgid => ?, recipients => ?, "+
      "signature => ?, transformation => ? ); end; ");
   else
    st_adt = (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_enqueue_obj( "+
                  "queue_name => ?, sender_name => ?, sender_addr => ?, sender_protocol => ?, "+
      "original_msgid => ?, correlation => ?, visibility => ?, "+
      "priority=> ?, delay => ?, expiration=> ?, relative_msgid => ?, "+
      "sequence_deviation => ?,exception_queue => ?, payload_type => ?, "+
      "raw_user_data => null, object_user_data => ?, msgid => ?, recipients => ? ); end; ");
  }
  else
    st_adt.clearParameters();
  return st_adt;
}

/**
 * get statement for enqueueing message containing Bytes,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getBytesStmt()
throws SQLException 
{
  if(st_bytes==null)
  {
   // For Bytes, Map, Object, Stream and Text the 8.2 form adds signature and transformation after
   // msgid. The raw_user_data argument is fixed to null in the SQL, so it takes no bind.
   if(is82compatible())
   st_bytes =
       (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_bytes_message( "+
                               "queue_name => ?, sender_name => ?, sender_addr => ?, "+
     "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
     "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
     "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
     "payload_type => ?, raw_user_data => null, bytes_message => ?, "+
     "recipients => ?, msgid => ?, signature => ?, transformation => ? ); end; ");
   else
   st_bytes = 
       (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_bytes_message( "+
                               "queue_name => ?, sender_name => ?, sender_addr => ?, "+
     "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
     "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
     "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
     "payload_type => ?, raw_user_data => null, bytes_message => ?, "+
     "recipients => ?, msgid => ? ); end; ");
  }
  else
    st_bytes.clearParameters();
  return st_bytes;
}

/**
 * get closeCheckInterval
 *
 */
int getCloseCheckInterval()
{
 return cl_check_interval;
}

 /**
 * get database connection associated with this session.
 *
 * @return db_conn - database connection associated with this session .
  * @exception   JMSException
 */
public synchronized Connection getDBConnection      ()
                             throws JMSException
{
  // Without a pool, each call asks the JMS connection for its database connection. With a pool,
  // the connection taken in the constructor is returned. Either way a closed session throws
  // instead of returning.
  if(!isSessionClosed())
  {
      if(!jms_conn.created_pool && jms_conn.cpool==null)
      return jms_conn.getDBConnection();
    else
    return db_conn;
  }
  else
  {
       AQjmsError.throwEx(131);
       return null;
       //it would never reach here.
     }
}


/**
 * get dequeue statement,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getDequeueStmt()
throws SQLException 
{

  if(deq_stmt==null)
  {
    // The 8.2 form has 29 placeholders and the older one 25. Callers must bind the matching count.
    if(is82compatible())
    deq_stmt =
        (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_dequeue_in( " + 
      "?, ?, ?, ?, ?, ?, ?, ?, "+
      "?, ?, ?, ?, ?, ?, ?, ?, "+
      "?, ?, ?, ?, ?, ?, ?, ?, "+
      "?, ?, ?, ?, ?); end; ");
    else
    deq_stmt =
        (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_dequeue_in( " + 
      "?, ?, ?, ?, ?, ?, ?, ?, "+
      "?, ?, ?, ?, ?, ?, ?, ?, "+
      "?, ?, ?, ?, ?, ?, ?, ?, "+
      "?); end; ");
  }
  else
    deq_stmt.clearParameters();
  return deq_stmt;
}

/**
 * get jms connection associated with the session
 **/

public AQjmsConnection getJmsConnection()
                                      throws JMSException
{
  if(!isSessionClosed())
  {
    return jms_conn;
  }
  else        
  {
       AQjmsError.throwEx(131);
       return null;
 //it would never reach here.
     }
}

/**
 * get JmsDestination for the passed AQOracleQueue; null if the queue
 * does not hold JMS type messages.
 *
 * @param oracle.AQ.AQOracleQueue a_queue a oracle.AQ.AQOracleQueue queue
 *
 * @return javax.jms.Destination javax.jms.Destination
 *
 * @exception JMSException 
 */
public Destination 
getJmsDestination(AQOracleQueue aq_queue)
   throws JMSException
{
  Destination     jms_dest = null;
  AQjmsDestinationProperty dest_property = null;
  Connection        db_conn = null;
  AQOracleQueueTable q_table = null;
  String     ptype = null;

  db_conn = getDBConnection();

  try
  {

// expose queues containing AQ JMS messages as JMS destinations 

    ptype = aq_queue.getObjectPayloadType();
        // Only queues whose payload is one of the five JMS message types become JMS destinations.
        // Any other payload type returns null.
        if(ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") ||
           ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE"))
    {
        AQjmsOracleDebug.trace(5,"AQjmsSession.getJmsDestination","before newAQjmsDestProp");
        dest_property = new AQjmsDestinationProperty(aq_queue.getProperty(true));
        // A multi-consumer queue with a queue type other than 1 is exposed as a topic (20).
        // Everything else is exposed as a queue (10).
        if (aq_queue.isMultiConsumer() &&
            (dest_property.getQueueType() != 1))
        {
     jms_dest  = new AQjmsDestination(aq_queue.getOwner(),
                            aq_queue.getName(),
                            20,
                aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(),
                            dest_property, 
                aq_queue.getQueueTableName());
       }
       else 
       {
     jms_dest  = new AQjmsDestination(aq_queue.getOwner(),
                            aq_queue.getName(),
                            10,
                aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(),
                            dest_property,
                aq_queue.getQueueTableName());
       }
   }
        else   // its an adt type destination 
    {
        jms_dest = null;
    }
  }
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(5,"AQjmsSession.geJmsDestination", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (jms_dest);
}

/**
 * get statement for enqueueing message containing map,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getMapStmt()
throws SQLException 
{
  if(st_map==null)
  {
   if(is82compatible())
   st_map = 
       (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_map_message( "+
                              "queue_name => ?, sender_name => ?, sender_addr =>?, "+
    "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
    "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
    "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
    "payload_type => ?, raw_user_data => null, map_message => ?, "+
    "recipients => ?, msgid => ?, signature => ?, transformation => ?); end; ");
   else
   st_map = 
       (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_map_message( "+
                              "queue_name => ?, sender_name => ?, sender_addr =>?, "+
    "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
    "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
    "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
    "payload_type => ?, raw_user_data => null, map_message => ?, "+
    "recipients => ?, msgid => ? ); end; ");
  }
  else
    st_map.clearParameters();
  return st_map;
}


/**
 * get the registered Listener for this session
 *
 * @return Listener object of class javax.jms.MessageListener 
 */
public MessageListener getMessageListener()
  throws JMSException
{
  return (this.privileged_listener);
}


/**
 * called from constructor to get Oci handles, for client side notifications
 *
 */

void getOCIHandles()
   throws JMSException
{

  Properties prop = new Properties();
  Connection db_conn = this.getDBConnection();

 try
 {
   // The client library is loaded only on Windows and only once per JVM. Any exception or Error
   // from the load is traced and ignored, so initialisation goes on.
   String osName = System.getProperty("os.name");

   // load the library oraclient9 on windows only
   if(!loaded_library)     // only for once per jvm 
   {
  if(osName.toUpperCase().startsWith("WINDOWS"))
  {
 System.loadLibrary("oraclient9");
         loaded_library = true;
  }       
   }
 } 
      catch(Exception ex)
     { 
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.loadLibrary excp:",ex);
      }
      catch(Error err)
     { 
    AQjmsOracleDebug.traceErr(3,"AQjmsSession.loadLibrary error:",err);
      }

  // obtain oci handles from connection ...
  try
  {
     // Failure to read the access properties turns into error 122.
     prop = ((oracle.jdbc.driver.OracleConnection)db_conn).getDBAccessProperties();
  }
  catch(Exception e)
  {
        AQjmsError.throwEx(122, "Properties Not Found", e);
  }
  
  oci_env_handle = Long.parseLong(prop.getProperty("OCIEnvHandle"));
  oci_err_handle = Long.parseLong(prop.getProperty("OCIErrHandle"));
  oci_svc_handle = Long.parseLong(prop.getProperty("OCISvcCtxHandle"));

  long[] ociHandles = new long[3];
  ociHandles[0] = oci_env_handle;
  ociHandles[1] = oci_err_handle;
  ociHandles[2] = oci_svc_handle;

  String tname = Thread.currentThread().getName();
  int tid = 0;
  try
  {
     AQjmsOracleDebug.println("Tname.substring:"+tname.substring(7)+"::");
     // The thread id comes from the text after the first seven characters of the thread name. For
     // example, the default name "Thread-12" gives 12. A name shorter than seven characters, or
     // with a non-numeric tail such as "main", leaves tid at 0.
     tid = Integer.parseInt(tname.substring(7));
  }
  catch(Exception e)
  {
        // no numeric thread id, keep 0
  }

  try
  {
     // The native context returned here is kept until closeSessionResources frees it.
     oci_aq_cntxt = ociinit(ociHandles, AQjmsOracleDebug.getTraceLevel(),tid);
  }
  catch(Exception e)
  {
        AQjmsError.throwEx(122, "OCI Init failed!", e);
  }

}

/**
 * get statement for enqueueing message containing Object,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getObjectStmt()
throws SQLException 
{

  if(st_object==null)
  {
   if(is82compatible())
   st_object = 
       (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_object_message( " + 
                             "queue_name => ?, sender_name => ?, sender_addr=> ?, "+
   "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
   "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
   "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
   "payload_type => ?, raw_user_data => null, object_message => ?, "+
   "recipients => ?, msgid => ?, signature => ?, transformation => ? ); end; ");
   else
   st_object = 
       (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_object_message( " + 
                             "queue_name => ?, sender_name => ?, sender_addr=> ?, "+
   "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
   "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
   "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
   "payload_type => ?, raw_user_data => null, object_message => ?, "+
   "recipients => ?, msgid => ? ); end; ");
  }
  else
    st_object.clearParameters();
  return st_object;
}

/**
 * get a Queue with the passed in name attribute. The queue being
 * retrieved is assumed to be an exiting queue.
 *
 * @param java.lang.String owner owner of the queue table
 * @parma java.lang.String queue name of the queue to search for
 * @return javax.jms.Queue queue
 *
 * @exception JMSException 
 */
public synchronized Queue getQueue(String owner, String name)
                          throws JMSException
{
  AQOracleSession   sess = null;
  AQOracleQueue     aq_queue = null;
  Queue jms_queue = null;
  AQjmsDestinationProperty dest_property = null;
  Connection        db_conn = null;
  AQOracleQueueTable q_table = null;

  db_conn = getDBConnection();

  try
  {
    // create new session based on provider parameters
    // this JMS session in effect wraps the aq session
    sess = new AQOracleSession(db_conn);
    aq_queue = (AQOracleQueue) sess.getQueue(owner, name);    

    dest_property = new AQjmsDestinationProperty(aq_queue.getProperty());
    
    jms_queue  = new AQjmsDestination(aq_queue.getOwner(),
                            aq_queue.getName(),
                            10,
                aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(),
                            dest_property, 
                            aq_queue.getQueueTableName());
    // Calling the synchronized getQueueTable from here is allowed because Java monitors are
    // reentrant for the same thread.
    q_table = (AQOracleQueueTable) getQueueTable(aq_queue.getOwner(),
                aq_queue.getQueueTableName());
    aq_queue.close();
    sess.close();
    // The queue and the AQ session are closed before this check. A rejected lookup with 130
    // therefore leaves nothing open.
    if (q_table.isMulticonsumerEnabled() &&
        (dest_property.getQueueType() != 1))
      AQjmsError.throwEx(130);
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(5,"AQjmsSession.getQueue", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (jms_queue);
  

}

/**
 * get a queue table, the qtable name attribute is
 * case sensitive. 
 *
 * @param java.lang.String owner        qtable owner
 * @param java.lang.String qtable name  qtable name
 *
 * @return javax.jms.QueueTable queue table
 *
 * @exception JMSException 
 */
public synchronized AQQueueTable getQueueTable(String owner,
                                                 String queue_table)
                            throws JMSException
{
  AQOracleSession   sess = null;
  AQQueueTable       qtable = null;
  Connection     db_conn = null;

  db_conn = getDBConnection();
  try
  {
    sess = new AQOracleSession(db_conn);
    qtable = sess.getQueueTable(owner, queue_table);
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.getQueueTable", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (qtable);
}

/**
 * get register statement 
 *
 * @exception SQLException 
 */

OracleCallableStatement getRegisterStmt()
throws SQLException 
{
  // Prepared once and reused with cleared parameters until destroyStmt drops it.
  if(reg_stmt==null)
      reg_stmt = (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqjms.aq$_register(?, ?, ?, ?, ?, ?, ?); end;");
  else
      reg_stmt.clearParameters();

  return reg_stmt;
}

/**
 * get statement for enqueueing message containing Stream,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getStreamStmt()
throws SQLException 
{
  if(st_stream==null)
  {
   if(is82compatible())
   st_stream = 
       (OracleCallableStatement)   
   db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_stream_message( " + 
                "queue_name => ?, sender_name => ?, sender_addr=> ?, "+
                "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
                "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
                "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
                "payload_type => ?, raw_user_data => null, stream_message => ?, "+
                "recipients => ?, msgid => ?, signature => ?, transformation => ?); end; ");
   else
   st_stream = 
       (OracleCallableStatement)   
   db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_stream_message( " + 
                "queue_name => ?, sender_name => ?, sender_addr=> ?, "+
                "sender_protocol => ?, original_msgid => ?, correlation => ?, "+
                "visibility => ?, priority => ?, delay => ?, expiration=> ?, "+
                "relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, "+
                "payload_type => ?, raw_user_data => null, stream_message => ?, "+
                "recipients => ?, msgid => ? ); end; ");
  }
  else
    st_stream.clearParameters();

  return st_stream;
}

/**
 * get statement for enqueueing message containing text,
 * only for internal use
 *
 * @exception SQLException 
 */
OracleCallableStatement getTextStmt()
throws SQLException 
{

  if(st_text==null)
   {
    if(is82compatible())
    st_text = 
        (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_text_message( "+
                             "queue_name => ?, sender_name => ?, "+
                "sender_addr => ?, sender_protocol => ?, "+
                "original_msgid => ?, correlation => ?, "+
                "visibility => ?, priority => ?, "+
                "delay => ?, expiration=> ?, relative_msgid => ?, "+
                "sequence_deviation => ?, exception_queue => ?, "+
                "payload_type => ?, raw_user_data => null, "+
                "text_message => ?, recipients => ?, msgid => ?, "+
                "signature => ?, transformation=> ? ); end; ");
    else
    st_text = 
        (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqin.aq$_jms_enqueue_text_message( "+
                             "queue_name => ?, sender_name => ?, "+
                "sender_addr => ?, sender_protocol => ?, "+
                "original_msgid => ?, correlation => ?, "+
                "visibility => ?, priority => ?, "+
                "delay => ?, expiration=> ?, relative_msgid => ?, "+
                "sequence_deviation => ?, exception_queue => ?, "+
                "payload_type => ?, raw_user_data => null, "+
                "text_message => ?, recipients => ?, msgid => ? ); end; ");
  }
  else
    st_text.clearParameters();

  return st_text;
}

/**
 * get a Topic with the passed in name attribute. The topic being
 * retrieved is assumed to be an exiting topic.
 *
 * @param owner owner of the queue table
 * @name name - name of queue table to search for
 *
 * @return javax.jms.Destination topic
 *
 * @exception JMSException 
 */
public synchronized Topic getTopic(String owner, String name)
                          throws JMSException
{
  AQOracleSession   sess = null;
  AQOracleQueue     aq_queue = null;
  Topic jms_topic = null;
  AQjmsDestinationProperty dest_property = null;
  Connection        db_conn = null;
  AQOracleQueueTable q_table = null;

  db_conn = getDBConnection();

  try
  {
    // create new session based on provider parameters
    // this JMS session in effect wraps the aq session
    sess = new AQOracleSession(db_conn);
    aq_queue = (AQOracleQueue) sess.getQueue(owner, name);    

    dest_property = new AQjmsDestinationProperty(aq_queue.getProperty());

    jms_topic  = new AQjmsDestination(aq_queue.getOwner(),
                            aq_queue.getName(),
                            20,
                aq_queue.getPayloadType(),
                aq_queue.getObjectPayloadType(),
                            dest_property, 
                            aq_queue.getQueueTableName());
    q_table = (AQOracleQueueTable) getQueueTable(aq_queue.getOwner(),
                aq_queue.getQueueTableName());
    aq_queue.close();
    sess.close();
    // A topic must live in a multi-consumer queue table. If it does not, the lookup fails with 142
    // after the AQ objects are closed.
    if (!q_table.isMulticonsumerEnabled())
      AQjmsError.throwEx(142);
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(5,"AQjmsSession.getTopic", aq_ex);
    throw new AQjmsException(aq_ex);
  }
  return (jms_topic);
  
}

/**
 * get the value of transacted attribute for this session
 *
 * @param void
 * @return true or false
 * @exception JMSException 
 */
public synchronized boolean         getTransacted() throws JMSException
{
  // check if session closed
  if (isSessionClosed())
  {
    AQjmsError.throwEx(131);
  }

  return (this.transacted);
}

/**
 * get unregister statement 
 *
 * @exception SQLException 
 */
OracleCallableStatement getUnregisterStmt()
throws SQLException 
{

  if(unreg_stmt==null)
      unreg_stmt = (OracleCallableStatement) db_conn.prepareCall("begin dbms_aqjms.aq$_unregister(?, ?, ?, ?, ?); end;");
  else
              unreg_stmt.clearParameters();

  return unreg_stmt;
}

/**
 * grant System privilege to grantee
 *
 * @param java.lang.String privilege   System privilege to be granted
 * @param java.lang.String grantee     Name of the user/role to whom the
 *                                    system privilege is to be granted
 * @param java.lang.boolean admin_option Adminisrtive privilege 
 *
 * @return   void
 *
 * @exception JMSException 
 */
public void                  grantSystemPrivilege(String   privilege,
                                                  String   grantee,
                                                  boolean  admin_option)
                                       throws JMSException
{
  AQOracleSession sess = null;
  Connection     db_conn = null;

  db_conn = getDBConnection();
  try
  {
    sess = new AQOracleSession(db_conn);
    AQOracleAdmin.grantSystemPrivilege(sess, 
                                       privilege, 
                                       grantee, 
             admin_option);

  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.grantSystemPrivilege", aq_ex);
    throw new AQjmsException(aq_ex);
  }
}

/**
 * check whether the server version is at least 8.2,
 * only for internal use
 *
 */

boolean                
is82compatible    () 
{     
  boolean v82compatible = false;

  // dbversion is compared as a plain number. For example, 8170 gives false, and 8200 or 9010 give
  // true. Every statement builder below picks its parameter list from this result.
  if(dbversion >= 8200)
   v82compatible = true;

  return v82compatible;
}

/**
 * Only reports the flag. Nothing in this class reads it when preparing the dequeue statement.
 */
public boolean isDeqStmtCachingEnabled()
{
 return cache_deq_stmt;
}

/* checks to see if session is closed */
boolean        isSessionClosed() throws JMSException
{
  boolean closed = false;

  // if any of the session resources are shutdown then 
  // return true

  if (this.close_in_progress)
    return true;


  if (jms_conn == null)
  {
    closed = true;
  }
  else
  {
    if(!jms_conn.created_pool && jms_conn.cpool==null)
    {
      if (jms_conn.isConnectionClosed())
         closed = true;
      else
         closed = false;
        }
        else
        {
      if( db_conn!=null)
      {
           try
           {
            if (!db_conn.isClosed())
               closed = false;
      else
        closed = true;
           }
     catch (Exception e)
     {
     closed = true;
     }
   }
     }
    // Clearing jms_conn here has a lasting effect: once any check finds the session closed, every
    // later call sees jms_conn == null and reports closed without asking the connection again.
    if (closed)
    {
      jms_conn = null;
    }
  }
  return closed;
}


/**
 * native OCI notification context: free and init
 **/

private native void ocifrctx(long[] ears, long aqregp, int trace_level) throws Exception;
private native long ociinit(long[] ears, int trace_level, int tid) throws Exception;

synchronized void notifySession(Hashtable mProp, Hashtable consWListener)
   throws JMSException
{
   AQjmsOracleDebug.trace(3,"AQjmsSession.notifySession","enter");

   // Notifications arriving while the connection is stopped are dropped, not queued.
   if(!jms_conn.isConnectionStarted())
       return;

   Hashtable consToNotify;
   // When a session-level listener is set, every consumer created by this session is notified.
   // Otherwise only the consumers handed in by the caller are notified.
   if (privileged_listener != null)
       consToNotify = cons_list;
   else
       consToNotify = consWListener;


    // notify all the consumers of that session
    Enumeration e = consToNotify.elements();
    while(e.hasMoreElements())
    {
       AQjmsConsumer currCons = (AQjmsConsumer)e.nextElement();
       currCons.notifyConsumer(mProp, privileged_listener);
    }

}


/**
 * Polling is done through the consumer with the session's current listener, under the session
 * lock.
 */
synchronized boolean pollMessage(AQjmsConsumer cons)
         throws JMSException
{

     AQjmsOracleDebug.trace(3,"AQjmsSession.pollMessage", "enter-exit");
     return(cons.pollMessage(this.privileged_listener));
}

/**
 * recover the session. Not supported.
 *
 * @param void
 * @return void 
 * @exception JMSException 
 */
public void                  recover() throws JMSException
{
  AQjmsError.throwEx(102);
}

/**
 * register for AQ notification
 **/

synchronized void register(int port, AQjmsConsumer consumer)
   throws JMSException
{
  OracleCallableStatement reg_stmt = null;
  ResultSet    reg_rset = null;
  String            location = null;


  AQjmsOracleDebug.trace(4,"AQjmsSession.register","enter");

    try{
      reg_stmt  = this.getRegisterStmt();

      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setString(1, consumer.cons_dest.getQueueOwner().toUpperCase());
      String subname;
      // For a topic consumer (type 20), the subscription name is the destination's complete name,
      // a ':' and the consumer name. For example, complete name "Q1" and consumer "c1" give
      // "Q1:C1" once upper-cased below. A queue consumer uses the complete name alone.
      if(consumer.dest_type == 20)
         subname = consumer.cons_dest.getCompleteName() + ':' + consumer.cons_name;
      else
         subname =  consumer.cons_dest.getCompleteName();

      AQjmsOracleDebug.trace(5,"AQjmsSession.register", "Subname "+subname);

      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setString(2, subname.toUpperCase());
    

      AQjmsOracleDebug.println("protocol jmsc:");
      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setString(3, "jmsc://");
      // The notification address is this host's name, paired with the event listener port passed
      // in. A failure to resolve it is reported through the catch below as error 199.
      String address = InetAddress.getLocalHost().getHostName();
      AQjmsOracleDebug.trace(5,"AQjmsSession.register", "address "+address);
      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setString(4, address);

      Integer iport = new Integer(port);
      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setObject(5, iport, java.sql.Types.INTEGER);

      Integer ipresent = new Integer(1);
      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setObject(6, ipresent, java.sql.Types.INTEGER);

      Integer iversion= new Integer(1);
      ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).setObject(7, iversion, java.sql.Types.INTEGER);

      reg_rset = ((oracle.jdbc.driver.OraclePreparedStatement)reg_stmt).executeQuery();

  }catch(Exception ex1){
    // The local reg_stmt is the same object as the cached field, so destroyStmt matches it by
    // identity. It then nulls the field and closes the statement, and the next registration
    // prepares a fresh one.
    destroyStmt(reg_stmt);
        AQjmsOracleDebug.traceEx(3,"AQjmsSession.register-ex1", ex1);
    AQjmsError.throwEx(199, ex1);
  }
  AQjmsOracleDebug.trace(4,"AQjmsSession.register","exit");
}


/**
 * remove remote subscriber 
 *
 * @exception JMSException 
 */

synchronized void   removeRemoteSubscriber(Topic topic, AQjmsAgent remote_subscriber) throws JMSException
{

  String  remote_dest = null;
  Connection     db_conn = null;

  db_conn = getDBConnection();

  if(remote_subscriber == null)
  {
  AQjmsError.throwEx(105);
  }
  
  // error out if agent address is not set
  try
  {
     remote_dest = remote_subscriber.getAddress();
  }
  catch (SQLException sql_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.removeRemoteSubscriber2 - get address of remote subscriber", sql_ex);
    throw new AQjmsException(sql_ex);
  }

  // A remote subscriber must carry a non-empty address. Null and "" are both rejected with 197
  // before the topic is checked.
  if((remote_dest == null) || remote_dest.equals(""))
  {
   // error out 
   AQjmsError.throwEx(197);
  }

 

  // param checking 
  if(topic == null)
  {
  AQjmsError.throwEx(166);
  }

  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }

  removeSubscriber(topic, remote_subscriber);
}



/**
 * remove subscriber - remove the durable subscription 
 *
 * @exception JMSException 
 */

synchronized void   removeSubscriber(Topic topic, AQjmsAgent subscriber) throws JMSException
{
  String  t_name = "";
  String  subs_name = "";
  AQOracleAgent agt = null;
  Hashtable map = null;
  String  subs_addr =null;
  int     subs_prot = 0;


  Connection     db_conn = null; 

  db_conn = getDBConnection();

   // param checking 
  if(topic == null)
  {
  AQjmsError.throwInvalidDestEx(166);
  }

  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }



  if (subscriber == null)
  {
    AQjmsError.throwEx(105);
  }

  try 
  {
     t_name = ((AQjmsDestination)topic).getCompleteName();
     subs_name = subscriber.getName();
         subs_addr = subscriber.getAddress();
         subs_prot = subscriber.getProtocol();

   // get the type map of the connection 

     try
         {
        map = (Hashtable) ((oracle.jdbc.driver.OracleConnection) db_conn).getTypeMap();
     }
     catch (Exception e)
     {
    AQjmsError.throwEx(112);
     }

     // register the types in the map 

     try
        {
      map.put("SYS.AQ$_AGENT",Class.forName("oracle.AQ.AQOracleAgent"));
     }
     catch (Exception e)
     {
    AQjmsError.throwEx(146);
     }


         agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

   if(rems_stmt!=null)
        rems_stmt.clearParameters();
        else
        rems_stmt = db_conn.prepareCall("begin dbms_aqjms.aq$_remove_subscriber(queue => ?, subscriber => ?); end;");

        rems_stmt.setString(1, t_name);
        rems_stmt.setObject(2, agt, java.sql.Types.STRUCT);

        rems_stmt.execute();

  }
  catch (SQLException sqlex)
  {
    // On failure, the remove statement is closed and dropped so the next removal prepares it
    // again.
    try {
      rems_stmt.close();
      rems_stmt = null;
    }
     
    catch (Exception e) {}
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.removeSubscriber", sqlex);
    throw new AQjmsException(sqlex);
  }
}


/**
 * revoke System privilege to grantee
 *
 * @param  java.lang.String privilege   System privilege to be privoked
 * @param  java.lang.String grantee     Name of the user from whom the
 *                                      system privilege is to be revoked
 *
 * @return void
 *                                         
 * @exception JMSException 
 */
public void    revokeSystemPrivilege   (String privilege,
                                        String grantee)
                           throws JMSException
{
  AQOracleSession sess = null;
  Connection     db_conn = null;

  db_conn = getDBConnection();
  try
  {
    sess = new AQOracleSession(db_conn);
    AQOracleAdmin.revokeSystemPrivilege(sess, privilege, grantee);
  } 
  catch (AQException aq_ex)
  {
    AQjmsOracleDebug.traceEx(3,"AQjmsSession.revokeSystemPrivilege", aq_ex);
    throw new AQjmsException(aq_ex);
  }
}

/**
 * rollback the transacton, all messages are rolledback
 *
 * @param void
 * @return void 
 * @exception JMSException 
 */
public synchronized void            rollback() throws JMSException
{
  Connection     db_conn = null;

  // check if session initialized and connection active
  db_conn = getDBConnection();

  try
  {
    db_conn.rollback();
  }
  catch (SQLException sql_ex)
  {
    throw new AQjmsException(sql_ex);
  }
}


public void                  run()
{
  //nothing to be done
}


public synchronized void  setCloseCheckInterval(int interval) throws JMSException
{
      // The smallest accepted interval is 30. For example, 29 is rejected with 123, and the
      // default is 120.
      if(interval >= 30)
   cl_check_interval = interval;
   else
   AQjmsError.throwEx(123, 
                    java.lang.Integer.toString(30));
}

public void setDeqStmtCachingFlag(boolean value)
{
    this.cache_deq_stmt = value;
}

/**
 * Sets a message listener on the session. All consumers of the
 * session are registered with the connection's event listener.
 *
 * @param MessageListener listener  supplied listener should implement
 *                javax.jms.MessageListener
 *
 * @exception JMSException 
 */
public synchronized void             setMessageListener(MessageListener listener) throws JMSException
{
  int port = 0;

  this.privileged_listener = listener;

  // A new event listener is requested on every call. Consumers are registered against the port of
  // that latest listener.
  evtListener  = jms_conn.createEventListener();


  // register all consumers based on the event listener port 
  Enumeration e = cons_list.elements();
  // Only consumers already in cons_list at this moment are registered. The whole list is then
  // handed to the event listener.
  while(e.hasMoreElements())
  {
    AQjmsConsumer currCons = (AQjmsConsumer)e.nextElement();
    currCons.register(this.evtListener.getPort());
  }
  
  // add this session to the list 
  evtListener.addSession(this, cons_list);
  // The listener is started now only if the connection is already started. Otherwise it is not
  // started here.
  if (jms_conn.isConnectionStarted())
              evtListener.startAQjmsEventListener();
}


/**
 * Unbind remote agent 
 *
 * @exception JMSException 
 */

public void   unbindAgent(AQjmsAgent agent) throws JMSException
{

  Connection     db_conn = null; 
  String  subs_name = "";
  AQOracleAgent agt = null;
  Hashtable map = null;
  String  subs_addr =null;
  int     subs_prot = 0;

  db_conn = getDBConnection();

  if (agent == null)
  {
    AQjmsError.throwEx(105);
  }

  try 
  {
     subs_name = agent.getName();
     subs_addr = agent.getAddress();
         subs_prot = agent.getProtocol();

   // get the type map of the connection 

     try
         {
        map = (Hashtable) ((oracle.jdbc.driver.OracleConnection) db_conn).getTypeMap();
     }
     catch (Exception e)
     {
    AQjmsError.throwEx(112);
     }

     // register the agent type in the map 

     try
        {
      map.put("SYS.AQ$_AGENT",Class.forName("oracle.AQ.AQOracleAgent"));
     }
     catch ( Exception ex)
     {
    AQjmsError.throwEx(146, ex);
     }


         agt = new AQOracleAgent(subs_name, subs_addr, subs_prot);

  if(ubnd_stmt!=null)
      ubnd_stmt.clearParameters();
        else
  ubnd_stmt = db_conn.prepareCall("begin dbms_aq.unbind_agent(agent=>?); end;");

        ubnd_stmt.setObject(1, agt, java.sql.Types.STRUCT);
        ubnd_stmt.execute();

  }
  catch (SQLException sqlex)
  {
    try {
    ubnd_stmt.close();
    }catch (Exception e) {}

    ubnd_stmt = null;
    throw new AQjmsException(sqlex);
  }
}


/**
 * Unsubscribe durable subscriber
 *
 * @exception JMSException 
 */
public synchronized void             unsubscribe(String subs_name) throws JMSException
{
 AQjmsError.throwEx(102,"use AQjmsSession.unsubscribe(Topic, subs_name) instead");
}

/**
 * Unsubscribe durable subscriber
 *
 * @exception JMSException 
 */
public synchronized void             unsubscribe(Topic topic, String subs_name) throws JMSException
{
  TopicSubscriber subscriber = null;
  AQjmsAgent agent = null;
  Connection     db_conn = null; 

  db_conn = getDBConnection();

  if(subs_name == null)
  {
  AQjmsError.throwEx(116);
  }
 
  // param checking 
  if(topic == null)
  {
  AQjmsError.throwEx(166);
  }

  if (!(topic instanceof AQjmsDestination)|| 
      !((AQjmsDestination) topic).isTopic())
  {
    AQjmsError.throwInvalidDestEx(126);
  }

  try 
  {
   // The agent has only a name, so the subscription removed is matched by that name with a null
   // address.
   agent = new AQjmsAgent();
   agent.setName(subs_name);
   removeSubscriber(topic, agent);
  }
  catch (SQLException sql_ex)
  {
    throw new AQjmsException(sql_ex);
  }
}

/**
 * Unregister the remote subscription 
 *
 * @exception JMSException 
 */
public synchronized void             unsubscribe(Topic topic, AQjmsAgent remote_subscriber) throws JMSException
{
  removeRemoteSubscriber(topic, remote_subscriber);
}


/* JMS 1.1: the acknowledge mode the session was created with */
public int getAcknowledgeMode() throws JMSException
{
  if (isSessionClosed())
    AQjmsError.throwEx(131);
  return ack_mode;
}

/* JMS 1.1 domain-independent consumers and producers: by the kind of destination */
public javax.jms.MessageConsumer createConsumer(Destination dest) throws JMSException
{
  return createConsumer(dest, null, false);
}

public javax.jms.MessageConsumer createConsumer(Destination dest, String messageSelector) throws JMSException
{
  return createConsumer(dest, messageSelector, false);
}

public javax.jms.MessageConsumer createConsumer(Destination dest, String messageSelector, boolean noLocal)
  throws JMSException
{
  if (dest instanceof AQjmsDestination && ((AQjmsDestination) dest).isTopic())
    return createSubscriber((Topic) dest, messageSelector, noLocal);
  return createReceiver((Queue) dest, messageSelector);
}

public javax.jms.MessageProducer createProducer(Destination dest) throws JMSException
{
  if (dest instanceof AQjmsDestination && ((AQjmsDestination) dest).isTopic())
    return createPublisher((Topic) dest);
  return createSender((Queue) dest);
}

}
