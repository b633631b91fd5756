package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its _pt_BR suffix when the requested locale is
 * Brazilian Portuguese, so the name must keep that suffix and the base name it shares with the
 * other bundles of the family. Any key absent from this table is looked up in the parent bundle
 * that ResourceBundle links to this one, when such a parent exists. Implementing VboeMsgID adds
 * whatever that interface declares to this class; nothing in this file refers to it.
 */
public class VboeMsg_pt_BR extends ListResourceBundle
  implements VboeMsgID
{
  /**
   * Each row is a two-element array holding the key, then the value. ListResourceBundle throws
   * NullPointerException if either is null and expects the key to be a String, so a lookup must
   * use the same string, for example "2005", not a number. Row order does not affect lookup, so
   * out-of-sequence rows such as 2016 after 2005 are still found, and every key here is distinct.
   * Formatting key 2005 with java.text.MessageFormat and the arguments "X", 10 and 20 gives:
   * Parâmetro Inic.  "X" valor = 10 é menor que o valor mínimo = 20. The leading space of 4001
   * matters when that text is placed into a slot written with no space before it, such as {1} in
   * 3013.
   */
  static final Object contents[][] =
  {
    {"1000", ">>>Ocorreu uma exce\u00e7\u00e3o inesperada:\n >>> {0}"}, 
    {"1001", ">>>Nenhuma a\u00e7\u00e3o de elimina\u00e7\u00e3o de reposit\u00f3rio foi executada."}, 
    {"2000", ">>>Falha na conex\u00e3o\n >>>Motivo: {0}"}, 
    {"2001", ">>>Conex\u00e3o de banco de dados perdida\n >>>Motivo: {0}"}, 
    {"2002", 
    ">>>Exce\u00e7\u00e3o de SQL encontrada: \n >>>Motivo: {0}\n >>>Instru\u00e7\u00e3o SQL:\n {1}"}, 
    {"2003", ">>>Arquivo n\u00e3o encontrado: {0}"}, 
    {"2004", 
    ">>>Instru\u00e7\u00e3o SQL n\u00e3o encerrada corretamente\n >>> no arquivo: {0}\n >>> iniciando na linha: {1}"}, 
    {"2005", 
    "Par\u00e2metro Inic.  \"{0}\" valor = {1} \u00e9 menor que o valor m\u00ednimo = {2}"}, 

    {"2016", 
    "Par\u00e2metro Inic.  \"{0}\" valor = {1} \u00e9 menor que o valor = {2} recomendado"}, 
    {"2006", ">>>Falha ao criar usu\u00e1rio de reposit\u00f3rio."}, 
    {"2007", ">>>Falha ao conceder privil\u00e9gios ao usu\u00e1rio de reposit\u00f3rio."}, 
    {"2008", ">>>Falha ao eliminar usu\u00e1rio de reposit\u00f3rio."}, 
    {"2009", ">>>Falha ao criar tablespace default."}, 
    {"2010", ">>>Falha ao criar tablespace tempor\u00e1rio."}, 
    {"2011", ">>>Falha ao eliminar tablespace default."}, 
    {"2012", ">>>Falha ao eliminar tablespace tempor\u00e1rio."}, 
    {"2013", 
    ">>>Falha ao eliminar o flag de Atualiza\u00e7\u00e3o em Andamento do reposit\u00f3rio."}, 
    {"2014", 
    ">>>Falha ao adicionar servidor de gerenciamento ao Registro do cliente."}, 
    {"2015", 
    ">>>Falha ao remover servidor de gerenciamento do Registro do cliente."}, 

    {"2017", ">>>Falha ao criar banco de dados local."}, 
    {"2018", ">>>Falha ao criar tablespace OEM."}, 
    {"2019", ">>>Falha ao localizar tablespace tempor\u00e1rio adequado."}, 

    {"3000", "1.0"}, 
    {"3001", "Conectando {0}..."}, 
    {"3002", "Desconectando {0}..."}, 
    {"3003", "Preenchendo reposit\u00f3rio para esquema \"{0}\"..."}, 
    {"3004", "Despreenchendo reposit\u00f3rio para esquema \"{0}\"..."}, 
    {"3005", "Preenchendo registro..."}, 
    {"3006", "Executando script SQL {0}..."}, 
    {"3007", 
    "\n Script SQL {0} conclu\u00eddo normalmente.\n {1} arquivos lidos\n {2} Instru\u00e7\u00f5es SQL processadas"}, 
    {"3008", "\n A execu\u00e7\u00e3o de script SQL encontrou erros. Saindo prematuramente..."}, 
    {"3009", "Definindo par\u00e2metros de configura\u00e7\u00e3o do servidor de gerenciamento..."}, 
    {"3010", "Eliminando reposit\u00f3rio para esquema \"{0}\"..."}, 
    {"3011", "Criando usu\u00e1rio de reposit\u00f3rio \"{0}\"..."}, 
    {"3012", "Concedendo privil\u00e9gios ao usu\u00e1rio de reposit\u00f3rio..."}, 
    {"3013", "Eliminando usu\u00e1rio de reposit\u00f3rio \"{0}\"{1}..."}, 
    {"3014", "Criando tablespaces para usu\u00e1rio \"{0}\"..."}, 
    {"3015", 
    "Limpando par\u00e2metros de configura\u00e7\u00e3o do servidor de gerenciamento..."}, 
    {"3016", 
    "Adicionando servidor de gerenciamento \"{0}\" ao registro do cliente..."}, 
    {"3017", 
    "Removendo servidor de gerenciamento \"{0}\" do registro do cliente..."}, 
    {"3018", "Retornando \u00e0 conex\u00e3o {0}..."}, 
    {"3019", "Iniciando o servi\u00e7o NT {0} ..."}, 
    {"3020", "Interrompendo o servi\u00e7o NT {0} ..."}, 
    {"3021", "Atualizando reposit\u00f3rio para esquema \"{0}\"..."}, 
    {"3022", "Criando reposit\u00f3rio para \"{0}\"..."}, 
    {"3023", "Eliminando reposit\u00f3rio para \"{0}\"..."}, 
    {"3024", "Atualizando reposit\u00f3rio para \"{0}\"..."}, 
    {"3025", "Criando tablespace OEM_REPOSITORY..."}, 
    {"3026", "Tablespace OEM_REPOSITORY j\u00e1 existe."}, 
    {"3027", "Executando Classe A\u00e7\u00e3o Java {0}..."}, 
    {"3028", "Criando o servi\u00e7o NT {0} ..."}, 

    {"3029", "Removendo o servi\u00e7o NT {0} ..."}, 

    {"3030", "Criando reposit\u00f3rio independente"}, 
    {"3031", "Atualizando reposit\u00f3rio independente"}, 
    {"3032", 
    "Atualizando a tabela \"{0}\". Isso poder\u00e1 levar alguns minutos."}, 
    {"3033", "Criando banco de dados local com o SID \"{0}\"..."}, 
    {"3034", "Verificando tablespaces para o usu\u00e1rio do reposit\u00f3rio \"{0}\"..."}, 
    {"3035", "Criando tablespace \"{0}\"..."}, 
    {"3036", 
    "O tablespace tempor\u00e1rio \"{0}\" n\u00e3o foi encontrado.\nTablespace tempor\u00e1rio para usu\u00e1rio do reposit\u00f3rio alterado para \"{1}\"..."}, 
    {"3037", "Executando opera\u00e7\u00f5es prolog..."}, 
    {"3038", "Executando opera\u00e7\u00f5es epilog..."}, 
    {"4000", "Desconhecido"}, 

    {"4001", " em cascata"}, 
    {"4002", "Criar"}, 
    {"4003", "Atualizar"}, 
    {"4004", "Eliminar"}, 
    {"4005", "<C\u00f3digo de opera\u00e7\u00e3o desconhecido: {0}>"}, 
    {"4006", "Selecionar Usu\u00e1rio"}, 
    {"4007", "Continuar"}, 
    {"5000", 
    "J\u00e1 existe um reposit\u00f3rio para o produto \"{0}\"."}, 
    {"5001", 
    "N\u00e3o foi encontrado nenhum reposit\u00f3rio do produto \"{0}\" no esquema do usu\u00e1rio \"{1}\"."}, 
    {"5002", 
    "Nenhum arquivo de controle (*.vte) foi encontrado no diret\u00f3rio \"{0}\"."}, 
    {"5003", 
    "Erro de sintaxe no arquivo \"{0}\" na linha {1}:\n {2}"}, 
    {"5004", 
    "Esta opera\u00e7\u00e3o do produto \"{0}\" talvez n\u00e3o seja executada em \"{1}\". Ela poder\u00e1 ser executada nas seguintes plataformas:\n {2}"}, 
    {"5005", "  {0}"}, 

    {"5006", 
    "O n\u00famero da vers\u00e3o do reposit\u00f3rio do produto \"{0}\" no esquema do usu\u00e1rio \"{1}\" \u00e9 posterior ao esperado.\nSolicite ao administrador a atualiza\u00e7\u00e3o de seu software."}, 
    {"5007", 
    "O n\u00famero da vers\u00e3o do reposit\u00f3rio do produto \"{0}\" no esquema do usu\u00e1rio \"{1}\" \u00e9 anterior ao esperado.\nSolicite ao administrador a atualiza\u00e7\u00e3o de seu reposit\u00f3rio."}, 
    {"5008", 
    "O reposit\u00f3rio do Gerenciamento do Enterprise n\u00e3o foi encontrado neste esquema."}, 
    {"5009", 
    "N\u00e3o foi poss\u00edvel converter a vers\u00e3o interna do reposit\u00f3rio {0} para a vers\u00e3o externa do produto \"{1}\"."}, 

    {"5010", 
    "O produto \"{0}\" n\u00e3o foi encontrado nos arquivos de controle (*.vte)."}, 
    {"5011", 
    "Ocorreu uma exce\u00e7\u00e3o inesperada durante a execu\u00e7\u00e3o de uma a\u00e7\u00e3o do produto:\n {0}"}, 
    {"5012", 
    "Ocorreu uma exce\u00e7\u00e3o inesperada durante uma valida\u00e7\u00e3o do produto:\n {0}"}, 
    {"5013", 
    "N\u00e3o \u00e9 poss\u00edvel executar opera\u00e7\u00e3o para o produto \"{0}\" porque outra opera\u00e7\u00e3o j\u00e1 est\u00e1 em andamento para ele ou uma opera\u00e7\u00e3o anterior no produto falhou."}, 
    {"5014", 
    "Ocorreu uma exce\u00e7\u00e3o durante a atualiza\u00e7\u00e3o de registro do Enterprise Manager:\n{0}"}, 

    {"5015", 
    "O nome do usu\u00e1rio do reposit\u00f3rio \"{0}\" \u00e9 maior que {1} caracteres. Informe um novo nome de usu\u00e1rio do reposit\u00f3rio."}, 

    {"5016", 
    "Este banco de dados n\u00e3o suporta um reposit\u00f3rio do Enterprise Manager porque:\n\nO par\u00e2metro de inicializa\u00e7\u00e3o COMPATIBLE tem um valor {0}, mas o valor deve ser no m\u00ednimo {1}"}, 

    {"5017", 
    "Nenhum reposit\u00f3rio independente foi encontrado para o usu\u00e1rio \"{0}\".\n\nUm reposit\u00f3rio independente do Enterprise Manager ser\u00e1 criado no esquema para esse usu\u00e1rio.\n\nIsso poder\u00e1 demorar um pouco.\n\nDeseja continuar?"}, 

    {"5018", 
    "O reposit\u00f3rio independente encontrado para o usu\u00e1rio \"{0}\" est\u00e1 desatualizado.\n\nO reposit\u00f3rio ser\u00e1 atualizado para corresponder com a vers\u00e3o atual deste software.\n\nIsso poder\u00e1 levar alguns minutos.\n\nDeseja continuar?"}, 

    {"5019", 
    "O reposit\u00f3rio do usu\u00e1rio \"{0}\" \u00e9 independente e pode n\u00e3o ser usado para esta finalidade.\nEscolha um reposit\u00f3rio n\u00e3o-independente."}, 

    {"5020", 
    "O reposit\u00f3rio do usu\u00e1rio \"{0}\" n\u00e3o \u00e9 independente e pode n\u00e3o ser usado para esta finalidade.\nEscolha um reposit\u00f3rio independente."}, 

    {"5021", 
    "O esquema do usu\u00e1rio \"{0}\" cont\u00e9m um reposit\u00f3rio do Gerenciamento do Enterprise V1.x.  Este reposit\u00f3rio do Gerenciamento do Enterprise n\u00e3o poder\u00e1 coexistir com um reposit\u00f3rio do Gerenciamento do Enterprise V1 no mesmo esquema.\n\nEscolha outro usu\u00e1rio."}, 

    {"5022", 
    "A tentativa de criar um banco de dados para o reposit\u00f3rio do Enterprise Manager falhou, pois:\n{0}"}, 

    {"5023", 
    "O usu\u00e1rio \"{0}\" n\u00e3o \u00e9 uma escolha v\u00e1lida para um reposit\u00f3rio do Enterprise Manager.\n\nEscolha outro usu\u00e1rio."}, 

    {"5024", 
    "O usu\u00e1rio \"{0}\" j\u00e1 cont\u00e9m um reposit\u00f3rio do Enterprise Manager completo e atualizado.\n\nSe voc\u00ea desejar sobregravar o reposit\u00f3rio existente, use primeiro a op\u00e7\u00e3o Eliminar."}, 

    {"5025", 
    "A opera\u00e7\u00e3o {0} n\u00e3o \u00e9 v\u00e1lida para o usu\u00e1rio \"{1}\".  O esquema deste usu\u00e1rio j\u00e1 cont\u00e9m um reposit\u00f3rio (parcial) do Enterprise Manager, mas pode ser necess\u00e1rio atualiz\u00e1-lo para a vers\u00e3o mais recente.\n\nPara atualizar um reposit\u00f3rio, use a op\u00e7\u00e3o Atualizar."}, 

    {"5026", 
    "O usu\u00e1rio \"{0}\" j\u00e1 existe, e j\u00e1 cont\u00e9m um reposit\u00f3rio do Enterprise Management incompleto. Uma opera\u00e7\u00e3o de cria\u00e7\u00e3o, elimina\u00e7\u00e3o ou atualiza\u00e7\u00e3o de reposit\u00f3rio pode estar em andamento, ou uma opera\u00e7\u00e3o anterior pode ter falhado. A continua\u00e7\u00e3o da opera\u00e7\u00e3o atual pode substituir componentes incompletos e criar componentes que est\u00e3o ausentes no reposit\u00f3rio.\n\nO que voc\u00ea deseja fazer?\n\n- Selecionar outro usu\u00e1rio.\n\n- Continuar e usar o reposit\u00f3rio selecionado.\n\nSe uma opera\u00e7\u00e3o de reposit\u00f3rio j\u00e1 estiver ativamente em andamento em outro lugar, N\u00c3O continuar. A tentativa de executar opera\u00e7\u00f5es simult\u00e2neas no mesmo reposit\u00f3rio poder\u00e1 danificar o reposit\u00f3rio."}, 

    {"5027", 
    "N\u00e3o foi poss\u00edvel criar um reposit\u00f3rio porque o usu\u00e1rio \"{0}\" n\u00e3o possui os seguintes privil\u00e9gios ou atribui\u00e7\u00f5es necess\u00e1rios para criar e suportar um reposit\u00f3rio do servidor de gerenciamento:\n\n{1}\n\nEscolha outro usu\u00e1rio de reposit\u00f3rio ou adicione as atribui\u00e7\u00f5es ou os privil\u00e9gios necess\u00e1rios."}, 

    {"5028", 
    "O tablespace default do usu\u00e1rio \"{0}\" n\u00e3o cont\u00e9m espa\u00e7o livre suficiente."}, 

    {"5029", 
    "N\u00e3o foi poss\u00edvel mapear informa\u00e7\u00f5es sobre a vers\u00e3o interna do reposit\u00f3rio para a vers\u00e3o externa do produto \"{0}\"."}, 

    {"5030", 
    "Este banco de dados (Oracle {0} {1}, {2}) n\u00e3o suportar\u00e1 um reposit\u00f3rio do Enterprise Manager.\nO banco de dados deve ser um dos seguintes:\n\n Oracle 8.0.6 Enterprise Edition, com a op\u00e7\u00e3o Objetos ativada\n  Oracle 8i\n Oracle 9i\n\nEscolha outro banco de dados ou atualize este banco de dados para uma vers\u00e3o suportada."}, 
    {"5031", "Standard Edition"}, 
    {"5032", "Enterprise Edition"}, 
    {"5033", "op\u00e7\u00e3o Objetos ativada"}, 
    {"5034", "op\u00e7\u00e3o Objetos n\u00e3o ativada"}, 
    {"5100", "Nenhuma opera\u00e7\u00e3o de reposit\u00f3rio foi especificada no arquivo de resposta."}, 
    {"5101", "Opera\u00e7\u00e3o de reposit\u00f3rio inv\u00e1lida ou n\u00e3o suportada \"{0}\" especificada no arquivo de resposta."}, 
    {"5102", "Comando n\u00e3o encontrado:\n  \"{0}\""}, 
    {"5103", "O comando:\n\n\"{0}\"\n\nretornou o status: {1}"}, 
    {"5104", "Falha ao estabelecer login no usu\u00e1rio do reposit\u00f3rio.  Tente outro usu\u00e1rio.\n\n{0}"}
  }
  /**
   * Ends the field declaration. The table is built once, when the class is initialised, and being
   * static it is shared by every instance of this bundle.
   */
  ;

  /**
   * ListResourceBundle calls this when it first needs a value and copies the key-value pairs into
   * its own lookup table. Later getString or getObject calls read that table rather than the
   * array. The array therefore has to be complete before the first lookup, because edits made
   * afterwards do not reach a bundle that has already loaded its contents.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so each call yields the same object and all
    // callers of getContents share the one table.
    return contents;
  }
}
