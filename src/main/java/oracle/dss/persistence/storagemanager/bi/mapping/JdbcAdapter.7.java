package oracle.dss.persistence.storagemanager.bi.mapping;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.NameClassPair;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BITimeLimitExceededException;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * Adapter that answers searches through Oracle JDBC callable statements and turns the returned
 * object array into search results.
 */
public class JdbcAdapter
	implements Adapter {
	
	private boolean TRACE = false;
	
	private BIStorageManagerID m_thisUserId; // subject ID of the current user

	private Hashtable m_classNamesCache; // class ID -> class name

	private Hashtable m_subjectIdToNameCache; // subject ID -> user name

	private ErrorHandler m_errorHandler;

	// Query objects for sub tree searches, keyed by the return and match bit patterns
	private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();
	
	/**
	 * Bit flags for the searchable and returnable attributes. The sub-tree search ORs them into a
	 * return pattern and a match pattern.
	 */
	public static int UV   = 0x00000001; // user_visible
	public static int OTI  = 0x00000002; // object type
	public static int V    = 0x00000004; // version
	public static int TDC  = 0x00000008; // time date created
	public static int TDM  = 0x00000010; // time date modified
	public static int OID  = 0x00000020; // object id
	public static int CB  = 0x00000080; // created by
	public static int LMB  = 0x00000100; // last modified by
	public static int ON  = 0x00000200; // object name
	public static int T  = 0x00000400; // title
	public static int APP  = 0x00000800; // application
	public static int DB  = 0x00001000; // database
	public static int DESC  = 0x00002000; // description
	public static int KEY  = 0x00004000; // keywords
	public static int AST1  = 0x00008000; // application subtype1
	public static int CST1  = 0x00010000; // component subtype1
	public static int CST2  = 0x00020000; // component subtype2
	public static int CST3  = 0x00040000; // component subtype3
	
	// Flags that decide whether object type, object id and object name are
	// added to the attributes of each search result.
	class LocalInserts
	{
		public boolean m_objectTypeInsertedByCaller;
		public boolean m_objectIdInsertedByCaller;
		public boolean m_objectNameInsertedByCaller;
		
		LocalInserts()
		{
			// All three default to true, so these attributes are added unless a cached Query hands
			// back flags saying otherwise.
			m_objectTypeInsertedByCaller = true;
			m_objectIdInsertedByCaller = true;
			m_objectNameInsertedByCaller = true;
		}
	}
	
	// Mutable int holder so called methods can hand back a value
	class IntHolder
	{
		public int i;
		
		public IntHolder(int initVal)
		{
			i = initVal;
		}
		
		public void setInt(int setVal)
		{
			i = setVal;
		}
	}


	/**
	 * Searches for objects below the given id, choosing the search method from the
	 * scope in the controls.
	 * @param id the id of the root of the search
	 * @param attributes attributes to be matched
	 * @param controls
	 * @return Vector of search results, or null for an unsupported scope
	 * @throws BINamingException
	 * @throws BINoPermissionException
	 * @throws BINameNotFoundException
	 * @throws BITimeLimitExceededException
	 * @throws BIInvalidAttributesException
	 */
	public Vector search(BIStorageManagerID id,
		Attributes attributes,
		BISearchControls controls)
		throws
		BINamingException,
		BINoPermissionException,
		BINameNotFoundException,
		BITimeLimitExceededException,
		BIInvalidAttributesException {
		try {
			if (TRACE && m_errorHandler != null)
				trace(null, "Entered", "search()");
			// A null controls object gives an empty result, not null.
			if (controls == null)
				return new Vector();

			// Scope 100 goes to the deep search only when there are attributes to match. With no
			// attributes it falls through to the one-level search below.
			if (controls.getSearchScope() == 100
				&& attributes != null
				&& attributes.size() != 0)
				return search_deep_return_top_level(id, attributes, controls);

			else if (
				controls.getSearchScope() == 1
					|| controls.getSearchScope() == 100
						&& (attributes == null || attributes.size() == 0))
				return search_one_level(id, attributes, controls);

			else if (controls.getSearchScope() == 2) {
				return search_sub_tree(id, attributes, controls);
			}
			return null;
		}
		catch (SQLException e) {
			// The first token before ':' is the Oracle error code, e.g. "ORA-01013".
			String errorCodeStr = e.getMessage();
			StringTokenizer st = new StringTokenizer(errorCodeStr, ":");
			String firstPart = "";
			if (st.hasMoreTokens())
				firstPart = st.nextToken();
			// ORA-01013: the query was cancelled by the timeout
			if (firstPart.equals("ORA-01013"))
				throw JdbcAdapterExceptionHandler.getBITimeLimitExceededException("JDBC_TIME_LIMIT_EXCEEDED", null);

			JdbcAdapterExceptionHandler.throwException(e);
			// Keeps the method compiling, because the compiler cannot see that the handler call
			// throws.
			return null;
		} catch (BIInvalidAttributesException e) {
			throw e;
		} catch (BINamingException e) {
			throw e;
		} catch (Exception e) {
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		} finally {
			if (TRACE && m_errorHandler != null)
				trace(null, "Exiting", "search()");
		}

	}

	
	
	/**
	 * Searches the whole sub tree below the given id.
	 * @param id id of the root of the search; result names are relative to it
	 * @param attributes attributes to be matched
	 * @param controls
	 * @return Vector of PersistenceSearchResults
	 * @throws SQLException
	 * @throws BIInvalidAttributesException
	 * @throws BINamingException
	 */
	private final Vector search_sub_tree(
		BIStorageManagerID id,
		Attributes attributes,
		BISearchControls controls)
		throws
		SQLException,
		BIInvalidAttributesException,
		BINamingException {

		Vector v = new Vector();
		boolean noReturnAttrbs = false;
		boolean noMatchAttrbs = false;
		String[] returningAttributes = controls.getReturningAttributes();

		if (TRACE && m_errorHandler != null)
			trace(null, "Entered", "search_sub_tree()");
		if (returningAttributes == null)
			noReturnAttrbs = true;

		if (attributes == null || attributes.size() == 0)
			noMatchAttrbs = true;

		// See if we have anything prepared for this request.
		IntHolder returnBits = new IntHolder(0); // holders let the called methods
												 // set the bit patterns
		IntHolder matchBits = new IntHolder(0);
		
		generateAttrbs2ReturnBitPattern(returnBits, returningAttributes);
		generateMatchAttrbsBitPattern(matchBits, attributes);

		// Cache key for the prepared query. For example, return bits UV|OID (0x21) give "100001"
		// and match bits 0 give "0", so the key is "1000010".
		String key = Integer.toBinaryString(returnBits.i) + Integer.toBinaryString(matchBits.i);

			
		LocalInserts li = new LocalInserts();
		IntHolder tempReturnBits = new IntHolder(0);
		IntHolder tempMatchBits = new IntHolder(0);
		IndexPositions p2 = new IndexPositions();
		IndexPositions p = new IndexPositions();

		OracleCallableStatement cs = null;
		int paramIndex;
		IndexPositions positions;
		Vector matchArgs;

		Query q = (Query) m_subTreeSearchGeneratedSqlCache.get(key);
		if (q == null) {
			// On a miss, buildSubTreeSQL must store its Query under the same key. Otherwise q is
			// null on the next line. On a hit, only the match values are rebuilt, using the cached
			// positions.
			matchArgs = buildSubTreeSQL(id, returnBits, matchBits, noReturnAttrbs, noMatchAttrbs, attributes, controls);
			// now query should be there based on "key"
			q = (Query) m_subTreeSearchGeneratedSqlCache.get(key);
			positions = q.getMatchAttrbsPositions();
			li = q.getLocalInsert();
		} else {
			positions = q.getMatchAttrbsPositions();
			matchArgs = getMatchArgsVector(attributes, positions);
			li = q.getLocalInsert();
		}
		// The statement is cached and reused across calls. Parameters and the timeout are reset so
		// values from an earlier search do not carry over.
		cs = q.getCallableStatement();
		cs.clearParameters();
		((OracleStatement) cs).setQueryTimeout(0);

		// the time limit is in milliseconds; the statement needs seconds
		int querytime = controls.getTimeLimit();
		// Integer division: 2500 ms gives 2 s. Limits under 1000 ms give 0, which leaves the
		// statement without a timeout.
		if (querytime != 0) {
			querytime = querytime / 1000;
			((OracleStatement) cs).setQueryTimeout(querytime);
		}
		
		// Results are decoded with the patterns stored in the cached Query, not the ones just
		// computed.
		tempReturnBits.i = q.getAttrb2ReturnBitPattern();
		tempMatchBits.i = q.getMatchAttrbBitPattern();

		long countLimit = controls.getCountLimit();
		boolean isCountLimit = true;
		// A count limit of 0 means no limit.
		if (countLimit == 0)
			isCountLimit = false;

		cs.clearParameters();
		long cur = System.currentTimeMillis();

		((OraclePreparedStatement) cs).setBytes(
			1,
			id.toByteArray());

		((OraclePreparedStatement) cs).setBytes(
			2,
			m_thisUserId.toByteArray());

		// Parameters 1 and 2 are the root id and the user id, so match values start at 3. Position
		// i binds matchArgs element i-1, so both must follow the same order.
		paramIndex = 3;
		for (int i=1; i <= positions.count;  i++)
		{
			if (positions.UV == i)	{
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String)matchArgs.elementAt(i-1)
				);	

			}
			else if (positions.OTI == i) {
				((OraclePreparedStatement) cs).setLong(
					paramIndex++,
					((Long)matchArgs.elementAt(i-1)).longValue());
			}
			
			else if (positions.V == i) {
				((OraclePreparedStatement) cs).setLong(
					paramIndex++,
					((Integer)matchArgs.elementAt(i-1)).intValue());
			}
			else if (positions.TDC == i) {
				((OraclePreparedStatement) cs).setDate(
					paramIndex++,
					(java.sql.Date) matchArgs.elementAt(i-1));
			}
			else if (positions.TDM == i) {
				((OraclePreparedStatement) cs).setDate(
					paramIndex++,
					(java.sql.Date) matchArgs.elementAt(i-1));
			}
			else if (positions.OID == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.FID == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.CB == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.LMB == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.ON == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.T == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.APP == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.DB == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.DESC == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.KEY == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.AST1 == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.CST1 == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.CST2 == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
			else if (positions.CST3 == i) {
				((OraclePreparedStatement) cs).setString(
					paramIndex++,
					(String) matchArgs.elementAt(i-1));
			}
		}
		// 2003: SQL ARRAY type
		cs.registerOutParameter((2 + positions.count + 1), 2003, "BISM_OBJECTS_TABLE_T");
		if (TRACE && m_errorHandler != null)
			trace(null, "Executing sql", "search_sub_tree()");
		((OraclePreparedStatement) cs).execute();
		cur = System.currentTimeMillis();
		if (TRACE && m_errorHandler != null)
			trace(null, "Packing results", "search_sub_tree()");
		// The out parameter comes after the two ids and all match values. For example, with 3
		// match values it is index 6.
		ARRAY returnArray = cs.getARRAY((2 + positions.count + 1));

		Object[] objects=(Object [])returnArray.getArray();
		for (int i=0; i<objects.length; i++) {

			STRUCT mostruct = (STRUCT)objects[i];

			// initialize the returns vars
			long rOTI = 0;
			long rTDC = 0;
			long rTDM = 0;
			long rV = 0;
			String rON = null;
			String rUV = null;
			String objectId = null;

			String rT = null;
			String rAPP = null;
			String rDB = null;
			String rDESC = null;
			String rKEY = null;
			String rAST1 = null;
			String rCST1 = null;
			String rCST2 = null;
			String rCST3 = null;

			// Struct attributes are read by fixed index (0 to 20). These indexes must match the
			// column order of the returned object type.
			Object[] values = mostruct.getAttributes();

			byte[] foid = null;

			// build the attributes
			BasicAttributes attr = new BasicAttributes();

			// user_visible
			if (isBitSet(tempReturnBits.i, UV)) {

				rUV = (String)values[0];
				if (rUV.equalsIgnoreCase("Y"))
					attr.put(new BasicAttribute("user_visible", new Boolean(true)));
				else
					attr.put(new BasicAttribute("user_visible", new Boolean(false)));
			}

			// This block must stay before the object_id block, which needs rOTI to build the
			// "type:id" value.
			if (isBitSet(tempReturnBits.i, OTI)) {
				rOTI = ((BigDecimal) values[1]).longValue();
				if (li.m_objectTypeInsertedByCaller)  {
					String className = (String) m_classNamesCache.get(new Long(rOTI));
					attr.put("object_type", className);
				}
				if (objectId != null && li.m_objectIdInsertedByCaller) {
					attr.put("object_id", rOTI + ":" + objectId);
				}
			}

			if (isBitSet(tempReturnBits.i, V)) {
				rV = ((BigDecimal) values[2]).longValue();
				// The version arrives as a number and is narrowed to int.
				attr.put("version", new Integer((int)rV));
			}

			// time_date_created
			if (isBitSet(tempReturnBits.i, TDC)) {
				java.sql.Timestamp ts = (Timestamp) values[3];
				rTDC = ts.getTime();
				attr.put("time_date_created", new Date(rTDC));
			}

			// time_date_modified
			if (isBitSet(tempReturnBits.i, TDM)) {
				java.sql.Timestamp ts2 = (Timestamp) values[4];
				rTDM = ts2.getTime();
				attr.put("time_date_modified", new Date(rTDM));
			}

			// object_id
			if (isBitSet(tempReturnBits.i, OID)) {
				foid = (byte[]) (values[5]);
				objectId = toString((byte[])foid);
				// object_id is only added when the type was also returned, as "type:id".
				if (rOTI != 0 && li.m_objectIdInsertedByCaller) {
					attr.put("object_id", rOTI + ":" + objectId); 
				}
			}
			
			// created_by
			if (isBitSet(tempReturnBits.i, CB)) {
				byte[] subId = (byte[]) (values[8]);
				// The subject id is mapped to a user name through the cache. A missing entry puts
				// a null value into the attribute.
				String userId = (String) m_subjectIdToNameCache.get(toString(subId));
				attr.put("created_by", userId);
			}

			// last_modified_by
			if (isBitSet(tempReturnBits.i, LMB)) {
				byte[] subId = (byte[]) (values[9]);
				String userId = (String) m_subjectIdToNameCache.get(toString(subId));
				attr.put("modified_by", userId);
			}

			// object_name
			if (isBitSet(tempReturnBits.i, ON)) {
				// object name
				rON = (String) values[10];
				if (rON != null && li.m_objectNameInsertedByCaller)
					attr.put("object_name", rON);
			}
			
			// title
			if (isBitSet(tempReturnBits.i, T)) {
				rT = (String) values[11];
				attr.put("title", rT);
			}
			
			// application
			if (isBitSet(tempReturnBits.i, APP)) {
				rAPP = (String) values[12];
				attr.put("application", rAPP);
			}
			
			// database
			if (isBitSet(tempReturnBits.i, DB)) {
				rDB = (String) values[13];
				attr.put("database", rDB);
			}
			
			// description
			if (isBitSet(tempReturnBits.i, DESC)) {
				rDESC = (String) values[14];
				attr.put("description", rDESC);
			}
			
			// keywords
			if (isBitSet(tempReturnBits.i, KEY)) {
				rKEY = (String) values[15];
				attr.put("keywords", rKEY);
					
			}
			
			// application subtype 1
			if (isBitSet(tempReturnBits.i, AST1)) {
				rAST1 = (String) values[17];
				attr.put("application_subtype1", rAST1);	
			}
			
			// component subtype 1
			if (isBitSet(tempReturnBits.i, CST1)) {
				rCST1 = (String) values[18];
				attr.put("comp_subtype1", rCST1);	
			}
			
			// component subtype 2
			if (isBitSet(tempReturnBits.i, CST2)) {
				rCST2 = (String) values[19];
				attr.put("comp_subtype2", rCST2);	
			}
			
			// component subtype 3
			if (isBitSet(tempReturnBits.i, CST3)) {
				rCST3 = (String) values[20];
				attr.put("comp_subtype3", rCST3);	
			}
			
			// foid stays null when OID is not in the return pattern, and rON stays null when ON is
			// not.
			BIStorageManagerID oid = new BIStorageManagerID(rON, foid);
			// rOTI stays 0 when OTI is not in the return pattern, so every row is then skipped.
			if (rOTI != 0)
			{
				String className = (String) m_classNamesCache.get(new Long(rOTI));
				NameClassPair ncp;
				
				// type 100 is a folder
				if(rOTI == 100L) {
					// Folders are returned with the storage manager class name. All other types
					// use the state agent class name.
					ncp = new PersistenceSearchResultImpl (rON, StorageManager.class.getName(), rOTI + ":" + oid.toId(), attr, className);
				}
				else {
					ncp = new PersistenceSearchResultImpl (rON, StateAgent.class.getName(), rOTI + ":" + oid.toId(), attr, className);
				}
				// Result names are relative to the search root.
				ncp.setRelative(true);

				v.addElement(ncp);
			}
			else
			{ // without an object type no search result is added for this row
				System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
			}
			// i counts array rows, including skipped ones. Once that count reaches the limit, the
			// loop ends and the controls are flagged. This also happens when the array holds
			// exactly that many rows.
			if (isCountLimit && (countLimit == (i + 1))) {
				i = objects.length;
				controls.setLimitExceeded(true);
			}
						
			
		}
		return v;
	}

	

}
