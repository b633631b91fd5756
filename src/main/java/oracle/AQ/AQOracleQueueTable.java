/*
 * Wraps one AQ queue table, named by owner and name, and drives the dbms_aqadm PL/SQL package over
 * the session's JDBC connection to alter the table, create and drop queues in it, and drop it.
 * getProperty rebuilds the table's property from the all_queue_tables view. Each operation
 * qualifies the table name as owner.name when the owner is non-empty, gets a connection from the
 * session, binds parameters and executes. A SQLException is traced and rethrown wrapped in
 * AQOracleSQLException. Some statements are cached in fields and reused with cleared parameters;
 * on failure a cached statement is closed and nulled so the next call prepares it again.
 */
package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.jdbc.driver.OracleCallableStatement;

public class AQOracleQueueTable implements AQQueueTable, Referenceable
{
  /**
   * May be null or empty; then names go to the database unqualified and getProperty searches every
   * owner.
   */
  private String owner;

  private String name;

  /**
   * Replaced by getProperty with a copy rebuilt from the database; alter updates its comment and
   * instance numbers after a successful call.
   */
  AQQueueTableProperty property;

  /**
   * Read once from the property given to the constructor; getProperty does not refresh it.
   */
  boolean multi_consumer;

  private AQOracleSession aq_sess;

  /**
   * Cached statement used by createQueue only when the queue property has auto-commit enabled.
   */
  private CallableStatement crtq_stmt;

  private CallableStatement alqt_stmt;

  /**
   * Used only for lookups without an owner; closed and prepared again on each such call.
   */
  private CallableStatement allqt_stmt;

  /**
   * Owner-qualified lookup statement, prepared once and reused across getProperty calls.
   */
  private CallableStatement allqto_stmt;

  /**
   * Rejects a null or dotted name with AQ error 179, because the owner is stored separately and
   * joined on later; qt_prop must be non-null since its multi-consumer flag is read here.
   */
  AQOracleQueueTable(AQOracleSession conn, String qt_owner, String qt_name, AQQueueTableProperty qt_prop)
    throws AQException
  {
    owner = qt_owner;

    if (qt_name == null || qt_name.indexOf(".") != -1)
      AQUtil.throwAQEx(179, qt_name);

    name       = qt_name;
    property   = qt_prop;
    aq_sess    = conn;
    multi_consumer = qt_prop.isMulticonsumerEnabled();
  }

  public void alter( String comment ) throws AQException {
      // Passes zero for both instances, so alter leaves the cached instance values unchanged.
      alter( comment, 0, 0 );
   }


  /**
   * Runs dbms_aqadm.alter_queue_table with the comment and instance numbers, then mirrors them
   * into the local property.
   */
  public void alter( String comment, int primary_instance, int secondary_instance )
      throws AQException {

     java.sql.Connection db_conn = null;
     String table_name = "";
     int ret_status = 0;
     String force_flag = "false", ac_flag = "true";

     // Owner "SCOTT" and name "QT1" give "SCOTT.QT1"; a null or empty owner gives just "QT1".
     if( owner == null || owner.equals("") )
           table_name = name;
       else
           table_name = new StringBuffer(owner).append(".").append(name).
                           toString();

       try {
           try {
               db_conn = aq_sess.getDBConnection();
           } catch ( Exception e ) {
               // Any failure to get a connection, including a null session after drop, becomes AQ
               // error 188.
               AQUtil.throwAQEx(188);
           }

           // The first call prepares the block; later calls clear and rebind the same statement.
           if( alqt_stmt != null )
                  alqt_stmt.clearParameters();
              else
                  alqt_stmt = db_conn.prepareCall("begin "+
                               "dbms_aqadm.alter_queue_table(queue_table => ?, "+
                               "comment => ?, primary_instance => ?, " +
                               "secondary_instance => ?); end;");
           alqt_stmt.setString(1, table_name);
           alqt_stmt.setString(2, comment);
           alqt_stmt.setInt(3, primary_instance);
           alqt_stmt.setInt(4, secondary_instance);

           ((OracleCallableStatement) alqt_stmt).executeQuery();
           // The local property is updated only after the database call succeeds; a zero instance
           // leaves the stored value as it was.
           property.setComment(comment);
           if( primary_instance != 0 )
                 property.setPrimaryInstance(primary_instance);
              if( secondary_instance != 0 )
                 property.setSecondaryInstance(secondary_instance);

       } catch( SQLException sqlex ) {
           // Closing and nulling the cached statement makes the next call prepare a fresh one.
           try { alqt_stmt.close();       } catch(Exception e) {}
           alqt_stmt = null;

           AQOracleDebug.traceEx(3, "AQOracleQueueTable.alter", sqlex);
           throw new AQOracleSQLException(sqlex);
       }
   }


  /**
   * Creates a queue in this table through dbms_aqadm.create_queue and returns a queue object bound
   * to the qualified table name.
   */
  public AQQueue createQueue(String queue_name, AQQueueProperty q_property)
    throws AQException
  {
    CallableStatement cq_stmt = null;
    Connection db_conn = null;
    AQOracleQueue new_queue = null;
    String table_name = "";
    String ac_flag = "true";

    // Validation order: empty name (134), null property (185), then a dotted queue name (178).
    if( queue_name == null || queue_name.equals("") )
      AQUtil.throwAQEx(134);

    if( q_property == null )
      AQUtil.throwAQEx(185);

    if (queue_name.indexOf(".") != -1)
      AQUtil.throwAQEx(178, queue_name);

    if( owner == null || owner.equals("") )
      table_name = name;
    else
      table_name = new StringBuffer(owner).append(".").append(name).toString();

    try
    {
      try {
        db_conn = aq_sess.getDBConnection();
      } catch ( Exception e ) {
        AQUtil.throwAQEx(188);
      }
      // The auto_commit value is written into the block text as a literal, so the non-auto-commit
      // block is a one-off statement while the auto-commit one is cached in crtq_stmt.
      if (!q_property.isAutoCommitEnabled())
      {
        ac_flag = "false";

        cq_stmt = db_conn.prepareCall(
          "begin dbms_aqadm.create_queue"+
          "(queue_name => ?, queue_table => ?, "+
            "queue_type => ?, max_retries => ?, "+
            "retry_delay => ?, retention_time => ?, "+
            "comment => ?, auto_commit => false); end;");
      }
      else
      {
        if (crtq_stmt != null)
          crtq_stmt.clearParameters();
        else
          crtq_stmt = db_conn.prepareCall(
            "begin dbms_aqadm.create_queue"+
            "(queue_name => ?, queue_table => ?, "+
              "queue_type => ?, max_retries => ?, "+
              "retry_delay => ?, retention_time => ?, "+
              "comment => ?, auto_commit => true); end;");
        cq_stmt = crtq_stmt;
      }

      cq_stmt.setString(1, queue_name);
      cq_stmt.setString(2, table_name);
      cq_stmt.setInt   (3, q_property.getQueueType());

      // A null max_retries is bound as SQL NULL rather than a number.
      if (q_property.max_retries != null)
        ((OracleCallableStatement) cq_stmt).setObject(4,q_property.max_retries,Types.INTEGER);
      else
        ((OracleCallableStatement) cq_stmt).setNull(4, Types.INTEGER);

      cq_stmt.setDouble(5, q_property.getRetryInterval());
      cq_stmt.setDouble(6, q_property.getRetentionTime());
      cq_stmt.setString(7, q_property.getComment());

      cq_stmt.execute();
    }
    catch (SQLException sqlex)
    {
      try { crtq_stmt.close(); } catch(Exception e) { }
      crtq_stmt = null;

      AQOracleDebug.traceEx(3, "AQOracleQueueTable.createQueue", sqlex);
      throw new AQOracleSQLException(sqlex);
    }

    // Create and return new queue object
    if (property.getPayloadType().equalsIgnoreCase("RAW"))
      new_queue = new AQOracleQueue(aq_sess, owner, queue_name, table_name, q_property, 2, property.getPayloadType());
    else
      new_queue = new AQOracleQueue(aq_sess, owner, queue_name, table_name, q_property, 1, property.getPayloadType());

    // The queue gets code 2 when the table's cached payload type is RAW, compared
    // case-insensitively, and 1 for any object payload.
    return new_queue;
  }

  /**
   * Drops the AQ queue table
   * @param force Flag for determining drop operation. If force = true, then queue table
   * will be dropped even when it still contains queues. Otherwise, the queue table must
   * be empty to be dropped.
   * @exception AQException AQ error
   **/
  public void drop (boolean force) throws AQException
  {
    CallableStatement qt_stmt = null;
    java.sql.Connection db_conn = null;
    String table_name = "";
    int ret_status = 0;
    // auto_commit is fixed at true here, so ac_flag stays "true".
    boolean auto_commit = true;
    String force_flag = "false", ac_flag = "true";

    // An empty or null name raises AQ error 188 before any database work.
    if( name == null || name.equals("") )
      AQUtil.throwAQEx(188);

    if( owner == null || owner.equals("") )
      table_name = name;
    else
      table_name = new StringBuffer(owner).append(".").append(name).toString();

    try {
      db_conn = aq_sess.getDBConnection();
    } catch ( Exception e ) {
      AQUtil.throwAQEx(188);
    }

    try {
      if (force)
        force_flag = "true";

      if (!auto_commit)
        ac_flag = "false";

      // force and auto_commit are spliced into the block text as PL/SQL boolean literals, so a new
      // statement is prepared on each call and closed afterwards.
      qt_stmt = db_conn.prepareCall("begin "+
        "dbms_aqadm.drop_queue_table(queue_table => ?, "+
        "force => " + force_flag + ", auto_commit => "+ac_flag + "); end;");

      qt_stmt.setString(1, table_name);
      ((OracleCallableStatement) qt_stmt).executeQuery();

      try { qt_stmt.close(); } catch(Exception e) {}
    } catch( SQLException sqlex ) {
        AQOracleDebug.traceEx(3, "AQOracleQueueTable.drop", sqlex);

        try { qt_stmt.close(); } catch(Exception e) {}
        throw new AQOracleSQLException(sqlex);
    }
    // Clearing the session after a successful drop makes getAQSession return null; later calls
    // that need a connection fail with AQ error 188.
    aq_sess = null;
  }

  /**
   * Drops a queue, qualifying its name with the table's owner; owner "SCOTT" and queue "Q1" give
   * "SCOTT.Q1".
   */
  public void dropQueue (String queue_name) throws AQException
  {
    CallableStatement dq_stmt = null;
    java.sql.Connection db_conn = null;
    String q_name = "";
    boolean auto_commit = true;
    String ac_flag = "true";

    if( owner == null || owner.equals("") )
      q_name = queue_name;
    else
      q_name = new StringBuffer(owner).append(".").append(queue_name).toString();

    // A dotted queue name is rejected with AQ error 178 before any database work.
    if (queue_name.indexOf(".") != -1)
      AQUtil.throwAQEx(178, queue_name);

    try {
      try {
        db_conn = aq_sess.getDBConnection();
      } catch ( Exception e ) {
        AQUtil.throwAQEx(188);
      }
      db_conn = aq_sess.getDBConnection();

      if (!auto_commit)
        ac_flag = "false";

      dq_stmt = db_conn.prepareCall(
        "begin dbms_aqadm.drop_queue(queue_name => ?, " +
        "auto_commit =>" + ac_flag + "); end;");

      dq_stmt.setString(1, q_name);
      dq_stmt.execute();

      try { dq_stmt.close(); } catch(Exception e) {}
    }
    catch( SQLException sqlex ) {
      AQOracleDebug.traceEx(3, "AQOracleQueue.dropQueue", sqlex);

      try { dq_stmt.close(); } catch(Exception e) {}
      throw new AQOracleSQLException(sqlex);
    }
  }

  public AQSession getAQSession()
  {
    return aq_sess;
  }

  public String getName() throws AQException
  {
    return name;
  }

  public String getOwner() throws AQException
  {
    return owner;
  }

  /**
   * Looks the table up in all_queue_tables, rebuilds the property from the single matching row,
   * stores it in the field and returns it.
   */
  public AQQueueTableProperty getProperty() throws AQException
  {
    AQQueueTableProperty qt_property = null;
    Connection  db_conn = null;
    ResultSet   rset = null;
    String      pload_type = null;
    boolean     found_table = false;
    String qt_owner = null;

    try {
       db_conn = aq_sess.getDBConnection();
    } catch (Exception e) {
       AQUtil.throwAQEx(188);
    }

    // An empty owner counts as none, which selects the lookup that matches by table name alone.
    if( owner != null && !owner.equals("") ) qt_owner = owner;

    // try to find the queue_table in the all_queue_tables view
    try
    {
      if( qt_owner != null) {
         try {
           if (allqto_stmt == null)
             allqto_stmt = db_conn.prepareCall("select queue_table, type, "+
                "object_type, sort_order, recipients, message_grouping, "+
                "user_comment, compatible, primary_instance, "+
                "secondary_instance, " +
                "owner from all_queue_tables where owner = ? and queue_table = ?");
           else
               allqto_stmt.clearParameters();
           // Both names are uppercased for the match, so "scott" and "qt1" are looked up as
           // "SCOTT" and "QT1".
           allqto_stmt.setString(1, qt_owner.toUpperCase());
           allqto_stmt.setString(2, name.toUpperCase());
           rset = allqto_stmt.executeQuery();
         } catch (SQLException sqlex) {
           AQOracleDebug.traceEx(3, "AQOracleQueueTable.getProperty-1", sqlex);
           try { allqto_stmt.close(); } catch(Exception e) {};
           allqto_stmt = null;
           throw sqlex;
         }
      } else {
         try {
           if( qt_owner == null )
             {
               try { if (allqt_stmt != null) allqt_stmt.close(); } catch(Exception e) {}
               allqt_stmt = db_conn.prepareCall(
                 "select queue_table, type, object_type, sort_order,"+
                 " recipients, message_grouping, user_comment, compatible, "+
                 "primary_instance, secondary_instance, " +
                 "owner from all_queue_tables "+
                 "where queue_table = ?");

               allqt_stmt.setString(1, name.toUpperCase());
               rset = allqt_stmt.executeQuery();
             }
         } catch (SQLException sqlex) {
           try { allqt_stmt.close(); } catch(Exception e) {};
           allqt_stmt = null;
           AQOracleDebug.traceEx(3, "AQOracleQueueTable.getProperty-2", sqlex);
           throw sqlex;
         }
      }


      // try to parse the returned queue_table view information
      if( rset != null && rset.next() )
      {
        // A RAW table keeps payload "RAW"; any other type uses the object_type column as the
        // payload type name.
        pload_type = rset.getString(2); // get type: RAW or OBJECT
        if( pload_type.equals("RAW") )
          property = new AQQueueTableProperty("RAW");
        else
        {
          // must be OBJECT type queue table
          pload_type = rset.getString(3); // get object_type
          property = new AQQueueTableProperty(pload_type);
        }
        property.setSortOrder(rset.getString(4));
        // Only "SINGLE" in the recipients column means single-consumer; any other value turns
        // multi-consumer on.
        if (rset.getString(5).equals("SINGLE"))
       {
         property.setMultiConsumer(false);
       }
        else
          property.setMultiConsumer(true);

        // Only TRANSACTIONAL sets grouping 1; other values keep the default from the property
        // constructor.
        if (rset.getString(6).equals("TRANSACTIONAL"))
          property.setMessageGrouping(1);

        if (rset.getString(7) != null)
          property.setComment( rset.getString(7) );

        property.setCompatible( rset.getString(8) );
        property.setPrimaryInstance( rset.getInt(9) );
        property.setSecondaryInstance( rset.getInt(10) );
      }
      else
      {   // error: no match

        // No matching row raises AQ error 173 with the qualified or bare name.
        if( qt_owner != null )
          AQUtil.throwAQEx(173, new StringBuffer(owner).append(".").append(name).toString());
        else
          AQUtil.throwAQEx(173, name);
       }

       // A second row means the name matched more than one table; without an owner the error text
       // asks for one.
       if( rset.next()) { // multiple
          if( qt_owner != null ) AQUtil.throwAQEx(172, "");
          else AQUtil.throwAQEx(172, "(must specify owner)");
       }
    }
    catch (SQLException sqlex) {
      AQOracleDebug.traceEx(3, "AQOracleQeueueTable.getProperty-3", sqlex);
       throw new AQOracleSQLException(sqlex);
    }

    // Later createQueue calls read their payload type from this rebuilt property.
    return property;
  }

  public Reference getReference()
   {
      // JNDI reference naming this class and its factory class, with no factory location and no
      // address entries.
      Reference r = new Reference("oracle.AQ.AQOracleQueueTable",
                                  "oracle.AQ.AQOracleQueueTableFactory",
                                  null);
      return r;
   }

  /**
   * Returns the value captured at construction, not the current database setting.
   */
  public boolean isMulticonsumerEnabled() throws AQException
  {
    return multi_consumer;
  }

  /**
   * A null session is rejected with AQ error 194.
   */
  private void setAQSession( AQOracleSession sess ) throws AQException
  {
    if( sess != null )
      aq_sess = sess;
    else
      AQUtil.throwAQEx(194);
  }

  /**
   * Same naming rule as the constructor, plus an empty name rejected with AQ error 179.
   */
  void setName(String qt_name) throws AQException
  {
    if( qt_name == null || qt_name.equals("") )
      AQUtil.throwAQEx(179, "");

    if ( qt_name.indexOf(".") != -1)
      AQUtil.throwAQEx(179, qt_name);

   name = qt_name;
  }

  void setOwner(String qt_owner) throws AQException
  {
    owner = qt_owner;
  }

  void setProperty(AQQueueTableProperty qt_prop) throws AQException
  {
    property = qt_prop;
  }

  /**
   * Multi-line summary; the property and session sections appear only when they are non-null.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("[AQQueueTable]");
    buf.append(new StringBuffer("\n  owner            : ").append(owner).toString());
    buf.append(new StringBuffer("\n  name             : ").append(name).toString());
    
    if( property != null )
      buf.append(new StringBuffer("\n").append((property).toString()).toString());

    if( aq_sess != null )
      buf.append(new StringBuffer("\n").append(aq_sess.toString()).toString());

    buf.append("\n");
    return buf.toString();
  }
}
