package oracle.mtg.msaccess.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.jdao.JDaoDatabase;
import oracle.mtg.jdao.JDaoException;
import oracle.mtg.jdao.JDaoField;
import oracle.mtg.jdao.JDaoQueryDef;
import oracle.mtg.jdao.JDaoTableDef;
import oracle.mtg.jdao.JDaoWorkspace;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.msaccess.common.Helper;
import oracle.mtg.msaccess.common.InvalidDatabaseException;
import oracle.mtg.msaccess.common.NotOfficialJetDataTypeException;
import oracle.mtg.msaccess.common.ReplicaDatabaseException;
import oracle.mtg.msaccess.common.SecuredDatabaseException;
import oracle.mtg.msaccess.common.SelectedDatabase;
import oracle.mtg.msaccess.common.UnableToModifyAccessDatabaseException;
import oracle.mtg.oracleModel.server.Column;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.TableInfo;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * MSAccessPostMigration class
 * 
 *         The MSAccessPostMigration class handles the 'Post Migration' phase
 *         for each of the selected Access databases.
 *         <p>
 *         The MSAccess 'Post Migration' phase includes:
 *         <ul>
 *         <li>creating table attachments (connect strings) from each Access
 *         user table to its associated Oracle user table</li>
 *         <li>creating Access queries (to map Schema components 'source' names
 *         to 'Oracle' names)</li>
 *         <li>deleting local Access tables and relationships</li>
 *         </ul>
 */
public final class MSAccessPostMigration implements ResConsts
{
	/**
	 * This can be turned off partway through a run when a relation or table delete fails.
	 */
	boolean _bRemoveLocalTables = false;
	boolean _bRelationsAlreadyDeleted = false;

	/**
	 * This is compared with each Jet field type in _ensureValidDatabase to detect replica
	 * databases.
	 */
	private static final int REPLICATION_ID = 15;
	private static boolean allRelationsDeleted = false;

	private static final ResourceBundle _sRes = 
	   ResourceBundle.getBundle("oracle.mtg.msaccess.server.MSAccessServerRes");

	private ServiceAccess _serviceAccess;
	private DatabaseAccess _dbAccess;

	private ProjectImpl _projectService;
	private LoggingImpl _logService;
	private OracleModel _oracleModelService;
	
	private JDaoWorkspace _wks;
	private MigrationUI _appUI;
	
	//
	// Public interface
	//
	
	/**
	 * MSAccessPostMigration Constructor
	 */
	public MSAccessPostMigration(ServiceAccess sa, boolean bInitProgress)
	{
		// bInitProgress decides whether this instance opens and closes the progress window or only
		// updates one that is already open.
		_serviceAccess = sa;
		_dbAccess = sa.getDatabaseAccess();
		_projectService = sa.getProjectService();
		_logService = sa.getLoggingService();
		_oracleModelService = sa.getOracleModelService();
		// This may be null, and every UI call in this class checks for that first.
		_appUI = MigrationApp.APP_UI;
		_bInitProgressWindow = bInitProgress;
	}

	/**
	 * Performs the Post Migration phase for all Access local tables.
	 */
	public boolean doPostMigration(String sUserName, String sPassword, 
	                               String sODBCName, boolean bRemoveLocalTables)
	{
		Connection conn = null;
		Statement stmt_main = null;
		Statement stmt_aux = null;
		int migrationPhase = 1;
		int bytes_read = 0;
		int totalBytes_read = 0;
		boolean bDAO36Installed;
		boolean bDAO35Installed;

		boolean bReturn = true;

		Helper.init(_serviceAccess);

		//
		// Make sure the Jet (registry) DLL is available...
		//
		try {
			bDAO35Installed = Helper.isDao35installed();
			bDAO36Installed = Helper.isDao36installed();
		}
		catch(Exception e) {
			new RunAlertTask(MigrationApp.APP_FRAME,
							 _sRes.getString(PRODUCT_NAME), 
					         _sRes.getString(FAILED_TO_LOAD_REGISTRY_DLL));
								
			return false;
		}

		// Check whether any database that has selected tables
		// requires DAO 3.6 (Access version 4.0)
		Vector smdbs = Helper.getSelectedSMDatabases();
		boolean bDAO36required = false;
		for(Enumeration e = smdbs.elements(); e.hasMoreElements(); ) {		
			SelectedDatabase smdb = (SelectedDatabase)e.nextElement();
			// Only a database reported as version "4.0" forces DAO 3.6. All others accept either
			// DAO 3.5 or 3.6.
			if (smdb.getVersion().equalsIgnoreCase("4.0")) {
				bDAO36required = true;
			}
		}

		System.out.println("DAO 3.6 required = " + String.valueOf(bDAO36required));
		
		if (bDAO36required) {
			if (!bDAO36Installed) {
				String sMsg = MessageFormat.format(_sRes.getString(DAO_VERSION_NOT_INSTALLED), 
					                               new Object[] {"3.6","3.6","2000","3.6"});
				new RunAlertTask(MigrationApp.APP_FRAME, 
							     _sRes.getString(PRODUCT_NAME),
							     sMsg);
				return false;
			}
		}
		else {
			if (!bDAO35Installed && !bDAO36Installed) {
				String sMsg = MessageFormat.format(_sRes.getString(DAO_VERSION_NOT_INSTALLED),
					                               new Object[] {"3.5","3.5","97","3.5"});
				new RunAlertTask(MigrationApp.APP_FRAME, 
							     _sRes.getString(PRODUCT_NAME),
							     sMsg);
				return false;
			}
		}

		//
		// Initialize the MFCDao (workspace) DLL...
		//
		try {
			// The workspace uses DAO 3.6 whenever it is installed, even when every database would
			// work with 3.5.
			_wks = new JDaoWorkspace(bDAO36Installed);
		}
		catch (Exception e) {
			new RunAlertTask(MigrationApp.APP_FRAME, 
	                         _sRes.getString(PRODUCT_NAME),                        
					         _sRes.getString(FAILED_TO_LOAD_MFCDAO_DLL));
			return false;
		}

		// Create connect string.  All linked tables from a specific datasource
		// connect to their corresponding Oracle table for this schema via the ODBC driver
		String sConnect = "ODBC;DSN=" + sODBCName.toUpperCase() + ";UID=" + sUserName.toUpperCase() + ";PWD=" + sPassword.toUpperCase() + ";";

		_bRemoveLocalTables = bRemoveLocalTables;

		try {
			//
			// Put up initial UI...
			//
			if (_appUI != null) {
				if (_bInitProgressWindow) {
	   				_appUI.commandStarting(_sRes.getString(STARTING_POST_MIGRATION), 
										   _sRes.getString(STARTING_POST_MIGRATION),
										   "images/migratewizard.gif");
				}
				_appUI.setProgressTitle(_sRes.getString(POST_MIGRATION_TITLE));
				_appUI.setProgressMessage(_sRes.getString(STARTING_POST_MIGRATION));
			}
			
			_writeInfoLog(_sRes.getString(POST_MIGRATION_STARTED));

			conn = _dbAccess.getRepositoryConnection();
			stmt_main = conn.createStatement();
			stmt_aux = conn.createStatement();
	
			//
			// For each database, perform post migration processing on all user tables...
			//
			for(Enumeration ee = Helper.getSelectedSMDatabases().elements(); 
				ee.hasMoreElements(); )
			{
				SelectedDatabase smdb = (SelectedDatabase)ee.nextElement();

				int dbid = smdb.getDatabaseId();
				String sDatabaseFileName = smdb.getPathAndFileName();
	
				// Make sure database is still valid...
				//
				_ensureValidDatabase(sDatabaseFileName, false, false);
		
				// Open each database to create table attachments (connect strings) &
				// queries (to map physical names to logical names)
				JDaoDatabase db = new JDaoDatabase();
				db.open(sDatabaseFileName, true, false);
				_bRelationsAlreadyDeleted = false;
	
				JDaoTableDef tableDef = null;
	
				// Get all 'selected' tables for this database...
				String sFindTablesSQL = " select tblid, tblname, cnvtablestruct " +
								        " from acc_table " +
								        " where dbid = " + Integer.toString(dbid);

				ResultSet rs = stmt_main.executeQuery(sFindTablesSQL);		        
				while (rs.next()) {
					// Gather together relevant table info
					int tblid = rs.getInt(1);
					String sSourceTableName = rs.getString(2);
					// Only cnvtablestruct == 1 counts as selected. Any other value is logged as a
					// warning and the table is left unchanged.
					boolean bSelected = rs.getInt(3) == 1 ? true : false;

					if (bSelected) {
						// If this 'selected' table is an Attached table, 
						// then create its corresponding 'local backup' table...
						//
						if (_isTableAnAttachedTable(tblid)) {

							// Find the source (real) table that this table is attached to...
							int src_appdbid = -1;
							String src_tblname = null;
							
							// In acc_table_attachment: srctblid, appdbid, srctblname
							String sSQL1 = " select appdbid, srctblname from acc_table_attachment" +
							               " where srctblid = " + Integer.toString(tblid);

							ResultSet rs1 = stmt_aux.executeQuery(sSQL1);
							// If no attachment row is found, src_appdbid stays -1 and src_tblname
							// stays null. These values are still used in the lookups and calls
							// that follow.
							if (rs1.next()) {
								src_appdbid = rs1.getInt(1);
								src_tblname = rs1.getString(2); 
							}
							rs1.close();

							// In acc_database: dbpathname
							String sSQL2 = " select dbpathname from acc_database" +
							               " where dbid = " + Integer.toString(src_appdbid);

							String sSrcDBName = null;
							rs1 = stmt_aux.executeQuery(sSQL2);
							if (rs1.next()) {
								sSrcDBName = rs1.getString(1);
							}

							// Create Linked table, create mapping query, rename or delete local table
							_ensureValidDatabase(sSrcDBName, false, false);

							JDaoDatabase db_or = new JDaoDatabase();
							db_or.open(sSrcDBName, true, false);
							_bRelationsAlreadyDeleted = false;

							TableInfo ti = _oracleModelService
											       .getTableMigrationStatus(tblid, dbid);

							ti.srcName = src_tblname;

							// Create Linked table & Mapping query if the table was migrated (status 2)...
							if (ti.migStatus == 2)
							{
								_createTableAttachment(db_or, tblid, dbid, sConnect, ti);
								_createMappingQuery(db_or, ti);
							}
							else 
							{		
								// Skip table
								_writeWarningLog(sSourceTableName + 
									             _sRes.getString(_CANNOT_BE_MODIFIED) + 
									             _sRes.getString(FAILED_TO_MIGRATE));
							}                				
							db_or.close();
							db_or.deinit();
							db_or = null;
							_bRelationsAlreadyDeleted = false;

						}	// if an attached table	

						int attrs_val = -1;

						try
						{
							// check if we need to make 'linked' table for the non-invisible tables
							// Attributes - direct table mapping

							tableDef = new JDaoTableDef(db);
							tableDef.open(sSourceTableName);
							
							attrs_val = tableDef.getAttributes();

							tableDef.close();

							tableDef.deinit();
							tableDef = null;
						}
						catch(JDaoException je) {
							// If the table definition cannot be opened, the table is logged and
							// skipped, with no link or query created for it.
							_writeErrorLog("table: " + sSourceTableName + " : " + je.getMessage());
							continue;
						}

						// Hidden tables (attribute 0x40000000) are skipped
						if ((attrs_val & 0x40000000) == 0)
						{

							TableInfo ti = _oracleModelService.getTableMigrationStatus(tblid, dbid);

							if (ti.migStatus == 2)
							{
								_createTableAttachment(db, tblid, dbid, sConnect, ti);
								_createMappingQuery(db, ti);
							}
							else 
							{
								// Skip table
								_writeWarningLog(sSourceTableName + 
									             _sRes.getString(_CANNOT_BE_MODIFIED) + 
									             _sRes.getString(FAILED_TO_MIGRATE));
							}
						}
	
					} 
					else {
						// Skip local table
						_writeWarningLog(sSourceTableName + 
							             _sRes.getString(_CANNOT_BE_MODIFIED) + 
							             _sRes.getString(FAILED_TO_MIGRATE));
					}
				}
				
				// Cleanup for each database
				db.close();
				db.deinit();
				db = null;
			}

			//
			// Clean up any resources...
			//
			stmt_main.close();
			stmt_aux.close();
			
			_dbAccess.releaseRepositoryConnection(conn);
			
			// Completion progress dialog message...
			if (_appUI != null) {
				_appUI.setProgressMessage(_sRes.getString(POST_MIGRATION_COMPLETE));
			}

			_writeSummaryLog(_sRes.getString(POST_MIGRATION_COMPLETE));
		} 
		catch (UnableToModifyAccessDatabaseException e) {
			bReturn = false;
			try {
				if (stmt_main != null) stmt_main.close();
			}
			catch (SQLException ee) {}
			try {
				if (stmt_aux != null) stmt_aux.close();
			}
			catch (SQLException ee) {}
			_dbAccess.releaseRepositoryConnection(conn);
			_writeErrorLog(e.getMessage());
			_writeSummaryLog(_sRes.getString(POST_MIGRATION_UNSUCCESSFUL));
						
		} 
		catch (InvalidDatabaseException f) {
			bReturn = false;
			try {
				if (stmt_main != null) stmt_main.close();
			}
			catch (SQLException ee) {}
			try {
				if (stmt_aux != null) stmt_aux.close();
			}
			catch (SQLException ee) {}
			_dbAccess.releaseRepositoryConnection(conn);
			_writeErrorLog(f.getMessage());
			_writeSummaryLog(_sRes.getString(POST_MIGRATION_UNSUCCESSFUL));
						
		} 
		catch (Exception e) {
			bReturn = false;
			try {
				if (stmt_main != null) stmt_main.close();
			}
			catch (SQLException ee) {}
			try {
				if (stmt_aux != null) stmt_aux.close();
			}
			catch (SQLException ee) {}
			_dbAccess.releaseRepositoryConnection(conn);
			_writeErrorLog(e.getMessage());
			_writeSummaryLog(_sRes.getString(POST_MIGRATION_UNSUCCESSFUL));
		}
		finally {
			// _wks is never null here, because every early return happens before the try block and
			// the workspace has already been created.
			_wks.deinit();
			_wks = null;
			// The progress window is finished only by the instance that was told to start it, so a
			// caller that owns the window can still reuse it.
			if (_appUI != null && _bInitProgressWindow) {
   				_appUI.commandFinished("and phase = 2");
				((WebApplication)(MigrationApp.APP)).showStatus(_sRes.getString(POST_MIGRATION_COMPLETE));
			}
		}
		
		return bReturn;
	}
	
	//
	// Private/Helper methods
	//
	
	/**
	 * This method returns true if the specified Access table descends from 
	 * (is attached to) another (source) table.
	 */
	private boolean _isTableAnAttachedTable(int tableid)
	{
		Connection conn = null;
		Statement stmt = null;
		boolean bResult = false;
		
		try {
			conn = _dbAccess.getRepositoryConnection();		
			stmt = conn.createStatement();

			// acc_table_attachment: srctblid, appdbid, srctblname
			String sSQL = " select * from acc_table_attachment" +
			              " where srctblid = " + Integer.toString(tableid);

			ResultSet rs = stmt.executeQuery(sSQL);		        
			if (rs.next()) {
				bResult = true;
			}
			rs.close();
			stmt.close();
			_dbAccess.releaseRepositoryConnection(conn);
		}
		catch(Exception e) {
			
			try {
				if (stmt != null) stmt.close();
			}
			catch (SQLException ee) {}
			_dbAccess.releaseRepositoryConnection(conn);
			System.out.println("MSAccessPostMigration.doPostMigration(): " + e.getMessage());
		}
		
		return bResult;
	}
		
	/**
	 * This method creates a Link (attachment) table to the associated Oracle table.
	 * If local tables are to be removed, then the local Access table
	 * will be deleted...otherwise, it will be renamed using the '_L' suffix.
	 */
	private void _createTableAttachment(JDaoDatabase db, int iTableId, int iDatabaseId, 
	                                    String sConnect, TableInfo ti)
					throws UnableToModifyAccessDatabaseException
	{
		try {
			String sSourceTableName = ti.srcName;
			String sOracleTableName = ti.oraName;
			
			// The "_L" and "_R" suffixes are appended to the source name, so "Orders" gives
			// "Orders_L" for the kept local copy and "Orders_R" for the link to Oracle.
			String sLocalTableName = sSourceTableName + "_L";
			String sLinkedTableName = sSourceTableName + "_R";
							            
			// Create linked table via JDao creation of temporary Access TableDef
			JDaoTableDef tableDef = new JDaoTableDef(db);
			tableDef.create(sLinkedTableName);
		
			// The linked table points at OWNER.TABLE in upper case. For example, owner "hr" and
			// Oracle name "orders" give "HR.ORDERS".
			tableDef.setSourceTableName((_oracleModelService.getTableOwner(iTableId, iDatabaseId) + 
				                        "." +
				                        sOracleTableName).toUpperCase());
			tableDef.setConnect(sConnect);
			tableDef.append();
			tableDef.close();
			tableDef.deinit();
			
			tableDef = null;

			// Finished attaching this table.
			// --------------------------------------
			// Can now delete or rename the associated local table...

			if (_bRemoveLocalTables) {
				// Relations are deleted once, before the first table is deleted, because a table
				// cannot be deleted while it takes part in a relationship. The flag is cleared
				// whenever another database is opened.
				if (!_bRelationsAlreadyDeleted) {
					_deleteAllRelations(db);
					_bRelationsAlreadyDeleted = true;
				}

				_deleteLocalTable(db, sSourceTableName);
				_writeInfoLog(_sRes.getString(DELETED_LOCAL_TABLE_) + sSourceTableName);
			}
			else {
				_openAndRenameLocalTable(db, sSourceTableName);
			 
				_writeInfoLog(_sRes.getString(LOCAL_TABLE) + sSourceTableName +
				                       _sRes.getString(RENAMED_TO_) + sLocalTableName);
			}			

			_writeInfoLog(_sRes.getString(ATTACHED_TABLE_CREATED_FOR_) + sSourceTableName);
		}
		catch(JDaoException je) {
			_writeErrorLog(je.getMessage());
			// Any JDao failure is rethrown as UnableToModifyAccessDatabaseException, which aborts
			// doPostMigration for all remaining tables and databases.
			throw new UnableToModifyAccessDatabaseException(je.getMessage());
		}
	}

	/**
	 * This method removes all relationships in the specified database.
	 */
	private void _deleteAllRelations(JDaoDatabase db)
	{
		String sBuff;
		int iCount;

		try {
			iCount = db.getRelationCount();
			
			// The names are collected first and deleted afterwards, because deleting while walking
			// by index would shift the indexes of the relations still to be visited.
			Vector v = new Vector(iCount);
			for (int i=0;i<iCount;i++) {
		
				sBuff = db.getRelationName(i);
				
				v.addElement(sBuff);				
			}
			
			for(Enumeration e = v.elements(); e.hasMoreElements(); ) {		
				sBuff = (String)e.nextElement();
				db.deleteRelation(sBuff);
			}
		}
		catch(JDaoException je) {
			// A failure here turns off local-table removal for the rest of the run, so the
			// remaining tables are renamed to "_L" instead of being deleted.
			_bRemoveLocalTables = false;
			_writeWarningLog(je.getMessage());
		}
	}

	/**
	 * This method removes the specified table from its database.
	 * Do not use unless you've removed all relationships.
	 */
	private void _deleteLocalTable(JDaoDatabase db, String sTblName)
	{
		try {
			db.deleteTable(sTblName);
		}
		catch(JDaoException je) {
			// Same rule as in _deleteAllRelations: after a failed delete, all later tables are
			// renamed instead.
			_bRemoveLocalTables = false;
			_writeWarningLog(je.getMessage());
			try {
				_openAndRenameLocalTable(db, sTblName);
			}
			catch(JDaoException je2) {
				_writeErrorLog(je2.getMessage());
			}
		}
	}
	
	/**
	 * This method opens the specified local table and renames it using the '_L' suffix.
	 */
	private void _openAndRenameLocalTable(JDaoDatabase db, String sTblName)
					throws JDaoException
	{
		JDaoTableDef tableDef = new JDaoTableDef(db);
		tableDef.open(sTblName);
		_renameLocalTable(tableDef, sTblName + "_L");
		tableDef.close();
		tableDef.deinit();
	}

	/**
	 * This method will rename the (local) Access table so that
	 * users will pick up the associated linked (external, Oracle) table.
	 */
	private void _renameLocalTable(JDaoTableDef tableDef, String sNewTableName)
	{
		try {
			tableDef.setName(sNewTableName);
		}
		catch(JDaoException je) {
			_writeErrorLog(je.getMessage());
		}
	}
	
	/**
	 * Builds an Access query named after the source table that selects from the linked "_R" table
	 * and renames each Oracle column back to its source name, so existing forms and code keep
	 * working. It must run after _createTableAttachment, because Access tables and queries share
	 * one namespace and the source name is only free once the local table is renamed or deleted.
	 */
	private void _createMappingQuery(JDaoDatabase db, TableInfo ti)
					throws UnableToModifyAccessDatabaseException
	{
		try {			
			try {			
				String sSourceTableName = ti.srcName;
				String sOracleTableName = ti.oraName;

				JDaoQueryDef qdef = new JDaoQueryDef(db);			
				qdef.create(sSourceTableName);
		
				String sLinkedTableName = sSourceTableName + "_R";

				Vector cols = ti.getColumnInfo();

				// Construct SQL for query
				String sSQL = " SELECT ";
					int i = 0;
					int size = cols.size();
					for (Enumeration e = cols.elements(); e.hasMoreElements();i++) 
					{
						Column c = (Column)e.nextElement();

						String sSrcColName = c.srcName;
						String sOraColName = c.oraName;
						
						// Every column but the last ends with a comma, and the last one adds the
						// FROM clause. For linked table "Orders_R" with columns ORDER_ID as
						// OrderId and QTY as Qty, this gives " SELECT [Orders_R].[ORDER_ID] AS
						// [OrderId],[Orders_R].[QTY] AS [Qty] FROM [Orders_R]". With no columns
						// the SQL stays " SELECT " and has no FROM clause.
						if (i < size-1) {
			 				sSQL += "[" + sLinkedTableName + "].[" +
			 				        sOraColName + "] AS [" + sSrcColName + "],";
						}
						else {
			 				sSQL += "[" + sLinkedTableName + "].[" +
					 				sOraColName + "] AS [" + sSrcColName + "] FROM [" + sLinkedTableName + "]"; 
						}
		
					} // for

				qdef.setSQL(sSQL);		
				qdef.append();
				qdef.close();
				qdef.deinit();
				qdef = null;
		
				_writeInfoLog(_sRes.getString(MAPPING_QUERY_CREATED_FOR_) + sSourceTableName);
			}
			catch(JDaoException je) {
				System.out.println("MSAccessPostMigration._createMappingQuery() - " + je.getMessage());
				throw new UnableToModifyAccessDatabaseException(je.getMessage());
			}
		}
		finally {
		}
	}

	/**
	 * Validate (external) Access database props before beginning the migration processing.
	 */
 	private void _ensureValidDatabase(String sDatabaseFileName, boolean readonly, boolean attached)
					throws InvalidDatabaseException
	{
		JDaoDatabase db = null;
		
		try {
			db = new JDaoDatabase();
			db.open(sDatabaseFileName, true, readonly);
			
			int iTableCount = db.getTableCount();
			JDaoTableDef td = null;
			
			String sTableName;
			for(int j=0; j < iTableCount; j++) {
				// Check if it's worth examining (User table)
				sTableName = db.getTableName(j);
				td = new JDaoTableDef(db);
				td.open(sTableName);

				String sTableType = td.getTableTypeStr();

				// Only user tables are checked. System and linked tables are skipped.
				if (sTableType.equals("User Table")) {
					int iIndexCount = -1;
					// Check for secured database..
					try {
						// A JDao failure while reading indexes is taken to mean the database is
						// secured.
						iIndexCount = td.getIndexCount();
					}
					catch(JDaoException je) {
						// Get a JDao Exception when opening a protected Access database.
						td.close();
						td.deinit();
						td = null;
						throw new SecuredDatabaseException(je.getMessage() + "\n" + sDatabaseFileName + _sRes.getString(IS_SECURED_DATABASE));
					}

					// JDao can't handle replicated databases other than to state they are not secured.
					// If jet field types or field names contain replicated structures...throw exception.
					// Make sure the following jet-field types are OK for this migration in a
					// non-replicated database. Throw notofficialjetdataexception() & 
					// replicateddatabaseexception if db is replicated.
					//
					int iFieldCount = td.getFieldCount();
					String sFieldName;
					short sFieldType;
					String sFieldTypeStr;
					for (int i=0; i < iFieldCount; i++) {
						sFieldName = td.getFieldName(i);
						sFieldType = td.getFieldType(i);
						sFieldTypeStr = JDaoField.strFieldType(sFieldType);

						if (!JDaoField.isOfficialJetDataType(sFieldType)) {
							throw new NotOfficialJetDataTypeException(_sRes.getString(UNOFFICIAL_JET_DATATYPE) 
									+ sFieldTypeStr + "\n\nTable: " + sTableName + ", Field: " + sFieldName);
						}
		
						// otherwise...
						if (sFieldName.equalsIgnoreCase("s_GUID") ||
						   sFieldName.equalsIgnoreCase("s_Lineage") ||
						   sFieldName.equalsIgnoreCase("s_Generation") ||
				           sFieldType == REPLICATION_ID) {
							td.close();
							td.deinit();
							td = null;
							throw new ReplicaDatabaseException(sDatabaseFileName + _sRes.getString(IS_REPLICA_DATABASE) + "\n\nTable: " + sTableName + ", Field: " + sFieldName);
						}
					}
				} // if user table

				td.close();
				td.deinit();
				td = null;
			
			} // for
		}
		catch(JDaoException je) {
			// The attached flag only adds a prefix to the message. Every call in this class passes
			// false.
			if (!attached) {
				throw new InvalidDatabaseException(je.getMessage());
			}
			else {
				throw new InvalidDatabaseException("Attached Database: " + je.getMessage());
			}	
		}
		catch(NotOfficialJetDataTypeException noe) {
			throw new InvalidDatabaseException(noe.getMessage());
		}
		catch(ReplicaDatabaseException rde) {
			throw new InvalidDatabaseException(rde.getMessage());
		}
		catch(SecuredDatabaseException sde) {
			throw new InvalidDatabaseException(sde.getMessage());
		}
		finally {
			// The database is always closed, even after a validation exception. Close failures are
			// only printed, so they never replace the exception being thrown.
			try {
				db.close();
				db.deinit();
				db = null;
			}
			catch(JDaoException je) {
				System.out.println("MSAccessPostMigration._ensureValidDatabase(): finally() clause: " + je.getMessage());
			}
		}	
	}

	/**
	 * All four log helpers pass the same fixed phase and object arguments, so every entry from
	 * this class is logged the same way.
	 */
	private void _writeInfoLog(String sText) {
		_logService.writeInfoLog(sText, 
					             0, 
					             2, 
					             0, 
					             Logging.SCHEMA_OBJ_NONE, 
					             0);
	}
	private void _writeWarningLog(String sText) {
		_logService.writeWarningLog(sText,  
			                        2, 
				                    0, 
					                Logging.SCHEMA_OBJ_NONE, 
					                0);
	}
	private void _writeErrorLog(String sText) {
		_logService.writeErrorLog(sText, 
			                      2, 
   				                  0, 
   					              Logging.SCHEMA_OBJ_NONE, 
   					              0);
	}
	private void _writeSummaryLog(String sText) {
		_logService.writeSummaryLog(sText, 
					                2, 
						            0, 
					                Logging.SCHEMA_OBJ_NONE, 
					                0);
	}

	// Internal...
	boolean _bInitProgressWindow = false;
}
