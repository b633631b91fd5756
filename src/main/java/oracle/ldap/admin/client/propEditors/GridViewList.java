/*
 * Shows a multi-valued property of an IAdminProp as the rows of a list, and converts between those
 * rows and the typed array the property holds. The constructor loads rows from the property
 * through init and keeps the given initial value as the baseline for change detection. For
 * properties the GridView marks as sync, it also listens to item events so each edit is written
 * straight back with setProps. getItemValue turns rows into the typed array, isModified compares
 * that array with a baseline, update reloads rows when the property's value differs, and commit
 * makes the current rows the new baseline.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * A wrapper around a Java List.
 */
class GridViewList extends AWTList implements GridViewItem,
                                              ItemListener {
  /**
   * Supplies the row height, status flags, sync test and the trim and remove-blank modes used
   * below.
   */
  GridView m_parent = null;
  IAdminProp m_ap = null;
  int m_propId = 0;
  /**
   * Baseline for change detection on non-sync properties; update replaces it with the property's
   * current value before reloading rows.
   */
  Object m_initValue = null;
  /**
   * Baseline isModified uses for sync properties; only the constructor and commit set it, so it
   * keeps the last committed value while itemStateChanged writes each edit into the property.
   */
  Object m_rollbackValue = null;

  public int getPropId() {
    return m_propId;
  }

  /**
   * Swaps the backing property object and resyncs rows through update; always reports success.
   */
  public boolean setObject(Object ap) {
    m_ap = (IAdminProp)ap;
    update();
    return true;
  }


  /**
   * True only for sync properties, and it gates the write-back in itemStateChanged.
   */
  boolean m_noCacheProps = false;
  /**
   * Set when status bit 0x8000 is on at construction; it makes the list shrink its visible rows to
   * its item count after key edits.
   */
  boolean m_minListHeight = false;

  public GridViewList(GridView parent, IAdminProp adminProp, int propId,
                      boolean disabled, Object initValue) {
    super(parent.getPropHeight(propId, 4));
    m_ap = adminProp;
    m_parent = parent;
    m_propId = propId;
    // init must run before m_rollbackValue is copied, because init is what sets m_initValue.
    init(initValue);
    m_rollbackValue = m_initValue;
    int status = m_parent.getStatus();

    if (m_parent.isSyncProp(propId)) {
      m_noCacheProps = true;
      // Only sync properties register for item events; other lists are checked only when something
      // calls isModified.
      addItemListener(this);
    }

    if ((status & 0x8000) != 0) {
      m_minListHeight = true;
      adjustToPrefectRows();
    }
    setEnabled(!disabled);
  }

  /*
   * adjust the list height to perfect rows
   * based on the items in the list
   */
  public boolean adjustToPrefectRows() {
    // Shrinks the visible rows to the item count when there are fewer than four items, or exactly
    // four while fewer rows show, never below one row. With 2 items and 4 rows it calls setRows(2)
    // and returns true; with 6 items it changes nothing and returns false.
    int count = getItemCount();
    if (count < 4 || (count == 4 && getRows() < 4)) {
      int rows = (count == 0) ? 1 : count;
      if (rows != getRows()) {
        setRows (rows == 0 ? 1 : rows);
        return true;
      }
    }
    return false;
  }


  /**
   * The superclass handles the key first. When m_minListHeight is set, Enter or Delete/Backspace
   * then resizes the rows, and an Enter whose resize changed the rows is passed to the superclass
   * a second time.
   */
  public void keyPressed(KeyEvent e) {
    super.keyPressed(e);

    if (m_minListHeight) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        if (adjustToPrefectRows() && getRows() > 0) {
          super.keyPressed(e);
          return;
        }
      }
      else if ((e.getKeyCode() == KeyEvent.VK_DELETE) ||
               (e.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
        // called after the deletion has been done
        adjustToPrefectRows();
      }
    }
  }


  public void itemStateChanged(ItemEvent e) {
    if (GridView.DEBUG) {
      System.out.println("itemStateChanged =" + e);
    }
    // Returns early when the rows match the baseline, so an event that changes nothing causes no
    // setModified and no write; internalAdd calls this with a null event, which only the debug
    // print reads.
    if (!isModified(null))
      return;

    try {
      if (!m_noCacheProps)
        return;
      int [] ids = new int[1];
      Object[] values = new Object[1];
      ids[0] = m_propId;
      values[0] = getItemValue();
      if (GridView.DEBUG) {
        Object[] objs = (Object[])values[0];
        if (objs != null) {
          System.out.println("-----------------");
          for (int i=0; i<objs.length; i++) {
            System.out.println(objs[i].toString());
          }
          System.out.println("+++++++++++++++++");
        } else {
          System.out.println("null value");
        }
      }
      // propacate this property to the other listeners
      m_parent.setModified(m_propId);
      m_ap.setProps(ids, values);
    } catch (PropertyException propex) {
      AdminProp.sUnexpectedException(propex);
    }
  }


  /**
   * Appends one row per element of the property's current value, not of the argument, which only
   * becomes m_initValue. Null elements and a null array add nothing, and rows are appended, so
   * callers clear the list first, as revert does.
   */
  void init(Object initValue) {
    m_initValue = initValue;
    try {
      Object values;

      values = m_ap.getProp(m_propId);
      // int array property
      if (AdminProp.getPropType(m_propId) == 281018368) {
        int [] intvals = (int[])values;
        if (intvals != null) {
          for (int i=0; i<intvals.length; i++) {
            add(String.valueOf(intvals[i]));
          }
        }
      } else {
        Object [] objs = (Object[])values;
        if (objs != null) {
          for (int i=0; i<objs.length; i++) {
            if (objs[i] != null) {
              add(objs[i].toString());
            } else {
              if (GridView.DEBUG) {
                System.out.println("GridViewList.init() i=" + i +
                 " objs[i]==null");
                System.out.println("m_ap=" + m_ap.getClass().getName() +
                 " propName=" + m_ap.getPropName(m_propId) );

              }
            }
          }
        }
      }
    } catch (PropertyException pe) {
      AdminProp.sUnexpectedException(pe);
    }
  }

  public Object getInitValue() {
    return m_initValue;
  }

  public void setInitValue(Object init) {
    m_initValue = init;
  }

  /**
   * Rows are loaded only through init, so this setter leaves the list as it is.
   */
  public void setItemValue(Object value) {
    // don't set the meta value
  }

  /**
   * Converts the current rows into the array type that the property id declares.
   */
  public Object getItemValue() {
    String items[] = getItems();

    String [] values = null;
    switch (AdminProp.getPropType(m_propId)) {
    // Rows are trimmed in place when trim mode is on, and blank rows are dropped only when
    // remove-blank mode is on and at least one row is blank. Rows "a", " ", "b" with remove-blank
    // give {"a","b"}; without it, all three rows are returned.
    case 269484032: // string array
      if (items == null)
        return items;

      // Remove blank lines and trim empty spaces
      int nonblankCount = 0;

      for (int i = 0; i < items.length; i++)
      {
        if (items[i] != null)
        {
          // Trim space on the selected items
          if (m_parent.isTrimMode() == true)
            items [i] = items [i].trim();

          //Check if item is blank
          if (!items[i].trim().equals(""))
            nonblankCount++;
        }
      }

      if (nonblankCount != items.length &&
          m_parent.isRemoveBlankMode() == true)
      {
        values = new String [nonblankCount];
        int j = 0;
        for (int i = 0; i < items.length; i++)
        {
          if (items[i] == null)
            continue;

          if (!items[i].trim().equals(""))
            values[j++] = items[i];
        }
      }
      else
        values = items;
      return values;
    // Numeric types parse every row, so a row that is not a number makes parseInt or valueOf throw
    // NumberFormatException out of this method.
    case 281018368: // int array
      int[] intvals = new int[items.length];
      for (int i=0; i<items.length; i++) {
        intvals[i] = Integer.parseInt(items[i]);
      }
      return intvals;
    case 270532608: // Integer array
      Integer[] ints = new Integer[items.length];
      for (int i=0; i<items.length; i++) {
        ints[i] = Integer.valueOf(items[i]);
      }
      return ints;
    case 273678336: // Double array
      Double[] doubles = new Double[items.length];
      for (int i=0; i<items.length; i++) {
        doubles[i] = Double.valueOf(items[i]);
      }
      return doubles;
    default :
      // Any other type returns the baseline itself, which isModified then sees as the same
      // reference.
      System.out.println("Unsupported GridViewList::getItemValue");
      return(m_initValue);
    } // switch
  } // End fetch items

  public void shutdown() {
  }

  public boolean isModified(StringBuffer message) {

    // Sync properties compare against the rollback value, because their edits have already been
    // written and m_initValue may have been replaced by update.
    Object objs = m_initValue;
    if (m_parent.isSyncProp(m_propId))
     objs = m_rollbackValue;
    // A null baseline counts as changed only when the list holds rows.
    if (objs == null) {
      if (GridView.DEBUG) {
        System.out.println("diff if (getItemCount = " + getItemCount() + " != 0)");
      }
      //if it is null, and there are items, it has changed
      if (getItemCount() == 0)  {
        return false;
      } else {
        return true;
      }
    }

    // Int arrays differ when their lengths differ or any element at the same index differs.
    if (AdminProp.getPropType(m_propId) == 281018368) {
      int [] rets = (int[])objs;
      int [] nret = (int[])getItemValue();

      // check counts
      if (rets.length != nret.length)
        return true;

      // for each element, if they don't match, we're done
      for (int i=0; i<rets.length; i++) {
        if (rets[i] != nret[i]) {
          return true;
        }
      }
      return false;
    }

    Object[] os = (Object[])objs;
    Object[] nos = (Object[])getItemValue();
    if (os == nos) {
      return false;
    }

    // check for array match
    if (os.length != nos.length) {
      if (GridView.DEBUG) {
        System.out.println("diff objs.length =" + os.length);
      }
      if (GridView.DEBUG) {
        System.out.println("     nobjs.length =" + nos.length);
      }
      return true;
    }

    for (int i = 0; i < os.length; i++) {
      if (os[i] == null) {
        if (GridView.DEBUG) {
          System.out.println("diff " + i + " objs =" + os[i] + "/");
        }
        if (GridView.DEBUG) {
          System.out.println("     " + i + " nobjs =" + nos[i] + "/");
        }
        return true;
      }
      Object ocmp = os[i];
      // String baseline entries are trimmed before comparing, so surrounding spaces in the stored
      // value are not counted as an edit once trim mode has trimmed the rows.
      if (os[i] instanceof String) {
        ocmp = ((String)os[i]).trim();
      }

      if (!ocmp.equals(nos[i])) {
        if (GridView.DEBUG) {
          System.out.println("diff " + i + " objs =" + os[i] + "/");
        }
        if (GridView.DEBUG) {
          System.out.println("     " + i + " nobjs =" + nos[i] + "/");
        }
        return true;
      }
    }
    return false;
  }

  public void revert() {
    // Clears every row, then reloads from the property object, since init reads the property and
    // only stores its argument.
    removeAllItems();
    init(m_initValue);
  }

  public void unexpectedException(Exception pe) {
    System.out.println("Unexpected Exeception " + pe);
  }

  /*
   * called when the data is refreshed
   * if new, revert with the new data
   */
  public void update() {
    try {
      // Returns early when the property's value equals the rows in length and in every element.
      // Rows {"a","b"} against a property value {"a","c"} break at index 1, so the value becomes
      // the baseline and the rows are reloaded.
      Object currentValue = m_ap.getProp(getPropId());
      Object newValue = getItemValue();
      // When either side is null no comparison is made, and control falls through to the reload.
      if (currentValue == null || newValue == null) {
        if (GridView.DEBUG) {
          System.out.println("One value is null");
          System.out.println("old='" + ((newValue == null) ?
                                        "null" : "not null") + "'");
          System.out.println("new='" + ((currentValue == null) ?
                                        "null" : "not null") + "'");
        }
      } else {
        if (GridView.DEBUG) {
          System.out.println("checking if value is new");
        }
        if (AdminProp.getPropType(getPropId()) == 281018368) {
          int [] oldvalue = (int[])newValue;
          int [] newvalue = (int[])currentValue;
          if (oldvalue.length == newvalue.length) {
            int i;
            for (i=0; i<newvalue.length; i++) {
              if (oldvalue[i] != newvalue[i])
                break;
            }
            if (i == newvalue.length) {
              return;
            }
          }
        } else {
          Object[] oldobjs = (Object[])newValue;
          Object[] newobjs = (Object[])currentValue;
          if (oldobjs.length == newobjs.length) {
            int i;
            for (i=0; i<newobjs.length; i++) {
              if (GridView.DEBUG) {
                System.out.println("old='" + oldobjs[i] + "'");
                System.out.println("new='" + newobjs[i] + "'");
              }
              if (!oldobjs[i].equals(newobjs[i])) {
                if (GridView.DEBUG) {
                  System.out.println("not equal");
                }
                break;
              }
            }
            if (i == newobjs.length) {
              return;
            }
          }else {
            if (GridView.DEBUG) {
              System.out.println("Lengths don't match");
              System.out.println("old='" + oldobjs.length + "'");
              System.out.println("new='" + newobjs.length + "'");
            }
          }
        }
      }
      // The property's value becomes the baseline before revert rebuilds the rows.
      m_initValue = currentValue;
      revert();
    } catch (PropertyException pe) {
      AdminProp.sUnexpectedException(pe);
      return;
    }
  }

  public void commit() {
    // The current rows become both baselines, so isModified reports false until the next edit.
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
  }

  public void internalAdd(String item) {
    add(item);
    // For sync properties, rows added by code are pushed back through itemStateChanged just like
    // user edits.
    if (m_parent.isSyncProp(m_propId)) {
      itemStateChanged(null);
    }
  }

}
