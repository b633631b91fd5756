/*
 * Turns the session plan's successful additions into component contexts and steps through them as
 * one wizard operation. On a call without reset, doOperation loads a context for each addition
 * through getCompContexts, links each patch context to its base component with
 * setBaseContextForPatches, gives the list to a linear iterator and has the session create
 * component namespaces. Every call then advances the iterator and reports progress. A reset call
 * skips the rebuild and only advances the iterator over the elements it already holds. While
 * contexts load, the languages to install are written into each inventory entry and into the
 * component's properties.
 */
package oracle.sysman.oii.oiic;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCurBaseCompContext;
import oracle.sysman.oii.oiis.OiisPatchContext;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisSerBaseCompContext;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiicCompsWizEngine implements OiifbWizOperation
{

    private OiicInstallSession      m_instSession;
    /**
     * Holds the contexts set by the last non-reset doOperation call and is kept between calls.
     */
    private OiifbLinearIterator     iter;

    private static final boolean    s_debug         = false;

    private static final int        s_debugCategory = 33554436;

    /**
     * OiicCompsWizEngine - Constructor
     * 
     * @param session
     *            reference to <code>OiicInstallSession</code>
     */
    public OiicCompsWizEngine(OiicInstallSession session)
    {
        m_instSession = session;
        iter = new OiifbLinearIterator();
    }

    /**
     * initialize() - initializes a wizard engine
     */
    public void initialize()
    {
    }

    /**
     * dispose() - destroys a wizard engine
     */
    public void dispose()
    {
        iter.dispose();
    }

    /**
     * doOperation() - performs an operation on a wizard engine
     * 
     * @param reset
     *            boolean value
     * @return next
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException
     */
    public int doOperation(boolean reset) throws OiifbEndIterateException
    {
        if (!reset)
        {
            // Build the component contexts from the successful additions of the
            // session plan and use them as the elements for our iterator.
            Vector allInvEntries = m_instSession.getSessionPlan().getSuccessfulAdditionsForContext(5);
            Vector compsToReg;

            compsToReg = getCompContexts(allInvEntries);

            // Patch contexts get their base context and product home here, before the list goes to
            // the iterator and namespaces are created.
            setBaseContextForPatches(compsToReg, allInvEntries);
            iter.setElements(compsToReg);

            m_instSession.createComponentNamespaces(compsToReg);
        }

        // The iterator's result is returned as the index of the next operation, and onDoneProgress
        // runs on both reset and non-reset calls.
        int next = iter.iterate(reset);

        m_instSession.getProgressListener().onDoneProgress();

        return next;
    }

    /**
     * setBaseContextForPatches() - set base context for patches
     * 
     * @param compsToReg
     *            a vecotr of components
     * @param allInvEntries
     *            vector of all components present in SA
     */
    private void setBaseContextForPatches(Vector compsToReg, Vector allInvEntries)
    {
        // A patch's base component is looked up in one of two places. If vectIndexOf finds the
        // base install ID among this session's additions, the base context wraps the live context
        // of its installation. Otherwise the base context is loaded from a serialized context file
        // under the installed entry's location in the target inventory. Non-patch contexts are
        // passed over.
        int size = compsToReg.size();

        for (int i = 0; i < size; i++)
        {
            OiisCompContext comp = (OiisCompContext) compsToReg.elementAt(i);
            if (comp instanceof OiisPatchContext)
            {
                OiisPatchContext pcomp = (OiisPatchContext) comp;
                OiiiPatchInstallID pid = (OiiiPatchInstallID) pcomp.getCompInstallID();
                OiiiCompInstallID cid = pid.getCompInstallID();
                OiisPatchInstallation pi = (OiisPatchInstallation) m_instSession.getCompInstall(pid);
                if (OiixVectorOps.vectIndexOf(allInvEntries, cid) != -1)
                {
                    // base component is staged in the current session
                    OiisCompInstallation ci = m_instSession.getCompInstall(cid);
                    // With no installation in the session for the base ID, the patch is left
                    // without a base context.
                    if (ci != null)
                    {
                        OiisCurBaseCompContext bcc = new OiisCurBaseCompContext(ci.getContext());
                        pi.setBaseContext(bcc);
                        // If PROD_HOME can't be read, the error is ignored; the base context stays
                        // set but the product home is not.
                        try
                        {
                            pcomp.setProdHome((String) bcc.getVariable("PROD_HOME").getValue());
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
                else
                {
                    // base component is installed before
                    OiiiInstallCompInvEntry iie = ((OiiiInstallInventory) m_instSession.getTargetAreaControl().getAreaInventory())
                            .getInstallCompInvEntry(cid, m_instSession.getOHIndex());
                    // If the target inventory has no entry for the base at the session's OH index,
                    // the patch gets no base context.
                    if (iie != null)
                    {
                        iie.getLocation();

                        String serLoc = iie.getLocation();
                        // The file name is joined straight onto the location, so a location of
                        // "/u01/app/" gives "/u01/app/context.ser" before genLogLoc maps it.
                        serLoc = m_instSession.getTargetAreaControl().genLogLoc(serLoc + "context.ser");
                        try
                        {
                            OiisSerBaseCompContext bcc = new OiisSerBaseCompContext(m_instSession, serLoc);
                            pi.setBaseContext(bcc);
                            pcomp.setProdHome(iie.getProdHomeLoc());
                        }
                        catch (Exception e)
                        {
                            // On failure the stack trace is printed and the patch may be left
                            // without a base context or product home.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * getCompContexts() - gets component contexts
     * 
     * @param stageInvEntries
     *            Stage Inventory entries
     * @return Vector - contexts
     */
    public Vector getCompContexts(Vector stageInvEntries)
    {
        // Each stage entry needs a matching stage inventory entry and a session installation,
        // since both are used without a null check. Entries whose installation has no context are
        // left out of the result but still count toward progress.
        Vector contexts;
        String logStr;

        logStr = OiixResourceBundle.getString("S_CONTEXT_LOAD_PROG_MSG");
        // The progress message's first argument is filled with each component's name in the loop
        // below.
        MessageFormat fmt = new MessageFormat(logStr);
        OiixProgressListener prgs = m_instSession.getProgressListener();
        prgs.setStatus(logStr);

        OiixDebug.printTime("Component Context Loading :", "Start Time : ");

        contexts = new Vector();

        // Blocks until the dependency engine has finished preloading components, before any
        // installation is read.
        m_instSession.getDepEngine().waitForPreLoadComps();
        OiiiSourceAccess srcAccess = m_instSession.getSourceAccess();
        m_instSession.getSessionPlan();

        int size = stageInvEntries.size();
        for (int i = 0; i < size; i++)
        {
            OiiiInstallCompInvEntry ice = (OiiiInstallCompInvEntry) stageInvEntries.elementAt(i);
            OiiiCompInstallID cii = ice.getCompInstallID();
            OiiiStageCompInvEntry sce = srcAccess.getStageInventory().getStageCompInvEntry(cii);
            String compName = sce.getName();

            logStr = fmt.format(new String[] { compName });
            prgs.setStatus(logStr);

            OiisCompInstallation ci = m_instSession.getCompInstall(cii);

            Vector langs = new Vector();
            // Set the languages to install into the inventory entry and the component properties
            OiiodDepEngineHelper.getLangsToInstall(m_instSession, cii, sce, langs, new Vector());
            ice.setLanguages(langs);
            ci.getProperties().setLanguages(langs);

            OiisCompContext context;

            if ((context = ci.getContext()) != null)
            {
                context.setProgressListener(prgs);
                contexts.addElement(context);
            }

            // Adds one unit of progress per entry, whether or not a context was found.
            prgs.addBytes(1);
        }

        OiixDebug.printTime("Component Context Loading :", "End Time : ");

        return contexts;
    }

}
