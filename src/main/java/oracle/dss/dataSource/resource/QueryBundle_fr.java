/*
 * Supplies French texts for the query and OLAP transaction messages, keyed by the base bundle's
 * English strings. getBundle picks it for any French locale, such as fr_FR or fr_CA, before
 * falling back to QueryBundle. Keys absent here are looked up in the parent QueryBundle. Values
 * keep the BIB codes of the base bundle, so the code stays stable while the text changes.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class reflectively, so it needs to stay public with an accessible
 * no-argument constructor.
 */
public class QueryBundle_fr extends ListResourceBundle
{
    /**
     * For example, getString("No query defined") under Locale.FRENCH returns "BIB-9515 Aucune
     * interrogation n'a été définie.". The keys "Illegal pivot operation" and "Illegal swap
     * operation" share one French text, and only the codes 9511 and 9512 tell them apart. The key
     * "Could not commit OLAPI transaction" occurs twice, and the bundle keeps a single value for
     * it.
     */
    static final Object[][] resources =
        {
        {"Could not invoke evaluator: ", "BIB-9505 Appel de l''évaluateur impossible :  {0}"},
        {"Database not set",           "BIB-9506 Base de données non configurée"},
        {"No dimension source found for ", "BIB-9507 Aucune source de dimension pour {0}"},
        {"Could not read cursor", "BIB-9508 Le service OLAP n'a pas pu lire le curseur."},
        {"OLAPI Server did not create cursor", "BIB-9509 Le service OLAP n'a pas créé de curseur."},


        {"OLAPI Source definition is not valid", "BIB-9510 Définition de source OLAP non valide"},
        {"Illegal pivot operation",    "BIB-9511 Opération de permutation non autorisée"},
        {"Illegal swap operation",     "BIB-9512 Opération de permutation non autorisée"},
        {"Illegal swapEdges operation", "BIB-9513 Opération de permutation des axes non autorisée"},
        {"Invalid dimension in findSelection", "BIB-9514 Dimension non valide dans findSelection"},
        {"No query defined", "BIB-9515 Aucune interrogation n'a été définie."},
                  {"Invalid measure specified", "BIB-9516 Indicateurs spécifiés non valides : {0}"},
        {"Could not undo: can't go back to null query", "BIB-9517 Annulation impossible : pas de retour à une interrogation nulle"},
        {"Could not set state: can't go back to null query", "BIB-9518 Définition de statut impossible : pas de retour à une interrogation nulle"},
        {"Could not redo: can't go back to null query", "BIB-9519 Impossible d'annuler l'annulation : pas de retour à une interrogation nulle"},
        {"Invalid saved DataSource state", "BIB-9520 Le statut DataSource enregistré n'est pas valide"},

        {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Impossible d'initialiser le service de transaction d'Object Request Broker CORBA dans le service OLAP"},

        {"Could not commit OLAPI transaction", "BIB-9522 Validation de la transaction de service OLAP impossible"},

        {"Could not find property",    "BIB-9523 Propriété introuvable"},
        {"No measures found in database",    "BIB-9524 Aucun indicateur dans l'espace de travail analytique"},

        {"submit failed: ",             "BIB-9525 Echec de la soumission :{0}"},
        {"commit failed: ",             "BIB-9526 Echec de la validation : {0}"},


        {"Could not prepare OLAPI transaction",      "BIB-9527 Préparation de la transaction de service OLAP impossible"},

        {"Could not commit OLAPI transaction",       "BIB-9528 Validation de la transaction de service OLAP impossible"},
        {"The OLAPI transaction is inactive",             "BIB-9529 La transaction de service OLAP est inactive."},
        {"The OLAPI transaction was not prepared",             "BIB-9530 La transaction de service OLAP n'a pas été préparée."},

        {"Invalid hierarchy specified",     "BIB-9531 Hiérarchie indiquée non valide : {0}"},
        {"Invalid dimension specified",     "BIB-9532 Dimension indiquée non valide :{0}"},
        {"Invalid level specified",     "BIB-9533 Niveau indiqué non valide : {0}"}

        };


    /**
     * Returns the class-wide static array itself. ListResourceBundle turns its rows into the key
     * table it searches.
     */
    protected Object[][] getContents() {
      return resources;
    }

}
