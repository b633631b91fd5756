/*
 * Holds the per-component state of an install interview: named variables kept in insertion order
 * and by upper-case name, a fixed set of read-only variables, optional constants, and a chain of
 * conditional wizard operations. init stores the session and component ID, lets a subclass fill
 * the chain through initChainElements, and builds the iterator that doOperation then steps forward
 * or back, refreshing variables on each pass and recording a phase in the session plan. doQuery
 * loads and runs a library query, retrying or cancelling through modal dialogs and caller-supplied
 * exception handlers. writeContext and readContext save and restore variable values and constants
 * in one shared stream layout, and the static getROVariablesList builds describable variables for
 * the read-only names.
 */
package oracle.sysman.oii.oiis;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifd.OiifdInstallCancelDlg;
import oracle.sysman.oii.oiif.oiifd.OiifdInstallErrorDlg;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionContinue;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionFailure;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiisCompContext implements OiifbWizOperation, OiisVariableOwner
{

    private static final boolean s_debug = false;

    private static final int s_debugCategory = 0x200000;

    /**
     * Variables in the order addVariable received them; re-adding a name moves the new variable to
     * the end. getAllVariables, setResourceBundle and writeContext all walk this order.
     */
    protected Vector m_varOrderTable = new Vector();

    /**
     * Wizard chain elements, filled by initChainElements overrides through addChainElement and
     * handed as-is to the iterator built in init, so their order is the iteration order.
     */
    protected Vector m_wceArray;

    /**
     * Variables keyed by upper-case name, looked up by getVariable and by readContext when
     * restoring values.
     */
    protected Hashtable m_varTable = new Hashtable();

    /**
     * Read-only variables keyed by the names in s_roVarList; the constructor fills it, and
     * setProdHome and setPreRequisite can swap in other variable objects under the same keys.
     */
    private Hashtable m_roVars = new Hashtable();

    /**
     * Created only in init with a non-null session, so dispose and doOperation need init to have
     * run first.
     */
    private transient OiifbCondIterator m_iter;

    private OiiiCompInstallID m_compID;

    protected OiicPullSession m_pullSession;

    /**
     * Fallback for getVariable lookups that miss locally, and the source of the response file
     * manager whenever it is set.
     */
    private OiisVariableOwner m_parContext;

    private Vector m_responseFileList;

    private OiiozResponseFileManager m_responseFile;

    private OiixProgressListener m_progressListener;

    /**
     * Set once doOperation catches a cancel that does not end the session; from then on
     * doOperation returns 0 forward and 1 in reverse without touching variables or the iterator.
     */
    private boolean m_bContextFailed;

    private OiisCompConstants m_compConst;

    private transient String m_compInsJarLoc;

    // variable name static final strings
    public static final String PROD_HOME_VARNAME = "PROD_HOME";

    public static final String PRE_REQUISITE_VARNAME = "PRE_REQUISITE";

    public static final String DEPENDEES_VARNAME = "DEPENDENCY_LIST";

    public static final String OPTCONFIGTOOLS_VARNAME = "OPTIONAL_CONFIG_TOOLS";

    /**
     * Index i of s_roVarList, s_roVarTypes and s_roVarPublic describes one variable, so the three
     * arrays must keep the same length and order; for example PRE_REQUISITE_VARNAME is BOOL and
     * not exported.
     */
    private static final String s_roVarList[] = new String[] { PROD_HOME_VARNAME,
        PRE_REQUISITE_VARNAME, DEPENDEES_VARNAME, OPTCONFIGTOOLS_VARNAME };

    private static final int s_roVarTypes[] = new int[] { OiisVariable.STRING,
        OiisVariable.BOOL, OiisVariable.STRINGLIST, OiisVariable.STRINGLIST };

    private static final boolean s_roVarPublic[] = new boolean[] { true,
        false, true, true };

    /**
     * Exception name given to a query's uncaught RuntimeException in doQuery, so a handler whose
     * internal name matches it can deal with it like any named query exception.
     */
    private static final String UNCAUGHT_RUNTIME_EX_NAME = "UNCAUGHT_RUNTIME";

    /**
     * Creates one variable owned by this context for each read-only name, with the type and
     * exported flag taken from the parallel arrays at the same index.
     */
    protected OiisCompContext()
    {

        OiisVariable varTemp;

        for (int i = 0; i < s_roVarList.length; i++)
        {

            varTemp = new OiisVariable(this, s_roVarList[i]);

            varTemp.setType(s_roVarTypes[i]);
            varTemp.setExported(s_roVarPublic[i]);
            m_roVars.put(s_roVarList[i], varTemp);
        }

        // Created here because init clears this vector before the subclass adds chain elements.
        m_wceArray = new Vector();
    }

    /**
     * use this method by subclasses to add COC into the context
     */
    public void setConstants(OiisCompConstants compConst)
    {

        m_compConst = compConst;
    }

    public OiisCompConstants getCompConstants()
    {

        return m_compConst;
    }

    /**
     * Returns all constants of this context, or an empty enumeration
     * if there are none.
     */
    public Enumeration getConstants()
    {

        Enumeration constEnum;
        Vector emptyVector;

        // Each call returns a fresh enumeration, which writeContext relies on to walk the
        // constants once to count them and again to write them.
        if (m_compConst != null)
        {
            constEnum = m_compConst.getAllConstants();
        }
        else
        {
            emptyVector = new Vector();
            constEnum = emptyVector.elements();
        }

        return constEnum;
    }

    public void dispose()
    {

        // Throws if init never ran with a non-null session, since m_iter is only assigned there.
        m_iter.dispose();
    }

    /**
     * disposes all variables and constants
     */
    public void disposeVars()
    {

        // The read-only map is emptied too, so after this getVariable finds no local read-only
        // variable and falls back to the parent context for those names.
        m_varOrderTable.removeAllElements();
        m_varTable.clear();
        m_roVars.clear();

        if (m_compConst != null)
        {
            m_compConst.dispose();
        }
    }

    /**
     * removes reference to my wizard elements
     */
    public void disposeWizardElems()
    {

        if (m_wceArray != null)
        {
            m_wceArray.removeAllElements();
        }
    }

    public void initialize()
    {

        // The entry message is written to the log only when the session is an install session.
        if (m_pullSession instanceof OiicInstallSession)
        {
            OiiolTextLogger.appendText(OiixResourceBundle
                                           .getString("S_LOG_ENTERING_COMP")
                                       + m_compID.getName()
                                       + OiixResourceBundle
                                           .getString("S_LOG_INSTALLATION"),
                                       OiiolTextLogger.LOG_BASIC);
        }
    }

    public void setResourceBundle(OiixJarResourceBundle resb)
    {

        // Only variables added through addVariable get the bundle; the read-only variables in
        // m_roVars are not touched.
        int numVars = m_varOrderTable.size();

        for (int i = 0; i < numVars; i++)
        {

            OiisVariable var = (OiisVariable)m_varOrderTable.elementAt(i);

            var.setResourceBundle(resb);
        }
    }

    public void setProdHome(OiisProdHomeVar prodHomeVar)
    {

        // Replaces the plain variable made by the constructor, so later getProdHome and
        // setProdHome calls act on this object.
        m_roVars.put(PROD_HOME_VARNAME, prodHomeVar);
    }

    public void setProdHome(String prodHome)
        throws OiisVarSettingException
    {

        // Sets the value on whatever variable currently sits under PROD_HOME, either the
        // constructor's or one given to the other setProdHome; a cancel exception is printed and
        // dropped.
        OiisVariable prodHomeVar = (OiisVariable)m_roVars.get(PROD_HOME_VARNAME);

        try
        {
            prodHomeVar.setValue(prodHome);
        }
        catch (OiifbCancelException ex)
        {
            ex.printStackTrace(); // shouldn't happen
        }
    }

    public void setPreRequisite(OiisPreRequisiteVar preRequisiteVar)
    {

        m_roVars.put(PRE_REQUISITE_VARNAME, preRequisiteVar);
    }

    public String getProdHome()
    {

        OiisVariable prodHomeVar = (OiisVariable)m_roVars.get(PROD_HOME_VARNAME);
        // The value is cast to String and can be null when nothing has been set.
        return (String)prodHomeVar.getValue();
    }

    public boolean isPreRequisiteFine()
    {

        OiisVariable preRequisiteVar = (OiisVariable)m_roVars
            .get(PRE_REQUISITE_VARNAME);
        Boolean result = (Boolean)preRequisiteVar.getValue();

        // An unset value counts as fine, so only an explicit Boolean false yields false.
        return (result == null ? true : result.booleanValue());
    }

    public String[] getOptionalConfigTools()
    {

        OiisVariable configToolsVar = (OiisVariable)m_roVars
            .get(OPTCONFIGTOOLS_VARNAME);

        try
        {
            // The variable is refreshed against this component's install ID before its value is
            // read; any exception during refresh or cast makes the method return null.
            configToolsVar.setVariable(getCompInstallID());
            return (String[])configToolsVar.getValue();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public OiicPullSession getSession()
    {

        return m_pullSession;
    }

    public void setParContext(OiisVariableOwner parContext)
    {

        m_parContext = parContext;
    }

    public OiisVariableOwner getParContext()
    {

        return m_parContext;
    }

    public void init(OiiiCompInstallID compID, OiicPullSession pullSession)
    {

        // A null session leaves every field, including the iterator, as it was.
        if (pullSession == null)
        {
            return;
        }

        m_pullSession = pullSession;
        m_compID = compID;
        // The chain is cleared first so a second init does not append to the elements of an
        // earlier one; the iterator is then built over this same vector after the subclass has
        // filled it.
        m_wceArray.removeAllElements();

        initChainElements(); // construct the wizard steps
        m_iter = new OiifbCondIterator(m_wceArray);

    }

    /*
     * This method does nothing. Subclasses override it to provide the
     * wizard chain.
     */
    public void initChainElements()
    {

    }

    public Vector getWizChainElems()
    {

        return m_wceArray;
    }

    public final int doOperation(boolean reverse)
        throws OiifbEndIterateException
    {

        // Runs one wizard step for this component: forward passes refresh every variable, reverse
        // passes undo child settings, then the chain iterator moves and the session plan records
        // the outcome.
        int dialogIndex;

        OiicSessionPlan sessionPlan = m_pullSession.getSessionPlan();

        // A context that already failed reports 0 going forward and 1 going back without
        // iterating.
        if (m_bContextFailed)
        {
            if (reverse)
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }

        try
        {

            if (!reverse)
            {

                // Forward passes add one progress unit and show the component's display name;
                // reverse passes remove that unit again.
                if (m_progressListener != null)
                {
                    String compDisplayName = m_pullSession
                        .getStgCompDisplayName(getCompInstallID());
                    String[] arguments = new String[] { compDisplayName };
                    String progressMsg = MessageFormat
                        .format(OiixResourceBundle.getString("S_INTERVIEW_PROG_MSG"),
                                arguments);

                    m_progressListener.setStatus(progressMsg);
                    m_progressListener.addBytes(1);
                }

                Enumeration varEnum = getAllVariables();

                while (varEnum.hasMoreElements())
                {
                    OiisVariable var = (OiisVariable)varEnum.nextElement();

                    try
                    {
                        // Each variable is set against this component's install ID; a setting
                        // failure asks the user whether to go on.
                        var.setVariable(m_compID);
                    }
                    catch (OiisVarSettingException ex)
                    {

                        String compDisplayName = m_pullSession
                            .getStgCompDisplayName(getCompInstallID());
                        // The cast assumes the pull session is an install session.
                        OiicInstallSession icSession = (OiicInstallSession)m_pullSession;
                        String[] messageString = new String[] { ex
                            .getMessage(), compDisplayName };

                        String message = MessageFormat
                            .format(OiixResourceBundle
                                        .getString("S_INSTALL_CANT_CONTINUE"),
                                    messageString);

                        int result = new OiifdInstallCancelDlg(
                            icSession, 1 | 2,
                            message,
                            1)
                            .doModal();
                        // Result 1 throws a cancel built with true, result 2 one built with false;
                        // any other result leaves the switch and the loop goes on to the next
                        // variable.
                        switch (result)
                        {
                            case 1:
                                throw new OiifbCancelException(ex.getMessage(),
                                                               true);
                            case 2:
                                throw new OiifbCancelException(ex.getMessage(),
                                                               false);
                        } // end switch
                    }
                } // end while
            }
            else
            {
                if (m_progressListener != null)
                {
                    m_progressListener.removeBytes(1);
                }

                Enumeration varEnum = getAllVariables();

                while (varEnum.hasMoreElements())
                {
                    OiisVariable var = (OiisVariable)varEnum.nextElement();

                    var.unsetChildVariables();
                }
            }

            try
            {
                // An end-of-iteration exception that wraps a cancel is unwrapped and rethrown as
                // that cancel, so the outer catch treats it like any other cancel; other
                // end-of-iteration exceptions pass straight out.
                dialogIndex = m_iter.iterate(reverse);
            }
            catch (OiifbEndIterateException excpt)
            {
                Exception innerException = excpt.getException();

                if (innerException != null
                    && (innerException instanceof OiifbCancelException))
                {
                    throw (OiifbCancelException)innerException;
                }
                else
                {
                    throw excpt;
                }
            }

            // A result of 1 skips setChildVariables; 0 and every other value apply them.
            if (dialogIndex != 1)
            {
                Enumeration varEnum = getAllVariables();

                while (varEnum.hasMoreElements())
                {
                    OiisVariable var = (OiisVariable)varEnum.nextElement();

                    var.setChildVariables();
                }
            }

            // update Session Plan
            int newPhase = (dialogIndex == 0)
                ? 10
                : 5;
            // The phase follows the dialog index: 0 records phase 10, any other value such as 1 or
            // 2 records phase 5.
            sessionPlan.setAdditionPhase(m_compID, newPhase);
        }
        catch (OiifbCancelException excpt)
        {
            // update Session Plan
            if (excpt.isCancelSession())
            {
                throw new OiifbEndIterateException(excpt);
            }

            // Any other cancel marks this context failed, records phase 5 and returns 0, so the
            // iteration goes on to the remaining components.
            dialogIndex = 0;
            m_bContextFailed = true;
            sessionPlan.setAdditionPhase(m_compID, 5);

            // if no more components to go through
            if (sessionPlan.getSuccessfulAdditions(10).size() == 0)
            {
                throw new OiifbEndIterateException(new OiifbCancelException(excpt
                    .getMessage(), true));
            }
        }

        return dialogIndex;
    }

    public OiiozResponseFileManager getResponseFileManager()
    {

        // When a parent exists its manager overwrites the local one on every call, so a value set
        // directly is replaced here.
        if (m_parContext != null)
        {
            setResponseFileManager(m_parContext.getResponseFileManager());
        }

        return m_responseFile;
    }

    public void setResponseFileManager(OiiozResponseFileManager responseFile)
    {

        m_responseFile = responseFile;
    }

    public final int hashCode()
    {

        // Hashing and equality both use only the component install ID, which init must have set
        // before contexts are placed in hash collections.
        return m_compID.hashCode();
    }

    public final boolean equals(Object obj)
    {

        if ((obj != null) && (obj instanceof OiisCompContext))
        {
            // Two contexts are equal when their component install IDs are equal, whatever their
            // subclass.
            return ((OiisCompContext)obj)
                .getCompInstallID().equals(m_compID);
        }
        else
        {
            return false;
        }
    }

    public OiiiCompInstallID getCompInstallID()
    {

        return m_compID;
    }

    /**
     * Returns a variable given its name. This method looks at this instance's
     * variables first and then at the parent context, if any.
     *
     * @param   varName  variable name
     * @return  variable instance
     */
    public OiisVariable getVariable(String varName)
    {

        OiisVariable var = null;
        // Names are upper-cased first, so lookups ignore case; read-only names are looked up only
        // in m_roVars, so an ordinary variable with such a name is never returned here.
        String varNameUp = varName.toUpperCase();

        if (isROVarName(varNameUp))
        {
            var = (OiisVariable)m_roVars.get(varNameUp);
        }
        else
        {
            var = (OiisVariable)m_varTable.get(varNameUp);
        }

        // A local miss falls back to the parent context's own lookup, which may chain further up.
        if (var == null && m_parContext != null)
        {
            var = m_parContext.getVariable(varNameUp);
        }

        return var;
    }

    /*
     * get all variables
     */
    public Vector getInstantiableVariables()
    {

        // Ordered variables come first, then the read-only ones, then the parent's ordered
        // variables; duplicates across these groups are not removed.
        Vector v = new Vector();

        Enumeration e;

        e = getAllVariables();

        while (e.hasMoreElements())
        {
            v.addElement(e.nextElement());
        }

        e = getROVariables();

        while (e.hasMoreElements())
        {
            v.addElement(e.nextElement());
        }

        if (m_parContext != null)
        {

            e = m_parContext.getAllVariables();

            while (e.hasMoreElements())
            {
                v.addElement(e.nextElement());
            }

        }

        return v;
    }

    /**
     * Adds a variable into a collection.
     */
    public void addVariable(OiisVariable variable)
    {

        // Keys are upper-cased, so adding "home" and then "HOME" stores only the second; the first
        // is dropped from the ordered list and the new one is appended at its end.
        String varName = variable.getName().toUpperCase();
        Object oldValue = m_varTable.put(varName, variable);

        if (oldValue != null)
        {
            m_varOrderTable.removeElement(oldValue);

        }

        m_varOrderTable.addElement(variable);
    }

    /**
     * Writes the context object into a named file
     * for serialization purposes.
     *
     * @param fileName - the context is written here.
     *
     * @exception IOException - thrown in case of error while writting.
     */

    public void writeContext(String fileName)
        throws IOException
    {

        // Stream layout: an int count, then for each variable its upper-case name, advice flag and
        // value object; then an int constant count, then for each constant its upper-case name,
        // int type and value object. readContext reads the same order.
        FileOutputStream fos = new FileOutputStream(fileName);
        ObjectOutputStream oos = new ObjectOutputStream(fos);

        Vector theVector = getAllVarsVect();
        int v_size = theVector.size();

        oos.writeInt(v_size);

        for (int i = 0; i < v_size; i++)
        {

            OiisVariable theVar = (OiisVariable)theVector.elementAt(i);

            oos.writeUTF(theVar.getName().toUpperCase());
            oos.writeBoolean(theVar.getAdvice());
            oos.writeObject(theVar.getValue());
        }

        int numConsts;
        Enumeration valueE;

        valueE = getConstants();
        // The enumeration has no size, so the constants are walked once to count them and then
        // fetched again for writing.
        numConsts = 0;

        while (valueE.hasMoreElements())
        {
            valueE.nextElement();
            ++numConsts;
        }

        oos.writeInt(numConsts);
        valueE = getConstants();

        for (int i = 0; i < numConsts; ++i)
        {
            OiisGenericConstant genConst = (OiisGenericConstant)valueE
                .nextElement();

            oos.writeUTF(genConst.getName().toUpperCase());
            oos.writeInt(genConst.getType());

            oos.writeObject(genConst.getValue());
        }

        oos.flush();

        oos.close();
        fos.close();
    }

    protected Vector getAllVarsVect()
    {

        // Returns the live ordered vector, not a copy; subclasses can override it to change which
        // variables writeContext saves.
        return m_varOrderTable;
    }

    /**
     * Reads the context object from a named file
     * for deserialization purposes.
     *
     * @param fileName - the context is read from here.
     *
     * @exception IOException - thrown in case of error while reading.
     * @exception OiisVarSettingException - if value conflict.
     */

    public void readContext(String fileName)
        throws IOException, OiisVarSettingException, ClassNotFoundException
    {

        FileInputStream fis = new FileInputStream(fileName);
        ObjectInputStream ois = new ObjectInputStream(fis);

        // Values are applied only to variables already registered in m_varTable under the stored
        // upper-case name; no variable is created here.
        int v_size = ois.readInt();

        for (int i = 0; i < v_size; i++)
        {
            String varName = ois.readUTF();
            boolean varAdvice = ois.readBoolean();
            Object varValue = ois.readObject();
            OiisVariable theVar = (OiisVariable)m_varTable.get(varName);

            try
            {
                // The stored value and its advice flag are wrapped together so the variable
                // receives both; a cancel raised by the setter is printed and dropped.
                theVar.setValue(new OiisAdvisedValue(varValue, varAdvice));
            }
            catch (OiifbCancelException excpt) // shouldn't happen
            {
                excpt.printStackTrace();
            }
        }

        // A file that ends right after the variables raises EOFException here, and that is taken
        // to mean no constants.
        try
        {
            int numConsts = ois.readInt();

            if (numConsts > 0)
            {
                OiisCompConstants comps = getCompConstants();

                // With no constants object yet, one is created sized to the stored count and
                // attached to this context before constants are added.
                if (comps == null)
                {
                    comps = new OiisCompConstants(numConsts);
                    setConstants(comps);
                }

                for (int i = 0; i < numConsts; ++i)
                {
                    String constName = ois.readUTF();
                    int constType = ois.readInt();
                    Object valObj = ois.readObject();
                    OiisGenericConstant genConst = new OiisGenericConstant(
                        constName, constType);

                    try
                    {
                        // A constant whose value is rejected is still added, with the value it
                        // holds without that setting.
                        genConst.setValue(valObj);
                    }
                    catch (OiisConstantException constExcpt)
                    {
                    }

                    comps.addConstant(genConst);
                }
            }
        }
        catch (EOFException thr) // if component doesn't have COCs
        {
        }

        ois.close();
        fis.close();
    }

    public int getWCEIndex(String wizElemName)
    {

        // Returns the index of the first chain element whose name matches exactly, case-sensitive,
        // or -1 when none does.
        int numWCE = m_wceArray.size();
        OiifbCondWizOperation wce = null;

        for (int i = 0; i < numWCE; i++)
        {
            wce = (OiifbCondWizOperation)m_wceArray.elementAt(i);

            if (wce.getName().equals(wizElemName))
            {
                return i;
            }
        }

        return -1;
    }

    public Enumeration getAllVariables()
    {

        return (m_varOrderTable.elements());
    }

    public Enumeration getROVariables()
    {

        return (m_roVars.elements());
    }

    public void setCompInsJarLoc(String compInsJarLoc)
    {

        m_compInsJarLoc = compInsJarLoc;
    }

    public String getCompInsJarLoc()
    {

        return m_compInsJarLoc;
    }

    public static Vector getDisplayROVarNames()
    {

        // Starts from the session context's display names, or an empty vector when it gives none,
        // and always appends PROD_HOME_VARNAME.
        Vector ROVarNames = OiicSessionContext.getDisplayROVarNames();

        if (ROVarNames == null)
        {
            ROVarNames = new Vector();

        }

        ROVarNames.addElement(PROD_HOME_VARNAME);

        return ROVarNames;
    }

    public static boolean isROVarName(String varName)
    {

        // Matching ignores case, so "prod_home" counts as read-only just like "PROD_HOME".
        for (int i = 0; i < s_roVarList.length; i++)
        {
            if (varName.equalsIgnoreCase(s_roVarList[i]))
            {
                return true;
            }
        }

        return false;
    }

    /**
     *
     * @return - true if the user chose to retry, else false
     */
    private boolean showErrorDlg(String errMsg)
        throws OiifbCancelException
    {

        // Shows an error dialog with flag value 2; a result of 2 returns true so the caller
        // retries, 16 or 32 throw a cancel built with true or false, and any other result returns
        // false.
        int typeFlags = 2;
        int result = new OiifdInstallErrorDlg((OiicInstallSession)m_pullSession,
                                              errMsg,
                                              typeFlags, 0).doModal();

        Thread.yield();

        switch (result)
        {
            case 2:
                return true;
            case 16:
                throw new OiifbCancelException(errMsg, true);
            case 32:
                throw new OiifbCancelException(errMsg, false);
            default:
                return false;
        }
    }

    public Object doQuery(
        OiiiLibraryID libID,
        final String action,
        final Vector args)
        throws OiifbCancelException
    {

        // Runs the query with no default value and no exception handlers, so a null result or a
        // continued error yields null.
        return doQuery(libID, action, args, null, null);
    }

    private void toLog(OiiiLibraryID libId, String action, final Vector args)
    {

        // Builds one log entry with the library name and version, the action, and one line per
        // argument the caller passed explicitly.
        StringBuffer temp = new StringBuffer();

        temp.append(OiixResourceBundle.getString("S_CALLING"));
        temp.append(OiixResourceBundle.getString("S_QUERY"));
        temp.append((new StringBuffer(String.valueOf(String.valueOf(libId
            .getName())))).append(String.valueOf(libId.getVersion()))
                    .append("  ").toString());
        temp.append(action);

        int numInputs = args.size();

        for (int i = 0; i < numInputs; i++)
        {
            OiilActionInputElement element = (OiilActionInputElement)args
                .elementAt(i);

            // Implicit arguments, such as the session and component installation added in doQuery,
            // are left out of the log.
            if (!element.isImplicit())
            {
                temp.append(OiiolTextLogger.NEW_LINE);
                temp.append(OiiolTextLogger
                                .getLogLevelStr(OiiolTextLogger.LOG_BASIC));
                temp.append(element.getParamName());
                temp.append(" = ");

                Object elementObj = element.getObject();

                if (elementObj instanceof OiisVariable)
                {
                    elementObj = ((OiisVariable)elementObj).getLogValue();
                }

                if (elementObj instanceof String[])
                {
                    elementObj = OiiolTextLogger
                        .StringArrayToStringBuf((String[])elementObj);
                }

                // Secure arguments are logged as a fixed protected-value text in place of their
                // value, after any variable or array conversion above.
                if (element.isSecure())
                {
                    elementObj = OiixResourceBundle
                        .getString("S_LOG_PROTECTED_VALUE");
                }

                temp.append(elementObj);
            }
        }

        OiiolTextLogger.appendText(temp.toString());
    }

    public Object doQuery(
        OiiiLibraryID libID,
        final String action,
        final Vector args,
        Object defaultValue,
        OiilExceptionHandler handlers[])
        throws OiifbCancelException
    {

        // find out if the query is available for this platform
        if ((libID.getPlatforms().size() != 0)
            && !(libID.forPlatform(OiixPlatform.getCurrentPlatform())))
        {
            return defaultValue;
        }

        OiicInstallSession installSession = (OiicInstallSession)m_pullSession;

        Object result = defaultValue;
        OiilQuery query = null;
        String exceptionName;
        StringBuffer logText = new StringBuffer();
        OiisQueryLibLoader loader;
        boolean bResult = false;
        String verUpTo;

        OiisCompInstallation compInstallation = installSession
            .getCompInstall(m_compID);

        // The query always receives the install session and this component's installation as
        // implicit arguments named "installSession" and "compInstallation", added after the
        // caller's arguments.
        Vector newArgs = OiilActionInputElement
            .addImplicitArg(args, installSession, "installSession");
        newArgs = OiilActionInputElement
            .addImplicitArg(newArgs, compInstallation, "compInstallation");

        try
        {
            try
            {
                loader = installSession
                    .getQueryLibLoader(libID);

                // A missing loader is turned into an IOException so it goes through the same
                // loading-failure path as a real read error.
                if (loader == null)
                {
                    throw new IOException(OiixResourceBundle
                                              .getString("S_LOADER_NOT_FOUND"));
                }
            }
            catch (IOException ioe)
            {

                ioe.printStackTrace();

                throw new OiisQueryLoadingException(ioe.getMessage());
            }

            toLog(loader.getLibraryID(), action, newArgs);

            // the library may not contain the action for the current
            // platform; return the default value in that case
            if (!(loader.isActionAvailable(action, OiixPlatform
                                              .getCurrentPlatform())))
            {
                return defaultValue;
            }

            do
            {
                bResult = false;

                try
                {
                    query = loader
                        .getQuery(action, OiixPlatform.getCurrentPlatform());

                    if (query == null)
                    {
                        throw new IOException(OiixResourceBundle
                                                  .getString("S_QUERY_UNAVAILABLE"));
                    }

                }
                catch (IOException ex)
                {
                    // Failing to obtain the query is reported as a lack of temporary space, naming
                    // the scratch path system property's value, and the error dialog's retry
                    // answer repeats the attempt.
                    String scratchPath = System.getProperties().getProperty(
                        "oracle.installer.scratchPath");
                    String messageBody = MessageFormat
                        .format(OiixResourceBundle.getString("S_NO_TEMP_SPACE"),
                                new String[] { scratchPath });

                    bResult = showErrorDlg(messageBody);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    // Any other failure while getting the query becomes a loading exception,
                    // handled below by a cancel dialog naming the library.
                    throw new OiisQueryLoadingException(ex.getMessage());
                }
            }
            while (bResult);
        }
        catch (OiisQueryLoadingException ex)
        {
            verUpTo = libID.getName();

            int typeFlags = 1 | 2;

            String message = MessageFormat.format(OiixResourceBundle
                .getString("S_ERROR_LOADING"), new String[] { verUpTo });
            int cancelRetValue = new OiifdInstallCancelDlg(
                installSession, typeFlags, message,
                1).doModal();

            // Result 1 throws a cancel built with true, 2 one built with false; any other result
            // continues past the switch into the query loop.
            switch (cancelRetValue)
            {
                case 1:
                    throw new OiifbCancelException(ex.getMessage(), true);
                case 2:
                    throw new OiifbCancelException(ex.getMessage(), false);
                default:
                    ;
            }
        }

        do
        {
            bResult = false;

            try
            {
                try
                {
                    // The loop repeats while a dialog answer asks for retry; each pass runs the
                    // query again with the same arguments.
                    result = query.performQuery(newArgs);
                    logText.append(OiixResourceBundle.getString("S_LOG_QUERY_RETURNED"));

                }
                catch (RuntimeException ex)
                {
                    ex.printStackTrace();
                    String runMsg = ex.getMessage();

                    if (runMsg == null)
                    {
                        runMsg = OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_QUERY");
                    }

                    // A RuntimeException is rethrown as a query exception named UNCAUGHT_RUNTIME,
                    // with a fixed message when the original has none, so the handlers below can
                    // match it.
                    throw new OiilQueryException(UNCAUGHT_RUNTIME_EX_NAME, runMsg);
                }
            }
            catch (OiilQueryException ex)
            {
                // count stays -1 when no handlers were given; after a scan with no match it equals
                // handlers.length, and a match leaves it at the matching index through the break.
                // For example, three handlers and no match leave count at 3.
                int count = -1;

                // the query has thrown an exception - log it
                exceptionName = ex.getExceptionName();
                logText
                    .append((new StringBuffer(String
                                .valueOf(String.valueOf(OiiolTextLogger.NEW_LINE
                                                            + OiixResourceBundle
                                                                .getString("S_LOG_QUERY_EXCEPTION"))))).append(
                    String.valueOf(exceptionName)).toString());
                logText
                    .append((new StringBuffer(String
                                .valueOf(String.valueOf(OiiolTextLogger.NEW_LINE
                                                            + OiixResourceBundle
                                                                .getString("S_LOG_QUERY_EXECPTION_CLASS"))))).append(
                    String.valueOf(ex.getClass())).toString());

                // The exception name and class are logged at once and the buffer restarted, so the
                // final log entry holds only the query's result.
                OiiolTextLogger.appendText(logText.toString());

                logText = new StringBuffer();

                if (handlers != null)
                {
                    for (count = 0; count < handlers.length; count++)
                    {
                        // if there is an OiilExceptionHandler for this exception
                        if (exceptionName.equals(handlers[count]
                            .getHandlerIntlName()))
                        {
                            // Exception is not to be Continued.
                            if (handlers[count] instanceof OiilExceptionFailure)
                            {
                                int typeFlags = 1 | 2;

                                int cancelRetValue;

                                String failCancelMsg = ex.getMessage();
                                String failMsg = ((OiilExceptionFailure)handlers[count])
                                    .getFailMsg();

                                // The handler's own message replaces the exception message only
                                // when it is non-empty and not the literal text "null".
                                if (failMsg == null || failMsg.equals("")
                                    || failMsg.equals("null"))
                                {

                                }
                                else
                                {
                                    failCancelMsg = failMsg;
                                }

                                cancelRetValue = new OiifdInstallCancelDlg(
                                    installSession, typeFlags,
                                    failCancelMsg,
                                    0).doModal();

                                // Result 1 throws a cancel built with true, 2 one built with
                                // false; other results end the scan with no retry and the result
                                // unchanged.
                                switch (cancelRetValue)
                                {
                                    case 1:
                                        throw new OiifbCancelException(
                                            ex.getMessage(), true);
                                    case 2:
                                        throw new OiifbCancelException(
                                            ex.getMessage(), false);
                                }

                                break;
                            }
                            else if (handlers[count] instanceof OiilExceptionContinue)
                            {
                                // A continue handler takes the default value silently, with no
                                // dialog and no retry.
                                result = defaultValue;
                            }
                            else if (handlers[count] instanceof OiilExceptionDlg)
                            {
                                int typeFlags = 0;

                                // Dialog options come from the handler: retry adds 2, continue
                                // adds 4, and a handler that allows neither gets both. For
                                // example, retry alone yields flags 2.
                                if (((OiilExceptionDlg)handlers[count])
                                        .getRetry())
                                {
                                    typeFlags |= 2;
                                }

                                if (((OiilExceptionDlg)handlers[count])
                                        .getContinue())
                                {
                                    typeFlags |= 4;
                                }

                                if (typeFlags == 0)
                                {
                                    typeFlags = 2 | 4;
                                }

                                String errMsg = ex.getMessage();
                                String handlMsg = ((OiilExceptionDlg)handlers[count])
                                    .getErrMsg();

                                if (handlMsg == null || handlMsg.equals("")
                                    || handlMsg.equals("null"))
                                {

                                }
                                else
                                {
                                    errMsg = handlMsg;
                                }

                                int dlgRetValue = new OiifdInstallErrorDlg(
                                    installSession, errMsg, typeFlags,
                                    1).doModal();

                                Thread.yield();

                                // Answer 2 sets up another pass of the query loop, 4 takes the
                                // default value, and 16 or 32 throw a cancel built with true or
                                // false.
                                switch (dlgRetValue)
                                {
                                    case 2:
                                        bResult = true;
                                        break;
                                    case 4:
                                        result = defaultValue;
                                        break;
                                    case 16:
                                        throw new OiifbCancelException(
                                            ex.getMessage(), true);
                                    case 32:
                                        throw new OiifbCancelException(
                                            ex.getMessage(), false);
                                }
                            }
                            break;
                        }
                    }
                }

                // the handlers for the exception are either not specified
                // or not explained
                if (count == -1 || count >= handlers.length)
                {
                    int typeFlags;

                    typeFlags = 2 | 4;

                    int dlgRetValue = new OiifdInstallErrorDlg(installSession,
                                                               ex.getMessage(),
                                                               typeFlags,
                                                               1).doModal();

                    Thread.yield();

                    switch (dlgRetValue)
                    {
                        case 2:
                            bResult = true;
                            break;
                        case 4:
                            result = defaultValue;
                            break;
                        case 16:
                            throw new OiifbCancelException(ex.getMessage(), true);
                        case 32:
                            throw new OiifbCancelException(ex.getMessage(),
                                                           false);
                    }

                }
            }
        }
        while (bResult);

        // A null outcome, whether returned by the query or left by the error handling, is logged
        // and replaced with the default value.
        if (result == null)
        {
            logText
                .append((new StringBuffer(String
                             .valueOf(String.valueOf(OiixResourceBundle
                                 .getString("S_LOG_NULL"))))).append(
                OiiolTextLogger.NEW_LINE).toString());
            logText.append(OiixResourceBundle.getString("S_LOG_USING_DEFAULT_QUERY"));

            result = defaultValue;
        }

        // String arrays are flattened for the log; other results are appended as they are.
        if (result instanceof String[])
        {
            logText.append(OiiolTextLogger
                               .StringArrayToStringBuf((String[])result));
        }
        else
        {
            logText.append(result);
        }

        OiiolTextLogger.appendText(logText.toString());

        return result;
    }

    // progress reports
    public void setProgressListener(OiixProgressListener progressListener)
    {

        m_progressListener = progressListener;
    }

    public OiixProgressListener getProgressListener()
    {

        return m_progressListener;
    }

    public static Vector getROVariablesList(
        OiiiStageInventory inventory,
        OiisCompInstallation compInstall)
    {

        // Builds new variables describing the read-only names for this component, owned by its
        // installation's context; the context's own m_roVars is not changed.
        OiixJarResourceBundle resb = new OiixJarResourceBundle(
            OiixResourceBundle.getBundle());

        Vector result = new Vector();
        OiisVariable var = null;
        String internalVarName = null;
        String allValues = null;
        final String NEWLINE = System.getProperty("line.separator");

        OiisCompContext compContext = compInstall.getContext();

        // PROD_HOME_VARNAME is offered only for components that are not Oracle home components,
        // with a fixed example value in its description.
        if (!compInstall.getCompInstallID().isOracleHomeComp())
        {
            var = new OiisVariable(compContext, PROD_HOME_VARNAME);

            var.setType(OiisVariable.STRING);
            var.setExported(true);
            var.setDescription("S_PROD_HOME_VARNAME_DESC");
            var.setResourceBundle(resb);
            var.setCalcMethodPresent(true);

            String strKey = OiixResourceBundle.getString("S_EXAMPLE_FORMAT");
            String allValuesList = MessageFormat.format(strKey, new String[] {
                PROD_HOME_VARNAME, "\"C:\\ProductName\"" });
            var.setAllValueList(allValuesList);

            result.addElement(var);
        }

        // Adds the dependency-list variable when the component has any displayable dependees.
        generateDepsVar(inventory, compInstall, resb, result);

        Vector configTools = compInstall.getProperties().getConfigToolDetails();
        int configToolsSize = configTools.size();

        if (configToolsSize > 0)
        {
            var = new OiisVariable(compContext, OPTCONFIGTOOLS_VARNAME);
            var.setType(OiisVariable.STRINGLIST);
            var.setExported(true);
            var.setDescription("S_OPTCONFIGTOOLS_VARNAME_DESC");
            var.setResourceBundle(resb);

            allValues = "";
            int optionalToolsNumber = 0;

            internalVarName = "";

            // Each configuration tool class is loaded and its properties initialised; a loading
            // failure is printed and the tool skipped, and required tools are skipped too, so only
            // optional tools add a line.
            for (int i = 0; i < configToolsSize; i++)
            {
                OiisConfigToolDetails toolDetails = (OiisConfigToolDetails)configTools
                    .elementAt(i);
                OiisCompJarLoader compJarLoader = compInstall.getCompJarLoader();
                OiisPostInstallTool tool = null;

                try
                {
                    String constName = toolDetails.getToolClassName();

                    if (constName != null)
                    {
                        tool = compJarLoader.loadConfigTool(constName);
                        tool.initToolProperties();
                    }
                }

                catch (java.lang.ClassNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (java.lang.InstantiationException e)
                {
                    e.printStackTrace();
                }
                catch (java.lang.IllegalAccessException e)
                {
                    e.printStackTrace();
                }

                if (tool != null)
                {
                    tool.setCompContext(compContext);

                    // configuration tool is optional
                    if (!(tool.isRequired()))
                    {
                        ++optionalToolsNumber;

                        String strKey = OiixResourceBundle
                            .getString("S_ALL_VALUE_COMPS_FROMAT");
                        String externalToolName = toolDetails.getExternalName();
                        String internalToolName = toolDetails.getConfigToolID()
                            .getInternalName();
                        String allValuesStr = MessageFormat.format(
                            strKey, new String[] {
                            internalToolName, " ", externalToolName });
                        allValues += (NEWLINE + allValuesStr);

                        // The first optional tool's internal name becomes the example value shown
                        // for the variable.
                        if (internalVarName.equals(""))
                        {
                            strKey = OiixResourceBundle
                                .getString("S_STRLIST_FROMAT");
                            internalVarName = MessageFormat.format(strKey,
                                new String[] { internalToolName });
                        }
                    }
                }
            }

            // The variable is added only when at least one optional tool was found; its value list
            // starts with two fixed choice headers joined by a line separator, followed by the
            // tool lines and the example.
            if (optionalToolsNumber > 0)
            {
                String strKey = OiixResourceBundle
                    .getString("S_EXAMPLE_FORMAT");
                allValues += (NEWLINE + MessageFormat.format(strKey,
                    new String[] { OPTCONFIGTOOLS_VARNAME, internalVarName }));

                String strStart = OiixResourceBundle
                    .getString("S_CHOICES1_FORMAT");
                String strFin = strStart + NEWLINE
                    + OiixResourceBundle.getString("S_CHOICES3_FORMAT");

                allValues = strFin + allValues;
                var.setAllValueList(allValues);
                var.setCalcMethodPresent(true);
                result.addElement(var);
            }
        }

        return result;
    }

    /**
     * Collects the components this one depends on and, when any of them has a compatible inventory
     * entry, appends a DEPENDENCY_LIST variable listing them, with the first one as the example
     * value.
     */
    private static void generateDepsVar(
        OiiiStageInventory inventory,
        OiisCompInstallation compInstall,
        OiixJarResourceBundle resb,
        Vector result)
    {

        OiiiCompInvEntry compEntry;
        Vector verDepObjs;
        final String NEWLINE = System.getProperty("line.separator");
        Vector compDependees;
        OiisVariable var = null;
        String strKey = null;
        String allValues = null;
        String internalVarName = null;

        OiiiCompInstallID compInstallId = compInstall.getCompInstallID();
        compEntry = null;

        OiisCompContext compContext = compInstall.getContext();

        OiiiStageCompInvEntry stageCompInvEntry = inventory
            .getStageCompInvEntry(compInstallId, new Vector());

        OiisDeps compDeps;

        compDependees = new Vector();

        // For a component, dependees are the union of the dependency IDs of every rule whose type
        // is not 3, taken from the staged entry or, when that has none, from the installation's
        // dependency info.
        if (compInstallId.getCompType() == OiiiCompType.COMPONENT)
        {
            // release OiisDeps
            compDeps = stageCompInvEntry.getDeps();

            if (compDeps == null)
            {
                compDeps = compInstall.getDepInfo().getDeps();
            }

            Vector compDepRules = compDeps.getDepRules();
            int numRules = compDepRules.size();

            for (int i = 0; i < numRules; i++)
            {
                OiisDepRule rule = (OiisDepRule)compDepRules.elementAt(i);

                if (rule.getType() != 3)
                {
                    OiixVectorOps
                        .unionInPlace(compDependees, rule.getDepCompIds());
                }
            }
        }

        // For a patch, dependees are the current IDs of the patch dependencies marked as
        // version-upgraded.
        if (compInstallId.getCompType() == OiiiCompType.PATCH)
        {
            verDepObjs = ((OiiiStagePatchInvEntry)stageCompInvEntry)
                .getPatchDeps().getDepObjs();

            int numRules = verDepObjs.size();

            for (int i = 0; i < numRules; i++)
            {
                OiisPatchDepObj patchDep = (OiisPatchDepObj)verDepObjs
                    .elementAt(i);

                if (patchDep.isVerUpgraded())
                {
                    compDependees.addElement(patchDep.getCurDepId());
                }
            }
        }

        if (compDependees.size() > 0)
        {
            var = new OiisVariable(compContext, DEPENDEES_VARNAME);
            var.setType(OiisVariable.STRINGLIST);
            var.setExported(true);
            var.setDescription("S_DEPENDEES_VARNAME_DESC");
            var.setResourceBundle(resb);
            allValues = "";
            internalVarName = "";

            int numDependees = compDependees.size();

            for (int i = 0; i < numDependees; i++)
            {
                OiiiCompInstallID depCompId = (OiiiCompInstallID)compDependees
                    .elementAt(i);
                compEntry = (OiiiStageCompInvEntry)inventory.getCompatCompEntry(depCompId,
                                                         0,
                                                         0);

                // Dependees without a compatible inventory entry are left out of the list and
                // cannot become the example value.
                if (compEntry != null)
                {
                    strKey = OiixResourceBundle
                        .getString("S_ALL_VALUE_COMPS_FROMAT");
                    allValues += (NEWLINE + MessageFormat.format(strKey,
                                                                 new String[] {
                                                                     depCompId.getName(),
                                                                     depCompId
                                                                         .getVersion()
                                                                         .toString(),
                                                                     compEntry
                                                                         .getFullDisplayName() }));

                    if (internalVarName.equals(""))
                    {
                        strKey = OiixResourceBundle
                            .getString("S_TOPLEVEL_COMP_FORMAT");
                        internalVarName = MessageFormat.format(strKey,
                            new String[] { depCompId.getName(),
                            depCompId.getVersion().toString() });
                    }
                }
            }

            // No variable is added when none of the dependees produced a line, even if dependees
            // were found.
            if (!allValues.equals(""))
            {
                strKey = OiixResourceBundle.getString("S_EXAMPLE_FORMAT");
                allValues += (NEWLINE + MessageFormat.format(strKey,
                                                             new String[] {
                                                                 DEPENDEES_VARNAME,
                                                                 internalVarName }));

                String strStart = OiixResourceBundle
                    .getString("S_CHOICES2_FORMAT");
                String strFin = strStart + NEWLINE
                    + OiixResourceBundle.getString("S_CHOICES_TOPLEVEL_FORMAT");
                allValues = strFin + allValues;
                var.setAllValueList(allValues);
                var.setCalcMethodPresent(true);
                result.addElement(var);
            }
        }
    }

    /**
     * returns no calculated value by default
     */
    public OiisAdvisedValue getCalculatedValue(String varName)
        throws OiisVarSettingException, OiifbCancelException
    {

        // Returning null means no calculated value; subclasses override this per variable name.
        return null; // subclasses will override one if needed
    }

    /**
     * make sure variable has a value other than NULL
     */
    public void validate(String varName, Object value)
        throws OiisVarSettingException, OiifbCancelException
    {
        // Only null is rejected; the exception names this context and the variable found by
        // getVariable, which can be null for an unknown name.
        if (value == null)
            throw new OiisVarSettingException(this, getVariable(varName),
                    "Null value for variable");
    }

    /**
     * dummy implementation
     */
    public int getWCCNext(String dialogNum)
    {
        return -1;
    }

    /**
     * See OiisVariableOwner description for an explanation of usage
     * for this operation. This operation is to be refined only
     * by subclasses.
     * @param varName - name of variable that is triggering this operation.
     */
    public void doCalculation(String varName)
        throws OiifbCancelException, OiisVarSettingException
    {
    }

    /**
     * dummy implementation
     */
    public int getNextDialog(String dialogNum)
    {
        return -1;
    }

    /**
     * See OiisVariableOwner description for an explanation
     * of usage for this operation.
     *
     * @param panelName - name of dialog to be initialized.
     */
    public void initializeDialog(String panelName)
        throws OiifbCancelException, OiisDialogLoadingException
    {
    }

    protected void addChainElement(OiifbCondWizOperation chainElement)
    {
        // Subclasses call this from initChainElements; elements run in the order added.
        m_wceArray.addElement(chainElement);
    }

    public OiifbCondWizOperation getChainElementAt(int index)
    {
        // An index at or past the chain's size prints a message to standard error and returns
        // null.
        if (index < m_wceArray.size())
            return (OiifbCondWizOperation)m_wceArray.elementAt(index);
        else
        {
            System.err.println("Incorrect access into the wizard chain.");
            return null;
        }
    }
}
