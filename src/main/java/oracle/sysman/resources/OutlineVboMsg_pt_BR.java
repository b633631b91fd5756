/*
 * Holds the Brazilian Portuguese messages for deleting outlines, temporary tables, pre-generation
 * SQL, bind variables and outlines from older releases, keyed "1000" to "1008" and served through
 * ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Properties used by the Outline VBO

public class OutlineVboMsg_pt_BR extends ListResourceBundle implements OutlineVboMsgID
{
    /**
     * Returns the static table directly; ListResourceBundle turns it into its lookup map the first
     * time any key is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Message 1000 takes the outline name as {0}. Messages 1003 and 1004 end with a line break, so
     * any text appended after them starts on the next line. The comma after the last row is legal
     * Java and adds no entry.
     */
    static final Object [][] contents = {
         // Raise confirmation for delete
        {"1000",    "Tem certeza de que deseja remover o T\u00F3pico \"{0}\"?"},         
        {"1001",    "O t\u00F3pico n\u00E3o pode ser eliminado."}, 
        {"1002", "As tabelas tempor\u00E1rias de t\u00F3picos n\u00E3o podem ser criadas."},
        {"1003",     "Erro ao executar SQL de pr\u00E9-gera\u00E7\u00E3o:\n"}, 
        {"1004","Erro ao gerar estat\u00EDsticas de execu\u00E7\u00E3o:\n"},
        {"1005","Houve um erro e o objeto do servidor n\u00E3o p\u00F4de ser inicializado. Desconecte-se e tente novamente."},
        {"1006",  "Erro ao determinar as vari\u00E1veis de liga\u00E7\u00E3o na instru\u00E7\u00E3o SQL."},
        {"1007", "Ocorreu um erro de sintaxe da vari\u00E1vel de liga\u00E7\u00E3o. Pode haver erros na instru\u00E7\u00E3o SQL ou ent\u00E3o as vari\u00E1veis foram usadas em uma opera\u00E7\u00E3o de defini\u00E7\u00E3o de dados, o que n\u00E3o \u00E9 permitido."},
        {"1008","Este t\u00F3pico foi criado em uma vers\u00E3o anterior do Oracle. Apesar de ainda ser v\u00E1lido para uso, n\u00E3o \u00E9 poss\u00EDvel atualiz\u00E1-lo para fins de edi\u00E7\u00E3o."},
    };

}
