/*
 * Starts the cube viewer and connects it to the database. initClient reads cv.properties under
 * ORACLE_HOME into debug, logging and launch flags, then loops on databaseConnect. databaseConnect
 * logs in through DatabaseAuthDialog, which is shown, or confirmed without showing in OEM mode,
 * and turns the OLAP service rows into a five-column services table. launchCubeViewer picks a
 * service and a cube, checks for materialized views, reads the measures, closes the connection and
 * starts a CrosstabMeasTest under a splash screen. The connection in _conn is shared by the query
 * methods between login and connClose, and setDatabaseInfo must run before initClient for its
 * values to be used.
 */
package oracle.olap.express.cubeviewer;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Image;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.olap.express.AdminCommon.AppProperties;
import oracle.olap.express.AdminCommon.DatabaseQuery;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.StringTokenizerArray;
import oracle.olap.express.Instance.DatabaseAuthDialog;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CubeViewerComponent extends BaseAppComponent {

    /**
     * Hands the two message bundles, created in the static block, to Global before any message is
     * shown, and loads the icon later given to the login dialog and the viewer frame.
     */
    public CubeViewerComponent(WebApplication webapplication) {
        super(webapplication);
        Debug.println(this, "Constructor()");
        // The cast requires the hosting application to be a CubeViewerApp; any other
        // WebApplication fails here with ClassCastException.
        m_webApp = (CubeViewerApp)webapplication;
        m_client = null;
        _bOEMMode = false;
        _bDatabaseEditConnection = true;
        // An empty target makes launchCubeViewer ask for a cube unless setDatabaseInfo supplies
        // one later.
        _dbtarget = "";
        m_msgBundle.setPackage("oracle.olap.express.cubeviewer");
        Global.setMessageBundleCV(m_msgBundle);
        m_msgInstanceBundle.setPackage("oracle.olap.express.Instance");
        Global.setMessageBundle2(m_msgInstanceBundle);
        m_iconImage = ((BaseAppComponent)this).getImage("/oracle/olap/express/cubeviewer/images/cv.gif");
    }

    /**
     * Blocks until a viewer is started or start-up fails; each failure path sets m_initFailed and
     * exits the application.
     */
    public void initClient()
    {
        Debug.println(this, "initClient()");
        Properties properties = System.getProperties();
        String oracleHome = properties.getProperty("ORACLE_HOME");
        // Settings come from ORACLE_HOME/olap/cv.properties; a load failure is swallowed, so
        // start-up continues with the properties as they are.
        String propertiesFile = (new StringBuffer()).append(oracleHome).append(File.separator).append("olap").append(File.separator).append("cv.properties").toString();
        AppProperties appproperties = new AppProperties(propertiesFile);
        try { appproperties.load(); } catch(Exception exception) {}

        String debugLevel = appproperties.getProperty("DebugLevel");
        // Level 0 is the default; PROD keeps 0, DBG sets 1 and VDBG sets 2, compared ignoring
        // case, and any other value leaves 0.
        Global.setDebugLevel(0);
        if (debugLevel.equalsIgnoreCase("PROD"))    Global.setDebugLevel(0);
        if (debugLevel.equalsIgnoreCase("DBG"))     Global.setDebugLevel(1);
        if (debugLevel.equalsIgnoreCase("VDBG"))    Global.setDebugLevel(2);

        // Logging to ORACLE_HOME/olap/log/cv.log is on unless DebugToLogFile is false; a failure
        // to open the log is ignored.
        boolean logToFile = true;
        String debugToLogFile = appproperties.getProperty("DebugToLogFile");
        if (debugToLogFile.equalsIgnoreCase("false"))   logToFile = false;
        if (logToFile)
            try
            {
                Debug.openLogFile((new StringBuffer()).append(oracleHome).append(File.separator).append("olap").append(File.separator).append("log").append(File.separator).append("cv.log").toString());
            }
            catch (Exception e) { }
        m_sqlDebugFile = appproperties.getProperty("SQLDebugFile");

        String newLaunch = appproperties.getProperty("NewLaunch");
        // NewLaunch defaults to true and only an explicit false turns it off, while EditConnection
        // and UseSmartAgent below default to false and need an explicit true.
        m_bNewLaunch = true;
        if (newLaunch.equalsIgnoreCase("false"))       m_bNewLaunch = false;

        String editConnection = appproperties.getProperty("EditConnection");
        _bEditConnection = false;
        if (editConnection.equalsIgnoreCase("true"))        _bEditConnection = true;

        String useSmartAgent = appproperties.getProperty("UseSmartAgent");
        _bUseSmartAgent = false;
        if (useSmartAgent.equalsIgnoreCase("true"))        _bUseSmartAgent = true;

        // A user id already set by setDatabaseInfo selects OEM mode: login is confirmed without
        // showing the dialog and the connection field is locked. Otherwise credentials and
        // connection come from the properties file and the dialog is shown.
        if (_dbuserid == null) _dbuserid = "";
        if(_dbuserid.length() == 0)
        {
            _dbuserid           = appproperties.getProperty("DBUserID");
            _dbpassword         = appproperties.getProperty("DBPassword");
            _dbconn             = appproperties.getProperty("DBConnection");
            _dbconnDisplay      = _dbconn;
        }
        else 
        {
            _bOEMMode = true;
            _bDatabaseEditConnection = false; // If OEMMode then the database connection is not editable
        }
        ((BaseAppComponent)this).addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", Global.getMessage("900009"));
        // flagDone stays true while another login attempt is needed; a successful launch clears it
        // and the next pass breaks out of the loop.
        boolean flagDone = true;
        do
        {
            if(!flagDone)
                break;
            String services[][] = databaseConnect();
            // An empty services table means login worked but no OLAP service rows exist; error
            // 910210 is shown and the case is handled like a failed login, ending the application.
            if(services != null && services.length == 0)
            {
                services = null;
                Message.displayError("910210");
            }
            if(services != null)
            {
                try
                {
                    launchCubeViewer(services);
                    flagDone = false;  // 'false' terminates the while loop
                }
                catch(AuthException authexception)
                {
                    // An authentication failure during launch shows 910209 and turns OEM mode off,
                    // so the next pass shows the login dialog instead of reusing the stored
                    // credentials.
                    Message.displayError("910209");
                    _bOEMMode = false;
                }
                catch(Throwable throwable)
                {
                    // Any other failure from the launch ends the application rather than retrying.
                    m_webApp.m_initFailed=true;
                    ((WebApplication) m_webApp).exit();
                    return;
                }
            }
            else // No connection or no services
            {
                m_webApp.m_initFailed=true;
                ((WebApplication) m_webApp).exit();
                return;
            }
        } while(true);
        Debug.println(this, "initClient(): returning from initClient");
    }


    /**
     * Returns null when the login is cancelled or fails, or after reporting a SQLException;
     * otherwise returns one row per service instance with columns 0 to 4 as named by the SL_COL
     * constants.
     */
    public String[][] databaseConnect()
    {
        String userid   = _dbuserid;
        String password = _dbpassword;
        String role     = _dbrole;
        String conn     = _dbconn;
        String dbconnDisplay = _dbconnDisplay;
        try
        {
            // Display the dialogue box to enter userid, pwd, conn, role.
            BufferedFrame bufferedframe = new BufferedFrame();
            // In OEM mode the dialog is built hidden and simulatePushOK confirms the stored
            // credentials; otherwise the modal show blocks until the user closes it.
            boolean bShowDialog = true;
            if (_bOEMMode) bShowDialog = false;
            DatabaseAuthDialog databaseauthdialog = new DatabaseAuthDialog(bufferedframe, userid, password,
                                                                           role, conn, dbconnDisplay, bShowDialog, _bDatabaseEditConnection, m_iconImage);
            if (!_bOEMMode)
            {
                ((Dialog) (databaseauthdialog)).setModal(true);
                ((Dialog) (databaseauthdialog)).show();
            }
            else
                databaseauthdialog.simulatePushOK();
            if(!databaseauthdialog.isAuthenticated())
                return null;
            // The dialog's values replace the stored credentials, and its open connection becomes
            // _conn, used by the later cube and measure queries until connClose.
            _dbuserid   = databaseauthdialog.getUser();
            _dbpassword = databaseauthdialog.getPassword();
            _conn       = databaseauthdialog.getConnection();

            String query = "";
            query = (new StringBuffer()).append(query).append("select host_name, service_name, olapi_ior, attribute").toString();
            query = (new StringBuffer()).append(query).append(" from all_olap_os_child_instances order by host_name, service_name ").toString();
            DatabaseQuery DbSql = new DatabaseQuery(_conn);
            String rows[][] = DbSql.executeQuery(query);
            Debug.println(this, "databaseConnect(): after executeQuery");

            int rowCount = 0;
            if(rows != null)
                rowCount = rows.length;
            // Every row gets five columns; a null rows result gives an empty table, which
            // initClient reports as no services.
            String services[][] = new String[rowCount][5];
            for(int k = 0; k < rowCount; k++)
            {
                String s_host_name    = "";
                String s_service_name = "";
                String oasvcport      = "";
                String hostname       = "";
                String SessIIOPSvc    = "";
                String SessIIOPCtx    = "";
                // Column 4 starts empty, and column 1 stays null when the host name is null, while
                // column 2 then uses an empty host.
                services[k][4] = "";

                if(rows[k].length>0 && rows[k][0]!=null)
                {
                    s_host_name         = rows[k][0];
                    services[k][1]      = s_host_name;
                }
                if(rows[k].length>1 && rows[k][1]!=null)
                {
                    s_service_name      = rows[k][1];
                    services[k][4]      = s_service_name;
                }
                // The attribute column holds key=value pairs separated by ';'; keys are matched
                // ignoring case, unknown keys are ignored and a repeated key keeps its last value.
                if(rows[k].length>3 && rows[k][3]!=null)
                {
                    String strAttribute = rows[k][3];
                    if(strAttribute.length()>0)
                    {
                        String attributes[] = StringTokenizerArray.getTokens(strAttribute, ";");
                        services[k][0] = "";
                        for(int attrIdx = 0; attrIdx < attributes.length; attrIdx++)
                        {
                            String key = StringTokenizerArray.getTokenElement(attributes[attrIdx], "=", 0);
                            if(key.equalsIgnoreCase("SessionIIOPService"))
                                SessIIOPSvc = StringTokenizerArray.getTokenElement(attributes[attrIdx], "=", 1);
                            if(key.equalsIgnoreCase("SessionIIOPContext"))
                                SessIIOPCtx = StringTokenizerArray.getTokenElement(attributes[attrIdx], "=", 1);
                            if(key.equalsIgnoreCase("ServerName"))
                                hostname = StringTokenizerArray.getTokenElement(attributes[attrIdx], "=", 1);
                            if(key.equalsIgnoreCase("osagent_port"))
                                oasvcport = StringTokenizerArray.getTokenElement(attributes[attrIdx], "=", 1);
                        }
                    }
                }
                // One trailing '/' is dropped only when the value is longer than one character, so
                // a lone '/' is kept.
                if(SessIIOPSvc.length() > 1 && SessIIOPSvc.substring(SessIIOPSvc.length() - 1, SessIIOPSvc.length()).equals("/"))
                    SessIIOPSvc = SessIIOPSvc.substring(0, SessIIOPSvc.length() - 1);
                if(SessIIOPCtx.length() > 1 && SessIIOPCtx.substring(SessIIOPCtx.length() - 1, SessIIOPCtx.length()).equals("/"))
                    SessIIOPCtx = SessIIOPCtx.substring(0, SessIIOPCtx.length() - 1);
                // Example:
                // SessionIIOPService=svc/;SessionIIOPContext=ctx/;ServerName=srv;osagent_port=5000
                // gives column 0 svcctx/srv and column 3 srv,5000; host h1 with service s1 gives
                // column 2 h1.s1.
                services[k][0] =  (new StringBuffer()).append(SessIIOPSvc).append(SessIIOPCtx).append("/").append(hostname).toString();    // Col 0 = SessIIOPSvc+SessIIOPCtx/ServerName
                services[k][3] =  (new StringBuffer()).append(hostname).append(",").append(oasvcport).toString(); // Col 3 = OsAgentHost,port
                services[k][2] =  (new StringBuffer()).append(s_host_name).append(".").append(s_service_name).toString();
            }
            return services;
        }
        catch(SQLException sqlexception)
        {
            Debug.println(this, "databaseConnect(): SQLException");
            Debug.println(this, sqlexception);
            Message.handleException(sqlexception);
            return null;
        }
    }

    // Return list of cubes (owner.cubename) in instance
    public String[] getCubeList() throws SQLException
    {
        // Needs _conn open, that is after databaseConnect and before connClose; the entries are
        // sorted by cube name, not by owner.
        DatabaseQuery databasequery = new DatabaseQuery(_conn);
        String query = "select owner, cube_name from all_olap_cubes order by cube_name";
        String rows[][] = databasequery.executeQuery(query);
        String cubes[] = new String[rows.length];
        for(int i = 0; i < rows.length; i++)
            cubes[i] = (new StringBuffer()).append(rows[i][0]).append(".").append(rows[i][1]).toString();

        return cubes;
    }

    // Return list of measures in cube.
    public String[] getMeasuresForCube(String owner, String cubeName) throws SQLException
    {
        // Owner and cube name pass through escapeQuotes before being placed in the literals; the
        // names come back sorted.
        String query = (new StringBuffer()).append("select measure_name from all_olap_cube_measures where cube_name = '").append(escapeQuotes(cubeName)).append("'").toString();
        query = (new StringBuffer()).append(query).append(" and owner = '").append(escapeQuotes(owner)).append("'").toString();
        query = (new StringBuffer()).append(query).append(" order by measure_name").toString();
        DatabaseQuery databasequery = new DatabaseQuery(_conn);
        String measures[] = databasequery.executeQueryOneColumn(query);
        return measures;
    }

    // Return 'true' if MVs defined on fact tables associated with this cube.
    public boolean mvsDefinedForCube(String owner, String cubeName) throws SQLException
    {
        String query = "";
        // Joins the cube's measure maps to materialized view detail relations on fact table owner
        // and name, keeping only TABLE detail objects; any returned view name means true, and a
        // null or empty result means false.
        query = (new StringBuffer()).append("select distinct mview_name from dba_mview_detail_relations m, dba_olap_cube_measure_maps c").toString();
        query = (new StringBuffer()).append(query).append(" where c.owner = '").append(escapeQuotes(owner)).append("'").toString();
        query = (new StringBuffer()).append(query).append(" and c.cube_name = '").append(escapeQuotes(cubeName)).append("'").toString();
        query = (new StringBuffer()).append(query).append(" and c.fact_table_owner = m.detailobj_owner").toString();
        query = (new StringBuffer()).append(query).append(" and c.fact_table_name = m.detailobj_name").toString();
        query = (new StringBuffer()).append(query).append(" and m.detailobj_type = 'TABLE'").toString();
        DatabaseQuery databasequery = new DatabaseQuery(_conn);
        String mviews[] = databasequery.executeQueryOneColumn(query);
        if(mviews != null && mviews.length > 0)    return true;
        else    return false;
    }

    // Double single quotes so the value can be placed inside a SQL string literal.
    private static String escapeQuotes(String value)
    {
        // Example: a'b becomes a''b; null is returned as null.
        if(value == null)
            return null;
        StringBuffer escaped = new StringBuffer();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            escaped.append(c);
            if(c == '\'')
                escaped.append('\'');
        }
        return escaped.toString();
    }

	// Close connection.
    public void connClose() throws SQLException
    {
		// Called by launchCubeViewer once the measures are read; later queries need a new
		// connection from databaseConnect.
		_conn.close();	
    }


    public void showSplash()
    {
        // Show the splash screen
        ((BaseAppComponent)this).getImage("/oracle/olap/express/cubeviewer/images/cvsplash.gif");
        String splashText = Global.getMessage("900200");
        m_splashR = EMSplashScreen.create(null, Global.getMessage("900009"), splashText);
        // The renderer runs on its own thread so the splash stays up while the crosstab starts;
        // m_splashR is kept so launchCubeViewer can cancel it.
        Thread thread = new Thread(m_splashR);
        thread.start();
    }


    public void destroy()
    {
        // Close the log file.
        try
        {
            // A failure while closing the log is written through Debug and otherwise ignored.
            Debug.println(this, "destroy(): called");
            Debug.closeLogFile();
        }
        catch(Exception exception)
        {
            Debug.println(this, "destroy()");
            Debug.println(this, exception);
            return;
        }
    }

    private boolean isLaunchedAsApplet()
    {
        // True only when the application has an applet context.
        if(((WebApplication) (m_webApp)).getAppletContext() == null)
            return false;
        return true;
    }

    // Show list of services, and list of cubes, have user pick a service and a cube.
    private void launchCubeViewer(String services[][])
        throws Throwable
    {
        // Exceptions during service, cube and measure selection are logged and rethrown, so no
        // crosstab is started.
        JFrame frame = new JFrame();
		// The frame serves as owner of the list dialogs and, when a crosstab is started, as its
		// window.
		frame.setIconImage(m_iconImage);
        frame.setTitle(Global.getMessage("900009"));
        frame.setSize(800, 600);
        String measures[] = null;
        String connString  = "";
        String hostName    = "";
        String owner       = "";
        String serviceName = "";
        String selectedService;

        try
        {
            // A look-and-feel failure only prints a stack trace; the launch continues with the
            // current look and feel.
            UIManager.setLookAndFeel(new OracleLookAndFeel());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            String serviceNames[] = new String[services.length];
            String sEditConnection = null;

            // Allow user to pick instance
            if(_bEditConnection)
            {
                sEditConnection = Global.getMessage("910104");
                Debug.println(this, (new StringBuffer()).append("launchCubeViewer(): sEditConnection = ").append(sEditConnection).toString());
            }
            else
                Debug.println(this, "launchCubeViewer(): _bEditConnection is false");
            int i = 0;
            // The service list is shown when editing is allowed or there are several services;
            // with one service and no editing, index 0 is taken without asking.
            if(_bEditConnection || services.length > 1)
            {
                i = -1;
                for(int j = 0; j < services.length; j++)
                    serviceNames[j] = services[j][2];

                // The list shows column 2, host.service; the edit label is passed only when
                // EditConnection is on.
                selectedService = ListDialog.ShowDialog(this, frame, serviceNames, Global.getMessage("910102"), Global.getMessage("910103"), sEditConnection, "vtolap_select_olap_service_dialog_box");
                // A selection matching no entry leaves i at -1 and so an empty connection string,
                // which exits below; with duplicate names the last match wins.
                for(int j = 0; j < serviceNames.length; j++)
                    if(selectedService.equals(services[j][2]))
                        i = j;

            }
            if(i != -1)
            {
                connString = services[i][0];
                hostName = services[i][1];
                serviceName = services[i][4];
            }
            // With the smart agent the connection becomes column 3, ServerName,port, instead of
            // the IIOP path in column 0.
            if(_bUseSmartAgent && i != -1)     // Use Smart Agent rather than the connect string from DB
            {
                connString = services[i][3];
                String agentHost = services[i][1];
            }
            Debug.println(this, (new StringBuffer()).append("launchCubeViewer(): Connection string=").append(connString).toString());
            if(connString.length() == 0)
            {
                m_webApp.m_initFailed=true;
                ((WebApplication) m_webApp).exit();
                return;
            }
            // A string not starting with sess_iiop, ignoring case, is read as server,port:
            // srv,5000 sets the system property ORBagentPort to 5000 and leaves srv as the
            // connection string; without a comma only the server part is kept.
            if(!connString.toLowerCase().startsWith("sess_iiop".toLowerCase()))
            {
                StringTokenizer stringtokenizer2 = new StringTokenizer(connString, ",");
                String connParts[] = new String[stringtokenizer2.countTokens()];
                int l = 0;
                for(; stringtokenizer2.hasMoreTokens(); connParts[l++] = stringtokenizer2.nextToken());
                Properties properties = System.getProperties();
                if(connParts.length > 1 && connParts[1] != null)
                {
                    Debug.println(this, (new StringBuffer()).append("launchCubeViewer(): ORBagentPort=").append(connParts[1]).toString());
                    properties.put("ORBagentPort", connParts[1]);
                }
                connString = connParts[0];
                System.setProperties(properties);
                Debug.println(this, (new StringBuffer()).append("launchCubeViewer(): Server=").append(connString).toString());
            }

            // Allow user to pick cube
            String target = _dbtarget;
            // A target cube preset through setDatabaseInfo skips the cube dialog; an empty choice
            // from the dialog ends the application.
            if (target == null) target="";

            if (target.length()==0)
                target = ListDialog.ShowDialog(null, frame, getCubeList(), Global.getMessage("910105"), Global.getMessage("910106"), null,null);

            if (target.length()==0)
            {
                m_webApp.m_initFailed=true;
                ((WebApplication) m_webApp).exit();
                return;
            }

            if(target.length() > 0)
            {
                // The target is split on '.', with the first token as owner and the second as cube
                // name; OWN.CUBE gives owner OWN and cube CUBE, and any further tokens are
                // ignored.
                StringTokenizer stringtokenizer1 = new StringTokenizer(target, ".");
                String targetParts[] = new String[stringtokenizer1.countTokens()];
                int k = 0;
                for(; stringtokenizer1.hasMoreTokens(); targetParts[k++] = stringtokenizer1.nextToken());
                if(targetParts.length > 0 && targetParts[0] != null) owner = targetParts[0];
                String cubeName = "";
                if(targetParts.length > 1 && targetParts[1] != null) cubeName = targetParts[1];

                // Before getting list of measures and launching Crosstab, determine whether
                // or not materialized view(s) exist on any of this cube's fact tables.
                if(!mvsDefinedForCube(owner, cubeName))
                    if(!Message.displayErrorStr("910212", ""))
                    {
                        // Reached when the cube's fact tables have no materialized view and
                        // displayErrorStr returned false; no crosstab is started, the application exits.
                        m_webApp.m_initFailed=true;
                        ((WebApplication) m_webApp).exit();
                        return;
                    }
                measures = getMeasuresForCube(owner, cubeName);
                for(int measureIdx=0; measureIdx < measures.length; measureIdx++)
                {
                    // Each measure becomes M_owner.cube.measure, so SALES in OWN.CUBE becomes
                    // M_OWN.CUBE.SALES, the form handed to the crosstab.
                    measures[measureIdx] = (new StringBuffer()).append("M_").append(owner).append(".").append(cubeName).append(".").append(measures[measureIdx]).toString();
                    Debug.println(this, (new StringBuffer()).append("launcheCubeViewer(): measures[i] = ").append(measures[measureIdx]).toString());
                }
                // The connection is closed once the measures are read; the crosstab is given the
                // user id and password rather than this connection.
                connClose();
            }
        }
        catch(Exception exception)
        {
            Debug.println(this, "launchCubeViewer(): exception");
            Debug.println(this, exception);
            throw exception;
        }

        CrosstabMeasTest crosstabmeastest = null;
        // With NewLaunch a new crosstab is built and not stored, so while m_ct is null each launch
        // starts fresh. Without it the first crosstab is kept in the static m_ct, and later
        // launches only reshow its frame, discarding the new frame and selections.
        if(m_bNewLaunch)
            crosstabmeastest = new CrosstabMeasTest();
        else
            if(m_ct == null) crosstabmeastest = new CrosstabMeasTest();

        if(m_ct==null)
        {
            crosstabmeastest.m_frame = frame;
            crosstabmeastest.m_measures = measures;
            crosstabmeastest.m_cvc = this;
            crosstabmeastest.m_modifyQuery = Global.getMessage("900003");
            crosstabmeastest.m_runQueryBuilder = Global.getMessage("900004");
            // The splash is shown before start and cancelled after it returns, then the cursor is
            // set to _currentCursor.
            this.showSplash();
            crosstabmeastest.start(connString, hostName, serviceName, owner, _dbuserid, _dbpassword);
            if (!m_bNewLaunch) m_ct = crosstabmeastest;
            m_splashR.cancelProgress();
            ((Container)this).setCursor(_currentCursor);
        }
        else
        {
            m_ct.m_frame.show();
            m_ct.m_frame.setVisible(true);
        }
    }


    /**
     * The parameters map to user, password, role, connection, target cube (connStr2, as
     * owner.cube) and displayed connection (connString1). A non-empty userId makes initClient use
     * OEM mode, so this must be called before initClient.
     */
    public void setDatabaseInfo(String userId, String password, String role, String connString, String connStr2, String connString1)
    {
        _dbuserid   = userId;
        _dbpassword = password;
        _dbrole     = role;
        _dbconn     = connString;
        _dbtarget   = connStr2;
        _dbconnDisplay = connString1;
    }

    public CubeViewerApp            m_webApp;       // constructor
    public BufferedFrame        m_splashFrame;
    public String           m_sqlDebugFile;         // initClient
    public Image            m_iconImage;
    /**
     * Static, so a kept crosstab is shared across component instances; it is set only when
     * NewLaunch is off.
     */
    public static CrosstabMeasTest  m_ct = null;
    public boolean          m_bNewLaunch;           // true=launch from scratch every time
    public EMSplashRenderer      m_splashR;
    private ClientComponent         m_client;               // no longer used
    private BufferedFrame           m_frame;

    /**
     * Opened by databaseConnect, shared by the query methods and closed by connClose.
     */
    private Connection              _conn;                  // databaseConnect
    private Cursor                  _currentCursor;
    private String                  _dbuserid;              // setDatabaseInfo
    private String                  _dbpassword;            // setDatabaseInfo
    private String                  _dbrole;                // setDatabaseInfo
    private String                  _dbconn;                // setDatabaseInfo
    private String                  _dbtarget;              // constructor
    /**
     * Connection text shown in the login dialog; it can differ from _dbconn when set through
     * setDatabaseInfo.
     */
    private String                  _dbconnDisplay; 
    /**
     * True skips the login dialog; it is cleared after an authentication failure so the dialog is
     * shown on the next attempt.
     */
    private boolean                 _bOEMMode;              // constructor
    private boolean                 _bEditConnection;       // initClient - Will allow user to "Edit"
    private boolean                 _bUseSmartAgent;        // initClient - Pick list of olap services using smart agent, not database.
    /**
     * False locks the connection field of the login dialog; it is set false in OEM mode.
     */
    private boolean                _bDatabaseEditConnection;

    /**
     * Created in the static block and given their packages in the constructor.
     */
    private static MessageBundle m_msgBundle;
    private static MessageBundle m_msgInstanceBundle;

    /**
     * Column layout of the services table built by databaseConnect and read by launchCubeViewer.
     */
    private static final int            SL_COL_SESS_IIOP = 0;
    private static final int            SL_COL_HOST_NAME = 1;
    private static final int            SL_COL_FULL_SERVICE_NAME = 2;
    private static final int            SL_COL_SMART_AGENT_CONN = 3;
    private static final int            SL_COL_SERVICE_NAME = 4;
    /**
     * Column positions in the all_olap_os_child_instances query result; the IOR column is fetched
     * but not copied into the services table.
     */
    private static final int            TBL_OS_COL_HOST_NAME = 0;
    private static final int            TBL_OS_COL_SERVICE_NAME = 1;
    private static final int            TBL_OS_COL_OLAPI_IOR = 2;
    private static final int            TBL_OS_COL_ATTRIBUTE = 3;

    static
    {
        m_msgBundle = new MessageBundle("CubeViewerApp");
        m_msgInstanceBundle = new MessageBundle("Instance");
    }
}
