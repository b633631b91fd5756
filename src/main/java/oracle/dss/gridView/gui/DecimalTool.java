/*
 * Offers two buttons that raise or lower the number of decimal digits in the view format of the
 * component selected in a dataview. selectedAction records the view and the selected component
 * handle, and enables the buttons only when the view, as a GridViewAttribute, returns a ViewFormat
 * for that handle. actionPerformed routes clicks to addDecimal or delDecimal, which read the
 * current digit count, build a new ViewFormat with the count shifted by one and apply it through
 * the view. After selection or a decrease, the decrease button is disabled when the count is zero
 * or less.
 */
package oracle.dss.gridView.gui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewFormat;

public class DecimalTool extends JToolBar implements DataviewTool, ActionListener
{

  /**
   * The selected component object; null when no formattable component is selected.
   */
  Object  m_selectedObject;
  /**
   * Handle passed to getComponentViewFormat and applyViewFormat by getDecimal, addDecimal and
   * delDecimal.
   */
  ComponentHandle m_selectedComponentHandle;
  Dataview m_currentDataview;

  private static final Insets insets0 = new Insets(0, 0, 0, 0);
  protected JButton m_addDecimal;
  protected JButton m_delDecimal;

  private ResourceBundle rBundle;

  /**
   * False while selectedAction is updating the buttons; actionPerformed ignores events then.
   */
  private boolean m_enable = true;

  public DecimalTool()
  {
    m_addDecimal = new JButton(makeImage("images/DecimalRight.gif"));
    m_addDecimal.setRolloverIcon(makeImage("images/l_DecimalRight.gif"));
    m_addDecimal.setMargin(insets0);
    m_addDecimal.setEnabled(false);
    m_addDecimal.addActionListener(this);

    m_delDecimal = new JButton(makeImage("images/DecimalLeft.gif"));
    m_delDecimal.setRolloverIcon(makeImage("images/l_DecimalLeft.gif"));
    m_delDecimal.setEnabled(false);
    m_delDecimal.setMargin(insets0);
    m_delDecimal.addActionListener(this);

    add(m_addDecimal);
    add(m_delDecimal);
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
    if (view == null)
        return;
    // The view is stored even when the event is null, so later clicks are resolved against it.
    m_currentDataview = view;

    if (controllerevent == null)
        return;
    // A missing handle or component clears the selection and disables both buttons.
    if (controllerevent.getComponentHandle() == null ||
        controllerevent.getComponentHandle().getComponent() == null)
    {
        m_selectedObject = null;
        m_selectedComponentHandle = null;
        m_addDecimal.setEnabled(false);
        m_delDecimal.setEnabled(false);
        return;
    }


    Object obj = controllerevent.getComponentHandle().getComponent();

    m_enable = false;

    // Tooltips are loaded for the view's locale only when the component can be formatted.
    if (isEnabled(controllerevent.getComponentHandle()))
    {
          updateResourceBundle(view.getLocale());
          m_addDecimal.setToolTipText(rBundle.getString("AddDecimal"));
          m_delDecimal.setToolTipText(rBundle.getString("DelDecimal"));
          m_selectedObject = obj;
          m_selectedComponentHandle = controllerevent.getComponentHandle();
          m_addDecimal.setEnabled(true);
          m_delDecimal.setEnabled(true);
          m_addDecimal.setEnabled(true);
           // Example: with 0 digits only the increase button is enabled; with 2 digits both are.
           if (getDecimal() <= 0)
           {
                m_delDecimal.setEnabled(false);
           }
           else
           m_delDecimal.setEnabled(true);
    }

    else
    {
          m_addDecimal.setEnabled(false);
          m_delDecimal.setEnabled(false);
        m_selectedObject = null;
    }
    m_enable = true;
  }

/**
 * method to process actionevent
 * @param actionevent action event
*/
  public void actionPerformed(ActionEvent actionevent)
  {
    if (actionevent==null || !m_enable)
      return;

      if (actionevent.getSource() == m_addDecimal)
         addDecimal();
      else if (actionevent.getSource() == m_delDecimal)
         delDecimal();
 }

/**
 * method to update dataview tool
*/
  public void update()
  {
  }

  private ImageIcon makeImage(String name)
  {
      return new ImageIcon(ImageUtils.getImageResource(
                  decimalToolClass != null ? decimalToolClass : (decimalToolClass = loadClass("oracle.dss.gridView.gui.DecimalTool")), name));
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


  private boolean isEnabled(ComponentHandle handle)
  {
    boolean b = false;

    // True only for a GridViewAttribute view that returns a ViewFormat for the handle.
    if ((m_currentDataview instanceof GridViewAttribute) && (((GridViewAttribute)m_currentDataview).getComponentViewFormat(handle) != null))
        b = true;
    return b;
  }


  private int getDecimal()
  {
    // Returns -1 for any other view type; selectedAction treats any value of 0 or less by
    // disabling the decrease button.
    if (m_currentDataview instanceof GridViewAttribute)
    {
      ViewFormat viewformat = ((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle);
      return viewformat.getDecimalDigit();
    }
    else
     return -1;
  }

  private void addDecimal()
  {
    if (m_currentDataview instanceof GridViewAttribute)
    {
      // A fresh ViewFormat carrying only the new digit count is applied; for example 2 digits
      // become 3, and the decrease button is re-enabled because the count is now above zero.
      ViewFormat viewformat = new ViewFormat();
      viewformat.setDecimalDigit(((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle).getDecimalDigit() + 1);
      if (!m_delDecimal.isEnabled())
      {
          m_delDecimal.setEnabled(true);
      }
      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle, viewformat);
    }
  }

  private void delDecimal()
  {
    if (m_currentDataview instanceof GridViewAttribute)
    {
      // Example: 1 digit becomes 0, and the decrease button is disabled so the count is not
      // lowered further from this tool.
      ViewFormat viewformat = new ViewFormat();
      viewformat.setDecimalDigit(((GridViewAttribute)m_currentDataview).getComponentViewFormat(m_selectedComponentHandle).getDecimalDigit() - 1);
      if (viewformat.getDecimalDigit() <= 0)
      {
          m_delDecimal.setEnabled(false);
      }
      ((GridViewAttribute)m_currentDataview).applyViewFormat(m_selectedComponentHandle, viewformat);
    }
  }

    static Class decimalToolClass;

    /**
     * Turns a missing class into NoClassDefFoundError so the lookup can sit inside makeImage's
     * expression without a checked exception.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
