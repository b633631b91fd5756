/*
 * Renders table header cells and tracks the sort direction of at most one column at a time.
 * SortHeaderListener calls setSelectedColumn on each mouse press, which toggles that column
 * between DOWN and UP and clears every other column. The listener then reads getState and sorts
 * ascending when the state is DOWN. An unsorted column is drawn with this bordered label. A sorted
 * column is drawn with one of two separate labels.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellRenderer;

/**
 *  This Class is used to display a button inside a TableHeader cell
 *
 */
public class SortButtonRenderer extends JLabel implements TableCellRenderer {

    /**
     * NONE is never stored. It is what getState reports for a column that has no entry.
     */
    public static final int NONE = 0;
    public static final int DOWN = 1;
    public static final int UP = 2;

    /**
     * Holds -1 when no column is pressed, which is the value SortHeaderListener restores on mouse
     * release.
     */
    private int m_pushedColumn;
    /**
     * Maps an Integer column index to DOWN or UP. It never holds more than one entry, because
     * setSelectedColumn clears it before each put.
     */
    private Hashtable m_state;
    private JLabel m_downButton;
    private JLabel m_upButton;


    public SortButtonRenderer() {

        m_pushedColumn = -1;
        m_state = new Hashtable();

        setPreferredSize(new Dimension(50, 18));
        setBorder(new BevelBorder(BevelBorder.RAISED));
        setHorizontalAlignment(JLabel.LEFT);
        setHorizontalTextPosition(LEFT);

        // The two direction labels get neither the raised border nor the preferred size given to
        // this label.
        m_downButton = new JLabel();
        m_downButton.setHorizontalAlignment(JLabel.LEFT);
        m_downButton.setHorizontalTextPosition(JLabel.LEFT);

        m_upButton = new JLabel();
        m_upButton.setHorizontalAlignment(JLabel.LEFT);
        m_upButton.setHorizontalTextPosition(JLabel.LEFT);
    }

    public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column) {

        // The key is the view column index that JTable passes in, matching the header index that
        // the listener stores.
        Object obj = m_state.get(new Integer(column));
        JLabel button = this;

        if (obj != null) {
            if (((Integer)obj).intValue() == DOWN)
                button = m_downButton;
            else
                button = m_upButton;
        }

        // A null header value is drawn as empty text.
        button.setText((value == null) ? "" : value.toString());

        return button;
    }


    public void setPressedColumn(int col) {
        m_pushedColumn = col;
    }

    /**
     * Selects the given column, toggling its sort order if it was already selected.
     */
    public void setSelectedColumn(int col) {
        // A negative index, such as -1 from columnAtPoint outside any column, leaves the current
        // state untouched.
        if (col < 0) return;
        Integer value = null;
        Object obj = m_state.get(new Integer(col));
        // Example: pressing column 2 three times gives DOWN, then UP, then DOWN. Pressing column 3
        // next drops column 2 and starts column 3 at DOWN.
        if (obj == null) {
            value = new Integer(DOWN);
        }
        else {
            int i = ((Integer)obj).intValue();
            if (i == DOWN) {value = new Integer(UP);}
            else {value = new Integer(DOWN);}
        }
        m_state.clear();

        m_state.put(new Integer(col), value);
    }

    public int getState(int col) {
        int retValue;
        Object obj = m_state.get(new Integer(col));
        if (obj == null) {
            retValue = NONE;
        }
        else {
            // Any stored value other than DOWN is reported as UP.
            if (((Integer)obj).intValue() == DOWN) {retValue = DOWN;}
            else {retValue = UP;}
        }
        return retValue;
    }


}
