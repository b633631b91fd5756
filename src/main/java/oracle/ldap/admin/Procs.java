/*
 * Top-level holder of server processes. It builds one Proc per configuration DN: the LDAP server,
 * the replication server, and a third only when Root.MetaDirEnabled is set. It flattens their
 * instances into m_children for display. getProp answers display, help and command queries and
 * loads m_children on first request. The refresh command rebuilds that list and notifies
 * listeners. cleanup releases the processes and both lists.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 *  Servers Data holder
 */
public class Procs extends AdminList
  implements ICommandParent
{
  // constants
  final static String   LDAP_CONF_DN   = "cn=osdldapd, cn=subconfigsubentry";
  /**
   * Configuration DNs that the Procs built in the constructor stand for.
   */
  final static String   REPL_CONF_DN   = "cn=osdrepld, cn=subconfigsubentry";
  final static String   META_CONF_DN   = "cn=metadird, cn=configsets, cn=oracle internet directory";

  
  // member variables
  Vector                m_procs;
  String                m_displayMsg;
  Object                m_attrs[];


  /**
   * @param parent
   */
  public Procs(Root parent)
  {

    super(parent);

    setDisplayName(LDAPLang.getStrDisplayName14());
    setIconName( "images/svrmgmnt.gif" );
    m_procs = new Vector();

    m_procs.addElement( new Proc(parent, LDAP_CONF_DN, LDAPLang.getStrLdapServer(),
                          parent.m_serverAccess.createAttributeArray(0)) );
    m_procs.addElement( new Proc(parent, REPL_CONF_DN, LDAPLang.getStrReplServer(),
                          parent.m_serverAccess.createAttributeArray(0)) );
    if (Root.MetaDirEnabled)
        m_procs.addElement( new Proc(parent, META_CONF_DN, LDAPLang.getStrMetaServer(),
                          parent.m_serverAccess.createAttributeArray(0)) );

    // m_children stays null until loadServerChildren runs, and getProp uses null to decide when to
    // load.
    m_children = null;

  }


  /**
   * @param id
   * @return
   * @exception PropertyException
   */
  public Object getProp(int id)
           throws PropertyException {
    switch (id) {

      case 2032706:
        return(LDAPLang.getStrActiveProcesses());

      case 273613313:
      {
        IAdminProp[] res = new IAdminProp[1];
        int cnt = 0;
        // The only command offered; doCommand acts on -5 alone.
        res[cnt++] = new CommandProp(this, -5,
                       LDAPLang.getStrCmdRefresh(),
                       LDAPLang.getStrRefreshDescp4() + "...",
                       "images/refresh.gif");

        return(res);
      }

      case 1049370:
        return( RootList.getHelpBaseFileName() );

      case 1049873:
      return( RootList.getEMHelpBaseFileName() );

      case 1048745:
        return( "configuring_servers" );

      case 1639559:
        return( LDAPLang.getStrViewProps() );

      // it has a child called ProcInst
      case 273219601:
        // instantiate child
        if (m_children == null)
          loadServerChildren();
        // Loaded only while null, and a load that finds no instances leaves it null, so it is
        // loaded again on the next request.
        return( AdminProp.vectorToObjectArray( m_children ) );

      case 273612805:
        return( AdminProp.vectorToObjectArray( m_procs ) );

      case 2686995:
      case 269549601:
      case 281083936:
      case 282001424:

        // A sample child is created on first use before these ids go to the base list.
        if (getSampleChild() == null)
          setSampleChild( new ProcInstSample( (Root)getParent() ));
        return( super.getProp( id ) );

      case 3080204:
        // fewer views in command line mode
        if (Root.isClientCommandLine()) return (new Integer(3145732));
        return( new Integer(3145796) );

      default:
        return(super.getProp(id));
    }
  }


  public IAdminProp doCommand(IAdminProp cmd)
    throws PropertyException {

    try {


      // Only -5 has an effect; its status events, null then "finish", bracket the reload, and
      // other ids return null. A PropertyException passes through unchanged, while other
      // exceptions are printed and wrapped.
      if( ((Integer)cmd.getProp( 2687496 )).intValue() == -5) {
        ((CommandProp)cmd).sendAdminPropertyChangeEvents( 2031631, null);
        loadServerChildren();
        sendAdminPropertyChangeEvents( 273219601, null );
        ((CommandProp)cmd).sendAdminPropertyChangeEvents( 2031631, "finish");
      }
      return( null );

    } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
        e.printStackTrace();  // debugging
      throw new PropertyException( e );
    }
  }


  public void addChild(Object item)
  {
    if (item instanceof Proc)
    {
      // Recreates m_procs if cleanup has cleared it; items that are not Proc go to the base list.
      if (m_procs == null)
        m_procs = new Vector();
      m_procs.addElement( item );
    }
    else
    {
      super.addChild( item );
    }
  }


  public void setProp(int id, Object val)
    throws PropertyException
  {
    super.setProp(id,val);
  }



  // collects the instances of all processes into m_children
  public void loadServerChildren()
    throws PropertyException
  {
    // Rebuilds from scratch by appending every instance of each process, in m_procs order. The
    // vector is created only when the first instance is found.
    m_children = null;

    if ( m_procs == null ) return;

    int size = m_procs.size();
    for ( int i=0; i< size; i++ )
    {
      Proc proc = (Proc)m_procs.elementAt(i);
      ProcInsts procinsts = (ProcInsts)proc.getProcInsts();
      Vector children = procinsts.getChildren();

      if (children != null)
      {
        int childCount = children.size();
        for (int j = 0; j < childCount; j++ )
        {
          Object obj = children.elementAt( j );
          if (m_children == null) m_children = new Vector();
          m_children.addElement( obj );
        }
      }
    }
  }


  public void cleanup()
  {
    m_displayMsg = null;
    m_attrs      = null;

    // Each Proc is cleaned up before the vectors are dropped; afterwards m_procs is null, and
    // addChild is the only method here that recreates it.
    for (int i=0; i < m_procs.size(); i++ )
    {
      Proc proc = (Proc)m_procs.elementAt(i);
      proc.cleanup();
    }
    m_procs = null;

    m_children = null;

  }

}
