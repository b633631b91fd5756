package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.UserDefinedService;

public class Informix7ServiceImpl
 implements Informix7Service, UserDefinedService, LogViewer,
             ResConsts, oracle.mtg.plugin.server.ResConsts
{
   private ServiceAccess    m_serviceAccess;
   private DatabaseAccess   m_dbAccess;

   /**
    * Null until a lookup finds a row. After that the cached value is returned without querying,
    * while a failed or empty lookup is retried on the next call.
    */
   private String m_dbservername = null;

   /**
    * Each table stays null until its first lookup and is then filled by createHashTables.
    */
   private Hashtable hashProcedures = null;
   private Hashtable hashTablesOrViews = null;
   private Hashtable hashFormatMask = null;

   private int m_projectId;

   private void removeSynonymsPrivate(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"TABID\"," +
      " a.\"TABTYPE\" " +
      " FROM ids7_systables a ";

     sqlCmd += " WHERE a.db_id = " + dbId;
     sqlCmd += "   AND a.\"TABTYPE\" = 'P' ";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int tabid = rs.getInt(1);
      removeSynonymPrivate( con, tabid, dbId );
     }
     // Closing the statement also closes its result set, which is opened on it.
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println( "Informix7ServiceImpl.removeSynonymsPrivate: " +
                          sqlException.toString() );
      // After closing the statement and printing the error, the exception is rethrown so the
      // caller sees the failure. Rows already removed stay removed.
      throw sqlException;
    }
   }

   private void removeSynonymsPublic(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"TABID\"," +
      " a.\"TABTYPE\" " +
      " FROM ids7_systables a ";

     sqlCmd += " WHERE a.db_id = " + dbId;
     sqlCmd += "   AND a.\"TABTYPE\" = 'S' ";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int tabid = rs.getInt(1);
      removeSynonymPublic( con, tabid, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println( "Informix7ServiceImpl.removeSynonymsPublic: " +
                          sqlException.toString() );
      throw sqlException;
    }
   }

   private void removeDatabases(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT id, RTRIM(value)" +
      " FROM mtg_project_attributes ";

     // Rows are chosen by this instance's project id, not by dbId. dbId is only passed through to
     // removeDatabase, so m_projectId must be set first.
     sqlCmd += " WHERE project_id = " + m_projectId;
     sqlCmd += "  AND UPPER(name) = 'SOURCE_DATABASENAME' ";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int attributeId = rs.getInt(1);
      removeDatabase( con, attributeId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println( "Informix7ServiceImpl.removeDatabases: " +
                          sqlException.toString() );
      throw sqlException;
    }
   }

   private void removeDbspaces(Connection con, int dbId)
               throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     // Not filtered by dbId. Every distinct dbspace number except -1 is passed on together with
     // dbId.
     String sqlCmd = "SELECT DISTINCT(dbsnum) from ids7_sysdbspaces where dbsnum != -1";

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int dbspaceId = rs.getInt(1);
      removeDbspace( con, dbspaceId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeDbspaces: " + sqlException.toString() );
      throw sqlException;
    }
   }

   private void removePrimaryKeys(Connection con, int dbId)
                throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
       "SELECT a.\"CONSTRID\" " +
       " FROM ids7_sysconstraints a ";

     sqlCmd += " WHERE a.\"CONSTRTYPE\" = 'P' ";
     sqlCmd += " AND a.db_id = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int constraintId = rs.getInt(1);

      removePrimaryKey( con, constraintId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removePrimaryKeys : " + sqlException.toString() );
      throw sqlException;
    }
  }

 private void removeUniqueConstraints(Connection con, int dbId)
               throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"CONSTRID\" " +
      " FROM ids7_sysconstraints a ";

     sqlCmd += " WHERE a.\"CONSTRTYPE\" = 'U' ";
     sqlCmd += " AND a.db_id = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int constraintId = rs.getInt(1);

      removeUniqueConstraint( con, constraintId, dbId );
     }
     st.close();

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeForeignKeys: " + sqlException.toString() );
      throw sqlException;
    }
  }

  private void removeUsers(Connection con, int dbId)
               throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {

     st = con.createStatement();

     /* Select all users*/
     String sqlCmd =
      "SELECT a.\"UQ_ID\" " +
      "  FROM ids7_sysusers a "+
      " WHERE a.\"USERTYPE\" != 'G' " +
      "   AND UPPER(a.USERNAME) != 'PUBLIC' ";

     sqlCmd += "   AND a.DB_ID = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while(rs.next()){
      int userId = rs.getInt(1);

      removeUser( con, userId, dbId );
     }
     st.close();

    }catch(SQLException sqlException){
      try {
       if(st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeUsers : " + sqlException.toString() );
      throw sqlException;
    }
   }

   private void removeChecks(Connection con, int dbId)
                throws SQLException {

    Statement st = null;
    ResultSet rs;

    try {
     st = con.createStatement();

     String sqlCmd =
      "SELECT a.\"CONSTRID\" " +
      " FROM ids7_sysconstraints a " +
      " WHERE a.\"CONSTRTYPE\" = 'C' ";

     sqlCmd += " AND a.db_id = " + dbId;

     rs = st.executeQuery(sqlCmd);

     while( rs.next() ) {
      int constraintId = rs.getInt(1);

      removeCheck( con, constraintId, dbId);
     }
     st.close();

    }catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeChecks : " + sqlException.toString() );
      throw sqlException;
    }
   }   // removeChecks

  private void removeIndexes(Connection con, int dbId)
                throws SQLException {
    Statement st = null;
    ResultSet rs;

    try {
     st = con.createStatement();

     String sqlCmd = " select b.TABID, a.UQ_ID " +
                     "   from ids7_sysindexes a, ids7_systables b ";

     sqlCmd += "  where a.DB_ID = " + dbId ;
     sqlCmd += "    and b.DB_ID = " + dbId ;
     // Index names that begin with a space are excluded.
     sqlCmd += "    and a.IDXNAME NOT LIKE ' %' ";
     sqlCmd += "    and a.tabid = b.tabid ";
     // Only tables whose tabid is 100 or above are included.
     sqlCmd += "    and a.tabid >= 100 ";

     rs = st.executeQuery(sqlCmd);

      while( rs.next() ) {
       // The table id comes first and the index UQ_ID last, which is the order removeIndex takes
       // them.
       removeIndex(con, rs.getInt(1), dbId, rs.getInt(2));
      }

      rs.close();
      st.close();
    }catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
       "Informix7ServiceImpl.removeIndexes : " + sqlException.toString() );
      throw sqlException;
    }
   }


   /**
    * The site name is the DBSERVERNAME value.
    */
   public String getSITENAME() {
    return getDBSERVERNAME();
   }

   public String getDBSERVERNAME() {

    Statement st = null;
    ResultSet rs = null;

    String result=null;

    try {

     if (m_dbservername != null) result = m_dbservername;
     else {

      Connection con = m_dbAccess.getRepositoryConnection();

      st = con.createStatement();

      String sqlCmd = " select RTRIM(a.CF_EFFECTIVE) "+
                      "   from IDS7_SYSCONFIG a " +
                      "  where UPPER(CF_NAME) = 'DBSERVERNAME' ";

       rs = st.executeQuery(sqlCmd);

       // Only the first row is used. With no row the result stays null and nothing is cached.
       if (rs.next()) {
        result = rs.getString(1);
        m_dbservername = result;
       }
       rs.close();
       st.close();

      }

    } catch( MigrationSQLException migrationException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
         "Informix7ServiceImpl.getDBSERVERNAME: " + migrationException.toString() );

    } catch( SQLException sqlException ){
      try {
       if( st != null ) st.close();
      } catch( SQLException e ) { }
      System.out.println(
         "Informix7ServiceImpl.getDBSERVERNAME: " + sqlException.toString() );
    }

    // Null when no row was found or the query failed; errors are printed, not thrown.
    return result;
   }

   public String getOwner(String sObjectName) {

    // Once the table exists, the name is upper-cased before lookup, so it only matches names
    // stored in upper case.
    if (hashTablesOrViews != null) return (String)hashTablesOrViews.get(sObjectName.toUpperCase());

    // Built once on first use and never refreshed, so later changes to OM_OBJ_INFO are not seen by
    // this instance.
    createHashTables("TABLES");
    return (String)hashTablesOrViews.get(sObjectName);
   }

   public String getOwnerSPR(String sObjectName) {

    if (hashProcedures != null) return (String) hashProcedures.get(sObjectName.toUpperCase());

    createHashTables("PROCEDURES");
    return (String) hashProcedures.get(sObjectName);
   }

   public String getFormatMask(String columnName, String tableName) {

    int tableOracleID = getOracleID(tableName,"TBL");

    if (hashFormatMask != null) {
           // The key is the table's object id, a dot, then the column name, e.g. id 42 and column
           // ORDER_DATE give "42.ORDER_DATE". This must match the key built in createHashTables.
           // An unknown table yields id 0, so the key starts with "0.".
           return (String)hashFormatMask.get(String.valueOf(tableOracleID).concat(String.valueOf(".")).concat(String.valueOf(columnName)));
    }

    createHashTables("FORMATMASK");
    return (String)hashFormatMask.get(String.valueOf(tableOracleID).concat(String.valueOf(".")).concat(String.valueOf(columnName)));
   }

   private void createHashTables(String type)
   {
    Connection con = null;
    ResultSet rs = null;
    Statement st = null;

    DatabaseAccess sysDBA = null;
    String owner = "";
    String name  = "";
    String mask  = "";

    int iTabId;
    int iScale;

    sysDBA = m_serviceAccess.getDatabaseAccess();

    try{
     con = sysDBA.getRepositoryConnection();
    }
    catch(MigrationSQLException e){
     System.out.println(" ERROR IN ServiceImpl");
    }

    try {

     st = con.createStatement();

     String sqlTables =" SELECT OBJ_NAME,OBJ_OWNER " +
		       " FROM OM_OBJ_INFO " +
		       " WHERE OBJ_TYPE = 'TBL' " +
		       " OR OBJ_TYPE = 'VIW' ";

     String sqlProcedures =" SELECT OBJ_NAME,OBJ_OWNER " +
		           " FROM OM_OBJ_INFO  " +
		           " WHERE OBJ_TYPE = 'SPR' ";

     String sqlFormatMask = " SELECT col_name,src_length,table_id "+
                            " FROM  om_tbl_col_info "+
                            " WHERE src_datatype = 'DATETIME'";

      // The type is matched ignoring case. Each call fills only the matching table, and an
      // unrecognised type builds nothing.
      if (type.equalsIgnoreCase("TABLES")){

       hashTablesOrViews = new Hashtable();
       rs = st.executeQuery(sqlTables);

       while (rs.next()) {
        name  = rs.getString(1);
        owner = rs.getString(2);
         hashTablesOrViews.put(name,owner);
       }//while
      }//if

      if (type.equalsIgnoreCase("PROCEDURES")){
       hashProcedures = new Hashtable();
       rs = st.executeQuery(sqlProcedures);
       while (rs.next()) {
        name  = rs.getString(1);
        owner = rs.getString(2);
         hashProcedures.put(name,owner);
       }//while
      }// if

      if (type.equalsIgnoreCase("FORMATMASK")){
       hashFormatMask = new Hashtable();
       rs = st.executeQuery(sqlFormatMask);
       while (rs.next()) {
        name   = rs.getString(1);
        iScale = rs.getInt(2);
        iTabId = rs.getInt(3);

	    // Every DATETIME column is modelled as a DATE whose scale is the source length, so the
	    // mask depends only on that length.
	    Column colObj = new Column(name,"DATE",iScale);

	    mask = colObj.dateTimeDATEMask();

        if (mask != null)

        hashFormatMask.put(
        String.valueOf(String.valueOf(iTabId).concat(String.valueOf("."))).concat(String.valueOf(name)),
        mask);
       }//while
      }// if

    sysDBA.releaseRepositoryConnection(con);
    st.close();
    rs.close();

    } catch( SQLException sqlException ){
      System.out.println(" ERROR IN Informix7ServiceImpl");
      try {
       sysDBA.releaseRepositoryConnection(con);
       st.close();
       rs.close();
      } catch( Exception sqlPartial ) {
       System.out.println(" ERROR IN Informix7ServiceImpl");
      }
    } // try

   } //createHashTables


   /**
    * Returns the column names in ora_order. If the table is not found, the id stays 0 and the
    * result is whatever table_id 0 holds. Any failure returns an empty array.
    */
   public String[] getColumns(int oraId, String tableName) {

    Statement st = null;
    Connection con = null;

    int oracleID = 0;
    int order = 0;

    String columnName;

    Vector vColumns  = new Vector();

    String columns[] = new String[0];

     try {
      con = m_dbAccess.getRepositoryConnection();
      st  = con.createStatement();

      // quotes in the name are doubled so it stays a single SQL literal
      String objIdCmd =
      " SELECT obj_id " +
      " FROM om_obj_info " +
      " WHERE UPPER(obj_name) = upper('" + (tableName == null ? null : tableName.replace("'", "''")) + "') " +
      " AND SRC_DB_ID = " + Integer.toString(oraId);

      // A null table name is concatenated as the text null, so it searches for that literal name.
      ResultSet rs = st.executeQuery(objIdCmd) ;

      if (rs.next()) oracleID = rs.getInt(1);

      String colIdCmd =
      " SELECT col_name ,ora_order"+
      " FROM om_tbl_col_info " +
      " WHERE table_id = " + Integer.toString(oracleID) +
      " ORDER BY ora_order ";

      rs = st.executeQuery(colIdCmd);

      while (rs.next()) {
       columnName = rs.getString(1);
       order = rs.getInt(2);
       vColumns.addElement(columnName);
      }//while

      columns = new String[vColumns.size()];

      for (int i=0;i < vColumns.size();i++)
       columns[i] = (String)vColumns.elementAt(i);

      rs.close();
      st.close();
      m_dbAccess.releaseRepositoryConnection(con);


    } catch( SQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    } catch( MigrationSQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    }

    return columns;
   }


   public int getOracleID(String objectName, String objectType) {

    Statement st = null;
    Connection con = null;

    int oracleID = 0;

    try {
      con = m_dbAccess.getRepositoryConnection();
      st  = con.createStatement();

      // quotes in the name are doubled so it stays a single SQL literal
      String cmd = " SELECT obj_id " +
                   " FROM om_obj_info " +
                   " WHERE UPPER(obj_name) = upper('" + (objectName == null ? null : objectName.replace("'", "''")) + "') ";

      ResultSet rs = st.executeQuery(cmd) ;

      // Names are compared ignoring case, and when several objects match, the first row returned
      // wins.
      if (rs.next()) oracleID = rs.getInt(1);

      rs.close();
      st.close();
      m_dbAccess.releaseRepositoryConnection(con);

    } catch( SQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    } catch( MigrationSQLException sqlEx2 ) {
      try {
       if (st!=null) st.close();
      } catch(SQLException sqlEx){}
      m_dbAccess.releaseRepositoryConnection(con);
    }

    // 0 means no matching object or a failed query.
    return oracleID;
   }

}
