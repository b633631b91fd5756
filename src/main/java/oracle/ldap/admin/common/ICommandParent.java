/*
 * Declares one callback that takes a command property object and returns an IAdminProp, or throws
 * PropertyException.
 */
package oracle.ldap.admin.common;

public interface ICommandParent
{
  public IAdminProp doCommand(IAdminProp commandProp) throws PropertyException;

}
