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
  * This step class allows users to apply a condition to a measure.
  */

 public class MeasValStep extends MeasConditionStep
{
 /**
   * Operator greater than.
   * Use this operator to get the values of a measure that is greater than the comparison value.
   */
  public static final int OP_GREATER = 0;
 /**
   * Operator less than.
   * Use this operator to get the values of a measure that is less than the comparison value.
   */
  public static final int OP_LESS = 1;

  /**
    * Operator greater than or equal.
    * Use this operator to get the values of a measure that is greater than
    * or equal to the comparison value.
    */
  public static final int OP_GREATER_EQUAL = 2;

  /**
    * Operator less than or equal.
    * Use this operator to get the values of a measure that is less than
    * or equal to the comparison value.
    */
  public static final int OP_LESS_EQUAL = 3;

  /**
    * Operator equal.
    * Use this operator to get the values of a measure that is equal to the
    * comparison value.
    */
  public static final int OP_EQUAL = 4;

  /**
    * Operator not equal.
    * Use this comparison operator to get the values of measure that are
    * not equal to the comparison value.
    */
  public static final int OP_NOT_EQUAL = 5;

  /**
   * Class names kept as strings; getEvaluatorClass resolves the evaluator from its name, and the
   * view class is only handed out by name.
   */
  private static String VIEW_CLASS_NAME =
  "oracle.dss.queryBuilder.stepView.MeasValStepView";
  private static String EVALUATOR_CLASS_NAME =
  "oracle.dss.dataSource.stepEvaluator.MeasValStepEvaluator";

  private static final String XML_NAME = "MeasValStep";
  private static final String CMP_OPERATOR_PROPERTY = "CmpOperator";
  private static final String CMP_VALUE_PROPERTY = "ComparisonValue";
  private static final String CMP_VALUE_TYPE_PROPERTY = "ComparisonValueType";

  /**
   * Operator names written to XML. The two convert methods must map each of these to the matching
   * OP_ constant both ways, or a saved step reloads with a different operator.
   */
  private static final String XML_OP_GREATER = "OP_GREATER";
  private static final String XML_OP_LESS = "OP_LESS";
  private static final String XML_OP_GREATER_EQUAL = "OP_GREATER_EQUAL";
  private static final String XML_OP_LESS_EQUAL = "OP_LESS_EQUAL";
  private static final String XML_OP_EQUAL = "OP_EQUAL";
  private static final String XML_OP_NOT_EQUAL = "OP_NOT_EQUAL";

  /**
   * Always one of OP_GREATER to OP_NOT_EQUAL: it starts at 0 (OP_GREATER) and setCmpOperator
   * rejects every other value.
   */
  private int m_intCmpOperator;

  private Object m_cmpValue;

  /**
   * Baseline recorded by setBaseState. The starting value -1 never matches a valid operator, so
   * getState always writes the operator until a baseline exists.
   */
  private int m_baseOperator = -1;
  private Object m_baseCmpValue;

  /**
   * Short keys in the state node. getState writes them and setState reads them, so renaming one
   * makes saved state unreadable.
   */
  public static final String STEP_STATE = "MV";
  private static final String OPERATOR_STATE = "O";
  private static final String CMP_VALUE_STATE = "V";
  private static final String CMP_VALUE_TYPE_STATE = "T";

  /**
   * Create a condition step without specifying arguments.
   * Set the comparison value and the comparison operator before evaluating the step.
   */
  public MeasValStep()
  {
  }

  /**
   * Create a measure comparison condition step without specifying arguments.
   * Set the comparison value and the comparison operator before evaluating the step.
   * @param name name of the step
   */
  public MeasValStep(String name)
  {
    super(name);
  }

  /**
    * Create a measure comparison condition step with the specified values.
    * @param name name of the step
    * @param measure name of the measure to compare values
    * @param operator comparison operator
    * @param value comparison reference value
    * @exception InvalidStepArgException if the comparison operator is not valid
    */
public MeasValStep(String name, String measure, int operator, Object value)
  throws InvalidStepArgException
  {
    // setCmpOperator throws for an operator outside the six constants, so this constructor never
    // returns a step with one.
    this(name);
    setMeasure(measure);
    setCmpOperator(operator);
    setCmpValue(value);
  }

  /**
   * Creates a measure comparison condition step with the specified values.
   *
   * @param name name of the step 
   * @param measure name of the measure to compare values 
   * @param hierarchy name of the hierarchy of the level to find value in
   * @param levels list of levels to find value in. All levels should be of the same hierarchy 
   * @param operator comparison operator 
   * @param value comparison reference value 
   * @exception InvalidStepArgException if the comparison operator is not valid
   */
  public MeasValStep(String name, String measure, String hierarchy, Vector levels,
  int operator, Object value) throws InvalidStepArgException
  {
    this(name, measure, operator, value);
    setHierarchy(hierarchy);
    setLevels(levels);
  }

  /**
    * Compares this <I>MeasValStep</I> with the specified object for equality.
    * Two <I>MeasValStep</I> objects are equal if the reference values are equal and the comparison operator
    * is also equal. It also takes into account the equality checked by the superclass.
    * @param obj object to be compared with this <I>MeasValStep</I> for equality
    * @return <I>True</I> if this object is considered equal to the argument object; <I>false</I>
    * otherwise
    */
  public boolean equals(Object obj)
  {
    if (obj == null || !(obj instanceof MeasValStep))
      return false;

    MeasValStep measValStep = (MeasValStep)obj;
    return (super.equals(obj) && m_intCmpOperator == measValStep.m_intCmpOperator &&
      Utility.compareObj(m_cmpValue, measValStep.m_cmpValue));
  }

  /**
    * Copies properties from object specified.
    * This method only works if the argument object is a <I>MeasValStep</I> object or its subclass. It is used to simplify
    * copying by avoiding casting.
    * @param step source object from which to copy properties
    */
  public void copyFrom(Step step)
  {
    // Superclass properties are copied first and stay copied. If step is not a MeasValStep the
    // cast fails, the exception is printed, and operator and value keep their current values.
    super.copyFrom(step);

    MeasValStep measValStep = null;

    try {
      measValStep = (MeasValStep)step;
    }
    catch (ClassCastException e) {
      e.printStackTrace();
    }

    if (measValStep != null) {
      try {
        setCmpOperator(measValStep.getCmpOperator());
        setCmpValue(measValStep.getCmpValue());
      }
      catch (InvalidStepArgException e) {
        e.printStackTrace();
      }
    }
  }
  /**
    * Returns the string representation for this object.
    */
  public String toString()
  {
    String returnStr = super.toString();

    String opStr = "";

    // Get the string representation of the comparison operator.
    switch (m_intCmpOperator)
    {
    case OP_GREATER:
      opStr = ">";
      break;
    case OP_LESS:
      opStr = "<";
      break;
    case OP_GREATER_EQUAL:
      opStr = ">=";
      break;
    case OP_LESS_EQUAL:
      opStr = "<=";
      break;
    case OP_EQUAL:
      opStr = "=";
      break;
    case OP_NOT_EQUAL:
      opStr = "<>";
      break;
    }

    returnStr = returnStr + "\nOperator: " + opStr;
    returnStr = returnStr + "; " + "Comparison value: " + m_cmpValue;
    return returnStr;
  }

  /**
    * Sets the comparison operator.
    * @param operator comparison operator
    * @exception InvalidStepArgException if the comparison operator is not valid
    */
  public void setCmpOperator(int operator) throws InvalidStepArgException
  {
    // Validate before assigning, so a rejected value leaves the operator unchanged and fires no
    // event.
    if(operator != OP_GREATER && operator != OP_LESS && operator != OP_GREATER_EQUAL &&
       operator != OP_LESS_EQUAL && operator != OP_EQUAL && operator != OP_NOT_EQUAL)
      throw new InvalidStepArgException(Integer.toString(operator));

    Integer oldValue = new Integer(m_intCmpOperator);
    m_intCmpOperator = operator;
    Integer newValue = new Integer(m_intCmpOperator);

    m_propSupport.firePropertyChange(CMP_OPERATOR_PROPERTY, oldValue, newValue);
  }

  /**
    * Retrieves the comparison operator.
    * @return the comparison operator
    */
  public int getCmpOperator()
  {
     return m_intCmpOperator;
  }

  /**
    * Sets the reference value for comparison.
    * @param value comparison value
    */
  public void setCmpValue(Object value)
  {
    // Any object is accepted, including null, with no type check. getXML later stores its class
    // name and toString() text.
    Object oldValue = m_cmpValue;
    m_cmpValue = value;
    Object newValue = m_cmpValue;
    m_propSupport.firePropertyChange(CMP_VALUE_PROPERTY, oldValue, newValue);
  }

  /**
    * Retrieves the reference value for comparison.
    * @return the comparison value
    */
  public Object getCmpValue()
  {
    return m_cmpValue;
  }

    /**
   * Returns the name of the class used for viewing the step.
   * @return name of the view class
   */
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  /**
    * Returns the Evaluator class for this step.
    *
    * @return the Evaluator class for this step
    * @exception SelectionException if the Evaluator class for this step cannot be
    *            resolved
    *
    */
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }

  public Object getXML(XMLContext context)
  {
    BaseObjectNode objNode = (ObjectNode)super.getXML(context);

    // Change the operator format.
    String op = convertOperatorIntToString(getCmpOperator());
    objNode.addProperty(CMP_OPERATOR_PROPERTY, op);

    // Save off the comparison value and its data type.
    Object cmpValue = getCmpValue();
    String cmpValueType = null;
    String cmpValueValue = null;
    // A null value writes null for both type and text. Otherwise the value is kept as class name
    // plus toString() text. setXML rebuilds it from that pair with convertStringToType.
    if (cmpValue != null)
    {
      cmpValueType = cmpValue.getClass().getName();
      cmpValueValue = cmpValue.toString();
    }
    objNode.addProperty(CMP_VALUE_TYPE_PROPERTY, cmpValueType);
    objNode.addProperty(CMP_VALUE_PROPERTY, cmpValueValue);

    return objNode;
  }

  public void setXML(XMLContext context, Object obj)
  {
    super.setXML(context, obj);

    BaseObjectNode objNode = (ObjectNode)obj;
    try {
      // Restore the operator.
      String m_cmpOperatorString = objNode.getPropertyValueAsString(CMP_OPERATOR_PROPERTY);
      try {
        // An unknown name maps to -1. setCmpOperator rejects it, the exception is printed, and the
        // current operator stays in place.
        setCmpOperator(convertOperatorStringToInt(m_cmpOperatorString));
      }
      catch (InvalidStepArgException e) {
        e.printStackTrace();
      }
      // Restore the comparison value.
      String typeString = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(CMP_VALUE_TYPE_PROPERTY));
      // A missing type or value property throws NoSuchPropertyException and leaves the comparison
      // value unchanged. The operator restored above is kept.
      String valueString = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(CMP_VALUE_PROPERTY));
      setCmpValue(convertStringToType(valueString, typeString));
    }
    catch (NoSuchPropertyException e) {
      e.printStackTrace();
    }
  }

  public String getTagName()
  {
    return XML_NAME;
  }

  protected String convertOperatorIntToString(int op)
  {
    // Any int outside the six operators falls back to OP_GREATER, so the result is always one of
    // the XML names.
    String returnValue = XML_OP_GREATER;

    switch (op)
    {
    case OP_GREATER:
      returnValue = XML_OP_GREATER;
      break;
    case OP_LESS:
      returnValue = XML_OP_LESS;
      break;
    case OP_GREATER_EQUAL:
      returnValue = XML_OP_GREATER_EQUAL;
      break;
    case OP_LESS_EQUAL:
      returnValue = XML_OP_LESS_EQUAL;
      break;
    case OP_EQUAL:
      returnValue = XML_OP_EQUAL;
      break;
    case OP_NOT_EQUAL:
      returnValue = XML_OP_NOT_EQUAL;
      break;
    }

    return returnValue;
  }

  protected int convertOperatorStringToInt(String op)
  {
    // Stays -1 for an unknown name, which setCmpOperator rejects. op must not be null, since
    // equals is called on it.
    int returnValue = -1;

    if (op.equals(XML_OP_GREATER))
      returnValue = OP_GREATER;
    else if (op.equals(XML_OP_LESS))
      returnValue = OP_LESS;
    else if (op.equals(XML_OP_GREATER_EQUAL))
      returnValue = OP_GREATER_EQUAL;
    else if (op.equals(XML_OP_LESS_EQUAL))
      returnValue = OP_LESS_EQUAL;
    else if (op.equals(XML_OP_EQUAL))
      returnValue = OP_EQUAL;
    else if (op.equals(XML_OP_NOT_EQUAL))
      returnValue = OP_NOT_EQUAL;

    return returnValue;
  }

  /**
   * Sets the state for this step.
   * @param stepNode state node for this step
   */
  public void setState(ObjectNode stepNode)
  {
    super.setState(stepNode);
    int m_cmpOperatorInt;

    // getState omits the operator only when it equals the baseline, so a missing key means the
    // baseline is restored.
    try {
      m_cmpOperatorInt = stepNode.getPropertyValueAsInteger(OPERATOR_STATE);
    }
    catch (NoSuchPropertyException e) {
      // we were using the base value
      m_cmpOperatorInt = m_baseOperator;
      System.out.println("Setting operator to base: " + m_baseOperator);
    }

    // Set the operator to what we just figured out.
    try {
      // If no baseline was ever set, m_baseOperator is -1. The setter then throws, the exception
      // is printed, and the operator keeps its current value.
      setCmpOperator(m_cmpOperatorInt);
    }
    catch (InvalidStepArgException e) {
      e.printStackTrace();
    }

    // Restore the comparison value.
    try {
      // getState writes value and type together, so either both are present or the value equals
      // the baseline. Here the type is an int code, unlike the class name used in XML.
      int type = stepNode.getPropertyValueAsInteger(CMP_VALUE_TYPE_STATE);
      String value = Selection.getXMLStringProperty(stepNode.getPropertyValueAsString(CMP_VALUE_STATE));
      setCmpValue(convertStringToType(value, type));
    }
    catch (NoSuchPropertyException e) {
      // we were using the base value
      setCmpValue(m_baseCmpValue);
    }
  }

  public ObjectNode getState(int stepIndex)
  {
    ObjectNode stepNode = null;
    boolean addedProp = false;
    stepNode = super.getState(stepIndex);
    // A null from the superclass means it had nothing to save, so this class creates the node and
    // records the base index under "B". A non-null node is always returned, even if nothing here
    // changed.
    if (stepNode == null)
    {
      // we need to create the stepNode
      // for the actual step class
      stepNode = new ObjectNode(getStateName());
      // The base index we store at the actual class level.
      // Therefore, it will only be stored in one place.
      stepNode.addProperty("B", m_baseIndex);
    }
    else
      addedProp = true;

    // Save the operator.
    if (m_intCmpOperator != m_baseOperator)
    {
      // Only differences from the baseline are written. setState falls back to the baseline for
      // any key it does not find.
      stepNode.addProperty(OPERATOR_STATE, m_intCmpOperator);
      addedProp = true;
    }

    // Save the comparison value.
    if (!Utility.compareObj(m_baseCmpValue, m_cmpValue))
    {
      // The int code from getIntType lets setState rebuild the original type from the text.
      stepNode.addProperty(CMP_VALUE_STATE, (m_cmpValue != null) ?
        m_cmpValue.toString() : null);
      stepNode.addProperty(CMP_VALUE_TYPE_STATE, getIntType(m_cmpValue));
      addedProp = true;
    }

    if (addedProp)
      return stepNode;

    return null;
  }

  public void setBaseState(int baseIndex)
  {
    super.setBaseState(baseIndex);

    // Snapshot that later getState calls compare against. The value object is shared, not copied.
    m_baseOperator = m_intCmpOperator;
    m_baseCmpValue = m_cmpValue;

    System.out.println("Calling set base state on MeasValStep: base operator: " +
      m_baseOperator + ", base cmp value: " + m_baseCmpValue);
  }

  public String getStateName()
  {
    return STEP_STATE;
  }
}
