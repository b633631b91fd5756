package oracle.dss.persistence.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.AbstractListModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.Node;
import oracle.dss.bicontext.gui.SortableModel;

/**
 * SortableTableModel is a DefaultTableModel that maintains both an index (an int array)
 * and a reference to the directory listing that lead to the creation of the model.
 *
 * <h3>Features:</h3>
 * This class provides convenience methods for refreshing, sorting, and adding and removing
 * ListDataListeners. These methods are implemented as a means of providing support for
 * SortableTableModel being a SortableModel and a ListModel.
 * <p>
 * This model also provides the functionality to rename entries in the model. This is
 * implemented by enabling the 0 column of the model and overriding setValueAt().
 * @see oracle.dss.bicontext.gui.SortableModel
 */
public class SortableTableModel extends DefaultTableModel implements SortableModel, ListModel,
                                                              PropertyChangeListener, ActionListener {

  // map from view to table
  private int[] indexes;

  // object that does the actual sorting
  private TableSorter m_sorter;

  // the context from which a listing is created
  private DirContext m_con;

  // the depth (length of path) of the listing relative to the root
  private int m_depth;

  // the SearchControls object that defines the search criteria
  private SearchControls m_controls;

  // attributes to search for
  private Attributes m_attrs;

  // attributes to return
  private String m_attrsToReturn[];

  // old name of the renamed object
  private String m_oldName;

  // new name of the renamed object
  private String m_newName;

  // flag denoting whether an object is renamed
  private boolean m_isRenamed;

  // List delegate
  private ListModelDelegate m_listModelDelegate;

  /**
   * ListModelDelegate subclasses AbstractListModel for the sole purpose of making the fire*Event()
   * methods public to the parent class, SortableTableModel. This allow an instance of SortableTableModel
   * to act as a ListModel without exposing the list methods that lead to a table that cannot
   * safely act as a ListModel.
   */
  static class ListModelDelegate extends AbstractListModel implements ListModel {
    private SortableTableModel owner;
    public Object getElementAt(int index) {return null;}
    /**
     * Never queried for data. Events fired through this delegate name the SortableTableModel as
     * their source, so listeners read rows from that model.
     */
    public int getSize() {return -1;}
  	/**
  	 * Widens the protected AbstractListModel method so the outer model can notify its list
  	 * listeners.
  	 */
  	public void fireContentsChanged(Object source, int index0, int index1) {
      super.fireContentsChanged(source, index0, index1);
    }
  	public void fireIntervalAdded(Object source, int index0, int index1) {
      super.fireIntervalAdded(source, index0, index1);
    }
  	public void fireIntervalRemoved(Object source, int index0, int index1) {
      super.fireIntervalRemoved(source, index0, index1);
    }
    ListModelDelegate(SortableTableModel model) {
      super(); owner = model;
      owner = model;
    }
  }

  // table displaying this model
  private JTable m_table;

  // Locale used for error handling
  private Locale m_locale;


  public SortableTableModel(DirContext con) {
    super();
    m_con = con;
    m_depth = 0;
    m_attrs = null;
    // Each name becomes one column after the name column, so a row holds 1 + 3 cells by default.
    m_attrsToReturn = new String [] {"object_type", "time_date_modified", "modified_by"};
    m_listModelDelegate = new ListModelDelegate(this);
    m_isRenamed = false;
  }

  void setTable(JTable table) {
    m_table = table;
  }

  boolean isRenamed() {
    return m_isRenamed;
  }

  String getOldName() {
    return m_oldName;
  }

  String getNewName() {
    return m_newName;
  }

  void resetRenamed() {
    m_isRenamed = false;
    m_oldName = null;
    m_newName = null;
  }

  void setLocale(Locale locale) {
    m_locale = locale;
  }

  /** Get the Locale being used, which will be the default Locale if one has not
   *  been set explicitly. */
  Locale getLocale() {
    // The first read caches the default Locale, so a later change to the JVM default is not picked
    // up unless setLocale() is called.
    if(m_locale == null) {
      m_locale = Locale.getDefault();
    }
    return m_locale;
  }

  /**
   * Override to allow the name column to be editable and therefore cause cell
   * editing to occur.
   */
  public boolean isCellEditable(int row, int col) {
    // Only column 0, which holds the DirListNode, can be edited, and an edit there renames the
    // entry in setValueAt().
    if (col == 0) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * @return value at the indexed row and column in the table.
   */
  public Object getValueAt(int homog_row, int column) {
    // initialize row to value passed into method assuming getIndexes() returns null;
    int row = homog_row;

    // if indexes != null then get the new row from the indexes array
    if ((getIndexes() != null) && (row <= indexes.length)) {
      // homog_row is a view row. getIndexes() first grows or rebuilds the array to match
      // getRowCount(), so the mapping is current before it is read.
      row = indexes[homog_row];
    }
    return super.getValueAt(row, column);
  }

  /**
   * Overridden to provide the ability to rename a directory entry while the
   * table is editing. Otherwise the value is stored at the remapped row.
   */
  public void setValueAt(Object value, int homog_row, int column) {
    // setTable() must have been called before any cell is set. While editing, the value is taken
    // as a new name for the entry rather than stored as is.
    if(m_table.isEditing()) {
      String newValue = ((value != null) ? value.toString() : null);
      // getElementAt() maps through the view index, so this is the entry the user sees in that
      // row.
      DirListNode elem = (DirListNode)getElementAt(homog_row);
      String oldValue = elem.getName();

      /*The real renaming code here */
      try {
        // A null edit is treated as an empty name.
        if(newValue == null)
          newValue = "";
        // When the name is unchanged, no rename is made and the earlier rename state is left as it
        // was.
        if(!newValue.equals(oldValue)) {
          m_con.rename(oldValue, newValue);
          // Only a folder rename sets the flag, but the old and new names are recorded for any
          // entry. Callers read them and then call resetRenamed().
          if(elem.isFolder())
            m_isRenamed = true;
          m_oldName = oldValue;
          m_newName = newValue;
        }
      }
      catch (NamingException exc) {
        // If the rename fails, the error is reported and the cell keeps its old node.
        PersistenceUtilities.
                getErrorHandler(getLocale()).error(exc, getClass().getName(), "setValueAt");
        return;
      }

      // Update render elements if needed
      Object newElem = null;
      // A new node is built under the new name with the same depth and index. The SearchResult
      // itself is renamed in place.
      SearchResult result = elem.getSearchResult();
      if(result != null) {
        result.setName(newValue); // rename the name element in the SearchResult.
        newElem = new DirListNode(result, elem.getDepth(), elem.getIndex());
      }
      else {
        newElem = new DirListNode(elem.getDirContext(), newValue, elem.getDepth(), elem.getIndex(), elem.getIcon());
      }

      // The new node is stored at the model row behind the edited view row.
      int row = homog_row;

      // if indexes != null then get the new row from the indexes array
      if (indexes != null) {

        row = indexes[homog_row];

      }

      // We have the new name set properly, so set the "value" into model data
      // for this particular renamed object.
      super.setValueAt(newElem, row, column);
    }
    else {
      // if indexes != null then get the new row from the indexes array
      int row = homog_row;
      if (indexes != null) {
        row = indexes[homog_row];
      }
      super.setValueAt(value, row, column);
    }
  }

  /** Implementation of the SortableModel interface.
   *
   *  @param o the column to sort by, as an Integer; other values are ignored.
   *  @param ascending true for ascending order, false for descending order.
   */
  public void sort(Object o, boolean ascending) {
    // Sort keys that are not an Integer column number are ignored.
    if (o instanceof Integer) {
      // directory entries are sorted by column
      sortByColumn( ((Integer)o).intValue(), ascending);
    }
  }

  /** Utility that simply invokes the TableSorter's sort methods. */
  public void sortByColumn(int nodeType, boolean ascending) {
    // The sorter is created on first use and then reused for the life of the model.
    if (m_sorter == null) {
      m_sorter = new TableSorter(this);
    }
    m_sorter.sort(nodeType, ascending);
    // Table listeners are notified first, then list listeners, because the same data serves both
    // views.
    fireTableDataChanged();

    // Sorting changes the whole list, so notify the list listeners with a
    // contents-changed event spanning all of the elements.
    m_listModelDelegate.fireContentsChanged(this, 0, getSize());
  }

  /** Return the index array that remaps the model row values to the view
   *  row values.  This is part of the implementation of the SortableModel
   *  interface.
   *
   *  @param dtNode This parameter is ignored since the TableModel only needs to fire
   *  events for the default JTable to repaint itself. There is no need to distinguish between
   *  any of the nodes or entries in the table when a change in the rendering of the data occurs.
   */
  public int [] getIndexes(Object dtNode) {
    return getIndexes();
  }

  /**
   * If the array length equals the row count, it is returned unchanged. If there is exactly one
   * extra row, the sorted order is kept and the new last row maps to itself, so [2,0,1] with 4
   * rows becomes [2,0,1,3]. Any other difference resets the array to identity and drops the sort
   * order.
   */
  public int [] getIndexes() {
    int size = getRowCount();
    if (indexes != null) {
      // if the size is correct then return
      if (indexes.length == size) {
        return indexes;
      }
      // Check to see if the last row was added to the view but hasn't been added to the index yet
      else if (indexes.length == size-1) {
        int[] old = indexes;// save the expected initial indexes

        indexes = new int [size]; // indexes adds one more than old

        // copy the old array into indexes leaving one more element
        for(int i = 0; i < size-1; i++)
          indexes[i] = old[i];

        indexes[size-1] = size-1; // map last view row to model's last row ( size-1 )

        return indexes;
      }
    }
    indexes = new int[size];
    for (int i = 0; i < size; i++) {
      indexes[i] = i;
    }
    return indexes;
  }


  /** Fires TableModel on objects that match the filter selection.
   */
  public void actionPerformed(ActionEvent ae) {
    // The event source must be a JComboBox. A selection that is not a filter is ignored.
    Object obj = ((JComboBox)ae.getSource()).getSelectedItem();
    if (obj instanceof PersistenceObjectFilter) {
      PersistenceObjectFilter filter = (PersistenceObjectFilter)obj;
      setMatchingAttributes(filter.getMatchingAttributes());
      setSearchControls(filter.getSearchControls());
      refresh(m_con, m_depth);
    }
  }

  /**
   * Implements the PropertyChangeListener interface method for these events:
   * <p>
   * DIRECTORY CHANGE and DIRECTORY COMBO CHANGE - when a user moves between
   * directories, the old directory is replaced in the table model by the new.
   * FILTER CHANGE - applies the matching attributes and search controls of the
   * new filter and reloads the current directory.
   * REFRESH and DELETE - reload the current directory.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    String propname = evt.getPropertyName();

    // When the directory changes, m_con and m_depth are updated first so that later REFRESH or
    // FILTER CHANGE reloads list the new directory.
    if (propname.equals("DIRECTORY CHANGE") || propname.equals("DIRECTORY COMBO CHANGE")) {
      // new value representing the selected node in the tree
      Object nodeObj = evt.getNewValue();

      // Two separate actions depending on the type of Node selected
      if (nodeObj instanceof DirListNode) {
        DirListNode dlNode = (DirListNode)nodeObj;

        // Get the DirContext of the selected folder and its depth in the tree
        DirContext con = dlNode.getDirContext();
        m_con = con;
        m_depth = ((DirListNode)nodeObj).getDepth();
        // refresh the contents of the table about to be displayed
        refresh(con, dlNode.getDepth());
      }
      else if (nodeObj instanceof DirTreeNode) {
        Node newval = (DirTreeNode)nodeObj;

        // Get the DirContext and the dept of the selected folder
        DirContext con = newval.getDirContext();
        m_con = con;
        // The tree level is used as the depth, and the root is at level 0.
        m_depth = ((DefaultMutableTreeNode)newval).getLevel();
        // refresh the contents of the table about to be displayed
        refresh(con, ((DefaultMutableTreeNode)newval).getLevel());
      }
    }

    else if (propname.equals("FILTER CHANGE")) {
      // new value
      PersistenceObjectFilter filter = (PersistenceObjectFilter)evt.getNewValue();
      // The new value must be a PersistenceObjectFilter.
      setMatchingAttributes(filter.getMatchingAttributes());
      setSearchControls(filter.getSearchControls());

      refresh(m_con, m_depth);
    }

    // refresh the table
    else if (propname.equals("REFRESH") || propname.equals("DELETE")) {
      refresh(m_con, m_depth);
    }
  }



  /**
   * Set attributes to search by. The default is null.
   *
   * @param matchingAttrs the attributes that entries must match
   */
  public void setMatchingAttributes(Attributes matchingAttrs) {
    m_attrs = matchingAttrs;
  }

  /**
   * Set the search controls to use for a search. The default is null.
   * A null argument is ignored.
   * @param sc the SearchControls object that defines the search controls
   */
  public void setSearchControls(SearchControls sc) {
      // A null argument keeps the previous controls, so a filter without controls keeps the last
      // search settings.
      if (sc != null)
        m_controls = sc;
  }

  /**
   * Set the attribute values to return from a search on <tt>refresh()</tt>.
   * The default is object type, modification time and modifier.
   * @param attrsToReturn is a string array containing the attributes to return as
   * columns for the table.
   */
  public void setReturningAttributes(String attrsToReturn[]) {
    // The array length sets how many cells follow the name cell in each row built by refresh() and
    // newFolder().
    m_attrsToReturn = attrsToReturn;
  }

  /** Invoke the default Swing method fireTableStructureChanged(). */
  public void fireTableStructureChanged() {
    super.fireTableStructureChanged();
  }

  /** This override of addRow() is necessary to keep the ListModel in synch.
   *  List data listeners are notified of each added row.
   */
  public void addRow(Vector dataRow) {
    super.addRow(dataRow);
    // List listeners are notified for every added row, including each row added during refresh().
    m_listModelDelegate.fireIntervalAdded(this, getSize() - 1, getSize() - 1);
  }

  public void removeRow(int row) {
    super.removeRow(row);
    m_listModelDelegate.fireIntervalRemoved(this, row, row);
  }

  /**
   * Reload the subcontexts and objects of the current <tt>DirContext</tt>.
   */
  public void refresh() {
    refresh(m_con, m_depth);
  }

  /**
   * Reload the subcontexts and objects of the current <tt>DirContext</tt>
   * by using the given <tt>DirContext</tt> and depth.
   * Uses <tt>m_controls</tt> to set the <tt>SearchControls</tt>
   * @param con Updated directory context to use when creating new SearchResult children
   * @param depth Updated depth of the current directory relative to the tree root.
   */
  public void refresh(DirContext con, int depth) {
    // reset directory depth to the new value
    m_depth = depth;
    // Rows are cleared directly, without row-removal events. Table listeners learn of the change
    // from fireTableStructureChanged() below.
    int oldSize = getSize();
    dataVector.removeAllElements();
    //Notify the listeners of all the removed children.
    if (oldSize > 0)
      m_listModelDelegate.fireIntervalRemoved(this, 0, oldSize - 1);

    // reset folder index
    int dirindex = 1;
    try {
      // Default controls are used when no filter has supplied any.
      if (m_controls == null) {
        m_controls = new BISearchControls();
      }

      // Scope and returning attributes are overwritten on every refresh, whatever the filter's
      // controls held.
      m_controls.setSearchScope(101);
      m_controls.setReturningAttributes(m_attrsToReturn);

      // con must be a BIContext. The search runs against the context itself, named by the empty
      // string.
      NamingEnumeration ae = ((BIContext) con).search("", m_attrs, m_controls);

      while (ae.hasMoreElements()) {
        try {
          // A failure on one entry is logged and that entry is skipped. The remaining entries are
          // still listed.
          SearchResult sr = (SearchResult) ae.next();

          // The initial capacity fits the name cell plus the three default attributes.
          Vector metaData = new Vector(4);

          DirListNode dirNode = new DirListNode(sr, depth + 1, dirindex);
          metaData.addElement(dirNode);

          Attributes as = sr.getAttributes();
          for (int i = 0; i < m_attrsToReturn.length; i++) {
            Attribute attr = as.get(m_attrsToReturn[i]);
            if (attr != null) {
              Object val = attr.get();
              // Dates are stored as short date-time text in the model's locale, so sorting on that
              // column compares text, not times.
              if (val instanceof Date) {
                // Use the short date and time format
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                               DateFormat.SHORT,
                                                               getLocale());
                metaData.addElement(df.format((Date)val));
              } else {
                metaData.addElement(attr.get());
              }
            } else {
              // A missing attribute becomes an empty string, so every row has the same width and
              // columns stay aligned.
              metaData.addElement("");
            }
          }

          addRow(metaData);
          // The folder counter advances after the node is built, so this folder keeps the current
          // number.
          if(dirNode.isFolder()) {
            dirindex++;
          }
        }
        catch(NamingException ne) {
          PersistenceUtilities.
                  getErrorHandler(getLocale()).log(ne.getMessage(), getClass().getName(), "refresh");
        }
      }

      fireTableStructureChanged();
      //Notify the listeners that the listed contents changed.
      if (getSize() > 0)
        m_listModelDelegate.fireContentsChanged(this, 0, getSize() - 1);
    } catch (NamingException ne) {
      // If the whole search fails, the table stays empty but is still sorted below.
      PersistenceUtilities.getErrorHandler(getLocale()).error(ne,
                                                             getClass().getName(), "refresh");
    }

    // by default, we sort by name
    sortByColumn(0, true);
  }


  /**
   * Create a subcontext called name under this context and add a row for it.
   *
   * @param name the new Directory name
   * @return the SearchResult for the new folder, or null if it could not be found.
   */
  public SearchResult newFolder(String name) throws NamingException {
    // Remove the current "New Folder" entry since its been replaced with the real one.
    removeRow(getSize() - 1);
    SearchResult sres = null;
    int dirindex = 1;

    // The last row must be the placeholder entry. It has already been removed, so a failure from
    // here on leaves no placeholder.
    m_con.createSubcontext(name);

    // The search is by object_name. dirindex counts the folders that come before the match in
    // search order, following the numbering used by refresh().
    Enumeration eRes = m_con.search("", new BasicAttributes("object_name", name),
                                    m_attrsToReturn);

    while (eRes.hasMoreElements()) {
      SearchResult sr = (SearchResult)eRes.nextElement();

      if (sr.getName().equals(name)) {
        sres = sr;
        break;
      }

      if(isFolder(sr)) {
        dirindex++;
      }
    }

    // If no match is found, no row is added, and the placeholder stays removed.
    if(sres == null)
      return null;

    Vector metaData = new Vector(4);

    DirListNode dirNode = new DirListNode(sres, m_depth + 1, dirindex);
    metaData.addElement(dirNode);

    Attributes as = sres.getAttributes();
    for (int i = 0; i < m_attrsToReturn.length; i++) {
      Attribute attr = as.get(m_attrsToReturn[i]);
      if (attr != null) {
        Object val = attr.get();
        if (val instanceof Date) {
          // Use the short date and time format
          DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                         DateFormat.SHORT,
                                                         getLocale());
          metaData.addElement(df.format((Date)val));
        } else {
          metaData.addElement(attr.get());
        }
      } else {
        metaData.addElement("");
      }
    }

    // The new row is appended at the bottom. getIndexes() maps it to itself until the next sort.
    addRow(metaData);

    return sres;
  }

  /**
   * Determine if the passed SearchResult represents a folder or not.
   */
  public boolean isFolder(SearchResult res) {
    if(res instanceof BISearchResult) {
      BISearchResult bres = (BISearchResult)res;
      // The match is exact and case-sensitive. A result that is not a BISearchResult is never
      // treated as a folder.
      return bres.getObjectType().equals("Folder");
    }
    return false;
  }

  // The following methods support the implementation of the ListModel interface
  public void addListDataListener(ListDataListener l) {
    m_listModelDelegate.addListDataListener(l);
  }

  public Object getElementAt(int index) {
    // Column 0 is read through the view mapping, so list elements follow the sorted order.
    return getValueAt(index, 0);
  }
  public int getSize()  {
    return getRowCount();
  }
  public void removeListDataListener(ListDataListener l) {
    m_listModelDelegate.removeListDataListener(l);
  }
}
