/*
 * Lists the database tables that can receive the upload and records the user's choice in the
 * shared wizard. beforePanel asks the JDBC adapter for table names of the kinds in m_aszTableType
 * and keeps those having a non-REF column whose type name matches the wizard's ORD type. It then
 * reselects the previously chosen table or the first entry. afterPanel stores the selection,
 * clears saved insert values when the table changed, and rejects a table without such a column.
 */
package oracle.ord.media.annotator.gui.dbwizard;

import java.awt.FlowLayout;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;

public class TablePanel extends WizardPanel
    implements PreferenceConstants
{

    public TablePanel(AnnotatorDBWizard annotatordbwizard)
    {
        super(annotatordbwizard);
        m_jrbSchema = new JRadioButton();
        m_jrbUser = new JRadioButton();
        m_jrbAll = new JRadioButton();
        m_bgObject = new ButtonGroup();
        m_jrbTable = new JRadioButton();
        m_jrbView = new JRadioButton();
        m_jrbBoth = new JRadioButton();
        m_jlistObjects = new JList();
        // Only plain tables are requested from the adapter; views are not.
        m_aszTableType = TABLE_ONLY;
    }

    public void jpInit()
        throws Exception
    {
        String instructions = new String(" Select the Table where you wish to upload the media data.");
        String question = new String("Which kinds of tables do you want?");
        m_jrbUser = new JRadioButton("User Defined");
        m_jrbAll = new JRadioButton("All");
        JPanel jpanel = addHeader("Table Selection", instructions, question, null, null, null, null);
        m_jlistObjects = new JList();
        JScrollPane jscrollpane = new JScrollPane(m_jlistObjects);
        JPanel jpanel1 = new JPanel(new FlowLayout());
        jpanel.add(jscrollpane);
        jpanel.add(jpanel1);
        add(jpanel);
    }

    /**
     * Throws when no table qualifies, before the list is replaced, so beforePanel stops ahead of
     * setPrevTableIfAny.
     */
    private void updateTableList()
        throws Exception
    {
        Vector tableNames = m_dbWizard.getJDBCAdapter().getTableNames(m_aszTableType);
        Vector compatibleTables = new Vector();
        Enumeration enumeration = tableNames.elements();
        while (enumeration.hasMoreElements())
        {
            String tableName = (String)enumeration.nextElement();
            if (!isCompatibleTable(tableName))
                continue;
            // With a schema set, everything up to and including the first dot is dropped, e.g. A.B
            // is listed as B; a name without a dot stays whole since indexOf returns -1.
            if (m_szSchema != null)
                tableName = tableName.substring(tableName.indexOf(".") + 1);
            compatibleTables.addElement(tableName);
        }

        if (compatibleTables.size() == 0)
            throw new Exception(new StringBuffer("No tables were found with ").append(m_dbWizard.getORDType()).append(" as a column type is found").toString());
        m_jlistObjects.setListData(compatibleTables);
    }

    /**
     * Selects the wizard's current table if the list holds it with exactly the same case,
     * otherwise the first entry.
     */
    void setPrevTableIfAny()
    {
        boolean found = false;
        String prevTable = m_dbWizard.getTable();
        if (prevTable != null && prevTable.length() != 0)
        {
            for(int i = 0;  i < m_jlistObjects.getModel().getSize(); i++)
                if (((String)m_jlistObjects.getModel().getElementAt(i)).equals(prevTable))
                {
                    m_jlistObjects.setSelectedIndex(i);
                    found = true;
                    break;
                }
        }
        if (found == false)
            m_jlistObjects.setSelectedIndex(0);
    }

    /**
     * True as soon as one column's type name matches the ORD type in any case and its JDBC type is
     * not REF; each call runs its own metadata query for the table.
     */
    private boolean isCompatibleTable(String table)
        throws Exception
    {
        String ordType = m_dbWizard.getORDType();
        // Column info comes as consecutive triples: type, type name, column name
        Enumeration enumeration = m_dbWizard.getJDBCAdapter().getColumnNames(table).elements();
        boolean compatible = false;
        while (enumeration.hasMoreElements()) 
        {
            String type = (String)enumeration.nextElement();
            if (ordType.equalsIgnoreCase((String)enumeration.nextElement()) && !type.equalsIgnoreCase("REF"))
            {
                compatible = true;
                break;
            }
            // Skips the column name so the next pass starts on the following triple.
            enumeration.nextElement();
        }
        return compatible;
    }

    protected void beforePanel()
        throws Exception
    {
        Preferences.getPrefs();
        updateTableList();
        setPrevTableIfAny();
    }

    protected void afterPanel()
        throws Exception
    {
        // With no selection the list is reselected and the wizard keeps its previous table.
        if (m_jlistObjects.getSelectedIndex() == -1)
        {
            setPrevTableIfAny();
            return;
        }
        String selected = m_jlistObjects.getSelectedValue().toString();
        String prevTable = m_dbWizard.getTable();
        // InsertPanel restores saved values by row position, so they are dropped when a different
        // table is chosen.
        if (prevTable != null && selected.compareTo(prevTable) != 0)
            m_dbWizard.setInsertVct(null);
        // An incompatible selection throws instead of being stored.
        if (isCompatibleTable(selected))
            m_dbWizard.setTable(selected);
        else
            throw new Exception(new StringBuffer("Selected table has no columns with type ").append(m_dbWizard.getORDType()).toString());
    }

    /**
     * Table-kind filters for getTableNames; TABLE_ONLY is the one assigned to m_aszTableType.
     */
    private static final String TABLE_ONLY[] = {
        "TABLE"
    };
    private static final String VIEW_ONLY[] = {
        "VIEW"
    };
    private static final String TABLE_VIEW[] = {
        "TABLE", "VIEW"
    };
    private JRadioButton m_jrbSchema;
    private JRadioButton m_jrbUser;
    private JRadioButton m_jrbAll;
    private ButtonGroup m_bgObject;
    private JRadioButton m_jrbTable;
    private JRadioButton m_jrbView;
    private JRadioButton m_jrbBoth;
    private JList m_jlistObjects;
    private String m_szSchema;
    private String m_aszTableType[];

}
