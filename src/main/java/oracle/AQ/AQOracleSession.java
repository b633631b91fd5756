package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/**
 * AQOracleSession provides access to an Oracle AQ session through
 * a JDBC connection.
 *
 * A new AQOracleSession is created using a valid JDBC connection
 * through its constructor: AQOracleSession(java.sql.Connection)
 *
 * An AQOracleSession object must be created for every queuing session.
 * This object is used to perform various queuing operations. See the
 * documentation of AQSession for more details.
 *
 * Once operations on this object and the underlying objects like queue
 * tables and queues are complete, the close() method should be called.
 *
 */
public class AQOracleSession implements AQSession {

   /**
    * Set to null by close(); listen() checks it, and toString() then prints NULL.
    */
   Connection            db_conn;
   /**
    * Cached create_queue call for the auto-commit case only. It is reused with cleared parameters
    * and dropped after any SQL failure, so the next call prepares it again.
    */
   private CallableStatement    crqu_stmt;
   /**
    * Cached getQueue lookups: allq_stmt matches by queue name alone and allqo_stmt by owner and
    * name. Each is discarded after an SQL failure.
    */
   private CallableStatement    allq_stmt;
   private CallableStatement    allqo_stmt;
   /**
    * Cached listen call, cleared on reuse and discarded after an SQL failure.
    */
   private OracleCallableStatement     lstn_stmt;
   /**
    * Server version from the driver; is82compatible() compares it against 8200.
    */
   private short  dbversion;

/**
 * This is the default constructor and takes a valid JDBC connection
 * to the Oracle database.
 */
  public AQOracleSession (Connection conn)  throws AQException
  {
     // A null type map is replaced with an empty one below, because listen() adds its
     // SYS.AQ$_AGENT mapping to this map.
     Hashtable map = null;

     db_conn = conn;
     crqu_stmt = null;
     allq_stmt  = null;
     allqo_stmt = null;
     lstn_stmt  = null;

     // Checked before any cast, so a null connection fails with its own code rather than inside
     // the try.
     if (conn == null)
       AQUtil.throwAQEx(111);

     // Any failure here is reported as code 112. That includes a ClassCastException from a
     // connection that is not an OracleConnection.
     try
     {
        map = (Hashtable)((OracleConnection)db_conn).getTypeMap ();
        dbversion = ((OracleConnection)conn).getVersionNumber();

     }
     catch (Exception e)
     {
        AQUtil.throwAQEx(112);
     }

     // Make sure the connection has a type map

     if (map == null)
        ((OracleConnection)conn).setTypeMap(new Hashtable(20));
  }

/**
 * Closes this AQOracleSession object.
 * This method closes the CallableStatement objects used.
 * The status of the underlying connection object is not affected
 * in any way. The user must explicitly close it if neccessary.
 */
  public void close ()
  {

    // Each statement is closed in its own try, so a failure closing one does not stop the others.
    try {
      if (crqu_stmt != null)
        crqu_stmt.close();
    } catch (Exception ex) {}
    try {
      if (allqo_stmt != null)
          allqo_stmt.close();
    } catch (Exception ex) {}
    try {
      if (allq_stmt != null)
          allq_stmt.close();
    } catch (Exception ex) {}
    try {
      if (lstn_stmt != null)
          lstn_stmt.close();
    } catch (Exception ex) {}

    // Only the reference is dropped. The connection stays open and remains the caller's to close.
    db_conn = null;
  }

/**
 * Creates an AQQueue object whose parameters are defined by
 * an Oracle Queue within an Oracle Queue Table.
 *
 * This method creates an Oracle Queue using the Oracle AQ admin
 * procedure and returns an AQQueue object that can be used to
 * perform regular queuing operations like enqueue and dequeue.
 * If the input parameters are not valid, this method will throw
 * an appropriate AQException. An AQException may also be thrown
 * if an error occurs while executing the queue creation procedure.
 *
 * @param  AQQueueTable into which the queue is created
 * @param  String representing queue name
 * @param  AQQueueProperty object representing the queue properties
 * @return AQQueue object corresponding to the created AQ queue
 * @see    AQOracleQueue, AQQueue, AQQueueTable
 */

  public AQQueue createQueue(AQQueueTable q_table, String q_name,
                               AQQueueProperty q_property) throws AQException
  {
      CallableStatement cq_stmt    = null;
      AQOracleQueue new_queue = null;
      String owner            = null;
      String table_name       = "";
      String ac_flag          = "true";
      String pload_type       = null;

      // Check if q_name is valid

      if ((q_name == null) || q_name.equals(""))
          AQUtil.throwAQEx(134);

      // Check if q_property is valid

      if (q_property == null)
          AQUtil.throwAQEx(185);

      // Check if q_table is valid

      if (q_table == null)
          AQUtil.throwAQEx(187);

      // The queue name must be unqualified; the schema comes from the queue table's owner.
      if (q_name.indexOf(".") != -1)
          AQUtil.throwAQEx(178, q_name);

      owner =  q_table.getOwner();


      // A null or empty owner leaves the table name unqualified. For example, owner "SCOTT" and
      // table "QT1" give "SCOTT.QT1".
      if (owner != null && !owner.equals(""))
         table_name = owner+"."+q_table.getName();
      else
         table_name = q_table.getName();

      // auto_commit is a literal in the PL/SQL text, so each setting needs its own statement. Only
      // the auto-commit statement is cached; the other is prepared on every call.
      try
      {
                  if (!q_property.isAutoCommitEnabled())
                  {
                     ac_flag = "false";
                    cq_stmt = db_conn.prepareCall("begin dbms_aqadm.create_queue"+
                                                "(queue_name => ?, " +
                                                "queue_table => ?, " +
                                                "queue_type => ?, " +
                                                "max_retries => ?, " +
                                                "retry_delay => ?, " +
                                                "retention_time => ?, " +
                                                "comment => ?, " +
                                                "auto_commit => false); "+
                                               "end;");

                  }
                  else
                  {
                      if (crqu_stmt != null)
                          crqu_stmt.clearParameters();
                      else
                     crqu_stmt =  db_conn.prepareCall("begin dbms_aqadm.create_queue"+
                                                "(queue_name => ?, " +
                                                "queue_table => ?, " +
                                                "queue_type => ?, " +
                                                "max_retries => ?, " +
                                                "retry_delay => ?, " +
                                                "retention_time => ?, " +
                                                "comment => ?, " +
                                                "auto_commit => true); "+
                                                "end;");
                     cq_stmt = crqu_stmt;
                  }

     // Parameter indexes follow the placeholder order in the call text, which is the same in both
     // statements.
     cq_stmt.setString(1, q_name);
     cq_stmt.setString(2, table_name);
     cq_stmt.setInt(3, q_property.getQueueType());

     // max_retries is an object field; when it is unset, SQL NULL is bound instead of a number.
     if (q_property.max_retries != null)
        ((OracleCallableStatement)cq_stmt).setObject(4,q_property.max_retries,java.sql.Types.INTEGER);
     else
        ((OracleCallableStatement)cq_stmt).setNull(4,java.sql.Types.INTEGER);

     cq_stmt.setDouble(5, q_property.getRetryInterval());
     cq_stmt.setDouble(6, q_property.getRetentionTime());
     cq_stmt.setString(7, q_property.getComment());
     cq_stmt.execute();
     if (ac_flag.equals("false"))
        try { cq_stmt.close(); } catch (Exception ex) {}
      }
      catch (SQLException sqlex)
      {
      // The cached statement is discarded, so the next auto-commit call prepares it again.
      // The close sits in its own try because crqu_stmt is still null if prepareCall itself
      // failed.
      if(ac_flag.equals("true"))
      {
      try {
          crqu_stmt.close();
        } catch (Exception ex) {}
       crqu_stmt = null;
      }
      else
      {
      try {
          cq_stmt.close();
        } catch (Exception ex) {}
      }
          AQOracleDebug.traceEx(3, "AQOracleSession.createQueue", sqlex);
          throw new AQOracleSQLException(sqlex);
      }

      // The queue table must be an AQOracleQueueTable. A RAW payload, in any case, gives payload
      // kind 2 and no type name; anything else gives kind 1 with the payload type as object type.
      // The owner is passed as given, possibly null or empty.
      pload_type = ((AQOracleQueueTable)q_table).property.getPayloadType();
      if (pload_type.equalsIgnoreCase("RAW"))
          new_queue = new AQOracleQueue(this, owner, q_name, q_table.getName(),
                    q_property, 2, null);
      else
          new_queue = new AQOracleQueue(this, owner, q_name, q_table.getName(),
                    q_property, 1, pload_type);
      return new_queue;
  }

/**
 * Creates an AQQueueTable object corresponding to a newly created
 * queue table.
 *
 * This method creates an Oracle QUEUE TABLE in the database using
 * the Oracle AQ admin procedure and returns an AQQueueTable object
 * that can be used in subsequent AQ operations.
 * If the input parameters are not valid, this method will throw
 * an appropriate AQException. An AQException will also be thrown
 * if an error occurs while executing the queue table creation in
 * the database.
 *
 * @param  String representing the schema owner of the queue table
 *            to be created
 * @param  String representing the name of the new queue table
 * @param  AQQueueTableProperty object representing the parameters
 *            for the new queue table
 * @return AQQueueTable object corresponding to the newly created
 *            queue table in the database
 * @see    AQOracleQueueTable, AQQueueTable
 */

 public AQQueueTable createQueueTable (String owner, String name,
                                                          AQQueueTableProperty property) throws AQException
 {
    CallableStatement    qt_stmt     = null;
    String         table_name  = "";
    AQOracleQueueTable q_table     = null;
    String               ac_flag = "true";
    String         mcons_flag = "false";
    String         qt_compat = null;

    // check if name is valid

    if ((name == null) || name.equals(""))
          AQUtil.throwAQEx(134);
    // Only a bare table name is accepted; the schema is given separately as owner.
    if (name.indexOf(".") != -1)
          AQUtil.throwAQEx(179, name);

    // Check if property is valid

    if (property == null)
       AQUtil.throwAQEx(186);

    if (owner == null || owner.equals(""))
        table_name = name;
    else
        table_name = owner+"."+name;

    // An unset compatibility level defaults to "8.1".
    qt_compat = property.getCompatible();
    if (qt_compat == null || qt_compat.equals(""))
        qt_compat = "8.1";
    try {
      // Both flags are spliced into the call text as literal true or false, so only these two
      // values can reach it.
      if (property.isMulticonsumerEnabled())
          mcons_flag = "true";
      if (!property.isAutoCommitEnabled())
      {
          ac_flag = "false";
      }
      // Servers at 8200 or later take an extra non_repudiation argument. The bind of parameter 10
      // below must use the same test so the placeholder count matches.
      if(is82compatible())
      {
        qt_stmt = db_conn.prepareCall("begin dbms_aqadm.create_queue_table"+
                                    "(queue_table => ?, " +
                                    "queue_payload_type => ?, " +
                                    "storage_clause => ?, " +
                                    "sort_list => ?, " +
                                    "multiple_consumers => "+mcons_flag+", " +
                                    "message_grouping => ?, " +
                                    "comment => ?, " +
                                    "auto_commit => "+ac_flag+", " +
                                    "primary_instance => ?, " +
                                    "secondary_instance => ?, " +
                                    "compatible => ?, "+
                                    "non_repudiation => ?); "+
                                    "end;");
      }
      else
      {
        qt_stmt = db_conn.prepareCall("begin dbms_aqadm.create_queue_table"+
                                    "(queue_table => ?, " +
                                    "queue_payload_type => ?, " +
                                    "storage_clause => ?, " +
                                    "sort_list => ?, " +
                                    "multiple_consumers => "+mcons_flag+", " +
                                    "message_grouping => ?, " +
                                    "comment => ?, " +
                                    "auto_commit => "+ac_flag+", " +
                                    "primary_instance => ?, " +
                                    "secondary_instance => ?, " +
                                    "compatible => ?); "+
                                    "end;");
      }

      qt_stmt.setString(1, table_name);
      qt_stmt.setString(2, property.getPayloadType());
      qt_stmt.setString(3, property.getStorageClause());
      qt_stmt.setString(4, property.getSortOrder());
      qt_stmt.setInt(5, property.getMessageGrouping());
      qt_stmt.setString(6, property.getComment());
      qt_stmt.setInt(7, property.getPrimaryInstance());
      qt_stmt.setInt(8, property.getSecondaryInstance());
      qt_stmt.setString(9, qt_compat);
     if(is82compatible())
      qt_stmt.setInt(10, property.getNonRepudiation());
        // The statement is prepared per call and closed on both success and failure.
        qt_stmt.execute();
        try { qt_stmt.close(); } catch (Exception ex) {}
    } catch (SQLException sqlex) {
       AQOracleDebug.traceEx(3, "AQOracleSession.createQueueTable", sqlex);
        // qt_stmt is still null if prepareCall failed; the try absorbs the resulting exception.
        try { qt_stmt.close(); } catch (Exception ex) {}
        throw new AQOracleSQLException(sqlex);
    }

    // The returned object keeps owner exactly as passed, including null or empty.
    q_table = new AQOracleQueueTable(this, owner, name, property);
    return q_table;
  }

/**
 * Builds a SYS.AQ$_RECIPIENTS array from the given agent list.
 */
  private ARRAY createRecpArrayfromAgentList(AQAgent[] agent_list)
                            throws AQException
  {
     ArrayDescriptor desc = null;
     Object[] obj_array = null;
     ARRAY recp_array = null;
     int num_agts = 0;
     AQOracleAgent ora_agt = null;
     AQAgent agt = null;
     int i = 0;

     // Initialize the obj_array which is an array of AQ$_RECIPIENT
     // structures

     num_agts = agent_list.length;
     // Callers must pass a non-null list. An empty one yields an empty recipient array.
     obj_array = new Object[num_agts];
     AQOracleDebug.trace(4, "AQOracleSession.createRecpArrayfromAgentList",
                             "num_agts = "+num_agts);

     // fill up the obj_array with AQ$_RECIPIENT records for all agents
     // in agent_list.

     for (i=0; i < num_agts; i++)
     {
         agt = agent_list[i];
         // Any null entry is rejected, not just the first.
         if (agt == null)
             AQUtil.throwAQEx(145);

         // Each entry is copied into an AQOracleAgent; these become the elements of the
         // SYS.AQ$_RECIPIENTS array built below.
         ora_agt = new AQOracleAgent(agt.getName(), agt.getAddress(),
                                        agt.getProtocol());
         AQOracleDebug.trace(4, "AQOracleSession.createRecpArrayfromAgentList",
                             "agt-"+i+":: "+ora_agt.name+"::"+ora_agt.address
                             +"::"+ora_agt.protocol);
         obj_array[i] = ora_agt ;
     }

     // Create a descriptor for the AQ$_RECIPIENT array object
     // and build the array from the agent objects

     try {
         // The descriptor is looked up on this connection on every call.
         desc = ArrayDescriptor.createDescriptor("SYS.AQ$_RECIPIENTS", db_conn);
         recp_array = new ARRAY(desc, db_conn, obj_array);
         return recp_array;
     }
     catch (SQLException sqlex)
     {
         // generate AQEx and throw

         throw new AQOracleSQLException(sqlex);
     }
  }

/**
 * Gets the JDBC Connection associated with this AQSession
 *
 * @return java.sql.Connection which is the database connection associated
 *                with this AQSession object
 */
  public Connection getDBConnection ()  throws AQException
  {
     return db_conn;
  }


/**
 * Gets the AQQueue Object corresponding to the named queue.
 *
 * @param  String representing the owner of the queue to be returned
 * @param  String representing the name of the queue to be returned
 * @return AQQueue object representing the named queue
 * @see    AQQueue
 */

  public AQQueue getQueue (String owner, String name) throws AQException
  {
      AQOracleQueue que_hdl = null;
      AQQueueProperty   q_property = null;
      ResultSet  rset     = null;
      int pload_type  = 0;
      String obj_type   = "";
      String ret_time  = "";

      if ((name == null) || name.equals(""))
          AQUtil.throwAQEx(134);
    // Only a bare queue name is accepted; a schema goes in owner.
    if (name.indexOf(".") != -1)
          AQUtil.throwAQEx(178, name);

      try {
         try
         {
            if (owner != null && !owner.equals(""))
            {

               // owner is bound twice so that both the queue and its queue table are matched in
               // that schema.
               if (allqo_stmt == null)
                  allqo_stmt = db_conn.prepareCall(
                   "select t1.owner, t1.name, t1.queue_table, t1.queue_type, "+
                   "t1.max_retries, t1.retry_delay, t1.retention, "+
                   "t1.user_comment, t2.type, t2.object_type from "+
                   "all_queues t1, all_queue_tables t2 where t1.owner=? and "+
                   "t1.name=? and t2.owner=? and t1.queue_table=t2.queue_table"
                   );
               else
                  allqo_stmt.clearParameters();
               // Names are uppercased to match the form the data dictionary stores for unquoted
               // identifiers.
               allqo_stmt.setString(1,owner.toUpperCase());
               allqo_stmt.setString(2,name.toUpperCase());
               allqo_stmt.setString(3,owner.toUpperCase());
               rset = allqo_stmt.executeQuery();
            }
            else
            {
               // Without an owner, the name is matched in every schema visible through ALL_QUEUES.
               // The join uses owner as well as table name, so each queue pairs only with its own
               // table.
               if (allq_stmt == null)
                  allq_stmt = db_conn.prepareCall(
                   "select t1.owner, t1.name, t1.queue_table, t1.queue_type, "+
                   "t1.max_retries, t1.retry_delay, t1.retention, "+
                   "t1.user_comment, t2.type, t2.object_type from "+
                   "all_queues t1, all_queue_tables t2 where t1.name=? and "+
                   "t1.queue_table=t2.queue_table and t1.owner=t2.owner"
                   );

               else
                  allq_stmt.clearParameters();
               allq_stmt.setString(1,name.toUpperCase());
               rset = allq_stmt.executeQuery();
            }
         }
         catch (SQLException sqlex)
         {
          AQOracleDebug.traceEx(3, "AQOracleSession.getQeueue-1", sqlex);

          // The statement that failed is closed and discarded so the next call prepares it again.
          // The rethrown exception is wrapped by the outer handler.
          if(owner != null && !owner.equals(""))
          {
              try
              {
                  allqo_stmt.close();
              }catch (Exception ex) {}
                allqo_stmt = null;
          }
          else
          {
                try
                {
                  allq_stmt.close();
                }catch (Exception ex) {}
                 allq_stmt = null;
          }
             throw sqlex;
         }

      // if a row is returned generate queue property using values in row
      if(rset.next())
      {
            q_property = new AQQueueProperty();
            // Only EXCEPTION_QUEUE sets type 1; any other value keeps the property's default queue
            // type.
            if (rset.getString(4).equals("EXCEPTION_QUEUE"))
                q_property.setQueueType(1);
            q_property.setMaxRetries(rset.getInt(5));
            q_property.setRetryInterval(rset.getInt(6));
            // FOREVER retention maps to -1.0; otherwise the column is read as a number.
            ret_time = rset.getString(7).trim();
          if(ret_time.equals("FOREVER"))
          q_property.setRetentionTime(-1.0);
          else
            q_property.setRetentionTime(rset.getDouble(7));
            q_property.setComment(rset.getString(8));

            // Matching createQueue, RAW gives kind 2 and no object type. Anything else gives kind
            // 1 with the object type from column 10.
            if (rset.getString(9).equals("RAW"))
            pload_type = 2 ;
            else
            {
                 pload_type = 1 ;
                 obj_type = rset.getString(10);
            }
      }
      else
      {
            // No row means no visible queue by that name. The message shows owner.name when an
            // owner was given.
            if  (owner != null && !owner.equals(""))
           AQUtil.throwAQEx(190,owner+"."+name);
        else  AQUtil.throwAQEx(190,name);
      }



      // generate the correct type of queue based on the payload type

      if (pload_type == 2)
                que_hdl = new AQOracleQueue(this,rset.getString(1),name,
                                  rset.getString(3), q_property, pload_type, null);
            else
                que_hdl =
                 new AQOracleQueue(this, rset.getString(1), name,
                                 rset.getString(3), q_property, pload_type, obj_type);


       // A second row means the name is ambiguous, for example the same queue name in two schemas
       // when no owner is given.
       if(rset.next())
           AQUtil.throwAQEx(182);


          return que_hdl;
      }
      catch(AQException aqex)
      {
        // AQExceptions raised above pass through unchanged; SQL errors are wrapped below.
        AQOracleDebug.traceEx(3, "AQOracleSession.getQueue-2", aqex);
        throw aqex;
      }
      catch(SQLException sqlex)
      {
        AQOracleDebug.traceEx(3, "AQOracleSession.getQueue-3", sqlex);
        throw new AQOracleSQLException(sqlex);
      }
  }

/**
 * Gets the AQQueueTable Object corresponding to the named queue table.
 *
 * @param  String representing the owner of the queue table to be returned
 * @param  String representing the name of the queue table to be returned
 * @return AQQueueTable object representing the named queue table
 * @see    AQQueueTable
 */

  public AQQueueTable getQueueTable (String owner, String name) throws AQException
  {
      AQOracleQueueTable    q_table    = null;
      AQQueueTableProperty  property   = null;
      CallableStatement     sqt_stmt   = null;
      ResultSet             rset       = null;
      ResultSet             rset2      = null;
      String                pload_type = null;
      String                adt_type   = "";
      String                qt_owner   = null;
      CallableStatement     allqt_stmt = null;
      CallableStatement     allqto_stmt = null;

     if ((name == null) || name.equals(""))
          AQUtil.throwAQEx(134);
    if (name.indexOf(".") != -1)
          AQUtil.throwAQEx(179, name);

      try
      {
          // An empty owner is treated like null, and the returned table then has a null owner.
          if (owner != null && !owner.equals(""))
             qt_owner = owner;
           if (qt_owner != null)
              {
               try
               {
                  // Unlike getQueue, these statements are prepared per call and closed before
                  // returning.
                  allqto_stmt =
                   db_conn.prepareCall("select queue_table, type, object_type, sort_order, "+
                   "recipients, message_grouping, user_comment, compatible, primary_instance, "+
                   "secondary_instance, owner from all_queue_tables "+
                   "where owner = ? and queue_table = ?");
                  allqto_stmt.setString(1, qt_owner.toUpperCase());
                  allqto_stmt.setString(2, name.toUpperCase());
                  rset = allqto_stmt.executeQuery();
               }
               catch (SQLException sqlex)
               {
                  AQOracleDebug.traceEx(3, "AQOracleSession.getQueueTable-1", sqlex);
                  throw sqlex;
               }

              }
              else
              {
               try
               {
                  allqt_stmt =
                   db_conn.prepareCall("select queue_table, type, object_type, sort_order, "+
                   "recipients, message_grouping, user_comment, compatible, primary_instance, "+
                   "secondary_instance, owner from all_queue_tables where queue_table = ?");
                  allqt_stmt.setString(1, name.toUpperCase());
                  rset = allqt_stmt.executeQuery();
               }
               catch (SQLException sqlex)
               {
                  AQOracleDebug.traceEx(3, "AQOracleSession.getQueueTable-2", sqlex);
                  throw sqlex;
               }

              }


       if(rset != null && rset.next())
       {
              pload_type = rset.getString(2);
              // A RAW payload gives a RAW property; otherwise the property is built from the
              // object type in column 3.
              if (pload_type.equals("RAW"))
                   property = new AQQueueTableProperty("RAW");
              else
              {
                   adt_type = rset.getString(3);
                   property = new AQQueueTableProperty(adt_type);
              }
          property.setSortOrder(rset.getString(4));
              // Any recipients value other than SINGLE is taken as multiple consumers.
              if (rset.getString(5).equals("SINGLE"))
                   property.setMultiConsumer(false);
              else
                   property.setMultiConsumer(true);
              // Only TRANSACTIONAL sets message grouping 1; other values keep the default.
              if (rset.getString(6).equals("TRANSACTIONAL"))
                   property.setMessageGrouping(1);
              if(rset.getString(7) != null)
                   property.setComment(rset.getString(7));
              property.setCompatible(rset.getString(8));
              property.setPrimaryInstance(rset.getInt(9));
              property.setSecondaryInstance(rset.getInt(10));
          }
          else
              if (qt_owner != null)
                       AQUtil.throwAQEx(173,qt_owner+"."+name);
                   else AQUtil.throwAQEx(173,name);

       // A second row means the table name exists in more than one schema. Without an owner, the
       // message asks for one.
       if(rset.next())
       {
        if(qt_owner != null)
                        AQUtil.throwAQEx(172,"");
                    else AQUtil.throwAQEx(172,"(must specify owner)");
       }

       // closing the statement also closes its result set
       if(qt_owner != null)
          { try { allqto_stmt.close(); } catch (Exception ex) {} }
       else        { try { allqt_stmt.close(); } catch (Exception ex) {} }
     }
      catch (Exception aqex)
      {
       // The statement is closed on every failure path before rethrowing.
       if(qt_owner != null)
          { try { allqto_stmt.close(); } catch (Exception ex) {} }
       else  { try { allqt_stmt.close(); } catch (Exception ex) {} }

         AQOracleDebug.traceEx(3, "AQOracleSession.getQeueueTable-4", aqex);

       // The class name is compared exactly, so only an exception whose class is
       // oracle.AQ.AQException itself is rethrown unchanged. Any other is cast to SQLException and
       // wrapped.
       if(aqex.getClass().getName().equals("oracle.AQ.AQException"))
           throw (AQException) aqex;
       else
           throw new AQOracleSQLException((SQLException) aqex);
      }
      q_table = new AQOracleQueueTable(this, qt_owner, name, property);
      return q_table;
  }

/**
 * True when the server version is 8200 or higher: 8199 gives false, while 8200 and 9000 give true.
 * Decides whether create_queue_table is called with non_repudiation.
 */
boolean is82compatible()
{

     boolean v82compatible = false;
       if(dbversion >= 8200)
         v82compatible =  true;


     return v82compatible;
}

/**
 * The listen() method listens on one or more queues for messages
 * delivered through an asynchronous messaging channel. The listen()
 * operation blocks until a message arrives for one of the recipients
 * specified in the input parameter. This method checks the messages
 * related to the agent list in the parameter
 * in the order they are listed in the parameter. If there is currently
 * no message for any of the recipients in the list, the listen() call
 * waits till a message arrives for any of the recipients or a timeout
 * specified in the parameter expires. If the timeout expires before
 * a message arrives, this method returns null value.
 *
 * @param  AQAgent[] specifing the single or multiple recipients for
 *            which this call will listen. If the agent list contains
 *            more than one agent, check is made for the agents in the
 *            order they are given and the address (queue) is checked.
 * @param  Timeout value in seconds(Positive Integer) specifying the amount
 *            of time this call should listen for a message.
 * @return AQAgent object corresponding to the first AQAgent in the agent
 *            list with a queue that has a message ready for consumption.
 *
 * @see   AQAgent
 */
  public AQAgent listen(AQAgent[] agent_list,
                                               int wait_time) throws AQException
  {
     // Returns null when the wait ends with no message. Only the first agent is null-checked up
     // front; later null entries are rejected while the recipient array is built.
     Integer wt_time = null;
     ARRAY recp_array = null;
     Hashtable map = null;
     AQAgent ret_agt = null;
     AQOracleAgent ret_ora_agt = null;
     ResultSet rset = null;
     AQOracleDebug.trace(4, "AQOracleSession.listen", "entry");

     // check agent list

     if (agent_list == null || agent_list[0] == null)
        AQUtil.throwAQEx(145);

     // register the class for SYS.AQ$_AGENT in the type map

     try
     {
        // Fails after close(), which sets db_conn to null.
        if (db_conn == null)
           AQUtil.throwAQEx(112);
        map = (Hashtable)((OracleConnection)db_conn).getTypeMap ();
        // Mapping SYS.AQ$_AGENT to AQOracleAgent is what lets the getObject(3) result below be
        // cast to AQOracleAgent. The mapping is put again on every call.
        map.put("SYS.AQ$_AGENT",Class.forName("oracle.AQ.AQOracleAgent"));
     }
     catch (Exception ex2)
     {
        // Any failure in this block is reported as code 146.
        AQUtil.throwAQEx(146, ex2);
     }

     try
     {
        // prepare a stmt to listen on the specified agents

        if (lstn_stmt == null)
        {
           AQOracleDebug.trace(4,"AQOracleSession.listen","lstn_stmt = null");
           // Prepared once and reused with cleared parameters until an SQL failure discards it.
           lstn_stmt=(OracleCallableStatement)db_conn.prepareCall (
                                               "begin dbms_aqin.aq$_listen"+
                                               "(?, ?, ?); "+
                                               "end; "
                                               );

        }
        else
           lstn_stmt.clearParameters();

        recp_array = createRecpArrayfromAgentList(agent_list);

        if (recp_array != null)
           AQOracleDebug.trace(4,"AQOracleSession.listen",
                              "generated recp array ");
        else
          AQOracleDebug.trace(4,"AQOracleSession.listen",
                              "recp array = nul");


       ((OraclePreparedStatement)lstn_stmt).setObject(1,recp_array,
                                                         Types.ARRAY);
       // get the Integer object for the wait time and
       // bind it to the prepared statement

        wt_time = new Integer(wait_time);
        // wait_time is passed as is, as the timeout in seconds.
        AQOracleDebug.trace(4,"AQOracleSession.listen","wait "+wt_time);
       ((OraclePreparedStatement)lstn_stmt).setObject(2,wt_time,
                                                         Types.INTEGER);

       // register out parameter which is an object of type SYS.AQ$_AGENT

       lstn_stmt.registerOutParameter(3,Types.STRUCT, "SYS.AQ$_AGENT");

       // execute callablestatement

       AQOracleDebug.trace(4,"AQOracleSession.listen","before execute");
       rset = ((OraclePreparedStatement)lstn_stmt).executeQuery();
       AQOracleDebug.trace(4,"AQOracleSession.listen","after execute");
       //get AQ$_agent instance
       ret_ora_agt = (AQOracleAgent) lstn_stmt.getObject(3);

          //to close and free the cached columns
       try
       {
         if (rset != null)
          rset.close();
       }
        catch(Exception ex)
         {
         }

      }
      catch (SQLException sqlex)
      {
          AQOracleDebug.traceEx(3, "AQOracleSession.listen-3", sqlex);
          // The statement is closed and dropped so the next listen() prepares a fresh one.
          try { lstn_stmt.close(); } catch(Exception ex)
          {  AQOracleDebug.traceEx(3, "AQOracleSession.listen-close_ex", ex); }
          lstn_stmt=null;

          throw new AQOracleSQLException(sqlex);
      }

     // A null out value means no message arrived before the timeout, so null is returned.
     if (ret_ora_agt != null)
        ret_agt = new AQAgent(ret_ora_agt.name, ret_ora_agt.address,
                              ret_ora_agt.protocol);
     return ret_agt;
  }

  /**
   * Displays the AQOracleSession object as a String value
   [AQOracleSession]
   db_conn: java.sql.Connection
   */

  public String toString()
  {
    StringBuffer buf = new StringBuffer();

    buf.append("[AQOracleSession]");

    if (db_conn != null)
      buf.append("\n  db_conn          : "+db_conn);
    else
      buf.append("\n  db_conn          : NULL");
    return (buf.toString());
  }

}
