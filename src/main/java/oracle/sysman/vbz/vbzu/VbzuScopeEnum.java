/*
 * Builds, once at construction, the ids of the database objects that a scope spec selects, then
 * hands them out one at a time like a cursor. load walks the spec's type flags. Types listed in
 * GLOBAL are each read by their own distinct-name query, while schema types are gathered into one
 * IN list and read from sys.dba_objects together with their dates. Both paths go through query,
 * which works with either session kind and returns rows of strings. The ids are then sorted and
 * may be cut to maxRows.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The objects of a database a scope spec covers, read from its dictionary in type, schema and
 * name order.
 */
public class VbzuScopeEnum
{
  /** Per type without a schema: the dictionary view and column giving its names. */
  private static final String[][] GLOBAL = {
    { "2", "sys.dba_data_files", "file_name" },
    { "8", "sys.dba_profiles", "profile" },
    { "9", "sys.dba_roles", "role" },
    { "10", "sys.dba_rollback_segs", "segment_name" },
    { "14", "sys.dba_tablespaces", "tablespace_name" },
    { "16", "sys.dba_users", "username" },
  };

  /**
   * Filled only by load, with VbzuDBObjectId for GLOBAL types and VbzuDBObjectIdWithDates for
   * schema objects.
   */
  private Vector m_ids = new Vector();
  /**
   * Starts before the first item, so objId is valid only after next has returned true.
   */
  private int m_pos = -1;

  public VbzuScopeEnum(VbzuScopeSpec spec, VdbAutoCommitSession session, String schema, boolean b1,
                       boolean b2, int maxRows) throws VdbSQLException, VdbLostConnectionException
  {
    load(spec, session, schema, maxRows);
  }

  public VbzuScopeEnum(VbzuScopeSpec spec, VdbIDLSession session, String schema, boolean b1,
                       boolean b2, boolean b3, int maxRows) throws VdbSQLException, VdbLostConnectionException
  {
    load(spec, session, schema, maxRows);
  }

  /** schema, when not empty, narrows the schema objects to that one schema; maxRows 0 is all. */
  private void load(VbzuScopeSpec spec, Object session, String schema, int maxRows)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Index t of the flag array is the type index, compared directly with GLOBAL's first column.
    boolean[] types = spec.getTypes();
    StringBuffer in = new StringBuffer();
    for (int t = 0; t < types.length; t++)
    {
      if (!types[t])
        continue;
      // A schema type only joins the quoted IN list here, with no comma before the first entry; it
      // is queried once, after the loop.
      if (VxxTypeConstants.isSchemaType(t))
        in.append(in.length() == 0 ? "'" : ", '").append(VxxTypeConstants.typeIndextoName(t)).append("'");
      // Checked for every selected type; a match adds one id per distinct name, with a null
      // schema.
      for (int g = 0; g < GLOBAL.length; g++)
        if (Integer.parseInt(GLOBAL[g][0]) == t)
        {
          // where 1 = 1 lets the names predicate begin with its AND; the patterns go into the SQL
          // text itself, with their quotes fixed, and no binds are used.
          String[][] rows = query(session, "select distinct " + GLOBAL[g][2] + " from " + GLOBAL[g][1]
                                  + " where 1 = 1" + getNamesPredicateWhere(spec, GLOBAL[g][2], "AND"), null);
          for (int r = 0; r < rows.length; r++)
            m_ids.addElement(new VbzuDBObjectId(t, null, rows[r][0]));
        }
    }
    // When no schema type was selected, sys.dba_objects is not queried at all.
    if (in.length() > 0)
    {
      // A null or empty schema means all schemas; otherwise owner is bound as the only parameter.
      boolean one = schema != null && schema.length() > 0;
      String[][] rows = query(session, "select object_type, owner, object_name, created, last_ddl_time from sys.dba_objects where object_type in ("
        + in + ")" + (one ? " and owner = ?" : "")
        + getNamesAndSchemasPredicateWhere(spec, false, "object_name", "owner", "AND", false)
        + " order by owner, object_name", one ? new String[] { schema } : null);
      for (int r = 0; r < rows.length; r++)
        m_ids.addElement(new VbzuDBObjectIdWithDates(VxxTypeConstants.typeNameToIndex(rows[r][0]), rows[r][1], rows[r][2],
                                                     rows[r][3], rows[r][4]));
    }
    java.util.Collections.sort(m_ids);
    // A maxRows of 0 or less keeps everything; for example, 500 ids with maxRows 100 keep the
    // first 100 after sorting.
    if (maxRows > 0)
      m_ids.setSize(Math.min(maxRows, m_ids.size()));
  }

  private static String[][] query(Object session, String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    // An IDL session runs the query and applies the binds itself; an auto-commit session is driven
    // statement by statement below.
    if (session instanceof VdbIDLSession)
      return ((VdbIDLSession)session).executeQueryWithBinds(sql, binds);
    VdbAutoCommitSession s = (VdbAutoCommitSession)session;
    VdbStatement stmt = s.createStatement(sql);
    for (int i = 0; binds != null && i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      Vector rows = new Vector();
      VdbResultSet rs = s.executeQuery(stmt);
      // The column count comes from the select list, which is the text before the first " from "
      // split on commas: five for the dba_objects query and one for a GLOBAL query.
      int n = sql.substring(0, sql.indexOf(" from ")).split(",").length;
      while (rs.next())
      {
        String[] row = new String[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getString(i + 1);
        rows.addElement(row);
      }
      String[][] result = new String[rows.size()][];
      rows.copyInto(result);
      return result;
    }
    finally
    {
      // The statement is closed even when executing or reading fails.
      stmt.close();
    }
  }

  public boolean next() throws VdbSQLException, VdbLostConnectionException
  {
    // Advances before testing, so the first call moves from -1 to 0; past the end it keeps
    // returning false.
    return ++m_pos < m_ids.size();
  }

  public VbzuDBObjectId objId()
  {
    return (VbzuDBObjectId)m_ids.elementAt(m_pos);
  }

  /** The current object with its dates; objects outside schemas have none (empty). */
  public VbzuDBObjectIdWithDates objIdWithDates()
  {
    VbzuDBObjectId id = objId();
    if (id instanceof VbzuDBObjectIdWithDates)
      return (VbzuDBObjectIdWithDates)id;
    return new VbzuDBObjectIdWithDates(id.getType(), id.getSchema(), id.getName(), "", "");
  }

  public int getCount() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return m_ids.size();
  }

  /** conj followed by the LIKE tests of the spec's names on nameCol, ORed; empty for all names. */
  public static String getNamesPredicateWhere(VbzuScopeSpec spec, String nameCol, String conj)
  {
    return likes(spec.getNames(), nameCol, conj);
  }

  /** The names predicate, then the same for the spec's schemas on schemaCol. */
  public static String getNamesAndSchemasPredicateWhere(VbzuScopeSpec spec, boolean b1, String nameCol,
                                                        String schemaCol, String conj, boolean b2)
  {
    return likes(spec.getNames(), nameCol, conj) + likes(spec.getSchemas(), schemaCol, conj);
  }

  private static String likes(Vector patterns, String col, String conj)
  {
    if (patterns.isEmpty())
      return "";
    // For example, patterns A% and B% on owner with AND give " AND (owner LIKE 'A%' OR owner LIKE
    // 'B%')".
    StringBuffer sb = new StringBuffer(" ").append(conj).append(" (");
    for (int i = 0; i < patterns.size(); i++)
      sb.append(i == 0 ? "" : " OR ").append(col).append(" LIKE '")
        .append(VdbSQLItem.fixQuotes((String)patterns.elementAt(i))).append("'");
    return sb.append(")").toString();
  }
}
