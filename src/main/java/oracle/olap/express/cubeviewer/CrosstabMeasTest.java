/*
 * Builds a Swing window that shows an OLAP crosstab for the measures whose unique IDs are in
 * m_measures. start opens a local BISession, then sets up a Connection, MetadataManager and
 * QueryManager that all report to one BeansErrorHandler. It creates a Query, limits it with
 * doQueryFirst3Leaf, and only then builds the frame, menus and crosstab through getCrosstab. Every
 * menu item reports to actionPerformed, which dispatches through handleAction and runQueryBuilder.
 * Closing goes through closeApp, which either hides the frame or tears everything down through
 * destroy. Callers must set m_cvc and m_measures before start, because start reads both.
 */
package oracle.olap.express.cubeviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListener;
import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DrillEvent;
import oracle.dss.dataView.PageEvent;
import oracle.dss.dataView.PivotEvent;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.Property;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.gui.layout.CrosstabLayout;
import oracle.dss.util.gui.layout.Layout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.StringUtils;
import oracle.express.ExpressServerException;
import oracle.express.connection.AuthenticationException;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
* This class represents a dialog that displays a crosstab for user-selected measures.
*/
public class CrosstabMeasTest implements ActionListener, DataListener, DataDirectorListener, ControllerListener
{

  private String m_strLookAndFeel = "oracle.bali.ewt.olaf.OracleLookAndFeel";
  /** BeansErrorHandler for catching errors */
  private BeansErrorHandler   m_bh;
  /** Data access of the last data event */  
  private DataAccess m_dataAccess;
  /** JFrame parent frame */    
  public JFrame m_frame;
  /** Internal Connection */    
  private Connection m_connection;
  /** internal Crosstab */    
  private Crosstab m_crosstab;
  /** internal QueryManager */    
  private QueryManager m_queryManager;
  /** internal Query */    
  private Query m_query;
  /** internal MetadataManager */    
  private MetadataManager m_metadataManager;
  /** Reference to the CubeViewer */    
  public CubeViewerComponent m_cvc; 
  /** Parent Panel */    
  private JPanel m_panel;
  /** unique ids of the measures to show */    
  public String[] m_measures;
  /** Modify menu string */    
  public String m_modifyQuery = "Modify Query";
  /**
   * Set in start from dbString. It is passed to MetadataManager.setDatabaseString and read by
   * doQueryTop3 to find the measure dimension.
   */
  private String m_databaseString;
  /** QueryBuilder button */      
  private JButton m_qbbutton; 
  /** Modify menu */      
  private JMenu m_modifyMenu; 
  /** Querybuilder menu item */      
  private JMenuItem m_qb; 
  /** Querybuilder menu string */      
  public String m_runQueryBuilder = "Run Querybuilder...";
  /** menu bar */      
  private JMenuBar m_menuBar;
  private JPopupMenu m_jPopupMenu;
  
  private JMenuItem m_helpMenuItem;
  /** Configurable string for help menu */      
  private String m_help = "Help";
  /** About menu item */      
  private JMenuItem m_aboutMenu;
  /** Help contents menu item */      
  private JMenuItem m_showContentsMenu;
  /** Help search menu item */      
  private JMenuItem m_searchHelpMenu;
  /** Exit menu item */      
  private JMenuItem m_exitMenu;
  /** Cube Viewer help topic menu item */      
  private JMenuItem m_showContentsCubeViewerMenu;
  private Dataview m_DataviewJPopupMenu;
  private ComponentHandle m_ComponentHandleJPopupMenu;

/**
 * This method returns the Crosstab instance, creating it on first use.
 */
public Crosstab getCrosstab()
{
  // The crosstab is created only on the first call, so later calls (start, then runQueryBuilder)
  // get the same instance and never add a second crosstab to the panel. The first call needs
  // m_panel and m_query to be set, which start does before it calls this.
  if (m_crosstab == null)
  {
    // Registering this object as DataListener makes viewDataAvailable and viewDataChanged keep
    // m_dataAccess current. The data source is the query that start built.
    m_crosstab = new Crosstab();

    // Add error handler.
    ((Dataview)m_crosstab).addErrorHandler(m_bh);

    // Show the paging control
    ((JComponent)((Dataview)m_crosstab).getPagingControl()).setVisible(true);

    // Add query to crosstab and add crosstab to the panel.
    ((Dataview)m_crosstab).setDataSource(m_query);
    ((Dataview)m_crosstab).addDataListener(this);
    ((Dataview)m_crosstab).addControllerListener(this);
    // The FlowLayout panel sits in SOUTH under the crosstab in CENTER. Nothing is added to it in
    // this method.
    JPanel buttonPanel = new JPanel(new FlowLayout());
    m_panel.add(m_crosstab, BorderLayout.CENTER);
    m_panel.add(buttonPanel, BorderLayout.SOUTH);
 
  }

  return m_crosstab;
}

protected void czonnect(final String userName, final String passWord, final int m_failureState) {
        final Hashtable env = new Hashtable(5, 5.0f);
        env.put("java.naming.security.principal", userName);
        env.put("java.naming.security.credentials", passWord);
    }


/**
 * Handles the menu actions.
 */
public void actionPerformed(ActionEvent e)
{
    // handleAction runs for every source. The query builder check follows it and matches only the
    // m_qb item, with m_frame as the parent for the cursor and the frame lookup.
    handleAction(e);  // handle the menu choice

    if (e.getSource() == m_qb)  
      runQueryBuilder(m_frame);
}

/**
 * Close the crosstab.
 */
public void destroy()
{
  // Teardown runs in the reverse of the dependency order set up in start. The query manager, which
  // uses the metadata manager, closes first; then the metadata manager, which sits on the
  // connection; then the connection. Each step is null-checked. Exceptions from the last two steps
  // are only printed and do not stop the steps after them.
  Debug.println(this, "destroy(): closing queryManger");
  if (m_queryManager != null)
    m_queryManager.close();

  Debug.println(this, "destroy(): detaching MetaDataManager");
  if (m_metadataManager != null)
  {
    try {
      
      // detach is called before free, matching attach in start.
      m_metadataManager.detach();
      m_metadataManager.free();
    } catch (Exception excp) {
        excp.printStackTrace();      
      }
  }
  
  Debug.println(this, "destroy(): MetaDataManager disconnected");
  
  if (m_connection != null) {
    try {
      m_connection.disconnect();
      m_connection.free();
    } catch (Exception excp) {
        excp.printStackTrace();      
      }
  }
  
  Debug.println(this, "destroy(): connection disconnected");
  
  Debug.println(this, "destroy(): going to exit()");
  ((WebApplication)m_cvc.m_webApp).exit();
  // m_frame must be set. start assigns it only after the session and the initial query have
  // succeeded.
  m_frame.dispose();
  Debug.println(this, "destroy(): after exit()");
  
}

/**
 * Starts the session to the OLAP server and shows the crosstab frame.
 * <p>
 *   connectionString - connection string of the server
 *   serverString - server name, used in the error message
 *   portString - port, used in the error message
 **/
public void start(String connectionString, String serverString, String portString, String dbString, 
  String userName, String password) throws AuthException, Throwable {
  
  // Show the splash screen
  m_cvc.m_splashR.setProgress(Global.getMessage("900201"));  

  // Set to look and feel format
try {
      // The Oracle look and feel is installed directly. A failure is only printed and startup goes
      // on with the current look and feel.
      UIManager.setLookAndFeel(new OracleLookAndFeel());
  } catch (Exception e) {
    e.printStackTrace();
  }

  try 
  {
    // Passed to m_connection.setServerType further down.
    String serverType = "OLAPServer";
    Debug.println(this, "start(): going to create new BISession");
    
    // The same handler is given to the session, the connection, the metadata manager, the query
    // manager and its server proxy, the crosstab and every QueryBuilder. Errors from all of them
    // reach one place.
    m_bh = new BeansErrorHandler();

    // System.out goes to debug output only while the session is created and connected.
    Debug.redirectSystemOut();
    BISession biSession = new BISession();
    biSession.addErrorHandler(m_bh);
    // The session runs with the LOCAL deployment option and knows the user only by name. The
    // password is set on the connection below.
    biSession.setDeploymentOption("LOCAL");
    biSession.setProperty("user", new BIUser(userName));
    biSession.connect();
    Debug.endRedirectSystemOut();
    
    Debug.println(this, "start(): connected to BISession");
    
    // All three objects get the error handler before any connection string or attach call.
    m_queryManager = new QueryManager();
    m_connection = new Connection();
    m_metadataManager = new MetadataManager();

    m_connection.addErrorHandler(m_bh);
    m_metadataManager.addErrorHandler(m_bh);
    m_queryManager.addErrorHandler(m_bh);
    ((QueryManagerServer)m_queryManager.getProxy()).addErrorHandler(m_bh);

    Debug.println(this, "start(): conecting to " + connectionString);

    // Set the connection string
    if (connectionString.toLowerCase().startsWith("sess_iiop:"))
    {
      // The prefix test ignores case, so "Sess_IIOP:..." also matches. For such strings the
      // connection string is the fixed "x" and the full string goes into the "url" property.
      m_connection.setConnectionString("x") ;
      m_connection.setProperty("url", connectionString, 1, 32);
   } else {
      // Any other string is used unchanged as the connection string.
      m_connection.setConnectionString(connectionString);
    }

    m_connection.setServerType(serverType);
    m_databaseString = dbString;
    Debug.println(this, "start(): *************  m_databaseString = " + m_databaseString);
    
    // The database string is bound to the metadata manager together with the connection object
    // before username, password and driver type are set.
    m_metadataManager.setDatabaseString(m_databaseString, m_connection);
    m_connection.setUsername(userName);
    m_connection.setPassword(password);
    m_connection.setDriverType("MDM");

    // The SQL debug file property is added only when the viewer component supplies a file name.
    if (m_cvc.m_sqlDebugFile != null)
    {
      Property p = new Property();
      p.setStrValue("SQLDebugFile", m_cvc.m_sqlDebugFile, 32);
      m_connection.setProperty(p);
    }
    
    Debug.println(this, "start(): MetadataManager.setConnection");
    // The status check below only logs. Startup goes on whether the status is 1 (logged as
    // connected) or anything else.
    m_metadataManager.setConnection(m_connection);

    if (m_connection.getConnectionStatus() == 1)
    {
      Debug.println(this, "start(): Connected");
    }
    else
    {
      Debug.println(this, "start(): not Connected");
    }

    Debug.println(this, "start(): MetadatManager.attach");
    m_cvc.m_splashR.setProgress(Global.getMessage("900202"));
    
    // attach must succeed before the metadata manager is handed to the query manager, and that
    // hand-off must come before createQuery.
    m_metadataManager.attach();
    Debug.println(this, "start(): MetaDataManager.attached");

    m_queryManager.setMetadataManager(m_metadataManager);

    Debug.println(this, "start(): going to createQuery");
    m_query = m_queryManager.createQuery();
    Debug.println(this, "start(): finshed createQuery()");

    // Use Global metadata
    MetadataMap cmm = m_query.getMetadataMap(null);
    // The metadata map fetched with a null argument is set back under null. The query is then
    // marked as not the default query.
    m_query.setMetadataMap(null, cmm);
    m_query.setDefaultQuery(false);

    Debug.println(this, "start(): Initialization complete");
  } catch (Throwable e) {
      Debug.println(this, "start(): connection Exception");
      Debug.println(this, e);
      Debug.println(this, "start(): e.getLocalizedMessage()=" + e.getLocalizedMessage());
    // For a MetadataManagerException the cause chain is unwrapped up to three levels. The previous
    // exception is taken; if it is a ConnectionException, its previous is taken; if that is a
    // BISecurityException, its previous is taken. Example: MetadataManagerException →
    // ConnectionException → BISecurityException → AuthenticationException ends at
    // AuthenticationException, which becomes an AuthException.
    if (e instanceof MetadataManagerException) {
        Throwable prevException= ((MetadataManagerException)e).getPreviousException();
        if ((prevException != null) && (prevException instanceof ConnectionException)) {
      	  	prevException= ((ConnectionException)prevException).getPreviousException();
            if ((prevException != null) && (prevException instanceof BISecurityException)) {
              prevException= ((BISecurityException)prevException).getPreviousException(); 
            }
        }
        if (prevException != null)
          Debug.println(this, "start(): ************* prevException=" + prevException.getClass().toString());
        // An unwrapped ConnectionException or AuthenticationException cancels the splash progress
        // and throws AuthException. A CommunicationException shows an error with the server, port
        // and connection string, then rethrows the cause itself. Any other cause falls through to
        // the checks below.
        if ((prevException != null) && (prevException instanceof ConnectionException)) {
      	    m_cvc.m_splashR.cancelProgress();
      	    throw new AuthException();
        } else if ((prevException != null) && (prevException instanceof AuthenticationException)) {
      	    m_cvc.m_splashR.cancelProgress();
      	    throw new AuthException();
        } else if ((prevException != null) && prevException instanceof CommunicationException) {
            m_cvc.m_splashR.cancelProgress();
            Message.displayError("910211", serverString, portString, connectionString);
            throw prevException;
        }
    }
    // An AuthenticationException thrown directly, without a MetadataManagerException around it, is
    // also turned into AuthException.
    if (e instanceof AuthenticationException) {
        Debug.println(this, "start(): OLAPI authentication Exception");
        ExpressServerException se = (ExpressServerException)e;
        m_cvc.m_splashR.cancelProgress();
        throw new AuthException(); // trigger relogin
    }

    // Exception not expected
    Message.setFrame((BufferedFrame)((WebApplication)m_cvc.m_webApp).getFrame());
    // Any other failure ends startup. An alert is shown, initFailed is set, the web application
    // exits, and start returns before m_frame is created.
    Message.displayAlertWithStop(e.getLocalizedMessage());
    m_cvc.m_webApp.m_initFailed = true;
    ((WebApplication)m_cvc.m_webApp).exit();
    return;
  }

  // Initialize the initial query
  try
  {
    m_cvc.m_splashR.setProgress(Global.getMessage("900203"));  
    // The initial query must succeed before any window is built. A failure is handled the same way
    // as an unexpected connection failure.
    doQueryFirst3Leaf();
  }
  // There are too many possible runtime exceptions, trap at top level
  catch (Exception e)
  {
    Debug.println(this, "start(): query exception");
    e.printStackTrace();
    Message.setFrame((BufferedFrame)((WebApplication)m_cvc.m_webApp).getFrame());
    Message.displayAlertWithStop(e.getLocalizedMessage());
    m_cvc.m_webApp.m_initFailed = true;
    ((WebApplication)m_cvc.m_webApp).exit();
    return;
  }
  
  // The frame title and icon come from the viewer component's message catalog and image.
  m_frame   = new JFrame(Global.getMessage("900009"));
  m_frame.setIconImage(m_cvc.m_iconImage);
  m_panel   = new JPanel(new BorderLayout());

  // Add a little extra width on the right and left
  m_panel.add(new JLabel(" "), BorderLayout.EAST);
  // A blank label on each side adds a little horizontal margin around the crosstab.
  m_panel.add(new JLabel(" "), BorderLayout.WEST);

  // Add the modify menu to the frame
  m_menuBar = new JMenuBar(); // main menu bar
  // Adds a 5-pixel gap below the menu bar.
  m_menuBar.setBorder(new EmptyBorder(0, 0, 5, 0));

  // The index from getMnemonicIndex is offset by one to pick the mnemonic character, and the
  // stripped text becomes the label. This relies on m_modifyQuery containing a mnemonic marker so
  // that c + 1 is a valid index.
  int c = StringUtils.getMnemonicIndex(m_modifyQuery);
  m_modifyMenu = new JMenu(StringUtils.stripMnemonic(m_modifyQuery));
  m_modifyMenu.setMnemonic(m_modifyQuery.charAt(c + 1));
  m_menuBar.add(m_modifyMenu);

  // createJMenuItem registers this object as listener, so the item's clicks reach actionPerformed.
  m_qb = createJMenuItem(m_runQueryBuilder);
  m_modifyMenu.add(m_qb);

  // Add menu bar to the frame
  m_frame.setJMenuBar(m_menuBar);
  // addMenus needs m_menuBar and m_modifyMenu to exist. It appends the Help menu after the Modify
  // menu and adds the exit item after the query builder item.
  addMenus();

  // Add the panel to the content page
  m_frame.getContentPane().add(m_panel);
  // Places the window at (100, 100) with a size of 500 by 400 pixels.
  m_frame.setBounds(100, 100, 500, 400);

  // Close the application when the window is closing
  m_frame.addWindowListener( new WindowAdapter()
  {
    // Closing the window goes through the same path as the exit menu item.
    public void windowClosing(WindowEvent e) {closeApp();}
    public void windowClosed(WindowEvent e) {}
  });

    // The crosstab is created only now, because getCrosstab adds it to m_panel, which exists only
    // from this point.
    getCrosstab();  // Initialize the crosstab construct
    m_frame.setVisible(true);
}

// ControllerListener methods, not used
public void componentSizing(ControllerEvent e) {}

public void componentSized(ControllerEvent e) {}

public void componentSelecting(ControllerEvent e) {}

public void componentSelected(ControllerEvent e) {}

public void popupTriggering(ControllerEvent e) {}

public void popupTriggered(ControllerEvent e) {}

// DataListener methods, not used
public void dataSourceChanged() {}

public void viewPivotRequesting(PivotEvent e) {}

public void viewPivotRequested(PivotEvent e) {}

public void viewDrillRequesting(DrillEvent e) {}

public void viewDrillRequested(DrillEvent e) {}

public void viewPageRequesting(PageEvent e) {}

public void viewPageRequested(PageEvent e) {}

/**
 * Keeps the data access of the changed data.
 */
public void viewDataChanged(DataChangedEvent e)
{
  // Both data events overwrite the same field, so it holds the data access of whichever event came
  // last.
  m_dataAccess = e.getDataAccess();
}

/**
 * Keeps the data access of the available data.
 */
public void viewDataAvailable(DataAvailableEvent e)
{
  m_dataAccess = e.getDataAccess();
}

public void waitDataAvailable(WaitDataAvailableEvent e) {}

/**
 * Prints the layers and members of a data access to the debug output.
 */
private void dumpLists(DataAccess da)
{
  try
  {
    // For each edge and layer, the layer's dimName is logged, followed by its members. hPos is
    // zero-filled with a length equal to the layer index; for example, layer 2 passes {0, 0}.
    for (int edge = 0; edge < da.getEdgeCount(); edge++)
    {
      int layers = da.getLayerCount(edge);
      for (int layer = 0; layer < layers; layer++)
      {
        Debug.println(this, "dumpLists():" + da.getLayerMetadata(edge, layer, "dimName"));
        int[] hPos = new int[layer];
        int count = da.getMemberSiblingCount(edge, hPos, layer);
        for (int m = 0; m < count; m++)
          Debug.println(this, "dumpLists():" + da.getMemberMetadata(edge, hPos, layer, m, "value") + ","
                        + da.getMemberMetadata(edge, hPos, layer, m, "longName") + ","
                        + da.getMemberMetadata(edge, hPos, layer, m, "drillState") + ","
                        + da.getMemberMetadata(edge, hPos, layer, m, "hierLevel"));
      }
    }

    // Next, every position of edge 0 is logged from layer 0, up to getEdgeExtent(0). Any exception
    // marks initialization as failed and exits the web application.
    int extent = da.getEdgeExtent(0);
    for (int i = 0; i < extent; i++)
      Debug.println(this, "dumpLists(): " + da.getMemberMetadata(0, 0, i, "value") + ","
                    + da.getMemberMetadata(0, 0, i, "longName") + ","
                    + da.getMemberMetadata(0, 0, i, "drillState"));
    return;
  }
  catch (Exception e)
  {
    e.printStackTrace();
    m_cvc.m_webApp.m_initFailed = true;
    ((WebApplication)m_cvc.m_webApp).exit();
    return;
  }
}

protected void doQueryTop3() throws Exception {
    // The first measure returned by the metadata manager supplies the dimension list, so at least
    // one measure must exist. Slot 0 of dims holds the measure dimension's unique ID, and slots
    // 1..n hold that measure's dimensions.
    MDDimension[] dim = (m_metadataManager.getMeasures())[0].getDimensions();
    String[] dims = new String[dim.length + 1];
    dims[0] = ((MDObject)m_metadataManager.getMeasureDimension(m_databaseString)).getUniqueID();

    for (int i=0; i<dim.length; i++) {
      dims[i+1] = ((MDObject)dim[i]).getUniqueID();
    }

  // The cube query is initialized from m_measures with a null second argument.
  m_query.initCubeQuery(m_measures, null);
}


/**
 * Each ID in m_measures is resolved to an MDMeasure by unique ID. Each dimension in the union of
 * their dimensionality gets a Selection with its default hierarchy and a step that keeps the first
 * 3 members of the innermost level. Example: one measure on Time and Product and one on Time and
 * Region give three dimensions, so at most 3×3×3 cells per measure.
 */
protected void doQueryFirst3Leaf() throws Exception {
    String[] uids = m_measures;
    
    MDMeasure[] measures = new MDMeasure[uids.length];
    for (int j = 0; j < uids.length; j++)
      measures[j] = (MDMeasure)m_metadataManager.getMDObject("Unique ID", uids[j], "Measure");

    Debug.println(this, "doQueryFirst3Leaf(): finished getMDObject for all the measures ");

    // Use Union in order to allow more then 1 measures to be selected in different dimensions
    MDDimension[] measureDimension = m_metadataManager.dimensionalityOfMeasures(measures, "Union");
    Debug.println(this, "doQueryFirst3Leaf(): Obtained dimensionalityOfMeasures()");
    Selection[] qselections = new Selection[measureDimension.length];

    MDHierarchy mhier = null;
    for (int i=0; i<measureDimension.length; i++)
    {
      qselections[i] = new Selection(((MDObject)measureDimension[i]).getUniqueID());
      // If a dimension has no default hierarchy, neither the selection nor the step gets one set
      // here, and hl stays null.
      mhier = measureDimension[i].getDefaultHierarchy();
      Debug.println(this, "doQueryFirst3Leaf(): Obtained getDefaultHierarchy()");
      Vector hl = null;
      if (mhier != null)
      {
        qselections[i].setHierarchy(((MDObject)mhier).getUniqueID());
        MDLevel[] levels = mhier.getLevels();
        // The level is restricted only when the hierarchy lists at least one level. Otherwise the
        // step keeps its first 3 members with no level filter.
        if (levels != null && levels.length > 0)
        {
          hl = new Vector();
          String s = ((MDObject)levels[levels.length - 1]).getUniqueID();  // Innermost level
          hl.addElement(s);
          Debug.println(this, "doQueryFirst3Leaf(): setting level");
        }
      }
      FirstLastStep fls = new FirstLastStep(qselections[i].getDimension());
      fls.setHierarchy(qselections[i].getHierarchy());
      if (hl != null)
        fls.setLevels(hl);

      // First 3 values
      fls.setFirstLastType(0);
      // Type 0 together with a count of 3 keeps three members from the start.
      Integer i3 = new Integer(3);
      fls.setNumValues(i3);

      qselections[i].addStep(fls);
    }
    Debug.println(this, "doQueryFirst3Leaf(): before applySelections()");
    // The selections are applied before initCubeQuery, so the cube query is built over the limited
    // members.
    m_query.applySelections(qselections);

    Debug.println(this, "doQueryFirst3Leaf(): before initCubeQuery()");
    m_query.initCubeQuery(m_measures, null);
}
  
/**
 * Follows the same steps as doQueryFirst3Leaf, except that it sets no level restriction and uses
 * type 1 to keep the last 3 members of each dimension's hierarchy.
 */
protected void doQueryBottom3() throws Exception {
    String[] uids = m_measures;
    
    MDMeasure[] measures = new MDMeasure[uids.length];
    for (int j = 0; j < uids.length; j++)
      measures[j] = (MDMeasure)m_metadataManager.getMDObject("Unique ID", uids[j], "Measure");

    Debug.println(this, "doQueryBottom3(): finished getMDObject for all the measures ");

    // Use Union in order to allow more then 1 measures to be selected in different dimensions
    MDDimension[] measureDimension = m_metadataManager.dimensionalityOfMeasures(measures, "Union");
    Debug.println(this, "doQueryBottom3(): Obtained dimensionalityOfMeasures()");
    Selection[] qselections = new Selection[measureDimension.length];

    MDObject mhier = null;
    for (int i=0; i<measureDimension.length; i++)
    {
      qselections[i] = new Selection(((MDObject)measureDimension[i]).getUniqueID());
      mhier = measureDimension[i].getDefaultHierarchy();
      Debug.println(this, "doQueryBottom3(): Obtained getDefaultHierarchy()");

      if (mhier != null)
        qselections[i].setHierarchy(mhier.getUniqueID());
      FirstLastStep fls = new FirstLastStep(qselections[i].getDimension());
      fls.setHierarchy(qselections[i].getHierarchy());

      // Last 3 values
      fls.setFirstLastType(1);
      Integer new_name = new Integer(3);
      fls.setNumValues(new_name);

      qselections[i].addStep(fls);
    }
    Debug.println(this, "doQueryBottom3(): before applySelections()");
    m_query.applySelections(qselections);

    Debug.println(this, "doQueryBottom3(): before initCubeQuery()");
    m_query.initCubeQuery(m_measures, null);
}

/**
 * This method invokes the Querybuilder for allowing the user to modify the crosstab query.
 * <P>
 *   component - parent window component of the Querybuilder.
 */
private void runQueryBuilder(Component component)
{
  // Let the user know we are working on the request
  Cursor oldCursor = component.getCursor();
  // The wait cursor stays on only while the QueryBuilder is configured. It is restored before
  // qb.run(), so the cursor is normal while the builder is open.
  component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    QueryBuilder qb = new QueryBuilder();
    qb.addErrorHandler(m_bh);
    qb.setMode("tabbed");
    qb.setStartCollapsed(true);
    qb.setVisiblePanels(15);
    qb.setVisibleDimensionPanels(17);
    qb.setApplyAllowed(true);
    qb.setDimensionVisible(true);
    qb.setHierarchyVisible(true);
    qb.setVisible(true);
    qb.setSaveAllowed(false);
    qb.setSortAllowed(true);
    // The parent frame is found by walking up from the given component. With m_frame passed in,
    // that frame itself is returned.
    qb.setParentFrame(getParentFrame(component));
    // The builder edits the same m_query that feeds the crosstab. Changes the builder applies
    // reach the crosstab through that shared query.
    qb.setQuery(m_query);

    qb.setMetadataManager(m_metadataManager);
    qb.setHelpProvider(new CubeViewerHelpProvider(m_cvc));

    // getCrosstab returns the existing crosstab, whose data source is m_query. That source must
    // implement LayoutContext, or the cast throws ClassCastException.
    Object source = getCrosstab().getDataSource();
    LayoutContext lc = (LayoutContext)source;
    Layout layout = new CrosstabLayout();
    layout.setLayoutContext((LayoutContext)lc);
    qb.setViewLayoutPanel(layout);

    component.setCursor(oldCursor);
    qb.run();
}

/**
 * Returns parent frame.
 * <p>
 *  component - component for which to find the parent frame
 */ 
private Frame getParentFrame(Component component)
{
  // Walks up the parent chain until it reaches a Frame. The result is null if the component has no
  // Frame ancestor, and the component itself if it is already a Frame.
  Component f = component;

  // Traverse up the hierarchy until we find a Frame object or a null
  while (f instanceof Frame == false && f != null)
    f = f.getParent();

  return (Frame)f;
}


//
//  Help menu items
//
/**
 * Creates a JMenuItem.
 * <p>
 *   key - text for the menu item
 */
private JMenuItem createJMenuItem(String key)
{
  // The character after the mnemonic marker becomes the mnemonic. Every item built here reports to
  // this object's actionPerformed.
  int c = StringUtils.getMnemonicIndex(key);
  JMenuItem mi = new JMenuItem(StringUtils.stripMnemonic(key));
  mi.setMnemonic(key.charAt(c + 1));
  mi.addActionListener(this);
  return mi;
}

/**
 * This method adds the Help menu and adds the exit item to the modify menu.
 */
private void addMenus()
{
  // Create a configurable Help menu
  String m = Global.getMessage("900002");
  // The Help menu label and mnemonic come from the message catalog, using the same marker rule as
  // createJMenuItem.
  int c = StringUtils.getMnemonicIndex(m);
  JMenu helpMenu = new JMenu(StringUtils.stripMnemonic(m));
  helpMenu.setMnemonic(m.charAt(c + 1));
  m_menuBar.add(helpMenu);

  m_showContentsMenu = createJMenuItem(Global.getMessage("900005"));
  helpMenu.add(m_showContentsMenu);

  m_showContentsCubeViewerMenu = createJMenuItem(Global.getMessage("900014"));
  helpMenu.add(m_showContentsCubeViewerMenu);

  m_searchHelpMenu = createJMenuItem(Global.getMessage("900006"));
  helpMenu.add(m_searchHelpMenu);

  m_aboutMenu = createJMenuItem(Global.getMessage("900007"));
  helpMenu.add(m_aboutMenu);

  // Add exit menu item to the modify menu.
  m_exitMenu = createJMenuItem(Global.getMessage("900008"));
  // The exit item goes into the Modify menu after the query builder item, not into Help.
  m_modifyMenu.add(m_exitMenu); 
}

/**
 * This method handles the menu actions: showing the about dialog, the help and
 * exiting the application.
 * <p>
 *   e - action event that describes the required operation
 */
private void handleAction(ActionEvent e)
{
  // Each check compares the event source by identity, so exactly one branch can match a given
  // item. Sources with no match here, such as m_qb, do nothing in this method.
  Debug.println(this, "handleAction() e=" + e.getSource());
  
  if (e.getSource() == m_aboutMenu)
  {
    //ABOUT
    AboutDialog.ShowDialog(m_frame, Global.getMessage("900100"), Global.getMessage("900101",
                           BuildInfo.releaseNum, Integer.toString(BuildInfo.buildNum)));
  }

  if (e.getSource() == m_showContentsMenu)
    //HELP:SHOW_CONTENTS
    ((BaseAppComponent)m_cvc).showHelpContents();

  if (e.getSource() == m_searchHelpMenu)
    //HELP:SEARCH
    ((BaseAppComponent)m_cvc).showHelpSearch();

  if (e.getSource() == m_showContentsCubeViewerMenu)
  {
    //"Cube Viewer Overview"
    ((BaseAppComponent)m_cvc).showHelpTopic("master", "vtolap_cube_viewer_overview");
  }


  if (e.getSource() == m_exitMenu)
    closeApp();

}

/**
 * Closes CubeViewer web application.
 */
final void closeApp()
{
  Debug.println(this, "closeApp(): going to exit"); 
  // With m_bNewLaunch set, destroy closes the query manager, metadata manager and connection,
  // exits and disposes the frame, and the exit is called again afterwards. Otherwise the frame is
  // only hidden, and the query manager, metadata manager and connection stay open.
  if (m_cvc.m_bNewLaunch)
  {
    // The current cursor is saved so it can be put back once destroy finishes.
    Cursor cur = m_frame.getCursor();
    m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    destroy();
    m_cvc.m_webApp.m_initFailed = true;
    m_frame.setCursor(cur);
    ((WebApplication)m_cvc.m_webApp).exit();
    m_frame.setCursor(cur);
    return;
  }
  m_frame.setVisible(false);
}

}
