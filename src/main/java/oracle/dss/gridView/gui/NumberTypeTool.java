/*
 * Two toggle buttons show and change the number type of the format of the component chosen in a
 * grid view. selectedAction records the view and component handle, then calls select() to enable
 * the buttons and press the one matching the current type. actionPerformed writes the new type
 * back through applyViewFormat and calls select() again, so the display always follows the stored
 * format. With no handle, or a view that is not a GridViewAttribute, both buttons stay disabled.
 */
package oracle.dss.gridView.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * Currency and percent toggles that set the number type of the selected grid view component's
 * format; releasing the pressed one goes back to plain numbers.
 */
public class NumberTypeTool extends JToolBar implements DataviewTool, ActionListener
{
  private JToggleButton m_currency = new JToggleButton("$");
  private JToggleButton m_percent = new JToggleButton("%");
  private ComponentHandle m_handle;
  private Dataview m_view;
  /**
   * True only while select() is setting the buttons; actionPerformed returns at once while it is
   * set.
   */
  private boolean m_syncing;

  public NumberTypeTool()
  {
    setFloatable(false);
    setBorder(null);
    m_currency.addActionListener(this);
    m_percent.addActionListener(this);
    add(m_currency);
    add(m_percent);
    // With no format yet, both buttons start disabled and released.
    select(null);
  }

  private ViewFormat format()
  {
    // Null when no component is chosen or the view has no component formats; select() then
    // disables both buttons.
    return m_handle != null && m_view instanceof GridViewAttribute ? ((GridViewAttribute)m_view).getComponentViewFormat(m_handle) : null;
  }

  private void select(ViewFormat vf)
  {
    m_syncing = true;
    m_currency.setEnabled(vf != null);
    m_percent.setEnabled(vf != null);
    m_currency.setSelected(vf != null && vf.getNumberType() == ViewFormat.CURRENCY);
    m_percent.setSelected(vf != null && vf.getNumberType() == ViewFormat.PERCENT);
    m_syncing = false;
  }

  public void selectedAction(ControllerEvent e, Dataview view, ToolBar toolbar)
  {
    m_view = view;
    m_handle = e != null ? e.getComponentHandle() : null;
    select(format());
  }

  public void actionPerformed(ActionEvent e)
  {
    ViewFormat vf = format();
    if (m_syncing || vf == null)
      return;
    JToggleButton b = (JToggleButton)e.getSource();
    // Releasing the pressed button gives NUMBER. Pressing "%" while "$" is down gives PERCENT,
    // because only the button clicked is looked at.
    int type = !b.isSelected() ? ViewFormat.NUMBER : (b == m_currency ? ViewFormat.CURRENCY : ViewFormat.PERCENT);
    vf.setNumberType(type);
    ((GridViewAttribute)m_view).applyViewFormat(m_handle, vf);
    // The toggles share no button group, so this call is what releases the other button after a
    // switch, e.g. "$" after "%" was pressed.
    select(vf);
  }

  public void update() {}

  public void cleanUp() {}
}
