/*
 * Turns a parsed AQ XML request into queue work and an XML reply. The servlet path
 * (processMessage) and the stream path (processEmailMessage) both parse the request with
 * AQxmlDriver and turn it into an AQxmlDocument. They then pass it to performAQoperations, which
 * resolves LDAP aliases, attaches the user session and its database connection through
 * AQxmlSessionMgr, runs optional user callbacks and dispatches by request class. Enqueue and
 * dequeue choose the JMS API or the AQ object/raw API from the queue payload type. AQxmlException
 * failures raised while parsing or operating become an AQxmlFault whose client or server kind
 * depends on how far processing got. All methods share serv_ctx for queue caches and the LDAP
 * context.
 */
package oracle.AQ.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.xa.XAException;

import oracle.AQ.AQAgent;
import oracle.AQ.AQDequeueOption;
import oracle.AQ.AQDriverManager;
import oracle.AQ.AQEnqueueOption;
import oracle.AQ.AQException;
import oracle.AQ.AQMessage;
import oracle.AQ.AQMessageProperty;
import oracle.AQ.AQObjectPayload;
import oracle.AQ.AQOracleDriver;
import oracle.AQ.AQOracleQueue;
import oracle.AQ.AQOracleSQLException;
import oracle.AQ.AQQueue;
import oracle.AQ.AQRawPayload;
import oracle.AQ.AQSession;
import oracle.AQ.AQSignature;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.util.RepConversion;
import oracle.jms.AQjmsAgent;
import oracle.jms.AQjmsBytesMessage;
import oracle.jms.AQjmsConsumer;
import oracle.jms.AQjmsDestination;
import oracle.jms.AQjmsMapMessage;
import oracle.jms.AQjmsMessage;
import oracle.jms.AQjmsObjectMessage;
import oracle.jms.AQjmsQueueConnectionFactory;
import oracle.jms.AQjmsQueueReceiver;
import oracle.jms.AQjmsQueueSender;
import oracle.jms.AQjmsSession;
import oracle.jms.AQjmsSignature;
import oracle.jms.AQjmsTextMessage;
import oracle.jms.AQjmsTopicConnectionFactory;
import oracle.jms.AQjmsTopicPublisher;
import oracle.jms.AQjmsTopicReceiver;
import oracle.jms.TopicReceiver;
import oracle.sql.STRUCT;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.sql.core.OracleXMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

/**
   This class contains the core processing logic. 
   It processes the request and prepares the response. 

   <ol>
   1. Generate AQxmlDocument from the parsed document
   <br>
   2. Initalize the user session, setting the database connection
   within the user session context. This is used by the
   AQ operations to do their operation
   <br>
   3. Perform user specific callback actions, if needed.
   <br>
   4. Determine the per AQ Operation logic and excute it. It may internally 
   call more methods. Perform database transactionality based on the 
   request type
   <br>
   5. Generate response XML Document based on the resultant AQ document
   object
   <br>
   6. Return the document
   </ol> 
**/
class AQxmlProcessor 
{
  /**
   * Server context used by every operation for the queue and topic lookups, their cache evictions
   * and the LDAP context; processMessage sets it to null in its finally block, so a processor must
   * be given a context again before it can serve another servlet request.
   */
  AQxmlServContext serv_ctx;
  /**
   * Lazily created by processMessage when null and then kept, so later calls on the same processor
   * reuse one driver; setXmlDriver lets a caller supply it instead.
   */
  AQxmlDriver driver;

  /**
   * The context is stored before the null check; a null context raises error 401 through
   * AQxmlError, so construction fails rather than returning a processor without a context.
   */
  AQxmlProcessor(AQxmlServContext servlet_context) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlProcessor.AQxmlProcessor", "Constructor Entry");
    this.serv_ctx = servlet_context;
    if (servlet_context == null)
    {
      AQxmlError.throwAQEx(401, "servlet_context = null");
    }
  }

  AQxmlServContext getServletContext()
  {
    return this.serv_ctx;
  }

  /**
   * processMessage calls this with null in its finally block to drop the context once the request
   * is done.
   */
  void setServletContext(AQxmlServContext servlet_ctx)
  {
      this.serv_ctx = servlet_ctx;
  }

  AQxmlDriver getXmlDriver()
  {
    return this.driver;
  }

  void setXmlDriver(AQxmlDriver xml_drv)
  {
    this.driver = xml_drv;
  }

  /**
  This methods parses the document, builds an internal object from it,
  if it was actually and AQ operation, determines what the AQ operation
  is and performs it, builds a response document and passes it back to 
  the servlet 
  **/
  void processMessage( HttpServletRequest request, HttpServletResponse response, AQxmlCallback user_cbk, String xsl_proc_instr) throws IOException, AQxmlException
  {
    // Several locals here (conv, aqdoc fields such as auth_ctx, user, pinstr) are declared for the
    // request but only some are assigned on the paths below.
    AQxmlIdapConverter conv = null;
    AQxmlDocument aqdoc = null, excpAQxmlDoc = null;
    Document responseDoc = null, dom_doc = null;
    HttpSession http_sess = null;
    AQxmlSessionContext sess_ctx = null;
    AQxmlAuthContext auth_ctx = null;
    String user = null;
    PrintWriter writer = null;
    // Starts as 110 so that a failure while parsing the request or building the AQxmlDocument is
    // reported by createExceptionResponse as "Client Fault"; it becomes 100 once both succeed.
    int fault_code = 110;
    ProcessingInstruction pinstr = null;
    AQxmlCallbackContext ucb_ect = null;
    AQxmlDocument retDoc = null;
    // One-element array used as an out parameter: performAQoperations sets genxml[0] to true only
    // when this method should write the result document itself.
    boolean[] genxml = new boolean[1];

    try
    {
      AQxmlDebug.trace(4, "AQxmlProcessor.processMessage", "Entry");
      try
      {
        //Get the responseDoc ready for use
        responseDoc = new XMLDocument();

         //Get the xml driver reference
         if (driver == null) {
               // Created once per processor and kept in the field, so a driver set through
               // setXmlDriver is used as is.
               driver = new AQxmlDriver();         
         }

        // Reads and parses the HTTP request body; an AQxmlException here is caught below with
        // fault_code still 110.
        dom_doc = driver.parseDocument(request, serv_ctx);

        //Get the document generated in a common format, which 
        //is easy to traverse when we are interaction with
        //the database
        aqdoc = driver.generateAQxmlDocument(dom_doc, serv_ctx);

        // From here on any AQxmlException is reported as "Server Fault", e.g. the missing-session
        // error just below gives fault code 100.
        fault_code = 100;

       //Get http session from request object
        http_sess = request.getSession(false);
        // getSession(false) returns null instead of creating a session, so the HTTP session and
        // its "AQxmlSessionContext" attribute must already exist; otherwise error 401 goes to the
        // inner catch.
        if (http_sess == null) {
              AQxmlDebug.trace(3, "AQxmlProcessor.processMessage", "http_sess=null" );
              AQxmlError.throwAQEx(401, "http_sess=null");
        }
         //Get session context for the http session
        sess_ctx = (AQxmlSessionContext)http_sess.getValue("AQxmlSessionContext");

        ((ServletResponse)response).setContentType("text/xml");

        // Perform AQ Operations based on the document type
        retDoc = this.performAQoperations(sess_ctx,
                                          aqdoc,
                                          dom_doc, responseDoc,
                                          user_cbk, request, response, xsl_proc_instr,
                                          genxml);

        AQxmlDebug.trace(4, "AQxmlProcessor.processMessage:", "after perfAQoper");

        // Skipped when the user callback set its override flag or when there is no result
        // document; in those cases nothing is written here and the callback owns the response.
        if (genxml[0])
        {
          // Fills responseDoc from the result object; any stylesheet instruction was already
          // appended by performAQoperations, so it precedes the generated content.
          driver.generateDOMDocument(retDoc, responseDoc, serv_ctx);

          //get a writer ready to write to the response stream
          writer = ((ServletResponse)response).getWriter();

          AQxmlDebug.trace(5, "AQxmlProcessor.processMessage", "print to stream-1");
          ((XMLDocument)responseDoc).print(writer);
        }
      }
      catch (AQxmlException aqxml_ex)
      {
        // Any AQxmlException from parsing, session lookup, the operation or response generation
        // lands here and becomes a fault document using the fault code reached so far.
        AQxmlDebug.traceEx(4, "AQxmlProcessor.processMessage", aqxml_ex);
        // createExceptionResponse returns null if building the fault fails, which the check below
        // treats as nothing to write.
        excpAQxmlDoc = this.createExceptionResponse(aqxml_ex, fault_code);

        // Let the user callback see the fault response
        if (request != null && user_cbk != null && sess_ctx != null)
        {
          // The callback only runs when a session context was found; a failure before the session
          // lookup leaves sess_ctx null and skips it.
          Connection db_conn = sess_ctx.getCurrentDBConnection();
          ucb_ect = new AQxmlCallbackContext(dom_doc, db_conn, xsl_proc_instr);
          // The after-callback sees the fault document and may set its override flag to suppress
          // the default fault output written below.
          ucb_ect.setServerResponseDoc( excpAQxmlDoc);
          this.invokeAfterAQCallback(user_cbk, request, response, ucb_ect);
        }
      }

      AQxmlDebug.trace(5, "AQxmlProcessor.processMessage", "after perfAQoper-2");

      // Writes the fault unless a callback context exists and asked to override the response; with
      // no callback ucb_ect stays null and the fault is always written.
      if ( excpAQxmlDoc != null && (ucb_ect == null || ucb_ect.getOverrideAQResponseFlag() == false))
      {
         // The callback context's stylesheet instruction wins over the servlet one when a callback
         // ran.
         setStylesheetInResponse( responseDoc, ucb_ect, xsl_proc_instr);
         driver.generateDOMDocument(excpAQxmlDoc, responseDoc, serv_ctx);
         writer = ((ServletResponse)response).getWriter();
         AQxmlDebug.trace(5, "AQxmlProcessor.processMessage", "print to stream-2");
         ((XMLDocument)responseDoc).print(writer);
      }
    } 
    catch (IOException io_ex)
    {
      // IOException from getWriter or print is traced and passed on; the finally block still
      // clears serv_ctx.
      AQxmlDebug.traceEx(3, "AQxmlProcessor.processMessage-ex2", io_ex);
      throw io_ex;
    }
    catch (AQxmlException aqxml_ex)
    {
      // Only AQxmlExceptions raised outside the inner try, such as from writing the fault
      // document, reach this handler.
      AQxmlDebug.traceEx(3, "AQxmlProcessor.processMessage-genxml-ex", aqxml_ex);
      throw aqxml_ex;
    }
    finally
    {
      //disconnect from the server context
      this.setServletContext(null);
    }
  } 

  /**
   * Same contract as processEmailMessage; aq_agent is passed as the email user that identifies the
   * caller.
   */
  static void processMessage(AQxmlDataSource aq_ds, String aq_agent,
                             StringReader request_stream,
                             OutputStream response_stream, 
		  	     String xsl_proc_instr )
           throws IOException, AQxmlException
  {
      // The return type is void, so the result is only what processEmailMessage writes to
      // response_stream.
      processEmailMessage(aq_ds, aq_agent, request_stream, 
                          response_stream, xsl_proc_instr ); 
      return;
  }

  /**
  This methods parses the document, builds an internal object from it,
  if it was actually and AQ operation, determines what the AQ operation
  is and performs it, builds a response document and writes it to 
  the response stream 
  **/
  static void processEmailMessage(AQxmlDataSource aq_ds, String email_user,
                                  StringReader request_stream,
                                  OutputStream response_stream, 
			          String xsl_proc_instr)
              throws IOException, AQxmlException
  {
    AQxmlProcessor aq_proc = null;
    AQxmlIdapConverter conv = null;
    AQxmlDocument aqdoc = null;
    Document responseDoc = null;
    AQxmlDocument retDoc = null;
    AQxmlDriver driver = null;
    Document dom_doc = null;
    HttpSession http_sess = null;
    AQxmlServContext serv_ctx = null;
    AQxmlSessionContext sess_ctx = null;
    AQxmlAuthContext auth_ctx = null;
    String user = null;
    PrintWriter writer = null;
    // Same client/server fault scheme as processMessage: 110 until parsing and AQxmlDocument
    // generation succeed, then 100.
    int fault_code = 110;
    ProcessingInstruction pinstr = null;
    boolean[] genxml = new boolean[1];

    try
    {
      AQxmlDebug.trace(4, "AQxmlProcessor.processEmailMessage", "Entry");
      // These argument checks sit outside the inner try, so their 401 errors are rethrown to the
      // caller instead of being written as fault documents.
      if (email_user == null)
      {
	  AQxmlError.throwAQEx(401, "email_user = null");
      }
      if (aq_ds == null)
      {
	  AQxmlError.throwAQEx(401, "data source = null");
      }

      if (request_stream == null || response_stream == null)
      {
	  AQxmlError.throwAQEx(401, "request/response = null");
      }

       try
       {
	 //Get the responseDoc ready for use
	  responseDoc = new XMLDocument();

	  // A new server context and processor are built for every call, so nothing is shared between
	  // email requests.
	  serv_ctx = new AQxmlServContext( aq_ds);
	  aq_proc = new AQxmlProcessor(serv_ctx );

	  // The caller's identity comes only from email_user; the session context is bound to this new
	  // processor.
	  auth_ctx = new AQxmlAuthContext( email_user );
	  sess_ctx = new AQxmlSessionContext( auth_ctx, aq_proc); 

	  //Get the xml driver reference
	  driver = new AQxmlDriver();         

	  // Parses from the StringReader instead of an HTTP request; failures here keep fault_code at
	  // 110.
	  dom_doc = driver.parseDocument(request_stream, serv_ctx);

	  //Get the document generated in a common format, which 
	  //is easy to traverse when we are interaction with
	  //the database
	  aqdoc = driver.generateAQxmlDocument(dom_doc, serv_ctx);

	  // performAQoperations is then called with a null callback, request and response, so no
	  // callbacks run and genxml stays false; this method writes retDoc itself whenever it is
	  // non-null.
	  fault_code = 100;

	  // Perform AQ Operations based on the document type
	   retDoc = aq_proc.performAQoperations(sess_ctx,
                                                aqdoc,
                                                dom_doc, responseDoc,
                                                null, null, null, xsl_proc_instr, genxml);
        }
        catch (AQxmlException aqxml_ex)
        {
          AQxmlDebug.traceEx(4, "AQxmlProcessor.processEmailMessage", aqxml_ex);
          // The fault document replaces the result, so the same writing code below emits either a
          // normal reply or a fault.
          retDoc = createExceptionResponse(aqxml_ex, fault_code);
        }
        AQxmlDebug.trace(5, "AQxmlProcessor.processMessage", "Response Doc: "+responseDoc);

	// retDoc can be null only if createExceptionResponse failed, in which case nothing is written
	// to the stream.
	if (retDoc != null) 
	{
	    setStylesheetInResponse( responseDoc, null,  xsl_proc_instr);
	    // Unlike processMessage, the stylesheet is added here for both normal and fault replies,
	    // right before generation, so it precedes the content.
	    driver.generateDOMDocument(retDoc, responseDoc, serv_ctx);
	    AQxmlDebug.trace(5, "AQxmlProcessor.processEmailMessage", "print to stream");
	    ((XMLDocument)responseDoc).print(response_stream);
	}
    } 
    catch (IOException io_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlProcessor.processMessage-ex2", io_ex);
      throw io_ex;
    }
    catch (AQxmlException aqxml_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlProcessor.processMessage-genxml-ex", aqxml_ex);
      throw aqxml_ex;
    }
  } 

  /**
   Performs the AQ operation requested by the document within the
   user session, invoking the user callbacks and auto commit as needed.
  **/
  AQxmlDocument performAQoperations( AQxmlSessionContext sess_ctx,
                                     AQxmlDocument aq_xml_doc,
                                     Document source_doc,
                                     Document resp_doc,
                                     AQxmlCallback user_cbk, 
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     String xsl_proc_instr,
                                     boolean[] genxml
                                   )
                                    throws AQxmlException, 
                                    IOException
  {
    AQxmlDocument retDoc = null;
    AQxmlSessionMgr sess_mgr = null;
    AQxmlCommitRequest auto_commit = null;
    AQxmlDocument temp_doc = null;
    PrintWriter writer = null;
    Connection db_conn = null;
    AQxmlCallbackContext ucb_ctx = null;
    short dbversion = 0;
    Date tstmp = null;

    // The timestamps only feed the entry and exit trace lines.
    tstmp = new Date();
    AQxmlDebug.trace(4, "AQxmlProcessor.performAQoperations", "Entry: "+tstmp);

    //resolve ldap alias for queues, if needed
    resolveLdapQAlias(aq_xml_doc);

    // resolveLdapQAlias runs before this try, so an LDAP failure leaves the session untouched and
    // skips detachUserSession; after this point the finally block always detaches.
    try
    {
      // initializeUserSession must run first: it puts the database connection into sess_ctx, which
      // every operation below reads through getCurrentDBConnection.
      sess_mgr = new AQxmlSessionMgr();
      // Initalize the user session and db connection
      sess_mgr.initializeUserSession(this.serv_ctx, sess_ctx, this, aq_xml_doc);

      //if there's a user callback invoke it now
      if (request != null && user_cbk != null )
      {
        // Callbacks run only when both a request and a callback exist, so the email path never
        // invokes them.
        db_conn = sess_ctx.getCurrentDBConnection();
        ucb_ctx = new AQxmlCallbackContext( source_doc, db_conn, xsl_proc_instr);
        this.invokeBeforeAQCallback(user_cbk, request, response, ucb_ctx);
      }

      // Read again after the callback so the version check and the operation use the session's
      // current connection.
      db_conn = sess_ctx.getCurrentDBConnection();
      try{
        // A connection that is not an OracleConnection would fail this cast; a SQLException while
        // reading the version becomes error 410.
        dbversion = ((OracleConnection)db_conn).getVersionNumber();
      }catch (SQLException sql_ex){
        AQxmlDebug.traceEx(3, "AQxmlProcessor.performaqoperations-sql_ex", sql_ex);
        AQxmlError.throwAQEx( 410, sql_ex); 
      }
      // Databases reporting a version number below 8200 reject push, type-info, sequence-number
      // and register requests with error 401; send, publish, receive, commit and rollback still
      // run.
      if ((dbversion < 8200) && (aq_xml_doc instanceof 
               AQxmlPushRequest || aq_xml_doc instanceof 
               AQxmlTypeInfoRequest || aq_xml_doc instanceof 
               AQxmlSequenceNumRequest || aq_xml_doc instanceof 
               AQxmlRegisterRequest))
      {
        AQxmlDebug.trace(3, "AQxmlProcessor.performaqoperations", "doc: "+aq_xml_doc);
        AQxmlError.throwAQEx(401, "This operation is not supported on Oracle8i databases");
      }
      // Push requests go through enqueueOperation, which routes them to pushMessages.
      if (aq_xml_doc instanceof AQxmlSendRequest || aq_xml_doc instanceof 
              AQxmlPublishRequest || aq_xml_doc instanceof AQxmlPushRequest)
      {
        retDoc = enqueueOperation(sess_ctx, (AQxmlClientRequest)aq_xml_doc);
      }
      else if( aq_xml_doc instanceof AQxmlReceiveRequest)
      {
        retDoc = dequeueOperation(sess_ctx,
                                        (AQxmlClientRequest)aq_xml_doc,
                                        resp_doc );
      }
      else if (aq_xml_doc instanceof AQxmlCommitRequest || aq_xml_doc instanceof AQxmlRollbackRequest)
      {
        // The same method serves commit and rollback requests; it is also reused below for auto
        // commit.
        retDoc = comOrRbOperation(sess_ctx, (AQxmlClientRequest)aq_xml_doc);
      }
      else if (aq_xml_doc instanceof AQxmlRegisterRequest)
      {
        retDoc = registerOperation(sess_ctx, (AQxmlClientRequest)aq_xml_doc);
      }
      else if( aq_xml_doc instanceof AQxmlSequenceNumRequest)
      {
        retDoc = getSequenceNumOperation(sess_ctx, (AQxmlClientRequest)aq_xml_doc);
      }
      else if( aq_xml_doc instanceof AQxmlTypeInfoRequest)
      {
        retDoc = getQueueTypeOperation(sess_ctx, (AQxmlClientRequest)aq_xml_doc);
      }
      else
      {
        AQxmlDebug.trace(3, "AQxmlProcessor.performaqoperations", "doc: "+aq_xml_doc);
        // Any other document type is rejected with error 401.
        AQxmlError.throwAQEx(401, "Invalid doc "+aq_xml_doc);
      }

      AQxmlDebug.trace(5, "AQxmlProcessor.performAQOperations", "Ret Doc: "+retDoc);

      //invoke user callback, if present
      if (request != null && user_cbk != null )
      {
        // ucb_ctx is non-null here because the same condition created it before the operation; the
        // callback sees the successful result document.
        ucb_ctx.setServerResponseDoc( retDoc);
        this.invokeAfterAQCallback(user_cbk, request, response, ucb_ctx);
      }

      //if auto commit was specified AND op was not a commit, then auto commit the operation
      if (((AQxmlClientRequest)aq_xml_doc).getAutoCommit() &&
          !(aq_xml_doc instanceof AQxmlCommitRequest))
      {
        auto_commit = new AQxmlCommitRequest();
        temp_doc = this.comOrRbOperation(sess_ctx, auto_commit);
      }

      // genxml is raised only when there is a result, an HTTP response to write to and no callback
      // override; the stylesheet instruction is appended now so processMessage generates the
      // content after it.
      if (retDoc != null && response != null &&
          (ucb_ctx== null || ucb_ctx.getOverrideAQResponseFlag() == false))
      {
          genxml[0] = true;
          setStylesheetInResponse( resp_doc, ucb_ctx, xsl_proc_instr);
      }
    }
    finally
    {
      // Detach the user session
      AQxmlDebug.trace(4, "AQxmlProcessor.performaqoperations: ", "before detachUserSession()");
      // Runs on success and failure alike so the user session is always detached from this
      // processor.
      sess_mgr.detachUserSession(this.serv_ctx, sess_ctx, this, aq_xml_doc);
      AQxmlDebug.trace(4, "AQxmlProcessor.performaqoperations: ", "after detachUserSession()");
    }

    tstmp = new Date();
    AQxmlDebug.trace(4, "AQxmlProcessor.performaqoperations: ","exit"+tstmp);

    return retDoc;
  }

  /**
   Commits or rolls back the user session. On commit of a push
   request the propagation status is updated first.
  **/
  AQxmlDocument comOrRbOperation( AQxmlSessionContext sess_ctx,
                                  AQxmlClientRequest client_req)
                                  throws AQxmlException
  {
    AQxmlDocument com_or_rb_resp = null;
    AQxmlStatusResponse status_resp = null;
    AQxmlSessionMgr sess_mgr = null;

    try
    {
      sess_mgr = new AQxmlSessionMgr();
      // Commit path: when the session carries pushed messages, the propagation status is updated
      // on the session connection before commitUserSession runs.
      if (client_req instanceof AQxmlCommitRequest)
      {
        if (sess_ctx.isPushRequest()) {
          this.updPropStatus(sess_ctx.getCurrentDBConnection(), sess_ctx.getSourceQid(), 
                             sess_ctx.getSourceDb(), sess_ctx.getBatchNum()); 
        }
        sess_mgr.commitUserSession(this.serv_ctx, sess_ctx, this); 
        // Clearing the push state after the commit stops a later commit in the same session from
        // updating the propagation status again.
        sess_ctx.clr_push_req();
      }
      else if (client_req instanceof AQxmlRollbackRequest)
      {
        // Rollback does not clear the push state, so a later commit in the session still updates
        // it.
        sess_mgr.rollbackUserSession(this.serv_ctx, sess_ctx, this); 
      }
      else
      {
        // Only reachable through a direct call, since performAQoperations only passes commit,
        // rollback or its own AQxmlCommitRequest.
        AQxmlError.throwAQEx(401, "Invalid commit or rollback request");
      }
      // Status 0 is reported for both commit and rollback.
      status_resp = new AQxmlStatusResponse(0);
    }
    catch (AQxmlException aq_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlProcessor.comOrRbOpertion", aq_ex);
      //throw the same exception up
      throw aq_ex; 
    } 

    // The response type mirrors the request type; the invalid case never gets here because it
    // raised error 401 above.
    if ( client_req instanceof AQxmlCommitRequest)
      com_or_rb_resp = new AQxmlCommitResponse(); 
    else
      com_or_rb_resp = new AQxmlRollbackResponse(); 

    // Set the status response to the message document object
    ((AQxmlServerResponse)com_or_rb_resp).setStatusResponse(status_resp);
    return com_or_rb_resp;
  }

  /**
  Dispatches an enqueue request: push requests go to pushMessages,
  send and publish requests to the JMS or ADT enqueue methods.
  **/
  AQxmlDocument enqueueOperation(AQxmlSessionContext sess_ctx,
				 AQxmlClientRequest client_req)
		 		throws AQxmlException
  {
    AQxmlSendRequest send_req = null;
    AQxmlPublishRequest pub_req = null;
    AQxmlPushRequest push_req = null;
    AQjmsMessage[] jms_msg_list = null;
    AQxmlDocument server_resp = null;
    int i = 0;
    boolean jms_type = false;

    AQxmlDebug.trace(4, "AQxmlProcessor.enqueueOperation", "Entry");

    // Exactly one of send_req or pub_req is set below, which later decides between sending and
    // publishing.
    if(client_req instanceof AQxmlSendRequest)
    {
      send_req = (AQxmlSendRequest) client_req;
    }
    else if (client_req instanceof AQxmlPublishRequest)
    {
      pub_req = (AQxmlPublishRequest) client_req;
    }
    else if (client_req instanceof AQxmlPushRequest)
    {
      push_req = (AQxmlPushRequest) client_req;
      // Push requests return straight away because pushMessages picks the send or publish path
      // from the queue itself.
      server_resp = pushMessages(sess_ctx, push_req);
      return server_resp;
    }
    else // implies an invalid request was called
    {
      AQxmlError.throwAQEx(401, "Invalid request "+client_req);
    }

    // Determine whether this is a JMS request
    jms_type = ((AQxmlEnqueueRequest)client_req).isJmsRequest();

    // If JMS type call other method in the class.
    if(jms_type)
    {
      // send_req non-null means a send request, so a queue sender is used; otherwise the publish
      // request goes to a topic publisher.
      if (send_req != null) 
      {
        server_resp = sendJmsMessages(sess_ctx, send_req);
      }
      else 
      {
        server_resp = publishJmsMessages(sess_ctx, pub_req);
      }
    } 
    else 
    {
      // Call ADT method.
      server_resp = enqueueAdtMessages(sess_ctx, client_req);
    }
    return server_resp;
  }

  /**
   * This method pushes the messages to the destination taken from
   * the producer options, marking the session as a push request.
   * Uses the JMS or ADT enqueue methods depending on the messages.
   **/
  AQxmlDocument pushMessages(AQxmlSessionContext sess_ctx,
			     AQxmlPushRequest push_req )
		    throws AQxmlException
  {
    AQxmlProducerOption prod_opt = null;
    Vector jms_msg_list = null;
    AQQueue queue = null;
    AQxmlDocument server_resp = null;
    boolean jms_type = false;
    Connection db_conn = null;
    AQSession aq_sess = null;
    AQOracleDriver aq_drv = null;

    AQxmlDebug.trace(4, "AQxmlProcessor.pushMessages", "Entry");
    if (push_req == null) 
      AQxmlError.throwAQEx(401, "push_req = null");

    try
    {
      db_conn = sess_ctx.getCurrentDBConnection();
      prod_opt = push_req.getProducerOption();
      // The push state is recorded only once per session: later pushes before the commit keep the
      // first source qid, database link and sequence number, which updPropStatus uses at commit.
      if (!sess_ctx.isPushRequest()) {
        AQxmlDebug.trace(4, "AQxmlProcessor.pushMessages", "Setting push request");
        sess_ctx.set_push_req(prod_opt.getSourceQid(), prod_opt.getDbLink(), prod_opt.getSequenceNumber());
      }

      // Obtain the AQ queue using the destination owner and name
      // from the prod_options object
            aq_drv = new AQOracleDriver();
            // A temporary AQ session is opened only to look up the destination queue and check
            // whether it has multiple consumers; both are closed in the finally block.
            aq_sess = aq_drv.createAQSession(db_conn);
            queue = this.serv_ctx.getAQQueue(aq_sess,
                                             prod_opt.getDestinationOwner(),
                                             prod_opt.getDestinationName(),
                                             false);

      //obtain the list of messages to be pushed
      jms_msg_list = push_req.getMessageList();

      //Determine whether we have JMS messaages
      jms_type = push_req.isJmsRequest();

      //Determine whether it is a SINGLE OR MULTI-Consumer queue, in case of JMS
      if (jms_type) {
          // Single-consumer queues are sent to through a queue sender, multi-consumer queues are
          // published to through a topic publisher, which also applies header recipients.
          if (!((AQOracleQueue)queue).isMultiConsumer())
              server_resp = sendJmsMessages(sess_ctx, push_req);
          else 
              server_resp = publishJmsMessages(sess_ctx, push_req);
      } else {
         //Its ADT
         server_resp = enqueueAdtMessages(sess_ctx, push_req);
      }
    } catch (AQException aq_ex) {
	    AQxmlDebug.traceEx(3, "AQxmlProcessor.pushMessages-aq_ex", aq_ex);
              // AQException during queue lookup or the enqueue becomes error 436; JMS failures
              // were already turned into error 406 by the send and publish methods.
              AQxmlError.throwAQEx( 436, aq_ex); 
    } finally {
      // Close failures are ignored so they cannot hide the result or the original error.
      try {
        if (aq_sess != null) aq_sess.close();
        if (queue != null) queue.close();
      } catch (Exception aq_exp) {
      
      }
    }

    return server_resp;
  }

  /**
   * This method enqueues JMS messages. It takes the destination
   * from the producer options,
   * and enqueues messages into that destination. Returns the 
   * list of message ids for the messages enqueued
   **/
  AQxmlDocument sendJmsMessages( AQxmlSessionContext sess_ctx,
				 AQxmlEnqueueRequest enq_req )
		throws AQxmlException
  {
    AQxmlProducerOption prod_opt = null;
    QueueConnection q_conn = null;
    QueueSession q_sess = null;
    Queue jms_queue = null;
    QueueSender q_sender = null;
    AQxmlEnqueueResponse enq_resp = null;
    AQxmlStatusResponse status_resp = null;
    AQjmsMessage jms_msg = null;
    AQxmlMessageHeader msg_hdr = null;
    AQxmlMessagePropertyList msgProp = null;
    AQjmsAgent jms_sdr = null;
    AQjmsAgent jms_rplt = null;
    Vector xml_msg_list = null;
    Connection db_conn = null;
    int i = 0, size = 0;
        
    AQxmlDebug.trace(4, "AQxmlProcessor.sendJmsMessages", "Entry");

    if (enq_req == null)  
      AQxmlError.throwAQEx(401, "enq_req = null");

    try 
    {
      // The JMS connection below is built on this session connection, so the enqueue shares its
      // transaction with the session commit and rollback handled elsewhere.
      db_conn = sess_ctx.getCurrentDBConnection();
 
      prod_opt = enq_req.getProducerOption();

      // Visibility 1 is rejected for JMS enqueues
      if (prod_opt.getVisibility() == 1)
        AQxmlError.throwAQEx(443);

      //get the list of messages to be enqueued
      xml_msg_list = enq_req.getMessageList();

      //need to create the enqueue response object as well
      if( enq_resp == null )
      {
        // Publish requests are rejected here with error 401; they go through publishJmsMessages.
        if( enq_req instanceof AQxmlSendRequest)
          enq_resp = new AQxmlSendResponse( prod_opt.getDestinationName());
        else if( enq_req instanceof AQxmlPushRequest)
          enq_resp = new AQxmlPushResponse( prod_opt.getDestinationName());
        else
          AQxmlError.throwAQEx(401, "invalid enq req "+enq_req);
      }

      // Get the queue destination for enqueueing using
      // the owner/name pair
      q_conn = AQjmsQueueConnectionFactory.createQueueConnection( db_conn );
      // A transacted JMS session is created on top of the user session's database connection.
      q_sess = q_conn.createQueueSession( true, Session.SESSION_TRANSACTED);
      // The queue comes from the server context by owner and name; the catch below evicts it from
      // that cache when a JMS error occurs.
      jms_queue = serv_ctx.getJmsQueue( (AQjmsSession)q_sess, 
                                        prod_opt.getDestinationOwner(),
                                        prod_opt.getDestinationName());
      // The response reports the destination's complete name rather than the name given in the
      // request.
      enq_resp.setDestination( ((AQjmsDestination)jms_queue).getCompleteName());

      // Use jms_queue to obtain QueueSender object
      q_sender = q_sess.createSender(jms_queue);

      // The optional transformation is applied to every message sent through this sender.
      if (prod_opt.getTransformation() != null)
      {
        ((AQjmsQueueSender)q_sender).setTransformation(prod_opt.getTransformation());
      }

      // An empty message list sends nothing and still returns a status 0 response with no message
      // ids.
      size = xml_msg_list.size();

      //for each message: set sender and reply-to, send it
      //and record its message id
      for( i=0; i< size; i++)
      {
        // Obtain the message payload, its properties and header 
        // objects for each message to be enqueued
        jms_msg = ((AQxmlJmsMessage)xml_msg_list.elementAt(i)).getJmsMessage();
        msg_hdr = ((AQxmlJmsMessage)xml_msg_list.elementAt(i)).getHeader();
        // Sender and reply-to are set only when present; agent type 1 makes convertXmlAgent return
        // an AQjmsAgent, resolving an LDAP alias first if needed.
        if (msg_hdr != null && msg_hdr.getSenderId() != null)
        {
          jms_sdr = (AQjmsAgent)this.convertXmlAgent(msg_hdr.getSenderId(), 1);
          jms_msg.setSenderID(jms_sdr);
        }

        msgProp = ((AQxmlJmsMessage)xml_msg_list.elementAt(i)).getPropertyList();
        if (msgProp != null && msgProp.getReplyTo() != null)
        {
          jms_rplt = (AQjmsAgent)this.convertXmlAgent(msgProp.getReplyTo(), 1);
          jms_msg.setJMSReplyTo(jms_rplt);
        }

        // Enqueue message
        q_sender.send(jms_msg, 2,
 	           jms_msg.getJMSPriority(), jms_msg.getJMSExpiration() );

        // The message id is read after the send; a leading "ID:" is stripped, e.g. "ID:AB12"
        // becomes "AB12", and each id is added to the response in send order.
        String mid = jms_msg.getJMSMessageID();
        if (mid.startsWith("ID:"))
           mid = mid.substring(3);
               enq_resp.setMessageId( mid );
      }

      // Need to create the status response object and set it to 
      // the enqueue response object
      status_resp = new AQxmlStatusResponse(0);
      // The status is set only after every message was sent; a failure part way through leaves no
      // success status.
      enq_resp.setStatusResponse( status_resp );

      ((javax.jms.MessageProducer)q_sender).close();
      ((javax.jms.Session)q_sess).close();
      ((javax.jms.Connection)q_conn).close();

      return enq_resp;
    } 
    catch (JMSException jms_ex) 
    {
      //close the sess and connection
      //remove queue from cache;
      try {
        // On a JMS error the session and connection are closed with close errors ignored, the
        // cached queue entry is evicted so the next request looks it up again, and error 406 is
        // raised.
        if (q_sess != null) ((javax.jms.Session)q_sess).close();
        if (q_conn != null) ((javax.jms.Connection)q_conn).close();
      } catch (Exception excp) {
      } 

      serv_ctx.removeJmsQueue(prod_opt.getDestinationOwner(), prod_opt.getDestinationName());

      AQxmlDebug.traceEx(3, "AQxmlProcessor.sendJmsMessages", jms_ex);
      AQxmlError.throwAQEx( 406, jms_ex); 
    }
    return enq_resp;
  }

  /**
   * This method publishes JMS messages. It takes a destination from the producer options,
   * and publishes messages into that destination. Returns the 
   * list of message ids for the messages enqueued
   **/
  AQxmlDocument publishJmsMessages( AQxmlSessionContext sess_ctx,
				    AQxmlEnqueueRequest enq_req )
		throws AQxmlException
  {
    AQxmlProducerOption prod_opt = null;
    TopicConnection t_conn = null;
    TopicSession t_sess = null;
    Topic topic = null;
    TopicPublisher t_pub = null;
    AQxmlEnqueueResponse enq_resp = null;
    AQxmlStatusResponse status_resp = null;
    AQjmsMessage jms_msg = null;
    Vector xml_msg_list = null;
    Connection db_conn = null;
    int i = 0;
    AQxmlAgent[] x_rcpt_list = null;
    AQjmsAgent[] j_rcpt_list = null;
    int size = 0;
    AQxmlMessageHeader msg_hdr = null;
    AQxmlMessagePropertyList msgProp = null;
    AQjmsAgent jms_sdr = null;
    AQjmsAgent jms_rplt = null;
        
    AQxmlDebug.trace(4, "AQxmlProcessor.publishJmsMessages", "Entry");

    // A null request raises error 401 before any connection work.
    if (enq_req == null)  AQxmlError.throwAQEx(401, "enq_req = null");

    try 
    {
      db_conn = sess_ctx.getCurrentDBConnection();
      AQxmlDebug.trace(4, "AQxmlProcessor.publishJmsMessages", "after getCurrentDBConn");
 
      prod_opt = enq_req.getProducerOption();

      // Visibility 1 is rejected for JMS enqueues
      if (prod_opt.getVisibility() == 1)
        AQxmlError.throwAQEx(443);

      //get the list of messages to be enqueued
      xml_msg_list = enq_req.getMessageList();
      AQxmlDebug.trace(5,"AQxmlProcessor.publishJmsMessages","prod_opt = "+prod_opt + "  xml_msg_list"  + xml_msg_list );
      AQxmlDebug.trace(5,"AQxmlProcessor.publishJmsMessages","prod_opt - dest_owner= "+prod_opt.getDestinationOwner() + "\ndest_name= "+ prod_opt.getDestinationName());
 
      //need to create the enqueue response object as well
      if( enq_resp == null )
      {
        // Send requests are rejected here with error 401; only publish and push requests are
        // accepted.
        if( enq_req instanceof AQxmlPublishRequest)
        {
           AQxmlDebug.trace(5,"AQxmlProcessor.publishJmsMessages","enq_req"+enq_req);
          enq_resp = new AQxmlPublishResponse( prod_opt.getDestinationName());
        }
        else if( enq_req instanceof AQxmlPushRequest)
        {
          enq_resp = new AQxmlPushResponse( prod_opt.getDestinationName());
        }
        else
          AQxmlError.throwAQEx(401, "invalid enq req "+enq_req);
      }

      // Get the topic destination for enqueueing using
      // the owner/name pair
      AQxmlDebug.trace(4, "AQxmlProcessor.publishJmsMessages", "before getTopicConnection");
      // Like the queue path, a transacted topic session is built on the user session's database
      // connection.
      t_conn = AQjmsTopicConnectionFactory.createTopicConnection( db_conn );
      t_sess = t_conn.createTopicSession( true, Session.SESSION_TRANSACTED ) ;
      AQxmlDebug.trace(4, "AQxmlProcessor.publishJmsMessages", "before getTopic");
      // The topic comes from the server context by owner and name and is evicted from it in the
      // catch below on a JMS error.
      topic = serv_ctx.getJmsTopic( (AQjmsSession)t_sess, 
                                    prod_opt.getDestinationOwner(),
                                    prod_opt.getDestinationName());

      AQxmlDebug.trace(5,"AQxmlProcessor.publishJmsMessages","after getTopic: "+topic);
      enq_resp.setDestination( ((AQjmsDestination)topic).getCompleteName());

      // Use topic to obtain TopicPublisher object
      t_pub = t_sess.createPublisher( topic);
      // The optional transformation applies to every message published through this publisher.
      if (prod_opt.getTransformation() != null)
      {
        ((AQjmsTopicPublisher)t_pub).setTransformation(prod_opt.getTransformation());
      }

      size = xml_msg_list.size();
      AQxmlDebug.trace(4, "AQxmlProcessor.publishJmsMessages","size ="+size);

      //for each message: set sender, reply-to and recipients,
      //publish it and record its message id
      for( i=0; i< size; i++)
      {
        // Obtain the message payload, its properties and header 
        // objects for each message to be enqueued
        jms_msg = ((AQxmlJmsMessage)xml_msg_list.elementAt(i)).getJmsMessage();
        // The header is read through the AQxmlMessage type while the message and property list use
        // AQxmlJmsMessage.
        msg_hdr = ((AQxmlMessage)xml_msg_list.elementAt(i)).getHeader();
        AQxmlDebug.trace(4,"AQxmlProcessor.publishJmsMessages","message no. "+i);
        if (msg_hdr != null && msg_hdr.getSenderId() != null)
        {
          jms_sdr = (AQjmsAgent)this.convertXmlAgent(msg_hdr.getSenderId(), 1);
          jms_msg.setSenderID(jms_sdr);
        }

        msgProp = ((AQxmlJmsMessage)xml_msg_list.elementAt(i)).getPropertyList();
        if (msgProp != null && msgProp.getReplyTo() != null)
        {
          jms_rplt = (AQjmsAgent)this.convertXmlAgent(msgProp.getReplyTo(), 1);
          jms_msg.setJMSReplyTo(jms_rplt);
        }

        // Reset for every message so recipients from the previous message are not reused.
        j_rcpt_list = null;
        x_rcpt_list = (msg_hdr != null) ? msg_hdr.getRecipientList() : null;

        // A missing or empty recipient list passes null to publish; otherwise each recipient is
        // converted to an AQjmsAgent.
        if (x_rcpt_list != null && x_rcpt_list.length != 0)
        {
        //convert recipients from AQxmlAgent to AQjmsAgent
        j_rcpt_list = this.genJmsRcptList( x_rcpt_list);
        }
  
        // publish the message
        ((AQjmsTopicPublisher)t_pub).publish(jms_msg, j_rcpt_list, 2,
	           jms_msg.getJMSPriority(), jms_msg.getJMSExpiration() );

        // As in sendJmsMessages, a leading "ID:" is stripped before the id is added to the
        // response.
        String mid = jms_msg.getJMSMessageID();
        if (mid.startsWith("ID:"))
           mid = mid.substring(3);
        enq_resp.setMessageId( mid );

      }

      // Need to create the status response object and set it to 
      // the enqueue response object
      status_resp = new AQxmlStatusResponse(0);     
      enq_resp.setStatusResponse( status_resp );

      ((javax.jms.MessageProducer)t_pub).close();
      ((javax.jms.Session)t_sess).close();
      ((javax.jms.Connection)t_conn).close();

      return enq_resp;
    } 
    catch (JMSException jms_ex) 
    {
      //close the sess and connection
      //remove topic from cache;
      try {
        // Closes session and connection ignoring close errors, evicts the cached topic and raises
        // error 406.
        if (t_sess != null) ((javax.jms.Session)t_sess).close();
        if (t_conn != null) ((javax.jms.Connection)t_conn).close();
      } catch (Exception excp) {
      }

      this.serv_ctx.removeJmsTopic(prod_opt.getDestinationOwner(), prod_opt.getDestinationName());
      AQxmlDebug.traceEx(3, "AQxmlProcessor.publishJmsMessages", jms_ex);
      AQxmlError.throwAQEx( 406, jms_ex); 
    }
    return enq_resp;
  }

    /**
     * Converts each agent in order with agent type 3, giving a Vector of AQAgent objects; an empty
     * array gives an empty Vector and a null entry raises error 401 from convertXmlAgent.
     */
    Vector convertToAQAgent_v(AQxmlAgent [] ag)
            throws AQxmlException {
        Vector ret_v = new Vector();
        int size = ag.length;
        for(int i=0;i<size;i++) {
            ret_v.addElement(convertXmlAgent(ag[i],3));
        }
        return ret_v;
    }

  /**
   * This method converts an array of AQxmlAgents
   * to an array of AQjmsAgents.
   **/
  AQjmsAgent[] genJmsRcptList( AQxmlAgent[] x_agent_list)
                throws AQxmlException
  {
    int len = 0;
    AQjmsAgent[] jms_agent_list = null;

    len = x_agent_list.length;
    // An empty array yields null rather than a zero-length array; the caller in publishJmsMessages
    // only calls with a non-empty list.
    if (len == 0) 
      return null;

    jms_agent_list = new AQjmsAgent[len];

    for (int i=0; i<len; i++)
    {
      // Agent type 1 yields AQjmsAgent, resolving any unresolved LDAP alias on the way.
      jms_agent_list[i] = (AQjmsAgent)convertXmlAgent( x_agent_list[i], 1);
    }

    return jms_agent_list;
  }

  /**
   * This method enqueues ADT message types using the 
   * AQ Oracle Queue. It takes the destination
   * queue information of the producer option from enq_req and enqueues
   * messages into that
   **/
  AQxmlDocument enqueueAdtMessages(AQxmlSessionContext sess_ctx,
                                   AQxmlClientRequest client_req)
                throws AQxmlException
  {
    AQxmlSendRequest send_req = null;
    AQxmlPublishRequest pub_req = null;
    AQxmlPushRequest push_req = null;
    AQxmlProducerOption prod_opt = null;
    AQEnqueueOption enq_opt = null;
    AQSession aq_sess = null;
    AQOracleQueue queue = null;
    AQxmlEnqueueResponse enq_resp = null;
    AQxmlStatusResponse status_resp = null;
    Vector xml_msg_list = null;
    int i = 0;
    AQMessage message = null;
    AQMessageProperty msg_prop = null;
    AQObjectPayload adtmsg_payload= null;
    AQRawPayload rawmsg_payload= null;
    byte[] raw_bytes = null;

    AQxmlMessageHeader xml_msg_hdr = null;
    STRUCT msg_struct = null;
    AQOracleDriver aq_drv = null;
    String msg_body = null;

    OracleXMLUtil util = null;

    String adt_payload = null;
    byte[] raw_payload = null;
    Node body_node = null;

    Connection db_conn = null;
    AQAgent agt = null;
    AQxmlAgent xml_agt = null;

    int size = 0;
    Vector aqagent_v = null;
    AQxmlAgent[] rcpt_list = null;

    String adt_pld_type = null;

    // One buffer and writer serve all messages in the batch; out.reset after each body keeps one
    // body from being prefixed to the next.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintWriter p_writer = new PrintWriter(out);

    AQxmlDebug.trace(4, "AQxmlProcessor.enqueueAdtMessages", "Entry");

    // Picks the producer options, response type and message list from whichever of the three
    // enqueue requests arrived; any other request raises error 401.
    if( client_req instanceof AQxmlSendRequest)
    {
      send_req = (AQxmlSendRequest)client_req;
      prod_opt = send_req.getProducerOption();

      enq_resp = new AQxmlSendResponse( prod_opt.getDestinationName());

      xml_msg_list = send_req.getMessageList();
    }
    else if( client_req instanceof AQxmlPublishRequest)
    {
      pub_req = (AQxmlPublishRequest)client_req;
      prod_opt = pub_req.getProducerOption();

      enq_resp = new AQxmlPublishResponse( prod_opt.getDestinationName());

      xml_msg_list = pub_req.getMessageList();
    }  
    else if( client_req instanceof AQxmlPushRequest)
    {
      push_req = (AQxmlPushRequest)client_req;
      prod_opt = push_req.getProducerOption();

      enq_resp = new AQxmlPushResponse( prod_opt.getDestinationName());

      //get the list of messages to be pushed
      xml_msg_list = push_req.getMessageList();
    }
    else
    {
      AQxmlError.throwAQEx(401, "Invalid request "+client_req);
    }

    try
    {
      // The XML conversion utility works on the session connection and is closed in the finally
      // block.
      db_conn = sess_ctx.getCurrentDBConnection();

      //create the oracle XML util for conversion
      util = new OracleXMLUtil( db_conn);

      // Get the queue destination for enqueueing using
      // the owner/name pair
      aq_drv = new AQOracleDriver();
      aq_sess = aq_drv.createAQSession(db_conn);
      // The queue is looked up by owner and name and cast to AQOracleQueue for its payload type
      // and object type name.
      queue = (AQOracleQueue) serv_ctx.getAQQueue(aq_sess, 
                                                  prod_opt.getDestinationOwner(),
                                                  prod_opt.getDestinationName(), 
                                                  true);
      enq_resp.setDestination( queue.getCompleteName());

      // Create the AQEnqueueOption object with visibility option
      enq_opt = new AQEnqueueOption(prod_opt.getVisibility(), null, null);
      // The transformation may be null, in which case messages are enqueued as given.
      enq_opt.setTransformation(prod_opt.getTransformation());

      //loop through the batch size of messages, for each
      size = xml_msg_list.size();
      AQxmlDebug.trace(4, "AQxmlProcessor:enqueueAdtMessages","size:"+size);
      for( i=0; i< size; i++)
      {
         AQxmlDebug.trace(4, "AQxmlProcessor:enqueueAdtMessages","message:"+i);
         // Each message is created from the destination queue so its payload matches the queue's
         // payload type.
         message = queue.createMessage();

         // Fresh message properties and sender for each message
         msg_prop = new AQMessageProperty();
         // Reset for every message so a message without a sender does not inherit the previous
         // message's sender.
         agt = null;

         //set the relevant attributes on the message properties object
         AQxmlMessage xml_msg = (AQxmlMessage)xml_msg_list.elementAt(i);
         xml_msg_hdr = xml_msg.getHeader();
         // Unlike the JMS paths, a header is required for object and raw messages; its absence
         // raises error 401.
         if (xml_msg_hdr == null)
         {
           AQxmlDebug.trace(4, "AQxmlProcessor:enqueueAdtMessages","message hdr null");
           AQxmlError.throwAQEx(401, "message hdr null");
         }

         msg_prop.setCorrelation(xml_msg_hdr.getCorrelationID());     

         //set sender and recipient information as well
         xml_agt = xml_msg_hdr.getSenderId();
         if (xml_agt != null)
         {
           agt = (AQAgent)convertXmlAgent( xml_agt, 3);
         }
         msg_prop.setSender(agt);

         rcpt_list = xml_msg_hdr.getRecipientList();
         // Recipients are set only for a non-empty list; each becomes an AQAgent through
         // convertToAQAgent_v.
         if( rcpt_list != null && rcpt_list.length != 0)
         {
           aqagent_v = convertToAQAgent_v( rcpt_list);
           msg_prop.setRecipientList(aqagent_v);
         }

         msg_prop.setDelay(xml_msg_hdr.getDelay());
         msg_prop.setExceptionQueue(xml_msg_hdr.getExceptionQueue());

         msg_prop.setPriority( xml_msg_hdr.getPriority());  
         msg_prop.setExpiration( xml_msg_hdr.getExpiration()); 

         // A message signature is copied field by field into a new AQjmsSignature before being set
         // on the properties.
         if (xml_msg.getSignature() != null)
         {
           AQjmsSignature sign = new AQjmsSignature();
           convertxmltojmssig(xml_msg.getSignature(), sign);  
           msg_prop.setSignature(sign);
         } 

         // payload type 2 is raw
         if ( queue.getPayloadType() == 2)
         {
           // Raw queues expect the list entries to be AQxmlRawMessage objects carrying the bytes.
           raw_payload = ((AQxmlRawMessage)xml_msg_list.elementAt(i)).getBytes();
           AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessages", "Raw Payload: "+raw_payload);
         }
         else
         {
           // The ADT body node is printed as XML text into the shared buffer; a print failure is
           // only traced, leaving whatever text the buffer holds.
           body_node =  ((AQxmlAdtMessage)xml_msg_list.elementAt(i)).getBodyNode();
           try {
  	     ((XMLNode)body_node).print(p_writer);
           } catch (Exception excp) {
            AQxmlDebug.traceEx(3, "AQxmlProcessor.enqueueAdtMessages", excp );
           }
           adt_payload = out.toString();
           out.reset();
           AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessages", "Adt Payload: "+adt_payload);
         }

         // The ADT text is tried before the raw bytes; with neither set error 401 is raised.
         if (adt_payload != null)
         {
           // An XML declaration is prefixed to the printed body so getStructFromXML receives a
           // complete document.
           msg_body = "<?xml version = '1.0'?>\n"+adt_payload;

           // With a transformation the XML is converted to the transformation's source type from
           // the session context, since the payload must match the transformation input rather
           // than the queue type.
           if (prod_opt.getTransformation() != null) {
             adt_pld_type = sess_ctx.getTransfxmSrc(prod_opt.getTransformation());
           } else {
             adt_pld_type = queue.getObjectPayloadType();
           }

           AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessages", "adt_pld_type"+adt_pld_type);
           AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessages", "msg_body"+msg_body);
           msg_struct = (STRUCT)util.getStructFromXML(msg_body, adt_pld_type);
           adtmsg_payload = message.getObjectPayload();
           adtmsg_payload.setPayloadData(msg_struct);
         }
         else if (raw_payload != null)
         {
           rawmsg_payload = message.getRawPayload();
           // The whole byte array is used as the raw payload length.
           rawmsg_payload.setStream(raw_payload, raw_payload.length);
         }
         else
         {
            AQxmlError.throwAQEx(401, "message body cannot be null");
         }
   
         // Set Message Property & payload info to message
         message.setMessageProperty(msg_prop);

         // Enqueue message
	 AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessages", "before enqueue");
         // Each message is enqueued with the same visibility and transformation options, one at a
         // time, so a failure part way leaves earlier messages enqueued.
         queue.enqueue(enq_opt, message );
	 AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessage", "after enqueue");
         // The enqueue fills the message id, which is converted to a string and added to the
         // response in enqueue order.
         enq_resp.setMessageId( RepConversion.bArray2String(message.getMessageId()));
	 AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessage", "after set message id");

         // Need to create the status response object and set it to 
         // the enqueue response object
         status_resp = new AQxmlStatusResponse(0);
         // Set inside the loop, so an empty message list returns a response without a status.
         enq_resp.setStatusResponse( status_resp );
         AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessage", "after set status");
      }
    }
    catch(AQException aq_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlProcessor.enqueueAdtMessage", aq_ex);
      // AQException during lookup, conversion or enqueue becomes error 436.
      AQxmlError.throwAQEx( 436, aq_ex); 
    }
    finally
    {
      try {
        // A failure closing the utility is traced and printed; the AQ session and queue are still
        // closed afterwards.
        if ( util != null ) util.close();
      } catch (Exception ut_ex) {
         AQxmlDebug.traceEx(3, "AQxmlProcessor.enqueueAdtMessage-closeUtil", ut_ex);
         ut_ex.printStackTrace();
      }
      if (aq_sess != null) aq_sess.close();
      if (queue != null) queue.close();
    }

    AQxmlDebug.trace(5, "AQxmlProcessor.enqueueAdtMessages", "Exit");
    return enq_resp;
  }

  /**
  Determines whether the destination holds JMS messages or ADT/raw
  messages and dequeues using the corresponding method.
  **/
  AQxmlDocument dequeueOperation( AQxmlSessionContext sess_ctx,
                                  AQxmlClientRequest client_req,
                                  Document resp_doc )
		 		  throws AQxmlException
  {
    AQxmlReceiveRequest receive_req = null;
    AQxmlConsumerOption consumer_opt = null;
    AQxmlDocument server_resp = null;
    boolean is_jms_dest = false;
    AQOracleDriver aq_drv = null;
    AQSession aq_sess = null;
    AQOracleQueue aq_queue = null;
    OracleXMLUtil util = null;
    Connection db_conn = null;
    boolean is_multi_cons = false;

    AQxmlDebug.trace(4, "AQxmlProcessor.dequeueOperation", "Entry");

    // retrieve the Receive request object.
    if(client_req == null || !(client_req instanceof AQxmlReceiveRequest))
    {
      // Only receive requests are accepted; anything else, or null, raises error 401.
      AQxmlError.throwAQEx(401, "Invalid request "+client_req);
    }

    receive_req = (AQxmlReceiveRequest)client_req;

    try 
    {
      //retrieve the user session db connection
      db_conn = sess_ctx.getCurrentDBConnection();

      //Set Cache statement Flag to false
      AQDriverManager.setCacheStmtFlag(false);

      // This AQ session is used to look up the queue that decides between the JMS and ADT paths;
      // it and the queue are closed in the finally block.
      aq_drv = new AQOracleDriver();
      aq_sess = aq_drv.createAQSession(db_conn);
      
      // Get the consumer options object
      consumer_opt = receive_req.getConsumerOption();

      // Get the queue information and whether it is a JMS queue or not
      aq_queue = (AQOracleQueue)serv_ctx.getAQQueue(aq_sess, consumer_opt.getDestinationOwner(),
                                                                consumer_opt.getDestinationName(), true);
      // A raw queue or a queue of a non-JMS object type takes the ADT path.
      is_jms_dest = isJmsDestination(aq_queue);

      // Need to call the corresponding JMS or ADT method to deque the message
      if (is_jms_dest)
      {
        // Multi-consumer queues are read through a topic receiver, which needs a consumer name.
        is_multi_cons = aq_queue.isMultiConsumer();
        server_resp = dequeueJmsMessages( sess_ctx, receive_req, is_multi_cons);
      }
      else
      { //create the oracle XML util for conversion
	// The XML utility is only needed on the ADT path, so it is created only there.
	util = new OracleXMLUtil( db_conn);
        server_resp = dequeueAdtMessages( receive_req, aq_queue, util, resp_doc);
      }
    } 
    catch (AQException aq_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlProcessor.dequeueOperation", aq_ex);
      // AQException from lookup or the ADT dequeue becomes error 436.
      AQxmlError.throwAQEx( 436, aq_ex); 
    }
    finally
    {
      try {
	AQxmlDebug.trace(5, "AQxmlProcessor.dequeueOperation", "util.close()");
	// The utility is closed even if the dequeue failed; its close errors are traced and printed
	// without hiding the original error.
	if ( util != null ) util.close();
      } catch (Exception ut_ex) {
	AQxmlDebug.traceEx(3, "AQxmlProcessor.dequeueOperation-closeUtil", ut_ex);
	ut_ex.printStackTrace();
      }
      if (aq_sess != null) aq_sess.close();
      if (aq_queue != null) aq_queue.close();
    }
    return server_resp;
  }

  /**
  Dequeues up to batch size JMS messages using a queue receiver for
  single consumer queues or a topic receiver for multi consumer queues,
  and returns them in a receive response.
  **/
  AQxmlDocument dequeueJmsMessages( AQxmlSessionContext sess_ctx,
				    AQxmlClientRequest client_req,
                                    boolean is_multi_consumer)
		 		      throws AQxmlException
  {
    AQxmlReceiveRequest receive_req = null;
    AQxmlConsumerOption cons_opt = null;
    QueueConnection q_conn = null;
    QueueSession q_sess = null;
    TopicConnection t_conn = null;
    TopicSession t_sess = null;
    AQjmsDestination jms_dest = null;
    Queue queue = null;
    Topic topic = null;
    QueueReceiver q_receiver = null;
    TopicReceiver t_receiver = null;
    AQxmlReceiveResponse receive_resp = null;
    AQxmlStatusResponse status_resp = null;
    int navig_mode = 0;
    String selector = null, condition = null;
    String cons_name = null;
    AQjmsMessage[] msg = null;
    Connection db_conn = null;
    int batch_size = 0, wait_time = 0, i = 0;
    String ptype = null;
    AQxmlMessage new_msg = null;
    String transformation = null;

    AQxmlDebug.trace(4, "AQxmlProcessor.dequeueJmsMessages", "Entry");
    receive_req = (AQxmlReceiveRequest)client_req;

    try {
      db_conn = sess_ctx.getCurrentDBConnection();

      cons_opt = receive_req.getConsumerOption();
      // receive_resp is always null here, so a new response named after the requested destination
      // is always created.
      if (receive_resp == null)
        receive_resp = new AQxmlReceiveResponse(cons_opt.getDestinationName());

      // Set the selectors according to either Condition, MessageId or Correlation Id
      if (cons_opt.getMessageId() != null)
      {
        AQxmlDebug.trace(5, "AQxmlProcessor.DequeueJmsMessages", "msgid selector");
        // Only one selector is built, in this order of precedence: message id, then correlation
        // id, then condition; the id gets an "ID:" prefix, matching JMS ids whose prefix
        // sendJmsMessages strips.
        selector = "JMSMessageID= 'ID:"+AQxmlRawMessage.bArray2String(cons_opt.getMessageId()) + "'";
      }
      else if (cons_opt.getCorrelation() != null)
      {
        AQxmlDebug.trace(5, "AQxmlProcessor.DequeueJmsMessages", "corrid selector");
        // Single quotes in the correlation id are doubled so it stays one literal, e.g. O'Neil
        // becomes JMSCorrelationID='O''Neil'.
        selector = "JMSCorrelationID='"+cons_opt.getCorrelation().replace("'", "''") +"'";
      }
      else if (cons_opt.getCondition() != null)
      {
        AQxmlDebug.trace(5, "AQxmlProcessor.DequeueJmsMessages", "condition selector");
        // The condition is used verbatim as the JMS selector.
        selector = cons_opt.getCondition();
      }
      AQxmlDebug.trace(5, "AQxmlProcessor.DequeueJmsMessages", "after selectors");

      // The transformation is applied to the receiver later, for whichever branch runs.
      transformation = cons_opt.getTransformation();
      // If the destination of this JMS message is SINGLE
      // CONSUMER QUEUE or a MULTI-CONSUMER TOPIC,
      // we need to create a JMS Queue/Topic Receiver respectively
      if (!is_multi_consumer)
      {
       // Create a queue connection and queue session object
       q_conn = AQjmsQueueConnectionFactory.createQueueConnection( db_conn );
       // The connection is started right after the session is created so the receiver can get
       // messages.
       q_sess = q_conn.createQueueSession( true, Session.SESSION_TRANSACTED) ;
       ((javax.jms.Connection)q_conn).start();

       // Obtain the JMS Queue object to be used for dequeueing
       // using the owner/name pair
       jms_dest = (AQjmsDestination)serv_ctx.getJmsQueue( (AQjmsSession)q_sess, 
                                           cons_opt.getDestinationOwner(),
                                           cons_opt.getDestinationName());

       // The destination cast exposes the queue name for tracing and the complete name for the
       // response.
       AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", 
                        "Queue: "+jms_dest.getQueueName());
       queue = jms_dest;
       receive_resp.setDestination( ((AQjmsDestination)queue).getCompleteName());

       //Obtain the JMS Queue Receiver object from the queue and selector
        if( selector != null)  
        {
          AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", 
                   "Selector Mode: "+selector );
          // A null selector uses the plain receiver, so all messages are eligible.
          q_receiver = q_sess.createReceiver( queue, selector);
        }
        else 
        {
          q_receiver = q_sess.createReceiver( queue);
        }
        ((AQjmsConsumer)(Object)q_receiver).setXmlReceive(true);

        // Set the consumer navigation mode to the option
        navig_mode = cons_opt.getNavigationMode();
        AQxmlDebug.trace(5, "AQxmlProcessor.DequeueJmsMessages", 
                   "Navigation Mode: "+navig_mode );
        ((AQjmsQueueReceiver)q_receiver).setNavigationMode( navig_mode) ;

        // The batch size bounds how many messages one request can return.
        batch_size = cons_opt.getBatchSize();
        AQxmlDebug.trace(5, "AQxmlProcessor.DequeueJmsMessages", 
                         "batch size loop: "+batch_size );

        //set the optional transformation, if any       
        if (transformation != null) 
        {
          ((AQjmsQueueReceiver)q_receiver).setTransformation(transformation);
        }

        // Set wait time for dequeue
        if (cons_opt.getWaitTime() > 0)
        {
          // The wait time is taken as seconds and scaled to milliseconds, e.g. 5 becomes 5000;
          // zero or negative leaves wait_time at 0, so the NoWait calls are used.
          wait_time = 1000*cons_opt.getWaitTime();
        }

        // One slot per requested message; a slot left null marks where the batch stopped.
        msg = new AQjmsMessage[batch_size];
        for( i = 0; i< batch_size; i++)
        {

          // A signature object is built from the consumer option on each pass.
          if (cons_opt.getSignature() != null)
          {
            AQjmsSignature sign = new AQjmsSignature();
            convertxmltojmssig(cons_opt.getSignature(), sign);
          }

          // dequeue modes 1 and 2 browse, 2 with locking
          if(cons_opt.getDequeueMode() == 1 ||
             cons_opt.getDequeueMode() == 2)
          {
            // Mode 1 browses without locking and mode 2 browses with locking; other modes remove
            // messages with receive.
            boolean locked = false;
            if(cons_opt.getDequeueMode() == 2)
               locked = true;

            if(wait_time == 0)
              msg[i] = (AQjmsMessage)((AQjmsConsumer)(Object)q_receiver).browseNoWait(locked);
            else
              msg[i] = (AQjmsMessage)((AQjmsConsumer)(Object)q_receiver).browse(wait_time, locked) ;
          }
          else
          {
            if( wait_time == 0)
              msg[i] = (AQjmsMessage)((MessageConsumer)q_receiver).receiveNoWait() ;
            else
              msg[i] = (AQjmsMessage)((MessageConsumer)q_receiver).receive( wait_time) ;
          }
    
          // A null result means no message within the wait time; the batch ends and messages
          // already taken stay in the response.
          if (msg[i] == null) {
             break;
          }
    
          // Text, map, bytes and object messages get matching XML wrappers; any other JMS message
          // type raises error 401.
          if (msg[i] instanceof AQjmsTextMessage) 
          {
            new_msg = new AQxmlJmsTextMessage((AQjmsTextMessage)msg[i]);
          } 
          else if (msg[i] instanceof AQjmsMapMessage) 
          {
            new_msg = new AQxmlJmsMapMessage((AQjmsMapMessage)msg[i]);
          }
          else if (msg[i] instanceof AQjmsBytesMessage) 
          {
            new_msg = new AQxmlJmsBytesMessage((AQjmsBytesMessage)msg[i]);
          }
          else if (msg[i] instanceof AQjmsObjectMessage) {
            new_msg = new AQxmlJmsObjectMessage((AQjmsObjectMessage)msg[i]);
          }
          else 
          {
            AQxmlError.throwAQEx(401, "invalid jms type "+msg[i]);
          }  
    
          // Set Message object to the Receive response.
          receive_resp.setMessage(new_msg);   
        }

       // close the jms objects
       ((javax.jms.MessageConsumer)q_receiver).close();
       ((javax.jms.Session)q_sess).close();
       ((javax.jms.Connection)q_conn).close();

     }
     else
     {
       // Unlike the queue branch, the topic connection is started before its session is created.
       t_conn = AQjmsTopicConnectionFactory.createTopicConnection( db_conn);
       ((javax.jms.Connection)t_conn).start();
       t_sess = t_conn.createTopicSession( true, Session.SESSION_TRANSACTED);
       jms_dest = (AQjmsDestination)serv_ctx.getJmsTopic( (AQjmsSession)t_sess, 
                                           cons_opt.getDestinationOwner(),
                                           cons_opt.getDestinationName());
       topic = jms_dest;
       AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", 
                        "Topic: "+jms_dest.getTopicName());

       // The response destination is overwritten with the topic's complete name.
       receive_resp.setDestination( ((AQjmsDestination)topic).getCompleteName());

       if( selector != null)  
	  AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", 
		   "Selector Mode: "+selector );

       // A consumer name is required for multi-consumer queues; without one error 427 is raised.
       cons_name = cons_opt.getConsumerName();
       if (cons_name == null) 
       {
         AQxmlError.throwAQEx(427);
       }
       else
       {
         AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", "cons_name: "+cons_name);
       }

        // The selector may be null here, in which case the topic receiver is created without one.
        MessageConsumer consumer = ((AQjmsSession) t_sess).createTopicReceiver(topic, cons_name, selector);
        ((AQjmsConsumer)consumer).setXmlReceive(true);

	navig_mode = cons_opt.getNavigationMode();
        AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", 
		   "Navigation Mode: "+navig_mode );
	((AQjmsTopicReceiver)consumer).setNavigationMode( navig_mode) ;

        batch_size = cons_opt.getBatchSize();
        AQxmlDebug.trace(5, "AQxmlProcessor.dequeueJmsMessages", 
                         "batch size loop: "+batch_size );

        //Set transformations, if any
        if (transformation != null) 
        {
          ((AQjmsTopicReceiver)consumer).setTransformation(transformation);
	}

        // Scaled without the positive check used for queues, so 0 still selects the NoWait calls
        // while a negative value, e.g. -1, reaches browse or receive as -1000.
        wait_time = 1000*cons_opt.getWaitTime();

        msg = new AQjmsMessage[batch_size];
        // The loop body mirrors the queue branch: browse for modes 1 and 2, receive otherwise,
        // stop on the first null.
        for(i = 0; i<batch_size; i++)
        {
          if (cons_opt.getSignature() != null)
          {
            AQjmsSignature sign = new AQjmsSignature();
            convertxmltojmssig(cons_opt.getSignature(), sign);
          }

          // dequeue modes 1 and 2 browse, 2 with locking
          if(cons_opt.getDequeueMode() == 1 ||
	     cons_opt.getDequeueMode() == 2)
         {
            boolean locked = false;
            if(cons_opt.getDequeueMode() == 2)
	       locked = true;
 
            if(wait_time == 0)
              msg[i] = (AQjmsMessage)((AQjmsConsumer)consumer).browseNoWait(locked);
            else
              msg[i] = (AQjmsMessage)((AQjmsConsumer)consumer).browse(wait_time, locked) ;
          }
          else
          {
            if( wait_time == 0)
              msg[i] = (AQjmsMessage)(consumer.receiveNoWait()) ;
            else
              msg[i] = (AQjmsMessage)(consumer.receive( wait_time)) ;
          }

          if (msg[i] == null) {
	     break;
          }

          if (msg[i] instanceof AQjmsTextMessage) 
          {
             new_msg = new AQxmlJmsTextMessage((AQjmsTextMessage)msg[i]);
          } 
          else if (msg[i] instanceof AQjmsMapMessage) 
          {
             new_msg = new AQxmlJmsMapMessage((AQjmsMapMessage)msg[i]);
          }
          else if (msg[i] instanceof AQjmsBytesMessage) 
          {
             new_msg = new AQxmlJmsBytesMessage((AQjmsBytesMessage)msg[i]);
          }
          else if (msg[i] instanceof AQjmsObjectMessage) {
             new_msg = new AQxmlJmsObjectMessage((AQjmsObjectMessage)msg[i]);
          }
          else {
             AQxmlError.throwAQEx(401, "invalid jms type "+msg[i]);
          }

          // Set Message object to the Receive response.
          receive_resp.setMessage(new_msg);
        }

        // close the jms objects
        consumer.close();
        ((javax.jms.Session)t_sess).close();
        ((javax.jms.Connection)t_conn).close();
      }

      // If nothing was dequeued, set status to ORA-25228 timeout or end-of-fetch
      if (msg[0] == null)
      {
        // Nothing received in the first slot means an empty result, reported as status -1 with
        // code 25228 rather than as a fault.
        status_resp = new AQxmlStatusResponse(-1, 25228, "ORA-25228 - timeout or end-of-fetch during message dequeue");        
      }
      else
        status_resp = new AQxmlStatusResponse(0);
      
      // Set the status response on the receive response object
      receive_resp.setStatusResponse( status_resp );

    }
    catch(JMSException jms_ex)
    {
      // All four JMS handles are closed on any JMS error, whichever branch created them, ignoring
      // close errors.
      try {
        if (q_sess != null) ((javax.jms.Session)q_sess).close();
        if (t_sess != null) ((javax.jms.Session)t_sess).close();
        if (q_conn != null) ((javax.jms.Connection)q_conn).close();
        if (t_conn != null) ((javax.jms.Connection)t_conn).close();
      } catch (Exception exp) {
      }

      // Assumed fatal unless the check below finds a 25235 error after at least one message.
      boolean throw_ex = true;
      AQxmlDebug.traceEx(3, "AQxmlProcessor.dequeueJmsMessages 2", jms_ex);
 
      // Error 25235 after some messages were dequeued is not a failure
      if( msg != null && msg[0] != null)
      {
        // A linked SQLException with error code 25235 after at least one message ends the batch
        // normally; the messages already in the response are returned.
        if( (jms_ex.getLinkedException() != null) && 
	    (jms_ex.getLinkedException() instanceof SQLException))
        {
	   SQLException sql_ex = (SQLException) jms_ex.getLinkedException();
	   if( sql_ex.getErrorCode() == 25235)
             throw_ex = false;
        }
      }

      if (throw_ex) 
      {
        // The cached queue or topic is evicted before error 406 so the next request looks it up
        // again.
        if (!is_multi_consumer)
	  serv_ctx.removeJmsQueue(cons_opt.getDestinationOwner(), cons_opt.getDestinationName());
        else
	  serv_ctx.removeJmsTopic(cons_opt.getDestinationOwner(), cons_opt.getDestinationName());
        AQxmlError.throwAQEx( 406, jms_ex); 
      }
      else 
      {
	//set the status response object for the messages dequeued
	status_resp = new AQxmlStatusResponse(0);
	// The partial batch is reported with status 0.
	receive_resp.setStatusResponse(status_resp);
      }
    }
    return receive_resp;
  }

  /**
  Dequeues up to batch size ADT or raw messages from the AQ Oracle queue,
  converts each payload and its properties into an XML message and
  returns them in a receive response.
  **/
  AQxmlDocument dequeueAdtMessages(AQxmlClientRequest client_req,
                                   AQOracleQueue aq_queue, 
                                   OracleXMLUtil util,
                                   Document doc)
                                throws AQxmlException
  {
    AQxmlReceiveRequest recv_req = null;
    AQxmlConsumerOption cons_opt = null;
    AQDequeueOption deq_opt = null;
    AQxmlMessage[] xml_msg_list = null;
    AQxmlReceiveResponse receive_resp = null;
    AQxmlStatusResponse status_resp = null;
    AQxmlMessageHeader xml_msg_hdr = null;
    AQMessage message = null;
    AQMessageProperty msg_prop = null;
    AQObjectPayload adtmsg_payload= null;
    AQRawPayload rawmsg_payload= null;
    STRUCT str_data = null;
    byte[] raw_bytes = null;
    String condition = null, xml_string = null;
    int batch_size = 0, wait_time = 0;
    int i = 0;
    Node body_node = null, raw_node = null;
    AQAgent agt = null;
    AQxmlAgent xml_agt = null;
    // One signature object is filled from the consumer option and shared by the dequeue options.
    AQjmsSignature sign = new AQjmsSignature();
    AQxmlSignature xmlsig = null;

    AQxmlDebug.trace(4, "AQxmlProcessor.dequeueAdtMessages", "Entry");

    try
    {
      recv_req = (AQxmlReceiveRequest)client_req;
      // Always null here, so the response is named with the queue's complete name from the start.
      if (receive_resp == null)
        receive_resp = new AQxmlReceiveResponse(aq_queue.getCompleteName());

      // Construct Consumer & Dequeue Options
      cons_opt = recv_req.getConsumerOption();
      // Consumer name, modes, visibility and wait time are copied directly; for ADT queues the
      // wait time is passed unchanged to AQDequeueOption.
      deq_opt = new AQDequeueOption();
      deq_opt.setConsumerName(cons_opt.getConsumerName());
      deq_opt.setDequeueMode(cons_opt.getDequeueMode());
      deq_opt.setNavigationMode(cons_opt.getNavigationMode());
      deq_opt.setVisibility(cons_opt.getVisibility());
      deq_opt.setWaitTime(cons_opt.getWaitTime());
      //Set the optional fields
      deq_opt.setMessageId(cons_opt.getMessageId());
      deq_opt.setCorrelation(cons_opt.getCorrelation());
      if (cons_opt.getSignature() != null)
      {
        convertxmltojmssig(cons_opt.getSignature(), sign);
        deq_opt.setSignature(sign);
      }
      deq_opt.setTransformation(cons_opt.getTransformation());
      AQxmlDebug.trace(5, "AQxmlProcessor.dequeueAdtMessages",
                       "Transfx:"+cons_opt.getTransformation());
      condition = cons_opt.getCondition();
      if (condition != null)
      {
        AQxmlDebug.trace(5, "AQxmlProcessor.dequeueAdtMessages", 
                   "Condition: "+condition);
        deq_opt.setCondition(condition);
      }

      batch_size = cons_opt.getBatchSize();
      AQxmlDebug.trace(5, "AQxmlProcessor.dequeueAdtMessages", 
                       "batch size: "+batch_size);

      // Dequeue ADT Message from AQOracleQueue
      xml_msg_list = new AQxmlMessage[batch_size];
      // Each pass dequeues one message; a batch size of 0 returns an empty response with status 0.
      for (i=0;i<batch_size;i++)
      {
        try{
          // payload type 2 is raw
          if ( aq_queue.getPayloadType() == 2)
          {
            message = aq_queue.dequeue(deq_opt);
            rawmsg_payload = message.getRawPayload();

            raw_bytes = rawmsg_payload.getBytes();
     	    body_node = ((XMLDocument)doc).createElement("raw");
     	    raw_node = doc.createTextNode( RepConversion.bArray2String(raw_bytes));
	    body_node.appendChild(raw_node);
          }
          else{
            // Asking for oracle.sql.STRUCT returns the object payload in that form; if the class
            // cannot be loaded, error 402 is raised below.
            message = aq_queue.dequeue(deq_opt, Class.forName("oracle.sql.STRUCT"));
            adtmsg_payload = message.getObjectPayload();
            str_data = (STRUCT)adtmsg_payload.getPayloadData();

     	    body_node = ((XMLDocument)doc).createElement("_AQ_ADT_BODY");
     	    util.getXMLFromStruct( str_data, body_node, null); 
          }
          // The header carries the message id plus the properties copied below.
          xml_msg_hdr = new AQxmlMessageHeader(message.getMessageId());
          msg_prop = message.getMessageProperty();
          xml_msg_hdr.setCorrelationID(msg_prop.getCorrelation());
          xml_msg_hdr.setEnqueueTime(msg_prop.getEnqueueTime());
          xml_msg_hdr.setExpiration(msg_prop.getExpiration());
          xml_msg_hdr.setPriority(msg_prop.getPriority());
          // The attempt count is the delivery count; more than one attempt marks the message as
          // redelivered, e.g. 2 attempts gives redelivered true.
          xml_msg_hdr.setDeliveryCount( msg_prop.getAttempts() );
          if (msg_prop.getAttempts() > 1){
            xml_msg_hdr.setRedelivered(true);
          }

          // Reset for each message so a message without a sender does not reuse an earlier sender.
          xml_agt = null;
          agt = msg_prop.getSender();
          if(agt!=null)
          {
            xml_agt = new AQxmlAgent( agt.getName(), agt.getAddress(), agt.getProtocol());
          }
          xml_msg_hdr.setSenderId( xml_agt );
          xml_msg_hdr.setState( msg_prop.getState());
          xml_msg_hdr.setDelay(msg_prop.getDelay());
          xml_msg_hdr.setExceptionQueue(msg_prop.getExceptionQueue());

          xml_msg_list[i] = new AQxmlAdtMessage(xml_msg_hdr, body_node);

          // A signature on the message is copied into a new AQxmlSignature on the XML message.
          if (msg_prop.getSignature() != null) {
            xmlsig = new AQxmlSignature();
            convertaqtoxmlsig(msg_prop.getSignature(), xmlsig);
            xml_msg_list[i].setSignature(xmlsig);
          }

        } catch (AQException aqex) {
          AQxmlDebug.traceEx(3, "AQxmlProcessor.dequeueAdtMessages 1", aqex);
          // The first dequeue failure is always rethrown; later failures with codes 25228 or 25235
          // end the batch, e.g. batch 5 with two messages then 25228 returns those two with status
          // 0.
          if( (xml_msg_list[0] == null) || ((aqex.getErrorCode() != 25228) && (aqex.getErrorCode() != 25235)))    
            throw aqex;

          xml_msg_list[i] = null;
        }        
        // A null slot ends the loop so later slots are never filled.
        if (xml_msg_list[i] == null)
        {
          break;
        }
        // Set the adt message to the xml response.
        receive_resp.setMessage(xml_msg_list[i]);
      }

      status_resp = new AQxmlStatusResponse(0);
      receive_resp.setStatusResponse( status_resp );
    }
    catch (AQException aq_ex)
    {
      // The cached queue is evicted only for errors other than 25228 and 25235; error 436 is
      // raised either way, so an empty queue on the first dequeue yields a fault here, unlike the
      // JMS path.
      if ((aq_ex.getErrorCode() != 25228) && (aq_ex.getErrorCode() != 25235))
      {
        serv_ctx.removeAQQueue(aq_queue.getOwner(), aq_queue.getName());
      }

      AQxmlDebug.traceEx(3, "AQxmlProcessor.dequeueAdtMessages 1", aq_ex);
      AQxmlError.throwAQEx( 436, aq_ex); 
    }
    catch (ClassNotFoundException cl_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlProcessor.dequeueAdtMessages 2", cl_ex);
      AQxmlError.throwAQEx( 402, cl_ex); 
    }

    return receive_resp;

  }

  /**
   * This method registers an interest for notification for
   * an oracle queue or an agent on an oracle queue.
   **/
  AQxmlDocument registerOperation( AQxmlSessionContext sess_ctx,
				   AQxmlClientRequest client_req )
		throws AQxmlException
  {
    AQxmlRegisterRequest register_req = null;
    AQxmlRegisterOption reg_opt = null;
    AQxmlRegisterResponse reg_resp = null;
    AQxmlStatusResponse status_resp = null;
    Connection db_conn = null;
    OracleCallableStatement reg_stmt = null;
    String reg_name = null;
    AQOracleQueue aq_queue = null;
    AQSession aq_sess = null;
    AQOracleDriver aq_drv = null;

    AQxmlDebug.trace(4, "AQxmlProcessor.registerOperation", "Entry");
    // The cast keeps a null request as null, so the check below still applies.
    register_req = (AQxmlRegisterRequest) client_req;

    if ( register_req == null ) 
      AQxmlError.throwAQEx(401, "register_req = null");

    try
    {
      db_conn = sess_ctx.getCurrentDBConnection();

      aq_drv = new AQOracleDriver();
      aq_sess = aq_drv.createAQSession(db_conn);
      
      reg_opt = register_req.getRegisterOption();

      // The queue is looked up so the registration name can depend on whether it has multiple
      // consumers.
      aq_queue = (AQOracleQueue)serv_ctx.getAQQueue( aq_sess, 
                                                     reg_opt.getDestinationOwner(),
                                                     reg_opt.getDestinationName(),
                                                     true);

      // Prepare the registration call
      reg_stmt = (OracleCallableStatement)db_conn.prepareCall(
        "begin dbms_aqin.aq$_register_in(name=>?, namespace=>?, callback=>?, context=>?); end; "); 

      // Multi-consumer queues need a consumer name and register as complete name plus ":" plus
      // consumer, e.g. "OWN.Q:SUB"; single-consumer queues must omit the consumer name and
      // register the complete name alone.
      if (aq_queue.isMultiConsumer()) {
        if (reg_opt.getConsumerName() != null)
          reg_name = reg_opt.getCompleteDestName()+":"+reg_opt.getConsumerName();
        else
          AQxmlError.throwAQEx(427);
      } 
      else {
        if (reg_opt.getConsumerName() == null)
          reg_name = reg_opt.getCompleteDestName();
        else
          AQxmlError.throwAQEx(401, "singlecons-q: cons name must be null");
      }
      // The parameters are the name, namespace 1 and the callback URL. The context is bound as
      // NULL with Types.BINARY.
      AQxmlDebug.println("reg_name: "+reg_name);
      ((OraclePreparedStatement)reg_stmt).setString(1, reg_name);
      ((OraclePreparedStatement)reg_stmt).setInt(2, 1);
      AQxmlDebug.println("url: "+reg_opt.getUrl());
      ((OraclePreparedStatement)reg_stmt).setString(3,reg_opt.getUrl());
      ((OraclePreparedStatement)reg_stmt).setNull(4, Types.BINARY);
 
      ((OraclePreparedStatement)reg_stmt).executeQuery();

      status_resp = new AQxmlStatusResponse(0);
    }
    catch (SQLException sql_ex)
    {
        // On an SQL error the queue is evicted from the cache before error 410; an AQException
        // gives error 436 the same way.
        if (aq_queue != null)
          serv_ctx.removeAQQueue(aq_queue.getOwner(), aq_queue.getName());
        AQxmlDebug.traceEx(3, "AQxmlProcessor.registerOperation-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
    }
    catch (AQException aq_ex)
    {
        if (aq_queue != null)
          serv_ctx.removeAQQueue(aq_queue.getOwner(), aq_queue.getName());
        AQxmlDebug.traceEx(3, "AQxmlProcessor.register_operation-aq_ex", aq_ex);
        AQxmlError.throwAQEx(436, aq_ex);
    }
    finally
    {
      // Statement, queue and session are closed here with every close error swallowed.
      try {
        AQxmlDebug.trace(3, "AQxmlProcessor.regoster_operation-finally", "");
        try {
          if (reg_stmt != null) reg_stmt.close();
        } catch (Exception excp) {
        }
        if (aq_queue != null) aq_queue.close();
        if (aq_sess != null) aq_sess.close();
      } catch (Exception excp) {
        AQxmlDebug.trace(3, "AQxmlProcessor.regoster_operation-finally", " ");
      }
    }
    // The register response is built outside the try, carrying status 0 after a successful call.
    reg_resp = new AQxmlRegisterResponse();
    reg_resp.setStatusResponse(status_resp);
    return reg_resp;
  }

  /**
   * This method invokes dbms_aqjms.aq$_get_prop_stat to get the
   * sequence number for the specified source_qid
   **/
    AQxmlDocument getSequenceNumOperation( AQxmlSessionContext sess_ctx,
                                           AQxmlClientRequest client_req )
                                           throws AQxmlException
    {
    AQxmlSequenceNumRequest seq_req = null;
    AQxmlSequenceNumResponse seq_resp = null;
    AQxmlStatusResponse status_resp = null;
    Connection db_conn = null;
    Statement seq_stmt = null;
    Integer qid = null;
    String dblink = null;
    int sequence_num = 0;
    OracleCallableStatement pstmt = null;

    AQxmlDebug.trace(4, "AQxmlProcessor.getSequenceNumOperation", "Entry");
    seq_req = (AQxmlSequenceNumRequest) client_req;

    if ( seq_req == null )
      AQxmlError.throwAQEx(401, "sequence_req = null");

    // The queue id is boxed once and reused for the call and for the response text.
    qid = new Integer(seq_req.getQid());
    dblink = seq_req.getDatabaseLink();
    try
    {
      db_conn = sess_ctx.getCurrentDBConnection();

      AQxmlDebug.trace(4, "AQxmlProcessor.getSequenceNumOperation:", qid.toString());
      AQxmlDebug.trace(4, "AQxmlProcessor.getSequenceNumOperation:", dblink);

      pstmt = (OracleCallableStatement)db_conn.prepareCall("begin sys.dbms_aqjms.aq$_get_prop_stat(? ,? ,? ); end;");
      ((OraclePreparedStatement)pstmt).setObject(1, new Integer(qid.intValue()), Types.INTEGER);
      ((OraclePreparedStatement)pstmt).setString(2,dblink);
      // The sequence number comes back as a Types.INTEGER out parameter.
      pstmt.registerOutParameter(3, Types.INTEGER);
      ((OraclePreparedStatement)pstmt).executeQuery();
      // The sequence number is read from the out parameter after the call completes.
      sequence_num = pstmt.getInt(3);

      status_resp = new AQxmlStatusResponse(0);
    } catch (SQLException sql_ex)
    {
        AQxmlDebug.traceEx(3, "AQxmlProcessor.getSequenceNumOperation-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
    } finally {
        try {
          if (pstmt != null) pstmt.close();
        } catch (Exception excp) {
        }
    }

    // All three values go into the response as strings, e.g. qid 12 and sequence 7 become "12" and
    // "7".
    seq_resp = new AQxmlSequenceNumResponse(dblink, qid.toString(), String.valueOf(sequence_num));
    seq_resp.setStatusResponse(status_resp);
    return seq_resp;
  }

  /**
   * This method invokes dbms_aqadm.get_type_info to get the
   * type information for the specified queue name
   **/
    AQxmlDocument getQueueTypeOperation( AQxmlSessionContext sess_ctx,
                                         AQxmlClientRequest client_req )
                                         throws AQxmlException
    {
    AQxmlTypeInfoRequest qtyp_req = null;
    AQxmlTypeInfoResponse qtyp_resp = null;
    AQxmlStatusResponse status_resp = null;
    Connection db_conn = null;
    String queue = null;
    String schema = null;
    String name = null;
    OracleCallableStatement tistmt = null;
    ResultSet rset = null;
    int result_code = 0;
    byte[] toid = null;
    int version = 0, i = 0;
    byte[] tds = null;
    boolean gettds = true;

    AQxmlDebug.trace(4, "AQxmlProcessor.getSequenceNumOperation", "Entry");
    qtyp_req = (AQxmlTypeInfoRequest) client_req;

    if ( qtyp_req == null )
      AQxmlError.throwAQEx(401, "queue_type  = null");

    queue = qtyp_req.getQueue();
    // The qualified queue name is split at its first dot: "OWN.Q1" gives schema "OWN" and name
    // "Q1", while "A.B.C" gives "A" and "B.C".
    for(i=0;i<queue.length();i++) 
    {
      if (queue.charAt(i) == '.') break;
    }

    // A name with no dot raises error 401.
    if (i == queue.length())
      AQxmlError.throwAQEx(401, "invalid queue name "+queue);

    schema = queue.substring(0,i);
    name = queue.substring(i+1);
    AQxmlDebug.trace(4, "AQxmlProcessor.getSequenceNumOperation",
			"schema.queue"+schema+'.'+name);

    try
    {
      db_conn = sess_ctx.getCurrentDBConnection();

      tistmt = (OracleCallableStatement)db_conn.prepareCall("begin sys.dbms_aqadm.get_type_info(?, ?, true, ? , ? , ?, ? ); end; ");
      ((OraclePreparedStatement)tistmt).setString(1, schema);
      ((OraclePreparedStatement)tistmt).setString(2, name);
      // The out parameters are result code (INTEGER), toid (BINARY), version (NUMERIC)
      // and tds (BINARY).
      tistmt.registerOutParameter(3, Types.INTEGER);
      tistmt.registerOutParameter(4, Types.BINARY);
      tistmt.registerOutParameter(5, Types.NUMERIC);
      tistmt.registerOutParameter(6, Types.BINARY);
      rset = ((OraclePreparedStatement)tistmt).executeQuery();
      // The result code is read first; the other out parameters are read only when it is 0.
      result_code = tistmt.getInt(3);  

      if (result_code == 0) {
        toid = tistmt.getBytes(4);  
        version = tistmt.getInt(5);  
        tds = tistmt.getBytes(6);  
      }

      // Status 0 is returned whatever the result code; the result code itself is passed on in the
      // response.
      status_resp = new AQxmlStatusResponse(0);
    } catch (SQLException sql_ex)
    {
        AQxmlDebug.traceEx(3, "AQxmlProcessor.getQueueTypeOperation-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
    } finally {
        try {
          if (rset != null) rset.close();
        } catch (Exception excp) {
        }
        try {
          if (tistmt != null) tistmt.close();
        } catch (Exception excp) {
        }
    }

    // With a non-zero result code the toid and tds arrays stay null and version stays 0 when the
    // response is built.
    qtyp_resp = new AQxmlTypeInfoResponse(queue, String.valueOf(result_code), 
				          RepConversion.bArray2String(toid), 
					  String.valueOf(version), 
					  RepConversion.bArray2String(tds));
    qtyp_resp.setStatusResponse(status_resp);
    return qtyp_resp;
  }

/**
  This method determines whether we have a JMS destination queue or not
  **/
  boolean isJmsDestination(AQOracleQueue aq_queue) throws AQException
  {
    String ptype = null;

    // payload type 2 is raw
    if (aq_queue.getPayloadType() == 2)
    {
      // Raw queues are never treated as JMS destinations.
      return false;
    }

    // The object payload type is compared case-insensitively against the five JMS message type
    // names; anything else is treated as an ADT queue.
    ptype = aq_queue.getObjectPayloadType();

    if (ptype.equalsIgnoreCase("SYS.AQ$_JMS_TEXT_MESSAGE") ||
	ptype.equalsIgnoreCase("SYS.AQ$_JMS_BYTES_MESSAGE") ||
	ptype.equalsIgnoreCase("SYS.AQ$_JMS_MAP_MESSAGE") ||
	ptype.equalsIgnoreCase("SYS.AQ$_JMS_OBJECT_MESSAGE") || 
	ptype.equalsIgnoreCase("SYS.AQ$_JMS_STREAM_MESSAGE")) {
      return true;
    }

    return false;
  }

/**
  Generates fault document when error occurs in service operation.
  **/
  static AQxmlDocument createExceptionResponse( AQxmlException aqxml_ex, int fault_code)
  {
    Exception linked_ex = null;
    String error_msg = null;
    int error_code = 0;
    AQxmlStatusResponse status_resp = null;
    AQxmlDocument resp = null;
    int com_or_rb = 0;
    AQxmlFault fault = null;
    String fault_str = null;

    AQxmlDebug.trace(4, "AQxmlProcessor.createExceptionResponse", "Entry");
    try
    {
      // The fault status is -1, with the exception's error code and its chained messages.
      status_resp = new AQxmlStatusResponse(-1);
      status_resp.setErrorCode(aqxml_ex.getErrorCode());
      error_msg = aqxml_ex.getMessage();
      error_msg = appendErrorMessage(error_msg, aqxml_ex);
      status_resp.setErrorMessage(error_msg);
  
      // Fault code 110 gives "Client Fault"; any other value, such as 100, gives "Server Fault".
      if(fault_code == 110)
         fault_str = "Client Fault";
      else 
         fault_str = "Server Fault";
 
      // If building the fault throws, the error is traced and null is returned; callers check for
      // null before writing.
      fault = new AQxmlFault(fault_code, fault_str, status_resp);
    } catch( Exception ex) {
         AQxmlDebug.traceEx(3,"AQxmlProcessor.createExceptionResponse",ex);
    }
    return fault;
  } 

/**
   If the exception being passed in contains a chain of exceptions, then, build an error string
   that appends the message of each chained exception.
  **/
  static String appendErrorMessage( String error, Exception ex)
  { 
    Exception next_ex;
    String ret_str = null;

    // The empty string is always replaced below.
    ret_str = new String(); 

    AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "Error: "+error);
    // The next exception is found according to the exception's type: the next exception for AQxml,
    // AQ and SQL exceptions, the linked exception for JMS ones, and none for XA or other
    // exceptions.
    if( ex instanceof AQxmlException)
    {
      next_ex = ((AQxmlException)ex).getNextException();
      AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "AQxmlException");
    }
    else if( ex instanceof AQException)
    {
      next_ex = ((AQException)ex).getNextException();
      AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "AQException");
    }
    else if( ex instanceof SQLException)
    {
      next_ex = (Exception)((SQLException)ex).getNextException();
      AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "SQLException");
    }
    else if( ex instanceof JMSException)
    {
      next_ex = ((JMSException)ex).getLinkedException();
      AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "JMSException");
    }
    else if( ex instanceof XAException)
    {
      next_ex = null;
      AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "XAException");
    }
    else
    {
      next_ex = null;
    }

    // Messages are joined with no separator and the recursion follows the chain, e.g. "E1" with a
    // next exception "S2" that has no next gives "E1S2"; an AQOracleSQLException adds no text but
    // its own chain is still followed.
    if( next_ex != null)
    {
      if( next_ex  instanceof AQOracleSQLException )
        ret_str = error;  
      else
      	ret_str = error+next_ex.getMessage(); 

      ret_str = appendErrorMessage(ret_str, next_ex);
    }
    else
    {
      ret_str = error;
    }
    AQxmlDebug.trace(5, "AQxmlProcessor.appendErrorMessage", "Final Error Msg: "+ret_str);
    return ret_str;
  }

  /**
   * Writes a fault XML document with the optional stylesheet for an AQxmlException, and plain text
   * with a stack trace for any other exception; if generating the XML fails, it falls back to the
   * plain text form.
   */
  static void writeErrorMessagetoStream(PrintWriter writer,
					Exception excp,
					AQxmlServContext serv_ctx,
					AQxmlDriver aqxml_drv,
					int fault_code,
                                        String xsl_proc_instr)
  {
    Document responseDoc = null;
    ProcessingInstruction pinstr = null;
    AQxmlDocument excpAQxmlDoc = null;

    AQxmlDebug.trace( 3, "AQxmlProcessor.writeErrorMessagetoStream", "entry");
    try
    {
       if ( excp instanceof AQxmlException)
       {
        excpAQxmlDoc = createExceptionResponse((AQxmlException)excp, fault_code);

        responseDoc = new XMLDocument();
        setStylesheetInResponse( responseDoc, null,  xsl_proc_instr);

        if (excpAQxmlDoc != null)
        {
          aqxml_drv.generateDOMDocument( excpAQxmlDoc, responseDoc, serv_ctx);
          AQxmlDebug.trace(5, "AQxmlProcessor.writeErrorMessagetoStream", "print to stream"); 
          ((XMLDocument)responseDoc).print(writer);
        }
      }
      else
      {
        writer.println("ERROR !!!  "+excp);
        excp.printStackTrace(writer);
      }
    } catch (Exception e) {
      writer.println("ERROR !!!  "+excp);
      excp.printStackTrace(writer);
    }
    AQxmlDebug.trace(3, "AQxmlProcessor.writeErrorMessagetoStream", "exit");
  }


  /**
   * The XA flag on the connection is forced to true while the callback runs and the old value is
   * put back afterwards; exceptions and errors from the callback are traced and swallowed, so the
   * AQ operation continues.
   */
  void invokeBeforeAQCallback( AQxmlCallback user_cbk,
                               HttpServletRequest request,
                               HttpServletResponse response,
                               AQxmlCallbackContext ucb_ctx )
  {
    Connection db_conn = ucb_ctx.getDBConnection();

    boolean old_state = false;

    AQxmlDebug.trace( 5,"AQxmlProcessor.invokeBeforeAQCallback","entry");

    try
    {

      // A callback context without a connection still runs the callback, with no flag change to
      // undo.
      if (db_conn != null)
      {
        old_state = ((OracleConnection)db_conn).getUsingXAFlag();
        AQxmlDebug.trace( 5,"AQxmlProcessor.invokeBeforeAQCallback","old_state "+old_state);

	((OracleConnection)db_conn).setUsingXAFlag(true);
      }
      else
      {
        AQxmlDebug.trace( 5,"AQxmlProcessor.invokeBeforeAQCallback","db_conn=null");
      }

      user_cbk.beforeAQOperation( request, response, ucb_ctx);
    }
    catch(Exception ex)
    { 
      AQxmlDebug.traceEx( 1,"AQxmlProcessor.invokeBeforeAQCallback-exception",ex);	
    }
    catch (Error err)
    {
      AQxmlDebug.traceErr( 1,"AQxmlProcessor.invokeBeforeAQCallback-error", err);
    }

    // The restore sits after the catch blocks, so it runs whether the callback returned normally
    // or threw.
    if (db_conn != null)
    {
      ((OracleConnection)db_conn).setUsingXAFlag(old_state);
    }
  }

  /**
   * Same flag handling as invokeBeforeAQCallback; it runs after the operation in
   * performAQoperations and after a fault in processMessage.
   */
  void invokeAfterAQCallback( AQxmlCallback user_cbk,
                              HttpServletRequest request,
                              HttpServletResponse response,
                              AQxmlCallbackContext ucb_ctx )
  {
    Connection db_conn = ucb_ctx.getDBConnection();

    boolean old_state = false;

    AQxmlDebug.trace( 5,"AQxmlProcessor.invokeAfterAQCallback","entry");

    try
    {

      if (db_conn != null)
      {
        old_state = ((OracleConnection)db_conn).getUsingXAFlag();
        AQxmlDebug.trace( 5,"AQxmlProcessor.invokeAfterAQCallback","old_state "+old_state);

	((OracleConnection)db_conn).setUsingXAFlag(true);
      }
      else
      {
        AQxmlDebug.trace( 5,"AQxmlProcessor.invokeAfterAQCallback","db_conn=null");
      }

      user_cbk.afterAQOperation( request, response, ucb_ctx);
    }
    catch(Exception ex)
    { 
      AQxmlDebug.traceEx( 1,"AQxmlProcessor.invokeAfterAQCallback-exception",ex);	
    }
    catch (Error err)
    {
      AQxmlDebug.traceErr( 1,"AQxmlProcessor.invokeAfterAQCallback-error", err);
    }

    // Restores the flag value saved before the callback.
    if (db_conn != null)
    {
      ((OracleConnection)db_conn).setUsingXAFlag(old_state);
    }
  }

  //Methods to convert between AQjmsSignature and AQxmlSignature
  void convertxmltojmssig(AQxmlSignature xmlsig, AQjmsSignature jmssig)
                          throws AQxmlException
  {
    // All six signature fields are copied; a SQLException from the setters becomes error 410.
    try {
      ((AQSignature)jmssig).setSignature(xmlsig.getSignature());
      ((AQSignature)jmssig).setCanalgo(xmlsig.getCanalgo());
      ((AQSignature)jmssig).setDigalgo(xmlsig.getDigalgo());
      ((AQSignature)jmssig).setSigalgo(xmlsig.getSigalgo());
      ((AQSignature)jmssig).setCertificate(xmlsig.getCertificate());
      ((AQSignature)jmssig).setDigval(xmlsig.getDigval());
    } catch (SQLException sql_ex) {
        AQxmlDebug.traceEx(3, "AQxmlProcessor.convertxmltojmssig-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
    }
  }

  /**
   * Reverse of convertxmltojmssig, copying the same six fields from an AQ signature into the XML
   * signature.
   */
  void convertaqtoxmlsig(AQSignature aqsig, AQxmlSignature xmlsig)
                          throws AQxmlException
  {
    try {
      xmlsig.setSignature(aqsig.getSignature());
      xmlsig.setCanalgo(aqsig.getCanalgo());
      xmlsig.setDigalgo(aqsig.getDigalgo());
      xmlsig.setSigalgo(aqsig.getSigalgo());
      xmlsig.setCertificate(aqsig.getCertificate());
      xmlsig.setDigval(aqsig.getDigval());
    } catch (SQLException sql_ex) {
        AQxmlDebug.traceEx(3, "AQxmlProcessor.convertxmltojmssig-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
    }
  }

  //Methods to convert between agent types
  Object convertXmlAgent(AQxmlAgent xag, int agtype) 
           throws AQxmlException
  {
    // Converts an XML agent into one of three agent forms after resolving any unresolved LDAP
    // alias; the alias result is written back into the agent.
    AQxmlDebug.trace(4,"AQxmlProcessor.convertXmlAgent","entry");

    // A null agent raises error 401.
    if (xag == null)
      AQxmlError.throwAQEx(401, "Internal Error: agent to be converted is null");

    //get the real agent cn based on the alias name
    if (xag.aliasUnresolved())
    {
       String ag_alias = xag.getAlias();
       DirContext ldapCtx = (this.serv_ctx == null)?null:this.serv_ctx.getLdapContext();

       AQxmlDebug.trace(4,"AQxmlProcessor.convertXmlAgent","resolve agent alias");

       // Alias resolution needs both an alias and an LDAP context; otherwise error 438 is raised.
       if (ag_alias == null || ldapCtx == null) {
          AQxmlError.throwAQEx(438);
       }

       try
       {
         String agt_cn = null, agt_pro= null;
         SearchControls ctls = new SearchControls();
         // Object scope searches only the named entry itself, not its subtree.
         ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
 
         // The alias is escaped as an RDN value before being placed in the name, so a comma in it
         // stays part of the value.
         NamingEnumeration results = 
           ldapCtx.search("cn="+Rdn.escapeValue(ag_alias), "(objectclass=*)", ctls);
         if (results == null) {
             AQxmlDebug.trace(3,"AQxmlConverter.lookupAgentAlias", 
               "cannot find the alias in LDAP");
             AQxmlError.throwAQEx(438);
         }

         // Only the first search result is used.
         SearchResult si = (SearchResult)results.next();
         Attributes attrs = si.getAttributes();

         String obj_typ = (String)attrs.get("orclDBAQObjType").get();
         // Alias entries are followed through their pointer attribute until a non-alias entry is
         // reached; each hop searches with a new directory context built from the same
         // environment.
         while ( obj_typ.toLowerCase().equals("alias")) {
           String obj_dn = (String)attrs.get("orclDBAQPointerAttr").get();
           DirContext ctx = new InitialDirContext(ldapCtx.getEnvironment());
           results = ctx.search(obj_dn, "(objectclass=*)", ctls);
           if (results == null) {
               AQxmlDebug.trace(3,"AQxmlConverter.lookupAgentAlias", 
                   "failed to search object "+obj_dn);
               AQxmlError.throwAQEx(438);
           }
           si = (SearchResult)results.next();
           attrs = si.getAttributes();
           obj_typ = (String)attrs.get("orclDBAQObjType").get();
         }

      //the agent cn has the form name:address:protocol
        if (obj_typ.toLowerCase().equals("agent") || 
            obj_typ.toLowerCase().equals("aq_subscriber")) {
          agt_cn = (String)attrs.get("cn").get();
        }

        // For jms_subscriber entries the agent string is the part after the first dot, e.g.
        // "Q.app:host:0" gives "app:host:0"; without a dot it stays null.
        if (obj_typ.toLowerCase().equals("jms_subscriber")) {
          String cn = (String)attrs.get("cn").get();
          int idx = cn.indexOf('.');
          if (idx != -1) {
            agt_cn = cn.substring(idx+1);
          }
        }

         AQxmlDebug.trace(4,"AQxmlProcessor.convertXmlAgent","agent cn is"+agt_cn);
        // The agent string must be name:address:protocol with non-empty parts; for "app:host:0"
        // the colons sit at 3 and 8 of 10 characters, giving name "app", address "host" and
        // protocol 0, while "app::0" or "app:host:" raise error 438.
        int idx1 = agt_cn.indexOf(':');
        int idx2 = ((idx1==-1)? -1: agt_cn.indexOf(':', idx1+1));
        if (idx1 <= 0 || (idx2-idx1) <= 1 || idx2 >= (agt_cn.length()-1))
       {
          AQxmlError.throwAQEx(438);
        }
        
        xag.setName(agt_cn.substring(0, idx1));
        xag.setAddress(agt_cn.substring(idx1+1, idx2));
        agt_pro = agt_cn.substring(idx2+1,agt_cn.length());
        // The protocol part is parsed as a decimal integer.
        xag.setProtocol((new Integer(agt_pro)).intValue());
        // Clearing the flag lets later conversions of the same agent skip the LDAP lookup.
        xag.setAliasUnresolved(false);
       }
      catch (NamingException ex)
      {
        AQxmlDebug.traceEx( 3,"AQxmlProcessor.convertXmlAgent", ex);
        AQxmlError.throwAQEx( 447, ex);
      }
    }

    try
    {
    // Type 2 returns the agent itself, type 1 a new AQjmsAgent, type 3 a new AQAgent; other types
    // raise error 401, and a SQLException from the constructors becomes error 410.
    if (agtype == 2)
      return (Object)xag;
    else if (agtype == 1)
      return (Object)new AQjmsAgent(xag.getName(), xag.getAddress(), xag.getProtocol());
    else if (agtype == 3)
      return (Object)new AQAgent(xag.getName(), xag.getAddress(), xag.getProtocol());
    else
      AQxmlError.throwAQEx(401, "Internal Error: Invalid agent type "+agtype);
    }catch (SQLException sql_ex){
        AQxmlDebug.traceEx(3, "AQxmlProcessor.convertXmlAgent-sql_ex", sql_ex);
        AQxmlError.throwAQEx(410, sql_ex);
    }

    return null;
  }

  //This function resolves a destination alias into a destination name/owner pair
  String[] resolveDestination(String dest_alias) throws AQxmlException
  {
    // Resolves an LDAP destination alias into a two-element array holding owner then name,
    // following alias entries the same way convertXmlAgent does.
    String destown = null, destnam = null;

    AQxmlDebug.trace(4,"AQxmlProcessor.resolveDestination","entry");

    try
    {
      DirContext ldapCtx = (this.serv_ctx == null)?null:this.serv_ctx.getLdapContext();
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);

      // A missing LDAP context or alias raises error 437, as does a null search result.
      if (ldapCtx == null || dest_alias == null) {
          AQxmlError.throwAQEx( 437);
      }

      NamingEnumeration results =
      ldapCtx.search("cn="+Rdn.escapeValue(dest_alias), "(objectclass=*)", ctls);
      if (results == null) {
         AQxmlDebug.trace(3,"AQxmlProcessor.resolveDestination",
              "cannot find the alias in LDAP");
         AQxmlError.throwAQEx( 437);
      }

      SearchResult si = (SearchResult)results.next();
      Attributes attrs = si.getAttributes();

      String obj_typ = (String)attrs.get("orclDBAQObjType").get();
      // Each alias entry points to the next entry through its pointer attribute, searched with a
      // new context from the same environment.
      while ( obj_typ.toLowerCase().equals("alias")) {
        String obj_dn = (String)attrs.get("orclDBAQPointerAttr").get();
        DirContext ctx = new InitialDirContext(ldapCtx.getEnvironment());
        results = ctx.search(obj_dn, "(objectclass=*)", ctls);
        if (results == null) {
          AQxmlDebug.trace(3,"AQxmlProcessor.resolveDestination",
                "failed to search object "+obj_dn);
           AQxmlError.throwAQEx( 437);
        }
        si = (SearchResult)results.next();
        attrs = si.getAttributes();
        obj_typ = (String)attrs.get("orclDBAQObjType").get();
      }
      // Only a final entry of type "queue" gives an owner and name; any other type leaves them
      // null and error 401 is raised below.
      if (obj_typ.toLowerCase().equals("queue")) {
        destown = (String)attrs.get("orclDBAQObjOwner").get();
        destnam = (String)attrs.get("orclDBAQObjName").get();
      }
    } catch (NamingException ex) {
      AQxmlDebug.traceEx( 3,"AQxmlProcessor.resolveDestination", ex);
      // Directory errors become error 447.
      AQxmlError.throwAQEx( 447, ex);
    }

    AQxmlDebug.trace(4,"AQxmlProcessor.resolveDestination",
                     "dest owner:"+destown+" dest name:"+destnam);
    if (destown != null && destnam != null) 
    {
      String[] deststr = new String[2];
      deststr[0] = destown;
      deststr[1] = destnam;
      return deststr;
    } 
    else {
      AQxmlError.throwAQEx(401, "destination lookup");
    }
    return null;
  }

  //This function checks and resolves queue alias, if needed.
  void resolveLdapQAlias( AQxmlDocument xml_doc) throws AQxmlException
  {
    AQxmlProducerOption prod_opt = null;
    AQxmlConsumerOption cons_opt = null;
    AQxmlRegisterOption reg_opt = null;
    String[] dests = null;

    AQxmlDebug.trace(4,"AQxmlProcessor.resolveLdapQAlias","entry");

    // Producer options of send, publish and push requests, consumer options of receive requests
    // and register options each get their alias replaced by owner and name; other documents pass
    // through unchanged.
    if (xml_doc instanceof AQxmlSendRequest || 
        xml_doc instanceof AQxmlPublishRequest ||
        xml_doc instanceof AQxmlPushRequest) 
    {
      prod_opt = ((AQxmlEnqueueRequest)xml_doc).getProducerOption();
      if (prod_opt.aliasUnresolved())
      {
         dests = this.resolveDestination(prod_opt.getDestinationAlias());
         prod_opt.setDestinationOwner(dests[0]);
         prod_opt.setDestinationName(dests[1]);
         // Clearing the flag stops the alias from being resolved again for the same options.
         prod_opt.setAliasUnresolved(false);
      }
    }
    else if (xml_doc instanceof AQxmlReceiveRequest)
    {
       cons_opt = ((AQxmlReceiveRequest)xml_doc).getConsumerOption();
       if (cons_opt.aliasUnresolved())
       {
         dests = this.resolveDestination(cons_opt.getDestinationAlias());
         cons_opt.setDestinationOwner(dests[0]);
         cons_opt.setDestinationName(dests[1]);
         cons_opt.setAliasUnresolved(false);
       }
    }
    else if (xml_doc instanceof AQxmlRegisterRequest)
    {
       reg_opt = ((AQxmlRegisterRequest)xml_doc).getRegisterOption();
       if (reg_opt.aliasUnresolved())
       {
         dests = this.resolveDestination(reg_opt.getDestinationAlias());
         reg_opt.setDestinationOwner(dests[0]);
         reg_opt.setDestinationName(dests[1]);
         reg_opt.setAliasUnresolved(false);
       }
    }

    AQxmlDebug.trace(4,"AQxmlProcessor.resolveLdapQAlias","exit");

  }

  static void setStylesheetInResponse( Document resp_doc, AQxmlCallbackContext user_cbk_ctx, String servlet_proc_instr)
  {
    String proc_instr = null;
    ProcessingInstruction pinstr = null;

    try
    {
       // A callback context wins even when its stylesheet instruction is null; the servlet
       // instruction is used only when no callback context is given.
       if ( user_cbk_ctx != null)
       { 
         proc_instr = user_cbk_ctx.getStyleSheetProcessingInstr();
       }
       else if (servlet_proc_instr != null)
       {
         proc_instr = servlet_proc_instr;
       }

       if (proc_instr != null)
       {
         // The instruction string becomes the data of an xml-stylesheet processing instruction
         // appended to the document before the content is generated.
         pinstr = resp_doc.createProcessingInstruction("xml-stylesheet",proc_instr);
         resp_doc.appendChild(pinstr);
       }
    }
    catch (Exception ex)
    {
      // Failures are traced and ignored, so a bad stylesheet instruction never blocks the reply.
      AQxmlDebug.traceEx(1, "AQxmlProcessor.setStylesheetInResponse-exception: ", ex);
    }
  }

  void updPropStatus( Connection db_conn, int source_qid,
  			String src_dbnm, int batch_num)
                                            throws AQxmlException
  {
    OracleCallableStatement update_stmt = null;

    AQxmlDebug.trace(3, "AQxmlProcessor.updPropStatus", "Enter");
    AQxmlDebug.trace(5, "AQxmlProcessor.updPropStatus", "src_Qid: "+source_qid+"  src_Dbnm"+src_dbnm+"batch_num: "+batch_num);
    
    try {
      // A batch number of 0 means there is nothing to update and no statement is run.
      if (batch_num != 0)
      {
        update_stmt = (OracleCallableStatement)db_conn.prepareCall(
  		"begin dbms_aqjms.aq$_update_prop_stat(qid=>?, db_link=>?, sequence_number=>?, status_code=>?); end; ");
        ((OraclePreparedStatement)update_stmt).setObject(1,new Integer(source_qid),Types.INTEGER);
        ((OraclePreparedStatement)update_stmt).setString(2, src_dbnm);
        ((OraclePreparedStatement)update_stmt).setObject(3,new Integer(batch_num),Types.INTEGER);
        ((OraclePreparedStatement)update_stmt).setObject(4,new Integer(2), Types.INTEGER);
        ((OraclePreparedStatement)update_stmt).executeQuery();
        AQxmlDebug.trace(3, "AQxmlProcessor.updPropStatus", "Exit");
      }
    } catch (SQLException sql_ex) {
          AQxmlDebug.traceEx(3, "AQxmlProcessor.pushMessages-sql_ex", sql_ex);
          // A SQLException becomes error 410; the statement is closed in the finally block either
          // way.
          AQxmlError.throwAQEx(410, sql_ex);
    } finally {
        try {
          if (update_stmt != null) update_stmt.close();
        } catch (Exception excp) {
        }
    }
  }

}
