package oracle.sysman.oii.oiig;

import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

/**
 * Class which handles the XML for the AvailableSoftware structure:
 * an "AvailSoft" element holding "Comp" and "Set" elements, where a set
 * lists its children in "CSets" and "CComps" elements.
 */

public class OiigAvailSoftXmlHandler implements OixpIRegHandler 
{
  //Private attributes
  private OiigAvailSoftware       m_availSoft;
  private OiigCompInfo            m_comp;
  private OiigSetInfo             m_set;

  //Stores text for the element thats currently being processed
  private String m_text;
 
  //Stores indices of sets and comps added in this doc.
  private Vector m_addedSets,m_addedComps;
  
  //The tags which this class is registered to handle
  private static final String[] s_hndlTags = {
    "AvailSoft"
  };
  //Constructor which fills the given software object
  public OiigAvailSoftXmlHandler(OiigAvailSoftware availSoft)
  {
    m_availSoft = availSoft;
    m_addedSets = new Vector();
    m_addedComps= new Vector();
  }
  public OiigAvailSoftXmlHandler()
  {
    // Starts from an empty OiigAvailSoftware, which getAvailSoftware then returns filled.
    this(new OiigAvailSoftware());
  }
  //Called when a new element begins
  public boolean doStartTag(OixpIElement element)
  {
    String elemType = element.getType();
    m_text = null;
    // Check for the type of element and spawn the corresponding OiigAvailSoftware* object.
    if ( elemType.equalsIgnoreCase("AvailSoft"))
    {
      //Top-level tag
      element.setObject(m_availSoft);
    }
    else if (elemType.equalsIgnoreCase("Comp"))
    {
      //A component tag
      m_comp = new OiigCompInfo(element);
      element.setObject(m_comp);
    }
    else if (elemType.equalsIgnoreCase("Set"))
    {
      //A set tag
      m_set = new OiigSetInfo(element);
      element.setObject(m_set);
    }      
	return(false);
  }
  //Called when some text is found for the element.
  public boolean doText(OixpIElement element, String textStr) 
  {
    // Only the latest text is kept. The CSets and CComps end tags read it as their list.
    m_text = textStr;
    debug("In doText text="+m_text);
	return (false);
  }

  //Called when the end tag </blah> is parsed.
  public boolean doEndTag(OixpIElement element) 
  {
    String elemType = element.getType();
	debug("In doETag, Element type="+elemType);
    if (elemType.equalsIgnoreCase("Comp"))
    {
      //Add the comp to the list of comps.
      m_availSoft.addComp(m_comp);
      m_addedComps.addElement(new Long(m_comp.getIndex()));
    }
    else if (elemType.equalsIgnoreCase("Set"))
    { 
      //Add the set to the list of sets.
      m_availSoft.addSet(m_set);
      // The index is read when the set closes, after its CSets and CComps children have been
      // applied.
      m_addedSets.addElement(new Long(m_set.getIndex()));
    }
    else if (elemType.equalsIgnoreCase("CSets"))
    {
      //Set the array of children sets
      m_set.setChildrenSets(OiigXmlOps.parseLongArrFromString(m_text));
    }
    else if (elemType.equalsIgnoreCase("CComps"))
    {
      //Set the array of children comps
      m_set.setChildrenComps(OiigXmlOps.parseLongArrFromString(m_text));
    }    
	return(false);
  }
  //Method which gives the corresponding interesting tags to this class.
  public String[] getTagsForRegistration()
  {
	//The names of the interesting tags.
	return(OiigAvailSoftXmlHandler.s_hndlTags);
  }
  //Method which provide access to the Software object in this Class.
  public OiigAvailSoftware getAvailSoftware()
  {
    return(m_availSoft);
  }
  public Vector getAddedSets()
  {
    return(m_addedSets);
  } 
  public Vector getAddedComps()
  {
    return(m_addedComps);
  }
  //Debug output, currently disabled
  private void   debug(String str)
  {
	return;
  }
  
  		
}
