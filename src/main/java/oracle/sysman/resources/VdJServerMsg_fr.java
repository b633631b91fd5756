/*
 * Supplies French error texts for JServer object, namespace, session and login failures as a
 * ListResourceBundle that getBundle loads for the VdJServerMsg base name in a French locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdJServerMsg_fr extends ListResourceBundle implements VdJServerMsgID 
{
  /**
   * ListResourceBundle reads this once, when it builds its map; the static array is returned
   * without copying.
   */
  public Object[][] getContents() 
  {
    return contents; 
  }

  /**
   * Key "0" is an ordinary entry whose value is the string "1.0". Several values end with a space,
   * and getString returns it as written, for example "Nom incorrect " for 1500, so keep it when
   * editing. The compiler decodes the backslash-u escapes into accented letters.
   */
  static final Object[][] contents = 
  {
    { "0",                                          "1.0" },
    { "1500",                    "Nom incorrect " },
    { "1501",              "Echec de la recherche de l'objet JServer " },
    { "1502",                         "Echec d'\u00e9tablissement du contenu de JServer " },
    { "1503",                          "Session JServer d\u00e9connect\u00e9e. Reconnectez-vous. " },
    { "1504",                      "Attributs de l'objet JServer indiqu\u00e9s non valides " },
    { "1505",        "Echec d'obtention des attributs de l'objet JServer" },
    { "1506",          "Op\u00e9ration sur l'espace de noms JServer non autoris\u00e9e" },    
    { "1507",          "Echec de la modification des attributs de l'objet JServer" },
    { "1508",                    "Echec de la cr\u00e9ation du contexte de r\u00e9f\u00e9rentiel JServer" },
    { "1509",                      "Contexte du r\u00e9f\u00e9rentiel parent introuvable " },
    { "1510",                            "Ce nom est d\u00e9j\u00e0 li\u00e9 dans l'espace de noms JServer. " },
    { "1511",                            "Echec du d\u00e9placement de l'objet JServer " },
    { "1512",                            "Echec de la liaison de l'objet JServer " },
    { "1513",                    "Echec de l'obtention du contexte initial JServer" },
    { "1514",                "Echec de la r\u00e9solution du service JServer li\u00e9 \u00e0 l'URL " },
    { "1515",                    "Echec de l'authentification de l'utilisateur de base de donn\u00e9es" },
    { "1516",                     "Echec lors de l'acc\u00e8s \u00e0 une nouvelle session JServer. " },
    { "1517",               "Echec de la suppression de l'objet" }
  };
}
