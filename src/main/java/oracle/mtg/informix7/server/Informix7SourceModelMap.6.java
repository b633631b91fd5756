package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.oracleModel.server.ForeignKeyInfo;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrivInfo;

/**
 * Reads the Informix 7 catalog copies (the ids7_* tables) and records foreign keys, indexes and
 * privileges in the Oracle model. Each item is counted as mapped or not mapped, and those counts
 * go into the summary log.
 */
public class Informix7SourceModelMap implements ResConsts
{
  private static ResourceBundle sResBundle = 
    ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

  private LoggingImpl     _logService = null;
  private OracleModelImpl _oracleModel = null;
  private int             _projectId = -1;

  /**
   * Maps each foreign key in fInfo using its constraint id and database id. Columns are matched by
   * position in the constraint's index and in the referenced key's index.
   */
  private void  _mapForeignKeys(Connection iConn, Vector fInfo) 
                                                    throws MigrationStopException
  {

     Statement          stmt = null;
     ResultSet          rs,
                        rs1;

     String 		queryStr,
  			_column,
  			_refColumn,
                        fKeyName = null; 

     int		fKeyId,
			tableId,
			pkTableId,
  			dbId,
  			_colNo,
  			_refColNo;

     int 		indexTab = 16,
  			offset = 1,
  			start,
  			nColumns;

     int 		idx,
                        mappedCount = 0,
                        notMappedCount = 0;

     ForeignKeyInfo     foreignKeyInfo = null;
     ObjectInfo         objInfo = null;
     Vector             fkeyInfo = null; 

     _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_FOREIGN_KEYS));

     int size = fInfo.size();
     for (int i=0; i<size; i++)
     {
       // Reset for each key, so an error logged for this key never shows the previous key's name.
       fKeyName        = null; 

       objInfo = (ObjectInfo)fInfo.elementAt(i);
       fKeyId = objInfo.getSourceObjectId();
       dbId   = objInfo.getSourceDatabaseId();

       try
       {
         CancelOperation.isSet();

         stmt   = iConn.createStatement();

         queryStr = 
	 " SELECT RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), " +
 	 "        a.\"TABID\", c.\"PTABID\", RTRIM(f.OWNER), " +
 	 "        b.part1,  b.part2,  b.part3,  b.part4, " +
         "        b.part5,  b.part6,  b.part7,  b.part8, " +
 	 "        b.part9,  b.part10, b.part11, b.part12, " +
 	 "        b.part13, b.part14, b.part15, b.part16, " +
 	 "        d.part1,  d.part2,  d.part3,  d.part4, " +
         "        d.part5,  d.part6,  d.part7,  d.part8, " +
 	 "        d.part9,  d.part10, d.part11, d.part12, " +
 	 "        d.part13, d.part14, d.part15, d.part16  " +
 	 " FROM ids7_sysconstraints a, ids7_sysindexes b, " +
         "       ids7_sysreferences c,  ids7_sysindexes d, " +
 	 "       ids7_sysconstraints e, ids7_systables f  " +
 	 " WHERE a.\"CONSTRTYPE\"='R'    AND a.\"DB_ID\" = " + 
         dbId     + "   AND a.\"DB_ID\" = b.\"DB_ID\" " +
 	 "   AND a.\"DB_ID\" = c.\"DB_ID\" " +
         "   AND a.\"DB_ID\" = d.\"DB_ID\" " +
 	 "   AND a.\"DB_ID\" = e.\"DB_ID\" " +
         "   AND a.\"DB_ID\" = f.\"DB_ID\" " +
 	 "   AND a.\"TABID\" = f.\"TABID\" " +
         "   AND a.\"TABID\" >= 100 " +
 	 "   AND a.\"CONSTRID\" = " + fKeyId + 
         "   AND c.\"CONSTRID\" = " + fKeyId + 
 	 "   AND c.\"PRIMARY\" = e.\"CONSTRID\" " +
         "   AND a.\"IDXNAME\" = b.\"IDXNAME\" " +
 	 "   AND a.\"TABID\" = b.\"TABID\" " +
         "   AND a.\"OWNER\" = b.\"OWNER\" " +
 	 "   AND e.\"IDXNAME\" = d.\"IDXNAME\" " +
         "   AND e.\"TABID\" = d.\"TABID\" " +
 	 "   AND e.\"OWNER\" = d.\"OWNER\" ";

         rs = stmt.executeQuery(queryStr);
         // If the query returns no row, nothing is inserted and neither counter changes. That key
         // is left out of the summary.
         if (rs.next())
         {

           fKeyName = rs.getString(1);
           String userName = rs.getString(2);
           tableId = rs.getInt(3);
           pkTableId = rs.getInt(4);
           String refUserName = rs.getString(5);

           // When the table owner from ids7_systables differs from the constraint owner, the table
           // owner is passed on as the key's user.
           if (!refUserName.equalsIgnoreCase(userName))
             userName = refUserName;

           fkeyInfo = new Vector();
           // columns 6..21 hold the foreign key parts, 22..37 the referenced key parts
           start = offset + 5;
           // With offset 1, start is 6 and nColumns is 21, so the foreign key parts are read from
           // columns 6 to 21. Adding indexTab (16) gives the matching referenced parts in columns
           // 22 to 37.
           nColumns = start + indexTab - 1;

           for (idx = start; idx <=nColumns; idx++)
           {

		_colNo = rs.getInt(idx);
		_refColNo = rs.getInt(idx+indexTab);

           // A part number of 0 ends the key's column list. Setting idx past nColumns and
           // continuing leaves the loop, so any later parts are not read.
           if (_colNo == 0)
              {
               idx = nColumns+1;
               continue;
              }
           else
              {
               Statement stmt1 = iConn.createStatement();
               rs1 = 
               stmt1.executeQuery
			(" select RTRIM(f.\"COLNAME\"), RTRIM(r.\"COLNAME\") " +
                         " from   ids7_syscolumns f, ids7_syscolumns r " +
			 " where  f.db_id = " + dbId +
			 "   and  r.db_id = f.db_id " +
			 "   and  f.tabid = " + tableId +
			 "   and  f.colno = " + _colNo +
			 "   and  r.tabid = " + pkTableId +
			 "   and  r.colno = " + _refColNo
			);
               // If no column pair is found, that pair is skipped. The key is still inserted below
               // with the columns that were found.
               if (rs1.next())
               {
		 _column    = rs1.getString(1);
		 _refColumn = rs1.getString(2);

                 foreignKeyInfo = new ForeignKeyInfo
						(_column, _refColumn);
                 fkeyInfo.addElement(foreignKeyInfo);
               }
               rs1.close();
               stmt1.close();
              }
           } //go for another constraint column in the fk  

           _oracleModel.insertForeignKey(fkeyInfo, 
						fKeyId, 
						fKeyName,
	      					userName, 			
                                                tableId, 
						pkTableId, 
						dbId, 
						_projectId);
           mappedCount++;
        }

	rs.close();
        stmt.close();
      }                
      catch (SQLException sqle)
      {
	notMappedCount++;
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException se)
        {
        }
        _writeDebugLog(
		"EXCEPTION : Informix7SourceModelMap.mapforeignKeys(): " + 
		sqle.getMessage() 
		);
      }
      catch (MigrationSQLException mie)
      {
	notMappedCount++;
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException se)
        {
        }
        _writeErrorLog
        (
	"EXCEPTION : Informix7SourceModelMap.mapForeignKeys(): " + 
	_oracleModel.getSrcDatabaseName(dbId) + "." + 
	_oracleModel.getSrcDatabaseOwner()    + "." +
	fKeyName + ",; " + mie.toString()
        );
      }
      catch (MigrationStopException se)
      {
        // A stop closes the statement and is rethrown, which ends the whole loop. Other failures
        // only count this key as not mapped and move on to the next one.
        try { if (stmt != null) stmt.close(); } catch(SQLException sex){}
        throw se;
      }
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.FOREIGN_KEYS_MAPPED));
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_MAPPED), 
            mappedCount,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_NOT_MAPPED),
            notMappedCount,sResBundle.getString(oracle.mtg.plugin.server.ResConsts.FORNKEYS));
    return;
  } 

  /**
   * Maps each index in indices together with its columns and the dbspace that holds its partition.
   */
  private void _mapIndices              (Connection iConn, Vector indices)
                                                    throws MigrationStopException
  {
    oracle.mtg.oracleModel.server.IndexInfo indInfo;

    int    dbId,
           tabId,
           indMask,
           indId,
           dbsnum,
           tablePartNum=0,
           indexPartNum,
           indexDbsId;

    String indName,
           owner,
           indexType =null,
           indDbspaceName = null,
           tableSpaceName = null;

    int mappedCount = 0,
        notMappedCount = 0;

    int size = indices.size();

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_INDICES));

    for (int i = 0; i < size; i++)
    {
      indInfo = (oracle.mtg.oracleModel.server.IndexInfo)(indices.elementAt(i));
      indId   = indInfo.getSourceIndexId();
      indMask = indInfo.getStatus();
      indName = indInfo.getSourceIndexName();
      owner   = indInfo.getLoginName();
      indexType = "";

      // When bit 0x2 of the status is set, the index is mapped as UNIQUE. Otherwise indexType
      // stays empty.
      if ((indMask & 0x2) == 0x2) 
      {
        indexType="UNIQUE";
      }
      dbId    = indInfo.getSourceDatabaseId();
      tabId = indInfo.getSourceTableId();
      tableSpaceName = indInfo.getTablespaceName();
      indDbspaceName = null;
      dbsnum    = -1;
      indexPartNum=0;
      tablePartNum=0;

      Statement stmt = null;
      try
      {
        CancelOperation.isSet();

        stmt   = iConn.createStatement();

        ResultSet rs13 = 
        stmt.executeQuery
		(
		 " select partnum from ids7_systables " +
		 "  where db_id = " + 
		 dbId + 
		"   and tabid = " + 
		tabId
                );
        // If the table row is missing, tablePartNum stays 0, and the lookups below use 0.
        if(rs13.next())
        {
            tablePartNum = rs13.getInt(1);
        }

        PreparedStatement pstmt = iConn.prepareStatement
          (" select a.partnum " +
           "  from ids7_systabnames a, ids7_sysptntab b " +
           "  where a.tabname = ?" +
           "   and a.owner   = ?" +
           "   and a.dbsname = ?" +
           "   and a.partnum = b.partnum " +
           "   and b.tablock = ?" +
           "   and b.partnum != b.tablock "
          );
        try
        {
          pstmt.setString(1, indName);
          pstmt.setString(2, owner);
          pstmt.setString(3, tableSpaceName);
          pstmt.setInt(4, tablePartNum);
          rs13 = pstmt.executeQuery();
          if(rs13.next())
          {
              indexPartNum = rs13.getInt(1);
          }
          else
            indexPartNum = tablePartNum;
        }
        finally
        {
          pstmt.close();
        }

        // the dbspace number is held in the upper bits of the partition number
        indexDbsId = indexPartNum/0x100000;

        rs13 = stmt.executeQuery
        (" select RTRIM(a.name)from ids7_sysdbspaces a " +
         "  where dbsnum = "+indexDbsId
        );

        // If no dbspace matches, indDbspaceName stays null, and insertIndex still receives the
        // number.
        if(rs13.next())
        {
          indDbspaceName = rs13.getString(1);
        }
        rs13.close();
        stmt.close();

        CancelOperation.isSet();

        Vector vIndexColumns = 
               _getIndexColumnDetails(iConn, indInfo);

       _oracleModel.insertIndex(indInfo, vIndexColumns, 
			owner, indexType, indDbspaceName, 
                        indexDbsId, _projectId);

        mappedCount++;
      }
      catch (SQLException sqle)
      {
        notMappedCount++;
        try
        {
          if (stmt != null) stmt.close();
        }
        catch(SQLException sex){}

        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapIndices(): "
                        + sqle.getMessage()
                      );
      }
      catch (MigrationSQLException mie)
      {
        notMappedCount++;
        _writeErrorLog
        (
	"EXCEPTION : Informix7SourceModelMap.mapIndices(): " + 
	_oracleModel.getSrcDatabaseName(dbId)   + "." +
	_oracleModel.getSrcDatabaseOwner() + "." + 
	indName + "; " +
	mie.toString()
        );
      }
      catch (MigrationStopException se)
      {
        throw se;
      }
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES_MAPPED));

    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_MAPPED), 
            mappedCount,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_NOT_MAPPED),
            notMappedCount,sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES));
 
    return;
  }

  /**
   * Returns one KeyColumn for each of the index's 16 part slots that resolves to a column name.
   * SQL failures are turned into MigrationSQLException so the caller counts the index as not
   * mapped.
   */
  private Vector _getIndexColumnDetails(Connection conn,
                                      oracle.mtg.oracleModel.server.IndexInfo indInfo)
                                                   throws MigrationSQLException
    {
      int colNo,
        indId = 0,
        tabId = 0,
        dbId  = 0;

     ResultSet rs = null,
            rs1 = null;
 
     Vector vColDetails;
     KeyColumn column  = null;
     Statement stmt  = null;
     Statement stmt1 = null;


      vColDetails = new Vector();
      tabId = indInfo.getSourceTableId();
      indId = indInfo.getSourceIndexId();
      dbId  = indInfo.getSourceDatabaseId();

      try
      {   stmt = conn.createStatement();
          stmt1 = conn.createStatement();


          rs = stmt.executeQuery
		(" SELECT a.part1,  a.part2,  a.part3,  a.part4, " +
                 "         a.part5,  a.part6,  a.part7,  a.part8, " +
                 "         a.part9,  a.part10, a.part11, a.part12, " +
 		 "         a.part13, a.part14, a.part15, a.part16, " +
                 "         a.idxname, a.owner, a.tabid, a.idxtype " +
 		 " FROM ids7_sysindexes a " +
		 " WHERE a.DB_ID = " + dbId +
                 "   AND a.TABID = " + tabId +
                 "   AND a.UQ_ID = '" + indId + "' "
                );

	  
         if (rs.next())
         {
	   for (int idx = 1; idx <= 16; idx++)
           {
              colNo = rs.getInt(idx);

             // Unlike the foreign key loop, a zero part is skipped rather than ending the list, so
             // later parts are still read.
             if (colNo == 0)
               continue;
             // descending index columns are stored as negative column numbers
             if (colNo < 0)
             {
                colNo *= -1;
             }
             rs1 = stmt1.executeQuery
			(" SELECT RTRIM( a.colname)  from ids7_syscolumns a" + 
			 " WHERE a.db_id = " + dbId +
			 "   AND a.tabid = " + tabId + 
			 "   and a.colno = " + colNo
                        );


	     if (rs1.next())
             {
                // The position given is the slot number 1 to 16, not a running count. It can have
                // gaps where a slot is 0 or its column is not found.
                column = new KeyColumn(idx, rs1.getString(1));
                vColDetails.addElement(column);
             }
             rs1.close();
          } // end of for
         } // end of rs.next

      rs.close();
      stmt.close();
      stmt1.close();

      }
      catch (SQLException sqle)
      {
        try
        {
          if (stmt != null) stmt.close();
        }
        catch(SQLException sex){}

        _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap._getIndexcolumnDetails(): "
                        + sqle.getMessage()
                      );
        throw new MigrationSQLException(sqle.getMessage());
      }
      return vColDetails;
    }

 /**
  * Returns the id and database id of every user except group entries (USERTYPE 'G') and PUBLIC, in
  * any letter case.
  */
 private Vector _getUserInfo(Connection iConn) 
                                     throws MigrationSQLException
  {
    Statement stmt = null;

    Vector vUsers = new Vector();

    try
    {
      stmt = iConn.createStatement();

      ResultSet rs = stmt.executeQuery
	(" SELECT a.\"UQ_ID\", a.\"DB_ID\" " +
         "   FROM ids7_sysusers a " +
         "  WHERE a.\"USERTYPE\" != 'G' " +
         "    AND UPPER(a.\"USERNAME\") != 'PUBLIC' "
        );

      while (rs.next())
      {
         vUsers.addElement(new ObjectInfo(rs.getInt(1), rs.getInt(2)));
      }

      rs.close();
      stmt.close();
    }
    catch (SQLException sqle)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch(SQLException sex){}
      _writeDebugLog("Informix7SourceModelMap.getUserInfo(): "+
                     sqle.getMessage()
                    );

      throw new MigrationSQLException(sqle.getMessage());
    }

    return vUsers;
 }

  /**
   * Copies every row of ids7_src_oracle_syspriv_map into the model as a SYSTEM grant. The source
   * privilege name is empty and its index is 0.
   */
  private void _mapIfxDBToOraSysPrivs(Connection iConn)
                                                    throws MigrationStopException
  {
    ResultSet rs                         = null;
    Statement stmt                       = null;
    String    ifxPriv                    = null;
    String    sysPriv                    = null;
    int       oraprivid	         =  0,
              ifxPrivIdx;

    Vector vSysMap = new Vector();

    try
    {
      CancelOperation.isSet();

      stmt = iConn.createStatement();

      rs = stmt.executeQuery
	("SELECT RTRIM(SRC_PRIV_TYPE), ORA_SYS_PRIV_ID " +
         "  FROM ids7_src_oracle_syspriv_map "
        );

      while (rs.next())
      {
        CancelOperation.isSet();

        sysPriv        = rs.getString(1);
 	oraprivid      = rs.getInt(2);
	ifxPriv        = "";
	ifxPrivIdx     = 0;
       
        vSysMap.addElement(new PrivInfo("GRANT",sysPriv,oraprivid,ifxPriv,ifxPrivIdx,"SYSTEM"));
      }

     
       // The mapping is inserted once, after all rows are read. A failure while reading means
       // nothing is inserted.
       _oracleModel.insertSystemPrivilegeMapping(vSysMap);
       vSysMap.removeAllElements();

      rs.close();
      stmt.close();
    }
    catch (SQLException sqle)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch(SQLException sex){}

      _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapIfxDBToOraSysPrivs(): "
                     + sqle.getMessage()
                    );
    }
    catch (MigrationSQLException mie)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch(SQLException sex){}
      _writeErrorLog
        ("EXCEPTION : Informix7SourceModelMap.mapIfxDBToOraSysPrivs(): " +
          mie.toString());
    }
    catch (MigrationStopException se)
    {
      try { if (stmt != null) stmt.close(); } catch(SQLException sex){}
      throw se;
    }
 }
  /**
   * Gives each user from _getUserInfo one SYSTEM privilege entry based on its USERTYPE and hands
   * it to the model.
   */
  private void _mapUserSystemPrivileges(Connection iConn)
                                                    throws MigrationStopException
  {
    Statement stmt = null;
    ResultSet rs   = null;

    String  query,
            userName = null,
            userType;

    Vector _vIfxPrivs = new Vector();

    int dbId, userId, priority,
        count = 0,
        mappedCount = 0,
        notMappedCount = 0;

    Vector vUsers = null;

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_SYSTEM_PRIVILEGES));

    try   
    {
      vUsers = _getUserInfo(iConn);
    }
    catch (MigrationSQLException mie)
    {
      _writeErrorLog
        ("EXCEPTION : Informix7SourceModelMap._mapUserSystemPrivileges(); " +
          mie.toString()
        );
      // If the user list cannot be read, no user is mapped, and neither the finished message nor
      // the summary is logged.
      return;
    }

    int size = vUsers.size();

   for (int u = 0; u < size; u++)
   {
      ObjectInfo objInfo = (ObjectInfo)vUsers.elementAt(u);
      userId = objInfo.getSourceObjectId();
      dbId   = objInfo.getSourceDatabaseId();

      try
      {
        CancelOperation.isSet();

        stmt = iConn.createStatement();

	// Reset for each user, so every user's single entry carries the ordinal 1.
	count = 1;

        query = 
	"SELECT RTRIM(u.\"USERNAME\"), RTRIM(u.\"USERTYPE\"), " +
        "       PRIORITY " +
        "   FROM ids7_sysusers u " +
        " WHERE u.\"UQ_ID\" = " + userId + 
        "   AND u.\"DB_ID\" = " + dbId;
        rs = stmt.executeQuery(query);
        if (rs.next())
        {
        CancelOperation.isSet();
        userName   = rs.getString(1);
        userType   = rs.getString(2);
        priority   = rs.getInt(3); 

        // List of Priviliges from Informix Side...Priviliges are mapped to OracleSide
        _vIfxPrivs.addElement(new PrivInfo("GRANT",userType, 99999,"", 
                              dbId, userName, "SYSTEM",
                              false,"ALL",count++));     
        mappedCount++;
        } //end of if (rs.next())

        _oracleModel.insertUserSystemPrivileges
                        (_vIfxPrivs, userName, dbId);
        // Cleared so that one user's entry is not passed again with the next user.
        _vIfxPrivs.removeAllElements();
        rs.close();
        stmt.close();
      }
      catch (SQLException sqle)
      {
        notMappedCount++;

        try
        {
          if (stmt  != null) stmt.close();
        }
        catch(SQLException sex){}

        _writeDebugLog
           ("EXCEPTION : Informix7SourceModelMap.mapUserSystemPrivileges(): "
            + userId + ", "
            + sqle.getMessage()
           );
      }
      catch (MigrationSQLException mie)
      {
        notMappedCount++;
        try
        {
          if (stmt  != null) stmt.close();
        }
        catch(SQLException sex){}
        _writeErrorLog
                   ("EXCEPTION : Informix7SourceModelMap.mapUserSystemPrivileges(): " + 
                    userId + "; " +
                    mie.toString()
                   );
      }
      catch (MigrationStopException se)
      {
        try { if (stmt  != null) stmt.close(); } catch(SQLException sex){}
        throw se;
      }
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_SYSTEM_PRIVILEGES_MAPPED));

    // This summary uses the model's own granted and not-granted totals, not the local mappedCount
    // and notMappedCount.
    _logService.writeInfoLog(
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED) +
		       _oracleModel.getprivsGranted() +
                       ", " + 
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED)+
		       _oracleModel.getprivsNotGranted(),
	    	       3,
                       1, 
                       0, 
                       Logging.SCHEMA_OBJ_PRIVILEGE, 
                       0);

   return;
}
}
