package oracle.sysman.oii.oiic;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainCondElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwPubInvCompsSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPubLoginWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSummaryWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwTopLevelSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwUnixGroupWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibType;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgActionsPhase;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisDiskLocator;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisQueryLibLoader;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiis.OiisStagedCompRep;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * The wizard session that drives an installation.
 *
 * <p>
 * An iterator is used to traverse the page elements of the install. Each page is such an element.
 */
@SuppressWarnings("unchecked")
public class OiicInstallSession extends OiicPullSession implements OiicInstallTimeSession, OiiiInventoryEnvUpdater
{

  private static final boolean s_debug          = false;
  private static final int     s_debugCategory  = 4;


    // Fields

    /**
     * The component installation objects created in this session.
     */
    private Vector m_IDsToComps;

    /**
     * The patch set installation objects, keyed by patch set install ID.
     */
    private Hashtable m_IDsToPSets;

    /**
     * One table of library loaders per library type, keyed by library ID.
     */
    private Hashtable[] m_IDsToLibLoaders;

    /**
     * Indicate if the writer lock has been grabbed.
     */
    private boolean m_bLockGrabbed;

    /**
     * Indicate if the inventory has changed after Install.
     */
    private boolean m_bInvChanged;

    /**
     * Indicate whether the installation was successful.
     */
    private boolean m_bSuccessfulInstallation;

    /**
     * Indicate whether the success flag still has its default value.
     */
    private boolean m_bSuccessDefault;

    /**
     * Indicate whether the optional tools were installed successfully.
     */
    private boolean m_bSuccessfulOptionalTools;

    /**
     * The install inventory of the target area control.
     */
    private OiiiInstallInventory m_installInv;

    private OiiiCompInstallID m_chosenID;

    /**
     * Cache of the target oracle home index in the install inventory.
     */
    private int m_ohIndex;

    /**
     * The pre/post actions phase
     */
    private OiipgActionsPhase m_pgActions;
    
    /**
     * Location of the inventory. Could be <code>null</code>.
     */
    private String m_sInvLoc;

    /**
     * Final messages on exit.
     */
    private Vector m_endMsgs;

  /**
   * This object is used by the toplevel selections panel to conduct a
   * monitor based synchronization with the derived class who is loading
   * the inventory.
   */
  private OiifbSyncObject  m_invSetupSync = new OiifbSyncObject();

  /**
   * Special phase where selection of components is done.
   */
  private OiicSelCompsInstall m_selCompsInstall;

  /**
   * Special phase where actions of installation are done.
   */
  private OiicInstallActionsPhase m_actionsPhase;

  /**
   * The CD Label of the current disk
   */
  private OiiiCdLabel m_curDisk = new OiiiCdLabel();


    // Private static

    /**
     * The file actions library ID for the current platform.
     */
    private static OiiiLibraryID m_fileActionID;

    /**
     * The Unix library ID for the linking calls, for the current platform.
     */
    private static OiiiLibraryID m_unixActionID;


    // Addtl fields ...

    /**
     * The component installation objects, keyed by component install ID.
     */
    Hashtable m_compTable;

    /**
     * These enum values indicate where we are in the step list for the install.
     */
    private static int INV_LOC_IND       = 0,
                       NEED_UNX_GRP_IND  = 1,
                       UNIX_GRP_IND      = 2,
                       INV_SETUP_IND     = 3,
                       INST_LOC_IND      = 4,
                       PUB_LOGIN_IND     = 5,
                       ACCESS_SETUP_IND  = 6,
                       PICK_SELMTHD_IND  = 7,
                       STG_PICK_COMP_IND = 8,
                       PUBINV_PICK_COMP_IND = 9,
                       DEP_ENGINE_IND    = 10,
                       INSTALL_COMP_IND  = 11,
                       MORE_COMP_IND     = 12,
                       EXIT_SESSION_IND  = 13;

    /**
     * Static, so the last disk location carries over between sessions.
     */
    private static String s_LastDiskLocation = null;

    /**
     * Milliseconds a prefetch thread sleeps when nothing new is queued. The field is not final, so
     * one change affects both threads.
     */
    static int WAIT_TIME = 10; 

    /**
     * Creates the installation objects for the staged components, then loads
     * and initializes the components of type 1 in two parallel threads.
     */
    public void prefetchComponentJars() throws IOException
    {
        Vector compsVect = getSourceAccess().getStageInventory().getAllCompsVect(0);
        int iNumCmps     = compsVect.size();
        int iCount       = 0;
        long start = 0;
        long end = 0;
        long time ;

        // Remember the component reps already seen.
        Hashtable ht = new Hashtable(iNumCmps);

        // Start a timer on load.
        time = start = System.currentTimeMillis(); 

        // Measure the behvior from when the component jar tries to kick
        // in.
        OiixDebug.printTime("OiicInstallSession, prefetch", "start time :");

        // Total progress units for the prefetch.
        int byteCount = (iNumCmps * 5); 
        // The progress budget is 5 units per staged component. 2 are added at once, 1 per
        // component in the loop below, and 1 each when a component is loaded and when it is
        // initialized. With 4 components the total is 20, and 8 of them are added here. Entries
        // dropped in the loop still count in this total.
        OiixProgressListener listener = getProgressListener();
        listener.setTotalBytes(byteCount);
        listener.addBytes(iNumCmps * 2);
        listener.setStatus(OiixResourceBundle.getString("S_STGINV_PROD_PROG_MSG"));
        while (iCount < iNumCmps)
        {
            OiiiStageCompInvEntry compEntry = (OiiiStageCompInvEntry)compsVect.elementAt(iCount);
            OiiiCompInstallID cid = compEntry.getCompInstallID();

            // Find the component installation, and get the info for the item.
            // If there is no installation, drop the entry.
            OiisStagedCompRep compRep = (OiisStagedCompRep)getCompInstall(cid);
            if (compRep == null)
            {
                // Removing shifts the later entries down one place, so iCount is not advanced and
                // the bound shrinks instead.
                compsVect.removeElement(compEntry);
                iNumCmps--;
                continue;
            }
            listener.addBytes(1);
            // Each rep is flagged by comparing its entry's installer versions against 2.0.
            OiiiVersion oNewVer = new OiiiVersion("2.0");
            OiiiVersion[] VersionsArray = compEntry.getInstVersionsArray();
            compRep.setPre20Comp(OiiiVersion.isInstVersionPreX(oNewVer,VersionsArray));
            // ht holds each type 1 rep once, even when several entries map to the same rep. Its
            // size is the count both prefetch threads wait for.
            if (cid.getCompType() == OiiiCompType.COMPONENT && !ht.containsKey(compRep))
            {       
                ht.put(compRep, compRep);
            }
            iCount++;
        }

        // Stop timer.
        time = System.currentTimeMillis() -   start;
        OiixDebug.printTime("OiicInstallSession, prefetch", "end time :");
        OiixDebug.printTime("OiicInstallSession",
                        "prefetch" +" Time: "+time +" ");
    // Second part of optimization. Initialize all the components.
        // The Hashtable ht should have been filled.
        int iNumComps = ht.size();
        // The initializer is the end of the chain and gets no next loader. The loader hands each
        // component on to it once loaded, so every component is loaded first and initialized
        // second.
        CompInit   iCompsInit = new CompInit(iNumComps, null);
        // Both threads run until exactly iNumComps components have passed through them. The number
        // of type 1 entries queued below is therefore expected to equal the size of ht.
        CompLoader loader     = new CompLoader(iNumComps, iCompsInit);

        // Queue the components to load.
        int iTot = m_IDsToComps.size();

        for (int ix = 0; ix < iTot; ix++)
        {
            OiisCompInstallation compInst = (OiisCompInstallation)m_IDsToComps.elementAt(ix);
            if (compInst.getCompInstallID().getCompType() == 1)
            {
                // Just loads the context for this component.
                loader.addCompToLoad(compInst);
            }
        }

        // Start the loading and the initializing threads, and wait for the initializing one.
        Thread t1 = new Thread(loader);
        Thread t2 = new Thread(iCompsInit);
        t1.start();
        t2.start();
        try{
        // Only the initializer is joined. It can finish only after the loader has handed it
        // iNumComps components, so waiting on it also covers the loading.
        t2.join(); }
        catch(InterruptedException e){ e.printStackTrace();}

    }
    public interface Loadable{
        public void  addCompToLoad(OiisCompInstallation inst);
    }

    public class CompInit implements Runnable, Loadable{
        Vector  m_oCompsToLoad;
        int  iCompsToLoad;
        int  iNextComp;
        boolean bMore = true;
        Loadable m_ldr;

        public CompInit(int iNumComps, Loadable l){
                m_oCompsToLoad = new Vector(iNumComps);
                iCompsToLoad = iNumComps;
                m_ldr        = l;
            }

        public void run(){
            // Measure the behvior from when the component jar tries to kick
            // in.
            OiixDebug.printTime("OiicInstallSession, initContext", "Start time :");
            // Start a timer on load.
            long end, start = System.currentTimeMillis();
            // The loop polls until the expected count is reached. When there is nothing new, it
            // sleeps WAIT_TIME milliseconds and checks again.
            while (iCompsToLoad != 0 )
            {
                if (m_oCompsToLoad.isEmpty() )
                try{
                  Thread.currentThread();
                  Thread.sleep(WAIT_TIME);
                  continue;
                }catch(InterruptedException e){
                     continue;
                }
                OiisCompInstallation inst = getNextComp();

                if ( inst == null )
                try{
                  Thread.currentThread();
                  Thread.sleep(WAIT_TIME);
                }catch(InterruptedException e){
                     continue;
                }
                else
                {
                    OiixProgressListener listener = getProgressListener();
                    listener.addBytes(1);
                    initComp(inst);
                 }
                 
            }
            // Drops the queued references once every expected component has been processed.
            m_oCompsToLoad = null;
             // Stop timer.
            end = System.currentTimeMillis();
            OiixDebug.printTime("OiicInstallSession, initContext", "end time :");
            OiixDebug.printTime("OiicInstalSession",
                            "Init time: " +(end-start) +" ");
        }

        private synchronized OiisCompInstallation getNextComp(){
            OiisCompInstallation c = null;
            // Items are never removed from the list, and iNextComp only walks forward. A null
            // result means this thread has caught up with the producer, not that the work is done.
            if (m_oCompsToLoad.size() > 0 && iNextComp < m_oCompsToLoad.size() )
            {
                    c = (OiisCompInstallation) m_oCompsToLoad.elementAt(iNextComp);
                  iNextComp++;
             }
            return c;
        }

        /**
         * This is called from the other thread. It is synchronized with getNextComp, so the size
         * check and the element read see the same vector.
         */
        public synchronized void addCompToLoad(OiisCompInstallation inst){
            m_oCompsToLoad.addElement(inst);
        }

        private void initComp(OiisCompInstallation comp){
            OiisCompJarLoader oLda = comp.getCompJarLoader();           
            long gTS = System.currentTimeMillis();

                try{
                   comp.initContext();
               }catch(IOException ioe){
                    ioe.printStackTrace();
                }
                if ( m_ldr != null )
                {
                    // The initializer has no next loader, so for it the chain ends here.
                    m_ldr.addCompToLoad(comp);
                }
                // The remaining count drops only here, on this thread. An IOException from
                // initContext is printed and the component still counts as done.
                iCompsToLoad--;
         }
    }

    public class CompLoader implements Runnable, Loadable{
        Vector  m_oCompsToLoad;
        int  iCompsToLoad;
        int  iNextComp;
        Loadable m_ldr;

        public CompLoader(int iNumComps, Loadable l){
                m_oCompsToLoad = new Vector(iNumComps);
                iCompsToLoad = iNumComps;
                m_ldr        = l;
            }

        public void run(){
            // Measure the behvior from when the component jar tries to kick
            // in.
            OiixDebug.printTime("OiicInstallSession, pre-Load", "Start time :");
            // Start a timer on load.
            long end, start = System.currentTimeMillis();
            // This is the same polling scheme as the initializer, and it stops once the expected
            // count has been loaded.
            while (iCompsToLoad != 0 )
            {
                if (m_oCompsToLoad.isEmpty() )
                try{
                  Thread.currentThread();
                  Thread.sleep(WAIT_TIME);
                  continue;
                }catch(Exception e){
                     continue;
                }
                OiisCompInstallation inst = getNextComp();

                if (inst == null ){
                try{
                  Thread.currentThread();
                  Thread.sleep(WAIT_TIME);
                }catch(Exception e){
                     continue;
                }
                }
                else
                {
                    OiixProgressListener listener = getProgressListener();
                    listener.addBytes(1);
                    loadComp(inst);
                 }
                 
            }
            m_oCompsToLoad = null;
             // Stop timer.
            end = System.currentTimeMillis();
            OiixDebug.printTime("OiicInstallSession, pre-Load", "end time :");
            OiixDebug.printTime("OiicInstallSession",
                            "pre-Loading time: " +(end-start) +" ");
        }

        private synchronized OiisCompInstallation getNextComp(){
            OiisCompInstallation c = null;
            if (m_oCompsToLoad.size() > 0 && iNextComp < m_oCompsToLoad.size() )
            {
                c = (OiisCompInstallation) m_oCompsToLoad.elementAt(iNextComp);
                iNextComp++;
            }
                return c;
        }

        public synchronized void addCompToLoad(OiisCompInstallation inst){
            m_oCompsToLoad.addElement(inst);
        }

        private void loadComp(OiisCompInstallation comp){
            OiisCompJarLoader oLda = comp.getCompJarLoader();
            try{
                    // load all the context (preloading).
                    oLda.loadCompContext(false,comp.getProperties());


                    // Now load pre-req.
                    if ( !comp.getProperties().isNoPreReqAvailable())
                      oLda.loadPreRequisite(comp.getCompJarInfo());

                    // Now load the product home.
                    if ( !comp.getProperties().isNoProdHomeAvailable())
                      oLda.loadProdHome(comp.getCompJarInfo());

             }
                 catch(IllegalAccessException iae){
                iae.printStackTrace();
                System.err.println(iae.getMessage());
            }
            catch(InstantiationException ie){
                ie.printStackTrace();
                System.err.println(ie.getMessage());
            }
                catch(Exception e){
                 e.printStackTrace();
                System.err.println(e.getMessage());
            }
            finally{
                    // Hand the component on to be initialized.
                    if ( m_ldr != null )
                    m_ldr.addCompToLoad(comp);
                    iCompsToLoad--;
            }
         }
    }

  /**
   * Tees standard output and error into files in the inventory logs directory,
   * or in the scratch path if there is no inventory.
   */
    public void setupDuplicateStreams() throws OiifbEndIterateException
    {
        String sOutputLoc = new String("");
        try
        {
            // Each failed check below throws an IOException only to reach the scratch path
            // fallback; its message is not used.
            try
            {
                // now attempt to find inventory location.
                if ( m_sInvLoc == null )
                    throw new IOException("");
                File f = new File(m_sInvLoc);
                if ( ! f.exists() )
                    throw new IOException("");
                sOutputLoc =  OiixPathOps.getNativeForm(m_sInvLoc) + File.separatorChar + "logs";
            }
            // No inventory. Resort to going after the scratch dir.
            catch(IOException ioe)
            {
                // The scratch path must be writable. An OiipgPathException from this check ends
                // the session through the handler below.
                String sScratchPath = System.getProperty("oracle.installer.scratchPath");
                // make sure the scratch directory is writable.
                new OiipgFileSystem();
                OiipgFileSystem.checkWritablePath(sScratchPath);
                String sScratchLoc = OiixPathOps.getNativeForm(sScratchPath);
                File f = new File(sScratchLoc);
                // mkdir creates only the last level, so the parent of the scratch directory must
                // already exist.
                if ( ! f.exists() )
                    f.mkdir();
                sOutputLoc = sScratchLoc;
            }
            File fOutputLoc = new File(sOutputLoc, "oraInstall.out");
            File fErrorLoc = new File(sOutputLoc, "oraInstall.err");
            OiixTeePrintStream.setOutputTee(fOutputLoc.getPath());
            OiixTeePrintStream.setErrorTee(fErrorLoc.getPath());
        }
        catch (OiipgPathException pathEx) {
            String sMessage = OiixResourceBundle.getString("S_SCRATCHPATH_ERROR");
            String sSubstitution = sOutputLoc;
            // The exception's own message is used as the pattern, and sOutputLoc fills its {0}
            // placeholder.
            sMessage = MessageFormat.format(pathEx.getMessage(), new String[] {sSubstitution});

            throw new OiifbEndIterateException(sMessage);
        }
        catch (IOException ioEx) {
            String sMessage = OiixResourceBundle.getString("S_SCRATCHPATH_ERROR");
            String sSubstitution = sOutputLoc;
            sMessage = MessageFormat.format(ioEx.getMessage(), new String[] {sSubstitution});

            throw new OiifbEndIterateException(sMessage);
        }
    }
  /**
   * Construct this by initializing the containers of installation objects and
   * library loaders, the dependency engine, the session plan and the area controls.
   *
   * @param installer  the parent installer object
   * @param noGUI    passed on to the parent session
     */
    public OiicInstallSession(OiicInstaller installer, boolean noGUI) throws OiifbEndIterateException
    {
        
        super(installer, noGUI);
        m_pgActions = new OiipgActionsPhase(this);
        // Initailize the fields
        m_IDsToComps= new Vector();
        m_IDsToPSets = new Hashtable();
        // The second argument is the load factor. At 10 with a capacity of 10, the table is
        // rehashed only once it holds about 100 entries.
        m_compTable = new Hashtable(10, 10);
        // Initialize library loader tables

        int iNumLibTypes     = 3;
        // The index is the library type: 0 action, 1 query, 2 dialog, matching the switch in
        // getLibLoader.
        m_IDsToLibLoaders    = new Hashtable[iNumLibTypes];

        // For each type of library one hashtable is needed
        for (int iLibType = 0; iLibType < iNumLibTypes; iLibType++)
        {
            m_IDsToLibLoaders[iLibType] = (new Hashtable());
        }

        // Initialize the dependency engine
        m_depEngine = new OiiodDepEngine(this);

        // Scratch location for help
        OiixHelp.setScratchLoc(System.getProperty("oracle.installer.scratchPath"));

        // Initailize the session plan
        setSessionPlan(new OiicInstallPlan());

        // Initailize the area control shadow
        m_bLockGrabbed = false;
        // With null, the inventory location is read from the location file. An unwritable location
        // there ends construction with OiifbEndIterateException.
        setAreaControls(null);

        // Installation counts as failed until set, and the optional tools as successful.
        // m_bSuccessDefault stays true until setSuccessfullInstallation is called.
        m_bSuccessfulInstallation = false;
        m_bSuccessfulOptionalTools = true;
        m_bSuccessDefault = true;
        // Create vector for messages in Exit.
        m_endMsgs = new Vector();

        getWizardDialog().setViewOnly(false);
        
        // Enable shiphome optimization
        OiiiCompInstallID.setShouldOptimize(true);
    }

    public OiicInstallSession(OiicInstaller installer) throws OiifbEndIterateException
    {
        this (installer, false);
    }
    public void dispose()
    {
      super.dispose();

      m_IDsToComps.removeAllElements();
      m_IDsToPSets.clear();
      for(int i=0; i<m_IDsToLibLoaders.length; i++)
      {
        m_IDsToLibLoaders[i].clear();
      }

      namespaceTable.clear();
      m_pgActions = null;

      m_endMsgs.removeAllElements();

      // Null out the pointers to the library IDs.
      m_fileActionID = null;
      // These IDs are static, so clearing them makes any later session rebuild them on first use.
      m_unixActionID = null;

      // Releases the writer lock even when saveInventoryWithUpdate did not reach its own release.
      releaseLocks();
    }

  /**
   * This is the method that is called automatically by
   * the base class to create the wiz engine.
   */
  public Vector getIterElements()
    {
        // Construct the main sequence for install.
        Vector vIds = new Vector();

        // Each *_IND constant is the position of an element in this vector, from 0 for the
        // inventory location page to 12 for the exit page. Inserting or reordering elements
        // changes every jump target that uses them.
        vIds.addElement(new OiifwInvLocWCCE(m_sessionContext, NEED_UNX_GRP_IND));
    vIds.addElement(new OiicNeedUnixGroupWCCE(this));
        vIds.addElement(new OiifwUnixGroupWCDE(m_sessionContext, INV_SETUP_IND));
        vIds.addElement(new OiicInvSetupWCCE(m_sessionContext, INST_LOC_IND));
        vIds.addElement(new OiifwInstLocWCDE(m_sessionContext, PUB_LOGIN_IND, ACCESS_SETUP_IND));
        vIds.addElement(new OiifwPubLoginWCDE(m_sessionContext, ACCESS_SETUP_IND));
        // Access methods setup page.
        vIds.addElement(new OiicInstAccessSetupWCCE(m_sessionContext, PICK_SELMTHD_IND));
    // The pick selection method page nows needs a callback
        vIds.addElement(new OiicPickSelMethodWCCE(this, STG_PICK_COMP_IND, PUBINV_PICK_COMP_IND));
        // Top level selection stuff.
        vIds.addElement(new OiifwTopLevelSelWCDE(m_sessionContext, DEP_ENGINE_IND));
    vIds.addElement(new OiifwPubInvCompsSelWCDE(m_sessionContext, DEP_ENGINE_IND));
        vIds.addElement(new OiicDepWizEngine(m_sessionContext, INSTALL_COMP_IND));
    // Now the phase where we select products.
    m_selCompsInstall = new OiicSelCompsInstall(this, MORE_COMP_IND);
    // Kept in a field. Its next index, MORE_COMP_IND, is the position of the exit page.
    vIds.addElement(m_selCompsInstall);

    // Visual presentation of exit page that summarizes what happened
    vIds.addElement(new OiifwInstExitWCDE(m_sessionContext));

        return vIds;
    }
    
  /**
   * Create necessary context for continuing.
   */
  public void initSession()
  {
    // Build a shadow hashtable with component install context to variable settings table.
    namespaceTable = new Hashtable();
    m_sessionContext = new OiicSessionContext(this);
    // The session context gets its own empty variable table, so bindVariable finds it like any
    // component context.
    namespaceTable.put(m_sessionContext, new Hashtable());
    m_sessionContext.setVariables();

    // Pass the inventory location on to the parent session.
    setInventoryLocation(m_sInvLoc);
  }
  
  public void waitOnLoadInv()
  {
    // Blocks until signalLoadInv is called. In this class that happens when the inventory is
    // loaded or when the user goes back to the locations page.
    m_invSetupSync.sync();
  }

  public void signalLoadInv()
  {
    m_invSetupSync.signal();
  }

    /**
     * Clears the cached library loaders of the given library type.
     */
    public void clearLibLoaders(int iLibType)
    {
        // Types failing validType are ignored instead of indexing the array.
        if (OiiiLibType.validType(iLibType))
        {
            m_IDsToLibLoaders[iLibType].clear();
        }
    }

    /**
     * Binds the value (AdvisedValue) to the given variable for then given component.
     * Uses the namespaceTable variable table.
     */
    public void bindVariable(OiiiCompInstallID id, String sVarName, OiisAdvisedValue newValue)
    throws OiisVarSettingException, OiifbCancelException
    {
      bindVariable(id, sVarName, newValue, true);
    }

    /**
     * Binds the value (AdvisedValue) to the given variable for then given component.
     * Uses the namespaceTable variable table. Validates the value first if asked to.
     */
    public void bindVariable(OiiiCompInstallID id, String sVarName, OiisAdvisedValue newValue, boolean bValidate)
    throws OiisVarSettingException, OiifbCancelException
    {
      OiisCompContext ctx = null;
        // Does nothing when the component has no context, the context has no variable table, or
        // the variable is unknown.
        if ((ctx = getCompInstall(id).getContext()) != null && namespaceTable.containsKey(ctx))
        {
            OiisVariable var = ctx.getVariable(sVarName);
            if (var != null)
            {
              // validate runs before the put, so a value that fails validation is never stored.
              if (bValidate)
                var.validate(newValue.getValue());
                Hashtable hshTmp = (Hashtable)namespaceTable.get(ctx);
                // The table maps the variable object, not its name, to the advised value.
                hshTmp.put(var, newValue);
            }
        }
    }

    /**
     * Unbind the given variable from the given component namespace (by its ID).
     */
    public void unbindVariable(OiiiCompInstallID id, String sVarName)
    {
        OiisCompContext ctx = null;
        if ((ctx = getCompInstall(id).getContext()) != null && namespaceTable.containsKey(ctx))
        {
            OiisVariable var = ctx.getVariable(sVarName);
            if (var != null)
            {
                Hashtable hshTmp = (Hashtable)namespaceTable.get(ctx);
                hshTmp.remove(var);
            }
        }
    }

    /**
     * Clear the internal table of installation objects.
     */
    public void clearCompTable()
    {
    Enumeration en = m_IDsToComps.elements();
    while (en.hasMoreElements())
    {
      OiisCompInstallation compInst = (OiisCompInstallation)en.nextElement();
      OiisCompJarLoader jarLoader = compInst.getCompJarLoader();
      if (jarLoader != null)
        OiixJarClassLoader.forgetLoader(jarLoader.getJarLoc()); //force the jar out of memory
    }
    // Only the vector is replaced; m_compTable keeps its entries.
    m_IDsToComps = new Vector();
    }

    /**
     * Get the vector of components used in this session
     */
    public Vector getCompInstallVector()
    {
        return m_IDsToComps;
    }


  /**
   * Clear the internal table of patch set installation objects.
   */
  public void clearPSetsTable()
  {
    Enumeration en = m_IDsToPSets.elements();
    while (en.hasMoreElements())
    {
      OiisPatchSetInstallation patchSetInst = (OiisPatchSetInstallation)en.nextElement();
      OiisCompJarLoader jarLoader = patchSetInst.getCompJarLoader();
      if (jarLoader != null)
        OiixJarClassLoader.forgetLoader(jarLoader.getJarLoc()); //force the jar out of memory
    }

    m_IDsToPSets = new Hashtable();
  }

    /**
     * Clear all cached sources where installation objects are and flush em.
     */
    public void onBackIntoLocations()
    {
        // Step 1.
        m_depEngine.setStopBuilding(true);
        // Particular to this derivation, kick off the region that waits
      // inventory to be loaded or not.
      signalLoadInv();
        // Clearing the flag makes the next grabLocks call take the writer lock again.
        m_bLockGrabbed = false;

        // Switch top-level to not advised
        if ( m_sessionContext != null )
        {
            // Without advice, prepareTopLevelSels starts no dependency build for a top-level
            // selection made for the old location.
            m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID).setAdvice(false);
            m_sessionContext.getVariable(OiicSessionContext.INSTALL_TYPE_ID).setAdvice(false);
            m_sessionContext.getVariable(OiicSessionContext.SELECTED_LANGUAGES).setAdvice(false);
        }
        // Step 2.
        m_depEngine.clearThread();
        // Propagate up to the superclass to get rid of current install location,
        // and accompanying objects.
        super.onBackIntoLocations();

    // This runs after the superclass drops the install location. Both tables and the ID pool are
    // emptied, so components are created afresh for the next location.
    clearCompTable();
    clearPSetsTable();
      OiiiCompIDPool.getInstance().clearPool();
    OiixHelp.clearCompHelp();
    }

    /**
     * Deletes the scratch path recursively.
     */
    public void cleanupScratchPath()
    {
        String sScratchPath = OiixPathOps.getNativeForm(System.getProperty("oracle.installer.scratchPath"));
        OiixFileOps.recdelete(new File(sScratchPath));
    }

    public void setInvChanged(boolean bInvChanged)
    {
        m_bInvChanged = bInvChanged;
    }

    public boolean isInvChanged()
    {
        return m_bInvChanged;
    }

    public void setSuccessfullInstallation(boolean bSuccessfulInstallation)
    {
        // Any explicit call, even with false, marks the flag as no longer defaulted.
        m_bSuccessDefault = false;
        m_bSuccessfulInstallation = bSuccessfulInstallation;
        updateExitCode();
    }

    public boolean isSuccessfullInstallation()
    {
        return m_bSuccessfulInstallation;
    }

    public void setSuccessfulOptionalTools(boolean bSuccessfulOptionalTools)
    {
        m_bSuccessfulOptionalTools = bSuccessfulOptionalTools;
        updateExitCode();
    }

    public boolean isSuccessDefaulted()
    {
        return m_bSuccessDefault;
    }

    /**
     * Exit code: 0 on full success, 1 if only the optional tools failed, -1 otherwise.
     */
    private void updateExitCode()
    {
        if (m_bSuccessfulInstallation && m_bSuccessfulOptionalTools)
        {
            OiicExitCode.setExitCode(0);
            return;
        }
        if (m_bSuccessfulInstallation && !m_bSuccessfulOptionalTools)
        {
            OiicExitCode.setExitCode(1);
            return;
        }
        // Reached whenever the installation flag is false, whatever the optional tools result.
        OiicExitCode.setExitCode(-1);
    }

    public boolean isSuccessfulOptionalTools()
    {
        return m_bSuccessfulOptionalTools;
    }

    /**
     * Sets the inventory location, falling back to the one from the location file,
     * and sets up the install area control and the logs when an inventory is available.
     */
    public void setAreaControls(String sInvLoc) throws OiifbEndIterateException
    {
        m_sInvLoc = sInvLoc;
        // The location file is read only when no location was passed in. If it cannot be read, the
        // session runs with no inventory.
        if (m_sInvLoc == null)
        {
            try
            {
                m_sInvLoc = new OiipgPropertyLoader().getLocationFileLoc();
            }
            catch (IOException ioe)
            {
                m_sInvLoc = null;
            }
            try
            {
                if (m_sInvLoc != null)
                    OiipgFileSystem.checkWritablePath(m_sInvLoc);
            }
            catch (OiipgPathException pathEx)
            {
                // On an INVALID_PATH failure, the file or empty directory at the location is
                // deleted before the session ends.
                if (pathEx.getLevel() == OiipgPathException.INVALID_PATH)
                    new File(m_sInvLoc).delete();
                String sMessage = OiixResourceBundle.getString("S_INV_LOC_INVALID_ERR");
                throw new OiifbEndIterateException(sMessage);
            }
        }
        // The area control is set up only once. Later calls only update m_sInvLoc.
        if (m_sInvLoc != null && getTargetAreaControl() == null)
        {
            OiiiInstallAreaControl.initAreaControl(m_sInvLoc);
            OiiiInstallAreaControl iaControl = OiiiInstallAreaControl.getInstallAreaControl();
            // With no install inventory, the target area control stays unset, so
            // setupAccessObjects grabs no lock and updates no oracle home.
            if (iaControl.getInstallInventory() != null)
            {
                setTargetAreaControl(iaControl);
                iaControl.setInvEnvUpdater(this);
                // Releases any thread blocked in waitOnLoadInv now that the inventory is loaded.
                signalLoadInv();
                String sLogLoc = iaControl.genFileSysLoc("logs");
                OiiolTextLogger.setLogLoc(sLogLoc);
                OiiolTextLogger.setSilentInstallErrLog(sLogLoc);
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INSTVER")
                        + OiicInstaller.getInstallerVersion().toString()
                        + System.getProperty("line.separator"));
            }
        }
    }

    protected void setTargetAreaControl(OiiiTargetAreaControl taControl)
    {
        super.setTargetAreaControl(taControl);
        // The cast requires an install area control. m_installInv is updated with every change of
        // target.
        m_installInv = ((OiiiInstallAreaControl)taControl).getInstallInventory();
    }

  /**
   * Remove the components that are not used anymore from the component install
   * vector. Provide a way for m_IDsToComps to keep track of only the install IDs
   * that are the top components to install
   */
  public void disposeUnusedCompInstalls()
  {
    Vector compsToInstall = m_depEngine.getCompsToInstall();
    int iNumCompsToInstall = compsToInstall.size();

    // Copy components to install from m_compTable to a new vector.
    Vector vNewInsts = new Vector(iNumCompsToInstall);
    OiiiCompInstallID cid;
    OiisCompInstallation compInst;
    int iNumCompInsts = m_IDsToComps.size();
    for (int ii = 0; ii < iNumCompsToInstall; ii++)
    {
      cid = (OiiiCompInstallID)compsToInstall.elementAt(ii);
      // Kept components are removed from m_IDsToComps as they are copied, so whatever remains
      // afterwards is exactly the set to dispose.
      compInst = (OiisCompInstallation)m_compTable.get(cid);
      vNewInsts.addElement(compInst);
      m_IDsToComps.removeElement(compInst);
    }

    // Dispose remaining components
    iNumCompInsts = m_IDsToComps.size();
    OiisCompInstallation[] disComps = new OiisCompInstallation[iNumCompInsts];
    // Copied out before the vector is emptied, so dispose runs on components that are no longer
    // listed.
    m_IDsToComps.copyInto(disComps);

    m_IDsToComps.removeAllElements();
    for (int ii = 0; ii < iNumCompInsts; ii++)
    {
      if (disComps[ii] != null) disComps[ii].dispose();
      disComps[ii] = null;
    }

    // The kept components follow the order of the dependency engine's list.
    m_IDsToComps = vNewInsts;

    m_compTable = null;
  }

    /**
     * Method that returns the raw installation object given the component
     * install ID.
    */
    private OiisCompInstallation getCompInstallEntry(OiiiCompInstallID cid)
    {
        int iEntries = m_IDsToComps.size();
        int iPlat    = OiixPlatform.getCurrentPlatform();

        if (cid != null)
        {
            for (int iCompCtr=0; iCompCtr < iEntries; iCompCtr++)
            {
                OiisCompInstallation oiiCompInst = (OiisCompInstallation)m_IDsToComps.elementAt(iCompCtr);

                // Matching ignores platform differences against the current platform, and the
                // first match in insertion order wins.
                if (oiiCompInst.getCompInstallID().equalsNoPlat(cid, iPlat))
                    return oiiCompInst;
            }
        }
        else
        {
            return null;
        }

        return null;
    }

  /**
   * Method that returns the raw installation object given the patch set install ID.
     */
  public synchronized OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psid, boolean bCreate)
    throws OiifbCancelException
    {
        // Try to find the entry here.
        if (!m_IDsToPSets.containsKey(psid))
        {
      OiiiStageCompInvEntry stgCompEntry = m_sourceStgInv.getStageCompInvEntry(psid);
      if (stgCompEntry == null)
        return null;

            try
            {
        // Create the installation from the staged inventory entry.
        OiisPatchSetInstallation compInst = OiisStagedCompHelper.createPatchSetInstall(stgCompEntry, m_sourceAccess);
        compInst.setSession(this);
        // Also, add this entry to the rest of the entries if all went ok.
        m_IDsToPSets.put(psid, compInst);
            }
            catch (Exception ex)
            {
              // Nothing is cached on failure, so a later call tries to create the installation
              // again.
              System.err.println("Error in loading patch set installation..");
            return null;
            }
        }

        return (OiisPatchSetInstallation)m_IDsToPSets.get(psid);
    }

  /**
   * Same as above but no binding behavior
   */
  public synchronized OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psid)
  {
    // Try to find the entry here.
    if (!m_IDsToPSets.containsKey(psid))
    {
      try
      {
        // This calls the other overload while holding the same monitor, which Java allows because
        // monitors are reentrant.
        return getPSetInstall(psid, true);
      }
      catch(OiifbCancelException ce)
      {
        return null;
      }
    }

    return (OiisPatchSetInstallation)m_IDsToPSets.get(psid);
  }

    /**
     * An install session is never in rollback mode.
    */
    public boolean inRollbackMode()
    {
      return false;
    }
    /**
     * Utility to get at the current platform.
     */
    public static int getCurPlatform()
    {
        return OiixPlatform.getCurrentPlatform();
    }


    /**
     * Saves Inventory to file. Also updates the platform entry there.
     */
    public void saveInventoryWithUpdate() throws IOException, OiifbCancelException
    {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_INIT_SAV_INV"), OiiolTextLogger.LOG_BASIC);
        // Shadow copy for the install area control.
    OiiiInstallAreaControl localAreaControl = getInstallAreaControl();
    OiiiInstallInventory localInstallInv = localAreaControl.getInstallInventory();
        // Every entry in this save is tied to the oracle home index cached by updateOracleHome.
        int iOHIndex = getOHIndex();

        // Add all the successful additions to that install inventory.
        Vector vSuccessfulAdditions = m_sessionPlan.getSuccessfulAdditions(50);
        int iNumSuccesfulAdditions  = vSuccessfulAdditions.size();

    // All new entries are added to the inventory before the next loop builds any links. This lets
    // referencer, dependee and patch base lookups find entries added in this same save.
    OiiiInstallCompInvEntry newEntry;
    
    // Add all the "simple install" components first
        for (int ix=iNumSuccesfulAdditions-1; ix >= 0; ix--)
        {
            newEntry = (OiiiInstallCompInvEntry)vSuccessfulAdditions.elementAt(ix);
      localInstallInv.addCompInvEntry(newEntry, iOHIndex);

      // extract resources for each new entry from the source
      extractResources(newEntry);

      // Mark the selected top-level components, except those of type 2.
      OiiiCompInstallID compInstallID = newEntry.getCompInstallID();
      boolean bSelected = m_sessionPlan.isTopLevelComp(compInstallID);
      if (bSelected && (compInstallID.getCompType() != 2))
      {
        newEntry.setTopLevel(true);
    
        // A chosen top-level component references itself.
        int idx = 0;
        // Only oracle home components carry the home index in the pair; the others use index 0.
        // The same rule applies wherever a pair is built below.
        if ( newEntry.getCompInstallID().isOracleHomeComp() )
          idx = iOHIndex;
        newEntry.addReferencer(new OiiiCompIdOhPair(newEntry.getCompInstallID(), idx));
      }
    }

        // Now update the referencers and dependees of the new entries.
        for (int ix=iNumSuccesfulAdditions-1; ix >= 0; ix--)
        {
            newEntry = (OiiiInstallCompInvEntry)vSuccessfulAdditions.elementAt(ix);
            if (newEntry instanceof OiiiInstallPatchInvEntry)
            {
                // In case of patch link it to its base entry.
                OiiiInstallPatchInvEntry patchIEntry = (OiiiInstallPatchInvEntry)newEntry;
                OiiiInstallCompInvEntry baseEntry = localInstallInv.getInstallCompInvEntry(patchIEntry.getBaseID(), iOHIndex);

                // A patch whose base has no entry in this home is kept, but left unlinked.
                if (baseEntry != null)
                {
                    patchIEntry.setBaseInvEntry(baseEntry);
                    baseEntry.setPatchInvEntry(patchIEntry);
                    patchIEntry.setProdHomeLoc(baseEntry.getProdHomeLoc());
                }
            }
            else
            {
        installInvUpdate(localInstallInv, newEntry, localAreaControl, iOHIndex);
      }

            // Move the component on to the next addition phase.
            this.m_sessionPlan.setAdditionPhase(newEntry.getCompInstallID(), 60);
        }

    // Add notification checker containers with the location of update sites.
    addNotifCheckerConts(iOHIndex, vSuccessfulAdditions);

        // Add patch set information
        Vector vPSets = m_sessionPlan.getPatchSets();
        int iPSets = vPSets.size();
        for (int iPSet = 0; iPSet < iPSets; iPSet++)
        {
            OiiiInstallPatchSetInvEntry pSetIEntry = (OiiiInstallPatchSetInvEntry)vPSets.elementAt(iPSet);
            Vector vPatches = pSetIEntry.getPatches();
            // Merge the patches of a patch set already in the inventory, and replace its entry.
            OiiiInstallPatchSetInvEntry localPSetEntry = (OiiiInstallPatchSetInvEntry)localInstallInv.getInstallCompInvEntry(pSetIEntry.getCompInstallID(), iOHIndex);
            if (localPSetEntry != null)
            {
                OiixVectorOps.unionInPlace(vPatches, localPSetEntry.getPatches());
                localInstallInv.removeCompInvEntry(localPSetEntry.getCompInstallID(), iOHIndex);
            }

            // Make sure there are no dangling patches.
            for (int iPCnt = 0; iPCnt < vPatches.size(); iPCnt++)
            {
                OiiiInstallPatchInvEntry patchIEntry = (OiiiInstallPatchInvEntry)localInstallInv.getInstallCompInvEntry((OiiiCompInstallID)vPatches.elementAt(iPCnt), iOHIndex);
                if (patchIEntry != null)
                    patchIEntry.setPSetIDOH((OiiiPatchSetInstallID)pSetIEntry.getCompInstallID(), iOHIndex);
                else
                {
                    // Removing shifts the next patch into this slot, so the index steps back one.
                    vPatches.removeElementAt(iPCnt);
                    iPCnt--;
                }
            }
            pSetIEntry.setPatches(vPatches);

            // Add the patch set.
            localInstallInv.addCompInvEntry(pSetIEntry, iOHIndex);

            // extract resources for each new pset entry from source
            extractResources(pSetIEntry);
        }

    // Collect the selected components created in this session, and mark them top-level.
    OiiiCompInstallID[] selectedIDs = m_sessionPlan.getSelectedComps();
    Vector SelectedCompsVector = new Vector();
    
    // Entries of selected components are marked top-level whether or not they were created in this
    // session.
    if (selectedIDs != null)
    {
      for (int i=0; i<selectedIDs.length; i++)
      {
        // get corresponding entry to update
        OiiiCompInvEntry entry = localInstallInv.getInstallCompInvEntry(selectedIDs[i],iOHIndex);
        // skip this component if it was not set in this session
        if ((entry != null) && (entry.wasCreatedInThisSession()))
          SelectedCompsVector.addElement(entry);
        
        // Update the entry, now it should be a toplevel component
        if (entry != null)
        {
          // Components of type 2 are not marked top-level
          boolean bSelected = selectedIDs[i].getCompType() != 2;
     
          if (bSelected)
          {
            entry.setTopLevel(true);  
            
           // A chosen top-level component references itself.
           int idx = 0;
           if ( selectedIDs[i].isOracleHomeComp() )
             idx = iOHIndex;
            entry.addReferencer(new OiiiCompIdOhPair(selectedIDs[i],idx)) ;    
          }            
      }
    }
  }
      
  // Write down the Inventory to the disk
  try
    {
      // The inventory is written only after every entry and link above is in place.
      localAreaControl.saveInstallInventory();

      // Cleanup the inv dir from the deleted components
      OiiiTargetAreaControl taControl = getTargetAreaControl();
      taControl.cleanUpInvDir(false);
    }
    catch(IOException ioe)
    {
      // The exception is rethrown as is, so the writer lock release below is skipped. dispose
      // later releases the lock through releaseLocks.
      throw ioe;

    }
    
    // The inventory is saved; release the lock.
    localAreaControl.releaseWriterLock(); 
  }

  private void addNotifCheckerConts(int iOHIndex, Vector vSuccessfulAdditions)
  {
          int iNumSuccesfulAdditions  = vSuccessfulAdditions.size();
    OiicNotifChecker notifChecker = getNotifChecker();
    Vector vNotifReqComps = new Vector();
    OiiiInstallCompInvEntry infoEntry;

    String sDefUpdateSiteLoc = notifChecker.getDefUpdateSiteLoc();
    for (int ix=0; ix < iNumSuccesfulAdditions; ix++)
    {
      // Every addition is marked not deleted, whether or not it goes to the checker.
      infoEntry = (OiiiInstallCompInvEntry)vSuccessfulAdditions.elementAt(ix);

      // Make sure the entries are not deleted
      infoEntry.setDeleted(false);

      boolean bUpdateChecker = false;
      // An entry's own update site wins. The default site is given only to top-level entries that
      // have none.
      if (infoEntry.getUpdateSiteLoc() != null) 
        bUpdateChecker = true;
      else if (infoEntry.isTopLevel() && sDefUpdateSiteLoc != null)
      {
        infoEntry.setUpdateSiteLoc(sDefUpdateSiteLoc);
        bUpdateChecker = true;
      }
      
      if (bUpdateChecker)
      { 
        vNotifReqComps.addElement(infoEntry);
      }
    }

    // Add Notification checker containers
    notifChecker.addPatchCheckComps(iOHIndex, vNotifReqComps);
    notifChecker.addNotifReqComps(iOHIndex, vNotifReqComps);
  }
  
  /**
   * Method to remove Install inventory entries.
   */
    public void removeInvEntry(OiiiCompIdOhPair cidOHPair, OiiiCompInstallID requiredPatchID)
    {
        getInstallAreaControl().getInstallInventory().removeCompInvEntry(requiredPatchID, cidOHPair.getOHIndex());
    }

  /**
   * Method to populate a Install resource directory with the entries
   * from the source component installation
   */
  private void extractResources(OiiiInstallCompInvEntry entry)
  throws OiifbCancelException
  {
    // A source stage inventory is needed; without one, nothing is written.
    if (m_sourceStgInv != null)
    {
      OiiiTargetAreaControl tAreaCtrl = getInstallAreaControl();
          OiiiCompInstallID cid = entry.getCompInstallID();

          String sJarLoc = m_sourceAccess.getLocalStgInvLoc();
      try
      {
        OiixJarClassLoader jarLoader = OiixJarClassLoader.createLoader(sJarLoc);
        OiiiCompInvEntry compEntry;

        if ((compEntry = m_sourceStgInv.getCompatCompEntry(cid, 0, OiixPlatform.getCurrentPlatform())) != null && (compEntry instanceof OiiiStageCompInvEntry))
        {
          OiiiStageCompInvEntry stgEntry = (OiiiStageCompInvEntry)compEntry;

          // Create resources directory
          String sInstDirNative = tAreaCtrl.genLogLoc(entry.getLocation()).replace('\\', '/');
          // Backslashes become slashes first, so a path that mixes both ends up with only the
          // native separator.
          sInstDirNative = sInstDirNative.replace('/', File.separatorChar);
          // "resources" is appended directly, so this relies on the generated location ending in a
          // separator.
          File fp = new File(sInstDirNative + "resources");

          fp.mkdirs();

          // mkdirs returns false when the directory already exists, so existence is checked
          // instead of its result.
          if (!fp.exists())
            throw new IOException("Failed to create " + sInstDirNative + "resources");

          // determine the name of the default pre-X style properties file in the staged comp jar
          Locale locale = Locale.getDefault();
          String sLangName = "resources/CompID";
          String sPropsExt = ".properties";

          // determine names of probable pre-X resource files
          String sDefFilename = sLangName+sPropsExt;
          // For the locale fr_FR the name is resources/CompID_fr_FR.properties. For English both
          // names are the same file.
          String sNatFilename =  sLangName+"_"+locale.toString()+sPropsExt;
          if (locale.equals(OiixLanguage.ENGLISH))
            sNatFilename = sDefFilename;

          String sDefFilePath = sInstDirNative + sDefFilename;
          String sNatFilePath =  sInstDirNative + sNatFilename;

          // When isMinInstVersionPreX("2.0") holds, the files are copied from the component jar.
          // Otherwise they are written from the staged entry.
          if (stgEntry.isMinInstVersionPreX("2.0"))
          {
            // get the path of the comp inventory file in the jar
            String compPath = compEntry.getLocation();

            // try to extract these files from the jar to the output directory
            jarLoader.extractFile(compPath+sDefFilename, sDefFilePath, false);
            if (!locale.equals(OiixLanguage.ENGLISH))
              jarLoader.extractFile(compPath+sNatFilename, sNatFilePath, false);
          }
          else
          {
            // write the resources of the staged entry out as pre-X style properties files
            String sCompNameVal, sCompDescVal;

            // first the native locale
            Properties props = new Properties();
            String sDescKey = stgEntry.getDescResourceId();
            
            stgEntry.getResourceBundle();
            sCompDescVal = stgEntry.getDescription();
          
            // The description is stored both under its resource key and under "Description". The
            // name is the same in both files.
            props.put(sDescKey, sCompDescVal);
            props.put("Name", stgEntry.getName());
            props.put("Description", sCompDescVal);
            // natFilePath
            FilterOutputStream fos = new BufferedOutputStream(new FileOutputStream(sNatFilePath));
            props.save(fos, "");
            fos.close();

            // then English
            if (!locale.equals(OiixLanguage.ENGLISH))
            {
              // Only reached for a non-English locale. In English the native file is the default
              // file and is written once above.
              props = new Properties();
              stgEntry.getResourceBundle(OiixLanguage.DEFAULT_LOCALE);
              sCompDescVal = stgEntry.getDescription(OiixLanguage.DEFAULT_LOCALE);
              props.put(sDescKey, sCompDescVal);
              props.put("Name", stgEntry.getName());
              props.put("Description", sCompDescVal);
              // defFilePath
              fos = new BufferedOutputStream(new FileOutputStream(sDefFilePath));
              props.save(fos, "");
              fos.close();              
            }
          }
        }
      }
      catch (IOException ioex)
      {
        // Failures are only printed, and the inventory save carries on without these files.
        ioex.printStackTrace();
      }
    }
  }

    /**
     * Sets the product home of a new inventory entry and updates the links
     * between it and its referencers and dependees.
     */
    private void installInvUpdate(OiiiInstallInventory localInstallInv, OiiiInstallCompInvEntry newEntry, OiiiInstallAreaControl localAreaControl, int iOHIndex)
    {
        OiiiCompInstallID cidEntry  = newEntry.getCompInstallID();
        OiisCompInstallation compEnterpriseEntry = getCompInstall(cidEntry);
        if(compEnterpriseEntry != null)
        {
          // Records the product home from the session's installation object when one exists.
          newEntry.setProdHomeLoc(compEnterpriseEntry.getContext().getProdHome());
        }

        Vector vReferencers = newEntry.getReferencers();
        // Referencers recorded in the session plan are merged in before any links are built.
        vReferencers = OiixVectorOps.union(vReferencers, m_sessionPlan.getRefs(cidEntry));

        for (int iReferCount = 0; iReferCount < vReferencers.size(); iReferCount++)
        {
            OiiiCompIdOhPair refCidOh = (OiiiCompIdOhPair)vReferencers.elementAt(iReferCount);
            OiiiCompInstallID refCid  = refCidOh.getCompID();

            OiiiCompInvEntry referencerEntry = (OiiiInstallCompInvEntry)localInstallInv.getCompatCompEntry(refCid, refCidOh.getOHIndex());

            if (referencerEntry != null)
            {
        // A referencer with the same ID is skipped, so an entry never becomes its own dependee.
        if ( ! referencerEntry.getCompInstallID().equalsWithPlatInt(cidEntry) )
        {
          int idx = 0;
          if ( cidEntry.isOracleHomeComp() )
            idx = iOHIndex;
          OiiiCompIdOhPair pair = new OiiiCompIdOhPair(cidEntry, idx);

          OiiiCompIdOhPair localCidOh = null;
          int iReferIndex = vReferencers.indexOf(new OiiiCompIdOhPair(refCidOh.getCompID(), refCidOh.getOHIndex()));
          if (iReferIndex != -1)
            localCidOh = (OiiiCompIdOhPair)vReferencers.elementAt(iReferIndex);

          if (localCidOh != null)
          {
            pair.setDepType(localCidOh.getDepType());
          }
          referencerEntry.addDependee(pair);
        }
            }
            else
            {
                // Get rid of stale entries.
                vReferencers.removeElementAt(iReferCount);
                // Steps back so that the element shifted into this slot is checked next.
                iReferCount--;
            }
        }
        newEntry.setReferencers(vReferencers);

        Vector vDependees = newEntry.getDependees();
        for (int iDepCount = 0; iDepCount < vDependees.size(); iDepCount++)
        {
            OiiiCompIdOhPair depCidOh = (OiiiCompIdOhPair)vDependees.elementAt(iDepCount);

            OiiiCompInstallID depCid  = depCidOh.getCompID();
            OiiiCompInvEntry dependeeEntry = (OiiiInstallCompInvEntry)localInstallInv.getCompatCompEntry(depCid, depCidOh.getOHIndex());
            if (dependeeEntry != null)
            {
        int idx = 0;
        if ( cidEntry.isOracleHomeComp() )
          idx = iOHIndex;
        OiiiCompIdOhPair pair = new OiiiCompIdOhPair(cidEntry, idx);
                // The link is made both ways: each dependee found lists this entry as a
                // referencer.
                dependeeEntry.addReferencer(pair);
            }
            else
            {
                // A dependee with no entry in the inventory is dropped, and the index steps back
                // so the next one is not skipped.
                vDependees.removeElement(depCidOh);
                iDepCount--;
            }
        }
        newEntry.setDependees(vDependees);

        // Indicate to the installer so that the product homes file is updated
        if(!newEntry.getCompInstallID().isOracleHomeComp())
          m_installInv.setModifiedHomesDirty(newEntry,iOHIndex);
    }

  /**
   * Returns the loader of the action library (type 0) with the given ID.
   */
    public OiisActionLibLoader getActionLibLoader(OiiiLibraryID lidLib) throws IOException, OiifbCancelException
    {
        return (OiisActionLibLoader)getLibLoader(lidLib, 0);
    }

    public OiisQueryLibLoader getQueryLibLoader(OiiiLibraryID lidLib) throws IOException, OiifbCancelException
    {
        return (OiisQueryLibLoader)getLibLoader(lidLib, 1);
    }

    public OiisDialogLibLoader getDialogLibLoader(OiiiLibraryID lidLib) throws IOException, OiifbCancelException
    {
        return (OiisDialogLibLoader)getLibLoader(lidLib, 2);
    }


    /**
     * iLibType must be 0, 1 or 2. It indexes m_IDsToLibLoaders directly and selects the loader
     * class below.
     */
    public OiisLibraryLoader getLibLoader(OiiiLibraryID lidLib, int iLibType) throws IOException, OiifbCancelException
    {
        // If the library has already been loaded get it out of the cache table
        // and return it to the caller
        OiiiTargetAreaControl tAreaCtrl = getTargetAreaControl();
        // The cache is keyed by the requested ID. A compatible library that resolves to another ID
        // is cached under that ID, which the containsKey checks after resolution find.
        OiisLibraryLoader libLoader = (OiisLibraryLoader)m_IDsToLibLoaders[iLibType].get(lidLib);
        if (libLoader == null)
        {
            // Logic needed to find the library. First check for the desired version in the product inventory.
            OiiiVersion oiiInstVersion = OiicInstVersion.getInstallerVersion();
            // The installed inventory is searched before the stage inventory, so a compatible
            // library that is already installed wins.
            OiiiLibInvEntry libEntry = null;

            // Go through compatibility lookup.
            if (m_installInv != null)
              libEntry = m_installInv.getCompatLibEntry(lidLib, iLibType, oiiInstVersion);
            String sLibLoc = null;
            OiiiLibraryID libID;

            if (libEntry == null)
      {
        // Lookup in compatible fashion in the source stage inventory.
        OiiiLibInvEntry entry = m_sourceStgInv.getCompatLibEntry(lidLib, iLibType, oiiInstVersion);
                // Returns null when neither inventory has a compatible library.
                if (entry == null)
                   return null;
                libID = entry.getLibraryID();
                if (m_IDsToLibLoaders[iLibType].containsKey(libID))
          return (OiisLibraryLoader)m_IDsToLibLoaders[iLibType].get(libID);

        // Fetch the library jar, and record its location in an inventory entry.
        sLibLoc = entry.getLocation();
        String sMangledPath = tAreaCtrl.genLibLocation(libID, iLibType);
        // The jar keeps its file name under a directory derived from the library ID and type. The
        // inventory records this location, not the full path.
        sLibLoc = sMangledPath + OiixPathOps.getFileName(sLibLoc);

        String sFullPath = tAreaCtrl.genLibLoc(sLibLoc);
        m_sourceAccess.fetchLibJar(libID, sFullPath, iLibType);

                // Put a copy of this entry into the inventory, now that the jar has been set.
                libEntry = new OiiiLibInvEntry(libID, sLibLoc);
                // With no install inventory the jar is still fetched but not recorded.
                if (m_installInv != null)
		  m_installInv.addLibInvEntry(libEntry, iLibType);
            }
            else
            {
                sLibLoc = libEntry.getLocation();
                libID = libEntry.getLibraryID();
                if (m_IDsToLibLoaders[iLibType].containsKey(libID))
          return (OiisLibraryLoader)m_IDsToLibLoaders[iLibType].get(libID);
            }

            // Create a library loader from the path that was found.
            String sFullLoc;
            // Inventory entries may hold absolute or relative locations. Relative ones are
            // resolved through genLibLoc.
            if ((new File(sLibLoc)).isAbsolute())
              sFullLoc = sLibLoc;
            else
              sFullLoc = tAreaCtrl.genLibLoc(sLibLoc);

            switch (iLibType)
            {
                case 0:
                    libLoader = new OiisActionLibLoader(sFullLoc);
                    break;
                case 1:
                    libLoader = new OiisQueryLibLoader(sFullLoc);
                    break;
                case 2:
                    libLoader = new OiisDialogLibLoader(sFullLoc);
                    break;
                default:
                    break;
            }

            // Put a copy of this loader back into this object for reuse for successive requests.
            m_IDsToLibLoaders[iLibType].put(libID, libLoader);
        }

        return libLoader;
    }

    public static OiiiLibraryID getFileLibraryID()
    {
        // Add platform IDs to it
        Vector vNLSIDs = new Vector();
        // This ID lists every known platform, unlike getCurrentPlatformFileLibraryID.
        int[] iPlatforms = OiixPlatform.getPlatforms();
        for (int iPlatCtr = 0; iPlatCtr < iPlatforms.length; iPlatCtr++)
        {
            vNLSIDs.addElement(new Integer(iPlatforms[iPlatCtr]));
        }

        // Name the library
        return new OiiiLibraryID("fileActions", new OiiiVersion("1.0"), vNLSIDs, new OiiiVersion("0.0"));
    }

    /**
     * Get the file actions library ID for the current platform.
     */
    public static OiiiLibraryID getCurrentPlatformFileLibraryID()
    {
        // Built once and shared by all sessions until dispose clears it.
        if (m_fileActionID == null)
        {
            Vector vNLSIDs = new Vector(1);
            vNLSIDs.addElement(new Integer(OiixPlatform.getCurrentPlatform()));
            m_fileActionID = new OiiiLibraryID("fileActions", new OiiiVersion("1.0"), vNLSIDs, new OiiiVersion("0.0"));
        }

        return m_fileActionID;
    }

    public static OiiiLibraryID getCurrentPlatformLinkLibraryID()
    {
        if (m_unixActionID == null)
        {
            Vector vNLSIDs = new Vector();
            vNLSIDs.addElement(new Integer(OiixPlatform.getCurrentPlatform()));
            m_unixActionID = new OiiiLibraryID("unixActions", new OiiiVersion("1.0"), vNLSIDs, new OiiiVersion("0.0"));
        }

        return m_unixActionID;
    }

    /**
     * Method which returns the action mode. Uses the information from the actions phase.
     */
    public int getActionMode()
    {
        return getActionsPhase().getActionMode();
    }

    /**
     * Method to return the install area control typed differently.
     */
    public OiiiInstallAreaControl getInstallAreaControl()
    {
        return (OiiiInstallAreaControl)getTargetAreaControl();
    }

    /**
     * Set index of oracle home inventory object.
     */
    public void setOHIndex(int iIndex)
    {
        this.m_ohIndex = iIndex;
    }

    /**
     * Get cached oracle home index.
     */
    public int getOHIndex()
    {
        return m_ohIndex;
    }

    /**
     * Returns the pre/post actions phase.
     */
    public OiipgActionsPhase getPgActionsPhase()
    {
      return m_pgActions;
    }

    public Vector getEndMsgs()
    {
        return m_endMsgs;
    }


    public boolean isLockGrabbed()
    {
        return m_bLockGrabbed;
    }

    /**
     * Method called to setup the inventory, components and libraries.
     */
    public void setupAccessObjects() throws IOException,
                                            ClassNotFoundException,
                                            OiisCompLoadingException,
                                            OiitTargetLockNotAvailableException
    {
        // Re-initialize library loaders
    int iNumLibTypes               = 3;
        // Loaders cached for a previous location are dropped.
        m_IDsToLibLoaders = new Hashtable[iNumLibTypes];

    // For each type of library one hashtable is needed
    for (int iLibType=0; iLibType < iNumLibTypes; iLibType++)
    {
      m_IDsToLibLoaders[iLibType] = (new Hashtable());
    }

    // The UI manager needs to be setup with the current session so the
    // call backs work.
    OiifbUIManager.setSession(this);

        // Only when there is a target area control
        if( getTargetAreaControl() != null)
        {
          // Grab lock for the inventory operations.
          grabLocks();

          // Set up the oracle home
          updateOracleHome();

          // Initialize the pre/post actions phase
      getPgActionsPhase().initialize();
        }

    // Get localization info and stage inventory
    super.setupAccessObjects();

    try
    {
      // A missing label file is ignored, and the current disk label stays as it was.
      m_curDisk.readLabelFile(getSourceAccess().getSourceRoot());
    }
    catch(FileNotFoundException e)
    {}

    OiixPlatform.optimize();

    // Use the stage inventory for all component preloading.
    OiixProgressListener listener = getProgressListener();

    OiiiStageInventory sInv = null;
    IOException ioe = null;
    boolean bFail = false;

    // A failure to read the stage inventory is reported with a generic message instead of the
    // original exception.
    try
    {
      sInv = getSourceAccess().getStageInventory(true);
    }
    catch (IOException ex)
    {
      String sErrorMessage = OiixResourceBundle.getString("S_ERROR_FROMLOC");
      ioe = new IOException(sErrorMessage);
      bFail = true;
    }

    if (!bFail)
    {
      try
      {
        this.prepareTopLevelSels(sInv);
      }
      catch (IOException ex)
      {
        ioe = ex;
        bFail = true;
      }
    }

    // Clean up
    listener.onDoneProgress();
    // Progress is closed before the error is thrown, so the listener is finished on both paths.
    if (bFail)
    {
      throw ioe;
    }
  }

  public void prepareTopLevelSels(OiiiStageInventory sInv)
  throws IOException
  {
    setupTopLevelList(true);
    sInv.optimize();

        // Blocks until every type 1 component has been loaded and initialized.
        prefetchComponentJars();

    // Initialize the toplevel IDs
    if ( m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID).getAdvice())
    {
      // Build the dependencies of the advised top-level selection.
      m_depEngine.threadBuild();
    }
  }
  /**
   * Runs after grabLocks, which sets the m_installInv used below.
   */
  private void updateOracleHome() throws IOException
  {
    OiisVariable oraHomeVar = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
    String sOracleHome = (String)(oraHomeVar.getValue());

    // Check whether the oracle home is writeable
    String sUsersOH;
    String sScratchPath;
    new OiipgFileSystem();
    try
    {
      // checkWritablePath returns the path that is used from here on.
      sScratchPath = OiipgFileSystem.checkWritablePath(sOracleHome);
    }
    catch (OiipgPathException pathEx)
    {
      throw new IOException(pathEx.getMessage() + " " + OiixResourceBundle.getString("S_ERROR_CREAT_TOLOC"));
    }

    try
    {
      // If file exists locate the platform specific inventory.
      File fOraHome = new File(sScratchPath);
      // A new home is created and given a platform file. An existing directory must pass
      // readPlatformFile, and anything else is an error.
      if (!fOraHome.exists())
      {
        boolean bDirCreated = fOraHome.mkdirs();
        if (!bDirCreated)
          throw new IOException(OiixResourceBundle.getString("S_ERROR_CREAT_TOLOC"));

        // Write the platform file into the new oracle home
        boolean bOH = OiiiInstallAreaControl.writePlatformFile(sScratchPath);
        if (!bOH)
          throw new IOException(OiixResourceBundle.getString("S_ERROR_WRITE_TOLOC"));
      }
      else if (fOraHome.isDirectory())
      {
        // Check whether this OracleHome can be used
        boolean bHomeToUse = OiiiInstallAreaControl.readPlatformFile(sScratchPath);
        if (!bHomeToUse)
          throw new IOException(OiixResourceBundle.getString("S_ERROR_TOLOC_USED"));
      }
      else
      {
        throw new IOException(OiixResourceBundle.getString("S_ERROR_TOLOC_DIR"));
      }

      // strip oracle home from symbolic links
      sUsersOH = OiixPathOps.getUnexpandedCanonicalPath(sScratchPath);

      // Fix the oraHome variable after expanding the symbolic links
      try
      {
        // The variable and the home index both use this form of the path, so they stay consistent.
        oraHomeVar.setValue(sUsersOH);
      }
      catch (OiisVarSettingException vsex)
      {
        vsex.printStackTrace();
      }
      catch (OiifbCancelException cex)
      {
        cex.printStackTrace();
      }
    }
    catch (NullPointerException npex)
    {
      // Any NullPointerException above is reported as an IOException.
      throw new IOException(OiixResourceBundle.getString("S_ERROR_OPEN_TOLOC"));
    }

    // Intialize entry for this oracle home
    if (m_installInv != null)
    {
      // The index is cached at the end only when there is an install inventory. Otherwise
      // m_ohIndex keeps its previous value.
      int iOHIndex  = -1;
      OiiiOracleHomeInfo ohEntry = null;

      // Get the Oracle home index to associate with the new components
      iOHIndex = OiiiOracleHomeInfo.getOHIndex(m_installInv.getOracleHomes(), sUsersOH);
      // A home not yet in the inventory is added and gets a new index.
      if (iOHIndex == -1)
        iOHIndex = m_installInv.addNewOracleHome(sUsersOH);

      // Checks if there is an entry for the specified oracle home
      Vector vOraHomes = m_installInv.getOracleHomes();
      for (int ii = 0; ii < vOraHomes.size(); ii++)
      {
        OiiiOracleHomeInfo localOHEntry = (OiiiOracleHomeInfo)vOraHomes.elementAt(ii);

          if (localOHEntry.equals(sUsersOH))
        {
          ohEntry = localOHEntry;
          break;
        }
      }

      // Mark the entry of this oracle home dirty.
      if (ohEntry != null)
      {
        ohEntry.setDirty(true);

        if (OiipgOracleHomes.isOHNameRequired())
        {
          // update in memory copy of OH name in inv. directly
          String sOHName = (String) m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME).getValue();
          ohEntry.setName(sOHName);
        }

        //get the home name from platform specific store.
        if( OiipgOracleHomes.isOHNameRequired())
        {
          String sSystemOHName = null;
          try
          {
            sSystemOHName = OiipgOracleHomes.getHomeName( ohEntry.getLocation());
          }
          catch(OiilNativeException e)
          {
            sSystemOHName = null;
          }

          if ( sSystemOHName != null)
          {
            // The name registered for this location wins over the one entered.
            if( !sSystemOHName.equalsIgnoreCase( ohEntry.getName() ) )
            {
              //change oraHome Name variable to advise a system side change.
              OiisVariable oraHomeName = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
              try
              {
                oraHomeName.setValue(new OiisAdvisedValue( sSystemOHName ));
              }
              catch (OiisVarSettingException vsex)
              {
                vsex.printStackTrace();
              }
              catch (OiifbCancelException cex)
              {
                cex.printStackTrace();
              }
              ohEntry.setName( sSystemOHName );
            }
          }
          else
          {
            String sHomePath = null;
            try
            {

              sHomePath  = OiipgOracleHomes.getHomePath( ohEntry.getName());

            }
            catch(OiilNativeException e)
            {
              sHomePath = null;
            }

            // The entered name is registered for some location, so a unique name is generated. If
            // that fails, "Unique" is appended to the home path.
            if( sHomePath != null)
            {
               //change oraHome Name variable to advise a system side change.
               String sUniqueHomeName = sHomePath;
               try
               {
                 sUniqueHomeName =  OiipgOracleHomes.getUniqueHomeName(ohEntry.getName());
               }
               catch(OiilNativeException e)
               {
                  e.printStackTrace();
                  sUniqueHomeName = sUniqueHomeName +"Unique";
               }

               OiisVariable oraHomeName = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
               try
               {
                 oraHomeName.setValue(new OiisAdvisedValue( sUniqueHomeName ));
               }
               catch (OiisVarSettingException vsex)
               {
                 vsex.printStackTrace();
               }
               catch (OiifbCancelException cex)
               {
                 cex.printStackTrace();
               }
              ohEntry.setName( sUniqueHomeName );
            }
          }
        }

        if( OiipgOracleHomes.isOHNameRequired())
        {
          try
          {
            OiipgOracleHomes.syncAllHomes();
          }
          catch(Exception e)
          {
            // Error in the keys handle and display.
            e.printStackTrace();
            throw new IOException();
          }
          try{
            // Fail if the location is registered under a different name.
            String sSystemOHName = OiipgOracleHomes.getHomeName( ohEntry.getLocation() );
            if ( sSystemOHName != null && !sSystemOHName.equalsIgnoreCase( ohEntry.getName() ) )
            {
              String sMessage = OiixResourceBundle.getString("S_ERR_DUP_OH_NAME");
              OiifmAlert.displayError(getMainFrame(),sMessage);
              throw new IOException();
            }

            // Fail if the name is registered with a different location.
            String sHomePath = OiipgOracleHomes.getHomePath( ohEntry.getName());
            if ( sHomePath != null && !sHomePath.equalsIgnoreCase( ohEntry.getLocation() ) )
            {
              String sMessage = OiixResourceBundle.getString("S_ERR_DUP_OH_PATH");
              OiifmAlert.displayError(getMainFrame(),sMessage);
              throw new IOException();
            }
          }
          catch(Exception e)
          {
            // Only IOExceptions end the install; other failures of these checks are ignored.
            if ( e instanceof  IOException )
                throw new IOException();
          }
        }

        OiipgOracleHomes.createOracleHomeEntry(ohEntry.getLocation(), ohEntry.getName());
      }

      if( OiipgOracleHomes.isOHNameRequired())
      {
        OiisVariable oraHomeName = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
        String sOHName = (String) oraHomeName.getValue();
        String sOHKey = "";
        String sOHFolder = "";
        String sOHURL = "";

        try
        {
          OiipgOracleHomes.syncAllHomes();

          //fish the oracle home key out of the platform store.
          sOHKey = OiipgOracleHomes.getHomeKey(sOHName);

          // With no key for the name, either the name and location are registered together, or the
          // name already registered for this location is adopted.
          if ( sOHKey == null)
          {
            String sKeyHomeName = OiipgOracleHomes.getHomeName(sUsersOH);
            if ( sKeyHomeName == null)
            {
              //in this case we have to register keys and locations together.
              OiipgOracleHomes.createOracleHomeEntry(sUsersOH,sOHName);
              sOHKey = OiipgOracleHomes.getHomeKey(sOHName);
            }
            else
            {
              // use the name already registered for the home we are installing into.
              sOHName = sKeyHomeName;
              oraHomeName.setValue(sOHName);
              sOHKey = OiipgOracleHomes.getHomeKey(sOHName);
            }
          }
          else if ( OiipgOracleHomes.isKeyPresent( sOHKey) != true)
          {
            // The key is there, but not the corresponding number.
            //Pick the number out of the key:
            String sHomeNumber = sOHKey.substring(sOHKey.toLowerCase().lastIndexOf("home")+"home".length());
            // sHomeNumber is the text after the last "home" in the key, found case-insensitively.
            // For a key ending "HOME3" it is "3", giving counter 3. A non-numeric tail throws
            // NumberFormatException, which the catch below turns into an IOException.
            int iHomeCounter = new Integer(sHomeNumber);
            //Time to assign the number to that counter for the Key.
            OiipgOracleHomes.createHomeNumberKey(sOHKey, OiipgOracleHomes.getHomeName(sUsersOH), sUsersOH, iHomeCounter);
          }

          try
          {
            sOHFolder = OiipgOracleHomes.getHomeGroupName( sOHName);
          }
          catch(OiilNativeException e)
          {
            // With no group name, one is set, and the folder variable keeps its initial value.
            OiipgOracleHomes.setHomeGroupName( sOHName);
          }
        }
        catch(Exception e)
        {
          // Error in the keys handle and display.
          e.printStackTrace();
          throw new IOException();
        }

         try
         {
             // The service variable takes the home name.
             String sOHService = sOHName;

             OiisVariable ohKeyVar = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_KEY_VAR_NAME);
             ohKeyVar.setValue( sOHKey );
             OiisVariable ohFolderVar = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_FOLDER_VAR_NAME);
             ohFolderVar.setValue( sOHFolder);
             OiisVariable ohServiceVar = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_SERVICE_VAR_NAME);
             ohServiceVar.setValue( sOHService  );
         }
         catch(Exception e)
         {
             // Any failure to set these variables becomes an IOException with no message.
             throw new IOException();
         }

      }
      // Cache the oracle home index.
      setOHIndex(iOHIndex);
    }
  }

  /**
   * Release the writer lock of the install area control, if there is one.
   */
  private void releaseLocks()
  {
    OiiiTargetAreaControl tControl = getInstallAreaControl();
    if (tControl != null)
      tControl.releaseWriterLock();
  }

  

  /**
   * Grabs the writer lock of the target area control once, and takes its install inventory.
   */
  public void grabLocks()
    throws IOException, OiitTargetLockNotAvailableException
  {
    // The lock is grabbed at most once until onBackIntoLocations clears the flag; repeated calls
    // do nothing.
    if (!m_bLockGrabbed)
    {
      OiiiTargetAreaControl taControl = getTargetAreaControl();
      taControl.grabWriterLock(true);
      m_bLockGrabbed = true;

      // Grab inventory.
      m_installInv = ((OiiiInstallAreaControl)taControl).getInstallInventory();

    }
  }

  /**
   * Returns the installation object for the given ID, creating it from the
   * staged inventory if needed. Returns null if it cannot be created.
   */
  public synchronized OiisCompInstallation getCompInstall(OiiiCompInstallID id, boolean bBind)
  throws OiifbCancelException
  {
    OiisCompInstallation retVal = getCompInstallEntry(id);
    if (retVal == null)
    {
      if (m_sourceStgInv == null) // Can be NULL
      return null;

      // Try to find the entry in the staged inventory.
      OiiiStageCompInvEntry compEntry = m_sourceStgInv.getStageCompInvEntry(id);
      // Entries that require a newer installer than this one never get an installation object.
      if (compEntry != null)
      {
        // Do not attempt to create component install object for newer installer version
        if (compEntry.isMinInstVersionPostX(OiicInstaller.getInstallerVersion().toString())){
          return null;
        }

        try
        {
          retVal = OiisStagedCompHelper.createCompInstall(compEntry, m_sourceAccess, m_sessionContext);
          retVal.setSession(this);

          // Also, add this entry to the rest of the entries.
          m_IDsToComps.addElement(retVal);
                    // Registered both in the ordered vector and in the ID table.
                    m_compTable.put(id, retVal);
        }
        catch(Exception ex)
        {
          // Cancellation passes through to the caller. Any other failure is printed and gives
          // null.
          if (ex instanceof OiifbCancelException)
            throw (OiifbCancelException)ex;

          System.err.println("Error in loading component installation..");
          return null;
        }
      }
      else
      {
        return null;
      }
    }

    return retVal;
  }

  /**
   * Same as above but no binding behavior
   */
  public synchronized OiisCompInstallation getCompInstall(OiiiCompInstallID id)
  {
    OiisCompInstallation retVal = getCompInstallEntry(id);
    if (retVal == null)
    {
      try
      {
        // Here a cancellation is turned into null.
        return getCompInstall(id, true);
      }
      catch(OiifbCancelException ce)
      {
        return null;
      }
    }

    return retVal;
  }

  // Wizard operation that selects the components, runs the install actions, and then the post install steps.
    private class OiicSelCompsInstall implements OiifbCondWizOperation
    {
        private int                          m_nextInd;
        private OiicInstallSession           m_instSession;
        private OiifbLinearIterator          m_preStateChangeIter, m_stateChangeIter, m_postInstallIter;

        public OiicSelCompsInstall(OiicInstallSession instSession, int nextInd)
        {
            m_instSession    = instSession;
            m_nextInd        = nextInd;
        }

        public OiicInstallSession getInstSession()
        {
            return m_instSession;
        }

        public void initialize() throws OiifbEndIterateException
        {
          // Now initialize a new local configure iterator.
            OiifwWizDialog oiiWiz = m_instSession.getWizardDialog();

            // Now manually setup this frame.
            m_preStateChangeIter = new OiifbLinearIterator(false, oiiWiz);
            m_stateChangeIter = new OiifbLinearIterator(true, oiiWiz);
            m_postInstallIter = new OiifbLinearIterator(true, oiiWiz);
            addPreStateChangeEls(m_preStateChangeIter);
        }

        public int doOperation(boolean bNext) throws OiifbEndIterateException
        {
            // Nothing is done when called with true. All steps run on a call with false, and the
            // same flag is passed to each iterator.
            if (bNext)
                return 0;

            int iRetCode = m_preStateChangeIter.iterate(bNext);
            // A result of 1 from the pre-state-change steps is returned before any state changes.
            if (iRetCode == 1)
                return 1;

            // Now make this phase install the local inventory, and move on.
            m_preStateChangeIter.dispose();

            // Now construct an iterator to do the state change.
            addStateChangeEls(m_stateChangeIter);

            // Its result is ignored; the post-install steps always follow.
            m_stateChangeIter.iterate(bNext);
            m_stateChangeIter.dispose();

            // one more iterator started from here.
            addPostInstallEls(m_postInstallIter);
            // The phase returns the result of the post-install steps.
            return m_postInstallIter.iterate(bNext);
        }

        /** The steps before the state change.
          */
        private void addPreStateChangeEls(OiifbLinearIterator oiiIter)
        {
          OiicSessionContext sessionCtx = m_instSession.getSessionContext();
          oiiIter.addElement(new OiicCompsWizEngine(m_instSession));
          oiiIter.addElement(new OiicSessionSettingSaveWCCE(sessionCtx));
          oiiIter.addElement(new OiifwSummaryWCDE(sessionCtx));
        }

        /** Add the elements that actualy change state in this phase.
          */
        private void addStateChangeEls(OiifbLinearIterator oiiIter)
        {
            // Each run creates a new actions phase and registers it, so getActionsPhase returns it
            // during the install.
            OiicInstallActionsPhase oiiActionsPhase = new OiicInstallActionsPhase(m_instSession);
      m_instSession.setInstallActionsPhase(oiiActionsPhase);
      oiiIter.addElement(oiiActionsPhase);
      }

        /** Add here the steps after installation is done.
          */
        private void addPostInstallEls(OiifbLinearIterator oiiIter)
        {
            oiiIter.addElement(new OiicInstPostActionsPhase(m_instSession));
        }

        /**
         * Also clears the session's actions phase, which belongs to this phase.
         */
        public void dispose()
        {
            if (m_preStateChangeIter != null)
              m_preStateChangeIter.dispose();
            if (m_stateChangeIter != null)
              m_stateChangeIter.dispose();
            if (m_postInstallIter != null)
              m_postInstallIter.dispose();

      // Reset pointer to actions phase object which goes out of scope here.
      m_actionsPhase = null;
    }

        public void finalize()
        {
            dispose();
        }

        public String getName() {
            return this.getClass().getName();
        }

        public int getNext() {
            return m_nextInd;
        }

    }

  /**
   * Goes to the UNIX group page only when a UNIX group is needed.
   */
    private class OiicNeedUnixGroupWCCE extends OiifbWizChainCondElem
    {

    private OiicInstallSession m_instSession;

    public OiicNeedUnixGroupWCCE(OiicInstallSession instSession)
    {
      super (instSession.getSessionContext());
      m_instSession = instSession;
    }

    public int getNext()
    {
      OiipgBootstrap bootInt = new OiipgBootstrap();
      // Checked each time the wizard passes this element, with a new bootstrap object.
      if (bootInt.isUnixGroupNeeded())
        return UNIX_GRP_IND;

      // otherwise skip to the inventory setup.
      return INV_SETUP_IND;
    }
  }

  public OiisVariable getSessionVariable(String var) {
    return ( m_sessionContext != null ? m_sessionContext.getVariable( var ) : null );
    }

    public boolean libInLoaderTable(OiiiLibraryID lidLib, int iLibType)
    {
        if (m_IDsToLibLoaders[iLibType] != null && m_IDsToLibLoaders[iLibType].containsKey(lidLib))
        {
            return true;
        }
        return false;
    }

    public void putLibLoaderInTable(OiisLibraryLoader libLoader, int iLibType, OiiiLibraryID lidLib)
    {
        // Replaces any loader already cached under the same ID.
        m_IDsToLibLoaders[iLibType].put(lidLib, libLoader);
    }

    public OiisLibraryLoader getLibLoaderFromTable(int iLibType, OiiiLibraryID lidLib)
    {
        return (OiisLibraryLoader)m_IDsToLibLoaders[iLibType].get(lidLib);
    }

    public void setInstallActionsPhase(OiicInstallActionsPhase actionsPhase)
    {
        m_actionsPhase = actionsPhase;
    }

    public OiicInstallActionsPhase getActionsPhase()
    {
        return m_actionsPhase;
    }

    public void setCurrentDisk(OiiiCdLabel curDisk)
    {
        m_curDisk = curDisk;
    }

    public int getCurrentDiskNumber()
    {
        return m_curDisk.getNumber();
    }

    public String getDiskLabel()
    {
        return m_curDisk.getLabel();
    }

    public static String getLastDiskLocation()
    {
        return s_LastDiskLocation;
    }

    public static void setLastDiskLocation(String sLastDiskLocation)
    {
        s_LastDiskLocation = sLastDiskLocation;
    }

    /**
     * When the current disk is not the one with the given label and number, asks
     * for its location and returns it. Returns null otherwise, or if the disk was not found.
     */
    public String ensureValidDisk(String sLabel, int iDiskNumber)
    {
        String sDiskLabel = getDiskLabel();
        // A disk counts as current only when both label and number match. A missing label always
        // leads to a search.
        if (sDiskLabel == null || !sDiskLabel.equals(sLabel) || getCurrentDiskNumber() != iDiskNumber)
        {
            OiisVariable fromLocVar = getSessionVariable(OiicSessionContext.FROM_LOCATION);
            String sStartLoc;
            // The search starts from the last disk location, or from the parent of the source
            // location for the first disk.
            if (getLastDiskLocation() != null)
                sStartLoc = OiixPathOps.getStandardForm(getLastDiskLocation());
            else
                sStartLoc = OiixPathOps.getParentDir(OiixPathOps.getStandardForm((String)fromLocVar.getValue()));

            boolean bRetry = true;
            while (bRetry)
            {
                try
                {
                    String sDiskLoc = new OiisDiskLocator(getSessionContext(), getMainFrame())
                            .getDiskLocation(sStartLoc, sLabel, iDiskNumber, !OiicPullSession.isSilentMode());
                    OiiiCdLabel cdLabel = new OiiiCdLabel();
                    cdLabel.readLabelFile(sDiskLoc);
                    setCurrentDisk(cdLabel);
                    // Kept in a static field, so the next search in any session starts here.
                    setLastDiskLocation(sDiskLoc);
                    return sDiskLoc;
                }
                catch (OiiiDiskNotFoundException dnfe)
                {
                    // Either failure ends the search and gives null. null is also returned when
                    // the wanted disk is already current.
                    bRetry = false;
                }
                catch (IOException ioe)
                {
                    bRetry = false;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Updates the oracle home counters from the oracle home key of this session.
     */
    public void updateEnv(OiiiInstallInventory installInv)
    {
        if (installInv.getOracleHomes() == null)
            return;
        // This is null before initSession sets up the session context, and the counters are then
        // left alone.
        OiisVariable ohKeyVar = getSessionVariable(OiicSessionContext.ORACLE_HOME_KEY_VAR_NAME);
        if (ohKeyVar != null)
            OiipgOracleHomes.setHomeCounters((String)ohKeyVar.getValue());
    }

}
