package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
*
* This class holds extra information about a set.  This includes;
* 1) IDs of the children (sets and comps) of the set.
* 2) Whether the set is top-level or not.
* 3) Whether the set is mandatory or not.
*/

public class OiigSetInfo implements OiigSetContent, OixwIXmlWriter  {
    /* instance data for this class */
    private Vector m_childSets;    /* IDs of child sets */
    private Vector m_childComps;   /* IDs of child comps */
    private String m_setName;      /* the name of the set */
    private String m_description;
    private long   m_index;        /* its index(ID) as a long value */
    private boolean  m_topLevel;     /* whether it is a top level set */
    private boolean  m_mandatory;    /* whether it is mandatory to install this */

    /* constants */
    public static final String SET_TAG    = "Set";
    public static final String CSETS_TAG  = "CSets";
    public static final String CCOMPS_TAG = "CComps";

    private static final String SETNAME_ATTR = "SetName";
    private static final String INDEX_ATTR   = "Index";
    private static final String TOPLEVEL_ATTR = "TopLevel";
    private static final String MANDATORY_ATTR = "Mandatory";


    /**
    * Creates a new OiigSetInfo object.
    *
    * @param setName The name of the set
    * @param index   The unique index(ID) of the set.
    */
    public OiigSetInfo(String setName, long index) {
	m_setName = setName;
	// The description starts as an empty string rather than null. It is not part of the XML form
	// or toString.
	m_description = "";
	m_index = index;
	m_topLevel = false;
	m_mandatory = false;
	m_childSets = new Vector();
	m_childComps = new Vector();
    }

    /**
    * Creates a new OiigSetInfo object from an XML element.
    *
    * @param top The XML element to initialise the object data.
    */
    public OiigSetInfo(OixpIElement top) {
	// Index must parse as a long, or Long.parseLong throws NumberFormatException. Child set and
	// comp IDs are not read by this constructor.
	this(top.getAttribValue(SETNAME_ATTR),
	     Long.parseLong(top.getAttribValue(INDEX_ATTR)));
	// Boolean.valueOf gives true only for "true" in any case. Anything else, including an absent
	// value passed as null, gives false.
	setTopLevel(Boolean.valueOf(top.getAttribValue(TOPLEVEL_ATTR)).
								booleanValue());
	setMandatory(Boolean.valueOf(top.getAttribValue(MANDATORY_ATTR)).
								booleanValue());
    }



    /**
    * Gets the setName attribute of the OiigSetInfo object
    *
    * @return The setName value
    */
    public String getSetName() {
	return m_setName;
    }


    /**
    * Gets the index attribute of the OiigSetInfo object
    *
    * @return The index value
    */
    public long getIndex() {
	return m_index;
    }


    /**
    * Sets the description attribute of the OiigSetInfo object
    *
    * @param description The new description value
    */
    public void setDescription(String description) {
	m_description = description;
    }


    /**
    * Gets the description attribute of the OiigSetInfo object
    *
    * @return The description value
    */
    public String getDescription() {
	return m_description;
    }



    /**
    * Sets the topLevel attribute of the OiigSetInfo object to the boolean
    * passed
    *
    * @param isTopLevel Whether this is a top-level set.
    */
    public void setTopLevel(boolean  isTopLevel) {
	m_topLevel = isTopLevel;
    }


    /**
    * Gets the topLevel attribute of the OiigSetInfo object, that is whether
    * it is a top-level set.
    *
    * @return The boolean value describing whether it is a top-level set.
    */
    public boolean  isTopLevel() {
	return m_topLevel;
    }


    /**
    * Sets the mandatory attribute of the OiigSetInfo object to the boolean
    * passed
    *
    * @param isMandatory Whether this is a Mandatory set.
    */
    public void setMandatory(boolean  isMandatory) {
	m_mandatory = isMandatory;
    }


    /**
    * Gets the mandatory attribute of the OiigSetInfo object, that is whether
    * it is a Mandatory set.
    *
    * @return The boolean value describing whether it is a Mandatory set.
    */
    public boolean  isMandatory() {
	return m_mandatory;
    }


    /**
    * Adds the ID of a child set
    *
    * @param id The ID of the child set.
    */
    public void addChildSet(long  id) {
	// IDs are boxed as Long because Vector holds objects. Order is kept and duplicates are not
	// filtered.
	m_childSets.addElement(new Long(id));
    }


    /**
    * Adds the ID of a child comp
    *
    * @param id The ID of the child comp.
    */
    public void addChildComp(long  id) {
	m_childComps.addElement(new Long(id));
    }


    /**
    * Sets the children sets of the OiigSetInfo object
    *
    * @param ids The IDs of the child sets.
    */
    public void setChildrenSets(long [] ids) {
	m_childSets.removeAllElements();
	// A null array is treated as empty, so it just clears the child list.
	int numIds = ids != null ? ids.length : 0;
	for ( int intCountVar = 0; intCountVar < numIds; intCountVar++) {
	    m_childSets.addElement(new Long(ids[intCountVar]));
	}
    }


    /**
    * Gets the IDs of the child sets of the OiigSetInfo object
    *
    * @return The child set IDs.
    */
    public long [] getChildSetIDs() {
	// A fresh array is returned, so changing it does not change this set.
	int numChildren = m_childSets.size();
	long [] childSetIDs = new long[numChildren];
	for ( int intCountVar = 0; intCountVar < numChildren; intCountVar++) {
	    childSetIDs[intCountVar] = ((Long)m_childSets.elementAt(intCountVar)).
								    longValue();
	}
	return childSetIDs;
    }


    /**
    * Sets the children comps of the OiigSetInfo object
    *
    * @param ids The IDs of the child comps.
    */
    public void setChildrenComps(long [] ids) {
	m_childComps.removeAllElements();
	int numIds = ids != null ? ids.length : 0;
	for ( int intCountVar = 0; intCountVar < numIds; intCountVar++) {
	    m_childComps.addElement(new Long(ids[intCountVar]));
	}
    }


    /**
    * Gets the IDs of the child comps of the OiigSetInfo object
    *
    * @return The child comp IDs.
    */
    public long [] getChildCompIDs() {
	int numChildren = m_childComps.size();
	long [] childCompIDs = new long[numChildren];
	for ( int intCountVar = 0; intCountVar < numChildren; intCountVar++) {
	    childCompIDs[intCountVar] = ((Long)m_childComps.elementAt(intCountVar)).
								    longValue();
	}
	return childCompIDs;
    }


    /**
    * Returns a string description of this Set.
    *
    * @return The string description of the set.
    */
    public String toString() {
	// Child IDs print in the Vector's own list form. Description and the mandatory flag are not
	// shown.
	return "\n[Set " + m_index + " : " + (m_topLevel ? " topLevel : " : "")
		    + m_setName + " contains the sets : "
		    + m_childSets + " and the comps : " + m_childComps + "]";
    }


    /**
    * Returns the element in an XML element form.
    *
    * @param outDev The output device for the XML form.
    */
    public void writeXmlForm(PrintWriter outDev) throws IOException {
	// Only the set name needs escaping. Index and the flags are written as numbers and
	// "true"/"false", which is the text the XML constructor parses back.
	outDev.println("<" + SET_TAG + " " + SETNAME_ATTR + "=\""
		       + OixwXmlWriterOps.encodeSplChars(m_setName) + "\" "
		       + INDEX_ATTR + "=\"" + m_index + "\" "
		       + TOPLEVEL_ATTR + "=\"" + m_topLevel + "\" "
		       + MANDATORY_ATTR + "=\"" + m_mandatory + "\">");
	// The arrays are built first so empty child lists can be detected and skipped.
	long [] tmpChildSets = getChildSetIDs();
	long [] tmpChildComps = getChildCompIDs();
	int numSets = tmpChildSets.length;
	int numComps = tmpChildComps.length;
	// An empty child list is omitted entirely rather than written as an empty CSets or CComps
	// element.
	if (numSets > 0)
	    outDev.println("<" + CSETS_TAG + "> "
			   + OiigXmlOps.stringWithNumArr(tmpChildSets) + "</"
			   + CSETS_TAG + "> ");
	if (numComps > 0)
	    outDev.println("<" + CCOMPS_TAG + "> "
			   + OiigXmlOps.stringWithNumArr(tmpChildComps) + "</"
			   + CCOMPS_TAG + "> ");
	outDev.println("</" + SET_TAG + ">");
    }
}
