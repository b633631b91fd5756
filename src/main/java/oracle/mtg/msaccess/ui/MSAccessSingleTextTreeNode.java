/*
 * Shows one source-model object whose content is SQL text. generalUI stacks a header panel over a
 * group-boxed bottom panel, which holds the database name and a read-only code editor inside a
 * scroll box. The editor is created inside editableTextArea, so generalUI must run before
 * highlightText, apply, revert or getTextArea can use it. The last applied text is cached in
 * m_text: apply copies the editor into that cache and sends it through updateSQLServer, and revert
 * copies the cache back into the editor.
 */
package oracle.mtg.msaccess.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Connection;
import java.util.Hashtable;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.TextObject;

public abstract class MSAccessSingleTextTreeNode extends MSAccessSingleTreeNode
    implements ResConsts
{

    /**
     * databaseName is kept only here for the bottom panel, while owner reaches the superclass as
     * its description argument.
     */
    public MSAccessSingleTextTreeNode(String sKey, String sName, String owner, String databaseName, int id, int did, String sType)
    {
        super(sKey, sName, owner, id, did, sType);
        _databaseName = databaseName;
    }

    public MSAccessSingleTextTreeNode(String sKey, String sName, String owner, String databaseName, int id, int did, String sType, UIIntegration ui)
    {
        super(sKey, sName, owner, id, did, sType);
        setIntegrationAccess(ui);
        _databaseName = databaseName;
    }

    public EwtContainer generalUI()
    {
        EwtContainer jPanel = new EwtContainer();
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        jPanel.setLayout(gridbaglayout);
        int nLeftPanelSize = 0;
        // Row 1 gets the bottom panel; when bottomPanel returns null nothing is placed there and
        // nLeftPanelSize becomes 100 for the header row built below.
        buildConstraints(gridbagconstraints, 0, 1, 1, 1, 100, 100, 1, 15);
        EwtComponent panel = bottomPanel();
        if(panel == null)
            {
            // no bottom panel: let the header panel take the full height
            nLeftPanelSize = 100;
        } else
            {
            panel.setBorderPainter(UIManager.createGroupBoxPainter(bottomPanelLabel()));
            gridbaglayout.setConstraints(panel, gridbagconstraints);
            jPanel.add(panel);
            }
        buildConstraints(gridbagconstraints, 0, 0, 1, 1, 100, nLeftPanelSize, 2, 11);
        EwtContainer infoPanel = headerPanel();
        gridbaglayout.setConstraints(infoPanel, gridbagconstraints);
        jPanel.add(infoPanel);
        return jPanel;
    }

    /**
     * Puts a one-entry label table, the database caption mapped to _databaseName, above the editor
     * panel; being final, it gives every subclass this same layout.
     */
    protected final EwtComponent bottomPanel()
    {
        EwtContainer panelBottom = new EwtContainer();
        GridBagLayout gridbagLayout = new GridBagLayout();
        GridBagConstraints gridbagConstraints = new GridBagConstraints();
        panelBottom.setLayout(gridbagLayout);
        Hashtable labels = new Hashtable();
        // Hashtable accepts no null values, so a null _databaseName makes this put throw
        // NullPointerException.
        labels.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE), _databaseName);
        EwtComponent topPanel = textFieldPanel(labels);
        buildConstraints(gridbagConstraints, 0, 0, 1, 1, 0, 0, 2, 11);
        gridbagLayout.setConstraints(topPanel, gridbagConstraints);
        EwtComponent editableTextArea = editableTextArea();
        buildConstraints(gridbagConstraints, 0, 1, 2, 1, 100, 100, 1, 11);
        gridbagLayout.setConstraints(editableTextArea, gridbagConstraints);
        panelBottom.add(topPanel);
        panelBottom.add(editableTextArea);
        return panelBottom;
    }

    protected String bottomPanelLabel()
    {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.QUERY_TEXT);
    }

    /**
     * Takes 1-based rows and columns, turns each into 0-based with 0 kept at 0, and passes the
     * column first to getPosition. For example highlightText(3, 5, 3, 9) selects from
     * getPosition(4, 2) to getPosition(8, 2).
     */
    public void highlightText(int sRow, int sColumn, int eRow, int eColumn)
    {
        m_textArea.select(m_textArea.getPosition(sColumn != 0 ? sColumn - 1 : 0, sRow != 0 ? sRow - 1 : 0), m_textArea.getPosition(eColumn != 0 ? eColumn - 1 : 0, eRow != 0 ? eRow - 1 : 0));
        m_textArea.requestFocus();
    }

    public EwtComponent editableTextArea()
    {
        EwtContainer panel = new EwtContainer();
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbConstraints = new GridBagConstraints();
        panel.setLayout(gbLayout);
        buildConstraints(gbConstraints, 0, 0, 1, 1, 100, 100, 1, 11);
        // Each call replaces m_textArea, so the other methods act on the editor built most
        // recently.
        m_textArea = codeEditor();
        ScrollBox textScrollBox = new ScrollBox(m_textArea, 0, 0);
        gbLayout.setConstraints(textScrollBox, gbConstraints);
        m_textArea.setEditable(false);
        panel.add(textScrollBox);
        addApplyAndRevertButtons();
        return panel;
    }

    /**
     * Buttons are disabled and m_text is updated before the service call, so if updateSQLServer
     * fails the alert appears but the cache already holds the new text.
     */
    public void apply()
    {
        enableApplyButton(false);
        enableRevertButton(false);
        String sNewText = m_textArea.getText();
        setText(sNewText);
        updateSQLServer(sNewText);
    }

    /**
     * Discards edits by reloading the editor from m_text, the text last passed to setText.
     */
    public void revert()
    {
        enableApplyButton(false);
        enableRevertButton(false);
        m_textArea.setText(getText());
    }

    protected void setRepositoryConnection(Connection conn)
    {
        m_repConn = conn;
    }

    protected Connection getRepositoryConnection()
    {
        return m_repConn;
    }

    /**
     * The text is stored under this node's database id and object id; a MigrationSQLException
     * becomes an alert and is not rethrown, so the caller can't tell that the update failed.
     */
    protected void updateSQLServer(String sNewText)
    {
        try
        {
            m_service.updateSQLText(getDbId(), getId(), sNewText);
        }
        catch(MigrationSQLException e)
        {
            issueAlert(e.getMessage());
        }
    }

    protected String getText()
    {
        return m_text;
    }

    public CodeEditor getTextArea()
    {
        return m_textArea;
    }

    protected void setText(String sNewText)
    {
        m_text = sNewText;
    }

    /**
     * Built on first use from the service's SQL text; if that call fails an alert is shown, null
     * is returned and the next call tries again.
     */
    protected TextObject getTextObject()
    {
        if(m_textObject == null)
            try
            {
                m_textObject = new TextObject(getId(), m_service.getSQLText(getDbId(), getId()));
            }
            catch(MigrationSQLException e)
            {
                issueAlert(e.getMessage());
            }
        return m_textObject;
    }

    protected void setTextObject(TextObject textObject)
    {
        m_textObject = textObject;
    }

    public boolean userInterfaceBeingHidden()
    {
        return super.userInterfaceBeingHidden();
    }

    public void refreshUserInterface()
    {
        // Clearing the cached object makes the next getTextObject reload the text from the
        // service.
        m_textObject = null;
        setText(getText());
        super.refreshUserInterface();
    }

    protected void setRefreshTreeOnChange(boolean bRefresh)
    {
        m_bRefreshTree = bRefresh;
    }

    private TextObject m_textObject;
    private CodeEditor m_textArea;
    private String m_text;
    private Connection m_repConn;
    private boolean m_bRefreshTree;
    private String _databaseName;
}
