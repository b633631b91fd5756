package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales because its name is the base name
 * plus the _fr suffix. A key missing from this table is looked up in the parent bundles of the
 * lookup chain. If no bundle in that chain has the key, getString throws MissingResourceException.
 * Each row must be a two-element array whose first element is the String key. The second element
 * is the value returned for that key.
 */
public class QueryBuilderBundle_fr extends ListResourceBundle {
  static final Object[][] resources = {
    /* ========== Query Builder Dialog =========== */
    // Main dialog title
    {"titleQBDlg", "Query Builder"},
    // Welcome page title caption
    {"titleWelcome", "Bienvenue"},
    /* ========== Query Panel ========== */
    // Item panel title caption
    {"titleItems", "El\u00E9ments"},
    // Layout panel title caption
    {"titleLayout", "Mise en page"},
    // Dimension panel title
    {"titleDimensions", "Dimensions"},
    {"titleHiddenDimensions", "Dimensions masqu\u00E9es"},
    // More... button caption
    {"strMore", "Plus..."},
    // New... button caption
    {"strNew", "Nouveau..."},
    /* ========== Items Panel ========== */
    // Item panel instruction label
    {"lblSelectItems", "Pour ajouter des \u00E9l\u00E9ments dans la feuille de calcul, s\u00E9lectionnez-les dans la liste El\u00E9ments disponibles et faites-les passer dans la liste El\u00E9ments s\u00E9lectionn\u00E9s."},
    {"lblDimensions", "Utiliser les dimensions :"},
    {"chkAddDimensions", "Ajo&uter les dimensions automatiquement"},
    /* ========== Dimensions Panel ========== */
    /* ========== Tree Labels ========== */
    {"availableItems", "El\u00E9ments disponibles"},
    {"selectedItems", "El\u00E9ments s\u00E9lectionn\u00E9s"},
    {"measureFormat", "Indicateur {0}"},
    {"dimensionFormat", "Dimension {0}"},
    {"hierarchyFormat", "Hi\u00E9rarchie {0}"},
    {"folderFormat", "Dossier {0}"},
    {"lblDim", "Dimension :"},
    {"lblChoose", "&Choisir"},
    {"lblFrom", "&Parmi :"},
    /* ========== Dimension Wizard Prompt ========== */
    {"lblChooseDim", "&Choisissez des membres pour chacune des dimensions de la vue."},
    {"lblSpecify", "Indiquez les {0} \u00E0 inclure dans la feuille de calcul en s\u00E9lectionnant Membres, Conditions et Favoris dans la liste Disponible puis en les faisant passer dans la liste S\u00E9lectionn\u00E9."},
    /* ========== Tabbed Pane Captions ========== */
    {"tabbedChooseDimensions", "Choisir une dimension"},
    {"tabbedChooseHierarchy", "De la hi\u00E9rarchie"},
    /* ========== Generic Dialog Prompt ========== */
    {"wizardChooseHierarchy", "Choisissez {0} dans la hi\u00E9rarchie"},
    /* ========== Step Verbs ========== */
    {"strAdd", "Ajouter"},
    {"strKeep", "Conserver"},
    {"strRemove", "Supprimer"},
    /* ========== Step Verbs (Verbose) ========== */
    {"strVerboseAdd", "Puis ajouter"},
    {"strVerboseKeep", "Puis conserver"},
    {"strVerboseRemove", "Puis supprimer"},
    /* ========== Condition Panel ========== */
    {"strStartWith", "Commencent par"},
    {"strColon", ":  "},
    // Favorites dialog
    {"titleFavorites", "Favoris"},
    {"strPickFavorite", "Choisissez le favori que vous voulez utiliser."},
    // Members search panel
    {"titleMembers", "Membres"},
    {"strShow", "Afficher :"},
    {"availableMembers", "Membres disponibles"},
    // Conditions view
    {"titleConditions", "Conditions"},
    {"strCondIntro", "A l'aide d'une condition telle que :"},
    // Steps dialog
    {"titleSteps", "Etapes"},
    {"titlePreview", "Aper\u00E7u"},
    {"previewNotAvailable", "Aper\u00E7u non disponible"},
    {"selectedMembers", "Membres s\u00E9lectionn\u00E9s"},
    {"expand", "D\u00E9velopper tous les \u00E9l\u00E9ments de l'arborescence"},
    {"collapse", "R\u00E9duire tous les \u00E9l\u00E9ments de l'arborescence"},
    {"find", "Rechercher l'\u00E9l\u00E9ment dans l'arborescence"},
    {"custommeasure", "Cr\u00E9er un indicateur personnalis\u00E9"},
    /* ========== Hierarchy & Level panel ========== */
    {"strAllLevels", "Tous les niveaux"},
    {"strNoHierarchy", "Liste"},
    {"strLevelsAndHierarchy", "{0} dans {1}"},
    {"strHierarchyLevelPanelCaption", "A quelle hi\u00E9rarchie et \u00E0 quels niveaux de {0} la condition doit-elle \u00EAtre appliqu\u00E9e ?"},
    {"strHierarchy", "hi\u00E9rarchie"},
    {"titleLevels", "&Niveaux : "},
    {"titleHierarchy", "H&i\u00E9rarchie : "},
    {"strAvailable", "Disponible"},
    {"strSelected", "S\u00E9lectionn\u00E9"},
    {"strAll", "Tout"},
    {"strNone", "Liste"},
    {"btnAdd", "Ajouter les \u00E9l\u00E9ments s\u00E9lectionn\u00E9s"},
    {"btnRemove", "Supprimer les \u00E9l\u00E9ments s\u00E9lectionn\u00E9s"},

    /* ========== Sort Dialog ========== */
    {"strSortDialogTitle",  "Trier les \u00E9l\u00E9ments"},
    {"sortCriteriaTitle",   "&Trier les \u00E9l\u00E9ments par :"},
    {"strManualSortTitle",  "&Puis d\u00E9placer :"},
    {"sortHierarchyTxt", "Trier au sein de la &hi\u00E9rarchie :"},
    {"strSortStepAdd", "&Ajouter..."},
    {"strSortStepRemove", "&Enlever"},
    {"strSortStepEdit", "&Modifier"},
    {"strSortStepRemoveAll", "Tout e&nlever"},
    {"strSortStepMoveUp", "D\u00E9placer vers le &haut"},
    {"strSortStepMoveDown", "D\u00E9placer vers le &bas"},

    /* ========== Hidden Dimensions Dialog ========== */
    // intro label
    {"introHiddenDimensions", "Les indicateurs que vous avez s\u00E9lectionn\u00E9s sont d\u00E9compos\u00E9s en fonction de dimensions qui ne sont pas affich\u00E9es dans la feuille de calcul. Que voulez-vous utiliser pour chacune de ces dimensions lors du calcul des valeurs des indicateurs de votre feuille ?"},
    {"hiddenDimensionsColName", "Dimension"},
    {"hiddenMemberColName", "Utiliser"},
    // Level/hierarchy combo format
    {"strXFromY", "{0} de {1}"},
    // Hierarchy members combo name
    {"strMembers", "Membres"},
    /* ========== Edit Dialogs ========== */
    // Step Edit Dialog
    {"titleStepEditDlg", "Modifier l'\u00E9tape"},
    // Condition Edit Dialog
    {"titleCondEditDlg", "Modifier la condition"},
    {"titleCondition", "Condition \u00E0 remplir"},
    {"titleValues", "Membres"},
    // Condition groups
    {"titleExceptionGroupNode", "Exception"},
    {"titleTopBotGroupNode", "Derniers/Premiers"},
    {"titleRangeGroupNode", "Date/Ordinal"},
    {"titleHierarchyGroupNode", "Hi\u00E9rarchie"},
    {"titleMatchGroupNode", "Correspondance"},
    // Enable step checkbox
    {"enableStep", "Activer l'\u00E9tape"},
    {"ACTION", "&Action : "},
    {"LEVEL", "&Niveau/Hi\u00E9rarchie :"},
    // QDR components
    {"titleQDR", "&Pour : "},
    {"cmpTitleQDR", "Po&ur : "},
    {"strQualify", "&Qualifier..."},
    {"strTwoMeasQualify", "Q&ualifier..."},
    {"formatQualify", "Qualifier {0}"},
    {"strSyncQDR", "&Comme pour Indicateur 1"},
    // QDR Dialog
    {"qdrIntroText", "Indiquez les valeurs {0} sur lesquelles doit s''appuyer la condition pour chacune des dimensions de la feuille de calcul."},
    {"qdrDlgTitle", "Qualifier indicateur - {0}"},
    {"qdrColDimension", "Dimension"},
    {"qdrColVariable", "Variable"},
    {"qdrColFixed", "Fixe"},
    {"qdrColSpecific", "Inclure {0} dans"},
    {"txtQDREach", "Chaque {0}"},
    {"txtQDRSelPage", "Page s\u00E9lectionn\u00E9e"},
    // Options panel
    {"titleOptions", "Options"},
    {"txtExcludeNA", "&Exclure les valeurs manquantes"},
    {"txtExcludeZero", "E&xclure les z\u00E9ros"},
    /* ========== Members Search Dialog ========== */
    // Wildcard strings
    {"strPercent", "%"},
    {"sampleStartText", "abc"},
    {"sampleEndText", "xyz"},
    /* ========== Common Condition Intructions for D: templates ========== */
    // Generic separator for lists
    {"strSeparator", ":"},
    // Generic order pattern
    {"medCondOrder1", "{LEVEL}{:} {STEP}"},
    {"medCondOrder2", "{STEP} ({LEVEL})"},
    {"longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
    {"longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} dans {HIERARCHY})"},
    // Generic order pattern, without level
    {"medCondNoLevelOrder", "{STEP}"},
    {"longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},
    // Generic abstract strings for step editors
    {"strAbstractMeasure", "Indicateur"},
    {"strAbstractMeasure1", "Indicateur1"},
    {"strAbstractMeasure2", "Indicateur2"},
    {"strAbstractAttribute", "Attribut"},
    {"strAbstractAttrValue", "Valeur de l'attribut"},
    {"strAbstractFamilyValue", "Membre"},
    {"strAbstractRangeFromVal", "Membre1"},
    {"strAbstractRangeToVal", "Membre2"},

    /* ========== Top/Bottom Condition Instructions ========== */
    {"orderTopBot", "{TOP} {10} bas\u00E9 sur {SALES}"},
    {"topBotType0", "Premiers"},
    {"topBotType1", "Derniers"},
    {"topBotType2", "Premiers ou Derniers"},
    {"topBotPercent", "%"},
    /* ========== Top/Bottom Condition Dialog ========== */
    {"introTopBottomDlg", "Renvoie un nombre sp\u00E9cifique de membres de dimension en fonction de leur classement au sein d'un indicateur."},
    {"SALES", "&Indicateur : "},
    {"TOP", "&Op\u00E9rateur : "},
    {"10", "&Classement : "},
    /* ========== Top/Bottom Sum Condition Intructions ========== */
    // This is the instruction text
    {"orderTopBotSum", "Repr\u00E9sentant {TOP} {12} % de {SALES}"},
    {"topBotSumType0", "premiers"},
    {"topBotSumType1", "derniers"},
    // This is the dialog intro text
    {"introTopBottomSumDlg", "Renvoie les membres de la dimension dont les valeurs combin\u00E9es s'ajoutent pour former un pourcentage sp\u00E9cifique d'un indicateur."},
    {"12", "&Classement % : "},

    /* ========== Measure Value Condition Intructions ========== */
    // This is the instruction text
    {"orderMeasVal", "{SALES} {>} {10000.0}"},
    // These are the replacement values for the above template
    {"measValOpSymbol0", ">"},
    {"measValOpSymbol1", "<"},
    {"measValOpSymbol2", ">="},
    {"measValOpSymbol3", "<="},
    {"measValOpSymbol4", "="},
    {"measValOpSymbol5", "<>"},
    {"measValOpSymbolAndDesc0", "sup\u00E9rieur \u00E0 (>)"},
    {"measValOpSymbolAndDesc1", "inf\u00E9rieur \u00E0 (<)"},
    {"measValOpSymbolAndDesc2", "sup\u00E9rieur ou \u00E9gal \u00E0 (>=)"},
    {"measValOpSymbolAndDesc3", "inf\u00E9rieur ou \u00E9gal \u00E0 (<=)"},
    {"measValOpSymbolAndDesc4", "\u00E9gal \u00E0 (=)"},
    {"measValOpSymbolAndDesc5", "diff\u00E9rent de (<>)"},
    {"measValBoolItem0", "vrai"},
    {"measValBoolItem1", "faux"},
    {">", "&Op\u00E9rateur : "},
    {"10000.0", "&Valeur : "},
    /* ========== Measure Value Condition Dialog ========== */
    // This is the dialog intro text
    {"introMeasValDlg", "Renvoie les membres de la dimension en comparant les valeurs des donn\u00E9es d'un indicateur \u00E0 une valeur."},

    /* ========== Measure Value Range Condition Intructions ========== */
    // This is the instruction text
    {"orderMeasValRange", "{SALES} {BETWEEN} {100.0} et {200.0}"},
    // Operation names
    {"measValRangeOp0", "compris entre"},
    {"measValRangeOp1", "non compris entre"},
    {"BETWEEN", "&Op\u00E9rateur : "},
    {"100.0", "Valeur &1 : "},
    {"200.0", "Valeur &2 : "},
    /* ========== Measure Value Range Condition Dialog ========== */
    {"introMeasValRangeDlg", "Renvoie les membres de la dimension qui se trouvent \u00E0 l'int\u00E9rieur d'une plage de valeurs de donn\u00E9es au sein d'un indicateur."},

    /* ========== Two Measure Numeric Comparison Condition Intructions ========== */
    {"orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}"},
    {"twoMeasOpSymbol0", ">"},
    {"twoMeasOpSymbol1", "<"},
    {"twoMeasOpSymbol2", ">="},
    {"twoMeasOpSymbol3", "<="},
    {"twoMeasOpSymbol4", "="},
    {"twoMeasOpSymbol5", "<>"},
    {"twoMeasOpSymbolAndDesc0", "sup\u00E9rieur \u00E0 (>)"},
    {"twoMeasOpSymbolAndDesc1", "inf\u00E9rieur \u00E0 (<)"},
    {"twoMeasOpSymbolAndDesc2", "sup\u00E9rieur ou \u00E9gal \u00E0 (>=)"},
    {"twoMeasOpSymbolAndDesc3", "inf\u00E9rieur ou \u00E9gal \u00E0 (<=)"},
    {"twoMeasOpSymbolAndDesc4", "\u00E9gal \u00E0 (=)"},
    {"twoMeasOpSymbolAndDesc5", "diff\u00E9rent de (<>)"},

    {"strMeasure1", "Indicateur &1 : "},
    {"COSTS", "Indicateur &2 : "},
    {"twoMeasNumOffset", "Offse&t : "},
    /* ========== Two Measure Numeric Comparison Condition Dialog ========== */
    {"introTwoMeasNumDlg", "Renvoie les membres de la dimension en comparant les valeurs de donn\u00E9es d'un indicateur aux valeurs de donn\u00E9es d'un autre indicateur."},
    {"twoMeasNumOp0", "+"},
    {"twoMeasNumOp1", "-"},
    {"twoMeasNumOp2", "*"},
    {"twoMeasNumOp3", "/"},


    /* ========== Two Measure Numeric Range Condition Intructions ========== */
    {"orderTwoMeasNumRange", "{SALES} {WITHIN} {15} de {COSTS}"},
    {"twoMeasNumRangeOp0", "inclus dans"},
    {"twoMeasNumRangeOp1", "non inclus dans"},
    {"twoMeasNumRangePercent", "%"},
    {"WITHIN", "&Op\u00E9rateur : "},
    {"15", "Pla&ge :"},
    /* ========== Two Measure Numeric Range Condition Dialog ========== */
    {"introTwoMeasNumRangeDlg", "Renvoie les membres de la dimension selon que les valeurs de donn\u00E9es d'un indicateur se trouvent ou non \u00E0 l'int\u00E9rieur d'une plage de valeurs de donn\u00E9es sp\u00E9cifique d'une autre indicateur."},

    /* ========== All Members Condition Intructions ========== */
    {"orderAll", "{BRANDS}"},
    /* ========== All Members Condition Dialog ========== */
    {"introAllDlg", "Renvoie tous les membres de la dimension \u00E0 un ou plusieurs niveaux de la hi\u00E9rarchie."},

    /* ========== Attribute Condition Instructions ========== */
    {"orderAttribute", "{COLOR} {=} {RED}"},
    {"attributeOpSymbol0", "="},
    {"attributeOpSymbol1", "<>"},
    {"attributeOpSymbolAndDesc0", "\u00E9gal \u00E0 (=)"},
    {"attributeOpSymbolAndDesc1", "diff\u00E9rent de (<>)"},
    {"COLOR", "A&ttribut : "},
    {"=", "&Op\u00E9rateur : "},
    {"RED", "&Valeur : "},
    /* ========== Attribute Condition Dialog ========== */
    {"introAttributeDlg", "Renvoie les membres de la dimension qui partagent une valeur d'attribut particuli\u00E8re, par exemple couleur ou taille."},

    /* ========= Range Condition Instructions ========== */
    {"orderRange", "De {JAN 99} \u00E0 {APRIL 99}"},
    {"JAN 99", "&D\u00E9but : "},
    {"APRIL 99", "&Fin : "},
    /* ========== Range Condition Dialog ========== */
    {"introRangeDlg", "Renvoie une plage de membres de dimension \u00E0 un niveau particulier d'une hi\u00E9rarchie."},

    /* ========= First/Last Condition Instructions ========== */
    {"orderFirstLast", "{LAST} {3} {BRANDS}"},
    {"firstLastType0", "Premier"},
    {"firstLastType1", "Dernier"},
    {"LAST", "&Premier/dernier :"},
    {"3", "&Nombre :"},
    {"BRANDS", "&Niveau/Hi\u00E9rarchie :"},
    /* ========== First/Last Condition Dialog ========== */
    {"introFirstLastDlg", "Renvoie un nombre sp\u00E9cifique de premiers ou derniers membres d'une dimension, \u00E0 un ou plusieurs niveaux de la hi\u00E9rarchie."},

    /* ========= Time Range Condition Instructions ========== */
    {"orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}"},
    {"rangeTimeOp0", "commen\u00E7ant par"},
    {"rangeTimeOp1", "se terminant par"},
    {"rangeTimeOp2", "avant"},
    {"rangeTimeOp3", "apr\u00E8s"},
    {"6", "&Nombre :"},
    {"MONTHS", "&Type de p\u00E9riode :"},
    {"STARTING WITH", "&Op\u00E9rateur : "},
    {"FEB 99", "&P\u00E9riode : "},
    /* ========== Time Range Condition Dialog ========== */
    {"introRangeTimeDlg", "Renvoie un nombre sp\u00E9cifique de membres de dimension qui tombent dans une p\u00E9riode d\u00E9termin\u00E9e."},

    /* ========= Match Text Condition Instructions ========== */
    {"orderMatch", "Nom {CONTAINS} {ABC}"},
    {"matchOp0", "contient"},
    {"matchOp1", "commence par"},
    {"matchOp2", "se termine par"},
    {"matchOp3", "correspond exactement \u00E0"},
    {"matchText", "abc"}, // Sample text
    {"CONTAINS", "&Op\u00E9rateur : "},
    {"ABC", "&Texte : "},
    /* ========== Match Text Condition Dialog ========== */
    {"introMatchDlg", "Renvoie les membres de la dimension dont les noms contiennent, commencent par, se terminent par ou correspondent exactement \u00E0 la cha\u00EEne de caract\u00E8res indiqu\u00E9e."},
    // Long:Med:Short:Value...
    {"strAny", "Tout libell\u00E9"},
    {"strValue", "Id base de donn\u00E9es"},
    {"strLongLabels", "Libell\u00E9s longs"},
    {"strMediumLabels", "Libell\u00E9s de longueur moyenne"},
    {"strShortLabels", "Libell\u00E9s abr\u00E9g\u00E9s"},
    {"strUse", "&Correspondent au texte de :"},
    {"strMatchCase", "Respecter la &casse"},

    /* ========= Family Condition Instructions ========== */
    {"orderFamily", "{CHILDREN} de {TV}"},
    {"familyOp0", "Enfants"},
    {"familyOp1", "Parent"},
    {"familyOp2", "Fr\u00E8res et soeurs"},
    {"familyOp3", "Anc\u00EAtres"},
    {"familyOp4", "Descendants"},
    {"familyOp5", "Derniers descendants"},
    {"CHILDREN", "&Relation : "},
    {"TV", "&Membre : "},
    /* ========== Family Condition Dialog ========== */
    {"introFamilyDlg", "Renvoie les membres de la dimension ayant un lien de parent\u00E9 avec un autre membre de la dimension."},

   /* ========= Family Level Condition Instructions ========== */
    {"orderFamilyLevel", "{BRANDS} de {TV}"},
    /* ========== Family Level Condition Dialog ========== */
    {"introFamilyLevelDlg", "Renvoie les membres de la dimension qui sont des descendants d'un membre de la dimension \u00E0 un niveau particulier."},

    /* ========= Current Selected Members Condition Instructions ========== */
    {"strCurrentSelection", "S\u00E9lection en cours"},
    {"strInclude", "&Inclure {0}"},


    /* ========= Conditional Sort Step Instructions ========== */
    {"orderSortCondition", "{AMOUNT SOLD}{FOR: JAN99}: {ASCENDING}"},

    /* ========= Long Conditional Sort Step Instructions ========== */
    {"longOrderSortCondition", "Trier par {STEP} ({HIERARCHY})"},

    /* ========== Conditional Sort Step Instructions Parameter values and prompts ========== */
    {"sortDirAscending", "Croissant"},
    {"sortDirDescending", "D\u00E9croissant"},
    {"sortByNameFormat", "{0} nom"},
    {"sortByTimeSequence", "S\u00E9quence de temps"},

    /* ========== Sort Step Edit Dialog ========== */
    {"sortEditDlgTitle", "Modifier crit\u00E8re de tri"},

    /* ========== Sort (Conditional) Step Instructions Parameter values and prompts ========== */
    {"AMOUNT SOLD", "&Trier par :"},
    {"ASCENDING", "&Ordre :"},
    {"FOR: JAN99", " "},

    /* ========== Sort (Conditional) Phrasebook Property Pages ========== */
    /* ========== Sort (Conditional) Step Define Dialog ========== */
    {"introCondSortDlg", "Trie les membres de la dimension par ordre alphab\u00E9tique ou \u00E0 l'aide d'un crit\u00E8re de tri sp\u00E9cifique, par exemple un Indicateur."},

    //----------- Move Members
    /* ========= Move Members Sort Step Instructions ========== */
    {"orderMemberSortCondition", "Placer {TV} {BEFORE} {VCR}"},

    /* ========== Move Members Instructions Parameter values and prompts ========== */
    {"moveType0", "premier"},
    {"moveType1", "dernier"},
    {"moveType2", "avant"},
    {"moveType3", "apr\u00E8s"},

    /* ========== Move Member(s) Step Edit Dialog ========== */
    {"memberSortEditDlgTitle", "Modifier le d\u00E9placement"},

       // Move Members Instruction Prompts
    {"TV", "&Membre :"},
    {"BEFORE", "&Position :"},
    {"VCR", "M&embre :"},
    // Move Members Parameter Editor Names
    {"Select members", "S\u00E9lectionner les membres"},
    /* ========== Move (Conditional) Step Define Dialog ========== */
    {"introMemberSortDlg", "Trie les membres d'une dimension en d\u00E9pla\u00E7ant un membre par rapport \u00E0 un autre."},

       /* ========== Various dialog messages ========== */
    { "CONFIRM_REPLACE_HIERARCHY", "Une seule hi\u00E9rarchie est autoris\u00E9e dans chaque dimension. Voulez-vous remplacer la hi\u00E9rarchie {0} par la hi\u00E9rarchie {1} ?" },
    { "CONFIRM_SWITCH_HIERARCHY",  "Certaines \u00E9tapes d'interrogation ne sont pas compatibles avec la hi\u00E9rarchie s\u00E9lectionn\u00E9e. Ces \u00E9tapes seront d\u00E9sactiv\u00E9es. Etes-vous certain de vouloir modifier la hi\u00E9rarchie ?" },

    /* ========= Error ========== */
    { "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY",
      "Le calcul {0} ne peut pas \u00EAtre ajout\u00E9 \u00E0 votre interrogation parce qu''il n''est pas compatible avec la hi\u00E9rarchie {1} s\u00E9lectionn\u00E9e." },
    { "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
      "La hi\u00E9rarchie {0} ne peut pas \u00EAtre ajout\u00E9e \u00E0 votre interrogation parce qu''elle n''est pas compatible avec les calculs s\u00E9lectionn\u00E9s." },
    { "ERROR_MULTIPLE_HIERARCHIES",
      "Il n'est pas possible de s\u00E9lectionner plus d'une hi\u00E9rarchie par dimension." },
        /* ========== FavoriteNew and SharedDetail Dialog Strings ========== */
    { "New Favorite", "Nouveau favori" },
    { "Options:", "Options :" },
    { "Save steps", "Enregistrer les \u00E9tapes" },
    { "Save members", "Enregistrer les membres" },
  };

  /**
   * Returns the table itself, not a copy, so the caller receives the same static array that holds
   * every row. ListResourceBundle calls this when it first needs to look a key up and indexes the
   * rows it gets back.
   */
  public Object[][] getContents() {
    return resources;
  }
}
