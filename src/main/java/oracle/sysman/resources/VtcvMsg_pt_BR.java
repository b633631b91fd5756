/*
 * Holds Brazilian Portuguese text for notification settings: e-mail and pager preferences, pager
 * servers and carriers, event and job filters, test-send messages, and connection and dialing
 * properties. It works like the other bundles in this package. getBundle chooses it for the pt_BR
 * locale, and ListResourceBundle reads getContents once to build its map. Later lookups go by
 * string key against that map. A key missing here falls through to a parent bundle if there is
 * one, and otherwise getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Several values repeat under different keys: "3305" and "3313" are both "Nome", "3311" and "3315"
 * are both "Status", and "3323" and "3341" are both "Servidores de Pager". Each key is looked up
 * on its own, so editing one leaves its twin unchanged. The "&" characters stay in the returned
 * strings as written, and whatever displays them decides what they mean. "3348" and "3349" are
 * one-argument MessageFormat patterns: "3348" formatted with "host1" yields "Operadoras Para
 * Servidor de Pager: host1".
 */
public class VtcvMsg_pt_BR extends ListResourceBundle
 implements VtcvMsgID{
    
    /**
     * Returns the same static array on every call. ListResourceBundle reads it only while building
     * its lookup table, and later getString calls are served from that table instead.
     */
    public Object [][] getContents(){        
        return contents;
    }
    
    /**
     * The field is declared after getContents, but as a static field it is set during class
     * initialization. That finishes before any instance can call getContents, so the order is
     * harmless. Entries are not sorted by key, for example "3393" sits among the 3320s and "3013"
     * among the 3430s. Because lookup is by key, placement has no effect. The comma after the last
     * row is legal in a Java array initializer, so another pair can be appended after it.
     */
    static final Object[][] contents = {
		        {"2007","O E-mail do destinat\u00e1rio n\u00e3o pode ficar vazio. Informe um ID de E-mail v\u00e1lido."},
		        {"2000","PIN inv\u00e1lido. Informe um PIN v\u00e1lido."},
		        {"2001","O nome da operadora n\u00e3o pode ficar vazio. Informe um valor v\u00e1lido."},
		        {"2002","Timeout inv\u00e1lido. Informe um valor entre 30 e 300."},
		        {"2003","Tempo de Retardo Inv\u00e1lido. Informe um valor v\u00e1lido."},
		        {"2004","C\u00f3digo de Pa\u00eds Inv\u00e1lido. Informe um valor v\u00e1lido."},
		        {"2005","C\u00f3digo de \u00c1rea Inv\u00e1lido. Informe um valor v\u00e1lido."},
		        {"2006","N\u00famero de Telefone Inv\u00e1lido. Informe um valor v\u00e1lido."},	        
            		
		        {"3300","Formato de &timestamp"},
		        {"3301","&Usar forma abreviada"},
		        {"3302","&N\u00e3o incluir t\u00edtulos"},
		        {"3393","&Acrescentar sa\u00edda de job"},
		        {"3304","D&ispon\u00edvel:"},
		        {"3303","Se&lecionados:"},
		        {"3305","Nome"},
		        {"3306","Tipo (Evento ou Job)"},
		        {"3307","Propriet\u00e1rio"},
		        {"3308","Tipo de Destino"},
		        {"3309","Nome do Destino"},
		        {"3310","Nome do N\u00f3"},
		        {"3311","Status"},
		        {"3312","Timestamp"},
		        {"3313","Nome"},
		        {"3314","Resultado"},
		        {"3315","Status"},
		        {"3316","Timestamp"},
                {"3317","Filtros"},

		        //Email tab
		        {"3318","E-mail"},		
		        {"3319","Assunto"},		
		        {"3320","Corpo da Mensagem"},		
		        {"3321","por Teste"},		
		        //Pager tab
		        {"3322","Pager"},
		        {"3323","Servidores de Pager"},	          
				{"3324","&E-mail do Destinat\u00e1rio:"},
				{"3325","Prefixo do A&ssunto:"},
				{"3326","O Prefixo do Assunto \u00e9 opcional"},
				{"3327","&Limitar o tamanho da mensagem:"},
				{"3328","Defini\u00e7\u00e3o Atual:"},
				{"3329","&Testar"},
				{"3333","Prefer\u00eancias de E-mail"},
				{"3330","Defini\u00e7\u00e3o do Assunto do E-mail"},
				{"3331","Defini\u00e7\u00e3o do Corpo da Mensagem do E-mail"},
				{"3332","Defini\u00e7\u00e3o de E-mail por Teste de Evento"},
				{"3334","Prefer\u00eancias de Pager"},
				{"3335","O&peradora:"},
				{"3336","&PIN:"},
				{"3337","Um n\u00famero PIN \u00e9 necess\u00e1rio para servi\u00e7os de pager alfanum\u00e9ricos"},
				{"3338","Defini\u00e7\u00e3o do Corpo do Pager"},
				{"3339","Defini\u00e7\u00e3o de Pager por Teste de Evento"},
						
		        //Notifications dialog
			    {"3340","Filtros de Notifica\u00e7\u00f5es"},
				{"3341","Servidores de Pager"},
				{"3394","Filtros de &Evento"},
				{"3395","Filtros de &Job"},
		        //Pager servers
		    	{"3342","Executar o Ping no Servidor"},
		    	{"3396","Ser&vidores"},
		    	{"3397","O&peradoras"},
		    	{"3343","Adicionar Servidor"},
		    	{"3344","Remover Servidor"},
		    	{"3345","Adicionar Operadora"},
		    	{"3346","Remover Operadora"},
		    	{"3347","&Testar Operadora"},
		    	{"3348","Operadoras Para Servidor de Pager: {0}"},
		    	{"3349","Configura\u00e7\u00e3o da Operadora de Pager: {0}"},
		    	{"3350","Adicionar Operadora de Pager"},
		    	
		    	
		    	{"3354","Adicionar Servidor de Pager"},
		    	{"3355","Nome do Host:"},
		    	{"3357","Testar Operadora"},
		    	{"3358","PIN"},
		    	{"3361","Assunto"},
		    	{"3362","Corpo"},
		    	{"3363","Testar"},
		    	{"3364","Informe o nome da m\u00e1quina na qual o seu Servidor de Pager \u00e9 executado."},
		    	{"3365","Informe o PIN para testar a operadora de pager."},
		    	
		        {"3366","Nenhum"},		
		        {"3367","Status do evento"},		
		        {"3368","Status do job"},		
		        {"3369","E-mail"},		
		        {"3370","P\u00e1gina"},
		        {"3371","Alerta"},
		        {"3372","Advert\u00eancia"},
		        {"3373","Limpar"},
		        {"3374","N\u00f3 Inativo"},        
		      	{"3375","Redesignar"},		        		        
		      	{"3376","Iniciar"},		        
		      	{"3377","Completo"},		        
		      	{"3378","Falha"},		        
		      	{"3379","Deletar"},		        

		      	//Test messages
		        {"3420","Tentando enviar p\u00e1gina de teste. Aguarde..."},
			    {"3421","Oracle Enterprise Manager - Testar operadora"},
		    	
		        {"3422","Tentando enviar e-mail de teste. Aguarde..."},
			    {"3423","Oracle Enterprise Manager - Testar e-mail"},
		    //Pager provider dialog
		     {"3430","Num\u00e9rico"},
		     {"3431","Alfanum\u00e9rico"},
		     {"3432","Sim"},
		     {"3433","N\u00e3o"},
		     {"3013","Em Uso"},
		     
		     {"3434","Nome"},            
		     {"3435","Tipo"},
		     {"3436","Protocolo"},
		     
		     //Provider dialog
		     {"3437","No&me:"},
		     {"3438","T&ipo:"},
		     {"3439","&Protocolo:"},
		     
			

			//Event filter tab
			{"3400","Nome=<name>"},
			{"3401","Tipo(Evento ou Job)=<type>"},
			{"3402","Propriet\u00e1rio=<owner>"},
			{"3403","Target Type=<target_type>"},
			{"3404","Target Name=<target_name>"},
			{"3405","Node Name=<node_name>"},
			{"3406","Status=<status>"},
			{"3407","Timestamp=<time_stamp>"},
			
			//Job filter tab			
			{"3408","Nome=<name>"},
			{"3409","Resultado=<result>"},
			{"3410","Status=<status>"},
			{"3411","Timestamp=<time_stamp>"},
				
			 {"3351","A operadora de pager selecionada ser\u00e1 removida. Deseja mesmo remov\u00ea-la?"},
			
			 {"3352","O ping no servidor de pager foi bem-sucedido."},
			 {"3353","O ping no servidor de pager falhou."},
			 
			 {"3356","A operadora de pager selecionada e todas as suas operadoras ser\u00e3o removidos. Deseja mesmo remov\u00ea-los?"},
			 
		     {"3359","A p\u00e1gina de teste foi enviada com \u00eaxito."},
			 {"3360","Falha ao enviar a p\u00e1gina de teste."},
			 
		     {"3391","O e-mail de teste foi enviado com \u00eaxito."},
			 {"3392","Falha ao enviar o e-mail de teste."},

		    {"3000","OK"},		
			{"3001","Cancelar"},		
			
			{ "3002","Nome do Host"},
			{ "3003","Ajuda"},
				
			{ "3014","Testar Operadora"},
			{ "3015","Remover Operadora"},
				
			{ "3051" , "Status" },
			{ "3052" , "Remover Servidor" },
			{ "3053" , "Executar o Ping no Servidor" },
				
			// statuses
			{ "3054" , "Ativo" },
			{ "3055" , "Inativo" } ,


			//Connection Preferences Dialog
			{"3102","Propriedades da Conex\u00e3o"},
			{"3103", "T&imeout (em segundos.)"},
			{"3104", "&Retardo (em segundos.)"},

        	// Dialing Preferences Dialog
			{"3105","Propriedades da Discagem"},
			{"3106","C\u00f3digo de P&a\u00eds:"},
			{"3107","C\u00f3digo de &\u00c1rea:"},
			{"3108","N&\u00famero:"},
			{"3109","Su&fixo:"},
			
			{ "3110" , "TEST" },


		};    		    
    
		
			
}
