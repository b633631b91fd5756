/*
 * Plain holder of an index's leaf block count and last analysis time, both kept as the strings
 * read, with no parsing or checks.
 */
package oracle.sysman.vbo.vbos;

/**
 * Statistics of the last ANALYZE of an index or index partition, as the dictionary gives them
 * (empty last_analyzed when never analyzed).
 */
public class VbosAnalyzeIndexStats
{
  public String leaf_blocks;
  public String last_analyzed;

  public VbosAnalyzeIndexStats(String leaf_blocks, String last_analyzed)
  {
    this.leaf_blocks = leaf_blocks;
    this.last_analyzed = last_analyzed;
  }
}
