/*
 * Supplies French text for cluster database messages, keyed by the same numeric strings as the
 * other locale bundles. Callers fetch a pattern by key and fill its numbered placeholders.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for French locales by the _fr suffix of its name.
 */
public class PrkpMsg_fr extends ListResourceBundle implements PrkpMsgID {

    /**
     * Returns the static table itself; ListResourceBundle builds its lookup map from it on first
     * use.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Doubled apostrophes such as l''instance follow java.text.MessageFormat quoting, where two
     * quotes print as one; in 1001, {0} is the instance and {1} the node.
     */
    static final Object[][] contents =
    {
        {"1000", "Extraction impossible de la configuration pour la base de données de cluster {0}"},
        {"1001", "Erreur lors du démarrage de l''instance {0} sur le noeud {1}"},
        {"1002", "Erreur lors de l''arrêt de l''instance {0} sur le noeud {1}"},
        {"1003", "Echec partiel de l'opération de démarrage"},
        {"1004", "Echec partiel de l'opération d'arrêt"},
        {"1005", "Echec de démarrage de la base de données de cluster {0}"},
        {"1006", "Echec d''arrêt de la base de données de cluster {0}"},
        {"1007", "Echec de démarrage de tous les modules d''écoute associés à toutes les instances de la base de données de cluster {0}"},
        {"1009", "Echec d''arrêt de tous les modules d''écoute associés à toutes les instances de la base de données de cluster {0}"},
        {"1008", "Echec de démarrage des modules d''écoute associés à l''instance {0} sur le noeud {1}"},
        {"1010", "Echec d''arrêt de tous les modules d''écoute associés à l''instance {0} sur le noeud {1}"},
        {"1011", "Echec d''obtention de tous les modules d''écoute associés à l''instance {0} sur le noeud {1}"},
        {"1011", "Echec d''obtention du statut des modules d''écoute associés à l''instance {0} sur le noeud {1}"},
        {"1012", "Définition de la variable d''environnement {0} non valide pour la base de données de cluster {1}"},
        {"1013", "{0} : variable d''environnement non définie pour la base de données de cluster {1}"},
        {"1014", "{0} : variable d''environnement non définie pour l''instance {1} de la base de données de cluster {2}"},
        {"1015", "{0} : variable d''environnement non définie"},
    };
}
