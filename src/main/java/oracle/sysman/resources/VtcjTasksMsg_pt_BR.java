/*
 * Supplies Brazilian Portuguese text for task dialogs through the standard ListResourceBundle
 * mechanism. Each text is keyed by a numeric string. ResourceBundle.getBundle picks this class
 * when the requested locale is pt_BR. The base class then calls getContents and turns the table
 * into a key-to-text map on the first lookup. Keys absent here are searched for in a parent bundle
 * if one is found, and getString throws MissingResourceException when none has them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys only need to be unique inside this table. Some of them, such as "3000" and "3001", carry
 * unrelated text in the sibling bundles of this package, so a key has meaning only together with
 * the bundle base name it is requested from.
 */
public class VtcjTasksMsg_pt_BR extends ListResourceBundle
 implements VtcjTasksMsgID{
    
    /**
     * ListResourceBundle calls this while it builds its lookup table, not on every lookup. It
     * reads index 0 of each row as the key and index 1 as the value, so every row must keep that
     * order.
     */
    public Object [][] getContents(){        
        return contents;
    }
    
    static final Object[][] contents = {
    				{"2001","Mensagem n\u00e3o especificada"},
                    {"2002","Senha n\u00e3o especificada."},
					{"3003","Executar Comando do SO"},
					{"3004","Executar um Comando do SO"},
					{"3007","Divulgar Mensagem"},
					{"3008","Divulgar uma mensagem a um usu\u00e1rio ou grupo de usu\u00e1rios"},
					{"3019","Executar Script DBA"},
					{"3020","Executar um script capaz de executar comandos ao n\u00edvel do DBA"},
					{"3015","Executar Script SQL*Plus"},
					{"3016","Executar um script que cont\u00e9m comandos SQL*Plus"},	
					{"3057","Executar Script Rman"},
					{"3058","Executar um Script Rman"},
					{"3025","Executar Script TCL"},
					{"3026","Executar um Script TCL"},
					
					{"3032","Desativar Banco de Dados"},
					{"3033","Executar desativa\u00e7\u00e3o de banco de dados"},
					{"3045","Inicializar Banco de Dados"},
					{"3046","Executar uma inicializa\u00e7\u00e3o de banco de dados"},
					{"3048",  "Iniciar Listener"},
    				{"3049","Iniciar o listener de rede Oracle"},
					{"3052","Desativar Listener"},
					{"3053","Interromper o listener de rede Oracle"}
					,
			        {"3000","Comando:"},
			        {"3001","Argumentos:"},
			        {"3005","Texto da Mensagem:"},
			        {"3009","Par\u00e2metros:"},	
			        {"3010","Sobrepor Credenciais Preferenciais:"},
			        {"3011","Nome do Usu\u00e1rio:"},
			        {"3012","Senha:"},
			        {"3013","Texto do Script:"},
			        {"3017","Conectar-se Como:"},
			        {"3059","Conectar como SYSDBA"},
			        {"3064","Script Rman:"},
			        {"3060","Mais Credenciais..."},
			        {"3061","Usar Cat\u00e1logo de Recupera\u00e7\u00e3o:"},
			        {"3062","Usar Banco de Dados Auxiliar:"},
			        {"3063","Servi\u00e7o:"},
					{"3065","OK"},
		            {"3066","Cancelar"},
			        {"3067","Fechar"},
			        {"3068","Especificar Credenciais"},		    
			        {"3069","Se voc\u00ea estiver usando um cat\u00e1logo de recupera\u00e7\u00e3o, especifique as credenciais para o banco de dados do cat\u00e1logo de recupera\u00e7\u00e3o. Se voc\u00ea estiver executando a recupera\u00e7\u00e3o pontual de tablespace (TSPITR), especifique as credenciais para o banco de dados auxiliar."},		    
					//Import dialog
			        {"3070","Importar"},
			        {"3071","Arquivo de Importa\u00e7\u00e3o"},
			        {"3072","O arquivo: {0} n\u00e3o foi encontrado."},
			        {"3073","Nenhum acesso de leitura no arquivo: {0}."},
			        {"3074","O arquivo: {0} \u00e9 um arquivo de sistema ou um diret\u00f3rio."},
			        {"3075","O arquivo: {0} n\u00e3o \u00e9 um tipo de arquivo v\u00e1lido."},	        
			            
			        {"3022","Par\u00e2metros:"},
			        {"3023","Script TCL:"}
				
					,{"3024","Nenhum Script TCL especificado"}
					,{"3002","Nenhum comando especificado"}
					,{"3014","Nenhum script especificado"}
					,{"3027","Nenhum nome de usu\u00e1rio especificado"}
					,{"3028","Nenhuma senha especificada"}
					,{"3054","Exibir Mensagem:"}
					,{"3055","Suspender Job"}
					,{"3056","Suspender o Job Inteiro"}
					,{"3029","Modo:"} 
					,{"3030","Imediato"} 
					,{"3031","Abortar"} 
					,{"3034","Montar:"} 
					,{"3035","Inicializar:"} 
					,{"3036","Arquivo de Par\u00e2metros:"}
					,{"3037","Restringir Conex\u00f5es"} 
					,{"3038","Impor Inicializa\u00e7\u00e3o"} 
					,{"3039","Normal"} 
					,{"3040","Exclusivo"} 
					,{"3041","Paralelo"} 
					,{"3042","Iniciar inst\u00e2ncia, montar e abrir banco de dados"}
					,{"3043","Iniciar inst\u00e2ncia e montar banco de dados"}
					,{"3044","Iniciar apenas a inst\u00e2ncia"}
					,{"3047","Iniciar um Listener"} 
					,{"3050","Sobrepor Senha Default"} 
					,{"3051","Senha:"} 			      		
			};
    
}
