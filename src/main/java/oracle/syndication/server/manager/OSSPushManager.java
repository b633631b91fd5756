/*
 * Binds the push transport to a data-source connection. The constructor looks up a gateway context
 * by id through the OSSContextManager singleton and opens a connection pool for it. Each
 * setPushing call then takes one connection from that pool and gives it, with the subscription id,
 * to the HTTP transport. OSSRequestManager creates one instance at startup and uses it for every
 * push request.
 */
package oracle.syndication.server.manager;

import oracle.ds.driver.DSConnection;
import oracle.ds.gateway.DSConnectionManager;
import oracle.ds.gateway.DSConnectionPool;
import oracle.ds.gateway.DSGatewayContext;
import oracle.ds.gateway.DSGatewayContextManager;
import oracle.ds.gateway.DSGatewayException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.server.transport.OSSTransProtocolManager;
import oracle.syndication.server.transport.http.HttpTransProtocolManager;

public class OSSPushManager {
  private DSConnectionPool  m_dsConnPool=null;

  /**
   * Package-private, so only classes in this package create it. If the context lookup or pool
   * opening throws DSGatewayException, the trace is printed and the constructor still completes.
   */
  OSSPushManager(String szGwCtxId) {
    DSGatewayContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    DSGatewayContext oGwCtx = null;
    
    try {
      oGwCtx = oCtxMgr.getGatewayContext(szGwCtxId);
      m_dsConnPool = DSConnectionManager.getInstance().openDSConnectionPool(oGwCtx);
      System.err.println("*** DEBUG OSSPushManager constructor ");
      System.err.println("*** DEBUG szGwCtxId "+szGwCtxId);
      System.err.println("*** DEBUG m_dsConnPool "+m_dsConnPool);
    } catch(DSGatewayException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Takes a fresh connection from the pool on every call, and the transport manager receives it.
   * The cast means oTransPMgr must be an HttpTransProtocolManager, otherwise a ClassCastException
   * is thrown.
   */
  public void setPushing(OSSTransProtocolManager oTransPMgr, String szSID) {
    System.err.println("*** DEBUG Inside OSSPushManager DSConnPool is "+m_dsConnPool);
    System.err.println("*** DEBUG Inside OSSPushManager TransPMgr is "+oTransPMgr);
    DSConnection oDSCon = m_dsConnPool.getDSConnection();
    System.err.println("*** DEBUG Inside OSSPushManager DSConnection is "+oDSCon);
    ((HttpTransProtocolManager) oTransPMgr).setPushing(oDSCon, szSID);
  }
}
