/*
 * Property page that shows and edits which users and roles hold one of two instance privileges,
 * keyed ISA and OSA. createUI fills a choice with the two privileges' display names and loads the
 * chosen privilege's grantees from the privilege admin object into a two-column table of name and
 * type. Switching the choice reloads the table. Add and Remove change only the table and mark the
 * page and its sheet modified. updateObject writes the whole table back as one users-then-roles
 * list and commits it, and m_arrayTwoDPriv is the shared model behind the table.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.Admin.adminObject;
import oracle.olap.express.Admin.adminObjectAttributes;
import oracle.olap.express.Admin.adminTransactObject;
import oracle.olap.express.Admin.privilegeAdminObject;
import oracle.olap.express.Admin.privilegeAdminObjectAttributes;
import oracle.olap.express.Admin.privilegeAdminObjectAttributesHelper;
import oracle.olap.express.Admin.privilegeAdminObjectHelper;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class InstanceSecurityPage extends PropertyPage implements ActionListener, 
                                                                  ItemListener,
                                                                  TableEditListener,
                                                                  TableCellSelectListener
{
  /**
   * Type values stored in the table's second column; every comparison against them ignores case.
   */
  public static final String ROLE = "ROLE";
  public static final String USER = "USER";
  /**
   * Short privilege keys; each is appended to "privilegeAdminObjectAttributes:" to select that
   * privilege's attributes on the admin object.
   */
  public static final String ISA = "ISA";
  public static final String OSA = "OSA";
  private DataDrivenTree m_tree;
  /**
   * Table model with column 0 holding a user or role name and column 1 holding USER or ROLE, one
   * row per grantee.
   */
  private ArrayTwoDDataSource m_arrayTwoDPriv;
  private SpreadTable m_SpreadTableInstSecurity;
  private Grid m_grdInstSec;
  private MyClient m_clientObject;
  private HostInstance m_hostInstance;
  private MultipleRowSelection m_multipleRowSelection;
  private LWChoice m_privChoice;
  private IButton m_butAdd;
  private IButton m_butRemove;
  private ExpressCorbaObjects m_expressCorbaObjects;
  private String m_objectID;
  /**
   * Privilege admin object fetched by m_objectID in createUI; it stays null until then or if the
   * lookup failed, and then every later load or save throws and is reported.
   */
  private privilegeAdminObject m_privObj;
  /**
   * Maps each short key (ISA, OSA) to its localized display string; filled in createUI and
   * searched in reverse by getSelectedPrivilege.
   */
  private Hashtable m_privilegeDisplayMapping;

  public InstanceSecurityPage(String strFileLoc, 
                              DataDrivenTree tree, 
                              HostInstance hostInstance,
                              org.omg.CORBA.Object oref,
                              MyClient clientObject,
                              ExpressCorbaObjects expressCorbaObjects,
                              String objectID)
  {
    // The page title comes from message 00004; the UI is built later in onCreatePage, so the
    // constructor only stores references.
    super(Global.getMessage("00004"));
    Debug.println(this, "Constructor", 2);
    m_tree         = tree;
    m_hostInstance = hostInstance;
    m_expressCorbaObjects = expressCorbaObjects;
    // setObj is overridden so that the client object is also kept as a MyClient in m_clientObject.
    setObj(clientObject);
    m_objectID = objectID;
  }

  protected void setObj(ClientObject obj)
  {
    // The cast throws ClassCastException if the object passed in is not a MyClient.
    m_clientObject = (MyClient)obj;
    super.setObj(m_clientObject);
  }

  protected void initializePage()
  {
    Debug.println(this, "initializePage()", 2);
  }

  protected void onCreatePage()
  {
    Debug.println(this, "onCreatePage()", 2);
    // createUI must run before the tooltip step because m_grdInstSec is created there.
    createUI();
    if(Global.getToolTip())
    {
      GridToolTipClient toolTip = GridToolTipClient.getToolTipClient();
      ((LWComponent)m_grdInstSec).setToolTipValue(toolTip);
    }
  }

  public void setModified(boolean flag)
  {
    super.setModified(flag);
    Debug.println(this, "setModified()", 2);
    // Any call, even with false, marks the owning sheet dirty; getPropSheet must return an
    // InstanceSecuritySheet or the cast fails.
    InstanceSecuritySheet _sheet = (InstanceSecuritySheet)getPropSheet();
    _sheet.setDirty(true);
  }

  public void setEnabled(boolean flag)
  {
    super.setEnabled(flag);
    // Passes the flag to each direct child so the choice, table and buttons follow the page state.
    for (int i = 0; i < getComponentCount(); i++)
    {
      getComponent(i).setEnabled(flag);
    }
  }

  protected void updateObject() throws GuiException
  {
    try
    {
      Debug.println(this, "updateObject(): getting adminObjectAttributes");
      // The privilege saved is whichever one the choice shows now, so the table must have been
      // loaded for that same privilege.
      String privName = getSelectedPrivilege();
      adminObjectAttributes attr = m_privObj.getAttributes("privilegeAdminObjectAttributes:" + privName);
      Debug.println(this, "updateObject(): narrowing adminObjectAttributes to privilegeAdminObjectAttrbutes");
      privilegeAdminObjectAttributes priv = privilegeAdminObjectAttributesHelper.narrow(attr);
      Debug.println(this, "updateObject(): getUserAndRoles");
      int size = m_arrayTwoDPriv.getRowCount();
      // One slot more than the row count leaves room for the empty separator; for example, rows u1
      // USER, r1 ROLE, u2 USER give {u1, u2, "", r1}.
      String ur[] = new String[size + 1];
      int j = 0;
      String name;
      String type;
      // First pass copies users in table order.
      for(int i=0; i<size; i++)
      {
        type = (String)m_arrayTwoDPriv.getData(1, i);
        name = (String)m_arrayTwoDPriv.getData(0, i);
        if(type.equalsIgnoreCase(USER))
          ur[j++] = name;
      }
      // The empty string marks where users end and roles begin, the same format
      // getUsersAndRolesForPrivilege reads back.
      ur[j++] = "";
      // Second pass appends the roles after the separator.
      for(int i=0; i<size; i++)
      {
        type = (String)m_arrayTwoDPriv.getData(1, i);
        name = (String)m_arrayTwoDPriv.getData(0, i);
        if(type.equalsIgnoreCase(ROLE))
          ur[j++] = name;
      }
      // Replaces the whole list for the privilege, then commits the admin object's transaction so
      // the change takes effect.
      priv.setUserAndRoles("", ur);
      ((adminTransactObject)m_privObj).commit(true);
    }
    catch(Exception ex)
    {
      // Errors are reported to the user here, so no exception reaches the caller.
      Debug.println(this, ex);
      Message.handleException(ex, m_hostInstance);
    }
  }

  private void createUI()
  {
    Debug.println(this, "createUI()");
    // Display text for the two privilege keys comes from messages 01604 and 01605.
    m_privilegeDisplayMapping = new Hashtable();
    String val = Global.getMessage("01604");
    m_privilegeDisplayMapping.put(ISA, val);
    val = Global.getMessage("01605");
    m_privilegeDisplayMapping.put(OSA, val);
    m_privChoice = new LWChoice();
    m_privChoice.addItemListener(this);
    // Choice items follow the Hashtable's enumeration order, which need not match insertion order;
    // the key is later recovered from the text, not from the index.
    for (Enumeration privDisplayEnum = m_privilegeDisplayMapping.elements();privDisplayEnum.hasMoreElements();) 
    {
      String displayName = (String)privDisplayEnum.nextElement();
      m_privChoice.add(displayName);
    }
     // The model starts with two columns and one row and must exist before the load below, which
     // clears and refills it.
     m_arrayTwoDPriv = new ArrayTwoDDataSource(2, 1);
    // Get the model
    try
    {
      Debug.println(this, "createUI(): getting adminObject");
      // Looks up the privilege object by the ID given to the constructor, then loads the list for
      // whichever privilege the choice selects first.
      adminObject obj = ((adminFactory)m_hostInstance.m_clientSpecificInstanceAdminObject).getExistingAdminObject(m_objectID);
      m_privObj = privilegeAdminObjectHelper.narrow(obj);
      getUserAndRolesForSelectedPrivilege();
    }
    catch(Exception ex)
    {
      // A failed lookup or load is reported, and the rest of the UI is still built.
      Message.handleException(ex, m_hostInstance);
    }
    FixedBorderPainter fixedBorderPainter= new FixedBorderPainter(10, 10, 10, 10);
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gridbag);
    String title = Global.getMessage("01603");
    // Mnemonic markers are stripped from the label text.
    title = StringUtils.stripMnemonic(title);
    FocusLabel lab = new FocusLabel(title);
    // Row 1 holds the label in one cell, then the choice spanning seven cells and taking most of
    // the extra width.
    gbc.anchor = gbc.WEST;
    gbc.gridwidth = 1;
    gbc.gridy = 1;
    gridbag.setConstraints(lab, gbc);
    add(lab);
    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 0.8;
    gbc.gridwidth = 7;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gridbag.setConstraints(m_privChoice, gbc);
    add(m_privChoice);
    //Buttons
    m_butAdd = new IButton();
    m_butAdd.setLabel(Global.getMessage("01005"));
    m_butRemove = new IButton();
    m_butRemove.setLabel(Global.getMessage("01006"));
    // Set up the spread table and its data sources
    String newLabels[] = new String[2];
    newLabels[0] = Global.getMessage("01601");
    newLabels[1] = Global.getMessage("01602");
    ArrayOneDDataSource rowLabelsDS = new ArrayOneDDataSource(newLabels);
    // The table wraps the shared model, so rows added or removed in m_arrayTwoDPriv show in the
    // grid.
    m_SpreadTableInstSecurity = new SpreadTable(m_arrayTwoDPriv, rowLabelsDS, null);
    m_grdInstSec = m_SpreadTableInstSecurity.getGrid();
    // Columns default to 80; the name column is then set to 100 and the type column to 150.
    m_grdInstSec.setDefaultColumnWidth(80);
    m_SpreadTableInstSecurity.setColumnWidth(0, 100);
    m_SpreadTableInstSecurity.setColumnWidth(1, 150);
    // Multiple-row selection lets Remove delete several grantees at once.
    m_multipleRowSelection = new MultipleRowSelection();
    m_grdInstSec.setGridSelection(m_multipleRowSelection);
    TableScrollBox tableScrollBox = new TableScrollBox(m_SpreadTableInstSecurity);
    m_SpreadTableInstSecurity.addEditListener(this);
    m_SpreadTableInstSecurity.addCellSelectListener(this);
    EwtContainer container = new EwtContainer();
    container.setLayout(new FlowLayout(FlowLayout.RIGHT));
    ButtonBar b = new ButtonBar();
    container.add(b);
    ((PushButton)m_butAdd).addActionListener(this);
    ((PushButton)m_butRemove).addActionListener(this);
    b.add(m_butAdd);
    b.add(m_butRemove);
    // Row 2 holds the scrolling table, spanning ten cells and taking all the extra vertical space.
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = gbc.BOTH;
    gbc.weightx = 0.97;
    gbc.weighty = 1.0;
    gbc.gridy = 2;
    gbc.gridwidth = 10;
    gridbag.setConstraints(tableScrollBox, gbc);
    add(tableScrollBox);
    // Row 4 holds the button bar at the left with almost no vertical weight, so the table gets the
    // height.
    gbc.gridy = 4;
    gbc.gridx = 0;
    gbc.weighty = 0.01;
    gbc.gridwidth = 2;
    gridbag.setConstraints(b, gbc);
    add(b);
  }

  private String getSelectedPrivilege() throws NoSuchElementException
  {
    // Reverse lookup: compares the choice's text with each mapped display value, ignoring case,
    // and returns the matching key; for example, the text from message 01605 gives OSA.
    String privName = m_privChoice.getSelectedItem();
    for (Enumeration privDisplayEnum = m_privilegeDisplayMapping.keys();privDisplayEnum.hasMoreElements();) 
    {
      String shortPrivName = (String)privDisplayEnum.nextElement();
      String displayPrivName = (String)m_privilegeDisplayMapping.get(shortPrivName);
      if(displayPrivName.equalsIgnoreCase(privName))
      { 
        return shortPrivName;
      }
    }
    // Reached when nothing is selected or the text matches no mapping; callers let it propagate as
    // an Exception.
    throw new NoSuchElementException();
  }

  private void getUserAndRolesForSelectedPrivilege()throws Exception
  {
    Debug.println(this, "getUserAndRolesForSelectedPrivilege()");
    try
    {
      // Exceptions pass unchanged to the caller, which reports them.
      getUsersAndRolesForPrivilege(getSelectedPrivilege());
    }
    catch (Exception ex)
    {
      throw(ex);
    }
  }

  private void getUsersAndRolesForPrivilege(String privName)throws Exception
  {
    try
    {
      Debug.println(this, "getUsersAndRolesForPrivilege(): getting adminObjectAttributes");
      // Uses the same attribute key format as updateObject uses when saving.
      adminObjectAttributes attr = m_privObj.getAttributes("privilegeAdminObjectAttributes:" + privName);
      Debug.println(this, "getUsersAndRolesForPrivilege(): narrowing adminObjectAttributes to privilegeAdminObjectAttrbutes");
      privilegeAdminObjectAttributes priv = privilegeAdminObjectAttributesHelper.narrow(attr);
      Debug.println(this, "getUsersAndRolesForPrivilege(): getUserAndRoles");
      String ur[] = priv.getUserAndRoles("");
      Debug.println(this, "getUsersAndRolesForPrivilege(): adding user and roles to UI");
      // Clears every row first so the table shows only the newly read privilege; a null list
      // leaves it empty.
      m_arrayTwoDPriv.removeRows(0, m_arrayTwoDPriv.getRowCount());
      String type = USER;
      if(ur != null)
      {
        // Adds one row fewer than there are entries because the empty separator takes no row; for
        // example, {u1, u2, "", r1} gives three rows.
        if(ur.length > 0)
          m_arrayTwoDPriv.addRows(0,  ur.length - 1);
        for(int i=0; i<ur.length; i++)
        {
          Debug.println(this, "getUsersAndRolesForPrivilege() ur[i]=" + ur[i]);
          // an empty entry separates the users from the roles
          if(ur[i].length() == 0)
          {
            // Every entry after the separator is a role.
            type = ROLE;
            continue;
          }
          // Users map straight to their index; u2 at index 1 goes to row 1.
          if(type.equalsIgnoreCase(USER))
          {
            m_arrayTwoDPriv.setData(0, i, ur[i]);
            m_arrayTwoDPriv.setData(1, i, type);
          }
          // Roles come after the separator, so each is shifted up one row; r1 at index 3 goes to
          // row 2.
          if(type.equalsIgnoreCase(ROLE))
          {
            m_arrayTwoDPriv.setData(0, (i-1), ur[i]);
            m_arrayTwoDPriv.setData(1, (i-1), type);
          }
        }
      }
    }
    catch (Exception ex)
    {
      throw(ex);
    }
  }

  private void updateUserRoleList(String userRole, int type)
  { 
    // Appends a row at the end and fills it; a type of 1 from the dialog means a user and 2 means
    // a role.
    m_arrayTwoDPriv.addRows(m_arrayTwoDPriv.getRowCount(), 1);
    m_arrayTwoDPriv.setData(0,  (m_arrayTwoDPriv.getRowCount() - 1), userRole);
    if(type == 1)
      m_arrayTwoDPriv.setData(1,  (m_arrayTwoDPriv.getRowCount() - 1), USER);
    if(type == 2)
      m_arrayTwoDPriv.setData(1,  (m_arrayTwoDPriv.getRowCount() - 1), ROLE);
  }

  public void actionPerformed(ActionEvent evt)
  {
     Debug.println(this, "actionPerformed()", 2);
    // add the selected user/role to the m_arrayTwoDPriv
    if (evt.getSource() == m_butAdd)
    {
      // The dialog is modal, so show returns only after it closes, and the selection can then be
      // read.
      AddUserRoleDialog dg = new AddUserRoleDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), this, m_expressCorbaObjects, m_hostInstance);
      dg.setModal(true);
      dg.show();
      String name = dg.getSelectedName();
      // A null name means nothing was chosen, so the table and the modified flag stay unchanged.
      if(name != null)
      {
        setModified(true);
        updateUserRoleList(name, dg.getSelectedIdentity());
      }
    }
    // remove selected user/role from m_arrayTwoDPriv
    if (evt.getSource() == m_butRemove)
    {
      // Remove changes only the table; nothing reaches the server until updateObject runs.
      MultipleRowSelection multipleRowSelection = (MultipleRowSelection)m_grdInstSec.getGridSelection();
      if(multipleRowSelection != null)
      {
        int[] rows = multipleRowSelection.getSelectedRows();
        if(rows != null)
        {
          int totalRows = rows.length;
          if(totalRows > 0)
          {
            setModified(true);

            // remove from the highest index down so earlier removals don't shift later rows
            int[] sortedRows = rows.clone();
            // Sorting a copy leaves the grid's own array untouched; for example, selected rows {3,
            // 1} are removed as 3, then 1.
            Arrays.sort(sortedRows);
            for (int i = sortedRows.length - 1; i >= 0; i--)
            {
              m_arrayTwoDPriv.removeRows( sortedRows[i], 1);
            }
          }
        }
        else
        {
          // No selected-rows array means nothing was picked, so an error message is shown instead.
          Debug.println(this, "actionPeformed(): Please Select a Grid Item");
          Message.displayError("10559");
        }
      }
    }
  }
  
  public void itemStateChanged(ItemEvent evt)
  {
    if (evt.getSource() == m_privChoice)
    {
      try
      {
        // Switching privilege reloads the table from the server, which discards any unsaved adds
        // or removes made for the previous privilege.
        getUserAndRolesForSelectedPrivilege();
      }
      catch(Exception ex)
      {
        Debug.println(this, ex);
        Message.handleException(ex, m_hostInstance);
      }
    }
  }

  /**
   * Edit and cell-selection callbacks required by the table listener interfaces do nothing, so the
   * table changes only through Add and Remove.
   */
  public void  cellEditing(TableEvent event){}
 
  public void  cellEdited(TableEvent event){}
  
  public void  cellSelected(TableEvent event){}
  
  public void  cellDeselecting(TableEvent event){}
  
  public void  cellDeselected(TableEvent event){}
  
  public void  cellSelecting(TableEvent event){}
  
}
