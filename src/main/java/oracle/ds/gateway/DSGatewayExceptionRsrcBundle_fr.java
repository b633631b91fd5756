/*
 * Supplies French message texts for gateway exceptions, keyed by numeric code strings.
 * ResourceBundle lookup picks this class for a French locale and asks getContents for the
 * key/message pairs, then loads them once into its own table. A code absent here falls back to the
 * parent bundle. Codes are grouped by tens: gateway context and database pool, connection pool,
 * default requests, then portal and service errors.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup and parent fallback come from ListResourceBundle.
 */
public class DSGatewayExceptionRsrcBundle_fr extends ListResourceBundle
{

   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy.
      return contents;
   }

   /**
    * Each row is a key followed by its message, where {0} and {1} mark arguments filled in when
    * the message is formatted.
    */
   static final Object[][] contents =
   {
      { "1", "Contexte introuvable associé à l''ID de contexte de passerelle {0}" },
      { "2", "Correspondance d''ID de contexte de passerelle introuvable pour {0}" },
      { "3", "Erreur lors de l''initialisation du pool de connexions BdD avec {0}@{1}" },
      { "4", "Erreur lors de la fermeture du pool de connexions à la BdD" },
      { "9", "Erreur interne de contexte de passerelle {0}" },
      { "11", "Aucun poll de connexions associé à l''ID de contexte de passerelle {0}" },
      { "12", "Erreur lors de l'initialisation du pool de connexions DS avec les connexions DS" },
      { "13", "Erreur lors de la connexion DS dans le pool de connexions" },
      { "14", "Erreur lors de la fermeture de la connexion DS dans le pool de connexions" },
      { "19", "Erreur interne de pool de connexions {0}" },
      { "21", "Non-concordance de lecture/écriture de la demande par défaut ; octets lus : {0} & octets écrits : {1}" },
      { "22", "Echec d'écriture de la demande par défaut" },
      { "23", "Demande par défaut introuvable ; ID fournisseur : {0} & ID de service : {1}" },
      { "31", "Fournisseur de portal introuvable" },
      { "32", "Portlet du portal introuvable" },
      { "33", "Le portlet du portal a déjà été lié" },
      { "34", "Le programme de recomposition (renderer) n'a pas d'endroit où placer l'URL de l'application helper" },
      { "35", "Service {0} REQSKELETON introuvable" },
      { "36", "Service {0} REQSKELETON non valide" },
      { "37", "Service {0} input2htmlform.xsl introuvable" },
      { "38", "Service {0} input2html.xsl introuvable" },
      { "39", "Erreur interne de DSWebProvider" },
   };
}
