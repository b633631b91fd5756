/*
 * Shows a property as a drop-down list built from one of three sources: a Hashtable of keys to
 * display text, another IAdminProp that supplies the list, or a plain Object array. For a
 * Hashtable, keys and texts are held in parallel arrays sorted together by text, and the selected
 * key is the item value. For the other sources, the selected display object is the value. A
 * starting value not found in the list is appended as an extra entry. Baselines are kept as
 * selection indices: m_initSelection for revert and immediate writes, and m_rollbackInitSelection
 * for isModified on sync properties. commit moves both baselines, and update reloads them from the
 * IAdminProp.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminChoice;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminSort;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 *
 * List of Values
 *
 */

class GridViewLOV extends AdminChoice implements GridViewItem, ItemListener
{
  /**
   * Index matching the baseline value, used by revert and isModified2, which itemStateChanged
   * moves to each newly written selection.
   */
  int m_initSelection = -1;
  /**
   * Set only in the constructor and commit, so for sync properties it keeps the selection from
   * before the immediate writes.
   */
  int m_rollbackInitSelection = -1;
  Object m_initValue;
  Object m_rollbackValue;
  GridView m_parent;
  Object[] m_lov; //User visible text
  Object[] m_keys; //Used to track value keys
  Hashtable m_map;
  IAdminProp m_ap;
  int m_propId;


  /*
     * The source is an array (Object[]), a Hashtable or an IAdminProp
     */
  public GridViewLOV(GridView parent, IAdminProp ap, int propId, Object initValue, Object source)
  {
    super();

    m_ap = ap;
    m_initValue = initValue;
    m_rollbackValue = m_initValue;
    m_parent = parent;
    m_propId = propId;

    if (source instanceof Hashtable)
    {
      //The hashtable maps Object keys -> Object values
      // Object values correspond directly
      // to the text displayed in the choice
                
      Hashtable ht = (Hashtable) source;
      //Create dual indexed arrays
      m_keys = new Object[ht.size()];
      m_lov = new Object[ht.size()];
      int idx = 0;
      for (Enumeration e = ht.keys(); e.hasMoreElements();)
      {
        //Reverse the order
        int tmpIdx = m_keys.length - 1 - idx;
        m_keys[tmpIdx] = e.nextElement();
        m_lov[tmpIdx] = ht.get(m_keys[tmpIdx]);


              	       	 if( GridView.DEBUG) System.out.println("hashlov m_keys["+tmpIdx+"] = '"+m_keys[tmpIdx]+"' -> '"+ m_lov[tmpIdx] + "'");
                idx++;
              }
              //Sort the arrays by values
        try
        {
          // Sorts m_lov by display text and moves m_keys in step, so m_keys[i] stays paired with
          // m_lov[i].
          AdminSort.qsort(m_lov, m_keys,false);
        } catch ( Exception se)
        {
          AdminProp.sUnexpectedException(se);
        }
          } else if( source instanceof IAdminProp) {
     	 	 try {
     	 		IAdminProp ap2 = (IAdminProp) source ;
         	// The list comes from the source's property with this fixed id, and m_keys stays null,
         	// so entries are matched by text.
         	m_lov = (Object[]) ap2.getProp(276366443);
          }
          catch( Exception e ) {
            //do nothing 
     	 	 }
      } 
      else
      {
        m_lov = (Object[]) source;
      }
      String initString = null;

    if (initValue != null)
    {
      initString = initValue.toString();
    }
    m_initSelection = -1;
    m_rollbackInitSelection = -1;


    for (int i = 0; i < m_lov.length; i++)
    {
      String tempString;
      // A null entry gets placeholder text so every position still has a visible item, for example
      // "null idx=2" at position 2.
      if (m_lov == null || m_lov[i] == null)
      {
        m_lov[i] = "null idx=" + i;
      }
      tempString = m_lov[i].toString();

      if( GridView.DEBUG) System.out.println(
          "\tlov["+i+"] ='" + m_lov[i].toString() + "'" );


      add(tempString);
      //initValue may be null
      if (m_initSelection == -1)
      {
      
        if (m_keys != null)
        {
          //use the keys to compare
          if (initValue != null && m_keys[i].equals(initValue))
          {
            m_initSelection = i;
            m_rollbackInitSelection = i ;
          }
        }
        else if (initString != null && tempString.equals(initString))
        {
          m_initSelection = i;
          m_rollbackInitSelection = i;
        }
      }

    }//end for
    // A match is selected. An unmatched non-null starting value is appended after the m_lov
    // entries, so with 3 entries it becomes index 3. A null starting value selects entry 0.
    if( m_initSelection != -1  ) {
      select(m_initSelection);
    } else if ( initString != null )
    {
      add( initString);
      m_initSelection = m_lov.length;
      select(m_initSelection);
      m_rollbackInitSelection = m_initSelection;
    }
    else
    {
      select( m_rollbackInitSelection = m_initSelection = 0);
    }

    if (m_parent.isSyncProp(m_propId))
    {
      addItemListener(this);
    }
    addItemListener(m_parent);  

  }

  public void itemStateChanged(ItemEvent e)
  {
    // The comparison is with m_initSelection, which moves to each written index, so reselecting
    // the current entry writes nothing.
    if (isModified2(null))
    {
      try
      {
        int[] props =
        {
          m_propId
        };
        Object[] values =
        {
          getItemValue()
        };
        // The baseline moves before setProps, so a failed write still leaves m_initSelection at
        // the new index.
        m_initSelection = getSelectedIndex();
        m_parent.setModified(m_propId);
        m_ap.setProps(props, values);
      }
      catch (PropertyException pe)
      {
        new ErrorAlert( AdminUtil.getFrame(m_parent), pe);
      }
    }

  }

  public int getPropId()
  {
    return m_propId;
  }

  public boolean setObject(Object obj)
  {
    m_ap = (IAdminProp) obj;
    update();
    return true;
  }

  public Object getInitValue()
  {
    return m_initValue;
  }

  public void setInitValue(Object o)
  {
    m_initValue = o;
  }

  public void setItemValue(Object v)
  {
    return;
  }

  public Object getItemValue()
  {
    int index = getSelectedIndex();
    // The index passes the array ends only when the appended starting value is selected, and then
    // m_initValue is returned instead.
    if (m_keys != null && index < m_keys.length)
    {
      return m_keys[index];
    } else if (index < m_lov.length)
    {
      return m_lov[index];
    }
    else
    {
      return m_initValue;
    }
  }

  public void shutdown()
  {
    return;
  }

  public boolean isModified(StringBuffer conflict)
  {

    //if the indexes are the same then no change has happened, so return false
    if( GridView.DEBUG ) {
    if( !m_parent.isSyncProp(m_propId) ) {
    System.out.print("GridViewLOV.isModified old="+this.m_initSelection );
    }
    else {
      System.out.print(" rollback="+this.m_rollbackInitSelection );
    }
    System.out.println(" new="+getSelectedIndex() );

    }
    int selection = m_initSelection;
    if ( m_parent.isSyncProp(m_propId ) ){
      selection = m_rollbackInitSelection;
    }
    if( selection == getSelectedIndex() ) return false;

    return true;
  }

  public boolean isModified2(StringBuffer conflict)
  {

    //if the indexes are the same then no change has happened, so return false
    if( GridView.DEBUG ) {
    System.out.print("GridViewLOV.isModified2 old="+m_initSelection );
    System.out.println(" new="+getSelectedIndex() );
    }

    if( m_initSelection == getSelectedIndex() ) return false;

    return true;
  }

  public void revert()
  {

    // Only indices at or above the item count are reset to 0.
    if (m_initSelection >= getItemCount())
      m_initSelection = 0;
    select(m_initSelection);
    return;
  }

  public void update()
  {
    try
    {
      m_initValue = m_ap.getProp(getPropId());
      // A value not in the list maps to m_lov.length. revert then selects the appended entry if
      // one exists, and otherwise falls back to 0.
      m_initSelection = findSelection(m_initValue);
      revert();
    }
    catch (PropertyException pe)
    {
      AdminProp.sUnexpectedException(pe);
    }
  }


  /**
   * Looks up obj by key for a Hashtable source, otherwise by display text. Null gives 0. A value
   * not found gives m_lov.length, the index of the extra entry, so with 4 entries it returns 4.
   */
  int findSelection(Object obj)
  {
    String text = null;
    if (obj != null) text = obj.toString();

    if( text == null ) return 0;
    int rc = -1;

    for (int i = 0; i < m_lov.length; i++)
    {
      if (m_keys != null)
      {
        if (m_keys[i].equals(obj))
          return i;
      }
      else if (m_lov[i].toString().equals(text))
        return i;
    }

    if (rc != -1)
      return rc;
    if (text != null)
      return m_lov.length;
    else
      return 0;
  }

  public void commit()
  {
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
    // The index is recomputed from the committed value. For the appended entry, getItemValue gives
    // m_initValue, which findSelection maps back to m_lov.length, the same index.
    m_initSelection = findSelection(m_initValue);
    m_rollbackInitSelection = m_initSelection;
  }

  public String toString()
  {
    return "[GridViewLOV of " + m_ap.getPropName(m_propId) + "]";
  }

}
