/*
 * Answers the admin tree's property and command requests for one configuration set entry. Its
 * holder, which must be a ProcConfSets, provides the next free set number, the process used as
 * query base, and the child list that Refresh and Delete change. The command ids built in the
 * lists here (-8, -10, -5, -9) are the ones doCommand handles, and any other id goes to ProcBase.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * A configuration set entry (cn=configsetN) of a directory server process. Create and Create
 * Like give a NewProcConfSet with the next free set number; delete removes the entry.
 */
public class ProcConfSet extends ProcBase
{
    boolean debug = Root.debugConfMgmt;

    public ProcConfSet() {}

    public ProcConfSet(Root parent)
    {
        m_parent = parent;
        init();
    }

    public ProcConfSet(Root parent, String dn, String displayName, Object[] attrs)
    {
        super(parent, dn, displayName, attrs);
        init();
    }

    public void init() {}

    /** Object classes of this set, for a new set made like it. */
    public String[] getSampleObjectClasses()
    {
        // Without a parent or an objectClass id, or on a property error, the result is null; a
        // single value becomes a one-element array.
        Integer id = m_parent == null ? null : m_parent.getAttrPropId("objectClass");
        try {
            Object v = id == null ? null : getProp(id.intValue());
            return v instanceof String[] ? (String[])v : v == null ? null : new String[] { v.toString() };
        } catch (PropertyException e) {
            return null;
        }
    }

    /** Commands the process offers for its sets; NO_CREATE_CMD leaves out the create commands. */
    public IAdminProp[] getParentCommandList(int mode)
    {
        // One slot for Refresh alone, three when Create and Create Like come first.
        IAdminProp[] cmds = new IAdminProp[mode == Proc.NO_CREATE_CMD ? 1 : 3];
        int j = 0;
        if (mode != Proc.NO_CREATE_CMD) {
            cmds[j++] = new CommandProp(this, -8, LDAPLang.getStrCreateLabel(), LDAPLang.getStrCmdDecpNew(), "images/create.gif");
            cmds[j++] = new CommandProp(this, -10, LDAPLang.getStrCreateLikeLabel1(), LDAPLang.getStrCreateLikeDescp7(), "images/createlike.gif");
        }
        cmds[j++] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrRefreshDescp() + "...", "images/refresh.gif");
        return cmds;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
        case 1638408:
            return "images/msconfig.gif";
        case 273613313:
            // A set with no dn is not stored yet, so it offers no Delete command.
            if (getDn() == null) return null;
            IAdminProp[] cmds = new IAdminProp[1];
            cmds[0] = new CommandProp(this, -9, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrCmdDecpDelete(), "images/delete.gif");
            cmds[0].setProp(1639168, LDAPLang.getStrDeleteConfirm());
            return cmds;
        }
        return super.getProp(propId);
    }

    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        int id = ((Integer)cmd.getProp(2687496)).intValue();
        ProcConfSets sets = (ProcConfSets)m_holder;
        switch (id) {
        case -5:
            sets.removeAllChildren();
            sets.loadProcDetails();
            sets.update();
            return null;
        case -8:
        case -10:
            String num = sets.computeNewSetId();
            String dn = getDn();
            // The new dn keeps everything from this set's first comma on. For example, dn
            // cn=configset1,cn=x with free number 3 gives cn=configset3,cn=x, while a null dn or
            // one without a comma gives just cn=configset3.
            String rest = dn == null || dn.indexOf(',') < 0 ? "" : dn.substring(dn.indexOf(','));
            return new NewProcConfSet(m_parent, (Proc)sets.getQueryBase(), sets,
                                      id == -10 ? getAttributes() : null, "cn=configset" + num + rest, id == -10,
                                      "configset" + num);
        case -9:
            // A failed delete throws the Root's error text and leaves the entry listed; only
            // success marks it invalid and removes it from the holder.
            if (!m_parent.deleteEntry(this))
                throw new PropertyException(m_parent.getErrorMessage());
            m_bValid = false;
            sets.removeChild(this);
            return null;
        }
        return super.doCommand(cmd);
    }

    public void saveChanges(int mode) throws SaveChangeException
    {
        super.saveChanges(mode);
    }
}
