package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtza.VtzaAlterWizard;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;

/**
 * Shuttle page with the left and right shuttles and the Add, Delete and Stop buttons between them.
 * When wiz is null it works as a standalone panel outside a wizard. Events from both shuttles
 * return through one adapter to this page, which keeps the buttons and wizard navigation in step
 * with the running thread.
 */
public class VtzShuttlePage extends VtzBaseWizardPage  implements ActionListener, VtzShuttleObjectListener
{
    private  EwtContainer ewtp = null;  
    private  EwtContainer mainPanel=null;
    private  String m_title;
    private  Component m_parentComponent = null; 

    /**
     * gbc is shared by every panel. Each create method sets only some fields, and the rest carry
     * over from the previous call, so the order of those calls affects layout.
     */
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    ImageBundle m_vtzImgBundle = new ImageBundle("Vtz");

    private static MessageBundle m_vtzMsgBundle  = new MessageBundle("Vtz");
    private VtzLeftShuttle m_lshuttle;
    private PushButton addExButton = null;
    private PushButton addDirButton = null;
    private PushButton deleteButton = null;
    private PushButton stopButton;
    private VtzShuttleWizardPageInterface mainWizard = null;
    private VtzApplication     m_theApp;
    private VtzChangeRequestsUpdateListener m_updateListener = null;
    private VtzRightShuttle m_rshuttle;
    private VtzShuttleObjectEventAdapter m_eventAdapter = null;


  /*
   *   Uses the wizard as both the application and the parent component
   */
  public VtzShuttlePage (EwtContainer containerToAdd, String title, VtzBaseWizard bwiz, VtzApplication app)
  {
    this(containerToAdd,title, bwiz,bwiz,bwiz);
  }
  /*
   *   Constructor for the Wizard Page
   */
  public VtzShuttlePage (EwtContainer containerToAdd, String title, VtzBaseWizard bwiz, VtzApplication app,Component p_parentComponent)
  {
    super(containerToAdd,title,bwiz);

    m_title   = title;
    m_theApp  = app;
    m_parentComponent = p_parentComponent; 

    // create an listener adapter for this page
    m_eventAdapter = new VtzShuttleObjectEventAdapter();
    // This page listens only on the adapter created here. addDataControls later passes this
    // adapter to both shuttles.
    setVtzShuttleEventAdapter(m_eventAdapter);
    m_eventAdapter.addVtzShuttleObjectListener( this);

  }

  public void actionPerformed(ActionEvent e)
  {

    // Every action reaching this page must come from a PushButton, otherwise the cast throws
    // ClassCastException.
    PushButton source = (PushButton)e.getSource();

    if (source == addExButton)
    {
      // All action buttons are disabled before the thread starts, so a second creation or deletion
      // cannot be launched. processDone restores them through changeButtonStates.
      deleteButton.setEnabled(false);
      addExButton.setEnabled(false);
      addDirButton.setEnabled(false);
      // Clears any Stop left over from an earlier run so the new run is not cancelled at once.
      m_lshuttle.setCancelled(false);
      m_lshuttle.creationType(VtzTypeConstants.VTZ_TYPE_EXEMPLAR);
      m_lshuttle.startCreationThread();
    }
    else if (source == addDirButton)
    {
      deleteButton.setEnabled(false);
      addExButton.setEnabled(false);
      addDirButton.setEnabled(false);
      m_lshuttle.setCancelled(false);
      m_lshuttle.creationType(VtzTypeConstants.VTZ_TYPE_DIRECTIVE);
      m_lshuttle.startCreationThread();
    }

    else if (source == deleteButton)
    {
      addDirButton.setEnabled(false);
      addExButton.setEnabled(false);
      deleteButton.setEnabled(false);
      m_rshuttle.setCancelled(false);
      m_rshuttle.startDeletionThread();
    }

    else if (source == stopButton)
    {
      // Both shuttles are flagged because either one may be running, but only the creation thread
      // gets an explicit stop call.
      m_lshuttle.setCancelled(true);
      m_rshuttle.setCancelled(true);
      m_lshuttle.stopCreationThread();
    }

    else
      super.actionPerformed(e);
  }
  /*
   *   Builds the page heading (when in a wizard) and the shuttle controls
   */
  public void addControls()
  {
    Image pageHelpImg = null;
    EwtContainer pageHelpPanel = null;

    // First adding the Image and the label that describes the purpose of the
    // Shuttle page

    if (super.wiz != null) {
      // The heading exists only inside a wizard. Otherwise pageHelpPanel stays null and is passed
      // to wizardLayout as null.
      pageHelpImg = loadPageImage();
      super.wiz.globalTracker.addImage(pageHelpImg,1);
      ImageCanvas pageHelpCanvas = new ImageCanvas(pageHelpImg);
      pageHelpPanel = new EwtContainer();
      pageHelpPanel.setLayout(new BorderLayout());
      MultiLineLabel msgText = new MultiLineLabel(WordWrapper.getTextWrapper(),m_title);
      msgText.setAlignment(3);
      msgText.setFont (new Font ("Times", Font.BOLD, 16)) ;
      pageHelpPanel.add(msgText,BorderLayout.NORTH);
      pageHelpPanel.add(pageHelpCanvas);
    }

    // Both containers must exist before addDataControls, which lays them out.
    ewtp =  new EwtContainer();
    mainPanel = new EwtContainer();

    super.wizardLayout(pageHelpPanel, addDataControls());
  }
  /*
   *   The top level panel that holds the #Exemplars#, #Directives# etc
   */
  private EwtContainer addDataControls()
  {

    // Building the ewt objects

    ewtp.setLayout(gbl);
    ewtp.setBorderPainter(new FixedBorderPainter(0,5,0,5));
    mainPanel.setLayout(gbl);

    LWComponent msgText = new MultiLineLabel(WordWrapper.getTextWrapper(),
          m_vtzMsgBundle.getMessage("9246", false));
    msgText.setAlignment(1);

    EwtContainer msgPanel = new EwtContainer();
    msgPanel.setLayout(new BorderLayout());
    msgPanel.setBorderPainter(new FixedBorderPainter(4,5,0,5));
    msgPanel.add(msgText, BorderLayout.CENTER);

    gbc.gridx           = 0;
    gbc.gridy           = 0;
    gbc.weighty         = 2.;
    gbc.weightx         = 1.;
    gbc.anchor          = GridBagConstraints.NORTHWEST;
    gbc.fill            = GridBagConstraints.BOTH;
    gbl.setConstraints(msgPanel, gbc);
    mainPanel.add(msgPanel);

    // These must run before the listener wiring below, which uses m_lshuttle and m_rshuttle.
    createLeftPanel();
    createCenterPanel();
    createRightPanel();

    // Row 1 is left empty. Rows 0 and 2 share the extra height 2:10.
    gbc.gridx           = 0;
    gbc.gridy           = 2;
    gbc.weighty         = 10.;
    gbc.weightx         = 1.;
    gbc.anchor          = GridBagConstraints.NORTHWEST;
    gbc.fill            = GridBagConstraints.BOTH;
    gbl.setConstraints(ewtp, gbc);
    mainPanel.add(ewtp);

    // each shuttle listens to the other one
    m_lshuttle.setShuttleListener(m_rshuttle);
    m_rshuttle.setShuttleListener(m_lshuttle);
    // With one shared adapter, events from either shuttle reach this page and any other listener
    // on that adapter.
    m_lshuttle.setVtzShuttleEventAdapter(m_eventAdapter);
    m_rshuttle.setVtzShuttleEventAdapter(m_eventAdapter);

    return mainPanel;

  }
 
  /** This is used by the update change requests  dialog to set the listener
   */
  public void addUpdateChangeRequestListener(VtzChangeRequestsUpdateListener listener)
  {
    m_updateListener = listener;
  }
  /*
   *   creates the center (middle) panel with the Add and Delete buttons
   */
  protected void createCenterPanel()
  {
    String exemAddString = null;
    String exemDeleteString = null;
    String directAddString = null;
    String stopString = null;

    Image exemAddIcon = m_vtzImgBundle.getImage("1396");
    Image directAddIcon = m_vtzImgBundle.getImage("1397");
    Image exemDeleteIcon = m_vtzImgBundle.getImage("1398");
    Image stopIcon = m_vtzImgBundle.getImage("1399");

    EwtContainer panel = new EwtContainer();

    panel.setBorderPainter(new FixedBorderPainter(5,0,0,0));

    // num counts the Add buttons shown: two with no wizard, one in a propagate or alter wizard.
    // The grid gets 2 + num rows to fit Delete and Stop, for example 4 rows with no wizard.
    int num =0;

    addExButton = new PushButton(exemAddIcon);
    addExButton.setLabel(m_vtzMsgBundle.getMessage("9253", false));
    // The Add buttons start disabled and are enabled only by a selection on the left shuttle.
    addExButton.setEnabled(false);
    addExButton.addActionListener(this);

    addDirButton = new PushButton(directAddIcon);
    addDirButton.setLabel(m_vtzMsgBundle.getMessage("9254", false));
    addDirButton.setEnabled(false);
    addDirButton.addActionListener(this);

    if (super.wiz instanceof VtzgPropagateWizard || super.wiz ==null) {
      panel.add(addExButton);
      num++;
    }

    if (super.wiz instanceof VtzaAlterWizard || super.wiz ==null) {
      panel.add(addDirButton);
      num++;
    }

    panel.setLayout(new GridLayout(2 + num,1));

    deleteButton = new PushButton(exemDeleteIcon);
    deleteButton.setLabel(m_vtzMsgBundle.getMessage("9252", false));
    deleteButton.setEnabled(false);
    deleteButton.addActionListener(this);

    panel.add(deleteButton);

    stopButton = new PushButton(stopIcon);
    stopButton.setLabel(m_vtzMsgBundle.getMessage("9251", false));
    stopButton.setEnabled(false);
    stopButton.addActionListener(this);

    panel.add(stopButton);

    // add this new center pane to main panel for shuttle.
    gbc.gridx           = 1;
    gbc.gridy           = 0;
    gbc.weighty         = 100.;
    // A weightx of 0 keeps the button column at its preferred width, so the two side panels share
    // the extra width.
    gbc.weightx         = 0.;
    gbc.gridwidth       = 1;
    gbc.anchor          = GridBagConstraints.CENTER;
    gbc.fill            = GridBagConstraints.NONE;
    gbl.setConstraints(panel, gbc); // set constraints for this object
    ewtp.add(panel); // add this to the ewt object.
  }

  /*
   *   creates the left panel with a panel that has a label and a list
   *   control to hold the left side data
   */
  protected void createLeftPanel()
  {
    // add the left pane.
    m_lshuttle = new VtzLeftShuttle(m_theApp);

    // update the left shuttle with the correct Ewt parent( panel)
    ((EwtComponent)m_lshuttle.getLeftPanel()).setBorderPainter(
          UIManager.createGroupBoxPainter(m_vtzMsgBundle.getMessage("9247", false)));
    ((LWComponent)m_lshuttle.getLeftPanel()).
          getAccessibleContext().setAccessibleName(m_vtzMsgBundle.getMessage("9247", false));

    // add this new left side pane to main panel for shuttle.
    gbc.gridx           = 0;
    gbc.gridy           = 0;
    gbc.weighty         = 100.;
    gbc.weightx         = 1.;
    gbc.gridwidth       = 1;
    gbc.gridheight      = 1;
    gbc.anchor          = GridBagConstraints.NORTHWEST;
    gbc.fill            = GridBagConstraints.BOTH;
    gbl.setConstraints(m_lshuttle.getLeftPanel(), gbc); // set constraints for this object
    ewtp.add(m_lshuttle.getLeftPanel()); // add this to the ewt object.
  }

  /*
   *   creates the right panel with a panel that has a label and a list
   *   control to hold the right side data
   */
  protected void createRightPanel()
  {
    // add the right pane.
    m_rshuttle = new VtzRightShuttle(super.wiz);

    // update the right shuttle with the correct Ewt parent( panel)
    ((EwtComponent)m_rshuttle.getRightPanel()).setBorderPainter(
          UIManager.createGroupBoxPainter(m_vtzMsgBundle.getMessage("9248", false)));
    ((LWComponent)m_rshuttle.getRightPanel()).
          getAccessibleContext().setAccessibleName(m_vtzMsgBundle.getMessage("9248", false));

    // add this new right side pane to main panel for shuttle.
    gbc.gridx           = 2;
    gbc.gridy           = 0;
    gbc.weighty         = 100.;
    gbc.weightx         = 1.;
    gbc.gridwidth       = 1;
    // gridheight and anchor are not set here; they keep the values from createLeftPanel (1 and
    // NORTHWEST).
    gbc.fill            = GridBagConstraints.BOTH;
    gbl.setConstraints(m_rshuttle.getRightPanel(), gbc); // set constraints for this object

    ewtp.add(m_rshuttle.getRightPanel()); // add this to the ewt object.

  }

  /*
   * Called when an expansion is done
   */
  public void expansionDone(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {
  }
  /*
   * Called when an expansion is started
   */
  public void expansionStarted(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

  }
  public VtzApplication getApp()
  {
    return m_theApp;
  }

  public VtzLeftShuttle getLeftShuttle()
  {
    return m_lshuttle;
  }
  public VtzRightShuttle getRightShuttle()
  {
    return m_rshuttle;
  }

  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  public VtzShuttleObjectEventAdapter getVtzShuttleEventAdapter()
  {
    return m_eventAdapter;
  }
  public void itemsSelectedOnLeftShuttle(oracle.sysman.vtz.VtzShuttleObjectEvent event, boolean selected)
  {
    // While Stop is enabled, a thread is running, and selection changes leave the action buttons
    // disabled.
    if (!stopButton.isEnabled())
    {
      addExButton.setEnabled(selected);
      addDirButton.setEnabled(selected);
    }
  }

  public void itemsSelectedOnRightShuttle(oracle.sysman.vtz.VtzShuttleObjectEvent event, boolean selected)
  {
    if (!stopButton.isEnabled())
    {
      deleteButton.setEnabled(selected);
    }
  }

  /**
   *   Loads both shuttles from the wizard's plan and sessions
   */
  public void loadDefaultInitialFields()
  {
    // saveWizard must have been called first, and super.wiz must be set for the validate call
    // below.
    m_lshuttle.loadLeftShuttle(
      mainWizard.getSPlanId(),
      mainWizard.getSReposSession(),
      mainWizard.getSSourceSession(),
      mainWizard.getSVboServer()
    );

    m_rshuttle.loadRightShuttle(
      mainWizard.getSPlanId(),
      mainWizard.getSReposSession(),
      mainWizard.getSSourceSession(),
      mainWizard.getSVboServer()
    );
    ewtp.validate();
    super.wiz.validate();
  }

  /*
   * loads the image for this pages heading
   */
  protected Image loadPageImage()
 {
    ImageBundle ib = super.wiz.getImageBundle();
    return ib.getImage("2000");
  }

  /*
   * Notifies the update listener when an object was modified
   * outside a wizard
   */
  public void objectModified(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

    // Reports a change only in standalone mode. Inside a wizard, modifications are not passed on.
    if (m_updateListener != null && super.wiz == null)
    {
      m_updateListener.doChangeRequestModifiedAction();
    }
  }

  /**
    Overriding the base class method
    Refreshing the Shuttle and also the title of the Wizard
  */
  public void onSelection() throws oracle.sysman.vtz.VtzException
  {
    super.onSelection();

    mainWizard.displayTitle(this);

    loadDefaultInitialFields();

  }

  /*
   * Called when the thread is done
   */
  public void processDone(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {

    setCursors(Cursor.DEFAULT_CURSOR);
    // Stop is disabled before the shuttles recompute their button states, so later selection
    // events can enable Add and Delete again.
    stopButton.setEnabled(false);
    m_lshuttle.changeButtonStates();
    m_rshuttle.changeButtonStates();

    if (super.wiz != null) {
      setPrevButton(true);
      // re-enable advancing, it was disabled while the thread ran
      super.setCanAdvance(true);
    }
    
  }

  /*
   * Called when the thread is started
   */
  public void processStarted(oracle.sysman.vtz.VtzShuttleObjectEvent event)
  {
  
    setCursors(Cursor.WAIT_CURSOR);
    stopButton.setEnabled(true);
    itemsSelectedOnLeftShuttle(event, false);
    itemsSelectedOnRightShuttle(event, false);

    // Wizard navigation is only touched when there is a wizard, because setPrevButton uses
    // super.wiz.
    if (super.wiz != null) {
      // no page changes while the thread runs
      super.setCanAdvance(false);
      setPrevButton(false);
    }
    
  }

  public void saveWizard(VtzShuttleWizardPageInterface wizard)
  {
    mainWizard = wizard;
  }

  /**
    This sets the cursor for both the parent component and the stop button
  */
  private void setCursors(int cursor) {
    VtxWindowsUtil.setCursor(cursor, m_parentComponent); 
    // Stop keeps the default cursor so it still looks clickable while the parent shows the wait
    // cursor.
    stopButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /*
   *   Shows or hides the wizard's other pages while the thread
   *   starts and stops.
   */
  public void setPrevButton(boolean state) {
    // Needs a wizard; the callers here check that super.wiz is not null first.
    super.wiz.showHidePages(this, state);
  }

  /**
   * Replaces the stored adapter only. This page stays registered on the adapter created in the
   * constructor.
   */
  public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter adapter)
  {
    m_eventAdapter =  adapter;
  }
}
