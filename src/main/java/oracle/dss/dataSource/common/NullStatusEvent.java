package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * NullStatusEvent notifies listeners that particular edges
 * are fully null.
 */
public class NullStatusEvent extends QueryEvent {

  /**
   * Constructor.
   * @param source The source of the event
   * @param edges Bits indicating fully null edges
   */
  public NullStatusEvent(Object source, BitSet edges) {
    // Each set bit marks an edge that is fully null.
    super(source);
    m_edges = edges;
  }

  /**
   * Determine whether or not the specified edge is a fully null edge
   * @param edge The edge indicator
   * @return  true if edge is fully null, false otherwise
   */
  public boolean isEdgeNull(int edge) {
    // With no bit set, every edge reads as not null. BitSet.get rejects a negative edge.
    return (m_edges != null) ? m_edges.get(edge) : false;
  }

  /**
   * Holds indicators for fully null edges
   */
  private BitSet m_edges;

}
