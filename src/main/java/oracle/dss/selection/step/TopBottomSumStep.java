package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Step that keeps the top or bottom rows by a Float position value. It has no TOP_OR_BOTTOM type
 * and no percent flag. State is saved sparsely against a base snapshot.
 */
public class TopBottomSumStep extends MeasConditionStep {
    /** The top value. Limit the return to the set of rows with top n values. */
    public static final int TOP = 0;
    /** The bottom value. Limit the return to the set of rows with bottom n values. */
    public static final int BOTTOM = 1;

    private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.TopBottomSumStepView"; 
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TopBottomSumStepEvaluator";

    /** The XML tag name. */
	private static final String XML_NAME = "TopBottomSumStep";
    /** The name of the XML element for the top bottom type. This is the basic type for this step and does not change. */
	private static final String TOP_BOTTOM_TYPE_PROPERTY = "TopBottomSumType";
    /** The name of the XML element for the position value. */
	private static final String POSITION_NUM_PROPERTY = "Position";
    /** XML value for the Top constant. */
	private static final String XML_TOP = "TOP";
    /** XML value for the Bottom constant. */
	private static final String XML_BOTTOM = "BOTTOM";

    /** Base basic top/bottom condition. */
    private int m_baseType = -1;
    /** Base Position number. */
    private Float m_basePosition;
	/**
	 * State nodes are created under this name, which differs from TopBottomStep's "TB".
	 */
	public static final String STEP_STATE = "TBS";
    /** The name of the private property that stores the type value. */
	private static final String TYPE_STATE = "T";
    /** The name of the private property that stores the position value. */
	private static final String POSITION_NUM_STATE = "N";

    /** Type of the basic top/bottom condition. (TOP, BOTTOM) */
	private int m_intTopBottomType;
    /** Position number. Holds the position number in a Float object. */
	private Float m_numPosition;


	/**
	 * No argument constructor, provided for late initialization.
	 */
	public TopBottomSumStep() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param name the name of this step.
	 */
	public TopBottomSumStep(String name)
	{
		super(name);
	}

	/**
	 * Constructor.
	 * 
	 * @param name the name of this step.
	 * @param measure the name of the measure to base this step on.
	 * @param topBottomType the top bottom type; top or bottom.
	 * @param position the position value.
	 */
	public TopBottomSumStep(String name, String measure, int topBottomType, Float position) throws InvalidStepArgException
	{
		// Type validation runs before the position is set, so an invalid type throws with no
		// position stored.
		this(name);
		setMeasure(measure);
		setTopBottomType(topBottomType);
		setPosition(position);
	}

	/**
	 * Constructor.
	 * 
	 * @param name the name of this step.
	 * @param hierarchy hierarchy to add this step to.
	 * @param levels levels to place this step under.
	 * @param measure the name of the measure to base this step on.
	 * @param topBottomType the top bottom type; top or bottom.
	 * @param position the position value.
	 */
	public TopBottomSumStep(String name, String hierarchy, Vector levels, String measure, int topBottomType, Float position) throws InvalidStepArgException
	{
		this(name, measure, topBottomType, position);
		setHierarchy(hierarchy);
		setLevels(levels);
	}

	/**
	 * Determines whether this object is equal to another. Equality depends on
	 * the base class's equality test along with the type and position settings.
	 *
	 * @param o the object to compare to this one 
	 * @return true if the objects are equivalent, false otherwise
	 */
	public boolean equals(Object o) {
		// TopBottomStep is not a TopBottomSumStep, so the two step kinds never compare equal here.
		if (o == null || !(o instanceof TopBottomSumStep)) {
			return false;
		} else {
			TopBottomSumStep condStep = (TopBottomSumStep)o;
			if (super.equals(o)) {
				return m_intTopBottomType == condStep.m_intTopBottomType &&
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
		super.copyFrom(rhs);
		TopBottomSumStep condStep = null;
		try {
			// For a source of another class, only base data is copied and a stack trace is
			// printed.
			condStep = (TopBottomSumStep) rhs;
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}
		if (condStep != null) {
			try {
				setTopBottomType(condStep.getTopBottomType());
				setPosition(condStep.getPosition());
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
		String operatorStr;
		switch (m_intTopBottomType) {
		case TOP:
			operatorStr = "TOP";
			break;
		case BOTTOM:
			operatorStr = "BOTTOM";
			break;
		default:
			// Any value other than TOP or BOTTOM is shown as "Invalid".
			operatorStr = "Invalid";
			break;
		}
		operatorStr = str + "\nTop/bottom sum type: " + operatorStr;
		str = operatorStr;
		// The position is labelled as a percent value, e.g. "; Position percent value: 10.0".
		str += "; Position percent value: " + m_numPosition;
		return str;
	}

	/**
	 * Sets the top/bottom condition type.
	 * 
	 * @param topBottomType the top/bottom type constant to apply; TOP or BOTTOM.
	 * @exception InvalidStepArgException thrown when the top/bottom type is not a valid value.
	 */
	public void setTopBottomType(int topBottomType) throws InvalidStepArgException {
		// Only 0 and 1 are accepted. The value 2, used for TOP_OR_BOTTOM in TopBottomStep, throws
		// here.
		if (topBottomType == TOP || topBottomType == BOTTOM)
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
	 * @param position the position value.
	 */
	public void setPosition(Float position) {
		Float oldVal = m_numPosition;
		// The position is not checked and may be null.
		m_numPosition = position;
		m_propSupport.firePropertyChange(POSITION_NUM_PROPERTY, oldVal, m_numPosition);
	}

	/**
	 * Gets the position value.
	 * @return Float holding the position value. 
	 */
	public Float getPosition() {
		return m_numPosition;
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
		ObjectNode result = (ObjectNode)super.getXML(xmlContext);
		// An unknown number is written as "TOP".
		String str = convertOperatorIntToString(getTopBottomType());
		result.addProperty(TOP_BOTTOM_TYPE_PROPERTY, str);
		Float num = getPosition();
		if(num != null)
			str = num.toString();
		else
			str = null;
		result.addProperty(POSITION_NUM_PROPERTY, str);
		return result;
	}


	/**
	 * Sets the object values from the object node.
	 *
	 * @param node an ObjectNode representing the values for this object.
	 */
	public void setXML(XMLContext xmlContext, Object node)
	{
		super.setXML(xmlContext, node);
		ObjectNode objectNode = (ObjectNode)node;
		try {
			// If the type property is missing, the position is not read either.
			String str;
			str = objectNode.getPropertyValueAsString(TOP_BOTTOM_TYPE_PROPERTY);
			try {
				setTopBottomType(convertOperatorStringToInt(str));
			} catch (InvalidStepArgException e)
			{
				e.printStackTrace();
			}
			str = objectNode.getPropertyValueAsString(POSITION_NUM_PROPERTY);
			try {
				// The position is always parsed as Float, e.g. "10" gives 10.0.
				setPosition(Float.valueOf(str));
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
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

	protected String convertOperatorIntToString(int intOp) {
		String str = XML_TOP;
		switch (intOp) {
		case TOP:
			str = XML_TOP;
			break;
		case BOTTOM:
			str = XML_BOTTOM;
			break;
		default:
			break;
		}
		return str;
	}

	/**
	 * "TOP_OR_BOTTOM" and any other name return -1, which setTopBottomType rejects.
	 */
	protected int convertOperatorStringToInt(String strOp) {
		if (strOp.equals(XML_TOP)) {
			return TOP;
		} else if (strOp.equals(XML_BOTTOM)) {
			return BOTTOM;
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
	 * @param state the state object node
	 */
	public void setState(ObjectNode state) {
		super.setState(state);

		int nType;
		try {
			nType = state.getPropertyValueAsInteger(TYPE_STATE);
		} catch (NoSuchPropertyException dp) {
			// Before any setBaseState call the base type is -1. That value is rejected, and the
			// type stays unchanged.
			nType = m_baseType;
		}
		try {
			setTopBottomType(nType);
		} catch (InvalidStepArgException dp) {
			dp.printStackTrace();
		}
		
		try {
			String pStr = state.getPropertyValueAsString(POSITION_NUM_STATE);
			Float position;
			try {
				position = Float.valueOf(pStr);
				setPosition(position);
			} catch (NumberFormatException dp) {
				dp.printStackTrace();
			}
		} catch (NoSuchPropertyException dp) {
			// An absent position falls back to the base snapshot value.
			setPosition(m_basePosition);
		}


	}

	/**
	 * Returns the state object node for this step. null is returned if there are no
	 * state specific values that add additional information over
	 * the base step.
	 *
	 * @return an object node representing the step or null
	 */
	public ObjectNode getState(int diffcode) {
		boolean bAdditions = false;
		// Returns null when nothing differs from the base. A new node gets the base index "B" so
		// the differences can be applied to the right base.
		ObjectNode stateNode = super.getState(diffcode);
		if (stateNode == null) {
			stateNode = new ObjectNode(getStateName());
        	// We always output the base index when a derived class has some state that differs
			stateNode.addProperty("B", m_baseIndex);
			} else {
        	// If the base class has any differences we flag that here.
			// We don't need to save all base data since that is in the base class
			bAdditions = true;
		}
		// Each field is written only when it differs from its base value.
		if (m_intTopBottomType != m_baseType) {
			stateNode.addProperty(TYPE_STATE, m_intTopBottomType);
			bAdditions = true;
		}
		if (!(Utility.compareObj(m_basePosition, m_numPosition))) {
			String str = (m_numPosition != null) ? m_numPosition.toString() : null;
			stateNode.addProperty(POSITION_NUM_STATE, str);
			bAdditions = true;
		}

		if (bAdditions) {
			return stateNode;
		} else {
        	return (null);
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
		// Captures the current type and position as the base for getState comparisons and setState
		// fallbacks.
		super.setBaseState(index);
        m_baseType				= m_intTopBottomType;
        m_basePosition			= m_numPosition;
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
