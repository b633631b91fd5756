/*
 * Carries a change made in a hierarchy/level chooser to its listeners: the dimension, the
 * hierarchy and the chosen levels, optionally with display names. The display-name getters fall
 * back to the unique names when no display names were given, so a listener always has something to
 * show.
 */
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

  /** As above, with the display names of the levels. */
  public HierLevelEvent(Object source, String dimension, String hierarchy, Vector levels, Vector levelDisplayNames, String hierarchyDisplayName)
  {
    this(source, dimension, hierarchy, levels);
    m_levelDisplayNames = levelDisplayNames;
    m_hierarchyDisplayName = hierarchyDisplayName;
  }

  /**
   * Falls back to the hierarchy name when the short constructor was used or a null display name
   * was passed.
   */
  public String getHierarchyDisplayName() { return m_hierarchyDisplayName != null ? m_hierarchyDisplayName : m_hierarchy; }

  /**
   * Without display names this returns the same Vector that getLevels returns.
   */
  public Vector getLevelDisplayNames() { return m_levelDisplayNames != null ? m_levelDisplayNames : m_levels; }

  public String getDimension() { return m_dimension; }

  public String getHierarchy() { return m_hierarchy; }

  public Vector getLevels() { return m_levels; }

  private String m_dimension;
  private String m_hierarchy;
  private Vector m_levels;
  private Vector m_levelDisplayNames;
  private String m_hierarchyDisplayName;
}
