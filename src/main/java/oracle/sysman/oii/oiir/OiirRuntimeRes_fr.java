/*
 * Supplies the French text for the installer runtime as a ListResourceBundle. The text covers
 * platform names, panel prompts, button labels, error dialogs, log lines and command-line help.
 * The single static table maps each String key to its French value, and getContents hands that
 * table to ListResourceBundle, which loads it into its own lookup map the first time a key is
 * asked for. ResourceBundle.getBundle picks this class for French locales because of the _fr
 * suffix. Keys not listed here are looked up in the parent bundle that ResourceBundle links, if
 * one exists.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it must provide is getContents; handleGetObject
 * and getKeys come from the superclass and read the pairs returned by that method.
 */
public class OiirRuntimeRes_fr extends ListResourceBundle
{
  /**
   * Each row is one {key, value} pair, and every key and value here is a String, so getString can
   * read any entry without a ClassCastException. A null key or value would make ListResourceBundle
   * throw a NullPointerException when it loads the table. The lookup is filled with put in row
   * order, so a key listed twice, as S_CAUTION is, resolves to its later row. Values containing
   * {0} follow java.text.MessageFormat rules: a doubled apostrophe prints one quote, and a quoted
   * brace prints a literal brace. For example, S_TOPLEVEL_COMP_FORMAT with arguments "a" and "1"
   * yields {"a","1"}, and S_PRODUCTS with 3 yields " (3 produits)". Entries using %1% or %2%
   * markers instead need that substitution applied by the caller. S_DATE_FORMAT is a
   * SimpleDateFormat pattern: hh is the 12-hour clock and a adds the AM/PM marker, so 14:05:09
   * renders its time part as 02-05-09 plus that marker.
   */
  static final Object[][] contents = {
      {"S_PLATFORM_912", "Windows NT"},
      {"S_PLATFORM_615", "Windows 95"},
      {"S_PLATFORM_50", "Windows 98"},
      {"S_PLATFORM_453", "Solaris"},
      {"S_PLATFORM_601", "Dec Alpha Windows NT"},
      {"S_PLATFORM_173", "Sun Solaris V2 Intel"},
        {"S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
      {"S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant"},
      {"S_PLATFORM_87", "Digital UNIX"},
      {"S_PLATFORM_610", "IBM SP AIX"},
      {"S_PLATFORM_198", "Sequent Dynix/PTX"},
      {"S_PLATFORM_918", "Unixware"},
      {"S_PLATFORM_913", "DEC Alpha SEVMS (Secure)"},
      {"S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX"},
      {"S_PLATFORM_2", "HP 9000 Series HP-UX"},
      {"S_PLATFORM_30", "IBM 370 390 MVS"},
      {"S_PLATFORM_21", "Novell NetWare 4.11"},
      {"S_PLATFORM_10021", "Novell NetWare 5.00"},
      {"S_PLATFORM_111", "NEC EWS4800 Cisc UNIX"},
      {"S_PLATFORM_90", "Hitachi System V UNIX"},
      {"S_PLATFORM_168", "Silicon Graphics UNIX"},
      {"S_PLATFORM_888", "NC OS"},
      {"S_PLATFORM_46", "Linux"},
      {"S_PLATGROUP_1","Plates-formes Unix"},
      {"S_PLATGROUP_2","Plates-formes de Bureau"},
      {"S_PLATGROUP_3","Plates-formes Windows"},

      {"S_RLEVEL_PRODUCTION", "Production"},
      {"S_RLEVEL_BETA", "B\u00eata"},
      {"S_RLEVEL_ALPHA", "Alpha"},
      {"S_RLEVEL_DEVELOPMENT", "D\u00e9veloppement"},
      {"S_RLEVEL_RANGE", "Version %1% inconnue"},

      {"S_VARTYPE_1", "String"},
      {"S_VARTYPE_2", "Number"},
      {"S_VARTYPE_3", "Boolean"},
      {"S_VARTYPE_4", "StringList"},

      {"OIH_RESERVED_ARG", "%1% est une valeur r\u00e9serv\u00e9e \u00e0 %2%."},
      {"OIH_BOOKNAME", "Aide en ligne d'Oracle Universal Installer"},

      {"S_CANC_WRITE_SESSION", "La zone cible {0} contient une session d''\u00e9criture qui a \u00e9t\u00e9 annul\u00e9e."},
      {"S_CANC_READ_SESSION", "La zone cible {0} contient une session de lecture qui a \u00e9t\u00e9 annul\u00e9e."},
      {"S_ACTIVE_WRITER_IN_WL", "Une autre session \u00e9crit actuellement dans la zone cible {0}. Verrouillage en \u00e9criture impossible."},
      {"S_ACTIVE_READERS_IN_WL", "La zone cible {0} est utilis\u00e9e en tant que source par une autre session. Verrouillage en \u00e9criture impossible."},
      {"S_ACTIVE_WRITER_IN_RL", "Une autre session \u00e9crit actuellement dans la zone cible {0}. Verrouillage en lecture impossible."},
      {"S_OTHER_INVALID_COND", "Impossible d''utiliser la zone cible {0}, car son \u00e9tat est non valide."},
      {"S_SCRATCHPATH_ERROR", "Erreur lors de la cr\u00e9ation du chemin de travail {0}. "},
      // Runtime Strings
      {"S_LOADING", "Chargement en cours..."},
      {"S_WELCOME", "Bienvenue"},
      {"S_INSTALLER_DESC", "Oracle Universal Installer vous guide tout au long de l'installation et de la configuration de vos produits Oracle."},
      {"S_NAVIGATION_PROMPT", "Pour voir tous les produits install\u00e9s, cliquez sur \"Produits install\u00e9s...\"."},

      // File Locations
      {"S_FILE_LOC", "Emplacement des fichiers"},
      {"S_FROM", "Source..."},
      {"S_FROM_PROMPT", "Entrez le chemin complet du fichier correspondant au"
          + " produit que vous voulez installer :"},
      {"S_TO", "Destination..."},
      {"S_TO_PROMPT", "Entrez ou s\u00e9lectionnez le nom du r\u00e9pertoire d'origine"
          + " Oracle Home ainsi que son chemin complet :"},
      {"S_TO_LOC_PROMPT", "Entrez ou s\u00e9lectionnez le chemin complet du"
          + " r\u00e9pertoire d'origine Oracle Home :"},
      {"S_OHOME_PROMPT", "Dans quel r\u00e9pertoire d'origine Oracle Home"
          + " voulez-vous installer les produits ?"},

      {"S_CHOOSE_DIR","Choisissez le r\u00e9pertoire"},

      // Used when taking the name of an Oracle Home.
      {"S_PATH_LABEL", "Chemin :"},
      {"S_NAME_LABEL", "Nom :"},

      // Login portion to File Locations panel
      {"S_LOGIN_STATUS", "Connexion : {0} "},
      {"S_LOGIN_NA", "Non applicable"},
      {"S_LOGIN_UNSPEC", "Non indiqu\u00e9"},
      {"S_LOGIN_SPEC", "{0} ({1})"},
      {"S_LOGIN_ANONLOGIN", "Anonyme"},

      // Oracle Home Name
      {"S_OH_NAME", "Nom du r\u00e9pertoire d'origine Oracle Home"},
      {"S_OH_NAME_PROMPT", "Vous avez choisi un nouvel emplacement de destination."
                + " Vous devez indiquer le r\u00e9pertoire d'origine"
                + " Oracle Home de votre choix, car il en existe plusieurs sur"
                + " cet ordinateur. Veuillez sp\u00e9cifier"
                + " le nom du nouveau r\u00e9pertoire d'origine Oracle Home."},
      {"S_OH_NAME_LABEL", "Nom du r\u00e9pertoire d'origine Oracle Home\u0020:"},
      {"S_ERR_NO_OH_NAME",
                    "Entrez le nom de votre r\u00e9pertoire d'origine "
                    + "Oracle Home."},
      {"S_ERR_BAD_OH_NAME", "Ce nom de r\u00e9pertoire d'origine "
                    + "Oracle Home n'est pas valide. Vous devez utiliser un "
                    + "nom ne d\u00e9passant pas 16 caract\u00e8res "
                    + "alphanum\u00e9riques. Le signe soulign\u00e9 "
                    + "(_) est admis."},
      {"S_ERR_DUP_OH_NAME", "Ce nom existe d\u00e9j\u00e0. Entrez un "
                    + "autre nom."},
      {"S_ERR_DUP_OH_PATH", "L'emplacement indiqu\u00e9 contient d\u00e9j\u00e0 "
                    + "un r\u00e9pertoire d'origine Oracle Home "
                    + "portant un autre nom. Pr\u00e9cisez un autre emplacement"},
      {"S_ERR_OHNAME_NULL", "Nom de r\u00e9pertoire d'origine "
                    + "Oracle Home NULL."},

      // Status Dialog for StageInventory load
      {"S_STGINV_PROG_MSG", "Chargement de la liste des produits. Veuillez "
                    + "patienter."},
      {"S_STGINV_PROG_TITLE", "Chargement des informations sur le produit"},
      // Status Dialog for StageInventory load
      {"S_STGINV_PROD_PROG_MSG", "Chargement des produits. Veuillez "
                    + "patienter."},
      // Subscriber Login Dialog
      {"S_SUB_LOGIN", "Connexion de l'abonn\u00e9"},
      {"S_NEW_SERVER_PROMPT", "C''est la premi\u00e8re fois que vous vous "
                    + "connectez \u00e0 {0}"},
      {"S_LOGIN_TYPE_PROMPT", "Choisissez les pr\u00e9f\u00e9rences de "
                    + "connexion que vous voulez utiliser pour ce serveur\u0020:"},
      {"S_LOGIN_TYPE", "Type de connexion"},
      {"S_ANON_LABEL", "Connexion en tant qu'utilisateur anonyme"},
      {"S_REGISTERED_LABEL", "Connexion en tant qu'abonn\u00e9 inscrit"},
      {"S_USER_CAT", "Authentification\u0020:"},
      {"S_LOGIN_NAME", "Nom de connexion\u0020:"},
      {"S_PASSWORD", "Mot de passe\u0020:"},

      // Panel for subscription login in Main installer pane (MUI)
      {"S_CHG_LOGIN_SETTINGS", "Modifier la connexion..."},
      // Panel for subscription login in propagate panels (MUI3)
      {"S_SETTINGS", "Param\u00e8tres..."},

      // Inventory location panel text
      {"S_INVENTORY_LOC", "Emplacement de l'Inventaire"},
      {"S_INV_LOC_INTRO", "Vous allez proc\u00e9der \u00e0 une premi\u00e8re installation sur"
          + " cet ordinateur. Pour cette op\u00e9ration, vous devrez indiquer"
          + " un r\u00e9pertoire de base pour les fichiers d'installation."},
      {"S_PROD_FILES_INTRO", "Un autre r\u00e9pertoire sera automatiquement d\u00e9fini pour les"
          + " fichiers d'installation par produit."},
      {"S_PROD_FILES_SIZE", "La taille des fichiers d'installation par produit"
          + " d\u00e9pend de la complexit\u00e9 des produits que vous installez. Pr\u00e9voyez"
          + " une moyenne de 150 Ko par produit."},
      {"S_INV_LOC_LABEL", "Le r\u00e9pertoire de base\u0020:"},
      {"S_INV_LOC_DESC", "* contient les fichiers permanents et les"
                    + " fichiers par produit dans des sous-r\u00e9pertoires\u0020;"},
      {"S_INV_LOC_REQ", "* doit \u00eatre accessible en"
          + " \u00e9criture \u00e0 quiconque installe ou d\u00e9sinstalle des produits"
          + " sur cet ordinateur."},
      {"S_INV_LOC_PROMPT", "Quel r\u00e9pertoire de base voulez-vous utiliser"
          + " ?"},
      {"S_INV_FILES_LOC", "Les fichiers de l'Inventaire seront dans\u0020:\u0020"},
      {"S_PROD_FILES_LOC", "Les fichiers par produit seront dans\u0020:\u0020"},
      {"S_INV_LOC_NULL_ERR", "L'emplacement de l'Inventaire doit \u00eatre sp\u00e9cifi\u00e9."},
      {"S_INV_LOC_PLATFORM_ERR", "Un Inventaire cr\u00e9\u00e9 lors de l'ex\u00e9cution de"
                    + " l'installeur \u00e0 partir d'un autre syst\u00e8me d'exploitation figure d\u00e9j\u00e0 \u00e0"
                    + " cet emplacement."},
      {"S_INV_LOC_RECOV_ERR", "L''emplacement de l''Inventaire {0}"
                    + " d\u00e9fini par la session d''installation pr\u00e9c\u00e9dente n''est"
                    + " plus accessible. Vous risquez de perdre les produits"
                    + " install\u00e9s au cours de la derni\u00e8re session."
                    + " Voulez-vous quand m\u00eame continuer en cr\u00e9ant un nouvel Inventaire ?"},
      {"S_INV_LOC_INVALID_ERR",
                    "L'emplacement de l'Inventaire n'est pas valide."},
      {"S_INV_LOC_PERM_ERR", "Vous ne poss\u00e9dez pas d'autorisation en \u00e9criture sur"
                    + " l'emplacement de l'Inventaire."},
      {"S_INV_LOC_CREATE_ERR", "Impossible de cr\u00e9er l'emplacement de "
                    + "l'Inventaire. Il se peut que vous ne poss\u00e9diez pas"
                    + " d'autorisation en \u00e9criture sur cet emplacement."},
      {"S_INV_SETUP_ERR", "Impossible de d\u00e9finir l'Inventaire. Il se"
          + " peut que vous ne poss\u00e9diez pas les autorisations"
          + " n\u00e9cessaires."},
      {"S_INV_BASE_DIR", "<r\u00e9pertoire de base>"},
      {"S_HOME_PLATFORM_ERR", "L'emplacement du r\u00e9pertoire d'origine Oracle"
          + " Home s\u00e9lectionn\u00e9 contient d\u00e9j\u00e0 un r\u00e9pertoire d'origine Oracle Home cr\u00e9\u00e9"
          + " lors de l'ex\u00e9cution d'un autre syst\u00e8me d'exploitation."},
      {"S_INV_LOC_INFO", "Toute personne installant ou d\u00e9sinstallant des produits sur"
          + " cet ordinateur doit pouvoir \u00e9crire dans ce r\u00e9pertoire."},
      {"S_INV_LOC_PROMPT_1", "Indiquez le r\u00e9pertoire de base de l'inventaire d'installation\u0020:"},
      // UNIX group panel for Migration
      {"S_UNIX_GROUP", "Nom de groupe UNIX"},
      {"S_UNIX_GROUP_PROMPT", "Vous pouvez indiquer un nom de groupe UNIX qui"
                    + " sera autoris\u00e9 \u00e0 mettre \u00e0 jour les logiciels Oracle sur ce syst\u00e8me.\n\n"
                    + "Si vous ne souhaitez accorder cette autorisation qu'\u00e0"
                    + " l'utilisateur root, ne remplissez pas ce champ et cliquez"
                    + " sur \"Suivant\" pour poursuivre l'installation.\n"},
      {"S_UNIX_GROUP_LABEL", "Nom du groupe UNIX\u0020:\u0020"},
      {"S_RUN_ROOTSH_TITLE", "Privil\u00e8ges d'installation"},
      {"S_RUN_ROOTSH_PROMPT", "Vous devez ex\u00e9cuter le script de configuration en tant "
                    + "que root pour pouvoir proc\u00e9der \u00e0 l''installation. "
                    + "Conservez cette fen\u00eatre dans la partie sup\u00e9rieure "
                    + "de votre \u00e9cran, ouvrez-en une autre pour ex\u00e9cuter "
                    + "{0} en tant que root, puis revenez \u00e0 la premi\u00e8re "
                    + "fen\u00eatre et cliquez sur OK pour continuer."},
      {"S_UNIX_SCRIPT_ERR", "Impossible de g\u00e9n\u00e9rer le script temporaire\u0020: {0}."
                    + " Impossible de poursuivre l''installation."},

      // group name errors
      {"S_UNIX_GROUP_ERR", "Impossible de modifier l''appartenance de "
                    + "l''inventaire Oracle Installer en lui attribuant le nom de"
                    + " groupe demand\u00e9, \"{0}\". Le groupe indiqu\u00e9 n''existe pas ou"
                    + " l''ID utilisateur actuel n''appartient pas \u00e0 ce groupe. Si"
                    + " ce groupe existe, ex\u00e9cutez le script shell de Bourne {1} en"
                    + " vous connectant en tant qu''utilisateur root afin de modifier le"
                    + " nom du groupe une fois l''installation termin\u00e9e."},
      // Registry error
      {"S_ERR_REG_ACCESS", "Erreur lors de l'acc\u00e8s \u00e0 la base de registres."},

      // Generic Unix root.sh script comments
      {"S_ROOTSH_INV_LOC_COM", "# Cr\u00e9er le fichier de pointeurs de l'emplacement de l'Inventaire logiciel."},
      {"S_ROOTSH_INV_LOC", "Cr\u00e9ation du fichier de pointeurs de l'Inventaire Oracle "},
      {"S_ROOTSH_INV_DIR_COM", "# Cr\u00e9er le r\u00e9pertoire de l'Inventaire s'il n'existe pas."},
      {"S_ROOTSH_INV_DIR", "Cr\u00e9ation du r\u00e9pertoire de l'Inventaire Oracle "},
      {"S_ROOTSH_CHGRP", "Modification du nom de groupe de "},
      {"S_ROOTSH_CHGRP_ERR", "AVERTISSEMENT\u0020: Le changement du nom de groupe "},
      {"S_ROOTSH_TO", " en "},
      {"S_ROOTSH_FAILED", " a \u00e9chou\u00e9\u0020!"},

      // Generic Unix root.sh script startup message
      {"S_BS_ROOTSH_DESC", "Certaines actions doivent \u00eatre effectu\u00e9es "
                    + "avec des autorisations d''utilisateur root pour que "
                    + "l''installation puisse se poursuivre."
                    + " Ces actions sont stock\u00e9es "
                    + "dans un script shell de Bourne appel\u00e9 {0}."},
      {"S_BS_EXEC_ROOTSH", "Ex\u00e9cutez maintenant le script {0} \u00e0 partir d''une autre fen\u00eatre,"
                    + " puis cliquez sur \"Continuer\" afin de poursuivre"
                    + " l''installation."},
      {"S_BS_ROOTSH_ERR", "L''Inventaire d''Oracle Universal Installer install\u00e9"
                    + " sur ce syst\u00e8me n''existe pas ou n''est pas"
                    + " accessible en \u00e9criture. Causes possibles\u0020:\n\n"
                    + "1. Le script {0} n''a pas \u00e9t\u00e9 ex\u00e9cut\u00e9"
                    + " avec les privil\u00e8ges root, ou une erreur s''est produite"
                    + " lors de l''ex\u00e9cution.\n\n"
                    + "2. Vous n''\u00eates pas membre du groupe Installer sp\u00e9cifi\u00e9."},

      // Products panel
      {"S_AVAIL_PRODS", "Produits disponibles"},
      {"S_CHOOSE_PROD_PROMPT",
          "S\u00e9lectionnez le produit \u00e0 installer."},

      // Products panel - connected to installed products Inventory
      {"S_PUBINV_AVAIL_PRODS", "Composants produit disponibles dans l'inventaire"},
      {"S_PUBINV_CHOOSE_PROD_PROMPT", "Voici la liste des composants que vous pouvez installer"
                          + " \u00e0 partir de {0}. Lesquels souhaitez-vous installer ?"},
      {"S_NUM_COMPSELS_ERR", "S\u00e9lectionnez au moins un produit avant de poursuivre"
                          + " l'installation."},
      {"S_TOP_LEVEL_DOWNGRADE",
                  "Impossible d''installer {0}. "
                  + "Une version ult\u00e9rieure de ce produit est d\u00e9j\u00e0 install\u00e9e."},
      {"S_TOP_LEVEL_DOWNGRADE_OH",
                  " Essayez d'installer ce produit dans un r\u00e9pertoire d'origine Oracle Home diff\u00e9rent."},

      {"S_SHOW_TOP_LEVEL_SETS", "Affiche uniquement les ensembles de niveau sup\u00e9rieur."},
      {"S_HIDE_EXIST_COMPS", "Masque les composants qui ont \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9s pr\u00e9c\u00e9demment."},
      {"S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}"},

      // Stage Selections panel
      {"S_STAGE_SEL", "S\u00e9lections dans la zone interm\u00e9diaire"},
      {"S_PLATFORMS", "plates-formes"},
      {"S_LANGUAGES", "langues"},
      {"S_PL_PROMPT", "S\u00e9lectionnez la zone interm\u00e9diaire {0} dans laquelle le produit"
                    + " sera plac\u00e9."},
      {"S_AVAILABLE", " disponible(s)"},
      {"S_SELECTED", " s\u00e9lectionn\u00e9(s)"},

      // Language selections panel
      {"S_LANG_SEL", "S\u00e9lection de la langue"},
      {"S_LANG_SEL_PROMPT", "S\u00e9lectionnez les langues dans lesquelles le produit {0} sera ex\u00e9cut\u00e9."},
      {"S_LANG_SELS_PROMPT", "S\u00e9lectionnez les langues dans lesquelles les produits"
              + " seront ex\u00e9cut\u00e9s."},
      {"S_AVAIL_LANGS_LABEL", "Langues disponibles\u0020: "},
      {"S_SEL_LANGS_LABEL", "Langues s\u00e9lectionn\u00e9es\u0020: "},
      {"S_NUM_LANGS_ERR", "S\u00e9lectionnez au moins une langue avant de poursuivre"
          + " l'installation."},
      {"S_CONF_LANGS", "Les produits suivants ont d\u00e9j\u00e0 install\u00e9s dans {0} "
              + "et contiennent d''autres produits qui en d\u00e9pendent. "
              + "Cette langue n''est pas disponible dans la zone interm\u00e9diaire "
              + "que vous avez s\u00e9lectionn\u00e9e. Une fois l''installation "
              + "termin\u00e9e, ces produits ne seront plus install\u00e9s dans {0}.\n"},
      {"S_ENGLISH_DESELECT_ERR", "L'anglais ne peut pas \u00eatre enlev\u00e9 de la liste "
              + "des langues s\u00e9lectionn\u00e9es. Les fichiers anglais seront "
              + "toujours install\u00e9s"},

      // Message to display when top-level component selected does not support certain langs
      {"S_LANGS_SELECTION_CONFLICT_WARNING", "Le composant de niveau sup\u00e9rieur s\u00e9lectionn\u00e9 "
                  + "ne prend pas en charge une partie des langues choisies pour "
                  + "l''installation. Les langues suivantes seront supprim\u00e9es de "
                  + "la liste\u0020: {0}"},

      // Install Type panel strings
      {"S_INSTALL_TYPE", "Types d'installation"},
      {"S_INSTALL_TYPE_PROMPT", "Quel type d'installation choisissez-vous ?"},
      {"S_INSTALL_TYPES_PROMPT", "S\u00e9lectionnez le type d'installation de ces produits"},
      {"S_INSTALL_TYPES_COL_COMPNAME", "Composant s\u00e9lectionn\u00e9"},
      {"S_INSTALL_TYPES_COL_DEPMODES", "Type d'installation"},
        {"S_INSTALL_TYPE_NA", "N/A"},
        {"S_TYPICAL", "Standard"},
        {"S_MINIMAL", "Minimale"},
        {"S_MAXIMUM", "Maximale"},
        {"S_CUSTOM", "Personnalis\u00e9e"},

        {"S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})"},
        {"S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}"},

        // A concatentation of the component version with its build number
        {"S_VERSION_WITH_BUILD", "{0} (Build {1})"},
        // Appears as a warning if the build number has a bad format
        {"S_INCORRECT_BUILD_FORMAT", "Le num\u00e9ro de build {0} est incorrect. Il ne peut pas \u00eatre un nombre n\u00e9gatif."},
        // An explanatory error message to help debugging if <USE_BUILD_NUMBER> set to true without the actual build number
        {"S_WARN_BUILD_NUMBER_USE", "Ce produit est une version interm\u00e9diaire, pas une version finale. S'il s'agit d'une version finale," +
                " supprimez l'indicateur USE_BUILD_NUMBER du fichier oraparam.ini."},

      // Dependencies panel
      {"S_DEP_TITLE", "El\u00e9ments d\u00e9pendants"},
        {"S_CIRCULAR_DEP", "D\u00e9pendance circulaire sur le composant {0}. Impossible de poursuivre l''installation."},
      {"S_REQDEP_Q", "Certains \u00e9l\u00e9ments d\u00e9pendants de ce produit ne se trouvent pas "
                    + "dans la zone interm\u00e9diaire, mais sont pr\u00e9sents dans la zone "
                    + "d'installation. Voulez-vous que ce produit soit install\u00e9 en les "
                    + "utilisant ?"},
      {"S_DEP_INVNOT_FOUND", "Impossible de charger l'Inventaire d'installation. Impossible de cr\u00e9er"
                                           + " l'arborescence des \u00e9l\u00e9ments d\u00e9pendants."},
      {"S_DEP_NOT_FOUND", "Certains \u00e9l\u00e9ments d\u00e9pendants du composant {0} sont introuvables. Composant manquant : {1}."},
      {"S_DEPPATCH_NOT_FOUND", "Certains \u00e9l\u00e9ments d\u00e9pendants du patch {0} sont introuvables. Patch manquant : {1}."},
      {"S_DEPPATCH_NOT_FOUND_IN_PSET", "Le patch {0}, contenu dans l''ensemble de patchs {1}, ne figure pas parmi les \u00e9l\u00e9ments \u00e0 installer."},
      {"S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Ne figure pas dans la zone interm\u00e9diaire."},
      {"S_DEP_PATCH_NOT_ADDED1", "Le patch {0} ne figure pas parmi les \u00e9l\u00e9ments \u00e0 installer, "
              + "car le composant de base ne se trouve ni dans la zone interm\u00e9diaire "
            + "ni dans l''Inventaire d''installation."},
      {"S_DEP_PATCH_NOT_ADDED2", "Le patch {0} ne figure pas parmi les \u00e9l\u00e9ments \u00e0 installer, "
            + "car {0} est d\u00e9j\u00e0 install\u00e9."},
      {"S_INSTALL_CONTINUE_ERROR", "Impossible de poursuivre l''installation pour les raisons suivantes. {0}"},
      {"S_DEP_SINGLE_HOME", "{0} est un produit ayant un r\u00e9pertoire d''origine Oracle Home unique. Il est d\u00e9j\u00e0 install\u00e9 \u00e0 l''emplacement {1}."},
      {"S_DEP_SINGLE_HOME_DIAGNOSTIC", "Vous pouvez soit d\u00e9sinstaller ces produits, soit les installer au m\u00eame emplacement que les produits ayant un r\u00e9pertoire Oracle Home unique."},

      // Aggregate Treetable - dependencies panel
      {"S_DEPENDENCIES", "Composants disponibles pour ce produit"},
      {"S_SHOWALL_DEPS", "Afficher tous les composants, y compris les d\u00e9pendances requises"},
      {"S_REQUIRED_DEPS", "D\u00e9pendances requises"},
      {"S_DEP_PROMPT", "Vous pouvez installer les composants suivants avec {0}. Lequel/Lesquels voulez-vous installer ?"},
      {"S_DEPS_PROMPT", "La liste suivante contient les composants que vous pouvez installer. Lesquels souhaitez-vous installer ?"},
      {"S_PROD_LOC", "R\u00e9pertoire d'installation du produit"},
      {"S_DEP_CONFLICT", "Conflit d'\u00e9l\u00e9ments d\u00e9pendants"},
      {"S_DEP_SEL_ERROR", "Impossible de s\u00e9lectionner l''\u00e9l\u00e9ment. Les noeuds suivants sont en conflit dans la s\u00e9lection\u0020: {0}"},
      {"S_DEP_DESEL_ERROR", "Impossible d''annuler la s\u00e9lection de l''\u00e9l\u00e9ment. Les noeuds suivants sont en conflit dans la s\u00e9lection\u0020: {0}"},
      {"S_DEP_CONFLICT_ERROR", "Les noeuds suivants sont en conflit dans la"
                  + " s\u00e9lection {0}."},
      {"S_DEP_DEINST_ERROR", "Avertissement\u0020:"
                  + " Si vous d\u00e9s\u00e9lectionnez {0}, ce composant sera d\u00e9sinstall\u00e9."
                  + " Si vous ne souhaitez pas qu''il soit d\u00e9sinstall\u00e9, s\u00e9lectionnez-le \u00e0 nouveau."},

      // Dependency Conflict View Tree
      {"S_DEP_CONFLICT_TITLE", "Arborescence des relations de d\u00e9pendances conflictuelles"},

      // Aggregate Treetable fields
      {"S_SHOW_TREE", "Afficher l'arborescence"},

      // Rule Coordinator-> Aggregate Treetable
      {"S_REQUIRED", " (Tous requis)"},
      {"S_ONE_OR_MORE", " (Choisissez-en au moins un)"},
      {"S_DOWNGRADE", " - retour \u00e0 la version ant\u00e9rieure"},
      {"S_IN_INSTALL_AREA", " {0} - Uniquement dans la zone d''installation"},
      {"S_RULE_TL_SELECTED", "S\u00e9lection des composants de niveau sup\u00e9rieur"},
      {"S_REQ_RULE_RESTRICT", "Composant soumis \u00e0 la r\u00e8gle 'Obligatoire'"},
      {"S_ONE_OR_MORE_RESTRICT", "Uniquement le composant s\u00e9lectionn\u00e9 soumis \u00e0 la r\u00e8gle 'Au moins un'"},
      {"S_EXACTLY_ONE_RESTRICT", " : Soumis \u00e0 la r\u00e8gle 'Un seulement'"},
      {"S_ERR_EXACTLY_ONE", "Plusieurs \u00e9l\u00e9ments ont \u00e9t\u00e9 s\u00e9lectionn\u00e9s pour un groupe 'Un seulement'."},
      {"S_ERR_EXACTLY_ONE_NONE","Aucun \u00e9l\u00e9ment n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9 pour un groupe 'Un seulement'"},
      {"S_ERR_REQUIRED", "Tous les \u00e9l\u00e9ments n'ont pas \u00e9t\u00e9 s\u00e9lectionn\u00e9s dans le groupe 'Obligatoire'."},
      {"S_ERR_ONE_OR_MORE", "Aucun \u00e9l\u00e9ment n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9 dans le groupe 'Au moins un'."},

      {"S_CHOOSE_AT_LEAST_ONE", " (Choisissez-en au moins un.)"},
      {"S_UNKNOWN", " inconnu"},
      {"S_PATCH_TO_COMP_DEP", "Un patch ne peut d\u00e9pendre que d''un autre patch. "
            + "Le patch {0} d\u00e9pend du composant {1}."},

      // Messages from MakeComponentSelections
      {"S_MISSING_COMP", " Composant manquant\u0020:\u0020"},
      {"S_FAIL_PREREQ", "Echec du pr\u00e9-requis pour le composant {0}."},

      // Messages from ASC Manager
      {"S_INVALID_PREREQ", "Une validation obligatoire pour l''installation de {0} a \u00e9chou\u00e9. Impossible de poursuivre l''installation."},

      // Coordinator->Manager
      {"S_INSTVER_ERR", "La zone interm\u00e9diaire requiert Installer version {0} ou ult\u00e9rieure."},
      {"S_INST_INSTVER_ERR", "Certains des composants s\u00e9lectionn\u00e9s ne peuvent pas \u00eatre d\u00e9sinstall\u00e9s : ils ont \u00e9t\u00e9 install\u00e9s avec"
          + " Installer version {0}. Utilisez Installer version {0} ou sup\u00e9rieure."},
      {"S_CT_CMP_HEADER", "Composants"},
      {"S_CT_PATCH", "Patch"},
      {"S_CT_IS_HEADER", "Statut de l'installation"},
      {"S_CTCMP_NOT_INST", "Non install\u00e9"},
      {"S_CTCMP_VERSION_INST", "Install\u00e9 (v.{0})"},
      {"S_CTCMP_ALREADY_INST", "D\u00e9j\u00e0 install\u00e9"},
      {"S_CTCMP_NEW_INST", "A installer"},
      {"S_CTCMP_REINST", "A r\u00e9installer"},
      {"S_CTCMP_UPGRADE", "A mettre \u00e0 niveau"},
      {"S_CTPATCH_NOT_INST", "Non install\u00e9"},
      {"S_CTPATCH_VERSION_INST", "v.{0} install\u00e9e"},
      {"S_CTPATCH_ALREADY_INST", "D\u00e9j\u00e0 install\u00e9"},
      {"S_CTPATCH_NEW_INST", "A installer"},
      {"S_CTPATCH_REINST", "A r\u00e9installer"},

      // The dialog box title for all dependency warnings
      {"S_CAUTION", "Attention"},

      // If user tries to select a component with unselected required dependencies
      {"S_WARNING_CMP_SEL", "Vous avez s\u00e9lectionn\u00e9 un composant qui n\u00e9cessite"
                      + " qu'au moins un autre composant le soit \u00e9galement. Voulez-vous que l'installeur effectue la s\u00e9lection pour vous ?"},
      // If user tries to deselect a component with selected required dependents
      {"S_WARNING_CMP_DESEL", "Vous avez d\u00e9s\u00e9lectionn\u00e9 un composant qui n\u00e9cessite"
                      + " qu'au moins un autre composant le soit \u00e9galement. Voulez-vous que l'installeur effectue la d\u00e9s\u00e9lection pour vous ?"},

      // An error message when user attempts to toggle a component which is locked
      {"S_ERROR_CMP_DESEL", "Il s'agit d'un composant obligatoire. Vous ne pouvez donc pas le d\u00e9s\u00e9lectionner."},


      // An error message when user attempts to toggle a component which is locked - with details
      {"S_ERROR_CMP_DESEL_DETAILS", "Il s'agit d'un composant obligatoire soumis aux r\u00e8gles suivantes."},

      // An error message when user attempts to toggle a patch which is locked
      {"S_ERROR_PATCH_DESEL", "Il s'agit d'un patch obligatoire. Vous ne pouvez donc pas le d\u00e9s\u00e9lectionner."},

      // A dialog box popping up when the user attempts to select a component/patch with locked dependencies
      {"S_DEPTREE_SEL_DETAILS", "Les composants suivants seront s\u00e9lectionn\u00e9s\u0020:"},

      // A dialog box popping up when the user attempts to toggle a node, which, in turn,
      // causes some other components to become locked
      {"S_DEPTREE_RULE_DETAILS", "Soumis \u00e0 la r\u00e8gle\u0020: {0}"},

      // An error message when user attempts to deselect a patchset
      {"S_ERROR_PATCHSET_NOCMOPS", "Aucun des patchs de l''ensemble {0} ne doit \u00eatre utilis\u00e9."},

      // An error message when user does not select components to install from selected patches
      {"S_ERROR_PATCH_NOCMPS", "Les patchs s\u00e9lectionn\u00e9s ne peuvent pas \u00eatre install\u00e9s dans ce r\u00e9pertoire d'origine Oracle Home. Essayez de les installer dans un r\u00e9pertoire d'origine Oracle Home diff\u00e9rent."},


      // Access level Information Manager

      {"S_ACCESS_LEVEL", "niveau {0}"},
      {"S_ACCESS_ENABLED", "activ\u00e9"},
      {"S_ACCESS_DISABLED", "d\u00e9sactiv\u00e9"},
      {"S_ACCESS_OPENED", "ouvert"},
      {"S_ACCESS_CLOSED", "ferm\u00e9"},
      {"S_ACCESS_USER_SELECTED", "s\u00e9lectionn\u00e9 par l'utilisateur"},
      {"S_ACCESS_SYSTEM_SELECTED", "s\u00e9lectionn\u00e9 par le syst\u00e8me"},
      {"S_ACCESS_NOT_SELECTED", "non s\u00e9lectionn\u00e9"},
      {"S_ACCESS_SUB_COMPS_NOT_SELECTED", "certains \u00e9l\u00e9ments d\u00e9pendants ne sont pas s\u00e9lectionn\u00e9s"},

      // Dependencies Access Information panel

      {"S_SHOW_DETAILS", "Afficher les d\u00e9tails"},
      {"S_HIDE_DETAILS", "Masquer les d\u00e9tails"},
      {"S_PROD_HOME", "R\u00e9pertoire d''installation du produit\u0020: {0}"},
      {"S_PATH_EMPTY", "Aucun chemin n'a \u00e9t\u00e9 indiqu\u00e9."},
      {"S_PROD_HOME_ORACLE", "Le r\u00e9pertoire d''installation {0} ne figure pas dans le r\u00e9pertoire d''origine Oracle Home {1}."},
      {"S_PATH_PERM", "Impossible de cr\u00e9er le r\u00e9pertoire {0}. Vous ne disposez pas des droits appropri\u00e9s pour cette cr\u00e9ation ou l''espace disponible sur le volume est insuffisant."},
      {"S_PATH_INVALID", "Le chemin indiqu\u00e9 n'est pas valide."},
      {"S_COMPS_TO_INSTALL", "Emplacement des composants"},
      {"S_COMPS_TO_INSTALL_PROMPT", "Vous pouvez modifier l'emplacement de destination des composants non-OracleHome\u0020: "},

      {"S_SHOW_ALL_COMPS", "Afficher tous les composants \u00e0 installer"},

      // Aggregate Treetable Legend
      {"S_NEW_INSTALL", "Nouvelles installations"},
      {"S_UPGRADES", "Mises \u00e0 niveau"},
      {"S_DOWNGRADES", "Retour \u00e0 la version ant\u00e9rieure"},
      {"S_REINSTALL", "R\u00e9installations"},
      {"S_DEINSTALL", "D\u00e9sinstallations"},
      {"S_INMACHINE", "D\u00e9j\u00e0 install\u00e9(s)"},
      {"S_PRODUCTS", " ({0} produits)"},
      {"S_PRODUCT", " (1 produit)"},

      // Widget names for the languages

      {"S_LANGUAGE_en", "Anglais"},
      {"S_LANGUAGE_fr", "Fran\u00e7ais"},
      {"S_LANGUAGE_ar", "Arabe"},
      {"S_LANGUAGE_bn", "Bengali"},
      {"S_LANGUAGE_pt_BR", "Portugais (Br\u00e9sil)"},
      {"S_LANGUAGE_bg", "Bulgare"},
      {"S_LANGUAGE_fr_CA", "Fran\u00e7ais canadien"},
      {"S_LANGUAGE_ca", "Catalan"},
      {"S_LANGUAGE_hr", "Croate"},
      {"S_LANGUAGE_cs", "Tch\u00e8que"},
      {"S_LANGUAGE_da", "Danois"},
      {"S_LANGUAGE_nl", "N\u00e9erlandais"},
      {"S_LANGUAGE_ar_EG", "Egyptien"},
      {"S_LANGUAGE_en_GB", "Anglais (britannique)"},
      {"S_LANGUAGE_et", "Estonien"},
      {"S_LANGUAGE_fi", "Finnois"},
      {"S_LANGUAGE_de", "Allemand"},
      {"S_LANGUAGE_el", "Grec"},
      {"S_LANGUAGE_iw", "H\u00e9breu"},
      {"S_LANGUAGE_hu", "Hongrois"},
      {"S_LANGUAGE_is", "Islandais"},
      {"S_LANGUAGE_in", "Indon\u00e9sien"},
      {"S_LANGUAGE_id", "Indon\u00e9sien"},
      {"S_LANGUAGE_it", "Italien"},
      {"S_LANGUAGE_ja", "Japonais"},
      {"S_LANGUAGE_ko", "Cor\u00e9en"},
      {"S_LANGUAGE_es", "Espagnol d'Am\u00e9rique latine"},
      {"S_LANGUAGE_lv", "Letton"},
      {"S_LANGUAGE_lt", "Lituanien"},
      {"S_LANGUAGE_ms", "Malais"},
      {"S_LANGUAGE_es_MX", "Espagnol (Mexique)"},
      {"S_LANGUAGE_no", "Norv\u00e9gien"},
      {"S_LANGUAGE_pl", "Polonais"},
      {"S_LANGUAGE_pt", "Portugais"},
      {"S_LANGUAGE_ro", "Roumain"},
      {"S_LANGUAGE_ru", "Russe"},
      {"S_LANGUAGE_zh_CN", "Chinois simplifi\u00e9"},
      {"S_LANGUAGE_sk", "Slovaque"},
      {"S_LANGUAGE_sl", "Slov\u00e8ne"},
      {"S_LANGUAGE_es_ES", "Espagnol"},
      {"S_LANGUAGE_sv", "Su\u00e9dois"},
      {"S_LANGUAGE_th", "Tha\u00ef"},
      {"S_LANGUAGE_zh_TW", "Chinois traditionnel"},
      {"S_LANGUAGE_tr", "Turc"},
      {"S_LANGUAGE_uk", "Ukrainien"},
      {"S_LANGUAGE_vi", "Vietnamien"},

      // Browse progress dialog text
      {"S_DEP_PROG_MSG", "Analyse des d\u00e9pendances "},
      {"S_DEP_IT_PROG_MSG", "Configuration des types d'installation "},

      {"S_PREREQ_PROG_MSG", "Ex\u00e9cution des pr\u00e9-requis "},
      {"S_COMP_LOAD_PROG_MSG", "Chargement de {0}"},
      {"S_CONTEXT_LOAD_PROG_MSG", "Chargement des bo\u00eetes de dialogue pour {0}"},
      {"S_INTERVIEW_PROG_MSG", "Traitement de {0}"},

      // Summary panel contents
      {"S_SUMMARY", "R\u00e9sum\u00e9"},
      {"S_SUMMARY_TREE_GS", "Param\u00e8tres g\u00e9n\u00e9raux"},
      {"S_SUMMARY_INFO_STAGE", "Source\u0020: {0}"},
      {"S_SUMMARY_INFO_OH", "Destination\u0020: {0}"},
      {"S_SUMMARY_INFO_IT", "Type d''installation\u0020: {0}"},
      {"S_SUMMARY_TREE_SPACE", "Espace disque requis"},
      // e.g. C:\ Required 10MB : Available 30MB
        {"S_SUMMARY_INFO_SPACE", "Volume {0} Requis {1} : Disponible {2}"},
      {"S_SUMMARY_TREE_LANG", "Langues du produit"},
      {"S_SUMMARY_DISK_FULL", "Vous risquez de manquer d'espace sur votre disque"
                                        + " pour l'installation. Voulez-vous continuer ?"},

      {"S_INVENTORY_ERROR", "Probl\u00e8me lors de l'enregistrement de"
                                        + " l'inventaire. Impossible de poursuivre l'installation. "},
      {"S_INV_DISK_FULL", "Vous risquez de manquer d''espace pour \u00e9crire"
                                        + " dans l''inventaire {0}. Voulez-vous quand m\u00eame continuer ?"},
      {"S_DISK_FULL", "Vous risquez de manquer d''espace pour \u00e9crire dans {0}. Lib\u00e9rez de l''espace \u00e0 cet endroit et r\u00e9essayez."},

      // Ready Panel
      {"S_INSTALL_HEADING", "Installation"},
      {"S_CANCEL_PROMPT", "Si vous voulez arr\u00eater l'installation, cliquez sur \"Annuler\""},
      {"S_LOG_LOC_PROMPT", "Le journal de cette session d''installation se trouve dans\u0020:\n     {0}\n"
                        + "Si vous installez un autre produit, le journal ci-dessus sera"
                        + " copi\u00e9 dans\u0020:\n     {1}"},

      // Install Panel
      {"S_READMES", "Documentation"},
      {"S_CONFIG_PROMPT", "Pour lancer un outil de configuration, s\u00e9lectionnez l'\u00e9l\u00e9ment correspondant"
                            + " dans les zones de liste ci-dessous et cliquez deux fois ou appuyez sur"
                            + " la barre d'espacement."
                            },
      {"S_README_PROMPT", "Pour visualiser un fichier readme, s\u00e9lectionnez l'\u00e9l\u00e9ment correspondant"
                            + " dans les zones de liste ci-dessous et cliquez deux fois ou appuyez sur"
                            + " la barre d'espacement."},
      {"S_README_LABEL", "Fichiers de documentation\u0020:"},
      {"S_CONFIG_LABEL", "Outils de configuration\u0020:"},
      {"S_CLICK_DONE", "Cliquez sur Termin\u00e9 lorsque vous avez fini."},
      {"S_ERR_FILE_NOT_FOUND", "Impossible de trouver le fichier "},
      {"S_ERR_EXEC_README",
      "Erreur lors de l''ex\u00e9cution de {0}: l''ex\u00e9cutable ne figure peut-\u00eatre pas dans la variable"
                            + " d''environnement PATH. Voulez-vous indiquer un "
                            + "ex\u00e9cutable pour afficher le fichier readme ?"},
      {"S_ERR_EXEC_README1",
        "Erreur lors de l''ex\u00e9cution de {0}. V\u00e9rifiez l''ex\u00e9cutable "
        + "saisi, puis r\u00e9essayez."},
      {"S_README_TITLE", "Notes sur la version"},
      {"S_README_VIEWER", "Tapez le nom de l''ex\u00e9cutable \u00e0 utiliser pour visualiser le fichier \"{0}\"\u0020:"},

      // Predefined Install handler page
      {"S_PREDEF_INSTALL", "Installation pr\u00e9d\u00e9finie"},
        {"S_README_LOG", "G\u00e9n\u00e9ration dynamique du fichier Readme avec la commande {0}"},

      // Tools Dialog
      {"S_REQ_TOOLS", "Outils de configuration requis"},
      {"S_OPT_TOOLS", "Outils de configuration facultatifs"},
      {"S_CONFIG_TOOLS", "Outils de configuration"},
      {"S_TOOL_NAME", "Nom de l'outil"},
      {"S_STATUS", "Etat"},
      {"S_TOOL_PROMPT", "Les outils suivants seront lanc\u00e9s automatiquement\u0020:"},
      {"S_REQ_TOOL_LABEL", "Il est obligatoire de r\u00e9ussir l'ex\u00e9cution de ces outils afin de"
                            + " terminer l'installation."
                             },
      {"S_OPT_TOOL_LABEL", "Ces outils sont facultatifs.\n Il est recommand\u00e9, mais pas"
                              + " obligatoire, de r\u00e9ussir leur ex\u00e9cution."
                               },
      {"S_TOOL_RUNNING", "Ex\u00e9cution de l''outil {0}"},
      {"S_PENDING", "en attente..."},
      {"S_FAILED", "a \u00e9chou\u00e9 (voir d\u00e9tails...)"},
      {"S_SUCCEEDED", "a r\u00e9ussi"},
      {"S_INPROGRESS", "en cours..."},
      {"S_WAITING", "dans l''attente que {0} se termine..."},
      {"S_CANCELED", "annul\u00e9e"},
      {"S_RERUN_REQTOOLS", "L\\'ex\u00e9cution de certains outils a \u00e9chou\u00e9. Tous les outils requis"
                              + " doivent \u00eatre ex\u00e9cut\u00e9s avec succ\u00e8s pour que l\\'installation"
                              + " se termine. S\u00e9lectionnez les outils qui ont \u00e9chou\u00e9, lisez les d\u00e9tails"
                              + " relatifs \u00e0 ces derniers afin de comprendre la raison de"
                              + " l\\'\u00e9chec, r\u00e9solvez les probl\u00e8mes, puis r\u00e9ex\u00e9cutez ces outils."},
      {"S_RERUN_OPTTOOLS", "L'ex\u00e9cution d'un ou de plusieurs outils a \u00e9chou\u00e9. Il est recommand\u00e9,"
                               + " mais pas obligatoire, d'ex\u00e9cuter ces outils avec succ\u00e8s"
                               + " pour que l'installation se termine. Vous pouvez \u00e0 pr\u00e9sent"
                               + " s\u00e9lectionner ces outils, lire les d\u00e9tails afin de"
                               + " comprendre la raison de l'\u00e9chec, r\u00e9soudre les probl\u00e8mes,"
                               + " puis r\u00e9ex\u00e9cuter ces outils. Vous pouvez \u00e9galement cliquer sur"
                               + " \"Suivant\" pour continuer."},
      {"S_NO_OUTPUT", "Aucune sortie n'est disponible pour cet outil."},
      {"S_DETAILS_FOR", "D\u00e9tails sur "},
      {"S_DETAILS_LABEL", "D\u00e9tails sur {0}\u0020:"},
      {"S_GENERIC_DETAILS_LABEL", "D\u00e9tails\u0020:"},

      // CreateProcess/fork/exec error strings
      // ERROR_FILE_NOT_FOUND
      {"S_ERR_SPAWN_CMD",
                                "Le nom indiqu\u00e9 n'est pas reconnu en tant que\n"
                             + "commande interne ou externe, programme ex\u00e9cutable"
                             + " ou fichier de commandes.\n"},
      // ERROR_PATH_NOT_FOUND
      {"S_ERR_SPAWN_PATH",
                                "Le syst\u00e8me ne trouve pas le chemin indiqu\u00e9.\n"},
      // ERROR_DIRECTORY
      {"S_ERR_SPAWN_DIR",
                                "Le nom du r\u00e9pertoire n'est pas valide.\n"},
      // ERROR_BAD_EXE_FORMAT
      {"S_ERR_SPAWN_EXE",
                                "Le syst\u00e8me ne peut pas ex\u00e9cuter le programme indiqu\u00e9.\n"},

        // End Session Panel
        {"S_END_INSTALL", "Installation termin\u00e9e"},
        {"S_DEF_ENDMSG", "La session d'installation est termin\u00e9e."},
        {"S_RELEASE_INFO", "Informations sur la version..."},
        {"S_MORE_TOOLS", "Outils de configuration facultatifs suppl\u00e9mentaires..."},
        {"S_END_DIRECTIONS", "Cliquez sur \"Quitter\" pour quitter l'installeur"
            + " ou sur \"Installation suivante\" pour installer un autre produit."},
        {"S_INSTALL_SUCCESS", "L''installation de {0} est termin\u00e9e."},
        {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "L''installation de {0} a r\u00e9ussi, mais l''ex\u00e9cution de certains outils de configuration facultatifs a \u00e9chou\u00e9 ou a \u00e9t\u00e9 annul\u00e9e."},
        {"S_INSTALL_FAILURE", "L''installation de {0} a \u00e9chou\u00e9."},
        {"S_SEL_PRODS", "les produits s\u00e9lectionn\u00e9s"},

        // documentation panel
        {"S_REMINDER_LABEL", "n'oubliez pas..."},
        {"S_WAIT_ON_CANCEL", "Attente d'un \u00e9tat stable pour annuler"},
        {"S_TOOL_BTN_DESC", "Cliquez sur le bouton Outils de configuration pour lancer d'autres outils de configuration."},
        {"S_REL_BTN_DESC", "Cliquez sur le bouton Informations sur la version pour afficher les informations relatives \u00e0 la version actuelle."},
        {"S_EXIT_DESC", "Lors de la fermeture"},
        {"S_REG_BTN_DESC", "Cliquez sur le bouton Param\u00e8tres d'inscription pour \u00eatre averti des prochaines mises \u00e0 jour."},
        {"S_REG_SETTINGS", "Param\u00e8tres d'inscription"},

        // Dual buttons in public installer
        {"S_CHK_PATCHES_UPDATES", "Rechercher les patches et les mises \u00e0 jour"},
        {"S_UPDATE_INFO", "T\u00e9l\u00e9charger les informations sur les produits vers le support technique Oracle, \u00e0 l'adresse..."},

      // Wizard page strings used by the Agent

        // Label in Verification Screen
        {"S_OPTIONAL_CONFIG_TOOLS", "Outils de configuration facultatifs"},
        // Accessible name for wizard page panel
        {"S_WIZARD_PAGE_ACCESSIBLE_NAME", "Page {0}"},

      // UI recorder (-record) silent props
      // {0} - variable name, {1} - property name, {2} - dialog id
        {"S_SILENT_PROP_NOT_SET", "Aucune valeur obligatoire n''a \u00e9t\u00e9 indiqu\u00e9e pour la variable {0}, associ\u00e9e \u00e0 la propri\u00e9t\u00e9 {1}, dans la bo\u00eete de dialogue {2}."},

      // Silent install
      {"S_SILENT_INSTALL_FAILURE", "Cette installation sans invite a \u00e9chou\u00e9."},
      {"S_SILENT_INSTALL_DETAILS", "Pour plus de d\u00e9tails, consultez {0}."},

      // Wizard page strings used by the Agent - compound selection

        {"S_PROD_INFO_LABEL", "Informations sur le produit"},
        {"S_PROD_NAME_LABEL", "Nom du produit\u0020: {0}"},
        {"S_VERSION_LABEL", "Version: {0}"},
        {"S_LOCATION_LABEL", "Emplacement\u0020: {0}"},
        {"S_DESCRIPTION_LABEL", "Description\u0020:\n{0}"},
        {"S_INSTALL_TYPE_INFO_LABEL", "Informations sur le type d'installation"},
        {"S_INSTALL_TYPE_LABEL", "Type d''installation\u0020: {0}"},

        // MAIN GUI

        {"S_INVENTORY", "Inventaire"},
        {"S_INST_PRODS_PROMPT","Les produits Oracle suivants sont install\u00e9s\u0020:"},
        {"S_REM_PRODS_PROMPT", "Si vous voulez supprimer des logiciels Oracle,"
             + " cochez les \u00e9l\u00e9ments souhait\u00e9s et cliquez sur \"Supprimer\"."
             },
        {"S_NO_REM_PRODS_PROMPT", "La d\u00e9sinstallation est impossible"
             + " actuellement. Pour plus d'informations, cliquez sur \"Aide\"."
             },
        {"S_INDEP_PRODS_LABEL","Produits ind\u00e9pendants"},
        {"S_NO_INST_PRODS_PROMPT", "Aucun produit n'est install\u00e9."},
        {"S_ADD_HOME_PROMPT", "Pour visualiser les produits d'un r\u00e9pertoire Home"
                  + " existant non r\u00e9pertori\u00e9, cliquez sur"
                  + " \"Afficher le r\u00e9pertoire Home\"."},

      // Labels in Inventory Treetable in Main GUI

        {"S_INV_PROD_INFO_LABEL","Informations sur le produit\u0020: "},
        {"S_INV_LOCATION_LABEL", "Emplacement\u0020: "},

      // Access Level buttons

      {"S_ACCESS_BUTTON_CHECKED", "Coch\u00e9"},
      {"S_ACCESS_BUTTON_UNCHECKED", "D\u00e9s\u00e9lectionn\u00e9"},

      // Removal panel

        {"S_REMOVE", "Supprimer"},
        {"S_CONFIRMATION", "Confirmation"},
        {"S_CONF_REMOVE_PROMPT", "Etes-vous s\u00fbr de vouloir d\u00e9sinstaller les produits suivants ainsi que "
                                           + "les composants qui en d\u00e9pendent\u0020? "},
        {"S_CONF_REMOVE_CANCEL_PROMPT", "Voulez-vous vraiment arr\u00eater la d\u00e9sinstallation ?"},

      {"S_PRODHOME_LABEL", "Emplacement de destination de {0}\u0020: "},
      {"S_LOC_PLACEHOLDER", "emplacement du r\u00e9pertoire d'installation du produit"},

      // Disk Space Information Manager
      {"S_AVAIL_DS_STATIC_LABEL", "Espace disque disponible sur {0}\u0020: "},
      {"S_AVAIL_DS_LABEL", "Espace disque disponible sur\u0020: "},
      {"S_TOTAL_REQ_LABEL","Espace disque total requis\u0020:"},
      {"S_REQ_DS_STATIC_LABEL", "Espace disque requis pour {0}: "},
      {"S_NOT_ENOUGH_SPACE", "Espace disque insuffisant\u0020!"},
      {"S_SHOW_ALL_DRIVES", "Afficher tous les volumes disponibles"},

      // Same abbreviations work in all current languages...
      {"S_GB", "{0}GB"},
      {"S_MB", "{0}MB"},
      {"S_KB", "{0}KB"},

      // Recorder tool status messages for silent mode
      {"S_DEINST_PENDING","D\u00e9sinstallation en attente..."},
      {"S_INST_PENDING","Installation en attente..."},
      {"S_LINK_PENDING", "Liaison en attente..."},
      {"S_DEINSTALLING", "D\u00e9sinstallation de {0}"},
      {"S_INSTALLING", "Installation de {0}"},
      {"S_LINKING", "Liaison de {0}"},
      {"S_DEINST_INPROG","D\u00e9sinstallation en cours"},
      {"S_INST_INPROG", "Installation en cours"},
      {"S_LINK_INPROG", "Liaison en cours"},
      {"S_DEINST_SUCCESS","D\u00e9sinstallation r\u00e9ussie"},
      {"S_INST_SUCCESS", "Installation r\u00e9ussie"},
      {"S_LINK_SUCCESS", "Liaison r\u00e9ussie"},

      // Directory Browse strings
        {"S_DIR_BROWSE", "Choisissez un r\u00e9pertoire"},
        {"S_DIR_BROWSE_PROMPT", "Choisissez un emplacement pour {0} :"},

      // About dialog
      {"S_ABOUT_DIALOG_TITLE", "A propos d'Oracle Universal Installer"},
      {"S_OUI_NAME", "Oracle Universal Installer"},
      {"S_OUI_VERSION", "Version {0}"},
      {"S_BY_LINE", "con\u00e7u pour vous par..."},
      {"S_COPYRIGHT", "Copyright \u00a9 1999, 2001 Oracle Corporation. Tous droits r\u00e9serv\u00e9s."},

      // Exit confirmation dialog
      {"S_EXIT_CONFIRM_PROMPT", "Voulez-vous vraiment quitter ?"},
      {"S_EXIT_TITLE", "Quitter"},

      // General informational strings used in hint pane, errors, etc.

        {"S_HELP_HINT", "Cliquez sur Aide pour obtenir plus d'informations."},
        {"S_RETRY_HINT", "Cliquez sur R\u00e9essayer pour essayer \u00e0 nouveau."},
        {"S_CONTINUE_HINT", "Cliquez sur Continuer pour utiliser la valeur par d\u00e9faut et continuer."},
        {"S_IGNORE_HINT", "Cliquez sur Ignorer pour ignorer cette erreur et continuer."},
        {"S_PROPAGATE_HINT", "Cliquez sur Poursuivre pour que cette erreur soit trait\u00e9e par l'installeur."},
        {"S_CANCEL_HINT", "Cliquez sur Annuler pour arr\u00eater l'installation."},
        {"S_OK_HINT", "Cliquez sur OK pour terminer l'installation."},

      // Exception handler messages

        {"S_CANCEL_ALL_WARNING", "L'installation de l'ensemble des produits va \u00eatre arr\u00eat\u00e9e. Voulez-vous vraiment interrompre l'installation\u0020?"},
        {"S_CANCEL_ALL", "Arr\u00eater l'installation de tous les produits."},
        {"S_CANCEL_THIS", "Arr\u00eater l'installation de ce composant uniquement."},
        {"S_DONT_CANCEL", "Ne pas annuler. Revenir \u00e0 la session de l'installeur."},

      // *DRIVER Strings*

        {"S_DRIVER", "Installation automatique"},
        {"S_DRIVER_PROMPT", "Pour effectuer une installation pr\u00e9d\u00e9finie, tapez le chemin complet ou cliquez sur \"Parcourir\"\u0020:"},

      {"S_DRIVER_PROMPT_STATIC", "L'installeur utilise les param\u00e8tres d'installation"
                + " pr\u00e9d\u00e9finis suivants\u0020: "},

      // *Disk location Strings* for multi-cd install
      {"S_MULTI_DISK_PROMPT", "Ins\u00e9rez le disque {0} {1} dans votre lecteur ou indiquez un autre emplacement."},
      {"S_MULTI_DISK_TITLE", "Emplacement du disque"},
      {"S_MULTI_DISK_BROWSE_PROMPT", "Indiquez le r\u00e9pertoire contenant le disque {0} {1}\u0020:"},
      // *Status Messages*

      // for Hint Panel: General Status Messages
        {"S_INFORMATION_SHORTFORM", " i "},
        {"S_INFORMATION", "Information"},

      // for Hint Panel: Full Status Messages & Component, Manager, AgentLoader
        {"S_YOUR_PRODUCT", "votre produit"},
        {"S_SEL_PRODUCT", "produit s\u00e9lectionn\u00e9"},
        {"S_NOT_AVAIL", "Non disponible."},
        {"S_NOT_APPLICABLE", "n/a"},

      // Error and Warning Dialog Titles
      // S_CAUTION already defined
      {"S_ERROR", "Erreur"},
      {"S_WARNING", "Avertissement"},
      {"S_CAUTION", "Attention"},
      {"S_RESULTS", "R\u00e9sultats"},

      // S_ERR_INTERVIEW is used when a component throws an exception when invoking a dialog
        {"S_ERR_INTERVIEW", "Une erreur s''est produite lors de la demande de ce composant\u0020: {0}"},

     {"S_ERR_LOAD_FILE", "Il n''existe aucun {0} pour ce produit."},

      // Exceptions
      {"S_XCPT_BAD_URL","Exception d'URL mal formul\u00e9e\u0020: "},
         {"S_XCPT_UNEXPECTED_EOF","Fin de fichier inattendue."},


      // License Page
      {"S_LICENSE_TITLE", "Accord de licence Oracle"},
      {"S_LICENSE_DESCRIPTION", "Vueillez lire l'accord de licence suivant."},
      {"S_LICENSE_ACCEPT_BUTTON", "J'accepte les conditions de cette licence et les restrictions"
              + " applicables \u00e0 l'exportation."},
      {"S_LICENSE_CANCEL_BUTTON", "Je n'accepte pas les conditions de cette licence."},

      // Strings used for buttons in Generic/Public UIs
        {"S_OK_BUTTON", "OK"},
        {"S_CANCEL_BUTTON", "Annuler"},
      {"S_CLOSE_BUTTON", "Fermer"},
        {"S_DONE_BUTTON", "Termin\u00e9"},
      {"S_YES_BUTTON", "Oui"},
      {"S_NO_BUTTON", "Non"},
        {"S_EXIT_BUTTON", "Quitter"},
        {"S_HELP_BUTTON", "Aide"},
        {"S_HELP_NAV_BUTTON", "Aide"},
      {"S_ABOUT_BUTTON", "A propos d'Oracle Universal Installer..."},
      {"S_DEINSTALL_BUTTON", "D\u00e9sinstaller les produits..."},
      {"S_INVENTORY_BUTTON", " Produits install\u00e9s... "},
      {"S_PREVIOUS_BUTTON", "  Pr\u00e9c\u00e9dent  "},
      {"S_NEXT_BUTTON", "Suivant"},
      {"S_INSTALL_BUTTON", "Installer"},
      {"S_NEW_SESSION_BUTTON", "Installation suivante"},
        {"S_BROWSE_BUTTON", "  Parcourir...  "},
      {"S_REMOVE_BUTTON", "Supprimer..."},
      {"S_SAVE_AS_BUTTON", "Enregistrer sous..."},
      {"S_CHANGE_LOC_BUTTON", "Modifier l'emplacement..."},
      {"S_LANGUAGES_BUTTON", "Langues..."},

      {"S_DRIVERS_BUTTON", "Installation automatique..."},
      {"S_CHANGE_LANGUAGES_BUTTON", "Langues du produit..."},

      {"S_RETRY_BUTTON", "R\u00e9essayer"},
      {"S_CONTINUE_BUTTON", "Continuer"},
      {"S_PROPAGATE_BUTTON", "Poursuivre"},
      {"S_IGNORE_BUTTON", "Ignorer"},
        {"S_STOP_BUTTON", "  Arr\u00eater  "},
        {"S_RUN_BUTTON", "  R\u00e9essayer  "},
      {"S_DETAILS_BUTTON", "D\u00e9tails..."},
      {"S_ADD_OHOME_BUTTON", "Afficher le r\u00e9pertoire Home..."},
        {"S_PICKAPP_BUTTON", "Sp\u00e9cifier l'afficheur..."},

      // InventoryLog Table Title
      {"S_LOG_INV_TITLE", "INVENTORY CONTENTS OF ({0}):"},

      // SignInstaller exceptions
      {"S_ERR_SAVE_FILE", "Impossible d''\u00e9crire dans le fichier\u0020: {0}."},


      // *Error Strings*
     {"S_ERROR_JARFILE_NOT_FOUND", "Fichier {0} introuvable."},
     {"S_ERROR_JARFILE_CORRUPT", "{0} est soit un r\u00e9pertoire, soit un fichier endommag\u00e9. Indiquez un nom de fichier valide."},
     {"S_ERROR_IN_FROM_TO", "Un probl\u00e8me est survenu lors de l\\'acc\u00e8s \u00e0 la zone interm\u00e9diaire. "
        + "V\u00e9rifiez que les valeurs indiqu\u00e9es dans les champs \\'Source\\' et \\'Destination\\' sont valides."},

     {"S_ERROR_HOSTNAME", "Erreur d''acc\u00e8s \u00e0 la zone interm\u00e9diaire. V\u00e9rifiez que "
                                  + "le nom d''h\u00f4te {0} est valide."},
     {"S_ERROR_FILE_NOT_FOUND", "Erreur d''acc\u00e8s \u00e0 la zone"
                                  + " interm\u00e9diaire. Fichier {0} introuvable."},
     {"S_ACCESSING_LOGS", "Acc\u00e8s aux journaux en cours pour la d\u00e9sinstallation"},
     {"S_PREPARE_DEINSTALL", "Pr\u00e9paration de la d\u00e9sinstallation..."},
     {"S_STARTING_DEINSTALL", "D\u00e9but de la d\u00e9sinstallation"},
     {"S_REPEAT_LOG", "Parcours du journal pour effectuer un nettoyage"},
     {"S_DEINSTALL_ACTIONS", "D\u00e9sinstallation en cours"},
     {"S_USER_CANCEL", "Session annul\u00e9e par l'utilisateur"},
     {"S_REMOVING_DI_ENTRY", "Suppression des entr\u00e9es de l'Inventaire "},
     {"S_REMOVING_COMP_ENTRY", "Suppression de l'entr\u00e9e de l'Inventaire correspondant au composant "},
     {"S_START_INSTALL", "D\u00e9but de l'installation"},
     {"S_PROG_LIB_UPDATE", "Mise \u00e0 jour des biblioth\u00e8ques"},
     {"S_INSTALLING_LABEL", "Installation "},
     {"S_MISC_PROBLEM", "Probl\u00e8mes divers"},
     {"S_USER_CANCEL_INS", "l'utilisateur a annul\u00e9 l'installation"},
     {"S_UNSUCCESS_MSG", "L''installation n''a pas \u00e9t\u00e9 ex\u00e9cut\u00e9e avec succ\u00e8s en raison de l''erreur suivante\u0020: {0}"
                         + "   Voulez-vous terminer cette session maintenant ?"},
     {"S_STAGE", "Placer dans la zone interm\u00e9diaire"},
     {"S_INSTALL", "Installer"},
     {"S_TITLE", "Oracle Universal Installer"},
     {"S_APP_TITLE", "Oracle Universal Installer\u0020: {0}"},
     {"S_USAGE", "Syntaxe\u0020:"
                        + " java oracle.sysman.oii.oiic.OiicInstaller [-help]"
                        + " [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc>"
                        + " ] [ -ORACLE_HOME <oracle home loc>"
                        + " | -targetStg <target stg dir> ]"
                        + " [-norepeat] [-noaskQn]"
             },
     // Errors for SignInstaller OIIC interview
     {"S_EMPTY_TOLOC", "Le champ 'Destination' indiqu\u00e9 est vide."},
     {"S_ERROR_CREAT_TOLOC", "Impossible de cr\u00e9er la 'Destination' indiqu\u00e9e."},
     {"S_ERROR_WRITE_TOLOC", "Impossible d'\u00e9crire dans la 'Destination' indiqu\u00e9e."},
     {"S_ERROR_TOLOC_DIR", "La valeur indiqu\u00e9e dans le champ 'Destination' n'est "
                                   + " pas un r\u00e9pertoire."},
     {"S_ERROR_TOLOC_USED", "La valeur indiqu\u00e9e dans le champ 'Destination' est "
                      + "d\u00e9j\u00e0 un r\u00e9pertoire d'origine Oracle Home cr\u00e9\u00e9 lors de l'ex\u00e9cution d'un autre OS"},

     {"S_ERROR_OPEN_TOLOC", "Impossible d'ouvrir la 'Destination' indiqu\u00e9e."},

        // WCCE name for SignalInventoryWCCE - for debugging
        {"S_INIT_SAV_INV", "Initialisation du WCCE (Wizard Chain Condition Element)"
                              + " de l'inventaire enregistr\u00e9 par l'installeur."},

        // OIIS errors
        {"S_ERROR_LOADING_COMP", "Erreur lors du chargement d'un composant"},
        {"S_ERROR_LOAD_PROP", "Impossible de charger les propri\u00e9t\u00e9s de "
                                      + "l'installeur. V\u00e9rifiez l'emplacement de "
                                      + "l'Inventaire. Interruption de l'installation."},
        {"S_ERROR_FROMLOC", "Un probl\u00e8me est survenu lors de l'ouverture de la "
                                      + "zone interm\u00e9diaire. V\u00e9rifiez si le champ "
                                      + "'Source' sp\u00e9cifi\u00e9 est valide."},
      {"S_INVALID_STAGE", "Zone interm\u00e9diaire non valide. Aucun composant de niveau"
          + " sup\u00e9rieur pour {0} n''est disponible pour l''installation dans"
          + " cette zone interm\u00e9diaire."},

        // Wizard Chain Condition Elements - for debugging
        {"S_INIT_SESSION_SET_SAV", "Initialisation du WCCE (Wizard Chain Condition Element) de "
                              + "l'enregistrement des param\u00e8tres de session."},
        {"S_INSTALL_INTRRUPT", "Installation interrompue"},
        {"S_START_DESTAGE", "D\u00e9but des suppressions dans la zone"
                                    + " interm\u00e9diaire"},
        {"S_START_STAGE", "D\u00e9but des d\u00e9placements vers la zone interm\u00e9diaire"},
        {"S_COMPUTE_DEPS", "Traitement des \u00e9l\u00e9ments d\u00e9pendants de {0}"},
        {"S_UNKNOWN_CLASS", "Type de classe inconnu stock\u00e9 en tant qu'objet"
                                    + " s\u00e9rialis\u00e9 de l'Inventaire d'installation"},
        {"S_UNKNOWN_STAGE_CLASS", "Type de classe inconnu stock\u00e9 en"
                                        + " tant qu'objet s\u00e9rialis\u00e9 de l'Inventaire"
                                        + " interm\u00e9diaire"},
      {"S_INV_NOTSET", "L'Inventaire n'est pas encore d\u00e9fini sur cette machine."},
      {"S_ERROR_CREAT_DIR", "Impossible de cr\u00e9er le r\u00e9pertoire {0}"},
      {"S_ERROR_CREAT_LOCKS_DIR", "Impossible de cr\u00e9er un r\u00e9pertoire de verrous cible."},

      // Logging strings
      {"S_CALLING", "Appel "},
      {"S_ACTION", "action "},
      {"S_QUERY", "interrogation "},
      {"S_LOG_LAUNCHED_TOOL", "Outil de configuration lanc\u00e9 "},
      {"S_LOG_COMMAND_SPAWNED", "La commande g\u00e9n\u00e9r\u00e9e est "},
      {"S_LOG_TOOL_RESULT", "Le code r\u00e9sultat du lancement de l'outil de configuration est "},
      {"S_LOG_TOOL_FAILED", "Echec de l''outil de configuration {0} "},
      {"S_LOG_TOOL_SUCCEEDED", "Succ\u00e8s de l''outil de configuration {0} "},
      {"S_LOG_TOOL_CANCELED", "L''outil de configuration {0} a \u00e9t\u00e9 annul\u00e9. "},
      {"S_LOG_PAGE", "*** Page {0} ***"},
      {"S_LOG_CONFIRM_DEINSTALL", "Les produits suivants seront d\u00e9sinstall\u00e9s\u0020:"},
      {"S_LOG_CANCEL_DEINSTALL", "La d\u00e9sinstallation a \u00e9t\u00e9 annul\u00e9e."},
      {"S_LOG_DIALOG", "*** Bo\u00eete de dialogue {0} : {1} ***"},
      {"S_LOG_USER_SEL", "S\u00e9lection utilisateur\u0020: "},
      {"S_LOG_ALERT", "*** Alerte : {0} ***"},
      {"S_LOG_ALERT_WARNING", "Attention\u0020:"},
      {"S_LOG_ALERT_ERROR", "Erreur\u0020:"},
      {"S_LOG_CUSTOM_BUTTON", "un bouton propre \u00e0 l'installeur"},
      {"S_LOG_UNKNOWN", "inconnu"},

        // After installing - logged on end session panel
        {"S_LOG_BEGIN_REQ_TOOLS", "D\u00e9but de l'ex\u00e9cution des outils de configuration requis"},

        {"S_LOG_INVALID_EXIT_CODE", "Code de sortie non valide. Le code r\u00e9sultat suivant sera utilis\u00e9 pour l'outil de configuration\u0020: "},
        {"S_LOG_BEGIN_OPT_TOOLS", "D\u00e9but de l'ex\u00e9cution des outils de configuration facultatifs \u00e0 ex\u00e9cution automatique"},
        {"S_LOG_TOOL_CANCELED", "L''outil de configuration {0} a \u00e9t\u00e9 annul\u00e9."},
        // {0} = tool name
        {"S_CONFIG_DEINSTALL_FAILURE", "La commande {0} n''a pas \u00e9t\u00e9"
                                          + " lanc\u00e9e car elle ne prend pas en charge la"
                                          + " d\u00e9sinstallation en mode silencieux."},
        {"S_CONFIG_INSTALL_FAILURE", "L''outil de configuration {0} n''a pas \u00e9t\u00e9"
                                       + " lanc\u00e9 car il ne prend pas en charge le mode silencieux."},
      {"S_LOG_LICENSE_NOT_FOUND", "Impossible de trouver le fichier de licence : "},

      {"S_LOG_ENV_VARS", "Variables d'environnement\u0020: "},
      {"S_LOG_USER_NAME", "Nom d'utilisateur\u0020: "},
      {"S_LOG_INV_READ_ERROR", "Impossible de lire {0}. Certaines informations de "
                                       + "l''Inventaire risquent d''\u00eatre perdues."},
      {"S_LOG_INVALID_INSTALL_LOG", "Le journal d'installation install.log de ce composant est introuvable. Actions de d\u00e9sinstallation non ex\u00e9cut\u00e9es."},
      {"S_LOG_PROTECTED_VALUE", "*Valeur prot\u00e9g\u00e9e, ne doit pas \u00eatre consign\u00e9e*"},
        // OIIS logging of install type variables {0} - variable value
        {"S_LOG_SELECTED_INSTALL_TYPE", "Le type d''installation s\u00e9lectionn\u00e9 est \"{0}\"."},
        // OIIS logging of component's install type variables {0} - component id, {1} - varable value
        {"S_LOG_COMP_INSTALL_TYPE", "Le type d''installation de \"{0}\" est \"{1}\"."},
        // OIIS loggin of installype variable conflict
        // {0} - component, {1} - new value, {2} - existing value, {3} - new value
        {"S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Conflit de d\u00e9finition du type"
                + " d''installation de \"{0}\" sur \"{1}\". Le type d''installation"
                + " est d\u00e9j\u00e0 param\u00e9tr\u00e9 sur \"{2}\". Attribution de la valeur"
                + " \"{3}\"."},

        // TL means TraceAndLog

        {"S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Initialisation de la configuration de l'acc\u00e8s \u00e0 l'installeur"},
        {"S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Op\u00e9ration en cours pour la configuration de l'acc\u00e8s \u00e0 l'installeur"},
        {"S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "D\u00e9but des d\u00e9sinstallations"},
        {"S_TL_DEINSTALLING", "D\u00e9sinstallation de "},
        {"S_TL_PH_1", "phase 1 de l'installation"},
        {"S_TL_PH_LINK", "phase de liaison"},
        {"S_TL_PH_2", "phase 2 de l'installation"},
        {"S_TL_START_INSTALL", "D\u00e9but de l'installation "},
        {"S_TL_OF_COMP", " du composant "},
        {"S_TL_INSTVER", "Version de l'installeur "},

      {"S_TL_INIT_SAV_SETUP", "Initialisation du WCCE (Wizard Chain Condition Element) de la d\u00e9finition de l'Inventaire."},
      {"S_TL_DOOP_INVSETUP", "Op\u00e9ration en cours dans le WCCE (Wizard Chain Condition Element) de la d\u00e9finition de l'Inventaire."},
      {"S_TL_INIT_STAGEINV", "Initialisation du WCCE (Wizard Chain Condition Element) de l'Inventaire enregistr\u00e9 dans la zone interm\u00e9diaire."},
      {"S_TL_CUR_INV", "Inventaire actuel :"},
      {"S_TL_IND_PRODS", "\tProduits ind\u00e9pendants :"},
      {"S_TL_OHOME", "R\u00e9pertoire d'origine Oracle Home : "},
      {"S_TL_OH_NOT_CHANGED", "Ce r\u00e9pertoire d'origine Oracle Home n'a pas \u00e9t\u00e9 chang\u00e9 dans cette session."},

      // Preferences Manager
      {"S_PREF_FONT_1", "Sans Serif"},
      {"S_DEFAULT_FONT", "Sans Serif"},

      // Directory creation strings
      {"S_DATE_FORMAT", "yyyy-MM-dd_hh-mm-ss-a"},

      // Error Messages from LibLoader & LibRuntimeAction
      {"S_LOADER_NOT_FOUND",
       "Impossible de trouver le chargeur de biblioth\u00e8ques."},
      {"S_ACTION_UNAVAILABLE",
       "Action non valide dans la biblioth\u00e8que pour cette plate-forme"},
      {"S_EXCEPTION_NOT_FOUND",
       "Exception\u0020: Impossible de trouver "},
      {"S_IN_LIBRARY",
       " dans la biblioth\u00e8que "},
      {"S_UNCAUGHT_RUNTIME_ACTION",
       "Une exception s'est produite lors de l'ex\u00e9cution de cette action."},

      // Logging messages for LibRuntimeAction

      {"S_LOG_EXCEPTION_ACTION",
       "Exception provoqu\u00e9e par l'action\u0020: "},
      {"S_LOG_EXCEPTION_NAME",
       "Nom de l'exception\u0020: "},
      {"S_LOG_EXCEPTION_STRING",
       "Cha\u00eene de l'exception\u0020: "},
      {"S_LOG_EXCEPTION_SEVERITY",
       "Gravit\u00e9 de l'exception\u0020: "},
      {"S_LOG_EXCEPTION_HANDLING_FAIL",
       "Le gestionnaire d'exceptions a \u00e9t\u00e9 configur\u00e9 pour faire \u00e9chouer l'installation."},
      {"S_LOG_USER_SELECTED_STOPALL",
       "L'utilisateur a choisi d'arr\u00eater l'installation de tous les composants."},
      {"S_LOG_USER_SELECTED_STOPONLY",
       "L'utilisateur a choisi d'arr\u00eater l'installation de ce composant uniquement."},
      {"S_LOG_EXCEPTION_HANDLING_IGNORE",
       "Le gestionnaire d'exceptions a \u00e9t\u00e9 configur\u00e9 pour ignorer les exceptions."},
      {"S_LOG_EXCEPTION_HANDLING_OPTIONS",
       "Le gestionnaire d'exceptions a \u00e9t\u00e9 configur\u00e9 afin de proposer des options \u00e0 l'utilisateur pour "},
      {"S_LOG_RETRY1",
       " RETRY "},
      {"S_LOG_IGNORE1",
       " IGNORE "},
      {"S_LOG_USER_CHOICE",
       "Choix de l'utilisateur\u0020: "},
      {"S_LOG_RETRY2",
       "R\u00e9essayer"},
      {"S_LOG_IGNORE2",
       "Ignorer"},
      {"S_ERROR_OCCURRED",
       "Une erreur est survenue."},
      {"S_INSTALL_DEINSTALL_ACTION",
       " ; action \u00e0 effectuer lors de l'installation et de la d\u00e9sinstallation."},
        {"S_INSTALL_ONLY_ACTION",
         " ; action \u00e0 effectuer lors de l'installation uniquement."},
        {"S_DEINSTALL_ONLY_ACTION",
         " ; action \u00e0 effectuer lors de la d\u00e9sinstallation uniquement."},
      {"S_LOG_ENTERING_COMP",
       "Entr\u00e9e du composant\u0020: "},
      {"S_LOG_INSTALLATION",
       " installation"},
      {"S_INSTALL_CANT_CONTINUE",
                       "Erreur\u0020: {0} dans le composant {1}. Impossible de"
                        + " poursuivre l''installation pour ce composant.."},
      {"S_QUERY_UNAVAILABLE", "Cette interrogation n'est pas disponible dans la biblioth\u00e8que de cette plate-forme"},
      {"S_ERROR_LOADING", "Une erreur s''est produite lors du chargement de la biblioth\u00e8que\u0020: {0}"},
      {"S_UNCAUGHT_RUNTIME_QUERY", "Une exception s'est produite lors de l'ex\u00e9cution de cette interrogation."},

      // Used for logging LibRuntimeQuery success and failure
      {"S_UNCAUGHT_RUNTIME_VARIABLE",
                                "Une exception d''ex\u00e9cution s''est produite lors de la configuration de {0}"},
      {"S_LOG_QUERY_RETURNED", "Interrogation renvoy\u00e9e\u0020: "},
      {"S_LOG_QUERY_EXCEPTION", "Exception de l'interrogation\u0020: "},
      {"S_LOG_QUERY_EXECPTION_CLASS", "Classe de l'exception de l'interrogation\u0020: "},
      {"S_LOG_NULL", "null"},
      {"S_LOG_USING_DEFAULT_QUERY", "Utilisation de la valeur par d\u00e9faut pour l'interrogation "},

      // component logging
      {"S_LOG_ID", "[ ID::"},
      {"S_LOG_NAME", ", Name ::"},
      {"S_LOG_PROPERTIES", ", Properties :: ["},
      {"S_LOG_TYPE", ", Type ::"},
      {"S_LOG_PROPERTIES", ", CompIDs :: ["},
      {"S_LOG_CID", "[ CID::"},
      {"S_LOG_SELECTED", ", Selected ::"},
      {"S_LOG_MODE_ID", ", ModeID :: "},
      {"S_LOG_RULE_ID", "[ Rule ID::"},
      {"S_LOG_ASK", ", Ask ::"},
      {"S_LOG_OPEN", ", open ::"},
      {"S_LOG_COMPS", ", Comps :: ["},
      {"S_LOG_OIISDEPS", "{ OiisDeps ::"},
      {"S_LOG_RULES_ARE", "[ Rules -> "},
      {"S_LOG_MODES_ARE", "[ Modes -> "},
      {"S_LOG_PLATS", " plates-formes="},
      {"S_LOG_LANGS", " langues="},
      {"S_LOG_PLATSETS", "platSets::"},
      {"S_LOG_PLATSTOSETS", "platsToSets::"},
      {"S_LOG_LANGSETS", "langSets::"},
      {"S_LOG_LANGSTOSETS", "langsToSets::"},
      {"S_LOG_FILEGROUPS", "File Groups:: "},
      {"S_LOG_LANG_FILEGROUPS", "Lang File Groups:: "},

      // Related to setting and getting variables

      {"S_LOG_SETTING_VALUE_OF", "D\u00e9finition de la valeur de "},
      {"S_LOG_TO", " \u00e0 "},
      {"S_LOG_VARIABLE_CANT_SETTO_NULL", "Impossible de param\u00e9trer la variable {0} sur NULL."},
      {"S_LOG_SETTING_CHILDVAR", "D\u00e9finition de la valeur de la variable enfant "},

      {"S_LOG_OF",
       " de "},
      {"S_TRANSLATABLE_CONST_NOT_SUPP", "Impossible de convertir les constantes du type {0}"},
      {"S_CONSTANT_PLATFORM_MISSING", "Impossible de d\u00e9finir l'ID de ressource de la"
                                      + " constante sans disposer des informations relatives"
                                      + " \u00e0 la plate-forme."},
      // ManipulateFiles
      {"S_SOURCE_DEST_SAME", "Source identique \u00e0 la destination."},
      {"S_UNABLE_TO_CREATE_DIR", "Impossible de cr\u00e9er un des r\u00e9pertoires du chemin. {0}"},
      {"S_UNABLE_TO_CREATE_DIR_GEN", "Impossible de cr\u00e9er un des r\u00e9pertoires du chemin {0}."},
      {"S_INCORRECT_PERMISSIONS_SPECIFIED", "Les permissions {1} indiqu\u00e9es ne sont"
                                + " pas valides. Elles ne peuvent pas \u00eatre param\u00e9tr\u00e9es sur"
                           + " le fichier {0}."},
      {"S_UNABLE_TO_SET_DIR_PROPS", "Erreur lors du param\u00e9trage des propri\u00e9t\u00e9s de r\u00e9pertoire. {0}"},
      {"S_UNABLE_TO_SET_DIR_PROPS_GEN", "Erreur lors du param\u00e9trage des propri\u00e9t\u00e9s de r\u00e9pertoire sur {0}."},
      {"S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Impossible de cr\u00e9er le r\u00e9pertoire"
                              + " {0} : {1} est un r\u00e9pertoire en lecture seule."},
      {"S_OWNERSHIP_ERROR_OWNER_GRP", "Impossible de changer le propri\u00e9taire du"
          + " fichier {0} en {1}[:{2}]. {3}"},
      {"S_OWNERSHIP_ERROR_GRP", "Impossible de changer le propri\u00e9taire du fichier {0} en {2}. {3}"},
      {"S_OWNERSHIP_ERROR_OWNER", "Impossible de changer le propri\u00e9taire du fichier {0} en {1}. {3}"},
      {"S_PERMISSIONS_NOT_SET", "Impossible de param\u00e9trer les permissions {1} du"
            + " fichier {0}. {2}"},
      {"S_INCORRECT_PERMISSIONS_STR", "Cha\u00eene de permission indiqu\u00e9e"
                          + " incorrecte."},
      {"S_SYSTEM_EACCES", "Permission d''effectuer une recherche sur un composant"
                                + " de pr\u00e9fixe de chemin refus\u00e9e. {3}"},
      {"S_PERMISSIONS_SYSTEM_EFAULT", "Le chemin pointe sur une adresse non autoris\u00e9e."},
      {"S_PERMISSIONS_SYSTEM_EINTR", "Une erreur syst\u00e8me s'est produite au"
                                         + " cours de l'op\u00e9ration."},
      {"S_PERMISSIONS_SYSTEM_EINVAL", "Groupe ou propri\u00e9taire hors plage de valeurs."},
      {"S_PERMISSIONS_SYSTEM_EIO", "Une erreur d'E/S s'est produite lors de la lecture ou de"
                                       + " l'\u00e9criture dans le syst\u00e8me de fichiers."},
      {"S_PERMISSIONS_SYSTEM_ELOOP", "Le nombre de liens symboliques rencontr\u00e9s lors"
                                      + " de la traduction du chemin est trop \u00e9lev\u00e9."},
      {"S_PERMISSIONS_SYSTEM_EMULTIHOP", "Les composants du chemin doivent de passer par"
                                           + " plusieurs ordinateurs distants interm\u00e9diaires,"
                                           + " ce qui n'est pas autoris\u00e9 par un syst\u00e8me"
                                           + " de fichiers de ce type. Le nombre de liens"
                                           + " symboliques rencontr\u00e9s lors de la traduction"
                                           + " du chemin est trop \u00e9lev\u00e9."},
      {"S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "La longueur de l'argument de chemin d\u00e9passe"
                                           + " la longueur de chemin maximale ou la longueur d'un"
                                           + " composant du chemin d\u00e9passe la longueur maximale"
                                           + " autoris\u00e9e par le syst\u00e8me."},
      {"S_PERMISSIONS_SYSTEM_ENOLINK", "Le chemin pointe sur un ordinateur distant, mais le"
                                          + " lien vers cet ordinateur n'est plus actif."},
      {"S_PERMISSIONS_SYSTEM_ENOENT", "Un composant du pr\u00e9fixe de chemin ou le fichier"
                                          + " r\u00e9f\u00e9renc\u00e9 par le chemin n'existe pas ou son nom de chemin est Null."},
      {"S_PERMISSIONS_SYSTEM_ENOTDIR", "Un composant du pr\u00e9fixe de chemin n'est pas un r\u00e9pertoire."},
      {"S_PERMISSIONS_SYSTEM_EPERM", "L'ID utilisateur r\u00e9el ne correspond pas au propri\u00e9taire du fichier,"
                                         + " ou le processus n'appartient pas \u00e0 un superutilisateur et le"
                                         + " syst\u00e8me indique que ce privil\u00e8ge est requis."},
      {"S_PERMISSIONS_SYSTEM_EROFS", "Le fichier indiqu\u00e9 r\u00e9side sur un syst\u00e8me de fichiers en lecture seule."},
      {"S_OWNER_SYSTEM_EACCES", "Permission d''effectuer une recherche sur un composant"
                                      + " du pr\u00e9fixe de chemin refus\u00e9e. {3}"},
      {"S_OWNER_SYSTEM_EFAULT", "Le chemin pointe sur une adresse non autoris\u00e9e."},
      {"S_OWNER_SYSTEM_EINTR", "Une erreur syst\u00e8me s'est produite au cours de l'op\u00e9ration."},
      {"S_OWNER_SYSTEM_EINVAL", "Groupe ou propri\u00e9taire hors plage de valeurs."},
      {"S_OWNER_SYSTEM_EIO", "Une erreur d'E/S s'est produite lors de la lecture ou de"
                                 + " l'\u00e9criture sur le syst\u00e8me de fichiers."},
      {"S_OWNER_SYSTEM_ELOOP", "Le nombre de liens symboliques rencontr\u00e9s lors de la"
                                  + " traduction du chemin est trop \u00e9lev\u00e9."},
      {"S_OWNER_SYSTEM_EMULTIHOP", "Les composants du chemin n\u00e9cessitent de passer par"
                                     + " plusieurs ordinateurs distants interm\u00e9diaires,"
                                     + " ce qui n'est pas autoris\u00e9 par un syst\u00e8me de"
                                     + " fichiers de ce type. Le nombre de liens symboliques"
                                     + " rencontr\u00e9s lors de la traduction du chemin est trop \u00e9lev\u00e9."},
      {"S_OWNER_SYSTEM_ENAMETOOLONG", "La longueur de l'argument de chemin d\u00e9passe"
                                     + " la longueur de chemin maximale ou la longueur d'un"
                                     + " composant du chemin d\u00e9passe la longueur maximale"
                                     + " autoris\u00e9e par le syst\u00e8me."},
      {"S_OWNER_SYSTEM_ENOLINK", "Le chemin pointe sur un ordinateur distant, mais le"
                                    + " lien vers cet ordinateur n'est plus actif."},
      {"S_OWNER_SYSTEM_ENOENT", "Un composant du pr\u00e9fixe de chemin ou le fichier"
                                    + " r\u00e9f\u00e9renc\u00e9 par le chemin n'existe pas ou son nom de chemin est Null."},
      {"S_OWNER_SYSTEM_ENOTDIR", "Un composant du pr\u00e9fixe de chemin n'est pas un r\u00e9pertoire."},
      {"S_OWNER_SYSTEM_EPERM", "L'ID utilisateur r\u00e9el ne correspond pas au propri\u00e9taire du fichier,"
                                   + " ou le processus n'appartient pas \u00e0 un superutilisateur et"
                                   + " ce privil\u00e8ge est requis par le syst\u00e8me."},
      {"S_OWNER_SYSTEM_EROFS", "Le fichier indiqu\u00e9 r\u00e9side dans un syst\u00e8me de fichiers en lecture seule."},
      {"S_ERROR_COPYING_FILE", "Impossible de copier {0} sur {1}. {2}"},
      {"S_SOURCE_DOESNT_EXIST", "Le fichier source {0} n''existe pas."},
      {"S_FILE_ERROR_OPENING_SRC_STRING",
                                "Une erreur s'est produite lors de l'ouverture du fichier"
                                + " source. Vous ne disposez peut-\u00eatre pas des privil\u00e8ges"
                                + " n\u00e9cessaires pour ouvrir le fichier."},
      {"S_FILE_ERROR_CLOSING_SRC_STRING", "Une erreur s'est produite lors de la fermeture du fichier source."},
      {"S_FILE_ERROR_OPENING_DESTN_STRING",
                                "Une erreur s'est produite lors de la cr\u00e9ation du fichier."
                                + " Le fichier est en cours d'utilisation ou vous ne disposez"
                                + " pas des privil\u00e8ges n\u00e9cessaires pour cr\u00e9er le fichier."},
      {"S_FILE_ERROR_CLOSING_DESTN_STRING", "Une erreur s'est produite lors de la fermeture du fichier de destination."},
      {"S_ERROR_FILE_SEEK_STRING", "Une erreur s'est produite lors de l'acc\u00e8s au fichier source."},
      {"S_ERROR_FILE_WRITE_STRING", "Impossible d'\u00e9crire sur la destination."},
      {"S_ERROR_FILE_FLUSH_STRING", "Impossible d'\u00e9crire sur la destination."},

      // DestagedArchive
      {"S_NOT_IN_MODIFY_SESSION", "Pas dans une session de modification"},
      {"S_ENTRY_ALREADY_WRITTEN", "Entr\u00e9e {0} d\u00e9j\u00e0 \u00e9crite par une insertion \u00e0 partir de {1}"},
      {"S_ALREADY_WRITTEN", " d\u00e9j\u00e0 \u00e9crite par une insertion \u00e0 partir de "},
      {"S_NOSUCH_ENTRIES", "Aucune entr\u00e9e de ce type"},
      {"S_FNF_IN_JAR", "Fichier {0} introuvable dans archive java {1}"},

      // MaintainArchive
      {"S_RESOURCE", "Ressource \""},
      {"S_NOT_FOUND", "\" introuvable."},

      // MaintainJARFile
      {"S_MANIFEST_FILE_REQ", "Le fichier Manifest n\u00e9cessite "},
      {"S_MANIFEST_VERSION_HEADER", "Version du Manifest : 1.0 dans le 1er en-t\u00eate"},


      // Generic error strings
      {"S_SPAWNER_ALREADY_IN_USE", "Erreur interne : un g\u00e9n\u00e9rateur sp\u00e9cifique doit \u00eatre utilis\u00e9 pour {0}."},
      {"S_INVALID_DATA_SPECIFIED", "Tentative d'ajout d'un objet \\'Null\\' \u00e0 l'ensemble. Les objets Null ne peuvent pas \u00eatre ajout\u00e9s \u00e0 un ensemble."},
      {"S_ITEM_CANNOT_BE_ADDED", "{0} ne peut pas \u00eatre ajout\u00e9 \u00e0 l''ensemble, il en fait d\u00e9j\u00e0 partie."},
      {"S_INVALID_ELEMENT_TYPE_SPECIFIED", "Le type d''\u00e9l\u00e9ment {0} est une classe ou un nom d''interface non valide."},
      {"S_ELEMENT_TYPE_INCORRECT", "{0} n''appartient pas \u00e0 l''ensemble. Son type ne correspond pas au type ({1}) indiqu\u00e9 pour l''ensemble."},

      {"S_NON_RSP_INSTALL", "Cette installation n'utilise pas de fichier de r\u00e9ponses. "},
      {"S_RSP_NOT_FOUND", "Le fichier de r\u00e9ponses indiqu\u00e9, {0}, est introuvable."},
      {"S_RSP_INSTALL", "L''installation utilise le fichier de r\u00e9ponses {0}."},

      // Help text for command-line arguments
      {"S_UNIX_GROUP_NAME_DESC", "Le groupe Unix doit \u00eatre d\u00e9fini dans le r\u00e9pertoire de l'Inventaire. S'applique uniquement aux plates-formes Unix."},
      {"S_FROM_LOCATION_DESC", "Chemin d'acc\u00e8s \u00e0 products.jar."},
      {"S_FROM_LOCATION_CD_LABEL_DESC", "Utilisez cette variable uniquement pour l'installation multi-CD. Elle comprend le label de disque compact contenant le fichier \"products.jar\". Vous trouverez ce label dans le fichier \"disk.label\", dans le m\u00eame r\u00e9pertoire que products.jar."},
      {"S_DISK_LOCATION_DESC", "Chemin d'acc\u00e8s complet aux autres disques"},
      {"S_ORACLE_HOME_VAR_NAME_DESC", "Emplacement complet du r\u00e9pertoire d'origine Oracle Home."},
      {"S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Nom du r\u00e9pertoire d'origine Oracle Home. Utilis\u00e9 lors de la cr\u00e9ation de dossiers et services. S'applique uniquement aux plates-formes Win32."},
      {"S_TOPLEVEL_COMPONENT_DESC", "Composant de niveau sup\u00e9rieur qui doit \u00eatre install\u00e9 dans la session active."},
      {"S_SHOW_SPLASH_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher l'\u00e9cran d'accueil initial."},
      {"S_SHOW_WELCOME_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page Bienvenue de l'installeur."},
      {"S_SHOW_COMP_LOC_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page contenant l'emplacement des"
                         + " composants de l'installeur." + "\nCette page s'affiche uniquement s'il existe des"
                                  + " produits dont le r\u00e9pertoire install\u00e9 peut \u00eatre modifi\u00e9." +
                                  "\nAttribuez la valeur False \u00e0 ce param\u00e8tre pour emp\u00eacher"
                                  + " l'utilisateur de sp\u00e9cifier d'autres r\u00e9pertoires."},
      {"S_SHOW_CUSTOM_TREE_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page d'arborescence"
                            + " personnalis\u00e9e de l'installeur." + "\nDans cette page, il est possible"
                                  + " de s\u00e9lectionner ou de d\u00e9selectionner les \u00e9l\u00e9ments d\u00e9pendants."
                                  + " Cette page s'affiche uniquement dans le cas d'une installation de type Personnalis\u00e9e."},
      {"S_SHOW_SUMMARY_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page de r\u00e9sum\u00e9 de l'installeur." +
                        "\nCette page contient la liste des composants qui vont \u00eatre install\u00e9s pendant cette session." +
                        " "},
      {"S_SHOW_INSTALL_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page d'\u00e9tat d'avancement de l'installation."
                    + "\nCette page indique l'\u00e9tat courant de l'installation."
                    + " Ce dernier inclut le produit install\u00e9, le fichier copi\u00e9."},
      {"S_SHOW_REQCONFIGTOOL_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page des outils de configuration requis de l'installeur."
                                + "\nCette page contient la liste des outils de configuration requis qui font partie de cette installation."
                                + "\nElle indique le statut pour chaque outil, y compris les \u00e9checs avec informations d\u00e9taill\u00e9es sur la raison de ces \u00e9checs."},
      {"S_SHOW_OPTCONFIGTOOL_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page des outils de configuration facultatifs de l'installeur."
                + "\nCette page contient la liste des outils de configuration facultatifs qui font partie de l'installation et sont configur\u00e9s de mani\u00e8re \u00e0 d\u00e9marrer automatiquement."
                + "\nElle indique le statut de chaque outil, signale les \u00e9checs \u00e9ventuels et donne des d\u00e9tails sur l'origine de l'erreur."},
      {"S_SHOW_RELEASENOTES_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher les notes sur la version \u00e0 la fin de l'installation." +
                        "\nVous pouvez lancer cette bo\u00eete de dialogue \u00e0 partir de la page Installation termin\u00e9e."
                                     + " Cette bo\u00eete de dialogue contient la liste des notes sur la version disponibles pour les produits que vous venez d'installer.\n"
                                     + " La variable SHOW_END_SESSION_PAGE doit \u00e9galement \u00eatre param\u00e9tr\u00e9e sur True."},
      {"S_SHOW_ROOTCONFIRM_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la bo\u00eete de dialogue de confirmation de l'ex\u00e9cution du script root.sh."
                             + "\nCe param\u00e8tre n'est valide que sur les plates-formes Unix."},
      {"S_SHOW_ENDSESSION_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la page de fin de session de l'installeur."
                               + "\nCette page indique que l'installation s'est d\u00e9roul\u00e9e avec succ\u00e8s ou qu'elle a \u00e9chou\u00e9."},
      {"S_SHOW_EXITCONFIRM_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour afficher la bo\u00eete de dialogue de confirmation lors de la fermeture de l'installeur."},
      {"S_NEXT_SESSION_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour que les utilisateurs puissent revenir \u00e0 la page Emplacement des fichiers en vue d'une nouvelle installation. Vous devez \u00e9galement param\u00e9trer cet indicateur sur True pour traiter un autre fichier de r\u00e9ponses (reportez-vous au param\u00e8tre NEXT_SESSION_RESPONSE)."},
      {"S_NEXT_SESSION_ON_FAIL_DESC", "Attribuez la valeur True \u00e0 ce param\u00e8tre pour que les utilisateurs puissent appeler une autre session m\u00eame si la session d'installation actuelle a \u00e9chou\u00e9. Cet indicateur n'est valide que si le param\u00e8tre NEXT_SESSION a la valeur True."},
      {"S_NEXT_SESSION_RESPONSE_DESC", "Indique, si vous le souhaitez, le chemin complet du fichier de r\u00e9ponses de la session suivante. Si seul un nom de fichier est indiqu\u00e9, le fichier de r\u00e9ponses est extrait du r\u00e9pertoire <TEMP>/oraInstall. Cette variable n'est active que si le param\u00e8tre NEXT_SESSION a la valeur True."},
      {"S_CHOICES1_FORMAT", "#Vous pouvez faire votre choix parmi les \u00e9l\u00e9ments suivants. La valeur doit contenir un seul de ces \u00e9l\u00e9ments."},
      {"S_CHOICES2_FORMAT", "#Vous pouvez faire votre choix parmi les \u00e9l\u00e9ments suivants. La valeur peut contenir une combinaison de ces \u00e9l\u00e9ments."},
        {"S_CHOICES_TOPLEVEL_FORMAT", "#Les \u00e9l\u00e9ments que vous pouvez s\u00e9lectionner ont la forme suivante : nom interne, version : nom externe. Utilisez le nom interne et la version lorsque vous indiquez la valeur."},
      {"S_CHOICES3_FORMAT", "#Les \u00e9l\u00e9ments que vous pouvez s\u00e9lectionner ont la forme suivante : nom interne : nom externe. Utilisez le nom interne et la version lorsque vous indiquez la valeur."},
      {"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
      {"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
      {"S_DEPENDEE_LIST_FORMAT", "'{' {0} '}'"},
      {"S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'"},
      {"S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}"},
      {"S_STRLIST_FROMAT", "'{'\"{0}\"'}'"},
      {"S_STR_FROMAT", "\"{0}\""},
      {"S_EXAMPLE_FORMAT", "#Exemple : {0} = {1}"},
      {"S_COMPONENT_LANGUAGES_DESC", "Langues dans lesquelles les composants seront install\u00e9s."},
      {"S_INSTALL_TYPE_DESC", "Type d'installation du composant."},
      {"S_PROD_HOME_VARNAME_DESC", "Chemin complet dans lequel le produit doit \u00eatre install\u00e9."},
      {"S_DEPENDEES_VARNAME_DESC", "Liste des d\u00e9pendances \u00e0 installer avec ce produit."},
      {"S_OPTCONFIGTOOLS_VARNAME_DESC", "Liste des outils de configuration optionnels \u00e0 lancer."},
      // General error message when installation defintion cannot be loaded
        {"S_NO_INSTALL_DEFN_CREATED", "Impossible d''acc\u00e9der \u00e0 la d\u00e9finition d''installation de {0}. Le placement de ce composant dans la zone interm\u00e9diaire peut \u00eatre incorrect ou avoir \u00e9t\u00e9 endommag\u00e9."},

        // Error message when an absolute, non-http path is encountered when chaining HTTP response files
        // {0} ends up getting the location of the abs reference
        // {1} gets the location of the initial http response file
        {"S_NON_HTTP_ABS_ERR", "Erreur : Chargement du chemin absolu {0}, qui n''est pas de type http, \u00e0 partir du fichier de r\u00e9ponses {1} charg\u00e9 par http"},
        {"S_MISSING_INC_FILE", "Impossible d''acc\u00e9der \u00e0 partir de {1} au fichier de r\u00e9ponses {0} inclus"},
        {"S_NO_TEMP_SPACE", "Espace disque insuffisant dans la zone de swap {0} de l''installeur. Lib\u00e9rez de l''espace disque, puis recommencez."},
        {"S_ENV_VAR_NOT_FOUND", "Variable d'environnement inconnue : (0)"},

        // Multi-CD start
        {"S_INVALID_CD_NUMBER", "Valeur de num\u00e9ro de disque non valide."},
        {"S_NO_CD_NUMBER", "Aucune valeur de num\u00e9ro de disque."},
        {"S_INVALID_CD_SIZE", "Valeur de taille de disque non valide."},
        {"S_USER_CANCEL_DISK_FIND", "Les fichiers de produit sont introuvables. Cette installation ne peut pas se poursuivre."},
      {"S_DISK_NOT_FOUND", "Disque {0} introuvable. Impossible de poursuivre l''installation."},
      // Multi-CD end

      // Updates dialog strings
      {"S_UPDATES_TITLE", "Mises \u00e0 jour"},
      {"S_REG_PRODUCT", "Produit"},
      {"S_REG_VERSION", "Version"},
      {"S_REG_INS_PRODS", "Produits install\u00e9s"},
      {"S_REG_EMAIL", "Email :"},
      {"S_REG_HOSTNAME", "Nom de l'h\u00f4te :"},
      {"S_REG_VIEWBY", "Afficher par :"},
      {"S_REG_CUR_INS", "Installation actuelle"},
      {"S_REG_ALL", "Tous"},
      {"S_REG_SUPPORT", "Support technique"},
      {"S_REG_SEL_PRODS", "S\u00e9lectionnez les produits pour lesquels vous voulez recevoir"
                              + " des notifications :"},
      {"S_REG_ERROR", "Vous devez indiquer l'adresse email et le nom de l'h\u00f4te."},
      {"S_REG_INFO", "Les informations sur les produits install\u00e9s seront"
                              + " envoy\u00e9es au support technique, \u00e0 l'adresse :"},
      // Tech support dialog strings
      {"S_REG_UPLOAD", "Le syst\u00e8me t\u00e9l\u00e9charge les informations sur le logiciel"
                              + " Oracle install\u00e9 sur votre ordinateur."},
      {"S_REG_ORACLE_HOME", "* Les diff\u00e9rents r\u00e9pertoires d'origine"
                               + " Oracle Home dans lesquels les logiciels sont install\u00e9s."},
      {"S_REG_INCLUDE", "Ces informations comprennent :"},
      {"S_REG_DIFF_COMPS", "* Les composants install\u00e9s dans"
                               + " chaque r\u00e9pertoire d'origine."},
      {"S_REG_ORDER", "* L'ordre dans lequel l'installation et"
                             + " la d\u00e9sinstallation ont \u00e9t\u00e9 effectu\u00e9es."},
      {"S_REG_LOG", "* Les journaux d'installation g\u00e9n\u00e9r\u00e9s au"
                             + " cours du processus."},
      {"S_REG_DETECT", "Le support technique peut utiliser ces informations pour"
                              + " d\u00e9tecter les situations pouvant limiter les"
                              + " performances du composant install\u00e9."},
      {"S_PUB_EXIT_TITLE", "Progression du traitement"},
      {"S_EXIT_STEP1", "Etape 1"},
      {"S_EXIT_STEP2", "Etape 2"},
      {"S_EXIT_STEP3", "Etape 3"},
      {"S_EXIT_SENDING", "Envoi de l'inscription."},
      {"S_EXIT_UPLOAD", "T\u00e9l\u00e9charger les informations."},
      {"S_EXIT_CHECK_PATCHES", "Recherche des patches et des mises \u00e0 jour."},
      {"S_EXIT_PROCESSING", "Traitement"},
      {"S_EXIT_STOP_PROCESSING", "Arr\u00eater le traitement"},
      {"S_EXIT_DETAILS", "Afficher les d\u00e9tails..."},
      {"S_EXIT_CLOSE", "Fermer"},
      {"S_EXIT_HELP", "Aide"}
  };
  /**
   * Called by ListResourceBundle, once per bundle instance, when the first key lookup builds its
   * map. Later lookups use that map rather than calling this method again.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. An edit to its rows would show up
    // in any bundle instance that loads afterwards, but not in one that has already built its map.
    return contents;
  }
}
