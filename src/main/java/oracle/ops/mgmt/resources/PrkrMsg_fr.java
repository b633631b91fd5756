/*
 * Holds the French text for the srvconfig message catalogue as a ListResourceBundle. The _fr
 * suffix lets ResourceBundle.getBundle choose it for any French locale. getContents passes the
 * static table to the parent class, which indexes the pairs by key when a message is first
 * requested. Keys absent here fall back to the parent bundle. Entries pair a numeric string key
 * with a pattern containing positional placeholders, and many patterns double their apostrophes.
 * When a caller formats a pattern with java.text.MessageFormat, each doubled apostrophe prints as
 * a single one.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * <code>PrkrMsg_fr</code> contient les traductions fran\u00e7aises pour
 * localiser les messages de srvconfig
 *
 */
public class PrkrMsg_fr extends ListResourceBundle implements PrkrMsgID
{
   /**
    * ListResourceBundle calls this to get its data. The pairs go into the parent class's lookup
    * map once per bundle instance, and each later getString is a map lookup, not a scan of this
    * array.
    */
   public Object[][] getContents()
   {
   // The shared static array is handed back as is, with no copy. Duplicate keys are settled by the
   // parent class's map, where the last one put wins. A null entry makes building that map throw
   // NullPointerException.
   return contents;
   }

   static final Object[][] contents  =
   {
      { "1023", "le fichier {0} n''existe pas" },
      { "1024", "le fichier {0} ne dispose pas des droits {1}" },
      { "1025", "le fichier {0} ne contient pas la propri\u00e9t\u00e9 {1}" },
      { "1026", "la propri\u00e9t\u00e9 {0} n''est pas d\u00e9finie dans le fichier" +
           " {1}" },
      { "1001", "la base de donn\u00e9es de cluster {0} n''existe pas" },
      { "1002", "la base de donn\u00e9es de cluster {0} existe d\u00e9j\u00e0" },
      { "1003", "l''instance {0} n''existe pas" },
      { "1004", "l''instance {0} existe d\u00e9j\u00e0" },
      { "1057", "la variable d'environnement n'existe pas" },
      { "1005", "\u00e9chec d''ajout de la configuration de la base de donn\u00e9es" +
           " de cluster {0}, {1}" },
      { "1006", "\u00e9chec de suppression de la configuration de la base de donn\u00e9es" +
           " de cluster {0}, {1}" },
      { "1007", "\u00e9chec d''obtention de la configuration de la base de donn\u00e9es" +
           " de cluster {0}, {1}" },
      { "1008", "\u00e9chec d''ajout de l''instance {0} (sur le noeud {1}) \u00e0" +
           " la base de donn\u00e9es de cluster {2}, {3}" },
      { "1009", "\u00e9chec de suppression de l''instance {0} de la base de donn\u00e9es" +
           " de cluster {1}, {2}" },
      { "1010", "\u00e9chec de d\u00e9placement de l''instance {0} (sur le noeud {1})" +
           " de la base de donn\u00e9es de cluster {2}, {3}" },
      { "1011", "\u00e9chec de changement de nom de l''instance {0} par l''instance" +
           " {1} de la base de donn\u00e9es de cluster {2}, {3}" },
      { "1012", "erreur {0} lors de la s\u00e9rialisation de la configuration de" +
           " la base de donn\u00e9es de cluster {1}" },
      { "1013", "erreur {0} lors de la d\u00e9s\u00e9rialisation de la configuration" +
           " de la base de donn\u00e9es de cluster {1}" },
      { "1014", "erreur {0} lors de la s\u00e9rialisation du r\u00e9pertoire" },
      { "1015", "erreur {0} lors de la d\u00e9s\u00e9rialisation du r\u00e9pertoire" },
      { "1016", "\u00e9chec de lecture de la configuration de la base de donn\u00e9es" +
           " de cluster {0}, {1}, {2}" },
      { "1017", "\u00e9chec d''\u00e9criture de la configuration de la base de donn\u00e9es" +
           " de cluster {0}, {1}, {2}" },
      { "1018", "\u00e9chec de lecture du r\u00e9pertoire, {0}, {1}" },
      { "1019", "\u00e9chec d''\u00e9criture du r\u00e9pertoire, {0}, {1}" },
      { "1020", "\u00e9chec de lecture des informations sur la version, {0}, {1}" },
      { "1021", "\u00e9chec d''\u00e9criture des informations sur la version, {0}, {1}" },
      { "1028", "unit\u00e9 raw device {0} non valide\n[CONSEIL : initialisez l''unit\u00e9" +
           " raw device via l''outil \"srvconfig\"]" },
      { "1022", "l''unit\u00e9 raw device {0} contient une version incompatible, {1}" +
           " != {2}" },
      { "1027", "\u00e9chec d'extraction de la liste des bases de donn\u00e9es" +
           " de cluster" },
      { "1029", "Syntaxe : srvconfig [options]\n\noptions possibles :" },
      { "1030", "\t-help        afficher le message d'aide sur la ligne de commande" },
      { "1031", "\t-?           identique \u00e0 l'option -help" },
      { "1032", "\t-init        initialiser l'unit\u00e9 raw device de configuration" },
      { "1033", "\t-init -f     imposer l'initialisation de l'unit\u00e9 raw device" +
           " de configuration" },
      { "1034", "\t-exp < file>  exporter le contenu de l'unit\u00e9 raw device de configuration" +
           " vers un fichier texte donn\u00e9" },
      { "1035", "\t-imp < file>  importer le contenu d'un fichier texte donn\u00e9" +
           " dans l'unit\u00e9 raw device de configuration" },
      { "1036", "\t-conv < file> convertir le contenu d'un fichier de configuration" +
           " donn\u00e9 en une configuration de type 9.0" },
      { "1037", "\t-version     afficher des informations sur la version de l'unit\u00e9" +
           " raw device" },
      { "1038", "argument {0} non valide indiqu\u00e9 pour l''option -init" },
      { "1039", "option {0} indiqu\u00e9e non valide" },
      { "1055", "arguments suppl\u00e9mentaires {0} non valides indiqu\u00e9s pour" +
           " l''option {1}" },
      { "1040", "argument <fichier> absent pour l''option {0}" },
      { "1045", "version de raw device \"{0}\"" },
      { "1041", "srvconfig a r\u00e9ussi l''initialisation de l''unit\u00e9 raw device" +
           " \"{0}\"" },
      { "1043", "srvconfig a r\u00e9ussi l''export des configurations des bases de" +
           " donn\u00e9es de cluster vers le fichier \"{0}\"" },
      { "1042", "srvconfig a r\u00e9ussi l''import des configurations provenant du" +
           " fichier \"{0}\" pour les bases de donn\u00e9es de cluster {1}" },
      { "1044", "srvconfig a r\u00e9ussi la conversion de la configuration de la" +
           " base de donn\u00e9es de cluster \"{0}\"" },
      { "1046", "srvconfig a d\u00e9tect\u00e9 l''unit\u00e9 raw device valide" +
           " \"{0}\"\n[CONSEIL : indiquez l''option -init -f pour imposer son initialisation]" },
      { "1047", "l''unit\u00e9 raw device {0} est utilis\u00e9e par un ou plusieurs" +
           " d\u00e9mons sur le(s) noeud(s) {1}" },
      { "1048", "# NE PAS MODIFIER CE FICHIER, qui est" +
           " est g\u00e9n\u00e9r\u00e9 par \"srvconfig\"" },
      { "1049", "\n########## Voici la configuration de la base de donn\u00e9es de" +
           " cluster \"{0}\" ##########\n" },
      { "1050", "\u00e9chec de cr\u00e9ation du fichier {0} dans le r\u00e9pertoire" +
           " {1} ; v\u00e9rifiez les autorisations, etc." },
      { "1051", "le fichier {0} ne contient aucune entr\u00e9e pour la BdD {1}" },
      { "1052", "le format du nom de fichier {0} n''est pas <nom de base de donn\u00e9es" +
           " de cluster>.conf" },
      { "1053", "plage {0} non valide indiqu\u00e9e dans node_list = {1}" },
      { "1054", "param\u00e8tre {0} non valide indiqu\u00e9 dans inst_oracle_sid =" +
           " {1}" },
      { "1056", "entr\u00e9e de base de registres {0} non valide ; format valide :" +
           " {1}" }
   };
}
