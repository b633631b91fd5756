/*
 * Keeps a toggle button in step with whether graphic bars are shown in a GridView's databody view
 * style, and writes the button's state back to that style when the user clicks it. selectedAction
 * binds the tool to a selected view, actionPerformed pushes the toggle state into the bound view,
 * and update re-reads the state from it.
 */
package oracle.dss.gridView.gui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.gridView.GridView;

public class DataBarTool extends JToggleButton implements DataviewTool, ActionListener
{
  /**
   * The bound view; null when the last selected view was not a GridView.
   */
  Object  m_currentDataView;
  private static final Insets insets0 = new Insets(0, 0, 0, 0);
  private ResourceBundle rBundle;

  /**
   * False while selectedAction reconfigures the button, so actionPerformed ignores any event
   * raised in that window.
   */
  private boolean m_enable = true;

  public DataBarTool()
  {
    setEnabled(false);
    setIcon(makeImage("images/GridLines.gif"));
    setRolloverIcon(makeImage("images/l_GridLines.gif"));
    addActionListener(this);
    setBorder(null);
  }

/**
 * method to perform action for a selected dataview
 * @param controllerevent controller event
 * @param view selected dataview
 * @param toolbar tool bar
 */
  public void selectedAction(ControllerEvent controllerevent, Dataview view, ToolBar toolbar)
  {
    // Reselecting the view that is already bound changes nothing.
    if (view == m_currentDataView)
      return;

    m_enable = false;

    if (view instanceof GridView)
    {
      updateResourceBundle(view.getLocale());
      setToolTipText(rBundle.getString("DataBar"));
      // The toggle mirrors the view's current bar visibility before the tool is enabled.
      setSelected(((GridView)view).getDatabody().getDatabodyViewStyle().isGraphicBarVisible());
      setEnabled(true);
      m_currentDataView = view;
    }
    else
    {
      m_currentDataView = null;
    }
    m_enable = true;
  }

/**
 * method to process actionevent
 * @param actionevent action event
*/
  public void actionPerformed(ActionEvent actionevent)
  {
    // Null events and events arriving while selectedAction is running are dropped.
    if (actionevent==null || !m_enable)
      return;

    if (actionevent.getSource() == this)
    {
      if (m_currentDataView instanceof GridView)
          ((GridView)m_currentDataView).getDatabody().
              getDatabodyViewStyle().setGraphicBarVisible(isSelected());
    }
  }

/**
 * method to update dataview tool
*/
  public void update()
  {
    if (m_currentDataView == null)
        return;
    if (m_currentDataView instanceof GridView)
    {
        setEnabled(true);
        setSelected(((GridView)m_currentDataView).getDatabody().
              getDatabodyViewStyle().isGraphicBarVisible());

    }
    else
    {
      setSelected(false);
      setEnabled(false);
    }
  }

  private ImageIcon makeImage(String name)
  {
      // The class used to locate image resources is looked up once and cached in dataBarToolClass.
      return new ImageIcon(ImageUtils.getImageResource(
          dataBarToolClass!=null?dataBarToolClass:
              (dataBarToolClass = loadClass("oracle.dss.gridView.gui.DataBarTool")), name));
  }

  private void updateResourceBundle(Locale locale)
  {
      if(locale != null)
          rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
      else
          rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  /**
 * cleans up view specific resources; nothing to release here.
*/
  public void cleanUp()
  {

  }
  static Class dataBarToolClass;

  static Class loadClass(String name)
  {
      try
      {
          return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
          // A missing class is rethrown as an Error, so callers need no checked-exception
          // handling.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
