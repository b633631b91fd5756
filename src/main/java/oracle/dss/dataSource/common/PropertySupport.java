/*
 * Holds a query's plain settings with getters and setters, and saves and restores them in two
 * ways. values() turns the booleans, ints and suppression array into a table of strings by name,
 * and setValue parses one name back into its field. getState writes only the settings that differ
 * from the table taken at setBaseState. setState restores that base and then applies a getState
 * string. getXML and setXML carry the same table as XML properties. Measures, the QDR page and
 * universe selections are not in values(), so neither state strings nor XML carry them.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.dss.selection.Selection;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Plain settings of a query, kept together so they can be handed between client and server.
 */
public class PropertySupport implements Cloneable, java.io.Serializable
{
  private String[] m_measures = null;
  private boolean m_autoUpdate = true;
  private boolean m_evaluateCursor = true;
  private boolean m_debugMode = false;
  private boolean m_hierarchicalDrilling = false;
  private boolean m_sharePage = false;
  private int m_currentPage = 0;
  private QDR m_currentQDRPage = null;
  private int m_defaultColumnCount = 1;
  private int m_defaultRowCount = 1;
  /**
   * Zero on every axis means nothing is suppressed.
   */
  private int[] m_suppressionState = new int[3]; // column, row, page: nothing suppressed
  // Universe selection of each dimension.
  private Hashtable m_universe = new Hashtable();
  // Settings as they were at setBaseState.
  private Hashtable m_base = null;

  public void setMeasures(String[] measures) { m_measures = measures; }
  public String[] getMeasures() { return m_measures; }
  public void setAutoUpdate(boolean value) { m_autoUpdate = value; }
  public boolean isAutoUpdate() { return m_autoUpdate; }
  public void setEvaluateCursor(boolean value) { m_evaluateCursor = value; }
  public boolean isEvaluateCursor() { return m_evaluateCursor; }
  public void setDebugMode(boolean state) { m_debugMode = state; }
  public boolean isDebugMode() { return m_debugMode; }
  public void setHierarchicalDrilling(boolean state) { m_hierarchicalDrilling = state; }
  public boolean isHierarchicalDrilling() { return m_hierarchicalDrilling; }
  public void setSharePage(boolean sharePage) { m_sharePage = sharePage; }
  public boolean isSharePage() { return m_sharePage; }
  public void setCurrentPage(int page) { m_currentPage = page; }
  public int getCurrentPage() { return m_currentPage; }
  public void setCurrentQDRPage(QDR qdr) { m_currentQDRPage = qdr; }
  public QDR getCurrentQDRPage() { return m_currentQDRPage; }
  public void setDefaultColumnCount(int count) { m_defaultColumnCount = count; }
  public int getDefaultColumnCount() { return m_defaultColumnCount; }
  public void setDefaultRowCount(int count) { m_defaultRowCount = count; }
  public int getDefaultRowCount() { return m_defaultRowCount; }
  /**
   * The caller's array is kept, not copied, so later writes to it change these settings.
   */
  public void setSuppressionState(int[] state) { m_suppressionState = state; }
  public int[] getSuppressionState() { return m_suppressionState; }


  /**
   * A null selection removes the entry, because Hashtable cannot hold null values;
   * getUniverseSelection then returns null.
   */
  public void setUniverseSelection(String dimension, Selection selection) {
    if (selection == null)
      m_universe.remove(dimension);
    else
      m_universe.put(dimension, selection);
  }

  public Selection getUniverseSelection(String dimension) {
    return (Selection)m_universe.get(dimension);
  }

  /** The plain settings by name, as strings. */
  private Hashtable values() {
    Hashtable h = new Hashtable();
    h.put("autoUpdate", String.valueOf(m_autoUpdate));
    h.put("evaluateCursor", String.valueOf(m_evaluateCursor));
    h.put("debugMode", String.valueOf(m_debugMode));
    h.put("hierarchicalDrilling", String.valueOf(m_hierarchicalDrilling));
    h.put("sharePage", String.valueOf(m_sharePage));
    h.put("currentPage", String.valueOf(m_currentPage));
    h.put("defaultColumnCount", String.valueOf(m_defaultColumnCount));
    h.put("defaultRowCount", String.valueOf(m_defaultRowCount));
    // The array is joined with commas, so {0,2,0} becomes "0,2,0". An empty array becomes "".
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_suppressionState.length; i++)
      sb.append(i > 0 ? "," : "").append(m_suppressionState[i]);
    h.put("suppressionState", sb.toString());
    return h;
  }

  /**
   * Names it does not know are ignored. Booleans parse with Boolean.valueOf, so any text but
   * "true" (any case) gives false. Ints use Integer.parseInt, which throws NumberFormatException
   * on text that is not a number.
   */
  private void setValue(String name, String v) {
    if (name.equals("autoUpdate")) m_autoUpdate = Boolean.valueOf(v).booleanValue();
    else if (name.equals("evaluateCursor")) m_evaluateCursor = Boolean.valueOf(v).booleanValue();
    else if (name.equals("debugMode")) m_debugMode = Boolean.valueOf(v).booleanValue();
    else if (name.equals("hierarchicalDrilling")) m_hierarchicalDrilling = Boolean.valueOf(v).booleanValue();
    else if (name.equals("sharePage")) m_sharePage = Boolean.valueOf(v).booleanValue();
    else if (name.equals("currentPage")) m_currentPage = Integer.parseInt(v);
    else if (name.equals("defaultColumnCount")) m_defaultColumnCount = Integer.parseInt(v);
    else if (name.equals("defaultRowCount")) m_defaultRowCount = Integer.parseInt(v);
    else if (name.equals("suppressionState")) {
      // The array is sized from the token count, so "0,2,0,1" restores four axes. An empty string
      // gives a zero-length array.
      StringTokenizer st = new StringTokenizer(v, ",");
      m_suppressionState = new int[st.countTokens()];
      for (int i = 0; i < m_suppressionState.length; i++)
        m_suppressionState[i] = Integer.parseInt(st.nextToken());
    }
  }

  /** The current settings become the base that getState compares with. */
  public void setBaseState() {
    // A new table each call, so later setter calls do not change the base.
    m_base = values();
  }

  /** The settings that differ from the base as "name=value;...", or null when none does. */
  public String getState() {
    Hashtable now = values();
    // Example: base autoUpdate=true, now false, all else equal, gives "autoUpdate=false;". With no
    // base, every setting is listed. Hashtable order is not fixed, so the order of the pairs can
    // vary.
    StringBuffer sb = new StringBuffer();
    Enumeration names = now.keys();
    while (names.hasMoreElements()) {
      String name = (String)names.nextElement();
      // Each value is compared as a string with the base value of the same name.
      if (m_base == null || !now.get(name).equals(m_base.get(name)))
        sb.append(name).append('=').append(now.get(name)).append(';');
    }
    return sb.length() == 0 ? null : sb.toString();
  }

  /** Puts back the base, then the settings of a getState string. */
  public void setState(String state) {
    // Restoring the base first gives every setting missing from the string its base value. The
    // string then only has to hold the differences that getState wrote.
    Hashtable base = m_base;
    if (base != null) {
      Enumeration names = base.keys();
      while (names.hasMoreElements()) {
        String name = (String)names.nextElement();
        setValue(name, (String)base.get(name));
      }
    }
    // A null state restores just the base.
    StringTokenizer st = new StringTokenizer(state == null ? "" : state, ";");
    while (st.hasMoreTokens()) {
      String pair = st.nextToken();
      int eq = pair.indexOf('=');
      // Everything after the first '=' is the value.
      setValue(pair.substring(0, eq), pair.substring(eq + 1));
    }
  }

  /** Written as node "Properties", one property per setting. */
  public Object getXML(XMLContext context) {
    // Each entry of values() becomes one property, so setXML can read it back with setValue.
    ObjectNode node = new ObjectNode("Properties");
    Hashtable now = values();
    Enumeration names = now.keys();
    while (names.hasMoreElements()) {
      String name = (String)names.nextElement();
      node.addProperty(name, (String)now.get(name));
    }
    return node;
  }

  public void setXML(XMLContext context, ObjectNode node) {
    // A null node leaves the settings unchanged.
    if (node == null)
      return;
    Enumeration props = node.getPropertyNodes();
    while (props.hasMoreElements()) {
      Object o = props.nextElement();
      // Nodes that are not PropertyNode are skipped.
      if (o instanceof PropertyNode)
        setValue(((PropertyNode)o).getName(), ((PropertyNode)o).getValueAsString());
    }
  }

  public Object clone() throws CloneNotSupportedException {
    // super.clone shares arrays and tables, so the suppression array and the universe table get
    // their own copies. Hashtable.clone copies the table but not the Selection objects in it. The
    // measures array and the base table stay shared.
    PropertySupport ps = (PropertySupport)super.clone();
    ps.m_suppressionState = (int[])m_suppressionState.clone();
    ps.m_universe = (Hashtable)m_universe.clone();
    return ps;
  }
}
