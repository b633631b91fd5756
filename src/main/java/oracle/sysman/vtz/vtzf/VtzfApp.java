package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtzfApp class is the top level controlling type of the Search application.  It can be used
 * stand-alone (with its own frame, buttons and tab pages) or programmatically by a client application,
 * which supplies a VtzfCompClient and a VtzApplication containing session and common services.
 */ 
public class VtzfApp extends VtzfBase
        implements ImageLoader, VTAApp, VtzApplication, WindowListener, ActionListener, VtzfCompClient, TabPanelListener {

	// Frames, Dialogs, Panels, and Containers used by the application. 
	private BufferedFrame m_bufferedFrame;
    private VtzfComponent m_vtzfComponent;
    private VtzfGenComponent m_vtzfGenComponent;
    private VtzfAdvComponent m_vtzfAdvComponent;
    private EMSelection [] m_context;

	private VtzfInput m_vtzfInput;

     
    // GUI components used within VtzGridPanels used by the UI.
    private PushButton m_buttonFindNow;
    private PushButton m_buttonNewSearch;
    private PushButton m_buttonClose;
    private PushButton m_buttonExtract;
    private HelpButton m_buttonHelp;
    
	private EwtContainer m_buttonContainer = new EwtContainer();
	private VtzGridPanel m_vtzDialogPanel = new VtzGridPanel();
	private VtzGridPanel m_vtzMainPanel = new VtzGridPanel();
	private VtzGridPanel m_vtzProgressPanel = new VtzGridPanel();
	private EwtContainer m_containerResults;
	
	private ProgressBar m_meterProgress;
	private BoundedRangeModelImpl m_modelMeter;
	private LWTextArea m_textCount;
	private LWTextArea m_textStatus;
	private String m_strFound = VtzfBase.getMessageBundle().getMessage("9701", false);
	VtzfResultsComponent m_vtzfResultsComponent; 
    
    // Set when the application is closed while a search is still running
    private boolean m_bCloseInProgress = false;
    
    // The VtzfApp main frame dimensions
    private static int WIDTH = 650;
    private static int HEIGHT = 325;

    // Flag to determine status of Logon completion.
    boolean m_bLogonDone = false;
    
    private VtzApp m_vtzApp = null;
    
    // EM related fields
    private boolean m_launchedStandalone = false;
    private Object m_launchContext = null;
    private TabPanel m_mainTabPanel = null;
    private VtzGridPanel m_basePanel = new VtzGridPanel();
    private TabPanelPage  m_genPage      = null;
    private TabPanelPage  m_advPage      = null;

	/**
	 * Constructor for the stand-alone launch; creates the whole application frame.
	 */
	public VtzfApp()
	{
		create();
		m_launchedStandalone = false;
	}
	
	/**
     * Constructor to support the programmatic launch by client applications.
     * @param client the component client
     * @param vdbSession a VdbIDLSession
     * @param parentFrame The caller's presently active frame object.
     * @param searchContextId the search context id
     * @param vtzfResultsType the integer value of the type of results component desired.
     * @param application <b>must</b> be a properly instantiated and active VtzApplication.
	 */	
	public VtzfApp(VtzfCompClient client, 
				   VdbIDLSession vdbSession, 
				   Frame parentFrame, 
				   String searchContextId, 
				   int vtzfResultsType, 
				   VtzApplication application)
	{
		super();
        initForWiz(client, vdbSession, parentFrame, searchContextId, vtzfResultsType, null, application);
        
        m_launchedStandalone = false;
	} // end of ctor for VtzfApp(VtzfCompClient, VdbIDLSession, Frame, String, int, VtzApplication)
    
    
    /**
     * Constructor to support the programmatic launch by client applications.
     * @param client the component client
     * @param vdbSession a VdbIDLSession
     * @param parentFrame The caller's presently active frame object.
     * @param strSearchContextId the search context id
     * @param ivtzfResultsType the integer value of the type of results component desired.
     * @param application <b>must</b> be a properly instantiated and active VtzApplication.
     * @param vbzuScopeSpec a VbzuScopeSpec by which a set of objects is about to be searched.
	 */
	public VtzfApp(VtzfCompClient client, 
				   VdbIDLSession vdbSession, 
				   Frame parentFrame, 
				   String strSearchContextId, 
				   int ivtzfResultsType, 
				   VtzApplication application,
				   VbzuScopeSpec vbzuScopeSpec)
	{
		super();
        initForWiz(client, vdbSession, parentFrame, strSearchContextId, ivtzfResultsType, vbzuScopeSpec, application);

        m_launchedStandalone = false;
	} // end of ctor for VtzfApp(Client, VdbIDLSession, Frame, String, int, VtzApplication, VbzuScopeSpec)
	
	/**
	 * This constructor is used when the application is launched from the core EM environment.
	 * The context and credentials are contained within the incoming params.
	 * 
	 * @param context the selections from which a search action was initiated; may be null.
	 * @param credentials the EM user credentials object
	 */
	public VtzfApp(EMSelection[] context, Credential credentials)
	{
		super();
		// m_context must be set before create(), which reads it to choose how the input and
		// components are seeded.
		m_context = context;
		LaunchContext launchContext = new LaunchContext();
		launchContext.credentials = credentials;
		
		setLaunchContext(launchContext);
		create();
    
        m_launchedStandalone = false;
	} // end of ctor for VtzfApp(EMSelection[], Credential)

    

	/**
	 * This holds the actionListener events generated by this VtzfApp instance.
	 */
	public void actionPerformed(ActionEvent e) {
    String name = ((Component)e.getSource()).getName();
    if(name.equals("buttonNewSearch"))
    {
            AppAlert alert = getVtzApp().getEwtAlert(getMessageBundle().getMessage("9751", false), 1, 3);
            int nResult = alert.runAlert();
            ((BufferedDialog) alert).dispose();
            // Any alert result other than 2 rebuilds the search. The alert is disposed before the
            // result is acted on.
            if (nResult != 2)
            {
	    	    // Repaints stay frozen for the whole rebuild and are unfrozen at line 274. Freeze
	    	    // and unfreeze must stay paired, or the dialog panel stops repainting.
	    	    m_vtzDialogPanel.freezeRepaints();
				Dimension dim = ((Component) m_bufferedFrame).getSize();
	            ((Component) m_bufferedFrame).setSize(dim.width, HEIGHT);

		    	if ( m_meterProgress != null )
		    	{
		    		((Container) m_vtzProgressPanel).remove(m_meterProgress);
		    	}

		    	// The listener is removed before the pages are torn down, so no selection event
		    	// reaches tabPanelSelectionChanged while the components are destroyed and
		    	// replaced. It is added back at line 266, after the new pages exist.
		    	m_mainTabPanel.removeTabPanelListener(this);
                m_mainTabPanel.removeAllPages();

                m_basePanel.remove(m_mainTabPanel);
                
                // Keep the types flag across the rebuild
                boolean bAdvFlag = m_vtzfAdvComponent.getTypesFlag();
                
	            // Destroy the present components, and recreate them
                m_vtzfAdvComponent.destroy();
		        
			    m_vtzfGenComponent.destroy();
	            
	            // Only the results container is detached. The results component itself is reused
	            // by the next search, and the extract button is hidden until setResultCount shows
	            // results again.
	            if (m_containerResults != null)
		        {
		    	    ((Container) m_vtzDialogPanel).remove(m_containerResults);
		        	// The results component is kept for reuse
			        ((LWComponent)m_buttonExtract).setVisible(false);
		        }
		        
		        ((Container)m_vtzDialogPanel).remove(m_vtzProgressPanel);
		        
		        // Keep the service for the new input object
		        String[] strService = new String[1];
		        strService[0] = m_vtzfInput.getService();
		        
		        // Keep the ASM mode of the diff object
		        boolean bAsmMode = m_vtzfInput.getDiffObj().getAsmMode();
		        
		        m_vtzfInput = null;
		        m_vtzfInput = new VtzfInput(null, strService[0], 0, this);

	            // Repopulate/init types, schemas, namesfields
	            m_vtzfGenComponent = new VtzfGenComponent(this, strService[0]);
				
		        if (bAdvFlag) 
		        {
					m_vtzfAdvComponent = new VtzfAdvComponent(this, m_bufferedFrame, this);
		        }
		        else
		        {
					m_vtzfAdvComponent = new VtzfAdvComponent(this, m_bufferedFrame, this, false);
		        }
                
		        // ASM mode is restored only after both new components are built, on the new input
		        // object's diff object.
		        m_vtzfInput.getDiffObj().setAsmMode(bAsmMode);
				
				m_genPage = new TabPanelPage(m_vtzfGenComponent.getComponent(), getMessageBundle().getMessage("9700", false));
				m_mainTabPanel.addPage(m_genPage);

				m_advPage = new TabPanelPage(m_vtzfAdvComponent.getContainer(), getMessageBundle().getMessage("9759", false));
				m_mainTabPanel.addPage(m_advPage);

			    m_basePanel.add(m_mainTabPanel, 0, 0, 1, 1, 1, 18,
					1.0D, 1.0D, 15, 0, 0, 0);

				m_mainTabPanel.addTabPanelListener(this);
				
				m_basePanel.validate();
				m_basePanel.paintImmediate();
                
                ((Container) m_bufferedFrame).validate();
				((Component) m_bufferedFrame).repaint();
                
		        m_vtzDialogPanel.unfreezeRepaints();
            }           

		} 
	    else if (name.equals("buttonFindNow"))
		{
	    	if (m_textStatus != null)
			{
				m_textStatus.setText(getMessageBundle().getMessage("9752", false));
				m_textStatus.invalidate();
				m_textStatus.paintImmediate();
			}

		    getVtzApp().setWaitCursor();
		    
		    // Here disable all graphics in Component
		    m_vtzfAdvComponent.getContainer().setEnabled(false);
	        m_vtzfGenComponent.getComponent().setEnabled(false);
	        
	        // While a search runs, the Find Now button carries label 9707 (see
	        // setResultsComponent), so pressing it then stops the search instead of starting one.
	        if (m_buttonFindNow.getLabel().equals(getMessageBundle().getMessage("9707", false)))
	        {
	            getVtzApp().setDefaultCursor();
	            m_vtzfResultsComponent.stopProcessing();
	        }
            else 
            {
                // The counter and meter are reset only when an earlier search created them.
                if (m_modelMeter != null)
                {
                    m_textCount.setText(m_strFound + 0);
			        m_modelMeter.setValue(0);
		        }
             
		        // When doFindNow returns false, no search starts. The wait cursor is restored
		        // here, since setResultCount, which normally does it, will not run.
		        if (!m_vtzfInput.doFindNow(m_vtzfAdvComponent, m_vtzfGenComponent))
			    {
				    getVtzApp().setDefaultCursor();
				    
				    if (m_textStatus != null)
					{
						m_textStatus.setText(getMessageBundle().getMessage("8002", false));
						m_textStatus.invalidate();
						m_textStatus.paintImmediate();
					}
			    }   
		    }
		} 
	    else if (name.equals("buttonClose"))
		{
		    // If a search is still running, closing is deferred. The flag makes setSearchComplete
		    // call exitApplication once the stopped search reports completion.
		    if (m_buttonFindNow.getLabel().equals(getMessageBundle().getMessage("9707", false)))
		    {
		        // If tasks are still executing, let them stop, then exit
                m_bCloseInProgress = true;
		        getVtzApp().setDefaultCursor();
		        // stop searching for objects
		        m_vtzfResultsComponent.stopProcessing();
		    }
		    else
		    {
				m_bufferedFrame.dispose();
	        	exitApplication();
            }
	    }
	    else if (name.equals("buttonSaveList"))
	    {
			MultiColumnWidget tree = (MultiColumnWidget) m_vtzfResultsComponent.getMCW();
			
 			tree.getTable().setHTMLTitle(getMessageBundle().getMessage("9756", false));
	    	tree.doExtract(m_bufferedFrame);
	    }
	}
	
	/**
	 * Creates the buttons of the application frame and lays them out in the button container.
	 */
	private void addButtons() 
	{
	    m_buttonFindNow = new PushButton(getMessageBundle().getMessage("9702", false));
	    m_buttonFindNow.setName("buttonFindNow");
	    // Find Now and New Search start disabled. selectedTypes, setButtons and tab selection
	    // enable them later.
	    m_buttonFindNow.setEnabled(false);
		m_buttonFindNow.setRightmost(true);
	    m_buttonFindNow.setLeftmost(true);
	    m_buttonFindNow.addActionListener(this);
		MnemonicUtils.processMnemonic(m_buttonFindNow);
		
	    m_buttonNewSearch = new PushButton(getMessageBundle().getMessage("9703", false));
	    m_buttonNewSearch.setName("buttonNewSearch");
	    m_buttonNewSearch.setEnabled(false);
	    m_buttonNewSearch.setRightmost(true);
	    m_buttonNewSearch.setLeftmost(true);
	    m_buttonNewSearch.addActionListener(this);
		MnemonicUtils.processMnemonic(m_buttonNewSearch);
		
	    m_buttonClose = new PushButton(getMessageBundle().getMessage("9704", false));
	    m_buttonClose.setName("buttonClose");
		m_buttonClose.setRightmost(true);
	    m_buttonClose.setLeftmost(true);
	    m_buttonClose.addActionListener(this);
	     
	    ((Component) m_bufferedFrame).addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, m_buttonClose));
	    	   
   		m_buttonHelp = new HelpButton();
   		// The help provider is set only when a help book object is attached. The help book and
   		// topic are set in every case.
   		if (VtzApp.getAttachedHelpBookObject()!=null)
   		{
   			m_bufferedFrame.setHelpProvider(VtzApp.getAttachedHelpBookObject());
   		}
		m_bufferedFrame.setHelpBook("master");
		// 'Find Database Objects' page help
		m_bufferedFrame.setHelpTopic("vtzFind_Database_Objects_main_display");

	    // This button is only visible and active if results exist
	    m_buttonExtract = new PushButton(new MessageBundle("Vta").getMessage("3070", false));
	    m_buttonExtract.setName("buttonSaveList");
	    m_buttonExtract.setEnabled(false);
	    // The extract button stays hidden and disabled until setResultCount shows results.
	    m_buttonExtract.setVisible(false);
		m_buttonExtract.setRightmost(true);
	    m_buttonExtract.setLeftmost(true);
	    m_buttonExtract.addActionListener(this);
	    
	    EqualColumnLayout layout = new EqualColumnLayout(5);
	    m_buttonContainer.setLayout(layout);
	    m_buttonContainer.add(m_buttonFindNow);
	    m_buttonContainer.add(m_buttonNewSearch);
	    m_buttonContainer.add(m_buttonExtract);

		m_buttonContainer.add(m_buttonClose);
		m_buttonContainer.add(m_buttonHelp);
	    return;
	}

    private void create() 
	{	
		m_bufferedFrame = new BufferedFrame();
		m_bufferedFrame.setLayout(new BorderLayout());

        // Instantiate a VtzApp object and pass the VtzfApp object into it.
        m_vtzApp = new VtzApp();
        
       	// Set the application into the main app
		m_vtzApp.setAppComponent(this);
        
        	// Initialize without checkRepos
		m_vtzApp.initWithoutReposCheck(this);

        // Without an EM client or services, create() returns early. No buttons, pages or
        // components are built and the frame is never shown.
        if (VtzApp.getEMClient() == null)
	    {
            return;
        }
       
		if (VtzApp.getServices() == null)
		{
            return;
		}

		// A missing icon only traces the image ID. The frame keeps its default icon.
		Image ii = getImageBundle().getImage("1603");
		
		if (ii != null)
		{
            getApplicationFrame().setIconImage(ii);
		}
		else
		{
            VxxtTRACE.out("Icon Image for Application Not Found. ID: 1603");
		}

		addButtons();

        // Seed application frame with the context info.
        // First, the search object types

		// An empty context builds the input object and the general component as with no
		// context. The advanced component still takes the types-flag constructor whenever the
		// context array is non-null.
		boolean hasContext = m_context != null && m_context.length > 0;
		if (hasContext)
        {
			m_vtzfInput = new VtzfInput(null, null, 0, this, m_context);
			m_vtzfGenComponent = new VtzfGenComponent(this, m_context[0].getTargetName());
		}
        else 
        { 
          	m_vtzfInput = new VtzfInput(null, null, 0, this);
            // Repopulate/init types, schemas, namesfields
            m_vtzfGenComponent = new VtzfGenComponent(this, null);
       }
		if (m_context != null)
        {
			m_vtzfAdvComponent = new VtzfAdvComponent(this, m_bufferedFrame, this);
		}
        else
        {
			m_vtzfAdvComponent = new VtzfAdvComponent(this, m_bufferedFrame, this, false);
       }
        // Finally, perhaps some information about names. Seed Adv component fields
		if (hasContext)
		{
			// Schemas and names are seeded only when present and non-empty. Types are always
			// passed on.
			VbzuScopeSpec vbzuScopeSpec = m_vtzfInput.getContextSpec();
			m_vtzfAdvComponent.initTypesList(vbzuScopeSpec.getTypes());
			if (vbzuScopeSpec.getSchemas() != null)
			{
				if (!vbzuScopeSpec.getSchemas().isEmpty())
				{
					m_vtzfAdvComponent.initSchemasList(vbzuScopeSpec.getSchemas());
				}
			} 
			if (vbzuScopeSpec.getNames() != null)
			{ 
				if (!vbzuScopeSpec.getNames().isEmpty())
				{
					m_vtzfAdvComponent.initNamesList(vbzuScopeSpec.getNames());
				}
			}
		}   

	    m_mainTabPanel = new TabPanel();

		m_mainTabPanel.addTabPanelListener(this);
		          
	    m_genPage = new TabPanelPage(m_vtzfGenComponent.getComponent(), getMessageBundle().getMessage("9700", false));
	    m_mainTabPanel.addPage(m_genPage);
	             
		m_advPage = new TabPanelPage(m_vtzfAdvComponent.getContainer(), getMessageBundle().getMessage("9759", false));
	    m_mainTabPanel.addPage(m_advPage);
	             
		m_basePanel.add(m_mainTabPanel, 0, 0, 1, 1, 1, 18,
	   		1.0D, 1.0D, 15, 0, 0, 0);
 
		m_basePanel.add(m_buttonContainer, 1, 0, 1, 1, 0, 18, 0.0D, 0.0D, 15, 5, 0, 10);

		m_vtzDialogPanel.add(m_basePanel,  0, 0, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);

		((Container) m_bufferedFrame).add(m_vtzDialogPanel);
		VtzApp.hideSplashScreen();
		((Frame) m_bufferedFrame).setTitle(getMessageBundle().getMessage("9706", false));
		((Component) m_bufferedFrame).setSize(WIDTH, HEIGHT);
        VtzApp.centerWindow(m_bufferedFrame);

	    ((Window) m_bufferedFrame).addWindowListener(this);
               
        ((Component)m_bufferedFrame).setVisible(true);
	    VtxVtaIconInitializer.staticLoadTreeIcons(this);

        // destroy the context only after it has been seeded into the components
        m_vtzfInput.destroyContext();
        
        // set the focus on the general search component
        m_vtzfGenComponent.onSetFocus();
	} // end of create()

	/**
	 * Perform the necessary steps to exit the application. This includes
	 * closing the VDBIDLSession, cleaning up the sessions and logging out the client.
	 */
	public void exitApplication()
	{
		// close session
		m_bufferedFrame.dispose();
		// The source session is closed only when an input object exists and holds a session.
		// Sessions are cleaned up and the client logged out in every case.
		if ( ( m_vtzfInput != null ) && ( m_vtzfInput.getSourceSess() != null ) )
		{
			m_vtzApp.closeSession(m_vtzfInput.getSourceSess());
		}
	   	m_vtzApp.cleanUpSessions();
        // close application client
		m_vtzApp.logoutClient();        
	} // end of exitApplication()

    /**
     * Returns the VtzfAdvComponent container.
     * @return The VtzfAdvComponent container
     */
	public VtzfAdvComponent getAdvComp()
	{
		return m_vtzfAdvComponent;
	} // end of getAdvComp()

    /**
	 * Returns the base name of the application.
	 * @return The base name of the application
     */
    public String getApplicationBaseName() 
	{
        return getMessageBundle().getMessage("1067", false);
    } // end of getApplicationBaseName()

    /**
     * This application has no dialog; returns null.
     * @see oracle.sysman.vtz.VtzApplication#getApplicationDialog()
     */
	public Dialog getApplicationDialog() 
	{
        return null;
	} // end of getApplicationDialog()

    /**
     * Returns the main frame of the application.
     */
	public Frame getApplicationFrame() 
	{
	    return m_bufferedFrame;
	} // end of getApplicationFrame()

	/**
	 *  Returns the application ID.
	 *  @return The application ID
	 */
	public int getApplicationID()
	{
	    return 6;
	} // end of getApplicationID()

    /**
     * Returns the name of the application icon image.
     * @see oracle.sysman.vtz.VtzApplication#getApplicationIconImageName()
     */
	public String getApplicationIconImageName() 
	{
		return "1603";
	} // end of getApplicationIconImageName()

    /**
     * Returns the name of the application large icon image.
     */
	public String getApplicationLargeIconImageName() 
	{
		return "1818";
	} // end of getApplicationLargeIconImageName()

    /**
     * Returns the name of the application.
     * @return The name of the application
     */
    public String getApplicationName()
	{
        return getMessageBundle().getMessage("9706", false);
    } // end of getApplicationName()

	/**
	 * This returns the VtzfInput object per instance of VtzfApp.
	 * @return The VtzfInput object per instance of VtzfApp.
	 */	
	public VtzfInput getDataObject() 
	{
        return m_vtzfInput;
	} // end of getDataObject()

	/**
	 * This returns the "Find Now" button pushbutton
	 * @return The  "Find Now" button pushbutton
	 */	
    public PushButton getFindButton() 
	{
		// When the buttons were never built, as in a programmatic launch, callers get a detached
		// button, so they need no null check. Changes to that button do not reach any frame.
		if (m_buttonFindNow != null)
	    {
	        return m_buttonFindNow;
	    }
		return new PushButton();
	} // end of getFindButton()

    /**
     * Returns the generic search container.
     * @return The generic search container
     */
	public VtzfGenComponent getGenComp()
	{
		return m_vtzfGenComponent;
	} // end of getGenComp()

	/**
	 * 
	 * @return ImageLoader The image loader
	 */
	public ImageLoader getImageLoader()
    {
        return this;
    }

	/**
	 * Returns the launch context object if one exists.
	 */
	public Object getLaunchContext() 
	{
		return m_launchContext;
	}

	/**
	 * @return VtzApp, the service container of the application.
	 */
	public VtzApp getVtzApp() 
	{
	    return m_vtzApp;
	} // end of getVtzApp()

	/**
	 * This application has no web application; returns null.
	 */	
	public WebApplication getWebApp() 
	{
		return null;
	} // end of getWebApp()

    /**
     * Initializes the input object and the general and advanced components for a programmatic launch.
     */
    private void initForWiz(
    	VtzfCompClient client,
    	VdbIDLSession vdbSession,
    	Frame parentBufferedFrame, 
    	String contextNodeId, 
    	int ivtzfResultsType, 
    	VbzuScopeSpec vbzuScopeSpec, 
    	VtzApplication vtzApp) 
	{
	    // A programmatic launch never calls create(), so there is no own frame or buttons.
	    // getApplicationFrame returns null, and the service container comes from the caller's
	    // application.
	    m_vtzApp = vtzApp.getVtzApp();
			
        // Seed application frame with the context info.
        // First, the search object types
	    m_vtzfInput = new VtzfInput(null, contextNodeId, ivtzfResultsType, vtzApp, vbzuScopeSpec);
        
        // Repopulate/init types, schemas, namesfields
        m_vtzfGenComponent = new VtzfGenComponent(this, contextNodeId);
		m_vtzfAdvComponent = new VtzfAdvComponent(this, parentBufferedFrame, client, false);

    } // end of initForWiz(Client, VdbIDLSession, Frame, String, int, VbzuScopeSpec, VtzApplication)
    
    /**
     * This is the callback to notify the VtzfApp that the authentication phase of its launch
     * has succeeded.
     * @return true
     */
	public boolean logonCallback()
	{
	      m_bLogonDone = true;
	      return true;
	} // end of logonCallback()
 
    /** 
     * This creates the new main VtzfApp instance.
     */
    public static void main(String[] args) 
	{
		String excMesg = "Initialization of the Oracle Search Application Failed: ";
		try
		{						
			new VtzfApp();
		}
	    catch (Exception e)
		{
	        VxxtTRACE.stackTrace(e);
		    // The exception message is appended to the fixed prefix before the application exits
		    // with code 2.
		    excMesg += e.getMessage();
			VtzApp.getMainApp().exitApp(2, true, excMesg);
		}
		return;

	} // end of main()

	/**
	 * An implementation here is currently not necessary.
	 */    
	public void refreshTree(VtoAdminObjectEvent e) {
     return;
	}
	
	/**
	 * Sets the state of the Find button.  A value of zero disables the button, any other
	 * value enables it.
	 * @param vtzfComponent the number of selected types
	 */
	public void selectedTypes(int vtzfComponent)
	{
		// The argument is a count of selected types. Zero disables Find Now and any other value
		// enables it.
		if (vtzfComponent == 0)
		{
			m_buttonFindNow.setEnabled(false);
		}
		else
		{
			m_buttonFindNow.setEnabled(true);
		}
	} // end of selectedTypes()

	public void setButtons(boolean bFlag)
	{
		m_buttonFindNow.setEnabled(bFlag);
		m_buttonNewSearch.setEnabled(bFlag);
	} // end of setButtons()
	
	public void setLaunchContext(Object launchContext) 
	{
		// The launch context is kept only when it carries credentials; otherwise any earlier value
		// stays. The argument must be a LaunchContext, or the cast throws ClassCastException.
		if (((LaunchContext)launchContext).credentials != null)
		{
			m_launchContext = launchContext;
		}
	}
    
    /**
     * This shows the results container and the progress meter for a search.
     * @param nCount the number of results expected
     */
	public void setResultCount(int nCount)
	{
		m_vtzDialogPanel.freezeRepaints();
		
		((LWComponent) m_vtzfResultsComponent.getContainer()).setVisible(true);

		if (m_textCount == null)
		{
			m_textCount = new LWTextArea(m_strFound);
			m_textCount.setEditable(false);
			m_textCount.setFont(new Font("Dialog",Font.PLAIN, 15));
			m_vtzProgressPanel.add(m_textCount,1,0,1,1, 0, 18, 0.0D, 0.0D, 0,5,0,0);
		}

        if (m_containerResults == null)
		{
        	// The results container is created once. The first time it is shown, the frame grows
        	// by 125 pixels, so the default 650x325 becomes 650x450.
        	m_containerResults = new EwtContainer(new BorderLayout());

			Dimension dim = ((Component) m_bufferedFrame).getSize();
			((Component) m_bufferedFrame).setSize(dim.width, dim.height+125);
        }
        else
        {
        	m_containerResults.removeAll();
			Dimension dim = ((Component) m_bufferedFrame).getSize();
			// On later searches the frame grows back only if its height is still exactly HEIGHT,
			// which New Search restores; a user-resized frame keeps its size. For example, 325
			// becomes 450, but 400 stays 400.
			if (dim.height == HEIGHT)
			{
				((Component) m_bufferedFrame).setSize(dim.width, HEIGHT + 125);
			}
	    	((Container) m_vtzProgressPanel).remove(m_meterProgress);
        }
	
        ((Container) m_containerResults).add((Component)m_vtzfResultsComponent.getContainer(), BorderLayout.CENTER);
        m_vtzDialogPanel.add(m_containerResults, 0, 1, 1, 1, 1, 18, 5.0D, 5.0D, 0, 0, 0, 0);

		((LWComponent)m_buttonExtract).setVisible(true);
		((LWComponent)m_buttonExtract).setEnabled(true);
		
        try
		{

			// A zero count would give the meter an empty range, so the bound is raised to
			// nCount+1. The value is then set to that bound at line 827, so the meter reads
			// complete and the counter shows the found text followed by 0.
			if (nCount == 0)
			{
	       		m_modelMeter = new oracle.ewt.meter.BoundedRangeModelImpl(0, nCount+1, 0);
			}
			else
			{
	       		m_modelMeter = new oracle.ewt.meter.BoundedRangeModelImpl(0, nCount, 0);
			}

	    	m_meterProgress = new oracle.ewt.meter.ProgressBar();
	    	m_meterProgress.setModel(m_modelMeter);
	    	m_meterProgress.setFont(new Font("Dialog",Font.PLAIN, 15));
	    	
			// The status text from an earlier search or failed start is dropped, so the meter can
			// take its cell.
			if (m_textStatus != null)
			{
				((Container) m_vtzProgressPanel).remove(m_textStatus);
				m_textStatus = null;
			} 
			
			m_vtzProgressPanel.add(m_meterProgress, 0, 0, 1, 1, 2, 18, 1.0D, 0.0D, 0, 0, 0, 0);
			m_vtzDialogPanel.add(m_vtzProgressPanel, 0, 2, 1, 1, 2, 18, 1.0D, 0.0D, 3, 0, 0, 0);
			
			if (nCount == 0)
			{
				m_textCount.setText(m_strFound + nCount);
			 	m_modelMeter.setValue(nCount+1);
			}

			m_containerResults.validate();
			m_containerResults.paintImmediate();

	        m_vtzfAdvComponent.getContainer().validate();
	        m_vtzfAdvComponent.getContainer().paintImmediate();

		    m_bufferedFrame.validate();
	        ((Component)m_bufferedFrame).repaint();
		}
		finally
		{
		  
		    // The finally block always unfreezes repaints and restores the cursor, even if
		    // building the meter fails.
		    m_vtzDialogPanel.unfreezeRepaints();
		    getVtzApp().setDefaultCursor();
		}
	} // end of setResultCount()

    /**
     * This method is used to set the counter value as each item is considered in the find operation.
	 * 
	 * @param nItem The results item just found.
     */
	public void setResultItem(int nItem)
	{
		// This assumes setResultCount has already run for this search, since the counter text and
		// meter model are only created there.
		m_textCount.setText(m_strFound + nItem);
	 	m_modelMeter.setValue(nItem);
		m_containerResults.validate();
		((Component)m_containerResults).repaint();
		m_vtzProgressPanel.validate();
		((Component)m_vtzProgressPanel).repaint();
	} // end of setResultItem()

    /**
     * This method sets a reference to the VtzfResultsComponent instance against this instance of VtzfApp.
     * The Find Now button is relabeled to stop the search and the New Search button is disabled.
     *  
     * @param vtzfTargetResultsComponent
     */
	public void setResultsComponent(VtzfResultsComponent vtzfTargetResultsComponent)
    {
        // While the 9707 label is set, Find Now and Close act as stop requests until
        // setSearchComplete restores label 9702.
        m_vtzfResultsComponent = vtzfTargetResultsComponent; 
        m_buttonFindNow.setLabel(getMessageBundle().getMessage("9707", false));
        m_buttonNewSearch.setEnabled(false);
    } // end of setResultsComponent()
    
    
    /**
     * Called when the search is complete.  If the app is closing, exit the session and the application;
     * otherwise restore the buttons and replace the progress meter by the status text.
     */
    public void setSearchComplete() 
	{
        // This is the second half of a deferred close requested through the Close button during a
        // search.
        if (m_bCloseInProgress)
		{
            exitApplication();
        }
        else 
		{
            m_vtzDialogPanel.freezeRepaints();
            
            m_buttonFindNow.setLabel(getMessageBundle().getMessage("9702", false));
           	m_buttonFindNow.setEnabled(true);
			m_buttonNewSearch.setEnabled(true);
			
			MnemonicUtils.processMnemonic(m_buttonFindNow);

			// The status text takes cell 0,0 of the progress panel, where the meter was, and the
			// meter is removed. Find Now's mnemonic is processed again because its label changed.
			m_textStatus = new LWTextArea(getMessageBundle().getMessage("8002", false));
			m_textStatus.setEditable(false);
			m_textStatus.setFont(new Font("Dialog",Font.PLAIN, 15));
			
			m_vtzProgressPanel.add(m_textStatus, 0, 0, 1, 1, 2, 18, 1.0D, 0.0D, 0, 0, 0, 0);
	    	((Container) m_vtzProgressPanel).remove(m_meterProgress);
	    	m_vtzProgressPanel.validate();
			            
		    m_vtzDialogPanel.unfreezeRepaints();
		}
    } // end of setSearchComplete()
 
    /*
     * This is the TabPanelListener implementation which signals to the caller
     * that selection of a tab page has actually changed.  On the general page the
     * names selected on the advanced page are applied to the search string.
     * 
     * @param event The TabPanelEvent 
     */
    public void tabPanelSelectionChanged(TabPanelEvent event) 
	{
	    int index = event.getPage().getIndex();

        // Page index 0 is the general page and 1 the advanced page, matching the order in which
        // create() and New Search add them.
        if (index == 0)
        {           
			String searchStr = new String(m_vtzfInput.getSearchStr());
			
            if (!searchStr.equals(""))
            {
                setButtons(true);
		        
	        	String[] strSelectedNames = m_vtzfAdvComponent.getSelectedNames();
	        	String strsNames = new String("");
	        	String strNames = new String("");
	        	String strIndvNames = new String("");
	        	
	        	if( (strSelectedNames.length > 1) &&
					(searchStr != null) )
	        	{
	        		// Every selected name carries a one-character prefix. substring(1) drops it
	        		// for display, while the search string keeps it, so each name needs at least
	        		// one character. For example, "0A" and "0B" give search string " 0A, 0B" and
	        		// text field " A, B", because substring(1) removes only the leading comma.
	        		for(int i=0; i<strSelectedNames.length; i++)
	        		{
	        			// trim '0' value
	        			strIndvNames = strSelectedNames[i];
			        	strIndvNames = strIndvNames.substring(1);

						strNames = strNames + ", " + strSelectedNames[i];
				        strsNames = strsNames + ", " + strIndvNames;
				    }
		        	strNames = strNames.substring(1);
					strsNames = strsNames.substring(1);
					m_vtzfInput.setSearchStr(strNames);
	        		m_vtzfGenComponent.setTextfield(strsNames);
					// With several names the text field shows a joined list, so it is made
					// read-only. A single name at line 957 leaves it editable.
					m_vtzfGenComponent.enableTextfield(false);
	        	} // end of if ()
	        	else if (strSelectedNames.length == 1)
	        	{
	        		// trim '0' value
					strIndvNames = strSelectedNames[0];
			        strIndvNames = strIndvNames.substring(1);
					m_vtzfInput.setSearchStr(strSelectedNames[0]);
	   		        m_vtzfGenComponent.setTextfield(strIndvNames);
					m_vtzfGenComponent.enableTextfield(true);
	        	} // else if ()
                else if (m_vtzfInput.getContextSpec() != null)
	            {
	                Vector<String> Names = m_vtzfInput.getContextSpec().getNames(); 
		            if ( (Names != null) &&
		                 (!Names.isEmpty()) ) 
		            {
		            	// Here prepend a zero at the beginning of the string
		            	String strNone = new String("0");
	                    String ss = (String)(Names.firstElement());
	                    m_vtzfGenComponent.setTextfield(ss);
	                    String strsVal = strNone+ss;
	                    m_vtzfInput.setSearchStr(strsVal);
		            }
                }
                else 
                {    
                    // With no names from either source, the search string is cleared. The field
                    // shows "*" only when the diff object allows any name.
                    m_vtzfInput.setSearchStr("");
                    if (m_vtzfInput.getDiffObj().getAnyName())
                    {
                        m_vtzfGenComponent.setTextfield("*");
                    }
                    else 
                    {
                        m_vtzfGenComponent.setTextfield("");
                    }
                    m_vtzfGenComponent.enableTextfield(true);
                }
            }
            else 
            {
	            setButtons(true);

				String[] strSelectedNames = m_vtzfAdvComponent.getSelectedNames();
				String strsNames = new String("");
				String strNames = new String("");
				String strIndvNames = new String("");
	        		
				if((strSelectedNames.length > 1) && 
				   (searchStr != null))
				{
					// The same prefix rules apply here: "0A" and "0B" give search string " 0A, 0B"
					// and text field " A, B".
					for (int i=0; i<strSelectedNames.length; i++)
					{
						// trim '0' value
						strIndvNames = strSelectedNames[i];
						strIndvNames = strIndvNames.substring(1);

						strNames = strNames + ", " + strSelectedNames[i];
						strsNames = strsNames + ", " + strIndvNames;
					}

					strNames = strNames.substring(1);
					strsNames = strsNames.substring(1);
					m_vtzfInput.setSearchStr(strNames);
					m_vtzfGenComponent.setTextfield(strsNames);
					m_vtzfGenComponent.enableTextfield(false);
				} // end of if ()
				else if (strSelectedNames.length == 1)
				{
					// trim '0' value
					strIndvNames = strSelectedNames[0];
					strIndvNames = strIndvNames.substring(1);
					m_vtzfInput.setSearchStr(strSelectedNames[0]);
					m_vtzfGenComponent.setTextfield(strIndvNames);
					m_vtzfGenComponent.enableTextfield(true);
				} // else if ()
				else if (m_vtzfInput.getContextSpec() != null)
				{
					Vector<String> Names = m_vtzfInput.getContextSpec().getNames(); 
					if ( (Names != null) &&
						 (!Names.isEmpty()) ) 
					{
						// Here prepend a zero at the beginning of the string
						String strNone = new String("0");
						String ss = (String)(Names.firstElement());
						m_vtzfGenComponent.setTextfield(ss);
						String strsVal = strNone+ss;
						m_vtzfInput.setSearchStr(strsVal);
					}
				} // else if ()
				else 
				{	 
					m_vtzfInput.setSearchStr("");
					if (m_vtzfInput.getDiffObj().getAnyName())
					{
						m_vtzfGenComponent.setTextfield("*");
					}
					else 
					{
						m_vtzfGenComponent.setTextfield("");
					}
					m_vtzfGenComponent.enableTextfield(true);
				} // end of if () {} else {}
            }

            m_vtzfGenComponent.onSetFocus();
        }
        else if (index == 1)
        {
            m_vtzfAdvComponent.onSetFocus();
		} // end of else
	} // end of tabPanelSelectionChanged()

	/*
     * This is the TabPanelListener implementation signaling to the caller
     * that the selection is in the course of changing.
	 * 
     * @param event The TabPanelEvent
     */
	public void tabPanelSelectionChanging(TabPanelEvent event)
	{
		return;
	} // end of tabPanelSelectionChanging()

	/*
	 * The following are WindowListener implementations which are used to override
	 * the default behavior of the close button on the frame window.
	 */
	public void windowActivated(WindowEvent e) 
	{
		return;
	}
	
	public void windowClosed(WindowEvent e)
	{
		return;
	}
	
	public void windowClosing(WindowEvent e)
	{ 
        // Closing the window runs the full exit path directly, even when a search is running.
        exitApplication();
	}
	
	public void windowDeactivated(WindowEvent e)
	{
		return;
	}
	
	public void windowDeiconified(WindowEvent e)
	{
		return;
	}
	
	public void windowIconified(WindowEvent e)
	{
		return;
	}
	
	public void windowOpened(WindowEvent e)
	{
		return;
	}
} // end of class VtzfApp
