/*
 * Shows a wizard panel where the user picks an install type for each selected top-level component
 * in a grid backed by OiifpMultiDepModesDataSource. init rebuilds the prompt label, data source
 * and grid on each call, so selections live only in the current data source. Callers carry them
 * across passes with getTLDepModes and setTLDepModes, which do nothing before init has run. The
 * install-type column is edited through a dynamic choice handler that reports row selections to
 * the data source, and when the inner grid loses focus, refresh commits the focused cell's pending
 * choice into the data source.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifm.OiifmDynamicChoiceInputHandler;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpMultiDepModesPanel extends OiifpWizPanel implements ItemListener ,ActionListener, FocusListener
{

   private static final int INSETS=5;

   private  static final boolean s_debug             = false;
   private  static final int     s_debugCategory     = 256;

   private OiicInstallSession m_instSession;
   private SpreadTable        m_oGrid;
   private OiifpMultiDepModesDataSource  m_dataSource;
   private OneDDataSource     m_columnNames;//column header
   private int                 COMPNAME = 0;
   private int                 DEPMODES = 1;
   /**
    * Starting widths for the name and install-type columns, indexed by COMPNAME and DEPMODES;
    * getColumnsWidth hands back this same array.
    */
   private int[]               colexpSize = {250,120};
   private OiifmDynamicChoiceInputHandler m_choiceHandler;

    public OiifpMultiDepModesPanel(OiicInstallSession instSession)
    {
          super("");

          m_instSession   = instSession;

          // the label goes north and the grid fills the rest of the panel

          dlgPanel.setLayout(new BorderLayout());

    }


    public void init()
    {

      // rebuild the panel contents on every pass through this panel

      // set up the title panel (the topmost part of the panel)

      setTitleLabel(OiixResourceBundle.getString("S_INSTALL_TYPE"));

      // set up the prompt label

      String promptText;

      promptText = OiixResourceBundle.getString("S_INSTALL_TYPES_PROMPT");

      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),promptText);

      label.setPreferredAspectRatio(0.0f);

      dlgPanel.removeAll();

      // Removes the previous grid and the panel's own focus registration before new ones are
      // added, so repeated init calls do not stack this listener on the panel.
      if(m_oGrid!= null) remove(m_oGrid);

      this.removeFocusListener(this);
      m_columnNames = getColumnHeaderDataSource();

      // A new data source re-reads the session's selected components, so earlier choices are lost
      // unless setTLDepModes is called after init.
      m_dataSource = new OiifpMultiDepModesDataSource(m_instSession);

      m_oGrid = new SpreadTable(m_dataSource, m_columnNames, null);
      m_oGrid.setDefaultColumnWidth(80);
      // The panel listens on the table, its inner grid and itself, but focusLost acts only on
      // events from the inner grid.
      m_oGrid.addFocusListener(this);
      this.addFocusListener(this);
      m_oGrid.setHorizontalSeparatorsVisible(false);
      m_oGrid.setVerticalSeparatorsVisible(false);

      Grid mainGrid = m_oGrid.getGrid();
      mainGrid.addFocusListener(this);
      m_oGrid.setColumnWidth(COMPNAME,colexpSize[COMPNAME]);
      m_oGrid.setColumnWidth(DEPMODES,colexpSize[DEPMODES]);
      // Every column defaults to text-field editing; the name column is then made non-editable
      // with a null handler, and the install-type column gets the choice handler.
      mainGrid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
      mainGrid.setColumnCellInputHandler(COMPNAME,NullInputHandler.getCellInputHandler());

      m_choiceHandler = new OiifmDynamicChoiceInputHandler();

      // Lets the data source learn which row the choice editor opened on, which is what
      // getLastSelectedRow reports.
      m_choiceHandler.addSelectListener(m_dataSource);

      mainGrid.setColumnCellInputHandler(DEPMODES,m_choiceHandler);

      dlgPanel.add( label, BorderLayout.NORTH);
      dlgPanel.add( m_oGrid, BorderLayout.CENTER);

      this.validate();

    }

    private OneDDataSource getColumnHeaderDataSource()
    {
        String columnNames[] = {OiixResourceBundle.getString("S_INSTALL_TYPES_COL_COMPNAME"),
                                OiixResourceBundle.getString("S_INSTALL_TYPES_COL_DEPMODES")};
        return new ArrayOneDDataSource(columnNames);
    }

    /**
     * Looks up the component's staged size for the current platform and the given mode, and
     * formats it as a disk-space string.
     */
    private String getModeSize(OiiiCompInstallID compid, String depModeID )
    {
      return OiixPathOps.getDiskSpaceString(m_instSession.getSourceAccess().getStageInventory()
              .getStageCompInvEntry(compid).getSize(new Integer(OiixPlatform.getCurrentPlatform()),depModeID), 1);
    }

    public void validate()
    {
        Container oiicDlg = this.getParent();

        super.validate();
    }
    public void setTLDepModes(String []depModeIDs)
    {
     if (depModeIDs==null) return;
     // Rows are matched by position, and an entry is applied only if it names one of that row's
     // modes.
     if (m_dataSource != null) m_dataSource.setTLDepModes(depModeIDs);
    }

    public String[] getTLDepModes()
    {
     // Returns null before init has created a data source.
     if (m_dataSource != null) return m_dataSource.getTLDepModes();
     return null;
    }

    public int getLastSelectedRow()
    {
      int row = 0;
      // Falls back to row 0 when no data source exists yet.
      if (m_dataSource != null) row = m_dataSource.getLastSelectedRow(); 
      return row;
    }

    public void itemStateChanged(ItemEvent e)
    {
        Object obj = e.getItem();
        return;
    }

    public int [] getColumnsWidth()
    {
       Grid grid = m_oGrid.getGrid();
       for (int i=0; i < colexpSize.length; i++)
       {
       }

       return colexpSize;
    }

    public void refresh()
    {
     // Nothing can be committed before init has built the grid.
     if (m_oGrid==null) return;
     getColumnsWidth();
     Grid grid=m_oGrid.getGrid();
     Cell gridCell=grid.getFocusCell();
     ChoiceInputHandler choiceHandler;
     LWChoice editControl;
     // Acts only when a cell has focus and an edit control is open for it; the control's selected
     // display name goes to setData, which maps it to an internal name and notifies the grid.
     if (m_choiceHandler!= null  && gridCell != null)
     {
         choiceHandler=(ChoiceInputHandler)m_choiceHandler;
         editControl=(LWChoice)choiceHandler.getEditControl(m_oGrid.getGrid(),gridCell.column,gridCell.row);
         if (editControl != null )
         {
             // commit the pending choice and store it in the data source
             choiceHandler.commitEdit(m_oGrid.getGrid(),gridCell.column,gridCell.row);
             m_dataSource.setData(gridCell.column,gridCell.row,editControl.getSelectedItem());
         }
    }

     }
/*****************************************************************************************
 * Listener interfaces; losing focus on the grid commits the pending edit.
 ****************************************************************************************/

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
        // Focus events from the outer table or from the panel itself are ignored here.
        if(e.getSource()==(m_oGrid.getGrid()))
            this.refresh();
    }

    public void actionPerformed(ActionEvent e)
    {
    }
}
