package oracle.sysman.vbz.vbzt;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboz.VbozBaselineImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


/**
 * Translates plan diffs into a script against a destination database, recording impacts in a log.
 * Most state is null until init with credentials has run.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{

    //Members
    /**
     * Translator instance for object logging.
     */
    VbztTranslatorImpl m_translatorImpl;

    /**
     * The impact log for the translation.
     */
    protected VbzuBtree m_impactLog;

    /**
     * Current indent of log messages.
     */
    private int m_logIndent = 0;

    /**
     * This variable indicates how many spaces to indent for each sub message.
     */
    private int m_logIncr = 2;

    /**
     * Max indent amount.
     */
    private static final int m_maxIndent = "                                                                                   ".length();

    /**
     * Variable representing if this translation
     * is a baseline.
     */
    boolean m_baseline = false;

    /**
     * Null until init with credentials; created there with the other per-translation hashes.
     */
    private Hashtable m_TSMgmtIsLocalHash = null;

    //UniqueConstraint Hash to check for duplicates
    private Hashtable m_uniqueConstraintHash = null;
    private Hashtable m_foreignConstraintHash = null;

    private Locale m_locale;

    /**
     * Lowest severity error that will be recorded in the impact log.
     */
    protected int m_lowestErrorToRecord = 0;

    /**
     * VdbSessionFactory object.
     */
    private VdbSessionFactory m_sqlEngine = null;

    /**
     * VdbAutoCommitSession to the destination database, used for
     * read-only access.
     */
    private VdbAutoCommitSession m_sess = null;

    /**
     * VdbAutoCommitSession to the repository database.
     */
    private VdbAutoCommitSession m_acRepoSess = null;

    /**
     * VdbTransactionSession to the repository database.  This
     * will be used for all DB access for insert, delete and
     * update.
     */
    private VdbTransactionSession m_repoSess = null;

    /**
     * VdbAutoCommitSession to source database
     */
    private VdbAutoCommitSession m_sourceSess = null;

    /**
     * VxxTargetCredentials for the destination database.
     */
    private VxxTargetCredentials m_destCred = null;

    /**
     * VxxTargetCredentials for the source database.
     */
    private VxxTargetCredentials m_sourceCred = null;

    /**
     * Hash of global names.
     */
    private Hashtable m_globalNames = null;

    /**
     * Flag to indicate if the source is the same as the destination
     */
    private boolean m_sourceSameAsDest = false;

    private String m_tempTablespace = null;

    /**
     * True once getTempTablespace has run its one-time check.
     */
    private boolean m_tempTablespaceValidChecked = false;

    /**
     * The CPId.
     */
    private int m_cpId = -1;

    /**
     * The VersionNo.
     */
    private int m_versionNo = -1;

    /**
     * The HistoryId.
     */
    private int m_historyId = -1;

    /**
     * The plan.
     */
    private VbozPlanImpl m_plan = null;
    
    /**
     * The name of the destination
     */
    protected String m_destName = null;

    /**
     * The name of the plan.
     */
    protected String m_planName = null;

    /**
     * The last modification date of the plan.
     */
    protected String m_lastModDate = null;

    /**
     * Filled from the third column of the plan name query, and stays empty when there is no row.
     */
    private String m_cpusername = "";

    /**
     * Script file for the resulting script.
     */
    private VbztScript m_script = null;

    /**
     * The revoked role hash.
     */
    private Hashtable m_revokedBeforeHash = null;

    /**
     * The 'after' revoked role hash
     */
    private Hashtable m_revokedAfterHash = null;

    /**
     * Indicates that failure prediction should be performed.
     */
    private boolean m_failurePrediction = false;

    /**
     * Indicates that script should be pretty printed.
     */
    private boolean m_prettyPrint = false;

    /**
     * Schema mapping.
     */
    private VbzuSchemaMap m_schemaMap = null;

    /// Failure prediction data:
    private Hashtable m_FPTablespacesHash = null;
    private Hashtable m_FPUsersHash = null;
    // Failure prediction object defines tests to perform:
    private VdkbuFpObject m_fpObject = null;
    ///

    protected boolean m_preserveGrants = false;
    /**
     * Copied from the plan during init, and stays false if loading the plan fails.
     */
    private boolean m_onlineReorgEnabled = false;

    /**
     * SqlList instance.
     */
    static VbztSQLList m_sqlList = new VbztSQLList();

    /**
     * These four are null until init with credentials creates them.
     */
    private VbzuNames m_transNames;
    private Vector m_removeNamesVector;
    private VbzuNames m_requiredNames;
    private Vector m_removeRequiredVector;

// Methods

public int getSchemaObjectVxxType(String owner, String name, int changeType, String subChangeType)
{
    // When no row is found or the lookup fails, "UNKNOWN" is what gets mapped to a type index.
    String thisType = "UNKNOWN";

    try
    {
        // The outer handler covers failures while creating the statement. The inner one covers
        // binding and execution. Both log to the impact log and do not rethrow.
        VdbStatement statement = getSession().createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetObjectType").getStatement());
        try
        {
            statement.bindParameter(owner);
            statement.bindParameter(name);

            VdbResultSet res = getSession().executeQuery(statement);
            if (res.next())
            {
                thisType = res.getString(1);
            }
        }
        catch (Exception e)
        {
            logImpact("0009", "0002",   new VbztComment("0008", e.toString()),
                                        new VbztComment("1004"),
                                        changeType, subChangeType);
            VxxtTRACE.stackTrace(e);
        }
        finally
        {
            if (statement != null)
            {
                statement.close();
            }
        }
    }
    catch (Exception e)
    {
        logImpact("0009", "0002",   new VbztComment("0008", e.toString()),
                                    new VbztComment("1004"),
                                    changeType, subChangeType);
        VxxtTRACE.stackTrace(e);
    }

    return (VxxTypeConstants.typeNameToIndex(thisType));
}


/*
Reads the stored scope spec for the given id and deserializes it.
*/
private VbzuScopeSpec getScopeSpec(int cpId) throws VdbSQLException, VdbLostConnectionException
{
    VbzuScopeSpec scopeSpec = null;

    VdbStatement statement = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetScopeSpec").getStatement());
    statement.bindParameter(cpId);
    VdbResultSet res = m_acRepoSess.executeQuery(statement);

    if (res.next())
    {
        byte[] sb = null;
        sb = res.getBytes(1);

        // A null or zero-length stored value yields a new empty scope spec, not null.
        if((sb != null) && (sb.length != 0))
        {
            try
            {
                scopeSpec = VbzuScopeSpec.fromByteArray(sb);
            }
            catch(Exception e)
            {
                String msg = new StringBuffer("An unexpected Deserialization Exception has Occurred: ").append(e).toString();
                VxxtTRACE.out(msg);
                VxxtTRACE.stackTrace(e);

                // On a deserialization failure the method returns null after recording a severity
                // 5 event against the history id.
                m_translatorImpl.addEvent(m_historyId, 5, msg);
            }
        }
        else
        {
            scopeSpec = new VbzuScopeSpec();
        }
    }
    else
    {
        // No row for the id also returns null.
        VxxtTRACE.out(new StringBuffer("Tried but didn't find Propagule ").append(cpId).toString());
    }

    statement.close();

    return scopeSpec;
}


/**
 * Get an AutoCommitSession to the destination for read-only purposes.
 *
 * @return An opened session to the destination - or null.
 */
public VdbAutoCommitSession getSession()
{
    return m_sess;
}


String getSourceGlobalName(String schema, int changeType, String subChangeType)
{
    // The per-schema map is checked first. Only on a miss is a separate session to the source
    // opened.
    String globalName = (String)m_globalNames.get(schema);

    if (globalName == null)
    {
        try
        {
            VdbAutoCommitSession session = m_sqlEngine.getAutoCommitSession(m_sourceCred);

            if (session != null)
            {
                globalName = getDBGlobalName(session, schema, changeType, subChangeType);

                session.close();
                m_sqlEngine.releaseSession(session);
            }
        }
        catch (VdbSQLException e)
        {
            // On failure the error is logged and null is returned.
            logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                                    new VbztComment("1057", schema),
                                    changeType, subChangeType);
            VxxtTRACE.stackTrace(e);
        }
        catch (VdbLostConnectionException e)
        {
            logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                                    new VbztComment("1057", schema),
                                    changeType, subChangeType);
            VxxtTRACE.stackTrace(e);
        }
    }

    return globalName;
}


private VdkbuFpSpaceUsage getSpaceUsage(String tablespace) throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
{
    // Results are cached per tablespace name. A tablespace that cannot be loaded is not cached, so
    // every later call looks it up again and returns null.
    VdkbuFpSpaceUsage spaceUsage = (VdkbuFpSpaceUsage)m_FPTablespacesHash.get(tablespace);

    if(spaceUsage == null)
    {
        VbogTablespaceImpl ts = new VbogTablespaceImpl();
        try
        {
            ts.initExisting(getLocale(), getSession(), tablespace, -1);
        }
        catch(VboInitFailureException ife)
        {
            VxxtTRACE.out(new StringBuffer("Unable to find tablespace ").append(tablespace).append(" to do failure prediction.").toString());
            ts = null;
        }

        if(ts != null)
        {
            VbztTablespaceWorkItem tsWi = (VbztTablespaceWorkItem) findWorkItem(false,
                       VbztWorkItem.vxxObjTypeToWorkItemString(14),
                       tablespace,
                       -1,
                       "");

            if(tsWi != null)
            {
                // The right-hand diffs of the tablespace's work item are applied to the loaded
                // tablespace, so the usage reflects the planned state rather than only the current
                // one.
                VbzuDiffCollection diffs = tsWi.getRightDiffs();

                if(diffs != null)
                {
                    VbzuDiffEntryEnum e = diffs.elements();
                    VbzuDiffEntry ve = null;
                    while((ve = e.nextEntry()) != null)
                    {
                        try
                        {
                            // A diff that cannot be applied is skipped, and the remaining diffs
                            // are still applied.
                            ts.applyDiff(ve);
                        }
                        catch(VboDiffNotAppliedException va)
                        {
                        }
                    }
                }
            }

            spaceUsage = new VdkbuFpSpaceUsage(ts);
            m_FPTablespacesHash.put(tablespace, spaceUsage);
        }
        else
        {
            VxxtTRACE.out(new StringBuffer("Couldn't find impl for tablespace ").append(tablespace).toString());
        }
    }

    return spaceUsage;
}


/**
 * Create the session factory used for database sessions.
 *
 * @return A VdbSessionFactory instance.
 */
protected VdbSessionFactory getSqlEngine()
{
    // A new factory is built on every call. Subclasses may override this to supply another
    // factory.
    return new VdbSessionFactory(false, false);
}


String getStringParameterValue(String parameterName, String originalVal, int changeType, String subChangeType)
{
    String val = originalVal;

    int dataType = 0;

    try
    {
        VdbStatement statement = getSession().createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetParameterVal").getStatement());
        try
        {
            statement.bindParameter(parameterName);

            VdbResultSet res = getSession().executeQuery(statement);
            if (res.next())
            {
                dataType = res.getInt(1);

                // The original value is kept when there is no row, when the third column is
                // anything but TRUE, when the data type is not 1, 2 or 3, or when the lookup
                // fails.
                if(!res.getString(3).equals("TRUE"))
                {
                    if(dataType == 1)
                    {
                        // Type 1 becomes "true" or "false", type 2 is taken as is, and type 3
                        // becomes its decimal text.
                        val = new Boolean(res.getBoolean(2)).toString();
                    }
                    else if (dataType == 2)
                    {
                        val = res.getString(2);
                    }
                    else if (dataType == 3)
                    {
                        val = Integer.toString(res.getInt(2));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                                    new VbztComment("1004"),
                                    changeType, subChangeType);
            VxxtTRACE.stackTrace(e);
        }
        finally
        {
            if (statement != null)
            {
                statement.close();
            }
        }
    }
    catch (Exception e)
    {
        logImpact("0009", "0002",   new VbztComment("0008", e.toString()),
                                    new VbztComment("1004"),
                                    changeType, subChangeType);
        VxxtTRACE.stackTrace(e);
    }

    return val;
}


public static String getStringSetFromStringArray(String[] strings)
{
    // An empty array gives null rather than "(  )".
    if(strings.length == 0)
    {
        return null;
    }

    // For {"A", "B"} this builds "( 'A', 'B' )", and for {"X"} it builds "( 'X' )". Elements are
    // inserted without any escaping.
    StringBuffer setBuf = new StringBuffer("( ");

    for(int i = 0; i < strings.length; i++)
    {
        if(i == 0)
        {
            setBuf.append("'");
        }
        else
        {
            setBuf.append(", '");
        }
        setBuf.append(strings[i]);
        setBuf.append("'");
    }

    setBuf.append(" )");

    return setBuf.toString();
}


public String getTempTablespace() throws VdbSQLException, VdbLostConnectionException
{
    // The flag is set before the check runs, so the check happens at most once per translator,
    // even if the query throws. Later calls return the name without checking again.
    if(!m_tempTablespaceValidChecked)
    {
        m_tempTablespaceValidChecked = true;

        // Baselines and a null or empty name skip the check. Problems found are logged to the
        // impact log, and the name is still returned.
        if(!isBaseline() && (m_tempTablespace != null) && !m_tempTablespace.equals(""))
        {
            VdbStatement statement = null;

            try
            {
                // Check status and contents of the temporary tablespace
                statement = ((VdbSession)m_sess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("getTSContentType").getStatement());
                statement.bindParameter(m_tempTablespace);
                VdbResultSet res = m_sess.executeQuery(statement);

                if(res.next())
                {
                    String status = res.getString(1);
                    String contents = res.getString(2);

                    if((status != null) && !status.equals("ONLINE"))
                    {
                        logImpact("0010", "0003", new VbztComment("2219", m_tempTablespace, status),
                                                new VbztComment("1089", m_tempTablespace),
                                                -1, getMsgs().getMessage("0007", false));

                    }

                    if((contents != null) && contents.equals("TEMPORARY"))
                    {
                        logImpact("0010", "0002", new VbztComment("2217", m_tempTablespace),
                                                new VbztComment("1087", m_tempTablespace),
                                                -1, getMsgs().getMessage("0007", false));
                    }
                }
                else
                {
                    logImpact("0010", "0002", new VbztComment("2218", m_tempTablespace),
                                            new VbztComment("1088"),
                                            -1, getMsgs().getMessage("0007", false));
                }
            }
            finally
            {
                if(statement != null)
                {
                    statement.close();
                }
            }
        }
    }

    return m_tempTablespace;
}


VbzuNames getTransNames()
{
    return m_transNames;
}


public void incrLogIndent()
{
    // Every indent step also checks whether the translation was cancelled.
    checkCancelTranslation();

    int newIndent = m_logIndent + m_logIncr;
    // An increment that would pass m_maxIndent is dropped whole, not clamped, so the indent stays
    // at its last value within the limit.
    if (newIndent <= m_maxIndent)
    {
        m_logIndent = newIndent;
    }
}


/**
 * Do any initialization necessary for the translation.
 */
public void init()
{
    addBucket("oracle.sysman.vbz.vbzt.VbztArrayTypeWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztIndexTypeWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztLibraryWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztObjectTypeWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztOperatorWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztTableTypeWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
    addBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");

    // Each call starts duplicate tracking over with empty hashes.
    m_uniqueConstraintHash = new Hashtable();
    m_foreignConstraintHash = new Hashtable();
}


/**
 * Do any initialization necessary for the translation.
 *
 * @param translatorImpl The translator instance.
 * @param cpId           The cpId.
 * @param versionNo      The versionNo.
 * @param historyId      The historyId.
 * @param destName       The destination name.
 * @param repoCred       The repository credentials.
 * @param destCred       The destination credentials.
 * @param sourceCred     The source credentials.
 * @param locale         The locale.
 *
 * @exception VdbSQLException           A Vdb error occured.
 * @exception VdbLostConnectionException The database connection was lost.
 */
public void init(VbztTranslatorImpl translatorImpl, int cpId,
                 int versionNo, int historyId, String destName,
                 VxxTargetCredentials repoCred,
                 VxxTargetCredentials destCred,
                 VxxTargetCredentials sourceCred,
                 Locale locale)
                    throws VdbSQLException, VdbLostConnectionException
{
    // Translation names reject duplicates, while required names allow them.
    m_transNames = new VbzuNames();
    m_transNames.setUnique(true);

    m_removeNamesVector = new Vector();

    m_requiredNames = new VbzuNames();
    m_requiredNames.setUnique(false);

    m_removeRequiredVector = new Vector(50);

    m_revokedBeforeHash = new Hashtable(50);
    m_revokedAfterHash = new Hashtable(50);

    m_globalNames = new Hashtable(5);

    m_FPTablespacesHash = new Hashtable(5);
    m_FPUsersHash = new Hashtable(5);
    m_TSMgmtIsLocalHash = new Hashtable(5);

    m_fpObject = new VdkbuFpObject();

    initStats();

    // need to initialize these before init() because check privileges needs to
    // know these values
    if(destCred == null)
    {
        // A null destination means a baseline. Baselines only record errors of severity 6 or
        // higher, never open a destination session, and never run failure prediction.
        m_baseline = true;
        m_lowestErrorToRecord = 6;
    }

    // Any value other than "true", ignoring case, disables failure prediction. The default is
    // enabled.
    m_failurePrediction = System.getProperty("OCM_FAILURE_PREDICTION",
                                             "true").toLowerCase().equals("true");
    if(!m_baseline && m_failurePrediction)
    {
        m_fpObject.setTestsToPerform(true, true, true, true);
        VxxtTRACE.out("Failure prediction ENABLED.");
    }
    else
    {
        m_fpObject.setTestsToPerform(false, false, false, false);
        VxxtTRACE.out("Failure prediction DISABLED.");
    }

    m_destCred = destCred;
    m_sourceCred = sourceCred;

    if(m_sourceCred != null)
    {
        // When no source credentials are given this stays false, even though the source session is
        // then opened with the destination credentials.
        m_sourceSameAsDest = VxxTargCredComparator.getComparator().compare(m_destCred, m_sourceCred) == 0;
    }
    m_locale = locale;

    m_translatorImpl = translatorImpl;

    m_cpId = cpId;
    m_versionNo = versionNo;
    m_historyId = historyId;

    m_destName = destName;

    m_sqlEngine = null;
    m_sqlEngine = getSqlEngine();

    //m_sess is the session with the destination for read-only purposes
    if(!isBaseline())
    {
        // Only non-baseline translations open this session, so getSession returns null for a
        // baseline.
        m_sess = m_sqlEngine.getAutoCommitSession(m_destCred);

        // In the case where we do not have source credentials, use the destination credentials
        if(m_sourceCred != null)
        {
            m_sourceSess = m_sqlEngine.getAutoCommitSession(m_sourceCred);
        }
        else
        {
            m_sourceSess = m_sqlEngine.getAutoCommitSession(m_destCred);
        }
    }

    // Both repository sessions are opened in every mode. Later reads in init use the auto-commit
    // one.
    m_repoSess  = m_sqlEngine.getTransactionSession(repoCred);
    m_acRepoSess  = m_sqlEngine.getAutoCommitSession(repoCred);

    //Init the translation script
    m_script = new VbztScript();
    m_script.init(getMsgs());

    m_prettyPrint = System.getProperty("OCM_PRETTYPRINT",
                                       "true").toLowerCase().equals("true");

    if(m_prettyPrint)
    {
        m_script.setPrettyPrint(true);
        VxxtTRACE.out("PrettyPrint ENABLED.");
    }
    else
    {
        m_script.setPrettyPrint(false);
        VxxtTRACE.out("PrettyPrint DISABLED.");
    }

    //Init schema map
    m_schemaMap = new VbzuSchemaMap();

    // Set these two to a default value
    m_planName = "????";
    m_lastModDate = "????";

    // Init the plan
    if(m_baseline)
    {
        m_plan = new VbozBaselineImpl();
    }
    else
    {
        m_plan = new VbozPlanImpl();
    }

    // Initialize the impact log
    m_impactLog = new VbzuBtree();

    // Get all the information
    if(m_sess != null)
    {
        // Privileges are only checked when a destination session exists.
        checkDestPrivs(m_sess);
    }

    // Get the plan name, last modification date and user
    VdbStatement statement = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetPlanNameAndDate").getStatement());
    VdbResultSet res = null;

    try
    {
        statement.bindParameter(m_cpId);

        res = m_acRepoSess.executeQuery(statement);

        if(res.next())
        {
            m_planName = res.getString(1);
            m_lastModDate = res.getString(2);
            m_cpusername = res.getString(3);
        }

        // Get the plan impl from the db
        m_plan.initExisting(m_locale, m_acRepoSess, (new StringBuffer().append(m_cpId).append(".").append(m_versionNo)).toString(), -1);

        m_preserveGrants = m_plan.getPreserveGrants();
        m_onlineReorgEnabled = m_plan.getOnlineReorgEnabled();
    }
    catch(Exception e)
    {
        VxxtTRACE.stackTrace(e);
        // Failures here are recorded as a severity 5 event and not rethrown. The preserve-grants
        // and online-reorg flags then keep their false defaults.
        m_translatorImpl.addEvent(m_historyId, 5, new StringBuffer().append(getMsgs().getMessage("3118", false)).append(e).toString());
    }
    finally
    {
        if(statement != null)
        {
            statement.close();
        }
    }

    // The no-argument init registers the work item buckets and replaces both constraint hashes, so
    // it runs last, once the sessions and plan are set up.
    init();
}


} // end of class VbztTranslator
