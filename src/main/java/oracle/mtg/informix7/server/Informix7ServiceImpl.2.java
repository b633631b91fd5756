package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.UserDefinedService;

/**
 * Reads Informix 7 catalog data (dbspaces, chunks, users, roles, tables, views, synonyms) from the
 * IDS7_* repository tables. Every list method takes a repository connection and gives it back on
 * both the success and the SQLException path.
 */
public class Informix7ServiceImpl implements
        Informix7Service
        ,UserDefinedService
        ,LogViewer
        , ResConsts
        , oracle.mtg.plugin.server.ResConsts

{
    // resource bundle
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

    // services
    private ProjectImpl                     m_projectService;
    private int                             m_projectId;
    private DatabaseAccess         m_dbAccess;

	// internal function: returns the attribute id of the named source database, or -1
 	private int getIDOfDatabaseToMigrate(String databaseToMigrate) {

		try {

 	        // Only attributes named SOURCE_DATABASENAME for the current project are searched, so a
 	        // name held under another project is not found.
 	        Attribute multiAttribute[] = m_projectService.getMultiAttribute(m_projectId
																		  , "SOURCE_DATABASENAME");
		    for (int i = 0; i < multiAttribute.length; i++) {

				// The match is exact and case-sensitive, and the first matching attribute wins if
				// the same name is stored twice. A null argument throws inside the try and so ends
				// in the -1 result.
				if( databaseToMigrate.compareTo(multiAttribute[i].value) == 0 ) {
					return multiAttribute[i].id;
				}
			}

		} catch( Exception e) {
			// Every failure is swallowed here and only printed. Callers cannot tell a lookup error
			// from a name that is simply absent.
			System.out.println(
				"EXCEPTION : " + "Informix7ServiceImpl.getIDOfDatabaseToMigrate() "
				+ e.toString()
			);
		}

		// -1 means either no match or a failure. Callers must test for it before using the value
		// as an attribute id.
		return -1;
	}

	// ************************************************************************
	public Dbspace[] getDbspaces()
								throws MigrationSQLException
	{
		Vector           tempVector = new Vector();
		Statement        stmt       = null;
		Connection       conn       = null;

		try {
			conn = m_dbAccess.getRepositoryConnection();
    		stmt = conn.createStatement();
			// The inner join drops dbspaces that have no chunk rows, and rows with DBSNUM -1 are
			// excluded. The size is the sum of all chunk sizes of the dbspace, so chunks of 10 and
			// 25 give 35. Rows come back ordered by DBSNUM first.
			ResultSet rset = stmt.executeQuery(
				  " select a.\"DBSNUM\", RTRIM(a.\"NAME\"), RTRIM(a.\"OWNER\"), "
				+ "        a.\"FCHUNK\", a.\"IS_BLOBSPACE\", a.\"IS_TEMP\", "
				+ "        SUM(b.\"CHKSIZE\") "
				+ "   from IDS7_SYSDBSPACES a, IDS7_SYSCHUNKS b "
				+ "  where a.\"DBSNUM\" = b.\"DBSNUM\" "
				+ "    and a.dbsnum != -1 "
				+ " group by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\", a.\"FCHUNK\", "
				+ "          a.\"IS_BLOBSPACE\", a.\"IS_TEMP\" "
				+ " order by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\", a.\"FCHUNK\", "
				+ "          a.\"IS_BLOBSPACE\", a.\"IS_TEMP\" "
			);
			while (rset.next()) {

				int    dbsnum           = rset.getInt(1);
				String name             = rset.getString(2);
				String owner            = rset.getString(3);
				int    fchunk           = rset.getInt(4);
				int    is_blobspace     = rset.getInt(5);
 				int    is_temp          = rset.getInt(6);
 				// getInt returns 0 for SQL NULL, so a NULL in any numeric column shows up as 0,
 				// not as a missing value.
 				int    size             = rset.getInt(7);

				tempVector.addElement(
						new Dbspace( dbsnum
						           , name
								   , owner
								   , fchunk
								   , is_blobspace
								   , is_temp
							       , size )
				);
			}

			rset.close();
			stmt.close();

		} catch (SQLException e) {

			try {
				if (stmt != null) stmt.close();
			} catch (SQLException ex) {
				// ignore
			}
			// conn is still null here if getRepositoryConnection itself failed. The release call
			// then receives null.
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_GET_DBSPACES) + e.getMessage());
		}

		// The result array keeps the query's row order. With no rows it is a zero-length array,
		// never null.
		Dbspace [] returnedValue = new Dbspace[tempVector.size()];
		int i = 0;
		Enumeration e = tempVector.elements();
		while (e.hasMoreElements()) returnedValue[i++] = (Dbspace)e.nextElement();
		tempVector.removeAllElements();
		// The connection goes back only after the rows are copied out, on the success path.
		m_dbAccess.releaseRepositoryConnection(conn);
		return returnedValue;
	}
	// END METHOD ************************************************************

	// ************************************************************************
	public Chunk[] getChunksForDbspace(int dbspaceId)
									throws MigrationSQLException
	{
		Vector           tempVector = new Vector();
		Statement        stmt       = null;
		Connection		 conn		= null;
		
		try {
			conn = m_dbAccess.getRepositoryConnection();
    		stmt = conn.createStatement();
			// dbspaceId is an int, so only digits and a sign can enter the SQL text. With no ORDER
			// BY, the chunk order is whatever the repository returns.
			ResultSet rset = stmt.executeQuery(
				  "   select a.\"CHKNUM\", a.\"NXCHKNUM\", a.\"CHKSIZE\", "
				+ "          a.\"OFFSET\", RTRIM(a.\"FNAME\") "
				+ "     from IDS7_SYSCHUNKS a "
				+ "    where  a.\"DBSNUM\" = "+dbspaceId
				);

			while (rset.next()) {

				int    chknum           = rset.getInt(1);
				int    nxchknum         = rset.getInt(2);
				int    chksize          = rset.getInt(3);	
 				int    offset           = rset.getInt(4);
				String fname            = rset.getString(5);
			
				// The dbspace id stored in each Chunk is the argument, not a column read back from
				// the row.
				tempVector.addElement(
						new Chunk( chknum
						         , dbspaceId
						         , nxchknum
								 , chksize
								 , offset
								 , fname)
				);
			}
	
			rset.close();
			stmt.close();

		} catch (SQLException e) {

			try {
				if (stmt != null) stmt.close();
			} catch (SQLException ex) {
				// ignore
			}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_GET_DBSPACES) + e.getMessage());
		}


		Chunk [] returnedValue = new Chunk[tempVector.size()];
		int i = 0;
		Enumeration e = tempVector.elements();
		while (e.hasMoreElements()) returnedValue[i++] = (Chunk)e.nextElement();
		tempVector.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
		return returnedValue;
	}
	// END METHOD ************************************************************

	//*************************************************************************
   	public User[] getUsers(int dbId)
						throws MigrationSQLException
	{
		Vector users = new Vector();
		User [] returnedValue;
		Statement stmt = null;

		Connection conn = null;
		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// USERTYPE 'G' rows are left out here because getRoles returns them. PUBLIC is
			// excluded in any letter case. The result is unordered.
			ResultSet rset = stmt.executeQuery(
				  " select RTRIM(a.\"USERNAME\"), a.\"USERTYPE\", a.\"UQ_ID\" "
				+ " from IDS7_SYSUSERS a "
				+ " where a.\"USERTYPE\" != 'G' "
				+ "   and UPPER(a.\"USERNAME\") != 'PUBLIC' "
				+ " and a.\"DB_ID\" = "+Integer.toString(dbId));

		   while (rset.next()) {
	       		 String    		user  			= rset.getString(1);
			     // Unlike getRoles, the user type is not RTRIMmed here, so trailing blanks stored
			     // in the repository are kept.
			     String     	userType        = rset.getString(2);
				 int            uqId		    = rset.getInt(3);

				 users.addElement(new User (user, userType , uqId));

	       }

	  	   rset.close();
		   stmt.close();

   		} catch (SQLException e) {

      		try {
        		if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}
		returnedValue = new User[users.size()];
		int i = 0;
        Enumeration e = users.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (User)e.nextElement();
		users.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getUsers

	//*************************************************************************
   	public User[] getRoles(int dbId)
						throws MigrationSQLException
	{
        Vector roles = new Vector();
		User [] returnedValue;
		Statement stmt = null;

		Connection conn = null;
		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();
			// This is the complement of getUsers on USERTYPE: only 'G' rows, PUBLIC again excluded
			// in any case.
			ResultSet rset = stmt.executeQuery(
				  " select RTRIM(a.USERNAME), RTRIM(a.USERTYPE), a.UQ_ID "
				+ "   from IDS7_SYSUSERS a "
				+ "  where a.USERTYPE = 'G' "
				+ "    and UPPER(a.USERNAME) != 'PUBLIC' "
				+ "    and a.DB_ID = "+Integer.toString(dbId));

		   while (rset.next()) {
	       		 String    	role            = rset.getString(1);
				 String         userType        = rset.getString(2);
				 int            uqId		    = rset.getInt(3);

				 roles.addElement(new User (role, userType , uqId));
	       }

	  	   rset.close();
		   stmt.close();

   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_ROLES) + e.getMessage());
    	}
	    returnedValue = new User[roles.size()];
		int i = 0;
        Enumeration e = roles.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (User)e.nextElement();
		roles.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getRoles
	// *************************************************************************
   	public Table[] getTables(int dbId)
						throws MigrationSQLException
	{
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           tables = new Vector();
		Table []         returnedValue;
		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// Only TABTYPE 'T' rows with TABID 100 or more are listed. Sorting uses UPPER, so
			// owners and names sort case-insensitively, with owner first.
			sql_stmt =
				"select RTRIM(a.\"TABNAME\"), a.\"TABID\", RTRIM(a.\"OWNER\") "
				+ " from  ids7_systables a "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ " and a.\"TABTYPE\" = 'T' "
				+ " and a.\"TABID\" >= 100 "
				+ " order by UPPER(a.\"OWNER\"), UPPER(a.\"TABNAME\")";

			ResultSet rset = stmt.executeQuery(sql_stmt);

		   while (rset.next()) {
				 String    	tableName		= rset.getString(1);
				 int		tableId         = rset.getInt(2);
				 String     ownerName       = rset.getString(3);

				 // The Table constructor takes name, owner, id. The View constructor below takes
				 // id, name, owner.
				 tables.addElement( new Table( tableName, ownerName, tableId ) );
	       }

	  	   rset.close();
		   stmt.close();

   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLES) + e.getMessage());
    	}

		returnedValue = new Table[tables.size()];
		int i = 0;
        Enumeration e = tables.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Table)e.nextElement();
		tables.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getTables

	//*****
   	public View[] getViews(int dbId)
						throws MigrationSQLException
	{
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           views      = new Vector();
		View [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// Unlike getTables, there is no TABID floor here and names are not RTRIMmed. Ordering
			// is the same case-insensitive owner, then name.
			sql_stmt =
				"select a.\"TABID\", a.\"TABNAME\", a.\"OWNER\""
				+ "   from  ids7_systables a "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ " and a.\"TABTYPE\" = 'V' "
				+ " order by UPPER(a.\"OWNER\"), UPPER(a.\"TABNAME\")";

			ResultSet rset = stmt.executeQuery(sql_stmt);

		   while (rset.next()) {
			 	 int    	    tableId         = rset.getInt(1);
				 String    	 tableName		 = rset.getString(2);
				 String			ownerName       = rset.getString(3);
				 views.addElement( new View( tableId, tableName, ownerName ) );

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_VIEWS) + e.getMessage());
    	}

	    returnedValue = new View[views.size()];
		int i = 0;
        Enumeration e = views.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (View)e.nextElement();
		views.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }
	//end getViews

	//*****
   	public Synonym[] getSynonyms(int dbId)
						throws MigrationSQLException
	{
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           synonyms   = new Vector();
		Synonym [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// Alias b is the synonym's own systables row and c is the row of the table it points
			// to, matched through BTABID. A synonym whose target has no systables row in the same
			// DB_ID is dropped. Both ids must be 100 or more. Sorting is case-sensitive, unlike
			// getTables.
			sql_stmt =
				" select a.\"TABID\",   b.\"TABNAME\", b.\"OWNER\", "
				+ "        b.\"TABTYPE\", a.\"BTABID\", "
				+ "        a.SERVERNAME,  a.DBNAME, "
				+ "        c.OWNER,       c.TABNAME,  c.TABTYPE "
				+ " from  ids7_syssyntable a, "
				+ "ids7_systables b, "
				+ "ids7_systables c "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ "   AND b.\"DB_ID\" = "+ dbIdStr
				+ "   AND c.\"DB_ID\" = "+ dbIdStr
				+ "   AND a.tabid = b.tabid "
				+ "   AND (b.\"TABTYPE\" = 'P' "
				+ "        OR b.\"TABTYPE\" = 'S') "
				+ "   AND a.btabid = c.tabid "
				+ "   AND a.tabid >= 100 "
				+ "   AND b.tabid >= 100 "
				+ " order by b.owner, b.\"TABNAME\" ";

			ResultSet rset = stmt.executeQuery(sql_stmt);
  			    	  
		   while (rset.next()) {
		   	    // Columns 6 and 7 (server and database name) come straight from the synonym row
		   	    // and may be null. They are passed on unchanged.
		   	    int    	synId         	=	   rset.getInt(1);
			    String  synName         = 	   rset.getString(2);
				String	synOwner        = 	   rset.getString(3);
				String	synType         = 	   rset.getString(4);
				int     btabId          = 	   rset.getInt(5);
				String  servName        = 	   rset.getString(6);
				String  dbName          = 	   rset.getString(7);
				String btabOwner        = 	   rset.getString(8);
				String btabName         = 	   rset.getString(9);
				String btabType         = 	   rset.getString(10);

				 synonyms.addElement( 
							    new Synonym( synId
										   , synName
										   , synOwner
										   , synType
										   , btabId
										   , servName
										   , dbName
										   , btabOwner
										   , btabName
										   , btabType))
					   ;

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}

	    returnedValue = new Synonym[synonyms.size()];
		int i = 0;
        Enumeration e = synonyms.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Synonym)e.nextElement();
		synonyms.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }	
	//end getSynonyms


	//*****
   	public Synonym[] getSynonymsPublic(int dbId)
						throws MigrationSQLException
	{
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           synonyms   = new Vector();
		Synonym [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// Same query as getSynonyms, restricted to TABTYPE 'S'.
			sql_stmt =
				" select a.\"TABID\",   b.\"TABNAME\", b.\"OWNER\", "
				+ "        b.\"TABTYPE\", a.\"BTABID\", "
				+ "        a.SERVERNAME,  a.DBNAME, "
				+ "        c.OWNER,       c.TABNAME,  c.TABTYPE "
				+ " from  ids7_syssyntable a, "
				+ "ids7_systables b, "
				+ "ids7_systables c "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ "   AND b.\"DB_ID\" = "+ dbIdStr
				+ "   AND c.\"DB_ID\" = "+ dbIdStr
				+ "   AND a.tabid = b.tabid "
				+ "   AND b.\"TABTYPE\" = 'S' "
				+ "   AND a.btabid = c.tabid "
				+ "   AND a.tabid >= 100 "
				+ "   AND b.tabid >= 100 "
				+ " order by b.owner, b.\"TABNAME\" "
			;

			ResultSet rset = stmt.executeQuery(sql_stmt);
  			    	  
		   while (rset.next()) {
		   	    int    	synId         	=	   rset.getInt(1);
			    String  synName         = 	   rset.getString(2);
				String	synOwner        = 	   rset.getString(3);
				String	synType         = 	   rset.getString(4);
				int     btabId          = 	   rset.getInt(5);
				String  servName        = 	   rset.getString(6);
				String  dbName          = 	   rset.getString(7);
				String btabOwner        = 	   rset.getString(8);
				String btabName         = 	   rset.getString(9);
				String btabType         = 	   rset.getString(10);

				 synonyms.addElement( new Synonym( synId
										   , synName
										   , synOwner
										   , synType
										   , btabId
										   , servName
										   , dbName
										   , btabOwner
										   , btabName
										   , btabType))
					   ;

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}

	    returnedValue = new Synonym[synonyms.size()];
		int i = 0;
        Enumeration e = synonyms.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Synonym)e.nextElement();
		synonyms.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }	
	//end getSynonymsPublic

	//*****
   	public Synonym[] getSynonymsPrivate(int dbId)
						throws MigrationSQLException
	{
		Statement        stmt       = null;
		Connection		 conn		= null;
		String           sql_stmt   =  null;
		String           dbIdStr    = Integer.toString(dbId);
		Vector           synonyms   = new Vector();
		Synonym [] 		 returnedValue;

		try {
			conn = m_dbAccess.getRepositoryConnection();
			stmt = conn.createStatement();

			// Same query as getSynonyms, restricted to TABTYPE 'P'.
			sql_stmt =
				" select a.\"TABID\",   b.\"TABNAME\", b.\"OWNER\", "
				+ "        b.\"TABTYPE\", a.\"BTABID\", "
				+ "        a.SERVERNAME,  a.DBNAME, "
				+ "        c.OWNER,       c.TABNAME,  c.TABTYPE "
				+ " from  ids7_syssyntable a, "
				+ "ids7_systables b, "
				+ "ids7_systables c "
				+ " where a.\"DB_ID\" = "+ dbIdStr
				+ "   AND b.\"DB_ID\" = "+ dbIdStr
				+ "   AND c.\"DB_ID\" = "+ dbIdStr
				+ "   AND a.tabid = b.tabid "
				+ "   AND b.\"TABTYPE\" = 'P' "
				+ "   AND a.btabid = c.tabid "
				+ "   AND a.tabid >= 100 "
				+ "   AND b.tabid >= 100 "
				+ " order by b.owner, b.\"TABNAME\" ";

			ResultSet rset = stmt.executeQuery(sql_stmt);
  			    	  
		   while (rset.next()) {
		   	    int    	synId         	=	   rset.getInt(1);
			    String  synName         = 	   rset.getString(2);
				String	synOwner        = 	   rset.getString(3);
				String	synType         = 	   rset.getString(4);
				int     btabId          = 	   rset.getInt(5);
				String  servName        = 	   rset.getString(6);
				String  dbName          = 	   rset.getString(7);
				String btabOwner        = 	   rset.getString(8);
				String btabName         = 	   rset.getString(9);
				String btabType         = 	   rset.getString(10);

				 synonyms.addElement( new Synonym( synId
										   , synName
										   , synOwner
										   , synType
										   , btabId
										   , servName
										   , dbName
										   , btabOwner
										   , btabName
										   , btabType))
					   ;

	       }

	  	   rset.close();
		   stmt.close();
   		} catch (SQLException e) {
      		try {
        			if (stmt != null) stmt.close();
      		} catch (SQLException ex) {
        		// ignore
      		}
			m_dbAccess.releaseRepositoryConnection(conn);
	        throw new MigrationSQLException(res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_USERS) + e.getMessage());
    	}

	    returnedValue = new Synonym[synonyms.size()];
		int i = 0;
        Enumeration e = synonyms.elements();
        while (e.hasMoreElements())
      		returnedValue[i++] = (Synonym)e.nextElement();
		synonyms.removeAllElements();
		m_dbAccess.releaseRepositoryConnection(conn);
        return returnedValue;
    }	
	//end getSynonymsPrivate

}
