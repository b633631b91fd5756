/*
 * Supplies Portuguese display strings for a database UI as a ListResourceBundle, pairing each
 * string key with its text. ResourceBundle.getBundle can select this class for the pt locale, and
 * each lookup by key returns the matching entry. Some entries hold {0} or {1} slots that callers
 * fill in, such as "{0} como {1}". Operator entries like ">=", "BETWEEN" and "AND" keep the SQL or
 * symbol form rather than a translation.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 ***********************************************************************************
 * DBUIBundle_pt: Este é o ressource bundle para Português que
 *                é baseado na DBUIBundle generaliza.
 *
 *
 ***********************************************************************************
 */
public class DBUIBundle_pt extends ListResourceBundle 
{    
    static final Object[][] contents = 
    {
        { "CONSTRAINTBUILDER",
          "Criar Cláusula &Where" },
        { "REMOVE_OR",
          "Retirar OR" },    
        { "OK",
          "&OK" },
        { "TEXT_ENDS_WITH",
          "termina com" },
        { "COLUMNCOMPONENT",
          "Editar &atributos" },
        { "RESULTS",
          "Visualizar &Resultados" },
        { "ACTIVATE",
          "Activar Filtro" },
        { "GREATER_OR_EQUAL",
          ">=" },
        { "DISPLAYNAME",
          "Nome para Apresentação" },    
        { "REMOVE_AND",
          "Retirar AND" },    
        { "BETWEEN",
          "BETWEEN" },
        { "VIEWBUILDER",
          "Seleccionar &Colunas" },
        { "TABLENAME",
          "Nome da Tabela" },    
        { "LESS",
          "<" },    
        { "WIDTH",
          "Largura" },    
        { "EXPAND",
          "Expandir" },    
        { "HEADER.SORT",
          "Ordenar" },    
        { "CREATE_OR",
          "Inserir OR" },
        { "TEXT_DOES_NOT_CONTAIN",
          "não contém" },    
        { "NAME",
          "Nome" },    
        { "CREATE_NOT",
          "Efectuar NOT" },    
        { "HEADER.MENU_STRING",
          "Filtro baseado em {0}..." },    
        { "NOT_EQUAL",
          "\u2260" },    
        { "CHANGE_TO_OR",
          "Alterar para OR" },    
        { "TEXT_CONTAINS",
          "contém" },    
        { "IS_NOT_NULL",
          "IS NOT NULL" },    
        { "HEADER.ASCEND",
          "Crescente" },    
        { "CANCEL",
          "Cancelar" },    
        { "DATATYPE",
          "Tipo de Dados" },    
        { "EQUAL",
          "=" },    
        { "CREATE_AND",
          "Inserir AND" },    
        { "NOT_BETWEEN",
          "NOT BETWEEN" },    
        { "FILTER",
          "Filtro:" },
        { "VIEWBUILDER.DELETE_OUTER_JOIN",
          "Retirar junção externa de {0} para" },    
        { "HIDE_RELATED_TABLES",
          "Ocultar Tabelas Relacionadas" },    
        { "VIEWBUILDER.CREATE_OUTER_JOIN",
          "Criar junção externa de {0} para" },    
        { "DEFAULTVALUE",
          "Valor por Omissão" },    
        { "QUERYBUILDER.TABLE_ALIAS",
          "{0} como {1}" },    
        { "TEXT_DOES_NOT_END_WITH",
          "não termina com" },    
        { "VISIBLE",
          "É Visível" },    
        { "SQL",
          "Mostrar S&QL" },    
        { "VIEWBUILDER.LINK_TO",
          "Referenciar {0} a" },    
        { "SHOW_RELATED_TABLES",
          "Mostrar Tabelas Relacionadas" },
        { "NULLALLOWED",
          "Permite NULL" },    
        { "IS_NULL",
          "IS NULL" },    
        { "CHANGE_TO_AND",
          "Alterar para AND" },    
        { "VIEWBUILDER.DELETE_LINK",
          "Apagar referência de {0} a" },
        { "GREATER",
          ">" },    
        { "DELETE",
          "Apagar" },    
        { "TEXT_DOES_NOT_START_WITH",
          "não começa por" },    
        { "COLLAPSE",
          "Contrair" },    
        { "ACTIVE",
          "Filtro Activo" },    
        { "LESS_OR_EQUAL",
          "<=" },    
        { "AND",
          "AND" },
        { "ADD_CONSTRAINT",
          "Acrescentar Condição" },
        { "OPTIONS",
          "&Opções" },
        { "TEXT_STARTS_WITH",
          "começa por" },
        { "SIMPLIFY",
          "Simplificar" },
        { "HEADER.DESCEND",
          "Decrescente" }        
    };
    
    /**
     * ListResourceBundle calls this on the first key lookup and loads the pairs into its own
     * lookup table, so later getString calls do not read the array again.
     */
    public Object[][] getContents() 
    {
        // Returns the static array itself, so every instance of this bundle shares one set of
        // pairs.
        return contents;
    }
}
