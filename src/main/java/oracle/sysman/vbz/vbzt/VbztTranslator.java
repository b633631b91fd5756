/*
 * Runs one translation job that turns a plan's stored directives and exemplars into a generated
 * script and an impact report. init(...) must run first: it opens the destination, source and
 * repository sessions, loads the plan and creates the work-item buckets. translate() then starts
 * run() on a new thread, which reads directives and exemplars into work items, adds dependencies,
 * processes the items, handles grants and generates script, visiting buckets in fixed orders.
 * Destination lookups report problems through logImpact into m_impactLog, and its highest severity
 * sets the script warnings, the report outcome and the final event type. A cancel flag, checked at
 * indent, log and loop checkpoints, lets killTranslation stop the thread.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpFit;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboz.VbozBaselineImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vbo.vboz.VbozExemplarSQLList;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboz.VbozDirectiveSQLList;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdEnum;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuBtreeElement;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;

public class VbztTranslator extends VbzuSymbolTable implements Runnable 
{
    /**
     * Whether logging is on (off by default).
     */
	private boolean					m_logging = false;
	private int						m_logLineNo = 0;

    /**
     * Current indent of log messages.
     */
	private int						m_logIndent = 0;

    /**
     * This variable indicates how many spaces to indent for each sub message.
     */
	private int						m_logIncr = 2;
	/**
	 * Only the length of this string is used in the shown code, through m_maxIndent, as the upper
	 * bound for m_logIndent in incrLogIndent and for m_logIncr in setLogIncr.
	 */
	private static final String		m_spaceString = "                                                                                   ";
	/**
	 * Computed once from m_spaceString. Once the indent reaches this bound, incrLogIndent stops
	 * raising it, so deeply nested logging stays at the cap.
	 */
	private static final int		m_maxIndent = m_spaceString.length();

    /**
     * The impact log for the translation.
     */
	protected VbzuBtree				m_impactLog;

    /**
     * Impact report
     */
	protected VbztImpactReport		m_ir = null;

    /**
     * VdbSessionFactory object.
     */
	private VdbSessionFactory		m_sqlEngine = null;

    /**
     * VdbAutoCommitSession to the destination database, used for
     * read-only access.
     */
	private VdbAutoCommitSession	m_sess = null;

    /**
     * VdbAutoCommitSession to the repository database.
     */
	private VdbAutoCommitSession	m_acRepoSess = null;

    /**
     * VdbTransactionSession to the repository database.  This
     * will be used for all DB access for insert, delete and
     * update.
     */
	private VdbTransactionSession	m_repoSess = null;

    /**
     * VdbAutoCommitSession to source database
     */
	private VdbAutoCommitSession			m_sourceSess = null;

    /**
     * VxxTargetCredentials for the destination database.
     */
	private VxxTargetCredentials		m_destCred = null;

    /**
     * VxxTargetCredentials for the source database.
     */
	private VxxTargetCredentials		m_sourceCred = null;
    
    /**
     * The name of the destination
     */
    protected String				m_destName = null;

    /**
     * The name of the plan.
     */
	protected String 				m_planName = null;    // comparison plan name

    /**
     * The last modification date of the plan.
     */
    protected String 				m_lastModDate = null; // date last modified
	/**
	 * Cache of global database names, created with capacity 5 in init(...). getDBGlobalName keys
	 * it by the dbName it receives and getSourceGlobalName by schema, so both lookups share one
	 * map. Only non-null results are stored, so a lookup that failed or found no row is run again
	 * on the next call.
	 */
	private Hashtable				m_globalNames = null;

    /**
     * Character set of the destination, queried once by getNLSCharLength and reused for every
     * later length conversion in this job; it stays null while no destination session exists.
     */
    private String					m_NLSCharSet = null;
	/**
	 * Becomes true as soon as any exemplar table is marked to clone data in readExemplars and
	 * never goes back to false; writeTranslationImpactHeader adds its copy-data row only when this
	 * is set.
	 */
	private boolean					m_someCloned = false;

    /**
     * Flag to indicate if the source is the same as the destination
     */
	private boolean					m_sourceSameAsDest = false;

    /**
     * Whether the destination uses its scratch tablespace.
     */
	private boolean					m_genCopy = false;


	/**
	 * Set by cancelTranslation and read by checkCancelTranslation at each checkpoint (indent
	 * changes, log lines, bucket loops, some impacts), which then stops the thread. Nothing resets
	 * it, so a cancelled translator stays cancelled.
	 */
	private boolean					m_bTranslateCancelled = false;

    /**
     * Include date-time stamps in the script by default.
     */
	private boolean					m_includeDates = true;

    /**
     * The scratch tablespace of the destination.
     */
	private String					m_tempTablespace = null;

	/**
	 * Makes getTempTablespace validate m_tempTablespace against the destination on its first call
	 * only; it is set before the query runs, so a check that throws is not tried again.
	 */
	private boolean					m_tempTablespaceValidChecked = false;

    /**
     * Commit every time this many alter statements are successfully executed.
     * 
     */
	private int						m_commitInterval = 0;
	/**
	 * Plan id from init(...). It is bound into the repository queries for the plan name,
	 * directives, exemplars and scope specs, and forms part of the plan and destination keys.
	 */
	private int						m_cpId = -1;

    /**
     * The VersionNo.
     */
	private int								m_versionNo = -1;

    /**
     * The HistoryId.
     */
	private int								m_historyId = -1;

    /**
     * Deployment Id
     */
	private int								m_deploymentId = -1;

    /**
     * The plan.
     */
	private VbozPlanImpl 					m_plan = null;

    /**
     * The time stamp taken at the time this translation job was started.
     */
	protected String 						m_transStarted = null; 

    /**
     * The time stamp taken at the time this translation job was ended.
     */
	protected String 						m_transEnded = null;

	/**
	 * Third column of the plan name query in init(...); it stays empty when that query returns no
	 * row or fails first.
	 */
	private String							m_cpusername = "";
   
    // Instance Variables

  private Locale m_locale = null;
	
	// handle to the main script object
	private VbztScript						m_script = null;

    /**
     * The revoked role hash.
     */
	private Hashtable						m_revokedBeforeHash = null;

    /**
     * The 'after' revoked role hash
     */
	private Hashtable						m_revokedAfterHash = null;

	public boolean m_fkPreludeCommentGiven = false;
	public boolean m_ukPreludeCommentGiven = false;
	public boolean m_fkWrapupCommentGiven = false;
	public boolean m_ukWrapupCommentGiven = false;
	
	/**
	 * One static SQL list shared by every translator instance. getSYSDATE, getScopeSpec,
	 * init(...), getTempTablespace, isTablespaceLocallyMgd and the directive and exemplar readers
	 * take named statements from it, while most destination checks go through VbztSQLList.sqlList
	 * instead.
	 */
	static VbztSQLList m_sqlList = new VbztSQLList();

 // Work item counts.
	protected int				m_totalWorkItems = 0;
	/**
	 * Counts work items created directly from directives or exemplars. m_totalWorkItems also
	 * counts items created by any other findWorkItem call, and the summary reports the difference
	 * as additional items.
	 */
	protected int				m_initialWorkItems = 0;
	/**
	 * Incremented by findWorkItem when an item cannot be initialized from the destination, or in
	 * baseline mode when an item is first met after the setup steps.
	 */
	protected int				m_objectsNotFound = 0;

	/**
	 * Progress numerator for STEP_3. step3ProcessWorkItems resets it; step3ProcessBucket advances
	 * it for each in-plan item, and findWorkItem advances it for items it creates while STEP_3 is
	 * current.
	 */
	protected int				m_numProcessedStep3 = 0;


    //Members
    /**
     * Translator instance for object logging.
     */
	VbztTranslatorImpl		m_translatorImpl;

    /**
     * Variable representing if this translation
     * is a baseline.
     */
	boolean					m_baseline = false;

    /**
     * Indicates that failure prediction should be performed.
     */
	private boolean			m_failurePrediction = false;
	
	/**
	 * Names for the values of m_exemplarOption. readExemplars and run() test the raw numbers 0 to
	 * 3 rather than these names, so the numbering must stay as it is.
	 */
	public static final int	EXEMPLAR_OPTION1 = 0;
	public static final int	EXEMPLAR_OPTION2 = 1;
	public static final int EXEMPLAR_OPTION3 = 2;
	public static final int EXEMPLAR_OPTION4 = 3;

	/**
	 * Read in run() from the destination settings; readExemplars uses it to choose how right-side
	 * diffs are built for exemplars whose object already exists in the destination.
	 */
	protected int			m_exemplarOption = EXEMPLAR_OPTION1;
	/**
	 * Version used under options 2 and 3 to roll the exemplar forward, taken in run() from the
	 * destination's since-version or last-executed version. At zero, readExemplars skips the
	 * since-version branch and the exemplar copy keeps the stored definition.
	 */
	protected int			m_exemplarSinceVersion = 0;
	private boolean			m_onlineReorgEnabled = false;

    /**
     * Indicates that script should be pretty printed.
     */
	private boolean			m_prettyPrint = false;

	// translation steps
	
	public static int NOT_STARTED = 0;
	/**
	 * setProgress multiplies these step numbers by 100 and divides by COMPLETE, so they must stay
	 * consecutive from NOT_STARTED to COMPLETE. They are static but not final, so reassigning one
	 * changes progress reporting for every translator.
	 */
	public static int STEP_1a = 1;
	public static int STEP_1b = 2;
	public static int STEP_2 = 3;
	public static int STEP_3 = 4;
	public static int STEP_4 = 5;
	public static int STEP_5 = 6;
	public static int COMPLETE = 7;
                                                 //used by this job/plan.

	int m_translationStep = NOT_STARTED;

	/**
	 * Unique name table filled through insertName by the existence checks. Its insert rejects
	 * equal names, which insertName swallows, and reportDuplicateNames scans its typed
	 * enumerations after doRemoveNames has applied the queued removals.
	 */
	private VbzuNames						m_transNames;
	/**
	 * Removals queued by removeName. They are applied only by doRemoveNames at the start of step
	 * five, so the names stay in m_transNames for every lookup made before script generation.
	 */
	private Vector							m_removeNamesVector;
                                                //FP Quota Usage
	private VbzuNames						m_requiredNames;

    // keep a vector of privileges to be 'removed' from m_requiredNames
	private Vector							m_removeRequiredVector;

    /**
     * Schema mapping.
     */
	private VbzuSchemaMap					m_schemaMap = null;

    //UniqueConstraint Hash to check for duplicates
	private Hashtable						m_uniqueConstraintHash = null;
	/**
	 * Foreign-key constraint nodes keyed by the table work item's entry key, created in init();
	 * findOrCreateForeignConstraint keeps at most one node for each key.
	 */
	private Hashtable						m_foreignConstraintHash = null;

    /// Failure prediction data:
	private Hashtable						m_FPTablespacesHash = null;
	/**
	 * Quota usage per user name for failure prediction, filled lazily by getQuotaUsage and walked
	 * by insertFailurePredictionSummary after script generation.
	 */
	private Hashtable						m_FPUsersHash = null;
    // Failure prediction object defines tests to perform:
	private VdkbuFpObject					m_fpObject = null;
    /**
     * Message bundle of the failure prediction package, used by logFailurePredictionImpact to
     * render each description and advisory id with its arguments.
     */
    private MessageBundle 			m_fpMsgs = VdkbuFpObject.getMessageBundle();

  /**
   * Loaded by getMsgs on first use; code that reads m_msgs directly depends on getMsgs having been
   * called earlier.
   */
  protected MessageBundle m_msgs = null;//message bundle, loaded on demand
	
	/**
	 * Set by translate() and cleared by cancelTranslation or stopTranslationThread. While it is
	 * non-null, translate() does not start another thread.
	 */
	private Thread 							m_translation_thread = null;
    ///

	protected boolean						m_preserveGrants = false;

	/**
	 * Levels produced by errorIntFromMsgID. WARNING and ALTER_WARNING share level 2, and that
	 * mapping never produces 4 or 5; UNKNOWN is its result for any unrecognized id.
	 */
	protected static final int NO_ERROR = 0;
	protected static final int INFORMATION = 1;
	protected static final int WARNING = 2;
	protected static final int ALTER_WARNING = 2;
	protected static final int RESOURCE_WARNING = 3;
	protected static final int ERROR = 6;
	protected static final int FATAL = 7;
	protected static final int UNKNOWN = 8;

    /**
     * The most severe error level making up the outcome of this translation
     * task.  (Defaults to 0)
     */
	protected int m_mostSevereErrorLevel = 0;

    /**
     * Lowest severity error that will be recorded in the impact log.
     */
	protected int m_lowestErrorToRecord = 0;

	/**
	 * Caches isTablespaceLocallyMgd answers per tablespace name, so each name is queried on the
	 * destination at most once.
	 */
	private Hashtable							m_TSMgmtIsLocalHash = null;

 //Stats for individual types of work items.
	public VbztWorkItemStats clusterStats;
    /**
     * Counters per work item type. initStats replaces all of them with fresh objects during
     * init(...), and writeTranslationImpactSummary reads four totals from each.
     */
    public VbztWorkItemStats datafileStats;
    public VbztWorkItemStats dblinkStats;
    public VbztWorkItemStats functionStats;
    public VbztWorkItemStats indexStats;
    public VbztWorkItemStats packageBodyStats;
    public VbztWorkItemStats packageStats;
    public VbztWorkItemStats procedureStats;
    public VbztWorkItemStats profileStats;
    public VbztWorkItemStats refGroupStats;
    public VbztWorkItemStats roleStats;
    public VbztWorkItemStats rollbackSegmentStats;
    public VbztWorkItemStats sequenceStats;
    public VbztWorkItemStats snapshotLogStats;
    public VbztWorkItemStats snapshotStats;
    public VbztWorkItemStats synonymStats;
    public VbztWorkItemStats tablespaceStats;
    public VbztWorkItemStats tableStats;
    public VbztWorkItemStats triggerStats;
    public VbztWorkItemStats userStats;
    public VbztWorkItemStats viewStats;
	public VbztWorkItemStats arrayTypeStats;
	public VbztWorkItemStats objectTypeStats;
	public VbztWorkItemStats tableTypeStats;
	
    /**
     * Short form for callers with no explicit schema or invoked object name. Passing null as
     * schemaName makes the full form take the owner from storageObj, which must then be a
     * VbosSchemaObjectImpl.
     */
    void addObjectToTablespace(
        VbosStorageImpl storageObj,
        String ts,
        String invokingObjectType,
        String note)
        throws VdbSQLException,
            VdbLostConnectionException,
            VboInitFailureException,
            VboInsufficientInitException
    {
        addObjectToTablespace(storageObj, ts, null, invokingObjectType, null, note);
    }

    /**
     * Records, for failure prediction, that storageObj will take space in tablespaceName, using
     * the cached space usage of that tablespace and the quota usage of the owner. Both usages come
     * from getSpaceUsage and getQuotaUsage, which apply the pending right-side diffs first. If
     * either cannot be built the object is only traced and skipped. When the fit check fails, an
     * impact of severity "0011" is logged, which errorIntFromMsgID maps to level 3.
     */
    void addObjectToTablespace(
        VbosStorageImpl storageObj,
        String tablespaceName,
        String schemaName,
        String invokingObjectType,
        String invokedObjectName,
        String note)
        throws VdbSQLException,
            VdbLostConnectionException,
            VboInitFailureException,
            VboInsufficientInitException
    {
        // Baseline jobs and jobs with failure prediction off track nothing, so no destination
        // lookups happen in those modes.
        if(m_baseline || !m_failurePrediction)
            return;

        // Without an explicit schema name, storageObj must also be a VbosSchemaObjectImpl, or this cast
        // throws ClassCastException.
        String ownerName = schemaName == null ? ((VbosSchemaObjectImpl)storageObj).getSchemaName() : schemaName;
        // storageObj must also be a ServerObjectImpl; its name labels the trace lines and the
        // impact.
        String objectName = ((ServerObjectImpl)storageObj).getName();
        VxxtTRACE.out(
            new StringBuffer("+++ Adding ")
            .append(invokingObjectType)
            .append(" ")
            .append(objectName)
            .append(" to tablespace ")
            .append(tablespaceName)
            .append(": ")
            .append(note)
            .toString()
        );
        // The tablespace is resolved before the owner, so an unknown tablespace returns without
        // looking up the user at all.
        VdkbuFpSpaceUsage spaceUsage = getSpaceUsage(tablespaceName);
        if(spaceUsage == null)
        {
            VxxtTRACE.out(
                (new StringBuffer("Failed to get spaceUsage object for ")).append(tablespaceName).toString()
            );
            return;
        }
        VdkbuFpQuotaUsage quotaUsage = getQuotaUsage(ownerName);
        if(quotaUsage == null)
        {
            VxxtTRACE.out(
                (new StringBuffer("Failed to get quotaUsage object for ")).append(ownerName).toString()
            );
            return;
        }
        // Filled by fitObjectInTS; itFits, whyNot and getWarnings read the outcome from it
        // afterwards.
        VdkbuFpFit fpFit = new VdkbuFpFit();
        try
        {
            // The fit check receives m_sourceSess, which init(...) points at the destination when
            // no source credentials were given, plus the optional invoked object name.
            m_fpObject.fitObjectInTS(spaceUsage, quotaUsage, fpFit, storageObj, m_sourceSess, invokedObjectName);
            if(fpFit.itFits())
            {
                VxxtTRACE.out(
                    new StringBuffer("     ")
                    .append(invokingObjectType)
                    .append(" ")
                    .append(objectName)
                    .append(" will fit in tablespace ")
                    .append(tablespaceName)
                    .toString()
                );
            } else
            {
                VxxtTRACE.out(
                    new StringBuffer("     ")
                    .append(invokingObjectType)
                    .append(" ")
                    .append(objectName)
                    .append(" will NOT fit in tablespace ")
                    .append(tablespaceName)
                    .toString()
                );
                VxxtTRACE.out(
                    (new StringBuffer("      Reason: ")).append(fpFit.whyNot()).toString()
                );
                // The warnings vector is passed on as is; logFailurePredictionImpact reads it in
                // groups of four entries.
                logFailurePredictionImpact("0010", "0011", fpFit.getWarnings(), invokingObjectType, objectName);
            }
        }
        catch(VboInitFailureException exc)
        {
            // An init failure inside the check is traced only: no impact is recorded and the
            // caller carries on.
            VxxtTRACE.out("VboInitFailureException from failure prediction.");
            VxxtTRACE.stackTrace(exc);
        }
    }

    /**
     * Reduces the log indent by m_logIncr unless that would go below zero; with indent 1 and
     * increment 2 the step is skipped and the indent stays 1. It is also a cancellation
     * checkpoint, so it may stop the thread.
     */
    public void decrLogIndent() 
	{
		checkCancelTranslation();
		int lim = m_logIndent-m_logIncr;
		if (lim >= 0)
			m_logIndent = lim;
	}


    /**
     * Sets the cancel flag, then blocks the caller, polling once a second, until the translation
     * thread has ended. The thread notices the flag only at its next checkCancelTranslation call,
     * which stops it; an interrupted sleep just continues the loop.
     */
    private void cancelTranslation()
    {
    	m_bTranslateCancelled = true;
    	
    	// wait for translation thread to finish
    	while (m_translation_thread != null && m_translation_thread.isAlive())
    	{
			try
			{
				// Wait for end of translation
				Thread.sleep(1000);
			} catch (InterruptedException e)
			{
			}
    	}
    	m_translation_thread = null;
    }
    
	/**
	 * Cancellation checkpoint used by logging, indent and loop code; once the cancel flag is set
	 * it hands over to stopTranslationThread.
	 */
	private void checkCancelTranslation()
	{
		if (isTranslateCancelled())
			stopTranslationThread();
	}
	
	/**
	 * Runs the CheckDBAPrivs query for the upper-cased session user, and any returned row counts
	 * as having the privileges. With no row an impact of severity "0011" is logged against that
	 * user name, but init(...) carries on.
	 */
	private void checkDestPrivs(VdbAutoCommitSession ac_sess)
		throws VdbSQLException, VdbLostConnectionException
	{
        String currentUsername = ((VdbSession)ac_sess).getUsername().toUpperCase();
        VdbStatement stmt = ((VdbSession)ac_sess).createStatement(m_sqlList.getSQLItem("CheckDBAPrivs").getStatement());

        stmt.bindParameter(currentUsername);
        VdbResultSet rs = ac_sess.executeQuery(stmt);

		// default value of impHasDestDBAPriv is false
		boolean impHasDestDBAPriv = false;
        
        while(rs.next())
        	impHasDestDBAPriv = true;

        if (!impHasDestDBAPriv) {
			logImpact(
				"0010", 
				"0011", 
				new VbztComment("2166", currentUsername), 
				new VbztComment("1064"), 
				-1, 
				getMsgs().getMessage("0007", false));

        }
        stmt.close();
	}
	

	/**
	 * Returns true only when the GetCheckRedef statement, bound with owner and type name, executes
	 * without throwing. A failure during execution only prints a stack trace and leaves false; a
	 * failure while building the statement is logged as an impact of severity "0002".
	 */
	boolean checkCanDoRedefForTable(String ownerName, String typeName, int obj_type, String objectName) 
	{
		boolean canDo = false;
		try {
	    	VdbStatement stmt = 
	    		((VdbSession)getSession()).
	    		createStatement(((VdbSQLList)VbztSQLList.sqlList).
	    			getSQLItem("GetCheckRedef").getStatement());
	    	try
	    	{
		    	stmt.bindParameter(ownerName);
		    	stmt.bindParameter(typeName);
		    	
				// Query to find out if the prereqs exist.
		    	getSession().executeDML(stmt);
		    	// Reached only when executeDML returned normally.
		    	canDo = true;
		    		
	    	}
	    	catch (Exception se) 
		    {
	    		se.printStackTrace();
	    	}
	    	finally
	    	{
		    	if (stmt != null)
		    		stmt.close();
	    	}
		}
		catch (Exception se)
		{
			logImpact(
				"0009", 
				"0002", 
				new VbztComment("0008", se.toString()), 
				new VbztComment("1004"),
					obj_type, objectName);					
			VxxtTRACE.stackTrace(se);
		}
		
		return canDo;
	}

	/**
	 * Looks up an index through GetObjectIndex and uses only the first returned row. On a hit, the
	 * schema is replaced by the mapped schema of the object's work item when one exists, and the
	 * index is registered with insertName in namespace 4 so the duplicate and missing-name reports
	 * can see it. Baseline mode and any query failure give false, the failures being logged as
	 * impacts.
	 */
	public boolean doesIndexExistOnCluster(String ownerName, String typeName, int obj_type, String objectName)
	{
		if(isBaseline()) // nothing is looked up in baseline mode
			return false;

		String ownerNameRet = null;
		String typeNameRet = null;
		boolean idxFound = false;
		try 
		{
	    	VdbStatement stmt = 
	    		((VdbSession)getSession()).
	    		createStatement(((VdbSQLList)VbztSQLList.sqlList).
	    			getSQLItem("GetObjectIndex").getStatement());
	    	try
	    	{
		    	stmt.bindParameter(ownerName);
		    	stmt.bindParameter(typeName);
		    	
		    	VdbResultSet fromBigDB = getSession().executeQuery(stmt);
		    	if (fromBigDB.next())
		    	{
		    		ownerNameRet = fromBigDB.getString(1);
		    		typeNameRet = fromBigDB.getString(2);
		    		idxFound = true;
		    	}
	    	}
	    	catch (Exception se) 
		    {
				logImpact(
					"0009", 
					"0002", 
					new VbztComment("0008", se.toString()), 
					new VbztComment("1004"),
						obj_type, objectName);					
					VxxtTRACE.stackTrace(se);
	    	}
	    	finally
	    	{
		    	if (stmt != null)
		    		stmt.close();
	    	}
		}
		catch (Exception se)
		{
			logImpact(
				"0009", 
				"0002", 
				new VbztComment("0008", se.toString()), 
				new VbztComment("1004"), 
				obj_type, objectName);					
			VxxtTRACE.stackTrace(se);
		}
		
		if (idxFound) 
		{
			// The lookup does not create (create is false), so an object with no work item keeps
			// ownerName as its schema.
			VbztSchemaWorkItem o = (VbztSchemaWorkItem) findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(0), ownerName, typeName, obj_type, objectName);
			String mappedSchema = ownerName;
			String mappedObjName = typeName;
			if (o != null)
			{
				mappedSchema = o.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
				mappedObjName = o.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);				
			}
			// Namespace 4 entries are what reportDuplicateNames compares in its second pass and
			// what reportMissingNames looks for when a required name has type 4.
			insertName(4, mappedSchema, typeName, null, 4, ownerNameRet, typeNameRet); 
		}

		return idxFound;
	}	
	
	/**
	 * Works like doesIndexExistOnTabCols but with the GetBitmapIndexWithNumCols query. Each
	 * candidate index is checked with GetNumIndexColsThatMatch, and the scan stops at the first
	 * one whose matching column count equals numCols. A hit is registered in namespace 37 with
	 * colList as sub-name, which reportDuplicateNames checks in its third pass.
	 */
	public boolean doesBitmapIndexExistOnTabCols(String ownerName, String tableName, int numCols, String colList, int obj_type, String objectName)
	{
		if (isBaseline()) // nothing is looked up in baseline mode
			return false;

		String ownerNameRet = null;
		String indexNameRet = null;
		boolean idxFound = false;
		try 
		{
			VdbParamList params = new VdbParamList();
			// numCols enters as text: doSubs places it in the statement before createStatement,
			// while owner and table are bound afterwards.
			params.addItem(Integer.toString(numCols));
			
	    	VdbStatement stmt = 
	    		((VdbSession)getSession()).
	    		createStatement(
					((VdbSQLList)VbztSQLList.sqlList).
	    			getSQLItem("GetBitmapIndexWithNumCols").
					doSubs(params));
	    	try 
	    	{
		    	stmt.bindParameter(ownerName);
		    	stmt.bindParameter(tableName);		    	
		    	VdbResultSet fromBigDB = getSession().executeQuery(stmt);
		    	// The loop ends when rows run out or once a candidate has matched, so no further
		    	// candidates are queried after a hit.
		    	for (boolean more = fromBigDB.next(); more && !idxFound; more = fromBigDB.next()) 
		    	{
				    ownerNameRet = fromBigDB.getString(1);
					indexNameRet = fromBigDB.getString(2);
					VdbParamList newParams = new VdbParamList();
					// colList is likewise substituted into the match query's text; the candidate
					// index name and owner are its binds.
					newParams.addItem(colList);
		    		
			    	VdbStatement newStmt = 
			    		((VdbSession)getSession()).
			    		createStatement(
							((VdbSQLList)VbztSQLList.sqlList).
			    			getSQLItem("GetNumIndexColsThatMatch").
							doSubs(newParams));
					try 
					{		    	
						newStmt.bindParameter(indexNameRet);
						newStmt.bindParameter(ownerNameRet);		    	
						VdbResultSet fromBigDB2 = getSession().executeQuery(newStmt);
						if (fromBigDB2.next())
						{
							int matched = fromBigDB2.getInt(1);
							// Equality is required: with numCols 3, a candidate reporting 2
							// matching columns is passed over and the next row is tried.
							if (matched == numCols)
								idxFound = true;
						}
					}
					catch (Exception se)
					{
						// A failure on one candidate is logged and the scan moves on to the next
						// row.
						logImpact(
							"0009", 
							"0002", 
							new VbztComment("0008", se.toString()), 
							new VbztComment("1004"), 
							obj_type, objectName);					
						VxxtTRACE.stackTrace(se);
					}
			    	finally
			    	{
				    	if (newStmt != null)
				    		newStmt.close();
			    	}
		    	}
	    	}
	    	catch (Exception se) 
		    {
				logImpact(
					"0009", 
					"0002", 
					new VbztComment("0008", se.toString()), 
					new VbztComment("1004"), 
					obj_type, objectName);					
					VxxtTRACE.stackTrace(se);
	    	}
	    	finally
	    	{
		    	if (stmt != null)
		    		stmt.close();
	    	}
		}
		catch (Exception se)
		{
			logImpact(
				"0009", 
				"0002", 
				new VbztComment("0008", se.toString()), 
				new VbztComment("1004"), 
				obj_type, objectName);					
			VxxtTRACE.stackTrace(se);
		}
		if (idxFound)
		{
			// Only the schema is remapped here; the table name is registered as given.
			VbztSchemaWorkItem o = (VbztSchemaWorkItem) findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(13), ownerName, tableName, obj_type, objectName);
			String mappedSchema = ownerName;
			if (o != null)
			{
				mappedSchema = o.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
			}
			insertName(37, mappedSchema, tableName, colList, 4, ownerNameRet, indexNameRet); 
		}
		
		return idxFound;
	}	
	
	/**
	 * Turns one directive target into a work item. An empty schema is treated as null and a schema
	 * goes through the schema map, while for type 16 with no schema the object name itself is
	 * mapped. A new work item is marked in plan, counted as initial and given the directive id and
	 * deserialized diffs. If the item already exists, the directive is reported with severity
	 * "0002" and otherwise ignored.
	 */
	private void createDirectiveWorkItems(int id, int type, String origSchemaName, String objName, byte[] diffs) throws VdbSQLException, VdbLostConnectionException
	{
		VbztWorkItem retrievedWorkItem = null;
		// Normalizing "" to null keeps this method consistent with findWorkItem, which also treats
		// an empty or null schema as no schema.
		if (origSchemaName != null && origSchemaName.length() == 0) origSchemaName = null;
		// The unmapped schema is kept so the new work item can record it with setPreMapSchemaName.
		String preMapSchemaName = origSchemaName;
		if (origSchemaName != null)
		{
			origSchemaName = getSchemaMap().applyMap(origSchemaName);
		}
		else 
		{
			if (type == 16)
			{
				objName = getSchemaMap().applyMap(objName);
			}
		}
		// The qualifier built with String.valueOf reads "null.NAME" when there is no schema; it
		// only labels impacts.
		VbztWorkItem existingWorkItem = findWorkItem(
			false, 
			VbztWorkItem.vxxObjTypeToWorkItemString(type), 
			origSchemaName, 
			objName, 
			type, 
			new StringBuffer(String.valueOf(origSchemaName)).append(".").append(objName).toString());
		if (existingWorkItem == null)
		{
			// This overload uses status "0002" and initType 1, so an init failure here is reported
			// even during STEP_1a, unlike exemplar items, which are created with initType 0.
			retrievedWorkItem = findWorkItem(
				true, 
				VbztWorkItem.vxxObjTypeToWorkItemString(type), 
				origSchemaName, 
				objName, 
				type, 
				new StringBuffer(String.valueOf(origSchemaName)).append(".").append(objName).toString());
			if (preMapSchemaName != null)
				((VbztSchemaWorkItem)retrievedWorkItem).setPreMapSchemaName(preMapSchemaName);
			m_initialWorkItems++;
			retrievedWorkItem.setInPlan(true);
			retrievedWorkItem.incrInPlan();
			((VbztDepTreeNode)retrievedWorkItem).setDbObjId(id);
			// If the diff bytes cannot be deserialized, the work item is kept without right diffs
			// and an event of type 5 is added, so the failure shows in the job history rather than
			// the impact log.
			try 
			{
				((VbztDepTreeNode)retrievedWorkItem).setRightDiffs(VbzuDiffCollection.fromByteArray(diffs));
			} 
			catch(Exception exc)
			{	// failure while converting from the byte array
				String message = new StringBuffer("An unexpected Deserialization Exception has Occurred: ")
						.append(exc).toString();
				VxxtTRACE.out(message);
				VxxtTRACE.stackTrace(exc);
				m_translatorImpl.addEvent(m_historyId, 5, message);
			}
		} 
		else
		{
			logImpact(
				"0010", 
				"0002", 			
				new VbztComment("2155", existingWorkItem.getTypeName(), ((VbztDepTreeNode) existingWorkItem).getEntryKey()),
				new VbztComment("1059"),
					type, new StringBuffer(String.valueOf(origSchemaName)).append(".").append(objName).toString());
		}
	} // end of method createDirectiveWorkItems
	
	/**
	 * Second half of the default-role bracket in step5GenerateScript: after all buckets have
	 * generated script, each user work item adds its default role alter. A failure for one user is
	 * logged and the remaining users continue.
	 */
	private void doUserDefaultRolesForward(VbztScript script)
	{
		Enumeration iter = getBucket(VbztUserWorkItem.class.getName()).elements();
		while (iter.hasMoreElements()) 
		{
			VbztUserWorkItem userWi = (VbztUserWorkItem)iter.nextElement();
			try 
			{
				userWi.genDefaultRoleAlter(script);
			} 
			catch(Exception exc)
			{
				logImpact(
					"0009", 
					"0002", 
					new VbztComment("0008", exc.toString()), 
					new VbztComment("1006"),
					userWi.getVxxObjectType(),
					((VbztDepTreeNode)userWi).getEntryKey());
				VxxtTRACE.stackTrace(exc);
			}
		}
	}
	
	/**
	 * First half of the bracket: it runs before any bucket generates script, so each user's
	 * default role revert comes first in the script.
	 */
	private void doUserDefaultRolesReverse(VbztScript script)
	{
		Enumeration iter = getBucket(VbztUserWorkItem.class.getName()).elements();
		while (iter.hasMoreElements()) 
		{
			VbztUserWorkItem userWi = (VbztUserWorkItem)iter.nextElement();
			try 
			{
				userWi.genDefaultRoleRevert(script);
			} 
			catch(Exception exc)
			{
				logImpact(
					"0009", 
					"0002", 
					new VbztComment("0008", exc.toString()), 
					new VbztComment("1006"),
					userWi.getVxxObjectType(),
					((VbztDepTreeNode)userWi).getEntryKey());
				VxxtTRACE.stackTrace(exc);
			}
		}
	}
	
	/**
	 * Applies the removals queued by removeName. run() calls it at the start of step five, before
	 * reportDuplicateNames, so removed names are not counted as duplicates.
	 */
	void doRemoveNames()
	{
		Enumeration iter = m_removeNamesVector.elements();
		while (iter.hasMoreElements())
		{
			VbzuOwnedDBObjId objId = (VbzuOwnedDBObjId)iter.nextElement();
			getTransNames().remove(objId);
		}
	}

	/**
	 * Applies the removals queued by removeRequired, just before the name reports in step five, so
	 * those requirements are not reported as missing.
	 */
	void doRemoveRequired()
	{
		Enumeration iter = m_removeRequiredVector.elements();
		while (iter.hasMoreElements())
		{
			VbzuOwnedDBObjId objId = (VbzuOwnedDBObjId)iter.nextElement();
			getRequiredNames().remove(objId);
		}
	}
	
	/**
	 * Drops the impact log and report, then closes each open session, returns it to m_sqlEngine
	 * and nulls the field, so a repeat call skips what was already released. It can be reached
	 * from run(), stopTranslationThread and finalize. The sessions share one try block: if one
	 * close throws, an event of type 5 is added and the sessions after it are left for a later
	 * call.
	 */
	public synchronized void cleanup()
	{
		m_impactLog = null;
		m_ir = null;
		
		try
		{
			if(m_sess != null)
			{
				m_sess.close();
				m_sqlEngine.releaseSession(m_sess);
				m_sess = null;
			}
			
			if(m_repoSess != null)
			{
				((VdbSession)m_repoSess).close();
				m_sqlEngine.releaseSession(m_repoSess);
				m_repoSess = null;
			}

            if(m_acRepoSess != null)
            {
                m_acRepoSess.close();
                m_sqlEngine.releaseSession(m_acRepoSess);
                m_acRepoSess = null;
            }
			if(m_sourceSess != null)
			{
				m_sourceSess.close();
				m_sqlEngine.releaseSession(m_sourceSess);
				m_sourceSess = null;
			}
		} 
		catch(Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			m_translatorImpl.addEvent(m_historyId, 5, 
					new StringBuffer(String.valueOf(getMsgs().getMessage("3119", false))).append(exc).toString());
		}
	}

  //------------------------------------------------------------------------
  //  NAME:       doesIndexExistOnTabCols
  //  FUNCTION:   This method determines if any index exists on the provided
  //              table with the provided columns
  //  PARAMETERS: owner: name of the schema owner
  //              tabName: name of the table
  //              numCols: number of columns to be matching in this index
  //              matchCols: Columns that must be matching
  //              vxxObjectType : Type of object that will be dependent upon 
  //                              this index
  //              depName: Name of object that will be dependent upon
  //                       this index
  //  RETURN:     true if a matching index exists
  //------------------------------------------------------------------------
  public boolean doesIndexExistOnTabCols(
                                          String owner,
                                          String tabName,
                                          int numCols,
                                          String matchCols,
                                          int vxxObjectType,
                                          String depName
                                        )
  {
    if (isBaseline()) {
      return false;
    }

    String       indexName = null;
    String       indexOwner = null;
    boolean      found = false;

    try {
      VdbParamList params = new VdbParamList();
      params.addItem(Integer.toString(numCols));
      VdbStatement numColStmt =
        ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetIndexWithNumCols").doSubs(params));
      try {
        numColStmt.bindParameter(owner);
        numColStmt.bindParameter(tabName);
        VdbResultSet numColRs = getSession().executeQuery(numColStmt);
        // Candidates from GetIndexWithNumCols are scanned in order until one has exactly numCols
        // matching columns; the first such index supplies the indexName and indexOwner that
        // insertName records.
        boolean moreIndices = numColRs.next();
        while (moreIndices && !found) {
          indexName = numColRs.getString(1);
          indexOwner = numColRs.getString(2);
          params = new VdbParamList();
          params.addItem(matchCols);
          VdbStatement matchColStmt =
            ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumIndexColsThatMatch").doSubs(params));
          try {
            matchColStmt.bindParameter(indexName);
            matchColStmt.bindParameter(indexOwner);
            VdbResultSet matchColRs = getSession().executeQuery(matchColStmt);
            if (matchColRs.next()) {
              int matchedCols = matchColRs.getInt(1);
              if (matchedCols == numCols) {
                found = true;
              }
            }
          }
          catch (Exception e) {
            logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                       new VbztComment("1004"), vxxObjectType, depName);
            VxxtTRACE.stackTrace(e);
          }
          finally {
            if (matchColStmt != null) {
              matchColStmt.close();
            }
          }
          moreIndices = numColRs.next();
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                   new VbztComment("1004"), vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (numColStmt != null) {
          numColStmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                 new VbztComment("1004"), vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

      // The table's work item, when one exists, supplies the mapped schema under which the name is
      // recorded.
      if (found) {
          VbztSchemaWorkItem ti = (VbztSchemaWorkItem)findWorkItem(
                  false,
                  VbztWorkItem.vxxObjTypeToWorkItemString(13),
                  owner,
                  tabName,
                  vxxObjectType,
                  depName);

          String schemaName = owner;

          if(ti != null) {
              schemaName = ti.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }

          // Recorded in namespace 4 with matchCols as sub-name, the same namespace
          // reportMissingNames checks for required names of type 4.
          insertName(4,
                  schemaName,
                  tabName,
                  matchCols,
                  4,
                  indexName,
                  indexOwner);
      }
      
      return found;   
  }






  //------------------------------------------------------------------------
  //  NAME:       doesPUKExistOnTabCols
  //  FUNCTION:   This method determines if any primary or unique constraint
  //              exists on the provided table with the provided columns.
  //  PARAMETERS: schemaName: name of the schema owner
  //              tabName: name of the table
  //              numCols: number of columns to be matching in this 
  //                       constraint
  //              matchCols: Columns that must be matching
  //              vxxObjectType : Type of object that will be dependent upon 
  //                              this constraint
  //              depName: Name of object that will be dependent upon
  //                       this constraint
  //  RETURN:     true if a matching constraint exists
  //------------------------------------------------------------------------
  public boolean doesPUKExistOnTabCols(
                                          String schemaName,
                                          String tabName,
                                          int numCols,
                                          String matchCols,
                                          int vxxObjectType,
                                          String depName
                                        )
  {
    if (isBaseline()) {
      return false;
    }

    String       constraintName = null;
    boolean      found = false;

    try {
      VdbParamList params = new VdbParamList();
      params.addItem(Integer.toString(numCols));
      VdbStatement numColStmt =
        ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetUPConstraintWithNumCols").doSubs(params));
      try {
        numColStmt.bindParameter(schemaName);
        numColStmt.bindParameter(tabName);
        // GetUPConstraintWithNumCols takes four binds, the schema and table pair twice, in this
        // order.
        numColStmt.bindParameter(schemaName);
        numColStmt.bindParameter(tabName);
        VdbResultSet numColRs = getSession().executeQuery(numColStmt);
        boolean moreIndices = numColRs.next();
        while (moreIndices && !found) {
          constraintName = numColRs.getString(1);
          params = new VdbParamList();
          params.addItem(matchCols);
          VdbStatement matchColStmt =
            ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumConsColsThatMatch").doSubs(params));
          try {
            matchColStmt.bindParameter(schemaName);
            matchColStmt.bindParameter(constraintName);
            VdbResultSet matchColRs = getSession().executeQuery(matchColStmt);
            if (matchColRs.next()) {
              int matchedCols = matchColRs.getInt(1);
              if (matchedCols == numCols) {
                found = true;
              }
            }
          }
          catch (Exception e) {
            logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                       new VbztComment("1004"), vxxObjectType, depName);
            VxxtTRACE.stackTrace(e);
          }
          finally {
            if (matchColStmt != null) {
              matchColStmt.close();
            }
          }
          moreIndices = numColRs.next();
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                   new VbztComment("1004"), vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (numColStmt != null) {
          numColStmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                 new VbztComment("1004"), vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

      if (found) {
          VbztSchemaWorkItem ti = (VbztSchemaWorkItem)findWorkItem(
                  false,
                  VbztWorkItem.vxxObjTypeToWorkItemString(13),
                  schemaName,
                  tabName,
                  vxxObjectType,
                  depName);

          String schemaNameToUse = schemaName;

          if(ti != null) {
              schemaNameToUse = ti.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }

          String newObjectName = tabName;

          if(ti != null) {
              newObjectName = ti.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
          }

          // Registered in namespace 38 with the constraint name plus " EXISTING" as the owner's
          // other. When two entries collide, reportDuplicateNames cuts that last word off again,
          // e.g. "PK_EMP EXISTING" becomes "PK_EMP".
          insertName(38,
                  schemaNameToUse,
                  newObjectName,
                  matchCols,
                  13,
                  schemaName,
                  tabName,
                  constraintName + " EXISTING");
      }
      
     return found;   
  }





  //------------------------------------------------------------------------
  //  NAME:       doesVisibleDBLinkExist
  //  FUNCTION:   This method determines whether a db link visible to both
  //              the database and user schema exists
  //  PARAMETERS: schemaName: name of the db user schema
  //              objName: the object name
  //              vxxObjectType: object type
  //              depName : name of the object that is dependent
  //  RETURN:     name of the db link (or null if one is not found)
  //------------------------------------------------------------------------
  String doesVisibleDBLinkExist(
                                 String         schemaName,
                                 String         objName,
                                 int            vxxObjectType,
                                 String         depName
                               )
  {
    // Baseline jobs have no destination session, so no link is looked up and null comes back.
    if (isBaseline()) {
      return null;
    }

    String         dbLinkName = null;
    int            numLinks = 0;
    int            firstLinkName = -1;

    try {
      VdbStatement stmt = 
        ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetVisibleDBLink").getStatement());
      try {
        stmt.bindParameter(schemaName);
        stmt.bindParameter(objName);
        VdbResultSet rs = getSession().executeQuery(stmt);
        // Only the first row is used, except that a first row equal to "PUBLIC" gives way to the
        // second row when there is one. Example: rows PUBLIC then X yield X, a single PUBLIC row
        // yields PUBLIC, and no rows yield null.
        if (rs.next()) {
          dbLinkName = rs.getString(1);
          //if the first link found is PUBLIC and another one follows,
          //the following one is used instead
          int index = 1;
          if(dbLinkName.equals("PUBLIC")== true  && rs.next() !=false){
              dbLinkName = rs.getString(1);
          }
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                   new VbztComment("1004"), vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (stmt != null) {
          stmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                 new VbztComment("1004"), vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

    return dbLinkName;
  }

  //------------------------------------------------------------------------
  //  NAME:       errorIntFromMsgID
  //  FUNCTION:   maps a message ID to an error level.
  //  PARAMETERS: msgID: message ID that corresponds to the error status
  //  RETURN:     error level
  //------------------------------------------------------------------------
  protected int errorIntFromMsgID(String msgID)
  {
    // Each recognized id maps to one level: "0006" to 0, "0005" to 1, "0004" and "0003" to 2,
    // "0011" to 3, "0002" to 6 and "0001" to 7; any other value, null included, gives 8. Matching
    // uses ==, which holds for the string literals the shown callers pass, since Java interns
    // literals.
    int errorInt = 8;

    if (msgID == "0005") {
      errorInt = 1;
    } 
    else {
      if (msgID == "0004") {
        errorInt = 2;
      }
      else {
        if (msgID == "0003") {
          errorInt = 2;
        }
        else {
          if (msgID == "0011") {
            errorInt = 3;
          }
          else {
            if (msgID == "0002") {
              errorInt = 6;
            }
            else {
              if (msgID == "0001") {
                errorInt = 7;
              }
              else
                if (msgID == "0006") {
                  errorInt = 0;
                }
            }
          }
        }
      }
    }

    return errorInt;
  }

  //------------------------------------------------------------------------
  //  NAME:       errorMsgIDFromErrorInt
  //  FUNCTION:   maps an error level to a message ID.
  //  PARAMETERS: errorInt: error level
  //  RETURN:     message ID
  //------------------------------------------------------------------------
  protected String errorMsgIDFromErrorInt(int errorInt)
  {
    // Reverses errorIntFromMsgID where it can. Level 2 always comes back as "0003", so "0004" does
    // not survive a round trip, and level 8 or any unlisted number falls to "0002".
    String msgID = "0002";

    switch (errorInt) {
      case 0:
        msgID = "0006";
        break;
      case 1:
        msgID = "0005";
        break;
      case 2:
        msgID = "0003";
        break;
      case 3:
        msgID = "0011";
        break;
      case 6:
        msgID = "0002";
        break;
      case 7:
        msgID = "0001";
        break;
      default:
        msgID = "0002";
        break;
    }

    return msgID;
  }

  //------------------------------------------------------------------------
  //  NAME:       finalize
  //  FUNCTION:   cleans up on gc
  //------------------------------------------------------------------------
  protected void finalize()
  {
    // Releases the sessions when the object is collected without an explicit cleanup; a second
    // cleanup is harmless because each released field has already been nulled.
    cleanup();
  }

  //------------------------------------------------------------------------
  //  NAME:       findForeignConstraint
  //  FUNCTION:   Uses the hash to find prev defined foreign constraint
  //              to this owner.
  //  PARAMETERS: workItem
  //  RETURN:     VbztConstraintNode:  ret's the named 
  //------------------------------------------------------------------------
  public VbztConstraintNode findForeignConstraint(VbztTableWorkItem workItem)
  {
    // Returns null until findOrCreateForeignConstraint has been called for the table's entry key.
    String key = workItem.getEntryKey();
    VbztConstraintNode constNode = (VbztConstraintNode)m_foreignConstraintHash.get(key);

    return constNode;
  }

  /**
   * Keeps at most one foreign constraint node (kind 1) per table entry key. A new node is tied to
   * this translator and added to the table's dependency tree before it is cached, and later calls
   * return the cached node.
   */
  public VbztConstraintNode findOrCreateForeignConstraint(VbztTableWorkItem workItem)
  {
    String key = workItem.getEntryKey();

    VbztConstraintNode constNode = (VbztConstraintNode)m_foreignConstraintHash.get(key);

    if (constNode == null) {
      constNode = new VbztConstraintNode(workItem, key, 1);
      constNode.setWist(this);
      constNode.addToDependencyTree(workItem);
      m_foreignConstraintHash.put(key, constNode);
    }
    return constNode;
  }

  /**
   * Same scheme for unique constraints (kind 0), cached in m_uniqueConstraintHash;
   * findUniqueConstraint reads the same map without creating.
   */
  public VbztConstraintNode findOrCreateUniqueConstraint(VbztTableWorkItem workItem)
  {
    String key = workItem.getEntryKey();

    VbztConstraintNode constNode = (VbztConstraintNode)m_uniqueConstraintHash.get(key);

    if (constNode == null) {
      constNode = new VbztConstraintNode(workItem, key, 0);
      constNode.setWist(this);
      constNode.addToDependencyTree(workItem);
      m_uniqueConstraintHash.put(key, constNode);
    }
    return constNode;
  }

  public VbztConstraintNode findUniqueConstraint(VbztTableWorkItem workItem)
  {
    String key = workItem.getEntryKey();
    return (VbztConstraintNode)m_uniqueConstraintHash.get(key);
  }

  //------------------------------------------------------------------------
  //  NAME:       findWorkItem
  //  FUNCTION:   Returns a work item from an entry in the base class symb table
  //  PARAMETERS: create: create the object in none found in table
  //              typeName: the type of work item being searched for
  //              schemaName: the schema qualified name
  //              vxxObjectType : Type of the object that wants to find this
  //                              work item
  //              depName: Name of the object that wants to find this 
  //                       work item
  //  RETURN:     VbztWorkItem: null if not found or no longer exists
  //------------------------------------------------------------------------
  public VbztWorkItem findWorkItem(
                                    boolean  create, 
                                    String  typeName,
                                    String  schemaName,
                                    int     vxxObjectType,
                                    String  depName
                                  )
  {
    // Non-schema form: the value given as schemaName is passed on as the object name with a null
    // schema, so the work item is keyed by the bare name. Status "0002" and initType 1 are the
    // defaults.
    return findWorkItem (
                          create, 
                          typeName,
                          null, 
                          schemaName,
                          "0002",
                          1,
                          vxxObjectType,
                          depName
                        );
  }

  public VbztWorkItem findWorkItem(
                                    boolean create, 
                                    String typeName,
                                    String schemaName,
                                    String objName,
                                    int    vxxObjectType,
                                    String depName
                                  )
  {
    // Schema-qualified form with the same defaults, status "0002" and initType 1.
    return findWorkItem (
                          create, 
                          typeName,
                          schemaName, 
                          objName,
                          "0002",
                          1,
                          vxxObjectType,
                          depName
                        );
  }

  //------------------------------------------------------------------------
  //  NAME:       findWorkItem
  //  FUNCTION:   Returns a work item from an entry in the base class symb table
  //  PARAMETERS: create: create the object in none found in table
  //              typeName: the type of work item being searched for
  //              schemaName: the schema name
  //              objName: the object name
  //              errStatusId: status ID to enter into the impact rpt
  //              initType: type used to initialize the work item
  //              vxxObjectType : Type of the object that wants to find this
  //                              work item
  //              depName: Name of the object that wants to find this 
  //                       work item
  //  RETURN:     VbztWorkItem: null if not found or no longer exists
  //------------------------------------------------------------------------
  public VbztWorkItem findWorkItem(
                                    boolean create, 
                                    String typeName,
                                    String schemaName,
                                    String objName,
                                    String errStatusId,  
                                    int    initType,    
                                    int    vxxObjectType,
                                    String depName
                                  )
  {
    VbztWorkItem retWorkItem = null;

    String          fullName;
    // The symbol-table key is "schema.name", or just the name when the schema is null or empty;
    // e.g. (HR, EMP) gives "HR.EMP" and (null, PUBLIC) gives "PUBLIC".
    if (schemaName == null || schemaName.equals(""))
    {
      fullName = objName;
    }
    else
    {
      fullName = schemaName + "." + objName;
    }

    retWorkItem = (VbztWorkItem)findEntry(typeName, fullName);

    if (retWorkItem == null) {
      // Creating an item ties it to this translator and counts it in m_totalWorkItems. During
      // STEP_3 it also advances step-three progress against the denominator that has just grown,
      // e.g. 3 processed of 12 gives 25.
      if (create) {
        retWorkItem = (VbztWorkItem)createEntry(typeName, fullName);  //will create defaultly
        retWorkItem.setWist(this);

        writeLogLine(new VbztComment("3217", fullName));

        m_totalWorkItems ++;
        if (m_translationStep == STEP_3)
        {
          m_numProcessedStep3 ++;
          setProgress(m_translationStep, (m_numProcessedStep3 * 100) / m_totalWorkItems); 
        }
      }
    }

    if (retWorkItem != null) {
      try {
        // Initialization runs only while the item reports type -1.
        if (retWorkItem.getType() == -1) {
          // Baseline jobs have no destination session, so the item is initialized with type 0 and
          // no object. From STEP_2 onward this is logged with severity "0003" (level 2) and
          // counted as not found.
          if (m_baseline) {
            retWorkItem.init(0);

            retWorkItem.setVboDBObjectImpl(null);

            if (m_translationStep > STEP_1b) {
              logImpact("0010", "0003", new VbztComment("2013"), 
                         new VbztComment("1014"), 
                         retWorkItem.getVxxObjectType(), retWorkItem.getEntryKey());
              m_objectsNotFound ++;
            }
          }
          else {
            // Outside baseline mode, initType and the destination session go to init; a
            // VboInitFailureException lands in the catch below.
            retWorkItem.init(initType, m_sess);
          }
        }
      }
      catch (VboInitFailureException e)
      {
        //The PUBLIC user or role can be expected to have some data missing.
        if ((typeName.equals("oracle.sysman.vbz.vbzt.VbztUserWorkItem") ||
             typeName.equals("oracle.sysman.vbz.vbzt.VbztRoleWorkItem")) &&
             (fullName != null && fullName.equals("PUBLIC")))
        {
            // allow to pass through
        }
        //Not reported during the setup steps unless the init type is 1
        else if ((initType != 1) &&
                  (m_translationStep == STEP_1a || m_translationStep == STEP_1b ))
        {
        }
        else 
        {
            // Logged with the caller's errStatusId as severity. During the setup steps the message
            // is generic; later it names the requesting object's type and depName. The item then
            // takes initType as its type and counts as not found.
            VbztComment vbzt = null;

            if (m_translationStep == STEP_1a || m_translationStep == STEP_1b ) {
                vbzt = new VbztComment("2014");
            }
            else {
                //
                // put out type into impact_report
                //
                vbzt = new VbztComment("2111", 
                                                   VxxTypeConstants.typeIndextoName(vxxObjectType),
                                                   depName);
            }

            logImpact("0010", errStatusId, vbzt, 
                      new VbztComment("1015"),
                     ((VbztDepTreeNode)retWorkItem).getVxxObjectType(), ((VbztDepTreeNode)retWorkItem).getEntryKey());

          VxxtTRACE.stackTrace(e);
          ((VbztDepTreeNode)retWorkItem).setType(initType);
          m_objectsNotFound ++;
        }

        // Every failure path, the tolerated ones included, leaves the item without an underlying
        // object, so leftLoop skips it when generating script.
        retWorkItem.setVboDBObjectImpl(null);
      }
    }

    return retWorkItem;
  }

  protected void finishImpactReport() throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.finishReport(true);
  }

  //------------------------------------------------------------------------
  //  NAME:       getACRepoSession
  //  FUNCTION:   Gets the db session for the autocommit repository connection.
  //  PARAMETERS: 
  //  RETURN:     VdbAutoCommitSession object
  //------------------------------------------------------------------------
  public VdbAutoCommitSession getACRepoSession()
  {
    return m_acRepoSess;
  }

  //------------------------------------------------------------------------
  //  NAME:       getAlwaysUseTempTablespace
  //  FUNCTION:   This gets the flag indicating whther copies should be 
  //              done into a temporary tablespace.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  boolean getAlwaysUseTempTablespace()
  {
    // Returns the destination's use-scratch-tablespace flag that run() reads into m_genCopy.
    return m_genCopy;
  }

  protected int getCommitInterval()
  {
    return m_commitInterval;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDBGlobalName
  //  FUNCTION:   Uses the passed DB connection to query db global name
  //              which can be used when searching for global dups.
  //  PARAMETERS: VdbAutoCommitSession
  //  RETURN:     global name of the database
  //------------------------------------------------------------------------
  String getDBGlobalName(VdbAutoCommitSession acSess, String dbName, int vxxObjectType, String depName)
  {
    // Results are cached per dbName and only found names are stored, so a database whose query
    // fails or returns no row is queried again on the next call.
    String retVal = (String)m_globalNames.get(dbName);

    if (retVal == null) {
      try {
        VdbStatement stmt = 
        ((VdbSession)acSess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetGlobalDBName").getStatement());
        try {
          VdbResultSet rs   = acSess.executeQuery(stmt);
          if (rs.next()) {
            retVal = rs.getString(1);
            m_globalNames.put(dbName, retVal);
          }
        }
        finally {
          if (stmt != null)
            stmt.close();
        }
      } 
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                   new VbztComment("1057", dbName),
                   vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
    }

    return retVal;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDeploymentId
  //  FUNCTION:   Returns the Id of the deployment for this job.
  //------------------------------------------------------------------------
  int getDeploymentId()
  {
    return m_deploymentId;
  }


  /**
   * Reads log_mode from v$database on the destination; "UNKNOWN" comes back when the query fails
   * or returns no row.
   */
  String getDestArchiveLogMode(int vxxObjectType, String depName)
  {
    //set default to be unknown
    String archiveMode = "UNKNOWN";

    try {
      VdbStatement stmt = 
       ((VdbSession)getSession()).createStatement("select log_mode from v$database");
      try {
        VdbResultSet rs   = getSession().executeQuery(stmt);
        if (rs.next()) {
          archiveMode = rs.getString(1);
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                   new VbztComment("1004"),
                   vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (stmt != null) {
          stmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                 new VbztComment("1004"),
                 vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

    return archiveMode;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDestCred
  //  FUNCTION:   This gets the destination DB credential object
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  VxxTargetCredentials getDestCred()
  {
    return m_destCred;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDestName
  //  FUNCTION:   This gets the name of the destination database for the current
  //              job/session.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public String getDestName()
  {
    return m_destName;
  }

  //------------------------------------------------------------------------
  //  NAME:       getExemplarOption
  //  FUNCTION:   Gets the exemplar table option.
  //------------------------------------------------------------------------
  int getExemplarOption()
  {
    return m_exemplarOption;
  }

  //------------------------------------------------------------------------
  //  NAME:       getHistoryId
  //  FUNCTION:   Returns the Id of the history info for this plan.
  //------------------------------------------------------------------------
  public int getHistoryId()
  {
    return m_historyId;
  }

  //------------------------------------------------------------------------
  //  NAME:       getLocale
  //  FUNCTION:   Returns the Locale for this translate
  //  PARAMETERS: none 
  //  RETURN:     Locale
  //------------------------------------------------------------------------
  Locale getLocale()
  {
    return m_locale;
  }

  public int getMostSevereError()
  {
    return m_mostSevereErrorLevel;
  }

  public String getMostSevereErrorStr()
  {
    return errorMsgIDFromErrorInt(m_mostSevereErrorLevel);
  }

  //------------------------------------------------------------------------
  //  NAME:       getMsgs
  //  FUNCTION:   Returns the Messagebundle for this translate
  //  PARAMETERS: none 
  //  RETURN:     MessageBundle
  //------------------------------------------------------------------------
  public MessageBundle getMsgs()
  {
    // Loaded on first use with the current m_locale. init(...) sets the locale before its first
    // getMsgs call; a call made before init(...) would keep a bundle built with a null locale for
    // the rest of the job.
    if (m_msgs == null) {
      m_msgs = new MessageBundle("Vbz", m_locale);
    }

    return m_msgs;
  }

  //------------------------------------------------------------------------
  //  NAME:       getNLSCharLength
  //  FUNCTION:   adjusts memory length to take care of possible double size
  //              of NLS characters
  //  PARAMETERS: memoryLength : orignal length w/o any NLS adjustments
  //  RETURN:     adjusted memoryLength
  //------------------------------------------------------------------------
  int getNLSCharLength(int memoryLength) throws VdbSQLException, VdbLostConnectionException
  {
    // Returns -1 until a character set is known. Otherwise GetNLSCharLength is bound with
    // memoryLength and the cached set name, and the first column of its row is the adjusted
    // length; that query runs on every call, and only the set name is cached.
    int NLSMemoryLength = -1;

    VdbAutoCommitSession sess = getSession();

    if (sess != null) {
      if (m_NLSCharSet == null) {
        VdbStatement charsetStmt = 
         ((VdbSession)sess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharSet").getStatement());
        try {
          VdbResultSet rs   = sess.executeQuery(charsetStmt);
    
          if (rs.next()) {
            m_NLSCharSet = rs.getString(1);
          }
        }
        finally {
          charsetStmt.close();
        }
      }
    }

    if (m_NLSCharSet != null) {
      VdbStatement charsetLenStmt = 
         ((VdbSession)sess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharLength").getStatement());
  
      charsetLenStmt.bindParameter(memoryLength);
      charsetLenStmt.bindParameter(m_NLSCharSet);
      try {
        VdbResultSet rs  = sess.executeQuery(charsetLenStmt);

        if (rs.next()) {
          NLSMemoryLength = rs.getInt(1);
        }
      }
      finally {
        charsetLenStmt.close();
      }
    }

    return NLSMemoryLength;
  }

  //------------------------------------------------------------------------
  //  NAME:       getOnlineReorgEnabled
  //  FUNCTION:   Gets private member m_onlineReorgEnabled to determine
  //              whether or not we use online operations.
  //  PARAMETERS: NONE
  //  RETURN:     boolean true if online reorg is enabled       
  //------------------------------------------------------------------------
  boolean getOnlineReorgEnabled()
  {
    return m_onlineReorgEnabled;
  }
  
  //------------------------------------------------------------------------
  //  NAME:       getPlanId
  //  FUNCTION:   Returns the Id of the plan for this job.
  //------------------------------------------------------------------------
  public int getPlanId()
  {
    return m_cpId;
  }

  //------------------------------------------------------------------------
  //  NAME:       getPlanImpl
  //  FUNCTION:   This gets the implementation of the plan/job we are
  //              replicating.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public VbozPlanImpl getPlanImpl()
  {
    return m_plan;
  }

  //------------------------------------------------------------------------
  //  NAME:       getPreserveGrants
  //  FUNCTION:   This gets the "Preserve grants" option
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public boolean getPreserveGrants()
  {
    return m_preserveGrants;
  }

  //------------------------------------------------------------------------
  //  NAME:       getQuotaUsage
  //  FUNCTION:   Gets the FP quota usage for username 
  //  PARAMETERS: username: name of the schema owner
  //  RETURN:     quota usage of the user, or null if the user is not found
  //------------------------------------------------------------------------
  private VdkbuFpQuotaUsage getQuotaUsage(String username) 
                                          throws VdbSQLException,
                                                 VdbLostConnectionException,
                                                 VboInsufficientInitException
  {
    // Users are cached only once a quota usage has been built. An unknown user is traced and
    // returns null on every call, which makes the failure prediction callers skip the object.
    VdkbuFpQuotaUsage retFpQU = (VdkbuFpQuotaUsage) m_FPUsersHash.get(username);
    
    if (retFpQU == null) //not populated yet, we need to do so
    {
        VboyUserImpl curUser = new VboyUserImpl();

        try{
            ((VboDBObjectImpl)curUser).initExisting(this.getLocale(), this.getSession(), username, -1);
        }catch (VboInitFailureException e){
            VxxtTRACE.out("Unable to find user " + username 
                    + " to do failure prediction.");
            curUser = null;
        }

        if (curUser != null) {
           // Adjust the value of curUser in memory to reflect the diffs 
           //  that have been processed so far in this session
            VbztUserWorkItem uwi = (VbztUserWorkItem) 
                    findWorkItem(false,
                            VbztWorkItem.vxxObjTypeToWorkItemString(16),
                            username,
                            -1,
                            "");
         
            // Pending right diffs of the user's work item are applied to the freshly read user, so
            // quotas reflect what this job plans for that user; diffs that cannot be applied are
            // skipped.
            if ((uwi != null) &&  (uwi.getRightDiffs() != null)) 
            {
                VbzuDiffCollection rightDiffs = uwi.getRightDiffs();
                VbzuDiffEntryEnum vdee = rightDiffs.elements();
                VbzuDiffEntry diff = null;
                while ((diff = vdee.nextEntry()) != null) 
                {
                    try {
                        curUser.applyDiff(diff);
                    }
                    catch (VboDiffNotAppliedException e) {
                        // don't care 
                    }                    
                }             
            }

          retFpQU = new VdkbuFpQuotaUsage(curUser);

          m_FPUsersHash.put(username, retFpQU);
        }else{
        VxxtTRACE.out("Couldn't find impl for user " + username);
        }
    }
    
    return retFpQU;
  }

  //------------------------------------------------------------------------
  //  NAME:       getRepoSession
  //  FUNCTION:   Gets the db repository session
  //  PARAMETERS: 
  //  RETURN:     VdbTransactionSession object
  //------------------------------------------------------------------------
  public VdbTransactionSession getRepoSession()
  {
    return m_repoSess;
  }

  VbzuNames getRequiredNames() 
  {
      return m_requiredNames;
  }

  Hashtable getRevokedAfterHash() 
  {
      return m_revokedAfterHash;
  }

  Hashtable getRevokedBeforeHash() 
  {
      return m_revokedBeforeHash;
  }

  //------------------------------------------------------------------------
  //  NAME:       getSYSDATE
  //  FUNCTION:   Retrives current SYSDATE from database repository for current
  //              session.
  //  PARAMETERS: NONE 
  //  RETURN:     String of the date.
  //------------------------------------------------------------------------
  private String getSYSDATE() throws VdbSQLException, VdbLostConnectionException
  {
    // Reads the current date through the repository's auto-commit session. run() stamps the start
    // and end of the job with it; null comes back when the query returns no row.
    String sysDate= null;
    VdbStatement stmt= null;
    try {
      stmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetSYSDATE").getStatement()); 
      VdbResultSet rs = m_acRepoSess.executeQuery(stmt);
      if (rs.next()) {
        sysDate = rs.getString(1);
      }
    }
    finally{
      if (stmt != null) {
        stmt.close();
      }
    }
    return sysDate;

  }

  //------------------------------------------------------------------------
  //  NAME:       getSchemaMap
  //  FUNCTION:   This gets the current Schema Map implementation.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public VbzuSchemaMap getSchemaMap()
  {
    return m_schemaMap;
  }

// Methods

public int getSchemaObjectVxxType(String owner, String name, int changeType, String subChangeType)
{
    // Looks up the object's type name on the destination and converts it with typeNameToIndex.
    // When the query fails or finds nothing, the literal "UNKNOWN" is converted instead.
    // changeType and subChangeType only label impacts.
    String thisType = "UNKNOWN";

    try
    {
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
    // Returns null when no row exists for cpId or its bytes cannot be deserialized, the latter
    // also adding an event of type 5, and a new default VbzuScopeSpec when the stored bytes are
    // null or empty. The repository auto-commit session is used, not the caller's read-only
    // transaction.
    VbzuScopeSpec scopeSpec = null;

    VdbStatement statement = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetScopeSpec").getStatement());
    statement.bindParameter(cpId);
    VdbResultSet res = m_acRepoSess.executeQuery(statement);

    if (res.next())
    {
        byte[] sb = null;
        sb = res.getBytes(1);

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
    // Shares m_globalNames with getDBGlobalName under the schema key, so a cached entry avoids
    // opening a session. Otherwise a temporary auto-commit session on the source credentials is
    // opened only for this lookup and released afterwards.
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


/**
 * Mirrors getQuotaUsage for tablespaces: the tablespace is read from the destination, adjusted by
 * its work item's pending right diffs, wrapped in a space usage and cached. A tablespace that
 * cannot be read is traced and null is returned without caching.
 */
private VdkbuFpSpaceUsage getSpaceUsage(String tablespace) throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
{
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
            // The non-schema overload of findWorkItem keys the tablespace work item by the bare
            // tablespace name, and the result is cast to VbztTablespaceWorkItem.
            VbztTablespaceWorkItem tsWi = (VbztTablespaceWorkItem) findWorkItem(false,
                       VbztWorkItem.vxxObjTypeToWorkItemString(14),
                       tablespace,
                       -1,
                       "");

            if(tsWi != null)
            {
                VbzuDiffCollection diffs = tsWi.getRightDiffs();

                if(diffs != null)
                {
                    VbzuDiffEntryEnum e = diffs.elements();
                    VbzuDiffEntry ve = null;
                    while((ve = e.nextEntry()) != null)
                    {
                        try
                        {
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
    // Returns a new factory on each call; init(...) keeps the one it receives, and every session
    // of the job comes from it. Being protected, it can be overridden to supply another factory.
    return new VdbSessionFactory(false, false);
}


/**
 * Returns originalVal unless GetParameterVal finds the parameter and its third column is not
 * "TRUE". The second column is then read according to the type in the first: 1 as boolean text, 2
 * as a string, 3 as integer text; any other type keeps originalVal. Example: type 3 with value 300
 * gives "300".
 */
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

                if(!res.getString(3).equals("TRUE"))
                {
                    if(dataType == 1)
                    {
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


/**
 * Builds a parenthesized list of quoted values: ["A","B"] becomes "( 'A', 'B' )" and ["A"] becomes
 * "( 'A' )". An empty array gives null, and a null array throws NullPointerException at the length
 * check.
 */
public static String getStringSetFromStringArray(String[] strings)
{
    if(strings.length == 0)
    {
        return null;
    }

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


/**
 * Validates the scratch tablespace against the destination on the first call only; later calls
 * return the name without checking. Baseline mode and a null or empty name skip validation. A
 * status other than ONLINE is logged as "0003" (level 2); TEMPORARY contents or no row at all are
 * logged as "0002" (level 6). The name is returned even when problems were logged.
 */
public String getTempTablespace() throws VdbSQLException, VdbLostConnectionException
{
    if(!m_tempTablespaceValidChecked)
    {
        m_tempTablespaceValidChecked = true;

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
    checkCancelTranslation();

    // The indent grows by m_logIncr only while the result stays within m_maxIndent. A skipped
    // increase is not remembered, so the matching decrLogIndent still subtracts from the capped
    // value.
    int newIndent = m_logIndent + m_logIncr;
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
    // Creates one bucket per work item class, keyed by the fully qualified class name; the step,
    // grant and report loops call getBucket with these same strings. The constraint hashes created
    // after them are needed by the find-or-create constraint methods.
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
    m_transNames = new VbzuNames();
    // Translated names must be unique, while required names allow repeats; insertName and
    // requiredName both swallow the uniqueness exception.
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
        // A null destination credential alone switches the job to baseline mode and raises the
        // recording threshold to 6, so only impacts at level 6 or above are kept, such as "0002",
        // "0001" or unrecognized ids (level 8).
        m_baseline = true;
        m_lowestErrorToRecord = 6;
    }

    // Unset means enabled; any value other than "true", compared case-insensitively, disables
    // failure prediction, e.g. "TRUE" enables and "yes" disables. Baseline jobs disable it
    // regardless of the property.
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
        // Used later by readExemplars to decide whether exemplar tables in unmapped schemas are
        // cloned.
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
        // Baseline jobs open no destination or source session, so m_sess stays null and the
        // destination lookups return early in that mode.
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

    // The repository gets two sessions: the transaction session that starts run()'s read-only
    // transaction, and the auto-commit session used for single queries such as counts, scope
    // specs, the plan name and SYSDATE.
    m_repoSess  = m_sqlEngine.getTransactionSession(repoCred);
    m_acRepoSess  = m_sqlEngine.getAutoCommitSession(repoCred);

    //Init the translation script
    m_script = new VbztScript();
    // First getMsgs call of init(...), made after m_locale is assigned, so the bundle the script
    // receives uses the job's locale.
    m_script.init(getMsgs());

    // Same property rule as failure prediction: unset or "true" in any case enables pretty
    // printing, and any other value disables it.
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
    // Both placeholders remain when the plan query returns no row or fails, and they then appear
    // in the script header and the report.
    m_lastModDate = "????";

    // Init the plan
    if(m_baseline)
    {
        // Baseline jobs read their plan as a VbozBaselineImpl. Either kind is loaded below under
        // the key "cpId.versionNo", e.g. plan 12, version 3 gives "12.3".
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
        // Privileges are checked before the plan loads; a missing privilege only adds an impact
        // and does not stop init(...).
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
        // A failure here becomes an event of type 5, but init(...) continues; m_preserveGrants and
        // m_onlineReorgEnabled keep their previous values when the failure comes before they are
        // read.
        m_translatorImpl.addEvent(m_historyId, 5, new StringBuffer().append(getMsgs().getMessage("3118", false)).append(e).toString());
    }
    finally
    {
        if(statement != null)
        {
            statement.close();
        }
    }

    // Creates the buckets and constraint hashes; run() needs them before it reads directives and
    // exemplars.
    init();
}

	/**
	 * Read the stored update diffs from the repository.
	 *
	 * @param transaction read-only transaction used for the queries
	 * @param exUpdateId id bound to the queries
	 * @param version version bound to the queries, or -1 for none
	 * @return the diff collection, or null if nothing was found
	 * @exception VboInitFailureException database error
	 * @exception VdbTransactionException transaction error
	 */
	private VbzuDiffCollection initExUpdatesFromDataSource(VdbReadOnlyTransaction transaction,
		int exUpdateId, int version)
		throws VboInitFailureException, VdbTransactionException
	{
		// Version -1 selects the unversioned query pair; any other version selects the versioned
		// pair, which binds the version second. The length row must exist before the diffs are
		// read, though its value is not used. A diffs row with a null blob gives an empty
		// collection, a missing row gives null, and database errors are rethrown as
		// VboInitFailureException.
		try
		{
			VbzuDiffCollection diffs = null;
			String lengthQuery;
			String diffsQuery;

			if (version == -1)
			{
				lengthQuery = "GetExUpdateLength";
				diffsQuery = "GetExUpdateDiffs";
			}
			else
			{
				lengthQuery = "GetExUpdateVersionLength";
				diffsQuery = "GetExUpdateVersionDiffs";
			}

			VdbStatement stmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(lengthQuery).getStatement());
			stmt.bindParameter(exUpdateId);
			if (version != -1)
				stmt.bindParameter(version);

			VdbResultSet rs = transaction.executeQuery(stmt);
			if (rs.next())
			{
				rs.getInt(1);
				stmt.close();

				VdbStatement diffsStmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(diffsQuery).getStatement());
				diffsStmt.bindParameter(exUpdateId);
				if (version != -1)
					diffsStmt.bindParameter(version);

				VdbResultSet diffsRs = transaction.executeQuery(diffsStmt);
				if (diffsRs.next())
				{
					byte[] bytes = diffsRs.getBytes(1);
					if (bytes == null)
						diffs = new VbzuDiffCollection();
					else
						diffs = VbzuDiffCollection.fromByteArray(bytes);
				}
				diffsStmt.close();
			}
			else
			{
				stmt.close();
			}
			return diffs;
		}
		catch (VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
		}
	}
	/**
	 * Reset the statistics of every work item type.
	 */
	public void initStats()
	{
		// Replaces every counter with a fresh object, so a second call discards the counts
		// gathered so far.
		clusterStats = new VbztWorkItemStats();
		datafileStats = new VbztWorkItemStats();
		dblinkStats = new VbztWorkItemStats();
		functionStats = new VbztWorkItemStats();
		indexStats = new VbztWorkItemStats();
		packageBodyStats = new VbztWorkItemStats();
		packageStats = new VbztWorkItemStats();
		procedureStats = new VbztWorkItemStats();
		profileStats = new VbztWorkItemStats();
		refGroupStats = new VbztWorkItemStats();
		roleStats = new VbztWorkItemStats();
		rollbackSegmentStats = new VbztWorkItemStats();
		sequenceStats = new VbztWorkItemStats();
		snapshotLogStats = new VbztWorkItemStats();
		snapshotStats = new VbztWorkItemStats();
		synonymStats = new VbztWorkItemStats();
		tablespaceStats = new VbztWorkItemStats();
		tableStats = new VbztWorkItemStats();
		triggerStats = new VbztWorkItemStats();
		userStats = new VbztWorkItemStats();
		viewStats = new VbztWorkItemStats();
		arrayTypeStats = new VbztWorkItemStats();
		objectTypeStats = new VbztWorkItemStats();
		tableTypeStats = new VbztWorkItemStats();
	}
	/**
	 * Log an impact for every tablespace and user whose failure prediction failed.
	 */
	private void insertFailurePredictionSummary()
	{
		// Run after script generation, when every add and remove has reached the cached usages.
		// Each tablespace or user usage marked failed is logged with severity "0011" under type 14
		// or 16 and its own name.
		Enumeration tablespaces = m_FPTablespacesHash.elements();
		while (tablespaces.hasMoreElements())
		{
			VdkbuFpSpaceUsage spaceUsage = (VdkbuFpSpaceUsage)tablespaces.nextElement();
			if (spaceUsage.getFailed())
				logFailurePredictionImpact("0010", "0011", spaceUsage.getWarnings(), 14, spaceUsage.getName());
		}

		Enumeration users = m_FPUsersHash.elements();
		while (users.hasMoreElements())
		{
			VdkbuFpQuotaUsage quotaUsage = (VdkbuFpQuotaUsage)users.nextElement();
			if (quotaUsage.getFailed())
				logFailurePredictionImpact("0010", "0011", quotaUsage.getWarnings(), 16, quotaUsage.getName());
		}
	}
	/**
	 * @return True if this is a baseline exemplar being released
	 */
	public boolean isBaseline()
	{
		return m_baseline;
	}
	/**
	 * Add a name to the transient symbol table.
	 *
	 * @param namespaceId abstract namespace of the object
	 * @param creationSchema creation schema name
	 * @param credentialName credential name
	 * @param objType database type of object
	 * @param objSchema database schema where object is found
	 * @param objName object name
	 */
	void insertName(int namespaceId, String creationSchema, String credentialName, 
		int objType, String objSchema, String objName)
	{
		// Form without a sub-name or owner other; both are passed on as null.
		insertName (namespaceId, creationSchema, credentialName, null, objType, objSchema, objName);		
	}
	/**
	 * Add a name to the transient symbol table.
	 *
	 * @param namespaceId abstract namespace of the object
	 * @param creationSchema creation schema name
	 * @param credentialName credential name
	 * @param subObjName database subname (column) of object
	 * @param objType database type of object
	 * @param objSchema database schema where object is found
	 * @param objName object name
	 */
	void insertName(int namespaceId, String creationSchema, String credentialName, String subObjName,
		int objType, String objSchema, String objName)
	{
		insertName(namespaceId, creationSchema, credentialName, subObjName, objType, objSchema, objName, null);
	}
	/**
	* Add a name to the transient symbol table.
	*
	* @param namespaceId abstract namespace of the object
	* @param creationSchema creation schema name
	* @param credentialName credential name
	* @param subObjName database subname (column) of object
	* @param objType database type of object
	* @param objSchema database schema where object is found
	* @param objName object name
	* @param wasSharedDropped value stored as the owner's other data
	*/
	void insertName(int namespaceId, String creationSchema, String credentialName, String subObjName,
		int objType, String objSchema, String objName, String wasSharedDropped)
	{
		// The name is keyed by namespace, creation schema, credential name and sub-name, with the
		// checked database object as its owner. wasSharedDropped is stored as the owner's other,
		// which reportDuplicateNames reads for namespace 38.
		VbzuDBObjectId objectId = new VbzuDBObjectId (objType, objSchema, objName);
		VbzuOwnedDBObjId ownedId = new VbzuOwnedDBObjId (
			namespaceId, creationSchema, credentialName, subObjName, objectId);
		// set the wasSharedDropped data
		ownedId.getOwner().setOther(wasSharedDropped);
		
		try
		{
			// Inserting a name already present throws VbzuUniquenessException, which is ignored,
			// so repeated checks of the same object leave a single entry.
			getTransNames().insert (ownedId);
		}
		catch (VbzuUniquenessException ex)
		{
			// Do nothing.  We're just trying to make sure that the object id is in the
			// transient symbol table
		}
	}
	/**
	 * Has this column at some point had a NOT NULL constraint
	 *
	 * @param schemaName Schema under investigation
	 * @param tableName Table under investigation
	 * @param columnName Column that we're curious about
	 * @return True if the column was once NOT NULL'd
	 */

	boolean isColumnNotNull(String schemaName, String tableName, String columnName)
	{
		// True only when the first condition returned equals "\"COL\" IS NOT NULL" for the given
		// column, e.g. column SAL needs exactly "\"SAL\" IS NOT NULL". Other conditions, later
		// rows, no row or a query failure all give false; failures are logged against type 13 and
		// the table.
		boolean isNotNull = false;

		try
		{
			VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetCheckConstCondition").getStatement());

			try
			{
				stmt.bindParameter(schemaName);
				stmt.bindParameter(tableName);
				stmt.bindParameter(columnName);

				VdbResultSet rs = getSession().executeQuery(stmt);
				if (rs.next())
				{
					String result = rs.getString(1);
					if (result != null && result.equals("\"" + columnName + "\" IS NOT NULL"))
						isNotNull = true;
				}
			}
			catch (Exception e)
			{
				logImpact("0009", "0002",
						new VbztComment ("0008", e.toString()),
						new VbztComment ("1004"),
						13, schemaName, tableName);
				VxxtTRACE.stackTrace(e);
			}
			finally
			{
				if (stmt != null)
					stmt.close();
			}
		}
		catch (Exception e)
		{
			logImpact("0009", "0002",
					new VbztComment ("0008", e.toString()),
					new VbztComment ("1004"),
					13, schemaName, tableName);
			VxxtTRACE.stackTrace(e);
		}
		return isNotNull;
	}
	/**
	 * Check to see if the right side has the constraint
	 * @param tableName		Name of table
	 * @param schemaName	Schema of table
	 * @param objType		Object type of requesting object
	 * @param ownerName		Name of requesting object
	 * @return				true if the constraint is in the postTransform copy of exemplar
	 */
	public boolean isConstraintInSchema (String tableName,
										 String schemaName,
										 int objType,
										 String ownerName)
	{
		return isConstraintInSchema(tableName, schemaName, objType, ownerName, null);
	}
	/**
	 * Check to see if the right side has the constraint
	 * @param tableName		Name of table
	 * @param schemaName	Schema of table
	 * @param objType		Object type of requesting object
	 * @param ownerName		Name of requesting object
	 * @param subObjectName	Subname recorded with the name
	 * @return				true if the constraint is in the postTransform copy of exemplar
	 */
	public boolean isConstraintInSchema (String tableName,
										 String schemaName,
										 int objType,
										 String ownerName,
										 String subObjectName)
	{

		// no constraint in exemplar if baseline
		if (isBaseline())
			return false;

		// The first row of FindConstraint decides the answer. Its constraint type selects a work
		// item class, so a constraint in the plan is recorded under its mapped schema; the name
		// goes into namespace 35, which reportDuplicateNames checks in its first pass.
		String	constraintName = null;
		int		constraintType = -1;

		try
		{
			VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("FindConstraint").getStatement());

			try
			{
				stmt.bindParameter(schemaName);
				stmt.bindParameter(tableName);

				VdbResultSet rs = getSession().executeQuery(stmt);
				if (rs.next())
				{
					constraintName = rs.getString(1);
					constraintType = rs.getInt(2);
				}
			}
			catch (Exception e)
			{
				logImpact("0009", "0002",
						new VbztComment ("0008", e.toString()),
						new VbztComment ("1004"),
						objType, ownerName);
				VxxtTRACE.stackTrace(e);
			}
			finally
			{
				if (stmt != null)
					stmt.close();
			}
		}
		catch (Exception e)
		{
			logImpact("0009", "0002",
					new VbztComment ("0008", e.toString()),
					new VbztComment ("1004"),
					objType, ownerName);
			VxxtTRACE.stackTrace(e);
		}

		if (constraintName != null)
		{
			// If the constraint is going to be created, use its new schema name instead of
			// its old schema name
			VbztSchemaWorkItem consw = (VbztSchemaWorkItem)findWorkItem (false,
				VbztWorkItem.vxxObjTypeToWorkItemString(constraintType),
				schemaName, constraintName, objType, ownerName);


			String newSchemaName = schemaName;
			if (consw != null)
				newSchemaName = consw.getNewSchemaName (VbzuDiffAttribute.SCHEMA_NAME);

			insertName (35, newSchemaName, tableName,
				subObjectName, constraintType, schemaName, constraintName);
		}

		return (constraintName != null);
	}
	/**
	 * Check to see if the tablespace has no objects in it.
	 *
	 * @param tablespaceName
	 * @param objType
	 * @param objName
	 * @return true if the space is empty
	 */
	boolean isDestTablespaceEmpty(String tablespaceName, int objType, String objName)
	{
		// Empty means IsTablespaceEmpty returned no row at all; a query failure is logged and
		// reported as not empty.
		boolean isEmpty = false;

		try
		{
			VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("IsTablespaceEmpty").getStatement());

			try
			{
				stmt.bindParameter(tablespaceName);
				VdbResultSet rs = getSession().executeQuery(stmt);
				isEmpty = !rs.next();	// looking for this to be false
			}
			catch (Exception e)
			{
				logImpact("0009", "0002",
						new VbztComment ("0008", e.toString()),
						new VbztComment ("1004"),
						objType, objName);
				VxxtTRACE.stackTrace(e);
			}
			finally
			{
				if (stmt != null)
					stmt.close();
			}
		}
		catch (Exception e)
		{
			logImpact("0009", "0002",
					new VbztComment ("0008", e.toString()),
					new VbztComment ("1004"),
					objType, objName);
			VxxtTRACE.stackTrace(e);
		}
		return isEmpty;
	}
/**
 * Check to see if the right side has the correct non-schema object
 * @param checkColumnName	Column from name table to check.  Not always useful, must be second argument for SQL query
 * @param checkColumnValue	Value from name table to check.  Not always useful, must be third argument for SQL query
 * @param dbCheckValue		Value from database to check
 * @param objType			Object type of requesting object
 * @param objName			Name of requesting object
 * @return					true if the object is in the postTransform copy of exemplar
 */
public boolean isNonSchemaObjectInDB(
	String checkColumnName,	// some of these values should always be passed as parameters
	String checkColumnValue,
	String dbCheckValue,
	int objType,
	String objName)
{
	// no object in exemplar if baseline
	if (isBaseline())
		return false;

	// the PUBLIC schema should always be there
	if (dbCheckValue.equals("PUBLIC"))
		return true;

	// checkColumnName and checkColumnValue are substituted into the FindNonSchemaObject text by
	// doSubs, and only dbCheckValue is bound; a count above zero in the first column means the
	// object exists. A null dbCheckValue throws NullPointerException at the PUBLIC test above.
	int	matchCount = 0;	// number of "key" matches in database

	try
	{
		VdbParamList bindList = new VdbParamList();
		bindList.addItem(checkColumnName);
		bindList.addItem(checkColumnValue);
		VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("FindNonSchemaObject").doSubs(bindList));

		try
		{
			stmt.bindParameter(dbCheckValue);

			VdbResultSet rs = getSession().executeQuery(stmt);
			if (rs.next())
				matchCount = rs.getInt(1);
		}
		catch (Exception e)
		{
			logImpact("0009", "0002",
					new VbztComment ("0008", e.toString()),
					new VbztComment ("1004"),
					objType, objName);
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			if (stmt != null)
				stmt.close();
		}
	}
	catch (Exception e)
	{
		logImpact("0009", "0002",
				new VbztComment ("0008", e.toString()),
				new VbztComment ("1004"),
				objType, objName);
		VxxtTRACE.stackTrace(e);
	}

	return matchCount > 0;
}
/**
 * Check to see if the privilege is in the database
 * @param objSchema			Object schema
 * @param objName			Object Name
 * @param granteeName		Grantee of the privilege
 * @param privName			Privilege name
 * @param objTypeInsertName	Object type of requesting object
 * @param objInsertName		Name of requesting object
 * @return					true if the privilege is in the postTransform copy of exemplar
 */
public boolean isPrivInDB(
	String objSchema,
	String objName,
	String granteeName,
	String privName,
	int objTypeInsertName,
	String objInsertName)
{
	// no object in exemplar if baseline
	if (isBaseline())
		return false;

	// The seven binds follow IsPrivInDB's placeholders in order: schema, object, grantee,
	// privilege, then schema, object and grantee again. Any returned row counts as a match.
	boolean matchFound = false;	// true if a match is found in database

	try
	{
		VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("IsPrivInDB").getStatement());

		try
		{
			stmt.bindParameter(objSchema);
			stmt.bindParameter(objName);
			stmt.bindParameter(granteeName);
			stmt.bindParameter(privName);
			stmt.bindParameter(objSchema);
			stmt.bindParameter(objName);
			stmt.bindParameter(granteeName);

			VdbResultSet rs = getSession().executeQuery(stmt);
			if (rs.next())
				matchFound = true;
		}
		catch (Exception e)
		{
			logImpact("0009", "0002",
					new VbztComment ("0008", e.toString()),
					new VbztComment ("1004"),
					objTypeInsertName, objInsertName);
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			if (stmt != null)
				stmt.close();
		}
	}
	catch (Exception e)
	{
		logImpact("0009", "0002",
				new VbztComment ("0008", e.toString()),
				new VbztComment ("1004"),
				objTypeInsertName, objInsertName);
		VxxtTRACE.stackTrace(e);
	}

	return matchFound;
}
/**
 * Check to see if the right side has the correct schema object
 * @param vbzuTypeIndex		Type of schema object
 * @param objSchema			Object schema on right
 * @param objName			Object name
 * @param objType			Object type of requesting object
 * @param objInsertName		Name of requesting object
 * @return					true if the object is in the postTransform copy of exemplar
 */
public boolean isSchemaObjectInDB(
	int vbzuTypeIndex,
	String objSchema,
	String objName,
	int objType,
	String objInsertName)
{
	// no object in exemplar if baseline
	if (isBaseline())
		return false;

	// Types 0, 1, 4 and 15 are matched through FindSQLObject by name, schema and the type's name;
	// every other type goes to FindSQLObjectSharedNamespace with name and schema bound twice. A
	// count above zero means the object is present; failures are logged and give false.
	int	matchCount = 0;	// number of "key" matches in database

	try
	{
		VdbStatement stmt = null;

		try
		{
			// some types are looked up by type name, the rest in the shared namespace
			switch (vbzuTypeIndex)
			{
			case 0:
			case 1:
			case 4:
			case 15:
				stmt =
					((VdbSession)getSession()).createStatement
						(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("FindSQLObject").getStatement());
				stmt.bindParameter(objName);
				stmt.bindParameter(objSchema);
				stmt.bindParameter(VxxTypeConstants.typeIndextoName(vbzuTypeIndex));
				break;

			default:
				stmt =
					((VdbSession)getSession()).createStatement
						(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("FindSQLObjectSharedNamespace").getStatement());
				stmt.bindParameter(objName);
				stmt.bindParameter(objSchema);
				stmt.bindParameter(objName);
				stmt.bindParameter(objSchema);
				break;
			}

		VdbResultSet rs = getSession().executeQuery(stmt);

		if (rs.next())
		{
			matchCount = rs.getInt(1);
		}
	}
		catch (Exception e)
		{
			logImpact("0009", "0002",
					new VbztComment ("0008", e.toString()),
					new VbztComment ("1004"),
					objType, objInsertName);
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			if (stmt != null)
				stmt.close();
		}
	}
	catch (Exception e)
	{
		logImpact("0009", "0002",
				new VbztComment ("0008", e.toString()),
				new VbztComment ("1004"),
				objType, objInsertName);
		VxxtTRACE.stackTrace(e);
	}

	return matchCount > 0;
}

	/**
	 * Is the tablespace locally managed?
	 *
	 * @param tablespaceName
	 * @return true if the tablespace is locally managed
	 * @exception VdbSQLException database error
	 * @exception VdbLostConnectionException lost connection
	 */
	boolean isTablespaceLocallyMgd(String tablespaceName)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Null or empty names give false without a query. Answers are cached per name, but on a
		// destination older than 8.1 nothing is queried or cached and the result is false on every
		// call. Only a management type of exactly "LOCAL" counts.
		if (tablespaceName == null || tablespaceName.equals(""))
		{
			return false;
		}

		boolean isLocallyMgd = false;

		Boolean cachedVal = (Boolean)m_TSMgmtIsLocalHash.get(tablespaceName);
		if (cachedVal != null)	// don't re-evaluate it
		{
			isLocallyMgd = cachedVal.booleanValue();
		}
		else if (((VdbSession)getSession()).compareDatabaseProductVersionTo("8.1") >= 0) // query only works >= 8.1
		{
			VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)m_sqlList).getSQLItem("getTSMgmtType").getStatement());
			stmt.bindParameter(tablespaceName);
			VdbResultSet rs = getSession().executeQuery(stmt);
			if (rs.next())
			{
				String mgtType = rs.getString(1);
				if (mgtType != null && mgtType.equals("LOCAL"))
					isLocallyMgd = true;
			}
			stmt.close();
			// cache the result
			m_TSMgmtIsLocalHash.put(tablespaceName, new Boolean(isLocallyMgd));
		}
		return isLocallyMgd;
	}
	/**
	 * Is the temporary tablespace locally managed?
	 *
	 * @return true if the tablespace is locally managed
	 * @exception VdbSQLException database error
	 * @exception VdbLostConnectionException lost connection
	 */
	boolean isTempTablespaceLocallyMgd()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Uses m_tempTablespace as run() read it, without the validation getTempTablespace
		// performs; no scratch tablespace means false.
		boolean isLocallyMgd = false;
		if (m_tempTablespace != null && !m_tempTablespace.equals(""))
		{
			isLocallyMgd = isTablespaceLocallyMgd(m_tempTablespace);
		}
		return isLocallyMgd;
	}

	/**
	 * Has translation been cancelled?
	 * @return true if cancelled
	 */
	private boolean isTranslateCancelled()
	{
		return m_bTranslateCancelled;
	}
	/**
	 * Stop the translation process if it is running
	 */
	public void killTranslation()
	{
		// Does nothing unless the thread exists and is alive. Otherwise it blocks in
		// cancelTranslation until the thread ends, so calling it from the translation thread
		// itself would wait on its own end.
		if (m_translation_thread != null)
		{
			if (m_translation_thread.isAlive())
				cancelTranslation();
		}
	}
	/**
	 * Generate the left and right sides of every top-level work item in a bucket.
	 *
	 * @param workItemListName name of the bucket
	 * @param script script to generate into
	 * @param onlyChanged passed on to the generation
	 */
	protected void leftLoop(
		String		workItemListName,
		VbztScript	script,
		boolean		onlyChanged)
	{
		// Items with parents are skipped, as are items left without an object by a failed init in
		// findWorkItem. Each remaining item generates its left side before its right side, and
		// Hashtable enumeration order, which is unspecified, decides the order between items.
		Hashtable			  list	= getBucket(workItemListName);

		VbztWorkItem nextWorkItem = null;

		for (Enumeration keys = list.elements(); keys.hasMoreElements();)
		{
			checkCancelTranslation();
			nextWorkItem = (VbztWorkItem)keys.nextElement();

			// don't do item if have parents or if there's no underlying VBO object
			if (!nextWorkItem.hasParents() && nextWorkItem.getVboDBObjectImpl() != null)
			{
				nextWorkItem.generateLeft(script, onlyChanged, this);
				nextWorkItem.generateRight(script, onlyChanged, this);
			}
		}
	}
	/**
	 * Publish a failure prediction result as an impact
	 *
	 * @param summaryId summary message id
	 * @param summarySeverity error severity
	 * @param failurePredictions groups of four: description id, description parms,
	 *                           advisory id, advisory parms
	 * @param objType impact type
	 * @param objName impact name
	 */
		public void logFailurePredictionImpact(
			String				summaryId,
			String				summarySeverity,
			Vector				failurePredictions,
			int					objType,
			String				objName)
		{
			// Ignore errors below the recording threshold
			int iSummarySeverity = errorIntFromMsgID(summarySeverity);
			if (iSummarySeverity < m_lowestErrorToRecord)
				return;

			// The most severe level is raised before any insert, so it rises even if every entry
			// turns out to be a duplicate.
			updateMostSevereError (iSummarySeverity);

			// go through each objects records
			for (int objectItr = 0; objectItr < failurePredictions.size(); objectItr += 4)
			{
				// Entries come in groups of four: description id, its arguments, advisory id, its
				// arguments. A vector of 8 makes two impacts from indices 0 to 3 and 4 to 7; a
				// size that is not a multiple of four makes elementAt throw
				// ArrayIndexOutOfBoundsException on the last group.
				String description = m_fpMsgs.getMessage((String)failurePredictions.elementAt(objectItr),
					false, (Object[])failurePredictions.elementAt(objectItr + 1));

				String advisory = m_fpMsgs.getMessage((String)failurePredictions.elementAt(objectItr + 2),
					false, (Object[])failurePredictions.elementAt(objectItr + 3));

				// now add the impact
				VbztImpactEntry item = new VbztImpactEntry (summaryId, summarySeverity, description, advisory, objType, objName);
				try
				{
					// The entry is both key and value; when an equal entry is already in the log,
					// the existing one is kept and this one dropped.
					m_impactLog.insert (item, item);
				}
				catch (VbzuUniquenessException ex)
				{
				}
			}
		}
		/**
		 * Publish a failure prediction result as an impact
		 *
		 * @param summaryId summary message id
		 * @param summarySeverity error severity
		 * @param failurePredictions groups of four: description id, description parms,
		 *                           advisory id, advisory parms
		 * @param objTypeName impact type
		 * @param objName impact name
		 */
		public void logFailurePredictionImpact(
			String				summaryId,
			String				summarySeverity,
			Vector				failurePredictions,
			String				objTypeName,
			String				objName)
		{
			// Converts the type name with typeNameToIndex and delegates, so the threshold and
			// duplicate rules are the same.
			logFailurePredictionImpact(summaryId,
						   summarySeverity,
						   failurePredictions,
						   VxxTypeConstants.typeNameToIndex(objTypeName), 
						   objName);
		}
		/**
		 * Publish an impact
		 *
		 * @param summaryId message id (associated message is a simple string, not a parm)
		 * @param summarySeverity error severity
		 * @param comment advisory comment
		 * @param detail detail comment
		 * @param externalEntityIndex abstract object type
		 * @param qualifier More specific naming
		 */
		public void logImpact(
			String				summaryId,
			String				summarySeverity,
			VbztComment comment,
			VbztComment detail,
			int					externalEntityIndex,
			String				qualifier)
		{
			// Ignore errors below the recording threshold
			int iSummarySeverity = errorIntFromMsgID(summarySeverity);
			if (iSummarySeverity < m_lowestErrorToRecord)
				return;

			// Severity is raised before the insert, so a duplicate still counts toward the
			// outcome. Example: with threshold 0, logging "0011" after "0003" raises the level
			// from 2 to 3.
			updateMostSevereError (iSummarySeverity);

			// Both comments are rendered to text now through getMsgs, so the log stores final
			// message strings rather than message ids.
			VbztImpactEntry item = new VbztImpactEntry (summaryId, summarySeverity, comment.getMessage(getMsgs()),
				detail.getMessage(getMsgs()), externalEntityIndex, qualifier);
			try
			{
				m_impactLog.insert (item, item);
			}
			catch (VbzuUniquenessException ex)
			{
				// this summary already exists in the log, ignore
			}
		}
		/**
		 * Publish an impact
		 *
		 * @param summaryId message id (associated message is a simple string, not a parm)
		 * @param summarySeverity error severity
		 * @param comment advisory comment
		 * @param detail detail comment
		 * @param objTypeIndex abstract object type
		 * @param schemaQual schema of the object
		 * @param objName object name
		 */
		public void logImpact(
			String				summaryId,
			String				summarySeverity,
			VbztComment comment,
			VbztComment detail,
			int					objTypeIndex,
			String				schemaQual,
			String				objName)
		{
			// This overload is also a cancellation checkpoint; the qualifier is "schema.name",
			// e.g. "HR.EMP".
			checkCancelTranslation();

			logImpact (summaryId, summarySeverity, comment, detail, objTypeIndex, 
				schemaQual + "." + objName);
		}
	/**
	 * Order the grants of each work item in the named bucket.
	 */
	private void orderObjectGrants(String workitemListName)
	{
		// Asks each work item in the bucket to order its grants, indenting the log around the
		// loop; unlike the other grant passes it writes no heading line.
		Hashtable		list		   = getBucket(workitemListName);
		Enumeration		bucketElements = list.elements();

		bucketElements.hasMoreElements();

		incrLogIndent();

		while (bucketElements.hasMoreElements())
		{
			checkCancelTranslation();
			VbztWorkItem nextWI = (VbztWorkItem)bucketElements.nextElement();
			nextWI.orderGrants(this);
		}

		decrLogIndent();
	}
	/**
	 * An object, such as a table, has been recreated.  Generate grant and
	 * revoke calls that make the grantee table be the same as the requestor
	 * expected it to be.
	 */
	private void processGrantees(String workitemListName)
	{
		// Writes a heading only for a non-empty bucket, then lets each item handle its privilege
		// changes. Every item is cast to VbztGranteeWorkItem; step4ProcessGrants passes only the
		// user and role buckets here.
		Hashtable		list		   = getBucket(workitemListName);
		Enumeration		bucketElements = list.elements();

		if (bucketElements.hasMoreElements())
			writeLogLine (new VbztComment ("3220", 
				VbztWorkItem.classStringToObjectString(workitemListName)));

		incrLogIndent();

		while (bucketElements.hasMoreElements())
		{
			checkCancelTranslation();
			VbztGranteeWorkItem nextWI = (VbztGranteeWorkItem)bucketElements.nextElement();
			nextWI.handlePrivChanges(this);
		}

		decrLogIndent();
	}
	/**
	 * Handle the object grants of each schema work item in the named bucket.
	 */
	private void processObjectRegrants(String workitemListName)
	{
		// Same pattern for schema object buckets: each item, cast to VbztSchemaWorkItem, handles
		// its object grants, under heading 3219.
		Hashtable		list		   = getBucket(workitemListName);
		Enumeration		bucketElements = list.elements();

		if (bucketElements.hasMoreElements())
			writeLogLine (new VbztComment ("3219", 
				VbztWorkItem.classStringToObjectString(workitemListName)));

		incrLogIndent();

		while (bucketElements.hasMoreElements())
		{
			checkCancelTranslation();
			VbztSchemaWorkItem nextWI = (VbztSchemaWorkItem)bucketElements.nextElement();
			nextWI.handleObjectGrants(this);
		}

		decrLogIndent();
	}
	/**
	 * An object, such as a table, has been recreated.  Generate grant and
	 * revoke calls that make the grantee table be the same as the requestor
	 * expected it to be.
	 */
	private void processSystemRegrants(String workitemListName)
	{
		// Shares heading 3219 with processObjectRegrants; step4ProcessGrants passes only the user
		// and role buckets here.
		Hashtable		list		   = getBucket(workitemListName);
		Enumeration		bucketElements = list.elements();

		if (bucketElements.hasMoreElements())
			writeLogLine (new VbztComment ("3219", 
				VbztWorkItem.classStringToObjectString(workitemListName)));

		incrLogIndent();

		while (bucketElements.hasMoreElements())
		{
			checkCancelTranslation();
			VbztGranteeWorkItem nextWI = (VbztGranteeWorkItem)bucketElements.nextElement();

			// System grants are handled in states 4 and 2, and in state 3 only
			// when the item was in the exemplar
			switch(nextWI.getState())
			{
				// Any state not listed falls out of the switch without system grants.
				case 4:
				case 2:
					nextWI.handleSystemGrants(this);
					break;
				case 3:
					if (nextWI.getWasExemplar())
						nextWI.handleSystemGrants(this);
					break;
			}
		}

		decrLogIndent();
	}

    /**
     * This method reads directives from the Vbz repository and uses them to create VbzWorkItems and other
     * members of the actions list.
     */
    public void readDirectives (VdbReadOnlyTransaction rots)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException  {

        // Count the rows to process so that progress can be reported.
        VdbStatement acstmt = (VdbStatement) ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem("GetDirectiveVersionCount").getStatement());
        // The count runs on the auto-commit session and only sizes the progress; the directive
        // rows themselves are read through the read-only transaction rots.
        VdbResultSet rs;
        int count = 0;
        try {
            acstmt.bindParameter(m_cpId);
            acstmt.bindParameter(m_versionNo);
            rs = (VdbResultSet) m_acRepoSess.executeQuery(acstmt);
            if (rs.next()) {
                count = rs.getInt(1);
            }
            // Closed and nulled inside the try, so the finally does not close it a second time.
            acstmt.close();
            acstmt = null;
        } finally {
            if (acstmt != null) 
                acstmt.close();
            acstmt = null;
        }
    
        VdbStatement stmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetDirectiveVersions").getStatement());
        try {
            stmt.bindParameter(m_cpId);
            stmt.bindParameter(m_versionNo);
            rs = (VdbResultSet) rots.executeQuery(stmt);

            int directiveId;
            int objectType;
            String objectName;
            int loopcount = 0;
            int percentage = 0;
            while (rs.next()) {
                loopcount++;
                // Percent done within this step: with count 4, the first row gives 25 and the last
                // 100. setProgress turns it into a share of the whole job.
                percentage = (loopcount * 100 / count);
                setProgress(STEP_1a, percentage);
                checkCancelTranslation();

                directiveId = rs.getInt(1);
                rs.getInt(2);        // version number, not used
                objectName = rs.getString(3);
                String schemaName = rs.getString(4);
                objectType = rs.getInt(5);
                // Non-schema types carry no schema, so their work items are keyed by the bare
                // name.
                if (!VxxTypeConstants.isSchemaType(objectType)) schemaName = null;

                // Get information about directive changes
                VdbStatement diffstmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem("GetDirectiveVersionDiffs").getStatement());
                try {
                    diffstmt.bindParameter(directiveId);
                    diffstmt.bindParameter(m_versionNo);
                    VdbResultSet diffrs = (VdbResultSet) rots.executeQuery(diffstmt);

                    if (diffrs.next()) {
                       // Only the first diffs row is used; a directive with no diffs row creates
                       // no work item.
                       renderScopeAndCreateDirectiveWorkItems(directiveId, objectType, schemaName, objectName, diffrs.getBytes(1));
                    }
                } finally {
                    if (diffstmt != null) diffstmt.close();
                    diffstmt = null;
                }
            }
        } finally { 
            if (stmt != null) 
                stmt.close(); 
            stmt = null;
        }

        return;
    }
      
    /**
     * This method reads exemplar information from the Vbz repository and adds work items to the actions list
     * for these exemplars.
     */
    public void readExemplars (VdbReadOnlyTransaction rots)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboInsufficientInitException,
               java.io.IOException, ClassNotFoundException {

        // Count the rows to process so that progress can be reported.
        VdbStatement acstmt;
        // Baseline jobs use the BL variants of the count query and, below, of the exemplar query.
        if( m_baseline ) {
            acstmt = (VdbStatement)((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCountBL").getStatement());
        } else {
            acstmt = (VdbStatement)((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCount").getStatement());
        }
        VdbResultSet rs;
        int count = 0;
        try {
            acstmt.bindParameter(m_cpId);
            acstmt.bindParameter(m_versionNo);
            rs = (VdbResultSet) m_acRepoSess.executeQuery(acstmt);
            if (rs.next()) {
                count = rs.getInt(1);
            }
            acstmt.close();
            acstmt = null;
        } finally {
            if (acstmt != null)
                acstmt.close();
            acstmt = null;
        }

        VdbStatement stmt = null;
        // Get exemplar definitions
        if (m_baseline) {
            stmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersionsBL").getStatement());
        } else {
            stmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersions").getStatement());
        }

        try {
            stmt.bindParameter(m_cpId);
            stmt.bindParameter(m_versionNo);
            rs = (VdbResultSet)rots.executeQuery(stmt);

            String schema;
            String name;
            String fullName;
            int id, flags, objectType;
            VbztWorkItem item;
            VbzuDiffEntry diffEntry;
            boolean hasDBImpl = false;
            boolean toBeCloned = false;
            int loopcount = 0;
            int percentage = 0;

            while (rs.next()) {
                loopcount++;
                // Same progress rule as readDirectives, reported under STEP_1b.
                percentage = (loopcount * 100 / count);
                
                setProgress(STEP_1b, percentage);
                checkCancelTranslation();

                id = rs.getInt(1);
                flags = rs.getInt(2);
                rs.getInt(3);        // version number, not used
                name = rs.getString(4);
                schema = rs.getString(5);
                objectType = rs.getInt(6);
                // Rows of type 25 are skipped and get no work item.
                if (objectType == 25) continue;

                // Only schema objects get a schema-qualified full name
                String preMapSchema = null;
                // For schema types, fullName uses the mapped schema, e.g. HR mapped to HR2 gives
                // "HR2.EMP". For non-schema types fullName is taken before mapping, so a type 16
                // name mapped from A to B is keyed as B but labelled A in impacts.
                if (VxxTypeConstants.isSchemaType(objectType)) {
                    preMapSchema = schema;
                    schema = getSchemaMap().applyMap(schema);
                    fullName = new StringBuffer().append(schema).append(".").append(name).toString();
                } else {
                    schema = null;  // force null
                    fullName = name;    
                    if (objectType == 16) {
                        name = getSchemaMap().applyMap(name);
                    }                        
                }
    
                // Find or create the work item
                item = findWorkItem(true, VbztWorkItem.vxxObjTypeToWorkItemString(objectType), schema, name, "0002", 0, objectType, fullName);
                
                // Remember the schema name before mapping
                if (preMapSchema != null) {
                    ((VbztSchemaWorkItem) item).setPreMapSchemaName(preMapSchema);
                }
                
                // The item was created with initType 0 during STEP_1b, so an init failure was
                // silent and left no object; hasDBImpl is then false and the exemplar takes the
                // new-object branch below.
                VboDBObjectImpl compImpl = item.getVboDBObjectImpl();
                hasDBImpl = compImpl != null;
                VboDBObjectImpl newImpl = item.getNewDBObjectImpl();

                // Separate impls for the exemplar and database diffs - only initialized when needed
                VboDBObjectImpl newImplExemplar = item.getNewDBObjectImpl();
                VboDBObjectImpl newImplDB = item.getNewDBObjectImpl();

                // With a destination object and option 2 or 3, two extra impls are prepared from
                // the same definition; their comparison later becomes the right diffs.
                try {
                    if (isBaseline()) {
                        newImpl.initCreating(m_locale, null);
                        if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                            newImplExemplar.initCreating(m_locale, null);
                            newImplDB.initCreating(m_locale, null);
                        }
                    } else {
                        newImpl.initCreating(m_locale, getSession());
                        if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                            newImplExemplar.initCreating(m_locale, getSession());
                            newImplDB.initCreating(m_locale, getSession());
                        }
                    }
                    // Counted as initial and flagged in plan and as an exemplar;
                    // writeObjectDetailsFor uses the exemplar flag to choose the type label.
                    m_initialWorkItems++;
                    item.setInPlan(true);
                    item.setWasExemplar(true);
                    item.incrInPlan();            // Increase the in-plan count of this item
    
                    item.setDbObjId(id);
                    
                    // Get database object definition
                    VdbStatement defstmt = (VdbStatement) ((VdbSession)m_repoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionDefinition").getStatement());
                    try {
                        // GetExemplarVersionDefinition takes the id twice, then the version.
                        defstmt.bindParameter(id);
                        defstmt.bindParameter(id);
                        defstmt.bindParameter(m_versionNo);
                        VdbResultSet defrs = (VdbResultSet) rots.executeQuery(defstmt);

                        byte[] dbBytes;
                        if (defrs.next()) {
                            dbBytes = defrs.getBytes(1);
                            // Check whether BLOB was found
                            if (dbBytes != null) {
                                try {
                                    ((VboObjectImpl)newImpl).initFromByteArray(dbBytes);
                                    // Dependencies are captured straight after deserialization,
                                    // before any diffs are applied to newImpl.
                                    item.setStoredDependencies(((VboObjectImpl)newImpl).getDependencies());             // store the dependencies being created
                                    if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                                        ((VboObjectImpl)newImplExemplar).initFromByteArray(dbBytes);
                                        ((VboObjectImpl)newImplDB).initFromByteArray(dbBytes);
                                    }
                                } catch (Exception e) {
                                    String errorMsg = new StringBuffer().append("An unexpected Deserialization Exception has Occurred: ").append(e).toString();
                                    VxxtTRACE.out(errorMsg);
                                    VxxtTRACE.stackTrace(e);
    
                                    // Record the event and re-throw as a VboInitFailureException.
                                    m_translatorImpl.addEvent(m_historyId, 5, errorMsg);
                                    // Rethrown as VboInitFailureException, so the catch at the end
                                    // of the loop body logs it and the loop moves on to the next
                                    // exemplar.
                                    throw new VboInitFailureException(0, errorMsg, new String[0]);
                                }
    
                                // Set the object name to the full name
                                ((ServerObjectImpl)newImpl).setName(fullName);
                                if (hasDBImpl && (m_exemplarOption == 2 || m_exemplarOption == 3)) {
                                    ((ServerObjectImpl)newImplExemplar).setName(fullName);
                                    ((ServerObjectImpl)newImplDB).setName(fullName);
                                }
                                
                            }
                        }
                    } finally { 
                        if (defstmt != null) 
                            defstmt.close(); 
                        defstmt = null;
                    }
    
                    // Get the exemplar updates as a diff collection
                    VbzuDiffCollection diffs = initExUpdatesFromDataSource(rots, id, m_versionNo);
    
                    // A schema rename found in the diffs is logged as "0003" (level 2) and
                    // removed, so none of the impls below applies it.
                    if ((diffEntry = VbzuDiffCollection.getScalarDiffEntry(diffs, VbzuDiffAttribute.SCHEMA_NAME)) != null) {
                        // exemplar has changed its schema name
                        VbztComment descr = new VbztComment("2199", ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue());
                        VbztComment resl = new VbztComment("1047");
                        logImpact("0010", "0003", descr, resl, ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                        
                        // leave this with the exemplar definition
                        diffs.remove(diffEntry);
                    }           
    
                    if ((diffEntry = VbzuDiffCollection.getScalarDiffEntry(diffs, VbzuDiffAttribute.OBJECT_NAME)) != null) {
                        // exemplar has changed its object name
                        VbztComment descr = new VbztComment("2200", ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue());
                        VbztComment resl = new VbztComment("1047");
                        logImpact("0010", "0003", descr, resl, ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                        
                        // leave this with the exemplar definition
                        diffs.remove(diffEntry);
                        
                    }
    
                    // With a destination object and option 1, 2 or 3, newImpl keeps the stored
                    // definition: option 1 uses the diffs directly later, and options 2 and 3
                    // apply them to the extra impls. Otherwise, for a new object or option 0, the
                    // diffs are applied to newImpl and grantee items also keep them as exemplar
                    // updates.
                    if (hasDBImpl && m_exemplarOption != 0) {
                        // Apply the diffs to the exemplar and database impls
                        if (m_exemplarOption == 2 || m_exemplarOption == 3) {
                            // With a since-version, the exemplar copy is rolled forward by that
                            // version's diffs and the database copy by the current version's;
                            // without one, only the database copy receives diffs.
                            if (m_exemplarSinceVersion > 0 ) {
                                VbzuDiffCollection sinceDiffs = initExUpdatesFromDataSource(rots, id, m_exemplarSinceVersion);
                                if (sinceDiffs != null) {
                                    ((VboObjectImpl)newImplExemplar).applyDiffs(sinceDiffs.toByteArray());
                                }
                                if (diffs != null) {
                                    ((VboObjectImpl)newImplDB).applyDiffs(diffs.toByteArray());
                                }
                            } else {
                                if (diffs != null) {
                                    ((VboObjectImpl)newImplDB).applyDiffs(diffs.toByteArray());
                                }
                            }                           
                        }
                            
                    } else {
                        // apply diffs as normal.
                        if (diffs != null) {
                            ((VboObjectImpl)newImpl).applyDiffs(diffs.toByteArray());
                        }
                        if (item instanceof VbztGranteeWorkItem) {
                            ((VbztGranteeWorkItem)item).setExemplarUpdates(diffs);
                        }
                    }
                    // Map schema names in the impl according to the schema map
                    newImpl.mapSchemaNames(getSchemaMap());
    
                    if (hasDBImpl) {
                        // We need a comparison impl!
                        VboDBObjectImpl compareImpl = item.getVboDBObjectImpl();
                        try {
                            // Plan options are set on both the comparison impl and newImpl so both
                            // sides compare under the same rules. A VboInsufficientInitException
                            // here is logged, and the right diffs are still computed below.
                            item.setIgnoreTablespace(m_plan.getIgnoreTablespace());
                            compareImpl.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            // Set the ignore options in both the comparison impl and the new impl
                            compareImpl.setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            compareImpl.setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());
    
                            // Propagate the same option states onto the creative object
                            newImpl.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            newImpl.setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            newImpl.setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());
    
                            if ((Object) compareImpl instanceof VboyGranteeImpl) {
                                ((VboyGranteeImpl) (Object) compareImpl).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                                // Propagate the same option states onto the creative object
                                ((VboyGranteeImpl) (Object) newImpl).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                            }
                            if (compareImpl instanceof VbosClusterImpl) {
                                 ((VbosClusterImpl) compareImpl).setColumnsCompareFlag((short) 1);
                                 ((VbosClusterImpl) newImpl).setColumnsCompareFlag((short) 1);
                            }
                            if (compareImpl instanceof VbosTableImpl) {
                               ((VbosTableImpl) compareImpl).setColumnsCompareFlag((short) 1);
                               ((VbosTableImpl) newImpl).setColumnsCompareFlag((short) 1);
                               // Matching constraints by definition selects compare flag 4 on both
                               // impls; otherwise flag 1 is used.
                               if (m_plan.getMatchConstsByDef()) {
                                   ((VbosTableImpl) compareImpl).setConstraintsCompareFlag((short) 4);
                                   ((VbosTableImpl) newImpl).setConstraintsCompareFlag((short) 4);
                               } else {
                                   ((VbosTableImpl) compareImpl).setConstraintsCompareFlag((short) 1);
                                   ((VbosTableImpl) newImpl).setConstraintsCompareFlag((short) 1);
                               }
                               
                            }
                            if (compareImpl instanceof VbosPartitionedStorageImpl) {
                                ((VbosPartitionedStorageImpl) compareImpl).setPartitionsCompareFlag((short) 1);
                                 ((VbosPartitionedStorageImpl) newImpl).setPartitionsCompareFlag((short) 1);
                            }
                        } catch (VboInsufficientInitException ex) {
                            logImpact("0009", "0002", new VbztComment("0008", "2123"),// $NON-NLS-1$ //$NON-NLS-2$
                                    new VbztComment("1002"), -1, this.getMsgs().getMessage("0007",  // $NON-NLS-1$ //$NON-NLS-2$
                                            false));
                            VxxtTRACE.stackTrace(ex);
                        }
                        
                        // Option 0 compares the destination object with newImpl, option 1 takes
                        // the stored diffs as they are, and options 2 and 3 compare the
                        // rolled-forward exemplar copy with the database copy. Each path sets the
                        // item's type to 1.
                        if (m_exemplarOption == 0) {
                        	((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)compareImpl).compare(newImpl));
                        		item.setType(1);
                        } else if (m_exemplarOption == 1) {
                        	((VbztDepTreeNode)item).setRightDiffs(diffs);
                        		item.setType(1);
                        } else if (m_exemplarOption == 2 || m_exemplarOption == 3) {
                        	   ((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)newImplExemplar).compare(newImplDB));
                        	   item.setType(1);
                        }   
                        
                    } else {
                        // With no object in the destination, newImpl becomes the item's object and
                        // state 2 is set. A schema object already present under that name is
                        // logged with severity "0002".
                        item.setVboDBObjectImpl(newImpl);
                        ((VbztDepTreeNode)item).setState(2);
                       
                        // Warn if a schema object of that name already exists in the database
                        if (VxxTypeConstants.isSchemaType(objectType)) {
                           // objectType serves both as the lookup type index and as the type the
                           // impact is reported under.
                           if( isSchemaObjectInDB (objectType, schema, name, objectType, fullName)) {
                             VbztComment descr = new VbztComment("2198",  // $NON-NLS-1$ 
                                   new StringBuffer().append(schema).append(".").append(name).toString()); // $NON-NLS-1$
                              VbztComment resl = new VbztComment("1021"); // $NON-NLS-1$
                              logImpact("0010", "0002", descr, resl, objectType, fullName); // $NON-NLS-1$ //$NON-NLS-2$
                           }
                        } 
                        
                        try {
                            item.doExemplarSpecificInit();
                        } catch (VboInsufficientInitException ex) {
                            logImpact("0009", "0002", new VbztComment("0008", "2123"),// $NON-NLS-1$ //$NON-NLS-2$
                                    new VbztComment("1002"), -1, this.getMsgs().getMessage("0007",  // $NON-NLS-1$ //$NON-NLS-2$
                                            false));
                            VxxtTRACE.stackTrace(ex);
                        }
                    }
                    
                    if (item instanceof VbztTableWorkItem) {
                        // The lowest bit of the exemplar flags requests cloning just as the
                        // plan-wide copy-data state does, e.g. flags 5 request it and flags 4 do
                        // not; any diffs at all rule cloning out.
                        try {
                            // Clone table data when requested and the exemplar has no updates
                            toBeCloned = (m_plan.getCopyDataState() || ((flags &1) != 0)) && (diffs == null || diffs.getSize() == 0);
                            
                            // Cloning is also dropped when source and destination are the same and
                            // the schema is not remapped: a table in HR mapped to HR is not
                            // cloned, while HR mapped to HR2 is.
                            toBeCloned = (toBeCloned && (!m_sourceSameAsDest || !(preMapSchema.equals(schema))));
                            // Latches to true once any table clones; the report header reads it.
                            m_someCloned = m_someCloned || toBeCloned;
                            ((VbztTableWorkItem) item).setCloneData(toBeCloned);
                           
                            // a table whose data is cloned is not altered
                            item.setAlterable(!((VbztTableWorkItem) item).getCloneData());
                            
                            ((VbztTableWorkItem) item).setReplaceIfExists(true);
                            
                        } catch (VboInsufficientInitException ex) {
                            logImpact("0009", "0002", new VbztComment("0008", "2123"),// $NON-NLS-1$ //$NON-NLS-2$
                                    new VbztComment("1002"), -1, this.getMsgs().getMessage("0007",  // $NON-NLS-1$ //$NON-NLS-2$
                                            false));
                            VxxtTRACE.stackTrace(ex);
                        }
                    }
                } catch (VboInitFailureException e) {
                    // Object could not be initialized
                    logImpact("0009", "0002", new VbztComment("0008", e.reason),// $NON-NLS-1$ //$NON-NLS-2$
                            new VbztComment("1003"), -1,// $NON-NLS-1$
                            this.getMsgs().getMessage("0007", false)); //$NON-NLS-1$
                    VxxtTRACE.stackTrace(e);
                }
            } // while
            return;

        } finally { 
            if (stmt != null) 
                stmt.close(); 
            stmt = null;
        }
    }

    void removeName(int type, String schema, String name, int ownerType, String ownerSchema, String ownerName) {
        removeName(type, schema, name, null, ownerType, ownerSchema, ownerName);
    }

    void removeName(int type, String schema, String name, String other, int ownerType, String ownerSchema, String ownerName) {
        removeName(type, schema, name, other, ownerType, ownerSchema, ownerName, null);
    }

    /**
     * Only queues the id; m_transNames changes later, when doRemoveNames runs at the start of step
     * five. The owner's other is set from ownerOther, as insertName does with wasSharedDropped.
     */
    void removeName(int type, String schema, String name, String other, int ownerType, String ownerSchema, String ownerName, String ownerOther) {
        VbzuOwnedDBObjId removedNameId = new VbzuOwnedDBObjId(type, schema, name, other, new VbzuDBObjectId(ownerType, ownerSchema, ownerName));
        removedNameId.getOwner().setOther(ownerOther);
   
        m_removeNamesVector.addElement(removedNameId);
    }

    // Related to failure prediction
    void removeObjectFromTablespace(VbosStorageImpl vbosObjectImpl, String tsname, String type, String side)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException {
        this.removeObjectFromTablespace(vbosObjectImpl, tsname, type, null, side);
    }

    // Related to failure prediction
    void removeObjectFromTablespace(VbosStorageImpl vbosObjectImpl, String tsname, String type, String schemaName, String side)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException {
        
        // Only when not building a baseline and failure prediction is enabled
        if (m_baseline || !m_failurePrediction) {
            return;
        }
        
        // Get the schema name
        String sch = ((VbosSchemaObjectImpl) vbosObjectImpl).getSchemaName();

        // Get the object name
        String name = ((ServerObjectImpl) vbosObjectImpl).getName();

        VxxtTRACE.out(new StringBuffer().append("--- Removing ").append(type).append(" ").append(name).append(" from tablespace ").append(tsname).append(": ").append(side).toString()); // $NON-NLS-1$ //$NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$ // $NON-NLS-5$
        // Get VDKB Failure Prediction objects
        VdkbuFpSpaceUsage space = this.getSpaceUsage(tsname);
        // As in addObjectToTablespace, the tablespace is resolved first and the quota lookup is
        // skipped when it fails. The quota always uses the impl's own schema, which requires a
        // VbosSchemaObjectImpl, while schemaName is only passed on to the removal.
        VdkbuFpQuotaUsage quota;

        if (space == null) {
            VxxtTRACE.out(new StringBuffer().append("Failed to get spaceUsage object for ").append(tsname).toString());
        } else {
          
            quota = getQuotaUsage(sch);
            if (quota == null) {
                VxxtTRACE.out(new StringBuffer().append("Failed to get quotaUsage object for ").append(sch).toString());
            } else {
                try { 
                    m_fpObject.removeObjectFromTS(space, quota, vbosObjectImpl, m_sourceSess, schemaName);
                } catch (VboInitFailureException e) {
                    VxxtTRACE.out("VboInitFailureException from failure prediction."); //$NON-NLS-1$
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
    }

    /*
     * RemoveRequired creates a VbzuOwnedDBObjId for the VbzuDBObjectId
     * passed in and adds that to the m_removeRequiredVector
     */
    void removeRequired(int reason, String owner,
                        String ownerOther, String other,
                        int theType, String schema, String name) {

        // Queued like removeName and applied by doRemoveRequired before reportMissingNames, so a
        // removed requirement is not reported as missing.
        VbzuOwnedDBObjId vboid =
            new VbzuOwnedDBObjId(reason, owner, ownerOther, other,
                                 new VbzuDBObjectId(theType, schema, name));
        m_removeRequiredVector.addElement(vboid);
    }

    /**
     * Renders a given directive into actual work items by expanding the scope
     * (if deployable)
     */
    private void renderScopeAndCreateDirectiveWorkItems(int scopeSpecInfo,
						    int type,
						    String schema,
						    String name,
						    byte[] data)
	throws VdbSQLException, 
		VdbLostConnectionException,
		VdbTransactionException {
	
	// scopeSpecInfo is the directive id, used both to read the stored scope spec and as the id of
	// every work item created; each expanded object receives the same diff bytes.
	VbzuScopeSpec scopeSpecObj = getScopeSpec(scopeSpecInfo);

	/* if the spec on it's own does not deploy all children, then
	 * we have to optimize through scope enumeration. Otherwise
	 * default database behavior will ensure our goal - no need to go
	 * through this arduous process.
	 */
	if (!scopeSpecObj.isScopeSpecDefault(type, schema, name)) {
	    // The expansion enumerates objects through the destination session m_sess.
	    VbzuScopeEnum chEnum = new VbzuScopeEnum(scopeSpecObj, m_sess, 
						     null, false, 
						     false, 0);
	    while (chEnum.next()) {
		VbzuDBObjectId thisObj = chEnum.objId();
		
		createDirectiveWorkItems(scopeSpecInfo, 
					thisObj.getType(), 
					thisObj.getSchema(), 
					thisObj.getName(), 
					data);
	    }
	} // end of optimize block

	else {
	    createDirectiveWorkItems(scopeSpecInfo, 
				    type, 
				    schema, 
				    name, 
				    data);
	}
    }

    /**
     * Reports names that occur twice among the translated names
     * (typed entries 35, 4, 37 and 38) in the impact report.
     */
    void reportDuplicateNames () {
	// Each pass relies on the typed enumeration returning equal names next to each other, so
	// comparing neighbours finds every duplicate. Fields that should not count are overwritten on
	// the earlier entry before the comparison and restored afterwards, leaving the stored entries
	// unchanged when the method returns.
	VbzuOwnedDBObjId before,
			 after;

	/* check the lexical ordering of grant directive names
	 * so we can detect duplicates for grants.
	 */
	VbzuDBObjectIdEnum grantEnum = 
	    m_transNames.getTypedEnum(35);

	before = (VbzuOwnedDBObjId) grantEnum.
	    nextEntry();
	
	while (before != null) { 
	    /* NOTE: Owner and other are ignored while comparing
	     * neighbouring entries.
	     */
	    VbzuDBObjectId saveOwner = before.getOwner();
	    // The real owner and other are saved first, because the report below reads the owner's
	    // schema and both are put back after the comparison.
	    String saveCname = ((VbzuDBObjectId)before).getOther();
	    before.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
	    ((VbzuDBObjectId)before).setOther("ANY STRING");

	    after = (VbzuOwnedDBObjId) grantEnum.
		nextEntry();

	    // For namespace 35, a collision where either owner's schema equals the literal "2010" is
	    // reported with message 2172 against the later entry; every other collision uses message
	    // 2055.
	    if (before.compareTo(after) == 0) {
		/* one of the owners belongs to schema "2010" */
		if (saveOwner.getSchema().equals("2010"))
		{
			logImpact("0010", 
				  "0002",
				  new VbztComment("2172",
					((VbzuDBObjectId)after).getName()),
				  new VbztComment("1021"),
				  after.getOwner().getType(),
				  ((VbzuDBObjectId)after).getSchema(),
			          after.getOwner().getName());
		
		}
		else if(after.getOwner().getSchema().
                                        equals("2010"))
                {
                        logImpact( "0010",
                                   "0002",
                                   new VbztComment( "2172",
                                         ((VbzuDBObjectId)after).getName()),
                                   new VbztComment( "1021"),
                                   after.getOwner().getType(),
                                   ((VbzuDBObjectId)after).getSchema(),
                                   after.getOwner().getName());
                }
		else {
		    logImpact("0010", 
			      "0002",
			      new VbztComment("2055",
					((VbzuDBObjectId)after).getName(),
				        ((VbzuDBObjectId)after).getSchema()),
			      new VbztComment("1021"),
			      after.getOwner().getType(),
			      after.getOwner().getQualifiedName());
		}
	    }

	    /* restore the owners before we continue to the next entry */
	    before.setOwner(saveOwner);
	    ((VbzuDBObjectId)before).setOther(saveCname);

	    // The later entry becomes the next earlier one, so a run of three equal names yields two
	    // reports.
	    before = after;
	}

	/* check the lexical ordering of directive names
	 * so we can detect duplicates.
	 */
	VbzuDBObjectIdEnum dirEnum = 
	    m_transNames.getTypedEnum(4);

	before = (VbzuOwnedDBObjId) dirEnum.
	    nextEntry();
	
	while (before != null) { 
	    // Namespace 4 holds index names from the index checks; only the owner is wildcarded in
	    // this pass.
	    VbzuDBObjectId savedOwner = before.getOwner();
	    before.setOwner(VbzuOwnedDBObjId.ANY_OWNER);

	    after = (VbzuOwnedDBObjId) dirEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		// A missing other is shown as empty, e.g. qualified name HR.EMP with a null other prints
		// "HR.EMP".
		String tmpStr = ((VbzuDBObjectId)after).getOther();
		if (tmpStr == null)
		    tmpStr = "";

		logImpact("0010", 
			  "0002",
			  new VbztComment("2118",
				    ((VbzuDBObjectId) after).getQualifiedName() + 
				    tmpStr),
			  new VbztComment("1050"),
			  after.getOwner().getType(), 
			  after.getOwner().getQualifiedName());
	    }

	    before.setOwner(savedOwner);
	    before = after;
	}

	/* check the lexical ordering of type 37 names
	 * so we can detect duplicates.
	 */
	VbzuDBObjectIdEnum tbsEnum = 
	    m_transNames.getTypedEnum(37);

	before = (VbzuOwnedDBObjId) tbsEnum.
	    nextEntry();
	
	while (before != null) { 
	    VbzuDBObjectId savedOwner = before.getOwner();
	    before.setOwner(VbzuOwnedDBObjId.ANY_OWNER);

	    after = (VbzuOwnedDBObjId) tbsEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		// Namespace 37 entries come from doesBitmapIndexExistOnTabCols, and message 2138 appends
		// their column list to the qualified name.
		logImpact("0010", 
			  "0002",
			  new VbztComment("2138",
				    ((VbzuDBObjectId) after).getQualifiedName() +
				    ((VbzuDBObjectId) after).getOther()),
			  new VbztComment("1053"),
			  after.getOwner().getType(), 
			  after.getOwner().getQualifiedName());
	    }

	    before.setOwner(savedOwner);
	    before = after;
	}

	/* check the lexical ordering of type 38 names
	 * so we can detect duplicates; the owner's other holds
	 * the statement that added the name.
	 */
	VbzuDBObjectIdEnum colEnum = 
	    m_transNames.getTypedEnum(38);

	before = (VbzuOwnedDBObjId) colEnum.
	    nextEntry();

	String stmt;
	while (before != null) { 
	    // In namespace 38 only the owner's other is wildcarded; it holds statement text such as
	    // the " EXISTING" text stored by doesPUKExistOnTabCols.
	    String saveStmt = before.getOwner().getOther();
	    before.getOwner().setOther("ANY STRING");

	    after = (VbzuOwnedDBObjId) colEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		stmt = "";
		String otherStmt = "";
		int pos = -1;

		if (saveStmt != null &&
		    after.getOwner().getOther() != null) {
		    /* Each statement ends with a trailing word that is cut
		     * off; a statement ending in " ADDED" comes first.
		     */
		    if ((pos = saveStmt.lastIndexOf(" ADDED")) != -1) {
			// When the earlier text contains " ADDED", it is cut there and listed first, while the
			// later text loses its last word; otherwise the roles swap. Example: "PK_A ADDED" then
			// "PK_B EXISTING" give "PK_A" and "PK_B". If either text is null, both parts stay
			// empty.
			stmt = saveStmt.substring(0, pos);
			otherStmt = after.getOwner().getOther().
			    substring(0, after.getOwner().getOther().lastIndexOf(" "));
		    }
		    else {
			stmt = after.getOwner().getOther().
			    substring(0, after.getOwner().getOther().lastIndexOf(" "));
			otherStmt = saveStmt.substring(0, saveStmt.lastIndexOf(" "));
		    }
		}
		logImpact("0010", 
			  "0002",
			  new VbztComment(
				   "2196",
				   stmt,
				   ((VbzuDBObjectId) after).getOther(),
				   otherStmt),
			  new VbztComment("1021"),
			  after.getOwner().getType(), 
			  after.getOwner().getQualifiedName());
	    }

	    // Puts back the saved statement before moving to the next entry.
	    before.getOwner().setOther(saveStmt);
	    before = after;
	}
    }

    /**
     * Reports required names that were not found among the translated
     * names, and required REFERENCES privileges that are neither in the
     * plan nor in the database.
     */
    void reportMissingNames() {
	// Walks every required name. Type 38 must be present in m_transNames, or message 2119 is
	// logged as "0002"; type 4 likewise, but only as "0003"; type 36 is a privilege requirement,
	// resolved through the referenced table's work item and, failing that, the destination.
	VbzuDBObjectIdEnum reqEnum = m_requiredNames.elements();

	VbzuOwnedDBObjId oidRequired = null;
    
	while ((oidRequired = (VbzuOwnedDBObjId)reqEnum.nextEntry()) != null) {

	    if (((VbzuDBObjectId)oidRequired).getType() == 38) {
		if (getTransNames().getObject(oidRequired) == null) {
		    logImpact("0010", 
			      "0002",
			      new VbztComment("2119",
					      ((VbzuDBObjectId) oidRequired).
					         getQualifiedName() + 
					     "." + 
					     ((VbzuDBObjectId) oidRequired).
					         getOther()),
			      new VbztComment("1021"),
			      oidRequired.getOwner().getType(), 
			      oidRequired.getOwner().getQualifiedName());
		}
	    }
	    else if (((VbzuDBObjectId)oidRequired).getType() == 4) {
		if (getTransNames().getObject(oidRequired) == null) {
		    logImpact("0010", 
			      "0003",
			      new VbztComment("2137"),
			      new VbztComment("1052"),
			      oidRequired.getOwner().getType(),
			      oidRequired.getOwner().getQualifiedName());
		}
	    }

	    /* See if the owner is allowed to reference this table; the fastest
	     * way to check is by looking at the work items.
	     */
	    else if (((VbzuDBObjectId)oidRequired).getType() == 36) {

	      // The table work item is created if absent, so this check can add items during step
	      // five; each one adds to m_totalWorkItems.
	      VbztTableWorkItem tableToBeAdded = (VbztTableWorkItem) 
		findWorkItem(true, 
			 "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
			 ((VbzuDBObjectId)oidRequired).getSchema(),
			 ((VbzuDBObjectId)oidRequired).getName(),
			 oidRequired.getOwner().getType(),
			 oidRequired.getOwner().getQualifiedName());

	      /*
	       * The grant to look for: REFERENCES on the table, from the
	       * owner's schema to the table's schema.
	       */
	      VbzuDBObjectId vboGrantor = new VbzuDBObjectId(
			16, 
			"", 
			oidRequired.getOwner().getSchema());
	      VbzuDBObjectId vboGrantee = new VbzuDBObjectId(
			16, 
			"", 
			((VbzuDBObjectId)oidRequired).getSchema());
	      VbzuDBObjectId vboObject = new VbzuDBObjectId(
			13, 
			((VbzuDBObjectId)oidRequired).getSchema(),   
			((VbzuDBObjectId)oidRequired).getName()); 

	      VbzuGrantId grantIdToBeChecked = new VbzuGrantId(
			     2,
			     "REFERENCES",
			     vboGrantor,
			     vboGrantee,
			     vboObject,
			     ""); 
	      VbzuGrant vbzUGrantToBeChecked = new VbzuGrant(
			     grantIdToBeChecked,
			     true,
			     false,
			     false);
	      boolean foundAtLeastOnce = false;
	      boolean acceptable = false;

	      /* search the grants of the table for the grant we seek;
	       * it is acceptable if its plan grant flag is set.
	       */
	      int index = tableToBeAdded.getGrants().searchByKey(vbzUGrantToBeChecked);
	      // A grant counts only when its plan grant flag is set. A grant found without the flag
	      // still sets foundAtLeastOnce, which later skips the database check.
	      if (index != -1) {
	          foundAtLeastOnce = true;
	          acceptable = ((VbzuGrant) tableToBeAdded.getGrants().
                                            elementAt(index)).getPlanGrantFlag();
	      }

	      /*
	       * still not acceptable? Try again with the column name.
	       */
             if (!acceptable) {
	          // look for the priv id for this column
                 vbzUGrantToBeChecked.getGrantId().setColumnName(((VbzuDBObjectId)oidRequired).getOther());
	         // Retries the same key with the required other set as the column name.
	         index = tableToBeAdded.getGrants().searchByKey(vbzUGrantToBeChecked);
	         if (index != -1) {
                     foundAtLeastOnce = true;
                     acceptable = ((VbzuGrant) tableToBeAdded.getGrants().
                                               elementAt(index)).getPlanGrantFlag();
	         }
	     }

             // not among the work item's grants at all: check the database
	    if (!acceptable && !foundAtLeastOnce) {
                 // Reached only when neither key matched any of the table's grants; the
                 // destination then decides.
                 acceptable = isPrivInDB(
                              oidRequired.getOwner().getSchema(),
				((VbzuDBObjectId)oidRequired).getSchema(),
				((VbzuDBObjectId)oidRequired).getName(),
   				((VbzuDBObjectId)oidRequired).getOther(),
                                oidRequired.getOwner().getType(),
                                oidRequired.getOwner().getQualifiedName());
            }

	// A privilege still unresolved is logged as "0002" with message 2131, naming the table and the
	// required other.
	if (!acceptable) {
	     logImpact("0010", 
			      "0002",
			      new VbztComment("2131",
					      ((VbzuDBObjectId) oidRequired).
					         getQualifiedName()
					      + 
					     "." + 
					     ((VbzuDBObjectId) oidRequired).
					        getOther()),
			      new VbztComment("1021"),
			      oidRequired.getOwner().getType(), 
			      oidRequired.getOwner().getQualifiedName());
	    }
	    else {
		/*
		 * The grant is in the plan: make the referencing table
		 * depend on the referenced table.
		 */
		if(foundAtLeastOnce){
	        	    // When the grant was among the plan's grants and the owner recorded a
	        	    // referencing table name, that table's work item gets an FK drop/create
	        	    // message and a foreign constraint node depending on the referenced table, and
	        	    // the referenced table records the referencing schema.
	        	    String pTableOri = oidRequired.getOwner().getOther();
	   		    if ((pTableOri != null) && !pTableOri.equals("")) {
	     	        	VbztTableWorkItem SWI = (VbztTableWorkItem)
	     	        	    findWorkItem(false,
	     	        	    "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
				    oidRequired.getOwner().getSchema(),
				    oidRequired.getOwner().getName(),
			            -1, // reason irrelevant
	     	        	    null); // qname irrelevant

	     	    	    if (SWI != null) {
	     	        	    SWI.dropCreateFKMsg(pTableOri,
	     	        	    "FK_REF_OBJECT", true, this);
	     	        	    VbztConstraintNode cn = findOrCreateForeignConstraint(SWI);	
	     	        	    cn.addToDependencyTree(tableToBeAdded);
	     	        	    tableToBeAdded.getReferences().addElement(SWI.getSchemaName());
	     	    	    }
                            }
        	      }
	         }
	      }
	    }
	}

    /**
     *  Add a name to the 'required' names list.
     */
    void requiredName(int reason,
                      String ownerSchema, String ownerQName,
                      String privName,
                      int objType, String objSchema, String objName) {
        // Form without an other name; null is passed on.
        requiredName(reason, ownerSchema, ownerQName, privName,
                     objType, objSchema, objName, null);
    }

    void requiredName(int reason,
                      String ownerSchema, String ownerQName, String privName,
                      int objType, String objSchema, String objName,
                      String otherName) {

        // otherName is set on the object id before it is wrapped; an equal requirement already
        // present is left as it is.
        try {
            VbzuDBObjectId vbzuDBObjId =
                new VbzuDBObjectId(objType, objSchema, objName);
            vbzuDBObjId.setOther(otherName);
            VbzuOwnedDBObjId vboid =
                new VbzuOwnedDBObjId(reason, ownerSchema, ownerQName,
                                   privName, vbzuDBObjId);
            m_requiredNames.insert(vboid);
        }
        catch (VbzuUniquenessException e) {
            /*
             * The name is already required.
             */
        }
    }

    /**
     * Add a privileges to the 'required' names list.
     */
    void requiredPrivs(
	String ownerSchema, String ownerQName,
	String[] privName, 
	int objType, String objSchema, String objName, String otherName) {
	
	// Adds one requirement of reason 36 for each privilege, the kind reportMissingNames resolves
	// against grants; an empty array adds nothing.
	for (int i=0; i<privName.length; i++)
        requiredName(36, 
			ownerSchema, 
			ownerQName, 
			privName[i], 
			objType, 
			objSchema, 
			objName, 
			otherName);
    }

    /**
     *   run()
     */
    public void run() {
        VdbReadOnlyTransaction readTrans;
        // Without a read-only repository transaction nothing is translated: the failure becomes an
        // event of type 5, and the thread returns before any step and before the trace dumps at
        // the end.
        try {
            readTrans = m_repoSess.startReadOnlyTransaction();
        } catch (Exception e) {
            // without a repository transaction there is nothing to translate
            VxxtTRACE.stackTrace(e);
            m_translatorImpl.addEvent(m_historyId, 5, getMsgs().getMessage("3120", false) + e);
            return;
        }
        // Default failure text; it switches to message 3121 when only saving the script fails, so
        // the final event tells the two cases apart.
        String failure = getMsgs().getMessage("3120",false);

        try
        {
           // read the destination settings
           VbozDestinationImpl destination = new VbozDestinationImpl();
           // Destination settings are keyed "cpId.versionNo.destName", e.g. plan 12, version 3,
           // destination PROD gives "12.3.PROD".
           destination.setPlanId(m_cpId);
           destination.initExisting(m_locale, m_acRepoSess,
                   new StringBuffer(String.valueOf(m_cpId)).append(".").append(m_versionNo).append(".")
                   .append(m_destName).toString(), -1);
           m_tempTablespace = destination.getScratchTablespace();
           m_genCopy = destination.getUseScratchTablespace();
           m_deploymentId = destination.getDeploymentId();
           m_commitInterval = destination.getCommitInterval();
           m_exemplarOption = destination.getExemplarOption();
           // Only options 2 and 3 use a since-version: option 2 takes the configured version and
           // option 3 the last executed one.
           if (m_exemplarOption == 2) {
               m_exemplarSinceVersion = destination.getSinceVersion();
           } else if (m_exemplarOption == 3) {
               m_exemplarSinceVersion = destination.getLastExecVersion();
           }

           // Create the impact report
           m_ir = new VbztImpactReport(this);

           // The start stamp comes from the repository clock through getSYSDATE.
           m_transStarted = this.getSYSDATE();
           this.writeLogLine( new VbztComment("3208"));

           // populate the work items
           this.setProgress(STEP_1a,0);
           this.incrLogIndent();
 
           // The schema map is loaded before directives and exemplars are read, because both
           // readers apply it to schema names as they create work items.
           m_schemaMap.populateFromRepository(m_deploymentId, m_acRepoSess);

          readDirectives(readTrans);
           // read the exemplars
           this.setProgress(STEP_1b,0);
           readExemplars(readTrans);
           // All repository reads for work items are done, so the read-only transaction is
           // committed here; the failure paths roll it back instead.
           readTrans.executeCommit();

           this.decrLogIndent();
           this.writeLogLine( new VbztComment("3209"));

           // create dependencies
           this.setProgress(STEP_2,0);
           this.incrLogIndent();
           this.step2AddDependencies();

           this.decrLogIndent();
           m_transNames.dump("Before-");
           this.writeLogLine( new VbztComment("3210"));

           // process the work items
           this.setProgress(STEP_3,0);
           this.incrLogIndent();
           this.step3ProcessWorkItems();
           this.decrLogIndent();
           this.writeLogLine( new VbztComment("3211"));

           // process the grants
           this.setProgress(STEP_4,0);
           this.incrLogIndent();
           this.step4ProcessGrants();
           this.decrLogIndent();
           this.writeLogLine( new VbztComment("3212"));


           // generate the script
           this.setProgress(STEP_5,0);
           this.incrLogIndent();

           // Queued removals are applied before the duplicate and missing-name reports, so those
           // reports see the final name tables.
           this.doRemoveNames();
           this.doRemoveRequired();

           this.reportDuplicateNames();

           this.reportMissingNames();

		   // Saving is opened against the repository for this deployment and plan before any
		   // header comment is added.
		   m_script.startSaveScript(m_sqlList,m_acRepoSess,m_deploymentId,m_cpId);
           // comment the script according to the most severe error level
           if (m_mostSevereErrorLevel > 0) {

             // Level 6 or above marks the script as having generation errors; levels 3, 2 and 1
             // each add their own warning comments, and any non-zero level adds 1038 and 0007
             // after them.
             if (m_mostSevereErrorLevel >= 6) {
               m_script.setScriptGenError(true);
               m_script.putCommentScript(new VbztComment("1034"));
               m_script.putCommentScript(new VbztComment("1035"));
            }
	    else if (m_mostSevereErrorLevel == 3){
              m_script.putCommentScript(new VbztComment("1062"));
             m_script.putCommentScript(new VbztComment("1063"));
           } else if (m_mostSevereErrorLevel == 2) {
               m_script.putCommentScript(new VbztComment("1036"));
            } else if (m_mostSevereErrorLevel == 1) {
               m_script.putCommentScript(new VbztComment("1037"));
           }

            m_script.putCommentScript(new VbztComment("1038"));

               m_script.putCommentScript(new VbztComment("0007"));
        }
        m_script.putCommentScript(new VbztComment("3015", m_planName));
       // Date lines follow setIncludeDates; the plan name and destination lines are always
       // written.
       if (m_includeDates) {
          m_script.putCommentScript(new VbztComment("3017", m_lastModDate));
       }
       m_script.putCommentScript(new VbztComment("3018", m_destName));
       if (m_includeDates) {
          m_script.putCommentScript(new VbztComment("3019", m_transStarted));
       }

       this.dump();
           // m_genCopy, the destination's use-scratch-tablespace flag, is passed as
           // step5GenerateScript's genAll argument.
           this.step5GenerateScript(m_script,m_genCopy);
           // Failure prediction summaries are logged after generation, once every add and remove
           // has updated the cached usages.
           this.insertFailurePredictionSummary();

           this.decrLogIndent();

           this.checkCancelTranslation();

           m_transEnded = this.getSYSDATE();
           if(m_includeDates){
              m_script.putCommentScript(new VbztComment("3020", m_transEnded));
           }
           // If saving fails, the impact report is still written, without the header and object
           // details, the failure text is switched and the exception is rethrown to the handler
           // below.
           try
           {
              m_script.finishSaveScript();
           }
           catch (Exception e)
           {
               this.logImpact("0009", "0002",
               new VbztComment("0008", e.toString()), new VbztComment("1001"), -1, getMsgs().getMessage("0007", false));

               m_ir.startReport();
               this.writeImpactLog();
               this.writeTranslationImpactSummary();
               m_ir.finishReport();
               failure = getMsgs().getMessage("3121",false);
               throw e;
           }

           m_script = null;

           // write the impact report
           m_ir.startReport();
           // The header may reset m_mostSevereErrorLevel to 0 when the only impact is a hidden
           // "0004" entry, which changes the impact log text written next and the event type
           // chosen below.
           this.writeTranslationImpactHeader();
           this.writeImpactLog();
           this.writeTranslationImpactSummary();
           this.writeObjectDetails();
           this.finishImpactReport();
           this.writeLogLine( new VbztComment("3215"));

           m_translationStep = COMPLETE;
           this.setProgress(COMPLETE, 0);

           // Event type from the final level: 2 for levels 0 and 1, 3 for level 2, 8 for level 3
           // and 4 for level 6 and above.
           int type = 2;
           if (m_mostSevereErrorLevel == 2)
               type = 3;
           else if(m_mostSevereErrorLevel == 3)
               type = 8;
           else if(m_mostSevereErrorLevel >= 6)
           type = 4;

           m_translatorImpl.addEvent(
              m_historyId,
              type,
              new StringBuffer(String.valueOf(m_transEnded)).append(getMsgs().getMessage("3122",false)).toString());

           this.cleanup();
        }
        catch (Exception exception)
        {
           // Failure path: stamp the end, roll back the read transaction and record the failure
           // text; a failure while doing so is only traced. Cleanup and a second event carrying
           // the end time and the exception always follow.
           try
           {
              m_transEnded = this.getSYSDATE();
              this.writeLogLine( new VbztComment("3216"));
              VxxtTRACE.stackTrace(exception);

              readTrans.executeRollback();

              m_translatorImpl.addEvent(
                 m_historyId,
                 5,
                 new StringBuffer(String.valueOf(failure)).append(exception).toString());
        }
        catch(Exception loggingException){
            VxxtTRACE.stackTrace(loggingException);
        }
        this.cleanup();
        m_translatorImpl.addEvent( m_historyId,
        5,
        new StringBuffer(String.valueOf(m_transEnded)).append(": ").append(exception.toString()).toString());
        
        
    }
    catch(ThreadDeath threadDeath){
        // ThreadDeath, raised when stopTranslationThread stops this thread, is rethrown before the
        // Error handler below can catch it; that path already ran cleanup before stopping.
        throw threadDeath;
    }

     catch (Error exception)
        {
           // Other errors get the same handling as exceptions, except that the event is added
           // before the rollback.
           try
           {
              m_transEnded = this.getSYSDATE();
              this.writeLogLine( new VbztComment("3216"));
              VxxtTRACE.stackTrace(exception);
              m_translatorImpl.addEvent(
                 m_historyId,
                 5,
                 new StringBuffer(String.valueOf(failure)).append(exception).toString());
              readTrans.executeRollback();
           }
           catch(Exception loggingException){
               VxxtTRACE.stackTrace(loggingException);
           }
           this.cleanup();
           m_translatorImpl.addEvent( m_historyId,
           5,
           new StringBuffer(String.valueOf(m_transEnded)).append(": ").append(exception.toString()).toString());
        }

        // These trace dumps run after normal completion and after handled failures, but not after
        // ThreadDeath or an early return.
        m_transNames.dump("After-");

        VbzuDBObjectIdEnum requiredNamesEnum = m_requiredNames.elements();

        VbzuDBObjectId vbzuDBObjId = null;

        while ((vbzuDBObjId = requiredNamesEnum.nextEntry()) != null) {
            VxxtTRACE.out("Required-" + vbzuDBObjId);
        }
    }
    
    /**
     * Set the commit interval.
     */
    protected void setCommitInterval(int incr) {
        m_commitInterval = incr;
    }

    /**
     * Allows failure prediction to be dynamically disabled (1) or
     * enabled (2).
     */
    public void setFailurePrediction(int fp) {
        // Values other than 1 and 2 change nothing.
        if (fp == 1) {
            VxxtTRACE.out ("Failure prediction dynamically DISABLED.");
            m_fpObject.setTestsToPerform(false, false, false, false);
            m_failurePrediction = false;
        }
        else if (fp == 2) {
            VxxtTRACE.out ("Failure prediction dynamically ENABLED.");
            m_fpObject.setTestsToPerform(true, true, true, true);
            m_failurePrediction = true;
        }
    }

    /**
     * Sets whether date-time stamps are included in the script.
     */
    public void setIncludeDates(boolean doIt) {
        m_includeDates = doIt;
    }

    /**
     * Sets the log indentation increment to incr. Values above
     * m_maxIndent or below zero are ignored.
     */
    public void setLogIncr(int incr) {
        if ((incr <= m_maxIndent) &&
            (incr >= 0)) {
            m_logIncr = incr;
        }
    }

    /**
     * Turns logging on or off. The default is no logging.
     */
    public void setLogging(boolean tag) {
        m_logging = tag;
    }

    /**
     * Set the message ID of the error to report
     */
    public void setLowestErrorToReport (String msgID)
    {
	// Sets the threshold logImpact compares against; e.g. "0003" gives 2, which drops "0005"
	// (level 1) and "0006" (level 0) while keeping "0004" and above.
	m_lowestErrorToRecord = errorIntFromMsgID(msgID);
    }


    /*
     * Should this translator include grants for preserved schemas?
     * The default is false.
     */
    public void setPreserveGrants(boolean newValue) {
        m_preserveGrants = newValue;
    }

    /**
     * Also records p as the current step. The overall percentage is p*100/COMPLETE plus r/COMPLETE
     * in integer arithmetic, e.g. STEP_3 (4) with r 50 gives 57 + 7 = 64, and COMPLETE with r 0
     * gives 100.
     */
    public void setProgress(int p, int r)
    {
        m_translationStep = p;
        int step = p * 100 / COMPLETE;
        step = step + r / COMPLETE;
        m_translatorImpl.updateProgress(m_historyId, (short) step);
    }

    /**
     * Replaces the destination session every lookup uses; the previous session is not closed or
     * released here, so the caller keeps that responsibility.
     */
    public void setSession(VdbAutoCommitSession sess)
    {
        this.m_sess = sess;
    }


    /**
     * Bucket order here differs from step three and starts with database links. Each bucket is
     * followed by a fixed progress value within the step, and several buckets share 55.
     */
    public void step2AddDependencies()
    {
        /* For each possible object type, run through the work item bucket and
         * ask each work item to add any new objects that it depends on to the
         * plan. */
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 5);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        setProgress(m_translationStep, 10);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 20);
    
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        setProgress(m_translationStep, 25);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 30);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 40);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 45);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 50);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    }

    private void step2ProcessBucket(String cls)
    {
        // Every item in the bucket is asked, in Hashtable enumeration order, to add its new
        // dependencies, with a cancellation check before each one.
        Enumeration items = getBucket(cls).elements();
        while(items.hasMoreElements())
        {
            checkCancelTranslation();
            VbztWorkItem wi = (VbztWorkItem) items.nextElement();
            wi.handleNewDependencies(this);
        }
    }

    private void step3ProcessBucket(String cls)
    {
        // The heading is written only for a non-empty bucket. Each item processes itself, and only
        // in-plan items advance the progress count, e.g. 3 of 12 total items gives 25.
        Enumeration items = getBucket(cls).elements();
        if(items.hasMoreElements()) {
            VbztComment c = new VbztComment("3218", VbztWorkItem.classStringToObjectString(cls));
            writeLogLine(c);
        }
        incrLogIndent();
        while(items.hasMoreElements())
        {
            checkCancelTranslation();
            VbztWorkItem wi = (VbztWorkItem) items.nextElement();
            wi.processItem(this);
            if(wi.getInPlan())
            {
                m_numProcessedStep3++;
                setProgress(m_translationStep, m_numProcessedStep3 * 100 / m_totalWorkItems);
            }
        }
        decrLogIndent();
    }

    public void step3ProcessWorkItems()
    {
        // Reset so progress restarts at zero; findWorkItem also advances it for items created
        // while this step runs.
        m_numProcessedStep3 = 0;
        /*
        For each possible object type, run through the work item bucket and ask
        each work item to process itself.
          */
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        setProgress(m_translationStep, 5);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 10);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 15);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 20);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 25);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 30);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 35);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 40);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 45);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 50);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    }

    public void step4ProcessGrants()
    {
        // Object regrants, then system regrants, then grantees, then the
        // ordering of object grants.
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 6);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 12);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 18);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 24);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 30);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 36);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 42);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 48);
        processGrantees("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 54);
        processGrantees("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 60);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 63);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 66);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 72);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 78);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 84);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 100);
    }

    /**
     * Default role reverts come first and default role alters last, around all buckets, which run
     * in the fixed order below with package bodies last.
     */
    public void step5GenerateScript(VbztScript script, boolean genAll)
    {
        doUserDefaultRolesReverse(script);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProfileWorkItem", script, genAll);
        setProgress(m_translationStep, 5);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", script, genAll);
        setProgress(m_translationStep, 10);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem", script, genAll);
        setProgress(m_translationStep, 15);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", script, genAll);
        setProgress(m_translationStep, 20);
        leftLoop("oracle.sysman.vbz.vbzt.VbztUserWorkItem", script, genAll);
        setProgress(m_translationStep, 25);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem", script, genAll);
        setProgress(m_translationStep, 30);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem", script, genAll);
        setProgress(m_translationStep, 35);
        leftLoop("oracle.sysman.vbz.vbzt.VbztClusterWorkItem", script, genAll);
        setProgress(m_translationStep, 40);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTableWorkItem", script, genAll);
        setProgress(m_translationStep, 45);
        leftLoop("oracle.sysman.vbz.vbzt.VbztIndexWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem", script, genAll);
        setProgress(m_translationStep, 55);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem", script, genAll);
        setProgress(m_translationStep, 60);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem", script, genAll);
        setProgress(m_translationStep, 65);
        leftLoop("oracle.sysman.vbz.vbzt.VbztViewWorkItem", script, genAll);
        setProgress(m_translationStep, 70);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageWorkItem", script, genAll);
        setProgress(m_translationStep, 75);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem", script, genAll);
        setProgress(m_translationStep, 80);
        leftLoop("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem", script, genAll);
        setProgress(m_translationStep, 85);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem", script, genAll);
        setProgress(m_translationStep, 90);
        doUserDefaultRolesForward(script);
        setProgress(m_translationStep, 100);
    }

    /**
     * Cleans up and stops the thread when it is alive. When the caller is the translation thread
     * itself, Thread.stop throws ThreadDeath into it, and run() rethrows that.
     */
    private void stopTranslationThread()
    {
        if(m_translation_thread != null && m_translation_thread.isAlive()) {
            VxxtTRACE.out("Stopping Translation Thread...");
            cleanup();
            m_translation_thread.stop();
            m_translation_thread = null;
        }
    }

    /**
     * Starts run() on a new thread once; while m_translation_thread is set, further calls do
     * nothing. run() depends on the sessions and the translator instance set by init(...).
     */
    public void translate() throws VdbSQLException, VdbLostConnectionException
    {
        if(m_translation_thread == null) {
            m_translation_thread = new Thread(this);
            m_translation_thread.start();
        }
    }

    protected void updateMostSevereError(int errorLevel)
    {
        // Keeps the highest level seen; only writeTranslationImpactHeader lowers it, and only to
        // 0.
        if(errorLevel > m_mostSevereErrorLevel)
        {
            m_mostSevereErrorLevel = errorLevel;
        }
    }

    public void writeImpactLog()
    {
        try
        {
            checkCancelTranslation();
            // The getMsgs call here loads m_msgs before the direct m_msgs uses below. With an
            // empty log or level 0, message 3472 replaces the table.
            m_ir.writeHeader3(getMsgs().getMessage("3430", false), "script_gen");
            m_ir.writeHorizontalLine();
            if(m_impactLog.count() == 0 || m_mostSevereErrorLevel == 0)
            {
                m_ir.writeText(m_msgs.getMessage("3472", false));
                return;
            }
            m_ir.writeText(m_msgs.getMessage("3471", false));
            m_ir.writeParagraphBreak();

            m_ir.startTable(3, 100, m_msgs.getMessage("3471", false));

            m_ir.startTableRow();
            m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3448", false), 0);
            m_ir.endTableRow();

            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 3);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();

            VbzuBtreeEnum vbe = m_impactLog.elements();
            VbzuBtreeElement elem;
            String lastName = "";
            int lastObjectType = -1;
            boolean messageToDisplay = true;

            while((elem = vbe.nextElement()) != null)
            {
                VbztImpactEntry ie = (VbztImpactEntry) elem.getValue();
                // Severity 0004 messages are shown only when the work item is missing or in state 3
                if(ie.m_severity.equals("0004"))
                {
                  // A "0004" entry is hidden when its work item exists and is not in state 3; the
                  // entry's name serves both as the lookup key and as the requesting name.
                  VbztDepTreeNode node = findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(ie.m_vxxObjectType), ie.m_name, ie.m_vxxObjectType, ie.m_name);
                  if(node == null || node.getState() == 3)
                    messageToDisplay = true;
                  else
                    messageToDisplay = false;
                }
                else
                {
                  messageToDisplay = true;
                }
                if(messageToDisplay)
                {
                  String nameToDisplay;
                  String typeToDisplay;
                  // Consecutive entries for the same type and name show blank type and name cells,
                  // so each object's label appears once per run of entries.
                  if(ie.m_vxxObjectType == lastObjectType && ie.m_name.equals(lastName))
                  {
                    nameToDisplay = " ";
                    typeToDisplay = " ";
                  }
                  else
                  {
                    typeToDisplay = VxxTypeConstants.typeIndextoName(ie.m_vxxObjectType);
                    nameToDisplay = ie.m_name;
                    lastObjectType = ie.m_vxxObjectType;
                    lastName = ie.m_name;
                  }
                  String severityToDisplay = getMsgs().getMessage(ie.m_severity, false) +
                    ": " + getMsgs().getMessage(ie.m_messageType, false);
                  String bgColor = null;
                  // Rows for "0002" and "0011" are shaded red, "0003" and "0004" blue, and others
                  // left unshaded.
                  if(ie.m_severity.equals("0002") || ie.m_severity.equals("0011"))
                  {
                    bgColor = "#FF6666";//light red
                  }
                  else if(ie.m_severity.equals("0003") || ie.m_severity.equals("0004"))
                  {
                    bgColor = "#3366FF";//blue
                  }
                  boolean wrap = false;
                  m_ir.startTableRow();
                  m_ir.writeColumn(typeToDisplay, wrap, 0, bgColor, 1);
                  m_ir.writeColumn(nameToDisplay, wrap, 0, bgColor, 1);
                  m_ir.writeColumn(severityToDisplay, wrap, 0, bgColor, 1);
                  m_ir.endTableRow();
                  // Each entry takes four rows: the summary row, its two text rows under a blank
                  // first cell, then an empty row.
                  nameToDisplay = " ";
                  typeToDisplay = ie.m_firstText;
                  m_ir.startTableRow();
                  m_ir.writeColumn(nameToDisplay, wrap, 0, null, 1);
                  m_ir.writeColumn(typeToDisplay, wrap, 0, null, 2);
                  m_ir.endTableRow();
                  typeToDisplay = ie.m_secondText;
                  m_ir.startTableRow();
                  m_ir.writeColumn(nameToDisplay, wrap, 0, null, 1);
                  m_ir.writeColumn(typeToDisplay, wrap, 0, null, 2);
                  m_ir.endTableRow();
                  m_ir.startTableRow();
                  m_ir.endTableRow();
                }
            }
            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 4);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();

            m_ir.endTable();
        }
        catch(VdbSQLException sqle)
        {
          VxxtTRACE.stackTrace(sqle);
          m_translatorImpl.addEvent(m_historyId, 5, getMsgs().getMessage("1049", false) + sqle.reason);
        }
        catch(VdbLostConnectionException lost_e)
        {
          VxxtTRACE.stackTrace(lost_e);
          m_translatorImpl.addEvent(m_historyId, 5, getMsgs().getMessage("1049", false) + lost_e.reason);
        }
    }
    
    
    public void writeLogLine(VbztComment comment) {
        // Log lines become events of type 6 only after setLogging(true); with logging off, the
        // message is not rendered and no cancellation check happens.
        if(m_logging) {
            checkCancelTranslation();
            String message = comment.getMessage(getMsgs());
            m_translatorImpl.addEvent(m_historyId, 6, message);
        }
    }

    protected void writeObjectDetails() throws VdbSQLException, VdbLostConnectionException
    {
        // Writes one row per in-plan or in-script work item for each listed bucket, framed by
        // separator rows, then two explanatory lists.
        m_ir.writeHeader3(m_msgs.getMessage("3453", false), "obj_details");
        m_ir.writeHorizontalLine();
        
	m_ir.writeText(m_msgs.getMessage("3454", false)); // text above table
        m_ir.writeParagraphBreak();
        
        m_ir.startTable(4, 100, m_msgs.getMessage("3454", false));
        m_ir.startTableRow();
        m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3456", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3457", false), 0);
        m_ir.endTableRow();

        m_ir.startTableRow();
        m_ir.startColumn(false, 1 /*x*/, null /*attributesString*/, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();

	// note - abusing bucket type string to get the proper a key for
	// java to map the object type to a string
	
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem");

        m_ir.startTableRow();
        m_ir.startColumn(false, 0 /*x*/, null /*attributesString*/, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();
        
        m_ir.endTable();
        
        m_ir.writeText(m_msgs.getMessage("3462", false)); // para
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3463", false));
        m_ir.writeListEntry(m_msgs.getMessage("3464", false));
        m_ir.endList();
        
        m_ir.writeText(m_msgs.getMessage("3466", false));
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3467", false));
        m_ir.writeListEntry(m_msgs.getMessage("3468", false));
        m_ir.writeListEntry(m_msgs.getMessage("3469", false));
        m_ir.writeListEntry(m_msgs.getMessage("3470", false));
        m_ir.endList();
    }
    
    private void writeObjectDetailsFor(String n) throws VdbSQLException, VdbLostConnectionException
    {
        // The type name is written only on the bucket's first listed row. Exemplar items in the
        // plan get type string 0 and other in-plan items 1; items outside the plan list their
        // dependency descriptions instead. Items not in the script show message 3461 as status.
        VbztWorkItem wi = null;
        String              typeName;
        boolean             isFirst = true;
	Enumeration e = getBucket(n).elements();
	
        while (e.hasMoreElements())
        {
          wi = (VbztWorkItem)e.nextElement();

	  // Only list objects in the plan or in the script.
	  
	  if (wi.getInPlan() || wi.getInScript())
	  {

            m_ir.startTableRow(0, 0);
                
            if (isFirst)
            {
                typeName = VbztWorkItem.classStringToObjectString(n);
	    
	  	m_ir.writeColumn(typeName);
                isFirst = false;
            }
            else
            {
                m_ir.writeColumn("");
            }
        
    	  
    	    m_ir.writeColumn(((VbztDepTreeNode)wi).getEntryKey());

    	    //  Type
            if (wi.getInPlan())
            {
                if (wi.getWasExemplar())
                {
                    m_ir.writeColumn(VbztWorkItem.getTypeString(0));
                }
                else
                {
                    m_ir.writeColumn(VbztWorkItem.getTypeString(1));
                }
            }
            else
            {
              m_ir.startColumn(false, 0 /* css number / null */, null /*attributesString */, 1);
              Vector descriptions = wi.getDependencyDescriptions();
             
              if (descriptions != null)
              {
                for(int descCounter = 0; descCounter < (descriptions.size()); descCounter++)
                {
                  m_ir.writeText((String)descriptions.elementAt(descCounter));
                  m_ir.writeLineBreak();
                }
              }

              m_ir.endColumn();
              
            }

      
    	    // Status
    
            if (wi.getInScript())
            {
                int st = ((VbztDepTreeNode)wi).getState();
    
                if (st == 6)
                {
                    // State 6 is reported as state 3
                    
                    st = 3;
                }
    
      		m_ir.writeColumn(VbztDepTreeNode.getStateString(st));
            }
            else
            {
      		m_ir.writeColumn(m_msgs.getMessage("3461", false));
            }
    
    	    m_ir.endTableRow();
    	}
    	
     }
          
    }
    
    protected int writeSummaryLine(String typeS, int created, int createdWithLost, int lostRecoverable, int lostV2D) throws VdbSQLException, VdbLostConnectionException
    {
        // Returns the row total, e.g. counts 1, 2, 0 and 3 give 6. A zero total writes no row, and
        // callers add to the grand totals only when the total is positive.
        int totalForSummary = (created + createdWithLost + lostRecoverable + lostV2D);
        
        if (totalForSummary > 0)
        {
          m_ir.startTableRow();
          m_ir.writeColumn(typeS,                        false /* htmlRefFlag */, 0 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(totalForSummary),       false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(created),      false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(createdWithLost),    false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(lostRecoverable),false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(lostV2D),      false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.endTableRow();
        }
        
        return totalForSummary;
    }

    protected void writeTranslationImpactHeader() throws VdbSQLException, VdbLostConnectionException
    {
      VbztImpactEntry tmpImpact = null;
      
      m_ir.writeHeader2(getMsgs().getMessage("3401", false));

      m_ir.writeHeader3(getMsgs().getMessage("3452", false), "plan_gen_summary");

      m_ir.writeHorizontalLine();

          m_ir.startTable(2, 100 /*x*/);
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3403", false));
          m_ir.writeColumn(m_planName);
          m_ir.endTableRow();
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3404", false));
          m_ir.writeColumn(m_destName);
          m_ir.endTableRow();
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3405", false));
          m_ir.writeColumn(Integer.toString(m_historyId));
          m_ir.endTableRow();

          // When the only impact is a "0004" entry whose work item exists and is not in state 3,
          // the same entry writeImpactLog hides, the outcome is reset to level 0, so the report
          // and the run's final event show no problem.
          if (m_impactLog.count() == 1)
          {
              VbzuBtreeEnum e = m_impactLog.elements();
              
              tmpImpact = (VbztImpactEntry)e.nextElement().getValue();

              if (tmpImpact.m_severity.equals("0004"))
              {
                 VbztDepTreeNode tmpNode = this.findWorkItem(false,
        										    VbztWorkItem.vxxObjTypeToWorkItemString(tmpImpact.m_vxxObjectType),
        										    tmpImpact.m_name,
        										    tmpImpact.m_vxxObjectType,
                                                            tmpImpact.m_name);

                 if (tmpNode != null && tmpNode.getState() != 3)
                 {
                   m_mostSevereErrorLevel = 0;
                 }
              }

              
          }
          
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3406", false));
          m_ir.writeColumn(m_msgs.getMessage(errorMsgIDFromErrorInt(m_mostSevereErrorLevel), false));
          m_ir.endTableRow();

          try
          {
              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3483", false), false /* htmlRefFlag */, 0 /* css number / null */, null /*attributesString */, 2);
              m_ir.endTableRow();
              

              // The copy-data row appears only when some table was cloned, and its text depends on
              // the plan's copy-data state.
              if (m_someCloned)
              {
                String tmpStr;
                
                if (m_plan.getCopyDataState())
                {
                    tmpStr = m_msgs.getMessage("3450", false);
                }
                else
                {
                    tmpStr = m_msgs.getMessage("3451", false);
                }


                m_ir.startTableRow();
                m_ir.writeColumn(getMsgs().getMessage("3449", false));
                m_ir.writeColumn(tmpStr);
                m_ir.endTableRow();

              }


              String tmpStr = null;
              
              // Write out planInit values

              if (m_plan.getIgnorePhysical())
              {
                  tmpStr = m_msgs.getMessage("3407", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3408", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3409", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              tmpStr = null;
              
              if (m_plan.getIgnoreTablespace())
              {
                  tmpStr = m_msgs.getMessage("3410", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3411", false);
              }


              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3422", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              
              tmpStr = null;
              
              if (m_plan.getPreserveColumns())
              {
                  tmpStr = m_msgs.getMessage("3413", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3412", false);
              }


              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3414", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();
  
              tmpStr = null;
              
              if (m_plan.getPreserveGrants())
              {
                  tmpStr = m_msgs.getMessage("3415", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3416", false);
              }
              
              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3417", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();


              tmpStr = null;
                            
              if (m_plan.getMatchConstsByDef())
              {
                  tmpStr = m_msgs.getMessage("3418", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3419", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3420", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              tmpStr = null;
              
              if (m_plan.getPreserveConstraints())
              {
                  tmpStr =  m_msgs.getMessage("3423", false);
              }
              else
              {
                  tmpStr =  m_msgs.getMessage("3424", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3422", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              tmpStr = null;
              
              if (m_plan.getMatchConstsIgnoreNames())
              {
                  tmpStr =  m_msgs.getMessage("3425", false);
              }
              else
              {
                  tmpStr =  m_msgs.getMessage("3426", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3422", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();
 
          }
          catch (VboInsufficientInitException viie)
          {
              // If a plan option cannot be read, the option rows stop at that point and an error
              // is logged; the date rows still follow.
              logImpact("0009",
			    "0002",
			    new VbztComment("0008", "2123"),
                              new VbztComment("1001"),
                            -1,
                            getMsgs().getMessage("0007", false));

          }


          // Date rows follow setIncludeDates, like the date lines of the script.
          if (m_includeDates)
          {
            m_ir.startTableRow();
            m_ir.writeColumn(getMsgs().getMessage("3427", false));
            m_ir.writeColumn(m_lastModDate);
      	    m_ir.endTableRow();
      
            m_ir.startTableRow();
            m_ir.writeColumn(getMsgs().getMessage("3428", false));
            m_ir.writeColumn(m_transStarted);
    	    m_ir.endTableRow();
    	    
            m_ir.startTableRow();
            m_ir.writeColumn(getMsgs().getMessage("3429", false));
            m_ir.writeColumn(m_transEnded);
    	    m_ir.endTableRow();
          }
          
          m_ir.endTable();
        
      m_ir.writeParagraphBreak();
    }

protected void writeTranslationImpactSummary()
      throws VdbSQLException, VdbLostConnectionException{

  // Writes the initial and additional work item counts, e.g. 10 initial of 14 total gives 4
  // additional, then one row per type with any non-zero counter and a totals row.
  m_ir.writeHeader3(m_msgs.getMessage("3433", false), "summary_stats");
  m_ir.writeHorizontalLine();

  // Initial work items comment
  VbztComment comment = new VbztComment("3435", Integer.toString(m_initialWorkItems));
  m_ir.writeText(comment.getMessage(this.getMsgs()));
  m_ir.writeLineBreak();

  // Additional and total work items comment
  comment = new VbztComment("3436", Integer.toString(m_totalWorkItems-m_initialWorkItems), Integer.toString(m_totalWorkItems));
  m_ir.writeText(comment.getMessage(this.getMsgs()));
  m_ir.writeLineBreak();
  m_ir.writeParagraphBreak();

  m_ir.writeText(m_msgs.getMessage("3438", false) );
  m_ir.writeParagraphBreak();

  // Alignment: 0 = left, 1 = center
  m_ir.startTable(3, 100, m_msgs.getMessage("3438", false) );
  m_ir.startTableRow();
  m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false) , 0);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3441", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3442", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3443", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3444", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3421", false) , 1);
  m_ir.endTableRow();

  m_ir.startTableRow();
  m_ir.startColumn(false, 0, null, 6);
  m_ir.writeHorizontalLine();
  m_ir.endColumn();
  m_ir.endTableRow();

  int totalDropped = 0;
  int totalCreated = 0;
  int totalAltered = 0;
  int totalDropCreated = 0;
  int totalSkipped = 0;
  int totalLines = 0;

  // Each type's counters go to writeSummaryLine in the order totalDropped, totalAltered,
  // totalDropCreated, totalCreated, filling its four count columns in that order; the same order
  // is kept for every type and for the totals row.
  int hasTotalLines = writeSummaryLine("Array Type", arrayTypeStats.totalDropped, arrayTypeStats.totalAltered, arrayTypeStats.totalDropCreated, arrayTypeStats.totalCreated);

  // Only types that produced a row are added; since a row appears whenever any counter is
  // non-zero, the sums equal totals over all types.
  if (hasTotalLines > 0) {
    totalDropped += arrayTypeStats.totalDropped;
    totalAltered += arrayTypeStats.totalAltered;
    totalDropCreated += arrayTypeStats.totalDropCreated;
    totalCreated += arrayTypeStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Cluster", clusterStats.totalDropped, clusterStats.totalAltered, clusterStats.totalDropCreated, clusterStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += clusterStats.totalDropped;
    totalAltered += clusterStats.totalAltered;
    totalDropCreated += clusterStats.totalDropCreated;
    totalCreated += clusterStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Database Link", dblinkStats.totalDropped, dblinkStats.totalAltered, dblinkStats.totalDropCreated, dblinkStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += dblinkStats.totalDropped;
    totalAltered += dblinkStats.totalAltered;
    totalDropCreated += dblinkStats.totalDropCreated;
    totalCreated += dblinkStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Function", functionStats.totalDropped, functionStats.totalAltered, functionStats.totalDropCreated, functionStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += functionStats.totalDropped;
    totalAltered += functionStats.totalAltered;
    totalDropCreated += functionStats.totalDropCreated;
    totalCreated += functionStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Index", indexStats.totalDropped, indexStats.totalAltered, indexStats.totalDropCreated, indexStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += indexStats.totalDropped;
    totalAltered += indexStats.totalAltered;
    totalDropCreated += indexStats.totalDropCreated;
    totalCreated += indexStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Object Type", objectTypeStats.totalDropped, objectTypeStats.totalAltered, objectTypeStats.totalDropCreated, objectTypeStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += objectTypeStats.totalDropped;
    totalAltered += objectTypeStats.totalAltered;
    totalDropCreated += objectTypeStats.totalDropCreated;
    totalCreated += objectTypeStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Package Body", packageBodyStats.totalDropped, packageBodyStats.totalAltered, packageBodyStats.totalDropCreated, packageBodyStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += packageBodyStats.totalDropped;
    totalAltered += packageBodyStats.totalAltered;
    totalDropCreated += packageBodyStats.totalDropCreated;
    totalCreated += packageBodyStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Package", packageStats.totalDropped, packageStats.totalAltered, packageStats.totalDropCreated, packageStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += packageStats.totalDropped;
    totalAltered += packageStats.totalAltered;
    totalDropCreated += packageStats.totalDropCreated;
    totalCreated += packageStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Procedure", procedureStats.totalDropped, procedureStats.totalAltered, procedureStats.totalDropCreated, procedureStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += procedureStats.totalDropped;
    totalAltered += procedureStats.totalAltered;
    totalDropCreated += procedureStats.totalDropCreated;
    totalCreated += procedureStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Profile", profileStats.totalDropped, profileStats.totalAltered, profileStats.totalDropCreated, profileStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += profileStats.totalDropped;
    totalAltered += profileStats.totalAltered;
    totalDropCreated += profileStats.totalDropCreated;
    totalCreated += profileStats.totalCreated;
    totalLines += hasTotalLines;
  }
  
  hasTotalLines = writeSummaryLine("Refresh Group", refGroupStats.totalDropped, refGroupStats.totalAltered, refGroupStats.totalDropCreated, refGroupStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += refGroupStats.totalDropped;
    totalAltered += refGroupStats.totalAltered;
    totalDropCreated += refGroupStats.totalDropCreated;
    totalCreated += refGroupStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Role", roleStats.totalDropped, roleStats.totalAltered, roleStats.totalDropCreated, roleStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += roleStats.totalDropped;
    totalAltered += roleStats.totalAltered;
    totalDropCreated += roleStats.totalDropCreated;
    totalCreated += roleStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Rollback Segment", rollbackSegmentStats.totalDropped, rollbackSegmentStats.totalAltered, rollbackSegmentStats.totalDropCreated, rollbackSegmentStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += rollbackSegmentStats.totalDropped;
    totalAltered += rollbackSegmentStats.totalAltered;
    totalDropCreated += rollbackSegmentStats.totalDropCreated;
    totalCreated += rollbackSegmentStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Sequence", sequenceStats.totalDropped, sequenceStats.totalAltered, sequenceStats.totalDropCreated, sequenceStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += sequenceStats.totalDropped;
    totalAltered += sequenceStats.totalAltered;
    totalDropCreated += sequenceStats.totalDropCreated;
    totalCreated += sequenceStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Snapshot Log", snapshotLogStats.totalDropped, snapshotLogStats.totalAltered, snapshotLogStats.totalDropCreated, snapshotLogStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += snapshotLogStats.totalDropped;
    totalAltered += snapshotLogStats.totalAltered;
    totalDropCreated += snapshotLogStats.totalDropCreated;
    totalCreated += snapshotLogStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Snapshot", snapshotStats.totalDropped, snapshotStats.totalAltered, snapshotStats.totalDropCreated, snapshotStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += snapshotStats.totalDropped;
    totalAltered += snapshotStats.totalAltered;
    totalDropCreated += snapshotStats.totalDropCreated;
    totalCreated += snapshotStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Synonym", synonymStats.totalDropped, synonymStats.totalAltered, synonymStats.totalDropCreated, synonymStats.totalCreated); 

  if (hasTotalLines > 0) {
    totalDropped += synonymStats.totalDropped;
    totalAltered += synonymStats.totalAltered;
    totalDropCreated += synonymStats.totalDropCreated;
    totalCreated += synonymStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Tablespace", tablespaceStats.totalDropped, tablespaceStats.totalAltered, tablespaceStats.totalDropCreated, tablespaceStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += tablespaceStats.totalDropped;
    totalAltered += tablespaceStats.totalAltered;
    totalDropCreated += tablespaceStats.totalDropCreated;
    totalCreated += tablespaceStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Datafile", datafileStats.totalDropped, datafileStats.totalAltered, datafileStats.totalDropCreated, datafileStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += datafileStats.totalDropped;
    totalAltered += datafileStats.totalAltered;
    totalDropCreated += datafileStats.totalDropCreated;
    totalCreated += datafileStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Table", tableStats.totalDropped, tableStats.totalAltered, tableStats.totalDropCreated, tableStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += tableStats.totalDropped;
    totalAltered += tableStats.totalAltered;
    totalDropCreated += tableStats.totalDropCreated;
    totalCreated += tableStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Table Type", tableTypeStats.totalDropped, tableTypeStats.totalAltered, tableTypeStats.totalDropCreated, tableTypeStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += tableTypeStats.totalDropped;
    totalAltered += tableTypeStats.totalAltered;
    totalDropCreated += tableTypeStats.totalDropCreated;
    totalCreated += tableTypeStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Trigger", triggerStats.totalDropped, triggerStats.totalAltered, triggerStats.totalDropCreated, triggerStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += triggerStats.totalDropped;
    totalAltered += triggerStats.totalAltered;
    totalDropCreated += triggerStats.totalDropCreated;
    totalCreated += triggerStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("User", userStats.totalDropped, userStats.totalAltered, userStats.totalDropCreated, userStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += userStats.totalDropped;
    totalAltered += userStats.totalAltered;
    totalDropCreated += userStats.totalDropCreated;
    totalCreated += userStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("View", viewStats.totalDropped, viewStats.totalAltered, viewStats.totalDropCreated, viewStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += viewStats.totalDropped;
    totalAltered += viewStats.totalAltered;
    totalDropCreated += viewStats.totalDropCreated;
    totalCreated += viewStats.totalCreated;
    totalLines += hasTotalLines;
  }

  m_ir.startTableRow();
  m_ir.startColumn(false, 0, null, 6);
  m_ir.writeHorizontalLine();
  m_ir.endColumn();
  m_ir.endTableRow();

  m_ir.startTableRow();
  m_ir.writeColumn( m_msgs.getMessage("3445", false), true, 0, null, 1);

  // The totals row gives the overall line count first, then the four sums in the same column order
  // as the type rows.
  String sTotal = Integer.toString(totalLines);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalDropped);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalAltered);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalDropCreated);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalCreated);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  m_ir.endTableRow();

  m_ir.endTable();
}
}
