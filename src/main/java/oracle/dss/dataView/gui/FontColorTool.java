/*
 * Keeps a color choice in step with the foreground of the selected grid component and writes the
 * user's picks back as a ViewStyle. selectedAction records the view and handle, then loads the
 * color under the m_syncing guard, so the change event fired by setSelectedColor is not written
 * back to the view.
 */
package oracle.dss.dataView.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Color choice that shows and sets the text color of the selected grid view component.
 */
public class FontColorTool extends NewColorChoice1 implements DataviewTool, PropertyChangeListener
{
  private ComponentHandle m_handle;
  private Dataview m_view;
  private boolean m_syncing;

  public FontColorTool()
  {
    setIcon(getColorIcon("images/fontcolor.gif"));
    setEnabled(false);
    addPropertyChangeListener(ColorChoice.PROPERTY_SELECTED_COLOR, this);
  }

  public void selectedAction(ControllerEvent e, Dataview view, ToolBar toolbar)
  {
    m_view = view;
    m_handle = e != null ? e.getComponentHandle() : null;
    // The tool is disabled unless the view is a GridViewAttribute with a style for the selected
    // handle. A null event also disables it.
    ViewStyle vs = m_handle != null && view instanceof GridViewAttribute ? ((GridViewAttribute)view).getComponentViewStyle(m_handle) : null;
    setEnabled(vs != null);
    if (vs == null)
      return;
    m_syncing = true;
    setSelectedColor(vs.getForeground());
    updateIconColor();
    m_syncing = false;
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    if (m_syncing || m_handle == null || !(m_view instanceof GridViewAttribute))
      return;
    // The new style carries only the foreground set here.
    ViewStyle vs = new ViewStyle();
    vs.setForeground(getSelectedColor());
    ((GridViewAttribute)m_view).applyViewStyle(m_handle, vs);
    updateIconColor();
  }

  public void update() {}

  public void cleanUp() {}
}
