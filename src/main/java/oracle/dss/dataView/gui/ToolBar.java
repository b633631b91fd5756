/*
 * Toolbar that listens to one view's controller events and passes each component selection, with
 * the view and itself, to every child that is a DataviewTool. setDataview moves the listener from
 * the old view to the new one. cleanUp detaches the listener first and then lets each tool clean
 * up.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;

import javax.swing.JToolBar;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListener;
import oracle.dss.dataView.Dataview;

/**
 * A toolbar of DataviewTools for one view: each selection in the view is passed to every tool.
 */
public class ToolBar extends JToolBar implements ControllerListener
{
  protected Dataview m_dataview;

  /**
   * Without a view, no selections arrive until setDataview is called.
   */
  public ToolBar()
  {
  }

  public ToolBar(Dataview dataview)
  {
    setDataview(dataview);
  }

  public Dataview getDataview()
  {
    return m_dataview;
  }

  public void setDataview(Dataview dataview)
  {
    // Removing the listener from the old view first keeps the toolbar from getting selections from
    // two views.
    if (m_dataview != null)
      m_dataview.removeControllerListener(this);
    m_dataview = dataview;
    if (m_dataview != null)
      m_dataview.addControllerListener(this);
  }

  public void componentSelected(ControllerEvent e)
  {
    // Children that are not DataviewTools are skipped.
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c instanceof DataviewTool)
        ((DataviewTool)c).selectedAction(e, m_dataview, this);
    }
  }

  /** Asks every tool to refresh its state. */
  public void update()
  {
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof DataviewTool)
        ((DataviewTool)getComponent(i)).update();
  }

  public void cleanUp()
  {
    setDataview(null);
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) instanceof DataviewTool)
        ((DataviewTool)getComponent(i)).cleanUp();
  }
}
