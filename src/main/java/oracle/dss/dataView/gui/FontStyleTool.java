/*
 * Base of the on/off font style buttons: subclasses say how to read the style from a ViewStyle or
 * Font and how to set it on each. A selection enables the button when the grid view has a
 * ViewStyle for the handle or the component is a FontAttribute, then loads the state under
 * m_syncing so the load is not written back. A click writes either a new ViewStyle carrying only
 * that style or a replacement font for the component, and the ViewStyle route is preferred.
 */
package oracle.dss.dataView.gui;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Toggle tool for one style of the selected component's font (italic or underline); enabled
 * while the component has a ViewStyle in a grid view or is a FontAttribute.
 */
abstract class FontStyleTool extends JToggleButton implements DataviewTool, ActionListener
{
  protected ComponentHandle m_handle;
  protected Dataview m_view;
  private boolean m_syncing;

  FontStyleTool(String image)
  {
    addActionListener(this);
    setEnabled(false);
    // If the image fails to load, the button is left without an icon.
    java.awt.Image im = ImageUtils.getImageResource(ToolBar.class, image);
    if (im != null)
      setIcon(new ImageIcon(im));
    setBorderPainted(false);
  }

  /**
   * f is null whenever vs is non-null, and otherwise holds the component's current font.
   */
  protected abstract boolean get(ViewStyle vs, Font f);

  protected abstract void set(ViewStyle vs, boolean on);

  /**
   * Returns a font with the style on or off, and the result replaces the component's font.
   */
  protected abstract Font set(Font f, boolean on);

  public void selectedAction(ControllerEvent e, Dataview view, ToolBar toolbar)
  {
    m_view = view;
    m_handle = e != null ? e.getComponentHandle() : null;
    ViewStyle vs = style();
    Object c = m_handle != null ? m_handle.getComponent() : null;
    boolean on = vs != null || c instanceof FontAttribute;
    setEnabled(on);
    if (!on)
      return;
    m_syncing = true;
    setSelected(get(vs, vs == null ? ((FontAttribute)c).getFont() : null));
    m_syncing = false;
  }

  private ViewStyle style()
  {
    if (m_handle != null && m_view instanceof GridViewAttribute)
      return ((GridViewAttribute)m_view).getComponentViewStyle(m_handle);
    return null;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_syncing || m_handle == null)
      return;
    // The route is chosen from the style as it is at click time, not as it was at selection.
    if (style() != null)
    {
      ViewStyle vs = new ViewStyle();
      set(vs, isSelected());
      ((GridViewAttribute)m_view).applyViewStyle(m_handle, vs);
    }
    else if (m_handle.getComponent() instanceof FontAttribute)
    {
      FontAttribute fa = (FontAttribute)m_handle.getComponent();
      fa.setFont(set(fa.getFont(), isSelected()));
    }
  }

  public void update() {}

  public void cleanUp() {}
}
