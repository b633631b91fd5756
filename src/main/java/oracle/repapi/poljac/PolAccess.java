/*
 * Keeps a replication client's local snapshots in an H2 database file through the shared JDBC
 * access layer, with Util supplying the H2 SQL and type handling. Changes made through an
 * updatable snapshot's view fire the Queue trigger. It applies them to the RS_ table and appends
 * one row per change to the master's queue table, encoding values, changed columns and position
 * and length bytes as the replication messages carry them. setupCreateQueue must run before
 * createQueue, since createQueue builds its table in the schema that call records.
 */
package oracle.repapi.poljac;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

import oracle.repapi.client.ClientConsts;
import oracle.repapi.jrepdk.ColumnMetadata;
import oracle.repapi.jrepdk.JRepAccess;
import oracle.repapi.jrepdk.JRepUtil;
import oracle.repapi.jrepdk.TypeMap;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

/**
 * The local store in a database file of the mobile database: the JDBC
 * access of jrepdk on that file (H2 database file here). Local changes to an
 * updatable snapshot, made through its view, are applied to its table and
 * queued in REPAPI_QUEUE$_<master> by the view's trigger (Queue) for the push.
 */
public class PolAccess extends JRepAccess
{
  public PolAccess()
  {
    super(new Util(), true);
  }

  /** Opens the database file, made if absent (or a JDBC URL given as is). */
  public void open(String username, String password, String file) throws IOException
  {
    // A string already starting with jdbc: is passed on untouched, so any JDBC URL with its own
    // options can be given directly.
    if (!file.startsWith("jdbc:"))
    {
      String path = new File(file).getAbsolutePath();
      // H2 adds the .mv.db extension itself, so those 6 characters are cut off: app.mv.db becomes
      // app, and the URL names the same file rather than app.mv.db.mv.db.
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
        // Loading the class registers the H2 driver with DriverManager; a missing H2 jar surfaces
        // as an IOException carrying the original message.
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
      // Walks backwards from the last entry present before the loop, so the long copies appended
      // at the end are never visited and each VARBINARY or VARCHAR entry gets exactly one copy.
      for (int i = types.size() - 1; i >= 0; i--)
      {
        TypeMap t = (TypeMap)types.elementAt(i);
        // The copy keeps every attribute of the original under the same type name and only swaps
        // the JDBC type, VARBINARY to LONGVARBINARY and VARCHAR to LONGVARCHAR.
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
        // Each column is its quoted name and type name, the first preceded by a space and the rest
        // by a comma. Columns A NUMERIC with precision 10 and scale 2, and B VARCHAR, give ' "A"
        // NUMERIC(10, 2), "B" VARCHAR' when quotes is a double quote.
        cols.append(i == 0 ? " " : ", ").append(quotes).append(cmd[i].getColumnName()).append(quotes)
            .append(' ').append(cmd[i].getTypeName());
        // Only NUMERIC with a positive precision gets (precision, scale); precision 0 leaves a
        // bare NUMERIC, and other types never get a length.
        if (cmd[i].getTypeName().equalsIgnoreCase("NUMERIC") && cmd[i].getDecimalPrecision() > 0)
          cols.append("(").append(cmd[i].getDecimalPrecision()).append(", ").append(cmd[i].getScale()).append(")");
      }
      return cols.toString();
    }

    /** The database has no LOCK TABLE: the rows are locked instead. */
    public String constructLockTableStmt(String userName, String tableName, Connection conn)
    {
      // The query locks every existing row of the table until the transaction ends.
      return "SELECT * FROM " + userName + "." + tableName + " FOR UPDATE";
    }

    /** Names may hold '$' (as in RSITE$), though the driver does not list it. */
    public boolean isDollarSupported(DatabaseMetaData dmd)
    {
      return true;
    }

    public boolean isPrimaryKeyException(SQLException e)
    {
      // 23505 is the standard SQLSTATE for a unique constraint violation, which is how a duplicate
      // primary key is reported.
      return "23505".equals(e.getSQLState());
    }

    /**
     * Schema named by setupCreateQueue and used by createQueue; it stays null until
     * setupCreateQueue runs.
     */
    private String m_user;

    /** The queue: the rows of the local transactions, one change each. */
    public void createQueue(String queueName, Connection conn) throws SQLException
    {
      Statement st = conn.createStatement();
      // (TRANID$$, SEQNO$$) is the key, so two changes cannot share a transaction and sequence
      // number. Queue.fire fills only TRANID$$, SEQNO$$, SNAPID$$, DMLTYPE, COLUMNCHANGED,
      // OLDNEWBUF and COLDEFBUF.
      st.execute("CREATE TABLE " + m_user + "." + queueName + " (TRANID$$ INTEGER, SEQNO$$ INTEGER,"
                 + " SNAPID$$ INTEGER, DMLTYPE VARBINARY(1), COLUMNCHANGED VARBINARY(4000),"
                 + " PRIMARYKEY VARBINARY(4000), OLDNEWBUF VARBINARY, PRIMARYKEYNEW VARBINARY(4000),"
                 + " COLDEFBUF BLOB, LOBFLG VARBINARY(1000), PRIMARY KEY (TRANID$$, SEQNO$$))");
      st.close();
    }

    // the refreshes write the snapshots' tables, not their views, so nothing is queued then
    public void disableQueue(String queueName, Connection conn) throws SQLException
    {
    }

    public void enableQueue(String queueName, Connection conn) throws SQLException
    {
    }

    public void dropQueue(String queueName, String string, Connection conn) throws SQLException
    {
      Statement st = conn.createStatement();
      // Here queueName is the schema and string the table; IF EXISTS makes dropping an absent
      // queue do nothing.
      st.execute("DROP TABLE IF EXISTS " + queueName + "." + string);
      st.close();
    }

    public void setupCreateQueue(String queueName, Connection conn)
    {
      // Only records the schema for the next createQueue; no SQL runs.
      m_user = queueName;
    }

    /** DML on the snapshot's view (table RS_name) goes through the Queue trigger. */
    public void wrapupCreateQueue(String queueName, String string, Connection conn) throws SQLException
    {
      // The argument is the snapshot's table name. Dropping its first three characters, the RS_
      // prefix, gives the view's name, so RS_EMP yields trigger RSQ_EMP on view EMP.
      String view = string.substring(3);
      Statement st = conn.createStatement();
      // INSTEAD OF makes H2 call Queue.fire for each row changed through the view instead of
      // changing the view; the class is given by its runtime name, so H2 must be able to load it.
      st.execute("CREATE TRIGGER " + queueName + ".RSQ_" + view + " INSTEAD OF INSERT, UPDATE, DELETE ON "
                 + queueName + "." + view + " FOR EACH ROW CALL '" + Queue.class.getName() + "'");
      st.close();
    }

    public byte[] getBLOBValueFromRSet(ResultSet rset, int colpos)
    {
      try
      {
        // A read failure returns null, the same value as a SQL NULL column.
        return rset.getBytes(colpos);
      }
      catch (SQLException e)
      {
        return null;
      }
    }
  }

  /**
   * The trigger of an updatable snapshot's view: applies the change to the
   * snapshot's table and queues it as a transaction of its own, the values of
   * the row in OLDNEWBUF as the refreshes carry them (the key alone for a
   * delete, the old key and the new row for an update) and their positions
   * and lengths in COLDEFBUF.
   */
  public static class Queue implements org.h2.api.Trigger
  {
    /**
     * Schema and view the trigger was created on, set by init before any fire.
     */
    private String m_schema;
    private String m_view;

    public void init(Connection conn, String schemaName, String triggerName, String tableName,
                     boolean before, int type)
    {
      m_schema = schemaName;
      // tableName is the view, which names the SNAPSHOT$ row and, with RS_ in front, the
      // snapshot's table.
      m_view = tableName;
    }

    public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException
    {
      String s = m_schema + ".";
      PreparedStatement ps = conn.prepareStatement("SELECT SID, FLAG, MASTER FROM " + s + "SNAPSHOT$ WHERE NAME = ?");
      ps.setString(1, m_view);
      ResultSet rs = ps.executeQuery();
      // A missing SNAPSHOT$ row leaves flag null, so f is 0 and the change is refused as read-only
      // before column 1 is read.
      Object flag = rs.next() ? rs.getObject(2) : null;
      // FLAG may come back as bytes, whose last byte is then the flag, or as a number.
      int f = flag instanceof byte[] ? ((byte[])flag)[((byte[])flag).length - 1] : flag == null ? 0 : ((Number)flag).intValue();
      // Throwing here aborts the statement on the view, so a read-only snapshot cannot be changed
      // through it.
      if ((f & ClientConsts.UPDATABLE) == 0)
        throw new SQLException("snapshot " + m_view + " is read-only");
      int sid = rs.getInt(1);
      String master = rs.getString(3);
      ps.close();
      Vector names = new Vector(), dtys = new Vector(), keys = new Vector();
      // Columns come in CPOS order, which is taken as the order of the values in oldRow and
      // newRow, so index i of names, dtys and the row arrays refers to one column.
      ps = conn.prepareStatement("SELECT CNAME, CDTYTYPE, CPK FROM " + s + "COLUMN_METADATA WHERE TNAME = ? ORDER BY CPOS");
      ps.setString(1, "RS_" + m_view);
      rs = ps.executeQuery();
      while (rs.next())
      {
        names.addElement(rs.getString(1));
        dtys.addElement(new Integer(rs.getInt(2)));
        // keys holds the zero-based indexes of the primary key columns (CPK 1), in column order.
        if (rs.getInt(3) == 1)
          keys.addElement(new Integer(names.size() - 1));
      }
      ps.close();
      int n = names.size();
      // the change on the snapshot's table
      StringBuffer sql = new StringBuffer(), where = new StringBuffer();
      // The WHERE clause matches the row by its key columns, e.g. ' WHERE ID = ? AND SEQ = ?' for
      // keys ID and SEQ.
      for (int k = 0; k < keys.size(); k++)
        where.append(k == 0 ? " WHERE " : " AND ").append(names.elementAt(((Integer)keys.elementAt(k)).intValue())).append(" = ?");
      // H2 passes a null oldRow for an insert and a null newRow for a delete; both present means
      // an update.
      if (oldRow == null)
      {
        sql.append("INSERT INTO ").append(s).append("RS_").append(m_view).append(" VALUES (");
        for (int c = 0; c < n; c++)
          sql.append(c == 0 ? "?" : ", ?");
        sql.append(")");
      }
      else if (newRow == null)
        sql.append("DELETE FROM ").append(s).append("RS_").append(m_view).append(where);
      else
      {
        sql.append("UPDATE ").append(s).append("RS_").append(m_view).append(" SET ");
        for (int c = 0; c < n; c++)
          sql.append(c == 0 ? "" : ", ").append(names.elementAt(c)).append(" = ?");
        sql.append(where);
      }
      ps = conn.prepareStatement(sql.toString());
      // Parameters are bound in the order the SQL names them: first all new values (insert, update
      // SET), then the old key values (delete, update WHERE).
      int b = 1;
      for (int c = 0; newRow != null && c < n; c++)
        ps.setObject(b++, newRow[c]);
      for (int k = 0; oldRow != null && k < keys.size(); k++)
        ps.setObject(b++, oldRow[((Integer)keys.elementAt(k)).intValue()]);
      ps.executeUpdate();
      ps.close();
      // the queued change: key positions (old values) first, then the new row
      Vector pos = new Vector();
      // ccv collects one byte per column an update changes, its 1-based position, comparing values
      // as strings; changing columns 0 and 2 of three gives bytes 1 and 3.
      java.io.ByteArrayOutputStream ccv = new java.io.ByteArrayOutputStream();
      // For an update the key columns appear twice in pos, first with their old values and again
      // among the new row.
      for (int k = 0; oldRow != null && k < keys.size(); k++)
        pos.addElement(new Object[] { keys.elementAt(k), oldRow[((Integer)keys.elementAt(k)).intValue()] });
      for (int c = 0; newRow != null && c < n; c++)
      {
        pos.addElement(new Object[] { new Integer(c), newRow[c] });
        if (oldRow != null && !String.valueOf(oldRow[c]).equals(String.valueOf(newRow[c])))
          ccv.write(c + 1);
      }
      java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
      // COLDEFBUF is one position byte per entry followed by two length bytes per entry, hence 3
      // bytes per entry.
      byte[] def = new byte[pos.size() * 3];
      for (int i = 0; i < pos.size(); i++)
      {
        int c = ((Integer)((Object[])pos.elementAt(i))[0]).intValue();
        byte[] v = value(((Object[])pos.elementAt(i))[1], ((Integer)dtys.elementAt(c)).intValue());
        // OLDNEWBUF is the values laid end to end in pos order with no separators; their lengths
        // are only in COLDEFBUF.
        buf.write(v, 0, v.length);
        // as JRepObject reads them back: the position's decimal digits (+30) as hex digits,
        // each length byte, low one first, +30 (a length byte of 128 up as it is)
        def[i] = (byte)Integer.parseInt(String.valueOf(c + 31), 16);
        // A 300-byte value has low byte 44, stored as 74, and high byte 1, stored as 31; a
        // 200-byte value stores 200 as is, then 30.
        def[pos.size() + 2 * i] = lengthByte(v.length & 0xff);
        def[pos.size() + 2 * i + 1] = lengthByte(v.length >> 8);
      }
      String q = s + ClientConsts.Q_TAB_PRE + master;
      // The new transaction number is one above both the highest queued TRANID$$ and the master's
      // LASTPUSHED, each 0 if absent. Queue maximum 5 with LASTPUSHED 7 gives 8; an empty queue
      // with no REPAPI$ row gives 1.
      ps = conn.prepareStatement("SELECT GREATEST(COALESCE((SELECT MAX(TRANID$$) FROM " + q + "), 0), "
                                 + "COALESCE((SELECT LASTPUSHED FROM " + s + "REPAPI$ WHERE MASTER = ?), 0)) + 1");
      ps.setString(1, master);
      rs = ps.executeQuery();
      rs.next();
      int tranid = rs.getInt(1);
      ps.close();
      // Each change is its own transaction with SEQNO$$ 1; PRIMARYKEY, PRIMARYKEYNEW and LOBFLG
      // stay NULL.
      ps = conn.prepareStatement("INSERT INTO " + q + " (TRANID$$, SEQNO$$, SNAPID$$, DMLTYPE, COLUMNCHANGED,"
                                 + " OLDNEWBUF, COLDEFBUF) VALUES (?, 1, ?, ?, ?, ?, ?)");
      ps.setInt(1, tranid);
      ps.setInt(2, sid);
      ps.setBytes(3, new byte[] { (byte)(oldRow == null ? 'I' : newRow == null ? 'D' : 'U') });
      // COLUMNCHANGED is set only for updates; inserts and deletes store NULL.
      ps.setBytes(4, oldRow == null || newRow == null ? null : ccv.toByteArray());
      ps.setBytes(5, buf.toByteArray());
      ps.setBytes(6, def);
      ps.executeUpdate();
      ps.close();
    }

    private static byte lengthByte(int b) throws SQLException
    {
      // Bytes 98 to 127 would become 128 or more after adding 30, the range kept as is, so a value
      // with such a length byte is refused; a 100-byte value throws here.
      if (b >= 98 && b < 128)
        throw new SQLException("column value too long to queue");
      // 0 to 97 become 30 to 127; 128 to 255 are kept as they are.
      return (byte)(b < 98 ? b + 30 : b);
    }

    // a column value as the replication messages carry it
    static byte[] value(Object v, int dty)
    {
      // A SQL NULL is an empty value, length 0 in COLDEFBUF.
      if (v == null)
        return new byte[0];
      if (dty == ClientConsts.DTYINT)
      {
        int i = ((Number)v).intValue();
        // Four bytes, most significant first: 258 becomes 0, 0, 1, 2.
        return new byte[] { (byte)(i >> 24), (byte)(i >> 16), (byte)(i >> 8), (byte)i };
      }
      if (dty == ClientConsts.DTYNUM)
        return NUMBER.toBytes(new BigDecimal(v.toString()));
      if (dty == ClientConsts.DTYDAT)
        return DATE.toBytes(v instanceof java.util.Date ? new Timestamp(((java.util.Date)v).getTime())
                                                        : Timestamp.valueOf(v.toString().replace('T', ' ')));
      if (v instanceof byte[])
        return (byte[])v;
      // Anything else is its text in ISO-8859-1, one byte per character; characters outside that
      // set become '?'.
      return v.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * close and remove do nothing: the trigger holds no resources between calls.
     */
    public void close()
    {
    }

    public void remove()
    {
    }
  }
}
