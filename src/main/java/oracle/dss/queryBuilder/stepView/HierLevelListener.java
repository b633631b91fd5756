package oracle.dss.queryBuilder.stepView;

/**
 * Provides notification that a dimension hierarchy-level pair has
 * been changed.
 *
 * @see oracle.dss.queryBuilder.stepView.HierLevelEvent
 */
public interface HierLevelListener
{
  /**
   * Invoked when the selections of hierarchies and levels change.
   * @param event an event specifying the edited hierarchies and levels.
   */
  public void hierLevelChanged(HierLevelEvent event);
}
