package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TooManyListenersException;

import oracle.bali.kodiak.PositionStatusBarItem;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.NoAvailabilityException;
import oracle.mtg.migration.ThreadPoolManager;
import oracle.mtg.migration.WorkCompletionNotifiable;
import oracle.mtg.migration.Worker;
import oracle.mtg.migration.WorkerBusyException;
import oracle.mtg.migrationServer.DataMover;
import oracle.mtg.migrationServer.DataMoverImpl;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManager;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.PreferenceService;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**************************************************************************
 * Main UI class that extends the kodiak WebApplication and provides UI interaction with all the children windows
 **************************************************************************/
public class MigrationApp extends WebApplication
implements
          WorkbenchIntegration,
          WorkCompletionNotifiable,
          ResConsts
{
    private Hashtable<String,Image> m_images = new Hashtable<String,Image>();
    private MigrationUI             m_ui;
    private SplashScreen            m_screen;
    /**
     * Loaded when the class initializes. A missing bundle throws MissingResourceException before
     * any instance exists.
     */
    static ResourceBundle           res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
                                    
    /**********************************************************************
    * Reference to the preference window.
    ***********************************************************************/
    private PreferenceWindow        m_preferenceWindow;

    /**********************************************************************
    * Reference to the server.
    ***********************************************************************/
    private MigrationServer         m_server;

    /**********************************************************************
    * Reference to the logging service
    ***********************************************************************/
    private Logging                 m_loggingService;

    /**********************************************************************
    * Reference to the preference client.
    ***********************************************************************/
    private PreferenceService       m_preferenceService;

    /**
     * Becomes true only after LoadImages has run, either on a worker or inline.
     */
    private boolean                 _bImagesLoaded = false;
    /**
     * Static, so the pool is shared by all instances and built only once.
     */
    private static boolean          _bThreadPoolInitialized = false;

    //
    // Handle to log window showing logging info
    //
    public  LogWindow               m_logWindow;

    //
    // Handle to the appliance window
    //
    public  ApplianceWindow         m_ApplianceWindow;

    //
    // current visible state of the log window
    //
    private static boolean          m_logVisible = false;

    //
    // old status bar item
    private PositionStatusBarItem   _oldPositionStatusBarItem;

    //
    // Global access to the MigrationApp instance
    //
    public  static MigrationApp     APP;
    public  static MigrationUI      APP_UI;
    public  static Frame            APP_FRAME;

    //
    // Global thread pool;
    //
    public static ThreadPoolManager APP_THREADPOOL;
    //
    // Default thread settings
    private static int              THREAD_MIN = 5;
    /**
     * The defaults are lower bounds. System properties can only raise them.
     */
    private static int              THREAD_MAX = 32;
    private static int              THREAD_CLEANUP = 120;

    /**********************************************************************
    * Initializes the main UI object.
    **********************************************************************/
    public void init()
    {
        super.init();
        
        showProgressDialog(false);

        // route syso and syserr to error.log file.
        // The Error.log file will be opened in append mode
        try
        {
            // If ORACLE_HOME is unset, string concatenation yields a path starting with "null".
            String fullOutPath = System.getProperty("ORACLE_HOME") + File.separator + "Omwb" + File.separator + "log";

            File   temporaryFile = new File(fullOutPath);
                   // mkdir creates only the last directory level. If the parent is missing, the
                   // FileOutputStream below fails and the catch keeps the console streams.
                   if (temporaryFile.isDirectory() == false) { temporaryFile.mkdir(); }
            // Append mode keeps earlier sessions' output. The PrintStream below autoflushes so log
            // lines survive an abrupt exit.
            FileOutputStream fos = new FileOutputStream(fullOutPath+File.separator+"Error.log", true);
            PrintStream      out = new PrintStream(fos, true);

            // From here on, both standard output and standard error go to Error.log, including
            // every later println in this class.
            System.setOut(out);
            System.setErr(out);

            //
            // stamp the error log file
            //
            System.out.println("");
            System.out.println("** "+res.getString(ResConsts.PRODUCT_NAME));
            System.out.println("** "+res.getString(ResConsts.ABOUT_RELEASE));
            System.out.println("** "+res.getString(ResConsts.ABOUT_BUILD));
            System.out.println("");
            System.out.println("** ORACLE_HOME:   "+System.getProperty("ORACLE_HOME"));
            System.out.println("");
            System.out.println("** user language: "+System.getProperty("user.language"));
            System.out.println("** user region:   "+System.getProperty("user.region"));
            System.out.println("** user timezone: "+System.getProperty("user.timezone"));
            System.out.println("** file encoding: "+System.getProperty("file.encoding"));
            System.out.println("** java version:  "+System.getProperty("java.version"));
            System.out.println("** java vendor:   "+System.getProperty("java.vendor"));
            System.out.println("** o.s. arch:     "+System.getProperty("os.arch"));
            System.out.println("** o.s. name:     "+System.getProperty("os.name"));
            System.out.println("** o.s. version:  "+System.getProperty("os.version"));
            System.out.println("");
            System.out.println("** Classpath:");
            System.out.println("");
            System.out.println(""+System.getProperty("java.class.path"));
            System.out.println("");
            System.out.println("");
            Date stamp = new Date();
            System.out.println("** Started : "+stamp);
            System.out.println("");
            System.out.println("");
        }
        catch (Exception e)
        {
            System.out.println("Unable to create error.log file: "+e.getMessage());
        }

        // The statics are set early so code running during splash, login and UI construction can
        // reach the application through APP and APP_FRAME.
        APP = this;
        APP_FRAME = MigrationApp.this.getFrame();

        //
        // create splash screen
        //
        Images.SPLASH = MigrationApp.this.getImage("images/MtiSplashBorder.gif");
        m_screen      = new SplashScreen(MigrationApp.this.getFrame(), Images.SPLASH, 300);

        Images.LOGINSCREEN = MigrationApp.this.getImage("images/loginscreen.gif");
        if (Images.LOGINSCREEN != null) m_images.put( "images/loginscreen.gif", Images.LOGINSCREEN );

        Object[][] helpBooks = {
             { "../Help/Workbench","Workbench","Login Information" }};
        addHelpBooks(this.getClass(),helpBooks);

        // Get properties file and setup user defined properties.
        try
        {
            // If the file is missing or unreadable, the exception is swallowed and startup
            // continues with the built-in defaults.
            String              fullOutPath = System.getProperty("ORACLE_HOME")+File.separator+"Omwb"+File.separator+"bin"+File.separator+"omwb.properties";
            FileReader           fileReader = new FileReader(fullOutPath);
            BufferedReader    bufferedReader = new BufferedReader(fileReader);
            Properties systemProperties = System.getProperties ();

            String    inputLine = "";
            while ((inputLine = bufferedReader.readLine()) != null) {
               // Each entry is split at the first '=' and both sides are trimmed. For example, "a
               // = b=c" gives key "a" and value "b=c". The '#' test is made on the untrimmed line,
               // so only a '#' in the first column marks a comment.
               int position = inputLine.indexOf("=");
               // Ignore comments and lines without '='
               if (inputLine.startsWith("#")) { continue; }
               if (position == -1) { continue; }

               // Entries from the file override any system property of the same name.
               systemProperties.put(inputLine.substring( 0, position ).trim(), inputLine.substring( position+1 ).trim());
            }
            // Load the system properties in memory so that it can be reused later
            System.setProperties(systemProperties);
         }
         catch (Exception e) { }

        //
        // create migration server
        //
        _createThreadPool();
        LoadImages loadImages = new LoadImages(this, m_images);
        Worker worker = getWorker();
        try
        {
            // The completion listener is registered before the work is set, so a fast load cannot
            // finish before workCompleted is hooked up.
            worker.setWorkCompletionNotifiable(this);
            worker.setWork(loadImages);
        }
        catch (WorkerBusyException e) { loadImages.run(); _bImagesLoaded = true; }
        catch (TooManyListenersException e) { loadImages.run(); _bImagesLoaded = true; }

        m_server = new MigrationServer(false);

        try
        {
            m_server.initialize();
        }
        catch (MigrationInitException e)
        {
            // If the server fails to initialize, the user is alerted and the server, splash screen
            // and application are shut down.
            new RunAlertTask(null,
                             res.getString(ResConsts.PRODUCT_NAME),
                             e.getMessage());

            m_server.deinitialize();

            hideSplashScreen();

            exit();
        }

        //
        // log in to oracle
        //
        DatabaseAccess da = getDatabaseAccess();

        // A cancelled or failed login ends the application before any UI is built.
        if (new LoginDialog(da, true, false).run() == false)
        {
            hideSplashScreen();

            exit();
        }

        //
        // Setting the default state of the repo
        //
        try
        {
           // Failures here are only printed to Error.log and do not stop startup.
           getLoggingClient().initializeRepositoryState();
        } catch (Exception e) { System.out.println(""+e.toString()); }

        //
        // create user interface and windows
        //
        m_ui = new MigrationUI(this);
        // APP_UI stays null until this point, so getUIInstance returns null during login.
        APP_UI = m_ui;

        //
        // set the title bar information for this window
        //
        setApplicationName(res.getString(ResConsts.PRODUCT_NAME));

        // Note: The following code checks for preference "LOGFILE_DIR"
        //       if it is null, then setting the value to
        //       ORACLE_HOME/Omwb/log  folder.
        m_preferenceService = getPreferenceClient();
        
        String value = m_preferenceService.getGeneralPref("LOGFILE_DIR");
        // A default log directory is stored only when the preference is missing or empty. A value
        // the user has set is never overwritten.
        if ( value == null || value.length() == 0 )
        {
           String fullOutPath = System.getProperty("ORACLE_HOME") + File.separator + "Omwb" + File.separator + "log";
           if ( null == fullOutPath || fullOutPath.length() == 0 ) { fullOutPath = ""; }
           m_preferenceService.setGeneralPref("LOGFILE_DIR",fullOutPath);
        }

        // Blocks until the image load finishes, so the UI is added only once m_images is filled.
        _areImagesLoaded();
        addApplicationComponent(m_ui);

        //
        // Add plugin versions to the error.log file
        //
        String plugins[] = getProjectService().getPluginVersions();
        System.out.println("** The following plugins are installed:");
        for (int i = 0; i < plugins.length; i++) { System.out.println("** "+plugins[i]);  }
        System.out.println("");
    }


    /**********************************************************************
    * Start is called each time the user goes back to this applet.
    **********************************************************************/
    public void start()
    {
        super.start();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = APP_FRAME.getSize();

        // Centers the frame. For example, a 1024x768 screen and an 800x600 frame give (112, 84). A
        // frame larger than the screen gets negative coordinates.
        APP_FRAME.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);

        APP_FRAME.setIconImage(Images.TITLE);
    }

    /**********************************************************************
    * De-Initialize is called when the user leaves the applet.  This is
    * one of the last chances to do any cleanup work before Java finishes
    * all the clean up.
    **********************************************************************/
    public void deinit()
    {
        // Stops the server before the shutdown stamp is written to Error.log.
        m_server.deinitialize();

        //
        // stamp the error log file
        //
        Date stamp = new Date();
        System.out.println("");
        System.out.println("** Shutdown : "+stamp);

    }

    /**
     * <b>_createThreadPool</b>
    **/
    private static void _createThreadPool()
    {
        // Creates the pool at most once per JVM, since the flag is static. init calls this only
        // after omwb.properties has been copied into the system properties, so MIN_THREADS,
        // MAX_THREADS and THREAD_CLEANUP can come from that file.
        if (_bThreadPoolInitialized) return;

        String min = System.getProperty("MIN_THREADS");
        int    mi = THREAD_MIN;

        if (min != null && min.length() != 0)
        {
            // A non-numeric value throws NumberFormatException, which nothing here or in init
            // catches. Values at or below 5 are ignored, so the default acts as a floor.
            int g = Integer.parseInt(min);
            if (g > THREAD_MIN) mi = g;
        }

        String max = System.getProperty("MAX_THREADS");
        int    ma = THREAD_MAX;

        if (max != null && max.length() != 0)
        {
            int g = Integer.parseInt(max);
            // As with the minimum, 32 is a floor: only a larger MAX_THREADS replaces it.
            if (g > THREAD_MAX) ma = g;
        }

        // Keeps max at least min. For example, MIN_THREADS=40 with MAX_THREADS unset gives mi=40
        // and ma=32, which is raised to 40.
        if (ma < mi) ma = mi;

        APP_THREADPOOL = new ThreadPoolManager(mi,ma);

        String thread_cleanup = System.getProperty("THREAD_CLEANUP");
        int    clean          = THREAD_CLEANUP;

        if (thread_cleanup != null && thread_cleanup.length() != 0)
        {
            int c = Integer.parseInt(thread_cleanup);
            // THREAD_CLEANUP must exceed 10 to take effect. For example, 5 is ignored and 120 is
            // used.
            if (c > 10) clean = c;
        }

        APP_THREADPOOL.setPolicyEnforcementFrequency(clean);

        _bThreadPoolInitialized = true;
    }

    /**
     * <b>getWorker</b>
    **/
    public static Worker getWorker()
    {
        _createThreadPool();

        Worker worker       = null;

        // Spins without sleeping until the pool hands out a worker, so the caller can block for an
        // unbounded time.
        while (worker == null)
        {
            try
            {
                worker = APP_THREADPOOL.getWorker();
            }
            catch (NoAvailabilityException e) {}
        }

        return worker;
    }

    /**
     * <b>setWorker</b>
    **/
    public static Worker setWorker(Runnable run)
    {
        Worker worker = getWorker();
        boolean bSet  = false;

        // Retries the same worker until it accepts the work; it never switches to a different
        // worker.
        while (bSet == false)
        {
            try
            {
                worker.setWork(run);
                bSet = true;
            }
            catch (WorkerBusyException e) {}
        }

        return worker;
    }

    /**
     * <b>workCompleted</b>
    **/
    public synchronized void workCompleted(Worker worker)
    {
        // Runs on the worker thread. It shares this object's monitor with _areImagesLoaded, so the
        // flag change and the notify are seen by the waiting thread.
        _bImagesLoaded = true;
        notifyAll();
    }

    /**
     * <b>_areImagesLoaded</b>
    **/
    private synchronized void _areImagesLoaded()
    {
        // The loop re-checks the flag after every wake-up, so spurious wake-ups do not end the
        // wait. Interrupts are swallowed and the wait continues.
        while (_bImagesLoaded == false)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e) {}
        }
    }

    /**
     * <b>getAppInstance</b>
     * returns the static reference to the Application class.
    **/
    public static MigrationApp getAppInstance()

    {
        return APP;
    }


    /**
     * <b>getUIInstance</b>
     * returns the static reference to the UI instance.
    **/
    public static MigrationUI getUIInstance()

    {
        return APP_UI;
    }

    /**********************************************************************
    * returns the splash screen object
    **********************************************************************/
    public SplashScreen getSplashScreen()
    {
        return m_screen;
    }

    /**
     * <b>hideLogWindow</b>
    **/
    public void hideLogWindow()
    {
        // The visibility flag is static while the window reference is per instance. The two stay
        // consistent only through these two methods.
        if (m_logVisible)
        {
            m_logVisible = false;
            m_logWindow.dispose();
            m_logWindow = null;
        }
    }

    /**
     * <b>showLogWindow</b>
    **/
    public void showLogWindow()
    {
        if (m_logVisible == false)
        {
           m_logWindow = new LogWindow();
           m_logWindow.setLocation(100, 100);
           m_logWindow.show();
           m_logVisible = true;
        }
    }

    /**
     * <b>showApplianceWindow</b>
    **/
    public void showApplianceWindow()
    {
       DatabaseAccess da = getDatabaseAccess();
       OracleModelImpl om = getOracleModelService();
       // refreshOracleModel runs after run() returns, so model changes made in the window are
       // shown.
       m_ApplianceWindow = new ApplianceWindow(da, true, false, om);
       m_ApplianceWindow.run();
       refreshOracleModel();
       m_ApplianceWindow = null;
    }

    /**
     * <b>isLogWindowVisible</b>
    **/
    public boolean isLogWindowVisible()
    {
        return m_logVisible;
    }

    /**
     * <b>showPreferenceWindow</b>
    **/
    public void showPreferenceWindow()
    {
        // The window is built once and then refreshed and reused. resetPreferenceWindow drops it
        // so the next call builds a new one.
        if (m_preferenceWindow == null)
        {
            m_preferenceWindow = new PreferenceWindow(APP_FRAME);
        }
        else
            m_preferenceWindow.refresh();

        m_preferenceWindow.show();
    }

    /**
     * <b>resetPreferenceWindow</b>
    **/
    public void resetPreferenceWindow()
    {
        m_preferenceWindow = null;
    }

    /**
     * <b>getServer</b>
     * This operation returns a reference to the server implementation object.
    **/
    public MigrationServer getServer()
    {
        return m_server;
    }

    /**
     * <b>getProjectClient</b>
     * Reference to the project interface should be accessed through here on the client side.
    **/
    public Project getProjectClient() throws MigrationNoServiceException
    {
        return m_server.getProjectService();
    }

    /**
     * <b>getPreferenceClient</b>
     * Reference to the preference interface should be accessed through here on the client side.
    **/
    public PreferenceService getPreferenceClient()
    {
        return m_server.getPreferenceService();
    }

    /**
     * <b>getPreferenceService</b>
     * Reference to the preference service interface should be accessed through here.
     * For use in the UI.
    **/
    public PreferenceServiceImpl getPreferenceService()
    {
        return m_server.getPreferenceService();
    }

    /**
     * <b>getProjectService</b>
     * Reference to the project service interface should be accessed through here.
     * For use in the UI.
    **/
    public ProjectImpl getProjectService()
    {
        return m_server.getProjectService();
    }


    /**
     * <b>getLoggingClient</b>
     * Reference to the logging interface should be accessed through here on the client side.
    **/
    public Logging getLoggingClient() throws MigrationNoServiceException
    {
        // The logging service is fetched lazily and cached. getLoggingService shares the same
        // cache.
        if (m_loggingService == null)
        {
            m_loggingService = m_server.getLoggingService();
        }
        return m_loggingService;
    }

    /**
     * <b>getLoggingService</b>
     * Reference to the logging service interface should be accessed through here.
     * For use in the UI.
    **/
    public LoggingImpl getLoggingService()
    {
        if (m_loggingService == null)
        {
            m_loggingService = m_server.getLoggingService();
        }
        // The cast assumes the server's logging service is a LoggingImpl. Any other type throws
        // ClassCastException.
        return (LoggingImpl)m_loggingService;
    }

    /**
     * <b>getOracleModelClient</b>
     * Reference to the server implementation for the oracle model.
    **/
    public OracleModel getOracleModelClient() throws MigrationNoServiceException
    {
        return m_server.getOracleModelService();
    }

    /**
     * <b>getOracleModelService</b>
     * Reference to the server implementation for the oracle model.
    **/
    public OracleModelImpl getOracleModelService()
    {
        return m_server.getOracleModelService();
    }

    /**
     * <b>getDependencyClient</b>
     * Reference to the dependency manager interface should be accessed through here on the client side.
    **/
    public DependencyManager getDependencyClient() throws MigrationNoServiceException
    {
        return m_server.getDependencyService();
    }

    /**
     * <b>getDependencyService</b>
     * Reference to the dependency manager service should be accessed through here.
    **/
    public DependencyManagerImpl getDependencyService()
    {
        return m_server.getDependencyService();
    }

    /**
     * <b>getGenerationClient</b>
     * Reference to the generator interface should be accessed through here on the client side.
    **/
    public Generator getGenerationClient() throws MigrationNoServiceException
    {
        return m_server.getGenerationService();
    }

    /**
     * <b>getGenerationService</b>
     * Reference to the generator service should be accessed through here.
    **/
    public Generator getGenerationService()
    {
        return m_server.getGenerationService();
    }

    /**
     * <b>getDataMoverClient</b>
     * Reference to the data mover interface should be accessed through here on the client side.
    **/
    public DataMover getDataMoverClient() throws MigrationNoServiceException
    {
        return m_server.getDataMoverService();
    }

    /**
     * <b>getDataMoverService</b>
     * Reference to the data mover service should be accessed through here.
    **/
    public DataMoverImpl getDataMoverService()
    {
        return m_server.getDataMoverService();
    }


    /**
     * <b>setCursor</b>
     * Set the cursor in the specified component
    **/
    public void setCursor(int  cursor, Component component)
    {
        Utils.setCursor(cursor, component);
    }

    /**
     * <b>getCommandProgress</b>
     * returns the reference to the progress interface.
    **/
    public CommandProgress getCommandProgress()
    {
        return m_ui;
    }

    /**
     * <b>getDatabaseAccess</b>
     * provides all the info to communicate with the oracle db
    **/
    public DatabaseAccess getDatabaseAccess()
    {
        return m_server.getDatabaseAccess();
    }

    /**
     * <b>loadingSourceModel</b>
     * notification that we are loading a source model
    **/
    public void loadingSourceModel()
    {
        m_ui.loadingSourceModel();
    }

    /**
     * <b>sourceModelLoaded</b>
     * notification that we finished loading a source model
    **/
    public void sourceModelLoaded(boolean bSuccess)
    {
        m_ui.sourceModelLoaded(bSuccess);
    }

    /**
     * <b>mappingSourceModel</b>
     * notification that we are mapping a source model
    **/
    public void mappingSourceModel()
    {
        m_ui.mappingSourceModel();
    }

    /**
     * <b>sourceModelMapped</b>
     * notification that we finished mapping a source model
    **/
    public void sourceModelMapped(boolean bSuccess)
    {
        m_ui.sourceModelMapped(bSuccess);
    }

    /**
     * <b>refreshSourceModel</b>
     * called after the source model has received updates and displayed
     * in the right place.
    **/
    public void refreshSourceModel()
    {
        m_ui.refreshSourceModel();
    }

    /**
     * <b>refreshOracleModel</b>
     * called after the oracle model has received updates and displayed
     * in the right place.
    **/
    public void refreshOracleModel()
    {
        m_ui.refreshOracleModel();
    }

    /**
     * <b>setTitle</b>
     * Set the application title bar
    **/
    public void setTitle(String title)
    {
        setApplicationName(title);
    }

    /**
     * <b>setPositionStatusBarItem</b>
     * Set the position status bar item
    **/
    public void setPositionStatusBarItem(PositionStatusBarItem item)
    {
       // Ignores null and the item already installed, so the same item is never added twice.
       if (item == null || item == _oldPositionStatusBarItem)
          return;

       // remove old item
       if (_oldPositionStatusBarItem != null)
          statusBar.removeItem(_oldPositionStatusBarItem);

       // add new item and relayout
       statusBar.addItem(item);
       _oldPositionStatusBarItem = item;
       statusBar.doLayout();
    }

    /**
     * <b>removePositionStatusBarItem</b>
     * Removes the position status bar item
    **/
    public void removePositionStatusBarItem(PositionStatusBarItem item)
    {
       // Removes only the currently installed item. Any other item is left alone.
       if (item == null || item != _oldPositionStatusBarItem)
          return;

       // remove old item and relayout
       statusBar.removeItem(item);
       _oldPositionStatusBarItem = null;
       statusBar.doLayout();
    }

    public void removePositionStatusBarItem()
    {
       // Does nothing when no item is installed, because the overload returns on null.
       removePositionStatusBarItem(_oldPositionStatusBarItem);
    }
    
    /**********************************************************************
    * Shuts down the splash page and frees up the resources it once
    * consumed.
    **********************************************************************/
    public void hideSplashScreen()
    {
        // Can be called only once, since m_screen is null afterwards and a second call throws
        // NullPointerException.
        m_screen.dispose();
        m_screen = null;
    }

    /**********************************************************************
    * Returns the size of the ui without the menu bar and status bar
    **********************************************************************/
    public Dimension getUserInterfaceSize()
    {
        return m_ui.getPropertyPaneDimensions();
    }

    /**
     * <b>getCachedImage</b>
     * Returns an image which has already been loaded for optimization.
    **/
    public Image getCachedImage(String name)

    {
        // Images found in the cache are returned without reloading.
        Image image = m_images.get(name);

        if (image != null) return image;

        image = super.getImage( name );

        // A failed load is not cached, so every later request for that name tries again and logs a
        // warning.
        if (image != null)
        {
            m_images.put( name, image );
        }
        else
        {
            System.out.println( "WARNING : MigrationApp.getCachedImage() failed to load image " + name );
        }

        return image;
    }
}
