/*
 * Builds a property page that shows the state of a server instance and lets the user pick a
 * shutdown, abort, pause or start action and enter a startup value. The constructor fetches the
 * service object, the polling frequency and, for some service types, server and agent version
 * data. onCreatePage then lays out the controls, and initializePage creates or refreshes a
 * ServiceThread and fills the version label. Any checkbox or text change marks the page and its
 * ServerPropertySheet dirty, and updateObject passes the work to the ServiceThread's
 * updateServiceState. The thread reference is static and shared by every page, so a new page stops
 * the poller an earlier page left running.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

//-----------------------------------------------------------------------------
// Name:	 ServerPropertyPage
//-----------------------------------------------------------------------------
/*
 *  The ServerPropertyPage defines the controls which will be on the ServerPropertyPage.
 */
public class ServerPropertyPage extends PropertyPage implements ItemListener,
        TextListener
{
    /**
     * Group box holding the traffic-light canvas, the four radio buttons and the startup label and
     * field; initializePage disables all of its children when there is no service object.
     */
    private EwtContainer containerState;
    /**
     * The four state checkboxes share one LWCheckboxGroup created in onCreatePage, and
     * ServerPropertySheet.onApply clears all four after an apply.
     */
    public LWCheckbox m_radioButtonShutdownNormal;
    public LWCheckbox m_radioButtonShutdownAbort;
    public LWCheckbox m_radioButtonPause;
    public LWCheckbox m_radioButtonInstanceStarted;
    public FocusLabel m_labelStartup;
    public LWTextField m_textStartup;
    public XImageCanvas m_imageCanvasExpressServer;
    /**
     * Static, so the three images are loaded once by the first onCreatePage and reused by every
     * later page.
     */
    public static Image m_imageTrafficGreen;
    public static Image m_imageTrafficRed;
    public static Image m_imageTrafficYellow;

    private EwtContainer containerVersion;
    private MultiLineLabel m_labelVersion;

    /**
     * The CORBA object passed to the constructor, cast so that GetServiceObjectObject can supply
     * m_serviceObject.
     */
    public ClientSpecificServiceAdminObject m_clientSpecificServiceAdminObject;
    /**
     * Stays null when the constructor's lookup throws or returns null; initializePage then
     * disables the whole page instead of starting the ServiceThread.
     */
    public ServiceObject m_serviceObject;

    public SessionDataSource m_sessionDataSource;
    public RootDataSourceD m_rootDataSource;

    private DataDrivenTree m_tree;
    private MyClient m_clientObject;
    private ServiceStatus m_serviceStatus;
    /**
     * Created lazily by the first initializePage; later calls only refresh it, so re-initialising
     * never starts a second poller from the same page.
     */
    private ServiceThread m_serviceState;
    /**
     * Static so the constructor, cleanup and getServiceThread all reach whichever poller the most
     * recent page started.
     */
    private static Thread m_serviceStateThread;
    private HostInstance   m_hostInstance; 

    /**
     * Both version fields are filled only for certain service types; initializePage writes the
     * version label only when both are non-null.
     */
    private ServiceVersion      m_serviceVersion;
    private VersionInfo		    m_agentVersion;    

    /**
     * A value of zero makes initializePage read the state once and start no background thread.
     */
    private int _nPollingFreq;

    //-------------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------------
    public ServerPropertyPage(
            String s, 
            DataDrivenTree tree,
            HostInstance instance,
            org.omg.CORBA.Object clientSpecificServiceAdminObject,
            MyClient clientObject,
            TreeDataSource dSource, RootDataSourceD rootDataSource,
            String nodeType)
    {
        super(Global.getMessage("11102"));

        Debug.println(this, "Constructor()", 2);

        this.m_tree = tree;
        this.m_sessionDataSource = (SessionDataSource)dSource;
        this.m_rootDataSource    = rootDataSource;
        this.m_hostInstance          = instance;
        // This cast sits outside the try block, so an object of another type throws
        // ClassCastException out of the constructor rather than being reported through Message.
        this.m_clientSpecificServiceAdminObject = (ClientSpecificServiceAdminObject) clientSpecificServiceAdminObject;

        try
        {
            if (nodeType != null && nodeType.equals(RootDataSourceD.NODE_TYPE_INSTANCE))
            {
            }

            if (this.m_serviceObject == null)
            {
                // Get the service object from the client side service admin object
                this.m_serviceObject    = this.m_clientSpecificServiceAdminObject.GetServiceObjectObject();
            }

            Debug.println(this, "Constructor(): got serviceobject");  

            _nPollingFreq = this.m_serviceObject.PollingFrequency();      
            _nPollingFreq = 1;
            Debug.println(this, "Constructor(): polling freq = " + _nPollingFreq);

            // Version data is fetched only for the SERVICE_OES or SERVICE_CONSOLE service types or
            // an OLAP server; for any other instance both version fields stay null and the version
            // label stays empty.
            if (m_hostInstance.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_OES") ||
                m_hostInstance.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_CONSOLE") || m_hostInstance.isOLAPServer())
            {
             this.m_serviceVersion = this.m_serviceObject.GetServiceVersion();

                 /// cache the agent version.            
             this.m_agentVersion = m_hostInstance.getHost().m_expressAgent.GetVersionInfo(); 
            }

        }
        catch(Exception excep)
        {
            Debug.println(this, "Consttructor(): Exception", 2);
            // Any failure here, including a null service object at the polling call, is reported
            // and construction continues, so the page is built with whatever fields were already
            // set.
            Message.handleException(excep, m_hostInstance);
        }

        // Stops a poller left by an earlier page before this page can start its own, since all
        // pages share the one static reference.
        if (m_serviceStateThread != null)
        {
            m_serviceStateThread.stop();
            m_serviceStateThread = null;
        }

        // Goes through the override below so the MyClient reference is cached before the base
        // class receives it.
        setObj(clientObject);
    }

    //-------------------------------------------------------------------------
    // setObj
    //-------------------------------------------------------------------------

    protected void setObj(ClientObject clientObject)
    {
        // The cast throws if the client object is not a MyClient.
        m_clientObject = (MyClient)clientObject;
        super.setObj(clientObject);
    }

    /**
     * Enables or disables the six state controls together; the traffic-light canvas is left as it
     * is.
     */
    public void setServiceButtonsState(boolean state)
    {
        m_radioButtonShutdownNormal.setEnabled(state);
        m_radioButtonShutdownAbort.setEnabled(state);
        m_radioButtonPause.setEnabled(state);
   	    m_radioButtonInstanceStarted.setEnabled(state);
        m_labelStartup.setEnabled(state);
        m_textStartup.setEnabled(state);
    }

    //-------------------------------------------------------------------------
    // initializePage
    //-------------------------------------------------------------------------

    protected void initializePage()
    {
        Debug.println(this, "initializePage()", 2);

    	if (m_serviceObject != null)
    	{
            Debug.println(this, "initializePage(): ServiceObject NOT Null AND User Has Privilege");

            // On the first call the state is refreshed synchronously here before any polling
            // thread starts, so the page shows current state at once.
            if (m_serviceState == null)
            {
                m_serviceState = new ServiceThread(this);
                m_serviceState.refreshServiceState();
                if (_nPollingFreq != 0)
                {
	                m_serviceStateThread = new Thread(m_serviceState);
                    Debug.println(this, "initializePage(): --------------- Starting the Service Thread");


	                m_serviceStateThread.start();
                }
    		}
            else
            {
                m_serviceState.refreshServiceState();
            }

                  
            if (m_serviceVersion != null && m_agentVersion != null)
            {
                // The ten entries fill the placeholders of message 11401 in order: slots 0 to 4
                // are server version details, 5 to 7 agent details, 8 and 9 the display strings.
                String[] sLabels = new String[10];

                sLabels[0] = m_serviceVersion.sVersion;
                sLabels[1] = m_serviceVersion.sBuild;
                sLabels[2] = m_serviceVersion.sOSFamily;
                sLabels[3] = m_serviceVersion.sPlatform;
                sLabels[4] = m_serviceVersion.sCopyright;

                sLabels[5] = this.m_agentVersion.sVersion;
                // The numeric build number is turned into text, e.g. 42 becomes "42".
                sLabels[6] = String.valueOf(m_agentVersion.lBuildNo);
		        sLabels[7] = this.m_agentVersion.sHostType;
                sLabels[8] = m_hostInstance.getExpressServerDisplayString();
                sLabels[9] = m_hostInstance.getExpressAgentDisplayString();

                m_labelVersion.setText(Global.getMessage("11401", sLabels));
            }
    	}
    	else
    	{
	            Debug.println(this, "initializePage(): ServiceObject IS Null");
                  // The page's setEnabled reaches only its direct children, the two group boxes,
                  // so each box's own children are disabled separately.
                  setEnabled(false);
                disableComp(containerState, false);
                disableComp(containerVersion, false);
    	}
    }

    //-------------------------------------------------------------------------
    // onCreatePage
    //-------------------------------------------------------------------------
    protected void onCreatePage()
    {
        Debug.println(this, "OnCreatePage()", 2);

                LWCheckboxGroup checkboxGroupShutdown = new LWCheckboxGroup();

                int nMnemonicIndex;

        // Each caption follows the same steps: take the mnemonic index from the raw message text,
        // strip the marker for the visible caption, then set that index on the control.
        nMnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11103"));
                m_radioButtonShutdownNormal    = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11103")),
                        checkboxGroupShutdown, false);
        m_radioButtonShutdownNormal.setMnemonicIndex(nMnemonicIndex);

        nMnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11104"));
                m_radioButtonShutdownAbort     = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11104")),
                        checkboxGroupShutdown, false);
        m_radioButtonShutdownAbort.setMnemonicIndex(nMnemonicIndex);

        nMnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11105"));
                m_radioButtonPause             = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11105")),
                        checkboxGroupShutdown, false);
        m_radioButtonPause.setMnemonicIndex(nMnemonicIndex);

        nMnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11106"));
                m_radioButtonInstanceStarted   = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("11106")),
                        checkboxGroupShutdown, false);
        m_radioButtonInstanceStarted.setMnemonicIndex(nMnemonicIndex);

                // Every selection change calls itemStateChanged, which marks the page and the
                // sheet modified.
                m_radioButtonShutdownNormal.addItemListener(this);
                m_radioButtonShutdownAbort.addItemListener(this);
                m_radioButtonPause.addItemListener(this);
                m_radioButtonInstanceStarted.addItemListener(this);

        nMnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11107"));
                m_labelStartup                 = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11107")));
                m_textStartup                  = new LWTextField();
                // Typing in the startup field likewise calls setModified(true) through
                // textValueChanged.
                m_textStartup.addTextListener(this);
                m_labelStartup.setFocusComponent(m_textStartup);
            m_labelStartup.setMnemonicIndex(nMnemonicIndex);

        // load images used here
        if(m_imageTrafficGreen == null)
        {
                    // Only the green image is tested, so all three are loaded together, resolved
                    // through the tree component.
                    m_imageTrafficGreen = BaseAppComponent.getImage("images/XpiTrafficGreen.gif", m_tree);
                    m_imageTrafficYellow = BaseAppComponent.getImage("images/XpiTrafficYellow.gif", m_tree);
                    m_imageTrafficRed   = BaseAppComponent.getImage("images/XpiTrafficRed.gif", m_tree);
        }
        // Built with the red image and then cleared, so no light shows until something sets a new
        // image on the canvas.
        m_imageCanvasExpressServer = new XImageCanvas(m_imageTrafficRed);
        m_imageCanvasExpressServer.setImaget(null);

        m_labelVersion = new MultiLineLabel();
        m_labelVersion.setAlignment(3);

        // Ten-pixel inset on every side of the page, applied by setBorderPainter further down.
        FixedBorderPainter fb = new FixedBorderPainter(10,10,10,10);

        // Create the Properties Container
        containerState = new EwtContainer();
        containerState.setBorderPainter(UIManager.createGroupBoxPainter(Global.getMessage("11109")));

        GridBagConstraints gc  = new GridBagConstraints();
        GridBagLayout gbLayout = new GridBagLayout();

        containerState.setLayout(gbLayout);


        // The image sits in column 0 and spans rows 0 to 4, level with the five controls stacked
        // in column 1.
        gc.anchor     = GridBagConstraints.WEST;
        gc.gridx      = 0;
        gc.gridy      = 0;
        gc.gridwidth  = 1;
        gc.gridheight = 5;
        gc.insets     = new Insets(2, 2, 2, 2);
        gbLayout.setConstraints((Component)m_imageCanvasExpressServer, gc);
        containerState.add((Component)m_imageCanvasExpressServer);

        gc.anchor     = GridBagConstraints.WEST;
        gc.gridx      = 1;
        // With gridx fixed at 1 and gridy RELATIVE, each control added with these constraints
        // takes the next free row in column 1: Normal row 0, Abort 1, Pause 2, Started 3, startup
        // label 4.
        gc.gridy      = GridBagConstraints.RELATIVE;
        gc.gridwidth  = 1;
        gc.gridheight = 1;
        gbLayout.setConstraints((Component)m_radioButtonShutdownNormal, gc);
        containerState.add((Component)m_radioButtonShutdownNormal);

        gbLayout.setConstraints((Component)m_radioButtonShutdownAbort, gc);
        containerState.add((Component)m_radioButtonShutdownAbort);
        gbLayout.setConstraints((Component)m_radioButtonPause, gc);
        containerState.add((Component)m_radioButtonPause);
        gbLayout.setConstraints((Component)m_radioButtonInstanceStarted, gc);
        containerState.add((Component)m_radioButtonInstanceStarted);
        gbLayout.setConstraints((Component)m_labelStartup, gc);
        containerState.add((Component)m_labelStartup);

        // The startup field goes in column 2 on row 4, beside its label, and the weights and
        // horizontal fill give it the spare width of the box.
        gc.weightx    = 1.0;
        gc.weighty    = 1.0;
        gc.fill       = GridBagConstraints.HORIZONTAL;
        gc.gridx      = 2;
        gc.gridy      = 4;
        gc.gridwidth  = 1;
        gc.gridheight = 1;
        gc.gridwidth  = GridBagConstraints.REMAINDER;
        gbLayout.setConstraints((Component)m_textStartup, gc);
        containerState.add((Component)m_textStartup);

        containerVersion = new EwtContainer();
        containerVersion.setBorderPainter(UIManager.createGroupBoxPainter(Global.getMessage("11110")));
        // The version box holds only the multi-line label, filled later by initializePage.
        containerVersion.add((Component)m_labelVersion);

        // Add the containers to the Page
        setBorderPainter(fb);

        // The state box keeps its preferred height at the top and the version box takes the
        // remaining space.
        setLayout(new BorderLayout());
        add("North", containerState);
        add("Center", containerVersion);
    }
    /* End onCreatePage */

    protected void cleanup()
    {
        // Called from ServerPropertySheet.finalize; unlike the constructor, it stops the shared
        // thread but leaves the static reference set.
        Debug.println(this, "cleanup()", 2);
        if(m_serviceStateThread != null)
        {
            m_serviceStateThread.stop();
        }
    }

  /******************************************************************************
     *  setModified( boolean bIsDirty )
     ******************************************************************************/
    public void setModified( boolean bIsDirty )
    {
        // The sheet's dirty flag is set to true whatever bIsDirty is; ServerPropertySheet.onApply
        // is what clears it.
        super.setModified( bIsDirty );

        Debug.println(this, "setModified()", 2);
        // The cast throws if this page sits in a sheet that is not a ServerPropertySheet.
        ServerPropertySheet ixps = (ServerPropertySheet)getPropSheet();
                
        ixps.setDirty( true );
    }
    
    /**
     * Applies the state to the page and its direct children only; grandchildren are handled by
     * disableComp.
     */
    public void setEnabled(boolean state)
    {
        super.setEnabled(state);

        int iSubComps = getComponentCount();
        for (int i=0; i< iSubComps  ; i++)    
        {    
            Component container1 = null;    
            container1 = getComponent(i);    
            {
                container1.setEnabled(state);
            }    
        }    
    }

    /**
     * Sets every direct child of the given container to the given state, so passing false disables
     * them and true enables them.
     */
    public void disableComp(Container conatiner, boolean state)
    {
        int icount = conatiner.getComponentCount();
        for(int i=0; i<icount; i++)
        {
            conatiner.getComponent(i).setEnabled(state);
        }
    }

    //-------------------------------------------------------------------------
    // updateObject
    //-------------------------------------------------------------------------
    protected void updateObject()
    {
        // Applying the chosen action is left to the ServiceThread; any exception is reported
        // through Message and not rethrown to the sheet.
        try
        {
           Debug.println(this, "updateObject(): NULL");
              
           if (m_serviceState != null)
           {
               m_serviceState.updateServiceState();
           }
           else
           {
	           Debug.println(this, "updateObject(): ServiceState == NULL");
           }
        }
        catch (Exception e)
        {
            Debug.println(this, "-----------------------EXCEPTION----------------");
            Message.handleException(e, m_hostInstance);
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        setModified(true);
    }

    public void textValueChanged(TextEvent e)
    {
        setModified(true);
    }

    //-------------------------------------------------------------------------
    // onSetActive
    //-------------------------------------------------------------------------
    protected void onSetActive()
    {
        // Tells the sheet that page 1 is showing, which switches its help topic to the state page.
        super.onSetActive();

        Debug.println(this, "onSetActive()", 2);
        ServerPropertySheet ps = (ServerPropertySheet)getPropSheet();
    	ps.setPage(1);
    }

    public HostInstance getHostInstance()
    {
    	return m_hostInstance;
    }

    /**
     * Returns the shared static thread, which may belong to another page, may already be stopped,
     * or may be null.
     */
    public Thread getServiceThread()
    {
        return m_serviceStateThread;
    }
}
