/*
 * Shows the structural (entry-level) access rules of one access control point as an editable list
 * with one item per user. update rebuilds the list from the AccessList gateway: it keeps only the
 * items whose isStructureAccess is true, and addChild splits each of them into one
 * StructAccessItem per user. addChild also stores copies in m_backup, which editorCancel later
 * restores. doCommand handles create, wizard create, create-like, edit and delete; delete saves
 * through the owning Entry and puts the old children back if the save fails. getFilters and
 * toStrings group the items by canonical filter and render them as "access to entry … by …" lines.
 */
package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ACPStructList extends AdminList implements
		AdminPropertyChangeListener, ICommandParent
{
	static final int CMD_TEST = 0x1;

	static final int CMD_CREATE_VIA_WIZARD = 0x2;

	/**
	 * Shared prototype handed to setSampleChild; being static, every list uses this one instance.
	 */
	static StructAccessItem m_sampleAccessItem = new SampleStructAccessItem();

	/**
	 * setDirty(true) also marks the owning entry dirty, but clearing the flag here never clears
	 * the entry.
	 */
	boolean m_isDirty = false;

	// copies of the children, restored when an edit is cancelled
	Vector m_backup = new Vector();

	/**
	 * Source of the items that update loads; this list registers as its listener and reloads when
	 * it reports a change.
	 */
	AccessList m_orclACI;

	Entry m_acp;

	/**
	 * With a null gateway the list stays empty, because update returns before loading.
	 * update(false) fills the list without firing a change event, since nothing is listening yet.
	 */
	public ACPStructList(AccessList aclGateway, Entry acp)
	{
		super(acp, new Vector());
		m_acp = acp;
		if (aclGateway != null)
		{
			m_orclACI = aclGateway;
			m_orclACI.addAdminPropertyChangeListener(this);
		}
		update(false);
		setSampleChild();
		setDisplayName(LDAPLang.getStrDisplayName());
	}

	public void registerMessages()
	{
		super.registerMessages();
	}

	/**
	 * Returns a fixed help topic and the help file names, and delegates every other id to the
	 * superclass.
	 */
	public Object getProp(int propId) throws PropertyException
	{
		Object retval;
		switch (propId)
		{
			case 1048745 :
				return "structural_access";
			case 1049370 :
				return RootList.getHelpBaseFileName();
			case 1049873 :
				return RootList.getEMHelpBaseFileName();
			default :
				retval = super.getProp(propId);
		}
		return retval;
	}

	public boolean isDirty()
	{
		return m_isDirty;
	}

	public void setDirty(boolean val)
	{
		m_isDirty = val;
		if (m_acp != null && m_isDirty)
		{
			m_acp.setDirty(true);
		}
	}

	public String[] getExistingFilters()
	{
		return getFilters(LDAPLang.getStrNone(), null);
	}

	public String[] getCreateLikeFilters()
	{
		String sNew = LDAPLang.getStrNew();
		return getFilters(sNew, sNew);
	}

	/**
	 * Collects the distinct non-empty filters in child order. Example: child filters "a", "", "a",
	 * "b" give [a, b]. getCreateLikeFilters then returns [New, a, b]. If no filter is found, only
	 * noDataStr is returned and leadingElement is left out, so getExistingFilters on such a list
	 * returns [None].
	 */
	public String[] getFilters(String noDataStr, String leadingElement)
	{

		Vector vfilters = new Vector();
		String filter;
		Vector structItems;
		StructAccessItem structItem;
		structItems = getChildren();
		int size = structItems.size();
		for (int i = 0; i < size; i++)
		{
			structItem = (StructAccessItem) structItems.elementAt(i);
			filter = structItem.getFilter();

			if ((filter != null) && (filter.length() != 0)
					&& !vfilters.contains(filter))
				vfilters.addElement(filter);
		}
		if (vfilters.size() == 0)
			return new String[]
				{ noDataStr };
		if (leadingElement != null)
			vfilters.insertElementAt(leadingElement, 0);
		return AdminProp.vectorToStringArray(vfilters);
	}

	public String getThisEntry()
	{
		return m_acp.getDn();
	}

	public Entry getThisACP()
	{
		return m_acp;
	}

	public Root getRoot()
	{
		return m_acp.getRoot();
	}

	public String[] getAttributeNames() throws PropertyException
	{
		return getRoot().getAttributeNames();
	}

	public String[] getOperationNames()
	{
		return getRoot().getOperationNames();
	}

	public void setSampleChild()
	{
		setSampleChild(m_sampleAccessItem);
	}

	/**
	 * Builds five commands. Their ids must match the cases in doCommand, where the negative ids
	 * are handled.
	 */
	public void buildCmdList()
	{
		CommandProp[] cmdProps = new CommandProp[5];
		int i = 0;
		cmdProps[i++] = new CommandProp(this, -8, LDAPLang
				.getStrCreateLabel(), LDAPLang.getStrCreateDescp(),
				"images/create.gif");
		cmdProps[i++] = new CommandProp(this, CMD_CREATE_VIA_WIZARD, LDAPLang
				.getStrCreateViaWizard(), LDAPLang.getStrCreateDescp(),
				"images/create.gif");
		cmdProps[i++] = new CommandProp(this, -10,
				LDAPLang.getStrCreateLikeLabel(), LDAPLang
						.getStrCreateLikeDescp(), "images/createlike.gif", 1, 1);
		cmdProps[i++] = new CommandProp(this, -9, LDAPLang
				.getStrAccessDeletePlbl(), LDAPLang.getStrDeleteDescp(),
				"images/delete.gif", 1, 0);

		try
		{
			// i was already incremented, so i - 1 is the delete command just added. A failure here
			// is ignored so that the menu is still set.
			cmdProps[i - 1].setProp(1639168, LDAPLang
					.getStrConfirmDelete());
		}
		catch (Exception e)
		{
		}

		cmdProps[i++] = new CommandProp(this, -51, LDAPLang
				.getStrEditLabel(), LDAPLang.getStrEditDescp(),
				"images/edit.gif", 1, 1);
		setCommandList(cmdProps);
	}

	public void initProps() throws PropertyException
	{
		super.initProps();
		buildCmdList();
		setProp(2162725, new Integer(34816));
	}

	/**
	 * Copies filter, user, bind mode and rights into a new item parented to this list. It serves
	 * both create-like and the copies kept in m_backup.
	 */
	public IAdminProp createLike(StructAccessItem item)
	{
		return new StructAccessItem(this, item.getFilter(), item.getUser(),
				item.getBindMode(), item.getAccessRights());
	}

	public IAdminProp doCommand(IAdminProp parms) throws PropertyException
	{
		IAdminProp retval;
		try
		{
			/* lazy loading */
			m_acp.getRoot().getAttributeNames();

			int id = ((Integer) parms.getProp(2687496))
					.intValue();

			switch (id)
			{
				case CMD_TEST :
					System.out
							.println("ACPStructList.toString = "
									+ toString());
					retval = null;
					break;
				// New items start with an empty filter, user "*", no bind mode and
				// add/delete/browse rights, and are marked dirty. They are returned to the caller
				// and not added to this list here.
				case -8 :
					StructAccessItem r = new StructAccessItem(this, "", "*", "",
							"(add,delete,browse)");
					r.setDirty(true);
					retval = r;
					break;
				case CMD_CREATE_VIA_WIZARD :
					r = new WizardStructAccessItem(this, "", "*", "",
							"(add,delete,browse)");
					r.setDirty(true);
					retval = r;
					break;
				// Only the first selected item is copied; an empty or missing selection yields
				// null.
				case -10 :
					IAdminProp[] items = (IAdminProp[]) parms
							.getProp(273220105);
					if ((items == null) || (items.length == 0))
						retval = null;
					else
					{
						r = (StructAccessItem) items[0];
						retval = createLike(r);
					}
					break;
				// Backs up the first selected item so its editor can revert it, then returns that
				// same object for editing.
				case -51 :
					items = (IAdminProp[]) parms
							.getProp(273220105);
					if ((items == null) || (items.length == 0))
						retval = null;
					else
					{
						((StructAccessItem) items[0]).backup();
						retval = items[0];
					}
					break;
				case -9 :
					// backupVector is the live list; children keeps a copy
					// to restore if the save fails
					Vector backupVector = getChildren();
					Vector children = new Vector();
					IAdminProp[] it = null;
					for (int i = 0; i < backupVector.size(); i++)
					{
						children.addElement(backupVector.elementAt(i));
					}
					try
					{
						it = (IAdminProp[]) parms
								.getProp(273220105);
					}
					catch (Exception e)
					{
						unexpectedException(e);
						return null;
					}
					// Nothing is removed when the list is already empty.
					if ((it != null) && (backupVector.size() != 0))
					{
						for (int i = 0; i < it.length; i++)
						{
							backupVector.removeElement(it[i]);
						}
					}
					// Marking the list dirty propagates to m_acp, so that saveChanges(0) writes
					// the shortened list. On failure the saved copy is restored and the error is
					// rethrown as a PropertyException.
					try
					{
						setDirty(true);
						m_acp.saveChanges(0);
					}
					catch (SaveChangeException ex)
					{
						setChildren(children);
						throw new PropertyException(ex);
					}
					// After reloading, the case has no break and falls into default, so a delete
					// returns null.
					update();
				default :
					retval = null;
			}
		}
		catch (PropertyException pe)
		{
			throw pe;
		}
		catch (Exception e)
		{
			throw new PropertyException(e);
		}
		return retval;
	}

	/**
	 * Marks the list dirty only when the count changed, that is, when the child was not already
	 * present.
	 */
	public void addChildUnique(Object child)
	{
		int size = countChildren();
		super.addChildUnique(child);
		if (size != countChildren())
			setDirty(true);
	}

	/*
	 * Splits a non-attribute AccessItem into one StructAccessItem per user.
	 */
	public void addChild(Object child)
	{
		// Example: an AccessItem with users [u1, u2] becomes two StructAccessItems that share its
		// filter, and each takes the bind mode and permission at the same index. bindModes and
		// userPermissions must therefore be at least as long as users. Attribute items and other
		// objects go straight to the superclass and get no backup copy.
		if (child instanceof AccessItem && !(child instanceof AttrAccessItem))
		{
			AccessItem accItem = (AccessItem) child;

			StructAccessItem structItem;
			StructAccessItem structItemCopy;
			String[] users = accItem.getUsers();
			String[] userPermissions = accItem.getUserPermissions();
			String filter = accItem.getFilter();
			String[] bindModes = accItem.getBindModes();

			for (int i = 0; i < users.length; i++)
			{
				structItem = new StructAccessItem(this, filter, users[i],
						bindModes[i], userPermissions[i]);
				super.addChild(structItem);
				structItemCopy = (StructAccessItem) createLike(structItem);
				m_backup.addElement(structItemCopy);
			}

		}
		else
			super.addChild(child);
	}

	/**
	 * Clears both the children and the backups before reloading, so repeated calls do not
	 * duplicate items.
	 */
	public void update(boolean sendPropertyChangeEvent)
	{
		m_children.removeAllElements();
		m_backup.removeAllElements();
		if (m_orclACI == null)
		{
			return;
		}
		Vector m_orclACIChildren = m_orclACI.getChildren();
		if (m_orclACIChildren != null)
		{
			AccessItem accessItem;

			int size = m_orclACIChildren.size();
			for (int i = 0; i < size; i++)
			{
				accessItem = (AccessItem) m_orclACIChildren.elementAt(i);
				if (isDesiredItem(accessItem))
					addChild(accessItem); // this gets added into m_children
			}
		}
		if (sendPropertyChangeEvent)
		{
			super.update();
		}
	}

	public boolean isDesiredItem(AccessItem item)
	{
		return item.isStructureAccess();
	}

	/**
	 * Walks the chain of events and reloads, firing an event, once for each link whose id matches,
	 * so several matching links cause several reloads.
	 */
	public void adminPropertyChange(AdminPropertyChangeEvent event)
	{
		do
		{
			if (event.getPropId() == 273219601)
			{
				update(true);
			}
			if (!event.hasMoreElements())
				break;
			event = (AdminPropertyChangeEvent) event.nextElement();
		}
		while (true);
	}

	/**
	 * Skips the item itself by identity so that its own entry in the list is not counted; every
	 * child is cast to StructAccessItem.
	 */
	public boolean checkDuplicates(StructAccessItem itemToCompare)
	{
		StructAccessItem accessItem;
		int numChildren = countChildren();
		for (int i = 0; i < numChildren; i++)
		{
			accessItem = (StructAccessItem) nthChild(i);
			if (accessItem != itemToCompare && accessItem.equals(itemToCompare))
				return true;
		}
		return false;
	}

	public boolean checkConflicts(StructAccessItem itemToCompare)
	{
		StructAccessItem accessItem;
		int numChildren = countChildren();
		for (int i = 0; i < numChildren; i++)
		{
			accessItem = (StructAccessItem) nthChild(i);
			if (accessItem != itemToCompare
					&& accessItem.conflicts(itemToCompare))
				return true;
		}
		return false;
	}

	/**
	 * Does nothing; the delete command writes through m_acp.saveChanges instead.
	 */
	public void saveChanges(int saveOpt) throws SaveChangeException
	{
	}

	/**
	 * Returns one vector per canonical filter, in order of first appearance. Element 0 of each
	 * vector is the display filter taken from the group's first item ("" or "filter=" plus the
	 * trimmed text), and the items that share that canonical filter follow in child order.
	 * Example: canonical filters X, Y, X give [[fX, item0, item2], [fY, item1]].
	 */
	public Vector getFilters()
	{
		Vector v = new Vector();
		String filter;
		String cFilter;
		StructAccessItem accessItem;
		Vector vMatchingFinters;
		Vector canonicalFilterList = new Vector();
		Hashtable ht = new Hashtable();
		int numChildren = countChildren();
		for (int i = 0; i < numChildren; i++)
		{
			accessItem = (StructAccessItem) nthChild(i);
			filter = accessItem.getFilter();
			if (filter == null || filter.length() == 0)
				filter = "";
			else
				filter = "filter=" + filter.trim();

			cFilter = accessItem.getCononicalFilter();
			if (!canonicalFilterList.contains(cFilter))
				canonicalFilterList.addElement(cFilter);
			vMatchingFinters = (Vector) ht.get(cFilter);
			if (vMatchingFinters == null)
			{
				vMatchingFinters = new Vector();
				ht.put(cFilter, vMatchingFinters);
				v.addElement(vMatchingFinters);
				vMatchingFinters.addElement(filter);
			}
			vMatchingFinters.addElement(accessItem);
		}
		return v;
	}

	public String toString()
	{
		String values[] = toStrings();
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		for (int i = 0; i < values.length; i++)
		{
			sb.append("[");
			sb.append(i);
			sb.append("] = ");
			sb.append(values[i]);
			sb.append("\n");
		}
		return sb.toString();
	}

	/**
	 * Each group becomes one line. Example: a group ["filter=(objectclass=person)", an item with
	 * user Everyone, empty bind mode and rights "(browse)"] renders as access to entry
	 * filter=(objectclass=person) by * (browse). With an empty filter the line reads access to
	 * entry by * (browse).
	 */
	public String[] toStrings()
	{
		Vector v = new Vector();
		StringBuffer sb = new StringBuffer();
		Vector vSubs;
		Vector vEntry;
		StructAccessItem accessItem;
		String filter;
		Vector vFilters = getFilters();
		int numSubSets = vFilters.size();
		for (int i = 0; i < numSubSets; i++)
		{
			vSubs = (Vector) vFilters.elementAt(i);
			filter = (String) vSubs.elementAt(0);
			sb.append("access to ");
			sb.append("entry ");
			sb.append(filter);
			{
				if (filter.length() > 0)
				{
					sb.append(" ");
				}
			}
			int length = vSubs.size();
			for (int j = 1; j < length; j++)
			{
				accessItem = (StructAccessItem) vSubs.elementAt(j);
				sb.append("by ");
				String targets = accessItem.getUser();
				// The localized Everyone label is compared without regard to case and written as
				// "*".
				if (targets.equalsIgnoreCase(LDAPLang.getStrEveryone()))
				{
					targets = "*";
				}
				sb.append(targets);
				sb.append(" ");
				String bindMode = accessItem.getBindMode();
				if (bindMode != null && !bindMode.equals(""))
				{
					sb.append("BindMode=\"");
					sb.append(bindMode);
					sb.append("\" ");
				}
				sb.append(accessItem.getAccessRights());

				// Puts a space between "by" clauses but not after the last one.
				if (j + 1 != length)
				{
					sb.append(" ");
				}
			}
			v.addElement(sb.toString());
			sb.setLength(0);
		}
		return AdminProp.vectorToStringArray(v);
	}

	/**
	 * Rebuilds the children from fresh copies of m_backup, so the backups stay unchanged for a
	 * later cancel. It calls super.addChild, which skips the splitting override. A true flag then
	 * calls the inherited no-argument update.
	 */
	public void editorCancel(boolean cancelReloadFlag)
	{
		super.removeAllChildren();
		for (int i = 0, n = m_backup.size(); i < n; i++)
		{
			super.addChild(createLike((StructAccessItem) m_backup
					.elementAt(i)));
		}
		if (cancelReloadFlag)
		{
			update();
		}
		return;
	}

	/*
	 * Takes a fresh copy of the children so that edit, create and create
	 * like operations can be cancelled.
	 */
	public void updateBackup()
	{
		StructAccessItem item;
		// Clearing first makes the backup match the current children exactly.
		m_backup.removeAllElements();
		for (int i = 0, n = countChildren(); i < n; i++)
		{
			item = (StructAccessItem) nthChild(i);
			m_backup.addElement(createLike(item));
		}
	}
}
