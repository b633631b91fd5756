/*
 * An AdminPropertyChangeListener whose callback does nothing, so registering it has no effect on
 * events.
 */
package oracle.ldap.admin.client;

import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;

class DummyListener implements AdminPropertyChangeListener {

	public DummyListener() {}

	public void adminPropertyChange(AdminPropertyChangeEvent p) {}
}
