package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * The <CODE>BasicFamilyStep</CODE> class represents the basic functionality
  * of family steps.  A <CODE>Step</CODE> of this type is one in which the
  * user selects some member values that represent a particular point of
  * perspective in a hierarchy.<br>
  * The step holds:<br>
  * <ol>
  * <li>A list of members to center the step on.
  * </li>
  * <li>The value of the <CODE>isFamilyValuesIncluded</CODE> flag which
  * specifies whether the original members to center on are included
  * in the results.
  * </li>
  * </ol>
  *
  * @see Step
  * @see ConditionStep
  */
public abstract class BasicFamilyStep extends ConditionStep
{
  private static final String FAMILY_VALUE_LIST_PROPERTY = "FamilyValues";
  private static final String FAMILY_VALUE_PROPERTY = "Value";
  private static final String FAMILY_VALUES_INCLUDED_PROPERTY = "FamilyValuesIncluded";

  protected Vector m_vFamilyValues = new Vector();
  /**
   * The flag and its base both start true, so before setBaseState, getState records the flag only
   * when it is false.
   */
  protected boolean m_blnFamilyValuesIncluded = true;

  private Vector m_baseValues;
  private boolean m_baseFamilyValuesIncluded = true;

  /** The state indicator indicating that this step contains a list of values.
    */
  private static final String FAMILY_VALUE_LIST_STATE = "FV";

  /** The state indicator indicating that this step contains one value.
    */
  private static final String FAMILY_VALUE_STATE = "V";

  /** The state indicator indicating that this step contains isFamilyValuesIncluded state information.
    */
  private static final String FAMILY_VALUES_INCLUDED_STATE = "I";

  public BasicFamilyStep()
  {
  }
  /**
   * Constructor for BasicFamilyStep.
   * @param name * The name of the new request
  */
  public BasicFamilyStep(String name)
  {
     super(name);
  }
  /**
   * Constructor for BasicFamilyStep.
   * @param name * The name of the new request
   * @param membersToCenterOn * The  <CODE>Members</CODE> that the step is to center
   *                                       its output upon.
  */
   public BasicFamilyStep(String name, Vector membersToCenterOn)
   {
      super(name);
      setDimension(name);
      setFamilyValues(membersToCenterOn);
   }
   /**
    * Constructor for BasicFamilyStep.
    * @param name * The name of the new request
    * @param membersToCenterOn * The  <CODE>Members</CODE> that the step is to center
    *                                       its output upon.
    * @param blnIncludeMembersToCenterOn * True if the original members are to be included
    * in the result.
  */
   public BasicFamilyStep(String name, Vector membersToCenterOn, boolean blnIncludeMembersToCenterOn)
   {
      this(name, membersToCenterOn);
      // This chains to the two-argument constructor, so the family values are set before the flag.
      setFamilyValuesIncluded(blnIncludeMembersToCenterOn);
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
     // Notification is off on this step during super.clone() and is then switched off on both
     // steps, so the setFamilyValues call on the copy fires no event.
     m_propSupport.setNoNotification(true);

     BasicFamilyStep newStep = (BasicFamilyStep)super.clone();

     // super.clone() re-enables notification, so turn it off again
     m_propSupport.setNoNotification(true);
     newStep.m_propSupport.setNoNotification(true);

     if(m_vFamilyValues != null)
     {
       // The copy gets its own Vector, while the member values inside it are shared.
       newStep.setFamilyValues( ((Vector)m_vFamilyValues.clone()) );
     }

     // Both steps end with notification on, whatever the setting was before the call.
     m_propSupport.setNoNotification(false);
     newStep.m_propSupport.setNoNotification(false);

     return newStep;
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
     if ((obj != null) && (obj instanceof BasicFamilyStep))
     {
       BasicFamilyStep other = (BasicFamilyStep)obj;

       // Base snapshots are ignored; beyond the superclass, only the flag and the family values
       // are compared.
       if(super.equals(obj)                                              &&
          (m_blnFamilyValuesIncluded == other.m_blnFamilyValuesIncluded) &&
          Utility.compareVectors(m_vFamilyValues, other.m_vFamilyValues))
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
    * Copies the state of the supplied <CODE>Step</CODE> given as an
    * argument into <CODE>this step</CODE>.
    * @param step the <CODE>Step</CODE> whose state is to be copied into
    *             <CODE>this step</CODE>
    */
   public void copyFrom(Step step)
   {
     super.copyFrom(step);
     BasicFamilyStep fStep = null;
     try
     {
       // For a step that is not a family step, only the superclass state is copied; the cast
       // failure is printed.
       fStep = (BasicFamilyStep)step;
     }
     catch(ClassCastException cce)
     {
       cce.printStackTrace();
     }
     if(fStep != null)
     {
      // The family values Vector is shared with the source step, not copied.
      setFamilyValues(fStep.getFamilyValues());
      setFamilyValuesIncluded(fStep.isFamilyValuesIncluded());
     }
   }
  /**
    * Determine how the step should be printed
    * @return The information about a family step
    */
   public String toString()
    {
        String ret = super.toString();
        // No metadata printer is passed for the family values, unlike the levels in
        // ConditionStep.toString.
        ret+="\nFamily values: "+ Selection.dumpList(m_vFamilyValues, null, null );
        ret+="\nFamily values included: " + m_blnFamilyValuesIncluded;
        return ret;
    }
  /**
    * Sets the list of members to center upon.
    * @param values A list of the <CODE>Members</CODE> to be used as the
    *               center of the result.
    * @see #getFamilyValues
    */
    public void setFamilyValues(Vector values)
    {
      Vector oldValue = m_vFamilyValues;
      // The caller's Vector is kept by reference, so later changes to it alter this step without
      // an event.
      m_vFamilyValues = values;
      m_propSupport.firePropertyChange( FAMILY_VALUE_LIST_PROPERTY, oldValue, m_vFamilyValues );
    }
   /**
    * Gets the list of members to center upon.
    * @return Vector  A <CODE>Vector</CODE> containing the member names.
    * @see #setFamilyValues
    */
   public Vector getFamilyValues()
   {
      return (m_vFamilyValues);
   }

   /**
    * Sets the flag indicating whether the center members are to be
    * included in the result set.
    * @param value The flag to indicate whether the center members
    * are to be included in the result.
    * @see #isFamilyValuesIncluded
    */
   public void setFamilyValuesIncluded(boolean value)
   {
     Boolean oldValue = new Boolean( m_blnFamilyValuesIncluded );
     m_blnFamilyValuesIncluded = value;
     m_propSupport.firePropertyChange( FAMILY_VALUES_INCLUDED_PROPERTY, oldValue, new Boolean( m_blnFamilyValuesIncluded ) );
   }

   /**
    * Gets the flag indicating whether the center members are to be
    * included in the result set.
    * @return The value of the flag indicating whether the center members
    * are to be included in the result.
    * @see #setFamilyValuesIncluded
    */
    public boolean isFamilyValuesIncluded()
    {
      return (m_blnFamilyValuesIncluded);
    }
   public Object getXML(XMLContext context) {
     Object obj = super.getXML(context);
     ObjectNode node = (ObjectNode)obj;
     Vector vFamilyValues = getFamilyValues();
     // The container is always written, so a null list reads back from XML as an empty Vector.
     ContainerNode container = new ContainerNode(FAMILY_VALUE_LIST_PROPERTY);
     if(vFamilyValues != null) {
       Enumeration valuesEnum = vFamilyValues.elements();
       while(valuesEnum.hasMoreElements()) {
         // Every value must be a String, or this cast throws ClassCastException.
         String value = (String)valuesEnum.nextElement();
         PropertyNode pNode = new PropertyNode(FAMILY_VALUE_PROPERTY,value);
         container.addContainedObject(pNode);
       }
     }
     node.addContainer(container);
     // The flag is written as a boolean here, while getState stores it as 1 or 0.
     node.addProperty(FAMILY_VALUES_INCLUDED_PROPERTY,isFamilyValuesIncluded());
     return node;
   }
   public void setXML(XMLContext context, Object node) {
     super.setXML(context, node);
     ObjectNode oNode = (ObjectNode)node;
     // Values are read before the flag. If reading the flag throws NoSuchPropertyException, the
     // exception is only printed and the values already read are kept.
     try  {
       ContainerNode container = oNode.getContainer(FAMILY_VALUE_LIST_PROPERTY);
       if(container != null) {
         // The field is replaced directly, so no change event fires. Without the container, the
         // current values are kept.
         m_vFamilyValues = new Vector();
         Enumeration valuesEnum = container.getPropertyNodes(FAMILY_VALUE_PROPERTY);
         while(valuesEnum.hasMoreElements()) {
           PropertyNode pNode = (PropertyNode)valuesEnum.nextElement();
           m_vFamilyValues.addElement(pNode.getValueAsString());
         }
       }
       setFamilyValuesIncluded(oNode.getPropertyValueAsBoolean(FAMILY_VALUES_INCLUDED_PROPERTY));
     }
     catch(NoSuchPropertyException nspe) {
       nspe.printStackTrace();
     }
   }
   public void setState(ObjectNode stateObj)
   {
     super.setState(stateObj);
     //See if family value list is in derived state; if not we will use base object's value.
     ContainerNode container = stateObj.getContainer(FAMILY_VALUE_LIST_STATE);
     // This stays null when neither the state nor the base holds a value list; the base list is
     // cloned so the snapshot stays untouched.
     Vector valueList = null;
     if(container!=null) {
       valueList = new Vector();
       Enumeration values = container.getPropertyNodes(FAMILY_VALUE_STATE);
       while(values.hasMoreElements()) {
         PropertyNode pn = (PropertyNode)values.nextElement();
         String value = pn.getValueAsString();
         valueList.addElement(value);
       }
     }
     else if(m_baseValues!=null) {
       //clone base value list...
       valueList = (Vector)m_baseValues.clone();
     }
     setFamilyValues(valueList);
     //see if familyValuesIncluded is in derived state
     try  {
       int familyValuesIncluded = stateObj.getPropertyValueAsInteger(FAMILY_VALUES_INCLUDED_STATE);
       // Any positive value means true; 0 or a negative number means false.
       setFamilyValuesIncluded(familyValuesIncluded > 0);
     }
     catch(NoSuchPropertyException nspe)  {
       // Without "I", the flag captured by setBaseState is restored.
       setFamilyValuesIncluded(m_baseFamilyValuesIncluded);
     }
   }
   public ObjectNode getState(int projectIndex)
   {
     boolean bIsDerivedState = false;
     ObjectNode node = super.getState(projectIndex);
     // Without derived superclass state, a new node records m_baseIndex under "B" and is returned
     // only if a check below adds something.
     if(node==null) {
       node = new ObjectNode(getStateName());
       node.addProperty("B",m_baseIndex);
     }
     else
       bIsDerivedState = true;
     // A null current list is written as an empty container and is restored as an empty Vector,
     // not null.
     if(!Utility.compareVectors(m_baseValues, m_vFamilyValues)) {
       ContainerNode container = new ContainerNode(FAMILY_VALUE_LIST_STATE);
       if(m_vFamilyValues!=null) {
         Enumeration values = m_vFamilyValues.elements();
         while(values.hasMoreElements()) {
           String curValue = (String)values.nextElement();
           PropertyNode pn = new PropertyNode(FAMILY_VALUE_STATE, curValue);
           container.addContainedObject(pn);
         }
       }
       node.addContainer(container);
       bIsDerivedState = true;
     }
     if(m_blnFamilyValuesIncluded != m_baseFamilyValuesIncluded) {
       // The flag is stored as 1 or 0 because setState reads it back as an integer.
       node.addProperty(FAMILY_VALUES_INCLUDED_STATE,m_blnFamilyValuesIncluded?1:0);
       bIsDerivedState = true;
     }
     //if we have derived state information, return state object.
     return bIsDerivedState ? node : null;
   }
   public void setBaseState(int projectIndex)
   {
     super.setBaseState(projectIndex);
     // The values are cloned so later edits to the live list can't alter the snapshot.
     m_baseValues = null;
     if(m_vFamilyValues!=null)
       m_baseValues = (Vector)m_vFamilyValues.clone();
     m_baseFamilyValuesIncluded = m_blnFamilyValuesIncluded;
   }
}
