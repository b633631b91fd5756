package oracle.dss.persistence.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 *
 * This class is used to capture 'mouse pressed' and 'mouse released' events.
 * These events are used to change the renderer of TableHeader to
 * flat or raised borders, so that it looks like a button
 * Also a click to the header toggles a flag that indicates the sort order.
 */

public class SortHeaderListener extends MouseAdapter {

    private JTableHeader m_header;
    private SortButtonRenderer m_renderer;

    public SortHeaderListener(JTableHeader tableHeader, SortButtonRenderer renderer) {
        m_header = tableHeader;
        m_renderer = renderer;
    }

    public void mousePressed(MouseEvent e) {
        // Locate the column in table header by the mouse on pressed event;
        // The column in table may not be the same as that in table header,
        // so we must convert column index in table header to column index
        // in table.
        int columnInHeader = m_header.columnAtPoint(e.getPoint());
        // The renderer keys state by header (view) index, but sorting needs the model index. A
        // press outside any column yields -1 here and is passed on to sortByColumn.
        int columnInTable =
            m_header.getTable().convertColumnIndexToModel(columnInHeader);

        m_renderer.setPressedColumn(columnInHeader);
        m_renderer.setSelectedColumn(columnInHeader);

        // Repaint the header, so the header renderer can do their job
        // based on the sort order.
        m_header.repaint();

        // Ends the edit in progress before rows are reordered by the sort.
        if (m_header.getTable().isEditing()) {
            m_header.getTable().getCellEditor().stopCellEditing();
        }

        // DOWN means ascending, so the first click sorts ascending and the next descending. The
        // table's model must be a SortableTableModel or the cast fails.
        boolean isAscent = (m_renderer.getState(columnInHeader)
                            == SortButtonRenderer.DOWN);

        ((SortableTableModel)m_header.getTable().getModel())
            .sortByColumn(columnInTable, isAscent);
    }

    /**
     * Release only clears the pressed column and repaints; the sort state is left unchanged.
     */
    public void mouseReleased(MouseEvent e) {
        int columnInHeader = m_header.columnAtPoint(e.getPoint());

        m_renderer.setPressedColumn(-1);

        m_header.repaint();
    }
}
