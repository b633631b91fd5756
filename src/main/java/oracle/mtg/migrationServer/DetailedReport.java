/*
 * Writes an HTML detailed migration report for one project by querying the migration log tables in
 * the repository and printing before/after tables for each object type. create opens the output
 * file and then, for each chosen source database, writes a section heading, calls _buildAllObjects
 * twice (logged source objects, then the autonumber sequences and triggers made for Oracle) and
 * finally _getNameChanges for renamed objects. The data methods fill the shared m_data vector with
 * alternating "before" and "after" cells, and _printOutObjectTable writes that vector two cells
 * per row through _writeLineToPage. _writeLineToPage needs m_bw, which create opens first. Most
 * failures are printed to standard output and the report goes on, so a failed query leaves out a
 * table rather than stopping the run.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationUI;

/**
 * This class uses the Logging information recorded during the migration
 * process to build a detailed html report showing all migrated objects.
 * The report is built by executing a set of SQL statements against the
 * logging repository information.
 */
public class DetailedReport
	implements oracle.mtg.migrationUI.ResConsts, ResConsts, oracle.mtg.oracleModel.server.ResConsts
{
	/**
	 * Repository access taken from the server in create; each query method borrows a connection
	 * through it and hands the connection back in its finally block.
	 */
	private DatabaseAccess m_dbAccess;
	/**
	 * Writer for the report file, opened and closed by create; _writeLineToPage writes through it
	 * and also closes it when a write fails.
	 */
	private BufferedWriter m_bw;
	/**
	 * Project id set by create and used as a filter in the object-type, object-list, by-type and
	 * database-id queries.
	 */
	private int m_projectID;
	/**
	 * Shared pair buffer. The data methods append cells in before/after order, so an even size
	 * maps to whole table rows. The build methods reassign it to the vector the data methods
	 * return, which is this same object.
	 */
	private Vector m_data = new Vector();
	/**
	 * Object types for the "new Oracle objects" part (autonumber triggers and sequences).
	 * _getObjectTypes fills it as a side effect and nothing shown clears it, so each later
	 * database appends the same types again; _sortVector collapses the repeats into one entry
	 * each.
	 */
	private Vector m_objTypesNew = new Vector();
	/**
	 * Bundle loaded once for the class; it supplies the labels, anchor names, image fragments and
	 * header/footer HTML the report writes, keyed by the ResConsts constants.
	 */
	private static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
	/**
	 * Names of the source databases to report, in section order; create replaces it with the
	 * vector it is given.
	 */
	private Vector m_databases = new Vector();
	/**
	 * Pairs of a change_type code stored in mtg_col_dep_chg and the resource key of that table's
	 * title. _getNameChanges walks them in this order and prints one table per code that has rows.
	 * Two codes share TABLE_NC, so that title can appear twice.
	 */
	private String[][] _nameChangeHeaders = new String[][]
		{
			{"FKNAM", FOREIGNKEY_NC},
			{"TBLCOL", TABLE_COLUMN_NC},
			{"TBLNAME", TABLE_NC},
			{"IDXNAM", INDEX_NC},
			{"TBLNAM", TABLE_NC},
			{"CHKNAM", CHECK_NC},
			{"ROLNAM", ROLE_NC},
			{"SPRNAM", STORED_PROCEDURE_NC},
			{"TSPNAM", TABLESPACE_NC},
			{"TRINAM", TRIGGER_NC},
			{"USRNAM", USER_NC},
			{"VIWNAM", VIEW_NC},
			{"PKGNAM", PACKAGE_NC},
		};
	/**
	 * Maps a log object-type code to the image HTML printed before a table title;
	 * _printOutObjectTable prints no icon for a type not put here.
	 */
	private Hashtable _objectTypeImages = new Hashtable(13);
	
	/**
	 * Fills the image map from the bundle. ResourceBundle.getString throws
	 * MissingResourceException for an absent key, so a missing image key makes construction fail.
	 */
	public DetailedReport()
	{
		_objectTypeImages.put(Logging.SCHEMA_OBJ_CHECK_CONT, m_res.getString(ResConsts.CONSTRAINT_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_FOREIGN_KEY, m_res.getString(ResConsts.FOREIGN_KEY_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_PRIMARY_KEY, m_res.getString(ResConsts.PRIMARY_KEY_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_PROCEDURE, m_res.getString(ResConsts.PROCEDURE_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_TABLE, m_res.getString(ResConsts.TABLE_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_TABLESPACES, m_res.getString(ResConsts.TABLESPACE_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_TRIGGER, m_res.getString(ResConsts.TRIGGER_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_USERS, m_res.getString(ResConsts.USER_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_VIEW, m_res.getString(ResConsts.VIEW_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_ROLE, m_res.getString(ResConsts.ROLE_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_INDEX, m_res.getString(ResConsts.INDEX_IMAGE));
		_objectTypeImages.put(Logging.SCHEMA_OBJ_PACKAGE, m_res.getString(ResConsts.PACKAGE_IMAGE));
	}	

	/**
	 * This method builds the detailed pages for imported objects and new objects
	 * <p>
	 * @param projectName - the name of the migration project
	 * @param fileName - the name of the output file
	 * @param projectNamePath - the directory of the migration project
	 * @param projectID - the ID of the migration project
	 * @param databases - a vector of databases used in this migration
	 */

	public void create(String projectNamePath, String fileName,String projectName,
                       int projectID, Vector databases) throws SQLException
	{
		// Everything from opening the file to the closing HTML sits in one try, so the finally
		// block closes the writer whatever happens. IO and MigrationSQLException failures are
		// printed and the partial file is kept.
		try{
			m_projectID = projectID;
		        // Must be set before any helper runs, since every helper borrows repository
		        // connections through it.
		        m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
		        m_databases = databases;
			String firstLine = null;
                        Vector objectTypes = null;
			// FileWriter creates or truncates the file inside projectNamePath. If it cannot be
			// opened, the IOException catch skips the whole report and m_bw stays null.
			File f = new File(projectNamePath, fileName);
			FileWriter w = new FileWriter(f);
                        m_bw = new BufferedWriter(w);
			_writeLineToPage(m_res.getString(DETAILED_REPORT_HEADER_HTML));
			_writeLineToPage(projectName);
			
			//hyperlinks at top of the page
			_writeLineToPage(m_res.getString(SUMMARY_REPORT_HYPERLINK) + "<br><font size=+1>2. Detailed Report</font>" + m_res.getString(ERRORS_AND_WARNINGS_REPORT_HYPERLINK));
			//the db ids of the databases chosen for migration
                        int[] dbid = new int[m_databases.size()];            
                        int[] array;
                        // The i-th name in m_databases uses array[i-1], the id that
                        // _getDatabaseIds found for that name.
                        array = _getDatabaseIds(m_databases);
                        // Sections are numbered from 1 in the vector's order; the same counter i
                        // picks this database's source id from the array.
                        Enumeration e = m_databases.elements();
                        int i=1;
			while (e.hasMoreElements())
			{
				String databaseName = (String)e.nextElement();
				// Each section gets an anchor named after the database and three links to anchors
				// built as databaseName + "_" + a bundle anchor name. The headers written by
				// _buildAllObjects and _getNameChanges define those targets. For example, database
				// "sales" links to "#sales_" followed by the DATABASE_OBJECTS_ANCHOR text.
				_writeLineToPage("<p><hr size=4><p><a NAME=\"" + databaseName + "\"></a><font face=\"Arial,Helvetica\">"
					+ "<font size=+3>" + i + "." + "  "+ databaseName + "</font>&nbsp"
                                        + "<p><br><font size=+1>I. <a href=#"+databaseName + "_"+ m_res.getString(DATABASE_OBJECTS_ANCHOR) + ">" +m_res.getString(DATABASE_OBJECTS) + "</a></font><br><font size=+1>" 
                                        + "II. <a href=#"+databaseName + "_"+ m_res.getString(NEW_ORACLE_OBJECTS_ANCHOR) + ">" + m_res.getString(NEW_ORACLE_OBJECTS) + "</a></font>" 
                                        + "<br><font size=+1>III. <a href=#"+databaseName + "_"+ m_res.getString(AUTOMATIC_NAME_CHANGES_ANCHOR) + ">" + m_res.getString(AUTOMATIC_NAME_CHANGES) + "</a></font>"
					);
                                // _getObjectTypes() runs before this call and also appends the
                                // autonumber types to m_objTypesNew, so the next line depends on
                                // this one coming first. The type list covers the whole project;
                                // only the by-id tables narrow their rows to this database's id.
                                _buildAllObjects(_getObjectTypes(),databaseName + "_"+ m_res.getString(DATABASE_OBJECTS_ANCHOR),m_res.getString(DATABASE_OBJECTS),array[i-1],databaseName);
                                // Source id 0 is passed because m_objTypesNew holds only
                                // autonumber types, which take the by-type path that matches on
                                // the database name in the log message, not on the id.
                                _buildAllObjects(m_objTypesNew,databaseName + "_"+ m_res.getString(NEW_ORACLE_OBJECTS_ANCHOR),m_res.getString(NEW_ORACLE_OBJECTS),0,databaseName);
				// Renamed objects of this database, looked up by the same source id as the object
				// tables.
				_getNameChanges(databaseName,array[i-1]);
                                i++;
			}
			// Closing HTML; it is still written after a failed section, because the helpers print
			// their own errors and return normally.
			_writeLineToPage(m_res.getString(HTML_END));
		} catch (IOException e)
		{
			System.out.println("EXCEPTION: DetailedReport.create() " + e.getMessage());
		} catch (MigrationSQLException e)
		{
			System.out.println("EXCEPTION: DetailedReport.create() " + e.getMessage());
		} finally
		{
			try
			{
				// m_bw is null when the file could not be opened.
				if (m_bw != null)
					m_bw.close();
			} catch (IOException e)
			{
			}
		}
	}

	/**
	 * Writes one titled group of object tables for a database. The group anchor and header are
	 * written only when the list is non-empty. The types then follow in _sortVector's fixed order.
	 * Each type goes to the by-id path, where rows are matched to src_db_id through om_obj_info,
	 * or to the by-type path, where rows are matched by identifier inside the log message. A type
	 * with no branch below prints nothing.
	 */
	private void _buildAllObjects(Vector objectTypes,String anchor,String header,int src_db_id,String identifier)
	{
		try{
                if(objectTypes.size() > 0)
			_writeLineToPage("<br><p><a NAME=" + anchor+"></a><font size=+2>"+ header +"</font>&nbsp");
                // _sortVector returns a new vector, so from here on objectTypes no longer refers
                // to the caller's vector.
                objectTypes = _sortVector(objectTypes);
		Enumeration e = objectTypes.elements();
		while (e.hasMoreElements())
		{
                        String str = (String)e.nextElement();
			if (str.equals(Logging.SCHEMA_OBJ_TABLE)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_TABLE, m_res.getString(TABLES), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_USERS)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_USERS, m_res.getString(USERS), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_FOREIGN_KEY, m_res.getString(FKS), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_PRIMARY_KEY, m_res.getString(PKS_AND_UCS), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_INDEX)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_INDEX, m_res.getString(INDEXES), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_PACKAGE)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_PACKAGE, m_res.getString(PACKAGES), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_PROCEDURE)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_PROCEDURE, m_res.getString(PROCEDURES), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_TRIGGER)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_TRIGGER, m_res.getString(TRIGGERS), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_TRIGGER)) {
				_buildObjectTableById("SEQ", m_res.getString(SEQUENCES), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_VIEW)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_VIEW, m_res.getString(VIEWS), src_db_id,identifier);
                        } else if (str.equals(Logging.SCHEMA_OBJ_CHECK_CONT)) {
                                _buildObjectTableById(Logging.SCHEMA_OBJ_CHECK_CONT, m_res.getString(CHECKS), src_db_id,identifier); 
			} else if (str.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE)) {
				// Autonumber sequences and triggers are matched by the database name appearing in
				// their log message, not by source id.
				_buildObjectTableByType(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, m_res.getString(AUTO_NUMBER_SEQUENCES),identifier); 
			} else if (str.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER)) {
				_buildObjectTableByType(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER, m_res.getString(AUTO_NUMBER_TRIGGERS),identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_TABLESPACES) && MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("Informix7")) {
				// Informix 7 names its tablespaces after the dbspace, not the database, so they
				// are listed by the database's id.
				_buildObjectTableById(Logging.SCHEMA_OBJ_TABLESPACES, m_res.getString(TABLESPACES), src_db_id,identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_TABLESPACES)) {
				// For other plugins, tablespaces are matched by the database name in the log
				// message.
				_buildObjectTableByType(Logging.SCHEMA_OBJ_TABLESPACES, m_res.getString(TABLESPACES),identifier);
			} else if (str.equals(Logging.SCHEMA_OBJ_ROLE)) {
				_buildObjectTableById(Logging.SCHEMA_OBJ_ROLE, m_res.getString(ROLES), src_db_id,identifier);
			} 
		}
		} catch (Exception e)
		{
			// Any failure ends the group early; tables already written stay in the page.
			System.out.println("EXCEPTION: MigrationReport._buildAllObjects() " + e.getMessage());
		}
		// Clears only the sorted copy, since objectTypes was reassigned above; the vector the
		// caller passed is not emptied.
		objectTypes.removeAllElements();
	}


	/**
	 * Writes one line and flushes at once, so the file holds everything written before a failure.
	 * On an IOException it closes the writer and prints the error. Later calls then fail on the
	 * closed writer and print again, so the rest of the page is lost while the run continues.
	 */
	private void _writeLineToPage(String line)
	{
		try
		{
                    m_bw.write(line);
                    m_bw.newLine();
                    m_bw.flush();
		} catch (IOException e)
		{
		        if (m_bw != null)
			try
			{
				m_bw.close();
			} catch (IOException e2)
			{
			}
			System.out.println("EXCEPTION: MigrationReport.writeLineToPage() " + e.getMessage());
		}

	}

	/**
	 * Returns the distinct object types that have notification rows (message_type 5) for the
	 * project, keeping only the source types tested below. Autonumber trigger and sequence types
	 * go into m_objTypesNew instead of the result, and any other type is dropped. The return sits
	 * in finally, so after a failure the types collected so far are still returned.
	 */
	private Vector _getObjectTypes()
	{
                Connection conn = null;
		String cmd = null;
		Statement stmt = null;
		ResultSet rs = null;
                Vector objectTypes = new Vector();
		try
		{
                    conn = m_dbAccess.getRepositoryConnection();
		    stmt = conn.createStatement();
		    // The query is not restricted to a database, so every database section gets the same
		    // list of types.
		    cmd = "select distinct OBJECT_TYPE from MTG_LOG_TABLE where message_type = " + 5 + " and project_id = "+m_projectID ;
		    rs = stmt.executeQuery(cmd);
		    String objectType = "";
		    while (rs.next())//get each distinct object type from the table 
                    {    
                        objectType = rs.getString(1);
                        if (objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES))
			{	
				objectTypes.addElement(objectType);
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_USERS))
			{
				objectTypes.addElement(objectType);
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_TABLE))
			{
				objectTypes.addElement(objectType);
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
			{
				objectTypes.addElement(objectType);		
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_INDEX))
			{
				objectTypes.addElement(objectType);
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
			{
				objectTypes.addElement(objectType);
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
			{
				objectTypes.addElement(objectType);	
		        } 
			else if (objectType.equals(Logging.SCHEMA_OBJ_VIEW))
			{
				objectTypes.addElement(objectType);	
			}
			if (objectType.equals(Logging.SCHEMA_OBJ_PACKAGE))
			{
				objectTypes.addElement(objectType);
			}
			else if (objectType.equals(Logging.SCHEMA_OBJ_PROCEDURE))
			{
				objectTypes.addElement(objectType);
			}
			else if (objectType.equals(Logging.SCHEMA_OBJ_TRIGGER))
			{
				objectTypes.addElement(objectType);
			} 
	                else if (objectType.equals(Logging.SCHEMA_OBJ_ROLE))
			{
                                objectTypes.addElement(objectType);
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
			{
                                m_objTypesNew.addElement(objectType);//new oracle objects require a seperate vector
			} 
			else if (objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
			{
                                m_objTypesNew.addElement(objectType);
			} 
		   }
               rs.close();
               stmt.close();
	       } catch (SQLException e)
	       {
		    System.out.println("EXCEPTION: DetailedReport._getObjectTypes() " + e.getMessage());
                } catch (Exception e)
	        {
		    System.out.println("EXCEPTION: DetailedReport._getObjectTypes() " + e.getMessage());
                } finally
	        {
                     try
		     {
                         if (stmt != null)
			 {
                         stmt.close();
		         }
	             } catch (SQLException e){};
                     // The connection is handed back even after a failure. Under JDBC, closing the
                     // statement also closes its open result set.
                     m_dbAccess.releaseRepositoryConnection(conn);
	             return objectTypes;
                }

	}
	/**
	 * This method gets information specific to a certain object type
	 * <p>
	 * @param objectType - the type of database object
	 * @param keyword - a keyword for the object
         */
	private Vector _getTableDataByType(String objectType,String keyword)
	{
                Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		String cmd = null;
                Vector data1 = new Vector();
		Vector data2 = new Vector();

                // Clears the shared buffer so the result holds only this type's rows. data1
                // collects phase-1 "before" cells and data2 collects phase-2 "after" cells.
                m_data.removeAllElements();
                data1.removeAllElements();
                data2.removeAllElements();
		try
		{
                    conn = m_dbAccess.getRepositoryConnection();
		    stmt = conn.createStatement();
		    // Phase-1 notifications of this type whose message contains the keyword (the database
		    // name). Single quotes in the keyword are doubled so it stays inside the SQL string
		    // literal. Rows are ordered by object id so that both lists run object by object.
		    cmd = "select log_message, message_type from mtg_log_table"
		        + " where object_type = '" + objectType + "'" 
		        + " and message_type = " + 5
                        + " and phase = " + 1
			+ " and log_message like '%" + String.valueOf(keyword).replace("'", "''") + "%' " 
                        + " and project_id = " + m_projectID
                        + " order by object_id, object_type, log_id, phase";
			
		    rs = stmt.executeQuery(cmd);
                    String message = "";
                    String description = "";
                    int msgType = 0;
                    
		    while (rs.next())
			{
			message = rs.getString(1);
			msgType = rs.getInt(2);
                        // Keeps the text after the first colon; with no colon, indexOf gives -1
                        // and the whole message is kept. For example, "Sequence: S1" becomes "
                        // S1".
                        description = (message.substring(message.indexOf(":")+1));
                        if(msgType == 1 || msgType == 2)
			{
				if (msgType == 1)
				{						
                                        description=description+"&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Error</a>";
				}
				else 
				{
                                        description=description+"&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Warning</a>";
				}                        
                        }
                        data1.addElement(description);
                         }
                         rs.close();
                //get each log message for each object from the 2nd phase 
                    rs = stmt.executeQuery(
				"select log_message, message_type from mtg_log_table"
				+ " where object_type = '" + objectType + "'" 
                                + " and (message_type = " + 5 
				+ " or message_type = " + 1 
                                + " or message_type = " + 2 
                                + ")"
			        + " and phase = " + 2
                        	+ " and log_message not like '%global%'"
                                + " and object_id in (select object_id from mtg_log_table"
                                + " where object_type = '" + objectType + "'"
                                + " and message_type = " + 5
                                + " and phase = " + 1
                                + " and log_message like '%" + String.valueOf(keyword).replace("'", "''") + "%'"
                                + " and project_id = " + m_projectID + ")"
                                + " and project_id = " + m_projectID
                                + " order by object_id, object_type, log_id, phase"
				);
		// Phase-2 notifications, errors and warnings of the same type, for objects whose phase-1
		// message matched the keyword and excluding messages containing "global". Each row becomes
		// one after cell.
		while (rs.next())
		{
			message = rs.getString(1);
			msgType = rs.getInt(2);
                        description = (message.substring(message.indexOf(":")+1));

 		        if(msgType == 1 || msgType == 2)
			{
                            // An error or warning keeps only its text up to the first ';',
                            // followed by a link to the errors report anchored at
                            // keyword_objectType. Such a message is expected to hold a ';';
                            // without one, substring throws and the catch below ends the read.
                            String cellPosAndText = description.substring(0,description.indexOf(";"));
			    if (msgType == 1)
			    {						
                               
                                description=cellPosAndText+"&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Error</a>";
                            }
                            else 
                            {
                                 description=cellPosAndText+"&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Warning</a>";
                            }
                         }
			data2.addElement(description);
                    }
	         rs.close();
                 stmt.close();
				//for each object, display both before and after in a table in html
                 String msg = "";
		 // Pads the shorter list with "--" cells so both lists have the same length. Rows are
		 // paired by position in the two lists, not by object id. For example, 3 before cells and
		 // 1 after cell give after cells [x, --, --].
		 if(data1.size() > data2.size())
		 {		
			for(int c = data2.size();c< data1.size();c++)
			{               
                                String s = "<center>--</center>";
		                data2.insertElementAt(s, c);
			}
		 }
		 else
			 for(int c = data1.size();c<data2.size();c++)
			 {
                              data1.insertElementAt("<center>--</center>", c);
			 }
        	 // interleave the before and after entries into m_data
                 for (int x=0;x<data1.size();x++)
		 {
				 // Before cell then after cell, matching the pair layout _printOutObjectTable
				 // reads.
				 msg = (String)data1.elementAt(x);
			         String temp = (String)data2.elementAt(x);
				 m_data.addElement(msg);
				 m_data.addElement(temp); 
		 }	    
		} catch (Exception e)
		{
                    System.out.println("EXCEPTION: DetailedReport._getTableDataByType() " + e.getMessage());
                } finally
	        {
                     try
		     {
                         if (stmt != null)
			 {
                             stmt.close();
                         }
                      } catch (SQLException e){};
                     m_dbAccess.releaseRepositoryConnection(conn); 
		     // Returns m_data itself, so callers that assign the result to m_data keep the same
		     // object.
		     return m_data;
                }
	}

	/**
	 * Builds before/after pairs for every object of a type from one source database. This method
	 * appends the phase-1 cell and _getMigrationTableDataById appends the phase-2 cell, so m_data
	 * alternates strictly per object.
	 */
	private Vector _getTableDataById(String objectType, int srcDbId,String keyword)
	{
		Connection conn = null;
		Statement stmt2 = null;
		Statement stmt = null;
		ResultSet rs = null;
		String cmd = null;
	        String message = "";
                int msgType = 0;
		// Cleared here only; _getMigrationTableDataById appends to it without clearing.
		m_data.removeAllElements();
		try
		{
		    conn = m_dbAccess.getRepositoryConnection();
		    stmt = conn.createStatement();	
		    /*
                     * get all objects of this type from the source database that were logged
                     * in the 1st phase as notifications, errors or warnings
                     */
                        cmd = "select distinct a.object_id from mtg_log_table a, om_obj_info b"
				+ " where a.object_id = b.obj_id"
				+ " and object_type = '" + objectType + "'"
				+ " and ( message_type = " + 5
				+ " or message_type = " + 1
				+ " or message_type = " + 2 + ")"
				+ " and phase = " + 1
                                + " and b.src_db_id = " + srcDbId
                                + " and a.project_id = " + m_projectID
                                + " order by object_id";

		    // Objects come in ascending id order, which is also the row order of the printed
		    // table.
		    rs = stmt.executeQuery(cmd);
		    int objectId = 0;
		    String descriptionSub = "";
		    ResultSet rsst = null;

		    while (rs.next())
		    {
				objectId = rs.getInt(1);	
                                //get all the log info from this phase for each obj
				stmt2 = conn.createStatement();

                                // Per-object query with no type or project filter, ordered by
                                // message_type so that errors (1) come before warnings (2) and
                                // notifications (5). The outer query guarantees at least one row
                                // here.
                                cmd = "select log_message, message_type from mtg_log_table" 
                                + " where object_id =" + objectId
                                + " and (message_type = " + 1
                                + " or message_type = " + 2
                                + " or message_type = " + 5 +")"
                                + " and phase = " + 1
                                + " order by message_type";

		                rsst = stmt2.executeQuery(cmd);
				//take only the first message for each object 
				if(rsst.next())
		                {         
                                   // Only the first row's message supplies the cell text; later
                                   // rows only add links.
                                   message = rsst.getString(1); 
                                   boolean errorWritten = false;
				   boolean warningWritten = false;
                                   boolean messageType = false;
                                   do{ 
                                     msgType = rsst.getInt(2);
				     if (!messageType)
				     {
                                          // A notification keeps all text after the colon; an
                                          // error or warning keeps the text between the first ':'
                                          // and the first ';'. For example, "Table: EMP; bad type"
                                          // gives " EMP".
                                          if (msgType == 5)
		                          {    
                                               descriptionSub = (message.substring(message.indexOf(":")+1));
                                               messageType = true;
		                          } 
		                          else 
                                          {    
                                               descriptionSub = (message.substring(message.indexOf(":")+1,(message.indexOf(";"))));
                                               messageType = true;
		                          } 
				     }   
		                    // At most one Error link and one Warning link are added, however many
		                    // rows there are. The single & evaluates both sides but gives the same
		                    // result as &&.
		                    if ((msgType == 1) & !errorWritten)
                                    {                            
                                        descriptionSub = descriptionSub + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Error</a>";
					errorWritten = true;
				    }
				    else if ((msgType == 2) & !warningWritten)
		                    {                            
					descriptionSub = descriptionSub + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Warning</a>";
					warningWritten = true;
				    } 
                                    }while(rsst.next());
                                }
		    	        rsst.close();
                                stmt2.close();
		                // Before cell for this object. The next call adds its after cell using its
		                // own repository connection while this one is still held.
		                m_data.addElement(descriptionSub);//add message to the vector used to print out html
                                _getMigrationTableDataById(objectType,objectId,keyword);
		      }
                      rs.close();
                      stmt.close(); 
		} catch (Exception e)
		{
			System.out.println("EXCEPTION: DetailedReport._getTableDataById() " + e.getMessage());
                } finally
	        {
                     try
		     {
                         if (stmt != null)
		         {
                         stmt.close();
			 }
                      } catch (SQLException e){};
                     try 
		     {
                         if (stmt2 != null)
		         {
                            stmt2.close();
                         }
		      } catch (SQLException e){};
                     // Both statements are closed again in case the loop stopped early; closing an
                     // already closed JDBC statement has no effect.
                     m_dbAccess.releaseRepositoryConnection(conn);
	             return m_data;
                }
	}

	/**
	 * Appends the phase-2 ("migrated") cell for one object to m_data, or "--" when nothing was
	 * logged for it in phase 2. For tables, the cell also carries links to the object's autonumber
	 * sequence and trigger. It returns m_data, which its caller ignores.
	 */
	private Vector _getMigrationTableDataById(String objectType, int objectId,String keyword)
	{
		Statement stmt2 = null;
		Statement stmt = null;
		ResultSet rs = null;
		String temp = null;
		String cmd = null;
		Connection conn = null;
		try
		{ 
		    conn = m_dbAccess.getRepositoryConnection();
		    stmt = conn.createStatement();
		    // Ascending message_type puts errors and warnings first, so the cell text comes from
		    // an error or warning row when there is one.
		    cmd =    "select log_message, message_type from mtg_log_table" 
					+ " where object_id =" + objectId 
					+ " and object_type =" + "'" + objectType + "'"
                                        + " and (message_type = " + 5
                                        + " or message_type = " + 1
                                        + " or message_type = " + 2 + ")"
                                        + " and phase = " + 2
                                        + " order by  message_type asc";
			rs = stmt.executeQuery(cmd);//only really need 1st migration message

                       	if(rs.next())//only take the first message for each object
                        {
                                int msgType = 0; 
                                String message = "", description = ""; 
			        boolean warningWritten = false;
				boolean errorWritten = false;
				boolean autoSeqWritten = false;
                                boolean messageType = false;
                                // As in _getTableDataById, only the first row's message supplies
                                // the text.
                                message = rs.getString(1);
				do{
				   msgType = rs.getInt(2);
				   
		                   if (!messageType)
				   {
                                        if (msgType == 5)
			                {    
                                             description = (message.substring(message.indexOf(":")+1));
				             messageType = true;
			                } 
			                else 
                                        {    
                                             description = (message.substring(message.indexOf(":")+1,(message.indexOf(";"))));
				             messageType = true;
			                }
		                    }
				    // On a table's notification row, looks up the rows of type 'ASQ' or 'ATR' with
				    // the same object id. Each row whose type equals the autonumber sequence or
				    // trigger constant adds an italic line linking to that group's anchor. For
				    // example, "Sequence: EMP_SEQ" gives "<br><i>Sequence:" plus a link whose text
				    // is " EMP_SEQ".
				    if (msgType == 5 && (objectType.equals(Logging.SCHEMA_OBJ_TABLE)) & !autoSeqWritten) 
				    {
				                stmt2 = conn.createStatement();
						cmd = "select object_type, log_message from mtg_log_table where object_id = " + objectId +
						      " and (object_type = 'ASQ' or object_type = 'ATR')";
						ResultSet rs2 = stmt2.executeQuery(cmd);
						//there could be 1 seq and/or 1 trigger.
						if(rs2.next())
						{
		                                   String oT = "",msg = "";
                                                   do 
						   {
							   oT = rs2.getString(1);
		                                           msg = rs2.getString(2);
                                                           if (oT.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
		                                               description = description + "<br><i>" + msg.substring(0,msg.indexOf(":")+1) 
		                                                             + "<a href= #"+m_res.getString(AUTO_NUMBER_SEQUENCES_ANCHOR) + ">" 
		                                                             + msg.substring(msg.indexOf(":")+1)+"</a></i>";
                                                           if (oT.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
		                                               description = description + "<br><i>" + msg.substring(0,msg.indexOf(":")+1)
		                                                             + "<a href= #"+m_res.getString(AUTO_NUMBER_TRIGGERS_ANCHOR) + ">"
		                                                             + msg.substring(msg.indexOf(":")+1)+"</a></i>";
		                                     }while(rs2.next());
                                                   rs2.close();
                                                   stmt2.close(); 
                                               }
				               // Set even when no rows were found, so the lookup runs at most once
				               // per object.
				               autoSeqWritten = true;
                                       }

		                    // At most one Error and one Warning link per object, each pointing at
		                    // keyword_objectType in the errors report.
		                    if (msgType == 1 || msgType == 2)
		                    {
					if (msgType == 1 & !errorWritten)
				        {						
						errorWritten = true;
                                                description = description + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Error</a>";
                                            }
                                            else if (msgType == 2 & !warningWritten)
				            {    
						warningWritten = true;
                                                description = description + "&nbsp<a href=\"Errors_and_warnings_report.htm#" + keyword + "_" + objectType + "\">Warning</a>";
                                            }
                                        }
		                   }while(rs.next());
				m_data.addElement(description);
			}
			else//nothing logged for this object in the 2nd phase
			{
                          // The placeholder keeps the before/after pairing even when phase 2 has
                          // nothing.
                          m_data.addElement("--");
			}
		       	rs.close();
			stmt.close();
                       } catch (Exception e)
	               {
			System.out.println("EXCEPTION: DetailedReport._getMigrationTableDataById() " + e.getMessage());
                       } finally
	               {
                          try
		         {
                             if (stmt != null)
		             {
                                 stmt.close();
                              }
                          } catch (SQLException e){};
                          try
			  {
                             if (stmt2 != null)
			     {
                                stmt2.close();
                             }
		           } catch (SQLException e){};
                          m_dbAccess.releaseRepositoryConnection(conn);
	                  return m_data;
                       }
	}

	/**
	 * Writes one HTML table: a title row with the anchor and type image, a header row with the two
	 * column labels, then one row per consecutive pair in m_data. For example, 4 entries give rows
	 * (0,1) and (2,3).
	 */
	private void _printOutObjectTable(String tableName, String objectType, String istHeader, String ndHeader) throws IOException, SQLException
	{
                 // The anchor name is the title with its spaces turned into underscores.
                 String tableNameAnchor = _getAnchorForLink(tableName); 
                 String imagePath = (String)_objectTypeImages.get(objectType);
                 if (imagePath == null)
                     imagePath = "";
		 _writeLineToPage("<br>&nbsp<table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\" ><tr BGCOLOR=\"#FFFFCC\"><th ALIGN=LEFT COLSPAN=\"3\" WIDTH=\"50%\"><a ALIGN + LEFT name="+ tableNameAnchor + "></a>" + imagePath + "<b>" + tableName + "</b></th></tr>"
				+ "<tr><td ALIGN=LEFT WIDTH=\"50%\">"
				+ "<b>" + istHeader + "</b></td>" 
				+ "<td><b>" + ndHeader + "</b></td></tr>");
		        for (int i = 0; i < m_data.size(); i++) //output all the items in the vector
			{
				try
				{
				   // i is advanced inside the row, so each pass consumes two cells. With an odd
				   // size, the last cell's elementAt throws, and the catch prints the error
				   // instead of writing that row.
				   _writeLineToPage("<tr ALIGN=LEFT><td>" + m_data.elementAt(i)+ "</td>" + "<td>" + m_data.elementAt(++i) + "</td></tr>"); 

				}catch(IndexOutOfBoundsException id)
				{
					System.out.println("EXCEPTION: DetailedReport._printOutObjectTable() " + id.getMessage());
				}
                        }
                _writeLineToPage("</table><br>");
	}

	/**
	 * Same as the three-argument form below, but the caller chooses the two column labels.
	 */
	private void _buildObjectTableByType(String objectType, String tableName, String keyword,String istHeader, String ndHeader){
                  try{
                         m_data = _getTableDataByType(objectType,keyword);
                        if (m_data.size() > 0)
 		            _printOutObjectTable(tableName, objectType, istHeader, ndHeader);
                    } catch (SQLException e){
                       System.out.println("EXCEPTION: DetailedReport._buildObjectTableByType() " + e.getMessage());
                    } catch (IOException e)
                    {
                       System.out.println("EXCEPTION: DetailedReport._buildObjectTableByType() " + e.getMessage());
                    }
	}
	/**
	 * Fetches this type's rows by keyword match and prints a table only when at least one cell
	 * came back, under the created-in-model and migrated-to-Oracle column labels.
	 */
	private void _buildObjectTableByType(String objectType, String tableName, String keyword){
                 try{
                    m_data = _getTableDataByType(objectType,keyword);
                    if (m_data.size() > 0)
 		        _printOutObjectTable(tableName, objectType, m_res.getString(CREATED_IN_ORACLE_MODEL), m_res.getString(MIGRATED_TO_ORACLE));
                 }catch (SQLException e){
                     System.out.println("EXCEPTION: DetailedReport._buildObjectTableByType() " + e.getMessage());
                 }catch (IOException e)
                 {
                        System.out.println("EXCEPTION: DetailedReport._buildObjectTableByType() " + e.getMessage());
                 }
	}

	/**
	 * Same pattern for the by-id path: rows are limited to objects from source database src_db_id,
	 * and nothing is printed when no object matched.
	 */
	private void _buildObjectTableById(String objectType, String tableName, int src_db_id,String keyword)
	{
                try{
                        m_data = _getTableDataById(objectType,src_db_id,keyword);
                        if (m_data.size() > 0)
 		            	_printOutObjectTable(tableName, objectType, m_res.getString(CREATED_IN_ORACLE_MODEL), m_res.getString(MIGRATED_TO_ORACLE));
                 } catch (SQLException e){
                        System.out.println("EXCEPTION: DetailedReport._buildObjectTableById() " + e.getMessage());
                 } catch (IOException e)
                 {
                        System.out.println("EXCEPTION: DetailedReport._buildObjectTableById() " + e.getMessage());
                 }
	}
        
        /**
         * Builds an anchor name from a table title. When a space occurs after the first character,
         * the title is trimmed and every space becomes '_'; otherwise the title is used unchanged.
         * For example, "Check Constraints" becomes "Check_Constraints".
         */
        private String _getAnchorForLink(String tableName)
        {
                String tableNameAnchor ="";
				if(tableName.indexOf(" ") >0)
				{
				    tableNameAnchor = tableName.trim();//no spaces in anchors
			            tableNameAnchor = tableNameAnchor.replace(' ','_');
				}
				else
				{
				    tableNameAnchor = tableName;
				}
				return tableNameAnchor;
         }

	/**
	 * For each code in _nameChangeHeaders, reads the recorded renames of objects from source
	 * database src_db_id and prints a table of old and new names. The section header is written
	 * just before the first non-empty table, so a database with no renames gets no section. It
	 * returns m_data, which create ignores.
	 */
	private Vector _getNameChanges(String databaseName,int src_db_id) throws MigrationSQLException
	{
                Connection conn = null;
                String cmd = null;
                Statement stmt = null;
                ResultSet rs = null;
		String changeType = "";
		String labelName = "";
                boolean writeHeaderOnce = false;

		try
		{
                    conn = m_dbAccess.getRepositoryConnection();
		    stmt = conn.createStatement();

		    /*
                     * only changes whose entity_id is present in om_obj_info are reported
                     */
		    for (int i=0; i<_nameChangeHeaders.length; i++)
		    {
                        // Cleared per code so each table holds only that code's pairs.
                        m_data.removeAllElements();
		        changeType = _nameChangeHeaders[i][0];
		        labelName = _nameChangeHeaders[i][1];

                        // Joins each change to its object in om_obj_info and to the
                        // mtg_project_attributes row whose id is src_db_id, the same kind of row
                        // _getDatabaseIds reads. For an id found there, t.value is the
                        // SOURCE_DATABASE value, which is this database's name.
                        cmd = "select distinct o.obj_name, m.original_value, m.current_value, m.entity_id,t.value,o.obj_owner from mtg_col_dep_chg m,om_obj_info o, mtg_project_attributes t where change_type = '"
                            + changeType + "'"
                            + " and m.entity_id = o.obj_id"
                            + " and o.project_id = t.project_id"
                            + " and o.src_db_id = " + src_db_id
                            + " and t.id = " +src_db_id;
                rs = stmt.executeQuery(cmd);
		while (rs.next())
                {
                    // A column rename includes the object name. For example, value "sales", owner
                    // "dbo", object "EMP", original "desc" and current "desc_" give
                    // "sales.dbo.EMP.desc" and "dbo.EMP.desc_".
                    if (changeType.equals("TBLCOL"))
		    {
			m_data.addElement(rs.getString(5) + "." +rs.getString(6) + "." +rs.getString(1) + "." + rs.getString(2));
                        m_data.addElement(rs.getString(6) + "." +rs.getString(1) + "." + rs.getString(3));
                    }
        	    else
                    {
                        // Other renames show owner and name only, e.g. "sales.dbo.OLD" before and
                        // "dbo.NEW" after.
                        m_data.addElement(""+rs.getString(5) + "." +rs.getString(6) + "." + rs.getString(2));
                        m_data.addElement(""+rs.getString(6) + "."+rs.getString(3));
		    }
                    //entries are added as before/after pairs
	        }
                        rs.close();
		        if(!m_data.isEmpty())//m_data contains info, and there is a table to print out
		        {
                               if (!writeHeaderOnce)
		               {
                                    _writeLineToPage("<p><br><a NAME=" + databaseName + "_" + m_res.getString(AUTOMATIC_NAME_CHANGES_ANCHOR) + "></a><font size=+2>"+ m_res.getString(AUTOMATIC_NAME_CHANGES) +"</font>&nbsp");
                                    writeHeaderOnce = true;
		    	       }

			       // The image lookup uses SCHEMA_OBJ_NONE, and the columns are labelled with the
			       // source and Oracle model names.
			       _printOutObjectTable(m_res.getString(labelName),Logging.SCHEMA_OBJ_NONE, m_res.getString(SOURCE_MODEL_NAME), m_res.getString(ORACLE_MODEL_NAME));
		        }
	            }
                    stmt.close();
                  } catch (Exception e)
	          {
                      System.out.println("EXCEPTION: DetailedReport._getNameChanges() " + e.getMessage());
                  }finally
	          {
                        try
		        {
                            if (stmt != null)
		            {
                                stmt.close();
		            }
                        } catch (SQLException e){};
 		        m_dbAccess.releaseRepositoryConnection(conn);
                        return m_data;
                  }
	}

	private int[] _getDatabaseIds(Vector databaseNames)
	{
		   Connection conn = null;
                   Statement stmt = null;
                   ResultSet rs = null;
                   String cmd = "";
                   // The array has one slot per database name, filled with the id of the
                   // project's SOURCE_DATABASE attribute of that name. A name without one keeps 0.
                   int[] array = new int[databaseNames.size()];
                   int id = 0;
                   int j=0;
		    try {
                          conn = m_dbAccess.getRepositoryConnection();
                          // The project id is bound as a parameter, not concatenated into the SQL.
                          cmd = "select id, value from mtg_project_attributes where name = 'SOURCE_DATABASE' and project_id = ?";
                          PreparedStatement pstmt = conn.prepareStatement(cmd);
                          stmt = pstmt;
                          pstmt.setInt(1, m_projectID);
                          rs = pstmt.executeQuery();

                          while(rs.next()){
				  // indexOf compares with equals, so a name must match the attribute value
				  // exactly. When a name appears twice in the vector, only its first slot is
				  // filled; when several rows share a value, the last row read wins.
				  j = databaseNames.indexOf(rs.getString(2));
                                  if (j >= 0)
                                          array[j] = rs.getInt(1);
                          }
			rs.close();
			stmt.close();

	        } catch (SQLException e)
                {
			System.out.println("EXCEPTION\t: _getDatabaseIds()." + e.toString());
                } catch (MigrationSQLException e)
                {
			System.out.println("EXCEPTION\t: _getDatabaseIds()." + e.toString());
                }finally
		{
			try
			{
			   if (stmt != null)
			   {
					stmt.close();	
			   }
			}catch (SQLException e){};
			m_dbAccess.releaseRepositoryConnection(conn);
			// The return sits in finally, so after a failure the partly filled array comes back,
			// with 0 in every slot not yet set.
			return array;
		}

	}

	/**
	 * Puts the known types in a fixed display order by placing each type in its own slot of a
	 * 16-entry array and copying out the filled slots. The order is tablespaces, users, tables,
	 * checks, indexes, primary keys, foreign keys, views, packages, procedures, triggers, roles,
	 * autonumber triggers, autonumber sequences. Unknown types are dropped and repeats land in the
	 * same slot, so the result has no duplicates. For example, [view, table, table] yields [table,
	 * view].
	 */
	private Vector _sortVector(Vector unSortedVector)
	{
                String objectType = "";
                String[] array = new String[16];
                Vector sortedVector = new Vector();
		try{ 
		         for(int i=0;i<unSortedVector.size();i++)
		         {
                           objectType = (String)unSortedVector.elementAt(i);
		           if (objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES))
			   {	
				objectType = objectType;
                                array[0] = objectType;
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_USERS))
			   {
		                objectType = objectType;
                                array[1]=objectType;
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_TABLE))
			   {
		                objectType = objectType;
                                array[2] = objectType;
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
			   {
		                objectType = objectType;
                                array[3]=objectType;		
			    } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_INDEX))
			   {
		                objectType = objectType;
                                array[4]=objectType;
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
			   {
		                objectType = objectType;
                                array[5]=objectType;
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
			   {
		                objectType = objectType;
                                array[6]=objectType;	
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_VIEW))
			   {
		                objectType = objectType;
                                array[7]=objectType;	
			   }
			   if (objectType.equals(Logging.SCHEMA_OBJ_PACKAGE))
			   {
		                objectType = objectType;
                                array[8]=objectType;
			   }
                           else if (objectType.equals(Logging.SCHEMA_OBJ_PROCEDURE))
			   {
		                objectType = objectType;
                                array[9]=objectType;
			   }
			   else if (objectType.equals(Logging.SCHEMA_OBJ_TRIGGER))
			   {
		                objectType = objectType;
                                array[10]=objectType;
			   } 
	                  else if (objectType.equals(Logging.SCHEMA_OBJ_ROLE))
			  {
		                objectType = objectType;
                                array[11]=objectType;
			  } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
			   {
		                objectType = objectType;
                                array[12]=objectType;
			   } 
			   else if (objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
			   {
                                objectType = objectType;
				array[13]=objectType;
			   } 
			 }
                        // Slots 14 and 15 are never filled, so at most 14 types come out.
                        for(int i=0;i<array.length;i++)
			{
			    if (array[i]!=null)
			    	sortedVector.addElement(array[i]);
                        }
	        }catch (Exception e)
                 {
                        // Any failure returns the types copied so far, possibly none.
                        System.out.println("EXCEPTION: DetailedReport.create() " + e.getMessage());
                 }
		return sortedVector;
	}
}
