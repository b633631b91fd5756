/*
 * Portuguese message patterns for compound-module errors: getBundle selects this class by its pt
 * locale suffix and ListResourceBundle serves the rows of getContents by key, so a caller
 * formatting key 8 supplies four arguments, the two module values, the service name and the
 * failure text.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_pt extends ListResourceBundle{

  /**
   * Public no-argument constructor required for reflective creation by ResourceBundle.getBundle.
   */
  public DSCompoundModuleExceptionRsrcBundle_pt()
  {
  }                      
  
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * With arguments M, 7 and 3, key 4 formats as Módulo M (7): Não foi encontrada nenhuma mensagem
   * no índice 3.
   */
  static final Object[][] contents = {
    {"1", "Módulo {0} ({1}): XSLT inválido ou em falta nos parâmetros do módulo"},
    {"2", "Módulo {0} ({1}): O módulo recebeu {2} mensagens. Foram recebidas demasiadas mensagens"},
    {"3", "Módulo {0} ({1}): O módulo recebeu zero mensagens ou uma mensagem nula"},
    {"4", "Módulo {0} ({1}): Não foi encontrada nenhuma mensagem no índice {2}"},
    {"5", "Módulo {0} ({1}): Erro de XSL na aplicação da folha de estilos: {2}"},
    {"6", "Módulo {0} ({1}): Foram especificados {2} XSLTs para o módulo. Demasiados XSLTs"},
    {"7", "Módulo {0} ({1}): Falta a directiva de execução nos parâmetros do módulo"},
    {"8", "Módulo {0} ({1}): Falha na execução do serviço {2}: {3}"},
    {"9", "Módulo {0} ({1}): Ocorrência de Excepção interna: {2}"},
    {"10", "Módulo {0} ({1}): Após a aplicação da transformação única a mensagem resultante não contém identificadores de secções como, por exemplo, \"{2}\">"},
    {"11", "Módulo {0} ({1}): Não é possível ao módulo {2} aceitar mais de uma dependência (por exemplo, mais de uma coluna não nula na respectiva linha na matriz do fluxo de execução)."}
   }; 
  
  
}
