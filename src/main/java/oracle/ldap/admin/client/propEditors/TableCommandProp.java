/*
 * Wraps one command for a table. Reading the run id goes to the table's doCommand with this
 * wrapper instead of to the command; every other id is answered by AdminPropView through the
 * wrapped command.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * A command of a table's object seen through the table: running it (4784643) first gives it the
 * table's selection; everything else is the command's own.
 */
class TableCommandProp extends AdminPropView
{
  int m_flags;
  IAdminProp m_cmd;
  Table m_table;

  public TableCommandProp(int flags, IAdminProp cmd, Table table)
  {
    super(cmd);
    m_flags = flags;
    m_cmd = cmd;
    m_table = table;
  }

  /**
   * Returns the command as it was given, not the wrapper.
   */
  public IAdminProp getCommandProp()
  {
    return m_cmd;
  }

  public Object getProp(int propId) throws PropertyException
  {
    if (propId == 4784643)
      return m_table.doCommand(this);
    return super.getProp(propId);
  }
}
