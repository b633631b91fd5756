/*
 * Supplies the French text for the Data Guard standby tools as a ListResourceBundle. A single
 * static table maps numeric string keys to localized menu labels, wizard page texts, progress
 * lines and error messages. ResourceBundle.getBundle picks this class by its _fr suffix when the
 * locale is French. On the first key lookup, ListResourceBundle calls getContents once and copies
 * the table into its own hash map. Keys are grouped by the section comments inside the table. Long
 * texts are split into literal pieces that the compiler joins with +, and "\n\n" marks a paragraph
 * break.
 */
package oracle.sysman.resources;

/**
 * Because it extends ListResourceBundle, only getContents needs overriding; lookup, key
 * enumeration and parent fallback come from ResourceBundle. It also implements StandbyMsgID,
 * though nothing in this class refers to that type's members. For getBundle to find this bundle,
 * the class must stay public in this package, keep the implicit public no-argument constructor,
 * and keep its name as the base name plus _fr. A key missing here is looked up in the parent
 * bundle that getBundle links, and getString throws MissingResourceException when no bundle in the
 * chain has it.
 */
public class 
StandbyMsg_fr extends java.util.ListResourceBundle
    implements oracle.sysman.resources.StandbyMsgID
{

    /**
     * Overrides the protected ListResourceBundle hook with public access, which Java allows
     * because an override may widen visibility. ResourceBundle calls it the first time it needs a
     * key and builds a HashMap from the rows. Each row must be a two-element array of a String key
     * and a non-null value, or loading fails with ClassCastException or NullPointerException. If
     * two rows share a key, the map keeps the later row's value, so a new row needs a key that is
     * not already used. Keys match exactly and case-sensitively, so "3816" and " 3816" are
     * different keys.
     */
    public Object[][] getContents() {
	// Returns the shared static array itself, not a copy, so any caller holding the result can
	// overwrite rows for every user of this class. Once a bundle instance has built its lookup
	// map, later changes to the array do not show up in that instance's getString results, because
	// ListResourceBundle builds the map only once.
	return contents;
    }
  
    /**
     * Each row is {key, text}, and the final reference stops reassignment but not changes to the
     * rows themselves. Rows with {n} placeholders are java.text.MessageFormat patterns, and
     * MessageFormat reads a single quote as the start of quoted text, so those rows write each
     * apostrophe as two quotes. Formatting "3816" with "inst1" and "node2" gives "Démarrage de
     * l'instance inst1 sur le noeud node2". Formatting "3017" with "Assistant", 2, 5 and "Options"
     * gives "Assistant, étape 2 sur 5 : Options". A row without placeholders, such as "3817",
     * keeps plain apostrophes, and MessageFormat would drop them. The time-unit rows start with a
     * space, and 3768–3770 are the singular forms of 3771–3773.
     */
    static final Object[][] contents = 
    {
	// Menu
	{ "3000", "Assistant &Création d'une configuration..." },
	{ "3002", "A&jouter un site..." },
	{ "3003", "Ajouter des resso&urces..." },
	{ "3005", "&Vérifier..." },
	{ "3009", "&Failover..." },
	{ "3010", "&Switchover..." },
	{ "3008", "Enleve&r du Navigateur..." },
	{ "3007", "S&upprimer..." },
	{ "3015", "Modifi&er..." },
	{ "3004", "Act&iver/désactiver..." },
	{ "3018", "&Visualiser le journal..." },
	{ "3023", "&A propos de Data Guard Manager..." },
	{ "3024", "&Régénérer\tCtrl+R" },
	{ "3026", "&Enregistrer la trace\tCtrl+T" },

	// Wizard titles
	{ "3025", "Assistant Création d'une configuration..." },

	// Object names
	{ "3011", "Configurations Data Guard" },
	{ "3001", "Base de données" },

	// Navigator title
	{ "3012", "Data Guard Manager" },

	// Add wizard title
	{ "3014", "Assistant Ajout d'un site Data Guard" },

	// Generated messages
	{ "3016", "{0}: {1}" },
	{ "3017", "{0}, étape {1} sur {2} : {3}" },

	// Welcome page
	{ "3020", "Bienvenue" },
	{ "3021", 
	    "Cet assistant crée une configuration Data Guard comprenant deux sites " + 
	    "Data Guard : un site principal et un site de secours (standby). Ces sites peuvent " + 
	    "contenir un ensemble de ressources et résident généralement sur des noeuds différents." + 
	    "\n\n" + 
	    "Une ressource de base de données Data Guard sera ajoutée à chaque site. La ressource " + 
	    "de base de données principale contrôle les services de transport de journal d'une base " + 
	    "de données de secours (standby). Vous devrez définir la base de données principale " +
	    "et la base de données de secours (standby) que ces ressources contrôleront." +
	    "\n\n" +
	    "Vous serez invité à fournir le nom de chaque composant de la configuration Data " + 
	    "Guard et à indiquer les options à utiliser pour la création de la configuration." 
	},

	{ "3022", 
	    "Cet assistant vous aide à ajouter un site de secours (standby) à une " + 
	    "configuration Data Guard existante. L'assistant vous permet de créer une " +
	    "base de données de secours (standby) ou d'importer une base de données de secours (standby) existante."
	},

	{ "3027", "Important : cet assistant comporte des conditions de configuration préalables que vous devez passer en revue avant de poursuivre. Pour plus d'informations, cliquez sur le bouton Détails."},
        { "3028", "Détails..." },


	// Create wizard - name page
	{ "3030", "Nom de la configuration" },
	{ "3031",
	    "La configuration Data Guard doit avoir un nom. Vous pouvez utiliser n'importe quel " + 
	    "nom à condition qu'il ne contienne aucun espace et soit un identificateur Oracle " + 
	    "valide. (Pour plus d'informations, reportez-vous à l'aide.)" + 
	    "\n\n" + 
	    "Quel nom voulez-vous utiliser pour la configuration ?" 
	},
	{ "3032", " Nom de la configuration :" },
	{ "3033", "Indiquez un nom de configuration." },
	{ "3035", "Le nom de configuration doit être un identificateur Oracle valide." },
	{ "3034", "Le nom de configuration ne doit pas contenir d'espace." },
	{ "3036", "Une configuration Data Guard portant le même nom existe déjà dans la liste des noeuds repérés." },

	{ "3070", "Se connecter à la base de données principale" },
	{ "3071", "Entrez des informations d'identification et de connexion pour vous connecter à la base de données en tant qu'utilisateur doté de privilèges SYSDBA." },

	{ "3072", "Nom utilisateur :" },
	{ "3073", "Mot de passe :" },
	{ "3074", "Service :" },
	{ "3075", "Connecter sous :" },

	{ "3076", "Vous devez entrer des informations d'identification et de connexion à la base de données." },
	{ "3077", "Echec de la connexion à la base de données." },

        // Create wizard - specify primary database page
	{ "3078", "Se connecter à la base de données de secours (standby)"},
	{ "3080", "Base de données principale" }, 
	{ "3081", "Vous devez ajouter une base de données au site principal. Vous pouvez " +
	    "choisir toute base de données Oracle9i repérée par Enterprise Manager. La " + 
	    "base de données choisie doit déjà être configurée pour fonctionner en tant que " + 
	    "base de données principale. (La liste peut contenir des bases de données de " +
	    "version antérieure à 9i ; elles ne sont pas compatibles avec Data Guard.)" },

	{ "3082", "Sélectionnez la base de données repérée devant servir de base principale." },

	{ "3083", "Quel nom voulez-vous utiliser pour le site principal ?" },
	{ "3084", "Nom du site principal :" },
	{ "3085", "Sélectionnez une base de données repérée." },
	{ "3086", "Indiquez un nom de site principal." },
	{ "3087", "Le nom de site doit être un identificateur Oracle valide." },
	{ "3088", "Le nom de site ne doit pas contenir d'espace." },
	{ "3089", "Un site portant ce nom existe déjà dans la configuration Data Guard." },

        { "3090", "Vous devez vous connecter à la base de données principale via un compte doté de privilèges SYSDBA." },
	{ "3091", "Les informations d'identification et de connexion utilisées pour la connexion à la base de données principale ne sont pas paramétrées sur 'SYSDBA'. Modifiez ces informations, puis continuez." },
	{ "3092", "Les informations d'identification et de connexion ne sont pas définies pour ce noeud. Sélectionnez un autre noeud, ou quittez l'assistant et définissez ces informations." },
	{ "3093", "Echec de la connexion à l'aide des informations d'identification et de connexion :\n"},
	{ "3094", "Echec de la connexion à l'aide des informations d'identification et de connexion d'origine :\n"},

	// Create wizard - standby database pages
	{ "3041", "Vous devez ajouter une base de données de secours (standby) au site correspondant." },
	{ "3042",
	    "Il existe deux façons d'ajouter une base de données de secours (standby) : en " + 
	    "créer une à l'aide de cet assistant ou simplement ajouter une base de données de " + 
	    "secours existante." +
	    "\n\n" +
	    "Si vous avez déjà créé une base de données de secours (hors de Data Guard " +
	    "Manager), vous pouvez l'ajouter au site. La base de données de secours " + 
	    "(standby) existante doit avoir été créée à partir de la base de données " + 
	    "principale choisie et être configurée pour fonctionner en tant que base de " + 
	    "données de secours." +
	    "\n\n" +
	    "Comment souhaitez-vous ajouter la base de données de secours ?" },

	{ "3043", "Créer une base de données de secours (standby)" },
	{ "3044", "Ajouter une base de donnés de secours (standby) existante" },

	{ "3050", "Type de base de données de secours (standby)" },
	{ "3051", "Vous pouvez créer deux types de base de données de secours (standby) : " +
	    "physique ou logique. La base de données de secours (standby) physique " +
	    "est la réplique exacte de la base de données principale. La base de données de " +
	    "secours (standby) logique duplique les données de la base de données principale, " +
	    "mais les caractéristiques physiques des fichiers (par exemple, la taille de bloc) " + 
	    "peuvent différer. (La base de données de secours (standby) logique est l'unique " + 
	    "option si le site de secours (standby) est hébergé sur un hôte dont l'architecture " + 
	    "est différente de celle du site principal.)" + 
	    "\n\n" +
	    "Quel type de base de données de secours (standby) souhaitez-vous créer ? "},

	{ "3052", "Base de données de secours (standby) physique" },
	{ "3053", "Base de données de secours (standby) logique" },

	{ "3270", "Méthode de copie de fichiers de données" },
	{ "3271", "Copie d'image RMAN" },
	{ "3272", "Copie du système d'exploitation" },
        { "3273", "Utiliser la compression" },

	{ "3274", "Les fichiers de données et le fichier de contrôle de la base de données " +
                  "principale doivent être copiés vers le noeud de secours (standby). Pour ce faire, utilisez la fonction de copie d'image " +
                  "d'Oracle Recovery Manager (RMAN) ou la fonction de copie du système d'exploitation (OS). " +
                  "(Cette dernière risque de ne pas être disponible sur certaines plates-formes.)" + 
                  "\n\n" +
                  "La fonctionnalité de compression offerte par le mécanisme de copie du " +
                  "système d'exploitation peut accélérer la copie pour un ensemble de données " +
                  "volumineux sur un réseau lent. " +
                  "(La compression n'est pas disponible si la base de données principale et celle de secours (standby) résident sur le même noeud.) " +
                  "Chaque méthode de copie requiert un environnement différent ; " +
                  "consultez l'aide pour obtenir des informations." +
                  "\n\n" +
                  "Quelle méthode souhaitez-vous utiliser : la copie d'image RMAN ou la copie du système d'exploitation ?" },

        { "3208", "Répertoire cible sur l'hôte de secours (standby) :"},
        { "3209", "Répertoire réseau sur l'hôte principal :"},

	{ "3204", "Emplacement de la copie des fichiers de données" },
	{ "3205", "Pour utiliser la copie RMAN, indiquez un seul répertoire réseau pour tous " +
	    "les fichiers, ainsi que le chemin de destination (sur l'hôte de secours " +
	    "(standby)) correspondant à ce répertoire, ou précisez un répertoire de " +
	    "destination et un répertoire réseau différents pour chaque fichier. Pour utiliser " +
	    "la copie du système d'exploitation, seules les destinations sont nécessaires." +
	    "\n\n" +
	    "Dans quels répertoires souhaitez-vous copier les fichiers sur le noeud de secours (standby) ?"
	},

	{ "3206", "Copier tous les fichiers vers le même répertoire :" },
	{ "3207", "Copier les fichiers vers des répertoires distincts :" },

	{ "3240", "Une fois que la base de données de secours (standby) fonctionne, " +
	    "les fichiers de journalisation d'archive seront expédiés de la base de " + 
	    "données principale vers la base de données de secours (standby). Dans quel " +
	    "répertoire du noeud de secours (standby) souhaitez-vous placer les fichiers journaux ?" },

        { "3248", "Vous devez indiquer le nom du répertoire et le terminer en respectant le format propre à votre système d'exploitation (par exemple : '\\', '/' ou ')')." },
	{ "3243", "Vous devez indiquer le répertoire de destination sur l'hôte de secours (standby)." },
	{ "3244", "Vous devez indiquer le répertoire réseau sur l'hôte principal." },
	{ "3245", "Vous devez saisir une valeur dans chaque champ de répertoire réseau." },
	{ "3246", "Vous devez saisir une valeur dans chaque champ de répertoire de destination." },
        { "3247", "Les noms de répertoire (réseau et cible) doivent commencer et finir par le caractère de séparation approprié." },
        { "3249", "Vous devez indiquer le répertoire des fichiers de journalisation d'archive du site de secours (standby)." },

        { "3250", "Toute personnalisation de la table d'emplacements sera temporairement perdue. Vous pouvez récupérer vos modifications en sélectionnant de nouveau \"Copier les fichiers vers des répertoires distincts\"." },

        { "3230", "Options" },
        { "3231", "Modifiez le nom donné à la nouvelle instance de secours (facultatif). Le nom d'instance doit être unique sur le noeud de secours (standby)." },
        { "3232", "Nom de l'instance :" },

        { "3233", "Le fichier de configuration du processus d'écoute du noeud de secours (standby) sera modifié automatiquement pour prendre en charge la nouvelle instance de secours (standby). De plus, un nouveau fichier d'initialisation sera installé pour cette dernière. Vous pouvez consulter et/ou modifier le contenu de ces fichiers." },

        { "3235", "Afficher/Modifier listener.ora..." },
	{ "3234", "Visualiser/Modifier le fichier d'initialisation..." },
        { "3236", "Modifier" },

        { "3237", "Lors de la création d'une base de données de secours (standby) physique, la base de données principale reste ouverte. Vous pouvez demander sa fermeture avant le processus de création afin de garantir une copie cohérente des fichiers de données." },
        { "3238", "Arrêter la base de données principale avant la copie des fichiers de données" },


        { "3239", "La base de données de secours (standby) sera configurée avec un fichier de mot de passe pour permettre les connexions à distance à l'aide du compte SYS et des privilèges SYSDBA. Le mot de passe par défaut est \"change_on_install\". Vous pouvez en indiquer un autre si vous le souhaitez." },

        { "3260", "Mot de passe de la base de données de secours (standby) :" },
        { "3262", "Confirmer le mot de passe :" },
	{ "3261", "La confirmation saisie ne correspond pas au mot de passe indiqué." },

	// Add wizard - standby database page
	{ "3060", "Ajouter une base de données de secours (standby) existante" },
	{ "3061", "Sélectionnez la base de données repérée devant servir de base de données " +
	    "de secours (standby). La base de données choisie doit être configurée pour " +
	    "fonctionner comme base de données de secours (standby)." },
	{ "3062", "Quel nom souhaitez-vous attribuer au site de secours (standby) ?" },
	{ "3063", "Nom du site de secours (standby) :" },
	{ "3064", "Sélectionnez une base de données repérée." },
	{ "3065", "Indiquez un nom de site de secours (standby)." },
	{ "3066", "Aucune base de données supplémentaire n'a été repérée. Créez une base " +
	    "de données de secours (standby) à l'aide de cet assistant, ou quittez l'assistant " +
	    "et repérez la base de données de secours (standby) à utiliser." },

	// Add and Create wizard - unsupported tables page
	{ "3720", "Support de la base de donnée de secours (standby) logique" },
	{ "3721", "Certaines tables de base de données ne sont pas prises en charge par la " +
	    "base de données de secours (standby) logique car leurs colonnes contiennent des " +
	    "types de données incompatibles avec cette base de données. Par conséquent, ces " +
	    "tables ne peuvent pas être conservées dans la base de données de secours (standby)." +
	    "\n\n" +
	    "Examinez la liste ci-dessous pour connaître les tables concernées." },

	{ "3727", "Lancez l'assistant Réglage logique pour régler le fonctionnement de la base " +
		  "de données de secours (standby) logique (facultatif)." },

	{ "3722", "Propriétaire" },
	{ "3723", "Nom de la table" },
	{ "3724", "Nom de la colonne" },
	{ "3725", "Type de données" },
	{ "3726", "Assistant Réglage logique" },
        

	// Job Names
	{ "3225", "GetListener" },
	{ "3226", "GetOraHome" },
	{ "3227", "Nouveau repérage" },
	{ "3228", "CreateStandby" },
	{ "3229", "OSCopy" },
        { "3420", "OSCopyProgress" },
        { "3223", "Créer une base de données de secours (standby)" },
        { "3224", "Création d'une base de données de secours (standby) Data Guard"},

        // Job Submission Error Messages
        { "3220", "Impossible de soumettre le travail en vue de son exécution.\n Un travail actif porte le même nom.\n Renommez le travail en cours." },
        { "3221", "Le travail ne peut pas être enregistré dans la bibliothèque.\n Un travail portant le même nom existe déjà dans la bibliothèque.\n Renommez le travail en cours." },

        { "3222", "Sauvegarde des fichiers de données sélectionnés." },

	// Standby database Oracle Home wizard - origin page
	{ "3100", "Répertoire d'origine Oracle Home de la base de données de secours (standby)" },
	{ "3102", "Vous pouvez créer la base de données de secours (standby) dans tout " +
	    "répertoire d'origine Oracle Home Oracle9i repéré sur un noeud par Enterprise " +
	    "Manager. (Seuls les répertoires d'origine Oracle Home des noeuds dont " + 
	    "l'architecture est identique à celle du noeud principal apparaîtront. La " +
	    "liste peut contenir des répertoires d'origine Oracle Home de version antérieure " + 
	    "à 9i ; ils ne sont pas compatibles avec Data Guard.)" },

	{ "3103", "Sélectionnez le répertoire d'origine Oracle Home dans lequel vous " +
	    "souhaitez créer la base de données de secours (standby)." },
	{ "3104", "(La liste contient uniquement les répertoires d'origine Oracle Home " + 
	    "résidant sur les noeuds dont l'architecture est identique à celle du noeud principal.)" },
	{ "3107", "Hôte" },
	{ "3108", "Répertoire d'origine Oracle Home" },
	{ "3105", "Sélectionnez un noeud repéré." },

	{ "3106", "ERREUR : impossible d'extraire le fichier listener.ora depuis le noeud " +
		  "distant. Vérifiez le résultat des travaux dans la console Enterprise Manager." },


        // Database validation messages
        { "3730", "Le paramètre DRS_START de la base de données sélectionnée est défini, " +
		  "ce qui indique qu'elle fait peut-être déjà partie d'une configuration Data Guard. " +
		  "Si tel est le cas, l'opération de création échouera." +
                  "\n\n" +
		  "Souhaitez-vous poursuivre malgré tout ?" },
        { "3731", "Assurez-vous que le paramètre DRS_START a la valeur \"true\"" +
		  " dans les fichiers d'initialisation de la base de données principale et " +
                  "de la base de données de secours (standby)." },

        { "3756", "Ajoutez au fichier oratab du noeud de secours (standby) une entrée pour la nouvelle base de données de secours (standby). Si vous ne le faites pas, l'agent " +
                  "Intelligent Agent ne réussira pas à repérer cette base lorsqu'il sera redémarré." },

        { "3757", "Impossible de créer un fichier de mots de passe de connexion à distance pour la base de données de secours (standby). Pour établir une connexion à distance avec cette base, vous devez la configurer pour qu'elle utilise ce type de fichier." },

	{ "3732", "La base de données principale sélectionnée n'est pas configurée en tant que telle." },
	{ "3733", "La base de données de secours (standby) sélectionnée n'est pas configurée en tant que base de données de secours (standby) physique ou logique." },
	{ "3734", "Erreur de validation de la base de données de secours "+
	          "(standby) physique : l'ID de base de données de secours (standby) sélectionné ne correspond pas à celui de la base de données principale." },
        { "3735", "La version de la base de données de secours (standby) est antérieure à celle de la base de données principale. Utilisez la même version ou une version ultérieure" },

         { "3758", "Vous devez attribuer la valeur 9.0.0 au paramètre COMPATIBILITY de la base de données de secours (standby). Le processus de création de la base de données de secours (standby) ne peut pas continuer avec le paramètre en cours." +
                                 "\n\n" +
		                 "Quittez l'assistant, modifiez ce paramètre dans le fichier d'initialisation de la base de données, redémarrez la base de données, puis relancez l'assistant."},
         { "3759", "La version de la base de données n'est pas compatible avec Data Guard. La version 9.0 au moins doit être utilisée." },
         { "3777", "La base de données n'est pas de type Enterprise Edition. Data Guard est disponible uniquement dans ce type de base de données." },

         { "3760", "Vous devez attribuer la valeur 9.0.0 au paramètre COMPATIBILITY de la base de données principale. Le processus de création de la base de données de secours (standby) ne peut pas continuer avec le paramètre en cours."+
                                 "\n\n" +
		                 "Quittez l'assistant, modifiez ce paramètre dans le fichier d'initialisation de la base de données, redémarrez la base de données, puis relancez l'assistant."},
         { "3736", "L'architecture de la base de données de secours (standby) sélectionnée ne correspond pas à celle de la base de données principale." },
	{ "3737", "La base de données principale est actuellement en mode NOARCHIVELOG. Le processus de création de la base de données de secours (standby) ne peut pas continuer." +
                                 "\n\n" +
		                 "Quittez l'assistant, mettez la base de données en mode ARCHIVELOG, puis redémarrez l'assistant."},
        { "3753", "La base de données de secours (standby) est actuellement en mode NOARCHIVELOG. Afin que vous puissiez l'utiliser ultérieurement comme base de données principale, elle doit être en mode ARCHIVELOG." +
                                 "\n\n" +
		                 "Il est recommandé de quitter l'assistant et de mettre la base de données en mode ARCHIVELOG, puis de redémarrer l'assistant."},
        { "3738", "La base de données principale n'est pas montée. Le processus de création de la base de données de secours (standby) ne peut pas continuer." +
                                 "\n\n" +
		                 "Quittez l'assistant, et attribuez à la base de données le statut Monté ou Ouvert, puis redémarrez l'assistant."},
        { "3739", "La base de données principale est ouverte. Cette base de données sera mise au repos (ALTER SYSTEM QUIESCE RESTRICTED) au cours du processus de création de la base de données de secours (standby). L'opération de mise au repos peut bloquer le système pendant une période prolongée, car il attend que toutes les sessions actives soient fermées. La base de données principale sera remise en activité une fois le processus de création terminé." +
                                 "\n\n" +
		                 "Il est recommandé de quitter l'assistant, et de mettre au repos la base de données manuellement ou de lui attribuer le statut Monté (mais pas Ouvert), puis de redémarrer l'assistant."},
        { "3740", "AVERTISSEMENT : la base de données est ouverte. Au cours du processus de création de la base de données de " +
                  "secours (standby) logique, la base de données sera arrêtée (avec l'option \"Immédiat\") et redémarrée afin de garantir " + 
                  "une copie cohérente des fichiers de données. Cette opération se produira automatiquement à la fin " + 
		  "de l'assistant et au début du processus de création."},
        { "3743", "La base de données est ouverte. Au cours du processus de création de la base de données de secours (standby) logique, " +
                  "une base de données ouverte doit être mise au repos. Cependant, l'opération de mise au repos n'est " +
                  "pas disponible pour cette base de données." +
                  "\n\n" +
                  "Quittez l'assistant et attribuez à la base de données le statut Monté (mais pas Ouvert), puis redémarrez l'assistant." },

	{ "3741", "Aucune cible repérée n'a été trouvée." },

	{ "3742", "Pour une base de données de secours (standby) physique, le noeud de " +
	          "secours (standby) doit présenter une architecture identique à celle du " + 
		  "noeud principal. Aucun noeud d'architecture semblable à celle du noeud " +
                  "principal n'a été trouvé dans la liste des noeuds repérés." },


        { "3744", "La base de données n'est pas montée." },
        { "3745", "Vous avez apporté des modifications qui sont peut-être incompatibles avec le contenu du fichier d'initialisation de la base de données de secours (standby). Vous avez déjà modifié ce contenu et vous ne pouvez pas réitérer cette opération. Lorsque vous atteignez la page Options, vérifiez à nouveau le contenu du fichier d'initialisation de la base de données de secours (standby) et assurez-vous que tous les paramètres contenant des chemins d'accès sont corrects." },
        { "3746", "Impossible de déterminer le nom de cible de la base de données principale." },
        { "3747", "Impossible de déterminer l'état de la base de données principale." },
        { "3748", "La base de données principale doit être ouverte pour que vous puissiez lancer la création de la base de données de secours (standby) logique. " +
        	  "Quittez l'assistant et ouvrez la base de données principale." },
        { "3749", "Vous ne pouvez ajouter aucun cluster Real Application Cluster à une configuration Data Guard." },
	{ "3750", "Erreur lors de l'obtention de données de validation à partir de la base de données." },
        { "3751", "AVERTISSEMENT : la base de données principale est en mode NOARCHIVELOG. " + 
                  "Lors du processus de création de la configuration Data Guard, la base de données sera arrêtée " +
                  "(avec l'option \"Immédiat\"), puis redémarrée pour passer en mode ARCHIVELOG. Cette opération " + 
                  "se produira automatiquement à la fin " + 
		  "de l'assistant et au début du processus de création."},
        { "3752", "Erreur lors du paramétrage du mode ARCHIVELOG de la base de données." } ,



        // Feedback messages

        { "3754", "L'exécution de SHUTDOWN IMMEDIATE\npeut prendre plusieurs minutes."},
        { "3755",  "La copie des fichiers de données sera assez longue,\nen fonction de la taille et du nombre des fichiers."},


        // Wizard warnings
        { "3761", "Le processus de création de la base de données de secours (standby) Data Guard Manager " + 
                  "génère une copie de la base de données, et lui attribue les mêmes nom et ID que " + 
                  "ceux de la base de données principale. Pour cette raison, vous ne pouvez pas créer une " + 
		  "base de données de secours (standby) logique sur le même noeud que la base de données principale. " + 
		  "Choisissez un répertoire d'origine Oracle Home " + 
                  "résidant sur un autre noeud." },

        { "3762", "AVERTISSEMENT : Data Guard Manager n'a pas pu modifier automatiquement le " + 
	          "fichier listener.ora du noeud de secours (standby). Vérifiez le contenu du fichier " +
		  "et ajoutez l'entrée requise pour la base de données de secours (standby)." },

        // Wizard question
        { "3763", "Pour exécuter le processus de création, les informations d'identification et de connexion de la base de données principale doivent être définies."+ 
		"\n\n" +
                 "Voulez-vous paramétrer les informations d'identification et de connexion sur celles qui vous permettent de vous connecter à " +
                 "la base de données principale ? (Choisissez Non pour quitter l'assistant.)" },


        // Warnings/Errors
        { "3764", "Le paramètre 'shared_pool_size' de la base de données principale a une valeur trop faible. Reportez-vous à la documentation concernant la base de données de secours (standby) logique et ajustez ce paramètre en conséquence." },
 
       	{ "3765", "Le paramètre 'parallel_max_servers' de la base de données principale a une valeur trop faible. Reportez-vous à la documentation concernant la base de données de secours (standby) logique et ajustez ce paramètre en conséquence." },

        { "3766", "Erreur lors du paramétrage des informations d'identification et de connexion à la base de données principale." },

	// RMAN copy feedback messages
	{ "3767", "Temps restant pour la copie des\nfichiers de données (approximatif) : " },
	{ "3774", "Durée totale de copie des fichiers de données : " },
	{ "3775", "Nombre moyen de blocs par seconde : " },

	// Time units
	{ "3771", " secondes" },
	{ "3772", " minutes" },
	{ "3773", " heures" },
	
	{ "3768", " seconde" },
	{ "3769", " minute" },
	{ "3770", " heure" },

        { "3776", "Impossible de déterminer l'architecture du noeud principal." },

        // RMAN Backup mode messages
       	{ "3778", "Des espaces disque logiques dans la base de données principale sont en mode de sauvegarde à chaud. Ce " +
                  "mode doit être désactivé (ALTER TABLESPACE END BACKUP) pour que la base de données de secours " +
                  "(standby) puisse être créée." },

       	{ "3779", "Erreur d'exécution de BEGIN/END BACKUP dans les espaces disque logiques"},

        { "3780", "La base de données principale contient des fichiers de données temporaires. Ils ne seront pas " + 
	          "copiés dans la nouvelle base de données de secours (standby). Vous devrez recréer manuellement ces " +
                  "fichiers temporaires sur le noeud de secours (standby) en les ajoutant à leurs espaces disque logiques " + 
                  "respectifs dans la base de données de secours (standby), à la fin du processus de création. (Reportez-vous " +
                  "à la commande ALTER TABLESPACE.)"},

        // RMAN connect message
        { "3781", "Certains processus Recovery Manager (RMAN) sont actuellement connectés à la base de données principale."},

        // RMAN/OSCopy message
        { "3782", "La procédure de copie du système d'exploitation Data Guard met les fichiers de données principaux en mode de sauvegarde à chaud via la commande ALTER TABLESPACE BEGIN BACKUP. Vérifiez qu'aucune sauvegarde RMAN de la base de données principale n'est en cours lors de l'exécution de la procédure de copie du système d'exploitation, car les deux méthodes de sauvegarde sont incompatibles. Pour plus d'informations, consultez la documentation RMAN." },

	// Instance naming wizard
	{ "3110", "Choisir le nom de l'instance de secours (standby)" },
	{ "3111", "Nom de l'instance :" },
	{ "3112", "Le nom d'instance sélectionné auparavant est utilisé sur l'ordinateur distant. Indiquez un nouveau nom d'instance." },

	// Button labels
	{ "3113", "OK" },
	{ "3114", "Aide" },
	{ "3117", "Imprimer" },

	// Feedback message
	{ "3119", "Extraction du nom du répertoire d'origine Oracle Home distant..." },

	// Create wizard - resources page
	{ "3120", "Créer une configuration Data Guard - Ressources d'application : étape 5 sur 5" },
	{ "3122", "Vous pouvez ajouter à tout moment à la configuration une ressource d'application " + 
	    "comme WebServer ou une autre application de base de données." },

	{ "3123", "Voulez-vous ajouter une ressource maintenant ?  " },
	{ "3124", "Oui" },
	{ "3125", "Non" },
	{ "3126", "Ajouter..." },
	{ "3127", "Modifier..." },
	{ "3128", "Enlever" },

	// Create wizard - summary page
	{ "3140", "Récapitulatif" },
	{ "3141", "" },
	{ "3142", "Personnaliser..." },
	{ "3143", "Cliquez sur Fin pour créer la configuration Data Guard." },
	{ "3153", "Cliquez sur Fin pour ajouter le site Data Guard." },
	{ "3144", "Une fois créée, la configuration sera désactivée.\n" + 
	    "Vous pourrez l'activer à l'aide de l'option Activer du menu de configuration.\n" },

	{ "3145", "Nom de la configuration : " },
	{ "3146", "Nom du site principal : " },
	{ "3147", "Nom de l'hôte : " },
	{ "3148", "Nom de l'instance : " },
	{ "3149", "Ressource de base de données : " },
	{ "3150", "Nom du site de secours (standby) : " },
	{ "3151", "Type de la base de données de secours (standby) : " },
	{ "3152", "Etat : " },

	// Create wizard - standby progress page
	{ "3298", "Vérification de l'environnement de la base de données principale" },
	{ "3299", "Extraction du fichier de configuration du module d'écoute" },
	{ "3300", "Initialiser la base de données de secours (standby)" },
	{ "3304", "Configuration d'un environnement de secours (standby)" },
	{ "3301", "Démarrage de la base de données de secours (standby) {0}" },
	{ "3305", "Attribution de nouveaux noms aux fichiers de données" },
	{ "3302", "Copie des fichiers de données" },
	{ "3303", "Repérage de la base de données de secours (standby)" },

	// Create/Add wizard - progress page
	{ "3434", "Activation du repérage des configurations Data Guard" },
	{ "3435", "Création d'une configuration Data Guard" },
	{ "3443", "Ajout d'un site Data Guard" },

	{ "3306", "Ouverture de la base de données principale" },
	{ "3307", "Arrêt de la base de données principale" },
	{ "3308", "Montage de la base de données principale" },

	{ "3806", "Progression de la création de la configuration Data Guard" },
	{ "3805", "Progression de l'ajout du site Data Guard" },

	{ "3807", "Connexion au noeud de secours (standby) {0}" },
	{ "3831", "Extraction du fichier listener.ora du noeud {0}..." },
	{ "3808", "Etablissement du répertoire d''origine Oracle Home sur le noeud {0}" },
	{ "3809", "Erreur d'établissement du répertoire d'origine Oracle Home" },
	{ "3810", "Installation du fichier d''initialisation sur le noeud {0}" },
	{ "3811", "Erreur d'installation du fichier d'initialisation" },
	{ "3812", "Installation du fichier listener.ora sur le noeud {0}" },
	{ "3813", "Erreur d'installation du fichier listener.ora" },
	{ "3814", "Démarrage du module d''écoute sur le noeud {0}" },
	{ "3815", "Erreur de démarrage du module d'écoute" },
	{ "3816", "Démarrage de l''instance {0} sur le noeud {1}" },
	{ "3817", "Erreur de démarrage de l'instance" },

	{ "3818", "Copie du fichier de contrôle de secours (standby) vers {0} sur le noeud {1}" },
	{ "3819", "Erreur de copie du fichier de contrôle de secours (standby)" },

	// For RMAN Copy
	{ "3820", "Préparation de la copie des fichiers de données vers le noeud de secours (standby) {0}..." },
	{ "3821", "Erreur de copie des fichiers de données" },
	{ "3822", "Copie du fichier de données {0}..." },
	{ "3823", "Erreur de copie du fichier de données {0}" },

	{ "3824", "Redémarrage de l''agent Intelligent Agent sur le noeud {0}" },
	{ "3825", "Redémarrage de l''agent Intelligent Agent sur le noeud {0}" },

     	// TRANSLATOR: in the following error messages, 'Configuration' is the target alias
	{ "3826", "Ajout de la configuration {0}" },
     	{ "3834", "Erreur d''ajout de la configuration {0}" },
	{ "3832", "Attribution de nouveaux noms aux fichiers de données de l''instance {0} sur le noeud {1}" },
	{ "3833", "Erreur d'attribution de nouveaux noms aux fichiers" },

     	// TRANSLATOR: in the following error messages, 'site' is the target alias
	{ "3827", "Ajout du site {0}" },
     	{ "3835", "Erreur d''ajout du site {0}" },

     	// TRANSLATOR: in the following error messages, 'DB Resource' is the target alias
	{ "3828", "Ajout de la ressource de base de données {0}" },
     	{ "3836", "Erreur d''ajout de la ressource de base de données {0}" },

     	// TRANSLATOR: in the following error messages, 'resource' is the target alias
	{ "3829", "Ajout de la ressource {0}" },
     	{ "3837", "Erreur d''ajout de la ressource {0}" },

     	// TRANSLATOR: in the following error messages, 'Configuration' is the target alias
	{ "3830", "Mise en ligne de la configuration {0}..." },
     	{ "3838", "Erreur de mise en ligne de la configuration {0}" },

	// For "ALTER SYSTEM QUIESCE RESTRICTED"
	{ "3839", "Mise au repos de la base de données principale..." },
	{ "3840", "Erreur de mise au repos de la base de données principale" },

	{ "3841", "Erreur de remise en activité de la base de données principale" },

	// TRANSLATOR: in the following error messages, 'instance' is the target alias
	{ "3842", "Erreur de définition du paramètre DRS_START sur l''instance {0}" },
	{ "3843", "Récupération d''informations pour {0} à partir du serveur " },
	{ "3844", "Erreur de récupération d''informations pour {0} à partir du serveur" },

	// TRANSLATOR: in the following error messages, 'configuration' is the target alias
	{ "3438", "Activation de la gestion de la configuration Data Guard {0} par OEM" },

	// For shutdown immediate
	{ "3441", "Exécution de SHUTDOWN IMMEDIATE sur la base de données principale..." },

	// For startup mount
	{ "3442", "Exécution de STARTUP MOUNT sur la base de données principale..." },

	// For alter database open
	{ "3439", "Ouverture de la base de données principale..." },

        // TRANSLATOR: in the following error messages, 'instance' is the target alias
	{ "3845", "Création d''un fichier de mots de passe de connexion à distance pour l''instance {0}" },
	{ "3846", "Erreur de création du fichier de mots de passe de connexion à distance" },

	{ "3847", "Erreur de définition des paramètres de fichiers de journalisation d'archive" },

	// For build dictionary
	{ "3848", "Construction du dictionnaire de données de la base de données de secours (standby) logique..." },

	{ "3849", "Erreur lors de la construction du dictionnaire de données de la base de données de secours (standby) logique" },

	// For password file sharing
	{ "3850", "Il existe un fichier de mots de passe de connexion à distance dans le répertoire d'origine Oracle Home de la base de données de secours (standby). Souhaitez-vous que cette base de données partage ce fichier ?" },

	{ "3858", "Erreur lors de la mise à jour du référentiel Data Guard" },
	{ "3859", "Erreur lors de la suppression de la destination du journal d'archivage" },

	// TRANSLATOR: in the following error messages, 'target' is the target alias
	{ "3436", "Ajout d''une prise en charge du repérage pour la cible {0} sur le noeud {1}" },

	// TRANSLATOR: in the following error messages, 'Node' is the target alias
	{ "3437", "Nouveau repérage du noeud {0}" },

	// For initialization parameters
	{ "3851", "Définition des paramètres d'initialisation Data Guard..." },

	// For Data Guard Broker
	{ "3852", "Data Guard Broker est déjà en cours d'exécution..." },
	{ "3853", "Attente du démarrage de Data Guard Broker..." },
	{ "3854", "Délai d'attente écoulé pour Data Guard Broker.\n" +
	    "Vérifiez si le fichier d'alerte de la base de données et le journal Data Guard contiennent des erreurs." },

	{ "3855", "Attente de la fin de la création de l'instance de secours (standby)..." },

	{ "3856", "Copie du fichier de données {0} vers\n {1}..." },
	{ "3857", "terminé" },
	{ "3860", "ERREUR : Impossible de vérifier la copie du fichier de données" },

	// TRANSLATOR: in the following error messages, 'procedure' is a technical term
	{ "3861", "ERREUR : Echec de la procédure de démarrage de la copie de fichier" },

	// Finish page messages
	{ "3360", "La configuration Data Guard a été créée avec le statut Désactivé. Vous devez " + 
	    "l'activer à l'aide de l'option Activer du menu de configuration. Avant d'activer cette " + 
	    "configuration, vérifiez les éléments suivants :" },
	{ "3370", "Configuration Data Guard : liste des opérations à effectuer" },

	// Progress dialog messages
	{ "3361", "Traitement terminé." },
	{ "3362", "Echec du traitement." },
	{ "3363", "Annulation..." },
	{ "3364", "Traitement annulé par l'utilisateur." },
	{ "3365", "3365" },
	{ "3366", "Annuler" },
	{ "3367", "Fermer" },
	{ "3368", "Afficher les détails" },
	{ "3369", "Masquer les détails" },

	// TRANSLATOR: in the following error messages, 'Node' is the target alias
	{ "3350", "Erreur d''exécution du travail sur le noeud {0} : " },

	{ "3351", "Erreur d''obtention du fichier listener.ora sur le noeud {0} : " },

	// TRANSLATOR: in the following error messages, 'Node' is the target alias
	{ "3352", "Erreur de nouveau repérage du noeud {0}" },

	{ "3353", "Erreur de démarrage du processus de création d'une base de données de secours (standby)." },

	{ "3354", "Erreur SQL inattendue : {0}" },

	{ "3355", "Erreur d'extraction du fichier de paramètres d'initialisation de la base de données principale." },
	{ "3356", "\nQuittez l'assistant et résolvez le problème." },

	{ "3357", "Erreur lors de la détermination des fichiers journaux de la base de données de secours (standby)." },


	// Connect dialog
	{ "3160", "Se connecter directement à une base de données" },
	{ "3161", "Nom utilisateur : " },
	{ "3162", "Mot de passe : " },
	{ "3163", "Service : " },

	{ "3164", "_1" },
	{ "3165", "_site" },
	{ "3166", "_primary_site" },
	{ "3167", "_standby_site" },
	{ "3168", "db_resource" },

        // Switch Over
        { "3600", "Assistant Failover" },
        { "3601", "Assistant Switchover" },

	// Switch Over - welcome page
	{ "3610", "Bienvenue" },
	{ "3611", "Cet assistant considère que votre site principal est en panne et vous permet " + 
	    "d'en choisir un nouveau dans la liste des sites de secours (standby) repérés." + 
	    "\n\n" +
	    "Après l'activation des fonctions Failover, la base de données du site principal " + 
	    "d'origine ne pourra plus être utilisée dans une configuration Data Guard, à moins " +
	    "d'être recréée en tant que base de données de secours." +
	    "\n\n" +
	    "En outre, les autres sites de secours physiques deviendront non valides." 
	},

	{ "3612", "Cet assistant vous permet d'échanger les rôles entre votre site principal " +
	    "et l'un des sites de secours (standby) repérés. Le site principal deviendra " +
	    "site de secours (standby) et le site de secours (standby) repéré, site principal." },

        // Switch Over - primary page
	{ "3630", "de secours (standby)" },
        { "3631", "Vous devez choisir un nouveau site principal dans la liste des sites de secours (standby) repérés existants." },
	{ "3632", "Sélectionnez le site de secours (standby) repéré devant servir de site principal." },
	{ "3633", "Sélectionnez un site de secours (standby) repéré." },

	{ "3650", "Récapitulatif" },
	{ "3651", "Nom du site principal désigné : " },
	{ "3652", "Nom du site de secours (standby) désigné : " },
	{ "3653", "Nom de l'hôte : " },
	{ "3654", "Nom de l'instance : " },
	{ "3655", "Type de la base de données de secours (standby) : " },

	{ "3665", "Après l'activation des fonctions Failover, la base de données principale d'origine ne peut plus être utilisée dans une configuration Data Guard." +
                  "\n\n" +
		  "Voulez-vous vraiment continuer ?" },

	{ "3666", "Now that the failover has succeeded, please restart the Agent on the primary site node, then rediscover the new primary site node from the Oracle Enterprise Manager Console." },

        { "3670", "Activation des fonctions Failover sur le site principal désigné" },
	{ "3671", "Echange du site principal et du site de secours (standby)" },
	{ "3672", "Redémarrage de la base de données principale désignée" },
	{ "3673", "Redémarrage de la base de données de secours (standby) désignée" },

	{ "3680", "Erreur de récupération de l''objet backend de la base de données de secours (standby). {0}" },
	{ "3681", "Erreur de récupération de l''objet backend de la base de données principale. {0}" },

        { "3682", "Activation des fonctions Failover sur le site principal désigné." },
	{ "3683", "Erreur de communication avec Data Guard Broker lors de l''opération Failover. {0}" },
        { "3684", "Echange du site principal et du site de secours (standby)." },
	{ "3685", "Erreur de communication avec Data Guard Broker lors du processus switchover. {0}" },

	{ "3686", "Redémarrage de la base de données principale désignée {0}" },
	{ "3687", "Redémarrage de la base de données de secours (standby) désignée {0}" },

	{ "3688", "Création du fichier de paramètres d'initialisation." },
	{ "3689", "Erreur lors de la création du fichier de paramètres d'initialisation." },
	{ "3690", "Ecriture du fichier de paramètres d'initialisation." },
	{ "3691", "Erreur lors de l'écriture du fichier de paramètres d'initialisation." },
	{ "3692", "Suppression du fichier de paramètres d'initialisation." },

	{ "3693", "Arrêt de la base de données." },
	{ "3694", "Erreur lors de l''arrêt de la base de données. {0}" },
	{ "3695", "Démarrage de la base de données." },
	{ "3696", "Erreur lors du démarrage de la base de données. {0}" },
	{ "3697", "Attente du démarrage de Data Guard Broker..." },
	{ "3698", "Toujours en attente..." },
	{ "3699", "Erreur lors de l''attente du démarrage de Data Guard Broker. {0}" },

	{ "3400", "Ressource" },
	{ "3401", "Type" },
	{ "3402", "Etat" },
	{ "3403", "Statut" },
	{ "3404", "Erreur" },
	{ "3405", "Désactivé" },
	{ "3406", "En ligne" },
	{ "3407", "Hors ligne" },
	{ "3408", "Ressource de base de données" },
	{ "3409", "Ressource d'application générique" },
	{ "3410", "Principal" },
	{ "3411", "de secours (standby)" },
	{ "3412", "Physique" },
	{ "3413", "Logique" },

	{ "3410", "Oracle Enterprise Manager" },

	// Error dialog messages
	{ "1000", "Vous devez vous connecter à la base de données principale pour accéder " + 
	    "à la configuration." },
	{ "1001", "Cette application exige plus de privilèges de base de données que ceux dont vous " + 
	    "disposez. Contactez le DBA pour plus d'informations." },
	{ "1002", 
	    "Une erreur s'est produite lors du basculement du point de connexion vers le site indiqué. " + 
	    "Précisez un autre point de connexion."
	},
	{ "1003", "Aucune base de données n'a été repérée. Utilisez l'assistant Repérage pour en repérer." },
	{ "1004", "Impossible d'accéder au référentiel" },
	{ "1005", "Vous devez vous connecter à la configuration Data Guard en tant qu'utilisateur doté de privilèges SYSDBA." },
	{ "1006", "Vous devez être connecté à Oracle Management Server pour exécuter Data Guard Manager" },

	// Misc
	{ "3500", "Connecter sous :" },
	{ "3511", "Connecter via :" },
	{ "3501", "Vous ne devez entrer un mot de passe qu'à un seul endroit." },
	{ "3502", "Vous ne devez entrer un nom de service qu'à un seul endroit." },
	{ "3503", "Informations de connexion à la configuration Data Guard" },
	{ "3504", "Enregistrer comme éléments d'identification et de connexion" },
	{ "3505", "Nom utilisateur :" },
	{ "3506", "Mot de passe :" },
	{ "3507", "Confirmer le mot de passe :" },
	{ "3508", "Configuration :" },
	{ "3509", "OK" },
	{ "3510", "Annuler" },
	{ "3512", " (principal)" },
	{ "3514", "Actuellement connecté via : " },
	{ "3515", "ERREUR : aucune base de données cible n'est indiquée dans le champ Connecter via." },
	{ "3516", "Aucune information de repérage n''est disponible pour la configuration Data Guard {0}. Enlevez cette configuration." },

	// Common message suffixes
	{ "3700", "\nRaison : {0}" },
	{ "3701", "Inconnu" },

	// Tuning wizard
	{ "3950", "Assistant Réglage logique" },

	// Enlever
	{ "3900", "Le fait d'enlever la configuration Data Guard du Navigateur n'aura pas d'impact sur le fonctionnement de la configuration. Cependant, cette configuration devra être de nouveau repérée pour pouvoir être gérée depuis Data Guard Manager.\n\n"},

	// TRANSLATOR: in the following messages, 'target' should be the target alias
	{ "3901", "Voulez-vous vraiment enlever {0} du Navigateur ?" },
	{ "3902", "Vous avez choisi d''enlever {0}. Opération en cours..." },

	// TRANSLATOR: in the following messages, 'target' should be the target alias
	{ "3903", "Cette action supprimera définitivement {0} et ne pourra pas être annulée. " },
	{ "3904", "Des bases de données principales ou des bases de données de secours (standby) peuvent conserver un statut inconnu.\n\n" },

	// TRANSLATOR: in the following message, 'target' should be the target alias
	{ "3905", "Etes-vous sûr de vouloir supprimer {0} ?" },

	{ "3906", "Suppression de {0}..." },
	{ "3907", "activé" },
	{ "3909", "désactivé" },

	// TRANSLATOR: the following message contains the target alias followed by its status
	{ "3910", "{0} est actuellement {1}.\n\n" },

	{ "3911", "Tous les sites et ressources de cette configuration seront touchés par cette action et ne pourront plus être gérés depuis Data Guard Manager.\n\n" },

	{ "3912", "Toutes les ressources de ce site seront touchées par cette action et ne pourront plus être gérées depuis Data Guard Manager.\n\n" },

	// TRANSLATOR: in the following message, {0} is the new status and {1} is the target alias
	{ "3913", "Etes-vous sûr de vouloir attribuer le statut {0} à {1} ?" },

	{ "3914", "Activation de {0}..." },

	{ "3915", "Désactivation de {0}..." },

	{ "3916", "L'annulation de l'opération risque de laisser la configuration Data Guard avec un statut inconnu.\n\nEtes-vous sûr de vouloir annuler cette opération ?" },

	// TRANSLATOR: Message describes type of job to Data Guard user
	{ "3917", "Vérification de {0}..." },

        { "3918", "Une erreur s''est produite. {0}" },

	// Log viewer messages
	{ "3975", "Afficher le journal" },
	{ "3976", "Fichier" },
	{ "3977", "Nouveau" },
	{ "3978", "Journal de configuration" },
	{ "3979", "Fichier d'alerte" },
	{ "3980", "Fermer" },
	{ "3981", "Fenêtre" },
	{ "3982", "Cascade" },
	{ "3983", "Mosaïque horizontale" },
	{ "3984", "Mosaïque verticale" },
	{ "3986", "Erreur interne : le serveur API a renvoyé un document XML dans un format inattendu.\n" + 
	    "La colonne CREATION_DATE ou LOG_TEXT est incorrecte." },

	// Operation error messages

	{ "3987", "Erreur : connexion à la configuration Data Guard perdue" },
	{ "3988", "La connexion au site principal est requise pour cette opération" },
	{ "3989", "Data Guard Broker n'est pas disponible.\n\n" + 
	    "Vérifiez le paramètre DRS_START ou consultez le journal d'alerte." },
	{ "3990", "AVERTISSEMENT : lors du fonctionnement hors ligne, la base de données principale sera arrêtée (via l'option \"Immédiat\"), puis démarrée non montée. Ce processus peut durer plusieurs minutes.\n\nSouhaitez-vous réellement continuer ?" },
	{ "3991", "La configuration Data Guard doit être activée pour exécuter cette opération." },
	{ "3992", "Extraction du fichier journal Data Guard..." },
	{ "3993", "Suppression de l'objet..." },
	{ "3994", "Erreur : connexion à la base de données principale perdue." },
	{ "3995", "Erreur : connexion à la base de données de secours (standby) perdue." },
	{ "3996", "Une erreur SQL inattendue s'est produite dans la base de données principale." },
	{ "3997", "Une erreur SQL inattendue s'est produite dans la base de données de secours (standby)." },

	// About box text
	{ "4000", "Data Guard Manager" },
	{ "4001", "Version 1.0.0" },
	{ "4002", "Copyright (c) 2000, 2001 Oracle Corporation " },
	{ "4003", "Tous droits réservés" },

	// Archive log destinations dialog
	{ "4010", "Destinations des journaux d'archivage" },
	{ "4011", 
	    "La base de données principale contient déjà des destinations de journaux " + 
	    "d'archivage pointant vers une base de données de secours (standby). " +
	    "Data Guard Manager a besoin de plus d'informations pour vérifier que la nouvelle " +
   	    "destination ajoutée à la base de données principale n'est pas le double d'une " +
	    "destination existante." +
	    "\n\n" +
	    "Si l'une des destinations existantes correspond à la base de données de secours " +
	    "(standby) que vous allez ajouter à la configuration Data Guard, sélectionnez-la " +
	    "dans la liste pour la marquer."
	},

	{ "4012", "OK" },
	{ "4013", "Annuler" },
	{ "4014", "ID" },
	{ "4015", "Destination" },
	{ "4016", "Enlever" },

	// Extra message
	{ "4020", "Erreur interne : le serveur API a renvoyé un document de site non valide." },

	// Title line
	{ "3013", "Assistant Création d'une configuration" },

	// Instructive panel
	{ "3040", "Méthode de création de la base de données de secours (standby)" },

	// Archived log directory name
	{ "3241", "Répertoire des fichiers journaux archivés de secours (standby) :" },

	// Connect message
	{ "3513", "Vous pouvez vous connecter à la configuration via n'importe quelle base de données. " +
	    "Par défaut, le système utilise la base de données principale." },

	// Data file copy location labels
	{ "3200", "Fichiers de la base de données principale" },
	{ "3201", "Nom réseau de la base de données principale" },
	{ "3202", "Nom cible de la base de données de secours (standby)" },

        { "3358", "Erreur lors de l'extraction de la liste des fichiers de données de la base de données principale." },
        { "3359", "Erreur lors de l'extraction du nom de fichier de contrôle de la base de données principale." },

        // Initialization parameter notes
        { "4030", "standby_archive_dest : Data Guard Broker remplacera la valeur attribuée à ce paramètre dans le fichier d'initialisation par la valeur précédemment entrée dans la page Emplacement de la copie des fichiers de données de cet assistant." },
        { "4031", "fal_server : Data Guard Broker remplacera la valeur attribuée à ce paramètre dans le fichier d'initialisation par une valeur par défaut. Après création de la configuration, vous pouvez modifier la valeur par défaut dans la page Propriétés de la ressource de base de données principale." },
        { "4032", "fal_client : Data Guard Broker remplacera la valeur attribuée à ce paramètre dans le fichier d'initialisation par une valeur par défaut. Après création de la configuration, vous pouvez modifier la valeur par défaut dans la page Propriétés de la ressource de base de données principale." },
        { "4033", "db_file_name_convert : si vous définissez ce paramètre dans le fichier " +
                  "d'initialisation, Data Guard Manager n'attribue pas automatiquement un nouveau " +
                  "nom au fichier de données. Si vous ajoutez ce paramètre, vous devez vérifier qu'il gère la correspondance de nom de TOUS les fichiers de données " +
                  "qui seront copiés vers le noeud de secours (standby) sinon, le démarrage de la base de données de secours (standby) échouera." },

        // Initialization file conflict messages
        { "4034", "Vous avez ajouté au fichier d'initialisation de la base de données " +
                  "de secours (standby) des paramètres qui entrent en conflit avec la gestion de " +  
                  "la base de données par Data Guard." },

        { "4035", "Souhaitez-vous conserver les modifications apportées au fichier d'initialisation de la base de données de secours (standby) ?" },

        // Initialization file check dialog
        { "4036", "Vérification du fichier d'initialisation" },
        { "4037", "Oui" },
        { "4038", "Non" },

        // API error messages
        { "4025", "Le site de secours (standby) n'est pas activé. Reconnectez-vous à la base de données principale et tentez à nouveau l'opération." },

        // Warning about identical filenames
	{ "3254", "Afin d'empêcher tout écrasement involontaire des fichiers de la base de " + 
	    "données principale lorsque cette base et celle de secours (standby) se trouvent " + 
	    "sur le même noeud, le nom réseau et le nom de destination d'un fichier doivent " + 
	    "être différents du nom du fichier de la base de données principale." },

        // Name length warnings
        { "3037", "Le nom de la configuration excède la longueur maximale admise par le jeu de caractères du client." },
        { "3035", "Le nom du site excède la longueur maximale admise par le jeu de caractères du client." }
    };

}
