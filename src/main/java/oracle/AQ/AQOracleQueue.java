package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import javax.jms.JMSException;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleTypes;
import oracle.jms.AQjmsSession;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.STRUCT;

public class AQOracleQueue implements AQQueue 
{
  // ************************************************************
  //                    Data Members
  // ************************************************************
  // Queue Name
  private String             owner;
  private String             name;
  private String             table;
  private int                pload_type;    // RAW or OBJECT
  private String             p_data_type;
  AQQueueProperty   property;
  Integer                    queue_type;
  // Statements used for various queue operations
  private AQOracleSession          aq_sess;
  private CallableStatement        alterq_stmt;
  private CallableStatement        rems_stmt;
  private CallableStatement        adds_stmt;
  private CallableStatement        alts_stmt;
  private CallableStatement        allq_stmt;
  private CallableStatement        allqo_stmt;
  private CallableStatement        alprop_stmt;
  private CallableStatement        unscprop_stmt;
  private CallableStatement        enprop_stmt;
  private CallableStatement        disprop_stmt;

  private OracleCallableStatement  enqr_norcp_stmt;
  private OracleCallableStatement  enqr_rcp_stmt;
  private OracleCallableStatement  enqo_norcp_stmt;
  private OracleCallableStatement  enqo_rcp_stmt;
  private OracleCallableStatement  deq_raw_stmt;
  private OracleCallableStatement  deq_obj_stmt;

  // table to store the transformations on the queue
  private Hashtable trans_list;

  // ************************************************************
  //                    Constructors
  // ************************************************************

  /**
   * Constructor for an AQOracleQueue object. Should not be publicly constructed
   * access only from the package.
   */
  AQOracleQueue(AQOracleSession conn, 
		String q_owner, 
                String q_name, 
                String q_table, 
                AQQueueProperty q_prop,
                int payload_type, 
                String payload_object_type )
    throws AQException
    {
      // The owner may be null or empty. Every operation then uses the bare name, and the database
      // resolves it against the connection's schema.
      owner = q_owner;
      table = q_table;
      aq_sess = conn;

      // The name must not contain a dot. A qualified name has to be split and given as owner and
      // name, because every call site builds "owner.name" itself.
      if ((q_name != null) && (q_name.indexOf(".") == -1))   // no object
        name = q_name;
      else
        AQUtil.throwAQEx(178, q_name);

      // A queue is never built without a property object. alterQueue and getProperty update that
      // object in place.
      if (q_prop == null)
        AQUtil.throwAQEx(185);
      else
        property = q_prop;

      // Raw queues keep no payload type name. Object queues need a non-empty type name, and any
      // other payload_type value is rejected.
      if (payload_type == 2)          // raw payload
        p_data_type = null;
      else if (payload_type == 1)     // object payload
        {
          if (payload_object_type == null || payload_object_type.equals(""))
            AQUtil.throwAQEx(122, "payload object type must be specified");

          p_data_type = payload_object_type;
        }
      else
        AQUtil.throwAQEx(129);
      pload_type = payload_type;

      // statements created only on first use of function
      queue_type = null;
      alterq_stmt = null;
      adds_stmt = null;
      alts_stmt = null;
      rems_stmt = null;
      allq_stmt = null;
      allqo_stmt = null;

      alprop_stmt = null;
      unscprop_stmt = null;
      enprop_stmt = null;
      disprop_stmt = null;
      enqr_norcp_stmt = null;
      enqr_rcp_stmt = null;
      enqo_norcp_stmt = null;
      enqo_rcp_stmt = null;
      deq_obj_stmt = null;
      deq_raw_stmt = null;

      // Holds transformation name to destination type name, filled by getTransfxmDest.
      trans_list = new Hashtable();
    }


   /**
    * Constructor for an AQOracleQueue object on the connection of a JMS session.
    */
  public AQOracleQueue(AQjmsSession jms_session,
		String q_owner,
                String q_name,
                String q_table,
                AQQueueProperty q_prop,
                int payload_type,
                String payload_object_type )
  throws JMSException, AQException
  {
    // Builds a queue over the database connection of a JMS session, wrapped in a new
    // AQOracleSession. Only object payloads are accepted here.
    java.sql.Connection db_conn = null;

    owner = q_owner;
    table = q_table;

    // Checked before the session's connection is fetched, so a bad name fails without touching the
    // JMS session.
    if ((q_name != null) && (q_name.indexOf(".") == -1)) // no object
      name = q_name;
    else
      AQUtil.throwAQEx(178, q_name);

    // first grab the connection
    db_conn = jms_session.getDBConnection();

    if (q_prop == null)
      AQUtil.throwAQEx(185);
    else
      property = q_prop;

    // The AQ session is a new wrapper around the JMS session's connection. Work done through this
    // queue runs on that connection.
    aq_sess = new AQOracleSession(db_conn);

    // error if we're passed in a raw message
    if (payload_type == 2)
      AQUtil.throwAQEx(193);

    // A raw payload_type is rejected above. Any remaining type still needs a non-empty object type
    // name.
    if ((payload_object_type == null) || payload_object_type.equals(""))
      AQUtil.throwAQEx(122, "payload object type must be specified");

    p_data_type = payload_object_type;
    pload_type = payload_type;

    // statements created only on first use of function
    alterq_stmt = null;
    adds_stmt = null;
    alts_stmt = null;
    rems_stmt = null;
    allq_stmt = null;
    allqo_stmt = null;

    alprop_stmt = null;
    unscprop_stmt = null;
    enprop_stmt = null;
    disprop_stmt = null;
    enqr_norcp_stmt = null;
    enqr_rcp_stmt = null;
    enqo_norcp_stmt = null;
    enqo_rcp_stmt = null;
    deq_obj_stmt = null;
    deq_raw_stmt = null;

    trans_list = new Hashtable();
  }



  // ************************************************************
  //                      Public Methods
  // ************************************************************

  /**
   * Adds a new subscriber.
   * The subscriber information is represented by subscriber. A rule may be
   * specified to represent the messages that should be consumed by the subscriber.
   */
  public void addSubscriber(AQAgent subscriber, String rule) throws AQException
  {
    // The subscriber is sent to the database as a SYS.AQ$_AGENT struct built from the AQAgent's
    // name, address and protocol.
    Connection db_conn = null;
    String q_name = "";
    Hashtable map = null;
    AQOracleAgent agt = null;

    if (subscriber == null)
      AQUtil.throwAQEx(149);

    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
	db_conn = aq_sess.getDBConnection();
	map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      }
      catch (Exception e)
      {
	AQUtil.throwAQEx(184);
      }

      try
      {
	// Maps SYS.AQ$_AGENT to AQOracleAgent before the agent struct is bound. A missing class is
	// reported through throwAQEx(146).
	map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex)
      {
	AQUtil.throwAQEx(146, ex);
      }

      agt = new AQOracleAgent(subscriber.getName(), subscriber.getAddress(),
		subscriber.getProtocol());

      // The statement is cached per queue and only its parameters are cleared on reuse. After any
      // SQLException it is closed and set to null, so the next call prepares it again.
      if (adds_stmt != null)
	adds_stmt.clearParameters();
      else
	adds_stmt =
           db_conn.prepareCall("begin dbms_aqadm.add_subscriber(queue_name => ?, subscriber => ?, rule => ?); end;");

      // setup call for adding
      adds_stmt.setString(1, q_name);
      // Bound as a STRUCT so the driver converts the AQOracleAgent through the type-map entry
      // registered above.
      adds_stmt.setObject(2, agt, Types.STRUCT);
      adds_stmt.setString(3, rule);

      adds_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try
      { if (adds_stmt != null) adds_stmt.close(); }
      catch (Exception e)
      { }

      adds_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueue.addSubscriber", sqlex);

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }


  }


  /**
   * Alters the propagation schedule associated with this queue.
   * param destination is the destination of the schedule as a database link.
   * param duration represents the duration in seconds of the current window.
   * param next_time represents the next time window to start in date format.
   * param latency represents the maximum wait in seconds to propagate a message.
   */
  public void alterPropagationSchedule(String destination,
                                Double duration,
                                String next_time,
                                Double latency)
                                throws AQException
  {
    // duration and next_time may be null. A null duration is sent as SQL NULL, and a null latency
    // is replaced by 60 seconds.
    Connection db_conn = null;
    java.sql.Date st_time = null;
    String q_name = "";
    Double lat_val = null;


    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }


      if (alprop_stmt != null)
        alprop_stmt.clearParameters();
      else
        alprop_stmt =
           db_conn.prepareCall("begin dbms_aqadm.alter_propagation_schedule(queue_name => ?, destination => ?, duration => ?, next_time => ?, latency => ?); end;");

      // setup call
      alprop_stmt.setString(1, q_name);
      alprop_stmt.setString(2, destination);

      if (duration != null)
        alprop_stmt.setObject(3, duration, Types.DOUBLE);
      else
        alprop_stmt.setNull(3, Types.DOUBLE);

      alprop_stmt.setString(4, next_time);

      // A null latency is not sent as NULL. The database always receives 60.0 seconds in that
      // case.
      if (latency != null)
        alprop_stmt.setObject(5, latency, Types.DOUBLE);
      else
      {
        lat_val = new Double(60.0);
        alprop_stmt.setObject(5, lat_val, Types.DOUBLE);
      }

      alprop_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try
      { if (alprop_stmt != null) alprop_stmt.close(); }
      catch (Exception e)
      { }

      alprop_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueue.alterPropagationSchedule", sqlex);

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }

  }


  /**
   * Alters the properties of this queue and updates the information stored in this
   * object.
   */
  public void alterQueue(AQQueueProperty q_property)
    throws AQException
    {
      // The auto_commit value is written into the SQL text, not bound, so the two settings need
      // different statements. Only the auto-commit one is cached.
      CallableStatement aq_stmt = null;
      Connection db_conn=null;
      AQOracleQueue new_queue = null;
      String q_name = "";
      String ac_flag = "true";

      if ((owner == null) || owner.equals(""))
	q_name = name;
      else
	q_name = owner + "." + name;

      try
      {
        // get a connection
        try
        {
          db_conn = aq_sess.getDBConnection();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }

	// only the auto_commit statement is cached
	if (!(q_property.isAutoCommitEnabled()))
	{
	  // ac_flag records which statement is in use, so the error path closes the cached statement
	  // only when it was the one that failed.
	  ac_flag = "false";
          aq_stmt = db_conn.prepareCall(
            "begin dbms_aqadm.alter_queue(queue_name => ?, max_retries => ?, retry_delay => ?, retention_time => ?, auto_commit => false, comment => ?); end;");
	}
	else
	{
          if (alterq_stmt != null)
	    alterq_stmt.clearParameters();
          else
	    alterq_stmt =
              db_conn.prepareCall(
		"begin dbms_aqadm.alter_queue(queue_name => ?, max_retries => ?, retry_delay => ?, retention_time => ?, auto_commit => true, comment => ?); end;");

	  // Null max_retries, retry_interval or retention_time fields are sent as SQL NULL below.
	  aq_stmt = alterq_stmt;
        }

	// set the name
	aq_stmt.setString(1, q_name);

	// set the max_retries
	if (q_property.max_retries != null)
	  ((OracleCallableStatement)aq_stmt).setObject(2,
	    q_property.max_retries, OracleTypes.INTEGER);
	else
	  ((OracleCallableStatement)aq_stmt).setNull(2, OracleTypes.INTEGER);

	// set the retry_interval
	if (q_property.retry_interval != null)
	  ((OracleCallableStatement)aq_stmt).setObject(3,
	    q_property.retry_interval, Types.DOUBLE);
	else
	  ((OracleCallableStatement)aq_stmt).setNull(3, Types.DOUBLE);

	// set the retention_time
	if (q_property.retention_time != null)
	  ((OracleCallableStatement)aq_stmt).setObject(4,
	    q_property.retention_time, Types.DOUBLE);
	else
	  ((OracleCallableStatement)aq_stmt).setNull(4, Types.DOUBLE);

	// set the comment
	aq_stmt.setString(5, q_property.getComment());

	aq_stmt.execute();

        // Only the mutable fields are copied into the cached property. The queue type and other
        // fields keep their current values, and an equal property is left untouched.
        if (!(q_property.equals(property)))
        {
          // change cached property - only mutable fields
          property.setMaxRetries(q_property.getMaxRetries());
	  property.setRetryInterval(q_property.getRetryInterval());
	  property.setRetentionTime(q_property.getRetentionTime());
	  property.setComment(q_property.getComment());
        }
    }
    catch (SQLException sqlex)
    {
      if (ac_flag.equals("true"))
      {
	try
	{ if (alterq_stmt != null) alterq_stmt.close(); }
	catch (Exception e)
	{ }

	alterq_stmt = null;
      }

    AQOracleDebug.traceEx(3, "AQOracleQueue.alterQueue", sqlex);

    // throw a meaningful exception
    throw new AQOracleSQLException(sqlex);
  }
}

 /**
  * Alters a subscriber in this queue.
  * The subscriber information is represented by the parameter subscriber.
  * A rule may be specified to represent the messages that should be consumed by
  * the subscriber.
  */
public void alterSubscriber(AQAgent subscriber, String rule) throws AQException
{
  // Same flow as addSubscriber, using its own cached statement.
  Connection db_conn = null;
  String q_name = "";
  Hashtable map = null;
  AQOracleAgent agt = null;

  if (subscriber == null)
    AQUtil.throwAQEx(149);

  if ((owner == null) || owner.equals(""))
    q_name = name;
  else
    q_name = owner + "." + name;

  try
  {
    // get a connection
    try
    {
      db_conn = aq_sess.getDBConnection();
      map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
    }
    catch (Exception e)
    {
      AQUtil.throwAQEx(184);
    }

    try
    {
      map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
    }
    catch (Exception ex)
    {
      AQUtil.throwAQEx(146, ex);
    }

    agt = new AQOracleAgent(subscriber.getName(), subscriber.getAddress(),
                subscriber.getProtocol());

    if (alts_stmt != null)
      alts_stmt.clearParameters();
    else
      alts_stmt =
           db_conn.prepareCall("begin dbms_aqadm.alter_subscriber(queue_name => ?, subscriber => ?, rule => ?); end;");

    // setup call
    alts_stmt.setString(1, q_name);
    alts_stmt.setObject(2, agt, Types.STRUCT);
    alts_stmt.setString(3, rule);

    alts_stmt.execute();
  }
  catch (SQLException sqlex)
  {
    try
    { if (alts_stmt != null) alts_stmt.close(); }
    catch (Exception e)
    { }

    alts_stmt = null;

    AQOracleDebug.traceEx(3, "AQOracleQueue.alterSubscriber", sqlex);

    // throw a meaningful exception
    throw new AQOracleSQLException(sqlex);
  }


}


 /**
  * Produces a duplicate of this queue without a session; the transformation
  * cache is copied.
  */
  public synchronized AQOracleQueue cloneQueue()
  throws AQException
  {
    // The package constructor accepts a null session, so the clone has no connection until
    // setAQSession is called. Until then, operations that fetch a connection fail.
    Hashtable tmp_t;
    AQOracleQueue clone_q =
    new AQOracleQueue(
      (AQOracleSession) null,
      this.owner,
      this.name,
      this.table,
      this.property,
      this.pload_type,
      this.p_data_type);
 
    // clone the transfxm list cache
    tmp_t = (Hashtable)this.trans_list.clone();
    // Hashtable.clone is shallow. The keys and values are strings, so the two queues can then
    // cache transformations independently.
    clone_q.setTransTable(tmp_t);
    // Copies the cached consumer type so the clone does not query the queue table again. The
    // property object, however, is shared by reference with the original.
    clone_q.queue_type = this.queue_type;

    return clone_q;
  }


 /**
  * Closes any statements/cursors that this queue might have opened for performing
  * various DB operations. All these statements will be re-created on demand.
  */
  public void close()
  {
    // close non-null prepared statements
    try
    { if (alterq_stmt != null)  alterq_stmt.close();    }
    catch (Exception e) {}
    try
    { if (rems_stmt != null) rems_stmt.close(); }
    catch (Exception e) {}
    try
    { if (adds_stmt != null) adds_stmt.close(); }
    catch (Exception e) {}
    try
    { if (alts_stmt != null) alts_stmt.close(); }
    catch (Exception e) {}
    try
    { if (allq_stmt != null) allq_stmt.close(); }
    catch (Exception e) {}
    try
    { if (allqo_stmt != null) allqo_stmt.close(); }
    catch (Exception e) {}
    try
    { if (alprop_stmt != null) alprop_stmt.close(); }
    catch (Exception e) {}
    try
    { if (unscprop_stmt != null) unscprop_stmt.close(); }
    catch (Exception e) {}
    try
    { if (enprop_stmt != null) enprop_stmt.close(); }
    catch (Exception e) {}
    try
    { if (disprop_stmt != null) disprop_stmt.close(); }
    catch (Exception e) {}
    try
    { if (enqr_norcp_stmt != null) enqr_norcp_stmt.close(); }
    catch (Exception e) {}
    try
    { if (enqr_rcp_stmt != null) enqr_rcp_stmt.close(); }
    catch (Exception e) {}
    try
    { if (enqo_norcp_stmt != null) enqo_norcp_stmt.close(); }
    catch (Exception e) {}
    try
    { if (enqo_rcp_stmt != null) enqo_rcp_stmt.close(); }
    catch (Exception e) {}
    try
    { if (deq_raw_stmt != null) deq_raw_stmt.close(); }
    catch (Exception e) {}
    // After close, aq_sess is null, so later operations fail when fetching the connection until
    // setAQSession attaches a session.
    try
    { if (deq_obj_stmt != null) deq_obj_stmt.close(); }
    catch (Exception e) {}
    // detach from the session
    aq_sess = null;
  }


// ************************************************************
//                  Methods related to Enqueue/Dequeue
// ************************************************************

  /**
   * Creates a SYS.AQ$_RECIPIENTS array from a vector of AQAgent objects, to
   * enqueue for multiple recipients
   */
  private ARRAY createRecpArrayfromVector(Vector recp_list) throws AQException
    {
      // A null or empty vector is rejected. Every element must be an AQAgent, and each is copied
      // into an AQOracleAgent for the SYS.AQ$_RECIPIENTS array.
      Connection db_conn = null;
      ArrayDescriptor desc = null;
      Object obj_array[] = null;
      ARRAY recp_array = null;
      int num_recps = 0;
      AQOracleAgent ora_agt = null;
      AQAgent agt = null;
      int i = 0;

      // check if we have any recipients
      if ((recp_list == null) || recp_list.isEmpty())
        AQUtil.throwAQEx(145);

      num_recps = recp_list.size();
      obj_array = new Object[num_recps];

      // Populate the agent array
      for (i=0; i<num_recps; i++)
      {
      	agt = (AQAgent) recp_list.elementAt(i);
	ora_agt = new AQOracleAgent(agt.getName(), agt.getAddress(),
		agt.getProtocol());
	obj_array[i] = ora_agt;
      }

      try
      {
        // Create the ARRAY object from the agent objects
        try
        {
          db_conn = aq_sess.getDBConnection();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }
	// The descriptor is looked up on the queue's own connection, so the array is only valid for
	// binds on that connection.
	desc = ArrayDescriptor.createDescriptor("SYS.AQ$_RECIPIENTS", db_conn);
        recp_array = new ARRAY(desc, db_conn, obj_array);

        return recp_array;
      }
      catch (SQLException sqlex)
      {
	// throw a meaningful exception
	throw new AQOracleSQLException(sqlex);
      }
    }


   /**
    * Converts an array of agent structs fetched from the database into an
    * array of AQAgent objects
    */
   private AQAgent[] createAgentListfromSubsArray(ARRAY recp_array)
   throws AQException
     {
       // Callers must have mapped SYS.AQ$_AGENT to AQOracleAgent first. Otherwise getArray(map)
       // yields elements that are not AQOracleAgent and the cast below fails.
       Connection db_conn = null;
       ArrayDescriptor desc = null;
       Object values[] = null;
       int num_recps = 0;
       AQOracleAgent ora_agt = null;
       AQAgent agt = null;
       AQAgent agt_list[] = null;
       Hashtable map = null;

       int i = 0;

       // get a connection
       try
       {
         db_conn = aq_sess.getDBConnection();
         map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
       }
       catch (Exception e)
       {
         AQUtil.throwAQEx(184);
       }

       try
       {
          // A null or empty array is rejected, so callers that allow an empty list check the
          // length first.
          if ((recp_array == null) || (recp_array.length() == 0))
            AQUtil.throwAQEx(145);

          num_recps = recp_array.length();
	  agt_list = new AQAgent[num_recps];
          values = (Object [])recp_array.getArray(map);

	  // Populate the agent array
	  for (i=0; i<num_recps; i++)
	  {
	    // Each struct arrives as an AQOracleAgent through the type map and is copied into a plain
	    // AQAgent.
	    ora_agt = (AQOracleAgent)values[i];
	    AQOracleDebug.println("Agent: " + ora_agt.name + "  " + ora_agt.address +
		"  " + ora_agt.protocol);
	    agt_list[i] = new AQAgent(ora_agt.name, ora_agt.address, ora_agt.protocol);
	  }

          return agt_list;

       }
       catch (SQLException sqlex)
       {
	 throw new AQOracleSQLException(sqlex);
       }
     }

  /**
   * Creates an empty AQMessage with a payload matching the payload type of
   * this queue and a new AQMessageProperty. These messages can be used for
   * enqueueing; the properties and the payload are set up later.
   */
  public AQMessage createMessage() throws AQException
    {
      AQOracleMessage message = null;
      AQOracleRawPayload r_payload = null;
      AQOracleObjectPayload o_payload = null;
      // This local shadows the queue's property field. Every message gets its own fresh
      // AQMessageProperty.
      AQMessageProperty property = null;

      property = new AQMessageProperty();

      // Check the type of payload desired for this message
      if (pload_type == 2)
      {
        r_payload = new AQOracleRawPayload();
        message = new AQOracleMessage(pload_type, r_payload, property);
      }
      else if (pload_type == 1)
      {
        o_payload = new AQOracleObjectPayload();
        message = new AQOracleMessage(pload_type, o_payload, property);
      }
      else
        AQUtil.throwAQEx(129);

      return message;
    }


  /**
   * Dequeues a message matching the given AQDequeueOption from this queue.
   * Raw payload version of this call. The message returned will have raw payload.
   */
  public AQMessage dequeue(AQDequeueOption deq_option) throws AQException
    {
      if (pload_type == 1)
         AQUtil.throwAQEx(174);
      return dequeue(deq_option, null, null, false);
    }

 /**
  * See dequeue(...) - this method will return payload in object form.
  * Object payload version of this call. The message returned will have object
  * payload.
  */
  public AQMessage dequeue(AQDequeueOption deq_option, Class sql_data_cl)
  throws AQException
  {
    // Accepts oracle.sql.STRUCT or any class that implements java.sql.SQLData. The SQLData
    // interface itself is refused because it cannot be instantiated as a payload.
    Class cl = null;
    String cl_name = null;

    // raw payload message/parameter check
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (sql_data_cl == null)
      AQUtil.throwAQEx(169);
    // no raw objects - sqldata, custom datum and struct allowed
    cl_name = sql_data_cl.getName();
    if (cl_name.equals("java.sql.SQLData"))    // not a sql data class
     AQUtil.throwAQEx(191);

    // STRUCT is accepted by name, without the assignability check.
    if (cl_name.equals("oracle.sql.STRUCT"))  // struct always ok
      ;
    else  // custom datum or sql data
    {
      try
      {
        cl = Class.forName("java.sql.SQLData");
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(109);
      }
      // isAssignableFrom is true for SQLData and every class implementing it. SQLData itself was
      // already refused above.
      if (!cl.isAssignableFrom(sql_data_cl))  // some other class
        AQUtil.throwAQEx(191);
    }

    return dequeue(deq_option, null, sql_data_cl, false);
  }


/**
 * Dequeues a message matching the given AQDequeueOption from this queue.
 * The message is dequeued according to dequeue and navigation modes.
 * This method is not intended to be called by the users. It is called by
 *  the publicly visible dequeue() calls.
 */
 AQMessage dequeue(AQDequeueOption deq_option, 
                       Object payload_fact, 
                       Class sql_data_cl,
                       boolean get_recpl)
      throws AQException

    {
      // Shared worker behind every public dequeue and propDequeue overload. Raw queues pass
      // neither payload_fact nor sql_data_cl. Object queues pass exactly one of them. get_recpl
      // asks for the message's recipient list as well.
      Connection db_conn = null;
      String q_name = "";
      OracleCallableStatement deq_stmt = null;
      OracleCallableStatement sel_stmt = null;
      byte []b_array = null;
      byte []msg_id = null;
      ResultSet sel_rset = null;
      ResultSet deq_rset = null;
      AQMessageProperty property = null;
      AQOracleMessage message = null;
      AQAgent sender = null;
      AQOracleRawPayload rawpayload = null;
      AQOracleObjectPayload objpayload = null;
      Integer navig = null;
      Integer visib = null;
      Integer dq_mode = null;
      Integer wt_mode = null;
      Integer p_type = null; // Raw or Obj
      String s_name = null;
      java.sql.Timestamp etime = null;
      Hashtable map = null;
      long secs = 0;
      long msecs = 0;
      CustomDatum obj_cust_data = null;  // Obj Payload - custom datum temp var
      SQLData obj_sql_data = null;// Obj Payload - sqlstruct temp variable
      STRUCT obj_str_data = null;// Obj Payload - struct temp variable
      ARRAY recp_list = null; // list of subscribers
      AQAgent agent_list[] = null; // agent array
      Vector recp_vec = null; // vector of agents
      int idx = 0;  // index used for bind of 8.2 features
      int agidx = 0;  // local var for array index
      String user_payload_type = null; // user payload type
      int sign_out_idx = 0;  // signature out param idx - for 82 only

      // Check if we have a valid dequeue option
      if (deq_option == null)
        AQUtil.throwAQEx(175);

      if ((owner == null) || owner.equals(""))
        q_name = name;
      else
        q_name = owner + "." + name;

      // check if the extended dequeue parameters have been set
      if ((pload_type == 1) && (payload_fact == null) &&
          (sql_data_cl == null))
        AQUtil.throwAQEx(167);

      // An object queue needs exactly one way to build the payload. Both missing is rejected just
      // above, both given is rejected here. On a raw queue both stay null, because the public raw
      // overloads pass null for each.
      if((payload_fact != null) && (sql_data_cl != null))
        AQUtil.throwAQEx(168);

      try
      {
        // get a connection
        try
        {
	  db_conn = aq_sess.getDBConnection();
          map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }

	try
	{
	  map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
	}
	catch (Exception ex2)
	{
	  AQUtil.throwAQEx(146, ex2);
	}

        // Check the type of payload desired for this message
        if (pload_type == 2)
        {
    	  deq_stmt = getDeqRawStmt(db_conn);
          p_type = new Integer(2);
	  deq_stmt.registerOutParameter(24, OracleTypes.RAW);

        }
        else if (pload_type == 1)
        {
	  // For object queues, slot 24 is still registered as RAW and the payload comes back as a
	  // STRUCT in slot 25. The dequeue procedure takes both slots whatever the payload type.
	  deq_stmt = getDeqObjStmt(db_conn);
          p_type = new Integer(1);
	  deq_stmt.registerOutParameter(24, OracleTypes.RAW);

        //
        // Register the output parameter. If there is a java transform, use the
        // destination type, otherwise use the original type of the queue.
        //
          if (deq_option.getTransformation() != null)
          {
             // With a transformation, the message comes back in the transformation's destination
             // type, not the queue's type. The same type name is used again below as the type-map
             // key for an SQLData class. If the lookup fails this is null and is passed on as the
             // type name.
             user_payload_type = getTransfxmDest(deq_option.getTransformation());
             AQOracleDebug.trace(4, "AQOracleQueue.dequeue",
                                 "transfxm:" + deq_option.getTransformation());
             deq_stmt.registerOutParameter(25, OracleTypes.STRUCT,
                                          user_payload_type);
          }
          else
             deq_stmt.registerOutParameter(25, OracleTypes.STRUCT, p_data_type);
        }
        else
          AQUtil.throwAQEx(129);

        // bind input parameter 
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "q_name=" + q_name);
        // In parameters 1 to 8 are queue name, consumer, message id, correlation, dequeue mode,
        // navigation, visibility and wait time. Parameter 23 carries the payload type.
        deq_stmt.setString(1, q_name);
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "cons_name=" + (deq_option.getConsumerName()));
        deq_stmt.setString(2, deq_option.getConsumerName());
  
        //
        // Set the value of the message_id criterion.
        //
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "message_id=" + deq_option.getMessageId() );
        // A null message id is bound as an SQL NULL of type RAW, so no message id is used as a
        // criterion.
        if (deq_option.getMessageId() == null)
          deq_stmt.setNull(3, OracleTypes.RAW);
        else
          deq_stmt.setBytes(3, deq_option.getMessageId());

        // bind correl_id 
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "corr_id=" + deq_option.getCorrelation() );
        deq_stmt.setString(4, deq_option.getCorrelation());
        // bind DeliveryMode
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "deq_mode=" + deq_option.getDequeueMode());
        dq_mode = new Integer(deq_option.getDequeueMode());
        deq_stmt.setObject(5, dq_mode, Types.INTEGER);
        // bind Navigation
        navig = new Integer(deq_option.getNavigationMode());
        deq_stmt.setObject(6, navig, Types.INTEGER);
        // bind visibility
        visib = new Integer(deq_option.getVisibility());
        deq_stmt.setObject(7, visib, Types.INTEGER);
        // bind wait time
        wt_mode = new Integer(deq_option.getWaitTime());
        deq_stmt.setObject(8, wt_mode, Types.INTEGER);
        // register all output parameters 
        deq_stmt.registerOutParameter(9, OracleTypes.DATE); 
        // Out parameters 9 to 22 are read back after execute by these same positions: 9 enqueue
        // time, 10 state, 11 message id, 12 correlation, 13 priority, 14 delay, 15 expiration, 16
        // attempts, 17 exception queue, 18 recipients, 19 to 21 sender name, address and protocol,
        // 22 original message id. Moving one means changing the read side too.
        deq_stmt.registerOutParameter(10, OracleTypes.INTEGER);
        deq_stmt.registerOutParameter(11, OracleTypes.RAW);
        deq_stmt.registerOutParameter(12, OracleTypes.VARCHAR);
        deq_stmt.registerOutParameter(13, OracleTypes.INTEGER);
        deq_stmt.registerOutParameter(14, OracleTypes.INTEGER);
        deq_stmt.registerOutParameter(15, OracleTypes.INTEGER);
        deq_stmt.registerOutParameter(16,OracleTypes.INTEGER);
        deq_stmt.registerOutParameter(17, OracleTypes.VARCHAR);
	deq_stmt.registerOutParameter(18, OracleTypes.ARRAY, "SYS.AQ$_RECIPIENTS");
        deq_stmt.registerOutParameter(19, OracleTypes.VARCHAR);
        deq_stmt.registerOutParameter(20, OracleTypes.VARCHAR);
        deq_stmt.registerOutParameter(21, OracleTypes.INTEGER);
        deq_stmt.registerOutParameter(22, OracleTypes.RAW);
	// bind payload type
	deq_stmt.setObject(23, p_type, Types.INTEGER);

        // All the registered parameters are valid for pre82 release. Now
        // register the out params for java transformations.
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "bound all pre82 params");

        // The extra parameters follow right after the payload slots, so their start depends on the
        // payload type. Raw: condition 25, signature in 26, signature out 27, transformation 28,
        // which gives the 28 placeholders of the 8.2 raw statement. Object: 26, 27, 28 and 29,
        // which gives 29. The same is82compatible test picks the statement text in getDeqRawStmt
        // and getDeqObjStmt, so binds and placeholders stay in step.
        if (aq_sess.is82compatible())
        {
           AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "binding v82 params");  

           // java stored procedure/transformation arguments.
           if (pload_type == 2) 
              idx = 25;
           else if (pload_type == 1)
              idx = 26;

           AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "idx: " + idx +
                                  " condition: " + deq_option.getCondition());

           // bind in condition

           deq_stmt.setString(idx++, deq_option.getCondition());

           // bind in signature

           if (deq_option.getSignature() != null)
               deq_stmt.setCustomDatum(idx++, deq_option.getSignature());
           else
               deq_stmt.setNull(idx++, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");
  
           // signature register

           deq_stmt.registerOutParameter(idx, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");
           // Kept so the signature can be read after execute. It is 27 for raw queues and 28 for
           // object queues, and it is only set and read when the session is 8.2 compatible.
           sign_out_idx = idx;
           idx++;

           // bind transformation
       
           deq_stmt.setString(idx, deq_option.getTransformation());

        }

        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "before execute");
        deq_rset = deq_stmt.executeQuery();
        AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "after execute");

        // Get all the properties of the message and store it in the object
        property = new AQMessageProperty();
        etime = deq_stmt.getTimestamp(9);
        secs = etime.getTime();
	msecs = secs + (etime.getNanos()/1000000);
	java.util.Date dt = new java.util.Date(msecs);
        property.setEnqueueTime(dt);
        property.setState(deq_stmt.getInt(10));
        msg_id = deq_stmt.getBytes(11);
        property.setCorrelation(deq_stmt.getString(12));
        property.setPriority(deq_stmt.getInt(13));
        property.setDelay(deq_stmt.getInt(14));
        property.setExpiration(deq_stmt.getLong(15));
        property.setAttempts(deq_stmt.getInt(16));
        property.setExceptionQueue(deq_stmt.getString(17));

        // Only the propDequeue overloads ask for the recipient list. Plain dequeue leaves it unset
        // even when the database returns one.
        if (get_recpl)
	{
          recp_list = deq_stmt.getARRAY(18);
	  // createAgentListfromSubsArray rejects a null or empty array. Checking here first means a
	  // message with no recipients just keeps an unset list instead of failing the whole dequeue.
	  if ((recp_list != null) && (recp_list.length() > 0))
	  {
	    agent_list = createAgentListfromSubsArray(recp_list);
	    recp_vec = new Vector(agent_list.length);
	    for (agidx=0; agidx < agent_list.length; agidx++)
	    {
	      recp_vec.addElement(agent_list[agidx]);
	    }
	    property.setRecipientList(recp_vec);
	  }
	}

        // sender
        s_name = deq_stmt.getString(19);
        // A sender is attached only when the name is non-empty, so a null or "" name leaves the
        // property without a sender. Address and protocol are not read in that case.
        if ((s_name != null) && !(s_name.equals("")))
        {
	  sender =
	    new AQAgent(s_name, deq_stmt.getString(20), deq_stmt.getInt(21));

          property.setSender(sender);
	}

        // msgid
        property.setOrigMessageId(deq_stmt.getBytes(22));

        if (pload_type == 2)
        {
          b_array = deq_stmt.getBytes(24);
          rawpayload = new AQOracleRawPayload(b_array, b_array.length );
          message = new AQOracleMessage(pload_type, rawpayload, property);
        }
        else
        {
          // Create the OraclePayload object
          if (payload_fact != null)
          {
            AQOracleDebug.trace(4, "AQOracleQueue.dequeue", "payload_fact != null");
            obj_cust_data = 
              deq_stmt.getCustomDatum(25, 
              (CustomDatumFactory)payload_fact);
            objpayload = new AQOracleObjectPayload(obj_cust_data);
          }
          else if (sql_data_cl != null)
          {
            String cl_name = sql_data_cl.getName();
            AQOracleDebug.trace(5, "AQOracleQueue.dequeue", "sql_data_cl!= null:" + cl_name);
            // A STRUCT is returned as is, with no type-map lookup.
            if (cl_name.equals("oracle.sql.STRUCT"))
            {
              obj_str_data = (STRUCT)deq_stmt.getObject(25, (java.util.Map) null);
              objpayload = new AQOracleObjectPayload(obj_str_data);
            }
            else
            {
              // add the specified class to the map.
              if (deq_option.getTransformation() != null)
                 map.put(user_payload_type, sql_data_cl);
               else
                 map.put(p_data_type, sql_data_cl);

              // Read only after sql_data_cl has been put in the type map under the same type name
              // that was registered for parameter 25 (the transformation destination or the
              // queue's payload type). Doing it the other way round would not yield an instance of
              // that class.
              obj_sql_data = (SQLData)deq_stmt.getObject(25);
              objpayload = new AQOracleObjectPayload(obj_sql_data);
            }
          }
          // Constructor the Oracle Object message
          AQOracleDebug.trace(5, "AQOracleQueue.dequeue", "before constructing message");
          message = new AQOracleMessage(pload_type, objpayload, property);
          AQOracleDebug.trace(5, "AQOracleQueue.dequeue", "after constructing message");
        }

        // Message id
        message.setMessageId(msg_id);

        //
        // If compatible, retrieve the signature of the message that was
        // dequeued and register it with the property.
        //
        if (aq_sess.is82compatible())
        {
            // Read from the index saved while binding. The check uses the same compatibility flag,
            // so the index is never 0 here.
            property.setSignature((AQSignature)
                       deq_stmt.getCustomDatum(sign_out_idx,
                                               AQSignature.getFactory()));
        }

        // close cursor
        if (!AQDriverManager.isStmtCachingEnabled())
          destroyStmt(deq_stmt);
      }
      catch (AQException aqex)
      {
        // This also catches AQExceptions raised by throwAQEx inside the try. The statement is
        // always dropped from the cache on error, so the next call prepares a fresh one. When
        // caching is disabled it is also dropped after each successful call.
        AQOracleDebug.traceEx(3, "AQOracleQueue.dequeue-2", aqex);

        // always destroy the statement on error
        destroyStmt(deq_stmt);

        throw aqex;
      }
      catch (SQLException sqlex)
      {
        AQOracleDebug.traceEx(3, "AQOracleQueue.dequeue-3", sqlex);

        // always destroy the statement on error
        destroyStmt(deq_stmt);

        // throw a meaningful exception
        throw new AQOracleSQLException(sqlex);
      }

      return message;
    }

 /**
  * See dequeue(...) - this method will return payload in object form.
  * Object payload version of this call. The message returned will have object
  * payload.
  */
  public AQMessage dequeue(AQDequeueOption deq_option,
			     CustomDatumFactory payload_fact)
    throws AQException
  {
    // raw payload message/parameter check
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    // A CustomDatumFactory is needed to build the payload. It is passed as payload_fact with no
    // class, which satisfies the exactly-one rule in the worker.
    if (payload_fact == null)
      AQUtil.throwAQEx(137);

    return dequeue(deq_option, payload_fact, null, false);
  }


  /**
   * Destroys/closes the underlying statement and updates the internal cache.
   * The driver will re-create this statement as and when necessary.
   */
  void destroyStmt(OracleCallableStatement stmt)  throws AQException
  {
    // Only the six cached enqueue and dequeue statements may be passed. They are removed from the
    // cache before closing, so the next call prepares a new one.
    if (stmt == null)     // stmt closed already
      return;

    // unset the statement from our cache and close the statement
    try
    {
      if (stmt == enqo_rcp_stmt)
        enqo_rcp_stmt = null;
      else if (stmt == enqo_norcp_stmt)
        enqo_norcp_stmt = null;
      else if (stmt == enqr_rcp_stmt)
        enqr_rcp_stmt = null;
      else if (stmt == enqr_norcp_stmt)
        enqr_norcp_stmt = null;
      else if (stmt == deq_raw_stmt)
        deq_raw_stmt = null;
      else if (stmt == deq_obj_stmt)
        deq_obj_stmt = null;
      else  // error - internal error
      {
        AQOracleDebug.trace(1, "AQOracleQueue.destroyStmt", "internal error - stmt not found");
        // An unknown statement raises an AQException that escapes this method. Only a SQLException
        // from close is caught and traced.
        AQUtil.throwAQEx(122, "stmt not found");
      }

      // close this statement
      stmt.close();
    }
    catch (SQLException sql_ex)
    {
      AQOracleDebug.traceEx(3, "AQOracleQueue.destroystmt" +
                                "error during stmt close", sql_ex);
    }
  }


  /**
   * Disables propagation schedule for this queue to a given destination.
   * param destination the destination to which this queue is propagating -
   * specified as a database link
   * Any message in the queue that is scheduled for propagation to the given
   * destination will not be propagated till propagation is enabled again for the
   * given destination.
   */
  public void disablePropagationSchedule(String destination) throws AQException
  {
    Connection db_conn = null;
    String q_name = "";


    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }

      if (disprop_stmt != null)
        disprop_stmt.clearParameters();
      else
        disprop_stmt =
           db_conn.prepareCall("begin dbms_aqadm.disable_propagation_schedule(queue_name => ?, destination => ?); end;");

      // setup call
      disprop_stmt.setString(1, q_name);
      disprop_stmt.setString(2, destination);

      disprop_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try
      { if (disprop_stmt != null) disprop_stmt.close(); }
      catch (Exception e)
      { }

      disprop_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueue.disablePropagationSchedule", sqlex);

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }


  }

  /**
   * Drops this queue from the underlying database. It drops all the history for
   * this queue. Only after this operation is performed, can the queue name be
   * reused.
   */
  public void drop() throws AQException
    {
      // auto_commit is fixed at true, so the SQL text always carries auto_commit => true. The
      // statement is prepared and closed on each call.
      CallableStatement dq_stmt = null;
      Connection db_conn=null;
      String q_name = "";
      boolean auto_commit = true;
      String ac_flag = "true";

      if ((owner == null) || owner.equals(""))
        q_name = name;
      else
        q_name = owner + "." + name;

      try
      {
        // get a connection
        try
        {
          db_conn = aq_sess.getDBConnection();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }

        if (!auto_commit)
          ac_flag = "false";

        dq_stmt = 
          db_conn.prepareCall(
          "begin dbms_aqadm.drop_queue(queue_name => ?, auto_commit =>" + ac_flag + "); end;");

        dq_stmt.setString(1, q_name);

        // aq_sess is cleared only after a successful drop. A failed drop leaves the queue usable.
        dq_stmt.execute();

        // close this statement
        try
        { dq_stmt.close(); }
        catch (Exception e)
        { }
      }
      catch (SQLException sqlex)
      {
        AQOracleDebug.traceEx(3, "AQOracleQueue.dropQueue", sqlex);

        // close this statement
        try
        { dq_stmt.close(); }
        catch (Exception e)
        { }

        // throw a meaningful exception
        throw new AQOracleSQLException(sqlex);
      }

      // unset the session object - this should prevent queue from all future
      // operations
      aq_sess = null;
    }


  /**
   * Enables propagation schedule for this queue to a given destination.
   * param destination the destination to which this queue is propagating -
   * specified as a database link
   * Any message in the queue that is scheduled for propagation will now be
   * propagated.
   */
  public void enablePropagationSchedule(String destination) throws AQException
  {
    Connection db_conn = null;
    String q_name = "";


    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }


      if (enprop_stmt != null)
        enprop_stmt.clearParameters();
      else
        enprop_stmt =
           db_conn.prepareCall("begin dbms_aqadm.enable_propagation_schedule(queue_name => ?, destination => ?); end;");

      // setup call
      enprop_stmt.setString(1, q_name);
      enprop_stmt.setString(2, destination);

      enprop_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try
      { if (enprop_stmt != null) enprop_stmt.close(); }
      catch (Exception e)
      { }

      enprop_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueue.enablePropagationSchedule", sqlex);

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }

  }

  /**
   * Enqueues an AQMessage. The message properties, payload and recipient
   * list is set up by the sender in the AQMessage before calling this method.
   * The message is then inserted in the queue.
   * The message id of the enqueued message is set on the message and returned.
   */
  public byte[] enqueue(AQEnqueueOption enq_option, AQMessage message)
    throws AQException
    {
      // Bind positions match the named parameters of the statements built in getEnqRawStmt and
      // getEnqObjStmt: 1 to 14 are header fields, 15 the payload, 16 the message id out, 17 the
      // recipients when there are any, then signature and transformation on 8.2.
      Connection db_conn = null;
      String q_name = "";
      OracleCallableStatement enq_stmt = null;
      ResultSet rset = null;
      AQMessageProperty property = null;
      AQAgent sender = null;
      AQOracleRawPayload raw_pload = null;
      AQOracleObjectPayload obj_pload = null;
      byte b_array[] = null;
      byte msg_id[] = null;
      String str_mid = null;
      Integer visib = null;
      Integer prior = null;
      Integer delay = null;
      Integer expire = null;
      Integer p_type = null; // Payload type
      Hashtable map = null;
      Vector recp_list = null;
      int num_recps = 0;
      ARRAY recp_array = null;
      AQSignature signature = null; // signature
      int index = 0;


      // check if the message given is valid
      if (message == null)
        AQUtil.throwAQEx(133);

      // check if the enqueue option given is valid
      if (enq_option == null)
        AQUtil.throwAQEx(176);

      if ((owner == null) || owner.equals(""))
        q_name = name;
      else
        q_name = owner + "." + name;

      // get properties from message - optimization
      property = message.getMessageProperty();

      // The local property shadows the field of the same name. Sender, signature, recipients and
      // header values all come from the message, never from the queue's cached property.
      sender = property.getSender();
      signature = property.getSignature();

      try
      {
        db_conn = aq_sess.getDBConnection();
        map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }

      try
      {
        map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
      }
      catch (Exception ex2)
      {
        AQUtil.throwAQEx(146, ex2);
      }

      // Get the raw payload from the message
      raw_pload = (AQOracleRawPayload)message.getRawPayload();
      // The payload kind must match the queue: a raw payload on an object queue or an object
      // payload on a raw queue is rejected before any statement is fetched. The casts mean the
      // payloads must be the Oracle implementations.
      if (raw_pload != null && pload_type != 2)
        AQUtil.throwAQEx(171, "RAW");

      // Get the object payload from the message
      obj_pload = (AQOracleObjectPayload)message.getObjectPayload();
      if (obj_pload != null && pload_type != 1)
        AQUtil.throwAQEx(171, "OBJECT");

      // Get the list of multiple recipients
      recp_list = property.getRecipientList();
      // A null or empty recipient list both give 0. That selects the _no_recpl procedure and skips
      // building the recipient array.
      if ((recp_list != null) && !(recp_list.isEmpty()))
        num_recps = recp_list.size();

      try
      {
        // If a message somehow holds both payloads, raw wins. That can only happen on a raw queue,
        // because the object payload would already have been rejected.
        if (raw_pload != null)
        {
          // get store procedure to use
          enq_stmt = getEnqRawStmt(num_recps, db_conn);

          // byte 15
          b_array = raw_pload.getBytes();
          ((OraclePreparedStatement)enq_stmt).setBytes(15, b_array);
          p_type = new Integer(2);
        }
        else if (obj_pload != null)
        {
          // get store procedure to use
          enq_stmt = getEnqObjStmt(num_recps, db_conn);

          // The payload forms are tried in order: CustomDatum first, then SQLData, then STRUCT. An
          // object payload holding none of them is rejected.
          if (obj_pload.getCustomDatum() != null)
             ((OraclePreparedStatement)enq_stmt).setCustomDatum(15, obj_pload.getCustomDatum());
          else if (obj_pload.getSqlData() != null)
          {
            Class ocl = obj_pload.getClass();
            map.put(p_data_type, ocl.getName());
            ((OraclePreparedStatement)enq_stmt).setObject(15, obj_pload.getSqlData(),
            Types.STRUCT);
          }
          else if (obj_pload.getStruct() != null)
            ((OraclePreparedStatement)enq_stmt).setObject(15, obj_pload.getStruct(),
            Types.STRUCT);
	  else
	  {
	    AQOracleDebug.trace(3, "AQOracleQueue.enqueue-3", "Null object payload");
	    AQUtil.throwAQEx(104);
	  }
          p_type = new Integer(1);
        }
	else
	{
	  AQOracleDebug.trace(3, "AQOracleQueue.enqueue-2", "Null payload");
	  AQUtil.throwAQEx(104);
	}

        ((OraclePreparedStatement)enq_stmt).setString(1, q_name);             // q_name

        // With no sender, name and address are bound as NULL and the protocol as 0.
        if (sender != null)
        {
          ((OraclePreparedStatement)enq_stmt).setString(2, sender.getName());   // sender name
          ((OraclePreparedStatement)enq_stmt).setString(3, sender.getAddress());// sender address
	  ((OraclePreparedStatement)enq_stmt).setInt(4, sender.getProtocol());  // protocol
        }
        else
        {
          ((OraclePreparedStatement)enq_stmt).setString(2, null);   // sender name
          ((OraclePreparedStatement)enq_stmt).setString(3, null);// sender address
	  ((OraclePreparedStatement)enq_stmt).setInt(4, 0);            // null protocol
        }

        // original message id (raw)
        if(property.getOrigMessageId() != null)
          ((OraclePreparedStatement)enq_stmt).setObject(5, property.getOrigMessageId(), OracleTypes.RAW);
        else
          ((OraclePreparedStatement)enq_stmt).setNull(5, OracleTypes.RAW);

        ((OraclePreparedStatement)enq_stmt).setString(6, property.getCorrelation());

        visib = new Integer(enq_option.getVisibility());
        ((OraclePreparedStatement)enq_stmt).setObject(7, visib, Types.INTEGER);

        prior = new Integer(property.getPriority());
        ((OraclePreparedStatement)enq_stmt).setObject(8, prior, Types.INTEGER);

        delay = new Integer(property.getDelay());
        ((OraclePreparedStatement)enq_stmt).setObject(9, delay, Types.INTEGER);

        ((OraclePreparedStatement)enq_stmt).setLong(10, property.getExpiration());
        
        if (enq_option.getRelMessageId() == null)
          ((OraclePreparedStatement)enq_stmt).setNull(11, OracleTypes.RAW);
        else
          ((OraclePreparedStatement)enq_stmt).setBytes(11,
                                        enq_option.getRelMessageId());

        // sequence deviation
        if (enq_option.seq_deviation == null)
          ((OraclePreparedStatement)enq_stmt).setNull(12, OracleTypes.NUMBER);
        else
          ((OraclePreparedStatement)enq_stmt).setObject(12, enq_option.seq_deviation,
            Types.INTEGER);

        ((OraclePreparedStatement)enq_stmt).setString(13, property.getExceptionQueue());
        ((OraclePreparedStatement)enq_stmt).setObject(14, p_type, Types.INTEGER);
        // Parameter 16 returns the new message id. It is set on the message and also returned, so
        // the message must be an AQOracleMessage.
        enq_stmt.registerOutParameter(16, OracleTypes.RAW);      // msgid -- RAW

        // Only the recipient-list statements have a 17th placeholder for recipients, so the array
        // is bound only when num_recps > 0.
        if (num_recps > 0)
        {
          recp_array = createRecpArrayfromVector(recp_list);
          ((OraclePreparedStatement)enq_stmt).setObject(17, recp_array, OracleTypes.ARRAY);
        }

        // Signature and transformation follow the last base parameter. With recipients they are at
        // 18 and 19, without them at 17 and 18, matching the 8.2 variants of the enqueue
        // statements.
        if (aq_sess.is82compatible())
        {
          AQOracleDebug.trace(3, "AQOracleQueue.enqueue", "82 compatible");
           // bind the signature and transformation - part of 8.2 stored procedures
          if (num_recps > 0)
             index = 18;
           else
             index = 17;

          if (signature != null)
             ((OraclePreparedStatement)enq_stmt).setCustomDatum(index, signature);
          else
             ((OraclePreparedStatement)enq_stmt).setNull(index, OracleTypes.STRUCT, "SYS.AQ$_SIG_PROP");
          // increment the index
          ++index;
      
          ((OraclePreparedStatement)enq_stmt).setString(index, enq_option.getTransformation());
        }

        // execute
        rset = ((OraclePreparedStatement)enq_stmt).executeQuery();

        // return the Message Id
        msg_id = enq_stmt.getBytes(16);
        ((AQOracleMessage)message).setMessageId(msg_id);

        // Reads the same RAW out parameter a second time, as a string, only for the trace.
        if (AQOracleDebug.DEBUG)
        {
          str_mid = enq_stmt.getString(16);
          AQOracleDebug.trace(3, "AQOracleQueue.enqueue", str_mid);
        }

        // With caching disabled, the statement is closed and removed from the cache after every
        // enqueue. With caching on it is reused, and its parameters are cleared first.
        if (!AQDriverManager.isStmtCachingEnabled())
          destroyStmt(enq_stmt);

        rset.close();
      }
      catch (AQException aqex)
	{
	  // Every failure path discards the cached statement, including AQExceptions raised inside the
	  // try, such as a missing payload or a bad recipient list.
	  AQOracleDebug.traceEx(3, "AQOracleQueue.enqueue-4", aqex);

      // always destroy the statement on error
      destroyStmt(enq_stmt);

          // throw a meaningful exception
          throw aqex;
	}
        catch (SQLException sqlex)
	{
	  AQOracleDebug.traceEx(3, "AQOracleQueue.enqueue-5", sqlex);

      // always destroy the statement on error
      destroyStmt(enq_stmt);

          // throw a meaningful exception
          throw new AQOracleSQLException(sqlex);
	}


      return msg_id;
    }


  /**
   * Returns the session object
   */
  public AQSession getAQSession()
  {
    return aq_sess;
  }

  /**
   * Used by applications using this queue for display or to oracle sql.
   * owner.name or name
   */
  public String getCompleteName()
  {
    // Gives "OWNER.NAME" when an owner is set, for example "APP" and "ORDERS_Q" give
    // "APP.ORDERS_Q", otherwise just the name.
    String ret = null;
    if ((owner == null) || owner.equals(""))
      ret = name;
    else
      ret = owner + "." + name;

    return ret;
  }


  // Internal methods that cache statements for queue
  OracleCallableStatement getDeqObjStmt(Connection db_conn) 
          throws AQException, SQLException
  {
    // The 8.2 or pre-8.2 text is chosen only when the statement is first prepared. Later calls
    // reuse whichever variant is cached until it is destroyed or the session changes. The 8.2 text
    // has 29 placeholders, the older one 25.
    AQOracleDebug.trace(4, "AQOracleQueue.getDeqObjStmt", "entry");

    if (deq_obj_stmt == null)
    {
      // has to be an object payload dequeue operation
      AQOracleDebug.trace(4, "AQOracleQueue.getDeqObjStmt", "stmt=null");

      if (aq_sess.is82compatible())
        deq_obj_stmt =
           (OracleCallableStatement)db_conn.prepareCall(
                "begin dbms_aqin.aq$_dequeue_in( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," + " ?, ?, ?, ?, ?, ?,"  + " ?, ?, ?); end; ");
      else
        deq_obj_stmt =
           (OracleCallableStatement)db_conn.prepareCall(
                "begin dbms_aqin.aq$_dequeue_in( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," + " ?, ?, ?, ?, ?); end; ");
    }
    else
    {
      deq_obj_stmt.clearParameters();
    }

    return deq_obj_stmt;
  }

  OracleCallableStatement getDeqRawStmt(Connection db_conn)
         throws AQException, SQLException
  {
    // The raw dequeue statement has 28 placeholders in the 8.2 form and 24 otherwise, four fewer
    // for the condition, signature in, signature out and transformation slots.
    AQOracleDebug.trace(4, "AQOracleQueue.getDeqRawStmt", "entry");

    if (deq_raw_stmt == null)
    {
      // has to be a raw payload dequeue operation
      AQOracleDebug.trace(4, "AQOracleQueue.getDeqRawStmt", "stmt=null");

      if (aq_sess.is82compatible())
        deq_raw_stmt =
           (OracleCallableStatement)db_conn.prepareCall(
                "begin dbms_aqin.aq$_dequeue_raw( "  + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
                " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," + " ?, ?, ?, ?, ?, ?,"+
                " ?, ?); end; ");
      else
        deq_raw_stmt = (OracleCallableStatement)db_conn.prepareCall(
                  "begin dbms_aqin.aq$_dequeue_raw( "  + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
                  " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"+
                  " ?, ?, ?, ?); end; ");
    }
    else
    {
      deq_raw_stmt.clearParameters();
    }

    return deq_raw_stmt;
  }

  OracleCallableStatement getEnqObjStmt(int num_recps, Connection db_conn)
         throws AQException, SQLException
  {
    // There are four cached variants: with or without a recipient list, each in an 8.2 or older
    // form. Binds are positional over the "?" marks, so object_user_data is 15, msgid 16,
    // recipients 17. In the 8.2 forms, signature and transformation follow.
    AQOracleDebug.trace(4, "AQOracleQueue.getEnqObjStmt", "num_recps=" +
      String.valueOf(num_recps));
    OracleCallableStatement enq_stmt;

    if (num_recps > 0)
    {
      if (enqo_rcp_stmt == null)
      {
        AQOracleDebug.trace(4, "AQOracleQueue.getEnqObjStmt", "recp list - stmt=null");

        // has to be a object payload enqueue with recp list
        if (aq_sess.is82compatible())
        {
        AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "82 compatible"); 
        // Nineteen placeholders: the 14 header values, object payload, msgid, recipients,
        // signature and transformation. raw_user_data is fixed to null in the text.
        enqo_rcp_stmt =
           (OracleCallableStatement)db_conn.prepareCall(
                  "begin dbms_aqin.aq$_enqueue_obj( queue_name => ?, sender_name => ?," +
                  " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
                  " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
                  " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?," +
                  " raw_user_data => null, object_user_data => ?, msgid => ?, recipients => ?, signature => ?, transformation => ?); end;");
        }
        else
        {
        AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "not 82 compatible"); 
        enqo_rcp_stmt =
           (OracleCallableStatement)db_conn.prepareCall(
                  "begin dbms_aqin.aq$_enqueue_obj( queue_name => ?, sender_name => ?," +
                  " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
                  " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
                  " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?," +
                  " raw_user_data => null, object_user_data => ?, msgid => ?, recipients => ?); end;");
        }
      }
      else
      {
        enqo_rcp_stmt.clearParameters();
      }

      enq_stmt = enqo_rcp_stmt;
    }
    else
    {
      if (enqo_norcp_stmt == null)
      {
        AQOracleDebug.trace(4, "AQOracleQueue.getEnqObjStmt", "no recp list - stmt=null");
        // has to be a object payload enqueue with no recp list
        if (aq_sess.is82compatible())
        {
        AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "82 compatible");
        // Without recipients, signature and transformation move down to 17 and 18.
        enqo_norcp_stmt =
          (OracleCallableStatement)db_conn.prepareCall(
                "begin dbms_aqin.aq$_enqueue_obj_no_recpl( queue_name => ?, sender_name => ?," +
                " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
                " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
                " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?,"+
                " raw_user_data => null, object_user_data => ?, msgid => ?, signature => ?, transformation => ?); end; ");
        }
        else
        {
        AQOracleDebug.trace(3, "AQOracleQueue.getEnqObjStmt", "not 82 compatible");
        enqo_norcp_stmt =
          (OracleCallableStatement)db_conn.prepareCall(
                "begin dbms_aqin.aq$_enqueue_obj_no_recpl( queue_name => ?, sender_name => ?," +
                " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
                " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
                " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?,"+
                " raw_user_data => null, object_user_data => ?, msgid => ?); end; ");
        }
      }
      else
      {
        enqo_norcp_stmt.clearParameters();
      }

      enq_stmt = enqo_norcp_stmt;
    }

    return enq_stmt;
  }


  OracleCallableStatement getEnqRawStmt(int num_recps, Connection db_conn)
      throws AQException, SQLException
  {
    // Same layout as getEnqObjStmt, but raw_user_data is the 15th placeholder and object_user_data
    // is fixed to null.
    AQOracleDebug.trace(4, "AQOracleQueue.getEnqRawStmt", "num_recps=" +
      String.valueOf(num_recps));
    OracleCallableStatement enq_stmt;

    if (num_recps > 0)
    {
      if (enqr_rcp_stmt == null)
      {
        AQOracleDebug.trace(4, "AQOracleQueue.getEnqRawStmt", "recp list - stmt=null");

        // has to be a raw payload enqueue with recp list
        if (aq_sess.is82compatible())
           enqr_rcp_stmt =
             (OracleCallableStatement)db_conn.prepareCall(
              "begin dbms_aqin.aq$_enqueue_raw( queue_name => ?, sender_name => ?," +
              " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
              " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
              " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?," +
              " raw_user_data => ?, msgid => ?, object_user_data => null, recipients => ?, signature => ?, transformation => ?); end; ");
        else
           enqr_rcp_stmt =
             (OracleCallableStatement)db_conn.prepareCall(
              "begin dbms_aqin.aq$_enqueue_raw( queue_name => ?, sender_name => ?," +
              " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
              " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
              " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?," +
              " raw_user_data => ?, msgid => ?, object_user_data => null, recipients => ?); end; ");
      }
      else
      {
        enqr_rcp_stmt.clearParameters();
      }

      enq_stmt = enqr_rcp_stmt;
    }
    else
    {
      if (enqr_norcp_stmt == null)
      {
        AQOracleDebug.trace(4, "AQOracleQueue.getEnqRawStmt", "no recp list - stmt=null");
        // has to be a raw payload enqueue with no recp list
        if (aq_sess.is82compatible())
           enqr_norcp_stmt =
             (OracleCallableStatement)db_conn.prepareCall(
              "begin dbms_aqin.aq$_enqueue_raw_no_recpl( queue_name => ?, sender_name => ?," +
              " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
              " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
              " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?,"+
              " raw_user_data => ?, msgid => ?, signature => ?, transformation => ?); end; ");
        else
           enqr_norcp_stmt =
             (OracleCallableStatement)db_conn.prepareCall(
              "begin dbms_aqin.aq$_enqueue_raw_no_recpl( queue_name => ?, sender_name => ?," +
              " sender_addr => ?, sender_protocol => ?, original_msgid => ?," +
              " correlation => ?, visibility => ?, priority => ?, delay => ?, expiration=> ?," +
              " relative_msgid => ?, sequence_deviation => ?, exception_queue => ?, payload_type => ?,"+
              " raw_user_data => ?, msgid => ?); end; ");
      }
      else
      {
        enqr_norcp_stmt.clearParameters();
      }

      enq_stmt = enqr_norcp_stmt;
    }

    return enq_stmt;
  }

  /**
   * Used by applications using this queue to determine the Queue Name.
   */
  public String getName()
  {
    return name;
  }

 /**
  * Used by applications using this queue to determine the payload type
  * of the object queue on which this operation is being performed. Null in case
  * of raw queues.
  */
  public String getObjectPayloadType() throws AQException
  {
    return p_data_type;
  }

  /**
   * Used by applications using this queue to determine the owner of the queue.
   */
  public String getOwner()
  {
    return owner;
  }

 /**
  * Used by applications using this queue to determine the payload type
  * of the queue on which this operation is being performed.
  */
  public int getPayloadType() throws AQException
  {
    return pload_type;
  }


  /**
   * Returns the queue property object associated with this queue.
   * The properties are fetched fresh from the database every time this call is
   * made.
   */
  public synchronized AQQueueProperty getProperty()
    throws AQException
    {
      // Refreshes the queue's cached property object in place and returns that same object, so
      // earlier holders of the reference see the new values.
      Connection db_conn = null;
      ResultSet rset = null;
      String ret_time = "";

      AQOracleDebug.trace(4, "AQOracleQueue.getProperty", "entry-no params");

      try
      {
        // get a connection
        try
        {
          db_conn = aq_sess.getDBConnection();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }

        try
        {
	  // if user specified an owner
	  if ( (owner != null) && !owner.equals(""))
	  {
	    // With an owner, the query is limited to that schema for both the queue and its queue
	    // table. Statements are cached separately per branch because the texts differ.
	    if (allqo_stmt == null)
	    {
	      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "before prepare-2");
             
	      allqo_stmt = db_conn.prepareCall("select t1.owner, t1.name, t1.queue_table,"          +
             " t1.queue_type, t1.max_retries, t1.retry_delay, t1.retention, t1.user_comment,"+
             " t2.type from all_queues t1, all_queue_tables t2 where t1.owner=? and t1.name=?" +
             " and t2.owner=? and t1.queue_table=t2.queue_table");
	    }
	    else
	      allqo_stmt.clearParameters();
              
	    // The dictionary views hold names in upper case, so mixed-case owner or name values are
	    // upper-cased before binding.
	    allqo_stmt.setString(1, owner.toUpperCase());
	    allqo_stmt.setString(2, name.toUpperCase());
	    allqo_stmt.setString(3, owner.toUpperCase());

	    AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "before execute");
            rset = allqo_stmt.executeQuery();
	  }
	  else
	  {
	    if (allq_stmt == null)
	    {
	      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "before prepare-1");
	      // Without an owner, the name is matched across every schema visible in all_queues. If
	      // more than one schema has a queue of that name, the check after the first row rejects
	      // it.
	      allq_stmt = db_conn.prepareCall("select t1.owner, t1.name, t1.queue_table,"      + 
             " t1.queue_type, t1.max_retries, t1.retry_delay, t1.retention, t1.user_comment,"+
             " t2.type from all_queues t1, all_queue_tables t2 where" +
             " t1.name=? and t1.queue_table=t2.queue_table and t1.owner=t2.owner");
	    }
	    else
	      allq_stmt.clearParameters();

            // bind the queue name
	    allq_stmt.setString(1, name.toUpperCase());
            rset = allq_stmt.executeQuery();
	  }
        }
        catch (SQLException sqlex)
        {
          // Only the statement of the branch that failed is closed and dropped. The rethrown
          // SQLException is wrapped by the outer catch.
          AQOracleDebug.traceEx(3, "AQOracleQueue.getProperty-1", sqlex);

          // destroy statement if we got SQLException
	  if ((owner != null) && !owner.equals(""))
	  {
            try
          { if (allqo_stmt != null) allqo_stmt.close(); }
            catch (Exception e)
          { }

	    allqo_stmt = null;
	  }
	  else
	  {
          try
          { if (allq_stmt != null) allq_stmt.close(); }
          catch (Exception e)
          { }

	  allq_stmt = null;
	  }

          // throw the SQL exception on
          throw sqlex;
        }

        // Process the record we just got
        if (rset.next())       // process result set
        {
	  // The queue type is changed only for exception queues. Any other value leaves the cached
	  // type as it was.
	  if ((rset.getString(4)).equals("EXCEPTION_QUEUE"))
            property.setQueueType(1);   // exception queue

	  property.setMaxRetries(rset.getInt(5));
	  property.setRetryInterval(rset.getInt(6));
	  // retention time
	  ret_time = rset.getString(7).trim();
	  // Retention comes back as text. "FOREVER" is stored as -1.0, and any other value is read
	  // again as a number from the same column.
	  if (ret_time.equals("FOREVER"))
	    property.setRetentionTime(-1.0);
	  else
	    property.setRetentionTime(rset.getDouble(7));
	  property.setComment(rset.getString(8));
        }
        else     // could not find queue
        {
	  if ( (owner != null) && !owner.equals(""))
	    AQUtil.throwAQEx(190, owner + "." + name);
	  else
	    AQUtil.throwAQEx(190, name);
        }

        // check if more then one record satisfied the condition
        if (rset.next())
        {
          // More than one matching row is an error rather than a choice of the first, because the
          // unqualified query can match queues in several schemas.
          AQUtil.throwAQEx(182);
        }

	try
	{ rset.close(); }
	catch (Exception e)
	{ }
      }
      catch (SQLException sqlex)
      {
	AQOracleDebug.traceEx(3, "AQOracleQueue.getProperty-2", sqlex);

        // throw a meaningful exception
        throw new AQOracleSQLException(sqlex);
      }

      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "exit");

      return property;
    }

 /**
  * Returns the queue property object associated with this queue.
  */
  public AQQueueProperty getProperty(boolean cached)
                               throws AQException {
    // The cached object is the one given at construction or refreshed by alterQueue or
    // getProperty(). No database round trip is made.
    if (cached) {
      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "return cached prop");
      return property;
    }
      AQOracleDebug.trace(5, "AQOracleQueue.getProperty", "get prop from db");
      return getProperty();
  }


  /**
   * Used by applications using this queue to determine the name of the
   * queue table they have been attempting to access.
   */
  public String getQueueTableName()  throws AQException
  {
    return table;
  }

  /**
   * Returns the list of subscribers associated with this queue as an array of
   * AQAgent objects.
   */
  public AQAgent[] getSubscribers() throws AQException
  {
    // Returns null, not an empty array, when the queue has no subscribers.
    Connection db_conn = null;
    OracleCallableStatement gsubs_stmt = null;
    Hashtable map = null;
    String q_name = "";
    ARRAY subs_list = null;
    AQAgent[] agent_list = null;


    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
	map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }

	try
	{
	  map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
	}
	catch (Exception ex)
	{
	  AQUtil.throwAQEx(146, ex);
	}

      // Prepared and closed on each call rather than cached.
      gsubs_stmt = (OracleCallableStatement)db_conn.prepareCall(
		      "begin dbms_aqin.aq$_queue_subscribers(?, ?); end;");

      gsubs_stmt.setString(1, q_name);
      gsubs_stmt.registerOutParameter(2, OracleTypes.ARRAY, "SYS.AQ$_SUBSCRIBERS");

      gsubs_stmt.execute();

      subs_list = gsubs_stmt.getARRAY(2);
      // The SYS.AQ$_SUBSCRIBERS array is converted by the same helper as dequeue recipients, using
      // the agent mapping registered above.
      if ((subs_list != null) && subs_list.length() > 0)
      {
	AQOracleDebug.println("Array is of length: " + subs_list.length());
	AQOracleDebug.println("Array is of type " + subs_list.getSQLTypeName());
	AQOracleDebug.println("Array element is of type code " +
	  subs_list.getBaseType());
	AQOracleDebug.println("Array element is of type name " +
	  subs_list.getBaseTypeName());

        agent_list = createAgentListfromSubsArray(subs_list);
     }
     try
     {gsubs_stmt.close();}
     catch (Exception e) { }
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleQueue.getSubscribers", sqlex);

      // try to close statement
      try
      {gsubs_stmt.close();}
      catch (Exception ex) { }

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }

    return agent_list;
  }


   /**
    * Util function to get the transformation destination type. Calls
    * dbms_aqjms.aq$_get_trans_type for the transformation type.
    * The info is cached in the queue object.
    * returns String containing the Type name, NULL if it cannot be found.
   */
   String getTransfxmDest(String transfxm)
   {
     // split the transformation into schema and name
     int commapos = -1;
     OracleCallableStatement pstmt=null;
     ResultSet pstmt_rset=null;
     String dest_type=null, src_type=null, transfxm_schema=null, transfxm_name=null;
     Connection db_conn=null;

     // The search starts at index 1, so a leading dot is never taken as the schema separator.
     // "HR.T1" gives schema "HR" and name "T1". "T1" with no dot uses the connection's user as the
     // schema.
     commapos = transfxm.indexOf(".", 1);

     AQOracleDebug.trace(3, "AQOracleQueue.getTransfxmDest", "enter:"+transfxm);

     try {

       // Errors do not propagate from here. SQL and AQ exceptions are traced and the method
       // returns null, and a null result is never cached, so the lookup is retried on the next
       // call.
       if (commapos == -1) // no owner (use the user of the connection)
       {
          db_conn = aq_sess.getDBConnection();
          transfxm_schema = ((OracleConnection)db_conn).getUserName();
          transfxm_name = transfxm;
       }
       else   // else get parts
       {
          transfxm_schema = transfxm.substring(0, commapos);
          transfxm_name = transfxm.substring(commapos+1);
       }

       AQOracleDebug.trace(3, "AQOracleQueue.getTransfxmDest", "schema" + transfxm_schema +
                                                               " name: " + transfxm_name);

       // check the cache
       dest_type = (String)trans_list.get(transfxm_schema+"."+transfxm_name);

       if (dest_type != null)
       {
         AQOracleDebug.trace(3, "AQOracleQueue.getTransfxmDest", "dest_type cached:" + dest_type);
         return dest_type;
       }

       // driver needs to issue sql to get the types
       db_conn = aq_sess.getDBConnection();

       pstmt = (OracleCallableStatement)
                 db_conn.prepareCall("begin dbms_aqjms.aq$_get_trans_type(?, ?, ?, ?); end;");
       pstmt.setString(1, transfxm_schema);
       pstmt.setString(2, transfxm_name);
       pstmt.registerOutParameter(3, OracleTypes.VARCHAR);
       pstmt.registerOutParameter(4, OracleTypes.VARCHAR);

       // Only the destination type (parameter 4) is used. The source type is read but not
       // returned.
       pstmt_rset = pstmt.executeQuery();
       src_type = pstmt.getString(3);
       dest_type = pstmt.getString(4);
       AQOracleDebug.trace(3, "AQOracleQueue.getTransfxmDest", "dest_type:" + dest_type);

       } catch(SQLException ex){
           AQOracleDebug.traceEx(3, "AQOracleQueue.getTransfxmDest ex1", ex);
       } catch(AQException ex){
           AQOracleDebug.traceEx(3, "AQOracleQueue.getTransfxmDest ex2", ex);
       }

       // pstmt is still null when the name was not parsed or the prepare failed. The catch also
       // absorbs the exception that causes.
       try { pstmt.close(); } catch (Exception e) {}

       // store the info in the cache
       if (dest_type != null)
         trans_list.put(transfxm_schema+"."+transfxm_name, dest_type);       

     // This is null when the type could not be found or the lookup failed. dequeue passes it on as
     // the out-parameter type name.
     return dest_type;
   }


  /**
   * Grants the given privilege to the grantee, without grant option.
   */
  public void grantQueuePrivilege(String privilege, String grantee)
    throws AQException
    {
      // Same as the three-argument form with grant_option false.
      grantQueuePrivilege(privilege, grantee, false);
    }


  public void grantQueuePrivilege(String privilege, String grantee,
    boolean grant_option)
    throws AQException
    {
      Connection db_conn = null;
      CallableStatement grant_stmt = null;
      String q_name = "";
      String grant_flag = "false";


      if ((owner == null) || owner.equals(""))
	q_name = name;
      else
	q_name = owner + "." + name;

      try
      {
        // get a connection
        try
        {
          db_conn = aq_sess.getDBConnection();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }

	// The grant option is written into the SQL text as the literal true or false, so the statement
	// is prepared per call and closed.
	if (grant_option)
	  grant_flag = "true";

	grant_stmt = db_conn.prepareCall(
	  "begin dbms_aqadm.grant_queue_privilege(privilege => ?, queue_name => ?, grantee => ?, grant_option => " +
           grant_flag + "); end;");

        // setup call
	grant_stmt.setString(1, privilege);
	grant_stmt.setString(2, q_name);
	grant_stmt.setString(3, grantee);

	grant_stmt.execute();

	// close this statement
	try
	{ grant_stmt.close(); }
	catch (Exception e)
	{ }
      }
      catch (SQLException sqlex)
      {
	AQOracleDebug.traceEx(3, "AQOracleQueue.grantQueuePrivilege", sqlex);

	// close this statement
	try
	{ grant_stmt.close(); }
	catch (Exception e)
	{ }

	// throw a meaningful exception
	throw new AQOracleSQLException(sqlex);
      }

    }



 /**
  *  Returns if this queue delivers messages to multiple consumers.
  */
  public boolean isMultiConsumer() throws AQException
  {
    // The consumer type is looked up once through the queue table and cached: 2 for multiple
    // consumers, 1 for a single consumer. setAQSession does not reset it.
    if (queue_type == null) {
      AQOracleDebug.trace(4, "AQOracleQueue.isMultiConsumer", "queue_type==null");
      // we need to get the queue type
      AQQueueTable q_table = aq_sess.getQueueTable(this.getOwner(),
       this.getQueueTableName());
      if (((AQOracleQueueTable)q_table).isMulticonsumerEnabled())
        queue_type = new Integer(2);   // multiple consumers
      else
        queue_type = new Integer(1);   // single consumer
    }

    int q_type = queue_type.intValue();
    if (q_type == 2)
      return true;
    else
      return false;
  }


 /**
  * Same as dequeue(), but also returns the recipient list of the message.
  * Raw payload version of this call. The message returned will have raw payload.
  */
  public AQMessage propDequeue(AQDequeueOption deq_option) throws AQException
  {
    if (pload_type == 1)
       AQUtil.throwAQEx(174);
    return dequeue(deq_option, null, null, true);
  }

 /**
  * Same as dequeue(), but also returns the recipient list of the message.
  * Object payload version of this call. The message returned will have object
  * payload.
  */
  public AQMessage propDequeue(AQDequeueOption deq_option, Class sql_data_cl)
  throws AQException
  {
    // Unlike dequeue(deq_option, Class), STRUCT gets no shortcut here. The class must pass the
    // SQLData assignability check.
    Class cl = null;
    String cl_name = null;

    // raw payload message/parameter check
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (sql_data_cl == null)
      AQUtil.throwAQEx(169);
    // only sql data classes allowed
    cl_name = sql_data_cl.getName();
    if (cl_name.equals("java.sql.SQLData"))    // not a sql data class
     AQUtil.throwAQEx(191);

    // Class.forName of a core interface; a failure is reported through throwAQEx(109).
    try
    {
      cl = Class.forName("java.sql.SQLData");
    }
    catch (Exception e)
    {
      AQUtil.throwAQEx(109);
    }
    if (!cl.isAssignableFrom(sql_data_cl))  // some other class
      AQUtil.throwAQEx(191);
      
    return dequeue(deq_option, null, sql_data_cl, true);
  }



 /**
  * Same as dequeue(), but also returns the recipient list of the message.
  * Custom datum payload version of this call. The message returned will have
  * object payload.
  */
  public AQMessage propDequeue(AQDequeueOption deq_option,
                             CustomDatumFactory payload_fact)
    throws AQException
  {
    if (pload_type == 2)
      AQUtil.throwAQEx(177);
    if (payload_fact == null)
      AQUtil.throwAQEx(137);

    return dequeue(deq_option, payload_fact, null, true);
  }

 /**
  * Same as enqueue().
  */
  public byte[] propEnqueue(AQEnqueueOption enq_option, AQMessage message)
    throws AQException
  {
    return enqueue(enq_option, message);
  }


  /**
   * Removes a subscriber with the given name.
   */
  public void removeSubscriber(AQAgent subscriber) throws AQException
  {
    Connection db_conn = null;
    String q_name = "";
    Hashtable map = null;
    AQOracleAgent agt = null;

    if (subscriber == null)
      AQUtil.throwAQEx(149);

    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
	map = (Hashtable)((OracleConnection)db_conn).getTypeMap();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }

	try
	{
	  map.put("SYS.AQ$_AGENT", Class.forName("oracle.AQ.AQOracleAgent"));
	}
	catch (Exception ex)
	{
	  AQUtil.throwAQEx(146, ex);
	}

      agt = new AQOracleAgent(subscriber.getName(), subscriber.getAddress(),
                subscriber.getProtocol());

      if (rems_stmt != null)
	rems_stmt.clearParameters();
      else
	rems_stmt =
           db_conn.prepareCall("begin dbms_aqadm.remove_subscriber(queue_name => ?, subscriber => ?); end;");

      // setup call for removing
      rems_stmt.setString(1, q_name);
      rems_stmt.setObject(2, agt, Types.STRUCT);

      rems_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try
      { if (rems_stmt != null) rems_stmt.close(); }
      catch (Exception e)
      { }

      rems_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueue.removeSubscriber", sqlex);

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }

  }


   /**
    * Revoke a previously granted queue privilege for the grantee.
    */
  public void revokeQueuePrivilege(String privilege, String grantee)
    throws AQException
    {
      Connection db_conn = null;
      CallableStatement revoke_stmt = null;
      String q_name = "";


      if ((owner == null) || owner.equals(""))
	q_name = name;
      else
	q_name = owner + "." + name;

      try
      {
        // get a connection
        try
        {
          db_conn = aq_sess.getDBConnection();
        }
        catch (Exception e)
        {
          AQUtil.throwAQEx(184);
        }

	revoke_stmt = db_conn.prepareCall(
	  "begin dbms_aqadm.revoke_queue_privilege(privilege => ?, queue_name => ?, grantee => ?); end;");

        // setup call
        revoke_stmt.setString(1, privilege);
        revoke_stmt.setString(2, q_name);
        revoke_stmt.setString(3, grantee);

        revoke_stmt.execute();

	// close this statement
	try
	{ revoke_stmt.close(); }
	catch (Exception e)
	{ }
      }
      catch (SQLException sqlex)
      {
	AQOracleDebug.traceEx(3, "AQOracleQueue.revokeQueuePrivilege", sqlex);

	// close this statement
	try
	{ revoke_stmt.close(); }
	catch (Exception e)
	{ }

	// throw a meaningful exception
	throw new AQOracleSQLException(sqlex);
      }

    }


  /**
   * Creates a propagation schedule for this queue to a given destination.
   * param destination the destination to which this queue is propagating -
   * specified as a database link
   * param start_time The starting time from when the propagation may take place.
   * param duration represents the duration in seconds of the propagation window.
   * param next_time represents the string producible by the function
   * calculating next time.
   * param latency represents the maximum wait in seconds to propagate a message.
   */
  public void schedulePropagation(String destination,
                                java.util.Date start_time,
                                Double duration,
                                String next_time,
                                Double latency)
                                throws AQException
  {
    // Not cached, because the text changes with whether start_time is given. Without a start time
    // the sixth parameter is left out entirely.
    Connection db_conn = null;
    CallableStatement scprop_stmt = null;
    java.sql.Date st_time = null;
    String q_name = "";
    Double lat_val = null;


    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }

      // The start time is only bound when given, as a java.sql.Date built from the same
      // millisecond value.
      if (start_time != null)
      {
        st_time = new java.sql.Date(start_time.getTime());
        scprop_stmt =
           db_conn.prepareCall("begin dbms_aqadm.schedule_propagation(queue_name => ?, destination => ?, duration => ?, next_time => ?, latency => ?, start_time => ?); end;");
        scprop_stmt.setDate(6, st_time);
      }
      else
        scprop_stmt =
           db_conn.prepareCall("begin dbms_aqadm.schedule_propagation(queue_name => ?, destination => ?, duration => ?, next_time => ?, latency => ?); end;");

      // setup call
      scprop_stmt.setString(1, q_name);
      scprop_stmt.setString(2, destination);

      if (duration != null)
        scprop_stmt.setObject(3, duration, Types.DOUBLE);
      else
        scprop_stmt.setNull(3, Types.DOUBLE);

      scprop_stmt.setString(4, next_time);

      // As in alterPropagationSchedule, a null latency is sent as 60.0 seconds.
      if (latency != null)
        scprop_stmt.setObject(5, latency, Types.DOUBLE);
      else
      {
        lat_val = new Double(60.0);
        scprop_stmt.setObject(5, lat_val, Types.DOUBLE);
      }

      scprop_stmt.execute();

      // close this statement
      try
      { scprop_stmt.close(); }
      catch (Exception e)
      { }
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleQueue.schedulePropagation", sqlex);

      // close this statement
      try
      { scprop_stmt.close(); }
      catch (Exception e)
      { }

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }
  }


  /**
   * Sets the session for the queue.
   * This method is not intended for application use.
   */
  public void setAQSession(AQOracleSession sess) throws AQException
  {
    // The old cached statements belong to the old session's connection, so they are dropped, not
    // reused. They are not closed here. A null session is refused.
    if (sess != null)
    {
      AQOracleDebug.trace(3, "AQOracleQueue.setAQSession", "entry");

      // forget all old prepared statements - they belong to the old session
      aq_sess = sess;
      alterq_stmt = null;
      adds_stmt = null;
      alts_stmt = null;
      rems_stmt = null;
      allq_stmt = null;
      allqo_stmt = null;

      alprop_stmt = null;
      unscprop_stmt = null;
      enprop_stmt = null;
      disprop_stmt = null;
      enqr_norcp_stmt = null;
      enqr_rcp_stmt = null;
      enqo_norcp_stmt = null;
      enqo_rcp_stmt = null;
      deq_obj_stmt = null;
      deq_raw_stmt = null;
    }
    else
      AQUtil.throwAQEx(122, "Session cannot be null");
  }


  /**
   * Sets the Queue Name.
   * Intended only for internal use by the AQ Java API driver.
   */
  void setName(String q_name) throws AQException
  {
      name = q_name;
  }


  /**
   * Sets the Owner of the queue.
   * Intended only for internal use by the AQ Java API driver.
   */
  void setOwner(String q_owner) throws AQException
  {
      owner = q_owner;
  }

 /**
  * Sets the payload type of the queue.
  * Intended only for internal use by the AQ Java API driver.
  */
  void setPayloadType(int payload_type) throws AQException
  {
    pload_type = payload_type;
  }


  /**
   * Sets the queue's property object.
   * Intended only for internal use by the AQ Java API driver.
   */
  void setProperty(AQQueueProperty q_property) throws AQException
  {
      property = q_property;
  }


  /**
   * Sets the name of the underlying queue table.
   * Intended only for internal use by the AQ Java API driver.
   */
  void setQueueTableName(String q_table) throws AQException
  {
      table = q_table;
  }


  /**
   * Sets the trans table for the queue.
   * This method is not intended for application use.
   * Used when cloning the queue.
   */
  void setTransTable(Hashtable t_list)
  {
    // Replaces the whole cache. Used by cloneQueue with a shallow copy of the original's table.
    trans_list = t_list;
  }


  /**
   * Starts the queue for both enqueue and dequeue.
   */
  public void start()
    throws AQException
    {
      start(true, true);
    }


  /**
   * Starts the queue for allowed operations as indicated by the parameters.
   * param enqueue  Specifies whether enqueue should be enabled on this queue.
   * param dequeue  Specifies whether dequeue should be enabled on this queue.
   */
    public void start(boolean enqueue, boolean dequeue)
      throws AQException
      {
        CallableStatement startq_stmt = null;
        Connection db_conn=null;
        String q_name = "";
        String eq_flag = "true";
        String dq_flag = "true";


        // An empty or null name is refused before any connection is fetched.
        if (name == null || name.equals(""))
          AQUtil.throwAQEx(122, "name invalid");

	if ( (owner == null) || owner.equals(""))
	  q_name = name;
	else
	  q_name = owner + "." + name;

        try
        {
          // get a connection
          try
          {
            db_conn = aq_sess.getDBConnection();
          }
          catch (Exception e)
          {
            AQUtil.throwAQEx(184);
          }

          if (!enqueue)
            eq_flag = "false";

          if (!dequeue)
            dq_flag = "false";

          // The enqueue and dequeue flags are written into the SQL text as true or false literals,
          // so the statement is prepared and closed on each call.
          startq_stmt = 
            db_conn.prepareCall("begin dbms_aqadm.start_queue(queue_name => ?, enqueue => " + 
              eq_flag + ", dequeue => " + dq_flag + "); end;");
          startq_stmt.setString(1, q_name);

          startq_stmt.execute();

          // close this statement
          try
          { startq_stmt.close(); }
          catch (Exception e)
          { }
        }
        catch (SQLException sqlex)
        {
          AQOracleDebug.traceEx(3, "AQOracleQueue.start", sqlex);

          // close this statement
          try
          { startq_stmt.close(); }
          catch (Exception e)
          { }

          // throw a meaningful exception
          throw new AQOracleSQLException(sqlex);
        }

      }


   /**
    * Starts the queue for dequeue only.
    */
  public void startDequeue()
    throws AQException
    {
      start(false, true);
    }

 /**
  * Starts the queue for enqueue only.
  */
  public void startEnqueue()
    throws AQException
    {
      start(true, false);
    }



  /**
   * Stops the queue for both enqueue and dequeue.
   * When wait is set to true, the operation waits for pending transactions to
   * complete.
   */
    public void stop(boolean wait)
    throws AQException
    {
      stop(true, true, wait);
    }


  /**
   * Stops enqueue and/or dequeue from this queue.
   * param enqueue  if true, enqueue is stopped from this queue.
   * param dequeue  if true, dequeue  is stopped from this queue
   * param wait  if true, the operation waits for pending transactions to complete.
   */
  public void stop(boolean enqueue,
       boolean dequeue,
       boolean wait)
       throws AQException
       {
         CallableStatement stopq_stmt = null;
         Connection db_conn=null;
         String q_name = "";
         String eq_flag = "true";
         String dq_flag = "true";
         // wait defaults to false. The single-argument stop passes true for both enqueue and
         // dequeue.
         String wt_flag = "false";

         if (name == null || name.equals(""))
           AQUtil.throwAQEx(122, "invalid name");

  	if ( (owner == null) || owner.equals(""))
  	  q_name = name;
  	else
  	  q_name = owner + "." + name;

         try
         {
           // get a connection
           try
           {
             db_conn = aq_sess.getDBConnection();
           }
           catch (Exception e)
           {
             AQUtil.throwAQEx(184);
           }

           if (!enqueue)
             eq_flag = "false";

           if (!dequeue)
             dq_flag = "false";

           if (wait)
             wt_flag = "true";

           // The three flags go into the SQL text as literals, so a new statement is prepared for
           // every call.
           stopq_stmt = 
             db_conn.prepareCall("begin dbms_aqadm.stop_queue(queue_name => ?, " + 
               "enqueue => " + eq_flag + ", dequeue => " + dq_flag +
               ", wait => " + wt_flag + "); end;");

           stopq_stmt.setString(1, q_name);

           stopq_stmt.execute();

           // close this statement
           try
           { stopq_stmt.close(); }
           catch (Exception e)
           { }
         }
         catch (SQLException sqlex)
         {
           AQOracleDebug.traceEx(3, "AQOracleQueue.stop", sqlex);

           // close this statement
           try
           { stopq_stmt.close(); }
           catch (Exception e)
           { }

           // throw a meaningful exception
           throw new AQOracleSQLException(sqlex);
         }

       }


   /**
    * Stops dequeue from this queue.
    * If true, the operation waits for pending transactions to complete
    */
  public void stopDequeue(boolean wait)
    throws AQException
    {
      stop(false, true, wait);
    }


 /**
  * Stops enqueue from this queue.
  * If true, the operation waits for pending transactions to complete
  */
  public void stopEnqueue(boolean wait)
    throws AQException
    {
      stop(true, false, wait);
    }


  /**
   * prints the queue content - for debugging
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();

    buf.append("[AQQueue]");
    buf.append("\n  owner            : "+owner);
    buf.append("\n  name             : "+name);
    buf.append("\n  queue table      : "+table);

    if (property != null) // print property
      buf.append("\n"+property.toString());

    // Payload types: 2 prints RAW, 1 prints OBJECT, and any other value, only possible through
    // setPayloadType, prints UNKNOWN.
    if (pload_type == 2)
      buf.append("\n  Payload type     : RAW");
    else if (pload_type == 1)
      buf.append("\n  Payload type     : OBJECT");
    else
      buf.append("\n  Payload type     : UNKNOWN");

    buf.append("\n");

    return buf.toString();
  }


  /**
   * Drops the propagation schedule for this queue.
   * param destination the destination to which this queue is propagating -
   * specified as a database link
   */
  public void unschedulePropagation(String destination) throws AQException
  {
    Connection db_conn = null;
    String q_name = "";


    if ((owner == null) || owner.equals(""))
      q_name = name;
    else
      q_name = owner + "." + name;

    try
    {
      // get a connection
      try
      {
        db_conn = aq_sess.getDBConnection();
      }
      catch (Exception e)
      {
        AQUtil.throwAQEx(184);
      }


      if (unscprop_stmt != null)
        unscprop_stmt.clearParameters();
      else
        unscprop_stmt =
           db_conn.prepareCall("begin dbms_aqadm.unschedule_propagation(queue_name => ?, destination => ?); end;");

      // setup call
      unscprop_stmt.setString(1, q_name);
      unscprop_stmt.setString(2, destination);

      unscprop_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try
      { if (unscprop_stmt != null) unscprop_stmt.close(); }
      catch (Exception e)
      { }

      unscprop_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueue.unschedulePropagation", sqlex);

      // throw a meaningful exception
      throw new AQOracleSQLException(sqlex);
    }


  }

}
