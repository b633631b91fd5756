package oracle.dss.dataSource.common;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;

/**
 * MainManager. Contains those methods that are required by both the Manager and MRDBManager.
 */
public interface MainManager extends BaseManager
{
  /**
   * Adds one or more measures to the current cube query.
   * Exception is thrown if the cube query was not set up. MR query doesn't
   * support this method.
   * <p>
   * By default, this method refreshes selections and QueryManager's 
   * members (i.e., listeners, layout, etc) are lost unless mismatch layout 
   * is ignored via MetadataMap.FLAG_IGNORE_MISMATCH_LAYOUT. See addMetadataMap() 
   * if should add more than one. New calculated measures' solve list will be set
   * to current solve list.
   * @param measures The list of measures.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception QueryException Thrown when a problem occurred during query-processing  
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void addCubeMeasures(String[] measures) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException ;

  /**
   * Apply the datamap to the Manager
   * @param dm The dataMap instance to apply.
   */
  void applyDataMap(oracle.dss.util.DataMap dm);

  /**
   * Apply the MetadataMap into existing queries if not already there. Thus,
   * this method is more for adding Metadata than applying it all to take into
   * effect (as its name suggests). SetBusinessModel() should be used for the
   * latter. <p>
   * <b>Notes:</b>
   * <li> This method results in all member (listeners, layout, etc) being 
   *      reset unless QueryEnvironment.FLAG_IGNORE_LAYOUT_MISMATCH is set.
   * <li> If there are two measures, m1 and m2, in the map and m1 exists in the
   *      MainManager, only m2 will be added
   * <li> If all queries already exist, but some queries exist in the same uri 
   *      but not others and all queries share the same metadata map, the measures
   *      in this new map will be added to those cubes with the same uri, and
   *      a second metadata map (with a name identical to the first) will be set
   *      up in QueryEnvironment.
   * <li> If the measures in this map should be added to different query dataSets,
   *      applyMetadataMap(name, map) should be used. However, MetadataMap 
   *      should already contain the right uri's for this to work.
   * <li> Use FLAG_ADD_MEASURE_TO_ALL_DATASETS or FLAG_APPEND_TO_ALL_IF_NOT_FOUND 
   *      with care; otherwise all of the query datasets could be removed.
   * @param mm The MetadataMap instance to add.
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @see #applyMetadataMap(int, oracle.dss.util.MetadataMap)  
   */
  void applyMetadataMap(String name, oracle.dss.util.MetadataMap mm) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;

  /**
   * Similar to applyMetadataMap(String, mm) but the query to add ALL of the 
   * measures in the map; this index is for FLAG_ADD_MEASURE_TO_DATASET.
   * @param qIndex The index of the query dataSet to add the measures
   * @param mm The MetadataMap instance to add.
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @see #applyMetadataMap(String, oracle.dss.util.MetadataMap)
   */
  void applyMetadataMap(int qIndex, oracle.dss.util.MetadataMap mm) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException; 

  /**
   * Initialize a cube query.
   * @param measures The list of measures.
   * @param layout The layout to be set up.
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception IllegalArgumentException Thrown when the edge passed to the MainManager
   *            is not a multiple of an existing queryDataSet's edge.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void initCubeQuery(String[] measures, String[][] layout) throws QueryException, InvalidStepArgException, SelectionException, IllegalArgumentException, MetadataManagerException;

  /**
   * Loads the default values, including the query environment, and setups
   * the QueryManager based on the passed-in parameters.
   * @param layout The edges and dimension/measures on each edge. If null, 
   *               uses all of the valid dimensions found in DSDC
   * @param measures The array of measures
   * @exception QueryException Thrown when a problem occurred during query-processing
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception IllegalArgumentException Thrown when the edge passed to the MainManager
   *            is not a multiple of an existing queryDataSet's edge.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void initQuery(String[][] layout, String[] measures) throws QueryException, InvalidStepArgException, SelectionException, IllegalArgumentException, MetadataManagerException;

  /**
   * @return The data map instance.
   */
  oracle.dss.util.DataMap getDataMap();

  /**
   * Returns a unique metadata map contained in this query environment in 
   * which the name is 'name'.
   * @param name The name of the MetadataMap to return.
   * @return The MetadataMap instance or null if not found.
   */
  public oracle.dss.util.MetadataMap getMetadataMap(String name);

  /**
   * Returns the metadata map contained in this query environment at index
   * 'index'.
   * @param index The index to query.
   * @return A MetadataMap instance or null if not found.
   */
  public oracle.dss.util.MetadataMap getMetadataMap(int index);

  /**
   * Removes one or more measures from the current cube query.
   * Exception is thrown if the cube query was not set up. MR query doesn't
   * support this method.
   * By default, this method refreshes QueryManager (i.e., listeners, layout, 
   * etc). See removeMetadataMap() for more details.
   * @param measures The list of measures.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception QueryException Thrown when a problem occurred during query-processing 
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   */
  void removeCubeMeasures(String[] measures) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;

  /**
   * Sets the DataMap for this manager.
   * @param dm The new DataMap instance to set.
   */
  void setDataMap(oracle.dss.util.DataMap dm);

  /**
   * Set the metadata map. All previous metadata maps are replaced by this map.
   * This method should be used when changing the business model, i.e. 
   * replacing all query data sets, or when changes made to the current map 
   * should take effect immediately (via this method's flag). 
   * Use addMetadataMap to merely add more metadata into existing query data sets. 
   * @param name The name of the MetadataMap to set.
   * @param mm The MetadataMap to set.
   * @exception QueryException Thrown when a problem occurred during query-processing 
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   */
  public void setMetadataMap(String name, oracle.dss.util.MetadataMap mm) throws QueryException, InvalidStepArgException, MetadataManagerException, SelectionException;

  /**
   * Forces the query to run.  This method is also available in the Selection
   * interface.  Use this method if you have changed settings, e.g. the DataMap.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception QueryException Thrown when a problem occurred while retrieving data
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   */
  void refresh() throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;

  /**
   * @return A String array of measures in the layout.
   */
  String[] getMeasures();

  /**
   * @param index The index of the queryDataSet to be validated.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception QueryException Thrown when a problem occurred during query-processing 
   */
  public oracle.dss.dataSource.common.ValidationObject validate(int index) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;

  /**
   * @param index The index of the queryDataSet to be validated.
   * @param subIndex The index of the selection to be validated.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception QueryException Thrown when a problem occurred during query-processing 
   */
  public oracle.dss.dataSource.common.ValidationObject validate(int index, int subIndex) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;

  /**
   * @param index The index of the queryDataSet to be validated.
   * @param selection The selection to be validated.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception QueryException Thrown when a problem occurred during query-processing 
   */
  public oracle.dss.dataSource.common.ValidationObject validate(int index, oracle.dss.selection.Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;

  /**
   * @param index The index of the queryDataSet to be validated.
   * @param step The step to be validated.
   * @exception InvalidStepArgException Thrown when an invalid argument is
   *            passed in, e.g. an invalid dimension name.
   * @exception MetadataManagerException Thrown when a problem occurred while
   *            trying to use the Metadata Manager to get metadata 
   * @exception SelectionException Thrown when change in measure causes a step to fail.
   * @exception QueryException Thrown when a problem occurred during query-processing 
   */
  public oracle.dss.dataSource.common.ValidationObject validate(int index, oracle.dss.selection.step.Step step) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;

}
