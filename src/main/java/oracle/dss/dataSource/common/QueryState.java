/*
 * Holds cloned copies of a query's selections, measures and layout tree, and writes them to or
 * reads them from an XML ObjectNode. The copying constructor throws CloneException if any part
 * cannot be cloned. getXML writes the measures, the layout as its state string and, unless turned
 * off, each selection as a child node; setXML rebuilds the three parts from such a node.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;

import oracle.dss.selection.Selection;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A copy of what a query asks for: its selections, measures and layout. Used
 * to undo and redo operations and to persist the query.
 */
public class QueryState implements java.io.Serializable
{
  private static final String XML_NAME = "QueryState";

  private SelectionList m_selections = null;
  private String[] m_measures = null;
  private DimTree m_dimTree = null;
  /**
   * Transient, so a deserialized state has this false because field initializers do not run on
   * deserialization. getXML then leaves out the selections until setSelectionsInXML(true) is
   * called.
   */
  private transient boolean m_selectionsInXML = true;

  public QueryState() {
  }

  /** Copies the given parts, so later changes to the query do not reach this state. */
  public QueryState(SelectionList selections, String[] measures, DimTree dimTree, Query query) throws CloneException {
    try {
      m_selections = selections == null ? null : (SelectionList)selections.clone();
      m_measures = measures == null ? null : (String[])measures.clone();
      m_dimTree = dimTree == null ? null : (DimTree)dimTree.clone();
    }
    catch (CloneNotSupportedException e) {
      // With no query the message falls back to an empty string, because the resource lookup needs
      // the query.
      throw new CloneException(query != null ? query.getResourceString("Could not copy query state") : "", e);
    }
  }

  public SelectionList getSelections() { return m_selections; }
  public String[] getMeasures() { return m_measures; }
  public DimTree getDimTree() { return m_dimTree; }

  /** Whether getXML writes the selections too. */
  public void setSelectionsInXML(boolean b) {
    m_selectionsInXML = b;
  }

  public Object getXML(XMLContext context) {
    ObjectNode node = new ObjectNode(XML_NAME);
    // Each measure becomes its own Measure property, in array order; a null array writes none.
    for (int i = 0; m_measures != null && i < m_measures.length; i++)
      node.addProperty(new PropertyNode("Measure", m_measures[i]));
    try {
      if (m_dimTree != null)
        node.addProperty("Layout", m_dimTree.getStateAsString());
    }
    catch (CloneNotSupportedException e) {
      // getXML declares no exceptions, so the clone failure from getStateAsString is rethrown as
      // the unchecked CloneException.
      throw new CloneException(e.getMessage(), e);
    }
    if (m_selectionsInXML && m_selections != null)
      for (int i = 0; i < m_selections.size(); i++)
        node.addProperty((ObjectNode)((Selection)m_selections.get(i)).getXML(context));
    return node;
  }

  public void setXML(XMLContext context, ObjectNode node) {
    if (node == null)
      return;
    java.util.Vector measures = new java.util.Vector();
    Enumeration e = node.getPropertyNodes("Measure");
    while (e.hasMoreElements())
      measures.addElement(((PropertyNode)e.nextElement()).getValueAsString());
    // Measures are always replaced; with no Measure properties the result is an empty array, not
    // null.
    m_measures = (String[])measures.toArray(new String[0]);
    String layout = node.getPropertyValueAsString("Layout");
    // Without a Layout property the current tree is kept, unlike the measures and selections.
    if (layout != null) {
      m_dimTree = new DimTree();
      m_dimTree.setStateAsString(layout);
    }
    // Selections are always replaced: every ObjectNode child becomes a new Selection, and a node
    // with no such child gives an empty list.
    m_selections = new SelectionList();
    Enumeration children = node.getChildren();
    while (children.hasMoreElements()) {
      Object o = children.nextElement();
      if (o instanceof ObjectNode) {
        Selection sel = new Selection();
        sel.setXML(context, o);
        m_selections.add(sel);
      }
    }
  }
}
