/*
 * Models one server process node in the directory admin tree and answers numeric property queries
 * for it. Some queries are answered directly, and others go to its two child lists: process
 * instances and configuration sets. Several answers depend on which marker substring appears in
 * the base DN, which marks the node as a replication, LDAP or meta server. The two child lists are
 * built in the constructor. Status objects and the meta config set are created lazily on first
 * query, and cleanup drops the held references.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * 
 * This class will contain the attributes and operations related to serverproc
 * 
 */
public class Proc extends AdminProp {

    /**
     * Registered with its label and description in registerMessages; getProp answers it with the
     * display name followed by " process".
     */
    static final int PR_NAME = 1064960;

    /**
     * These markers are searched for in m_basedn by isLDAPServer, isREPLServer and isMETAServer to
     * classify the node.
     */
    static final String DN_FOR_LDAP_SERVER = "osdldapd";

    static final String DN_FOR_REPL_SERVER = "osdrepld";
	
	static final String DN_FOR_META_SERVER = "metadird";

	/**
	 * Selectors passed to getParentCommandList: a replication server gets NO_CREATE_CMD and every
	 * other server gets DEFAULT_CMD.
	 */
	static final int NO_CREATE_CMD = 1;
	static final int DEFAULT_CMD = 2;	

    Root m_parent;

    String m_basedn;

    String m_displayName;

    Object m_attrs[];

    ProcConfSets m_confSets;

    ProcInsts m_procInsts;

    /**
     * Holds the two lists in a fixed order, configuration sets first and process instances second.
     */
    Vector m_children;

    ProcMetaConfSet m_pmcs;

    /**
     * Created only when a replication server's child views are first requested, then reused until
     * cleanup.
     */
    ReplStatus m_replstatus;

    SubscrStatus m_Subscrstatus;

    public Proc() {
    }

    public Proc(Root parent, String basedn, String dn, Object attrs[]) {

        m_parent = parent;
        m_basedn = basedn;
        m_displayName = dn;
        m_attrs = attrs;

        // Both lists get this node as owner, so they can refer back to the process they belong to.
        m_confSets = new ProcConfSets(parent, basedn, this);

        m_procInsts = new ProcInsts(parent, basedn, this);

        m_children = new Vector();

        m_children.addElement(m_confSets);

        m_children.addElement(m_procInsts);
    }

    public void registerMessages() {

        super.registerMessages();

        registerProp(PR_NAME, LDAPLang.getStrNamePlbl1(), LDAPLang
                .getStrNamePdsc3());
    }

    /**
     * Answers fixed values for some ids, branches on server kind for others, forwards a group of
     * ids to the child lists, and passes anything unmatched to AdminProp.
     */
    public Object getProp(int propid) throws PropertyException {
        Object retval = null;

        switch (propid) {

        // help topic depends on whether this is the replication server
        case 1048745:
            // The display name is compared with the replication server label without regard to
            // case.
            if (m_displayName.equalsIgnoreCase(LDAPLang.getStrReplServer())) {
                retval = "viewing_replication_servers";
            } else {
                retval = "browsing_directory_instances";
            }
            break;

        case 1049370:
            retval = RootList.getHelpBaseFileName();
            break;

        case 1049873:
            retval = RootList.getEMHelpBaseFileName();
            break;

        case 1639559:
            retval = LDAPLang.getStrViewProps();
            break;

        case PR_NAME:
            // For example, a display name of "Directory" yields "Directory process", and a null
            // name yields "null process".
            retval = new StringBuffer(String.valueOf(m_displayName)).append(" process")
                    .toString();
            break;

        case 1114113:
            retval = m_displayName;
            break;

        case 1638408:
            retval = "images/msproc.gif";
            break;

        case 3080204:
            if (Root.isClientCommandLine())
                retval = new Integer(1052676);
			else {
			if( isREPLServer()) { 
            	 retval = new Integer(1052672);
			} else {
            retval = new Integer(1048644); 
					}
				}
            break;

        case 2162846:
            retval = new Integer(1);
            break;

        case 2032706:

            if(isREPLServer()) {
                retval  = null;
            } else {
                retval = LDAPLang.getStrActiveProcesses();
            }
            break;

        // properties answered by the process instances list
        case 2032708:
        case 2032714:
        case 2162725:
        case 2686994:
        case 2686995:
        case 269549601:
        case 273219601:
        case 273220105:
        case 273220108:
        case 276758684:
        case 281083936:
        case 282001424:
            // Every id in this group is answered by the instances list, without first loading its
            // details.
            retval = m_procInsts.getProp(propid);
            break;

        case 272695330:
            // A replication server shows two status objects plus a generated view; any other
            // server shows its configuration sets and instances, loaded through the getters.
            if (isREPLServer()) {
                IAdminProp temp[] = new IAdminProp[3];

                if (m_replstatus == null) {
                    m_replstatus = new ReplStatus(m_parent);
                }

                temp[0] = (IAdminProp) m_replstatus;

                if (m_Subscrstatus == null) {
                    m_Subscrstatus = new SubscrStatus(m_parent);
                }

                temp[1] = (IAdminProp) m_Subscrstatus;

                // Ids and values are paired by position, and the third value is left null.
                int ids[] = { 3080204, 1114113, 273613313 };
                Object values[] = new Object[ids.length];

                values[0] = new Integer(1048644);
                values[1] = LDAPLang.getStrActiveReplServer();
                values[2] = null;
                AdminPropView pv = new AdminPropView(this, ids,
						values);

                temp[2] = (IAdminProp) pv;
                retval = temp;
            } else {
                IAdminProp temp[] = new IAdminProp[2];
                temp[0] = (IAdminProp) getConfSets();
                temp[1] = (IAdminProp) getProcInsts();
                retval = temp;
            }

            break;

        case 273613313: {
            // Only configuration sets that are already loaded are counted here, because this
            // branch does not load them.
            if (m_confSets.countChildren() > 0) {
                ProcConfSet pcs = (ProcConfSet) m_confSets
                        .nthChild(0);
                if(isREPLServer()) {
	                retval = pcs.getParentCommandList(NO_CREATE_CMD);
		        } else {
            		retval = pcs.getParentCommandList(DEFAULT_CMD);
		        }
            } else if (isMETAServer()) {
				// Reached only when no configuration set is loaded and the base DN contains the
				// meta server marker.
				if (m_pmcs == null) {
					m_pmcs = new ProcMetaConfSet(
							m_parent, this);
				}
				retval = (Object) m_pmcs.getParentCommandList(DEFAULT_CMD);
			} else {
                retval = null;
            }
            break;
        }

        case 273612805:
            retval = m_confSets.getProp(propid);
            break;

        default:
            retval = super.getProp(propid);
        }

        return retval;

    }

    public void setProp(int propid, Object val) throws PropertyException {
        super.setProp(propid, val);
    }

    public void addConfSet(ProcConfSet confset) {
        // The holder is set after adding, so the set refers back to the list that now contains it.
        m_confSets.addChild(confset);

        confset.setHolder(m_confSets);
    }

    public void addProcInst(ProcInst inst) {
        m_procInsts.addChild(inst);

        inst.setHolder(m_procInsts);
    }

    public AdminList getConfSets() {
        try {

            // Details are loaded only while the list is empty, so later calls reuse the loaded
            // sets.
            if (m_confSets.countChildren() == 0) {
                m_confSets.loadProcDetails();
            }

        } catch (PropertyException e) {
            // A failed load is reported, and the list is still returned with whatever it holds.
            unexpectedException(e);
        }

        return ((AdminList) m_confSets);
    }

    public AdminList getProcInsts() {
        try {
            // Unlike getConfSets, this reloads the instance details on every call.
            m_procInsts.loadProcDetails();

        } catch (PropertyException e) {
            unexpectedException(e);
        }

        return ((AdminList) m_procInsts);
    }

    public ProcConfSets getHolder() {
        return m_confSets;
    }

    public boolean isLDAPServer() {
        // The marker must start after the first character: "cn=osdldapd,…" gives index 3 and
        // returns true, while a base DN that begins with the marker gives index 0 and returns
        // false.
        if (!(m_basedn.indexOf(Proc.DN_FOR_LDAP_SERVER) > 0))
            return false;
        return true;
    }

    public boolean isREPLServer() {
        if (!(m_basedn.indexOf(Proc.DN_FOR_REPL_SERVER) > 0))
            return false;
        return true;
    }

	public boolean isMETAServer() {
		if (!(m_basedn.indexOf(Proc.DN_FOR_META_SERVER) > 0))
			return false;
		return true;
	}

    public void cleanup() {
        // Status objects are told to clean up before the references to them are dropped.
        if (m_replstatus != null) m_replstatus.cleanup();
        if (m_Subscrstatus != null) m_Subscrstatus.cleanup();
        m_parent = null;
        m_basedn = null;
        m_displayName = null;
        m_attrs = null;
        m_confSets = null;
        m_procInsts = null;
        m_children = null;
    }
}
