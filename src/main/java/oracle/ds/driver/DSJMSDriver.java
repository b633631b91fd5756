/*
 * Implements the asynchronous DS driver over JMS, backed by database connections: requests go out
 * on a request queue and responses come back on a response topic. initBeforeConnect must run
 * first. It opens two database connections, derives a connection id from the database session,
 * builds the queue sender and a durable topic subscriber filtered by that id, and then starts
 * delivery. executeDSRequestAsynch only sends; replies arrive later on the listener, which hands
 * each one to processAsynchResponse and then commits or rolls back. cleanupAfterClose tears
 * everything down and removes the durable subscription.
 */
package oracle.ds.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import oracle.ds.DSException;
import oracle.ds.DSExceptionConstants;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSInitFailedException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseListener;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.engine.DSEngineException;
import oracle.ds.registry.DSClassificationConstants;
import oracle.jdbc.driver.OracleDriver;
import oracle.jms.AQjmsProducer;
import oracle.jms.AQjmsQueueConnectionFactory;
import oracle.jms.AQjmsSession;
import oracle.jms.AQjmsTopicConnectionFactory;

public class DSJMSDriver
    extends DSAsynchDriver
    implements CommunicationMessageConstants, DSClassificationConstants,
    DSExceptionConstants, DebugControlConstants, DSJMSDriverConstants,
    CommExceptionConstants, DSDriverExceptionConstants
{   
    /**
     * Query whose single value makes the connection id unique to this database session.
     */
    private static final String STMT_CONNECTION_ID_GENERATOR = 
        "SELECT DBMS_SESSION.UNIQUE_SESSION_ID FROM DUAL";
        
    protected String    m_szDbURL = null;
    private String      m_szRequestQueueName = DS_JMS_REQ_QUEUE_NAME; 
    private QueueConnection m_qc ;
    private QueueSession  m_qs = null;    
    private Queue       m_qRequest; 
    private QueueSender m_qSender = null;
    
    private String      m_szResponseTopicName = DS_JMS_RESP_TOPIC_NAME;
    private TopicConnection    m_tc;
    private TopicSession m_ts ;
    private Topic       m_tResponse; 
    private MessageConsumer m_mcResponse;
    private String      m_szSubscriberName;
    /**
     * Separate database connections back the queue side and the topic side, so each JMS connection
     * has its own database transaction.
     */
    private Connection  m_connQueue;
    private Connection  m_connTopic;
    
    private String      m_szOwner = DS_JMS_OWNER;

    public DSJMSDriver() 
    {
    }
    
    public DSJMSDriver( String szURL )
    {
       m_szDbURL = szURL;
    }
    
    public DSJMSDriver( DSResponseListener aListener )
    {
        super( aListener );
    }
    
    /**
     * Order matters here. The consumer is closed before unsubscribe, because JMS refuses to remove
     * a durable subscription that still has an active consumer. The topic session is committed
     * after unsubscribe because it is transacted.
     */
    protected void cleanupAfterClose()
        throws DSException
    {
        try
        {
            m_ts.setMessageListener( null );
            m_dbg.trace( "DSAD.closePrivate: Message listener set to null" );
            
            m_qs.close();
            m_dbg.trace( "DSAD.closePrivate: QueueSession closed" );
            
            m_qc.close();
            m_dbg.trace( "DSAD.closePrivate: QueueConnection closed" );
            
            m_mcResponse.close();
            ((AQjmsSession)m_ts).unsubscribe( m_tResponse, m_szSubscriberName );
            m_ts.commit();
            
            m_ts.close();
            m_dbg.trace( "DSAD.closePrivate: TopicSession closed" );
            
            m_tc.close();
            m_dbg.trace( "DSAD.closePrivate: TopicConnection closed" );
        }
   
        catch( JMSException jmse )
        {
            throw( new DSDriverException( 1, jmse, "JMS", 
                jmse.getErrorCode() ) );
        }
        
        return;
    }
    
    protected DSResponse convertNativeResponseToDSResponse
        ( Object oNativeResponse )
        throws DSException
    {
        // Native responses are expected to be TextMessage; any other type fails the cast.
        return( DSResponseMessage.readResponse( (TextMessage)oNativeResponse,
            null ) );
    }
   
    private void createRequestQueue()
        throws JMSException
    {
        // Queue and topic names are resolved under m_szOwner, which defaults to the constants in
        // DSJMSDriverConstants.
        m_qRequest = ((AQjmsSession)m_qs).getQueue( m_szOwner, m_szRequestQueueName );
    }
    
    private void createResponseTopic()
        throws JMSException
    {   
        m_tResponse = ((AQjmsSession)m_ts).getTopic( m_szOwner, 
                        m_szResponseTopicName );
    }
 
    protected void executeDSRequestAsynch( DSRequest dsReq )
        throws DSException
    {   
        TextMessage tm = null;
        
        try
        {
            tm = m_qs.createTextMessage();
                    
            ((DSRequestMessage)dsReq).writeMessage( tm );
                        
            // persistent delivery, priority 1, time to live -1
            ((AQjmsProducer)m_qSender).send( m_qRequest, tm, 2, 1, -1L );
            // The queue session is transacted, so the request becomes visible to consumers only
            // after this commit.
            m_qs.commit();
        }
            
        catch( JMSException jmse )
        {   
            throw( new DSDriverException( 1, jmse, "JMS", 
                jmse.getErrorCode() ) );
        }
        
        return;
    }
   
    protected void initBeforeConnect( String szUserName, String szPassword )
        throws DSException
    {
        try
        {
            // The JDBC driver is registered every time this runs. Both connections use the same
            // url and credentials.
            DriverManager.registerDriver( new OracleDriver() );
            m_connQueue = DriverManager.getConnection( m_szDbURL,
                                                  szUserName,
                                                  szPassword );
            m_connTopic = DriverManager.getConnection( m_szDbURL,
                                                  szUserName,
                                                  szPassword );
            // The id must exist before setupResponseReceiver runs, because that method builds its
            // message selector and subscriber name from it.
            initUniqueConnectionID();
        }
       
        catch( SQLException sqle )
        {
            // A database failure while opening the connections or reading the id is reported as
            // DSEngineException code 99.
            throw( new DSEngineException( 99, sqle ) );
        }
        
        String szClassName = getClass().getName();
        // Simple class name used in error messages: oracle.ds.driver.DSJMSDriver gives
        // DSJMSDriver, and getClass makes a subclass report its own name.
        String szDriverName = 
            szClassName.substring( szClassName.lastIndexOf(".") + 1 );
        
        try
        {
            m_qc = AQjmsQueueConnectionFactory.createQueueConnection( m_connQueue ); 
            // Both sessions are transacted, so the acknowledge mode argument has no effect; commit
            // or rollback settles each message.
            m_qs = m_qc.createQueueSession(true, 
                       Session.CLIENT_ACKNOWLEDGE ); 
            createRequestQueue();
            m_qSender = m_qs.createSender( m_qRequest );
        }
        
        catch( JMSException jmse )
        {
            // Queue and topic setup failures are told apart by the Queue or Topic argument.
            throw( new DSInitFailedException( 37, 
                szDriverName, "Queue", jmse ) );
        }
                
        try
        {
            m_tc = AQjmsTopicConnectionFactory.createTopicConnection( m_connTopic );
            m_ts = m_tc.createTopicSession( true, 
                      Session.CLIENT_ACKNOWLEDGE ); 
            createResponseTopic();
            setupResponseReceiver();
        }
        
        catch( JMSException jmse )
        {   
            throw( new DSInitFailedException( 37, 
                szDriverName, "Topic", jmse ) );
        }
        
        return;
    }
    
    private void initUniqueConnectionID()
        throws SQLException
    {       
        java.sql.Statement jStatement = null;
        java.sql.ResultSet jResultSet = null;

        try
        {
            jStatement = m_connQueue.createStatement();                                  
            jResultSet = jStatement.executeQuery( STMT_CONNECTION_ID_GENERATOR ); 
            // The value in the first row, prefixed with CONN_, becomes m_szConnectionID.
            jResultSet.next();

            m_szConnectionID = new StringBuffer( "CONN_" ).append( 
                jResultSet.getString(1) ).toString();
        }
        
        finally
        {
            // The result set and statement are closed even when the query fails, and the database
            // connection stays open for the queue.
            if( jResultSet != null )
                jResultSet.close();

            if( jStatement != null )
                jStatement.close();
        }
        
        return;
    }

    private void setupResponseReceiver()
        throws JMSException
    {   
        MessageConsumer mc = null;
                
        // Example: id CONN_ABC gives the selector CONNECTION_ID = 'CONN_ABC', so this subscriber
        // receives only responses tagged with its own connection id.
        String szMsgSelector = 
            new StringBuffer( "CONNECTION_ID = '" ).               
                append( m_szConnectionID ).append( "'" ).toString();
                
        String szClientID = m_szConnectionID;
        m_dbg.trace( "DSJMSDriver.setupResponseReceiver: Message Selector = "
           + szMsgSelector );
        
        // The durable subscription is named by the connection id. The false argument is noLocal,
        // so messages published on this same connection are still received.
        mc = m_ts.createDurableSubscriber( m_tResponse, szClientID,
                        szMsgSelector, false );
        m_mcResponse = mc;
        m_szSubscriberName = szClientID;
        mc.setMessageListener( new DSJMSDriverResponseListener( this, 
                                    m_ts, szClientID ) );
      
        // Delivery begins only after the listener is attached, so every response that arrives has
        // a handler.
        m_tc.start();
        
        return;
    }
    
    /**
     * Runs on the JMS delivery thread and settles each topic message within the topic session's
     * transaction.
     */
    private class DSJMSDriverResponseListener 
        implements MessageListener, ExceptionListener
    {
        private String      m_szName;
        private DSJMSDriver m_driver;
        private TopicSession m_sess;
        
        public DSJMSDriverResponseListener( DSJMSDriver aDriver, 
            TopicSession aSess, String szName ) 
        {                  
             m_szName = szName;
             m_driver = aDriver;
             m_sess = aSess;
        }
        
        public void onException( JMSException jmse )
        {
            DSDriverException dsde = 
                new DSDriverException( 1, jmse, "JMS", 
                jmse.getErrorCode() );
            // Connection errors are passed to the response listeners as DSDriverException code 1
            // instead of being thrown.
            notifyDSResponseListeners( dsde );
            return;
        }
        
        public void onMessage( Message msg )
        {
            TextMessage tm = (TextMessage)msg;
            
            try
            {
                m_dbg.trace("==> Get a message from topic...");
                m_driver.processAsynchResponse( tm );
                // Commit acknowledges the message only after processAsynchResponse returns. On any
                // exception the rollback makes the message available for redelivery.
                m_sess.commit();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                try
                {
                    m_sess.rollback();
                }
                catch (JMSException jmse)
                {
                    jmse.printStackTrace(); /* ignore */
                }
            }
            
            // The underlying database connection is committed after every message, whether
            // processing succeeded or not; errors here are only printed.
            try
            {
                ((AQjmsSession)m_sess).getDBConnection().commit();        
            }
            catch (Exception e)
            {
                e.printStackTrace(); /* ignore */
            }
        }
    }
}
