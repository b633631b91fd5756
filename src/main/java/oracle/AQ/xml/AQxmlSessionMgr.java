package oracle.AQ.xml;

import java.sql.Connection;
import java.sql.SQLException;

import javax.transaction.xa.Xid;

import oracle.jdbc.driver.OracleConnection;

/**
 * Opens, attaches, detaches, commits and rolls back global transactions.
 * Every entry point is synchronized on the instance, so one manager runs one of these steps at a
 * time.
 */
class AQxmlSessionMgr {

  // Set once the client library needed for the JNI apis has been loaded

  static boolean loaded_library = false;

  /*
   * Global transactions in plain Java (no client library here): the transaction is the local one
   * of the connection the handles were taken from; it does not outlive the request's connection.
   */

/* called for opening a global session */
  void startGlobalTxn(long [] oci_hdls, long jni_ctx,
                             int ntimeout, long gtrid, byte[] gtrid_buf, byte[] bqual) 
             throws SQLException { AQxmlSessionContext.connectionOf(oci_hdls).setAutoCommit(false); }

  /* called for attaching to a global session */
  void attachGlobalTxn(long [] oci_hdls, long jni_ctx,
                              int ntimeout, long gtrid, byte[] gtrid_buf, byte[] bqual)
            throws SQLException { AQxmlSessionContext.connectionOf(oci_hdls).setAutoCommit(false); }

  /* called for detaching from a global session */
  void detachGlobalTxn(long [] oci_hdls, long jni_ctx)
            throws SQLException {}

  /* called for destroying global xid structure */
  void destroyGlobalTxn(long [] oci_hdls, long jni_ctx)
            throws SQLException {}

  /* called for committing a global session */
  void globalTxnCommit(long [] oci_hdls, long jni_ctx)
           throws SQLException { AQxmlSessionContext.connectionOf(oci_hdls).commit(); }

  /* called for rollback a global session */
  void globalTxnRollback(long [] oci_hdls, long jni_ctx)
           throws SQLException { AQxmlSessionContext.connectionOf(oci_hdls).rollback(); }


  /*
   * method that starts a new global session or attaches to an existing session
   * also creates new connections or fetches existing connections based on the 
   * user and javax.transaction.xa.Xid
   */
  synchronized void initializeUserSession(AQxmlServContext serv_ctx,
                                         AQxmlSessionContext sess_ctx,
                                         AQxmlProcessor aq_proc,
                                         AQxmlDocument aq_xml_doc)
                                         throws AQxmlException
  {

    long [] oci_hdls = null;
    String [] own_queue = new String[2];
    String uname = null;
    int oper = -1;
    Connection parent_conn = null;
    Connection db_conn = null;
    AQxmlAuthContext auth_ctx = null;
    Xid sess_xid = null;
    String iname = "oracle_aq_serv";
    String ename = "aq.oracle.com";
    String curr_dbuser = null;
    String suid = null;

    boolean multi_user = true;

    AQxmlDebug.trace(4,"AQxmlSessionMgr.initializeUserSession", "Entry");

    try {
      // Load the shared library needed for OCI calls
      try
      {
        // A library is loaded only when os.name starts with WINDOWS. An Exception becomes error
        // 401. An Error such as UnsatisfiedLinkError is rethrown unchanged and leaves the flag
        // false, so the next call tries the load again.
        if (!loaded_library)
        {
           String osName = System.getProperty("os.name");
           if (osName.toUpperCase().startsWith("WINDOWS"))
           {
              System.loadLibrary("oraclient9");
              loaded_library = true;
           }
        }
      }
      catch (Exception ex)
      {
        AQxmlDebug.traceEx(3,"AQxmlSessionMgr.initializeUserSession.loadLibrary excp:", ex);
        AQxmlError.throwAQEx(401, ex);
      }
      catch (Error err)
      {
        AQxmlDebug.traceErr(3,"AQxmlSessionMgr.initializeUserSession.loadLibrary error:", err);
        throw err;
      }

      /* Initializing DB connection */

      sess_ctx.initDBConnection();
      // A null Xid means this session has no global transaction yet; that choice picks the start
      // or the attach branch below.
      sess_xid = sess_ctx.getSessionXid();
      auth_ctx = sess_ctx.getAuthContext();
      
      /* get the user, operation from the XMLRequest */
      oper = getUserOperation(aq_xml_doc, own_queue);

      /* get the user from auth context */
      AQxmlDebug.trace(4,"AQxmlSessionMgr.getUserSession: ","before auth_ctx.getDBUser()");

      try
      {
        // own_queue was filled by getUserOperation. For commit, rollback and register requests
        // both entries stay as the caller left them, here null.
        uname = auth_ctx.getDBUser(serv_ctx, own_queue[0], own_queue[1], oper,
                                   auth_ctx.getCurrentDbUser());
      }
      catch (Exception sql_ex)
      {
        AQxmlDebug.traceEx(3,"AQxmlSessionMgr.getUserSession-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
      }

      // No database user could be resolved, so this fails with 438 before any connection is taken.
      if ( uname == null )
      {
        AQxmlError.throwAQEx(438);
      }

      if ( sess_xid == null ) {
        auth_ctx.setCurrentDbUser(uname);
      }
      else {
        /* To cache user name in session context */
        curr_dbuser = auth_ctx.getCurrentDbUser();
        auth_ctx.setCurrentDbUser(uname);
      }

      AQxmlDebug.trace(4,"AQxmlSessionMgr.getUserSession: ","after auth_ctx.getDBUser() "
                            + " uname="+uname);
      // Commit or rollback with no transaction is rejected with 401 before a connection is taken,
      // so nothing needs closing.
      if ( sess_xid == null )
      {
        /* no session was created - create session */
        /*  We need to start a new session */
        if ( aq_xml_doc instanceof AQxmlCommitRequest 
                || aq_xml_doc instanceof AQxmlRollbackRequest )
        {
          AQxmlError.throwAQEx(401, 
                                   "Not in a transaction");
        }
        AQxmlDebug.trace(4,"AQxmlSessionMgr.getUserSession: ","sess_xid == null");

        sess_xid = AQxmlXid.createXid();

        // The string form of the global id is used only for tracing.
        suid = AQxmlXid.ByteArraytoString(sess_xid.getGlobalTransactionId());
        AQxmlDebug.trace(3,"AQxmlSessionMgr.initializeUserSession UUID: ",suid);

        AQxmlDebug.trace(4,"AQxmlSessionMgr.getUserSession: ","before startGlobalTxn "
             +"multi_user = "+multi_user);
                          
        /* getting current db connection */
        db_conn = sess_ctx.getCurrentDBConnection(uname, serv_ctx);

        /* register this db connection with the oci layer */
        oci_hdls = sess_ctx.getCurrentOCIHandles(serv_ctx);
              
        // Order matters: the connection comes first, then its OCI handles, then the JNI context
        // built from them. getJNICtx in the next call reads that context.
        sess_ctx.initJniCtx(oci_hdls);

        try {
          startGlobalTxn(oci_hdls, sess_ctx.getJNICtx(),
                         serv_ctx.getMaxInactiveTime(),
                         sess_xid.getFormatId(), sess_xid.getGlobalTransactionId(),
                         sess_xid.getBranchQualifier());
        }
        catch (SQLException sql_ex)
        {
          AQxmlDebug.traceEx(3,"AQxmlSessionMgr.initializeUserSession-sql_ex1", sql_ex);
          AQxmlError.throwAQEx(410, sql_ex);
        }
                  
        AQxmlDebug.trace(4,"AQxmlSessionMgr.getUserSession: ","create txn");
              
        /* setting the sess_xid in the session context */

        sess_ctx.setSessionXid(sess_xid);

        AQxmlDebug.trace(4,"AQxmlSessionMgr.getUserSession: ","after startGlobalTxn");

      }
      else 
      {
        /*
         * calling thread has a session context , but connection is closed 
         * attach to the session 
         */
        /* getting current db connection */

        db_conn = sess_ctx.getCurrentDBConnection(uname, serv_ctx);
          
        /* register this db connection with the oci layer */

        oci_hdls = sess_ctx.getCurrentOCIHandles(serv_ctx);
        
        sess_ctx.initJniCtx(oci_hdls);
                  
        try {
          AQxmlDebug.trace(4,"AQxmlSessionMgr.initializeUserSession: ",
                               "before attachGlobalTxn   sess_xid != null");

          // Reuses the stored Xid so this request joins the transaction begun by an earlier one on
          // a fresh connection.
          attachGlobalTxn(oci_hdls, sess_ctx.getJNICtx(),
                          serv_ctx.getMaxInactiveTime(),
                          sess_xid.getFormatId(), sess_xid.getGlobalTransactionId(),
                          sess_xid.getBranchQualifier());
        }
        catch (SQLException sql_ex)
        {
          AQxmlDebug.traceEx(3,"AQxmlSessionMgr.initializeUserSession-sql_ex2", sql_ex);
          AQxmlError.throwAQEx(410, sql_ex);
        }

        AQxmlDebug.trace(4,"AQxmlSessionMgr.initializeUserSession: ",
                             "after attachGlobalTxn");
      } 
          
      // The connection is recorded only once start or attach has succeeded.
      sess_ctx.setCurrentDBConnection(db_conn);

    } // try

    catch(AQxmlException aqxml_ex ) {
      // On failure the connection opened above is closed and cleared. Close errors are swallowed
      // so the original exception is the one rethrown.
      AQxmlDebug.traceEx(3,"AQxmlSessionMgr.initializeUserSession-ex1", aqxml_ex);
      try {
        if ( db_conn != null )
        {
          AQxmlDebug.trace(4,"AQxmlSessionMgr.initializeUserSession","close db connection");
          db_conn.close(); 
        }
      } catch (Exception e) {}
      sess_ctx.setCurrentDBConnection(null);
      throw aqxml_ex;

    } 

    catch( Exception sql_ex ){
      // Any other exception is reported as 401; it does not go through the close-and-clear step
      // above.
      AQxmlDebug.traceEx(3,"AQxmlSessionMgr.initializeUserSession-sqlex", sql_ex);
      AQxmlError.throwAQEx(401, sql_ex);
    }  // catch
  }

  /*
   * detaches from the global session and closes the current db connection
   */
  synchronized void detachUserSession(AQxmlServContext serv_ctx,
                                     AQxmlSessionContext sess_ctx,
                                     AQxmlProcessor aq_proc,
                                     AQxmlDocument aq_xml_doc){
    // Never throws. Statements are released, the transaction is detached when an Xid exists, and
    // the connection is always closed and reinitialised. The Xid is kept so a later request can
    // attach again.
    AQxmlDebug.trace(3,"AQxmlSessionMgr.detachUserSession: ","entry");
    try {
      if (sess_ctx.getCurrentDBConnection() != null)
        AQxmlDebug.trace(5,"AQxmlSessionMgr.detachUserSession","current_db_conn != null");
    
      try {
        try {
          // release the statements of the current connection
          OracleConnection oconn =  (OracleConnection)sess_ctx.getCurrentDBConnection();
          if (oconn != null)
          {
            // Statements are released while the connection is still open, before the detach and
            // close.
            oconn.close_statements();
          }
        }
        catch (Exception sql_ex)
        {
          AQxmlDebug.traceEx(3,"AQxmlSessionMgr.detachUserSession-sqlex1", sql_ex);
        }
        if ( sess_ctx.getSessionXid() != null )
        {
          AQxmlDebug.trace(5,"AQxmlSessionMgr.detachUserSession: ",
                             "before detachProxy - xid != null");
          try {
            // A failed detach is only logged; the finally block still closes the connection.
            detachGlobalTxn(sess_ctx.getCurrentOCIHandles(serv_ctx), sess_ctx.getJNICtx());
          }  // try
          catch (SQLException sql_ex) {
            AQxmlDebug.traceEx(3,"AQxmlSessionMgr.detachUserSession-sql_ex", sql_ex);
          }
        } // if
        AQxmlDebug.trace(5,"AQxmlSessionMgr.detachUserSession: ","after detachGlobalTxn");
      } // try
      finally {
        try  {
          if (sess_ctx.getCurrentDBConnection() != null)
          {
            AQxmlDebug.trace(5,"AQxmlSessionMgr.detachUserSession: ",
                               "close current db connection");
            sess_ctx.getCurrentDBConnection().close();
          }
        } // try
        catch (Exception e) {}
        // Runs even if closing failed, so the next request gets a fresh connection state.
        sess_ctx.initDBConnection();
      } // finally
    } // try
    catch( AQxmlException aqxml_ex ) {
      AQxmlDebug.traceEx(3, "AQxmlSessionMgr.detachUserSession: aqxml_ex", aqxml_ex);
    }
    AQxmlDebug.trace(4,"AQxmlSessionMgr.detachUserSession: ","exit");
  }

  /*
   * commit the transaction 
   */
  synchronized void commitUserSession(AQxmlServContext serv_ctx,
                                     AQxmlSessionContext sess_ctx,
                                     AQxmlProcessor aq_proc)
                                     throws AQxmlException
  {
    Connection curr_conn = null;

    // Order: commit, destroy the global transaction, close the connection, reset the context. The
    // steps after commit run even when commit or the connection check fails.
    AQxmlDebug.trace(4,"AQxmlSessionMgr:commitUserSession", "Commiting ...");
    try {
      try {

        curr_conn = sess_ctx.getCurrentDBConnection();
        if ( curr_conn != null ) {
          if (sess_ctx.getSessionXid() != null ) {
            AQxmlDebug.trace(5,"AQxmlSessionMgr:commitUserSession","before globalTxnCommit");
            try {
              // A failed commit becomes 410, but the finally block below still clears the Xid and
              // destroys the transaction, so the commit is not retried against the same Xid.
              globalTxnCommit(sess_ctx.getCurrentOCIHandles(serv_ctx), sess_ctx.getJNICtx());
            }
            catch ( SQLException sql_ex) {
              AQxmlDebug.traceEx(3,"AQxmlSessionMgr.commitUserSession-sql_ex1", sql_ex) ;
              AQxmlError.throwAQEx(410,sql_ex) ;
            }
          } // if
          AQxmlDebug.trace(5,"AQxmlSessionMgr:commitUserSession","after Commit");
        }
        else {
          // Commit with no current connection is error 401. The Xid is still cleared and the
          // transaction destroyed.
          AQxmlError.throwAQEx(401, "conn = null");
          /* connection should not be null when commit is called */
        }
      } // try 

      finally  {

        // handling session context
        if (sess_ctx.getSessionXid() != null)
        {
          AQxmlDebug.trace(5,"AQxmlSessionMgr:commitUserSession",
                             "before destroyProxy sess_xid != null");

          // The Xid is cleared before destroy, so a failed destroy cannot leave the context
          // pointing at the old transaction.
          sess_ctx.setSessionXid(null); // clearing Xid
          try {
              destroyGlobalTxn(sess_ctx.getCurrentOCIHandles(serv_ctx), 
                               sess_ctx.getJNICtx());
          }  // try
          catch (SQLException sql_ex) {  // catch to destroy global session
            AQxmlDebug.traceEx(3,"AQxmlSessionMgr.commitUserSession-sql_ex2", sql_ex) ;
          }
        } // if
        AQxmlDebug.trace(5,"AQxmlSessionMgr:commitUserSession","after destroyProxy");

      } // finally
    } // try
    catch ( AQxmlException aqx_ex )
    {
      AQxmlDebug.traceEx(3 , "AQxmlSessionMgr.commitUserSession-aqx_ex" , aqx_ex );
      throw aqx_ex;
    }
    finally {
      try  {
        if (sess_ctx.getCurrentDBConnection() != null)
        {
          AQxmlDebug.trace(5,"AQxmlSessionMgr:commitUserSession","before close current db connection");
          sess_ctx.getCurrentDBConnection().close();
        }

      } // try
      catch (Exception e) { }

      // Runs after every outcome, including the rethrow above.
      sess_ctx.resetSessionContext();  // reset the session context

    }
  }      /* end commitUserSession */


  /**
   * Mirrors commitUserSession: roll back, destroy, close, reset, with the same ordering and error
   * handling.
   */
  synchronized void rollbackUserSession(AQxmlServContext serv_ctx,
                                     AQxmlSessionContext sess_ctx,
                                     AQxmlProcessor aq_proc)
                                         throws AQxmlException
  {

    Connection curr_conn = null;

    AQxmlDebug.trace(4,"AQxmlSessionMgr:rollbackUserSession", "Aborting ...");

    /*  roll back transaction and close connection  */
    try {
      try {
        curr_conn = sess_ctx.getCurrentDBConnection();
        if ( curr_conn != null ) {
          if (sess_ctx.getSessionXid() != null ) {
            AQxmlDebug.trace(5,"AQxmlSessionMgr:rollbackUserSession", "before globalTxnRollback");
            try {
              globalTxnRollback(sess_ctx.getCurrentOCIHandles(serv_ctx), 
                                sess_ctx.getJNICtx());
            }
            catch(SQLException sql_ex) {
              AQxmlDebug.traceEx(3,"AQxmlSessionMgr.rollbackUserSession-sql_ex1", sql_ex);
              // A failed rollback becomes 410; the finally block still clears the Xid and destroys
              // the transaction.
              AQxmlError.throwAQEx(410,sql_ex);
            }
          }
          AQxmlDebug.trace(5,"AQxmlSessionMgr:rollbackUserSession","after rollback");
        }
        else {
          AQxmlError.throwAQEx(401, "conn = null");
          /* connection should not be null when rollback is called */
        }
      } // try 
      finally  {

        if (sess_ctx.getSessionXid() != null)       {
          AQxmlDebug.trace(5,"AQxmlSessionMgr:rollbackUserSession", "before destroyProxy sess_xid != null");
          // Cleared before destroy for the same reason as in commit.
          sess_ctx.setSessionXid(null); // clearing Xid
          try {
              destroyGlobalTxn(sess_ctx.getCurrentOCIHandles(serv_ctx), 
                               sess_ctx.getJNICtx());
          }  // try
            catch (SQLException sql_ex) {   // catch to destroy global session
              AQxmlDebug.traceEx(3,"AQxmlSessionMgr.rollbackUserSession-sql_ex2", sql_ex) ;
            }           
        }   // if
        AQxmlDebug.trace(5,"AQxmlSessionMgr:rollbackUserSession","after destroyProxy");

      } // finally
    } // try
    catch ( AQxmlException aqx_ex )
    {
      AQxmlDebug.traceEx(3 , "AQxmlSessionMgr.rollbackUserSession-sqlex", aqx_ex );
      throw aqx_ex;
    }
    finally {
      try  {
        if (sess_ctx.getCurrentDBConnection() != null)   {
          AQxmlDebug.trace(5,"AQxmlSessionMgr.rollbackUserSession", "before close current db connection");
          sess_ctx.getCurrentDBConnection().close();
        }
      } // try
      catch (Exception e) { }

      // Runs after every outcome, including the rethrow above.
      sess_ctx.resetSessionContext();
    }
  }      /* end rollbackUserSession */


  /*
   * utility method to get the logged in user  and the operation 
   * that needs to be performed as part of the user session
   * type of the request
   */
  synchronized int getUserOperation(AQxmlDocument aq_xml_doc,
                                     String[] own_queue)
                                     throws AQxmlException
  {
    // Codes: 0 enqueue, 1 dequeue, 2 any other request. own_queue needs at least two slots: [0]
    // owner, [1] queue name.
    int oper = -1;

    AQxmlProducerOption prod_opt = null;
    AQxmlConsumerOption cons_opt = null;
    AQxmlTypeInfoRequest qtyp_req = null;
    AQxmlSequenceNumRequest seq_req = null;
    String dest= null;

    AQxmlDebug.trace(3,"AQxmlSessionMgr.getUserOperation","entry");

    if ( (aq_xml_doc instanceof AQxmlSendRequest) 
        || (aq_xml_doc instanceof AQxmlPublishRequest)
        || (aq_xml_doc instanceof AQxmlPushRequest)) {
      // Send, publish and push requests are all cast to AQxmlEnqueueRequest. A type outside that
      // hierarchy would throw ClassCastException here.
      prod_opt = ((AQxmlEnqueueRequest) aq_xml_doc).getProducerOption();
      own_queue[0] = prod_opt.getDestinationOwner();
      own_queue[1] = prod_opt.getDestinationName();
      oper = 0;  // enqueue
    }
    else if (aq_xml_doc instanceof AQxmlReceiveRequest) {
      cons_opt = ((AQxmlReceiveRequest) aq_xml_doc).getConsumerOption();
      own_queue[0] = cons_opt.getDestinationOwner();
      own_queue[1] = cons_opt.getDestinationName();
      oper = 1; // dequeue
    }
    else if (aq_xml_doc instanceof AQxmlSequenceNumRequest) {
      oper = 2;
      seq_req = (AQxmlSequenceNumRequest) aq_xml_doc;
      own_queue[0] = seq_req.getQueueOwner();
      own_queue[1] = seq_req.getQueueName();
      AQxmlDebug.trace(3,"AQxmlSessionMgr.getUserOperation","owner :"+own_queue[0]);
    }
    else if (aq_xml_doc instanceof AQxmlTypeInfoRequest) {
      oper = 2;
      qtyp_req = (AQxmlTypeInfoRequest) aq_xml_doc;
      own_queue[0] = qtyp_req.getQueueOwner();
      own_queue[1] = qtyp_req.getQueueName();
      AQxmlDebug.trace(3,"AQxmlSessionMgr.getUserOperation","owner :"+own_queue[0]);
    }
    else if ((aq_xml_doc instanceof AQxmlCommitRequest) 
       || (aq_xml_doc instanceof AQxmlRollbackRequest)
       || (aq_xml_doc instanceof AQxmlRegisterRequest)) {
      // These requests name no queue, so own_queue is left unchanged.
      oper = 2;
    }
    else{
      AQxmlDebug.trace(3,"AQxmlSessionMgr.getUserOperation","doc: "+aq_xml_doc);
      // Any request type not listed above is rejected with 401.
      AQxmlError.throwAQEx(401, "Invalid doc");
    }


    AQxmlDebug.trace(3,"AQxmlSessionMgr.getUserOperation","oper = " + oper +" own_queue[0] = "+
                                                 own_queue[0] + " own_queue[1] = "+own_queue[1]);
    AQxmlDebug.trace(3,"AQxmlSessionMgr.getUserOperation","exit");

    return oper;
  }

}     /* end */
