/*
 * French texts for ICE response status codes, chosen by ResourceBundle.getBundle for French
 * locales. Each row pairs a three-digit code, kept as a String, with its message.
 * ListResourceBundle reads getContents on the first lookup and keeps the pairs in a map, and a
 * code with no row here falls through to the parent bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/** Localizable text for ICE responses. */
public class ICEStatusRsrcBundle_fr extends ListResourceBundle {

    /**
     * Hands back the shared static array itself, not a copy, so callers of getContents see the
     * same rows the bundle loaded.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Rows run in ascending code order only for reading. Lookups must use the string "404", not an
     * int. Codes absent here, such as 404 or 502, end in MissingResourceException when no parent
     * bundle has them.
     */
    static final Object[][] contents = {
      {"200","OK"},
      {"201","Confirmé"},
      {"202","Statut de séquence de package déjà en cours"},
      {"300","Erreur de données traitées grave générique"},
      {"301","données traitées incomplètes/analyse impossible"},
      {"302","payload (données traitées) - XML mal formé"},
      {"303","échec de validation des données traitées"},
      {"320","Version incompatible"},
      {"331","Echec d'extraction des données externes"},
      {"390","Réacheminement temporaire des données traitées"},
      {"391","Réacheminement permanent des données traitées"},
      {"400","Erreur de demande générique"},
      {"401","Incomplet/analyse impossible"},
      {"402","XML mal formé"},
      {"403","Echec de validation"},
      {"405","Expéditeur non identifié"},
      {"406","Abonnement non identifié"},
      {"407","Opération non identifiée"},
      {"408","Arguments d'opération non identifiés"},
      {"409","Non disponible sous cet abonnement"},
      {"410","Introuvable"},
      {"411","Statut de séquence de package non identifié"},
      {"412","Non autorisé"},
      {"413","Interdit"},
      {"414","Violation d'un Business term"},
      {"420","Echec de contrainte"},
      {"422","Violation de programmation ; ressayez plus tard"},
      {"430","Non confirmé"},
      {"431","Erreur lors de l'extraction des données externes"},
      {"440","Désolé"},
      {"441","Nombre proposé"},
      {"442","Renégociation en cours"},
      {"500","Erreur responder interne générique"},
      {"501","Problème responder temporaire"},
      {"503","Non implémenté"},
      {"601","Le message non sollicité doit être traité maintenant"},
      {"602","Confirmations excessives en suspens"},
      {"603","Aucune autre confirmation à envoyer"},
      {"604","Aucun autre message non sollicité"}
    };
 }
