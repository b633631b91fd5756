/*
 * Holds one configuration set whose entry lists connector profile DNs in an attribute, keeping
 * those profiles as children in an AdminList and showing them as a table with add, edit, remove
 * and refresh commands. getProp builds the table view and loads connectors lazily: getConnDNs
 * reads the DNs, and m_parent.findObject looks each one up with this object as the target. save
 * writes the refresh flag and the current child DNs back into the entry. The delete paths remove
 * each profile's DN from the uniquemember values of a shared group entry before deleting the
 * profile entry. The group entry and its member list are static, so all instances share them once
 * loaded.
 */
package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 *  Properties that are maintained for displaying
 *  Configuration Set properties;
 */
public class ProcMetaConfSet extends ProcConfSet
{
  /**
   * Command ids for the connector table; doCommand handles these next to the negative ids it
   * shares with, or passes on to, the superclass.
   */
  final static int      CMD_ADD               = 16;
  final static int      CMD_REMOVE            = 17;
  final static int      CMD_REFRESH_TABLE     = 18;
  /**
   * Attribute names turned into property ids through m_parent.getAttrPropId; META_CONF_DNS holds
   * the connector profile DNs and META_CONF_REF the flag that save and updateRefreshFlag set to
   * "1".
   */
  final static String   META_CONF_DNS         = "orclODIPConfigDNs";
  final static String   META_CONF_REF         = "orclODIPConfigRefreshFlag";
  /**
   * DN of the group whose uniquemember values addMember and deleteMember edit.
   */
  static final String   ODIP_GROUP            =
    "cn=odipgroup,cn=odi,cn=oracle internet directory";

  /**
   * Static, so each call to init replaces this label for every instance.
   */
  static String STR_CONNECTORS;

  /**
   * Passed to the Connectors holder when CMD_ADD first creates it; nothing here sets it to true.
   */
  boolean               isNewObject           = false;
  AdminList             m_connectors;

  /**
   * Created on the first CMD_ADD and reused by later adds after being emptied and reloaded.
   */
  Connectors            m_conn_holder;
  /**
   * Static and shared: addGroupEntry sets it and loadGroupEntry polls it, so once one instance has
   * the group, the others skip loading it.
   */
  static Entry          m_groupEntry          = null;
  /**
   * Property id of uniquemember, taken from the group entry's own parent.
   */
  static int            m_grpmemID;
  /**
   * Working copy of the group's uniquemember values, rebuilt by addGroupEntry and written back as
   * an array after each edit.
   */
  static Vector         m_uniqueList          = null;

  public ProcMetaConfSet()
  {

    super();
  }


  /**
   * @param parent
   */
  public ProcMetaConfSet(Root parent)
  {

    super(parent);
  }

  /**
   * @param parent
   * @param holder  process whose holder becomes the holder of this set
   */
  public ProcMetaConfSet(Root parent,Proc holder)
  {

    super(parent);
      // Only the given process's holder is kept; the process itself is not stored.
      m_holder = holder.getHolder();
  }

  public ProcMetaConfSet(Root parent, String dn, String displayName,  Object[] attributes)
  {
    super(parent,dn,displayName,attributes);
  }

  public ProcMetaConfSet(Root parent, String dn, String displayName,  Object[] attributes,Proc holder)
   {
     super(parent,dn,displayName,attributes);
       m_holder = holder.getHolder();
   }


  public void registerMessages()
  {
    super.registerMessages();
  }

  public void init()
  {
    super.init();
    // Starts empty on each init; getProp fills it the first time the connector table is requested.
    m_connectors = new AdminList(this, new Vector() );
    m_connectors.setSampleChild( new ProcConnectorSample( m_parent ) );
    STR_CONNECTORS =  LDAPLang.getStrConnectors();
  }

  /**
   * Requests the group entry, then polls the static m_groupEntry up to five times at 30 ms apart,
   * about 150 ms in all. If the entry is still null after that, the method returns without error,
   * so callers must test m_groupEntry afterwards, as addMember and deleteMember do.
   */
  public void loadGroupEntry() throws PropertyException
  {
        boolean debugConfMgmt = Root.debugConfMgmt;

      try
      {
        // The loop below waits on the static field rather than on this call's return, so the entry
        // is expected to be set as a side effect of this request.
        m_parent.m_serverAccess.findObjectSync(ODIP_GROUP,null,this);
        // wait a little for the group entry to arrive
        int cnt = 0;
        while(m_groupEntry == null ) {
          if (cnt++ < 5) {
            Thread.sleep(30);
          } else {
            return;
          }
        }
      }
      catch (Exception e)
      {
        if (debugConfMgmt)
          debugMessageLn( e.getMessage() );
        // Any failure, including an interrupted sleep, is wrapped in a PropertyException.
        throw new PropertyException( e );
      }
   }



  public Object getProp(int id)
    throws PropertyException
  {
    switch (id)
    {

      case 3080204:
        return new Integer(4100);
      case 3081366:
        return new Integer(12);

      // Connectors are loaded only when the list is missing or empty, so a set without connectors
      // queries the directory again on each request. The four values pair by position with the
      // four ids: 68, the connectors label, the table commands and the icon path.
      case 272695330:
        if (m_connectors == null  || m_connectors.countChildren() == 0)
          loadConnectors();
        IAdminProp[] res = new IAdminProp[1];
        int[] ids = { 3080204, 1114113, 273220108, 1638408 };
        Object[] vals = new Object[ids.length];
        vals[0] = new Integer(68);
        vals[1] = LDAPLang.getStrConnectors();
        vals[2] = getTableCommands();
        vals[3] = "images/msprpms.gif";
        res[0] = new AdminPropView(m_connectors, ids, vals);
        return res;

      // Three commands for the set itself: create (-8), delete (-9) with a confirmation message,
      // and refresh (-5). count - 1 always refers to the command just added.
      case 273613313:
        res = new IAdminProp[3];
        int count = 0;
        res[count++] = new CommandProp(this, -8,
                        LDAPLang.getStrCreateLabel1(),
                        LDAPLang.getStrCreateDescp3(),
                        "images/create.gif");
        // Delete config set is only for deletion of config set
        // not for connectors
        res[count++] = new CommandProp(this, -9,
                        LDAPLang.getStrAccessDeletePlbl(),
                        LDAPLang.getStrDeleteDescp4(),
                        "images/delete.gif");
          // delete needs confirmation
          res[count - 1].setProp(1639168,
                                 LDAPLang.getStrConfirmDelete());

        res[count++] = new CommandProp(this, -5,
                        LDAPLang.getStrCmdRefresh(),
                        LDAPLang.getStrRefreshDescp6()+ "...",
                        "images/refresh.gif");
        res[count - 1].setProp(2687509, new Integer(4));
      return res;

      default:
        return  super.getProp(id);

    }
  }

  public void setProp(int id, Object val)
    throws PropertyException
  {
    super.setProp(id,val);
  }

  // Connector Table Handling
  IAdminProp[] getTableCommands()
    throws PropertyException {
    // Four commands for the connector table, in the order add, edit (-51), remove and refresh;
    // only remove carries a confirmation message.
    IAdminProp[] res = new IAdminProp[4];
    int count = 0;
    res[count++] = new CommandProp(this, CMD_ADD,
                    LDAPLang.getStrCreateLabel(),
                    LDAPLang.getStrCreateProfileDesc(),
                    "images/create.gif");

    res[count++] = new CommandProp(this, -51,
                    LDAPLang.getStrEditLabel(),
                    LDAPLang.getStrEditLabel(),
                    "images/edit.gif", 1, 1);
    res[count++] = new CommandProp(this, CMD_REMOVE,
                    LDAPLang.getStrDeleteLabel3(),
                    LDAPLang.getStrRemoveConnector(),
                    "images/delete.gif", 1, 3);

    res[count - 1].setProp(1639168,
                           LDAPLang.getStrConfirmDelete1());
    res[count++] = new CommandProp(this, CMD_REFRESH_TABLE,
         LDAPLang.getStrCmdRefresh(),
         LDAPLang.getStrRefreshConnector(),
         "images/refresh.gif");

    return res;

  }

  /**
   * Method getConnDNs
   *
   *
   * @return String[] containing Connector profile DNs
   *
   */
  String[] getConnDNs()
  {
    // Returns null instead of throwing when the lookup fails, and loadConnectors treats null as
    // having no connectors.
    String[] dns = null;
    try {
      dns = (String[])getProp(m_parent.getAttrPropId(META_CONF_DNS));
    } catch (Exception e) {
      // if connectors have not been created there exists
      // no property orclODIPConfigDNs
    }
    return (dns);
  }

  /**
   * Load Connector Profile Entries and
   * add them one by one to the m_connectors list
   */
  void loadConnectors() throws PropertyException {
      // The shared error message is cleared first, so any message read afterwards came from these
      // lookups. The wait loop watches m_connectors, sleeping 500 ms while it is still empty.
      // retryCount is not reset per DN, so there are at most six waits (3 s) over all DNs, and
      // none once the list has a child.
      m_parent.setErrorMessage("");
      int retryCount = 0;
      try {
          String[] connDNs = getConnDNs();
          if (connDNs == null) return;

          for (int cnt = 0; cnt < connDNs.length; cnt++) {
              m_parent.findObject(connDNs[cnt], null,  this );
              while(retryCount++ < 6 && m_connectors.countChildren() == 0) {
                  try {
                      Thread.sleep(500);
                  } catch (Exception e) {
                      // ignore
                  }
              }
          }
      } catch (Exception e) {
          if (debug) {
              debugMessageLn(e.getMessage());
          }
          throw new PropertyException(e);
      }

      // Errors recorded during the lookups are only printed when debugging; they do not fail the
      // load.
      String errorMessage = m_parent.getErrorMessage();
       if (!errorMessage.equals("")) {
           if (debug) {
               debugMessageLn(errorMessage);
           }
       }
  }

  /**
   * Children added to this set, including ones delivered by lookups that target it, go to the
   * connector list; removeChild and update also act on that list.
   */
  public void addChild(AdminProp child)
  {
    m_connectors.addChild( child );
  }


  public void removeChild(AdminProp child)
  {
    m_connectors.removeChild( child );
  }

  public void update()
  {
    m_connectors.update( );
  }



  // sets the orclodipconfigrefresh flag and saves the entry
  public void updateRefreshFlag()
    throws PropertyException
  {
     // A failed setProp is ignored but the entry is still saved; the change event for "1" is sent
     // only when saveEntry reports success.
     int orclODIPRid = m_parent.getAttrPropId(META_CONF_REF);

     try {
        // set the refresh flag for meta dir
        setProp(orclODIPRid, "1");
     } catch (PropertyException e) {
          // case when adding connectors, will not have orclODIPConfigRefreshFlag
     }

      if (m_parent.saveEntry(this)) {
          sendAdminPropertyChangeEvents(orclODIPRid, "1");
      }
  }


  /**
   * Sets the refresh flag to "1" and stores the DNs of the connector children in list order. For
   * example, children with DNs a and b give {a, b}, and no children give an empty array. If the
   * DNs attribute is not yet registered, it is registered and marked as a set attribute first.
   * With bFinishSave true, nothing is written and true is returned. Otherwise the entry is saved
   * through m_parent, and pending m_mods and m_addMods are reset.
   */
  public boolean save(boolean bFinishSave)
         throws PropertyException {

     // always set refresh flag true
      int orclODIPRid = m_parent.getAttrPropId(META_CONF_REF);
      setProp( orclODIPRid,"1");

     // set the DNs of connector profiles in
     //  value of property orclodipconfigdns of metadir
      String[] connDNs = new String[m_connectors.countChildren()];

      for (int cnt = 0; cnt < m_connectors.countChildren(); cnt++) {

          ProcConnector conn = ( ProcConnector ) m_connectors.nthChild( cnt );
          connDNs[cnt] = conn.getDn();
      }

      int orclODIPid = m_parent.getAttrPropId(META_CONF_DNS);

      if (super.getPropName(orclODIPid) == null)
      {
          registerProp(orclODIPid,META_CONF_DNS, META_CONF_DNS);
          addSetAttrName(META_CONF_DNS);
      }
      setProp(orclODIPid, connDNs);
      if (bFinishSave) return true;

      boolean save = m_parent.saveEntry( this );

      if (m_mods.size() != 0) {
          m_mods = new Vector();
          m_addMods = new Hashtable();
      }
      return save;
  }


  /**
   * @param cmd
   * @return
   * @exception PropertyException
   */
  public IAdminProp doCommand(IAdminProp cmd)
           throws PropertyException {
    // The command id comes from property 2687496; -5 refreshes the set through the superclass and
    // then falls through to rebuild the connector table as well.
    int id = ((Integer) cmd.getProp(2687496)).intValue();
    switch (id) {

        case -5:
          super.doCommand(cmd);
          // fall through: reload the connector table too
        case CMD_REFRESH_TABLE:
        {

          // A list created here gets no sample child, unlike the one made in init.
          if (m_connectors == null ) {
            m_connectors = new AdminList(this, new Vector() );
          } else {
            m_connectors.removeAllChildren();
          }
          loadConnectors();
          m_connectors.update();

          return null;
        }
        case CMD_ADD:
        {

          // The cast requires m_holder to be a ProcConfSets; the returned holder is reloaded on
          // each later add.
          if (m_conn_holder == null) {
            m_conn_holder = new Connectors(this.m_parent, this,(ProcConfSets)this.m_holder, isNewObject);
          } else {
            m_conn_holder.removeAllChildren();
            m_conn_holder.loadConnectors();
          }

          return m_conn_holder;
        }
        case -51:
        {
            // Edit returns the first selected row, or null when nothing is selected.
            IAdminProp[] objs = (IAdminProp[]) cmd.getProp(273220105);

            if (objs != null && objs.length != 0 ) {
                return(objs[0]);
            } else {
                return null;
            }
       }

       case -9:
       { deleteConfigSet();
         return null;
        }
       case CMD_REMOVE:
       {
           // need to retrieve table selections  and pass to delete profiles
               deleteProfiles( cmd );
               return null;
       }
        // Both -10 and -8 build a NewProcMetaConfSet with a fresh id from the holder; -10 copies
        // this set's attributes and passes true, while -8 passes null attributes and false.
        case -10:

        {
          String newSetId = ((ProcConfSets)m_holder).computeNewSetId();
          return(new NewProcMetaConfSet(m_parent, "", newSetId, getAttributes(),true, m_holder));
        }
       case -8:
       {
           String newSetId = ((ProcConfSets)m_holder).computeNewSetId();
           return(new NewProcMetaConfSet(m_parent, "", newSetId, null,false, m_holder));
       }
       default:
        return( super.doCommand( cmd ) );
    }
  }



  /**
   * @exception PropertyException
   */
  public void deleteConfigSet()
         throws PropertyException{
    // delete any connector entries
    int cnt;

    // Each connector's DN is taken out of the group first, then its entry is deleted. The first
    // failed delete throws with the parent's message, which leaves earlier connectors deleted from
    // the directory but still in the list. This set's own entry is deleted and removed from its
    // holder only after every connector is gone.
    if (m_connectors.countChildren() != 0) {
        int count = m_connectors.countChildren();
        for ( cnt = 0; cnt < count; cnt++ ) {
          // For Each of the child delete it

            String dn = ((Entry)m_connectors.nthChild(cnt)).getDn();
            deleteMember(dn);

            if (!m_parent.deleteEntry((Entry)m_connectors.nthChild(cnt))) {
                throw new PropertyException(m_parent.getErrorMessage());
            }
        }
        m_connectors.removeAllChildren();
    }
    // delete meta config set entry
    if (!m_parent.deleteEntry(this))   {
            throw new PropertyException(m_parent.getErrorMessage());
    }
    m_holder.removeChild(this);
    m_holder.update();
  }

  /**
   * @param cmd
   * @exception PropertyException
   */
  public void deleteProfiles(IAdminProp cmd)
         throws PropertyException {

    // If the selection cannot be read, the error is reported and nothing is deleted or saved.
    IAdminProp[] objs = null;
    try {
      objs = (IAdminProp[]) cmd.getProp(273220105);
    } catch (Exception e) {
      unexpectedException(e);
      return;
    }
    // Each selected row leaves the group, has its entry deleted and is dropped from the list. Even
    // when nothing is deleted, save(false) rewrites the DNs attribute from the remaining children.
    if (objs != null && m_connectors.countChildren() != 0)  {
        String dn;
        for ( int cnt = 0; cnt < objs.length; cnt++ ) {
            dn = ((Entry)objs[cnt]).getDn();
            deleteMember(dn);

            if (!m_parent.deleteEntry((Entry)objs[cnt])) {
                throw new PropertyException(m_parent.getErrorMessage());
            }
            m_connectors.removeChild( objs[ cnt ] );

        }
    }
    save(false);
    update();
  }


  public ProcConfSets getHolder()
  {
      // The cast requires the holder to be a ProcConfSets.
      return ((ProcConfSets)this.m_holder);
  }

  public AdminList getConnectorList()
  {
    return(m_connectors);
  }


  // methods to handle uniquemembers of group odipgroup
    void addGroupEntry(Entry group) throws PropertyException {

	// Storing the group here is what the polling in loadGroupEntry waits for. m_uniqueList is
	// rebuilt from the group's uniquemember values, and a group without values gives an empty
	// list, so addMember can still append.
	m_groupEntry = group;
        m_grpmemID = m_groupEntry.m_parent.getAttrPropId("uniquemember");
        String[] uniqueList = (String []) m_groupEntry.getProp(m_grpmemID);

        // create a vector from uniquemember array
        m_uniqueList = new Vector();

        if (uniqueList == null) {
            return;
        }
        for (int i = 0; i < uniqueList.length; i++) {
	    m_uniqueList.addElement(uniqueList[i]);
        }

    }


    /**
     * @exception PropertyException
     */
    public void addMember(String dn)
             throws PropertyException {

      // load the group entry if it has not been set yet
	if (m_groupEntry == null) {
          // A load failure is only reported here; the null check below turns a group that is still
          // missing into a PropertyException.
          try {
              loadGroupEntry();
          } catch (Exception e) {
	      unexpectedException(e);
          }
      }
	if (m_groupEntry == null) {
            throw new PropertyException(m_parent.getErrorMessage());
	}
	// The DN is appended even if already present, then the whole list is saved; a failed save
	// throws but leaves the DN in m_uniqueList.
	m_uniqueList.addElement(dn);

	m_groupEntry.setProp(m_grpmemID, AdminProp.vectorToStringArray(m_uniqueList));

	if (! m_groupEntry.m_parent.saveEntry(m_groupEntry)) {
            throw new PropertyException(m_groupEntry.m_parent.getErrorMessage());
	}
      return;
    }

    public void deleteMember(String dn)
             throws PropertyException {

          // load the group entry if it has not been set yet
        if (m_groupEntry == null) {
          try {
            loadGroupEntry();
          } catch (Exception e) {
            unexpectedException(e);
          }
        }
        if (m_groupEntry == null) {
            throw new PropertyException(m_parent.getErrorMessage());
        }


	// removeElement drops one occurrence per pass, and there are as many passes as the list had
	// elements, so every copy goes. For example, [a, b, a] with dn a takes three passes and
	// removes a twice.
	int select = m_uniqueList.size();

	for (int i = 0; i< select; i ++) {
	    if (m_uniqueList.contains(dn)) {
		m_uniqueList.removeElement(dn);
	    }
	}

	// Written back and saved even when dn was not a member.
	m_groupEntry.setProp(m_grpmemID, AdminProp.vectorToStringArray(m_uniqueList));

	if (! m_groupEntry.m_parent.saveEntry(m_groupEntry)) {
            throw new PropertyException(m_groupEntry.m_parent.getErrorMessage());
	}
     return;
   }

} // ProcMetaConfSet
