/*
 * A Directory built for a local server entry: its base DN is taken from that entry's DN, a base-DN
 * property is registered with localized text and another is unregistered. It overrides the label,
 * the icon path and one property that reads as null.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class LocalDirectory extends Directory {
    
    public LocalDirectory(Root parent, Entry localServerEntry)
    {
	super(parent);
	registerProp(1454336, 
		     LDAPLang.getStrBasednPlbl(), 
		     LDAPLang.getStrBasednPdsc());
	unregisterProp(1061120);
        // localServerEntry must be non-null, since its DN is read here.
        m_basedn = localServerEntry.getDn();
    }

    public Object getProp(int id) 
		throws PropertyException 
    {
        Object ret;
        switch (id) 
	{
	case 1114113:
            ret = LDAPLang.getStrSearch();
	    break;
	case 1638408:
            ret = "images/msdir.gif";
	    break;
	case 273613313:
	    ret = null;
	    break;
        default:
            ret = super.getProp(id);
        }
        return ret;        
    }
}
