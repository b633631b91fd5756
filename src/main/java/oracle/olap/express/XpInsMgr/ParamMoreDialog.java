/*
 * A modal dialog that lists the deletable parameter values in an editable table and lets the user
 * add new values or mark existing ones for removal. The constructor copies each deletable value's
 * name and data into a four-column data source. That source also holds a hidden data-type column
 * and a hidden state column, where the state column links each row back to the input arrays.
 * Button clicks and cell edits change that data source in place and flag the owning property page
 * as modified, so the result of the dialog is what is left in the public data source. OK, Escape,
 * Enter and closing the window all just dispose of the dialog.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;

public class ParamMoreDialog extends BufferedDialog implements java.awt.event.WindowListener, java.awt.event.ActionListener, TableEditListener, TableCellSelectListener, KeyListener {
  /**
   * Written into the hidden state column of a row added in this dialog, in place of a source
   * index.
   */
  public  static final String PARAM_NEW = "A" ;
  /**
   * Prefixed to the stored source index when an existing row is removed, so index "3" becomes
   * "R3".
   */
  public  static final String PARAM_REMOVE = "R" ;
  /**
   * Column indices into the data source; the data-type and state columns stay in the data but are
   * hidden in the table.
   */
  public  static final int PARAM_VALUE_NAME_COL = 0;
  public  static final int PARAM_VALUE_DATA_COL = 1;
  public  static final int PARAM_VALUE_DATA_TYPE_COL = 2;
  public  static final int PARAM_VALUE_STATE_COL = 3;
  private ParamPropertyPage m_paramPropertyPage ;

  /**
   * Parallel to m_valueDatas: the constructor reads m_valueDatas[i] for each deletable
   * m_valueObjects[i], so that array must be at least as long.
   */
  private ValueObject[] m_valueObjects;
  private ValueData[] m_valueDatas;
  private RangeStruct[] m_valueRanges;

  private HostInstance _hostInstance ;

  /**
   * Backs the table: one row per deletable value, plus any rows added through the Add button.
   */
  public ArrayTwoDDataSource m_arrayTwoDConfig ;
  private ArrayOneDDataSource m_headerOneD;
  private SpreadTable       m_spdConfig ;
  private IButton             m_butAdd ;
  private IButton             m_butRemove ;
  private IButton             m_butOK ;
  private IButton             m_butHelp ;

  private BufferedFrame m_frame;

/********************************************************************************/
/********************************      MoreDialog    ********************/
/********************************************************************************/
  public ParamMoreDialog(BufferedFrame frame, ParamPropertyPage propertyPage, HostInstance instance, ValueObject[] valueObjects, ValueData[] valueDatas, RangeStruct[] valueRanges) {
    super(frame,Global.getMessage("01401"),true);
    m_frame=frame;
    Debug.println(this, "Constructor()", 2);

    m_valueObjects = valueObjects;
    m_valueDatas = valueDatas;
    m_valueRanges = valueRanges;

    // Save parameter/property page pointer
    m_paramPropertyPage = propertyPage ;

    _hostInstance = instance ;
    setLocation(250,150);
    setSize(425, 250);

    // All button controls
    m_butOK       =new IButton() ;
    m_butOK.setLabel(Global.getMessage("00001"));
    ((PushButton) m_butOK).addActionListener(this);
    m_butHelp     =new IButton() ;
    m_butHelp.setLabel(Global.getMessage("00003"));
    ((PushButton) m_butHelp).addActionListener(this);
    m_butAdd     =new IButton() ;
    m_butAdd.setLabel(Global.getMessage("01402"));
    ((PushButton) m_butAdd).addActionListener(this);
    m_butRemove     =new IButton() ;
    m_butRemove.setLabel(Global.getMessage("01403"));
    ((PushButton) m_butRemove).addActionListener(this);

    // Fill config array
    String[] arrayRow ;
    int      i,j ;
    arrayRow  = null ;

    // Counting first sizes the data source exactly, so rows 0 to arrayCount-1 fill without gaps;
    // for example, five values with three deletable give three rows.
    int arrayCount = 0 ;
    for (i=0; i<m_valueObjects.length; i++){
      if(m_valueObjects[i].bDeletable() ) {
        arrayCount++;
      }
    }

    m_arrayTwoDConfig = new ArrayTwoDDataSource(4, arrayCount ) ;
    // j is the table row and i the source index; they drift apart whenever a non-deletable value
    // is skipped.
    j = 0 ;
    try {
      for (i=0; i<m_valueObjects.length; i++){
        if(m_valueObjects[i].bDeletable() ) {
          m_arrayTwoDConfig.setData(PARAM_VALUE_NAME_COL, j, m_valueObjects[i].sName());
          // NA values are shown as the text "<NA>" instead of their data string.
          if(((m_valueDatas[i]).isNA  == true)) {
            m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_COL, j, "<NA>");
          } else {
            m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_COL, j, m_valueDatas[i].sData);
          }
          // Stores the source index as text, for example "2" for the value at i=2 even if it lands
          // in row 0; the data-type column is left unset for existing rows.
          m_arrayTwoDConfig.setData(PARAM_VALUE_STATE_COL, j, Integer.toString(i));

          j++;
        }
      }
    } catch (Exception e){
      // An exception stops the filling, so later rows stay empty, but the dialog is still built.
      Message.handleException(e, instance);
    }

    String[] array = new String[4];
    array[PARAM_VALUE_NAME_COL] = Global.getMessage("01404") ;
    array[PARAM_VALUE_DATA_COL] = Global.getMessage("01405") ;
    array[PARAM_VALUE_DATA_TYPE_COL] = "" ;
    array[PARAM_VALUE_STATE_COL] = "" ;
    ArrayOneDDataSource header = new ArrayOneDDataSource(array) ;

    // Create spreadsheet display
    m_spdConfig = new SpreadTable(m_arrayTwoDConfig, header, null);
    m_spdConfig.setColumnWidth(PARAM_VALUE_NAME_COL, 140);
    m_spdConfig.setColumnWidth(PARAM_VALUE_DATA_COL, 200);
    m_spdConfig.setColumnVisible(PARAM_VALUE_DATA_TYPE_COL, false);
    m_spdConfig.setColumnVisible(PARAM_VALUE_STATE_COL, false);
    m_spdConfig.addEditListener(this);
    m_spdConfig.addCellSelectListener(this);
    // Cell edits in the data column go through a text field handler; each edit fires cellEditing
    // and cellEdited.
    m_spdConfig.getGrid().setColumnCellInputHandler(PARAM_VALUE_DATA_COL, TextFieldInputHandler.getCellInputHandler());

    TableScrollBox m_tblScrollPane = new TableScrollBox(m_spdConfig) ;

    // Layout button controls
    Container m_butlowerPanel = new EwtContainer();
    m_butlowerPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    Container m_butPanel = new ButtonBar();
    m_butlowerPanel.add(m_butPanel);
    m_butPanel.add(m_butAdd);
    m_butPanel.add(m_butRemove);
    m_butPanel.add(m_butOK);
    m_butPanel.add(m_butHelp);

    this.setLayout(new java.awt.BorderLayout());
    this.add("Center", m_tblScrollPane) ;
    this.add("South", m_butlowerPanel);

    // Add window handler
    this.addWindowListener(this);
    this.addKeyListener(this);
    // pack resizes the dialog to its preferred layout size, which can replace the size set
    // earlier.
    pack() ;

  }

  // Implement actionListener
  public void actionPerformed(ActionEvent e) {
    Debug.println(this, "actionPerformed()", 2);
    // OK only closes the dialog, because every change has already been written into the data
    // source.
    if ( e.getSource() == m_butOK )     this.dispose() ;
    if ( e.getSource() == m_butAdd){
      // The add dialog gets the same data source; since it is modal, show blocks until it closes,
      // and its fields are read afterwards.
      ParamAddDialog param_add = new ParamAddDialog(m_frame,m_arrayTwoDConfig, _hostInstance) ;
      param_add.setModal(true);
      param_add.show();
      // An empty name adds no row and leaves the page unmodified.
      if (param_add.m_valueName.equals("")) return; // new line is blank
      // Appends one row at the end, so getRowCount()-1 on the following lines addresses that new
      // row.
      m_arrayTwoDConfig.addRows(m_arrayTwoDConfig.getRowCount(),1);
      m_arrayTwoDConfig.setData(PARAM_VALUE_NAME_COL , m_arrayTwoDConfig.getRowCount()-1, param_add.m_valueName);
      m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_COL , m_arrayTwoDConfig.getRowCount()-1, param_add.m_valueData);
      m_arrayTwoDConfig.setData(PARAM_VALUE_STATE_COL, m_arrayTwoDConfig.getRowCount()-1, ParamMoreDialog.PARAM_NEW);
      // Value type 1 is stored as data type 1
      if(param_add.m_valueType == 1) {
        m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_TYPE_COL , m_arrayTwoDConfig.getRowCount()-1, Integer.toString(1));
      }
      // Value type 0 is stored as data type 4
      if(param_add.m_valueType == 0) {
        m_arrayTwoDConfig.setData(PARAM_VALUE_DATA_TYPE_COL , m_arrayTwoDConfig.getRowCount()-1, Integer.toString(4));
      }
      m_paramPropertyPage.setModified(true);
    }
    if ( e.getSource() == m_butRemove){
      // With no focused cell, or a row out of range or without a state value, nothing is removed
      // and the page is not flagged.
      if (m_spdConfig.getGrid().getFocusCell() == null) return;
      int row= m_spdConfig.getGrid().getFocusCell().row;
      if (row < 0 || row >= m_arrayTwoDConfig.getRowCount()) return;
      Object objVal = m_arrayTwoDConfig.getData(PARAM_VALUE_STATE_COL, row);
      if (objVal == null) return;
      // A row added in this dialog has no source index, so it is simply deleted. An existing row
      // is kept but hidden, and its state changes from, say, "2" to "R2", so the removal stays
      // recorded against its source index.
      if(objVal.toString().compareTo(PARAM_NEW) == 0) {
        m_arrayTwoDConfig.removeRows(row,1);
      } else {
        objVal = m_arrayTwoDConfig.getData(PARAM_VALUE_STATE_COL, row);
        objVal = PARAM_REMOVE + objVal.toString();
        m_arrayTwoDConfig.setData(PARAM_VALUE_STATE_COL , row, objVal.toString());
        m_spdConfig.setRowVisible(row,false);
      }

      m_paramPropertyPage.setModified(true);
    }
  }

  public void cellSelecting(TableEvent p1) {
  }

  public void cellSelected(TableEvent p1) {
  }

  public void cellDeselecting(TableEvent p1) {
  }

  public void cellDeselected(TableEvent p1) {
  }

  /**
   * The page is flagged both when an edit starts and when it ends, so even an edit that leaves the
   * value unchanged marks it modified.
   */
  public void cellEditing(TableEvent p1) {
    m_paramPropertyPage.setModified(true);
  }

  public void cellEdited(TableEvent p1) {
    m_paramPropertyPage.setModified(true);
  }


  // Implement keylistener
  public void keyTyped(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {
    // Escape and Enter both close the dialog the same way OK does, and neither undoes edits.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE ){
      this.dispose() ;
    }
    if (e.getKeyCode() == KeyEvent.VK_ENTER ){
      this.dispose() ;
    }
  }

  public void keyReleased(KeyEvent e) {
  }
  // Window Listener
  public void windowOpened(java.awt.event.WindowEvent e) {
  }
  public void windowClosing(java.awt.event.WindowEvent e) {
    // The event's window is this dialog, since the constructor registers the dialog as its own
    // window listener.
    e.getWindow().dispose() ;
  }
  public void windowClosed(java.awt.event.WindowEvent e){
  }
  public void windowIconified(java.awt.event.WindowEvent e){
  }
  public void windowDeiconified(java.awt.event.WindowEvent e){
  }
  public void windowActivated(java.awt.event.WindowEvent e){
  }
  public void windowDeactivated(java.awt.event.WindowEvent e){
  }
}
