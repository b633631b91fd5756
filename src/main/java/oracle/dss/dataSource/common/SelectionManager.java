/*
 * Contract for the part of a query that holds its selections: applying one or many, removing one,
 * finding the selection for a dimension or a list of dimensions, listing all of them, and keeping
 * a separate universe selection per dimension.
 */
package oracle.dss.dataSource.common;

import java.util.List;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;

/**
 * The selections of a query: applied, removed and looked up per dimension.
 */
public interface SelectionManager extends BaseManager
{
  /**
   * Each changing method may fail on a bad step argument, on the selection itself, on the query or
   * on the metadata, and callers must handle all four.
   */
  void applySelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  void applySelections(Selection[] selections) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  void removeSelection(Selection selection) throws InvalidStepArgException, SelectionException, QueryException, MetadataManagerException;
  Selection findSelection(String dimension);
  Selection findSelection(List dimensions);
  List findAllSelections();
  void setUniverseSelection(String dimension, Selection selection) throws InvalidStepArgException, MetadataManagerException, SelectionException, QueryException;
  Selection getUniverseSelection(String dimension) throws IllegalArgException;
}
