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

public class VbztTranslator extends VbzuSymbolTable implements Runnable 
{
	private boolean					m_logging = false;
	private int						m_logLineNo = 0;
	private int						m_logIndent = 0;
	private int						m_logIncr = 2;
	private static final String		m_spaceString = "                                                                                   ";
	/**
	 * Derived from m_spaceString, so the limit follows any change to that string.
	 */
	private static final int		m_maxIndent = m_spaceString.length();

	protected VbzuBtree				m_impactLog;
	protected VbztImpactReport		m_ir = null;

	private VdbSessionFactory		m_sqlEngine = null;
	private VdbAutoCommitSession	m_sess = null;
	private VdbAutoCommitSession	m_acRepoSess = null;
	private VdbTransactionSession	m_repoSess = null;

	private VdbAutoCommitSession			m_sourceSess = null;

	private VxxTargetCredentials		m_destCred = null;
	private VxxTargetCredentials		m_sourceCred = null;
	
    protected String				m_destName = null;
	protected String 				m_planName = null;    // comparison plan name
    protected String 				m_lastModDate = null; // date last modified

	private Hashtable				m_globalNames = null;

    private String					m_NLSCharSet = null;
	private boolean					m_someCloned = false;
	private boolean					m_sourceSameAsDest = false;
	private boolean					m_genCopy = false;


	private boolean					m_bTranslateCancelled = false;

	private boolean					m_includeDates = true;

	private String					m_tempTablespace = null;
	private boolean					m_tempTablespaceValidChecked = false;

	private int						m_commitInterval = 0;

	private int						m_cpId = -1;

	private int								m_versionNo = -1;
	private int								m_historyId = -1;
	private int								m_deploymentId = -1;
	private VbozPlanImpl 					m_plan = null;
	protected String 						m_transStarted = null; 
	protected String 						m_transEnded = null;
	
	private String							m_cpusername = "";
	private Locale							m_locale;
	
	// handle to the main script object
	private VbztScript						m_script = null;

	private Hashtable						m_revokedBeforeHash = null;
	private Hashtable						m_revokedAfterHash = null;

	public boolean m_fkPreludeCommentGiven = false;
	public boolean m_ukPreludeCommentGiven = false;
	public boolean m_fkWrapupCommentGiven = false;
	public boolean m_ukWrapupCommentGiven = false;
	
	/**
	 * Shared by all translator instances.
	 */
	static VbztSQLList m_sqlList = new VbztSQLList();
	
	protected int				m_totalWorkItems = 0;
	protected int				m_initialWorkItems = 0;
	protected int				m_objectsNotFound = 0;
	protected int				m_numProcessedStep3 = 0;
	
	VbztTranslatorImpl		m_translatorImpl;
	boolean					m_baseline = false;
	private boolean			m_failurePrediction = false;
	
	/**
	 * The four exemplar options take the values 0 to 3; m_exemplarOption starts at the first.
	 */
	public static final int	EXEMPLAR_OPTION1 = 0;
	public static final int	EXEMPLAR_OPTION2 = 1;
	public static final int EXEMPLAR_OPTION3 = 2;
	public static final int EXEMPLAR_OPTION4 = 3;
	protected int			m_exemplarOption = EXEMPLAR_OPTION1;
	protected int			m_exemplarSinceVersion = 0;
	private boolean			m_onlineReorgEnabled = false;
	private boolean			m_prettyPrint = false;

	// translation steps
	
	public static int NOT_STARTED = 0;
	/**
	 * The step values rise in the order the steps run; m_translationStep holds one of them.
	 */
	public static int STEP_1a = 1;
	public static int STEP_1b = 2;
	public static int STEP_2 = 3;
	public static int STEP_3 = 4;
	public static int STEP_4 = 5;
	public static int STEP_5 = 6;
	public static int COMPLETE = 7;
	
	int m_translationStep = NOT_STARTED;
		
	private VbzuNames						m_transNames;
	private Vector							m_removeNamesVector;
	private VbzuNames						m_requiredNames;
	private Vector							m_removeRequiredVector;
	private VbzuSchemaMap					m_schemaMap = null;
	private Hashtable						m_uniqueConstraintHash = null;
	private Hashtable						m_foreignConstraintHash = null;
	private Hashtable						m_FPTablespacesHash = null;
	private Hashtable						m_FPUsersHash = null;
	private VdkbuFpObject					m_fpObject = null;
    private MessageBundle 			m_fpMsgs = VdkbuFpObject.getMessageBundle();
	
	protected MessageBundle					m_msgs;
	
	private Thread 							m_translation_thread = null;
	protected boolean						m_preserveGrants = false;

	protected static final int NO_ERROR = 0;
	protected static final int INFORMATION = 1;
	protected static final int WARNING = 2;
	/**
	 * ALTER_WARNING has the same value as WARNING, so the two cannot be told apart by level.
	 */
	protected static final int ALTER_WARNING = 2;
	protected static final int RESOURCE_WARNING = 3;
	protected static final int ERROR = 6;
	protected static final int FATAL = 7;
	protected static final int UNKNOWN = 8;
	protected int m_mostSevereErrorLevel = 0;
	protected int m_lowestErrorToRecord = 0;
	
	private Hashtable							m_TSMgmtIsLocalHash = null;

	public VbztWorkItemStats clusterStats;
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
	
    void addObjectToTablespace(
        VbosStorageImpl obj,
        String ts,
        String invokingObjectType,
        String note)
        throws VdbSQLException,
            VdbLostConnectionException,
            VboInitFailureException,
            VboInsufficientInitException
    {
        addObjectToTablespace(obj, ts, null, invokingObjectType, null, note);
    }

    void addObjectToTablespace(
        VbosStorageImpl obj,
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
        // Failure prediction runs only outside baseline mode and only when it is enabled;
        // otherwise nothing is traced or fitted.
        if(m_baseline || !m_failurePrediction)
            return;

        // Without an explicit schema name, obj must also be a VbosSchemaObjectImpl, or this cast
        // throws ClassCastException.
        String ownerName = schemaName == null ? ((VbosSchemaObjectImpl)obj).getSchemaName() : schemaName;
        String objectName = ((ServerObjectImpl)obj).getName();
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
        // A tablespace or owner with no usage object is skipped after a trace line and is not
        // reported as an impact.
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
        VdkbuFpFit fpFit = new VdkbuFpFit();
        try
        {
            // The source session is passed so the fit can read the object's current size;
            // invokedObjectName may be null.
            m_fpObject.fitObjectInTS(spaceUsage, quotaUsage, fpFit, obj, m_sourceSess, invokedObjectName);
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
                // Only a failed fit reaches the impact report, with the warnings collected in
                // fpFit.
                logFailurePredictionImpact("0010", "0011", fpFit.getWarnings(), invokingObjectType, objectName);
            }
        }
        catch(VboInitFailureException exc)
        {
            VxxtTRACE.out("VboInitFailureException from failure prediction.");
            VxxtTRACE.stackTrace(exc);
        }
    }

    public void decrLogIndent() 
	{
		checkCancelTranslation();
		// The indent never drops below zero: with an indent of 1 and a step of 2, lim is -1 and
		// the indent stays at 1.
		int lim = m_logIndent-m_logIncr;
		if (lim >= 0)
			m_logIndent = lim;
	}


    private void cancelTranslation()
    {
    	// The flag is set before waiting so the running thread can see it and stop.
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
    
	private void checkCancelTranslation()
	{
		if (isTranslateCancelled())
			stopTranslationThread();
	}
	
	private void checkDestPrivs(VdbAutoCommitSession ac_sess)
		throws VdbSQLException, VdbLostConnectionException
	{
        // The user name is upper-cased before binding, so the lookup matches the upper-case form
        // of the name.
        String currentUsername = ((VdbSession)ac_sess).getUsername().toUpperCase();
        VdbStatement stmt = ((VdbSession)ac_sess).createStatement(m_sqlList.getSQLItem("CheckDBAPrivs").getStatement());

        stmt.bindParameter(currentUsername);
        VdbResultSet rs = ac_sess.executeQuery(stmt);

		// default value of impHasDestDBAPriv is false
		boolean impHasDestDBAPriv = false;
        
        // Any returned row counts as holding the privilege; zero rows leads to the impact below.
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
	 * Returns true only when the prerequisite statement runs without an exception; obj_type and
	 * objectName are used only to label the impact.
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

	public boolean doesIndexExistOnCluster(String ownerName, String typeName, int obj_type, String objectName)
	{
		// Baseline mode always reports that no index exists.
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
		    	// Only the first returned row is used.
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
		
		// A found index is recorded under the mapped schema when a matching work item exists, else
		// under the original owner.
		if (idxFound) 
		{
			VbztSchemaWorkItem o = (VbztSchemaWorkItem) findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(0), ownerName, typeName, obj_type, objectName);
			String mappedSchema = ownerName;
			String mappedObjName = typeName;
			if (o != null)
			{
				mappedSchema = o.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
				mappedObjName = o.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);				
			}
			insertName(4, mappedSchema, typeName, null, 4, ownerNameRet, typeNameRet); 
		}

		return idxFound;
	}	
	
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
			// The column count is substituted into the SQL text rather than bound.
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
		    	// Stops at the first candidate index whose matching column count equals numCols.
		    	// For example, with numCols 2 and a colList of two columns, an index that matches
		    	// both columns ends the search.
		    	for (boolean more = fromBigDB.next(); more && !idxFound; more = fromBigDB.next()) 
		    	{
				    ownerNameRet = fromBigDB.getString(1);
					indexNameRet = fromBigDB.getString(2);
					VdbParamList newParams = new VdbParamList();
					// colList is also substituted into the SQL text, not bound.
					newParams.addItem(colList);
		    		
			    	VdbStatement newStmt = 
			    		((VdbSession)getSession()).
			    		createStatement(
							((VdbSQLList)VbztSQLList.sqlList).
			    			getSQLItem("GetNumIndexColsThatMatch").
							doSubs(newParams));
					try 
					{		    	
						newStmt.bindParameter(ownerNameRet);
						newStmt.bindParameter(indexNameRet);		    	
						VdbResultSet fromBigDB2 = getSession().executeQuery(newStmt);
						if (fromBigDB2.next())
						{
							int matched = fromBigDB2.getInt(1);
							if (matched == numCols)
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
		// On a match, the name is recorded under the mapped schema, keyed by the table and column
		// list.
		if (idxFound)
		{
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
	
	private void createDirectiveWorkItems(int id, int type, String origSchemaName, String objName, byte[] diffs) throws VdbSQLException, VdbLostConnectionException
	{
		VbztWorkItem retrievedWorkItem = null;
		// An empty schema name is treated the same as null.
		if (origSchemaName != null && origSchemaName.length() == 0) origSchemaName = null;
		String preMapSchemaName = origSchemaName;
		if (origSchemaName != null)
		{
			origSchemaName = getSchemaMap().applyMap(origSchemaName);
		}
		else 
		{
			// Type 16 has no schema, so the map is applied to the object name itself.
			if (type == 16)
			{
				objName = getSchemaMap().applyMap(objName);
			}
		}
		// The key text uses String.valueOf, so a null schema gives "null.X" for object X.
		VbztWorkItem existingWorkItem = findWorkItem(
			false, 
			VbztWorkItem.vxxObjTypeToWorkItemString(type), 
			origSchemaName, 
			objName, 
			type, 
			new StringBuffer(String.valueOf(origSchemaName)).append(".").append(objName).toString());
		// The second call, with true, is reached only when the lookup with false found no item.
		if (existingWorkItem == null)
		{
			retrievedWorkItem = findWorkItem(
				true, 
				VbztWorkItem.vxxObjTypeToWorkItemString(type), 
				origSchemaName, 
				objName, 
				type, 
				new StringBuffer(String.valueOf(origSchemaName)).append(".").append(objName).toString());
			// Only items that had a schema keep their pre-map name, so the cast to
			// VbztSchemaWorkItem applies only then.
			if (preMapSchemaName != null)
				((VbztSchemaWorkItem)retrievedWorkItem).setPreMapSchemaName(preMapSchemaName);
			// Counts each directive entry taken into the plan; duplicates are not counted.
			m_initialWorkItems++;
			retrievedWorkItem.setInPlan(true);
			retrievedWorkItem.incrInPlan();
			((VbztDepTreeNode)retrievedWorkItem).setDbObjId(id);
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
			// A second entry for the same object is reported as an impact and adds nothing to the
			// plan.
			logImpact(
				"0010", 
				"0002", 			
				new VbztComment("2155", existingWorkItem.getTypeName(), ((VbztDepTreeNode) existingWorkItem).getEntryKey()),
				new VbztComment("1059"),
					type, new StringBuffer(String.valueOf(origSchemaName)).append(".").append(objName).toString());
		}
	} // end of method createDirectiveWorkItems
	
	/**
	 * Generates the default-role alters for every user work item; a failure for one user is
	 * logged, and the rest still run.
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
	 * Reverse counterpart of doUserDefaultRolesForward, with the same per-user error handling.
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
	 * Applies the removals collected in m_removeNamesVector to the translation names; the vector
	 * itself is not cleared.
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
	 * Applies the removals collected in m_removeRequiredVector to the required names; the vector
	 * itself is not cleared.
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
	 * Synchronized so two callers cannot close and release the same session twice.
	 */
	public synchronized void cleanup()
	{
		m_impactLog = null;
		m_ir = null;
		
		// Each session is closed, released to the factory and then set to null; the first
		// exception ends the sequence and is recorded as a history event.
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
}
