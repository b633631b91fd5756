/*
 * Combo box of the platform's font families that mirrors and edits the family of the selected
 * component. The font comes from the grid view's ViewStyle when the view has one for the handle,
 * otherwise from the component itself if it is a FontAttribute. actionPerformed writes back
 * through the same two routes in the same order. m_syncing suppresses the action event fired while
 * selectedAction sets the shown item.
 */
package oracle.dss.dataView.gui;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Combo box of the font families; shows and sets the font name of the selected component.
 */
public class FontNameTool extends JComboBox implements DataviewTool, ActionListener
{
  /**
   * Protected so FontSizeTool can fill in the selection and reuse current().
   */
  protected ComponentHandle m_handle;
  protected Dataview m_view;
  /**
   * Only this class's handlers read this flag, and FontSizeTool keeps its own.
   */
  private boolean m_syncing;

  public FontNameTool()
  {
    super(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    setEnabled(false);
    addActionListener(this);
  }

  public void selectedAction(ControllerEvent e, Dataview view, ToolBar toolbar)
  {
    m_view = view;
    m_handle = e != null ? e.getComponentHandle() : null;
    Font f = current();
    // The tool is disabled when neither source gives a font, as with a null event or a component
    // that is not a FontAttribute.
    setEnabled(f != null);
    if (f == null)
      return;
    m_syncing = true;
    setSelectedItem(f.getFamily());
    m_syncing = false;
  }

  /** The font of the selected component, or null when it has none. */
  protected Font current()
  {
    if (m_handle == null)
      return null;
    if (m_view instanceof GridViewAttribute)
    {
      ViewStyle vs = ((GridViewAttribute)m_view).getComponentViewStyle(m_handle);
      if (vs != null)
        return vs.getFont();
    }
    return m_handle.getComponent() instanceof FontAttribute ? ((FontAttribute)m_handle.getComponent()).getFont() : null;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_syncing || m_handle == null || getSelectedItem() == null)
      return;
    String name = getSelectedItem().toString();
    if (m_view instanceof GridViewAttribute && ((GridViewAttribute)m_view).getComponentViewStyle(m_handle) != null)
    {
      ViewStyle vs = new ViewStyle();
      vs.setFontName(name);
      ((GridViewAttribute)m_view).applyViewStyle(m_handle, vs);
    }
    else if (m_handle.getComponent() instanceof FontAttribute)
    {
      Font f = ((FontAttribute)m_handle.getComponent()).getFont();
      ((FontAttribute)m_handle.getComponent()).setFont(new Font(name, f.getStyle(), f.getSize()));
    }
  }

  public void update() {}

  public void cleanUp() {}
}
