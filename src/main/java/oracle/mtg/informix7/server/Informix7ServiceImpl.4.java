package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.UserDefinedService;

/**
 * Reads and rewrites catalog data kept in the repository tables ids7_* and SS7_SYSCOMMENTS. Each
 * method borrows a repository connection from m_dbAccess and hands it back on both the normal and
 * the error path.
 */
public class Informix7ServiceImpl 
  implements
    Informix7Service,
    UserDefinedService,
    LogViewer,
    ResConsts,
    oracle.mtg.plugin.server.ResConsts
{
  /**
   * Supplies the message prefixes that the readers put in front of the driver message.
   */
  static ResourceBundle res = ResourceBundle.getBundle
               ("oracle.mtg.informix7.server.Informix7ServerRes");

  private DatabaseAccess m_dbAccess;

  public Index getPrimaryKeyForTable(int ident, int tableId, String name)
                throws MigrationSQLException 
  {
    Index result = null;
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 

      sqlQueryStmt1 = conn.createStatement();

      sql = "select a.\"CONSTRID\", a.\"OWNER\", a.\"CONSTRNAME\","+
            "  b.TABID, b.TABNAME, a.IDXNAME "+
            " from ids7_sysconstraints a, ids7_systables b"+
            " where a.\"DB_ID\" = " + ident +
            "   and b.\"DB_ID\" = " + ident + 
            "   and a.\"CONSTRTYPE\"='P' "+
            "   and a.tabid = b.tabid and a.tabid = " + tableId;

      sqlQuery = sqlQueryStmt1.executeQuery(sql);

      // Only the first primary-key row is used, and null is returned when the table has none. The
      // Index is built from the caller's tableId and name, not from the fetched table values.
      if (sqlQuery.next() == true) 
      {
        Integer id = new Integer (sqlQuery.getInt(1));
        String constraint_owner = sqlQuery.getString(2);
        String constraint_name = sqlQuery.getString(3);
        Integer table_id = new Integer(sqlQuery.getInt(4));
        String table_name = sqlQuery.getString(5);
        String idxname = sqlQuery.getString(6);

        result = new Index (id.intValue(), constraint_name, 
                            idxname, constraint_owner,
                            tableId, name, true);
      } 

      // On success, the result set and statement are closed before the connection goes back.
      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      // Unlike the other readers, this passes only the driver message, with no resource prefix.
      throw new MigrationSQLException (ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return result;
  }

  public Column[] getIndexColumns(int ident, 
                                  String idxname, String idxowner) 
    throws MigrationSQLException 
  {
    Column[] result = null;
    Vector v = new Vector();
    String sql0 = null;
    String sql = null;
    Statement  sqlQueryStmt0 = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery1 = null;
    ResultSet sqlQuery0 = null;

    Connection conn = null;

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt0 = conn.createStatement();

      // quotes are doubled so the names stay inside their literals
      sql0 = " SELECT a.part1,  a.part2,  a.part3,  a.part4, "+
             "         a.part5,  a.part6,  a.part7,  a.part8, "+
             "         a.part9,  a.part10, a.part11, a.part12,"+
             "         a.part13, a.part14, a.part15, a.part16,"+
             "         a.idxname, a.owner, a.tabid, a.idxtype "+
             " FROM ids7_sysindexes a "+ // the index definition
             " WHERE a.db_id = " + ident +
             "   AND a.owner   = '"+(idxowner == null ? null : idxowner.replace("'", "''"))+"' "+
             "   AND a.idxname = '"+(idxname == null ? null : idxname.replace("'", "''"))+"' ";

      sqlQuery0 = sqlQueryStmt0.executeQuery(sql0);

      // The column lookups need a second Statement, because running another query on sqlQueryStmt0
      // would close sqlQuery0 while it is still being walked. sqlQueryStmt1 can be reused for each
      // column since every inner result set is read fully and closed first.
      sqlQueryStmt1 = conn.createStatement();

      // If several rows match owner and idxname, all of their columns are appended to the same
      // list.
      while (sqlQuery0.next())
      {
        // One of the columns is in the name 'part1'... and so on
        // Create the array of columns
        for (int i = 1; i <= 16; i++)
        {
          // Parts are read in order from 1 to 16, so the result keeps key order. For example,
          // parts 3, -5 and 0 give columns 3 and then 5, and the loop stops at the 0. The
          // descending marker is not kept in the Column.
          int colNum = sqlQuery0.getInt(i);

          // To prevent unnecessary calls when the column is zero, no
          // more columns are defined...
          if (colNum == 0) break;

          // A negative column number refers to a descending
          // index on the column -colNum.
          if (colNum < 0) colNum = colNum*-1;

          sql = " SELECT a.colname, a.colno, a.tabid, a.coltype "+
                " from ids7_syscolumns a "+
                " WHERE a.db_id = " + ident +
                "   AND a.tabid = " + sqlQuery0.getInt(19)+
                "   and a.colno = " + colNum;

          sqlQuery1 = sqlQueryStmt1.executeQuery(sql);

          while ( sqlQuery1.next() == true )
          {
            String name = sqlQuery1.getString(1);
            int colno = sqlQuery1.getInt(2);
            int table_id = sqlQuery1.getInt(3);
            int type = sqlQuery1.getInt(4);
            // Index columns carry length 0; getTableColumns uses collength instead.
            int length = 0;

            v.addElement((Object)new Column(name, colno, table_id, type, length));
          }
          sqlQuery1.close();
        }
      }

      sqlQuery0.close();
      sqlQueryStmt0.close();
      sqlQueryStmt1.close();

    } 
    catch (SQLException ex)
    {
      try 
      {
        if (sqlQueryStmt0 != null) sqlQueryStmt0.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      // The driver message is appended to the localized prefix.
      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXCOLS)
                                       + ex.getMessage());
    }
    // The array has exactly one slot per collected column. No rows give a zero-length array, not
    // null.
    result = new Column[v.size()];

    int i=0;
    Enumeration en = v.elements();

    while (en.hasMoreElements())
    {
      result[i] = (Column)en.nextElement();
      i++;
    }

    // The vector is emptied only after its elements have been copied into the array.
    v.removeAllElements();

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return result;
  }

  public Column[] getTableColumns(int ident, int tableId)
    throws MigrationSQLException 
  {
    String sqlDbId = Integer.toString(ident);
    Column[] result = null;
    Vector v = new Vector();
    String sql = null;
    Statement  sqlQueryStmt0 = null;
    ResultSet sqlQuery0 = null;
    Connection conn = null;

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 

      sqlQueryStmt0 = conn.createStatement();

      // There is no ORDER BY, so the array follows whatever order the repository returns.
      sql = " select a.\"COLNAME\", a.\"COLNO\", a.\"TABID\", a.\"COLTYPE\", "+
            " a.collength, a.colmin, a.colmax "+
            " from ids7_syscolumns a "+
            " where a.\"DB_ID\" = " + sqlDbId +
            " and a.\"TABID\" = " + tableId;

      sqlQuery0 = sqlQueryStmt0.executeQuery(sql);

      while (sqlQuery0.next())
      {
        String identifier = sqlQuery0.getString(1);
        Integer number = new Integer(sqlQuery0.getInt(2));
        Integer tabid = new Integer(sqlQuery0.getInt(3));
        Integer type = new Integer(sqlQuery0.getInt(4));
        int length = sqlQuery0.getInt(5);

        v.addElement(new Column(identifier, number.intValue(), 
                                tabid.intValue(), type.intValue(),
                                length));

      }

      sqlQuery0.close();
      sqlQueryStmt0.close();

    } 
    catch (SQLException ex)
    {
      try 
      {
        if (sqlQueryStmt0 != null) sqlQueryStmt0.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException 
        (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLECOLS)
         + ex.getMessage());
    }
    // The array has exactly one slot per fetched row. A table with no columns gives a zero-length
    // array, not null.
    result = new Column[v.size()];

    int i=0;
    Enumeration en = v.elements();

    while (en.hasMoreElements())
    {
      result[i] = (Column)en.nextElement();
      i++;
    }

    v.removeAllElements();

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    return result;
  }

  public String getCheckText(int ident, int constraintId)
    throws MigrationSQLException 
  {
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String checkText = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 

      sqlQueryStmt1 = conn.createStatement();

      sql = " select CHECKTEXT from IDS7_SYSCHECKS where "+
               "      DB_ID    = "+Integer.toString(ident)+
            " and CONSTRID = "+Integer.toString(constraintId)+
            " and TYPE = 'T' "+
            " order by SEQNO ";

      sqlQuery = sqlQueryStmt1.executeQuery(sql);
      // Pieces are joined in SEQNO order, and only TYPE 'T' rows are read. Null pieces are
      // skipped, and no rows give "".
      while ( sqlQuery.next() == true )
      {
        String field = sqlQuery.getString(1);

        if (field != null) checkText = checkText.concat(field);
      }

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    // Each \r becomes a space, so "a\r\nb" returns "a \nb" and the length stays the same.
    return checkText.replace('\r',' ');
  }

  public String getDefaultText(int ident, int tableId, int colNo, 
    String coltypename, String defaultCode)
    throws MigrationSQLException 
  {
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String defaultText = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt1 = conn.createStatement();

      // RTRIM removes trailing blanks before the substring rules below count characters.
      sql = " select RTRIM(a.\"DEFAULT\") from ids7_sysdefaults a where "+
               "      DB_ID = "+Integer.toString(ident)+
            " and TABID = "+Integer.toString(tableId)+
            " and COLNO = "+Integer.toString(colNo);

      sqlQuery = sqlQueryStmt1.executeQuery(sql);

      if ( sqlQuery.next() == true )
      {
        defaultText = sqlQuery.getString(1);
      }

      // The connection is released here, before the branches, because each branch returns
      // directly.
      sqlQuery.close();
      sqlQueryStmt1.close();
      // Release JDBC connection 
      m_dbAccess.releaseRepositoryConnection(conn);

      // VARCHAR and NVARCHAR take this branch whatever defaultCode is, so their keyword codes are
      // never mapped. The last two characters of the trimmed text are dropped, so "abc12" becomes
      // "abc".
      if (coltypename.equals("VARCHAR") ||coltypename.equals("NVARCHAR"))
        return defaultText.substring(0,defaultText.length() -2);
      else if (defaultCode.equals("L") && !coltypename.equals("CHAR")&& 
           !coltypename.equals("CHAR") && !coltypename.equals("VARCHAR")&&
           !coltypename.equals("NVARCHAR"))
        return defaultText.substring (defaultText.indexOf(" ")+1 );
      else
      {
        // Keyword codes map to fixed words. Any other code returns the stored text unchanged,
        // which is "" when no row matched.
        if (defaultCode.equals("N") ) return "NULL";
        else if (defaultCode.equals("U") ) return "USER";
        else if (defaultCode.equals("C") ) return "CURRENT";
        else if (defaultCode.equals("T") ) return "TODAY";
        else if (defaultCode.equals("S") ) return "DBSERVERNAME";
        else
          return defaultText;
      }
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }
  }

  /**
   * @return The definition text of the view/procedure
   *         
   */
  public String getSQLText (int ident, int textId)
    throws MigrationSQLException 
  {
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String text = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt1 = conn.createStatement();
      sql = "select \"TEXT\" from SS7_SYSCOMMENTS where "+
            "\"DB_ID\" = "+Integer.toString(ident)+
            " and \"ID\" = "+Integer.toString(textId)+
            " order by \"COLID\"";

      sqlQuery = sqlQueryStmt1.executeQuery(sql);
 
      // Pieces are joined in COLID order, which is the order updateSQLText numbers them. Null
      // pieces are skipped.
      while ( sqlQuery.next() == true )
      {
        String partialText = sqlQuery.getString(1);

        if (partialText != null) text = text.concat(partialText);
      }

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);
    // Each \r becomes a space; the length is unchanged.
    return text.replace('\r', ' ');
  }

  /**
   * Updating of the definition text of the view/procedure
   *         
   */
  public void updateSQLText (int ident, int textId, String text)
    throws MigrationSQLException 
  {
    String sql = null;
    ResultSet sqlQuery = null;
    Statement  sqlQueryStmt = null;
    Connection conn = null;
    int partlength = 255;

    // Get a connection to the Repository
    conn = m_dbAccess.getRepositoryConnection(); 

    try 
    {
      int txtlength = text.length();

      sqlQueryStmt = conn.createStatement();

      // The attributes of the COLID 1 piece are read before the delete, so every rewritten piece
      // carries the same TEXTTYPE, LANGUAGE and NUMBER.
      sql = "select \"TEXTTYPE\", \"LANGUAGE\","+
            "\"NUMBER\" from SS7_SYSCOMMENTS where "+
            "\"DB_ID\" = "+Integer.toString(ident)+
            " and \"ID\" = "+Integer.toString(textId)+
            " and \"COLID\" = 1";

      sqlQuery = sqlQueryStmt.executeQuery(sql);
      sqlQuery.next();
      int textTypeI = sqlQuery.getInt(1);
      int languageI = sqlQuery.getInt(2);
      int numberI = sqlQuery.getInt(3);

      sqlQuery.close();
      sqlQueryStmt.close();
      // First remove the old definition
      sqlQueryStmt = conn.createStatement();

      // Every stored piece for this text id is removed, not only COLID 1, before the new pieces
      // are inserted.
      sqlQueryStmt.executeUpdate("delete from SS7_SYSCOMMENTS where "+
            "\"DB_ID\" = "+Integer.toString(ident)+
            " and \"ID\" = "+Integer.toString(textId));

      sqlQueryStmt.close();
      sqlQueryStmt = null;

      PreparedStatement insStmt = null;

      insStmt = conn.prepareStatement (
        "INSERT into SS7_SYSCOMMENTS VALUES("+
        Integer.toString(ident)+","+
        Integer.toString(textId)+","+
        Integer.toString(numberI)+","+
        "?,"+  //colid
        "0,"+
        "'',"+
        Integer.toString(textTypeI)+","+
        Integer.toString(languageI)+","+
        "0,"+
        "0,"+
        "?)"); 

      int pos = 0;
      int seqno = 0;

      // Splits the text into pieces of at most partlength characters. COLID starts at 1 because
      // seqno is incremented before use, so 600 characters give pieces of 255, 255 and 90 with
      // COLID 1, 2 and 3. Empty text inserts no rows and leaves the definition deleted.
      while (pos != txtlength)
      {
        String part = null;

        seqno++;

        if (pos + partlength < txtlength)
        {
          part = text.substring (pos, pos+partlength);
          pos = pos + partlength;
        }
        else
        {
         part = text.substring (pos);
         pos = txtlength;
        }

        insStmt.setInt(1, seqno);
        insStmt.setString(2, part);
        insStmt.executeUpdate();
      }

      insStmt.close();
      // The delete and the inserts run on this one connection and end in a single commit. The
      // handler below rolls back on the same connection.
      conn.commit();
    } 
    catch (SQLException ex)
    {
      // The failure is printed and rolled back but not rethrown, so the caller returns normally.
      System.out.println("EXCEPTION : updateSQLText() "+ex.toString());
      try 
      {
        if (sqlQueryStmt != null) sqlQueryStmt.close();
        conn.rollback();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }
    }

    // Release the connection
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
   * Updating of the CheckText 
   *         
   */
  public void updateCheckText (int ident, int constraintid, String text)
    throws MigrationSQLException 
  {
    Statement  sqlQueryStmt = null;
    Connection conn = null;
    int partlength = 32;

    // Get a connection to the Repository
    conn = m_dbAccess.getRepositoryConnection(); 

    try 
    {
      int seqno = 0;
      int pos = 0;

      int txtlength = text.length();

      sqlQueryStmt = conn.createStatement();

      // First remove the old definition
      sqlQueryStmt.executeUpdate("delete from IDS7_SYSCHECKS where "+
                                 "      DB_ID    = "+Integer.toString(ident)+
                                 " and CONSTRID = "+
                                 Integer.toString(constraintid));

      sqlQueryStmt.close();

      PreparedStatement insStmt = null;

      insStmt = conn.prepareStatement (
        "INSERT into IDS7_SYSCHECKS VALUES("+
        Integer.toString(ident)+","+
        Integer.toString(constraintid)+","+
        " 'T', "+
        " ?,   "+
        " ? )  ");

      // Same split, but SEQNO starts at 0 because it is incremented after the insert. 70
      // characters give pieces of 32, 32 and 6 with SEQNO 0, 1 and 2. Empty text leaves no rows
      // for this constraint.
      while (pos != txtlength)
      {
        String part = null;

        if (pos + partlength < txtlength)
        {
          part = text.substring (pos, pos+partlength);
          pos = pos + partlength;
        }
        else
        {
         part = text.substring (pos);
         pos = txtlength;
        }
        
        insStmt.setInt(1, seqno);
        insStmt.setString(2, part );

        insStmt.executeUpdate();
        seqno++;
      }

      insStmt.close();
      conn.commit();
    } 
    catch (SQLException ex)
    {
      // The failure is printed and rolled back but not rethrown, so the caller returns normally.
      System.out.println("EXCEPTION : updateCheckText() "+ex.toString());
      try 
      {
        if (sqlQueryStmt != null) sqlQueryStmt.close();
        conn.rollback();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }
    }

    // Release the connection
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
   * Updating of the DefaultText 
   *         
   */
  public void updateDefaultText (int ident, int tableId, int colno, 
    String coltypename, String defaultCode, String defaultText)
    throws MigrationSQLException 
  {
    Statement  sqlQueryStmt = null;
    Connection conn = null;

    // Get a connection to the Repository
    conn = m_dbAccess.getRepositoryConnection(); 

    try 
    {
      coltypename.length();

      sqlQueryStmt = conn.createStatement();

      // First remove the old definition
      sqlQueryStmt.executeUpdate("delete from IDS7_SYSDEFAULTS where "+
                                 "      DB_ID  = "+Integer.toString(ident)+
                                 " and TABID  = "+Integer.toString(tableId)+
                                 " and COLNO  = "+Integer.toString(colno));

      sqlQueryStmt.close();

      PreparedStatement insStmt = null;

      insStmt = conn.prepareStatement (
        "INSERT into IDS7_SYSDEFAULTS VALUES("+
        Integer.toString(ident)+","+
        Integer.toString(tableId)+","+
        Integer.toString(colno)+", "+
        " ? )  "+  //defaultText
        " ? )  ");

      insStmt.setString(1, defaultText );
      insStmt.setString(2, coltypename );

      insStmt.executeUpdate();

      insStmt.close();
      conn.commit();
    } 
    catch (SQLException ex)
    {
      // The failure is printed and rolled back but not rethrown, so the caller returns normally.
      System.out.println("EXCEPTION : updateDefaultText() "+ex.toString());
      try 
      {
        if (sqlQueryStmt != null) sqlQueryStmt.close();
        conn.rollback();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }
    }

    // Release the connection
    m_dbAccess.releaseRepositoryConnection(conn);
  }

  /**
   * @return The definition text of the view
   *         
   */
  public String getViewText (int ident, int tableId)
    throws MigrationSQLException 
  {
    String sql = null;
    Statement  sqlQueryStmt1 = null;
    ResultSet sqlQuery = null;
    Connection conn = null;
    String viewText = "";

    try 
    {
      conn = m_dbAccess.getRepositoryConnection(); 
      sqlQueryStmt1 = conn.createStatement();
      sql = " select VIEWTEXT from IDS7_SYSVIEWS where "+
               "      DB_ID    = "+Integer.toString(ident)+
            " and TABID = "+Integer.toString(tableId)+
            " order by SEQNO ";

      sqlQuery = sqlQueryStmt1.executeQuery(sql);
 
      // Pieces are joined in SEQNO order. Null pieces are skipped, and no rows give "".
      while ( sqlQuery.next() == true )
      {
        String partialText = sqlQuery.getString(1);

        if (partialText != null) viewText = viewText.concat(partialText);
      }

      sqlQuery.close();
      sqlQueryStmt1.close();
    } 
    catch (SQLException ex)
    {
      System.out.println(ex.toString());
      try 
      {
        if (sqlQueryStmt1 != null) sqlQueryStmt1.close();
      } 
      catch (SQLException ex1)
      {
        // ignore; causal exception is forwarded
      }

      // Release JDBC connection before throwing exception
      m_dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException (res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)
               + ex.getMessage());
    }

    // Release JDBC connection
    m_dbAccess.releaseRepositoryConnection(conn);

    // Each \r becomes a space; the length is unchanged.
    return viewText.replace('\r',' ');
  }


}
