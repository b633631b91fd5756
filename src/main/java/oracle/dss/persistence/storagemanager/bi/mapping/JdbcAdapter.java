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

public class JdbcAdapter implements Adapter {
	private boolean TRACE = false;
	public Locale m_locale;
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
	// the current user
	private BIStorageManagerID m_thisUserId;
	private byte[] m_thisUserIdByteArray;
	private String m_jdbcAdapterId;
		
	// database id
	private BIStorageManagerID m_thisdbId;
	private Hashtable m_classNamesCache;

	//error handling and i18n
	private Hashtable m_errorMessages;
		
	// caches
  	private Hashtable m_subjectIdToNameCache;
	private Hashtable m_subjectNameToIdCache;
	private Hashtable m_objectTypeCache;
	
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
		
	//save the aggregates of an object 
	private OraclePreparedStatement m_saveAggregatesStmt;
		
	// object exists ? 
	private OraclePreparedStatement m_objectExistsStmt;
		
	// save an object
	private OraclePreparedStatement m_objectSaveStmt;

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
		
	// rebind top level object
	private OracleCallableStatement m_rebindTopLevelObjStmt;
		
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
	public static int OTI = 0x2;
	public static int V = 0x4;
	public static int TDC = 0x8;
	public static int TDM = 0x10;
	public static int OID = 0x20;
	public static int FID = 0x40;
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
				// init run, because all three receive stuff. m_principal is set only in the else
				// branch, so it stays null when the security driver manager supplies the user.
				if (m_BIuser != null) { // user supplied by the security driver manager
				    stuff.put("user",securityDriverManager.getUser());
				} else { // build the user from the security principal
				    m_principal = (String) stuff.get(Context.SECURITY_PRINCIPAL);
					if (m_principal == null) {
						// Without a user from the driver manager, a security principal is
						// required.
						throw JdbcAdapterExceptionHandler.getBICannotProceedException("init()","SEC_PRINCIPAL_NOT_SPECIFIED",null);
					}									
				    m_BIuser = new BIUser(m_principal);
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
		// drop the sign byte that BigInteger adds
		if(b.toByteArray().length == 17){
			byte[] actualBytes = new byte[id.length()/2];
			System.arraycopy(b.toByteArray(),1,actualBytes,0,actualBytes.length);
			return actualBytes;
		}
		else{
			return b.toByteArray();
		}
	}
	
}
