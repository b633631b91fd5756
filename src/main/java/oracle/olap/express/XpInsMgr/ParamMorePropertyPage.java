/*
 * Shows the deletable value parameters of a KeyObject in a four-column table and writes the user's
 * changes back to it. The columns hold the name, the data, a hidden type code and a hidden state.
 * onCreatePage builds the empty table and buttons, and initializePage loads, sorts and fills the
 * rows. Edits, additions made through ParamAddDialog and removals are only staged in the table,
 * with the state column recording what each row needs. updateObject then applies every staged
 * change to the KeyObject and reloads. The state column holds an existing row's array index (e.g.
 * "5"), "A" for an added row, or "R" plus the index for a removed row.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextListener;
import java.text.Collator;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.SortName;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class ParamMorePropertyPage extends PropertyPage
    implements
        ActionListener,
        TableEditListener,
        TableCellSelectListener,
        TextListener,
        ItemListener
{
	//constants
	public static final String PARAM_NEW = "A";
	/**
	 * Prefixed to an existing row's index when it is removed, so index 3 becomes "R3" and
	 * updateObject can still find the ValueObject.
	 */
	public static final String PARAM_REMOVE = "R";
	/**
	 * Column positions in m_arrayTwoDConfig; initializePage hides the type and state columns, so
	 * only name and data are visible.
	 */
	public static final int PARAM_VALUE_NAME_COL = 0;
	public static final int PARAM_VALUE_DATA_COL = 1;
	/**
	 * Holds the type code that updateObject parses for an added row; the Add button stores "1" or
	 * "4" here.
	 */
	public static final int PARAM_VALUE_DATA_TYPE_COL = 2;
	public static final int PARAM_VALUE_STATE_COL = 3;
	
	private DataDrivenTree m_tree;
	/**
	 * Reordered by name in sortParametersByName, and the indices stored in the state column refer
	 * to this sorted order.
	 */
	private ValueObject m_valueObjects[];    //A list of all the parameters of particular KeyObject
	/**
	 * Same length and index as m_valueObjects, but initializePage fills only the entries of
	 * deletable parameters.
	 */
	private ValueData m_valueDatas[];				//A list of all the ValueData Parameters in m_valueObjects
	private RangeStruct m_valueRanges[];	//A list of all the RangeStructs Parameters in m_valueObjects	
	/**
	 * Sized to 4 columns by m_nNotRequiredValues rows when loaded; Add and Remove then grow or
	 * shrink it.
	 */
	private ArrayTwoDDataSource m_arrayTwoDConfig;	//TwoD Array that holds the found value parameters	
	private ArrayOneDDataSource m_headerOneD;
	private SpreadTable m_spdConfig;
	private Grid m_grdConfig;
	private IButton m_butAdd, m_butRemove, m_butSetNA,  m_butDefaults;
	/**
	 * Also bounds the rows that AdjustGridWidth measures, so rows added after loading are not
	 * measured.
	 */
	private int m_nNotRequiredValues;    //Holds the number of deletable (not required) value parameters.
	
	private KeyObject m_keyObject;
	private HostInstance m_hostInstance;
	private String m_paramLabel = "";
	private MyClient m_clientObject;
	/**
	 * Static, so it is shared by every instance of this page; it stays true while the Add dialog
	 * is open.
	 */
	public static boolean m_addButtonClicked;
	/**
	 * Contents of the data cell before editing started, used to detect whether an edit changed anything.
	 */
	
	private String m_orginalCellContents = "";

	/**
	 * The query session is cast to KeyObject, so it must be one; setObj also keeps a typed
	 * reference to the parent client.
	 */
	public ParamMorePropertyPage(String sSubTitle, String paramLabel, DataDrivenTree tree, HostInstance server, org.omg.CORBA.Object querySession, MyClient parent)
		{
		super( Global.getMessage( "00005" ));
		Debug.println(this, "Constructor()", 2);
		m_tree = tree;
		m_paramLabel = paramLabel;
		m_keyObject = (KeyObject)querySession;	
		m_hostInstance = server;
		setObj(parent);
	}

	protected void setObj( ClientObject object )
	{
		// Keeps a MyClient-typed copy before the superclass stores the object; a different
		// ClientObject type fails this cast.
		m_clientObject = ( MyClient ) object;
		super.setObj( object );
	}

	protected void initializePage()
	{
		Debug.println(this, "initializePage()", 2);
		try
		{
			// Fetches the parameters fresh on every call, including the reload at the end of
			// updateObject.
			m_valueObjects = m_keyObject.EnumValueObjects();
			// Both arrays are sized to all parameters, not just deletable ones, so the index i
			// stored in the state column can index them directly.
			m_valueDatas = new ValueData[m_valueObjects.length];  //Redefine the length of the array to be the length of the ValueParameters
			m_valueRanges = new RangeStruct[m_valueObjects.length];  //Redefine the length of the array to be the length of the RangeStruct Parameters
			
			m_nNotRequiredValues = 0;
			Debug.println(this, "Value Objects Length = "+m_valueObjects.length, 2);			
		  for (int i=0;i<m_valueObjects.length;i++)
		  {
			  if (m_valueObjects[i].bDeletable())  //Only deletable (not required) parameters are listed
		  	{  			
		  		// Counting before the sort is fine, because the count does not depend on order.
		  		m_nNotRequiredValues++;  //Count the listed parameters
		  	}
		  }	

	  	  m_arrayTwoDConfig = new ArrayTwoDDataSource(4, m_nNotRequiredValues);  //One row per listed parameter
 
		  // The sort must come before the fill loop so that row order and the stored indices both
		  // refer to the sorted array.
		  sortParametersByName();  //Reorder the value objects alphabetically by name
		  
		  int nCounter = 0;			//A counter to determine which row we are at in the ArrayTwoDDataSource (Table)
		  for (int i=0;i<m_valueObjects.length;i++)
		  {
			  if (m_valueObjects[i].bDeletable())   //Only deletable (not required) parameters are listed
		  	 	{
		  	 		m_arrayTwoDConfig.setData(PARAM_VALUE_NAME_COL, nCounter , m_valueObjects[i].sName());  //Set the cell value with the parameter's name in the value's name column
		  	 		m_valueDatas[i] = m_valueObjects[i].QueryValueData();
		  	 		m_valueRanges[i] = m_valueObjects[i].QueryValueRange();
					// A parameter flagged NA shows the text "<NA>" instead of its data.
					if (m_valueDatas[i].isNA) //Method we use to determine whether or not the parameter's value is set to NA (not available)
					{
						m_arrayTwoDConfig.setData(1, nCounter, "<NA>"); //Set the cell value with the parameter's data
					}
					else
					{
						m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_COL, nCounter, m_valueDatas[i].sData);	//Set the cell value with the parameter's data
					}
					// For example, if the deletable parameter at sorted position 2 lands in row 0,
					// row 0's state cell is "2".
					m_arrayTwoDConfig.setData(PARAM_VALUE_STATE_COL, nCounter, Integer.toString(i));  //Set the state/index the value parameters in the array		  	 		
		  	 		nCounter++;
		  	 	}	  	 	
		  }
			// m_spdConfig is still null if onCreatePage has not yet run, and the data is then only
			// kept in m_arrayTwoDConfig.
			if (m_spdConfig != null )
			{
				m_spdConfig.setDataSources(m_arrayTwoDConfig, m_headerOneD, null);
			}
	}
		catch (Exception e)
		{
			Debug.println(this, "Exception in Initialise = "+e, 2);
			Message.handleException(e, m_hostInstance);
		}
		// Runs even after a failed load, so the column setup is still applied.
		if (m_spdConfig != null )
		{
			m_spdConfig.setColumnWidth(PARAM_VALUE_NAME_COL, 160);
			m_spdConfig.setColumnWidth(PARAM_VALUE_DATA_COL, 100);
			m_spdConfig.setColumnWidth(PARAM_VALUE_DATA_TYPE_COL, 100);
			m_spdConfig.setColumnVisible(2, false);  //The data type column to be hidden
			m_spdConfig.setColumnVisible(3, false);  //The index column to be hidden
			
			// Only the data column gets this handler, which also reports each keystroke through
			// textValueChanged.
			m_grdConfig.setColumnCellInputHandler(1, getTextInputHandler());
			m_grdConfig.setDrawFocusCellHighlite(true);
			
			// The white background marks the data column as the editable one.
			ComplexAppearanceManager manager = new ComplexAppearanceManager();
			m_grdConfig.setAppearanceManager(manager);
			Appearance appearance = manager.getColumnAppearance(1);
			appearance.setBackground(Color.white);
			manager.setColumnAppearance(1, appearance);
			
			if (Global.getToolTip()) ((LWComponent)m_grdConfig).setToolTipValue(GridToolTipClient.getToolTipClient());
		}
	}	

	protected void onCreatePage()
	{	
		Debug.println(this, "onCreatePage()", 2);
		
		FixedBorderPainter borderPainter;
		borderPainter = new FixedBorderPainter( 5, 5, 5, 5 );		
		
		m_butAdd = new IButton();	
		m_butAdd.setLabel(Global.getMessage("01505"));
		m_butRemove = new IButton();
		m_butRemove.setLabel(Global.getMessage("01506"));		

		// Four slots, but only the first two get labels; the other two columns are hidden.
		String sHeaderLabels[] = new String[4];

		sHeaderLabels[0] = Global.getMessage("01404");
		sHeaderLabels[1] = Global.getMessage("01405");

		m_headerOneD = new ArrayOneDDataSource(sHeaderLabels);		

		// Created without a data source; initializePage attaches m_arrayTwoDConfig later.
		m_spdConfig = new SpreadTable(null, m_headerOneD, null);
		m_spdConfig.addEditListener(this);
		m_spdConfig.addCellSelectListener(this);
		m_grdConfig = m_spdConfig.getGrid();
		
		m_grdConfig.setDrawFocusCellHighlite(true);
		
		setBorderPainter(borderPainter);
		setLayout(new BorderLayout());
		TableScrollBox scrollBox = new TableScrollBox(m_spdConfig, 0, 0);
		EwtContainer dataList = new EwtContainer();
		dataList.setLayout(new BorderLayout());
		dataList.setBorderPainter(borderPainter);
		dataList.add("Center", scrollBox);
		
		Container buttonArea = new EwtContainer();
		buttonArea.setLayout(new FlowLayout(FlowLayout.RIGHT));
		Container buttonBar = new ButtonBar();
		buttonArea.add(buttonBar);
		
		// When the parameter label equals message 12702, Add and Remove are disabled, so only
		// existing values can be edited.
		if(m_paramLabel.equals(Global.getMessage("12702")))
		{
			m_butAdd.setEnabled(false);
			m_butRemove.setEnabled(false);
		}
		m_butAdd.addActionListener(this);
		m_butRemove.addActionListener(this);		

		buttonBar.add(m_butAdd);
		buttonBar.add(m_butRemove);

		setLayout(new BorderLayout());
		add("Center", dataList);
		add("South", buttonArea);
	}

	/**
	 * Sorts m_valueObjects by name with a locale collator. indirectQSort returns a permutation
	 * where sorder[k] is the index of the k-th name. For example, names ["b","a","c"] give
	 * [1,0,2], and the new array is [a,b,c].
	 */
	private void sortParametersByName()
	{
		SortName fDataSort = new SortName();
		Collator collator = Collator.getInstance();
		StringComparator sortable = new StringComparator(collator);		
		
		int i;
		int size;
		Object temp;
		size = m_valueObjects.length;
		Object[] OSortArray = new Object[size];
		int[] sorder = new int[(size)];
    
		for (i = 0; i < size; i++)
		{
			temp = m_valueObjects[i].sName();
			OSortArray[i] = temp;	
		}
		
		sorder = Sort.indirectQSort(OSortArray, size, sortable);
		
		ValueObject sortContainer[] = new ValueObject[size];
		for (i = 0; i < size; i++)
		{
			sortContainer[i] = m_valueObjects[sorder[i]];
		}
		m_valueObjects = sortContainer;	
	}

	/**
	 * Besides the page flag, it always marks the owning ParamPropertySheet dirty with true,
	 * whatever bValue is.
	 */
	public void setModified( boolean bValue )
	{
		super.setModified(bValue);
		Debug.println(this, "setModified()", 2);		
		((ParamPropertySheet)getPropSheet()).setDirty(true);
	}
	
	/**
	 * Passes the enabled state to each direct child component, such as the table area and the
	 * button area.
	 */
	public void setEnabled( boolean bEnabled )
	{
		super.setEnabled( bEnabled );
		for( int i = 0, o = getComponentCount(); i < o; i++ )
			getComponent( i ).setEnabled( bEnabled );
	}	
		
	/**
	 * Walks every row and picks an action from the state cell: add a new value, remove a value, or
	 * write the edited data back. It then reloads the page from the KeyObject. Exceptions from any
	 * step go to Message.handleException.
	 */
	protected void updateObject()
	{
		Debug.println(this, "updateObject()", 2);
		
		try{
			int nRowCount;
			Object StateObject;
			Object val;
			String sState;
			String sValueName;
			String sRow;
			if(m_arrayTwoDConfig!=null)
			{
				nRowCount = m_arrayTwoDConfig.getRowCount();
				for (int i=0; i<nRowCount;i++)
				{	
					
					Debug.println(this, "updateObject(): nRowCount = " + nRowCount, 2);
					Debug.println(this, "updateObject(): i = " + i, 2);
					Debug.println(this, "getRowCount = " + m_arrayTwoDConfig.getRowCount(), 2);
	
					StateObject = m_arrayTwoDConfig.getData(PARAM_VALUE_STATE_COL, i);
					Debug.println(this, "updateObject(): StateObject = "+StateObject.toString(), 2);
	
					int nIndex = 0;
					// Only the first character is compared, so "A" matches PARAM_NEW and "R7"
					// matches PARAM_REMOVE; plain indices start with a digit and fall to the last
					// branch.
					sState = StateObject.toString().substring(nIndex,nIndex+1);
					Debug.println(this, "updateObject(): State = "+sState, 2);
					if (sState.compareTo(PARAM_NEW) == 0)
					{
						sValueName = m_arrayTwoDConfig.getData(PARAM_VALUE_NAME_COL, i).toString();	
						Debug.println(this, "updateObject(): valueName = "+sValueName, 2);
						ValueData vdData = new ValueData();	
						vdData.sData = m_arrayTwoDConfig.getData(1, i).toString();  
						Debug.println(this, "updateObject(): valueData.sData = "+vdData.sData, 2);
						String sType = m_arrayTwoDConfig.getData(2, i).toString();
						Debug.println(this, "updateObject(): type = "+sType, 2);					
						// Parses the type code that actionPerformed stored, which is "1" or "4".
						vdData.dataType = new Integer(sType);  
						vdData.isNA = false;
						vdData.disallowLowerCase = false;
						// The new ValueData carries a single placeholder byte as its binary data.
						vdData.bData = new byte[1];  //Placeholder binary data
						m_keyObject.AddValue(sValueName, vdData);
					}
					else if (sState.compareTo(PARAM_REMOVE) == 0)
					{
						Debug.println(this, "updateObject(): else if (state.compareTo(PARAM_REMOVE) == 0)", 2);
						// Takes the text after the "R", so "R7" yields "7", an index into the
						// sorted m_valueObjects.
						sRow = m_arrayTwoDConfig.getData(PARAM_VALUE_STATE_COL, i).toString().substring(nIndex+1);					
						Debug.println(this, "updateObject(): removing row =" + sRow);
						Integer row = new Integer(sRow);				
						// The index is still valid because m_valueObjects has not been reloaded
						// since the rows were built.
						m_keyObject.RemoveValue(m_valueObjects[row.intValue()]);			
					}
					else 
					{
						Debug.println(this, "updateObject(): else", 2);
						val = m_arrayTwoDConfig.getData(PARAM_VALUE_DATA_COL, i).toString();					
						Integer number;
						int nNumber = 0;		
						// For an unchanged-state row the whole cell is the index, e.g. "7".
						number = new Integer(StateObject.toString());
						nNumber = number.intValue();
						m_valueDatas[nNumber].sData = m_arrayTwoDConfig.getData(PARAM_VALUE_DATA_COL, i).toString();
						// If the text is still "<NA>", isNA keeps its loaded value; any other text
						// clears it.
						if (!m_valueDatas[nNumber].sData.equals("<NA>")) m_valueDatas[nNumber].isNA = false;
						m_valueObjects[nNumber].SetValueData(m_valueDatas[nNumber]);
					}						
				} //for
				// The reload rebuilds the table from the server, which drops the hidden removed
				// rows and the "A" markers.
				initializePage();
			}
			else
			{
				Debug.println(this, "updateObject(): m_arrayTwoDConfig IS null", 2);
			}
		}
		catch (Exception e)
		{
			Debug.println(this, "Exception in updateObject = "+e, 2);
			Message.handleException(e, m_hostInstance);
		}
	}	

	protected void onSetActive()
	{
		super.onSetActive();
		Debug.println(this, "onSetActive()", 2);
		((ParamPropertySheet)getPropSheet()).setPage(0, "");
	}	

	public void actionPerformed(ActionEvent actionevent)
	{
		Debug.println(this, "actionPerformed()", 2);		
		if (actionevent.getSource() == m_butAdd)
		{
			// The static flag stops a second dialog from opening while the modal one is shown, and
			// it is reset after the dialog returns.
			if( !m_addButtonClicked )
			{
				m_addButtonClicked = true;
				ParamAddDialog newAdd = new ParamAddDialog(OEMHelper.getDataDrivenTreeFrame(m_tree),m_arrayTwoDConfig,m_hostInstance);
				newAdd.setModal(true);
				newAdd.show();
				// An empty name from the dialog leaves the table unchanged.
				if (!newAdd.m_valueName.equals(""))
				{
					Debug.println(this, "Before Adding Row = "+m_arrayTwoDConfig.getRowCount(), 2);
					m_arrayTwoDConfig.addRows(m_arrayTwoDConfig.getRowCount(), 1);
					Debug.println(this, "After Adding Row = "+m_arrayTwoDConfig.getRowCount(), 2);
					m_arrayTwoDConfig.setData(PARAM_VALUE_NAME_COL, m_arrayTwoDConfig.getRowCount()-1, newAdd.m_valueName);  //Set the name of the new parameter in the .getRowCount()-1'th row
					m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_COL, m_arrayTwoDConfig.getRowCount()-1, newAdd.m_valueData);  //Set the data of the value in the .getRowCount()-1'th row
					m_arrayTwoDConfig.setData(PARAM_VALUE_STATE_COL, m_arrayTwoDConfig.getRowCount()-1, PARAM_NEW);  //Set a string PARAM_NEW and track which row is the .getRowCount()-1'th row
					Object obj = m_arrayTwoDConfig.getData(3, m_arrayTwoDConfig.getRowCount()-1); //Get the value from the .getRowCount()-1'th row and the 3rd column (which we use to track if it is a new parameter value)
					// Dialog type 1 is stored as code 1 and type 0 as code 4.
					if (newAdd.m_valueType == 1)
					{
						m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_TYPE_COL, m_arrayTwoDConfig.getRowCount()-1, Integer.toString(1)); //set data type 1
					}
					if (newAdd.m_valueType == 0)
					{
						m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_TYPE_COL, m_arrayTwoDConfig.getRowCount()-1, Integer.toString(4)); //set data type 4
					}
					setModified( true );
				}	
				m_addButtonClicked = false;
			}
		}
		
		if (actionevent.getSource() == m_butRemove)
		{		
			String sRow;			
			Debug.println(this, "Into Remove Button Action", 2);
			int row=-1;
			Grid gGrid = m_spdConfig.getGrid();	
			// Nothing happens without a focus cell or with a row outside the table.
			if (gGrid.getFocusCell() == null) return;
			row = gGrid.getFocusCell().row;	
			if (row < 0 || row >= m_arrayTwoDConfig.getRowCount()) return;
			Debug.println(this, "Focus Cell Row = "+row, 2);			
			Object state;
			String val;						
			state = m_arrayTwoDConfig.getData(PARAM_VALUE_STATE_COL, row);
			val = state.toString();
			Debug.println(this, "State Column Value = "+val, 2);
	
			// An added row is not yet on the server, so it is simply deleted. An existing row is
			// marked, e.g. "4" becomes "R4", and hidden so that updateObject can call RemoveValue.
			if (val.compareTo(PARAM_NEW) == 0)
			{
				Debug.println(this, "if val = NEW", 2);
				//remove row from m_arrayTwoDConfig and refresh m_spdConfig
				m_arrayTwoDConfig.removeRows(row, 1);
			}
			else 
			{			
				Debug.println(this, ">>>>>>>>>> ELSE", 2);
				val = m_arrayTwoDConfig.getData(PARAM_VALUE_STATE_COL, row).toString();
				sRow = PARAM_REMOVE + val;
				Debug.println(this, "sRow = " + sRow, 2);   
				m_arrayTwoDConfig.setData(PARAM_VALUE_STATE_COL, row, sRow);     //Marked the row with parameter to be removed
				m_spdConfig.setRowVisible(row , false ); //Hide the marked row
			}
			setModified( true );
		}			
	}
	
	public void cellDeselecting(oracle.ewt.table.TableEvent e)
	{
	}
	
	public void cellDeselected(oracle.ewt.table.TableEvent e)
	{
	}
	
	public void cellSelecting(oracle.ewt.table.TableEvent e)
	{
	}
	
	/**
	 * Saves the data cell's text before editing so that cellEdited can tell whether the edit
	 * changed anything.
	 */
	public void cellEditing(oracle.ewt.table.TableEvent e)
	{		

		//Remember what was in the cell before we started editing			

		m_orginalCellContents = m_arrayTwoDConfig.getData(PARAM_VALUE_DATA_COL, e.getRow()).toString();
	}

	/**
	 * Marks the page modified only when the data text differs from the saved contents.
	 */
	public void cellEdited(oracle.ewt.table.TableEvent e)
	{
		//If the cell has changed then report it
					
		if (!m_arrayTwoDConfig.getData(PARAM_VALUE_DATA_COL, e.getRow()).toString().equals(m_orginalCellContents))
		{
			setModified( true );
		}
	}
	
	/**
	 * Column widths are recalculated on every cell selection.
	 */
	public void cellSelected(oracle.ewt.table.TableEvent e)
	{
		AdjustGridWidth();
	}

	/**
	 * For each column, takes the widest preferred cell size over the first m_nNotRequiredValues
	 * rows and compares it with the header's preferred width. The larger value plus 45 pixels
	 * becomes the width, so cells at 80 and a header at 60 give 125.
	 */
	private void AdjustGridWidth()
	{
		int maxWidth = 0;
		int colWidth = 0;
		Painter colPainter = m_grdConfig.getDefaultPainter();
		Header columnHeader = m_spdConfig.getColumnHeader();
		Dimension dim[] = new Dimension[m_arrayTwoDConfig.getColumnCount()];
		
		for(int i=0;i<m_arrayTwoDConfig.getColumnCount();i++)
		{
			dim[i] = columnHeader.getDefaultPainter().getPreferredSize(columnHeader.getItemPaintContext(i));
		}

		for(int i=0;i<m_arrayTwoDConfig.getColumnCount();i++)
		{
			for (int j=0;j<m_nNotRequiredValues;j++)
			{
				colWidth = colPainter.getPreferredSize(m_grdConfig.getCellPaintContext(i,j)).width;
				if( colWidth > maxWidth)
				{
					maxWidth = colWidth;
				}
			}
			if (maxWidth > (dim[i].width))
			{
				m_spdConfig.setColumnWidth(i, maxWidth +45 );
			}
			else
			{
				m_spdConfig.setColumnWidth(i, dim[i].width + 45 );
			}
			// Reset so that each column's maximum starts from zero.
			maxWidth = 0;
		}
	}

	/**
	 * Registers this page as a listener on the handler's text field, so typing in the data column
	 * marks the page modified.
	 */
	public CellInputHandler getTextInputHandler()
	{
		CellInputHandler cellInputHandler = TextFieldInputHandler.getCellInputHandler();
		TextFieldInputHandler textFieldInputHandler = (TextFieldInputHandler)cellInputHandler;
		LWTextComponent textComponent = (LWTextComponent)textFieldInputHandler.getLWTextField();
		textComponent.addTextListener(this);
		return cellInputHandler;
	}
	
	/**
	 * Any text change counts as a modification, even before the edit is finished.
	 */
	public void textValueChanged(java.awt.event.TextEvent e)
	{
		// This method gets called when a text field is changed.
		setModified( true );	
	}
		
	/**
	 * Any item state change also marks the page modified.
	 */
	public void itemStateChanged( ItemEvent itemEvent )
	{
		// This method gets called when a check box, choice or any item changes state
		setModified( true );	
	}
}
