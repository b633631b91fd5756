/*
 * Holds the Portuguese texts of the AccessibleBundle family as a static key/text table that
 * ListResourceBundle reads through getContents and serves through getString or getObject; it is
 * the parent of the pt_BR bundle in the lookup chain, so a key the pt_BR table lacks is answered
 * from here before the base bundle is tried.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only by the exact name AccessibleBundle_pt in this
 * package and builds it through the implicit public no-argument constructor, so renaming it,
 * moving it, or replacing that constructor with one that takes parameters breaks loading for the
 * pt locale.
 */
public class AccessibleBundle_pt extends ListResourceBundle {

/**
 * Keys must match those of the other locale tables character for character: a key spelled
 * differently here is silently skipped, and the parent bundle's text is shown instead, or
 * MissingResourceException is thrown if no bundle in the chain has it. Entries such as
 * TABLECOMPONENT.S_P_U carry {0} and {1} in MessageFormat syntax, so a literal apostrophe or brace
 * added to those texts would need MessageFormat quoting.
 */
static final Object[][] contents = {
    {"REMOVE_OR","Retirar a condi\u00e7\u00e3o OR"},
    {"TOGGLE_EXPANDED","Alternar Expandidos"},
    {"TABLECOMPONENT.COLUMN_NAME","coluna de nomes de colunas"},
    {"TOGGLE_MINIMIZE","Alternar Minimizados"},
    {"SCHEMA_VIEWER_NAME","Explorar base de dados"},
    {"TABLECOMPONENT.P_U","{0} \u00e9 chave prim\u00e1ria, o tipo \u00e9 {1}"},
    {"VIEWBUILDER.GREATER","maior que"},
    {"TOGGLE_SELECT","Alternar Seleccionados"},
    {"REMOVE_AND","Retirar a condi\u00e7\u00e3o AND"},
    {"CREATE_OR","Criar uma condi\u00e7\u00e3o OR nova"},
    {"TABLECOMPONENT.COLUMN_NAME_DESC","prima a barra de espa\u00e7os para ordenar por nome de coluna"},
    {"TABLECOMPONENT.UNIQUE_KEY","coluna de chaves exclusivas"},
    {"TABLECOMPONENT.ALL_COLUMNS","est\u00e3o seleccionadas todas as colunas"},
    {"VIEWBUILDER.LESS","menor que"},
    {"TABLECOMPONENT.U","{0} \u00e9 chave exclusiva, o tipo \u00e9 {1}"},
    {"VIEWBUILDER.NOT_EQUAL","diferente de"},
    {"SCHEMAVIEWER.SCHEMA","schema"},
    {"TABLECOMPONENT.S","{0} est\u00e1 seleccionada, o tipo \u00e9 {1}"},
    {"TABLECOMPONENT.S_P_U","{0} est\u00e1 seleccionada, \u00e9 chave prim\u00e1ria, \u00e9 chave exclusiva, o tipo \u00e9 {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY_DESC","prima a barra de espa\u00e7os para ordenar por chave prim\u00e1ria"},
    {"PERFORM_NOT","Efectuar NOT booleano"},
    {"TABLECOMPONENT.P","{0} \u00e9 chave prim\u00e1ria, o tipo \u00e9 {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY","coluna de chaves prim\u00e1rias"},
    {"TABLECOMPONENT.ALL_COLUMNS_DESC","prima a barra de espa\u00e7os para anular a selec\u00e7\u00e3o de todas as colunas"},
    {"CHANGE_TO_OR","Alterar a condi\u00e7\u00e3o AND para uma condi\u00e7\u00e3o OR"},
    {"SCHEMAVIEWER.TABLE","tabela"},
    {"CREATE_AND","Criar uma condi\u00e7\u00e3o AND nova"},
    {"TABLECOMPONENT.NONE","{0} o tipo \u00e9 {1}"},
    {"ROOT","Componente raiz"},
    {"TABLECOMPONENT.S_U","{0} est\u00e1 seleccionada, \u00e9 chave exclusiva, o tipo \u00e9 {1}"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC","prima a barra de espa\u00e7os para seleccionar todas as colunas"},
    {"TABLECOMPONENT.S_P","{0} est\u00e1 seleccionada, \u00e9 chave prim\u00e1ria, o tipo \u00e9 {1}"},
    {"VIEWBUILDER.LESSEQUAL","menor que ou igual a"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS","n\u00e3o est\u00e3o seleccionadas todas as colunas"},
    {"SCHEMAVIEWER.DATABASE","base de dados"},
    {"CHANGE_TO_AND","Alterar a condi\u00e7\u00e3o OR para uma condi\u00e7\u00e3o AND"},
    {"DELETE","Apagar condi\u00e7\u00e3o"},
    {"VIEWBUILDER_CANVAS_NAME","Tela ViewBuilder"},
    {"CLOSE_COMPONENT","Fechar componente"},
    {"SCHEMAVIEWER.COLUMN","coluna"},
    {"ADD_CONSTRAINT","Acrescentar nova condi\u00e7\u00e3o"},
    {"TABLECOMPONENT.UNIQUE_KEY_DESC","prima a barra de espa\u00e7os para ordenar por chave exclusiva"},
    {"SIMPLIFY","Simplificar disposi\u00e7\u00e3o da condi\u00e7\u00e3o"},
    {"VIEWBUILDER.GREATEREQUAL","maior que ou igual a"},
    {"VIEWBUILDER.EQUAL","igual a"},
    {"REMOVE_NOT","Retirar a condi\u00e7\u00e3o NOT"},
  };

  /**
   * Hands back the static array without copying; the lookup map is built from it once, on the
   * first key request, and later lookups go to that map, not to this method.
   */
  public Object[][] getContents() { return contents; }
}
