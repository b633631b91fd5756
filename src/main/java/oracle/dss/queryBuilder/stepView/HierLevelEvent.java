package oracle.dss.queryBuilder.stepView;

import java.util.EventObject;
import java.util.Vector;

/**
 * The hierarchy or the levels chosen in a hierarchy/level chooser changed.
 */
public class HierLevelEvent extends EventObject
{
  public HierLevelEvent(Object source, String dimension, String hierarchy, Vector levels)
  {
    super(source);
    m_dimension = dimension;
    m_hierarchy = hierarchy;
    m_levels = levels;
  }

  public String getDimension() { return m_dimension; }

  public String getHierarchy() { return m_hierarchy; }

  public Vector getLevels() { return m_levels; }

  private String m_dimension;
  private String m_hierarchy;
  private Vector m_levels;
}
