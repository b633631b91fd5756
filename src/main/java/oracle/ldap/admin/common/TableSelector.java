/*
 * Backs a selectable table of IAdminProp items. Its columns come from the caller, else from
 * property 282001422 of the first item, else a single Name column. setProp(273220105) stores the
 * selection and, when it is non-empty, fires a change event for 3080204. saveChanges later writes
 * the selection into the parent under m_propId, or passes the selector to
 * AdminProp.handleLOVNotification when there is no parent.
 */
package oracle.ldap.admin.common;

import java.util.Vector;

public
class TableSelector extends AdminList
{
  //--constructor--
  public TableSelector(Vector list, String tableCaption)
  {
    super(null, tableCaption, list);
    // Only the first element decides the columns for every row. If reading them throws,
    // unexpectedException is called and both column fields stay null.
    if (list!=null && list.size()>0) {
      IAdminProp object = (IAdminProp)list.elementAt(0);
      try {
        //required ART/LOV dataview format:
        m_columnList = (int[])object.getProp(282001422);
        m_columnNames = object.getPropNames(m_columnList);
      }
      catch (Exception e) { unexpectedException(e); }
    }
    else {
       // default: a single name column
       int[] defCols = {1114113};
       String[] defColNames = {"Name"};
       m_columnList = defCols;
       m_columnNames = defColNames;
    }
  }

  //--constructor--
  public TableSelector(IAdminProp parent,
                       Vector list,
                       int propId,
                       String tableCaption,
                       int[] columnList,
                       String[] colNames)
  {
    super(parent, tableCaption, list);
    m_propId = propId;

    //new refactored ArtDataView format:
    if (columnList != null) {
      // Caller-given columns take priority, and colNames is used exactly as given.
      m_columnList = columnList;
      m_columnNames = colNames;
    }
    else if (list!=null && list.size()>0) {
      //required ART/LOV dataview format:
      IAdminProp object = (IAdminProp)list.elementAt(0);
      try {
        m_columnList = (int[])object.getProp(282001422);
        m_columnNames = object.getPropNames(m_columnList);
      }
      catch (Exception e) { unexpectedException(e); }
    }
    else {
       // default: a single name column
       int[] defCols = {1114113};
       String[] defColNames = {"Name"};
       m_columnList = defCols;
       m_columnNames = defColNames;
    }
  }

  public void setSingleSelectMod3 (boolean singleSelectMode) {
    this.m_singleSelectMode = singleSelectMode;
  }
  boolean m_singleSelectMode = false;

  public void setClientNotificationOnly (boolean clientNotifOnly)
  {
    m_clientNotifOnly = clientNotifOnly;
  }
  boolean m_clientNotifOnly = false;

  int m_tableStatus;
  int m_finderStatus;


  //--IAdminProp--
  public Object getProp(int propId)
    throws PropertyException
  {
  switch (propId) {

  case 273220105:
    return m_selection;

  case 282001424:
    return m_columnList;

  case 269549601:
    return m_columnNames;

  // 4784130 is not a case here, so the lookup falls through to the superclass.
  case 4260001:
    return getProp(4784130);

  // For example, m_tableStatus 0x1 with single-select on gives 0x840|0x1|0x1000 = 0x1841.
  case 2162725:
    // table status with fixed flags; 4096 selects single-row mode
    return new Integer(0x840|m_tableStatus|(m_singleSelectMode?4096:0));

  // With m_finderStatus 4 and client-only on, the result is 5; if bit value 1 is already set, the
  // flag changes nothing.
  case 2163785:
    // finder status; bit 1 marks client-only LOV notification
    return new Integer(m_finderStatus|(m_clientNotifOnly?1:0));

  case 3080204:
    // selection state: none vs. some items
    if (m_selection==null || m_selection.length==0)
      return new Integer(3145792);
    return new Integer(3145794);

  default:
    return super.getProp(propId);
  }
  }

  public void setProp(int propId, Object propValue)
    throws PropertyException
  {
  switch (propId) {

  // Only the raw status is stored; the fixed flags and the single-select flag are ORed in when it
  // is read back.
  case 2162725:
    m_tableStatus = ((Integer)propValue).intValue();
    break;

  case 2163785:
    m_finderStatus = ((Integer)propValue).intValue();
    break;

    //--client set method: refresh the table--
  case 273220105:
    m_selection = (IAdminProp[])propValue;
    if (m_selection!=null && m_selection.length!=0)
        sendAdminPropertyChangeEvents(3080204, null);
    break;

  default:
    super.setProp(propId, propValue);
  }
  }

  public void saveChanges(int flags)
    throws SaveChangeException
  {
    /* client data */
    if (m_parent == null) {
      // Without a parent nothing is written back; the selector itself is handed on, with false as
      // the second argument.
      AdminProp.handleLOVNotification(this, false /* on error */);
      return;
    }

    // A null selection leaves the parent untouched, but an empty array is still written.
    if (m_selection != null) {
      try {
        m_parent.setProp(m_propId, m_selection);
      }
      catch (Exception e) {
        // Only the message is kept, so the thrown exception carries the default CANNOT_SAVE_ERROR
        // code.
        throw new SaveChangeException(e.getMessage());
      }
    }
  }

  public IAdminProp[] m_selection;

  int m_propId;
  int[] m_columnList;
  String[] m_columnNames;
}
