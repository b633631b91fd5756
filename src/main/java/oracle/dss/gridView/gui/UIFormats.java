package oracle.dss.gridView.gui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.util.StringXMLizable;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * This class is used to store the user selection of a step format.
 *
 */
public class UIFormats implements StringXMLizable, Persistable
{
  /**
   * The format name.
   */
  private String m_name;

  /**
   * The format group number.
   */
  private int m_groupNumber;

  /**
   * The format type.
   */
  private int m_type;

  /**
   * Whether the format has a negative red condition.
   */
  private boolean m_negativeRed;

  /**
   * The rule for the view style component.
   **/
  private DiscriminatorRule m_viewStyleRule;

  /**
   * The rule for the view format component.
   */
  private DiscriminatorRule m_viewFormatRule;

  /**
   * Vector of conditions for the various component of grid view.
   */
  private Vector m_conditions;

  /**
   * Whether the format applies to the individual components of grid view.
   */
  private boolean[] m_selectedList;

  /**
   * Whether the contents is to be interpreted as date or number
   */
  private int m_numberOrDate;

  /**
   * Indicates the type of class this is.
   */
  public static final String TYPE = "UIFormats";

  /** XML key for the UI format object. **/
  private static final String UI_FORMAT = "UIFORMAT";

  /** Key for The format name. **/
  private static final String a_name = "Name";

  /** Key for The format group number. **/
  private static final String a_groupNumber = "GroupNumber";

  /** Key for The format type. **/
  private static final String a_type = "Type";

  /** Key for Whether the format has a negative red condition. **/
  private static final String a_negativeRed = "NegativeRed";
  
  /** Key for Whether the contents is to be interpreted as date or number. **/
  private static final String a_numberOrDate = "NumberOrDate";

  /** Key for The rule for the view style component. **/
  private static final String a_viewStyleRule = "ViewStyleRule";

  /** Key for The rule for the view format component. **/
  private static final String a_viewFormatRule = "ViewFormatRule";

  /** Key for Vector of conditions for the various component of grid view. **/
  private static final String a_conditionElement = "Conditions";

  /** Key for Selected list **/
  private static final String a_selectedList = "FormatElementSelectedList";

  /** Key for condition element. **/
  private static final String a_selectedElement = "SelectedElement";

  /** Key for condition elements selected boolean. **/
  private static final String a_selected = "Selected";

  /**
   * Initialize the UIFormats instance.
   */
  public UIFormats()
  {
  }

  /**
   * Initialize the UIFormats instance.
   * 
   * @param name
   *          The format name.
   * @param groupNumber
   *          The format group number.
   * @param type
   *          The format type.
   * @param viewStyleRule
   *          The rule for the view style.
   *          
   * @param viewFormatRule
   *          The rule for the view format component.
   * @param conditions
   *          Vector of conditions for the format.
   * @param selectList
   *          Indicates to which of the components of grid view the format applies.
   * @param negativeRed
   *          Whether the format has a negative red condition.
   * @param numberOrDate
   * 		  Whether the contents is interpreted as number or date  
   */
  public UIFormats(String name, int groupNumber, int type,
                   DiscriminatorRule viewStyleRule, DiscriminatorRule viewFormatRule,
		   Vector conditions,boolean[] selectList, boolean negativeRed,
 		   int numberOrDate)
  {
    // The vector and array are kept by reference, not copied. Later changes the caller makes to
    // them show up in this format and in its XML.
    m_name = name;
    m_groupNumber = groupNumber;
    m_viewStyleRule = viewStyleRule;
    m_viewFormatRule = viewFormatRule;
    m_type = type;
    m_conditions = conditions;
    m_negativeRed = negativeRed;
    m_numberOrDate = numberOrDate;
    m_selectedList = selectList;
  }

  /**
   * Set the name.
   * 
   * @param name
   *          The user-defined name for the conditional format.
   */
  public void setName(String name)
  {
    m_name = name;
  }

  /**
   * Get the name.
   * 
   * @return The user-defined name for the conditional format.
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Set the type.
   * 
   * @param type
   *          The format type.
   */
  public void setType(int type)
  {
    m_type = type;
  }

  /**
   * Get the type.
   * 
   * @return The format type.
   */
  public int getType()
  {
    return m_type;
  }

  /**
   * Set the group number.
   * 
   * @param groupNumber
   *          The group number for the conditional format.
   */
  public void setGroupNumber(int groupNumber)
  {
    m_groupNumber = groupNumber;
  }

  /**
   * Get the group number.
   * 
   * @return The group number for the conditional format.
   */
  public int getGroupNumber()
  {
    return m_groupNumber;
  }

  /**
   * Sets whether the format has a negative red condition.
   * 
   * @param negativeRed
   *          Whether the format has a negative red condition.
   */
  public void setNegativeRed(boolean negativeRed)
  {
    m_negativeRed = negativeRed;
  }

  /**
   * Whether format has a negative red condition.
   * 
   * @return Whether the format has a negative red condition.
   */
  public boolean isNegativeRed()
  {
    return m_negativeRed;
  }

  /**
   * Sets whether the contents is number or date.
   * 
   * @param numberOrDate
   *          Whether the contents is number or date.
   */
  public void setNumberOrDate(int numberOrDate)
  {
    m_numberOrDate = numberOrDate;
  }

  /**
   * Whether the contents is number or date.
   * 
   * @return Whether the contents is number or date.
   */
  public int isNumberOrDate()
  {
    return m_numberOrDate;
  }

  /**
   * Sets the view style rule.
   * @param viewStyleRule
   *          The rule for the view style component.
   */
  public void setViewStyleRule(DiscriminatorRule viewStyleRule)
  {
    m_viewStyleRule = viewStyleRule;
  }

  /**
   * Returns the view style rule.
   * 
   * @return The rule for the view style component
   */
  public DiscriminatorRule getViewStyleRule()
  {
    return m_viewStyleRule;
  }

  /**
   * Sets the view format rule.
   * @param viewFormatRule
   *          The rule for the view format component.
   */
  public void setViewFormatRule(DiscriminatorRule viewFormatRule)
  {
    m_viewFormatRule = viewFormatRule;
  }

  /**
   * Returns the view format rule.
   * 
   * @return The rule for the view format component
   */
  public DiscriminatorRule getViewFormatRule()
  {
    return m_viewFormatRule;
  }

  /**
   * Sets the conditions.
   * 
   * @param conditions
   *          Vector of condition elements.
   */
  public void setConditions(Vector conditions)
  {
    m_conditions = conditions;
  }

  /**
   * Get the conditions.
   * 
   * @return Vector of condition elements.
   */
  public Vector getConditions()
  {
    return m_conditions;
  }

  /**
   * Sets the selected list.
   * 
   * @param selectedList
   *          Indicates to which of the components of grid view the format applies.
   */
  public void setSelectedList(boolean[] selectedList)
  {
    m_selectedList = selectedList;
  }

  /**
   * Get the selected list.
   * 
   * @return The selected list.
   */
  public boolean[] getSelectedList()
  {
    return m_selectedList;
  }

  /**
   * Initialize this object.
   * 
   * @param props
   *          Hashtable containing initial data for this object
   */
  public void initialize(Hashtable props){}

  /**
   * This method should return the sub-objects for this Persistable, as a list of keys - objects. Note: this
   * information is only used for saveas or writeToBean APIs. In the implementation of getPersistableComponents(), a
   * return type of null will result in no sub-objects being persisted.
   */
  public AggregateInfo[] getPersistableComponents()
  {
    // Persistence of this class goes through getXMLAsString and setXMLAsString, so there are no
    // sub-objects to report here.
    return null;
  }

  /**
   * This method will set the sub-objects based on the information passed in the AggregateInfo array.
   */
  public void setPersistableComponents(AggregateInfo[] subobjects){}

  /**
   * This method returns the initial values, or minimum set of properties for this object. Getting the return type null
   * from PersistableAttributes indicates no attributes. In this case, no properies will be persisted for this object.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes p)
  {
    // No attributes are reported, so all state of this format is carried by the XML string alone.
    return null;
  }

  /**
   * Sets the initial values for this object. PersistableAttributes should reside in this object, this indludes the
   * properties, initialize, and persistency type. When PersistableAttributes are loaded from a file, they should be
   * placed in this object using this method.
   */
  public void setPersistableAttributes(PersistableAttributes p){}

  /**
   * Returns the string representation of the class.
   * 
   * @return The string as XML.
   */
  public String getXMLAsString() throws BIPersistenceException
  {
    XMLObjectWriter xmlWriter = new XMLObjectWriter();
    try
    {
      xmlWriter.setIndentMode(1);
      xmlWriter.writeObjectNode(getObjectNode());
      return xmlWriter.toString();
    }
    catch (BIIOException e)
    {
      // A write failure is not passed on: callers get null instead of XML and must check for it
      // before storing the result.
      return null;
    }
  } // getXMLAsString()

  /**
   * Get the object node for xml persistence.
   * 
   * @return The object node.
   */
  private ObjectNode getObjectNode()
  {
    ObjectNode objectNode;
    ObjectNode ruleObjectNode;
    ContainerNode containerNode;

    // Every scalar field is written unconditionally, so a round trip always restores name, group
    // number, type, negative red and number-or-date.
    objectNode = new ObjectNode(UI_FORMAT);

    objectNode.addProperty(a_name, getName());
    objectNode.addProperty(a_groupNumber, getGroupNumber());
    objectNode.addProperty(a_type, getType());
    objectNode.addProperty(a_negativeRed, isNegativeRed());
    objectNode.addProperty(a_numberOrDate, isNumberOrDate());

    // A rule is written only when it is set and produces a node. With no node, the key is absent
    // and the reader keeps whatever rule the target object already holds.
    if (getViewStyleRule() != null)
    {
      ruleObjectNode = getViewStyleRule().getXML(true, null);
      if (ruleObjectNode != null)
      {
        objectNode.addProperty(a_viewStyleRule, ruleObjectNode);
      }
    }

    if (getViewFormatRule() != null)
    {
      ruleObjectNode = getViewFormatRule().getXML(true, null);
      if (ruleObjectNode != null)
      {
        objectNode.addProperty(a_viewFormatRule, ruleObjectNode);
      }
    }

    // The container is written only for a non-null vector. An empty vector still writes an empty
    // container, which reads back as an empty list rather than the previous list.
    if (m_conditions != null)
    {
      containerNode = new ContainerNode(a_conditionElement);
      ObjectNode xmlObject;

      for (int i = 0; i < m_conditions.size(); i++)
      {
        // Every element must be a ConditionElement, or the cast throws. Elements whose XML is null
        // are dropped, so three conditions with one null node read back as two.
        xmlObject = ((ConditionElement) getConditions().elementAt(i)).getXML();
        if (xmlObject != null)
        {
          containerNode.addContainedObject(xmlObject);
        }
      }
      objectNode.addContainer(containerNode);
    }

    // One SelectedElement is written per array slot, in index order. The reader restores the array
    // by position alone, so {true, false, true} must come back as exactly three entries in that
    // order.
    if (m_selectedList != null)
    {
      containerNode = new ContainerNode(a_selectedList);
      ObjectNode xmlObject;

      for (int i = 0; i < m_selectedList.length; i++)
      {
        xmlObject = new ObjectNode(a_selectedElement);
        xmlObject.addProperty(a_selected, m_selectedList[i]);
        containerNode.addContainedObject(xmlObject);
      }
      objectNode.addContainer(containerNode);
    }
    return objectNode;
  }

  /**
   * The xml object is in string format.
   * The parent knows how to set it. 
   * 
   * @param in The object represented in the stream. 
   */
  public boolean setXMLAsString(String in) throws BIPersistenceException
  {
    // argument: character stream
    String stream = in;
    // create object XMLObjectReader
    XMLObjectReader reader = new XMLObjectReader(stream);
    // create ObjectNode and initialize;
    ObjectNode node = null;
    // Any read failure returns false before a single field is touched, so the object keeps its
    // previous state.
    try
    {
      // read in the XML instream
      node = reader.readObjectNode();
    }
    catch (Exception e)
    {
      return false;
    }
    
    ObjectNode obNode = null;

    // ------------ get properties and set fields --------------
    PropertyNode prop;

    // ---------- name ---------------
    prop = node.getProperty(a_name);
    // Each scalar is applied only when its key is present. A missing key leaves the current value,
    // so reading merges into the object instead of resetting it.
    if (prop != null)
    {
      setName((prop.getValueAsString()));
    }

    // ---------- group number ---------------
    prop = node.getProperty(a_groupNumber);
    if (prop != null)
    {
      setGroupNumber((prop.getValueAsInteger()));
    }

    // ---------- type ---------------;
    prop = node.getProperty(a_type);
    if (prop != null)
    {
      setType((prop.getValueAsInteger()));
    }

    // ---------- negative red ---------------;
    prop = node.getProperty(a_negativeRed);
    if (prop != null)
    {
      setNegativeRed((prop.getValueAsBoolean()));
    }

    // ---------- contents --------------------;
    prop = node.getProperty(a_numberOrDate);
    if (prop != null)
    {
      setNumberOrDate(prop.getValueAsInteger());
    }
    // ----------- view style rule -----------
    ObjectNode vsOb = node.getPropertyValueAsObjectNode(a_viewStyleRule, true);
    if (vsOb != null)
    {
      // A fresh rule is built and replaces the old one, rather than updating it in place. Holders
      // of the previous rule object do not see the change.
      DiscriminatorRule vsRule = new DiscriminatorRule();
      vsRule.setXML(vsOb, null, null, 2);
      setViewStyleRule(vsRule);
    }

    // ----------- view format rule -----------
    ObjectNode vfOb = node.getPropertyValueAsObjectNode(a_viewFormatRule, true);
    if (vfOb != null)
    {
      DiscriminatorRule vfRule = new DiscriminatorRule();
      vfRule.setXML(vfOb, null, null, 2);
      setViewFormatRule(vfRule);
    }

    // ---------- conditions --------------------;
    ContainerNode c = node.getContainer(a_conditionElement);
    if (c != null)
    {
      Enumeration members = c.getContainedObject();
      // When the container is present, the condition list is replaced by a new vector. Conditions
      // already held, or shared with a caller through getConditions, are not modified.
      m_conditions = new Vector();
      while (members.hasMoreElements())
      {
        // Each contained node becomes a new ConditionElement, kept in document order.
        obNode = (ObjectNode) (members.nextElement());
        ConditionElement condition = new ConditionElement();  
        condition.setXML(obNode);
        m_conditions.addElement(condition);
      }
    }

    // ---------- selected list --------------------;
    ContainerNode sc = node.getContainer(a_selectedList);
    if (sc != null)
    {
    Enumeration smembers = sc.getContainedObject();
    // The entries are gathered first because their count is known only once the enumeration ends.
    // They are then copied into an array of exactly that size, so two SelectedElement nodes give
    // an array of length 2.
    Vector selected = new Vector();
    while (smembers.hasMoreElements())
    {
      obNode = (ObjectNode) (smembers.nextElement());
      prop = obNode.getProperty(a_selected);
      selected.addElement(new Boolean(prop.getValueAsBoolean()));
    }
    
    // When the container is present, the array is rebuilt from the XML, replacing any earlier
    // array even if its length differed.
    m_selectedList = new boolean[selected.size()];
    for (int i = 0; i < selected.size(); i++)
    {
      m_selectedList[i] = ((Boolean) selected.elementAt(i)).booleanValue();
    }
    }
    // True means the XML was parsed and applied, including any keys that were absent and so left
    // unchanged.
    return true;
  } // setXMLAsString

}
