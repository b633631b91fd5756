/*
 * Shows configuration tools as rows of a three-column table (status icon, name, status text), with
 * Run and Stop buttons and a read-only details area below. Run hands the selected tool to the
 * config listener together with an output buffer, which a stream listener mirrors into the details
 * area. The listener reports the end of the work through workCompleted, which reads the result
 * code, updates the row and forwards the notice to the registered work notifiable. A row's status
 * is kept only as its icon image, and button states follow from that status and the run and stop
 * allowed flags.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigListener;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigResultListener;
import oracle.sysman.oii.oiif.oiifb.OiifbStackLayout;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmStreamTextAreaListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixBufferOutputStream;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixWorkNotifiable;

public class OiifpConfigTablePanel extends LWContainer
    implements ActionListener, GridRowSelectListener, OiixWorkNotifiable
{
	/**
	 * Status codes double as indexes into s_statusStr, s_statusIconID and m_statusIcon, so they
	 * must stay 0 to 5 in this order.
	 */
	public static final int STATUS_PENDING         = 0;
	public static final int STATUS_RUNNING         = 1;
	public static final int STATUS_WAITING         = 2;
	public static final int STATUS_SUCCEEDED       = 3;
	public static final int STATUS_FAILED          = 4;
    public static final int STATUS_CANCELED        = 5;
	
	private static final boolean  	  s_debug = false;
	private static final int      	  s_debugCategory = 256;

	/**
	 * Resource keys for the status text, indexed by status code; the waiting text takes a {0}
	 * argument that setStatus fills in.
	 */
	private static String[] s_statusStr =
		{
			"S_PENDING",
			"S_INPROGRESS",
			"S_WAITING",
			"S_SUCCEEDED",
			"S_FAILED",
            "S_CANCELED"
		};

	private static String[] s_statusIconID =
		{
			"2240",
			"2241",
			"2242",
			"2243",
			"2244",
            "2244",
		};
	
	private final int            HGAP = 10;
	private final int            VGAP = 5;
	private final int            NUM_COLUMNS = 3;
	private final int            PREF_ROWS = 3;
	
	/**
	 * Column indexes into both the table's data source and the header array built in
	 * createDataSources.
	 */
	private int		     TOOL_ICON_COL = 0;
	private final int            TOOL_NAME_COL = 1;
	private final int            TOOL_STATUS_COL = 2;

	private OiifbConfigListener       m_configListener;
	
	private ArrayTwoDDataSource  m_dataSource;
	private ArrayOneDDataSource  m_headerSource;
	private SpreadTable          m_table;
	private MultiLineLabel       m_toolLabel;
	private LWButton             m_run;
	private LWButton             m_stop ;
	private Vector               m_tools;
	/**
	 * Formatted output per tool row, with the same length and order as m_tools; an empty string
	 * means no output has been stored yet.
	 */
	private String[]             m_results;
	private boolean              m_isRequired;
	private boolean              m_runAllowed;
	private boolean		     m_stopAllowed;
	
	private Image[] m_statusIcon;
	
	private OiifbConfigResultListener m_cResultListener;
	
	private LWTextArea                m_detailsArea;
	private MultiLineLabel            m_detailsLabel;
	
	private OiifmStreamTextAreaListener      m_stl;

	/**
	 * Output buffer of the run in progress; workCompleted reads its contents for the row's details
	 * after stopping m_stl.
	 */
	private OiixBufferOutputStream           m_output;
	/**
	 * Receives the workStarted and workCompleted notices forwarded from this panel; both methods
	 * use it without a null check, so it must be set before a run.
	 */
	private OiixWorkNotifiable       m_workNotifiable;

	
	
	/**
	 * A null tools vector is treated as empty. Both buttons start disabled, and the status icons
	 * are then loaded in status-code order, one for each entry of s_statusIconID.
	 */
	public OiifpConfigTablePanel( Vector tools, boolean isRequired  )
	{
		super();
		setLayout( new BorderLayout( HGAP, VGAP ));
		
		m_isRequired = isRequired;
		m_tools = tools;
		if (m_tools == null)
			m_tools = new Vector();
		
		m_results = new String[m_tools.size()];
		for (int i = 0; i < m_results.length; i++)
			m_results[i] = "";
		
		LWContainer toolPanel    = createToolPanel(); 
		add( toolPanel,  BorderLayout.CENTER );
		
		LWContainer detailsPanel = createDetailsPanel(); 
		add( detailsPanel,  BorderLayout.SOUTH );
		
		setRunAllowed(false);
		setStopAllowed(false);		
		
		m_statusIcon = new Image[6];
		
		OiifmImage icon = new OiifmImage(this, "Oiir");
		for (int i = 0; i < m_statusIcon.length; i++)
		    m_statusIcon[i] = icon.getImage(s_statusIconID[i]);
		
		validate();
		
	}//OiifpConfigTablePanel()

	/**
	 * Lays out the label, the table and the Run/Stop button bar. Cells use a null input handler so
	 * they cannot be edited, column 0 is drawn as an image, and only one row can be selected at a
	 * time, which getSelectedToolIndex relies on. Row selection is reported to rowSelected.
	 */
	private LWContainer createToolPanel()
	{
		LWContainer p = new LWContainer();
		
		// label
		String labelText;
		if(m_isRequired)
			labelText   = OiixResourceBundle.getString( "S_REQ_TOOL_LABEL" );
		else
			labelText   = OiixResourceBundle.getString( "S_OPT_TOOL_LABEL" );
		
		m_toolLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), labelText );
		m_toolLabel.setPreferredAspectRatio(0);
		
		// table
		createDataSources();
		m_table = new SpreadTable( m_dataSource, m_headerSource, null );
		Grid grid = m_table.getGrid();
		
		grid.setDefaultPainter( new TextPainter() );
		grid.setColumnPainter( TOOL_ICON_COL, new ImagePainter( null, 0 ));
		
		grid.setDefaultInputHandler( NullInputHandler.getCellInputHandler() );
		  	
		grid.setVerticalSeparatorsVisible( false );
		grid.setPreferredRowsOnScreen( PREF_ROWS );
		grid.addRowSelectListener( this );
		
		// We only want single selection
		 SingleRowSelection sel = new SingleRowSelection();
		 sel.setParent( grid );
		 grid.setGridSelection( sel );
		
		// set the initial width of each column
		m_table.setColumnWidth( TOOL_ICON_COL,  25);
		m_table.setColumnWidth( TOOL_NAME_COL, 310);
		m_table.setColumnWidth( TOOL_STATUS_COL, 180);
		
		TableScrollBox scrollBox = new TableScrollBox( m_table,
			0, 
			0 );
		
		
		// header cells are not selectable
		m_table.getColumnHeader().setHeaderSelection( NullItemSelection.getHeaderSelection() ); 
		m_run   = new LWButton( OiixResourceBundle.getString( "S_RUN_BUTTON" ));
		  
		((PushButton) m_run).setRightmost( true );
		((PushButton) m_run).addActionListener( this );
		
		ButtonBar bBar = new ButtonBar();
		bBar.add( m_run );
		
		m_stop = new LWButton( OiixResourceBundle.getString("S_STOP_BUTTON"));
		((PushButton) m_stop).setLeftmost(true);
		((PushButton)m_stop).addActionListener(this);
		bBar.add(m_stop);
		
		p.setLayout( new BorderLayout());
		p.add( m_toolLabel, BorderLayout.NORTH );
		
		LWContainer centerPanel = new LWContainer(
		    new OiifbStackLayout( 1 ));
		    
		p.add( centerPanel, BorderLayout.CENTER );		    
	    
		centerPanel.add( "Top Left Wide Tall",  scrollBox );
		centerPanel.add( "Top Right", bBar);	    
		
		
		return p;
	}//createToolPanel
	
	
	/**
	 * Builds the generic details label and a five-row, read-only, word-wrapped text area inside a
	 * scroll box; this one area is reused for live output and for stored results.
	 */
	private LWContainer createDetailsPanel()
	{
		LWContainer detailsPanel = new LWContainer( new BorderLayout() );
		
		// label
		String labelText;
		
		labelText   = OiixResourceBundle.getString( "S_GENERIC_DETAILS_LABEL" );
		
		m_detailsLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), labelText );
		m_detailsLabel.setPreferredAspectRatio(0);
		detailsPanel.add( m_detailsLabel, BorderLayout.NORTH );
		
		m_detailsArea = new LWTextArea("");
		m_detailsArea.setRows(5);
		
		m_detailsArea.setTextWrapper( WordWrapper.getTextWrapper());
		m_detailsArea.setEditable(false);

		ScrollBox detailsBox = new ScrollBox( m_detailsArea, 
							2 , 
							0 );
		detailsPanel.add( detailsBox , BorderLayout.CENTER );
		return detailsPanel;
	}//createDetailsPanel
	
	/**
	 * Creates one data row per tool holding the name and the pending text. The icon column is left
	 * unset, and getToolStatus reads that as pending.
	 */
	private void createDataSources()
	{
		
		String headers[] = null;
		headers = new String[] {
				"",
				OiixResourceBundle.getString( "S_TOOL_NAME" ),
				OiixResourceBundle.getString( "S_STATUS" )
		};
		m_headerSource = new ArrayOneDDataSource( headers );
		
		
		String pendingStr   = OiixResourceBundle.getString( "S_PENDING" );
		int row = 0;
		
		m_dataSource = new ArrayTwoDDataSource( NUM_COLUMNS, m_tools.size() );
		for( row = 0; row < m_tools.size(); row++ )
		{
			String tool = (String) m_tools.elementAt(row);
			m_dataSource.setData( TOOL_NAME_COL, row, tool );
			m_dataSource.setData( TOOL_STATUS_COL, row, pendingStr);
		}
		
		
	}//createDataSources
	
	
	/**
	 * Relabels the shared details area and returns the area itself so the caller can write to it.
	 * A null toolName gives the generic label; otherwise a toolName of "X" fills {0} of the
	 * S_DETAILS_LABEL text with "X".
	 */
	public LWTextArea getDetailsArea(String toolName)
	{
		if (toolName == null)
		{
			String labelText   = OiixResourceBundle.getString( "S_GENERIC_DETAILS_LABEL" );			
			m_detailsLabel.setText(labelText);
		}
		else
		{
			String labelText   = OiixResourceBundle.getString( "S_DETAILS_LABEL" );
			String[] args = new String[1];
			args[0] = toolName;
			String label = MessageFormat.format(labelText, args);
			m_detailsLabel.setText(label);
		}
			
		return m_detailsArea;
	}
	
	public void setRunAllowed( boolean allowed ){
		m_runAllowed = allowed;

		setEnabledButtons( m_runAllowed );

	}
	
	public void setStopAllowed( boolean allowed )
	{
		m_stopAllowed = allowed;

		setEnabledStopButton( m_stopAllowed );
	}
	
	
	/**
	 * Run is enabled only when enabled is true and the selected row is failed or canceled, so a
	 * succeeded, pending or running tool cannot be rerun; with no selection Run is disabled.
	 */
	private void setEnabledButtons( boolean enabled )
	{
		int row = getSelectedToolIndex();

		if( row > -1 )
		{
			boolean isFinished = (getToolStatus(row) == STATUS_FAILED ||
			                      getToolStatus(row) == STATUS_CANCELED);

            m_run.setEnabled(enabled && isFinished);

		}
		else
		{
			m_run.setEnabled( false );
		}
	}
	
	/**
	 * Stop is enabled only when enabled is true and the selected row is running; with no selection
	 * it is disabled.
	 */
	private void setEnabledStopButton(boolean enabled)
	{
		int row = getSelectedToolIndex();

		if( row > -1 )
		{
			boolean isRunning = (getToolStatus(row) == STATUS_RUNNING);
	
			m_stop.setEnabled(enabled && isRunning);
		}
		else
		{
			m_stop.setEnabled( false );
		}
	}
	
	/**
	 * Updates the first row whose name equals toolName. With no match no row changes, but the
	 * table state and repaint still happen. status must be 0 to 5 because it indexes s_statusStr
	 * and m_statusIcon. For succeeded, failed and canceled, details must be non-null, because it
	 * goes through formatDetails into m_results.
	 */
	public void setStatus( String toolName, int status, String details) {
		
		// retrieve the appropriate "Status" string
		String statusStr   = OiixResourceBundle.getString( s_statusStr[status] );
		boolean setDetails = false;
		
		switch(status)
		{
			// For waiting, details is the {0} argument of the status text rather than tool output.
			case STATUS_WAITING:
				String[] args = new String[1];
				args[0] = details;
				statusStr = MessageFormat.format(statusStr, args);

				m_table.setEnabled(true);
				break;
				
			// Running clears the old output and disables the table, so rowSelected ignores
			// selection changes until a later status enables the table again.
			case STATUS_RUNNING:
				((LWTextComponent)m_detailsArea).setText("");
				m_table.setEnabled(false);

				break;
				
			case STATUS_SUCCEEDED:
				setDetails = true;
				m_table.setEnabled(true);

				break;
					
			case STATUS_FAILED: 
				setDetails = true;
				m_table.setEnabled(true);

				break;

            case STATUS_CANCELED:
                setDetails = true;
				m_table.setEnabled(true);

                break;
				
			default:
				m_table.setEnabled(true);

		}
		
		// Pending rows keep a null icon, which getToolStatus maps back to STATUS_PENDING.
		Image statusIcon = null;
		if(status != STATUS_PENDING)
			statusIcon = m_statusIcon[status];

		
		
		int row = 0;
		
		for( row = 0; row < m_dataSource.getRowCount(); row++ )
		{
			String tool = (String)m_dataSource.getData( TOOL_NAME_COL,
			row );
			if (tool.equals(toolName))
			{
				m_dataSource.setData(TOOL_STATUS_COL, row, statusStr);
				m_dataSource.setData(TOOL_ICON_COL, row, statusIcon);
				
				if (setDetails)
					m_results[row] = formatDetails(details);
				break;
			}
			
		}
		
		// Repaints right away so the row shows the new status.
		this.paintImmediate();
		
		
	}//setStatus

	
	public void repaint()
	{
		super.repaint();
	}
	
	
	public void setConfigListener(OiifbConfigListener configListener) 
	{	
		m_configListener = configListener;
	}//setConfigListener
	
	public OiifbConfigListener getConfigListener() 
	{	
		return m_configListener;
	}//getConfigListener



    public void setConfigResultListener(OiifbConfigResultListener resultListener) 
	{	
		m_cResultListener = resultListener;
	}//setConfigResultListener

	
	/**
	 * Returns the first selected row, or -1 when the grid reports a null or empty selection; with
	 * single-row selection there is at most one row.
	 */
	public int getSelectedToolIndex() 
	{
		int rows[] = m_table.getGrid().getGridSelection().getSelectedRows();
		
		if( rows != null )
		{
			if (rows.length > 0) 
				return rows[0];
		}

		return -1;
	}
	
	/**
	 * Starts the selected tool. The panel first registers itself as the listener's work
	 * notifiable, so the end of the run comes back to workCompleted. The row is then marked
	 * running and Stop allowed before the call. A fresh buffer is kept in m_output and mirrored by
	 * m_stl into the details area, or into no area in silent mode. The listener gets code 1 for
	 * required tools and 2 for optional ones. With no selection or no listener, only Run is
	 * disabled.
	 */
	private synchronized void onRun() 
	{
		setEnabledButtons( false );

		int index = getSelectedToolIndex();
		if(index >= 0 && m_configListener != null)
		{
			try {
				m_configListener.setWorkNotifiable(this);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			
			int status;
			String toolName = (String) m_dataSource.getData(TOOL_NAME_COL, index);
			
			setStatus(toolName, STATUS_RUNNING, null);
			
			setStopAllowed(true);
			
			
			OiixBufferOutputStream output = new OiixBufferOutputStream();
			m_output = output;
			if (OiicPullSession.isSilentMode())
				m_stl = new OiifmStreamTextAreaListener( output, null);
			else
				m_stl = new OiifmStreamTextAreaListener( output, m_detailsArea);			
			
			if( m_isRequired )
			{
				status = 1;
				m_configListener.onSelectConfig( toolName, 
												 index, 
												 status, 
												 output );
				
			}
			else
			{
				status = 2;
				m_configListener.onSelectConfig( toolName, 
												 index, 
												 status, 
												 output);
			}
		}

	}//onRun
	
	
	public void setWorkNotifiable(OiixWorkNotifiable wn)
	{
		m_workNotifiable = wn;
	}
	
	public void workStarted(Object workObject)
	{
		m_workNotifiable.workStarted(workObject);
	}
	
	public void workCompleted(Object workObject)
	{

		// Ignores work objects other than the config listener. The result is applied to the row
		// selected now, so the row that was run must still be selected.
		if (workObject == m_configListener)
		{			
			int index = getSelectedToolIndex();
			if(index >= 0 && m_configListener != null)
			{
				String toolName = (String) m_dataSource.getData(TOOL_NAME_COL, index);
				
				m_stl.stopListening();
				
				setStopAllowed(false);
			
				// Codes other than 0, 1 and -1 leave the row showing running. In silent mode the
				// output of a failed or canceled run goes to the error log, because no details
				// area is shown.
				int res = m_configListener.getResultFromLastTool();
				String details = "";
				
				if (m_output != null)
					details = formatDetails(m_output.getContents());
				
				// result codes: 0 success, 1 failure, -1 canceled
				if (res == 0)
				{
					setStatus(toolName, STATUS_SUCCEEDED, details);
					
					checkAllToolsSuccessful();
				}
				else 
				{
					if (OiicPullSession.isSilentMode() && details != null)
						OiiolTextLogger.appendErrorText(details);
					
					if (res == 1)
						setStatus(toolName, STATUS_FAILED, details);
					else if (res == -1)
						setStatus(toolName, STATUS_CANCELED, details);
				}
			}
			// Runs even when no row is selected; Run is then re-enabled subject to the row's new
			// status, for example enabled for a failed row and disabled for a succeeded one.
			m_configListener.clearClient();
			setEnabledButtons( true );
			
			m_workNotifiable.workCompleted(workObject);
		}
	}
	
	// For display, the details string should have purely '\n' line separators
	private String formatDetails( String details )
	{
		// A carriage return directly before a newline is dropped and any other one becomes a
		// newline, so "a\r\nb\rc" becomes "a\nb\nc". details must be non-null, because its length
		// is read before the try block.
		StringBuffer newStr = new StringBuffer (details.length());

		try {
			
			for (int i=0; i < details.length(); i++)
			{
					char c = details.charAt(i);
				
					if (c == '\r') {
						if (i+1 < details.length() &&
							details.charAt(i+1) == '\n')
							continue;
						else
							newStr.append('\n');
					}
					else {
						newStr.append(c);
					}
			}
		}
		catch (Exception e) {}
		
		return newStr.toString();
		
	}//formatDetails
	

	/**
	 * Shows the stored output of the selected tool under a label naming it, but only when its
	 * status is failed, succeeded or canceled; other statuses leave the area untouched. An empty
	 * stored result is shown as the S_NO_OUTPUT text.
	 */
	private void showDetails()
	{
		int index = getSelectedToolIndex();
		
		if (index >= 0)
		{
			String toolName = (String)m_tools.elementAt(index);
			
			String details = m_results[index];
			
			if (details == null || details.length() == 0)
				details = OiixResourceBundle.getString( "S_NO_OUTPUT" );
			
			// if status = completed
			if (getToolStatus(index) == STATUS_FAILED || getToolStatus(index) == STATUS_SUCCEEDED ||
                getToolStatus(index) == STATUS_CANCELED)
			{
				String labelText   = OiixResourceBundle.getString( "S_DETAILS_LABEL" );
				String[] args = new String[1];
				args[0] = toolName;
				String label = MessageFormat.format(labelText, args);
				m_detailsLabel.setText(label);
				
				((LWTextComponent)m_detailsArea).setText(details);
			}
		}
	}//showDetails
		
	/**
	 * Recovers a row's status by comparing its icon with the loaded icons by reference, in the
	 * order succeeded, running, waiting, failed, canceled; a null or unmatched image counts as
	 * pending.
	 */
	private int getToolStatus(int index)
	{
		Image toolStatus = (Image)m_dataSource.getData(TOOL_ICON_COL,
													   index);
		if (toolStatus == m_statusIcon[STATUS_SUCCEEDED])
	    	 return STATUS_SUCCEEDED;
	    else if (toolStatus == m_statusIcon[STATUS_RUNNING])
	   		 return STATUS_RUNNING;
	    else if (toolStatus == m_statusIcon[STATUS_WAITING])
	   		 return STATUS_WAITING;
	    else if (toolStatus == m_statusIcon[STATUS_FAILED])
	   		 return STATUS_FAILED;
        else if (toolStatus == m_statusIcon[STATUS_CANCELED])
	   		 return STATUS_CANCELED;
	    else
		   	 return STATUS_PENDING;
	}
	
	/**
	 * Notifies the result listener only when every tool row has succeeded, and returns silently at
	 * the first row that has not. Nothing happens when no result listener is set.
	 */
	private void checkAllToolsSuccessful()
	{
		if (m_cResultListener != null)
		{
			int row = 0;
			for (row = 0; row < m_tools.size(); row++)
			{
				if (getToolStatus(row) != STATUS_SUCCEEDED)
					return;
			}
			
			m_cResultListener.onAllToolsSucceeded();
		}
	}
	
	


	//  ActionListeners implementation
	public void actionPerformed( ActionEvent e )
	{
		Object source = e.getSource();
	
		if(source == m_run )
		{
			onRun();
			
		}
	
		else if(source == m_stop )
		{
			// Stop only forwards to the config listener, which must be set.
			m_configListener.stopRunningTool();
		}
	}	

	
	//  GridRowSelectListener
	public void rowSelected( GridEvent e )
	{
		// Selection changes are ignored while the table is disabled, which setStatus does during a
		// run; otherwise the buttons and the details area follow the newly selected row.
		if( m_table.isEnabled() )
		{
			setEnabledButtons( m_runAllowed );
			setEnabledStopButton( m_stopAllowed );
			showDetails();
		}
	}
	
	public void rowSelecting( GridEvent e )
	{
	}
	
	public void rowDeselecting( GridEvent e )
	{
	}

	public void rowDeselected( GridEvent e )
	{
	}
	
	
}//OiifpConfigTablePanel
