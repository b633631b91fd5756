/*
 * Extends the header general page with a data-bar row. The check box and the color chooser each
 * relay their changes as this panel's property events, and getters read the current choices.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.bali.ewt.chooser.color.ColorChoice;

/**
 * The general page of the databody format dialog: the header page plus the data bars (shown or
 * not, and their color), fired as "DataBarsVisible" and "DataBarsColor".
 */
public class FormatGeneralPanel extends HeaderFormatGeneralPanel
{
  private JCheckBox m_showDataBar = new JCheckBox("Data bars");
  private ColorChoice m_dataBarColor = new ColorChoice();

  /**
   * The superclass constructor runs first and sets up its one-column grid, so the bars row added
   * here becomes the last row.
   */
  public FormatGeneralPanel()
  {
    JPanel bars = new JPanel();
    // Data bars start blue and unchecked.
    m_dataBarColor.setSelectedColor(Color.blue);
    m_showDataBar.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // The old value is the negation of the new one, so the event always fires.
        firePropertyChange("DataBarsVisible", !m_showDataBar.isSelected(), m_showDataBar.isSelected());
      }
    });
    m_dataBarColor.addPropertyChangeListener(ColorChoice.PROPERTY_SELECTED_COLOR, new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        // The chooser's old and new colors are passed on. PropertyChangeSupport drops the event
        // when both are equal and not null.
        firePropertyChange("DataBarsColor", e.getOldValue(), e.getNewValue());
      }
    });
    bars.add(m_showDataBar);
    bars.add(m_dataBarColor);
    add(bars);
  }

  public boolean isShowDataBar() { return m_showDataBar.isSelected(); }

  public Color getDataBarColor() { return m_dataBarColor.getSelectedColor(); }
}
