package oracle.dss.persistence.gui;

import java.util.Date;

/**
 * TableSorter is used to provide column-based sorting for the SortableTableModel class,
 * from which it is only supposed to be used.
 *
 */
public class TableSorter {

  // model used in the sorting
  private SortableTableModel m_model;

  /**
   * Create a table sorter using the model provided as an argument to manage the indices
   * that will allow the view to be sorted.
   */
  public TableSorter(SortableTableModel model) {
    m_model = model;
  }

  /** Sorts the model's index array by the given column using a selection sort.
   *  Column 0 is sorted by name with folders grouped together.
   *  @param sortDir true for ascending sort and false for descending sort.
   */
  public void sort(int column, boolean sortDir) {
    // Column 0 has its own sort that groups folders apart from other entries.
    if(column == 0) {
      sortName(sortDir);
      return; // all the name sort work is dealt with in the sortName() method
    }

    // selection sort
    int rowCount = m_model.getRowCount();
    // This may rebuild the array to match the row count. The sort then permutes it in place.
    int[] indexes = m_model.getIndexes();

    for (int i = 0; i < rowCount - 1; i++) {
      int index = i;
      for (int j = i + 1; j < rowCount; j++) {
        if (sortDir) {
          // j and index are view rows. compare() reads through the same array being permuted, so
          // swapping entries reorders the view.
          if (compare(column, j, index) < 0)
            index = j;
        } else {
          if (compare(column, j, index) > 0)
            index = j;
        }
      }
      int save = indexes[i];
      indexes[i] = indexes[index];
      indexes[index] = save;
    }
  }

  /**
   * Implements custom column sorting for the Name column.
   * Folders are sorted first, in a group, followed by the other entries;
   * the order of the groups is reversed for a descending sort.
   */
  public void sortName(boolean sortDir) {
    int rowCount = m_model.getRowCount();
    int[] indexes = m_model.getIndexes();
    int [] tmpIndexes = new int[rowCount];
    // View rows are later translated to model rows through this copy.
    System.arraycopy(indexes, 0, tmpIndexes, 0, rowCount);

    int[] dirIndexes = new int[rowCount];
    int[] objIndexes = new int[rowCount];

    int dirRow = 0;
    int objRow = 0;

    // Initialize both indexes arrays to -1 so that we can recognize non-element entries in them.
    for(int i=0; i< rowCount; i++) {
      dirIndexes[i] = -1;
      objIndexes[i] = -1;
    }

    // Go through the table and find the important rows.
    // Only pick out the rows containing elements of type DirListNode,
    // separating folders from the other entries.
    for(int i=0; i < rowCount; i++) {
      Object tableVal = m_model.getValueAt(i, 0);
      // Rows without a DirListNode in column 0 are not placed in either group.
      if(!(tableVal instanceof DirListNode))
        continue;
      DirListNode node = (DirListNode)tableVal;
      if(node.isFolder()) {
        dirIndexes[dirRow] = i;
        dirRow++;
      }
      else {
        objIndexes[objRow] = i;
        objRow++;
      }
    }

    // Each group is sorted by name. For a descending sort, the groups also swap places, so other
    // entries come first.
    swap(dirIndexes, dirRow, 0, sortDir);
    swap(objIndexes, objRow, 0, sortDir);

    int [] tmpArr = new int[rowCount];
    int len=0;

    if(sortDir) { // ascending order
      for(int i=0; i<dirRow; i++)
        tmpArr[len++] = tmpIndexes[dirIndexes[i]];
      for(int i=0; i<objRow; i++)
        tmpArr[len++] = tmpIndexes[objIndexes[i]];
    }
    else { // descending order
      for(int i=0; i<objRow; i++)
        tmpArr[len++] = tmpIndexes[objIndexes[i]];
      for(int i=0; i<dirRow; i++)
        tmpArr[len++] = tmpIndexes[dirIndexes[i]];
    }

    // Rows without a DirListNode keep their relative order after both groups.
    for(int i=0; i < rowCount; i++)
      if(!(m_model.getValueAt(i, 0) instanceof DirListNode))
        tmpArr[len++] = tmpIndexes[i];

    System.arraycopy(tmpArr, 0, indexes, 0, rowCount);
  }

  /**
   * Selection sort of the first num view rows in the array by their value in sortColumn. Entries
   * past num are left untouched.
   */
  private void swap(int [] indexes, int num, int sortColumn, boolean sortDir) {
    for (int i = 0; i < num - 1; i++) {
      int index = i;
      for (int j = i + 1; j < num; j++) {
        if (sortDir) {
          if (compare(sortColumn, indexes[j], indexes[index]) < 0)
            index = j;
        } else {
          if (compare(sortColumn, indexes[j], indexes[index]) > 0)
            index = j;
        }
      }
      int save = indexes[i];
      indexes[i] = indexes[index];
      indexes[index] = save;
    }
  }

  /**
   * Compare two rows in the table data.
   */
  public int compare(int column, int a, int b) {
    // a and b are view rows, so values are read through the model's index mapping.
    Object objectA = m_model.getValueAt(a, column);
    Object objectB = m_model.getValueAt(b, column);

    // Define null less than everything.
    if (objectA == null && objectB == null) {
      // Null sorts before every non-null value.
      return 0;
    } else if (objectA == null) {
      return -1;
    } else if (objectB == null) {
      return 1;
    } else {
      Class type = m_model.getColumnClass(column);
      // This matches only direct subclasses of Number, such as Integer or Double, compared by
      // their double values.
      if (type.getSuperclass() == (numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number")))) {
        // Number or Integer
        Number a1 = (Number)objectA;
        Number b1 = (Number)objectB;
        return compare(a1, b1);
      } else if (type == (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))) {
          // String order is case-sensitive, by character code.
          return ((String)objectA).compareTo((String)objectB);
      } else if (type == (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))) {
          return compare((Date)objectA, (Date)objectB);
      } else if (type == (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")))) {
          return compare((Boolean)objectA, (Boolean)objectB);
      } else {
          // All others
          String a1 = objectA.toString();
          String b1 = objectB.toString();
          return a1.compareTo(b1);
      }
    }
  }

  /**
   * Compare two Numbers.
   */
  public int compare(Number a, Number b) {
    double valueA = a.doubleValue();
    double valueB = b.doubleValue();
    // NaN is neither less nor greater than any value, so it compares equal to everything.
    return valueA < valueB ? -1 : (valueA > valueB ? 1 : 0);
  }

  /**
   * Compare two Dates.
   */
  public int compare(Date a, Date b) {
    long timeA = a.getTime();
    long timeB = b.getTime();
    return timeA < timeB ? -1 : (timeA > timeB ? 1 : 0);
  }

  /**
   * Compare two Booleans.
   */
  public int compare(Boolean a, Boolean b) {
    // false sorts before true.
    return (a.booleanValue() == b.booleanValue()) ? 0 : (a.booleanValue() ? 1 : -1);
  }


  // A few classes that are needed during a sort.
  static Class numberClass;
  static Class stringClass;

  static Class dateClass;
  static Class booleanClass;

  /**
   * The Class objects are loaded once on first use and cached in the static fields above.
   */
  static Class loadClass(String cName) {
    try {
      return Class.forName(cName);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
