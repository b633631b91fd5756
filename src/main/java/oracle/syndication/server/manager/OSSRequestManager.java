/*
 * Receives ICE payloads from a transport, runs each request through a handler and writes back one
 * combined response. On the pull path, handleRequest reads and parses the incoming payload and
 * then calls executeWriteResponse. On the push path, handleRequest builds a get-package payload
 * itself from a subscription id and that subscription's stored state, then follows the same
 * execute-and-write path. The message, affiliate, subscription and handler-factory managers are
 * created once in the constructor and shared by every request. executeRequest is synchronized, so
 * an instance processes one payload at a time.
 */
package oracle.syndication.server.manager;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.OSSConstants;
import oracle.syndication.server.handler.OSSHandler;
import oracle.syndication.server.handler.OSSHandlerFactory;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.handler.PushHandler;
import oracle.syndication.server.handler.ice.ICEHandlerFactory;
import oracle.syndication.server.message.OSSMessageManager;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.OSSResponse;
import oracle.syndication.server.message.builder.ICEMessageBuilder;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.transport.OSSTransProtocolManager;
import oracle.syndication.util.iso8601.ISODatetime;

public class OSSRequestManager implements ICEStatusCode, OSSConstants {
  /**
   * Sender id that is reserved. executeRequest rejects any payload whose sender matches it,
   * ignoring case.
   */
  private static String ms_szInternalSenderID = "RESERVED-INTERNAL-SENDER";

  private OSSPushManager        m_pm;
 
  private OSSAffiliateManager   m_am;
  private OSSSubscriptionManager
                                m_sm;
  private OSSMessageManager     m_mm;
  private OSSHandlerFactory     m_hf;

  /**
   * Order matters: the subscription and affiliate managers must exist before the handler factory,
   * because the factory receives them. The push manager is built last, from the servlet's init
   * parameters.
   */
  public OSSRequestManager(ServletConfig oCfg) {
    m_mm = new ICEMessageManager();
    m_am = new OSSAffiliateManagerImpl();
    m_sm = new OSSSubscriptionManagerImpl();
    m_hf = new ICEHandlerFactory(m_sm, m_am);

    initPushManager(oCfg);
  }

  /**
   * Produces "OSS-PAYLOAD@" followed by the current ISO 8601 datetime string. The push path also
   * uses it to derive a request id.
   */
  private String createPayloadId() {
    StringBuffer oBuf = new StringBuffer();
    oBuf.append("OSS-PAYLOAD@").append(new ISODatetime());
    return oBuf.toString();
  }

  /**
   * Creates an empty response under a new payload id, then runs every request in payload order.
   * Each handler result is appended to that one response, so the response order matches the
   * request order. isPushing is passed to push handlers and to appendToResponse.
   */
  private synchronized OSSResponse executeRequest(Ice_payload oICEPayload, boolean isPushing) throws OSSException {
    List oRequests = null;

    Ice_sender oSender = oICEPayload.getPayloadHeader().getSender();

//---------------- DEBUG CODE ----------------    
    System.err.println("\n*** DEBUG sender: "+oSender);
    System.err.println("\n*** DEBUG sender id: "+oSender.getSenderId());
//---------------- DEBUG CODE ----------------    

    OSSResponse oResponse = m_mm.getEmptyResponse(createPayloadId());

//---------------- DEBUG CODE ----------------    
    System.err.println("\n*** DEBUG resp: "+oResponse);
//---------------- DEBUG CODE ----------------    

    oRequests = oICEPayload.getICERequests();   
    
    // Rejected with an unchecked exception, which executeWriteResponse turns into OSSException
    // 500. The check runs before any handler executes.
    if (oSender.getSenderId().equalsIgnoreCase(ms_szInternalSenderID)) {
      System.err.println("%%% Internal Id encountered %%%"+oSender.getSenderId());
      throw new RuntimeException();
    }

    for(Iterator it = oRequests.iterator(); it.hasNext(); ) {
      Ice_request oRequest = (Ice_request) it.next();
      // The factory chooses the handler for each request, so one payload can mix request types.
      OSSHandler oHandler = m_hf.getHandler(oRequest);

//---------------- DEBUG CODE ----------------      
System.err.println("\nDEBUG Inside OSSRequest:executeRequest a handler of type ["+oHandler.getClass().getName()+"] is instantiated");
//---------------- DEBUG CODE ----------------      

      // push handlers are told whether the transport is pushing
      if(oHandler instanceof PushHandler){
        ((PushHandler)oHandler).setPushing(isPushing);
      }
      // The handler receives the payload's sender and the request. An OSSException from it leaves
      // the loop and propagates, so no partial response is written.
      OSSHandlerResponse oHandlerResponse = oHandler.execute(oSender, oRequest);

//---------------- DEBUG CODE ----------------      
System.err.println("\n--- ---\nInside Loop OSSRequest:executeRequest handleRequest ");
try {
StringWriter oWriter = new StringWriter();
oResponse.write(oWriter);
System.err.println(oWriter.toString());
} catch(IOException e) {
e.printStackTrace();
} 
 
System.err.println("\nThe End of OSSRequest:executeRequest handleReques ");
//---------------- DEBUG CODE ----------------     

      m_mm.appendToResponse(oHandlerResponse, oResponse, isPushing);
    }

//---------------- DEBUG CODE ---------------- 
try {
System.err.println("\n\n\n%%%%%%% handleRequest %%%%%%% ");
StringWriter oWriter = new StringWriter();
oResponse.write(oWriter);
System.err.println(oWriter.toString());
} catch(IOException e) {
e.printStackTrace();
} 

System.err.println("\n\n\n%%%%%%% The End of handleRequest %%%%%%%");
System.err.println("RETURN resp in OSSRequest:executeRequest");
//---------------- DEBUG CODE ---------------- 

    return oResponse;
  }

  /**
   * Runs the whole payload first and writes only afterwards, so nothing reaches the transport if
   * execution fails. The transport's own isPushing flag decides how handlers and the message
   * manager behave.
   */
  public void executeWriteResponse(OSSTransProtocolManager oTransPMgr, Ice_payload oICEPayload) throws OSSException {
    OSSResponse oResponse = null;

    //take the (unmarshalled) ice_payload and execute the requests
    try {
      // RuntimeExceptions from request processing are wrapped as OSSException 500 with the cause
      // kept. An OSSException passes through unchanged.
      oResponse = executeRequest(oICEPayload, oTransPMgr.isPushing());
    } catch(RuntimeException e) {
	  e.printStackTrace();
	  throw new OSSException(500, e);
    }

    //take the unmarshalled response and write out to output stream
System.err.println("\nBefore OSSRequest:executeWriteResponse()");
    try {
      // An IOException while writing is also reported as OSSException 500.
      oTransPMgr.writeResponse(oResponse);
    } catch(IOException e) {
      throw new OSSException(500, e);
    }
System.err.println("\nDONE! OSSRequest:executeWriteResponse()");
  }

  /**
   * Pull path: the transport supplies the raw request, its reader provides the XML and the message
   * manager parses it into a payload.
   */
  public void handleRequest(OSSTransProtocolManager oTransPMgr) throws OSSException {
    OSSRequest oReq = oTransPMgr.readRequest();
    java.io.Reader xmlPayloadReader = oReq.read();
    
    Ice_payload oICEPayload = m_mm.parsePayload(xmlPayloadReader);
    executeWriteResponse(oTransPMgr, oICEPayload);
  }

  /**
   * Push path. szOfferId must be a subscription id of the form "subscriber$offer", for example
   * "sub1$cpa@9". Its subscriber part "sub1" becomes the sender of the generated payload.
   */
  public void handleRequest(OSSTransProtocolManager oTransPMgr, String szOfferId, String szSID) throws OSSException {
System.err.println("*** DEBUG Before m_pm.setPushing \t URL : "+szSID);
	try {
	  // Runs first, so the transport already holds a data-source connection and the subscription
	  // id before the response is written.
	  m_pm.setPushing(oTransPMgr, szSID);
System.err.println("*** DEBUG After setPushing ... ");
	  // Throws OSSException 500 if the id has no "$" or starts with one, before any payload is
	  // built.
	  Hashtable oProp = OSSSubscriptionManagerImpl.fromSubscriptionId(szOfferId);
	  String szSenderId = (String) oProp.get(OSSSubscriptionManagerImpl.SUBSCRIBER_ID);
	  ICEMessageBuilder oBuilder = new ICEMessageBuilder(m_mm, szSenderId);
      String szPayloadId = createPayloadId();
      // The request id reuses the payload id, for example "OSS-PAYLOAD@<datetime>-requestid", so
      // the two can be matched.
      String szRequestId = szPayloadId + "-requestid";
	  // The current state stored for the subscription is passed in, so the get-package request
	  // starts from that state.
	  Ice_payload oICEPayload =
		oBuilder.createGetPackagePayload(szPayloadId, szRequestId, szOfferId, m_sm.getCurrentStateBySID(szOfferId));
      executeWriteResponse(oTransPMgr, oICEPayload);
	} catch(RuntimeException e) {
	  // Runtime failures on this path are printed and swallowed, and the method returns normally.
	  // An OSSException still reaches the caller, including one that executeWriteResponse wrapped.
	  e.printStackTrace();
	  return;
    }
  }

  /**
   * The gateway context id comes from the servlet init parameter "OSS_PUSH_GWCTX_ID" and is passed
   * as given, even when it is absent.
   */
  private void initPushManager(ServletConfig oCfg) {
    String szGwCtxId = oCfg.getInitParameter("OSS_PUSH_GWCTX_ID");
    m_pm = new OSSPushManager(szGwCtxId);
  }
}
