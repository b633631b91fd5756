/*
 * Plain record with public fields that a ViewPrinter holds as its current page; renderPage prints
 * nothing while no record is set.
 */
package oracle.dss.dataView;

/**
 * A printed page: the block of a view's cells on it (rows, columns and their bounds in the view;
 * x1 and x2 are -1 unless the page starts or ends inside a column) and its page number.
 */
public class PaginationRecord
{
  public int pageNum;
  public int firstRow, lastRow, firstColumn, lastColumn;
  public int x, y, width, height;
  public int x1 = -1, x2 = -1;
  /** Set when rows were resized after the record was laid out, so its bounds are computed again. */
  public boolean needsRecalc;
}
