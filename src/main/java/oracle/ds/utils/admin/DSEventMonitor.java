/*
 * Starts a fixed set of event subscribers and can publish a shutdown event through Oracle AQ,
 * using one stored set of JDBC connection settings. The constructor only records the URL,
 * credentials, debug mode and dequeue interval. startup builds a subscriber for each of three
 * event names, calling init on each with those settings, and only then starts them in order.
 * shutdown opens its own JDBC connection and AQ session, enqueues a raw message with the text
 * shutdown on the DSSYS.DSE_EVENT_TOPIC queue with correlation DS_EV_SYSGEN, and commits. Both
 * public methods wrap lower-level SQL or AQ failures in code-81 exceptions.
 */
package oracle.ds.utils.admin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.AQ.AQDriverManager;
import oracle.AQ.AQEnqueueOption;
import oracle.AQ.AQException;
import oracle.AQ.AQMessage;
import oracle.AQ.AQOracleDriver;
import oracle.AQ.AQQueue;
import oracle.AQ.AQRawPayload;
import oracle.AQ.AQSession;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSConnectFailedException;
import oracle.ds.comm.DSInitFailedException;
import oracle.ds.comm.event.EventConstants;
import oracle.ds.comm.event.EventPublisherConstants;
import oracle.ds.context.DebugControlConstants;
import oracle.jdbc.driver.OracleDriver;

public class DSEventMonitor implements EventPublisherConstants, EventConstants, DebugControlConstants, CommExceptionConstants {
  //~ Instance fields ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||

  private Vector m_vctSubscribers;

  private String m_szURL;
  private String m_szUsername;
  private String m_szPassword;

  private String m_szDebugMode;

  private int m_iDequeueSnapshotInterval;

  //~ Constructors ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||

  /**
   *   The constructor.
  */
  public DSEventMonitor(String szURL, String szUsername, String szPassword, String szDebugMode, int iDequeueSnapshotInterval)
      throws DSInitFailedException {
    // Holds the subscribers in the order addSubscriber created them, which is also the order
    // startup starts them.
    m_vctSubscribers = new Vector();

    this.m_szURL = szURL;
    this.m_szUsername = szUsername;
    this.m_szPassword = szPassword;

    this.m_szDebugMode = szDebugMode;

    this.m_iDequeueSnapshotInterval = iDequeueSnapshotInterval;
  }

  //~ Methods ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||

  private void addSubscriber(String szName) throws DSInitFailedException, AQException, SQLException {
    DSEventSubscriber sub = new DSEventSubscriber();

    // Every subscriber gets the same connection settings and interval; only the event name
    // differs.
    sub.init(szName, m_szURL, m_szUsername, m_szPassword, m_szDebugMode, m_iDequeueSnapshotInterval);
    m_vctSubscribers.addElement(sub);
  }

  public void shutdown() throws DSInitFailedException, DSConnectFailedException {
    // Progress is written to standard error at each step, so a failure can be placed between the
    // last printed message and the next.
    try {
      System.err.println("DSEvMon.shutdown: Entry");
      // *** Loading Driver
      DriverManager.registerDriver(new OracleDriver());

      // *** Getting Connection
      Connection jdbcConnection = DriverManager.getConnection(m_szURL,
          m_szUsername, m_szPassword);
      // *** Loading Driver
      AQDriverManager.registerDriver(new AQOracleDriver());

      // *** Getting Oracle AQSession
      AQSession aqSession = AQDriverManager.createAQSession(jdbcConnection);

      // *** Getting Oracle AQQueue
      AQQueue aqQueue = aqSession.getQueue("DSSYS", "DSE_EVENT_TOPIC");

      System.err.println("DSEvMon.shutdown: AQMessage creating...");

      //// Create a new AQMessage instance
      AQMessage aqMessage = aqQueue.createMessage();

      System.err.println("DSEvMon.shutdown: AQMessage created");

      //// Tag the message with the system event correlation
      aqMessage.getMessageProperty().setCorrelation("DS_EV_SYSGEN");

      System.err.println("DSEvMon.shutdown: AQMessageProperty initialized");

      //// Get the AQRawPayload of the message
      AQRawPayload event = aqMessage.getRawPayload();

      //// Create a string to represent the shutdown message
      byte[] byMessage = (new String("shutdown")).getBytes();

      //// Assign the byte stream into the payload
      event.setStream(byMessage, byMessage.length);

      // *** Enqueue message
      aqQueue.enqueue(new AQEnqueueOption(), aqMessage);

      System.err.println("DSEvMon.shutdown: Enqueued message");

      // *** Commit
      jdbcConnection.commit();
    } catch (SQLException E) {
      // SQL and AQ failures are both reported as the same connect failure with the cause kept.
      throw new DSConnectFailedException(81, E);
    } catch (AQException E) {
      throw new DSConnectFailedException(81, E);
    }
  }

  /**
   *   Initialize the Event Monitor
   */
  public void startup() throws DSInitFailedException {
    // All three subscribers are created and initialized before any is started. If one init throws,
    // control jumps to the catch blocks and none of them is started.
    try {
      addSubscriber("DS_EV_LOGGING");
      addSubscriber("DS_EV_PROFILE");
      addSubscriber("DS_EV_WARNING");

      DSEventSubscriber sub = null;
      Enumeration eSubs = m_vctSubscribers.elements();

      while (eSubs.hasMoreElements()) {
        sub = (DSEventSubscriber) eSubs.nextElement();
        sub.start();
      }

      System.err.println("DSEvM.init: All Monitors initialized");
    } catch (DSInitFailedException IFE) {
      // An init failure is rethrown as it is, so it is not wrapped a second time by the general
      // catch below.
      throw IFE;
    } catch (Exception E) {
      throw new DSInitFailedException(81, E);
    }
  }
}
