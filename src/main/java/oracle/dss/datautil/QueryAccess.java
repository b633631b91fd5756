/*
 * Contract for a builder's working copy of a query. Listeners added here hear of changes to
 * dimension data, to selections and to the dimension list. Selections are read and set per
 * dimension, DataAccess is obtained per dimension or per selection, and release ends its use.
 */
package oracle.dss.datautil;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;

/**
 * A builder's private view of a query: the selection and the member data of
 * each dimension, edited without touching the query until it is applied.
 */
public interface QueryAccess
{
  public void addQueryAccessListener(QueryAccessListener l);

  public void removeQueryAccessListener(QueryAccessListener l);

  public void release();

  public void setMetadataMap(MetadataMap metaTypes);

  public boolean drillList(String drillDim, String drillValue, int drillMode, boolean updateImmediately);

  public DataAccess getDataAccess(Selection selection);

  public DataAccess getDataAccess(String dimension);

  public Selection getSelection(String dimension);

  public void setSelection(Selection selection);

  /**
   * Tells a dimension that has its own selection from one that has none. maintainHiddenDimensions
   * relies on this to skip dimensions already set.
   */
  public boolean isSelectionSet(String dimension);

  public Vector getDimensions(String dimFormat);

  public void updateDimensions(String[] measureUniqueIDs);

  public String getMeasureDimension(String dimFormat);

  public QDR getQDR(String measure, String lastDimension, String dimFormat);

  public Enumeration getSelections();
}
