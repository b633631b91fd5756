/*
 * Holds Brazilian Portuguese strings for saving and printing reports as a ListResourceBundle:
 * button captions, file-extension texts and file error messages under numeric keys. getContents
 * returns the whole table for Java's bundle lookup by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_pt_BR extends ListResourceBundle implements
    VdktUtilitiesReportsMsgID
{
  public Object[][] getContents()
  {
    // The same static array is returned on every call. ListResourceBundle copies it into its
    // lookup map on first use.
    return contents;
  }

  /**
   * Reports messages 
   */
  static final Object[][] contents =
  {
      // 03000 - 03999 Utilit\u00e1rios de Relat\u00f3rios
      {
          "3002", "&Salvar..."
      },
      {
          "3003", "&Imprimir..."
      },
      {
          "3004", "&OK"
      },
      {
          "3005", "&Cancelar"
      },
      {
          "3006", "rel"
      },
      {
          "3010", ".txt"
      },
      {
          "3011", ".html"
      },
      {
          "3020", "Erro ao Abrir Arquivo"
      },
      {
          "3021", "N\u00e3o h\u00e1 Nome de Arquivo. Especifique um nome de arquivo."
      },
      {
          "3022", "N\u00e3o h\u00e1 Diret\u00f3rio. Especifique um diret\u00f3rio."
      } };
}
