package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboz.VbozExemplarSQLList;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Translator holding per-type work item statistics and the impact log. Its database lookup helpers
 * log failures as impacts and return false instead of throwing.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
	protected VbzuBtree				m_impactLog;
	private Hashtable				m_TSMgmtIsLocalHash		= null;
	/**
	 * Impacts whose severity converts to a number below this value are dropped without being
	 * recorded.
	 */
	protected int					m_lowestErrorToRecord	= 0;
	private String					m_tempTablespace		= null;
	/**
	 * Static, so every translator instance shares one list.
	 */
	static VbztSQLList				m_sqlList				= new VbztSQLList();
	/**
	 * When true, the isXInDB and isConstraintInSchema checks return false without querying.
	 */
	boolean							m_baseline				= false;
	private Hashtable				m_FPTablespacesHash		= null;
	private Hashtable				m_FPUsersHash			= null;
	private MessageBundle			m_fpMsgs				= VdkbuFpObject.getMessageBundle();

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
		try
		{
			VbzuDiffCollection diffs = null;
			String lengthQuery;
			String diffsQuery;

			// A version of -1 selects the queries without a version. The version is bound second
			// only in the other case, so the bind count matches each query.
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

			// The statement is created on m_acRepoSess but executed through the given transaction.
			// m_acRepoSess must already be assigned, as it starts out null.
			VdbStatement stmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(lengthQuery).getStatement());
			stmt.bindParameter(exUpdateId);
			if (version != -1)
				stmt.bindParameter(version);

			VdbResultSet rs = transaction.executeQuery(stmt);
			// The length query acts as a gate. With no row, the diffs query never runs and null is
			// returned.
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
					// A row with null bytes yields an empty collection rather than null. Callers
					// can then tell "stored but empty" from "nothing found".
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
			// Both database failures become VboInitFailureException carrying the database error
			// and reason, with no message parameters.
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
		// Each call replaces all the objects. References taken earlier keep the old counts.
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
		// Both hashes start out null and must be filled before this runs. Only entries whose
		// prediction failed produce impacts.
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
		// Chains with a null subname and, through the next overload, a null wasSharedDropped.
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
		// A null wasSharedDropped is still stored as the owner's other data.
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
		VbzuDBObjectId objectId = new VbzuDBObjectId (objType, objSchema, objName);
		VbzuOwnedDBObjId ownedId = new VbzuOwnedDBObjId (
			namespaceId, creationSchema, credentialName, subObjName, objectId);
		// set the wasSharedDropped data
		ownedId.getOwner().setOther(wasSharedDropped);
		
		try
		{
			// A duplicate id throws VbzuUniquenessException, which is swallowed. Callers may
			// therefore insert the same name repeatedly.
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
					// Only an exact text match counts. For column EMP_ID the condition must read
					// "EMP_ID" IS NOT NULL, with the name in double quotes. Any other spelling,
					// case or spacing, or a null condition, gives false. Only the first row is
					// examined.
					if (result != null && result.equals("\"" + columnName + "\" IS NOT NULL"))
						isNotNull = true;
				}
			}
			catch (Exception e)
			{
				// This catch covers binding and executing. The outer catch covers creating and
				// closing the statement. Either way the same impact is logged and false is
				// returned, so an error reads as "not NOT NULL".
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
				// Only the first constraint row is used. Without a row nothing is inserted and
				// false is returned.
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

		// A found constraint is registered in the transient symbol table under namespace 35. The
		// table name is passed as the credential name, and the old schema stays as the object
		// schema. Only the creation schema takes a rename from the constraint's work item.
		if (constraintName != null)
		{
			// If the constraint is going to be created, use its new schema name instead of
			// its old schema name
			VbztSchemaWorkItem consw = (VbztSchemaWorkItem)findWorkItem (false,
				VbztWorkItem.vxxObjTypeToWorkItemString(constraintType),
				schemaName, constraintName, objType, ownerName);


			String newSchemaName = schemaName;
			// Without a matching constraint work item the old schema name is used as the creation
			// schema.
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
		boolean isEmpty = false;

		try
		{
			VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("IsTablespaceEmpty").getStatement());

			try
			{
				stmt.bindParameter(tablespaceName);
				VdbResultSet rs = getSession().executeQuery(stmt);
				// Any returned row means objects exist. On a query error isEmpty stays false, so a
				// failure reads as "not empty".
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

	// Stays 0 when the query fails or returns no row, giving false.
	int	matchCount = 0;	// number of "key" matches in database

	try
	{
		// The column name and value are substituted into the statement text by doSubs, in that
		// order. Only dbCheckValue is a bind parameter.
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

	// Stays false on error, so a failed query reads as "not present".
	boolean matchFound = false;	// true if a match is found in database

	try
	{
		VdbStatement stmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("IsPrivInDB").getStatement());

		try
		{
			// Seven binds in a fixed order, with schema, name and grantee repeated. The order must
			// match the placeholders of IsPrivInDB. Any returned row counts as a match.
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

	int	matchCount = 0;	// number of "key" matches in database

	try
	{
		// Starts null so the finally block can tell whether a statement was created.
		VdbStatement stmt = null;

		try
		{
			// some types are looked up by type name, the rest in the shared namespace
			switch (vbzuTypeIndex)
			{
			// These type indexes are looked up by their type name. Every other index goes to the
			// shared-namespace query, which binds name and schema twice.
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
			// stmt is created inside this try, so it stays null when createStatement throws. The
			// check keeps the finally block from throwing in that case.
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
		// A null or empty name returns false before the cache is consulted. This also keeps a null
		// key out of the Hashtable, which would throw.
		if (tablespaceName == null || tablespaceName.equals(""))
		{
			return false;
		}

		boolean isLocallyMgd = false;

		// m_TSMgmtIsLocalHash starts out null and must be assigned before this is called. Results
		// are cached only when the version query runs. Below 8.1 the answer is false every time
		// and nothing is cached.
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
				// Only the exact value LOCAL counts as locally managed. A missing row or a null
				// value caches false.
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
		boolean isLocallyMgd = false;
		if (m_tempTablespace != null && !m_tempTablespace.equals(""))
		{
			isLocallyMgd = isTablespaceLocallyMgd(m_tempTablespace);
		}
		return isLocallyMgd;
	}

	private Thread					m_translation_thread	= null;
	private VdbAutoCommitSession	m_acRepoSess			= null;
	private boolean 				m_bTranslateCancelled	= false;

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
		// Cancels only while the translation thread exists and is still running. Otherwise this
		// does nothing.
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
		Hashtable			  list	= getBucket(workItemListName);

		VbztWorkItem nextWorkItem = null;

		for (Enumeration keys = list.elements(); keys.hasMoreElements();)
		{
			// Checked once per item, so a cancellation takes effect between items.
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
			// The threshold check comes before updateMostSevereError, so dropped impacts never
			// raise the most severe error.
			if (iSummarySeverity < m_lowestErrorToRecord)
				return;

			updateMostSevereError (iSummarySeverity);

			// go through each objects records
			for (int objectItr = 0; objectItr < failurePredictions.size(); objectItr += 4)
			{
				String description = m_fpMsgs.getMessage((String)failurePredictions.elementAt(objectItr),
					false, (Object[])failurePredictions.elementAt(objectItr + 1));

				String advisory = m_fpMsgs.getMessage((String)failurePredictions.elementAt(objectItr + 2),
					false, (Object[])failurePredictions.elementAt(objectItr + 3));

				// now add the impact
				VbztImpactEntry item = new VbztImpactEntry (summaryId, summarySeverity, description, advisory, objType, objName);
				try
				{
					// An identical entry already in the log is ignored.
					m_impactLog.put (item, item);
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
			// The type name is converted to an index before logging.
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

			updateMostSevereError (iSummarySeverity);

			VbztImpactEntry item = new VbztImpactEntry (summaryId, summarySeverity, comment.getMessage(getMsgs()),
				detail.getMessage(getMsgs()), externalEntityIndex, qualifier);
			try
			{
				m_impactLog.put (item, item);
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
			// Only this overload checks for cancellation. The qualifier is built as schema.name,
			// for example HR.EMPLOYEES.
			checkCancelTranslation();

			logImpact (summaryId, summarySeverity, comment, detail, objTypeIndex, 
				schemaQual + "." + objName);
		}
	/**
	 * Order the grants of each work item in the named bucket.
	 */
	private void orderObjectGrants(String workitemListName)
	{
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
		Hashtable		list		   = getBucket(workitemListName);
		Enumeration		bucketElements = list.elements();

		// The header line is written only for a non-empty bucket. The indent is still raised and
		// lowered either way.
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
				case 4:
				case 2:
					nextWI.handleSystemGrants(this);
					break;
				// State 3 items not from the exemplar, and items in any other state, get no system
				// grants.
				case 3:
					if (nextWI.getWasExemplar())
						nextWI.handleSystemGrants(this);
					break;
			}
		}

		decrLogIndent();
	}
}
