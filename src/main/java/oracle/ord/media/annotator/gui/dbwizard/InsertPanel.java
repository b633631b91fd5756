/*
 * Builds the wizard step where the user decides whether the upload goes into a new row and, if so,
 * enters a SQL value for every column of the chosen table. jpInit builds the header, the radio
 * buttons and a four-column table once. Each time beforePanel runs, it reloads column metadata
 * from the JDBC adapter, fills the table with type-based default literals, restores earlier
 * entries from the wizard and installs a combo-box editor offering the annotation's attribute
 * names. afterPanel writes the choice, the entered values and the matching ORD columns back to the
 * shared AnnotatorDBWizard. When exactly one such column exists, it also builds the select and
 * from clauses and asks the wizard to skip the next step.
 */
package oracle.ord.media.annotator.gui.dbwizard;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.AnnotationDesc;

public class InsertPanel extends WizardPanel {

    /**
     * Table model whose editability depends on both the column and the panel's Yes/No choice, so
     * it keeps a reference to the panel.
     */
    private static class myDefaultTableModel extends DefaultTableModel {

        public myDefaultTableModel(InsertPanel insertpanel) {
            insertPanel = insertpanel;

        }

        /**
         * Only the value column (index 3) can be edited, not for rows whose type name is ORDAudio,
         * ORDVideo or ORDImage in any case, and only while Yes is selected; e.g. a VARCHAR2 row is
         * editable with Yes but read-only once No is chosen.
         */
        public boolean isCellEditable(int i, int j) {
            if (j < InsertPanel.ms_iValueColNum)
                return false;

            String typeName = (String)getValueAt(i, InsertPanel.ms_iTypeColNum);
            if (typeName.equalsIgnoreCase("ORDSYS.ORDAudio") || typeName.equalsIgnoreCase("ORDSYS.ORDVideo") || typeName.equalsIgnoreCase("ORDSYS.ORDImage"))
                return false;

            return insertPanel.m_jrbYes.isSelected();

        }

        private InsertPanel insertPanel;

    }

    private static class myBasicComboBoxEditor extends BasicComboBoxEditor {

        // Intentionally ignores focus gain.
        public void focusGained(FocusEvent focusevent) {
        }

        myBasicComboBoxEditor(InsertPanel insertpanel) {
            insertPanel = insertpanel;

        }

        private InsertPanel insertPanel;

    }

    /**
     * Cell editor for the value column, wrapping the attribute combo box built in setupListeners.
     */
    protected static class myCellEditor extends DefaultCellEditor {

        public myCellEditor(InsertPanel insertpanel, JComboBox jcombobox) {
            super(jcombobox);
            insertPanel = insertpanel;

        }

        /**
         * Returning true for every event lets the table move its selection to the edited row,
         * which the combo box listener reads through getSelectedRow.
         */
        public boolean shouldSelectCell(EventObject eventobject) {
            return true;            
        }

        private InsertPanel insertPanel;

    }

    public InsertPanel(AnnotatorDBWizard annotatordbwizard) {
        super(annotatordbwizard);
    }

    /**
     * Touches the wizard buttons only when the table has exactly one matching ORD column, the case
     * where afterPanel skips the next step: inserting enables Finish and disables Next, not
     * inserting does the reverse. With zero or several such columns the buttons are left as they
     * are.
     */
    private void decideFinish(boolean finish) {

        if (m_vctORDColumns.size() == 1) {
            m_dbWizard.setFinishEnabled(finish);
            m_dbWizard.setNextEnabled(!finish);
        }

    }

    /**
     * Header labels for the four model columns; their positions must match ms_iTypeColNum (1) and
     * ms_iValueColNum (3).
     */
    private void setupColumnNames() {
        m_vctColNames = new Vector();
        m_vctColNames.addElement(new String("Column Type"));
        m_vctColNames.addElement(new String("Column TypeName"));
        m_vctColNames.addElement(new String("Column Name"));
        m_vctColNames.addElement(new String("Column Value"));
    }

    /**
     * Creates the insert Yes/No pair, whose listeners show or hide the value table through
     * setEnableButtons, and the header panel holding the question; must run before the rest of
     * jpInit, which adds components to m_jpInsert.
     */
    private void setupHeader() {
        String question = new String("Insert a new row?");
        ActionListener actionlistener = new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                setEnableButtons(true);
            }

        } ;
        ActionListener actionlistener1 = new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                setEnableButtons(false);
            }

        } ;
        m_jrbYes = new JRadioButton("Yes");
        m_jrbNo = new JRadioButton("No");
        ActionListener actionlistener2 = new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                m_dbWizard.setDoImport(true);
            }

        } ;
        ActionListener actionlistener3 = new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                m_dbWizard.setDoImport(false);
            }

        } ;
        m_jrbImportYes = new JRadioButton("Yes");
        m_jrbImportNo = new JRadioButton("No");
        m_jpInsert = addHeader("Upload Details", new String("Choose whether to upload the media data into a column\nfor an existing row in the table or for a new row\n"), question, m_jrbYes, m_jrbNo, actionlistener, actionlistener1);
        // setSelected fires no action listener, so this only sets the initial visual state;
        // beforePanel calls setEnableButtons itself.
        m_jrbYes.setSelected(true);
    }

    /**
     * Builds the components once; beforePanel relies on m_jpInsert, m_dtmMain, m_jtColumns and
     * m_jsp created here, so this must run first.
     */
    public void jpInit() throws Exception {
        setupColumnNames();
        setupHeader();
        m_dtmMain = new myDefaultTableModel(this);
        m_jtColumns = new JTable(m_dtmMain);
        // Single selection because the combo and editor listeners treat the one selected row as
        // the row being edited.
        m_jtColumns.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_jtColumns.setPreferredScrollableViewportSize(new Dimension(500, 175));
        m_jsp = new JScrollPane(m_jtColumns);
        m_jpInsertInstr = multiLabel("Set a value for each column in the new row. The primary\nkeys of the table are shown with an asterisk at the end\nof the column name. ");
        m_jpInsert.add(m_jpInsertInstr);
        m_jpInsert.add(m_jsp);
        add(m_jpInsert);
    }

    /**
     * Refreshes everything for the currently chosen table each time the step is shown; throws if
     * no table has been chosen.
     */
    protected void beforePanel() throws Exception {
        if (m_dbWizard.getTable() == null)
            throw new Exception("No tables were selected");
        ((WizardPanel.WizardHeader)m_jpInsert).setTitle(new StringBuffer("Upload details for Table ").append(m_dbWizard.getTable()).toString());
        // ORD columns are collected before setEnableButtons runs, because decideFinish reads their
        // count.
        findORDColumns();
        if (m_dbWizard.isInserting()) {
            // Selecting a radio button in code fires no action event, so table visibility and
            // wizard buttons are updated explicitly.
            m_jrbYes.setSelected(true);
            setEnableButtons(true);
        } else {
            m_jrbNo.setSelected(true);
            setEnableButtons(false);
        }
        if (m_dbWizard.getDoImport()) {
            m_jrbImportYes.setSelected(true);
            m_dbWizard.setDoImport(true);
        } else {
            m_jrbImportNo.setSelected(true);
            m_dbWizard.setDoImport(false);
        }
        // Rebuilds the rows, replacing any earlier table content with default values.
        addColumnsToTable();
        Vector vector = m_dbWizard.getInsertVect();
        // Saved values are restored by row position, so they only line up with the same table's
        // column order; TablePanel clears the saved vector when a different table is picked.
        if (vector != null && vector.size() > 0) {
            for (int i = 0; i < vector.size(); i++)
                m_dtmMain.setValueAt((String)vector.elementAt(i), i, ms_iValueColNum);
        }

        // Must come after addColumnsToTable: setDataVector makes the JTable recreate its columns,
        // which drops any cell editor set earlier.
        setupListeners();
    }

    /**
     * Entered values are stored only when inserting; with No the previously saved vector is left
     * as it was.
     */
    protected void afterPanel() throws Exception {
        boolean inserting = m_jrbYes.isSelected();
        m_dbWizard.setInserting(inserting);
        if (inserting) {
            Vector vector = new Vector();
            for (int i = 0; i < m_dtmMain.getRowCount(); i++) {
                vector.addElement(m_dtmMain.getValueAt(i, ms_iValueColNum));
            }

            m_dbWizard.setInsertVct(vector);
        }
        String table = m_dbWizard.getTable();
        // The alias is the table name's first character; e.g. table MEDIA with the single ORD
        // column VID gives select M.VID and from MEDIA M.
        String alias = String.valueOf(table.charAt(0));
        m_dbWizard.setColumns(m_vctORDColumns);
        // With exactly one ORD column there is nothing left to choose, so the column and query
        // parts are set here and the wizard is told to skip the next step; otherwise it keeps that
        // step.
        if (m_vctORDColumns.size() == 1) {
            String column = (String)m_vctORDColumns.elementAt(0);
            m_dbWizard.setColumn(column);
            m_dbWizard.setSelect(new StringBuffer(String.valueOf(alias)).append(".").append(column).toString());
            m_dbWizard.setFrom(new StringBuffer(String.valueOf(table)).append(" ").append(alias).toString());
            m_dbWizard.markSkipNext();
        } else {
            m_dbWizard.markKeepNext();
        }
    }

    /**
     * Returns default SQL expression text for a column. The REF test uses the JDBC type, the rest
     * use the type name: ORD object names, BLOB and CLOB match in any case, VARCHAR2 and NUMBER by
     * case-sensitive prefix, so VARCHAR2(30) gives '' and NUMBER(10) gives 0, and any other type
     * gives NULL.
     */
    private String getDefaultValue(String type, String typeName) {
        String prefix = new String("");
        // Source object with an empty BLOB and NULL fields, embedded in each of the audio, video
        // and image defaults.
        String ordSource = "ORDSYS.ORDSource(EMPTY_BLOB(),NULL,NULL,NULL,NULL,NULL)";
        Object value;
        if (type.equalsIgnoreCase("REF"))
            value = new StringBuffer(String.valueOf(prefix)).append("NULL").toString();
        else
        if (typeName.equalsIgnoreCase("ORDSYS.ORDVIDEO"))
            value = new StringBuffer(String.valueOf(prefix)).append("ORDSYS.ORDVideo(").append("'',").append(ordSource).append(",").append("'', '', EMPTY_CLOB(), ").append("NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL)").toString();
        else
        if (typeName.equalsIgnoreCase("ORDSYS.ORDAUDIO"))
            value = new StringBuffer(String.valueOf(prefix)).append("ORDSYS.ORDAudio(").append("'',").append(ordSource).append(",").append("'', '', EMPTY_CLOB(), ").append("NULL, NULL, NULL, ").append("NULL, NULL, NULL)").toString();
        else
        if (typeName.equalsIgnoreCase("ORDSYS.ORDIMAGE"))
            value = new StringBuffer(String.valueOf(prefix)).append("ORDSYS.ORDImage(").append(ordSource).append(", 0, 0, 0, ").append("'', '', '', '')").toString();
        else
        if (typeName.startsWith("VARCHAR2"))
            value = new StringBuffer(String.valueOf(prefix)).append("''").toString();
        else
        if (typeName.startsWith("NUMBER"))
            value = new StringBuffer(String.valueOf(prefix)).append("0").toString();
        else
        if (typeName.equalsIgnoreCase("BLOB"))
            value = new StringBuffer(String.valueOf(prefix)).append("EMPTY_BLOB()").toString();
        else
        if (typeName.equalsIgnoreCase("CLOB"))
            value = new StringBuffer(String.valueOf(prefix)).append("EMPTY_CLOB()").toString();
        else
            value = new StringBuffer(String.valueOf(prefix)).append("NULL").toString();
        return ((String) (value));
    }

    /**
     * Fills the model with one row per table column: type, type name, column name (with a trailing
     * * for primary keys) and default value.
     */
    private void addColumnsToTable() throws Exception {
        String table = m_dbWizard.getTable();
        Vector columnInfo = m_dbWizard.getJDBCAdapter().getColumnNames(table);
        Vector primaryKeys = m_dbWizard.getJDBCAdapter().getPrimaryKeys(table);
        Vector rows = new Vector();
        // Column info comes as consecutive triples: type, type name, column name
        Enumeration enumeration = columnInfo.elements();
        // Three elements are read per pass, so the adapter's vector length must be a multiple of
        // three or nextElement throws.
        while (enumeration.hasMoreElements())
        {
            Vector row = new Vector();
            String type = (String)enumeration.nextElement();
            String typeName = (String)enumeration.nextElement();
            String columnName = (String)enumeration.nextElement();
            // The primary key lookup uses the raw name, before the asterisk is appended.
            if (primaryKeys.contains(columnName))
                columnName = new StringBuffer(String.valueOf(columnName)).append("*").toString();
            String defaultValue = getDefaultValue(type, typeName);
            row.addElement(type);
            row.addElement(typeName);
            row.addElement(columnName);
            row.addElement(defaultValue);
            rows.addElement(row);
        }

        // Replaces both the data and the column identifiers, which also resets the JTable's
        // columns.
        m_dtmMain.setDataVector(rows, m_vctColNames);
    }

    /**
     * Reports whether obj equals any non-null item, scanning from the last item down; used so only
     * values present in the list get wrapped as placeholders.
     */
    private boolean contains(JComboBox jcombobox, Object obj) {
        for (int i = jcombobox.getItemCount(); i-- != 0;)
            if (jcombobox.getItemAt(i) != null && jcombobox.getItemAt(i).equals(obj))
                return true;

        return false;
    }

    /**
     * Builds a fresh editable combo box and value-column editor on every beforePanel call. Items
     * are the AttributeName property of each supported attribute that the current annotation has a
     * value for.
     */
    private void setupListeners() {
        JComboBox jcombobox = new JComboBox();
        jcombobox.setEditable(true);
        Annotation annotation = m_dbWizard.getAnnotation();
        AnnotationDesc annotationdesc = annotation.getDescriptor();
        Enumeration enumeration = annotationdesc.getSuppAttributes();
        while (enumeration.hasMoreElements())
        {
            String attributeName = (String)enumeration.nextElement();
            if (annotation.getAttribute(attributeName) != null)
                jcombobox.addItem(annotationdesc.getAttributeDesc(attributeName).getProperty("AttributeName"));
        }

        jcombobox.setEditor(new myBasicComboBoxEditor(this));
        jcombobox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                // The row is read before the selection advances, so the value is still written to
                // the row that was being edited.
                int i = m_jtColumns.getSelectedRow();
                if (i == -1)
                    return;
                // Moves the selection to the next row, if there is one, so successive choices fill
                // successive rows.
                if (i + 1 < m_jtColumns.getRowCount())
                    m_jtColumns.setRowSelectionInterval(i + 1, i + 1);
                JComboBox source = (JComboBox)actionevent.getSource();
                // An index of -1 means nothing from the list is selected, so the row is left
                // unchanged.
                if (source.getSelectedIndex() == -1)
                    return;
                String value = (String)source.getSelectedItem();
                source.setToolTipText(value);
                // A listed name becomes a placeholder, e.g. Title becomes ${Title}.
                if (contains(source, value))
                    value = new StringBuffer("${").append(value).append("}").toString();
                // Column 1 is the type name; text columns also get quotes, so Title in a VARCHAR2
                // row ends up as '${Title}'.
                if (((String)m_dtmMain.getValueAt(i, 1)).startsWith("VARCHAR2"))
                    value = new StringBuffer("'").append(value).append("'").toString();
                m_jtColumns.setValueAt(value, i, ms_iValueColNum);
                m_dtmMain.setValueAt(value, i, ms_iValueColNum);
            }

        } );
        TableColumn tablecolumn = m_jtColumns.getColumnModel().getColumn(ms_iValueColNum);
        DefaultCellEditor defaultcelleditor = new myCellEditor(this, jcombobox);
        // When editing stops or is cancelled the row selection is cleared, so the next combo
        // action does nothing until a row is selected again.
        defaultcelleditor.addCellEditorListener(new CellEditorListener() {

            public void editingStopped(ChangeEvent changeevent) {
                int i = m_jtColumns.getSelectedRow();
                if (i == -1)
                    return;
                if (i < m_jtColumns.getRowCount())
                    m_jtColumns.clearSelection();
            }

            public void editingCanceled(ChangeEvent changeevent) {
                int i = m_jtColumns.getSelectedRow();
                if (i == -1)
                    return;
                if (i < m_jtColumns.getRowCount())
                    m_jtColumns.clearSelection();
            }

        } );
        tablecolumn.setCellEditor(defaultcelleditor);
    }

    /**
     * Collects the names of STRUCT columns whose type name equals the wizard's ORD type, ignoring
     * case; their count decides in decideFinish and afterPanel whether the next step is skipped.
     */
    private void findORDColumns() throws Exception {
        String table = m_dbWizard.getTable();
        String ordType = m_dbWizard.getORDType();
        m_vctORDColumns = new Vector();
        // Column info comes as consecutive triples: type, type name, column name
        Enumeration enumeration = m_dbWizard.getJDBCAdapter().getColumnNames(table).elements();
        while (enumeration.hasMoreElements())
        {
            String type = (String)enumeration.nextElement();
            String typeName = (String)enumeration.nextElement();
            String columnName = (String)enumeration.nextElement();
            if (type.equalsIgnoreCase("STRUCT") && typeName.equalsIgnoreCase(ordType))
                m_vctORDColumns.addElement(columnName);
        }

    }

    /**
     * Shows or hides the instructions and value table for the Yes/No choice and updates the wizard
     * buttons through decideFinish.
     */
    private void setEnableButtons(boolean enabled) {
        m_jpInsertInstr.setVisible(enabled);
        m_jsp.setVisible(enabled);
        m_jtColumns.setRowSelectionAllowed(enabled);
        decideFinish(enabled);
    }

    /**
     * Index of the Column Value entry in m_vctColNames; columns before it are read-only.
     */
    private static int ms_iValueColNum = 3;
    /**
     * Index of the Column TypeName entry, read to decide editability.
     */
    private static int ms_iTypeColNum = 1;
    private myDefaultTableModel m_dtmMain;
    private JTable m_jtColumns;
    private JScrollPane m_jsp;
    private JPanel m_jpInsert;
    private JPanel m_jpImport;
    private JPanel m_jpInsertInstr;
    private JRadioButton m_jrbYes;
    private JRadioButton m_jrbNo;
    private JRadioButton m_jrbImportYes;
    private JRadioButton m_jrbImportNo;
    private JLabel m_jlColInfo[];
    /**
     * ORD-typed columns of the chosen table, rebuilt by findORDColumns on each beforePanel.
     */
    private Vector m_vctORDColumns;
    private Vector m_vctColNames;

}
