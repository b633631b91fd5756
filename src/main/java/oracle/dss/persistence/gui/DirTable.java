package oracle.dss.persistence.gui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A subclass of JTable that provides all necessary features for Folders and Folder Items.
 * e.g. Sorting, Renaming.
 *
 */
public class DirTable extends JTable implements PropertyChangeListener 
 {
  /**
   * Kept as SortableTableModel so rows and column identifiers can be reached directly;
   * setModel(SortableTableModel) must run before addRow, removeAllRows, setColumnNames or the fire
   * methods.
   */
  private SortableTableModel _tableModel;
  /**
   * Selection listeners are held here and get events sourced from this table; the table's own
   * registration on its selection model forwards each change to them.
   */
  private Vector m_listeners = new Vector(5);
  private DirTableCellEditor m_editor;
  private String[] m_colNames;
  private int[] m_colWidths;
  private TableCellRenderer m_headerRenderer;
  private TableCellRenderer m_cellRenderer;

  /**
   * Constructor
   */
  public DirTable()
  {
    super();

    // No grid lines.
    setShowGrid(false);
    setShowHorizontalLines(false);
    setShowVerticalLines(false);
    
    // A special cell editor is a private field.
    m_editor = new DirTableCellEditor(this);
    setCellEditor(m_editor);

    // Set background color to white.
    setBackground(Color.white);

    // Install a new special renderer so we can have a "Sort" button 
    // on the column header.
    m_headerRenderer = new SortButtonRenderer();
    // The column model is still empty at this point, so this only stores the renderer; the
    // SortHeaderListener below is given this same instance.
    setHeaderRenderer(m_headerRenderer);

    // Install a new cell renderer to render an icon with a text on the first column.
    m_cellRenderer = new DirTableCellRenderer();

    // Disable column reordering.
    JTableHeader tableHeader = getTableHeader();
    tableHeader.setReorderingAllowed(false);
    
    // Add sort action to the column header and have the SortButtonRenderer handle the renderering.
    tableHeader.addMouseListener(new SortHeaderListener(tableHeader, (SortButtonRenderer)m_headerRenderer));
    
  }


  /**
   * Remove the cell editor from the table.
   */
  public void removeEditor()
  {
    // Does nothing when no cell is being edited.
    if(getEditorComponent()!=null)
      super.removeEditor();
  }
  
  /**
   * Set model for this table.
   */
  public void setModel(SortableTableModel model)
  {
    super.setModel(model);
    _tableModel  = model;
  }

  /**
   * Add a row to the table.
   */
  public void addRow(Vector vector)
  {
    // No event is fired here; callers must call fireTableDataChanged afterwards for the new row to
    // show.
    _tableModel.getDataVector().addElement(vector);
  }

  /**
   * Remove all rows from the table
   */
  public void removeAllRows()
  {
    _tableModel.getDataVector().removeAllElements();
    _tableModel.fireTableDataChanged();
  }

  /**
   * Sets Column Names, give the column at index = 0 a name.
   */
  public void setColumnNames(String[] columnNames, String name)
  {
    // The given name goes first and the caller's names shift right by one: {"Size","Type"} with
    // "Name" becomes {"Name","Size","Type"}.
    String[] mySelectedEvents = new String[columnNames.length + 1];
       
    mySelectedEvents[0] = name;
    System.arraycopy(columnNames, 0, mySelectedEvents, 1, columnNames.length);  

    m_colNames = mySelectedEvents;
    _tableModel.setColumnIdentifiers(mySelectedEvents);

    getColumnModel().getColumn(0).setCellRenderer(new DirTableCellRenderer());
  }

  /**
   * Sets a header renderer
   */
  public void setHeaderRenderer(TableCellRenderer ctl_renderer)
  {
    m_headerRenderer = ctl_renderer;
    TableColumn column = null;
    TableColumnModel colModel = getColumnModel();
    int columnCount = colModel.getColumnCount();
    for(int i = columnCount - 1; i>=0; i--) 
    {
      column = colModel.getColumn(i);
      column.setHeaderRenderer(ctl_renderer);
    }
  }

  /**
   * Sets Column Widths, the column at index = 0 gets a width of 150.
   */
  public void setColumnWidths(int[] colWidths)
  {
    // Widths shift the same way as names, so {80, 60} becomes {150, 80, 60} and each model column
    // has one width.
    int[] mySelectedEvents = new int[colWidths.length + 1];
       
    mySelectedEvents[0] = 150;
    System.arraycopy(colWidths, 0, mySelectedEvents, 1, colWidths.length);  

    m_colWidths = mySelectedEvents;
  }

  /**
   * Fire Table Data Changed
   */
  public void fireTableDataChanged()
  {
    _tableModel.fireTableDataChanged();
  }

  /**
   * Fire Table Structure Changed
   */
  public void fireTableStructureChanged()
  {
    _tableModel.fireTableStructureChanged();
    _tableModel.getIndexes();                      
  }

  /**
   * Reapplies column widths, editor and renderers after a table change.
   */
  public void tableChanged(TableModelEvent e) 
  {
    super.tableChanged(e);

    int i;
    int columnCount = getColumnModel().getColumnCount();
       
    // An empty column model returns before m_colNames is read, so it may still be null then;
    // otherwise m_colWidths needs at least columnCount entries.
    if (columnCount <= 0 || columnCount != m_colNames.length) return;
       
    for (i = 0; i < columnCount; i++)
    {
      TableColumn column = getColumnModel().getColumn(i);
      // Lets propertyChange copy resized widths back into m_colWidths so they are reapplied on the
      // next change.
      column.addPropertyChangeListener(this);
      column.setPreferredWidth(m_colWidths[i]);
      column.setWidth(m_colWidths[i]);

      // Only the first column, the name column, gets the rename editor.
      if(i==0)
      {
        column.setCellEditor(m_editor);
      }
      
      column.setCellRenderer(new DirTableCellRenderer());
      column.setHeaderRenderer(m_headerRenderer);
    }
  }

  /**
   * Add a Selection Listener (multiple listeners supported).
   */
  public void addListSelectionListener(ListSelectionListener l)
  {
    // JTable already listens to its selection model, so each change is forwarded once however
    // many listeners are added.
    m_listeners.addElement(l);    
  }

  /**
   * Remove a specific Selection Listener.
   */
  public void removeListSelectionListener(ListSelectionListener l)
  {
    m_listeners.removeElement(l);
  }

  /**
   * Received value changed event.  Notify all of its listeners.
   */
  public void valueChanged(ListSelectionEvent lse)
  {
    super.valueChanged(lse);

    // Adjusting events, such as during a drag selection, are not forwarded; listeners see only the
    // final range.
    if(lse.getValueIsAdjusting() || m_listeners==null)
      return;

    ListSelectionEvent newLse;

    int i=0;
    for(i=0; i<m_listeners.size(); i++)
    {
      ListSelectionListener listener = (ListSelectionListener) m_listeners.elementAt(i);
      // Each listener gets a new event whose source is this table, not the selection model.
      newLse = new ListSelectionEvent(this, lse.getFirstIndex(), 
                         lse.getLastIndex(), lse.getValueIsAdjusting());
      listener.valueChanged(newLse);
    }
  }
 
  /**
   * Handle property change event for column width change.
   */
  public void propertyChange(PropertyChangeEvent evt) 
  {
    if (evt.getPropertyName().equals("width")) {
      TableColumn column = (TableColumn)evt.getSource();
      if (column != null) {
        int colIndex = column.getModelIndex();
        int columnWidth = column.getWidth();
        // Negative indexes and zero widths are ignored; the index must lie within m_colWidths.
        if (colIndex > -1 && columnWidth > 0) {
          m_colWidths[colIndex] = columnWidth;
        }
      }
    }
  }

  /**
   * Clears the editor's remembered row so the next single press on it does not start a rename.
   */
  void resetEditIndex()
  {
    m_editor.resetEditIndex();
  }

}
