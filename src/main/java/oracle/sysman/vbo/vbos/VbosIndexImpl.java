/*
 * Models an index. One row of sys.dba_indexes gives its storage, partition flag, statistics, table
 * and uniqueness, read either per object through init or for a whole scope through
 * initAttributesTableFromDataSource and then finishInit. Column names come lazily from
 * sys.dba_ind_columns, and getSQLText joins all of these into a CREATE INDEX statement.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * An index, read from sys.dba_indexes.
 */
public class VbosIndexImpl extends VbosPartitionedStorageImpl
{
  /**
   * ATTRS holds 13 names against six named columns after storageColumns. storageColumns must
   * therefore yield exactly seven columns, tablespace through pctIncrease, for each value to land
   * on its attribute.
   */
  static final String COLUMNS = storageColumns("min_extents", "max_extents") + ", partitioned, leaf_blocks, "
    + "last_analyzed, table_owner, table_name, uniqueness";
  static final String[] ATTRS = { "tablespace", "pctFree", "iniExtent", "nextExtent", "minExtent", "maxExtent",
                                  "pctIncrease", "partitioned", "leafBlocks", "lastAnalyzed", "tableOwner",
                                  "tableName", "uniqueness" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_indexes where owner = ? and index_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }

  /** Reads the attributes of all indexes in the scope, keyed by schema and name. */
  public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                       VdbAutoCommitSession s, int flags)
    throws VboInitFailureException
  {
    // Entries are keyed by owner and index name joined with no separator, so SCOTT and EMP_IX give
    // SCOTTEMP_IX.
    initAttributesTable(table, spec, s, "sys.dba_indexes", "owner", "index_name", COLUMNS, ATTRS);
  }

  /** Completes an index filled from attributes read in bulk: it now stands for an existing one. */
  public void finishInit(int flags)
  {
    setCreating(false);
  }

  protected String[] getPartitionView()
  {
    // Overrides the table default, so getAllSimplePartItems and the asm partition methods query
    // index partitions by index_owner and index_name.
    return new String[] { "sys.dba_ind_partitions", "index_owner", "index_name" };
  }

  public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException
  {
    return new VbosAnalyzeIndexStats(getStringAttribute("leafBlocks"), getStringAttribute("lastAnalyzed"));
  }

  /** The table (or cluster) the index is on. */
  public String getOnObject()
  {
    // Reads straight from the current attributes, so this returns null when no table name was
    // loaded and never throws for missing initialization.
    Object t = getCurrAttr().get("tableName");
    return t == null ? null : t.toString();
  }

  /** Puts the index on another object of the same owner (e.g. an interim copy of its table). */
  public void setOnObjectOnly(String name)
  {
    // Only tableName changes; tableOwner stays, so getSQLText still names the original owner.
    setAttribute("tableName", name);
  }

  /** The indexed columns, in order; read from sys.dba_ind_columns once. */
  public String[] getIndexColumns()
  {
    // Loads at most once: the columns attribute is set even when the list is empty or the query
    // failed part way. With no session, nothing is loaded and an empty array is returned.
    if (!getCurrAttr().has("columns") && getSession() != null)
    {
      java.util.Vector v = new java.util.Vector();
      oracle.sysman.vdb.VdbStatement stmt = getSession().createStatement("select column_name from sys.dba_ind_columns "
        + "where index_owner = ? and index_name = ? order by column_position");
      try
      {
        stmt.bindParameter(getSchemaName());
        stmt.bindParameter(getObjectName());
        oracle.sysman.vdb.VdbResultSet rs = getSession().executeQuery(stmt);
        while (rs.next())
          v.addElement(rs.getString(1));
        rs.close();
      }
      catch (Exception e)
      {
        // Errors are traced, not thrown; the rows read before the failure are still stored below.
        oracle.sysman.vxx.vxxt.VxxtTRACE.stackTrace(e);
      }
      finally
      {
        stmt.close();
      }
      loadAttribute("columns", v.toArray(new String[v.size()]));
    }
    Object c = getCurrAttr().get("columns");
    return c == null ? new String[0] : (String[])c;
  }

  /** The statement that creates the index as it is now. */
  public String getSQLText() throws VboInsufficientInitException
  {
    StringBuffer sb = new StringBuffer("CREATE ");
    if ("UNIQUE".equals(getCurrAttr().get("uniqueness")))
      sb.append("UNIQUE ");
    Object owner = getCurrAttr().get("tableOwner");
    // Example: a UNIQUE index SCOTT.EMP_IX on EMP, with columns ENAME and JOB and tablespace
    // USERS, gives CREATE UNIQUE INDEX "SCOTT"."EMP_IX" ON "SCOTT"."EMP" ("ENAME", "JOB")
    // TABLESPACE "USERS" followed by the storage clause. Without tableOwner, the index's own
    // schema is used.
    sb.append("INDEX \"").append(getSchemaName()).append("\".\"").append(getObjectName()).append("\" ON \"")
      .append(owner == null ? getSchemaName() : owner).append("\".\"").append(getOnObject()).append("\" (");
    String[] cols = getIndexColumns();
    for (int i = 0; i < cols.length; i++)
      sb.append(i == 0 ? "\"" : ", \"").append(cols[i]).append('"');
    sb.append(')');
    if (getCurrAttr().get("tablespace") != null)
      sb.append(" TABLESPACE \"").append(getTablespace()).append('"');
    return sb.append(asmStorageClause()).toString();
  }
}
