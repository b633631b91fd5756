package oracle.ds.gateway;

/**
 * Gateway Context Manager Constants.
 *
 * This contains constants required to initialize the Context Manager.
 */
public interface DSGatewayContextManagerConstants {

   // Name of the connection parameters.

   String GWCTX_USERNAME                = "GWCTX_USERNAME";
   String GWCTX_PASSWORD                = "GWCTX_PASSWORD";
   String GWCTX_DBURL                   = "GWCTX_DBURL";
   String GWCTX_DBGLEVEL                = "GWCTX_DBGLEVEL";
   String GWCTX_DBPOOLSIZE              = "GWCTX_DBPOOLSIZE";
   /**
    * The default pool size is kept as a String here, unlike the int GTWCTX_CONN_POOL_SIZE.
    */
   String GWCTX_DBPOOLSIZE_DEF          = "5";

   String GWCTX_OPEN_SESSION_PER_REQ         = "GWCTX_OPEN_SESSION_PER_REQ";
   /**
    * The two values defined for GWCTX_OPEN_SESSION_PER_REQ.
    */
   String GWCTX_OPEN_SESSION_PER_REQ_TRUE    = "TRUE";
   String GWCTX_OPEN_SESSION_PER_REQ_FALSE   = "FALSE";
}
