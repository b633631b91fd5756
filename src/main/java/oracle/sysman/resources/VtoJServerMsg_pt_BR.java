/*
 * Supplies Brazilian Portuguese labels and messages for Java server object views as a
 * ListResourceBundle, which getBundle picks for the pt_BR locale. The views cover directory
 * contexts, permissions, CORBA objects, a Java worksheet and class selection. The base class reads
 * getContents once and builds its key map from the rows.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Key numbers have gaps; "3020", "3033", "3034", "3036" and "3046" are not defined, and "2000"
 * sits among the 3000s. Asking for an absent key falls through to a parent bundle and, failing
 * that, throws MissingResourceException.
 */
public class VtoJServerMsg_pt_BR extends ListResourceBundle
 implements VtoJServerMsgID{
    
    public Object [][] getContents(){        
        return contents;
    }
    
    /**
     * "3023" and "3041" are MessageFormat patterns: "3041" formatted with "APP" and 12 gives
     * "Número total de classes em APP: 12". Identical text under "3016"/"3024" and "3017"/"3025"
     * is stored once per key, so each must be edited separately.
     */
    static final Object[][] contents = {
			{"3001","Geral"},           		
	        {"3002","Nome:"},           		
	        {"3003","Tipo:"},           		
	        {"3004","Contexto de Diret\u00f3rio"},           		
	        {"3005","URL:"},           		
	        {"3006","Criado:"},           		
	        {"3007","Propriet\u00e1rio:"},           		
	        {"3008","Contexto"},           		
	        {"3009","Permiss\u00f5es"},           		
	        {"3010","Esquema"},           		
	        {"3011","Leitura"},           		
	        {"3012","Grava\u00e7\u00e3o"},           		
	        {"3013","Executar"},           		
	        {"3014","Objeto CORBA"},           		
	        {"3015","\u00daltima Modifica\u00e7\u00e3o:"},           		      
	        {"3016","Esquema da Classe:"},           		      
	        {"3017","Nome da Classe:"},           		      
	        {"3018","Classe Programa Auxiliar (Helper):"},           		      
	        {"3019","Objeto CORBA"},           		      
	        {"3021","Permiss\u00f5es de Concess\u00e3o Recursiva"},           		      
	        {"3022","Enterprise Java Bean"},           		      
	        {"3023","Java Worksheet - {0}"},           		      
	        {"3024","Esquema da Classe:"},           		      
	        {"3025","Nome da Classe:"},           		      
	        {"3026","M\u00e9todo da Classe:"},           		      
	        {"3027","Argumentos:"},           		      
	        {"3028","Carregar Java..."},           		      
	        {"3029","Hist\u00f3rico de Execu\u00e7\u00e3o de c\u00f3digo Java..."},           		      
	        {"3030","Salvar Sa\u00edda..."},           		      
	        {"3031","Executar"},           		      
	        {"3032","Limpar"},           		      
	        {"3035","Fechar"},           		      
	        {"2000","O executor Java n\u00e3o foi encontrado no servidor. Certifique-se de que o seu JServer foi instalado de forma adequada."},           		      
	        {"3037","Selecionar Classe Java"},           		      
	        {"3038","Criando \u00e1rvore de classe..."},           		      
	        {"3039","Hist\u00f3rico de Execu\u00e7\u00e3o Java"},           		      
	        {"3040","Lista de M\u00e9todos Java"},           		      
	        {"3041","N\u00famero total de classes em {0}: {1}"},           		      
	        {"3042","Salvar Sa\u00edda Como"},
	        {"3043","Criar V\u00ednculo"},           		      
	        {"3044","Nome do Objeto:"},           		      
	        {"3045","Nome do V\u00ednculo:"},           		      
	        {"3047","Objeto foi movido com sucesso."}
			
    		
		};    
    
    		    
}
