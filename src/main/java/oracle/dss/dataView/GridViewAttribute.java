/*
 * Lets toolbar tools read and apply style and format on a grid, one component handle at a time.
 */
package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * What the toolbar tools ask of a grid view: the style and format of a component handle.
 */
public interface GridViewAttribute
{
  public ViewStyle getComponentViewStyle(ComponentHandle ch);

  /**
   * Takes the handle that getComponentViewStyle was asked about, so a tool can read, change and
   * write back.
   */
  public void applyViewStyle(ComponentHandle ch, ViewStyle vs);

  public ViewFormat getComponentViewFormat(ComponentHandle ch);

  public void applyViewFormat(ComponentHandle ch, ViewFormat vf);
}
