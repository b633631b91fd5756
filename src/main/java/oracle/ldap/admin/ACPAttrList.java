package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ACPAttrList extends ACPStructList
{
	static AttrAccessItem m_sampleAccessItem = new SampleAttrAccessItem();

	public ACPAttrList(AccessList owner, Entry acp)
	{
		super(owner, acp);
	}


	public void registerMessages()
	{
		super.registerMessages();
	}


	public void setSampleChild()
	{
		setSampleChild(m_sampleAccessItem);
	}


	public Object getProp(int propId)
		throws PropertyException
	{
		switch (propId)
		{
			case 1048745:
				return "content_access";

			case 1049370:
				return RootList.getHelpBaseFileName();

			case 1049873:
				return RootList.getEMHelpBaseFileName();
		}
		return super.getProp(propId);
	}


	/**
		Add a child to this list. An access item is expanded into one
		attribute access item per attribute and user.
	*/
	public void addChild(Object child)
	{
		// Children that are not access items are added unchanged and are never copied into
		// m_backup.
		if (!(child instanceof AccessItem))
		{
			super.addChild(child);
			return;
		}

		// Else we have an access item, add its expanded object
		AccessItem item = (AccessItem) child;

		String[] users = item.getUsers();
		String[] attrs = item.getAttributes();
		String op = item.getAttrOp();
		String[] rights = item.getUserPermissions();
		String filter = item.getFilter();
		String[] bindModes = item.getBindModes();

		int a;

		// Expands one access item into attributes × users entries, e.g. 2 attributes and 3 users
		// give 6 items. bindModes and rights are indexed by user, so each must be at least as long
		// as users.
		for (a=0; a<attrs.length; a++)
			for (int u=0; u<users.length; u++)
			{
				AttrAccessItem attrItem = new AttrAccessItem(this, filter, attrs[a], op,
											   users[u], bindModes[u],
											   rights[u]);
				super.addChild(attrItem);
				// Each expanded item is also copied into m_backup so that editorCancel can restore
				// it later.
				m_backup.addElement(createLike(attrItem));
			}

	}   // addChild


	/**
		Decide whether we want to show the item based on its value
		rather than choosing depending on the class of the item
		(real access item, structured rule item, etc.).
	*/
	public boolean isDesiredItem(AccessItem item)
	{
		if (item.isStructureAccess())
			return false;
		return true;
	}


	/** Create a child of this type whose values are identical to
		those of the given AttrAccessItem */
	public IAdminProp createLike(AttrAccessItem source)
	{
		return new AttrAccessItem(this, source.getFilter(),
								  source.getAttribute(), source.getOp(),
								  source.getUser(), source.getBindMode(),
								  source.getAccessRights());
	}


	public IAdminProp doCommand(IAdminProp cmd)
		throws PropertyException
	{
		IAdminProp[] propList;
		IAdminProp prop = null;

		try
		{
			m_acp.getRoot().getAttributeNames();
			// Execute command recognized here without passing to parent
			switch (((Integer) cmd.getProp(2687496)).intValue())
			{
				case -8:
				{
					// The default new item has no filter, covers all attributes for "*" with no
					// bind mode and full rights. It is flagged dirty.
					AttrAccessItem item = new AttrAccessItem(this, "", "*", "=", "*", "",
								 "(read,write,search,compare)");
					item.setDirty(true);
					return item;
				}

				case 1:
					System.out.println("ACPAttrList.toString = " + toString());
					break;

				case -51:
					propList =
							   (IAdminProp[]) cmd.getProp(
					273220105);
					if (propList != null && propList.length != 0)
					{
						AttrAccessItem a = (AttrAccessItem) propList[0];

						// Only the first selected item is backed up and returned, and any further
						// selections are ignored.
						a.backup();
						return propList[0];
					}
					return null;

				case -10:
					propList =
							   (IAdminProp[]) cmd.getProp(
					273220105);
					if (propList != null && propList.length != 0)
						return createLike((AttrAccessItem) propList[0]);
					return null;

				case 2:
				{
					AttrAccessItem item = new WizardAttrAccessItem(this, "", "*", "=", "*", "",
								 "(read,write,search,compare)");
					item.setDirty(true);
					return item;
				}

				case -9:
					super.doCommand(cmd);
					break;

				default:
					break;
			}
		}
		catch (PropertyException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// PropertyException is rethrown as is above so it is not wrapped twice.
			throw new PropertyException(e);
		}

		// Every command that breaks out of the switch returns null.
		return prop;
	}   // doCommand


	public void saveChanges(int id)
		throws SaveChangeException
	{
	}


	/**
		Returns true if both vectors hold access items with the same
		user information. The first element of each vector is the key
		and is not compared.
	*/
	public boolean containsSameUsers(Vector items0, Vector items1)
	{
		int size = items0.size();
		if (size != items1.size())
			return false;
		int h;
		AttrAccessItem a, b;

		// Remember the first item is the key
		for (int i = 1; i < size; ++i)
		{
			// Each item of items0 needs some match in items1. The same item in items1 may match
			// several items of items0, and items1 is not checked against items0.
			a = (AttrAccessItem) items0.elementAt(i);

			// Search for a corrsponding item
			for (h = 1; h < size; ++h)
			{
				b = (AttrAccessItem) items1.elementAt(h);
				if (a.hasSameUserInfo(b))
					break;
			}
			if (h == size)
				return false;
		}
		return true;

	}   // end containsSameUser


	/**
		Returns a list of vectors grouped by attribute and operator.
		The first element of each vector is the attribute target string;
		attributes with the same operator and the same set of user
		information are merged into one group.
	*/
	public Vector getAttributeGroups(Vector items)
	{
		Vector result = new Vector();
		Vector attributes = new Vector();
		Vector ops = new Vector();
		int size = items.size();

		// First get the attributes in this set
		for (int i = 1; i < size; ++i)
		{
			AttrAccessItem item = (AttrAccessItem) items.elementAt(i);
			String attr = item.getAttribute();
			if (!attributes.contains(attr))
				attributes.addElement(attr);
		}

		int numAttributes = attributes.size();

		// Walk through each attribute to see if it has items
		// both for = and !=
		for (int i = 0; i < numAttributes; ++i)
		{
			String attribute = (String) attributes.elementAt(i);
			String[] eq = {"=", "!="};

			// Builds at most one group per operator for each attribute. Groups with no items (size
			// 1) are dropped, and ops is kept parallel to result.
			for (int j = 0; j < eq.length; ++j)
			{
				Vector v = new Vector();
				v.addElement(attribute);
				for (int h = 1; h < size; ++h)
				{
					AttrAccessItem item = (AttrAccessItem) items.elementAt(h);

					// If this item has same attr, then add it
					if (item.getAttribute().equalsIgnoreCase(attribute) &&
						item.getOp().equals(eq[j]))
					{
						v.addElement(item);
					}
				}
				if (v.size() > 1)
				{
					result.addElement(v);
					ops.addElement(eq[j]);
				}
			}
		}

		// Now go through the vectors and look for subsets with the same
		// operator *AND* the same set of users
		int n = result.size();
		int h;
		Vector v, u;
		StringBuffer collector = new StringBuffer();

		Root r = getRoot();

		for (int i = 0; i < n; ++i)
		{
			v = (Vector) result.elementAt(i);
			String attrName =
						  r.getAttrInternalName((String) v.elementAt(
			0)); // attribute name taken from the first element of the group
			collector.setLength(0);
			collector.append(attrName);
			// "*" groups are never merged with other attributes.
			if (!(attrName.equals("*")))
			{
				Object acpOperator = ops.elementAt(i);
				for (h = i + 1; h < n; h++)
				{
					u = (Vector) result.elementAt(h);
					String tempAttrName = (String) u.elementAt(0);
					if ((acpOperator.equals(ops.elementAt(h))) &&
						containsSameUsers(v, u))
					{
						collector.append(", ");
						collector.
								append(r.getAttrInternalName(tempAttrName));
						// ops must be removed in step to stay parallel with result. h-- keeps the
						// element that moves into slot h from being skipped, and n-- keeps the
						// bound in range.
						result.removeElementAt(h);
						ops.removeElementAt(h);
						h--;
						n--;
					}

				}
			}

			// Replaces the key with a label, e.g. cn and sn merged under "=" give "attr=(cn, sn)",
			// and "*" under "!=" gives "attr!=(*)".
			if (attrName.equals("*"))
			{
				collector.setLength(0);
				collector.append("attr");
				collector.append(ops.elementAt(i));
				collector.append("(*)");
			}
			else
			{
				collector.insert(0, "(");
				collector.insert(0, ops.elementAt(i));
				collector.insert(0, "attr");
				collector.append(")");
			}

			v.setElementAt(collector.toString(), 0);

		}

		return result;

	}   // getAttributeGroups


	public String[] toStrings()
	{
		Vector ret = new Vector();
		//For a standalone access item acp
		StringBuffer sb = new StringBuffer();
		AttrAccessItem item;

		// First get the unique set of filters
		Vector filters = getFilters();
		int numFilters = filters.size();


		// Run through each list of filters to generate sub-list
		for (int i = 0; i < numFilters; ++i)
		{
			Vector v = (Vector) filters.elementAt(i);
			String filter = (String) v.elementAt(0);

			// Collect the same attributes together
			Vector attrGroups = getAttributeGroups(v);

			// For each group get the access items
			int numAttrGroups = attrGroups.size();
			for (int a = 0; a < numAttrGroups; ++a)
			{
				// One rule string per attribute group. With an empty filter, cn, user "*" and
				// rights "(read)", this gives "access to attr=(cn) by * (read)".
				sb.append("access to ");
				v = (Vector) attrGroups.elementAt(a);
				//alredy modified to return (attr=*)
				sb.append((String) v.elementAt(0));
				sb.append(" ");
				sb.append(filter);
				if (filter.length() > 0)
					sb.append(" ");

				// Each vector has a list of access items defined by attr groups
				int numItems = v.size();
				for (int h = 1; h < numItems; ++h)
				{
					item = (AttrAccessItem) v.elementAt(h);
					sb.append("by ");
					//check if user is everyone
					String userString = item.getUser();
					// The localized "everyone" label is written as "*".
					if (userString.equalsIgnoreCase(LDAPLang.getStrEveryone()))
						userString = "*";
					sb.append(userString);

					sb.append(" ");
					// Append the bind mode if one is set
					String bindModeStr = item.getBindMode();
					if (bindModeStr != null && !bindModeStr.equals(""))
					{
						sb.append("BindMode=\"");
						sb.append(bindModeStr);
						sb.append("\" ");
					}

					sb.append(item.getAccessRights());
					// Avoids a trailing space after the last item.
					if (h + 1 != numItems)
						sb.append(" ");
				}
				ret.addElement(sb.toString());
				// sb is reused for every group, so it is cleared after each string is stored.
				sb.setLength(0);
			}   //  for each attr group
		}

		return (AdminProp.vectorToStringArray(ret));

	}   // toStrings


	public void editorCancel(boolean notify)
	{
		// Children are rebuilt from copies, so later edits cannot alter m_backup. super.addChild
		// leaves m_backup unchanged while it is being read.
		removeAllChildren();
		// Replace children with copies of the backup entries
		int size = m_backup.size();
		for (int i = 0; i < size; ++i)
		{
			AttrAccessItem item = (AttrAccessItem) m_backup.elementAt(i);
			super.addChild(createLike(item));
		}
		if (notify)
			this.update();
	}   // editorCancel


	/**
		Creates deep copy of the current list of children
		and saves them in backup.
	*/
	public void updateBackup()
	{
		// Every child is cast to AttrAccessItem. Copies are stored so that later edits to children
		// do not reach the backup.
		m_backup.removeAllElements();
		int size = countChildren();
		for (int i = 0; i < size; ++i)
		{
			AttrAccessItem item = (AttrAccessItem) nthChild(i);
			m_backup.addElement(createLike(item));
		}

	}   // updateBackup

}   // ACPAttrList
