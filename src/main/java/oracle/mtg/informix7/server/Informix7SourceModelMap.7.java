package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrivInfo;
import oracle.mtg.oracleModel.server.TypeMappings;

/**
 * Maps the user privileges recorded in the Informix 7 repository tables (ids7_*) for the selected
 * users into the Oracle model.
 */
public class Informix7SourceModelMap implements ResConsts
{
	/**
	 * Loaded once when the class initialises. If the bundle is missing, getBundle throws
	 * MissingResourceException and the class cannot be used at all.
	 */
	private static   ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");
	private          OracleModelImpl                _oracleModel  = null; 

	/**
	 * The same instance is passed to every insertUserPrivileges call below.
	 */
	private TypeMappings _typeMappings = new TypeMappings ("V", "T",
			  "P"
	);

	/**
	 * Collects table, column and procedure grants in four passes: table grants per mapped user,
	 * procedure grants per mapped user, insertion per user, then insertion of PUBLIC grants per
	 * source database. Grants that direct grantees passed on to others are followed level by
	 * level. A SQLException costs only the current user or pass and counts as one failure.
	 * MigrationStopException is rethrown once the open statement is closed.
	 */
	private void _mapUserPrivileges(Connection informix7Connection) throws MigrationStopException
	{
		Statement informix7Statement = null;
	  	ResultSet informix7ResultSet = null;
		
		int        failedOperations = 0;
		int        noPrivileges     = 0;

		// log start
		_displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_PRIVILEGES));

		// get objects
		Vector mappedUserList = null;

		try
		{
			mappedUserList = _getUserInfo(informix7Connection); 
		}
		catch (MigrationSQLException mse)
		{
			// Nothing can be mapped without the user list, so the method returns here and writes
			// neither the end log nor the summary.
			_writeErrorLog("EXCEPTION : Informix7SourceModelMap._v_mapUserPrivileges(); " + mse.toString());					
			return;
		}

		ObjectInfo agObjectElement = null;
		int        objectId        = -1;
		int        databaseId      = -1;
		
		// Holds every PrivInfo from the first two passes. The insert passes remove whatever they
		// insert, so each entry reaches the Oracle model at most once.
		Vector     alterGrantList  = new Vector();

		PrivInfo  privInfo = null;	
		// One counter serves all passes, so ids are unique and ascending within a call, starting
		// at 1.
		int        privId  = 1;		
				
		int numberMappedObjects = mappedUserList.size();					
		for (int i = 0; i < numberMappedObjects; i++)  
		{
			agObjectElement = (ObjectInfo) mappedUserList.elementAt (i);						
			objectId   = agObjectElement.getSourceObjectId();
			databaseId = agObjectElement.getSourceDatabaseId();
			
			try
			{
				// cancel operation
				CancelOperation.isSet();
	
				// A new statement is opened for each user, so a failure for one user leaves the
				// next user with a fresh statement.
				informix7Statement = informix7Connection.createStatement();			
			
				String tblGrantsQuery =
			" select DISTINCT decode(a.protecttype,204,'GRANT_W_GRANT',205,'GRANT',206,'REVOKE'), "
			+ " decode(a.action,26,'REFERENCES',193,'SELECT',195,'INSERT',196,'DELETE',197,'UPDATE',"
			+ "198,'CREATE TABLE',203,'CREATE DATABASE',207,'CREATE VIEW',222,'CREATE PROCEDURE',"
			+ "224,'EXECUTE',228,'BACKUP DEFAULT',233,'CREATE DEFAULT',235,'BACKUP UP',"
			+ "236,'CREATE RULE'), "
			+ " a.ID, c.type, a.db_id, d.name, b.name"
			+ " from ss7_sysprotects a, ss7_sysusers b, ss7_sysobjects c, ss7_syslogins d "
			+ " where a.db_id = b.db_id "
			+ " and a.db_id = " + databaseId + " "
			+ " and c.db_id = " + databaseId + " "
			+ " and c.id = a.id "
			+ " and a.\"UID\" = " + objectId + " "
			+ " and a.\"UID\" = b.\"UID\" "
			+ " and d.\"SUID\" = b.\"SUID\" ";

				// Level-one grants cover only tables owned by this user and granted by the owner.
				// tabid > 99 excludes the system catalog, which Informix numbers below 100.
				// Grantees with usertype 'G' (roles) are dropped and PUBLIC is kept.
				String tblAuthQuery =
			" select RTRIM(a.grantor), RTRIM(a.grantee), a.tabid, b.tabtype, a.tabauth "
			+ "   from ids7_systabauth a, ids7_systables b, ids7_sysusers c "
			+ "  where a.db_id = " + databaseId
			+ "    and b.db_id = " + databaseId
			+ "    and c.db_id = " + databaseId
			+ "    and c.uq_id = " + objectId
			+ "    and b.owner = c.username "
			+ "    and b.tabid > 99 "
			+ "    and b.tabid = a.tabid "
			+ "    and a.grantor = c.username "
			+ "    and (a.grantee in (select d.username from ids7_sysusers d "
			+ "                       where d.usertype != 'G') "
			+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
			+ " order by  a.grantor, a.grantee, a.tabid ";

				// statements, result sets	
				informix7ResultSet = informix7Statement.executeQuery (tblAuthQuery);

				 String grantee    = null;
				 String grantor    = null;
				 int    tableNo    = -1;
				 String objectType = null;
				 String privileges = null;
				 String colName    = null;
				 String select     = null;
				 String update     = null;
				 String insert     = null;
		
				 boolean hashNxtLvlPrivs = false;
				 Vector  fstLvlPrivList  = new Vector();
				 Vector  nxtLvlPrivList  = null;
	
			// Any row, even one with no matching privilege letter, starts the next-level search
			// below.
			while (informix7ResultSet.next())
			{
				hashNxtLvlPrivs = true;		
				nxtLvlPrivList = null;
									
				grantor     = informix7ResultSet.getString (1);
				grantee     = informix7ResultSet.getString (2);
				tableNo     = informix7ResultSet.getInt (3);
				objectType  = informix7ResultSet.getString (4);
				privileges  = informix7ResultSet.getString (5);

				// tabauth is read by position: 0 select, 1 update, 2 '*' for column-level grants,
				// 3 insert, 4 delete, 5 index, 6 alter, 7 references. An uppercase letter passes
				// true (grantable), a lowercase one passes false, and '-' or any other character
				// adds nothing. The value must hold at least eight characters, because a shorter
				// or null value throws a runtime exception that none of the catch blocks handles.
				// Example: "Su-i----" gives a grantable SELECT, a plain UPDATE and a plain INSERT.
				if( privileges.charAt(0) == 's') 
				{					
					privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if(privileges.charAt(0) == 'S')
				{					
					privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(1) == 'u') 
				{					
					privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(1) == 'U')
				{
					privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(3) == 'i') 
				{					
					privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++ );	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(3) == 'I')
				{
					privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++ );	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(4) == 'd') 
				{					
					privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(4) == 'D')
				{
					privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(5) == 'x') 
				{					
					privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(5) == 'X')
				{
					privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(6) == 'a') 
				{					
					privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(6) == 'A')
				{
					privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(7) == 'r') 
				{					
					privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(7) == 'R')
				{
					privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				
				// A '*' in position 2 means some privileges are held per column. They are read
				// from colauth.
				if(privileges.charAt(2) == '*')
				{													
					// get col privileges					
					Statement informix7Statement2 = informix7Connection.createStatement();					
																
					// A second statement is needed because the table-level result set on
					// informix7Statement is still being read, and a new query on that statement
					// would close it. Grantor and grantee are quoted with doubled single quotes. A
					// null value becomes the text "null".
					ResultSet informix7RsColPrivs = informix7Statement2.executeQuery 
						(" select RTRIM(a.colname), b.colauth "
							+ " from ids7_syscolumns a, ids7_syscolauth b "
							+ " where a.db_id   = " + databaseId
							+ "   and b.db_id   = " + databaseId
							+ "   and b.grantor = '" + String.valueOf(grantor).replace("'", "''") + "'"
							+ "   and b.grantee = '" + String.valueOf(grantee).replace("'", "''") + "'"
							+ "   and a.tabid   = " + tableNo
							+ "   and a.tabid   = b.tabid ");				
				
					while (informix7RsColPrivs.next())
					{			
						colName    = informix7RsColPrivs.getString (1);
						privileges = informix7RsColPrivs.getString (2);						

						// colauth positions are 0 select, 1 update and 2 references, with the same
						// uppercase/lowercase rule. UPDATE and REFERENCES carry the column name.
						if( privileges.charAt(0) == 's') 
						{													
							privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
								grantee, grantor, false, "ALL",privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}
						else if(privileges.charAt(0) == 'S')
						{													
							privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
								grantee, grantor, true, "ALL",privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}
						if( privileges.charAt(1) == 'u') 
						{					
							privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
								grantee, grantor, false, colName,privId++);	
								alterGrantList.addElement(privInfo);
								fstLvlPrivList.addElement(privInfo);
						}
						else if (privileges.charAt(1) == 'U')
						{
							privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
								grantee, grantor, true, colName,privId++);	
								alterGrantList.addElement(privInfo);
								fstLvlPrivList.addElement(privInfo);
						}												
						if( privileges.charAt(2) == 'r') 
						{					
							privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
								grantee, grantor, false, colName,privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}
						else if (privileges.charAt(2) == 'R')
						{
							privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
								grantee, grantor, true, colName,privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}					 					
					}		
					informix7RsColPrivs.close();				
				informix7Statement2.close();					
				}	// * 				
			}	// while		
															
				// next level grants
				
				Statement informix7Statement2 = informix7Connection.createStatement ();

				// Each round looks for grants made by the previous round's grantees on the same
				// object. Rounds repeat while a round finds any row, and the loop ends only when a
				// round returns nothing.
				while (hashNxtLvlPrivs)
				{
					hashNxtLvlPrivs = false;
					
					nxtLvlPrivList = new Vector();
					
					// query once per grantee and object
					String oldGrantee  = null;
					int    oldObjectId = -1;

									
					// The entries from one row sit next to each other with the same grantee and
					// object, so comparing each entry with the previous one is enough to avoid
					// repeat queries. Example: a row giving SELECT, UPDATE and INSERT leads to one
					// query, not three. Equal pairs that are not adjacent are queried again.
					for (Enumeration enumer = fstLvlPrivList.elements(); enumer.hasMoreElements();)
					{
						PrivInfo nxtLvl =  (PrivInfo) enumer.nextElement();

						if ((nxtLvl.getGrantee().equals(oldGrantee) == false) || (nxtLvl.getObjId() != oldObjectId))
						{
							oldGrantee = nxtLvl.getGrantee();
							oldObjectId = nxtLvl.getObjId();
	
							// informix7Statement can be reused here because the level-one result
							// set has been fully read. Each executeQuery closes the result set of
							// the one before it. The ownership filter on objectId still applies at
							// every level.
							informix7ResultSet = informix7Statement.executeQuery
							(" select RTRIM(a.grantor), RTRIM(a.grantee), a.tabid, b.tabtype, a.tabauth "
							+ "   from ids7_systabauth a, ids7_systables b, ids7_sysusers c "
							+ "  where a.db_id = " + databaseId
							+ "    and b.db_id = " + databaseId
							+ "    and c.db_id = " + databaseId
							+ "    and c.uq_id = " + objectId
							+ "    and b.owner = c.username "
							+ "    and b.tabid > 99 "
							+ "    and b.tabid = a.tabid "
							+ "    and a.grantor = '" + nxtLvl.getGrantee().replace("'", "''") + "' "
							+ "    and a.tabid   = '" + nxtLvl.getObjId() + "' "
							+ "    and (a.grantee in (select d.username from ids7_sysusers d "
							+ "                       where d.usertype != 'G') "
							+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
							+ "    order by  a.grantor, a.grantee, a.tabid ");
	
							while (informix7ResultSet.next())
							{
								hashNxtLvlPrivs = true;	
												
								grantor     = informix7ResultSet.getString (1);
								grantee     = informix7ResultSet.getString (2);
								tableNo     = informix7ResultSet.getInt (3);
								objectType  = informix7ResultSet.getString (4);
								privileges  = informix7ResultSet.getString (5);
				
								if( privileges.charAt(0) == 's') 
								{					
									privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if(privileges.charAt(0) == 'S')
								{					
									privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(1) == 'u') 
								{					
									privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(1) == 'U')
								{
									privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(3) == 'i') 
								{					
									privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++ );	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(3) == 'I')
								{
									privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++ );	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(4) == 'd') 
								{					
									privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(4) == 'D')
								{
									privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(5) == 'x') 
								{					
									privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(5) == 'X')
								{
									privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(6) == 'a') 
								{					
									privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(6) == 'A')
								{
									privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(7) == 'r') 
								{					
									privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(7) == 'R')
								{
									privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}

								if(privileges.charAt(2) == '*')
								{
									// get col privileges
									Statement informix7Statement3 = informix7Connection.createStatement();

									ResultSet informix7RsColPrivs = informix7Statement3.executeQuery 
										(" select RTRIM(a.colname), b.colauth "
											+ " from ids7_syscolumns a, ids7_syscolauth b "
											+ " where a.db_id   = " + databaseId
											+ "   and b.db_id   = " + databaseId
											+ "   and b.grantor = '" + String.valueOf(grantor).replace("'", "''") + "'"
											+ "   and b.grantee = '" + String.valueOf(grantee).replace("'", "''") + "'"
											+ "   and a.tabid   = " + tableNo
											+ "   and a.tabid   = b.tabid ");

									while (informix7RsColPrivs.next())
									{
										colName    = informix7RsColPrivs.getString (1);
										privileges = informix7RsColPrivs.getString (2);

										if( privileges.charAt(0) == 's') 
										{
											privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
												grantee, grantor, false, "ALL",privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										else if(privileges.charAt(0) == 'S')
										{
											privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
												grantee, grantor, true, "ALL",privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										if( privileges.charAt(1) == 'u') 
										{
											privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
												grantee, grantor, false, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										else if (privileges.charAt(1) == 'U')
										{
											privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
												grantee, grantor, true, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										if( privileges.charAt(2) == 'r') 
										{
											privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
												grantee, grantor, false, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										else if (privileges.charAt(2) == 'R')
										{
											privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
												grantee, grantor, true, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
									}
									informix7RsColPrivs.close();
									informix7Statement3.close();
								}	// *
							}
						}
					}
					// The finished level is discarded, and the level just found becomes the input
					// of the next round.
					fstLvlPrivList.removeAllElements();
					fstLvlPrivList = nxtLvlPrivList;
					nxtLvlPrivList = null;
				}	
				informix7ResultSet.close(); 	
				informix7Statement.close();					
			}
			catch (java.sql.SQLException sqle) 
			{
				// Counts one failure per user and pass, then the loop continues with the next
				// user.
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + ", " + sqle.getMessage());
			}
			catch (MigrationStopException mse1)
			{
				// A stop request ends the whole method after the statement is closed.
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				
				// throw
				throw mse1;								
			}
		}	// 1st for

		// stored procedures
		for (int i = 0; i < numberMappedObjects; i++)  
		{
			agObjectElement = (ObjectInfo) mappedUserList.elementAt (i);									
			objectId   = agObjectElement.getSourceObjectId();
			databaseId = agObjectElement.getSourceDatabaseId();

			try
			{			
				// cancel operation
				CancelOperation.isSet();
	
				informix7Statement = informix7Connection.createStatement();
	
				// Works like the table pass, but for procedures. 'P' is returned as the object
				// type, and only position 0 of procauth is read, 'e' or 'E' for execute.
				ResultSet TpRsProcId  = informix7Statement.executeQuery(
			" select RTRIM(a.grantor), RTRIM(a.grantee), a.procid, 'P', a.procauth "
			+ "   from ids7_sysprocauth a, ids7_sysprocedures b, ids7_sysusers c "
			+ "  where a.db_id = " + databaseId
			+ "    and b.db_id = " + databaseId
			+ "    and c.db_id = " + databaseId
			+ "    and c.uq_id = " + objectId
			+ "    and b.owner = c.username "
			+ "    and b.\"MODE\" not like 'P' "
			+ "    and b.procid = a.procid "
			+ "    and a.grantor = c.username "
			+ "    and (a.grantee in (select d.username from ids7_sysusers d "
			+ "                       where d.usertype != 'G') "
			+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
			+ " order by  a.grantor, a.grantee, a.procid ");

				String grantee    = null;
				String grantor    = null;
				int    tableNo    = -1;
				String objectType = null;
				String privileges = null;

				boolean hashNxtLvlPrivs = false;
				Vector  fstLvlPrivList  = new Vector();
				Vector  nxtLvlPrivList  = null;

				while (TpRsProcId.next())
				{
					hashNxtLvlPrivs = true;		
					nxtLvlPrivList = null;
									
					grantor     = TpRsProcId.getString(1);
					grantee     = TpRsProcId.getString(2);
					tableNo     = TpRsProcId.getInt(3);
					objectType  = TpRsProcId.getString(4);
					privileges  = TpRsProcId.getString(5);

					if (privileges.charAt(0) == 'e')
					{					
						privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
							grantee, grantor, false, "ALL",privId++);	

						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
					}
					else if(privileges.charAt(0) == 'E')
					{					
						privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
							grantee, grantor, true, "ALL",privId++);
							
						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
					}				
				}
																					
				// next level grants
				Statement informix7Statement2 = informix7Connection.createStatement ();

				// Next-level procedure grants follow the same rounds and the same
				// adjacent-duplicate rule as the table pass.
				while (hashNxtLvlPrivs)
				{
					hashNxtLvlPrivs = false;
					
					nxtLvlPrivList = new Vector();
					
					// query once per grantee and object
					String oldGrantee  = null;
					int    oldObjectId = -1;
					
					for (Enumeration enumer = fstLvlPrivList.elements(); enumer.hasMoreElements();)
					{
						PrivInfo nxtLvl =  (PrivInfo) enumer.nextElement();

						if ((nxtLvl.getGrantee().equals(oldGrantee) == false) || (nxtLvl.getObjId() != oldObjectId))
						{
							oldGrantee = nxtLvl.getGrantee();
							oldObjectId = nxtLvl.getObjId();
	
							informix7ResultSet = informix7Statement.executeQuery
								(" select RTRIM(a.grantor), RTRIM(a.grantee), a.procid, 'P', a.procauth "
								+ "   from ids7_sysprocauth a, ids7_sysprocedures b, ids7_sysusers c "
								+ "  where a.db_id = " + databaseId
								+ "    and b.db_id = " + databaseId
								+ "    and c.db_id = " + databaseId
								+ "    and c.uq_id = " + objectId
								+ "    and b.owner = c.username "
								+ "    and b.\"MODE\" not like 'P' "
								+ "    and b.procid = a.procid "
								+ "    and a.grantor = '" + nxtLvl.getGrantee().replace("'", "''") + "' "
								+ "    and a.procid  = '" + nxtLvl.getObjId() + "' "
								+ "    and (a.grantee in (select d.username from ids7_sysusers d "
								+ "                       where d.usertype != 'G') "
								+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
								+ " order by  a.grantor, a.grantee, a.procid ");
	
							while (informix7ResultSet.next())
							{
								hashNxtLvlPrivs = true;	
												
								grantor     = informix7ResultSet.getString(1);
								grantee     = informix7ResultSet.getString(2);
								tableNo     = informix7ResultSet.getInt(3);
								objectType  = informix7ResultSet.getString(4);
								privileges  = informix7ResultSet.getString(5);

								if( privileges.charAt(0) == 'e') 
								{					
									privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if(privileges.charAt(0) == 'E')
								{					
									privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
							}			
						}					
					}
					fstLvlPrivList.removeAllElements();
					fstLvlPrivList = nxtLvlPrivList;
					nxtLvlPrivList = null;
				}	
				TpRsProcId.close(); 	
				informix7Statement.close();
			}
			catch (java.sql.SQLException sqle) 
			{
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} 
				catch (java.sql.SQLException sqlEx) {}

				_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + ", " + sqle.getMessage());
			}			
			catch (MigrationStopException mse)
			{
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				
				// throw
				throw mse;								
			}
		}	// 2nd for
		
		// insert the collected privileges per user
		Vector userEP = new Vector();
		String user   = null;
		
		// Third pass: hands each user's collected grants to the Oracle model.
		for (int i = 0; i < numberMappedObjects; i++)  
		{
			agObjectElement = (ObjectInfo) mappedUserList.elementAt (i);						
			objectId   = agObjectElement.getSourceObjectId();
			databaseId = agObjectElement.getSourceDatabaseId();

			try
			{		
				// cancel operation
				CancelOperation.isSet();
	
				informix7Statement = informix7Connection.createStatement();
	
				informix7ResultSet = informix7Statement.executeQuery (
	" select RTRIM(username) from ids7_sysusers "
	+ "  where db_id = " + databaseId
	+ "    and uq_id = " + objectId);

				// If several rows match, the last username wins.
				while (informix7ResultSet.next())
				{
					user = informix7ResultSet.getString(1);	
				}
	
				
				userEP.removeAllElements();

				for (Enumeration en = alterGrantList.elements(); en.hasMoreElements();)
				{
					privInfo =  (PrivInfo) en.nextElement();
					// The grantee is compared with the username case-sensitively, and only grants
					// in the user's own database are taken.
					if ((privInfo.getGrantee().equals(user) == true) &&
						(privInfo.getDbId() == databaseId)     )
					{
						userEP.addElement(privInfo);
					}
				}
	
				// Called even when userEP is empty.
				_oracleModel.insertUserPrivileges(userEP, user, _typeMappings, databaseId); 
				// Counts insert calls, not privileges. For example, 3 users and 2 source databases
				// give 5 when nothing fails.
				noPrivileges++;
	
				// remove from PrivInfo Vector
				for (Enumeration en = userEP.elements(); en.hasMoreElements();)
				{
					// Removing the inserted entries keeps them out of the PUBLIC pass.
					alterGrantList.removeElement((PrivInfo) en.nextElement());
				}
				userEP.removeAllElements();
	
				informix7ResultSet.close(); 
				informix7Statement.close();
			}
			catch (java.sql.SQLException sqle) 
			{
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + ", " + sqle.getMessage());
			}
			catch (MigrationSQLException mse)
			{
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}								
				_writeErrorLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + "; " + mse.toString());
			}
			catch (MigrationStopException mse2)
			{
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				// throw
				throw mse2;								
			}
	
		}	// last for

		// granted public																						
		try
		{
			// cancel operation
			CancelOperation.isSet();

			// The whole PUBLIC pass shares one try block, so a failure on one database skips the
			// remaining databases and counts as a single failure.
			userEP.removeAllElements();

			// open statement
			informix7Statement = informix7Connection.createStatement();

			//  get the source databases ...
			informix7ResultSet =  informix7Statement.executeQuery (
" select d.PARTNUM "
+ " from ids7_sysdatabases d, mtg_project_attributes e"
+ " where e.ID = d.PARTNUM "
+ "   and RTRIM(e.VALUE) = RTRIM(d.NAME) "
+ "   and e.NAME  = 'SOURCE_DATABASENAME' ");

			//  ... and insert the privileges granted to "public" in each of them
			while (informix7ResultSet.next())
			{
				// A source database is one whose PARTNUM has a SOURCE_DATABASENAME project
				// attribute equal to the database name. Each one gets a single PUBLIC insert.
				databaseId = informix7ResultSet.getInt(1);
				for (Enumeration en = alterGrantList.elements(); en.hasMoreElements();)
				{
					privInfo =  (PrivInfo) en.nextElement();
					// PUBLIC is matched case-insensitively here, unlike the user names above.
					if ((privInfo.getGrantee().toUpperCase().equals("PUBLIC") == true) &&
						(privInfo.getDbId() == databaseId)                ) 
					{
			 			userEP.addElement (privInfo);
					}
				}
				_oracleModel.insertUserPrivileges(userEP, "PUBLIC", _typeMappings, databaseId);
				noPrivileges++;

				// remove from PrivInfo Vector
				for (Enumeration en = userEP.elements(); en.hasMoreElements();)
				{
					alterGrantList.removeElement((PrivInfo) en.nextElement());
				}
				userEP.removeAllElements();
			}
			informix7ResultSet.close(); 
			informix7Statement.close();
		}
		catch (java.sql.SQLException sqle) 
		{
			failedOperations++;
			try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}			
			_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): PUBLIC, " + sqle.getMessage());
		}
		catch (MigrationSQLException mse) 
		{
			failedOperations++;
			try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}						
			_writeErrorLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): PUBLIC; " + mse.toString());				
		}
		catch (MigrationStopException mse2)
		{
			try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}						
			// throw
			throw mse2;								
		}

		// log end
		_displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_PRIVILEGES_MAPPED));		
		// Reports the insert calls as mapped and the counted failures as not mapped.
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED), noPrivileges,
			sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED), failedOperations,
			sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERPRIV));
	}

}
