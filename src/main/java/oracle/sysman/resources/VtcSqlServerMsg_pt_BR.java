/*
 * Supplies Brazilian Portuguese names and up/down event texts for SQL Server targets: five string
 * keys, with no key "2", served through standard ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtcSqlServerMsg_pt_BR extends ListResourceBundle implements VtcSqlServerMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "0", "SQLServer" },
    { "1", "SQLServers" },
    { "3", "Evento Ativo/Inativo do SQLServer" },
    { "4", "Evento Ativo/Inativo do SQLServer" },
    { "5", "O SQLServer está inativo" },
  };
}
