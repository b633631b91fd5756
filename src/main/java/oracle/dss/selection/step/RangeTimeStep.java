package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A RangeTimeStep filters time members by range: a number of values at the
 * start or end, or before or after a reference value.
 */
public class RangeTimeStep extends ConditionStep
{
  /** RangeTimeStep operator type = START_WITH */
  public static final int START_WITH = 0;

  /** RangeTimeStep operator type = END_WITH */
  public static final int END_WITH = 1;

  /** RangeTimeStep operator type = BEFORE */
  public static final int BEFORE = 2;

  /** RangeTimeStep operator type = AFTER */
  public static final int AFTER = 3;

  /**
   * Returned by getViewClassName() only as a class name string; nothing in this class loads it.
   */
  private static String VIEW_CLASS_NAME =
      "oracle.dss.queryBuilder.stepView.RangeTimeStepView";
  private static String EVALUATOR_CLASS_NAME = null;

  private static final String XML_NAME = "RangeTimeStep";
  private static final String OPERATOR_PROPERTY = "Operator";
  private static final String NUM_VALUES_PROPERTY = "NumValues";
  private static final String REF_VALUE_PROPERTY = "RefValue";
  /**
   * These strings are what getXML writes and setXML matches, so changing one stops saved XML from
   * being read back.
   */
  private static final String XML_START_WITH = "START_WITH";
  private static final String XML_END_WITH = "END_WITH";
  private static final String XML_BEFORE = "BEFORE";
  private static final String XML_AFTER = "AFTER";

  /**
   * Defaults to 0, which is START_WITH, so a new step is valid without calling setOperatorType.
   */
  private int m_intOpType;
  private Integer m_intNumValues;
  private String m_refValue;

  /**
   * -1 means no base state has been set yet. It differs from every valid operator, so getState
   * records the operator until setBaseState runs.
   */
  private int m_baseOperatorType = -1;
  private Integer m_baseNumValues;
  private String m_baseRefValue;

  /** State name returned from getStateName(). */
  public static final String STEP_STATE = "RT";

  /**
   * Keys in the ObjectNode built by getState and read back by setState.
   */
  private static final String OPERATOR_TYPE_STATE = "O";
  private static final String NUM_VALUES_STATE = "N";
  private static final String REF_VALUE_STATE = "R";


  /**
   * Creates a new instance of oracle.dss.selection.step.RangeTimeStep with
   * default properties.
   */
  public RangeTimeStep()
  {
  }

  /**
   * Creates a new instance of oracle.dss.selection.step.RangeTimeStep with a
   * specified name.
   *
   * @param name the name for the ObjectNode.
   */
  public RangeTimeStep(String name)
  {
          super(name);
  }

  /**
   * @param name the name for the ObjectNode.
   * @param hierarchy a String specifying the hierarchy with which this
   * step associates. This method has the effect of calling setHierarchy.
   * @param levels the names of the levels the step uses.
   * @param numValues specifies the number of values to filter.
   * @param opType the type of operation to perform. Valid operators are
   * START_WITH, END_WITH, BEFORE, or AFTER.
   * @param refValue the reference value for the BEFORE and AFTER operators.
   */
    public RangeTimeStep(
        String name,
        String hierarchy,
        Vector levels,
        Integer numValues,
        int opType,
        String refValue)
        throws InvalidStepArgException
  {
    this(name);
    setHierarchy(hierarchy);
    setLevels(levels);
    setNumValues(numValues);
    setOperatorType(opType);
    setRefValue(refValue);
  }

    public boolean equals(Object obj) {
        // Only the current values are compared. The base-state snapshot fields are ignored.
        if (obj == null || !(obj instanceof RangeTimeStep)) {
            return false;
        }
        RangeTimeStep rangeTimeStep = (RangeTimeStep) obj;
        return super.equals(obj)
                && m_intOpType == rangeTimeStep.m_intOpType
                && Utility.compareObj(m_intNumValues, rangeTimeStep.m_intNumValues)
                && Utility.compareObj(m_refValue, rangeTimeStep.m_refValue);
    }

    /**
     * super.copyFrom runs even when s is not a RangeTimeStep. In that case the cast failure is
     * printed and this step's own fields stay unchanged.
     */
    public void copyFrom(Step s) {
        super.copyFrom(s);
        RangeTimeStep rts = null;
        try {
            rts = (RangeTimeStep) s;
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
        if (rts != null) {
            try {
                // Each setter fires a property change. If setOperatorType throws, the reference
                // value is not copied.
                setNumValues(rts.getNumValues());
                setOperatorType(rts.getOperatorType());
                setRefValue(rts.getRefValue());
            } catch (InvalidStepArgException isae) {
                isae.printStackTrace();
            }
        }
    }

  /**
   * Returns a string representation of this step.
   */
  public String toString()
  {
    String operatorName = "";
    String ret = super.toString() + "\n" + "Num values: " + m_intNumValues;

    switch(m_intOpType)
    {
        case START_WITH:
            operatorName = "Start with";
            break;
        case END_WITH:
            operatorName = "End with";
            break;
        case BEFORE:
            operatorName = "Before";
            break;
        case AFTER:
            operatorName = "After";
            break;
        // Reached only for values outside the four constants, which setOperatorType never stores.
        default:
            operatorName = "Invalid";
    }

    return ret + "; Operator: " + operatorName + "; Reference value: "
        + m_refValue;
  }
  /**
   * Gets a vector of measure IDs that are dependent on this step. Null
   * means that no measures are dependent.
   * @param hierarchy the hierarchy for which to retrieve dependent measures
   * @return a vector, where each element identifies a measure.
   */
  public Vector getMeasureDependencyIDs(String hierarchy)
  {
    // No measures depend on a time range step.
    return null;
  }

  /**
   * Gets the number of items to include.
   * @return the number of items to include.
   */
  public Integer getNumValues()
  {
    return m_intNumValues;
  }

  /**
   * Set the number of items to include.
   * @param numValues the number of items to include.
   */
  public void setNumValues(Integer numValues)
  {
    Integer old = m_intNumValues;
    m_intNumValues = numValues;
    m_propSupport.firePropertyChange(NUM_VALUES_PROPERTY, old, m_intNumValues);
  }

  /**
   * Gets the type of operation this step performs.
   * @return the operation (START_WITH, END_WITH, BEFORE, or AFTER).
   */
  public int getOperatorType()
  {
    return m_intOpType;
  }

  /**
   * Sets the type of operation this step performs.
   * @param type the operation (START_WITH, END_WITH, BEFORE, or AFTER).
   */
    public void setOperatorType(int type) throws InvalidStepArgException {
        // Rejects -1, the value convertOperatorStringToInt and setState use for an unknown or
        // missing operator.
        if ((type != START_WITH) && (type != END_WITH) && (type != BEFORE) && (type != AFTER)) {
            throw (new InvalidStepArgException(Integer.toString(type)));
        }
        Integer old = new Integer(m_intOpType);
        m_intOpType = type;
        m_propSupport.firePropertyChange(OPERATOR_PROPERTY, old, new Integer(m_intOpType));
    }

  /**
   * Gets the reference value for BEFORE and AFTER operations.
   * @return the reference value for BEFORE and AFTER operations.
   */
  public String getRefValue()
  {
    return m_refValue;
  }

  /**
   * Sets the reference value for BEFORE and AFTER operations.
   * @param value the reference value for BEFORE and AFTER operations.
   */
  public void setRefValue(String value)
  {
    String old = m_refValue;
    m_refValue = value;
    m_propSupport.firePropertyChange(REF_VALUE_PROPERTY, old, m_refValue);
  }

  /**
   * Gets the class name for the view used to represent this object.
   */
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  /**
   * Gets an XML representation of this object.
   *
   * @param context the XML context.
   * @return xml representation of object.
   * @see oracle.dss.util.persistence.XMLContext
   */
  public Object getXML(oracle.dss.util.persistence.XMLContext context)
  {
    ObjectNode temp = (ObjectNode) super.getXML(context);
    temp.addProperty(OPERATOR_PROPERTY,
        convertOperatorIntToString(getOperatorType()));
    String num_values = null;
    Integer n = getNumValues();
    if(n != null)
    {
        num_values = n.toString();
    }
    // A null count is written as a null property, and setXML then skips it.
    temp.addProperty(NUM_VALUES_PROPERTY, num_values);
    temp.addProperty(REF_VALUE_PROPERTY, getRefValue());
    return temp;
  }

  /**
   * Sets this object's properties from an XML representation.
   * @param context the XML context.
   * @param xml the object to use to set properties of the current element.
   * @see oracle.dss.util.persistence.XMLContext
   */
  public void setXML(oracle.dss.util.persistence.XMLContext context,
      Object xml)
  {
    super.setXML(context, xml);
    ObjectNode node = (ObjectNode) xml;
    try
    {
        // A NoSuchPropertyException on any read below skips all later reads. For example, a
        // missing Operator also leaves NumValues and RefValue untouched.
        String op = node.getPropertyValueAsString(OPERATOR_PROPERTY);
        try
        {
            // An unknown operator string maps to -1, so setOperatorType throws and the previous
            // operator is kept.
            setOperatorType(convertOperatorStringToInt(op));
        }
        catch (InvalidStepArgException isae)
        {
            isae.printStackTrace();
        }

        String numValues = Selection.getXMLStringProperty(
            node.getPropertyValueAsString(NUM_VALUES_PROPERTY));
        // A missing or unparseable count leaves the current count unchanged rather than clearing
        // it.
        if(numValues != null)
        {
            try
            {
                setNumValues(Integer.valueOf(numValues));
            }
            catch(NumberFormatException nfe)
            {
                nfe.printStackTrace();
            }
        }

        setRefValue(Selection.getXMLStringProperty(
            node.getPropertyValueAsString(REF_VALUE_PROPERTY)));
    }
    catch(NoSuchPropertyException nspe)
    {
        nspe.printStackTrace();
    }
  }

  /**
   * Gets the object's XML tag name.
   *
   * @return the object's tag name.
   */
  public String getTagName()
  {
    return XML_NAME;
  }

  // Converts a RangeTimeStep operator type from an integer to a String.
  // Operator type is START_WITH, END_WITH, AFTER, or BEFORE.
  //
  protected String convertOperatorIntToString(int type)
  {
    // Unknown operator values are written as START_WITH.
    String op = XML_START_WITH;
    switch(type)
    {
    case START_WITH:
        op = XML_START_WITH;
        break;
    case END_WITH:
        op = XML_END_WITH;
        break;
    case BEFORE:
        op = XML_BEFORE;
        break;
    case AFTER:
        op = XML_AFTER;
        break;
    default:
        break;
    }

    return op;
  }

  // Converts a RangeTimeStep operator type from a String to an integer.
  // Operator type is START_WITH, END_WITH, AFTER, or BEFORE.
  //
  protected int convertOperatorStringToInt(String type)
  {
    // type must not be null.
    if (type.equals(XML_START_WITH))
    {
        return START_WITH;
    }
    else if (type.equals(XML_END_WITH))
    {
        return END_WITH;
    }
    else if (type.equals(XML_BEFORE))
    {
        return BEFORE;
    }

    else if (type.equals(XML_AFTER))
    {
        return AFTER;
    }
    else
    {
        // Invalid
        return -1;
    }
  }

  /**
  * Reconstitute this object from a state node. Properties missing from the
  * state are taken from the base state.
  *
  * @param state  The object's state, obtained at some previous time
  * from getState().
  */
  public void setState(ObjectNode state)
  {
    super.setState(state);

    //
    // Handle the properties specific to this step.
    //
    int opType = -1;
    try
    {
        // If the operator is missing before setBaseState has run, the fallback is -1.
        // setOperatorType then rejects it and the current operator is kept.
        opType = state.getPropertyValueAsInteger(OPERATOR_TYPE_STATE);
    }
    catch (NoSuchPropertyException nspe)
    {
        //
        // If the property doesn't exist as part of the state, then we'll
        // use the opType from the base step.
        //
        opType = m_baseOperatorType;
    }

    try
    {
        setOperatorType(opType);
    }
    catch (InvalidStepArgException isae)
    {
        isae.printStackTrace();
    }

    try
    {
        // A count saved as 0 because it was null comes back as 0, not null.
        Integer numValues = new Integer(state.getPropertyValueAsInteger(
            NUM_VALUES_STATE));
        setNumValues(numValues);
    }
    catch(NoSuchPropertyException nspe)
    {
        setNumValues(m_baseNumValues);
    }

    try
    {
        setRefValue(Selection.getXMLStringProperty(
            state.getPropertyValueAsString(REF_VALUE_STATE)));
    }
    catch(NoSuchPropertyException nspe)
    {
        setRefValue(m_baseRefValue);
    }
  }

  /**
  * Obtain a representation of this object relative to its base state.
  *
  * @param baseIndex  The index of the base state.
  *
  * @return an ObjectNode that represents this step's information relative
  * to the base state. Null is returned if there are
  * no differences between this object and the base state.
  */
  public ObjectNode getState(int baseIndex)
  {
    // tracks whether anything differs from the base state
    boolean hasChanged = false;

    // let the base class create the state, and if the base class has found
    // its own changes, so will this.
    ObjectNode state = super.getState(baseIndex);
    // A null result from the superclass means it found no differences. In that case this class
    // builds its own node and sets hasChanged only if one of its own fields differs.
    if (state == null)
    {
        state = new ObjectNode(getStateName());
        //
        // Need to keep a reference to the baseIndex so that when this object
        // reconstitutes itself from a state, it will find its baseState.
        //
        state.addProperty("B", m_baseIndex);
    }
    else
    {
        hasChanged = true;
    }

    // set step attributes different from the base Step
    if (m_intOpType != m_baseOperatorType)
    {
        state.addProperty(OPERATOR_TYPE_STATE, m_intOpType);
        hasChanged = true;
    }
    if (!Utility.compareObj(m_intNumValues, m_baseNumValues))
    {
        // The state property holds an int, so a null count is stored as 0.
        state.addProperty(NUM_VALUES_STATE, m_intNumValues != null
            ? m_intNumValues.intValue() : 0);
        hasChanged = true;
    }
    if (!Utility.compareObj(m_refValue, m_baseRefValue))
    {
        state.addProperty(REF_VALUE_STATE, m_refValue);
        hasChanged = true;
    }

    if (hasChanged)
    {
        return state;
    }
    else
    {
        // Null tells the caller that nothing differs from the base state.
        return null;
    }
  }

  /**
   * Set the base state for this object.
   *
   * @param baseIndex The index of the new base state for this object.
   */
  public void setBaseState(int baseIndex)
  {
    // set the base class base state.
    super.setBaseState(baseIndex);

    // set any properties specific to this class
    m_baseOperatorType = m_intOpType;
    // getState compares these snapshots with the current values, and setState falls back to them
    // for properties missing from a state.
    m_baseNumValues = m_intNumValues;
    m_baseRefValue = m_refValue;
  }

  public String getStateName()
  {
    return STEP_STATE;
  }
}
