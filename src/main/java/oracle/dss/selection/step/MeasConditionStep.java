/*
 * Holds a measure name and two exclusion flags for condition steps, and folds them into the
 * parent's equality, copying, debug text, XML and state handling. Each setter stores the new value
 * and then fires a property change through the inherited support object, so the XML and state
 * loaders notify listeners just as direct callers do. State works as a delta. setBaseState
 * snapshots the current values, getState writes only values that differ from that snapshot under
 * short keys, and setState reads them back, falling back to the snapshot for any missing key.
 * Subclasses reuse the value conversion helpers to store typed values as strings.
 */
package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * The base class of all the measure-related conditional <code>Step</code>
 * subclasses.<br><br><b>Overview</b>
 * <LI><p><code>MeasConditionStep</code> is the base class for 
 * measure-related conditional <code>Step</code> subclasses.</p></li>
 * <LI><p><code>MeasConditionStep</code> is not instantiable and cannot be directly used.</p></li>
 * <LI><p>This abstract class holds the measure, Exclude-NA and Exclude-Zero
 * attributes shared by its subclasses, together with their XML and state
 * persistence.</p></li>
 *
 */
public abstract class MeasConditionStep extends ConditionStep {

	/**
	 * The property name of <var>m_strMeasure</var>.
	 */
	private static final String MEASURE_PROPERTY = "Measure";
	/**
	 * The property name of <var>m_blnExcludeNA</var>.
	 */
	private static final String EXCLUDE_NA_PROPERTY = "ExcludeNA";
	/**
	 * The property name of <var>m_blnExcludeZero</var>.
	 */
	private static final String EXCLUDE_ZERO_PROPERTY = "ExcludeZero";

	/**
	 * The measure being used in the condition.
	 */
	private String					m_strMeasure;
	/**
	 * If true, any measure cells in the measure(s) of this condition with an NA
	 * value are excluded from the query processing and result set;
	 * otherwise, the measure cells are included in the processing and result
	 * set.
	 */
	private boolean					m_blnExcludeNA;
	/**
	 * If true, any measure cells in the measure(s) of this condition with a
	 * zero value are excluded from the query processing and result set;
	 * otherwise, the measure cells are included in the processing and result
	 * set.
	 */
	private boolean					m_blnExcludeZero;
	
	/**
	 * Snapshot taken by setBaseState: getState compares current values to these, and setState
	 * falls back to them when a key is absent. Before the first setBaseState call the base measure
	 * is null and both base flags are false.
	 */
	private String m_baseMeasure; 
	private boolean m_baseExcludeNA = false;
	private boolean m_baseExcludeZero = false;
	
	/**
	 * Short keys used only in the state property bag; the XML form uses the longer property names
	 * declared above.
	 */
	private static final String MEASURE_STATE = "M";
	private static final String EXCLUDE_NA_STATE = "NA";
	private static final String EXCLUDE_ZERO_STATE = "Z";
	
	/**
	 * Type codes shared by getIntType, which writes them, and the int overload of
	 * convertStringToType, which reads them back, so renumbering them would misread state already
	 * written.
	 */
	private static final int STRING_STATE_TYPE = 0;
	private static final int INTEGER_STATE_TYPE = 1;
	private static final int LONG_STATE_TYPE = 2;
	private static final int FLOAT_STATE_TYPE = 3;
	private static final int DOUBLE_STATE_TYPE = 4;
	private static final int BOOLEAN_STATE_TYPE = 5;
	
	

	/**
	 * The constructor creates an anonymous measure-related conditional 
	 * <code>Step</code> with a null measure, exclude-NA false, and
	 * exclude-zero false.
	 */
	public MeasConditionStep()
	
	{
		super();
	}

	/**
	 * The constructor creates a measure-related conditional <code>Step</code>
	 * with the specified name.
	 * @param name the name
	 */
	public MeasConditionStep(String name)
	
	{
		super(name);
	}

	/**
	 * Determines whether two <code>MeasConditionStep</code> objects are the
	 * same object. Two <code>MeasConditionStep</code> objects are the same if
	 * their <code>getName</code> <code>String</code>s are 
	 * <code>equal</code>, their measures are equal, and their Exclude-NA and
	 * Exclude-Zero states are the same.
	 * @param obj the reference object with which to compare
	 * @return true if this object is considered equal to the specified object;
	 * false otherwise
	 */
	public boolean equals(Object obj)
	
	{
		// Only another MeasConditionStep can match; the parent comparison runs first, and the
		// measure is compared through Utility.compareObj.
		if (obj == null || !(obj instanceof MeasConditionStep))
		{
			return false;
		}
		else
		{
			MeasConditionStep step;

			step = (MeasConditionStep) obj;
			if (super.equals(obj) &&
				m_blnExcludeNA == step.m_blnExcludeNA &&
				m_blnExcludeZero == step.m_blnExcludeZero &&
				Utility.compareObj(m_strMeasure, step.m_strMeasure))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	/**
	 * Copies the contents from the specified measure-related conditional
	 * <code>Step</code> into this <code>Step</code>. For abstract class,
	 * only measure, Exclude-NA and Exclude-Zero are copied.
	 * @param step the <code>Step</code> from which to copy
	 */
	public void copyFrom(Step step)
	
	{
		MeasConditionStep objMeasStep;

		// The parent copies its own fields first; a source of another Step type throws
		// ClassCastException on the cast below, which is printed and leaves this step's measure
		// and flags unchanged.
		super.copyFrom(step);
		objMeasStep = null;
		try
		{
			objMeasStep = (MeasConditionStep) step;
		}
		catch (ClassCastException e)
		{
			e.printStackTrace();
		}
		if (objMeasStep != null)
		{
			// Goes through the setters, so each copied value fires its property change.
			setMeasure(objMeasStep.getMeasure());
			setExcludeNA(objMeasStep.getExcludeNA());
			setExcludeZero(objMeasStep.getExcludeZero());
		}
	}

	/**
	 * Returns a <code>String</code> representation of this
	 * <code>MeasConditionStep</code> object. This method is primarily used for
	 * debugging purposes.
	 * @return a <code>String</code> representation of this object
	 */
	public String toString()
	
	{
		String strRetVal;

		strRetVal = super.toString();
		// The measure is printed through the inherited metadata printer rather than as its raw
		// string; the options line stays empty when neither flag is set.
		strRetVal += "\nMeasure: " + m_metadataPrinter.getMetadataName(m_strMeasure, m_metadataPrinter.getMeasureType());
		strRetVal += "\nOptions: ";
		if (m_blnExcludeNA)
		{
			strRetVal += "Exclude NA; ";
		}
		if (m_blnExcludeZero)
		{
			strRetVal += "Exclude Zero";
		}
		return strRetVal;
	}

	/**
	 * Returns a vector of the measure objects that this
	 * <code>MeasConditionStep</code> depends on.
	 * @param strDepDimName the dependent dimension
	 * @return a vector of the measure objects this step depends on
	 */
	public Vector getMeasureDependencyIDs(String strDepDimName)
	
	{
		Vector vRetVal;

		// It doesn't matter the dependent dimension, this step always depends
		// on the measure it specifies.
		vRetVal = new Vector();
		// The vector always holds exactly one element, which is null when no measure has been set.
		vRetVal.addElement(m_strMeasure);
		return vRetVal;
	}

	/**
	 * Sets the measure on which this <code>MeasConditionStep</code> depends. 
	 * @param strMeasure the measure name
	 */
	public void setMeasure(String strMeasure)
	
	{
		String strOldMeasure;

		// The old value is captured before the assignment so listeners receive both the old and
		// the new measure.
		strOldMeasure = m_strMeasure;
		m_strMeasure = strMeasure;

		// Fire MEASURE property change.
		m_propSupport.firePropertyChange(MEASURE_PROPERTY, strOldMeasure, m_strMeasure);
	}

	/**
	 * Returns the measure on which this <code>MeasConditionStep</code> depends.
	 * @return The measure on which this step depends.
	 */
	public String getMeasure()
	
	{
		return m_strMeasure;
	}

	/** 
	 * Sets the measure-related conditional <code>Step</code> to
	 * exclude or include measure cells with an NA value from (in) the query
	 * processing and result set.
	 * @param blnExcludeNA if true, any measure cells in the measure(s) of this
	 * condition with an NA value are excluded from the query processing and
	 * result set
	 */
	public void setExcludeNA(boolean blnExcludeNA)
	
	{
		Boolean objOldExcludeNA;

		// Wrapped in Boolean because the property change carries objects; setExcludeZero follows
		// the same pattern.
		objOldExcludeNA = new Boolean(m_blnExcludeNA);
		m_blnExcludeNA = blnExcludeNA;

		// Fire EXCLUDE_NA property change.
		m_propSupport.firePropertyChange(EXCLUDE_NA_PROPERTY, objOldExcludeNA, new Boolean(m_blnExcludeNA));
	}

	/**
	 * Returns true if this measure-related conditional <code>Step</code> is
	 * excluding measure cells with an NA value from the query processing and
	 * result set.
	 * @return whether to exclude NA's
	 */
	public boolean getExcludeNA()
	
	{
		return m_blnExcludeNA;
	}

	/**
	 * Sets this measure-related conditional <code>Step</code> to
	 * exclude or include measure cells with a zero value from (in) the query
	 * processing and result set.
	 * @param blnExcludeZero if true, any measure cells in the measure(s) of
	 * this condition with a zero value are excluded from the query processing
	 * and result set
	 */
	public void setExcludeZero(boolean blnExcludeZero)
	
	{
		Boolean objOldExcludeZero;

		objOldExcludeZero = new Boolean(m_blnExcludeZero);
		m_blnExcludeZero = blnExcludeZero;

		// Fire EXCLUDE_ZERO property change.
		m_propSupport.firePropertyChange(EXCLUDE_ZERO_PROPERTY, objOldExcludeZero, new Boolean(m_blnExcludeZero));
	}

	/**
	 * Returns true if measure-related this conditional <code>Step</code> is
	 * excluding measure cells with a zero value from the query processing and
	 * result set.
	 * @return whether to exclude Zero's
	 */
	public boolean getExcludeZero()
	
	{
		return m_blnExcludeZero;
	}


	/* 
	 * Returns the XML encoding of this object.
	 */
	public Object getXML( 
	XMLContext ctx )
	{
		BaseObjectNode node;

		// The parent builds the node with its own properties, and these three are appended to it;
		// setXML must read the same names.
		node = (ObjectNode)super.getXML( ctx );
		node.addProperty( MEASURE_PROPERTY, getMeasure() );
		node.addProperty( EXCLUDE_NA_PROPERTY, getExcludeNA() );
		node.addProperty( EXCLUDE_ZERO_PROPERTY, getExcludeZero() );
		return node;
	}

	/* 
	 * Sets this object based on the specified XML.
	 */
	public void setXML(
	XMLContext ctx,
	Object		xmlObj )
	{
		BaseObjectNode node;
		// Measure, Exclude-NA and Exclude-Zero are read in that order inside one try, so a missing
		// property stops the reads after it and leaves those fields at their prior values.
		super.setXML(ctx, xmlObj );
		try
		{	
			node = (ObjectNode) xmlObj;
			// The stored string passes through Selection.getXMLStringProperty before it becomes
			// the measure.
			setMeasure( Selection.getXMLStringProperty(node.getPropertyValueAsString( MEASURE_PROPERTY ) ) );
			setExcludeNA( node.getPropertyValueAsBoolean( EXCLUDE_NA_PROPERTY ) );
			setExcludeZero( node.getPropertyValueAsBoolean( EXCLUDE_ZERO_PROPERTY ) );
		}
		catch( NoSuchPropertyException e )
		{
			e.printStackTrace();
		}
	}
		
	// Builds an instance of the named class from its String constructor.
	protected Object convertStringToType( String value, String obj)
	{
		Object retValue = value;
		// With no class name, or a null value, the string is returned unchanged. Otherwise the
		// named class's String constructor is called, so "java.lang.Double" with "2.5" yields a
		// Double of 2.5; the String class is looked up once and cached in stringClass.
		if(obj != null)
		{
			if(value != null)
				retValue = (Object)Utility.instantiateClass(obj, new Class[]{stringClass != null? stringClass : (stringClass = classForName("java.lang.String"))}, new Object[]{value});		
		
		}
		return retValue;
	}
	
	// Converts a state value using the type codes produced by getIntType.
	protected Object convertStringToType( String value, int type)
	{
		Object retValue = value;
		// Unknown codes fall through the switch and return the string as is; for example, code 4
		// with "100.0" yields a Double of 100.0.
		switch(type)
		{
			case STRING_STATE_TYPE: 
				retValue = value;
				break;
			case INTEGER_STATE_TYPE: 
				retValue = new Integer(value);
				break;
			case LONG_STATE_TYPE: 
				retValue = new Long(value);
				break;
			case FLOAT_STATE_TYPE: 
				retValue = new Float(value);
				break;
			case DOUBLE_STATE_TYPE: 
				retValue = new Double(value);
				break;
			case BOOLEAN_STATE_TYPE: 
				retValue = new Boolean(value);
				break;
		}
		return retValue;
	}
	
	protected int getIntType(Object value)
	{
		// Types other than the five listed, and null, map to the string code, so
		// convertStringToType restores them as strings.
		int retValue = STRING_STATE_TYPE;
		if(value instanceof String)
			retValue = STRING_STATE_TYPE;
		else
		if(value instanceof Integer)
			retValue = INTEGER_STATE_TYPE;
		else
		if(value instanceof Long)
			retValue = LONG_STATE_TYPE;
		else
		if(value instanceof Float)
			retValue = FLOAT_STATE_TYPE;
		else
		if(value instanceof Double)
			retValue = DOUBLE_STATE_TYPE;
		else
		if(value instanceof Boolean)
			retValue = BOOLEAN_STATE_TYPE;	
		return retValue;		
	}
	
	public void setState(ObjectNode propBagState)
	{
		// The parent restores its fields first. Each of the three keys is read in its own try, so
		// a missing key falls back to the base snapshot without affecting the others.
		super.setState(propBagState);
		try
		{
			setMeasure(Selection.getXMLStringProperty(propBagState.getPropertyValueAsString(MEASURE_STATE)));
		}
		catch(NoSuchPropertyException e)
		{
			setMeasure(m_baseMeasure);			
		}
		int tmpInt;
		try
		{
			// getState stores the flags as 1 or 0; any positive value reads as true.
			tmpInt = propBagState.getPropertyValueAsInteger(EXCLUDE_NA_STATE);
			setExcludeNA(tmpInt > 0);			
		}
		catch(NoSuchPropertyException e)
		{
			setExcludeNA(m_baseExcludeNA);
		}
		try
		{
			tmpInt = propBagState.getPropertyValueAsInteger(EXCLUDE_ZERO_STATE);
			setExcludeZero(tmpInt > 0);			
		}
		catch(NoSuchPropertyException e)
		{
			setExcludeZero(m_baseExcludeZero);		
		}		
	}
	
	public ObjectNode getState(int parentBaseIndex)
	{
		boolean addedValue = false;
		int tmpInt;
		// A null from the parent means it recorded nothing. A fresh bag named by getStateName then
		// carries the base index under "B", but it is returned only if one of this class's values
		// also changed.
		ObjectNode propBag = super.getState(parentBaseIndex);
		if( propBag == null)
		{
			propBag = new ObjectNode(getStateName());
			propBag.addProperty("B", m_baseIndex);
		}
		else
			addedValue = true;
		// Example: with a base of measure "Sales" and both flags false, turning on Exclude-NA
		// alone adds only "NA" = 1, and the bag is returned.
		if( !Utility.compareObj( m_strMeasure, m_baseMeasure) )
		{
			propBag.addProperty(MEASURE_STATE, m_strMeasure);
			addedValue = true;
		}
		if(m_blnExcludeNA != m_baseExcludeNA)
		{
			tmpInt = (m_blnExcludeNA)? 1 : 0;
			propBag.addProperty(EXCLUDE_NA_STATE, tmpInt);
			addedValue = true;
		}
		if(m_blnExcludeZero != m_baseExcludeZero)
		{
			tmpInt = (m_blnExcludeZero) ? 1 : 0;
			propBag.addProperty(EXCLUDE_ZERO_STATE, tmpInt);
			addedValue = true;
		}
		// Null signals that neither the parent nor this class found any difference from the base
		// state.
		if(addedValue)
			return propBag;
		else
			return null;
			
		
	}
	
	public void setBaseState(int lastBaseIndex)
	{
		super.setBaseState(lastBaseIndex);
		// Records the current values as the new base, so later getState calls report only changes
		// made after this point.
		m_baseMeasure = m_strMeasure;
		m_baseExcludeNA = m_blnExcludeNA;
		m_baseExcludeZero = m_blnExcludeZero;		
	}
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a failed lookup surfaces as an
	 * error rather than a checked exception.
	 */
	static Class classForName (String name)
	{
		Class c = null;

		try
		{
			c = Class.forName (name);
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage () );
		}

		return c;
	}
	
	/**
	 * Filled on first use by the class-name overload of convertStringToType.
	 */
	static Class stringClass;

}
