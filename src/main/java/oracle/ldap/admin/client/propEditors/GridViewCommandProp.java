/*
 * Wraps a command property so the grid view can run it. A query for the execute id passes this
 * wrapper to the owning GridView's doCommand. Every other query, update, name, description and
 * save request goes to the wrapped command. Listeners added through this object are registered on
 * the wrapped command. Change events arriving here are re-issued, with this wrapper as their
 * source, to the listeners held in the inherited list.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class GridViewCommandProp extends AdminProp
{
    /**
     * Status code kept for callers through getStatus and setStatus; no other method in this class
     * reads it.
     */
    int m_status;
    IAdminProp m_cmdProp;
    GridView m_parent;

    public int getStatus() { return m_status; }
    public void setStatus(int status) { m_status = status; }
    public IAdminProp getCommandProp() { return m_cmdProp; }
    public void setCommandProp(IAdminProp cmdProp) { m_cmdProp = cmdProp; }

    public GridViewCommandProp(int status, IAdminProp cmd, GridView parent)
    {
        m_status = status;
        m_cmdProp = cmd;
        m_parent = parent;
        return;
    }


    public Object getProp(int id) throws PropertyException {
        // execute request: let the grid view run this command
        if (id == 4784643) {
            return m_parent.doCommand(this);
        }

        return m_cmdProp.getProp(id);
    }


    public void setProp(int id, Object value) throws PropertyException {

        // Id 4784134 is stored by the AdminProp base instead of being forwarded. When no command
        // is wrapped, every id is stored there.
        if ((id == 4784134) || (m_cmdProp == null)) {
            super.setProp(id, value);
            return;

        }

        m_cmdProp.setProp(id, value);
        return;

    }


    public void addAdminPropertyChangeListener(AdminPropertyChangeListener l){
	m_cmdProp.addAdminPropertyChangeListener(l);
    }

    public void setProps(int props[], Object values[]) throws PropertyException{
	m_cmdProp.setProps(props,values);
    }

    public void deleteProp(int id) throws PropertyException {
        m_cmdProp.deleteProp(id);

    }


    public String getPropName(int id) {
        return m_cmdProp.getPropName(id);
    }


    public String getPropDescription(int id) {
        return m_cmdProp.getPropDescription(id);
    }


    public void saveChanges(int id) throws  SaveChangeException  {
        m_cmdProp.saveChanges(id);
    }

    public void adminPropertyChange(AdminPropertyChangeEvent ev) {
        if (m_adminPropertyChangeListener == null ||
            m_adminPropertyChangeListener.size() == 0)
            return;

        // The incoming event is wrapped so listeners see this object as its source; with no
        // listeners the method returns before creating it.
        ev = new AdminPropertyChangeEvent(this, ev);

        int n = m_adminPropertyChangeListener.size();

        for (int i = 0; i < n; i++) {
            AdminPropertyChangeListener l = (AdminPropertyChangeListener)
                m_adminPropertyChangeListener.elementAt(i);

            l.adminPropertyChange(ev);
        }

        return;
    }
}
