package oracle.ds.gateway;

/**
 * Gateway Context Constants.
 *
 * This contains the attribute names, database names, error codes and defaults of a Gateway Context.
 */
public interface DSGatewayContextConstants {

   // Name of the attributes
   String GTWCTX_ID                 = "GTWCTX_ID";
   /**
    * Keys into the Hashtable passed to DSGatewayContext. Each value equals its name, except
    * GTWCTX_DSE_MIME_TYPE and GTWCTX_DSE_RENDERER_RSRC, whose strings lack the inner underscore;
    * tables must use the string values.
    */
   String GTWCTX_USERNAME           = "GTWCTX_USERNAME";
   String GTWCTX_PASSWORD           = "GTWCTX_PASSWORD";
   String GTWCTX_DSDRIVER           = "GTWCTX_DSDRIVER";
   String GTWCTX_DSURL              = "GTWCTX_DSURL";
   /**
    * Values under GTWCTX_POOLSIZE and GTWCTX_TIMEOUTVAL must be Integer objects; values under the
    * other keys must be Strings.
    */
   String GTWCTX_POOLSIZE           = "GTWCTX_POOLSIZE";
   String GTWCTX_TIMEOUTVAL         = "GTWCTX_TIMEOUTVAL";
   String GTWCTX_TIMEOUTMSG         = "GTWCTX_TIMEOUTMSG";
   String GTWCTX_INRENDERERTYPE     = "GTWCTX_INRENDERERTYPE";
   String GTWCTX_INRENDERERRSRC     = "GTWCTX_INRENDERERRSRC";
   String GTWCTX_OUTRENDERERTYPE    = "GTWCTX_OUTRENDERERTYPE";
   String GTWCTX_OUTRENDERERRSRC    = "GTWCTX_OUTRENDERERRSRC";
   String GTWCTX_HELPERURL          = "GTWCTX_HELPERURL";
   String GTWCTX_DSE_MIME_TYPE      = "GTWCTX_DSEMIMETYPE";
   String GTWCTX_DSE_RENDERER_RSRC  = "GTWCTX_DSERENDERERRSRC";

   String GTWCTX_DATABASE_SCHEMA    = "DSGATEWAY";
   String GTWCTX_COMMON_PACKAGE     = "DSGATEWAY.DS_GATEWAY";
   String GTWCTX_PORTAL_PACKAGE     = "DSGATEWAY.DS_GATEWAY_PORTAL";

   int GTWCTX_OBJ_NOT_FOUND         = 20301;  // object not found in oo4o
   int GTWCTX_PRV_NOT_FOUND         = 20303;  // provider proxy not found
   int GTWCTX_ACCESS_DENIED         = 20311;  // access to the oo4o object denied

   int PORTAL_GTWCTX_PORTLET_NOT_FOUND = 20501;
   int PORTAL_GTWCTX_PORTLET_ALREADY_BOUND = 20503;
   int PORTAL_GTWCTX_PROVIDER_NOT_FOUND = 20505;

   /**
    * Defaults used by DSGatewayContext when the pool size or timeout key is absent.
    */
   int GTWCTX_CONN_POOL_SIZE        = 5;
   int GTWCTX_TIMEOUT_VAL           = 100;
}
