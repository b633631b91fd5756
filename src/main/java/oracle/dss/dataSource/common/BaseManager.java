package oracle.dss.dataSource.common;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;

/**
 * Common contract for a query manager. It covers query listeners, sending the query through
 * update() either on demand or automatically, per-edge suppression state, reading and applying
 * query state, cancelling, and cursor evaluation. Implementations must also provide clone, which
 * may throw CloneNotSupportedException.
 */
public interface BaseManager
{
  /**
  *  Add a query listener to the list of query listeners.
  *  @param listener the QueryListener
  */
  public void addQueryListener(QueryListener listener);

  /**
  *  Remove a query listener from the list of query listeners.
  *  @param listener the QueryListener
  */
  public void removeQueryListener(QueryListener listener);

  /**
   * Clone a QueryManager. 
   * @return 
   * @exception CloneNotSupportedException
   */
  Object clone() throws CloneNotSupportedException;

  /**
   * Send query down to server and fetch all related cursors.
   * @exception Exception
   */
  void update() throws Exception;

  /**
   * @param autoUpdate boolean
   * @exception Exception
   */
  void setAutoUpdate(boolean autoUpdate) throws Exception;

  /**
   * @return boolean
   */
  boolean isAutoUpdate();

  /**
   * @return boolean
   */
  boolean isUpdatePending();

  /**
   * Set the suppression state for a layer of metadata.
   * @param edge int
   * @param state int
   */
  void setSuppressionState(int edge, int state);

  /**
   * Get the suppression state of a layer of metadata.
   * @param edge int
   * @return int
   */
  int getSuppressionState(int edge);

  /**
   * Set the query state of all the steps in this selection.
   * @param changes QueryState
   * @exception QueryException
   * @exception InvalidStepArgException
   * @exception SelectionException
   * @exception MetadataManagerException
   */
  void setQueryState(QueryState changes)
    throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;

  /**
   * Get the query state of this query.
   * @return QueryState
   * @exception CloneException
   */
  QueryState getQueryState() throws CloneException;

  /**
   * Cancel the current update.
   */
  void cancel();

  /**
   * @param evaluate boolean
   * @exception QueryException
   * @exception InvalidStepArgException
   * @exception SelectionException
   * @exception MetadataManagerException
   */
  void setEvaluateCursor(boolean evaluate)
    throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException;

  /**
   * @return boolean
   */
  boolean isEvaluateCursor();
}
