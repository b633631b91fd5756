package oracle.dss.persistence.storagemanager.bi.mapping;

import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import javax.naming.Context;
import javax.naming.NamingException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.ArrayDescriptor;
import oracle.sql.StructDescriptor;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Enumeration;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc2.BatchUpdateException;
import oracle.sql.CLOB;
import javax.naming.Name;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import java.util.Vector;
import javax.naming.directory.DirContext;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import java.io.IOException;
import java.io.Reader;
import javax.naming.directory.ModificationItem;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.jdbc.driver.OracleResultSetMetaData;
import java.math.BigDecimal;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.sql.STRUCT;
import javax.naming.NameClassPair;
import oracle.dss.bicontext.BITimeLimitExceededException;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.ARRAY;
import javax.naming.CompoundName;
import javax.naming.directory.SearchControls;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.bicontext.BINamingSecurityException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import java.io.StringReader;
import java.io.Writer;

public class JdbcAdapter implements Adapter {
  /**
   * Trace output is written only while this flag is true and an error handler is set. Every trace
   * call checks both conditions.
   */
	private boolean TRACE = false;

  // Data members.
	public Locale m_locale;
   /**
    * Shared placeholder value for the hashtables used as sets, because a Hashtable cannot hold a
    * null value.
    */
	private final Object m_dummyObject = new Object();
  	private Hashtable m_env;
  	private String m_user;
	private String m_password;
	private String m_service;
			
	private String m_principal;

	// registered Oracle driver
	private OracleDriver m_ora;
	private Connection m_conn; // the connection

  	private String m_lookupSQL;
		
	//precompiled statements

	// saving a folder
	private OracleCallableStatement m_folderSaveStmt;

	/** user/session id */
	private	BIStorageManagerID	m_thisUserId = null;
	private byte[] m_thisUserIdByteArray;
	private String m_jdbcAdapterId;
		
	// database id
	private BIStorageManagerID m_thisdbId;
    
    /**
     * Maps a class id (Long) to a class name; read by the retrieve methods.
     */
    private Hashtable m_classNamesCache   = null;
    /**
     * Maps an ORA code to message text; null until populateErrorMessages runs.
     */
    private Hashtable m_errorMessages     = null;
    /**
     * Keyed by the string form of a user id's bytes, as produced by toString(byte[]).
     */
    private Hashtable m_subjectIdToNameCache = null;
    /**
     * Maps a subject name to the String value bound for created_by and last_modified_by filters.
     */
	private Hashtable m_subjectNameToIdCache;
    /**
     * Maps an object type name to a class id (Long), the reverse direction, used when writing.
     */
	private Hashtable m_objectTypeCache = null;
	
	// caches
	private Hashtable m_objectsAddedToCheckObjectsStmt;
	
	// retrieve attributes of an object
	private CallableStatement m_getAttrStmt;
		
	// set privedge of an object
	private CallableStatement m_setPrivStmt;
		
	// retrieve all the entries of an object
	private PreparedStatement m_entriesStmt;
		
	// insert an object
	private OracleCallableStatement m_insertObjectProc;
		
	// fetch object ids and times
	private OracleCallableStatement m_fetchObjectIds;
		
	// rename an object
	private CallableStatement m_renameStmt;
		
	// delete a folder
	private OracleCallableStatement m_deleteFolderStmt;

	private boolean ThickDriver = true;

	// Statement for saving aggregates
	private OraclePreparedStatement m_saveAggregatesStmt = null;
		
	// object exists ? 
	private OraclePreparedStatement m_objectExistsStmt;
		
	// save an object
	private OraclePreparedStatement	m_objectSaveStmt = null;

	// lookup an object
	private OraclePreparedStatement m_objectLookupStmt;
		
	// fetch an object
	private OraclePreparedStatement m_fetchObjectsStmt1;
	private OraclePreparedStatement m_fetchObjectsStmt2;
		
	// fetch an object
	private OraclePreparedStatement m_getObjectStmt; //getting object
	private OraclePreparedStatement m_getFolderStmt; //getting folder
		
	// unbind an object 
	private OracleCallableStatement m_unbindObjectStmt;
		
	// prepare to rebind an object
	private OracleCallableStatement m_prepareRebindStmt;
		
	// check user's priviledge 
	private PreparedStatement m_checkUserPrivilegeStmt;
		
	// get all the users
	private PreparedStatement m_getAllUsersStmt;
		
	// add entries
	private OracleCallableStatement m_addEntriesStmt;
		
	// array descriptors
	private ArrayDescriptor m_lookupInArrayDescriptor;
	
	private ArrayDescriptor m_arrayDescriptor;
	private StructDescriptor m_structDescriptor;
		
	private StructDescriptor m_lookupInStructDescriptor;
		
	// remove entries
	private OracleCallableStatement m_removeEntriesStmt;
		
	// move object
	private OracleCallableStatement m_moveObjectStmt;
		
	// copy object
	private OracleCallableStatement m_copyObjectStmt;
    
    
    
    // Rebind Statements
    private OracleCallableStatement m_rebindTopLevelObjStmt   = null;
		
	// lookup stmt
	private OracleCallableStatement m_lookupStmt;
		
	// the current user
	private BIUser m_BIuser;
	
	// SQLBuilder
	private SQLBuilder m_sqlBuilder;
		
	// handling large strings
	private String m_smallerXML;
	private String m_biggerXML;

	// hexadecimal digits
	String[] pseudo = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
	
	private int m_seqNum;
		
	// handling a big prepared statement
	private String m_CheckObjectExistsStmt;
	
	private ErrorHandler m_errorHandler;
	
	// generated sql cache 
	// maintains sql generated for deepsearch
	private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable();
	
	// maintains sql generated for subtreesearch
	private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();
	
	// maintains sql generated for 1-level search
	private Hashtable m_oneLevelSearchGeneratedSqlCache = new Hashtable();
	
	// ATTRIBUTES (bit flags)
	public static int UV = 0x1;
  /**
   * Each flag is a single bit, so flags combine with OR and isBitSet tests one at a time.
   */
	public static int OTI = 0x2;
	public static int V = 0x4;
	public static int TDC = 0x8;
	public static int TDM = 0x10;
	public static int OID = 0x20;
	/**
	 * Only the select-all branch sets FID, and it names no column for it.
	 */
	public static int FID = 0x40;
  /**
   * Each mask is one distinct bit, so a pattern is the OR of its masks and isBitSet tests one at a
   * time. 0x0040 is not assigned. The highest mask, CST3 = 0x40000, still fits in an int.
   */
	public static int CB = 0x80;
	public static int LMB = 0x100;
	public static int ON = 0x200;
	public static int T = 0x400;
	public static int APP = 0x800;
	public static int DB = 0x1000;
	public static int DESC = 0x2000;
	public static int KEY = 0x4000;
	public static int AST1 = 0x8000;
	public static int CST1 = 0x10000;
	public static int CST2 = 0x20000;
	/**
	 * Each constant is a distinct power of two, so any set of columns fits in one int. All
	 * nineteen together make 524287.
	 */
	public static int CST3 = 0x40000;
	
		
	public static final String  MAJOR_VERSION = "1.0";
	public static final String MINOR_VERSION = "1.0";

	/**
	 * Set once when the class loads and shared by every adapter in the JVM, not per instance.
	 */
	public static final long REPOS_CREATION_TIME = System.currentTimeMillis();
	private String m_thisClassName;
	
	private UserCommunityProvider m_userComm;

	private int m_saveAggCount;
	private int m_saveObjectCount;
	private int m_checkObjectExistsCount;

	//trace
	private final void trace(Throwable t,String message,String methodName){
		m_errorHandler.trace(message,m_thisClassName,methodName);
	}
	
	//log
	private final void log(Throwable t,String message,String methodName){
		m_errorHandler.log(message,m_thisClassName,methodName);
	}
		
	public Properties getVersion() throws SQLException
	{
		Statement st = m_conn.createStatement();
 		Properties v = new
		Properties();
		v.put("BIBEANS_STORAGE_MANAGER", MAJOR_VERSION +
		"."+MINOR_VERSION);
		ResultSet list=st.executeQuery("select parameter,value from nls_database_parameters");
		while(list != null && list.next())
		{
		  v.put(list.getString(1), list.getString(2));
		}
		list.close();
		st.close();
		return v;
	}
	
	/**
	 * True only when every bit in the mask is set in value. For example, value 0x6 with bit 0x2 is
	 * true, and with bit 0x3 it is false. A zero mask is always true.
	 */
	public boolean isBitSet(int value, int bit)
	{
		if( (value & bit) != bit )
			return false;
		else
			return true;
	}
	
	//close all the cursors and close the connection 
	public final void close() throws NamingException{

		if(TRACE && m_errorHandler != null)
			trace(null,"Entered","close()");
		
		//exceptions are collected and thrown at the end
		BINamingException excepOut = null;
	
		//closing all the cursors
		//each cursor throws an exception, if something goes wrong
		try{
			((OraclePreparedStatement)m_folderSaveStmt).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			((OraclePreparedStatement)m_insertObjectProc).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
			
		try{
			((OraclePreparedStatement)m_fetchObjectIds).close();
			
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			m_saveAggregatesStmt.close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			m_objectExistsStmt.close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			m_objectSaveStmt.close();
		}	
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			m_objectLookupStmt.close();
		}	
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );	
			}		
		
		try{
			m_fetchObjectsStmt1.close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			m_fetchObjectsStmt2.close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			m_getObjectStmt.close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			((OraclePreparedStatement)m_unbindObjectStmt).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		try{
			((OraclePreparedStatement)m_prepareRebindStmt).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		try{
			((OraclePreparedStatement)m_rebindTopLevelObjStmt).close();
			
		}		
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		try{
			m_checkUserPrivilegeStmt.close();
			
		}		
		
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
			
		try{
			((OraclePreparedStatement)m_addEntriesStmt).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
			
		try{
			((OraclePreparedStatement)m_removeEntriesStmt).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
			
		try{
			((OraclePreparedStatement)m_moveObjectStmt).close();
		}
			catch(SQLException e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		try{
			// If close() throws here, m_conn is not nulled. The sleeps can throw
			// InterruptedException, which the catch of Exception also collects.
			m_conn.close();
			
			//nullify and call garbage collector
			m_conn = null;
						
		    //ensuring everything's finalized.
		    System.gc();
			Thread.currentThread().sleep(200);
			System.gc();
			Thread.currentThread().sleep(100);
		    System.gc();
		    		    
		}
			catch(Exception e){
				excepOut = JdbcAdapterExceptionHandler.getBINamingException( e ,excepOut );
			}
		
		// clear generated sql cache
		m_deepSearchGeneratedSqlCache.clear();
		
		// Trace runs only when nothing failed, because the throw comes first.
		if(excepOut != null)
			throw excepOut;
		else if(TRACE && m_errorHandler != null && excepOut == null)
			trace(null,"Sucessfully closed all cursors and connection","close()");
		else if(TRACE && m_errorHandler != null && excepOut != null)
			trace(null,"Problems closing cursors and/or connection","close()");
	}
		
  	// simple constructor of the adapater
  	public JdbcAdapter() {
		// Object.toString gives "<class name>@<hex hash code>". The class name holds no '@', so
		// the second token is the hash code, which is kept as this adapter's id.
		StringTokenizer st = new StringTokenizer(this.toString(),"@");
		st.nextToken(); //first token before @ is not important
		m_jdbcAdapterId = st.nextToken();
	}
	
  	/**
  	 * Statement text and its tracking table are reset together so they stay in step. The table is
  	 * created in init, so this method requires init to have run.
  	 */
  	private void clearCheckObjectExistsStmt () {
  	    m_CheckObjectExistsStmt = null;
  	    m_objectsAddedToCheckObjectsStmt.clear();
  	}
	
  	/**
  	 * Keeps the security principal and builds the user from it. Without a user from the driver
  	 * manager, a security principal is required.
  	 */
  	private BIUser userFromPrincipal(Hashtable stuff) throws BICannotProceedException {
  	    m_principal = (String) stuff.get(Context.SECURITY_PRINCIPAL);
  	    if (m_principal == null) {
  	        throw JdbcAdapterExceptionHandler.getBICannotProceedException("init()","SEC_PRINCIPAL_NOT_SPECIFIED",null);
  	    }
  	    return new BIUser(m_principal);
  	}
	
  	public final void init(Hashtable stuff) throws javax.naming.NamingException {
		//Initializing all precompiled statements.
  		 try{
			m_thisClassName = getClass().getName();
			populateErrorMessages();
			m_user = (String)stuff.get("user_name");
			m_password = (String)stuff.get("password");
			// Shallow copy taken before "user" and "connection" are put into stuff below, so m_env
			// does not see those entries.
			m_env = (Hashtable)stuff.clone();
						
			//set the trace variable.
			
			TRACE = (new Boolean(System.getProperty("STORAGE_MANAGER_TRACE"))).booleanValue();
			
			if(m_env.containsKey("error_handler"))
			{
				m_errorHandler = (ErrorHandler)m_env.get("error_handler");
			}
						
			m_conn = null;
			
			// We need a database connection.
			// If a provider connection exists, use it.
						
			if (stuff.containsKey("securityDriverManager"))	{
				AuthenticationProvider aProvider = null;
				SecurityDriverManager securityDriverManager = (SecurityDriverManager)stuff.get("securityDriverManager");
				aProvider = securityDriverManager.getPluggableAuthDriver("repos");
				Object connObj = null;
				ConnectionProvider cProvider = securityDriverManager.getPluggableConnDriver("repos");
				m_BIuser = securityDriverManager.getUser();
				
				// "user" is stored in stuff before authenticate, connect and the user community
				// init run, because all three receive stuff. m_principal is not set when the
				// security driver manager supplies the user, so it stays null then.
				if (m_BIuser != null) { // user supplied by the security driver manager
				    stuff.put("user",securityDriverManager.getUser());
				} else { // build the user from the security principal
				    m_BIuser = userFromPrincipal(stuff);
					stuff.put("user",m_BIuser);
				}
				
				 try {
				 	if (aProvider != null) {
						aProvider.authenticate(stuff);
				    }
					if (cProvider != null) { 
						connObj = cProvider.connect(stuff);
						if (connObj != null) {
							// Stored before the user community driver is initialised, so that
							// driver receives the connection in stuff.
							stuff.put("connection",connObj);
							m_conn = (Connection)connObj;
						}
					}
					m_userComm = securityDriverManager.getPluggableUserCommunityDriver("session");
					if (m_userComm != null) {
                        m_userComm.init(stuff);
				    }
				} catch (BISecurityException b) {													
				    			throw JdbcAdapterExceptionHandler.getBINamingException( b , null );					
			    }
			}
			
			// If connection still null, then the provider did not provide us the connection
			// so we need to do it ourselves
			 if ( m_conn == null ) {
				 String connectString;
				 Object connectSource = null;
				 			// first get a connection
							connectString = (String)stuff.get("service");
				 			if (connectString == null) {
				 				connectString = new StringBuffer("(DESCRIPTION=")
												.append("(ADDRESS=(HOST=")
												.append(stuff.get("hostname"))
												.append(")")
												.append("(PROTOCOL=tcp)")
												.append("(PORT=")
												.append(stuff.get("port"))
												.append("))")
												.append("(CONNECT_DATA=(SID=")
												.append(stuff.get("sid"))
												.append(")))")
												.toString();
				 
				 				}
				
							// A new OracleDriver instance is registered with DriverManager on
							// every init call.
							DriverManager.registerDriver (m_ora = new OracleDriver());
							if(TRACE && m_errorHandler != null)
							trace(null,new StringBuffer("JdbcAdapter creation time = ")
			  						   .append(REPOS_CREATION_TIME).toString(),"init()");
							if(TRACE && m_errorHandler != null)
							trace(null,new StringBuffer("Preparing to connect to database using connect_string = ")
								   .append(connectString)
								   .toString(),"init()");								
							// The oci8 URL selects the OCI (thick) driver, which needs the native
							// client libraries.
							m_conn = DriverManager.getConnection (new StringBuffer("jdbc:oracle:oci8:@")
																.append(connectString)
																.toString(),
																 m_user,
																 m_password);
								((oracle.jdbc.driver.OracleConnection)m_conn).setDefaultRowPrefetch(20);
				 			if(TRACE && m_errorHandler != null)
							trace(null,"Connection to database successfull","init()");
			}

			// if we get here, we're going to issue SQL and open cursors, so turn off the
			// connection auto-commit mode.
			m_conn.setAutoCommit(false);
			m_sqlBuilder = new SQLBuilder();
			String folderSaveSQL = m_sqlBuilder.getFolderSaveSQL();
			m_folderSaveStmt = (OracleCallableStatement)m_conn.prepareCall(folderSaveSQL);
			
			//HashTable used for tracking objects added to the CheckObjectExistsStmt.
			m_objectsAddedToCheckObjectsStmt = new Hashtable();
			
			// initialize the user and keep its id
			OracleCallableStatement t = (OracleCallableStatement)m_conn.prepareCall("{ ? = call bism_utils.init_user(?) }");
			t.registerOutParameter(1, oracle.jdbc.driver.OracleTypes.RAW);
			if (m_BIuser == null) { // no security driver manager: build the user from the principal
				m_BIuser = userFromPrincipal(stuff);
			}
			t.setString(2,m_BIuser.getName());
			t.execute();
			// The RAW out parameter returns the user's id bytes.
			m_thisUserId= new BIStorageManagerID(m_principal, t.getBytes(1));
			m_thisUserIdByteArray = m_thisUserId.toByteArray();
			t.close();
			
			// load the object type caches
			m_classNamesCache = new Hashtable();
			
				PreparedStatement dbidStmt = m_conn.prepareStatement(
					"select OBJECT_TYPE_ID,OBJECT_TYPE_NAME "
					+"from bism_object_types");
					ResultSet resultSet= dbidStmt.executeQuery();
					
					m_objectTypeCache = new Hashtable();
					
					// The two maps are inverses. If a type name repeats, the last row read wins in
					// m_objectTypeCache, while m_classNamesCache keeps every id.
					while (resultSet.next()) {
						long idbf=resultSet.getLong(1);
						String className=resultSet.getString(2);
						m_classNamesCache.put(new Long(idbf),className);
						m_objectTypeCache.put(className,new Long(idbf));
					}
					
					resultSet.close();
					dbidStmt.close();
				
			
			String text = m_sqlBuilder.getAttributesSQL();
			
			// get list of attributes
			m_getAttrStmt = (CallableStatement)m_conn.prepareCall (text);
			
			// set the privilege
			m_setPrivStmt = m_conn.prepareCall ("begin bism_core.set_privilege(?,?,?,?);end;");

			// This is the SQL required to get a set of access entries for an object.
			text =  "select t1.subject_id,t1.privilege," +
					"t2.subject_type " +
					"from bism_permissions t1,bism_subjects t2 " +
										"where 'y' = bism_access_control.check_show_entries_access(?,?) " +
			          				    "and t1.object_id = ? and t2.subject_id = t1.subject_id";

			// prepare the access entries statement.
			m_entriesStmt = m_conn.prepareStatement (text);

			//Procedure for inserting an object

			m_insertObjectProc= (OracleCallableStatement)m_conn.prepareCall ("begin ? := bism_core.insert_object(?); end;");
			text = m_sqlBuilder.getObjectSaveSQL();
			m_objectSaveStmt = (OraclePreparedStatement)m_conn.prepareStatement (text);
			
			//saving aggregates
			text = m_sqlBuilder.getSaveAggregateSQL();
			m_saveAggregatesStmt = (OraclePreparedStatement) m_conn.prepareStatement(text);
			
			//fetch object ids and times
			m_fetchObjectIds = (OracleCallableStatement) m_conn.prepareCall("begin ? := bism_utils.get_object_ids_and_time(?,?); end;");
			
			//find if an object exists
			text = m_sqlBuilder.getObjectExistsSQL();
			m_objectExistsStmt = (OraclePreparedStatement)m_conn.prepareStatement(text);
			
			//lookupinfo
			text = m_sqlBuilder.getObjectLookupSQL();
			m_objectLookupStmt = (OraclePreparedStatement)m_conn.prepareStatement(text);
			
			//fetching all the objects
			text = m_sqlBuilder.getFetchObjectsSQL(false);
			m_fetchObjectsStmt1 = (OraclePreparedStatement) m_conn.prepareStatement(text);
			
			text = m_sqlBuilder.getFetchObjectsSQL(true);
			m_fetchObjectsStmt2 = (OraclePreparedStatement) m_conn.prepareStatement(text);
			
			text = m_sqlBuilder.getObjectSQL(true);
			//getting a particular object
			m_getObjectStmt = (OraclePreparedStatement) m_conn.prepareStatement(text);
			
			//getting a folder
			text = m_sqlBuilder.getObjectSQL(false);
			m_getFolderStmt = (OraclePreparedStatement) m_conn.prepareStatement(text);
			
			//unbinding an object
			text = m_sqlBuilder.getUnbindObjectSQL();
			m_unbindObjectStmt = (OracleCallableStatement) m_conn.prepareCall(text);
			
			//prepare to bind
			text = m_sqlBuilder.getRebindObjectSQL();
			m_prepareRebindStmt = (OracleCallableStatement) m_conn.prepareCall(text);
			
			//rename
			StringBuffer sb = new StringBuffer(m_sqlBuilder.getModifyAttrsPreSQL());
    		// The rename update sits between the shared pre and post SQL, and the ", " joins
    		// object_name to the columns the post SQL sets.
    		sb.append("update bism_objects set object_name = ? ");
    		sb.append(" , ").append(m_sqlBuilder.getModifyAttrsPostSQL());
    		String mySql = sb.toString();
    		m_renameStmt = m_conn.prepareCall(mySql);

			//highest privilege a user has on an object through its groups
			text = "select max(privilege) from bism_permissions " +
				   "where object_id = ? " +
				   "and " +
				   "subject_id in (select group_id from bism_groups where user_id = ?) " +
				   "and  " +
				   "'y' = bism_access_control.check_list_access(?,?)";
				   
			m_checkUserPrivilegeStmt = m_conn.prepareStatement(text);
			
			//move an object
			String moveSQL = m_sqlBuilder.getMoveObjectSQL();
			m_moveObjectStmt = (OracleCallableStatement)m_conn.prepareCall(moveSQL);
			
			//copy an object
			String copySQL = m_sqlBuilder.getCopyObjectSQL();
			m_copyObjectStmt = (OracleCallableStatement)m_conn.prepareCall(copySQL);
			
			//rebind top level object
			String rebindSQL = m_sqlBuilder.getRebindTopObjectSQL();
			m_rebindTopLevelObjStmt = (OracleCallableStatement)m_conn.prepareCall(rebindSQL);
			
			//delete folder
			m_deleteFolderStmt = (OracleCallableStatement) m_conn.prepareCall("begin bism_core.delete_folder(?,?,?); end;");
			
			m_lookupStmt = (OracleCallableStatement)m_conn.prepareCall("begin bism_core.lookuphelper(?,?,?,?,?,?); end;");
			
			// init cache
			PreparedStatement pStmt = m_conn.prepareStatement("select subject_id,subject_name from bism_subjects");
			ResultSet rs = pStmt.executeQuery();
			m_subjectIdToNameCache = new Hashtable();
			m_subjectNameToIdCache = new Hashtable();
			// Raw subject ids are keyed by their string form so they can be looked up by value. A
			// byte[] key would compare by identity. If a subject name repeats, the last row read
			// wins in the name-to-id map.
			while(rs.next()){
				byte[] key = rs.getBytes(1);
				String value = rs.getString(2);
				m_subjectIdToNameCache.put(this.toString(key),value);
				m_subjectNameToIdCache.put(value,this.toString(key));
			}
			rs.close();
			pStmt.close();
			
			if(TRACE && m_errorHandler != null)
			trace(null,"Initialization done","init()");
				
		   ////add entries to an object
			m_addEntriesStmt = (OracleCallableStatement) m_conn.prepareCall("begin ? := bism_core.add_entries(?,?,?,?,?); end;");
			
			////remove entries from an object
			m_removeEntriesStmt = (OracleCallableStatement) m_conn.prepareCall("begin ? := bism_core.remove_entries(?,?,?,?,?); end;");
			
			//Setting the locale.
			LocaleHelper localeHelper = (LocaleHelper)m_env.get("locale_helper");
			
			// Falls back to the JVM default locale when no locale helper was supplied in the
			// environment.
			if(localeHelper != null)
			{
				setLocale(localeHelper.getLocale());
			}
			else
			{
				setLocale(Locale.getDefault());
			}

		}
  		catch(SQLException exc){

  		//if ora-20501, ora-20502 or ora-20404 occurs while initializing the jdbcAdapter.
			
  			StringTokenizer st = new StringTokenizer(exc.getMessage(),":");
  			if(st.hasMoreTokens())
  			{
  				String eCode = st.nextToken();
  				if(eCode.equals("ORA-20501"))
  				{
  					throw JdbcAdapterExceptionHandler.getBINamingException( "ORA-20501" ,null );
  				}
  				else if(eCode.equals("ORA-20502"))
  				{
  					throw JdbcAdapterExceptionHandler.getBINamingException( "ORA-20502" ,null );
  				}
  				else if(eCode.equals("ORA-20404"))
  				{
  					throw JdbcAdapterExceptionHandler.getBINoPermissionException( "ORA-20404" ,null );
  				}
  			}
  			throw JdbcAdapterExceptionHandler.getBICannotProceedException("init()", "UNKNOWN_SQLEXCEPTION_OCCURRED", (Exception)exc);					
        }
	}
		
  	public final BIStorageManagerID getRoot (){
		// A new id is built on every call. Its bytes are "1" in the platform default charset.
		return new BIStorageManagerID("ROOT",new String("1").getBytes());
	}
	
	public final String getDatabaseId(){
		try{
		// The id is cached after the first successful query. On SQLException the cache is cleared
		// and null is returned, so the next call queries again.
		if(m_thisdbId == null){
			OraclePreparedStatement stmt = (OraclePreparedStatement)m_conn.prepareStatement("select database_id from bism_database");
			ResultSet rs = stmt.executeQuery();
			rs.next();
			byte[] dbid = rs.getBytes(1);
			m_thisdbId = new BIStorageManagerID("",dbid);
			rs.close();
			stmt.close();
		}
		return m_thisdbId.toId();
		}
		catch(SQLException e){
			m_thisdbId = null;
			return null;
		}
	}
	
	/**
	 * Turns a hex id string into raw bytes. Null or empty input gives null, and a string that is
	 * not hex makes BigInteger throw NumberFormatException.
	 */
	private final byte[] toByteArray(String id){
		if(id == null || id.length() < 1){
			return null;
		}
		BigInteger b = new BigInteger(id,16);
		// drop the sign byte that BigInteger adds and restore leading zero bytes it leaves out
		byte[] raw = b.toByteArray();
		byte[] actualBytes = new byte[(id.length()+1)/2];
		int n = Math.min(raw.length, actualBytes.length);
		System.arraycopy(raw, raw.length - n, actualBytes, actualBytes.length - n, n);
		return actualBytes;
	}

private final String toString(byte[] id)
{
  if(id!= null && id.length >0)
  {
    // Two uppercase hex digits per byte, high nibble first: {0x1A, 0xFF} gives "1AFF". A null or
    // empty array gives null, not "".
    StringBuffer sb = new StringBuffer(id.length*2);
    for(int i=0; i<id.length; i++)
    {
      byte temp = (byte) (id[i] & 0xF0);
      temp = (byte) (temp >>> 4);
      // The shift runs on a sign-extended int, so a high nibble of 0xF gives -1 after the cast;
      // this mask brings it back to 0..15. For example, byte 0xFF gives 15 here, not -1.
      temp &= 0x0F;
    
      sb.append(pseudo[temp]);
    
      temp = (byte)(id[i] & 0x0F);
      sb.append(pseudo[temp]);
    
     }
    return sb.toString();
  }
  else  
    return null;

}

/*Takes a folder id and an array of names and checks for existence of the "path"
 *below that folder. Returns the ids of the objects found along the path
 */
 
public final BIStorageManagerID[] resolveFolderPath(BIStorageManagerID folder, String[] nameArry) 
  throws oracle.dss.bicontext.BINamingException,
         oracle.dss.bicontext.BINoPermissionException,
         oracle.dss.bicontext.BINameNotFoundException
{
  BIStorageManagerID[] ids = null;
    
  // A null or empty name array returns null rather than an empty array.
  if(nameArry == null || nameArry.length == 0)
    return ids;
    
  try
  {       
    StringBuffer buf = new StringBuffer();
    buf.append("select t.object_name,t.object_id,t.object_type_id,t.user_visible,t.folder_id ");
    buf.append("from ");
    buf.append("(select object_name,object_id,object_type_id,");
    buf.append("user_visible,folder_id from bism_objects where ");

    int levelsDown = 0;
    String all = "";
    for(int i=0; i< nameArry.length; i++)
    {
      levelsDown += 1;
      // Name k must sit at depth k of the walk. For {"a","b"} this builds "(object_name = ? and
      // level = 1) or (object_name = ? and level = 2)".
      all = " (object_name = ? and level = " + levelsDown + ")";		
      buf.append(all);
      if(i < (nameArry.length -1) )
      {
        buf.append(" or ");
      }
    }

    // The walk starts at the row named nameArry[0] directly inside the given folder, then follows
    // children by folder_id.
    all = " start with folder_id = ? and object_name = ?" + " connect by folder_id = prior object_id";
    buf.append(all);
    // Each step down must carry the name expected at that depth, so only the exact chain is
    // followed.
    if(nameArry.length > 1)
    {
      buf.append(" and object_name = case level");
      for(int i=1; i< nameArry.length; i++)
      {
        buf.append(" when " + (i + 1) + " then ?");
      }
      buf.append(" end");
    }
    buf.append(") t ");
    all = " where 'y' = bism_core.check_lookup_access(t.object_id,t.folder_id,t.object_type_id,t.user_visible,'" + m_thisUserId.toId() + "')";
    buf.append(all);

    String selectStmt = buf.toString();
                
    PreparedStatement stmt = m_conn.prepareStatement(selectStmt);

    // Binding order must match the placeholders: every name in order, then the folder id, then the
    // first name again for the start-with clause, then the later names for the connect-by clause.
    int paramIndex = 1;
    for(int i=0; i< nameArry.length; i++)
    {
      stmt.setString(paramIndex++, nameArry[i]);
    }
    stmt.setBytes(paramIndex++, folder.toByteArray());
    stmt.setString(paramIndex++, nameArry[0]);
    for(int i=1; i< nameArry.length; i++)
    {
      stmt.setString(paramIndex++, nameArry[i]);
    }
    ResultSet rs =stmt.executeQuery(); 
    ids = new BIStorageManagerID[nameArry.length];
    int count = 0;
    while(rs.next())
    {
      String name = rs.getString(1);
      byte[] oid = rs.getBytes(2);
      long type = rs.getLong(3);
      byte[] parent = rs.getBytes(5);
      ids[count++] = new BIStorageManagerID(name, oid, type);
    }

    rs.close();
    stmt.close();

    // A path that matches only partly, or not at all, gives the same JDBC_PATH_NOT_FOUND error.
    if(count == 0)
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
     if (count > 0 && count < nameArry.length)
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
    }
    catch(SQLException se)
      {
      JdbcAdapterExceptionHandler.throwException(se);
      return null;
    }
    catch(Exception e)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }

    return ids;
  }

/*This method binds all the objects going down a particular hierarchy
*If batchsize is one, this results in doing an immediate update for each
*object
*if batchsize > 1, it adds it to a batch and executes the batch
*If named objects of the hierarchy are referenced, it does a preliminary
*check to see if they exist.In this process, the getCheckObjectExistsStmt()
*is called
*/
public BasicAttributes[] bindCommon(BIStorageManagerID nextId,
                                StateAgent rootAgent, byte[][] objectIds, Timestamp timeNow,
                                int batchsize, boolean isRebind) throws BINamingException,
                                        BINoPermissionException,
                                        BINameAlreadyBoundException,
                                        BICannotProceedException,
                                        SQLException,
                                        Exception

{
 //rootAgent should always represent the object to start with.(top of hierarchy)
  //this method returns the object atts. of the top level object
  BasicAttributes[] objAtts = new BasicAttributes[1];
  boolean isTopLevelObj = true;
     
  resetCount();

  // Every insert below belongs to one transaction. It is committed only at the end of this method;
  // on failure, bind() rolls it back.
  m_conn.setAutoCommit(false);
  
  m_objectSaveStmt.clearParameters();
  m_saveAggregatesStmt.clearParameters();
  clearCheckObjectExistsStmt();
              
  // Rows queue on the driver until batchsize of them are pending. With 1, each executeUpdate runs
  // at once. Leftover rows are flushed by sendBatch below.
  m_objectSaveStmt.setExecuteBatch(batchsize);
  m_saveAggregatesStmt.setExecuteBatch(batchsize);

  if(isRebind)
  {
    m_rebindTopLevelObjStmt.clearParameters();
  }
              
  Hashtable visitedAgents = new Hashtable();
  byte[] parentId = null;
                 
  Hashtable clobAgents = new Hashtable();
  Hashtable agentHash = new Hashtable();
  Hashtable parentChildHash = new Hashtable();

  // The root node has no parent, so upward walks through parentChildHash stop at the top-level
  // agent.
  TreeNode root = new TreeNode(rootAgent);
  root.setParent(null);
  parentChildHash.put(rootAgent, root);
          
  //recursive calls
  bindHelper(nextId, rootAgent, isTopLevelObj, objectIds, 
                    parentId, timeNow, objAtts, 0,
                    visitedAgents, clobAgents, null, rootAgent, agentHash,
                    parentChildHash, 0, isRebind);

  visitedAgents.clear();
  parentChildHash.clear();
  agentHash.clear();
  rootAgent = null;
  root.destroy();
          
  try
  {
    //check if they exist
    if (getCheckObjectExistsCount() != 0)
    {
       String checkObjExistsStmt = getCheckObjectExistsStmt();
        int countActualObjects = 0;
        try
        {
            PreparedStatement stmt = m_conn.prepareStatement(checkObjExistsStmt);
            ResultSet rs =stmt.executeQuery(); 
            if(rs.next())
		        {
			        countActualObjects = (int)rs.getLong(1);
		        }
            rs.close();
            stmt.close();
        }
        catch (SQLException se)
        {
            resetCount();
            m_objectSaveStmt.clearParameters();
            m_saveAggregatesStmt.clearParameters();
            clearCheckObjectExistsStmt();
            JdbcAdapterExceptionHandler.throwException(se);
            return null;
        }
        clearCheckObjectExistsStmt();
        //make sure this equals count for named agents
        if (getCheckObjectExistsCount() != countActualObjects)
        {
           int nonExistingObj = getCheckObjectExistsCount() - countActualObjects;
           System.out.println("**PANIC : (" + nonExistingObj + ") named object(s) of the given hierarchy do not exist");
           throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindCommon()", "NAMED_OBJ_DONT_EXIST", null);
       } 
    }
              
    if(getSaveObjectCount() != 0)
    {
      m_objectSaveStmt.sendBatch();
    }
    if(getSaveAggCount() != 0)
    {
      m_saveAggregatesStmt.sendBatch();
      // Zeroed here so bind()'s cleanup does not send this batch a second time.
      m_saveAggCount = 0;
    }

    long clobStart = System.currentTimeMillis();
    //Objects which have a clob with them
    Enumeration e = clobAgents.keys();
  
    if(e != null &&  e.hasMoreElements())  
    {
      StringBuffer buf = new StringBuffer("select object_id, xml from bism_objects where object_id in (");
      String selectStmt = null;  
      boolean firstTime = true;
      while(e.hasMoreElements())
      {
        if(firstTime == true)
        {
          buf.append("\'" + e.nextElement() + "\'");
          firstTime = false;
        }
        else
        {
          buf.append(" , \'" + e.nextElement() + "\' ");
        }
      }
                
      // "for update" locks the new rows so their CLOB columns can be written inside the same
      // transaction.
      buf.append(") for update");
      selectStmt = buf.toString();
      PreparedStatement stmt = m_conn.prepareStatement(selectStmt);
      ResultSet rs =stmt.executeQuery(); 

      long clobStart2 = System.currentTimeMillis();
   
      while (rs.next()) 
      {
        byte[] objectId = rs.getBytes(1);
        CLOB clob = ((OracleResultSet)rs).getCLOB(2);
        writeClob(clob, objectId, clobAgents, 32501);
      }

      rs.close();
      stmt.close();
      long clobEnd = System.currentTimeMillis();

    }
    clobAgents.clear();
    clobAgents = null;
  }
  catch(BatchUpdateException bue)
  {
    resetCount();
    throw JdbcAdapterExceptionHandler.getBINamingException(bue, null);
  }

  // Reached only when every stage above succeeded, so a failure anywhere leaves nothing committed.
  m_conn.commit();
  resetCount();
  return objAtts;
}
    
    public BasicAttributes[] bind(BIStorageManagerID nextId, StateAgent rootAgent, int count) 
	                        				  throws javax.naming.NamingException,
                      							  oracle.dss.bicontext.BINoPermissionException,
									  oracle.dss.bicontext.BINameAlreadyBoundException
    {
        BasicAttributes[] objAtts = null;
        Exception exceptionCaught = null;
		int		exception = 0;
        try {
            if (TRACE) if (m_errorHandler != null) trace(null, "Entered", "bind()");

            // bindHelper takes one id per saved agent, in depth-first order, so count must be at
            // least the number of agents that get saved. Count also serves as the batch size.
            byte[][] objectIds = new byte[count][];

            m_fetchObjectIds.clearParameters();
            // Out parameter 1 returns the new object ids. Out parameter 3 returns the timestamp
            // used as the created and modified time.
            m_fetchObjectIds.registerOutParameter(1, Types.ARRAY, "BISM_OBJECT_IDS");
            m_fetchObjectIds.setLong(2, count);
            m_fetchObjectIds.registerOutParameter(3, Types.TIMESTAMP);
            m_fetchObjectIds.execute();

            Object[] object = (Object[]) m_fetchObjectIds.getARRAY(1).getArray();
            for (int i = 0; i < object.length; i++)
            {
                objectIds[i] = (byte[]) object[i];
            }
            boolean isRebind = false;
            objAtts = bindCommon(nextId, rootAgent, objectIds, 
                     m_fetchObjectIds.getTimestamp(3), count, isRebind);
        }
        catch(BICannotProceedException cnpe)
        {
            exceptionCaught = cnpe;
            exception = 1;
            throw cnpe; 
        }
        catch(BINameAlreadyBoundException nabe) 	
        {    
            exceptionCaught = nabe;
            exception = 1;
            throw nabe;
        }
        catch(BINoPermissionException bnpe)             
        {    
            exceptionCaught = bnpe;
            exception = 1;
            throw bnpe;
        }
        catch(BINamingException bne) 	                              
        {    
            exceptionCaught = bne;
            exception = 1;
            throw bne;
        }
	catch (SQLException e)
	{	
	    exceptionCaught = e;
	    exception = 1;
	    String errStr = e.getMessage();
	    // The first ':'-separated token of an Oracle message is the error code. ORA-00001 is a
	    // unique-constraint violation; on BISM_OBJECTS_UK1 it is reported as a name already bound.
	    StringTokenizer st = new StringTokenizer(errStr,":");
	    String errCd = "";
		    
	    if (st.hasMoreTokens())
	        errCd = st.nextToken();
	    if (errCd.equals("ORA-00001"))
	    {
		if (errStr.indexOf("BISM_OBJECTS_UK1") != -1)	  
		{	
		    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
		}
	    }
	    JdbcAdapterExceptionHandler.throwException(e);
	}
	catch(Exception e)
	{
	    exceptionCaught = e;
	    exception = 1;
	    throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
	}

        finally
        {
            try
            {
                // On failure, pending aggregate rows are sent here and then undone by the rollback
                // below. This leaves the driver batch empty for the next call. Errors while
                // sending are ignored so the rollback still runs.
                if (exception == 1 && getSaveAggCount() != 0)
                {
			try {
				m_saveAggregatesStmt.sendBatch();
			}
			catch (Exception e){}	
                }

                resetCount();
                clearCheckObjectExistsStmt();

                try
                {
                    m_objectSaveStmt.clearParameters();
                }
                catch(SQLException se)
                {
                    se.printStackTrace();
                }

                try
                {
                    m_saveAggregatesStmt.clearParameters();
                }
                catch(SQLException e)
                {
                    e.printStackTrace();
                }
		if (exception == 1)
		    m_conn.rollback();
            }
            catch(SQLException cleanupEx)
            {
                // A cleanup failure is raised with the original exception attached, and it
                // replaces that exception.
                throw JdbcAdapterExceptionHandler.getBINamingException(cleanupEx, exceptionCaught);
            }
        }
        return objAtts;
    }

 /**
  * Returns the next unused index into objectIds. Example: a top object with children A (which has
  * child A1) and B gets 0, A 1, A1 2, B 3, and the call returns 4.
  */
 private int bindHelper(BIStorageManagerID nextId, StateAgent agent, 
                          boolean isTopLevelObj, byte[][] objectIds, 
                          byte[] parentId, Timestamp timeNow, 
                          BasicAttributes[] objAtts, int i, Hashtable visitedAgents, Hashtable clobAgents, 
                          StateAgent parentAgent, StateAgent topLevelAgent, Hashtable agentHash,
                           Hashtable parentChildHash, int parentChildKey, boolean isRebind) 
                          throws BICannotProceedException,
                                   BINameAlreadyBoundException, Exception
                               
    {
    	if(TRACE) if(m_errorHandler != null) trace(null, "Entered (is top level object = " + isTopLevelObj + ")", "bindHelper()");
        
    	byte[] currentId = null;
    	boolean needToBind = true;
    	String strId = null;
    
      //Anonymous or hidden objects below the top level lose their name
      Attribute userVisible = agent.getAttributes().get("user_visible");
      // Below the top level, an object with no user_visible attribute, or one set to false, is
      // saved without a name.
      if(!isTopLevelObj && ((userVisible==null) 
           ||( userVisible != null && 
               userVisible.get().equals(new Boolean(false)))))
		{
		    agent.getPersistableAttributes().setObjectName(null);
		}
        
        if(agent.isNamedObject())
        {
            if((strId=agent.getOID()) != null)
            {
                if(isTopLevelObj)
                  needToBind = true;
                 else
                 {
                    //Do not save it jst try to get its id
                    needToBind = false;
                    // A named object below the top is not saved again. Its id is the second ':'
                    // token of its OID, e.g. "5:ABCD" gives "ABCD".
                    StringTokenizer st = new StringTokenizer(agent.getOID(), ":");
                    st.nextToken();
                    String id = st.nextToken();
                    currentId = toByteArray(id);
                 }
            }
            else
            {
                // A named object inside the hierarchy must already have an OID; only the top-level
                // object may be new.
                if(!isTopLevelObj)
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "OBJ_HIER_HAS_NO_OBJ_ID", null);		
                else
                needToBind = true;
            }   
        }
        
        if(needToBind == true)
        {
			if(TRACE) if(m_errorHandler != null) trace(null, "Bind this object = true", "bindHelper()");

            if(visitedAgents.get(agent) == null)
            {
                currentId = objectIds[i];
                // Only the top-level object of a rebind uses the update path. Everything below it
                // is inserted as new.
                if(isTopLevelObj == true && isRebind == true)
                {
                    if(TRACE) if(m_errorHandler != null) trace(null, "Calling set object attributes using update statement", "bindHelper()");
                    setObjectAttributes(nextId, agent, isTopLevelObj, currentId, parentId, 
                                        timeNow, clobAgents, parentChildKey, isRebind);
                }
                else
                {
                    if(TRACE) if(m_errorHandler != null) trace(null, "Calling set object attributes", "bindHelper()");
                    setObjectAttributes(nextId, agent, isTopLevelObj, currentId, parentId, 
                                        timeNow, clobAgents, parentChildKey);
                 }
                 
                 // Records the hex id, so a later visit to this shared agent only adds a link row
                 // instead of a second object.
                 agentHash.put(agent, toString(currentId));
                 
                 try
                 {
                   //After bind, the top level agent gets the attributes of the saved object
                     if(isTopLevelObj == true)
                     {	
                         BasicAttributes obj = new BasicAttributes();
                         // object_type must be set and present in m_objectTypeCache, otherwise
                         // this line fails.
                         String strObjTyp = (String)agent.getAttributes().get("object_type").get();
                         long otypeId = ((Long)m_objectTypeCache.get(strObjTyp)).longValue();

                         // object_id is reported as "<type id>:<hex id>".
                         obj.put(new BasicAttribute("object_id", otypeId +":"+toString(currentId)));
                         obj.put(new BasicAttribute("time_date_created", new Date(timeNow.getTime())));
                         obj.put(new BasicAttribute("time_date_modified", new Date(timeNow.getTime())));

                         String createdBy = (String)m_subjectIdToNameCache.get(m_thisUserId.toId());
                         obj.put(new BasicAttribute("created_by", createdBy));
                         obj.put(new BasicAttribute("modified_by", createdBy));
                         obj.put(new BasicAttribute("user_visible", new Boolean(true)));

                         NamingEnumeration ne = agent.getAttributes().getAll();
                         while(ne.hasMore())
                         {
                             Attribute att = (Attribute)ne.next();
                             String id = att.getID();
                             // These were set just above; skipping them stops the agent's old
                             // values from replacing the saved ones.
                             if(id.equals("time_date_created") || id.equals("time_date_modified") || id.equals("created_by") || id.equals("modified_by") || id.equals("object_id") || id.equals("user_visible"))
                                 continue;

                             obj.put(att);
                         }
                    
                         agent.setAttributes(obj);
                         objAtts[0] = obj;
                     }
                 }
                 catch(Exception cne)
                 {
                     throw cne;
                 }
            }
            else
            {
                if(TRACE) if(m_errorHandler != null) trace(null, "Checking to see if it has named parent", "bindHelper()");

                // An anonymous agent reached a second time may be shared only when it has no named
                // ancestor.
                boolean hasNamedParent = hasNamedParent(agent, parentAgent, topLevelAgent, parentChildHash);
                
                if(hasNamedParent == true)
                {
                    BICannotProceedException bcp = JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", null);
                    throw bcp;
                }
                else
                {
                    strId = (String)agentHash.get(agent);
                    if(strId != null)
                    {
                        // Only an aggregate link row is written: parent id, child id and link key.
                        // No new id is taken, so i is returned unchanged.
                        m_saveAggregatesStmt.setString(1, toString(parentId));
                        m_saveAggregatesStmt.setString(2, strId); 
                        m_saveAggregatesStmt.setLong(3, parentChildKey);
                        m_saveAggregatesStmt.executeUpdate();
                        setSaveAggCount();
                        return i;
                    }
                    else
                    {
                        if(m_errorHandler != null) log(null, "Could not find object_id of anonymous object", "bindHelper()");
                        System.out.println("***PANIC : Could not find object_id of anonymous object");
                    }	
                }
            }

            // Marked before descending, so a cycle back to this agent takes the revisit branch
            // instead of recursing forever.
            visitedAgents.put(agent, m_dummyObject);
             
            //next object will have this object aggregated in it
            StateAggregate[] aggrgts = agent.getAggregates();

            int j = i + 1;
        
            for(int z=0; aggrgts != null && z<aggrgts.length; z++)
            {
                if(aggrgts[z] != null && aggrgts[z].getChild() != null)
                {
                    setParentChild(agent, aggrgts[z].getChild(), parentChildHash);
                    // The child gets this object's id as its parent and the aggregate info as its
                    // link key. j carries the index through the siblings.
                    j = bindHelper(nextId, aggrgts[z].getChild(), false, objectIds, currentId, timeNow, objAtts, j, visitedAgents, clobAgents, agent, topLevelAgent, agentHash, parentChildHash, aggrgts[z].getAggregateInfo(), isRebind);
                }
            }
            return j;
        }
        else
        {
            if(TRACE) if(m_errorHandler != null) trace(null, "Bind this object = false", "bindHelper()");
            boolean doFullWalk = true;
            boolean needName = true;
            // Named objects that are not saved take no id from objectIds, so i is returned as is.
            walkNamedHierarchy(agent, parentId, visitedAgents, parentChildHash, doFullWalk, needName, parentChildKey);
          
            return i;
        }
          
    }

    private void setParentChild(StateAgent parent, StateAgent child, Hashtable parentChildHash)
    {
        TreeNode parentTn = null;      
      
        if(child == null)
          return;
      
        // An agent reached from a second parent keeps its one TreeNode and is re-parented to the
        // latest parent.
        if((parentTn =(TreeNode)parentChildHash.get(child)) != null)
        {
          //take care of multiple parents
          parentTn.setParent((TreeNode)parentChildHash.get(parent)); 
        }
        else 
        {
          TreeNode pTn = (TreeNode)parentChildHash.get(parent);
          TreeNode newTn = new TreeNode(child);
          newTn.setParent(pTn);
          parentChildHash.put(child, newTn);
        }	
    }

   /**
    * Returns whether the given StateAgent has a named parent other than
    * the virtual root. Non-named parents are searched recursively.
    * 
    * @param stateAgent StateAgent whose parents are checked
    * @param virtualRootMember StateAgent parent to skip
    * @param virtualRoot StateAgent
    * @param tree Hashtable of TreeNodes keyed by StateAgent
    * @return  boolean : returns whether the given stateAgent has a named
    *                    parent other than the virtual root.
    */
   private boolean hasNamedParent(StateAgent stateAgent, StateAgent virtualRootMember, StateAgent virtualRoot,
                                  Hashtable tree)
   {
      // The tree must hold a TreeNode for every agent reached here, or parentNode is null and the
      // next line throws.
      TreeNode parentNode = (TreeNode)tree.get(stateAgent);

      TreeNode[] parents = parentNode.getParents();
      int parentCount = parentNode.getParentCount();

      boolean bHasNamedParent = false;

      // Stops as soon as a recursive call has found a named parent.
      for(int ii = 0; !bHasNamedParent && ii < parentCount; ii++)
      {
         // The first check is to see if the parent is the object currently being explicitly
         // passed as virtualRootMember
         if(parents[ii].getStateAgent() != virtualRootMember)
         {
            // The first named parent decides the result at once, and the remaining parents are not
            // looked at.
            if(parents[ii].getStateAgent().isNamedObject())
            {
               if(parents[ii].getStateAgent() == virtualRoot)
                  return false;
               else
                  return true;
            }
            else
            {
               // Passes null, so only the outermost call skips virtualRootMember; deeper levels
               // check every parent.
               bHasNamedParent = hasNamedParent(parents[ii].getStateAgent(), null, virtualRoot, tree);
            }
         }
      }
      return bHasNamedParent;
   }

   /**
    * Returns the query, built so far, that checks whether objects exist
    * and can be read.
    * @return java.lang.String the query, or null if none was started.
    */
   private String getCheckObjectExistsStmt()
   {
      return m_CheckObjectExistsStmt;
   }

   /**
    * Adds a condition for the given object to the query that checks
    * whether objects exist and can be read. A new query is started if
    * none exists yet.
    * @param oidStr java.lang.String Object ID.
    * @param lastvar java.lang.String
    * @param fType java.lang.String access check flag.
    * @param objectID java.lang.String Id of the user.
    */
   private void setCheckObjectExistsStmt(String oidStr, String lastvar, String fType, String objectID)
   {
      // All three values are placed inside quoted SQL literals, so each quote is doubled first,
      // e.g. O'Neil becomes O''Neil.
      String oidLiteral = replaceStringTerminator(oidStr);
      String fTypeLiteral = replaceStringTerminator(fType);
      String objectIDLiteral = replaceStringTerminator(objectID);
      // The first call starts the query; each later call ORs one more condition onto it.
      if(getCheckObjectExistsStmt() == null)
      {
         m_CheckObjectExistsStmt = "select count(*) from bism_objects where " +
                 "(object_id = '" + oidLiteral + "' and 'y' = bism_access_control.check_read_access(null," +
                 "(select folder_id from bism_objects where object_id = '" + oidLiteral + "')" +
                 ",'" + fTypeLiteral + "','" + objectIDLiteral + "'))";
         // Clearing on a new query keeps the set matching exactly the ids in this query.
         m_objectsAddedToCheckObjectsStmt.clear();
         // The key is the raw id, not the escaped literal, so lookups in walkNamedHierarchy use
         // the same form.
         m_objectsAddedToCheckObjectsStmt.put(oidStr, m_dummyObject);
      }
      else
      {
         m_CheckObjectExistsStmt = m_CheckObjectExistsStmt + " or " + "(object_id = '" + oidLiteral +
                                                "' and 'y' = bism_access_control.check_read_access(null" +
                                                ",(select folder_id from bism_objects where object_id = '" + oidLiteral +
                                                        "'),'" + fTypeLiteral + "','" + objectIDLiteral + "'))";
         m_objectsAddedToCheckObjectsStmt.put(oidStr, m_dummyObject);
      }
   }

   /**
    * Recursively digs the object dependency tree, registering the
    * <i>named</i> objects for the existence check and recording the
    * parent-child relations in the tree.
    * <p>
    * @param stateAgentHolder StateAgent The object that is used as the root of the walk
    * @param parentBuff byte[] Id of the named parent
    * @param dels java.util.Hashtable Objects visited
    * @param tree java.util.Hashtable Parent-child relations
    * @param fetchFlag boolean Indicates whether the given {@link StateAgent} object must be checked for existence
    * @param checkFlag boolean Indicates whether the aggregate information must be saved
    * @param aggregateFlag int Aggregate information to save.
    * @exception BINamingException If a database error occurs.
    */
   private void walkNamedHierarchy(StateAgent stateAgentHolder, byte[] parentBuff, Hashtable dels,
                                                                                  Hashtable tree,
                                                                                  boolean fetchFlag,
                                                                                  boolean checkFlag,
                                                                                  int aggregateFlag)
           throws BINamingException
   {
      if(stateAgentHolder != null)
      {
         if(TRACE&&m_errorHandler != null)this.trace(null, "Entered", "walkNamedHierarchy()");
         String oidStr = null;
         // A null OID marks the virtual root, and oidStr stays null for it.
         if(stateAgentHolder.getOID() == null)
         {
            oidStr = null;   // virtual root
         }
         else
         {
            // Keeps the second ':'-separated token, e.g. "a:b:c" gives "b"; an OID with fewer than
            // two tokens throws NoSuchElementException.
            StringTokenizer oidsep = new StringTokenizer(stateAgentHolder.getOID(), ":");
            oidsep.nextToken();
            oidStr = (String)oidsep.nextToken();
         }
         try
         {
            if (fetchFlag)        /* update or insert */
            {
               toByteArray(oidStr);
               // Each id is added to the existence query at most once per query.
               if (m_objectsAddedToCheckObjectsStmt.get(oidStr) == null )
               {
                  setCheckObjectExistsStmt(oidStr, oidStr, "N", m_thisUserId.toId());
                  setCheckObjectExistsCount();
               }
               // Recursive calls always pass false, so aggregate rows are saved only for the agent
               // given by the outer caller.
               if ( checkFlag )
               {
                  // Set the parent object id (container object id),
                  // contained object id (this object), and aggregate
                  // information for the above container object.
                  m_saveAggregatesStmt.setBytes(1,parentBuff);
                  m_saveAggregatesStmt.setBytes(2,toByteArray(oidStr));
                  m_saveAggregatesStmt.setLong(3,(long)aggregateFlag);
                  m_saveAggregatesStmt.executeUpdate();
                  // Counts saved aggregate rows; rebind's cleanup flushes the batch only when this
                  // count is non-zero.
                  this.setSaveAggCount();
               }
            }

            dels.put(stateAgentHolder, m_dummyObject);

            StateAggregate[] aggRef = stateAgentHolder.getAggregates();
            int i=0;
            while( aggRef != null && i < aggRef.length ) {
               // The parent-child relation is recorded for every child, named or not, before
               // descending.
               setParentChild(stateAgentHolder, aggRef[i].getChild(), tree);
               // Named children are walked with this object's id as their parent and are checked
               // for existence.
               if(aggRef[i].getChild() != null && aggRef[i].getChild().isNamedObject())
               {
                  walkNamedHierarchy(aggRef[i].getChild(), toByteArray(oidStr), dels, tree, true, false, 0);
               }
               else
               {
                  // Unnamed children are walked without a check and without a parent id, but their
                  // named descendants are still checked.
                  walkNamedHierarchy(aggRef[i].getChild(), null, dels, tree, false, false, 0);
               }
               i = i+1;
            }
         }
         catch(SQLException e)
         {
            // Every SQL failure during the walk surfaces as a BINamingException.
            throw(JdbcAdapterExceptionHandler.getBINamingException(e, null));
         }
      }
   }

   public final BIStorageManagerID[] resolveOID(BIStorageManagerID startingPoint, String path,
                            oracle.dss.persistence.storagemanager.bi.StateAgentHolder stateAgentHolder)
   {
	return null;   
   }
   /**
    * A utility routine that replaces the char ' (quote) char by two quote chars
    * <i>''</i>. This will be used to save string data of the attributes that have
    * data with a ' char in them.
    * @param input java.lang.String input string.
    * @return java.lang.String String with each ' character repalced by 2 ''s
    */
   private final String replaceStringTerminator(String input)
   {
      String output = null;
      // Null and empty input are returned unchanged.
      if((input == null) || (input.length() == 0))
         output = input;
      else
      {
         final char c = '\'';
         char[] inputChrs = input.toCharArray();
         // First pass counts the quotes so the output array can be sized exactly.
         int noOfQuotes = 0;
         int ii = 0;
         while(ii < inputChrs.length)
         {
            if (inputChrs[ii++] == c)
               ++noOfQuotes;
         }
         if (noOfQuotes == 0)
            output = input;
         else
         {
            // Example: "a'b" has length 3 and one quote, so the output has 4 chars, "a''b".
            char[] outputChrs = new char[inputChrs.length + noOfQuotes];
            ii = 0;
            int jj = 0;
            while(ii < inputChrs.length)
            {
               outputChrs[jj] = inputChrs[ii];
               if(inputChrs[ii++] == c)
               {
                  // Writes the doubled quote in the next slot; jj then moves past both quotes.
                  outputChrs[++jj] = c;
               }
               ++jj;
            }
            output = new String(outputChrs);
         }
      }
      return output;
   }

   /**
    * Constructs a path from an array of strings. This
    * adds the folder separator in-between the elements.
    */
   private final String constructPath(String[] pathElements)
   {
      StringBuffer path = null;
      // A null or empty first element, or any null or empty later element, makes the whole path
      // null.
      if(pathElements[0] != null && pathElements[0].length() != 0)
      {
         path = new StringBuffer(pathElements[0]);
         for(int i = 1; i < pathElements.length; i++)
         {
            if(pathElements[i] != null && pathElements[i].length() != 0)
               path.append("\\").append(pathElements[i]);
            else
            {
               path = null;
               break;
            }
         }
      }
      return path == null ? null : path.toString();
   }
   

   public final BIStorageManagerID resolvePath(BIStorageManagerID startingPoint, String[] pathElements,
                             oracle.dss.persistence.storagemanager.bi.StateAgentHolder stateAgentHolder)
           throws BICannotProceedException, BINoPermissionException, BINameNotFoundException,
                  BINamingException
   {
      BIStorageManagerID objectId = null;
      if(TRACE&&m_errorHandler != null)this.trace(null, "Entered", "resolvePath()");

      // Returns null without touching the holder when there is nothing to resolve.
      if(pathElements == null || pathElements.length == 0)
         return objectId;

	  if (stateAgentHolder != null)
	  {
         // The holder is cleared first so it stays null on every early return or failure.
         stateAgentHolder.setStateAgent(null);
	  }

      try
      {
         String path = this.constructPath(pathElements);
         // Paths longer than 2000 characters are refused before the database is called.
         if((path == null) || (path.length() == 0))
            return objectId;
         else if(path.length() > 2000)
            throw (JdbcAdapterExceptionHandler.getBICannotProceedException(
                           "resolvePath()", "JDBC_PATH_GREATER_THAN_2000", null));

         // Prepare to lookup
         m_lookupStmt.clearParameters();
         ((OraclePreparedStatement)m_lookupStmt).setBytes(1,startingPoint.toByteArray());
         ((OraclePreparedStatement)m_lookupStmt).setString(2,path);
         m_lookupStmt.registerOutParameter(3,java.sql.Types.VARCHAR);
         // Out parameter 4 is bound as a 16-byte binary value.
         m_lookupStmt.registerOutParameter(4,java.sql.Types.BINARY,16);
         m_lookupStmt.registerOutParameter(5,java.sql.Types.NUMERIC);
         ((OraclePreparedStatement)m_lookupStmt).setBytes(6,m_thisUserId.toByteArray());

         if(TRACE&&m_errorHandler != null)this.trace(null, "Executing query", "resolvePath()");


         // Execute query
         ((OraclePreparedStatement)m_lookupStmt).execute();

         if(TRACE&&m_errorHandler != null)this.trace(null, "Packing results", "resolvePath()");

         // Unpack results
         String idInfo = m_lookupStmt.getString(3);
         byte[] idTimeStamp = m_lookupStmt.getBytes(4);
         long idType = m_lookupStmt.getLong(5);
         // Create BIStorageMangerIDs
         if(idInfo != null)
         {
            // objectId is created only when the lookup returned id information; otherwise it stays
            // null.
            objectId = new BIStorageManagerID(idInfo, idTimeStamp, idType);
         }

         Map containerObjectInfoId = new Map();
         Hashtable containeeObjectInfoId = new Hashtable();
         Hashtable allChildInfo = new Hashtable();
         String startingPointId = null;
         if(objectId != null)
            startingPointId = objectId.toId();

         // A null id or an id of type 100 is treated as the virtual root: no graph is read and the
         // holder stays null.
         boolean virtualRoot = objectId == null || objectId.getType() == 100 ? true : false;

         // Read in the graph of parents / children as appropriate.
         if(!virtualRoot)
         {
            if(stateAgentHolder==null)
            	{    
            // Without a holder the object is resolved but its graph is not fetched.
            if(m_errorHandler != null)this.trace(null, "Error : StateAgentHolder is null, not fetching object", "resolvePath()");
            return objectId;
            	}

            // Fetch the named object and its graph, with the user ID
            // so permissions are checked.
            m_fetchObjectsStmt1.clearParameters();
            m_fetchObjectsStmt1.setBytes(1,objectId.toByteArray());
            m_fetchObjectsStmt1.setBytes(2,m_thisUserIdByteArray);

            if(TRACE&&m_errorHandler != null)this.trace(null, "Fetching object", "resolvePath()");

            // Execute the query.
            OracleResultSet rect = (OracleResultSet)m_fetchObjectsStmt1.executeQuery();
            // Read the results.
            Object containerObjectId = null, containeeObjectId = null;
            Attributes attr = null;
            // Each row carries one object's attributes plus one containee/container relation.
            while(rect != null && rect.next())
            {
               attr = this.retrieveObjectAttributes(rect,true,true);
               if(attr != null)
               {
                    try
                    {
                        String xmlStr = null;
                        try
                        {
                            // XML is removed from the attributes and kept as a separate stream; if
                            // it is missing, xmlStr stays null.
                            xmlStr = (String) attr.remove("XML").get();
                        }
                        catch (Exception me)
                        {
                        }
                        String oidStr = (String) attr.get("object_id").get();
                        StringTokenizer oidsep = new StringTokenizer(oidStr, ":");
                        oidsep.nextToken();
                        // Objects are keyed by the second ':'-separated token of object_id.
                        String objectId2 = (String) oidsep.nextToken();
                           StateAgentImpl containeeObject = new StateAgentImpl();
                        containeeObject.setAttributes(attr);
                        containeeObject.setXMLStream(xmlStr);
                        allChildInfo.put(objectId2,containeeObject);
                    }
                    catch (NamingException ne)
                    {
                       ne.printStackTrace();
                    }
               }
               containeeObjectId = rect.getBytes(21);
               containerObjectId = rect.getBytes(6);
               long aggregateInfoNum = rect.getLong(22);

               String containeeObjectIdStr = toString((byte[])containeeObjectId);
               String containerObjectIdStr = toString((byte[])containerObjectId);

               // Carry along the aggregate information for the relation
               containeeObjectInfoId.put(containeeObjectIdStr+":"+containerObjectIdStr,
                                         (Long)new Long(aggregateInfoNum));

               if(containeeObjectIdStr != null && containerObjectIdStr != null)
                  containerObjectInfoId.put(containeeObjectIdStr, containerObjectIdStr);   //child - parent-association
               else
                    System.out.println("***PANIC : Containee and Container Ids cannot be null");
            }

            // Create the hierarchy
            Enumeration values = containerObjectInfoId.elements();
            // Keys and values are walked in step, which relies on both enumerations returning
            // entries in the same order.
            Enumeration keys = containerObjectInfoId.keys();
            while(values.hasMoreElements())
            {
               String containeeObjectIdStr = (String)keys.nextElement(),
                      containerObjectIdStr = (String)values.nextElement();

               StateAgentImpl containee = (StateAgentImpl)allChildInfo.get(containeeObjectIdStr);
               StateAgentImpl container = (StateAgentImpl)allChildInfo.get(containerObjectIdStr);

               StateAggregateImpl aggregate = new StateAggregateImpl();
               aggregate.setParent(containee);
               aggregate.setChild(container);
               // Set the aggregate information
               Long aboutAggInfo = (Long)containeeObjectInfoId.get(containeeObjectIdStr+"" +
                                                              ":"+containerObjectIdStr);
               if(aboutAggInfo != null)
                  aggregate.setAggregateInfo(aboutAggInfo.intValue());
               // A relation whose containee was not read from the rows is dropped.
               if(containee != null)
                containee.addAggregate(aggregate);
            }

            // Hand the named object to the holder.
            stateAgentHolder.setStateAgent((StateAgent)allChildInfo.get(startingPointId));
             allChildInfo.clear();
             rect.close();
         }
      }

      // Don't ignore certain exceptions.
      catch(SQLException sqle)
      {
         String errorMsg = sqle.getMessage();
         // The error code is the text before the first ':', e.g. "ORA-01436: ..." gives
         // "ORA-01436".
         StringTokenizer errorCode = new StringTokenizer(errorMsg, ":");
         String errCode = "";
         if(errorCode.hasMoreTokens())
            errCode = errorCode.nextToken();

         // ORA-01436 is Oracle's CONNECT BY loop error, reported here as a circular reference.
         if(errCode.equals("ORA-01436"))
            throw(JdbcAdapterExceptionHandler.getBICannotProceedException(
                                              "resolvePath()", "CIRCULAR_REFERENCE", sqle));
         JdbcAdapterExceptionHandler.throwException(sqle);
         return null;
      }
      catch(Exception ee)
      {
         throw(JdbcAdapterExceptionHandler.getBINamingException(ee, null));
      }
      if(TRACE&&m_errorHandler != null)this.trace(null, "Exiting", "resolvePath()");
      return objectId;
   }

   /**
    * Rebinds the given object under the given folder.
    * <p>
    * @param folderId BIStorageManagerID of the parent folder.
    * @param stateAgent StateAgent to bind.
    * @param noOfObjects int Number of objects being saved.
    * @return BasicAttributes[] attributes returned by the bind.
    * @exception BINameNotFoundException If the parent folder is not found.
    * @exception BICannotProceedException
    * @exception BINameAlreadyBoundException If the object already exists.
    * @exception BINoPermissionException If the privileges for the folder are insufficient.
    * @exception BINamingException
    */
   public final BasicAttributes[] rebind(BIStorageManagerID folderId, StateAgent stateAgent, int noOfObjects)
           throws BINameNotFoundException, BICannotProceedException, BINameAlreadyBoundException,
                  BINoPermissionException, BINamingException
   {
      try
      {
         if(TRACE&&m_errorHandler != null)this.trace(null, "Entered", "rebind()");
         boolean rollback = false;
         Exception keepException = null;
         boolean hasNewId = false;
         // This return comes before the inner try, so the cleanup in its finally block does not
         // run.
         if(folderId == null || stateAgent == null)
            return null;

         byte[] newId = null;
         // Slots are sized by noOfObjects; the ids returned, plus one more for code 5, must fit or
         // the copy throws ArrayIndexOutOfBoundsException.
         byte[][] objectIds = new byte[noOfObjects][];
         try
         {
            String objectName = (String)stateAgent.getAttributes().get("object_name").get();
            m_prepareRebindStmt.clearParameters();
            m_prepareRebindStmt.registerOutParameter(1,java.sql.Types.BINARY,16);
            ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(2,folderId.toByteArray());
            ((OraclePreparedStatement)m_prepareRebindStmt).setString(3,objectName);
            ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(4,m_thisUserId.toByteArray());
            m_prepareRebindStmt.registerOutParameter(5,java.sql.Types.ARRAY,"BISM_OBJECT_IDS");
            m_prepareRebindStmt.registerOutParameter(6,java.sql.Types.TIMESTAMP);
            ((OraclePreparedStatement)m_prepareRebindStmt).setLong(7,(long)noOfObjects);
            m_prepareRebindStmt.registerOutParameter(8,java.sql.Types.INTEGER);
            ((OraclePreparedStatement)m_prepareRebindStmt).execute();

            // Out parameter 8 carries the status code, which is read before any other output.
            int errorcode = m_prepareRebindStmt.getInt(8);
            String msg = null;
            BasicAttributes[] attrs = null;
            // Codes 1, 2 and 4 become specific exceptions; every other code continues with the
            // bind.
            switch (errorcode)
            {
               case 1:
                  msg = "Parent folder not found";
                  throw (JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND", null));
               case 2:
                  msg = "Insufficient privileges for folder";
                  throw (JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS", null));
               case 4:
                  msg = "Object cannot be rebound as a folder";
                  throw (JdbcAdapterExceptionHandler.getBINamingException("JDBC_OBJ_CANT_BE_REBOUND_AS_FOLDER", null));
               default:
                  // Code 5 returns an extra id that goes first in the list
                  if(errorcode == 5)
                  {
                     newId = m_prepareRebindStmt.getBytes(1);
                     hasNewId = true;
                  }
                  Object[] array = (Object[])m_prepareRebindStmt.getARRAY(5).getArray();
                  int jj = 0;
                  if(errorcode == 5)
                  {
                     objectIds[0] = newId;
                     jj = 1;
                  }
                  for(int ii = 0; ii < array.length; ii++)
                  {
                     objectIds[jj] = (byte[])array[ii];
                     jj++;
                  }
                  attrs = bindCommon(folderId, stateAgent, objectIds,
                                     m_prepareRebindStmt.getTimestamp(6), noOfObjects, hasNewId);
                  break;
            }
            return attrs;
         }
         catch(BICannotProceedException bcp)
         {
            // Every failure path sets rollback and keeps the exception so the finally block can
            // roll back and report both exceptions.
            rollback = true;
            keepException = bcp;
            throw bcp;
         }
         catch(BINameAlreadyBoundException baa)
         {
            rollback = true;
            keepException = baa;
            throw baa;
         }
         catch(BINamingException bne)
         {
            rollback = true;
            keepException = bne;
            throw bne;
         }
         catch(SQLException sqle)
         {
            rollback = true;
            keepException = sqle;
            String errorMsg = sqle.getMessage();
            StringTokenizer errorCode = new StringTokenizer(errorMsg, ":");
            String errCode = "";
            if(errorCode.hasMoreTokens())
               errCode = errorCode.nextToken();

            // A unique-key violation on BISM_OBJECTS_UK1 is reported as the name already being
            // bound; other SQL errors go to the generic handler.
            if(errCode.equals("ORA-00001") && errorMsg.indexOf("BISM_OBJECTS_UK1") != -1)
               throw (JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null));
            JdbcAdapterExceptionHandler.throwException(sqle);
            return null;
         }
         catch(Exception e)
         {
            rollback = true;
            keepException = e;
            throw (JdbcAdapterExceptionHandler.getBINamingException(e, null));
         }
         finally
         {
            try
            {
               if(TRACE&&m_errorHandler != null)this.trace(null, "Exiting", "rebind()");
               // Send the batched aggregate rows if an error occurred.
               if(rollback && this.getSaveAggCount() != 0)
               {
                  try
                  {
                     // Pending batched rows are sent before the rollback so the rollback also
                     // undoes them; a send failure is ignored so the rollback still runs.
                     m_saveAggregatesStmt.sendBatch();
                  }
                  catch(Exception ex)
                  {
                  }
               }
               // Counters and the existence query are reset on every exit, so the next call starts
               // empty.
               this.resetCount();
               this.clearCheckObjectExistsStmt();
               try
               {
                  m_objectSaveStmt.clearParameters();
               }
               catch(SQLException sq)
               {
                  sq.printStackTrace();
               }
               try
               {
                  m_saveAggregatesStmt.clearParameters();
               }
               catch(SQLException sq)
               {
                  sq.printStackTrace();
               }
               // Rollback happens only on failure; on success no commit is made here.
               if(rollback)
                  m_conn.rollback();
            }
            catch(Exception ex)
            {
               // A failure during cleanup is wrapped together with the exception that caused the
               // rollback.
               throw (JdbcAdapterExceptionHandler.getBINamingException(ex, keepException));
            }
         }
      }
      catch(Throwable undeclared$)
      {
         throw undeclared$;
      }
   }

   public final Object lookup(Name arg1) throws NamingException
   {
      return null;
   } // end of lookup(Name)

/**
 * Unbinds an object as {id, name}.
 * @param p_BiId BIStoragemanagerID the id to unbind
 * @param p_Name String name
 * @exception BINamingException if there is some naming related problem.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINameNotFoundException if the name was not found.
*/
public final void unbind(BIStorageManagerID p_BiId, String p_Name) 
             throws BINamingException,BINoPermissionException,
                    BINameNotFoundException
{
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","unbind()"); 
    // The name goes through replaceStringTerminator before binding. No commit is issued after the
    // unbind.
    m_unbindObjectStmt.clearParameters();
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(1,p_BiId.toByteArray());
    ((OraclePreparedStatement)m_unbindObjectStmt).setString(2,replaceStringTerminator(p_Name));
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(3,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing statement","unbind()"); 
    ((OraclePreparedStatement)m_unbindObjectStmt).execute();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","unbind()"); 
  }
  catch(SQLException p_SQLEx)
  {
    // Every SQLException from unbind is passed to throwException without inspecting its code.
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
}

/**
 * Renames a named object.
 * @param p_BiId BIStorageManagerID the id of the object's folder
 * @param p_oldName String
 * @param p_newName String
 * @exception BINamingException if there is some naming related problem.
 * @exception BINameAlreadyBoundException if the name is already bound.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final void rename(BIStorageManagerID p_BiId, String p_oldName, String p_newName)  
             throws BINamingException,BINameAlreadyBoundException,
                    BINameNotFoundException,BINoPermissionException
{
  try
  {
    int ret = -1;
    Object inputParams[] = null;
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","rename()"); 
    // m_renameStmt is shared across calls, so its earlier bindings are cleared first.
    m_renameStmt.clearParameters();
    m_renameStmt.setBytes(1,p_BiId.toByteArray());      //oidsrctoReplace in
    m_renameStmt.setString(2,p_oldName);                //name in
    m_renameStmt.setBytes(3,m_thisUserId.toByteArray());//currentuser in
    m_renameStmt.setLong(4,0);                          //parentclassid int in 0 means NULL
    m_renameStmt.setString(5,p_newName);                //new name
    m_renameStmt.setBytes(6,m_thisUserId.toByteArray());//currentuser in
    m_renameStmt.setBytes(7,p_BiId.toByteArray());      //oidsrctofetch in
    // Position 2 receives the old name unchanged, while position 8 receives it after
    // replaceStringTerminator. Keep the two bindings distinct.
    m_renameStmt.setString(8,replaceStringTerminator(p_oldName));//oldname in
    m_renameStmt.registerOutParameter(9, Types.NUMERIC);         //returns int
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing update","rename()"); 
    // The commit happens only when executeUpdate reports affected rows. With a count of zero,
    // nothing is committed or rolled back here.
    if ( m_renameStmt.executeUpdate() > 0 )
    {
      m_conn.commit();
    }
    // getInt returns 0 for an SQL NULL, so a NULL status from the call is handled the same as
    // success.
    ret = m_renameStmt.getInt(9);
    inputParams = null;
    // Clears the bindings so the shared statement holds no values between calls.
    m_renameStmt.clearParameters(); 
    String error = null;
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","rename()"); 
    // Only codes 1 to 3 raise an error. Any other value, including 0 and NULL, returns normally.
    switch(ret)
    {
      case 0:
        break;
      case 1:
        error = "Parent folder not found";
        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND",(Exception)null);//parent folder absent
      case 2:
        error = "Insufficient privileges to folder";
        throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS",(Exception)null);
      case 3:
        error = "Object not found";
        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND",(Exception)null);//object not found
    } 
  }
  catch(SQLException p_SQLEx)
  {
    // A message such as "ORA-00001: unique constraint (S.BISM_OBJECTS_UK1) violated" yields the
    // first token "ORA-00001". Only that code combined with that constraint name becomes a
    // name-already-bound error. Every other SQLException goes to throwException.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
  
  
}

/**
 * Lists the contents of the reference.
 * @param p_BiId BIStorageManagerID the id of the object for which the objects
 * in the folder should be listed.
 * @return Vector contains {name, class name} pairs.
 * @exception BINamingException if there is some naming related problem.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final Vector list(BIStorageManagerID p_BiId) 
            throws BINamingException,BINoPermissionException,
                   BINameNotFoundException
{
  PreparedStatement stmt=null;
  ResultSet rset = null;
  Vector obs = null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","list()"); 
    String sqlQuery = m_sqlBuilder.getListSQL();
    stmt = m_conn.prepareStatement(sqlQuery);
    // The folder id fills the first two placeholders and the current user the third. The query
    // text from getListSQL must keep that order.
    stmt.setBytes(1,p_BiId.toByteArray()); 
    stmt.setBytes(2,p_BiId.toByteArray()); 
    stmt.setBytes(3,m_thisUserId.toByteArray()); 
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing query","list()"); 
    rset = stmt.executeQuery();
    if(rset!=null)
    {
      obs = new Vector();
    }
    String name = null;
    long classId = 0;
    while(rset.next())
    {
      name = rset.getString(1);
      classId = rset.getLong(2);
      String className = (String)m_classNamesCache.get(new Long(classId));
      obs.addElement(new PersistenceNameClassPairImpl(name,"",className));
    }
    // The finally block closes these again. In JDBC, closing an already closed ResultSet or
    // Statement does nothing.
    if ( rset != null ) rset.close();
    stmt.close();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","list()");
    return obs;
  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
  finally
  {
    try
    {
       if ( rset != null ) rset.close();
       if ( stmt != null ) stmt.close();
    } catch (SQLException sqle)
    {
    	throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
    }
  }
  // Reached only if throwException returns without throwing. The catch block does not end in a
  // throw, so a return is still needed.
  return null;    
}

/**
 * Lists the contents of the reference.
 * @param p_BiId BIStorageManagerID the id of the folder.
 * @return java.util.Vector contains PersistenceBindingImpl entries.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.               
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final Vector listBindings(BIStorageManagerID p_BiId) 
                    throws BINamingException,BINoPermissionException,
                           BINameNotFoundException
{
  ResultSet rset = null;
  Vector obs = null;
  PreparedStatement stmt=null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","listBindings()"); 
    String sqlQuery = m_sqlBuilder.getListBindingsSQL();
    stmt = m_conn.prepareStatement(sqlQuery);
    // Same binding order as list: the folder id twice, then the current user.
    stmt.setBytes(1,p_BiId.toByteArray()); 
    stmt.setBytes(2,p_BiId.toByteArray()); 
    stmt.setBytes(3,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing query","listBindings()"); 
    rset = stmt.executeQuery();
    if(rset!=null)
    {
      obs = new Vector();
    }
    String name = null;
    String classId = null;
    byte[] pClass = null;
    int recordCount = 0;
    
    while((rset != null)&&(rset.next()))
    {
      recordCount++;
      name = rset.getString(1);
      long temp = rset.getLong(2);
      classId = String.valueOf(temp);
      pClass = rset.getBytes(3);
      // For example, class id 12 gives "12:" followed by toString of the column 3 bytes. The cache
      // lookup below still uses the numeric id alone.
      classId = classId + ":" + toString(pClass);
      String className = (String)m_classNamesCache.get(new Long(temp));

      obs.addElement(new PersistenceBindingImpl(name,classId,className));

    } 
    // The finally block closes these a second time. A repeated close has no effect.
    if ( rset != null ) rset.close();
    stmt.close();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","listBindings()"); 
    return obs; 

  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
  finally
  {
    try
    {
       if ( rset != null ) rset.close();
       if ( stmt != null ) stmt.close();
    } catch (SQLException sqle)
    {
    	throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
    }
  }
  // Reached only if throwException returns without throwing.
  return null;
}

/**
 * Creates a new subcontext folder with the given name under the given parent.
 * @param p_BiId BIStorageManagerID the id of object in the naming directory that will be
 * the parent of the new object binding in the naming directory.
 * @param p_folderName String name of the new folder
 * @param p_Attrs Attributes attributes to be associated with the new
 * binding in the naming directory.
 * @return BIStorageManagerID the id of the folder
 * @exception BINameAlreadyBoundException if the name is already bound.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory. 
 */
public final BIStorageManagerID createSubcontext(BIStorageManagerID p_BiId, 
                                           String p_folderName, 
                                           Attributes p_Attrs) 
                                    throws BINameAlreadyBoundException,
                                           BINameNotFoundException,
                                           BINoPermissionException,
                                           BINamingException
{
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","createSubcontext()"); 
    // A null folder name is rejected before any parameter is bound.
    if(p_folderName == null)
    {
      Object[] addInfo = new Object[1];
      addInfo[0] = "object_name";
      throw JdbcAdapterExceptionHandler.getBIInvalidNameException("JDBC_ATTRB_NOT_SPECIFIED",addInfo,null);
    }
    else
    {
	    BIStorageManagerID retBiId = null;
      m_folderSaveStmt.clearParameters();
      // setAttributes binds the inputs. Positions 17 to 19 are then registered as outputs: id,
      // name and warning.
      setAttributes(m_folderSaveStmt,p_BiId,p_folderName,true,p_Attrs);
      //Result id
      m_folderSaveStmt.registerOutParameter(17,Types.BINARY);
      //Result name
      m_folderSaveStmt.registerOutParameter(18,Types.VARCHAR);
      //Result warning
      m_folderSaveStmt.registerOutParameter(19,Types.BINARY);
      //Execute
      if ( TRACE && m_errorHandler!= null)
        trace(null,"Executing statement","createSubcontext()"); 
      ((OraclePreparedStatement)m_folderSaveStmt).execute();
      // The new folder is committed before its id and name are read back from the call.
      m_conn.commit();
      //Retrieve returns
      byte[] theID = m_folderSaveStmt.getBytes(17);
      String theName = m_folderSaveStmt.getString(18);
      if ( TRACE && m_errorHandler!= null)
        trace(null,"Exiting","createSubcontext()"); 
      // The id is built from the name and id the procedure returned, not from p_folderName.
      retBiId= new BIStorageManagerID(theName,theID,100L);
      return retBiId;
    }
  }
  catch(SQLException p_SQLEx)
  {
    // Same mapping as in rename. Only ORA-00001 on BISM_OBJECTS_UK1 means the name is already
    // bound.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
  // Reached only if throwException returns without throwing.
  return null;
 
}

/**
 * Destroys the subcontext specified by p_BiId.
 * @param p_BiId BIStorageManagerID the id of the object in the naming directory.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final void destroySubcontext(BIStorageManagerID p_BiId) 
                       throws BINamingException,
                              BINoPermissionException,
                              BINameNotFoundException
{
  OraclePreparedStatement stmt = null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","destroySubcontext()"); 
    // A new call is prepared on every invocation and closed in finally. This differs from the path
    // overload, which reuses m_deleteFolderStmt.
    stmt = (OracleCallableStatement)m_conn.prepareCall("begin bism_core.delete_folder(?,?); end;");
    stmt.setBytes(1,p_BiId.toByteArray());
    stmt.setBytes(2,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing update","destroySubcontext()"); 
    stmt.execute();
    // Commits only after the delete call completes without an SQLException.
    m_conn.commit();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","destroySubcontext()"); 
  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
  finally
  {
    try
    {
       // A failure while closing is reported as a naming exception.
       if ( stmt != null ) stmt.close();
    } catch (SQLException sqle)
    {
    	throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
    } 
  }
}

/**
 * Destroys the subcontext specified by p_BiId and p_Path.
 * @param p_BiId BIStorageManagerID the id of the object in the naming directory.
 * @param p_Path String[] constraint
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BICannotProceedException if the operation cannot proceed.
  */
public final void destroySubcontext(BIStorageManagerID p_BiId, String[] p_Path) 
                       throws BINamingException,BINoPermissionException,
                              BINameNotFoundException,
                              BICannotProceedException
{
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","destroySubcontext()"); 
    Object inputParams[] = null;
    String folderPath = constructPath(p_Path);
    // A null or empty path stops the call before anything is sent to the database.
    if (folderPath == null || folderPath.length()==0)
    {
      throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","INVALID_FOLDER_PATH",(Exception)null);
    }
    // The limit is inclusive: a path of 2000 characters is accepted and one of 2001 is rejected.
    if (folderPath.length() > 2000)
    {
      throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","JDBC_PATH_GREATER_THAN_2000",(Exception)null);
    }
    // parameters: parent id, folder path, current user
    m_deleteFolderStmt.clearParameters();//clean up
    ((OraclePreparedStatement)m_deleteFolderStmt).setBytes(1,p_BiId.toByteArray());
    ((OraclePreparedStatement)m_deleteFolderStmt).setString(2,folderPath);
    ((OraclePreparedStatement)m_deleteFolderStmt).setBytes(3,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing update","destroySubcontext()"); 
    ((OraclePreparedStatement)m_deleteFolderStmt).execute();
    // Commits the folder delete before the statement is cleared for reuse.
    m_conn.commit();
    m_deleteFolderStmt.clearParameters();//clean up
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","destroySubcontext()");
  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
}

/**
 * Copies an object to the folder specified by toParentId.
 * @param objName String name of the object.
 * @param objId BIStorageManagerID id of the object.
 * @param toParentName String name of the destination folder.
 * @param toParentId BIStorageManagerID id of the destination folder.
 * @param refType int
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BINameAlreadyBoundException if the name was already bound.
*/
public final void copy(String objName,
                          BIStorageManagerID objId,
                          String toParentName,BIStorageManagerID toParentId,int refType) 
           throws BINamingException,BINameAlreadyBoundException,
                  BINameNotFoundException,BINoPermissionException
{
  Object inputParams[] = null;

  if ( TRACE && m_errorHandler!= null)
    trace(null,"Entered","copy()"); 
  // nothing to copy without both names and ids
  if (toParentId == null || objId == null || 
      toParentName == null || objName == null)
  {
    // Returns silently, with no error, when any of the four arguments is null.
    return;
  }
  // reference type must be 0 or 1
  if (refType != 0 && refType != 1)
  {
    // Only the values 0 and 1 are passed on to the copy call.
    throw JdbcAdapterExceptionHandler.getBINamingException("INVALID_COPY_TYPE",(Exception)null);
  }
  // Avoid ROOT
  if (objName.equals("ROOT") && (objId.toId().equals("30")))
  {
    // Both conditions must hold. An object named ROOT with any other id, or id "30" under another
    // name, is not stopped here.
    throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_COPY_ROOT",(Exception)null);
  }
  // Unlike createSubcontext and destroySubcontext, no commit is issued after the copy.
  try
  {
     // Execute the copy call
     m_copyObjectStmt.clearParameters();
     ((OraclePreparedStatement)m_copyObjectStmt).setBytes(1,objId.toByteArray());
     ((OraclePreparedStatement)m_copyObjectStmt).setBytes(2,toParentId.toByteArray());
     ((OraclePreparedStatement)m_copyObjectStmt).setString(3,objName);
     ((OraclePreparedStatement)m_copyObjectStmt).setString(4,toParentName);
     ((OraclePreparedStatement)m_copyObjectStmt).setBytes(5,m_thisUserId.toByteArray());
     ((OraclePreparedStatement)m_copyObjectStmt).setInt(6,refType);
     if ( TRACE && m_errorHandler!= null)
       trace(null,"Executing statement","copy()"); 
     ((OraclePreparedStatement)m_copyObjectStmt).execute();
     // Cleanup
     m_copyObjectStmt.clearParameters();
     if ( TRACE && m_errorHandler!= null)
       trace(null,"Exiting","copy()"); 
  }
  catch(SQLException p_SQLEx)
  {
    // Same mapping as in rename. Only ORA-00001 on BISM_OBJECTS_UK1 becomes a name-already-bound
    // error.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
}
  
/**
 * Moves an object p_objId BIStorageManagerID id to the specified folder p_toParentId
 * BIStorageManagerID.
 * @param p_objName String name
 * @param p_objId BIStorageManagerID id of object to move.
 * @param p_toParentId BIStorageManagerID id of the destination folder.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BINameAlreadyBoundException if the name was already bound.
 */
public final void move(String p_objName,BIStorageManagerID p_objId,
                          BIStorageManagerID p_toParentId) 
           throws BINamingException,BINameAlreadyBoundException,
                  BINameNotFoundException,BINoPermissionException
{
  Object inputParams[] = null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","move()"); 
    if (p_objId == null || p_toParentId == null || 
        p_objName == null || (p_objId.equals(p_toParentId)))
    {
      // Returns silently when an argument is null or when the object id equals the destination id,
      // so moving a folder onto itself does nothing.
      return;
    }
    // Avoid ROOT
    if (p_objName.equals("ROOT") && (p_objId.toId().equals("30")))
    {
      // Requires both the name "ROOT" and the id "30", as in copy.
      throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_MOVE_ROOT",(Exception)null);
    }
    // No commit follows the move call here.
    m_moveObjectStmt.clearParameters();
    ((OraclePreparedStatement)m_moveObjectStmt).setBytes(1,p_objId.toByteArray());
    ((OraclePreparedStatement)m_moveObjectStmt).setBytes(2,p_toParentId.toByteArray());
    ((OraclePreparedStatement)m_moveObjectStmt).setString(3,p_objName);
    ((OraclePreparedStatement)m_moveObjectStmt).setBytes(4,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing statement","move()"); 
    ((OraclePreparedStatement)m_moveObjectStmt).execute();
    
    m_moveObjectStmt.clearParameters();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","move()"); 
  }
  catch(SQLException p_SQLEx)
  {
    // Same mapping as in rename. Only ORA-00001 on BISM_OBJECTS_UK1 becomes a name-already-bound
    // error.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
}

  
/**
 * Does nothing.
 * @param p_Name Name
 * @param p_Ctx DirContext
*/
public final void link(Name p_Name, DirContext p_Ctx) throws NamingException
{
  // Not implemented.
}
	
	public final Attributes getAttributes(
		BIStorageManagerID folderId, String objName, String[] attrIds)
	throws BINamingException, BINoPermissionException, BINameNotFoundException
	{
		if (TRACE && m_errorHandler != null)
			trace(null, "Entered", "getAttributes()");
		
		if ((attrIds != null) && (attrIds.length == 0))
			return new BasicAttributes();
		
		if (attrIds == null || attrIds.length > 0)
		{
			Attributes retVal = null;
			OracleResultSet rs = null;
			try
			{
				if (attrIds == null)
				{
					m_getAttrStmt.clearParameters();
					m_getAttrStmt.setBytes(1, folderId.toByteArray());
					m_getAttrStmt.setString(2, replaceStringTerminator(objName));
					m_getAttrStmt.setBytes(3, m_thisUserId.toByteArray());
					m_getAttrStmt.setBytes(4, folderId.toByteArray());
					m_getAttrStmt.setString(5, objName);
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Executing query",
							"getAttributes()");
					}
					rs = (OracleResultSet)m_getAttrStmt.executeQuery();
					if ((rs != null) && (rs.next())) 
						retVal = retrieveAttributes(rs, true, false);				
					rs.close();
					m_getAttrStmt.clearParameters();
					return retVal;
				}
				else if (attrIds.length > 0)
				{
					String sqlStmt = buildSQL(attrIds);
					CallableStatement cstmt = m_conn.prepareCall(sqlStmt);
					cstmt.setBytes(1, folderId.toByteArray());
					cstmt.setString(2, replaceStringTerminator(objName));
					cstmt.setBytes(3, m_thisUserId.toByteArray());
					cstmt.setBytes(4, folderId.toByteArray());
					cstmt.setString(5, objName);
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Executing query",
							"getAttributes()");
					}
					rs = 
						(OracleResultSet)cstmt.executeQuery(); 
					if ((rs != null) && (rs.next())) 
					{
						retVal = retrieveDynamicAttributes(rs);
					}
					cstmt.close();
					rs.close();
					return retVal;
				}
			}
			catch (SQLException sqle)
			{
				JdbcAdapterExceptionHandler.throwException(sqle);
				
			}
			finally
			{
				try
				{
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Exiting",
							"getAttributes()");
					}
					m_getAttrStmt.clearParameters();
					if (rs != null) rs.close();
				}
				catch (SQLException sqle)
				{
					throw JdbcAdapterExceptionHandler.getBINamingException(sqle, null);
				}
			}
		}
		return null;
	}

	private final Attributes retrieveDynamicAttributes(OracleResultSet rs) 
	throws SQLException 
	{
		Attributes attrs = new BasicAttributes();
		long objectTypeId = 0;
		String toStringObjId = null;
		byte objectIdBytes[] = null;
		OracleResultSetMetaData rsmd = (OracleResultSetMetaData)rs.getMetaData();
		int numCols = rsmd.getColumnCount(); 
	    for (int i = 0; i < numCols; i++)
		{
			if (rsmd.getColumnType(i + 1) == 12)
			{
				String name = rsmd.getColumnName(i + 1);				
				String value = rs.getString(i + 1);
				if (name.equals("OBJECT_NAME"))
					attrs.put(new BasicAttribute ("object_name", value));
				else if (name.equals("USER_VISIBLE"))
				{
					attrs.put(new BasicAttribute (
						"user_visible", 
						value.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false)));
				}
				else if (name.equals("TITLE"))
					attrs.put(new BasicAttribute ("title", value));
				else if (name.equals("APPLICATION"))
					attrs.put(new BasicAttribute ("application", value));
				else if (name.equals("DATABASE"))
					attrs.put(new BasicAttribute ("database", value));
				else if (name.equals("DESCRIPTION"))
					attrs.put(new BasicAttribute ("description", value));
				else if (name.equals("KEYWORDS"))
					attrs.put(new BasicAttribute ("keywords", value));
				else if (name.equals("APPLICATION_SUBTYPE1"))
					attrs.put(new BasicAttribute ("application_subtype1", value));
				else if (name.equals("COMP_SUBTYPE1"))
					attrs.put(new BasicAttribute ("comp_subtype1", value));
				else if (name.equals("COMP_SUBTYPE2"))
					attrs.put(new BasicAttribute ("comp_subtype2", value));
				else if (name.equals("COMP_SUBTYPE3"))
					attrs.put(new BasicAttribute ("comp_subtype3", value));
			}
			else if (rsmd.getColumnType(i+1) == -3)
			{
				String name = rsmd.getColumnName(i + 1);				
				byte value[] = rs.getBytes(i + 1);
				if (name.equalsIgnoreCase("object_id"))
				{
					objectIdBytes = value;
					toStringObjId = toString(value);
					if (objectTypeId != 0)
					{
						attrs.put(new BasicAttribute (
							"object_id", 
							objectTypeId + ":" + toStringObjId));
					}
				}
				else
				{
					String subjectName = 
						(String)m_subjectIdToNameCache.get(toString(value));
					if (name.equalsIgnoreCase(
						"LAST_MODIFIED_BY"))
					{
						attrs.put(new BasicAttribute(
							"modified_by", 
							subjectName));
					} 
					else
					{
						attrs.put(new BasicAttribute(
							"created_by", 
							subjectName));
					}
				}
			}
			else if (rsmd.getColumnType(i + 1) == 93)
			{
				String name = rsmd.getColumnName(i + 1);
				if (name.equalsIgnoreCase("TIME_DATE_CREATED"))
				{
					attrs.put(new BasicAttribute(
						"time_date_created", 
						new Date(rs.getTimestamp(i + 1).getTime())));
				}
				else if (name.equalsIgnoreCase("TIME_DATE_MODIFIED"))
				{
					attrs.put(new BasicAttribute(
					"time_date_modified", 
					new Date(rs.getTimestamp(i + 1).getTime())));
				}
			}
			else if (rsmd.getColumnType(i + 1) == 2)
			{
				if (rsmd.getColumnName(i + 1).equalsIgnoreCase("object_type_id"))
				{
					objectTypeId = rs.getLong(i + 1);
					String clsName = 
						(String)m_classNamesCache.get(new Long(objectTypeId));
					attrs.put(new BasicAttribute("object_type", clsName));	
					if (toStringObjId != null)
					{
						attrs.put(new BasicAttribute (
							"object_id", 
							objectTypeId + ":" + toStringObjId));
					}
				}
				else
				{
					long version = rs.getLong(i + 1); 
					attrs.put(new BasicAttribute("version", new Integer((int)version)));	
				}
			}
			else if (rsmd.getColumnType(i + 1) == 2005)
			{
			
				int charVal = 0;
				boolean retVal = false;
				char data[] = new char[20000];
				try
				{
					rsmd.getColumnName(i + 1);
					StringBuffer sb = new StringBuffer();
					Reader reader = rs.getCharacterStream(i+1);
					while (reader != null && ( (charVal = reader.read(data)) != -1))
					{
						retVal = true;
						sb.append(data, 0, charVal);
					}
					if (reader != null)
					{
						reader.close();
					}
					if (retVal == true)
					{
						attrs.put("XML", sb.toString());
					}
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			} 
			else
			{
				String colName = rsmd.getColumnName(i + 1);
				System.out.println("***PANIC : retrieveDynamicAttributes operation is ignoring attribute = " + colName + " data type = " + rsmd.getColumnType(i + 1));
			}
		}
		return attrs;
	}
	
	
	private final String buildSQL(String[] attrIds)
	{
		if (TRACE && m_errorHandler != null)
			trace(null, "Entered", "buildSQL()");
		if ((attrIds != null) && (attrIds.length != 0))
		{
			String newObjSQL = null, select = "select ";
			int numAttrs = attrIds.length;
			int sqlTypes[] = new int[numAttrs], sqlPrecisions[] = new int[numAttrs];
			for (int i = 0; i < numAttrs; i++)
			{
				if (attrIds[i].equalsIgnoreCase("user_visible")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 1;
				}
				else if (attrIds[i].equalsIgnoreCase("object_name")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 64;
				}
				else if (attrIds[i].equalsIgnoreCase("description")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 2000;
				}
				else if (attrIds[i].equalsIgnoreCase("application")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 256;
				}
				else if (attrIds[i].equalsIgnoreCase("title")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 128;
				}
				else if (attrIds[i].equalsIgnoreCase("keywords")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 2000;
				}
				else if (attrIds[i].equalsIgnoreCase("database"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 256;
				}
				else if (attrIds[i].equalsIgnoreCase("application_subtype1"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 32;
				}
				else if (attrIds[i].equalsIgnoreCase("comp_subtype1"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 32;
				}
				else if (attrIds[i].equalsIgnoreCase("comp_subtype2"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 256;
				}
				else if (attrIds[i].equalsIgnoreCase("comp_subtype3"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 512;
				}
				else if (attrIds[i].equalsIgnoreCase("object_id") ||
						 attrIds[i].equalsIgnoreCase("created_by") ||
						 attrIds[i].equalsIgnoreCase("modified_by"))
				{
					sqlTypes[i] = Types.BINARY; 
					sqlPrecisions[i] = 16;
				}
				else if (attrIds[i].equalsIgnoreCase("version")) 
				{
					sqlTypes[i] = Types.NUMERIC; 
					sqlPrecisions[i] = 6;
				}
				else if (attrIds[i].equalsIgnoreCase("object_type")) 
				{
					sqlTypes[i] = Types.NUMERIC; 
					sqlPrecisions[i] = 5;
				}					
				else if (attrIds[i].equalsIgnoreCase("time_date_created") ||
						 attrIds[i].equalsIgnoreCase("time_date_modified")) 
				{
					sqlTypes[i] = Types.DATE; 
					sqlPrecisions[i] = -1;
				}
				else
				{
					// XML and unknown ids are not added to the select list
					continue;
				}
				if (attrIds[i].equalsIgnoreCase("modified_by"))
					select = select + "last_modified_by"; 					
				else if (attrIds[i].equalsIgnoreCase("object_type"))
				{
					select = select + "object_type_id"; 									
				}
				else
				{
					select = select + attrIds[i]; 					
				}
				if (i + 1 < numAttrs) 
					select = select + " , "; 	
			}
			
			if (select != null)
				select = select + " from bism_objects where 'y' = bism_core.check_get_attrs_access(?,?,?) and user_visible = 'Y' and folder_id = ? and object_name = ? ";
			
			return select;
		}
		return null;
	}

	public final void modifyAttributes(
		BIStorageManagerID subjectId, String objName, 
		ModificationItem[] attrs)
	throws
		BINameAlreadyBoundException, BINameNotFoundException, 
		BINoPermissionException, BINamingException,
		BIInvalidAttributesException 
	{
		CallableStatement modifyAttrsStmt = null;
		try
		{
			if (TRACE && m_errorHandler != null)
				trace(null, "Entered", "modifyAttributes()");
				
			if (attrs == null)
			{
				throw JdbcAdapterExceptionHandler.getBINamingException(
					"JDBC_MOD_ITEMS_CANT_BE_NULL", null);
			}
			if ((attrs == null) || (attrs.length != 0))
			{
				String select=null;
				Hashtable hashTable = new Hashtable();
				boolean tempValue = true; 
				StringBuffer modifyAttrsSQL = 
					new StringBuffer(
						m_sqlBuilder.getModifyAttrsPreSQL());
				modifyAttrsSQL.append("update bism_objects set ");
				for (int i = 0; i < attrs.length; i++)
				{
					int modType = attrs[i].getModificationOp();
					if (modType == DirContext.ADD_ATTRIBUTE)
					{
						throw JdbcAdapterExceptionHandler.getBINamingException(
							"JDBC_OPERATION_NOT_SUPPORTED",
							new Object[]{"DirContext.ADD_ATTRIBUTE"},
							null);
					}
					else if (modType == DirContext.REMOVE_ATTRIBUTE)
					{
						throw JdbcAdapterExceptionHandler.getBINamingException(
							"JDBC_OPERATION_NOT_SUPPORTED",
							new Object[]{"DirContext.REMOVE_ATTRIBUTE"},
							null);
					}
					Attribute attr = attrs[i].getAttribute();
					switch (attr.size())
					{
						case 0:
							throw JdbcAdapterExceptionHandler.getBINamingException(
								"JDBC_MOD_VAL_NOT_SUPPLIED",
								new Object[]{attr.getID()},
								null);
						case 1:
							if (hashTable.get(attr.getID()) == null)
								hashTable.put(attr.getID(), m_dummyObject);
							else
							{
								throw JdbcAdapterExceptionHandler.getBINamingException(
									"JDBC_ATTRB_INSERTED_MULT",
									new Object[]{attr.getID()},
									null);
							}
							String attrVal = getAttributeValue(attr);
							if (attr.getID().equals("object_type"))
							{
								modifyAttrsSQL.append("object_type_id = " + attrVal);
							}
							else
							{
								modifyAttrsSQL.append(attr.getID() + " = " + attrVal);
							}
							break;
						default :
							throw JdbcAdapterExceptionHandler.getBINamingException(
								"JDBC_MULTVALS_SUPPLIED",
								new Object[]{attr.getID()},
								null);
					}
					//Append "," after each iteration, except for last.
					if (i + 1 < attrs.length)
						modifyAttrsSQL.append(" , ");
				}
				
				modifyAttrsSQL.append(" , " + m_sqlBuilder.getModifyAttrsPostSQL());
				select = modifyAttrsSQL.toString();
				
				try
				{
					modifyAttrsStmt = m_conn.prepareCall(select);
					modifyAttrsStmt.setBytes(1, subjectId.toByteArray());
					modifyAttrsStmt.setString(2, objName);
					modifyAttrsStmt.setBytes(3, m_thisUserId.toByteArray());
					modifyAttrsStmt.setLong(4, 1);
					modifyAttrsStmt.setBytes(5, m_thisUserId.toByteArray());
					modifyAttrsStmt.setBytes(6, subjectId.toByteArray());
					modifyAttrsStmt.setString(7, objName);
					modifyAttrsStmt.registerOutParameter(8, Types.NUMERIC);
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Executing update",
							"modifyAttributes()");
					}
					if (modifyAttrsStmt.executeUpdate() > 0)
						m_conn.commit();
					int errorFromSP = modifyAttrsStmt.getInt(8); 
					String errorDesc = null;
					switch (errorFromSP)
					{
						case 0:
							errorDesc = "no errors";
							break;
						case 1:
							errorDesc = "Parent folder not found";
							throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND" , null);
						case 2:
							errorDesc = "Insufficient privileges for folder";
							throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS" , null);
						case 3:
							errorDesc = "Object not found";
							throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND" , null);
					}	
				}
				finally
				{
					if (TRACE && m_errorHandler != null)
						trace(null, "Exiting", "modifyAttributes()");
					if (modifyAttrsStmt != null)
						modifyAttrsStmt.close();
					if (hashTable != null)
						hashTable.clear();
				}
			}
		}
		catch (SQLException sqle)
		{
			String sqlErroMessage = sqle.getMessage();
			StringTokenizer st = new StringTokenizer (sqlErroMessage, ":");
			String oraErrorNumber = "";
			if (st.hasMoreTokens())
				oraErrorNumber = st.nextToken();
			if (oraErrorNumber.equals("ORA-00001"))
			{
				if (sqlErroMessage.indexOf("BISM_OBJECTS_UK1") != -1)
					throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS" , null);
			}
			JdbcAdapterExceptionHandler.throwException(sqle);
		}
		catch (NamingException ne)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
		}
		catch (Exception e)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		}
	}
	
	
	private final String getAttributeValue(Attribute attr) 
	throws BINamingException, BIInvalidAttributesException, Exception
	{
		String attrId = attr.getID();
		String retVal = null;
		if (attrId.equals("time_date_created"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"time_date_created"},
				null);
		}
		else if (attrId.equals("time_date_modified"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"time_date_modified"},
				null);
		}
		else if (attrId.equals("object_id"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"object_id"},
				null);
		}
		else if (attrId.equals("modified_by"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"modified_by"},
				null);
		}
		else if (attrId.equals("object_type"))
		{
			String objTypeVal = (String)attr.get();
			Long objectTypeId = 
				(Long)m_objectTypeCache.get(objTypeVal);
			if (objectTypeId == null)
			{
				throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException(
					"JDBC_INVALID_ATTRB_VAL",
					new Object[]{objTypeVal, "object_type"},
					null);
			}
			retVal = objectTypeId.toString();
		}
		else if (attrId.equals("object_name") ||
				 attrId.equals("application") ||
				 attrId.equals("database") ||
				 attrId.equals("description") ||
				 attrId.equals("keywords") ||
				 attrId.equals("title") ||
				 attrId.equals("application_subtype1") ||
				 attrId.equals("comp_subtype1") ||
				 attrId.equals("comp_subtype2") ||
				 attrId.equals("comp_subtype3") ||
				 "XML".equalsIgnoreCase(attrId))
		{
			retVal = 
				"'" + replaceStringTerminator((String)attr.get()) + "'";
		}
		else if (attrId.equals("user_visible"))
		{
			Boolean tempValue = (Boolean)attr.get();
			retVal = tempValue.booleanValue() == false ? "'N'" :  "'Y'";
		}
		else if (attrId.equals("version"))
		{
			int tempValue = ((Integer)attr.get()).intValue();
			retVal = ((Integer)attr.get()).toString();
		}
		else if (attrId.equals("created_by"))
		{
			String tempValue = (String)attr.get();
			retVal = 
				(String)m_subjectNameToIdCache.get(tempValue);
			if (retVal != null)
				retVal = "'" + retVal + "'";
		}
		else
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{attrId},
				null);
		return retVal;
	}

  /**
   * Flags kept with each cached Query that decide whether object_type, object_id and object_name
   * are put into a result's attributes; all default to true.
   */
  class LocalInserts {
    public boolean m_objectTypeInsertedByCaller = true;
    public boolean m_objectIdInsertedByCaller = true;
    public boolean m_objectNameInsertedByCaller = true;
  }

  /**
   * This is a helper class that allows the generated sql cache to
   * cache with the attribute bit pattern. Values are held in the cache
   * by the concatenation of the bit pattern as a string. 
   */
  class IntHolder {	
    /**
     * Mutable holder so the generate...BitPattern methods can set the pattern through their
     * argument, since a plain int is passed by value.
     */
    public int i = 0;		
    public IntHolder(int i) {
      this.i = i;
    }
    public void setInt(int i) {
      this.i = i;
    }
  }

  /**
   * Runs the deep search under scopeContainer and returns one PersistenceSearchResultImpl for each
   * distinct object id, in the order the procedure returns the rows. SQLException is rethrown
   * unchanged.
   */
  private final Vector search_deep_return_top_level(      
      BIStorageManagerID scopeContainer,
      Attributes matchAttrbs,
      BISearchControls searchControls)
          throws java.sql.SQLException, BIInvalidAttributesException, BINamingException
  {
    if (TRACE && m_errorHandler != null)
      trace(null, "Entered", "search_deep_return_top_level()");

    // A null returning-attributes array means every attribute is returned; a null or empty
    // matchAttrbs means no match filter.
    boolean returnAllAttributes = false;
    boolean ignorematchAttribs = false;

    Vector results = new Vector();

    try {

      String[] attrbs2Return = searchControls.getReturningAttributes();
      if (attrbs2Return == null) {
        returnAllAttributes = true;
      }
      if (matchAttrbs == null || matchAttrbs.size() == 0) {
        ignorematchAttribs = true;
      }

      IntHolder returnAttrbBitPattern = new IntHolder(0);
      IntHolder matchAttrbBitPattern = new IntHolder(0);
      generateAttrbs2ReturnBitPattern(returnAttrbBitPattern, attrbs2Return);
      generateMatchAttrbsBitPattern(matchAttrbBitPattern, matchAttrbs);

      // Cache key for the generated SQL. Example: a return pattern of UV|OTI (0x3) gives "11" and
      // a match pattern of V (0x4) gives "100", so the key is "11100".
      String hashKey = Integer.toBinaryString(returnAttrbBitPattern.i) + Integer.toBinaryString(matchAttrbBitPattern.i);

      OracleCallableStatement callableStatement = null;
      Vector matchArgsVector = null;
      IndexPositions matchAttrbsPositions = null;
      Query q = (Query)m_deepSearchGeneratedSqlCache.get(hashKey);
      if (q == null) {
        // On a miss, generateDeepSearchSQL must store the Query under the same hashKey, or q is
        // null on the next line. It also returns the match arguments, so getMatchArgsVector is
        // needed only on a hit.
        matchArgsVector = generateDeepSearchSQL(scopeContainer, returnAttrbBitPattern, matchAttrbBitPattern,
            returnAllAttributes,
            ignorematchAttribs,
            matchAttrbs, attrbs2Return);
        q = (Query)m_deepSearchGeneratedSqlCache.get(hashKey);
        matchAttrbsPositions = q.getMatchAttrbsPositions();
      } 
      else {
        matchAttrbsPositions = q.getMatchAttrbsPositions();
        matchArgsVector = getMatchArgsVector(matchAttrbs,matchAttrbsPositions);
      }

      // The patterns are read back from the cached Query rather than reused from the ones computed
      // above, so row unpacking follows the SQL that actually runs.
      IntHolder returnAttributesBitPattern = new IntHolder(0);
      IntHolder matchAttributesBitPattern = new IntHolder(0);

      callableStatement = q.getCallableStatement();
      callableStatement.clearParameters();
      returnAttributesBitPattern.i = q.getAttrb2ReturnBitPattern();
      matchAttributesBitPattern.i = q.getMatchAttrbBitPattern();
      LocalInserts localInserts = q.getLocalInsert();

      // Setting timeout limit for search.
      callableStatement.setQueryTimeout((int)searchControls.getTimeLimit() / 1000);

      long startTime = System.currentTimeMillis();
      // Parameters 1 and 2 are always the scope container id and the current user id.
      callableStatement.setBytes(1, scopeContainer.toByteArray());
      callableStatement.setBytes(2, m_thisUserId.toByteArray());

      // Each match value is bound twice, at argNo and at argNo + count. Example: with count 2 the
      // values go to 3 and 4, their copies to 5 and 6, and the result array to 2 + 2*2 + 1 = 7.
      int argNo = 3;

      // Positions are 1-based, while matchArgsVector is 0-based, hence elementAt(i-1). argNo
      // advances only when some field's position equals i.
      for (int i = 1; i <= matchAttrbsPositions.count; i++) {

        if (matchAttrbsPositions.UV == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.OTI == i) {
          callableStatement.setLong(argNo,((Long) matchArgsVector.elementAt(i-1)).longValue());
          callableStatement.setLong((argNo + matchAttrbsPositions.count),(((Long) matchArgsVector.elementAt(i-1)).longValue()));
          argNo++;
        }
        else if (matchAttrbsPositions.V == i) {
          // The version value is held as an Integer but bound with setLong.
          callableStatement.setLong(argNo,((Integer) matchArgsVector.elementAt(i-1)).intValue());
          callableStatement.setLong((argNo + matchAttrbsPositions.count),(((Integer) matchArgsVector.elementAt(i-1)).intValue()));
          argNo++;
        }
        else if (matchAttrbsPositions.TDC == i) {
          // Date match values must already be java.sql.Date, or the cast throws
          // ClassCastException.
          callableStatement.setDate(argNo,(java.sql.Date) matchArgsVector.elementAt(i-1));
          callableStatement.setDate((argNo + matchAttrbsPositions.count),(java.sql.Date) matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.TDM == i) {
          callableStatement.setDate(argNo,(java.sql.Date) matchArgsVector.elementAt(i-1));
          callableStatement.setDate((argNo + matchAttrbsPositions.count),(java.sql.Date) matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.OID == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CB == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.LMB == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.ON == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.T == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.APP == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.DB == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.DESC == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.KEY == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.AST1 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CST1 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CST2 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CST3 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
      }

      // Register output parameter
      callableStatement.registerOutParameter(2 + 2 * matchAttrbsPositions.count + 1,
          oracle.jdbc.OracleTypes.ARRAY,
      "BISM_OBJECTS_TABLE_T");


      if (TRACE && m_errorHandler != null)
        trace(null, "Executing sql", "search_deep_return_top_level()");
      // Executing the query...
      callableStatement.execute();

      long finishTime = System.currentTimeMillis();

      // Now Process the result array  ...
      Object[] objectStructArr = (Object[])(callableStatement.getARRAY(2 + 2 * matchAttrbsPositions.count + 1).getArray());
      Object[] attributes = null;

      // Ids of the objects already added to the results; a row whose
      // object id is found here is skipped.
      Hashtable matchedContainers = new Hashtable();

      // One shared non-null marker for the seen-ids table, because Hashtable rejects null values.
      Object placeHolderFlag = new Object();

      String truncStr = null;
      BasicAttributes returnAttrbs = null;

      // A count limit of 0 means no cap on the results.
      long maxLimit = searchControls.getCountLimit();
      boolean limitSpecified = false;
      if (maxLimit != 0)
        limitSpecified = true;

      if (TRACE && m_errorHandler != null)
        trace(null, "Packing results", "search_deep_return_top_level()");

      for (int indx = 0; indx < objectStructArr.length; indx++) {

        Object o = objectStructArr[indx];
        // Fixed attribute positions in each STRUCT: 0 user visible, 1 type, 2 version, 3 created,
        // 4 modified, 5 id, 8 created by, 9 modified by, 10 name, 11 title, 12 application, 13
        // database, 14 description, 15 keywords, 17 to 20 subtypes.
        attributes = ((STRUCT)o).getAttributes();

        long oti = 0L;
        String objectId = null;
        String objectName = null;
        byte objid[] = null;

        byte[] container_id;

        // The id bytes are read even when OID is not requested, because duplicate detection needs
        // them.
        container_id = (byte[]) attributes[5];
        String containerKey = toString(container_id);

        // Add the row unless its object id has been seen already
        boolean addToResults = true;


        // Found the object/container in the result cache
        if (matchedContainers.get(containerKey) != null) {
          addToResults = false;
        } 

        Boolean userVisible;

        if (addToResults == true) {

          returnAttrbs = new BasicAttributes();

          //===========================//
          // User_Visible              //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, UV)) {
            truncStr =  (String) attributes[0];
            // Only "Y", in any case, gives true; every other value gives false. A null value
            // throws NullPointerException.
            if (truncStr.equalsIgnoreCase("Y")){
              userVisible = new Boolean(true);
            }
            else {
              userVisible = new Boolean(false);
            }
            returnAttrbs.put(new BasicAttribute("user_visible",userVisible));
          }

          //===========================//
          // Object_type               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, OTI)) {

            // NUMBER columns arrive as BigDecimal. oti stays 0 when OTI is not requested.
            oti = ((BigDecimal)attributes[1]).longValue();

            if (localInserts.m_objectTypeInsertedByCaller) {
              Long key = new Long(oti);
              String objClass = (String)m_classNamesCache.get(key);
              returnAttrbs.put(new BasicAttribute("object_type", objClass));
            }

            // Qualify the object_id if Object Type has been specified
            if (objectId != null) {
              if (localInserts.m_objectIdInsertedByCaller) {
                returnAttrbs.put(new BasicAttribute("object_id",(new StringBuffer(String.valueOf(oti))).append(":").append(objectId).toString()));
              }
            }
          }

          //===========================//
          // Version                   //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, V)) {
            returnAttrbs.put(new BasicAttribute("version",new Integer(((BigDecimal)attributes[2]). intValue())));
          }

          //===========================//
          // Time_date_created         //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, TDC)) {
            // The Timestamp is turned into a plain java.util.Date holding the same millisecond
            // value. A null column throws NullPointerException.
            java.util.Date date = (Timestamp)attributes[3];
            java.util.Date dateCreated = new java.util.Date(date.getTime());
            returnAttrbs.put(new BasicAttribute("time_date_created",dateCreated));
          }

          //===========================//
          // Time_date_modified        //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, TDM)) {
            java.util.Date date = (Timestamp)attributes[4];
            java.util.Date dateTimeModified = new java.util.Date(date.getTime());
            returnAttrbs.put(new BasicAttribute("time_date_modified",dateTimeModified));
          }

          //===========================//
          // Object_id                 //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, OID)) {
            byte objidArr[] = (byte []) attributes[5];
            objid = objidArr;
            truncStr = toString(objidArr);
            // Relies on the OTI block above having run first; without OTI requested, oti is 0 and
            // nothing is added here.
            if (oti != 0) {
              if (localInserts.m_objectIdInsertedByCaller) {
                returnAttrbs.put(new BasicAttribute("object_id",(new StringBuffer(String.valueOf(oti))).append(":").append(toString(objidArr)).toString()));
              }
            }
          }

          //===========================//
          // Created_by                //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CB)) {
            byte[] id = (byte [])attributes[8];
            // Subject ids are looked up by their string form. An id missing from the cache yields
            // an attribute with a null value.
            String userName = (String) m_subjectIdToNameCache.get(toString(id));
            returnAttrbs.put(new BasicAttribute("created_by",userName));

          }
          //===========================//
          // Modified_by               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, LMB)) {
            byte[] id = (byte [])attributes[9];
            String userName = (String) m_subjectIdToNameCache.get(toString(id));
            returnAttrbs.put(new BasicAttribute("modified_by",userName));
          }

          //===========================//
          // Object_name               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, ON)) {
            // objectName stays null unless ON is requested, and that null is then passed to the
            // BIStorageManagerID and the search result.
            objectName = (String)attributes[10];
            if (objectName != null) {
              if (localInserts.m_objectNameInsertedByCaller) {
                returnAttrbs.put(new BasicAttribute("object_name",objectName));
              }
            }
          }

          //===========================//
          // Title                     //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, T)) {
            truncStr = (String)attributes[11];
            returnAttrbs.put(new BasicAttribute("title",truncStr));
          }

          //===========================//
          // Application               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, APP)) {
            truncStr = (String) attributes[12];
            returnAttrbs.put(new BasicAttribute("application",truncStr));
          }
          //===========================//
          // Database                  //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, DB)) {
            truncStr = (String) attributes[13];
            returnAttrbs.put(new BasicAttribute("database",truncStr));
          }

          //===========================//
          // Description               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, DESC)) {
            truncStr = (String) attributes[14];
            returnAttrbs.put(new BasicAttribute("description",truncStr));
          }

          //===========================//
          // Keywords                  //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, KEY)) {
            truncStr = (String) attributes[15];
            returnAttrbs.put(new BasicAttribute("keywords",truncStr));
          }

          //===========================//
          // Application_Subtype1      //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, AST1)) {
            // Position 16 is not read.
            truncStr = (String) attributes[17];
            returnAttrbs.put(new BasicAttribute("application_subtype1",truncStr));
          }

          //===========================//
          // Comp_Subtype1             //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CST1)) {
            truncStr = (String) attributes[18];
            returnAttrbs.put(new BasicAttribute("comp_subtype1",truncStr));
          }

          //===========================//
          // Comp_Subtype2             //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CST2)) {
            truncStr = (String) attributes[19];
            returnAttrbs.put(new BasicAttribute("comp_subtype2",truncStr));
          }

          //===========================//
          // Comp_Subtype3             //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CST3)) {
            truncStr = (String) attributes[20];
            returnAttrbs.put(new BasicAttribute("comp_subtype3",truncStr));
          }

          // objid is null unless OID was requested.
          BIStorageManagerID id = new BIStorageManagerID(objectName, objid);

          PersistenceSearchResultImpl sr = null;

          // A row without an object type is reported and not added.
          if (oti != 0) {

              String objClass = (String)m_classNamesCache.get(new Long(oti));
              // Type 100 is tagged with the StorageManager class name, and every other nonzero
              // type with StateAgent. The result name is "oti:" followed by id.toId().
              if (oti == 100)
                  sr = new PersistenceSearchResultImpl(objectName,
                                                       StorageManager.class.getName() ,
                                                        (new StringBuffer(String.valueOf(oti))).append(":").append(id.toId()).toString(), 
                                                        returnAttrbs, 
                                                        objClass);
              else 
                  sr = new PersistenceSearchResultImpl(objectName,
                                                       StateAgent.class.getName(),
                                                        (new StringBuffer(String.valueOf(oti))).append(":").append(id.toId()).toString(), 
                                                        returnAttrbs,
                                                        objClass);          
              results.addElement(sr);

              // Remember the added object so that later rows with the same id are skipped.
              matchedContainers.put(id.toId(),placeHolderFlag);
          }
          else {
              System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
          }

          // Break if maximum limit has been reached
          if (limitSpecified) {
            // The limit is compared with the row position indx + 1, not with the number of
            // results, and it is checked only on rows that were added. Example: with a limit of 5,
            // adding the fifth row sets indx to the array length, so the loop ends and the
            // limit-exceeded flag is set.
            if (maxLimit == (indx+1)) {
              indx = objectStructArr.length;
              searchControls.setLimitExceeded(true);
            }
          }
        }
      } // End of for

      matchedContainers.clear();
      matchedContainers = null;

    }
    catch (java.sql.SQLException se) {
      // Rethrown as is. The finally block still writes the exit trace.
      throw se;
    }
    finally {
      if (TRACE && m_errorHandler != null)
        trace(null, "Exiting", "search_deep_return_top_level()");
    }
    return results;
  } // End of search_deep_return_top_level method
  
  /**
   * Class objects for StorageManager and StateAgent, looked up on first use at the type 100 check
   * and kept for later calls.
   */
  static Class class$oracle$dss$persistence$storagemanager$StorageManager;
  static Class class$oracle$dss$persistence$state$StateAgent;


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


    /**
     * Builds the PL/SQL block for a subtree search and caches it as a Query under the caller's
     * return and match bit patterns. The statement is only prepared here, not run. The returned
     * vector holds the matching values gathered by generateMatchingAttrbsStmt, and is empty when
     * there are no matching attributes.
     */
    private final Vector buildSubTreeSQL(BIStorageManagerID searchee, 
					 IntHolder returnBitPattern, 
					 IntHolder matchAttrbsBitPattern,
					 boolean allReturningAttrbs, 
					 boolean noMatchingAttrbs, 
					 Attributes   matchingAttrbs, 
					 BISearchControls ctrls) 
                                         throws SQLException,
					 BIInvalidAttributesException,
					 BINamingException
    { 

	
	if (TRACE && m_errorHandler != null)
	    trace(null,"Entered","buildSubTreeSQL()");

	String[] returningAttributes = ctrls.getReturningAttributes();
	OracleCallableStatement objCS;
	String matchingAttrbsStmt = "";
	String  sqlStmt = null,  fromStmt, query;
	LocalInserts inserts = new LocalInserts();
	IntHolder nwReturnBitPattern = new IntHolder(0);
	Vector retVec = new Vector();
	IntHolder count_obaa = new IntHolder(0);
	IndexPositions newIndexPositions = new IndexPositions();
	IndexPositions matchAttrbs2Index = new IndexPositions();

	query = buildQueryStmt2(searchee, 
				matchingAttrbs,
				returningAttributes, 
				allReturningAttrbs,
				noMatchingAttrbs,
				inserts,
				nwReturnBitPattern,
				newIndexPositions);

	// folder_id is always added after the requested columns, because the PL/SQL loop reads fid_var
	// for the access check even when the caller did not ask for folder_id.
	query = query + ", folder_id bulk collect  ";
	query = addIntoClause(query, inserts, allReturningAttrbs ? 1 : 0, newIndexPositions);

	fromStmt = " from bism_objects  ";
	  
	query =  query + fromStmt;
	    
	// add generate matching attributes stmt
	if ( !noMatchingAttrbs )
	  matchingAttrbsStmt =  generateMatchingAttrbsStmt(matchingAttrbs,retVec,matchAttrbs2Index);
 

	// Rows are kept only when their folder is in the tree of type 100 objects under topfolderid.
	// The order by folder_id is required: the loop below reuses the last access result while the
	// folder id repeats, so unsorted rows would trigger repeated access checks.
	if ( !noMatchingAttrbs )
	  query     =  query + matchingAttrbsStmt + " and " + "folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";
	else
	  query     =  query + " where user_visible = 'Y' and " + "folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";

	// Row constructor text for one matching_objects element, built from the return bit pattern. It
	// must name only the collections the query fills.
	String tmpvar = createPlsqlBismObjTypePopulateStmt(nwReturnBitPattern.i,true);
         // Bind order is fixed: 1 is topfolderid, 2 is the caller's id (myid), 3 is the OUT
         // collection. Any ? added inside query shifts the OUT parameter's index. For each
         // permitted row, objfullname is the path from just below topfolderid down to the object,
         // joined with '/'. It starts as ' ' so the length test always counts at least one
         // character. Once the next name would pass 2000 characters, '...' is appended and the
         // walk stops. When the query finds no data, null is returned instead of an empty
         // collection.
         sqlStmt=  "declare " + "\n" +
                   "type uv_var_t is table of BISM_OBJECTS.USER_VISIBLE%type; " + "\n" +
                   "type otypeid_var_t  is table of BISM_OBJECTS.OBJECT_TYPE_ID%type; " + "\n" +
                   "type ver_var_t is table of  BISM_OBJECTS.VERSION%type; " + "\n" +
                   "type tdc_var_t is table of  BISM_OBJECTS.TIME_DATE_CREATED%type; " + "\n" +
                   "type tdm_var_t  is table of BISM_OBJECTS.TIME_DATE_MODIFIED%type; " + "\n" +
                   "type oid_var_t  is table of BISM_OBJECTS.OBJECT_ID%type; " + "\n" +
                   "type fid_var_t  is table of BISM_OBJECTS.FOLDER_ID%type; " + "\n" +
                   "type cb_var_t  is table of BISM_OBJECTS.CREATED_BY%type; " + "\n" +
                   "type lmb_var_t  is table of BISM_OBJECTS.LAST_MODIFIED_BY%type; " + "\n" +
                   "type oname_var_t  is table of BISM_OBJECTS.OBJECT_NAME%type; " + "\n" +
                   "type t_var_t  is table of BISM_OBJECTS.TITLE%type; " + "\n" +
                   "type a_var_t  is table of BISM_OBJECTS.APPLICATION%type; " + "\n" +
                   "type db_var_t is table of BISM_OBJECTS.DATABASE%type; " + "\n" +
                   "type desc_var_t  is table of BISM_OBJECTS.DESCRIPTION%type; " + "\n" +
                   "type k_var_t  is table of BISM_OBJECTS.KEYWORDS%type; " + "\n" +
                   "type appstype_var_t  is table of BISM_OBJECTS.APPLICATION_SUBTYPE1%type; " + "\n" +
                   "type ct1_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE1%type; " + "\n" +
                   "type ct2_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE2%type; " + "\n" +
                   "type ct3_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE3%type; " + "\n" +
                   "uv_var uv_var_t := uv_var_t(); " + "\n" +
                   "otypeid_var otypeid_var_t := otypeid_var_t(); " + "\n" +
                   "ver_var ver_var_t := ver_var_t(); " + "\n" +
                   "tdc_var tdc_var_t := tdc_var_t(); " + "\n" +
                   "tdm_var tdm_var_t := tdm_var_t(); " + "\n" +
                   "oid_var oid_var_t := oid_var_t(); " + "\n" +
                   "fid_var fid_var_t := fid_var_t(); " + "\n" +
                   "cb_var cb_var_t := cb_var_t(); " + "\n" +
                   "lmb_var  lmb_var_t := lmb_var_t(); " + "\n" +
                   "oname_var oname_var_t := oname_var_t(); " + "\n" +
                   "t_var  t_var_t := t_var_t(); " + "\n" +
                   "a_var a_var_t := a_var_t(); " + "\n" +
                   "db_var db_var_t := db_var_t(); " + "\n" +
                   "desc_var  desc_var_t := desc_var_t(); " + "\n" +
                   "k_var k_var_t := k_var_t(); " + "\n" +
                   "appstype_var appstype_var_t := appstype_var_t(); " + "\n" +
                   "ct1_var ct1_var_t := ct1_var_t(); " + "\n" +
                   "ct2_var ct2_var_t :=ct2_var_t(); " + "\n" +
                   "ct3_var ct3_var_t := ct3_var_t(); " + "\n" +
		   "ret varchar2(1) := 'n'; " + "\n" +
		   "checkedfolderid raw(16) := '0'; " + "\n" +
		   "checkedfolderresult varchar2(1):='n'; " + "\n" +
		   "topfolderid BISM_OBJECTS.OBJECT_ID%type; " + "\n" +
                   "myid raw(16); " + "\n" +
		   "is_sub_tree_search varchar2(1); " + "\n" +
                   "matching_objects bism_objects_table_t := bism_objects_table_t(); " + "\n" +
		   "isfirst boolean ; " + "\n" +
                   "objfullname varchar2(2000); " + "\n" +
		   "begin " + "\n" +
                   "topfolderid := ? ; " + "\n" +
                   "myid := ?; " + "\n" +
		   "begin " + query + "\n" +
		   "if fid_var.count >  0 then " + "\n" +
                   "for i in fid_var.first..fid_var.last loop " + "\n" +
		   "ret := 'n'; " + "\n" +
		   "if checkedfolderid <> fid_var(i) then " + "\n" +
		   "ret := bism_core.check_access_super_tree(fid_var(i),topfolderid,myid); " + "\n" +
		   "checkedfolderid := fid_var(i); " + "\n" +
		   "checkedfolderresult := ret; " + "\n" +
		   "else " + "\n" +
		   "ret := checkedfolderresult; " + "\n" +
		   "end if; " + "\n" +
		   "if ret = 'y' then  " + "\n" +
		   "objfullname := ' '; " + "\n" +
		   "isfirst := true; " + "\n" +
		   "for j in (select object_name from bism_objects start with object_id = oid_var(i) connect by prior folder_id = object_id and object_id != topfolderid order by level desc) loop " + "\n" +
		   "if length(j.object_name) + length(objfullname) <= 2000 then " + "\n" +
		   "if isfirst = true then " + "\n" +
		   "objfullname := j.object_name ; " + "\n" +
		   "isfirst := false; " + "\n" +
		   "else " + "\n" +
		   "objfullname := objfullname||'/'||j.object_name ; " + "\n" +
		   "end if; " + "\n" +
		   "else " + "\n" +
		   "objfullname := objfullname||'...'; " + "\n" +
		   "goto exit_loop; " + "\n" +
		   "end if; " + "\n" +
		   "end loop; " + "\n" +
		   "<<exit_loop>> " + "\n" +
		   "matching_objects.extend(); " + "\n" +
                   "matching_objects(matching_objects.COUNT) := " + tmpvar + "\n" +
                   "end if; " +
                   "end loop; " +
		   "end if; " +
		   "exception " + "\n" +
		   "when no_data_found then "  + "\n" +
		   "matching_objects := null; " + "\n" +
		   "end; " + "\n" +
                   " ? := matching_objects; " + "\n" +
                   "end;";

	  // The timeout is reset to 0 (no limit) first, so a cached statement never keeps an earlier
	  // caller's limit.
	  objCS = (OracleCallableStatement)m_conn.prepareCall(sqlStmt);
	  ((OracleStatement)objCS).setQueryTimeout(0);

	  // Query timeout (in seconds): milli->OracleStmt.setQueryTimeout() -> 1000
          int tlim = ctrls.getTimeLimit();
	  // The time limit is in milliseconds and the JDBC timeout is in whole seconds. For example,
	  // 2500 ms becomes 2 s, and anything under 1000 ms becomes 0, which means no limit.
	  if (tlim !=0)
	      ((OracleStatement)objCS).setQueryTimeout(tlim/1000);


	  Query q = new Query(objCS,nwReturnBitPattern.i, count_obaa.i,null,matchAttrbs2Index, inserts);

	  // The key is the binary text of both patterns concatenated. For example, return pattern 5
	  // and match pattern 2 give "101" + "10" = "10110".
	  String keys = Integer.toBinaryString(returnBitPattern.i) + 
	                Integer.toBinaryString(matchAttrbsBitPattern.i);

	  m_subTreeSearchGeneratedSqlCache.put(keys,q);

          if (TRACE && m_errorHandler != null)
	    trace(null,"Exiting","buildSubTreeSQL()");

	  return retVec;
    }//buildSubTreeSQL function


    /* Searches the objects directly below the given folder.
	      Returns
              SearchResult Vector
	      Throws 
	      SQL Exception/Cursor related
              Persistance Base exception
    */
    private final Vector search_one_level(BIStorageManagerID currentID, 
					  Attributes matching_attrbs, 
					  BISearchControls ctrls) 
                                          throws BIInvalidAttributesException, 
					  BINamingException,
					  SQLException { 

          
      if (TRACE && m_errorHandler != null)
	  trace(null,"Entered","search_one_level()");

      Vector returnVec = new Vector();
      ResultSet searchVector = null; 
      long countLimit;
      BIStorageManagerID currID;
      int columnCount = 0, retValCnt = 0;
      int hasLimit;
      BasicAttributes basicAttrbs;
      PersistenceSearchResultImpl searchResultImpl = null;
      long val;
      long typeInternal = 0;
      byte[] hexValueId = null;
      String name = null;
      String strValueId = null; 
      String strValue = null;
      String columnName;
      String className;
      boolean allReturningAttrbs = false;
      boolean noMatchingAttrbs = false;
      String[] returning_attrbs = ctrls.getReturningAttributes();
      PreparedStatement objPS = null;

      if ( returning_attrbs == null) // All return attributes 
	  allReturningAttrbs =  true;

      // no matching attributes from user
      if ( matching_attrbs == null || matching_attrbs.size() == 0) 
          noMatchingAttrbs =  true;

      IntHolder nwReturnBitPattern = new IntHolder(0);
      IntHolder nwMatchAttrbsBitPattern = new IntHolder(0);
      generateAttrbs2ReturnBitPattern(nwReturnBitPattern,returning_attrbs);     
      generateMatchAttrbsBitPattern(nwMatchAttrbsBitPattern,matching_attrbs);
      // The two patterns are joined with a separator so different pairs never give the same key,
      // and kept in a separate table, so one-level and subtree statements never collide.
      String keys = Integer.toBinaryString(nwReturnBitPattern.i) + ":" + Integer.toBinaryString(nwMatchAttrbsBitPattern.i);

      Query q = null;

      // Build the sql query
      LocalInserts inserts = new LocalInserts();
      IndexPositions newIndexPositions = new IndexPositions();
      Vector matchingVec = null;

      // Cache miss: the statement is built and the matching values are collected in the same pass.
      if ( ! m_oneLevelSearchGeneratedSqlCache.containsKey(keys) )
      {
	  matchingVec = new Vector(); // matching values 
	  objPS =  buildQueryStmt(currentID,matching_attrbs,returning_attrbs,
				  allReturningAttrbs,noMatchingAttrbs,
				  inserts,newIndexPositions,matchingVec);
	  q = new Query((PreparedStatement)objPS,-1,-1,null,newIndexPositions, inserts);
	  m_oneLevelSearchGeneratedSqlCache.put(keys,q);
	}// key not found
      else // here means that a similar search has been generated 
           // but the values should be re-checked.
      {
	  // Cache hit: the statement text is reused, but the values can differ per call. They are read
	  // again from matching_attrbs in the order recorded in the cached positions, and the cached
	  // insert flags are reused.
	  newIndexPositions = (IndexPositions) ((Query)m_oneLevelSearchGeneratedSqlCache.get(keys)).getMatchAttrbsPositions();
	  matchingVec = getMatchArgsVector(matching_attrbs,newIndexPositions);
	  inserts = ((Query)m_oneLevelSearchGeneratedSqlCache.get(keys)).getLocalInsert();
	}

      // Run the query and get back resultset
      objPS = (PreparedStatement)((Query)m_oneLevelSearchGeneratedSqlCache.get(keys)).getPreparedStatement();
	  
      if ( objPS != null )
          objPS.clearParameters();

      IndexPositions mvi = newIndexPositions;

      // Parameters 1 and 2 both take the folder being searched, and 3 takes this user's id.
      // Matching values always start at parameter 4.
      objPS.setBytes(1,currentID.toByteArray());
      objPS.setBytes(2,currentID.toByteArray());
      objPS.setBytes(3,m_thisUserId.toByteArray());

      // Each position field in mvi is the 1-based slot of that attribute in matchingVec. Values
      // are bound in vector order, so the vector and the positions must come from the same
      // attribute set.
      for ( int i = 0, dt = 4; i < mvi.count; i++) 
      {
	  if ( mvi.UV == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  }
	  else if ( mvi.OTI == i+1) {
	      objPS.setLong(dt++,((Long)matchingVec.elementAt(i)).longValue());
	  }
	  else if ( mvi.V == i+1) {
	      // The version is held as an Integer but bound as a long.
	      objPS.setLong(dt++,((Integer)matchingVec.elementAt(i)).intValue());
	  }
	  else if ( mvi.TDC == i+1) {
	      objPS.setDate(dt++,(java.sql.Date)matchingVec.elementAt(i));
	  }
	  else if ( mvi.TDM == i+1) {
	      objPS.setDate(dt++,(java.sql.Date)matchingVec.elementAt(i));
	  }
	  else if ( mvi.OID == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  }
	  else if ( mvi.FID == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  }
    	  else if( mvi.CB == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
          } 	    
          else if( mvi.LMB == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.ON == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 	  
	  else if( mvi.T == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.APP == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.DB == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.DESC == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.KEY == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.AST1 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.CST1 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.CST2 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.CST3 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 

      } 
   
      OracleResultSetMetaData rsMetaData = null;

      // Unlike the subtree path, the division is applied with no zero check. A 0 limit gives 0,
      // which means no timeout.
      if ( objPS != null ) 
      {
	  // Query timeout (in seconds): milli->OracleStmt.setQueryTimeout() -> 1000
          objPS.setQueryTimeout(ctrls.getTimeLimit()/1000);          
	  searchVector  = objPS.executeQuery();
	  rsMetaData = (OracleResultSetMetaData)searchVector.getMetaData();
          columnCount = rsMetaData.getColumnCount();
      }

      hasLimit = 0 ;
      countLimit = ctrls.getCountLimit();
      
      // A count limit of 0 means unlimited. Any other value stops the row loop once that many rows
      // are read.
      if (countLimit == 0)
          hasLimit = 0;
      else  // consider only count limit
	 hasLimit = 1;
	  
      int stopProcessingRows = 0;
      int rowCount =0;

      // process the resultset
      while(stopProcessingRows == 0 && (searchVector!= null) &&  searchVector.next() )
	  {
	  // don't  stop until asked to break
	      stopProcessingRows = 0; 
	      // Per-row state is cleared because columns can come in any order. typeInternal == 0
	      // means object_type_id has not been read yet for this row.
	      val = 0;  
	      typeInternal = 0;
	      name = null;
	      hexValueId = null;
	      
	      strValueId = null;
	      
	      basicAttrbs = new BasicAttributes();    

	      for(retValCnt = 0;retValCnt < columnCount ; retValCnt++) 
	      {
		  if(rsMetaData.getColumnType(retValCnt+1) == Types.VARCHAR)
		  {
		      columnName = rsMetaData.getColumnName(retValCnt+1);
		      strValue = (String)searchVector.getString(retValCnt+1);
		      
		      // object_name is compared ignoring case. The other VARCHAR columns must match the
		      // upper-case names the driver reports.
		      if(  (columnName.equalsIgnoreCase("object_name")) )                
		      {
                          name = strValue;
			  if ( name != null && inserts.m_objectNameInsertedByCaller)
			    basicAttrbs.put(new BasicAttribute("object_name",name));
		      } 
		      // is user visible flag
		      else 
		      if ( columnName.equals("USER_VISIBLE") )
		      {
			  basicAttrbs.put(new BasicAttribute("user_visible",strValue.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false)));
		      }		      
		      else
		      if ( columnName.equals("TITLE") )
		      {
			  basicAttrbs.put(new BasicAttribute("title",strValue));
		      }		      
		      else
		      if ( columnName.equals("APPLICATION") )
		      {
			  basicAttrbs.put(new BasicAttribute("application",strValue));
		      }		      
		      else
		      if ( columnName.equals("DATABASE") )
		      {
			  basicAttrbs.put(new BasicAttribute("database",strValue));
		      }		      
		      else
		      if ( columnName.equals("DESCRIPTION") )
		      {
			  basicAttrbs.put(new BasicAttribute("description",strValue));
		      }		      
		      else
		      if ( columnName.equals("KEYWORDS") )
		      {
			  basicAttrbs.put(new BasicAttribute("keywords",strValue));
		      }		      
		      else
		      if ( columnName.equals("APPLICATION_SUBTYPE1") )
		      {
			  basicAttrbs.put(new BasicAttribute("application_subtype1",strValue));
		      }		      
		      else
		      if ( columnName.equals("COMP_SUBTYPE1") )
		      {
			  basicAttrbs.put(new BasicAttribute("comp_subtype1",strValue));
		      }		      
		      else
		      if ( columnName.equals("COMP_SUBTYPE2") )
		      {
			  basicAttrbs.put(new BasicAttribute("comp_subtype2",strValue));
		      }		      
		      else
		      if ( columnName.equals("COMP_SUBTYPE3") )
		      {
			  basicAttrbs.put(new BasicAttribute("comp_subtype3",strValue));
		      }		      
		  }
		  else
		  if(rsMetaData.getColumnType(retValCnt+1) == Types.VARBINARY)//binary
		  {
        	      columnName = rsMetaData.getColumnName(retValCnt+1);		      
		      byte[] bytes = (byte[])searchVector.getBytes(retValCnt+1);
		      
		      if(  (columnName.equalsIgnoreCase("object_id")) )                
		      {
			  hexValueId = bytes;
			  strValueId = toString(hexValueId);
			  
			  // The combined "type:id" value is stored by whichever column comes second. Here
			  // object_type_id was already read; line 534 covers the reverse order. For example,
			  // type 100 and id text "AB12" give "100:AB12".
			  if ( typeInternal != 0 && inserts.m_objectIdInsertedByCaller )
			       basicAttrbs.put(new BasicAttribute("object_id",new StringBuffer().append(typeInternal).append(":").append(toString(hexValueId)).toString())); 
			      
			} 
			else {			   
			    Object key = toString(bytes);
			    // Subject ids are mapped to names through m_subjectIdToNameCache. An id missing
			    // from the cache yields an attribute with a null value. Every binary column other
			    // than object_id and LAST_MODIFIED_BY is reported as created_by.
			    String lname = (String)m_subjectIdToNameCache.get(key);
			    if ( columnName.equalsIgnoreCase("LAST_MODIFIED_BY") )
				basicAttrbs.put(new BasicAttribute("modified_by",lname));
			    else
				basicAttrbs.put(new BasicAttribute("created_by",lname));
			}
		  }
		  else
		  if(rsMetaData.getColumnType(retValCnt+1) == Types.TIMESTAMP) 
	          {
	              columnName = rsMetaData.getColumnName(retValCnt+1);	    
		      if ( columnName.equalsIgnoreCase("TIME_DATE_CREATED") )
		      {
			  basicAttrbs.put(new BasicAttribute("time_date_created",new Date(searchVector.getTimestamp(retValCnt+1).getTime())));
		      }
		      else
		      if ( columnName.equalsIgnoreCase("TIME_DATE_MODIFIED") )
		      {
			  basicAttrbs.put(new BasicAttribute("time_date_modified",new Date(searchVector.getTimestamp(retValCnt+1).getTime())));
		      }
		  } 
		  //Number
		  else
		  if (rsMetaData.getColumnType(retValCnt+1) == Types.NUMERIC) {

	              columnName = rsMetaData.getColumnName(retValCnt+1);
		      // object_type_id also decides the object_type name through m_classNamesCache. The
		      // name is null when the type is not cached.
		      if ( columnName.equalsIgnoreCase("object_type_id") ) {

			  // add the object type
			  typeInternal = searchVector.getLong(retValCnt+1);

			  if ( inserts.m_objectTypeInsertedByCaller ) {
			      Object obj = m_classNamesCache.get(new Long(typeInternal));
			      basicAttrbs.put(new BasicAttribute("object_type",(String)obj));
			  }
			  if ( strValueId != null )
			      if ( inserts.m_objectIdInsertedByCaller )
				basicAttrbs.put(new BasicAttribute("object_id",new StringBuffer().append(typeInternal).append(":").append(strValueId).toString()));
		      } else {
			  // Any NUMERIC column other than object_type_id is taken as the version and narrowed
			  // to int.
			  val = searchVector.getLong(retValCnt+1);
			  basicAttrbs.put(new BasicAttribute("version",new Integer((int)val)));
		      }// else part the 2nd check
		  } // this is a no match
		  else {
	              columnName = rsMetaData.getColumnName(retValCnt+1);
	              System.out.println("***PANIC : Search operation is ignoring attribute = "+columnName + " Data Type = " + rsMetaData.getColumnType(retValCnt+1));
		  }

	      }// key loop
	      
	      // Add to the return vector
	      currID = new BIStorageManagerID(name,hexValueId);
	      searchResultImpl = null;

	      // Rows without an object type, for example when object_type_id was not a returned
	      // column, are logged and left out of the result.
	      if (typeInternal != 0 ) 
		{
		  className = (String)m_classNamesCache.get(new Long(typeInternal));
		  // Type 100, the same type the subtree query treats as a folder, is reported with
		  // StorageManager's class name. Every other type is reported with StateAgent's.
		  if ( typeInternal == 100 ) 
		    searchResultImpl = new PersistenceSearchResultImpl(name,StorageManager.class.getName() ,new StringBuffer().append(typeInternal).append(":").append(currID.toId()).toString(),basicAttrbs,className);
		  else
		    searchResultImpl = new PersistenceSearchResultImpl(name,StateAgent.class.getName(),new StringBuffer().append(typeInternal).append(":").append(currID.toId()).toString(),basicAttrbs,className);
		  returnVec.addElement(searchResultImpl);
		}// inner if object type != 0
	      else //outermost if objtype is 0 
	      {
		  System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
	      }
	      
	      // With limit N, processing stops right after the Nth row and limitExceeded is set then,
	      // whether or not more rows remain.
	      if ( hasLimit == 1 && countLimit == rowCount + 1 ) 
	      {
		  stopProcessingRows = 1;// break the loop
		  ctrls.setLimitExceeded(true);
	      }

	      rowCount++;

	  }//outer while loop 
 	  if ( searchVector != null)
	      searchVector.close();
	  
      if (TRACE && m_errorHandler != null)
	  trace(null,"Exiting","search_one_level()");   
      
      return returnVec;
      
      }//search_one_level function
    
    public final Vector search(Name searchee, Object subtree_search, Object[] searchObject, SearchControls searchControls) throws NamingException 
    { 


	return null;
    }
    
    public final CompoundName composeName(Name name,Name prefix)
    {
      return null;
    }

	public final Object getObject(String uniqueId) throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		
		if(TRACE && m_errorHandler != null)
			trace(null, "Entered", "getObject()");
		try
		{
			// The unique id must look like "<type>:<id>", e.g. "100:abc" picks the folder
			// statement with id "abc"; a non-numeric type ends up as a BINamingException.
			StringTokenizer tokens = new StringTokenizer(uniqueId, ":");
			long objtype = Long.valueOf(tokens.nextToken()).longValue();
			String id = tokens.nextToken();
			OraclePreparedStatement prepStmt = null;
			// Type id 100 denotes a folder.
			if(objtype == 100L)
				prepStmt = m_getFolderStmt;
			else
				prepStmt = m_getObjectStmt;
			
			prepStmt.clearParameters();
			// The same id fills the first two parameters; the third is always the current user's
			// id.
			prepStmt.setString(1, id);
			prepStmt.setString(2, id);
			prepStmt.setBytes(3, m_thisUserId.toByteArray());
			Object ret = executeGetObject(prepStmt, (objtype == 100L), id);
			
			return ret;
		}
		catch(SQLException se)
		{
			// The text before the first colon of the message is taken as the Oracle error code;
			// ORA-01436 (CONNECT BY loop) is reported as a circular reference.
			String errCode = se.getMessage();
			StringTokenizer tokens = new StringTokenizer(errCode, ":");
			String oraErrCode = "";
			if(tokens.hasMoreTokens())
				oraErrCode = tokens.nextToken();
			if(oraErrCode.equals("ORA-01436"))
			{
				BICannotProceedException bie = JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", se);
				throw bie;
			}
			else 
				JdbcAdapterExceptionHandler.throwException(se);
		} 
		catch(NumberFormatException nfe)
		{
			BINamingException bine = JdbcAdapterExceptionHandler.getBINamingException(nfe, null);
			throw bine;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "getObject()");
		}
		// Reached only when the exception handler returns without throwing; the caller then gets
		// null.
		return null;
	}

	public final Object getObject(BIStorageManagerID id) throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		
		if(TRACE && m_errorHandler != null)
			trace(null, "Entered", "getObject()");
		try
		{
			long objtype = id.getType();	// Get object type.
			OraclePreparedStatement prepStmt = null;
			// Type id 100 denotes a folder.
			if(objtype == 100L)
				prepStmt = m_getFolderStmt;
			else
				prepStmt = m_getObjectStmt;
			
			String bin = id.toId();
			prepStmt.clearParameters();
			prepStmt.setBytes(1, id.toByteArray());
			prepStmt.setBytes(2, id.toByteArray());
			prepStmt.setBytes(3, m_thisUserId.toByteArray());
			Object ret = executeGetObject(prepStmt, (objtype == 100L), bin);
			
			return ret;
		}
		catch(SQLException se)
		{
			String errCode = se.getMessage();
			StringTokenizer tokens = new StringTokenizer(errCode, ":");
			String oraErrCode = "";
			if(tokens.hasMoreTokens())
				oraErrCode = tokens.nextToken();
			if(oraErrCode.equals("ORA-01436"))
			{
				BICannotProceedException bin = JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", se);
				throw bin;
			}
			else 
				JdbcAdapterExceptionHandler.throwException(se);
		} 
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "getObject()");
		}
		return null;
	}

	/**
	 * Folder queries yield a BIStorageManagerID from the first row; other queries yield the
	 * StateAgent whose id matches objID, with its container/containee links attached.
	 */
	private final Object executeGetObject(OraclePreparedStatement stmt, boolean isFolderObject, String objID)
		throws BINamingException, BINoPermissionException, BINameNotFoundException {
		OracleResultSet rs = null;
		try
		{
			Object ledger = null;
            if (stmt == null)
                return null;

			if(TRACE && m_errorHandler != null)
				trace(null, "Executing query", "executeGetObject()");
			rs = (OracleResultSet)stmt.executeQuery();
			boolean isFolder = false;
			Hashtable stateObjects = new Hashtable();
			// We use a map when retrieving sets.
			Map containerContaineeIds = new Map();
			Hashtable aggregateInfo = new Hashtable();
			
			// For folders the loop ends after the first row, because isFolder is set as soon as a
			// row is read.
			while(!isFolder && rs != null && rs.next())
			{
				// If we have reached this point and the id type was folder, then set isFolder to true. 
				// Otherwise, it is a set.
				if(isFolderObject)
					isFolder = true;
				
				Attributes attrs = retrieveAttributes(rs, !isFolderObject, true);
				if(attrs != null)
				{
					try
					{
						if(attrs.get("object_type").get().equals("Folder"))
						{
							// First create the BIStorageManager ID of this object to be returned.
							Long objTypeID = (Long)m_objectTypeCache.get(attrs.get("object_type").get());
							String objId = (String)attrs.get("object_id").get();
							if(objId != null )
							{
								StringTokenizer tokens =  new StringTokenizer(objId, ":");
								// Skip the type id.
								tokens.nextToken();
								// In folder rows column 22 holds the full path; in other rows the
								// same column holds the container id.
								String fullPath = ((OracleResultSet)rs).getString(22);
								String binc = (String)attrs.get("object_name").get();
								BIStorageManagerID bin = new BIStorageManagerID(binc, toByteArray(tokens.nextToken()),
																objTypeID.longValue());
								bin.setObjectFullName(fullPath);
								ledger = bin;
							}
						}
						else {
							if (isFolderObject)
								System.out.println("***PANIC : Assumed folder, but object_type_id does not represent folder");

							String fullPathName = null;
							// Set the object's full path name.
							fullPathName = ((OracleResultSet)rs).getString(25);
							if (fullPathName != null)
								attrs.put("obj_fullpath_name", fullPathName);

							// We need to construct a StateAgentImpl.
							StateAgentImpl stateAgentImpl = new StateAgentImpl();
							stateAgentImpl.setAttributes(attrs);
							// The XML may be absent, so the exception is suppressed.
							String xmlSet = null;
							// A missing XML attribute leaves the stream null instead of failing
							// the whole read.
							try
							{
								xmlSet = (String)attrs.remove("XML").get();
							}
							catch (Exception e)
							{
								xmlSet = null;
							}
							stateAgentImpl.setXMLStream(xmlSet);
							String objectBin = (String)attrs.get("object_id").get();
							StringTokenizer tokens = new StringTokenizer(objectBin, ":");
							// Skip the type id.
							tokens.nextToken();
							String binc = tokens.nextToken();
							// Keyed by the part after the type, so the container/containee ids
							// below and objID can find the agent.
							stateObjects.put(binc, stateAgentImpl);
						}
					}
					catch(NamingException ne)
					{
						throw ne;
					}
				}
				if(!isFolderObject)
				{
					byte[] containerId = ((OracleResultSet)rs).getBytes(22);
					byte[] containeeId = ((OracleResultSet)rs).getBytes(23);
					long aggregate_type = ((OracleResultSet)rs).getLong(24);
					String containerid = toString(containerId);
					String containeeid = toString(containeeId);
					// The key is "container:containee"; it is stored even when an id is null, but
					// only complete pairs are linked below.
					aggregateInfo.put(containerid+":"+containeeid, new Long(aggregate_type));
					if(containerid != null && containeeid != null)
					{
						containerContaineeIds.put(containerid, containeeid);
					}
					else
						System.out.println("***PANIC : Containee and Container Ids cannot be null");
				}
			}
			
			if(!isFolderObject)
			{
				// The keys of this map are container ids and its values are containee ids; the two
				// enumerations are walked in step.
				Enumeration containers = containerContaineeIds.elements();
				Enumeration containees = containerContaineeIds.keys();
				while(containers.hasMoreElements() )
				{
					String containerId = (String)containees.nextElement();
					String containeeId = (String)containers.nextElement();
					// Get the container and containee for the ids.
					StateAgentImpl parent = (StateAgentImpl)stateObjects.get(containerId);
					StateAgentImpl child = (StateAgentImpl)stateObjects.get(containeeId);
					StateAggregateImpl stateAggregate = new StateAggregateImpl();
					stateAggregate.setParent(parent);
					stateAggregate.setChild(child);
					Long aggregateType = (Long)aggregateInfo.get(containerId+":"+containeeId);
					if(aggregateType != null)
						stateAggregate.setAggregateInfo(aggregateType.intValue());
					// A link whose container was not returned by the query is dropped.
					if(parent != null)
						parent.addAggregate(stateAggregate);
				}
				// For getObject(String) objID is the id part of "<type>:<id>"; for
				// getObject(BIStorageManagerID) it is toId().
				ledger = (StateAgent)stateObjects.get(objID);
				stateObjects.clear();
				stateObjects = null;
			}
			rs.close();
			return ledger;
		}
		catch (SQLException se)
		{
			JdbcAdapterExceptionHandler.throwException(se);
		}
		catch(NamingException ne)
		{
			BINamingException bin = JdbcAdapterExceptionHandler.getBINamingException(ne, null);
			throw bin;
		}
		catch(Exception e)
		{
			BINamingException bin = JdbcAdapterExceptionHandler.getBINamingException(e, null);
			throw bin;
		}
		return null;
	}

	public final boolean addEntries(BIStorageManagerID anxBIStorageManagerID, Vector avPermissions, boolean abRecursive)
			throws BINamingException, BINoPermissionException, BINameNotFoundException {
		try
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Entered", "addEntries()");
			// A null or empty list returns false without touching the database.
			if(avPermissions == null || avPermissions.size() == 0)
				return false;
			
			// Both descriptors are created once per adapter and shared by addEntries and
			// removeEntries.
			if(m_arrayDescriptor == null)
				m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);
			if(m_structDescriptor == null)
				m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);
			// Now create the array.
			m_addEntriesStmt.clearParameters();
			m_addEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_ACL_OBJ_T");
			((OraclePreparedStatement)m_addEntriesStmt).setBytes(2, anxBIStorageManagerID.toByteArray());
			Object[] objs = new Object[avPermissions.size()];
			// Each struct holds the subject name, the privilege value and an empty third slot; the
			// returned structs carry a subject id in that slot.
			Object[] structObjs = new Object[3];
			for(int i=0;i<avPermissions.size();i++)
			{
				AclEntry entry = (AclEntry)avPermissions.elementAt(i);
				String subject= entry.getUser().getName();
				int permission = entry.getPrivilege().getValue();
				structObjs[0] = subject;
				structObjs[1] = new Integer(permission);
				structObjs[2] = null;
				objs[i] = new STRUCT(m_structDescriptor, m_conn, structObjs);
			}
			ARRAY array = new ARRAY(m_arrayDescriptor, m_conn, objs);
			((OraclePreparedStatement)m_addEntriesStmt).setARRAY(3, array);
			((OraclePreparedStatement)m_addEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
			((OraclePreparedStatement)m_addEntriesStmt).setString(5, abRecursive ? "Y" : "N");
			((OraclePreparedStatement)m_addEntriesStmt).setString(6, "Y");
			((OraclePreparedStatement)m_addEntriesStmt).execute();
			// Each returned entry refreshes both subject caches, id to name and name to id,
			// whichever exist.
			ARRAY a = (ARRAY)m_addEntriesStmt.getObject(1);
			Object[] x = (Object[])a.getArray();
			for(int i=0;i<x.length;i++)
			{
				STRUCT b = (STRUCT)x[i];
				Object[] y = b.getAttributes();
				String subject = null;
				byte[] bytevalue = null;
				Object errorobj = null;
				subject = (String)y[0];
				bytevalue = (byte[])y[2];
				if(m_subjectIdToNameCache != null)
					m_subjectIdToNameCache.put(toString(bytevalue), subject);
				if(m_subjectNameToIdCache != null)
					m_subjectNameToIdCache.put(subject, toString(bytevalue));
			}
			// The commit runs only after every step above has succeeded; any exception leaves it
			// out.
			m_conn.commit();
			return true;
		}
		catch(SQLException se)
		{
			JdbcAdapterExceptionHandler.throwException(se);
			// Reached only when the exception handler returns instead of throwing.
			return false;
		}
		catch(Exception e)
		{
			BINamingException bie = JdbcAdapterExceptionHandler.getBINamingException(e, null);
			throw bie;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "addEntries()");
		}
	}

	public final boolean removeEntries(BIStorageManagerID anxBIStorageManagerID, Vector avPermissions, boolean abRecursive)
			throws BINamingException, BINoPermissionException, BINameNotFoundException {
		boolean success = false;
		try
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Entered", "removeEntries()");
			if(avPermissions == null || avPermissions.size() == 0)
				return success;
			
			if(m_arrayDescriptor == null)
				m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);

			if(m_structDescriptor == null)
				m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);
			// Now create the array.
			
			m_removeEntriesStmt.clearParameters();
			// Unlike addEntries, the out parameter here is a character array, and each element is
			// logged as an error text.
			m_removeEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_CHARARRAY_T");
			((OraclePreparedStatement)m_removeEntriesStmt).setBytes(2, anxBIStorageManagerID.toByteArray());
			
			Object[] objs = new Object[avPermissions.size()];
			Object[] structObjs = new Object[3];
			
			for(int i=0;i<avPermissions.size();i++)
			{
				AclEntry entry = (AclEntry)avPermissions.elementAt(i);
				String subject= entry.getUser().getName();
				entry.getPrivilege().getValue();
				structObjs[0] = subject;
				// Removal always sends privilege 0, whatever privilege the entry carries.
				structObjs[1] = new Integer(0);
				structObjs[2] = null;
				objs[i] = new STRUCT(m_structDescriptor, m_conn, structObjs);
			}
			ARRAY array = new ARRAY(m_arrayDescriptor, m_conn, objs);
			((OraclePreparedStatement)m_removeEntriesStmt).setARRAY(3, array);
			((OraclePreparedStatement)m_removeEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
			((OraclePreparedStatement)m_removeEntriesStmt).setString(5, abRecursive ? "Y" : "N");
			((OraclePreparedStatement)m_removeEntriesStmt).setString(6, "Y");
			((OraclePreparedStatement)m_removeEntriesStmt).execute();
			ARRAY a = (ARRAY)m_removeEntriesStmt.getObject(1);
			Object[] x = (Object[])a.getArray();
			
			// Returned entries are only logged; the removal is still committed and true is
			// returned.
			if(m_errorHandler != null)
			{
				for(int i=0;i<x.length;i++)
					log(null, "Error Occured in RemoveEntries ["+x[i]+"]", "remooveEntries()");
			}
			
			m_conn.commit();
			return true;
		}
		catch(SQLException se)
		{
			JdbcAdapterExceptionHandler.throwException(se);
			return false;
		}
		catch(Exception e)
		{
			BINamingException bie = JdbcAdapterExceptionHandler.getBINamingException(e, null);
			throw bie;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "removeEntries()");
		}
	}


    /**
      * Check if the principal has the privilege on the object
      * @param id The object ID
      * @param principal The user to be checked
      * @param priv The privilege to be checked
      * @return true if the principal has the privilege
      * @exception BINameNotFoundException the specified name is not found.
      */
    public final boolean checkUserPrivilege(BIStorageManagerID id,
                                      User principal,
                                      Privilege priv)
        throws BINamingException, BINamingSecurityException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "checkUserPrivilege()");
        try {
            if (id == null || principal == null || priv == null)  return false;

            // A principal missing from the name-to-id cache is an error, not a denial. Null
            // arguments, by contrast, return false.
            String subjectId = (String) m_subjectNameToIdCache.get(principal.getName());
            if (subjectId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException("JDBC_USER_NOT_FOUND", new Object[] {principal.getName()}, null);
            }

            ResultSet rst = null;
            m_checkUserPrivilegeStmt.clearParameters();
            // The bind order must match the statement: object id at 1 and 3, subject id at 2, this
            // adapter's user id at 4. getUserPrivilege binds the same way.
            m_checkUserPrivilegeStmt.setBytes(1, id.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, subjectId);
            m_checkUserPrivilegeStmt.setBytes(3, id.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            try {
                rst = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException sqe) {
                String msg = sqe.getMessage();
                // The ORA code is the text before the first colon, e.g. "ORA-20400: ..." gives
                // "ORA-20400". A message with no colon yields the whole message, and an empty one
                // leaves ora as "".
                StringTokenizer stk = new StringTokenizer(msg, ":");
                String ora = "";
                if (stk.hasMoreTokens() ) {
                    ora = stk.nextToken();
                }
                m_checkUserPrivilegeStmt.clearParameters();
                if (rst != null) rst.close();

                // These two codes count as a denied check and give false instead of an exception.
                // Any other code is an error.
                if (ora.equals("ORA-20400") || ora.equals("ORA-20401")){
                    return false;
                }else{
                    // ORA-20300 becomes a name-not-found exception; every other SQL error is
                    // wrapped as a naming exception.
                    if( ora.equals("ORA-20300"))
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                    else
                        throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
                    }
                }

            // No matching row means no privilege.
            if(!rst.next()){
                m_checkUserPrivilegeStmt.clearParameters();
                rst.close();
                return false;
            }

            int priv1 = rst.getInt(1);
            m_checkUserPrivilegeStmt.clearParameters();
            rst.close();
            // A stored value of 0 means no privilege and returns false before any Privilege is
            // built.
            if (priv1 == 0) return false;
            Privilege thisPrivilege = Privilege.getPrivilege(priv1);
            // True when the stored privilege implies the requested one, not only when they are
            // equal.
            return thisPrivilege.implies(priv);
        } catch (SQLException sqe) {
            throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "checkUserPrivilege()");
        }

    }

    /**
      * Get the privilege of the principal on the object
      * @param id The object ID
      * @param principal The user to be checked
      * @return null if there is no entry.
      * @exception BINameNotFoundException the specified name is not found.
      */
    public final Privilege getUserPrivilege(BIStorageManagerID id,
                          User principal)
           throws BINamingException  {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "getUserPrivilege()");
        try {
            if (id == null || principal == null) return null;
            String subjectId = (String) m_subjectNameToIdCache.get(principal.getName());
            if (subjectId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException("JDBC_USER_NOT_FOUND", new Object[] {principal.getName()}, null);
            }

            ResultSet rst = null;
            m_checkUserPrivilegeStmt.clearParameters();
            m_checkUserPrivilegeStmt.setBytes(1, id.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, subjectId);
            m_checkUserPrivilegeStmt.setBytes(3, id.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            try {
                rst = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException sqe) {
                String msg0 = sqe.getMessage();
                String ora0 = "";
                StringTokenizer stk = new StringTokenizer(msg0, ":");
                if (stk.hasMoreTokens() ) {
                    ora0 = stk.nextToken();
                }
                m_checkUserPrivilegeStmt.clearParameters();
                if (rst != null) rst.close();

                if (ora0.equals("ORA-20400") || ora0.equals("ORA-20401")){
                    return null;
                }else{
                    if( ora0.equals("ORA-20300"))
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                    else
                        throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
                    }
                }

            // Same query as checkUserPrivilege, but absence (no row, 0, or ORA-20400/20401) is
            // reported as null rather than false.
            if(rst.next()){
                int priv = rst.getInt(1);
                m_checkUserPrivilegeStmt.clearParameters();
                rst.close();
                if (priv == 0)
                    return null;
                // Builds a Privilege directly from the stored value, where checkUserPrivilege uses
                // Privilege.getPrivilege.
                Privilege thisPrivilege = new Privilege(priv);
                return thisPrivilege;
            }else{
                m_checkUserPrivilegeStmt.clearParameters();
                rst.close();
                return null;
                }
        } catch (SQLException sqe) {
            throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "getUserPrivilege()");
        }
    }

    /**
     * Returns an <code>AclEntry</code> object.
     * <p>This call is not supported by this implementation of the adapter. It is expected that an
     * AclEntry implementation is returned to the Context Manager. All called serviced by the Adapter
     * return an array of entry implementations of Users as opposed to AclEntry objects. Your adapter
     * implementation needs to handle conversions from <code>AclEntry</code> objects to some storage mechanism and
     * from the storage mechanism back to <code>AclEntry</code> objects.</p>
     * @param key the BIObject name
     *        Principal specified User/Group to obtain.
     * @return an <code>AclEntry</code>
     *         must return null if there are no entries found.
     */
    public final AclEntry getEntry(Name key, User principal) {
        // Always returns null.
        return null;
        }

    /**
     * Returns a vector of <code>AclEntry</code> objects for the BIObject.
     * <p>A vector is returned when the Context Manager calls to retrieve all users or the presentation
     * services requests a list of entries. </p>
     * @param objectID the BIObject ID
     * @return a <code>Vector</code> of <code>AclEntry</code> objects
     * @exception BINamingException if a naming exception has occurred.
     */
    public final Vector entries(BIStorageManagerID objectID) throws BINamingException, BINameNotFoundException, BINoPermissionException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "entries()");
        try {
            Vector result = null;
            ResultSet results = null;
            m_entriesStmt.clearParameters();
            // This statement binds in a different order from the privilege check: object id at 1
            // and 3, this adapter's user id at 2.
            m_entriesStmt.setBytes(1, objectID.toByteArray());
            m_entriesStmt.setBytes(2, m_thisUserId.toByteArray());
            m_entriesStmt.setBytes(3, objectID.toByteArray());
            results = m_entriesStmt.executeQuery();
            // result is still null here, so a new Vector is always created. When no row matches,
            // an empty Vector is returned, not null.
            if (result == null)
                result = new Vector();
            while (results.next()) {
                byte [] subjectIDBytes = results.getBytes(1);
                long priv = results.getLong(2);
                String subType =  results.getString(3);
                // The id-to-name cache is keyed by toString of the raw subject id bytes, so keys
                // must be built the same way.
                String username = (String) m_subjectIdToNameCache.get (toString(subjectIDBytes));
                // Rows whose subject is not in the cache, or whose name or type is empty, are
                // skipped and never reach the result.
                if (username == null || subType == null || username.length() == 0 || subType.length() == 0) {
                   System.out.println("Unrecognized subject name or subject type found");
                    continue;
                   }
                else {
                   // Subject type is matched case-insensitively: "u" builds a user entry and "g" a
                   // group entry. Any other type is logged and skipped.
                   if (subType.equalsIgnoreCase("u")) {
                        UserImpl usr = new UserImpl(username);
                        // The stored long is narrowed to int, so values outside the int range wrap
                        // before the privilege lookup.
                        Privilege priv1 = Privilege.getPrivilege((int) priv);
                        AclEntry entry = new AclEntryImpl(usr, priv1);
                        result.addElement(entry);
                        }
                   else if (subType.equalsIgnoreCase("g")) {
                        GroupImpl group = new GroupImpl(username);
                        Privilege priv1 = Privilege.getPrivilege((int) priv);
                        AclEntry entry = new AclEntryImpl(group, priv1);
                        result.addElement(entry);
                        }
                    else {
                        if (m_errorHandler != null) this.log(null, new StringBuffer("Unrecognized subject type found : [").append(subType).append("]").toString(), "entries()");
                    }
                }
            }
            results.close();
            return result;
        } catch (SQLException sqe) {
            // throwException is a method call, not a throw statement, so a return is still
            // required. Null reaches the caller only if it returns normally.
            JdbcAdapterExceptionHandler.throwException(sqe);
            return null;
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "entries()");
        }
        }

    /**
     * Sets an entry for the BIObject and User.
     * <p>This call is responsibly for setting an entry on a specific BIObject with a specified User and their
     * access permisssions.</p>
     *
     * @param objectID ID of object to add User Entry to
     * @param principal User to associate a privilege with.
     * @param priv Privilege enum as to what object user can do on specified object.
     * @param isDuplicated Boolean value as to whether this is an original entry or duplication
     * @return none.
     *
     * @exception BINamingException if a naming exception has occurred.
     */

    public final void setUserPrivilege(BIStorageManagerID objectID,
                                       User principal,
                                       Privilege priv,
                                       boolean isDuplicated)
    throws BINamingException, BINameNotFoundException, BINoPermissionException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "setUserPrivilege()");
        try {
            m_setPrivStmt.clearParameters();
            m_setPrivStmt.setBytes(1, objectID.toByteArray());
            m_setPrivStmt.setBytes(2, m_thisUserId.toByteArray());
            // The principal is bound by name, not by the cached subject id that the read methods
            // use. The privilege is bound as its long value.
            m_setPrivStmt.setString(3, principal.getName());
            m_setPrivStmt.setLong(4, priv.getValue());
            m_setPrivStmt.execute();
            } catch (SQLException sqe) {
                JdbcAdapterExceptionHandler.throwException(sqe);
            } finally {
                if (TRACE&& m_errorHandler != null) this.trace(null, "Exiting", "setUserPrivilege()");
            }

    }

    /**
     * Adds the specified users. This adapter does nothing here.
     * @param users a vector of users.
     * @exception SecurityException if some security should be enforced
     */
    public final void addUsers(Vector users) throws SecurityException {
    }

    /**
     * Removes the users with the specified names. This adapter does nothing here.
     * @param userNames the names of users
     * @exception SecurityException if some security should be enforced
     */

    public final void removeUsers(String[] userNames) throws SecurityException {
    }

    /**
     * Gets a list of Users already defined to the JDBCAdapter.
     * All the Users are obtained from the UserCommunity only.
     *
     * @exception BINamingException if a naming exception has occurred. 
     */
    public final Vector getAllUsers() throws BINamingException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "getAllUsers()");
        // Checked before the try, so this exception is thrown as is and no exit trace is written.
        if (m_userComm == null) {
            throw JdbcAdapterExceptionHandler.getBINamingException("14675", "JDBC_UC_DRIVER_IS_NULL", null);
           }

        try {
            Vector aVec = null;
            aVec = m_userComm.getAllUsers();
            return aVec;
         } catch (BISecurityException bie) {
            // Keeps the provider's message and the original exception as the cause.
            throw new BINamingException(bie.getMessage(), bie);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "getAllUsers()");
        }
    }

    /**
     * <p>This call is expected to return a single object that represents the User requested.
     * If the User isn't found null should be returned. Only strings are passed to this method so
     * the calling thread has no context of what User object should be constructed. </p>
     */
    public final User getUser(String thisUserName) {
        // Always returns null.
        return null;
    }

    /**
     * Add users to a group
     * @param groupName the name of the group to be added to.
     * @param users the array of the users to be added.
     * @exception SecurityException if some security should be enforced
     */
    public final void addMembersToGroup(String groupName, Vector users) throws SecurityException {
    }

    /**
     * Remove users from a group
     * @param groupName the name of the group to be removed from.
     * @param users the array of the users to be removed.
     * @exception SecurityException if some security should be enforced
     */
    public final void removeMembersFromGroup(String groupName, String[] users) throws SecurityException {

        }

    /**
     * Set a group with the specified name, users or groups.
     * @param groupName the name of the group to be added to.
     * @param group the group to be added.
     * @exception SecurityException if some security should be enforced
     */
    public final void setGroup(String groupName, Group group) throws SecurityException {
    }

	/**
	 * Sets the attributes of the <code>CallableStatement</code> object
     * for update/insert objects table.
     * <li>This method assumes existence of Attributes object is complete
     *     list of DB attributes
     * <li>If Attribute not exist in DB at time of insert, then
     *     sets default values for the the column
     * <p>
	 * @param callableStatement		CallableStatement obj
	 * @param fromId				ID, BIStorageManagerID
	 * @param objName				object name, used on insert
	 * @param isInsert				Flag, true - insert
	 * @param attrs					attributes to write
	 *
	 * @throws BINameAlreadyBoundException if the name is already bound
	 * @throws BINamingException	if an attribute value cannot be read
	 * @throws SQLException			if SQLException occurs
	*/
	protected final void setAttributes(
		OracleCallableStatement	callableStatement,
		BIStorageManagerID		fromId,
		String					objName,
		boolean					isInsert,
		Attributes				attrs) throws BINameAlreadyBoundException,
												BINamingException,
												SQLException
	{
		Attribute	attribute = null;
		String 		attribVal = null;

		try
		{
			// Parameters are bound only on insert: the ID goes to 1 and 4, and the session user to
			// 2, 5 and 6. On update, attributes are still read and cast, so a wrongly typed value
			// still throws, but nothing is bound.
			if (isInsert)
			{
				// ID
				((OraclePreparedStatement)callableStatement).setBytes(1, fromId.toByteArray());
				((OraclePreparedStatement)callableStatement).setBytes(4, fromId.toByteArray());

				// Created By
			 	((OraclePreparedStatement)callableStatement).setBytes(2, m_thisUserId.toByteArray());

				// Modified By
 				((OraclePreparedStatement)callableStatement).setBytes(5, m_thisUserId.toByteArray());

				// Owner
 				((OraclePreparedStatement)callableStatement).setBytes(6, m_thisUserId.toByteArray());
			}
			// Application
			if ((attrs != null) && ((attribute = attrs.get("application")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(9, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(9, null);
			}
			// Database
			if ((attrs != null) && ((attribute = attrs.get("database")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(10, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(10, null);
			}
			// Description
			if ((attrs != null) && ((attribute = attrs.get("description")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(11, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(11, null);
			}
			// KeyWords
			if ((attrs != null) && ((attribute = attrs.get("keywords")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(12, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(12, null);
			}

			// Object name
			if (isInsert && (objName != null))
			{
				((OraclePreparedStatement)callableStatement).setString(7, objName);
			}
			else if (!isInsert &&
				(attrs != null) && ((attribute = attrs.get("object_name")) == null))
			{
				int rand = (int)(Math.random()*100000000);
				Integer tempNum = new Integer(rand);
			}
			else
			{
				attribVal = (String)attribute.get();
			}

			// Modified By
			if ((attrs != null) && ((attribute = attrs.get("modified_by")) != null))
				attribVal = (String)attribute.get();

			// Title
			if ((attrs != null) && ((attribute = attrs.get("title")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(8, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(8, null);

			// Version
			if ((attrs != null) && ((attribute = attrs.get("version")) != null))
			{
				// Version must be an Integer and is bound as a long. When absent on insert, -1 is
				// stored.
				Integer versionVal = (Integer)attribute.get();

				if (isInsert)
					((OraclePreparedStatement)callableStatement).setLong(3, versionVal.intValue());
			}
			else if (isInsert)
			{
				((OraclePreparedStatement)callableStatement).setLong(3, -1);
			}

			// Created By
			if ((attrs != null) && ((attribute = attrs.get("created_by")) != null))
			{
			}

			// Object Type ID
			if ((attrs != null) && ((attribute = attrs.get("object_type_id")) != null))
				attribVal = (String)attribute.get();

			// User Visible
			if ((attrs != null) && ((attribute = attrs.get("user_visible")) != null))
			{
				Boolean userVis = (Boolean) attribute.get();
			}

			// Application Subtype 1
			if ((attrs != null) &&
				((attribute = attrs.get("application_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(13, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(13, null);

			// Component Subtype 1
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(14, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(14, null);

			// Component Subtype 2
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype2")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(15, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(15, null);

			// Component Subtype 3
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype3")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(16, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(16, null);
		}
		catch (SQLException e)
		{
			// SQL errors pass through unchanged. Only NamingException from Attribute.get() is
			// wrapped as a BINamingException.
			throw e;
		}
		catch (NamingException e)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }
	}


	/**
     * Sets agent attributes to its persistent form, saves the object row
     * and its aggregate row.
     * <p>
	 * @param objectId			ID, BIStorageManagerID
	 * @param stateAgent		StateAgent
	 * @param isInsert			Flag, true - insert
	 * @param idBytes			ID of the object as bytes
	 * @param parentId			parent ID as bytes
	 * @param now				creation/modification time
	 * @param largeXmlMap		collects agents whose XML is longer than 32500 chars
	 * @param level				aggregate level
	 *
	 * @throws BINameAlreadyBoundException if the object already exists
	 * @throws BICannotProceedException if the ID or object type is missing or the relation exists
	 * @throws BINamingException	if retrieval or storage of the agent is not possible
	 * @throws SQLException			if SQLException occurs
	*/
	private final void setObjectAttributes(
		BIStorageManagerID		objectId,
		StateAgent				stateAgent,
		boolean					isInsert,
		byte[]					idBytes,
		byte[]					parentId,
		Timestamp				now,
		Hashtable				largeXmlMap,
		int						level) throws BINameAlreadyBoundException,
											BICannotProceedException,
											BINamingException,
											SQLException
	{
		Attribute 	attribute = null;
		boolean		displayNameSpecified = false;
		boolean		sysGenStr = false;
		Object	attribVal = null;
		Object attribKey = null;

		try
		{
			Attributes attrs = stateAgent.getAttributes();

			// Checked before any parameter is bound, so a missing ID leaves the statement
			// untouched by this call.
			if (objectId == null)
			{
				throw JdbcAdapterExceptionHandler.getBICannotProceedException(
								"setObjectAttributes()",
								"FID_NOT_SPECIFIED_IN_BIND", null);
			}
			// Object ID

			m_objectSaveStmt.setBytes(1, objectId.toByteArray());

			// Created By
			m_objectSaveStmt.setBytes(2, m_thisUserId.toByteArray());

			// ID
			m_objectSaveStmt.setBytes(10, objectId.toByteArray());

			// With null idBytes, parameter 8 is not bound here and keeps whatever the reused
			// statement held before.
			if (idBytes != null)
				m_objectSaveStmt.setBytes(8, idBytes);

			m_objectSaveStmt.setBytes(9, parentId);

			// Owner
			m_objectSaveStmt.setBytes(11, m_thisUserId.toByteArray());

			// Modified By
			m_objectSaveStmt.setBytes(12, m_thisUserId.toByteArray());

			// Now (created on)
			m_objectSaveStmt.setTimestamp(6, now);
			// Both timestamp columns get the same instant, on update as well as insert.
			m_objectSaveStmt.setTimestamp(7, now);

			// XML Stream
			String xmlString = stateAgent.getXMLStream();

			if (xmlString != null)
			{
				// Strings up to 32500 chars are streamed whole; longer ones are cut to 32500 and
				// the agent is put in largeXmlMap. For example, 40000 chars streams 32500 here and
				// leaves 7500 to be written from the map. largeXmlMap may only be null when no XML
				// exceeds the limit.
				if (xmlString.length() <= 32500)
					m_objectSaveStmt.setCharacterStream(19, new StringReader(xmlString),
						xmlString.length());
				else
				{
					// only the first 32500 chars go in here, the agent is kept for the rest
					m_objectSaveStmt.setCharacterStream(19, new StringReader(xmlString),
						32500);

					largeXmlMap.put(toString(idBytes), stateAgent);
				}
			}
			else
			{
				// A null XML stream still binds parameter 19, as an empty reader of length 0, so
				// the reused statement never keeps a previous object's XML.
				m_objectSaveStmt.setCharacterStream(19, new StringReader(new String("")), 0);
			}

			// User Visible
			if ((attrs != null) && ((attribute = attrs.get("user_visible")) != null))
			{
				// On insert, a true value binds "Y" and marks the display name as given. On
				// update, a true value binds nothing to parameter 3 in this call, and
				// displayNameSpecified stays false.
				Boolean userVis = (Boolean) attribute.get();
				if (userVis.booleanValue())
				{
					if (isInsert)
					{
						m_objectSaveStmt.setString(3, "Y");
						displayNameSpecified = true;
					}
				}
				else
				{
					m_objectSaveStmt.setString(3, "N");
					displayNameSpecified = false;
				}
			}
			else if (isInsert)
			{
				m_objectSaveStmt.setString(3, "Y");
				displayNameSpecified = true;
			}
			else
			{
				m_objectSaveStmt.setString(3, "N");
				displayNameSpecified = false;
			}

			// Application
			if ((attrs != null) && ((attribute = attrs.get("application")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(15, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(15, null);
			}

			// Database
			if ((attrs != null) && ((attribute = attrs.get("database")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(16, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(16, null);
			}

			// Description
			if ((attrs != null) && ((attribute = attrs.get("description")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(17, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(17, null);
			}

			// KeyWords
			if ((attrs != null) && ((attribute = attrs.get("keywords")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(18, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(18, null);
			}

			// Object Name
			if ((attrs != null) && ((attribute = attrs.get("object_name")) != null))
			{
				attribVal = (String)attribute.get();
				// An object that is not shown to users never keeps its own name. Column 13 gets
				// "SYS-" plus the ID string, so the name stays unique per ID.
				if (!displayNameSpecified)
				{
					attribVal = new StringBuffer("SYS-").append(toString(idBytes)).toString();
					sysGenStr = true;
				}

				m_objectSaveStmt.setString(13, (String)attribVal);
			}
			else
			{
				// With no object_name at all, the same "SYS-" name is bound whether or not the
				// object is visible.
				attribVal = new StringBuffer("SYS-").append(toString(idBytes)).toString();
				m_objectSaveStmt.setString(13, (String)attribVal);
				sysGenStr = true;
			}

			// Modified By
			if ((attrs != null) && ((attribute = attrs.get("modified_by")) != null))
			{
			}

			// Title
			if ((attrs != null) && ((attribute = attrs.get("title")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(14, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(14, null);
			}

			// Version
			if ((attrs != null) && ((attribute = attrs.get("version")) != null))
			{
				Integer versionVal = (Integer)attribute.get();
				m_objectSaveStmt.setLong(5, versionVal.intValue());
			}
			else
			{
				m_objectSaveStmt.setLong(5, -1);
			}

			// Created By
			if ((attrs != null) && ((attribute = attrs.get("created_by")) != null))
			{
				attribVal = (String)attribute.get();
			}

			// Object Type
			if ((attrs != null) && ((attribute = attrs.get("object_type")) != null))
				attribVal = (String)attribute.get();
			else
			{
				// object_type is required. It must also be a key of m_objectTypeCache, which maps
				// type names to Long type IDs. That cache must be filled before any save.
				System.out.println("\n\n***PANIC : OBJECT_TYPE not specified, integrity check will fail\n\n");

				throw JdbcAdapterExceptionHandler.getBICannotProceedException("JDBC_ATTRB_NOT_SPECIFIED",
							new Object[] {"object_type"}, null);
			}

			// The lookup key is the object_type value just read into attribVal, so nothing may
			// reassign attribVal between these lines.
			Long objTypeVal = (Long) m_objectTypeCache.get(attribVal);

			if (objTypeVal == null)
			{
				throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException(
							"JDBC_INVALID_ATTRB_VAL",
							new Object[] {attribVal, "object_type"},
							null);
			}
			else
			{
				m_objectSaveStmt.setLong(4, objTypeVal.longValue());
			}

			// Application Subtype 1
			if ((attrs != null) &&
				((attribute = attrs.get("application_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(20, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(20, null);
			}

			// Component Subtype 1
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(21, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(21, null);
			}

			// Component Subtype 2
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype2")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(22, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(22, null);
			}

			// Component Subtype 3
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype3")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(23, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(23, null);
			}

			// The counter moves only after the update succeeds, because a failed execute throws
			// before it.
			m_objectSaveStmt.executeUpdate();

			setSaveObjectCount();

			// Each save writes one aggregate row, after the object row. On insert the parent
			// column gets the bytes of "0" in the platform charset. On update it gets parentId.
			// level is bound as given in both cases.
			if (isInsert)
			{
				// Parameter order for the aggregate row is parent, child, level, matching the
				// update branch below.
				m_saveAggregatesStmt.setBytes(1, new String("0").getBytes());
				m_saveAggregatesStmt.setBytes(2, idBytes);
				m_saveAggregatesStmt.setLong(3, level);
			    m_saveAggregatesStmt.executeUpdate();
				setSaveAggCount();
			}

			if (isInsert == false)
			{
				// Now insert real parent
				m_saveAggregatesStmt.setBytes(1, parentId);
				m_saveAggregatesStmt.setBytes(2, idBytes);
				m_saveAggregatesStmt.setLong(3, level);
			    m_saveAggregatesStmt.executeUpdate();

				setSaveAggCount();
			}
		}
		catch (SQLException e)
		{
			// ORA-00001 is Oracle's unique-constraint error. A clash on BISM_OBJECTS_UK1 means an
			// object with that name exists. A clash on BISM_AGGREGATES_PK means that parent/child
			// pair exists. Any other SQL error is rethrown unchanged.
			String errMsg = e.getMessage();
			if (errMsg.startsWith("ORA-00001:") &&
				errMsg.indexOf("BISM_OBJECTS_UK1") != -1)
			{
				throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
			}
			else if (errMsg.startsWith("ORA-00001:") &&
				errMsg.indexOf("BISM_AGGREGATES_PK") != -1)
			{
				throw JdbcAdapterExceptionHandler.getBICannotProceedException(
								"setObjectAttributes()",
								"RELATION_EXISTS", null);
			}
			else
				throw e;
		}
		catch (NamingException e)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);

        }
	}
    

    /**
     * Binds the parameters of m_rebindTopLevelObjStmt from the agent and its attributes, then runs
     * it once. storageManagerId fills parameters 1 and 10, the current user id fills 2, 11 and 12,
     * the creation timestamp fills both 6 and 7, and instance_id fills 8 and 24. Optional string
     * attributes that are absent are written as SQL NULL.
     */
    private   final  void   setObjectAttributes(BIStorageManagerID storageManagerId,
                                                  final StateAgent  stateAgent, 
                                                  final boolean autoSaveOption,
                                                  byte[] instance_id,
                                                  byte[] blobVal,
                                                  Timestamp timeDateCreated,
                                                  Hashtable optStateAgents,
                                                  final int version,
                                                  final boolean isRebind)
        throws BINameAlreadyBoundException, BICannotProceedException, BINamingException{

        
                Attributes attributes =null;
        
        try {
            
            // May be null; every attribute lookup below checks for that.
            attributes = stateAgent.getAttributes();

            // This check runs before any parameter is bound, so a missing id throws without
            // touching the statement.
            if ( storageManagerId == null )
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                                              "FID_NOT_SPECIFIED_IN_BIND",
                                                                              null);

            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(1, storageManagerId.toByteArray());
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(2, m_thisUserId.toByteArray());
            
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(10, storageManagerId.toByteArray());

            if ( instance_id != null ) {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(8, instance_id);

                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(24, instance_id);
            }

            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(9, blobVal);

            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(11, m_thisUserId.toByteArray());
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(12, m_thisUserId.toByteArray());

            
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(6,timeDateCreated);
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(7,timeDateCreated);
            
            // XML stream of the object, at most 32500 chars
            String tmpXML = stateAgent.getXMLStream();
            
            if ( tmpXML != null ) {
                // Longer XML is cut to its first 32500 chars. For example, 40000 chars writes
                // 32500 here and leaves the whole agent in optStateAgents, so optStateAgents must
                // be non-null whenever the XML can exceed the limit.
                if ( tmpXML.length() <= 32500 ) {
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, 
                                      new StringReader(tmpXML), tmpXML.length());
                }
                else {
                    // Store the first 32500 chars and hand the agent back
                    // through optStateAgents, keyed by its instance id.
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, 
                                     new StringReader(tmpXML), 32500);

                    // The key is toString(instance_id), the same string used to build the SYS-
                    // pseudo name.
                    optStateAgents.put(toString(instance_id), stateAgent);
                }
            } 
            else {
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, 
                                                                    new StringReader(new String("")), 
                                                                    0);
            }

            // Set the USER VISIBLE VALUE (using the Y boolean)
            Attribute  a = null;
            Attribute objName = null;
            boolean makeAPseudoName = true;

            // Parameter 3 gets "Y" only when autoSaveOption is true; makeAPseudoName turns false
            // only on those paths. The user_visible value must be a Boolean.
            if ( attributes != null
                 && (a = (Attribute) attributes.get("user_visible")) != null ) {
                if ( ((Boolean) a.get()).booleanValue() == true ) {
                    if ( autoSaveOption == true ) {
                        makeAPseudoName = false;
                        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
                    }
                }
                else
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
            }
            else {
                if ( autoSaveOption ) {
                    makeAPseudoName = false;
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
                }
                else
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
            }
            
            if ( attributes != null
                 && (a = (Attribute) attributes.get("application")) != null ) {
                String  appVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15,appVal);
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15,null);
            }
            
            if ( attributes != null
                 && (a = (Attribute) attributes.get("database")) != null ) {
                String  dbVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16,dbVal);
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16,null);
            }

            if ( attributes != null
                 && (a = (Attribute) attributes.get("description")) != null ) {
                String  dVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17,dVal);
            } 
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17,null);
            }
            
            if ( attributes != null
                 && (a = (Attribute) attributes.get("keywords")) != null ) {
                String  kVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18,kVal);
            }

            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18,null);
            }
    

            // Set the NAME VALUE
            if ( attributes != null
                 && (objName = (Attribute) attributes.get("object_name")) != null ) {
                String  objectNameVal = (String) objName.get();
                // The stored name is the caller's object_name only when "Y" was written to
                // parameter 3. Every other case stores "SYS-" followed by toString(instance_id).
                if ( makeAPseudoName == false ){
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13,objectNameVal);
                }
                else {
                    
                    objectNameVal = new StringBuffer("SYS-").append(toString(instance_id)).toString();
                    
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, objectNameVal);
                }
            } 
            else {
                // Without an object_name attribute, a pseudo name
                // (non user visible) is generated.
                makeAPseudoName = true;
                
                String objectNameVal = new StringBuffer("SYS-").append(toString(instance_id)).toString();
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13,objectNameVal);
            }
            
            // MODIFIED_BY is not written by this statement
            if ( attributes != null
                 && (a = (Attribute) attributes.get("modified_by")) != null ) {
            }            
            
            // Set the TITLE VALUE 
            if ( attributes != null
                 && (a = (Attribute) attributes.get("title")) != null ) {
                String  s = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14,s);
            }
            else {

                 ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14,null);
            }
            
            // Set the VERSION VALUE 
            if ( attributes != null
                 && (a = (Attribute) attributes.get("version")) != null ) {
                // The version attribute must hold an Integer; when it is absent, -1 is written.
                Integer I = (Integer) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5,I.intValue());
            }
            else {
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5,-1L);
            }

            // CREATED_BY is read but not written by this statement
            if ( attributes != null
                 && (a = (Attribute) attributes.get("created_by")) != null ) {
                String createdByVal = (String) a.get();
            }

            
            // Set the OBJECT_TYPE VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("object_type")) != null ) {
                
                String object = null;
                Long objTypeInThisSession=null;

                object= (String) a.get();

                // The type name must already be a key in m_objectTypeCache; the cached Long is the
                // value written to parameter 4.
                objTypeInThisSession = (Long)m_objectTypeCache.get(object);
                if ( objTypeInThisSession == null ) {
                    throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{ object, "object_type" }, null);
                }
                
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(4,objTypeInThisSession.longValue());
                
            }
            else {
                // This branch is also reached when the agent returned no attributes at all, so a
                // null attribute set always fails here and executeUpdate never runs.
                System.out.println("\n\n***PANIC2 : OBJECT_TYPE not specified, integrity check will fail"
                             + "\n\n");
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("rebind()",
                                                                              new Object[] { "JDBC_ATTRB_NOT_SPECIFIED",
                                                                                            "object_type" },
                                                                              null);
            }
            
            // Set the APPLICATION_SUBTYPE1 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("application_subtype1")) != null ) {
                String subTypeVal = (String)a.get();
                
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20,subTypeVal);
                
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20,null);
            }

            // Set the COMP_SUBTYPE1 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("comp_subtype1")) != null ) {
                String subTypeVal = (String)a.get();
                
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21,subTypeVal);
                 
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21,null);
            }

            // Set the COMP_SUBTYPE2 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("comp_subtype2")) != null ) {
                String subTypeVal = (String)a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22,subTypeVal);
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22,null);
            }

            // Set the COMP_SUBTYPE3 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("comp_subtype3")) != null ) {
                String subTypeVal = (String)a.get();
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23,subTypeVal);
                
            }

            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23,null);
            }
            
            
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).executeUpdate();

            // DONE WITH SETTING ATTRIBUTES

           return;
        }
        catch ( SQLException sqlExc) {


            String errMsg = sqlExc.getMessage();


            // A unique-key violation is told apart by the constraint name in the driver message.
            // BISM_OBJECTS_UK1 means the name is taken and BISM_AGGREGATES_PK means the relation
            // exists; any other SQL error becomes a generic naming exception.
            if ( errMsg.startsWith("ORA-00001:") && errMsg.indexOf("BISM_OBJECTS_UK1") != -1 ) {
                throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
            }
            else if ( errMsg.startsWith("ORA-00001:") && errMsg.indexOf("BISM_AGGREGATES_PK") != -1 ) {

                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                                              "RELATION_EXISTS",
                                                                              null);
            }
            else    throw JdbcAdapterExceptionHandler.getBINamingException(sqlExc, null);
        }

        catch ( NamingException ne ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
        }
    }
    

  
    /**
     * Maps one row of the result set to attributes. Column 7 is never read here; FOLDER_ID is
     * column 8 and OBJECT_NAME is column 11. Any exception, including one from a null USER_VISIBLE
     * flag or a null timestamp, is printed and turns the result into null, the same result as a
     * null result set.
     */
    private final Attributes retrieveAttributes(OracleResultSet rs,
                                                  final boolean showAllAttributes,
                                                  final boolean reinstantiateBlobData) {
        if (rs == null) {
            return null;
        }
        
        Attributes attributes = null;
        try {
            boolean includeAllAttributes = false;
            
            Timestamp timeDate = null;
            
            attributes =  new BasicAttributes();

            
            // 2:OBJECT_TYPE--------------------------------------------------
            long classId = rs.getLong(2);
            // A class id not in m_classNamesCache gives object_type a null value.
            attributes.put("object_type", (String)m_classNamesCache.get(new Long(classId)));

            // Rows with class id 100, the same class id used below to build FOLDER_ID, get only
            // object_type, object_id and object_name unless showAllAttributes is set.
            if ( classId != 100 )
                includeAllAttributes = true;

            if ( showAllAttributes == true || includeAllAttributes ) {
                // 1:USER_VISIBLE--------------------------------------------------
                String  userVisFlag = rs.getString(1);
                attributes.put("user_visible", new Boolean(userVisFlag.equals("Y")));
                
                // 3:VERSION
                long objVersion = rs.getLong(3);
                // VERSION is narrowed to int, matching the Integer that setObjectAttributes reads
                // back.
                attributes.put("version",new Integer((int)objVersion));
                
                // 4:TIME_DATE_CREATED
                timeDate = rs.getTimestamp(4);
                attributes.put("time_date_created", new java.util.Date(timeDate.getTime()));

                // 5:TIME_DATE_MODIFIED--------------------------------------------
                timeDate = rs.getTimestamp(5);
                attributes.put("time_date_modified", new java.util.Date(timeDate.getTime()));
            }

            // 6:OBJECT_ID--------------------------------------------------
            byte[] binIdWithoutType = rs.getBytes(6);
                
            // The id string combines the stored bytes with this row's class id.
            attributes.put("object_id", new BIStorageManagerID("", binIdWithoutType, classId).toString());            


            // Continue including add'l attributes
            if ( showAllAttributes == true || includeAllAttributes ) {
                
                // 8:FOLDER_ID-----------------------------------------------------
                byte[] folId = rs.getBytes(8);

                attributes.put("FOLDER_ID", new BIStorageManagerID("",folId, 100L).toString());
               
                // 9:CREATED_BY
                byte[] createdBy = rs.getBytes(9);
                // created_by is added only when the id converts to a string. An id missing from
                // m_subjectIdToNameCache still adds the attribute, with a null value.
                String stringRepresentationOfUserId = toString(createdBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("created_by", userName);

                    
                }
                
                // 10:MODIFIED_BY
                byte[] modifiedBy = rs.getBytes(10);
                stringRepresentationOfUserId = toString(modifiedBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("modified_by", userName);

                }
            }
            
            // 11:OBJECT_NAME--------------------------------------------------    
                String temp = rs.getString(11);
                attributes.put("object_name", temp);
            
            if ( showAllAttributes == true || includeAllAttributes ) {
                // 12:TITLE
                temp = rs.getString(12);
                attributes.put("title", temp);
                
                // 13:APPLICATION
                temp = rs.getString(13);
                attributes.put("application", temp);
                
                // 14:DATABASE
                temp = rs.getString(14);
                attributes.put("database",temp);

                // 15:DESCRIPTION
                temp = rs.getString(15);
                attributes.put("description",temp);
                
                // 16:KEYWORDS
                temp = rs.getString(16);
                attributes.put("keywords",temp);

                int colIndex = 17;

                // The XML column is read only when both flags hold. Otherwise colIndex stays at 17
                // and the four subtype columns are read from 17 to 20 instead of 18 to 21, so the
                // query must include the XML column exactly when includeAllAttributes and
                // reinstantiateBlobData are both true.
                if ( includeAllAttributes && reinstantiateBlobData ) {
                    // XML
                    
                    int ch=0;
                    char[] bytes = new char[20000];
                    StringBuffer buf = new StringBuffer();
                    Reader r = rs.getCharacterStream(colIndex++);
                    boolean addAttrb = false;
                    
                    // The stream is read in chunks of up to 20000 chars. A null stream, or one
                    // with no chars, adds no XML attribute rather than an empty one.
                    while ( r != null && (ch=r.read(bytes)) != -1) {
                        addAttrb = true;
                        buf.append(bytes,0,ch);
                    }
                    
                    if ( r != null )
                        r.close();
                    
                    if ( addAttrb == true ) {
                        attributes.put("XML", buf.toString());
                        
                    }                    
                    
                } 
                
                // GET THE BIAPP ATTRIBUTES 
                // 
                // APPLICATION_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("application_subtype1",temp);
                
                // COMP_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype1",temp);
                
                // COMP_SUBTYPE2
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype2",temp);
                
                // COMP_SUBTYPE3
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype3",temp);
            } 
 
            return attributes;
        }   
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same attributes as retrieveAttributes from a result set with no column between
     * OBJECT_ID and FOLDER_ID. Every index from FOLDER_ID on is therefore one lower (FOLDER_ID 7,
     * OBJECT_NAME 10, XML 16). Any exception is printed and yields null, the same result as a null
     * result set.
     */
    private final Attributes retrieveObjectAttributes(OracleResultSet rs,
                                                final boolean showAllAttributes,
                                                final boolean reinstantiateBlobData) {
        if (rs == null) {
            return null;
        }
        
        Attributes attributes = null;
        try {
            boolean includeAllAttributes = false;
            
            Timestamp timeDate = null;

            
            attributes =  new BasicAttributes();

            
            // 2:OBJECT_TYPE--------------------------------------------------
            long classId = rs.getLong(2);
            attributes.put("object_type", (String)m_classNamesCache.get(new Long(classId)));

            if ( classId != 100 )
                includeAllAttributes = true;

            if ( showAllAttributes == true || includeAllAttributes ) {
                // 1:USER_VISIBLE--------------------------------------------------
                String  userVisFlag = rs.getString(1);
                attributes.put("user_visible", new Boolean(userVisFlag.equals("Y")));
                
                // 3:VERSION
                long objVersion = rs.getLong(3);
                attributes.put("version",new Integer((int)objVersion));
                
                // 4:TIME_DATE_CREATED
                timeDate = rs.getTimestamp(4);
                attributes.put("time_date_created", new java.util.Date(timeDate.getTime()));

                // 5:TIME_DATE_MODIFIED--------------------------------------------
                timeDate = rs.getTimestamp(5);
                attributes.put("time_date_modified", new java.util.Date(timeDate.getTime()));
            }

            // 6:OBJECT_ID--------------------------------------------------
            byte[] binIdWithoutType = rs.getBytes(6);
                
            attributes.put("object_id", new BIStorageManagerID("", binIdWithoutType, classId).toString());            
          
            // Continue including add'l attributes
            if ( showAllAttributes == true || includeAllAttributes ) {
                
                // 7:FOLDER_ID-----------------------------------------------------
                byte[] folId = rs.getBytes(7);

                attributes.put("FOLDER_ID", new BIStorageManagerID("",folId, 100L).toString());
               
                // 8:CREATED_BY
                byte[] createdBy = rs.getBytes(8);
                String stringRepresentationOfUserId = toString(createdBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("created_by", userName);

                    
                }
                
                // 9:MODIFIED_BY
                byte[] modifiedBy = rs.getBytes(9);
                stringRepresentationOfUserId = toString(modifiedBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("modified_by", userName);

                }
            }
            
            // 10:OBJECT_NAME--------------------------------------------------    
                String temp = rs.getString(10);
                attributes.put("object_name", temp);
            
            if ( showAllAttributes == true || includeAllAttributes ) {
                // 11:TITLE
                temp = rs.getString(11);
                attributes.put("title", temp);
                
                // 12:APPLICATION
                temp = rs.getString(12);
                attributes.put("application", temp);
                
                // 13:DATABASE
                temp = rs.getString(13);
                attributes.put("database",temp);

                // 14:DESCRIPTION
                temp = rs.getString(14);
                attributes.put("description",temp);
                
                // 15:KEYWORDS
                temp = rs.getString(15);
                attributes.put("keywords",temp);

                int colIndex = 16;

                // The XML column shifts the subtype columns as in retrieveAttributes, one column
                // lower: they are read from 16 to 19 without XML and from 17 to 20 with it.
                if ( includeAllAttributes && reinstantiateBlobData ) {
                    // XML
                    
                    int ch=0;
                    char[] bytes = new char[20000];
               
                   StringBuffer buf = new StringBuffer();
                    Reader r = rs.getCharacterStream(colIndex++);
                    boolean addAttrb = false;
                    
                    while ( r != null && (ch=r.read(bytes)) != -1) {
                        addAttrb = true;
                        buf.append(bytes,0,ch);
                    }
                    
                    if ( r != null )
                        r.close();
                    
                    if ( addAttrb == true ) {
                        attributes.put("XML", buf.toString());
                        
                    }                    
                    
                    r = null;
                    
                } 
                
                // GET THE BIAPP ATTRIBUTES 
                // 
                // APPLICATION_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("application_subtype1",temp);
                
                // COMP_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype1",temp);
                
                // COMP_SUBTYPE2
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype2",temp);
                
                // COMP_SUBTYPE3
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype3",temp);
            } 
 
            return attributes;
        }   
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    
    /**
     * Keys are the code up to the first colon, as split by getErrorMessage.
     */
    private final void populateErrorMessages(){
        m_errorMessages = new Hashtable();
   
        m_errorMessages.put("ORA-00001", "Object already exists");
        m_errorMessages.put("ORA-20000", "Insufficient Privileges to Delete Folder");
        m_errorMessages.put("ORA-20333", "User Could Not Be Authenticated");
        m_errorMessages.put("ORA-20334", "User Exists Multiple Times in BISM_SUBJECTS");
        m_errorMessages.put("ORA-20337", "Grantee Not Found in BISM_SUBJECTS table");    
        
        m_errorMessages.put("ORA-01692", "Cannot extend lob segment in tablespace");
    }
    
    /**
     * Returns the mapped exception rather than throwing it. ORA-20200 becomes
     * BINameNotFoundException, ORA-20201 becomes BINameAlreadyBoundException, and anything else
     * becomes BINamingException, each keeping the original message. The message must be non-null
     * and contain at least one character other than a colon.
     */
    private final Exception throwException(Exception e){
        StringTokenizer st = null;
        String oraErr     = null;
        String delimiter  = ":";
        
        st = new StringTokenizer(e.getMessage(), delimiter);
        if(st.hasMoreTokens()) oraErr = st.nextToken();
        if(oraErr.equals("ORA-20200")){e = new BINameNotFoundException(e.getMessage(), null);}
        else if(oraErr.equals("ORA-20201")){e = new BINameAlreadyBoundException(e.getMessage(), null);}
        else{e = new BINamingException(e.getMessage(), null);}
        return e;
    }
    
    /**
     * Looks up the text for the code before the first colon. For example, "ORA-00001: ..." gives
     * "Object already exists", while unknown codes return the message unchanged.
     * populateErrorMessages must have run first.
     */
    private final String getErrorMessage(String errorMessage){
        String msg       = null;
        String oraErr    = null;
        String delimiter = ":";

        StringTokenizer st = new StringTokenizer(errorMessage, delimiter);
        if(st.hasMoreTokens()) oraErr = st.nextToken();
        if(oraErr!=null) msg=(String)m_errorMessages.get(oraErr);
        if(msg==null) msg=errorMessage;
        return msg;
    }
    
    
    /**
     * Builds the select on bism_objects and prepares it. Column types are defined by select-list
     * position, and filter placeholders are numbered in a fixed attribute order. Each filter's
     * position goes into indexes and its bind value into resultSetAttribsTypesV. Returns null when
     * id is null, without touching the connection.
     */
    private final PreparedStatement buildQueryStmt(BIStorageManagerID id, Attributes attributes, String[] attribsToReturn, boolean retrieve_attribs, boolean get_content, LocalInserts localAttributeInserts, IndexPositions indexes, Vector resultSetAttribsTypesV) throws BIInvalidAttributesException, BINamingException, SQLException {


        boolean objectTypeInAttribs = false;       
        boolean objectNameInAttribs = false;
        int type[] = null;
        int size[] = null;
        PreparedStatement stmt = null;

        if (id == null)
            return null;
        String query = "select ";
        try {
            Long objType;
            String subjectName;
            Integer version;
            Date dateVal;
            java.sql.Date sqlDate;
            String tVal;
            Attribute at = null;
            boolean objectIdInAttribs = false;


            // Either the caller's column list (retrieve_attribs false) or the fixed 18-column list
            // below. In both cases type[k] and size[k] must describe select column k+1.
            if (!retrieve_attribs) {

                // Sized by the request, so index i is free for attribsToReturn[i] until its entry is
                // moved to the slot of its select column.
                type = new int[attribsToReturn.length];
                size = new int[attribsToReturn.length];

                int col = 0;
                for (int i = 0; i < attribsToReturn.length; i++) {
                    // Names match case-insensitively. The sizes here must stay equal to the ones
                    // for the same columns in the fixed 18-column list.
                    if (attribsToReturn[i].equalsIgnoreCase("user_visible")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 1;
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_name")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 64;
                        objectNameInAttribs = true;
                    } else if (attribsToReturn[i].equalsIgnoreCase("description")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 2000;
                    } else if (attribsToReturn[i].equalsIgnoreCase("application")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 256;
                    } else if (attribsToReturn[i].equalsIgnoreCase("title")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 128;
                    } else if (attribsToReturn[i].equalsIgnoreCase("keywords")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 2000;
                    } else if (attribsToReturn[i].equalsIgnoreCase("database")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 256;
                    } else if (attribsToReturn[i].equalsIgnoreCase("application_subtype1")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 32;
                    } else if (attribsToReturn[i].equalsIgnoreCase("comp_subtype1")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 32;
                    } else if (attribsToReturn[i].equalsIgnoreCase("comp_subtype2")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 256;
                    } else if (attribsToReturn[i].equalsIgnoreCase("comp_subtype3")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 512;
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_id")) {
                        objectIdInAttribs = true;
                        type[i] = Types.BINARY;
                        size[i] = 16;
                    } else if (attribsToReturn[i].equalsIgnoreCase("created_by") || attribsToReturn[i].equalsIgnoreCase("modified_by")) {
                        type[i] = Types.BINARY;
                        size[i] = 16;
                    } else if (attribsToReturn[i].equalsIgnoreCase("version")) {
                        type[i] = Types.NUMERIC;
                        size[i] = 6;
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_type")) {
                        type[i] = Types.NUMERIC;
                        size[i] = 5;
                        objectTypeInAttribs = true;
                    } else if (attribsToReturn[i].equalsIgnoreCase("time_date_created") || attribsToReturn[i].equalsIgnoreCase("time_date_modified")) {
                        type[i] = Types.DATE;
                        size[i] = -1; // unspecified
                    } else {
                        // An unrecognised name adds no column and leaves type[i] and size[i] at 0.
                        continue;
                    }

                    // Two attribute names differ from their column names: modified_by reads
                    // last_modified_by and object_type reads object_type_id. Every other name is
                    // used as the column name as given. A separator goes before every column after
                    // the first, and the entry moves to the slot of its select column.
                    if (col > 0) {
                        query += " , ";
                    }
                    type[col] = type[i];
                    size[col] = size[i];
                    col++;
                    if (attribsToReturn[i].equalsIgnoreCase("modified_by")) {
                        query += "last_modified_by";
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_type")) {
                        query += "object_type_id";
                    } else {
                        query += attribsToReturn[i];
                    }
                }
                // Keep only the entries of recognised names, in select-list order.
                int keptType[] = new int[col];
                System.arraycopy(type, 0, keptType, 0, col);
                int keptSize[] = new int[col];
                System.arraycopy(size, 0, keptSize, 0, col);
                type = keptType;
                size = keptSize;
                // object_id, object_type_id and object_name are always selected. Any that were not
                // requested are appended in that order, and type and size grow by one each so they
                // line up. Example: {"title"} gives "select title, object_id , object_type_id ,
                // object_name" with type {VARCHAR, BINARY, NUMERIC, VARCHAR} and size {128, 16, 5,
                // 64}.
                if (!objectIdInAttribs) {
                    if (type.length > 0) {
                        query += ", object_id ";
                    } else {
                        query += " object_id ";
                    }
                    // Must add type array here 
                    int myType[] = new int[type.length + 1];
                    System.arraycopy(type, 0, myType, 0, type.length);
                    myType[myType.length - 1] = Types.BINARY;
                    
                    int mySize[] = new int[size.length + 1];
                    System.arraycopy(size, 0, mySize, 0, size.length);
                    mySize[mySize.length - 1] = 16;
                    
                    type = myType;
                    size = mySize;

                    // Tells the caller that object_id was appended after its own columns.
                    localAttributeInserts.m_objectIdInsertedByCaller = false;
                }
                // Must follow the object_id step, so that object_type_id comes after it both in
                // the select list and in the type and size arrays.
                if (!objectTypeInAttribs) {
                    if (type.length > 0) {
                        query += ", object_type_id ";
                    } else {
                        query += " object_type_id ";
                    }
                    // Must add type array here 
                    int myType[] = new int[type.length + 1];
                    System.arraycopy(type, 0, myType, 0, type.length);
                    myType[myType.length - 1] = Types.NUMERIC;
                    
                    int mySize[] = new int[size.length + 1];
                    System.arraycopy(size, 0, mySize, 0, size.length);
                    mySize[mySize.length - 1] = 5;
                    
                    type = myType;
                    size = mySize;
                    
                    localAttributeInserts.m_objectTypeInsertedByCaller = false;
                }
                // Last of the appended columns. Its type entry goes at the new final index.
                if (!objectNameInAttribs) {
                    if (type.length > 0) {
                        query += ", object_name ";
                    } else {
                        query += " object_name ";
                    }
                    // Must add type array here 
                    int myType[] = new int[type.length + 1];
                    System.arraycopy(type, 0, myType, 0, type.length);
                    myType[myType.length - 1] = Types.VARCHAR;
                    
                    int mySize[] = new int[size.length + 1];
                    System.arraycopy(size, 0, mySize, 0, size.length);
                    mySize[mySize.length - 1] = 64;

                    type = myType;
                    size = mySize;
                    
                    localAttributeInserts.m_objectNameInsertedByCaller = false;
                }
            } else {

                // Replaces the "select " prefix with the full column list. The order here fixes
                // the meaning of indexes 0..17 below.
                query = "select user_visible," + 
                                            "object_type_id," + 
                                            "version," + 
                                            "time_date_created," + 
                                            "time_date_modified," + "object_id," + 
                                            "created_by," + 
                                            "last_modified_by," + 
                                            "object_name," + 
                                            "title," + 
                                            "application," + 
                                            "database," + 
                                            "description," + 
                                            "keywords," + 
                                            "application_subtype1," + 
                                            "comp_subtype1," + 
                                            "comp_subtype2," +
                                            "comp_subtype3";
                // All three key columns are already in the fixed list, so none counts as appended.
                localAttributeInserts.m_objectNameInsertedByCaller = true;
                localAttributeInserts.m_objectIdInsertedByCaller = true;
                localAttributeInserts.m_objectTypeInsertedByCaller = true;
                
                // Define all datatypes 
                type = new int[18];
                size = new int[18];
                
                // Index k is the k-th column of the select above, for example 1 is object_type_id
                // and 5 is object_id. Reordering the list means reordering these entries too.
                type[0] = Types.VARCHAR;
                size[0] = 1;
                
                type[1] = Types.NUMERIC;
                size[1] = 5;
                
                type[2] = Types.NUMERIC;
                size[2] = 6;
                
                type[3] = Types.DATE;
                size[3] = -1; // unspecified
                
                type[4] = Types.DATE;
                size[4] = -1; // unspecified
                
                type[5] = Types.BINARY;
                size[5] = 16;
                
                type[6] = Types.BINARY;
                size[6] = 16;
                
                type[7] = Types.BINARY;
                size[7] = 16;
                
                type[8] = Types.VARCHAR;
                size[8] = 64;
                
                type[9] = Types.VARCHAR;
                size[9] = 128;
                
                type[10] = Types.VARCHAR;
                size[10] = 256;
                
                type[11] = Types.VARCHAR;
                size[11] = 256;
                
                type[12] = Types.VARCHAR;
                size[12] = 2000;
                
                type[13] = Types.VARCHAR;
                size[13] = 2000;
                
                type[14] = Types.VARCHAR;
                size[14] = 32;
                
                type[15] = Types.VARCHAR;
                size[15] = 32;
                
                type[16] = Types.VARCHAR;
                size[16] = 256;
                
                type[17] = Types.VARCHAR;
                size[17] = 512;
                
            }
            // The clauses up to the check_list_access call are always present. They hold three
            // placeholders: folder_id, then the two arguments of
            // bism_access_control.check_list_access.
            query += " from bism_objects ";
            query += " where folder_id = ? ";

            // Rows with any user_visible value other than 'Y' are never returned.
            query += " and user_visible = 'Y' ";            
            query += " and 'y' = bism_access_control.check_list_access(?,?)  ";


            // Decides whether a filter needs a leading "and". Only the first filter added goes
            // without it.
            boolean paramAdded = false;

            // Attribute filters are added only when get_content is false. When it is true, indexes
            // and resultSetAttribsTypesV are left untouched.
            if (!get_content) {
                query += " and ";
                // Numbers only the attribute filters, starting at 1, independent of the three
                // fixed placeholders earlier in the query.
                int i = 1;

                // For the object type attribute, we have to map the name of
                // the   object type to a local object type number and
                // add that attribute to the where clause.
                if (attributes != null && (at = attributes.get("object_type")) != null) {

                    // The bound value is the cached Long id, not the type name given by the
                    // caller.
                    String objectType = (String)at.get();
                    objType = (Long)m_objectTypeCache.get(objectType);                    
                    if (objType == null) {
                        throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[] { objectType, "object_type" }, null);
                    }
                    if (paramAdded) {
                        query += " and object_type_id" + " = ? ";
                    } else {
                        query += " object_type_id" + " = ? ";
                        paramAdded = true;
                    }
                    // Every filter follows the same steps: count it, store its 1-based position in
                    // its own field of indexes, and append its value. This keeps element n-1 of
                    // resultSetAttribsTypesV in step with filter position n.
                    indexes.count++;
                    indexes.OTI = i; i++;
                    resultSetAttribsTypesV.addElement(objType);
                }

                if (attributes != null && (at = attributes.get("application")) != null) {
                    // Each attribute value is cast to the type its column expects. A value of
                    // another class fails with ClassCastException here.
                    String application = (String)at.get();
                    if (paramAdded) {
                        query += " and application = ? ";
                    } else {
                        query += " application = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.APP = i;i++;
                    resultSetAttribsTypesV.addElement(application);
                }

                if (attributes != null && (at = attributes.get("database")) != null) {
                    String database = (String)at.get();
                    if (paramAdded) {
                        query += " and database = ? ";
                    } else {
                        query += " database = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.DB = i;i++;
                    resultSetAttribsTypesV.addElement(database);
                }

                if (attributes != null && (at = attributes.get("description")) != null) {
                    String description = (String)at.get();

                    if (paramAdded) {
                        query += " and description = ? ";
                    } else {
                        paramAdded = true;
                        query += " description = ? ";
                    }
                    indexes.count++;
                    indexes.DESC = i;i++;
                    resultSetAttribsTypesV.addElement(description);
                }

                if (attributes != null && (at = attributes.get("keywords")) != null) {
                    String keywords = (String)at.get();

                    if (paramAdded) {
                        query += " and keywords = ? ";
                    } else {
                        paramAdded = true;
                        query += " keywords = ? ";
                    }
                    indexes.count++;
                    indexes.KEY = i;i++;
                    resultSetAttribsTypesV.addElement(keywords);
                }

                if (attributes != null && (at = attributes.get("object_name")) != null) {
                    String object_name = (String)at.get();
                    if (paramAdded) {
                        query += " and object_name = ? ";
                    } else {
                        paramAdded = true;
                        query += " object_name = ? ";
                    }
                    indexes.count++;
                    indexes.ON = i;i++;
                    resultSetAttribsTypesV.addElement(object_name);
                }

                if (attributes != null && (at = attributes.get("modified_by")) != null) {
                    subjectName = (String)at.get();
                    // A subject name with no cache entry makes Hashtable.get return null, and that
                    // null is what gets appended as the bind value.
                    String lastModifiedBy = (String)(m_subjectNameToIdCache.get(subjectName));
                    if (paramAdded) {
                        query += " and last_modified_by = ? ";
                    } else {
                        query += " last_modified_by = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.LMB = i;i++;
                    resultSetAttribsTypesV.addElement(lastModifiedBy);
                }

                if (attributes != null && (at = attributes.get("title")) != null) {
                    String title = (String)at.get();
                    if (paramAdded) {
                        query += " and title = ? ";
                    } else {
                        query += " title = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.T = i;i++;
                    resultSetAttribsTypesV.addElement(title);
                }

                if (attributes != null && (at = attributes.get("version")) != null) {
                    // version must be an Integer; other numeric classes fail the cast.
                    version = (Integer)at.get();
                    if (paramAdded) {
                        query += " and version = ? ";
                    } else {
                        query += " version = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.V = i;i++;
                    resultSetAttribsTypesV.addElement(version);
                }

                if (attributes != null && (at = attributes.get("created_by")) != null) {
                    subjectName = (String)at.get();
                    String createdBy = (String)(m_subjectNameToIdCache.get(subjectName));
                    if (paramAdded) {
                        query += " and created_by = ? ";
                    } else {
                        paramAdded = true;
                        query += " created_by = ? ";
                    }
                    indexes.count++;
                    indexes.CB = i;i++;
                    resultSetAttribsTypesV.addElement(createdBy);

                }


                if (attributes != null && (at = attributes.get("time_date_created")) != null) {
                    dateVal = (Date)at.get();
                    // Converts java.util.Date to java.sql.Date for binding, keeping the same
                    // millisecond value.
                    sqlDate = new java.sql.Date(dateVal.getTime());

                    if (paramAdded) {
                        // The column is passed through trunc, so the filter compares calendar days
                        // rather than exact times.
                        query += " and trunc(time_date_created) = ? ";
                    } else {
                        query += " trunc(time_date_created) = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.TDC = i;i++;
                    resultSetAttribsTypesV.addElement(sqlDate);
                }


                if (attributes != null && (at = attributes.get("time_date_modified")) != null) {
                    dateVal = (Date)at.get();
                    sqlDate = new java.sql.Date(dateVal.getTime());

                    if (paramAdded) {
                        query += " and trunc(time_date_modified) = ? ";
                    } else {
                        query += " trunc(time_date_modified) = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.TDM = i;i++;
                    resultSetAttribsTypesV.addElement(sqlDate);
                }

                // The object_id filter takes a String value, although object_id is read back as
                // 16-byte BINARY.
                if (attributes != null && (at = attributes.get("object_id")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and object_id =  ? ";
                    } else {
                        query += " object_id = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.OID = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }


                if (attributes != null && (at = attributes.get("application_subtype1")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and application_subtype1 = ? ";
                    } else {
                        query += " application_subtype1 =  ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.AST1 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }


                if (attributes != null && (at = attributes.get("comp_subtype1")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and comp_subtype1 = ? ";
                    } else {
                        query += " comp_subtype1 = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.CST1 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }


                if (attributes != null && (at = attributes.get("comp_subtype2")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and comp_subtype2 = ? ";
                    } else {
                        query += " comp_subtype2 = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.CST2 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }

                if (attributes != null && (at = attributes.get("comp_subtype3")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and comp_subtype3 = ? ";
                    } else {
                        query += " comp_subtype3 = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.CST3 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }

            }

            // Needs an Oracle JDBC connection, because the statement is cast to OracleStatement to
            // predefine column types.
            stmt = m_conn.prepareStatement(query);
            for (int k = 0; k < type.length; k++) {
                // Columns are 1-based, so type[k] defines column k+1. A size of -1 marks the DATE
                // columns, which use the form without a length.
                if (size[k] != -1)   // if length is specified
                {
                    ((OracleStatement)stmt).defineColumnType(k + 1, type[k], size[k]);
                } else {
                    ((OracleStatement)stmt).defineColumnType(k + 1, type[k]);
                }
            }
             
            return stmt;

        } catch (SQLException sqlE) {
            // SQLException and BIInvalidAttributesException pass through unchanged.
            throw sqlE;
        } catch (BIInvalidAttributesException biIae) {
            throw biIae;
        } catch (NamingException nE) {
            // A NamingException from Attribute.get is converted to a BINamingException.
            throw JdbcAdapterExceptionHandler.getBINamingException(nE,null);
        }
    }
	
	
	/**
	 * Assembles the select clause of a query for the given columns.
	 * 
	 * @param id                BIStorageManagerID
	 * @param attributes        Attributes
	 * @param columns           column names
	 * @param selectAll         flag indicating if the user wants to select
	 *                          all the columns or only the ones he specified
	 * @param reserved          not used
	 * @param inserts           records which of object id, object type and
	 *                          object name were added here rather than
	 *                          requested by the caller
	 * @param holder            receives the bitmap of the selected columns
	 * @param positions         receives the positions of the selected columns
	 * @return the select clause or null if the id is null.
	 * @exception BINamingException
	 * 
	 */
	private final String buildQueryStmt2(BIStorageManagerID id, Attributes attributes,
									String[] columns, boolean selectAll, boolean reserved,
									LocalInserts inserts, IntHolder holder, IndexPositions positions)
		throws BINamingException
	{
		
		// A null id returns before holder, positions or inserts are touched, so their contents
		// mean nothing in that case.
		if(id == null)		return null;
		
		// These record whether the caller asked for object_type, object_id or object_name. Each
		// one still false after the loop gets its column appended below.
		boolean objTypeSet = false, objIdSet = false, objNameSet = false;
	    StringBuffer res = new StringBuffer("select ");
		int index = 0;
		int res_flag = 0;
		
		try {
			if(selectAll == false)
			{
				// Cleared here so the bitmap holds only this call's columns. With an empty columns
				// array it ends as OID|OTI|ON, which is 546.
				holder.i = 0;
				int columnCount = 0;
				// Names are matched ignoring case and written out in the caller's spelling. The
				// exceptions are object_type and modified_by, which select object_type_id and
				// last_modified_by. A repeated name is selected twice, counted twice, and keeps
				// the later position.
				for(index = 0; index < columns.length; ++index)
				{
					if(columns[index].equalsIgnoreCase("user_visible"))
					{
						// res_flag stays 0 until the first column is written; after that each
						// column is preceded by " , ".
						if(res_flag == 1)
						{					
							res.append(" , ").append(columns[index]);
						}
						else
						{
							res.append(columns[index]);
							res_flag = 1;
						}
						holder.i |= UV;
						// Positions are 1-based indexes into the caller's columns array, not into
						// the select list. An unrecognised name still uses up a position but adds
						// no column and does not raise count.
						positions.UV = index + 1;
						// count is only ever incremented here, and position fields for unrequested
						// columns are left untouched. So positions must arrive with count zero and
						// no values left from earlier use.
						++positions.count;
					}
					else if(columns[index].equalsIgnoreCase("object_type"))
					{
						objTypeSet = true;
						holder.i |= OTI;
						positions.OTI = index + 1;
						if(res_flag == 1)
						{
							res.append(" , ").append("object_type_id");
						}
						else
						{
							res.append("object_type_id");
							res_flag = 1;
						}
						++positions.count;
					}
					else if(columns[index].equalsIgnoreCase("version"))
					{
						holder.i |= V;
						positions.V = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);
						}					else					{
							res.append(columns[index]);
							res_flag = 1;
						}
					}
					else if(columns[index].equalsIgnoreCase("time_date_created"))
					{
						holder.i |= TDC;
						positions.TDC = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);						}					else					{						res.append(columns[index]);
							res_flag = 1;
						}					}
					else if(columns[index].equalsIgnoreCase("time_date_modified"))
					{
						holder.i |= TDM;
						positions.TDM = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);
						}
						else					{
							res.append(columns[index]);
							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("object_id"))
					{
						objIdSet = true;
						holder.i |= OID;
						positions.OID = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);						}					else					{						res.append(columns[index]);
							res_flag = 1;					}
					}
					else if(columns[index].equalsIgnoreCase("created_by"))
					{						holder.i |= CB;						positions.CB = index + 1;						++positions.count;
						if(res_flag == 1)					{							res.append(" , ").append(columns[index]);
						}						else					{							res.append(columns[index]);							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("modified_by"))
					{
						holder.i |= LMB;
						positions.LMB = index + 1;						++positions.count;
						if(res_flag == 1)					{						res.append(" , ").append("last_modified_by");
						}
						else					{						res.append("last_modified_by");
						res_flag = 1;
						}					}					else if(columns[index].equalsIgnoreCase("object_name"))
					{
						objNameSet = true;
						holder.i |= ON;						positions.ON = index + 1;
						++positions.count;						if(res_flag == 1)					{
						res.append(" , ").append(columns[index]);						}
						else					{
							res.append(columns[index]);						res_flag = 1;						}
					}					else if(columns[index].equalsIgnoreCase("title"))
					{
						holder.i |= T;						positions.T = index + 1;					++positions.count;					if(res_flag == 1)					{						res.append(" , ").append(columns[index]);
						}
					else					{						res.append(columns[index]);						res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("application"))
					{						holder.i |= APP;						positions.APP = index + 1;						++positions.count;
					if(res_flag == 1)					{						res.append(" , ").append(columns[index]);
					}					else					{						res.append(columns[index]);						res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("database"))
					{						holder.i |= DB;						positions.DB = index + 1;						++positions.count;						if(res_flag == 1)					{
					res.append(" , ").append(columns[index]);						}
					else					{						res.append(columns[index]);
					res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("description"))
					{
						holder.i |= DESC;
						positions.DESC = index + 1;						++positions.count;						if(res_flag == 1)					{
						res.append(" , ").append(columns[index]);						}					else					{						res.append(columns[index]);
						res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("keywords"))					{						holder.i |= KEY;
						positions.KEY = index + 1;
						++positions.count;
						if(res_flag == 1)
						{
							res.append(" , ").append(columns[index]);						}
						else						{
							res.append(columns[index]);							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("application_subtype1"))
					{						holder.i |= AST1;
						positions.AST1 = index + 1;						++positions.count;
						if(res_flag == 1)					{							res.append(" , ").append(columns[index]);						}						else					{
							res.append(columns[index]);							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("comp_subtype1"))					{						holder.i |= CST1;						positions.CST1 = index + 1;
						++positions.count;						if(res_flag == 1)					{
						res.append(" , ").append(columns[index]);						}						else					{							res.append(columns[index]);
						res_flag = 1;						}					}					else if(columns[index].equalsIgnoreCase("comp_subtype2"))
					{
						holder.i |= CST2;						positions.CST2 = index + 1;
						++positions.count;
						if(res_flag == 1)
						{							res.append(" , ").append(columns[index]);
						}						else					{							res.append(columns[index]);							res_flag = 1;
						}					}					else if(columns[index].equalsIgnoreCase("comp_subtype3"))
					{						holder.i |= CST3;
						positions.CST3 = index + 1;
						++positions.count;						if(res_flag == 1)					{							res.append(" , ").append(columns[index]);
						}						else					{
							res.append(columns[index]);							res_flag = 1;
						}
					}	   
					// columnCount ends equal to columns.length, so the forced columns start at
					// columns.length + 1.
					++columnCount;
				}
				
				/* object id, object type and object name are always selected */
				if(objIdSet == false)
				{
					if(res_flag == 1)					{
						res.append(" , ").append("object_id");
					}					else					{
						res.append("object_id");
						res_flag = 1;					}
					// This branch only ever sets these flags to false, and they start out true. A
					// LocalInserts reused across calls therefore keeps false flags from an earlier
					// call.
					inserts.m_objectIdInsertedByCaller = false;
					holder.i |= OID;
					// Forced columns go after every caller entry. For columns {"title","version"}
					// the clause is "select title , version , object_id , object_type_id ,
					// object_name", with T=1, V=2, OID=3, OTI=4, ON=5, count 5 and bitmap 1574.
					positions.OID = columnCount + 1;
					++columnCount;					++positions.count;
				}
				
				if((objTypeSet == false))
				{
					if(res_flag == 1)
					{
						res.append(" , ").append("object_type_id");
					}
					else
					{
						res.append("object_type_id");
						res_flag = 1;					}
					inserts.m_objectTypeInsertedByCaller = false;
					holder.i |= OTI;
					positions.OTI = columnCount + 1;
					++columnCount;					++positions.count;
				}
				
				if((objNameSet == false))
				{
					if(res_flag == 1)
					{
						res.append(" , ").append("object_name");
					}
					else
					{
						res.append("object_name");
						res_flag = 1;
					}
					inserts.m_objectNameInsertedByCaller = false;
					holder.i |= ON;
					positions.ON = columnCount + 1;					++columnCount;
					++positions.count;
				} 
				
			}
			else
			{
				// Each fragment starts with a space and ends with a comma except the last, so
				// together they form one comma-separated list. Its order must match the positions
				// assigned below.
				res.append(" user_visible,object_type_id,version,time_date_created,");
				res.append(" time_date_modified,object_id,created_by,last_modified_by,");
				res.append(" object_name,title,application,database,description,keywords,");
				res.append(" application_subtype1,comp_subtype1,comp_subtype2,comp_subtype3");
				inserts.m_objectNameInsertedByCaller = true;
				inserts.m_objectIdInsertedByCaller = true;
				inserts.m_objectTypeInsertedByCaller =true;			
				positions.count = 18;
				positions.UV = 1;
				positions.OTI = 2;
				positions.V = 3;
				positions.TDC = 4;
				positions.TDM = 5;
				positions.OID = 6;
				positions.CB = 7;
				positions.LMB = 8;
				positions.ON = 9;
				positions.T = 10;
				positions.APP = 11;
				positions.DB = 12;
				positions.DESC = 13;
				positions.KEY = 14;
				positions.AST1 = 15;
				positions.CST1 = 16;
				positions.CST2 = 17;
				positions.CST3 = 18;
				// The bitmap is rebuilt from zero, so no bit from an earlier call survives.
				holder.i = 0;
				holder.i |= UV;
				holder.i |= OTI;
				holder.i |= V;
				holder.i |= TDC;
				holder.i |= TDM;
				holder.i |= OID;
				// FID has no column in the list above, but its bit is still set. The resulting
				// bitmap is 524287, every constant OR'ed together.
				holder.i |= FID;
				holder.i |= CB;
				holder.i |= LMB;
				holder.i |= ON;
				holder.i |= T;
				holder.i |= APP;
				holder.i |= DB;
				holder.i |= DESC;
				holder.i |= KEY;
				holder.i |= AST1;
				holder.i |= CST1;
				holder.i |= CST2;
				holder.i |= CST3;
			}
			return res.toString();
		
		}
		catch(Exception e) {
			// Any failure leaves through this conversion as a BINamingException, including a null
			// columns array or a null entry. The output arguments may already be partly filled
			// when this happens.
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		}
		
	}
	
	/**
	 * Adds the "into" clause to a select statement: one variable per
	 * selected column in position order, followed by fid_var.
	 * 
	 * @param query          the select statement
	 * @param inserts        not used
	 * @param selectAllFlag  not used
	 * @param positions      the positions of the selected columns
	 * @return the final select statement
	 * 
	 */
	private final String  addIntoClause (String query, LocalInserts inserts, int selectAllFlag,
										 IndexPositions positions)
	{
		boolean flag = false;
		
    	// Walks positions 1..count and emits the variable of whichever field holds that position,
    	// so variables come out in select-list order. A field whose position is 0 or above count
    	// gets no variable. If two fields share a position, the first in this chain wins.
    	for(int index = 1; index <= positions.count; ++index)
    	{
			// For positions T=1, V=2, OID=3, OTI=4, ON=5 this loop and the tail append " into
			// t_var , ver_var , oid_var , otypeid_var , oname_var , fid_var ".
			if(positions.UV == index)
			{
				if(flag == false)
				{
					// String.valueOf turns a null query into the text "null" rather than failing.
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("uv_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("uv_var ").toString();
				}
			}
			else if(positions.OTI == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("otypeid_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("otypeid_var ").toString();
				}
			}
			else if(positions.V == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ver_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ver_var ").toString();
				}
			}
			else if(positions.TDC == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("tdc_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("tdc_var ").toString();
				}
			}
			else if(positions.TDM == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("tdm_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("tdm_var ").toString();
				}
			}
			else if(positions.OID == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("oid_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("oid_var ").toString();
				}
			}
			else if(positions.CB == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("cb_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("cb_var ").toString();
				}
			}
			else if(positions.LMB == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("lmb_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("lmb_var ").toString();
				}
			}
			else if(positions.ON == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("oname_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("oname_var ").toString();
				}
			}
			else if(positions.T == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("t_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("t_var ").toString();
				}
			}
			else if(positions.APP == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("a_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("a_var ").toString();
				}
			}
			else if(positions.DB == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("db_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("db_var ").toString();
				}
			}
			else if(positions.DESC == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("desc_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("desc_var ").toString();
				}
			}
			else if(positions.KEY == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("k_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("k_var ").toString();
				}
			}
			else if(positions.AST1 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("appstype_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("appstype_var ").toString();
				}
			}
			else if(positions.CST1 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ct1_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ct1_var ").toString();
				}
			}
			else if(positions.CST2 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ct2_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ct2_var ").toString();
				}
			}
			else if(positions.CST3 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ct3_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ct3_var ").toString();
				}
			}
		}
		
		// fid_var is always the last variable. With count 0 the result is the query plus " into
		// fid_var ".
		if(flag == false)
		{
			query = (new StringBuffer(String.valueOf(query))).append(" into ").append("fid_var ").toString();
		}
		else
		{
			query = (new StringBuffer(String.valueOf(query))).append(", ").append("fid_var ").toString();
		}
		
		return query;
	    
	}

  /**
   * Generates the SQL where-clause for the given attributes, fills the
   * vector with the bind values and records their bind positions.
   */
  final private String generateMatchingAttrbsStmt(Attributes matchAttributes,
                         Vector               fillerVector,
                         IndexPositions       indexPositions)
    throws BIInvalidAttributesException, BINamingException{
    // Algorithm:
    // Check every possible attribute in the Attributes obj.
    // If a particular attribute's value is present, then
    // add a condition to the generated sql and fill the
    // Vector(s) to prepare for a Dynamic Select query on the
    // corresponding table.

    try {
      String matchingAttributesWhereClause = "";
      if(matchAttributes == null|| matchAttributes.size() == 0) {
        return "";
      }
      String value = null;
      int numberOfKeyedConditionsCheck = 0;
      int bindIndex = 1;
      // Starts with " where ", so a non-empty result can be appended directly after a table
      // reference.
      String firstCondition = " where ";
      Attribute tempAttribute = null;

      if((tempAttribute = matchAttributes.get("object_type"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        // Values in this cache are Longs keyed by type name. A type name that is not in the cache
        // is rejected below before anything is bound.
        Long objectTypeLong = (Long)m_objectTypeCache.get(value);
        if(objectTypeLong == null)  // check for invalid values
          {
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",
                                                                              new Object[]{value,"object_type"},
                                                                              null);
          }
        // count always equals the number of placeholders added so far, and bindIndex is always one
        // past the last position used.
        indexPositions.count++;
        indexPositions.OTI = bindIndex++;
        // add a value to the List
        fillerVector.addElement(objectTypeLong);

        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and object_type_id = ? ";
        }
        else {
          firstCondition += " object_type_id = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }

      // always add this condition
      if(numberOfKeyedConditionsCheck==1) {
        firstCondition += " and user_visible = 'Y' ";
      }
      else {
        firstCondition += " user_visible = 'Y' ";
        numberOfKeyedConditionsCheck = 1;
      }


      if((tempAttribute = matchAttributes.get("application"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.APP = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and application = ? ";
        }
        else {
          firstCondition += " application = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("database"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.DB = bindIndex++;
        // add an element to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and database = ? ";
        }
        else {
          firstCondition += " database =  ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("description"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.DESC = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and description = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " description =  ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("keywords"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.KEY = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and keywords = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " keywords = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("object_name"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.ON = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and object_name = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " object_name = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("modified_by"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        // Names are stored as String subject ids. A name missing from the cache puts null in the
        // vector at this bind position.
        String subjectId = (String)m_subjectNameToIdCache.get(value);
        indexPositions.count++;
        indexPositions.LMB = bindIndex++;
        // add a value to the List
        fillerVector.addElement(subjectId);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and last_modified_by = ? ";
        }
        else {
          firstCondition += " last_modified_by = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("title"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.T = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and title = ? ";
        }
        else {
          firstCondition += " title = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("version"))!=null) {
        // This attribute exists in the Attributes Object..
        Integer valueInt = (Integer)tempAttribute.get();

        indexPositions.count++;
        indexPositions.V = bindIndex++;
        // add a value to the List
        fillerVector.addElement(valueInt);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and version = ? ";
        }
        else {
          firstCondition += " version = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("created_by"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        String subjectId = (String)m_subjectNameToIdCache.get(value);
        indexPositions.count++;
        indexPositions.CB = bindIndex++;
        // add a value to the List
        fillerVector.addElement(subjectId);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and created_by = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " created_by = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("time_date_created"))!=null) {
        // This attribute exists in the Attributes Object..
        Date tdc = (Date)tempAttribute.get();
        // The time of day is dropped by the SQL Date binding, and the column is truncated to
        // match. Rows therefore match on the calendar day.
        java.sql.Date tdcSql = new java.sql.Date(tdc.getTime());

        indexPositions.count++;
        indexPositions.TDC = bindIndex++;
        // add a value to the List
        fillerVector.addElement(tdcSql);
        // add a clause to the WHERE clause, compared by day
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and trunc(time_date_created) = ? ";
        }
        else {
          firstCondition += " trunc(time_date_created) = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("time_date_modified"))!=null) {
        // This attribute exists in the Attributes Object..
        Date tdc = (Date)tempAttribute.get();
        java.sql.Date tdcSql = new java.sql.Date(tdc.getTime());

        indexPositions.count++;
        indexPositions.TDM = bindIndex++;
        // add a value to the List
        fillerVector.addElement(tdcSql);
        // add a clause to the WHERE clause, compared by day
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and trunc(time_date_modified) = ? ";
        }
        else {
          firstCondition += " trunc(time_date_modified) = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("object_id"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.OID = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and object_id = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " object_id = ? ";
        }
      }

      if((tempAttribute = matchAttributes.get("application_subtype1"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.AST1 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and application_subtype1 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " application_subtype1 = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("comp_subtype1"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.CST1 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and comp_subtype1 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " comp_subtype1 = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("comp_subtype2"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.CST2 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and comp_subtype2 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " comp_subtype2 = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("comp_subtype3"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.CST3 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and comp_subtype3 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " comp_subtype3 = ? ";
        }
      }
      matchingAttributesWhereClause += firstCondition;
      return matchingAttributesWhereClause;
    }
    catch(BIInvalidAttributesException valE) {
      throw valE;
    }
    catch(Exception e) {
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }
  }

  /**
   * This method executes the sql passed in (argument).
   */
  final public void executeSQL(String sqlStmt)
    throws SQLException {

    try {
      PreparedStatement ps;
      ps = m_conn.prepareStatement(sqlStmt);
      ps.execute();
      ps.close();
    }
    catch(SQLException sqlE) {
      throw sqlE;
    }
  }

  /**
   * This method is responsible for the creation of and
   * returning an preparedstatement object.
   */
  final public PreparedStatement createPreparedStatement(String psString)
    throws Exception {
    try {
      PreparedStatement ps;
      ps = m_conn.prepareStatement(psString);
      return ps;
    }
    catch(SQLException sqlE) {
      throw sqlE;
    }
    catch(Exception e) {
      throw e;
    }
  }



    /**
     * Returns 1..9999 and then wraps, so the sequence runs 1, 2, ..., 9999, 0, 1, ... When
     * m_seqNum is 9999, the increment gives 10000, which is reset, and 0 is returned. It is
     * synchronized so concurrent callers never get the same step.
     */
    private synchronized int getNextSeq()  {
      m_seqNum ++;
      if (m_seqNum >= 10000)
        {m_seqNum = 0;}
      return m_seqNum;
    }
    
    private void setCheckObjectExistsCount() 
    {
      m_checkObjectExistsCount++;
    }

    private int getCheckObjectExistsCount() 
    {
      return    m_checkObjectExistsCount;
    }
    
    private void setSaveObjectCount() 
    {
      m_saveObjectCount++;
    }

    private int getSaveObjectCount() 
    {
      return    m_saveObjectCount;
    }

    
    private void setSaveAggCount() 
    {
       m_saveAggCount++;
    }

    private int getSaveAggCount() 
    {
      return    m_saveAggCount;
    }

    /**
     * Sets all three counters back to zero together.
     */
    private void resetCount() 
    {
      m_saveAggCount = 0;
      m_saveObjectCount = 0;
      m_checkObjectExistsCount = 0;
    }
    
    
  /**
   * Writes the XML stream of the StateAgent registered under key into clob, starting at 1-based
   * character position startingPos of both the string and the CLOB. Nothing is written when there
   * is no callback or it returns a null stream. startingPos must be between 1 and length+1.
   * Otherwise substring throws.
   */
  private void writeClob(CLOB clob, byte[] key, Hashtable clobutils, int startingPos)
      throws Exception
  {
      try
      {
          StateAgent callback = (StateAgent) clobutils.get(toString(key));
          String streamToWrite = null;

          if (callback != null)
          {
              streamToWrite = callback.getXMLStream();
          }
          

          if (streamToWrite == null)
          {
              return;
          }


          // Writes in chunks with putChars at explicit positions, continuing from startingPos.
          if (ThickDriver)
          {
              long startPosn = startingPos;
              // This is the number of characters from startingPos to the end. For a 70000-char
              // stream and startingPos 1, it is 70000, written as chunks of 32767, 32767 and 2466
              // at CLOB positions 1, 32768 and 65535.
              int lengthOfString = streamToWrite.length() - startingPos + 1;
              String substr = streamToWrite.substring(startingPos-1);
              char[] chr = substr.toCharArray();
              
              // write the characters in chunks of at most 32767
              int count = 0;
              int written = 0;
              
              // Ends exactly at lengthOfString because each chunk is capped by the remaining
              // count. An empty remainder (startingPos = length+1) writes nothing.
              while (written != lengthOfString) 
              {
                  count = Math.min(32767, lengthOfString - written);
                  char[] chunk = new char[count];
                  System.arraycopy(chr, written, chunk, 0, count);
                  clob.putChars(startPosn, chunk);
                  startPosn = startPosn + count;
                  written = written+ count;
              }
          }
          else
          {
              // Here the stream is written in one piece through the CLOB's character writer.
              // Closing the writer completes the write.
              Writer stream = clob.getCharacterOutputStream();
              stream.write(streamToWrite.substring(startingPos-1));
              stream.close();
          }
      }
      catch (SQLException e)
      {
          throw e;
      }
      catch (Exception e)
      {
          throw e;
      }
  }   // end of method writeClob()
  
    /**
     * Only the parent groups' active counts are added, not the current group's own. Without a
     * parent group nothing is printed. Each loop pass prints the current thread's stack trace,
     * once per enumerated thread.
     */
    protected void dumpStack() {
           Thread tarr[];
           ThreadGroup tg = null;
           ThreadGroup root = null;
           int n;
           int nthreads = 0;

           tg = Thread.currentThread().getThreadGroup();
           root = tg;

           // count the threads of all parent groups, remembering the top one
           while ( (tg = tg.getParent()) != null) {
              nthreads += tg.activeCount();
              root = tg;
           }

         if (nthreads == 0) return;

           tarr = new Thread[nthreads];

           // n is at most the array length. Threads beyond it are left out.
           n = root.enumerate(tarr,true);

           for (int i = 0 ; i < n ; i++) {
              Thread.dumpStack();
           }
           return;
    }

  /**
   * Sets a bit in the pattern for each attribute present in the given attributes.
   */
  private final void generateMatchAttrbsBitPattern(IntHolder aBitPattern,
                            Attributes matchAttributes){
    Attribute tempAttribute = null;
    aBitPattern.setInt(0);
    if(matchAttributes == null || matchAttributes.size() <= 0) {
      return;
    }
    if((tempAttribute = matchAttributes.get("object_type"))!=null) {
      aBitPattern.setInt(aBitPattern.i | OTI);
    }
    if((tempAttribute = matchAttributes.get("user_visible"))!=null) {
      aBitPattern.setInt(aBitPattern.i | UV);
    }
    if((tempAttribute = matchAttributes.get("application"))!=null) {
      aBitPattern.setInt(aBitPattern.i | APP);
    }
    if((tempAttribute = matchAttributes.get("database"))!=null) {
      aBitPattern.setInt(aBitPattern.i | DB);
    }
    if((tempAttribute = matchAttributes.get("description"))!=null) {
      aBitPattern.setInt(aBitPattern.i | DESC);
    }
    if((tempAttribute = matchAttributes.get("keywords"))!=null) {
      aBitPattern.setInt(aBitPattern.i | KEY);
    }
    if((tempAttribute = matchAttributes.get("object_name"))!=null) {
      aBitPattern.setInt(aBitPattern.i | ON);
    }
    if((tempAttribute = matchAttributes.get("modified_by"))!=null) {
      aBitPattern.setInt(aBitPattern.i | LMB);
    }
    if((tempAttribute = matchAttributes.get("title"))!=null) {
      aBitPattern.setInt(aBitPattern.i | T);
    }
    if((tempAttribute = matchAttributes.get("version"))!=null) {
      aBitPattern.setInt(aBitPattern.i | V);
    }
    if((tempAttribute = matchAttributes.get("created_by"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CB);
    }
    if((tempAttribute = matchAttributes.get("time_date_created"))!=null) {
      aBitPattern.setInt(aBitPattern.i | TDC);
    }
    if((tempAttribute = matchAttributes.get("time_date_modified"))!=null) {
      aBitPattern.setInt(aBitPattern.i | TDM);
    }
    if((tempAttribute = matchAttributes.get("object_id"))!=null) {
      aBitPattern.setInt(aBitPattern.i | OID);
    }
    if((tempAttribute = matchAttributes.get("application_subtype1"))!=null) {
      aBitPattern.setInt(aBitPattern.i | AST1);
    }
    if((tempAttribute = matchAttributes.get("comp_subtype1"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CST1);
    }
    if((tempAttribute = matchAttributes.get("comp_subtype2"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CST2);
    }
    if((tempAttribute = matchAttributes.get("comp_subtype3"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CST3);
    }
  }

  /**
   * Sets a bit in the pattern for each attribute to return; all of them when the list is null.
   */
  private final void generateAttrbs2ReturnBitPattern(IntHolder aBitPattern,
                       String[] attrbs2ReturnList){
    aBitPattern.setInt(0);
    if(attrbs2ReturnList == null) {
      aBitPattern.setInt(aBitPattern.i | UV);
      aBitPattern.setInt(aBitPattern.i | OTI);
      aBitPattern.setInt(aBitPattern.i | V);
      aBitPattern.setInt(aBitPattern.i | TDC);
      aBitPattern.setInt(aBitPattern.i | TDM);
      aBitPattern.setInt(aBitPattern.i | OID);
      aBitPattern.setInt(aBitPattern.i | FID);
      aBitPattern.setInt(aBitPattern.i | CB);
      aBitPattern.setInt(aBitPattern.i | LMB);
      aBitPattern.setInt(aBitPattern.i | ON);
      aBitPattern.setInt(aBitPattern.i | T);
      aBitPattern.setInt(aBitPattern.i | APP);
      aBitPattern.setInt(aBitPattern.i | DB);
      aBitPattern.setInt(aBitPattern.i | DESC);
      aBitPattern.setInt(aBitPattern.i | KEY);
      aBitPattern.setInt(aBitPattern.i | AST1);
      aBitPattern.setInt(aBitPattern.i | CST1);
      aBitPattern.setInt(aBitPattern.i | CST2);
      aBitPattern.setInt(aBitPattern.i | CST3);
      return;
    }
    // Resets again before the explicit list is applied, so only the named flags are set.
    aBitPattern.setInt(0);
    for(int i = 0; i < attrbs2ReturnList.length; i++){
      if(attrbs2ReturnList[i].equalsIgnoreCase("user_visible")) {
        aBitPattern.setInt(aBitPattern.i | UV);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("object_type")) {
        aBitPattern.setInt(aBitPattern.i | OTI);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("version")) {
        aBitPattern.setInt(aBitPattern.i | V);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("time_date_created")) {
        aBitPattern.setInt(aBitPattern.i | TDC);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("time_date_modified")) {
        aBitPattern.setInt(aBitPattern.i | TDM);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("object_id")) {
        aBitPattern.setInt(aBitPattern.i | OID);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("created_by")) {
        aBitPattern.setInt(aBitPattern.i | CB);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("modified_by")) {
        aBitPattern.setInt(aBitPattern.i | LMB);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("object_name")) {
        aBitPattern.setInt(aBitPattern.i | ON);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("title")) {
        aBitPattern.setInt(aBitPattern.i | T);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("application")) {
        aBitPattern.setInt(aBitPattern.i | APP);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("database")) {
        aBitPattern.setInt(aBitPattern.i | DB);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("description")) {
        aBitPattern.setInt(aBitPattern.i | DESC);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("keywords")) {
        aBitPattern.setInt(aBitPattern.i | KEY);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("application_subtype1")) {
        aBitPattern.setInt(aBitPattern.i | AST1);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("comp_subtype1")) {
        aBitPattern.setInt(aBitPattern.i | CST1);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("comp_subtype2")) {
        aBitPattern.setInt(aBitPattern.i | CST2);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("comp_subtype3")) {
        aBitPattern.setInt(aBitPattern.i | CST3);
      }
    }
  }

  /**
   * Builds the bism_objects_obj_t constructor call; columns whose bit is not set are null.
   */
  private final String createPlsqlBismObjTypePopulateStmt(int anAs2rBitPattern){
    StringBuffer newObjInsertStmt = new StringBuffer(" bism_objects_obj_t( ");
    if(isBitSet(anAs2rBitPattern, UV)) // user_visible
      {newObjInsertStmt.append("i.user_visible,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, OTI))// object_type_id
      {newObjInsertStmt.append("i.object_type_id,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, V)) // version
      {newObjInsertStmt.append("i.version,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, TDC)) // time_date_created
      {newObjInsertStmt.append("i.time_date_created,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, TDM)) // time_date_modified
      {newObjInsertStmt.append("i.time_date_modified,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, OID)) // object_id
      {newObjInsertStmt.append("i.object_id,");}
    else
      {newObjInsertStmt.append("null,");}
    // the next two columns are always null
    {newObjInsertStmt.append("null,");}
    {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, CB)) // created_by
      {newObjInsertStmt.append("i.created_by,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, LMB)) // last_modified_by
      {newObjInsertStmt.append("i.last_modified_by,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, ON)) // object_name
      {newObjInsertStmt.append("i.object_name,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, T)) // title
      {newObjInsertStmt.append("i.title,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, APP)) // application
      {newObjInsertStmt.append("i.application,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, DB)) // database
      {newObjInsertStmt.append("i.database,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, DESC)) // description
      {newObjInsertStmt.append("i.description,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, KEY)) // keywords
      {newObjInsertStmt.append("i.keywords,");}
    else
      {newObjInsertStmt.append("null,");}
    // The CLOB slot always gets a fresh empty CLOB regardless of the bit pattern. Content is
    // written into it afterwards, as writeClob does.
    newObjInsertStmt.append("EMPTY_CLOB(),");
    if(isBitSet(anAs2rBitPattern, AST1)) // application_subtype1
      {newObjInsertStmt.append("i.application_subtype1,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, CST1)) // comp_subtype1
      {newObjInsertStmt.append("i.comp_subtype1,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, CST2)) // comp_subtype2
      {newObjInsertStmt.append("i.comp_subtype2,");}
    else
      {newObjInsertStmt.append("null,");}
    // This is the last argument and takes no trailing comma.
    if(isBitSet(anAs2rBitPattern, CST3)) // comp_subtype3
      {newObjInsertStmt.append("i.comp_subtype3");}
    else
      {newObjInsertStmt.append("null");}
    newObjInsertStmt.append("); ");
    return newObjInsertStmt.toString();
  }


  /*////////////////////////////////////////////////////////////////
  ////////////////// START HELPER CLASS ////////////////////////////
  ////////////////////////////////////////////////////////////////*/

  /**
   * This helper class holds a generated statement together with
   * its statement type and bind information.
   */
  class Query {

    /**
     * The type of statement: 1 for a prepared statement,
     * 2 for a callable statement.
     */
    private int m_stmtType;

    /**
     * The prepared statement obj containing the query
     * that is to be used for a particular search.
     */
    private PreparedStatement m_ps;

    /**
     * The callable statement obj containing the query
     * that is to be used for a deep search.
     */
    private OracleCallableStatement m_cs;

    /**
     * The int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     */
    private int m_matchAttrbsBitPattern;

    /**
     * The int bit pattern denoting the attrbs that the 
     * query returns after executing.
     */
    private int m_attrbs2ReturnBitPattern;

    /**
     * The m_attrbs2ReturnPositions obj contains
     * for each of the attrbs required to be returned the
     * position of its bind variable in the prepared statement.
     */
    private IndexPositions m_attrbs2ReturnPositions;

    /**
     * The m_matchAttrbsPositions obj contains
     * for each of the attrbs required to be matched the
     * position of its bind variable in the prepared statement. 
     */
    private IndexPositions m_matchAttrbsPositions;

    /**
     * The m_localInserts obj contains
     * info on whether certain attrbs 
     * that are required to be inserted into the 
     * returned objtypes after a search needs to be 
     * inserted by us or by the caller.
     */
    private LocalInserts m_localInsert;

    /**
     * Constructor
     * @param cs the callable statement
     * @param attrbs2ReturnBitPattern the int bit pattern denoting the attrbs that the 
     * query returns after executing.
     * @param matchAttrbsBitPattern the int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     * @param attrbs2ReturnPositions the bind positions of the attrbs to return
     * @param matchAttrbsPositions the bind positions of the attrbs to match
     * @param localInsert the local inserts info
     */
    public Query(OracleCallableStatement cs,
        int attrbs2ReturnBitPattern,
        int matchAttrbsBitPattern,
        IndexPositions attrbs2ReturnPositions,
        IndexPositions matchAttrbsPositions,
        LocalInserts localInsert) {
      m_localInsert = localInsert;
      m_cs = cs;
      m_matchAttrbsBitPattern = matchAttrbsBitPattern;
      m_attrbs2ReturnBitPattern = attrbs2ReturnBitPattern;
      m_matchAttrbsPositions = matchAttrbsPositions;
      m_attrbs2ReturnPositions = attrbs2ReturnPositions;
      // Only m_cs is set here and m_ps stays null. getStatementType tells the caller which getter
      // to use.
      m_stmtType = 2;
    }

    /**
     * Constructor
     * @param ps the prepared statement.
     * @param attrbs2ReturnBitPattern the int bit pattern denoting the attrbs that the 
     * query returns after executing.
     * @param matchAttrbsBitPattern the int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     * @param attrbs2ReturnPositions the bind positions of the attrbs to return
     * @param matchAttrbsPositions the bind positions of the attrbs to match
     * @param localInsert the local inserts info
     */
    public Query(PreparedStatement ps,
        int attrbs2ReturnBitPattern,
        int matchAttrbsBitPattern,
        IndexPositions attrbs2ReturnPositions,
        IndexPositions matchAttrbsPositions,
        LocalInserts localInsert) {
      // Only m_ps is set here and m_cs stays null.
      m_stmtType = 1;
      m_localInsert = localInsert;
      m_ps = ps;
      m_matchAttrbsBitPattern = matchAttrbsBitPattern;
      m_attrbs2ReturnBitPattern = attrbs2ReturnBitPattern;
      m_matchAttrbsPositions = matchAttrbsPositions;
      m_attrbs2ReturnPositions = attrbs2ReturnPositions;
      
    }

    /**
     * This method returns the int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     * @return an int bit pattern of the attrbs that are used to match at runtime.
     */
    public int getMatchAttrbBitPattern() {
      return m_matchAttrbsBitPattern;
    }

    /**
     * This method returns the int bit pattern denoting the attrbs that the 
     * query returns after executing.
     * @return an int bit pattern of the attrbs that the query returns at runtime. 
     */
    public int getAttrb2ReturnBitPattern() {
      return m_attrbs2ReturnBitPattern;
    }

    /**
     * This method returns the positions obj containing info on the positions of the 
     * bind variables that the query uses in order to return values.
     * @return a positions obj.
     *@see IndexPositions
     */
    public IndexPositions getAttrbs2ReturnPositions() {
      // This returns the stored object itself, not a copy, so changes made by the caller are seen
      // by this Query.
      return m_attrbs2ReturnPositions;
    }

    /**
     * This method returns a copy of the positions obj containing info on the positions of the 
     * bind variables that the query uses to match attribute values.
     * @return a positions obj.
     *@see IndexPositions
     */
    public IndexPositions getMatchAttrbsPositions() {
      // A copy is handed out so a caller can change count or positions without altering the Query
      // held in the cache.
      return (IndexPositions)m_matchAttrbsPositions.clone();
    }

    /**
     * This method returns the cs obj containing the query
     * to be executed.
     * @return callable statement obj
     */
    public OracleCallableStatement getCallableStatement() {
      return m_cs;
    }

    /**
     * This method returns the ps obj containing the query
     * to be executed.
     * @return prepared statement obj
     */
    public PreparedStatement getPreparedStatement() {
      return m_ps;
    }

    /**
     * Returns the type of Statement the query obj contains:
     * 1 for a prepared statement, 2 for a callable statement.
     * @return the type of statement the query contains.
     */
    public int getStatementType() {
      return m_stmtType;
    }

    /**
     * Returns the LocalInserts obj containing info on local inserts.
     * @return LocalInserts obj 
     */
    public LocalInserts getLocalInsert() {

      return m_localInsert;

    }
  }

  /**
   * This inner class is used  
   * for reference of boolean values.
   * Usually an boolean is passed by reference but you can't do that
   * in Java. So this object is used instead to simulate pass-by-ref.
   */
  class BoolHolder {
    public boolean value = false;
    public BoolHolder(boolean val) {
      value = val;
    }
    public BoolHolder() {    
    }
  }

  /**
   * This inner class holds, for each attribute that is searched upon,
   * the index position of its bind variable in the prepared statement
   * when it is constructed. This is used:<br>
   * 1, in locating the position of a bind variable in a
   * prepared statement<br>
   * 2, in the setting of a value into a prepared statement
   * no matter in what conjunction the value was assigned 
   * in the construction of the prepared statement eg where
   * object_type = ? AND version = ? the positions assigned 
   * are 1 and 2 respectively.<br>
   * 3, building our attributes object populated with values upon
   * completely, partially or empty results.
   */
  class IndexPositions implements Cloneable {

    /**
     * Positions start at 1. A field left at 0 has no bind, because getMatchArgsVector's loop never
     * reaches 0.
     */
    public int UV;
    public int OTI;
    public int V;
    public int TDC;
    public int TDM;
    public int OID;
    public int FID;
    public int CB;
    public int LMB;
    public int ON;
    public int T;
    public int APP;
    public int DB;
    public int DESC;
    public int KEY;
    public int AST1;
    public int CST1;
    public int CST2;
    public int CST3;

    // This member is added in for the purpose of enabling the user
    // to inquire what the last position for an attrb bind was added in
    // therefore allowing the addition of the next bind at the given position.
    public int count;

    public IndexPositions() {

    }

    /**
     * @return Object a clone of the IndexPositions obj that 
     * called this method.
     */
    public Object clone() {
      // Every field is copied by hand, so a field added to this class must also be copied here or
      // its clones will lose it.
      IndexPositions ip = new IndexPositions();

      ip.UV = this.UV;
      ip.OTI = this.OTI;
      ip.V = this.V;
      ip.TDC = this.TDC;
      ip.TDM = this.TDM;
      ip.OID = this.OID;
      ip.FID = this.FID;
      ip.CB = this.CB;
      ip.LMB = this.LMB;
      ip.ON = this.ON;
      ip.T = this.T;
      ip.APP = this.APP;
      ip.DB = this.DB;
      ip.DESC = this.DESC;
      ip.KEY = this.KEY;
      ip.AST1 = this.AST1;
      ip.CST1 = this.CST1;
      ip.CST2 = this.CST2;
      ip.CST3 = this.CST3;
      ip.count = this.count;

      return ip;
    }
  }

  /**
   * This method is used to create a PLSQL statement fragment that will instantiate a bism_objects_obj_t
   * It should be used only when needing to return such an object.
   * @param returnAttrbsBitPattern the attrbs that are required to be returned
   * have 1 set against their corressponding bit position.
   * @param numColPassedByCaller if false, the single-argument variant is used instead
   * @return String the statement that can be used to instantiate and populate an instance of the bism_objects_obj_t object
   */
  private final String createPlsqlBismObjTypePopulateStmt(int returnAttrbsBitPattern,
      boolean numColPassedByCaller) {

    // Without numColPassedByCaller, the single-argument overload builds the statement instead.
    if(!numColPassedByCaller) {
      return createPlsqlBismObjTypePopulateStmt(returnAttrbsBitPattern);
    }

    // Every column always emits exactly one argument, a variable or null, in the fixed order
    // bism_objects_obj_t expects. The argument count therefore never depends on the pattern. For
    // example, a pattern of UV | V = 0x0005 starts "bism_objects_obj_t(
    // uv_var(i),null,ver_var(i),null,...".
    StringBuffer sb = new StringBuffer(" bism_objects_obj_t( ");

    /*
    * The bit pattern passed in is matched against the static
    * bit value of each column that can be returned; for a set bit
    * the column's variable is used, otherwise null.
    */
    // Check if the UV bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, UV)) {
      sb.append("uv_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the OTI bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, OTI)) {
      sb.append("otypeid_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the V bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, V)) {
      sb.append("ver_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the TDC bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, TDC)) {
      sb.append("tdc_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the TDM bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, TDM)) {
      sb.append("tdm_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the OID bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, OID)) {
      sb.append("oid_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Add file id, not used right now.
    sb.append("null,");

    // Add blob, not used yet.
    sb.append("null,");

    // Check if the CB bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CB)) {
      sb.append("cb_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the LMB bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, LMB)) {
      sb.append("lmb_var (i),");

    }
    else {
      sb.append("null,");
    }

    // Check if the ON bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, ON)) {
      sb.append("objfullname,");
    }
    else {
      sb.append("null,");
    }

    // Check if the T bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, T)) {
      sb.append("t_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the APP bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, APP)) {
      sb.append("a_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the DB bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, DB)) {
      sb.append("db_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the DESC bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, DESC)) {
      sb.append("desc_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the KEY bit is set and if so add a stmt to
    // add its value to the query's result.
    if(isBitSet(returnAttrbsBitPattern, KEY)) {
      sb.append("k_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Initialize CLOB with empty, so that we can set
    // the values if present.
    sb.append("EMPTY_CLOB(),");

    // Check if the AST1 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, AST1)) {
      sb.append("appstype_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the CST1 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CST1)) {
      sb.append("ct1_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the CST2 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CST2)) {
      sb.append("ct2_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the CST3 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CST3)) {
      // The last argument has no trailing comma, so anything added after CST3 must also add the
      // separator.
      sb.append("ct3_var(i)");
    }
    else {
      sb.append("null");
    }

    sb.append("); ");

    return sb.toString();
  }
  
  /**
   * This method generates the SQL for doing a deep search. The SQL is generated
   * once for a given combination of attributes to return and attributes to match and then is cached.
   */
  private final Vector generateDeepSearchSQL(BIStorageManagerID folder,
        IntHolder attrbs2ReturnBitPattern,
        IntHolder matchAttrbsBitPattern,
        boolean repositoryLevelFolder,
        boolean limitEntries,
        Attributes attributes,
        String[] attrbs2Return) throws SQLException, 
                                  BIInvalidAttributesException, 
                                  BINamingException{

      Vector v = new Vector();
      LocalInserts inserts = new LocalInserts();

      IntHolder tempAttrbs2ReturnBitPattern = new IntHolder(0);
      IntHolder tempMatchAttrbsBitPattern = new IntHolder(0);

      IndexPositions positions = new IndexPositions();
      IndexPositions tempMatchAttrbsPositions = new IndexPositions();

      // buildQueryStmt2 receives the temp return pattern as a holder and may change it. Copying
      // here keeps the caller's holders as they were passed in. The Query stores the temp values,
      // while the cache key uses the originals.
      tempAttrbs2ReturnBitPattern.i = attrbs2ReturnBitPattern.i;
      tempMatchAttrbsBitPattern.i = matchAttrbsBitPattern.i;

      String matchingObjs = "select folder_id bulk collect into fids from bism_objects ";

      String matchAttrbGenPlsql = ""; //  dont add the where just end the query.
      // With limitEntries set, no match fragment is generated and the object cursor is left
      // unfiltered. v then keeps no entries from generateMatchingAttrbsStmt.
      if(!limitEntries) {
        matchAttrbGenPlsql = generateMatchingAttrbsStmt(attributes,
            v,
            tempMatchAttrbsPositions);
      }

      // Collect into fids the folders of the matching objects that lie below the current folder.
      String parent_check = new StringBuffer(matchingObjs).append(
        matchAttrbGenPlsql).append(
        " and folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = i.object_id connect by folder_id = prior object_id ); ").toString();

      String partialAttrbsQueryPlsql =
          buildQueryStmt2(folder,
          attributes,
          attrbs2Return,
          repositoryLevelFolder,
          limitEntries,
          inserts,
          tempAttrbs2ReturnBitPattern,
          positions);


      // This uses the single-argument overload. The same fragment is inserted into both loops, so
      // both kinds of entry are built the same way.
      String objTypeBlock = createPlsqlBismObjTypePopulateStmt(tempAttrbs2ReturnBitPattern.i);

      /* Generate the body of the cursor over the sub folders of the given folder */
      String matchingFolderCursor = new StringBuffer(partialAttrbsQueryPlsql).append(
        " from bism_objects ").toString();

      /* Generate the body of the cursor over the matching objects in the given folder */
      String appdirPlusFolderCursor = new StringBuffer(partialAttrbsQueryPlsql).append(
        " from bism_objects ").toString();

      if(!limitEntries) {
        appdirPlusFolderCursor = new StringBuffer(appdirPlusFolderCursor).append(
          matchAttrbGenPlsql).toString();
      }

      matchingFolderCursor = new StringBuffer(matchingFolderCursor).append(
          " where object_type_id = 100 and folder_id = topfolderid ").toString();

      appdirPlusFolderCursor = new StringBuffer(appdirPlusFolderCursor).append(
          " and folder_id = topfolderid ").toString();

      // The block binds topfolderid first, myid second, and writes matching_objects to the last
      // placeholder. Nothing is returned unless check_list_access gives 'y' for the top folder.
      // The first loop adds every matching object that sits directly in the top folder. The second
      // loop walks each sub folder (object_type_id = 100) directly under it. For each one,
      // parent_check collects into fids the folders of matching objects anywhere in that sub
      // folder's tree. An entry is added when check_access_super_tree gives 'y' for any of those
      // folders. The goto leaves the inner loop at the first 'y'. ret is reset to 'n' for each sub
      // folder, so a grant on one folder does not carry over to the next. Each no_data_found
      // handler covers only its own part, so an empty result in one part does not abort the whole
      // block.
      String blockTemplate = new StringBuffer(
        "declare topfolderid BISM_OBJECTS.OBJECT_ID%type; ").append(
        "myid raw(16); ").append(
        "ret varchar2(1) := 'n'; ").append(
        "matching_objects bism_objects_table_t := bism_objects_table_t(); ").append( // nested table returned to the caller
        "oname bism_objects.object_name%type; ").append(
        "type fid_array is table of raw(16); ").append(
        "fids fid_array := fid_array(); ").append(
        "begin ").append(
        "topfolderid := ? ; ").append(
        "myid := ?; ").append(
        "ret := bism_access_control.check_list_access(topfolderid,myid); ").append(
        "if ret = 'y' then ").append(
        "begin ").append(
        "for i in (").append(
        appdirPlusFolderCursor).append(
        ") loop ").append(
        "matching_objects.extend(); ").append("\n").append(
        "matching_objects(matching_objects.COUNT) := ").append(
        objTypeBlock).append("\n").append(
        "end loop; ").append(
        "exception ").append(
        "when no_data_found then ").append(
        "null; ").append(
        "end ; ").append(
        "for i in (").append(
        matchingFolderCursor).append(
        ") loop ").append("\n").append(
        "begin ").append("\n").append(
        parent_check).append("\n").append(
        " ret := 'n'; ").append("\n").append(
        "if fids.count <> 0 then ").append("\n").append(
        "for j in 1..fids.count loop ").append("\n").append(
        "ret := bism_core.check_access_super_tree(fids(j),i.object_id,myid); ").append("\n").append(
        "if ret = 'y' then ").append("\n").append(
        "goto add_this_object; ").append("\n").append(
        "end if; ").append("\n").append(
        "end loop; ").append("\n").append(
        "<<add_this_object>> ").append("\n").append(
        "if ret = 'y' then ").append("\n").append(
        "matching_objects.extend(); ").append("\n").
        append(
        "matching_objects(matching_objects.COUNT) := ").append(objTypeBlock).append("\n").append(
        "end if; ").append("\n").append(
        "end if; ").append("\n").append(
        "exception ").append("\n").append(
        "when no_data_found then ").append("\n").append(
        "null; ").append("\n").append(
        "end; ").append("\n").
        append(
        "end loop; ").append("\n").append(
        "end if; ").append("\n").append(
        "? := matching_objects; ").append("\n").append(
        "end; ").toString();

      OracleCallableStatement cs = (OracleCallableStatement)
                                   m_conn.prepareCall(blockTemplate);

      // No return positions are kept for a deep search, so getAttrbs2ReturnPositions gives null
      // for this Query. The block is callable because its result comes back through an out
      // placeholder.
      Query q = new Query(cs,
          tempAttrbs2ReturnBitPattern.i,
          tempMatchAttrbsBitPattern.i,
          null,
          tempMatchAttrbsPositions,
          inserts);

      // The key is built from the caller's original patterns, not the temp copies, so a later
      // request with the same patterns builds the same key. For example, return 0x5 and match 0x2
      // give "101" + "10" = "10110".
      String sqlHashKey = new StringBuffer(Integer.toBinaryString(
          attrbs2ReturnBitPattern.i)).append(
          Integer.toBinaryString(matchAttrbsBitPattern.i)).toString();

        // Hashtable.put replaces any Query already stored under the same key.
        m_deepSearchGeneratedSqlCache.put(sqlHashKey,q);
      return v;
    }

  /**
   * This method is used to retrieve the values of the attrbs being matched 
   * from the attributes object. These values are returned in the order
   * of their corressponding position in the prepared statement.
   * @param attributes Attributes obj containing values to be set in the query prepared statement for matching.
   * @param matchAttrbsPositions obj that contains the position indices of the attrbs when being matched.
   * @return Vector containing the values, in 1st to last order, of the attribute values being matched upon.
   * @throws BIInvalidAttributesException is thrown when the object type value is unknown
   * @throws BINamingException is thrown in cases of internal errors.
   */
  public Vector getMatchArgsVector(Attributes attributes,
      IndexPositions matchAttrbsPositions) 
      throws BIInvalidAttributesException, 
             BINamingException {
    try
    {
      Vector v = new Vector();
      Object o = null;

      // Values are added in bind order 1..count, whatever the field order in IndexPositions. For
      // "object_type = ? AND version = ?", OTI = 1, V = 2 and count = 2, so v becomes [objTypeId,
      // version]. A position with no matching field adds nothing.
      for(int i = 1; i <= matchAttrbsPositions.count; i++) {

        if(matchAttrbsPositions.OTI == i) {
          // Look up key in the cache and set it appropriately.
          String ot = (String)attributes.get("object_type").get();
          // Object type names are turned into ids through m_objectTypeCache. A name with no entry
          // raises BIInvalidAttributesException rather than binding null.
          Long objTypeId = (Long)m_objectTypeCache.get(ot);

          if(objTypeId == null) {
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", 
                new Object[] {ot,"object_type"}, null);
          }

          v.addElement(objTypeId);
          continue;
        }

        if(matchAttrbsPositions.APP == i) {
          v.addElement((String)attributes.get("application").
              get());
          continue;
        }

        if(matchAttrbsPositions.DB == i) {
          v.addElement((String)attributes.get("database").
              get());
          continue;
        }

        if(matchAttrbsPositions.DESC == i) {
          v.addElement((String)attributes.get("description").get());
          continue;
        }

        if(matchAttrbsPositions.KEY == i) {
          v.addElement((String)attributes.get("keywords").
              get());
          continue;
        }

        if(matchAttrbsPositions.ON == i) {
          v.addElement((String)attributes.get("object_name").
              get());
          continue;
        }

        if(matchAttrbsPositions.LMB == i) {
          String transientLMB = (String)attributes.get("modified_by").get();
          // The caller's subject name is swapped for the cached id. Hashtable.get gives null for
          // an unknown name, and that null is added as the bind value.
          String permanentLMB = (String)this.m_subjectNameToIdCache.get(
              transientLMB);

          v.addElement(permanentLMB);
          continue;
        }

        if(matchAttrbsPositions.T == i) {
          v.addElement((String)attributes.get("title").
              get());
          continue;
        }

        if(matchAttrbsPositions.V == i) {
          v.addElement((Integer)attributes.get("version").get());
          continue;
        }

        if(matchAttrbsPositions.CB == i) {
          String transientCB = (String)attributes.get("created_by").get();
          String permanentCB = (String)this.m_subjectNameToIdCache.get(
              transientCB);

          v.addElement(permanentCB);
          continue;
        }

        if(matchAttrbsPositions.TDC == i) {
          // The value must be a java.util.Date. It is copied to java.sql.Date from its millisecond
          // time for binding.
          Date tdc = (java.util.Date) attributes.get("time_date_created").get();

          v.addElement(new java.sql.Date(tdc.getTime()));
          continue;
        }

        if(matchAttrbsPositions.TDM == i) {
          Date tdm = (java.util.Date) attributes.get("time_date_modified").get();
          v.addElement(new java.sql.Date(tdm.getTime()));
          continue;
        }

        if(matchAttrbsPositions.OID == i) {
          v.addElement((String)attributes.get("object_id").
              get());
          continue;
        }

        if(matchAttrbsPositions.AST1 == i) {
          v.addElement((String)attributes.get("application_subtype1").
              get());
          continue;
        }

        if(matchAttrbsPositions.CST1 == i) {
          v.addElement((String)attributes.get("comp_subtype1").
              get());
          continue;
        }

        if(matchAttrbsPositions.CST2 == i) {
          v.addElement((String)attributes.get("comp_subtype2").
              get());
          continue;
        }

        if(matchAttrbsPositions.CST3 == i) {
          v.addElement((String)attributes.get("comp_subtype3").
              get());
          continue;
        }
      }

      return v;

    }
    catch (BIInvalidAttributesException be) {
      // This catch comes before the general one so the invalid-value exception reaches the caller
      // unchanged instead of being wrapped.
      throw be;
    }
    catch (Exception e) {
      // An attribute missing from attributes fails on .get() with a NullPointerException. That, a
      // wrong value type (ClassCastException) and naming errors all surface here as
      // BINamingException.
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }

  }

  public void setLocale(Locale locale) {

    // A null locale falls back to the JVM default, so m_locale is never null after this call.
    if(locale == null) {
      locale = Locale.getDefault();
    }

    this.m_locale = locale;
    // The exception handler gets the same locale, so its messages follow this adapter's setting.
    JdbcAdapterExceptionHandler.setLocale(this.m_locale);
  }

  public Locale getLocale() {
    return m_locale;
  }
	
}
