/*
 * Gives the Brazilian Portuguese labels for the outline properties and plan-tree screens as a
 * ListResourceBundle, looked up by keys "3000" to "3058". The groups cover the general and
 * advanced property fields, the index and access-method dialogs, optimizer cost estimates, join
 * and distribution methods, and the zoom, find, expand and layout commands. This table is read
 * when the first key is requested, and keys absent here come from the parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Properties used by the Outline VTO

public class OutlineVtoMsg_pt_BR extends ListResourceBundle implements OutlineVtoMsgID
{
    /**
     * Returns the shared array as it is. ListResourceBundle copies the pairs into its own map on
     * first use, so changes made to the rows after loading do not reach later lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Several keys share the same text, for example 3025 and 3035, and 3027 and 3047. Callers
     * fetch by key, so each key must stay present even when its wording matches another. Many
     * labels end with ": " including the trailing space, and that space is part of the value
     * returned. The extra spacing between key and value is only source layout.
     */
    static final Object [][] contents = {

        // Outline Propeties dialog

        { "3000",             "1.0" },
        { "3001", "T\u00F3pico" },
        { "3002", "Geral" },
        { "3003",  "Nome: " },
        { "3004",  "Categoria: " },
        { "3005",    "Texto SQL: " },
        { "3006",   "Avan\u00E7ado" },
        { "3007", "N\u00FAmero do N\u00F3 QBC: " },
        { "3008", "Otimiza\u00E7\u00E3o: baseada em custo" },
        { "3009", "Otimiza\u00E7\u00E3o: baseada em regras" },
        { "3010", "O T\u00F3pico \u00C9 uma Transforma\u00E7\u00E3o de Estrela" },
        { "3011",    "Texto SQL a Ser Executado Antes de o T\u00F3pico Ser Gerado: " },
        { "3012",   "Texto SQL a Ser Executado Antes de o T\u00F3pico Ser Gerado Novamente:" },
        { "3013",         "OK" },
        { "3014",       "Ajuda" },
        { "3015",     "Cancelar" },
        { "3016", "\u00CDndice a Ser Usado: " },
        { "3017",      "Di\u00E1logo Localizar \u00CDndice" },
        { "3018", "\u00CDndices" },
        { "3019", "Usado Na Dica" },
        { "3020", "\u00CDndices de Tabela" },
        { "3021", "M\u00E9todo de Acesso: " },
        { "3022",  "Nome da Tabela: " },
        { "3023", "Apelido da Tabela: " },
        { "3024", "Esquema da Tabela: " },
        { "3025",          "Di\u00E1logo de M\u00E9todo de Acesso" },
        { "3026",   "\u00CDndice(s): " },
        { "3027", "Localizar..." },

        { "3028",         "Estimativas de Custo do Otimizador: " },
        { "3029",        "Custo: " },
        { "3030",         "Cardinalidade: " },
        { "3031",     "Bytes: " },

        { "3032",       "Submeter Predicados de Jun\u00E7\u00E3o" },
        { "3033",      "Di\u00E1logo Localizar \u00CDndices" },
        { "3034",      "Di\u00E1logo Localizar Item" },
        { "3035",          "Di\u00E1logo de M\u00E9todo de Acesso" },
        { "3036", "M\u00E9todo de Jun\u00E7\u00E3o: " },
        { "3037", "M\u00E9todo de Distribui\u00E7\u00E3o: " },
        { "3038",     "Jun\u00E7\u00E3o Desconhecida" },
        { "3039",   "Nenhuma Distribui\u00E7\u00E3o" },
        { "3040",       "Distribui\u00E7\u00E3o Desconhecida" },
        { "3041", "Entradas de Jun\u00E7\u00E3o de Swap" },
        { "3042", "Localizar Item Nomeado: " },
        { "3043", "Predicado de Jun\u00E7\u00E3o: " },
        { "3044", "Menos Zoom" },
        { "3045", "Mais Zoom" },
        { "3046", "Sem Zoom" },
        { "3047", "Localizar..." },
        { "3048", "Recolher Item Selecionado" },
        { "3049", "Expandir Item Selecionado" },
        { "3050", "Layout de \u00C1rvore Vertical" },
        { "3051", "Layout de \u00C1rvore Horizontal" },
        { "3052", "Layout da Ordem de Jun\u00E7\u00E3o" },
        { "3053", "Recolher Todos os N\u00EDveis" },
        { "3054", "Expandir Todos os N\u00EDveis" },
        { "3055", "N\u00FAmero de N\u00EDveis a Serem Expandidos: " },
        { "3056", "Definir N\u00EDveis de Expans\u00E3o..." },
        { "3057", "Di\u00E1logo de Expans\u00E3o" },
        { "3058", "T\u00F3pico Utilizado" },
            
    };

}
