/*
 * Plain holder of a table's row count, average row length and last analysis time, all kept as the
 * strings read, with no parsing or checks.
 */
package oracle.sysman.vbo.vbos;

/**
 * Statistics of the last ANALYZE of a table or table partition, as the dictionary gives them
 * (empty last_analyzed when never analyzed).
 */
public class VbosAnalyzeTableStats
{
  public String num_rows;
  public String avg_row_len;
  public String last_analyzed;

  public VbosAnalyzeTableStats(String num_rows, String avg_row_len, String last_analyzed)
  {
    this.num_rows = num_rows;
    this.avg_row_len = avg_row_len;
    this.last_analyzed = last_analyzed;
  }
}
