/*
 * Supplies a spreadsheet table with its cells by reading property values from the row objects that
 * a panel property object lists, and keeps the table in step as those properties change. Column
 * ids, an optional per-column lookup list and the row objects are fetched lazily and cached in
 * m_columns, m_lov and m_rows; refreshReal and reset clear these caches to force a reload. Column
 * 0 of every row is an icon image, and each later column reads the property id one index below it.
 * This object listens both to the panel property object and to each row object: listeners are
 * added when rows load and removed when rows are replaced or at shutdown. Per-row color, font
 * style and height are applied lazily through initAppearance.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.util.Hashtable;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminOneDDataSource;
import oracle.ldap.admin.client.common.AdminSpreadTable;
import oracle.ldap.admin.client.common.AdminTwoDDataSource;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class TableData extends AdminTwoDDataSource
   implements AdminPropertyChangeListener
{
  /**
   * Property object holding the table definition (separator, column ids, lookup list, rows and
   * item count); this object listens to it for changes.
   */
  IAdminProp              m_ap;
  /**
   * Text placed between the elements of array-valued cells; taken from property 2032714 when that
   * is set, and restored to ", " when it becomes null.
   */
  String                  m_separator = ", ";
  Table                   m_table;
  boolean                 m_allowEdit = true;
  /**
   * Cached column property ids, loaded by getColumns; null until loaded or after reset.
   */
  int []                  m_columns;
  /**
   * Per-column lookup entries read together with the columns; an entry that is a Hashtable maps
   * raw cell values to the values getData shows.
   */
  Object []               m_lov;
  /**
   * Set whenever rows may have changed so the next initAppearance call re-applies row styling;
   * cleared once styling has run over loaded rows.
   */
  boolean                 m_needInitAppearance = true;
  /**
   * Cached row objects, each an IAdminProp that this object listens to; setting it to null makes
   * getRows fetch them again.
   */
  Object []               m_rows;

  /**
   * Shared 13x13 gray placeholder, built once by getImage.
   */
  static Image            m_blankImg;
  /**
   * Class objects cached across all instances by getColumnClass.
   */
  static Class            imageClass;
  static Class            stringClass;
  static Class            booleanClass;
  static Class            integerClass;
  static Class            longClass;
  static Class            dateClass;

  /**
   * Registers for changes before reading the separator so later changes are seen; a null separator
   * keeps the default, and a read failure is reported without stopping construction.
   */
  public TableData(IAdminProp ap) 
  {
    m_ap = ap;
    AdminUtil.addAdminPropertyChangeListener(m_ap, this);
    try
    {
      String str = (String)m_ap.getProp(2032714);
      if (str == null)  return;
      m_separator = str;
    }
    catch (Exception ex)
    {
      AdminProp.sUnexpectedException(ex);
    }
  }

  /**
   * Drops this listener from the panel property object and from every cached row.
   */
  public void shutdown() 
  {
    AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
    setupListeners(false, m_rows);
  }

  public void setTable(Table table) 
  {
    m_table = table;
  }

  public void setEdit(boolean allowEdit) 
  {
    m_allowEdit = allowEdit;
  }

  /**
   * Walks a chain of events: a change on the panel property object either updates the separator
   * and refreshes, or refreshes on a change to the row list, while a change from a row object
   * repaints only that row and reapplies its styling. Any exception ends the loop silently, and
   * initAppearance is still called afterward.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent evt)
  {
     try
     {
     do
     {
        if (evt.getSource() == m_ap) 
        {
           switch (evt.getPropId())
           {

            case 2032714:
              {
              String str = (String)m_ap.getProp(2032714);
              if (str == null)  
                  str = ", ";  
              // An unchanged separator needs no repaint, so break skips the refresh below.
              if (str.equals(m_separator))  break;
              m_separator = str;
              }
            // FALL THROUGH
            case 273219601:
              // Reached both by a separator change falling through and by a change to the row list
              // property; either way the cached rows are reloaded.
              try
              {
              refresh();
              }
              catch (Exception ex)
              {
              ex.printStackTrace();
              }
              break;
          }
        }
        else
        {
        //We know the row that contains the connected bean.  Just change that row
        Object rows[] = getRows();
        if (rows != null && rows.length != 0)
        {
        Object source = evt.getSource();
        for (int i = 0; i < rows.length; i++)
        {
            // Rows are matched by identity, so a row object appearing at several positions is
            // updated at each one.
            if (rows[i] == source)
            {
                sendEvent(2006, 0, 0, i, 1);
                initAppearance(i);
            }
        }
        }
        }
     } while (evt.hasMoreElements() && (evt = (AdminPropertyChangeEvent)evt.nextElement()) != null);
     }
     catch (Exception ex)
     {
     }
    initAppearance();
  }

  /**
   * Swallows any failure of refreshReal so callers such as the event handler never see it.
   */
  public void refresh() 
  {
    try
    {
    refreshReal();
    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Reloads the rows and tells listeners what changed: a grown table gets events for the added
   * tail and a shrunk one events for the removed tail, after which the table is re-sorted and
   * cells repainted. Example: going from 3 rows to 5 sends events starting at row 3 with count 2,
   * and going from 5 to 3 also starts at row 3 with count 2.
   */
  public void refreshReal() 
  {
    int oldRowCnt = 0;
    int colCnt = 0;
    boolean autoSelect = false;

    if (m_columns != null)  colCnt = m_columns.length;
    if (m_rows != null)  oldRowCnt = m_rows.length;

  if (m_table != null)
  {
    int rows[] = ((AdminSpreadTable)m_table).getSelectedRows();
    // If the last row was selected before the reload, the new last row is selected afterward, so
    // selection follows appended rows.
    if (rows != null && rows.length > 0 && rows[0] == oldRowCnt - 1)
        autoSelect = true;
  }
    Object oldRows[] = m_rows;

    // Clearing the cache makes getRows fetch the row list again and register on each new row.
    m_rows = null;  //force a reload
    Object newRows[] = getRows();

    setupListeners(false, oldRows);
    int rowCnt = 0;
    if (newRows != null)  
        rowCnt = newRows.length;

    if (oldRowCnt < rowCnt)  
    {
        sendEvent(2004, 0, 0, oldRowCnt, rowCnt - oldRowCnt);
        ((AdminOneDDataSource)m_table.m_rows).sendEvent(
            2001, oldRowCnt, rowCnt - oldRowCnt);
    }
    else
    if (oldRowCnt > rowCnt)
    {
        sendEvent(2005, 0, 0, rowCnt, oldRowCnt - rowCnt);
        ((AdminOneDDataSource)m_table.m_rows).sendEvent(
            2002, rowCnt, oldRowCnt - rowCnt);
    }

    if (m_table != null)  m_table.doSort();

    //if oldrowcnt < newrowcnt
    //then we need to repaint the rows that changed
    if (oldRowCnt < rowCnt)
    {
    // When rows were added, a full repaint is sent only if some earlier position now holds a
    // different object.
    for (int i = 0; i < oldRowCnt; i++)
    {
        if (oldRows[i] != newRows[i])
        {
            sendEvent(2007, 0, colCnt, 0, rowCnt);
            break;
        }
    }
    }
    else
    {
    //otherwise just repaint everything
    sendEvent(2007, 0, colCnt, 0, rowCnt);
    }

    // Styling is re-applied lazily on the next data read or event.
    m_needInitAppearance = true;
    // Column widths are set only when the table goes from empty to filled.
    if (oldRowCnt == 0 && rowCnt != 0)
        m_table.setColumnWidths();

    if (autoSelect && rowCnt > 0)
       ((AdminSpreadTable)m_table).setRowSelected(rowCnt - 1, true);
       
    m_table.updateCmdSelection(null);
  }

  /**
   * Repaints every cell using the current counts and marks styling for re-application.
   */
  public void repaint()
  {
    sendEvent(2007, 0, getColumnCount(), 0, getRowCount());
    m_needInitAppearance = true;
  }

  /**
   * Column 0 is the icon column; for the others the index is shifted down by one to find the
   * property id, whose type picks Boolean, Integer, Long or Date, and any other type or an index
   * past the columns gives String.
   */
  public Class getColumnClass(int cell) 
  {
    if (cell == 0) 
    {
      if (imageClass != null) return(imageClass);
      imageClass = classForName("java.awt.Image");
      return(imageClass);
    } 

    cell--;
    int cols[] = getColumns();
    if (cols != null && cell < cols.length)  
    {
    switch (AdminProp.getPropType(cols[cell]))
    {
    case 8388608:
        if (booleanClass != null) return(booleanClass);
        booleanClass = classForName("java.lang.Boolean");
        return(booleanClass);
  
    case 2097152:
        if (integerClass != null) return(integerClass);
        integerClass = classForName("java.lang.Integer");
        return(integerClass);

    case 14680064:
        if (longClass != null) return(longClass);
        longClass = classForName("java.lang.Long");
        return(longClass);

    case 3145728:
        if (dateClass != null) return(dateClass);
        dateClass = classForName("java.util.Date");
        return(dateClass);

    default:
        if (stringClass != null) return(stringClass);
        stringClass = classForName("java.lang.String");
        return(stringClass);
    }  
    }
    if (stringClass != null) return(stringClass);  
    stringClass = classForName("java.lang.String");
    return(stringClass);
  }

  /**
   * Every cell reports itself editable; setData decides what is actually stored.
   */
  public boolean isCellEditable(int row, int column) 
  {
    return(true);
  }

  /**
   * Loads the lookup list and column ids together on first use; a missing lookup list is ignored,
   * but a failure to read the columns returns null and leaves the cache empty so the next call
   * retries.
   */
  int [] getColumns() 
  {
    if (m_columns == null) 
    {
      try 
      {
        m_lov = (Object [])m_ap.getProp(276758684);
      } 
      catch (PropertyException ex) 
      {
      }

      try 
      {
        m_columns = (int [])m_ap.getProp(282001424);
      } 
      catch (PropertyException ex) 
      {
        return(null);
      }
    }
    return(m_columns);
  }

  Object [] getLOV() 
  {
    return(m_lov);
  }

  /**
   * Adds one for the icon column; with no columns only the icon column is counted.
   */
  public int getColumnCount() 
  {
    int [] cols = getColumns();
    if (cols == null) return(1);
    return(m_columns.length + 1);
  }

  /**
   * Reads a color name, a numeric color fallback, a font style and a height multiplier from the
   * row in one getProps call and applies them to that table row; any failure is reported through
   * unexpectedException.
   */
  void initAppearance(int row)
  {
    try
    {
    int[] iProps = { 13172890, 12583682, 
                     2097923, 2687130 };
    Object[] props = ((IAdminProp)m_rows[row]).getProps(iProps);
    // With no color name, values 1 and 3 choose blue, 0, 2 and 4 choose black, and any other value
    // leaves the color unset.
    if (props[0] == null && props[1] != null)
	{
	   switch((Integer)props[1])
	   {
		case 0:
		    props[0] = "black";
		    break;
		case 1:
		    props[0] = "blue";
		    break;
		case 2:
		    props[0] = "black";
		    break;
		case 3:
	    	    props[0] = "blue";  
		    break;
		case 4:
		    props[0] = "black";
		    break;	
		default:
		  break;
	   }
	}

    if (props[2] != null)
    {
        // Style 0 is plain, 1 bold, 2 italic and any other value bold italic; the font becomes
        // null when the current font already has that style, so setRowFont is skipped.
        Font font = ((AdminSpreadTable)m_table).getRowFont(row);
        if (font!=null)
        {
                switch ((Integer)props[2])
                {
                case 0:
                    if (!font.isBold() && !font.isItalic())
                      font = null;
                    else
                      font = new Font(font.getName(),
                                Font.PLAIN, font.getSize());
                    break;
                case 1:
                    if (font.isBold() && !font.isItalic())
                      font = null;
                    else
                      font = new Font(font.getName(),
                                Font.BOLD, font.getSize());
                    break;
                case 2:
                    if (!font.isBold() && font.isItalic())
                      font = null;
                    else
                      font = new Font(font.getName(),
                                Font.ITALIC, font.getSize());
                    break;
                default:
                    if (font.isBold() && font.isItalic())
                      font = null;
                    else
                      font = new Font(font.getName(),
                                Font.BOLD|Font.ITALIC, font.getSize());
                    break;
                }
          }

        if (font!=null)
                    ((AdminSpreadTable)m_table).setRowFont(row, font);
    }

    if (props[3] != null && m_table != null)
    {
	// The multiplier is clamped to 1..30 and scaled by the default row height; for example 0
	// becomes 1 row and 45 becomes 30 rows.
	int h = (int)(Integer)props[3];
	if (h <= 0)  h = 1;
	else
	if (h > 30) h = 30;
        h *= ((AdminSpreadTable)m_table).getDefaultRowHeight();
	if (h > 0)
	   ((AdminSpreadTable)m_table).setRowHeight(row, h);
    }

    // set color in case it is not already set
    String strc = (String)props[0]; // row color
    Color color = null;
    if (strc != null)
    {
    // Names match case-insensitively; any other string goes to Color.decode, which throws on text
    // it cannot parse, ending the method through the catch.
    if ("green".equalsIgnoreCase(strc))  
        color = Color.green;
    else
    if ("red".equalsIgnoreCase(strc))
        color = Color.red;
    else
    if ("blue".equalsIgnoreCase(strc))
        color  = Color.blue;
    else
    if ("gray".equalsIgnoreCase(strc))
        color  = Color.gray;
    else
    if ("lightgray".equalsIgnoreCase(strc))
        color  = Color.lightGray;
    else
    if ("darkgray".equalsIgnoreCase(strc))
        color  = Color.darkGray;
    else
    if ("black".equalsIgnoreCase(strc))
        color  = Color.black;
    else
    if ("yellow".equalsIgnoreCase(strc))
        color  = Color.yellow;
    else
    if ("orange".equalsIgnoreCase(strc))
        color  = Color.orange;
    else
    if ("pink".equalsIgnoreCase(strc))
        color  = Color.pink;
    else
    if ("pink".equalsIgnoreCase(strc))
        color  = Color.pink;
    else
    if ("cyan".equalsIgnoreCase(strc))
        color  = Color.cyan;
    else
        color = Color.decode(strc);
    if (color != null)  
       ((AdminSpreadTable)m_table).setRowColor(row, color);
    }
    // A row with no color gets its color reset, so a color from an earlier pass does not stay.
    if (color != null || m_table == null)  return;
    ((AdminSpreadTable)m_table).resetRowColor(row);
    } 
    catch (Exception e1)
    {
      unexpectedException(e1);
    } 
  }

  /**
   * Applies styling to all rows once per invalidation; if rows are not loaded yet, the flag stays
   * set so a later call retries.
   */
  void initAppearance()
  {
     if (!m_needInitAppearance)  return;

     if (m_rows != null)
     {
     m_needInitAppearance = false;
     for (int i = 0; i < m_rows.length; i++)
         initAppearance(i);
     }
     else
     {
         //Table rows have not been initialized.  We will try again a bit later.
         return;
     }
  }

  /**
   * Fetches the row objects on first use and registers on each; a read failure returns null
   * without caching, so the next call retries.
   */
  Object [] getRows()  
  {
    if (m_rows == null) 
    {
      try 
      {
        m_rows = (Object [])m_ap.getProp(273219601);
        setupListeners(true, m_rows);
      } 
      catch (PropertyException ex) 
      {
        return(null);
      }
    }
    return(m_rows);
  }

  /**
   * Adds or removes this listener on each row; every element is cast to IAdminProp.
   */
  public void setupListeners(boolean add, Object [] rows)
  {
     if (rows == null)  return;
     for (int i = 0; i < rows.length; i++)
     {
      if (add)
        AdminUtil.addAdminPropertyChangeListener((IAdminProp)rows[i], this);
      else
        AdminUtil.removeAdminPropertyChangeListener((IAdminProp)rows[i], this);
     }
  }

  /**
   * Last count read from property 2686994, or -1 before the first read.
   */
  int m_itemCount = -1;
  /**
   * Counts rows from the count property, giving 1 when it is null or unreadable. Only on the first
   * read does a count of 0 fall back to the loaded row list's length; later reads take the
   * property as it is.
   */
  public int getRowCount() 
  {
    try 
    {
      Integer cnt = (Integer)m_ap.getProp(2686994);
      if (cnt == null) return(1);
      if (m_itemCount == -1)
      {
          m_itemCount = cnt.intValue();
          if (m_itemCount == 0)
          {
              Object [] rows = getRows();
              if (rows == null)
                  return(1);
              m_itemCount = rows.length;
              return(m_itemCount);
          }
      }
      else
          m_itemCount = cnt.intValue();
      return(m_itemCount);
    } 
    catch (PropertyException ex) 
    {
      unexpectedException(ex);
      return(1);
    }
  }

  /**
   * Loads the icon named by the row's property 1638408; no row or no name gives null. When loading
   * fails, only the name images/blank.gif is replaced, by a shared gray square built once at 13x13
   * pixels.
   */
  public Image getImage(Object ap)
  {
    String iconURL = null;

    if (ap != null)
    {
    try
    {
      iconURL = (String)((IAdminProp)ap).getProp(1638408);
    }
    catch (Exception ex)
    {
      unexpectedException(ex);
    }
    }

    if (iconURL == null)  return(null);

    Image img = AdminUtil.loadImage(iconURL, null);
    if (img == null && iconURL.equals("images/blank.gif") == false)
       return(null);
    if (img == null)
    {
       if (m_blankImg == null)
       {
            int pixels[];
            int w = 13;
            int h = 13;
            pixels = new int[w * h];
            int pix = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[pix++] = Color.gray.getRGB();
                }
            }
            m_blankImg = Toolkit.getDefaultToolkit().createImage(
                new MemoryImageSource(w, h, pixels, 0, w));
       }
       img = m_blankImg;
    }
    return(img);
  }


  /**
   * The first argument picks the column and the second the row, so a cell is read from rows[c]
   * with column r; column 0 gives the icon and column r reads the property id at r - 1. Values of
   * type 13631488 show as empty text and a null value as a single space.
   */
  public Object getData(int r, int c) 
  {
    int cols [] = getColumns();
    getLOV();

    if (cols == null) 
    {
      if (r == 0) return(getImage(null));
      return("No Columns");
    }

    Object [] rows = getRows();
    if (rows == null) 
    {
      if (r == 0) return(getImage(null));
      return("");
    }
    if (c >= rows.length) 
    {
      if (r == 0) return(getImage(null));
      return("");
    }
    if (rows[c] == null) 
    {
      if (r == 0) return(getImage(null));
      return("Null Rows");
    }

    if (r == 0) return(getImage(rows[c]));

    r--; //because the image counts as the first column
    if (r >= m_columns.length) return("Col # too large");
    Object obj;
    // Applies pending row styling before the first data cell is returned.
    initAppearance();
    try 
    {
      obj = ((IAdminProp)rows[c]).getProp(m_columns[r]);
      if (obj != null)  
      {
      if (AdminProp.isPropArray(m_columns[r]))
      {
      if (AdminProp.getPropType(m_columns[r]) == 281018368)
      {
         int arr[] = (int [])obj;
         if (arr.length == 0)  return("");
         if (arr.length == 1) 
         {
            Integer num = new Integer(arr[0]);
            return(num.toString());
         }
         // Elements are joined with the separator, for example {1, 2, 3} with ", " gives "1, 2,
         // 3".
         StringBuffer strb  = new StringBuffer();
         for (int i = 0; i < arr.length; i++)
         {
            Integer num = new Integer(arr[i]);
            strb.append(num.toString());
            if (i != arr.length - 1)  strb.append(m_separator);
         }
         return(strb.toString());
      }
      else
      {
         Object arr[] = (Object [])obj;
         if (arr.length == 0)  return("");
         if (arr.length == 1)  return(arr[0].toString());
         StringBuffer strb  = new StringBuffer();
         for (int i = 0; i < arr.length; i++)
         {
            strb.append(arr[i].toString());
            if (i != arr.length - 1)  strb.append(m_separator);
         }
         return(strb.toString());
      }
      }
      else
      if (AdminProp.getPropType(m_columns[r]) == 13631488)  
      {
            return("");
      }
      else
      if (m_lov != null && r < m_lov.length && (m_lov[r] instanceof Hashtable))
      {
	  // The value is replaced only when the lookup has an entry for it; otherwise the raw value is
	  // shown.
	  Hashtable h = (Hashtable)m_lov[r];
	  Object val = h.get(obj);
	  if (val != null)  obj = val;
      } 
      }      
      else return(" ");
    } 
    catch (Exception ex) 
    {
      unexpectedException(ex);
      return("No Data");
    }
  
    return(obj);
  }


  /**
   * Writes only Boolean values, and only when editing is allowed and the row and data column
   * exist; the value is set on that one property and saved right away, and failures appear in an
   * error dialog over the table's frame.
   */
  public void setData(int r, int c, Object obj) 
  {
    if (!m_allowEdit) return;
    if (!(obj instanceof Boolean)) return;
    int cols [] = getColumns();
    if (cols == null) return;
    Object [] rows = getRows();
    if (rows == null) return;
    if (c >= rows.length) return;
    if (rows[c] == null) return;
    if (r == 0) return;

    r--; //because the image counts as the first column
    if (r >= m_columns.length) return;

    try 
    {
      int props [] = new int[1];
      props[0] = m_columns[r];
      Object objs [] = new Object[1];
      objs[0] = obj;
      ((IAdminProp)rows[c]).setProps(props, objs);
      ((IAdminProp)rows[c]).saveChanges(0);
    }
    catch (Exception ex)
    {
        new ErrorAlert(AdminUtil.getFrame(m_table), ex);
    }
  }

  /**
   * Shows the exception in an error dialog tied to the navigator.
   */
  void unexpectedException(Exception ex)
  {
    new ErrorAlert(AdminUtil.getNavigator(), ex);
  }

  /**
   * Drops cached columns and rows and the row listeners so the next getColumns and getRows calls
   * reload them; m_lov is refreshed together with the columns.
   */
  void reset()
  {
    m_columns = null;
    setupListeners(false, m_rows);
    m_rows = null;
    m_needInitAppearance = true;
  }


  /**
   * Turns a missing class into a NoClassDefFoundError so callers need not handle a checked
   * exception.
   */
  static Class classForName(String className) 
  {
    try 
    {
    return(Class.forName(className));
    }
    catch (java.lang.ClassNotFoundException ex) 
    {
    throw(new java.lang.NoClassDefFoundError(ex.getMessage()));
    }
  }

}
