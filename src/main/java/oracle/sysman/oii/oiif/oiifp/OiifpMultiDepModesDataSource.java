/*
 * Supplies a two-column grid model with one row per selected top-level component: column 0 shows
 * the component's display name and column 1 its chosen install type, drawn from the component's
 * dependency modes. The constructor copies each component's mode internal names and display names
 * into parallel per-row arrays and picks a starting selection. getData maps the selected internal
 * name back to a display name, and setData maps a chosen display name to its internal name. A
 * choice editor calls selectionGained to load a row's display names, and each setData is reported
 * to registered listeners as a one-cell invalidation.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifm.OiifmChoiceSelectListener;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisStagedCompRep;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpMultiDepModesDataSource implements TwoDDataSource,OiifmChoiceSelectListener
{
  private ListenerManager m_manager;
  private int m_columns;
  private int m_rows;
  final static int COMPNAME = 0;
  final static int DEPMODES = 1;
  private OiicInstallSession  m_instSession;
  private OiiiCompInstallID []m_compIDs;
  private OiisDepInfo []m_depInfos;
  /**
   * Per-row arrays, all sized to the number of selected components; m_depModeIDs[i][j] and
   * m_depModeNames[i][j] describe the same mode, and m_depModeIDSels[i] holds the row's chosen
   * internal name.
   */
  private String [][]m_depModeIDs;
  private String [][]m_depModeNames;
  private String []m_depModeIDSels;
  private int [] m_numDepModes;
  private int m_selRow;


  public OiifpMultiDepModesDataSource(OiicInstallSession instSession)
  {
   m_instSession = instSession;
   m_compIDs = m_instSession.getSelTopLevelCompIDs();
   m_rows    = m_compIDs.length;
   System.out.println("In DataSource constructor : #comps : "+m_rows);
   m_columns = 2;
   m_depInfos = new OiisDepInfo[m_rows];
   m_depModeIDs = new String[m_rows][];
   m_depModeNames = new String[m_rows][];
   m_depModeIDSels = new String[m_rows];
   m_numDepModes = new int[m_rows];
   OiisStagedCompRep compRep;
   Vector allDepModes;
   int j;
   for (int i=0; i< m_rows; i++)
    // component type 4 has no install types of its own
    if (m_compIDs[i].getCompType() != OiiiCompType.PATCH_SET)
    {
     compRep        = m_instSession.getCompInstall(m_compIDs[i]);
     m_depInfos[i]  = compRep.getDepInfo();
     allDepModes    = (m_depInfos[i].getDeps()).getDepModes();
     // Starts from the mode recorded in the component's dependency info; if no listed mode matches
     // it, ignoring case, the first listed mode is chosen instead.
     m_depModeIDSels[i] = m_depInfos[i].getDepModeName();
     m_numDepModes[i]   = allDepModes.size();
     m_depModeIDs[i]    = new String[m_numDepModes[i]];
     m_depModeNames[i]  = new String[m_numDepModes[i]];
     OiisDepMode depMode;
     boolean isValidSel = false;
     for (j=0; j< m_numDepModes[i]; j++)
     {
      depMode = (OiisDepMode)allDepModes.elementAt(j);
      m_depModeIDs[i][j]   = depMode.getInternalName();
      m_depModeNames[i][j] = depMode.getName();
      if (m_depModeIDs[i][j].equalsIgnoreCase(m_depModeIDSels[i]))
          isValidSel = true;
     }
     if (!isValidSel)
         m_depModeIDSels[i] = m_depModeIDs[i][0];
    }
    else
    {
      // These rows get the fixed selection "Custom", no internal-name array, and a single display
      // name holding the localized not-applicable text; a mode count of zero keeps the per-mode
      // loops in this class from reading them.
      m_numDepModes[i] = 0;
      m_depModeIDSels[i] = "Custom";
      m_depModeNames[i]  = new String[1];
      m_depModeNames[i][0] = OiixResourceBundle.getString("S_INSTALL_TYPE_NA");
    }
   m_selRow = 0;
  }

  public void setTLDepModes(String depModeIDSels[])
    {
    if (depModeIDSels==null) return;
    String depModeID;
    // Selections are applied by row position, up to the shorter of the two arrays, so a 5-element
    // array on a 3-row source uses only entries 0 to 2. Null entries and IDs that match none of
    // the row's modes leave that row unchanged, and a match keeps the caller's spelling because
    // comparison ignores case.
    int lastValidRow = Math.min(depModeIDSels.length,m_rows);
    for (int i=0; i< lastValidRow; i++)
    if (depModeIDSels[i]!=null)
      {
      depModeID = depModeIDSels[i];
      for (int j=0; j< m_numDepModes[i]; j++)
       if (m_depModeIDs[i][j].equalsIgnoreCase(depModeID))
       {
         m_depModeIDSels[i]=depModeID;
         break;
       }
     }
  }

  public String[] getTLDepModes()
    {
    // Returns the source's own array, so later edits through setData or setTLDepModes show up in
    // it.
    return m_depModeIDSels;
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  public int getRowCount()
  {
    return m_rows;
  }


  public Object getData(int column, int row)
  {
    // Column 1 yields the display name of the selected mode, or null when no listed internal name
    // matches the selection.
    if((column >= getColumnCount()) || (row >= getRowCount()))
         throw new IllegalArgumentException();

      String value = null;

      switch(column) {
      case COMPNAME:
          value = m_instSession.getStgCompDisplayName(m_compIDs[row]);
          break;
      case DEPMODES:
          if(m_compIDs[row].getCompType() == OiiiCompType.PATCH_SET)
              value = m_depModeNames[row][0];
          else
          for (int j=0; j< m_numDepModes[row]; j++)
          {
            if (m_depModeIDs[row][j].equalsIgnoreCase(m_depModeIDSels[row]))
            {
               value = m_depModeNames[row][j];
               break;
            }
          }
          break;
      }

    return value;
  }

  public void selectionGained(ChoiceInputHandler cih,int row, int column)
  {
    if((column >= getColumnCount()) || (row >= getRowCount()))
         throw new IllegalArgumentException();

    switch(column)
    {
      case DEPMODES:
      // Loads this row's display names into the choice editor; the row is recorded as the last
      // selected one whichever column gained selection.
      cih.setItems(m_depModeNames[row]);
      break;
    }
      m_selRow = row;
  }

  public int getLastSelectedRow()
  {
      return m_selRow;
  }

  public void setData(int column, int row, Object data)
  {
    switch(column) {
    case DEPMODES:
        // Display names map back to internal names by exact match; non-string data, unknown names
        // and patch-set rows keep the current selection, yet listeners are still told the cell
        // changed.
        if (m_compIDs[row].getCompType() != OiiiCompType.PATCH_SET)
         if(data instanceof String)
         {
          for (int j=0; j< m_numDepModes[row]; j++)
            if (m_depModeNames[row][j].equals(data))
            {
              m_depModeIDSels[row] = m_depModeIDs[row][j];
              break;
            }
         }
      break;
    }

    if(m_manager != null) invalidateCell(column, row);

  }


  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if(m_manager == null) m_manager = new ListenerManager();
    m_manager.addListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if(m_manager != null) m_manager.removeListener(listener);
  }

  private void invalidateCell(int column, int row)
  {
    // Builds one event spanning a single cell, width 1 at the column and height 1 at the row, and
    // passes it to each registered listener.
    Enumeration list = m_manager.getListeners();
    if(list == null) return;


    TwoDDataSourceEvent sourceEvent = new TwoDDataSourceEvent(this,
                                                              2007,
                                                              column, 1, row, 1);

    while (list.hasMoreElements())
    {
      TwoDDataSourceListener tl = (TwoDDataSourceListener)list.nextElement();
      tl.invalidateCells(sourceEvent);
    }
  }


}
