/*
 * Wraps a multiple-selection AWT List whose preferred size follows a row count that can change
 * after construction, and listens to its own keys.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.List;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Multi-valued list of a property editor, its height set in rows: Delete or Backspace removes the
 * selected values.
 */
class AWTList extends List implements KeyListener
{
  int m_rows;

  public AWTList(int rows)
  {
    super(rows, true);
    m_rows = rows;
    addKeyListener(this);
  }

  public int getRows() { return m_rows; }

  /** Rows shown, for the preferred height. */
  public void setRows(int rows)
  {
    m_rows = rows;
    // invalidate makes the next layout call getPreferredSize again with the new row count.
    invalidate();
  }

  public java.awt.Dimension getPreferredSize() { return getPreferredSize(m_rows); }

  public void removeAllItems() { removeAll(); }

  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
      int[] sel = getSelectedIndexes();
      // Removes from the highest index down, so each removal leaves the lower indexes still to
      // remove in place. Example: with items 1 and 3 selected, 3 goes first, then 1.
      for (int i = sel.length - 1; i >= 0; i--)
        remove(sel[i]);
    }
  }

  public void keyReleased(KeyEvent e) { }

  public void keyTyped(KeyEvent e) { }
}
