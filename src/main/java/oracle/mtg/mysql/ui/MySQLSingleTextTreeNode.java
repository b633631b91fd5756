package oracle.mtg.mysql.ui;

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

/**
 * Abstract class to represent a node of the source model tree consisting of 
 * a single field and text.
 *
 */
public abstract class	MySQLSingleTextTreeNode
										extends MySQLSingleTreeNode implements ResConsts
{

	
	/**
	 * This indicates if we need to refresh the tree when the text is changed.   
	 */
	private boolean m_bRefreshTree = false;
	private String _databaseName;

	private String										m_text;
	/**
	 * Only editableTextArea creates this editor. highlightText, apply and revert use it, and
	 * getTextArea returns null until then, so the bottom panel must be built first.
	 */
	private CodeEditor								m_textArea;
	private TextObject								m_textObject;
	
	private java.sql.Connection  m_repConn;
	
	/**
	 * Create a new MySQLSingleTextTreeNode object.
	 * @param compId tree node id.
	 * @param name TextTree name.
	 * @param dbName database name.
	 * @param id tree node parent id.
	 * @param dbId source model database id.
	 * @param objectType repository object type.
	 */
	public MySQLSingleTextTreeNode ( String compId, String name,
		String owner, String dbName, int id, int dbId, String objectType)
	{
		super(compId, name, owner, id, dbId, objectType);
		_databaseName = dbName;
	}
	
	
	/**
	 * Create a new MySQLSingleTextTreeNode object.
	 * @param compId tree node id.
	 * @param name node name.
	 * @param dbName database name.
	 * @param id  tree node parent id.
	 * @param dbId database id.
	 * @param objectType  repository object type.
	 * @param itf an UIIntegration object.
	 */
	public MySQLSingleTextTreeNode ( String compId, String name,
		String owner, String dbName, int id, int dbId, String objectType, UIIntegration itf)
	{
		super(compId, name, owner, id, dbId, objectType);
		// Integration access is set only after the parent constructor has already looked up the
		// service.
		setIntegrationAccess(itf);
		_databaseName = dbName;
	}
	

	/**
	 * Override of parent method. This method returns the general 
	 * user interface for the node.
	 * @return UI object representing the node.
	 */
	public EwtContainer generalUI()
	{
		EwtContainer						outputPanel = new EwtContainer();
		GridBagLayout						gridBagLoc = new GridBagLayout();
		GridBagConstraints			gbcLoc = new GridBagConstraints();
	
		outputPanel.setLayout ( gridBagLoc );
		
		// The header's vertical weight depends on whether there is a bottom panel, so the bottom
		// panel is built first even though it sits below the header.
		int weightY = 0;
													
		// Add main output panel.
		buildConstraints ( gbcLoc, 0,1,1,1,100,100,
				GridBagConstraints.BOTH,GridBagConstraints.SOUTH );
		EwtComponent outputOverviewPanel = bottomPanel();
		if (outputOverviewPanel == null) {
			weightY = 100;
		}
		else {
		
			// The border title comes from bottomPanelLabel, which subclasses override.
			outputOverviewPanel.setBorderPainter (UIManager.createGroupBoxPainter(bottomPanelLabel()));
			gridBagLoc.setConstraints ( outputOverviewPanel, gbcLoc )	;
			outputPanel.add ( outputOverviewPanel );
		}

		// Add header panel.
		buildConstraints (gbcLoc,0,0,1,1,100,weightY, 
			GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH );
		EwtContainer headerNavigationButtonPanel = headerPanel();
		gridBagLoc.setConstraints ( headerNavigationButtonPanel, gbcLoc )	;
		outputPanel.add ( headerNavigationButtonPanel );

		return outputPanel;
	}
	

	/**
	 * This method adds the bottom panel to the UI.
	 * @return bottom panel.
	 */
	protected final EwtComponent bottomPanel()
	{

		EwtContainer								panel = new EwtContainer();
		GridBagLayout							gridBagLoc = new GridBagLayout();
		GridBagConstraints				gbcLoc = new GridBagConstraints();

		panel.setLayout ( gridBagLoc );
	
		Hashtable<String,String> details = new Hashtable<String,String>();
		String dbColon = m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE) + ":";
		// Hashtable throws NullPointerException on a null value, so the database name must not be
		// null when this panel is built.
		details.put(dbColon, _databaseName);
		
		
		EwtComponent topPanel = textFieldPanel(details);
		buildConstraints ( gbcLoc, 0,0,1,1,0,0,
			 GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH );
		gridBagLoc.setConstraints ( topPanel, gbcLoc )	;

		// This also creates m_textArea and adds the apply and revert buttons as a side effect.
		EwtComponent textPanel = editableTextArea();
		buildConstraints ( gbcLoc, 0,1,2,1,100,100,
			 GridBagConstraints.BOTH,GridBagConstraints.NORTH );
		gridBagLoc.setConstraints ( textPanel, gbcLoc )	;

		panel.add ( topPanel );
		panel.add ( textPanel );

		return panel;
	}
	

	
	/**
	 * This method returns the label text for the bottom panel.
	 * @return label.
	 */
	protected String bottomPanelLabel ()
	{
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.QUERY_TEXT);
	}

	
	/**
	 * Highlights the specific text within the text component.
	 * @param startOffset start offset.
	 * @param startLine start line.
	 * @param endOffset end offset.
	 * @param endLine end line.
	 */
	public void highlightText ( int startOffset, int startLine, 
		int endOffset, int endLine )
	{
		// Converts 1-based line and offset values to 0-based positions and keeps 0 at 0. Example:
		// line 3, offset 5 becomes position (2, 4), and line 0, offset 0 stays (0, 0).
		m_textArea.select ( m_textArea.getPosition(startLine == 0 ? 0 : startLine-1,
			startOffset == 0 ? 0 : startOffset-1),
				m_textArea.getPosition(endLine == 0 ? 0 : endLine-1,
				endOffset == 0 ? 0 : endOffset-1) );
		m_textArea.requestFocus();
	}

	
	/**
	 * This method returns the text component for the source model node.
	 * @return text component with text.
	 */
	public EwtComponent editableTextArea ( )
	{
		EwtContainer						textPanel = new EwtContainer ();
		GridBagLayout						gbl = new GridBagLayout();
		GridBagConstraints			gbc = new GridBagConstraints();
		
		textPanel.setLayout ( gbl );
		
		buildConstraints(gbc,0,0,1,1,100,100,
			GridBagConstraints.BOTH,GridBagConstraints.NORTH);
		
		m_textArea = codeEditor();
		ScrollBox textOverviewScrollBox = 
			new ScrollBox (m_textArea, 0, 0);
		gbl.setConstraints(textOverviewScrollBox,gbc);
		
		// The text area is read-only.
		m_textArea.setEditable (false);

		textPanel.add ( textOverviewScrollBox );

		addApplyAndRevertButtons ( );
		
		return textPanel;
	}
	
	/**
	 * Method invoked if apply button clicked.
	 */
	public void apply ()
	{

		enableApplyButton( false);
		enableRevertButton (false);
		// The editor text is stored before the update call, so a later revert restores this
		// applied text rather than the earlier one.
		String tmpText = m_textArea.getText();
		setText(tmpText);
		updateSQLServer (tmpText);
	}

	
	/**
	 * Method invoked if revert button clicked. Reverts the 
	 * UI text with the source model text.
	 */
	public void revert ()
	{

		enableApplyButton( false);
		enableRevertButton (false);
		// This restores the text last stored by setText, which apply also updates.
		m_textArea.setText(getText());
	}
	

	/**
	 * Set the repository database connection.
	 * @param theConn repository database connection.
	 */
	protected void setRepositoryConnection(Connection theConn)
	{
		m_repConn = theConn;
	}

	/**
	 * Get the repository database connection.
	 * @return repository database connection.
	 */
	protected Connection getRepositoryConnection()
	{
		return m_repConn;
	}	
	
	
	/**
	 * Updating the source model with the new text is not supported;
	 * an alert is issued instead.
	 */
	protected void updateSQLServer(String newText)
	{
		try
		{
			throw new MigrationSQLException ("See Line 225 in MySQLSingleTextTreeNode");
		}
		catch (MigrationSQLException e)
		{
			// Issue alert.
			issueAlert (e.getMessage());
			
		}
	}
	
	
	
	/**
	 * Get the text in the text area.
	 * @return the text area's text.
	 */
	protected String getText()
	{
		return m_text;
	}
	
	
	/**
	 * Get the text area.
	 * @return the text area component.
	 */
	public CodeEditor getTextArea()
	{
		return m_textArea;
	}
	
	
	/**
	 * Set the text editor's text.
	 * @param textCopy the text to place into the editor for viewing and editting.
	 */
	protected void setText(String textCopy)
	{
		m_text = textCopy;
	}
	
	/**
	 * Get the TextObject.
	 * @return TextObject.
	 */
	protected TextObject getTextObject()
	{
		// A missing TextObject only raises an alert; null is still returned, so callers must
		// handle null.
		if (m_textObject == null)
		{
			try
			{
				throw new MigrationSQLException ("See Line 225 in MySQLSingleTextTreeNode");
			}
			catch (MigrationSQLException e)
			{
				// Issue alert.
				issueAlert (e.getMessage());
			}
		}	
		return m_textObject;
	}
	
	/**
	 * Set the TextObject.
	 * @param tempTextObj the TextObject which encapsulates the text within the OMR.
	 */
	protected void setTextObject(TextObject tempTextObj)
	{
		m_textObject = tempTextObj;
	}
	
	/**
	 * The user interface for this node will be hidden.
	 * @return the result of the parent method.
	 */
	public boolean userInterfaceBeingHidden()
	{
		return super.userInterfaceBeingHidden();
	}
	
	/**
	 * The user interface for this node should be built again. 
	 */
	public void refreshUserInterface()
	{
		// The cached TextObject is cleared before the parent rebuilds the UI, so getTextObject
		// returns null until setTextObject is called again.
		m_textObject = null;
		setText (getText());
		super.refreshUserInterface();
	}	

	/**
	 * Sets to say whether we want re-load the tree or not.
	 */
	protected void  setRefreshTreeOnChange(boolean bRefreshTree)
	{
		m_bRefreshTree = bRefreshTree;
	}

}
