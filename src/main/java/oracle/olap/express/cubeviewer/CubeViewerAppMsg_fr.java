package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * French bundle for base name CubeViewerAppMsg. ResourceBundle.getBundle selects it for French
 * locales and falls back to the parent bundle for any key not listed here.
 */
public class CubeViewerAppMsg_fr extends ListResourceBundle implements CubeViewerAppMsgID {
                      
                                                      
	public Object[][] getContents() {
  
  return contents;
  
  }

  /**
   * Keys match as exact strings, so leading zeros count. Entries 910207 and 910208 hold {0} and {1}
   * placeholders and double their apostrophes, as MessageFormat patterns require.
   */
  static final Object[][] contents = { 
  
	//Menus
	{"900002", "&Aide"},
	{"900003", "&Fichier"},
	{"900004", "&Query Builder..."},
	{"900005", "&Sommaire..."},
	{"900006", "&Rechercher l'aide sur..."},
	{"900007", "&A propos d'Oracle Cube Viewer"},
	{"900008", "&Quitter"},

            
    //Dialog
	{"900014", "Aide de C&ube Viewer"},
	{"900010" , "OK"},
	{"900011", "Annuler"},
	{"900012", "&Aide"},
	{"900013", "&Fermer"},
	
	//Main Frame		
	{"900009", "Oracle Cube Viewer"},
    
  //Dialog Boxes apart from Trees and Lists	 
	{"900100","A propos d'Oracle Cube Viewer"},
	{"900101", "Oracle Cube Viewer Version 9.0\n (c) Oracle 2000, 2001. Tous droits r\u00e9serv\u00e9s" },
	
	//Connection Manager
	{"910101","Impossible d'initialiser ORB (Object Request Broker)"},
	{"910102","S\u00e9lectionner un service OLAP"},
	{"910103","S\u00e9lectionnez le service OLAP auquel vous connecter :"},
	{"910104","Connexion OLAPI, par exemple olaphost.example/OLAPServer_demo,15005"},
	{"910105","S\u00e9lectionner un cube"},
	{"910106","S\u00e9lectionnez le cube \u00e0 visualiser :"},
	{"910203","S\u00e9lectionnez un cube dans la base de donn\u00e9es, puis lancez Oracle Cube Viewer"},
	
	//Warning exception box Here
	{"910201","Express Server introuvable"},
	{"910202","Echec de l'authentification d'Express Server"},
	{"910207","Connexion \u00e0 l''agent Express impossible sur l''h\u00f4te {0}.\nV\u00e9rifiez que l''agent est en cours d''ex\u00e9cution sur cet h\u00f4te."},
	{"910208","Express Server {1} introuvable sur l''h\u00f4te {0}.\nV\u00e9rifiez que {1} existe sur {0}."},


};
}
