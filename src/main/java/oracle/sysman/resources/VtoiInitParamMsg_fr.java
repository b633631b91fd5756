/*
 * Supplies French description texts for database initialization parameters as a
 * java.util.ListResourceBundle, each text keyed by a decimal number string. The static two-column
 * table pairs each key with a text that usually gives a description, a value range and a default
 * value. getContents hands that table to the ListResourceBundle machinery, which builds its own
 * lookup map from it the first time any key or key list is requested. ResourceBundle.getBundle
 * selects this class for French locales through the _fr suffix of the class name. Callers
 * therefore look texts up by key and never read the table directly. The class keeps no other state
 * and needs no call order of its own.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class declares no constructor, so the implicit public no-argument constructor is the one
 * ResourceBundle.getBundle uses when it creates the instance by reflection. Adding only a
 * constructor that takes parameters would stop the bundle from loading. The class extends
 * ListResourceBundle, so handleGetObject, getKeys and the parent-chain fallback are inherited
 * unchanged. Only getContents is supplied here.
 */
public class VtoiInitParamMsg_fr extends ListResourceBundle implements VtoiInitParamMsgID
{
    /**
     * ListResourceBundle calls this lazily, on the first handleGetObject or getKeys call on an
     * instance, and copies the rows into a HashMap. If a key appears twice, the later row replaces
     * the earlier one in that map. A null key or value makes the copy fail with a
     * NullPointerException. A key absent from the table is looked up in the parent bundle, and
     * getString throws MissingResourceException when no bundle in the chain has it. Every value is
     * a String, so getString works, while getStringArray on any key would fail with a
     * ClassCastException.
     */
    public Object[][] getContents() {
	// Returns the shared static array itself, without making a copy. The superclass reads the
	// array once per bundle instance and answers later lookups from its own map, so this array is
	// not consulted again for that instance.
	return contents;
    }

    /**
     * Each inner array is one {key, text} row, with both parts as Strings. The keys run from "1"
     * to "328", and there is no row for "280". Keys are matched as exact strings: getString("42")
     * returns the block-size text with range "1 024 - 65 536" and default "2 048", but "042" finds
     * nothing here. Row order does not affect lookup, because the superclass turns the rows into a
     * map keyed by these strings. Most texts separate their parts with \n, and a few indent list
     * items with \t. Some texts use "Syntaxe" instead of a value range, and some have no default
     * line.
     */
    static final Object[][] contents = {
                    //Init param and description
                    {
                        "1", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui (si sa valeur est TRUE) renvoie les r\u00e9sultats des vues GV$, m\u00eame si certaines instances ne peuvent pas \u00eatre contact\u00e9es. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : FALSE | TRUE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "2", "Description : une anti-jointure renvoie les lignes qui r\u00e9pondent \u00e0 la sous-interrogation NOT IN. L'optimiseur v\u00e9rifie si l'anti-jointure est applicable et, le cas \u00e9ch\u00e9ant, traite la sous-interrogation en fonction de la valeur de ce param\u00e8tre. \nPlage de valeurs : NESTED_LOOPS | MERGE | HASH \nValeur par d\u00e9faut : NESTED_LOOPS"
                    },
                    {
                        "3", "Description : une semi-jointure renvoie les lignes qui r\u00e9pondent \u00e0 la sous-interrogation EXISTS. Les semi-jointures peuvent am\u00e9liorer les performances d'interrogation si aucun index n'a \u00e9t\u00e9 d\u00e9fini sur la colonne qui contraint la sous-interrogation. \nPlage de valeurs : NESTED_LOOPS | MERGE | HASH \nValeur par d\u00e9faut : NESTED_LOOPS"
                    },
                    {
                        "4", "Description : si la valeur de ce param\u00e8tre est sup\u00e9rieure \u00e0 z\u00e9ro, le contr\u00f4le horaire des messages en file d'attente est activ\u00e9. Ces horaires peuvent \u00eatre utilis\u00e9s dans les messages qui indiquent des propri\u00e9t\u00e9s de retard et d'expiration (utilis\u00e9s dans le d\u00e9veloppement d'applications) \nPlage de valeurs : 0 - 10 \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "5", "Description : uniquement utilis\u00e9 sur les plates-formes UNIX qui prennent en charge les lectures asynchrones. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "6", "Description : utilis\u00e9 uniquement sur les plates-formes UNIX qui prennent en charge les \u00e9critures asynchrones. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "7", "Description : permet d'augmenter le nombre de processus ARCH sur les plates-formes qui ne prennent pas en charge les E/S asynchrones (obsol\u00e8te \u00e0 partir de la version 8.1.3). \nPlage de valeurs : 0 - 15 \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "8", "Description : chaque connexion SYSDBA ou INTERNAL \u00e0 la base de donn\u00e9es g\u00e9n\u00e8re un fichier d'audit dans ce r\u00e9pertoire (UNIX uniquement). \nPlage de valeurs : tout nom de r\u00e9pertoire valide \nValeur par d\u00e9faut : ORACLE_HOME/rdbms/audit"
                    },
                    {
                        "9", "Description : active ou d\u00e9sactive l'option d'audit de la base de donn\u00e9es. Les enregistrements d'audit sont \u00e9crits dans la table SYS.AUD$ lorsque le param\u00e8tre a la valeur TRUE ou DB, ou dans un fichier du syst\u00e8me d'exploitation lorsque le param\u00e8tre a la valeur OS. \nPlage de valeurs : NONE | FALSE | DB | TRUE | OS \nValeur par d\u00e9faut : NONE"
                    },
                    {
                        "10", "Description : indique si l'optimiseur tient compte du chemin d'acc\u00e8s bitmap lorsqu'une table dispose uniquement d'index B-tree standard. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "11", "Description : indique si les informations SGA sont vid\u00e9es vers un fichier d'image m\u00e9moire g\u00e9n\u00e9r\u00e9 (sous UNIX). \nPlage de valeurs : FULL | PARTIAL \nValeur par d\u00e9faut : FULL"
                    },
                    {
                        "12", "Description : indique le chemin du r\u00e9pertoire ou du disque sur lequel les fichiers de trace sont \u00e9crits pour les processus en arri\u00e8re-plan (LGWR, DBWn, etc) lors des op\u00e9rations Oracle. Il d\u00e9finit \u00e9galement l'emplacement du fichier d'alertes (ALERT) de la base de donn\u00e9es, qui consigne les \u00e9v\u00e9nements et les messages importants. \nPlage de valeurs : tout nom de r\u00e9pertoire valide \nValeur par d\u00e9faut : ORACLE_HOME/rdbms/log (d\u00e9pend du syst\u00e8me d'exploitation)"
                    },
                    {
                        "13", "Description : param\u00e8tre Recovery Manager permettant de contr\u00f4ler le nombre de processus d'E/S esclaves utilis\u00e9es sur chaque canal par une commande de sauvegarde, de copie ou de restauration. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - 15 (Il est recommand\u00e9 d'utiliser une valeur inf\u00e9rieure \u00e0 7.)\nValeur par d\u00e9faut : 0"
                    },
                    {
                        "14", "Description : param\u00e8tre Recovery Manager qui d\u00e9termine si le processus de serveur ou des E/S esclaves suppl\u00e9mentaires servent \u00e0 lire ou \u00e0 \u00e9crire sur la bande. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "15", "Description : indique la quantit\u00e9 de m\u00e9moire utilis\u00e9e pour fusionner les bitmaps extraits d'un balayage d'une plage de l'index. \nPlage de valeurs : d\u00e9pend du syst\u00e8me \nValeur par d\u00e9faut : 1 Mo "
                    },
                    {
                        "16", "Description : la valeur TRUE permet d'attribuer des donn\u00e9es m\u00eame si la longueur source est sup\u00e9rieure \u00e0 celle de destination (compatible SQL92) \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "17", "Description : taille du pool de conservation (allou\u00e9 via DB_BLOCK_BUFFERS). Ce param\u00e8tre vise \u00e0 conserver les objets en m\u00e9moire afin de r\u00e9duire les E/S. \nPlage de valeurs : cha\u00eene pr\u00e9cise (par exemple, buffers:400, lru_latches:3) \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "18", "Description : taille du pool de recyclage (affect\u00e9e via DB_BLOCK_BUFFERS). Ce param\u00e8tre vise \u00e0 r\u00e9utiliser la m\u00e9moire en \u00e9liminant les objets apr\u00e8s leur utilisation. \nPlage de valeurs : cha\u00eene pr\u00e9cise (par exemple, buffers:50, lru_latches:1) \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "19", "Description : d\u00e9termine le nombre maximal de blocs de tables qui seront lus dans la m\u00e9moire cache tampon d'une instance (ou de plusieurs, pour la base de donn\u00e9es de cluster). Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : un nombre. \nValeur par d\u00e9faut : 0.1*DB_BLOCK_BUFFERS "
                    },
                    {
                        "20", "Description : nombre d'octets utilis\u00e9s pour les op\u00e9rations d'E/S. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0.4. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "21", "Description : d\u00e9marre le processus d'arri\u00e8re-plan CKPT, qui permet de mettre \u00e0 jour les en-t\u00eates des fichiers de donn\u00e9es lors d'un point de reprise (au lieu d'utiliser le processus LGWR). Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "22", "Description : nombre d'enregistrements d'annulation trait\u00e9s simultan\u00e9ment lors de l'annulation d'une transaction. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : tout nombre \nValeur par d\u00e9faut : 20"
                    },
                    {
                        "23", "Description : ce param\u00e8tre contr\u00f4le si les curseurs ouverts et mis en m\u00e9moire cache par du code PL/SQL sont ferm\u00e9s automatiquement \u00e0 chaque validation (COMMIT). Cette valeur est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "24", "Description : valeur qui d\u00e9termine l'emplacement du point de validation (COMMIT) dans une transaction distribu\u00e9e. \nPlage de valeurs : 0 - 255 \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "25", "Description : permet d'utiliser une nouvelle version tout en garantissant la compatibilit\u00e9 amont avec une version ant\u00e9rieure. \nPlage de valeurs : valeur par d\u00e9faut - version actuelle \nValeur par d\u00e9faut : d\u00e9pend de la version"
                    },
                    {
                        "26", "Description : semblable au param\u00e8tre COMPATIBLE. Cependant, la r\u00e9cup\u00e9ration de la base de donn\u00e9es peut ne pas \u00eatre possible si une version ant\u00e9rieure est utilis\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : valeur par d\u00e9faut - version actuelle \nValeur par d\u00e9faut : d\u00e9pend de la version."
                    },
                    {
                        "27", "Description : active ou d\u00e9sactive la fusion de vues complexes. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs :TRUE | FALSE \nValeur par d\u00e9faut : FALSE "
                    },
                    {
                        "28", "Description : dur\u00e9e minimale (en jours) de conservation des enregistrements dans la section r\u00e9utilisable du fichier de contr\u00f4le. \nPlage de valeurs : 0 - 365 \nValeur par d\u00e9faut : 7 "
                    },
                    {
                        "29", "Description : indique le nom des fichiers de contr\u00f4le. Oracle recommande d'utiliser plusieurs fichiers sur diff\u00e9rentes unit\u00e9s ou de mettre en miroir les fichiers OS. \nPlage de valeurs : 1 \u00e0 8 noms de fichiers \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "30", "Description : nom de r\u00e9pertoire, indiquant l'emplacement de vidage de la m\u00e9moire (sous UNIX). Plage de valeurs : tout nom de r\u00e9pertoire valide \nValeur par d\u00e9faut : ORACLE_HOME/dbs"
                    },
                    {
                        "31", "Description : nombre d'UC disponibles pour Oracle (utilis\u00e9 pour calculer d'autres valeurs de param\u00e8tres). Ne modifiez pas cette valeur. \nPlage de valeurs : 0 - infini \nValeur par d\u00e9faut : d\u00e9finie automatiquement par Oracle"
                    },
                    {
                        "32", "Description : CREATE_BITMAP_AREA_SIZE indique la quantit\u00e9 de m\u00e9moire affect\u00e9e pour la cr\u00e9ation de l'index bitmap. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 8 Mo "
                    },
                    {
                        "33", "Description : d\u00e9termine si les zones SQL partag\u00e9es sont conserv\u00e9es dans le pool partag\u00e9 ou sorties du pool partag\u00e9 (\u00e0 cause de leur anciennet\u00e9) alors qu'un curseur leur fait r\u00e9f\u00e9rence. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE (sortie li\u00e9e \u00e0 l'anciennet\u00e9)"
                    },
                    {
                        "34", "Description : nombre de blocs Oracle stock\u00e9s dans la m\u00e9moire cache de tampon. Ce param\u00e8tre a une incidence importante sur la taille SGA totale d'une instance. \nPlage de valeurs : 4 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 32 768 "
                    },
                    {
                        "35", "Description : nombre maximal de blocs que le processus DBWR \u00e9crira par lot lors d'un point de reprise. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - valeur d\u00e9riv\u00e9e \nValeur par d\u00e9faut : 8"
                    },
                    {
                        "36", "Description : permet de v\u00e9rifier si les blocs de transaction g\u00e9r\u00e9s sont v\u00e9rifi\u00e9s pour rechercher les dommages \u00e9ventuels. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "37", "Description : indique si les processus DBWn, ARCH et SQL*Loader calculent ou v\u00e9rifient les totaux de contr\u00f4le des blocs pour chaque bloc de donn\u00e9es lu ou \u00e9crit. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "38", "Description : indique le nombre de tampons suppl\u00e9mentaires qui peuvent \u00eatre ajout\u00e9s \u00e0 la m\u00e9moire cache de tampon via le stockage de statistiques dans la table X$KCBRBH. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - valeur d\u00e9pendant de la quantit\u00e9 de m\u00e9moire du syst\u00e8me \nValeur par d\u00e9faut : 0 (Cette valeur doit \u00eatre \u00e9gale \u00e0 z\u00e9ro pour un fonctionnement normal.)"
                    },
                    {
                        "39", "Description : indique la limite sup\u00e9rieure du nombre d'ensembles de verrous LRU internes. N'augmentez cette valeur que si le pourcentage d'\u00e9chec est sup\u00e9rieur \u00e0 3 dans V$LATCH. \nPlage de valeurs : 1 - nombre d'UC (7.3 et 8.0+) \nValeur par d\u00e9faut : CPU_COUNT/2"
                    },
                    {
                        "40", "Description : lorsque ce param\u00e8tre a la valeur TRUE, les statistiques sont stock\u00e9es dans la table X$KCBCBH afin d'estimer l'impact de la r\u00e9duction du nombre de tampons dans la m\u00e9moire cache de tampon. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "41", "Description : nombre de tampons qui peuvent \u00eatre modifi\u00e9s dans la m\u00e9moire cache de tampon. Ce param\u00e8tre permet d'estimer le nombre de blocs lus au cours de la r\u00e9cup\u00e9ration. \nPlage de valeurs : 1 000 - taille du cache de tampon (La valeur 0 ne limite pas le nombre de tampons modifi\u00e9s.) \nValeur par d\u00e9faut : tous les tampons contenus dans le cache de tampon "
                    },
                    {
                        "42", "Description : taille (en octets) d'un bloc de bases de donn\u00e9es Oracle. Cette valeur est d\u00e9finie lors de la cr\u00e9ation de la base de donn\u00e9es et elle ne peut pas \u00eatre modifi\u00e9e par la suite. \nPlage de valeurs : 1 024 - 65 536 (d\u00e9pend du syst\u00e8me d'exploitation) \nValeur par d\u00e9faut : 2 048 (d\u00e9pend du syst\u00e8me d'exploitation)"
                    },
                    {
                        "43", "Description : indique l'extension du nom des bases de donn\u00e9es (par exemple US.ORACLE.COM). L'utilisation de ce param\u00e8tre est recommand\u00e9e afin de cr\u00e9er des noms uniques au sein d'un domaine. \nPlage de valeurs : toute cha\u00eene s\u00e9par\u00e9e des autres par un point et contenant 128 caract\u00e8res au maximum \nValeur par d\u00e9faut : WORLD"
                    },
                    {
                        "44", "Description : nombre de blocs utilis\u00e9s pour la sauvegarde, la restauration, ou les op\u00e9rations d'E/S en lecture et en \u00e9criture par chemin d'acc\u00e8s direct. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 64"
                    },
                    {
                        "45", "Description : nombre maximal de blocs lus au cours d'une op\u00e9ration d'E/S impliquant un balayage s\u00e9quentiel int\u00e9gral \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 8"
                    },
                    {
                        "46", "Description : convertit le nom d'un nouveau fichier de donn\u00e9es de la base de donn\u00e9es principale en nom de fichier de la base de donn\u00e9es de secours (standby). \nPlage de valeurs : paire r\u00e9pertoire principal/de secours (standby) et nom de fichier valide \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "47", "Description : nombre d'\u00e9critures simultan\u00e9es (lots) de chaque fichier de base de donn\u00e9es lors du processus DBWR. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - 24 \nValeur par d\u00e9faut : 4"
                    },
                    {
                        "48", "Description : convertit le nom d'un nouveau fichier de donn\u00e9es de la base de donn\u00e9es principale en nom de fichier de la base de donn\u00e9es de secours (standby). Ce param\u00e8tre a \u00e9t\u00e9 remplac\u00e9 par DB_FILE_NAME_CONVERT dans la version 8.0.3. \nPlage de valeurs : paire r\u00e9pertoire principal/de secours (standby) et nom de fichier valide\nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "49", "Description : nombre maximal de fichiers de base de donn\u00e9es pouvant \u00eatre ouverts pour cette base de donn\u00e9es. \nPlage de valeurs : MAXDATAFILES - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation (200 sous Solaris)"
                    },
                    {
                        "50", "Description : identificateur de base de donn\u00e9es devant correspondre au nom indiqu\u00e9 dans l'instruction CREATE DATABASE \nPlage de valeurs : tout nom valide comportant au maximum 8 caract\u00e8res \nValeur par d\u00e9faut : aucune (Vous devez en indiquer une.)"
                    },
                    {
                        "51", "Description : nombre initial de processus DBWR d'une instance. Ce param\u00e8tre a \u00e9t\u00e9 remplac\u00e9 par DB_WRITER_PROCESSES dans la version 8.0.3. \nPlage de valeurs : 1 - 10 \nValeur par d\u00e9faut : 1"
                    },
                    {
                        "52", "Description : nombre initial de processus DBWR d'une instance. Si ce param\u00e8tre a la valeur DBWR_IO_SLAVES, un seul processus est utilis\u00e9. \nPlage de valeurs : 1 - 10 \nValeur par d\u00e9faut : 1"
                    },
                    {
                        "53", "Description : indique si les liens de base de donn\u00e9es doivent utiliser des mots de passe chiffr\u00e9s lors de la connexion \u00e0 d'autres serveurs Oracle Server.\nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "54", "Description : nombre d'E/S esclaves utilis\u00e9es par le processus DBW0. Ce processus et ses esclaves \u00e9crivent toujours sur le disque. \nPlage de valeurs : 0 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "55", "Description : lorsque ce param\u00e8tre a la valeur TRUE, le nettoyage du bloc de journalisation n'est pas effectu\u00e9 lors de la validation (COMMIT), mais lors du prochain acc\u00e8s au bloc. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "56", "Description : l'utilisation d'un m\u00e9canisme d'annulation plus rapide permet d'augmenter l'efficacit\u00e9 des transactions isol\u00e9es. Toutefois, plusieurs r\u00e8gles emp\u00eachent l'utilisation de ces transactions. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "57", "Description : contr\u00f4le si les E/S dans les fichiers de donn\u00e9es, les fichiers de contr\u00f4le et les fichiers journaux sont asynchrones (c'est-\u00e0-dire si les processus entra\u00eenent le chevauchement des E/S et des demandes de ressources UC lors du balayage des tables). Ne modifiez ce param\u00e8tre que si votre plate-forme prend en charge les E/S asynchrones sur disque.\nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "58", "Description : dur\u00e9e, en secondes, pendant laquelle les transactions distribu\u00e9es attendent la lib\u00e9ration de ressources verrouill\u00e9es. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - illimit\u00e9  \nValeur par d\u00e9faut : 60 secondes "
                    },
                    {
                        "59", "Description : dur\u00e9e disponible pour r\u00e9tablir la communication avec une connexion \u00e0 distance apr\u00e8s l'\u00e9chec d'une transaction distribu\u00e9e. Les valeurs \u00e9lev\u00e9es r\u00e9duisent le temps de reconnexion au minimum mais entra\u00eenent une consommation prolong\u00e9e des ressources locales (obsol\u00e8te \u00e0 partir de la version 8.1.3). \nPlage de valeurs : 0 - 1 800 secondes \nValeur par d\u00e9faut : 200 secondes"
                    },
                    {
                        "60", "Description : nombre maximal de transactions distribu\u00e9es auxquelles une base de donn\u00e9es peut participer simultan\u00e9ment. Diminuez cette valeur si le nombre d'\u00e9checs r\u00e9seau est anormalement \u00e9lev\u00e9 et si ces \u00e9checs cr\u00e9ent de nombreuses transactions \u00e9quivoques. \nPlage de valeurs : 0 - valeur du param\u00e8tre TRANSACTIONS \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "61", "Description : nombre maximal de verrous de table obtenus par tous les utilisateurs. Un verrou DML est requis pour chaque table sur laquelle une op\u00e9ration DML est ex\u00e9cut\u00e9e. Par exemple, pour que trois utilisateurs modifient deux tables, la valeur six est requise. \nPlage de valeurs : 0 ou 20 - infini \nValeur par d\u00e9faut : 4 * TRANSACTIONS (valeur d\u00e9riv\u00e9e) "
                    },
                    {
                        "62", "Description : la mise en file d'attente permet \u00e0 des processus simultan\u00e9s de partager des ressources. Par exemple, Oracle permet \u00e0 un processus de verrouiller une table en mode de partage et une autre en mode de mise \u00e0 jour. \nPlage de valeurs : 10 - 65 535 (7.3) ou 10 - infini (8.1) \nValeur par d\u00e9faut : valeur d\u00e9riv\u00e9e (La valeur obtenue est correcte si elle est sup\u00e9rieure \u00e0 DML_LOCKS + 20.)"
                    },
                    {
                        "63", "Description : indique le domaine Enterprise auquel le serveur appartient (pour la s\u00e9curit\u00e9 utilisateur globale). Les r\u00f4les Enterprise du serveur seront recherch\u00e9s dans ce domaine, dans le service de r\u00e9pertoires. \nPlage de valeurs : toute valeur au format X.500 Distinguished Name (nom distinctif X.500)\nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "64", "Description : permet au personnel du support Oracle de d\u00e9boguer le syst\u00e8me. En r\u00e8gle g\u00e9n\u00e9rale, vous ne devez pas modifier cette valeur. \nPlage de valeurs : non disponible \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "65", "Description : param\u00e8tre interne dont la modification est d\u00e9conseill\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE "
                    },
                    {
                        "66", "Description : indique le nombre d'E/S n\u00e9cessaires en cas de panne ou lors de la r\u00e9cup\u00e9ration d'instance. Ce param\u00e8tre permet de contr\u00f4ler la dur\u00e9e de la r\u00e9cup\u00e9ration de mani\u00e8re plus pr\u00e9cise que le param\u00e8tre DB_BLOCK_MAX_DIRTY_TARGET. \nPlage de valeurs : 0 (d\u00e9sactive les limites de r\u00e9cup\u00e9ration d'E/S) ou 1 000 (pour tous les tampons du cache) \nValeur par d\u00e9faut : tous les tampons du cache"
                    },
                    {
                        "67", "Description : active ou d\u00e9sactive le balayage rapide int\u00e9gral des index. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs :TRUE | FALSE  \nValeur par d\u00e9faut : FALSE "
                    },
                    {
                        "68", "Description : d\u00e9termine le nombre maximal de processus utilis\u00e9s pour l'annulation en mode parall\u00e8le. Ce param\u00e8tre se r\u00e9v\u00e8le utile pour les syst\u00e8mes sur lesquels la plupart des transactions durent longtemps. \nPlage de valeurs : FALSE | LOW | HIGH \nValeur par d\u00e9faut : LOW (2 * CPU_COUNT)"
                    },
                    {
                        "69", "Description : date renvoy\u00e9e par SYSDATE. Ce param\u00e8tre se r\u00e9v\u00e8le utile pour tester les situations dans lesquelles une date fixe, et non la date syst\u00e8me, doit \u00eatre renvoy\u00e9e. Utilisez des guillemets ou aucun caract\u00e8re. N'utilisez pas d'apostrophe. \nPlage de valeurs : YYYY-MM-DD-HH24:MI:SS (ou le format de date Oracle par d\u00e9faut) \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "70", "Description : param\u00e8tre de base de donn\u00e9es qui, si sa valeur est TRUE, r\u00e9duit le temps de r\u00e9cup\u00e9ration en interrompant toutes les autres activit\u00e9s sur le disque. Cette valeur peut emp\u00eacher l'acc\u00e8s \u00e0 la base de donn\u00e9es pendant de longues p\u00e9riodes. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : si des fichiers de donn\u00e9es utilisent des verrous externes \u00e0 granulation fine, la valeur par d\u00e9faut est TRUE. Si des fichiers de donn\u00e9es utilisent des verrous externes par hachage, la valeur par d\u00e9faut est FALSE."
                    },
                    {
                        "71", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine le nombre de verrous externes PCM couvrant les blocs de donn\u00e9es dans la SGA. La valeur est arrondie au nombre premier le plus proche. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : 1 - infini (limit\u00e9e par la quantit\u00e9 de m\u00e9moire et le syst\u00e8me d'exploitation). \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "72", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine la dur\u00e9e d'attente du serveur (en 100i\u00e8mes de seconde) avant l'\u00e9criture sur disque d'un bloc fr\u00e9quemment utilis\u00e9. Ce comportement peut diminuer les conflits d'instances et optimiser l'acc\u00e8s aux blocs pour une instance. \nPlage de valeurs : tout entier positif (La valeur 0 d\u00e9sactive cette fonctionnalit\u00e9.) \nValeur par d\u00e9faut : 10"
                    },
                    {
                        "73", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui contr\u00f4le la mise en correspondance des verrous PCM (contr\u00f4le de cache parall\u00e8le) avec les fichiers de donn\u00e9es. \nSyntaxe : GC_FILES_TO_LOCKS = '{file_list=lock_count[!blocks][R][EACH][:...]' \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "74", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine le nombre de verrous externes \u00e0 indiquer pour les blocs de groupes de listes d'espaces libres d'une instance. Si un conflit existe entre deux instances partageant le m\u00eame groupe de listes d'espaces libres, assurez-vous que chaque instance dispose de son propre groupe de listes d'espaces libres ou modifiez ce param\u00e8tre. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0.5. \nPlage de valeurs : 0 - infini. \nValeur par d\u00e9faut : 5 fois la valeur de GC_SEGMENTS"
                    },
                    {
                        "75", "Description : \n nombre de verrous internes par processus de verrouillage (DFS). Plage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "76", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine le nombre de processus de verrouillage en arri\u00e8re-plan (LCK0 \u00e0 LCK9) d'une instance. Augmentez cette valeur si le taux de demandes de verrous externes distribu\u00e9s entra\u00eene la saturation des processus de verrouillage. (Les demandes de verrou externe sont asynchrones, mais elles sont bloqu\u00e9es jusqu'\u00e0 ce que le verrou soit accord\u00e9.) Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - 10, ou 0 pour une instance ex\u00e9cut\u00e9e en mode exclusif. \nValeur par d\u00e9faut : 1 (Cette valeur est ignor\u00e9e lorsque la base de donn\u00e9es est mont\u00e9e en mode exclusif.)"
                    },
                    {
                        "77", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui indique que des \u00e9l\u00e9ments verrouill\u00e9s pouvant \u00eatre lib\u00e9r\u00e9s seront utilis\u00e9s pour affecter de l'espace en vue du verrouillage \u00e0 granulation fine. La valeur maximale d\u00e9pend uniquement des restrictions de m\u00e9moire.  \nPlage de valeurs : 50 ou plus. \nValeur par d\u00e9faut : valeur de DB_BLOCK_BUFFERS"
                    },
                    {
                        "78", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui indique le nombre de verrous distribu\u00e9s pour chaque bloc de segments d'annulation (rollback) modifi\u00e9 simultan\u00e9ment. Les verrous obligent l'instance \u00e0 \u00e9crire les blocs de segments d'annulation sur disque lorsqu'une autre instance requiert une version coh\u00e9rente en lecture d'un bloc.\n Syntaxe : GC_ROLLBACK_LOCKS =\\'{rs_list=lock_count[!blocks][R][EACH])[:...])\\' \nValeur par d\u00e9faut : \\'0-128=32!8REACH\\'"
                    },
                    {
                        "79", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine le nombre maximal de segments d'annulation (rollback) acquis par toutes les instances, y compris le segment d'annulation SYSTEM. D\u00e9finissez une valeur \u00e9lev\u00e9e pour permettre l'ajout ult\u00e9rieur d'autres instances ou segments d'annulation. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : 0 \u00e0 (GC_ROLLBACK_SEGMENTS * (GC_ROLLBACK_LOCKS + 1 )) \nValeur par d\u00e9faut : 20 (Cette valeur est ignor\u00e9e lorsque la base de donn\u00e9es est mont\u00e9e en mode exclusif.)"
                    },
                    {
                        "80", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui r\u00e9serve des verrous externes distribu\u00e9s contenant des entr\u00e9es d'annulation (rollback) correspondant \u00e0 des transactions effectu\u00e9es dans des espaces disque logiques mis hors ligne. Augmentez cette valeur si plus de deux instances contenaient des espaces disque logiques mis hors ligne lors de l'ex\u00e9cution des transactions. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 20 (Cette valeur est ignor\u00e9e lorsque la base de donn\u00e9es est mont\u00e9e en mode exclusif.)"
                    },
                    {
                        "81", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine le nombre maximal de segments sur lesquels des activit\u00e9s de gestion de l'espace peuvent \u00eatre effectu\u00e9es simultan\u00e9ment. Si les tables acqui\u00e8rent fr\u00e9quemment de nouveaux ensembles de blocs contigus, augmentez cette valeur pour qu'elle corresponde \u00e0 trois fois le nombre de tables \u00e9tendues simultan\u00e9ment. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 10 (Cette valeur est ignor\u00e9e lorsque la base de donn\u00e9es est mont\u00e9e en mode exclusif.)"
                    },
                    {
                        "82", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui d\u00e9termine le nombre maximal d'espaces disque logiques d'une base de donn\u00e9es de cluster peuvant \u00eatre mis en ligne (ou hors ligne) simultan\u00e9ment. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 5 (Cette valeur est ignor\u00e9e lorsque la base de donn\u00e9es est mont\u00e9e en mode exclusif.)"
                    },
                    {
                        "83", "Description : indique si un lien de base de donn\u00e9es doit porter le m\u00eame nom que la base de donn\u00e9es \u00e0 laquelle il se connecte. Lorsque la valeur de ce param\u00e8tre est FALSE, aucune v\u00e9rification n'est r\u00e9alis\u00e9e. Pour permettre la coh\u00e9rence des conventions d'appellation dans les traitements distribu\u00e9s, d\u00e9finissez ce param\u00e8tre sur TRUE. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "84", "Description : concerne les op\u00e9rations d'ex\u00e9cution parall\u00e8le, et les instructions DML ou DDL. Ce param\u00e8tre indique la quantit\u00e9 maximale de m\u00e9moire, en octets, \u00e0 utiliser pour les jointures par hachage. Pour plus d'informations, reportez-vous au manuel Oracle8i Concepts. \nPlage de valeurs : 0 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : valeur d\u00e9riv\u00e9e = 2 * valeur du param\u00e8tre SORT_AREA_SIZE"
                    },
                    {
                        "85", "Description : lorsque ce param\u00e8tre est d\u00e9fini sur TRUE, l'optimiseur tient compte des jointures par hachage pour le calcul de la m\u00e9thode de jointure la plus efficace. Oracle recommande de d\u00e9finir la valeur TRUE pour les applications Data Warehouse. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "86", "Description : indique le nombre de blocs s\u00e9quentiels lus et \u00e9crits par une jointure de hachage au cours d'une E/S. Cette valeur est toujours inf\u00e9rieure \u00e0 la taille maximale d'E/S du syst\u00e8me d'exploitation, exprim\u00e9e en blocs Oracle (MAX_IO_SIZE / DB_BLOCK_SIZE). Oracle calcule la valeur de chaque interrogation \u00e0 l'aide de la formule R / M <= Po2(M/C) \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : d\u00e9pend de l'interrogation. La valeur affich\u00e9e est 0."
                    },
                    {
                        "87", "Description : indique l'adresse de d\u00e9but de la m\u00e9moire SGA (System Global Area) \u00e0 l'ex\u00e9cution. Ce param\u00e8tre est ignor\u00e9 sur les plates-formes qui indiquent l'adresse de d\u00e9but de la SGA au moment du lien. Sur les plates-formes 64 bits, utilisez ce param\u00e8tre pour indiquer les bits de poids fort et de poids faible pour 32 bits. Si ce param\u00e8tre n'est pas d\u00e9fini, la valeur par d\u00e9faut d\u00e9pend de la plate-forme. \nPlage de valeurs : n'importe quel entier \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "88", "Description : active ou d\u00e9sactive l'auto-inscription automatique des agents des services h\u00e9t\u00e9rog\u00e8nes (Heterogeneous Services - HS). Lorsque cette op\u00e9ration est activ\u00e9e, les informations sont t\u00e9l\u00e9charg\u00e9es vers le dictionnaire de donn\u00e9es afin de r\u00e9duire la surcharge lors de l'\u00e9tablissement des connexions suivantes via le m\u00eame agent. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "89", "Description : permet d\\'imbriquer d\\'autres fichiers de param\u00e8tres dans le fichier de param\u00e8tres actuel. Vous pouvez inclure plusieurs fois ce param\u00e8tre sur des lignes distinctes dans un m\u00eame fichier de param\u00e8tres, mais vous ne pouvez pas utiliser plus de trois niveaux d\\'imbrication. \nPlage de valeurs : tout nom de fichier de param\u00e8tres valide (syntaxe : IFILE = parameter_file_name) \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "90", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui attribue l'instance en cours au groupe indiqu\u00e9, \u00e0 l'aide d'une liste de valeurs s\u00e9par\u00e9es par des virgules. Les groupes d'instances permettent d'affecter des interrogations esclaves pour les op\u00e9rations en mode parall\u00e8le. \nPlage de valeurs : cha\u00eene de noms de groupe s\u00e9par\u00e9s par des virgules. \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "91", "Description : indique les noeuds sur lesquels cette instance doit \u00eatre ex\u00e9cut\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1. \nPlage de valeurs : nom d'un ordinateur de votre environnement \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "92", "Description : identifie une instance de base de donn\u00e9es de mani\u00e8re unique lorsque plusieurs instances partagent des noms de service communs. Veillez \u00e0 ne pas confondre le param\u00e8tre INSTANCE_NAME avec le param\u00e8tre SID, qui identifie de mani\u00e8re unique la m\u00e9moire partag\u00e9e des instances sur un h\u00f4te. \nPlage de valeurs : tout caract\u00e8re alphanum\u00e9rique \nValeur par d\u00e9faut : ID de session de la base de donn\u00e9es"
                    },
                    {
                        "93", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui attribue un nombre unique pour mettre en correspondance l'instance et l'un des groupes de listes des espaces libres d'un objet de base de donn\u00e9es cr\u00e9\u00e9 avec le param\u00e8tre de stockage FREELIST GROUPS. Utilisez cette valeur dans la clause INSTANCE de l'instruction ALTER TABLE ... ALLOCATE EXTENT pour affecter dynamiquement des ensembles de blocs contigus \u00e0 cette instance. \nPlage de valeurs : 1 - MAX_INSTANCES (valeur indiqu\u00e9e lors de la cr\u00e9ation de la base de donn\u00e9es). \nValeur par d\u00e9faut : plus petit nombre disponible (d\u00e9pend de l'ordre de d\u00e9marrage de l'instance et des valeurs INSTANCE_NUMBER attribu\u00e9es aux autres instances)"
                    },
                    {
                        "94", "Description :   \n taille maximale autoris\u00e9e, en octets, d'un espace de session Java. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "95", "Description : indique la taille en octets de la m\u00e9moire du pool Java qui stocke les repr\u00e9sentations en m\u00e9moire partag\u00e9es des m\u00e9thodes et des d\u00e9finitions de classe Java. Pour plus d'informations, reportez-vous au manuel Oracle8i Java Developer's Guide.\nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "96", "Description :  \n limite d'avertissement, en octets, relative \u00e0 la taille d'un espace de session Java. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "97", "Description : concerne uniquement les environnements r\u00e9pliqu\u00e9s. Ce param\u00e8tre indique, en secondes, la fr\u00e9quence de r\u00e9veil de chaque processus SNPn d'arri\u00e8re-plan de l'instance. \nPlage de valeurs : 1 - 3 600 \nValeur par d\u00e9faut : 60"
                    },
                    {
                        "98", "Description :   \nPlage de valeurs :TRUE | FALSE  \nValeur par d\u00e9faut :  FALSE "
                    },
                    {
                        "99", "Description : concerne uniquement les environnements r\u00e9pliqu\u00e9s. Ce param\u00e8tre indique le nombre de processus de mise en file d'attente des travaux SNP par instance (SNP0, ... SNP9 ou SNPA, ... SNPZ). Pour mettre \u00e0 jour automatiquement les clich\u00e9s d'une table ou ex\u00e9cuter les demandes cr\u00e9\u00e9es par DBMS_JOB, attribuez \u00e0 ce param\u00e8tre une valeur sup\u00e9rieure ou \u00e9gale \u00e0 1. \nPlage de valeurs : 0 - 36 \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "100", "Description : indique la taille d'allocation minimale \u00e0 partir de la zone de m\u00e9moire LARGE POOL. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 16 Ko (minimum) - 64 Mo (maximum) \nValeur par d\u00e9faut : 16 Ko"
                    },
                    {
                        "101", "Description : indique la taille de la portion de m\u00e9moire allou\u00e9e \u00e0 la zone de m\u00e9moire LARGE POOL, utilis\u00e9e par le serveur partag\u00e9 pour la m\u00e9moire de la session, pour l'ex\u00e9cution parall\u00e8le des tampons de messages, pour la sauvegarde et la r\u00e9cup\u00e9ration RMAN des tampons d'E/S sur disque. \nPlage de valeurs : 600 Ko (minimum) ; >= 20 000 Mo (valeur maximale propre au syst\u00e8me d'exploitation) \nValeur par d\u00e9faut : 0, sauf si l'ex\u00e9cution parall\u00e8le est activ\u00e9e ou si le param\u00e8tre DBWR_IO_SLAVES est configur\u00e9."
                    },
                    {
                        "102", "Description : indique le nombre d'E/S esclaves utilis\u00e9es lorsque le processus LGWR \u00e9crit sur le disque (toujours via le cache du syst\u00e8me d'exploitation). Les E/S esclaves simulent des E/S asynchrones sur les plates-formes qui ne prennent pas en charge les E/S asynchrones (ou qui les prennent en charge seulement partiellement). Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - valeur d\u00e9pendant du syst\u00e8me \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "103", "Description : indique le nombre maximal de sessions utilisateur simultan\u00e9es autoris\u00e9es. Lorsque cette limite est atteinte, seuls les utilisateurs dot\u00e9s du privil\u00e8ge RESTRICTED SESSION peuvent se connecter au serveur. Tous les autres utilisateurs re\u00e7oivent un message d'avertissement qui leur signale que le syst\u00e8me est satur\u00e9. \nPlage de valeurs : 0 - nombre de licences de session \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "104", "Description : indique le nombre maximal d'utilisateurs que vous pouvez cr\u00e9er dans la base de donn\u00e9es. La gestion des licences permettant d'utiliser des sessions simultan\u00e9es et la gestion des licences utilisateur ne doivent pas \u00eatre activ\u00e9es simultan\u00e9ment. Les param\u00e8tres LICENSE_MAX_SESSIONS ou LICENSE_MAX_USERS, ou les deux, doivent \u00eatre param\u00e9tr\u00e9s sur z\u00e9ro. \nPlage de valeurs : 0 - nombre de licences utilisateur \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "105", "Description : indique la limite d'avertissement relative au nombre de sessions utilisateur simultan\u00e9es. Lorsque cette limite est atteinte, d'autres utilisateurs peuvent se connecter, mais un message est \u00e9crit dans le fichier d'alertes (ALERT). Les utilisateurs qui se connectent avec le privil\u00e8ge RESTRICTED SESSION re\u00e7oivent un message d'avertissement indiquant que le syst\u00e8me est proche de la saturation. \nPlage de valeurs : 0 - LICENSE_MAX_SESSIONS \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "106", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui indique le nombre de verrous configur\u00e9s pour Lock Manager. Le nombre de verrous peut \u00eatre repr\u00e9sent\u00e9 par l'\u00e9quation L = R + (R*(N - 1))/N. Dans cette formule, R repr\u00e9sente le nombre de ressources, N, le nombre total de noeuds et L, le nombre total de verrous. \nPlage de valeurs : 512 (minimum) ; la valeur maximale d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 12 000"
                    },
                    {
                        "107", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui repr\u00e9sente la valeur du param\u00e8tre PROCESSES, plus le nombre maximal d'instances. Les configurations des processus sont indiqu\u00e9es pour chaque instance de Lock Manager. \nPlage de valeurs : 36 (minimum) ; PROCESSES + MAX_INSTANCES + facteur de s\u00e9curit\u00e9 (maximum). \nValeur par d\u00e9faut : 64 + nombre maximal d'instances pris en charge par le port"
                    },
                    {
                        "108", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui contr\u00f4le le nombre de ressources pouvant \u00eatre verrouill\u00e9es par chaque instance de Lock Manager. La valeur indiqu\u00e9e doit \u00eatre inf\u00e9rieure \u00e0 2 * DML_LOCKS, plus une marge d'environ 20 verrous. \nPlage de valeurs : 256 (minimum) ; la valeur maximale d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 6 000"
                    },
                    {
                        "109", "Description : liste d'adresses Oracle Net qui identifie les instances de base de donn\u00e9es situ\u00e9es sur le m\u00eame ordinateur que les processus d'\u00e9coute Oracle Net. Tous les r\u00e9partiteurs et instances s'inscrivent aupr\u00e8s du processus d'\u00e9coute pour activer les connexions client. Ce param\u00e8tre est prioritaire sur les param\u00e8tres MTS_LISTENER_ADDRESS et MTS_MULTIPLE_LISTENERS, qui sont obsol\u00e8tes \u00e0 partir de la version 8.1. \nPlage de valeurs : liste d'adresses Oracle Net valides \nValeur par d\u00e9faut : (ADDRESS_LIST=(Address=(Protocol=TCP)(Host=localhost)(Port=1521)) (Address=(Protocol=IPC)(Key=DBname)))"
                    },
                    {
                        "110", "Description : indique l\\'espace de nom utilis\u00e9 par Distributed Lock Manager (DLM) pour g\u00e9n\u00e9rer les noms de verrous. Ce param\u00e8tre doit \u00eatre d\u00e9fini si une base de donn\u00e9es de secours (standby) ou clon\u00e9e porte le m\u00eame nom qu\\'une base de donn\u00e9es existante dans un m\u00eame cluster.  \nPlage de valeurs : huit caract\u00e8res maximum, aucun caract\u00e8re sp\u00e9cial n\\'est autoris\u00e9. \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "111", "Description : permet de verrouiller l'int\u00e9gralit\u00e9 de la zone SGA en m\u00e9moire physique. Ce param\u00e8tre est ignor\u00e9 sur les plates-formes qui ne le prennent pas en charge.  \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "112", "Description : permet de verrouiller des zones pr\u00e9cises de la SGA en m\u00e9moire physique. Ce param\u00e8tre est ignor\u00e9 sur les plates-formes qui ne le prennent pas en charge. Il est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : propre au syst\u00e8me d'exploitation \nValeur par d\u00e9faut : propre au syst\u00e8me d'exploitation"
                    },
                    {
                        "113", "Description : indique la taille de chaque tampon d'archivage, en blocs de fichiers de journalisation (blocs du syst\u00e8mes d'exploitation). Ce param\u00e8tre et le param\u00e8tre LOG_ARCHIVE_BUFFERS permettent de r\u00e9gler l'archivage afin d'optimiser sa vitesse d'ex\u00e9cution sans r\u00e9duire les performances syst\u00e8me. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - valeur propre au syst\u00e8me d'exploitation \nValeur par d\u00e9faut : propre au syst\u00e8me d'exploitation"
                    },
                    {
                        "114", "Description : indique le nombre de tampons \u00e0 allouer pour l'archivage. Ce param\u00e8tre et le param\u00e8tre LOG_ARCHIVE_BUFFER_SIZE permettent de r\u00e9gler l'archivage afin d'optimiser sa vitesse d'ex\u00e9cution sans r\u00e9duire les performances syst\u00e8me. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : propre au syst\u00e8me d'exploitation \nValeur par d\u00e9faut : propre au syst\u00e8me d'exploitation"
                    },
                    {
                        "115", "Description : concerne uniquement les bases de donn\u00e9es ex\u00e9cut\u00e9es en mode ARCHIVELOG ou la r\u00e9cup\u00e9ration d'une base de donn\u00e9es depuis des fichiers de journalisation archiv\u00e9s. Dans la version 8.1 Enterprise Edition, utilisez le param\u00e8tre LOG_ARCHIVE_DEST_n \u00e0 la place. \nPlage de valeurs : cha\u00eene NULL, ou tout chemin ou nom d'unit\u00e9 valide, \u00e0 l'exception des partitions RAW \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "116", "Description : la premi\u00e8re des cinq destinations locales (indiquez LOCATION) ou distantes (indiquez SERVICE) vers lesquelles les fichiers de journalisation archiv\u00e9s peuvent \u00eatre dupliqu\u00e9s. Ce param\u00e8tre n'est valide que pour les bases de donn\u00e9es Enterprise Edition de version Oracle8i ou sup\u00e9rieure. \nPlage de valeurs : syntaxe utilisant le format (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "117", "Description : la seconde des cinq destinations locales (indiquez LOCATION) ou distantes (indiquez SERVICE) vers lesquelles les fichiers de journalisation archiv\u00e9s peuvent \u00eatre dupliqu\u00e9s. Ce param\u00e8tre n'est valide que pour les bases de donn\u00e9es Enterprise Edition de version Oracle8i ou sup\u00e9rieure. \nPlage de valeurs : syntaxe utilisant le format (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "118", "Description : la troisi\u00e8me des cinq destinations locales (indiquez LOCATION) ou distantes (indiquez SERVICE) vers lesquelles les fichiers de journalisation archiv\u00e9s peuvent \u00eatre dupliqu\u00e9s. Ce param\u00e8tre n'est valide que pour les bases de donn\u00e9es Enterprise Edition de version Oracle8i ou sup\u00e9rieure. \nPlage de valeurs : syntaxe utilisant le format (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "119", "Description : la quatri\u00e8me des cinq destinations locales (indiquez LOCATION) ou distantes (indiquez SERVICE) vers lesquelles les fichiers de journalisation archiv\u00e9s peuvent \u00eatre dupliqu\u00e9s. Ce param\u00e8tre n'est valide que pour les bases de donn\u00e9es Enterprise Edition de version Oracle8i ou sup\u00e9rieure. \nPlage de valeurs : syntaxe utilisant le format (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "120", "Description : la derni\u00e8re des cinq destinations locales (indiquez LOCATION) ou distantes (indiquez SERVICE) vers lesquelles les fichiers de journalisation archiv\u00e9s peuvent \u00eatre dupliqu\u00e9s. Ce param\u00e8tre n'est valide que pour les bases de donn\u00e9es Enterprise Edition de version Oracle8i ou sup\u00e9rieure. \nPlage de valeurs : syntaxe utilisant le format (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "121", "Description : indique le statut de disponibilit\u00e9 des param\u00e8tres de destination des journaux archiv\u00e9s correspondants (LOG_ARCHIVE_DEST_1 uniquement). Lorsque ce statut est Activ\u00e9 (ENABLE), la destination de consignation est archiv\u00e9e. Lorsqu'il est Diff\u00e9r\u00e9 (DEFER), cette destination est exclue des op\u00e9rations d'archivage jusqu'\u00e0 ce que le statut redevienne Activ\u00e9. \nPlage de valeurs : ENABLE | DEFER \nValeur par d\u00e9faut : ENABLE"
                    },
                    {
                        "122", "Description : indique le statut de disponibilit\u00e9 des param\u00e8tres de destination des journaux archiv\u00e9s correspondants (LOG_ARCHIVE_DEST_2 uniquement). Lorsque ce statut est Activ\u00e9 (ENABLE), la destination de consignation est archiv\u00e9e. Lorsqu'il est Diff\u00e9r\u00e9 (DEFER), cette destination est exclue des op\u00e9rations d'archivage jusqu'\u00e0 ce que le statut redevienne Activ\u00e9. \nPlage de valeurs : ENABLE | DEFER \nValeur par d\u00e9faut : ENABLE"
                    },
                    {
                        "123", "Description : indique le statut de disponibilit\u00e9 des param\u00e8tres de destination des journaux archiv\u00e9s correspondants (LOG_ARCHIVE_DEST_3 uniquement). Lorsque ce statut est Activ\u00e9 (ENABLE), la destination de consignation est archiv\u00e9e. Lorsqu'il est Diff\u00e9r\u00e9 (DEFER), cette destination est exclue des op\u00e9rations d'archivage jusqu'\u00e0 ce que le statut redevienne Activ\u00e9. \nPlage de valeurs : ENABLE | DEFER \nValeur par d\u00e9faut : ENABLE"
                    },
                    {
                        "124", "Description : indique le statut de disponibilit\u00e9 des param\u00e8tres de destination des journaux archiv\u00e9s correspondants (LOG_ARCHIVE_DEST_4 uniquement). Lorsque ce statut est Activ\u00e9 (ENABLE), la destination de consignation est archiv\u00e9e. Lorsqu'il est Diff\u00e9r\u00e9 (DEFER), cette destination est exclue des op\u00e9rations d'archivage jusqu'\u00e0 ce que le statut redevienne Activ\u00e9. \nPlage de valeurs : ENABLE | DEFER \nValeur par d\u00e9faut : ENABLE"
                    },
                    {
                        "125", "Description : indique le statut de disponibilit\u00e9 des param\u00e8tres de destination des journaux archiv\u00e9s correspondants (LOG_ARCHIVE_DEST_5 uniquement). Lorsque ce statut est Activ\u00e9 (ENABLE), la destination de consignation est archiv\u00e9e. Lorsqu'il est Diff\u00e9r\u00e9 (DEFER), cette destination est exclue des op\u00e9rations d'archivage jusqu'\u00e0 ce que le statut redevienne Activ\u00e9. \nPlage de valeurs : ENABLE | DEFER \nValeur par d\u00e9faut : ENABLE"
                    },
                    {
                        "126", "Description : indique une autre destination d'archivage que LOG_ARCHIVE_DEST. Ce param\u00e8tre a \u00e9t\u00e9 remplac\u00e9 par LOG_ARCHIVE_DEST_n dans Oracle8i Enterprise Edition. \nPlage de valeurs : cha\u00eene NULL, ou tout chemin ou nom d'unit\u00e9 valide, \u00e0 l'exception des partitions RAW \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "127", "Description : le param\u00e8tre LOG_ARCHIVE_FORMAT n'est utilis\u00e9 que lorsque la base de donn\u00e9es est en mode ARCHIVELOG. Une cha\u00eene de texte contenant les variables %s (num\u00e9ro de s\u00e9quence du journal) et %t (num\u00e9ro du thread) est utilis\u00e9e pour attribuer un nom unique aux fichiers de journalisation archiv\u00e9s. Cette cha\u00eene est ajout\u00e9e \u00e0 la fin du param\u00e8tre LOG_ARCHIVE_DEST. \nPlage de valeurs : tout nom de fichier valide \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "128", "Description : indique le nombre de processus ARCH requis. Cette valeur est \u00e9valu\u00e9e au d\u00e9marrage de l'instance, si LOG_ARCHIVE_START = TRUE, ou lorsque le processus ARCH est appel\u00e9 via une syntaxe SQL*Plus ou SQL. \nPlage de valeurs : tout entier compris entre 1 et 10 (inclus) \nValeur par d\u00e9faut : 1"
                    },
                    {
                        "129", "Description : d\u00e9finit le nombre minimal de destinations vers lesquelles le fichier journal doit \u00eatre copi\u00e9 avant d'\u00eatre \u00e9cras\u00e9. Cette valeur doit \u00eatre sup\u00e9rieure ou \u00e9gale au nombre de destinations MANDATORY du param\u00e8tre LOG_ARCHIVE_DEST_n. \nPlage de valeurs : 1 - 5 (r\u00e9duit \u00e0 1-2 avec les param\u00e8tres LOG_ARCHIVE_DEST et LOG_ARCHIVE_DUPLEX_DEST) \nValeur par d\u00e9faut : 1"
                    },
                    {
                        "130", "Description : concerne uniquement les bases de donn\u00e9es en mode ARCHIVELOG. Ce param\u00e8tre indique si les fichiers de journalisation sont copi\u00e9s automatiquement ou manuellement. La valeur recommand\u00e9e est TRUE (archivage automatique). Si la valeur FALSE est utilis\u00e9e, une intervention manuelle impliquant la commande ALTER SYSTEM ARCHIVE LOG ... est requise afin d'emp\u00eacher tout arr\u00eat impr\u00e9vu de l'instance. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "131", "Description : indique si le total de contr\u00f4le de tous les blocs de fichiers de journalisation sera calcul\u00e9 avant son \u00e9criture dans le journal actuel (si le param\u00e8tre COMPATIBILITY >= 7.2.0). Attribuez la valeur TRUE \u00e0 ce param\u00e8tre uniquement si le personnel du support Oracle vous le demande en vue du diagnostic des probl\u00e8mes d'endommagement des donn\u00e9es. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "132", "Description : indique la quantit\u00e9 de m\u00e9moire, en octets, utilis\u00e9e pour mettre en tampon les entr\u00e9es de journalisation avant leur \u00e9criture par le processus LGWR dans un fichier de journalisation. Ces entr\u00e9es contiennent un enregistrement des modifications apport\u00e9es aux blocs de base de donn\u00e9es. Les valeurs sup\u00e9rieures \u00e0 65 536 peuvent r\u00e9duire les E/S sur le fichier de journalisation, en particulier sur les syst\u00e8mes ex\u00e9cutant des transactions de longue dur\u00e9e ou des transactions tr\u00e8s nombreuses. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation  \nValeur par d\u00e9faut : 500 Ko ou 128 Ko * CPU_COUNT (valeur maximale)"
                    },
                    {
                        "133", "Description : indique le nombre de blocs OS, et non de blocs de base de donn\u00e9es, qui doivent \u00eatre \u00e9crits dans un fichier de journalisation avant qu'un point de reprise (CKPT) se produise. Les points de reprise seront toujours ex\u00e9cut\u00e9s lors d'un changement de fichier de journalisation, quelle que soit cette valeur. Les valeurs faibles peuvent r\u00e9duire la dur\u00e9e n\u00e9cessaire \u00e0 la r\u00e9cup\u00e9ration de l'instance, mais entra\u00eener une augmentation excessive de l'activit\u00e9 sur le disque. \nPlage de valeurs : illimit\u00e9e (Indiquez 0 pour d\u00e9sactiver le param\u00e8tre.) \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "134", "Description : indique le nombre maximal de secondes \u00e0 respecter avant l'ex\u00e9cution d'un autre point de reprise. Si vous entrez la valeur de d\u00e9lai 0, les points de reprise d\u00e9pendants du temps seront d\u00e9sactiv\u00e9s. Une valeur faible peut r\u00e9duire la dur\u00e9e n\u00e9cessaire \u00e0 la r\u00e9cup\u00e9ration de l'instance, mais risque d'entra\u00eener une activit\u00e9 excessive sur le disque. \nPlage de valeurs : 0 - infini \nValeur par d\u00e9faut : pour Oracle8i, 900 secondes ; pour Enterprise Edition, 1 800 secondes"
                    },
                    {
                        "135", "Description : permet la consignation des informations de point de reprise dans le fichier d'alertes (ALERT). Ce param\u00e8tre permet de v\u00e9rifier si les points de reprise sont ex\u00e9cut\u00e9s selon la fr\u00e9quence d\u00e9finie. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "136", "Description : convertit un nom de fichier journal de la base de donn\u00e9es principale en chemin et nom de fichier de la base de donn\u00e9es de secours (standby). Lorsqu'un fichier journal est ajout\u00e9 \u00e0 la base de donn\u00e9es principale, le fichier correspondant doit \u00eatre ajout\u00e9 \u00e0 la base de donn\u00e9es de secours (standby). Ce param\u00e8tre a \u00e9t\u00e9 remplac\u00e9 par LOG_FILE_NAME_CONVERT dans Oracle8. \nPlage de valeurs : tout chemin/nom de fichier au format \"chemin/nom de fichier journal principal\",\"chemin/nom de fichier journal de secours (standby)\"\nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "137", "Description : convertit un nom de fichier journal de la base de donn\u00e9es principale en chemin et nom de fichier \u00e9quivalents dans la base de donn\u00e9es de secours (standby). Lorsqu'un fichier journal est ajout\u00e9 \u00e0 la base de donn\u00e9es principale, le fichier correspondant doit \u00eatre ajout\u00e9 \u00e0 la base de donn\u00e9es de secours (standby). Ce param\u00e8tre remplace le param\u00e8tre LOG_FILE_NAME_CONVERT d'Oracle7. \nPlage de valeurs : tout chemin/nom de fichier au format \"chemin/nom de fichier journal principal\",\"chemin/nom de fichier journal de secours (standby)\"\nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "138", "Description : indique le nombre maximal de fichiers de journalisation pouvant \u00eatre ouverts par l'instance. Indique \u00e9galement la limite sup\u00e9rieure du nombre de groupes pouvant \u00eatre sp\u00e9cifi\u00e9s lors de l'envoi de commandes li\u00e9es \u00e0 la journalisation. La r\u00e9duction de cette valeur peut diminuer la taille SGA. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 2 - 255 (doit correspondre \u00e0 la valeur minimale de MAXLOGFILES*MAXLOGMEMBERS) \nValeur par d\u00e9faut : 255"
                    },
                    {
                        "139", "Description : indique le nombre maximal de verrous internes de copie du tampon de journalisation disponibles pour l'\u00e9criture simultan\u00e9e des entr\u00e9es de journalisation. Pour obtenir de bonnes performances sur les syst\u00e8mes multiprocesseurs, utilisez un nombre de verrous internes de copie de journalisation \u00e9gal \u00e0 deux fois le nombre d'UC. Pour les syst\u00e8mes monoprocesseurs, attribuez la valeur z\u00e9ro \u00e0 ce param\u00e8tre. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 (aucun verrou interne de copie de journalisation) - infini \nValeur par d\u00e9faut : CPU_COUNT"
                    },
                    {
                        "140", "Description : indique la taille maximale, en octets, d'une \u00e9criture dans un tampon de journalisation, effectu\u00e9e par le verrou interne d'allocation de journalisation. Si vous indiquez une taille sup\u00e9rieure et que LOG_SIMULTANEOUS_COPIES >= 0, une \u00e9criture de verrou interne de copie de tampon de journalisation sera appel\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "141", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui indique le d\u00e9lai maximal (en centi\u00e8mes de seconde) autoris\u00e9 avant que le num\u00e9ro SCN (System Change Number) stock\u00e9 dans la zone SGA d'une instance soit r\u00e9g\u00e9n\u00e9r\u00e9 par le processus LGWR. Il s'agit d'un param\u00e8tre de performances qui est rarement modifi\u00e9. En effet, le SCN risquerait d'\u00eatre r\u00e9g\u00e9n\u00e9r\u00e9 \u00e0 un moment inappropri\u00e9. \nPlage de valeurs : 0 - 90 000  \nValeur par d\u00e9faut : 700"
                    },
                    {
                        "142", "Description : indique la taille maximale de chaque fichier de trace. Modifiez cette valeur si vous craignez que ces fichiers occupent trop d'espace. Utilisez le param\u00e8tre UNLIMITED si les fichiers de vidage peuvent \u00eatre aussi volumineux que le syst\u00e8me d'exploitation le permet. \nPlage de valeurs : 0 - infini (peut \u00eatre suivi de Ko ou de Mo.) \nValeur par d\u00e9faut : 10 000 blocs"
                    },
                    {
                        "143", "Description : indique le nombre maximal de r\u00f4les de base de donn\u00e9es qu'un utilisateur peut activer, y compris les sous-r\u00f4les. Le nombre r\u00e9el est 2, plus la valeur du param\u00e8tre MAX_ENABLED_ROLES, car chaque utilisateur dispose de deux r\u00f4les suppl\u00e9mentaires : le r\u00f4le PUBLIC et son propre r\u00f4le. \nPlage de valeurs : 0 - 148 \nValeur par d\u00e9faut : 20"
                    },
                    {
                        "144", "Description : indique la taille maximale du cache du segment d'annulation dans la zone SGA. Le nombre indiqu\u00e9 correspond au nombre maximal de segments d'annulation pouvant \u00eatre conserv\u00e9s en ligne (avec le statut est INUSE) simultan\u00e9ment par une instance. \nPlage de valeurs : 2 - 65 535 \nValeur par d\u00e9faut : max(30, TRANSACTIONS/TRANSACTIONS_PER_ROLLBACK_SEGMENT)"
                    },
                    {
                        "145", "Description : contr\u00f4le le nombre de branches d'une transaction distribu\u00e9e. Si vous param\u00e9trez MAX_TRANSACTION_BRANCHES sur une valeur faible, la m\u00e9moire du pool partag\u00e9 est l\u00e9g\u00e8rement r\u00e9duite, selon l'\u00e9quation suivante : MAX_TRANSACTION_BRANCHES * DISTRIBUTED_TRANSACTIONS * 72 octets. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - 32 \nValeur par d\u00e9faut : 8"
                    },
                    {
                        "146", "Description : d\u00e9finit le nombre de r\u00e9partiteurs et leur type, en vue de la configuration d'un environnement partag\u00e9 utilisant un serveur partag\u00e9. Vous pouvez indiquer plusieurs valeurs pour ce param\u00e8tre. Pour plus d'informations, reportez-vous aux manuels Oracle8i Administrator's Guide et Oracle Net Administrator's Guide. Exemple de valeur de cha\u00eene : ''(PROTOCOL=TCP)(DISPATCHERS=3)\" \nPlage de valeurs : valeurs de param\u00e8tre valides \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "147", "Description : indique la configuration du processus d'\u00e9coute pour le serveur partag\u00e9. Ce processus requiert une adresse d'\u00e9coute pour les demandes de connexion de chaque protocole r\u00e9seau utilis\u00e9 par le syst\u00e8me. Chaque entr\u00e9e doit disposer d'une valeur s\u00e9quentielle distincte, sauf si MTS_MULTIPLE_LISTENERS=TRUE. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nSyntaxe : (ADDRESS=(PROTOCOL=tcp)(HOST=monh\u00f4te)(PORT=7002))\nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "148", "Description : indique le nombre maximal de processus de r\u00e9partiteur pouvant \u00eatre ex\u00e9cut\u00e9s simultan\u00e9ment dans un environnement de serveur partag\u00e9. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : si les r\u00e9partiteurs sont configur\u00e9s, la valeur par d\u00e9faut est 5 ou le nombre de r\u00e9partiteurs configur\u00e9s (la plus \u00e9lev\u00e9e de ces deux valeurs est utilis\u00e9e)."
                    },
                    {
                        "149", "Description : indique le nombre maximal de processus serveur partag\u00e9 ex\u00e9cut\u00e9s simultan\u00e9ment dans un environnement de serveur partag\u00e9. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 20"
                    },
                    {
                        "150", "Description : indique si plusieurs adresses de module d'\u00e9coute sont sp\u00e9cifi\u00e9es via des entr\u00e9es individuelles ou via une cha\u00eene ADDRESS_LIST. Lorsque ce param\u00e8tre a la valeur TRUE, le param\u00e8tre MTS_LISTENER_ADDRESS peut \u00eatre indiqu\u00e9 comme suit : \n (ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(PORT=5000)(HOST=zeus)) \n (ADDRESS=(PROTOCOL=decnet)(OBJECT=outa)(NODE=zeus)) \nCe param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "151", "Description : indique la taille d'\u00e9chantillon utilis\u00e9e pour calculer les statistiques de taux du r\u00e9partiteur. La quantit\u00e9 de m\u00e9moire utilis\u00e9e correspond environ \u00e0 la taille de l'\u00e9chantillon * 8 octets. Exemple de syntaxe : MTS_RATE_LOG_SIZE=(IN_CONNECTS=4) (TOTAL_BUFFERS=32)(DEFAULTS=16). Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS | CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \nValeur par d\u00e9faut : 10 pour chacune des valeurs indiqu\u00e9es"
                    },
                    {
                        "152", "Description : indique l'\u00e9chelle de g\u00e9n\u00e9ration de l'\u00e9tat des statistiques de taux du r\u00e9partiteur. Les valeurs sont indiqu\u00e9es en 100i\u00e8mes de seconde. Exemple de syntaxe : MTS_RATE_SCALE=''EVENT_LOOPS=6000)''. Dans cet exemple, l'\u00e9tat des statistiques de boucles \u00e9v\u00e9nementielles sera g\u00e9n\u00e9r\u00e9 toutes les minutes. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS | CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \nValeur par d\u00e9faut : 10 pour chacune des valeurs indiqu\u00e9es"
                    },
                    {
                        "153", "Description : indique le nombre de processus serveur \u00e0 cr\u00e9er pour un environnement de serveur partag\u00e9 lorsqu'une instance est d\u00e9marr\u00e9e. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 1"
                    },
                    {
                        "154", "Description : param\u00e8tre de serveur partag\u00e9 indiquant un nom de service unique qui s'inscrit aupr\u00e8s d'un r\u00e9partiteur pour \u00e9tablir des connexions \u00e0 la base de donn\u00e9es. Pour se connecter \u00e0 la base de donn\u00e9es m\u00eame si aucun r\u00e9partiteur n'est disponible, choisissez le nom de l'instance comme valeur de ce param\u00e8tre. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "155", "Description : indique le calendrier qu'Oracle utilise pour les formats de date. Par exemple, si NLS_CALENDAR est param\u00e9tr\u00e9 sur Japanese Imperial, si le format de date est E YY-MM-DD et si la date du jour est le 15 mai 1997, la date SYSDATE est affich\u00e9e sous la forme H 09-05-15. \nPlage de valeurs : Hijrah (arabe), Hijrah (anglais), Gr\u00e9gorien, Japanese Imperial, Perse, ROC Official (R\u00e9publique de Chine), Thai Buddha \nValeur par d\u00e9faut : Gr\u00e9gorien"
                    },
                    {
                        "156", "Description : permet d\\'\u00e9viter le processus complexe consistant \u00e0 utiliser le param\u00e8tre NLS_SORT dans les instructions SQL. En principe, la comparaison dans la clause WHERE est de type binaire. Cependant, pour effectuer une comparaison linguistique, vous devez utiliser la fonction NLSSORT. Le param\u00e8tre NLS_COMP permet d\\'indiquer que les comparaisons doivent \u00eatre linguistiques et utiliser le param\u00e8tre de session NLS_SORT. \nPlage de valeurs : toute cha\u00eene de caract\u00e8res valide de 10 octets (Reportez-vous au manuel Oracle8i National Language Support Guide.) \nValeur par d\u00e9faut : BINARY  "
                    },
                    {
                        "157", "Description : indique la cha\u00eene \u00e0 utiliser comme symbole mon\u00e9taire local pour l'\u00e9l\u00e9ment de format num\u00e9rique L. La valeur par d\u00e9faut de ce param\u00e8tre d\u00e9pend de celle de NLS_TERRITORY. \nPlage de valeurs : toute cha\u00eene de caract\u00e8res valide de 10 octets (Reportez-vous au manuel Oracle8i National Language Support Guide.) \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de NLS_TERRITORY"
                    },
                    {
                        "158", "Description : indique le format de date par d\u00e9faut \u00e0 utiliser avec les fonctions TO_CHAR et TO_DATE. La valeur par d\u00e9faut de ce param\u00e8tre d\u00e9pend de celle de NLS_TERRITORY. Vous pouvez utiliser comme valeur de ce param\u00e8tre tout masque de format de date valide, d\u00e9limit\u00e9 par des guillemets. Par exemple : \"MMM/DD/YYYY\" \nPlage de valeurs : tout masque de format de date valide ne d\u00e9passant pas une longueur d\u00e9termin\u00e9e \nValeur par d\u00e9faut : valeur d\u00e9riv\u00e9e"
                    },
                    {
                        "159", "Description : indique la langue d'affichage des noms de jour et de mois, et des abr\u00e9viations de date (AM, PM, AD, BC). La valeur par d\u00e9faut de ce param\u00e8tre est la langue indiqu\u00e9e par NLS_LANGUAGE. \nPlage de valeurs : toute valeur NLS_LANGUAGE valide \nValeur par d\u00e9faut : valeur de NLS_LANGUAGE"
                    },
                    {
                        "160", "Description : permet d'ignorer le symbole mon\u00e9taire double par d\u00e9faut d\u00e9fini dans NLS_TERRITORY. Ce symbole est utilis\u00e9 lorsque le pr\u00e9sent param\u00e8tre n'est pas d\u00e9fini. Si vous d\u00e9finissez ce param\u00e8tre, une nouvelle session est d\u00e9marr\u00e9e et elle est param\u00e9tr\u00e9e sur le symbole mon\u00e9taire double indiqu\u00e9. \nPlage de valeurs : tout nom de format valide \nValeur par d\u00e9faut : symbole mon\u00e9taire double"
                    },
                    {
                        "161", "Description : indique la cha\u00eene \u00e0 utiliser comme symbole mon\u00e9taire international pour l'\u00e9l\u00e9ment de format num\u00e9rique C. La valeur par d\u00e9faut de ce param\u00e8tre est d\u00e9termin\u00e9e par celle de NLS_TERRITORY. \nPlage de valeurs : toute valeur NLS_TERRITORY valide \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de celle de NLS_TERRITORY"
                    },
                    {
                        "162", "Description : indique la langue par d\u00e9faut de la base de donn\u00e9es, utilis\u00e9e pour les messages, les noms de jour et de mois, les abr\u00e9viations (AD, BC, AM et PM) et le m\u00e9canisme de tri par d\u00e9faut. Exemples de langues prises en charge : am\u00e9ricain, fran\u00e7ais et japonais. \nPlage de valeurs : tout nom de langue valide \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "163", "Description : indique les caract\u00e8res \u00e0 utiliser comme s\u00e9parateur de groupes et comme s\u00e9parateur d\u00e9cimal. Le s\u00e9parateur de groupes est le caract\u00e8re qui s\u00e9pare les groupes d\\'entiers (milliers, millions, etc.). Le s\u00e9parateur d\u00e9cimal s\u00e9pare la fraction enti\u00e8re d\\'un nombre de sa fraction d\u00e9cimale. Le format est <decimal_character><group_separator> \nPlage de valeurs : tout caract\u00e8re d\\'un octet, \u00e0 l\\'exception de \\'+\\', \\'-\\', \\'<\\' et \\'>\\' \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de celle de NLS_TERRITORY"
                    },
                    {
                        "164", "Description : indique l'ordre de classement pour les interrogations ORDER BY. Pour les tris binaires, cet ordre est indiqu\u00e9 par une valeur num\u00e9rique. Pour les tris linguistiques, un balayage de table int\u00e9gral peut \u00eatre n\u00e9cessaire pour classer les donn\u00e9es par rapport \u00e0 l'ordre de tri linguistique d\u00e9fini. \nPlage de valeurs : BINARY ou nom de d\u00e9finition linguistique valide \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de celle de NLS_LANGUAGE"
                    },
                    {
                        "165", "Description : indique les conventions d'appellation pour la num\u00e9rotation des jours et des semaines, le format de date par d\u00e9faut, le s\u00e9parateur d\u00e9cimal et le s\u00e9parateur de groupes par d\u00e9faut, le symbole ISO par d\u00e9faut et les symboles mon\u00e9taires locaux par d\u00e9faut. Les territoires pris en charge comprennent l'Am\u00e9rique, la France et le Japon. Pour obtenir la liste de tous les territoires, reportez-vous au manuel Oracle8i National Language Support Guide. \nPlage de valeurs : tout nom de territoire valide \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "166", "Description : indique une valeur de cha\u00eene qui d\u00e9finit la valeur par d\u00e9faut du type de donn\u00e9es TIME, qui contient les champs de date/heure HOUR, MINUTE et SECOND. \nSyntaxe : TIME '09:26:50' (stocke la valeur sur 7 octets). \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de NLS_TERRITORY"
                    },
                    {
                        "167", "Description : indique deux valeurs (UTC et TZD) qui d\u00e9finissent comme valeur par d\u00e9faut du type de donn\u00e9es TIME WITH TIME ZONE, qui contient les champs de date/heure HOUR, MINUTE, SECOND, TIMEZONE_HOUR et TIMEZONE_MINUTE. Les valeurs UTC et TZD font r\u00e9f\u00e9rence \u00e0 l'heure universelle et \u00e0 l'heure du fuseau horaire local, respectivement. \nSyntaxe : TIME '09:26:50.20+ 02:00' (stocke la valeur sur 9 octets). \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de NLS_TERRITORY "
                    },
                    {
                        "168", "Description : semblable au param\u00e8tre NLS_TIME_FORMAT, sauf que ce param\u00e8tre d\u00e9finit la valeur par d\u00e9faut du type de donn\u00e9es TIMESTAMP, qui stocke les valeurs de date YEAR, MONTH et DAY, ainsi que les valeurs d'heure HOUR, MINUTE et SECOND. \nSyntaxe : TIMESTAMP '1997-01-31 09:26:50.10' (stocke la valeur sur 11 octets). \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de NLS_TERRITORY"
                    },
                    {
                        "169", "Description : similaire au param\u00e8tre NLS_TIME_TZ_FORMAT, o\u00f9 deux valeurs indiquent la valeur par d\u00e9faut du type de donn\u00e9es TIMESTAMP, qui stocke les valeurs de date YEAR, MONTH et DAY, les valeurs d'heure HOUR, MINUTE et SECOND, et les valeurs TIMEZONE_HOUR et TIMEZONE_MINUTE. \nSyntaxe : TIMESTAMP '1997- 01- 31 09:26:50+ 02: 00' (stocke la valeur sur 13 octets). \nValeur par d\u00e9faut : d\u00e9riv\u00e9e de NLS_TERRITORY"
                    },
                    {
                        "170", "Description : sert principalement \u00e0 la migration depuis Oracle7 vers Oracle8i. Si ce param\u00e8tre a la valeur TRUE, les privil\u00e8ges SYSTEM, comme SELECT ANY TABLE, ne limitent pas l'acc\u00e8s aux objets situ\u00e9s dans le sch\u00e9ma SYS (comportement Oracle7). Si cette valeur est FALSE, les utilisateurs ne peuvent acc\u00e9der aux objets situ\u00e9s dans le sch\u00e9ma SYS que s'ils disposent des privil\u00e8ges SELECT_CATALOG_ROLE, EXECUTE_CATALOG_ROLE ou DELETE_CATALOG_ROLE. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "171", "Description : indique, en pourcentage, le seuil optimal acceptable de d\u00e9passement de la taille optimale d\u00e9finie pour le cache de l'objet Session. La taille maximale est \u00e9gale \u00e0 la taille optimale, plus le produit de ce pourcentage et de la taille optimale. Si la taille du cache d\u00e9passe la taille maximale, le syst\u00e8me tentera de r\u00e9duire le cache \u00e0 la taille optimale d\u00e9finie. \nPlage de valeurs : 0 % - valeur maximale d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 10 %"
                    },
                    {
                        "172", "Description : indique la taille \u00e0 laquelle le cache d'objet de session est r\u00e9duit lorsque la taille du cache d\u00e9passe la taille maximale. \nPlage de valeurs : 10 Ko - valeur maximale d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 100 Ko"
                    },
                    {
                        "173", "Description : indique la valeur du r\u00e9pertoire d'origine GMS. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "174", "Description : indique le nombre maximal de curseurs ouverts (zones de contexte) simultan\u00e9ment dans une session et restreint la taille du cache de curseur PL/SQL utilis\u00e9e par PL/SQL pour \u00e9viter une nouvelle analyse des instructions r\u00e9ex\u00e9cut\u00e9es par un utilisateur. D\u00e9finissez une valeur suffisamment \u00e9lev\u00e9e pour que vos applications ne manquent pas de curseurs ouverts. \nPlage de valeurs : 1 - limite du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 64"
                    },
                    {
                        "175", "Description : indique le nombre maximal de connexions \u00e9tablies simultan\u00e9ment avec des bases de donn\u00e9es distantes au cours d'une session. La valeur sp\u00e9cifi\u00e9e doit \u00eatre sup\u00e9rieure ou \u00e9gale au nombre de bases de donn\u00e9es indiqu\u00e9es dans une seule instruction SQL faisant r\u00e9f\u00e9rence \u00e0 plusieurs bases de donn\u00e9es, afin que toutes les bases de donn\u00e9es puissent \u00eatre ouvertes pour ex\u00e9cuter l'instruction. \nPlage de valeurs : 0 - 255 (Si vous entrez la valeur 0, aucune transaction distribu\u00e9e ne sera autoris\u00e9e.) \nValeur par d\u00e9faut : 4"
                    },
                    {
                        "176", "Description : indique le nombre maximal de connexions ouvertes migrables pour les applications XA. Les transactions XA utilisent ce type de connexions pour mettre les connexions en m\u00e9moire cache apr\u00e8s la validation (COMMIT) d'une transaction. Les transactions peuvent partager des connexions si l'utilisateur \u00e0 l'origine de la connexion est \u00e9galement propri\u00e9taire de la transaction. \nPlage de valeurs : 0 - UB4MAXVAL \nValeur par d\u00e9faut : 4"
                    },
                    {
                        "177", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui permet le partitionnement des instances \u00e0 des fins de surveillance et d'administration. La valeur indiqu\u00e9e d\u00e9termine les instances qui renvoient des informations dans une interrogation de vue fixe GV$. Si aucune instance n'est indiqu\u00e9e et qu'une vue GV$ est interrog\u00e9e, un message d'erreur est renvoy\u00e9. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : cha\u00eene repr\u00e9sentant un nom de groupe \nValeur par d\u00e9faut : toutes les instances actives"
                    },
                    {
                        "178", "Description : permet de modifier les param\u00e8tres init.ora qui contr\u00f4lent le comportement de l'optimiseur. Les param\u00e8tres concern\u00e9s sont PUSH_JOIN_PREDICATE, FAST_FULL_SCAN_ENABLED, COMPLEX_VIEW_MERGING et B_TREE_BITMAP_PLANS. \nPlage de valeurs : 8.0.0, 8.0.3, 8.0.4 et 8.1.3 \nValeur par d\u00e9faut : 8.0.0"
                    },
                    {
                        "179", "Description : r\u00e8gle les estimations de l'optimisation bas\u00e9e sur les co\u00fbts relatives au pourcentage de blocs d'index sens\u00e9s se trouver dans la m\u00e9moire cache de tampon pour les jointures par boucles imbriqu\u00e9es. Ceci a une incidence sur le co\u00fbt d'ex\u00e9cution d'une jointure par boucles imbriqu\u00e9es \u00e0 l'aide d'un index. Si vous r\u00e9glez ce param\u00e8tre sur une valeur \u00e9lev\u00e9e, l'optimiseur estime que le co\u00fbt de la jointure par boucles imbriqu\u00e9es est moindre. \nPlage de valeurs : 0 - 100 %\nValeur par d\u00e9faut : 0"
                    },
                    {
                        "180", "Description : permet de r\u00e9gler les performances de l'optimiseur lorsque le nombre de chemins d'acc\u00e8s d'index pris en compte est trop \u00e9lev\u00e9 ou trop faible. La r\u00e9duction de cette valeur augmente la probabilit\u00e9 que l'optimiseur s\u00e9lectionne un index. Si vous indiquez 50 %, le co\u00fbt du chemin d'acc\u00e8s de l'index sera estim\u00e9 comme \u00e9gale \u00e0 la moiti\u00e9 du co\u00fbt normal. \nPlage de valeurs : 1 - 10 000 \nValeur par d\u00e9faut : 100 (co\u00fbt standard d'un chemin d'acc\u00e8s d'index)"
                    },
                    {
                        "181", "Description : restreint le nombre de permutations de table que l'optimiseur prendra en compte lors de l'analyse des interrogations associ\u00e9es \u00e0 des jointures volumineuses. Ceci permet de garantir que les dur\u00e9es d'analyse des interrogations restent raisonnables, mais vous risquez de ne pas trouver le plan le mieux appropri\u00e9. Une valeur inf\u00e9rieure \u00e0 1 000 garantit des dur\u00e9es d'analyse de quelques secondes ou moins. \nPlage de valeurs : 4 - 2^32 (~4,3 milliards) \nValeur par d\u00e9faut : 80 000"
                    },
                    {
                        "182", "Description : indique le comportement de l'optimiseur. Lorsque ce param\u00e8tre est d\u00e9fini sur RULE, l'optimisation bas\u00e9e sur les r\u00e8gles est utilis\u00e9e, sauf si l'interrogation contient des conseils. Lorsqu'il est d\u00e9fini sur CHOOSE, l'optimisation bas\u00e9e sur les co\u00fbts est utilis\u00e9e, sauf si les tables indiqu\u00e9es dans l'instruction ne contiennent aucune statistique. La valeur ALL_ROWS ou FIRST_ROWS entra\u00eene toujours l'utilisation de l'optimisation bas\u00e9e sur les co\u00fbts. \nPlage de valeurs : RULE | CHOOSE | FIRST_ROWS | ALL_ROWS \nValeur par d\u00e9faut : CHOOSE"
                    },
                    {
                        "183", "Description : \nPlage de valeurs : TRUE | FALSE  \nValeur par d\u00e9faut :  FALSE "
                    },
                    {
                        "184", "Description : indique le degr\u00e9 de parall\u00e9lisme que l'optimiseur utilise pour ses fonctions de co\u00fbt. L'optimiseur choisit le plan s\u00e9rie le mieux appropri\u00e9 aux valeurs faibles (qui favorise les index). Pour les valeurs \u00e9lev\u00e9es, l'optimiseur utilise le degr\u00e9 de parall\u00e9lisme de chaque objet pour calculer le co\u00fbt d'une op\u00e9ration de balayage de table int\u00e9gral. \nPlage de valeurs : 0 - 100 \nValeur par d\u00e9faut : 100"
                    },
                    {
                        "185", "Description : indique le nombre maximal de tables d'un bloc d'interrogations pour lesquelles l'optimiseur consid\u00e9rera les ordres de jointure avec des produits cart\u00e9siens. Ainsi, l'optimiseur ne passera pas trop de temps sur les ordres de jointure non optimaux. \nPlage de valeurs : valeur enti\u00e8re \nValeur par d\u00e9faut : 5"
                    },
                    {
                        "186", "Description : indique le nom de collecte Oracle Trace, \u00e9galement utilis\u00e9 dans les noms de fichier de sortie (fichier de d\u00e9finition de la collecte .cdf et fichier de d\u00e9finition des donn\u00e9es .dat). Si le param\u00e8tre n'a pas la valeur Null et si ORACLE_TRACE_ENABLE = TRUE, une collecte Oracle Trace par d\u00e9faut d\u00e9marrera jusqu'\u00e0 ce que ce param\u00e8tre soit de nouveau d\u00e9fini sur NULL. \nPlage de valeurs : nom de collecte valide, limit\u00e9 \u00e0 16 caract\u00e8res (sauf pour les plates-formes dont les noms de fichier sont limit\u00e9s \u00e0 8 caract\u00e8res) \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "187", "Description : indique le chemin d'acc\u00e8s du r\u00e9pertoire o\u00f9 sont stock\u00e9s les fichiers de d\u00e9finition des collectes (.cdf) et de d\u00e9finition des donn\u00e9es (.dat) Oracle Trace. \nPlage de valeurs : chemin d'acc\u00e8s de r\u00e9pertoire complet \nValeur par d\u00e9faut : propre au syst\u00e8me d'exploitation (en g\u00e9n\u00e9ral, ORACLE_HOME/otrace/admin/cdf)"
                    },
                    {
                        "188", "Description : indique la taille maximale, en octets, du fichier de collecte Oracle Trace. Lorsque la collecte atteint cette taille, la collecte est d\u00e9sactiv\u00e9e. Lorsque la valeur indiqu\u00e9e est z\u00e9ro, aucune limite de taille n'est appliqu\u00e9e. \nPlage de valeurs : 0 - 4 294 967 295 \nValeur par d\u00e9faut : 5 242 880"
                    },
                    {
                        "189", "Description : pour activer les collectes Oracle Trace d'un serveur, configurez ce param\u00e8tre sur TRUE. Vous pouvez alors utiliser Oracle Trace sur ce serveur. Pour d\u00e9marrer la collecte, entrez une valeur non Null pour ORACLE_TRACE_COLLECTION_NAME ou utilisez Oracle Trace Manager. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "190", "Description : indique le nom du fichier de d\u00e9finition des produits Oracle Trace (fichier .fdf). Ce fichier contient la d\u00e9finition de tous les \u00e9v\u00e9nements et \u00e9l\u00e9ments de donn\u00e9es pouvant \u00eatre collect\u00e9s pour les produits utilisant l'API de collecte de donn\u00e9es Oracle Trace. Oracle recommande l'utilisation du fichier par d\u00e9faut ORCLED.FDF. \nPlage de valeurs : nom d'application valide, limit\u00e9 \u00e0 16 caract\u00e8res \nValeur par d\u00e9faut : oracled"
                    },
                    {
                        "191", "Description : indique le chemin du r\u00e9pertoire dans lequel les fichiers de d\u00e9finition des applications Oracle TRACE (.fdf) sont situ\u00e9s. \nPlage de valeurs : chemin d'acc\u00e8s complet d'un r\u00e9pertoire \nValeur par d\u00e9faut : ORACLE_HOME/otrace/admin/fdf/ (valeur d\u00e9pendant du syst\u00e8me d'exploitation)"
                    },
                    {
                        "192", "Description : authentifie les utilisateurs qui se connectent au serveur via le nom et le mot de passe du compte de syst\u00e8me d'exploitation de l'utilisateur. La valeur de ce param\u00e8tre est concat\u00e9n\u00e9e au d\u00e9but du compte de syst\u00e8me d'exploitation de chaque utilisateur. Vous pouvez supprimer les pr\u00e9fixes de compte OS en entrant la valeur Null. \nPlage de valeurs : tout identificateur \nValeur par d\u00e9faut : propre au syst\u00e8me d'exploitation (en g\u00e9n\u00e9ral, 'OPS$')"
                    },
                    {
                        "193", "Description : d\u00e9termine si le syst\u00e8me d'exploitation ou la base de donn\u00e9es identifie les r\u00f4les de chaque utilisateur. Si ce param\u00e8tre a la valeur TRUE, le syst\u00e8me d'exploitation g\u00e8re l'attribution des r\u00f4les \u00e0 tous les utilisateurs de la base de donn\u00e9es. Dans le cas contraire, les r\u00f4les sont identifi\u00e9s et g\u00e9r\u00e9s par la base de donn\u00e9es. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "194", "Description : active ou d\u00e9sactive un algorithme adaptatif visant \u00e0 am\u00e9liorer les performances dans un environnement multi-utilisateur utilisant l'ex\u00e9cution en mode parall\u00e8le : au d\u00e9marrage de l'interrogation, le degr\u00e9 de parall\u00e9lisme demand\u00e9 est automatiquement r\u00e9duit en fonction de la charge syst\u00e8me. Utilisez ce param\u00e8tre lorsque PARALLEL_AUTOMATIC_TUNING = TRUE. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : si PARALLEL_AUTOMATIC_TUNING = TRUE, la valeur par d\u00e9faut est TRUE. Dans le cas contraire, cette valeur est FALSE."
                    },
                    {
                        "195", "Description : si ce param\u00e8tre a la valeur TRUE, Oracle d\u00e9terminera les valeurs par d\u00e9faut des param\u00e8tres qui contr\u00f4lent l'ex\u00e9cution parall\u00e8le. Si vous d\u00e9finissez ce param\u00e8tre, vous devez \u00e9galement d\u00e9finir le degr\u00e9 de parall\u00e9lisme des tables du syst\u00e8me. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "196", "Description : permet d'am\u00e9liorer les performances pour les ensembles de r\u00e9sultats volumineux que vous joignez \u00e0 un ensemble de r\u00e9sultats r\u00e9duit (taille indiqu\u00e9e en octets, et non en lignes) \u00e0 l'aide d'une jointure par hachage ou par fusion. Si ce param\u00e8tre a la valeur TRUE, l'optimiseur peut diffuser chaque ligne du plus petit ensemble de r\u00e9sultats vers chaque ligne de traitement de la base de donn\u00e9es de cluster de l'ensemble le plus volumineux. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "197", "Description : indique le nombre par d\u00e9faut d'instances devant se partager une table pour le traitement des interrogations parall\u00e8les. Ce param\u00e8tre est utilis\u00e9 si INSTANCES DEFAULT est d\u00e9fini dans la clause PARALLEL d'une d\u00e9finition de table. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - nombre d'instances \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "198", "Description : indique la taille des messages pour l\\'ex\u00e9cution parall\u00e8le (interrogation parall\u00e8le, PDML, r\u00e9cup\u00e9ration parall\u00e8le et r\u00e9plication). Les valeurs sup\u00e9rieures \u00e0 2 048 ou \u00e0 4 096 requi\u00e8rent une zone de m\u00e9moire LARGE POOL plus importante. Si PARALLEL_AUTOMATIC_TUNING = TRUE, les tampons de messages sont allou\u00e9s hors de la zone de m\u00e9moire LARGE POOL. \nPlage de valeurs : 2 148 - infini \nValeur par d\u00e9faut : en g\u00e9n\u00e9ral, 2 148 si PARALLEL_AUTOMATIC_TUNING a la valeur FALSE ou 4 096 si PARALLEL_AUTOMATIC_TUNING a la valeur TRUE (valeur d\u00e9pendant du syst\u00e8me d\\'exploitation)."
                    },
                    {
                        "199", "Description : param\u00e8tre de base de donn\u00e9es de cluster permettant d'identifier le groupe d'instances parall\u00e8les utilis\u00e9 pour g\u00e9n\u00e9rer de mani\u00e8re dynamique des ex\u00e9cutions parall\u00e8les esclaves. Les op\u00e9rations parall\u00e8les g\u00e9n\u00e9reront de mani\u00e8re dynamique des ex\u00e9cutions parall\u00e8les esclaves uniquement pour les instances dont le param\u00e8tre INSTANCE_GROUPS indique un groupe identique. \nPlage de valeurs : cha\u00eene repr\u00e9sentant un nom de groupe. \nValeur par d\u00e9faut : groupe comprenant toutes les instances actives"
                    },
                    {
                        "200", "Description : indique le nombre maximal de serveurs d'ex\u00e9cution parall\u00e8le ou de processus de r\u00e9cup\u00e9ration parall\u00e8le pour une instance. Le nombre de serveurs d'interrogation allou\u00e9s lors du d\u00e9marrage de l'instance atteindra ce nombre en fonction des besoins des demandes. \nPlage de valeurs : 0 - 256 \nValeur par d\u00e9faut : d\u00e9pend de CPU_COUNT, PARALLEL_AUTOMATIC_TUNING et de PARALLEL_ADAPTIVE_MULTI_USER"
                    },
                    {
                        "201", "Description : indique la quantit\u00e9 minimale de m\u00e9moire permanente, allou\u00e9e \u00e0 partir du pool partag\u00e9, \u00e0 utiliser pour les messages lors d'ex\u00e9cutions parall\u00e8les. La m\u00e9moire est allou\u00e9e lors du d\u00e9marrage de l'instance si le param\u00e8tre PARALLEL_MIN_SERVERS a une valeur diff\u00e9rente de z\u00e9ro. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - (SHARED_POOL_SIZE * 0,9) \nValeur par d\u00e9faut : nombre d'UC * PARALLEL_MAX_SERVERS * 1,5 * (taille du tampon de messages OS ou nombre d'UC * 5 * 1,5 * (taille des messages OS))"
                    },
                    {
                        "202", "Description : indique le pourcentage minimal de threads requis pour l'ex\u00e9cution parall\u00e8le. D\u00e9finissez ce param\u00e8tre pour garantir l'affichage d'un message d'erreur et emp\u00eacher l'ex\u00e9cution des interrogations dans l'ordre s\u00e9quentiel, si les interrogations esclaves ad\u00e9quates ne sont pas disponibles pour l'ex\u00e9cution parall\u00e8le. \nPlage de valeurs : 0 - 100 \nValeur par d\u00e9faut : 0 (Ce param\u00e8tre n'est pas utilis\u00e9.) "
                    },
                    {
                        "203", "Description : indique le nombre minimal de processus serveur d'interrogation qu'Oracle cr\u00e9e lorsque l'instance est d\u00e9marr\u00e9e en vue d'une ex\u00e9cution parall\u00e8le. \nPlage de valeurs : 0 - PARALLEL_MAX_SERVERS \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "204", "Description : d\u00e9finissez PARALLEL_SERVER sur TRUE pour activer l'option de base de donn\u00e9es de cluster. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "205", "Description : indique la dur\u00e9e d'inactivit\u00e9, en minutes, au-del\u00e0 de laquelle Oracle interrompt un processus de serveur d'interrogation. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - infini \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "206", "Description : nombre d'instances actuellement configur\u00e9es. Ce param\u00e8tre permet d'estimer la taille des structures SGA, qui d\u00e9pend du nombre d'instances configur\u00e9es. L'attribution d'une valeur appropri\u00e9e \u00e0 ce param\u00e8tre optimisera l'utilisation de la m\u00e9moire de la zone SGA. Plusieurs param\u00e8tres sont calcul\u00e9s \u00e0 l'aide de ce nombre. \nPlage de valeurs : toute valeur non nulle \nValeur par d\u00e9faut : 1"
                    },
                    {
                        "207", "Description : d\u00e9crit le nombre de processus ou de threads qu'une UC peut g\u00e9rer au cours d'une ex\u00e9cution parall\u00e8le, afin de r\u00e9gler l'algorithme adaptatif parall\u00e8le et l'algorithme d'\u00e9quilibrage de la charge. Vous devez diminuer ce nombre si l'ordinateur semble en surcharge lors de l'ex\u00e9cution d'une interrogation repr\u00e9sentative. \nPlage de valeurs : toute valeur non nulle \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation (g\u00e9n\u00e9ralement, 2)"
                    },
                    {
                        "208", "Description : param\u00e8tre de base de donn\u00e9es de cluster qui indique le d\u00e9lai maximal, en secondes, allou\u00e9 \u00e0 une session qui ex\u00e9cute une op\u00e9ration parall\u00e8le (DML ou DDL). Ce comportement est observ\u00e9 lorsqu'une session exige des ressources bloqu\u00e9es par une autre, ce qui peut signaler un interblocage. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - valeur maximale du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : 300"
                    },
                    {
                        "209", "Description : si PARTITION_VIEW_ENABLED est param\u00e9tr\u00e9 sur TRUE, l'optimiseur supprime (ou ignore) les acc\u00e8s inutiles aux tables dans une vue de partition. Ce param\u00e8tre modifie \u00e9galement la mani\u00e8re dont l'optimisation bas\u00e9e sur les co\u00fbts calcule les statistiques relatives \u00e0 une vue de partition, \u00e0 partir des statistiques relatives aux tables sous-jacentes. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "210", "Description : param\u00e8tre interne uniquement. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation (/devices/pseudo/pw@0:pw)"
                    },
                    {
                        "211", "Description : param\u00e8tre interne qui, en r\u00e8gle g\u00e9n\u00e9rale, ne doit pas \u00eatre modifi\u00e9. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "212", "Description : d\u00e9finit le niveau de compatibilit\u00e9 de PL/SQL. Si ce param\u00e8tre a la valeur FALSE, le comportement PL/SQL V3 est appliqu\u00e9 et le comportement V2 n'est pas autoris\u00e9. Dans les autres cas, certains comportements PL/SQL V2 sont accept\u00e9s lors de l'ex\u00e9cution de PL/SQL V3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "213", "Description : param\u00e8tre propre \u00e0 la plate-forme, qui, lorsqu'il a la valeur TRUE, charge toutes les pages SGA en m\u00e9moire afin de permettre \u00e0 l'instance d'atteindre ses performances optimales le plus rapidement possible. Ceci peut augmenter le temps n\u00e9cessaire au d\u00e9marrage de l'instance et \u00e0 la connexion des utilisateurs, mais les erreurs de page sur les syst\u00e8mes dot\u00e9s de suffisamment de m\u00e9moire sont r\u00e9duites. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "214", "Description : indique le nombre maximal de processus utilisateur du syst\u00e8me d'exploitation pouvant se connecter simultan\u00e9ment \u00e0 un serveur Oracle Server. Ce param\u00e8tre doit tenir compte de l'ex\u00e9cution de tous les processus d'arri\u00e8re-plan, comme la mise en file d'attente des travaux (SNP) et l'ex\u00e9cution parall\u00e8le (Pnnn). \nPlage de valeurs : 6 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : d\u00e9pend de celle PARALLEL_MAX_SERVERS"
                    },
                    {
                        "215", "Description : active ou d\u00e9sactive la r\u00e9percussion d'un pr\u00e9dicat de jointure dans une vue. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "216", "Description : active ou d\u00e9sactive la r\u00e9\u00e9criture des interrogations pour les vues mat\u00e9rialis\u00e9es. Une vue mat\u00e9rialis\u00e9e donn\u00e9e n'est activ\u00e9e que si vous activez \u00e0 la fois le param\u00e8tre de session et la vue mat\u00e9rialis\u00e9e concern\u00e9e, et si l'optimisation bas\u00e9e sur les co\u00fbts est appliqu\u00e9e. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "217", "Description : degr\u00e9 de r\u00e9\u00e9criture des interrogations impos\u00e9 par le serveur Oracle Server. La valeur ENFORCE assure la coh\u00e9rence et l'int\u00e9grit\u00e9 des donn\u00e9es. La valeur TRUSTED autorise la r\u00e9\u00e9criture via des relations d\u00e9clar\u00e9es. La valeur STALE_TOLERATED permet la s\u00e9lection de vues mat\u00e9rialis\u00e9es pour la r\u00e9\u00e9criture, m\u00eame si ces vues ne correspondent pas aux donn\u00e9es sous-jacentes. \nPlage de valeurs : ENFORCED,TRUSTED , STALE_TOLERATED \nValeur par d\u00e9faut : ENFORCED"
                    },
                    {
                        "218", "Description : nom distinctif du serveur SGBDR. Il est utilis\u00e9 pour extraire les r\u00f4les Enterprise d'un service de r\u00e9pertoires Enterprise. Pour plus d'informations, reportez-vous au manuel Oracle Advanced Security Administrator's Guide. \nPlage de valeurs : toute valeur au format X.500 Distinguished Name (nom distinctif X.500) \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "219", "Description : permet d'acc\u00e9l\u00e9rer certaines op\u00e9rations, comme le d\u00e9marrage d'une base de donn\u00e9es tr\u00e8s volumineuse dont la majorit\u00e9 des donn\u00e9es est stock\u00e9e dans des espaces disque logiques en lecture seule. Lorsque ce param\u00e8tre a la valeur TRUE, les fichiers de donn\u00e9es stock\u00e9s dans des espaces disque logiques en lecture seule sont ouverts pour la premi\u00e8re fois lors de la lecture des donn\u00e9es qu'ils contiennent. Pour conna\u00eetre les effets secondaires \u00e9ventuels, reportez-vous au manuel de r\u00e9f\u00e9rence du serveur. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "220", "Description : indique le nombre de processus qui participent \u00e0 la r\u00e9cup\u00e9ration d'une instance ou d'un support. Les valeurs 0 ou 1 indiquent que la r\u00e9cup\u00e9ration doit \u00eatre effectu\u00e9e en s\u00e9rie par un seul processus. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation (La valeur maximale ne doit pas d\u00e9passer celle de PARALLEL_MAX_SERVERS.) \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "221", "Description : param\u00e8tre interne qui, en r\u00e8gle g\u00e9n\u00e9rale, ne doit pas \u00eatre modifi\u00e9. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "222", "Description : permet d'indiquer la mani\u00e8re dont la base de donn\u00e9es g\u00e8re les d\u00e9pendances pour les proc\u00e9dures stock\u00e9es PL/SQL distantes. Lorsque vous indiquez la valeur TIMESTAMP, la proc\u00e9dure n'est ex\u00e9cut\u00e9e que si les horodatages serveur et local correspondent. Lorsque vous indiquez la valeur SIGNATURE, la proc\u00e9dure est ex\u00e9cut\u00e9e si les signatures sont s\u00e9curis\u00e9es. \nPlage de valeurs : TIMESTAMP | SIGNATURE \nValeur par d\u00e9faut : TIMESTAMP"
                    },
                    {
                        "223", "Description : indique si les mots de passe des utilisateurs privil\u00e9gi\u00e9s sont v\u00e9rifi\u00e9s par le syst\u00e8me d'exploitation ou par un fichier. Lorsque vous indiquez la valeur NONE, Oracle ignore le fichier de mots de passe. Lorsque vous indiquez EXCLUSIVE, chaque utilisateur privil\u00e9gi\u00e9 est authentifi\u00e9 \u00e0 l'aide du fichier de mots de passe de la base de donn\u00e9es. Lorsque vous indiquez SHARED, plusieurs bases de donn\u00e9es partagent les utilisateurs de fichiers de mots de passe SYS et INTERNAL. \nPlage de valeurs : NONE | SHARED | EXCLUSIVE \nValeur par d\u00e9faut : NONE"
                    },
                    {
                        "224", "Description : lorsque vous param\u00e9trez REMOTE_OS_AUTHENT sur TRUE, l'authentification des clients distants via la valeur d'OS_AUTHENT_PREFIX est autoris\u00e9e. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "225", "Description : si le param\u00e8tre REMOTE_OS_ROLES a la valeur TRUE, il permet au syst\u00e8me d'exploitation d'affecter des r\u00f4les aux clients distants. S'il a la valeur FALSE, la base de donn\u00e9es identifie et g\u00e8re les r\u00f4les des clients distants. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "226", "Description : le suivi des d\u00e9pendances est essentiel \u00e0 la propagation parall\u00e8le des modifications par Replication Server. Lorsque la valeur de ce param\u00e8tre est FALSE, l'ex\u00e9cution des op\u00e9rations de lecture/\u00e9criture sur la base de donn\u00e9es est plus rapide, mais aucune information de d\u00e9pendances pour la propagation parall\u00e8le n'est envoy\u00e9e au serveur Replication Server. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE (active le suivi des d\u00e9pendances de lecture/\u00e9criture)"
                    },
                    {
                        "227", "Description : d\u00e9termine si les limites de ressources indiqu\u00e9es dans les profils de base de donn\u00e9es doivent \u00eatre impos\u00e9es. La valeur FALSE d\u00e9sactive la mise en oeuvre forc\u00e9e de ces limites. La valeur TRUE l'active. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "228", "Description : si ce param\u00e8tre est d\u00e9fini, Resource Manager activera le plan et tous ses descendants (sous-plans, directives et groupes de destinataires) pour l'instance. Si ce param\u00e8tre n'est pas d\u00e9fini, Resource Manager est d\u00e9sactiv\u00e9. Vous pouvez cependant l'activer \u00e0 l'aide de la commande ALTER SYSTEM. \nPlage de valeurs : toute cha\u00eene de caract\u00e8res valide \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "229", "Description : indique les segments d'annulation \u00e0 acqu\u00e9rir lors du d\u00e9marrage de l'instance, m\u00eame si le nombre de ces segments d\u00e9passe TRANSACTIONS / TRANSACTIONS_PER_ROLLBACK_SEGMENT. Format : ROLLBACK_SEGMENTS = (rbseg_name [, rbseg_name] ... ) \nPlage de valeurs : tout nom de segment d'annulation indiqu\u00e9 dans la liste DBA_ROLLBACK_SEGS, \u00e0 l'exception de SYSTEM \nValeur par d\u00e9faut : NULL (Les segments d'annulation publics sont utilis\u00e9s par d\u00e9faut.)"
                    },
                    {
                        "230", "Description : nombre de curseurs r\u00e9cursifs mis en m\u00e9moire cache, utilis\u00e9s par le gestionnaire de cache de ligne pour s\u00e9lectionner des lignes dans le dictionnaire de donn\u00e9es. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 10 - 3 300 \nValeur par d\u00e9faut : 10"
                    },
                    {
                        "231", "Description : indique si les verrous externes de ligne doivent \u00eatre acquis lors de la mise \u00e0 jour d'une table ou lors de la s\u00e9lection. Si vous indiquez la valeur ALWAYS, les verrous externes de ligne ne sont acquis que lorsqu'une table est mise \u00e0 jour. Si vous indiquez INTENT, seuls les verrous externes de ligne sont utilis\u00e9s sur SELECT FOR UPDATE, mais des verrous externes de table sont acquis au moment de la mise \u00e0 jour. \nPlage de valeurs : ALWAYS | DEFAULT | INTENT \nValeur par d\u00e9faut : ALWAYS"
                    },
                    {
                        "232", "Description : indique le nombre de s\u00e9quences pouvant \u00eatre plac\u00e9es en m\u00e9moire cache dans la zone SGA pour un acc\u00e8s imm\u00e9diat. Pour obtenir une simultan\u00e9it\u00e9 optimale, d\u00e9finissez ce param\u00e8tre sur le nombre maximal de s\u00e9quences qui seront utilis\u00e9es simultan\u00e9ment dans une instance. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 10 - 32 000 \nValeur par d\u00e9faut : 10"
                    },
                    {
                        "233", "Description : indique le nombre de s\u00e9quences pouvant \u00eatre mises en m\u00e9moire cache dans la zone SGA pour un acc\u00e8s imm\u00e9diat. Pour obtenir une simultan\u00e9it\u00e9 optimale, configurez ce param\u00e8tre sur le nombre maximal de s\u00e9quences qui seront utilis\u00e9es simultan\u00e9ment sur une instance. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 7.3.4. \nPlage de valeurs : toute valeur enti\u00e8re \nValeur par d\u00e9faut : 7"
                    },
                    {
                        "234", "Description : indique les types de curseur SQL qui doivent utiliser la fonctionnalit\u00e9 de m\u00e9moire s\u00e9rie r\u00e9utilisable. Si CURSOR_SPACE_FOR_TIME = TRUE, la valeur SERIAL_REUSE est ignor\u00e9e, et trait\u00e9e comme \u00e9tant \u00e9gale \u00e0 DISABLE ou NULL. \nPlage de valeurs : DISABLE | SELECT | DML | PLSQL | ALL | NULL \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "235", "Description : d\u00e9termine si les interrogations doivent acqu\u00e9rir des verrous de lecture de niveau table, emp\u00eachant ainsi la mise \u00e0 jour des objets lus, jusqu'\u00e0 la validation (COMMIT) de la transaction qui contient l'interrogation. Ce mode de fonctionnement permet des lectures r\u00e9p\u00e9t\u00e9es, et veille \u00e0 ce que deux interrogations portant sur les m\u00eames donn\u00e9es et appartenant \u00e0 la m\u00eame transaction utilisent les m\u00eames valeurs. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "236", "Description : indique les noms de service de l'instance que les processus d'\u00e9coute Oracle Net peuvent utiliser pour identifier un service, comme une base de donn\u00e9es pr\u00e9cise dans un environnement r\u00e9pliqu\u00e9. Si ce service ne contient aucun domaine, le param\u00e8tre DB_DOMAIN sera ajout\u00e9 \u00e0 la fin du nom de service. \nSyntaxe : SERVICE_NAMES = nom1.domaine, nom2.domaine \nValeur par d\u00e9faut : DB_NAME.DB_DOMAIN, si elle est d\u00e9finie."
                    },
                    {
                        "237", "Description : indique le nombre de curseurs de session \u00e0 mettre en m\u00e9moire cache. Lorsqu'une m\u00eame instruction SQL subit plusieurs analyses, son curseur de session est d\u00e9plac\u00e9 vers le cache de curseurs de session. L'analyse est ainsi plus rapide, puisque le curseur est mis en m\u00e9moire cache et que sa r\u00e9ouverture n'est pas n\u00e9cessaire. \nPlage de valeurs : 0 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "238", "Description : indique le nombre maximal de fichiers BFILE pouvant \u00eatre ouverts au cours d'une session. Lorsque ce nombre est atteint, les tentatives suivantes d'ouverture de fichiers dans la session \u00e9chouent. Ce param\u00e8tre d\u00e9pend du param\u00e8tre de syst\u00e8me d'exploitation MAX_OPEN_FILES. \nPlage de valeurs : 1 - 50 ou param\u00e8tre MAX_OPEN_FILES de niveau OS (la plus faible de ces deux valeurs est utilis\u00e9e) \nValeur par d\u00e9faut : 10"
                    },
                    {
                        "239", "Description : indique le nombre total de sessions utilisateur et syst\u00e8me. Le nombre par d\u00e9faut est sup\u00e9rieur \u00e0 la valeur de PROCESSES, afin de permettre les sessions r\u00e9cursives. \nPlage de valeurs : toute valeur enti\u00e8re \nValeur par d\u00e9faut : valeur d\u00e9riv\u00e9e (1,1 * PROCESSES + 5)"
                    },
                    {
                        "240", "Description : param\u00e8tre propre \u00e0 UNIX, qui indique si les informations de la zone SGA doivent \u00eatre vid\u00e9es vers un fichier noyau g\u00e9n\u00e9r\u00e9. Si vous indiquez la valeur FULL, la zone SGA sera incluse dans le vidage de la m\u00e9moire.Si vous indiquez PARTIAL, la zone SGA ne sera pas vid\u00e9e. \nPlage de valeurs : FULL | PARTIAL \nValeur par d\u00e9faut : FULL"
                    },
                    {
                        "241", "Description : les param\u00e8tres SHARED_MEMORY_ADDRESS et HI_SHARED_MEMORY_ADDRESS indiquent l'adresse de d\u00e9marrage de la SGA \u00e0 l'ex\u00e9cution. De nombreuses plates-formes sp\u00e9cifient cette adresse au moment de la liaison et ignorent ces param\u00e8tres. Si ces deux param\u00e8tres sont d\u00e9finis sur 0 ou sur NULL, l'adresse est propre \u00e0 la plate-forme. \nPlage de valeurs : toute valeur enti\u00e8re \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "242", "Description : indique la taille de m\u00e9moire minimale pouvant \u00eatre allou\u00e9e \u00e0 partir de la liste r\u00e9serv\u00e9e si l'espace libre dans le pool partag\u00e9 est insuffisant. Si vous augmentez cette valeur, la m\u00e9moire sera demand\u00e9e en priorit\u00e9 \u00e0 la liste des pools partag\u00e9s, et non \u00e0 la liste r\u00e9serv\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 5 000 - SHARED_POOL_RESERVED_SIZE (en octets) \nValeur par d\u00e9faut : 5 000"
                    },
                    {
                        "243", "Description : indique l'espace du pool partag\u00e9 r\u00e9serv\u00e9 aux demandes de m\u00e9moire contigu\u00ebs volumineuses. Ce param\u00e8tre permet d'\u00e9viter la d\u00e9gradation des performances li\u00e9e \u00e0 la fragmentation. La taille de ce pool doit permettre le stockage de toutes les proc\u00e9dures et packages volumineux habituellement requis afin d'\u00e9viter la purge d'objets \u00e0 partir du pool partag\u00e9. Plage de valeurs : SHARED_POOL_RESERVED_MIN_ALLOC - la moiti\u00e9 de la valeur de \n SHARED_POOL_SIZE (en octets) \nValeur par d\u00e9faut : 5 % de la valeur de SHARED_POOL_SIZE"
                    },
                    {
                        "244", "Description : indique la taille du pool partag\u00e9, en octets. Ce pool contient des objets comme des curseurs partag\u00e9s, des proc\u00e9dures stock\u00e9es, des structures de contr\u00f4le et des tampons de messages d'ex\u00e9cution parall\u00e8le. Augmentez la valeur pour am\u00e9liorer les performances des syst\u00e8mes multi-utilisateurs. \nPlage de valeurs : 300 Ko - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : en mode 64 bits, cette valeur est de 64 Mo. Dans les autres cas, elle est de 16 Mo."
                    },
                    {
                        "245", "Description : param\u00e8tre de base de donn\u00e9es distribu\u00e9e, qui indique l'intervalle entre les r\u00e9veils des processus de r\u00e9g\u00e9n\u00e9ration des clich\u00e9s pour l'instance. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - 3 600 secondes (1 seconde \u00e0 60 minutes) \nValeur par d\u00e9faut : 60 secondes (1 minute)"
                    },
                    {
                        "246", "Description : indique si les connexions r\u00e9seau doivent \u00eatre maintenues entre les ex\u00e9cutions de travaux. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "247", "Description : param\u00e8tre de base de donn\u00e9es distribu\u00e9e, qui indique le nombre de processus de r\u00e9g\u00e9n\u00e9ration des clich\u00e9s par instance. Pour que les clich\u00e9s soient mis \u00e0 jour automatiquement, d\u00e9finissez ce param\u00e8tre sur une valeur sup\u00e9rieure ou \u00e9gale \u00e0 1. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 0 - 10 \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "248", "Description : indique la quantit\u00e9 maximale, en octets, de m\u00e9moire de session UGA (User Global Area) conserv\u00e9e apr\u00e8s l'ex\u00e9cution d'un tri. Cette m\u00e9moire est rendue \u00e0 l'UGA, et non au syst\u00e8me d'exploitation, apr\u00e8s l'extraction de la derni\u00e8re ligne depuis l'espace de tri. \nPlage de valeurs : valeur \u00e9quivalente \u00e0 deux blocs de bases de donn\u00e9es - valeur de SORT_AREA_SIZE \nValeur par d\u00e9faut : valeur de SORT_AREA_SIZE"
                    },
                    {
                        "249", "Description : le param\u00e8tre SORT_AREA_SIZE indique la quantit\u00e9 maximale, en octets, de m\u00e9moire \u00e0 utiliser pour un tri. Une fois le tri termin\u00e9, les lignes sont renvoy\u00e9es et la m\u00e9moire est lib\u00e9r\u00e9e. Augmentez cette taille pour am\u00e9liorer l'efficacit\u00e9 des tris volumineux. Des segments de disque temporaires sont utilis\u00e9s si la m\u00e9moire est insuffisante. \nPlage de valeurs : valeur \u00e9quivalant \u00e0 six blocs de bases de donn\u00e9es (minimum) - valeur d\u00e9pendant du syst\u00e8me d'exploitation (maximum) \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation"
                    },
                    {
                        "250", "Description : param\u00e8tre de performances permettant d'am\u00e9liorer les performances de tri si vous disposez d'une grande quantit\u00e9 de m\u00e9moire syst\u00e8me et d'espace temporaire. Lorsque ce param\u00e8tre est configur\u00e9 sur AUTO et que SORT_AREA_SIZE > 10 * taille du tampon, les tampons de m\u00e9moire sont automatiquement configur\u00e9s. Lorsque vous utilisez la valeur TRUE, param\u00e9trez SORT_WRITE_BUFFER_SIZE et SORT_WRITE_BUFFERS afin d'allouer des tampons de m\u00e9moire suppl\u00e9mentaires pour les \u00e9critures sur disque. \n Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : AUTO | TRUE | FALSE \nValeur par d\u00e9faut : AUTO"
                    },
                    {
                        "251", "Description : indique le nombre de blocs de bases de donn\u00e9es \u00e0 lire chaque fois qu'un tri effectue une op\u00e9ration de lecture dans un segment temporaire. Les segments temporaires permettent d'effectuer des tris de taille sup\u00e9rieure \u00e0 la valeur de SORT_AREA_SIZE. Pour lire un plus grand nombre de donn\u00e9es par passe de fusion, augmentez cette valeur. Cela augmente cependant le nombre de ces passes. \nPlage de valeurs : 1 - valeur d\u00e9pendant du syst\u00e8me \nValeur par d\u00e9faut : 2"
                    },
                    {
                        "252", "Description : indique la dur\u00e9e n\u00e9cessaire \u00e0 la lecture d'un seul bloc de base de donn\u00e9es, divis\u00e9e par le taux de transfert du bloc. Pour d\u00e9finir ce param\u00e8tre, utilisez l'\u00e9quation suivante : \n sort_read_fac = (avg_seek_time + avg_latency + blk_transfer_time) / (blk_transfer_time) \n  Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "253", "Description : indique la taille, en octets, de la topographie d'espace de tri dans la zone de contexte. N'augmentez cette valeur que si vous utilisez des index tr\u00e8s volumineux. Le tri utilise de mani\u00e8re optimale le stockage sur disque si le param\u00e8tre SORT_SPACEMAP_SIZE a la valeur (total_sort_bytes/sort_area_size) + 64. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : d\u00e9pend du syst\u00e8me d'exploitation. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "254", "Description : indique la taille du tampon de tri lorsque le param\u00e8tre SORT_DIRECT_WRITES a la valeur TRUE. Il est recommand\u00e9 d'utiliser ce param\u00e8tre pour la r\u00e9plication avanc\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : toute valeur enti\u00e8re \nValeur par d\u00e9faut : 32 768"
                    },
                    {
                        "255", "Description : indique le nombre de tampons de tri lorsque le param\u00e8tre SORT_DIRECT_WRITES a la valeur TRUE. Il est recommand\u00e9 d'utiliser ce param\u00e8tre pour la r\u00e9plication avanc\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : toute valeur enti\u00e8re \nValeur par d\u00e9faut : 2"
                    },
                    {
                        "256", "Description : indique la fr\u00e9quence des tentatives d'obtention de verrou interne par un processus avant sa mise en sommeil. Les verrous internes permettent d'utiliser exclusivement une ressource au cours d'une p\u00e9riode tr\u00e8s br\u00e8ve. En g\u00e9n\u00e9ral, le temps UC requis pour faire tourner un processus est inf\u00e9rieur au temps n\u00e9cessaire pour le mettre en sommeil. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : 1 - 1 000 000 \nValeur par d\u00e9faut : 2 000 (pour Oracle 7.x) ; 1 (pour Oracle 8.0) ; non disponible dans Oracle 8i"
                    },
                    {
                        "257", "Description : indique si des privil\u00e8ges SELECT de niveau table sont requis pour effectuer une mise \u00e0 jour ou une suppression faisant r\u00e9f\u00e9rence \u00e0 des valeurs de colonne de table. Plage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "258", "Description : d\u00e9sactive ou active l'application SQL Trace. Lorsque ce param\u00e8tre a la valeur TRUE, les informations de r\u00e9glage sont collect\u00e9es, ce qui permet d'am\u00e9liorer les performances. L'application SQL Trace entra\u00eenant une surcharge du syst\u00e8me, n'indiquez la valeur TRUE que si vous avez besoin de ce type d'informations. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "259", "Description : indique l'emplacement des journaux d'archivage provenant d'une instance principale. Les param\u00e8tres STANDBY_ARCHIVE_DEST et LOG_ARCHIVE_FORMAT permettent de cr\u00e9er le nom de fichier qualifi\u00e9 du journal d'archivage sur le site de secours (standby). Le serveur RFS situ\u00e9 sur la base de donn\u00e9es de secours (standby) utilise cette valeur, et non celle d\\'ARCHIVE_LOG_DEST. \nPlage de valeurs : cha\u00eene NULL ou chemin/nom d'unit\u00e9 valide diff\u00e9rent de RAW \nValeur par d\u00e9faut : NULL"
                    },
                    {
                        "260", "Description : d\u00e9termine si une transformation d'interrogation bas\u00e9e sur les co\u00fbts sera appliqu\u00e9e aux interrogations en \u00e9toile. Lorsque ce param\u00e8tre a la valeur TRUE, l'optimiseur tient compte de cette transformation. Lorsque la valeur est FALSE, aucune transformation n'est appliqu\u00e9e. Si vous choisissez TEMP_DISABLE, les transformations d'interrogation sont prises en compte, mais les tables temporaires ne sont pas utilis\u00e9es. \nPlage de valeurs : TRUE | FALSE | TEMP_DISABLE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "261", "Description : permet de contr\u00f4ler si les E/S sur les unit\u00e9s s\u00e9quentielles (par exemple, SAUVEGARDE ou RESTAURATION des donn\u00e9es Oracle VERS ou DEPUIS la bande) sont de type asynchrone. La valeur TRUE n'est valide que si la plate-forme prend en charge les E/S asynchrones sur les unit\u00e9s s\u00e9quentielles. Utilisez la valeur FALSE lorsque la mise en oeuvre des E/S asynchrones n'est pas stable. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "262", "Description : d\u00e9termine le nombre de tables temporaires pouvant \u00eatre cr\u00e9\u00e9es dans l'espace de segment temporaire. Un verrou externe de table temporaire est requis pour les tris r\u00e9alis\u00e9s sur le disque. Augmentez cette valeur lorsque plusieurs interrogations tri\u00e9es sont effectu\u00e9es simultan\u00e9ment sur des tables volumineuses. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeur : 0 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : d\u00e9riv\u00e9e (param\u00e9tr\u00e9e sur celle de SESSIONS)"
                    },
                    {
                        "263", "Description : param\u00e8tre activant ou d\u00e9sactivant la recherche de texte. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "264", "Description : param\u00e8tre de base de donn\u00e9es de cluster d\u00e9finissant un num\u00e9ro de thread de journalisation unique pour chaque instance. Une instance ne peut \u00eatre d\u00e9marr\u00e9e que si son thread de journalisation est activ\u00e9. L'utilisation d'une valeur \u00e9gale \u00e0 z\u00e9ro entra\u00eene la s\u00e9lection d'un thread public activ\u00e9 disponible. \nPlage de valeurs : 0 - Nombre maximal de threads activ\u00e9s. \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "265", "Description : permet \u00e0 l'administrateur syst\u00e8me de collecter les statistiques du syst\u00e8me d'exploitation. Pour garantir une utilisation efficace des ressources, ne d\u00e9finissez cette valeur que lorsqu'elle est requise. Dans le cas de serveurs d\u00e9di\u00e9s, les statistiques OS sont collect\u00e9es lorsqu'un utilisateur se connecte ou se d\u00e9connecte, et lorsque des appels sont coup\u00e9s (si le d\u00e9lai indiqu\u00e9 est \u00e9coul\u00e9). En ce qui concerne les serveurs partag\u00e9s, les statistiques sont collect\u00e9es pour les appels retransmis ou coup\u00e9s. \nPlage de valeurs : d\u00e9lai, en secondes. \nValeur par d\u00e9faut : 0 (les statistiques OS ne sont pas r\u00e9g\u00e9n\u00e9r\u00e9es)"
                    },
                    {
                        "266", "Description : collecte les informations de gestion du temps du syst\u00e8me d'exploitation permettant de r\u00e9gler la base de donn\u00e9es et ses instructions SQL. Pour \u00e9viter toute surcharge li\u00e9e \u00e0 la demande de temps au syst\u00e8me d'exploitation, r\u00e9glez ce param\u00e8tre sur z\u00e9ro. La valeur TRUE permet de visualiser la progression des op\u00e9rations de longue dur\u00e9e. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "267", "Description : d\u00e9termine si la couche de transactions g\u00e9n\u00e8re un enregistrement de journalisation sp\u00e9cial contenant le nom de connexion de l'utilisateur, le nom utilisateur, l'ID de session, des informations relatives au syst\u00e8me d'exploitation et des informations relatives au client. Ces enregistrements sont utiles lors de l'utilisation d'un outil d'analyse des fichiers de journalisation. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "268", "Description : indique le nombre maximal de transactions simultan\u00e9es. Augmentez cette valeur pour augmenter la taille de la SGA, ainsi que le nombre de segments d'annulation affect\u00e9s lors du d\u00e9marrage de l'instance. La valeur par d\u00e9faut est sup\u00e9rieure \u00e0 la valeur de SESSIONS, afin de permettre les transactions r\u00e9cursives. \nPlage de valeurs : valeur num\u00e9rique \nValeur par d\u00e9faut : d\u00e9riv\u00e9e (1,1 * SESSIONS)"
                    },
                    {
                        "269", "Description : indique le nombre de transactions simultan\u00e9es autoris\u00e9es par segment d'annulation. Le nombre minimal de segments d'annulation acquis au d\u00e9marrage est \u00e9gal \u00e0 la valeur de TRANSACTIONS, divis\u00e9e par la valeur du pr\u00e9sent param\u00e8tre. D'autres segments d'annulation peuvent \u00eatre acquis, \u00e0 condition qu'ils soient cit\u00e9s dans la d\u00e9finition du param\u00e8tre ROLLBACK_SEGMENTS. \nPlage de valeurs : 1 - valeur d\u00e9pendant du syst\u00e8me d'exploitation \nValeur par d\u00e9faut : 5"
                    },
                    {
                        "270", "Description : d\u00e9termine si des ensembles de blocs contigus illimit\u00e9s sont autoris\u00e9s pour les segments d'annulation. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "271", "Description : contr\u00f4le l'utilisation du m\u00e9canisme de m\u00e9moire cache de tampon \u00e9tendu pour les plates-formes 32 bits qui prennent en charge plus de 4 Go de m\u00e9moire physique. Ce param\u00e8tre est ignor\u00e9 sur les autres plates-formes. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "272", "Description : d\u00e9termine si la table de pages partag\u00e9e est activ\u00e9e. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.1.3. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },

                    {
                        "273", "Description : param\u00e8tre interne qui, en r\u00e8gle g\u00e9n\u00e9rale, ne doit pas \u00eatre modifi\u00e9. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "274", "Description : param\u00e8tre interne qui, en r\u00e8gle g\u00e9n\u00e9rale, ne doit pas \u00eatre modifi\u00e9. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "275", "Description : indique le chemin du r\u00e9pertoire dans lequel le serveur \u00e9crira les fichiers de trace de d\u00e9bogage d'un processus utilisateur. Par exemple, ce r\u00e9pertoire peut correspondre \u00e0 C:/ORACLE/UTRC sous Windows NT, \u00e0 /oracle/utrc sous UNIX ou \u00e0 DISK$UR3:[ORACLE.UTRC] sous VMS. \nPlage de valeurs : chemin, r\u00e9pertoire ou disque local valide. \nValeur par d\u00e9faut : d\u00e9pend du syst\u00e8me d'exploitation."
                    },
                    {
                        "276", "Description : permet aux administrateurs de base de donn\u00e9es d'indiquer les r\u00e9pertoires autoris\u00e9s pour les E/S sur fichier PL/SQL. Utilisez plusieurs param\u00e8tres UTL_FILE_DIR pour indiquer plusieurs r\u00e9pertoires. Tous les utilisateurs peuvent lire ou \u00e9crire tous les fichiers indiqu\u00e9s dans les param\u00e8tres UTL_FILE_DIR. \nPlage de valeurs : tout chemin de r\u00e9pertoire valide \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "277", "Description : d\u00e9termine si plusieurs fonctionnalit\u00e9s de performances prises en charge dans la version 7.3.3 sont activ\u00e9es. Ce param\u00e8tre est obsol\u00e8te \u00e0 partir de la version 8.0. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "278", "Description : ce param\u00e8tre permet de d\u00e9signer une instance primaire et une instance secondaire dans un cluster de deux instances. Ce param\u00e8tre n'est pas fonctionnel dans un cluster comportant plus de deux instances. \nPlage de valeurs : 1 ou >= nombre d'instances contenues dans le cluster. \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "279", "Description : ce param\u00e8tre contr\u00f4le les instructions SQL qui peuvent partager le m\u00eame curseur.\nPlage de valeurs : \n\tFORCE : oblige les instructions ne diff\u00e9rant que par certains litt\u00e9raux \u00e0 partager un curseur, \u00e0 moins que les litt\u00e9raux ne modifient le sens de l'instruction. \n\tEXACT : seules les instructions SQL identiques partagent un curseur. \nValeur par d\u00e9faut : EXACT"
                    },
                    {
                        "281", "Description : ce param\u00e8tre contr\u00f4le la sortie g\u00e9n\u00e9r\u00e9e par le processus de consignation (archivelog). Ce processus peut \u00eatre initi\u00e9 par : \n\tUn processus d'arri\u00e8re-plan ARCn (intitul\u00e9 ARCn dans les journaux de sortie) \n\tUn processus de premier plan appel\u00e9 par une session (intitul\u00e9 ARCH dans les journaux de sortie), ou \n\tLe processus de serveur de fichiers distant (RFS) de la base de donn\u00e9es de secours (standby) g\u00e9r\u00e9e.  \nPlage de valeurs :  \n\t0 : d\u00e9sactive le suivi de la consignation (valeur par d\u00e9faut). \n\t1 : trace l'archivage du fichier journal REDO. \n\t2 : trace le statut d'archivage de chaque destination de consignation. \n\t4 : trace la phase op\u00e9rationnelle d'archivage. \n\t8 : trace l'activit\u00e9 de destination de la consignation. \n\t16 : trace l'activit\u00e9 de destination de consignation d\u00e9taill\u00e9e. \n\t32 : trace les modifications du param\u00e8tre de destination de la consignation. \n\t64 : trace l'activit\u00e9 du statut du processus ARCn. \nValeur par d\u00e9faut : 0"
                    },
                    {
                        "282", "Description : indique le nombre total de circuits virtuels disponibles pour les sessions r\u00e9seau internes et externes. Ce param\u00e8tre contribue, avec de nombreux autres, \u00e0 la d\u00e9finition de l'ensemble des exigences SGA d'une instance.  \nValeur par d\u00e9faut : d\u00e9riv\u00e9e (valeur du param\u00e8tre SESSIONS si vous utilisez une architecture de serveur partag\u00e9, 0 dans le cas contraire) "
                    },
                    {
                        "283", "Description : indique le nombre total de sessions utilisateur d'architecture de serveur partag\u00e9 \u00e0 autoriser. L'attribution d'une valeur \u00e0 ce param\u00e8tre vous permet de r\u00e9server des sessions utilisateur pour les serveurs d\u00e9di\u00e9s. \nPlage de valeurs : 0 pour SESSIONS - 5  \nValeur par d\u00e9faut : d\u00e9riv\u00e9e (valeur la plus petite entre MTS_CIRCUITS et SESSIONS - 5)"
                    },
                    {
                        "284", "Description : non utilis\u00e9"
                    },
                    {
                        "285", "Description : ce param\u00e8tre est associ\u00e9 \u00e0 la fonction avanc\u00e9e de thread bas\u00e9 sur le temps. \nPlage de valeurs : 0 ou entier [60, 7 200] \nValeur par d\u00e9faut : 0, qui d\u00e9sactive cette fonction. Sinon, la valeur repr\u00e9sente le nombre de secondes."
                    },
                    {
                        "286", "Description : indique la taille du cache pour les tampons de 16 Ko. Ce param\u00e8tre peut \u00eatre d\u00e9fini seulement si la valeur du param\u00e8tre db_block_size est diff\u00e9rente de 16 Ko. \nPlage de valeurs : 0 Mo ou au moins 16 Mo. Des restrictions de taille de bloc propres \u00e0 la plate-forme sont appliqu\u00e9es. \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "287", "Description : indique la taille du cache pour les tampons de 2 Ko. Ce param\u00e8tre peut \u00eatre d\u00e9fini seulement si la valeur du param\u00e8tre db_block_size est diff\u00e9rente de 2 Ko. \nPlage de valeurs : 0 Mo ou au moins 16 Mo. Des restrictions de taille de bloc propres \u00e0 la plate-forme sont appliqu\u00e9es. \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "288", "Description : indique la taille du cache pour les tampons de 32 Ko. Ce param\u00e8tre peut \u00eatre d\u00e9fini seulement si la valeur du param\u00e8tre db_block_size est diff\u00e9rente de 32 Ko. \nPlage de valeurs : 0 Mo ou au moins 16 Mo. Des restrictions de taille de bloc propres \u00e0 la plate-forme sont appliqu\u00e9es. \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "289", "Description : indique la taille du cache pour les tampons de 4 Ko. Ce param\u00e8tre peut \u00eatre d\u00e9fini seulement si la valeur du param\u00e8tre db_block_size est diff\u00e9rente de 4 Ko. \nPlage de valeurs : 0 Mo ou au moins 16 Mo. Des restrictions de taille de bloc propres \u00e0 la plate-forme sont appliqu\u00e9es. \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "290", "Description : indique la taille du cache pour les tampons de 8 Ko. Ce param\u00e8tre peut \u00eatre d\u00e9fini seulement si la valeur du param\u00e8tre db_block_size est diff\u00e9rente de 8 Ko. \nPlage de valeurs : 0 Mo ou au moins 16 Mo. Des restrictions de taille de bloc propres \u00e0 la plate-forme sont appliqu\u00e9es. \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "291", "Description : active et d\u00e9sactive la collecte des statistiques pour pr\u00e9voir les effets de l'utilisation de diff\u00e9rentes tailles de cache. Les informations sont collect\u00e9es dans la vue V$DB_CACHE_ADVICE. \nPlage de valeurs : OFF - Le mode Advisory est d\u00e9sactiv\u00e9 et la m\u00e9moire correspondante n'est pas allou\u00e9e. ON - Le mode Advisory est activ\u00e9 (c'est-\u00e0-dire que des surcharges se produisent au niveau de l'UC et de la m\u00e9moire). READY - Le mode Advisory est d\u00e9sactiv\u00e9, mais la m\u00e9moire correspondante reste allou\u00e9e. \nValeur par d\u00e9faut : OFF"
                    },
                    {
                        "292", "Description : indique la taille du cache pour les tampons de taille de bloc standard. \nPlage de valeurs : au moins 16 Mo \nValeur par d\u00e9faut : 48 Mo"
                    },
                    {
                        "293", "Description : d\u00e9finit le r\u00e9pertoire de cr\u00e9ation par d\u00e9faut des fichiers de donn\u00e9es, des fichiers de contr\u00f4le et des fichiers de journalisation en ligne. \nPlage de valeurs : nom de r\u00e9pertoire du syst\u00e8me de fichiers. Ce r\u00e9pertoire doit d\u00e9j\u00e0 exister. Il doit disposer de droits d'acc\u00e8s permettant \u00e0 Oracle d'y cr\u00e9er des fichiers."
                    },
                    {
                        "294", "Description : d\u00e9finit le r\u00e9pertoire de cr\u00e9ation par d\u00e9faut des fichiers de contr\u00f4le et des fichiers journaux en ligne. Il sera utilis\u00e9 chaque fois qu'aucun nom de fichier ne sera fourni lors de l'op\u00e9ration. \nPlage de valeurs : nom de r\u00e9pertoire du syst\u00e8me de fichiers. Ce r\u00e9pertoire doit d\u00e9j\u00e0 exister. Il doit disposer de droits d'acc\u00e8s permettant \u00e0 Oracle d'y cr\u00e9er des fichiers."
                    },
                    {
                        "295", "Description : d\u00e9finit le r\u00e9pertoire de cr\u00e9ation par d\u00e9faut des fichiers de contr\u00f4le et des fichiers journaux en ligne. Il sera utilis\u00e9 chaque fois qu'aucun nom de fichier ne sera fourni lors de l'op\u00e9ration. \nPlage de valeurs : nom de r\u00e9pertoire du syst\u00e8me de fichiers. Ce r\u00e9pertoire doit d\u00e9j\u00e0 exister. Il doit disposer de droits d'acc\u00e8s permettant \u00e0 Oracle d'y cr\u00e9er des fichiers."
                    },
                    {
                        "296", "Description : d\u00e9finit le r\u00e9pertoire de cr\u00e9ation par d\u00e9faut des fichiers de contr\u00f4le et des fichiers journaux en ligne. Il sera utilis\u00e9 chaque fois qu'aucun nom de fichier ne sera fourni lors de l'op\u00e9ration. \nPlage de valeurs : nom de r\u00e9pertoire du syst\u00e8me de fichiers. Ce r\u00e9pertoire doit d\u00e9j\u00e0 exister. Il doit disposer de droits d'acc\u00e8s permettant \u00e0 Oracle d'y cr\u00e9er des fichiers."
                    },
                    {
                        "297", "Description : d\u00e9finit le r\u00e9pertoire de cr\u00e9ation par d\u00e9faut des fichiers de contr\u00f4le et des fichiers journaux en ligne. Il sera utilis\u00e9 chaque fois qu'aucun nom de fichier ne sera fourni lors de l'op\u00e9ration. \nPlage de valeurs : nom de r\u00e9pertoire du syst\u00e8me de fichiers. Ce r\u00e9pertoire doit d\u00e9j\u00e0 exister. Il doit disposer de droits d'acc\u00e8s permettant \u00e0 Oracle d'y cr\u00e9er des fichiers."
                    },
                    {
                        "298", "Description : d\u00e9finit le r\u00e9pertoire de cr\u00e9ation par d\u00e9faut des fichiers de contr\u00f4le et des fichiers journaux en ligne. Il sera utilis\u00e9 chaque fois qu'aucun nom de fichier ne sera fourni lors de l'op\u00e9ration. \nPlage de valeurs : nom de r\u00e9pertoire du syst\u00e8me de fichiers. Ce r\u00e9pertoire doit d\u00e9j\u00e0 exister. Il doit disposer de droits d'acc\u00e8s permettant \u00e0 Oracle d'y cr\u00e9er des fichiers."
                    },
                    {
                        "299", "Description : indique le nombre de tampons stock\u00e9s dans le pool de tampons KEEP. Leur taille correspond \u00e0 la taille de bloc principale (d\u00e9finie par le param\u00e8tre db_block_size). \nPlage de valeurs : 0 ou au moins la taille d'un granule (les valeurs inf\u00e9rieures sont arrondies automatiquement \u00e0 la taille du granule) \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "300", "Description : indique la taille du pool de tampons RECYCLE. La taille des tampons inclus dans ce pool correspond \u00e0 la taille de bloc principale. \nPlage de valeurs : 0 ou au moins la taille d'un granule (les valeurs inf\u00e9rieures sont arrondies automatiquement \u00e0 la taille du granule). \nValeur par d\u00e9faut : 0 Mo"
                    },
                    {
                        "301", "Description : permet \u00e0 Oracle de d\u00e9terminer si le processus DRMON doit \u00eatre d\u00e9marr\u00e9. Il s'agit d'un processus d'arri\u00e8re-plan Oracle non fatal dont la dur\u00e9e de vie est identique \u00e0 celle de l'instance. \nPlage de valeurs : TRUE | FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "302", "Description : indique le nom de client FAL utilis\u00e9 par le service FAL (configur\u00e9 via le param\u00e8tre FAL_SERVER) pour faire r\u00e9f\u00e9rence au client FAL. La valeur de ce param\u00e8tre correspond \u00e0 un nom de service Oracle Net cens\u00e9 \u00eatre correctement configur\u00e9 sur le serveur pour pointer sur ce client FAL (\u00e0 savoir, cette base de donn\u00e9es de secours (standby)). \nPlage de valeurs : valeur de cha\u00eene du nom de service Oracle Net."
                    },
                    {
                        "303", "Description : indique le serveur FAL associ\u00e9 \u00e0 cette base de donn\u00e9es de secours (standby). La valeur correspond \u00e0 un nom de service Oracle Net. Ce dernier est cens\u00e9 \u00eatre correctement configur\u00e9 dans le syst\u00e8me de base de donn\u00e9es de secours (standby) pour pointer sur le serveur FAL souhait\u00e9. \nPlage de valeurs : valeur de cha\u00eene du nom de service Oracle Net."
                    },
                    {
                        "304", "Description : indique le nombre estim\u00e9 de secondes souhait\u00e9 pour la r\u00e9cup\u00e9ration apr\u00e8s d\u00e9faillance d'une instance de la base de donn\u00e9es. Le param\u00e8tre FAST_START_MTTR_TARGET est converti en interne en un ensemble de param\u00e8tres modifiant le fonctionnement de cette base de donn\u00e9es, pour que son temps de r\u00e9cup\u00e9ration ne d\u00e9passe pas le temps moyen global n\u00e9cessaire \u00e0 cette op\u00e9ration. Ce param\u00e8tre est limit\u00e9 aux modifications associ\u00e9es \u00e0 la fonction de \"r\u00e9cup\u00e9ration rapide des erreurs de d\u00e9marrage\". \nPlage de valeurs : [0, 3 600]. Ce param\u00e8tre calculera les limites sup\u00e9rieures au nombre d'entr\u00e9es du cache de tampon de donn\u00e9es et au nombre de blocs du journal redimensionn\u00e9 au maximum. \nValeur par d\u00e9faut : 0 "
                    },
                    {
                        "305", "Description : quantit\u00e9 de m\u00e9moire SGA \u00e0 allouer pour le stockage et la gestion du contexte d'application global. \nPlage de valeurs : tout entier \nValeur par d\u00e9faut : 1 Mo"
                    },
                    {
                        "306", "Description : indique la destination du journal d'archivage. \nPlage de valeurs : emplacement du syst\u00e8me de fichiers local (emplacement sur le disque) ou archivage distant \u00e0 l'aide d'un nom de service Oracle Net (service TNS)."
                    },
                    {
                        "307", "Description : identifie le dernier statut d\u00e9fini par l'utilisateur d'une destination de journal d'archivage. \nPlage de valeurs : ENABLE - Active cette destination si les attributs de destination sont valides. DEFER - Diff\u00e8re le traitement de cette destination m\u00eame si les attributs de destination sont valides. ALTERNATE - Diff\u00e8re le traitement de cette destination jusqu'\u00e0 ce qu'elle soit activ\u00e9e automatiquement \u00e0 la suite d'une erreur li\u00e9e \u00e0 une destination distincte, si les autres attributs de destination sont valides."
                    },
                    {
                        "308", "Description : identifie le dernier statut d\u00e9fini par l'utilisateur d'une destination de journal d'archivage. \nPlage de valeurs : ENABLE - Active cette destination si les attributs de destination sont valides. DEFER - Diff\u00e8re le traitement de cette destination m\u00eame si les attributs de destination sont valides. ALTERNATE - Diff\u00e8re le traitement de cette destination jusqu'\u00e0 ce qu'elle soit activ\u00e9e automatiquement \u00e0 la suite d'une erreur li\u00e9e \u00e0 une destination distincte, si les autres attributs de destination sont valides."
                    },
                    {
                        "309", "Description : identifie le dernier statut d\u00e9fini par l'utilisateur d'une destination de journal d'archivage. \nPlage de valeurs : ENABLE - Active cette destination si les attributs de destination sont valides. DEFER - Diff\u00e8re le traitement de cette destination m\u00eame si les attributs de destination sont valides. ALTERNATE - Diff\u00e8re le traitement de cette destination jusqu'\u00e0 ce qu'elle soit activ\u00e9e automatiquement \u00e0 la suite d'une erreur li\u00e9e \u00e0 une destination distincte, si les autres attributs de destination sont valides."
                    },
                    {
                        "310", "Description : identifie le dernier statut d\u00e9fini par l'utilisateur d'une destination de journal d'archivage. \nPlage de valeurs : ENABLE - Active cette destination si les attributs de destination sont valides. DEFER - Diff\u00e8re le traitement de cette destination m\u00eame si les attributs de destination sont valides. ALTERNATE - Diff\u00e8re le traitement de cette destination jusqu'\u00e0 ce qu'elle soit activ\u00e9e automatiquement \u00e0 la suite d'une erreur li\u00e9e \u00e0 une destination distincte, si les autres attributs de destination sont valides."
                    },
                    {
                        "311", "Description : indique la cr\u00e9ation des colonnes New char, varchar2, clob, nchar, nvarchar2 et clob \u00e0 l'aide de la s\u00e9mantique BYTE ou CODEPOINT. Tous les jeux de caract\u00e8res disposent de leurs propres d\u00e9finitions inh\u00e9rentes. Si le m\u00eame jeu de caract\u00e8res est utilis\u00e9 sur le client et sur le serveur, les cha\u00eenes doivent \u00eatre mesur\u00e9es en caract\u00e8res, selon la d\u00e9finition de ce jeu. Les colonnes existantes ne seront pas concern\u00e9es. \nPlage de valeurs : BYTE ou CHAR. \nValeur par d\u00e9faut : \u00e9l\u00e9ment de mesure du jeu de caract\u00e8res de la base de donn\u00e9es pour nls_length_semantics. BYTE"
                    },
                    {
                        "312", "Description : indique les m\u00e9moires PGA agr\u00e9g\u00e9es cible de tous les processus serveur attach\u00e9s \u00e0 l'instance. Attribuez une valeur positive \u00e0 ce param\u00e8tre avant d'activer la fonction de cr\u00e9ation automatique de zones de travail. Cette m\u00e9moire ne r\u00e9side pas dans la m\u00e9moire SGA. La base de donn\u00e9es utilise ce param\u00e8tre en tant que quantit\u00e9 cible de m\u00e9moire PGA. Lors de la d\u00e9finition de ce param\u00e8tre, d\u00e9duisez la quantit\u00e9 de m\u00e9moire SGA de la quantit\u00e9 totale de m\u00e9moire syst\u00e8me mise \u00e0 disposition de l'instance Oracle. La quantit\u00e9 restante de m\u00e9moire peut \u00eatre affect\u00e9e au param\u00e8tre pga_aggregate_target. \nPlage de valeurs : entiers associ\u00e9s aux unit\u00e9s Ko, Mo ou Go pour exprimer cette limite en kilo-octets, en m\u00e9gaoctets ou en gigaoctets. Les valeurs minimale et maximale sont 10 Mo et 4 000 Go, respectivement.  \nValeur par d\u00e9faut : \"Non pr\u00e9cis\u00e9e\", c'est-\u00e0-dire que la fonction de r\u00e9glage automatique des zones de travail est compl\u00e8tement d\u00e9sactiv\u00e9e."
                    },
                    {
                        "313", "Description : param\u00e8tre utilis\u00e9 par le compilateur PL/SQL. Il fournit la liste des indicateurs de compilation en tant que cha\u00eenes s\u00e9par\u00e9es par une virgule. \nPlage de valeurs : NATIVE (les modules PL/SQL seront compil\u00e9s sous forme de codes natifs), INTERPRETED (les modules PL/SQL seront compil\u00e9s sous forme de codes d'octet PL/SQL), DEBUG (les modules PL/SQL seront compil\u00e9s via des symboles de d\u00e9bogage test) et non_debug. \nValeur par d\u00e9faut : \" INTERPRETED, non_debug \""
                    },
                    {
                        "314", "Description : indique le chemin d'acc\u00e8s complet d'un compilateur C permettant de compiler le fichier C g\u00e9n\u00e9r\u00e9 dans un fichier d'objets. Ce param\u00e8tre est facultatif. Le fichier Make livr\u00e9 avec chaque plate-forme contiendra une valeur par d\u00e9faut pour ce param\u00e8tre. Si une valeur est fournie pour ce dernier, elle \u00e9crasera la valeur par d\u00e9faut dans ce fichier Make. \nPlage de valeurs : chemin d'acc\u00e8s complet du compilateur C \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "315", "Description : param\u00e8tre utilis\u00e9 par le compilateur PL/SQL. Il fournit le nom du r\u00e9pertoire o\u00f9 sont stock\u00e9s les objets partag\u00e9s que cr\u00e9e le compilateur natif. \nPlage de valeurs : nom du r\u00e9pertoire \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "316", "Description : ce param\u00e8tre fournit le chemin d'acc\u00e8s complet d'un \u00e9diteur de liens, tel qu'un ID UNIX ou un ID GNU permettant de lier le fichier d'objets dans une DLL ou un objet partag\u00e9. Ce param\u00e8tre est facultatif. Le fichier Make livr\u00e9 avec chaque plate-forme contiendra une valeur par d\u00e9faut pour ce param\u00e8tre. Si une valeur est d\u00e9finie pour ce dernier, elle \u00e9crasera la valeur par d\u00e9faut dans ce fichier. \nPlage de valeurs : chemin d'acc\u00e8s complet de l'\u00e9diteur de liens \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "317", "Description : indique le chemin d'acc\u00e8s complet d'un fichier Make. L'utilitaire Make (d\u00e9fini par le param\u00e8tre PLSQL_NATIVE_MAKE_UTILITY) utilise ce fichier pour g\u00e9n\u00e9rer la DLL ou l'objet partag\u00e9. Un port propre \u00e0 ce fichier est livr\u00e9 pour chaque plate-forme contenant les r\u00e8gles de g\u00e9n\u00e9ration de DLL par ce fichier. \nPlage de valeurs : chemin d'acc\u00e8s complet du fichier Make. \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "318", "Description : indique le chemin d'acc\u00e8s complet d'un utilitaire Make sous UNIX ou Gmake (GNU Make). Cet utilitaire est n\u00e9cessaire pour g\u00e9n\u00e9rer la DLL ou l'objet partag\u00e9 \u00e0 partir de la source C cr\u00e9\u00e9e. \nPlage de valeurs : chemin d'acc\u00e8s complet de l'utilitaire Make \nValeur par d\u00e9faut : aucune"
                    },
                    {
                        "319", "Description : d\u00e9termine si l'archivage des fichiers de journalisation sur les destinations distantes est autoris\u00e9. La valeur \"TRUE\" doit \u00eatre attribu\u00e9e \u00e0 ce param\u00e8tre pour que l'instance de base de donn\u00e9es Oracle puisse archiver ces fichiers \u00e0 distance et/ou recevoir \u00e0 distance des fichiers de journalisation d'archive. \nPlage de valeurs : FALSE | TRUE \nValeur par d\u00e9faut : TRUE"
                    },
                    {
                        "320", "Description : indique la taille maximale de la m\u00e9moire SGA durant la validit\u00e9 de l'instance. \nPlage de valeurs : 0 - valeur d\u00e9pendante du syst\u00e8me d'exploitation. La valeur minimale est inappropri\u00e9e car elle est modifi\u00e9e au d\u00e9marrage. \nValeur par d\u00e9faut : si aucune valeur n'est fournie, la valeur par d\u00e9faut du param\u00e8tre sga_max_size est identique \u00e0 la taille initiale de la m\u00e9moire SGA au d\u00e9marrage, par exemple X. Cette taille varie en fonction des diff\u00e9rentes zones de la m\u00e9moire SGA, telles que le cache de tampon, le pool partag\u00e9, la zone de m\u00e9moire LARGE POOL, etc. Si une valeur inf\u00e9rieure \u00e0 X est d\u00e9finie, la valeur sga_max_size utilis\u00e9e sera X. En d'autres termes, il s'agit de la valeur maximale (X, valeur d\u00e9finie par l'utilisateur du param\u00e8tre sga_max_size)."
                    },
                    {
                        "321", "Description : indique le nom du fichier de param\u00e8tres serveur en cours utilis\u00e9. \nPlage de valeurs : param\u00e8tre statique \nValeur par d\u00e9faut : le param\u00e8tre SPFILE peut \u00eatre d\u00e9fini dans un fichier persistant c\u00f4t\u00e9 client (PFILE) pour fournir le nom du fichier de param\u00e8tres serveur \u00e0 utiliser. Si le serveur fait appel au fichier de param\u00e8tres serveur par d\u00e9faut, il doit d\u00e9finir en interne la valeur de SPFILE."
                    },
                    {
                        "322", "Description : indique si les noms de fichier de la base de donn\u00e9es de secours (standby) seront les m\u00eames que ceux de la base de donn\u00e9es principale. \nPlage de valeurs : TRUE ou FALSE. Remarque : si vous param\u00e9trez la valeur sur TRUE et que la base de donn\u00e9es de secours (standby) est install\u00e9e dans le m\u00eame syst\u00e8me que la base de donn\u00e9es principale, les fichiers de cette derni\u00e8re risquent d'\u00eatre \u00e9cras\u00e9s. \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "323", "Description : indique le mode de gestion de l'espace d'annulation (undo) que le syst\u00e8me doit utiliser. S'il est param\u00e9tr\u00e9 sur AUTO, l'instance sera d\u00e9marr\u00e9e en mode SMU. Sinon, elle sera d\u00e9marr\u00e9e en mode RBU. Dans ce cas, l'espace d'annulation (undo) est allou\u00e9 en externe sous forme de segments d'annulation. En mode SMU, il est allou\u00e9 en externe sous forme d'espaces disque logiques d'annulation (undo). \nPlage de valeurs : AUTO ou MANUAL \nValeur par d\u00e9faut : si le param\u00e8tre UNDO_MANAGEMENT est omis au d\u00e9marrage de la premi\u00e8re instance, la valeur par d\u00e9faut MANUAL est appliqu\u00e9e et cette instance sera d\u00e9marr\u00e9e en mode RBU. S'il ne s'agit pas de la premi\u00e8re instance, le m\u00eame mode d'annulation (undo) que celui de toutes les autres instances existantes sera ex\u00e9cut\u00e9 au d\u00e9marrage."
                    },
                    {
                        "324", "Description : le param\u00e8tre UNDO_RETENTION permet d'indiquer la quantit\u00e9 d'informations d'annulation (undo) valid\u00e9es \u00e0 conserver dans la base de donn\u00e9es. La valeur de ce param\u00e8tre peut \u00eatre d\u00e9finie au d\u00e9marrage de l'instance. La quantit\u00e9 d'espace d'annulation (undo) requise pour satisfaire aux exigences de conservation de donn\u00e9es d'annulation (undo) peut \u00eatre calcul\u00e9e comme suit : UndoSpace = RD * UPS, UndoSpace \u00e9tant exprim\u00e9 en nombre de blocs d'annulation, RD en tant que param\u00e8tre UNDO_RETENTION, en secondes, et UPS, en blocs d'annulation par seconde. \nPlage de valeurs : valeur maximale autoris\u00e9e, soit (2 ** 32) secondes \nValeur par d\u00e9faut : 30 secondes"
                    },
                    {
                        "325", "Description : permet aux utilisateurs de supprimer des erreurs lors de la tentative d'ex\u00e9cution d'op\u00e9rations RBU (par exemple, ALTER ROLLBACK SEGMENT ONLINE) en mode SMU. Ils peuvent ainsi se servir de la fonction SMU avant que tous les programmes et scripts de l'application soient convertis dans ce mode. \nPlage de valeurs : TRUE ou FALSE \nValeur par d\u00e9faut : FALSE"
                    },
                    {
                        "326", "Description : les espaces disque logiques d'annulation servent exclusivement \u00e0 stocker les informations d'annulation (undo). Le param\u00e8tre UNDO_TABLESPACE n'est autoris\u00e9 qu'en mode SMU (System Managed Undo). L'instance utilisera l'espace disque logique d'annulation indiqu\u00e9, <nom d'espace disque logique d'annulation>. S'il n'existe pas, s'il ne s'agit pas d'un espace disque logique d'annulation ou si une autre instance l'utilise d\u00e9j\u00e0, le d\u00e9marrage (STARTUP) de l'instance \u00e9chouera. \nValeur par d\u00e9faut : chaque base de donn\u00e9es contient 0 ou plusieurs espaces disque logiques d'annulation. En mode SMU, un seul espace disque logique de ce type est affect\u00e9 \u00e0 chaque instance ORACLE."
                    },
                    {
                        "327", "Description : indique les r\u00e8gles de redimensionnement des zones de travail. Ce param\u00e8tre contr\u00f4le le mode de r\u00e9glage de ces derni\u00e8res. \nPlage de valeurs : AUTO, MANUAL \nValeur par d\u00e9faut : AUTO, si le param\u00e8tre PGA_AGGREGATE_TARGET est d\u00e9fini. MANUAL, dans le cas contraire."
                    },
                     {
                        "328", "Description : param\u00e8tre qui, s'il a la valeur TRUE, renvoie une erreur si des donn\u00e9es sont perdues lors d'une conversion implicite. \nPlage de valeurs : FALSE | TRUE \nValeur par d\u00e9faut : TRUE"
                    }
                    };
}
