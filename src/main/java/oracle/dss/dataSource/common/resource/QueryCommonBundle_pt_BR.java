/*
 * Supplies Brazilian Portuguese text for the query layer's property names, suppression choices and
 * error messages, as a java.util.ListResourceBundle. The class holds one static two-column table:
 * the left column is the English lookup key and the right column is the localized text.
 * getContents hands that table to ListResourceBundle, which builds its key map from it on the
 * first lookup. Callers reach this class through ResourceBundle.getBundle with a pt_BR locale,
 * which picks it by its name suffix.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle select this class for the Brazilian
 * Portuguese locale, so renaming the class or moving its package breaks that match. Keys not found
 * here are looked up in whatever parent bundle getBundle links in, if one exists.
 */
public class QueryCommonBundle_pt_BR extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and the keys are the English source text, which must stay identical
   * to the strings callers pass to getString, so translators edit only the right column.
   * Property-style names such as QueryManager or UndoCount keep their English form as values.
   * Messages begin with a BIB-9xxx code. Values whose key ends in ": " hold {0}, {1}, {2}
   * placeholders in java.text.MessageFormat form and are returned unformatted, so the caller
   * supplies the arguments in the key's order, for example edge, dimension, index for BIB-9010.
   * ListResourceBundle throws NullPointerException if any key or value here is null.
   */
  static final Object[][] resourceArray =
  {
    {"Query",  "Consulta"},
    {"QueryManager",  "QueryManager"},
    {"AutoUpdate",  "AutoUpdate"},
    {"Database",  "Banco de dados"},
    {"queryManager",  "queryManager"},
    {"SuppressColumns",  "SuppressColumns"},
    {"SuppressRows",  "SuppressRows"},
    {"SuppressPages",  "SuppressPages"},
    {"Query property description error",  "BIB-9001 Erro na descrição da propriedade da consulta"},
    {"Query event description error",  "BIB-9002 Erro na descrição do evento da consulta"},
    {"No Suppression",  "Sem Supressão"},
    {"Suppress NA Only",  "Suprimir somente NA"},
    {"Suppress Zero Only",  "Suprimir Somente Zero"},
    {"Suppress NA and Zero",  "Suprimir NA e Zero"},
    {"UndoCount",  "UndoCount"},
    {"Invalid edge for suppression",  "BIB-9000 Borda inválida para supressão"},
    {"No constructor that takes a QueryManagerObject type",  "BIB-9004 Não há construtor que utilize um tipo QueryManagerObject"},
    {"QueryBuilder customizer not found",  "BIB-9003 O adaptador do QueryBuilder não foi encontrado"},
    {"Could not copy event: ",  "BIB-9006 Não foi possível copiar o evento:  {0}" },
    {"measure argument must not be null in initCubeQuery",  "BIB-9007 O argumento de medida não deve ser nulo em initCubeQuery" },
    {"dimensions and measures arguments must not both be null in initQuery",  "BIB-9008 Os argumentos de dimensões e medidas não devem ser ambos nulos em initQuery" },
    {"Could not create cursor",  "BIB-9009 Serviço OLAP não pôde criar cursor" },
    {"Index out of range in metadata cursor for edge, dimension, index: ",  "BIB-9010 Índice fora da escala no cursor de metadados para borda, dimensão, índice:  {0}, {1}, {2}" },
    {"Dimension out of range in metadata cursor for edge, dimension: ",  "BIB-9011 Dimensão fora da faixa no cursor de metadados para borda, dimensão:  {0}, {1}" },
    {"Measures",  "Medidas"},
    {"DefaultColumnCount",  "DefaultColumnCount"},
    {"DefaultRowCount",  "DefaultRowCount"},
    {"Selection argument must not be null",  "BIB-9012 O argumento de seleção não deve ser nulo" },
    {"Could not create new instance of DataSource or subclass when cloning",  "BIB-9013 Não foi possível criar nova instância de DataSource ou subclasse durante a clonagem" },
    {"Dimension argument must not be null in setUniverse",  "BIB-9014 O argumento de dimensão não deve ser nulo em setUniverse" },
    {"Invalid dimension in getUniverseSelection",  "BIB-9015 Dimensão inválida em getUniverseSelection" },
    {"Could not find property",  "BIB-9016 Não foi possível encontrar a propriedade" },
    {"Could not copy selection list for undo",  "BIB-9016 Não foi possível copiar a lista de seleção para a ação de desfazer" },
    {"Could not redo",  "BIB-9017 Não foi possível refazer" },
    {"Could not undo",  "BIB-9017 Não foi possível desfazer" },
    {"QueryManager has not been set",  "BIB-9018 A propriedade QueryManager não foi definida" },
    {"QueryManager property description error",  "BIB-9019 Erro na descrição da propriedade QueryManager" },
    {"Could not load AppModule code library: ",  "BIB-9020 Não foi possível carregar a biblioteca de códigos AppModule:  {0}" },
    {"Could not call getApplicationModule in BISession class",  "BIB-9021 Não foi possível chamar getApplicationModule na classe BISession" },
    {"Could not construct a new BISession object.",  "BIB-9022 Não foi possível construir um novo objeto BISession." },
    {"Could not call setDeploymentOption on new BISession object",  "BIB-9023 Não foi possível chamar setDeploymentOption no novo objeto BISession" },
    {"Could not call connect on new BISession object",  "BIB-9024 Não foi possível chamar a conexão no novo objeto BISession" },
    {"Could not call createComponentObject on BISession object",  "BIB-9025 Não foi possível chamar createComponentObject no objeto BISession" },
    {"Could not find getApplicationModule in BISession class",  "BIB-9026 Não foi possível encontrar getApplicationModule na classe BISession" },
    {"Could not find setDeploymentOption on new BISession object",  "BIB-9027 Não foi possível encontrar a chamada setDeploymentOption no novo objeto BISession" },
    {"Could not call connect on new BISession object",  "BIB-9028 Não foi possível encontrar a conexão no novo objeto BISession" },
    {"Could not find createComponentObject on BISession object",  "BIB-9005 Não foi possível encontrar a chamada createComponentObject no objeto BISession" },
    {"Call to createComponentObject on BISession object failed.",  "BIB-9029 Falha na chamada para createComponentObject no objeto BISession." },
    {"Cloning not supported in design time.",  "BIB-9030 A clonagem não é suportada na fase de elaboração." },
    {"Could not initialize application module, middle tier, or get proxy",  "BIB-9031 Não foi possível inicializar o módulo da aplicação, o nível intermediário, ou obter o proxy" },
  };
  /**
   * ListResourceBundle calls this when it first needs a key or the key set, then caches the pairs
   * in its own map, so later changes to the array are not seen by a bundle instance that has
   * already loaded.
   */
  protected Object[][] getContents() {
    // The shared static array is returned itself rather than a copy, so every instance of this
    // bundle class reads the same rows.
    return resourceArray;
  }
}
