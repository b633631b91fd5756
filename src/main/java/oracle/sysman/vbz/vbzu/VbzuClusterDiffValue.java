/*
 * Describes a table's place in a cluster: the cluster's schema and name, plus an ordered column
 * list that is only appended to. getValue renders all of it as one string for comparison and
 * display.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * The cluster a table is stored in and the table's columns for the cluster key.
 */
public class VbzuClusterDiffValue extends VbzuDiffValue
{
  private String m_clusterSchema;
  private String m_clusterName;
  private VbzuCommaListDiffValue m_columns = new VbzuCommaListDiffValue();

  public String getClusterSchema()
  {
    return m_clusterSchema;
  }

  public void setClusterSchema(String schema)
  {
    m_clusterSchema = schema;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  public void setClusterName(String name)
  {
    m_clusterName = name;
  }

  public void addClusterColumn(String column)
  {
    // Always appends, so the columns keep the order they were added in.
    m_columns.insertEntryAt(column, m_columns.getNumEntries());
  }

  public VbzuCommaListDiffValue getClusterCols()
  {
    // The live list, so changes made through it alter this value.
    return m_columns;
  }

  public String[] getClusterColumns()
  {
    return m_columns.getEntries();
  }

  public Vector getClusterColumnVector()
  {
    // A copy: callers cannot change the stored columns through it.
    return (Vector)m_columns.getEntryVector().clone();
  }

  /** schema.cluster (columns). */
  public Object getValue()
  {
    // e.g. SCOTT, C1 and columns A, B give SCOTT.C1 (A, B); a null schema gives C1 (A, B).
    return (m_clusterSchema == null ? "" : m_clusterSchema + ".") + m_clusterName + " (" + m_columns.getValue() + ")";
  }
}
