/*
 * Records a profiled task as a DSEvent whose description carries the task ID and whose extension
 * element, in its own namespace, adds the caller's class name, a parent task ID, an execution ID
 * and start and stop times. The base constructor calls initExtensionNamespace, so the dspev prefix
 * and namespace are set before writeMessage builds the extension through writeExtensionMessage.
 * Reading a message back through readMessage calls setAdditionalMembers, which restores only the
 * caller and parent task ID.
 */
package oracle.ds.comm.event;

import java.util.Date;

import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Used for profiling application calls/services/tasks defined
 * through applications.
 */

public class DSProfileEvent extends DSEvent implements EventConstants {

	private String m_szCaller 		= null;
	private String m_szParentTaskID = null;

	private Date m_dStopTime		= null;

	private int    m_iExecutionID = 0;


	/**
	 * Use the caller object identification.
	 * Store the execution ID also as per position in the call.
	 */

	DSProfileEvent(	String szConsumer,
				String szServiceID,
				String szConnectionID,
				String szRequestID,
				Object caller,
				String szTaskId,
				int iExecutionID,
				String szEventType)
	{
		// The task ID is passed as the base description, which is why getTaskID returns m_szDesc.
		super(szConsumer, szServiceID, szConnectionID, szRequestID, szTaskId, szEventType);

		// Only the class name of caller is kept, and a null caller throws NullPointerException
		// here.
		m_szCaller 			= caller.getClass().getName();
		// The parent task ID stays empty until setParentTaskID is called, so an empty ParentTaskID
		// element is written by default.
		m_szParentTaskID	= new String("");
		m_iExecutionID		= iExecutionID;
	}

	/**
	 * Gives the identification information for the calling application.
	 */

	public String getCaller()
	{
		return m_szCaller;
	}

	/**
	 * ID for parent task.
	 * Used for multi level tasks.
	 */

	public String getParentTaskID()
	{
		return m_szParentTaskID;
	}

	/**
	 * A task/sevice/call ID.
	 */

	public String getTaskID()
	{
		return m_szDesc;
	}


	/**
	 * Stores the namespace and namespace prefix for extension constants.
	 */
	protected void initExtensionNamespace() {

		m_szXNSPrefix	= "dspev";
		m_szXNS			= "http://www.dsvendor.example/ds/2000/DSProfileEvent";

	}

    protected void setAdditionalMembers(XMLDocument doc) throws XSLException {

    	NSResolver r = XMLUtils.getSystemNSResolver();

	    Node node1 = doc.selectSingleNode(
	    									"/dsev:DSEvent/dsev:Extension/dspev:DSProfileEvent/dspev:Caller", r) ;

	    Node node2 = doc.selectSingleNode(
	    									"/dsev:DSEvent/dsev:Extension/dspev:DSProfileEvent/dspev:ParentTaskID", r) ;

	    m_szCaller 		= ((XMLNode) node1).valueOf("text()");
	    m_szParentTaskID = ((XMLNode) node2).valueOf("text()");
    }

	public void setParentTaskID(String szParentTaskID)
	{
		m_szParentTaskID = szParentTaskID;
	}

	public void setStopTime(Date dTime)
	{
		m_dStopTime = dTime;
	}

	protected void writeExtensionMessage(Document doc, Element docRoot)
    {

	    Element exRoot = createExtensionRoot(doc, "DSProfileEvent");
	    docRoot.appendChild(exRoot);

	    appendExtensionChild(doc, exRoot, false, "Caller", m_szCaller);
	    appendExtensionChild(doc, exRoot, false, "ParentTaskID", m_szParentTaskID);
	    appendExtensionChild(doc, exRoot, false, "ExecutionID", String.valueOf(m_iExecutionID));
	    // Times are written as milliseconds since the epoch, so a timestamp 1500 ms after it is
	    // written as 1500.
	    appendExtensionChild(doc, exRoot, false, "StartTime", String.valueOf(m_dTimeStamp.getTime()));
	    // setStopTime must be called before the message is written, because a null m_dStopTime
	    // throws NullPointerException here.
	    appendExtensionChild(doc, exRoot, false, "StopTime", String.valueOf(m_dStopTime.getTime()));
    }
}
