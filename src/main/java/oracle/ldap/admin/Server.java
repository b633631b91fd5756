/*
 * Holds one directory server entry of the server list together with the search and access control
 * settings used with it, and edits it through the property interface. setProp marks changes and
 * notifies listeners. saveChanges validates the host, adds a new server to its ServerList and has
 * the list write itself. checkAvailable probes the host and port, and the availability property
 * reports its last result.
 */
package oracle.ldap.admin;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * One directory server of the server list (osdadmin.ini): host and port, the search limits and
 * access control point options used with it, and whether it is the default server. A Server
 * made for the list's add command is a new entry that joins the list when saved.
 */
public class Server extends AdminProp
{
    /**
     * Property id answered with a Yes or No text from the last checkAvailable call.
     */
    static final int PR_AVAILABLE = 1454082;

    ServerList m_slist;
    String m_host = "";
    Integer m_port = new Integer(LDAP_PORT);
    int m_sizeLimit = 200;
    int m_timeLimit = 25;
    int m_acpOption;
    Vector m_acpSearch = new Vector();
    boolean m_default;
    boolean m_available;

    static final int LDAP_PORT = 389;

    public Server() { }

    /** A new server for the list, filled in by the user. */
    public Server(ServerList slist)
    {
        m_slist = slist;
    }

    public Server(ServerList slist, String host, Integer port)
    {
        m_slist = slist;
        m_host = host;
        if (port != null) m_port = port;
    }

    /**
     * Each null argument leaves the field's default: port 389, size limit 200, time limit 25,
     * option 0 and an empty search list.
     */
    public Server(ServerList slist, String host, Integer port, Integer sizeLimit,
                  Integer timeLimit, Integer acpOption, Vector acpSearch)
    {
        this(slist, host, port);
        if (sizeLimit != null) m_sizeLimit = sizeLimit.intValue();
        if (timeLimit != null) m_timeLimit = timeLimit.intValue();
        if (acpOption != null) m_acpOption = acpOption.intValue();
        if (acpSearch != null) m_acpSearch = acpSearch;
    }

    public void registerMessages()
    {
        super.registerMessages();
        // Name and display name are replaced by host and port in the property sheet, and the port
        // is limited to 1-65535.
        unregisterProp(PR_NAME);
        unregisterProp(PR_DISPLAY_NAME);
        registerProp(Root.PR_HOST, LDAPLang.getStrHostPlbl(), LDAPLang.getStrHostPdsc());
        registerProp(Root.PR_PORT, LDAPLang.getStrPortPlbl(), LDAPLang.getStrPortPdsc());
        registerPropRange(Root.PR_PORT, 1, 65535);
    }

    public ServerList getServerList() { return m_slist; }

    public String getHost() { return m_host; }

    public Integer getPort() { return m_port; }

    public int getSizeLimit() { return m_sizeLimit; }

    public void setSizeLimit(Integer v) { m_sizeLimit = v.intValue(); }

    public int getTimeLimit() { return m_timeLimit; }

    public void setTimeLimit(Integer v) { m_timeLimit = v.intValue(); }

    /** 0 loads all access control points, 1 only those of the saved searches. */
    public int getAcpOption() { return m_acpOption; }

    public void setAcpOption(Integer v) { m_acpOption = v.intValue(); }

    public int getSearchCount() { return m_acpSearch.size(); }

    public String getSearchStringAt(int i) { return (String)m_acpSearch.elementAt(i); }

    public void addAcpsSearch(String line) { m_acpSearch.addElement(line); }

    public boolean isDefaultServer() { return m_default; }

    public void setDefaultServer() { m_default = true; }

    public void unsetDefaultServer() { m_default = false; }

    /** Whether a connection to the server can be opened now (2 seconds at most). */
    public boolean checkAvailable()
    {
        // Try-with-resources closes the socket. Any failure, such as an unknown host, a refused
        // connection or the 2000 ms timeout, gives false, and the result stays in m_available.
        try (Socket s = new Socket())
        {
            s.connect(new InetSocketAddress(m_host, m_port.intValue()), 2000);
            m_available = true;
        }
        catch (Exception e)
        {
            m_available = false;
        }
        return m_available;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId)
        {
        case Root.PR_HOST:
            return m_host;
        case Root.PR_PORT:
            return m_port;
        case PR_AVAILABLE:
            return m_available ? LDAPLang.getStrYes() : LDAPLang.getStrNo();
        case 1114113:
            // Display name as host:port, for example ldap1:389.
            return m_host + ":" + m_port;
        case 1638408:
            return "images/ldapadmin.gif";
        case 2031768:
            return LDAPLang.getStrEditorTitle28();
        case 3080204:
            // 8192, plus 2 while changes are unsaved, giving 8194.
            return new Integer(8192 | (isModified() ? 2 : 0));
        }
        return super.getProp(propId);
    }

    public void setProp(int propId, Object val) throws PropertyException
    {
        switch (propId)
        {
        case Root.PR_HOST:
            // The host is trimmed and null becomes empty, so saveChanges rejects it.
            m_host = val == null ? "" : ((String)val).trim();
            break;
        case Root.PR_PORT:
            // The port takes an Integer or text; " 636 " becomes 636, and text that is not a
            // number throws NumberFormatException.
            m_port = val instanceof Integer ? (Integer)val : Integer.valueOf(String.valueOf(val).trim());
            break;
        default:
            super.setProp(propId, val);
            // Other properties return here, so only host and port changes set the modified flag
            // and send an event.
            return;
        }
        setModified(true);
        sendAdminPropertyChangeEvents(propId, val);
    }

    /** A server needs a host; a new one joins the list, and the list is written. */
    public void saveChanges(int mode) throws SaveChangeException
    {
        // A host that is empty or contains a space, such as "my host", is rejected before anything
        // is written.
        if (m_host == null || m_host.length() == 0 || m_host.indexOf(' ') >= 0)
            throw new SaveChangeException(LDAPLang.getStrInvalidServer());
        if (m_slist != null)
        {
            // A server already in the list is not added again, so saving an edited entry does not
            // duplicate it.
            if (m_slist.countChildren() == 0 || !m_slist.getChildren().contains(this))
                m_slist.addChild(this);
            m_slist.update();
            m_slist.saveChanges(mode);
        }
        // Cleared only after the list has saved; an exception leaves the server modified.
        setModified(false);
    }
}
