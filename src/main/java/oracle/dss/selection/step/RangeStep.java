package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
  * This step class allows users to specify a range of values accepted for
  * the level, given by a start value and an end value.
  */


public class RangeStep extends ConditionStep
{
  private static String VIEW_CLASS_NAME =
    "oracle.dss.queryBuilder.stepView.RangeStepView";

  private static String EVALUATOR_CLASS_NAME = null;

  private static final String XML_NAME = "RangeStep";
  private static final String START_VALUE_PROPERTY = "RangeStartValue";
  private static final String END_VALUE_PROPERTY = "RangeEndValue";

  /**
   * Plain strings stored as given. Nothing in this class checks their order or whether they are
   * set.
   */
  private String m_startValue;
  private String m_endValue;

  private String m_baseStartValue;
  private String m_baseEndValue;

  public static final String STEP_STATE = "R";
  private static final String START_VALUE_STATE = "S";
  private static final String END_VALUE_STATE = "E";


  /**
   * Constructor of the Range step without specifying arguments.
   * Set the range start value and end value before evaluating this step.
   */
  public RangeStep()
  {
    super();
  }

  /**
   * Constructor of the Range step.
   *@param name name of the step
   */
  public RangeStep(String name)
  {
    super(name);
  }

  /**
   * Constructor of the Range step with the values
   * @param name name of the step
   * @param rangeStartValue the range start value 
   * @param rangeEndValue the range end value
   */
  public RangeStep(String name, String rangeStartValue, String rangeEndValue)
  {
    this(name);
    setRangeStartValue(rangeStartValue);
    setRangeEndValue(rangeEndValue);
  }

  /**
   * Constructor of the Range step with the values
   * @param name name of the step
   * @param hierarchy name of the hierarchy of the level to find value in
   * @param levels list of levels to find value in. All levels should be of the same hierarchy 
   * @param rangeStartValue the range start value 
   * @param rangeEndValue the range end value
   */
  public RangeStep(String name, String hierarchy, Vector levels, String rangeStartValue, String rangeEndValue)
  {
    this(name);
    setHierarchy(hierarchy);
    setLevels(levels);
    setRangeStartValue(rangeStartValue);
    setRangeEndValue(rangeEndValue);
  }

  
   /**
    * Compares this <I>RangeStep</I> with the specified object for equality.
    * Two <I>RangeStep</I> objects are equal if the start values are equal, the end values are equal,
    * and the <I>ConditionStep</I> parent is also equal.
    * @param obj object to be compared with this <I>RangeStep</I> for equality
    * @return <I>true</I> if this object is considered equal to the argument object; <I>false</I> otherwise
    */
  public boolean equals(Object obj)
  {
    if (obj == null || !(obj instanceof RangeStep))
      return false;

    RangeStep rangeStep = (RangeStep)obj;
    return (super.equals(rangeStep) &&
      Utility.compareObj(m_startValue, rangeStep.m_startValue) &&
      Utility.compareObj(m_endValue, rangeStep.m_endValue));
  }

  /**
    * Copies properties from object specified.
    * This method only works if the argument object is a <I>RangeStep </I>object or its subclass. It is
    * used to simplify copying by avoiding casting.
    * @param step source object from which to copy properties
    */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    RangeStep rangeStep = null;

    try {
      // A step of another type fails the cast; the exception is printed and only superclass
      // properties are copied.
      rangeStep = (RangeStep)step;
    }
    catch (ClassCastException e) {
      e.printStackTrace();
    }

    if (rangeStep != null) {
      setRangeStartValue(rangeStep.getRangeStartValue());
      setRangeEndValue(rangeStep.getRangeEndValue());
    }
  }

  /**
    * Returns the string representation for this object.
    */
  public String toString()
  {
    String returnStr = super.toString();
    returnStr = returnStr + "\nRange: Start value: " + m_startValue;
    returnStr = returnStr + "; End value: " + m_endValue;
    return returnStr;
  }

  /**
   * Always null: a range step depends on no measure.
   */
  public Vector getMeasureDependencyIDs(String hierarchy)
  {
    return null;
  }

  /**
   * Retrieves start value for the range.
   * @return start value
   */
  public String getRangeStartValue()
  {
    return m_startValue;
  }

  /**
    * Sets start value for the range.
    * @param value the start value of the range
    */
  public void setRangeStartValue(String value)
  {
    String oldValue = m_startValue;
    m_startValue = value;
    String newValue = m_startValue;

    m_propSupport.firePropertyChange(START_VALUE_PROPERTY, oldValue, newValue);
  }

  /**
    * Retrieves end value for the range.
    * @return end value
    */
  public String getRangeEndValue()
  {
     return m_endValue;
  }

  /**
    * Sets end value for the range.
    * @param value end value of the range
    */
  public void setRangeEndValue(String value)
  {
    String oldValue = m_endValue;
    m_endValue = value;
    String newValue = m_endValue;

    m_propSupport.firePropertyChange(END_VALUE_PROPERTY, oldValue, newValue);
  }

    /**
   * Returns the name of the class used for viewing the step.
   * @return name of the view class
   */
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  public Object getXML(XMLContext context)
  {
    BaseObjectNode objNode = (ObjectNode)super.getXML(context);

    // Save off the start and end values.
    objNode.addProperty(START_VALUE_PROPERTY, getRangeStartValue());
    objNode.addProperty(END_VALUE_PROPERTY, getRangeEndValue());

    return objNode;
  }

  public void setXML(XMLContext context, Object obj)
  {
    super.setXML(context, obj);

    ObjectNode objNode = (ObjectNode)obj;
    // Both values share one try block. If the start property is missing, the end value is not
    // restored either, and both keep their current values.
    try {
      // Restore the start and end values.
      setRangeStartValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(START_VALUE_PROPERTY)));
      setRangeEndValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(END_VALUE_PROPERTY)));
    }
    catch (NoSuchPropertyException e) {
      e.printStackTrace();
    }
  }

  public String getTagName()
  {
    return XML_NAME;
  }

  public void setState(ObjectNode stepNode)
  {
    super.setState(stepNode);

    // Retrieve the start value.
    try {
      // Each value falls back to its own baseline when its key is missing, because getState writes
      // only the values that differ.
      setRangeStartValue(Selection.getXMLStringProperty(stepNode.getPropertyValueAsString(START_VALUE_STATE)));
    }
    catch (NoSuchPropertyException e) {
      setRangeStartValue(m_baseStartValue);
    }

    // Retrieve the end value.
    try {
      setRangeEndValue(Selection.getXMLStringProperty(stepNode.getPropertyValueAsString(END_VALUE_STATE)));
    }
    catch (NoSuchPropertyException e) {
      setRangeEndValue(m_baseEndValue);
    }
  }

  public ObjectNode getState(int stepIndex)
  {
    ObjectNode stepNode = null;
    boolean addedProp = false;
    stepNode = super.getState(stepIndex);
    // A null superclass node is replaced by this class's own node carrying the base index "B". A
    // non-null one is always returned, even if the range matches the baseline.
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

    // Store the start value and end value.
    if (!Utility.compareObj(m_startValue, m_baseStartValue))
    {
      // Start and end are checked separately, so the node may hold either, both or neither.
      stepNode.addProperty(START_VALUE_STATE, m_startValue);
      addedProp = true;
    }
    if (!Utility.compareObj(m_endValue, m_baseEndValue))
    {
      stepNode.addProperty(END_VALUE_STATE, m_endValue);
      addedProp = true;
    }

    // null means neither the superclass nor the range differs from the baseline.
    if (addedProp)
      return stepNode;

    return null;
  }

  public void setBaseState(int baseIndex)
  {
    super.setBaseState(baseIndex);

    // Baseline for getState and setState. Strings are immutable, so sharing the references is
    // enough.
    m_baseStartValue = m_startValue;
    m_baseEndValue = m_endValue;
  }

  public String getStateName()
  {
    return STEP_STATE;
  }
}
