package oracle.ds.gateway;

import oracle.ds.DSException;
import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;

/**
 * DSConnectionPool will keep x number of DSConnection instance.
 */
public class DSConnectionPool implements DSGatewayExceptionConstants {

   /**
    * Fixed array of m_iSize connections, all created in the constructor. getDSConnection hands
    * them out in turn rather than exclusively.
    */
   private DSConnection [] m_connPool = null;
   private int             m_iSize = 0;
   /**
    * Next slot to hand out; always kept between 0 and m_iSize - 1.
    */
   private int             m_index = 0;

   private String m_szUsername = null;
   private String m_szPassword = null;

   private Debugger m_dbg = null;

   /**
    * Constructs a connection pool from the given connection parameters (driver, url, username, password, pool size).
    * @throws DSGatewayException
    */
   DSConnectionPool (DSConnectionParams params) throws DSGatewayException {

      m_iSize      = params.getDSConnectionPoolSize();

      final String szUsername = params.getUsername();
      final String szPassword = params.getPassword();;
      final String szDSDriver = params.getDSDriver();
      final String szDSURL    = params.getDSURL();

      m_szUsername  = szUsername;
      m_szPassword  = szPassword;

      m_connPool = new DSConnection[m_iSize];
 
      m_dbg      = new DefaultDebugger();

      try {

         // Any exception from registering the driver or creating a connection is wrapped as
         // ERR_CONNPOOL_INIT_CONN_POOL.
         DSDriverManager.registerDriver(szDSDriver);

         for (int i = 0; i < m_iSize; i++) {
            // Connections are only created here; they log in later, in connect(), using the stored
            // username and password.
            m_connPool[i] = DSDriverManager.getConnection(szDSURL);
         }
      } catch (Exception e) {
         throw new DSGatewayException( ERR_CONNPOOL_INIT_CONN_POOL, e);
      }
   }

   /**
    * Close all the Connections that are currently open in this connection pool.
    */
   public void close() throws DSGatewayException {
      try {
         // Stops at the first connection whose close throws; the connections after it are not
         // closed.
         for (int i = 0; i < m_iSize; i++) {
            m_connPool[i].close();
         }
      } catch (DSException e) {
         throw new DSGatewayException( ERR_CONNPOOL_CLOSE_CONNECTION, e);
      }
   }


   /**
    * Connect all the DSConnection instances in pool.
    */
   public void connect() throws DSGatewayException {
      for (int i = 0; i < m_iSize; i++) {
         m_dbg.trace("DSConnectionPool.connect... i: " + i);
         try {
            // The first failing login aborts the loop; connections already logged in stay
            // connected.
            m_connPool[i].connect(m_szUsername, m_szPassword);
         } catch (DSException e) {
            throw new DSGatewayException(ERR_CONNPOOL_INIT_CONNECTION, e);
         }
         m_dbg.trace("DSConnPool.connect... i: " + i + " Done.");
      }
   }

   /**
    * Get DSConnection Instance.
    * @return       pool: session instance's DS Connection.
    */
   public synchronized DSConnection getDSConnection() {
      // Round robin: with size 3, successive calls return slots 0, 1, 2, 0 and so on. Several
      // callers can hold the same connection.
      DSConnection lpDSConnection = m_connPool[m_index];
      incIndex(); 
      return lpDSConnection;
   }


   /**
    * Move to the next connection, wrapping around at the end of the pool.
    */
   private synchronized void incIndex () {
      // Already called under this object's lock from getDSConnection; Java locks are reentrant, so
      // this does not block.
      m_index = ((m_index + 1) % m_iSize); 
   }

}
