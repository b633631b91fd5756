/*
 * Describes a condition that a measure's values fall between or outside two bounds, adding an
 * operator and two untyped range values to the measure and flags it inherits. The operator is
 * checked against the two constants when set, while the bounds accept any object and are kept as
 * given. In XML each bound is written as text plus its Java class name and rebuilt through that
 * class's String constructor. In state each bound is written as text plus a numeric code from
 * getIntType and rebuilt with the int overload of convertStringToType. State follows the parent's
 * delta scheme: setBaseState snapshots the operator and bounds, getState records only changes, and
 * setState falls back to the snapshot.
 */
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
 * A measure-related conditional <code>Step</code> that depends on a range of
 * values of a measure.<br><br><b>Overview</b>
 * <LI><code>MeasValRangeStep</code> depends on a range of values of a measure.
 * This conditional <code>Step</code> is initialized with two values: a 
 * starting and ending value of the range.</li>
 * <LI><code>MeasValRangeStep</code> has two possible configurations: 
 * <code>OP_BETWEEN</code>, and <code>OP_OUTSIDE</code>.</li>
 *
 * @see Selection
 */
public class MeasValRangeStep extends MeasConditionStep {

	/**
	 * The name of the Class that implements the <code>View</code> for this 
	 * <code>Step</code> subclass.
	 */
	private static String						VIEW_CLASS_NAME			=
		"oracle.dss.queryBuilder.stepView.MeasValRangeStepView";

	/**
	 * The name of the Class that implements the <code>Evaluator</code> for
	 * this <code>Step</code> subclass.
	 */
	private static String						EVALUATOR_CLASS_NAME	=
		"oracle.dss.dataSource.stepEvaluator.MeasValRangeStepEvaluator";

	/**
	 * XML element tag name for this <code>Step</code>.
	 */
	private static final String					XML_NAME	= "MeasValRangeStep";
	/**
	 * The property name of <var>m_intCmpOperator</var> (the comparison 
	 * operator).
	 */
	private static final String					CMP_OPERATOR_PROPERTY		= "CmpOperator";
	/**
	 * The property name of <var>m_startValue</var> (the start range value).
	 */
	private static final String					START_VALUE_PROPERTY	= "StartValue";
	/**
	 * The property name of <var>m_startValue</var> type (the start range value
	 * type)
	 */
	private static final String					START_VALUE_TYPE_PROPERTY	= "StartValueType";
	/**
	 * The property name of <var>m_endValue</var> (the end range value).
	 */
	private static final String					END_VALUE_PROPERTY	= "EndValue";
	/**
	 * The property name of <var>m_endValue</var> type (the end range value
	 * type)
	 */
	private static final String					END_VALUE_TYPE_PROPERTY	= "EndValueType";
	
	/**
	 * XML operator constant for the measure range's operator being 
	 * <code>OP_BETWEEN</code>.
	 */
	private static final String					XML_OP_BETWEEN			= "OP_BETWEEN";
	/**
	 * XML operator constant for the measure range's operator being 
	 * <code>OP_OUTSIDE</code>.
	 */
	private static final String					XML_OP_OUTSIDE			= "OP_OUTSIDE";

	/**
	 * The "between" operator: the values of the measure that satisfy the
	 * condition are between the two values specified in the range.
	 */
	public static final int						OP_BETWEEN			= 0;
	/**
	 * The "outside" operator: the values of the measure that satisfy the
	 * condition are outside the two values specified in the range.
	 */
	public static final int						OP_OUTSIDE			= 1;

	/**
	 * The comparison operator of this <code>Step</code>.
	 */
	private int									m_intCmpOperator;
	/**
	 * The starting value of the measure range.
	 */
	private Object								m_startValue;
	/**
	 * The ending value of the measure range.
	 */
	private Object								m_endValue;
	/**
	 * Starts at -1, which matches neither operator, so until setBaseState runs getState always
	 * records the operator.
	 */
	private int 		m_baseOperator = -1;
	private Object		m_baseStartValue;
	private Object		m_baseEndValue;
	
	/**
	 * Returned by getStateName and so used as the name of the state bag this step creates.
	 */
	public static final String STEP_STATE = "MVR";
	/**
	 * Short state keys; the type keys hold getIntType codes, not the class names used in XML.
	 */
	private static final String OPERATOR_STATE = "O";
	private static final String START_VALUE_STATE = "S";
	private static final String START_VALUE_TYPE_STATE = "TS";
	private static final String END_VALUE_STATE = "E";
	private static final String END_VALUE_TYPE_STATE = "TE";
	
	/**
	 * The constructor creates an anonymous measure-related conditional value
	 * range <code>Step</code>.
	 */
	public MeasValRangeStep()	
		{
		super();
		}

	/**
	 * The constructor creates a measure-related conditional value
	 * range <code>Step</code> with the specified name.
	 * @param strName the name
	 */
	public MeasValRangeStep( String strName )
		{
		super( strName );
		}

	/**
	 * Creates a new measure-related conditional value range <code>Step</code> 
	 * for the specified measure, operator, and values.
	 * @param strName the name
	 * @param strMeasure the measure for this condition
	 * @param iCmpOperator the operator for this condition
	 * @param objStartValue the starting value of the measure range
	 * @param objEndValue the ending value of the measure range
	 * @exception InvalidStepArgException the specified operator is an invalid 
	 * operator
	 */
	public MeasValRangeStep(
		String	strName,
		String	strMeasure,
		int		iCmpOperator,
		Object	objStartValue,
		Object	objEndValue )


		throws InvalidStepArgException
		{
		// The name is set first, then the measure, then the operator, which throws for anything
		// but OP_BETWEEN or OP_OUTSIDE before the bounds are set; each setter fires its property
		// change.
		this( strName );
		setMeasure( strMeasure );
		setCmpOperator( iCmpOperator );
		setRangeStartValue( objStartValue );
		setRangeEndValue( objEndValue );
		}

	/**
	 * Creates a new measure-related conditional value range <code>Step</code> 
	 * for the specified dependent dimension, dimension levels, measure,
	 * operator, and values.
	 * @param strName the name
	 * @param strDepDimName the name of the dependent dimension to which this
	 * step applies
	 * @param objDepLevels a vector of the dependent dimension levels on which
	 * this step depends
	 * @param strMeasure the measure for this condition
	 * @param iCmpOperator the operator for this condition
	 * @param objStartValue the starting value of the measure range
	 * @param objEndValue the ending value of the measure range
	 * @exception InvalidStepArgException the specified operator is an invalid 
	 * operator
	 */
	public MeasValRangeStep(
		String	strName,
		String	strDepDimName,
		Vector	objDepLevels,
		String	strMeasure,
		int		iCmpOperator,
		Object	objStartValue,
		Object	objEndValue )


		throws InvalidStepArgException
		{
		// Builds the step through the five-argument constructor, then sets the dependent dimension
		// and its levels.
		this( strName, strMeasure, iCmpOperator, objStartValue, objEndValue );
		setHierarchy( strDepDimName );
		setLevels( objDepLevels );
		}

	/**
	 * Determines whether two <code>MeasValRangeStep</code> objects are the
	 * same object. Two <code>MeasValRangeStep</code> objects are the same if
	 * their <code>getName</code> <code>String</code>s are 
	 * <code>equal</code>, their measures are equal, and their operator and 
	 * values are equal.
	 * @param oObj the reference object with which to compare
	 * @return true if this object is considered equal to the specified object;
	 * false otherwise
	 */
	public boolean equals( Object oObj )
		{
		if ( oObj == null || ! ( oObj instanceof MeasValRangeStep ) )
			{
			return false;
			}
		else {
			MeasValRangeStep mvStep = ( MeasValRangeStep ) oObj;

			// Bounds are compared position by position, so a range of 10 to 20 does not equal one
			// of 20 to 10.
			if ( super.equals( oObj ) &&
			    m_intCmpOperator == mvStep.m_intCmpOperator && 
			    Utility.compareObj( m_startValue, mvStep.m_startValue ) &&
			    Utility.compareObj( m_endValue, mvStep.m_endValue ) )
				{
				return true;
				}
			else {
				return false;
				}
			}
		}

	/**
	 * Copies the contents from the specified measure-related conditional value
	 * range <code>Step</code> into this <code>Step</code>.
	 *
	 * @param sSrc the <code>Step</code> from which to copy
	 */
	public void copyFrom( Step	sSrc )
		{
		MeasValRangeStep sMVR;

		super.copyFrom( sSrc );
		sMVR = null;
		try {
			// As in the parent, another Step type throws here; the exception is printed and the
			// operator and bounds stay unchanged.
			sMVR = ( MeasValRangeStep ) sSrc;
			}
		catch ( ClassCastException e ) {
			e.printStackTrace();
			}
		if ( sMVR != null )
			{
			try {
				// If the source operator is rejected, the exception is printed and neither bound
				// is copied.
				setCmpOperator( sMVR.getCmpOperator() );
				setRangeStartValue( sMVR.getRangeStartValue() );
				setRangeEndValue( sMVR.getRangeEndValue() );
				}
			catch ( InvalidStepArgException e ) {
				e.printStackTrace();
				}
			}
		}

	/**
	 * Returns a <code>String</code> representation of this
	 * <code>MeasValRangeStep</code> object. This method is primarily used for
	 * debugging purposes.
	 *
	 * @return a <code>String</code> representation of this object
	 */
	public String toString()
		{
		String strRetVal;
		String strOp;

		strRetVal = super.toString();
		strOp = "";
		// Operator values other than the two constants print as an empty name.
		switch ( m_intCmpOperator )
			{
			case OP_BETWEEN:
				strOp = "BETWEEN";
				break;
			case OP_OUTSIDE:
				strOp = "OUTSIDE";
				break;
			}
		strRetVal += "\nOperator: " + strOp;
		strRetVal += "; Range values: " +
			m_startValue.toString() +
			", " + m_endValue.toString();
		return strRetVal;
		}

	/**
	 * Sets the <code>MeasValRangeStep</code> operator.
	 * @param iCmpOperator the comparison operator
	 * @exception InvalidStepArgException the specified operator is an invalid 
	 * operator
	 */
	public void setCmpOperator( int iCmpOperator )


		throws InvalidStepArgException
		{
		Integer objOldCmpOperator;

		// Only the two constants are accepted; any other value throws before the field changes or
		// any event fires.
		if ( iCmpOperator != OP_BETWEEN && iCmpOperator != OP_OUTSIDE )
			{
			throw ( new InvalidStepArgException( Integer.toString(
			    iCmpOperator ) ) );
			}
		else {
			// The old value is captured before the assignment so the change event carries both
			// values.
			objOldCmpOperator = new Integer( m_intCmpOperator );
			m_intCmpOperator = iCmpOperator;

			// Fire OPERATOR property change.
			m_propSupport.firePropertyChange( CMP_OPERATOR_PROPERTY, objOldCmpOperator, new
				Integer( m_intCmpOperator ) );
			}
		}

	/**
	 * Gets the <code>MeasValRangeStep</code> operator.
	 *
	 * @return the comparison operator
	 */
	public int getCmpOperator()
		{
		return m_intCmpOperator;
		}

	/**
	 * Sets the starting value of the <code>MeasValRangeStep</code> range of
	 * values.
	 *
	 * @param objStartValue the starting value
	 */
	public void setRangeStartValue( Object objStartValue )
		{
		Object objOldValue;

		// Any object, including null, is accepted; nothing compares it with the end value or the
		// operator.
		objOldValue = m_startValue;
		m_startValue = objStartValue;

		// Fire START_VALUE property change.
		m_propSupport.firePropertyChange( START_VALUE_PROPERTY, objOldValue, m_startValue );
		}

	/**
	 * Gets the starting value of the <code>MeasValRangeStep</code> range 
	 * of values.
	 *
	 * @return the starting value
	 */
	public Object getRangeStartValue()
		{
		return m_startValue;
		}

	/**
	 * Sets the ending value of the <code>MeasValRangeStep</code> range of
	 * values.
	 *
	 * @param objEndValue the ending value
	 */
	public void setRangeEndValue( Object objEndValue )
		{
		Object objOldValue;

		objOldValue = m_endValue;
		m_endValue = objEndValue;

		// Fire END_VALUE property change.
		m_propSupport.firePropertyChange( END_VALUE_PROPERTY, objOldValue, m_endValue );
		}

	/**
	 * Gets the ending value of the <code>MeasValRangeStep</code> range 
	 * of values.
	 *
	 * @return the ending value
	 */
	public Object getRangeEndValue()
		{
		return m_endValue;
		}

	/**
	 * Returns the name of the Class that implements the <code>View</code> 
	 * for this <code>Step</code> subclass.
	 *
	 * @return the name of the Class that implements the view
	 */
	public String getViewClassName()


		{

		return VIEW_CLASS_NAME;

		}

	/**
	 * Returns the <code>Class</code> instance that implements the 
	 * <code>Evaluator</code> for this <code>Step</code> subclass.
	 *
	 * @return the <code>Class</code> instance that implements the evaluator
	 * @exception SelectionException if there was a problem loading the 
	 * <code>Class</code>
	 */
	public Class getEvaluatorClass()


		throws SelectionException
		{

		return _getEvaluatorClass( EVALUATOR_CLASS_NAME );

		}

	/**
	 * Returns the XML encoding of this object.
	 * @param ctx the xml context
	 * @return the Object containing the XML passed in
	 */
	
	public Object getXML( XMLContext ctx )
		{

		BaseObjectNode node;
		node = ( ObjectNode ) super.getXML( ctx );
		// The operator is stored by name, not number.
		node.addProperty( CMP_OPERATOR_PROPERTY, convertOperatorIntToString( getCmpOperator() ) );

		Object rangeStartValue = getRangeStartValue();
		String startValueType = null;
		String startValueStr = null;

		// A null bound writes null for both type and text; otherwise a Double of 100.0 is written
		// as type "java.lang.Double" and text "100.0".
		if( null != rangeStartValue )
		{
			startValueType = rangeStartValue.getClass().getName();
			startValueStr = rangeStartValue.toString();
		}
		
		node.addProperty( START_VALUE_TYPE_PROPERTY, startValueType );
		node.addProperty( START_VALUE_PROPERTY, startValueStr );

		Object rangeEndValue = getRangeEndValue();
		String endValueType = null;
		String endValueStr = null;

		if( null != rangeEndValue )
		{
			endValueType = rangeEndValue.getClass().getName();
			endValueStr = rangeEndValue.toString();
		}
		
		node.addProperty( END_VALUE_TYPE_PROPERTY, endValueType );
		node.addProperty( END_VALUE_PROPERTY, endValueStr );
		

		return node;
		}

	/**
	 * Sets this object based on the specified XML.
	 * @param ctx the xml context
	 * @param obj the Object containing the XML passed in
	 */
	public void setXML( 
	XMLContext		ctx,
	Object		obj
	)
	{
		String opStr;
		String startValueType;

		// The node must be an ObjectNode; the parent's properties are read before this class's.
		super.setXML( ctx, obj );
		BaseObjectNode node;
		node = ( ObjectNode ) obj;
		try
		{
			// An unknown operator name converts to -1, which setCmpOperator rejects; the exception
			// is printed, the previous operator stays, and the reads go on.
			opStr = node.getPropertyValueAsString( CMP_OPERATOR_PROPERTY );
			try {
				setCmpOperator( convertOperatorStringToInt( opStr ) );
			} catch( InvalidStepArgException e )
			{
				e.printStackTrace();
			}

			// For Start Value
			startValueType = Selection.getXMLStringProperty(node.getPropertyValueAsString( START_VALUE_TYPE_PROPERTY ) );
			
			String startValue = Selection.getXMLStringProperty(node.getPropertyValueAsString( START_VALUE_PROPERTY ));
			
			// With type "java.lang.Double" and text "100.0" this rebuilds a Double; a null type
			// leaves the text as a String.
			setRangeStartValue( convertStringToType( startValue, startValueType ) );
	
			// For End Value
			String endValueType = Selection.getXMLStringProperty(node.getPropertyValueAsString( END_VALUE_TYPE_PROPERTY ));
			
			String endValue = node.getPropertyValueAsString( END_VALUE_PROPERTY );
			endValue = Selection.getXMLStringProperty(endValue);			
			
			setRangeEndValue( convertStringToType( endValue, endValueType) );
			
		}
		catch( NoSuchPropertyException e )
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the XML Element tag name and hence all the derived classes should 
	 * return their names.
	 *
	 * @return the xml tag name.
	 */
	public String getTagName()
		{
		return XML_NAME;
		}

	/**
	 * Convert int constant for operator to corresponding String name.
	 * @param iOp the constant for the operator
	 * @return the String name of the specified operator constant
	 */
	protected String convertOperatorIntToString( int iOp )
		{
		String strRetVal;

		// Starting from the BETWEEN name means any int, known or not, maps to one of the two XML
		// names.
		strRetVal = XML_OP_BETWEEN;
		switch ( iOp )
			{
			case OP_BETWEEN:
				strRetVal = XML_OP_BETWEEN;
				break;
			case OP_OUTSIDE:
				strRetVal = XML_OP_OUTSIDE;
				break;
			}
		return strRetVal;
		}

	/**
	 * Convert String name for operator to corresponding int constant.
	 * @param strOp the String name of the operator
	 * @return the int constant for the specified operator name
	 */
	protected int convertOperatorStringToInt( String strOp )
		{
		// Names must match exactly; anything else returns -1.
		if ( strOp.equals( XML_OP_BETWEEN ) )
			{
			return OP_BETWEEN;
			}
		else if ( strOp.equals( XML_OP_OUTSIDE ) )
			{
			return OP_OUTSIDE;
			}
		else {
			return -1;
			}
		}
	
	public void setState(ObjectNode propBagState)
	{
		// The parent restores the measure and flags first.
		super.setState(propBagState);
		int operator;
		try
		{
			operator = propBagState.getPropertyValueAsInteger(OPERATOR_STATE);
		}
		catch(NoSuchPropertyException e)
		{
			// A missing operator key falls back to the base operator. If no base was ever taken
			// that is -1, setCmpOperator rejects it, and the current operator is kept.
			operator = m_baseOperator;
		}
		try
		{
			setCmpOperator(operator);
		}
		catch(InvalidStepArgException e)
		{
			e.printStackTrace();			
		}
		
		int valType;
		try
		{
			// The type code and text are read in one try, so if either key is missing the start
			// value falls back to the base. For example, "TS" = 1 with "S" = "5" rebuilds an
			// Integer of 5.
			valType = propBagState.getPropertyValueAsInteger(START_VALUE_TYPE_STATE);
			setRangeStartValue(convertStringToType( Selection.getXMLStringProperty(propBagState.getPropertyValueAsString(START_VALUE_STATE)), valType));				
		}
		catch(NoSuchPropertyException e)
		{
			setRangeStartValue(m_baseStartValue);
		}

		try
		{
			// Same scheme as for the start value, using the end keys.
			valType = propBagState.getPropertyValueAsInteger(END_VALUE_TYPE_STATE);
			setRangeEndValue(convertStringToType( Selection.getXMLStringProperty(propBagState.getPropertyValueAsString(END_VALUE_STATE)), valType));				
		}
		catch(NoSuchPropertyException e)
		{
			setRangeEndValue(m_baseEndValue);
		}
	}
	
	public ObjectNode getState(int parentBaseIndex)
	{
		int valueType;
		boolean addedValue = false;
		// As in the parent, a fresh bag carrying the base index under "B" is returned only if this
		// class records a change, while a non-null bag from the parent is always returned.
		ObjectNode propBag = super.getState(parentBaseIndex);
		if(propBag == null)
		{
			propBag = new ObjectNode(getStateName());
			propBag.addProperty("B", m_baseIndex);
		}
		else
			addedValue = true;		
		if( m_intCmpOperator != m_baseOperator)
		{
			propBag.addProperty(OPERATOR_STATE, m_intCmpOperator);
			addedValue = true;			
		}
		// Text and type code are written together so setState can rebuild the value; a null bound
		// writes null text and the string code.
		if( !Utility.compareObj( m_baseStartValue, m_startValue ) )
		{
			propBag.addProperty(START_VALUE_STATE, (m_startValue != null)? m_startValue.toString() : null);			
			// Example: a Long of 7 is written as "S" = "7" and "TS" = 2. Types outside the five
			// codes are stored with the string code and come back as String.
			valueType = getIntType(m_startValue);
			propBag.addProperty(START_VALUE_TYPE_STATE, valueType);
			addedValue = true;			
		}
		if( !Utility.compareObj( m_baseEndValue, m_endValue ) )
		{		
			propBag.addProperty(END_VALUE_STATE, (m_endValue != null)? m_endValue.toString() : null);
			valueType = getIntType(m_endValue);
			propBag.addProperty(END_VALUE_TYPE_STATE, valueType);
			addedValue = true;						
		}
		if(addedValue)
			return propBag;
		else
			return null;			
	}
	
	public void setBaseState(int lastState)
	{
		super.setBaseState(lastState);
		// Records the current operator and bounds as the base, so later deltas start from here.
		m_baseOperator = m_intCmpOperator;
		m_baseStartValue = m_startValue;
		m_baseEndValue = m_endValue;
	}
	
	public String getStateName()
	{
		return STEP_STATE;
	}	
	
}
