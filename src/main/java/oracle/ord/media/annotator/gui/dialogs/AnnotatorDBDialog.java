/*
 * Panel that collects database connection settings: username, password, service and JDBC driver.
 * The fields are filled from Preferences each time init runs. A test button builds a JDBCAdapter
 * from the current field values and opens and closes a connection. markGUIState copies the fields
 * back into Preferences. The inherited browser is initialised by init but never added to this
 * panel, so only the connection fields are shown. The file-list and selection hooks do nothing or
 * return null.
 */
package oracle.ord.media.annotator.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;
import oracle.ord.media.annotator.handlers.db.JDBCAdapter;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.VectorSorter;

public class AnnotatorDBDialog extends AnnotatorComplexDialog
                               implements PreferenceConstants
{
  /**
   * Opens and immediately closes a connection built from what is typed now, not from saved
   * preferences, to prove the settings work.
   */
  private class TestConnectionListener implements ActionListener
  {
        public void actionPerformed(ActionEvent e)
        {
            String    szUsername = getUsername();
            String    szPassword = getPassword();
            String    szService  = getService();
            JDBCAdapter ja        = new JDBCAdapter(szUsername, szPassword,
                                                   szService, getJDBCProtocol());
            // Setting the wait cursor on the top-level window covers the whole dialog, not just
            // this panel.
            Component c        = m_jpDBParms.getTopLevelAncestor();

            try
            {
                c.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                ja.initConnection();
                ja.closeConnection();
                c.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                String szInfo = "Oracle connection opened";
                // Inside this listener, this is the listener itself, so getThis supplies the
                // enclosing panel as the dialog's parent.
                m_model.showDialog(this, szInfo, getThis());
            }
            catch (SQLException ex)
            {
                // Connection failures are wrapped and reported through the model instead of
                // propagating out of the Swing event handler.
                AnnotatorException ae =
                    new AnnotatorException("Error opening Oracle connection.",
                                           ex);
                m_model.notifyError(this, ae, "Annotator Engine Error");
            }
            finally
            {
                // Runs on success and on failure, so the cursor is never left as a wait cursor
                // after an exception.
                c.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * Returns the panel built by the latest initDBParms call; it is null until init has run.
     */
    public JPanel getDBPanel(){
        return m_jpDBParms;
    }

    private JTextField     m_jtfUsername;
    private JPasswordField m_jpfPassword;
    private JTextField     m_jtfService;

    private JButton        m_jbTestConn;
    private JComboBox      m_jcbDbJDBCProtocol;
    private JPanel         m_jpDBParms;
    /**
     * Model used to show the test result and to report errors.
     */
    private AnnotatorGUIModel  m_model;

    public AnnotatorDBDialog(AnnotatorGUIModel model)
    {
        m_model = model;
    }

    protected String getFileBrowserSuffix()
    {
        return "Please specify a PL/SQL template";
    }

    protected String getAuxiliarySuffix()
    {
        return "Verify your DB parameters";
    }

    /**
     * Creates a text field, lays it out as one label/field row and returns it so the caller can
     * keep a reference to it.
     */
    protected JTextField addTextField(String     szLabel,
                                      String     szPropName,
                                      JPanel     jpContainer,
                                      GridBagLayout gbl)
    {
        JTextField jtf = new JTextField();
        addTextField(szLabel, szPropName, jpContainer, gbl, jtf);
        return jtf;
    }

    /**
     * Same as addTextField, but masks the typed characters.
     */
    protected JPasswordField addPasswordField(String     szLabel,
                                              String     szPropName,
                                              JPanel     jpContainer,
                                              GridBagLayout gbl)
    {
        JPasswordField jpf = new JPasswordField();
        addTextField(szLabel, szPropName, jpContainer, gbl, jpf);
        return jpf;
    }

    /**
     * Label and field make up one grid row: the label has width 1 and is anchored east, and the
     * field takes the rest of the row (REMAINDER), so each call starts a new row.
     */
    private void addTextField(String        szLabel,
                              String        szPropName,
                              JPanel        jpContainer,
                              GridBagLayout gbl,
                              JTextField    jtf)
    {
        Preferences prefs         = Preferences.getPrefs();
        JLabel      jl            = new JLabel(szLabel, SwingConstants.RIGHT);
        // A null property name leaves the field empty instead of reading a preference.
        if(szPropName!=null){
          jtf.setText(prefs.getProperty(szPropName));
         }
        GridBagConstraints labelGbc   = new GridBagConstraints();

        labelGbc.weightx   = 0;
        labelGbc.weighty   = 0;
        labelGbc.fill      = GridBagConstraints.NONE;
        labelGbc.insets    = new Insets(3, 3, 3, 3);
        labelGbc.gridwidth = 1;
        labelGbc.anchor    = GridBagConstraints.EAST;
        gbl.setConstraints(jl, labelGbc);
        jpContainer.add(jl);

        GridBagConstraints tfGbc = new GridBagConstraints();

        // Only the field gets horizontal weight, so extra width goes to it and the labels keep
        // their size.
        tfGbc.weightx   = 1;
        tfGbc.weighty   = 0;
        tfGbc.insets    = new Insets(3, 3, 3, 3);
        tfGbc.fill      = GridBagConstraints.HORIZONTAL;
        tfGbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jtf, tfGbc);

        Dimension tfPS = jtf.getPreferredSize();

        // Widens the preferred size by 200 pixels over the default, so an empty field still shows
        // a usable width.
        jtf.setPreferredSize(new Dimension(tfPS.width + 200, tfPS.height));
        jpContainer.add(jtf);
    }

    /**
     * Adds a label and combo box as one grid row. The selection is the item equal to
     * szComboChoice, or index 0 when there is no match or szComboChoice is null.
     */
    protected JComboBox addComboBox(String      szLabel,
                                    Enumeration enumContents,
                                    String      szComboChoice,
                                    boolean     fSorted,
                                    JPanel      jpContainer,
                                    GridBagLayout gbl)
    {
        JLabel jl = new JLabel(szLabel, SwingConstants.RIGHT);
        GridBagConstraints labelGbc = new GridBagConstraints();

        labelGbc.weightx   = 0;
        labelGbc.weighty   = 0;
        labelGbc.fill      = GridBagConstraints.NONE;
        labelGbc.insets    = new Insets(3, 3, 3, 3);
        labelGbc.gridwidth = 1;
        labelGbc.anchor    = GridBagConstraints.EAST;
        gbl.setConstraints(jl, labelGbc);
        jpContainer.add(jl);

        int index = 0, selectedIndex = 0;
        Vector vt = new Vector();
        Enumeration enumItemList = enumContents;

        // Sorting replaces the enumeration before items are indexed, so the chosen index refers to
        // the sorted order.
        if (fSorted)
        {
            enumItemList = VectorSorter.sortStringVector(enumContents);
        }

        while (enumItemList.hasMoreElements())
        {
            String szOption = (String) enumItemList.nextElement();

            vt.insertElementAt(szOption, index);
            // Later matches overwrite earlier ones: for items A, B, B and choice B, the selected
            // index ends up as 2.
            if (szComboChoice != null && szOption.equals(szComboChoice))
            {
                selectedIndex = index;
            }
            index++;
        }
        JComboBox jcb =  new JComboBox(vt);
        jcb.setSelectedIndex(selectedIndex);
        GridBagConstraints cbGbc = new GridBagConstraints();

        cbGbc.weightx   = 1;
        cbGbc.weighty   = 0;
        cbGbc.insets    = new Insets(3, 3, 3, 3);
        cbGbc.fill      = GridBagConstraints.HORIZONTAL;
        cbGbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jcb, cbGbc);
        jpContainer.add(jcb);
        return jcb;
    }

    /**
     * Adds the Test Connection button as the last row of the grid, aligned to the bottom-right.
     */
    private void buildTestConnection(JPanel      jpContainer,
                                        GridBagLayout gbl)
    {
        JButton jb        = new JButton("Test Connection");

        jb.addActionListener(new TestConnectionListener());
        GridBagConstraints finishGbc = new GridBagConstraints();

        finishGbc.weightx   = 0;
        finishGbc.weighty   = 0;
        finishGbc.insets    = new Insets(3, 3, 3, 3);
        finishGbc.fill      = GridBagConstraints.NONE;
        finishGbc.anchor    = GridBagConstraints.SOUTHEAST;
        finishGbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(jb, finishGbc);
        jpContainer.add(jb);
    }

    /**
     * Lets the inner listener reach the enclosing panel, since this there means the listener.
     */
    private AnnotatorComplexDialog getThis()
    {
      return this;
    }

    public String getUsername()
    {
        return m_jtfUsername.getText();
    }

    /**
     * The password field returns a char array, which is turned into a String here.
     */
    public String getPassword()
    {
        return new String( m_jpfPassword.getPassword() );
    }

    public String getService()
    {
        return m_jtfService.getText();
    }

    /**
     * Rebuilds the whole parameter panel each time it is called, so the fields always show current
     * preferences. The panel title is framed with spaces on both sides.
     */
    protected void initDBParms(String szTitle)
    {
        GridBagLayout gbl = new GridBagLayout();
        m_jpDBParms = new JPanel(gbl);
        m_jtfUsername
                  = addTextField("Username:", SZ_CONN_USERNAME, m_jpDBParms, gbl);
        m_jtfUsername.setToolTipText("Type in your Database Username");

        m_jpfPassword
                  = addPasswordField("Password:", SZ_CONN_PASSWORD, m_jpDBParms, gbl);
        m_jpfPassword.setToolTipText("Type in your Database Password");

        m_jtfService
                  = addTextField("Service:", SZ_CONN_SERVICE , m_jpDBParms, gbl);
        m_jtfService.setToolTipText("Example for: \nThin Driver: host:1521:sid\nThick Driver(OCI): Service Names from TNSNames.ora");

        Vector jdbcProtOptions = new Vector();
        jdbcProtOptions.addElement ("JDBC OCI Driver");
        jdbcProtOptions.addElement ("JDBC Thin Driver");

        // The combo is built unsorted with no preferred choice, so OCI (index 0) is selected until
        // the preference check below changes it.
        m_jcbDbJDBCProtocol =
            addComboBox("JDBC Driver:", jdbcProtOptions.elements (), null,
                        false, m_jpDBParms, gbl);

        // A stored protocol equal to "jdbc:oracle:thin", ignoring case, selects the Thin driver;
        // any other value selects OCI. This matches the strings getJDBCProtocol writes back.
        if( Preferences.getPrefs().getProperty (SZ_CONN_JDBCPROT).equalsIgnoreCase("jdbc:oracle:thin") )
          m_jcbDbJDBCProtocol.setSelectedItem ("JDBC Thin Driver");
        else
          m_jcbDbJDBCProtocol.setSelectedItem ("JDBC OCI Driver");

        // Added after the combo so the button sits in the bottom row.
        buildTestConnection(m_jpDBParms, gbl);

        TitledBorder tb = 
            BorderFactory.createTitledBorder(
                BorderFactory.createLineBorder(Color.black),
                " " + szTitle + " ");

        m_jpDBParms.setBorder(tb);
    }

    /**
     * Treats a panel that does not exist yet as hidden, instead of dereferencing null.
     */
    private boolean isVisible(JPanel jp)
    {
        if (jp == null)
        {
            return false;
        }
        return jp.isVisible();
    }

    /**
     * szAuxSuffix already holds the full title, type name plus auxiliary suffix. Clearing the
     * panel first keeps repeated init calls from stacking old parameter panels.
     */
    protected void initPrivate(AnnotatorFileList afl,
                               String            szAuxSuffix)
    {
        initDBParms(szAuxSuffix);

        removeAll();
        setLayout(new BorderLayout());
        add(m_jpDBParms, BorderLayout.NORTH);
    }
    
    /**
     * Maps the combo text to a protocol prefix. Only the exact OCI label gives "jdbc:oracle:oci8";
     * every other selection gives "jdbc:oracle:thin".
     */
    public String getJDBCProtocol()
    {
        String szSelectedItem = (String)m_jcbDbJDBCProtocol.getSelectedItem ();
        String szJdbcProt = "jdbc:oracle:thin";
        if( szSelectedItem.equals ("JDBC OCI Driver") )
           szJdbcProt = "jdbc:oracle:oci8";
        
        return szJdbcProt;
    }
    
    /**
     * Writes the current field values into the in-memory preferences. The factory calls this only
     * after OK; on Cancel it restores its backed-up preferences instead.
     */
    public void markGUIState()
    {

        Preferences prefs = Preferences.getPrefs();
        prefs.setProperty(SZ_CONN_USERNAME, m_jtfUsername.getText());
        prefs.setProperty(SZ_CONN_PASSWORD, new String(m_jpfPassword.getPassword()) );
        prefs.setProperty(SZ_CONN_SERVICE, m_jtfService.getText());
        prefs.setProperty(SZ_CONN_JDBCPROT,getJDBCProtocol());
    }

    /**
     * The bookmark, addition and file-list hooks do nothing for the database dialog.
     */
    public void augmentBookmarks(Vector vtBookmarks){

    }
    public void removeAdditions(){

    }

    public void writeToFileList(AnnotatorFileList afl){

    }

    /**
     * Returns null. The factory returns "Yes" for this dialog instead of asking for a selected
     * item.
     */
    public String getSelectedItem(){
       return null;
    }

    public String getChosenDir() throws IOException{
      return null;
    }
    
}
