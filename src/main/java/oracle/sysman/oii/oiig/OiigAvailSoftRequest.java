package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;

/**
 * Class which represents an available software request format from the client
 * to the server.
 */

public class OiigAvailSoftRequest implements OixwIXmlWriter
{
 	//Private attributes

  	private Vector        m_reqSets   = new Vector();
  	/**
  	 * Null means the caller knows no components, and writeXmlForm then omits KnownComps.
  	 * m_knownSets below follows the same rule.
  	 */
  	private long[]        m_knownComps=null;
  	private long[]        m_knownSets =null;
  	/**
  	 * -1 means no level count was given, and it is written out as NumLevels="-1".
  	 */
  	private int           m_numLevels = -1;

  	//Constants
  	public static final String MAIN_TAG_TYPE = "AvailSoftReq";
  	public static final String KNOWNSETS_TAG = "KnownSets";
  	public static final String KNOWNCOMPS_TAG = "KnownComps";
  	public static final String REQSETS_TAG    = "ReqSets";
  
  	private static final String NUMLEVELS_ATTR = "NumLevels";
  
  	//Constructors
  	public OiigAvailSoftRequest()
  	{
  	}

  	//Another constructor.....
  	//Takes as parameter an OiigAvailSoftware object.
  	//This gets the indices of sets and comps that are known.
  	public OiigAvailSoftRequest(OiigAvailSoftware availSoft)
  	{
    	this();
    	//Set the known Comps and Sets
    	setKnownComps(availSoft.getAllCompIDs());
    	setKnownSets(availSoft.getAllSetIDs());
  	}

  	//Another constructor........takes an encapsulating element as parameter instead......
  	//This gets the number of levels from the element.
  	public OiigAvailSoftRequest(OixpIElement element)
  	{
    	this();
    	//Get the number of levels attribute...
    	setNumLevels(Integer.parseInt(element.getAttribValue(OiigAvailSoftRequest.NUMLEVELS_ATTR)));
  	}

  	//Accessors & Miscelleneous methods

  	public void setReqSets(Vector reqSets)
  	{
	  	// This replaces the vector, and later addSetRequest calls add to the one passed in.
	  	// Passing null makes addSetRequest throw, while writeXmlForm just skips ReqSets.
	  	m_reqSets = reqSets;
  	}

  	public void addSetRequest(int index)
  	{
    	// Boxed so Vector.contains compares by value. Calling addSetRequest(3) twice leaves a
    	// single entry 3.
    	Integer indObj = new Integer(index);
    	if (!m_reqSets.contains(indObj))
      		m_reqSets.addElement(indObj);
  	}

  	public void setKnownComps(long[] comps)
  	{
	  	m_knownComps = comps;
  	}

  	public void setKnownSets(long[] sets)
  	{
    	m_knownSets = sets;
  	}
  	public void setNumLevels(int numLevels)
  	{
    	m_numLevels = numLevels;
  	}  

  	public Vector getReqSets()
  	{
	  	return(m_reqSets);
  	}
  	public long[] getKnownComps()
  	{
    	return(m_knownComps);
  	}
  	public long[] getKnownSets()
  	{
    	return(m_knownSets);
  	}
  	public int getNumLevels()
  	{
    	return(m_numLevels);
  	}  

  	//Method to output this class in XML form.
  	public void writeXmlForm(PrintWriter writer) throws IOException
  	{     	
    	// Children are written in the order KnownSets, KnownComps, ReqSets, each only when
    	// non-null, matching the order the request DTD allows.
    	writer.println("<"+
		   	OiigAvailSoftRequest.MAIN_TAG_TYPE+" "+
    		OiigAvailSoftRequest.NUMLEVELS_ATTR+"=\""+m_numLevels+"\""+
    		">");
    	if (m_knownSets != null)
    	writer.println("<"+
        		OiigAvailSoftRequest.KNOWNSETS_TAG+">"+OiigXmlOps.stringWithNumArr(m_knownSets)+"</"+
        		OiigAvailSoftRequest.KNOWNSETS_TAG+">");
    	if (m_knownComps != null)
    	writer.println("<"+
        		OiigAvailSoftRequest.KNOWNCOMPS_TAG+">"+OiigXmlOps.stringWithNumArr(m_knownComps)+"</"+
        		OiigAvailSoftRequest.KNOWNCOMPS_TAG+">");
    	if (m_reqSets != null)
    	writer.println("<"+
        		OiigAvailSoftRequest.REQSETS_TAG+">"+OiigXmlOps.stringWithNumVect(m_reqSets)+"</"+
        		OiigAvailSoftRequest.REQSETS_TAG+">");
    	writer.println("</"+
        		OiigAvailSoftRequest.MAIN_TAG_TYPE+">"
               		);
		return;
  	}  
  	public String toString()
  	{
		return(new StringBuffer("[AvailSoftwareRequest ::  ReqSets : ").append(OiixVectorOps.objToString(m_reqSets)).
			   append(" NumLevels : ").append(m_numLevels).append(" KnownSets : ").append(OiixVectorOps.objToString(m_knownSets)).
			   append(" KnownComps : ").append(OiixVectorOps.objToString(m_knownComps)).append("]").toString());
  	}
}
