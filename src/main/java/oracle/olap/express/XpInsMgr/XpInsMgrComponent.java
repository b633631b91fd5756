/*
 * Builds and runs an application window that shows server instances in a tree with a detail panel,
 * menus and a toolbar. The constructor reads settings through getDualProperty, which checks
 * application parameters first and then a properties file. It then sets up the log, window bounds,
 * timeouts, debug level and message bundles, and creates the shared ExpressCorbaObjects.
 * initClient then initialises the ORB, runs osimDiscover to log in to a database and load the list
 * of instances, and builds the tree, menus, toolbar and help. After that, menu and toolbar
 * commands arrive at commandIssued, which acts on m_hostInstanceSelected and
 * m_expressCorbaObjects. Each fatal path disposes the splash frame if one exists, calls exit on
 * the manager and then TerminateThread.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.olap.express.AdminCommon.AppProperties;
import oracle.olap.express.AdminCommon.DatabaseQuery;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.AuthenticateDialog;
import oracle.olap.express.Instance.ClientORB;
import oracle.olap.express.Instance.DatabaseAuthDialog;
import oracle.olap.express.Instance.DiscoverHostException;
import oracle.olap.express.Instance.DiscoverOEMTgtException;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.olap.express.Instance.TargetList;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Registers itself in initClient as the listener for its own menus and toolbar, so every command
 * id built in generateMenus and generateToolBar comes back to commandIssued.
 */
public class XpInsMgrComponent extends TreeDetailAppComponent
                               implements Displayable, CommandListener
{
   /**
    * Created in the constructor with the server type, but only bound to the ORB later, in
    * connectToExpressAgentDirectly. The tree data sources, refreshTree, the remove checks and the
    * database discovery all read or fill its host instance list.
    */
   public ExpressCorbaObjects m_expressCorbaObjects;

   //command ids
   public static final String SERVICECOMMAND_REFRESH = "1";
   public static final String SERVICECOMMAND_CREATE = "2";
   public static final String SERVICECOMMAND_CREATE_LIKE = "3";
   public static final String SERVICECOMMAND_COPY = "4";
   public static final String SERVICECOMMAND_REMOVE = "5";
   public static final String SERVICECOMMAND_CONNECT = "6";
   public static final String SESSIONCOMMAND_REMOVE = "7";
   public static final String SERVICECOMMAND_DISCOVER = "8";
   public static final String SERVICECOMMAND_CREATE_WIZARD = "9";

   public static final int START = 1;
   public static final int REFRESH = 2;

   /**
    * Shares one id space with the SERVICECOMMAND and SESSIONCOMMAND strings. commandIssued tests
    * every id with equals in separate if blocks, so all ids must stay distinct or one command
    * would fire two actions.
    */
   public static final String PREFERENCE_DIALOG = "10";

   //database connection info
   private String _dbuserid;
   /**
    * Set together with _dbuserid by setDatabaseInfo. In osimDiscover, a non-null _dbuserid means
    * the credentials are confirmed without showing the dialog. The user id and password are then
    * cleared, but the role and connection fields are kept.
    */
   private String _dbpasswd;
   private String _dbrole;
   private String _dbconnection;
   private String _dbconnectionDisplay;

   /**
    * Handed to the tree in initClient, so setClientRunTime has to be called before initClient for
    * the tree to receive a non-null runtime.
    */
   private ClientRuntime _cr;
   /**
    * Kept only so TerminateThread can reach the server property page and its service thread.
    */
   private MyObjectD _obj;

   /**
    * The mgr argument must be an OSIMMgr, because it is cast and stored as m_webApp. The
    * properties must be loaded before the first getDualProperty call, because that method reads
    * m_appProps.
    */
   public XpInsMgrComponent(BaseMgr mgr, boolean oemContext, boolean osimLaunch)
   {
      super(mgr);
      m_webApp = (OSIMMgr)mgr;

      // Starts false. The OEM-launch branches in initialiseCorbaObjects,
      // connectToExpressAgentDirectly, commandIssued and the menu and toolbar builders all test
      // this flag.
      m_bOEMLaunch = false;

      _oemContext = oemContext;
      _bOSIMLaunch = osimLaunch;
      _xCommandAction = new XCommandAction();

      m_frame = (BufferedFrame)m_webApp.getFrame();

      Image img = getImage("images/XpiExpressApplication.gif");
      m_frame.setIconImage(img);

      // Fixes the static splash image path once, before initClient and commandIssued read it.
      setSplashScreen();

      // Turns on verbose logging for the rest of construction. The level is reset from the
      // DebugLevel property further down.
      Global.setDebugLevel(2);

      //try and load properties file
      try
      {
         // Outside an applet the settings come from a file on disk. Inside an applet an empty
         // AppProperties is used, so getDualProperty falls back to applet parameters only.
         if (!isLaunchedAsApplet())
         {
            m_oracleHome = System.getProperty("ORACLE_HOME");
            
            if (m_oracleHome != null)
            {
               // Normalises the home path: it is trimmed and given a trailing separator. For
               // example, "/u01/app " becomes "/u01/app/". A blank value becomes null, so the
               // later null checks use relative file names.
               m_oracleHome = m_oracleHome.trim();
               
               if (m_oracleHome.length() > 0)
               {
                  if (!(m_oracleHome.substring(m_oracleHome.length() - 1, m_oracleHome.length() ).equals(java.io.File.separator )))
                     m_oracleHome += java.io.File.separator;
               }
               else
               {
                  m_oracleHome = null;
               }
            }
            
            // With no home, the file is looked up by its bare name, relative to the working
            // directory. With a home, it is home + "olap" + separator + the name, for example
            // "/u01/app/olap/osim.properties" when _bOSIMLaunch is set.
            String SFilename = "eim.properties";
            if (_bOSIMLaunch)
               SFilename = "osim.properties";
            
            if (m_oracleHome != null)
            {
               SFilename = m_oracleHome + "olap" + java.io.File.separator + "eim.properties";
               if (_bOSIMLaunch)
                  SFilename = m_oracleHome + "olap" + java.io.File.separator + "osim.properties";
            }   
            
            m_appProps = new AppProperties(SFilename);
            m_appProps.load();
         }   
         else 
         {    
            m_appProps = new AppProperties();
         }
      }
      catch (Exception X)
      {
      }

      //try and create a debug log
      boolean writetologfile = true;
      // getDualProperty never returns null, so this comparison needs no null check. Logging is on
      // unless the value is "false" in any letter case.
      String ss =  getDualProperty("DebugToLogFile");
      if (ss.equalsIgnoreCase("false"))
         writetologfile = false;

      if (writetologfile)
      {
         try
         {
            // Chooses the log file the same way as the properties file. Without a home it is
            // eim.log or osim.log in the working directory; with a home it goes into
            // home/olap/log/.
            String sfileName = "eim.log";
            if (_bOSIMLaunch)
               sfileName = "osim.log";
            
            if (m_oracleHome != null)
            {
               String logSubDirectory = m_oracleHome + "olap" + java.io.File.separator + "log" + java.io.File.separator;               
               
               if (_bOSIMLaunch)
                  sfileName = logSubDirectory + "osim.log";
               else
                  sfileName = logSubDirectory + "eim.log";
            }   

            //create local log file
            Debug.openLogFile(sfileName);
            Debug.println(this, "Constructor() ORACLE HOME = " + m_oracleHome);
            Debug.println(this, "DebugToLogFile = " + writetologfile);

            if (!isLaunchedAsApplet())
            {
               // The database password osimDiscover reads is left out of the log.
               AppProperties listed = (AppProperties)m_appProps.clone();
               listed.remove("dbpassword");
               listed.list(Debug.getLogFile());
            }

         }
         catch (Exception e)
         {
            Debug.println(this,"Constructor() openLogFile() Exception");
            Debug.println(this,e);
         }
      }

      // Each geometry value is "" when it is set nowhere, and then the matching default below
      // stays in place.
      String g_szApplicationWidth  = getDualProperty("ApplicationWidth");
      String g_szApplicationHeight = getDualProperty("ApplicationHeight");
      String g_szApplicationTOPLEFT_X = getDualProperty("ApplicationTOPLEFT_X");
      String g_szApplicationTOPLEFT_Y = getDualProperty("ApplicationTOPLEFT_Y");

      // The defaults are an 800 by 650 window at the top-left corner.
      int width = 800;
      int height = 650;
      int tlX = 0;
      int tlY = 0;

      // All four parses share one try block, so the first bad value stops the rest. For example, a
      // non-numeric height leaves the width, X and Y at their defaults even if those values are
      // valid.
      try
      {
         if (!g_szApplicationHeight.equals(""))
            height = Global.convertStr2Int(g_szApplicationHeight);

         if (!g_szApplicationWidth.equals(""))
            width = Global.convertStr2Int(g_szApplicationWidth);

         if (!g_szApplicationTOPLEFT_X.equals(""))
            tlX = Global.convertStr2Int(g_szApplicationTOPLEFT_X);

         if (!g_szApplicationTOPLEFT_Y.equals(""))
            tlY = Global.convertStr2Int(g_szApplicationTOPLEFT_Y);

      }
      catch (NumberFormatException nfe)
      {
         Debug.println(this,"Constructor() Caught NumberFormatException", 2);
      }

      //set the master/detail application position.
      Component component = (Component)m_webApp;
      component.setLocation(tlX, tlY);

      //set frame position
      Rectangle Rect = new Rectangle(tlX, tlY, width, height);
      // setBounds applies the position again together with the size, using the same tlX and tlY.
      component.setBounds(Rect);
      
      String s_SocketTimeOut = getDualProperty("SocketTimeOut");
      if (!s_SocketTimeOut.equals(""))
      {
         try
         {
            // The Integer constructor throws NumberFormatException on text such as "30s". The
            // catch then leaves the global socket timeout unchanged.
            Global.setSocketTimeOut(new Integer(s_SocketTimeOut));
         }
         catch (NumberFormatException nfe)
         {
            Debug.println(this,"Constructor() Caught NumberFormatException", 2);
         }
      }         
      
      String s_GeneralTimeOut = getDualProperty("GeneralTimeOut");
      if (!s_GeneralTimeOut.equals(""))
      {
         try
         {
            Global.setGeneralTimeOut(new Integer(s_GeneralTimeOut));
         }
         catch (NumberFormatException nfe)
         {
            Debug.println(this,"Constructor() Caught NumberFormatException", 2);
         }
      }

      // The level defaults to 1. PROD gives 0, DBG gives 1 and VDBG gives 2, matched in any letter
      // case. Any other value keeps 1.
      Global.setDebugLevel(1);
      String s_DebugLevel = getDualProperty("DebugLevel");
      if (s_DebugLevel.equalsIgnoreCase("PROD"))
         Global.setDebugLevel(0);

      if (s_DebugLevel.equalsIgnoreCase("DBG"))
         Global.setDebugLevel(1);

      if (s_DebugLevel.equalsIgnoreCase("VDBG"))
         Global.setDebugLevel(2);         
      
      Debug.println(this, "Constructor() Starting Express Instance Manager - Build Number : "+BuildInfo.buildNum);
      Debug.println(this, "Constructor() UseOEMLaunch = "+m_bOEMLaunch);

      Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
      Debug.println(this, "Constructor() Screen Width = "+scrSize.width, 2);
      Debug.println(this, "Constructor() Screen Height = "+scrSize.height, 2);
      
      // Both bundles are static, so setPackage here changes them for every instance of this class.
      // The Instance bundle is only set up and registered outside the OEM context.
      m_msgBundle.setPackage("oracle.olap.express.XpInsMgr");
      if (!_oemContext)
         m_msgInstanceBundle.setPackage("oracle.olap.express.Instance");
      
      //Create param htable
      Global.createParamHashTable();
      Global.createPreferencesHashTable();
      
      // Registered before the first Global.getMessage call below. The application-name lookups
      // depend on this order.
      Global.setMessageBundle(m_msgBundle);
      
      if (!_oemContext)
         Global.setMessageBundle2(m_msgInstanceBundle);
      
      // An empty server type and "olapserver" are the two modes the rest of the class branches on.
      // getDualProperty already maps a missing value to "", which selects the first mode.
      if (_bOSIMLaunch)
         m_serverType = "olapserver";
      else
      {
         m_serverType = getDualProperty("XpInsMgr.server");
         if (m_serverType == null)
            m_serverType = "";
      }   
      
      //init corba objects
      m_expressCorbaObjects = new ExpressCorbaObjects(m_serverType);
      Debug.println(this, "Constructor() Created new ExpressCorbaObjects");
              
      String servicesText;
      // The application name comes from message 00101 for the empty type and from 00112 for
      // "olapserver". Any other server type leaves the name unset.
      if (m_serverType.length() == 0)
      {
         servicesText = Global.getMessage("00101");
         mgr.setAppName(servicesText);
         Debug.println(this, "Constructor() Done Name");
      }
      else
      {
         Debug.println(this, "Setting Name");
         if (m_serverType.equalsIgnoreCase("olapserver"))
         {
            servicesText = Global.getMessage("00112");
            mgr.setAppName(servicesText);
         }
      }   
   }

   

   /**
    * Returns "" unless a client component was launched, the launch was not standalone, and the
    * launch context's selection type matches the mode. Each exception while building or launching
    * the client leaves the result as "".
    */
   private String OEMInit()
   {
      Debug.println(this, "OEMInit()", 2);
      String target="";

      // Stays null if the constructor throws BadParameterException, and is then passed as null to
      // the ClientComponent constructor.
      ApplicationName cApplicationName = null;
      try
      {
         String sCapability[] = new String[1];
         sCapability[0] = new String("olap");
         cApplicationName = new ApplicationName("oracle.com",sCapability,"XpInsMgr");
      }
      catch (BadParameterException bpe)
      {
      }
      
      try
      {
         m_client = new ClientComponent((BufferedFrame)m_webApp.getFrame(),m_webApp,((WebApplication)m_webApp).getLaunchContext(),cApplicationName,m_webApp);
         m_client.launch();

         // Hands the launched client to the CORBA objects, so later target lookups can use the
         // same client.
         m_expressCorbaObjects.setClientComponent(m_client);

      }
      catch  (BadParameterException bpe)
      {
         Debug.println(this,bpe);
      }
      catch (InitException ex)
      {
         Debug.println(this,ex);
      }
      catch (SecureCommException ex)
      {
      }
      catch  (MissingPropertyException mpe)
      {
      }
      catch  (MalformedPropertyException mfpe)
      {
      }
      catch (LaunchPropertyException lpe)
      {
      }
      catch (ClassNotFoundException ce)
      {
      }


      //handle launching externally
      if (m_client != null && !m_client.wasLaunchedStandAlone())
      {  
         // Read a second time, separately from the ClientComponent construction, so a failure here
         // only skips target selection.
         Object launchContext = null;
         try
         {
          	launchContext = ((WebApplication)m_webApp).getLaunchContext();
         }
         catch  (MissingPropertyException mpe)
         {
         }
         catch  (MalformedPropertyException mfpe)
         {
         }
         catch (LaunchPropertyException lpe)
         {
         }
         catch (ClassNotFoundException ce)
         {
         }

         if (launchContext != null)
         {
            LaunchContext lc = (LaunchContext)launchContext;
            String type = lc.selectionType;
            if (type != null)
            {
               // The selection type that counts depends on the launch mode. Without _bOSIMLaunch
               // it must be ORACLE_EXPRESS_SERVER; with _bOSIMLaunch it must be
               // ORACLE_SYSMAN_DATABASE. Any other type leaves the target as "".
               if (!_bOSIMLaunch)
               {
                  if (type.equalsIgnoreCase("ORACLE_EXPRESS_SERVER"))
                  {
                     target = lc.selectionIdentifier;
                  }
               }
               else
               {
                  if (type.equalsIgnoreCase("ORACLE_SYSMAN_DATABASE"))
                  {
                     target = lc.selectionIdentifier;
                  }
               }   

               Debug.println(this,"OEMInit(): target="+target);
            }
         }
      }

      return target;
   }

   /**
    * Runs a fixed sequence: ORB and CORBA setup, database discovery, splash and tree setup,
    * splitter, commands, help, and then optional host discovery. Each failure exits the manager,
    * so the later steps can assume the instance list is loaded.
    */
   protected void initClient()
   {
      super.initClient();
      Debug.println(this,"initClient()", 2);

      //set the frame used for messages
      Message.setFrame((BufferedFrame)m_webApp.getFrame());


      // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch. It reports
      // message 10550 with the missing class name.
      try
      {
         initialiseCorbaObjects(false);
      }
      catch (NoClassDefFoundError ncde)
      {
         Debug.println(this,"initClient(): " + ncde.toString());

         //get rid of the splash screen if we have one at this point
         if (_splashFrame != null)
            _splashFrame.dispose();
       

         Message.displayError("10550",ncde.toString(),m_expressCorbaObjects.getExpressServerDisplayString());

         m_webApp.exit();
         TerminateThread();
      }
      catch (Exception ex)
      {
         Debug.println(this, ex);

         //get rid of the splash screen if we have one at this point
         if (_splashFrame != null)
            _splashFrame.dispose();

         m_webApp.exit();
         TerminateThread();
         return;
      }

      
      // Passes an empty target, so osimDiscover relies on stored or configured credentials.
      // Returning false marks initialisation as failed before exiting.
      if (!osimDiscover(""))
      {
         m_webApp.m_initFailed = true;

         //get rid of the splash screen if we have one at this point
         if (_splashFrame != null)
            _splashFrame.dispose();

         m_webApp.exit();			
         TerminateThread();
         return;
      }
      
      //Get the Image from the specified Path
      Image img;

      // In olapserver mode the path from setSplashScreen is used as is. Otherwise it goes through
      // Global.getGlobalisedPath first.
      if (m_serverType.equalsIgnoreCase("olapserver"))
         img = getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
      else
         img = getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));

      Image  image_16 = getImage("images/XpiExpressApplication.gif");      
      
      // The frame title uses message 10203 only for an olapserver launched from OEM or as an
      // applet. Every other case uses 10201.
      if (m_bOEMLaunch || isLaunchedAsApplet())
      {
         if (m_serverType.equalsIgnoreCase("olapserver"))
            _splashFrame = new BufferedFrame(Global.getMessage("10203"));
         else
            _splashFrame = new BufferedFrame(Global.getMessage("10201"));
      }   
      else   
         _splashFrame = new BufferedFrame(Global.getMessage("10201"));

      _splashFrame.setIconImage(image_16);

      //center the 425x340 splash screen
      Dimension d = _splashFrame.getToolkit().getScreenSize();
      // Centres the fixed 425 by 340 frame. For example, on a 1280 by 1024 screen it is placed at
      // (427, 342), because integer division drops the half pixel.
      _splashFrame.setBounds((d.width - 425)/2,(d.height - 340)/2,425,340);
      _splashFrame.setResizable(false);
      ImageCanvas canvas = new ImageCanvas(img);
      _splashFrame.add(canvas);

      // The old cursor is restored right after the splash frame is disposed near the end of this
      // method.
      Cursor oldCursor = this.getCursor();
      Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
      this.setCursor(waitCursor);
      
      _splashFrame.show();

      //show the banner image in the detail panel
      getTreeDetail().showBannerPanel(img);
      
      //init some tree display stuff
      DataDrivenTree tree = getTreeMaster().getTree();


      //set ClientRuntime on the DataDrivenTree
      tree.setClientRuntime(_cr);

      // Kept for later dialogs. Many of them take OEMHelper.getDataDrivenTreeFrame(m_tree) as
      // their parent.
      m_tree = tree;

      if (m_webApp.getFrame() != null)
      {
         OEMHelper.setFrame(m_webApp.getFrame());
      }
      else
      {
         Debug.println(this,"initClient(): m_webApp.getFrame() is null");
      }

      //set up the Tree Root
      m_rootDataSource = null;

      // refreshTree later works out which kind of root is here from its class name. The root type
      // chosen at this point decides how refreshes reach the ServicesDataSource.
      if (_oemContext)
      {
         Debug.println("m_bOEMLaunch == true : Creating ServicesDataSource");
         m_rootDataSource = new ServerDataSource(tree, m_expressCorbaObjects, m_serverType);
      }
      else
      {
         Debug.println("m_bOEMLaunch == false : Creating NetworkDataSource");
         m_rootDataSource = new NetworkDataSource(tree, m_expressCorbaObjects, m_serverType);
      }      

      getTreeMaster().setTreeRoot(m_rootDataSource);

      //alternative algorithm for getting icons on the nodes of the tree.
      tree.setImageLoader(((BaseMgr)m_webApp).appImageLoader);

      // The focused item right after setTreeRoot is treated as the root. Outside the OEM context
      // its first child is expanded as well, so the root needs at least one child at that point.
      DTreeItem rootItem = tree.getFocusedItem();
      rootItem.setExpanded(true);

      if (!_oemContext)
      {
         DTreeItem expressItem = rootItem.getItem(0);
         expressItem.setExpanded(true);
      }

      //allow user to select branches within the tree
      DTreeSelection selection = tree.getSelection();
      if ((selection != null) && (rootItem != null))
         selection.selectItem(rootItem);

      //initial splitter ratio
      Splitter splitter = getSplitter();
      String s_SplitterPos = getDualProperty("SplitterPosition");

      // The split defaults to 0.4. A property such as "0.25" is parsed as a float and widened to
      // 0.25. A value that cannot be parsed keeps 0.4.
      double d_SplitPos = .4;
      if (!s_SplitterPos.equals(""))
      {
         try
         {
            float r_SplitPos = new Float(s_SplitterPos).floatValue(); 
            d_SplitPos = (double)r_SplitPos;
         }
         catch (NumberFormatException nfe)
         {
            Debug.println(this, "initClient(): Caught NumberFormatException for Splitter Position");
         }
      }

      Debug.println(this,"SplitterPos : " + d_SplitPos);
      splitter.setSizeRatio(d_SplitPos);

      //set up the command adapter and the menus
      _commandAdapter = new CommandAdapter(m_webApp);

      // The menus are added before the listener is registered and the toolbar is added after, all
      // on the same adapter. Every item then reports through commandIssued.
      _myMenus = generateMenus();

      _commandAdapter.addMenus(_myMenus);
      _commandAdapter.addCommandListener(this);

      //generate tool bar
      _commandAdapter.addToolBar(generateToolBar(tree));

      // The field is nulled after disposal, so the later fatal paths that test _splashFrame for
      // null do not dispose it a second time.
      _splashFrame.dispose();
      this.setCursor(oldCursor);
      _splashFrame = null;

      // The help book depends on the server type. The empty type gets the bundled book path.
      // "olapserver" gets the class-named book. Any other type gets no help book.
      if (m_serverType.length() == 0)
      {
         String  book = "ExpressHelp/en";
         Debug.println(this,"Help Book Path = " + book);
         addHelpBook(this.getClass(),book,"master",Global.getMessage("00101"));
      }
      else
      {
         if (m_serverType.equalsIgnoreCase("olapserver"))
         {
            Debug.println(this,"initClient(): this.getClass()="+ this.getClass());
            addHelpBook("oracle.sysman.help.vtc.VtcDoc","/oracle/sysman/help/master{0}","master", Global.getMessage("00112") );
         }
      }   

      // Host discovery at startup only happens for a standalone launch with the empty server type.
      if (!m_bOEMLaunch && !m_serverType.equalsIgnoreCase("olapserver"))
      {
         int launchDiscovery = 1;

         // Reads m_appProps directly rather than through getDualProperty, so application
         // parameters do not override DiscoverOnStartup or NodeList.
         if (m_appProps.getProperty("DiscoverOnStartup").equalsIgnoreCase("false"))
            launchDiscovery = 0;

         if (launchDiscovery == 1)
         {
            //launch the discovery dialog
            String proxyName = getDualProperty("express.proxy");
            DiscoverHostsDialog authDialog = new DiscoverHostsDialog(m_frame, proxyName,this, m_appProps);
            authDialog.show();
         }
         else
         {
            //load the list of nodes from the properties
            //and then use those nodes for discovery.
            try
            {
               // Only the first line of NodeList is used, and it is split on commas. For example,
               // "hostA,hostB\nhostC" gives nodes {"hostA", "hostB"}.
               String szNodes = m_appProps.getProperty("NodeList");
               StringTokenizer stNodeList = new StringTokenizer(szNodes,"\n");

               if (stNodeList.countTokens() > 0)
                  szNodes = stNodeList.nextToken();

               StringTokenizer nodeList = new StringTokenizer(szNodes,",");
               // The array is sized from countTokens before any token is taken, so the loop fills
               // it exactly.
               String[] nodes = new String[nodeList.countTokens()];

               int i=0;
               while (nodeList.hasMoreTokens())
                  nodes[i++] = nodeList.nextToken();

               //call the direct discovery process
               m_expressCorbaObjects.getExpressServersDirectly("", nodes);


               // The direct query has already added servers, and refreshTree then rebuilds the
               // services children so the tree shows them.
               Debug.println(this,"RefreshTree - 1");
               refreshTree();
            }
            catch (NoClassDefFoundError ncde)
            {
               Message.displayError2("20021");
            }
            catch (Exception e)
            {
            }
         }
      }
   }

   /**
    * Looks a key up in two places. It checks the application or applet parameter under the exact
    * name first; if that is null or empty, it checks the properties file under the lowercased key.
    * For example, "DebugLevel" falls back to "debuglevel". The result is never null: it is "" when
    * neither source has a value.
    */
   private String getDualProperty(String s_Property)
   {
      String s = m_webApp.getProperty(s_Property);

      if (s == null)
         s = m_appProps.getProperty(s_Property.toLowerCase());
      else if (s.length() == 0)
         s = m_appProps.getProperty(s_Property.toLowerCase());
      
      if (s == null)
         s = "";

      return s;
   }      

   public void refreshTree()
   {

      //refresh services under host
      ServicesDataSource sds = null;

      // The match is on a substring of the class name, so any root class whose name contains
      // "NetworkDataSource" follows the network path.
      String rootDataSourceClassName = m_rootDataSource.getClass().getName();

      Debug.println(this, "refreshTree() rootDataSourceClassName = "+rootDataSourceClassName);

      //get the data source off of the item selected
      if (rootDataSourceClassName.lastIndexOf("NetworkDataSource") != -1)
      {
         Debug.println(this, "refreshTreee() Network Data Source");
         // For a network root, the services are two levels down: network, then server, then
         // services.
         sds = ((NetworkDataSource)m_rootDataSource).getServerDataSource().getServicesDataSource();
      }
      else
      {
         // Under the OEM context the root is the ServerDataSource built in initClient, so its
         // services child is used.
         if (_oemContext)
         {
            Debug.println(this, "refreshTree() In Server Data Source");
            sds = ((ServerDataSource)m_rootDataSource).getServicesDataSource();
         }
         else
         {
            Debug.println(this, "refreshTree() In Services Data Source");
            sds = (ServicesDataSource)m_rootDataSource;
         }   
      }

      //refresh the services
      if (sds != null)
      {
         // clearData runs before refreshData so the refreshed services replace the old children
         // rather than being added beside them.
         Debug.println(this, "refreshTree(): sds != NULL");
         //clear all the children
         sds.clearData();
      
         //add the new ones ( create the new children )
         sds.refreshData();
      }
      else
      {
         Debug.println(this, "refreshTree(): sds == NULL");
      }
   }   

   /**
    * Each command id is checked in its own if block rather than in an else-if chain. Because the
    * ids are distinct, only one block runs per event.
    */
   public void commandIssued(CommandEvent e)
   {
      Debug.println(this, "commandIssued() = "+e.getCommand(), 1);

      if (e.getCommand().equals(SERVICECOMMAND_CONNECT))
      {
         // In the empty server-type mode, a connect logs out the selected Express service.
         if (m_serverType.length() == 0)
         {
            // Uses the name of m_hostInstanceSelected, so nothing is done when no instance is selected.
            if (m_hostInstanceSelected != null)
               _xCommandAction.doLogOutExpressService(this, m_frame,  m_expressCorbaObjects, m_hostInstanceSelected.getName());
         }
         else if (m_serverType.equalsIgnoreCase("olapserver"))
         {
            // In olapserver mode, a connect logs out and then runs database discovery again. A
            // standalone launch uses an empty target and refreshes the tree on success; an OEM
            // launch reuses m_target. A failure in either case exits the manager.
            Debug.println(this, "commandIssued() : Before LOGOUT");
            _xCommandAction.doLogOutOLAPService(this, m_frame, m_expressCorbaObjects);
            Debug.println(this, "commandIssued() : After LOGOUT");

            if (!m_bOEMLaunch)
            {

               if (osimDiscover(""))
               {
                  refreshTree();
               }
               else
               {
                  m_webApp.m_initFailed = true;

                  //get rid of the splash screen if we have one at this point
                  if (_splashFrame != null)
                     _splashFrame.dispose();

                  m_webApp.exit();
                  TerminateThread();
               }   
            }
            else
            {
               if (!osimDiscover(m_target))
               {
                  m_webApp.m_initFailed = true;

                  //get rid of the splash screen if we have one at this point
                  if (_splashFrame != null)
                     _splashFrame.dispose();

                  m_webApp.exit();
                  TerminateThread();
               }
            }   
         }  
      }

      if (e.getCommand().equals(SERVICECOMMAND_REFRESH))
      {
         refreshTree();
      }

      if (e.getCommand().equals( SERVICECOMMAND_CREATE_WIZARD))
      {
         ServiceCreateWizard wizard = null;
         // Receives the current selection as it is, which may be null, together with the server
         // type and the SERVICE_CREATE mode.
         wizard = new ServiceCreateWizard(m_tree, this, m_expressCorbaObjects, m_hostInstanceSelected, m_serverType, Const.SERVICE_CREATE, OEMHelper.getDataDrivenTreeFrame(m_tree) );
         if (wizard != null)
         {
            wizard.run();
         }   

      }

      // Removal is refused with message 10567 when the selection is the only instance of all, or
      // the last one on its host (checked by checkLastInstance). With no selection, message 10566
      // is shown instead.
      if (e.getCommand().equals(SERVICECOMMAND_REMOVE))
      {
         //bring up remove dialog
         if (m_hostInstanceSelected == null)
         {
            Message.displayError("10566");
         }   
         else if (m_expressCorbaObjects.getHostInstanceVector().size() == 1 || checkLastInstance(m_hostInstanceSelected))
         {
            Debug.println("CANNOT DELETE the last Instance on the Host");
            Message.displayError("10567",m_hostInstanceSelected.getName());
         }
         else
         { 
            ServiceRemoveDialog removeDialog = 
            new ServiceRemoveDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), this, 
                                       m_hostInstanceSelected, m_serverType);
            removeDialog.show();
         }
      }

      // Passes the current selection to doSessionRemove even when nothing is selected.
      if (e.getCommand().equals(SESSIONCOMMAND_REMOVE))
      {
         //remove the sessions
         _xCommandAction.doSessionRemove(this, OEMHelper.getDataDrivenTreeFrame(m_tree),m_expressCorbaObjects,m_hostInstanceSelected);
      }

      if (e.getCommand().equals(SERVICECOMMAND_DISCOVER))
      {
         // Reads the proxy with m_webApp.getProperty only, so unlike startup discovery this path
         // does not fall back to the properties file.
         String proxyName = m_webApp.getProperty("express.proxy");
         DiscoverHostsDialog authDialog = new DiscoverHostsDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), proxyName,this, m_appProps);
         authDialog.show();

         //RESTORE BACK THE BANNER PANEL AGAIN
         Image img = getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
         getTreeDetail().showBannerPanel(img);
      }
      // After the dialog is shown, the banner image is put back into the detail panel, the same
      // way as after discovery.
      if (e.getCommand().equals(PREFERENCE_DIALOG))
      {
         PreferenceDialog pdialog = new PreferenceDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), this, m_appProps, m_serverType);
         pdialog.show();

         //RESTORE BACK THE BANNER PANEL AGAIN
         Image img = getImage(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
         getTreeDetail().showBannerPanel(img);
      }
   }

   /**
    * Builds the toolbar. Connect, create-wizard and remove buttons are always present. The refresh
    * button is only added for a standalone, non-applet launch with the empty server type, which is
    * the same rule as the refresh menu item.
    */
   private ToolBar generateToolBar(DataDrivenTree tree)
   {
      Debug.println(this,"generateToolBar(): Generating ToolBar", 2);

      //create tool bar
      ToolBar toolBar = new ToolBar();

      //add toolbar buttons
      ToolBarCommandButton m_butConnect;
      ToolBarCommandButton m_butDisconnect;

      m_butDisconnect = null;

      // This image comes from the container, while the other buttons load theirs through the
      // static getImage with the tree. A null result is only logged.
      Image dnimg16 = ((BaseAppComponent)this).getContainer().getImage("images/XpiServiceRefresh.gif");

      if (dnimg16 == null)
         Debug.println(this,"generateToolBar(): Refresh image is null");

      Image img16 = BaseAppComponent.getImage("images/XpiConnect.gif", tree);

      if (img16 == null)
         Debug.println(this,"generateToolBar(): Disconnect Image is Null");

      ImageStrip img16Strip = new ImageStrip(img16, 17);
      m_butConnect = new ToolBarCommandButton(SERVICECOMMAND_CONNECT, img16Strip);
      m_butConnect.setHelpText(Global.getMessage("00110"));

      toolBar.addItem(m_butConnect);

      // m_butDisconnect is bound to SERVICECOMMAND_REFRESH, so it triggers refreshTree in
      // commandIssued.
      if (!m_bOEMLaunch && !isLaunchedAsApplet() && (m_serverType.length() == 0) )
      {
         m_butDisconnect = new ToolBarCommandButton(SERVICECOMMAND_REFRESH,dnimg16);
         m_butDisconnect.setHelpText(Global.getMessage("00113"));
         toolBar.addItem(m_butDisconnect);
      }

      ImageStrip img16StripCreate = new ImageStrip(BaseAppComponent.getImage("images/XpiServiceCreate.gif", tree), 17);
      
      ToolBarCommandButton m_butCreate = new ToolBarCommandButton( SERVICECOMMAND_CREATE_WIZARD, img16StripCreate);
      m_butCreate.setHelpText(Global.getMessage("00114"));
      toolBar.addItem(m_butCreate);      
      
      ImageStrip img16StripDelete = new ImageStrip(BaseAppComponent.getImage("images/XpiServiceRemove.gif", tree), 17);
      ToolBarCommandButton m_butDelete = new ToolBarCommandButton(SERVICECOMMAND_REMOVE, img16StripDelete);
      m_butDelete.setHelpText(Global.getMessage("00117"));
      toolBar.addItem(m_butDelete);

      return toolBar;
   }

   /**
    * Builds three menus in a fixed order: a services menu, a sessions menu and a preferences menu.
    * Which items the first menu gets depends on the launch mode and the server type.
    */
   private LWMenu[] generateMenus()
   {
      //generate menus
      Debug.println(this,"generateMenus()", 2);
      LWMenu myMenus[] = new LWMenu[3];

      myMenus[0] = new LWMenu(Global.getMessage("00108"), new LWPopupMenu());

      // The condition matches the refresh toolbar button, so the menu item and the button appear
      // together.
      if (!m_bOEMLaunch && !isLaunchedAsApplet() && (m_serverType.length() == 0) )
      {
         myMenus[0].getSubMenu().add(new MenuCommandItem(SERVICECOMMAND_REFRESH,Global.getMessage("00103")));
      }
      myMenus[0].getSubMenu().add(new MenuCommandItem(SERVICECOMMAND_CONNECT, Global.getMessage("00109"))); 
      
      // Discovery is offered only in the empty server-type mode, the same mode that can run
      // discovery at startup.
      if (m_serverType.length() == 0)
         myMenus[0].getSubMenu().add(new MenuCommandItem(SERVICECOMMAND_DISCOVER,Global.getMessage("00122")));
      
      myMenus[0].getSubMenu().add(new MenuCommandItem(SERVICECOMMAND_CREATE_WIZARD,Global.getMessage("11310")));
      myMenus[0].getSubMenu().add(new MenuCommandItem(SERVICECOMMAND_REMOVE,Global.getMessage("00107")));

      // The second menu holds only the session-removal command.
      myMenus[1] = new LWMenu(Global.getMessage("00120"), new LWPopupMenu());

      myMenus[1].getSubMenu().add(new MenuCommandItem(SESSIONCOMMAND_REMOVE,Global.getMessage("00121")));

      myMenus[2] = new LWMenu(Global.getMessage("00123"), new LWPopupMenu());

      myMenus[2].getSubMenu().add(new MenuCommandItem(PREFERENCE_DIALOG,Global.getMessage("00124")));

      return myMenus;
   }

   protected void showAboutBox()
   {
      AboutDialog dialog = new AboutDialog((BufferedFrame)m_webApp.getFrame(), m_serverType);

      // Modal, so show returns only after the dialog is closed.
      dialog.setModal(true);
      dialog.show();
   }

   public HostInstance getHostInstanceSelected()
   {
      return m_hostInstanceSelected;
   }

   public void setHostInstanceSelected(HostInstance hostInstanceSelected)
   {
      m_hostInstanceSelected = hostInstanceSelected;
   }

   /**
    * Applet mode is detected only from a non-null applet context on the manager.
    */
   private boolean isLaunchedAsApplet()
   {
      if (m_webApp.getAppletContext() == null)
         return false;
      else
         return true;
   }

   /**
    * Releases the CORBA objects, closes the debug log, and then stops any running property-page
    * service thread.
    */
   public void destroy()
   {
      //release the ExpressCorbaObjects

      m_expressCorbaObjects.releaseAll();

      //close the debug log
      try
      {
         Debug.closeLogFile();
      }
      catch (Exception e)
      {
         Debug.println(this,"destroy()");
         Debug.println(this,e);
      }
      
      TerminateThread();
   }

   /**
   *  Initialise (or re-initialise) the CORBA objects on which the
   *  instance manager depends.
   * @param bInitNS boolean
   */


   public void initialiseCorbaObjects(boolean bInitNS) throws Exception
   {
      Debug.println(this, "initialiseCorbaObjects():", 2);

      String target = "";

      // Only an OEM launch looks up a target. The result is also kept in m_target so later
      // reconnects in commandIssued can pass the same target to osimDiscover.
      if (m_bOEMLaunch)
         m_target = target = OEMInit();

      //Initialize ClientORB
      Debug.println(this, "initialiseCorbaObjects(): Initialize ORB");
      try
      {
         Debug.println(this, "initialiseCorbaObjects(): Trying to Initialize ORB");
         // The second argument is true for a standalone launch. Applet mode is passed separately.
         m_orb = new ClientORB(m_webApp, !m_bOEMLaunch, isLaunchedAsApplet());
      }
      catch (Exception e)
      {
         Debug.println(this,e);
         // Message 10101 is shown here, and the exception is then rethrown so initClient's generic
         // catch closes the application.
         Message.displayError("10101");

         throw e;   
      }

      Debug.println(this, "initialiseCorbaObjects(): Connecting to Agent Directly");
      connectToExpressAgentDirectly(target);
   }



   private void connectToExpressAgentDirectly(String target)
   {
      // Binds the CORBA objects to the ORB and then fills the instance list in one of three ways,
      // depending on the target and the launch mode.
      Debug.println(this,"connectToExpressAgentDirectly(): target = "+target);

      //Initialize the corba objects with the ORB
      m_expressCorbaObjects.init(m_orb, target);

      // An empty target without an OEM launch only binds the ORB here. In that case the instance
      // list is filled later by osimDiscover and startup discovery in initClient.
      if (target == null || target.length() == 0)
      {
         if (m_bOEMLaunch)
         {
            try
            {
               Debug.println(this,"connectToExpressAgentDirectly(): Launchecd from OEM out of context",2);
               //Call TargetList.java to get the list of targets!
               //obtain target list using host targets, passing in host targets only and 
               //then quiz the nodes for their services using eo.getExpressServersDirectly()

               String [] hostTarget = TargetList.getTargetHosts(m_client, "ORACLE_EXPRESS_SERVER");

               // Asks each host with an ORACLE_EXPRESS_SERVER target for its servers directly,
               // with an empty first argument, as startup discovery does.
               m_expressCorbaObjects.getExpressServersDirectly("",hostTarget);
            }
            catch (NoClassDefFoundError ncde)
            {
               Message.displayError2("20021");
            }
            catch (Exception e)
            {
               Debug.println(this,e);

               // Reflection wraps the real failure, so the wrapped exception is logged as well
               // before message 10552 is shown.
               if (e instanceof java.lang.reflect.InvocationTargetException)
               {
                  java.lang.reflect.InvocationTargetException ete = (java.lang.reflect.InvocationTargetException) e;
                  Debug.println(this,ete.getTargetException().toString());   
               }
               Message.displayError("10552");

               //get rid of the splash screen if we have one at this point
               if (_splashFrame != null)
                  _splashFrame.dispose();

               m_webApp.exit();
               TerminateThread();
            }
         }
      }
      else
      {
         try
         {
            // A non-empty target is resolved as a single target when _bOSIMLaunch is not set. With
            // _bOSIMLaunch set, it is passed to the database discovery instead.
            if (!_bOSIMLaunch)
               m_expressCorbaObjects.discoverOEMTarget(target);
            else
            {
               Debug.println(this,"connectToExpressAgentDirectly(): OSIMDISCOVER - 4");
               
               if (!osimDiscover(target))
               {
                  m_webApp.m_initFailed = true;

                  //get rid of the splash screen if we have one at this point
                  if (_splashFrame != null)
                     _splashFrame.dispose();

                  m_webApp.exit();
                  TerminateThread();
               }   
            }   

         }
         catch (NoClassDefFoundError ncde)
         {
            Message.displayError2("20021");
         }
         catch (DiscoverHostException e)
         {
            // A host or target that cannot be reached gets an error message and then a login
            // dialog. The application exits only if that login is not accepted.
            Message.displayError("10532",
            e.m_host,
            m_expressCorbaObjects.getExpressAgentDisplayString(),
            m_expressCorbaObjects.getExpressServerDisplayString(),
            m_expressCorbaObjects.getExpressServerScript());
            
            BufferedFrame dummyFrame = new BufferedFrame();
            AuthenticateDialog authDialog = new AuthenticateDialog(dummyFrame, e.m_hostInstance, m_expressCorbaObjects,true);
            authDialog.show();

            if (!authDialog.isAuthenticated())
            {
               //get rid of the splash screen if we have one at this point
               if (_splashFrame != null)
                  _splashFrame.dispose();
               
               m_webApp.exit();
               TerminateThread();
            }
         }
         catch (DiscoverOEMTgtException e)
         {
            Message.displayError("10533",
            e.m_host,
            e.m_service,
            m_expressCorbaObjects.getExpressServerDisplayString(),
            m_expressCorbaObjects.getExpressAgentDisplayString());

            BufferedFrame dummyFrame = new BufferedFrame();
            AuthenticateDialog authDialog = new AuthenticateDialog(dummyFrame, e.m_hostInstance, m_expressCorbaObjects,true);
            authDialog.show();

            if (!authDialog.isAuthenticated())
            {
               //get rid of the splash screen if we have one at this point
               if (_splashFrame != null)
                  _splashFrame.dispose();

               m_webApp.exit();
               TerminateThread();
            }
         }      
      }
   }

   public void setObject(MyObjectD obj)
   {
      _obj = obj;
   }

   public MyObjectD getObject()
   {
      return _obj;
   }

   public void setResponse(int n)
   {
      _response = n;
   }

   public int getResponse()
   {
      return _response;
   }

   /**
    * Chooses the credentials, confirms them through DatabaseAuthDialog, and loads the instance
    * list from the database. It returns true only when the login succeeds and the instance query
    * returns a result. A failed lookup shows message 10565 and exits. A SQLException is reported
    * and returns false.
    */
   public boolean osimDiscover(String szOEMTarget)
   {
      Debug.println(this,"osimDiscover()");

      String userName = "";
      String password = "";
      String role = "";
      String connectString = "";
      String connectStringDisplay = "";

      // The properties file or parameters give the defaults. Values stored by setDatabaseInfo
      // replace all five fields when a user id was stored.
      userName = getDualProperty("DBUserID");
      password = getDualProperty("DBPassword");

      if (_dbuserid != null)
      {
         userName = _dbuserid;
         password = _dbpasswd;
         role = _dbrole;
         connectString = _dbconnection;
         connectStringDisplay = _dbconnectionDisplay;
         Debug.println(this, "osimDiscover(): service ="+connectString);
      }   

      // A stored connection string is used even when no user id is stored, because _dbconnection
      // is never cleared here.
      if (_dbconnection != null)
      {
         connectString = _dbconnection;
         connectStringDisplay = _dbconnectionDisplay;
      }   

      // The CORBA objects receive the details twice: once before the dialog with the candidate
      // values, and again after it with the values the dialog accepted.
      m_expressCorbaObjects.setDatabaseConnectionInfo(userName, password, role, connectString, connectStringDisplay);

      try
      {
         Debug.println(this,"Getting from the Database");
         // With nothing stored, the service falls back to the DBConnection setting.
         if (connectString.length() == 0)
            connectString = getDualProperty("DBConnection");
                  
         Image image_16 = getImage("images/XpiExpressApplication.gif");

         Debug.println(this, "osimDiscover(): before DatabaseAuthDialog service= "+connectString);

         // The display string passed in is the _dbconnectionDisplay field, not the local copy, so
         // it is null unless setDatabaseInfo supplied one.
         DatabaseAuthDialog dbAuthDialog = 
            new DatabaseAuthDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), 
                                           userName, 
                                           password, 
                                           role,  
                                           connectString, // service
                                           _dbconnectionDisplay,
                                           false,
                                           !_oemContext,
                                           image_16);

         // Stored credentials are accepted without user input. The user id and password are then
         // cleared, so the next call (for example a reconnect) shows the dialog again.
         if (_dbuserid == null)
         {
            dbAuthDialog.setModal(true);
            dbAuthDialog.show();
         }   
         else
         {
            _dbuserid = null;
            _dbpasswd = null;
            dbAuthDialog.simulatePushOK();
         }   
   
         if (!dbAuthDialog.isAuthenticated())
            return false;

         // The dialog's getters are read back because the user may have changed any field before
         // confirming.
         Connection con = dbAuthDialog.getConnection();

         userName = dbAuthDialog.getDatbaseUser();
         password = dbAuthDialog.getDatabasePassword();
         role = dbAuthDialog.getDatabaseRole();
         connectString = dbAuthDialog.getDatabaseConnectionString();
         connectStringDisplay = dbAuthDialog.getDatabaseConnectionDisplayString();

         m_expressCorbaObjects.setDatabaseConnectionInfo(userName, password, role, connectString, connectStringDisplay );  
               
         if (getOLAPServicesFromDatabase(con))
         {
            return true;                           
         }
         else
         {
            Debug.println(this,"osimDiscover(): Olap_Child_Instance Table not present in the DB");
            Message.displayError("10565");
            m_webApp.exit();
            TerminateThread();
            return false;
         }
      }
      catch (SQLException sqle)
      {
         Debug.println(this,"osimDiscover(): SQLException");
         Debug.println(this,sqle);
         Message.handleException(sqle);
         return false;
      }
   }

   public boolean getOLAPServicesFromDatabase(Connection dbconnection) throws SQLException
   {
      Debug.println(this,"getOLAPServicesFromDatabase()");

      // Tries the current column name first. If that query throws, it runs once more with the
      // older express_agent_port column; a second SQLException goes to the caller.
      String services = "select host_name, service_name, agent_port from all_olap_os_child_instances order by host_name, service_name";
      DatabaseQuery odq = new DatabaseQuery(dbconnection);
      String [][] result = null;

      try
      {
         result = odq.executeQuery(services);
      }
      catch (SQLException sqle)
      {
         Debug.println(this,"getOLAPServicesFromDatabase() - trying the old Column Name (express_agent_port) in the CWM DB");
         DatabaseQuery odq1 = new DatabaseQuery(dbconnection);
         services = "select host_name, service_name, express_agent_port from all_olap_os_child_instances order by host_name, service_name";
         result = odq1.executeQuery(services);
       }
      
      // A null result counts as "no table". osimDiscover then reports message 10565 and exits.
      if (result == null)
      {
         Debug.println(this,"getOLAPServicesFromDatabase() : result Set is NULL");
         return false;
      }

      Vector hiV = new Vector();

      int resultSize = result.length;

      // Each row becomes host, then ".service", then ":port", and null columns are skipped. For
      // example, {"h1", "svc", "2001"} gives "h1.svc:2001", and a null port gives "h1.svc".
      for (int i = 0; i < resultSize; i++)
      {
         String hostService = "";
         if ((result[i].length > 0) && (result[i][0] != null))
            hostService = result[i][0];
         if ((result[i].length > 1) && (result[i][1] != null))
            hostService += "." + result[i][1];
         if ((result[i].length > 2) && (result[i][2] != null))
            hostService += ":" + result[i][2];
         
         hiV.addElement(hostService);
         Debug.println(this, "getOLAPServicesFromDatabase(): Instance = "+hostService);
      }

      // All rows are added in one call with the type "OLAPServer", and only after that is the
      // connection closed.
      m_expressCorbaObjects.addHostInstances(hiV,"OLAPServer");      
      dbconnection.close();         

      return true;
   }   

   /**
    * Stores credentials for the next osimDiscover. A non-null dbuser makes that call confirm them
    * without showing the dialog.
    */
   public void setDatabaseInfo(String dbuser, String dbpass, String role, String connection, String connectionDisplay)
   {
      _dbuserid = dbuser;
      _dbpasswd = dbpass;
      _dbrole = role;
      _dbconnection = connection;
      _dbconnectionDisplay = connectionDisplay;
   }      

   public void setClientRunTime(ClientRuntime cr)
   {
      _cr = cr;
   }      

   public DataDrivenTree getLocalTree()
   {
      return m_tree;
   }

   /**
    * Null until an OEM-launched initialiseCorbaObjects sets it. After that it may be "" when no
    * matching selection was found.
    */
   public String getTargetString()
   {
      return m_target;
   } 
   
   
   //stops the service thread of the server property page, if it is running

   private void TerminateThread()
   {
      // Follows the chain _obj, then its property sheet, then its page, then the page's service
      // thread. It does nothing when the object or the sheet is null, or when the thread is
      // missing or has already finished.
      Debug.println(this,"INTO TERMINATE THEREAD CODE");
      if (getObject() != null)
      {
         ServerPropertySheet psh = getObject().getServerPropertySheet();
         if (psh != null)
         {
            ServerPropertyPage pge = psh.getServerPropertyPage();
            if (pge.getServiceThread() != null && pge.getServiceThread().isAlive())
            { 
               Debug.println(this, "*************** Trying to Stop the ServiceThread", 2);
               pge.getServiceThread().stop();
               
            }
         }
      }      
   }
   
   //SPLASH SCREEN METHOD

   public static void setSplashScreen()
   {
      // Rewrites a static path that other code reads. A path already ending in ".gif" is left
      // alone, so repeated calls change it only once.
      if (XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH.endsWith(".gif"))
         return;

      // A null or "US" region adds ".gif". Any other region adds "_", the lowercased region and
      // ".gif". For example, "DE" turns the base path into base + "_de.gif".
      String language = System.getProperty("user.region");

      StringBuffer interm = new StringBuffer(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH);
   
      if (language == null)
      {
         interm.append(".gif");
         XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH = interm.toString();
         return;
      }
   
      if (language.equalsIgnoreCase("US"))
      {
         interm.append(".gif");
         XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH = interm.toString();
         return;
      }

      interm.append("_");
      interm.append(language.toLowerCase());
      interm.append(".gif");               
   
      XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH = interm.toString();
   }

/*
* This method checks wether the instance which is selected to delete is the last one
* for the perticular server selected.
* @param hostInstanceSelected HostInstance
* @return boolean
*
*/


private boolean checkLastInstance(HostInstance hostInstanceSelected)
{
   // Counts the instances whose host name equals the selected instance's host name. For example,
   // with instances on hostA, hostA and hostB, selecting the hostB one gives a count of 1, so it
   // returns true and removal is refused.
   String hostName  = hostInstanceSelected.getHost().getName();
   int count = 0;

   for (int hInstCount =0;hInstCount<m_expressCorbaObjects.getHostInstanceVector().size();hInstCount++)
   {
      if (m_expressCorbaObjects.getHostInstanceVector().getHostInstance(hInstCount).getHost().getName().equals(hostName))
         count++;
   }

   if (count == 1)
     return true;
   else
     return false;
}

   /**
    * Starts at -11. Only setResponse changes it.
    */
   private int _response = -11;
   /**
    * Set in initClient and cleared there once the tree is ready. Each failure path tests it for
    * null before disposing it.
    */
   private Frame _splashFrame; 
   private int _boundToNameFactory;
   private Exception _bindException;
   private String _nameRoot; 
   
   
   /**
    * Holds the OEM target found by initialiseCorbaObjects. commandIssued reuses it when re-running
    * osimDiscover.
    */
   private String m_target;

   /**
    * The same object as the mgr passed to the constructor, kept as an OSIMMgr so its frame,
    * properties, exit and m_initFailed can be used.
    */
   private OSIMMgr m_webApp;
   private ClientComponent m_client;
   private BufferedFrame m_frame;

   private ToolBarButton m_tbbut;

   private DataDrivenTree m_tree;

   /**
    * Either a ServerDataSource or a NetworkDataSource, chosen by _oemContext in initClient.
    * refreshTree depends on this choice.
    */
   public TreeDataSource m_rootDataSource;

   private CommandAdapter _commandAdapter;

   private LWMenu[] _myMenus;

   /**
    * Chooses the tree root type, whether the Instance message bundle is used, and whether the
    * database dialog gets its last flag set.
    */
   public boolean _oemContext;
   private boolean m_bOEMLaunch;
   private boolean _bOSIMLaunch;

   private ToolBarCommandButton m_butCopy;

   private HostInstance m_hostInstanceSelected;

   private ClientORB m_orb;
   
   /**
    * Loaded once in the constructor. getDualProperty uses it as the fallback for every lookup, and
    * the discovery and preference dialogs receive it directly.
    */
   private AppProperties m_appProps;
      
   /**
    * Either null or a trimmed path ending in the file separator. The properties and log file paths
    * are built from it.
    */
   private String m_oracleHome;
      
   private XCommandAction _xCommandAction;

   // OSIM
   private String m_serverType;
   /**
    * Static and shared by all instances, and registered with Global in the constructor. Message
    * lookups therefore use whichever package the last constructor set.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("XpInsMgr");
   private static MessageBundle m_msgInstanceBundle = new MessageBundle("Instance");
}
