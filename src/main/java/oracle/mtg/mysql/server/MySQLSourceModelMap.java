/*
 * Reads MySQL catalog rows from the repository tables (MYSQL_DATABASE, MYSQL_TABLE, MYSQL_COLUMN,
 * MYSQL_INDEX, MYSQL_INDEX_COLUMN, MYSQL_DATATYPE_CONSTRAINT, MYSQL_TABLE_PRIVILEGES) over one
 * repository connection and inserts matching tablespaces, users, tables, check constraints,
 * primary keys, indexes and privileges into the Oracle model service. mapSourceModel drives the
 * run in a fixed order: it fills one reused Vector with ids per stage and hands it to the matching
 * _map method. Each _map loop checks for cancellation per item, counts mapped and unmapped items
 * and ends with a logSummary call. A SQLException or MigrationSQLException on one item is logged
 * and counted, while MigrationStopException is rethrown after the statement is closed. _projectId
 * and _existingIndex are shared state; the second collects the database, table and column keys of
 * primary keys so that _mapIndices can skip an index with the same key.
 */
package oracle.mtg.mysql.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.IndexInfo;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;
import oracle.mtg.oracleModel.server.PrivInfo;
import oracle.mtg.oracleModel.server.TypeMappings;

/** 
 * This class accesses the MySQL repository, retrieves objects from it and maps 
 * them to the Oracle model.
 */

public final class MySQLSourceModelMap implements ResConsts
{
	/**
	 * Constructor to set internal variables.
	 */
	public MySQLSourceModelMap(ServiceAccess serviceAccess)
	{
		// The bundle is static and is reloaded by every construction; the info and summary
		// messages of all map methods are read from it, so an instance must be built before any
		// mapping runs.
		sResBundle = ResourceBundle.getBundle("oracle.mtg.mysql.server.MySQLServerRes");
		_serviceAccess = serviceAccess;
		_depService    = serviceAccess.getDependencyService();
		_logService    = serviceAccess.getLoggingService();
		_oracleModel   = serviceAccess.getOracleModelService();
	}

	//========================================================================
	//=======================   Master Routine   ==============================
	//========================================================================

	/**
	 * Master Routine to do the Mapping.
	 */
	public final void mapSourceModel(int iProjectId)
		throws MigrationBadIdException,
		       MigrationStopException,
			   MigrationSourceModelMapException
	{
		Connection conn = null;
		Statement s = null;
		ResultSet rs = null;

		// Kept in a field because the model insert calls inside the _map methods pass it on, not
		// as a parameter.
		_projectId = iProjectId;
		// One Vector is reused for every stage and cleared with removeAllElements between them; it
		// holds ObjectInfo entries for most stages but IndexInfo entries for the index stage, and
		// each _map method casts to the type it expects.
		Vector vPreparedStatement = new Vector();
			
		DatabaseAccess dbService = _serviceAccess.getDatabaseAccess();
	
		// The start message is written before the connection is taken, so it appears even if the
		// connection cannot be obtained.
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_SOURCE_MODEL));
		
		try
		{
			//Check if cancel operation was called
			CancelOperation.isSet();

            _serviceAccess.getProjectService();
						
			// The connection is owned by this method; it is released at the end of the success
			// path and in each of the three catch blocks, and every _map method borrows it without
			// closing it.
			conn = dbService.getRepositoryConnection();

			s = conn.createStatement();
			// Each database becomes ObjectInfo(0, dbid): there is no object id at this stage, and
			// the tablespace and user stages read only getSourceDatabaseId.
			rs =s.executeQuery("SELECT dbid from MYSQL_DATABASE");
			while(rs.next())
				vPreparedStatement.addElement(new ObjectInfo(0,rs.getInt(1)));

			// The same Statement s is reused for every list query below, so each ResultSet is
			// closed before the next executeQuery.
			rs.close();
			//Insert Tablespace into the Oracle model
			_mapTablespaces(conn, vPreparedStatement);

			//Insert User into the Oracle model
			_mapUsers(conn, vPreparedStatement);		

			// Insert table into the Oracle model
			vPreparedStatement.removeAllElements();
			// Here the first value is the table id, which _mapTables reads back through
			// getSourceObjectId, and the second is the database id.
			rs =s.executeQuery(" select tblId, dbid from MYSQL_TABLE ");
			while(rs.next())
				vPreparedStatement.addElement(new ObjectInfo(rs.getInt(1),rs.getInt(2)));

			rs.close();
			_mapTables(conn, vPreparedStatement);

			// Insert check constraint into the Oracle model
			vPreparedStatement.removeAllElements();
			// The join with MYSQL_DATABASE keeps only constraints whose database row exists; the
			// three values are constraint id, database id and table id, read back as object,
			// database and table id.
			rs = s.executeQuery("SELECT  a.constrid, a.dbid, a.tblid  FROM    MYSQL_DATATYPE_CONSTRAINT a, MYSQL_DATABASE b WHERE a.dbid = b.dbid ");
			while(rs.next())
				vPreparedStatement.addElement(new ObjectInfo(rs.getInt(1),rs.getInt(2),rs.getInt(3)));

			rs.close();
			_mapCheckConstraints(conn, vPreparedStatement);

			// Insert primarey key constraint into the Oracle model
			vPreparedStatement.removeAllElements();
			// A fresh list per run, created before primary keys are mapped, because
			// _mapPrimaryKeys adds keys that _mapIndices then checks against; swapping those two
			// stages would lose that check.
			_existingIndex = new Vector();
			
			// Only indexes named PRIMARY are listed; distinct folds repeated rows with the same
			// id, database and table into one primary key to map.
			rs = s.executeQuery(" select distinct indId, dbid, tblid from MYSQL_INDEX where indname = "
																+ "'PRIMARY' ");
			while(rs.next())
				vPreparedStatement.addElement(new ObjectInfo(rs.getInt(1),rs.getInt(2),rs.getInt(3)));
				
			rs.close();
			_mapPrimaryKeys(conn, vPreparedStatement);

			//Map all non-primary key indices into the Oracle model
			vPreparedStatement.removeAllElements();

			// Every index not named PRIMARY whose table and database rows exist; the joins drop
			// indexes that refer to missing tables or databases.
			rs = s.executeQuery(" select distinct a.indid, a.indname, a.tblid, a.dbid, a.tblname, a.dbname, a.isunique from MYSQL_INDEX a, MYSQL_TABLE b, MYSQL_DATABASE c where b.tblid = a.tblid and c.dbid = a.dbid and a.indname not in ('PRIMARY')");
			while(rs.next())
			{
				int nSrcIndexId					= rs.getInt(1);
				String szSrcIndexName			= rs.getString(2);
				// Column 7 is isunique; _mapIndices treats a status of 1 as a UNIQUE index and
				// anything else as a plain index.
				int nIndexStatus				= rs.getInt(7);
				int nSrcTabId					= rs.getInt(3);
				int nSrcDbId					= rs.getInt(4);
				String szSrcDatabaseName		= rs.getString(5);
				String szSrcDatabaseOwnerName	= rs.getString(6);

				// The value from column 6 (a.dbname) serves as owner name and default tablespace,
				// which matches _mapTablespaces naming each tablespace after its database.
				String szDefaultTablespace		= szSrcDatabaseOwnerName;
				
				// The IndexInfo argument order is table id, index id, index name, database id,
				// status, then the three names, as the accessors used in _mapIndices and
				// _getIndexColumnDetails expect.
				vPreparedStatement.addElement(
					new IndexInfo(nSrcTabId, nSrcIndexId, szSrcIndexName,
								  	nSrcDbId, nIndexStatus, szSrcDatabaseName,
							  	szSrcDatabaseOwnerName, szDefaultTablespace));

			}

			rs.close();
			_mapIndices(conn, vPreparedStatement);		

			vPreparedStatement.removeAllElements();
			
			//Map Table Privileges
			_mapTablePrivileges(conn);

			s.close();

			// The connection is returned only here on the success path; the catch blocks below
			// release it themselves before rethrowing.
			dbService.releaseRepositoryConnection(conn);

		}
		catch (SQLException e)
		{
			// Closing the statement is best effort, and a close failure is ignored so that the
			// original SQL error is the one reported.
			try
			{
				if (s != null)
				{
					s.close();
				}
			}
			catch(SQLException closeException)
			{
			}
			dbService.releaseRepositoryConnection(conn);
			// Any SQL failure outside the per-item loops aborts the whole mapping and reaches the
			// caller as a MigrationSourceModelMapException that carries only the message.
			throw new MigrationSourceModelMapException(e.getMessage());
		}
		catch (MigrationSQLException e)
		{
			try
			{
				if (s != null)
				{
					s.close();
				}
			}
			catch(SQLException closeException)
			{
			}
			dbService.releaseRepositoryConnection(conn);
			// A MigrationSQLException that escapes a stage is wrapped in the same way as a plain
			// SQLException.
			throw new MigrationSourceModelMapException(e.getMessage());
		}
		catch (MigrationStopException e)
		{
			try
			{
				if (s != null)
				{
					s.close();
				}
			}
			catch(SQLException closeException)
			{
			}
			dbService.releaseRepositoryConnection(conn);
			// The stop exception is rethrown as it is, so cancellation stays distinct from a
			// mapping failure for the caller.
			throw e;
		}

		// The completion message is logged only when every stage returned without throwing.
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_MAPPED));
		
	}

	//========================================================================
	//===========   Methods for Mapping Objects to Oracle model   =============
	//========================================================================

	private void _mapTablespaces(Connection conn, Vector vPreparedStatement)
		throws MigrationStopException
	{
		Statement sStatement = null;
		ResultSet rs = null;
		
        String szQuery = null;
		String szSrcDatabaseName = null;
		ObjectInfo oiObjectInfo = null;
		int nSrcDatabaseId = 0;
		int nListTablespacesSize = 0;
		int nNoMapped = 0;
		int nNotMapped = 0;
		
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLESPACES));
		
		// One tablespace is created per database entry from mapSourceModel, so the loop runs once
		// per MYSQL_DATABASE row.
		nListTablespacesSize = vPreparedStatement.size();
		//Main loop for go through each tablespace
		for (int i = 0; i < nListTablespacesSize; i++ )
		{
			szSrcDatabaseName = null;
			oiObjectInfo = (ObjectInfo)vPreparedStatement.elementAt(i);
			nSrcDatabaseId = oiObjectInfo.getSourceDatabaseId();
			try
			{
				//Check if cancel operation was called
				CancelOperation.isSet();
				
				// A new Statement for each database; it is closed at the end of the iteration or
				// in the catch block.
				sStatement = conn.createStatement();

				// The id is an int, so concatenating it puts only digits into the SQL text.
				szQuery = "select dbname from MYSQL_DATABASE"
	                                          + " where dbid = " + nSrcDatabaseId ;

				rs = sStatement.executeQuery(szQuery);

				String szTablespaceName = null;
				int nStatus = 2;
				// If several rows came back the last name would win; if none came back
				// szTablespaceName stays null and insertTablespace is still called with it and
				// counted as mapped.
				while (rs.next())
				{
		    	    	szSrcDatabaseName = rs.getString(1);
						szTablespaceName = szSrcDatabaseName;
				}

    	    	//Insert Tablespace into the Oracle model
    	    	_oracleModel.insertTablespace(nSrcDatabaseId, szTablespaceName,
			    	    	nStatus, MySQLService.ROOT_USER, _projectId);
				// Counted only after insertTablespace returns, so an insert that throws is counted
				// in nNotMapped instead.
				nNoMapped++;			
				rs.close();
				sStatement.close();
			}
			catch(SQLException e)
			{
				// A JDBC failure costs this one tablespace only: it is counted, logged at debug
				// level and the loop goes on to the next database.
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeDebugLog("EXCEPTION : MySQLSourceModelMap." +
										  "mapTablespaces(): " +
					szSrcDatabaseName + ", " + e.getMessage());
			}
			catch (MigrationSQLException e)
			{
				// A model insert failure is logged at error level rather than debug level, and the
				// loop continues.
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeErrorLog("EXCEPTION : MySQLSourceModelMap." +
										   "mapTablespaces(): " +
					szSrcDatabaseName + "; " +
					e.toString());
			}
			catch (MigrationStopException e)
			{
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				// Cancellation ends the loop at once, so no completion message or summary is
				// logged for this stage.
				throw e;
			}
		}

		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES_MAPPED));
		// The summary reports how many tablespaces were mapped and how many were not, using the
		// two counters.
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_MAPPED), nNoMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_NOT_MAPPED), nNotMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES));
		
	}//end mapTablespaces()


	private void _mapUsers(Connection conn, Vector vPreparedStatement)
		throws MigrationStopException
	{
		Statement sStatement = null;
		PreparedStatement sStatement1 = null;
		ResultSet rs = null;
		ResultSet rs1 = null;
		
        String szQuery = null;
		String szSrcDatabaseName = null;
		String szTemp = null;
		ObjectInfo oiObjectInfo = null;
		int nSrcDatabaseId = 0;
		int nNoMapped = 0;
		int nNotMapped = 0;
		int nListUsersSize = 0;
		
		
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USERS));
		
		nListUsersSize = vPreparedStatement.size();
		//Main loop for go through each user
		for (int i = 0; i < nListUsersSize; i++ )
		{
			szSrcDatabaseName = null;
			// szTemp stays empty and appears only in the error message.
			szTemp = "";
			oiObjectInfo = (ObjectInfo)vPreparedStatement.elementAt(i);
			nSrcDatabaseId = oiObjectInfo.getSourceDatabaseId();
			
			try
			{
				//Check if cancel operation was called
				CancelOperation.isSet();
				
				sStatement = conn.createStatement();
				// Statement that lists user names with a MYSQL_TABLE_PRIVILEGES row on the current
				// database; it is prepared anew for each database.
				sStatement1 = conn.prepareStatement(" select a.username "
									+ " from MYSQL_TABLE_PRIVILEGES a "
									+ "  where a.dbname = ?");

				szQuery = "select dbname from MYSQL_DATABASE"
	                                          + " where dbid = " + nSrcDatabaseId ;


				rs = sStatement.executeQuery(szQuery);

				String szUserName = null;
				// The default tablespace id equals the database id because _mapTablespaces
				// inserted each tablespace under its database id.
				int nDefaultTablespaceId = nSrcDatabaseId;
				// If the database row is missing, no user is inserted and neither counter changes.
				if (rs.next())
				{
		    	    	szSrcDatabaseName = rs.getString(1);

						//Check if cancel operation was called
						CancelOperation.isSet();

						sStatement1.setString(1, szSrcDatabaseName);
						rs1 = sStatement1.executeQuery();
						// There is no distinct in the query, so a user with privilege rows on
						// three tables of one database leads to three insertUser calls and adds 3
						// to nNoMapped.
						while(rs1.next())
						{
							szUserName = rs1.getString(1);
							//Insert User into the Oracle model
							_oracleModel.insertUser(
									szUserName, nSrcDatabaseId, nDefaultTablespaceId,
									_projectId);
							nNoMapped++;
						}
						
						//Insert Root into the Oracle model
						szUserName = MySQLService.ROOT_USER;
						_oracleModel.insertUser(
								szUserName, nSrcDatabaseId, nDefaultTablespaceId,
								_projectId);
						
				}
				rs.close();
				sStatement.close();

			}
			catch(SQLException e)
			{
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeDebugLog("EXCEPTION : MySQLSourceModelMap." +
										  "mapUsers(): " +
					e.getMessage());
			}
			catch (MigrationSQLException e)
			{
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				// The message joins the database name and the model's source owner, then a dot and
				// szTemp.
				_writeErrorLog("EXCEPTION : MySQLSourceModelMap." +
										   "mapUsers(): " +
					szSrcDatabaseName + _oracleModel.getSrcDatabaseOwner() + "." +
					szTemp + "; " + e.toString());
			}
			catch (MigrationStopException e)
			{
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				throw e;
			}
		}

		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS_MAPPED));
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_MAPPED), nNoMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_NOT_MAPPED), nNotMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS));
		
	}//end mapUsers()

	private void _mapTables(Connection conn, Vector vPreparedStatement)
		throws MigrationStopException
	{
		Statement sStatement = null;
		ResultSet rs = null;
		
		int nListTablesSize = 0;
        String szQuery = null;
		String szSrcTableName = null;
		String szSrcTableOwner = null;
		String szSrcDatabaseName = null;
		String szTableName = null;
		ObjectInfo oiObjectInfo = null;
		int nSrcTabId = 0;
		int nSrcDatabaseId = 0;
		int nNotMapped = 0;
		int nNoMapped = 0;
		Vector vecColumnInfo = null;
		
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLES));
		
		nListTablesSize = vPreparedStatement.size();
		
		//Main loop for go through each table
		
		for (int i = 0; i < nListTablesSize; i++)
		{	
			oiObjectInfo = (ObjectInfo)vPreparedStatement.elementAt(i);
			// For this stage the ObjectInfo object id is the table id collected in mapSourceModel.
			nSrcTabId = oiObjectInfo.getSourceObjectId();
			nSrcDatabaseId = oiObjectInfo.getSourceDatabaseId();
			// A fresh column list per table, so columns never leak from one table into the next.
			vecColumnInfo = new Vector();
			int nAutoIncr = -1;
			String szSrcColName = null;

			szSrcTableName = null;
			szSrcTableOwner = null;
			szSrcDatabaseName = null;

			// Stays false when the join returns no columns; such a table is neither inserted nor
			// counted.
			boolean bRowFound = false;
			
			try
			{
				//Check if cancel operation was called
				CancelOperation.isSet();
				
				//Create statement
				sStatement = conn.createStatement();
                // Joins database, table and columns for one database and table id, ordered by
                // colid so the ColumnInfo list follows the source column order.
                szQuery = 	 " select a.dbname, b.tblname, c.colname, "
				   		   + "  c.coltype, "
				   		   + "   c.autoincr, c.defaultvalue, "
		    			   + "  a.DBID, b.DBID, b.TBLID, c.TBLID, "
                           + "c.coltypedesc, c.precision, c.scale, "
						   + "c.colid, c.allownullvalues "
                           + " from MYSQL_DATABASE a, "
						   + "MYSQL_TABLE b, "
                           + "MYSQL_COLUMN c  "
                           + " where a.DBID = " + nSrcDatabaseId
                           + " and b.DBID = a.DBID"
						   + " and a.DBID = c.DBID and b.TBLID = " + nSrcTabId
						   + "  and c.TBLID = b.TBLID"
						   + "  order by c.colid";
						
                //Get all columns of current table
                rs = sStatement.executeQuery(szQuery);
                
		    	while (rs.next())
        		{
                	String szDefaultValue = null;
					//Fetch row data
        	    	bRowFound = true;
					ColumnInfo columnInfoTemp = new ColumnInfo();

        		    szSrcDatabaseName = rs.getString(1);
					szSrcTableName = rs.getString(2);
					
					//Assign root as owner of the tables
					szSrcTableOwner = MySQLService.ROOT_USER;

					rs.getString(7);
					rs.getString(8);
					rs.getString(9);
					rs.getString(10);
					
					szSrcColName = rs.getString(3);
					columnInfoTemp.setNativeColumnName(szSrcColName);
					
					rs.getInt(4);
					String szNativeColumnType = rs.getString(11);
					columnInfoTemp.setNativeColumnType(szNativeColumnType);
					int nColOrder = rs.getInt(14);
					columnInfoTemp.setColumnOrder(nColOrder);
					
					// Column 12 (precision) is used for both length and precision; a column with
					// precision 50 gets length 50 and precision 50, while the scale comes from
					// column 13.
					int iLength = rs.getInt(12);
					columnInfoTemp.setNativeColumnLength(iLength);
					columnInfoTemp.setNativeColumnPrecision(iLength);
					int iScale = rs.getInt(13);
					columnInfoTemp.setNativeColumnScale(iScale);
				
					
		        	// Auto increment takes priority over not null: autoincr 1 gives status 128
		        	// whatever allownullvalues says; autoincr 0 with allownullvalues 0 gives
		        	// status 1; otherwise setStatus is not called.
		        	nAutoIncr = rs.getInt(5);
					boolean autoIncNullFlag = (nAutoIncr == 1);
					int iAllowNullValues = rs.getInt(15);
					boolean notNullFlag = (iAllowNullValues == 0);
					
					// 128: auto increment, 1: not null
					if(autoIncNullFlag)
						columnInfoTemp.setStatus(128);
					else if(notNullFlag)
						columnInfoTemp.setStatus(1);
					
                	szDefaultValue = rs.getString(6);
                    // For the listed character-like types a non-null default is wrapped in single
                    // quotes where they are missing, so abc becomes 'abc' and 'abc becomes 'abc';
                    // defaults of other types pass through unchanged.
                    if( szNativeColumnType != null && ( (szNativeColumnType.equalsIgnoreCase("char")) 
                      || (szNativeColumnType.equalsIgnoreCase("varchar"))
					  || (szNativeColumnType.equalsIgnoreCase("tinttext")) 
					  || (szNativeColumnType.equalsIgnoreCase("text")) 
					  || (szNativeColumnType.equalsIgnoreCase("mediumtext")) 
					  || (szNativeColumnType.equalsIgnoreCase("longtext")) 
					  || (szNativeColumnType.equalsIgnoreCase("enum")) 
					  || (szNativeColumnType.equalsIgnoreCase("set")) ) )
                    {
                        if(null != szDefaultValue)
                        {
                            if(!szDefaultValue.startsWith("'"))
                                szDefaultValue = "'" + szDefaultValue;
                            if(!szDefaultValue.endsWith("'"))
                                szDefaultValue += "'";
                        }
                    }


					// A missing default becomes empty text; a present default is set only when the
					// destination is not OLite, and otherwise it is left unset.
					if (szDefaultValue == null)
					{	
		    	    	columnInfoTemp.setColumnDefaultText("");
					}
					else if(!_oracleModel.isDestinationOLite())
					{
		    	    	columnInfoTemp.setColumnDefaultText(szDefaultValue);
					}

		    	    	// Each column is added whether or not a default was set.
		    	    	vecColumnInfo.addElement(columnInfoTemp);
        		}//while
                	
				// Result set and statement are closed before the model insert, so a failing insert
				// leaves no open JDBC objects for this table.
				rs.close();
				sStatement.close();

        		//Create the table
				if(bRowFound == true)
				{
					//Table name is <database name>.<table name>
					szTableName = szSrcDatabaseName + "." + szSrcTableName;

					// The database name fills two of the arguments; the source table name and the
					// qualified name are passed separately.
					_oracleModel.insertTable(vecColumnInfo, nSrcTabId,
                                        nSrcDatabaseId, szSrcTableName,
								szTableName, szSrcDatabaseName, szSrcTableOwner,
								szSrcDatabaseName, _projectId);
		            nNoMapped++;
				}

			}
			catch(SQLException e)
			{
				// A JDBC failure drops this table, including the columns already collected, counts
				// it as not mapped and goes on to the next table.
				nNotMapped++;
				try
			    {
        			if (sStatement != null)
		    	    {
	        	    	sStatement.close();
	    	        }
            	}
				catch(SQLException closeException)
				{
                }
				_writeDebugLog("EXCEPTION : MySQLSourceModelMap." +
										  "mapTables(): " +
					e.getMessage());
			}
			catch (MigrationSQLException e)
			{
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeErrorLog ("EXCEPTION : MySQLSourceModelMap." +
										    "mapTables(): " +
					szTableName + "; " + e.toString());
			}
			catch (MigrationStopException e)
			{
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				throw e;
			}			
		}
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES_MAPPED));
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_MAPPED), nNoMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_NOT_MAPPED), nNotMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES));
		
	}//end mapTables()

	private void _mapPrimaryKeys(Connection conn, Vector vPreparedStatement)
		throws MigrationStopException
	{
		Statement sStatement = null;
		ResultSet rs = null;
		
        String szQuery = null;
		String szIndexName = null;
		String szSrcDatabaseName = null;
		ObjectInfo oiObjectInfo = null;
		int nSrcIndexId = 0;
		int nSrcDatabaseId = 0;
		int nListIndicesSize = 0;
		int nNoMapped = 0;
		int nNotMapped = 0;

		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_PRIMARY_KEYS));
		
		nListIndicesSize = vPreparedStatement.size();

		//Main loop for go through each constraint
		for (int i = 0; i < nListIndicesSize; i++)
		{
			szIndexName = null;
			szSrcDatabaseName = null;
			oiObjectInfo = (ObjectInfo)vPreparedStatement.elementAt(i);
			nSrcIndexId = oiObjectInfo.getSourceObjectId();
			nSrcDatabaseId = oiObjectInfo.getSourceDatabaseId();
			// The third ObjectInfo value is the table id taken from MYSQL_INDEX in mapSourceModel.
			int iTableId = oiObjectInfo.getSourceTableId();

			boolean bRowFound = false;

			//Key for the existing index list: database id, table id and column names
            String szNewPkIndexName = "";
            String szPkIndex = "";
            // The key starts as "dbid, tblid" and gains ", colname" per key column in colorder
            // order, for example database 3, table 12 and columns id and code give "3, 12, id,
            // code".
            szPkIndex += nSrcDatabaseId + ", " +
                        iTableId;
			
			try
			{
				//Check if cancel operation was called
				CancelOperation.isSet();
				
				int nTableId = 0;

				sStatement = conn.createStatement();

				// The join with mysql_index d ties the PRIMARY index columns to this index id, and
				// the joins with table and database supply the table and database names for the
				// key.
				szQuery =   " select a.colorder, a.colname, a.tblid, b.tblname, c.dbname"
                                + " from mysql_index_column a, mysql_table b, mysql_database c, mysql_index d "
                                + " where a.indname = "
                                + "'PRIMARY' ";
                szQuery += " and a.dbid = " + nSrcDatabaseId ;
                szQuery += " and d.indid = " + nSrcIndexId ;
				szQuery += " and a.tblid = " + iTableId ;
				szQuery += " and a.tblid = b.tblid " ;
				szQuery += " and a.dbid = b.dbid " ;
				szQuery += " and a.dbid = c.dbid " ;
				szQuery += " and a.dbid = d.dbid " ;
				szQuery += " and a.tblid = d.tblid " ;
				szQuery += " and a.indname = d.indname";
				szQuery += " order by a.colorder";

                // Fetch Primary key columns based on dbid, tblid and primary keyname
				rs = sStatement.executeQuery(szQuery);
			    
	        	Vector vecPrimaryKeyColumns = new Vector();

				int nStatus = 0;
				String szTableName = null;
				String szPrimaryKeyOwner = null;
				String szColName = null;
				int nColumnOrder = 0;
				while (rs.next())
				{
					bRowFound = true;
					// Fetch row data


					PrimaryKeyInfo pkInfoTemp = new PrimaryKeyInfo();
					nColumnOrder = rs.getInt(1);
					pkInfoTemp.setColumnOrder(nColumnOrder);
					szColName = rs.getString(2);
					pkInfoTemp.setColumnName(szColName);
					// Columns are appended in colorder because of the order by clause, which keeps
					// the key order stable between runs.
					szPkIndex = szPkIndex + ", " + szColName;
					nTableId = rs.getInt(3);
					szTableName = rs.getString(4);
					szPrimaryKeyOwner = MySQLService.ROOT_USER;
					szSrcDatabaseName = rs.getString(5);
                                        // The name is PK_ plus the bare table name, for example
                                        // PK_orders, without the database name.
                                        szIndexName = "PK_" +
										szTableName;

					vecPrimaryKeyColumns.addElement(pkInfoTemp);

				}//while
				
				rs.close();
				sStatement.close();

				// Insert primary keys into the table
                if (bRowFound == true)
				{
					//Column Status
					nStatus = 1;

                    _oracleModel.insertPrimaryKey(vecPrimaryKeyColumns, nSrcIndexId,
									  	   nSrcDatabaseId, nTableId,
									  	   nStatus, szIndexName,
									  	   szPrimaryKeyOwner, szSrcDatabaseName, _projectId);
                    // The key is recorded only after insertPrimaryKey returns, so a failed primary
                    // key does not block an index that has the same columns.
                    szNewPkIndexName = szPkIndex;                    
                    _existingIndex.addElement(szNewPkIndexName);
					nNoMapped++;
					
                }//	
			}
			catch(SQLException e)
			{
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeDebugLog("EXCEPTION : MySQLSourceModelMap." +
										  "mapPrimaryKeys(): " +
					e.getMessage());
			}
			catch (MigrationSQLException e)
			{
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				// The message is built from the database name for nSrcDatabaseId, the model's
				// source owner and the PK_ name if one was formed.
				_writeErrorLog("EXCEPTION : MySQLSourceModelMap." + 
										   "mapPrimaryKeys(): " +
					_oracleModel.getSrcDatabaseName(nSrcDatabaseId) + "." + 
					_oracleModel.getSrcDatabaseOwner() + "." +
					szIndexName + "; " + e.toString());
			}
			catch (MigrationStopException e)
			{
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				throw e;
			}
		}
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_MAPPED));
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_MAPPED), nNoMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_NOT_MAPPED), nNotMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS));
		
	}//end mapPrimaryKeys()

	private void _mapIndices(Connection conn, Vector vPreparedStatement)
		throws MigrationStopException
	{
		int nNoMapped = 0;
		int nNotMapped = 0;
		
        String szSrcIndexName = null;
		int nSrcIndexId = 0;
		int nListIndicesSize = 0;


		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_INDICES));
		
		nListIndicesSize = vPreparedStatement.size();
		
		//Main loop for go through each index
		for (int i = 0; i < nListIndicesSize; i++)
		{
            String szNewIndexName = "";
			szSrcIndexName = null;
			// In this stage the shared Vector holds IndexInfo entries built in mapSourceModel, not
			// ObjectInfo.
			IndexInfo indexInfo = (IndexInfo)vPreparedStatement.elementAt(i);
			nSrcIndexId = indexInfo.getSourceIndexId();
            
			int nStatus = indexInfo.getStatus();
            szSrcIndexName = indexInfo.getSourceIndexName();
			// Key for the existing index list: database id, table id and column names
			int nSrcTabId = indexInfo.getSourceTableId();				
            // Uses the same "dbid, tblid" start as _mapPrimaryKeys, so the two kinds of key can be
            // compared directly.
            szNewIndexName += indexInfo.getSourceDatabaseId() + ", " + nSrcTabId;
			

			//Get index type
			String szOwner = MySQLService.ROOT_USER;

            String szIndexType = new String();
            // Status 1 (from isunique) makes a UNIQUE index; any other value leaves the type as an
            // empty string.
            if(nStatus == 1)
                szIndexType = "UNIQUE";
            
            
		    try
			{
				//Check if cancel operation was called
				CancelOperation.isSet();
				
			    // _getIndexColumnDetails turns JDBC errors into MigrationSQLException, so no
			    // SQLException catch is needed here.
			    Vector vecIndexKeys = _getIndexColumnDetails(conn, indexInfo);
			    // Columns are appended in the order the rows come back; the comparison ignores
			    // only case, so the same columns in another order give a different key.
			    for (Enumeration enumIndex = vecIndexKeys.elements(); enumIndex.hasMoreElements();) {
			        KeyColumn keyCol = ((KeyColumn) enumIndex.nextElement());
			        szNewIndexName = szNewIndexName + ", " + keyCol.getName();
			    }
			    String szTablespaceName = indexInfo.getTablespaceName();
				
				// A primary key on id in database 3, table 12 was stored as "3, 12, id", so a
				// later index on id of that table builds the same key and is skipped with a
				// warning and counted as not mapped.
				if (!_indexDoesNotAlreadyExist(szNewIndexName)) {
				    nNotMapped++;
					_writeErrorLog("Warning : MySQLSourceModelMap." +
					    	"mapIndices(); column list specified is " +
				    		"already used in an existing index. This index " +
							"will not be created.");
				} else {
				    _oracleModel.insertIndex(indexInfo, vecIndexKeys, szOwner,
									    szIndexType, szTablespaceName, _projectId);
				    // Added after the insert, so a second index with the same column list later in
				    // this loop is also skipped.
				    _existingIndex.addElement(szNewIndexName);
					nNoMapped++;
				}
            } catch (MigrationSQLException e) {
                nNotMapped++;
                _writeErrorLog("EXCEPTION : MySQLSourceModelMap." +
                               "mapIndices(): " +
                               _oracleModel.getSrcDatabaseNameByUniqueId(nSrcIndexId) + "." +
                               _oracleModel.getSrcDatabaseOwner() +
                               szSrcIndexName + "; " + e.toString());
            } catch (MigrationStopException e) {
                throw e;
            }
		}
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES_MAPPED));
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_MAPPED), nNoMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_NOT_MAPPED), nNotMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES));
	}
	

	private void _mapTablePrivileges(Connection conn)
		throws MigrationStopException
	{
		Statement sStatement = null;
		ResultSet rs = null;
		int			nDBID	= 0;
		String		sObjectcreator	= null;

		// The same TypeMappings instance is passed to every insertUserPrivileges call in this
		// method.
		TypeMappings	oTMap	= new TypeMappings("V","U","P");
		
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_INDICES));

		try
		{
			sStatement = conn.createStatement();

			// Privilege rows are matched to database and table ids by name; columns 5 to 12 are
			// the per-action flags, read as ints and compared with 1.
			String szQuery =" SELECT a.username, a.dbname, a.tablename, a.grantor, "
						+" a.alter_priv, a.delete_priv, a.execute_priv, a.index_priv, "
						+" a.insert_priv, a.references_priv, a.select_priv, a.update_priv, "
						+" b.dbid, c.tblid "
						+" FROM MYSQL_TABLE_PRIVILEGES a, MYSQL_DATABASE b, MYSQL_TABLE c "
						+" WHERE a.dbname = b.dbname AND a.tablename = c.tblname AND b.dbid = c.dbid";

			rs = sStatement.executeQuery( szQuery);
			
			while( rs.next()){

				//Get vital usr information
				String		szUserName	= rs.getString(1);

				nDBID					= rs.getInt( 13);
				int tblID				= rs.getInt( 14);
				String szPrivilege		= null;

				Vector vObjPriv = new Vector();
				szPrivilege = "Grant";

				sObjectcreator = "root";

				// Each flag equal to 1 adds one Grant entry for that action; a row with only
				// insert_priv and select_priv set to 1 yields two entries, Insert and Select, in
				// that order.
				if( 1 == rs.getInt( 5))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Alter",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 6))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Delete",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 7))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Execute",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 8))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Index",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 9))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Insert",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 10))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "References",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 11))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Select",tblID,"U",nDBID,sObjectcreator));
					}
				if( 1 == rs.getInt( 12))
					{
						vObjPriv.addElement(new PrivInfo(szPrivilege, "Update",tblID,"U",nDBID,sObjectcreator));
					}
				
				// Called once per privilege row, even when no flag was set and the vector is
				// empty.
				_oracleModel.insertUserPrivileges( vObjPriv,szUserName, oTMap, nDBID);
				
			  }
			Vector vT = new Vector();
			// After the loop one extra Update grant with table id 0 is passed for root with
			// database id 0; nDBID and sObjectcreator in it hold the last row's values, or 0 and
			// null if there were no rows.
			vT.addElement(new PrivInfo("Grant", "Update",0,"U",nDBID,sObjectcreator));
			_oracleModel.insertUserPrivileges( vT, MySQLService.ROOT_USER, oTMap, 0);
			
			rs.close();
			sStatement.close();
		  }
        catch (Exception e) {
        // Any exception stops the remaining privilege rows and is reported only on standard
        // output, so mapSourceModel continues normally and still releases the connection.
        System.out.println("Problem encountered mapping the table privileges");
          }
		
	}
	
	private void _mapCheckConstraints(Connection conn, Vector vPreparedStatement)
		throws MigrationStopException
	{
		Statement sStatement = null;
		ResultSet rs = null;
		
        String szQuery = null;
		String szDatabaseOwnerName = null;
		ObjectInfo oiObjectInfo = null;
		int nSrcConstraintId = 0;
		int nSrcDatabaseId = 0;
		int nNoMapped = 0;
		int nNotMapped = 0;
		int nTableId = 0;

		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_CHECK_CONSTRAINTS));
		
		int nListConstraintsSize = vPreparedStatement.size();
		//Main loop for go through each constraint
		for (int i = 0; i < nListConstraintsSize; i++ )
		{
			// Reset per constraint so the error message names the constraint being processed, or
			// is empty if none was read yet.
			String szCheckConstraintName = "";
			String szColName = "";
			int nColId = 0;
			
			oiObjectInfo = (ObjectInfo)vPreparedStatement.elementAt(i);
			nSrcConstraintId = oiObjectInfo.getSourceObjectId();
			nSrcDatabaseId = oiObjectInfo.getSourceDatabaseId();
			nTableId = oiObjectInfo.getSourceTableId();
			
			try
			{
				//Check if cancel operation was called
				CancelOperation.isSet();
				
				sStatement = conn.createStatement();

				//According to dbid and constraint id get all the columns whose value belongs
                //to a set
				szQuery =  " SELECT a.colname, a.colid, b.constrmembers, b.tblid "
				         + " FROM MYSQL_COLUMN a, MYSQL_DATATYPE_CONSTRAINT b "
				         + " WHERE a.colid = b.colid "	
                         + " AND b.constrid = " + nSrcConstraintId
					     + " AND a.dbid = " + nSrcDatabaseId
                         + " AND a.dbid = b.dbid "
					     + " AND b.tblid = " + nTableId
				         + " AND a.tblid = b.tblid "
					     ;

				rs = sStatement.executeQuery(szQuery);

				// Each matching row becomes its own check constraint and is counted as mapped on
				// its own.
				while (rs.next())
				{
				                // Check cmd file to see if cancel operation was called
					CancelOperation.isSet();
		        	//Fetch row data
		        	szColName = rs.getString(1);
					// Named CK_ plus the column name, for example CK_status.
					szCheckConstraintName = "CK_"
		        	    	                    + szColName;
					nColId = rs.getInt(2);
					String szRawCheckText = rs.getString(3);
					int nTabId = rs.getInt(4);

                    szDatabaseOwnerName = "root";
					
					//Transform the string " a in (b,c,d) " to
					//" col_name in (b,c,d) "
                    String szCheckText = " ( [" + szColName + "]"
                                    + " in "
                                    + " ( "
                                    + szRawCheckText 
                                    + " )  "
                                    +  ")";
                    
                    //Get the column name for the table
					String szSubstr = "";
					// Lists every column of the table and strips the brackets from each name that
					// appears bracketed, so "[status]" becomes "status" in the check text.
					Statement sColumnStatement = conn.createStatement();
					ResultSet rs2 = sColumnStatement.executeQuery("SELECT COLNAME "
                                                      + " FROM MYSQL_COLUMN "
                                                      + " WHERE DBID = " + nSrcDatabaseId
                                                      + " "
                                                      + " AND TBLID = " + nTabId
                                                      );
					while(rs2.next())
					{
						szSubstr = rs2.getString(1);
                        szCheckText = _stringReplace(szCheckText, "["+szSubstr+"]", szSubstr);
					}
					rs2.close();
					// The inner statement is closed once per constraint row, before the insert.
					sColumnStatement.close();

	        	//Insert check constraints into the Oracle model
					_oracleModel.insertCheckConstraints(_projectId,
									szCheckConstraintName, szCheckText, nColId,
									szDatabaseOwnerName, nTabId,
									nSrcConstraintId, nSrcDatabaseId);
					nNoMapped++;								
				}//while

				rs.close();
				sStatement.close();
	        
			}
			catch(SQLException e)
			{
				// A JDBC failure counts the whole constraint as not mapped, although rows inserted
				// before the error were already counted as mapped.
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeDebugLog("EXCEPTION : SQLServer7SourceModelMap." +
										  "mapCheckConstraints(): " +
					e.getMessage());
			}
			catch (MigrationSQLException e)
			{
				nNotMapped++;
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				_writeErrorLog ("EXCEPTION : SQLServer7SourceModelMap." +
											"mapCheckConstraints(): " +
					_oracleModel.getSrcDatabaseName(nSrcDatabaseId) + "." +
					_oracleModel.getSrcDatabaseOwner() + "." +
					szCheckConstraintName + "; " + e.toString());
			}
			catch (MigrationStopException e)
			{
				try
				{
					if (sStatement != null)
					{
						sStatement.close();
					}
				}
				catch(SQLException closeException)
				{
				}
				throw e;
			}
		}
		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECK_CONSTRAINTS_MAPPED));
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_MAPPED), nNoMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_NOT_MAPPED), nNotMapped,
					sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECKS));
		
	}//end mapCheckConstraints()
	/**
	 * Method to replace string
	 */
    private String _stringReplace(String szString, String szReplace, String szNew)
    {
		// Replaces every non-overlapping occurrence from left to right: ("a[x]b[x]", "[x]", "x")
		// finds index 1, builds "ax" and keeps "b[x]", then builds "axbx" and keeps "", and
		// returns "axbx".
		int nStart  = 0;
		int nLength = 0;
		String szPattern = "";

		nStart = szString.indexOf(szReplace, nStart);
		nLength = szString.length();
		// The only caller passes a bracketed name, so the pattern is at least two characters long;
		// an empty pattern would match at index 0 on every pass.
		int nReplaceLength = szReplace.length();
		while (nStart != -1)
		{
	    	szPattern += (szString.substring(0,nStart) + szNew);

	    	// The rest of the string is cut down after each match and the search restarts at 0, so
	    	// replaced text is never searched again.
	    	szString = szString.substring(nStart + nReplaceLength, nLength);
	    	nLength = szString.length();

	    	nStart = 0;
	    	nStart = szString.indexOf(szReplace, nStart);
		}

		szPattern += szString;

		return(szPattern);
    }
	/**
	 * Method to get Index column details
	 */
	private Vector _getIndexColumnDetails(Connection conn, IndexInfo indexInfo)
		throws MigrationSQLException
	{
		// The same database, table and index ids that mapSourceModel stored in the IndexInfo
		// select the rows of mysql_index_column for this index.
		int nSrcTabId = indexInfo.getSourceTableId();
		int nIndID = indexInfo.getSourceIndexId();
		int nSrcDatabaseId = indexInfo.getSourceDatabaseId();
		ResultSet rs = null;

		Vector v = new Vector();
		
		Statement s=null;
		try
		{
			s=conn.createStatement();
			// Rows of the PRIMARY index are excluded here because _mapPrimaryKeys has already
			// handled them; there is no order by, so rows come back in whatever order the database
			// returns.
			rs=s.executeQuery("select colorder, colname from mysql_index_column"
								+" where dbid = " + nSrcDatabaseId 
								+" and tblid = " + nSrcTabId
								+" and indid = " + nIndID
								+" and indname not in ('PRIMARY')");

			while (rs.next()){
				// Each row becomes a KeyColumn of column order and column name; no rows give an
				// empty vector, and the key in _mapIndices is then just "dbid, tblid".
				KeyColumn kc = new KeyColumn(rs.getInt(1), rs.getString(2));
				v.addElement(kc);
			}
			rs.close();
			s.close();
			
		}
		catch(SQLException e)
		{
			try
			{
				if (s != null)
				{
					s.close();
				}
			}
			catch(SQLException closeException)
			{
			}
			_writeDebugLog("EXCEPTION : MySQLSourceModelMap." + "_getIndexcolumnDetails(): " +
						   e.getMessage());
			// The statement is closed and the error logged at debug level before it is rethrown
			// with the same message, so _mapIndices counts the index as not mapped.
			throw new MigrationSQLException(e.getMessage());
	    }
	    return v;
	}

   /**
     * This routine checks whether index exists or not.
     * <p>
     */
    private boolean _indexDoesNotAlreadyExist(String szNewIdxName)
    {
        // A linear, case-insensitive search; _existingIndex must already exist, which
        // mapSourceModel ensures before the primary key stage.
        boolean b = true;
        Enumeration e = _existingIndex.elements();
        while (e.hasMoreElements())
        {
            String szOldIdxName = (String)e.nextElement();
            if (szNewIdxName.equalsIgnoreCase(szOldIdxName))
            {
                // Stops at the first match, since one match is enough to reject the new key.
                b = false;
                break;
            }
        }
        return b;
    }
	//========================================================================
	//============================   Log Methods   ===========================
	//========================================================================

	private void _writeInfoLog(String szMsg)
	{
		// Every info message is written with SCHEMA_OBJ_NONE and id 0, so it is not tied to any
		// schema object.
		_logService.writeInfoLog(szMsg, 0,
			    1, 0,
			    Logging.SCHEMA_OBJ_NONE, 0);
	}//end writeInfoLog()

	private void _writeErrorLog(String szMsg, String szSchemaObj, int nSchemaId)
	{
		// Same error write as the one-argument overload, but passing the given schema object and
		// id instead of SCHEMA_OBJ_NONE and 0.
		_logService.writeErrorLog(szMsg, 1, 0,
						     			szSchemaObj, nSchemaId);
	}//end writeErrorLog()

	private void _writeErrorLog(String szMsg)
	{
		// The error and warning messages in the map methods go through this overload.
		_logService.writeErrorLog(szMsg, 1, 0,
       			      Logging.SCHEMA_OBJ_NONE, 0);
	}//end writeErrorLog()

	private void _writeDebugLog(String szMsg)
	{
		// Used for per-item JDBC failures, which are logged at debug level rather than error
		// level.
		_logService.writeDebugLog(szMsg, 1, 0,
                        Logging.SCHEMA_OBJ_NONE, 0);
	}//end writeDebugLog()


	// -----------------------------------------------
	// Static members
	// -----------------------------------------------
	private static ResourceBundle sResBundle = null;

	// -----------------------------------------------
    // Private members
    // -----------------------------------------------
	private ServiceAccess _serviceAccess;
	private DependencyManagerImpl _depService = null;
	private LoggingImpl _logService = null;
	private OracleModelImpl _oracleModel = null;
	/**
	 * Stays -1 until mapSourceModel sets it, and the insert calls pass that value on to the model.
	 */
	private int _projectId = -1;

	/*
    * Checking of Duplicate Primary Key.
    * <p>
    * A list of existing index name is maintained.
    * Used to check for duplication of index based on column list.
    */
   private Vector _existingIndex; // List containing Existing Indices
}//end class
