/*
 * Supplies the French text for the LogMiner Viewer screens, dialogs, column help and error
 * messages through the standard Java resource bundle mechanism. The class hands the JDK one table
 * of key and text pairs, and the JDK looks up each string by its numeric key in string form. Going
 * by the usual naming rule of ResourceBundle.getBundle, this class serves French locales for the
 * base name oracle.sysman.resources.LMViewerMsg. A key that is not found here is looked up in the
 * parent bundle chain. If no bundle in the chain has it, the lookup throws
 * MissingResourceException. Some texts hold MessageFormat placeholders such as {0} or
 * {0,number,integer}, which the caller fills in when it formats them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the JDK takes care of caching, parent fallback and key lookup,
 * and this class only has to supply getContents. Implementing LMViewerMsgID brings that
 * interface's members into scope here. In entries that carry {0} style arguments, each apostrophe
 * is written as two, which MessageFormat turns back into one, as in d''informations. Entries
 * without arguments use single apostrophes, so running one of them through MessageFormat would
 * drop the apostrophe and quote the text after it. Keep this split when you add or edit a message.
 */
public class LMViewerMsg_fr extends ListResourceBundle
                             implements LMViewerMsgID
{
    /**
     * ListResourceBundle calls this the first time a key is requested and loads each pair into its
     * lookup map. Every key must therefore be a non-null String, and every value must be non-null.
     * Lookup goes by key, so the order of the rows does not matter; 6015 can come before 6014 with
     * no effect. If a key appeared twice, the pair read later would replace the earlier one
     * without any warning, so a new entry must use a number not already in the table.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a fresh copy. Each row is a two-element
        // pair: index 0 holds the key and index 1 holds the French text.
        return contents;
    }

      // French LogMiner Viewer texts, keyed by message number
      static final Object contents[][] = {
      { "6000", "Visualiseur Oracle LogMiner(tm)" },
      { "6001", "Cr\u00e9er une recherche - " },
      { "6002", "Cr\u00e9er..." },
      { "6003", " Enregistrer sous... " },
      { "6004", "  Fermer " },
      { "6005", "  Aide  " },
      { "6006", "Crit\u00e8res de recherche" },
      { "6007", "Options d'affichage" },
      { "6008", "Fichiers de journalisation" },
      { "6009", "  R\u00e9sultats de la recherche" },
      { "6010", "Afficher R\u00e9application (redo)/Annulation (undo)..." },
      { "6011", "Enregistrer la liste..." },
      { "6012", "Filtre graphique" },
      { "6013", "Filtre textuel" },
      { "6015", "NEW" },
      { "6014", "AND" },
      { "6016", "OR" },
      { "6017", "NOT" },
      { "6018", "DELETE" },
      { "6019", "P\u00e9riode" },
      { "6020", "Disponible dans les fichiers de journalisation" },
      { "6021", "S\u00e9lectionn\u00e9" },
      { "6022", "Heure de d\u00e9but :" },
      { "6023", "Heure de fin :" },
      { "6024", "Rechercher maintenant" },
      { "6025", "Choisissez les colonnes \u00e0 s\u00e9lectionner, leur ordre et leur nom d'affichage :" },
      { "6026", "Description" },
      { "6027", "non utilis\u00e9" },
      { "6028", "Changer de fichier de journalisation..." },
      { "6029", "Changer de dictionnaire..." },
      { "6030", "Nom du fichier de journalisation" },
      { "6031", "Heure de d\u00e9but" },
      { "6032", "Heure de fin" },
      { "6033", "Num\u00e9ro SCN de d\u00e9but" },
      { "6034", "Num\u00e9ro SCN de fin" },
      { "6035", "Afficher R\u00e9application (redo)/Annulation (undo)..." },
      { "6036", " Pr\u00e9c\u00e9dent " },
      { "6037", " Suivant " },
      { "6038", "non utilis\u00e9" },
      { "6039", "non utilis\u00e9" },
      { "6040", "non utilis\u00e9" },
      { "6041", "non utilis\u00e9" },
      { "6042", "non utilis\u00e9" },
      { "6043", "non utilis\u00e9" },
      { "6044", "non utilis\u00e9" },
      { "6045", "Appliquer une r\u00e9p\u00e9tition SQL..." },
      { "6046", "Appliquer une annulation (undo) SQL..." },
      { "6047", "Num\u00e9ro de modification syst\u00e8me (SCN) : attribu\u00e9 lorsque la transaction \u00e0 l'origine de l'enregistrement de journalisation est valid\u00e9e." },
      { "6048", "Date et heure : enregistr\u00e9es lorsque l'enregistrement de journalisation est g\u00e9n\u00e9r\u00e9. Les horodatages sont approximatifs et ne doivent pas \u00eatre utilis\u00e9s pour d\u00e9duire le classement des enregistrements de journalisation. Pour cela, utilisez le num\u00e9ro SCN." },
      { "6049", "OK" },
      { "6050", "Limiter la recherche" },
      { "6051", "Votre recherche renverra plus de {0,number,integer} lignes de donn\u00e9es de fichier de journalisation. Vous pouvez limiter votre recherche en indiquant le nombre de lignes de donn\u00e9es \u00e0 afficher, extraire toutes les lignes indiqu\u00e9es pour votre recherche ou annuler la recherche pour fournir plus d''informations de filtrage." },
      { "6052", "Indiquer le nombre de lignes de la recherche   " },
      { "6053", "Extraire toutes les lignes indiqu\u00e9es par la recherche" },
      { "6055", "Vous devez indiquer un nombre de lignes ou s\u00e9lectionner une autre option de recherche." },
      { "6056", "Enregistrer la liste" },
      { "6057", "R\u00e9sultats de la recherche du visualiseur Oracle LogMiner(tm)" },
      { "6058", "LogMinerViewerResults" },
      { "6059", "  R\u00e9sultats de la recherche ({0})" },
      { "6060", "Changer de fichier de journalisation" },
      { "6061", "Changer de dictionnaire" },
      { "6062", "Annuler" },
      { "6063", "Nom utilisateur - Nom de l'utilisateur qui a lanc\u00e9 l'op\u00e9ration ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Le nom utilisateur est signal\u00e9 comme \u00e9tant NULL si le param\u00e8tre de base de donn\u00e9es TRANSACTION_AUDITING est d\u00e9fini sur FALSE ; la valeur est TRUE par d\u00e9faut pour les versions 8.1 et sup\u00e9rieures d'Oracle." },
      { "6064", "Op\u00e9ration SQL : type d'op\u00e9ration SQL qui a g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Les op\u00e9rations suivantes seront signal\u00e9es : INSERT, DELETE, UPDATE, COMMIT et BEGIN_TRANSACTION (signal\u00e9e comme START). Toutes les autres op\u00e9rations seront signal\u00e9es comme INTERNAL." },
      { "6065", "Propri\u00e9taire du segment - Nom de l'utilisateur qui poss\u00e8de le segment contenant l'objet modifi\u00e9" },
      { "6066", "Nom de segment - Nom de la structure \u00e0 laquelle le segment a \u00e9t\u00e9 affect\u00e9 (par exemple, nom de la table ou du cluster). Les tables partitionn\u00e9es ont un nom de segment comprenant deux parties : le nom de la table, suivi d'une virgule, puis du nom de la partition." },
      { "6067", "R\u00e9application SQL - Contient une instruction SQL qui repr\u00e9sente l'instruction SQL d'origine qui a g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Ces deux instructions peuvent ne pas \u00eatre absolument identiques. Par exemple, une seule instruction SQL qui modifie 10 enregistrements est trait\u00e9e comme 10 enregistrements de journalisation." },
      { "6068", "Annulation SQL (undo) - Contient l'instruction SQL qui annulera la modification ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. " },
      { "6069", "Num\u00e9ro de thread - Identifie le thread de serveur de base de donn\u00e9es qui a g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Applicable dans une configuration de serveur multithread." },
      { "6070", "Identificateur de fichier de journalisation - Identifie le fichier de journalisation qui contient l'enregistrement de journalisation. Il peut \u00eatre utilis\u00e9 pour obtenir le nom du fichier de journalisation \u00e0 partir de la table V$LOGMNR_LOGS. Il est \u00e9galement appel\u00e9 num\u00e9ro de s\u00e9quence." },
      { "6071", "Num\u00e9ro de segment d'annulation (undo) XID (identificateur de transaction) - Identifie la transaction qui a g\u00e9n\u00e9r\u00e9 la modification. L'identificateur de transaction est construit \u00e0 partir des colonnes XIDUSN, XIDSLT et XIDSQN." },
      { "6072", "Num\u00e9ro d'emplacement XID (identificateur de transaction) - Identifie la transaction qui a g\u00e9n\u00e9r\u00e9 la modification. L'identificateur de transaction est construit \u00e0 partir des colonnes XIDUSN, XIDSLT et XIDSQN." },
      { "6073", "Num\u00e9ro de s\u00e9quence XID (identificateur de transaction) - Identifie la transaction qui a g\u00e9n\u00e9r\u00e9 la modification. L'identificateur de transaction est construit \u00e0 partir des colonnes XIDUSN, XIDSLT et XIDSQN." },
      { "6074", "Num\u00e9ro de s\u00e9quence RBA (redo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement de journalisation. L'adresse de bloc de r\u00e9p\u00e9tition est construite \u00e0 partir des colonnes RBASQN, RBABLK et RBABYTE." },
      { "6075", "Num\u00e9ro de bloc RBA (redo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement de journalisation. L'adresse de bloc de r\u00e9p\u00e9tition est construite \u00e0 partir des colonnes RBASQN, RBABLK et RBABYTE." },
      { "6076", "D\u00e9calage d'octets RBA (redo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement de journalisation. L'adresse de bloc de r\u00e9p\u00e9tition est construite \u00e0 partir des colonnes RBASQN, RBABLK et RBABYTE." },
      { "6077", "Num\u00e9ro de fichier UBA (undo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement d'annulation (undo). L'adresse de bloc d'annulation est construite \u00e0 partir des colonnes UBAFIL, UBABLK, UBAREC et UBASQN." },
      { "6078", "Num\u00e9ro de bloc UBA (undo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement d'annulation (undo). L'adresse de bloc d'annulation est construite \u00e0 partir des colonnes UBAFIL, UBABLK, UBAREC et UBASQN." },
      { "6079", "Index d'enregistrement UBA (undo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement d'annulation (undo). L'adresse de bloc d'annulation est construite \u00e0 partir des colonnes UBAFIL, UBABLK, UBAREC et UBASQN." },
      { "6080", "Num\u00e9ro de s\u00e9quence UBA (undo block address) - Identifie le bloc de fichier de journalisation qui contient l'enregistrement d'annulation (undo). L'adresse de bloc d'annulation est construite \u00e0 partir des colonnes UBAFIL, UBABLK, UBAREC et UBASQN." },
      { "6081", "Num\u00e9ro de fichier absolu du bloc de donn\u00e9es - Identifie le bloc de donn\u00e9es modifi\u00e9 par la transaction. L'adresse du bloc de donn\u00e9es est construite \u00e0 partir des colonnes ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# et DATA_OBJD#." },
      { "6082", "Num\u00e9ro de fichier relatif du bloc de donn\u00e9es - Relatif \u00e0 l'espace disque logique de l'objet. L'adresse du bloc de donn\u00e9es est construite \u00e0 partir des colonnes ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# et DATA_OBJD#." },
      { "6083", "Num\u00e9ro du bloc de donn\u00e9es - Identifie le bloc dans le fichier. L'adresse du bloc de donn\u00e9es est construite \u00e0 partir des colonnes ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# et DATA_OBJD#." },
      { "6084", "Num\u00e9ro d'objet du bloc de donn\u00e9es - Identifie l'objet. L'adresse du bloc de donn\u00e9es est construite \u00e0 partir des colonnes ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# et DATA_OBJD#." },
      { "6085", "Num\u00e9ro d'objet de donn\u00e9es du bloc de donn\u00e9es - Identifie l'objet dans l'espace disque logique. L'adresse du bloc de donn\u00e9es est construite \u00e0 partir des colonnes ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ#, et DATA_OBJD#." },
      { "6086", "Type de segment : num\u00e9ro indiquant le type de segment. Le type de segment TABLE porte le num\u00e9ro 2. Tous les autres types de segment portent le num\u00e9ro 0." },
      { "6087", "Nom du type de segment : nom du type de segment (par exemple, TABLE, INDEX). Le type de segment TABLE est signal\u00e9. Tous les autres types de segment sont indiqu\u00e9s comme NULL." },
      { "6088", "Espace disque logique - Nom de l'espace disque logique contenant l'objet modifi\u00e9." },
      { "6089", "Informations de session - Cha\u00eene contenant des informations sur la session ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Inclut le nom de l'utilisateur de la base de donn\u00e9es, le nom utilisateur tel qu'il est reconnu par le syst\u00e8me d'exploitation, le nom de l'ordinateur, le nom de terminal du syst\u00e8me d'exploitation, l'ID de processus de ce syst\u00e8me et le nom du programme." },
      { "6090", "Annulation (rollback) - Identifie les enregistrements de journalisation g\u00e9n\u00e9r\u00e9s comme r\u00e9sultat d'une instruction ROLLBACK. La valeur 1 indique qu'une annulation (ROLLBACK) a eu lieu, 0 indique le contraire." },
      { "6091", "Identificateur d'ensemble d'enregistrements - Identifie de mani\u00e8re unique l'ensemble d'enregistrements de journalisation utilis\u00e9 pour g\u00e9n\u00e9rer une instruction SQL." },
      { "6092", "Indicateur SQL de continuation - Indique si les donn\u00e9es couvrent plusieurs enregistrements de journalisation. La valeur 1 indique que les donn\u00e9es d\u00e9passent 4 000 caract\u00e8res et continuent dans l'enregistrement de journalisation suivant." },
      { "6093", "Informations - Contient un message d'information accompagnant le champ STATUS. 'Fichier dictionnaire obsol\u00e8te' est indiqu\u00e9 dans cette colonne." },
      { "6095", "Statut - Indique le statut de conversion des donn\u00e9es de journalisation. La valeur 0 indique que la conversion s'est termin\u00e9e sans erreur. La valeur 2 indique des probl\u00e8mes de conversion." },
      { "6094", "Identificateur de ligne - Rowid physique de la ligne modifi\u00e9e, au format suivant : num\u00e9ro d'objet de donn\u00e9es sur 6 caract\u00e8res, num\u00e9ro de fichier de donn\u00e9es sur 3 caract\u00e8res, num\u00e9ro de bloc de donn\u00e9es sur 6 caract\u00e8res et num\u00e9ro de ligne sur 3 caract\u00e8res." },
      { "6096", "Num\u00e9ro de session - Affect\u00e9 \u00e0 la session ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Une session est une connexion sp\u00e9cifique d'un utilisateur \u00e0 une instance Oracle via un processus utilisateur." },
      { "6097", "Num\u00e9ro de s\u00e9rie - Affect\u00e9 \u00e0 la session ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Les colonnes SESSION# et SERIAL# peuvent \u00eatre utilis\u00e9es pour identifier de mani\u00e8re unique la session. Pour plus d'informations, reportez-vous \u00e0 la documentation concernant V$SESSION." },
      { "6098", "Options de validation " },
      { "6099", "Une erreur s''est produite lors de la validation du nom de fichier de journalisation suivant :\n\n{0}\n\nMessage d''erreur : {1}\nS\u00e9lectionnez une option et cliquez sur OK, ou cliquez sur Annuler pour arr\u00eater le processus de validation." },
      { "6100", "Ignorer ce nom de fichier de journalisation" },
      { "6101", "Ignorer cet \u00e9l\u00e9ment et tous les noms de fichier de journalisation restants" },
      { "6103", "Entrez les noms de fichier de journalisation dans la zone d'\u00e9dition ci-dessous. Ces noms doivent respecter le format du noeud de base de donn\u00e9es et inclure le chemin d'acc\u00e8s complet.\n\nPour saisir les noms de fichier de journalisation, entrez-les dans la zone d'\u00e9dition ou cliquez sur Ajouter pour acc\u00e9der \u00e0 des options suppl\u00e9mentaires.\n\n" },
      { "6104", "Effacer" },
      { "6105", "Ajouter..." },
      { "6106", "Utiliser le dictionnaire contenu dans les fichiers de journalisation" },
      { "6107", "Utiliser un fichier de dictionnaire existant" },
      { "6108", "Utiliser le catalogue en ligne (dictionnaire de donn\u00e9es)" },
      { "6109", "Nom du fichier : " },
      { "6110", "Construire le dictionnaire..." },
      { "6111", "Construire le dictionnaire" },
      { "6112", "Placer le dictionnaire dans les fichiers de journalisation" },
      { "6113", "Cr\u00e9er un fichier de dictionnaire distinct" },
      { "6114", "Emplacement :" },
      { "6115", "Nom de fichier :" },
      { "6116", "Vous ne pouvez pas visualiser ces donn\u00e9es car vous n'avez pas s\u00e9lectionn\u00e9 les colonnes SQL_REDO et SQL_UNDO pour votre recherche.\n\nUtilisez l'onglet Options d'affichage pour s\u00e9lectionner les colonnes SQL_REDO et SQL_UNDO. Relancez votre recherche.\n\nVous pourrez alors utiliser l'option Afficher R\u00e9application (redo)/Annulation (undo) sur les r\u00e9sultats de la recherche." },
      { "6117", "Cr\u00e9er..." },
      { "6118", "Cr\u00e9er comme..." },
      { "6119", "Modifier..." },
      { "6120", "Enlever" },
      { "6121", "Cr\u00e9er une recherche" },
      { "6122", "Modifier la recherche" },
      { "6123", "Sans titre" },
      { "6124", "Nom :" },
      { "6125", "Enregistrer uniquement les crit\u00e8res de recherche" },
      { "6126", "Enregistrer uniquement les r\u00e9sultats de la recherche" },
      { "6127", "Enregistrer les crit\u00e8res et les r\u00e9sultats de recherche" },
      { "6128", "Enregistrez vos crit\u00e8res et/ou r\u00e9sultats de recherche dans un objet de recherche. Les objets de recherche sont stock\u00e9s dans le r\u00e9f\u00e9rentiel." },
      { "6129", "Cr\u00e9er un objet de recherche" },
      { "6130", "Enregistrer" },
      { "6131", "Tous les noms de fichier de journalisation vont \u00eatre supprim\u00e9s de la zone d'\u00e9dition. Souhaitez-vous r\u00e9ellement continuer ?" },
      { "6132", "Parcourir..." },
      { "6133", "Ajouter des noms de fichier de journalisation" },
      { "6134", "Les noms de fichier de journalisation indiqu\u00e9s ici seront ajout\u00e9s \u00e0 la zone d'\u00e9dition Changer de fichier de journalisation." },
      { "6135", "Utiliser les fichiers de journalisation de la base de donn\u00e9es d'analyse" },
      { "6136", "Indiquer les fichiers de journalisation \u00e0 partir d'un fichier d'import" },
      { "6137", "Indiquer les fichiers de journalisation \u00e0 l'aide d'une s\u00e9quence de fichier de journalisation d'archive" },
      { "6138", "Nom du fichier d'import :" },
      { "6139", "R\u00e9pertoire :" },
      { "6140", "Format du nom de fichier :" },
      { "6141", "D\u00e9but de s\u00e9quence :" },
      { "6142", "Fin de s\u00e9quence :" },
      { "6143", "Aucun fichier de journalisation n'a \u00e9t\u00e9 valid\u00e9. Indiquez un autre ensemble de fichiers de journalisation." },
      { "6144", "Utiliser des fichiers de journalisation en ligne" },
      { "6145", "Utiliser des fichiers de journalisation d'archive" },
      { "6146", "Dictionnaire : le dictionnaire contenu dans les fichiers de journalisation sera utilis\u00e9." },
      { "6147", "Dictionnaire : le dictionnaire contenu dans {0} sera utilis\u00e9." },
      { "6148", "Dictionnaire : le catalogue en ligne sera utilis\u00e9." },
      { "6149", "Colonnes :" },
      { "6150", "Clause   \nWHERE : " },
      { "6151", "Nom" },
      { "6152", "Description" },
      { "6153",
          "Si vous passez sur le filtre graphique, vous perdrez toutes les modifications du filtre relatives au texte. Voulez-vous continuer ?" },
      { "6154", "A propos du visualiseur Oracle LogMiner(tm)" },
      { "6155",
        "Visualiseur Oracle LogMiner(tm)\nVersion 9.0.0.0.0\n" +
        "Copyright \\u00A9 Example Software Inc. 2001.\n" +
        "Tous droits r\u00e9serv\u00e9s." },
      { "6156", "Les num\u00e9ros de s\u00e9quence ne peuvent pas \u00eatre NULL. Entrez une plage de s\u00e9quences valide." },
      { "6157", "Entrez un num\u00e9ro de s\u00e9quence de d\u00e9but." },
      { "6158", "Plage non valide. Entrez une plage de s\u00e9quences valide." },
      { "6159", "Le fichier d'import est introuvable ou inaccessible. Indiquez le nom d'un fichier accessible existant." },
      { "6160", "Le nom de fichier d'import est NULL. Entrez un nom de fichier." },
      { "6161", "Appliquer" },
      { "6162", "R\u00e9tablir" },
      {"6163","Horodatage"},
      {"6164","Num\u00e9ro SCN"},
      {"6165","Nom utilisateur"},
      {"6166","Op\u00e9ration"},
      {"6167","Propri\u00e9taire"},
      {"6168","Table"},
      {"6169","R\u00e9application SQL"},
      {"6170","Annulation SQL (undo)"},
      {"6177", "Espace disque logique"},
      {"6178","XIDUSN"},
      {"6179","XIDSLT"},
      {"6180","XIDSQN"},
      {"6181","Informations sur la session"},
      { "6171", "Dictionnaire : aucun dictionnaire n'est s\u00e9lectionn\u00e9. Utilisez Changer de dictionnaire pour en s\u00e9lectionner un." },
      { "6172", "Indiquez un nom d'objet de recherche dans le champ Nom." },
      { "6173", "Vous ne pouvez pas utiliser Rechercher maintenant pour effectuer une recherche dans vos fichiers de journalisation car vous n'avez pas indiqu\u00e9 de dictionnaire LogMiner.\n\nCliquez sur Changer de dictionnaire dans l'onglet Fichiers de journalisation pour s\u00e9lectionner une option de dictionnaire. Relancez ensuite votre recherche." },
      { "6174", "Etes-vous s\u00fbr de vouloir supprimer l''objet de recherche \"{0}\" ?" },
      { "6175", "Utiliser le m\u00eame ensemble de fichiers de journalisation pour les recherches ult\u00e9rieures" },
      { "6176", "Utiliser les m\u00eames heures de d\u00e9but et de fin pour les recherches ult\u00e9rieures" },
      { "6182", "Type d'objet de recherche" },
      { "6183", "Options d'objet de recherche" },
      { "6184", "Lancer en mode autonome" },
      { "6185", "Le nom de l''objet de recherche est trop long ({0} caract\u00e8res). " +
                "La longueur maximale d''un nom d''objet de recherche est de 64 caract\u00e8res." },
      { "6186", "Vous devez indiquer un nom d'affichage. " +
                "Vous pouvez modifier le contenu du champ de nom d'affichage afin d'indiquer un autre nom." },
      { "6187", "Le nom d''affichage indiqu\u00e9 est trop long ({0} caract\u00e8res) " +
                "et sera tronqu\u00e9 \u00e0 la longueur maximale de 30 caract\u00e8res." },
      { "6188", "Cette op\u00e9ration va interrompre le travail en cours. D\u00e9sirez-vous appliquer vos modifications avant de poursuivre ?" },
      { "6189", "Afficher uniquement les transactions valid\u00e9es" },
      { "6190", "L'objet de recherche n'a pas \u00e9t\u00e9 correctement initialis\u00e9. " +
                "Reconnectez-vous et r\u00e9essayez. Vous pouvez \u00eatre amen\u00e9 \u00e0 quitter le visualiseur Oracle LogMiner(tm) et \u00e0 le red\u00e9marrer." },
      { "6191", "Visualiseur LogMiner" },
      { "6192", "Aucune base de donn\u00e9es n'a \u00e9t\u00e9 ajout\u00e9e \u00e0 l'arborescence pour le mode autonome. " +
                "Utilisez la console Enterprise Manager en mode autonome, " +
                "et ajoutez des bases de donn\u00e9es \u00e0 l'arborescence. Vous pouvez alors ex\u00e9cuter le visualiseur Oracle LogMiner(tm)." },
      { "6193", "Vous ne pouvez pas enregistrer d'objet de recherche, car aucun r\u00e9f\u00e9rentiel Enterprise Manager n'est disponible. " +
                "Pour enregistrer des objets de recherche, vous devez \u00eatre connect\u00e9 au serveur Oracle Management Server ou disposer d'un r\u00e9f\u00e9rentiel autonome." },
      { "6194", "Indiquez le nom du fichier de dictionnaire dans le champ ci-dessous. Ce nom doit \u00eatre au format du noeud de base de donn\u00e9es et inclure le chemin d'acc\u00e8s complet. "+
      "Le r\u00e9pertoire indiqu\u00e9 dans ce chemin doit \u00eatre connu de la base de donn\u00e9es (via le param\u00e8tre d'initialisation UTL_FILE_DIR). Pour plus d'informations, reportez-vous \u00e0 l'aide en ligne." },
      { "6195", "Vous pouvez stocker le dictionnaire dans les fichiers de journalisation ou indiquer le nom d'un fichier de dictionnaire ci-dessous. Ce nom doit \u00eatre au format du noeud de base de donn\u00e9es et inclure le chemin d'acc\u00e8s complet. Le r\u00e9pertoire indiqu\u00e9 dans ce chemin doit \u00eatre connu de la base de donn\u00e9es (via le param\u00e8tre d'initialisation UTL_FILE_DIR). Pour plus d'informations, reportez-vous \u00e0 l'aide en ligne." },
      { "6196", "Vous ne pouvez pas construire un dictionnaire LogMiner pour la base de donn\u00e9es s\u00e9lectionn\u00e9e car aucune valeur n'a \u00e9t\u00e9 attribu\u00e9e au param\u00e8tre d'initialisation de la base de donn\u00e9es, UTL_FILE_DIR.\n\n" +
              "Pour attribuer une valeur \u00e0 UTL_FILE_DIR, ajoutez la valeur au fichier de param\u00e8tres de la base de donn\u00e9es, puis arr\u00eatez et red\u00e9marrez la base de donn\u00e9es.\n\n" +
              "Une fois la base de donn\u00e9es red\u00e9marr\u00e9e, arr\u00eatez et relancez le visualiseur LogMiner. S\u00e9lectionnez ensuite la base de donn\u00e9es et tentez de nouveau de construire le dictionnaire." },
      { "6197", "Nombre de lignes :"},
      {"6198", "Nom du jeu 1 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR."},
      {"6199", "Valeur de r\u00e9application (redo) du jeu 1 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6200", "Valeur d'annulation (undo) du jeu 1 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6201", "Nom du jeu 2 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR."},
      {"6202", "Valeur de r\u00e9application (redo) du jeu 2 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6203", "Valeur d'annulation (undo) du jeu 2 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6204", "Nom du jeu 3 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR."},
      {"6205", "Valeur de r\u00e9application (redo) du jeu 3 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6206", "Valeur d'annulation (undo) du jeu 3 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6207", "Nom du jeu 4 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR."},
      {"6208", "Valeur de r\u00e9application (redo) du jeu 4 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6209", "Valeur d'annulation (undo) du jeu 4 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6210", "Nom du jeu 5 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR."},
      {"6211", "Valeur de r\u00e9application (redo) du jeu 5 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6212", "Valeur d'annulation (undo) du jeu 5 de colonnes d'interrogation - Permet de s\u00e9lectionner des donn\u00e9es particuli\u00e8res dans le flux de r\u00e9application des modifications (redo). Pour plus d'informations, reportez-vous au chapitre du manuel Supplied PL/SQL Packages Reference traitant de DBMS_LOGMNR." },
      {"6213", "Num\u00e9ro de s\u00e9quence SQL : identifie les lignes multiples avec les instructions SQL_REDO valides g\u00e9n\u00e9r\u00e9es \u00e0 partir d'un enregistrement de journalisation unique (insertions de tableau, chargements directs). Toutes les lignes de ce type comportent le m\u00eame RS_ID avec un num\u00e9ro SSN unique." },
      {"6214", "Date et heure : date et heure auxquelles la transaction ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation a \u00e9t\u00e9 valid\u00e9e. Valeurs affich\u00e9es pour tous les enregistrements DML si l'option 'Afficher uniquement les transactions valid\u00e9es' est s\u00e9lectionn\u00e9e. Sinon, ce champ comporte une valeur uniquement pour l'enregistrement COMMIT et est \u00e9quivalent \u00e0 TIMESTAMP." },
      {"6215", "Num\u00e9ro de modification syst\u00e8me (SCN) de validation : SCN de l'enregistrement valid\u00e9 pour la transaction ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation. Cette valeur est affich\u00e9e pour tous les enregistrements DML si l'option 'Afficher uniquement les transactions valid\u00e9es' est s\u00e9lectionn\u00e9e. Sinon, ce champ comporte une valeur uniquement pour l'enregistrement COMMIT et est \u00e9quivalent au SCN." },
      {"6216", "Type d'op\u00e9ration SQL : num\u00e9ro indiquant le type d'op\u00e9ration ayant g\u00e9n\u00e9r\u00e9 l'enregistrement de journalisation." },
      {"6217", "Longueur des donn\u00e9es SQL_REDO : contient la valeur de longueur des donn\u00e9es indiqu\u00e9e dans la colonne SQL_REDO si SQL_COLUMN_TYPE est LOB_COLUMN ou LONG_COLUMN." },
      {"6218", "D\u00e9calage d'octets SQL_REDO : indique le d\u00e9calage d'octets des donn\u00e9es de la colonne SQL_REDO qui appara\u00eet dans la colonne SQL_COLUMN_NAME. Valide uniquement si SQL_COLUMN_TYPE est LOB_COLUMN ou LONG_COLUMN." },
      {"6219", "Descripteur SQL_REDO : pointeur opaque dans la partie relative \u00e0 la r\u00e9application des modifications (redo) SQL de l'enregistrement de journalisation. Utilis\u00e9 en tant qu'argument dans la fonction LogMiner mine_value pour acc\u00e9der \u00e0 chaque valeur de la base de donn\u00e9es." },
      {"6220", "Num\u00e9ro de s\u00e9quence : num\u00e9ro qui indique l'ordre de chaque enregistrement de journalisation dans une transaction. Affich\u00e9 pour tous les enregistrements DML si l'option 'Afficher uniquement les transactions valid\u00e9es' est s\u00e9lectionn\u00e9e. " },
      {"6221", "Nom de colonne SQL : indique le nom de la colonne LOB ou LONG si la valeur de SQL_COLUMN_TYPE est LOB_COLUMN ou LONG_COLUMN." },
      {"6222", "Type de colonne SQL : indique que les colonnes SQL_REDO et SQL_UNDO contiennent des donn\u00e9es de type LOB ou LONG." },
      {"6223", "Longueur des donn\u00e9es SQL_UNDO : contient la valeur de longueur des donn\u00e9es indiqu\u00e9e dans la colonne SQL_UNDO si SQL_COLUMN_TYPE est de type LOB_COLUMN ou LONG_COLUMN." },
      {"6224", "D\u00e9calage d'octets SQL_UNDO : contient le d\u00e9calage d'octets des donn\u00e9es de colonne SQL_UNDO indiqu\u00e9 dans la colonne SQL_COLUMN_NAME. Valide uniquement si SQL_COLUMN_TYPE est de type LOB_COLUMN ou LONG_COLUMN." },
      {"6225", "Descripteur SQL_REDO : pointeur opaque dans la partie relative \u00e0 l'annulation (undo) SQL de l'enregistrement de journalisation. Utilis\u00e9 en tant qu'argument dans la fonction LogMiner mine_value pour acc\u00e9der \u00e0 chaque valeur de la base de donn\u00e9es." },

       {"6226", "D\u00e9velopper la table des r\u00e9sultats de recherche"},
       {"6227", "R\u00e9duire la table des r\u00e9sultats de recherche"},

       { "6228", "Aide du visualiseur Oracle LogMiner(tm)"},

       { "6229", "Le fichier d'import contient des caract\u00e8res non imprimables."+
                 " Fournissez-en un qui ne comporte que du texte."},

       { "6230", "%s ou %S absent dans le format de nom de fichier. Entrez un format valide."},

       { "6231", "&A propos du visualiseur Oracle LogMiner(tm)..."},

       { "6232", "Aucun enregistrement de fichier de journalisation correspondant \u00e0 la p\u00e9riode sp\u00e9cifi\u00e9e n'a \u00e9t\u00e9 trouv\u00e9. " +
                 "S\u00e9lectionnez une autre p\u00e9riode dans l'onglet Crit\u00e8res de recherche. Relancez votre recherche."},

       { "6233", "Vous ne pouvez pas cr\u00e9er une recherche de fichier de journalisation car la base de donn\u00e9es s\u00e9lectionn\u00e9e ne prend pas en charge Oracle LogMiner(tm).\n\n" +
                 "Vous devez utiliser une base de donn\u00e9es version Oracle8i (8.1.5) ou sup\u00e9rieure pour cr\u00e9er une recherche. S\u00e9lectionnez une base de donn\u00e9es version Oracle8i ou sup\u00e9rieure, " +
                 "et cliquez de nouveau sur l'option Cr\u00e9er."},

       { "6234", "Impossible de cr\u00e9er une recherche de fichier de journalisation : une erreur s'est produite lors de l'obtention de la version de la base de donn\u00e9es.\n\n" +
                 "Vous devez utiliser une base de donn\u00e9es version Oracle8i (8.1.5) ou sup\u00e9rieure pour cr\u00e9er une recherche. " +
                 "S\u00e9lectionnez une base de donn\u00e9es version Oracle8i ou sup\u00e9rieure, et s\u00e9lectionnez de nouveau l'option Cr\u00e9er."},

        { "6235", "Aucune colonne n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour l'op\u00e9ration.\n\n" +
                  "Utilisez l'onglet Options d'affichage pour s\u00e9lectionner des colonnes. Ex\u00e9cutez de nouveau l'op\u00e9ration." },

        { "6236", "LogMinerDictionary.ora" },

        { "6237", "Aucun enregistrement de fichier de journalisation correspondant \u00e0 vos crit\u00e8res de recherche n'a \u00e9t\u00e9 trouv\u00e9.\n\n" +
                  "Modifiez votre filtre dans l'onglet Crit\u00e8res de recherche. Relancez la recherche." },

       { "6238", "Non-concordance de base de donn\u00e9es entre les fichiers de journalisation et le dictionnaire LogMiner. Les fichiers de journalisation et le dictionnaire LogMiner doivent appartenir \u00e0 la m\u00eame base de donn\u00e9es.\n\n" +
                 "Dans l'onglet Fichiers de journalisation, choisissez d'autres fichiers de journalisation ou un autre dictionnaire. Relancez la recherche."},

        { "6239", "Vous ne pouvez pas cr\u00e9er une recherche de fichier de journalisation car vous ne disposez pas du privil\u00e8ge SYSDBA.\n\n" +
                  "Pour cr\u00e9er une recherche, vous devez vous connecter \u00e0 la base de donn\u00e9es en tant qu'utilisateur dot\u00e9 du privil\u00e8ge SYSDBA. "},

        { "6240", "Vous ne pouvez pas cr\u00e9er une recherche de fichier de journalisation en raison de l''erreur suivante :\n\n{0}\n\n" +
                  "Quittez et red\u00e9marrez le visualiseur LogMiner, puis r\u00e9essayez."},

        { "6241",
          "Dans le champ ci-dessous, entrez le nom de fichier d'un dictionnaire LogMiner existant.\n\n" +
          "Le nom de fichier doit respecter le format du noeud de base de donn\u00e9es et inclure le chemin d'acc\u00e8s complet. " +
          "Le r\u00e9pertoire indiqu\u00e9 dans le chemin d'acc\u00e8s doit \u00eatre connu de la base de donn\u00e9es (param\u00e8tre d'initialisation UTL_FILE_DIR).\n\n" +
          "Si vous ne disposez d'aucun fichier de dictionnaire LogMiner, cliquez sur le bouton Construire le dictionnaire pour en cr\u00e9er un.\n\n"},

        { "6242",
          "S\u00e9lectionnez une option de dictionnaire LogMiner. Si vous n'avez pas de dictionnaire et que vos "+
          "fichiers de journalisation proviennent de la base de donn\u00e9es s\u00e9lectionn\u00e9e, vous pouvez utiliser " +
          "le catalogue en ligne ou cliquer sur Construire le dictionnaire pour cr\u00e9er un dictionnaire."},

        { "6243", "Votre recherche a \u00e9t\u00e9 interrompue en raison de" +
                  " l''erreur suivante :\n\n{0}\n\n" +
                  "Cette erreur se produit lorsque vous d\u00e9limitez la valeur de filtre par des apostrophes. " +
                  "Si tel est le cas, enlevez les apostrophes et relancez la recherche.\n\nSi tel n''est pas " +
                  "le cas, s\u00e9lectionnez l''option Filtre textuel pour examiner la " +
                  "clause WHERE et r\u00e9soudre le probl\u00e8me."},

        { "6244", "La recherche a \u00e9t\u00e9 interrompue en raison de l''erreur suivante :\n\n{0}\n\n" +
                  "R\u00e9solvez le probl\u00e8me identifi\u00e9 dans le message d''erreur et relancez la recherche."},

        { "6245", "Etes-vous s\u00fbr de vouloir fermer la bo\u00eete de dialogue Cr\u00e9er une recherche en cliquant sur le bouton Annuler ?" },

        { "6246", "La recherche a renvoy\u00e9 des donn\u00e9es de fichier de journalisation. Pour visualiser les donn\u00e9es, reportez-vous \u00e0 la table des r\u00e9sultats de la recherche."},

        { "6247", "Le dictionnaire LogMiner n''a pas \u00e9t\u00e9 construit en raison de l''erreur suivante :\n\n{0}\n\n" +
                  "R\u00e9solvez le probl\u00e8me identifi\u00e9 dans le message d''erreur et relancez la recherche."},

        { "6248",  "Utiliser les fichiers de journalisation de : {0}" },

        { "6249", "Il n''existe aucun objet de recherche pour la base de donn\u00e9es :\n\n{0}\n\n" +
                  "Pour cr\u00e9er un objet de recherche, s\u00e9lectionnez la base de donn\u00e9es. " +
                  "Cliquez ensuite sur le bouton Cr\u00e9er dans la barre d''outils ou choisissez l''option " +
                  "correspondante dans le menu Objet."},

        { "6250", "Aucune session de r\u00e9f\u00e9rentiel n'a \u00e9t\u00e9 \u00e9tablie. Les fonctions qui utilisent ce " +
                  "r\u00e9f\u00e9rentiel ne sont pas disponibles, notamment la cr\u00e9ation, l'affichage et l'utilisation d'objets de recherche enregistr\u00e9s." +
                  "\n\nVous pouvez utiliser le visualiseur LogMiner pour s\u00e9lectionner des fichiers de journalisation "+
                  "et effectuer une recherche dans ces fichiers, et pour visualiser et extraire les r\u00e9sultats. "+
                  "Pour ce faire, s\u00e9lectionnez une base de donn\u00e9es, puis cliquez sur le bouton Cr\u00e9er dans la barre " +
                  "d'outils ou choisissez l'option correspondante dans le menu Objet."},

       { "6251", "La recherche portera sur les fichiers de journalisation suivants :"},
       { "6252", "Crit\u00e8res d'interrogation"},
       { "6253", "Les fichiers de journalisation suivants seront utilis\u00e9s pour votre interrogation :"},
       { "6254", "  R\u00e9sultats de l'interrogation"},
       { "6255", "  R\u00e9sultats de l''interrogation ({0})" },
       { "6256", "R\u00e9sultats de l'interrogation du visualiseur Oracle LogMiner(tm)" },
       { "6257", "D\u00e9velopper la table des r\u00e9sultats de l'interrogation"},
       { "6258",  "R\u00e9duire la table des r\u00e9sultats de l'interrogation"},
       { "6259", "Etes-vous s\u00fbr de vouloir supprimer l''interrogation enregistr\u00e9e \"{0}\" ?"},
       { "6260", "Cr\u00e9er une interrogation"},
       { "6261",  "Modifier l'interrogation" },
       { "6262", "Etes-vous s\u00fbr de fermer (annuler) la bo\u00eete de dialogue de cr\u00e9ation d'interrogation ?" },
       { "6263", "Enregistrer l'interrogation" },
       { "6264", "Votre interrogation sera enregistr\u00e9e dans le r\u00e9f\u00e9rentiel et appara\u00eetra dans l'arborescence du Navigateur." },
       { "6265", "Options" },
       { "6266", "Enregistrer uniquement l'interrogation" },
       { "6267", "Enregistrer uniquement les r\u00e9sultats" },
       { "6268", "Enregistrer l'interrogation et les r\u00e9sultats" },
       { "6269", "Le nom de l''interrogation est trop long ({0} caract\u00e8res).  "+
                 "La longueur maximale d''un nom d''interrogation est de 64 caract\u00e8res."},
       { "6270", "Indiquez un nom d'interrogation dans le champ Nom."},
       { "6274", "Limiter l'interrogation" },
       { "6275", "Votre interrogation renverra plus de {0,number,integer} lignes de donn\u00e9es "+
                 "de fichier de journalisation. Vous pouvez limiter votre interrogation en indiquant "+
                 "le nombre de lignes de donn\u00e9es \u00e0 afficher, extraire toutes les lignes indiqu\u00e9es pour "+
                 "votre interrogation ou annuler la recherche pour fournir plus d''informations de filtrage."},
       { "6276", "Indiquer le nombre de lignes de l'interrogation" },
       { "6277", "Extraire les lignes indiqu\u00e9es par l'interrogation" },
       { "6278", "Indiquez une valeur de nombre de lignes ou s\u00e9lectionnez une autre option." },
       { "6279", "Cr\u00e9er une interrogation..." },
       { "6280", "Enregistrer l'interrogation..." },
       { "6281",
           "Impossible d'utiliser l'option Afficher R\u00e9application (redo)/Annulation (undo), car les colonnes SQL_REDO et SQL_UNDO n'ont pas \u00e9t\u00e9 s\u00e9lectionn\u00e9es pour cette interrogation.\n\n" +
           "Utilisez l'onglet Options d'affichage pour s\u00e9lectionner les colonnes SQL_REDO et SQL_UNDO. Cliquez ensuite \u00e0 nouveau sur Rechercher maintenant.\n\n" +
           "Vous pouvez utiliser l'option Afficher R\u00e9application (redo)/Annulation (undo) sur les r\u00e9sultats de l'interrogation." },
       { "6282", "Impossible d'ex\u00e9cuter la recherche, car aucun dictionnaire LogMiner n'a \u00e9t\u00e9 indiqu\u00e9 pour cette interrogation.\n\n" +
                 "Cliquez sur D\u00e9finir le dictionnaire dans l'onglet Fichiers de journalisation pour s\u00e9lectionner une option de dictionnaire. Cliquez ensuite \u00e0 nouveau sur Rechercher maintenant." },
       { "6283", "L'interrogation n'a pas \u00e9t\u00e9 correctement initialis\u00e9e. Reconnectez-vous et r\u00e9essayez. " +
                 "Vous pouvez \u00eatre amen\u00e9 \u00e0 quitter le visualiseur Oracle LogMiner et \u00e0 le red\u00e9marrer." },
       { "6284", "L'interrogation ne peut pas \u00eatre enregistr\u00e9e, car aucun r\u00e9f\u00e9rentiel Enterprise Manager n'est disponible. " +
                 "Pour enregistrer des interrogations, vous devez \u00eatre connect\u00e9 au serveur Oracle Management Server ou disposer d'un r\u00e9f\u00e9rentiel autonome." },
        { "6285", "Aucun enregistrement de fichier de journalisation correspondant \u00e0 la p\u00e9riode sp\u00e9cifi\u00e9e n'a \u00e9t\u00e9 trouv\u00e9. " +
                  "S\u00e9lectionnez une autre p\u00e9riode dans l'onglet Crit\u00e8res de recherche. Cliquez \u00e0 nouveau sur Rechercher maintenant."},
        { "6286", "Impossible de cr\u00e9er l'interrogation, car la base de donn\u00e9es s\u00e9lectionn\u00e9e ne prend pas en charge Oracle LogMiner(tm).\n\n" +
                  "Vous devez utiliser une base de donn\u00e9es version Oracle8i (8.1.5) ou sup\u00e9rieure pour cr\u00e9er une interrogation. S\u00e9lectionnez une base de donn\u00e9es version Oracle8i ou sup\u00e9rieure, " +
                  "et cliquez \u00e0 nouveau sur l'option Cr\u00e9er."},
        { "6287", "Impossible de cr\u00e9er l'interrogation : une erreur s'est produite lors de l'obtention de la version de la base de donn\u00e9es.\n\n" +
                  "Vous devez utiliser une base de donn\u00e9es version Oracle8i (8.1.5) ou sup\u00e9rieure pour cr\u00e9er une interrogation. " +
                  "S\u00e9lectionnez une base de donn\u00e9es version Oracle8i ou sup\u00e9rieure, et s\u00e9lectionnez \u00e0 nouveau l'option Cr\u00e9er."},
         { "6288", "Aucun enregistrement de fichier de journalisation correspondant aux crit\u00e8res d'interrogation indiqu\u00e9s n'a \u00e9t\u00e9 trouv\u00e9.\n\n" +
                   "Modifiez votre filtre dans l'onglet Crit\u00e8res de recherche. Cliquez \u00e0 nouveau sur Rechercher maintenant."},
          { "6289", "Non-concordance de base de donn\u00e9es entre les fichiers de journalisation et le dictionnaire LogMiner. Les fichiers de journalisation et le dictionnaire LogMiner doivent appartenir \u00e0 la m\u00eame base de donn\u00e9es.\n\n" +
                    "Dans l'onglet Fichiers de journalisation, choisissez d'autres fichiers de journalisation ou un autre dictionnaire. Cliquez \u00e0 nouveau sur Rechercher maintenant."},

          { "6290", "Les informations d''identification et de connexion fournies n''indiquaient aucun compte de base de donn\u00e9es avec le privil\u00e8ge SYSDBA. " +
                    "Aucune connexion n''a pu \u00eatre \u00e9tablie pour la base de donn\u00e9es :\n\n{0}\n\n" +
                    "Le visualiseur LogMiner requiert un compte de base de donn\u00e9es avec le privil\u00e8ge SYSDBA. " +
                    "Utilisez la bo\u00eete de dialogue suivante pour indiquer des informations d''identification et de connexion pour un compte de ce type."},

       { "6291", "Impossible de cr\u00e9er une interrogation en raison de l''erreur suivante :\n\n{0}\n\n" +
                 "Examinez l''erreur et r\u00e9solvez le probl\u00e8me. Vous pouvez \u00eatre amen\u00e9 \u00e0 quitter le visualiseur LogMiner et \u00e0 le red\u00e9marrer."},
       { "6292", "L''interrogation a \u00e9t\u00e9 interrompue en raison de l''erreur suivante :\n\n{0}\n\n" +
                 "Cette erreur se produit si la valeur de filtre est d\u00e9limit\u00e9e par des apostrophes. " +
                 "Si tel est le cas, enlevez les apostrophes et cliquez de nouveau sur Rechercher maintenant.\n\nSi tel n''est pas " +
                 "le cas, s\u00e9lectionnez l''option Filtre textuel pour examiner la " +
                 "clause WHERE et r\u00e9soudre le probl\u00e8me."},
       { "6293", "L''interrogation a \u00e9t\u00e9 interrompue en raison de l''erreur suivante :\n\n{0}\n\n" +
                 "R\u00e9solvez le probl\u00e8me identifi\u00e9 dans le message d''erreur et cliquez de nouveau sur Rechercher maintenant."},
       { "6294", "L'interrogation a renvoy\u00e9 des donn\u00e9es de fichier de journalisation. Pour visualiser les donn\u00e9es, reportez-vous \u00e0 la table des r\u00e9sultats de l'interrogation." },
       { "6295", "Il n''existe aucune interrogation enregistr\u00e9e pour la base de donn\u00e9es :\n\n{0}\n\n" +
                 "Pour cr\u00e9er une interrogation, s\u00e9lectionnez la base de donn\u00e9es. " +
                 "Cliquez ensuite sur le bouton Cr\u00e9er une interrogation dans la barre d''outils ou choisissez " +
                 "l''option correspondante dans le menu Objet."},
        { "6296", "Aucune session de r\u00e9f\u00e9rentiel n'a \u00e9t\u00e9 \u00e9tablie. Les fonctions qui utilisent ce " +
                  "r\u00e9f\u00e9rentiel ne sont pas disponibles, notamment la cr\u00e9ation, l'affichage et l'utilisation d'interrogations enregistr\u00e9es." +
                  "\n\nVous pouvez utiliser le visualiseur LogMiner Viewer pour s\u00e9lectionner et interroger des fichiers de journalisation, "+
                  "et pour visualiser et extraire les r\u00e9sultats. " +
                  "Pour ce faire, s\u00e9lectionnez une base de donn\u00e9es, puis cliquez sur le bouton Cr\u00e9er une interrogation dans la barre " +
                  "d'outils ou choisissez l'option correspondante dans le menu Objet."},
            {"6297", "Visualiseur Oracle LogMiner"},
            {"6298", "&A propos du visualiseur Oracle LogMiner..."},
            {"6299", "A propos du visualiseur Oracle LogMiner"},
            {"6300",
                       "Visualiseur Oracle LogMiner(tm)\n" +
                       "Version {0}\n" +
                       "\\u00A9 Example Software Inc. 2001.\n" +
                       "Tous droits r\u00e9serv\u00e9s."},
             {"6301", "Aide du visualiseur Oracle LogMiner"},
             { "6302", "D\u00e9finir le dictionnaire..." },
             { "6303", "D\u00e9finir le dictionnaire" },
             { "6304", "Dictionnaire : aucun dictionnaire n'est s\u00e9lectionn\u00e9. Utilisez D\u00e9finir le dictionnaire pour en s\u00e9lectionner un." },
       { "6305", "Impossible d''acc\u00e9der \u00e0 l''interrogation enregistr\u00e9e en raison de l''erreur suivante :\n\n{0}\n\n" +
                 "Examinez l''erreur et r\u00e9solvez le probl\u00e8me, ou s\u00e9lectionnez une autre interrogation enregistr\u00e9e ou une autre base de donn\u00e9es. " +
                 "Vous pouvez \u00eatre amen\u00e9 \u00e0 quitter le visualiseur LogMiner et \u00e0 le red\u00e9marrer."},
       { "6306", "Vous ne pouvez pas d\u00e9velopper l'arborescence du Navigateur sans r\u00e9f\u00e9rentiel. Si vous disposez d'un r\u00e9f\u00e9rentiel, d\u00e9veloppez l'arborescence en cliquant sur le signe plus (+) et indiquez les informations d'identification et de connexion du r\u00e9f\u00e9rentiel.\n\n" +
                 "Vous pouvez utiliser le visualiseur LogMiner sans r\u00e9f\u00e9rentiel. Pour ce faire, s\u00e9lectionnez une base de donn\u00e9es dans l'arborescence. " +
                 "Cliquez ensuite sur le bouton Cr\u00e9er une interrogation dans la barre d'outils ou choisissez l'option correspondante dans le menu Objet." },
       { "6307", "Nom de l'interrogation :" },
       { "6308",
          "Dans le champ ci-dessous, entrez le nom de fichier d'un dictionnaire LogMiner existant.\n\n" +
          "Le nom de fichier doit respecter le format du noeud de base de donn\u00e9es et inclure le chemin d'acc\u00e8s complet. " +
          "Le r\u00e9pertoire indiqu\u00e9 dans le chemin d'acc\u00e8s doit \u00eatre connu de la base de donn\u00e9es (param\u00e8tre d'initialisation UTL_FILE_DIR)." },
       { "6309", "Si vous ne disposez d'aucun fichier de dictionnaire LogMiner, cliquez sur Construire le dictionnaire pour en cr\u00e9er un." },
          { "6310",
            "S\u00e9lectionnez l'option de dictionnaire LogMiner qui convient le mieux \u00e0 votre environnement. Pour plus d'informations sur ces options, reportez-vous \u00e0 l'aide en ligne." },
       { "6311", "La construction d'un dictionnaire LogMiner peut prendre beaucoup de temps, selon la taille et la structure de votre base de donn\u00e9es.\n\n" +
                 "Souhaitez-vous r\u00e9ellement continuer ?" },
    };
    }
