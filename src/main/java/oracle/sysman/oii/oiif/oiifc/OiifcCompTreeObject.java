/*
 * Per-row model of the component tree: it wraps a dependency object with the row's UI flags. As
 * the engine's listener type, it repaints the owning tree on any state change. The enabled flag
 * and the component's selection together decide whether a patch level can be chosen.
 */
package oracle.sysman.oii.oiif.oiifc;

/**
 * A row of the component tree: the dependency object shown, whether the row
 * is enabled and whether the user (not the dependency rules) chose it.
 */
public class OiifcCompTreeObject implements OiifcIDepEngCmpListener
{
  private OiifcCompTree m_tree;
  /**
   * Set only in the constructor; this class doesn't update it when rows are inserted above.
   */
  private int m_row;
  private OiifcIDepBaseObject m_obj;
  /**
   * Rows start enabled; OiifcCTUtils.allowChildrenEnabled reads this flag.
   */
  private boolean m_bEnabled = true;
  private boolean m_bUserDetermined;

  public OiifcCompTreeObject(OiifcCompTree tree, int row, OiifcIDepBaseObject obj)
  {
    m_tree = tree;
    m_row = row;
    m_obj = obj;
  }

  public OiifcIDepBaseObject getInterfaceObject()
  {
    return m_obj;
  }

  public int getRow()
  {
    return m_row;
  }

  public boolean isEnabled()
  {
    return m_bEnabled;
  }

  public void setEnabled(boolean bEnabled)
  {
    m_bEnabled = bEnabled;
  }

  public boolean isUserDetermined()
  {
    return m_bUserDetermined;
  }

  public void setUserDetermined(boolean b)
  {
    m_bUserDetermined = b;
  }

  public boolean areAllSubCmpsSelected()
  {
    // Objects that are not components count as having all sub-components selected.
    return !(m_obj instanceof OiifcIDepCompObject) || ((OiifcIDepCompObject) m_obj).areAllSubCmpsSelected();
  }

  // a patch level can be chosen only on an enabled, selected row
  public boolean isPatchEnabled()
  {
    return m_bEnabled && (m_obj instanceof OiifcIDepCompObject) && ((OiifcIDepCompObject) m_obj).isSelected();
  }

  public void stateChanged(int state)
  {
    // The state value is ignored; every change repaints the whole tree.
    repaint();
  }

  public void repaint()
  {
    // A row created without a tree ignores repaint requests.
    if (m_tree != null)
      m_tree.repaint();
  }

  public String toString()
  {
    // Yields "null" when no object is wrapped.
    return String.valueOf(m_obj);
  }
}
