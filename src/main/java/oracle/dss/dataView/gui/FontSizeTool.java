/*
 * Reuses the font-name tool's selection and write-back paths but lists point sizes and lets the
 * user type one. Typed text is parsed as an integer, and unparsable or non-positive entries are
 * ignored. A valid size goes into a ViewStyle when the grid view has one for the handle, otherwise
 * into the component's own font.
 */
package oracle.dss.dataView.gui;

import java.awt.Font;
import java.awt.event.ActionEvent;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Editable combo box of point sizes; shows and sets the font size of the selected component.
 */
public class FontSizeTool extends FontNameTool
{
  private static final String[] SIZES = {"8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36", "48", "72"};
  /**
   * Shadows the parent's private flag, which this class cannot reach, to guard this class's
   * overrides.
   */
  private boolean m_syncing;

  public FontSizeTool()
  {
    // Drops the font families that the parent constructor loaded before the sizes are added.
    removeAllItems();
    for (int i = 0; i < SIZES.length; i++)
      addItem(SIZES[i]);
    setEditable(true);
  }

  public void selectedAction(ControllerEvent e, Dataview view, ToolBar toolbar)
  {
    m_view = view;
    m_handle = e != null ? e.getComponentHandle() : null;
    Font f = current();
    setEnabled(f != null);
    if (f == null)
      return;
    m_syncing = true;
    // A 13 pt font shows "13" in the editable field even though 13 is not in the list.
    setSelectedItem(String.valueOf(f.getSize()));
    m_syncing = false;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_syncing || m_handle == null || getSelectedItem() == null)
      return;
    int size;
    try
    {
      size = Integer.parseInt(getSelectedItem().toString().trim());
    }
    catch (NumberFormatException ex)
    {
      return;
    }
    if (size <= 0)
      return;
    if (m_view instanceof GridViewAttribute && ((GridViewAttribute)m_view).getComponentViewStyle(m_handle) != null)
    {
      ViewStyle vs = new ViewStyle();
      vs.setFontSize(size);
      ((GridViewAttribute)m_view).applyViewStyle(m_handle, vs);
    }
    else if (m_handle.getComponent() instanceof FontAttribute)
    {
      Font f = ((FontAttribute)m_handle.getComponent()).getFont();
      ((FontAttribute)m_handle.getComponent()).setFont(f.deriveFont((float)size));
    }
  }
}
