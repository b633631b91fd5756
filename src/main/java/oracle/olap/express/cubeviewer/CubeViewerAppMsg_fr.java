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
   * Keys match as exact strings, so leading zeros count. Entries 10207 and 10208 hold {0} and {1}
   * placeholders and double their apostrophes, as MessageFormat patterns require.
   */
  static final Object[][] contents = { 
  
	//Menus
	{"00002", "&Aide"},
	{"00003", "&Fichier"},
	{"00004", "&Query Builder..."},
	{"00005", "&Sommaire..."},
	{"00006", "&Rechercher l'aide sur..."},
	{"00007", "&A propos d'Oracle Cube Viewer"},
	{"00008", "&Quitter"},

            
    //Dialog
	{"00014", "Aide de C&ube Viewer"},
	{"00010" , "OK"},
	{"00011", "Annuler"},
	{"00012", "&Aide"},
	{"00013", "&Fermer"},
	
	//Main Frame		
	{"00009", "Oracle Cube Viewer"},
    
  //Dialog Boxes apart from Trees and Lists	 
	{"00100","A propos d'Oracle Cube Viewer"},
	{"00101", "Oracle Cube Viewer Version 9.0\n (c) Oracle 2000, 2001. Tous droits r\u00e9serv\u00e9s" },
	
	//Connection Manager
	{"10101","Impossible d'initialiser ORB (Object Request Broker)"},
	{"10102","S\u00e9lectionner un service OLAP"},
	{"10103","S\u00e9lectionnez le service OLAP auquel vous connecter :"},
	{"10104","Connexion OLAPI, par exemple olaphost.example/OLAPServer_demo,15005"},
	{"10105","S\u00e9lectionner un cube"},
	{"10106","S\u00e9lectionnez le cube \u00e0 visualiser :"},
	{"10203","S\u00e9lectionnez un cube dans la base de donn\u00e9es, puis lancez Oracle Cube Viewer"},
	
	//Warning exception box Here
	{"10201","Express Server introuvable"},
	{"10202","Echec de l'authentification d'Express Server"},
	{"10207","Connexion \u00e0 l''agent Express impossible sur l''h\u00f4te {0}.\nV\u00e9rifiez que l''agent est en cours d''ex\u00e9cution sur cet h\u00f4te."},
	{"10208","Express Server {1} introuvable sur l''h\u00f4te {0}.\nV\u00e9rifiez que {1} existe sur {0}."},


};
}
