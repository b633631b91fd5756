/*
 * Lets a control register one or two components whose enabled state follows it.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;

interface IEnableField
{
  public void addEnabledFields(Component c1, Component c2);
}
