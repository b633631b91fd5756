package oracle.ds.engine.ea.compound;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.ExecutionManager;
import oracle.ds.registry.DService;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * The Service Execution Module calls a DS Service according to a
 * given <CODE>ServiceID</CODE> contained in the manifest. The 
 * <CODE>CommunicationMessage</CODE> of the DSEvent received as input or
 * the <CODE>CommunicationMessage</CODE> contained in the index is used to
 * call the Service. The module returns a <CODE>CommunicationMessage</CODE>
 * which is the response of the Service called. Only one <CODE>ServiceID</CODE>
 * can be defined for the module. Thie module works on top of an <CODE>ExecutionManagerFactory</CODE>.
 * <P>Following XML schema defines how the Service Execution Module should be defined in the Adaptor Manifest file.
 * <pre>
 *       ::= &lt;dscpea:module moduleName="CompoundEA.ServiceExecution" moduleId="SE" testVal="NAME"&gt;
 *       		&lt;dscpea:depend realmId="RealmL" moduleName="Listener"&gt;&lt;/dscpea:depend&gt;
 *       		&lt;dscpea:Properties&gt;
 *       			&lt;dscpea:executeSingleRequest index="0"&gt;MYSERV&lt;/dscpea:executeSingleRequest&gt;
 *       			&lt;dscpea:isInterested&gt;
 *       				&lt;dscpea:XSLT&gt;MYXSL.xsl. &lt;/dscpea:XSLT&gt;
 *       			&lt;/dscpea:isInterested&gt;
 *       		&lt;/dscpea:Properties&gt;
 *       		&lt;dscpea:State&gt;&lt;/dscpea:State&gt;
 *       	&lt;/dscpea:module&gt;
 * </PRE>
 */
public class ServiceExecution extends CompoundEAModule
{

  /** Index for a <CODE>CommunicationMessage</CODE> to call the Service. The value <B>-1</B>
   * means that every received <CODE>CommunicationMessage</CODE> is used.
   */ 
  private int m_iIndex;
  /**
   * Holds the service ID after trimming and alias resolution in readProperties. setServiceID
   * stores a value without either step.
   */
  private String m_szServiceID;
  
  public ServiceExecution()
  {
  	super();
  }
  
  /* (non-Javadoc)
   * @see oracle.ds.engine.ea.EventAdaptor#execute()
   */
  public CommunicationMessage[] execute() throws DSAdaptorException
  {
	CommunicationMessage arReq[] = getCommMessagesFromOneDSEvent();
	// The checks run before the try, so their codes are not rewrapped as code 8.
	runtimeChecks(arReq);
    try
    {
	  // Obtain the dservice reference form the registry depending on Service ID
      DService dservice = null;
      // Any failure from here on, including the lookup and module errors raised by executeService,
      // is reported as code 8 with the service ID and message.
      dservice = m_dsr.lookupByServiceID(m_szServiceID);
	  CommunicationMessage arResponse[] = null;
       
	  // With an index, only that request is executed and one response is returned. Otherwise there
	  // is one response per request, in request order.
	  if (m_iIndex != -1)
	  {
	  	 // runtimeChecks has ensured that m_iIndex is below the number of requests.
	  	 DSResponseMessage DSRespMsg = executeService(dservice, arReq[m_iIndex]);
		 
		 arResponse = new CommunicationMessage[1];
		 arResponse[0] = DSRespMsg;
	  }
	  else
	  {
		 int size = arReq.length;
		  
		 arResponse = new CommunicationMessage[size];
		 for (int i=0;i<size;i++)
		 {
		 	arResponse[i] = executeService(dservice, arReq[i]);
		 }
	  }
      return arResponse;
    } 
    catch(Exception e) 
    {
	  throw new DSCompoundModuleException(8, m_ctx,this,e, m_szServiceID, e.getLocalizedMessage());
    }
  }
	
  /**
  ** Executes the DS Service
  ** @param dservice
  ** @param commMessage
  ** @return The DSResponse (a CommunicationMessage from the Service response)
  */ 
  private DSResponseMessage executeService(DService dservice, CommunicationMessage commMessage) throws Exception
  {
  	// Get the ExecutionManager that can handle this service type
	ExecutionManager em = m_emf.getExecutionManager(dservice);

	// Create the request to invoke Service
	DSRequestMessage dsRequestMessage = new DSRequestMessage();
	// The request takes the headers and XML of the incoming message. The response is whatever the
	// execution manager returns.
	dsRequestMessage.copyHeaders(commMessage);
	dsRequestMessage.setXML(commMessage.getXML());

	/* The Service execution returns a response message to the invocation of 
	** the DS Service with ServiceID m_szServiceID. */
	DSResponseMessage xMessage = em.execute(dsRequestMessage);
	return xMessage;
  }
	
  /**
  ** Access to the ServiceID which is used to call the Service
  */
  public String getServiceID()
  {
	return m_szServiceID;
  }
  
  /**
   * Always return false. This module requires only a <CODE>CommunicationMessage</CODE>
   * coming from a single <CODE>DSEvent</CODE>.
   * @return always false
   */
  public boolean getSupportsMultiDependencies()
  {
	return false;
  }
	
  /**
  ** Reads the module properties from the adaptor file: either every request is executed
  ** (<CODE>executeAllRequests</CODE>) or only the request indicated by the index
  ** (<CODE>executeSingleRequest</CODE>). The element text is the ServiceID, resolved as an alias.
  */ 
  public void readProperties(XMLNode nodeX) throws DSAdaptorException
  {
	try
	{
		// executeAllRequests takes precedence, and executeSingleRequest is read only when it is
		// absent. If neither is present, code 7 is thrown.
		NodeList arqNodeXMLtmp = nodeX.selectNodes("dscpea:Properties/dscpea:executeAllRequests", XMLUtils.getSystemNSResolver());
		String szIndex;
		if (arqNodeXMLtmp.getLength() == 0)
		{  
			XMLElement element = null;
			element = (XMLElement) nodeX.selectSingleNode("dscpea:Properties/dscpea:executeSingleRequest", XMLUtils.getSystemNSResolver());
			if (element == null) throw new DSCompoundModuleException (7, m_ctx,this);
			szIndex = element.valueOf("@index", XMLUtils.getSystemNSResolver());
			/*Parses the index to an int variable to be used to index the arriving 
			** CommunicationMessages (Requests)
			*/
			m_iIndex = Integer.parseInt(szIndex);
			m_szServiceID = element.valueOf("text()", XMLUtils.getSystemNSResolver());
		}
		else
		{ 
			m_iIndex = -1;
			XMLElement element = (XMLElement)arqNodeXMLtmp.item(0);
			m_szServiceID = element.valueOf("text()", XMLUtils.getSystemNSResolver());
		}
		// Resolved once at read time, so execute always uses the resolved ID.
		m_szServiceID = m_csea.resolveAlias(m_szServiceID.trim());
	} 
	catch (XSLException e)
	{
		throw new DSAdaptorException(11, m_ctx, e);
	}
  }

  private void runtimeChecks(CommunicationMessage[] arReq) throws DSAdaptorException
  {
  	if (m_iIndex != -1)
  	{
  	 if (arReq == null) throw new DSCompoundModuleException(3, m_ctx,this);
	 int iNumReqs = arReq.length;
	 // An index equal to the count is out of range: index 2 with two requests gives code 4.
	 if (iNumReqs <= m_iIndex) throw new DSCompoundModuleException(4, m_ctx,this, new Integer(m_iIndex));
  	}
	// The registry and factory are checked on every execution, not when properties are read.
	if (m_dsr == null)
	{
	  throw new DSAdaptorException(99, m_ctx, "null Service Registry");
	}
	if (m_emf == null)
	{
	  throw new DSAdaptorException(99, m_ctx, "null Execution Manager Factory");
	}
  }

  /*
  ** Used in the initialization process
  */
  public void setServiceID(String newServiceID)
  {
  	m_szServiceID=newServiceID;
  }
}
