package oracle.dss.datautil.gui;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDObject;

/**
 * Filters out measure dimensions.
 */
public class MeasureDimensionFilter implements BIFilter
{
  /**
   * Evaluates a specified search result.
   * 
   * @param result the search result to evaluate
   * @return boolean false for a measure dimension; true otherwise
   */
  public boolean evaluate(BISearchResult result)
  {
    // Null objects and objects that are not MDObject always pass the filter.
    Object obj = result.getObject();
    if (obj != null && obj instanceof MDObject)
    {
      if ("Measure Dimension".equals(((MDObject) obj).getSubObjectType()))
      {
        return false;
      }
    }
    return true;
  }
}
