package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
  * Selects members based on their names.
  * @see MatchStepEvaluator
  *
  */
public class MatchStep extends ConditionStep
{

	/**
	 * Specifies matching member names that contain this text.
	 * @see #setMatchType(int)
	 * @see #getMatchType()
	 */
	public static final int CONTAINS		= 0;

	/**
	 * Specifies matching member names that begin with this text.
	 * @see #setMatchType(int)
	 * @see #getMatchType()
	 */
	public static final int BEGINS_WITH 	= 1;

	/**
	 * Specifies matching member names that end with this text.
	 * @see #setMatchType(int)
	 * @see #getMatchType()
	 */
	public static final int ENDS_WITH		= 2;

	/**
	 * Specifies matching member names that exactly match this text.
	 * @see #setMatchType(int)
	 * @see #getMatchType()
	 */
	public static final int MATCHES_EXACTLY = 3;

	/**
	 * Specifies a match to either name label or value.
	 * @see #setLabelType(int)
	 * @see #getLabelType()
	 */
	public static final int ANY 			= 0;

	// Specific Label types
	/**
	 * Specifies a match to values of attributes that are selected as names.
	 * @see #setLabelType(int)
	 * @see #getLabelType()
	 */
	public static final int VALUE		   = 1;

	/**
	 * Specifies a match to long labels of attributes that are selected as names.
	 * @see #setLabelType(int)
	 * @see #getLabelType()
	 */
	public static final int LONGLABEL	   = 2;

	/**
	 * Specifies a match to medium labels of attributes that are selected as names.
	 * @see #setLabelType(int)
	 * @see #getLabelType()
	 */
	public static final int MEDIUMLABEL   = 3;

	/**
	 * Specifies a match to short labels of attributes that are selected as names.
	 * @see #setLabelType(int)
	 * @see #getLabelType()
	 */
	public static final int SHORTLABEL	= 4;

	/** Name of the default view class. */
	private static String		VIEW_CLASS_NAME	  = "oracle.dss.queryBuilder.stepView.MatchStepView";
	/** Name of the default evaluator class. */
	private static String		EVALUATOR_CLASS_NAME  = "oracle.dss.dataSource.stepEvaluator.MatchStepEvaluator";

	private static final String XML_NAME = "MatchStep";

	/**
	 * These names serve both as XML property names and as property-change event names. Renaming
	 * one changes the saved format and what listeners receive.
	 */
	private static final String MATCH_TYPE_PROPERTY	= "MatchType";
	private static final String MATCH_TEXT_PROPERTY	= "MatchText";
	private static final String LABEL_TYPE_PROPERTY	= "LabelType";
	private static final String MATCH_CASE_PROPERTY	= "MatchCase";

	/**
	 * The match-type and label-type constants share int values (CONTAINS and ANY are both 0) but
	 * have separate token sets. Each pair of converters must therefore use only its own tokens.
	 */
	private static final String XML_CONTAINS				= "CONTAINS";
	private static final String XML_BEGINS_WITH				= "BEGINS_WITH";
	private static final String XML_ENDS_WITH				= "ENDS_WITH";
	private static final String XML_MATCHES_EXACTLY			= "MATCHES_EXACTLY";
	private static final String XML_ANY						= "ANY";
	private static final String XML_VALUE					= "VALUE";
	private static final String XML_LONGLABEL				= "LONGLABEL";
	private static final String XML_MEDIUMLABEL				= "MEDIUMLABEL";
	private static final String XML_SHORTLABEL				= "SHORTLABEL";

	/** Type of comparison to perform. */
	private int		m_intMatchType;

	/** The text to compare against. */
	private String	m_strMatchText;

	/** The label to which the condition matchText is matched. */
	private int	m_intLabelType;

	/** Indicates if the matchText is case-sensitive. */
	private boolean	m_blnMatchCase;

	// Members that support step restoration
	/** Stored copy of Match Type value. */
	private int m_baseMatchType = -1;

	/** Stored copy of Match Text value. */
	private String m_baseMatchText;

	/** Stored copy of Label Type value. */
	private int m_baseLabelType = -1;

	/** Stored copy of Match Case value. */
	private boolean m_baseMatchCase = false;

	/** ID of XMLState node that describes this type of object. */
	public static final String STEP_STATE = "MT";

	/** Name of XMLState property for match type (CONTAINS, BEGINS_WITH, ENDS_WITH, MATCHES_EXACTLY). */
	private static final String MATCH_TYPE_STATE = "T";

	/** Name of XMLState property for the match text. */
	private static final String MATCH_TEXT_STATE = "TX";

	/** Name of XMLState property for the label type. */
	private static final String LABEL_TYPE_STATE = "L";

	/** Name of XMLState property for the match case. */
	private static final String MATCH_CASE_STATE = "MC";

	/**
	 * Construct a MatchStep.
	 */
	public MatchStep()
	{
		super();
	}

	/**
	 * Construct a MatchStep with the specified name.
	 * @param	sName name The name of this matchtext step
	 */
	public MatchStep(String sName)
	{
		super(sName);
	}


	/**
	 * Construct a MatchStep.
	 * An invalid match type is reported and otherwise ignored.
	 * @param	sName  name The name of this matchtext step
	 * @param	intMatchType  intMatchType The match type (must be one of <code>CONTAINS</code>, <code>BEGINS_WITH</code>,
	        <code>ENDS_WITH</code>, or <code>MATCHES_EXACTLY</code>).
	 * @param	sMatchText  sMatchText The text to match against.
	 */
	public MatchStep(String sName, int intMatchType, String sMatchText)
	{
		// An invalid match type is printed and dropped, leaving the default 0 (CONTAINS). The text
		// is still set, and this constructor never throws.
		super(sName);

		try
		{
			setMatchType(intMatchType);
		}
		catch(InvalidStepArgException oExc)
		{
			oExc.printStackTrace();
		}
		setMatchText(sMatchText);
	}

	/**
	 * Construct a MatchStep.
	 * @param	sName  name The name of this matchtext step
	 * @param	sHierarchy  sHierarchy  The name of the hierarchy containing the levels for this step
	 * @param	vLevels  vLevels  The names of the levels to which this step applies
	 * @param	intMatchType  intMatchType The match type (must be one of <code>CONTAINS</code>, <code>BEGINS_WITH</code>,
								<code>ENDS_WITH</code>, or <code>MATCHES_EXACTLY</code>).
	 * @param	sMatchText  sMatchText The text to match against.
	 */
	public MatchStep(String sName,
					 String sHierarchy,
					 Vector vLevels,
					 int intMatchType,
					 String sMatchText)
	{
		// The delegating call must come first, so hierarchy and levels are set after match type
		// and text.
		this(sName, intMatchType, sMatchText);
		setHierarchy(sHierarchy);
		setLevels(vLevels);
	}


	/**
	 * Compare another object instance for equality.
	 * Two objects are considered to be equal when
	 * all of their instance variables are equal.
	 * @param		obj The other object instance to compare.
	 * @return		boolean <code>true</code> if two objects are the same.
	 */
	public boolean equals(Object obj)
	{
		if ((obj == null) || !(obj instanceof MatchStep))
		{
			return false;
		}

		MatchStep oStep = (MatchStep) obj;
		// Every field takes part, including label type and case. The match text may be null, hence
		// Utility.compareObj.
		if (super.equals(obj)
			&& this.m_intMatchType == oStep.m_intMatchType
			&& this.m_intLabelType == oStep.m_intLabelType
			&& this.m_blnMatchCase == oStep.m_blnMatchCase
			&& Utility.compareObj(m_strMatchText, oStep.m_strMatchText) )
		{
			return true;
		}
		else
			return false;
	}


	/**
	 * Copy a step object to this step object
	 * @param		oStep Step object to copy from.
	 */
	public void copyFrom(Step oStep)
	{
		// The inherited fields are copied even when oStep is not a MatchStep. In that case the
		// cast failure is only printed, and the match fields keep their current values.
		super.copyFrom(oStep);
		MatchStep oStepMT = null;
		try
		{
			oStepMT = (MatchStep)oStep;
		}
		catch (ClassCastException oExc)
		{
			oExc.printStackTrace();
		}
		if (oStepMT != null)
		{
			try
			{
				// The source's match type either passed setMatchType or is the default 0, so this
				// catch does not fire.
				setMatchType(oStepMT.getMatchType());
			}
			catch (InvalidStepArgException oExc)
			{
				oExc.printStackTrace();
			}
			setMatchText(oStepMT.getMatchText());
			// The label type is copied without a range check, like every other path through
			// setLabelType.
			setLabelType(oStepMT.getLabelType());
			setMatchCase(oStepMT.getMatchCase());
		}
	}


	/**
	 * Returns a string representation of this step.
	 * @return	String
	 */
	public String toString()
	{
		String sSuper = super.toString();
		String sType = "";
		// Values outside the known constants print as "Invalid" rather than failing.
		switch(m_intMatchType)
		{
			case CONTAINS:
				sType = "Contains";
				break;
			case BEGINS_WITH:
				sType = "Begins with";
				break;
			case ENDS_WITH:
				sType = "Ends with";
				break;
			case MATCHES_EXACTLY :
				sType = "Matches exactly";
				break;
			default:
				sType = "Invalid";
		}
		String sLabelType = "";
		switch(m_intLabelType)
		{
			case ANY:
				sLabelType = "Any";
				break;
			case VALUE:
				sLabelType = "Value";
				break;
			case LONGLABEL:
				sLabelType = "Long label";
				break;
			case MEDIUMLABEL:
				sLabelType = "Medium label";
				break;
			case SHORTLABEL:
				sLabelType = "Short label";
				break;
			default:
				sLabelType = "Invalid";
		}



		String sString = sSuper + "\nMatch type: " + sType;
		sString += "; Match text: " + m_strMatchText;
		sString += "; Label type: " + sLabelType;
		sString += "; Match case: " + m_blnMatchCase;

		return sString;
	}


	/**
	 * Get the dependency IDs that this step has on a measure.
	 * @param	sMeasureID	 the ID of a data item for which we would like dependencies
	 * @return	Vector  Dependency IDs for the data item
	 */
	public Vector getMeasureDependencyIDs(String sMeasureID)
	{
		// This step depends on no measure. Callers receive null, not an empty Vector.
		return null;
	}


	/**
	 * Set the type of comparison to match.
	 * @param	intType	 intType Indicates which match type is used
	 *			(must be one of <code>CONTAINS</code>, <code>BEGINS_WITH</code>, <code>ENDS_WITH</code>,
	 * or <code>MATCHES_EXACTLY</code>).
	 * @throws InvalidStepArgException Thrown when an invalid argument is passed in, such as the wrong type.
	 * @see #CONTAINS
	 * @see #BEGINS_WITH
	 * @see #ENDS_WITH
	 * @see #MATCHES_EXACTLY
	 * @see #getMatchType()
	 */
	public void setMatchType(int intType) throws InvalidStepArgException
	{
		// Validation comes before assignment, so a rejected value leaves the match type unchanged
		// and fires no event.
		switch(intType)
		{
			case CONTAINS:
			case BEGINS_WITH:
			case ENDS_WITH:
			case MATCHES_EXACTLY:
				break;
			default:
				throw new InvalidStepArgException(Integer.toString(intType));
		}

		Integer iFirstType = new Integer(this.m_intMatchType);
		this.m_intMatchType = intType;
		m_propSupport.firePropertyChange(MATCH_TYPE_PROPERTY, iFirstType, new Integer(m_intMatchType));
	}


	/**
	 * Get the match type of this step.
	 * @return	int The match type (one of <code>CONTAINS</code>, <code>BEGINS_WITH</code>,
	 *			 <code>ENDS_WITH</code>, or <code>MATCHES_EXACTLY</code>).
	 * @see #CONTAINS
	 * @see #BEGINS_WITH
	 * @see #ENDS_WITH
	 * @see #MATCHES_EXACTLY
	 * @see #setMatchType(int)
	 */
	public int getMatchType()
	{
		return m_intMatchType;
	}


	/**
	 * Set the match text for this step.
	 * @param	sText   sText The text to match
	 * @see #getMatchText()
	 */
	public void setMatchText(String sText)
	{
		// Null and empty text are stored as given.
		String sOldText = this.m_strMatchText;
		m_strMatchText = sText;
		m_propSupport.firePropertyChange(MATCH_TEXT_PROPERTY, sOldText, m_strMatchText);
	}


	/**
	 * Get the match text for this step.
	 * @return	The text to match
	 * @see #setMatchText(String)
	 */
	public String getMatchText()
	{
		return m_strMatchText;
	}


	/**
	 * Set the label type of the condition.
	 * @param	intLabelType  intLabelType   The label type (one of <code>ANY</code>, <code>VALUE</code>, <code>LONGLABEL</code>, <code>MEDIUMLABEL</code>, or <code>SHORTLABEL</code>)
	 * @see #ANY
	 * @see #VALUE
	 * @see #LONGLABEL
	 * @see #MEDIUMLABEL
	 * @see #SHORTLABEL
	 * @see MatchStep#getLabelType
	 */
	public void setLabelType(int intLabelType)
	{
		// Unlike setMatchType, this has no range check. Any int is stored and announced, including
		// -1 from an unknown XML token.
		Integer iFirstType = new Integer(this.m_intLabelType);
		m_intLabelType = intLabelType;
		m_propSupport.firePropertyChange(LABEL_TYPE_PROPERTY, iFirstType, new Integer(m_intLabelType));
	}

	/**
	 * Get the label type of the condition.
	 * @return	intLabelType  The label type (one of <code>ANY</code>, <code>VALUE</code>, <code>LONGLABEL</code>, <code>MEDIUMLABEL</code>, or <code>SHORTLABEL</code>)
	 * @see #ANY
	 * @see #VALUE
	 * @see #LONGLABEL
	 * @see #MEDIUMLABEL
	 * @see #SHORTLABEL
	 * @see MatchStep#setLabelType
	 */
	public int getLabelType()
	{
		return m_intLabelType;
	}

	/**
	 * Set the case of the match text.
	 * @param	bMatchCase True if the case of the text must match, otherwise false.
	 * @see MatchStep#getMatchCase
	 */
	public void setMatchCase(boolean bMatchCase)
	{
		// The booleans are boxed because the property-change call takes objects.
		Boolean oFirstType = new Boolean(this.m_blnMatchCase);
		m_blnMatchCase = bMatchCase;
		m_propSupport.firePropertyChange(MATCH_CASE_PROPERTY, oFirstType, new Boolean(m_blnMatchCase));
	}

	/**
	 * Get the case of the match text.
	 * @return True if the case of the text must match, otherwise false.
	 * @see MatchStep#setMatchCase
	 */
	public boolean getMatchCase()
	{
		return m_blnMatchCase;
	}

	/**
	 * Retrieve the name of the default view for this kind of
	 * step object. Views are referenced as strings to enable
	 * the selection architecture to reside independently of the
	 * views.
	 * @return 	String Name of view class.
	 */
	public String getViewClassName()
	{
		return VIEW_CLASS_NAME;
	}

	/**
	 * Retrieve the class that evaluates objects of this type.
	 * @return	Class The evaluator class.
	 * @exception SelectionException Thrown if any problem are encountered.
	 */
	public Class getEvaluatorClass() throws SelectionException
	{
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}



	/**
	 * Convert object into XML string.
	 * @return ObjectNode with created object.
	 */
	public Object getXML(XMLContext oContext)
	{
		// Always use a BaseObjectNode in the new world
		BaseObjectNode oNode = (ObjectNode)super.getXML(oContext);

		// Both type fields are written as text tokens, so saved XML does not depend on the int
		// constants.
		oNode.addProperty(MATCH_TYPE_PROPERTY, convertMatchTypeIntToString(getMatchType()));
		oNode.addProperty(MATCH_TEXT_PROPERTY, getMatchText());
		oNode.addProperty(LABEL_TYPE_PROPERTY, convertLabelTypeIntToString(getLabelType()));
		// Match case is written as a boolean, and setXML reads it back with
		// getPropertyValueAsBoolean.
		oNode.addProperty(MATCH_CASE_PROPERTY, getMatchCase());

		return oNode;
	}

	/**
	 * Set data item using XML description.
	 * @param oState ObjectNode describing this object.
	 */
	public void setXML(XMLContext oContext, Object oState)
	{
		super.setXML(oContext, oState);

		BaseObjectNode oNode = (ObjectNode)oState;

		// All reads share one try. A missing property stops reading at that point, and later
		// fields keep their current values.
		try
		{
			String sProp = null;
			sProp = oNode.getPropertyValueAsString(MATCH_TYPE_PROPERTY);
			try
			{
				// Unknown text converts to -1, which setMatchType rejects. The exception is
				// printed and the current match type stays.
				setMatchType(convertMatchTypeStringToInt(sProp));
			}
			catch (InvalidStepArgException oExc)
			{
				oExc.printStackTrace();
			}

			sProp = oNode.getPropertyValueAsString(MATCH_TEXT_PROPERTY);
			setMatchText(Selection.getXMLStringProperty(sProp));

			sProp = oNode.getPropertyValueAsString(LABEL_TYPE_PROPERTY);
			// An unrecognised label token becomes -1 and is stored, since setLabelType does not
			// validate.
			setLabelType(convertLabelTypeStringToInt(Selection.getXMLStringProperty(sProp)));

			boolean bProp = oNode.getPropertyValueAsBoolean(MATCH_CASE_PROPERTY);
			setMatchCase(bProp);
		}
		catch (NoSuchPropertyException oExc)
		{
			oExc.printStackTrace();
		}
	}

	/**
	 * Provide the tag name for objects of this type.
	 */
	public String getTagName()
	{
		return XML_NAME;
	}

	/**
	 * Converts the match type from a representative integer to a string.
	 * @param	intFilterType int containing integer representation of type.
	 * @return String containing string equivalent of parameter.
	 * XML_CONTAINS if CONTAINS
	 * XML_BEGINS_WITH if BEGINS_WITH
	 * XML_ENDS_WITH if ENDS_WITH
	 * XML_MATCHES_EXACTLY if MATCHES_EXACTLY
	 */
	protected String convertMatchTypeIntToString(int intFilterType)
	{
		// Any value other than the four match types is written as CONTAINS.
		String sFilterType = XML_CONTAINS;

		switch(intFilterType)
		{
		case CONTAINS:
			sFilterType = XML_CONTAINS;
			break;
		case BEGINS_WITH:
			sFilterType = XML_BEGINS_WITH;
			break;
		case ENDS_WITH:
			sFilterType = XML_ENDS_WITH;
			break;
		case MATCHES_EXACTLY:
			sFilterType = XML_MATCHES_EXACTLY;
			break;
		}
		return sFilterType;
	}


	/**
	 * Converts the match type from a string to a representative integer.
	 * @param	sFilterType String containing string representation of type.
	 * @return int containing integer equivalent of parameter.
	 * CONTAINS if XML_CONTAINS
	 * BEGINS_WITH if XML_BEGINS_WITH
	 * ENDS_WITH if XML_ENDS_WITH
	 * MATCHES_EXACTLY if XML_MATCHES_EXACTLY
	 * -1 otherwise
	 */
	protected int convertMatchTypeStringToInt(String sFilterType)
	{
		if (sFilterType.equals(XML_CONTAINS))
		{
			return CONTAINS;
		}
		if (sFilterType.equals(XML_BEGINS_WITH))
		{
			return BEGINS_WITH;
		}
		if (sFilterType.equals(XML_ENDS_WITH))
		{
			return ENDS_WITH;
		}
		if (sFilterType.equals(XML_MATCHES_EXACTLY))
		{
			return MATCHES_EXACTLY;
		}
		// -1 matches no match type, so setMatchType rejects it.
		return -1;
	}

	/**
	 * Converts the label type from a representative integer to a string.
	 * @param	intFilterType int containing integer representation of type.
	 * @return String containing string equivalent of parameter.
	 * XML_ANY if ANY
	 * XML_VALUE if VALUE
	 * XML_LONGLABEL if LONGLABEL
	 * XML_MEDIUMLABEL if MEDIUMLABEL
	 * XML_SHORTLABEL if SHORTLABEL
	 */
	protected String convertLabelTypeIntToString(int intFilterType)
	{
		// Any other value is written as ANY. A -1 label type therefore saves and reloads as ANY.
		String sFilterType = XML_ANY;

		switch(intFilterType)
		{
		case ANY:
			sFilterType = XML_ANY;
			break;
		case VALUE:
			sFilterType = XML_VALUE;
			break;
		case LONGLABEL:
			sFilterType = XML_LONGLABEL;
			break;
		case MEDIUMLABEL:
			sFilterType = XML_MEDIUMLABEL;
			break;
		case SHORTLABEL:
			sFilterType = XML_SHORTLABEL;
			break;
		}
		return sFilterType;
	}


	/**
	 * Converts the label type from a string to a representative integer.
	 * @param	sFilterType String containing string representation of type.
	 * @return int containing integer equivalent of parameter.
	 * ANY if XML_ANY
	 * VALUE if XML_VALUE
	 * LONGLABEL if XML_LONGLABEL
	 * MEDIUMLABEL if XML_MEDIUMLABEL
	 * SHORTLABEL if XML_SHORTLABEL
	 * -1 otherwise
	 */
	protected int convertLabelTypeStringToInt(String sFilterType)
	{
		if (sFilterType.equals(XML_ANY))
		{
			return ANY;
		}
		if (sFilterType.equals(XML_VALUE))
		{
			return VALUE;
		}
		if (sFilterType.equals(XML_LONGLABEL))
		{
			return LONGLABEL;
		}
		if (sFilterType.equals(XML_MEDIUMLABEL))
		{
			return MEDIUMLABEL;
		}
		if (sFilterType.equals(XML_SHORTLABEL))
		{
			return SHORTLABEL;
		}
		// -1 matches no label type, but setLabelType still stores it.
		return -1;
	}


	// Following operations perform indexing, setting, and getting of state information
	/**
	 * Set the state of the object from the specified object node.
	 * @param oNode The node containing the state information.
	 */
	public void setState(ObjectNode oNode)
	{
		// Each property missing from oNode falls back to the snapshot taken by setBaseState. A
		// node holding only the changed fields therefore restores the rest.
		super.setState(oNode);

		//  Match type

		int	intMatchType;
		try
		{
			intMatchType = oNode.getPropertyValueAsInteger(MATCH_TYPE_STATE);
		}
		catch (NoSuchPropertyException oExc)
		{
			// Before any setBaseState this is -1, which setMatchType rejects. The match type then
			// stays as it was.
			intMatchType = m_baseMatchType;
		}
		try
		{
			setMatchType(intMatchType);
		}
		catch (InvalidStepArgException oExc)
		{
			oExc.printStackTrace();
		}


		// Match text
		try
		{
			// The text goes through Selection.getXMLStringProperty here as it does in setXML, so
			// both restore paths treat stored text alike.
			setMatchText(Selection.getXMLStringProperty(oNode.getPropertyValueAsString(MATCH_TEXT_STATE)));
		}
		catch (NoSuchPropertyException oExc)
		{
			// Object was empty, continue
			setMatchText(m_baseMatchText);
		}

		// Label type
		try
		{
			// The label type is restored without a range check.
			setLabelType(oNode.getPropertyValueAsInteger(LABEL_TYPE_STATE));
		}
		catch (NoSuchPropertyException oExc)
		{
			// Object was empty, continue
			setLabelType(m_baseLabelType);
		}

		// Match case
		try
		{
			// Case is read as a boolean, matching how getState records it.
			setMatchCase(oNode.getPropertyValueAsBoolean(MATCH_CASE_STATE));
		}
		catch (NoSuchPropertyException oExc)
		{
			// Object was empty, continue
			setMatchCase(m_baseMatchCase);
		}
	}


	/**
	 * Return an object that describes the state of this object.
	 * The integer index represents the state index, with higher
	 * indices referring to more recent states.
	 * @param	 iIndex Index of state object to return.
	 * @return ObjectNode A descriptor of the object state
	 */
	public ObjectNode getState(int iIndex)
	{
		boolean bReturnState = false;
		// If the inherited state reports a change, the node is returned even when nothing in this
		// class differs.
		ObjectNode oNode = super.getState(iIndex);
		if (oNode == null)
		{
			oNode = new ObjectNode(getStateName());
			// The fresh node records m_baseIndex under "B". It is returned only if a field below
			// differs from its base value.
			oNode.addProperty("B", m_baseIndex);
		}
		else
		{
			bReturnState = true;
		}

		// Match Type
		int	intMatchType = m_intMatchType;
		// The base starts at -1, which no accepted match type equals. Until setBaseState runs, the
		// match type is always recorded.
		if (intMatchType != m_baseMatchType )
		{
			//the match type changed from the original
			oNode.addProperty(MATCH_TYPE_STATE, intMatchType);
			bReturnState = true;
		}


		// Match Text
		String sMatchText = m_strMatchText;
		// The text may be null on either side, so the comparison goes through Utility.compareObj.
		if (!Utility.compareObj(sMatchText, m_baseMatchText) )
		{
			oNode.addProperty(MATCH_TEXT_STATE, sMatchText);
			bReturnState = true;
		}


		// Label Type
		int	iLabelType = m_intLabelType;

		// The base starts at -1, so before setBaseState any label type from ANY to SHORTLABEL is
		// recorded.
		if (iLabelType != m_baseLabelType)
		{
			oNode.addProperty(LABEL_TYPE_STATE, iLabelType);
			bReturnState = true;
		}


		// Match Case
		boolean bMatchCase = m_blnMatchCase;
		// The base starts false, so before setBaseState this field is recorded only for a
		// case-sensitive step.
		if (bMatchCase != m_baseMatchCase)
		{
			oNode.addProperty(MATCH_CASE_STATE, bMatchCase);
			bReturnState = true;
		}


		// null means neither this class nor the inherited state differs from the base state.
		return (bReturnState ? oNode : null);
	}

	/**
	 * Set the base state of the object to the current state of the object.
	 * The iIndex provided specifies the index of the calling client.
	 * @see StepList#SELECTION_INDEX
	 * @see StepList#QUERY_INDEX
	 * @param iIndex iIndex of client.
	 */
	public void setBaseState(int iIndex)
	{
		super.setBaseState(iIndex);

		// Now save the new base state
		m_baseMatchType = m_intMatchType;
		// getState uses this snapshot to decide which fields to record, and setState uses it for
		// fields absent from a node.
		m_baseMatchText = m_strMatchText;
		m_baseLabelType = m_intLabelType;
		m_baseMatchCase = m_blnMatchCase;
	}


	/**
	 * STEP_STATE names the node, which scopes the short keys. FirstLastStep reuses "T" under its
	 * own node name.
	 */
	public String getStateName()
	{
		return STEP_STATE;
	}

}
