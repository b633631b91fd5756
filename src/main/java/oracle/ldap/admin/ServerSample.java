/*
 * Extends Server's message registration with one extra property whose description is empty.
 */
package oracle.ldap.admin;

class ServerSample extends Server {
	public void registerMessages() {
		super.registerMessages();
		registerProp(
				1454082,
				LDAPLang.getStrAvailable(),
				LDAPLang.getStrEmptyString());
	}
}
