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

/**
 * Wizard page listing the tables that have at least one non-REF column of the wizard's ORD type.
 */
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
        // Table-type filter passed to getTableNames. By default only "TABLE" objects are
        // requested.
        m_aszTableType = TABLE_ONLY;
    }

    public void jpInit()
        throws Exception
    {
        String s = new String(" Select the Table where you wish to upload the media data.");
        String s1 = new String("Which kinds of tables do you want?");
        m_jrbUser = new JRadioButton("User Defined");
        m_jrbAll = new JRadioButton("All");
        JPanel jpanel = addHeader("Table Selection", s, s1, null, null, null, null);
        m_jlistObjects = new JList();
        JScrollPane jscrollpane = new JScrollPane(m_jlistObjects);
        JPanel jpanel1 = new JPanel(new FlowLayout());
        jpanel.add(jscrollpane);
        jpanel.add(jpanel1);
        add(jpanel);
    }

    /**
     * Throws when no compatible table is found, so the list is never left empty. When m_szSchema
     * is set, everything up to the first dot is dropped, so "OWNER.MEDIA" becomes "MEDIA".
     */
    private void updateTableList()
        throws Exception
    {
        Vector vector = m_dbWizard.getJDBCAdapter().getTableNames(m_aszTableType);
        Vector vector1 = new Vector();
        Enumeration enumeration = vector.elements();
        while (enumeration.hasMoreElements())
        {
            String s = (String)enumeration.nextElement();
            if (!isCompatibleTable(s))
                continue;
            if (m_szSchema != null)
                s = s.substring(s.indexOf(".") + 1);
            vector1.addElement(s);
        }

        if (vector1.size() == 0)
            throw new Exception(new StringBuffer("No tables were found with ").append(m_dbWizard.getORDType()).append(" as a column type is found").toString());
        m_jlistObjects.setListData(vector1);
    }

    /**
     * Reselects the previously chosen table if it is listed, and otherwise the first entry.
     */
    void setPrevTableIfAny()
    {
        boolean flag = false;
        String s = m_dbWizard.getTable();
        if (s != null && s.length() != 0)
        {
            for(int i = 0;  i < m_jlistObjects.getModel().getSize(); i++)
                if (((String)m_jlistObjects.getModel().getElementAt(i)).equals(s))
                {
                    m_jlistObjects.setSelectedIndex(i);
                    flag = true;
                    break;
                }
        }
        if (flag == false)
            m_jlistObjects.setSelectedIndex(0);
    }

    /**
     * Reads the column triples. Stops at the first column whose type name matches and whose type
     * is not REF.
     */
    private boolean isCompatibleTable(String s)
        throws Exception
    {
        String s1 = m_dbWizard.getORDType();
        // Column info comes as consecutive triples: type, type name, column name
        Enumeration enumeration = m_dbWizard.getJDBCAdapter().getColumnNames(s).elements();
        boolean flag = false;
        while (enumeration.hasMoreElements()) 
        {
            String s2 = (String)enumeration.nextElement();
            if (s1.equalsIgnoreCase((String)enumeration.nextElement()) && !s2.equalsIgnoreCase("REF"))
            {
                flag = true;
                break;
            }
            // Skips the column name so the next pass starts on a type.
            enumeration.nextElement();
        }
        return flag;
    }

    protected void beforePanel()
        throws Exception
    {
        Preferences.getPrefs();
        updateTableList();
        setPrevTableIfAny();
    }

    /**
     * With nothing selected, the selection is restored and the stored table stays unchanged.
     * Switching to another table clears the saved insert values, because they are matched to rows
     * by index.
     */
    protected void afterPanel()
        throws Exception
    {
        if (m_jlistObjects.getSelectedIndex() == -1)
        {
            setPrevTableIfAny();
            return;
        }
        String s = m_jlistObjects.getSelectedValue().toString();
        String s1 = m_dbWizard.getTable();
        if (s1 != null && s.compareTo(s1) != 0)
            m_dbWizard.setInsertVct(null);
        if (isCompatibleTable(s))
            m_dbWizard.setTable(s);
        else
            throw new Exception(new StringBuffer("Selected table has no columns with type ").append(m_dbWizard.getORDType()).toString());
    }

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
