/*
 * Package-private subclass adding nothing; both flags go straight to GridlinePainter.
 */
package oracle.dss.crosstab;

import oracle.dss.gridView.GridlinePainter;

/**
 * The gridlines between the cells of a crosstab's databody.
 */
class CrosstabGridlinePainter extends GridlinePainter
{
  public CrosstabGridlinePainter(boolean horizontal, boolean gl3D)
  {
    super(horizontal, gl3D);
  }
}
