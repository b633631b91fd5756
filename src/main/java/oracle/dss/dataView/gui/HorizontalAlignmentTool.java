/*
 * Three grouped toggle buttons for left, center and right alignment of the selected component. A
 * selection enables all three when the grid view has a ViewStyle for the handle or the component
 * implements HorizontalAlignment, and selects the button whose constant matches the current
 * alignment. A click sets that button's constant through the ViewStyle if there is one, otherwise
 * on the component. m_syncing keeps the button updates from being written back.
 */
package oracle.dss.dataView.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Left, center and right buttons that show and set the horizontal alignment of the selected
 * component.
 */
public class HorizontalAlignmentTool extends JToolBar implements DataviewTool, ActionListener
{
  /**
   * ALIGN, IMAGES and m_buttons share indexes, so button i shows IMAGES[i] and sets ALIGN[i].
   */
  private static final int[] ALIGN = {SwingConstants.LEFT, SwingConstants.CENTER, SwingConstants.RIGHT};
  private static final String[] IMAGES = {"images/left.gif", "images/center.gif", "images/right.gif"};
  private JToggleButton[] m_buttons = new JToggleButton[3];
  private ComponentHandle m_handle;
  private Dataview m_view;
  private boolean m_syncing;

  public HorizontalAlignmentTool()
  {
    setFloatable(false);
    setBorder(null);
    // The group makes the three buttons exclusive, so pressing one deselects the others.
    ButtonGroup group = new ButtonGroup();
    for (int i = 0; i < 3; i++)
    {
      java.awt.Image im = ImageUtils.getImageResource(ToolBar.class, IMAGES[i]);
      m_buttons[i] = im != null ? new JToggleButton(new ImageIcon(im)) : new JToggleButton();
      m_buttons[i].addActionListener(this);
      m_buttons[i].setEnabled(false);
      group.add(m_buttons[i]);
      add(m_buttons[i]);
    }
  }

  private ViewStyle style()
  {
    return m_handle != null && m_view instanceof GridViewAttribute ? ((GridViewAttribute)m_view).getComponentViewStyle(m_handle) : null;
  }

  public void selectedAction(ControllerEvent e, Dataview view, ToolBar toolbar)
  {
    m_view = view;
    m_handle = e != null ? e.getComponentHandle() : null;
    ViewStyle vs = style();
    Object c = m_handle != null ? m_handle.getComponent() : null;
    boolean on = vs != null || c instanceof HorizontalAlignment;
    // -1 matches none of LEFT, CENTER or RIGHT, so a disabled tool shows no button selected. An
    // alignment outside those three also selects none.
    int align = vs != null ? vs.getHorizontalAlignment() : (on ? ((HorizontalAlignment)c).getHorizontalAlignment() : -1);
    m_syncing = true;
    for (int i = 0; i < 3; i++)
    {
      m_buttons[i].setEnabled(on);
      m_buttons[i].setSelected(on && ALIGN[i] == align);
    }
    m_syncing = false;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_syncing || m_handle == null)
      return;
    // Only the button that fired the event is applied, and the loop just finds its index.
    for (int i = 0; i < 3; i++)
    {
      if (e.getSource() != m_buttons[i])
        continue;
      if (style() != null)
      {
        ViewStyle vs = new ViewStyle();
        vs.setHorizontalAlignment(ALIGN[i]);
        ((GridViewAttribute)m_view).applyViewStyle(m_handle, vs);
      }
      else if (m_handle.getComponent() instanceof HorizontalAlignment)
        ((HorizontalAlignment)m_handle.getComponent()).setHorizontalAlignment(ALIGN[i]);
    }
  }

  public void update() {}

  public void cleanUp() {}
}
