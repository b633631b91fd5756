/*
 * Holds French text for the VtoJServerMsg catalog as a ListResourceBundle, with one static table
 * mapping numeric string keys to labels. The labels cover object properties, permissions, a Java
 * worksheet, class selection, run history, saving output and link creation, plus the error under
 * key 2000. A lookup by key returns the paired string, and getBundle selects the class for a
 * French locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoJServerMsg_fr extends ListResourceBundle
      implements VtoJServerMsgID
{
   /**
    * Returns the shared static array itself; ListResourceBundle reads it once, on the first key
    * lookup, to build its map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys 3023 and 3041 keep {0} and {1} placeholders for a caller to fill. Apostrophes such as
    * the one in 3018 are written unescaped, which in a Java literal is the same character as \'.
    */
   static final Object[][] contents = 
   {      
      {"3001",                 "G\u00e9n\u00e9ral"},
      {"3002",                "Nom :"},
      {"3003",                "Type :"},
      {"3004",           "Contexte du r\u00e9pertoire"},
      {"3005",                    "URL :"},
      {"3006",                "Cr\u00e9\u00e9 le :"},
      {"3007",                "Propri\u00e9taire :"},
      {"3008",                   "Contexte "},
      {"3009",              "Permissions"},
      {"3010",                  "Sch\u00e9ma"},
      {"3011",                         "Lire"},
      {"3012",                        "Ecrire"},
      {"3013",                      "Ex\u00e9cuter"},
      {"3014",           "Objet CORBA"},
      {"3015",           "Derni\u00e8re modification :"},
      {"3016",                 "Sch\u00e9ma de classe :"},
      {"3017",                       "Nom de la classe :"},
      {"3018",                         "Classe d'assistance :"},
      {"3019",                     "Objet CORBA"},
      {"3021",           "Attribution r\u00e9cursives de permissions"},
      {"3022",             "Enterprise Java Bean"},
      {"3023",               "Feuille de travail Java - {0}"},
      {"3024",                "Sch\u00e9ma de classe :"},
      {"3025",                  "Nom de la classe :"},
      {"3026",                "M\u00e9thode de la classe :"},
      {"3027",                  "Arguments :"},
      {"3028",            "Charger Java..."},
      {"3029",                "Historique de l'ex\u00e9cution Java..."},
      {"3030",                   "Enregistrer la sortie..."},
      {"3031",                "Lancer"},
      {"3032",                  "Effacer"},
      {"3035",                  "Fermer"},
      {"2000",          "Impossible de trouver l'ex\u00e9cuteur Java sur le serveur. V\u00e9rifiez que JServer est correctement install\u00e9."},
      {"3037",               "S\u00e9lectionner la classe Java"},
      {"3038",              "Construction de l'arborescence des classes..."},
      {"3039",                 "Historique de l'ex\u00e9cution Java"},
      {"3040",               "Liste des m\u00e9thodes Java"},
      {"3041",           "Nombre total de classes dans {0} : {1}"},
      {"3042",                 "Enregistrer la sortie sous"},
      {"3043",         "Cr\u00e9er un lien"},
      {"3044",             "Nom de l'objet :"},
      {"3045",           "Nom du lien :"},
      {"3047",        "D\u00e9placement de l'objet r\u00e9ussi."}
   };
}
