/*
 * Supplies the Swedish text for a resource bundle family in the installer runtime package: a fixed
 * table maps string keys to display text, log text and format patterns. Java's ResourceBundle
 * machinery picks this class when the Swedish locale is requested, because the class name ends in
 * "_sv". It calls getContents to read the table and builds a key-to-value lookup from it. Callers
 * then fetch text by key through getString or getObject. Keys that this table does not define fall
 * back to a parent bundle of the same family if one exists. Nothing here changes after class
 * initialization.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup, caching and parent-fallback behaviour from ListResourceBundle, so
 * getContents is the only member it must provide. The class needs a public no-argument
 * constructor, which the compiler supplies here, because ResourceBundle.getBundle creates the
 * bundle by reflection. A key added to this class should also be added to every other locale
 * variant of the family, or lookups for that key in those locales will fall back to the parent
 * bundle's text.
 */
public class OiirRuntimeRes_sv extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle, not usually by application code, when the bundle first needs its
   * lookup map. Each row it returns is read as a key at index 0 and a value at index 1. The key
   * must be a String, and neither the key nor the value may be null, or building the map fails.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, so every call yields the same array object rather
    // than a new one.
    return contents;
  }

  /**
   * Each inner array is one entry of the form {key, value}, and all values here are Strings. The
   * block comments only group entries by the screen or subsystem that uses them, and the order of
   * rows carries no meaning for lookup. The lookup map holds one value per key, so a key listed
   * more than once, such as S_CAUTION, resolves to a single entry. Two placeholder styles appear:
   * "%1%"/"%2%" and MessageFormat-style "{0}". Under java.text.MessageFormat, quoted braces print
   * literally. For example, S_DEPENDEE_LIST_FORMAT with {0} = "a" gives "{ a }", and
   * S_TOPLEVEL_COMP_FORMAT with "x","1" gives {"x","1"}.
   */
  static final Object[][] contents =
  {
    /************************************************************************************************************************************************/
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /*                                                    Toolkit Resources                                                                         */
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /************************************************************************************************************************************************/

    /**************************** Platform Section ***************************************************************************************************/
    {"S_PLATFORM_912","Windows NT"},
    {"S_PLATFORM_615","Windows 95"},
    {"S_PLATFORM_50","Windows 98"},
    {"S_PLATFORM_453","Solaris"},
    {"S_PLATFORM_601","Dec Alpha Windows NT"},
    {"S_PLATFORM_173","Sun Solaris V2 Intel"},
    {"S_PLATFORM_467","Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
    {"S_PLATFORM_295","Siemens Nixdorf/Siemens Pyramid Reliant"},
    {"S_PLATFORM_87","Digital UNIX"},
    {"S_PLATFORM_610","IBM SP AIX"},
    {"S_PLATFORM_198","Sequent Dynix/PTX"},
    {"S_PLATFORM_918","Unixware"},
    {"S_PLATFORM_913","DEC Alpha SEVMS (Secure)"},
    {"S_PLATFORM_162","Data General AViiON Series [ix86] DG/UX"},
    {"S_PLATFORM_2","HP 9000 Series HP-UX"},
    {"S_PLATFORM_30","IBM 370 390 MVS"},
    {"S_PLATFORM_21","Novell NetWare 4.11"},
    {"S_PLATFORM_10021","Novell NetWare 5.00"},
    {"S_PLATFORM_111","NEC EWS4800 Cisc UNIX"},
    {"S_PLATFORM_90","Hitachi System V UNIX"},
    {"S_PLATFORM_168","Silicon Graphics UNIX"},
    {"S_PLATFORM_888","NC OS"},
    {"S_PLATFORM_46","Linux"},
    /**************************** Platform Group Section ***********************************************************************************************/
    {"S_PLATGROUP_1",	"Unix-plattform"}, // group 1 = unix platforms
    {"S_PLATGROUP_2",	"Netware-plattform"}, // group 2 = netware platforms
    {"S_PLATGROUP_3",	"Windows-plattform"}, // group 3 = windows platforms
    /**************************** Release Level Section ***********************************************************************************************/
    {"S_RLEVEL_PRODUCTION","Produktion"},
    {"S_RLEVEL_BETA","Beta"},
    {"S_RLEVEL_ALPHA","Alfa"},
    {"S_RLEVEL_DEVELOPMENT","Utveckling"},
    {"S_RLEVEL_RANGE","Okänd versionsnivå %1%"},
    /**************************** Variable Type Section ***********************************************************************************************/
    {"S_VARTYPE_1","Sträng"},
    {"S_VARTYPE_2","Nummer"},
    {"S_VARTYPE_3","Booleskt"},
    {"S_VARTYPE_4","Stränglista"},
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/

    /************************************************************************************************************************************************/
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /*                                             Full Resources                                                                                   */
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /*                                                                                                                                              */
    /************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 General Installer Error Messages                                                            */
    /**************************************************************************************************************************************************/

    {"OIH_RESERVED_ARG","%1% är ett RESERVERAT värde för %2%"},
    {"OIH_BOOKNAME","Direkthjälp för Oracle Universal Installer"},
    {"S_CANC_WRITE_SESSION","Målområdet {0} har en annullerad skrivsession."},
    {"S_CANC_READ_SESSION","Målområdet {0} har en annullerad lässession."},
    {"S_ACTIVE_WRITER_IN_WL","En session skriver redan till målområdet {0}. Det går inte att sätta ett skrivskydd."},
    {"S_ACTIVE_READERS_IN_WL","Målområdet {0} används som källa i en annan session. Det går inte att sätta ett skrivskydd."},
    {"S_ACTIVE_WRITER_IN_RL","En session skriver redan till målområdet {0}. Det går inte att sätta ett lässkydd."},
    {"S_OTHER_INVALID_COND","Målområdet {0} kan inte användas eftersom det har ett ogiltigt läge."},
    {"S_SCRATCHPATH_ERROR","Kunde inte skapa slaskarea {0}. "},

    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Welcome Screen                                                                              */
    /**************************************************************************************************************************************************/
    {"S_LOADING","Laddar..."},
    {"S_WELCOME","Välkommen!"},
    {"S_INSTALLER_DESC","Oracle Universal Installer hjälper dig med installation och konfiguration av Oracle-produkter."},
    {"S_NAVIGATION_PROMPT","Klicka på \"Installerade produkter...\" om du vill se alla produkter som har installerats."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 File Location Screen                                                                        */
    /**************************************************************************************************************************************************/
    {"S_FILE_LOC","Välj kataloger"},
    {"S_FROM","Källa..."},
    {"S_FROM_PROMPT","Ange hela sökvägen till den fil som representerar produkten/produkterna som du vill installera:"},
    {"S_TO","Mål..."},
    {"S_TO_PROMPT","Skriv eller välj ett namn på ett Oracle-hem och hela sökvägen till det:"},
    {"S_TO_LOC_PROMPT","Skriv eller välj hela sökvägen till Oracle-hem:"},
    {"S_OHOME_PROMPT","I vilket Oracle-hem vill du installera produkterna?"},
    {"S_CHOOSE_DIR","Välj katalog"},
    {"S_PATH_LABEL","Sökväg:"},
    {"S_NAME_LABEL","Namn:"},
    {"S_LOGIN_STATUS","Logga in: {0} "},
    {"S_LOGIN_NA","Ej tillämplig"},
    {"S_LOGIN_UNSPEC","Ospecificerad"},
    {"S_LOGIN_SPEC","{0} ({1})"},
		{"S_LOGIN_ANONLOGIN","Anonym"},
    {"S_OH_NAME","Namn på Oracle-hem"},
    {"S_OH_NAME_PROMPT","Du har valt en ny målkatalog. Eftersom datorn innehåller flera Oracle-hem måste du ange ett namn på önskat hem. Ange ett namn på det nya Oracle-hemmet."},
    {"S_OH_NAME_LABEL","Namn på Oracle-hem:"},
    {"S_ERR_NO_OH_NAME","Ange ett namn på Oracle-hemmet."},
    {"S_ERR_BAD_OH_NAME","Namnet på Oracle-hemmet är ogiltigt. Namn på Oracle-hem får innehålla högst 16 alfanumeriska tecken eller '_'."},
    {"S_ERR_DUP_OH_NAME","Namnet finns redan. Ange ett annat namn."},
    {"S_ERR_DUP_OH_PATH","Den angivna placeringen har redan ett Oracle-hem men med ett annat namn. Ange en annan placering."},
    {"S_ERR_OHNAME_NULL","Namnet på Oracle-hemmet är null."},
    {"S_STGINV_PROG_MSG","Laddar produktlistor. Vänta."},
    {"S_STGINV_PROG_TITLE","Laddar produktinformation"},
    {"S_STGINV_PROD_PROG_MSG","Hämtar produkter. Vänta."},
		{"S_SUB_LOGIN", "Logga in som prenumerant"},
		{"S_NEW_SERVER_PROMPT","Du ansluter till {0} för första gången"},
		{"S_LOGIN_TYPE_PROMPT","Välj vilka inloggningsrättigheter du vill använda till denna server:"},
		{"S_LOGIN_TYPE","Inloggningstyp"},
		{"S_ANON_LABEL", "Logga in som anonym användare"},
		{"S_REGISTERED_LABEL", "Logga in som registrerad prenumerant"},
		{"S_USER_CAT", "Autentisering:"},
		{"S_LOGIN_NAME", "Inloggningsnamn:"},
		{"S_PASSWORD", "Lösenord:"},
		{"S_CHG_LOGIN_SETTINGS", "Ändra inloggning..."},
	  {"S_SETTINGS", "Inställningar..."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Inventory Location Screen                                                                   */
    /**************************************************************************************************************************************************/
    {"S_INVENTORY_LOC","Lagerkatalog"},
    {"S_INV_LOC_INTRO","Du startar installationen för första gången på den här datorn. I en del av den första installationen ska du ange en baskatalog för installationsfiler."},
    {"S_PROD_FILES_INTRO","En annan katalog skapas automatiskt för respektive produkts installationsfiler."},
    {"S_PROD_FILES_SIZE","De produktspecifika installationsfilerna kan vara olika stora beroende på kompliceringsgrad i de produkter som du väljer. Räkna med ett genomsnitt på 150 kB per produkt."},
    {"S_INV_LOC_LABEL","Baskatalog:"},
    {"S_INV_LOC_DESC","* Innehåller permanenta och produktspecifika filer i underkataloger."},
    {"S_INV_LOC_REQ","* Måste ha skrivbehörighet för alla som installerar eller avinstallerar produkter på datorn."},
    {"S_INV_LOC_PROMPT","Vilken katalog väljer du som baskatalog?"},
    {"S_INV_FILES_LOC","Permanenta filer ska placeras i: "},
    {"S_PROD_FILES_LOC","Produktspecifika filer ska placeras i: "},
    {"S_INV_LOC_NULL_ERR","Lagerkatalogen kan inte vara tom."},
    {"S_INV_LOC_PLATFORM_ERR","Den här katalogen innehåller redan ett lager som skapades när Installer kördes från ett annat operativsystem"},
    {"S_INV_LOC_RECOV_ERR","Lagerkatalogen {0} som angavs i den förra installationen är inte längre tillgänglig. Produkterna som du installerade i den förra sessionen kan förloras. Vill du ändå fortsätta skapa det nya lagret?"},
    {"S_INV_LOC_INVALID_ERR","Lagerkatalogen är ogiltig."},
    {"S_INV_LOC_PERM_ERR","Du har inte behörighet att skriva till lagerkatalogen."},
    {"S_INV_LOC_CREATE_ERR","Kunde inte skapa lagerkatalogen. Du kanske saknar skrivbehörighet till den här katalogen."},
    {"S_INV_SETUP_ERR","Kunde inte ställa in Lager. Du kanske inte har rätt behörigheter."},
    {"S_INV_BASE_DIR","<baskatalog>"},
    {"S_HOME_PLATFORM_ERR","Den valda katalogen för Oracle-hem innehåller redan ett Oracle-hem som skapades vid körning av annat operativsystem"},
    {"S_INV_LOC_INFO","Den som ska installera eller avinstallera produkter på datorn måste ha behörighet att skriva i katalogen."},
		{"S_INV_LOC_PROMPT_1","Ange baskatalog för installationslagret:"},
		{"S_UNIX_GROUP", "UNIX-gruppnamn"},
    {"S_UNIX_GROUP_PROMPT","Du kan ange ett UNIX-gruppnamn med behörighet att uppdatera Oracle-produkter.\n\nOm du väljer att bara ge behörighet till ROOT lämnar du fältet tomt och klickar på \"Nästa\" för att fortsätta installationen.\n"},
    {"S_UNIX_GROUP_LABEL","UNIX-gruppnamn: "},
    {"S_RUN_ROOTSH_TITLE","Inställning av behörighet"},
    {"S_RUN_ROOTSH_PROMPT","Ett konfigurationsskript måste köras som ROOT innan installationen kan fortsätta. Lämna fönstret öppet, kör {0} som ROOT från ett annat fönster och återkom sedan hit och klicka på OK för att fortsätta."},
    {"S_UNIX_SCRIPT_ERR","Kan inte generera det temporära skriptet: {0}. Kan inte fortsätta installationen."},
    {"S_UNIX_GROUP_ERR","Kan inte ändra gruppägandeskapet för Oracle Installers lager till det angivna gruppnamnet \"{0}\". Antingen finns inte den angivna gruppen, eller så tillhör det angivna användar-id:t inte gruppen. Om gruppen finns kan du köra Bourne-shellskriptet {1} som ROOT för att ändra gruppnamnet när installationen är klar."},
    {"S_ERR_REG_ACCESS","Fel vid åtkomst av registret"},
    {"S_ROOTSH_INV_LOC_COM","# Skapa en pekarfil för programvarulagret"},
    {"S_ROOTSH_INV_LOC","Skapar en pekarfil för Oracle Lager "},
    {"S_ROOTSH_INV_DIR_COM","# Skapa katalogen för Oracle Lager om den inte finns"},
    {"S_ROOTSH_INV_DIR","Skapar katalogen för Oracle Lager "},
    {"S_ROOTSH_CHGRP","Ändrar gruppnamn för "},
    {"S_ROOTSH_CHGRP_ERR","VARNING! chgrp för "},
    {"S_ROOTSH_TO"," till "},
    {"S_ROOTSH_FAILED"," misslyckades!"},
    {"S_BS_ROOTSH_DESC","Vissa aktiviteter måste utföras med ROOT-behörigheter innan installationen kan fortsätta. Aktiviteterna lagras i ett Bourne-skalskript med namnet {0}."},
    {"S_BS_EXEC_ROOTSH","Kör skriptet {0} nu från ett annat fönster och klicka på \"Fortsätt\" för att gå vidare med installationen."},
    {"S_BS_ROOTSH_ERR","Oracle Universal Installer Lager finns inte eller har inte skrivbehörigheter. Detta kan bero på:\n\n1. Skriptet {0} kördes inte med ROOT-behörighet, eller också uppstod ett fel vid körningen.\n\n2. Du är inte medlem i den angivna Installer-gruppen."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Product List Screen                                                                         */
    /**************************************************************************************************************************************************/
    {"S_AVAIL_PRODS","Tillgängliga produkter"},
    {"S_CHOOSE_PROD_PROMPT","Välj en produkt som du vill installera."},
    {"S_PUBINV_AVAIL_PRODS","Published Inventory Available Product Components"},
    {"S_PUBINV_CHOOSE_PROD_PROMPT","Följande komponenter kan installeras från {0}. Vilka av komponenterna vill du installera?"},
    {"S_NUM_COMPSELS_ERR","Välj minst en produkt innan du fortsätter med installationen."},
    {"S_TOP_LEVEL_DOWNGRADE","Du kan inte installera {0}. En senare version av samma produkt har redan installerats."},
    {"S_TOP_LEVEL_DOWNGRADE_OH"," Installera den i ett annat Oracle-hem."},
    {"S_SHOW_TOP_LEVEL_SETS","Visa bara uppsättningar på översta nivån."},
    {"S_HIDE_EXIST_COMPS","Dölj komponenter som redan har laddats ned."},
    {"S_COMP_FULL_DISPLAY_NAME","{0} {1} {2}"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Staging Area Selection Screen                                                               */
    /**************************************************************************************************************************************************/
    {"S_STAGE_SEL","Välj övergångskataloger"},
    {"S_PLATFORMS","plattformar"},
    {"S_LANGUAGES","språk"},
    {"S_PL_PROMPT","Välj de {0} som du vill installera produkten i."},
    {"S_AVAILABLE","Tillgängliga "},
    {"S_SELECTED","Valda "},
    {"S_LANG_SEL","Välj språk"},
    {"S_LANG_SEL_PROMPT","Välj på vilka språk som du vill installera produkten {0}."},
    {"S_LANG_SELS_PROMPT","Välj på vilka språk som du vill installera produkten."},
    {"S_AVAIL_LANGS_LABEL","Tillgängliga språk: "},
    {"S_SEL_LANGS_LABEL","Valda språk: "},
    {"S_NUM_LANGS_ERR","Välj minst ett språk innan du fortsätter installationen."},
    {"S_CONF_LANGS","Följande produkt(er) har tidigare installerats i {0} och har produkter som är beroende av den. Språket är inte tillgängligt i den övergångskatalog som du har valt. Efter installationen finns de här produkterna inte längre i {0}."},
    {"S_ENGLISH_DESELECT_ERR","Engelska kan inte tas bort från listan över valda språk. Engelska filer installeras alltid"},
    {"S_LANGS_SELECTION_CONFLICT_WARNING","Några av de språk som har valts för installationen hanteras inte på den toppnivå du för närvarande har valt. Följande språk kommer att tas bort från listan över valda språk: {0}"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Install Types Screen                                                                        */
    /**************************************************************************************************************************************************/
    {"S_INSTALL_TYPE","Installationstyper"},
    {"S_INSTALL_TYPE_PROMPT","Vilken installationstyp vill du ha?"},
    {"S_INSTALL_TYPES_PROMPT","Välj installationstyperna för dessa produkter "},
    {"S_INSTALL_TYPES_COL_COMPNAME","Vald komponent"},
    {"S_INSTALL_TYPES_COL_DEPMODES","Installationstyp"},
    {"S_INSTALL_TYPE_NA","ET"},
    {"S_TYPICAL","Normal"},
    {"S_MINIMAL","Minimal"},
    {"S_MAXIMUM","Maximal"},
    {"S_CUSTOM","Anpassad"},
    {"S_DEP_MODE_NAME_WITH_SIZE","{0} ({1})"},
    {"S_DEP_MODE_NAME_WITHOUT_SIZE","{0}"},
    {"S_VERSION_WITH_BUILD","{0} (Build {1})"},
    {"S_INCORRECT_BUILD_FORMAT","Build-numret {0} är felaktigt. Numret måste vara ett icke-negativt tal."},
    {"S_WARN_BUILD_NUMBER_USE","Det här stadiet är inte en versionskandidat. Om det är den slutgiltiga versionskandidaten tar du bort flaggan USE_BUILD_NUMBER från oraparam.ini."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Dependencies Screen                                                                         */
    /**************************************************************************************************************************************************/
    {"S_DEP_TITLE","Beroenden"},
    {"S_CIRCULAR_DEP","Det finns ett cirkelberoende i komponenten {0}. Installationen kan inte fortsätta."},
    {"S_REQDEP_Q","En del av produktens beroenden hittades inte i övergångskatalogen, men finns i installationsområdet. Vill du installera produkten med hjälp av dem?"},
    {"S_DEP_INVNOT_FOUND","Kunde inte ladda installationslagret. Kan inte skapa beroendeträd."},
    {"S_DEP_NOT_FOUND","Kan inte hitta alla beroenden för komponenten {0}. Komponenten {1} saknas."},
    {"S_DEPPATCH_NOT_FOUND","Kan inte hitta alla beroenden för patchen {0}. Patchen {1} saknas."},
    {"S_DEPPATCH_NOT_FOUND_IN_PSET","Patchen {0} som ingår i patchuppsättningen {1} har inte markerats för att installeras."},
    {"S_DEPPATCH_NOT_FOUND_IN_PSET_1","Den finns inte i övergångskatalogen."},
    {"S_DEP_PATCH_NOT_ADDED1","Patchen {0} har inte markerats för att installeras eftersom baskomponenten inte finns i övergångskatalogen eller installationslagret."},
    {"S_DEP_PATCH_NOT_ADDED2","Patchen {0} har inte markerats för att installeras eftersom {0} redan har installerats."},
    {"S_INSTALL_CONTINUE_ERROR","Installationen kan inte fortsätta av följande orsak(er). {0}"},
    {"S_DEP_SINGLE_HOME","{0} är en produkt med ett enda Oracle-hem. Den har redan installerats på {1}."},
    {"S_DEP_SINGLE_HOME_DIAGNOSTIC","Du kan antingen avinstallera produkterna eller installera produkterna i samma katalog som produkter för enstaka Oracle-hem."},
    {"S_DEPENDENCIES","Tillgängliga produktkomponenter"},
    {"S_SHOWALL_DEPS","Visa alla komponenter inklusive nödvändiga beroenden."},
    {"S_REQUIRED_DEPS","Nödvändiga beroenden"},
    {"S_DEP_PROMPT","Följande komponenter kan installeras som en del av {0}. Vilka av komponenterna vill du installera?"},
    {"S_DEPS_PROMPT","Följande komponenter kan installeras som en del av dina val. Vilka av komponenterna vill du installera?"},
    {"S_PROD_LOC","Produktkatalog"},
    {"S_DEP_CONFLICT","Beroendekonflikt"},
    {"S_DEP_SEL_ERROR","Objektet kan inte väljas. Följande noder har konflikter i urvalet: {0}"},
    {"S_DEP_DESEL_ERROR","Objektet kan inte avmarkeras. Följande noder har konflikter i urvalet: {0}"},
    {"S_DEP_CONFLICT_ERROR","Följande noder har konflikter i urvalet {0}."},
		{"S_DEP_DEINST_ERROR","Varning : Om du avmarkerar {0} avinstalleras komponenten. Markera alternativet igen om du inte vill avinstallera den."},
    {"S_DEP_CONFLICT_TITLE","Beroendeträd med konflikter"},
    {"S_SHOW_TREE","Visa träd"},
    {"S_REQUIRED"," (Alla är obligatoriska)"},
    {"S_ONE_OR_MORE"," (Välj minst en)"},
    {"S_DOWNGRADE"," - nedgradera"},
    {"S_IN_INSTALL_AREA"," {0} - Bara i installationsområdet"},
    {"S_RULE_TL_SELECTED","Val av komponenter på översta nivån"},
    {"S_REQ_RULE_RESTRICT","Komponent i den obligatoriska regeln"},
    {"S_ONE_OR_MORE_RESTRICT","Endast markerad komponent i regeln Minst en av"},
    {"S_EXACTLY_ONE_RESTRICT"," : I regeln Exakt en av"},
    {"S_ERR_EXACTLY_ONE","Fler än ett objekt har valts för en \"exakt-en-av\"-grupp"},
    {"S_ERR_EXACTLY_ONE_NONE","Inga objekt har valts i en \"exakt-en-av\"-grupp"},
    {"S_ERR_REQUIRED","Inte alla objekt har valts i en obligatorisk grupp"},
    {"S_ERR_ONE_OR_MORE","Inga objekt har valts i en \"en-eller-flera\"-grupp"},
    {"S_CHOOSE_AT_LEAST_ONE"," (Välj Minst en)"},
    {"S_UNKNOWN"," okänd"},
    {"S_PATCH_TO_COMP_DEP","En patch kan bara vara beroende av en annan patch. Patchen {0} beror på komponent {1}."},
    {"S_MISSING_COMP"," Saknad komponent: "},
    {"S_FAIL_PREREQ","Villkoret för komponenten {0} har misslyckats."},
    {"S_INVALID_PREREQ","En validering som är nödvändig för installationen av {0} har misslyckats. Installationen kan inte fortsätta."},
    {"S_INSTVER_ERR","Övergångskatalogen behöver Installer version {0} eller senare."},
    {"S_INST_INSTVER_ERR","Vissa av de komponenter som du valde kan inte avinstalleras eftersom Installer version {0} användes när de installerades. Använd Installer version {0} eller högre."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Setup Tree Screen                                                                           */
    /**************************************************************************************************************************************************/
    {"S_CT_CMP_HEADER","Komponenter"},
    {"S_CT_PATCH","Patch"},
    {"S_CT_IS_HEADER","Installationsstatus"},
    {"S_CTCMP_NOT_INST","Inte installerade"},
    {"S_CTCMP_VERSION_INST","Installerade (v.{0})"},
    {"S_CTCMP_ALREADY_INST","Redan installerade"},
    {"S_CTCMP_NEW_INST","Nya installationer"},
    {"S_CTCMP_REINST","Ominstallationer"},
    {"S_CTCMP_UPGRADE","Uppgraderingar"},
    {"S_CTPATCH_NOT_INST","Inte installerade"},
    {"S_CTPATCH_VERSION_INST","v.{0} installerade"},
    {"S_CTPATCH_ALREADY_INST","Redan installerade"},
    {"S_CTPATCH_NEW_INST","Ny patch"},
    {"S_CTPATCH_REINST","Ominstallationer"},
    {"S_CAUTION","Varning"},
    {"S_WARNING_CMP_SEL","Du har markerat en komponent som kräver att du markerar minst en ytterligare komponent. Vill du att installationsprogrammet ska markera åt dig?"},
    {"S_WARNING_CMP_DESEL","Du har avmarkerat en komponent som kräver att du avmarkerar minst en ytterligare komponent. Vill du att installationsprogrammet ska avmarkera åt dig?"},
    {"S_ERROR_CMP_DESEL","Detta är en obligatorisk komponent. Du kan inte avmarkera obligatoriska komponenter."},
    {"S_ERROR_CMP_DESEL_DETAILS","Den är en obligatorisk komponent i följande regler. "},
    {"S_ERROR_PATCH_DESEL","Detta är en obligatorisk patch. Du kan inte avmarkera obligatoriska patchar."},
    {"S_DEPTREE_SEL_DETAILS","Följande komponent(er) kommer att markeras: "},
    {"S_DEPTREE_RULE_DETAILS","I regeln: {0}"},
    {"S_ERROR_PATCHSET_NOCMOPS","Det finns inga patchar som måste användas från patchuppsättningen {0}."},
    {"S_ERROR_PATCH_NOCMPS","De markerade patcharna kan inte användas i detta Oracle-hem. Försök att installera dem i ett annat Oracle-hem."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Location Selection Screen                                                                   */
    /**************************************************************************************************************************************************/
    {"S_ACCESS_LEVEL","nivå {0}"},
    {"S_ACCESS_ENABLED","aktiverad"},
    {"S_ACCESS_DISABLED","avaktiverad"},
    {"S_ACCESS_OPENED","öppnad"},
    {"S_ACCESS_CLOSED","stängd"},
    {"S_ACCESS_USER_SELECTED","vald av användare"},
    {"S_ACCESS_SYSTEM_SELECTED","vald av systemet"},
    {"S_ACCESS_NOT_SELECTED","ej vald"},
    {"S_ACCESS_SUB_COMPS_NOT_SELECTED","alla beroenden har inte valts"},
    {"S_SHOW_DETAILS","Visa information"},
    {"S_HIDE_DETAILS","Dölj information"},
    {"S_PROD_HOME","Produktkatalog: {0}"},
    {"S_PATH_EMPTY","Du har angett en tom sökväg."},
    {"S_PROD_HOME_ORACLE","Produktkatalogen {0} ingår inte i Oracle-hemmet {1}."},
    {"S_PATH_PERM","Det gick inte att skapa katalogen {0}. Du kanske inte har rätt behörighet för att skapa katalogen eller också är utrymmet i volymen inte tillräckligt."},
    {"S_PATH_INVALID","Du har angett en felaktig sökväg."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Summary Screen                                                                              */
    /**************************************************************************************************************************************************/
    {"S_COMPS_TO_INSTALL","Valda komponenter"},
    {"S_COMPS_TO_INSTALL_PROMPT","Du kan ändra målplaceringarna för komponenter till icke-Oracle-hem:"},
    {"S_SHOW_ALL_COMPS","Visa alla komponenter som ska installeras"},
    {"S_NEW_INSTALL","Nya installationer"},
    {"S_UPGRADES","Uppgraderingar"},
    {"S_DOWNGRADES","Nedgraderingar"},
    {"S_REINSTALL","Ominstallationer"},
    {"S_DEINSTALL","Avinstallationer"},
    {"S_INMACHINE","Redan installerade"},
    {"S_PRODUCTS"," ({0} produkter)"},
    {"S_PRODUCT"," (1 produkt)"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /**********************************                                    LANGUAGES                               ********************************/
    /**************************************************************************************************************************************************/
    {"S_LANGUAGE_en","Engelska" },
    {"S_LANGUAGE_fr","Franska" },
    {"S_LANGUAGE_ar","Arabiska" },
    {"S_LANGUAGE_bn","Bengaliska" },
    {"S_LANGUAGE_pt_BR","Brasiliansk portugisiska" },
    {"S_LANGUAGE_bg","Bulgariska" },
    {"S_LANGUAGE_fr_CA","Kanadensisk franska" },
    {"S_LANGUAGE_ca","Katalanska" },
    {"S_LANGUAGE_hr","Kroatiska" },
    {"S_LANGUAGE_cs","Tjeckiska" },
    {"S_LANGUAGE_da","Danska" },
    {"S_LANGUAGE_nl","Holländska" },
    {"S_LANGUAGE_ar_EG","Egyptiska" },
    {"S_LANGUAGE_en_GB","Engelska (Storbritannien)" },
    {"S_LANGUAGE_et","Estniska" },
    {"S_LANGUAGE_fi","Finska" },
    {"S_LANGUAGE_de","Tyska" },
    {"S_LANGUAGE_el","Grekiska" },
    {"S_LANGUAGE_iw","Hebreiska" },
    {"S_LANGUAGE_hu","Ungerska" },
    {"S_LANGUAGE_is","Isländska" },
    {"S_LANGUAGE_in","Indonesiska" },
    {"S_LANGUAGE_id","Indonesiska" },
    {"S_LANGUAGE_it","Italienska" },
    {"S_LANGUAGE_ja","Japanska" },
    {"S_LANGUAGE_ko","Koreanska" },
    {"S_LANGUAGE_es","Latinamerikansk spanska" },
    {"S_LANGUAGE_lv","Lettiska" },
    {"S_LANGUAGE_lt","Litauiska" },
    {"S_LANGUAGE_ms","Malaysiska" },
    {"S_LANGUAGE_es_MX","Mexikansk spanska" },
    {"S_LANGUAGE_no","Norska" },
    {"S_LANGUAGE_pl","Polska" },
    {"S_LANGUAGE_pt","Portugisiska" },
    {"S_LANGUAGE_ro","Rumänska" },
    {"S_LANGUAGE_ru","Ryska" },
    {"S_LANGUAGE_zh_CN","Förenklad kinesiska" },
    {"S_LANGUAGE_sk","Slovakiska" },
    {"S_LANGUAGE_sl","Slovenska" },
    {"S_LANGUAGE_es_ES","Spanska" },
    {"S_LANGUAGE_sv","Svenska" },
    {"S_LANGUAGE_th","Thailändska" },
    {"S_LANGUAGE_zh_TW","Traditionell kinesiska" },
    {"S_LANGUAGE_tr","Turkiska" },
    {"S_LANGUAGE_uk","Ukrainska" },
    {"S_LANGUAGE_vi","Vietnamesiska" },
    /**************************************************************************************************************************************************/
    
    /**************************************************************************************************************************************************/
    /*****                                                 Wait Screen                                                                                 */
    /**************************************************************************************************************************************************/
    {"S_DEP_PROG_MSG","Analyserar beroenden"},
    {"S_DEP_IT_PROG_MSG","Installationstyper skapas"},
    {"S_PREREQ_PROG_MSG","Villkor körs"},
    {"S_COMP_LOAD_PROG_MSG","Laddar {0}"},
    {"S_CONTEXT_LOAD_PROG_MSG","Laddar dialogrutor för {0}"},
    {"S_INTERVIEW_PROG_MSG","Bearbetar {0}"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Summary Tree Screen                                                                         */
    /**************************************************************************************************************************************************/
    {"S_SUMMARY","Översikt"},
    {"S_SUMMARY_TREE_GS","Globala inställningar"},
    {"S_SUMMARY_INFO_STAGE","Källa: {0}"},
    {"S_SUMMARY_INFO_OH","Mål: {0}"},
    {"S_SUMMARY_INFO_IT","Installationstyp: {0}"},
    {"S_SUMMARY_TREE_SPACE","Utrymmeskrav"},
    {"S_SUMMARY_INFO_SPACE","Volym {0} - krävs: {1}, tillgängligt {2}"},
    {"S_SUMMARY_TREE_LANG","Välj språk"},
    {"S_SUMMARY_DISK_FULL","Du kanske inte har tillräckligt med utrymme för installation på enheten. Vill du fortsätta ändå?"},
    {"S_INVENTORY_ERROR","Problem med att spara lager. Installationen kan inte fortsätta. "},
    {"S_INV_DISK_FULL","Du kanske inte har tillräckligt med utrymme för att spara i lagret {0}. Vill du fortsätta ändå?"},
    {"S_DISK_FULL","Du kanske inte har tillräckligt med utrymme för att spara i {0}. Frigör ytterligare utrymme på det här stället och försök igen."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Install Screen                                                                              */
    /**************************************************************************************************************************************************/
    {"S_INSTALL_HEADING","Installation"},
    {"S_CANCEL_PROMPT","Om du vill avbryta installationen klickar du på \"Avbryt\""},
    {"S_LOG_LOC_PROMPT","Det finns en logg över installationen på:\n     {0}\nOm du installerar en annan produkt kopieras ovanstående logg till:\n     {1}"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 File Banner screen                                                                          */
    /**************************************************************************************************************************************************/
    {"S_READMES","Dokumentation"},
    {"S_CONFIG_PROMPT","Om du vill starta ett konfigurationsverktyg väljer du motsvarande objekt i listrutorna nedan och dubbelklickar eller trycker på Mellanslag."},
    {"S_README_PROMPT","Om du vill läsa en informationsfil väljer du motsvarande objekt i listrutorna nedan och dubbelklickar eller trycker på Mellanslag."},
    {"S_README_LABEL","Dokumentationsfiler:"},
    {"S_CONFIG_LABEL","Konfigurationsverktyg:"},
    {"S_CLICK_DONE","Klicka på 'OK' när du är färdig."},
    {"S_ERR_FILE_NOT_FOUND","Kunde inte hitta filen "},
    {"S_ERR_EXEC_README","Fel vid körning av {0}: Detta kan hända om den körbara filen inte finns i sökvägen. Vill du ange en körbar fil som du kan läsa informationsfilen med?"},
    {"S_ERR_EXEC_README1","Fel vid körning av {0}. Se till att den körbara filen som du angav är den rätta och försök igen."},
    {"S_README_TITLE","Versionsinformation"},
    {"S_README_VIEWER","Ange vilken körbar fil du vill använda för att läsa filen \"{0}\":"},
    {"S_PREDEF_INSTALL","Fördefinierad installation"},
    {"S_README_LOG","Startar readme med kommando {0}"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Configuration Tools screen                                                                  */
    /**************************************************************************************************************************************************/
    {"S_REQ_TOOLS","Obligatoriska konfigurationsverktyg"},
    {"S_OPT_TOOLS","Valfria konfigurationsverktyg"},
    {"S_CONFIG_TOOLS","Konfigurationsverktyg"},
    {"S_TOOL_NAME","Verktygsnamn"},
    {"S_STATUS","Status"},
    {"S_TOOL_PROMPT","Följande verktyg startas automatiskt:"},
    {"S_REQ_TOOL_LABEL","De här verktygen behövs för att installationen ska bli fullständig."},
    {"S_OPT_TOOL_LABEL","De här verktygen är valfria.\n Vi rekommenderar att du kör de här verktygen, även om de inte är obligatoriska."},
    {"S_TOOL_RUNNING","Kör verktyget {0}"},
    {"S_PENDING","väntar..."},
    {"S_FAILED","misslyckades (se detaljer...)"},
    {"S_SUCCEEDED","lyckades"},
    {"S_INPROGRESS","bearbetas..."},
    {"S_WAITING","väntar på att {0} lyckas..."},
    {"S_CANCELED","avbröts"},
    {"S_RERUN_REQTOOLS","Några obligatoriska verktyg misslyckades. Alla obligatoriska verktyg måste köras innan installationen är fullständig. Välj de misslyckade verktygen, läs specifika detaljer om varför de misslyckades, åtgärda felen och försök igen."},
    {"S_RERUN_OPTTOOLS","Ett eller flera verktyg misslyckades. Vi rekommenderar att dessa verktyg körs före installation, även om de inte är obligatoriska. Du kan välja de misslyckade verktygen, läsa specifika detaljer om varför de misslyckades, åtgärda felen och försöka igen. Alternativt kan du klicka på \"Nästa\" för att fortsätta."},
    { "S_NO_OUTPUT", "Det finns inga tillgängliga utdata för det här verktyget."},
    { "S_DETAILS_FOR", "Detaljer om "},
    { "S_DETAILS_LABEL", "Detaljer om {0}:"},
    { "S_GENERIC_DETAILS_LABEL", "Detaljer:"},
    { "S_ERR_SPAWN_CMD", "Namnet som du har angett identifieras inte som något \ninternt eller externt kommando, körbart program eller någon kommandofil.\n"},
    { "S_ERR_SPAWN_PATH", "Sökvägen som du har angett hittas inte i systemet.\n"},
    { "S_ERR_SPAWN_DIR", "Katalognamnet är ogiltigt.\n"},
    { "S_ERR_SPAWN_EXE", "Programmet som du har angett kan inte köras i systemet.\n"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Exit Screen                                                                                 */
    /**************************************************************************************************************************************************/
    {"S_END_INSTALL","Installationen är klar"},
    {"S_DEF_ENDMSG","Nu är du i slutfasen av installationen."},
    {"S_RELEASE_INFO","Versionsinformation..."},
    {"S_MORE_TOOLS","Flera valfria konfigurationsverktyg..."},
    {"S_END_DIRECTIONS","Klicka på \"Avsluta\" om du vill avsluta programmet eller klicka på \"Installera nästa\" om du vill installera fler produkter ."},
    {"S_INSTALL_SUCCESS","{0} har installerats."},
    {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS","Installationen av {0} är klar men några valfria konfigurationsverktyg misslyckades eller avbröts."},
    {"S_INSTALL_FAILURE","{0} har inte installerats."},
    {"S_SEL_PRODS","de valda produkterna"},
    {"S_REMINDER_LABEL","Kom ihåg..."},
    {"S_WAIT_ON_CANCEL","Väntar på att avbryta i ett säkert läge"},
    {"S_TOOL_BTN_DESC","Klicka på knappen Konfigurationsverktyg för att starta ytterligare konfigurationsverktyg."},
    {"S_REL_BTN_DESC","Klicka på knappen Versionsinformation för att granska den aktuella versionsinformationen."},
    {"S_EXIT_DESC","Vid Avsluta"},
    {"S_REG_BTN_DESC","Klicka på knappen Registreringsinställningar för att aviseras om kommande uppdateringar."},
    {"S_REG_SETTINGS","Registreringsinställningar"},
    {"S_CHK_PATCHES_UPDATES","Leta efter patchar och uppgraderingar"},
    {"S_UPDATE_INFO","Skicka produktinformation till Oracles kundstöd på..."},
    {"S_OPTIONAL_CONFIG_TOOLS","Valfria konfigurationsverktyg"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Silent Install Strings                                                                      */
    /**************************************************************************************************************************************************/
    {"S_WIZARD_PAGE_ACCESSIBLE_NAME","{0}-sida"},
    {"S_SILENT_PROP_NOT_SET","Det har inte angetts något tvingat värde för variabeln {0}, associerad med egenskapen {1}, i dialogrutan {2}."},
    {"S_SILENT_INSTALL_FAILURE","Installation i oövervakat läge lyckades inte."},
    {"S_SILENT_INSTALL_DETAILS","Mer information finns i {0}."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Product Info Panel Strings                                                                  */
    /**************************************************************************************************************************************************/
    {"S_PROD_INFO_LABEL","Produktinformation"},
    {"S_PROD_NAME_LABEL","Produktnamn: {0}"},
    {"S_VERSION_LABEL","Version: {0}"},
    {"S_LOCATION_LABEL","Katalog: {0}"},
    {"S_DESCRIPTION_LABEL","Beskrivning:\n{0}"},
    {"S_INSTALL_TYPE_INFO_LABEL","Information om installationstyp"},
    {"S_INSTALL_TYPE_LABEL","Installationstyp: {0}"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Inventory List Strings                                                                      */
    /**************************************************************************************************************************************************/
    {"S_INVENTORY","Lager"},
    {"S_INST_PRODS_PROMPT","Du har installerat följande Oracle-produkter:"},
    {"S_REM_PRODS_PROMPT","Om du vill ta bort Oracle-produkter bockar du för motsvarande objekt och klickar på \"Ta bort\"."},
    {"S_NO_REM_PRODS_PROMPT","Du kan inte avinstallera nu. Om du vill ha mer information klickar du på \"Hjälp\"."},
    {"S_INDEP_PRODS_LABEL","Fristående produkter"},
    {"S_NO_INST_PRODS_PROMPT","Det finns inga installerade produkter."},
    {"S_ADD_HOME_PROMPT","Om du vill granska produkter i ett befintligt hem som inte finns på listan klickar du på \"Visa hem\"."},
    {"S_INV_PROD_INFO_LABEL","Produktinformation: "},
    {"S_INV_LOCATION_LABEL","Placering:"},
    {"S_ACCESS_BUTTON_CHECKED","Markerad"},
    {"S_ACCESS_BUTTON_UNCHECKED","Ej markerad"},
    {"S_REMOVE","Ta bort"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Removal Confirmation Strings                                                                */
    /**************************************************************************************************************************************************/
    {"S_CONFIRMATION","Bekräftelse"},
    {"S_CONF_REMOVE_PROMPT","Är du säker på att du vill avinstallera följande produkt(er) och deras beroende komponent(er)? "},
    {"S_CONF_REMOVE_CANCEL_PROMPT","Vill du verkligen avbryta avinstallationen?"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Location Strings                                                                            */
    /**************************************************************************************************************************************************/
    {"S_PRODHOME_LABEL","Målkataloger för {0}: "},
    {"S_LOC_PLACEHOLDER","produktkatalogen finns här"},
    {"S_AVAIL_DS_STATIC_LABEL","Tillgängligt diskutrymme på {0}: "},
    {"S_AVAIL_DS_LABEL","Tillgängligt diskutrymme på: "},
    {"S_TOTAL_REQ_LABEL","Totalt tillgängligt diskutrymme: "},
    {"S_REQ_DS_STATIC_LABEL","Krav på diskutrymme på {0}: "},
    {"S_NOT_ENOUGH_SPACE","Det finns inte tillräckligt med diskutrymme!"},
    {"S_SHOW_ALL_DRIVES","Visa alla tillgängliga volymer"},
    {"S_GB","{0} GB"},
    {"S_MB","{0} MB"},
    {"S_KB","{0} kB"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Progress Strings                                                                            */
    /**************************************************************************************************************************************************/
    {"S_DEINST_PENDING","Förbereder avinstallation..."},
    {"S_INST_PENDING","Förbereder installation..."},
    {"S_LINK_PENDING","Förbereder länkning..."},
    {"S_DEINSTALLING","Avinstallerar {0}"},
    {"S_INSTALLING","Installerar {0}"},
    {"S_LINKING","Länkar {0}"},
    {"S_DEINST_INPROG","Avinstallation pågår"},
    {"S_INST_INPROG","Installation pågår"},
    {"S_LINK_INPROG","Länkning pågår"},
    {"S_DEINST_SUCCESS","Avinstallationen lyckades"},
    {"S_INST_SUCCESS","Installationen lyckades"},
    {"S_LINK_SUCCESS","Länkningen lyckades"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Dialog and Hint Strings                                                                     */
    /**************************************************************************************************************************************************/
    {"S_DIR_BROWSE","Välj katalog"},
    {"S_DIR_BROWSE_PROMPT","Välj en katalog för {0}:"},
    {"S_ABOUT_DIALOG_TITLE","Om Oracle Universal Installer"},
    {"S_OUI_NAME","Oracle Universal Installer"},
    {"S_OUI_VERSION","Version {0}"},
    {"S_BY_LINE","utvecklat av..."},
    {"S_COPYRIGHT","Copyright © 1999, 2001 Oracle Corporation. Med ensamrätt."},
    {"S_EXIT_CONFIRM_PROMPT","Vill du verkligen avsluta?"},
    {"S_EXIT_TITLE","Avsluta"},
    {"S_HELP_HINT","Klicka på 'Hjälp' om du vill ha mer information."},
    {"S_RETRY_HINT","Klicka på 'Försök igen' om du vill försöka en gång till."},
    {"S_CONTINUE_HINT","Klicka på 'Fortsätt' om du vill använda standardvärden och fortsätta."},
    {"S_IGNORE_HINT","Klicka på 'Ignorera' om du vill bortse från det här felet och fortsätta."},
    {"S_PROPAGATE_HINT","Klicka på 'Vidarebefordra' om du vill vidarebefordra felet uppåt."},
    {"S_CANCEL_HINT","Klicka på 'Avbryt' om du vill avbryta installationen"},
    {"S_OK_HINT","Klicka på 'OK' om du vill slutföra installationen"},
    {"S_CANCEL_ALL_WARNING","Det här avbryter installationen för alla produkter. Är du säker på att du vill avbryta installationen?"},
    {"S_CANCEL_ALL","Avbryt installation av alla produkter."},
    {"S_CANCEL_THIS","Avbryt installation av den här komponenten."},
    {"S_DONT_CANCEL","Avbryt inte. Återgå till installationen."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Driver Strings                                                                              */
    /**************************************************************************************************************************************************/
    {"S_DRIVER","Installera automatiskt"},
    {"S_DRIVER_PROMPT","Om du vill använda en fördefinierad installationsuppsättning anger du hela sökvägen till den eller klickar på \"Bläddra\":"},
    {"S_DRIVER_PROMPT_STATIC","Installer använder den här fördefinierade installationen: "},
    {"S_MULTI_DISK_PROMPT","Sätt in {0} disk {1} i diskettenheten eller ange en alternativ plats.."},
    {"S_MULTI_DISK_TITLE","Diskplats"},
    {"S_MULTI_DISK_BROWSE_PROMPT","Ange katalogen som innehåller {0} disk {1}:"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Information Dialog Strings                                                                  */
    /**************************************************************************************************************************************************/
    {"S_INFORMATION_SHORTFORM"," i "},
    {"S_INFORMATION","Information"},
    {"S_YOUR_PRODUCT","produkten"},
    {"S_SEL_PRODUCT","vald produkt"},
    {"S_NOT_AVAIL","Inte tillgänglig."},
    {"S_NOT_APPLICABLE","ej tillg"},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                 Error Dialog Strings                                                                        */
    /**************************************************************************************************************************************************/
    {"S_ERROR","Fel"},
    {"S_WARNING","Varning"},
    {"S_CAUTION","Varning"},
    {"S_RESULTS","Resultat"},
    {"S_ERR_INTERVIEW","Ett fel uppstod under utfrågningen för komponenten: {0}"},
    {"S_ERR_LOAD_FILE","Det finns inga {0} för den här produkten"},
    {"S_XCPT_BAD_URL","Felaktigt utformat URL-undantag: "},
    {"S_XCPT_UNEXPECTED_EOF","Oväntat filslut"},                             
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                button labels                                                                               */
    /**************************************************************************************************************************************************/
     {"S_LICENSE_TITLE","Licensavtal för Oracle"},
     {"S_LICENSE_DESCRIPTION","Läs följande licensavtal."},
     {"S_LICENSE_ACCEPT_BUTTON","Jag accepterar licensvillkor och exportrestriktioner"},
     {"S_LICENSE_CANCEL_BUTTON","Accepterar inte"},
     {"S_OK_BUTTON","OK"},
     {"S_CANCEL_BUTTON","Avbryt"},
     {"S_CLOSE_BUTTON","Stäng"},
     {"S_DONE_BUTTON","OK"},
     {"S_YES_BUTTON","Ja"},
     {"S_NO_BUTTON","Nej"},
     {"S_EXIT_BUTTON","Avsluta"},
     {"S_HELP_BUTTON","Hjälp"},
     {"S_HELP_NAV_BUTTON","Hjälp"},
     {"S_ABOUT_BUTTON","Om Oracle Universal Installer..."},
     {"S_DEINSTALL_BUTTON","Avinstallera produkter..."},
     {"S_INVENTORY_BUTTON"," Installerade produkter... "},
     {"S_PREVIOUS_BUTTON","  Föregående  "},
     {"S_NEXT_BUTTON","Nästa"},
     {"S_INSTALL_BUTTON","Installera"},
     {"S_NEW_SESSION_BUTTON","Installera nästa"},
     {"S_BROWSE_BUTTON","  Bläddra...  "},
     {"S_REMOVE_BUTTON","Ta bort..."},
     {"S_SAVE_AS_BUTTON","Spara som..."},
     {"S_CHANGE_LOC_BUTTON","Byt katalog..."},
     {"S_LANGUAGES_BUTTON","Språk..."},
     {"S_DRIVERS_BUTTON","Installera automatiskt..."},
     {"S_CHANGE_LANGUAGES_BUTTON","Välj språk..."},
     {"S_RETRY_BUTTON","Försök igen"},
     {"S_CONTINUE_BUTTON","Fortsätt"},
     {"S_PROPAGATE_BUTTON","Vidarebefordra"},
     {"S_IGNORE_BUTTON","Ignorera"},
     {"S_STOP_BUTTON","  Stoppa  "},
     {"S_RUN_BUTTON","  Försök igen  "},
     {"S_DETAILS_BUTTON","Detaljer..."},
     {"S_ADD_OHOME_BUTTON","Visa hem..."},
     {"S_PICKAPP_BUTTON","Ange granskare..."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /*****                                                Log Strings                                                                                  */
    /**************************************************************************************************************************************************/
    {"S_LOG_INV_TITLE","LAGERINNEHÅLL FÖR ({0}):"},
    {"S_ERR_SAVE_FILE","Kan inte spara i fil: {0}."},
    /**************************************************************************************************************************************************/

    /**************************************************************************************************************************************************/
    /***************                             installer error messages *****************************************************************************/
    /*************************************************************************************************************************************************/
    {"S_ERROR_JARFILE_NOT_FOUND","Filen {0} saknas."},
    {"S_ERROR_JARFILE_CORRUPT","{0} är antingen en katalog eller en skadad fil. Ange ett giltigt filnamn."},
    {"S_ERROR_IN_FROM_TO","Det inträffade ett problem med att komma åt övergångskatalogen. Kontrollera att de angivna värdena för 'Källa' och 'Mål' är giltiga."},
    {"S_ERROR_HOSTNAME","Det har uppstått problem med att nå övergångskatalogen. Kontrollera att värdnamnet {0} är giltigt."},
    {"S_ERROR_FILE_NOT_FOUND","Det uppstod problem med att nå övergångskatalogen. Filen {0} saknas."},
    {"S_ACCESSING_LOGS","Åtkomst av logg vid avinstallation"},
    {"S_PREPARE_DEINSTALL","Förbereder för avinstallation..."},
    {"S_STARTING_DEINSTALL","Startar avinstallation"},
    {"S_REPEAT_LOG","Försök till flera avinstallationer gjorda, rensar loggfiler."},
    {"S_DEINSTALL_ACTIONS","Utför aktiviteter för avinstallation"},
    {"S_USER_CANCEL","Sessionen avbröts av användaren "},
    {"S_REMOVING_DI_ENTRY","Tar bort lagerposter"},
    {"S_REMOVING_COMP_ENTRY","Tar bort lagerposter för komponent "},
    {"S_START_INSTALL","Startar installationer"},
    {"S_PROG_LIB_UPDATE","Uppdaterar bibliotek"},
    {"S_INSTALLING_LABEL","Installerar "},
    {"S_MISC_PROBLEM","Diverse problem"},
    {"S_USER_CANCEL_INS","användaren avbröt installationen"},
    {"S_UNSUCCESS_MSG","Installationen misslyckades på grund av: {0}   Vill du avsluta sessionen n?"},
    {"S_STAGE","Övergång"},
    {"S_INSTALL","Installation"},
    {"S_TITLE","Oracle Universal Installer"},
    {"S_APP_TITLE","Oracle Universal Installer: {0}"},
    {"S_USAGE","Syntax: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <källans övergångskat.> ] [ -ORACLE_HOME <oracle-hemkat> | -targetStg <målets övergångskat> ] [-norepeat] [-noaskQn]"},
    {"S_EMPTY_TOLOC","Du har angett ett tomt 'Mål'."},
    {"S_ERROR_CREAT_TOLOC","Kan inte skapa det 'Mål' som du har angett."},
    {"S_ERROR_WRITE_TOLOC","Kan inte spara i det 'Mål' som du har angett."},
    {"S_ERROR_TOLOC_DIR","Det 'Mål' som du har angett är inte en katalog."},
    {"S_ERROR_TOLOC_USED","Det 'Mål' som du har angett är redan ett Oracle-hem som har skapats under ett annat operativsystem"},
    {"S_ERROR_OPEN_TOLOC","Kan inte öppna det 'Mål' som du har angett!"},
    {"S_INIT_SAV_INV","Initierar objektet som sparar Oracle Lager (WCCE)"},
    {"S_ERROR_LOADING_COMP","Fel vid komponentladdning"},
    {"S_ERROR_LOAD_PROP","Kunde inte ladda egenskaper för Installer. Kontrollera lagerkatalogen. Installationen avslutas."},
    {"S_ERROR_FROMLOC","Det har uppstått problem i övergångskatalogen. Se till att du har angett en giltig 'Källa'."},
    {"S_INVALID_STAGE","Ogiltig övergångskatalog. Det finns inga tillgängliga komponenter på den översta nivån till {0} för installation i den här övergångskatalogen."},    
    {"S_INIT_SESSION_SET_SAV","Initierar objektet som sparar sessionsinställningar (WCCE)"},
    {"S_INSTALL_INTRRUPT","Installationen avbröts"},
    {"S_START_DESTAGE","Startar läge för borttagning av övergångskataloger"},
    {"S_START_STAGE","Startar övergångsläge"},
    {"S_COMPUTE_DEPS","Beräknar beroenden för {0}"},
    {"S_UNKNOWN_CLASS","En okänd klasstyp har lagrats som installationslagrets binärrepresentation"},
    {"S_UNKNOWN_STAGE_CLASS","En okänd klasstyp har lagrats som övergångslagrets binärrepresentation"},
    {"S_INV_NOTSET","Lagret har ännu inte ställts in i datorn"},
    {"S_ERROR_CREAT_DIR","Kunde inte skapa katalogen {0}"},
    {"S_ERROR_CREAT_LOCKS_DIR","Kunde inte skapa katalog för skyddsfiler"},
    {"S_CALLING", "Anropar "},
    {"S_ACTION", "åtgärd "},
    {"S_QUERY", "fråga "},

    {"S_LOG_LAUNCHED_TOOL", "Startat konfigurationsverktyg "},
    {"S_LOG_COMMAND_SPAWNED", "Kommandot som startas är "},
    {"S_LOG_TOOL_RESULT", "Resultatkoden för startat konfigurationsverktyg är "},
    {"S_LOG_TOOL_FAILED", "Konfigurationsverktyget {0} misslyckades "},
    {"S_LOG_TOOL_SUCCEEDED", "Konfigurationsverktyget {0} lyckades "},
    {"S_LOG_TOOL_CANCELED", "Konfigurationsverktyget {0} avbröts "},
    {"S_LOG_PAGE", "*** Sidan {0}***"},
    {"S_LOG_CONFIRM_DEINSTALL", "Följande produkter avinstalleras:"},
    {"S_LOG_CANCEL_DEINSTALL", "Avinstallationen avbröts."},
    {"S_LOG_DIALOG", "*** Dialogrutan {0}: {1} ***"},
    {"S_LOG_USER_SEL", "Användaren valde: "},
    {"S_LOG_ALERT", "*** Varning: {0} ***"},
    {"S_LOG_ALERT_WARNING", "Varning :"},
    {"S_LOG_ALERT_ERROR", "Fel:"},
    {"S_LOG_CUSTOM_BUTTON", "en knapp som är specifik för Installer"},
    {"S_LOG_UNKNOWN", "okänd"},
    {"S_LOG_BEGIN_REQ_TOOLS", "Startar körning av obligatoriska konfigurationsverktyg"},
    {"S_LOG_INVALID_EXIT_CODE", "Ogiltig avslutningskod. Följande resutatkod används för konfigurationsverktyget: "},
    {"S_LOG_BEGIN_OPT_TOOLS", "Startar körning av valfria konfigurationsverktyg med automatisk start"},
    {"S_LOG_TOOL_CANCELED", "Konfigurationsverktyget {0} annullerades"},
    {"S_CONFIG_DEINSTALL_FAILURE", "Kommandot {0} har inte startats eftersom det inte stöder oövervakat avinstallationsläge."},
    {"S_CONFIG_INSTALL_FAILURE", "Konfigurationsverktyget {0} har inte startats eftersom det inte stöder oövervakat läge."},
    {"S_LOG_LICENSE_NOT_FOUND", "Hittar inte licensfilen: "},
    {"S_LOG_ENV_VARS", "Miljövariabler: "},
    {"S_LOG_USER_NAME", "Användarnamnet är: "},
    {"S_LOG_INV_READ_ERROR", "Kan inte läsa {0}. En del av lagerinformationen kan ha gått förlorad."},
    {"S_LOG_INVALID_INSTALL_LOG", "Install.log för den här komponenten finns inte. Avinstallationen har inte utförts."},
    {"S_LOG_PROTECTED_VALUE", "*Skyddat värde, loggas inte*"},
    {"S_LOG_SELECTED_INSTALL_TYPE", "Den valda installationstypen är \"{0}\""},
    {"S_LOG_COMP_INSTALL_TYPE", "Installationstypen för \"{0}\" är \"{1}\""},
    {"S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Konflikt vid inställning av installationstypen för \"{0}\"  to \"{1}\". Installationstypen är redan inställd på \"{2}\". Ställer in den på \"{3}\""},


    {"S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Initierar objektet som ställer in åtkomster"},
    {"S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Inställningar av åtkomster pågår"},

    {"S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Börjar avinstallera"},
    {"S_TL_DEINSTALLING", "Avinstallerar "},
    {"S_TL_PH_1", "installationsfas 1"},
    {"S_TL_PH_LINK", "länkningsfas"},
    {"S_TL_PH_2", "installationsfas 2"},
    {"S_TL_START_INSTALL", "Startar installation "},
    {"S_TL_OF_COMP", " av komponenten "},
    {"S_TL_INSTVER", "Installer-versionen är "},

    {"S_TL_INIT_SAV_SETUP", "Initierar lagerinställningen (WCCE)"},
    {"S_TL_DOOP_INVSETUP", "Inställningar av lager pågår (WCCE)"},
    {"S_TL_INIT_STAGEINV", "Initierar objektet som sparar övergångslagret (WCCE)"},

    {"S_TL_CUR_INV", "Aktuellt lager:"},
    {"S_TL_IND_PRODS", "\tFristående produkter:"},
    {"S_TL_OHOME", "Oracle-hem: "},
    {"S_TL_OH_NOT_CHANGED", "Det här Oracle-hemmet har inte ändrats i den här sessionen"},

    {"S_PREF_FONT_1", "Sans Serif"},
    {"S_DEFAULT_FONT", "Sans Serif"},
    {"S_DATE_FORMAT", "yyyy-MM-dd_HH-mm-ss"},


    {"S_LOADER_NOT_FOUND", "Hittade inte rätt biblioteksladdare"},
    {"S_ACTION_UNAVAILABLE", "Åtgärden är inte tillgänglig i den här plattformens bibliotek"},
    {"S_EXCEPTION_NOT_FOUND", "Undantag: Hittade inte "},
    {"S_IN_LIBRARY", " i biblioteket "},
    {"S_UNCAUGHT_RUNTIME_ACTION", "Ett undantag uppstod vid körning av den här aktiviteten."},
    {"S_LOG_EXCEPTION_ACTION", "Undantag returnerad av åtgärden: "},
    {"S_LOG_EXCEPTION_NAME", "Undantagsnamn: "},
    {"S_LOG_EXCEPTION_STRING", "Undantagssträng: "},
    {"S_LOG_EXCEPTION_SEVERITY", "Undantagets komplikationsgrad: "},
    {"S_LOG_EXCEPTION_HANDLING_FAIL",  "Undantagshantering har ställts in så att installationen ska misslyckas"},
    {"S_LOG_USER_SELECTED_STOPALL", "Användaren har valt att stoppa installation av alla komponenter"},
    {"S_LOG_USER_SELECTED_STOPONLY", "Användaren har valt att stoppa installation av den här komponenten"},
    {"S_LOG_EXCEPTION_HANDLING_IGNORE",  "Undantagshantering har ställts in så att undantag ska ignoreras"},
    {"S_LOG_EXCEPTION_HANDLING_OPTIONS",  "Undantagshantering har ställts in så att användaren får välja alternativ för "},
    {"S_LOG_RETRY1"," FÖRSÖK IGEN "},
    {"S_LOG_IGNORE1", " IGNORERA "},
    {"S_LOG_USER_CHOICE", "Användarens val: "},
    {"S_LOG_RETRY2", "Försök igen"},
    {"S_LOG_IGNORE2", "Ignorera"},
    {"S_ERROR_OCCURRED", "Fel uppstod"},
    {"S_INSTALL_DEINSTALL_ACTION", " ;Lägesaktiviteter för installation och avinstallation"},
    {"S_INSTALL_ONLY_ACTION", " ;Lägesspecifik aktivitet för installation"},
    {"S_DEINSTALL_ONLY_ACTION", " ;Lägesspecifik aktivitet för avinstallation"},
    {"S_LOG_ENTERING_COMP", "Registrerar komponenten: "},
    {"S_LOG_INSTALLATION", " installation"},
    {"S_INSTALL_CANT_CONTINUE", "Fel: {0} i komponenten {1}. Installation av den här komponenten kan inte fortsätta."},
    {"S_QUERY_UNAVAILABLE", "Den här frågan är inte tillgänglig i plattformsbiblioteket"},
    {"S_ERROR_LOADING", "Ett fel uppstod när biblioteket {0} laddades"},
    {"S_UNCAUGHT_RUNTIME_QUERY", "Ett undantag uppstod vid körning av den här frågan."},
    {"S_UNCAUGHT_RUNTIME_VARIABLE", "Ett undantag uppstod vid inställning av {0}"},
    {"S_LOG_QUERY_RETURNED", "Returnerad fråga: "},
    {"S_LOG_QUERY_EXCEPTION", "Undantag i fråga: "},
    {"S_LOG_QUERY_EXECPTION_CLASS", "Undantagsklass i fråga: "},
    {"S_LOG_NULL", "null"},
    {"S_LOG_USING_DEFAULT_QUERY", "Använder standardvärdet för fråga "},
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
    {"S_LOG_PLATS", " plattf="},
    {"S_LOG_LANGS", " språk="},
    {"S_LOG_PLATSETS", "platSets::"},
    {"S_LOG_PLATSTOSETS", "platToSets::"},
    {"S_LOG_LANGSETS", "langSets::"},
    {"S_LOG_LANGSTOSETS", "langsToSet::"},
    {"S_LOG_FILEGROUPS", "File Groups:: "},
    {"S_LOG_LANG_FILEGROUPS", "Lang File Groups:: "},
    {"S_LOG_SETTING_VALUE_OF", "Ange värde för "},
    {"S_LOG_TO", " till "},
    {"S_LOG_VARIABLE_CANT_SETTO_NULL", "Variabeln {0} kan inte ställas in på NULL."},
    {"S_LOG_SETTING_CHILDVAR", "Ange värde för en underordnad variabel "},
    {"S_LOG_OF", " för "},
    {"S_TRANSLATABLE_CONST_NOT_SUPP", "Konstanter av typen {0} kan inte översättas"},
    {"S_CONSTANT_PLATFORM_MISSING", "Kan inte ange resurs-id för konstanter utan plattformsinformation"},
    {"S_SOURCE_DEST_SAME", "Källan är densamma som målet."},
    {"S_UNABLE_TO_CREATE_DIR", "En av katalogerna i sökvägen kunde inte skapas. {0}"},
    {"S_UNABLE_TO_CREATE_DIR_GEN", "En av katalogerna i sökvägen {0} kunde inte skapas."},
    {"S_INCORRECT_PERMISSIONS_SPECIFIED", "De angivna behörigheterna {1} är ogiltiga. Behörigheterna kan inte ställas in i filen {0}."},
    {"S_UNABLE_TO_SET_DIR_PROPS", "Fel vid inställning av katalogegenskaper. {0}"},
    {"S_UNABLE_TO_SET_DIR_PROPS_GEN", "Fel vid inställning av katalogegenskaper till {0}."},
    {"S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Kan inte skapa katalogen {0} eftersom katalogen {1} är skrivskyddad."},
    {"S_OWNERSHIP_ERROR_OWNER_GRP", "Ägandeskapet för filen {0} kunde inte ändras till {1}[:{2}]. {3}"},
    {"S_OWNERSHIP_ERROR_GRP", "Ägandeskapet för filen {0} kunde inte ändras till {2}. {3}"},
    {"S_OWNERSHIP_ERROR_OWNER", "Ägandeskapet för filen {0} kunde inte ändras till {1}. {3}"},
    {"S_PERMISSIONS_NOT_SET", "Behörigheterna {1} kan inte ställas in för filen {0}. {2}"},
    {"S_INCORRECT_PERMISSIONS_STR", "Felaktig behörighetssträng angiven."},
    {"S_SYSTEM_EACCES", "Behörighet att söka nekas för en komponent i sökvägens sökvägsprefix. {3}"},
    {"S_PERMISSIONS_SYSTEM_EFAULT", "Sökvägen pekar på en otillåten adress."},
    {"S_PERMISSIONS_SYSTEM_EINTR", "Ett systemfel inträffade vid operationen."},
    {"S_PERMISSIONS_SYSTEM_EINVAL", "Gruppen eller ägaren är utanför intervallet."},
    {"S_PERMISSIONS_SYSTEM_EIO", "Ett I/O-fel inträffade vid läsning från eller skrivning till filsystemet."},
    {"S_PERMISSIONS_SYSTEM_ELOOP", "För många symboliska länkar påträffades vid översättning av sökvägen."},
    {"S_PERMISSIONS_SYSTEM_EMULTIHOP", "Sökvägens komponenter kräver hopp till flera fjärranslutna datorer, vilket filsystemets typ inte tillåter. För många symboliska länkar påträffades vid översättning av sökvägen."},
    {"S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "Sökvägsargumentets längd är större än maximal sökväg, eller också är längden på en sökvägskomponent större än vad systemet tillåter."},
    {"S_PERMISSIONS_SYSTEM_ENOLINK", "Sökvägen pekar på en fjärransluten dator, men länken till den är inte längre aktiv."},
    {"S_PERMISSIONS_SYSTEM_ENOENT", "Antingen existerar inte en komponent i sökvägsprefixet eller den fil som sökvägen pekar på, eller också är sökvägsnamnet NULL."},
    {"S_PERMISSIONS_SYSTEM_ENOTDIR", "En komponent i sökvägsprefixet i sökvägen är inte en katalog."},
    {"S_PERMISSIONS_SYSTEM_EPERM", "Det effektiva användar-id:t matchar inte ägaren till filen, eller också är processen inte superuser medan systemet anger att en sådan behörighet krävs."},
    {"S_PERMISSIONS_SYSTEM_EROFS", "Angiven fil finns bara i ett skrivskyddat system."},
    {"S_OWNER_SYSTEM_EACCES", "Behörighet att söka nekas för en komponent i sökvägens sökvägsprefix. {3}"},
    {"S_OWNER_SYSTEM_EFAULT", "Sökvägen pekar på en otillåten adress."},
    {"S_OWNER_SYSTEM_EINTR", "Ett systemfel inträffade vid operationen."},
    {"S_OWNER_SYSTEM_EINVAL", "Gruppen eller ägaren är utanför intervallet."},
    {"S_OWNER_SYSTEM_EIO", "Ett I/O-fel inträffade vid läsning från eller skrivning till filsystemet."},
    {"S_OWNER_SYSTEM_ELOOP", "För många symboliska länkar påträffades vid översättning av sökvägen."},
    {"S_OWNER_SYSTEM_EMULTIHOP", "Sökvägens komponenter kräver hopp till flera fjärranslutna datorer, vilket filsystemets typ inte tillåter. För många symboliska länkar påträffades vid översättning av sökvägen."},
    {"S_OWNER_SYSTEM_ENAMETOOLONG", "Sökvägsargumentets längd är större än maximal sökväg, eller också är längden på en sökvägskomponent större än vad systemet tillåter."},
    {"S_OWNER_SYSTEM_ENOLINK", "Sökvägen pekar på en fjärransluten dator, men länken till den är inte längre aktiv."},
    {"S_OWNER_SYSTEM_ENOENT", "Antingen existerar inte en komponent i sökvägsprefixet eller den fil som sökvägen pekar på, eller också är sökvägsnamnet NULL."},
    {"S_OWNER_SYSTEM_ENOTDIR", "En komponent i sökvägsprefixet i sökvägen är inte en katalog."},
    {"S_OWNER_SYSTEM_EPERM", "Det effektiva användar-id matchar inte ägaren till filen, eller också är processen inte superuser medan systemet anger att en sådan behörighet krävs."},
    {"S_OWNER_SYSTEM_EROFS", "Angiven fil finns bara i ett skrivskyddat system."},
    {"S_ERROR_COPYING_FILE", "Kan inte kopiera {0} till {1}. {2}"},
    {"S_SOURCE_DOESNT_EXIST", "Källfilen {0} finns inte."},
    {"S_FILE_ERROR_OPENING_SRC_STRING", "Ett fel inträffade när källfilen öppnades. Du kanske saknar behörighet att öppna filen."},
    {"S_FILE_ERROR_CLOSING_SRC_STRING", "Ett fel inträffade när källfilen stängdes."},
    {"S_FILE_ERROR_OPENING_DESTN_STRING", "Ett fel inträffade när filen skapades. Filen kanske används, eller också kanske du inte har behörighet att skapa den."},
    {"S_FILE_ERROR_CLOSING_DESTN_STRING", "Ett fel inträffade när målfilen stängdes."},
    {"S_ERROR_FILE_SEEK_STRING", "Ett fel inträffade vid åtkomst av källfilen."},
    {"S_ERROR_FILE_WRITE_STRING", "Kan inte skriva till målet."},
    {"S_ERROR_FILE_FLUSH_STRING", "Kan inte skriva till målet."},
    {"S_NOT_IN_MODIFY_SESSION", "Finns inte i ändringssessionen"},
    {"S_ENTRY_ALREADY_WRITTEN", "Posten {0} har redan sparats via infogning från {1}"},

    {"S_ALREADY_WRITTEN", " har redan sparats via infogning från "},
    {"S_NOSUCH_ENTRIES", "Sådana poster finns inte"},
    {"S_FNF_IN_JAR", "Filen {0} finns inte i jar-filen {1}"},
    {"S_RESOURCE", "Resursen \""},
    {"S_NOT_FOUND", "\" hittades inte."},
    {"S_MANIFEST_FILE_REQ", "Manifestfilen kräver "},
    {"S_MANIFEST_VERSION_HEADER", "Manifestversion: 1.0 i det första sidhuvudet"},
    {"S_SPAWNER_ALREADY_IN_USE", "Internt fel: Måste använda separat startprogram för {0}."},
    {"S_INVALID_DATA_SPECIFIED", "Ett försök gjordes att lägga till ett 'null'-objekt till #uppsättningen. Null-objekt kan inte läggas till en #uppsättning."},
    {"S_ITEM_CANNOT_BE_ADDED", "{0} kan inte läggas till #uppsättningen eftersom den redan finns där."},
    {"S_INVALID_ELEMENT_TYPE_SPECIFIED", "Elementtypen {0} är ett ogiltig namn på klass eller gränssnitt."},
    {"S_ELEMENT_TYPE_INCORRECT", "{0} tillhör inte #uppsättningen. Typen matchar inte den typ ({1}) som är angiven för #uppsättningen."},
    {"S_NON_RSP_INSTALL", "Den här installationen utförs inte med svarsfilen."},
    {"S_RSP_NOT_FOUND", "Den angivna svarsfilen {0} saknas."},
    {"S_RSP_INSTALL", "Den här installationen utförs med svarsfilen {0}."},
    {"S_UNIX_GROUP_NAME_DESC", "Unix-gruppen som ska anges för lagerkatalogen. Bara giltig på Unix-plattformar."},
    {"S_FROM_LOCATION_DESC", "Fullständig sökväg till filen products.jar."},
    {"S_FROM_LOCATION_CD_LABEL_DESC", "Den här variabeln får bara användas i multi-CD-installationer. Den innehåller etiketten för den cd där filen \"products.jar\" finns. Etiketten finns i filen \"disk.label\" i samma katalog som products.jar."},
    {"S_DISK_LOCATION_DESC", "Fullständig sökväg till de andra diskarna."},
    {"S_ORACLE_HOME_VAR_NAME_DESC", "Fullständig sökväg till Oracle-hemmet."},
    {"S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Namn på Oracle-hem. Används för att skapa mappar och tjänster. Bara giltig på Win32-plattformar."},
    {"S_TOPLEVEL_COMPONENT_DESC", "Komponenten Toplevel (översta nivån) som måste installeras i den aktuella sessionen."},
    {"S_SHOW_SPLASH_DESC", "Ange till Sann om startskärmen i installationsprogrammet måste visas."},
    {"S_SHOW_WELCOME_DESC", "Ange till Sann om sidan Välkommen! i installationsprogrammet måste visas."},
    {"S_SHOW_COMP_LOC_DESC", "Ange till Sann om sidan med komponentkataloger i Oracle Installer måste visas.\nDen här sidan visas bara om det finns produkter vars installationskatalog kan ändras.\nOm du anger värdet till Falsk hindrar du användaren från att ange andra kataloger."},
    {"S_SHOW_CUSTOM_TREE_DESC", "Ange till Sann om sidan med det anpassade trädet i Oracle Installer måste visas.\nPå den här sidan kan du markera respektive avmarkera beroenden. Sidan visas bara under den anpassade installationen."},
    {"S_SHOW_SUMMARY_DESC", "Ange till Sann om översiktssidan i Oracle Installer måste visas.\nÖversiktssidan visar en lista med de komponenter som kommer att installeras under den aktuella sessionen. "},
    {"S_SHOW_INSTALL_DESC", "Ange till Sann om sidan med installationsstatus i Oracle Installer måste visas.\nDen här sidan visar installationens aktuella status. Statusinformationen omfattar vilken produkt som installeras och vilken fil som kopieras."},
    {"S_SHOW_REQCONFIGTOOL_DESC", "Ange till Sann om sidan med obligatoriska konfigurationsverktyg i Oracle Installer måste visas.\nDen här sidan visar listan med obligatoriska konfigurationsverktyg som ingår i installationen.\nDen visar varje verktygs status, bland annat eventuella fel och detaljerad information om varför verktyget inte installerades."},
    {"S_SHOW_OPTCONFIGTOOL_DESC", "Ange som sant om sidan med det valfria konfigurationsverktyget i installationsprogrammet måste visas.\nDen här sidan visar listan över valfria konfigurationsverktyg som ingår i installationen och som är inställda att startas automatiskt.\nDen visar status för varje verktyg, inklusive eventuella fel tillsammans med detaljerad information om varför verktyget misslyckades."},
    {"S_SHOW_RELEASENOTES_DESC", "Ange till Sann om installationens versionsinformation måste visas vid slutet av installationen.\nDialogrutan kan startas från sidan Installationen är klar och visar listan över tillgänglig versionsinformation för de nyss installerade produkterna.\n Då måste också variabeln SHOW_END_SESSION_PAGE anges till Sann."},
    {"S_SHOW_ROOTCONFIRM_DESC", "Ange till Sann om dialogrutan Bekräftelse som frågar om körning av skriptet root.sh i installationsprogrammet måste visas.\nGäller bara Unix-plattformar."},
    {"S_SHOW_ENDSESSION_DESC", "Ange till Sann om sidan för sessionsslut i Oracle Installer måste visas.\nDen här sidan visar om installationen lyckades eller inte."},
    {"S_SHOW_EXITCONFIRM_DESC", "Ange till Sann om bekräftelsen vid avslutning av installationsprogrammet måste visas."},
    {"S_NEXT_SESSION_DESC", "Ange till Sann om användarna ska kunna gå tillbaka till sidan Välj kataloger för ännu en installation. Den här flaggan måste också anges till Sann om ännu en svarsfil ska bearbetas (se NEXT_SESSION_RESPONSE)."},
    {"S_NEXT_SESSION_ON_FAIL_DESC", "Ange till Sann om användarna ska kunna anropa ännu en session även om den pågående installationen har misslyckats. Den här flaggan är endast relevant om NEXT_SESSION är angiven till Sann."},
    {"S_NEXT_SESSION_RESPONSE_DESC", "Anger alternativt hela sökvägen till svarsfilen för nästa session. Anges bara ett filnamn hämtas svarsfilen från katalogen <TEMP>/oraInstall. Den här variabeln är bara aktiv om NEXT_SESSION är angiven till Sann."},
    {"S_CHOICES1_FORMAT", "#Välj mellan följande alternativ. Värdet får bara utgöras av ett enda av alternativen."},
    {"S_CHOICES2_FORMAT", "#Välj mellan följande alternativ. Värdet får utgöras av en kombination av alternativen."},
    {"S_CHOICES_TOPLEVEL_FORMAT", "#Alternativen visas på formen internt namn, version : externt namn. Använd det interna namnet och versionen när du anger värdet."},
    {"S_CHOICES3_FORMAT", "#Alternativen visas på formen internt namn : externt namn. Använd det interna namnet när du anger värdet."},
    {"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
    {"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
    {"S_DEPENDEE_LIST_FORMAT", "'{' {0} '}'"},
    {"S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'"},
    {"S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}"},
    {"S_STRLIST_FROMAT", "'{'\"{0}\"'}'"},
    {"S_STR_FROMAT", "\"{0}\""},
    {"S_EXAMPLE_FORMAT", "#Exempel : {0} = {1}"},
    {"S_COMPONENT_LANGUAGES_DESC", "Språk som komponenterna kommer att installeras med."},
    {"S_INSTALL_TYPE_DESC", "Installationstypen för komponenten."},
    {"S_PROD_HOME_VARNAME_DESC", "Fullständig sökväg till den katalog där produkten måste installeras."},
    {"S_DEPENDEES_VARNAME_DESC", "Lista med beroende objekt som måste installeras tillsammans med den här produkten."},
    {"S_OPTCONFIGTOOLS_VARNAME_DESC", "Lista med valfria konfigurationsverktyg som måste startas."},
    {"S_NO_INSTALL_DEFN_CREATED", "Kunde inte nå installationsdefinitionen av {0}. Katalogen för komponenten kan vara felaktig eller vara skadad."},
    {"S_NON_HTTP_ABS_ERR", "Fel: En absolut sökväg, {0}, som inte är av http-typ laddas från svarsfilen {1} av http-typ"},
    {"S_MISSING_INC_FILE", "Kan inte få tillgång till den infogade svarsfilen {0} från {1}"},
    {"S_NO_TEMP_SPACE", "Det finns inte tillräckligt med diskutrymme i installationsprogrammets växlingsområde {0}. Frigör utrymme och försök igen."},
    {"S_ENV_VAR_NOT_FOUND", "Okänd miljövariabel: (0)"},
    {"S_INVALID_CD_NUMBER", "Ogiltigt värde för disknummer."},
    {"S_NO_CD_NUMBER", "Värde för disknummer saknas."},
    {"S_INVALID_CD_SIZE", "Ogiltigt värde för diskstorlek."},
    {"S_USER_CANCEL_DISK_FIND", "Hittar inte produktfilerna. Installationen kan inte fortsätta."},
    {"S_DISK_NOT_FOUND", "Kunde inte hitta disken {0}. Installationen kan inte fortsätta."},
    {"S_UPDATES_TITLE","Uppdateringar"},
    {"S_REG_PRODUCT","Produkt"},
    {"S_REG_VERSION","Version"},
    {"S_REG_INS_PRODS","Installerade produkter"},
    {"S_REG_EMAIL","E-post:"},
    {"S_REG_HOSTNAME","Värdnamn:"},
    {"S_REG_VIEWBY","Visa efter:"},
    {"S_REG_CUR_INS","Aktuell installation"},
    {"S_REG_ALL","Alla"},
    {"S_REG_SUPPORT","Support"},
    {"S_REG_SEL_PRODS","Välj de produkter du vill bli aviserad om:"},
    {"S_REG_ERROR","Du måste ange e-postadress och värdnamn!"},
    {"S_REG_INFO","Informationen om dina installerade produkter kommer att skickas till Support på:"},
    {"S_REG_UPLOAD","Systemet skickar information om den Oracle-programvara som är installerad på din maskin."},
    {"S_REG_ORACLE_HOME","* De olika Oracle-hemmen där programvara har installerats."},
    {"S_REG_INCLUDE","Den här informationen omfattar:"},
    {"S_REG_DIFF_COMPS","* De olika komponenterna som har installerats i varje hemkatalog."},
    {"S_REG_ORDER","* Den ordning i vilken installationen och avinstallationen utfördes."},
    {"S_REG_LOG","* De installationsloggar som genererades under installationen."},
    {"S_REG_DETECT","Support kan använda den här informationen för att upptäcka situationer som kan leda till att den installerade komponenten inte fungerar optimalt."},
    {"S_PUB_EXIT_TITLE","Bearbetningsförlopp"},
    {"S_EXIT_STEP1","Steg 1"},
    {"S_EXIT_STEP2","Steg 2"},
    {"S_EXIT_STEP3","Steg 3"},
    {"S_EXIT_SENDING","Skickar registrering."},
    {"S_EXIT_UPLOAD","Skickar information."},
    {"S_EXIT_CHECK_PATCHES","Letar efter patchar och uppdateringar."},
    {"S_EXIT_PROCESSING","Bearbetar"},
    {"S_EXIT_STOP_PROCESSING","Avbryt bearbetningen"},
    {"S_EXIT_DETAILS","Visa detaljer..."},
    {"S_EXIT_CLOSE","Stäng"},
    {"S_EXIT_HELP","Hjälp"}
  };
}
