/*
 * Holds Brazilian Portuguese texts for keys "3000" and "3001", which ResourceBundle.getBundle
 * selects by the _pt_BR suffix for that locale.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_pt_BR extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {

  {"3000", "Falha ao inicializar e registrar com clusterware"}, // $NON-NLS-1
  {"3001", "Pronto para receber solicita\u0087\u0015es de clientes"}, // $NON-NLS-1
  };
}
