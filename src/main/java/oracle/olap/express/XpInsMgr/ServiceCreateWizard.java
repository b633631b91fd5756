/*
 * Builds and runs a modal wizard that creates a new service on a host chosen from the host
 * instance list held by XpInsMgrComponent. The constructor logs in to the chosen host instance
 * when it has no client-specific admin object yet. It then adds an introduction page and a host
 * page; the module page and credentials page are added only when that login succeeded, and
 * otherwise the host page cannot advance. Changing the host choice repeats the login and rebuilds
 * the pages after the first two. run shows the dialog, and wizardFinished sends the entered
 * values, chosen modules and credentials to the host's agent, then reloads the services and
 * refreshes the tree.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.EncryptionUtils;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.Host;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * Receives events from its own wizard, from the host choice and from the browse button; the
 * TableEvent handlers further down belong to none of the interfaces it declares.
 */
public class ServiceCreateWizard implements WizardListener, ItemListener, ActionListener
{
   /**
    * Static, so one flag is shared by every instance: it is true while a file chooser opened from
    * the browse button is showing, and further browse clicks during that time do nothing.
    */
   public static boolean   _browseButtonClicked = false;

  /**
    * WIZARD FIRST PAGE ;         *****************************************
    */

   private    IButton    _browseButton;
   private    LWChoice    _oracleHome;
   private    LWChoice    _hostname;
   private    LWChoice    _serviceVersion;
   /**
    * Created and labelled on the host page; updateServicesList appends host instance names to it,
    * skipping names already listed.
    */
   private    LWChoice    _serviceType;
   private    LWTextField _name;
   private    LWTextField _description;
   private    LWTextField _executable;
   private    IButton    _butAdd;
   private    IButton    _butRemove;
   private    IButton    _butProperties;

   /**
    * Taken from the selected instance's admin object in addSecondPage and handed to ModuleCommon
    * together with _moduleObjects.
    */
   private     ModuleManager _moduleManager;
   /**
    * Default module objects the agent returns for its current version; they seed the module page.
    */
   private     ModuleObject[] _moduleObjects;
   /**
    * Builds the two module panes on the second page; at finish its module list is passed to
    * CreateNewService.
    */
   private     ModuleCommon _common;

   /**
    * The three credential fields on the third page, prefilled from agent default values and read
    * again in wizardFinished.
    */
   private    LWTextField _userID;
   private    LWPasswordField _password;
   private    LWTextField _serviceName;

   private    String      _dbuser;
   private    String      _dbpasswd;
   private    String      _dbConnection;
   /**
    * Index into the host instance vector; it matches the host choice index because addFirstPage
    * fills the choice in vector order. updateVersionInfoList and updateOracleHomeList use the same
    * index into the host vector.
    */
   private    int         _selectedHost;
   private    int         _selectedVersion;
   private    int         _selectedOracleHome;

   public    ExpressCorbaObjects     _expressCorbaObjects; 
   
   private    MultipleRowSelection  _multipleRowSelection;
   private    ArrayTwoDDataSource  _arrayTwoDModules;
   private    Grid                 _grdModule;
   private    SpreadTable          _spdModule;

   /**
    * Only read by isFinished; this class never assigns it, so it keeps its default of false.
    */
   private    boolean              _bFinished;
   /**
    * Static and shared by all instances; each constructor loads it again before any page uses it.
    */
   private    static    Image      _imageServiceCreate;

   //Define the wizard
   private    Wizard     _wizard;
  
   /**
    * The host instance whose agent and admin object every page and the finish step use;
    * itemStateChanged replaces it when another host is chosen.
    */
   private    HostInstance _hostInstanceSelected;
	
   private    XpInsMgrComponent    _xpInsMgrComponent;

   //DataDrivenTree
   private   DataDrivenTree   _tree;  // used to get the frame for XFileChooser invocation
    

   private    String      _serverType;
   /**
    * Compared with Const.SERVICE_CREATE to pick the dialog title and to decide whether
    * updateVersionInfoList adds anything.
    */
   private    int         _callType;

   /**
    * True once the selected host instance has a client-specific admin object; it decides whether
    * the module and credential pages are built, whether the default executable path is fetched and
    * whether browsing is allowed.
    */
   private boolean _login;

   /**
    * Created by WizardSetUp, which addFirstPage calls, so it exists once the constructor returns
    * and run can use it.
    */
   private WizardDialog wd;
 
   private BufferedFrame m_frame;
   /**
    * The frame's cursor saved before the wait cursor is shown; run restores it after the dialog
    * closes, and wizardFinished restores it after a successful create.
    */
   private Cursor          _currentCursor;

   /**
    * The wait cursor set here stays until run or a successful finish puts the saved cursor back. A
    * null instance falls back to the first entry of the host instance vector. Steps run in order:
    * fields are set, the wizard is created and listened to, the login is tried, and then the pages
    * are built.
    */
   ServiceCreateWizard(DataDrivenTree tree, XpInsMgrComponent component, ExpressCorbaObjects expressCorbaObjects, HostInstance instance, String serverType, int callType,BufferedFrame tppframe)
   {
      Debug.println(this,"**********************  Constructor()");
      this.m_frame=tppframe;
      // Must be read before the wait cursor replaces it, or run could not restore the original.
      _currentCursor =((Component) m_frame).getCursor();
    
      ((Window)m_frame).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      _tree = tree;
      _xpInsMgrComponent = component;
      _expressCorbaObjects = expressCorbaObjects;
      _hostInstanceSelected = instance;
		
      _arrayTwoDModules = new ArrayTwoDDataSource(5, 1);
      _serverType = serverType;
      _callType = callType;
		
	_wizard = new Wizard();
      ((BaseWizard)_wizard).addWizardListener(this);
	
      // Loaded once here and then drawn by the image canvas on every page.
      _imageServiceCreate = BaseAppComponent.getImage("images/XpiModuleReqWizard.gif",_tree);
      // All three indexes start at 0, so a null instance resolves to host instance 0; addFirstPage
      // may later move _selectedHost to the entry whose name matches.
      _selectedHost = 0;		
      _selectedVersion = 0;
      _selectedOracleHome = 0 ;				
      if (instance == null)
	  {
	      Debug.println(this,"ServiceCreateWizard(): _hostInstanceSelected == null",2);
	      _hostInstanceSelected = _xpInsMgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(_selectedHost);             
	  }

	  // If the instance is still null, no login is tried and _login keeps its default of false.
	  if (_hostInstanceSelected != null)
	  {
		  try
		  {
                      // fulllogin is called only when there is no admin object yet; any exception
                      // it throws is caught below and leaves _login false.
                      if (_hostInstanceSelected.getClientSpecificServiceAdminObject() == null)
                      {
                           
                          Debug.println(this,"ServiceCreateWizard() : _hostInstanceSelected != null -- trying to Login now",2);   
                          //are relogging in
                          _hostInstanceSelected.fulllogin(tree,_expressCorbaObjects);

                          Debug.println(this,"ServiceCreateWizard() : Logged in",2);    
                          // Both branches set _login, because an existing admin object counts as
                          // being logged in.
                          _login = true;
                      }
                      else
                      {
                          //no need to relogin. 
                          //We already have a clientspecificadminobject
                          _login = true;
                      }
		  }
		  catch(Exception e)
		  {
                      // A failed login is only logged here; addFirstPage later blocks advancing
                      // past the host page.
                      _login = false;
                      Debug.println(this,"ServiceCreateWizard(): Logged in = false",2);
		  }
	  }

	  // The introduction page must be added first so it sits at index 0 and the host page at index
	  // 1; itemStateChanged depends on this when it removes pages from index 2 on.
	  addIntroductionPage();
	  addFirstPage();
		
   }
	
   void addIntroductionPage()
   {
	  // Lays the shared image in column 0 with weight 0.1 and a multi-line message in column 1
	  // with weight 0.5, both anchored west in one GridBagLayout row.
	  Debug.println(this,"addIntroductionPage()",2);

	  Container container = new EwtContainer();
	  Container containerPanel = new EwtContainer();
	  Container panel = new EwtContainer();
	  GridLayout g = new GridLayout(1,2);
	  GridBagConstraints c = new GridBagConstraints();
	  GridBagLayout gb = new GridBagLayout();

	  c.anchor = GridBagConstraints.WEST;
	  container.setLayout(gb);
		
	  XImageCanvas imageCanvas = new XImageCanvas(_imageServiceCreate);

	  c.insets = new Insets(2,2,2,2);
	  c.anchor = GridBagConstraints.WEST;
	  c.gridx = 0;
	  c.gridy = 0;
	  c.weightx = 0.1;
	  c.gridwidth = 1;
	  c.gridheight = 1;
	  gb.setConstraints(imageCanvas, c);
	  container.setLayout(gb);
	  container.add(imageCanvas);
		
	  MultiLineLabel initialPageLabel = new MultiLineLabel(Global.getMessage("11315"));
	  c.insets = new Insets(4,4,4,4);
	  c.gridx = 1;
	  c.gridy = 0;
	  c.weightx = 0.5;
	  gb.setConstraints(initialPageLabel, c);
	  container.setLayout(gb);
	  container.add(initialPageLabel);

	  // Uses the same title message as the host page.
	  WizardPage wPage = new WizardPage(container, new String(Global.getMessage("11312")));

	  ((BaseWizard)_wizard).addPage(wPage);
   }

   
   /**
    * Builds the first page.
    */

   void addFirstPage()
   {

	  // Builds the host page: host choice, name, description, and executable path with a browse
	  // button; the default executable path is fetched when logged in. It also creates the dialog,
	  // and adds the next two pages only when logged in.
	  Debug.println(this,"addFirstPage() : ",2);
		
	  Container container = new EwtContainer();
	  Container containerPanel = new EwtContainer();
	  Container panel = new EwtContainer();
	  GridLayout g = new GridLayout(1,2);
	  GridBagConstraints c = new GridBagConstraints();
	  GridBagLayout gb = new GridBagLayout();

	  c.anchor = GridBagConstraints.WEST;
	  container.setLayout(gb);
		
	  XImageCanvas imageCanvas = new XImageCanvas(_imageServiceCreate);

	  c.insets = new Insets(2,2,2,2);
	  c.anchor = GridBagConstraints.WEST;
	  c.gridx = 0;
	  c.gridy = 0;
	  c.gridwidth = 1;
	  // A height of six rows lets the image run beside all the field rows.
	  c.gridheight = 6;
	  gb.setConstraints(imageCanvas, c);
	  containerPanel.setLayout(gb);
	  containerPanel.add(imageCanvas);
		
	  container.setLayout(gb);
	  container.add(imageCanvas);
	  container.add(containerPanel);

	  FocusLabel typeLabel = new FocusLabel();
	  _serviceType = new LWChoice();
	  typeLabel.setFocusComponent(_serviceType);
	  typeLabel.setLabel(Global.getMessage("11311"));

	  FocusLabel hostLabel = new FocusLabel();
	  _hostname = new LWChoice();
          // Only the host choice gets an item listener, so picking a host runs itemStateChanged's
          // login and page rebuild.
          _hostname.addItemListener(this);
	  hostLabel.setFocusComponent(_hostname);
	  hostLabel.setLabel(Global.getMessage("11301"));
	
	  FocusLabel nameLabel = new FocusLabel();
	  _name = new LWTextField();
	  nameLabel.setFocusComponent(_name);
	  nameLabel.setLabel(Global.getMessage("11302"));
	
	  FocusLabel descriptionLabel = new FocusLabel();
	  _description = new LWTextField();
	  descriptionLabel.setFocusComponent(_description);
	  descriptionLabel.setLabel(Global.getMessage("11303"));

	  FocusLabel executableLabel = new FocusLabel();
	  _executable = new LWTextField();
	  executableLabel.setFocusComponent(_executable);
	  executableLabel.setLabel(Global.getMessage("11304"));

          _browseButton = new IButton();
	  _browseButton.setLabel(Global.getMessage("00006"));	
          ((PushButton)_browseButton).addActionListener(this);
	   	
	
	  
	  // Fields go on this panel row by row: host, name, description, then executable with the
	  // browse button.
	  panel.setLayout(gb);

	  c.insets = new Insets(4,4,4,4);
	  c.gridx = 0;
	  c.gridy = 0;
	  gb.setConstraints(hostLabel, c);
	  panel.add(hostLabel);
	  c.gridx = 1;
	  // REMAINDER closes the row after the choice, so the next label starts a new row.
	  c.gridwidth = GridBagConstraints.REMAINDER;
	  gb.setConstraints(_hostname, c);
	  panel.add(_hostname);

	  
	  c.gridx = 0;
	  c.weightx = 0.0;
	  // With gridx 0 and a RELATIVE gridy, each label goes at the start of the row after the last
	  // component added.
	  c.gridy = GridBagConstraints.RELATIVE;
	  c.fill = GridBagConstraints.NONE;
	  c.gridwidth = 1;
	  gb.setConstraints(nameLabel, c);
	  panel.add(nameLabel);
	  c.gridx = GridBagConstraints.RELATIVE;
	  c.gridwidth = GridBagConstraints.REMAINDER;
	  c.weightx = 1.0;
	  c.fill = GridBagConstraints.HORIZONTAL;
	  gb.setConstraints(_name, c);
	  panel.add(_name);

	  c.gridx = 0;
	  c.gridy = GridBagConstraints.RELATIVE;
	  c.weightx = 0.0;
	  c.fill = GridBagConstraints.NONE;
	  c.gridwidth = 1;
	  gb.setConstraints(descriptionLabel, c);
	  panel.add(descriptionLabel);
	  c.gridx = GridBagConstraints.RELATIVE;
	  c.gridwidth = GridBagConstraints.REMAINDER;
	  c.weightx = 1.0;
	  c.fill = GridBagConstraints.HORIZONTAL;
	  gb.setConstraints(_description, c);
	  panel.add(_description);
	
	  // The executable row keeps gridwidth 1 for label, field and button, so the button sits at
	  // the right of the field instead of on its own row.
	  c.gridx = 0;
	  c.gridy = GridBagConstraints.RELATIVE;
	  c.gridwidth = 1;
	  c.weightx = 1.0;
	  c.fill = GridBagConstraints.NONE;
	  gb.setConstraints(executableLabel, c);
	  panel.add(executableLabel);
	  c.gridx = GridBagConstraints.RELATIVE;
	  c.gridwidth = 1;
	  c.weightx = 1.0;
	  c.fill = GridBagConstraints.HORIZONTAL;
	  gb.setConstraints(_executable, c);
	  panel.add(_executable);
	  c.gridx = GridBagConstraints.RELATIVE;
	  c.gridwidth = 1;
	  c.weightx = 0.0;
	  c.fill = GridBagConstraints.NONE;
          gb.setConstraints(_browseButton, c);
	  panel.add(_browseButton);
	

          // The vector is read again in every step of the loop below as well.
          int hostInstanceCount = _xpInsMgrComponent.m_expressCorbaObjects.getHostInstanceVector().size();
	  Debug.println(this,"addFirstPage() : hostInstanceCount = "+hostInstanceCount,2);
	  Debug.println(this,"addFirstPage() : _hostInstanceSelected = "+((_hostInstanceSelected == null) ? null : _hostInstanceSelected.getName()),2);
		
	  // Choice index equals vector index. When a name matches the selected instance, that index
	  // becomes _selectedHost; for names A, B, C with B selected, _selectedHost becomes 1. If
	  // names repeat, the last match wins.
	  for(int i=0; i < hostInstanceCount; i++)
	  {
              HostInstance hostInst = _xpInsMgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
              _hostname.add(hostInst.getName()); 
              if ((_hostInstanceSelected != null) && hostInst.getName().equals( _hostInstanceSelected.getName()))
              {
                  _selectedHost = i;
              }        
          }


	  // Skipped when there are no host instances, which leaves the choice empty and _selectedHost
	  // at 0.
	  if (hostInstanceCount != 0)
	  {
	      _hostname.select(_selectedHost);
	  }

	  // When _login is true the constructor's login branch ran, so _hostInstanceSelected and host
	  // are non-null there.
	  Host host = (_hostInstanceSelected == null) ? null : _hostInstanceSelected.getHost();
          if (_login)
          {
              ClientSpecificServiceAdminObject obj =  _hostInstanceSelected.getClientSpecificServiceAdminObject();
              try
              {
                  Debug.println(this,"addFirstPage() : Logged in - trying to get the Default Exe path from the Agent",2);
		  // The agent supplies the default for the EXECUTABLEPATH field; an AgentException is only
		  // logged, and the field keeps whatever text it had.
		  ValueData valueData = host.m_expressAgent.GetDialogFieldDefaultValue(obj, "EXECUTABLEPATH");
		  ((LWTextComponent) _executable).setText(valueData.sData);
              }
              catch(AgentException h)
              {
                  Debug.println(this,"addFirstPage() : Got Agent Exception when - host.m_expressAgent.GetDialogFieldDefaultValue = "+h);
              }
          }
		
	  //Create the Wizard page and add it to the wizard

	  container.add(panel);
	  // Same title message as the introduction page; initial focus goes to the host choice.
	  WizardPage wPage = new WizardPage(container, new String(Global.getMessage("11312")));
	  wPage.setInitialFocus(_hostname);
	  ((BaseWizard)_wizard).addPage(wPage);
		
	  //Set up the Wizard widgets
	  WizardSetUp();
	  // Without a login only two pages exist and the host page cannot advance, so the user must
	  // choose a host whose login succeeds.
	  if (_login)
	  {
	      addSecondPage();
	      addThirdPage();
	  }
          else
          {
              wPage.setCanAdvance(false);
          }
   }

   //Second Page:   ********************************************
   
   private void addSecondPage()
   {
       // Looks up the host through _selectedHost but gets the module manager through
       // _hostInstanceSelected; both refer to the same entry after addFirstPage or
       // itemStateChanged has set them.
       Debug.println(this,"addSecondPage()",2);
       Debug.println(this,"addSecondPage() : _selectedHost = "+_selectedHost,2);
       HostInstance hostInst = _xpInsMgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(_selectedHost);    
       Host host = hostInst.getHost();
       Debug.println(this,"addSecondPage() : Host = "+hostInst.getName(),2);
       // Called outside the try, so anything it throws reaches the caller; itemStateChanged
       // catches it and treats it as a failed login.
       String[] supportedVersions = host.m_expressAgent.GetSupportedVersionList();
		
       // If any of these three calls fails, the error is shown and ModuleCommon receives whatever
       // the fields hold, which may be null or the values from an earlier host.
       try
       {
          VersionInfo versionInfo = host.m_expressAgent.GetVersionInfo();
          _moduleManager = _hostInstanceSelected.getClientSpecificServiceAdminObject().GetModuleManagerObject();
          _moduleObjects = host.m_expressAgent.GetDefaultModuleObjects("", versionInfo);
       }
       catch(Exception e)
       {
           Message.handleException(e,_hostInstanceSelected);             
       }
       
        // ModuleCommon supplies the two panes placed below: index 0 goes north and index 1 south
        // in containerPanes.
        _common = new ModuleCommon(_tree, _moduleManager,_hostInstanceSelected, _moduleObjects);
        // createUI must run before getPanes is read below.
        _common.createUI();
       
       Container containerMain = new EwtContainer();
	   Container    containerPanes=new EwtContainer();
	   Container containerSplit=new EwtContainer();
  		
	   GridBagConstraints gc = new GridBagConstraints();
	   GridBagLayout gb = new GridBagLayout();
  		
	   XImageCanvas imageCanvas=new XImageCanvas(_imageServiceCreate);
	   gc.insets = new Insets(2,2,2,2);
	   gc.anchor = gc.WEST;
	   gc.gridx = 0;
	   gc.gridy = 0;
	   gc.gridwidth = 1;
	   gc.gridheight = 1;
	   gb.setConstraints(imageCanvas,gc);
       	    
	   // containerMain holds the image in column 0. containerPanes is added without constraints
	   // set for it, so GridBagLayout uses default constraints and places it next to the image.
	   containerMain.setLayout(gb);
	   containerMain.add(imageCanvas);
        
	   gc.anchor = gc.NORTH;
	   gc.gridx = 1;
	   gc.gridy = 0;
	   gc.gridwidth = 1;
	   gc.gridheight = 1;
	   gc.weightx=0.1;
	   gc.weighty=0.1;
	   gb.setConstraints(_common.getPanes()[0],gc);
        
	   // The BorderLayout, not the GridBag constraints set on the panes, decides their placement
	   // inside containerPanes.
	   containerPanes.setLayout(new BorderLayout());
	   containerPanes.add("North", _common.getPanes()[0]);
	   containerPanes.add("South", _common.getPanes()[1]);
        	
	   gc.anchor=gc.SOUTH;
	   gc.gridx=1;
	   gc.gridy=1;
	   gc.gridwidth=1;
	   gc.gridheight=1;
	   gc.weightx=1;
	   gc.weighty=1;
	   
	   gb.setConstraints(_common.getPanes()[1],gc);
	   
       containerMain.add(containerPanes);
       
       try
       {
           // Runs after the panes are laid out; a failure is shown, but the page is still added.
           _common.reloadModules();
       }
       catch(Exception e)
       {
           Message.handleException(e,_hostInstanceSelected);
       }

      WizardPage wPage = new WizardPage(containerMain, new String(Global.getMessage("11313")));
      ((BaseWizard)_wizard).addPage(wPage);
   }

   /**
    * Builds the third page.
    */
   public void addThirdPage()
   {
	  // Builds the credentials page: image on the left and a field panel on the right of a
	  // one-row, two-column grid. The fields are prefilled from the agent's defaults.
	  Debug.println(this,"addThirdPage()",2);

       Container container = new EwtContainer();
	  Container containerPanel = new EwtContainer();
	  Container panel = new EwtContainer();		
      // GridLayout(1,2) splits the page into two equal cells: the image panel and the field panel.
      container.setLayout(new GridLayout(1,2));
      GridBagConstraints c = new GridBagConstraints();
	  GridBagLayout gb = new GridBagLayout();
		
	  c.anchor = GridBagConstraints.WEST;
	  containerPanel.setLayout(gb);
	  panel.setLayout(gb);

      XImageCanvas imageCanvas = new XImageCanvas(_imageServiceCreate);

	  c.insets = new Insets(2,2,2,2);
	  c.anchor = GridBagConstraints.WEST;
	  c.gridx = 0;
	  c.gridy = 0;
	  c.gridwidth = 1;
	  c.gridheight = 6;
	  gb.setConstraints(imageCanvas, c);
	  containerPanel.setLayout(gb);
	  containerPanel.add(imageCanvas);
	  container.add(containerPanel);

		FocusLabel userIDLabel = new FocusLabel();
		_userID = new LWTextField();
		FocusLabel passwordLabel = new FocusLabel();
		_password = new LWPasswordField();
		FocusLabel serviceNameLabel = new FocusLabel();
		_serviceName = new LWTextField();
		
		userIDLabel.setFocusComponent(_userID);
		userIDLabel.setLabel(Global.getMessage2("00206"));
		
		passwordLabel.setFocusComponent(_password);
		passwordLabel.setLabel(Global.getMessage2("00207"));
		
		serviceNameLabel.setFocusComponent(_serviceName);
		serviceNameLabel.setLabel(Global.getMessage2("00208"));

		c.insets = new Insets(4,4,4,4);
		c.gridx = 0;
		c.gridy = 0;
		gb.setConstraints(userIDLabel, c);
		panel.add(userIDLabel);
		c.gridx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(_userID, c);
		panel.add(_userID);
		
		c.gridx = 0;
		c.weightx = 0.0;
		c.gridy = GridBagConstraints.RELATIVE;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		gb.setConstraints(passwordLabel, c);
		panel.add(passwordLabel);
		c.gridx = GridBagConstraints.RELATIVE;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		gb.setConstraints(_password, c);
		panel.add(_password);
		
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		gb.setConstraints(serviceNameLabel, c);
		panel.add(serviceNameLabel);
		c.gridx = GridBagConstraints.RELATIVE;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		gb.setConstraints(_serviceName, c);
		panel.add(_serviceName);
		
	  //Get the credentials information from the messaging agent
	      Host host = _hostInstanceSelected.getHost();
          	  // Both are non-null here because this page is built only after a successful login.
          	  ClientSpecificServiceAdminObject obj =  _hostInstanceSelected.getClientSpecificServiceAdminObject();
          	  
          // The fields are filled in order; an AgentException stops at the first failing field and
          // leaves the later ones empty. Other exception types reach the caller.
          try
          {
			  ValueData valueData = host.m_expressAgent.GetDialogFieldDefaultValue(obj, 
			  		"OLAPPROXYUID");
			  ((LWTextComponent) _userID).setText(valueData.sData);
			  
			  valueData = host.m_expressAgent.GetDialogFieldDefaultValue(obj, "OLAPPROXYPWD");
			  ((LWTextComponent) _password).setText(valueData.sData);		
			      
			  valueData = host.m_expressAgent.GetDialogFieldDefaultValue(obj, "ORACLESERVICENAME");
			  ((LWTextComponent) _serviceName).setText(valueData.sData);			          	  
          }
          catch(AgentException e)
		  {
				Message.handleException(e);
		  }
  		
	  container.add(panel);
	  WizardPage wPage = new WizardPage(container, new String(Global.getMessage("11314")));
	  // Focus starts on the user id, the first field of the page.
	  wPage.setInitialFocus(_userID);
	  ((BaseWizard)_wizard).addPage(wPage);		
   }

   //Setup the Wizard widgets and the Dialog box
   public void WizardSetUp()
   {
	  // The dialog is modal (third argument true) and owned by the frame of the data-driven tree;
	  // pack runs after the wizard's 300 by 200 size is set.
	  Debug.println(this,"WizardSetUp()");

	  wd = new WizardDialog(_wizard, OEMHelper.getDataDrivenTreeFrame(_tree), true);
	  _wizard.setSize(300, 200);
	  wd.setResizable(false);
	  wd.pack();
         wd.setHelpBook ("master");
	  if (_serverType.equalsIgnoreCase("olapserver"))
	  {
               wd.setHelpBook ("master");
         }
  	  wd.setHelpTopic ("vtosim_create_service_dialog_box");  
	
	  //Set the Dialog box title based on the callType whether it an ADD MODULE or PROPERTIES Case..
	  if (_callType==Const.SERVICE_CREATE)
	  {
	      wd.setTitle(Global.getMessage("11306"));   //----> Service Create.
	  }
	  else  //Properties case
	  {
	      wd.setTitle(Global.getMessage("11307"));   //----> Service Properties.
	  }
   }
   
   //Show the Wizard Dialog box
   public void run()
   {
	  // runDialog blocks because the dialog is modal; after it returns the cursor is restored and
	  // the dialog is disposed, so each wizard instance can be run once.
	  wd.runDialog();	
         ((Window)m_frame).setCursor(_currentCursor);
         ((BufferedDialog)wd).dispose();
   }

   // WizardListener interface Implementation  ****************************************

   public void wizardSelectionChanged(WizardEvent e)
   {
   }

   /**
    * Apply and cancel do nothing, so cancelling sends nothing to the agent.
    */
   public void wizardApplyState(WizardEvent e)
   {

   }

   public void wizardCanceled(WizardEvent e)
   {
   }

   /**
    * Collects the page values into a ConfigInfo and a Credentials, gets the agent's version, and
    * asks the agent to create a service of type "OLAPServer" with the chosen modules. On success
    * it reloads the services from the database connection and refreshes the tree. Each failure
    * type is logged and passed to Message.handleException; the specific catches come before the
    * general Exception catch, which takes anything else.
    */
   public void wizardFinished(WizardEvent e)
   {
       Debug.println(this,"wizardFinished()");

       try
       {
           ConfigInfo configInfo = new ConfigInfo(); 
           ClientSpecificServiceAdminObject obj;
           VersionInfo versionInfo;  
           
           // The executable text becomes the path name and the description becomes the display
           // name; the name field is passed separately to CreateNewService.
           configInfo.pathname = _executable.getText();
           configInfo.DisplayName = _description.getText();
           // Fixed start and service type values, sent the same on every create.
           configInfo.dwStartType = 3;
           configInfo.servicetype = 16;  	
           	                    	
           Host host = _hostInstanceSelected.getHost();                                          
           obj = _hostInstanceSelected.getClientSpecificServiceAdminObject();
           // Reads the modules chosen on the second page; _common exists only if that page was
           // built.
           String[] modules = _common.getModulesList();
            
           Debug.println(this,"wizardFinished(): Before calling CreateNewService");
           Debug.println(this,"wizardFinished(): Name - "+_name.getText());
           
           Credentials creds = new Credentials();
           // Each credential is passed through makeConnectString with two empty extra arguments
           // before it goes to the agent.
           creds.userid = EncryptionUtils.makeConnectString(_userID.getText(),"","");
           creds.password = EncryptionUtils.makeConnectString(((LWTextField)_password).getText(),"","");
           creds.domain = EncryptionUtils.makeConnectString(_serviceName.getText(),"","");
           // The version is fetched again from the agent at finish rather than reused from
           // addSecondPage.
           versionInfo=_hostInstanceSelected.getHost().m_expressAgent.GetVersionInfo();                     
  
           // Arguments: credentials, admin object, service name from the name field,
           // configuration, agent version string, fixed service kind, module list.
           host.m_expressAgent.CreateNewService(creds,obj,_name.getText(),configInfo,
		   		versionInfo.sVersion,"OLAPServer",modules); 

           //finally reset the treeView with the new instance tree
           _xpInsMgrComponent.getOLAPServicesFromDatabase(_expressCorbaObjects.getDatabaseConnection());
           // The count is read only for the log line below.
           int hostInstCount = _xpInsMgrComponent.m_expressCorbaObjects.getHostInstanceVector().size();
           Debug.println(this,"wizardFinished(): New Count ----->>>> "+hostInstCount);
           _xpInsMgrComponent.refreshTree();
           ((Window)m_frame).setCursor(_currentCursor);
       }
       catch(AgentException olEx)
       {
           Debug.println(this,"wizardFinished(): Agent Exception "+olEx.e);
		Message.handleException(olEx);
	  }
	  catch (InvalidSessionAgentObject invalidSessionAgentObject)
      {
          Debug.println(this,"wizardFinished(): InvalidSessionAgentObject Exception");
          Message.handleException (invalidSessionAgentObject);
      }
	  catch(InvalidCredentials icre)
	  {
          Debug.println(this,"wizardFinished(): InvalidCredentials Exception");
	      Message.handleException(icre);
	  }
	  catch(InvalidModule imx)
	  {
          Debug.println(this,"wizardFinished(): InvalidModule Exception");
	      Message.handleException(imx);
	  }
	  catch(DuplicateModule dupx)
	  {
          Debug.println(this,"wizardFinished(): DuplicateModule Exception");
	      Message.handleException(dupx);
	  }
      catch(Exception e2)
      {
          Debug.println(this,"wizardFinished():  Exception = "+e2);
          Message.handleException (e2);
      }
   }

   //wizardListener interface impl ends here *******

   public boolean isFinished()
   {
      return _bFinished;
   }

   //itemlistener interface details implementation

   public void itemStateChanged(ItemEvent e)
   {
      /*
      ** Handles host selection changes: logs in to the selected host
      ** and rebuilds the following pages.
      */
      Debug.println(this,"itemStateChanged() : ITEM CHANGED EVENT");
      // Only SELECTED events from the host choice are handled. The chosen index picks the host
      // instance; a login runs if it has no admin object. Then the executable default is reloaded,
      // page 0 is set to advance, and the module and credential pages are rebuilt. With pages
      // intro, host, modules and credentials (count 4), the loop removes index 2 twice, leaving 2,
      // and the two adds bring it back to 4.
      Object eLastItem = null;
      Host host = null;
	  try
      {
		 if ((e.getSource() ==  _hostname) && (e.getStateChange() == ItemEvent.SELECTED))
		 {
			_selectedHost = _hostname.getSelectedIndex();
                          _hostInstanceSelected = _xpInsMgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(_selectedHost);
			// Read before the null check below.
			host  = _hostInstanceSelected.getHost();
		
			  if (_hostInstanceSelected != null)
			  {
				  try
				  {
                                      if (_hostInstanceSelected.getClientSpecificServiceAdminObject() == null)
                                      {                            
                                          //are relogging in
                                          _hostInstanceSelected.fulllogin(_tree, _expressCorbaObjects);
                                      }
                                      _login = true;
                                      ClientSpecificServiceAdminObject obj =  _hostInstanceSelected.getClientSpecificServiceAdminObject();
                                    
                                      ValueData valueData = host.m_expressAgent.GetDialogFieldDefaultValue(obj, "EXECUTABLEPATH");
                                      ((LWTextComponent) _executable).setText(valueData.sData);
                                      
                                      ((BaseWizard)_wizard).getPageAt(0).setCanAdvance(true);
                                      // Pages at index 2 and beyond are removed, so the
                                      // introduction and host pages stay.
                                      while (((BaseWizard)_wizard).getPageCount() > 2)
                                      {
                                          ((BaseWizard)_wizard).removePage(((BaseWizard)_wizard).getPageAt(2));
                                      }
                                      // On success the first page is unlocked, and the module and
                                      // credential pages are replaced by pages for the newly selected host.
                                      addSecondPage();
                                      // addSecondPage reads _selectedHost, which was just set from
                                      // the choice, so the new pages describe the new host.
                                      addThirdPage();
                                      
				  }
				  catch (Exception x)
				  {
                                      // Any failure in login, default lookup or page rebuild lands
                                      // here, shows error 10563 with the host name and agent
                                      // display string, and clears _login so browsing is refused.
                                      _login = false;
                                      Message.displayError("10563", _hostInstanceSelected.getHost().getName(),_hostInstanceSelected.getExpressAgentDisplayString());
				  }
			  }
		 }	
	 }
     catch(Exception e2)
     {
         // Exceptions outside the inner block are only logged.
         Debug.println(this,"itemStateChanged() : Caught Exception",2);
    }
  }

   public void actionPerformed(ActionEvent e)
   {
       // Browsing needs a login and a selected host; the static flag stops a second chooser from
       // opening while one is showing.
       Debug.println(this,"actionPerformed()",2);
	  if(e.getSource()== _browseButton)
	  {
	      if (_login)
	      {
                  if(_hostname.getSelectedIndex() == -1)
		  {
		      return;
		  }
		  Host host = _hostInstanceSelected.getHost();
                  if (!_browseButtonClicked)
                  {
                      _browseButtonClicked = true;
                      // The chooser is modal, so show blocks until the user closes it; the first
                      // selected name, if any, replaces the executable path.
                      XFileChooserDialog fc = new XFileChooserDialog(OEMHelper.getDataDrivenTreeFrame(_tree), _xpInsMgrComponent,host, 1, _serverType);
                      fc.setModal(true);
	
                      fc.show();
                      String selectedFiles[] = fc.getSelectedFileNames();
                      if (selectedFiles != null)
	              {
                          ((LWTextComponent)_executable).setText(selectedFiles[0]);   
                      }  
                      _browseButtonClicked = false;
                  }
              }
              else
              {
                  // Without a login the browse request is refused with the same error as a failed
                  // host change.
                  Message.displayError("10563", _hostInstanceSelected.getHost().getName(),_hostInstanceSelected.getExpressAgentDisplayString());
              }
	   }
   }
   
   /**
    * Adds each host instance's instance name to _serviceType unless an equal item is already
    * there; for n instances and m items this scans up to n times m entries.
    */
   private void updateServicesList()
   {      
      //Update Services List
    	Vector vectorDatabaseInstanceList=_expressCorbaObjects.getHostInstanceVector();  
	  _hostname.getSelectedItem();
    	for(int i=0;i<vectorDatabaseInstanceList.size();i++)
        {
			HostInstance host = (HostInstance)vectorDatabaseInstanceList.elementAt(i);
			boolean isInRecord = false;
			for(int j = 0; j < _serviceType.getItemCount(); j++)
			{
				String dbInstance =	_serviceType.getItem(j);
				if(dbInstance.equals(host.getInstanceName()))
				{
					isInRecord = true;
					break;
				}
			}
			if(isInRecord == false)
			{
				_serviceType.add(host.getInstanceName());
			}
        }
   }

   /**
    * Uses _selectedHost as an index into the host vector, not the host instance vector; versions
    * are added only for SERVICE_CREATE, and a null list adds nothing.
    */
   private void updateVersionInfoList()
   {
      //Update VersionInfo List
      Host host = _xpInsMgrComponent.m_expressCorbaObjects.getHostVector().getHost(_selectedHost);

      if(_callType == Const.SERVICE_CREATE)
      {
	      String[] supportedVersions = host.m_expressAgent.GetSupportedVersionList();
	      if (supportedVersions != null)
	      {
		      for (int j=0; j<supportedVersions.length; j++)
		      {
			         _serviceVersion.add(supportedVersions[j]);
		      }
	      }
      }
   }

   /**
    * Appends every Oracle home the selected host's agent reports; a null result adds nothing.
    */
   private void updateOracleHomeList()
   {
      //Update OracleHomes List
	  String[] homes;
      homes = _xpInsMgrComponent.m_expressCorbaObjects.getHostVector().getHost(_selectedHost).getExpressAgent().GetAllOracleHomes();
      if (homes != null)
      {
      	for (int i=0; i<homes.length; i++)
      		_oracleHome.add(homes[i]);
      }
   }
   
   /**
    * The table handlers below do nothing.
    */
   public void cellEditing(TableEvent e)
   {
   }

   public void cellEdited(TableEvent e)
   {
   }

   public void cellSelected(TableEvent e)
   {
   }

   public void cellDeselecting(TableEvent e)
   {
   }

   public void cellDeselected(TableEvent e)
   {
   }

   public void cellSelecting(TableEvent e)
   {
   }

   /**
    * Always returns false.
    */
   protected boolean validateSelectedPage()
   {
	return false;   
   }

}
