/*
 * Supplies French error texts for a unique btree insert, VbzuIntegerDiffValue type checks,
 * privilege types, scales and schema object names, as a ListResourceBundle that getBundle loads
 * for the VbzuMsg base name in a French locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_fr extends ListResourceBundle implements VbzuMsgID
{
   public  Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Lookup is by key, so 1019, placed before 1017, still resolves. Rows with {0} or {1} are
     * MessageFormat patterns: formatting 1003 with "X" gives "VbzuIntegerDiffValue( t ) appelée
     * pour un type inconnu : X".
     */
    static final Object[][] contents = 
    {
           { "1001",                   "Tentative d'insertion d'une entrée non unique dans une arborescence btree unique." },
           { "1002",                      "VbzuIntegerDiffValue( t ) appelée pour le type {0} qui exige une valeur de taille." },
           { "1003",             "VbzuIntegerDiffValue( t ) appelée pour un type inconnu : {0}" },
           { "1004",            "VbzuIntegerDiffValue( t, s ) appelée pour le type {0}, qui n''utilise pas de valeur de taille (précision)." }, 
           { "1005",     "VbzuIntegerDiffValue( t, s ) appelée pour le type {0}, qui n''utilise pas de valeur de taille (précision) ni d''échelle." },
           { "1008",                                   "Valeur de type de mise en correspondance non reconnue" },
           { "1010",                              "Type d''autorisation inconnu : {0}." },
           { "1011",                                    "Valeur d''échelle inconnue ({0}) dans {1}." },
           { "1012",                          "Nom d'objet schéma non valide." },
           { "1016",                                    "Bucket non trouvé : {0}" },
           { "1019",                        "VbzuIntegerDiffValue( t, s ) a été appelée pour le type {0}, qui n''utilise pas la valeur d''unité de longueur." },
           { "1017",                                   "<Par défaut>" },
           { "1018",              "Les différences de tables organisées en index ne sont pas prises en charges par cette version d'OCM." }
  };

}
