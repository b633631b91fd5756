/*
 * Provides Portuguese messages for the status-code keys. This is the bundle for the "pt" language,
 * and under the standard candidate-locale order it is also the parent consulted for keys missing
 * from the "pt_BR" bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * This class sits above the Brazilian one in the parent chain, so a key added here but not there
 * also appears in this text for Brazilian locales.
 */
public class ICEStatusRsrcBundle_pt extends ListResourceBundle
{
	/**
	 * Each key is the code written as a decimal string. A duplicate key would not cause an error:
	 * the later row would replace the earlier one when the lookup map is built.
	 */
	static final Object[][] contents={
	{"200", "OK"},
	{"201", "Confirmado"},
	{"202","O estado da sequência de pacote já é actual"},
	
	{"300", "Erro de payload catastrófico genérico"},
	{"301", "payload incompleto/não é possível analisar"},
	{"302","XML incorrecto do payload"},
	{"303","falha na validação do payload"},
	
	{"320","Versão incompatível"},
	{"331","Falha na extracção de dados externos"},
	
	{"390","Redireccionamento temporário do payload"},
	{"391","Redireccionamento permanente do payload"},
	
	{"400","Erro de pedido genérico"},
	{"401","Incompleto/não é possível analisar"},
	{"402","XML incorrecto"},
	{"403","Falha na validação"},
	{"405","Remetente não reconhecido"},
	{"406","Subscrição não reconhecida"},
	{"407","Operação não reconhecida"},
	{"408","Argumentos da operação não reconhecidos"},
	{"409","Não está disponível nesta subscrição"},
	{"410","Não encontrado"},
	{"411","Estado da sequência de pacote não reconhecido"},
	{"412","Não autorizado"},
	{"413","Proibido"},
	{"414","Violação do termo comercial"},
	
	{"420","Falha na restrição"},
	{"422","Violação da agenda, tente novamente"},
	
	{"430","Não confirmado"},
	{"431","Erro na extracção de dados externos"},
	
	{"440","Sorry"},
	{"441","Contraproposta"},
	{"442","Renegociação a decorrer"},
	
	{"500","Erro interno genérico do RESPONDER"},
	{"501","Problema temporário do RESPONDER"},
	{"503","Não implementado"},
	
	{"601","É necessário processar agora a mensagem não solicitada"},
	{"602","Número excessivo de confirmações pendentes"},
	{"603","Não existem mais confirmações para envio"},
	{"604","Não existem mais mensagens não solicitadas"}
	};

  /**
   * Hands the static table to ListResourceBundle, which loads it lazily on the first getString or
   * getObject call and keeps its own map afterwards.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
