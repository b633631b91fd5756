/*
 * Grid over the given two-dimensional data source, adding nothing to Grid.
 */
package oracle.sysman.oii.oiif.oiifc;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

/**
 * The grid of the component tree.
 */
public class OiifcCTHGrid extends Grid
{
  public OiifcCTHGrid(TwoDDataSource ds)
  {
    super(ds);
  }
}
