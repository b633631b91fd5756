package oracle.dss.dataSource.common;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;

/**
 * This interface provides the ability to query and set the layout.
 */
public interface LayoutManager extends BaseManager
{
  /**
   * Performs a layout using the passed String[][] as the layout.
   * <br>
   * The values in the String[][] can be any dimension name, "time" or "measure".
   * You must specify all edges of the String[][]. The direction is from outside to inside
   * e.g.
   * <pre>
   * String[][] newLayout = new String[3][];
   * newLayout[0] = new String[]{"edge 0"};
   * newLayout[1] = new String[]{"edge 1", "measure"};
   * newLayout[2] = new String[]{"edge 2"};
   * </pre>
   *
   * If you do not specify all edges, a QueryException will be thrown.
   *
   * @param layout The layout information.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception SelectionException Thrown when the layout causes a step to fail.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void layout(String[][] layout) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;

  /**
   * Pivots a dimension, 'time' or 'measures' to the specified edge and position.
   * @param edge The destination edge index to move the dimension to.
   * @param dimName The name of the dimension, 'time' or 'measures' to be pivoted.
   * @param pos The position with respect to other dims/measures in a folder 
   *            (starts at 0).<p>
   *            For a measure, the position is with respect to other measures only
   *            and must be between 0 and number of measures -1, inclusive.<br/>
   *            For valid dimensions (and time), the position is with respect
   *            to other dimensions and measures and must be between 0 and
   *            number of dimensions + 1 (measures), inclusive.<br/>
   *            For invalid dimensions, the position is ignored.
   * @param maxOneDimension For multiedge cubes, move only one dimension to this edge.
   *                        If on and the other edge holds more than one dimension, the move will be ignored
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name or edge index.
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception SelectionException Thrown when the pivot causes a step to fail or
   *           when 'time' or 'measures' are today-relevant/dependent.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void pivot(String edge, String dimName, int pos, boolean maxOneDimension) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;

  /**
   * Takes dimension 'd1' and swaps it with dimension 'd2'.<br>
   * <br>
   * If 'd1' and 'd2' are both in the same folder, the values will be swapped within the folder.<br>
   * If 'd1' and 'd2' are both in different folders, they will be exchanged.<br>
   * If 'd1' and 'd2' are both on a different edge within a multi-edge cube, they will be exchanged.<br>
   * If 'd1' and 'd2' are both on the same edge within a multi-edge cube, they will be swapped.<br>
   * If you specify time or measures, QueryException will be thrown.<br>
   * <p>
   * If 'maxOneDimension' is true and either 'd1' or 'd2' is a compound folder then nothing is done.
   *
   * @param d1 The value for the 1st dimension(lvalue).
   * @param d2 The value for the 2nd dimension(rvalue).
   * @param maxOneDimension For multiedge cubes, move only one dimension at a time.
   *                        If on and the other edge holds more than one dimension, the swap will be ignored
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name or edge index.
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception SelectionException Thrown when "time" or "measures" are today-relevant/today-dependent.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void swap(String d1, String d2, boolean maxOneDimension) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;

  /**
   * Swaps edges 'i' and 'j'.<br>
   * <br>
   * 'i' and 'j' are int's specifing the specific edges and begin with
   * 0.<br>
   * <br>
   * If either 'i' or 'j' is out of range, an InvalidStepArgException is thrown.
   *
   * @param i The edge to swap.
   * @param j The other edge to swap with.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name or edge index.
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception SelectionException Thrown when swapping edges causes a step to fail.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void swapEdges(int i, int j) throws InvalidStepArgException, QueryException, SelectionException, MetadataManagerException;

  /**
   * @return A String[][] reflecting the current layout.
   */
  String[][] getLayout();
}
