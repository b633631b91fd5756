/*
 * Adds only an outline flag, as a set and is pair, to the grid view properties.
 */
package oracle.dss.crosstab;

import oracle.dss.gridView.UIGridView;

/**
 * The properties of a crosstab, kept by the crosstab and by its adapter.
 */
public interface UICrosstab extends UIGridView
{
  public void setOutline(boolean outline);

  public boolean isOutline();
}
