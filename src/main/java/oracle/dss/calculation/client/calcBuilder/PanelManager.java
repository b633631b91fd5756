package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import oracle.dss.datautil.gui.panel.StandardPanel;

/*
* Class used to manage panels. Each panel is registered with the
* PanelManager. The panels are tracked in a list.
* In addition to providing methods to add, remove and flush the list, there
* are methods that provide accessors for each panel and visibility status.
*/
public class PanelManager
{
  private class PanelInfo
  {
    public PanelInfo(StandardPanel panel)
    {
      m_panel = panel;
      // Every panel starts out visible until setPanelVisible changes it.
      m_bIsVisible = true;
    }
    /*
    * @return the panel.
    */
    public StandardPanel getPanel()
    {
      return m_panel;
    }
    
    public String getPanelId()
    {
      if (m_panel == null)
        return null;
      return m_panel.getId();
    }
    
    public boolean isVisible()
    {
      return m_bIsVisible;
    }
    
    public void setVisible(boolean visible)
    {
      m_bIsVisible = visible;
    }
    private StandardPanel m_panel=null;
    private boolean m_bIsVisible = true;
  }
  /*
  * Construct a Panel Manager
  */
  public PanelManager()
  {
    m_bIsDirty=false;
    m_listPanelInfo = new Vector();
  }
  /*
  * Add a panel to the end of the list
  * @param panel the panel to add to the list
  */
  public boolean addPanel( StandardPanel panel )
  {
    return addPanel(panel,null);
  }
  /*
  * Add a panel to the list. The panel will be inserted into the list before
  * the panel identified by panelId. If the panelId is null or not found, the
  * panel will be added to the end of the list.
  * @param panel the panel to add to the list
  * @param panelId the id of the panel at which the panel should be inserted
  */
  public boolean addPanel( StandardPanel panel, String panelId )
  {
    int index = -1;
    PanelInfo info = null;
    if (!validatePanel(panel))
      return false;
    
    index = getPanelIndex(panelId);
    
    if (index < 0)
    {
      index = index;
    }
    else
    { 
      index = index;
    }
    
    info = new PanelInfo(panel);
    
    // A negative index means panelId was null or not found, so the panel is appended. Otherwise it
    // goes before the match. For example, with [A, B, C], adding D before "b" finds index 1 and
    // gives [A, D, B, C].
    if (index<0)
    {
      m_listPanelInfo.addElement(info);
    }
    else
    {
      m_listPanelInfo.insertElementAt(info,index);
    }
    // Only adding sets the dirty flag. Remove, flush and visibility changes leave it as it is, and
    // clearing it is up to the caller.
    if (!isDirty())
    {
      setDirty(true);
    }
    return true;
  }
  /*
  * Removes all panels from the manager
  */
  public void flush()
  {
    // Flushing leaves the dirty flag unchanged.
    if (m_listPanelInfo.size() > 0)
    {
      m_listPanelInfo.removeAllElements();
    }
  }
  /*
  * Retrieve a panel from the list
  * @return the panel associated with panelId, null if panel does not exist
  */
  public StandardPanel getPanel( String panelId )
  {
    PanelInfo info = null;
    info = getPanelInfo(panelId);
    if (info == null)
      return null;
      
    return info.getPanel();
      
  }
  /*
  * Get a Vector containing all of the panels
  * @return a Vector containing all of the currently registered panels. If no
  * panels have been added, a Vector with no elements is returned.
  */
  public Vector getPanelList()
  { 
    int index=-1;
    Vector vList=null;
    PanelInfo info = null;
    info=null;
    // This builds a fresh Vector on each call, so adding to or removing from it does not change
    // the managed list. The panel objects themselves are shared.
    vList=new Vector();
    
    for (index=0; index < m_listPanelInfo.size(); index++)
    {
      info = (PanelInfo)m_listPanelInfo.elementAt(index);
      if ((info != null) && (info.getPanel()!= null))
        vList.addElement(info.getPanel());
    }
    
    return vList;
  }
  /*
  * Get a panel's visibility status
  * @param panelId an identifier associated with the panel whose status is to
  *   be retrieved
  * @return the visibility status of the panel. If the panelId is not
  *   valid, this method will return true.
  */
  public boolean isPanelVisible(String panelId)
  {
    PanelInfo info = null;
    info = getPanelInfo(panelId);
    // An unknown or null id reads as visible, the same default a newly added panel gets.
    if (info == null)
      return true;
    
    return info.isVisible();
  }
  
  /*
  * @return the dirty flag, which is set when a panel is added.
  */
  public boolean isDirty()
  {
    return m_bIsDirty;
  }
  /*
  * Removes the panel associated with the panelId from the list
  * @param panelId an identifier associated with the panel to be removed
  */
  public boolean removePanel( String panelId )
  {
    int index=-1;
    if (panelId == null)
      return false;
    index = getPanelIndex(panelId);
    if (index<0)
      return false;
    
    // At most one entry can match, because validatePanel rejects duplicate ids, so removing the
    // first match removes the panel entirely.
    m_listPanelInfo.removeElementAt(index);
    return true;
  }
  /*
  * Sets the dirty flag, which signifies whether or not the panel list has
  * been modified.
  */ 
  public void setDirty(boolean dirty)
  {
    m_bIsDirty=dirty;
  }
  /*
  * Set a panel visibility status
  * @param panelId an identifier associated with a panel to be modified
  * @param visible the visibility state
  * @return success of the call, false if the panelId is not valid
  */
  public boolean setPanelVisible(String panelId, boolean visible) 
  {
    PanelInfo info = null;
    if (panelId == null)
      return false;
    
    info = getPanelInfo(panelId);
    if (info == null)
      return false;
    
    info.setVisible(visible);
    return true;
  }
  /*
  * Determine if the panel indicated by panelId is in the list. If found,
  * return its index
  */
  private int getPanelIndex(String panelId)
  {
    int index=-1;
    PanelInfo info = null;
    if (panelId == null)
      return -1;
      
    for (int i=0; i< m_listPanelInfo.size(); i++)
    {
      info = (PanelInfo)m_listPanelInfo.elementAt(i);
      // Ids are compared ignoring case, so "Sum" and "SUM" name the same panel. An entry whose
      // panel id is null never matches, because equalsIgnoreCase(null) is false.
      if ((info!= null) && (panelId.equalsIgnoreCase(info.getPanelId())))
      {
        index = i;
        break;
      }
        
    }
    
    return index;
  }
  /*
  * Determine if the panel indicated by panelId is in the list. If found,
  * return its PanelInfo object
  */
  private PanelInfo getPanelInfo(String panelId)
  {
    int index = -1;
    
    if (panelId == null)
      return null;
      
    index = getPanelIndex(panelId);
    if (index < 0)
      return null;
      
    return (PanelInfo)m_listPanelInfo.elementAt(index);
    
  }
  
  /*
  * validate a panel against the list of panels. There can only be one
  * panel with a given identifier in the list.
  */
  private boolean validatePanel(StandardPanel panel)
  {
    String id = null;
    PanelInfo info = null;
    if (panel == null)
      return false;
    id = panel.getId();
    if (id == null)
      return false;
    // A duplicate id, including one that differs only in case, is refused. So each id appears at
    // most once in the list, and lookups can stop at the first match.
    info = getPanelInfo(id);
    if (info != null)
      return false;
    
    return true;
  }
 
  private boolean m_bIsDirty=false;
  private Vector m_listPanelInfo=new Vector();
}
