/*
 * Supplies the Brazilian Portuguese text for the outline management window as a
 * ListResourceBundle. ResourceBundle picks this class for the pt_BR locale, calls getContents when
 * the first key is looked up, and then serves each string by its numeric key. Keys 1000 to 1014
 * hold error and warning messages, and the 3000 range holds menu items, column headings, dialog
 * text and titles. A key missing here is looked up in the parent bundles, and a key missing from
 * all of them makes getString throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups compare the exact key text, such as "1000", so each key below must match the string a
 * caller passes.
 */
public class OutlineMgmtMsg_pt_BR extends ListResourceBundle implements OutlineMgmtMsgID {
    
    /**
     * The public no-argument constructor lets ResourceBundle create the bundle by reflection once
     * it finds this class for the locale.
     */
    public OutlineMgmtMsg_pt_BR() {
        // The ListResourceBundle constructor loads nothing; the table is read only on the first
        // lookup.
        super();
    }
    
    /**
     * Returns the shared static array itself. ListResourceBundle reads it once to build its lookup
     * map, where a null key or value raises NullPointerException and a repeated key keeps only the
     * later row.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = {
        {"1000","Para exibir a Janela de Gerenciamento de T\u00F3picos, selecione primeiro um banco de dados no painel do Navegador."}
        ,
        {"1001","Falha na inicializa\u00E7\u00E3o do Gerenciamento de T\u00F3picos."},
        {"1002","Voc\u00EA n\u00E3o tem os privil\u00E9gios corretos para deletar um t\u00F3pico. \u00C9 necess\u00E1rio o privil\u00E9gio DROP ANY OUTLINE."}
        ,
        {"1003","Voc\u00EA n\u00E3o tem os privil\u00E9gios corretos para modificar um t\u00F3pico. \u00C9 necess\u00E1rio o privil\u00E9gio ALTER ANY OUTLINE."}
        ,
        {"1004","Voc\u00EA n\u00E3o tem os privil\u00E9gios corretos para criar um t\u00F3pico. \u00C9 necess\u00E1rio o privil\u00E9gio CREATE ANY OUTLINE."}
        ,
        {"1005","N\u00E3o \u00E9 poss\u00EDvel acionar o Editor de T\u00F3picos."},
        {"1006","N\u00E3o \u00E9 poss\u00EDvel acionar uma segunda inst\u00E2ncia do Editor de T\u00F3picos."},
        {"1007","N\u00E3o \u00E9 poss\u00EDvel determinar as credenciais preferenciais. Verifique se as credenciais preferenciais foram definidas para o banco de dados selecionado."}
        ,
        {"1008","J\u00E1 existe um t\u00F3pico com este texto SQL e categoria. Tente mudar para uma categoria diferente."}
        ,
        {"1009","N\u00E3o \u00E9 poss\u00EDvel determinar as credenciais preferenciais."}
        ,
        {"1010","Voc\u00EA n\u00E3o tem os privil\u00E9gios corretos para marcar um t\u00F3pico como n\u00E3o utilizado. \u00C9 necess\u00E1rio usar o privil\u00E9gio EXECUTE no pacote DBMS_OUTLN."}
        ,
        {"1011","N\u00E3o h\u00E1 suporte para t\u00F3picos em vers\u00F5es do banco de dados anteriores \u00E0 8i."}
        ,
        {"1012","N\u00E3o h\u00E1 suporte para o gerenciamento de t\u00F3picos nas vers\u00F5es do banco de dados anteriores \u00E0 9i."}
        ,
        {"1013","\n{0}"},
        {"1014","\nC\u00F3digo de erro: {0}"},
        {"3000","9.0.0.0.0"},
        {"3001","Gerenciamento de T\u00F3picos"},
        {"3002","Exportar para Banco de Dados..."},
        {"3003","&Salvar Lista de T\u00F3picos..."},
        {"3004","&Fechar"},
        {"3005","&T\u00F3picos"},
        {"3006","Cr&iar..."},
        {"3007","Criar &Como..."},
        {"3008","&Editar..."},
        {"3009","&Deletar"},
        {"3010","&Redefinir Flag Usado"},
        {"3011","A&lterar Categoria..."},
        {"3012","&Renovar"},
        {"3013","Editar"},
        {"3014","Criar"},
        {"3015","Criar Como"},
        {"3100","Nome"},
        {"3101","Texto SQL"},
        {"3102","Usado"},
        {"3103","Categoria"},
        {"3104","Autor"},
        {"3105","Data de Cria\u00E7\u00E3o"},
        {"3106","Vers\u00E3o"},
        {"3107","Sim"},
        {"3108","N\u00E3o"},
        {"3109","T\u00F3pico"},
        {"3200","N\u00E3o h\u00E1 t\u00F3picos neste banco de dados."},
        {"3201","OK"},
        {"3202","Ajuda"},
        {"3203","Cancelar"},
        {"3204","Os t\u00F3picos deletados s\u00E3o removidos permanentemente do banco de dados, o que pode afetar as instru\u00E7\u00F5es SQL que usam o t\u00F3pico.\nDeseja deletar os t\u00F3picos selecionados?"}
        ,
        {"3205","Deletar"},
        {"3206","O flag Usado indica se o otimizador j\u00E1 usou o t\u00F3pico. Se o t\u00F3pico tiver sido usado, voc\u00EA poder\u00E1 redefinir o flag manualmente como 'n\u00E3o' para detectar usos subseq\u00FCentes. O flag ser\u00E1 atualizado na pr\u00F3xima vez que o t\u00F3pico for usado.\n\nDeseja redefinir o flag Usado para os t\u00F3picos selecionados?"}
        ,
        {"3207","Redefinir Flag Usado"},
        {"3208","Categoria:"},
        {"3209","Alterar Categoria"},
        {"3210","Exportar Para Banco de Dados"},
        {"3211","Salvar Lista de T\u00F3picos"},
        {"3212","T\u00F3picos"},
        {"3213","Os t\u00F3picos deletados s\u00E3o removidos permanentemente do banco de dados, o que pode afetar as instru\u00E7\u00F5es SQL que usam o(s) t\u00F3pico(s).\n\nDeseja deletar os t\u00F3picos selecionados?"}
        ,
        {"3214","Use categorias para simplificar tarefas como aplicar,\nimportar ou exportar t\u00F3picos."}
        ,
        {"3215","O flag Usado indica se o otimizador j\u00E1 usou o t\u00F3pico. Se o t\u00F3pico tiver sido usado, voc\u00EA poder\u00E1 redefinir o flag manualmente como 'n\u00E3o' para detectar usos posteriores. O flag ser\u00E1 atualizado na pr\u00F3xima vez que o t\u00F3pico for usado."}
        ,
        {"3216","Redefinir o flag Usado do(s) t\u00F3pico(s) selecionado(s)?"},
        {"3217","O flag Usado do(s) t\u00F3pico(s) selecionado(s) j\u00E1 est\u00E1 definido como 'N\u00E3o.'"},
        {"3250","Texto SQL do T\u00F3pico: "},
        {"3300","Gerenciamento de T\u00F3picos"},
        {"3301","Coletando Dados de T\u00F3pico..."},
        {"3400","Ajuda do Gerenciamento de T\u00F3picos"}
    };
    
}
