package oracle.dss.persistence.gui;

import java.awt.Component;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;

/**
	* Renderer class for user's and group's cell info in the tree component.
	*
	*/
public class UsersTreeCellRenderer extends DefaultTreeCellRenderer
{
	// Locale used to look up UI text
	
	private Locale m_locale = Locale.getDefault(); 

		/**
			* Constructs a UsersTreeCellRenderer given a Locale.
			*/
		public UsersTreeCellRenderer ( Locale locale ) 
		{
			// Check locale and set local Locale
			
			if (locale != null)
				m_locale = locale;

			// Setting JLabel to left-justification	
			setHorizontalAlignment( JLabel.LEFT );
		}

	/**
		* Modifies a DefaultTreeCellRenderer to display the user name, image, role
		* information.
		*/
	public Component getTreeCellRendererComponent (JTree tree, Object value, 
				boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		// The superclass sets the default text, icon and colours first; the branches below
		// override only what they need.
		super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
	
		// Values that are not DefaultMutableTreeNode keep the default rendering.
		if (value instanceof DefaultMutableTreeNode)
		{
			// Get user data
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
			
			Object userData = node.getUserObject();
	
			// set up user/group label - if AclEntry, render label, if not, it's the group node
			if (userData instanceof AclEntry)
			{
				AclEntry aclEntry = (AclEntry)node.getUserObject();
				// Only AclEntry nodes pass a privilege, so only they get one in the accessible
				// name.
				renderUser (aclEntry.getUser(), aclEntry.getPrivilege());
			}
			else if (userData instanceof User)
			{
				// If not AclEntry, might be User, just render User
				User user = (User)userData;
				// A plain User is rendered with no privilege.
				renderUser (user, null);
			}
			else
				// Set an icon for the group node
				setIcon(new ImageIcon(ImageUtils.getImageResource(getClass(), "images/folder-c.gif")));
		}
		return this;
	}

	/**
		* Updates JLabel icon and text for tree node.
		*/
	private void renderUser ( User user, Privilege priv)
	{
		// set the icon
		if (user instanceof oracle.dss.bicontext.Group)
			setIcon( new ImageIcon(ImageUtils.getImageResource(getClass(), "images/role.gif")) );
		else
			setIcon( new ImageIcon(ImageUtils.getImageResource(getClass(), "images/user.gif")) );
		
		// get text to display
		String fullName = null;
		// A null or empty full name falls back to getName.
		if (user.getFullName() != null && user.getFullName().length() > 0)
			fullName = user.getFullName();
		else
			fullName = user.getName();

		// Render the tree node
		setText (fullName);

		// Start UIA Support
		// Set the accessible name when an accessible context is available
		if (( getAccessibleContext() ) != null)
		{
			// UIA will need to know whether the object it is getting is a "User" or "Role"
			// A user's name for accessibility will be "User X <name>.
			// A role's name for accessibility will be "Role X <name>
			// A user with privilege will be "User X <name> Privilege X <name>
			StringBuffer nameBuf = new StringBuffer();

			// The test runs against a User reference, so Group entries get the role label here and
			// the role icon above.
			if (user instanceof oracle.dss.bicontext.Group)
				nameBuf.append (PersistenceUtilities.getUITextBundle(m_locale).getString("PROPDIALOG.ROLES")); 
			else
				nameBuf.append(PersistenceUtilities.getUITextBundle(m_locale).getString("PROPDIALOG.USERS"));
				
			// Parts are joined with no separator, so any spacing must come from the bundle
			// strings.
			nameBuf.append (fullName);

			if (priv != null) {
				nameBuf.append (PersistenceUtilities.getUITextBundle(m_locale).getString("PROPDIALOG.PRIVILEGE"));
				// The privilege is appended through its toString, not the localized text that the
				// table renderer shows.
				nameBuf.append (priv);
			}
			
			String strOut = nameBuf.toString();
			getAccessibleContext().setAccessibleName(strOut);
		}
	}
}
