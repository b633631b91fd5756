/*
 * Defines the numeric error ids that DSGatewayException and its subclasses are built with. They
 * are grouped in ranges: gateway context 1 to 9, connection pool 11 to 19, default request 21 to
 * 23, and web provider 31 to 39. Each number must match a string key in
 * DSGatewayExceptionRsrcBundle, so changing or adding one means updating that bundle too.
 */
package oracle.ds.gateway;

/**
 * Interface DSGatewayExceptionConstants
 * This interface has the error codes for the DSGateway Package
 *
 */
public interface DSGatewayExceptionConstants {

   //=============================================================================
   //==     Common to the Portal and the DS Gateway                             ==
   //=============================================================================

   // Gateway Context
   final static int ERR_GTWCTX_INVALID_ID             = 1;
   final static int ERR_GTWCTX_NO_GTWCTX_MAPPED       = 2;
   final static int ERR_GTWCTX_INIT_CONNECTION        = 3;
   final static int ERR_GTWCTX_CLOSE_CONNECTION       = 4;
   final static int ERR_GTWCTX_INTERNAL               = 9;


   //=============================================================================
   //==     Specific to the DS Gateway                                          ==
   //=============================================================================

   // Connection Pool
   final static int ERR_CONNPOOL_NO_CONN_POOL_MAPPED  = 11;
   /**
    * DSConnectionPool's constructor throws this when driver registration or any getConnection call
    * fails.
    */
   final static int ERR_CONNPOOL_INIT_CONN_POOL       = 12;
   /**
    * DSConnectionPool.connect throws this on the first connection that fails to log in, leaving
    * later ones unconnected.
    */
   final static int ERR_CONNPOOL_INIT_CONNECTION      = 13;
   /**
    * DSConnectionPool.close throws this when one close fails, so the connections after it stay
    * open.
    */
   final static int ERR_CONNPOOL_CLOSE_CONNECTION     = 14;
   final static int ERR_CONNPOOL_INTERNAL             = 19;

   // Default Request
   final static int ERR_DEF_REQ_WRITE_MISMATCH        = 21;
   final static int ERR_DEF_REQ_WRITE_ERROR           = 22;
   final static int ERR_DEF_REQ_NOT_FOUND             = 23;


   //=============================================================================
   //==     Specific to the DS Web Provider                                     ==
   //=============================================================================

   final static int ERR_PORTAL_PROVIDER_NOT_FOUND        = 31;
   final static int ERR_PORTAL_PORTLET_NOT_FOUND         = 32;
   final static int ERR_PORTAL_PORTLET_ALREADY_BOUND     = 33;

   final static int ERR_INPUT_RENDERER_NO_HELPER_URL     = 34;

   final static int ERR_REQ_SKELETON_NOT_FOUND           = 35;
   final static int ERR_REQ_SKELETON_NOT_VALID           = 36;

   final static int ERR_INPUT_TO_HTMLFORM_NOT_FOUND      = 37;
   final static int ERR_INPUT_TO_HTML_NOT_FOUND          = 38;

   final static int ERR_PORTAL_INTERNAL                  = 39;

}
