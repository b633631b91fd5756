package oracle.sysman.oii.oiig;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

/**
 * Class which handles the XML for an available-software request.
 *
 * This class handles all the XML that follows the parse-tree created by the following
 * DTD :
 *       <!ELEMENT    AvailSoftReq    (KnownSets?, KnownComps?, ReqSets?)  >
 *       <!ATTLIST    AvailSoftReq
 *                    NumLevels     
 *       >
 *       <!ELEMENT    KnownSets            (CDATA)  >
 *       <!ELEMENT    KnownComps           (CDATA)  >
 *       <!ELEMENT    ReqSets                 (CDATA) >
 */

public class OiigAvailReqXmlHandler implements OixpIRegHandler 
{
  //Private attributes
  private OiigAvailSoftRequest   m_availReq;

  //Stores text for the element thats currently being processed
  private String m_text;
  
  //The tags which this class is registered to handle
  private static final String[] s_hndlTags = {
    OiigAvailSoftRequest.MAIN_TAG_TYPE
  };
  //Default Constructor
  public OiigAvailReqXmlHandler()
  {
  }
 
  //Called when a new element begins
  public boolean doStartTag(OixpIElement element)
  {
    String elemType = element.getType();
    
    // Check for the type of element and spawn the corresponding OiigAvailSoftRequest object.
    if ( elemType.equalsIgnoreCase(OiigAvailSoftRequest.MAIN_TAG_TYPE))
    {
      // Only the first AvailSoftReq element creates the request. A later one reuses it, keeping
      // the first NumLevels, and its lists replace the earlier ones.
      if (m_availReq == null)
	    m_availReq = new OiigAvailSoftRequest(element);
      element.setObject(m_availReq);
    }

	return(false);
  }
  //Called when some text is found for the element.
  public boolean doText(OixpIElement element, String textStr) 
  {
    // Only the latest text is kept. doEndTag uses it as the content of the element being closed.
    m_text = textStr;
    debug("In doText text="+m_text);
	return (false);
  }

  //Called when the end tag </blah> is parsed.
  public boolean doEndTag(OixpIElement element) 
  {
    String elemType = element.getType();
	debug("In doETag, Element type="+elemType);

    if (elemType.equalsIgnoreCase(OiigAvailSoftRequest.KNOWNCOMPS_TAG))
    {
      // This needs an enclosing AvailSoftReq start tag to have created m_availReq. Without one,
      // this throws NullPointerException.
      m_availReq.setKnownComps(OiigXmlOps.parseLongArrFromString(m_text));
    }
    else if (elemType.equalsIgnoreCase(OiigAvailSoftRequest.KNOWNSETS_TAG))
    {
      m_availReq.setKnownSets(OiigXmlOps.parseLongArrFromString(m_text));
    }
    else if (elemType.equalsIgnoreCase(OiigAvailSoftRequest.REQSETS_TAG))
    {
      // ReqSets is read into a Vector rather than a long array, matching setReqSets.
      m_availReq.setReqSets(OiigXmlOps.parseLongVectFromString(m_text));
    }
    m_text = null;
	return(false);
  }
  //Method which gives the corresponding interesting tags to this class.
  public String[] getTagsForRegistration()
  {
	//The names of the interesting tags.
	return(OiigAvailReqXmlHandler.s_hndlTags);
  }
  //Method which provide access to the request object in this Class.
  public OiigAvailSoftRequest getAvailSoftReq()
  {
    return(m_availReq);
  }
  //Debug output, currently disabled
  private void   debug(String str)
  {
	return;
  }
  
  		
}
