package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * This is the abstract class used to represent the common functionality
  * of steps that work on a list of levels.
  * <p>The <CODE>setLevels</CODE> method indicates that only members of the
  * generations mentioned in the vector should be considered,
  * members of the  remaining levels will be ignored by this
  * step. A user that may be interested in working with members of
  * all levels, may set the hierarchy only and omit the levels vector.</p>
  */
public abstract class ConditionStep extends Step
{
  // XML constants
  private static final String LEVELS_PROPERTY = "Levels";
  private static final String LEVEL_PROPERTY = "Level";

  /**
   * A null list means members of every level are considered, as the class description states.
   */
  private Vector m_vLevels;
  private Vector m_baseLevels;

  /** The state indicator indicating that this step contains a level list.
    */
  private static final String LEVELS_STATE = "L";

  /** The state indicator indicating that this step contains a level.
    */
  private static final String LEVEL_STATE = "L";

  public ConditionStep()
  {
  }

  public ConditionStep(String name)
  {
    super(name);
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
    // turn off notification while cloning
    m_propSupport.setNoNotification(true);

    // Notification is off on this step during super.clone() and is then switched off on both
    // steps, so the setLevels call on the copy fires no event.
    ConditionStep newStep = (ConditionStep)super.clone();

    // turn off notification again after super.clone()
    m_propSupport.setNoNotification(true);
    newStep.m_propSupport.setNoNotification(true);

    // clone levels
    if(m_vLevels != null)
    {
      // The copy gets its own Vector of level names.
      newStep.setLevels( ((Vector)m_vLevels.clone()) );
    }

    // re-set notification state
    m_propSupport.setNoNotification(false);
    // Both steps end with notification on, whatever the setting was before the call.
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
    if ((obj != null) && (obj instanceof ConditionStep))
    {
      ConditionStep other = (ConditionStep)obj;

      if(super.equals(obj)                          &&
        Utility.compareVectors(m_vLevels, other.m_vLevels))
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
    ConditionStep cStep = null;
    try
    {
      // For a step that is not a condition step, only the superclass state is copied; the cast
      // failure is printed.
      cStep = (ConditionStep)step;
    }
    catch(ClassCastException cce)
    {
      cce.printStackTrace();
    }
    if(cStep != null)
    {
      // The source step's Vector is shared, not copied.
      setLevels(cStep.getLevels());
    }
  }
  public String toString()
  {
    String ret = super.toString();
    // m_metadataPrinter must be non-null here, because getLevelType is called on it.
    ret+="\nLevels: " + Selection.dumpList(m_vLevels, m_metadataPrinter, m_metadataPrinter.getLevelType() );
    return ret;
  }


  /**
    * Sets the List of <CODE>String</CODE> objects representing the levels of the
    * hierarchy.
    * @param levels A List of level names
    * @see #getLevels
    */
  public void setLevels(Vector levels)
  {
    Vector oldLevels = m_vLevels;
    m_vLevels = levels;
    m_propSupport.firePropertyChange(LEVELS_PROPERTY, oldLevels, m_vLevels);
  }

  /**
    * Get the List of <CODE>String</CODE> objects representing the levels of the
    * hierarchy.
    *
    * @return A List of level names
    * @see #setLevels
    */
  public Vector getLevels()
  {
    return (m_vLevels);
  }
  public Object getXML(XMLContext context) {
    Object obj = super.getXML(context);
    ObjectNode node = (ObjectNode)obj;
    Vector vLevels = getLevels();
    // No container is written for a null list, so setXML then keeps the current levels. An empty
    // list writes an empty container and reads back as an empty Vector.
    if(vLevels != null) {
      ContainerNode container = new ContainerNode(LEVELS_PROPERTY);
      Enumeration enLevels = vLevels.elements();
      while(enLevels.hasMoreElements()) {
        String level = (String)enLevels.nextElement();
        PropertyNode pNode = new PropertyNode(LEVEL_PROPERTY,level);
        container.addContainedObject(pNode);
      }
      node.addContainer(container);
    }
    return node;
  }
  public void setXML(XMLContext context, Object node) {
    super.setXML(context, node);
    ObjectNode rNode = (ObjectNode)node;
    ContainerNode container = rNode.getContainer(LEVELS_PROPERTY);
    if(container != null) {
      // The field is replaced directly, so no change event fires for the levels.
      m_vLevels = new Vector();
      Enumeration enLevels = container.getPropertyNodes(LEVEL_PROPERTY);
      while(enLevels.hasMoreElements()) {
        PropertyNode pNode = (PropertyNode)enLevels.nextElement();
        m_vLevels.addElement(pNode.getValueAsString());
      }
    }
  }
  public void setState(ObjectNode stateObj)
  {
    super.setState(stateObj);
    //See if level list is in derived state; if not we will use base object's levels.
    ContainerNode container = stateObj.getContainer(LEVELS_STATE);
    Vector valueList = null;
    if(container!=null)
    {
      valueList = new Vector();

      // The entries share the name "L" with their container, but they are looked up inside it, so
      // the two don't clash.
      Enumeration values = container.getPropertyNodes(LEVEL_STATE);
      while(values.hasMoreElements())
      {
        PropertyNode pn = (PropertyNode)values.nextElement();
        String value = pn.getValueAsString();
        valueList.addElement(value);
      }
    }
    else if(m_baseLevels!=null)
    {
      //clone base value list...
      valueList = (Vector)m_baseLevels.clone();
    }

    // This is null when neither the state nor the base holds a level list; the base list is cloned
    // so the snapshot stays untouched.
    setLevels(valueList);
  }
  public ObjectNode getState(int projectIndex)
  {
    boolean bIsDerivedState = false;

    ObjectNode node = super.getState(projectIndex);
    // Without derived superclass state, a new node records m_baseIndex under "B" and is returned
    // only if the levels differ.
    if(node==null)
    {
      node = new ObjectNode(getStateName());
      node.addProperty("B",m_baseIndex);
    }
    else
      bIsDerivedState = true;

    // A null current list is written as an empty container and is restored as an empty Vector, not
    // null.
    if(!Utility.compareVectors(m_baseLevels, m_vLevels))
    {
      ContainerNode container = new ContainerNode(LEVELS_STATE);

      if(m_vLevels != null)
      {
        Enumeration values = m_vLevels.elements();
        while(values.hasMoreElements())
        {
          String curValue = (String)values.nextElement();
          PropertyNode pn = new PropertyNode(LEVEL_STATE, curValue);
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

    // The levels are cloned so later edits to the live list can't alter the snapshot.
    m_baseLevels = null;
    if(m_vLevels!=null)
      m_baseLevels = (Vector)m_vLevels.clone();
  }
}
