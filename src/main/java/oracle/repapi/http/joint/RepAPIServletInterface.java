/*
 * Shared wire vocabulary between the HTTP client and the servlet: integer codes sent before each
 * call's arguments, reply markers, callback codes the servlet queues for polling, the identifying
 * header name and value, and the timeouts. Codes below zero are control markers, 1 to 12 are
 * client-to-server calls, 21 is the client's answer to a server request, and 31 to 39 tag callback
 * records. The session timeout is 3000 s (50 minutes), and the callback wait is 300 * 100 = 30000
 * ms (30 s).
 */
package oracle.repapi.http.joint;

public interface RepAPIServletInterface{

  // Return Code
  static final int EOR                                 = -5; //End of Record 

  // Non CORBA calls
  static final int GET_SERVER_RESPONSE                 = -4; //Poll for queued server callbacks

  // Following back calls from client to Server uses
  // the return value similarly to Corba.
  // Any other call sends the Server errors to client.
  static final int REPLY                               = -3; //Reply for Corba Requests-call from server
  /**
   * Followed by one String message, which the client receives instead of a normal result.
   */
  static final int SERVLET_ERROR                       = -2; //Error from server
  static final int INIT                                = -1; // 'Real' RS-stub created here

  // Return values for CORBA calls
  static final int SUCCESS    		               =  0;

  //constants for CORBA calls
  static final int CS_SET_CONTEXT                      =  1; 
  static final int CS_LIST_GROUPS                      =  2; 
  static final int CS_CREATE_REFRESH_GROUP             =  3; 
  static final int CS_REFRESH_INITIATE                 =  4; 
  static final int CS_PUSH                             =  5; 
  static final int CS_PUSH_REQ                         =  6; 
  static final int CS_SEND_LOB_REQ                     =  7; 
  static final int CS_ACK                              =  8; 
  static final int CS_DROP_REFRESH_GROUP               =  9; 
  static final int CS_ABORT                            = 10;
  static final int CS_ERROR                            = 11;
  static final int CS_DISCONNECT                       = 12;
  
  // Constants for Clients back-calls to server
  static final int CD_REF_REQ_RES_REPLY                = 21; // result for
                                                             //  refresh_req_result

  // Constants for Callback calls from Server to Client
  static final int CB_ACK                              = 31;
  static final int CB_ERROR                            = 32;
  /**
   * CB_INSTANTIATE and CB_REFRESH are never queued by ServerStub. The other codes tag records made
   * of the code followed by that callback's arguments.
   */
  static final int CB_INSTANTIATE                      = 33;
  static final int CB_INSTANTIATE_REQ                  = 34;
  static final int CB_REFRESH                          = 35;
  static final int CB_REFRESH_REQ                      = 36;
  static final int CB_REFRESH_REQ_RESULT               = 37;
  static final int CB_SEND_LOB_REQ                     = 38;
  static final int CB_SEND_LOB_REQ_C                   = 39;

  // Session inactivity timeout. Time set in seconds.
  static final int INACTIVE_INTERVAL                   = 3000; 

  // Wait for callbacks. Time set in millisec.
  static final int CB_WAIT_PERIOD                      = 300 * 100; 


  /**
   * A request whose header of this name does not exactly equal FromHdrStr is refused with a 404.
   */
  static final String FromHdr 	                       = "ClientID"; 
  static final String FromHdrStr 		       = "client@http.repapi"; 
  
}
