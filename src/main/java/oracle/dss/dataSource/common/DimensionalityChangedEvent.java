/*
 * Query event with only a source; it carries no data of its own.
 */
package oracle.dss.dataSource.common;

/**
 * The dimensions of the query's measures changed.
 */
public class DimensionalityChangedEvent extends QueryEvent
{
  public DimensionalityChangedEvent(Object source)
  {
    super(source);
  }
}
