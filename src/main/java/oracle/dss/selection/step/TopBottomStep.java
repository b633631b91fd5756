package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Step that keeps only the rows whose measure values rank in the top or bottom n, or n percent, or
 * in either set. State is saved sparsely, as differences from a base snapshot taken by
 * setBaseState.
 */
public class TopBottomStep extends MeasConditionStep {

    /** The top value. Limit the return to the set of rows with top n values. */
	public static final int TOP = 0;
    /** The bottom value. Limit the return to the set of rows with bottom n values. */
	public static final int BOTTOM = 1;
    /** The TOP or BOTTOM value. Limit the return to the set of rows with either the top n set OR the bottom n set values. */
	public static final int TOP_OR_BOTTOM = 2;

    /** The class name of the view for this step. */
	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.TopBottomStepView";
    /** The class name of the evaluator for this step. */
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TopBottomStepEvaluator";

    /** The XML tag name. */
	private static final String XML_NAME = "TopBottomStep";
    /** The name of the XML element for the top bottom type. This is the basic type for this step and does not change. */
	private static final String TOP_BOTTOM_TYPE_PROPERTY = "TopBottomType";
    /** The name of the XML element for the position number. This determines the # of values from the top or bottom to use. */
	private static final String POSITION_PROPERTY = "Position";
    /** The name of the XML element for the position percent. */
	private static final String PERCENT_PROPERTY = "Percent";
    /** XML value for the Top constant. */
	private static final String XML_TOP = "TOP";
    /** XML value for the Bottom constant. */
	private static final String XML_BOTTOM = "BOTTOM";
    /** XML value for the Top or Bottom constant. */
	private static final String XML_TOP_OR_BOTTOM = "TOP_OR_BOTTOM";

    /** Base basic top/bottom condition. */
	private int m_baseType = -1;
    /** Base position number. */
	private Number m_basePosition;
    /** Base position percent. */
	private boolean m_basePercent = false;
    /** The public property name for this state class. */
	public static final String STEP_STATE = "TB";
    /** The name of the private property that stores the type value. */
	private static final String TYPE_STATE = "T";
    /** The name of the private property that stores the position number. This determines the # of values from the top or bottom to use. */
	private static final String POSITION_NUM_STATE = "N";
    /** The name of the private property that stores the position percent. */
	private static final String PERCENT_STATE = "P";

    /** Type of the basic top/bottom condition. (TOP, BOTTOM, or TOP_OR_BOTTOM) */
	private int m_intTopBottomType;
    /** Position number. Holds the position number or percent in a Number object. */
	private Number m_numPosition;
    /** Position percent. If the position is a percent instead of a number of values. */
	private boolean m_bPercent;

	/**
	 * No argument constructor, provided for late initialization.
	 */
	public TopBottomStep() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param name the name of this step.
	 */
	public TopBottomStep(String name) {
		super(name);
	}

	/**
	 * Constructor.
	 * 
	 * @param name the name of this step.
	 * @param measure the name of the measure to base this step on.
	 * @param topBottomType the top bottom type; top, bottom or top or bottom.
	 * @param position the position number or percent.
	 * @param percent boolean for position number or percent; true to use percent
	 * and false to use position number.
	 */
	public TopBottomStep(String name, String measure, int topBottomType, Number position, boolean percent) throws InvalidStepArgException {
		super(name);
		setMeasure(measure);
		// The type is validated first, so an invalid type throws before the position and percent
		// are set.
		setTopBottomType(topBottomType);
		setPosition(position);
		setPercent(percent);
	}

	/**
	 * Constructor.
	 * 
	 * @param name the name of this step.
	 * @param hierarchy hierarchy to add this step to.
	 * @param levels levels to place this step under.
	 * @param measure the name of the measure to base this step on.
	 * @param topBottomType the top bottom type; top, bottom or top or bottom.
	 * @param position the position number or percent.
	 * @param percent boolean for position number or percent; true to use percent
	 * and false to use position number.
	 */
	public TopBottomStep(String name, String hierarchy, Vector levels, String measure, int topBottomType, Number position, boolean percent) throws InvalidStepArgException {
		// The measure, type, position and percent are set through the shorter constructor before
		// the hierarchy and levels, so an invalid type throws before either is set.
		this(name, measure, topBottomType, position, percent);
		setHierarchy(hierarchy);
		setLevels(levels);
	}

	/**
	 * Determines whether this object is equal to another. Equality depends on
	 * the base class's equality test along with the type, position and percent settings.
	 *
	 * @param o the object to compare to this one 
	 * @return true if the objects are equivalent, false otherwise
	 */
	public boolean equals(Object o) {
		// instanceof lets subclass instances through; the base class check decides whether they
		// also match.
		if (o == null || !(o instanceof TopBottomStep)) {
			return false;
		} else {
			TopBottomStep condStep = (TopBottomStep)o;
			if (super.equals(o)) {
				return m_bPercent == condStep.m_bPercent && m_intTopBottomType == condStep.m_intTopBottomType &&
						   Utility.compareObj(m_numPosition, condStep.m_numPosition);
			} else {
				return false;
			}
		}
	}

	/**
	 * Copies all data from the argument to this object, making this object
	 * essentially equivalent to the argument.
	 *
	 * @param rhs the step object to be copied from
	 */
	public void copyFrom(Step rhs) {
		// Base data is always copied. For a source that is not a TopBottomStep, the cast fails, a
		// stack trace is printed, and the type, position and percent keep their values.
		super.copyFrom(rhs);
		TopBottomStep condStep = null;
		try {
			condStep = (TopBottomStep) rhs;
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}
		if (condStep != null) {
			try {
				// The source's type is either the default 0 (TOP) or a value that passed this same
				// check, so this does not throw in practice.
				setTopBottomType(condStep.getTopBottomType());
				setPosition(condStep.getPosition());
				setPercent(condStep.isPercent());
			} catch (InvalidStepArgException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Gets the type and position of the top/bottom condition in a string.
	 * @return String the string value of the top/bottom condition.
	 */
	public String toString() {
		String str = super.toString();
		String operatorStr = "";
		// An unrecognised type leaves the operator text empty.
		switch (m_intTopBottomType) {
		case TOP:
			operatorStr = "TOP";
			break;
		case BOTTOM:
			operatorStr = "BOTTOM";
			break;
		case TOP_OR_BOTTOM:
			operatorStr = "TOP or BOTTOM";
			break;
		default:
			break;
		}
		operatorStr = str + "\nTop/bottom type: " + operatorStr;
		str = operatorStr;
		str += " " + m_numPosition;
		// Percent positions get a trailing sign, e.g. "TOP 10%"; plain counts read "TOP 10".
		return str + (isPercent() ? "%" : "");
	}

	/**
	 * Sets the top/bottom condition type.
	 * 
	 * @param topBottomType the top/bottom type constant to apply; TOP, BOTTOM, or TOP_OR_BOTTOM.
	 * @exception InvalidStepArgException thrown when the top/bottom type is not a valid value.
	 */
	public void setTopBottomType(int topBottomType) throws InvalidStepArgException {
		// Only TOP, BOTTOM and TOP_OR_BOTTOM are accepted; anything else, including -1, throws and
		// leaves the current type unchanged.
		if (topBottomType == TOP || topBottomType == BOTTOM || topBottomType == TOP_OR_BOTTOM)
		{
			Integer oldOp = new Integer(m_intTopBottomType);
			m_intTopBottomType = topBottomType;
			m_propSupport.firePropertyChange(TOP_BOTTOM_TYPE_PROPERTY, oldOp, new Integer(m_intTopBottomType));
		}
		else
		{
			String msg = Integer.toString(topBottomType);
			throw new InvalidStepArgException(msg);
		}
	}

	/**
	 * Gets the top/bottom condition type.
	 * @return the top/bottom type. 
	 */
	public int getTopBottomType() {
		return m_intTopBottomType;
	}

	/**
	 * Sets the position value.
	 * 
	 * @param position the position value; holds a float or int object.
	 */
	public void setPosition(Number position) {
		Number oldVal = m_numPosition;
		// The position is not checked. It may be null, an Integer or a Float, and it should match
		// isPercent, because the readers below parse by that flag.
		m_numPosition = position;
		m_propSupport.firePropertyChange(POSITION_PROPERTY, oldVal, m_numPosition);
	}

	/**
	 * Gets the position value.
	 * @return Number holding a float or int object. 
	 */
	public Number getPosition() {
		return m_numPosition;
	}

	/**
	 * Sets whether the position value is a percent or position number.
	 * 
	 * @param percent sets whether the position value is a percent or position number;
     * true specifies a percent and false a position number.
	 */	
	public void setPercent(boolean percent) {
		Boolean oldVal = new Boolean(m_bPercent);
		m_bPercent = percent;
		m_propSupport.firePropertyChange(PERCENT_PROPERTY, oldVal, new Boolean(m_bPercent));
	}

	/**
	 * Gets whether the position value is a percent or position number.
	 * @return true if postion is a percent; false otherwise.
	 */
	public boolean isPercent() {
		return m_bPercent;
	}

	public String getViewClassName () {
		return VIEW_CLASS_NAME;
	}

	public Class getEvaluatorClass() throws SelectionException{
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	/**
	 * Gets the object node for this measure step.
	 */
	public Object getXML(XMLContext xmlContext)
	{
		ObjectNode objectNode = (ObjectNode)super.getXML(xmlContext);
		// The type is written as its name, not its number. An unknown number is written as "TOP".
		String str = convertOperatorIntToString(getTopBottomType());
		objectNode.addProperty(TOP_BOTTOM_TYPE_PROPERTY, str);
		Number num = getPosition();
		// A null position is written as a null property value.
		if(num != null)
			str = num.toString();
		else
			str = null;
		objectNode.addProperty(POSITION_PROPERTY, str);
		objectNode.addProperty(PERCENT_PROPERTY, isPercent());
		return objectNode;
	}


	/**
	 * Sets the object values from the object node.
	 *
	 * @param xmlNode an ObjectNode representing the values for this object.
	 */
	public void setXML(XMLContext xmlContext, Object xmlNode)
	{
		super.setXML(xmlContext, xmlNode);
		ObjectNode objectNode = (ObjectNode)xmlNode;
		// A missing property ends reading at that point. Values read before it are kept, and the
		// later ones stay as they were.
		try {
			String str;
			str = objectNode.getPropertyValueAsString(TOP_BOTTOM_TYPE_PROPERTY);
			try {
				// An unknown name maps to -1, which is rejected. The stack trace is printed and
				// reading continues with the old type.
				setTopBottomType(convertOperatorStringToInt(str));
			} catch (InvalidStepArgException e)
			{
				e.printStackTrace();
			}
			// The percent flag must be read before the position, because it decides how the
			// position text is parsed.
			setPercent(objectNode.getPropertyValueAsBoolean(PERCENT_PROPERTY));
			if(isPercent())
			{
				str = objectNode.getPropertyValueAsString(POSITION_PROPERTY);
				try {
					// Percent positions are parsed as Float, e.g. "12.5" gives 12.5.
					setPosition(Float.valueOf(str));
				}
				catch(NumberFormatException e)
				{
					e.printStackTrace();
				}			
			}
			else
			{
				// Count positions are read as integers and stored as Integer.
				int n = objectNode.getPropertyValueAsInteger(POSITION_PROPERTY);
				setPosition(new Integer(n));
			}
		}
		catch (NoSuchPropertyException e) {
			e.printStackTrace();
		}
	}

	public String getTagName()
	{
		return XML_NAME;
	}

	/**
	 * Unknown values fall back to XML_TOP.
	 */
	protected String convertOperatorIntToString(int intOp) {
		String str = XML_TOP;
		switch (intOp) {
		case TOP:
			str = XML_TOP;
			break;
		case BOTTOM:
			str = XML_BOTTOM;
			break;
		case TOP_OR_BOTTOM:
			str = XML_TOP_OR_BOTTOM;
			break;
		default:
			break;
		}
		return str;
	}

	/**
	 * Unknown names return -1 so that setTopBottomType rejects them.
	 */
	protected int convertOperatorStringToInt(String strOp) {
		if (strOp.equals(XML_TOP)) {
			return TOP;
		} else if (strOp.equals(XML_BOTTOM)) {
			return BOTTOM;
		} else if (strOp.equals(XML_TOP_OR_BOTTOM)) {
			return TOP_OR_BOTTOM;
		} else {
			return -1;
		}
	}

	/**
	 * Sets the state specific settings from this object by
	 * getting the values from properties referenced in the state object node.
	 * This object is sparsely defined, so only explicitly set values
	 * will show up as part of the state object node.
	 *
	 * @param stateName the state object node
	 */
	public void setState(ObjectNode stateName) {
		// Each property absent from the state node falls back to the value captured by
		// setBaseState.
		super.setState(stateName);

		int nType;
		try {
			nType = stateName.getPropertyValueAsInteger(TYPE_STATE);
		} catch (NoSuchPropertyException dp) {
			// Before any setBaseState call the base type is -1. That value is rejected, so the
			// type stays as it was.
			nType = m_baseType;
		}
		try {
			setTopBottomType(nType);
		} catch (InvalidStepArgException dp) {
			dp.printStackTrace();
		}
		
		Number position;
		try {
			// Percent is stored as 1 or 0 by getState; any positive value means percent.
			int p = stateName.getPropertyValueAsInteger(PERCENT_STATE);
			setPercent(p > 0);
		} catch (NoSuchPropertyException dp) {
			setPercent(m_basePercent);
		}
		// Percent is restored first because it selects Float or Integer parsing. A non-percent
		// "12.5" fails Integer.valueOf, and the position keeps its value.
		try {
			String pStr = stateName.getPropertyValueAsString(POSITION_NUM_STATE);
			if(isPercent())
			{
				try {
					position = Float.valueOf(pStr);
					setPosition(position);
				} catch (NumberFormatException dp) {
					dp.printStackTrace();
				}
			}
			else
			{
				try {
					position = Integer.valueOf(pStr);
					setPosition(position);
				} catch (NumberFormatException dp) {
					dp.printStackTrace();
				}				
			}
		} catch (NoSuchPropertyException dp) {
			position = m_basePosition;
			setPosition(position);
		}


	}

	/**
	 * Returns the state object node for this step. null is returned if there are no
	 * state specific values that add additional information over
	 * the base step.
	 *
	 * @return an object node representing the step or null
	 */
	public ObjectNode getState(int diffCode) {
		// Returns null when neither this class nor the base class differs from the base snapshot.
		boolean bAdditions = false;
		ObjectNode stateNode = super.getState(diffCode);
		if (stateNode == null) {
			// A new node carries the base index "B" so the differences can be applied to the right
			// base state.
			stateNode = new ObjectNode(getStateName());
        	// We always output the base index when a derived class has some state that differs
			stateNode.addProperty("B", m_baseIndex);
		} else {
        	// If the base class has any differences we flag that here.
			// We don't need to save all base data since that is in the base class
			bAdditions = true;
		}
		// Each field is written only when it differs from its base value, e.g. base TOP and
		// current BOTTOM writes T=1.
		if (m_intTopBottomType != m_baseType) {
			stateNode.addProperty(TYPE_STATE, m_intTopBottomType);
			bAdditions = true;
		}
		if (!(Utility.compareObj(m_basePosition, m_numPosition))) {
			// A null position is written as a null string.
			String str = (m_numPosition != null) ? m_numPosition.toString() : null;
			stateNode.addProperty(POSITION_NUM_STATE, str);
			bAdditions = true;
		}
		if (m_bPercent != m_basePercent) {
			// Written as 1 or 0 to match the p > 0 test in setState.
			stateNode.addProperty(PERCENT_STATE, m_bPercent ? 1 : 0);
			bAdditions = true;
		}

		if (bAdditions) {
			return stateNode;
		} else {
			return null;
		}
	}

	/**
	 * Sets all the state-specific values to the current base state. This is
	 * presumably done before loading the state, and is an overrideable
	 * step so derived classes can set their base state as well.
	 *
	 * @param index the base state index.
	 */
	public void setBaseState(int index) {
		// Captures the current values as the base that getState compares against and setState
		// falls back to.
		super.setBaseState(index);
        m_baseType				= m_intTopBottomType;
        m_basePosition			= m_numPosition;
        m_basePercent			= m_bPercent;
	}

	/**
	 * Gets the name of this state type.
	 * 
	 * @return the name of this state type.
	 */	
	public String getStateName() {
		return STEP_STATE;
	}


}
