/*
 * Sample attribute access item: after the inherited registration it drops property 1060869 and
 * registers an operation property and five access properties. Each has an LDAPLang label and an
 * empty-string default.
 */
package oracle.ldap.admin;

class SampleAttrAccessItem extends AttrAccessItem
{
	public void registerMessages()
	{
		// super runs first so that unregisterProp removes an id that is already registered.
		super.registerMessages();
		unregisterProp(1060869);
		registerProp(1060867, LDAPLang.getStrAttrOpPlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061120, LDAPLang.getStrAccessReadPlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061121, LDAPLang.getStrAccessSearchPlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061122, LDAPLang.getStrAccessWritePlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061123, LDAPLang.getStrAccessSelfwritePlbl(), LDAPLang.getStrEmptyString());
		registerProp(1061124, LDAPLang.getStrAccessComparePlbl(), LDAPLang.getStrEmptyString());
	}

	public SampleAttrAccessItem()
	{
		super();
	}
}
