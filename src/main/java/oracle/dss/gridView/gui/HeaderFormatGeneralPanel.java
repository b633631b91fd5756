/*
 * Works as the shared general format page for headers and the databody. Each width spinner and
 * color chooser calls widthChanged or colorChanged with its side index. Those methods copy the
 * outline setting to all four sides and fire a named property change. Getters read the chosen
 * style, width and color for each side.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bali.ewt.chooser.color.ColorChoice;

/**
 * The general page of the header format dialog: background color and the borders (outline and
 * each side: line style, width 0 to 5, color). Each change fires a property change
 * ("BackgroundColor", "OutLineWidth", "OutlineColor", "LeftLineWidth", "LeftLineColor", ...)
 * that the sample panel follows. Line styles are the ViewStyle border styles 1 (solid) to 7.
 */
public class HeaderFormatGeneralPanel extends JPanel
{
  /**
   * These are property name prefixes by side index: 0 outline, 1 left, 2 right, 3 top, 4 bottom.
   */
  private static final String[] SIDES = {"Out", "Left", "Right", "Top", "Bottom"};
  /**
   * Combo index plus one is the style number: "Solid" gives 1 and "None" gives 7.
   */
  private static final String[] STYLES = {"Solid", "Dash", "Dot", "Dot dash", "Dash dot dot", "Double", "None"};

  /**
   * The bundle is loaded for the default locale when the field is initialized, before the
   * constructor body runs.
   */
  protected ResourceBundle m_bundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  private ColorChoice m_background = new ColorChoice();
  /**
   * The three arrays share the SIDES index, so slot 0 is always the outline.
   */
  private JComboBox[] m_style = new JComboBox[5];
  private JSpinner[] m_width = new JSpinner[5];
  private ColorChoice[] m_color = new ColorChoice[5];

  public HeaderFormatGeneralPanel()
  {
    // One column and any number of rows, so each added panel takes a full-width row.
    setLayout(new GridLayout(0, 1));
    JPanel bg = new JPanel();
    bg.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("Background")));
    // The background starts white.
    m_background.setSelectedColor(Color.white);
    m_background.addPropertyChangeListener(ColorChoice.PROPERTY_SELECTED_COLOR, new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        firePropertyChange("BackgroundColor", e.getOldValue(), e.getNewValue());
      }
    });
    bg.add(m_background);
    add(bg);
    // Four columns hold one side per row: label, style, width and color.
    JPanel borders = new JPanel(new GridLayout(0, 4, 4, 2));
    borders.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("Borders")));
    String[] labels = {"Outline", "Left", "Right", "Top", "Bottom"};
    for (int i = 0; i < 5; i++)
    {
      // The listeners below capture a final copy of the loop index, since i itself keeps changing.
      final int side = i;
      m_style[i] = new JComboBox(STYLES);
      // Widths run from 0 to 5 in steps of 1 and start at 0, and the model holds Integer values
      // that the getters cast.
      m_width[i] = new JSpinner(new SpinnerNumberModel(0, 0, 5, 1));
      m_color[i] = new ColorChoice();
      // Every side color starts black.
      m_color[i].setSelectedColor(Color.black);
      m_width[i].addChangeListener(new javax.swing.event.ChangeListener()
      {
        public void stateChanged(javax.swing.event.ChangeEvent e)
        {
          widthChanged(side);
        }
      });
      m_color[i].addPropertyChangeListener(ColorChoice.PROPERTY_SELECTED_COLOR, new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent e)
        {
          colorChanged(side, (Color)e.getOldValue());
        }
      });
      // The mnemonic marker is removed from the bundle label, because these labels have no
      // mnemonic.
      borders.add(new JLabel(m_bundle.getString(labels[i]).replace("&", "")));
      borders.add(m_style[i]);
      borders.add(m_width[i]);
      borders.add(m_color[i]);
    }
    add(borders);
  }

  /** The outline sets all four sides. */
  private void widthChanged(int side)
  {
    // The cast holds because the spinner model holds Integer values.
    int w = ((Integer)m_width[side].getValue()).intValue();
    // An outline change copies its width to all four sides. A spinner fires only when its value
    // changes, so a side already at that width sends no event.
    if (side == 0)
      for (int i = 1; i < 5; i++)
        m_width[i].setValue(Integer.valueOf(w));
    // Because the old value is null, this always fires. For example, outline 0 to 3 fires
    // "LeftLineWidth", "RightLineWidth", "TopLineWidth" and "BottomLineWidth" at 3, then
    // "OutLineWidth" at 3.
    firePropertyChange(SIDES[side] + "LineWidth", null, Integer.valueOf(w));
  }

  private void colorChanged(int side, Color old)
  {
    Color c = m_color[side].getSelectedColor();
    // An outline color is copied to all four side choosers.
    if (side == 0)
      for (int i = 1; i < 5; i++)
        m_color[i].setSelectedColor(c);
    // The outline fires "OutlineColor"; other sides fire their prefix plus "LineColor", such as
    // "TopLineColor". Equal non-null colors fire nothing.
    firePropertyChange(side == 0 ? "OutlineColor" : SIDES[side] + "LineColor", old, c);
  }

  public Color getBackgroundColor() { return m_background.getSelectedColor(); }

  /**
   * Style changes fire no event, so callers read them here. For example, "Double" at index 5
   * returns 6.
   */
  public int getOutlineStyle() { return m_style[0].getSelectedIndex() + 1; }
  public int getLeftStyle() { return m_style[1].getSelectedIndex() + 1; }
  public int getRightStyle() { return m_style[2].getSelectedIndex() + 1; }
  public int getTopStyle() { return m_style[3].getSelectedIndex() + 1; }
  public int getBottomStyle() { return m_style[4].getSelectedIndex() + 1; }

  /**
   * These widths are whole numbers from 0 to 5, cast from the spinner's Integer values.
   */
  public int getLeftWidth() { return ((Integer)m_width[1].getValue()).intValue(); }
  public int getRightWidth() { return ((Integer)m_width[2].getValue()).intValue(); }
  public int getTopWidth() { return ((Integer)m_width[3].getValue()).intValue(); }
  public int getBottomWidth() { return ((Integer)m_width[4].getValue()).intValue(); }

  /**
   * Each side's current color, which equals the outline color right after an outline change.
   */
  public Color getLeftColor() { return m_color[1].getSelectedColor(); }
  public Color getRightColor() { return m_color[2].getSelectedColor(); }
  public Color getTopColor() { return m_color[3].getSelectedColor(); }
  public Color getBottomColor() { return m_color[4].getSelectedColor(); }
}
