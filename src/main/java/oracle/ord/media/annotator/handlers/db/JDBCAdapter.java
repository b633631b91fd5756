package oracle.ord.media.annotator.handlers.db;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;

/**
 * The annotator's database connection: opened from the connection
 * preferences (protocol:@service, user, password) or given by the caller.
 * Runs the generated PL/SQL block, whose ? parameters return the LOBs the
 * upload directives fill in order.
 */
public class JDBCAdapter implements PreferenceConstants
{
  private Connection m_conn;
  private String     m_szUser;
  private String     m_szPassword;
  private String     m_szService;
  private String     m_szProtocol;

  public JDBCAdapter()
  {
    Preferences prefs = Preferences.getPrefs();
    m_szUser     = prefs.getProperty(SZ_CONN_USERNAME);
    m_szPassword = prefs.getProperty(SZ_CONN_PASSWORD);
    m_szService  = prefs.getProperty(SZ_CONN_SERVICE);
    m_szProtocol = prefs.getProperty(SZ_CONN_JDBCPROT);
  }

  public JDBCAdapter(String szUser, String szPassword, String szService,
                     String szProtocol)
  {
    m_szUser     = szUser;
    m_szPassword = szPassword;
    m_szService  = szService;
    m_szProtocol = szProtocol;
  }

  public JDBCAdapter(Connection conn)
  {
    m_conn = conn;
  }

  /**
   * Opens the connection (unless one was given), with auto-commit off.
   */
  public void initConnection() throws SQLException
  {
    if (m_conn == null)
    {
      String szDriver = Preferences.getPrefs().getProperty(SZ_CONN_DRIVER);
      try
      {
        if (szDriver != null && szDriver.length() > 0)
          Class.forName(szDriver);
      }
      catch (ClassNotFoundException e)
      {
        throw new SQLException("JDBC driver not found: " + szDriver);
      }
      m_conn = DriverManager.getConnection(m_szProtocol + ":@" + m_szService,
                                           m_szUser, m_szPassword);
    }
    m_conn.setAutoCommit(false);
  }

  public Connection getConnection()
  {
    return m_conn;
  }

  public void closeConnection() throws SQLException
  {
    if (m_conn != null)
      m_conn.close();
    m_conn = null;
  }

  /**
   * Runs szStmt; its ? parameters are LOB locators returned in the order of
   * vctUploads (CLOB for XML directives, BLOB otherwise), which are then
   * filled from the directives' sources.
   */
  public void executeStatement(String szStmt, Vector vctUploads,
                               AnnTaskManager tskMngr)
    throws Exception
  {
    CallableStatement cs = m_conn.prepareCall(szStmt);
    try
    {
      int iTotal = 0;
      for (int i = 0; i < vctUploads.size(); i++)
      {
        PLSQLPreprocessor.UploadDirective upld =
          (PLSQLPreprocessor.UploadDirective) vctUploads.elementAt(i);
        cs.registerOutParameter(i + 1, upld.isXML() ? Types.CLOB : Types.BLOB);
        if (upld.getLength() > 0)
          iTotal += (int) upld.getLength();
      }
      cs.execute();

      Uploader.setTotalLength(Math.max(iTotal, 1));
      Uploader.setTaskLeft(tskMngr.getTaskEnd() - tskMngr.getTaskCurrent());
      for (int i = 0; i < vctUploads.size(); i++)
      {
        PLSQLPreprocessor.UploadDirective upld =
          (PLSQLPreprocessor.UploadDirective) vctUploads.elementAt(i);
        Object lob = cs.getObject(i + 1);
        Uploader.createInstance(upld, lob, tskMngr).executeRemoteUpload();
      }
    }
    finally
    {
      cs.close();
    }
  }

  public Vector getTableNames(String[] aszTypes) throws SQLException
  {
    Vector vct = new Vector();
    ResultSet rs = m_conn.getMetaData().getTables(null, null, "%", aszTypes);
    while (rs.next())
      vct.addElement(rs.getString("TABLE_NAME"));
    rs.close();
    return vct;
  }

  /**
   * For each column of szTable three entries: its JDBC type name (as
   * STRUCT), its SQL type name (as ORDSYS.ORDIMAGE) and its name.
   */
  public Vector getColumnNames(String szTable) throws SQLException
  {
    Vector vct = new Vector();
    ResultSet rs = m_conn.getMetaData().getColumns(null, null, szTable, "%");
    while (rs.next())
    {
      String szType;
      try
      {
        szType = java.sql.JDBCType.valueOf(rs.getInt("DATA_TYPE")).getName();
      }
      catch (IllegalArgumentException e)
      {
        szType = "OTHER";
      }
      vct.addElement(szType);
      vct.addElement(rs.getString("TYPE_NAME"));
      vct.addElement(rs.getString("COLUMN_NAME"));
    }
    rs.close();
    return vct;
  }

  public Vector getPrimaryKeys(String szTable) throws SQLException
  {
    Vector vct = new Vector();
    DatabaseMetaData md = m_conn.getMetaData();
    ResultSet rs = md.getPrimaryKeys(null, null, szTable);
    while (rs.next())
      vct.addElement(rs.getString("COLUMN_NAME"));
    rs.close();
    return vct;
  }
}
