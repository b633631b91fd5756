package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;

/**
 * This class maps metadata from the Informix 7 repository
 * to the Migration Repository.
 *
 * @see      OracleModelImpl
 */

public class Informix7SourceModelMap implements ResConsts {

  /**
   * The bundle is loaded once for the class and supplies all log and summary messages.
   */
  private static ResourceBundle sResBundle = ResourceBundle
                        .getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

  private OracleModelImpl _oracleModel = null;

  private int _projectId = -1;

  /**
   * These counters are filled by _mapUniqueConstraints and reported in the summary that
   * _mapPrimaryKeys writes.
   */
  private int _uniqueContsMapped    = 0;
  private int _uniqueContsNotMapped = 0;

  /**
   * Add check constraints to Migration Repository.
   * Check texts containing LIKE are parsed before they are stored.
   *  @param  conn connection to the source database
   *  @param  vec object information vector
   *  @exception MigrationStopException
   *  @see    ObjectInfo
   */    
  private void _mapCheckConstraints(Connection conn, Vector vec)
                     throws MigrationStopException
  {
    Statement stmt = null;        
    ResultSet  rs = null;
    int  check_cnt = 0;
    int  not_cnt = 0;
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_CHECK_CONSTRAINTS));
    int count = vec.size();
    for (int i=0; i<count; i++)
    {
      String check_name = "";
      ObjectInfo obj_info = (ObjectInfo)vec.elementAt(i);

      // Object information includes constraint id and database id
      int srcObjId = obj_info.getSourceObjectId();
      int srcDbId  = obj_info.getSourceDatabaseId();

      try
      {
        CancelOperation.isSet();
        stmt = conn.createStatement();

        rs = stmt.executeQuery(
                 "  SELECT a.\"CONSTRID\", "
            +  "RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), "
            + "        a.\"TABID\", b.\"COLNO\", c.owner "
            + " FROM ids7_sysconstraints a, ids7_syscoldepend b, ids7_systables c "
            + " WHERE a.\"CONSTRTYPE\"='C' "
            + "   AND a.\"DB_ID\" = " + srcDbId
            + "   AND a.\"DB_ID\" = b.\"DB_ID\" "
            + "   AND a.\"DB_ID\" = c.\"DB_ID\" "
            + "   AND a.\"CONSTRID\" = " + srcObjId
            + "   AND a.\"CONSTRID\" = b.\"CONSTRID\" "
            + "   AND a.\"TABID\" = b.\"TABID\" "
            + "   AND a.\"TABID\" = c.\"TABID\" ");

        // Only a constraint whose joined row is found is inserted and counted; when no row is
        // found, neither counter changes.
        if (rs.next())
        {
          CancelOperation.isSet();      
          int object_id   = rs.getInt(1);
          check_name = rs.getString(2);
          String cons_owner = rs.getString(3);
          int table_id     = rs.getInt(4);
          int column_no    = rs.getInt(5);
          String owner  = rs.getString(6);
          // When the table owner differs from the constraint owner, ignoring case, the table owner
          // is stored as the constraint owner.
          if ( !owner.equalsIgnoreCase(cons_owner) ) {
            cons_owner = owner;
          } 

          // Get check text related to current table
          conn.createStatement();      
          // Executing a new query on stmt closes rs, so every column of rs is read into locals
          // above before this line.
          ResultSet rs1 = stmt.executeQuery(
                   " SELECT a.\"CHECKTEXT\", a.\"SEQNO\" "
              +  " FROM IDS7_SYSCHECKS a "
              + " WHERE a.\"TYPE\"='T' "
              + "   AND a.\"DB_ID\" = " + srcDbId
              + "   AND a.\"CONSTRID\" = " + srcObjId
              + " ORDER BY a.\"SEQNO\" " );

          // The check text is stored over several rows, and they are joined in SEQNO order with no
          // separator between them.
          String checkText = "";

          while( rs1.next() ) {
            CancelOperation.isSet();
            checkText = checkText + rs1.getString(1);
          }

          rs1.close();

          String con_name = "";
          // parse the definition of the columns 
          ParseCheck parsCheck = new ParseCheck();

          // The test is a case-insensitive substring match, so any text containing those four
          // letters is passed to ParseCheck, and all other text is stored unchanged.
          if (checkText.toUpperCase().indexOf("LIKE") != -1)
            checkText = parsCheck.parseString(checkText);

          _oracleModel.insertCheckConstraints(_projectId, check_name, 
                           checkText, column_no, cons_owner, table_id,
                           srcObjId, srcDbId);
          check_cnt++;
        }

        rs.close();
        stmt.close();

      }
      catch( SQLException e )
      {
        // A source SQL failure skips only this constraint; it is written to the debug log and the
        // loop goes on with the next one.
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapCheckConstraints(): " 
                        + e.getMessage());
      }
      catch( MigrationSQLException e )
      {
        // A repository failure is written to the error log, qualified as database.owner.name, and
        // counted as not mapped; the loop continues.
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapCheckConstraints(): " 
                        + _oracleModel.getSrcDatabaseName(srcDbId) + "." 
                        + _oracleModel.getSrcDatabaseOwner() + "." 
                        + check_name + "; " + ((MigrationException)e).toString());
      }
      catch( MigrationStopException e )
      {
        // A stop request closes the statement and rethrows, which ends the loop, so the summary
        // below is not logged.
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        throw e;
      }
    }

    // Write out summary information
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECK_CONSTRAINTS_MAPPED));
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_MAPPED), 
                               check_cnt, 
                           sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_NOT_MAPPED), 
                               not_cnt, 
                           sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECKS));
  }

  /**
   * String replacement method.
   * 
   * @param in_str input string to start with
   * @param old_str string to search for in in_str
   * @param new_str Replace old_str with new_str if found
   * @return modified string from in_str
   */    
  private String _stringReplace(String in_str, String old_str, String new_str)
  {
    int start = 0;
    String out_str = "";
    // The search starts at position 0, and each later search starts just after the previous match,
    // so matches never overlap.
    int index = in_str.indexOf(old_str, start);
    int in_len  = in_str.length();
    int old_len = old_str.length();

    // Every occurrence is replaced from left to right, and inserted text is not searched again;
    // for example "aaa" with "aa" replaced by "b" gives "ba".
    while( index != -1 )
    {
      out_str += in_str.substring(start, index) + new_str;
      start = index + old_len;
      index = in_str.indexOf(old_str, start);
    }

    // The text after the last match is appended, so input with no match is returned unchanged.
    out_str += in_str.substring(start, in_len);

    return out_str;
  }

  /**
   * Add unique constraints to Migration Repository.
   *  @param  conn connection to the source database
   *  @param  vec object information vector
   *  @exception MigrationStopException
   *  @see    ObjectInfo
   */    
  private void _mapUniqueConstraints(Connection conn, Vector vec)
                     throws MigrationStopException
  {
    Statement stmt = null;        
    ResultSet  rs  = null;
    Vector     col_vec = null;
    int handled_cnt  = 0;
    int not_cnt      = 0;

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_UNIQUE_CONSTRAINTS));
    int count = vec.size();
    for (int i=0; i<count; i++)
    {
      String  unique_name     = null;      
      String  index_name   = null;      
      ObjectInfo obj_info  = (ObjectInfo)vec.elementAt(i);
      int        srcObjId  = obj_info.getSourceObjectId();
      int        srcDbId   = obj_info.getSourceDatabaseId();
      int        table_id     = 0;
      String     owner  = null;
      int        index_id     = 0;

      try
      {
        CancelOperation.isSet();      
        stmt = conn.createStatement();

        conn.createStatement();      
        ResultSet rs1 = stmt.executeQuery(
                 " SELECT RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), "
            +  "        a.\"TABID\", b.\"UQ_ID\", RTRIM(c.OWNER), "
            + "        b.part1,  b.part2,  b.part3,  b.part4, "
            + "        b.part5,  b.part6,  b.part7,  b.part8, "
            + "        b.part9,  b.part10, b.part11, b.part12, "
            + "        b.part13, b.part14, b.part15, b.part16 "
            + " FROM ids7_sysconstraints a, ids7_sysindexes b, ids7_systables c "
            + " WHERE a.\"CONSTRTYPE\"='U' "
            + "   AND a.\"DB_ID\" = " + srcDbId
            + "   AND a.\"DB_ID\" = b.\"DB_ID\" "
            + "   AND a.\"DB_ID\" = c.\"DB_ID\" "
            + "   AND a.\"CONSTRID\" = " + srcObjId
            + "   AND a.\"IDXNAME\" = b.\"IDXNAME\" "
            + "   AND a.\"TABID\" = b.\"TABID\" "
            + "   AND a.\"TABID\" = c.\"TABID\" "
            + "   AND a.\"TABID\" >= 100 ");

        col_vec = new Vector();
        // obtain the unique constraints
        owner = null;
 
        if( rs1.next() )
        {
          unique_name = rs1.getString(1);
          owner = rs1.getString(2);
          table_id = rs1.getInt(3);
          index_id = rs1.getInt(4);
         
          // the constraint belongs to the table owner if owner in table record is different
          String owner_1 = rs1.getString(5);

          if ( !owner_1.equalsIgnoreCase(owner) ) 
            owner = owner_1;

          // A second statement keeps rs1 open while each column name is looked up; running those
          // lookups on stmt would close rs1.
          Statement stmt1 = conn.createStatement();
          // obtain the columns of the unique constraint
          for (int h = 6; h <= 21; h++) {
            int index_col = rs1.getInt(h);

            // no further columns
            if (index_col == 0)
              h = 22;
            else {
              PrimaryKeyInfo pk_info = new PrimaryKeyInfo();
         
              // obtain the column name of the defined index

              ResultSet rs2 = stmt1.executeQuery(
                   " SELECT RTRIM(a.\"COLNAME\")"
               + " FROM IDS7_SYSCOLUMNS a"
               + " WHERE a.\"DB_ID\" = " + srcDbId
               + "   AND a.\"TABID\" = " + table_id 
               + "   AND a.\"COLNO\" = " + index_col );

              if ( rs2.next() ) {
                // The key position is counted from 1, so part1 at h=6 gives order 1 and part16 at
                // h=21 gives order 16.
                pk_info.setColumnOrder( h - 5 ) ; 
                pk_info.setColumnName( rs2.getString(1) ) ;
              }
              // Add this PK column to the PK column vector
              rs2.close();
              col_vec.addElement(pk_info);
            }
          }

          stmt1.close();
        }

        rs1.close();
        stmt.close();

        // Insert primary key data into the Migration Repository
        _oracleModel.insertPrimaryKey(col_vec, srcObjId, srcDbId, 
                 table_id, index_id, unique_name, owner,_projectId);
        // This is counted as mapped even when no row matched, for example a table with TABID below
        // 100; then the column vector is empty, name and owner are null and table_id is 0.
        _uniqueContsMapped++;
      }
      catch( SQLException e )
      {
        // A source SQL failure skips only this constraint; it goes to the debug log and is
        // reported through the shared not-mapped counter.
        _uniqueContsNotMapped++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapUniqueConstraints(): " 
                        + e.getMessage());
      }
      catch( MigrationSQLException e )
      {
        _uniqueContsNotMapped++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapUniqueConstraints(): " 
                        + _oracleModel.getSrcDatabaseName(srcDbId) + "." 
                        + _oracleModel.getSrcDatabaseOwner() + "." 
                        + unique_name + "; " + ((MigrationException)e).toString());
      }
      catch( MigrationStopException e )
      {
        // A stop request closes the statement and rethrows, which ends the loop, so the completion
        // message below is not shown.
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        throw e;
      }
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.UNIQUE_CONSTRAINTS_MAPPED));
  }

  /**
   * Add primary keys to Migration Repository
   *  @param  conn connection to the source database
   *  @param  vec object information vector
   *  @exception MigrationStopException
   *  @see    ObjectInfo
   */    
  private void _mapPrimaryKeys(Connection conn, Vector vec)
                     throws MigrationStopException
  {
    Statement stmt = null;        
    ResultSet  rs  = null;
    Vector     col_vec = null;
    int handled_cnt  = 0;
    int not_cnt      = 0;
    
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_PRIMARY_KEYS));
    int count = vec.size();
    for (int i=0; i<count; i++)
    {
      String  pk_name     = null;      
      String  index_name   = null;      
      ObjectInfo obj_info  = (ObjectInfo)vec.elementAt(i);
      int        srcObjId  = obj_info.getSourceObjectId();
      int        srcDbId   = obj_info.getSourceDatabaseId();
      int        table_id     = 0;
      String     owner = null;
      int        index_id = 0;

      try
      {
        CancelOperation.isSet();      
        stmt = conn.createStatement();

        conn.createStatement();      
        // Column 4 is the constant 1 here, so every primary key is stored with index id 1, whereas
        // unique constraints take UQ_ID.
        ResultSet rs1 = stmt.executeQuery(
                 " SELECT RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), "
            +  "        a.\"TABID\", 1, RTRIM(c.OWNER), "
            + "        b.part1,  b.part2,  b.part3,  b.part4, "
            + "        b.part5,  b.part6,  b.part7,  b.part8, "
            + "        b.part9,  b.part10, b.part11, b.part12, "
            + "        b.part13, b.part14, b.part15, b.part16 "
            + " FROM ids7_sysconstraints a, ids7_sysindexes b, ids7_systables c "
            + " WHERE a.\"CONSTRTYPE\"='P' "
            + "   AND a.\"DB_ID\" = " + srcDbId
            + "   AND a.\"DB_ID\" = b.\"DB_ID\" "
            + "   AND a.\"DB_ID\" = c.\"DB_ID\" "
            + "   AND a.\"CONSTRID\" = " + srcObjId
            + "   AND a.\"IDXNAME\" = b.\"IDXNAME\" "
            + "   AND a.\"TABID\" = b.\"TABID\" "
            + "   AND a.\"TABID\" = c.\"TABID\" "
            + "   AND a.\"TABID\" >= 100 ");

        col_vec = new Vector();
        // obtain the primary key columns
        owner = null;
 
        if( rs1.next() )
        {
          pk_name = rs1.getString(1);
          owner = rs1.getString(2);
          table_id = rs1.getInt(3);
          index_id = rs1.getInt(4);
         
          // the constraint belongs to the table owner if owner in table record is different
          String owner_1 = rs1.getString(5);
          if ( !owner_1.equalsIgnoreCase(owner) ) 
            owner = owner_1;

          // A second statement keeps rs1 open while each column name is looked up; running those
          // lookups on stmt would close rs1.
          Statement stmt1 = conn.createStatement();
          // obtain the columns of the primary keys
          for (int h = 6; h <= 21; h++) {
            int index_col = rs1.getInt(h);

            // no further columns
            if (index_col == 0)
              h = 22;
            else {
              PrimaryKeyInfo pk_info = new PrimaryKeyInfo();
         
              // obtain the column name of the defined primary key or index

              ResultSet rs2 = stmt1.executeQuery(
                   " SELECT RTRIM(a.\"COLNAME\")"
               + " FROM IDS7_SYSCOLUMNS a"
               + " WHERE a.\"DB_ID\" = " + srcDbId
               + "   AND a.\"TABID\" = " + table_id 
               + "   AND a.\"COLNO\" = " + index_col );

              if ( rs2.next() ) {
                // The key position is counted from 1, so part1 at h=6 gives order 1 and part16 at
                // h=21 gives order 16.
                pk_info.setColumnOrder( h - 5 ) ; 
                pk_info.setColumnName( rs2.getString(1) ) ;
              }
              // Add this PK column to the PK column vector
              rs2.close();
              col_vec.addElement(pk_info);
            }
          }

          stmt1.close();
        }

        rs1.close();
        stmt.close();

        // Insert primary key data into the Migration Repository
        _oracleModel.insertPrimaryKey(col_vec, srcObjId, srcDbId, 
                 table_id, index_id, pk_name, owner,_projectId);
        // This is counted as mapped even when no row matched, for example a table with TABID below
        // 100; then the column vector is empty, name and owner are null and table_id is 0.
        handled_cnt++;
      }
      catch( SQLException e )
      {
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapPrimaryKeys(): " 
                        + e.getMessage());
      }
      catch( MigrationSQLException e )
      {
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapPrimaryKeys(): " 
                        + _oracleModel.getSrcDatabaseName(srcDbId) + "." 
                        + _oracleModel.getSrcDatabaseOwner() + "." 
                        + pk_name + "; " + ((MigrationException)e).toString());
      }
      catch( MigrationStopException e )
      {
        // A stop request closes the statement and rethrows, which ends the loop, so no summary is
        // logged.
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        throw e;
      }
    }

    // Write out summary data to the console
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_MAPPED));
    // The unique-constraint counts come from instance fields set by _mapUniqueConstraints, so that
    // method must run before this one for the combined totals to include unique constraints.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_MAPPED), 
                            (handled_cnt+_uniqueContsMapped),sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_NOT_MAPPED),
                            (not_cnt+_uniqueContsNotMapped), sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS));
  }

}  // End of "Informix7SourceModelMap" class implementation
