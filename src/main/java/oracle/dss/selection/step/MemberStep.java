package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.RangeCollection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * This step class allows users to specify a set of members within a
  * level or hierarchy.
  */



public class MemberStep extends Step
{
  private static String VIEW_CLASS_NAME =
    "oracle.dss.queryBuilder.stepView.MemberStepView";

  private static String EVALUATOR_CLASS_NAME =
    "oracle.dss.dataSource.stepEvaluator.MemberStepEvaluator";

  private static final String XML_NAME = "MemberStep";
  private static final String MEMBER_PROPERTY = "Member";

  private static final String MEMBERS_LIST_PROPERTY = "Members";

  /**
   * Expected to hold Strings: getFirstMember, getMember and getXML cast each element to String.
   */
  private Vector m_vMembers;
  /**
   * The add and remove methods never touch this collection.
   */
  private RangeCollection m_rangeCollection;
  /**
   * Copy of the members taken in setBaseState. It is null until then, or when the members were
   * null.
   */
  private Vector m_baseMembers;

  public static final String STEP_STATE = "M";
  private static final String ADDED_MEMBERS_STATE = "A";
  private static final String REMOVED_MEMBERS_STATE = "R";
  private static final String MEMBER_STATE = "M";

  /**
   * Constructor of the step with no specifying arguments.
   * You have to set the member array in order to evaluate this step.
   */
  public MemberStep()
  {
    super();
    m_vMembers = new Vector();
    m_rangeCollection = new RangeCollection();
  }

   /**
    * Constructor of the step without a set of members to specify.
    * You have to set the member array in order to evaluate the step.
    * @param name name of the step
    */
  public MemberStep(String name)
  {
    super(name);
    m_vMembers = new Vector();
    m_rangeCollection = new RangeCollection();
  }

  /**
    * Creates a step for members that belong to the specified level.
    * @param name name of the step
    * @param membersIn set of members for this member step
    */
  public MemberStep(String name, Vector membersIn)
  {
    super(name);
    m_vMembers = new Vector();
    m_rangeCollection = new RangeCollection();
    // The vector passed in is stored itself, not copied.
    setMembers(membersIn);
  }

  /**
    * Compares this <I>MemberStep</I> with the specified object for equality. Two <I>MemberStep</I> objects
    * are equal if the member arrays are equal.
    * @param obj object to be compared with this <I>MemberStep</I> for equality
    * @return <I>True</I> if this object is considered equal to the argument object; <I>false</I> otherwise
    */
  public boolean equals(Object obj)
  {
    if (obj == null || !(obj instanceof MemberStep))
      return false;

    MemberStep memberStep = (MemberStep)obj;
    return (super.equals(obj) &&
      Utility.compareObj(m_rangeCollection, memberStep.m_rangeCollection) &&
      Utility.compareVectors(m_vMembers, memberStep.m_vMembers));
  }

  /**
    * Clones this <I>MemberStep</I>.
    * @exception CloneNotSupportedException if this step cannot be cloned
    */
  public Object clone() throws CloneNotSupportedException
  {
     // Notifications are suppressed on both objects while the copy is built, so replacing the
     // clone's members fires no event. Both are switched back on before returning.
     m_propSupport.setNoNotification(true);
     MemberStep newObj = null;

     // Shallow copy this object.
     newObj = (MemberStep)super.clone();

     m_propSupport.setNoNotification(true);
     newObj.m_propSupport.setNoNotification(true);

     // Use deep copy for subobjects.
     if (m_vMembers != null)
       newObj.setMembers((Vector)m_vMembers.clone());

     // Like the members above, the range collection and base members are cloned so the two steps
     // share no containers. Vector.clone copies only the references to the members.
     if (m_rangeCollection != null)
       newObj.m_rangeCollection = (RangeCollection)m_rangeCollection.clone();

     if (m_baseMembers != null)
       newObj.m_baseMembers = (Vector)m_baseMembers.clone();

     m_propSupport.setNoNotification(false);
     newObj.m_propSupport.setNoNotification(false);

     return newObj;
  }

  /**
    * Copies properties from object specified.
    * This method only works if the argument object is a <I>MemberStep </I>object or its subclass. It is
    * used to simplify copying by avoiding casting.
    * @param step source object from which to copy properties
    */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    MemberStep memberStep = null;

    try {
      // A step of another type fails the cast; the exception is printed and only superclass
      // properties are copied.
      memberStep = (MemberStep)step;
    }
    catch (ClassCastException e) {
      e.printStackTrace();
    }

    // Stores the source's own vector, so both steps share it afterwards.
    if (memberStep != null)
      setMembers(memberStep.getMembers());
  }

  /**
    * Returns the string representation for this object.
    */
  public String toString()
  {
    String returnStr = super.toString();
    returnStr = returnStr + "\nMember array: " + m_vMembers;
    returnStr = returnStr + '\n' + m_rangeCollection;
    return returnStr;
  }

  public Vector getMeasureDependencyIDs(String hierarchy)
  {
    // Returns the live member vector, not a copy, and only when the dimension equals hierarchy;
    // otherwise null.
    if (getDimension().equals(hierarchy))
      return m_vMembers;
    return null;
  }

  /**
   * Sets the members of the step.
   * @param membersIn new set of members
   */
  public void setMembers(Vector membersIn)
  {
    // No event is fired when Utility.compareVectors finds the old and new members equal.
    Vector oldValue = m_vMembers;
    m_vMembers = membersIn;

    if (!Utility.compareVectors(oldValue, m_vMembers))
      m_propSupport.firePropertyChange(MEMBERS_LIST_PROPERTY, oldValue, m_vMembers);
  }

  /**
   * Retrieves the members of the step.
   * @return set of members
   */
  public Vector getMembers()
  {
    return m_vMembers;
  }

  public void setRangeCollection(RangeCollection collection)
  {
     RangeCollection oldValue = m_rangeCollection;
     m_rangeCollection = collection;
     m_propSupport.firePropertyChange("RangeCollection",
       oldValue, m_rangeCollection);
  }

  public RangeCollection getRangeCollection()
  {
     return m_rangeCollection;
  }

  /**
    * Determines if the members vector is empty.
    * @return true if empty, false otherwise
    */
  public boolean isEmpty()
  {

    if (getMemberCount() != 0)
      return false;

    return true;
  }

  /**
    * Retrieves the first member of the vector.
    * @return first member from the vector, null if the vector is empty
    */
  public String getFirstMember()
  {
      String member;

      if (m_vMembers == null || m_vMembers.size() <= 0)
        return null;

      member = (String)m_vMembers.firstElement();
      return member;

  }

  /**
    * Retrieves the number of members.
    * @return number of members
    */
  public int getMemberCount()
  {

    // A non-empty range collection takes precedence over the member vector, so isEmpty depends on
    // it too.
    if (m_rangeCollection.size() == 0)
      return m_vMembers.size();

    return m_rangeCollection.count();
  }

  /**
    * Retrieves a specified member.
    * @param index index number of the member to retrieve
    * @return specified member
    */
  public String getMember(int index)
  {

    // Only the upper bound is checked: an index at or past the end gives null, and a negative one
    // throws from Vector.elementAt.
    if( index >= m_vMembers.size() )
      return null;

    return (String)m_vMembers.elementAt(index);
  }

  /**
   * Determines existence of the member in the member step.
   * @param member member to find
   * @return <I>true</I> if member exists
   */
  public boolean hasMember(String member)
  {
    if (m_vMembers.indexOf(member) < 0)
      return false;
    return true;
  }

  /**
    * Adds a member to the member vector.
    * @param member member to add
    */
  public void addMember(String member)
  {
    // Duplicates are skipped. No property change is fired.
    if (!hasMember(member))
      m_vMembers.addElement(member);
  }

  /**
   * Adds multiple members to the member vector.
   * No listeners are notified of this change.
   * @param newMembers new set of members to add
   */
  public void addMembers(Vector newMembers)
  {
    int i, size;

    size = newMembers.size();

    for( i = 0 ; i < size ; ++i )
    {
      Object member = newMembers.elementAt(i);
      // Only add if it doesn't exist in this list.
      if (m_vMembers.indexOf(member) == -1)
        m_vMembers.addElement(member);
    }
  }

  /**
    * Removes a specific member from the members vector.
    * @param member member to remove
    * @return true if member exists and was successfully removed
    */
  public boolean removeMember(String member)
  {

    // Removes only the first equal element and returns false if none is found. No property change
    // is fired.
    return m_vMembers.removeElement(member);
  }

  /**
   * Removes a member from the vector using its index location.
   * @param i index of the member
   */
  public void removeMember(int i)
  {
    // Throws ArrayIndexOutOfBoundsException for an index outside the vector.
    m_vMembers.removeElementAt(i);
  }

  /**
    * Remove multiple members from the vector.
    * @param values vector of members to remove
    */
  public void removeMembers(Vector values)
  {

    for( int i = 0 ; i < values.size() ; ++i )
      m_vMembers.removeElement(values.elementAt(i));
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
    ObjectNode objNode = (ObjectNode)super.getXML(context);
    Vector members;
    String member;
    PropertyNode propNode;
    ContainerNode container;
    Enumeration e;

    // Retrieve the members.
    members = getMembers();
    // Store the value in the container.
    container = new ContainerNode(MEMBERS_LIST_PROPERTY);
    // Iterate through the members.
    if (members != null)
    {
      e = members.elements();
      while (e.hasMoreElements())
      {
        member = (String)e.nextElement();
        // Create the node.
        propNode = new PropertyNode(MEMBER_PROPERTY, member);
        // Store the member.
        container.addContainedObject(propNode);
      }
    }
    // A null member vector still writes an empty Members container.
    objNode.addContainer(container);

    return objNode;
  }

  public void setXML(XMLContext context, Object obj)
  {
    super.setXML(context, obj);

    // Without a Members container the current members are kept. Otherwise the field is replaced
    // directly, so unlike setMembers no property change is fired.
    ObjectNode objNode = (ObjectNode)obj;
    ContainerNode container;
    PropertyNode propNode;
    Enumeration e;
    String member;

    // First retrieve the container that holds the values.
    container = objNode.getContainer(MEMBERS_LIST_PROPERTY);
    // Make sure we have a place to hold the values.
    if (container != null)
    {
      // Restore the members.
      m_vMembers = new Vector();

      // Iterate through the contained nodes.
      e = container.getPropertyNodes(MEMBER_PROPERTY);
      while (e.hasMoreElements())
      {
        // Grab a reference to the current contained node.
        propNode = (PropertyNode)e.nextElement();
        // Store the member.
        member = propNode.getValueAsString();
        m_vMembers.addElement(member);
      }
    }
  }

  public String getTagName()
  {
    return XML_NAME;
  }

   public void setState(ObjectNode stepNode)
  {
    super.setState(stepNode);
    Vector addedMembers, removedMembers;

    // Members are rebuilt from a copy of the base members: added members go in and removed members come out.
    Vector curMembers = new Vector();

    if (m_baseMembers != null)
      curMembers = (Vector)m_baseMembers.clone();

    // A null node leaves the step with the base members.
    if (stepNode != null)
    {
      // Retrieve the added members from what's stored in the property.
      addedMembers = retrieveVector(stepNode, ADDED_MEMBERS_STATE, MEMBER_STATE);
      if (addedMembers != null && addedMembers.size() > 0)
      {
        // We have added members.  Add them to the list of current members.
        Enumeration enum1 = addedMembers.elements();
        while (enum1.hasMoreElements())
          curMembers.addElement(enum1.nextElement());
      }
      // Retrieve the removed members from what's stored in the property.
      removedMembers = retrieveVector(stepNode, REMOVED_MEMBERS_STATE, MEMBER_STATE);
      if (removedMembers != null && removedMembers.size() > 0)
      {
        // We have removed members.  Remove them from the list of current members.
        Enumeration enum1 = removedMembers.elements();
        while (enum1.hasMoreElements())
          curMembers.removeElement(enum1.nextElement());
      }
    }

    // Now set our current members to what we just got.
    setMembers(curMembers);
  }

  public ObjectNode getState(int version)
  {
    ObjectNode stepNode = null;
    boolean addedProp = false;
    stepNode = super.getState(version);
    // A null superclass node is replaced by this class's own node carrying the base index "B". A
    // non-null one is always returned.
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

    // Now look to see if we have added or removed members
    // from our list.
    if (!Utility.compareVectors(m_vMembers, m_baseMembers))
    {
      // Get the added members in a vector, then store them off.
      Vector tempVector = diffVectors(m_vMembers, m_baseMembers);
      storeVector(stepNode, tempVector, ADDED_MEMBERS_STATE, MEMBER_STATE);
      // Get the removed members in a vector, then store them off.
      tempVector = diffVectors(m_baseMembers, m_vMembers);
      storeVector(stepNode, tempVector, REMOVED_MEMBERS_STATE, MEMBER_STATE);
      // We got something.
      addedProp = true;
    }

    // null means neither the superclass nor the member list differs from the baseline.
    if (addedProp)
      return stepNode;

    return null;
  }

  public void setBaseState(int sequence)
  {
    super.setBaseState(sequence);
    m_baseMembers = null;
    if (m_vMembers != null)
    {
      // Cloned so later edits to the member vector do not move the baseline. The member objects
      // themselves are shared.
      m_baseMembers = (Vector)m_vMembers.clone();
    }
  }

  public String getStateName()
  {
    return STEP_STATE;
  }
}
