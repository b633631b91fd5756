/*
 * Builds a horizontal row with one button for each bit set in the BitSet. Each constant is at once
 * the bit, the row of BUTTONS and the slot in m_buttons. A single listener compares the event
 * source with the slots and calls the matching do method. Those methods are empty hooks that
 * subclasses override.
 */
package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.BitSet;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A row of the builders' buttons, one for each bit set (SORT, SAVE, EXPAND,
 * COLLAPSE, FIND, CUSTOM_MEASURE); a click calls the do method of its button,
 * which subclasses give their work.
 */
public class ButtonPanel extends JPanel
{
  public static final int SORT = 0;
  public static final int SAVE = 1;
  public static final int EXPAND = 2;
  public static final int COLLAPSE = 3;
  public static final int FIND = 4;
  public static final int CUSTOM_MEASURE = 5;

  // text key (or image) and tooltip key of each button, by bit
  private static final String[][] BUTTONS =
  {
    {"btnSort", null, "btnSort"}, {"btnSave", null, "btnSave"}, {null, "images/expandall.gif", "expand"},
    {null, "images/collapseall.gif", "collapse"}, {null, "images/search.gif", "find"},
    {null, "images/custommeasure.gif", "custommeasure"}
  };

  /**
   * Slots stay null for bits that are not set; a null BitSet leaves all of them null, and null
   * slots never match a real event source.
   */
  private JButton[] m_buttons = new JButton[BUTTONS.length];

  public ButtonPanel(BitSet buttons)
  {
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    ActionListener l = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Object s = e.getSource();
        if (s == m_buttons[SORT]) doSort();
        else if (s == m_buttons[SAVE]) doSave();
        else if (s == m_buttons[EXPAND]) doExpand();
        else if (s == m_buttons[COLLAPSE]) doCollapse();
        else if (s == m_buttons[FIND]) doFind();
        else if (s == m_buttons[CUSTOM_MEASURE]) doCustomMeasure((Component)s);
      }
    };
    for (int i = 0; i < BUTTONS.length; i++)
      if (buttons != null && buttons.get(i))
      {
        // A button shows its image when the image loads, and otherwise the text of the key in the
        // third column; that text is also its tooltip.
        Image image = BUTTONS[i][1] == null ? null : Utils.getImageResource(this, BUTTONS[i][1]);
        String text = DefaultBuilderContext.getIntlString(BUTTONS[i][2]);
        m_buttons[i] = image != null ? new JButton(new ImageIcon(image)) : new JButton(text);
        m_buttons[i].setToolTipText(text);
        m_buttons[i].addActionListener(l);
        add(m_buttons[i]);
      }
  }

  protected void doSort() { }

  protected void doSave() { }

  protected void doExpand() { }

  protected void doCollapse() { }

  protected void doFind() { }

  protected void doCustomMeasure(Component source) { }
}
