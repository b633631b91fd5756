package oracle.ds.comm.protocol.jms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import oracle.ds.DSException;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.comm.protocol.DSRequestDispatcher;
import oracle.ds.context.DebugControlConstants;
import oracle.jdbc.driver.OracleDriver;
import oracle.jms.AQjmsDestination;
import oracle.jms.AQjmsException;
import oracle.jms.AQjmsProducer;
import oracle.jms.AQjmsQueueConnectionFactory;
import oracle.jms.AQjmsSession;
import oracle.jms.AQjmsTopicConnectionFactory;

/**
 * This class represents a thread running in DSJMSHandler.
 */
public class DSJMSHandlerThread extends Thread
	implements  CommunicationMessageConstants,
				DSJMSHandlerConstants,
				DebugControlConstants,
				CommExceptionConstants
{

	/**
	 * Shared owner; used to look up, store and remove request dispatchers by connection id and to
	 * close all handler threads on a STOP message.
	 */
	private DSJMSHandler m_handler;
	private int m_iIndex;
	/*** request queue configurations ***/
	private String m_szRequestQueueName = "DS_JMS_REQ_QUEUE";
	private QueueConnection		m_qc = null;
	private QueueSession		m_qs = null;
	private Queue	m_qRequest;
	
	/*** response topic configurations ***/
	private String m_szResponseTopicName = "DS_JMS_RESP_TOPIC";
	private TopicConnection		m_tc = null;
	private TopicSession		m_ts = null;
	private Topic	m_tResponse;
	private TopicPublisher		m_tPublisher = null; 

	private Connection			m_conn = null;
	private String				m_szOwner = "DSSYS";
	private String				m_szUsername;
	private String				m_szPassword;
	private String				m_szDBURL;
	/**
	 * Set only by setClose; close() does nothing until this is true.
	 */
	private boolean				m_bClose = false;
	/**
	 * True while processRequest runs, so close() called meanwhile is skipped and redone by the
	 * listener after the request finishes.
	 */
	private boolean				m_bProcessing = false;
	private FileOutputStream 	m_fos;

	
	/**
	 * The DSJMSHandlerRequestListener is a nested class within DSJMSHandlerThread
	 * It implements interface MessageListener.
	 */
	private class DSJMSHandlerRequestListener 
		implements MessageListener, ExceptionListener
	{

		private String m_szName;
		private DSJMSHandlerThread m_th;
		private QueueSession m_sess;
		
		/**
		 * Constructs a DSJMSHandlerRequestListener with the input name.
		 *
		 * @param name the name for the new DSJMSHandlerRequestListener
		 */
		public DSJMSHandlerRequestListener (
				DSJMSHandlerThread th, 
				QueueSession sess, 
				String name)
		{
			m_szName = name;
			m_th = th;
			m_sess = sess;
		}
		
		/**
		 * Notification of a problem with the JMS connection.
		 *
		 * @param e A JMSException identifying the error
		 */
		public void onException (JMSException e)
		{
			e.printStackTrace();
		}
		
		/**
		 * Invoked for each received request message. Commits the session and
		 * its database connection, then lets the owning thread process the
		 * request and close itself if a close was requested.
		 */
		public void onMessage (Message message)
		{
			/*** get the received message body ***/
			
			TextMessage msg = (TextMessage)message;
			/*** Commit the session manually ***/
			try
			{
				// The session is transacted, so this commit removes the request from the queue
				// before it is processed; a request that later fails is not delivered again.
				m_sess.commit();
			}
			catch(Exception e)
			{
				System.err.println("### Fatal Error while commiting session, refer to the log ### ");
				writeToLog(	"### Fatal Error while commiting session ### \n" + 
							e.getMessage());
			}
			Connection conn = null;
			try
			{
				conn = ((AQjmsSession) m_sess).getDBConnection();
				conn.commit();
			}
			catch(Exception e)
			{
				System.err.println("### Error while commiting DB connection in message listener, refer to the log ### ");
				writeToLog(	"### Error while commiting DB connection in message listener ### ");
				writeToLog( e.getMessage());
				try
				{
					conn.close();
				}
				catch(SQLException ex)
				{
					System.err.println("###  Error while closing DB connection, refer to the log ### ");
					writeToLog(	"### Error while closing DB connection in message listener ### ");
					writeToLog( ex.getMessage());
				}
			}

			// Any close requested while this request was running is carried out here, because
			// close() returned early while m_bProcessing was true.
			m_th.processRequest(msg);
			m_th.close();
		}
	
	}
	
	/**
	 * Constructor of class DSJMSHandlerThread.
	 * 
	 * Constructs a DSJMSHandlerThread object with the required parameters.
	 * 
	 * @param handler an instance of DSJMSHandler
	 * @param index the index of this thread
	 */
	public DSJMSHandlerThread ( DSJMSHandler handler, int index, FileOutputStream fos, String szUsername, String szPassword, String szDBURL)
	{
		m_handler = handler;
		m_iIndex = index;
		m_fos = fos;
		m_szUsername = szUsername;
		m_szPassword = szPassword;
		m_szDBURL = szDBURL;
	}
		
	/**
	 * closes the thread, used for normal close and system failure.
	 */
	public void close ()
	{
		// Close is a two-step handshake: setClose must have been called first, and no request may
		// be in progress.
		if(!m_bClose)
			return;

		if(m_bProcessing)
			return;

		System.err.print("Closing Thread No." + m_iIndex + "...");

		try{
	
			// The listener is removed first so no new request arrives while the connections are
			// being closed.
			if( ((Session)m_qs).getMessageListener() != null )
			{
				((Session)m_qs).setMessageListener(null);
			}
			if(m_tc != null)
			{
				((javax.jms.Connection) m_tc).close();
			}
			System.err.println("Done (ActiveThreadCounts: " + this.activeCount() + ")");
			
			if(m_qc != null)
			{
				((javax.jms.Connection) m_qc).close();
			}
	
			/*** close the database connection last ***/
			if(m_conn != null)
				m_conn.close();

		}
		catch(Exception e)
		{
			System.err.println("### Fatal Error while closing the connection, refer to the log ### ");
			writeToLog(	"### Fatal Error while closing the connection ### \n" + 
							e.getMessage());
		}

	}
	
    /**
     * Creates a queue for receving the requests from the client.
     */
    private void createRequestQueue() throws JMSException
    {

        m_qRequest =
            ((AQjmsSession)m_qs).getQueue(m_szOwner, m_szRequestQueueName);
    
		((AQjmsDestination)m_qRequest).start(m_qs, true, true);
    }

    /**
     * Creates a topic for sending out the response to the client.
     */
    private void createResponseTopic() throws JMSException
    {
        m_tResponse =
            ((AQjmsSession)m_ts).getTopic(m_szOwner, m_szResponseTopicName);
		((AQjmsDestination)m_tResponse).start(m_ts, true, true);
    }

	/**
	* Initialize the database connection.
	*/
	private void initDBConnection() throws SQLException
	{
		
		// One JDBC connection backs both the queue connection and the topic connection.
		DriverManager.registerDriver(new OracleDriver());
		m_conn = DriverManager.getConnection(m_szDBURL,
												m_szUsername,
												m_szPassword);
	}

	/**
	 * Initializes the queue.
	 */
	private void initQueue() throws JMSException
	{
			/*** Create a queue connection connected to the database ***/
        m_qc = (QueueConnection) AQjmsQueueConnectionFactory.createQueueConnection(m_conn);

            /*** Create a transacted queue session on the connection ***/
        m_qs =
            (QueueSession)m_qc.createQueueSession(true,
                                                Session.CLIENT_ACKNOWLEDGE);
		createRequestQueue();
	}

	/**
	 * Initializes the topic.
	 */
	private void initTopic() throws JMSException
	{

			/*** Create a topic connection connected to the database ***/
        m_tc = (TopicConnection) AQjmsTopicConnectionFactory.createTopicConnection(m_conn);

            /*** Create a transacted topic session on the connection ***/
        m_ts =
            (TopicSession)m_tc.createTopicSession(true,
                                                Session.CLIENT_ACKNOWLEDGE);
		createResponseTopic();
		
        // The publisher is bound to the response topic; postResponse depends on it being set
        // before the listener starts receiving.
        m_tPublisher = m_ts.createPublisher(m_tResponse);
    }

	/**
	 * Post exceptions to the response topic.
	 * This method is used by DSJMSHandlerThread when there is an exception.
	 * It formats the exception message and posts the message into a DSErrorMessage
	 * object. Then passes the object to postResponse method.
	 *
	 * @param e the exception to be posted
	 * @param request the request that caused the problem specified by the exception
	 * @param locale the locale used to format the error message
	 */
	public void postException ( DSException e,
								DSRequest request,
								Locale	locale)
	{
		DSErrorMessage errorMsg =
			((DSRequestMessage)request).createErrorMessage();
		
		// read the exception
		errorMsg.readErrorMessage(e, locale);

		// set the headers
		Enumeration headerNames = request.getHeaders();
		while (headerNames.hasMoreElements())
		{
			String headerName = (String) headerNames.nextElement();
			String headerValue = (String) request.getHeaderValue(headerName);
			// MSG_TYPE is not copied so the error message keeps its own type; all other headers,
			// such as CONNECTION_ID, are carried over to the client.
			if (headerName.equalsIgnoreCase("MSG_TYPE"))
				continue;
			errorMsg.setHeaderValue(headerName, headerValue);
		}

		// post the response
		postResponse(errorMsg);
	}

    /**
     * Post a response to the response topic.
     * This method is used by the DSJMSHandlerThread when there is a response to 
     * post. It publishes the response to the topic and commits the topic session.
     * @param response the DSResponse to post
     */
    public void postResponse(DSResponse response)
    {
        try
        {

            TextMessage msg = m_ts.createTextMessage();

            ((DSResponseMessage) response).writeMessage(msg);

            m_tc.start();
            writeToLog("Message selector = CONNECTION_ID = " + (String) response.getHeaderValue("CONNECTION_ID"));
            writeToLog("Put the response into the topic...");
            writeToLog("message body = " + msg.getText());
            try{
				// delivery mode 2, priority 1, time to live -1
				((AQjmsProducer) m_tPublisher).publish(m_tResponse, msg, 2, 1, -1L);
            }
            catch(AQjmsException e)
            {
                System.err.println("### Fatal Error while posting message, refer to the log ### ");
                writeToLog( "### Fatal Error while posting message ### \n" + 
                                e.getMessage());
            }
            // The commit is reached even when publishing fails, because that failure is caught
            // just above.
            m_ts.commit();
        }
        catch(JMSException e)
        {
            System.err.println("### Fatal Error while posting message, refer to the log ### ");
            writeToLog(	"### Fatal Error while posting message  ### \n" + 
                            e.getMessage());
        }
			
	}

	
	
	/**
	 * This method is used by the DSJMSHandlerRequestListener, it processes the incoming
	 * request. It creates the request object (DSRequest) and is passed to the
	 * appropriate DSRequestDispatcher to handle the request. We check if the requester
	 * wants to disconnect, in which case we remove the request dispatcher from the 
	 * DSJMSHandler. A STOP message with matching credentials closes the handler threads.
	 */
	private void processRequest (TextMessage msg)
	{
		DSResponse	response = null;

		try
		{
			m_bProcessing = true;

			writeToLog( "==> Thread No." + m_iIndex + ": receiving a request ...");

			DSRequestMessage requestMsg = null;
			DSRequestDispatcher dispatcher = null;

			String szConnId = null;
			String szMsgReqType = null;
			String szMsgSrvcId = null;
			String szMsgReqId = null;
			String szSynchType = null;
			
			/*** Read a request from TextMessage ***/
			try
			{	
				try{
				
					String szAction = msg.getStringProperty("ACTION");
					String szPassword = msg.getStringProperty("PASSWORD");
					String szUsername = msg.getStringProperty("USERNAME");
					
					// A STOP takes action "STOP", a case-sensitive password match and a
					// case-insensitive username match; a message missing any of these is handled
					// as an ordinary request.
					if	(	szAction == null
						||	!szAction.equals("STOP") 
						|| (szPassword == null) 
						|| (!passwordMatches(szPassword))
						|| (szUsername == null) 
						|| (!szUsername.equalsIgnoreCase(m_szUsername))	)
					{
						requestMsg = new DSRequestMessage();
						requestMsg.readMessage(msg);

						szConnId = (String) requestMsg.getHeaderValue("CONNECTION_ID");
						szMsgReqType = (String) requestMsg.getHeaderValue("MSG_REQ_TYPE");
						szMsgSrvcId = (String) requestMsg.getHeaderValue("MSG_SRVC_ID");
						szMsgReqId = (String) requestMsg.getHeaderValue("MSG_REQ_ID");
						szSynchType = (String) requestMsg.getHeaderValue("MSG_SYNCH_TYPE");

						writeToLog("==> Thread No." + m_iIndex + ": processing request ...");
						writeToLog("==> connection id = " + szConnId + "\n" +
								"    req type = " + szMsgReqType + "\n" + 
								"    service id = " + szMsgSrvcId + "\n" +
								"    synch type = " + szSynchType + "\n" +
								"    request id = " + szMsgReqId);

						// check if connection is valid
						if(szConnId == null)
						{
							// A request with no connection id gets no response, not even an error
							// message.
							writeToLog("WARNING: ==> Thread No. " + m_iIndex + ": ignoring request " + szMsgReqId +" because connection id is null");
							return;
						}

						// get the request dispatcher for the client
						dispatcher = m_handler.getRequestDispatcher(szConnId);

						// create a new one if it does not exist
						if (dispatcher == null)
						{
							if(m_szDBURL == null || m_szDBURL.trim().length() == 0)
							{
								writeToLog("WARNING: ==> Thread No. " + m_iIndex + ": . Unbale to get " + " property for DS connection URL " + " . Please define the property to be the database URL to be used by Oracle Dynamic Services JMSHandler.");
								return;
							}
							// The first request on a connection id creates its dispatcher, which
							// is kept by the handler for later requests on the same id.
							dispatcher = new DSRequestDispatcher(m_szDBURL);
							m_handler.putRequestDispatcher(szConnId, dispatcher);
						}
						// remove dispatcher from the table if this is a disconnect request
						if (szMsgReqType.equalsIgnoreCase("DISCONNECT"))
							m_handler.removeRequestDispatcher(szConnId);

						//send the request to the RequestDispatcher	to execute the request
						try
						{
							// Requests with the same connection id may arrive on different
							// threads; the lock makes them run one at a time, and publishing
							// inside it keeps the responses in execution order.
							synchronized(dispatcher)
							{
								response = dispatcher.executeDSRequest(requestMsg);
								postResponse(response);
							}
							writeToLog("Request " + szMsgReqId + " is processed successfully.");
						}
						catch (DSException e)
						{
							postException(e, requestMsg, dispatcher.getClientLocale());
							writeToLog("Request " + szMsgReqId + " is processed with an error message to return.");
						}
						catch(NullPointerException e){
							// A NullPointerException from the dispatcher is wrapped so the client
							// still receives an error response.
							DSException e2 = new DSException(e);
							postException(e2, requestMsg, dispatcher.getClientLocale());
							writeToLog("Request " + szMsgReqId + " is processed with an error message to return.");
						}
					}
					else{
						writeToLog("==> receiving a STOP deamon message at " + new Date().toString() + "...");
						this.m_handler.closeThreads();
					}
				}
				catch(JMSException e)
				{
					System.err.println("### Fatal Error while processing reuqest, refer to the log ### ");
					writeToLog( "### Fatal Error while processing reuqest ### \n" + 
								e.getMessage());
				}
			}
			catch(DSCommMsgNotValidException e)
			{
				System.err.println("### Fatal Error while reading request from TextMessage, refer to the log ### ");
				writeToLog(	"### Fatal Error while reading request from TextMessage ### \n" + 
							e.getMessage());
			}
		}
		finally
		{
			// Cleared on every exit path, including the early returns, so a pending close can go
			// ahead.
			m_bProcessing = false;
		}
	}

    /**
     * Start thread running.
     * This code is called when the thread first starts executing. It opens the
     * database connection, the request queue and the response topic, and
     * registers the request listener.
     */
	public void run ()
	{
		try
		{
			writeToLog("==> Starting Thread No." + m_iIndex);
			initDBConnection();
			initQueue();
			initTopic();
			setupRequestListener();
			writeToLog("==> Done");		
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any failure while opening the connections, queue, topic or listener stops the whole
			// JVM with status 1.
			System.exit(1);
		}
	}

	/**
	 * Compares the given password with the configured one, case-sensitively
	 * and in constant time.
	 */
	private boolean passwordMatches (String szPassword)
	{
		// If either password is null the result is false, even when both are null.
		if (szPassword == null || m_szPassword == null)
			return false;
		// MessageDigest.isEqual compares in time that does not depend on where the bytes differ;
		// both strings are encoded with the platform default charset.
		return MessageDigest.isEqual(szPassword.getBytes(), m_szPassword.getBytes());
	}

	/**
	 * Set the thread's "close" flag to true, which means the thread is ready to
	 * finish executing its current task and the close the thread.
	 */
	public void setClose ()
	{	
		// When a request is in progress, close() returns at once and the listener closes the
		// thread after the request.
		m_bClose = true;
		close();
	}

	/**
	 * Configure the message listener and get the request message.
	 */
	private void setupRequestListener () throws JMSException
	{
		
		((javax.jms.Connection) m_qc).start(); 
		
        // setup a message listener and get a message
        MessageConsumer receiver = m_qs.createReceiver(m_qRequest);
		// The name encodes the thread index, for example DS_JMS_HANDLER_REQUEST_LISTENER_3 for
		// thread 3.
		receiver.setMessageListener((MessageListener) new DSJMSHandlerRequestListener(  
				this, m_qs, "DS_JMS_HANDLER_REQUEST_LISTENER_"+ Integer.toString(m_iIndex)));
    }

    /**
     * Write a message to the logFile
     * @param msg the message to write to the log file for DSJMSHandler
     */
	private void writeToLog (String msg)
	{
		// Without a log file, messages go to standard error without the thread prefix.
		if	(m_fos == null)
		{
			System.err.println(msg);
			return;
		}

		// The stream may be shared by all handler threads; the lock keeps each line whole, and
		// write errors are ignored.
		synchronized(m_fos)
		{
			try
			{
				String buffer = new String("Thread No."+ m_iIndex + ": " + msg + "\n");
				m_fos.write(buffer.getBytes());
				m_fos.flush();
			}
			catch (IOException e)
			{}
		}
	}
}
