package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
  * Selects members based on their order in a hierarchy level.
  * @see FirstLastStepEvaluator
  *
  */
public class FirstLastStep extends ConditionStep
{

	/**
	 * Specifies members that are before other members in their hierarchy level.
	 * @see #getFirstLastType()
	 * @see #setFirstLastType(int)
	 */
	public static final int FIRST		= 0;

	/**
	 * Specifies members that are after other members in their hierarchy level.
	 * @see #getFirstLastType()
	 * @see #setFirstLastType(int)
	 */
	public static final int LAST		= 1;

	/** Name of the default view class. */
	private static String		VIEW_CLASS_NAME	  = "oracle.dss.queryBuilder.stepView.FirstLastStepView";
	/** Name of the default evaluator class. */
	private static String		EVALUATOR_CLASS_NAME  = "oracle.dss.dataSource.stepEvaluator.FirstLastStepEvaluator";

	/** XML name for this object type. */
	private static final String XML_NAME = "FirstLastStep";

	/**
	 * These names serve both as XML property names and as property-change event names. Renaming
	 * one changes the saved format and what listeners receive.
	 */
	private static final String FIRST_LAST_TYPE_PROPERTY	= "FirstLastType";
	private static final String NUM_VALUES_PROPERTY		= "NumValues";

	/**
	 * These are the text tokens written to XML for the type. convertTypeIntToString and
	 * convertTypeStringToInt must keep mapping them symmetrically.
	 */
	private static final String XML_FIRST					= "FIRST";
	private static final String XML_LAST					= "LAST";

  /** Type of comparison.
	* @see #getFirstLastType()
	* @see #setFirstLastType(int)
	*/
	private int		m_intFirstLastType;

	/** Number of values. */
	private Integer	m_intNumValues;

  // Indexing, saving and restoring state
	/** Stored copy of First or Last type value. */
	private int m_baseType = -1;

	/** Stored copy of Number of Values value. */
	private Integer m_baseNumValues;

	/** ID of XMLState node that describes this type of object. */
	public static final String STEP_STATE = "FI";

	/** Name of XMLState property for First/Last type. */
	private static final String FIRST_LAST_TYPE_STATE = "T";

	/** Name of XMLState property for number of values. */
	private static final String NUM_VALUES_STATE = "N";


	/**
	 * Construct a FirstLastStep.
	 */
	public FirstLastStep()
	{
		super();
	}

	/**
	 * Construct a FirstLastStep with the specified name.
	 * @param	sName  the name of this first/last step
	 */
	public FirstLastStep(String sName)
	{
		super(sName);
	}

	/**
	 * Construct a FirstLastStep.
	 * @param	sName  the name of this first/last step
	 * @param	sHierarchy  the name of the hierarchy containing the levels for this step
	 * @param	vLevels  the names of the levels to which this step applies
	 * @param	intType	  the first/last type of this step (must be <code>FIRST</code> or <code>LAST</code>)
	 * @param	intNumValues  the number of values to select from each level
	 * @exception InvalidStepArgException  thrown when an invalid argument is passed in, such as the wrong type.
	 */
	public FirstLastStep(String sName,
						 String sHierarchy,
						 Vector vLevels,
						 int intType,
						 Integer intNumValues) throws InvalidStepArgException
	{
		// The setters run in this order. An invalid intType throws from setFirstLastType before
		// setNumValues runs, so construction is aborted.
		super(sName);
		setHierarchy(sHierarchy);
		setLevels(vLevels);
		setFirstLastType(intType);
		setNumValues(intNumValues);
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
		if ((obj == null) || !(obj instanceof FirstLastStep))
		{
			return false;
		}

		FirstLastStep oStep = (FirstLastStep) obj;
		// The inherited fields are compared first. The count is an Integer that may be null, so it
		// goes through Utility.compareObj rather than ==.
		if (super.equals(obj)
			&& this.m_intFirstLastType == oStep.m_intFirstLastType
			&& Utility.compareObj(m_intNumValues, oStep.m_intNumValues) )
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
		// The inherited fields are copied even when oStep is not a FirstLastStep. In that case the
		// cast failure is only printed, and the type and count keep their current values.
		super.copyFrom(oStep);
		FirstLastStep oStepFL = null;
		try
		{
			oStepFL = (FirstLastStep)oStep;
		}
		catch (ClassCastException oExc)
		{
			oExc.printStackTrace();
		}
		if (oStepFL != null)
		{
			try
			{
				// The source's type either passed setFirstLastType or is the default 0 (FIRST), so
				// this catch does not fire.
				setFirstLastType(oStepFL.getFirstLastType());
				setNumValues(oStepFL.getNumValues());
			}
			catch (InvalidStepArgException oExc)
			{
				oExc.printStackTrace();
			}
		}
	}


	/**
	 * Returns a string representation of this step.
	 * @return	String containing brief description of the first/last step.
	 */
	public String toString()
	{
		String sSuper = super.toString();
		String sType = "";
		// An unrecognised type prints as an empty label rather than failing.
		switch(m_intFirstLastType)
		{
			case FIRST:
				sType = "First";
				break;
			case LAST:
				sType = "Last";
				break;
			default:
		}
		return sSuper + "\nType: " + sType + "; Count: " + m_intNumValues;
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
	 * Set the first/last type of this step.
	 * @param	intType	  the first/last type of this step (must be <code>FIRST</code> or <code>LAST</code>)
	 * @exception InvalidStepArgException  thrown when an invalid argument is passed in, such as the wrong type.
	 * @see #FIRST
	 * @see #LAST
	 * @see #getFirstLastType()
	 */
	public void setFirstLastType(int intType) throws InvalidStepArgException
	{
		// Validation comes before assignment, so a rejected value leaves the type unchanged and
		// fires no event.
		switch(intType)
		{
			case FIRST:
			case LAST:
				break;
			default:
				throw new InvalidStepArgException(Integer.toString(intType));
		}

		Integer iFirstType = new Integer(this.m_intFirstLastType);
		this.m_intFirstLastType = intType;
		m_propSupport.firePropertyChange(FIRST_LAST_TYPE_PROPERTY, iFirstType, new Integer(m_intFirstLastType));
	}

	/**
	 * Retrieve the first/last type of this step.
	 * @return  int The first/last type of this first last step.
	 * @see #FIRST
	 * @see #LAST
	 * @see #setFirstLastType(int)
	 */
	public int getFirstLastType()
	{
		return m_intFirstLastType;
	}

	 /**
	 * Retrieve the number of values to show at each level.
	 * @return	the number of values.
	 */
	public Integer getNumValues()
	{
		return m_intNumValues;
	}

	/**
	 * Set the number of values to show at each level.
	 * @param	intValues	  the number of values
	 */
	public void setNumValues(Integer intValues)
	{
		// There is no range check here. Null, zero and negative counts are stored as given.
		Integer iOldValues = this.m_intNumValues;
		m_intNumValues = intValues;
		m_propSupport.firePropertyChange(NUM_VALUES_PROPERTY, iOldValues, m_intNumValues);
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

		// The type is written as its FIRST or LAST token, not its int, so saved XML does not
		// depend on the constant values.
		oNode.addProperty(FIRST_LAST_TYPE_PROPERTY, convertTypeIntToString(getFirstLastType()));
		String sNumberFilter = null;
		Integer iNumberFilter = getNumValues();
		if (iNumberFilter != null)
		{
			sNumberFilter = iNumberFilter.toString();
		}
		// A null count is passed as a null value rather than left out.
		oNode.addProperty(NUM_VALUES_PROPERTY, sNumberFilter);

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

		// All reads share one try. A missing property stops reading at that point, and fields not
		// yet read keep their current values.
		try
		{
			String sProp = null;
			sProp = oNode.getPropertyValueAsString(FIRST_LAST_TYPE_PROPERTY);
			try
			{
				// Unknown text converts to -1, which setFirstLastType rejects. The exception is
				// printed and the current type stays.
				setFirstLastType(convertTypeStringToInt(sProp));
			}
			catch (InvalidStepArgException oExc)
			{
				oExc.printStackTrace();
			}
			sProp = oNode.getPropertyValueAsString(NUM_VALUES_PROPERTY);

			// When no count is stored, the current count is kept rather than cleared.
			if (sProp == null)
				return;

			// A non-numeric count throws NumberFormatException, which this method does not catch.
			setNumValues(Integer.valueOf(sProp));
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
	 * Converts the filter type from a representative integer to a string.
	 * @param	intFilterType int containing integer representation of type.
	 * @return String containing string equivalent of parameter.
	 * XML_FIRST if FIRST
	 * XML_LAST if LAST
	 */
	protected String convertTypeIntToString(int intFilterType)
	{
		// Any value other than FIRST or LAST is written as FIRST.
		String sFilterType = XML_FIRST;

		switch(intFilterType)
		{
		case FIRST:
			sFilterType = XML_FIRST;
			break;
		case LAST:
			sFilterType = XML_LAST;
			break;
		}
		return sFilterType;
	}

	/**
	 * Converts the filter type from a string to a representative integer.
	 * @param	sFilterType String containing string representation of type.
	 * @return int containing integer equivalent of parameter.
	 * FIRST if XML_FIRST
	 * LAST if XML_LAST
	 * -1 otherwise
	 */
	protected int convertTypeStringToInt(String sFilterType)
	{
		if (sFilterType.equals(XML_FIRST))
		{
			return FIRST;
		}
		if (sFilterType.equals(XML_LAST))
		{
			return LAST;
		}
		// -1 matches neither constant, so setFirstLastType rejects it.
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

		//  First Last type

		int	intFirstLastType;
		try
		{
			intFirstLastType = oNode.getPropertyValueAsInteger(FIRST_LAST_TYPE_STATE);
		}
		catch (NoSuchPropertyException oExc)
		{
			// Before any setBaseState this is -1, which setFirstLastType rejects. The type then
			// stays as it was.
			intFirstLastType = m_baseType;
		}
		try
		{
			setFirstLastType(intFirstLastType);
		}
		catch (InvalidStepArgException oExc)
		{
			oExc.printStackTrace();
		}


		// Num Values
		try
		{
			// The stored value is a primitive int, so a restored count is never null.
			setNumValues( new Integer(oNode.getPropertyValueAsInteger(NUM_VALUES_STATE)));
		}
		catch (NoSuchPropertyException oExc)
		{
			// Object was empty, continue
			setNumValues(m_baseNumValues);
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
			// The fresh node records m_baseIndex under "B". It is returned only if a field below
			// differs from its base value.
			oNode = new ObjectNode(getStateName());
			oNode.addProperty("B", m_baseIndex);
		}
		else
		{
			bReturnState = true;
		}

		// First Last type
		int	intFirstLastType = m_intFirstLastType;
		// m_baseType starts at -1, which no accepted type equals. Until setBaseState runs, the
		// type is always recorded.
		if (intFirstLastType != m_baseType )
		{
			//the first/last type changed from the original
			oNode.addProperty(FIRST_LAST_TYPE_STATE, intFirstLastType);
			bReturnState = true;
		}


		// Number of Values
		Integer oNumValues = m_intNumValues;
		if (!Utility.compareObj(oNumValues, m_baseNumValues) )
		{
			//the user changed the number of values to show for each level
			oNode.addProperty(NUM_VALUES_STATE, oNumValues != null ? oNumValues.intValue() : 0);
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
		m_baseType = m_intFirstLastType;
		m_baseNumValues= m_intNumValues;
	}


	/**
	 * STEP_STATE names the node, which scopes the short keys. MatchStep reuses "T" under its own
	 * node name.
	 */
	public String getStateName()
	{
		return STEP_STATE;
	}

}
