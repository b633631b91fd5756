/*
 * Supplies the French text for an application's user interface as a `ListResourceBundle`. The
 * bundle is a single static table that pairs four-digit string keys with translated labels,
 * prompts, confirmation questions, error messages and `MessageFormat` patterns.
 * `ResourceBundle.getBundle` selects this class for a French locale because of the `_fr` suffix on
 * the base name. It then calls `getContents` once to build its key lookup. A key absent here is
 * looked up in the parent bundle. If no bundle in the chain has the key, `getString` throws
 * `MissingResourceException`.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class SdoaMsg_fr extends ListResourceBundle implements SdoaMsgID 
{

  /**
   * Called by the `ListResourceBundle` machinery rather than by application code; the base class
   * reads the returned pairs once and caches them. Each row must hold exactly a key and a value,
   * and neither may be null. The base class throws `NullPointerException` while loading if it
   * meets a null key or value. Because the pairs are copied into a map, their order in the array
   * has no effect on lookup. That is why entries such as "0016" before "0015" work.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of the bundle hands
    // out the same table.
    return contents;
  }

  /**
   * Entries fall into numbered ranges. The 0xxx range is mostly menu, dialog and field labels. The
   * 1xxx range holds yes/no confirmation questions, the 2xxx range error and information messages,
   * 25xx patterns with `{n}` placeholders, and 3xxx status and guidance text. Long strings are
   * split with `+` into literals that the compiler joins into one constant, so the space at each
   * fragment boundary must be kept or words run together. The `MessageFormat` patterns write an
   * apostrophe as two single quotes, because a lone quote starts quoted text there. Formatting
   * "2507" with 12 yields "Durée d'exécution : 12 secondes", and "2505" with 3 and 4 yields
   * "(3,4)".
   */
  static final Object[][] contents = 
  {
    {	"0003",					"&Connecter..."},
    {	"0004",					"&D\u00E9connecter"},
    {	"0002",					"&Afficher"},
    {	"0016",					"Zoom &arri\u00E8re"},
    {	"0015",					"Zoom &avant"},
    {	"0039",					"Effectuer un zoom &sur"},
    {	"0523",					"&Taille appropri\u00E9e"},
    {	"0524",					"&Etendue..."},
    {	"0040",					"&Rectangle"},
    {	"0041",					"&G\u00E9om\u00e9trie..."},
    {	"0526",					"Dessiner sans &avertissement"},
    {	"0527",					"Afficher la position du &curseur"},
  	{	"0528",					"Afficher les &bulles d'aide"},
  	{	"0515",					"&Couche"},
    {	"0001",					"&Ajouter une couche..."},
    {	"0118",					"Ajouter une &couche..."},
    {	"0529",					"&Modifier une couche..."},
    {	"0530",					"Dessiner toutes les g\u00E9om\u00E9tries dans la &lucarne"},
    {	"0018",					"Dessiner toutes les g\u00E9om\u00E9tries dans la lucarne"},
    {	"0531",					"Dessiner des g\u00E9om\u00E9tries dans la &couche..."},
    {	"0532",					"&Enlever une couche..."},
    {	"0533",					"&Enlever toutes les couches"},
    {	"0534",					"Enlever une &interrogation"},
    {	"0033",					"&Interroger"},
    {	"0516",					"&Rectangle..."},
    {	"0517",					"&Cercle..."},
    {	"0518",					"&Polygone..."},
    {	"0550",					"Poin&t..."},
    {	"0519",					"&G\u00E9om\u00E9trie..."},
    {	"0005",					"Inde&x"},
    {	"0535",					"Afficher les carreaux de la zone d'&int\u00E9r\u00EAt"},
    {	"0536",					"Afficher les carreaux de taille &fixe"},
    {	"0537",					"Afficher les carreaux de taille &variable"},
    {	"0549",					"&Analyser l'index ..."},
    {	"0521",					"&Cr\u00E9er un index..."},
    {	"0522",					"&Modifier un index..."},
    {	"0032",					"Zoom"},
	{"0006",				"Ajouter une couche"},
	{"0007",				"Afficher toutes les g\u00E9om\u00E9tries dont la relation avec la zone" +
														" s\u00E9lectionn\u00E9e est la suivante :"},
	{"0008",				"Ajouter une couche"},
	{"0009",				"Afficher les carreaux de la zone d'int\u00E9r\u00EAt"},
	{"0010",				"Afficher les carreaux de taille fixe"},
	{"0011",				"Afficher les carreaux de taille variable"},
	{"0012",				"Masquer les carreaux de la zone d'int\u00E9r\u00EAt"},
	{"0013",				"Masquer les carreaux de taille fixe"},
	{"0014",				"Masquer les carreaux de taille variable"},
	{"0017",				"Zoom sur le rectangle"},
	{"0019",				"Interroger rectangle"},
	{"0020",				"Dessiner toutes les g\u00E9om\u00E9tries"},
	{"0021",				"Appliquer un zoom appropri\u00E9"},
	{"0022",				"Arr\u00EAter"},
	{"0023",				"Oracle Spatial Index Advisor"},
  {"0128",				"Assistant Spatial Index Advisor"},
	{"0024",				"OK"},
  {"0025",				"Annuler"},
  {"0026",				"S\u00E9lectionner la g\u00E9om\u00E9trie de la zone d'int\u00E9r\u00EAt"},
	{"0027",				"Afficher toutes les g\u00E9om\u00E9tries dont la relation avec la " + 
															"g\u00E9om\u00E9trie indiqu\u00E9e est la suivante :"},
	{"0028",				"Afficher la relation selon"},
	{"0029",				"Filtre primaire uniquement (SDO_FILTER)"},
	{"0030",				"Interaction spatiale (SDO_RELATE)"},
	{"0031",				"Distance spatiale (SDO_WITHIN_DISTANCE)"},
	{"0115",				"Voisin le plus proche (SDO_NN)"},
	{"0034",				"Attribut :"},
	{"0035",				"Valeur :"},
	{"0036",				"S\u00E9lectionner une couche :"},
	{"0037",				"S\u00E9lectionner une g\u00E9om\u00E9trie dans la couche"},
  {"0038",				"Lucarne"},
  {"0042",				"S\u00E9lectionner une couche"},
  {"0043",				"vendor.example"},
	{"0044",				"S\u00E9lectionnez la couche (table et colonne) \u00E0 analyser. Vous pourrez " +
															"ajouter ult\u00E9rieurement d'autres couches."},
	{"0045",				"Couleur :"},
  {"0046",				"ANYINTERACT"},
  {"0056",				"CONTAINS"},
  {"0047",				"COVEREDBY"},
  {"0048",				"COVERS"},
  {"0049",				"DISJOINT"},
  {"0050",				"EQUAL"},
  {"0051",				"INSIDE"},
  {"0052",				"OUTSIDE"},
  {"0053",				"OVERLAPBDYDISJOINT"},
  {"0054",				"OVERLAPBDYINTERSECT"},
  {"0055",				"TOUCH"},
  {"0057",				"Changer la connexion de base de donn\u00E9es..."},
  {"0058",				"une base de donn\u00E9es"},
  {"0059",				"A propos d'Oracle Spatial Index Advisor..."},
	{"0060",				"Utiliser l'Aide"},
	{"0061",				"Rechercher l'aide sur ..."},
	{"0062",				"Sommaire"},
	{"0063",				"Alias :"},
	{"0064",				"Carreaux fixes"},
	{"0065",				"Carreaux variables"},
	{"0066",				"Carreaux de la zone d'int\u00E9r\u00EAt"},
	{"0067",				"L\u00E9gende"},
	{"0068",				"Couche actuelle :"},
  {"0069",				"Dessiner sur le zoom ou le panoramique"},
	{"0070",				"Propri\u00E9t\u00E9s..."},
	{"0071",				"Informations sur la couche"},
	{"0072",				"G\u00E9n\u00E9ral"},
	{"0073",				"Description de la couche"},
	{"0074",				"Service :"},
	{"0075",				"Sch\u00E9ma :"},
	{"0076",				"Table :"},
	{"0077",				"Colonne :"},
	{"0078",				"Afficher les informations"},
	{"0079",				"Afficher dans la lucarne"},
	{"0080",				"Interrogations"},
	{"0081",				"Description de l'interrogation"},
	{"0082",				"Fermer"},
	{"0083",				"S\u00E9lectionnez les couches \u00E0 enlever.  " +
															"Advisor enl\u00E8ve les couches et les interrogations" +
															" associ\u00E9es."},
	{"0084",				"S\u00E9lectionnez la couche dont vous souhaitez " +
															"enlever les interrogations."},
	{"0085",				"S\u00E9lectionnez les interrogations \u00E0 enlever."},
	{"0086",				"Advisor peut tracer toutes les g\u00E9om\u00E9tries incluses dans la" +
															" couche. Cependant, si la couche est volumineuse et " +
															"que les donn\u00E9es sont tr\u00E8s denses, cette " +
															"op\u00E9ration risque de durer tr\u00E8s longtemps. " +
															"Pour vous faire une id\u00E9e de l'emplacement des " +
															"donn\u00E9es, vous pouvez d\u00E9cider de ne dessiner " +
															"qu'une partie de ces g\u00E9om\u00E9tries."},
	{"0087",				"Dessiner"},
	{"0088",				"Toutes les g\u00E9om\u00E9tries de la couche"},
	{"0089",				"Une partie des g\u00E9om\u00E9tries dans la couche"},
	{"0090",				"G\u00E9om\u00E9tries commen\u00E7ant \u00E0 la ligne :"},
	{"0091",				"Nombre de g\u00E9om\u00E9tries \u00E0 dessiner :"},
	{"0117",				"S\u00E9lectionnez ou ajoutez la couche contenant la g\u00E9om\u00E9trie " +
														"sur laquelle vous voulez effectuer un zoom. La couche " +
														"s\u00E9lectionn\u00E9e ou ajout\u00E9e ne deviendra pas la " +
														"nouvelle \"couche actuelle\"."},
	{"0119",				"S\u00E9lectionnez les attributs de la g\u00E9om\u00E9trie " +
														"sur laquelle vous voulez effectuer un zoom."},
	{"0126",				"Couche : "},
	{"0092",				"S\u00E9lectionnez la g\u00E9om\u00E9trie \u00E0 activer dans l'affichage."},
	{"0093",				"L'\u00E9tendue de la couche est d\u00E9finie comme faisant partie " +
															"de ses m\u00E9tadonn\u00E9es.  " +
															"Advisor peut calculer les dimensions du rectangle de " +
															"d\u00E9limitation qui encadre toutes les g\u00E9om\u00E9tries " +
															"comprises dans cette couche.  Ce calcul peut durer " +
															"plusieurs minutes dans le cas d'une couche volumineuse."},
	{"0094",				"Etendue d\u00E9finie dans les m\u00E9tadonn\u00E9es"},
	{"0095",				"Taille calcul\u00E9e du rectangle de d\u00E9limitation"},
	{"0096",				"Indiquez les coordonn\u00E9es \u00E0 partir desquelles Advisor " +
															"doit centrer l'affichage.  " +
															"Advisor affichera une zone de taille appropri\u00E9e autour " +
															"de ce point. "},
	{"0097",				"coordonn\u00E9es :"},
	{"0098",				","},
	{"0099",				"S\u00E9lectionnez la g\u00E9om\u00E9trie \u00E0 interroger."},
	{"0100",				"Effectuer un zoom sur"},
	{"0101",				"&Analyser"},
	{"0102",				"Recommandation"},
	{"0103",				"Un index hybride contient des carreaux de tailles " +
															"fixe et variable.  Le niveau de mosa\u00EFque (sdo_level) " +
															"permet de calculer le nombre de carreaux de taille fixe.  " +
															"Le nombre de carreaux par g\u00E9om\u00E9trie (sdo_numtiles) " +
															"permet de calculer le nombre de carreaux de taille variable.  " +
															"Pour optimiser les performances de l'index, au moins la moiti\u00E9 " +
															"des carreaux de taille variable doit \u00EAtre diff\u00E9rente des " +
															"carreaux de taille fixe. \n\n" +
															"Lorsque vous cliquez sur le bouton Analyser, Advisor calcule " +
															"le pourcentage de carreaux diff\u00E9rents. " +
															"Ce calcul peut durer plusieurs minutes dans le cas d'une couche volumineuse.  " +
															"Ce calcul peut durer plusieurs minutes dans le cas d'une couche volumineuse."},
	{"0104",				"Appliquer"},
	{"0105",				"La couche ne contient que des donn\u00E9es de type Point."},
	{"0106",				"Distance :"},
	{"0107",				"Utiliser le filtre primaire uniquement"},
	{"0108",				"Spatial Index Advisor"},
	{"0109",				"Version 9.0.0"},
	{"0110",				"Copyright (c) 1998, 1999, 2000, Example Vendor "},
	{"0111",				"Tous droits r\u00E9serv\u00E9s"},
	{"0112",				"Dans un rayon de :"},
	{"0113",				"Unit\u00E9s :"},
	{"0114",				"Filtre principal uniquement"},
	{"0116",				"Nombre de voisins les plus proches :"},
	{"0124",				"Interroger"},
  {"0125",				"G\u00E9om\u00E9trie"},
  {"0122",				"S\u00E9lection graphique"},
  {"0123",				"SQL libre"},
  {"0120",				"Colonne de table"},
  {"0121",				"Type de donn\u00E9es"},
  {"0127",				"Clause WHERE :"},
  {"0500",				"Couche"},
  {"0501",				"Mosa\u00EFque"},
  {"0525",				"Coordonn\u00E9es..."},
  {"0538",				"Enlever une couche"},
  {"0539",				"Effectuer un zoom sur la g\u00E9om\u00E9trie"},
  {"0540",				"Interroger cercle"},
  {"0541",				"Interroger polygone"},
  {"0542",				"Interroger g\u00E9om\u00E9trie"},
  {"0543",				"Modifier une couche"},
  {"0544",				"Enlever une interrogation"},
  {"0545",				"Dessiner des g\u00E9om\u00E9tries dans la couche"},
  {"0546",				"Effectuer un zoom sur l'\u00E9tendue"},
  {"0551",				"Interroger point"},
  {"0547",				"Effectuer un zoom sur les coordonn\u00E9es"},
  {"0548",				"Analyser l'index"},
	{"1000",				"Souhaitez-vous enlever tous les objets de l'affichage ?"},
	{"1001",				"Souhaitez-vous vraiment fermer l'application ?"},
	{"1002",				"Advisor traite uniquement les couches ayant les m\u00EAmes \u00E9tendues.  " +
															"Voulez-vous enlever toutes les couches actuellement " +
															"utilis\u00E9es et les remplacer par la couche s\u00E9lectionn\u00E9e ?"},
	{"1003",				"Cette op\u00E9ration effacera les r\u00E9sultats de l'interrogation. Poursuivre cette op\u00E9ration ?"},
	{"1004",				"Cette op\u00E9ration effacera la couche actuelle et les r\u00E9sultats de l'interrogation. Poursuivre cette op\u00E9ration ?"},
	{"1005",				"Cette op\u00E9ration effacera la couche actuelle. Poursuivre cette op\u00E9ration ?"},
	{"1006",				"Cette op\u00E9ration effacera toutes les couches. Poursuivre cette op\u00E9ration ?"},
	{"1007",				"Cette op\u00E9ration effacera toutes les couches, \u00E0 l'exception de la couche actuelle. Poursuivre cette op\u00E9ration ?"},
	{"1008",				"Cette op\u00E9ration effacera toutes les couches, \u00E0 l'exception de la couche actuelle, et les r\u00E9sultats de l'interrogation. Poursuivre cette op\u00E9ration ?"},
	{"1009",				"Cette op\u00E9ration effacera toutes les couches et les r\u00E9sultats de l'interrogation. Poursuivre cette op\u00E9ration ?"},
	{"1010",				"Cette op\u00E9ration effacera les r\u00E9sultats de l'interrogation, ainsi que les carreaux de taille fixe et/ou variable. Poursuivre cette op\u00E9ration ?"},
	{"1011",				"Cette op\u00E9ration effacera la couche actuelle, les r\u00E9sultats de l'interrogation, et les carreaux de taille fixe et/ou variable. Poursuivre cette op\u00E9ration ?"},
	{"1012",				"Cette op\u00E9ration effacera les carreaux de taille fixe et/ou variable. Poursuivre cette op\u00E9ration ?"},
	{"1013",				"Cette op\u00E9ration effacera la couche actuelle, ainsi que les carreaux de taille fixe et/ou variable. Poursuivre cette op\u00E9ration ?"},
	{"1014",				"Cette op\u00E9ration effacera toutes les couches, les r\u00E9sultats de l'interrogation, et les carreaux de taille fixe et/ou variable. Poursuivre cette op\u00E9ration ?"},
	{"1015",				"Cette op\u00E9ration effacera toutes les couches, et les carreaux de taille fixe et/ou variable. Poursuivre cette op\u00E9ration ?"},
	{"1016",				"Si les donn\u00E9es sont denses, le dessin de la couche" +
															 " dans la lucarne indiqu\u00E9e peut prendre beaucoup de" +
															 " temps. Voulez-vous vraiment la tracer ?"},
	{"1017",				"Le dessin d'une couche non index\u00E9e peut prendre beaucoup " +
															"de temps. Souhaitez-vous r\u00E9ellement la dessiner ?"},
	{"1018",				"Advisor ne peut pas traiter simultan\u00E9ment les couches " +
															"index\u00E9es et non index\u00E9es.  Voulez-vous enlever " +
															"toutes les couches actuellement utilis\u00E9es et " +
															"les remplacer par la couche s\u00E9lectionn\u00E9e ?"},
	{"1019",				"Le dessin de toutes les g\u00E9om\u00E9tries d'une couche peut " +
															"prendre beaucoup de temps. Souhaitez-vous r\u00E9ellement " +
															"les dessiner ?"},
	{"1021",				"Le dessin des lignes sp\u00E9cifi\u00E9es risque de durer longtemps " +
															"si les donn\u00E9es sont denses. Etes-vous s\u00FBr de vouloir continuer ?"},
	{"1020",				"L'interrogation de la zone indiqu\u00E9e peut prendre beaucoup " +
															"de temps. Souhaitez-vous r\u00E9ellement poursuivre cette op\u00E9ration ?"},
	{"2000",				"Spatial Index Advisor ne prend en charge que les versions " +
															"8.1.6 et ult\u00E9rieures des bases de donn\u00E9es Oracle dot\u00E9es de l'option Spatial."},
	{"2001",				"Cette couche est d\u00E9j\u00E0 affich\u00E9e."},
	{"2002",				"Aucune base de donn\u00E9es n'a \u00E9t\u00E9 rep\u00E9r\u00E9e. " +
															"Utilisez la console Enterprise Manager pour rep\u00E9rer " + 
															"au moins une base de donn\u00E9es avant de d\u00E9marrer l'application."},
	{"2003",				"Impossible de traiter les g\u00E9om\u00E9tries. Elles doivent " +
															"avoir au moins deux dimensions."},
	{"2004",				"Cet alias est d\u00E9j\u00E0 utilis\u00E9 par un autre objet."},
	{"2005",				"Cet alias n'est pas valide. Il est identique \u00E0 la description d'un index."},
	{"2006",				"La hauteur et la largeur du rectangle s\u00E9lectionn\u00E9 " +
															"doivent \u00EAtre d\u00E9finies."},
	{"2007",				"Le diam\u00E8tre du cercle s\u00E9lectionn\u00E9 doit \u00EAtre d\u00E9fini."},
	{"2008",				"La zone du polygone s\u00E9lectionn\u00E9 doit \u00EAtre d\u00E9finie."},
	{"2009",				"Les c\u00F4t\u00E9s du polygone s\u00E9lectionn\u00E9 ne peuvent pas \u00EAtre se couper."},
	{"2010",				"Aucune g\u00E9om\u00E9trie ne correspond aux crit\u00E8res d\u00E9finis."},
  {"2011",				"Vous ne poss\u00E9dez pas les privil\u00E8ges suffisants pour cr\u00E9er un index."},
  {"2012",				"Vous ne poss\u00E9dez pas les privil\u00E8ges suffisants pour modifier un index."},
  {"2013",				"La couche s\u00E9lectionn\u00E9e et la couche actuelle ont des " +
                                "\u00E9tendues diff\u00E9rentes. Utilisez la fen\u00EAtre de propri\u00E9t\u00E9s de la table" +
                                " pour indiquer l'ID de r\u00E9f\u00E9rence spatiale des deux couches."},
  {"2014",				"Donn\u00E9es g\u00E9om\u00E9triques spatiales introuvables pour cette base de donn\u00E9es."},
//	MessageFormat definitions
	{"2500",		"{0} ({1}={2})"},
	{"2501",		"{0} {1}@{2}"},
	{"2502",		"{0}"},
	{"2503",		"{0}{1}"},
	{"2504",		"{0}_Q"},
	{"2505",		"({0},{1})"},
    {"2506",		"Interroger la couche {0}"},
	{"2507",		"Dur\u00E9e d''ex\u00E9cution : {0} secondes"},
	{"2508",		"Dur\u00E9e de l''ex\u00E9cution : {0} secondes (incompl\u00E8te)"},
	{"2512",		"La couche actuelle, {0}, contient seulement des donn\u00E9es de type Point unique."},
    {"2509",		"{0} % des carreaux de taille variable sont identiques aux carreaux de taille fixe. Le nombre de carreaux de taille variable est r\u00E9gl\u00E9 pour optimiser les performances."},
    {"2510",		"{0} % des carreaux de taille variable sont identiques aux carreaux de taille fixe. Cette valeur n''est pas optimale. Vous devez r\u00E9duire le niveau de mosa\u00EFque (sdo_level) pour diminuer ce pourcentage."},
    {"2511",		"{0} % des carreaux de taille variable sont identiques aux carreaux de taille fixe. Cette valeur n''est pas optimale. Vous devez augmenter le nombre de carreaux par g\u00E9om\u00E9trie (sdo_numtiles) pour diminuer ce pourcentage."},
//	MessageFormat definitions (from status area)
	{"3000",		"{0} est la couche actuelle."},
	{"3002",		"Aucune couche n'est actuellement utilis\u00E9e."},
	{"3001",		"{0} g\u00E9om\u00E9tries dessin\u00E9es"},
	{"3003",		"1 g\u00E9om\u00E9trie dessin\u00E9e"},
	{"3004",		"Le tra\u00E7age a \u00E9t\u00E9 interrompu."},
	{"3005",		"Interruption du dessin"},
	{"3500",		"Cliquez sur l'emplacement auquel appliquer un zoom. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3501",		"Positionnez le pointeur de la souris sur le point d'extr\u00E9mit\u00E9 du rectangle, puis cliquez sur le bouton gauche de la souris et maintenez-le enfonc\u00E9. Faites ensuite glisser le pointeur jusqu'au point d'extr\u00E9mit\u00E9 oppos\u00E9, puis rel\u00E2chez le bouton."},
	{"3502",		"Appliquez un zoom avant \u00E0 votre zone d'int\u00E9r\u00EAt. La m\u00E9thode la plus simple consiste \u00E0 ex\u00E9cuter l'op\u00E9ration Appliquer un zoom appropri\u00E9 du menu Affichage. Vous pouvez ensuite consulter l'index en d\u00E9tail."},
	{"3503",		"Les donn\u00E9es affich\u00E9es ci-dessous correspondent \u00E0 une interrogation de taille standard pour les param\u00E8tres de mosa\u00EFque s\u00E9lectionn\u00E9s. Vous pouvez essayer d'appliquer un panoramique ou un zoom aux zones risquant d'\u00EAtre plus denses. \nSi le volume de donn\u00E9es affich\u00E9es est excessif, augmentez le niveau de mosa\u00EFque (SDO_LEVEL). Si ce volume est insuffisant, r\u00E9duisez le niveau de mosa\u00EFque. \nPour d\u00E9finir la valeur d'augmentation ou de r\u00E9duction de ce niveau, utilisez l'op\u00E9ration Afficher les carreaux de taille fixe ou Afficher les carreaux de la zone d'int\u00E9r\u00EAt du menu Index. \nISi le volume des donn\u00E9es affich\u00E9es est correct, tentez d'appliquer des zooms avant et arri\u00E8re pour v\u00E9rifier si les donn\u00E9es ont \u00E9t\u00E9 correctement r\u00E9gl\u00E9es et si les performances sont acceptables."},
	{"3504",		"Les carreaux de taille fixe permettent d'effectuer une approximation des g\u00E9om\u00E9tries. Les carreaux affich\u00E9s ci-dessous permettent de conna\u00EEtre le nombre de g\u00E9om\u00E9tries associ\u00E9es \u00E0 chaque carreau fixe. \nSi vous pensez que ce nombre est excessif, vous pouvez r\u00E9duire la taille des carreaux en effectuant une nouvelle indexation avec une taille de carreau inf\u00E9rieure (ajoutez 1 au niveau de mosa\u00EFque actuel). \nSi vous jugez que ce nombre est insuffisant, vous pouvez augmenter la taille des carreaux en effectuant une nouvelle indexation avec une valeur sup\u00E9rieure (\u00F4tez 1 du niveau de mosa\u00EFque actuel). Augmenter ou r\u00E9duire de 1 le niveau SDO_LEVEL diminuera ou incr\u00E9mentera de 4 la taille des carreaux. Si vous utilisez un index hybride, comparez les carreaux de taille variable et les carreaux de taille fixe pour v\u00E9rifier si ces derniers ne sont pas trop petits."},
	{"3505",		"Le pourcentage de carreaux de taille fixe \u00E9gaux aux carreaux de taille variable ne doit pas \u00EAtre sup\u00E9rieur \u00E0 50 pour l'int\u00E9gralit\u00E9 de la couche. Le graphique ci-dessous ne correspond pas syst\u00E9matiquement \u00E0 l'int\u00E9gralit\u00E9 de la couche. Pour conna\u00EEtre le pourcentage exact, vous pouvez ex\u00E9cuter l'op\u00E9ration Analyser l'index du menu Index. Si ce pourcentage est excessif, vous devez r\u00E9duire le niveau de mosa\u00EFque ou augmenter le nombre de carreaux par g\u00E9om\u00E9trie (SDO_NUMTILES). Le nombre de carreaux doit \u00EAtre sup\u00E9rieur ou \u00E9gal \u00E0 4, et ne pas d\u00E9passer 8. R\u00E9duire le niveau de mosa\u00EFque (SDO_LEVEL) de 1 augmente de 4 la taille des carreaux fixes."},
	{"3506",		"Examinez les carreaux de tailles fixe et variable pour vous assurer que le rapport entre le nombre de carreaux fixes et le nombre de carreaux variables est correct. Vous pouvez \u00E9galement ex\u00E9cuter l'op\u00E9ration Analyser les carreaux variables (menu Index) pour conna\u00EEtre ce rapport."},
	{"3509",		"La taille de la zone actuelle \u00E0 afficher est correcte. Cliquez sur le bouton Dessiner toutes les g\u00E9om\u00E9tries dans la lucarne afin d'afficher les g\u00E9om\u00E9tries dans la lucarne."},
	{"3510",		"Effectuez un zoom avant jusqu'\u00E0 ce que la zone affich\u00E9e soit r\u00E9duite. La m\u00E9thode la plus simple consiste \u00E0 ex\u00E9cuter l'op\u00E9ration Appliquer un zoom appropri\u00E9 du menu Affichage. Vous pouvez ensuite dessiner les g\u00E9om\u00E9tries et consulter l'index en d\u00E9tail."},
	{"3513",		"La lucarne contient la totalit\u00E9 de l'\u00E9tendue de la couche. Le dessin de toute la couche risque de prendre du temps. Effectuez un zoom avant sur la zone contenant les g\u00E9om\u00E9tries qui vous int\u00E9ressent. La m\u00E9thode la plus simple consiste \u00E0 ex\u00E9cuter l'op\u00E9ration Appliquer un zoom appropri\u00E9 du menu Affichage. Si vous ignorez l'emplacement des g\u00E9om\u00E9tries, ex\u00E9cutez la fonction Dessiner une couche dans la lucarne du menu Couche, en indiquant de ne dessiner qu'une partie des g\u00E9om\u00E9tries."},
	{"3515",		"La lucarne contient \u00E0 pr\u00E9sent un nombre raisonnable de g\u00E9om\u00E9tries. Dans le menu Couche, ex\u00E9cutez l'op\u00E9ration Dessiner toutes les g\u00E9om\u00E9tries dans la lucarne afin d'afficher les g\u00E9om\u00E9tries."},
	{"3514",		"La lucarne contient \u00E0 pr\u00E9sent trop de g\u00E9om\u00E9tries pour les dessiner dans un d\u00E9lai raisonnable. Effectuez un zoom avant sur la zone contenant les g\u00E9om\u00E9tries qui vous int\u00E9ressent. La m\u00E9thode la plus simple consiste \u00E0 ex\u00E9cuter la commande Appliquer un zoom appropri\u00E9 du menu Affichage."},
	{"3516",		"Vous avez ajout\u00E9 une couche non index\u00E9e. Vous pouvez effectuer des zooms avant et arri\u00E8re, et dessiner toutes les g\u00E9om\u00E9tries dans la couche."},
	{"3517",		"Cliquez sur le bouton Ajouter une couche pour s\u00E9lectionner la couche \u00E0 analyser."},
	{"3518",		"La couche actuelle n'a pas \u00E9t\u00E9 index\u00E9e. Vous pouvez effectuer des zooms avant et arri\u00E8re, et dessiner toutes les g\u00E9om\u00E9tries dans la couche."},
	{"3519",		"Augmentez le niveau de mosa\u00EFque s'il s'agit d'une interrogation standard et que les performances ne sont pas acceptables."},
	{"3520",		"Ex\u00E9cution de l'interrogation indiqu\u00E9e et affichage des r\u00E9sultats. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3521",		"Ex\u00E9cution d'une interrogation pour faire appara\u00EEtre toutes les g\u00E9om\u00E9tries dans la lucarne actuelle et affichage des r\u00E9sultats. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3522",		"Affichage de toutes les g\u00E9om\u00E9tries dans la couche et dessin de ces g\u00E9om\u00E9tries. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3523",		"Ex\u00E9cution d'une interrogation pour afficher tous les carreaux dans la lucarne actuelle et affichage des r\u00E9sultats. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3524",		"Positionnez le pointeur de la souris au centre du cercle, faites-le glisser vers un point de la circonf\u00E9rence souhait\u00E9e en maintenant le bouton de la souris enfonc\u00E9, puis rel\u00E2chez le bouton."},
	{"3525",		"Positionnez le pointeur de la souris sur le point de d\u00E9part du polygone, puis cliquez sur le bouton gauche de la souris. Cliquez sur chaque sommet restant sauf le dernier et cliquez deux fois sur le dernier sommet pour terminer le polygone."},
	{"3526",		"Ex\u00E9cution d'une interrogation sur les g\u00E9om\u00E9tries dans les lignes indiqu\u00E9es et affichage des r\u00E9sultats. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3527",		"Cliquez sur l'emplacement \u00E0 interroger. Cliquez sur le bouton Arr\u00EAter (dans la barre d'outils) ou appuyez sur la touche Echap pour annuler cette op\u00E9ration."},
	{"3528",		"Positionnez le pointeur de la souris sur le point d'extr\u00E9mit\u00E9 du rectangle \u00E0 interroger, puis cliquez sur le bouton gauche de la souris et maintenez-le enfonc\u00E9. Faites ensuite glisser le pointeur jusqu'au point d'extr\u00E9mit\u00E9 oppos\u00E9, puis rel\u00E2chez le bouton."},
	{"0129",		"Copyright (c) Example Vendor 1998-2001"},
	{"0130",		"ACTIVE"},

 };

}
