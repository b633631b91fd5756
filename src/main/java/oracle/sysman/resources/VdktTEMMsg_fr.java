/*
 * Supplies French user-interface text for the Tablespace Map tool through the standard Java
 * resource-bundle mechanism. When a lookup for the base name VdktTEMMsg asks for a French locale,
 * ResourceBundle.getBundle can resolve to this class. ListResourceBundle then calls getContents to
 * fetch the key/value table and answers getString or getObject from it. The class holds no
 * instance state. Its only data is the static contents array, which every instance shares and
 * which getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French resource bundle for VdktTEM.
*/

public class VdktTEMMsg_fr
extends ListResourceBundle
implements VdktTEMMsgID
{
    /***********************************************************************
     * ListResourceBundle Methods - Overrides
     *
     ***********************************************************************/
    public Object[][] getContents() {
        // Returns the same static array object on every call, not a copy, so the pairs a caller
        // sees are the shared table itself. ListResourceBundle calls this when it first needs a
        // lookup and builds its key map from it. Lookups after that use the map rather than this
        // method. A null key or value in any row would raise a NullPointerException while that map
        // is built.
        return contents;
    }

    /**
     * Each row is a two-element pair: a numeric string key, then the French text shown for it.
     * Callers look keys up as strings, so "1000" and the number 1000 are different keys. The
     * comment above each row gives the symbolic name for that key. The order of the rows does not
     * matter to lookup; for example, 3060 and 3061 sit before 3025. If a key appeared twice, only
     * one of its values would be kept in the lookup map. Several values are numbers or a font name
     * kept as text, such as "12", "65" or "Arial", and callers must convert them themselves.
     * Values containing {0}, such as "Taille (Mo) : {0}", hold a placeholder that the caller fills
     * in. Values containing \n break onto a new line where they are displayed.
     */
    static final Object[][] contents =
    {
    //% Error (Or Informational) Messages when using the Tablespace Map

    //MESSAGE_1000 =
    {"1000", "Vous ne pouvez pas lancer Tablespace Map, car aucun espace disque logique n'est sélectionné. Sélectionnez un espace disque logique dans l'arborescence du Navigateur avant de lancer Tablespace Map."},

    //MESSAGE_1001 =
    {"1001", "Echec de l'initialisation de Tablespace Map. Déconnectez-vous et réessayez."},

    //MESSAGE_1002 =
    {"1002", "Tentative de lancement de Tablespace Map avec des privilèges insuffisants. Le privilège SELECT ANY TABLE est requis pour lancer cet utilitaire."},

    //MESSAGE_1003 =
    {"1003", "L'espace disque logique sélectionné est temporaire. Tablespace Map n'est disponible que pour les espaces disque logiques permanents."},

    //MESSAGE_1004 =
    {"1004", "L'espace disque logique sélectionné est un espace disque logique d'annulation (undo). Tablespace Map n'est pas disponible pour les espaces disques logique d'annulation."},

    //MESSAGE_1005 =
    {"1005", "L'espace disque logique sélectionné est hors ligne et géré localement. La topographie d'un espace disque logique géré localement ne peut être affichée que si cet espace est en ligne."},

    //% GUI elements

    //Vdict_App_TEM_Title =
    {"3000", "Tablespace Map"},

    //Vdict_App_TEM_Status_Collecting_Data =
    {"3001", "Collecte des données Tablespace Map et de celles de la liste de segments..."},

    //Vdict_MainMenu_Print =
    {"3010", "Imprimer"},

    //Vdict_Status_Schematic =
    {"3011", "Topographie et récapitulatif de l'espace disque logique..."},

    //Vdict_Status_SegmentAnalysis =
    {"3012", "Etat d'analyse des espaces disque logiques..."},

    //Vdict_Status_SaveSegmentAnalysis =
    {"3013", "Enregistrer l'état d'analyse des espaces disque logiques..."},

    //Vdict_MainMenu_Close =
    {"3014", "Fermer"},

    //Vdict_MainMenu_View =
    {"3015", "&Affichage"},

    //Vdict_MainMenu_View_Refresh =
    {"3016", "Régénérer"},

    //Vdict_MainMenu_View_ZoomIn =
    {"3017", "Zoom avant"},

    //Vdict_MainMenu_View_ZoomOut =
    {"3018", "Zoom arrière"},

    //Vdict_MainMenu_Tools =
    {"3019", "&Outils"},

    //Vdict_MainMenu_Tools_FragmentationAnalyzer =
    {"3020", "Réorganiser l'espace disque logique..."},

    //Vdict_MainMenu_Tools_ObjectAdvisor =
    {"3021", "Réorganiser les segments sélectionnés..."},

    //Vdict_MainMenu_Tools_Coalesce =
    {"3022", "Fusionner les ensembles de blocs contigus libres"},

    //Vdict_MainMenu_Tools_AnalyzeTablespace =
    {"3023", "Options d'analyse des espaces disque logiques..."},

    //Vdict_SelectVisualizationMode_Graph =
    {"3060", "Afficher la topologie graphique"},

    //Vdict_SelectVisualizationMode_Table =
    {"3061", "Afficher la topologie tabulaire"},

    //Vdict_App_TEM_HelpTitle =
    {"3025", "Tablespace Map"},

    //Vdict_Status_SegmentAnalysisDescription =
    {"3026", "Analyse des espaces disque logiques"},

    //Vdict_TableSegmentBook_Segment_Listing_title =
    {"3027", "Etat d'analyse des espaces disque logiques"},

    //Vdict_Rebuild_MarkForRebuild_headingLabel_label =
    {"3028", "Réorg. ?"},

    //LABEL0_1010 =
    {"3029", "Analyse"},

    //Vdict_SegmentProperties_Type =
    {"3030", "Type"},

    //Vdict_SegmentProperties_Name =
    {"3031", "Nom du segment"},

    //Vdict_SegmentProperties_Extents =
    {"3032", "Ensembles de blocs contigus"},

    //Vdict_SegmentProperties_Size =
    {"3033", "Taille (blocs)"},

    //Vdict_SegmentProperties_MaxExtents =
    {"3034", "MaxExtents"},

    //Vdict_SegmentProperties_NextExtentSize =
    {"3035", "Suivant (Ko)"},

    //Vdict_SegmentProperties_PctIncrease =
    {"3036", "PctIncrease"},

    //TITLE_4200 =
    {"4200", "Ensemble de blocs contigus"},

    //LABEL0_4201 =
    {"4201", "Nom du segment"},

    //LABEL1_4202 =
    {"4202", "ID de bloc"},

    //LABEL2_4203 =
    {"4203", "ID d'ensemble de blocs contigus"},

    //LABEL3_4204 =
    {"4204", "Taille de l'ensemble de blocs contigus"},

    //LABEL4_4205 =
    {"4205", "Nom de fichier"},

    //Vdict_Status_NoObjects =
    {"3043", "Cet espace disque logique ne contient aucun segment."},

    //Vdict_Status_CannotZoom =
    {"3044", "Impossible d'appliquer le zoom car la mémoire libre est insuffisante pour créer l'image de la topographie."},

    //Vdict_OverlapWarning =
    {"3045", "La mémoire libre était insuffisante pour créer l'image de la topographie à l'aide du facteur de mise à l'échelle par défaut. Un facteur de mise à l'échelle inférieur a été utilisé. Des tranches mémoire noires ou rouges risquent par conséquent d'apparaître sur l'affichage de la topographie."},

    //Vdict_CannotSelectSegments =
    {"3046", "L'objet ne sera pas inclus lors du lancement de l'assistant Réorganisation."},

    //Vdict_CanSelectSegments =
    {"3047", "L'objet sera inclus lors du lancement de l'assistant Réorganisation."},

    //Vdict_Status_NotAnalyzed =
    {"3048", "L'analyse des espaces disque logiques n'a pas été effectuée."},

    //Vdict_Status_NoWarnings =
    {"3049", "Le segment ne comporte aucun problème détectable par l'analyse des espaces disque logiques."},

    //Vdict_Status_Warnings =
    {"3050", "Le segment présente des problèmes avec un statut d'avertissement. Pour afficher les résultats de l'analyse, cliquez sur l'onglet Etat d'analyse des espaces disque logiques."},

    //Vdict_Status_Errors =
    {"3051", "Ce segment présente des problèmes avec un statut d'alerte. Pour afficher les résultats de l'analyse, cliquez sur l'onglet Etat d'analyse des espaces disque logiques."},

    //Vdict_SegmentProperties_Name_ =
    {"3055", "Nom du segment :"},

    //Vdict_DetailPopup_BlockNumber_ =
    {"3056", "ID du bloc :"},

    //Vdict_SegmentProperties_Extents_ =
    {"3057", "ID de l'ensemble de blocs contigus :"},

    //Vdict_SegmentProperties_Size_ =
    {"3058", "Taille (blocs) :"},

    //Vdict_DescriptionPanel_Datafile_ =
    {"3059", "Fichier de données :"},

    //: Table format description key
    //LABEL0_4220 =
    {"4220", "Non sélectionné pour la réorganisation"},

    //: Table format description key
    //LABEL1_4221 =
    {"4221", "Sélectionné pour la réorganisation"},

    //: Table format description key
    //LABEL2_4222 =
    {"4222", "L'analyse n'a pas été exécutée"},

    //LABEL3_4223 =
    {"4223", "Avertissement"},

    //LABEL4_4224 =
    {"4224", "Alerte"},

    //LABEL5_4225 =
    {"4225", "OK"},

    //segment type
    //LABEL0_4226 =
    {"4226", "Cache"},

    //segment type
    //LABEL1_4227 =
    {"4227", "Cluster"},

    //segment type
    //LABEL2_4228 =
    {"4228", "Index"},

    //segment type
    //LABEL3_4229 =
    {"4229", "Partition d'index"},

    //segment type
    //LABEL4_4230 =
    {"4230", "Index LOB"},

    //segment type
    //LABEL5_4231 =
    {"4231", "Partition LOB"},

    //segment type
    //LABEL6_4232 =
    {"4232", "Segment LOB "},

    //segment type
    //LABEL7_4233 =
    {"4233", "Segment d'annulation"},

    //segment type
    //LABEL8_4234 =
    {"4234", "Table"},

    //segment type
    //LABEL9_4235 =
    {"4235", "Partition de table"},

    //segment type
    //LABEL10_4236 =
    {"4236", "Temporaire"},

    //Vdict_TEM_Help_Url0 =
    {"4020", "Aide de Tablespace Map"},

    //Vdict_TEM_Help_Url =
    {"4022", "vdkttem"},

    //FontSize0_4030 =
    {"4030", "12"},

    //FontSize1_4031 =
    {"4031", "10"},

    //FontSize2_4032 =
    {"4032", "9"},

    //FontName_4033 =
    {"4033", "Arial"},

    //BOOK_TITLE_4034 =
    {"4034", "Topographie et récapitulatif de l'espace disque logique"},

    //LABEL4_4116 =
    {"4116", "Espace disque logique :"},

    //LABEL5_4041 =
    {"4041", "Base de données :"},

    //LABEL6_4042 =
    {"4042", "Base de données locale"},

    //LABEL7_4043 =
    {"4043", "Généré :"},

    //LABEL8_4040 =
    {"4040", "Statut :"},

    //LABEL9_4044 =
    {"4044", "En ligne, lecture seule"},

    //LABEL10_4045 =
    {"4045", "En ligne, lecture/écriture"},

    //LABEL11_4046 =
    {"4046", "Hors ligne"},

    //LABEL12_4047 =
    {"4047", "Contenu :"},

    //LABEL13_4048 =
    {"4048", "Temporaire"},

    //LABEL14_4049 =
    {"4049", "Permanent"},

    //LABEL15_4050 =
    {"4050", "Journalisation :"},

    //LABEL16_4051 =
    {"4051", "Activé"},

    //LABEL17_4052 =
    {"4052", "Désactivé"},

    //LABEL18_4053 =
    {"4053", "Gestion des ensembles de blocs contigus :"},

    //LABEL19_4054 =
    {"4054", "Géré par dictionnaire"},

    //LABEL20_4055 =
    {"4055", "Géré localement, allocation uniforme"},

    //LABEL21_4056 =
    {"4056", "Géré localement, allocation système"},

    //LABEL22_4060 =
    {"4060", "Nom du fichier de données"},

    //LABEL23_4062 =
    {"4062", "Utilisé (Mo)"},

    //LABEL24_4063 =
    {"4063", "Taille (Mo)"},

    //LABEL25_4064 =
    {"4064", "% utilisé"},

    //LABEL26_4065 =
    {"4065", "Total pour l'espace disque logique :"},

    //LABEL27_4066 =
    {"4066", "Extension automatique"},

    //LABEL28_4067 =
    {"4067", "Oui"},

    //LABEL29_4068 =
    {"4068", "Non"},

    //OpenPanelFocus_4070 =
    {"4070", "220"},

    //LABEL31_4072 =
    {"4072", "65"},

    //LABEL32_4073 =
    {"4073", "65"},

    //LABEL33_4074 =
    {"4074", "65"},

    //LABEL34_4075 =
    {"4075", "65"},

    //LABEL35_4076 =
    {"4076", "80"},

    //LABEL36_4077 =
    {"4077", "100"},

    //LABEL37_4078 =
    {"4078", "210"},

    //LABEL38_4079 =
    {"4079", "50"},

    //LABEL39_4080 =
    {"4080", "70"},

    //DETAILS =
    {"4085", ""},

    //WARNING_LABEL_LABEL =
    {"4086", "WARNING"},

    //ALERT_LABEL_LABEL =
    {"4087", "ALERT"},

    //Vdict_TEM_AnalysisNotExecuted_text =
    {"4088", "L'analyse de cet espace disque logique n'a pas été effectuée."},

    //EXTENT_MAP_TITLE =
    {"4095", "Tablespace Extent Map"},

    //LABEL0_4096 =
    {"4096", "Liste des fichiers de données"},

    //LABEL1_4097 =
    {"4097", "Liste des segments"},

    //LABEL2_4100 =
    {"4100", "Utilisé"},

    //LABEL3_4101 =
    {"4101", "Sélectionné"},

    //LABEL4_4102 =
    {"4102", "Libre"},

    //LABEL5_4103 =
    {"4103", "En-tête"},

    //LABEL6_4104 =
    {"4104", "Taille (Mo) : {0}"},

    //LABEL7_4105 =
    {"4105", "Utilisé (Mo) : {0}"},

    //LABEL8_4106 =
    {"4106", "% utilisé : {0}"},

    //LABEL9_4107 =
    {"4107", "Extension automatique : {0}"},

    //LABEL10_4108 =
    {"4108", "Oui"},

    //LABEL11_4109 =
    {"4109", "Non"},

    //LABEL12_4115 =
    {"4115", "Cet espace disque logique ne contient aucun segment."},

    //Vdict_TEM_AnalyzeDialog_DlgTitle =
    {"4120", "Options d'analyse des espaces disque logiques"},

    //Vdict_TEM_AnalyzeDialog_BtnOK_Text =
    {"4121", "OK"},

    //Vdict_TEM_AnalyzeDialog_BtnCancel_Text =
    {"4122", "Annuler"},

    //Vdict_TEM_AnalyzeDialog_BtnDefault_Text =
    {"4123", "Réinitialiser les paramètres par défaut"},

    //Vdict_TEM_AnalyzeDialog_Heading_ =
    {"4124", "Rechercher les problèmes suivants dans la session en cours"},

    //Vdict_TEM_AnalyzeDialog_MaxExtentsParam_WarningPrompt =
    {"4126", "Détecter les segments dans"},

    //Vdict_TEM_AnalyzeDialog_MaxExtentsParam_WarningBullet =
    {"4127", "ensembles de blocs contigus de la valeur MAXEXTENTS"},

    //Vdict_TEM_AnalyzeDialog_RowmigParam_WarningPrompt =
    {"4128", "Détecter les segments avec plus de"},

    //Vdict_TEM_AnalyzeDialog_RowmigParam_WarningBullet =
    {"4129", "% de chaînage/migration de ligne"},

    //Vdict_TEM_AnalyzeDialog_Error_Title =
    {"4130", "Alertes"},

    //Vdict_TEM_AnalyzeDialog_MaxExtentsParam_ErrorPrompt =
    {"4131", "Détecter les segments composés de plus de"},

    //Vdict_TEM_AnalyzeDialog_MaxExtentsParam_ErrorBullet =
    {"4132", "ensembles de blocs contigus"},

    //Vdict_TEM_AnalyzeDialog_LimitExtentParam_ErrorBullet =
    {"4133", "Détecter les segments ne pouvant pas être étendus car l'espace libre est insuffisant."},

    //Vdict_TEM_AnalyzeDialog_IndexHWM_ErrorBullet =
    {"4134", "Détecter les index fragmentés"},

    //Vdict_TEM_AnalyzeDialog_Warning_Title =
    {"4135", "Avertissements"},

    //Vdict_TEM_AnalyzeDialog_TablespaceParcity_WarningBullet =
    {"4136", "Détecter les objets utilisateur dans l'espace disque logique SYSTEM"},

    //Vdict_TEM_AnalyzeDialog_PCTIncreaseParam_WarningPrompt =
    {"4137", "Détecter les segments utilisant un paramètre PCTINCREASE non nul"},

    //Vdict_TEM_AnalyzeDialog_ValidateError =
    {"4138", "Les options suivantes doivent contenir des valeurs supérieures à 0 :"},

    //Vdict_TEM_AnalyzeDialog_NeedAnAnalysis =
    {"4139", "Vous devez sélectionner au moins une option d'analyse des espaces disque logiques."},

    //Vdict_TEM_Prompt_RefreshingAllDataTitle =
    {"4145", "Régénération : données Tablespace Map et données de la liste des segments"},

    //Vdict_TEM_Msg_Refreshing =
    {"4146", "Régénération : "},

    //LABEL0_4147 =
    {"4147", "Collecte :"},

    //LABEL1_4148 =
    {"4148", "Données précédemment collectées utilisées :"},

    //LABEL2_4149 =
    {"4149", "Données Tablespace Map et données de la liste des segments"},

    //LABEL3_4150 =
    {"4150", "Données de chaînage de ligne"},

    //LABEL4_4151 =
    {"4151", "Données de fragmentation d'index"},

    //LABEL5_4152 =
    {"4152", "Recherche de problèmes de gestion de l'espace"},

    //LABEL6_4153 =
    {"4153", "Génération et chargement de l'état d'analyse de l'espace disque logique"},

    //LABEL7_4154 =
    {"4154", "Tablespace Map : traitement en cours"},

    //LABEL8_4155 =
    {"4155", "Annulation..."},

    //LABEL9_4156 =
    {"4156", "Traitement terminé."},

    //LABEL10_4157 =
    {"4157", "Traitement terminé. Pour afficher les résultats de l'analyse,\ncliquez sur l'onglet Etat d'analyse des espaces disque logiques."},

    //LABEL11_4158 =
    {"4158", "Traitement terminé. Pour afficher les résultats de l'analyse, cliquez sur l'onglet \nEtat d'analyse des espaces disque logiques. Les segments problématiques\npouvant être corrigés à l'aide de l'assistant Réorganisation ont également été sélectionnés\npour la réorganisation."},

    //LABEL12_4159 =
    {"4159", "Echec du traitement"},

    //LABEL13_4160 =
    {"4160", "Traitement annulé par l'utilisateur"},

    //LABEL14_4161 =
    {"4161", "Arrêt forcé du traitement"},

    //LABEL15_4162 =
    {"4162", "Annuler"},

    //LABEL16_4163 =
    {"4163", "Fermer"},

    //Vdict_TEMBackgroundWorker_Details =
    {"4164", "Afficher les détails"},

    //Vdict_TEMBackgroundWorker_Hide_Details =
    {"4165", "Masquer les détails"},

    //LABEL17_4166 =
    {"4166", "Génération de l'état"},

    //Vdict_TEM_LoadingState =
    {"4167", "Chargement de l'état"},

    };
}
