/*
 * Abstract base of layout events; each constructor fills a different group of fields, and the rest
 * stay null or -1. The pivot form sets the from and to edges and the layout, the edge-set form
 * sets the touched edges and the layout, and the move forms add axis, value, position and after on
 * top of the edge-set form.
 */
package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * The layout of a query changes (or changed): a pivot of dimension from
 * edge i to j, a move of a dimension (axis, value) to a position, or a whole
 * new layout (dimensions per edge).
 */
public abstract class LayoutEvent extends QueryEvent
{
  public LayoutEvent(Object source, BitSet edges, String[][] layout)
  {
    super(source);
    m_edges = edges;
    m_layout = layout;
  }

  public LayoutEvent(Object source, int from, int to, String[][] layout)
  {
    super(source);
    m_from = from;
    m_to = to;
    m_layout = layout;
  }

  public LayoutEvent(Object source, BitSet edges, String axis, String value, String[][] layout, int position, boolean after)
  {
    this(source, edges, layout);
    m_axis = axis;
    m_value = value;
    m_position = position;
    m_after = after;
  }

  public LayoutEvent(Object source, BitSet edges, String axis, String value, String[][] layout, boolean after)
  {
    // Without a position, -1 is passed, the same value as unset.
    this(source, edges, axis, value, layout, -1, after);
  }

  /** Edges the change touched; null when not known. */
  public BitSet getEdges() { return m_edges; }

  public String[][] getLayout() { return m_layout; }

  public int getFromEdge() { return m_from; }

  public int getToEdge() { return m_to; }

  public String getAxis() { return m_axis; }

  public String getValue() { return m_value; }

  public int getPosition() { return m_position; }

  public boolean isAfter() { return m_after; }

  private BitSet m_edges;
  private String[][] m_layout;
  /**
   * Edge indices stay -1 unless the pivot constructor is used.
   */
  private int m_from = -1;
  private int m_to = -1;
  private String m_axis;
  private String m_value;
  /**
   * -1 unless a move constructor is given a position.
   */
  private int m_position = -1;
  private boolean m_after;
}
