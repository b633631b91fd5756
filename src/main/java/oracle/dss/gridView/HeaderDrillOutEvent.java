/*
 * Adds the header edge type to a drill-out event on a header cell.
 */
package oracle.dss.gridView;

/**
 * A drill-out gesture on a header cell; the type is the edge of the header.
 */
public class HeaderDrillOutEvent extends DatabodyDrillOutEvent
{
  private int m_type;

  /**
   * A HeaderDrillOutEvent is also a DatabodyDrillOutEvent, so code checking event types must test
   * for HeaderDrillOutEvent first.
   */
  public HeaderDrillOutEvent(Object source, int column, int row, int type)
  {
    super(source, column, row);
    m_type = type;
  }

  public int getType() { return m_type; }
}
