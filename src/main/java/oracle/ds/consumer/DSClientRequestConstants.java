package oracle.ds.consumer;

/**
 * DSClientRequestConstants
 * define the constants used in the client demo program: Connect, lookup,
 * execute, disconnect.
 *
 * This interface is used by the consumer servlet.
 */

public interface DSClientRequestConstants
{

  /** The input parameter in consumer that indicates which action it should
    * take, connect/lookup/execute/disconnect */
  public static final String CLIENT_REQ_TYPE = "CLIENT_REQ_TYPE" ;

  /** One string that is possible value for the above parameter. */
  public static final String CLIENT_REQ_TYPE_VAL_CONNECT  = "CONNECT"  ;

  /** One string that is possible value for the above parameter. */
  public static final String CLIENT_REQ_TYPE_VAL_LOOKUP   = "LOOKUP"   ;

  /** One string that is possible value for the above parameter. */
  public static final String CLIENT_REQ_TYPE_VAL_EXECUTE  = "EXECUTE"  ;

  /** One string that is possible value for the above parameter. */
  public static final String CLIENT_REQ_TYPE_VAL_DISCONNECT = "DISCONNECT" ;

  /** In Lookup and Execute requests, it points out which service the consumer
    * want to handle. */
  public static final String CLIENT_REQ_SERVICE_ID = "SERVICE_ID" ;

  /** The Username to be used by the consumer */
  public static final String CONSUMER_USERNAME  = "DSSYS"  ;

  /** The password to be used by the consumer */
  public static final String CONSUMER_PASSWOED = "DSSYS" ;
}
