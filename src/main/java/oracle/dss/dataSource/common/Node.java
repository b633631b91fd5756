package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

import oracle.dss.selection.DefaultMetadataPrinter;
import oracle.dss.selection.MetadataPrinter;
import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;
import oracle.dss.util.xml.ObjectNode;

/**
 * A named node on a query axis. An index of -1 means no index is set. Equality uses only the name
 * and the index.
 */
public class Node implements VectorClone, Cloneable, Serializable, XMLizable {
  /**
   * Node constructor.
   * @param name java.lang.String
   */
  public Node(String name, boolean asymmetric, List dependents) {
    // An index of -1 makes toString print the name alone.
    this(name, -1, asymmetric, dependents);
  }
  /**
   * Node constructor.
   * @param name java.lang.String
   * @param num int
   */
  public Node(String name, int num, boolean asymmetric, List dependents) {
    super();
    setAsymmetric(asymmetric);
    setName(name);
    setIndex(num);
    setDependentNodes(dependents);
  }
  /**
   * Sets the MetadataPrinter
   * @param value MetadataPrinter
   */
  public void setMetadataPrinter(MetadataPrinter value) {
    // Null is replaced by a default printer so that toString always has a printer to call.
    if (value != null)
      m_metadataPrinter = value;
    else
      m_metadataPrinter = new DefaultMetadataPrinter();
  }
  /**
   * Sets the node
   */
  public void setNode(Node value) {
    // Copies the fields but not the printer. The dependents list is shared, not copied.
    setName(value.getName());
    setIndex(value.getIndex());
    setAsymmetric(value.isAsymmetric());
    setDependentNodes(value.getDependentNodes());
  }
  public String getName() {
    return m_name;
  }
  public void setName(String name) {
    m_name = name;
  }
  public int getIndex() {
    return m_index;
  }
  public void setIndex(int num) {
    m_index = num;
  }
  public List getDependentNodes() {
    return m_dependents;
  }
  public void setDependentNodes(List node) {
    m_dependents = node;
  }
  public boolean isAsymmetric() {
    return m_asymmetric;
  }
  public void setAsymmetric(boolean asymmetric) {
    m_asymmetric = asymmetric;
  }
  public static String[] getStringList(Node[] nodes) {
    String[] array = new String[nodes.length];
    for (int i=0 ; i<nodes.length ; i++)
      array[i] = nodes[i].getName();
    return array;
  }
  /**
   * A null axis gives null. A null asymmetric array means every node is symmetric, and a null
   * dependents array means no node has dependents. Non-null arrays need at least axis.length
   * entries.
   */
  public static Node[] getNodeList(String[] axis, boolean[] asymmetric, List[] dependents) {
    if (axis == null)
      return null;
    if (asymmetric == null)
      asymmetric = new boolean[axis.length];
    if (dependents == null)
      dependents = new List[axis.length];
    Node[] array = new Node[axis.length];
    for (int j=0 ; j<axis.length ; j++)
      array[j] = new Node(axis[j], asymmetric[j], dependents[j]);
    return array;
  }
  public static String[][] getStringArray(Node[][] nodes) {
    String[][] array = new String[nodes.length][];
    for (int i=0 ; i<nodes.length ; i++)
      array[i] = getStringList(nodes[i]);
    return array;
  }
  /**
   * A null entry in axes gives a null row.
   */
  public static Node[][] getNodeArray(String[][] axes, boolean[][] asymmetric, List[][] dependents) {
    if (asymmetric == null)
      asymmetric = new boolean[axes.length][];
    if (dependents == null)
      dependents = new List[axes.length][];
    Node[][] array = new Node[axes.length][];
    for (int i=0 ; i<axes.length ; i++)
      array[i] = getNodeList(axes[i], asymmetric[i], dependents[i]);
    return array;
  }
  public static List getList(Node[] axis) {
    List list = new ArrayList();
    for (int i=0 ; i<axis.length ; i++)
      list.add(axis[i]);
    return list;
  }
  /**
   * Partitions the given nodes into three arrays, placing the named anchor
   * node according to the requested sizes and position.
   */
  public Node[][] buildDefaultNodeArray(String name, Node[] nodes, int anchorSize, int fixedSize, boolean atEnd) {
    Node[][] array = null;
    List list = getList(nodes);
    int len = list.size();
    int anchorOffset = 0;
    Node anchor = null;
    array = new Node[3][];
    anchor = new Node(name, m_asymmetric, null);
    //remove the anchor node, if it exists from the selection pool
    //because this node has the potential of ending up in any of the
    //selection arrays.  It is put back into one of the arrays below.
    boolean anchorFound = false;
    // Searches from the end and removes only the last match.
    for (int m=len-1 ; m>=0 ; m--)
      if (list.get(m).equals(anchor)) {
        list.remove(m);
        anchorFound = true;
        break;
      }
    switch (list.size()) {
      case 0:
        array[0] = new Node[1];
        if (anchorFound)
          array[0][0] = anchor;
        else
          array[0][0] = (Node)list.get(0);
        break;
      // With one or two remaining nodes, the requested sizes are ignored and each node gets its
      // own one-slot array.
      case 1:
        array[0] = new Node[1];
        if (anchorFound) {
          array[1] = new Node[1];
          array[0][0] = anchor;
          array[1][0] = (Node)list.get(0);
        }
        else
          array[0][0] = (Node)list.get(0);
        break;
      case 2:
        array[0] = new Node[1];
        array[1] = new Node[1];
        if (anchorFound)
          array[2] = new Node[1];
        // When atEnd is set, the anchor sits in array[1] after the first node. Otherwise it comes
        // first.
        if (atEnd) {
          if (anchorFound) {
            array[0][0] = (Node)list.get(0);
            array[1][0] = anchor;
            array[2][0] = (Node)list.get(1);
          }
          else {
            array[0][0] = (Node)list.get(0);
            array[1][0] = (Node)list.get(1);
          }
        }
        else {
          if (anchorFound) {
            array[0][0] = anchor;
            array[1][0] = (Node)list.get(0);
            array[2][0] = (Node)list.get(1);
          }
          else {
            array[0][0] = (Node)list.get(0);
            array[1][0] = (Node)list.get(1);
          }
        }
        break;
      default: {
        //set current values
        int tempAnchorSize = anchorSize;
        int tempFixedSize = fixedSize;
        //keep decrementing until we have enough nodes left for the selections
        while ((tempAnchorSize + tempFixedSize) > list.size()) {
          if (tempAnchorSize-1 > 0) {
            tempAnchorSize--;
            if (((tempAnchorSize + tempFixedSize) > list.size()) &&
                (tempFixedSize-1 > 0))
              tempFixedSize--;
          }
          else if (tempFixedSize-1 > 0)
            tempFixedSize--;
          else
            break;
        }
        array[0] = new Node[tempAnchorSize];
        array[1] = new Node[tempFixedSize];
        anchorOffset = (anchorFound) ? 1 : 0;
        // The anchor fills an array[0] slot without using a list entry, so the offset is added
        // back. For example, 5 nodes with the anchor and sizes 2 and 2 leave 5+1-4=2.
        array[2] = new Node[list.size()+anchorOffset-(tempAnchorSize+tempFixedSize)];
        if (atEnd) {
          // The anchor takes the last slot of array[0], so only tempAnchorSize-1 list nodes go in.
          for (int j=0 ; j<tempAnchorSize-anchorOffset ; j++)
            array[0][j] = (Node)list.get(j);
          if (anchorFound)
            array[0][tempAnchorSize-1] = anchor;
        }
        else {
          for (int j=anchorOffset ; j<tempAnchorSize ; j++)
            array[0][j] = (Node)list.get(j-anchorOffset);
          if (anchorFound)
            array[0][0] = anchor;
        }
        // List positions trail the array positions by anchorOffset because the anchor took a slot.
        for (int k=0 ; k<tempFixedSize ; k++)
          array[1][k] = (Node)list.get(k+tempAnchorSize-anchorOffset);
        for (int l=tempAnchorSize+tempFixedSize-anchorOffset ; l<list.size() ; l++)
          array[2][l-(tempFixedSize+tempAnchorSize-anchorOffset)] =
            (Node)list.get(l);
      }
      break;
    }
    return array;
  }
  /**
   * Returns true if names and indices match, so that a node returned from a
   * query compares equal to the original node even if it is another instance.
   * @param obj java.lang.Object
   * @return boolean
   */
  public boolean equals(Object obj) {
    // Asymmetry and dependents do not affect equality.
    if (this == obj)
      return true;
    Node node = (Node)obj;
    if (!getName().equals(node.getName()) || (getIndex() != node.getIndex()) )
      return false;
    return true;
  }
  public int hashCode() {
    return 31 * ((getName() == null) ? 0 : getName().hashCode()) + getIndex();
  }
  /**
   * Returns a new node with the same name, index, asymmetry and dependents.
   * @return java.lang.Object
   * @exception java.lang.CloneNotSupportedException - The exception description.
   */
  public Object clone() throws java.lang.CloneNotSupportedException {
    // The dependents list is shared, and the metadata printer reverts to the default.
    return new Node(getName(), getIndex(), m_asymmetric, getDependentNodes());
  }
    /**
   * Returns the display name, followed by the index if one is set
   * @return java.lang.String
   */
  public String toString() {
    // Prints the display name alone for index -1, otherwise the name, ":" and the index.
    if (m_metadataPrinter == null)
      m_metadataPrinter = new DefaultMetadataPrinter();
    String name = m_metadataPrinter.getMetadataName(getName(), m_metadataPrinter.getDimensionType());
    if (getIndex() == -1)
      return name;
    else
      return name+":"+getIndex();
  }
/////////////XMLSerializable
  protected static final String XMLName = "Node";
  protected static final String STATE_NAME        = "N";
  protected static final String DIMENSION_STATE   = "D";
  protected static final String ASYMMETRIC_STATE  = "A";
  /**
   * Returns the XML tag name
   * @return java.lang.String
   */
  public String getTagName() {
    return XMLName;
  }
  /**
   * Get XML implementation
   * @return java.lang.Object
   * @param ctx XMLContext
   */
  public Object getXML(XMLContext ctx) {
    // Only the name and asymmetry are written. Index and dependents are left out, and setXML does
    // not change them.
    ObjectNode node = new ObjectNode(XMLName);
    node.addProperty("Dimension", getName(), false);
    node.addProperty("Asymmetric", m_asymmetric);
    return node;
  }
  /**
   * Set XML implementation
   * @param ctx XMLContext
   * @param obj java.lang.Object
   */
  public void setXML(XMLContext ctx, Object obj) {
    try {
      ObjectNode node = (ObjectNode)obj;
      setName(node.getPropertyValueAsString("Dimension"));
      m_asymmetric = node.getPropertyValueAsBoolean("Asymmetric"); 
    }
    catch (oracle.dss.util.xml.NoSuchPropertyException e) {
      // The library exception is rethrown as this package's runtime exception, with its message
      // used as the property name.
      throw new NoSuchPropertyException("Could not find property", e.getMessage(), e);
    }
  }
////////////////////////////////////////VectorClone interface
  /**
   * Returns the object node that represents the current state of this object.
   */
  public ObjectNode getStateAsObjectNode() {
    ObjectNode node = new ObjectNode(STATE_NAME);
    node.addProperty(DIMENSION_STATE, getName());
    // Asymmetry is written as 1 or 0 here but as a boolean in getXML.
    node.addProperty(ASYMMETRIC_STATE, (m_asymmetric) ? 1 : 0);
    return node;
  }
  /**
   * Sets the state for the node.
   * @param state   ObjectNode that represents the persisted state of the object
   */
  public void setStateAsObjectNode(ObjectNode state) {
    // A null state leaves the node unchanged.
    if (state != null) {
      try {
        setName(state.getPropertyValueAsString(DIMENSION_STATE));
        m_asymmetric = state.getPropertyValueAsBoolean(ASYMMETRIC_STATE);
      }
      catch (oracle.dss.util.xml.NoSuchPropertyException pne) {
        throw new NoSuchPropertyException("Could not find property", pne.getMessage(), pne);
      }
    }
  }
  /**
   * Returns the string that represents the current state of this object.
   */
  public String getStateAsString() {
    // Only the name is kept. Index, asymmetry and dependents are not part of this state.
    return getName();
  }
  /**
   * Sets the state for the node.
   * @param state   String that represents the persisted state of the object
   */
  public void setStateAsString(String state) {
    setName(state);
  }
  protected String m_name;
  protected int m_index = -1;
  protected List m_dependents;
  // not serialized
  protected transient MetadataPrinter m_metadataPrinter = new DefaultMetadataPrinter();
  protected boolean m_asymmetric = false;
}
