/*
 * Shows a list of directory property objects as a spreadsheet-style table, where each row is one
 * object and column 0 holds an icon. The constructors store the data, column and row sources plus
 * the backing property object, then run init, which reads style flags and then builds the command
 * list, column widths, selection and top row. Row selection feeds updateCmdSelection and
 * enableCommandList, which turn each command on or off by its minimum and maximum selection counts
 * and hand it the selected objects. Buttons, the popup menu and double-click open all send
 * commands through TableCommandProp back into this table. Clicking a column header moves that
 * column's sort state from ascending to descending to unsorted.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.CommandPopupMenu;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.ISelectionOwner;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminGrid;
import oracle.ldap.admin.client.common.AdminOneDDataSource;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminPopupMenu;
import oracle.ldap.admin.client.common.AdminSpreadTable;
import oracle.ldap.admin.client.common.AdminTwoDDataSource;
import oracle.ldap.admin.common.AdminLang;
import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminSort;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * Acts as the editor component, as a listener for changes on its own property object, as the owner
 * of the shared selection, and as the listener for its own command buttons.
 */
public class Table extends AdminSpreadTable
        implements IEditor, AdminPropertyChangeListener, ISelectionOwner,
        ActionListener {

    // debug
    public static boolean DEBUG = false;

    /**
     * Number of leading columns that do not come from the data; column 0 is the icon column.
     */
    final static int ICON_COL_LENGTH = 1;
    /**
     * Fixed width of the icon column, used for both the cell column and header item 0.
     */
    final static int ICON_WIDTH = 26;

    /**
     * Keeps each command button's enabled state in step with its command property: it listens on
     * every associated command and copies the new Boolean value onto the matching button.
     */
    class trackButtonState implements AdminPropertyChangeListener {
        /**
         * Maps each command property to the button built for it; adminPropertyChange looks buttons
         * up here by event source.
         */
        Hashtable m_map = new Hashtable();
        /**
         * Every command this tracker listens on, kept so that shutdown can unregister from each
         * one.
         */
        Vector m_aps = new Vector();

        public trackButtonState() {
        }

        /**
         * Registers as listener first, then records the command, so later enabled-state changes on
         * it reach the mapped button.
         */
        public void associate(IAdminProp ap, AdminButton button) {
            ap.addAdminPropertyChangeListener(this);
            m_aps.addElement(ap);
            m_map.put(ap, button);
        }

        /**
         * Detaches from every associated command; call it when the table goes away so the commands
         * no longer hold this tracker.
         */
        public void shutdown() {
            int i = 0;
            int size = m_aps.size();

            for (; i < size; ++i)
                ((IAdminProp) m_aps.elementAt(i)).removeAdminPropertyChangeListener(this);
        }

        /**
         * An event may carry chained events, so the loop handles each one in turn through
         * hasMoreElements and nextElement.
         */
        public void adminPropertyChange(AdminPropertyChangeEvent evt) {
            try {
                do {
                    switch (evt.getPropId()) {
                    // enabled state changed
                    case 8978948: {
                        AdminButton button =
                                (AdminButton) m_map.get(evt.getSource());
                        // Events from a command with no mapped button are ignored.
                        if (button != null)
                            button.
                                    setEnabled(((Boolean) evt.getNewValue()).booleanValue());
                        break;
                    }
                    } // switch
                } while (evt.hasMoreElements()
                        && (evt = (AdminPropertyChangeEvent) evt.nextElement()) != null);
            } // try
            catch (Exception e) {
            }
        }
    } // trackButtonState


    /**
     * Command target for the two commands the table creates itself, edit (-51) and find objects
     * (-18); doCommand switches on the command id stored in property 2687496.
     */
    static class TableCommandAdaptor extends AdminProp
            implements ICommandParent { // class TableCommandAdaptor
        private Table ownerTable;
        /**
         * The table the find command works on; both constructor arguments are given the same table
         * at every call site shown.
         */
        Table m_table;


        public TableCommandAdaptor(Table tbl, Table table) {
            super();
            this.ownerTable = tbl;
            this.ownerTable = tbl;
            m_table = table;
        }


        /**
         * Any command id other than the two handled falls through the switch and returns null.
         */
        public IAdminProp doCommand(IAdminProp cmd)
                throws PropertyException {
            try {
                switch (((Integer)
                        cmd.getProp(2687496)).intValue()) {
                // edit
                case -51: {
                    // For edit, the result is the first object in the command's selection list, or
                    // null when nothing is selected.
                    IAdminProp[] objs =
                            (IAdminProp[]) cmd.getProp(273220105);
                    return ((objs == null || objs.length == 0) ? null :
                            objs[0]
                    );
                }

                // find objects
                case -18: {
                    // For find, the result is a new TableConfigFind built from the owner table's
                    // property object, data and columns.
                    return (new oracle.ldap.admin.client.propEditors.
                            TableConfigFind(
                            ownerTable.
                                    m_ap,
                            m_table,
                            ownerTable.m_data,
                            ownerTable.m_cols));
                }
                } // switch
            } // try
            catch (PropertyException e) {
                // PropertyExceptions pass through unchanged; any other exception, such as a failed
                // cast, is wrapped so callers only ever see PropertyException.
                throw e;
            }
            catch (Exception e) {
                throw new PropertyException(e);
            }
            return ((IAdminProp) null);
        } // doCommand
    } // TableCommandAdaptor

    /**
     * Row and cell source; its getRows array is indexed directly by the row numbers
     * getSelectedRows returns.
     */
    TableData m_data;
    TableCols m_cols;
    TableRows m_rows;
    /**
     * The property object the table shows; its selection, top-row and column properties drive
     * setSelection, setTopRow and column rebuilds.
     */
    IAdminProp m_ap;

    /**
     * Behaviour switches, all set once in init from the table style flags on m_ap and read by the
     * command list, mouse and sort code.
     */
    boolean m_allowOpen = true;
    boolean m_allowSort = true;
    boolean m_allowEdit = true;
    boolean m_allowFind = false;
    boolean m_allowCreate = true;
    boolean m_allowDelete = true;
    boolean m_allowMove = true;
    boolean m_allowSaveChange = false;
    /**
     * When true, row selection changes are written back to m_ap as its selection list in
     * updateCmdSelection.
     */
    boolean m_sendSelectionNotification = false;
    boolean m_useButtons = true;
    boolean m_placeButtonsEast = false;
    boolean m_hideToolbarBtns = false;
    /**
     * When true, getPreferredSize shrinks tall tables to four text lines.
     */
    boolean m_limitSize = false;

    // don't allow opening of objects; provide buttons instead.
    boolean m_dontCreateEditBtn = false;
    /**
     * Commands for this table, each wrapped as a TableCommandProp; built once in setColumnWidths,
     * and buttons, the toolbar and enableCommandList all read it.
     */
    IAdminProp _cmdList[];
    /**
     * Set when this table claims selection ownership; hasSelection depends on it and not on which
     * rows are highlighted.
     */
    IAdminProp m_selectionObj;

    // track event notification
    trackButtonState m_trackBtnState;


    // implement ISelectionOwner so we can be notified of time when
    // our selection no longer applies
    public boolean hasSelection() {
        if (m_selectionObj == null)
            return false;
        else
            return true;
    }

    /**
     * Returns the object of the first selected row whose index falls within the data rows,
     * skipping out-of-range indexes; null when no rows or no data.
     */
    public IAdminProp getSelection() {
        int rows[] = getSelectedRows();
        if (rows == null)
            return ((IAdminProp) null);
        Object robjs[] = m_data.getRows();
        if (robjs == null)
            return ((IAdminProp) null);
        for (int i = 0; i < rows.length; ++i)
            if (rows[i] < robjs.length)
                return ((IAdminProp) robjs[rows[i]]);
        return ((IAdminProp) null);
    }

    /**
     * Records the object and registers this table with AdminUtil as selection owner, so it is
     * notified when its selection no longer applies.
     */
    public void setSelection(IAdminProp obj) {
        m_selectionObj = obj;
        AdminUtil.setSelectionOwner(this, this);
    }


    /**
     * Removes row highlighting only when some row is selected, then gives up ownership of the
     * selection.
     */
    public void clearSelection() {
        if (isSomethingSelected())
            deselectAll();
        m_selectionObj = null;
        AdminUtil.removeSelectionOwner(this, this);
    }

    /**
     * On the first selected row the table claims ownership using m_ap, then refreshes command
     * state; a pending popup point is cleared after the selected objects are gathered.
     */
    public void rowSelected() {
        if (DEBUG) System.out.println("Table.rowSelected");
        if (!this.hasSelection())
            this.setSelection(m_ap);
        updateCmdSelection(null);
        if (_popupPoint != null) {
            int rows[] = getSelectedRows();
            Object robjs[] = m_data.getRows();
            Vector v = new Vector();
            for (int i = 0; i < rows.length; ++i)
                if (rows[i] < robjs.length)
                    v.addElement((IAdminProp) robjs[rows[i]]);
            IAdminProp[] objs = new IAdminProp[v.size()];
            v.copyInto(objs);
            _popupPoint = null;
        }
    }

    /**
     * Refreshes command state, and once the last row is deselected it also gives up selection
     * ownership.
     */
    public void rowDeselected() {
        if (DEBUG) System.out.println("Table.rowDeselected");
        updateCmdSelection(null);
        if (!isSomethingSelected())
            clearSelection();
    }

    /**
     * Runs the base deselect and then resetSelection, so the inherited selection state is cleared
     * along with the highlighting.
     */
    public void deselectAll() {
        super.deselectAll();
        resetSelection();
    }

    /**
     * Both constructors must set all four fields before init, because init reads m_ap, m_data and
     * m_cols.
     */
    public Table(IAdminProp ap, TableData data, TableCols cols,
            TableRows rows) {
        super(data, cols, null);
        m_data = data;
        m_cols = cols;
        m_rows = rows;
        m_ap = ap;
        init();
    }

    public Table(IAdminProp ap, TableData data, TableCols cols,
            TableRows rows, AdminGrid grid) {
        // The grid is attached before the fields and init, so init works on the caller's grid.
        super(data, cols, null);
        setAdminGrid(grid);
        m_data = data;
        m_cols = cols;
        m_rows = rows;
        m_ap = ap;
        init();
    }

    /**
     * Order matters: the flags must be read before setColumnWidths, which builds the command list
     * from m_allowOpen, m_allowFind and m_dontCreateEditBtn, and the columns need their parent
     * before widths are set.
     */
    public void init() {
        AdminUtil.addAdminPropertyChangeListener(m_ap, this);
        deselectAll();
        m_data.setTable(this);
        try {
            // table style flags
            Integer flags =
                    (Integer) m_ap.getProp(2162725);
            // Each bit of the style flags sets one switch; for example flags 0x180 clear both
            // m_allowOpen and m_allowEdit, and the edit bit is also passed to the data source.
            if (flags != null) {
                int std_flags = flags.intValue();
                if ((std_flags & 1) != 0)
                    setVerticalSeparatorsVisible(true);
                if ((std_flags & 2) != 0)
                    setHorizontalSeparatorsVisible(true);
                if ((std_flags & 0x40) != 0)
                    m_sendSelectionNotification = true;
                if ((std_flags & 0x80) != 0)
                    m_allowOpen = false;
                if ((std_flags & 0x20) != 0)
                    m_allowSort = false;
                if ((std_flags & 0x100) != 0) {
                    m_allowEdit = false;
                    m_data.setEdit(m_allowEdit);
                }
                if ((std_flags & 0x20000) != 0) {
                    m_allowFind = true;
                }
                if ((std_flags & 8) != 0)
                    m_allowCreate = false;
                if ((std_flags & 4) != 0)
                    m_allowDelete = false;
                if ((std_flags & 0x10) != 0)
                    m_allowMove = false;
                if ((std_flags & 0x800) != 0)
                    m_allowSaveChange = true;
                // Turning buttons off also stops the automatic Edit and Find commands from being
                // added.
                if ((std_flags & 0x2000) != 0) {
                    m_useButtons = false;
                    m_dontCreateEditBtn = true;
                }
                if ((std_flags & 0x8000) != 0)
                    m_hideToolbarBtns = true;
                if ((std_flags & 0x4000) != 0)
                    m_placeButtonsEast = true;

                if ((std_flags & 0x10000) != 0)
                    m_limitSize = true;
            }
        } catch (Exception e) {
            // A failure while reading flags is reported, but init still goes on with the defaults
            // that remain.
            unexpectedException(e);
        }
        // create data and column objects
        m_cols.setParent(this);
        setColumnWidths();
        setSelection();
        setTopRow();
    } // init

    /**
     * Does nothing unless buttons are enabled and setColumnWidths has already built a non-empty
     * command list.
     */
    public void buildTableButtons(TablePanel parent) {

        if (!m_useButtons || _cmdList == null || _cmdList.length == 0)
            return;

        // A single tracker is shared by every button this table builds.
        if (m_trackBtnState == null)
            m_trackBtnState = new trackButtonState();


        Container p = new AdminPanel();

        GridBagLayout layout = null;
        GridBagConstraints constraints = null;
        // East placement stacks buttons in one GridBag column; otherwise they sit in a
        // right-aligned row under the table.
        if (m_placeButtonsEast) {
            layout = new GridBagLayout();
            p.setLayout(layout);
            constraints = new GridBagConstraints();
            constraints.gridx = 1; // same column
            constraints.weightx = 1;
            constraints.insets.left = 5;
            constraints.insets.right = 5;
            constraints.gridwidth = 1;
            constraints.gridheight = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            // With NORTH anchor and the extra vertical weight on the last button, the buttons stay
            // at the top of the east panel.
            constraints.anchor = GridBagConstraints.NORTH;
        } else {
            p.setLayout(new FlowLayout(FlowLayout.RIGHT));
        }

        for (int i = 0; i < _cmdList.length; ++i) {
            IAdminProp cmd = _cmdList[i];
            AdminButton button;
            try {
                // label, enabled state and tooltip
                button = new AdminButton((String) cmd.getProp(1114113));
                button.setEnabled(((Boolean) cmd.getProp(8978948)).booleanValue());
                button.setToolTipValue((String) cmd.getProp(1638914));
                // In a row layout the first and last buttons are marked as the ends of the group.
                if (!m_placeButtonsEast) {
                    if (i == 0) {
                        button.setLeftmost(true);
                    }
                    if (i + 1 == _cmdList.length) {
                        button.setRightmost(true);
                    }
                }
            } catch (Exception exception) {
                // A command whose label, enabled state or tooltip can't be read gets no button,
                // and the rest are still built.
                continue;
            }
            button.addActionListener(this);
            // allow listener to track enabled state
            m_trackBtnState.associate(cmd, button);

            if (!m_placeButtonsEast) {
                p.add(button);
                continue;
            }
            // Each command takes its own grid row, using its index in the command list.
            constraints.gridy = i; // a new row

            // The first button is pushed 20 down from the top; the others are 5 apart.
            if (i == 0) {
                constraints.weighty = 0;
                constraints.insets.top = 20;
            } else {
                constraints.insets.top = 5;
                constraints.weighty = 0;
            }
            // Only the last button takes extra vertical space, so the space gathers below the
            // stack.
            if (i + 1 == _cmdList.length)
                constraints.weighty = 1;

            layout.setConstraints(button, constraints);
            p.add(button);
        } // for

        // The panel goes to the east or south edge of the parent to match the layout chosen above.
        if (m_placeButtonsEast)
            parent.add("East", p);
        else
            parent.add("South", p);

    } // buildTableButtons


    /**
     * Finds the command whose label equals the clicked button's action command, or its label when
     * the action command is null, and runs the first match through PropToolbar.
     */
    public void actionPerformed(ActionEvent e) {
        if (_cmdList == null)
            return;

        Component ac = null;
        if (e != null)
            ac = (Component) e.getSource();
        String ae = (e != null ? e.getActionCommand() : null);
        if (ac != null && ae == null && ac instanceof AdminButton)
            ae = ((AdminButton) ac).getLabel();

        // find out which command was invoked
        for (int i = 0; i < _cmdList.length; ++i) {
            try {
                IAdminProp cmd = _cmdList[i];
                if (cmd != null) {
                    String l = (String) cmd.getProp(1114113);
                    if (ae.equals(l)) {
                        if (DEBUG) {
                            System.out.println("Table.actionPerformed()" + " server object command invoked");
                        }
                        PropToolbar.callCommand(cmd, this);
                        return;
                    } // if command found
                } // if
            } catch (PropertyException p) {
                // A command whose label can't be read is reported, and the search continues with
                // the next command.
                AdminProp.sUnexpectedException(p);
            } // try catch
        } // for
    } // actionPerformed

    /**
     * Cached multiplier from width units to column pixels; 0 means it has not been worked out yet.
     */
    static int colWidthFactor = 0;

    /**
     * Determine the default width factor, based on locale.
     */
    static int getColWidthFactor() {
        // Worked out once on first use: a default locale such as ja_JP lowercases to a string
        // starting with "ja" and gives 20, while other locales give 10.
        if (colWidthFactor == 0) {
            Locale l = Locale.getDefault();
            String s = l.toString().toLowerCase();

            if (s.startsWith("ja") || s.startsWith("zh")) {
                colWidthFactor = 20;
            } else {
                colWidthFactor = 10;
            }
        }
        return colWidthFactor;
    }

    /**
     * Builds the command list if it is still null, enables commands for an empty selection, and
     * then sizes and paints columns, with data column i shown at table column i + 1 after the icon
     * column.
     */
    public void setColumnWidths() {

        try {
            /**
             * Get all data and check datatype and add
             * checkbox column accordingly
             */
            int props[] =
                    (int[]) m_ap.getProp(282001424);
            int widths[] = (int[]) m_ap.getProp(281083936);


            // Only the first call builds commands, so later column rebuilds keep the same command
            // objects and their button associations.
            if (_cmdList == null) {
                _cmdList = AdminUtil.getCommandList(m_ap,
                        273220108);

                /**
                 * EDIT command is not explicitly part of table, create a
                 * custom command for it.
                 */
                boolean isEditAdded = false;
                // Edit counts as present when an existing command's label equals the localized
                // Edit string.
                if (_cmdList != null && _cmdList.length != 0) {
                    IAdminProp cmd = (IAdminProp)
                            AdminProp.findObject(_cmdList,
                            1114113,
                            ClientLang.getStrEdit());
                    if (cmd != null)
                        isEditAdded = true;
                }
                // A label from m_ap is preferred; if m_ap gives none, the localized default is
                // used.
                if (!isEditAdded && m_allowOpen && !m_dontCreateEditBtn) {
                    String label =
                            (String) m_ap.getProp(1639559);
                    if (label == null)
                        label = ClientLang.getStrEdit();
                    IAdminProp newcmds[] = {
                        new CommandProp(new TableCommandAdaptor(
                                Table.this,
                                Table.this),
                        -51, label, "", "images/edit.gif", 1, 1)
                    };
                    _cmdList = AdminUtil.mergeCmdList(_cmdList, newcmds);
                }

                // Find objects is added only when the style flags allow find and buttons are in
                // use.
                if (m_allowFind && !m_dontCreateEditBtn) {
                    String label =
                            (String) m_ap.getProp(1639560);
                    if (label == null)
                        label = ClientLang.getStrFindObjects();
                    IAdminProp newcmds[] = {
                        new CommandProp(new TableCommandAdaptor(
                                Table.this,
                                Table.this),
                        -18, label, "", "images/find.gif", 0, 0)
                    };
                    _cmdList = AdminUtil.mergeCmdList(_cmdList, newcmds);
                }

                /**
                 * Soon as server table command is created,
                 * create the derived TableCommandProps so that
                 * commands get passed the selection
                 */
                if (_cmdList != null && _cmdList.length != 0) {
                    // Each command is wrapped so that running it goes through this table's
                    // doCommand, which first hands it the current selection.
                    IAdminProp cmds[] = new IAdminProp[_cmdList.length];
                    for (int i = 0; i < _cmdList.length; ++i)
                        cmds[i] = new TableCommandProp(0,
                                _cmdList[i],
                                this);
                    _cmdList = cmds;
                }
            }

            /**
             * Enable commands
             */
            if (_cmdList != null)
                enableCommandList(0, true, null);

            // Column 0 always gets the image painter and the fixed icon width.
            if (getColumnCount() > 0) {
                this.setColumnImageCellPainter(0);
                this.setColumnWidth(0, ICON_WIDTH);
            }

            if (widths != null) {
                // For example, width unit 12 becomes 120 pixels, or 240 under a Japanese or
                // Chinese locale.
                int colWidthFactor = getColWidthFactor();


                /**
                 * set widths
                 */
                for (int i = 0;
                        (i < widths.length && i + 1 < getColumnCount());
                        ++i) {

                    // guard against array index out of bounds errors
                    try {
                        this.setColumnWidth(i + 1,
                                widths[i] * colWidthFactor);

                        int propType =
                                AdminProp.getPropType(props[i]);
                        // boolean columns get a check box
                        if (propType == 8388608) {
                            if (!AdminProp.isPropReadonly(props[i]))
                                this.setColumnCellBooleanInputHandler(i + 1);
                            this.setColumnCheckCellPainter(i + 1);
                        } else {
                            this.setColumnTextCellPainter(i + 1);
                        }
                    } catch (Exception e) {
                        System.out.println("column #=" + i + " col_width=" +
                                widths[i]);
                        e.printStackTrace();
                    }
                } // set widths of columns

                /**
                 * Set headerItemSize widths
                 */
                if (getHeaderItemCount() > 0)
                    this.setHeaderItemSize(0, ICON_WIDTH);
                // Header items are sized the same way as the cells, with item 0 kept at the icon
                // width.
                for (int i = 0; (i < widths.length && i + 1 < getHeaderItemCount());
                        ++i) {
                    // guard against array index out of bounds errors
                    try {
                        this.setHeaderItemSize(i + 1,
                                widths[i] * colWidthFactor);
                    } catch (Exception e) {
                        System.out.println("column #=" + i + " col_width=" +
                                widths[i]);
                        e.printStackTrace();
                    }
                } // set the header item sizes

            } // if widths array is not null
        } catch (PropertyException e) {
            // Property read failures show an alert, and the remaining column setup is skipped.
            new ErrorAlert(AdminUtil.getFrame(this), e);
        }
    } // setColumnWidths


    /**
     * Builds a full table panel with command buttons; m_parent must be set before
     * buildTableButtons runs.
     */
    public static Component createTable(IAdminProp obj,
            EditorOwner owner) {
        Table table = new Table(obj,
                new TableData(obj),
                new TableCols(obj),
                new TableRows(obj));
        Component scrollPanel = table.getScrollPane();
        TablePanel panel = new TablePanel(obj);
        panel.add(scrollPanel, table);
        table.m_parent = panel;
        table.buildTableButtons(panel);
        return ((Component) panel);
    } // createTable


    /**
     * Builds a read-only view over the list stored in parent's property listId, using the sample
     * child to define columns; no buttons are built.
     */
    public static Component createTableView(IAdminProp parent, int listId,
            IAdminProp propStd_Properties,
            AdminGrid grds[]) {

        IAdminProp pr[] = null;
        try {
            // If the list can't be read, the alert is shown and the view is built over a null
            // list.
            pr = (IAdminProp[]) parent.getProp(listId);
        } catch (Exception e) {
            new ErrorAlert(AdminUtil.getNavigator(), e);
        }
        AdminList obj = new AdminList(pr);
        obj.setSampleChild(propStd_Properties);
        Table _table_ = new Table(obj,
                new TableData(obj),
                new TableCols(obj),
                new TableRows(obj));
        Component scrollPanel = _table_.getScrollPane();
        TablePanel panel = new TablePanel(obj);
        panel.add(scrollPanel, _table_);
        _table_.m_parent = panel;
        // When the caller passes an array, slot 0 receives the table's grid.
        if (grds != null)
            grds[0] = _table_.getAdminGrid();
        return ((Component) panel);
    } // createTableView


    // test define this table
    public static void main(String argv[]) {
        // top level object representing the root of this object tree
        int i;

        IAdminProp root;
        IAdminProp items[] = new IAdminProp[10];
        root = new AdminList(items);

        AdminLang selector = new AdminLang();

        try {
            // display name
            root.setProp(2031768,
                    "Table Test");
        } catch (Exception e) {
            new ErrorAlert(AdminUtil.getNavigator(), e);
        }

        for (i = 0; i < items.length; ++i) {

            AdminProp item = new AdminProp();
            items[i] = item;

            try {

                item.setProp(4784134, selector);

                // define and add a line # to each item
                int j = 0;
                // + binds tighter than |, so j is added to the type base before 0x3000 is OR-ed
                // in; each item registers the same four ids, starting with j = 0.
                int prop = 0x3000 | 2097152 + j++;
                item.registerProp(prop, "Line", "");
                item.setProp(prop, new Integer(i));

                // define and add a string to each item
                prop = 0x3000 | 1048576 + j++;
                item.registerProp(prop, "String Column", "");
                item.setProp(prop, "String value");

                // define a string list to each item
                prop = 0x3000 | 269484032 + j++;
                item.registerProp(prop, "String List", "");
                item.setProp(prop, new String[]{"One", "Two", "Three"});

                // define a integer list to each item
                prop = 0x3000 | 270532608 + j++;
                item.registerProp(prop, "Integer List", "");
                item.setProp(prop, new Integer[]{new Integer(0), new Integer(1), new Integer(2)});

            } catch (Exception e) {
                new ErrorAlert(AdminUtil.getNavigator(), e);
            }
        } // for

        // Opens the root in a standalone editor.
        AdminUtil.editStandalone(root, null);
    } // main


    // some helpful functions

    void unexpectedException(Exception e) {
        e.printStackTrace();
        new ErrorAlert(AdminUtil.getFrame(this), e);
    }

    //
    //   Table overrides
    //
    TablePanel m_parent;
    /**
     * Position of a popup trigger that did not land on a selected row; rowSelected and a normal
     * press clear it.
     */
    Point _popupPoint;


    /**
     * A popup trigger on a selected row shows the command menu for the first selected object; a
     * trigger anywhere else only records the point.
     */
    public void mousePressed(boolean popupTrigger, int xPos, int yPos,
            int clickCount) {

        if (DEBUG) System.out.println("Table.mousePressed");

        if (popupTrigger) {
            int rows[] = getSelectedRows();
            if (rows != null) {
                int row = getRowAt(yPos);
                for (int i = 0; i < rows.length; ++i)
                    if (rows[i] == row) {
                        Object robjs[] = m_data.getRows();
                        Vector v = new Vector();
                        for (int j = 0; j < rows.length; ++j)
                            if (rows[j] < robjs.length)
                                v.addElement((IAdminProp) robjs[rows[j]]);
                        IAdminProp[] objs = new IAdminProp[v.size()];
                        v.copyInto(objs);
                        // objs[0] is the first in-range selected row; the menu is added and shown
                        // only when it has items, offset down by the header height.
                        CommandPopupMenu menu = new CommandPopupMenu(objs[0]);
                        if (menu.getItemCount() > 0) {
                            add(menu);
                            ((AdminPopupMenu) menu).show(this,
                                    xPos, yPos + getColumnHeaderHeight());
                        }
                        return;
                    }
            }
            _popupPoint = new Point(xPos, yPos);
            return;
        } else
            _popupPoint = null;

        // Any even click count, such as 2 or 4, opens the first in-range selected row in a
        // standalone editor.
        if (m_allowOpen && clickCount % 2 == 0) {
            int rows[] = getSelectedRows();
            if (rows == null)
                return;
            Object robjs[] = m_data.getRows();
            if (robjs == null)
                return;

            Component c = getFrame();
            if (NavigatorFrame.DEBUG_CURSOR)
                System.out.println("mousepressed():  WAIT_CURSOR");
            // The wait cursor is reset in finally, so it is restored even when opening the editor
            // fails.
            c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            try {
                for (int i = 0; i < rows.length; ++i)
                    if (rows[i] < robjs.length) {
                        IAdminProp obj =
                                (IAdminProp) robjs[rows[i]];
                        // todo - for now, create a standalone editor
                        AdminUtil.editStandalone(obj, null, this);
                        return;
                    }
            } finally {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("mousepressed():  DEFAULT_CURSOR");
                c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

    } // mousePressed

    /**
     * True only when obj is the exact property object this table shows, compared by reference.
     */
    public boolean displayObject(Object obj) {
        if (getObject() != obj)
            return false;
        else
            return true;
    } // displayObject

    // IHelp

    public Object getHelpObject() {
        return getObject();
    }

    //
    //   IEditor implementation
    //
    public Object getObject() {
        return m_ap;
    }

    /**
     * Always returns false; the shown object is fixed when the table is built.
     */
    public boolean setObject(Object obj) {
        return false;
    };

    /**
     * Editor type code reported for tables.
     */
    public int getEditorType() {
        // table editor
        return 64;
    }

    public void setupToolbar(int flags) {
    }

    public boolean isModified(StringBuffer q) {
        return false;
    }

    public void revert() {
    }


    /**
     * Saves through m_ap only when the save-change flag was set; a failed save shows an alert and
     * returns false, and otherwise the result is true.
     */
    public boolean commit() {
        /**
         * Allow table properties to be saved back
         * to the server
         */
        if (m_allowSaveChange) {
            try {
                m_ap.saveChanges(0);
            } catch (Exception e) {
                new ErrorAlert(AdminUtil.getFrame(this), e);
                return (false);
            }
        }
        return true;
    }

    public void update() {
    }

    /**
     * With the hide flag set, the toolbar gets no commands even though the table's own buttons
     * still use them.
     */
    public IAdminProp[] getCommandList() {
        return m_hideToolbarBtns ? null : _cmdList;
    }

    /**
     * Returns a configuration object over this table's property object, data and columns.
     */
    public IAdminProp properties() {
        return new TableConfig(m_ap, this, m_data, m_cols);
    }

    /**
     * Detaches every listener the table and its sources registered, starting with the button
     * tracker when one exists.
     */
    public void shutdown() {
        if (m_trackBtnState != null)
            m_trackBtnState.shutdown();
        m_data.shutdown();
        m_cols.shutdown();
        m_rows.shutdown();
        AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
    }

    // update selected rows based on selected object list
    public void setSelection() {
        try {
            IAdminProp objs[] =
                    (IAdminProp[]) m_ap.getProp(273220105);
            if (objs == null)
                return;

            // Counts matches; once every selected object has been found, the inner scan for that
            // row stops early.
            int found = 0;
            Object robjs[] = m_data.getRows();
            // Uses the base deselect so that resetSelection is not run while the selection is
            // being restored.
            super.deselectAll();
            if (robjs == null)
                return;

            for (int i = 0; i < robjs.length; ++i)
                for (int r = 0; r < objs.length; ++r)
                    if (robjs[i] == objs[r]) {
                        setRowSelected(i, true);
                        if (objs.length == ++found)
                            break;
                    }
        } catch (Exception e) {
            unexpectedException(e);
        }
    } // setSelection


    // update top row based on top object
    public void setTopRow() {
        try {
            IAdminProp obj =
                    (IAdminProp) m_ap.getProp(5177501);
            if (obj == null)
                return;
            Object robjs[] = m_data.getRows();
            if (robjs == null)
                return;

            for (int i = 0; i < robjs.length; ++i)
                if (robjs[i] == obj) {
                    setFirstRowOnScreen(i);
                    break;
                }
        } catch (Exception e) {
            unexpectedException(e);
        }
    } // setTopRow


    // IAdminPropertyListener implementation
    public void adminPropertyChange(AdminPropertyChangeEvent event) {
        do {
            if (event.getSource() == m_ap)
                switch (event.getPropId()) {
                // selection changed
                case 273220105: {
                    setSelection();
                    break;
                }

                // top row changed
                case 5177501: {
                    setTopRow();
                    break;
                }

                // column definitions changed
                case 282001424:
                case 269549601: {
                    // The column count is taken before the reset so that the change can be sent as
                    // an event.
                    int oldcols = getColumnCount();

                    m_data.reset();
                    m_cols.reset();
                    m_rows.reset();

                    // manually send update events

                    int newcols = m_data.getColumnCount();
                    // For example, going from 5 to 7 columns sends an add event for 2 columns
                    // starting at index 5; going from 7 to 5 sends a delete for 2 starting at
                    // index 5.
                    if (oldcols < newcols) {
                        // send columns added event
                        ((AdminTwoDDataSource) m_data).
                                sendEvent(2001,
                                oldcols, newcols - oldcols, 0, 0);
                        ((AdminOneDDataSource) m_cols).
                                sendEvent(2001,
                                oldcols, newcols - oldcols);
                    } else if (oldcols > newcols) {
                        // send columns deleted event
                        ((AdminTwoDDataSource) m_data).
                                sendEvent(2002,
                                newcols, oldcols - newcols, 0, 0);
                        ((AdminOneDDataSource) m_cols).
                                sendEvent(2002,
                                newcols, oldcols - newcols);
                    }
                    // Widths and cell painters are rebuilt for the new columns and the selection
                    // is cleared; the method then returns without visiting any later chained
                    // events.
                    setColumnWidths();
                    deselectAll();
                    return;
                }
                } // switch
        } while (event.hasMoreElements()
                && (event = (AdminPropertyChangeEvent) event.nextElement()) != null);
    } // adminPropertyChange

    // ICommandParent implementation
    public Object doCommand(TableCommandProp cmdobj)
            throws PropertyException {

        Object rc = null;
        // change selection (so code writer understands current selection)
        try {
            IAdminProp cmd = cmdobj.getCommandProp();
            updateCmdSelection(cmd);
            rc = cmd.getProp(4784643);
        } // try
        catch (Exception e) {
            // Rethrows a PropertyException as it is; the ClassCastException raised for any other
            // type leads to wrapping it instead.
            try {
                throw (PropertyException) e;
            } catch (ClassCastException castx) {
                throw new PropertyException(e);
            }
        } // catch

        return rc;
    } // doCommand


    // update selected object list based on new selection list
    static IAdminProp[] m_noSelection = new IAdminProp[0];

    /**
     * With a null cmd it refreshes the whole command list, and with a given cmd it sets only that
     * command's selection; with notifications on, a null cmd also writes the selected objects to
     * m_ap.
     */
    void updateCmdSelection(IAdminProp cmd) {

        IAdminProp objs[] = null;
        int rows[] = null;

        // update selection list
        if (m_sendSelectionNotification && cmd == null) {
            rows = getSelectedRows();
            if (rows != null && rows.length != 0) {
                Object robjs[] = m_data.getRows();
                if (robjs != null) {
                    // If any selected row index is past the data rows, the whole list becomes
                    // empty; for example rows {0, 5} over 3 objects gives an empty array.
                    objs = new IAdminProp[rows.length];
                    for (int i = 0; i < rows.length; ++i)
                        if (rows[i] < robjs.length)
                            objs[i] = (IAdminProp) robjs[rows[i]];
                        else {
                            objs = new IAdminProp[0];
                            break;
                        }
                }
            }
            try {
                m_ap.setProp(273220105, objs);
            } catch (Exception e) {
                unexpectedException(e);
            }
        }

        if (_cmdList == null) {
            if (DEBUG) System.out.println("Table.updateCmdSelection:" +
                    " _cmdList is null");
            return;
        }

        // Reuses the rows read above when the notification step already fetched them.
        if (rows == null)
            rows = getSelectedRows();

        try {
            // nothing selected, enable only cmds with 0 min selected
            if (rows == null || rows.length == 0) {
                if (DEBUG) System.out.println("Table.updateCmdSelection:" +
                        " nothing selected");
                // With nothing selected, a single command gets a null selection, while a full
                // refresh enables only commands that allow zero selections.
                if (cmd != null)
                    cmd.setProp(273220105,
                            null);
                else
                    enableCommandList(0, false, null);
            } else if (cmd != null) {
                Object robjs[] = m_data.getRows();
                if (robjs == null)
                    return;
                objs = new IAdminProp[rows.length];
                for (int i = 0; i < rows.length; ++i) {
                    if (DEBUG) System.out.println("Table.updateCmdSelection:" +
                            " selected row=" +
                            rows[i]);
                    if (rows[i] < robjs.length)
                        objs[i] = (IAdminProp) robjs[rows[i]];
                    else {
                        objs = new IAdminProp[0];
                        break;
                    }

                }
                cmd.setProp(273220105, objs);
            } else {
                if (DEBUG) System.out.println("Table.updateCmdSelection:" +
                        " selected row count=" +
                        rows.length);
                // Passes the selected row count so that each command's limits can be checked.
                enableCommandList(rows.length, false, rows);
            }
        } catch (Exception e) {
            unexpectedException(e);
        }
    } // updateCmdSelection

    // enable available commands based on selection
    public void enableCommandList(int count, boolean force, int[] rows) {
        if (_cmdList == null)
            return;

        IAdminProp[] objs = null;
        for (int i = 0; i < _cmdList.length; ++i) {
            try {
                // minimum and maximum selection counts
                Integer lmin =
                        (Integer) _cmdList[i].getProp(2687498);
                Integer lmax =
                        (Integer) _cmdList[i].getProp(2687499);
                // Commands with neither limit are skipped and keep their current state; force is
                // not read here.
                if (lmin == null && lmax == null)
                    continue;
                // A missing limit becomes -1, meaning that side is unbounded.
                int min = lmin == null ? -1 : lmin.intValue();
                int max = lmax == null ? -1 : lmax.intValue();
                if (DEBUG) System.out.println("Table.enableCommandList: min = " + min);
                if (DEBUG) System.out.println("Table.enableCommandList: max = " + max);

                // disable command
                if ((min != -1 && min > count) || (max != -1 && max < count)) {
                    if (DEBUG) System.out.println("Table.enableCommandList: disable cmd = " + _cmdList[i]);
                    _cmdList[i].setProp(8978948, Boolean.FALSE);
                    _cmdList[i].
                            setProp(273220105, null);
                }
                // enable command
                else {
                    if (DEBUG) System.out.println("Table.enableCommandList: enable cmd = " + _cmdList[i]);
                    if (count > 0) {

                        IAdminProp cmd = _cmdList[i];
                        // The selected objects are built once and shared by every enabled command
                        // in this pass.
                        if (objs == null) {
                            Object robjs[] = m_data.getRows();
                            if (robjs != null) {
                                objs = new IAdminProp[rows.length];
                                for (int r = 0; r < rows.length; ++r) {
                                    if (DEBUG) System.out.println("Table.updateCmdSelection:" +
                                            " selected row=" +
                                            rows[r]);
                                    if (rows[r] < robjs.length)
                                        objs[r] = (IAdminProp) robjs[rows[r]];
                                    else {
                                        objs = new IAdminProp[0];
                                        break;
                                    }
                                }
                            }
                        }
                        cmd.setProp(273220105, objs);
                    }
                    _cmdList[i].setProp(8978948, Boolean.TRUE);
                }
            } catch (Exception e) {
                unexpectedException(e);
            } // try
        } // for
    } // enableCommandList

    // sorting support

    /** All table of columns sorted with hash of sort state
     * (0 = ascending, 1 = descending, 2 = unsorted), e.g.
     *
     * colSorting = {attrType1=0, attrType2=1};
     */
    Hashtable m_colSorting;

    /**
     * Applies the stored sort again to the current rows: ascending sorts up, descending sorts with
     * the ascending flag false, and unsorted or unknown state does nothing.
     */
    public void doSort() {
    	if (m_allowSort && m_colSorting != null && m_singleSortedColumn != null){
    		int[] cols = this.m_data.getColumns();
    		int indx = this.m_singleSortedColumnNum;
    		
    		if(cols == null || cols.length < indx)
    			return;
    		
    		
    		// Columns whose property can't be sorted are left alone.
    		if (!AdminSort.isPropSortable(cols[indx]))
                return;
    		
    		Integer status = (Integer)m_colSorting.get(this.m_singleSortedColumn);
    		// 2 = unsorted
    		if(status == null || status.intValue() == 2 )
    			return;
    		Object[] rows = this.m_data.getRows();
    		if (rows == null || rows.length == 0)
                return;
    		
    		Frame f = getFrame();
    		
    		if (NavigatorFrame.DEBUG_CURSOR)
                System.out.println("doSort():  WAIT_CURSOR");
            f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                // 0 = ascending
                AdminSort.qsort((IAdminProp[]) rows,
                        cols[indx],
                        status.intValue() == 0);
            } catch (Exception e) {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("doSort():  DEFAULT_CURSOR");
                f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                new ErrorAlert(AdminUtil.getFrame(this), e);
                return;
            }

            if (NavigatorFrame.DEBUG_CURSOR)
                System.out.println("doSort():  DEFAULT_CURSOR");
            f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
    	}
    }
    
    /**
     * Header clicks arrive with the icon column counted, so the index is shifted down by one to
     * match the data columns; for example header 3 is data column 2.
     */
    public void itemSelected(int i) {
        
        if (!this.m_allowSort)
            return;
        
        
        // c includes new icon but data does not, so need to subtract
        // by one
        --i;

        int[] cols = this.m_data.getColumns();
        if (cols == null || cols.length < i)
            return;

        // check if cols is sortable??
        try {
            // An index outside the columns array ends the method quietly.
            if (!AdminSort.isPropSortable(cols[i]))
                return;
        } catch (ArrayIndexOutOfBoundsException b) {
            return;
        }

        // show our busy cursor during the sort
        Frame f = getFrame();

        if (NavigatorFrame.DEBUG_CURSOR)
            System.out.println("itemSelected():  WAIT_CURSOR");
        f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {
            String[] colNames = this.m_cols.getColumns();

            if (colNames == null || colNames.length < i)
                return;


            // The state table is created on the first sortable header click.
            if (this.m_colSorting == null)
                m_colSorting = new Hashtable();

            // clear old one
            if (m_singleSortedColumn != null &&
                    !m_singleSortedColumn.equals(colNames[i])) {

                // Choosing a different column drops the old column's state and repaints its
                // header, so only one column shows a sort mark.
                m_colSorting.remove(m_singleSortedColumn);

                // repaint header item
                this.repaintHeaderItem(m_singleSortedColumnNum + 1);
            }

            Object status = m_colSorting.get(colNames[i]);
            Object[] rows = this.m_data.getRows();
            Integer val = null;
            // A new column starts ascending; a repeat click on the same column moves 0 to 1, 1 to
            // 2 and 2 back to 0.
            if (status == null) {
                // start with ascending
                m_colSorting.put(colNames[i], (val = new Integer(0)));

            } else {
                // cycle through 3 states:
                //	ascending (0) -> descending (1) -> unsorted (2)

                m_colSorting.put(colNames[i],
                        val = new Integer((((Integer) status).
                        intValue() + 1) %
                        3));
            }

            if (val.intValue() == 2) {
                f = getFrame();
                // Unsorted refreshes the data source rather than sorting.
                m_data.refresh();
            } else if (val.intValue() == 0
                    ) {
                AdminSort.qsort((IAdminProp[]) rows,
                        cols[i],
                        val.intValue() == 0);
            } else {
                // reverse the array by swapping from both ends
                if (rows != null && rows.length != 0)
                    for (int r = 0; r < rows.length / 2; ++r) {
                        Object tmp = rows[r];
                        int opp = rows.length - r - 1;
                        rows[r] = rows[opp];
                        rows[opp] = tmp;
                    }
            }

            // update state
            m_singleSortedColumn = colNames[i];
            m_singleSortedColumnNum = i;

            this.deselectAllHeaders();

            // dirty data panel
            m_data.repaint();


        } catch (Exception e) {
            if (NavigatorFrame.DEBUG_CURSOR)
                System.out.println("itemSelected():  DEFAULT_CURSOR");
            f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            new ErrorAlert(AdminUtil.getFrame(this), e);

        } finally {
            // The finally block resets the cursor on every path, including the early return when
            // the names are missing.
            if (NavigatorFrame.DEBUG_CURSOR)
                System.out.println("itemSelected():  DEFAULT_CURSOR");
            f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    Frame getFrame() {
        return (AdminUtil.getFrame(this));
    }

    /**
     * Name and data-column index of the one column that currently carries a sort state; the header
     * repaint adds 1 to the index for the icon column.
     */
    String m_singleSortedColumn;
    int m_singleSortedColumnNum;

    /**
     * Returns 0, 1 or 2 for the sorted column and 2 for any other column name.
     */
    public int getSortState(Object colName) {
        // 2 = unsorted
        if (m_singleSortedColumn == null || !m_singleSortedColumn.equals(colName))
            return 2;
        Object status = m_colSorting.get(colName);
        if (status == null)
            return 2;

        return ((Integer) status).intValue();
    } // getSortState

    /**
     * Builds a table on an existing grid over the given objects, using the sample child to define
     * columns; no panel or buttons are built.
     */
    public static Table configGrid(AdminGrid grid, IAdminProp[] objs,
            IAdminProp sampleChild) {
        AdminList obj = new AdminList(objs);
        obj.setSampleChild(sampleChild);
        Table t = new Table(obj, new TableData(obj), new TableCols(obj),
                new TableRows(obj), grid);
        return t;
    }


    /**
     * Clamps the base preferred size: widths under 10 become 200, widths over 600 become 600, and
     * heights over 800 become 600.
     */
    public Dimension getPreferredSize() {

        Dimension p = super.getPreferredSize();

        // look for min value
        if (p.width < 10)
            p.width = 200;

        // don't grow too wide
        if (p.width > 600)
            p.width = 600;

        if (p.height > 800)
            p.height = 600;
        
        // limit height
        if (m_limitSize && p.height > 100) {
        	Font f = getFont();
        	if (f != null) {
        		FontMetrics fm = getFontMetrics(f);
        		if (fm != null) {
        			if (p.height > 5 * fm.getHeight()) {
        				p.height = 4 * fm.getHeight();
        			}
        		}
        	}
        }
        
        return (p);
    }

    /**
     * Shows the backing property object's text.
     */
    public String toString() {
        return m_ap.toString();
    }
}
