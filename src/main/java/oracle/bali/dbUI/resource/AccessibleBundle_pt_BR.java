/*
 * Gives the Brazilian Portuguese variant of the AccessibleBundle texts as a key/text table; for a
 * pt_BR locale getBundle returns this bundle with the pt bundle as its parent, so lookups try this
 * table first and reach the pt texts only for keys missing here.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what ties this class to a locale with language pt and country BR; getBundle
 * derives the candidate names from the locale, and a locale with a different country skips this
 * class and goes to AccessibleBundle_pt.
 */
public class AccessibleBundle_pt_BR extends ListResourceBundle {

/**
 * Every key here overrides the same key in the pt table, so removing a row does not make its text
 * disappear but makes the pt wording appear for Brazilian users. A key must not occur twice, since
 * the map keeps only the last value. Texts with {0} and {1} are formatted with two arguments by
 * the caller, and each placeholder can sit at any point in the sentence.
 */
static final Object[][] contents = {
    {"REMOVE_OR","Remover a condi\u00E7\u00E3o OR"},
    {"TOGGLE_EXPANDED","Alternar Expandido"},
    {"TABLECOMPONENT.COLUMN_NAME","coluna de nomes de coluna"},
    {"TOGGLE_MINIMIZE","Alternar Minimizado"},
    {"SCHEMA_VIEWER_NAME","Explorar banco de dados"},
    {"TABLECOMPONENT.P_U","{0} \u00E9 chave prim\u00E1ria o tipo \u00E9 {1}"},
    {"VIEWBUILDER.GREATER","maior que"},
    {"TOGGLE_SELECT","Alternar Selecionado"},
    {"REMOVE_AND","Remover a condi\u00E7\u00E3o AND"},
    {"CREATE_OR","Criar uma nova condi\u00E7\u00E3o OR"},
    {"TABLECOMPONENT.COLUMN_NAME_DESC","pressione a barra de espa\u00E7o para classificar por nome de coluna"},
    {"TABLECOMPONENT.UNIQUE_KEY","coluna de chaves \u00FAnicas"},
    {"TABLECOMPONENT.ALL_COLUMNS","todas as colunas est\u00E3o selecionadas"},
    {"VIEWBUILDER.LESS","menor que"},
    {"TABLECOMPONENT.U","{0} \u00E9 chave \u00FAnica o tipo \u00E9 {1}"},
    {"VIEWBUILDER.NOT_EQUAL","diferente de"},
    {"SCHEMAVIEWER.SCHEMA","esquema"},
    {"TABLECOMPONENT.S","{0} est\u00E1 selecionada o tipo \u00E9 {1}"},
    {"TABLECOMPONENT.S_P_U","{0} est\u00E1 selecionada \u00E9 chave prim\u00E1ria \u00E9 chave \u00FAnica o tipo \u00E9 {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY_DESC","pressione a barra de espa\u00E7o para classificar por chave prim\u00E1ria"},
    {"PERFORM_NOT","Executar booleano NOT"},
    {"TABLECOMPONENT.P","{0} \u00E9 chave prim\u00E1ria o tipo \u00E9 {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY","coluna de chaves prim\u00E1rias"},
    {"TABLECOMPONENT.ALL_COLUMNS_DESC","pressione a barra de espa\u00E7o para desselecionar todas as colunas"},
    {"CHANGE_TO_OR","Alterar a condi\u00E7\u00E3o AND para uma condi\u00E7\u00E3o OR"},
    {"SCHEMAVIEWER.TABLE","tabela"},
    {"CREATE_AND","Criar uma nova condi\u00E7\u00E3o AND"},
    {"TABLECOMPONENT.NONE","o tipo {0} \u00E9 {1}"},
    {"ROOT","Componente-raiz"},
    {"TABLECOMPONENT.S_U","{0} est\u00E1 selecionada \u00E9 chave \u00FAnica o tipo \u00E9 {1}"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC","pressione a barra de espa\u00E7o para selecionar todas as colunas"},
    {"TABLECOMPONENT.S_P","{0} est\u00E1 selecionada \u00E9 chave prim\u00E1ria o tipo \u00E9 {1}"},
    {"VIEWBUILDER.LESSEQUAL","menor ou igual a"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS","nem todas as colunas est\u00E3o selecionadas"},
    {"SCHEMAVIEWER.DATABASE","banco de dados"},
    {"CHANGE_TO_AND","Alterar a condi\u00E7\u00E3o OR para uma condi\u00E7\u00E3o AND"},
    {"DELETE","Deletar condi\u00E7\u00E3o"},
    {"VIEWBUILDER_CANVAS_NAME","Tela ViewBuilder"},
    {"CLOSE_COMPONENT","Fechar componente"},
    {"SCHEMAVIEWER.COLUMN","coluna"},
    {"ADD_CONSTRAINT","Adicionar nova condi\u00E7\u00E3o"},
    {"TABLECOMPONENT.UNIQUE_KEY_DESC","pressione a barra de espa\u00E7o para classificar por chave \u00FAnica"},
    {"SIMPLIFY","Simplificar layout da condi\u00E7\u00E3o"},
    {"VIEWBUILDER.GREATEREQUAL","maior ou igual a"},
    {"VIEWBUILDER.EQUAL","igual a"},
    {"REMOVE_NOT","Remover a condi\u00E7\u00E3o NOT"},
  };

  /**
   * Returns the same static array on every call; ListResourceBundle copies its pairs into its own
   * map on first access, so the array is not consulted again for lookups.
   */
  public Object[][] getContents() { return contents; }
}
