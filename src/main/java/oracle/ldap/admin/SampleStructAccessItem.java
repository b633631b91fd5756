/*
 * Adjusts the inherited access item's property set. The parent registers its messages first; then
 * one property is dropped, one gets width 4, and three labelled properties are added with empty
 * descriptions.
 */
package oracle.ldap.admin;

class SampleStructAccessItem extends StructAccessItem
{
	public SampleStructAccessItem()
	{
	}

	public void registerMessages()
	{
		super.registerMessages();
		unregisterProp(1060869);
		registerPropWidth(1060867, 4);
		registerProp(1061120, LDAPLang.getStrAccessBrowsePlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061121, LDAPLang.getStrAccessAddPlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061122, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrEmptyString());
	}
}
