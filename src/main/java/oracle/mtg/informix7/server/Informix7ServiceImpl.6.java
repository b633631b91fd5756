package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Removes migrated Informix 7 schema objects from the repository's ids7_* catalogue copies, then
 * drops the matching object from the Oracle model so both views stay aligned.
 */
public class Informix7ServiceImpl implements Informix7Service,
UserDefinedService,
LogViewer,
ResConsts,
oracle.mtg.plugin.server.ResConsts {

  private DatabaseAccess m_dbAccess;
  /**
   * Receives the Oracle-side removal only after every repository delete for the object has
   * succeeded.
   */
  private OracleModelImpl _oraModelService;

  /**
   * Never throws: SQL and migration errors are printed and swallowed, so a caller cannot tell a
   * failed removal from a successful one. An objectType matching none of the codes removes
   * nothing. columnNo is used only for "I".
   */
  final public void removeSchemaObject(int afterImageId,
                                       String objectType,
                                       int dbId,
                                       int columnNo) {
    Connection connection = null;
    Statement statement = null;

    try {
      // The connection is released on the normal path and in each catch, so every exit returns it
      // to m_dbAccess.
      connection = m_dbAccess.getRepositoryConnection();

      statement = connection.createStatement();

      if (objectType.compareTo("USER") == 0) {
        // user
        removeUser(connection, afterImageId, dbId)      ;
      } else if (objectType.compareTo("U") == 0) {
        removeTable(connection, afterImageId, dbId)     ;
      } else if (objectType.compareTo("V") == 0) {
        removeView(connection, afterImageId, dbId)      ;
      } else if (objectType.compareTo("P") == 0) {
        removeProcedure(connection, afterImageId, dbId) ;
      } else if (objectType.compareTo("F") == 0) {
        removeForeignKey(connection, afterImageId, dbId);
      } else if (objectType.compareTo("PK") == 0) {
        removePrimaryKey(connection, afterImageId, dbId);
      } else if (objectType.compareTo("C") == 0) {
        removeCheck(connection, afterImageId, dbId)     ;
      } else if (objectType.compareTo("I") == 0) {
        removeIndex(connection, afterImageId, dbId, columnNo);
      } else if (objectType.compareTo("TR") == 0) {
        removeTrigger(connection, afterImageId, dbId)     ;
      } else if (objectType.compareTo("S") == 0) {
        removeSynonymPrivate(connection, afterImageId, dbId);
      } else if (objectType.compareTo("PRS") == 0) {
        removeSynonymPrivate(connection, afterImageId, dbId);
      } else if (objectType.compareTo("PUS") == 0) {
        removeSynonymPublic(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("ROLE") == 0) {
        removeRole(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("DB") == 0) {
        removeDatabase(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("DBS") == 0) {
        removeDbspace(connection, afterImageId, dbId); 
      } else if (objectType.compareTo("UQ") == 0) {
        removeUniqueConstraint(connection, afterImageId, dbId); 	  
      }
      
      statement.close();
      
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException t) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      m_dbAccess.releaseRepositoryConnection(connection);

      System.out.println("Informix7ServiceImpl.removeSchemaObject: " + t.toString());
    }
    catch (MigrationSQLException m) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      
      System.out.println("Informix7ServiceImpl.removeSchemaObject: " + m.toString());
    }
  } 

  /**
   * The table row, matched only when TABTYPE is 'T', and its column rows go first. Then every
   * constraint, default and trigger on the table is removed through its own helper.
   */
  private void removeTable(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;
    Statement statement1 = null;
    
    ResultSet  resultSet1 = null;
    ResultSet  resultSet2 = null;
    ResultSet  resultSet3 = null;
    ResultSet  resultSet4 = null;
    ResultSet  resultSet5 = null;
    ResultSet  resultSet6 = null;

    String sql2 = null;

    String sql1 = "DELETE FROM ids7_systables "
                  + "WHERE db_id = "
                  + dbId
                  + "  AND TABID = "
                  + afterImageId
                  + "  AND TABTYPE = 'T'";
    sql2 = "DELETE FROM ids7_syscolumns " 
                  + " WHERE TABID = "
                  + afterImageId
                  + "   AND db_id = "
                  + dbId;
    try {

      statement = connection.createStatement();
      // A second statement is needed: statement1 holds the open result being iterated while the
      // helpers run their deletes on their own statements.
      statement1 = connection.createStatement();
      
      statement.execute(sql1);
     
      statement.execute(sql2);

      // Each later executeQuery on statement1 closes the previous result set under JDBC rules, so
      // only resultSet6 is closed explicitly.
      resultSet1 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =     'R' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet1.next()) {
        removeForeignKey(connection, resultSet1.getInt(1), dbId);
      }

      resultSet2 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =     'P' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet2.next()) {
        removePrimaryKey(connection,resultSet2.getInt(1), dbId);
      }

      resultSet3 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =    'U' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      while (resultSet3.next()) {
        removeUniqueConstraint(connection,resultSet3.getInt(1), dbId);
      }

      resultSet4 = statement1.executeQuery("SELECT a.CONSTRID "
        + "  FROM ids7_sysconstraints a "
        + " WHERE a.CONSTRTYPE =    'C' "
        + "   AND a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);

      while (resultSet4.next()) {
        removeCheck(connection, resultSet4.getInt(1), dbId);
      }

      resultSet5 = statement1.executeQuery("SELECT a.tabid, a.colno "
        + "  FROM ids7_sysdefaults a "
        + " WHERE a.TABID      = " + afterImageId
        + "   AND a.DB_ID      = " +  dbId);
      // Defaults are keyed by table and column, so both values are passed on, e.g. tabid 120,
      // colno 3.
      while (resultSet5.next()) {
        removeDefault(connection,resultSet5.getInt(1),resultSet5.getInt(2), dbId);
      }

      resultSet6 = statement1.executeQuery("SELECT trigid "
        + "  FROM ids7_systriggers a "
        + " WHERE a.db_id = " +  dbId
        + "   AND a.tabid = " + afterImageId);

      while (resultSet6.next()) {
        removeTrigger(connection, resultSet6.getInt(1), dbId);
      }
      resultSet6.close();
      statement1.close();
      
      statement.close();
      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.TABLE, dbId);
    }
    catch (SQLException sqle) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      try {
        if (statement1 != null)
          statement1.close();
      }
      catch (SQLException s) {
      }
      // The logged text is always the table delete, whichever step failed.
      System.out.println("Informix7ServiceImpl.removeTable: " + sql1);
      throw sqle;
    }
  }
  
  /**
   * Cascades to everything owned by the user whose UQ_ID is afterImageId. Ownership is found by
   * joining the user's USERNAME to the OWNER column. Only catalogue rows with TABID above 99 are
   * considered.
   */
  private void removeUser(Connection connection, 
                          int afterImageId,
                          int dbId) 
    throws SQLException {
    Statement statement = null;
    Statement statement1 = null;
    
    ResultSet  resultSet = null;

    // This text is printed if a cascade step fails.
    String sql = "DELETE FROM ids7_sysusers " 
                 + "  WHERE db_id = " + dbId   
                 + "   AND UQ_ID = " + afterImageId;
    try {
      statement = connection.createStatement();
      statement1 = connection.createStatement();

      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER"
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'T' ");
      while (resultSet.next()) {
        removeTable(connection,resultSet.getInt(1), dbId);
      }
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'V' ");
      while (resultSet.next()) {
        removeView(connection,resultSet.getInt(1), dbId);
      }
      // Rows with TABTYPE 'P' are passed to the private-synonym removal, and 'S' rows to the
      // public one.
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'P' ");

      while (resultSet.next()) {
        removeSynonymPrivate(connection, resultSet.getInt(1), dbId); 
      }
      resultSet = statement1.executeQuery("SELECT tabid "
        + "  FROM ids7_systables a, ids7_sysusers b" 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.TABID > 99 "        
        + "   AND a.TABTYPE = 'S' ");

      while (resultSet.next()) {
        removeSynonymPublic(connection,resultSet.getInt(1), dbId); 
      }
      
      // MODE is quoted because it is used as a column name. Procedures whose MODE is 'P' are left
      // in place.
      resultSet = statement1.executeQuery("SELECT a.procid "
        + "  FROM ids7_sysprocedures a, ids7_sysusers b " 
        + " WHERE a.db_id = " + dbId
        + "   AND b.db_id = " + dbId
        + "   AND b.UQ_ID = " + afterImageId
        + "   AND b.USERNAME =  a.OWNER "
        + "   AND a.\"MODE\" != 'P' ");
        
      while (resultSet.next()) {
        removeProcedure(connection,resultSet.getInt(1), dbId);
      }      
      resultSet.close();
      statement1.close();

      statement.close();
    }
    catch (SQLException sqle) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException s) {
      }
      try {
        if (statement1 != null)
          statement1.close();
      }
      catch (SQLException s) {
      }
      System.out.println("Informix7ServiceImpl.removeUser: " + sql);
      throw sqle;
    }
  }
  
  /**
   * Removes a referential constraint, its reference rows and, when one is found, the index named
   * after it.
   */
  private void removeForeignKey(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;
    Statement statement1 = null;
    
    ResultSet  resultSet = null;
    
    String sql;
    String sql1;

    sql = "DELETE FROM ids7_sysconstraints "
            + "  WHERE db_id = " + dbId 
            + "   AND CONSTRID   = " + afterImageId 
            + "   AND CONSTRTYPE = 'R'";
    sql1= "DELETE FROM ids7_sysreferences "
            + " WHERE constrid = " + afterImageId
            + " AND db_id = " + dbId;
    
    try {
      statement = connection.createStatement();
      statement1 = connection.createStatement();
      
      // The backing index is found by joining through the constraint row. It must therefore be
      // looked up before that row is deleted, or the join finds nothing. The pattern requires a
      // leading space, then anything, then a literal underscore (escaped, since _ is a
      // single-character wildcard in LIKE), then the id. For constraint 42 it matches a trimmed
      // name such as " r_42".
      resultSet = statement1.executeQuery("SELECT i.uq_id "
        + ", RTRIM(i.idxname) "
        + " FROM ids7_sysconstraints a"
        + ", ids7_sysindexes i "
        + " WHERE a.constrtype ='R' "
        + "   AND a.constrid   = " + afterImageId
        + "   AND a.db_id = " + dbId
        + "   AND i.db_id = a.db_id "
        + "   AND i.idxname = a.idxname "
        + "   AND RTRIM(i.idxname) LIKE ' %\\_" 
        + afterImageId
        + "' ESCAPE '\\' ");

      // Only the first matching index is deleted; with no match the constraint is still removed.
      if (resultSet.next()) {
        int uq_id = resultSet.getInt(1);
        statement.execute("DELETE FROM ids7_sysindexes "
          + " WHERE uq_id   = " + uq_id
          + "   AND idxname = '" + resultSet.getString(2)+"'"
          + "   AND db_id   = " + dbId);
      }
      statement.execute(sql); 
      statement.execute(sql1);

      statement.close();
      statement1.close();

      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.FORNKEY,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
        if (statement1 != null)
          statement1.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeForeignKey: " + sql);
      throw s;
    }
  }

  /**
   * Unlike removeTable, the systables delete here does not filter on TABTYPE.
   */
  private void removeView(Connection connection,int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql1 = null;
    String sql2 = null;

    sql1 = "DELETE FROM ids7_systables "
                  + "  WHERE db_id = " + dbId
                  + "   AND TABID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_sysviews "
                  + " WHERE TABID = " + afterImageId
                  + "   AND db_id = " + dbId;

    try {
      statement = connection.createStatement();

      // The table row goes before the view definition rows. If the second delete fails, the first
      // one has already run on this connection.
      statement.execute(sql1);  
      statement.execute(sql2);
      statement.close();

      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.VIEW,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeView: " + sql1);
      throw s;
    }
  }
  
  /**
   * A role is a row in ids7_sysusers keyed by UQ_ID, the same key removeUser receives. UQ_ID is
   * quoted here but not in removeUser.
   */
  private void removeRole(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql = "DELETE FROM ids7_sysusers "
                  + " WHERE db_id = " + dbId 
                  + " AND \"UQ_ID\" = " + afterImageId;
    try {
      statement = connection.createStatement();

      statement.execute(sql);
      statement.close();

      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.ROLE,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeRule: " + sql);
      throw s;
    }
  }
  
  /**
   * The repository deletes are the same as for public synonyms. Only the Oracle model type passed
   * afterwards differs.
   */
  private void removeSynonymPrivate(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql1 = null;
    String sql2 = null;

    sql1 = "DELETE FROM ids7_systables "
                  + " WHERE db_id = " + dbId
                  + "   AND TABID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_syssyntable "
                  + " WHERE tabid = " + afterImageId
                  + "   AND db_id = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.close();

      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.PRIVSYN,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeSynonymPrivate: " + sql1);
      throw s;
    }
  }

  /**
   * Same repository deletes as removeSynonymPrivate, but the Oracle model removes a PUBLSYN
   * object.
   */
  private void removeSynonymPublic(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;

    String sql1 = null;
    String sql2 = null;

    sql1 = "DELETE FROM ids7_systables "
                  + " WHERE db_id = " + dbId
                  + "   AND TABID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_syssyntable "
                  + " WHERE tabid = " + afterImageId
                  + "   AND db_id = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.close();

      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.PUBLSYN,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeSynonymPublic: " + sql1);
      throw s;
    }
  }
  
  /**
   * Removes the procedure header, its body and its grant rows, all keyed by PROCID within the
   * database.
   */
  private void removeProcedure(Connection connection, int afterImageId, int dbId) 
    throws SQLException {
    Statement statement = null;
    
    String sql1 = null;
    String sql2 = null;
    String sql3 = null;

    sql1 = "DELETE FROM ids7_sysprocedures  "
                  + " WHERE db_id  = " + dbId
                  + "   AND PROCID = " + afterImageId;
    
    sql2 = "DELETE FROM ids7_sysprocbody "
                  + " WHERE PROCID = " + afterImageId
                  + "   AND db_id  = " + dbId;
    
    sql3 = "DELETE FROM ids7_sysprocauth "
                  + " WHERE PROCID = " + afterImageId
                  + "   AND db_id  = " + dbId;

    try {
      statement = connection.createStatement();

      statement.execute(sql1);  
      statement.execute(sql2);
      statement.execute(sql3);
      statement.close();

      ((OracleModelImpl)_oraModelService).removeSchemaObject(
        afterImageId,
        OracleModel.PROCEDURE,
        dbId);
    }
    catch (SQLException s) {
      try {
        if (statement != null)
          statement.close();
      }
      catch (SQLException sqle) {
      }
      System.out.println("Informix7ServiceImpl.removeProcedure: " + sql1);
      throw s;
    }
  }
}
