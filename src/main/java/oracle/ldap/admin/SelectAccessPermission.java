/*
 * Models one access-right row: an action name plus two Can and Cannot flags that exclude each
 * other, exposed through AdminProp property ids. getProp answers fixed help, layout and summary
 * ids as well as the three registered values. setProp stores a flag and then calls validate, which
 * clears the other flag if both end up true and announces the change with an event. saveChanges
 * has an empty body.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class SelectAccessPermission extends AdminProp
{
	static final int PR_ACTION = 1519616;
	static final int PR_CAN = 8400897;
	static final int PR_CANNOT = 8400898;

	String m_action;
	Boolean m_can;
	Boolean m_cannot;

	SelectAccessPermission(String content)
	{

		m_action = content;
		m_can	 = new Boolean(false);
		m_cannot = new Boolean(false);

		registerProp(PR_ACTION, LDAPLang.getStrAccessRightPlbl(), LDAPLang.getStrActionPdsc());
		registerProp(PR_CAN, LDAPLang.getStrCanPlbl(), LDAPLang.getStrCanPdsc());
		registerProp(PR_CANNOT, LDAPLang.getStrCannotPlbl(), LDAPLang.getStrCannotPdsc());
	}

	public Object getProp(int prop)throws PropertyException
	{
		switch (prop)
		{
			case 1048745:
				return "adding_and_modifying_user_permissions";		
			case 1049370:
				return RootList.getHelpBaseFileName();
			case 1049873:
                return RootList.getEMHelpBaseFileName();
			case 2687386:
				return new Integer(2097152);
			// Four layout slots: slots 0 and 2 are null, and slots 1 and 3 place two cells in row
			// 0. Only the cell at gridx 2 takes spare space (weightx and weighty 1.0).
			case 275841152:
				{
					GridBagConstraints[] array = new GridBagConstraints[4];
					int idx = 0;
					array[idx++] = null;
					GridBagConstraints c00=array[idx++] = new GridBagConstraints();
					c00.gridx=1; c00.gridy=0; c00.fill=GridBagConstraints.HORIZONTAL; c00.anchor=GridBagConstraints.NORTHWEST; c00.gridwidth=1; c00.weightx=0.0; c00.weighty=0.0; c00.insets.right=5;
					array[idx++] = null;
					GridBagConstraints c01=array[idx++] = new GridBagConstraints();
					c01.gridx=2; c01.gridy=0; c01.fill=GridBagConstraints.HORIZONTAL; c01.anchor=GridBagConstraints.NORTHWEST; c01.gridwidth=1; c01.weightx=1.0; c01.weighty=1.0;
					return array;
				}
			case PR_ACTION:
				return m_action;
			case 1114113:
				// Can is checked before Cannot, so a row with both set would read as Can. Example:
				// action "read" with can true gives "Can read"; with neither flag set it gives
				// "Undefined access to read".
				return 	new StringBuffer((m_can.booleanValue())?"Can ":(m_cannot.booleanValue())?"Cannot":"Undefined access to ").append(m_action).toString();
			case 3080204:
				return new Integer(8194);
			case PR_CAN:
				return m_can;
			case PR_CANNOT:
				return m_cannot;
		}
		return super.getProp(prop);
	}

	/**
	 * The flag ids cast the value to Boolean, so callers must pass a Boolean for them; every other
	 * id goes to AdminProp.
	 */
	public void setProp(int prop, Object obj)throws PropertyException
	{
		switch(prop)
		{
			case PR_CAN:
				m_can=(Boolean)obj;
				validate(PR_CAN);				
				break;
			case PR_CANNOT:
				m_cannot=(Boolean)obj;
				validate(PR_CANNOT);				
				break;
			default:
				super.setProp(prop, obj);				
				break;
		}
	}

	// "Can" and "Cannot" exclude each other: the one not just set is cleared
	void validate(int reason)
	{
		if (m_can.booleanValue()&&m_cannot.booleanValue())
		{
			if (reason==PR_CAN)
				m_cannot=new Boolean(false);
			else
				m_can=new Boolean(false);
			// The event is sent only when a flag was actually cleared, so listeners can refresh
			// the other checkbox.
			sendAdminPropertyChangeEvents(282001422, null);
		}
	}

	public void saveChanges(int otherInfo)throws SaveChangeException
	{
	} 


}
