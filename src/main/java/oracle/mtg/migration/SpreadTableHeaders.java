/*
 * Passes the header array unchanged to ArrayOneDDataSource, one entry per column.
 */
package oracle.mtg.migration;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/** Column headers of a property-pane table. */
public class SpreadTableHeaders extends ArrayOneDDataSource
{
  public SpreadTableHeaders(Object[] headers)
  {
    super(headers);
  }
}
