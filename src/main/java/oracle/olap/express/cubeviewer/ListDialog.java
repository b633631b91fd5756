/*
 * Builds a modal dialog around a JList. The static ShowDialog shows it and blocks until choose or
 * Cancel disposes it, then reads the field that choose filled.
 */
package oracle.olap.express.cubeviewer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Modal choice of one entry of a list (an OLAP service, a cube).
 */
public class ListDialog extends JDialog
{
  private JList m_list;
  private String m_choice;

  private ListDialog(Frame frame, String[] items, String title, String label, String initial)
  {
    super(frame, title, true);
    m_list = new JList(items);
    // An initial value that is not in the list leaves nothing selected; with no initial value, the
    // first entry is selected unless the list is empty.
    if (initial != null)
      m_list.setSelectedValue(initial, true);
    else if (items.length > 0)
      m_list.setSelectedIndex(0);
    m_list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A double click accepts the selection, just as OK does.
        if (e.getClickCount() == 2)
          choose();
      }
    });
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> choose());
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> dispose());
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(new JLabel(label), BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(m_list), BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Pressing Enter also triggers OK.
    getRootPane().setDefaultButton(ok);
    pack();
    // Centred on the owning frame, or on the screen when frame is null.
    setLocationRelativeTo(frame);
  }

  private void choose()
  {
    // Null when nothing is selected, which ShowDialog turns into "".
    m_choice = (String)m_list.getSelectedValue();
    dispose();
  }

  /**
   * The chosen entry, or an empty string when cancelled. The owner and help topic are not used by the
   * dialog itself.
   */
  public static String ShowDialog(Object owner, Frame frame, String[] items, String title, String label,
                                  String initial, String helpTopic)
  {
    ListDialog dialog = new ListDialog(frame, items, title, label, initial);
    dialog.setVisible(true);
    // Cancel and closing the window leave m_choice null, so they also give "".
    return dialog.m_choice == null ? "" : dialog.m_choice;
  }
}
