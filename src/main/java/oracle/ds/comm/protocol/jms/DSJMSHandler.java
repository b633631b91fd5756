/*
 * Runs a command-line daemon that takes requests from an AQ JMS request queue and answers on a
 * response topic, choosing start, stop or flush from the -e argument. main builds a
 * DSCmdLineInitUtils, hands it to init, and then calls startDaemon, stopDaemon or flushDaemon.
 * Each of these first calls initProps, which reads the credentials, database URL, thread count and
 * log file from the connection nickname's configuration. startDaemon creates DSJMSHandlerThread
 * workers that share this object, its dispatcher table and the log stream. stopDaemon enqueues a
 * message whose ACTION property is STOP, and flushDaemon drains the queue and drops and recreates
 * the topic.
 */
package oracle.ds.comm.protocol.jms;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Hashtable;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.protocol.DSRequestDispatcher;
import oracle.ds.utils.DSCmdLineInitUtils;
import oracle.ds.utils.DSConfigConstants;
import oracle.jms.AQjmsDestination;
import oracle.jms.AQjmsProducer;
import oracle.jms.AQjmsQueueConnectionFactory;
import oracle.jms.AQjmsSession;
import oracle.jms.AQjmsTopicConnectionFactory;

/**
 * DSJMSHandler works as a daemon to serve forward the request to DS Engine and
 * send the response back to DSJMSDriver.
 */
public class DSJMSHandler
implements CommunicationMessageConstants,
           DSJMSHandlerConstants,
           CommExceptionConstants,
           DSConfigConstants {

  /**
   * Maps a name to a DSRequestDispatcher and is read and written only through the synchronized
   * get, put and remove methods, so the workers holding this handler can share it.
   */
  private Hashtable m_htRequestDispatchers = new Hashtable();
  /**
   * Queue and topic names are resolved under m_szOwner, so the request queue is looked up as
   * DSSYS's DS_JMS_REQ_QUEUE.
   */
  private String    m_szRequestQueueName   = "DS_JMS_REQ_QUEUE";
  /**
   * Set by initQueue or stopDaemon and closed by close(), which skips it while it is still null.
   */
  private QueueConnection m_qc             = null;
  private QueueSession  m_qs               = null;
  private Queue         m_qRequest;
  private String    m_szResponseTopicName  = "DS_JMS_RESP_TOPIC";
  private TopicConnection m_tc             = null;
  private TopicSession    m_ts             = null;
  private Topic           m_tResponse      ;
  private TopicPublisher  m_tPublisher     = null;
  /**
   * Both the JMS queue connection and the topic connection are created from this JDBC connection.
   */
  private Connection      m_conn           = null;
  private String          m_szOwner        = "DSSYS";
  private DSCmdLineInitUtils m_cmdLineInitUtils = null;
  private String          m_szUsername     ;
  private String          m_szPassword     ;
  private String          m_szDBURL        ;
  private String          m_szLogFile      ;
  /**
   * Log stream opened in append mode; while it is null, either because initProps has not run or
   * because the file could not be opened, writeToLog prints to standard error instead.
   */
  private FileOutputStream m_fos = null;
  /**
   * initProps sets this only for START, and uses 10 when JMSD_NUM_THREADS is absent, so STOP and
   * FLUSH keep the initial 1.
   */
  private int             m_iNumThreads      = 1;
  /**
   * Filled by startDaemon with m_iNumThreads entries; closeThreads indexes into it.
   */
  private DSJMSHandlerThread[] m_threads     ;

  /**
   * Close the resources used
   */
  public void close()
  {
    // A single try covers all three closes, so a failure while closing the queue connection also
    // skips closing the topic connection and the database connection.
    try
    {
      // The queue and topic connections are closed before m_conn because they were built on top of
      // it.
      if(m_qc != null)
        m_qc.close();
      if(m_tc != null)
        m_tc.close();
      if(m_conn != null)
        m_conn.close();
    }
    catch (Exception e)
    {
      System.err.println("### Fatal Error while closing the connection, refer to the log ### ");
      writeToLog ("### Fatal Error while closing the connection ### " + "\n" +
                   e.getMessage());
    }
  }

  /**
   * Closes only the log stream, which close() leaves open, so callers invoke both.
   */
  private void closeLog()
  {
    try
    {
      if (m_fos != null) m_fos.close();
    }
    catch(Exception e)
    {
      System.err.println("### Fatal Error while closing the connection, refer to the log ### ");
    }
  }

  /**
   * Signals each worker through setClose and then closes the shared log stream; it must follow
   * startDaemon, since it reads m_threads up to m_iNumThreads.
   */
  public void closeThreads()
  {
    int length = m_iNumThreads;
    for (int i=0; i<length; i++)
      m_threads[i].setClose();
    closeLog();
  }

  /**
   * Looks up the owner's request queue through the AQ session and starts it with enqueue and
   * dequeue both enabled; it needs the m_qs session created by initQueue or stopDaemon.
   */
  private void createRequestQueue()
    throws JMSException
  {
    // Register with the queue
    m_qRequest = ((AQjmsSession)m_qs).
                  getQueue(m_szOwner, m_szRequestQueueName);
    ((AQjmsDestination)m_qRequest).
                     start(m_qs, true, true);
  }

  /**
   * Does the same as createRequestQueue, but for the response topic on m_ts, so initTopic must
   * already have created the topic session.
   */
  private void createResponseTopic()
    throws JMSException
  {
    Session session = null;
    QueueSender sender = null;
    m_tResponse = ((AQjmsSession)m_ts).getTopic(m_szOwner,
                                                m_szResponseTopicName);
    ((AQjmsDestination)m_tResponse).start(m_ts, true, true);
  }

  /**
   * Order matters here: the database connection must exist before the topic and queue sessions are
   * built, and the topic is recreated before the queue is opened. Any failure exits the process
   * with status 1 before the log is closed.
   */
  public void flushDaemon()
  {
    initProps("FLUSH");
    try
    {
      initDBConnection();
      initTopic();
      flushTopic();
      initQueue();
      flushQueue();
      close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.exit(1);
    }
    closeLog();
  }

  /**
   * Walks a browser snapshot of the request queue and performs one receive and one commit for each
   * browsed message, logging its CONNECTION_ID, so pending requests are removed one at a time. For
   * example, three stuck requests give three receive/commit rounds and a logged count of 3.
   */
  private void flushQueue()
    throws JMSException
  {
    int iNumMsg = 0;

    // A consumer on a stopped connection receives nothing, so the connection is started before any
    // receive.
    m_qc.start();

    QueueBrowser queueBrowser = ((AQjmsSession)m_qs).createBrowser(m_qRequest);
    java.util.Enumeration msgEnum = queueBrowser.getEnumeration();
    MessageConsumer consumer = ((AQjmsSession)m_qs).createReceiver(m_qRequest);

    while(msgEnum.hasMoreElements()) 
    {
      TextMessage msg = (TextMessage)msgEnum.nextElement();
      String szConnectionID = msg.getStringProperty("CONNECTION_ID");
      writeToLog("==> A request stuck in queue : connection ID = " + 
                   szConnectionID);
      System.err.println("==> A request stuck in queue : connection ID = " + 
                   szConnectionID);
      iNumMsg++;
      // receive() has no timeout and blocks until a message is available.
      consumer.receive();
      m_qs.commit();
    }
    queueBrowser.close();
    writeToLog("# of message in queue = " + iNumMsg);
    System.err.println("# of message in queue = " + iNumMsg);
  }

  /**
   * Instead of browsing, it empties the response topic by stopping and dropping it through PL/SQL
   * DBMS_AQADM calls on m_conn. It then recreates it as a normal queue, starts it and commits.
   */
  private void flushTopic()
    throws SQLException
  {
    System.err.println("==> Browsing message in topic is not supported in 816");
    // The qualified name, for example DSSYS.DS_JMS_RESP_TOPIC, serves both as the queue name and
    // as the prefix of its queue table name.
    String szTopic = m_szOwner + "." + m_szResponseTopicName;
    System.err.println("==> Drop the topic " + szTopic + " ...");
    String stmt =
      "begin                                            " +
         "dbms_aqadm.stop_queue ('"+ szTopic + "');" +
         "   dbms_aqadm.drop_queue ('" + szTopic + "');" +
      "end;";
    Statement st = m_conn.createStatement();
    st.executeUpdate(stmt);
    System.err.println("==> Recreate the topic " + szTopic + " ...");
    stmt =
      "begin                                                            " +
      "DBMS_AQADM.create_queue(                                         " +
      "queue_name         => '" + szTopic + "',               " +
      "      queue_table        => '" + szTopic + "_TABLE',         " +
      "      queue_type         => DBMS_AQADM.NORMAL_QUEUE,          " +
      "      max_retries        => '5',                              " +
      "      comment            => 'Holding response from DS engine'," +
      "      retry_delay        => '0',                              " +
      "      retention_time     => '0');                             " +
      "end;                                                          ";
    st.executeUpdate(stmt);
    // The true, true arguments re-enable both enqueue and dequeue on the recreated queue.
    st.executeUpdate("begin    " +
                     "DBMS_AQADM.start_queue('DSSYS.DS_JMS_RESP_TOPIC', " +
                                               "true, true);" +
                     "end;");
    st.close();
    m_conn.commit();
  }

  /**
   * Returns null when no dispatcher is registered under the name; synchronization keeps lookups
   * consistent with concurrent puts and removes.
   */
  public      synchronized      DSRequestDispatcher getRequestDispatcher(String name) {
    return (DSRequestDispatcher) m_htRequestDispatchers.get(name);
  }

  /**
   * Must be called before any path that reaches initProps, because initProps uses
   * m_cmdLineInitUtils without a null check.
   */
  public void init(DSCmdLineInitUtils cmdLineInitUtils)
  {
    m_cmdLineInitUtils = cmdLineInitUtils;
  }

  private void initDBConnection()
    throws SQLException
  {
    DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
    m_conn =
      DriverManager.getConnection(m_szDBURL, m_szUsername, m_szPassword);
  }

  /**
   * Loads the settings for the given action (START, STOP or FLUSH) and opens the log; it ends the
   * process with status 1 when the nickname's DS_DRIVER is not DSDirectDriver.
   */
  public void initProps(String szAction)
  {
    m_szUsername = m_cmdLineInitUtils.getDSConsumerAppName();
    m_szPassword = m_cmdLineInitUtils.getDSPassword();

    // DS_DRIVER of the connection nickname must reference DSDirectDriver
    String szConnNickName =            m_cmdLineInitUtils.getDSConnNickName();
    String szDSDriverValue =
      m_cmdLineInitUtils.
        getDSConnNickNameParamValueFromConfig(szConnNickName, "DS_DRIVER");
    m_szDBURL = m_cmdLineInitUtils.getDSConnNickNameParamValueFromConfig(
                     szConnNickName, "DS_URL");
    // The driver class name must match exactly, including case.
    if (!szDSDriverValue.equals("oracle.ds.driver.DSDirectDriver"))
    {
      System.err.println("error: nickname " + szConnNickName +
        " must reference DSDirectDriver. " +
        "The referenced driver is " + szDSDriverValue);
      System.err.println(m_cmdLineInitUtils.getCommandLineUsage());
      System.exit(1);
    }
    if (szAction.equalsIgnoreCase("START"))
    {
      String szNumThreads = m_cmdLineInitUtils.
        getDSConnNickNameParamValueFromConfig(szConnNickName, "JMSD_NUM_THREADS");

      // Example: with no JMSD_NUM_THREADS entry there are 10 workers, and "4" gives 4; a value
      // such as "four" is reported and its NumberFormatException is rethrown to the caller.
      if (szNumThreads == null) m_iNumThreads = 10;
      else
        try
        {
          m_iNumThreads = new Integer(szNumThreads).intValue();
        }
        catch (NumberFormatException e)
        {
          System.err.println("ERROR: JMSD_NUM_THREADS element is not a valid number");
          e.printStackTrace();
          throw e;
        }
    }
    // Create log file
    String szLogFile=null;
    try
    {
      szLogFile = m_cmdLineInitUtils.
        getDSConnNickNameParamValueFromConfig(szConnNickName, "JMSD_LOG_FILE");
      if (szLogFile == null)
      {
        // The default path is the ORACLE_HOME system property followed by /ds/logs/jmsd.log; if
        // that property is unset, string concatenation yields "null/ds/logs/jmsd.log".
        szLogFile =
          (String) System.getProperties().getProperty ("ORACLE_HOME") +
            "/ds/logs/jmsd.log";
      }
      // The second argument opens the file in append mode, so every start, stop or flush adds to
      // the same log.
      m_fos = new FileOutputStream(szLogFile, true);
    }
    catch (FileNotFoundException e)
    {
      // A missing or unwritable log file is not fatal, because m_fos stays null and later messages
      // go to standard error.
      System.err.println("WARNING: error log file access. No log will be written.");
      e.printStackTrace();
      m_fos = null;
    }

    writeToLog ("#### " + szAction + " the daemon at " + (new Date()).toString());
    writeToLog ("JMS Handler DB = " + m_szDBURL + ", user = " + m_szUsername);
    System.err.println("==> JMS Handler DB = " + m_szDBURL);
    System.err.println("==> JMSHandler owner = " + m_szUsername);
    System.err.println("==> Log file = " + szLogFile);
  }

  private void initQueue()
    throws JMSException
  {
    // Builds the queue connection on the existing JDBC connection, so initDBConnection must have
    // run first.
    m_qc = AQjmsQueueConnectionFactory.createQueueConnection(
                 m_conn);
    // The session is transacted, so JMS ignores the CLIENT_ACKNOWLEDGE mode, and dequeues and
    // sends take effect only when m_qs.commit() is called.
    m_qs = m_qc.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
    createRequestQueue();
  }

  private void initTopic()
    throws JMSException
  {
    m_tc = AQjmsTopicConnectionFactory.createTopicConnection(
                 m_conn);
    m_ts = m_tc.createTopicSession(true, Session.CLIENT_ACKNOWLEDGE);
    createResponseTopic();

    m_tPublisher = m_ts.createPublisher(m_tResponse);
  }

  /**
   * Parses the arguments with the extra -e option and prompts on the console for connection
   * details when none were given. It then dispatches on the command, and a missing or unknown
   * command prints the usage text and exits with status 1.
   */
  public static void main(String[] args)
  {
    String szCmd = null;
    DSJMSHandler worker = new DSJMSHandler();

    Hashtable htExtraArgs=new Hashtable();
    htExtraArgs.put("-e", "<start|stop|flush>");

    // Get DB Conn or nick name passed in from the command line
    DSCmdLineInitUtils cmdLineInitUtils = new DSCmdLineInitUtils();
    try
    {
      cmdLineInitUtils.init(worker.getClass(), args, htExtraArgs, null);
      szCmd=cmdLineInitUtils.getExtraArgValue("-e");
      worker.init(cmdLineInitUtils);
    }
    catch (Exception ie)
    {
      System.err.println("Error: " + ie.getMessage());
      System.err.println(cmdLineInitUtils.getCommandLineUsage());
      System.exit(1);
    }
    if (!cmdLineInitUtils.containsDSConnectionString())
    {
      try
      {
        cmdLineInitUtils.
          promptAndSetDSConnectionInfo(new PrintWriter(System.out, true),
                                       new BufferedReader(
                                             new InputStreamReader(System.in)),
                                       null);
      }
      catch (IOException e)
      {
        e.printStackTrace();
        System.exit(1);
      }
    }

    if (szCmd == null)
    {
      System.err.println(cmdLineInitUtils.getCommandLineUsage());
      System.exit(1);
    }
    else
      if (szCmd.equalsIgnoreCase("START"))
      {
        worker.startDaemon();
        System.err.println("==> JMS Daemon is running...");
      }
      else if (szCmd.equalsIgnoreCase("STOP"))
             worker.stopDaemon();
           else if (szCmd.equalsIgnoreCase("FLUSH"))
                  worker.flushDaemon();
                else
                {
                  System.err.println(cmdLineInitUtils.getCommandLineUsage());
                  System.exit(1);
                }
    System.err.println("==> Exit main");
  }

  /**
   * Replaces any dispatcher already registered under the same name.
   */
  public      synchronized      void putRequestDispatcher(String name, DSRequestDispatcher dispatcher) {
    m_htRequestDispatchers.put(name, dispatcher);
  }

  /**
   * Returns the removed dispatcher, or null when the name was not registered.
   */
  public      synchronized      DSRequestDispatcher removeRequestDispatcher(String name) {
    return (DSRequestDispatcher) m_htRequestDispatchers.remove(name);
  }

  /**
   * No database connection is opened here; instead, each worker receives this handler, a 1-based
   * id, the shared log stream and the database credentials.
   */
  public void startDaemon()
  {
    initProps("START");
    m_threads = new DSJMSHandlerThread[m_iNumThreads];
    int length = m_iNumThreads;
    for (int i=0; i<length; i++)
    {
      m_threads[i]=new DSJMSHandlerThread(this,
                                          i+1,
                                          m_fos,
                                          m_szUsername,
                                          m_szPassword,
                                          m_szDBURL);
      m_threads[i].start();
    }
    writeToLog("==> JMS Daemon is running...");
  }

  /**
   * Send the STOP action to the daemon so it can stop
   */
  public void stopDaemon()
  {
    // 1. Get the queue connection / session
    // 2. Grab the queue
    // 3. Write the STOP message
    initProps("STOP");
    TextMessage msg = null;
    QueueSender receiver=null;
    try
    {
      // Opens its own connection and transacted queue session as initQueue does, then sends one
      // persistent message with priority 1 and time-to-live -1L that carries the STOP action,
      // username and password. A failure is only reported, and close and closeLog still run.
      initDBConnection();
      m_qc =
        AQjmsQueueConnectionFactory.createQueueConnection(
                 m_conn);
      m_qs = m_qc.createQueueSession(true, Session.CLIENT_ACKNOWLEDGE);
      createRequestQueue();
    
      receiver = m_qs.createSender(m_qRequest);
      msg = ((Session)m_qs).createTextMessage();
      msg.setText("Stop the daemon");
      msg.setStringProperty(JMS_HANDLER_ACTION,  JMS_HANDLER_ACTION_VAL_STOP);
      msg.setStringProperty(JMS_HANDLER_USERNAME, m_szUsername);
      msg.setStringProperty(JMS_HANDLER_PASSWORD, m_szPassword);
      
      ((AQjmsProducer)receiver).
        send(m_qRequest,
             msg,
             DeliveryMode.PERSISTENT,
             1,
             -1L);
      // Without this commit the transacted send would be rolled back when the session closes.
      m_qs.commit();
    }
    catch (Exception e)
    {
      System.err.println("The STOP message is not sent to the daemon");
      e.printStackTrace();
    }
    close();
    closeLog();
  }

  /**
   * Appends a newline to each message and flushes after every entry; IOExceptions on write are
   * swallowed, so the entry is lost.
   */
  private void writeToLog (String msg)
  {
    if (m_fos != null)
    {
      try
      {
        // getBytes encodes the text with the platform default charset.
        m_fos.write((new String(msg + "\n")).getBytes());  
        m_fos.flush();
      }
      catch (IOException e)
      {}
    }
    else
      System.err.println(msg);
  }

}
