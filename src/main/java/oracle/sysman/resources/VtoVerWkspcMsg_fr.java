/*
 * Provides French strings for workspace, savepoint, version-enabled table, difference and conflict
 * screens as a ListResourceBundle. One static table maps numeric string keys between 1000 and 1125
 * to titles, labels, column headings, prompts and warnings. ResourceBundle.getBundle selects the
 * class for a French locale and calls getContents once, on the first key request, then answers
 * later lookups from the map it builds. Texts holding {0} or {1} write any apostrophe doubled, so
 * that java.text.MessageFormat, if applied, prints a single apostrophe instead of opening a quoted
 * section that would hide the placeholder.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ties the class to French in getBundle, and a key missing from this table
 * is then sought in the parent bundle, if one was linked. Beyond the static table the class keeps
 * no state and adds no lookup logic. Any change in wording therefore belongs in the table rows,
 * and each key should stay as it is, since strings are looked up by key.
 */
public class VtoVerWkspcMsg_fr extends ListResourceBundle
      implements VtoVerWkspcMsgID
{
   /**
    * ListResourceBundle calls this lazily, the first time a key is requested, and copies the rows
    * into a map. Each first element is cast to String and used as the key, each second element
    * becomes the value, and a repeated key would let the later row win. Each key in this table
    * appears once, so no row is shadowed.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy, so every call yields the same table that was
      // built when the class was initialized.
      return contents;
   }

   /**
    * Row 1051 compiles to L''annulation ... {0} ?, since \' is just an apostrophe in a Java
    * literal. Formatting it with MessageFormat and the argument X gives L'annulation ... point de
    * sauvegarde X ?. Row 1091 writes its doubled apostrophe as \'' , which compiles to the same
    * two characters. Texts without placeholders, such as 1063 and 1109, keep single apostrophes.
    * The \n\n in 1051, 1105 and others puts two line breaks in the text. Leading spaces in labels
    * like 1004 and 1036 stay in the returned string, as does the literal tableName_LT in 1116.
    */
   static final Object[][] contents = 
   {
      {"1000", "Espace de travail"},
      {"1001", "&OK"},
      {"1002", "&Annuler"},
      {"1003", "Annuler (rollback) l'espace de travail"},
      {"1004", "  &Annuler (rollback) les modifs \u00e0 partir du point de sauvegarde (savepoint)"},
      {"1005", "  Annuler (rollback) &toutes les modifications de l'espace de travail"},
      {"1006", "  Point de &sauvegarde : "},
      {"1007", "G\u00e9n\u00e9ral"},
      {"1008", "Points de sauvegarde"},
      {"1009", "Sessions"},
      {"1010", "R\u00e9g\u00e9n\u00e9rer l'espace de travail"},
      {"1011", "  &R\u00e9g\u00e9n\u00e9rer tout l'espace de travail"},
      {"1012", "  R\u00e9g\u00e9n\u00e9rer la table &s\u00e9lectionn\u00e9e dans l'espace de travail"},
      {"1013", "&Table : "},
      {"1014", "&Emplacement : "},
      {"1015", "Fusionner l'espace de travail et le parent"},
      {"1016", "  &Enlever l'espace de travail apr\u00e8s la fusion"},
      {"1017", "  &Fusionner tout l'espace de travail"},
      {"1018", "  Fusionner la table &s\u00e9lectionn\u00e9e dans l'espace de travail"},
      {"1019", "Afficher les diff\u00e9rences"},
      {"1020", "S\u00e9lectionnez les espaces de travail \u00e0 comparer :"},
      {"1021", "Utiliser les donn\u00e9es : "},
      {"1022", "Espace de &travail : "},
      {"1023", "  En co&urs"},
      {"1024", "  Depuis le point de &sauvegarde "},
      {"1025", "Haut"},
      {"1026", "Bas"},
      {"1027", "Cr\u00e9er"},
      {"1028", "N&om : "},
      {"1029", "&Description : "},
      {"1030", "Espace de travail &parent : "},
      {"1031", "Point de sauvegarde parent : "},
      {"1032", "Propri\u00e9taire : "},
      {"1033", "Heure de cr\u00e9ation : "},
      {"1034", "Attributs"},
      {"1035", "&Figer l'espace de travail"},
      {"1036", " Aucun acc&\u00e8s"},
      {"1037", " Op\u00e9rations &Workspace Manager uniquement"},
      {"1038", " &Lecture seule"},
      {"1039", " &Un seul util. en \u00e9criture"},
      {"1040", "Nom"},
      {"1041", "Description"},
      {"1042", "Type"},
      {"1043", "Propri\u00e9taire"},
      {"1044", "Position"},
      {"1045", "Heure de cr\u00e9ation"},
      {"1046", "Annuler (rollback) jusqu'au point de sauvegarde"},
      {"1047", "Enlever le point de sauvegarde"},
      {"1048", "Explicite"},
      {"1049", "Implicite"},
      {"1050", "ExpSp"},
      {"1051", "L\'\'annulation (rollback) jusqu\'\'\u00e0 un point de sauvegarde supprime "
                         +"toutes les modifications effectu\u00e9es depuis la cr\u00e9ation de ce point "
                         +"de sauvegarde. Les points de sauvegarde explicites cr\u00e9\u00e9s apr\u00e8s ce point "
                         +"de sauvegarde seront enlev\u00e9s.\n\nAnnuler jusqu\'\'au point de "
                         +"sauvegarde {0} ?"},
      {"1052", "La suppression d\'\'un point de sauvegarde existant est une op\u00e9ration permanente qui ne peut pas \u00eatre annul\u00e9e. Vous perdez la possibilit\u00e9 de revenir en arri\u00e8re jusqu\'\'\u00e0 ce point.\n\nContinuer et marquer le point de sauvegarde {0} en vue de sa suppression ?"},
      {"1053", "Sessions utilisant l'espace de travail"},
      {"1054", "ID de session"},
      {"1055", "Nom utilisateur"},
      {"1056", "Statut"},
      {"1059", "Tables dot\u00e9es d\'attributs de gestion des versions"},
      {"1060", "{0} {1}"},
      {"1061", "Erreur interne"},
      {"1062", "Commande inconnue {0}"},
      {"1063", "Vous ne disposez pas de privil\u00e8ges suffisants pour cr\u00e9er un espace "
                            +"de travail dans l'un des espaces de travail existants"},
      {"1064", "Erreur de privil\u00e8ges"},
      {"1065", "Des conflits ont \u00e9t\u00e9 d\u00e9tect\u00e9s. Vous devez r\u00e9soudre "
                                 +"ces conflits et r\u00e9essayer l\'\'op\u00e9ration {0}.\n\nAfficher les "
                                 +"conflits ?"},
      {"1066", "S\u00e9lectionnez dans la liste ci-dessous toutes les tables "
                             +"dont vous souhaitez g\u00e9rer les versions :"},
      {"1068", "Tables &disponibles :"},
      {"1069", "Tables dot\u00e9es d\'attributs de gestion des &versions :"},
      {"1070", "Vous avez s\u00e9lectionn\u00e9 des espaces de travail identiques.\nS\u00e9lectionnez deux espaces de "
                         +"travail diff\u00e9rents ou deux points de sauvegarde diff\u00e9rents "
                         +"dans un espace de travail unique afin de rechercher les diff\u00e9rences."},
      {"1071", "Aucune table n'a \u00e9t\u00e9 modifi\u00e9e dans "
                       +"les deux espaces de travail s\u00e9lectionn\u00e9s."},
      {"1072", "&Fermer"},
      {"1073", "Espace de travail sup\u00e9rieur :"},
      {"1074", "Espace de travail inf\u00e9rieur :"},
      {"1075", "Point de sauvegarde sup\u00e9rieur :"},
      {"1076", "Point de sauvegarde inf\u00e9rieur :"},
      {"1077", "Table"},
      {"1078", "Sch\u00e9ma"},
      {"1079", "Lignes diff\u00e9rentes"},
      {"1080", "Lignes en conflit"},
      {"1081", "R\u00e9solution"},
      {"1082", "Des diff\u00e9rences ont \u00e9t\u00e9 d\u00e9tect\u00e9es dans les "
                          +"tables suivantes :"},
      {"1083", "Afficher les &d\u00e9tails..."},
      {"1084", "Masquer les &d\u00e9tails..."},
      {"1085", "Diff\u00e9rences entre les lignes - Table "},
      {"1086", "Diff. &pr\u00e9c\u00e9dente"},
      {"1087", "Diff. &suivante"},
      {"1088", "Espace de travail"},
      
      {"1089", "Erreur interne : la table indiqu\u00e9e est introuvable dans la liste."},
      
      {"1090", "Voulez-vous afficher les d\u00e9tails des diff\u00e9rences pour la nouvelle "+
                                   "table s\u00e9lectionn\u00e9e ?"},
      {"1091", "Aucun conflit entre l\''espace de travail {0} et son espace de travail parent {1}."},
      {"1092", "Afficher/R\u00e9soudre les conflits"},                             
      {"1093", "Espace de travail enfant :"},                                
      {"1094", "Lignes en conflit - Table "},
      {"1095", "Tout r\u00e9soudre - &Enfant"},
      {"1096", "Tout r\u00e9soudre - &Parent"},
      {"1097", "Des conflits ont \u00e9t\u00e9 d\u00e9tect\u00e9s dans les "
                                        +"tables suivantes : "},                                                           
      {"1098", "Aucun"},                                                                       
      {"1099", "R\u00e9soudre vers l\'espace de travail enfant"},
      {"1100", "R\u00e9soudre vers l\'espace de travail parent"},
      {"1101", "R\u00e9soudre une ligne apr\u00e8s l\'autre"},
      {"1102", "R\u00e9soudre vers les valeurs de base"},
      {"1103", "Tout r\u00e9soudre - &Base"},
      
      {"1104", "La r\u00e9solution des conflits pour cette table sera enregistr\u00e9e et ex\u00e9cut\u00e9e quand vous cliquerez sur OK.\n\n"+
                  "Voulez-vous afficher les d\u00e9tails des conflits pour la nouvelle "+
                  "table s\u00e9lectionn\u00e9e ?"},  
      {"1105", "Tous les conflits n\'ont pas \u00e9t\u00e9 r\u00e9solus.\n\nCliquez sur Oui pour "+
                  "continuer et valider les r\u00e9solutions s\u00e9lectionn\u00e9es. "+
                  "Cliquez sur Non pour retourner \u00e0 la bo\u00eete de dialogue "+
                  "Conflits.\n\n"+
                  "Pour que l'op\u00e9ration de fusion ou de r\u00e9g\u00e9n\u00e9ration fonctionne, tous les conflits doivent \u00eatre r\u00e9solus."},                   
      {"1106", "La ligne a \u00e9t\u00e9 supprim\u00e9e dans cet espace de travail"},
      {"1107", "La ligne a \u00e9t\u00e9 ins\u00e9r\u00e9e dans cet espace de travail"},
      {"1108", "La ligne a \u00e9t\u00e9 mise \u00e0 jour dans cet espace de travail"},
      {"1109", "La ligne n'existait pas dans cet espace de travail"},
      {"1110", "La ligne n\'a pas \u00e9t\u00e9 modifi\u00e9e dans cet espace de travail"}, 
      {"1111", "fusion"},
      {"1112", "r\u00e9g\u00e9n\u00e9ration"},
      {"1113", "L\''espace de travail {0} comporte actuellement des utilisateurs actifs. Vous ne pourrez pas "+
                       "r\u00e9soudre les conflits tant qu\''il y aura des utilisateurs actifs.\n\n"+
                       "Continuer et afficher les conflits malgr\u00e9 tout ?"},                  
      {"1114", "A cause de l\'exception qui s\'est produite, les donn\u00e9es affich\u00e9es "+
                          "sur les pages de propri\u00e9t\u00e9s peuvent \u00eatre incoh\u00e9rentes "+
                          "avec les donn\u00e9es en cours dans la base de donn\u00e9es.\n\n"+
                          "Voulez-vous r\u00e9initialiser les pages de propri\u00e9t\u00e9s ?"},
      {"1115", "Certaines des colonnes de cette table utilisent des types de donn\u00e9es difficiles \u00e0 afficher "+
                       "(Blob ou Clob, par exemple).\n\n"+
                       "Ces colonnes ne sont pas incluses dans les d\u00e9tails affich\u00e9s ici."},  
                       
      {"1116", 
       "L\'activation de la gestion des versions entra\u00eene l\'attribution \u00e0 la table originale du nom tableName_LT. "+
       "La table tableName_AUX et une vue portant le m\u00eame nom "+
       "que la table originale sont \u00e9galement cr\u00e9\u00e9es. "+
       "La modification de certains attributs de ces nouveaux objets peut entra\u00eener un \u00e9chec de gestion de version, "+
       "ou des dommages et/ou une perte des donn\u00e9es. Pour plus de d\u00e9tails, consultez l\'aide."},
       {"1117", "La gestion des versions ne peut pas \u00eatre d\u00e9sactiv\u00e9e sur des tables qui sont en cours d\'utilisation "+
                                  "ou qui ont \u00e9t\u00e9 modifi\u00e9es dans un espace de travail diff\u00e9rent de LIVE.\n\n"+
                                  "Voulez-vous vraiment d\u00e9sactiver la gestion des versions sur les tables s\u00e9lectionn\u00e9es ?"},
      {"1118", "Un point de sauvegarde repr\u00e9sente un point dans le temps, dans l'espace de travail, jusqu'o\u00f9 les "+
                          "op\u00e9rations peuvent \u00eatre annul\u00e9es (rollback). Des points de sauvegarde implicites sont cr\u00e9\u00e9s "+
                          "automatiquement lors de la cr\u00e9ation des espaces de travail. Pour cr\u00e9er un point de sauvegarde explicite, cliquez "+
                          "sur la grille ci-dessous, et entrez un nom et une description."},
      {"1119", "Espace de travail parent : "},
      {"1120", "Espace de travail : "},
      {"1121", " En cours"},
      {"1122", " Depuis le point de sauvegarde"},
      {"1123", " Nouveau point de sauvegarde"},
      {"1124", " Le point de sauvegarde est marqu\u00e9 pour l'annulation (rollback)"},
      {"1125", " Le point de sauvegarde est marqu\u00e9 pour la suppression"}                            
   };
}
