package oracle.mtg.informix7.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.TextObject;

/**
 * Single source text containing tree. Customize node to implement setters and
 * getters and derivation from this class.
 */
public abstract class Informix7SingleTextTreeNode extends Informix7SingleTreeNode implements ResConsts {

	protected void setRepositoryConnection(Connection dbConn) {
		m_repConn = dbConn;
	}

	protected Connection getRepositoryConnection() {
		return m_repConn;
	}

	protected void updateInformix7(String text) {
		/* updates the selected object with new code */
		try {
			// A failure is only reported by an alert. Callers have already stored the new text
			// with setText, so m_text keeps it either way.
			m_service.updateSQLText(getDbId(), getId(), text);
		} catch (MigrationSQLException e) {
			issueAlert(e.getMessage());
		}
	}

	protected String getText() {
		return m_text;
	}

	public CodeEditor getTextArea() {
		return m_textArea;
	}

	protected void setText(String text) {
		m_text = text;
	}

	protected TextObject getTextObject() {
		if (m_textObject == null) {
			try {
				// Fetched once and cached until refreshUserInterface clears it. If the fetch
				// fails, an alert is shown and null is returned, so the next call tries again.
				m_textObject = new TextObject(this.getId(), super.m_service.getSQLText(getDbId(), getId()));
			} catch (MigrationSQLException e) {
				issueAlert(e.getMessage());
			}
		}
		return m_textObject;
	}

	protected void setTextObject(TextObject textObject) {
		m_textObject = textObject;
	}

	public boolean userInterfaceBeingHidden() {
		// If the superclass refuses to hide, stop before asking about unsaved edits.
		if (super.userInterfaceBeingHidden() == false) {
			return false;
		}
		// Apply is enabled only while edits are unsaved, so this is the only case that needs a
		// prompt. A result of 2 discards the edits and restores the stored text. A result of 1
		// stores and sends the edited text. Any other result keeps the panel shown.
		if (isApplyEnabled()) {
			Alert myAlert = new Alert(getIntegrationAccess().getFrame(), m_res.getString(ResConsts.APPLY_CHANGES), 1, 7);
			myAlert.setTitle(m_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
			WindowUtils.centerWindow(myAlert, getIntegrationAccess().getFrame());
			int result = myAlert.runAlert();
			myAlert.dispose();
			if (result == 2) {
				enableApplyButton(false);
				enableRevertButton(false);
				m_textArea.setText(getText());
				return true;
			}
			if (result == 1) {
				String newText = m_textArea.getText();
				setText(newText);
				updateInformix7(newText);
				enableApplyButton(false);
				enableRevertButton(false);
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	public void refreshUserInterface() {
		/* refresh the text object so we don't have an old version of the text */
		m_textObject = null;
		setText(getText());
		super.refreshUserInterface();
	}

	protected void setRefreshTreeOnChange(boolean bRefreshTree) {
		m_bRefreshTree = bRefreshTree;
	}

	/*
	 * constructor for source text containing nodes
	 */
	public Informix7SingleTextTreeNode(String name, String label, String altText, int id, int dbId, String table, int indId) {
		super(name, label, altText, id, dbId, table, indId);
	}

	public Informix7SingleTextTreeNode(String name, String label, String altText, int id, int dbId, String table) {
		super(name, label, altText, id, dbId, table);
	}

	/*
	 * alternative constructor for source text containing nodes, used by sub
	 * classes
	 */
	public Informix7SingleTextTreeNode(String label, String altText, int id, int dbId, String objectTyp, UIIntegration uia) {
		// m_service was already located in the superclass constructor, before this call. It was
		// therefore obtained with the integration access available at that time. The name is
		// always empty, and objectTyp goes in as the object type.
		super("", label, altText, id, dbId, objectTyp);
		setIntegrationAccess(uia);
	}

	/**
	 * Bottom panel containing the editable text area.
	 * 
	 * @return UI element that contains the code editor used for code segments
	 */
	protected final EwtComponent bottomPanel() {
		return editableTextArea();
	}

	protected String bottomPanelLabel() {
		return super.m_res.getString(oracle.mtg.plugin.ui.ResConsts.QUERY_TEXT);
	}

	/**
	 * Selects the given text range in the code editor; positions are 1-based,
	 * a value of 0 is treated like 1.
	 */
	public void highlightText(int startColumn, int startLine, int endColumn, int endLine) {
		// Converts 1-based editor coordinates to the 0-based positions that getPosition takes,
		// with 0 clamped to 0. For example, line 3 column 5 becomes getPosition(2, 4), and line 0
		// or 1 both become row 0.
		m_textArea.select(m_textArea.getPosition(startLine == 0 ? 0 : startLine - 1, startColumn == 0 ? 0 : startColumn - 1),
				m_textArea.getPosition(endLine == 0 ? 0 : endLine - 1, endColumn == 0 ? 0 : endColumn - 1));
		m_textArea.requestFocus();
	}

	public EwtContainer generalUI() {
		// create the constraints container
		EwtContainer result = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		result.setLayout(layout);
		int headerHeight = 0;
		// build code segment panel constraints
		buildConstraints(constraints, 0, 1, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.SOUTH);
		// layout code segment panel
		EwtComponent headerPanel = this.bottomPanel();
		// Without a bottom panel, the header row takes the vertical weight instead, so the space
		// is still filled.
		if (headerPanel == null) {
			headerHeight = 100;
		} else {
			headerPanel.setBorderPainter(UIManager.createGroupBoxPainter(bottomPanelLabel()));
			layout.setConstraints(headerPanel, constraints);
			result.add(headerPanel);
		}
		// create Header information panel in the top , occupy a row
		buildConstraints(constraints, 0, 0, 1, 1, 100, headerHeight, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		EwtContainer headerDetailPanel = headerPanel();
		// add to layout and panel
		layout.setConstraints(headerDetailPanel, constraints);
		result.add(headerDetailPanel);
		return result;
	}

	public EwtComponent editableTextArea() {
		EwtContainer textAreaBox = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		textAreaBox.setLayout(layout);
		// build place for code editor
		this.buildConstraints(constraints, 0, 0, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
		// m_textArea exists only after this method runs. getTextArea, highlightText, apply, revert
		// and the hide prompt all rely on it.
		m_textArea = codeEditor();
		ScrollBox scrollBox = new ScrollBox(m_textArea, 0, 0);
		layout.setConstraints(scrollBox, constraints);
		m_textArea.setLanguage(Informix7SPL.getLanguage());
		m_textArea.setEditable(true);
		textAreaBox.add(scrollBox);
		addApplyAndRevertButtons();
		m_textArea.addTextListener(new TextListener() {

			/**
			 * Performed when the Edit field value changes - inform apply object of
			 * change
			 */
			public void textValueChanged(final TextEvent te) {
				// Any edit enables both buttons. Only apply, revert or the hide prompt disables
				// them again.
				enableApplyButton(true);
				enableRevertButton(true);
			}
		});
		return textAreaBox;
	}

	public void apply() {
		// disable the apply button, so we can't apply again until the data
		// changes
		enableApplyButton(false);
		enableRevertButton(false);
		// store the new text and send it to the source model service
		String newText = m_textArea.getText();
		setText(newText);
		updateInformix7(newText);
	}

	public void revert() {
		// disable the apply button, as there are no unsaved changes
		enableApplyButton(false);
		enableRevertButton(false);
		m_textArea.setText(getText());
	}

	/* superclass connection */
	private Connection m_repConn;

	// code text area
	private CodeEditor m_textArea;

	// the text itself, to compare with any new content
	private String m_text;

	/* a special class to hold text object */
	private TextObject m_textObject;

	private boolean m_bRefreshTree = false;
}
