/*
 * Edits the bind mode of one access item as a property with a fixed list of choices. setProp only
 * stores the string, so the edit stays local until saveChanges writes it to the owning
 * StructAccessItem.
 */
package oracle.ldap.admin;

import java.util.Hashtable;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class StructBindMode extends AdminProp
{
  public static String DEFAULT_BIND_MODE = "";

  public StructBindMode(StructAccessItem ai, String bindMode)
  {
  	m_ai = ai;
  	// Null becomes the empty string, which is the key the choice list maps to the none label.
  	if (bindMode == null)
  		bindMode = "";
    m_bindMode = bindMode;
  }

  public void registerMessages() {
  	super.registerMessages();
  	
	registerProp(
		PR_BIND_MODE,
		LDAPLang.getStrBindmodesPlbl(),
		LDAPLang.getStrEmptyString());

	// The choice table is static and built once, on the first registration, then shared by every
	// instance. Its keys are the stored values and its values are the localized labels.
	if (m_bindModes == null) {
		m_bindModes = new Hashtable();
		m_bindModes.put("", LDAPLang.getStrBindNone());
		m_bindModes.put("Simple", LDAPLang.getStrSimple());
		m_bindModes.put("SSLNoAuth", LDAPLang.getStrSslNoAuth());
		m_bindModes.put("SSLOneWay", LDAPLang.getStrSslOneWay());
		m_bindModes.put("SSLTwoWay", LDAPLang.getStrSslTwoWay());
	}			
	registerPropListOfValues(PR_BIND_MODE, m_bindModes);
  }

  public Object getProp(int id) throws PropertyException
  {
  	Object out = null;
  	switch (id) {
  		case PR_BIND_MODE: out = m_bindMode;
  			break;
  			
  		case 1114113:
  			return LDAPLang.getStrTabName();
  			
  		case 3080204:
  			return new Integer(8192);
  			
  		default: out = super.getProp(id);
  	}
  	return out;
  }

  public void    setProp(int id, Object obj) 
  	throws PropertyException
  {
    switch (id) {
  	  case PR_BIND_MODE: this.m_bindMode = (String)obj;
  	  	break;
  	  	
  		default: super.setProp(id, obj);
  			break;
  	}
  }

  public void saveChanges(int op) throws SaveChangeException {
    // setBindMode marks the access list dirty and fires the item's change event.
    m_ai.setBindMode(m_bindMode);
  }

/*----------------------------------------------------------------------------
 * Internal members....
 *----------------------------------------------------------------------------
 */
  StructAccessItem m_ai;
  static Hashtable m_bindModes;
  String m_bindMode;

  public static final int PR_BIND_MODE = 1060864;
}
