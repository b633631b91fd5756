/*
 * Provides French texts for an object dependency screen and its dependency report as a
 * ListResourceBundle, which getString looks up by numeric string keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg_fr extends ListResourceBundle implements VtoxMsgID
{

    /**
     * The value for key 30010 is concatenated at compile time into one constant containing a plain
     * apostrophe. Keys are exact strings, so "30010" and "3001" are separate entries.
     */
    static final Object[][] contents= {

      // 2000-2999:  Frontend and supportive code
       {"2000", "Aucune information de d\u00e9pendance n'est disponible parce que la source du plan est une ligne de base ou une base de donn\u00e9es non disponible."},

      // Object Dependency screen
       {"3000", "1.0"},
       {"3001", "Afficher la liste"},
       {"3002", "Afficher l'arborescence"},
       {"3003", "D\u00e9pendances"},
       {"3004", "D\u00e9pendants"},
       {"3005", "Nom de l'objet"},
       {"3006", "Type d'objet"},
       {"3007", "En cours..."},
       {"3008", "trouv\u00e9 :"},
       {"3009", "Modifier"},
       {"30010", "Construction d"+"\'"+"objets d\u00e9pendants... "},
       {"30011", "Op\u00e9ration annul\u00e9e : "},
       {"30012",  "Le traitement de la demande peut prendre du temps. "},
       {"30013",   "G\u00e9n\u00e9rer un \u00e9tat..."},
       {"30014", "Annuler"},
       {"30015",  "G\u00e9n\u00e9rer un \u00e9tat de d\u00e9pendance"},
       {"30016",  "Etat de d\u00e9pendance et d'objets d\u00e9pendants de"},
       {"30017", "Construction des d\u00e9pendances... "},
       {"30018", "Nombre de d\u00e9pendances trouv\u00e9es :"},
       {"30019", "Nombre d'objets d\u00e9pendants trouv\u00e9s :"}
    };


  // Return contents
  public Object[][] getContents() {
       // Returns the static table itself, from which the base class builds its key map on the
       // first lookup.
       return contents;

   }

}
