/*
 * Models one table: init reads its dictionary row, then its columns and constraints into the
 * "columns" and "constraints" attributes as Vectors of VbosTabColumn and VbosTabConstraint.
 * applyDiff edits copies of those lists in the current attribute set and leaves the original set
 * as read. doSQLTextArray then turns the gap between original and current into a CREATE, or into
 * ordered ALTER statements. compare builds difference entries that lead from this table's current
 * state to another table's, and applyDiff can replay them. Flags set through the setters change
 * how compare matches subobjects and what SQL is generated, and revert clears the two drop-related
 * flags.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosConsColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A table, read from sys.dba_tables.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl
{
  /**
   * Seven storage columns, then partitioned, cluster_name and three statistics columns: twelve in
   * all, matching ATTRS position by position.
   */
  static final String COLUMNS = storageColumns("min_extents", "max_extents") + ", partitioned, cluster_name, "
    + "num_rows, avg_row_len, last_analyzed";
  static final String[] ATTRS = { "tablespace", "pctFree", "iniExtent", "nextExtent", "minExtent", "maxExtent",
                                  "pctIncrease", "partitioned", "cluster", "numRows", "avgRowLen", "lastAnalyzed" };

  public void init(int flags) throws VboInitFailureException
  {
    // The row is loaded first; columns and constraints follow as separate queries keyed by the
    // same owner and name.
    loadRow("select " + COLUMNS + " from sys.dba_tables where owner = ? and table_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
    loadColumnsAndConstraints();
  }

  /** Completes a table filled from attributes read in bulk: it now stands for an existing one. */
  public void finishInit(int flags)
  {
    // Only the creating flag changes. Columns and constraints stay unloaded, so compare reports
    // only attribute differences for such a table.
    setCreating(false);
  }

  public boolean isClusterUsed() throws VboInsufficientInitException
  {
    // Tables outside a cluster read back a null cluster_name.
    return getStringAttribute("cluster") != null;
  }

  public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
  {
    return new VbosAnalyzeTableStats(getStringAttribute("numRows"), getStringAttribute("avgRowLen"),
                                     getStringAttribute("lastAnalyzed"));
  }

  /** Options of doSQLText: which statements of the table's constraints are given. */
  public static final short ENTIRE_STATEMENT = 0;
  public static final short NO_CONSTRAINTS = 1;
  public static final short ONLY_ADD_CONSTRAINTS = 2;
  public static final short ONLY_DROP_CONSTRAINTS = 3;
  public static final short NOT_DROP_CONSTRAINTS = 4;

  private boolean m_useConstraintStorage = true;
  /**
   * Read only by createText, where it suppresses the tablespace, PCTFREE and storage clauses.
   */
  private boolean m_clusterUsedOnly = false;
  /**
   * Set by initDropColumn and cleared by revert; while true, doSQLTextArray emits no DROP COLUMN.
   */
  private boolean m_dropColumnsCleared = false;
  /**
   * Set by setColsToRemoveFromColLists and cleared by revert; constraintDef then keeps only key
   * columns still present.
   */
  private boolean m_removeDroppedFromLists = false;
  /**
   * compare checks only whether this is zero; zero skips all column differences.
   */
  private short m_columnsCompareFlag = 1;
  /**
   * Zero skips constraint differences, four makes matching compare definitions, and any other
   * value matches by name.
   */
  private short m_constraintsCompareFlag = 1;

  /** Reads the columns and constraints of an existing table; without those views it has none. */
  private void loadColumnsAndConstraints()
  {
    VdbAutoCommitSession s = getSession();
    // Without a session neither attribute is loaded, so compare later returns only the attribute
    // differences.
    if (s == null)
      return;
    Vector cols = new Vector();
    Vector cons = new Vector();
    VdbStatement stmt = s.createStatement("select column_name, data_type, data_length, data_precision, data_scale, "
      + "nullable, data_default, column_id from sys.dba_tab_columns where owner = ? and table_name = ? order by column_id");
    try
    {
      stmt.bindParameter(getSchemaName());
      stmt.bindParameter(getObjectName());
      VdbResultSet rs = s.executeQuery(stmt);
      while (rs.next())
      {
        String type = rs.getString(2);
        // Numeric columns store precision in length and scale in precision. A NUMBER(8,2) row
        // gives length 8 and precision 2, and an unconstrained NUMBER gives -1 for both.
        boolean number = type.equals("NUMBER") || type.equals("FLOAT");
        String prec = rs.getString(4);
        String scale = rs.getString(5);
        int length = number ? (prec == null ? -1 : Integer.parseInt(prec.trim())) : rs.getInt(3);
        int sc = number && scale != null ? Integer.parseInt(scale.trim()) : -1;
        String dflt = rs.getString(7);
        // A column is nullable unless the flag reads "N". Defaults are trimmed, and column_id
        // becomes the ordinal that SQL generation pairs columns by.
        cols.addElement(new VbosTabColumn(rs.getString(1), type, length, sc, !"N".equals(rs.getString(6)),
                                          dflt == null ? null : dflt.trim(), (short)rs.getInt(8)));
      }
      rs.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("no columns read for " + getName() + ": " + e);
      // Returning here skips both the constraint query and the loadAttribute calls, so a failed
      // column read leaves the table with neither list.
      return;
    }
    finally
    {
      stmt.close();
    }
    stmt = s.createStatement("select c.constraint_name, c.constraint_type, c.search_condition, r.owner, r.table_name, "
      + "c.status, c.validated, c.deferrable, c.r_owner, c.r_constraint_name from sys.dba_constraints c "
      + "left join sys.dba_constraints r on r.owner = c.r_owner and r.constraint_name = c.r_constraint_name "
      + "where c.owner = ? and c.table_name = ? order by c.constraint_name");
    try
    {
      stmt.bindParameter(getSchemaName());
      stmt.bindParameter(getObjectName());
      VdbResultSet rs = s.executeQuery(stmt);
      short n = 0;
      while (rs.next())
      {
        String t = rs.getString(2);
        // Any letter other than P, U or R is treated as a check constraint.
        String type = t.equals("P") ? "PRIMARY" : t.equals("U") ? "UNIQUE" : t.equals("R") ? "FOREIGN" : "CHECK";
        VbosTabConstraint c = new VbosTabConstraint(rs.getString(1), type, null, rs.getString(4), rs.getString(5),
                                                    null, rs.getString(3));
        c.disable = "DISABLED".equals(rs.getString(6));
        c.noValidate = "NOT VALIDATED".equals(rs.getString(7));
        c.deferrable = "DEFERRABLE".equals(rs.getString(8));
        // Ordinals follow constraint_name order, because the query sorts by it.
        c.ordinal = n++;
        c.refdConsName = rs.getString(10);
        // Foreign keys also fetch the referenced constraint's columns from r_owner and
        // r_constraint_name. The referenced table itself comes from the self-join.
        c.columns = new VbosConsColumns(consColumns(s, getSchemaName(), c.name),
                                        type.equals("FOREIGN") ? consColumns(s, rs.getString(9), rs.getString(10)) : null);
        cons.addElement(c);
      }
      rs.close();
    }
    catch (Exception e)
    {
      // A failure part way keeps the constraints collected so far, and they are still loaded below
      // with the columns.
      VxxtTRACE.out("no constraints read for " + getName() + ": " + e);
    }
    finally
    {
      stmt.close();
    }
    loadAttribute("columns", cols);
    loadAttribute("constraints", cons);
  }

  private static String[] consColumns(VdbAutoCommitSession s, String owner, String name)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = s.createStatement("select column_name from sys.dba_cons_columns where owner = ? "
                                          + "and constraint_name = ? order by position");
    try
    {
      stmt.bindParameter(owner);
      stmt.bindParameter(name);
      Vector v = new Vector();
      VdbResultSet rs = s.executeQuery(stmt);
      while (rs.next())
        v.addElement(rs.getString(1));
      rs.close();
      return (String[])v.toArray(new String[v.size()]);
    }
    finally
    {
      stmt.close();
    }
  }

  // ---------------------------------------------------------------- columns and constraints

  private static Vector vector(Object o)
  {
    // A missing attribute or a non-Vector value becomes a new empty Vector, so callers can loop
    // without null checks. Additions to that Vector are not stored back.
    return o instanceof Vector ? (Vector)o : new Vector();
  }

  /** The current columns (VbosTabColumn), in order. */
  public Vector getCurrentColumns()
  {
    return vector(getCurrAttr().get("columns"));
  }

  public VbosTabColumnList getOriginalColumns()
  {
    return new VbosTabColumnList(vector(getOrigAttr().get("columns")));
  }

  /** The current constraints (VbosTabConstraint). */
  public Vector getCurrentConstraints()
  {
    return vector(getCurrAttr().get("constraints"));
  }

  /** Copies of the current list and its elements, so the original set stays as read. */
  private Vector editable(String attr)
  {
    // Every column or constraint difference calls this and stores the new list. References to
    // elements taken before the call no longer point into the current set.
    Vector v = new Vector();
    Vector cur = vector(getCurrAttr().get(attr));
    for (int i = 0; i < cur.size(); i++)
    {
      Object o = cur.elementAt(i);
      v.addElement(o instanceof VbosTabColumn ? (Object)((VbosTabColumn)o).copy() : ((VbosTabConstraint)o).copy());
    }
    setAttribute(attr, v);
    return v;
  }

  public VbosTabConstraint getConstraint(String name)
  {
    Vector v = getCurrentConstraints();
    for (int i = 0; i < v.size(); i++)
      if (((VbosTabConstraint)v.elementAt(i)).name.equals(name))
        return (VbosTabConstraint)v.elementAt(i);
    return null;
  }

  private static VbosTabColumn column(Vector v, String name)
  {
    for (int i = 0; i < v.size(); i++)
      if (((VbosTabColumn)v.elementAt(i)).name.equals(name))
        return (VbosTabColumn)v.elementAt(i);
    return null;
  }

  /** The columns of the primary key; none when there is no primary key. */
  public String[] getPrimKeyConsCols() throws VboInsufficientInitException
  {
    Vector v = getCurrentConstraints();
    // The first PRIMARY constraint found wins.
    for (int i = 0; i < v.size(); i++)
      if (((VbosTabConstraint)v.elementAt(i)).type.equals("PRIMARY"))
        return ((VbosTabConstraint)v.elementAt(i)).columns.tableColumns;
    return new String[0];
  }

  /** The body of a constraint as a difference value: key columns, foreign key, or condition. */
  public VbzuDiffValue getBodyDiffValue(VbosTabConstraint c)
  {
    // PRIMARY and UNIQUE both come out as a column list, so two keys on the same columns have
    // equal bodies whatever their type.
    if (c.type.equals("FOREIGN"))
      return getForeignKeyDiffValue(c);
    if (c.type.equals("CHECK"))
      return new VbzuStringDiffValue(c.condition);
    return new VbzuColumnListDiffValue(c.columns.tableColumns);
  }

  public VbzuDiffEntry getBodyDiffEntry(VbosTabConstraint c)
  {
    return new VbzuDiffEntry(VbzuDiffAttribute.BODY, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(c.name),
                             getBodyDiffValue(c), getBodyDiffValue(c));
  }

  public VbzuForeignKeyDiffValue getForeignKeyDiffValue(VbosTabConstraint c)
  {
    // The arrays are cloned so the difference value shares none with the constraint. A FOREIGN
    // constraint must carry refdColumns, which loading and applyDiff both set.
    return new VbzuForeignKeyDiffValue((String[])c.columns.tableColumns.clone(), c.refdSchema, c.refdTable,
                                       (String[])c.columns.refdColumns.clone());
  }

  /** The columns a difference drops (columns of the original not in the current set). */
  public VbosTabColumn[] getDropColumns()
  {
    Vector orig = vector(getOrigAttr().get("columns"));
    Vector cur = getCurrentColumns();
    Vector v = new Vector();
    // Columns are paired by ordinal, not name, so a renamed column is not reported as dropped.
    // Original ordinals 1, 2, 3 against current 1, 3 return column 2.
    for (int i = 0; i < orig.size(); i++)
      if (new VbosTabColumnList(cur).columnWithOrdinal(((VbosTabColumn)orig.elementAt(i)).ordinal) == null)
        v.addElement(orig.elementAt(i));
    return (VbosTabColumn[])v.toArray(new VbosTabColumn[v.size()]);
  }

  /** Dropped columns are no longer dropped by the generated statements. */
  public void initDropColumn()
  {
    // Only SQL generation reads the flag; getDropColumns still reports the dropped columns.
    m_dropColumnsCleared = true;
  }

  /** Columns dropped are also left out of the constraints' column lists. */
  public void setColsToRemoveFromColLists()
  {
    m_removeDroppedFromLists = true;
  }

  public void setUseConstraintStorage(boolean use)
  {
    m_useConstraintStorage = use;
  }

  public void setColumnsCompareFlag(short flag)
  {
    m_columnsCompareFlag = flag;
  }

  /** 0 constraints are not compared, 1 by name, 4 by definition whatever their names. */
  public void setConstraintsCompareFlag(short flag)
  {
    m_constraintsCompareFlag = flag;
  }

  /** Only the cluster clause is given (the table is in a cluster and keeps no storage). */
  public void setClusterUsedOnly(boolean only)
  {
    m_clusterUsedOnly = only;
  }

  public String getCluster() throws VboInsufficientInitException
  {
    return getStringAttribute("cluster");
  }

  public String getClusterSchema()
  {
    Object s = getCurrAttr().get("clusterSchema");
    // Without a cluster schema the table's own schema is used.
    return s == null ? getSchemaName() : s.toString();
  }

  /** The table's columns that are the cluster's key columns. */
  public Vector getCurrentClusterColumns()
  {
    return vector(getCurrAttr().get("clusterColumns"));
  }

  public String[] getTableClusterColumns() throws VboInsufficientInitException
  {
    Vector v = getCurrentClusterColumns();
    return (String[])v.toArray(new String[v.size()]);
  }

  public boolean isIOT() throws VboInsufficientInitException
  {
    return "IOT".equals(getCurrAttr().get("iotType"));
  }

  public boolean isObjectTable()
  {
    return getCurrAttr().get("tableType") != null;
  }

  /** LOB columns: BLOB, CLOB, NCLOB (BFILEs are stored outside). */
  private Vector lobColumns()
  {
    // Counted in current column order and recomputed on every call, so a LOB index shifts when
    // columns before it are added or removed.
    Vector v = new Vector();
    Vector c = getCurrentColumns();
    for (int i = 0; i < c.size(); i++)
    {
      String t = ((VbosTabColumn)c.elementAt(i)).datatype;
      if (t.equals("BLOB") || t.equals("CLOB") || t.equals("NCLOB"))
        v.addElement(c.elementAt(i));
    }
    return v;
  }

  public int asmNumLOBColumns()
  {
    return lobColumns().size();
  }

  public String asmGetLOBColumnName(int i)
  {
    return ((VbosTabColumn)lobColumns().elementAt(i)).name;
  }

  /** The tablespace of LOB column i: its own, else the table's. */
  public String asmGetLOBColumnTablespace(int i) throws VboInsufficientInitException
  {
    // The per-column tablespace is keyed by the column's current name.
    Object t = getCurrAttr().get("lobTablespace." + asmGetLOBColumnName(i));
    return t == null ? getTablespace() : t.toString();
  }

  public void asmSetLOBColumnTablespace(int i, String tablespace)
  {
    setAttribute("lobTablespace." + asmGetLOBColumnName(i), tablespace);
  }

  /** Back to the attributes as read, undoing the differences applied. */
  public void revert()
  {
    super.revert();
    // The compare flags, the cluster-only flag and the storage flags keep their values.
    m_dropColumnsCleared = false;
    m_removeDroppedFromLists = false;
  }

  // ---------------------------------------------------------------- differences

  /** The differences to the other table: its attributes, then its columns and constraints. */
  public VbzuDiffCollection compare(VboObjectImpl other)
  {
    VbzuDiffCollection diffs = super.compare(other);
    // Entries describe turning this table's current state into the other's: old values come from
    // this table, new values from the other. Unless both sides hold loaded columns, only the
    // superclass's entries are returned.
    if (!(other instanceof VbosTableImpl) || !getCurrAttr().has("columns") || !other.getCurrAttr().has("columns"))
      return diffs;
    VbosTableImpl o = (VbosTableImpl)other;
    Vector a = getCurrentColumns(), b = o.getCurrentColumns();
    if (m_columnsCompareFlag != 0)
    {
      for (int i = 0; i < b.size(); i++)
      {
        VbosTabColumn nc = (VbosTabColumn)b.elementAt(i);
        VbosTabColumn oc = column(a, nc.name);
        VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(nc.name);
        // A column only in the other table gets an EXISTENCE entry followed by datatype, null and
        // default entries with no old side. applyDiff first creates a placeholder and then fills
        // it in that order.
        if (oc == null)
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, id, VbzuBoolDiffValue.FALSE,
                                      VbzuBoolDiffValue.TRUE));
        if (oc == null || !nc.datatype.equals(oc.datatype) || nc.length != oc.length || nc.precision != oc.precision)
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN, id,
                                      oc == null ? null : datatypeValue(oc), datatypeValue(nc)));
        if (oc == null ? !nc.nullable : oc.nullable != nc.nullable)
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.NULL_CONSTRAINT, VbzuDiffSubobject.COLUMN, id,
                                      new VbzuBoolDiffValue(oc != null && !oc.nullable), new VbzuBoolDiffValue(!nc.nullable)));
        // String.valueOf makes two null defaults compare equal, and a null never equals a set
        // default.
        if (oc == null ? nc.defaultValue != null : !String.valueOf(oc.defaultValue).equals(String.valueOf(nc.defaultValue)))
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.DEFAULT_VALUE, VbzuDiffSubobject.COLUMN, id,
                                      new VbzuStringDiffValue(oc == null ? null : oc.defaultValue),
                                      new VbzuStringDiffValue(nc.defaultValue)));
      }
      for (int i = 0; i < a.size(); i++)
      {
        VbosTabColumn oc = (VbosTabColumn)a.elementAt(i);
        if (column(b, oc.name) == null)
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(oc.name), VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE));
      }
    }
    if (m_constraintsCompareFlag != 0)
    {
      Vector ca = getCurrentConstraints(), cb = o.getCurrentConstraints();
      for (int i = 0; i < cb.size(); i++)
      {
        VbosTabConstraint nc = (VbosTabConstraint)cb.elementAt(i);
        VbosTabConstraint oc = matching(ca, nc);
        VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(nc.name);
        // A constraint only in the other table yields EXISTENCE, then BODY, then PRIMARY.
        // applyDiff creates a UNIQUE placeholder, sets its type and columns from the body, and
        // promotes it if primary.
        if (oc == null)
        {
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.CONSTRAINT, id,
                                      VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE));
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.BODY, VbzuDiffSubobject.CONSTRAINT, id, null, o.getBodyDiffValue(nc)));
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY, VbzuDiffSubobject.CONSTRAINT, id, null,
                                      new VbzuBoolDiffValue(nc.type.equals("PRIMARY"))));
        }
        else if (!getBodyDiffValue(oc).equals(o.getBodyDiffValue(nc)))
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.BODY, VbzuDiffSubobject.CONSTRAINT, id, getBodyDiffValue(oc),
                                      o.getBodyDiffValue(nc)));
        // Enable differences are reported only for constraints present on both sides.
        if (oc != null && oc.disable != nc.disable)
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT, id,
                                      new VbzuBoolDiffValue(!oc.disable), new VbzuBoolDiffValue(!nc.disable)));
      }
      for (int i = 0; i < ca.size(); i++)
      {
        VbosTabConstraint oc = (VbosTabConstraint)ca.elementAt(i);
        if (matching(cb, oc) == null)
          diffs.add(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.CONSTRAINT,
                                      new VbzuDiffSubobjectId(oc.name), VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE));
      }
    }
    return diffs;
  }

  /** The constraint of v that c stands for: the same name, or (flag 4) the same definition. */
  private VbosTabConstraint matching(Vector v, VbosTabConstraint c)
  {
    for (int i = 0; i < v.size(); i++)
    {
      VbosTabConstraint x = (VbosTabConstraint)v.elementAt(i);
      // With flag 4, a constraint renamed but equal in type and body is matched, so no drop and
      // add are reported. For example, SYS_C001 and PK_EMP, both PRIMARY on ID, match.
      if (m_constraintsCompareFlag == 4 ? x.type.equals(c.type) && getBodyDiffValue(x).equals(getBodyDiffValue(c))
          : x.name.equals(c.name))
        return x;
    }
    return null;
  }

  private static VbzuDatatypeDiffValue datatypeValue(VbosTabColumn c)
  {
    // Only type, length and precision are carried; for numbers these are the precision and scale
    // held by the column.
    return new VbzuDatatypeDiffValue(VxxDatatypeConstants.typeNameToIndex(c.datatype), c.length, c.precision, null,
                                     null, c.datatype, false, null, null);
  }

  /** Applies a difference of the table, of a column or of a constraint. */
  public void applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException
  {
    VbzuDiffSubobject sub = entry.getSubObjectType();
    VbzuDiffAttribute attr = entry.getAttributeType();
    VbzuDiffValue nv = entry.getNewValue();
    String id = entry.getSubObjectIdName();
    if (sub.equals(VbzuDiffSubobject.COLUMN))
    {
      Vector cols = editable("columns");
      VbosTabColumn c = column(cols, id);
      if (attr.equals(VbzuDiffAttribute.EXISTENCE))
      {
        // Adding a column that exists, or removing one that does not, changes nothing.
        boolean add = ((VbzuBoolDiffValue)nv).booleanValue();
        if (add && c == null)
        {
          // The new ordinal is one past the highest in both current and original columns, so a
          // dropped column's ordinal is never reused. With original ordinals 1 to 3 and column 3
          // removed, the new column gets 4, and the SQL shows DROP COLUMN and ADD instead of a
          // MODIFY.
          short max = 0;
          for (int i = 0; i < cols.size(); i++)
            max = (short)Math.max(max, ((VbosTabColumn)cols.elementAt(i)).ordinal);
          Vector orig = vector(getOrigAttr().get("columns"));
          for (int i = 0; i < orig.size(); i++)
            max = (short)Math.max(max, ((VbosTabColumn)orig.elementAt(i)).ordinal);
          // Placeholder VARCHAR2(1), nullable with no default; later entries set the real
          // definition.
          c = new VbosTabColumn(id, "VARCHAR2", 1, -1, true, null, (short)(max + 1));
          c.isNew = true;
          cols.addElement(c);
        }
        else if (!add && c != null)
          cols.removeElement(c);
        return;
      }
      if (c == null)
        throw notApplied(entry);
      if (attr.equals(VbzuDiffAttribute.COLUMN_DATATYPE))
      {
        VbzuDatatypeDiffValue d = (VbzuDatatypeDiffValue)nv;
        // The given type name is kept when typeNameToIndex knows it; otherwise the name is derived
        // from the type index.
        c.datatype = d.getName() != null && VxxDatatypeConstants.typeNameToIndex(d.getName()) >= 0 ? d.getName()
          : VxxDatatypeConstants.typeIndexToName(d.datatype());
        c.length = d.length();
        // Scale goes into precision, the same layout loadColumnsAndConstraints uses for numbers.
        c.precision = d.scale();
      }
      else if (attr.equals(VbzuDiffAttribute.NULL_CONSTRAINT))
        c.nullable = !((VbzuBoolDiffValue)nv).booleanValue();
      else if (attr.equals(VbzuDiffAttribute.DEFAULT_VALUE))
        c.defaultValue = nv == null ? null : ((VbzuStringDiffValue)nv).stringValue();
      else if (attr.equals(VbzuDiffAttribute.NAME))
        c.name = ((VbzuStringDiffValue)nv).stringValue();
      else
        throw notApplied(entry);
      return;
    }
    if (sub.equals(VbzuDiffSubobject.CONSTRAINT))
    {
      Vector cons = editable("constraints");
      VbosTabConstraint c = null;
      // If names repeat, the last match is used.
      for (int i = 0; i < cons.size(); i++)
        if (((VbosTabConstraint)cons.elementAt(i)).name.equals(id))
          c = (VbosTabConstraint)cons.elementAt(i);
      if (attr.equals(VbzuDiffAttribute.EXISTENCE))
      {
        boolean add = ((VbzuBoolDiffValue)nv).booleanValue();
        if (add && c == null)
        {
          // Placeholder with no columns; a BODY entry gives it its real type and columns.
          c = new VbosTabConstraint(id, "UNIQUE", new String[0], null, null, null, null);
          c.isNew = true;
          c.ordinal = (short)cons.size();
          cons.addElement(c);
        }
        else if (!add && c != null)
          cons.removeElement(c);
        return;
      }
      if (c == null)
        throw notApplied(entry);
      if (attr.equals(VbzuDiffAttribute.BODY))
      {
        // The class of the new value decides the type: a foreign-key value makes FOREIGN, a comma
        // list makes UNIQUE unless the constraint is already PRIMARY, and anything else makes
        // CHECK with the value's text as the condition.
        if (nv instanceof VbzuForeignKeyDiffValue)
        {
          VbzuForeignKeyDiffValue fk = (VbzuForeignKeyDiffValue)nv;
          c.type = "FOREIGN";
          c.columns = new VbosConsColumns(fk.getKeyColumns(), fk.getReferencedColumns());
          c.refdSchema = fk.getRefdSchema();
          c.refdTable = fk.getRefdTable();
        }
        else if (nv instanceof VbzuCommaListDiffValue)
        {
          if (!c.type.equals("PRIMARY"))
            c.type = "UNIQUE";
          c.columns = new VbosConsColumns(((VbzuCommaListDiffValue)nv).getEntries(), null);
        }
        else
        {
          c.type = "CHECK";
          c.condition = nv == null ? null : nv.toString();
        }
      }
      else if (attr.equals(VbzuDiffAttribute.PRIMARY))
      {
        // A false value demotes only a PRIMARY constraint, and only to UNIQUE.
        if (((VbzuBoolDiffValue)nv).booleanValue())
          c.type = "PRIMARY";
        else if (c.type.equals("PRIMARY"))
          c.type = "UNIQUE";
      }
      else if (attr.equals(VbzuDiffAttribute.ENABLED))
        c.disable = !((VbzuBoolDiffValue)nv).booleanValue();
      else if (attr.equals(VbzuDiffAttribute.DEFERRABLE))
        c.deferrable = ((VbzuBoolDiffValue)nv).booleanValue();
      else if (attr.equals(VbzuDiffAttribute.NOVALIDATE))
        c.noValidate = ((VbzuBoolDiffValue)nv).booleanValue();
      else if (attr.equals(VbzuDiffAttribute.NAME))
        c.name = ((VbzuStringDiffValue)nv).stringValue();
      else
        throw notApplied(entry);
      return;
    }
    // Cluster name, schema and key columns are set together from one value.
    if (sub.equals(VbzuDiffSubobject.NONE) && attr.equals(VbzuDiffAttribute.CLUSTER) && nv instanceof VbzuClusterDiffValue)
    {
      VbzuClusterDiffValue cl = (VbzuClusterDiffValue)nv;
      setAttribute("cluster", cl.getClusterName());
      setAttribute("clusterSchema", cl.getClusterSchema());
      setAttribute("clusterColumns", cl.getClusterColumnVector());
      return;
    }
    if (sub.equals(VbzuDiffSubobject.NONE) && attr.equals(VbzuDiffAttribute.OBJECT_NAME))
    {
      setObjectName(((VbzuStringDiffValue)nv).stringValue());
      return;
    }
    // Table-level attributes, such as storage, go to the superclass.
    super.applyDiff(entry);
  }

  private VboDiffNotAppliedException notApplied(VbzuDiffEntry entry)
  {
    // The entry text is passed both in the message and as the argument array.
    return new VboDiffNotAppliedException(0, "difference not applicable to " + getName() + ": " + entry,
                                          new String[] { String.valueOf(entry) });
  }

  // ---------------------------------------------------------------- SQL

  private String qname()
  {
    // Names are quoted as stored, so their case is kept in the SQL.
    return "\"" + getSchemaName() + "\".\"" + getObjectName() + "\"";
  }

  private static String q(String name)
  {
    return "\"" + name + "\"";
  }

  private static String list(String[] names)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < names.length; i++)
      sb.append(i == 0 ? "" : ", ").append(q(names[i]));
    return sb.toString();
  }

  /**
   * With no old column the full definition is written. Otherwise only the parts that changed
   * follow the name, so a bare quoted name means nothing changed. Old VARCHAR2(10) NOT NULL
   * against new VARCHAR2(20) NOT NULL gives "NAME" VARCHAR2(20).
   */
  private String columnDef(VbosTabColumn c, boolean forModify, VbosTabColumn old)
  {
    StringBuffer sb = new StringBuffer(q(c.name));
    if (old == null || !c.datatype.equals(old.datatype) || c.length != old.length || c.precision != old.precision)
      sb.append(' ').append(VbosTabColumnList.datatypeDesc(c, getSession()));
    if (c.defaultValue != null && (old == null || !c.defaultValue.equals(old.defaultValue)))
      sb.append(" DEFAULT ").append(c.defaultValue);
    else if (old != null && c.defaultValue == null && old.defaultValue != null)
      sb.append(" DEFAULT NULL");
    // A new column states only NOT NULL; an existing one states whichever setting changed.
    if (old == null ? !c.nullable : c.nullable != old.nullable)
      sb.append(c.nullable ? " NULL" : " NOT NULL");
    return sb.toString();
  }

  private String constraintDef(VbosTabConstraint c)
  {
    // When set, key columns no longer among the current columns are left out. UNIQUE (A, B) with B
    // gone becomes UNIQUE ("A"). Referenced columns are never filtered.
    Vector dropped = m_removeDroppedFromLists ? new VbosTabColumnList(getCurrentColumns()) : null;
    String[] cols = c.columns.tableColumns;
    if (dropped != null)
    {
      Vector keep = new Vector();
      for (int i = 0; i < cols.length; i++)
        if (((VbosTabColumnList)dropped).columnNamed(cols[i]) != null)
          keep.addElement(cols[i]);
      cols = (String[])keep.toArray(new String[keep.size()]);
    }
    StringBuffer sb = new StringBuffer("CONSTRAINT " + q(c.name));
    if (c.type.equals("PRIMARY"))
      sb.append(" PRIMARY KEY (").append(list(cols)).append(')');
    else if (c.type.equals("UNIQUE"))
      sb.append(" UNIQUE (").append(list(cols)).append(')');
    else if (c.type.equals("FOREIGN"))
      sb.append(" FOREIGN KEY (").append(list(cols)).append(") REFERENCES ").append(q(c.refdSchema)).append('.')
        .append(q(c.refdTable)).append(" (").append(list(c.columns.refdColumns)).append(')');
    else
      sb.append(" CHECK (").append(c.condition).append(')');
    // Suffixes always come in this order: DEFERRABLE, DISABLE, NOVALIDATE.
    if (c.deferrable)
      sb.append(" DEFERRABLE");
    if (c.disable)
      sb.append(" DISABLE");
    if (c.noValidate)
      sb.append(" NOVALIDATE");
    return sb.toString();
  }

  private String createText() throws VboInsufficientInitException
  {
    StringBuffer sb = new StringBuffer("CREATE TABLE " + qname() + " (");
    Vector cols = getCurrentColumns();
    for (int i = 0; i < cols.size(); i++)
      sb.append(i == 0 ? "\n  " : ",\n  ").append(columnDef((VbosTabColumn)cols.elementAt(i), false, null));
    sb.append("\n)");
    // A cluster clause replaces the tablespace and storage clauses, and so does the cluster-only
    // flag.
    if (getCurrAttr().get("cluster") != null)
      sb.append(" CLUSTER ").append(q(getClusterSchema())).append('.').append(q(getCluster())).append(" (")
        .append(list(getTableClusterColumns())).append(')');
    if (!m_clusterUsedOnly && getCurrAttr().get("cluster") == null)
    {
      String ts = getCurrAttr().get("tablespace") == null ? null : getTablespace();
      // A tablespace reading <DEFAULT> is left out, and the object's default applies.
      if (ts != null && !ts.equalsIgnoreCase("<DEFAULT>"))
        sb.append(" TABLESPACE ").append(q(ts));
      if (getCurrAttr().get("pctFree") != null)
        sb.append(" PCTFREE ").append(getPctFree());
      // For a table that is not being created, this clause lists only changed extents unless
      // asmSetForceExtentClauses(true) was called.
      sb.append(asmStorageClause());
    }
    return sb.toString();
  }

  private static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * The statements of the table: SHOW_SQL gives those turning the original table into the
   * current one (CREATE for a new table), DEFINITION those that create it as it is now.
   */
  public Vector doSQLTextArray(short mode, short options)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    Vector v = new Vector();
    String t = "ALTER TABLE " + qname();
    // ENTIRE_STATEMENT gives drops, adds and body. NO_CONSTRAINTS gives the body only,
    // ONLY_ADD_CONSTRAINTS adds only, ONLY_DROP_CONSTRAINTS drops only, and NOT_DROP_CONSTRAINTS
    // adds and body.
    boolean drops = options == ENTIRE_STATEMENT || options == ONLY_DROP_CONSTRAINTS;
    boolean adds = options == ENTIRE_STATEMENT || options == ONLY_ADD_CONSTRAINTS || options == NOT_DROP_CONSTRAINTS;
    boolean body = options != ONLY_ADD_CONSTRAINTS && options != ONLY_DROP_CONSTRAINTS;
    Vector cons = getCurrentConstraints();
    // A definition, or a table still being created, is a CREATE followed by one ADD per
    // constraint; drops do not apply.
    if (mode == DEFINITION || isCreating())
    {
      if (body)
        v.addElement(createText());
      for (int i = 0; adds && i < cons.size(); i++)
        v.addElement(t + " ADD " + constraintDef((VbosTabConstraint)cons.elementAt(i)));
      return v;
    }
    // Statements come in an order that does not depend on the direction, so that those turning
    // the current table back into the original pair with these one for one: constraints
    // changed, then columns by position, then constraints added or dropped by name.
    Vector ocons = vector(getOrigAttr().get("constraints"));
    // Sorting the union of names makes the order independent of the lists' order.
    java.util.TreeSet names = new java.util.TreeSet();
    for (int i = 0; i < ocons.size(); i++)
      names.add(((VbosTabConstraint)ocons.elementAt(i)).name);
    for (int i = 0; i < cons.size(); i++)
      names.add(((VbosTabConstraint)cons.elementAt(i)).name);
    for (java.util.Iterator n = names.iterator(); drops && n.hasNext();)
    {
      String name = (String)n.next();
      VbosTabConstraint oc = constraintNamed(ocons, name), nc = getConstraint(name);
      // A constraint whose definition changed is dropped here, before any column statement, and
      // added back by the last loop. ONLY_DROP_CONSTRAINTS therefore gives just the drop, and
      // ONLY_ADD_CONSTRAINTS just the re-add.
      if (oc != null && nc != null && !sameConstraint(oc, nc))
        v.addElement(t + " DROP CONSTRAINT " + q(oc.name));
    }
    if (body)
    {
      VbosTabColumnList ocols = getOriginalColumns();
      VbosTabColumnList ccols = new VbosTabColumnList(getCurrentColumns());
      // Columns are paired by ordinal across the union, in ascending order, so a renamed column
      // gives RENAME then MODIFY under one ordinal.
      java.util.TreeSet ordinals = new java.util.TreeSet();
      for (int i = 0; i < ocols.size(); i++)
        ordinals.add(new Integer(((VbosTabColumn)ocols.elementAt(i)).ordinal));
      for (int i = 0; i < ccols.size(); i++)
        ordinals.add(new Integer(((VbosTabColumn)ccols.elementAt(i)).ordinal));
      for (java.util.Iterator o = ordinals.iterator(); o.hasNext();)
      {
        int ord = ((Integer)o.next()).intValue();
        VbosTabColumn oc = ocols.columnWithOrdinal(ord), c = ccols.columnWithOrdinal(ord);
        if (c == null)
        {
          if (!m_dropColumnsCleared)
            v.addElement(t + " DROP COLUMN " + q(oc.name));
        }
        else if (oc == null)
          v.addElement(t + " ADD (" + columnDef(c, false, null) + ")");
        else
        {
          if (!oc.name.equals(c.name))
            v.addElement(t + " RENAME COLUMN " + q(oc.name) + " TO " + q(c.name));
          String def = columnDef(c, true, oc);
          // Anything beyond the bare quoted name means some part changed.
          if (!def.equals(q(c.name)))
            v.addElement(t + " MODIFY (" + def + ")");
        }
      }
      // PCTFREE, PCTUSED and the storage clause share one ALTER, for example ALTER TABLE "S"."T"
      // PCTFREE 20 STORAGE (NEXT 128K). PCTUSED appears only if a current value was set.
      StringBuffer attrs = new StringBuffer();
      if (!same(getCurrAttr().get("pctFree"), getOrigAttr().get("pctFree")) && getCurrAttr().get("pctFree") != null)
        attrs.append(" PCTFREE ").append(getPctFree());
      if (!same(getCurrAttr().get("pctused"), getOrigAttr().get("pctused")) && getCurrAttr().get("pctused") != null)
        attrs.append(" PCTUSED ").append(getCurrAttr().get("pctused"));
      String storage = asmStorageClause();
      if (attrs.length() > 0 || storage.length() > 0)
        v.addElement(t + attrs + storage);
      // The tablespace move is a separate statement after the attribute change.
      if (!same(getCurrAttr().get("tablespace"), getOrigAttr().get("tablespace")) && getCurrAttr().get("tablespace") != null)
        v.addElement(t + " MOVE TABLESPACE " + q(getTablespace()));
    }
    for (java.util.Iterator n = names.iterator(); n.hasNext();)
    {
      String name = (String)n.next();
      VbosTabConstraint oc = constraintNamed(ocons, name), nc = getConstraint(name);
      // A constraint missing from the current set is dropped when drops apply. New and changed
      // ones are added, and those differing only in enablement are toggled.
      if (nc == null)
      {
        if (drops)
          v.addElement(t + " DROP CONSTRAINT " + q(oc.name));
      }
      else if (!adds)
        continue;
      else if (oc == null || !sameConstraint(oc, nc))
        v.addElement(t + " ADD " + constraintDef(nc));
      else if (oc.disable != nc.disable)
        v.addElement(t + (nc.disable ? " DISABLE" : " ENABLE") + " CONSTRAINT " + q(nc.name));
    }
    return v;
  }

  private static VbosTabConstraint constraintNamed(Vector v, String name)
  {
    for (int i = 0; i < v.size(); i++)
      if (((VbosTabConstraint)v.elementAt(i)).name.equals(name))
        return (VbosTabConstraint)v.elementAt(i);
    return null;
  }

  /** The same constraint but maybe for being enabled or not. */
  private boolean sameConstraint(VbosTabConstraint a, VbosTabConstraint b)
  {
    // Removing DISABLE from both texts makes an enable-only change a toggle instead of a drop and
    // add.
    return constraintDef(a).replace(" DISABLE", "").equals(constraintDef(b).replace(" DISABLE", ""));
  }

  /** The statements of doSQLTextArray, one a line. */
  public String doSQLText(short mode, short options)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    Vector v = doSQLTextArray(mode, options);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < v.size(); i++)
      sb.append(i == 0 ? "" : "\n").append(v.elementAt(i));
    return sb.toString();
  }

  /** The statements that turn the original table into the current one. */
  public String getSQLText() throws VboInsufficientInitException
  {
    try
    {
      return doSQLText(SHOW_SQL, ENTIRE_STATEMENT);
    }
    catch (VdbSQLException e)
    {
      // Connection and SQL errors are rethrown as VboInsufficientInitException, carrying the error
      // code, reason and table name.
      throw new VboInsufficientInitException(e.oracleError, e.reason, new String[] { getName() });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInsufficientInitException(e.oracleError, e.reason, new String[] { getName() });
    }
  }
}
