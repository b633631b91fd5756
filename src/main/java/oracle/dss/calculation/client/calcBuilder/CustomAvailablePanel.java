package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JTabbedPane;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.dss.datautil.gui.TabbedPanel;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;

/**
 * Available side of the custom calculation shuttle, made of a tabbed panel with the items,
 * functions and calculator panels plus any panels added through addPanel. Every ItemPicker call
 * goes to the selected tab.
 */
public class CustomAvailablePanel extends DefaultShuttlePanel implements ItemPicker
{
  /**
   * Members are created here so addPanel, getPanel and removePanel work before initUIContent runs.
   */
  public CustomAvailablePanel() 
  {
    super();
    
    // create members
    initAvailablePanelMembers();
  }

  public boolean addPanel( StandardPanel panel )
  {
    // validate parameter and content
    if( m_panelManager == null || !validateNewPanel( panel ) )
      return false;

    // validate newly added panel
    return (m_panelManager.addPanel(panel));
  }

  public StandardPanel getPanel( String id )
  {
    // validate parameter and content
    if( m_panelManager == null )
      return null;

    // get panel
    return m_panelManager.getPanel(id);
  }

  public Vector getPanelList()
  {
    // validate content
    if( m_panelManager == null )
      return null;

    // return panel list
    return m_panelManager.getPanelList();
  }
  
  public TabbedPanel getTabbedPanel()
  {
    return m_tabbedPanel;
  }

  public boolean removePanel( String id )
  {
    if( m_panelManager == null )
      return false;

    return (m_panelManager.removePanel(id));
  }

  // the ItemPicker calls are delegated to the selected tab
  public boolean isSelectableItemPresent()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return false;

    return picker.isSelectableItemPresent();
  }

  public boolean isItemSelected()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return false;

    return picker.isItemSelected();
  }
  
  public void deselectAll()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return;
    
    picker.deselectAll();
  }

  // add
  public boolean addSelectedItems( Transferable[] items )
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return false;

    return picker.addSelectedItems( items );
  }

  // remove
  public void removeSelectedItems()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return;

    picker.removeSelectedItems();
  }

  // remove all
  public void removeAllSelectableItems()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return;

    picker.removeAllSelectableItems();
  }

  public Transferable[] getSelectedItems()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return null;

    return picker.getSelectedItems();
  }

  public Transferable[] getAllSelectableItems()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return null;

    return picker.getAllSelectableItems();
  }

  public DataFlavor[] getSelectionDataFlavors()
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return null;

    return picker.getSelectionDataFlavors();
  }

  public boolean canAcceptFlavors( DataFlavor[] flavors )
  {
    ItemPicker picker = getSelectedPanel();
    if( picker == null )
      return false;

    return picker.canAcceptFlavors( flavors );
  }

  /**
   * Returning this routes listener registration through the overrides below, which forward events
   * from the tabs.
   */
  public Component getComponent()
  {
    // the simplest way - delegate the calls to yourself
    // if you do not want to, changes should be done within addActionListener,
    // removeActionListener, addPropertyChangeListener and removePropertyChangeListener
    return this;
  }
  
  public void addActionListener(ActionListener l)
  {
    Component     comp = null;
    int           nCount = -1;

    super.addActionListener(l);

    // link the shuttle listener to each item picker tab so its events are fired by this panel
    nCount = m_tabbedPanel.getTabbedPane().getTabCount();
    for( int i=0; i < nCount; i++ )
    {
      // get component at
      comp = m_tabbedPanel.getTabbedPane().getComponentAt( i );
      if( comp != null && comp instanceof ItemPicker )
        ((ItemPicker)comp).addActionListener( m_shuttleListener );        
    }
    return;
  }

  public void removeActionListener(ActionListener l)
  {
    Component     comp = null;
    int           nCount = -1;

    super.removeActionListener(l);
    
    // unlink the shuttle listener from each item picker tab
    nCount = m_tabbedPanel.getTabbedPane().getTabCount();
    for( int i=0; i < nCount; i++ )
    {
      // get component at
      comp = m_tabbedPanel.getTabbedPane().getComponentAt( i );
      if( comp != null && comp instanceof ItemPicker )
      {
        ((ItemPicker)comp).removeActionListener( m_shuttleListener );        
      }
    }
    return;
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    Component     comp = null;
    int           nCount = -1;

    super.addPropertyChangeListener(l);
    
    // link the shuttle listener to each item picker tab so its property changes are fired by this panel
    nCount = m_tabbedPanel.getTabbedPane().getTabCount();
    for( int i=0; i < nCount; i++ )
    {
      // get component at
      comp = m_tabbedPanel.getTabbedPane().getComponentAt( i );
      if( comp != null && comp instanceof ItemPicker )
        ((ItemPicker)comp).addPropertyChangeListener( m_shuttleListener );        
    }
    return;
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    Component     comp = null;
    int           nCount = -1;

    super.removePropertyChangeListener(l);
    
    // unlink the shuttle listener from each item picker tab
    nCount = m_tabbedPanel.getTabbedPane().getTabCount();
    for( int i=0; i < nCount; i++ )
    {
      // get component at
      comp = m_tabbedPanel.getTabbedPane().getComponentAt( i );
      if( comp != null && comp instanceof ItemPicker )
        ((ItemPicker)comp).removePropertyChangeListener( m_shuttleListener );        
    }
    return;
  }
  
  public boolean initUIContent()
  {
    Vector panelList = null;
    
    // create panel list
    panelList = new Vector();
   
    // create panel manager
    if( initializePanelManager() == false )
      return false;

    // now get all of them and pass it to custom tabbed panel
    panelList = getPanelList();
    // Fails when the manager holds no panels, so the tabbed panel always has a first tab to
    // select.
    if( panelList == null || panelList.size() == 0 )
      return false;

    // pass panel list to the tabbed panel
    m_tabbedPanel = new TabbedPanel( panelList );
    m_tabbedPanel.setSelectedIndex(0);
    
    // set layout
    setLayout( new BorderLayout() );
    // add tabbed panel to content pane
    add( m_tabbedPanel, BorderLayout.CENTER);
    validate();  
    
    // init created
    return true;
  }

  public boolean updateData( boolean bData2UI )
  {
    // no data updates in this class
    return true;
  }
  
  /**
   * The parent state is always updated. Only state 1 is also pushed to the tab pane, every tab and
   * every managed panel.
   */
  public void setPanelState( int state, boolean enabled )
  {
    int       nIndex = -1;
    JTabbedPane   tpane = null;
    Vector    vPanels = null;
    
    // check for state first
    super.setPanelState( state, enabled );
    if( state != 1 )
      return;

    if( m_tabbedPanel != null )
      tpane = m_tabbedPanel.getTabbedPane();        

    if( tpane != null )
    {
      tpane.setEnabled( enabled );

      nIndex = tpane.getTabCount();
      while( (--nIndex) >= 0 )
      {
        tpane.setEnabledAt( nIndex, enabled );
      }
    }
    vPanels = getPanelList();
    if( vPanels == null )
      return;
    
    // each component should share the same notion of enable state even though they are not visible.
    for( int i=0; i < vPanels.size(); i++ )
    {
      Object    obj = vPanels.elementAt( i );
      if( obj instanceof DefaultStandardPanel )
        ((DefaultStandardPanel)obj).setPanelState( state, enabled );
    }
    return;
  }
  

  /**
   * Adds the items, functions and calculator panels in that order, each sharing this panel's
   * builder context and container. Returns false only when there is no panel manager.
   */
  private boolean initializePanelManager()
  {
    StandardPanel panel = null;
    
    if( m_panelManager == null )
      return false;

    // create item panel
    panel = new CustomItemsPanel();
    panel.setBuilderContext( getBuilderContext() );
    panel.setContainer( getContainer() );
    m_panelManager.addPanel( panel );

    // create functions panel
    panel = new CustomFunctionsPanel();
    panel.setBuilderContext( getBuilderContext() );
    panel.setContainer( getContainer() );
    m_panelManager.addPanel( panel );

    // create calculator panel
    panel = new CustomCalculatorPanel();
    panel.setBuilderContext( getBuilderContext() );
    panel.setContainer( getContainer() );
    m_panelManager.addPanel( panel );

    // no updates
    m_panelManager.setDirty(false);    
    return true;
  }
  
  /**
   * Null when nothing is selected or the selected tab is not an ItemPicker. The delegating methods
   * then return false or null, or do nothing.
   */
  private ItemPicker getSelectedPanel()
  {
    StandardPanel component = null;
    ItemPicker    picker = null;
    
    component = m_tabbedPanel.getSelectedComponent();
    if( component == null )
      return null;

    // selected component
    if( !(component instanceof ItemPicker ))
      return null;

    picker = (ItemPicker)component;
    return picker;
  }

  private void initAvailablePanelMembers()
  {
    m_shuttleListener = new ShuttleListener();
    m_panelManager = new PanelManager();
    return;
  }
  
  /**
   * The three standard panel ids are reserved and compared case-insensitively, so addPanel cannot
   * add another panel under them. Null panels and null ids are refused too.
   */
  protected boolean validateNewPanel( StandardPanel panel )
  {
    String          strId = null;
    if( panel == null )
      return false;

    // testing panel id
    strId = panel.getId();
    if( strId == null )
      return false;

    // Is it a standard one.
    if( strId.equalsIgnoreCase("customCalcItemsPanel") || strId.equalsIgnoreCase("customCalcFunctionsPanel") 
        || strId.equalsIgnoreCase("customCalcCalculatorPanel") )
    {
      return false;
    }
    // allow everything else
    return true;
  }

  protected PanelManager m_panelManager;
  protected TabbedPanel m_tabbedPanel;
  private ShuttleListener m_shuttleListener;
  
  private class ShuttleListener implements ActionListener, PropertyChangeListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // The tab's event itself is not passed on; only this panel and a null second argument reach
      // fireActionPerformed.
      CustomAvailablePanel.this.fireActionPerformed( CustomAvailablePanel.this, null );
    }

    public void propertyChange(PropertyChangeEvent e)
    {
      // Listeners receive only the property name, and the old and new values are always null.
      CustomAvailablePanel.this.firePropertyChange( e.getPropertyName(), null, null );
    }    
  }
}
