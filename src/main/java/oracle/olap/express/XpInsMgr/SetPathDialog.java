/*
 * Edits a semicolon-separated path string as an ordered list in a modal dialog. The constructor
 * stores the input string, and createUI splits it into one table row per entry through
 * populateGrid. The Add, Remove, Up and Down buttons then edit those rows in place. Add, and a
 * double-click on a row, open a file chooser on the host instance to pick entries. OK or Enter
 * joins the rows back with semicolons into m_pathString, while Close, Escape or the window's close
 * box dispose without touching it, so getNewPath returns the edited string only after OK and the
 * original input otherwise.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * Acts as its own listener for buttons, keys, window events and grid cell selection, so every user
 * action is routed to a method of this class.
 */
public class SetPathDialog extends BufferedDialog implements WindowListener,
ActionListener, KeyListener,GridCellSelectListener
{
  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------
 	public SetPathDialog(
            DataDrivenTree tree,
            HostInstance hostInstance,
            String inputPath)

    {
        // The dialog is modal over the frame that holds the tree, so the code that shows it waits
        // until it is disposed.
        super(
            OEMHelper.getDataDrivenTreeFrame(tree),
            Global.getMessage("12501"),
            true);

        // These fields must be set before createUI, because it reads m_pathString to fill the grid
        // and passes m_tree and m_hostInstance to the double-click handler; a null inputPath would
        // make the StringTokenizer in populateGrid throw.
        m_tree         = tree;
        m_hostInstance = hostInstance;
        m_pathString   = inputPath ;

        createUI();
        pack();
    	
    	// Set the HelpBook and Help Key
		setHelpBook("master");
		if(m_hostInstance != null)
		{
			if(m_hostInstance.isOLAPServer()) {
				setHelpBook("master");
			}
		}
		setHelpTopic("");
    }

	/**
	 * Splits m_pathString on ';' into a fresh one-column data source with one row per token,
	 * replacing any earlier one. StringTokenizer drops empty tokens, so "a;;b;" gives two rows,
	 * "a" and "b", and an empty string gives zero rows.
	 */
	public void populateGrid()
 	{
   		StringTokenizer strTokens=new StringTokenizer(m_pathString,";");
   		int countp= strTokens.countTokens();
   		m_arrayTwoDConfig = new ArrayTwoDDataSource(1,strTokens.countTokens());
   		int iterator=0;
   		String pathItem = new String("");
   		while(strTokens.hasMoreTokens())
 		{
     		pathItem = strTokens.nextToken();
     		m_arrayTwoDConfig.setData(0,iterator++,pathItem);
 		}
 	}
 	/**
 	 * Each branch tests the event source against one button; the checks are separate ifs, but one
 	 * event matches at most one button.
 	 */
 	public void actionPerformed(ActionEvent evt)
 	{
     if (evt.getSource() == m_OKButton)
         doOK();
     if (evt.getSource() == m_closeButton)
         {dispose();}
     if (evt.getSource() == m_HelpButton)
         showHelp();
     if (evt.getSource() == m_AddPathButton)
     {
     		String[] inputPath;
     		XFileChooserDialog dialog = new XFileChooserDialog(
     			      OEMHelper.getDataDrivenTreeFrame(m_tree),
                    (XpInsMgrComponent) m_tree.getAppComponent(),
                    m_hostInstance,
                    2,
                    null) ;
 
     // The chooser is modal, so show() returns only after it closes; a null result means nothing
     // was chosen and the list is left as it was.
     dialog.setModal(true) ;
     dialog.show() ;
 
 
     inputPath = dialog.getSelectedFileNames() ;
     if( inputPath != null)
     {
       int prevcount=m_arrayTwoDConfig.getRowCount();
       // New rows are always added at the end first; when a row is selected, the loop below moves
       // the rows after it down so the new names land directly after the selection.
       m_arrayTwoDConfig.addRows(prevcount,inputPath.length); 
       int count=m_arrayTwoDConfig.getRowCount();
       // Example: rows A,B,C with row 0 selected and names X,Y chosen gives count 5; the loop
       // copies C to row 4 and B to row 3 and stops at i == 0, then X and Y fill rows 1 and 2,
       // giving A,X,Y,B,C.
       if((m_selectedPath!= -1) && m_selectedPath < prevcount)
       {
         // Shift the rows after the selected one down to make room
         int prevPos=prevcount-1;
         int newPos=count-1;
         for(int i=prevPos;i != m_selectedPath;i-- )
         {
           String str=m_arrayTwoDConfig.getData(0,i).toString();
           m_arrayTwoDConfig.setData(0,newPos,str);
           newPos--;
         } 
         for(int i=0 ; i < inputPath.length ; i++)
         {
             Debug.println(this, "actionPeformed(): File name added = " + inputPath[i]);                         
             m_arrayTwoDConfig.setData(0,m_selectedPath+i+1,inputPath[i]);
         }
       }
       else
       {
         // With no selection, or a selected index at or past the old row count, the names are
         // appended from row prevcount onward in the chooser's order.
         for(int i=0 ; i < inputPath.length ; i++)
         {
             Debug.println(this, "actionPerformed(): File name added = " + inputPath[i]);
             m_arrayTwoDConfig.setData(0,prevcount+i,inputPath[i]);
         }
       }
     } 
  }
  if (evt.getSource() == m_RemovePathButton)
  {
      
      Debug.println(this, "actionPerformed(): Remove button clicked");
      Grid grid = m_grdConfig;
      // Multiple selection is enabled in createUI, so several cells may be returned.
      Cell[] cells = grid.getGridSelection().getSelectedCells();
      if(cells != null)
      {
          Debug.println (this, "actionPeformed(): Number of Selected Rows = " + cells.length );                
          for(int i=0; i < cells.length; i++)
          {
              // Subtracting i compensates for rows already removed above: with rows 1 and 3
              // selected, row 1 goes first and the old row 3 then sits at index 3 - 1 = 2.
              String str = m_arrayTwoDConfig.getData(0,cells[i].row-i).toString();
              Debug.println(this, "actionPerformed(): Removing Row  = " + str);
              m_arrayTwoDConfig.removeRows(cells[i].row-i,1);
          }
      }
  }
  if(evt.getSource() == m_UpButton)
  {
      // Swaps the text of the selected row with the row above; row 0 and the no-selection value -1
      // both fail the test. m_selectedPath keeps its old index after the swap.
      if(m_selectedPath > 0)
      {
          String text1 = m_arrayTwoDConfig.getData(0,m_selectedPath-1).toString();
          String text2 = m_arrayTwoDConfig.getData(0,m_selectedPath).toString();
          m_arrayTwoDConfig.setData(0,m_selectedPath,text1);
          m_arrayTwoDConfig.setData(0,m_selectedPath-1,text2);
      }
          
  }
  if(evt.getSource() == m_DownButton)
  {
      int downRow = m_arrayTwoDConfig.getRowCount();
      downRow--;
      // downRow is the last row index; the test keeps row m_selectedPath + 1 in range and excludes
      // -1, meaning no selection.
      if(m_selectedPath >= 0 && m_selectedPath != downRow)
      {
          String text1 = m_arrayTwoDConfig.getData(0,m_selectedPath+1).toString();
          String text2 = m_arrayTwoDConfig.getData(0,m_selectedPath).toString();
          m_arrayTwoDConfig.setData(0,m_selectedPath,text1);
          m_arrayTwoDConfig.setData(0,m_selectedPath+1,text2);
      }
  }
 }
 
 /**
  * Returns the string built by doOK, or the constructor's input if OK was never used.
  */
 public String getNewPath()
 {
     return m_pathString;
 }
 
 /**
  * Joins the rows with ';' between entries and none at the end: rows A,B,C give "A;B;C", a single
  * row is returned unchanged, and no rows give an empty string. m_pathString is set before the
  * dialog is disposed.
  */
 private void doOK()
 {
   int count = m_arrayTwoDConfig.getRowCount();
   StringBuffer strBuf = new StringBuffer("");
   for(int i=0;i<count;i++)
   { 
       String str = m_arrayTwoDConfig.getData(0,i).toString();
       strBuf.append(str);
       if ( i != count-1)
         strBuf.append(';');
   }
   m_pathString = strBuf.toString();
   dispose();
 }
 
 public void cellEditing(GridEvent e) {} 
 public void cellEdited(GridEvent e) {} 
 /**
  * Records the selected row for Add, Up and Down; with multiple selection this is the row of the
  * latest selected cell.
  */
 public void cellSelected(GridEvent e) { m_selectedPath = e.getRow();}
 public void cellDeselecting(GridEvent e) {}
 public void cellDeselected(GridEvent e) {}
 public void cellSelecting(GridEvent e) {}
 public void windowOpened(WindowEvent e) {}
 /**
  * Closing from the window frame disposes without calling doOK, so the path string stays as it
  * was.
  */
 public void windowClosing(WindowEvent e) { e.getWindow().dispose();}
 public void windowClosed(WindowEvent e) {}
 public void windowIconified(WindowEvent e) {}
 public void windowDeiconified(WindowEvent e) {}
 public void windowActivated(WindowEvent e) {}
 public void windowDeactivated(WindowEvent e) {}
 public void keyTyped(KeyEvent evt) {}
 /**
  * Escape acts like Close and Enter acts like OK.
  */
 public void keyPressed(KeyEvent evt) 
   { 

       if(evt.getKeyCode() ==  KeyEvent.VK_ESCAPE)
         dispose();
       if(evt.getKeyCode() == KeyEvent.VK_ENTER) 
       {
           doOK();
       }
   }
 public void keyReleased(KeyEvent evt) {}

 /**
  * Builds the layout on one GridBagLayout. Row 0 holds a label and a disabled text field showing
  * the original path. From row 1, the path table spans columns 0 to 2, with a column of four edit
  * buttons beside it. Row 3 holds the OK, Close and Help bar.
  */
 private void createUI()
 {
   FixedBorderPainter painter = new FixedBorderPainter(5, 5, 5, 5);

   // Dimensions
   setLocation(300,200);
   this.setSize(550, 400);

   // Layout
   GridBagLayout      gbl = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
   setLayout(gbl);



   m_spdConfig = new SpreadTable(null, null, null);
   m_grdConfig = m_spdConfig.getGrid();
   m_grdConfig.setDrawFocusCellHighlite(true);
   // MultipleSelection lets Remove delete several rows at once; cellSelected is notified for each
   // selection.
   m_grdConfig.setGridSelection(new MultipleSelection());
   m_grdConfig.addCellSelectListener(this);

   //TextField
   m_Path = new LWTextField("");


   // Label
   int iMnemonicLoc = 
     StringUtils.getMnemonicIndex(Global.getMessage("12507"));

   String strLabel = 
     StringUtils.stripMnemonic(Global.getMessage("12507"));
       
   FocusLabel label = new FocusLabel(strLabel);
   buildConstraints(gbc, X_POS_COL_0, Y_POS_ROW_0, 1, 1, 10, 100);
   gbc.fill = GridBagConstraints.NONE;
   gbc.anchor = GridBagConstraints.CENTER;
   gbl.setConstraints(label,gbc);
   add(label);
   // The label's mnemonic moves focus to the path field.
   label.setFocusComponent( (LWComponent)m_Path );
   label.setMnemonicIndex( iMnemonicLoc );
  

   // Text Component
   buildConstraints(gbc,X_POS_COL_1,Y_POS_ROW_0,4,1,X_WEIGHT_100,100);
   gbc.anchor  = GridBagConstraints.WEST;
   gbc.insets  = new Insets(5, 0, 0, 0);
   gbc.fill    = GridBagConstraints.HORIZONTAL; 
   gbl.setConstraints(m_Path,gbc);
   // The field only displays the starting path; it is disabled and is not refreshed as rows
   // change.
   m_Path.setEnabled(false);
   add(m_Path);

   // ScrollBox
   TableScrollBox scrollboxConfig = new TableScrollBox(m_spdConfig);
   scrollboxConfig = new TableScrollBox(m_spdConfig);
   EwtContainer panelConfig = new EwtContainer();
   panelConfig = new EwtContainer();
   panelConfig.setLayout(new BorderLayout());
   panelConfig.setBorderPainter(painter);
   panelConfig.add(BorderLayout.NORTH, scrollboxConfig);
   // The same constraints object is reused and fill is not reset here, so this panel keeps the
   // HORIZONTAL fill set for the text field above.
   buildConstraints(gbc,X_POS_COL_0,Y_POS_ROW_1,3,2,X_WEIGHT_100,100);
   gbc.anchor = GridBagConstraints.WEST;
   gbc.insets = new Insets(2, 0, 0, 0);
   gbl.setConstraints(panelConfig, gbc);
   add(panelConfig);

   //Buttons
   
   iMnemonicLoc = 
     StringUtils.getMnemonicIndex(Global.getMessage("12502"));

   m_AddPathButton = new IButton();
   m_AddPathButton.setLabel(Global.getMessage("12502"));
   m_AddPathButton.addActionListener(this);
   
   m_RemovePathButton = new IButton();
   m_RemovePathButton.setLabel(Global.getMessage("12503"));
   m_RemovePathButton.addActionListener(this);
   
   m_UpButton = new IButton();
   m_UpButton.setLabel(Global.getMessage("12504"));
   m_UpButton.addActionListener(this);
   
   m_DownButton = new IButton();
   m_DownButton.setLabel(Global.getMessage("12505"));
   m_DownButton.addActionListener(this);


   m_Path.setText(m_pathString);
    
   // populateGrid must run before setDataSources so the table is bound to the data source built
   // from m_pathString.
   populateGrid();
   m_spdConfig.setDataSources(m_arrayTwoDConfig, null,null);
   m_spdConfig.setColumnWidth(0,350);

   EwtContainer panelbutton = new EwtContainer();
   // Four rows in one column stack the buttons in the order Add, Remove, Up, Down.
   panelbutton.setLayout(new GridLayout(4,1));
   panelbutton.add(m_AddPathButton);
   panelbutton.add(m_RemovePathButton);
   panelbutton.add(m_UpButton);
   panelbutton.add(m_DownButton);
   gbc.insets = new Insets(5, 5, 0, 10);
   // Column 4 puts the buttons to the right of the table, which spans columns 0 to 2.
   buildConstraints(gbc,4,1,1,2,10,100);
   gbl.setConstraints(panelbutton,gbc);
   add(panelbutton);


   // Bottom Panel
   EwtContainer panel_bottom = new EwtContainer();
   panel_bottom.setLayout(new FlowLayout(FlowLayout.CENTER));
   ButtonBar buttonBar = new ButtonBar();
   panel_bottom.add(buttonBar);

   // OK Button on Bottom Panel
   iMnemonicLoc = 
     StringUtils.getMnemonicIndex(Global.getMessage("00001"));

   m_OKButton = new IButton();
   m_OKButton.setLabel(Global.getMessage("00001"));
   m_OKButton.addActionListener(this);
   buttonBar.add(m_OKButton);
   // Making OK the default button matches the Enter handling in keyPressed.
   m_OKButton.setDefault(true);

    
   // Close Button on Bottom Panel
   m_closeButton = new IButton();
   m_closeButton.setLabel(Global.getMessage("12405"));
   m_closeButton.addActionListener(this);
   buttonBar.add(m_closeButton);
   
   // Help Button on Bottom Panel
   m_HelpButton = new IButton();
   m_HelpButton.setLabel(Global.getMessage("00003"));
   m_HelpButton.addActionListener(this);
   buttonBar.add(m_HelpButton);

   buildConstraints(gbc,X_POS_COL_1,Y_POS_ROW_3,1,1,X_WEIGHT_100,100);
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.insets = new Insets(5, 0, 0, 0);
   gbl.setConstraints(panel_bottom, gbc);
   add(panel_bottom);
   	// A double-click on a cell in column 0 opens a file chooser whose first choice replaces that
   	// row's path.
   	m_grdConfig.setColumnCellInputHandler(0,new SetPathDialogDoubleClickHandler(m_tree,m_hostInstance));
 
   setResizable(true);   
   addWindowListener(this);
   // The dialog listens to its own window and key events, which route to windowClosing and
   // keyPressed.
   addKeyListener(this);
   pack();
  
 }


	  
 //----------------------------------------------------------------------------------
 // Helper Functions
 //----------------------------------------------------------------------------------

 	public void buildConstraints(GridBagConstraints gbc, int iGridX,
	int iGridY, int iGridWidth, int iGridHeight, int iWeightX, int iWeightY) 
	{

    	// Sets only position, span and weight on the given constraints; fill, anchor and insets
    	// stay as the caller last set them.
    	gbc.gridx       = iGridX;
    	gbc.gridy       = iGridY;
    	gbc.gridwidth   = iGridWidth;
    	gbc.gridheight  = iGridHeight;
    	gbc.weightx     = iWeightX;
    	gbc.weighty     = iWeightY;

	}

 //--------------------------------------------------------------------------
 // Member Variables
 //--------------------------------------------------------------------------
 private       int            m_selectedPath = -1 ;   
 private       SpreadTable        m_spdConfig;
 private       Grid       m_grdConfig;
 /**
  * Holds the path entries in column 0, one per row; the buttons, the double-click handler and doOK
  * all read and write it directly, and the table displays it.
  */
 private       ArrayTwoDDataSource    m_arrayTwoDConfig;     
 private       IButton           m_OKButton;
 private       IButton           m_closeButton;
 private       IButton           m_HelpButton;
 private       IButton           m_AddPathButton;
 private       IButton           m_RemovePathButton;
 private       IButton           m_UpButton;
 private       IButton           m_DownButton;             
 private       LWTextField             m_Path;
 /**
  * Starts as the constructor input and is replaced only by doOK.
  */
 private           String              m_pathString;
 private       HostInstance        m_hostInstance;
 private       DataDrivenTree      m_tree;
 /**
  * Grid positions used by createUI are columns 0 and 1, rows 0, 1 and 3, and a horizontal weight
  * of 100.
  */
 private static final int X_POS_COL_0          = 0;
 private static final int X_POS_COL_1          = 1;
 private static final int Y_POS_ROW_0      = 0;
 private static final int Y_POS_ROW_1      = 1;
 private static final int Y_POS_ROW_3      = 3;
 private static final int X_WEIGHT_100     = 100;
}
