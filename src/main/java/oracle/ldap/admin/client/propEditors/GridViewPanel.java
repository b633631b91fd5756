/*
 * Builds a GridBagLayout form of editor components for the properties of one IAdminProp object and
 * moves values between those editors and the object. The constructor registers the panel as a
 * property-change listener of the object and then runs init. init reads the property id list and
 * optional parallel layout lists, then adds a label, a type-specific editor and an optional unit
 * label for each visible property. Each GridViewItem that passes through add, plus any group-title
 * editor, is kept in m_gridViews, which save, commit, revert, update, isModified and enableProps
 * walk. Change events either rebuild the whole form while keeping modified values, or refresh only
 * the editors they name, and setObject reuses the built form for another object whose layout lists
 * compare equal.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminCheckboxGroup;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminMultiLineLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminTextField;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminSort;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import oracle.ldap.admin.common.Util;

/**
 * Acts as its own property-change listener so that changes made to m_ap elsewhere reach the
 * editors; the registration is moved whenever m_ap is replaced.
 */
class GridViewPanel extends AdminPanel
  implements AdminPropertyChangeListener
{
  /**
   * Threshold for the non-Windows branch of useLov and useLovButton: a value list with 20 or more
   * entries gets a browse button, and a shorter one gets a dropdown.
   */
  final static int   LOV_SIZE_LIMIT_ON_UNIX = 20;

  /**
   * The object being edited. setObject swaps it, and shutdown removes the listener registered on
   * it.
   */
  IAdminProp            m_ap;

  /**
   * Owning view. It supplies the status flags read in init, acts as focus listener for every
   * editor, links labels to fields and recolours labels after edits. The constructor stores this
   * panel back into parent.m_panel.
   */
  GridView              m_parent;

  /**
   * The layout lists as init last read them. setObject compares a candidate object's lists against
   * these values and keeps the built editors only when every compared list matches.
   */
  GridBagConstraints[]  m_gbcList;
  String[]              m_units;
  Object[]              m_lov;
  int[]                 m_propList;
  int                   m_rows;
  String                m_groupTitle;
  String[]              m_names;
  int[]                 m_length;
  int[]                 m_width;
  int[]                 m_height;
  String[]              m_colNames;
  String[]              m_rowNames;
  /**
   * Number of leading properties laid out one per row before the column-header table starts, or
   * null when the object supplies no such value.
   */
  Integer               m_skipRows;

  /**
   * Disabled-property list as last applied. adminPropertyChange diffs a new list against this one
   * so that it touches only the properties whose state changes.
   */
  int[]                 m_disabledProps;
  int[]                 m_propsWithHiddenLabel;
  int[]                 m_syncProps;
  /**
   * Properties never given a label or editor. If it covers every entry of m_propList, init treats
   * the list as empty.
   */
  int[]                 m_hidden;
  /**
   * Properties whose editor is not placed in the grid. The editor is stored in m_groupBoxTitle
   * instead.
   */
  int[]                 m_groupTitleProps;
  Component             m_groupBoxTitle;


  /**
   * Failures inside init are only printed, so a panel can come out partly built. The inset step
   * still runs afterwards in that case.
   */
  public GridViewPanel(IAdminProp ap, GridView parent)
  {
    m_ap      = ap;
    AdminUtil.addAdminPropertyChangeListener(ap, this);
    m_parent  = parent;
    parent.m_panel = this;


    try
    {
      init(parent);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    Insets insets = null;

    try
    {
      // Insets come either as one Insets value or as four separate integers. A PropertyException
      // at any point leaves the panel without insets.
      Object  value = m_ap.getProp(7930270);
      if (value instanceof Insets)
        insets = (Insets)value;
      else
      {
        // left, right, top and bottom inset values
        int     props[] = {
                            2163836,
                            2163838,
                            2163837,
                            2163839
                          };
        // A null entry is skipped and keeps 0. The Insets object is created only once the first
        // non-null entry is seen, so four nulls give no insets at all. For example, {null, 8,
        // null, null} gives right 8 and 0 on the other sides.
        Object expandedValues[] = m_ap.getProps(props);
        if (expandedValues == null || expandedValues.length != 4)
          insets = null;
        else for (int i=0; i<expandedValues.length; i++)
        {
          if (expandedValues[i] == null)
            continue;
          if (insets == null)
            insets = new Insets(0, 0, 0, 0);
          int val = ((Integer)expandedValues[i]).intValue();
          switch (i)
          {
            case 0: insets.left   = val; break;
            case 1: insets.right  = val; break;
            case 2: insets.top    = val; break;
            case 3: insets.bottom = val; break;
          }
        }
      }
    }
    catch (PropertyException pex)
    {
      // Insets are optional.
    }

    // All-zero insets are ignored. Note that setInsets takes the sides in the order top, left,
    // right, bottom.
    if (insets != null &&
        (insets.top != 0 ||
         insets.left != 0 ||
         insets.right != 0 ||
         insets.bottom != 0))
    {
      setInsets(insets.top, insets.left, insets.right, insets.bottom);
    }
  }

  /**
   * Gives focus to the first direct child, in add order, that is itself an AdminTextField. Nothing
   * happens if there is none.
   */
  public void initFocus()
  {
    Component list[] = getComponents();

    if (list == null) return;

    for (int i=0; i<list.length; i++)
    {
      if (list[i] instanceof AdminTextField)
      {
        list[i].requestFocus();
        break;
      }
    }
  }


  /**
   * Finds prop's index in m_propList and returns the entry at the same index of m_height. m_height
   * must therefore be parallel to m_propList and at least as long. If prop appears twice, the
   * first index wins.
   */
  public int getPropHeight(int prop)
  {
    if ((m_height != null) && (m_propList != null))
    {
      for(int i=0; i<m_propList.length; i++)
        if (m_propList[i] == prop)
          return m_height[i];
    }

    // Without an explicit height, arrays and multi-line types take 4 rows.
    if(AdminProp.isPropArray(prop) ||
       AdminProp.getPropType(prop) == 7340032 ||
       AdminProp.getPropType(prop) == 4194304 ||
       AdminProp.getPropType(prop) == 11534336)
      return 4;
    else
      return 1;
  }

  /**
   * Returns -1 when no width list exists or prop is not in m_propList. Otherwise returns the entry
   * parallel to prop's first index.
   */
  public int getPropWidth(int prop)
  {
    if ((m_width != null) && (m_propList != null))
    {
      for(int i=0; i<m_propList.length; i++)
        if (m_propList[i] == prop)
          return m_width[i];
    }

    return -1;
  }

  /**
   * Same lookup as getPropWidth, against the length list; -1 means none was given.
   */
  public int getPropLength(int prop)
  {
    if ((m_length != null) && (m_propList != null))
    {
      for(int i=0; i<m_propList.length; i++)
        if (m_propList[i] == prop)
          return m_length[i];
    }

    return -1;
  }

  /**
   * Counted in init: 4 for each array property and 1 for each other property that reaches the
   * editor step. Properties that are skipped do not count.
   */
  public int getRowCount()
  {
    return m_rows;
  }


  /**
   * Detaches from m_ap and shuts down each tracked item. The components stay in the panel and in
   * m_gridViews.
   */
  public void shutdown()
  {
    AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
      ((GridViewItem)m_gridViews.elementAt(i)).shutdown();
  }

  /**
   * Forwards status only to tracked items that implement ISetupToolbar.
   */
  public void setupToolbar(int status)
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      Object obj = m_gridViews.elementAt(i);
      if (obj instanceof ISetupToolbar)
        ((ISetupToolbar)obj).setupToolbar(status);
    }
  }

  /**
   * Writes the current editor value of every tracked item with this id straight to m_ap. Unlike
   * commit(), it does not check isModified and does not call the item's own commit. Exceptions
   * from setProp reach the caller.
   */
  public void commitProp(int prop)
    throws Exception
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      if (listener.getPropId() == prop)
      {
        if (GridView.DEBUG)
        {
          Object  value = listener.getItemValue();
          System.out.println("commitProp('" + m_ap.getPropName(prop)
            + "', '" + value + "')");
        }
        m_ap.setProp(prop, listener.getItemValue());
      }
    }
  }

  /**
   * The steps run in a fixed order: components, tracked items and the parent's label links are
   * cleared before init runs. This lets init start from empty state, so m_gridViews then holds
   * only the new editors. Unsaved edits are lost unless the caller wraps this in saveState and
   * restoreState, as adminPropertyChange does.
   */
  public void rebuild()
  {
    removeAll();
    m_gridViews.removeAllElements();
    m_parent.resetLinkFieldAndLabel();
    try
    {
      init(m_parent);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    AdminUtil.fixup(m_parent);
  }

  /**
   * Null-safe value comparison. Exactly one null gives false, and both null or the same array
   * gives true. Otherwise lengths and then elements are compared in order, so {1,2} and {1,3}
   * differ at index 1.
   */
  public boolean cmpIntArray(int[] arr1, int[] arr2)
  {

    if ( (arr1 == null) != (arr2 == null) )
    {
      if (GridView.DEBUG) System.out.println("arr1=" + arr1 + " != arr2=" + arr2);
      return false;
    }
    if (arr1 == arr2)
      return true;

    if (arr1.length != arr2.length)
    {
      if (GridView.DEBUG) System.out.println("length1=" + arr1.length + " != length2=" + arr2.length);
      return false;
    }

    for(int i=0; i<arr1.length; i++)
    {
      if (arr1[i] != arr2[i])
      {
        if (GridView.DEBUG) System.out.println("i = " + i + " val1=" + arr1[i] + " != val2=" + arr2[i]);
        return false;
      }
    }
    return true;
  }

  /**
   * Copies the keys into a Vector and sorts them with AdminSort.qsort. If the sort throws, it
   * returns null, so callers must accept a null key list.
   */
  public Object[] sortEnumeration(Enumeration enumItr)
  {
    Vector vec = new Vector();
    while (enumItr.hasMoreElements())
      vec.addElement(enumItr.nextElement());
    try
    {
      AdminSort.qsort(vec, true);
    }
    catch (Exception ex)
    {
      return null;
    }
    return AdminProp.vectorToObjectArray(vec);
  }

  /**
   * With compareType true, this is plain equals after the null checks, which for arrays means
   * reference identity. With false, Hashtables are compared by sorted key list and then value by
   * value, and int[] and Object[] element by element. Because keys are sorted first, tables
   * holding {b, a} and {a, b} compare equal however they hash.
   */
  public boolean cmpObject(Object obj1, Object obj2, boolean compareType)
  {

    if ( (obj1 == null) != (obj2 == null) ) return false;
    if (obj1 == obj2) return true;

    if (!compareType)
    {
      if (obj1 instanceof Hashtable)
      {
        boolean answer = true;
        Hashtable ht1 = (Hashtable)obj1;
        Hashtable ht2 = (Hashtable)obj2;
        Object[] keyList1 = sortEnumeration(ht1.keys());
        Object[] keyList2 = sortEnumeration(ht2.keys());
        if (!cmpObjectArray(keyList1, keyList2, false))
          answer = false;
        else if (keyList1 != null)
        {
          for (int i=0; i<keyList1.length; i++)
          {
            Object val1 = ht1.get(keyList1[i]);
            Object val2 = ht2.get(keyList1[i]);
            if (!cmpObject(val1, val2, false))
            {
              if (GridView.DEBUG) System.out.println("hashtable key = " + keyList1[i] + " val1=" + val1 + " val2=" + val2);
              answer = false;
              break;
            }
          }
        }
        return answer;
      }
      if (obj1 instanceof int[])
        return cmpIntArray((int[])obj1, (int[])obj2);
      if (obj1 instanceof Object[])
        return cmpObjectArray((Object[])obj1, (Object[])obj2, false);
    }

    return obj1.equals(obj2);
  }

  /**
   * Applies the same null and length rules as cmpIntArray, then compares each pair with cmpObject
   * using the given compareType. Nested tables and arrays are therefore compared by content only
   * when compareType is false.
   */
  public boolean cmpObjectArray(Object[] arr1, Object[] arr2, boolean compareType)
  {

    if ( (arr1 == null) != (arr2 == null) )
    {
      if (GridView.DEBUG) System.out.println("arr1=" + arr1 + " != arr2=" + arr2);
      return false;
    }
    if (arr1 == arr2)
      return true;

    if (arr1.length != arr2.length)
    {
      if (GridView.DEBUG) System.out.println("length1=" + arr1.length + " != length2=" + arr2.length);
      return false;
    }

    for(int i=0; i<arr1.length; i++)
    {
      if (!cmpObject(arr1[i], arr2[i], compareType))
      {
        if (GridView.DEBUG) System.out.println("i = " + i + " val1=" + arr1[i] + " val2=" + arr2[i]);
        return false;
      }
    }

    return true;
  }

  /**
   * Behaves exactly like cmpIntArray, and compareType plays no part. setObject reaches this
   * overload for the length, width and height lists because their arguments are typed int[], so
   * those lists are compared by value.
   */
  public boolean cmpObjectArray(int[] arr1, int[] arr2, boolean compareType)
  {

    if ( (arr1 == null) != (arr2 == null) )
    {
      if (GridView.DEBUG) System.out.println("arr1=" + arr1 + " != arr2=" + arr2);
      return false;
    }
    if (arr1 == arr2)
      return true;

    if (arr1.length != arr2.length)
    {
      if (GridView.DEBUG) System.out.println("length1=" + arr1.length + " != length2=" + arr2.length);
      return false;
    }

    for(int i=0; i<arr1.length; i++)
    {
      if (arr1[i] != arr2[i])
      {
        if (GridView.DEBUG) System.out.println("i = " + i + " val1=" + arr1[i] + " val2=" + arr2[i]);
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true when obj can be shown in the already built form, and false as soon as one
   * compared layout value differs or a read throws. Passing the current object returns true
   * immediately. The value list is compared by content (compareType false); the other Object lists
   * use element equals. The hidden, disabled, sync, hidden-label and group-title lists read by
   * init are not part of this comparison.
   */
  public boolean setObject(Object obj)
  {
    IAdminProp ap = (IAdminProp)obj;

    if (m_ap == ap)
      return true;

    try
    {
      if (!cmpIntArray((int[])ap.getProp(282001422),
                       m_propList))
      {
        if (GridView.DEBUG) System.out.println("props are different");
        return false;
      }
      if (!cmpObjectArray(ap.getPropNames(m_propList),
                          m_names, true))
      {
        if (GridView.DEBUG) System.out.println("names are different");
        return false;
      }
      if (!cmpObjectArray((GridBagConstraints[])ap.getProp(275841152),
                          m_gbcList, true  ))
      {
        if (GridView.DEBUG) System.out.println("gbc are different");
        return false;
      }
      if (!cmpObjectArray((String[])ap.getProp(270467219),
                          m_units, true  ))
      {
        if (GridView.DEBUG) System.out.println("units are different");
        return false;
      }
      if (!cmpObject((Integer)ap.getProp(2687525),
                          m_skipRows, true  ))
      {
        if (GridView.DEBUG) System.out.println("Amount to skip rows are different");
        return false;
      }
      if (!cmpObjectArray((String[])ap.getProp(270074403),
                          m_colNames, true  ))
      {
        if (GridView.DEBUG) System.out.println("Column names are different");
        return false;
      }
      if (!cmpObjectArray((String[])ap.getProp(270074404),
                          m_rowNames, true  ))
      {
        if (GridView.DEBUG) System.out.println("Row names are different");
        return false;
      }
      if (!cmpObjectArray((int[])ap.getProp(282001952),
                          m_length, true  ))
      {
        if (GridView.DEBUG) System.out.println("lengths are different");
        return false;
      }
      if (!cmpObjectArray((int[])ap.getProp(282001953),
                          m_width, true  ))
      {
        if (GridView.DEBUG) System.out.println("widths are different");
        return false;
      }
      if (!cmpObjectArray((int[])ap.getProp(282001954),
                          m_height, true  ))
      {
        if (GridView.DEBUG) System.out.println("heights are different");
        return false;
      }
      if (!cmpObjectArray((Object[])ap.getProp(276758675),
                          m_lov, false  ))
      {
        if (GridView.DEBUG) System.out.println("lov are different");
        return false;
      }
      if (!cmpObject((String)ap.getProp(1638690),
                          m_groupTitle, true  ))
      {
        if (GridView.DEBUG) System.out.println("group title are different");
        return false;
      }
    }
    catch (Exception ex)
    {
      return false;
    }


    // The listener is moved from the old object to the new one around the rebinding. The first
    // item that cannot take the new object triggers a full rebuild, which reads from the new m_ap.
    // The loop then stops, because rebuild has replaced the contents of m_gridViews and the saved
    // size no longer applies.
    AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
    m_ap = ap;
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      if (!((GridViewItem)m_gridViews.elementAt(i)).setObject(obj))
      {
        rebuild();
        break;
      }
    }
    AdminUtil.addAdminPropertyChangeListener(m_ap, this);

    return true;
  }

  /**
   * Debug dump of a property list. Ids that have no name are printed in hex.
   */
  public void printPropList(String title, int[] propList)
  {
    System.out.println(title + " " + propList);
    for (int i=0; propList!=null && i<propList.length; i++)
    {
      String name = m_ap.getPropName(propList[i]);
      if (name == null)
        name = "0x" + Integer.toHexString(propList[i]);
      System.out.println("\t" + name);
    }
    System.out.println("\tdone");
  }

  /**
   * One event can chain further events through hasMoreElements and nextElement, and each is
   * handled in turn. A change to the ids init reads into m_propList, m_hidden or m_lov alters the
   * form's structure. Those cases rebuild the form, and saveState and restoreState carry modified
   * values across it by property id. Any other id except the disabled list refreshes only the
   * matching editors, unless updates are blocked.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent e)
  {
    do
    {
      if (GridView.DEBUG)
        System.out.println("adminPropertyChange");

      int[] propList = new int[1];
      propList[0] = e.getPropId();

      if ((propList[0] == 282001422) ||
          (propList[0] == 281609329) ||
          (propList[0] == 276758675))
      {
        if (GridView.DEBUG) System.out.println("rebuilding view");
        Hashtable ht  = new Hashtable();
        saveState(ht);
        rebuild();
        restoreState(ht);
      }
      else if (propList[0] == 281609325)
      {
        try
        {
          if (GridView.DEBUG) System.out.println("PR_GRID_VIEW_PROP_DISABLE_LIST");
          if (GridView.DEBUG) printPropList("old disabled list:", m_disabledProps);
          // enableList is old minus new and disableList is new minus old. For example, old {A,B}
          // and new {B,C} enable A, disable C and leave B alone. If the old list is null, every
          // property in the new list is disabled. Any exception leaves m_disabledProps unchanged.
          int newPropList[] = (int[])m_ap.getProp(propList[0]);
          if (GridView.DEBUG) printPropList("new disabled list:", newPropList);
          int enableList[] = subtract(m_disabledProps, newPropList);
          if (GridView.DEBUG) printPropList("enable list (old-new):", enableList);
          int disableList[] = subtract(newPropList, m_disabledProps);
          if (GridView.DEBUG) printPropList("disable list (new-old):", disableList);
          if (enableList != null)
            enableProps(enableList, true);
          if (disableList != null)
            enableProps(disableList, false);
          m_disabledProps = newPropList;
        }
        catch (Exception ex)
        {
        }
      }
      else if (!blockUpdate())
        update(propList);

      if (e.hasMoreElements())
        e = (AdminPropertyChangeEvent)e.nextElement();
      else
        e = null;
    }
     while (e != null);
  }

  public boolean isMSWindows()
  {
    // Always true: value lists are shown in a dropdown regardless of their size.
    return true;
  }

  /**
   * Decides whether property i gets a GridViewListLOVButton in place of its label. A missing list
   * or entry, or an int[] entry, gives false. An IAdminProp entry gives true, and so does any
   * other entry for an array property. Otherwise the answer is false here, because isMSWindows
   * returns true. i must be within lovList's length.
   */
  boolean useLovButton(Object[] lovList, int i, boolean isArray)
  {
    if((lovList == null) || (lovList[i] == null))
      return false;

    if(lovList[i] instanceof int[])
      return false;

    if (lovList[i] instanceof IAdminProp)
      return true;

    if (isArray)
      return true;

    if (!isMSWindows())
    {
      // Large value lists get a browse button instead of a dropdown.

      if (lovList[i] instanceof Hashtable)
      {
        if (((Hashtable)lovList[i]).size() < LOV_SIZE_LIMIT_ON_UNIX )
          return false;
        else
          return true;
      }
      else
      {
        if (((Object[])lovList[i]).length < LOV_SIZE_LIMIT_ON_UNIX)
          return false;
        else
          return true;
      }
    }
    else
      return false;
  }

  /**
   * Decides whether property i gets a dropdown-style LOV editor. An IAdminProp entry qualifies
   * only when its integer flag value has bit 2 set: 3 qualifies, 1 does not, and a missing or
   * failing read does not. An int[] entry never qualifies. Any other non-null entry qualifies,
   * because isMSWindows returns true.
   */
  boolean useLov(Object[] lovList, int i)
  {
    if((lovList == null) || (lovList[i] == null))
      return false;

    if(lovList[i] instanceof IAdminProp)
    {
      try
      {
        Integer val = (Integer)((IAdminProp)lovList[i]).getProp(2688106);
        if( (val != null) && ((val.intValue() & 2) != 0))
          return true;
      }
      catch (Exception ex)
      {
      }
      return false;
    }

    if(lovList[i] instanceof int[])
      return false;

    if (isMSWindows())
      return true;
    else
    {
      // Small value lists use a dropdown.

      if(lovList[i] instanceof Hashtable)
      {
        if(((Hashtable)lovList[i]).size() >= LOV_SIZE_LIMIT_ON_UNIX )
          return false;
        else
          return true;
      }
      else
      {
        if(((Object[])lovList[i]).length >= LOV_SIZE_LIMIT_ON_UNIX )
          return false;
        else
          return true;
      }
    }
  }

  /**
   * Expects an empty panel and an empty m_gridViews, as in the constructor and in rebuild. It
   * returns early, leaving no editors, in four cases: the first block of reads fails, every
   * property is hidden, the values are null, or the names are null. i indexes values, fullNames,
   * lovList, unitList and the derived gbcList slots alike, so all of them must be parallel to
   * m_propList.
   */
  void init(GridView parent)
  {
    IEnableField chk                 = null;
    int readonly                     = 0;
    GridBagConstraints uGBC          = null;
    int                cellsPerRow   = 2;
    int                skipRows      = 0;
    int                startOffset   = 0;
    int                labelSize     = 0;
    m_rows                           = 0;
    boolean            fillLast      = true;
    boolean plainAppearance          = false;
    // Layout variants come from bit flags in the parent's status word.
    boolean separateButtons = (parent.getStatus() & 0x100000) != 0;
    boolean radioButtons = (parent.getStatus() & 0x200000) != 0;
    boolean indented = (parent.getStatus() & 0x10000) != 0;
    boolean nested = (parent.getStatus() & 0x20000) != 0;
    parent.getStatus();
    boolean hiddenLabelAtLeft = (parent.getStatus() & 0x400000) != 0;
    AdminCheckboxGroup radioGroup = null;
    String  hHeader                  = null;

    // A PropertyException in this first block aborts init completely. The later single-list reads
    // only log the failure and continue with a null list.
    try
    {
      m_propList = (int[])m_ap.getProp(282001422);
      Integer mode = (Integer)m_ap.getProp(2686979);
      // The whole form is read-only when a mode value is present and bit 2 is clear. Mode 1 is
      // read-only, mode 3 is editable, and a missing mode is editable.
      if( (mode != null) && ((mode.intValue() & 2) == 0))
        readonly = 1;
      Boolean indentObj = (Boolean)m_ap.getProp(8455199);
      if (indentObj != null)
        plainAppearance = indentObj.booleanValue();
      m_groupTitle = (String)m_ap.getProp(1638690);
      hHeader = (String)m_ap.getProp(1638914);
      Integer addLabelSize = (Integer)m_ap.getProp(2163876);
      if (addLabelSize != null)
        labelSize = addLabelSize.intValue();
    }
    catch (PropertyException pex)
    {
      debugMessageLn("Couldn't get property list " + pex);
      return;
    }

    if(m_propList != null)
    {
      try
      {
        m_hidden = (int[])m_ap.getProp(281609329);
        if ((m_hidden != null) && (m_hidden.length != 0 ))
        {
          // Counts matching (property, hidden) pairs and drops the list when the count reaches its
          // length. For example, properties {A,B} with hidden {A,B,C} give a count of 2, so no
          // editors are built.
          int cnt = 0;
          for (int i=0; i<m_propList.length; i++)
          {
            for ( int j=0; j<m_hidden.length; j++)
            {
              if (m_propList[i] == m_hidden[j])
                cnt++;
            }
          }
          if (cnt == m_propList.length)
            m_propList = null;
        }
      }
      catch (PropertyException pex)
      {
        debugMessageLn("Couldn't get list of hidden properties " + pex);
      }
    }
    // With no visible properties, only the header is shown, if there is one, centred in a
    // BorderLayout.
    if(m_propList == null)
    {
      if(hHeader != null)
      {
        AdminMultiLineLabel header = new AdminMultiLineLabel(hHeader);
        header.setAlignment(3);
        setLayout(new BorderLayout());
        super.add(BorderLayout.CENTER, header);
      }
      return;
    }

    try
    {
      m_skipRows = (Integer)m_ap.getProp(2687525);
      if( m_skipRows != null)
        skipRows = m_skipRows.intValue();
    }
    catch (PropertyException pex)
    {
      debugMessageLn("Couldn't get skip rows: "+ pex);
    }

    try
    {
      m_colNames = (String[])m_ap.getProp(270074403);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of column names: " + pex);
    }

    try
    {
      m_rowNames = (String[])m_ap.getProp(270074404);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of row names: " + pex);
    }

    // Row names are used only in column-table mode and are dropped without column names.
    if ( (m_rowNames != null) && (m_colNames == null) )
      m_rowNames = null;

    String unitList[] = null;
    try
    {
      m_units = unitList = (String[])m_ap.getProp(270467219);
      // Any non-empty unit list gives every property three cells (label, editor, unit) instead of
      // two. This changes the index arithmetic into gbcList.
      if((unitList != null) && (unitList.length != 0))
        cellsPerRow = 3;
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of units array"+ pex);
    }

    try
    {
      m_height  = (int[])m_ap.getProp(282001954);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of height array"+ pex);
    }

    int groupTitleList[] = null;
    try
    {
      m_groupTitleProps = groupTitleList = (int[])m_ap.getProp(270075001);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of disabledProp array"+ pex);
    }

    int disabledPropList[] = null;
    try
    {
      m_disabledProps = disabledPropList = (int[])m_ap.getProp(281609325);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of disabledProp array"+ pex);
    }

    try
    {
      m_syncProps = (int[])m_ap.getProp(281609327);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of syncProp array"+ pex);
    }

    int propsWithHiddenLabel[] = null;
    try
    {
      m_propsWithHiddenLabel = propsWithHiddenLabel = (int[])m_ap.getProp(281609326);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of propsWithHiddenLabel array"+ pex);
    }

    try
    {
      m_width = (int[])m_ap.getProp(282001953);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of width array"+ pex);
    }

    try
    {
      m_length = (int[])m_ap.getProp(282001952);
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of length array"+ pex);
    }


    GridBagConstraints[] gbcList = null;
    try
    {
      m_gbcList = (GridBagConstraints[])m_ap.getProp(275841152);
      gbcList = m_gbcList;
    }
    catch (PropertyException pex)
    {
      debugMessageLn("Couldn't get property list " + pex);
    }
    // A supplied constraint list is used only if it has a slot for every cell, plus one for the
    // header. For example, 4 properties with units need 12 entries, or 13 with a header. A shorter
    // list is ignored and constraints are computed instead.
    if(gbcList != null)
    {
      if(hHeader != null)
      {
        if(gbcList.length < (cellsPerRow * m_propList.length + 1))
          gbcList = null;
      }
      else if(gbcList.length < cellsPerRow * m_propList.length)
      {
        gbcList = null;
      }
    }

    Object[] values;
    try
    {
      // Values and names come back parallel to m_propList and are indexed by the same i.
      values = m_ap.getProps(m_propList);
    }
    catch (PropertyException pex)
    {
      debugMessageLn("Couldn't get property values " +pex);
      pex.printStackTrace();
      return;
    }
    if(values == null)
    {
      debugMessageLn("No value list!!");
      return;
    }
    m_names = m_ap.getPropNames(m_propList);
    String[] fullNames = m_names;
    if(m_names == null)
    {
      debugMessageLn("No name list!!");
      return;
    }

    Object lovList[] = null;
    try
    {
      m_lov = (Object[])m_ap.getProp(276758675);
      lovList = m_lov;
    }
    catch(PropertyException pex)
    {
      debugMessageLn("Couldn't get list of values array"+ pex);
    }


    // When constraints are computed, one GridBagConstraints object is mutated for every cell. This
    // works because setConstraints stores a copy, so later changes do not move components already
    // placed.
    GridBagLayout      gbl        = new GridBagLayout();
    GridBagConstraints gbc        = null;
    setLayout(gbl);
    if(gbcList == null)
      gbc = new GridBagConstraints();

    for (int i=0; i < m_propList.length; i++)
    {
      LWComponent  lListener1  = null;
      Component    lListener   = null;
      LWComponent  labelComp   = null;
      AdminButton  adminButton = null;
      // Skips id 0, properties flagged hidden by AdminProp, and members of m_hidden. Only index 0
      // places the header.
      if(m_propList[i] == 0 || AdminProp.isPropHidden(m_propList[i]))
        continue;

      if (Util.isMember(m_hidden, m_propList[i]))
        continue;

      if(gbcList == null)
      {
        // The header takes row 0 across the full width, with 20 pixels above and below.
        // startOffset then shifts every later row down by one.
        if(i == 0 && hHeader != null)
        {
          gbc.gridx = 0;
          gbc.gridy = 0;
          gbc.insets.top = 20;
          gbc.insets.bottom = 20;
          gbc.insets.left = 0;
          gbc.insets.right = 0;
          gbc.fill = GridBagConstraints.BOTH;
          gbc.anchor = GridBagConstraints.NORTHWEST;
          gbc.gridwidth = GridBagConstraints.REMAINDER;
          gbc.weightx = 0;
          AdminMultiLineLabel header = new AdminMultiLineLabel(hHeader);
          header.setAlignment(3);
          traceSetConstraints(gbl, header, gbc);
          super.add(header);
          gbc.insets.top = 0;
          gbc.insets.bottom = 0;
          startOffset = 1;
        }
        // Column header row
        if((i == skipRows) && (m_colNames != null))
        {
          for(int k=-1; k < m_colNames.length; k++)
          {
            GridViewLabel label = null;
            if ((k != -1) && (m_colNames[k] != null) && (m_colNames[k].length() != 0))
            {
              label = new GridViewLabel(parent, m_ap,
              m_propList[i+k], false, m_colNames[k],"");
              lListener = label;
              label.setExtraSize(labelSize);
            }
            else if(useLovButton(lovList, i, AdminProp.isPropArray(m_propList[i])))
              lListener = new AdminLabel("            ");
            else
              lListener = new AdminLabel("                ");
            gbc.gridx = k + 1;
            gbc.gridy = i + startOffset;
            if (plainAppearance)
              gbc.insets.left = 0;
            else
              gbc.insets.left = 5;
            gbc.insets.top = 5;
            gbc.insets.right = 5;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            // The last column ends the row with REMAINDER, and the column before it takes
            // RELATIVE.
            if (k + 1 == m_colNames.length)
              gbc.gridwidth = GridBagConstraints.REMAINDER;
            else if (k + 2 == m_colNames.length)
              gbc.gridwidth = GridBagConstraints.RELATIVE;
            else
              gbc.gridwidth = 1;
            gbc.weightx = 0;
            if (((gbc.anchor == GridBagConstraints.NORTHWEST) ||
                 (gbc.anchor == GridBagConstraints.WEST)) && (label != null))
            {
              label.setAlignment(1);
            }
            if (GridView.DEBUG)
              System.out.println("column at x=" + gbc.gridx + " y=" + gbc.gridy);
            traceSetConstraints(gbl, lListener, gbc);
            super.add(lListener);
          }
          startOffset++;
        }
        // In table mode, each property before skipRows has its own row, and after that each group
        // of colNames.length properties shares a row. Properties beyond the named rows all land on
        // the row after them. For example, with skipRows 1, 3 columns, startOffset 2 and i=5:
        // (5-1)/3=1, so gridy=1+2+1=4.
        if (m_colNames != null)
        {
          if (i < skipRows)
            gbc.gridy = i + startOffset;
          else if ((m_rowNames == null) || (m_rowNames.length > ((i - skipRows) / m_colNames.length)))
           gbc.gridy = (i - skipRows) / m_colNames.length + startOffset + skipRows;
          else
           gbc.gridy =  m_rowNames.length + startOffset + skipRows;
        }
        else
          gbc.gridy = i + startOffset;
        gbc.insets.top = 5;
        gbc.gridx = 0;
        if (plainAppearance)
          gbc.insets.left = 0;
        else
          gbc.insets.left = 5;
        gbc.insets.right = 5;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        if(unitList != null)
          gbc.gridwidth = 1;
      }
      else
      {
        // Supplied constraints are consumed per property at i*cellsPerRow+startOffset (label), +1
        // (editor) and +2 (unit). With a header and two cells per row, property 0 uses slots 1 and
        // 2 and property 1 uses slots 3 and 4.
        if(i == 0 && hHeader != null)
        {
          GridBagConstraints headerGBC = gbcList[i*cellsPerRow+startOffset];
          AdminMultiLineLabel header = new AdminMultiLineLabel(hHeader);
          traceSetConstraints(gbl, header, headerGBC);
          super.add(header);
          startOffset = 1;
        }
        gbc = gbcList[i*cellsPerRow+startOffset];
      }

      GridViewListLOVButton listLovButton = null;
      if(gbc != null)
      {
        boolean editingNamedColumn = false;
        // A LOV button replaces the label. Otherwise, in table mode, only the first cell of each
        // row and the cells outside the named rows get a label; the other columns get none.
        if (useLovButton(lovList, i, AdminProp.isPropArray(m_propList[i])))
        {
          lListener = listLovButton = new GridViewListLOVButton(parent,
                                      m_ap, m_propList[i], fullNames[i],
                                      lovList[i]);
          lListener.addFocusListener(parent);
        }
        else if ((m_colNames == null) ||
                 (i < skipRows) ||
                 ((i - skipRows) % m_colNames.length == 0) ||
                 ((m_rowNames != null) && (m_rowNames.length <= ((i - skipRows) / m_colNames.length))))
        {
          GridViewLabel label = null;
          // Row index within the table. Inside the named rows, the row name is the label, and an
          // empty row name becomes an empty AdminLabel.
          int row = (i - skipRows) / (m_colNames == null ? 1 : m_colNames.length);
          lListener = null;
          if(i >= skipRows && (m_rowNames != null) && (m_rowNames.length > row))
          {
            editingNamedColumn = true;
            if((m_rowNames[row] != null) && (m_rowNames[row].length() != 0))
            {
              if(GridView.DEBUG )System.out.println("label at x=" + gbc.gridx + " y=" + gbc.gridy);
              label = new GridViewLabel(parent, m_ap,
                m_propList[i], false, m_rowNames[row]);
              lListener = label;
              label.disableMinSizing();
            }
            else
            {
              if(GridView.DEBUG )System.out.println("label at x=" + gbc.gridx + " y=" + gbc.gridy);
              lListener = new AdminLabel("");
            }
          }
          else if (fullNames[i] != null && fullNames[i].length() > 0)
          {
            label = new GridViewLabel(parent, m_ap,
                    m_propList[i], false, fullNames[i]);
            lListener = label;
            label.setExtraSize(labelSize);
          }
          if (((gbc.anchor == GridBagConstraints.NORTHWEST) ||
               (gbc.anchor == GridBagConstraints.WEST)) && (label != null))
          {
            label.setAlignment(1);
          }
        }
        // Checkbox-type properties (type 8388608) get no separate label, because their editor
        // carries the name. A row label in a named table row is still added for them.
        if(lListener != null &&
           (editingNamedColumn || AdminProp.getPropType(m_propList[i]) != 8388608))
        {
          if (lListener instanceof AdminButton)
            adminButton = (AdminButton)lListener;
          // In separate-button mode, the name label goes in column 0 and the button in column 2,
          // leaving column 1 for the editor. The button shows the image named by an IAdminProp
          // value-list entry when that image loads, and the localized browse text otherwise.
          if (separateButtons && (lListener instanceof AdminButton))
          {
            if (!indented && !Util.isMember(propsWithHiddenLabel, m_propList[i]))
            {
              GridViewLabel label = new GridViewLabel(parent, m_ap,
                      m_propList[i], false, fullNames[i]);
              label.setAlignment(1);
              label.setExtraSize(labelSize);
              gbc.gridx = 0;
              gbc.gridwidth = 1;
              traceSetConstraints(gbl, label, gbc);
              super.add(label);
              lListener1 = label;
            }
            Image image = null;
            try
            {
              String imageName;
              if (lovList != null && i < lovList.length && lovList[i] instanceof IAdminProp
                  && (imageName = (String)((IAdminProp)lovList[i]).getProp(1639538)) != null
                  && (image = AdminUtil.loadImage(imageName, null)) != null)
              {
                ((AdminButton)lListener).setLabel("");
                ((AdminButton)lListener).setImage(image);
              }
            }
            catch (Exception ex)
            {
              image = null;
            }
            if (image == null)
              ((AdminButton)lListener).setLabel(ClientLang.getStrBrowse());
            gbc.gridwidth = 1;
            gbc.insets.top = 5;
            gbc.gridx = 2;
            traceSetConstraints(gbl, lListener, gbc);
            super.add(lListener);
          }
          else if (!indented && !Util.isMember(propsWithHiddenLabel, m_propList[i]))
          {
            // A row label in a named table row gets a 30-pixel gap on its right.
            if (editingNamedColumn)
              gbc.insets.right = 30;
            labelComp = (LWComponent)lListener;
            traceSetConstraints(gbl, lListener, gbc);
            super.add(lListener);
          }
        }
      }

      // The editor normally spans the rest of the row, starting at column 1 when the property has
      // a name and at column 0 otherwise. Admin-prop-type properties whose label is hidden start
      // at column 0 when hiddenLabelAtLeft is set.
      if(gbcList == null)
      {
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets.top = 5;
        if (fullNames[i] != null && fullNames[i].length() != 0 )
          gbc.gridx = 1;
        else
        {
          gbc.gridx = 0;
          gbc.insets.left = 5;
        }
        if (hiddenLabelAtLeft && Util.isMember(propsWithHiddenLabel, m_propList[i]) &&
          AdminProp.getPropType(m_propList[i]) == 4194304)
        {
          gbc.gridx = 0;
        }
        gbc.weightx = 1;
        // Right margin: 0 in plain appearance, 5 when a unit label follows, and 25 otherwise.
        if (plainAppearance)
          gbc.insets.right = 0;
        else if(unitList != null && unitList[i] != null)
          gbc.insets.right = 5;
        else
          gbc.insets.right = 25;
        if (separateButtons)
        {
          gbc.gridwidth = 1;
          gbc.insets.right = 5;
        }
        // Indented editors start 30 pixels in, and checkbox-type ones start 20 pixels in when the
        // view is also nested.
        if (indented)
        {
          gbc.insets.left = 30;
          if (nested && AdminProp.getPropType(m_propList[i]) == 8388608)
            gbc.insets.left -= 10;
        }
        if ((m_colNames != null) )
        {
          gbc.weightx = 0;
          gbc.insets.top = 5;
          gbc.gridx = 1;
          // The editor column is 1 plus the position within the row. For example, with 3 columns
          // and skipRows 0, i=4 gives gridx 2 and width RELATIVE, while i=5 gives gridx 3 and
          // width REMAINDER with weightx 1. Properties past the named rows stay in column 1.
          if ((m_rowNames != null) && (m_rowNames.length <= ((i - skipRows) / m_colNames.length)))
            gbc.gridx = 1;
          else if(i >= skipRows )
          {
            gbc.anchor = GridBagConstraints.NORTHEAST;
            gbc.gridx = 1 + ((i - skipRows) % m_colNames.length);
            if (gbc.gridx - 1 + 1 == m_colNames.length)
            {
              gbc.gridwidth = GridBagConstraints.REMAINDER;
              gbc.weightx = 1;
            }
            else if (gbc.gridx - 1 + 2 == m_colNames.length)
              gbc.gridwidth = GridBagConstraints.RELATIVE;
            else
              gbc.gridwidth = 1;
            gbc.insets.right = 2;
          }
          if (GridView.DEBUG)
            System.out.println("editor at x=" + gbc.gridx + " y=" + gbc.gridy);
          if ( AdminProp.getPropType(m_propList[i]) == 8388608 )
            gbc.anchor = GridBagConstraints.NORTH;
          // Clearing the group at the start of each table row makes each row's radios a separate
          // exclusive group, and the next radio creates a new one. Outside table mode, all radios
          // share one group.
          if (radioGroup != null)
          {
            if (((m_colNames != null) && ((i - skipRows) % m_colNames.length == 0 )) )
            {
              radioGroup = null;
            }
          }
        }
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The last property takes weight 1, so extra vertical space collects below it.
        if(i == (m_propList.length - 1) && fillLast)
          gbc.weighty = 1;
        else
          gbc.weighty = 0;
        if(unitList != null && unitList[i] != null)
          gbc.gridwidth = 1;
      }
      else
      {
        // A null editor slot in a supplied list skips this property's editor, row count and unit,
        // though its label may already have been added.
        gbc = gbcList[i * cellsPerRow + 1 + startOffset];
        if(gbc == null)
          continue;
      }


      if (AdminProp.isPropArray(m_propList[i]))
        m_rows = m_rows + 4;
      else
        m_rows++;

      boolean readOnly = false;
      if(readonly != 0  || AdminProp.isPropReadonly(m_propList[i]))
          readOnly = true;

      // lListener1 is the component linked to the editor: the separate-button label if one was
      // added, otherwise the label or button chosen above.
      if(lListener != null && lListener1 == null) lListener1 = (LWComponent)lListener;

      // Editor component
      Component wListener;
      int propType = AdminProp.getPropType(m_propList[i]);
      switch(propType)
      {
        case 1048576:
          if(useLov(lovList, i))
          {
            if(readOnly)
            {
              Object value = values[i];
              // A read-only property with a Hashtable value list shows the mapped display value
              // for its current value. A value with no mapping is shown as it is.
              if (lovList[i] instanceof Hashtable)
              {
                Object  newValue = ((Hashtable)lovList[i]).get(value);
                if (newValue != null)
                  value = newValue;
              }
              wListener = new GridViewString(parent, m_ap, m_propList[i],
                                             readOnly, value);
            }
            else
              wListener =
                new GridViewStringLOV(parent, m_ap,
                                      m_propList[i], values[i], lovList[i]);
          }
          else if(lovList != null && (lovList[i] instanceof int[]))
          {
            // A value list of [0, 1] turns a string into a checkbox. A plain AdminLabel already
            // added for it is removed, because the checkbox shows the name itself. The int[] entry
            // must have at least two elements.
            int booleanlov[] = (int[])lovList[i];
            if ( (booleanlov[0] == 0) && (booleanlov[1] == 1) )
            {
              wListener = new GridViewBoolean(parent, m_ap,m_propList[i],
                readOnly, values[i], " " + fullNames[i]);
              if (lListener1 instanceof AdminLabel)
              {
                remove(lListener1);
              }
            }
            else
              wListener = new GridViewString(parent, m_ap,
                m_propList[i], readOnly, values[i]);
          }
          else
            wListener = new GridViewString(parent, m_ap,
                m_propList[i], readOnly, values[i]);
          break;
        case 2097152:
          if (!readOnly && lovList != null
             && (lovList[i] instanceof int[]))
          {
            // For integers, any int[] value list selects a range editor, and [0, 1] selects its
            // boolean variant. Read-only integers always get the plain editor.
            int booleanlov[] = (int[])lovList[i];
            if ((booleanlov[0] == 0) && (booleanlov[1] == 1))
              wListener = new GridViewIntegerRangeBoolean(parent, m_ap, m_propList[i],
                                                          values[i], lovList[i]);
            else
              wListener = new GridViewIntegerRange(parent, m_ap, m_propList[i],
                                                   values[i], lovList[i]);
          }
          else if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewIntegerLOV(parent, m_ap,
                                       m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewInteger(parent, m_ap,
                m_propList[i], readOnly, values[i]);
          break;
        case 3145728:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewDateLOV(parent, m_ap,
                                    m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewDate(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 4194304:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewAdminPropLOV(parent, m_ap,
                                         m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewAdminProp(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          // Editors of this type get a 5-pixel bottom margin when constraints are computed.
          if(gbcList == null)
            gbc.insets.bottom = 5;
          break;
        case 5242880:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewDoubleLOV(parent, m_ap,
                                      m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewDouble(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 6291456:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewJavaBeanLOV(parent, m_ap,
                                        m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewJavaBean(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 7340032:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewObjectLOV(parent, m_ap,
                                      m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewObject(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 8388608:
          if (radioButtons)
          {
            if (radioGroup == null)
              radioGroup = new AdminCheckboxGroup();
            // Radios inside named table cells get an empty caption, because the row and column
            // labels supply the text. For example, with 3 columns, 2 row names and skipRows 0,
            // indexes 0 to 5 are blank and index 6 shows its name.
            GridViewRadio radio = new GridViewRadio(parent, m_ap,
                m_propList[i], readOnly, values[i],
                (i >= skipRows && (m_colNames != null) &&
                 ((m_rowNames == null) || (i - skipRows < m_colNames.length * m_rowNames.length)))
                 ? "" : " " + fullNames[i], radioGroup);
            wListener = radio;
            chk = radio;
          }
          else
          {
            GridViewBoolean box = new GridViewBoolean(parent, m_ap,
                m_propList[i], readOnly, values[i], " " + fullNames[i]);
            wListener = box;
            chk = box;
          }
          break;
        case 9437184:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewTimeLOV(parent, m_ap,
                                    m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewDate(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 11534336:
          wListener = new GridViewText(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 13631488:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewStringLOV(parent, m_ap,
                                      m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewPassword(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 14680064:
          if(useLov(lovList, i) && !readOnly)
            wListener =
                new GridViewLongLOV(parent, m_ap,
                                    m_propList[i], values[i], lovList[i]);
          else
            wListener = new GridViewLong(parent, m_ap, m_propList[i],
                readOnly, values[i]);
          break;
        case 269484032:
          wListener = new GridViewArrString(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 270532608:
          wListener = new GridViewArrInteger(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 271581184:
          wListener = new GridViewArrTime(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 272629760:
          wListener = new GridViewArrAdminProp(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 274726912:
          wListener = new GridViewArrJavaBean(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 275775488:
          wListener = new GridViewArrObject(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 276824064:
          wListener = new GridViewArrBoolean(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 277872640:
          wListener = new GridViewArrDate(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        case 281018368:
          wListener = new GridViewArrInteger(parent, m_ap, m_propList[i],
              readOnly, values[i]);
          break;
        // An unknown type gets a diagnostic label. listLovButton is cleared so that no button is
        // bound to that label.
        default:
          wListener = new AdminLabel("No field editor for field:\nProperty Type = "
              + propType
              + "\nProperty ID   = 0x" + Integer.toHexString(m_propList[i])
              + "\nProperty Name = " + m_ap.getPropName(m_propList[i]));
          listLovButton = null;
          break;
      }
      // The LOV button is bound to the editor it fills.
      if (listLovButton != null)
        listLovButton.setGVI(wListener);

      if (lListener1 != null)
        parent.linkFieldAndLabel(lListener1, wListener);
      // Group-title editors skip the grid and go into m_gridViews directly, so save, commit and
      // revert still include them. The value is exposed through getGroupBoxTitle. Every other
      // editor is tracked by the add override.
      if (!Util.isMember(groupTitleList, m_propList[i]))
      {
        if (labelComp != null && labelComp instanceof AdminLabel)
          ((AdminLabel)labelComp).setLabelFor(wListener);
        traceSetConstraints(gbl, wListener, gbc);
        add(wListener);
      }
      else
      {
        m_groupBoxTitle = wListener;
        m_gridViews.addElement(wListener);
      }

      // In nested mode, every later editor is attached to the most recent checkbox or radio. chk
      // carries over between iterations, so that control and the row's button can enable or
      // disable the fields that follow it.
      if (!(wListener instanceof AdminLabel))
      {
        wListener.addFocusListener(parent);
        setToolTipValue(wListener, m_ap.getPropDescription(m_propList[i]));
        if (nested && chk != null && !(wListener instanceof GridViewRadio)
            && !(wListener instanceof GridViewBoolean) )
        {
          if (GridView.DEBUG) System.out.println("addEnabledField parent=" + chk + " field=" + wListener);
          chk.addEnabledFields(wListener, adminButton);
        }
      }
      // The initial disabled state comes from the list read above. Later changes arrive through
      // adminPropertyChange.
      if (Util.isMember(disabledPropList, m_propList[i]))
        wListener.setEnabled(false);

      if(unitList != null && unitList[i] != null)
      {
        if(gbcList == null)
        {
          if(uGBC == null)
            uGBC = new GridBagConstraints();
          // The unit label sits in the column right after the editor, on the same row.
          uGBC.gridy = gbc.gridy;
          uGBC.gridx = gbc.gridx + 1;
          uGBC.fill = GridBagConstraints.NONE;
          uGBC.anchor = GridBagConstraints.NORTHWEST;
          uGBC.gridwidth = 1;
          uGBC.insets.top = 5;
          uGBC.insets.right = 25;
          uGBC.weightx = 0;
          uGBC.weighty = 0;
        }
        else
        {
          uGBC = gbcList[i * cellsPerRow + 2 + startOffset];
          if(uGBC == null)
            continue;
        }

        AdminLabel lab = new AdminLabel(unitList[i]);
        traceSetConstraints(gbl, lab, uGBC);
        // The unit label is explicitly not tied to any field.
        lab.setLabelFor(null);
        add(lab);
      }
    }
  }

  /**
   * Single place where constraints are applied to a component.
   */
  public void traceSetConstraints(GridBagLayout gbl,
    Component component, GridBagConstraints gbc)
  {
    gbl.setConstraints(component, gbc);
  }

  /**
   * Initialized with the field declarations, before the constructor body runs, so init can already
   * fill it from the constructor. Components added through super.add bypass it.
   */
  Vector m_gridViews = new Vector();

  /**
   * Only components that go through this one-argument add are recorded as editors. Labels placed
   * with super.add are not recorded.
   */
  public Component add( Component comp )
  {
    if (comp instanceof GridViewItem)
    {
     m_gridViews.addElement(comp);
    }
    return super.add( comp );
  }
  void debugMessageLn(String msg)
  {
    System.out.println(msg);
  }

  /**
   * Records the current value of each modified item in ht, keyed by property id. With duplicate
   * ids, the last item wins.
   */
  public void saveState(Hashtable ht)
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      if (listener.isModified(null))
        ht.put(new Integer(listener.getPropId()), listener.getItemValue());
    }
  }

  /**
   * Values are matched by property id rather than position, so they survive a rebuild that
   * reorders or drops properties. A property no longer present is simply not restored.
   */
  public void restoreState(Hashtable ht)
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      int propId = listener.getPropId();
      Integer intProp = new Integer(propId);
      Object value = ht.get(intProp);
      if (value != null)
        listener.setItemValue(value);
    }
  }

  /**
   * Stops at the first modified item. msg therefore names at most one property, under the
   * localized heading.
   */
  public boolean isModified(StringBuffer msg)
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      if (listener.isModified(msg))
      {
        if (GridView.DEBUG)
        {
          Object  value = listener.getItemValue();
          System.out.println("Property modified is ='"
              + m_ap.getPropName(listener.getPropId())
              + "'. The new value is ='"
              + value
              + "'");
        }
        if (msg != null)
          msg.append(ClientLang.getStrPropMod() + "\n"
            + "    " + m_ap.getPropName(listener.getPropId()) + "\n");
        return true;
      }
    }
    return false;
  }

  /**
   * Only modified items are reverted, and each item's label colour is refreshed afterwards.
   */
  public void revert()
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      if (listener.isModified(null))
      {
        if (GridView.DEBUG)
        {
          Object  value = listener.getItemValue();
          System.out.println("revert('" + m_ap.getPropName(listener.getPropId())
            + "', '" + value + "')");
        }
        listener.revert();
        m_parent.setLabelColor(listener);
      }
    }
  }
  /**
   * Only modified items are committed, and their label colours are refreshed afterwards.
   */
  public void commit()
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      if (listener.isModified(null))
      {
        if (GridView.DEBUG)
        {
          Object  value = listener.getItemValue();
          System.out.println("commit('" + m_ap.getPropName(listener.getPropId())
            + "', '" + value + "')");
        }
        listener.commit();
        m_parent.setLabelColor(listener);
      }
    }
  }

  /**
   * Reloads every tracked item from m_ap, whether or not it was modified.
   */
  public void update()
  {
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      listener.update();
      if (GridView.DEBUG)
      {
        Object  value = listener.getItemValue();
        System.out.println("update('" + m_ap.getPropName(listener.getPropId())
          + "', '" + value + "')");
      }
      m_parent.setLabelColor(listener);
    }
  }

  /**
   * For each tracked item whose id appears in propList, sets the enabled state and refreshes its
   * label colour. Ids with no editor are ignored.
   */
  public void enableProps(int propList[], boolean enabled)
  {
    if (GridView.DEBUG)
      System.out.println("Enable(" + enabled + ") propCount=" + propList.length);
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      int j;
      for (j=0; j<propList.length; j++)
      {
        if (listener.getPropId() == propList[j])
          break;
      }
      if (j == propList.length)
        continue;
      if (GridView.DEBUG)
        System.out.println("Enable propId=" + propList[j]);
      if (GridView.DEBUG)
      {
        Object  value = listener.getItemValue();
        System.out.println("enable('" + m_ap.getPropName(listener.getPropId())
          + "', '" + value + "')");
      }
      ((Component)listener).setEnabled(enabled);
      m_parent.setLabelColor(listener);
    }
  }

  /**
   * Reloads only the tracked items whose id appears in propList. Other editors keep their pending
   * edits.
   */
  public void update(int propList[])
  {
    if (GridView.DEBUG)
      System.out.println("Updates propCount=" + propList.length);
    int size = m_gridViews.size();
    for (int i=0; i<size; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      int j;
      for (j=0; j<propList.length; j++)
      {
        if (listener.getPropId() == propList[j])
          break;
      }
      if (j == propList.length)
        continue;
      if (GridView.DEBUG)
        System.out.println("Update propId=" + propList[j] + " " + m_ap.getPropName(propList[j]));
      if (GridView.DEBUG)
      {
        Object  value = listener.getItemValue();
        System.out.println("update('" + m_ap.getPropName(listener.getPropId())
          + "', '" + value + "')");
      }
      listener.update();
      m_parent.setLabelColor(listener);
    }
  }

  public boolean save()
  {
    return save(true);
  }

  /**
   * With nothing modified, this only calls saveChanges when asked. Otherwise every modified id and
   * value is sent in one setProps call, and each item's pre-save initial value is kept in
   * resetList as an [item, value] pair. Admin-prop-type items commit before the call. If setProps
   * fails, an alert is shown and false is returned with the edits still pending. After saveChanges
   * succeeds, every editor is committed.
   */
  public boolean save(boolean saveChanges)
  {
    if (GridView.DEBUG)
      System.out.println("Calling GridViewPanel.save(" + saveChanges + ")");
    int saveList[];
    int size = m_gridViews.size();
    int count = 0;
    for (int i=0; i<size; i++)
    {
      if (((GridViewItem)m_gridViews.elementAt(i)).isModified(null))
        count++;
    }
    if (count == 0)
    {
      try
      {
        if (saveChanges)
          m_ap.saveChanges(0);
      }
      catch (SaveChangeException scex)
      {
          new ErrorAlert(AdminUtil.getFrame(this), scex);
          return false;
      }
      return true;
    }
    if (GridView.DEBUG)
      System.out.println("Saving");
    saveList = new int[count];
    Object modifiedList[] = new Object[count];
    Vector resetList = new Vector();
    for (int i=0, j=0; i<size && j<count; i++)
    {
      GridViewItem listener = (GridViewItem)m_gridViews.elementAt(i);
      if (listener.isModified(null))
      {
        if (GridView.DEBUG)
        {
          Object  value = listener.getItemValue();
          System.out.println("prop modified=" + m_ap.getPropName(listener.getPropId())
            + " valueType=" + value.getClass().getName()
            + " value=" + value);
        }
        resetList.addElement(listener);
        resetList.addElement(listener.getInitValue());
        saveList[j] = listener.getPropId();
        modifiedList[j] = listener.getItemValue();

        if (AdminProp.getPropType(listener.getPropId()) == 4194304)
          listener.commit();

        j++;

      }
    }
    boolean success = true;
    try
    {
      m_ap.setProps(saveList, modifiedList);
    }
    catch (PropertyException pex)
    {
      new ErrorAlert(AdminUtil.getFrame(this), pex);
      return false;
    }

    try
    {
      if (success)
      {
        if (saveChanges)
        {
            if (GridView.DEBUG)
              System.out.println("Calling saveChanges1...");
          m_ap.saveChanges(0);
        }
        else
            if (GridView.DEBUG)
              System.out.println("Not calling saveChanges1...");
        commit();
      }
      else
      {
        if(saveChanges)
          {
            if (GridView.DEBUG)
              System.out.println("Calling saveChanges2...");
          m_ap.saveChanges(0);
          }
        else
          {
          if (GridView.DEBUG)
            System.out.println("Not calling saveChanges2...");
          }
      }
    }
    catch (SaveChangeException ex)
    {
      // Notices and reminders show their alert and return false without any reset. A warning shows
      // its own alert and then falls through to the reset and the general alert below.
      if (ex.isNotice())
      {
        new ErrorAlert(AdminUtil.getFrame(this), ex,
                             ClientLang.getStrNotice(), 2,
                             1);
        return false;
      }
      else if (ex.isWarning())
        new ErrorAlert(AdminUtil.getFrame(this), ex,
                             ClientLang.getStrWarning(),
                             1,
                             1);
      else if (ex.isReminder())
      {
        new ErrorAlert(AdminUtil.getFrame(this), ex,
                             ClientLang.getStrNotice(), 2,
                             1, false);
        return false;
      }

      // Puts back each saved initial value, including those of admin-prop items committed before
      // setProps. The editors then count as modified again and can be saved again.
      int     numResets = resetList.size();
      for (int i=0; i<numResets; i+=2)
      {
        GridViewItem listener = (GridViewItem)resetList.elementAt(i);
        listener.setInitValue(resetList.elementAt(i+1));
        m_parent.setLabelColor(listener);
      }

      new ErrorAlert(AdminUtil.getFrame(this), ex);
      return false;
    }
    return true;
  }
  /**
   * When set, per-property change events no longer refresh editors. Structural and disabled-list
   * events are still handled.
   */
  boolean m_blockUpdate = false;

  public void setBlockUpdate(boolean blockUpdate)
  {
    m_blockUpdate = blockUpdate;
  }
  public boolean blockUpdate()
  {
    return m_blockUpdate;
  }

  public void unexpectedException(Exception ex)
  {
    System.out.println("Unexpected Exception " + ex);
  }


  /**
   * Width is at least 300 pixels. A preferred width of 300 or more is widened to the parent's
   * width minus 25 when that is larger. For example, 350 in a 600-pixel parent becomes 575, and
   * 250 becomes 300. If the superclass call throws, the result is 200 by 400.
   */
  public Dimension getPreferredSize()
  {
    Dimension dim;

    try
    {
      dim = super.getPreferredSize();
    }
    catch (Exception ex)
    {
      return new Dimension(200, 400);
    }

    Component parent = getParent();

    if (dim != null && parent != null)
    {
      Dimension parentDim = parent.getSize();
      if (parentDim != null)
      {
        if (dim.width < 300)
          dim.width = 300;
        else
        if (dim.width < parentDim.width - 25)
          dim.width = parentDim.width - 25;
      }
    }

    return dim;
  }

  /**
   * Debug output of each tracked item's preferred and actual size.
   */
  void printPreferredSize(Dimension dim)
  {
    if (GridView.DEBUG)
    {
      System.out.println ("\nGridView preferredSize w=" + dim.width +
        " h=" + dim.height);
    }
    int size = m_gridViews.size();
    for ( int i=0; i<size; i++)
    {
      Component comp = (Component)m_gridViews.elementAt(i);
      Dimension gVDim = comp.getPreferredSize();
      if (GridView.DEBUG)
        System.out.println (comp.getClass().getName() +
        " pw=" + gVDim.width + " h=" + gVDim.height);
      Dimension gVSize = comp.getSize();
      if (GridView.DEBUG)
        System.out.println (comp.getClass().getName() +
        " sw=" + gVSize.width + " h=" + gVSize.height);

      }
    if (GridView.DEBUG)
      System.out.println ("");

    }
  /**
   * Propagates the state only to direct GridViewItem children that AdminProp does not mark
   * read-only. The group-title editor is not a child, and the disabled-property list is not
   * consulted here.
   */
  public void setEnabled (boolean enabled)
  {
    if (GridView.DEBUG)
      System.out.println("GridViewPanel.setEnabled = " + enabled);

    super.setEnabled(enabled);

    Component[] comps = getComponents();
    for (int i = 0; i < comps.length; i++)
    {
        if ((comps[i] instanceof GridViewItem) &&
            !AdminProp.isPropReadonly(((GridViewItem)comps[i]).getPropId()))
            comps[i].setEnabled(enabled);
    }
  }

  /**
   * Returns the elements of list1 that are absent from list2, in list1's order with duplicates
   * kept. For example, {1,2,3} minus {2} gives {1,3}. A null list1 or an empty result gives null,
   * and a null list2 returns list1 itself.
   */
  public static int[] subtract(int list1[], int list2[])
  {
    if (list1 == null)
      return null;
    if (list2 == null)
      return list1;

    int  n1[] = new int[list1.length];
    int  na=0;

    for (int i=-1; ++i<list1.length;)
    {
      int val1 = list1[i];
      int n2 = 0;
      while (n2 < list2.length)
      {
        if (val1 == list2[n2])
          break;
        n2++;
      }
      if (n2 == list2.length)    // val1 not found in list2
        n1[na++] = val1;
    }

    if (na == 0)
      return null;

    int[] array = new int[na];
    for (int i=0; i<na; i++)
      array[i] = n1[i];

    return array;
  }

  /**
   * Membership test against the list that init read into m_syncProps.
   */
  public boolean isSyncProp(int prop)
  {
    return Util.isMember(m_syncProps, prop);
  }

  /**
   * The editor of the last group-title property init built, or null if there was none.
   */
  public Component getGroupBoxTitle()
  {
    return m_groupBoxTitle;
  }
}
