package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewSizingManager;

/**
 * <p>Manages the rendering width of row headers and column headers of the crosstab. An
 * application that wants to implement its own sizing behavior can implement this
 * interface.</p>
 *
 * <p>Important: It is important to note that an application using DataView does not set
 * typical Java-level widths and locations on components like a Java programmer normally would.
 * DataView is responsible for cell sizes and cell locations. Therefore, unlike usual
 * Swing behavior where an application sets sizes and locations of components, in DataView
 * the application should return widths and heights and DataView will lay out the locations
 * of the components..</p>
 *
 * <p>All of the <code>CrosstabSizingManager</code> methods specify a <code>Crosstab
 * </code> object and an integer index to specify a specific row or column for which
 * the application should return a width or height.</p>
 *
 * <p>The <code>GridViewSizingManager</code> interface provides a low-level set or
 * accessors for char width, resizing behavior, separator width and height, and scrolling
 * step width and height.</p>
 *
 * <p>The distinction between <code>PreferredXXXX</code> values, e.g. <code>setPreferred
 * ColumnHeaderRowHeight()</code>, and <code>CalculatedXXXX</code>, e.g.
 * <code>setCalculatedColumnHeaderRowHeight()</code>, values is that it is possible that
 * a <code>GridViewSizingManager</code> implementation makes a differentiation between
 * the values. That is, a <code>GridViewSizingManager</code> implementation may not always
 * return the same row height or column width. For example, suppose a crosstab displays
 * three rows, and row 4 contains characters with a very large font that is significantly
 * larger than the fonts for the other rows. Suppose that the <code>getPreferred
 * ColumnHeaderRowHeight()</code> method returns the height of the text item that is
 * physically largest in row 4. However, suppose that the font used in row 4 is not
 * perfectly sized; for example, it has some space above and below the largest character
 * in row 4's data. That means that when you call <code>getColumnHeaderRowHeight()</code>,
 * you may be able to compress the row height in row4 from its preferred height for
 * rows 1, 2, and 3, but nonetheless still keep the characters on row 4 completely
 * visible. In that case, a <code>GridViewSizingManager's getColumnHeaderRowHeight()</code>
 * method might return a different height (likely smaller) than the
 * <code>getPreferredColumnHeaderRowHeight()</code> method would return.</p>
 *
 * <p><note>You might consider reading the <code>Grid</code> API reference
 * to understand the concept and implementation of a <code>GeometryManager</code>.
 * The Crosstab, though it appears at first glance to be a crosstab table, is actually
 * implemented by DataView using multiple components plus <code>Grids</code>
 * and <code>GeometryManagers</code>. Usually, users of Crosstab will not have to interact
 * with all of these components and <code>GeometryManagers</code>, but it is helpful to look
 * at this API to see how DataView internally has implemented it. Getting familiar with
 * this API is not necessary to use Crosstab, but simply helpful to understand the
 * implementation.</note></p>
 */
public interface CrosstabSizingManager extends GridViewSizingManager
{
  /**
   * Sets the height of a row in a crosstab.
   * Sets the height of a row intersected with the column-oriented pivot header.
   *
   * @param crosstab the <code>Crosstab</code> that has an associated geometry Manager.
   * @param index An integer specifying the zero-based row.
   * @param height An integer specifying the height of the rows.
   *
   */
  public void setCalculatedColumnHeaderRowHeight(Crosstab crosstab, int index, int height);

  /**
   * Gets the height of a row of cells in the crosstab that have been intersected
   * with column-oriented headers
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index An integer specifying the zero-based row.
   *
   * @return An integer specifying the height of the rows.
   *
   */
  public int getCalculatedColumnHeaderRowHeight(Crosstab crosstab, int index);

  /**
   * Sets the width of a column of cells in the crosstab that have been intersected
   * with row-oriented headers.
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index   An integer specifying the zero-based column.
   * @param width   An integer specifying the width of the column.
   *
   */
  public void setCalculatedRowHeaderColumnWidth(Crosstab crosstab, int index, int width);

  /**
   * Gets the width of a column of cells in a row-oriented in the crosstab.
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index An integer specifying the zero-based column.
   *
   * @return An integer specifying the width of the column.
   *
   */
  public int getCalculatedRowHeaderColumnWidth(Crosstab crosstab, int index);

  /**
   * Sets the preferred height of a row of the crosstab cells that have been
   * intersected with column-oriented headers.
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index An integer specifying the zero-based row.
   * @param height An integer specifying the height of the rows.
   *
   */
  public void setPreferredColumnHeaderRowHeight(Crosstab crosstab, int index, int height);

  /**
   * <p>Gets the preferred height of a row of the crosstab cells that have been
   * intersected with column-oriented headers.</p>
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index An integer specifying the zero-based row.
   *
   * @return An integer specifying the height of the rows.
   *
   */
  public int getPreferredColumnHeaderRowHeight(Crosstab crosstab, int index);

  /**
   * Sets the preferred width of a column in the crosstab that have been intersected
   * with row-oriented headers.
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index An integer specifying the zero-based column.
   * @param width An integer specifying the width of the column.
   *
   */
  public void setPreferredRowHeaderColumnWidth(Crosstab crosstab, int index, int width);

  /**
   * Gets the preferred width of a column in the crosstab that have been intersected
   * with row-oriented headers.
   *
   * @param crosstab This <code>Crosstab</code> is where the value is set.
   * @param index An integer specifying the zero-based column.
   *
   * @return An integer specifying the width of the column.
   *
   */
  public int getPreferredRowHeaderColumnWidth(Crosstab crosstab, int index);

  /**
   * Gets the height of a row of the crosstab cells that have been intersected
   * with column-oriented headers.
   *
   * @param crosstab The <code>Crosstab</code> on which to determine the size.
   * @param index The zero-based index of the cell in the crosstab.
   *
   * @return The height in pixels of the row at the specified index
   * that is in a region defined by a column-oriented header.
   */
  public int getColumnHeaderRowHeight(Crosstab crosstab, int index);

  /**
   * Gets the width of a column in the crosstab that have been intersected
   * with row-oriented headers.
   *
   * @param crosstab the <code>Crosstab</code> on which to determine the size
   * @param index the zero-based index of the column in the crosstab
   *
   * @return the width in pixels of the column at the specified index
   * that is in a row-oriented header.
   */
  public int getRowHeaderColumnWidth(Crosstab crosstab, int index);
}
