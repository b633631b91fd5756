package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.ColumnDependencyChange;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.TypeMappings;

public class Informix7ServiceImpl implements Informix7Service,
  UserDefinedService, LogViewer, ResConsts, oracle.mtg.plugin.server.ResConsts {

  // Manages the resource bundle containing messages for this class
  static ResourceBundle res =
      ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

  // handle to the access service interface
  private ServiceAccess m_serviceAccess;

  // a reference to the project service
  private ProjectImpl m_projectService;

  // the id of the current project
  private int m_projectId;

  // handle to the database access interface
  private DatabaseAccess m_dbAccess;

  // handle to the oracle model service interface
  private OracleModelImpl _oraModelService;

  private int m_informixServerPageSize = -1;

  // overwrites View Text in Repository
  public void updateViewText(int oraDBId, int tabId, String text)
      throws MigrationSQLException {
    Statement stmt = null;
    PreparedStatement prepStmt = null;
    Connection conn = null;

    // get a handle to the repository
    conn = m_dbAccess.getRepositoryConnection();

    // The delete and all inserts are committed together. On an SQLException a rollback is tried
    // and the error is only printed, so the caller never sees the failure.
    try {
      // initialize the text length
      int textLen = text.length();
      // initialize the count
      int counter = 0;
      int endPrint = 0;

      // creates a statement
      stmt = conn.createStatement();

      // Delete the already existing text in IDS7_SYSVIEWS
      stmt.executeUpdate(
          "delete from IDS7_SYSVIEWS where "+
          "     DB_ID    = "+ Integer.toString(oraDBId) +
          " and TABID = "+Integer.toString(tabId)
      );

      // close the statement
      stmt.close();

      // Command to insert views.text
      prepStmt = conn.prepareStatement(
          "INSERT into IDS7_SYSVIEWS VALUES("+
          Integer.toString(oraDBId)+","+
          Integer.toString(tabId)+","+
          " ?,   "+
          " ? )  "
      );

      // prepare the count & text block to insert into IDS7_SYSVIEWS
      while (endPrint != textLen) {
        // initialize the return text
        String returnText;
        // The text is stored in 64-character rows numbered from 0. For example, 150 characters
        // give rows 0, 1 and 2 holding 64, 64 and 22 characters. An empty text inserts no row, so
        // the view is left with no stored text.
        if (endPrint + 64 < textLen) {
          // Note : each record holds 64 characters of the text.
          returnText = text.substring(
              endPrint, endPrint + 64);

          // update the beginning location of the print
          endPrint = endPrint + 64;
        } else {
          returnText = text.substring(endPrint);
          endPrint = textLen;
        }
        // counter numbers the chunks in text order, so reading them back in sequence order
        // rebuilds the text.
        prepStmt.setInt(1,counter);
        prepStmt.setString(2, returnText);
        prepStmt.executeUpdate();

        // increment the counter
        counter++;
      }
      // close the statment
      prepStmt.close();
      // COMMIT the inserted rows
      conn.commit();
    } catch (SQLException e) {
      System.out.println("EXCEPTION : updateViewText() " + e.toString());
      try {
        if (stmt != null)  stmt.close();
        conn.rollback();
      } catch(SQLException se) { }
    }
    // This is reached on both the success and the failure path, so the connection is released once
    // either way.
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  // retrieves Stored Procedure Text from the Repository
  public String getProcedureText(int oraDBId, int procId)
      throws MigrationSQLException {
    Statement stmt = null;
    Connection conn = null;
    // holds the procedure text retrieved
    String text = "";

    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statment to  retrieve the data
      stmt = conn.createStatement();

      // get the results from the SYS table
      ResultSet rs = stmt.executeQuery(
          " select DATA"+
          " from IDS7_SYSPROCBODY"+
          " where      DB_ID    = "+ Integer.toString(oraDBId)+
          " and DATAKEY = 'T' "+
          " and PROCID = "+Integer.toString(procId) +
          " order by SEQNO "
      );

      // repeat until there are no rows
      while ( rs.next() ) {
        // append each stored chunk of the text
        String retText = rs.getString(1);
        // NULL chunks are skipped instead of adding the text "null".
        if( retText != null ) {
          text = text + retText;
        }
      }
      // close the statement and return the text
      rs.close();
      stmt.close();
    } catch (SQLException e) {
      System.out.println(e.toString());
      try {
        if (stmt != null) stmt.close();
      } catch(SQLException se) {
      }

      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
          res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(conn);
    // Each carriage return becomes a space, so CRLF line ends read back as a space followed by LF
    // and the length is unchanged.
    return text.replace('\r', ' ');
  }

  // overwrites the Source Procedure Text in Repository
  public void updateProcedureText(int oraDBId, int procId, String text)
      throws MigrationSQLException {
    Statement stmt = null;
    PreparedStatement prepStmt = null;
    Connection conn = null;

    // get a handle to the repository
    conn = m_dbAccess.getRepositoryConnection();

    // The delete removes every row of the procedure whatever its DATAKEY, while the inserts write
    // only 'T' rows, which are the only rows getProcedureText reads.
    try {
      // initialize the text length
      int textLen = text.length();
      // initialize the count
      int counter = 0;
      int endPrint = 0;

      // creates a statement
      stmt = conn.createStatement();

      // Delete the already existing text in IDS7_SYSPROCBODY
      stmt.executeUpdate(
          "delete from IDS7_SYSPROCBODY where "+
          "     DB_ID    = "+ Integer.toString(oraDBId) +
          " and PROCID = "+Integer.toString(procId)
      );

      // close the statement
      stmt.close();

      // Command to insert procedure text
      prepStmt = conn.prepareStatement(
          "INSERT into IDS7_SYSPROCBODY VALUES("+
          Integer.toString(oraDBId)+","+
          Integer.toString(procId)+","+
          " 'T', "+
          " ?,   "+
          " ? )  "
      );

      // prepare the count & text block to insert into IDS7_SYSPROCBODY
      // update the source text
      // The data is inserted into IDS7_SYSPROCBODY in chunks.
      while (endPrint != textLen) {
        // initialize the return text
        String returnText;

        // Rows hold 256 characters each. For example, 600 characters give rows 0, 1 and 2 of 256,
        // 256 and 88 characters.
        if (endPrint + 256 < textLen) {
          // Note : each record holds 256 characters of the text.
          returnText = text.substring(endPrint, endPrint +
                          256);
          endPrint = endPrint + 256;
        } else {
          returnText = text.substring(endPrint);
          endPrint = textLen;
        }
        prepStmt.setInt(1,counter);
        prepStmt.setString(2, returnText);
        prepStmt.executeUpdate();
        counter++;
      }
      // close the statment
      prepStmt.close();
      // COMMIT the inserted rows
      conn.commit();
    } catch (SQLException e) {
      System.out.println("EXCEPTION : updateViewText() " + e.toString());
      try {
        if (stmt != null)  stmt.close();
        conn.rollback();
      } catch(SQLException se) { }
    }
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  // retrieves Source Trigger Text from the Repository
  public String getTriggerText(int oraDBId, int trigId)
      throws MigrationSQLException {
    Statement stmt = null;
    Connection conn = null;

    // holds the text retrieved
    String text = "";

    // 'D' rows come back before 'A' rows because DATAKEY is sorted descending, and each key's
    // chunks follow in SEQNO order, so the text is the 'D' part followed by the 'A' part.
    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statement to  retrieve the data
      stmt = conn.createStatement();

      // get the results from the SYS table
      ResultSet rs = stmt.executeQuery(
          " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY where "+
          "     DB_ID  = "+ Integer.toString(oraDBId)+
          " and TRIGID = "+Integer.toString(trigId)+
          " and DATAKEY = 'D' "+
          " UNION ALL"+
          " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY where "+
          "     DB_ID  = "+ Integer.toString(oraDBId)+
          " and TRIGID = "+Integer.toString(trigId)+
          " and DATAKEY = 'A' "+
          " order by DATAKEY DESC, SEQNO ASC "
      );

      // repeat until there are no rows
      while ( rs.next() ) {
        // append each stored chunk of the text
        String retText = rs.getString(1);
        if( retText != null ) {
          text = text + retText;
        }
      }
      // close the statement and return the text
      rs.close();
      stmt.close();
    } catch (SQLException e) {
      System.out.println(e.toString());
      try {
        if (stmt != null) stmt.close();
      } catch(SQLException se) {
      }

      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
          res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(conn);
    return text.replace('\r', ' ');
  }

  // overwrites Source Trigger Text in Repository
  public void updateTriggerText(int oraDBId, int trigId, String text)
      throws MigrationSQLException {
    Statement stmt = null;
    PreparedStatement prepStmt = null;
    Connection conn = null;

    // get a handle to the repository
    conn = m_dbAccess.getRepositoryConnection();

    // The delete removes every row of the trigger, 'D' rows included, but only 'A' rows are
    // written back, so a later getTriggerText returns just this text.
    try {
      // initialize the text length
      int textLen = text.length();
      // initialize the count
      int counter = 0;
      int endPrint = 0;

      // creates a statement
      stmt = conn.createStatement();

      // Delete the already existing text in IDS7_SYSTRIGBODY
      stmt.executeUpdate(
          "delete from IDS7_SYSTRIGBODY where "+
          "     DB_ID    = "+ Integer.toString(oraDBId) +
          " and TRIGID = "+Integer.toString(trigId)
      );

      // close the statement
      stmt.close();

      // Command to insert trigger text
      prepStmt = conn.prepareStatement(
          "INSERT into IDS7_SYSTRIGBODY VALUES("+
          Integer.toString(oraDBId)+","+
          Integer.toString(trigId)+","+
          " 'A', "+
          " ?,   "+
          " ? )  "
      );

      // prepare the count & text block to insert into IDS7_SYSTRIGBODY
      // update the source text
      // The data is inserted into IDS7_SYSTRIGBODY in chunks.
      while (endPrint != textLen) {
        // initialize the return text
        String returnText;

        if (endPrint + 256 < textLen) {
          // Note : each record holds 256 characters of the text.
          returnText = text.substring(endPrint, endPrint + 256);
          endPrint = endPrint + 256;
        } else {
          returnText = text.substring(endPrint);
          endPrint = textLen;
        }
        prepStmt.setInt(1,counter);
        prepStmt.setString(2, returnText);
        prepStmt.executeUpdate();
        counter++;
      }
      // close the statment
      prepStmt.close();
      // COMMIT the inserted rows
      conn.commit();
    } catch (SQLException e) {
      System.out.println("EXCEPTION : updateViewText() " + e.toString());
      try {
        if (stmt != null)  stmt.close();
        conn.rollback();
      } catch(SQLException se) { }
    }
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
  *   Returns the Informix server page size (root size divided by the
  *   size of the first chunk of the root dbspace), cached after the first call
  */
  public int getDatabaseServerPageSize()
      throws MigrationSQLException {
    Statement stmt = null;
    Connection conn = null;

    int pageSize = 0;
    // Used when no ROOTSIZE row exists. rootSize is then 1, and any chunk size above 1 gives a
    // page size of 0.
    String rootSizeStr = "1"; // as a safe guard
    int rootSize = 0;
    int chksize = 0;

    // -1 means not yet computed. Any computed value, 0 included, is returned from then on without
    // querying again.
    if (m_informixServerPageSize >= 0) {
      return m_informixServerPageSize;
    }
    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statement to  retrieve the data
      stmt = conn.createStatement();

      // This attribute is pasted unquoted into both chunk queries, so it must be numeric text.
      String rootDBSNum = m_projectService.getSingleAttribute(m_projectId,
                          "SOURCE_ROOTDBSNUM", 0);

      // get the results from the SYS table
      ResultSet rs = stmt.executeQuery(
          "select RTRIM(a.cf_effective)"+
          "   from ids7_sysconfig a"+
          "  where a.cf_name = 'ROOTSIZE' ");

      if ( rs.next() ) {
        rootSizeStr = rs.getString(1);
      }
      // close the result set
      rs.close();
      // A non-numeric or NULL ROOTSIZE makes parseInt throw NumberFormatException, which the
      // SQLException handler does not catch.
      rootSize = Integer.parseInt(rootSizeStr);

      // get the definition of the chunk size
      // get the results from the SYS table
      rs = stmt.executeQuery(
          "select c.chksize"+
          "   from ids7_syschunks c"+
          "  where  c.dbsnum = "+rootDBSNum+
          "   and c.chknum = (select min(d.chknum) "+
          "                     from ids7_syschunks d "+
          "                    where d.dbsnum = "+rootDBSNum+")");

      if ( rs.next() ) {
        // size of the first chunk of the root dbspace
        chksize = rs.getInt(1);
      }
      // close the result set
      rs.close();
      // Integer division, e.g. 30000 / 15000 = 2. If no chunk row is found, chksize stays 0 and
      // this throws ArithmeticException, which is not caught here.
      pageSize = rootSize/chksize;
      // close the statement
      stmt.close();
    } catch (SQLException e) {
      System.out.println(e.toString());
      try {
        if (stmt != null) stmt.close();
      } catch(SQLException se) {
      }

      m_dbAccess.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(
          res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT) + e.getMessage());
    }

    m_dbAccess.releaseRepositoryConnection(conn);
    // The cache is set only on success, so after a failure the next call queries again.
    m_informixServerPageSize = pageSize;
    return pageSize;
  }

  /**
  * returns the oracle equivalent data type of the input
  * informix data type
  */
  public String mapType(String dataType, int prec, int scale) {
    // dataType must be non-null, because it is lower-cased before any lookup.
    String lcType = dataType.toLowerCase();
    String oracleType;
    int precOption;

    oracleType = DataTypeMap.dataTypeLookUp(lcType);
    precOption = DataTypeMap.dataTypePrecisionOrLength(lcType);

    int decDigits = DataTypeMap.dataTypeScale(lcType);

    // NUMBER gets both precision and scale, each the larger of the caller's value and the map
    // default, e.g. prec 10, scale 2 with defaults 0 give NUMBER(10,2).
    if (oracleType.equalsIgnoreCase("NUMBER") && (prec > 0 || precOption > 0)  ){
       oracleType += "("+ Math.max(prec, precOption) + ","+
                          Math.max(scale, decDigits)+")";
    } else if ((prec > 0 || precOption > 0) &&
               !oracleType.equalsIgnoreCase("BLOB") &&
               !oracleType.equalsIgnoreCase("CLOB")) {
       // Other types get a single length unless they are BLOB or CLOB. If neither prec nor the
       // default is above 0, no suffix is added.
       oracleType += "("+ Math.max(prec, precOption)+")";
    }
    return oracleType;
  }

  /**
  * returns an oracle data type given a user-defined
  * data type
  * @param type the user defined data type
  */
  public String mapUserDefinedType(String type) {
    if (type == null) return null;
    PreparedStatement stmt = null;
    String name = null, prec = null, scale = null;
    String oracleType = type;

    Connection conn = null;

    try {
      conn = m_dbAccess.getRepositoryConnection();
      // create a statement
      stmt = conn.prepareStatement(
              "select a.name, b.prec, b.scale"+
               " from ss7_systypes a, ss7_systypes b" +
               " where lower(b.name) = ?"+
               " and a.type = b.type"+
               " and a.usertype < 100"
       );
      stmt.setString(1, type.toLowerCase());

      ResultSet rs = stmt.executeQuery();

       // get the results from the SYS table
       if (rs.next()) {
         // retrieve the base data type, size and scale of the user type
         name = rs.getString(1);
         prec = rs.getString(2);
         scale = rs.getString(3);
       }
       // close the result set
       rs.close();
       // close the statement
       stmt.close();
       // On success the connection is released here, before the mapping, which needs no repository
       // access.
       m_dbAccess.releaseRepositoryConnection(conn);

       // map the base type to its oracle type
       oracleType = DataTypeMap.dataTypeLookUp(name);

       if (oracleType != null) {
         if (oracleType.equalsIgnoreCase("CHAR") ||
             oracleType.equalsIgnoreCase("VARCHAR2") ||
             oracleType.equalsIgnoreCase("FLOAT")) {
           oracleType += "(" + prec + ")";
         } else if (oracleType.equalsIgnoreCase("NUMBER")) {
          oracleType += "(" + prec+ "," + scale + ")";
         }
       }
    } catch (SQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    } catch (MigrationSQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }

    // A failed query, or a lookup giving null or empty, falls back to the input type name
    // unchanged.
    if ((oracleType == null) || (oracleType.length() == 0))
       oracleType = type;

    return oracleType;
  }


  /**
  * Returns mapped name of the input entity
  * @param oraDatabaseId repository id of the database to which the
  * input entity belongs to
  * @param name name of the entity
  * @param objType type of the entity
  * @param parentId id of the parent entity, if applicable
  */
  public String getMappedName(int oraDatabaseId, String name, String objType, int parentId) {
    // The input name is returned when the entity is not found, when it has no column change, or
    // when the dependency service fails.
    String mappedName = name;

    // get the entity id
    int eventId = getEntityID(oraDatabaseId, name, objType);

    try {
      // get a handle to the dependency service
      DependencyManagerImpl dependencyService =
          m_serviceAccess.getDependencyService();
      // if the entity was not found then return the input name
      if (eventId == -1) return name;

      // add the dependency
      dependencyService.addDependency(
          new Dependency(1, parentId, eventId, 32));

      // look up the column information of the entity
      ColumnDependencyChange[] chg = dependencyService.getColumnInfo(eventId);

      // Only the first column change is used, and its current value becomes the mapped name.
      if ((chg != null) && (chg.length > 0)) {
        // update the name to be returned
        mappedName = chg[0].change.currentValue;
      }
    } catch (MigrationSQLException e) {
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }
    return mappedName;
  }

  /**
  * Returns mapped name of the input entity
  * @param dbName source database service name to which the
  * input entity belongs to
  * @param name name of the entity
  * @param objType type of the entity
  * @param parentId id of the parent entity, if applicable
  */
  public String getMappedName(String dbName, String name, String objType, int parentId) {
    // get the repository id of the database service name
    // to which the entity belongs to
    int oreDb_Id = getIDOfDatabaseToMigrate(dbName);

    // -1 means the database name has no repository id, so the name is returned unmapped.
    if (oreDb_Id == -1) return name;
    return getMappedName(oreDb_Id, name, objType, parentId);
  }

  /**
   * Returns mapped name of the input column used by a view, procedure or trigger
   * @param colName column name
   */
  public String getMappedColumnName(String colName) {
    String mappedName = colName;
    // get a handle to the dependencyservice
    DependencyManagerImpl dependencyService = m_serviceAccess.getDependencyService();
    return dependencyService.getMappedColumnName(colName);
  }


  /**  Returns id of the entity given its name and database service id
  * @param oraDatabaseId Oracle database service id to which the entity belongs
  * @return repository id of the entity or -1 if not found
  */
  private int getEntityID(int oraDatabaseId, String name, String objType) {
    PreparedStatement stmt = null;
    Connection conn = null;
    // If no row matches, -1 is still passed on to getUniqueId. The name match ignores case, and
    // only the first row is used.
    int id = -1;
    int uniqueId = -1;

    try {
      // Obtain handle to the repository
      conn = m_dbAccess.getRepositoryConnection();

      // create a statement
      stmt = conn.prepareStatement(
               "select id from ss7_sysobjects where upper(name) = upper(?" +
               ") and type = ? and DB_ID = " + Integer.toString(oraDatabaseId)
      );
      stmt.setString(1, name);
      stmt.setString(2, objType);

      ResultSet rs = stmt.executeQuery();
      if (rs.next()) {
        id = rs.getInt(1);
      }
      // close the result set
      rs.close();
      // close the statement
      stmt.close();

      // The connection is released on this success path and again in each catch block, so every
      // path releases it once.
      uniqueId = _oraModelService.getUniqueId(id, oraDatabaseId, objType,
        new TypeMappings("V", "U", "P"));

      // close the repository
      m_dbAccess.releaseRepositoryConnection(conn);
    } catch (SQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    } catch (MigrationSQLException e) {
      try {
        if (stmt != null)  stmt.close();
      } catch(SQLException se) { }
      m_dbAccess.releaseRepositoryConnection(conn);
      System.out.println("EXCEPTION : getOracleType() " + e.toString());
    }
    // A unique id of 0 is treated as not found, so callers only need to test for -1.
    if (uniqueId == 0) {
      return -1;
    }
    return uniqueId;
  }
}
