package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * An <CODE>AttributeStep</CODE> is a <CODE>ConditionStep</CODE> representing
  * the use of a specified attribute and operator to select some or all
  * <CODE>Members</CODE> of the levels of the specified attribute hierarchy.<br>
  * Valid operators include OP_EQUAL, OP_NOT_EQUAL<br>
  * Examples include
  * <ul><li>Select all regions equal to East:<br>
  * Region Equal East
  * </li>
  * <li>Select all regions except East
  * Region Not_Equal East
  * </li>
  * </ul>
  * @see Step
  */
public class AttributeStep extends ConditionStep
{
  /**
    * The operator indicating the <CODE>AttributeStep</CODE> will select all
    * members whose attribute values are equal to the specified strings.
    * @see oracle.dss.selection.step.AttributeStep#setAttributeOp
    * @see oracle.dss.selection.step.AttributeStep#getAttributeOp
    */
  public static final int OP_EQUAL = 0;

  /**
    * The operator indicating the <CODE>AttributeStep</CODE> will select all
    * members whose attribute values are not equal to the specified strings.
    * @see oracle.dss.selection.step.AttributeStep#setAttributeOp
    * @see oracle.dss.selection.step.AttributeStep#getAttributeOp
    */
  public static final int OP_NOT_EQUAL = 1;

  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.AttributeStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.AttributeStepEvaluator";
  private static final String XML_NAME = "AttributeStep";
  //internal usage only
  private static final String ATTRIBUTE_PROPERTY = "Attribute";
  private static final String ATTRIBUTE_OPERATOR_PROPERTY = "AttributeOperator";
  private static final String ATTRIBUTE_VALUE_LIST_PROPERTY = "AttributeValues";
  private static final String ATTRIBUTE_VALUE_PROPERTY = "Value";
  //internal usage only
  private static final String XML_OP_EQUAL = "OP_EQUAL";
  private static final String XML_OP_NOT_EQUAL = "OP_NOT_EQUAL";

  private String m_attribute;
  private Vector m_attributeValues = new Vector();
  /**
   * New steps compare values with OP_EQUAL.
   */
  private int m_attributeOp = OP_EQUAL;
  private String m_baseAttribute;
  private Vector m_baseValues;
  /**
   * -1 matches no operator until setBaseState copies the current one, so getState writes the
   * operator until then. setState also falls back to this value when the state has no operator.
   */
  private int m_baseAttributeOp = -1;

  /** The state indicator indicating that this step is an <CODE>AttributeStep</CODE>.
    * @see oracle.dss.selection.step.Step#getStateName
    */
  public static final String STEP_STATE = "AT";

  /** The state indicator indicating that this step contains attribute state information.
    */
  private static final String ATTRIBUTE_STATE = "AT";

  /** The state indicator indicating that this step contains a list of values.
    */
  private static final String VALUE_LIST_STATE = "VL";

  /** The state indicator indicating that this step contains one value.
    */
  private static final String VALUE_STATE = "V";

  /** The state indicator indicating that this step contains operator state information.
    */
  private static final String OPERATOR_STATE = "O";

  public AttributeStep()
  {
  }

  /**
    * Creates an <CODE>AttributeStep</CODE> object with a specified name.<br>
    * @param name the name of this <CODE>AttributeStep</CODE> object.
    */
  public AttributeStep(String name)
  {
    super(name);
  }

  /**
  * Creates a new attribute step object.
  * @param name The name of the new attribute step
  * @param attribute *  The name of the attribute in the hierarchy for this
  * step.
  * @param values *  A <CODE>Vector</CODE> of <CODE>String</CODE> objects containing
  * the attribute values for this step.
  *
  * @see #setAttribute
   * @see #setAttributeValues
  *
  */
  public AttributeStep(String name, String attribute, Vector values)
  {
    this(name);
    setAttribute(attribute);
    setAttributeValues(values);
  }

  /**
    * Creates an <CODE>AttributeStep</CODE> object with the specified parameters.<br>
    * @param name the name of this <CODE>AttributeStep</CODE> object.
    * @param attribute  The name of attribute to select.
    * @param values *  A <CODE>Vector</CODE> of <CODE>String</CODE> objects containing
    * the attribute values for this step.
    * @param op * the operator to use while comparing the attribute values.  Operator can
    * be OP_EQUAL or OP_NOT_EQUAL
    *
    * @see #setAttribute
    * @see #setAttributeValues
    * @see #setAttributeOp
    */
  public AttributeStep(String name, String attribute, Vector values, int op)
  {
    this(name);
    setAttribute(attribute);
    setAttributeValues(values);
    setAttributeOp(op);
  }
  /**
    * Creates an <CODE>AttributeStep</CODE> object with the specified parameters.<br>
    * @param name a name of this <CODE>AttributeStep</CODE> object.
    * @param hierarchy the name of the hierarchy to search.
    * @param levels a <CODE>Vector</CODE> of <CODE>String</CODE> objects
    * containing the name of the levels to select.
    * @param attribute  The name of attribute to select.
    * @param values Attribute values for this step .
    * @param op * the operator to use while comparing the attribute values.  Operator can
    * be OP_EQUAL or OP_NOT_EQUAL
    *
    * @see #setHierarchy
    * @see #setLevels
    * @see #setAttribute
    * @see #setAttributeValues
    * @see #setAttributeOp
    */
   public AttributeStep(String name, String hierarchy, Vector levels,
                         String attribute, Vector values, int op)
   {
     this(name, attribute, values, op);
     setHierarchy(hierarchy);
     setLevels(levels);
   }

  /**
    * Override <CODE>equals</CODE> so that <CODE>Steps</CODE> with
    * different type or different settings are not equal.
    * @param obj the <CODE>Step</CODE> to compare <CODE>this Step</CODE> to.
    * @return <CODE>true</CODE> if <CODE>obj</CODE> refers to a <CODE>Step</CODE>
    * of the same type with equivalent settings, <CODE>false</CODE> otherwise.
    */
  public boolean equals(Object obj)
  {
    if ((obj != null) && (obj instanceof AttributeStep))
    {
      AttributeStep other = (AttributeStep)obj;

      // Base snapshots are not compared. Two steps with the same attribute, operator and values
      // are equal even if their base state differs.
      if(super.equals(obj)                                   &&
         (m_attributeOp == other.m_attributeOp)              &&
         Utility.compareObj(m_attribute, other.m_attribute)  &&
         Utility.compareVectors(m_attributeValues, other.m_attributeValues))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  /**
    * clone the object being passed
    * @return Object a cloned instance of this object
    * @see java.lang.Object#clone
    * @see java.lang.Cloneable
    * @exception CloneNotSupportedException throws an exception if one of
    * the cloned objects when that object get copied.
    */
  public Object clone() throws CloneNotSupportedException
  {
    // Notification is off on this step while super.clone() runs. It is then switched off again on
    // both steps, so the setAttributeValues call on the copy fires no change event.
    m_propSupport.setNoNotification(true);

    AttributeStep newStep = (AttributeStep)super.clone();

    // super.clone() re-enables notification, so turn it off again
    m_propSupport.setNoNotification(true);
    newStep.m_propSupport.setNoNotification(true);

    if(m_attributeValues != null)
    {
      // The copy gets its own Vector, so adding or removing values on one step doesn't change the
      // other; the String elements are shared.
      newStep.setAttributeValues( ((Vector)m_attributeValues.clone()) );
    }

    // Both steps end with notification on, whatever the setting was before the call.
    m_propSupport.setNoNotification(false);
    newStep.m_propSupport.setNoNotification(false);

    return newStep;
  }

  /**
    * Copies the state of the supplied <CODE>Step</CODE> given as an
    * argument into <CODE>this step</CODE>.
    * @param step the <CODE>Step</CODE> whose state is to be copied into
    *             <CODE>this step</CODE>
    */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);
    AttributeStep aStep = null;
    try
    {
      // For a step of another type, only the superclass state is copied; the cast failure is
      // printed and the attribute fields keep their values.
      aStep = (AttributeStep)step;
    }
    catch(ClassCastException cce)
    {
      cce.printStackTrace();
    }
    if(aStep != null)
    {
      setAttribute(aStep.getAttribute());
      // The values Vector is shared with the source step, not copied, so later edits to it show in
      // both.
      setAttributeValues(aStep.getAttributeValues());
      setAttributeOp(aStep.getAttributeOp());
    }
  }

  public String toString()
  {
    String ret = super.toString();
    ret+="\nAttribute: " + getAttribute();

    String sAttributeOp = null;
    switch (getAttributeOp())
    {
      case OP_EQUAL :
        sAttributeOp = "Equal";
        break;

      case OP_NOT_EQUAL :
        sAttributeOp = "Not Equal";
        break;

      // Any other operator, such as -1 from an unknown XML operator name, prints as "Invalid".
      default:
        sAttributeOp = "Invalid";
    }
    ret+="; Operator: " +sAttributeOp;
    ret+="\nAttribute values: " + getAttributeValues();
    return ret;
    }

  /**
   * This step reports no measure dependency information, so
   * <code>null</code> is always returned.
   *
   * @param measureID The measure whose dependencies are to be retrieved
   * @return <code>null</code>
   */
  public Vector getMeasureDependencyIDs(String measureID)
  {
    return (null);
  }

  /**
    * Sets the attribute for this <CODE>AttributeStep</CODE>.<br>
    * @param attribute the name of the attribute to use.
    * @see #getAttribute
    */
  public void setAttribute(String attribute)
  {
    String oldValue = m_attribute;
    m_attribute = attribute;
    m_propSupport.firePropertyChange(ATTRIBUTE_PROPERTY, oldValue, m_attribute);
  }

  /**
    * Gets the attribute name for this <CODE>AttributeStep</CODE>.<br>
    * @return the String containing the attribute name.
    * @see #setAttribute
    */
  public String getAttribute()
  {
    return (m_attribute);
  }

  /**
     * Sets the values to select for the attribute in this <CODE>AttributeStep</CODE>.<br>
     * @param values  A <CODE>Vector</CODE> of <CODE>String</CODE> objects
     *        containing the attribute values to select.
     * @see #getAttributeValues
     *
     */
  public void setAttributeValues(Vector values)
  {
    Vector oldValue = m_attributeValues;
    // The caller's Vector is kept by reference, so later changes the caller makes to it alter this
    // step without an event.
    m_attributeValues = values;
    m_propSupport.firePropertyChange(ATTRIBUTE_VALUE_LIST_PROPERTY, oldValue, m_attributeValues);
  }

  /**
    * Gets the values to select for the attribute in this <CODE>AttributeStep</CODE>.<br>
    * @return A <CODE>Vector</CODE> of <CODE>String</CODE> objects
    *         containing the attribute values to select.
    * @see #setAttributeValues
    */
  public Vector getAttributeValues()
  {
    return (m_attributeValues);
  }

  /**
     * Sets the type of operator used to process the attributes in this <CODE>AttributeStep</CODE>.<br>
     * @param op * the operator to use while comparing the attribute values.  Operator can
     * be OP_EQUAL or OP_NOT_EQUAL.
     * @see #getAttributeOp
     */
  public void setAttributeOp(int op)
  {
    // The change event carries the old and new operators as Integer objects.
    Integer oldValue = new Integer(m_attributeOp);
    m_attributeOp = op;
    m_propSupport.firePropertyChange(ATTRIBUTE_OPERATOR_PROPERTY, oldValue, new Integer(m_attributeOp));
  }

  /**
    * Gets the type of operator used to process the attributes in this <CODE>AttributeStep</CODE>.<br>
    * @return the operator used to process the attribute values. Operator can
    * be OP_EQUAL or OP_NOT_EQUAL.
    * @see #setAttributeOp
    */
  public int getAttributeOp()
  {
    return (m_attributeOp);
  }

  public String getViewClassName() {
    return (VIEW_CLASS_NAME);
  }
  public Class getEvaluatorClass() throws SelectionException {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }
  public Object getXML(XMLContext context) {
    Object obj = super.getXML(context);
    ObjectNode node = (ObjectNode)obj;
    node.addProperty(ATTRIBUTE_PROPERTY, getAttribute());
    // XML carries the operator by name ("OP_EQUAL" or "OP_NOT_EQUAL"), while getState stores it as
    // an integer.
    node.addProperty(ATTRIBUTE_OPERATOR_PROPERTY,
      convertOperatorIntToString(getAttributeOp()));
    Vector valueList = getAttributeValues();
    // The values container is written even when the list is null or empty, so a null list reads
    // back from XML as an empty Vector.
    ContainerNode container = new ContainerNode(ATTRIBUTE_VALUE_LIST_PROPERTY);
    if(valueList != null)
    {
      Enumeration en = valueList.elements();
      while(en.hasMoreElements())
      {
        // Every value must be a String; any other element type throws ClassCastException here.
        String value = (String)en.nextElement();
        PropertyNode pNode = new PropertyNode(ATTRIBUTE_VALUE_PROPERTY,value);
        container.addContainedObject(pNode);
      }
    }
    node.addContainer(container);
    return node;
  }
  public void setXML(XMLContext context, Object node) {
    super.setXML(context, node);
    try  {
      //attribute
      ObjectNode cNode = (ObjectNode)node;
      // The attribute, operator and values are read in this order. If a read throws
      // NoSuchPropertyException, the exception is only printed and every later item keeps its
      // current value.
      String attr = cNode.getPropertyValueAsString(ATTRIBUTE_PROPERTY);
      attr = Selection.getXMLStringProperty(attr);
      setAttribute(attr);
      //operator
      String op = cNode.getPropertyValueAsString(ATTRIBUTE_OPERATOR_PROPERTY);
      // op must not be null, because convertOperatorStringToInt calls op.equals on it; an unknown
      // name sets the operator to -1.
      setAttributeOp(convertOperatorStringToInt(op));
      //vector of values
      ContainerNode container = cNode.getContainer(ATTRIBUTE_VALUE_LIST_PROPERTY);
      if(container != null)
      {
        // The field is replaced directly, so no change event fires for the values. Without the
        // container, the current values are kept.
        m_attributeValues = new Vector();
        Enumeration en = container.getPropertyNodes(ATTRIBUTE_VALUE_PROPERTY);
        while(en.hasMoreElements())
        {
          PropertyNode pNode = (PropertyNode)en.nextElement();
          m_attributeValues.addElement(pNode.getValueAsString());
        }
      }
    }
    catch(NoSuchPropertyException nspe) {
      nspe.printStackTrace();
    }
  }
  public String getTagName() {
    return XML_NAME;
  }
  protected String convertOperatorIntToString(int op)
  {
    // Unknown operators, such as -1, are written as "OP_EQUAL", so saving and reloading turns an
    // invalid operator into OP_EQUAL.
    String retVal = "OP_EQUAL";
    switch(op)  {
    case OP_EQUAL:
      retVal = XML_OP_EQUAL;
      break;
    case OP_NOT_EQUAL:
      retVal = XML_OP_NOT_EQUAL;
      break;
    }
    return retVal;
  }
  protected int convertOperatorStringToInt(String op)
  {
    // Matching is exact and case-sensitive; any other string yields -1.
    int retVal = -1;
    if(op.equals(XML_OP_EQUAL))
      retVal = OP_EQUAL;
    else if(op.equals(XML_OP_NOT_EQUAL))
      retVal = OP_NOT_EQUAL;
    return retVal;
  }
  public void setState(ObjectNode stateObj)
  {
    // State holds only what differs from the snapshot taken by setBaseState; each item missing
    // here falls back to that snapshot.
    super.setState(stateObj);
    //See if attribute is in derived state; if not we will use base object's value.
    try
    {
      String xmlAttribute = stateObj.getPropertyValueAsString(ATTRIBUTE_STATE);
      setAttribute(Selection.getXMLStringProperty(xmlAttribute));
    }
    catch(NoSuchPropertyException e)
    {
      setAttribute(m_baseAttribute);
    }

    //See if operator is in derived state; if not we will use base object's value.
    try
    {
      // State stores the operator as an integer, unlike the name used in XML.
      setAttributeOp( stateObj.getPropertyValueAsInteger(OPERATOR_STATE) );
    }
    catch(NoSuchPropertyException e)
    {
      setAttributeOp( m_baseAttributeOp );
    }

    // This stays null when the state has no value list and no base list was captured.
    Vector valueList = null;

    //See if attribute value list is in derived state; if not we will use base object's value.
    ContainerNode container = stateObj.getContainer(VALUE_LIST_STATE);
    if(container!=null)
    {
      valueList = new Vector();

      Enumeration values = container.getPropertyNodes(VALUE_STATE);
      while(values.hasMoreElements())
      {
        PropertyNode pn = (PropertyNode)values.nextElement();
        String value = pn.getValueAsString();
        valueList.addElement(value);
      }
    }
    else if(m_baseValues!=null)
    {
      //clone base value list...
      valueList = (Vector)m_baseValues.clone();
    }

    // Without a value list in the state, the base list is cloned first, so later edits to this
    // step's values leave the snapshot unchanged.
    setAttributeValues(valueList);
  }
  public ObjectNode getState(int projectIndex)
  {
    boolean bIsDerivedState = false;

    // A non-null node from the superclass already counts as derived state. Otherwise a new node
    // records m_baseIndex under "B", and it is returned only if a check below adds something.
    ObjectNode node = super.getState(projectIndex);
    if(node==null)
    {
      node = new ObjectNode(getStateName());
      node.addProperty("B",m_baseIndex);
    }
    else
      bIsDerivedState = true;

    if(!Utility.compareObj(m_attribute,m_baseAttribute))
    {
      node.addProperty(ATTRIBUTE_STATE,m_attribute);
      bIsDerivedState = true;
    }

    if(m_attributeOp != m_baseAttributeOp)
    {
      node.addProperty(OPERATOR_STATE,m_attributeOp);
      bIsDerivedState = true;
    }

    // A changed list is written even when the current list is null, as an empty container, and
    // setState reads that back as an empty Vector. For example, base [East] with current null is
    // restored as [].
    if(!Utility.compareVectors(m_baseValues, m_attributeValues))
    {
      ContainerNode container = new ContainerNode(VALUE_LIST_STATE);

      if(m_attributeValues!=null)
      {
        Enumeration values = m_attributeValues.elements();
        while(values.hasMoreElements())
        {
          String curValue = (String)values.nextElement();
          PropertyNode pn = new PropertyNode(VALUE_STATE, curValue);
          container.addContainedObject(pn);
        }
      }

      node.addContainer(container);
      bIsDerivedState = true;
    }

    //if we have derived state information, return state object.
    return bIsDerivedState ? node : null;
  }
  public void setBaseState(int projectIndex)
  {
    super.setBaseState(projectIndex);

    // This snapshots the current settings; the values Vector is cloned so later edits to the live
    // list can't alter the base.
    m_baseAttribute = m_attribute;
    m_baseAttributeOp = m_attributeOp;

    m_baseValues = null;
    if(m_attributeValues!=null)
      m_baseValues = (Vector)m_attributeValues.clone();
  }
  public String getStateName()
  {
    return STEP_STATE;
  }
}
