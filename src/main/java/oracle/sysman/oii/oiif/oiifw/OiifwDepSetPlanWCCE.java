/*
 * Turns the dependency engine's results into the session's install plan: the components to add,
 * the patch sets and the removals. initialize does all the work. It computes additions first, then
 * patch sets, then removals. It checks that any needed disks can be reached, then clears and
 * refills the session plan and records the selected top-level IDs. Each failure is caught and
 * stored in m_bError and m_ie. doOperation reads those flags afterward to decide whether the
 * wizard moves on, stays on a visible panel or ends iteration.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallPlan;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiis.OiisDiskLocator;
import oracle.sysman.oii.oiis.OiisProdHomeVar;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSet;

public class OiifwDepSetPlanWCCE implements OiifbWizOperation {
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 33555456;

    private OiiodDepEngine             m_depEngine;
    private OiicInstallSession         m_instSession;
    /**
     * Set by initialize whenever one of its four catch blocks runs, and reset at the start of each
     * initialize; doOperation reads it to choose its outcome.
     */
    private boolean                         m_bError;
    private OiisVariableOwner               m_vo;
    /**
     * Exception that doOperation rethrows as is; it is filled only from an end-iterate exception
     * or from a cancel converted into one, and it stays null for I/O and dependency errors.
     */
    private OiifbEndIterateException        m_ie;

    /**
     * Disk numbers other than 1 that the planned components and patch sets are staged on; the set
     * exists only in silent mode and stays null otherwise, so every use sits behind an
     * isSilentMode check.
     */
    private OiixSet m_oDisksNeeded;


    public OiifwDepSetPlanWCCE(OiisVariableOwner vo)  {
        m_vo = vo;
        m_bError = false;
        m_instSession = (OiicInstallSession) m_vo.getSession();
        m_depEngine = m_instSession.getDepEngine();
        m_ie = null;

        // If building the set throws, the exception is swallowed and the field stays null.
        if (OiicPullSession.isSilentMode()) {
          try {
            m_oDisksNeeded = new OiixSet("java.lang.Integer");
          }
          catch (OiixInvalidDataException nev) {
          }
        }
    }

    /**
     * Dropping these references means initialize or doOperation called after dispose would hit
     * null fields.
     */
    public void     dispose() {
        m_instSession = null;
        m_vo = null;
        m_depEngine = null;
    }
    public String  getName() { return ""; }

    /**
     * Clearing the error state first means each pass reports only its own failures.
     */
    public void    initialize() {
        m_bError = false;
        m_ie = null;
        try {
             // Additions and patch sets must be computed before the silent-mode disk check,
             // because these two calls are what fill m_oDisksNeeded.
             Vector additions = calcAdditions(m_depEngine);
             Vector patchSets = calPatchSets(m_depEngine);
             Vector removes   = calcRemoves(m_depEngine);
             OiicSessionPlan sessPlan =((OiicInstallPlan) m_vo.getSession().getSessionPlan());
             m_instSession.getOHIndex();

             m_instSession.getInstallAreaControl().getInstallInventory();

             // The disk check runs before clearPlan, so a missing disk cancels the step with the
             // existing plan left as it was.
             if (OiicPullSession.isSilentMode()) {
                Enumeration oEnumDisks = m_oDisksNeeded.elements();
                OiisDiskLocator oDiskLocator =
                    new OiisDiskLocator(m_instSession.getSessionContext(),
                                       m_instSession.getMainFrame());
                String sDiskLabel = m_instSession.getDiskLabel();
                while (oEnumDisks.hasMoreElements()) {
                  int disk = ( (Integer) oEnumDisks.nextElement()).intValue();

                  if (!oDiskLocator.isDiskAccessible(disk, sDiskLabel)) {
                    String errMsg =
                        OiixResourceBundle.getString("S_DISK_NOT_FOUND",
                        new Object[] {new Integer(disk)});
                    // The cancel is caught below and wrapped into m_ie, so doOperation ends the
                    // iteration with this message.
                    throw new OiifbCancelException(errMsg, true);
                  }
                }
              }

            // Clearing first makes the plan hold exactly this pass's removals, patch sets and
            // additions, even if initialize runs again.
            sessPlan.clearPlan();

            Enumeration enumRemove = removes.elements();
            OiiiCompIdOhPair compIdOhRemove;
            while(enumRemove.hasMoreElements()){
                 compIdOhRemove = (OiiiCompIdOhPair)enumRemove.nextElement();
                 sessPlan.addRemoval(compIdOhRemove);
            }
            Enumeration enumPatchSets = patchSets.elements();
            OiiiCompInvEntry patchSetEntry;
            while(enumPatchSets.hasMoreElements()){
                patchSetEntry = (OiiiInstallCompInvEntry)enumPatchSets.nextElement();
                sessPlan.addPatchSet((OiiiPatchSetInstallID)patchSetEntry.getCompInstallID(),
                                        patchSetEntry);
            }
            Enumeration enumAdditions = additions.elements();
            OiiiInstallCompInvEntry compEntry;
            while(enumAdditions.hasMoreElements()){
                 compEntry = (OiiiInstallCompInvEntry)enumAdditions.nextElement();
                 OiiiCompInstallID iid = compEntry.getCompInstallID();
                 sessPlan.addAddition(iid,compEntry);
                 sessPlan.setAdditionPhase(iid,5);
            }
            OiiiCompInstallID[] tlIDs = m_instSession.getDepEngine()
                                    .getCurrentTLIDs();
            // a lone patch set selected with no components to install
            if(tlIDs.length == 1
               && tlIDs[0].getCompType()==OiiiCompType.PATCH_SET
               && additions.size()==0) {
                String errMsg = MessageFormat.format(
                            OiixResourceBundle.getString(
                                "S_ERROR_PATCHSET_NOCMOPS"),
                            new String[] {
                            ((OiiiInstallCompInvEntry)patchSets.elementAt(0)).
                            getFullDisplayName()}
                );
                throw new OiiodDepException(2,errMsg);
            }
            // The selected top-level IDs are recorded only after the lone-patch-set check passes;
            // a dependency error leaves them unset.
            sessPlan.setSelectedComps(tlIDs);
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
            m_bError = true;
        }
        catch (OiiodDepException iioe) {
            final String CAPTION = OiixResourceBundle.getString("S_DEP_TITLE");

            OiifmAlert.displayError(m_instSession.getMainFrame(),
                                    iioe.getMessage(),
                                    CAPTION);
            m_bError = true;
        }
        catch (OiifbEndIterateException ie) {
            m_ie = ie;
            m_bError = true;
        }
        catch (OiifbCancelException ce) {
            m_ie = new OiifbEndIterateException(ce.getMessage());
            m_bError = true;
        }
    }

    /**
     * Returns 1 when the previous dialog was accepted and 0 when initialize had no error.
     * Otherwise it rethrows the stored exception if there is one. Failing that, it ends iteration
     * in silent mode or with a suppressed source, returns 1 when any wizard panel is visible, and
     * ends iteration in all other cases. Example: oldCurDlgOK false, an I/O error, not silent,
     * source not suppressed and a panel visible, so the result is 1.
     */
    public final int         doOperation(boolean oldCurDlgOK)
    throws OiifbEndIterateException {
        if (oldCurDlgOK || ! m_bError){
            if (oldCurDlgOK)
              return 1;
            return 0;
        }

        if (m_ie != null)
          throw m_ie;

        if (OiicPullSession.isSilentMode())
          throw new OiifbEndIterateException("");
        if (m_instSession.isSuppressedSource()) {
          throw new OiifbEndIterateException("");
        }

        if (m_instSession.getWizardDialog().isAnyPanelVisible())
          return 1;

        throw new OiifbEndIterateException("");
    }
  /**
   * Hands back the engine's removal list unchanged; initialize casts each element to
   * OiiiCompIdOhPair.
   */
  private Vector calcRemoves(OiiodDepEngine depEngine){
       Vector removes  = depEngine.getCompsToRemove();
       return removes;
  }
  /**
   * For each selected patch set ID, looks up its staged entry and generates an install location.
   * It then builds an install inventory entry carrying the staged name, description resource,
   * installer version, contained patches and resource bundle.
   */
  private Vector calPatchSets(OiiodDepEngine depEngine) throws IOException{
       Vector patchSets = depEngine.getSelectedPatchSets();
       int nPatchSets = patchSets.size();
       OiiiInstallPatchSetInvEntry newPatchSetEntry;
       Vector retroPatches = null;
       Vector patchSetAdditions = new Vector();
       OiiiSourceAccess sourceAccess = m_instSession.getSourceAccess();

       for( int nInd = 0; nInd < nPatchSets; ++nInd){
            OiiiPatchSetInstallID patchSetInstallID
                    = (OiiiPatchSetInstallID)patchSets.elementAt( nInd );
            OiiiStageCompInvEntry oStageInvEntry
                   = sourceAccess.getStageInventory().getStageCompInvEntry(patchSetInstallID);
            String loc = m_instSession.getInstallAreaControl().
                          genCompInstallLocation(patchSetInstallID,new Vector(),false);
            if (OiicPullSession.isSilentMode()) {
                  int diskNum = oStageInvEntry.getDiskNumber();
                  // Disk 1 is never recorded, so initialize never checks it.
                  if (diskNum != 1) {
                    try {
                      // no need to check for duplicates -- Set discards them
                      m_oDisksNeeded.addElement(new Integer(diskNum));
                    }
                    catch (OiixInvalidDataException nev) {
                    }
                  }
            }

            newPatchSetEntry = new OiiiInstallPatchSetInvEntry(patchSetInstallID, loc);
            newPatchSetEntry.setName(oStageInvEntry.getName());
            newPatchSetEntry.setDescResourceId(oStageInvEntry.getDescResourceId());
            newPatchSetEntry.setInstallerVersion(OiicInstaller.getInstallerVersion());

            patchSetAdditions.addElement(newPatchSetEntry);

            retroPatches = depEngine.getContainedPatches(patchSetInstallID);
            newPatchSetEntry.setPatches(retroPatches);
            newPatchSetEntry.setResourceBundle(oStageInvEntry.getResourceBundle());
       }
       return patchSetAdditions;
  }

  /**
   * Asks the engine for the IDs to install and runs validateForMOH, either of which can throw a
   * dependency exception. It then builds one install inventory entry per ID, with install
   * location, product home, staged metadata and, for non-patches, the dependees.
   */
  private Vector calcAdditions(OiiodDepEngine depEngine) throws IOException,
      OiiodDepException, OiifbEndIterateException, OiifbCancelException {
        Vector additionIDs = depEngine.calcCompsToInstall();
        depEngine.validateForMOH();

        Vector additionComps = new Vector();
        int nNumC = additionIDs.size();

        OiixDebug.printTime("OiifwDepSetPlanWCCE: loading components.jar for prod home :", " Start time : ");
        OiixProgressListener progLis = m_instSession.getProgressListener();
        // The total is set to 6 per component and half is added at once; each component then adds
        // 1. For example, 5 components give a total of 30, progress starts at 15 and ends at 20.
        progLis.setTotalBytes(2*3*nNumC);
        progLis.addBytes(nNumC*3);
        String msg = OiixResourceBundle.getString("S_COMP_LOAD_PROG_MSG");
        Format mf = new MessageFormat( msg );
        for(int nInd = 0; nInd < nNumC; ++nInd ){
             final OiiiCompInstallID iid
                     = (OiiiCompInstallID)additionIDs.elementAt( nInd );
            String loc = m_instSession.getInstallAreaControl().
                         genCompInstallLocation(iid,new Vector(), false);
            OiiiStageCompInvEntry oStageInvEntry
                    = m_instSession.getSourceAccess().getStageInventory().
                      getStageCompInvEntry(iid);

            String compDisplay = oStageInvEntry.getName();
            String[] objs = new String[] { compDisplay };

            progLis.setStatus( mf.format(objs) );
            progLis.addBytes(1);

            String prodHomeVal = "";
            OiiiInstallCompInvEntry newEntry = null;

            // For a component whose isOracleHomeComp is false and that is a reinstall or an
            // upgrade, the product home is taken from the inventory entry being replaced, not from
            // the component's context.
            if(!iid.isOracleHomeComp()
                &&(depEngine.isReinstall(iid) || depEngine.isUpgrade(iid ))){
                OiiiAreaInventory instAreaInv
                 = m_instSession.getInstallAreaControl().getInstallInventory();
                OiiiInstallCompInvEntry oldEntry /*reinstlentry*/
                =  (OiiiInstallCompInvEntry)instAreaInv.getReplaceCompEntry(iid,
                     m_instSession.getOHIndex());

                // If the first lookup fails, it retries with an ID rebuilt from the same name,
                // version, platforms, replace version, type and release level, with the remaining
                // arguments fixed.
                if(oldEntry==null){
                    oldEntry /*reinstlentry*/
                   =  (OiiiInstallCompInvEntry)instAreaInv.getReplaceCompEntry(
                     new OiiiCompInstallID(iid.getName(),iid.getVersion(),
                     iid.getPlatforms(),iid.getReplaceVersion(),
                     iid.getCompType(),1,true,
                     iid.getReleaseLevel(),false),m_instSession.getOHIndex());
                }
                prodHomeVal = oldEntry.getProdHomeLoc();

                // The old location is put into a product-home variable marked as advice and
                // attached to the component install. If the variable rejects the value, the
                // exception is ignored and the entry below still receives prodHomeVal.
                OiisProdHomeVar var = new OiisProdHomeVar();
                var.init((OiisVariableOwner)m_instSession.getSessionContext(),
                            iid,(OiicPullSession)m_instSession);
                try{
                    var.setValue(prodHomeVal);
                    var.setAdvice(true);
                    ( m_instSession.getCompInstall(iid, true) )
                        .setProdHome(var);
                }catch(OiisVarSettingException vse){
                }

            }else{
             prodHomeVal = m_instSession.getCompInstall(iid, true).getContext(true).getProdHome();
            }

            if (OiicPullSession.isSilentMode()) {
              int diskNum = oStageInvEntry.getDiskNumber();
              if (diskNum != 1) {
                try {
                  // no need to check for duplicates -- Set discards them
                  m_oDisksNeeded.addElement(new Integer(diskNum));
                }
                catch (OiixInvalidDataException nev) {
                }
              }
            }

            // A patch gets a patch entry with an empty dependee vector and its base component ID.
            // Every other type gets the engine's dependees.
            if(iid.getCompType() == OiiiCompType.PATCH) {
                newEntry = new OiiiInstallPatchInvEntry((OiiiPatchInstallID)iid,
                            loc,
                            null, /* comp placeholder*/
                            new Vector(),
                            prodHomeVal);
                ((OiiiInstallPatchInvEntry)newEntry).
                setBaseID( ((OiiiPatchInstallID)iid).getCompInstallID());
            } else {
                newEntry = new OiiiInstallCompInvEntry(iid,
                            loc,
                            null, /* comp placeholder*/
                            getDependees(depEngine,iid),
                            prodHomeVal);
            }
            newEntry.setName(oStageInvEntry.getName());
            newEntry.setDescResourceId(oStageInvEntry.getDescResourceId());
            newEntry.setInstallerVersion(OiicInstaller.getInstallerVersion());
            newEntry.setResourceBundle(oStageInvEntry.getResourceBundle());
            newEntry.setUpdateSiteLoc(oStageInvEntry.getUpdateSiteLoc());

            additionComps.addElement(newEntry);
        }

        OiixDebug.printTime("OiifwDepSetPlanWCCE: loading components.jar for prod home :", " End time : ");
        return additionComps;
    }


    /**
     * The engine returns three vectors, which are paired with the session's current home index
     * into a vector of component-ID and home pairs.
     */
    private Vector getDependees(OiiodDepEngine depEngine,OiiiCompInstallID iid){
       int ohi = ((OiicInstallSession)m_vo.getSession()).getOHIndex();
       Vector[] depPair =  depEngine.getDependees(iid);
       return  OiiiCompIdOhPair.createCompIdOhVector(depPair[0],depPair[1],depPair[2],ohi);
    }

    /**
     * Any exception from setVariable is ignored, so the result is whatever value the variable
     * holds afterward, cast to String.
     */
    private String getDefaultProdHomeValue(OiiiCompInstallID componentId)
    {
        OiisProdHomeVar var = new OiisProdHomeVar();
        var.init((OiisVariableOwner)m_instSession.getSessionContext(),
                    componentId,(OiicPullSession)m_instSession);
        try
        {
            var.setVariable(componentId);
        }
        catch (Exception e)
        {
        }

        String prodHomeVal = (String)var.getValue();
        return prodHomeVal;
    }

}
