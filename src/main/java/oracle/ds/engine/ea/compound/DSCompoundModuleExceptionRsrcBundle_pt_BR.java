/*
 * Supplies the Brazilian Portuguese texts of eleven numbered module error messages as a
 * ListResourceBundle, which ResourceBundle.getBundle chooses by the pt_BR suffix of the class
 * name. Callers look up a text by a string key from "1" to "11" and then fill its {n} slots in
 * java.text.MessageFormat style.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 *
 * <i>DSCompoundModuleExceptionRsrcBundle_pt_BR</i> contains Portuguese NLS resources for the compound
 * exception module.
 */

public class DSCompoundModuleExceptionRsrcBundle_pt_BR extends ListResourceBundle 
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
   * constructor has to stay.
   */
  public DSCompoundModuleExceptionRsrcBundle_pt_BR(){}

  /**
   * ListResourceBundle calls this on the first lookup and builds its key table from the rows of
   * the returned array.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Each row pairs a key with a pattern; key "4" formatted with A, B and 7 gives "Módulo A (B):
   * Nenhuma mensagem foi encontrada no índice 7".
   */
  static final Object[][] contents = 
  {
    {"1","Módulo {0} ({1}): XSLT inválido ou ausente nos parâmetros do módulo"}, 
    {"2","Módulo {0} ({1}): O módulo recebeu {2} mensagens. Excesso de mensagens recebidas"},
    {"3","Módulo {0} ({1}): O módulo recebeu mensagem nula ou zero"},
    {"4","Módulo {0} ({1}): Nenhuma mensagem foi encontrada no índice {2}"},
    {"5","Módulo {0} ({1}): Erro XSL ao aplicar folha de estilo: {2}"},
    {"6","Módulo {0} ({1}): {2} XSLTs foram especificados para o módulo. Excesso de XSLTs"},
    {"7","Módulo {0} ({1}): Diretiva de execução ausente nos parâmetros do módulo"},
    {"8","Módulo {0} ({1}): Execução do serviço {2}, falha: {3}"},
    {"9","Módulo {0} ({1}): Exceção Interna: {2}"},
    {"10","Módulo {0} ({1}): Após a aplicação da transformação única, a mensagem resultante não contém tags de divisão de seção, como, por exemplo, \"{2}\">"},
    {"11","Módulo {0} ({1}): O módulo {2} não pode aceitar mais de uma dependência (ex.: mais de uma coluna não-nula em sua linha na matriz de fluxo de execução."}
  };

}
