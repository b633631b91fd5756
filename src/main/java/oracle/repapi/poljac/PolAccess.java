package oracle.repapi.poljac;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.repapi.jrepdk.ColumnMetadata;
import oracle.repapi.jrepdk.JRepAccess;
import oracle.repapi.jrepdk.JRepUtil;
import oracle.repapi.jrepdk.TypeMap;

/**
 * The local store in a database file of the mobile database: the JDBC
 * access of jrepdk on that file (H2 database file here). The snapshots are
 * read-only, so no change queues are kept.
 */
public class PolAccess extends JRepAccess
{
  public PolAccess()
  {
    super(new Util());
  }

  /** Opens the database file, made if absent (or a JDBC URL given as is). */
  public void open(String username, String password, String file) throws IOException
  {
    if (!file.startsWith("jdbc:"))
    {
      String path = new File(file).getAbsolutePath();
      if (path.endsWith(".mv.db"))
        path = path.substring(0, path.length() - 6);
      // each user has a schema of its name in the file
      file = "jdbc:h2:" + path + ";INIT=CREATE SCHEMA IF NOT EXISTS " + jRepUtil.canonicalizeUsername(username);
    }
    super.open(username, password, file);
  }

  /** JDBC details of the mobile database. */
  public static class Util extends JRepUtil
  {
    public void registerDriver() throws IOException
    {
      try
      {
        Class.forName("org.h2.Driver");
      }
      catch (ClassNotFoundException e)
      {
        throw new IOException(e.toString());
      }
    }

    /** The database's types; its variable binary and character types also serve the long ones. */
    public Vector getJavaToFdsTypeMapping(DatabaseMetaData dmd) throws SQLException
    {
      Vector types = super.getJavaToFdsTypeMapping(dmd);
      for (int i = types.size() - 1; i >= 0; i--)
      {
        TypeMap t = (TypeMap)types.elementAt(i);
        if (t.getDataType() == Types.VARBINARY || t.getDataType() == Types.VARCHAR)
          types.addElement(new TypeMap(t.getTypeName(),
              (short)(t.getDataType() == Types.VARBINARY ? Types.LONGVARBINARY : Types.LONGVARCHAR),
              t.getPrecision(), t.getLiteralPrefix(), t.getLiteralSuffix(), t.getCreateParams(),
              t.getNullable(), t.getCaseSensitive(), t.getSearchable(), t.getUnsignedAttribute(),
              t.getFixedPrecScale(), t.getAutoIncrement(), t.getLocalTypeName(), t.getMinimumScale(),
              t.getMaximumScale(), t.getSqlDataType(), t.getSqlDateTimeSub(), t.getNumPrecRadix()));
      }
      return types;
    }

    /** Column definitions in the database's type names: NUMERIC keeps precision and scale. */
    public String getColumnInformation(ColumnMetadata[] cmd)
    {
      StringBuffer cols = new StringBuffer();
      for (int i = 0; i < cmd.length; i++)
      {
        cols.append(i == 0 ? " " : ", ").append(quotes).append(cmd[i].getColumnName()).append(quotes)
            .append(' ').append(cmd[i].getTypeName());
        if (cmd[i].getTypeName().equalsIgnoreCase("NUMERIC") && cmd[i].getDecimalPrecision() > 0)
          cols.append("(").append(cmd[i].getDecimalPrecision()).append(", ").append(cmd[i].getScale()).append(")");
      }
      return cols.toString();
    }

    /** The database has no LOCK TABLE: the rows are locked instead. */
    public String constructLockTableStmt(String userName, String tableName, Connection conn)
    {
      return "SELECT * FROM " + userName + "." + tableName + " FOR UPDATE";
    }

    /** Names may hold '$' (as in RSITE$), though the driver does not list it. */
    public boolean isDollarSupported(DatabaseMetaData dmd)
    {
      return true;
    }

    public boolean isPrimaryKeyException(SQLException e)
    {
      return "23505".equals(e.getSQLState());
    }

    public void createQueue(String queueName, Connection conn) throws SQLException
    {
    }

    public void disableQueue(String queueName, Connection conn) throws SQLException
    {
    }

    public void enableQueue(String queueName, Connection conn) throws SQLException
    {
    }

    public void dropQueue(String queueName, String string, Connection conn) throws SQLException
    {
    }

    public void setupCreateQueue(String queueName, Connection conn)
    {
    }

    public void wrapupCreateQueue(String queueName, String string, Connection conn) throws SQLException
    {
    }
  }
}
