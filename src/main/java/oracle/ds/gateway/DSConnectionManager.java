package oracle.ds.gateway;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * DSConnectionManager will keep one DSConnectionPool per Gateway Context ID.
 */
public class DSConnectionManager implements DSGatewayExceptionConstants {

   /**
    * Shared instance handed out by getInstance; it is created on the first call and then reused.
    */
   private static DSConnectionManager ms_instance  = null;

   /**
    * Both tables always hold the same set of IDs. Open adds an ID to both, the last close removes
    * it from both, and closeAll clears both.
    */
   private Hashtable m_htGtwCtx2Count      = null;  // Hashtable between Gateway Context ID and the number of opens. 
                                                    // ConnectionPool instance will be closed when the corresponding count reaches zero.
   private Hashtable m_htGtwCtx2ConnPool   = null;  // Hashtable between Gateway Context ID and DSConnectionPool instance. 


   protected DSConnectionManager () {
      m_htGtwCtx2Count      = new Hashtable();
      m_htGtwCtx2ConnPool   = new Hashtable();
   }


   /**
    * Close all open DSConnectionPool instances.
    */
   public void closeAll () throws DSGatewayException {
      // Closes every pool whatever its open count, then forgets all IDs, so a later open builds a
      // new pool. If one close throws, the pools after it stay open and both tables keep their
      // entries.
      for (Enumeration enums = m_htGtwCtx2ConnPool.elements(); enums.hasMoreElements();) {
         ((DSConnectionPool) enums.nextElement()).close();
      }

      m_htGtwCtx2ConnPool.clear();
      m_htGtwCtx2Count.clear();
   }  
  
  

   /**
    * Release one open of the DSConnectionPool mapped to the given parameters' ID.
    * The pool is closed when its open count reaches zero.
    */
   public synchronized void closeDSConnectionPool (DSConnectionParams params) throws DSGatewayException {

      DSConnectionPool lpDSConnectionPool = null;

      // Each open must be matched by one close. Example: after three opens of one ID, the first
      // two closes leave counts 2 and 1, and the third closes the pool. An unknown ID throws
      // ERR_CONNPOOL_NO_CONN_POOL_MAPPED.
      final String szId = params.getId();
      if (m_htGtwCtx2ConnPool.containsKey(szId)) {
         
         int dsCount = ((Integer) m_htGtwCtx2Count.get(szId)).intValue();
         if ( --dsCount != 0 ) {
            m_htGtwCtx2Count.put(szId, new Integer(dsCount));
         } else {
            // Both entries are removed before close is called, so a failing close still leaves the
            // ID unmapped and the next open builds a fresh pool.
            m_htGtwCtx2Count.remove(szId);
            lpDSConnectionPool = (DSConnectionPool)m_htGtwCtx2ConnPool.remove(szId);
            lpDSConnectionPool.close();
         }

      } else {
         throw new DSGatewayException( ERR_CONNPOOL_NO_CONN_POOL_MAPPED, szId );
      }
   }  
  

  
   /**
    * Singleton - get the instance of the DSConnectionManager.
    */
   public static DSConnectionManager getInstance () {
      if (ms_instance == null) {
         ms_instance = new DSConnectionManager();
      }
      return ms_instance;
   }
  

  
   /**
    * Open a DSConnectionPool instance to the specified DS. 
    * If several requests ask for DSConnectionPool instances to the same DS, they will get the same instance.
    */
   public synchronized DSConnectionPool openDSConnectionPool (DSConnectionParams params) throws DSGatewayException {
  
      DSConnectionPool lpDSConnectionPool = null;
      Integer          lpdsCount          = null;
      int              ldsCount;
  
      final String szId = params.getId();
      // Hashtable does not accept null keys, so a null ID is rejected here rather than failing
      // inside containsKey.
      if (null == szId)
          throw new DSGatewayException(ERR_GTWCTX_INVALID_ID, szId);
  
      if (! m_htGtwCtx2ConnPool.containsKey(szId)) {
  
         // The pool is stored only after construction and connect succeed. If either throws,
         // nothing is mapped and no count is kept.
         lpDSConnectionPool = new DSConnectionPool(params);
  
         lpDSConnectionPool.connect();
  
         m_htGtwCtx2ConnPool.put(szId, lpDSConnectionPool);
         m_htGtwCtx2Count.put(szId, new Integer(1));
  
         return lpDSConnectionPool;
  
      } else {
    
         // An existing pool is reused as it stands. Apart from the ID, the given params are
         // ignored; only the open count grows.
         lpdsCount = (Integer) m_htGtwCtx2Count.get(szId);
         ldsCount  = ((Integer) lpdsCount).intValue() + 1;
  
         m_htGtwCtx2Count.put(szId, new Integer(ldsCount));

         lpDSConnectionPool = (DSConnectionPool) m_htGtwCtx2ConnPool.get(szId);
  
         return lpDSConnectionPool;
      }
   }

}
