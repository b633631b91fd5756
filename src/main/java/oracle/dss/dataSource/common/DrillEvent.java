/*
 * Abstract base of drill events holding dimension, hierarchy and node index, plus either a level
 * count (first constructor) or a member, level and index bit set (second). Fields the chosen
 * constructor does not set stay null, so readers must check which kind of event they have before
 * using them.
 */
package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * A drill of a query is asked (or done): on a member of dimension and
 * hierarchy, or by a level count, at a node.
 */
public abstract class DrillEvent extends QueryEvent
{
  public DrillEvent(Object source, String dimension, String hierarchy, String levelCount, int node)
  {
    super(source);
    m_dimension = dimension;
    m_hierarchy = hierarchy;
    m_levelCount = levelCount;
    m_node = node;
  }

  public DrillEvent(Object source, String dimension, String hierarchy, String member, String level, int node, BitSet indices)
  {
    super(source);
    m_dimension = dimension;
    m_hierarchy = hierarchy;
    m_member = member;
    m_level = level;
    m_node = node;
    // The bit set is stored as given, not copied.
    m_indices = indices;
  }

  public String getDimension() { return m_dimension; }

  public String getHierarchy() { return m_hierarchy; }

  public String getLevelCount() { return m_levelCount; }

  public String getMember() { return m_member; }

  public String getLevel() { return m_level; }

  public int getNode() { return m_node; }

  public BitSet getIndices() { return m_indices; }

  private String m_dimension;
  private String m_hierarchy;
  private String m_levelCount;
  private String m_member;
  private String m_level;
  private int m_node;
  private BitSet m_indices;
}
