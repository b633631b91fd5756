/*
 * Edits a server's size limit and time limit as two properties, reading and writing them straight
 * through Server. The time limit is registered in seconds with a range of 25 to 3600, and
 * saveChanges writes the config file of the server's list rather than anything held here.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminPropGridView;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ConfigEntryMgmt extends AdminProp {
    Server                       m_server;
    Options                      m_options;

    static final int PR_SIZELIMIT = 2109440;
    static final int PR_TIMELIMIT = 2109441;

    /**
     * Leaves m_server null, so reading or setting either limit id on this instance throws.
     */
    public ConfigEntryMgmt() {
        super();
    }

    public ConfigEntryMgmt(Options opt, Server server) {
        super();
        m_server = server;
        m_options = opt;
    }

    public void initProps() throws PropertyException {
        setProp(3080204,
                new Integer(16));
    }

    public Object getProp(int id) throws PropertyException {
        switch (id) {
            case 1048745:
                return "setentrymngmnt";
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 1049873:
                return RootList.getEMHelpBaseFileName();
            case 1114113:
            case 2031768:
                return LDAPLang.getStrMenuConfigEntryMgmt();
            case PR_SIZELIMIT:
                return m_server.getSizeLimit();
            case PR_TIMELIMIT:
                return m_server.getTimeLimit();
            case 3081366:
                return new Integer(12);
            default:
                return super.getProp(id);
        }
    }

    /**
     * The value must be an Integer, since it is cast before it reaches Server; every other id goes
     * to AdminProp.
     */
    public void setProp(int key, Object val) throws PropertyException {
        switch (key) {
            case PR_SIZELIMIT:
                m_server.setSizeLimit((Integer) val);
                break;
            case PR_TIMELIMIT:
                m_server.setTimeLimit((Integer) val);
                break;
            default:
                super.setProp(key, val);
                break;
        }

    }

    public void registerMessages() {

        super.registerMessages();
        registerProp(PR_SIZELIMIT, LDAPLang.getStrSizeLimitLabel(), "");
        registerProp(PR_TIMELIMIT, LDAPLang.getStrTimeLimitLabel(), "");
        registerPropUnits(PR_TIMELIMIT, IAdminPropGridView.PU_SECONDS);
        registerPropRange(PR_TIMELIMIT, 25, 3600);
    }

    /**
     * Writes the config file owned by the server's ServerList; the type argument is not used.
     */
    public void saveChanges(int type) throws SaveChangeException {
        ServerList serverList = m_server.getServerList();
        ConfigFile cfgFile = serverList.getCfgFile();
        cfgFile.saveData();
    }
}
