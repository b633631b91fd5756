/*
 * Lets a caller set which rows a grid view measures when fitting row heights, through a start call
 * and an end call.
 */
package oracle.dss.gridView;

import oracle.dss.util.Range;

/**
 * Lets a caller bound the rows a grid view measures when it fits row heights to their content.
 */
public interface AutoFitRowRangeCallback
{
  /** The rows to measure, starting from startRow, or null for the view's own choice. */
  public Range startAutoFit(int startRow);

  /**
   * Marks the end of the fitting that startAutoFit began.
   */
  public void endAutoFit();
}
