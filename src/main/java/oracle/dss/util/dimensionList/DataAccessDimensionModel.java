/*
 * Keeps its list contents in step with its settings: the four-argument constructor and the setters
 * for dimension, label type and data access all call refresh, which clears the list and scans the
 * access again. setHierarchical only stores its flag and does not rebuild the list. The
 * no-argument constructor leaves the list empty until both a data access and a dimension are set.
 */
package oracle.dss.util.dimensionList;

import oracle.dss.dimensionList.DefaultListDataItem;
import oracle.dss.dimensionList.DefaultListDataModel;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The members of one dimension of a data access, as list items of a dimension list: it finds
 * the edge and layer whose "dimName" is the dimension and lists the members of that layer in
 * slice order, labelled by the label type ("shortName" unless set), each once.
 */
public class DataAccessDimensionModel extends DefaultListDataModel
{
  private DataAccess m_dataAccess;
  private MemberListAccess m_memberAccess;
  private String m_dimension;
  private boolean m_hierarchical;
  /**
   * Default label metadata key; setLabelType ignores null, keeping the current key, but still
   * refreshes.
   */
  private String m_labelType = "shortName";

  public DataAccessDimensionModel()
  {
  }

  public DataAccessDimensionModel(DataAccess da, MemberListAccess ma, String dimension, boolean isHierarchical)
  {
    m_dataAccess = da;
    m_memberAccess = ma;
    m_dimension = dimension;
    m_hierarchical = isHierarchical;
    refresh();
  }

  public String getDimensionName() { return m_dimension; }

  public void setDimensionName(String dimension)
  {
    m_dimension = dimension;
    refresh();
  }

  public boolean isHierarchical() { return m_hierarchical; }

  public void setHierarchical(boolean b) { m_hierarchical = b; }

  public void setLabelType(String labelType)
  {
    if (labelType != null)
      m_labelType = labelType;
    refresh();
  }

  public void setDataAccess(DataAccess da)
  {
    m_dataAccess = da;
    refresh();
  }

  /** Reads the members of the dimension again. */
  public void refresh()
  {
    // Clearing first means a missing access or dimension yields an empty list, and an out-of-range
    // exception during the scan leaves only the items added before it, never stale ones.
    removeAllElements();
    if (m_dataAccess == null || m_dimension == null)
      return;
    try
    {
      for (int edge = 0; edge < m_dataAccess.getEdgeCount(); edge++)
        for (int layer = 0; layer < m_dataAccess.getLayerCount(edge); layer++)
        {
          // The dimension name is compared with equals, so a layer whose name metadata is null
          // never matches.
          if (!m_dimension.equals(m_dataAccess.getLayerMetadata(edge, layer, "dimName")))
            continue;
          java.util.HashSet seen = new java.util.HashSet();
          for (int slice = 0; slice < m_dataAccess.getEdgeExtent(edge); slice++)
          {
            Object value = m_dataAccess.getMemberMetadata(edge, layer, slice, "value");
            // The set keeps the first slice of each value: slices with values A, A, B give two
            // items, and the second A is skipped. Null values are skipped as well.
            if (value == null || !seen.add(value))
              continue;
            Object label = m_dataAccess.getMemberMetadata(edge, layer, slice, m_labelType);
            // The shown text falls back to the value's text when the chosen label metadata is
            // null; the value's text is passed as well, and the two numeric arguments are always
            // zero.
            addElement(new DefaultListDataItem(label != null ? label.toString() : value.toString(), 0, 0,
                                               null, value.toString(), null));
          }
          // Returning here stops at the first matching layer, so a dimension found on several
          // layers lists only that first one.
          return;
        }
    }
    catch (EdgeOutOfRangeException e) { }
    catch (LayerOutOfRangeException e) { }
    catch (SliceOutOfRangeException e) { }
  }
}
