/*
 * Base for nodes whose object has editable source text. The text lives in m_text, which subclasses
 * may fill lazily by overriding getText. bottomPanel copies it into a fresh code editor, and any
 * edit enables the apply and revert buttons. apply pushes the editor text to the service and into
 * m_text, and revert copies m_text back to the editor. Before the panel is hidden with pending
 * edits, the user is asked whether to keep or discard them. bottomPanel must have run before apply
 * or revert, since both use the editor it creates.
 */
package oracle.mtg.sybase.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.UIIntegration;

/**
 * Node of an object with source text (procedure, trigger, view, check): the text is shown in an
 * editable code editor and written back to the source model on apply.
 */
public abstract class SybaseSingleTextTreeNode extends SybaseSingleTreeNode implements ResConsts
{
  /**
   * Only stored and returned through the setter and getter; nothing in this class reads it.
   */
  private Connection m_repConn;
  // code text area
  private CodeEditor m_textArea;
  // the text itself, to compare with any new content
  private String m_text;

  public SybaseSingleTextTreeNode(String name, String label, String altText, int id, int dbId, String objectType)
  {
    super(name, label, altText, id, dbId, objectType);
  }

  /* alternative constructor for source text containing nodes, used outside the tree */
  public SybaseSingleTextTreeNode(String label, String altText, int id, int dbId, String objectType, UIIntegration uia)
  {
    // Has an empty tree node name, and sets integration access at once so the service client
    // exists before any text is read.
    super("", label, altText, id, dbId, objectType);
    setIntegrationAccess(uia);
  }

  protected void setRepositoryConnection(Connection dbConn)
  {
    m_repConn = dbConn;
  }

  protected Connection getRepositoryConnection()
  {
    return m_repConn;
  }

  /* updates the selected object with new code */
  protected void updateSybase(String text)
  {
    try
    {
      // The object is addressed by database id and object id; the new text replaces its source on
      // the service side.
      m_service.updateSQLText(getDbId(), getId(), text);
    }
    catch (MigrationSQLException e)
    {
      // Failures are only reported; when called from apply, m_text already holds the new text even
      // if this update fails.
      issueAlert(e.getMessage());
    }
  }

  protected String getText()
  {
    return m_text;
  }

  protected void setText(String text)
  {
    m_text = text;
  }

  public CodeEditor getTextArea()
  {
    return m_textArea;
  }

  public boolean userInterfaceBeingHidden()
  {
    // The superclass can veto hiding; pending edits are checked only when it allows it.
    if (!super.userInterfaceBeingHidden())
      return false;
    // Apply is enabled only after an edit, so with no pending change the panel is hidden without
    // asking.
    if (!isApplyEnabled())
      return true;
    // 1 stores the edited text, 2 discards it, anything else keeps the panel shown
    Alert myAlert = new Alert(getIntegrationAccess().getFrame(), m_res.getString(APPLY_CHANGES), 1, 7);
    myAlert.setTitle(m_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
    WindowUtils.centerWindow(myAlert, getIntegrationAccess().getFrame());
    int result = myAlert.runAlert();
    myAlert.dispose();
    if (result == 1)
      apply();
    else if (result == 2)
      revert();
    // Any other answer, such as cancel, returns false so the panel stays shown with the edits
    // intact.
    return result == 1 || result == 2;
  }

  public void refreshUserInterface()
  {
    // Routes the text through getText, so an overriding getText that loads lazily fills m_text
    // before the superclass refresh runs.
    setText(getText());
    super.refreshUserInterface();
  }

  protected EwtComponent bottomPanel()
  {
    EwtContainer textAreaBox = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    textAreaBox.setLayout(layout);
    buildConstraints(constraints, 0, 0, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    // A new editor is built each time the panel is built, and m_textArea always points at the
    // latest one.
    m_textArea = codeEditor();
    // A null text is shown as an empty editor.
    m_textArea.setText(getText() == null ? "" : getText());
    m_textArea.setEditable(true);
    ScrollBox scrollBox = new ScrollBox(m_textArea, 0, 0);
    layout.setConstraints(scrollBox, constraints);
    textAreaBox.add(scrollBox);
    addApplyAndRevertButtons();
    // Registered after the initial text is set, so filling the editor does not count as an edit.
    m_textArea.addTextListener(new TextListener()
    {
      public void textValueChanged(TextEvent te)
      {
        enableApplyButton(true);
        enableRevertButton(true);
      }
    });
    return textAreaBox;
  }

  protected String bottomPanelLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.QUERY_TEXT);
  }

  public void apply()
  {
    // Both buttons are turned off first, so another apply needs a new edit.
    enableApplyButton(false);
    enableRevertButton(false);
    String newText = m_textArea.getText();
    // The local copy is updated before the service call and is not undone if that call fails.
    setText(newText);
    updateSybase(newText);
  }

  public void revert()
  {
    enableApplyButton(false);
    enableRevertButton(false);
    // Drops every edit made since the last apply, or since the panel was built.
    m_textArea.setText(getText());
  }
}
