/*
 * Runs the staging step of a wizard. It reads a session plan when needed, then on a background
 * thread removes planned components from the stage area and copies planned additions into it:
 * libraries, definition jars and data files. It finally persists the stage inventory. doOperation
 * starts the worker through doOperationInner, blocks on join, and turns a stored worker exception
 * or a confirmed cancel into OiifbEndIterateException. The worker and the UI share m_progCtrl: UI
 * callbacks suspend, resume or confirm cancel on it, and checkCancel polls it between steps to
 * abort. Progress goes to an optional action listener and an optional staging listener, and both
 * are null-checked at every use.
 */
package oracle.sysman.oii.oiic;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifd.OiifdRemoveDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizInstallPanel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressUIListener;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageArchiveInfo;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisCompStaging;
import oracle.sysman.oii.oiis.OiisFileEntry;
import oracle.sysman.oii.oiis.OiisFileGroup;
import oracle.sysman.oii.oiis.OiisFileMap;
import oracle.sysman.oii.oiis.OiisPatchDeps;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiicStageActionsPhase implements OiifbWizOperation, OiifrProgressUIListener
{
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4;

  private OiicStageTimeSession m_stgTimeSession;

  /**
   * Returned by getActionMode; nothing in this class changes it.
   */
  private int m_actionMode = 2;

  private OiicSessionPlan m_sessionPlan;
  /**
   * A new worker is created by each doOperationInner call. doOperation joins it, and the join
   * makes the worker's writes to the shared fields visible to the caller.
   */
  private Thread m_stageThread;
  private OiifbProgressControl m_progCtrl;
  private OiicStagingProgressListener m_stgProgListener;
  /**
   * Written by the worker, or by endProgress on an I/O failure, and reset to null before each
   * worker start. A non-null value after the join makes the operation fail.
   */
  private Exception m_stgException;

  /**
   * When set, doOperation skips reading the plan, and progress goes through this dialog instead of
   * a wizard panel.
   */
  OiifdRemoveDlg m_remDlg;
  private OiifrProgressActionListener m_actnLstn;

  /**
   * Byte total of all non-patch-set additions, computed by doStages and used as the denominator of
   * the data-file percentage.
   */
  private long m_totSize;
  /**
   * Neither this nor m_pctSoFar is reset in doStages, so both accumulate over the life of the
   * instance.
   */
  private long m_sizeSoFar;
  private int  m_pctSoFar;

  /**
   * Set by onCancelConfirm whatever the user chose, and checked by doOperation after the join.
   */
  private boolean m_interruptedInstall;

  public OiicStageActionsPhase(OiicStageTimeSession stgTimeSession)
  {
     this(stgTimeSession, null);
  }

  public OiicStageActionsPhase(OiicStageTimeSession stgTimeSession,
                               OiifdRemoveDlg remDlg)
  {
    m_stgTimeSession = stgTimeSession;
    m_sessionPlan = stgTimeSession.getSessionPlan();
    m_remDlg = remDlg;

    // The setter ignores null, so m_progCtrl is never null after construction; checkCancel,
    // onCancel and onResume rely on that.
    setProgressControl(new OiifbProgressControl());
  }
  
  // void destructor
  public void dispose()
  {}

  public void setProgressControl(OiifbProgressControl progCtrl)
  {
    if (progCtrl != null)
      m_progCtrl = progCtrl;
  }

  public OiifbProgressControl getProgressControl()
  {
    return m_progCtrl;
  }

  public void setProgressActionListener(OiifrProgressActionListener actnLstn)
  {
    m_actnLstn = actnLstn;
  }

  public OiifrProgressActionListener getProgressActionListener()
  {
    return m_actnLstn;
  }

  public void setStagingProgressListener(OiicStagingProgressListener stgProgListener)
  {
    m_stgProgListener = stgProgListener;
  }

  //////////////////////////////////////////////////////////////
  // Implementation of OiifbWizOperation interface            //
  //////////////////////////////////////////////////////////////
  public void initialize()
  {}

  public int doOperation(boolean bForward)
     throws OiifbEndIterateException
  {
    try
    {
      // The plan is read from the input media only when the current plan is empty and no removal
      // dialog was supplied. With a dialog, the existing plan is used as it is, even if it is
      // empty.
      if (m_sessionPlan.isEmpty() 
          && m_remDlg == null)
      {
        // read the input media
        m_stgTimeSession.getSessionContext().readContext();
        // The cast requires the session to be an OiicPullSession. A ClassCastException here is
        // caught below like any other failure.
        m_sessionPlan = OiicSessionPlan.readPlan((OiicPullSession)m_stgTimeSession);

        // The new plan is kept both here and on the session, so anything that later reads the
        // session's plan sees the same one.
        m_stgTimeSession.setSessionPlan(m_sessionPlan);

      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // Any failure while reading ends the wizard iteration before a worker is started.
      throw new OiifbEndIterateException(ex.getMessage());
    }

    this.doOperationInner();

    try
    {
      // Blocks the calling thread until the worker finishes, so doOperation is synchronous despite
      // the background thread. UI callbacks still arrive from other threads in the meantime.
      m_stageThread.join();
    }
    catch (InterruptedException iex)
    {
      // On interrupt the wait ends early, and the checks below read whatever state the worker has
      // written so far.
      iex.printStackTrace();
    }

    // A confirmed cancel takes precedence over a stored worker exception.
    if (m_interruptedInstall)
    {
      System.out.println("Thread was interrupted");

      throw new OiifbEndIterateException(OiixResourceBundle.getString("S_INSTALL_INTRRUPT"));
    }

    if (m_stgException != null)
      throw new OiifbEndIterateException(m_stgException);

    return 0;
  }

  /**
   * Persists the stage inventory. An I/O failure is stored in m_stgException and onDoneProgress is
   * not sent; other failures are only printed.
   */
  private void endProgress()
  {
    // Persist the stage inventory

    try
    {
      // Reached only after all removals and additions succeeded. Cancel and jar-modify failures
      // are printed and treated as done, so onDoneProgress is still sent for them.
      m_stgTimeSession.getStageAreaControl().updateInventory();
    }
    catch (OiifbCancelException ocex)
    {
      ocex.printStackTrace();
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
      m_stgException = ioe;
      // Returning here leaves the listener without onDoneProgress, and doOperation reports the
      // stored exception.
      return;
    }
    catch (OiixJarModifyException jme)
    {
      jme.printStackTrace();
    }

    if (m_actnLstn != null)
      m_actnLstn.onDoneProgress();
  }

   /**
    * Worker body: removals run before additions. An exception from either step is stored and skips
    * endProgress, so the stage inventory is not persisted in that run.
    */
   class OiStageThread implements Runnable
  {
    private OiifbProgressControl m_progCtrl;
    
    public OiStageThread(OiifbProgressControl progCtrl)
    {
      m_progCtrl = progCtrl;
    }
    public void run()
    {
      try
      {
        Vector removeInfos = m_sessionPlan.getRemoves(10);
        Vector addInfos = m_sessionPlan.getAdditions(10);

        // Each step runs only when its list has entries, which keeps numRmvs and numAdds above
        // zero inside those methods.
        if (removeInfos.size() > 0)
          doDestages(removeInfos);

        if (addInfos.size() > 0)
          doStages(addInfos);

        endProgress();
      }
      catch (Exception ex)
      {
        m_stgException = ex;
        ex.printStackTrace();
      }
    }
  }


   public void doOperationInner()
   {
      // Without a removal dialog, the progress UI is a wizard panel, but only when the session is
      // an OiicStageSession. Otherwise no action listener is set here and the previous one stays.
      if (m_remDlg == null)
      {
         if (this.m_stgTimeSession instanceof OiicStageSession)
         {
            OiicPullSession pullSession = (OiicStageSession)m_stgTimeSession;
            boolean bShowInstall = true;

            //Check if SHOW_INSTALL is already set
            OiisVariable var = pullSession.getSessionContext().getVariable(OiicSessionContext.SHOW_INSTALL);

            // A preset SHOW_INSTALL value overrides the default of true; the stored value must be
            // a Boolean.
            if (var.getValue() != null)
               bShowInstall = ((Boolean)var.getValue()).booleanValue();
            //end check if SHOW_INSTALL is already set

              if (OiicPullSession.isSilentMode())
              {
                 // never show the install panel in silent mode
                 bShowInstall = false;
              }

            // The panel is created and its listener used even when the panel is not shown, so
            // progress callbacks still have a target.
            OiifpWizInstallPanel progPanel = new OiifpWizInstallPanel(pullSession);
            progPanel.addProgressUIListener(this);

            OiifwWizDialog wizDialog = m_stgTimeSession.getWizardDialog();
            if (bShowInstall)
            {
              // If the main frame is still hidden, the splash screen is hidden and the frame shown
              // before the panel is added.
              if (!((Component)pullSession.getMainFrame()).isVisible())
              {
                wizDialog.hideSplashScr();
                ((Window)pullSession.getMainFrame()).show();
              }
              wizDialog.addWizardPanel(progPanel);
              // Navigation is disabled while staging runs; nothing in this class re-enables it.
              wizDialog.setEnabledNext(false);
              wizDialog.setEnabledBack(false);
            }

            this.setProgressActionListener(progPanel.getProgressActionListener());
         }
      }
      else
      {
         setProgressActionListener(m_remDlg.getProgressActionListener());
         m_remDlg.addProgressUIListener(this);
      }

      m_stageThread = new Thread(new OiStageThread(m_progCtrl));
      // Daemon, so a worker that is still running does not keep the JVM alive.
      m_stageThread.setDaemon(true);

      // Reset before the start so that state from a previous run is not mistaken for this one's.
      m_interruptedInstall = false;
      m_stgException = null;

      m_stageThread.start();
   }

  /** Performs component removals from the stage area **/
  public void doDestages(Vector removeInfos)
    throws IOException, ClassNotFoundException, InstantiationException,
           IllegalAccessException, OiifbCancelException
  {
    int numRmvs = removeInfos.size();

    OiiiStageAreaControl stgCtrl = m_stgTimeSession.getStageAreaControl();
    checkCancel();

    if (m_actnLstn != null)
    {
      m_actnLstn.setStatus(OiixResourceBundle.getString("S_START_DESTAGE"));
      m_actnLstn.onStartDeinstall();
    }

    System.out.println("In doDestages : #planInfos = " + numRmvs);
    for (int i = 0; i < numRmvs; i++)
    {
      OiicStagingPlanInfo entryToRemove =
                          (OiicStagingPlanInfo)removeInfos.elementAt(i);

      OiiiStageCompInvEntry stageCompInvEntry = entryToRemove.getInvEntry();
      OiiiCompInstallID compInstallID = stageCompInvEntry.getCompInstallID();

      if (m_actnLstn != null)
      {
         m_actnLstn.onCurrentComponent(compInstallID.getName() +
                                       ", " + compInstallID.getVersion().toString());

        // Each removal adds an equal integer share. For example, 3 removals add 33 each, 99 in
        // total, so the bar may stop short of 100 for this step.
        m_actnLstn.addPercentage(100 / numRmvs);
      }

      if (m_stgProgListener != null)
        m_stgProgListener.onStageRemoval(entryToRemove);

      // The entry is kept and only its platforms are reduced when it must be preserved or when
      // only some platforms go. For example, entry platforms {A,B,C} minus the plan's {B} leave
      // {A,C}. Only the inventory entry changes in this branch; no files are deleted.
      if (entryToRemove.shouldPreserveEntry()
          || !entryToRemove.isRemovingAllPlats())
      {
         Vector platsToRemove = stageCompInvEntry.getPlatforms();
         Vector platsToRemove2 = entryToRemove.getPlatforms();
         Vector platsToPreserve = OiixVectorOps.subtract(platsToRemove,
                                                           platsToRemove2);
         stageCompInvEntry.setPlatforms(platsToPreserve);
      }
      else
      {
         removeCompFromTarget(stgCtrl, stageCompInvEntry);
      }

      if (m_stgProgListener != null)
        m_stgProgListener.setPercent((100 * i) / numRmvs);

      // Cancel is checked after each removal, so it takes effect between components, never in the
      // middle of a removal.
      checkCancel();
    }
  }

  private void removeCompFromTarget(OiiiStageAreaControl stgCtrl,
                                    OiiiStageCompInvEntry stageCompInvEntry)
  {
    // Remove the filemap and datafiles dirs from the target area,
    // remove the target product home dir from the target area,
    // then remove the entry from the inventory
    OiiiAreaInventory trgtInv = stgCtrl.getStageInventory();
    OiiiCompInstallID compInstallID = stageCompInvEntry.getCompInstallID();
    // The data-file directory from the group files location is deleted recursively first, then the
    // product home.
    String dfLoc =
           stgCtrl.genFileSysLoc(stageCompInvEntry.getGroupFilesLoc());
    String fileMapLoc = OiixPathOps.getNativeForm(dfLoc);
    File fileMapFile = new File(fileMapLoc);
    OiixFileOps.recdelete(fileMapFile);

    String prodHomeLoc =
           stgCtrl.genFileSysLoc(stageCompInvEntry.getLocation());
    String prodHomeName = OiixPathOps.getNativeForm(prodHomeLoc);
    File prodHomeFile = new File(prodHomeName);
    OiixFileOps.recdelete(prodHomeFile);
    // Climbs upward starting at the grandparent of the product home, deleting each ancestor while
    // delete succeeds. File.delete removes only empty directories, so the climb stops at the first
    // non-empty or undeletable one. The immediate parent is not tried by this loop.
    File parentDir = new File(prodHomeFile.getParent());
    do
    {
       String parentParentDir = parentDir.getParent();
       parentDir = new File(parentParentDir);
    }
    while (parentDir.delete());


    // Removes this component as a referencer from each dependee found in the stage inventory;
    // dependees that are not found are skipped.
    Vector dependees = stageCompInvEntry.getDependees();
    Enumeration newEnum = dependees.elements();
    while (newEnum.hasMoreElements())
    {
      OiiiCompInstallID oneDependee =
                               (OiiiCompInstallID)newEnum.nextElement();
      OiiiCompInvEntry depInvEntry =
        trgtInv.getCompatCompEntry(oneDependee, 0);

      if (depInvEntry != null)
      {
        OiiiCompIdOhPair compIdOhPair = new OiiiCompIdOhPair(compInstallID,
                                                               0);

        depInvEntry.removeReferencer(compIdOhPair);
      }
    }

    // The inventory entry is removed last, after its files and back-references are gone.
    trgtInv.removeCompInvEntry(compInstallID, 0,
                               stageCompInvEntry.getPlatforms());
  }

  //////////////////////////////////////////////////////////////////////
  // Routine for performing the staging operations of the actions phase
  //////////////////////////////////////////////////////////////////////
  public void doStages(Vector addInfos)
    throws IOException, OiifbCancelException, OiifbUserEndException
  {
    int numAdds = addInfos.size();

    OiicStageSession stgSession = (OiicStageSession)m_stgTimeSession;
    checkCancel();

    if (m_actnLstn != null)
    {
      m_actnLstn.setStatus(OiixResourceBundle.getString("S_START_STAGE"));
      m_actnLstn.onStartInstall();
    }

    // Calculate the total bytes to transfer
    m_totSize = 0;

    for (int i = 0; i < numAdds; i++)
    {
      OiicStagingPlanInfo entryToAdd =
        (OiicStagingPlanInfo)addInfos.elementAt(i);

      OiiiStageCompInvEntry stageCompInvEntry = entryToAdd.getInvEntry();

      // components of type "Target" have no data files
      if (stageCompInvEntry.getCompInstallID().getCompType() != OiiiCompType.PATCH_SET)
      {
        Vector entryRels = entryToAdd.getPlatforms();

        // The size is restricted to the plan's platforms for this entry.
        long sizeInfo = stageCompInvEntry.getFileSizeInfo().getSizeEx(null,
                                                                 entryRels);

        m_totSize += sizeInfo;
      }
    }

    // Components are staged from the last plan entry to the first. Each failure either skips its
    // component through continueOnException or aborts the remaining ones.
    for (int i = numAdds - 1; i >= 0; i--)
    {
      OiicStagingPlanInfo entryToAdd =
                              (OiicStagingPlanInfo)addInfos.elementAt(i);
      stageCompInPlan(entryToAdd);
    }
  }

  private void stageCompInPlan(OiicStagingPlanInfo entryToAdd)
    throws OiifbUserEndException, IOException, OiifbCancelException
  {
    OiicStageSession stgSession = (OiicStageSession)m_stgTimeSession;
    OiiiStageAreaControl stgCtrl = stgSession.getStageAreaControl();
    OiiiStageInventory stageInv = stgCtrl.getStageInventory();
    OiiiSourceAccess srcAccess = stgSession.getSourceAccess();

    try
    {
      OiiiStageCompInvEntry stageCompInvEntry = entryToAdd.getInvEntry();
      Vector entryRels = entryToAdd.getPlatforms();

      OiiiCompInstallID compInstallID = stageCompInvEntry.getCompInstallID();

      if (m_actnLstn != null)
        m_actnLstn.onCurrentComponent(compInstallID.getName() +
                                      ", " + compInstallID.getVersion().toString());

      // A missing staging object becomes an IOException naming the component, which the catch
      // below handles like any I/O failure.
      OiisCompStaging compStage = stgSession.getCompStage(stageCompInvEntry);
      if (compStage == null)
        throw new IOException(compInstallID.getName());

      // check in destination inv if comp is already there
      OiiiStageCompInvEntry tempStgCompInvEntry =
                             stageInv.getMatchCompInvEntry(stageCompInvEntry);

      if (tempStgCompInvEntry == null)
      {
        tempStgCompInvEntry = makeTrgtSCIE(stgCtrl, stageCompInvEntry);

        // Handle the component's library deps
        checkLibraries(srcAccess, stgCtrl, compStage);

        // Fetch the component definition jars
        fetchCompDefnJars(srcAccess, stgCtrl, stageCompInvEntry,
                          tempStgCompInvEntry, entryRels);
      }

      // The entry number parsed from the target entry's location is recorded on the plan info
      // before the staging listener is told.
      int CIEEntryNum = getCIEEntryNum(tempStgCompInvEntry);
      entryToAdd.setEntryNum(CIEEntryNum);

      if (m_stgProgListener != null)
        m_stgProgListener.onStageAddition(entryToAdd);

      // copy data files to the target, unless the comp is of type "Target"
      if (compInstallID.getCompType() != OiiiCompType.PATCH_SET)
      {
        stageDataFiles(stgCtrl, srcAccess, compStage, stageCompInvEntry,
                       tempStgCompInvEntry, entryRels);

        // update the plats for the entry in the target inv
        Vector newPlats = tempStgCompInvEntry.getPlatforms();
        // The target entry's platforms grow only after its data files are copied, because
        // stageDataFiles reads the old list to decide what is new.
        Vector plats2State = OiixVectorOps.union(newPlats, entryRels);
        tempStgCompInvEntry.setPlatforms(plats2State);
      }

      // Add the entry into the target inventory if it is a new entry
      if (tempStgCompInvEntry.isNewEntry())
        stageInv.addCompInvEntry(tempStgCompInvEntry, 0);

      checkCancel();
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();

      // allow user to continue or not on any error in this stage
      boolean bContOnEx = true;

      // With no staging listener the default is to continue, so an I/O error skips the component
      // apart from its printed trace. Cancellation and other exceptions, such as
      // NumberFormatException from getCIEEntryNum, pass through to the worker.
      if (m_stgProgListener != null)
        bContOnEx = m_stgProgListener.continueOnException(entryToAdd, ioe);

      // Declining turns the error into OiifbUserEndException, which stops the remaining additions.
      if (!bContOnEx)
        throw new OiifbUserEndException("Session cancelled");
    }
  }

  private int getCIEEntryNum(OiiiCompInvEntry tempStgCompInvEntry)
  {
    // Takes the path element between the last two '/' of the standard form. For example,
    // "comps/7/" has its last slash at 7 and the one before at 5, so numStr is "7" and 7 is
    // returned. Fewer than two slashes return -1, and a non-numeric element throws
    // NumberFormatException.
    int retVal = -1;

    String loc = tempStgCompInvEntry.getLocation();
    String stdLoc = OiixPathOps.getStandardForm(loc);
    int lastSlashPos = stdLoc.lastIndexOf('/');

    int prevSlashPos = -1;

    if (lastSlashPos != -1)
      prevSlashPos = stdLoc.lastIndexOf('/', lastSlashPos - 1);

    if (prevSlashPos != -1)
    {
      String numStr = stdLoc.substring(prevSlashPos + 1, lastSlashPos);

      System.out.println(   "In getCIEEntryNum : loc = " + stdLoc
                          + ", LSP = " + lastSlashPos
                          + ", PSP = " + prevSlashPos
                          + ", numStr = " + numStr);

      retVal = Integer.parseInt(numStr);
    }

    return retVal;
  }

  private OiiiStageCompInvEntry makeTrgtSCIE(OiiiStageAreaControl stgCtrl,
                                             OiiiStageCompInvEntry srcSCIE)
    throws IOException
  {
    OiiiStageCompInvEntry tempStgCompInvEntry;
    OiiiCompInstallID compInstallID = srcSCIE.getCompInstallID();

    // The stage-area location is generated from the install ID and passed for both location
    // arguments below.
    String compLocation = stgCtrl.genCompInstallLocation(compInstallID);

    // These attribs are new or are preserved from the session media
    Vector compLanguages = srcSCIE.getLanguages();
    // Platforms start empty and are filled by stageCompInPlan after the copy, so stageDataFiles
    // treats every requested platform as new.
    Vector plats = new Vector();

    // Create a new toplvl groupfile location with
    // the required fields, preserving attribs from the source
    String groupFilesLoc = genDataFileLoc(compLocation);

    // Patch entries copy patch deps and other entries copy ordinary deps; the attributes copied
    // afterwards apply to both kinds.
    if (srcSCIE instanceof OiiiStagePatchInvEntry)
    {
      tempStgCompInvEntry = new OiiiStagePatchInvEntry(
                     (OiiiPatchInstallID)compInstallID,
                     compLocation, groupFilesLoc,
                     compLanguages, plats,
                     compLocation,
                     srcSCIE.getStageArchiveInfo());

      OiisPatchDeps patchDeps =
                       ((OiiiStagePatchInvEntry)srcSCIE).getPatchDeps();
      ((OiiiStagePatchInvEntry)tempStgCompInvEntry).setPatchDeps(patchDeps);
    }
    else
    {
      tempStgCompInvEntry = new OiiiStageCompInvEntry(compInstallID,
                                                      compLocation,
                                                      groupFilesLoc,
                                                      compLanguages,
                                                      plats,
                                                      compLocation,
                                                      srcSCIE.getStageArchiveInfo());

      tempStgCompInvEntry.setDeps(srcSCIE.getDeps());
    }

    tempStgCompInvEntry.setFileSizeInfo(srcSCIE.getFileSizeInfo());
    tempStgCompInvEntry.setInstVersions(srcSCIE.getInstVersions());
    tempStgCompInvEntry.setTopLevel(srcSCIE.isTopLevel());
    tempStgCompInvEntry.setNoPreReq(srcSCIE.isNoPreReq());
    tempStgCompInvEntry.setNoProdHome(srcSCIE.isNoProdHome());
    tempStgCompInvEntry.setSaveTimeTag(srcSCIE.getSaveTimeTag());
    tempStgCompInvEntry.setUnsavedChanges(srcSCIE.getUnsavedChanges());
    tempStgCompInvEntry.setStageTimeTag(srcSCIE.getStageTimeTag());
    tempStgCompInvEntry.setSizeInfo(srcSCIE.getSizeInfo());

    return tempStgCompInvEntry;
  }

  private String genDataFileLoc(String basePath)
  {
    // Data files live in a DataFiles directory under the component location, and directorify is
    // applied to form the group files location.
    String upToProdHome = OiixPathOps.concatPath(basePath, "DataFiles");
    String groupFilesLoc = OiixPathOps.directorify(upToProdHome);

    return groupFilesLoc;
  }

  // Route to handle the library dep's of a stageCompInvEntry
  private void checkLibraries(OiiiSourceAccess srcAccess,
                                 OiiiStageAreaControl stgCtrl,
                                 OiisCompStaging compStage)
    throws OiifbCancelException
  {
    OiisCompProperties props = compStage.getProperties();

    // check each depended library type against the stage inventory
    for (int libType = 0; libType < 3; libType++)
    {
      Vector libDepIds = props.getLibraryDeps(libType);

      Enumeration newEnum = libDepIds.elements();
      while (newEnum.hasMoreElements())
      {
        OiiiLibraryID compatibleStageLibId =
                     (OiiiLibraryID)newEnum.nextElement();
        checkStageLibrary(srcAccess, stgCtrl, compatibleStageLibId, libType);
      }
    }
  }

  // Stages a library from the source if the stage area has no compatible one
  private void checkStageLibrary(OiiiSourceAccess srcAccess,
                                 OiiiStageAreaControl stgCtrl,
                                 OiiiLibraryID compatibleStageLibId,
                                 int libType)
    throws OiifbCancelException
  {
    // Cancel is checked once per library dependency.
    checkCancel();

    String compatLibLoc = null;

    OiiiAreaInventory stageInv = stgCtrl.getStageInventory();

    // First check the stage area for a compatible version of the library
    OiiiLibInvEntry compatStageLibEntry =
                    stageInv.getCompatLibEntry(compatibleStageLibId, libType);

    // Nothing happens when the stage area already has a compatible library. When neither stage nor
    // source has one, the dependency is left unmet without an error.
    if (compatStageLibEntry == null)
    {
      // copy the library from the source if possible
      OiiiLibInvEntry compatSrcLibEntry =
                  srcAccess.getStageInventory().getCompatLibEntry(compatibleStageLibId,
                                                                  libType);

      if (compatSrcLibEntry != null)
      {
        try
        {
          OiiiLibraryID compatibleSrcLibId =
                        compatSrcLibEntry.getLibraryID();

          if (m_actnLstn != null)
          {
            m_actnLstn.setStatus("Staging library : " +
                                 compatibleSrcLibId.getName());
          }

          String compatSrcLibLoc = compatSrcLibEntry.getLocation();
          String compatStageLibLoc =
                                   stgCtrl.genLibLocation(
                                     compatibleSrcLibId, libType);
          String compatSrcFileName =
                             OiixPathOps.getFileName(compatSrcLibLoc);

          // Copy the target library to the stage projection
          srcAccess.fetchLibJar(compatibleSrcLibId,
                                stgCtrl.genLibLoc(
                                  OiixPathOps.concatPath(compatStageLibLoc,
                                                         compatSrcFileName)),
                                libType);
          // The inventory entry is added only after the fetch returns. An IOException from the
          // fetch is printed and staging continues without the library.
          String compatStageLibFileName =
               compatStageLibLoc + compatSrcFileName;

          // Add it to the stage area Inventory
          OiiiLibInvEntry targetLibEntry =
                          new OiiiLibInvEntry(compatibleSrcLibId,
                                              compatStageLibFileName);
          stageInv.addLibInvEntry(targetLibEntry, libType);
        }
        catch (IOException ioex)
        {
          ioex.printStackTrace();
        }
      }

    }
  }


  // Fetches the compins.jar, compres jar and help jars for a new
  //  target inventory entry
  private void fetchCompDefnJars(OiiiSourceAccess srcAccess,
                                 OiiiStageAreaControl stgCtrl,
                                 OiiiStageCompInvEntry stageCompInvEntry,
                                 OiiiStageCompInvEntry tempStgCompInvEntry,
                                 Vector entryRels)
    throws IOException, OiifbCancelException
  {
    checkCancel();
    // Handle any required compins.jar, compres.jar, comphelp.jars
    OiiiCompInstallID compInstallID =
                      stageCompInvEntry.getCompInstallID();
    String srcCompLoc = stageCompInvEntry.getLocation();
    String targetCompLoc = tempStgCompInvEntry.getLocation();

    // Fetch the compins.jar
    srcAccess.fetchCompInsJar(compInstallID, entryRels,
                      stgCtrl.genFileSysLoc(
                      OiixPathOps.concatPath(
                        targetCompLoc, "compIns.jar")));

    // Fetch the compres.jar
    srcAccess.fetchCompResJar(compInstallID, entryRels,
                  stgCtrl.genFileSysLoc(
                    OiixPathOps.concatPath(
                      targetCompLoc,
                      "resources/CompRes.jar")));

    // now fetch the online help jars, one for each resource variant
    // of the valid languages

    String pathToSrcHelp = OiixPathOps.concatPath(
                 srcCompLoc, "help");
    String pathToTrgHelp = stgCtrl.genFileSysLoc(
      OiixPathOps.concatPath(targetCompLoc, "help"));

    // One help jar name is built per resource variant of the languages OiixLanguage lists, as
    // "CompHelp" plus the variant plus ".jar".
    Vector validLangs = new Vector(java.util.Arrays.asList(OiixLanguage.getLanguages()));
    Enumeration helpEnum = OiixResourceVariants.genResourceVariants(validLangs);

    String helpJarFileName, pathToSrcHelpJarFile, pathToTrgHelpJarFile;

    while (helpEnum.hasMoreElements())
    {
      helpJarFileName = "CompHelp" + (String)(helpEnum.nextElement()) +
                        ".jar";
      pathToSrcHelpJarFile = OiixPathOps.concatPath(
                               pathToSrcHelp, helpJarFileName);
      pathToTrgHelpJarFile = OiixPathOps.concatPath(
                               pathToTrgHelp, helpJarFileName);

      // Any exception for one variant is ignored and the loop moves on to the next help jar.
      try
      {
        srcAccess.fetchSourceFile(pathToSrcHelpJarFile,
                                  pathToTrgHelpJarFile);
      }
      catch (Exception e)
      {
        // continue on to the next helpJarFile
      }
    }
  }

  // Notes: Does not know whether or not file already exists in the target
  private void stageDataFiles(OiiiStageAreaControl stgCtrl,
                              OiiiSourceAccess srcAccess,
                              OiisCompStaging compStage,
                              OiiiStageCompInvEntry stageCompInvEntry,
                              OiiiStageCompInvEntry tempStgCompInvEntry,
                              Vector entryRels)
    throws IOException, OiifbCancelException
  {
    checkCancel();
    // Only the language and platform subsets that are not already on the
    // target inventory entry's platforms get staged.

    String pathToTrgDataFiles = tempStgCompInvEntry.getGroupFilesLoc();
    pathToTrgDataFiles = stgCtrl.genFileSysLoc(pathToTrgDataFiles);
    String pathToTargetFileMapSubdir =
           OiixPathOps.getNativeForm(pathToTrgDataFiles);
    File newTrgFileMapSubdir = new File(pathToTargetFileMapSubdir);
    // mkdir creates only the last directory level and its result is not checked; a directory that
    // already exists is fine.
    newTrgFileMapSubdir.mkdir();

    // first get a listing of the matching filegroups for a comp
    OiisFileMap fileMap = compStage.getFileMap();

    // now grab the plat for the source comp staging
    // we only need to stage those data files which are not already available
    // on the targeted platforms
    OiiiCompInstallID compInstallID =
                      stageCompInvEntry.getCompInstallID();
    // get the platform for the current entry in the target inventory
    Vector tempPlats = tempStgCompInvEntry.getPlatforms();
    // calculate platforms we need to stage only
    Vector needToStagePlats = OiixVectorOps.union(tempPlats, entryRels);

    // If any part of the source archive file is known to be missing, then
    //   an archive on the source can NOT be used under any circumstace
    boolean bSrcArchiveUnavailable = false;
    OiiiStageArchiveInfo archiveInfo = stageCompInvEntry.getStageArchiveInfo();
    // The source archive counts as unavailable if any one requested platform lacks it; every group
    // is then copied file by file.
    if (archiveInfo != null)
    {
       int numEntryRels = entryRels.size();
       for (int i = 0; i < numEntryRels; i++)
       {
          if (!archiveInfo.isArchiveForPlat((Integer)entryRels.elementAt(i)))
          {
             bSrcArchiveUnavailable = true;
          }
       }
    }

    Enumeration grpEnum = fileMap.getFileGroupNames();

    while (grpEnum.hasMoreElements())
    {
      String groupNameString = (String)grpEnum.nextElement();
      if (m_actnLstn != null)
      {
        m_actnLstn.setStatus("Copying files for group : " + groupNameString);
      }

      OiisFileGroup groupNameFileGroup =
                    fileMap.getFileGroup(groupNameString);
      Vector localPlatVals = groupNameFileGroup.getRelevantPlatSetList(needToStagePlats);
      Vector localPlatVals1 = groupNameFileGroup.getRelevantPlatSetList(tempPlats);
      // If the entry already has {A} and {B} is requested, the sets relevant to {A,B} minus those
      // relevant to {A} leave only sets not needed before. With an empty existing list, as for a
      // new entry, every relevant set is staged.
      Vector stagePlatVals = OiixVectorOps.subtract(localPlatVals, localPlatVals1);
      // Language sets are not filtered against what is already staged; each one is combined with
      // each new platform set.
      Vector localLanguageVals = groupNameFileGroup.getRelevantLangSetList((Vector)null);

      // Loop through the language and platform subset combinations in the
      // current file group that have not been previously staged
      int numLangSets = localLanguageVals.size();
      int numPlatSets = stagePlatVals.size();
      for (int i = 0; i < numLangSets; i++)
      {
        int currentLangVal = ((Integer)localLanguageVals.elementAt(i)).intValue();

        for (int j = 0; j < numPlatSets; j++)
        {
          int currentPlatVal =
                              ((Integer)stagePlatVals.elementAt(j)).intValue();

          //stage the file group subset for current lang and plat vals
          stageFileGpSubset(srcAccess, compInstallID, entryRels,
                            pathToTrgDataFiles,
                            groupNameFileGroup, currentLangVal,
                            currentPlatVal, bSrcArchiveUnavailable);

          // Progress, including the staging listener's percent, is updated only when an action
          // listener exists.
          if (m_actnLstn != null)
          {
            // update the current Percentage based on the size of the staged
            // data file group for the current language & platform sets
            long lpSetSize =
              groupNameFileGroup.getSizeForLPSetVals(currentLangVal,
                                                     currentPlatVal);

            // The percentage comes from cumulative bytes. With m_totSize 2000, a first subset of
            // 500 gives 25; a next one of 700 makes 1200, which gives 60, so a delta of 35 is
            // added. Adding only the delta keeps the bar on the rounded cumulative value.
            m_sizeSoFar += lpSetSize;

            // calculate the percentage to date
            double pctFactor = ((double)(m_sizeSoFar * 100L)) /
                               ((double)m_totSize);
            int pctAsInt = (int)Math.rint(pctFactor);

            // calculate and add the percentage delta to the display
            int pctDelta = pctAsInt - m_pctSoFar;
            m_actnLstn.addPercentage(pctDelta);

            if (m_stgProgListener != null)
              m_stgProgListener.setPercent(pctAsInt);

            m_pctSoFar = pctAsInt;
          }
        }
      }
    } //end while
  }


  private void stageFileGpSubset(OiiiSourceAccess srcAccess,
                                 OiiiCompInstallID compInstallID,
                                 Vector entryRels,
                                 String pathToTrgDataFiles,
                                 OiisFileGroup fileGroup,
                                 int currentLangVal, int currentPlatVal,
                                 boolean bSrcArchiveUnavailable)
    throws IOException, OiifbCancelException
  {
    checkCancel();

    boolean bForceExpFilesCopy = false;

    // stage the fileGroupName.lang.plat.jar subset file to the target
    // from the source
    // define the source and target locations for the file group subset
    String fileGrpSubsetJarName = fileGroup.getName() +
                                  "." + currentLangVal + "." +
                                  currentPlatVal + ".jar";
    // obtain the relative actual file path names for the fileGroupSubset
    Vector fileGpSubsetEntries =
           fileGroup.getEntriesForLangPlatSet(currentLangVal, currentPlatVal);
    int numEntries = fileGpSubsetEntries.size();

    // Empty subsets are skipped before anything is fetched.
    if (numEntries <= 0)
      return; //nothing to do; return immediately

    // The expanded copy is forced when the source archive is unavailable or the group is not
    // archived; the jar fetch below is still attempted.
    if (bSrcArchiveUnavailable
        || !fileGroup.isGroupArchived())
       bForceExpFilesCopy = true;

    // fetch the current fileGroup.Lang.Plat.jar subset from the source
    try
    {
       srcAccess.fetchCompFilesJar(compInstallID, entryRels,
                 fileGrpSubsetJarName,
                 OiixPathOps.concatPath(pathToTrgDataFiles, fileGrpSubsetJarName));
    }
    catch (IOException singleJarEx)
    {
       // A failed jar fetch is not fatal by itself; it forces the expanded copy.
       bForceExpFilesCopy = true;
    }

    if (bForceExpFilesCopy)
    {
      // This part copies the actual files if the archive can't be copied
      // or is forced not to be copied.
      String expandedFileDir = OiixPathOps.concatPath(
                        pathToTrgDataFiles,
                        "Expanded");
      String groupRelativeLocation = fileGroup.getGroupLocation();
      if (!groupRelativeLocation.equals("."))
      {
        String newGroupPath = OiixPathOps.concatPath(
                                expandedFileDir,
                                groupRelativeLocation);
        expandedFileDir = newGroupPath;
      }

      try
      {
        // Each file is fetched by its standard-form source path and written to the same relative
        // path under the expanded directory in native form. The first failure stops the remaining
        // files.
        for (int fileIndex = 0; fileIndex < numEntries; fileIndex++)
        {
          OiisFileEntry addFileEntry =
                      (OiisFileEntry)fileGpSubsetEntries.elementAt(fileIndex);
          String source = addFileEntry.getSource();
          String stdPathToFile = OiixPathOps.getStandardForm(source);

          srcAccess.fetchCompFileForExpandedGroup(compInstallID, entryRels,
                               groupRelativeLocation,
                               stdPathToFile,
                               OiixPathOps.getNativeForm(
                               OiixPathOps.concatPath(
                               expandedFileDir,
                               stdPathToFile)));
        }
      }
      catch (IOException multiJarEx)
      {
        // The failure is rethrown only for groups that are not archived; for archived groups it is
        // ignored and staging moves on.
        if (!fileGroup.isGroupArchived())
          throw multiJarEx;
      }
    }
  }

  public int getActionMode()
  {
    return m_actionMode;
  }

  public void onInstall()
  {
  }

  public void onCancel()
  {
    // UI callback: suspends the shared progress control while the cancel is pending.
    m_progCtrl.suspend();
  }

  public void onCancelConfirm(boolean bContinue)
  {
    // The flag is set whichever choice is passed, so doOperation ends with the interrupt exception
    // after the join in both cases. The choice itself goes to the progress control.
    m_interruptedInstall = true;
    m_progCtrl.confirmCancel(Boolean.valueOf(bContinue));
  }

  public void onResume()
  {
    // UI callback: resumes the shared progress control.
    m_progCtrl.resume();
  }

  //////////////////////////////////////////////////////////////////////
  private void checkCancel() throws OiifbCancelException
  {
    // Polled by the worker at the start of each step and after each component, so a cancel takes
    // effect only at these points.
    if (!m_progCtrl.canContinue())
    {
      String exMsg = OiixResourceBundle.getString("S_USER_CANCEL");
      throw new OiifbCancelException(exMsg, true);
    }
  }


}
