/*
 * Supplies Czech text for the installer's runtime messages as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Czech locale from the _cs suffix on its name and
 * creates it. On the first key request, ListResourceBundle reads the key/value table from
 * getContents into its lookup map. The values include platform names, release levels, wizard
 * labels, error, progress and log text, language names and response-file templates, and many hold
 * numbered {n} or %n% placeholders that callers fill in. The table is one static array shared by
 * every instance, and nothing in this class changes it.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Defines no constructor, so it gets the implicit public no-argument constructor that
 * ResourceBundle.getBundle needs to create it by reflection. It overrides only getContents. Key
 * lookup, key enumeration and fallback to parent bundles for keys not listed here all come from
 * ListResourceBundle and ResourceBundle. A lookup of a key found in neither this table nor any
 * parent ends in MissingResourceException from getString or getObject. It does not return null.
 */
public class OiirRuntimeRes_cs extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
     * first builds its lookup map and then answers every later lookup from that map. Any change
     * made to the array after the first lookup is therefore not seen by lookups on an instance
     * that has already loaded. Every row must be a two-element array whose first element is a
     * non-null String key. A row that breaks this makes loading the bundle fail at the first
     * lookup rather than at class load.
     */
    public Object[][] getContents() {
        return contents;
    }
    static final Object contents[][] = {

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
        {"S_PLATGROUP_1","Unix"},
        {"S_PLATGROUP_2","Desktop"},
        {"S_PLATGROUP_3","Windows"},
        {"S_RLEVEL_PRODUCTION","Produkční"},
        {"S_RLEVEL_BETA","Beta"},
        {"S_RLEVEL_ALPHA","Alfa"},
        {"S_RLEVEL_DEVELOPMENT","Stav vývoje"},
        {"S_RLEVEL_RANGE","Neznámá úroveň verze %1%"},

        {"S_VARTYPE_1","String"},
        {"S_VARTYPE_2","Number"},
        {"S_VARTYPE_3","Boolean"},
        {"S_VARTYPE_4","StringList"},

        {"OIH_RESERVED_ARG","%1% je VYHRAZENÁ hodnota pro %2%"},
        {"OIH_BOOKNAME","Nápověda aplikace Oracle Universal Installer"},

        {"S_CANC_WRITE_SESSION","Cílová oblast {0} obsahuje zrušenou relaci zápisu."},
        {"S_CANC_READ_SESSION","Cílová oblast {0} obsahuje zrušenou relaci čtení."},
        {"S_ACTIVE_WRITER_IN_WL","Do cílové oblasti {0} je zapisováno z jiné relace. Nelze získat zamknutí pro zápis."},
        {"S_ACTIVE_READERS_IN_WL","Cílová oblast {0} je používána jako zdroj v jiné relaci. Nelze získat zamknutí pro zápis."},
        {"S_ACTIVE_WRITER_IN_RL","Do cílové oblasti {0} je zapisováno z jiné relace. Nelze získat zamknutí pro čtení."},
        {"S_OTHER_INVALID_COND","Cílovou oblast {0} nelze použít, protože se nachází v neplatném stavu."},
        {"S_SCRATCHPATH_ERROR","Chyba při vytvoření nové cesty {0}. "},

        // GuI Messages
        {"S_LOADING","Probíhá načítání..."},
        {"S_WELCOME","Vítejte"},
        {"S_INSTALLER_DESC","Program Oracle Universal Installer vás provede instalací a konfigurací produktů Oracle."},
        {"S_NAVIGATION_PROMPT","Po klepnutí na položku \"Instalované produkty...\" budou zobrazeny všechny instalované produkty."},
        {"S_FILE_LOC","Umístění souborů"},
        {"S_FROM","Zdroj..."},
        {"S_FROM_PROMPT","Zadejte úplnou cestu k souboru představujícímu produkt (produkty), které chcete nainstalovat:"},
        {"S_TO","Cílový adresář..."},
        {"S_TO_PROMPT","Zadejte nebo vyberte název Oracle Home a jeho úplnou cestu:"},
        {"S_TO_LOC_PROMPT","Zadejte nebo vyberte úplnou cestu vašeho Oracle Home:"},
        {"S_OHOME_PROMPT","Ve kterém Oracle Home chcete instalovat své produkty?"},
        {"S_CHOOSE_DIR","Zvolte adresář"},
        {"S_PATH_LABEL","Cesta:"},
        {"S_NAME_LABEL","Název:"},
        {"S_LOGIN_STATUS","Přihlášení: {0} "},
        {"S_LOGIN_NA","Nepoužitelné"},
        {"S_LOGIN_UNSPEC","Nestanoveno"},
        {"S_LOGIN_SPEC","{0} ({1})"},
        {"S_LOGIN_ANONLOGIN","Anonymní"},
        {"S_OH_NAME","Název Oracle Home"},
        {"S_OH_NAME_PROMPT","Rozhodli jste se pro nové cílové umístění. Jelikož je na tomto počítači několik Oracle Home, je třeba jednotlivé Home pojmenovat.  Zadejte název nového Oracle Home."},
        {"S_OH_NAME_LABEL","Název Oracle Home:"},
        {"S_ERR_NO_OH_NAME","Zadejte prosím nový název adresáře Oracle Home."},
        {"S_ERR_BAD_OH_NAME","Název adresáře Oracle Home není platný. Název adresáře Oracle home musí mít 16 znaků nebo méně a může obsahovat pouze alfanumerické znaky nebo '_'."},
        {"S_ERR_DUP_OH_NAME","Tento název již existuje. Zadejte jiný název."},
        {"S_ERR_DUP_OH_PATH","Zadané umístění již má odlišně pojmenovaný Oracle Home. Zadejte jiné umístění"},
        {"S_ERR_OHNAME_NULL","Název adresáře Oracle Home je null."},
        {"S_STGINV_PROG_MSG","Načítá se seznam produktů. Prosím čekejte."},
        {"S_STGINV_PROG_TITLE","Načítají se informace o produktu"},
        {"S_STGINV_PROD_PROG_MSG","Načítají se produkty. Čekejte prosím."},
        {"S_SUB_LOGIN","Přihlášení odběratele"},
        {"S_NEW_SERVER_PROMPT","Připojujete se k {0} poprvé"},
        {"S_LOGIN_TYPE_PROMPT","Vyberte přihlašovací parametry, které chcete použít pro tento server :"},
        {"S_LOGIN_TYPE","Typ přihlášení"},
        {"S_ANON_LABEL","Přihlásit se jako anonymní uživatel"},
        {"S_REGISTERED_LABEL","Přihlásit se jako registrovaný odběratel"},
        {"S_USER_CAT","Prokázání totožnosti:"},
        {"S_LOGIN_NAME","Přihlašovací jméno:"},
        {"S_PASSWORD","Heslo:"},
        {"S_CHG_LOGIN_SETTINGS","Změnit přihlášení..."},
        {"S_SETTINGS","Nastavení..."},
        {"S_INVENTORY_LOC","Umístění přehledu"},

        {"S_INV_LOC_INTRO","Spouštíte první instalaci na tento počítač. Jako součást první instalace bude třeba určit základní adresář pro instalační soubory."},
        {"S_PROD_FILES_INTRO","Další adresáře budou nastaveny automaticky podle instalačních souborů jednotlivých produktů."},
        {"S_PROD_FILES_SIZE","Instalační soubory jednotlivých produktů se mohou lišit velikostí, v závislosti na tom, jak rozsáhlé jsou instalované produkty. Měli byste počítat s tím, že každý produkt bude zabírat průměrně 150 KB."},
        {"S_INV_LOC_LABEL","Základní adresář:"},
        {"S_INV_LOC_DESC","* Obsahuje trvalé soubory a soubory jednotlivých produktů v podadresářích."},
        {"S_INV_LOC_REQ","* Musí být přístupný pro zápis každému, kdo instaluje nebo odinstaluje produkty na tomto počítači."},
        {"S_INV_LOC_PROMPT","Který adresář chcete mít jako základní adresář?"},
        {"S_INV_FILES_LOC","Soubory jednotlivých produktů budou v: "},
        {"S_PROD_FILES_LOC","Soubory přehledů budou v: "},
        {"S_INV_LOC_NULL_ERR","Umístění přehledu nemůže být prázdné."},
        {"S_INV_LOC_PLATFORM_ERR","Toto umístění již má přehled, který byl vytvořen při instalaci z jiného OS"},
        {"S_INV_LOC_RECOV_ERR","Místo, kde je přehled instalací {0}, nastavené při předchozí instalační relaci, již není přístupné. Může dojít ke ztrátě produktů, které byly instalovány v poslední relaci. Opravdu chcete pokračovat vytvořením nového přehledu?"},
        {"S_INV_LOC_INVALID_ERR","Umístění přehledu je neplatné."},
        {"S_INV_LOC_PERM_ERR","Nemáte povolení k zápisu do umístění přehledu."},
        {"S_INV_LOC_CREATE_ERR","Nemůžete vytvořit umístění přehledu. Nemáte povolení k zápisu na tomto místě."},
        {"S_INV_SETUP_ERR","Nelze nastavit přehled. Nemáte k tomu dostatečné povolení."},
        {"S_INV_BASE_DIR","<základní adresář>"},
        {"S_HOME_PLATFORM_ERR","Vybrané umístění Oracle Home již obsahuje Oracle Home vytvořený z jiného OS"},
        {"S_INV_LOC_INFO","Zápis do tohoto adresáře musí být umožněn každému, kdo provádí istalaci a odinstalaci produktů na tomto počítači."},
        {"S_INV_LOC_PROMPT_1","Zadejte základní adresář pro přehled instalací :"},
        {"S_UNIX_GROUP","Název skupiny UNIX"},
        {"S_UNIX_GROUP_PROMPT","Máte možnost zadat název skupiny UNIX, která bude mít oprávnění k aktualizaci software Oracle v tomto systému.\n\nJestliže požadujete oprávnění přístupu pouze na úrovni root, ponechte pole prázdné a stisknutím tlačítka \"Další\" pokračujte v instalaci.\n"},
        {"S_UNIX_GROUP_LABEL","Název skupiny UNIX: "},
        {"S_RUN_ROOTSH_TITLE","Nastavení práv"},
        {"S_RUN_ROOTSH_PROMPT","Konfigurační skript je třeba spustit jako root ještě předtím, než může proběhnout instalace. Ponechte toto okno otevřené, spusťte {0} jako root z jiného okna, potom se sem vraťte zpět a pokračujte klepnutím na OK."},
        {"S_UNIX_SCRIPT_ERR","Nelze generovat dočasný skript: {0}. Instalace nemůže pokračovat."},
        {"S_UNIX_GROUP_ERR","Nelze změnit skupinu vlastníka přehledu pro Oracle Installer na požadovaný název skupiny \"{0}\". Zadaná skupina buď neexistuje, nebo používané ID uživatele nepatří do této skupiny. Pokud tato skupina existuje, můžete jako root spustit v interpretu Bourne shell skript {1} a  po dokončení instalace změnit název skupiny."},
        {"S_ERR_REG_ACCESS","Chyba v přístupu k registru"},
        {"S_ROOTSH_INV_LOC_COM","# Vytvořte soubor ukazatelů umístění přehledu software"},
        {"S_ROOTSH_INV_LOC","Vytváří se soubor ukazatelů Soupisu Oracle "},
        {"S_ROOTSH_INV_DIR_COM","# Vytvořte adresář přehledu, pokud ještě neexistuje"},
        {"S_ROOTSH_INV_DIR","Vytváří se adresář přehledu Oracle "},
        {"S_ROOTSH_CHGRP","Mění se název skupiny "},
        {"S_ROOTSH_CHGRP_ERR","VAROVÁNÍ: příkaz chgrp změny "},
        {"S_ROOTSH_TO"," na "},
        {"S_ROOTSH_FAILED"," selhal!"},
        {"S_BS_ROOTSH_DESC","Určité akce vyžadují, aby byly provedeny s oprávněním na úrovni root, než bude možno pokračovat v instalaci. Tyto akce jsou uloženy ve skriptu Bourne Shell s názvem {0}."},
        {"S_BS_EXEC_ROOTSH","Proveďte nyní skript {0} z jiného okna a pak stiskněte \"Pokračovat\", aby instalace pokračovala."},

        {"S_BS_ROOTSH_ERR","Přehled instalace Oracle Universal Installer na tomto systému neexistuje nebo do něj nelze zapisovat. Možné příčiny jsou:\n\n1. Skript {0} nebyl proveden s právy root, nebo v průběhu provádění došlo k chybě.\n\n2. Nejste členem zadané skupiny Installeru."},

        {"S_AVAIL_PRODS","Dostupné produkty"},
        {"S_CHOOSE_PROD_PROMPT","Vyberte produkt k instalaci."},
        {"S_PUBINV_AVAIL_PRODS","Zveřejněný přehled dostupných komponent  produktu"},
        {"S_PUBINV_CHOOSE_PROD_PROMPT","Následují komponenty, které můžete instalovat z {0}.  Kterou z těchto komponent chcete instalovat?"},
        {"S_NUM_COMPSELS_ERR","Před zpracováním při instalaci vyberte nejméně jeden produkt."},
        {"S_TOP_LEVEL_DOWNGRADE","Nelze instalovat {0}. Je již nainstalovaná vyšší verze tohoto produktu."},
        {"S_TOP_LEVEL_DOWNGRADE_OH"," Pokuste se naistalovat jiný Oracle home."},
        {"S_SHOW_TOP_LEVEL_SETS","Zobrazit pouze sady nejvyšší úrovně."},
        {"S_HIDE_EXIST_COMPS","Skrýt dříve načtené komponenty."},
        {"S_COMP_FULL_DISPLAY_NAME","{0} {1} {2}"},
        //language  selection
        {"S_STAGE_SEL","Výběr zdroje instalace"},
        {"S_PLATFORMS","operační systémy"},
        {"S_LANGUAGES","jazyky"},
        {"S_PL_PROMPT","Zvolte  {0} jako zdroj instalace, kde bude produkt uložen."},
        {"S_AVAILABLE","Dostupné "},
        {"S_SELECTED","Vybrané "},
        {"S_LANG_SEL","Výběr jazyka"},
        {"S_LANG_SEL_PROMPT","Vyberte jazyky, které budou používány při spouštění produktu {0}."},
        {"S_LANG_SELS_PROMPT","Vyberte jazyky, v jakých budou produkty spouštěny."},
        {"S_AVAIL_LANGS_LABEL","Dostupné jazyky: "},
        {"S_SEL_LANGS_LABEL","Vybrané jazyky: "},
        {"S_NUM_LANGS_ERR","Před dalším pokračováním instalace vyberte nejméně jeden jazyk."},
        {"S_CONF_LANGS","Následující produkty byly předtím instalovány do {0} a mají další produkty, které jsou na nich závislé. Tento jazyk není dostupný v instalační oblasti, kterou jste zvolili.  Po instalaci, nebudou tyto produkty instalovány do {0}.\n"},
        {"S_ENGLISH_DESELECT_ERR","Angličtinu nelze odstranit z vybraných jazyků. Anglické soubory se vždy instalují"},
        {"S_LANGS_SELECTION_CONFLICT_WARNING","Některé jazyky vybrané pro instalaci nejsou podporovány vámi aktuálně vybranou nejvyšší úrovní. Z vybraných jazyků budou odstraněny následující jazyky : {0}"},

        // install type selection
        {"S_INSTALL_TYPE","Typy instalace"},
        {"S_INSTALL_TYPE_PROMPT","Jaký typ instalace si přejete?"},
        {"S_INSTALL_TYPES_PROMPT","Vyberte typy instalace pro tyto produkty "},
        {"S_INSTALL_TYPES_COL_COMPNAME","Vybrané komponenty"},
        {"S_INSTALL_TYPES_COL_DEPMODES","Typ instalace"},
        {"S_INSTALL_TYPE_NA","N/A"},
        {"S_TYPICAL","Typická"},
        {"S_MINIMAL","Minimální"},
        {"S_MAXIMUM","Úplná"},
        {"S_CUSTOM","Uživatelská"},
        {"S_DEP_MODE_NAME_WITH_SIZE","{0} ({1})"},
        {"S_DEP_MODE_NAME_WITHOUT_SIZE","{0}"},
        {"S_VERSION_WITH_BUILD","{0} (Vytvořit {1})"},
        {"S_INCORRECT_BUILD_FORMAT","Číslo sestavy {0} není správné. Číslo sestavy by mělo být nezáporné."},
        {"S_WARN_BUILD_NUMBER_USE","Tento zdroj instalace není kandidátem na uvolnění. Pokud je konečným kandidátem na uvolnění, odstraňte příznak USE_BUILD_NUMBER z oraparam.ini."},
        {"S_DEP_TITLE","Závislosti"},
        {"S_CIRCULAR_DEP","Vyskytla se cyklická závislost na komponentě {0}. Instalace nemůže pokračovat."},
        {"S_REQDEP_Q","Některé ze závislostí tohoto produktu nebyly nalezeny ve zdroji instalace,  jsou však v instalační oblasti. Chcete, aby byl produkt instalován s jejich použitím?"},
        {"S_DEP_INVNOT_FOUND", "Nelze načíst přehled instalací. Nelze vytvořit strom závislostí."},
        {"S_DEP_NOT_FOUND","Nebyly nalezeny všechny závislosti pro komponentu {0}. Chybí komponenta {1}."},
        {"S_DEPPATCH_NOT_FOUND","Nebyly nalezeny všechny závislosti pro opravu (patch) {0}. Chybí oprava {1}."},
        {"S_DEPPATCH_NOT_FOUND_IN_PSET", "Oprava {0} - část opravné sady {1} není vybrána pro instalaci."},
        {"S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Nebyla nalezena oblast zdroje instalace."},
        {"S_DEP_PATCH_NOT_ADDED1", "Oprava {0} nebyla vybrána pro instalaci, protože její základní komponenta není ve zdroji instalace ani v přehledu instalací."} ,
        {"S_DEP_PATCH_NOT_ADDED2", "Oprava {0} nebyla vybrána pro instalaci, protože {0} je již nainstalovaná."},
        {"S_INSTALL_CONTINUE_ERROR","Instalace nemůže pokračovat z následujících důvodů. {0}"},
        {"S_DEP_SINGLE_HOME","{0} je produktem s jediným Oracle Home. Je již instalován na místě {1}."},
        {"S_DEP_SINGLE_HOME_DIAGNOSTIC","Tyto produkty lze odinstalovat nebo nainstalovat do stejného umístění jako jediný výchozí produkt."},
        {"S_DEPENDENCIES","Dostupné komponenty produktu"},
        {"S_SHOWALL_DEPS","Zobrazit všechny komponenty včetně požadovaných závislostí."},
        {"S_REQUIRED_DEPS","Požadované závislosti"},
        {"S_DEP_PROMPT","Dále jsou uvedeny komponenty, které můžete instalovat jako součást {0}. Které z těchto komponent chcete instalovat?"},
        {"S_DEPS_PROMPT","Dále jsou uvedeny komponenty, které můžete instalovat jako součást  svého výběru.   Které z těchto komponent chcete instalovat?"},
        {"S_PROD_LOC","Umístění produktu"},
        {"S_DEP_CONFLICT","Konflikt závislostí"},
        {"S_DEP_SEL_ERROR","Tuto položku nelze vybrat. Při výběru dochází ke konfliktu těchto uzlů: {0}"},
        {"S_DEP_DESEL_ERROR","Nelze zrušit výběr této položky. Při výběru dochází ke konfliktu těchto uzlů: {0}"},
        {"S_DEP_CONFLICT_ERROR","Při výběru dochází ke konfliktu uzlů {0}."},
        {"S_DEP_DEINST_ERROR","Varování: Zrušení výběru {0} by mohlo způsobit odinstalování této komponenty. Jestliže ji nechcete odinstalovat, opět ji vyberte."},
        {"S_DEP_CONFLICT_TITLE","Strom konfliktních závislostí"},
        {"S_SHOW_TREE","Zobrazit strom"},
        {"S_REQUIRED"," (Všechny povinné)"},
        {"S_ONE_OR_MORE"," (Vyberte nejméně jednu)"},
        {"S_DOWNGRADE"," - degradace"},
        {"S_IN_INSTALL_AREA"," {0} - Pouze v instalační oblasti"},
        {"S_RULE_TL_SELECTED","Výběr komponenty nejvyšší úrovně"},
        {"S_REQ_RULE_RESTRICT","Komponenta podle pravidla Povinné"},
        {"S_ONE_OR_MORE_RESTRICT","Pouze Vybrané komponenty podle Nejméně jednoho pravidla"},
        {"S_EXACTLY_ONE_RESTRICT"," : Podle právě jen jednoho pravidla"},
        {"S_ERR_EXACTLY_ONE","Pro výběr Právě jedna ze skupiny bylo vybráno více položek než jedna"},
        {"S_ERR_EXACTLY_ONE_NONE","Nebyly vybrány žádné položky pro výběr Právě jeden ze skupiny"},
        {"S_ERR_REQUIRED","Pro výběr kdy je požadována skupina nebyly vybrány všechny položky"},
        {"S_ERR_ONE_OR_MORE","Pro výběr Jedna nebo více nebyla vybrána žádná položka"},
        {"S_CHOOSE_AT_LEAST_ONE"," (Vyberte nejméně jednu)"},
        {"S_UNKNOWN"," neznámá"},
        {"S_PATCH_TO_COMP_DEP","Oprava může záviset pouze na jiné opravě. Oprava {0} závisí na komponentě {1}."},
        {"S_MISSING_COMP"," Chybějící komponenta: "},
        {"S_FAIL_PREREQ","Předpoklady pro komponentu {0} selhaly."},
        {"S_INVALID_PREREQ","Ověření platnosti, které podmínkou instalace {0} selhalo. Instalace nemůže pokračovat."},
        {"S_INSTVER_ERR","Zdroj instalace vyžaduje instalační program verze {0} nebo novější."},
        {"S_INST_INSTVER_ERR","Některé ze zvolených komponent nelze odinstalovat, protože byly instalovány pomocí instalačního programu verze {0}. Použijte verzi instalačního programu {0} nebo vyšší."},
        //custom tree

        {"S_CT_CMP_HEADER","Komponenty"},
        {"S_CT_PATCH","Oprava"},
        {"S_CT_IS_HEADER","Stav instalace"},
        {"S_CTCMP_NOT_INST","Nenainstalováno"},
        {"S_CTCMP_VERSION_INST","Nainstalování (v. {0})"},
        {"S_CTCMP_ALREADY_INST","Je již nainstalováno"},
        {"S_CTCMP_NEW_INST","Nově instalováno"},
        {"S_CTCMP_REINST","Opakovaná instalace"},
        {"S_CTCMP_UPGRADE","Aktualizace"},
        {"S_CTPATCH_NOT_INST","Nenainstalováno"},
        {"S_CTPATCH_VERSION_INST","Instalována v. {0}"},
        {"S_CTPATCH_ALREADY_INST","Je již nainstalováno"},
        {"S_CTPATCH_NEW_INST","Nová oprava"},
        {"S_CTPATCH_REINST","Opakovaná instalace"},
        {"S_CAUTION","Pozor"},
        {"S_WARNING_CMP_SEL","Vybrali jste komponentu, která vyžaduje, aby byla vybrána nejméně jedna další komponenta. Chcete, aby instalační program provedl tento výběr za vás?"},
        {"S_WARNING_CMP_DESEL","Zrušili jste výběr komponenty, která vyžaduje, aby byla ke zrušení vybrána nejméně jedna další komponenta.  Chcete, aby instalační program provedl zrušení výběru za vás?"},
        {"S_ERROR_CMP_DESEL","Toto je povinná komponenta. Výběr povinné komponenty nesmíte zrušit."},
        {"S_ERROR_CMP_DESEL_DETAILS","Toto je povinná komponenta podle následujících pravidel. "},
        {"S_ERROR_PATCH_DESEL","Toto je povinná oprava. Výběr povinné opravy nesmíte zrušit."},
        {"S_DEPTREE_SEL_DETAILS","Následující komponenta (komponenty) budou vybrány: "},
        {"S_DEPTREE_RULE_DETAILS","Podle pravidla: {0}"},
        {"S_ERROR_PATCHSET_NOCMOPS","Nejsou žádné opravy ze sady {0},  které by měly být aplikovány."},
        {"S_ERROR_PATCH_NOCMPS","Vybrané opravy nelze aplikovat v tomto Oracle home. Pokuste se je instalovat v jiném Oracle home."},

        {"S_ACCESS_LEVEL","úroveň {0}"},
        {"S_ACCESS_ENABLED","aktivováno"},
        {"S_ACCESS_DISABLED","dezaktivováno"},
        {"S_ACCESS_OPENED","otevřeno"},
        {"S_ACCESS_CLOSED","zavřeno"},
        {"S_ACCESS_USER_SELECTED","vybráno uživatelem"},
        {"S_ACCESS_SYSTEM_SELECTED","vybráno systémem"},
        {"S_ACCESS_NOT_SELECTED","nevybráno"},
        {"S_ACCESS_SUB_COMPS_NOT_SELECTED","nebyly vybrány všechny závislosti"},
        {"S_SHOW_DETAILS","Zobrazit detaily"},
        {"S_HIDE_DETAILS","Skrýt detaily"},
        {"S_PROD_HOME","Umístění produktu: {0}"},
        {"S_PATH_EMPTY","Byla zadána prázdná cesta."},
        {"S_PROD_HOME_ORACLE","Umístění produktu {0} není v rámci umístění Oracle Home {1}."},
        {"S_PATH_PERM","Nelze vytvořit adresář {0}. Zřejmě nemáte příslušné povolení k vytvoření adresáře nebo na disku není dostatek místa."},
        {"S_PATH_INVALID","Cesta, kterou jste zadali, je neplatná."},

        //deployment tree
        {"S_COMPS_TO_INSTALL","Umístění komponent"},
        {"S_COMPS_TO_INSTALL_PROMPT","Můžete změnit cílová umístění komponent nepatřících do adresáře OracleHome: "},
        {"S_SHOW_ALL_COMPS","Zobrazit všechny komponenty, které mají být instalovány"},

        //tree legend
        {"S_NEW_INSTALL","Nové instalace"},
        {"S_UPGRADES","Aktualizace"},
        {"S_DOWNGRADES","Degradace"},
        {"S_REINSTALL","Opakované instalace"},
        {"S_DEINSTALL","Odinstalace"},
        {"S_INMACHINE","Již nainstalováno"},
        {"S_PRODUCTS"," ({0} produktů)"},
        {"S_PRODUCT"," (1 produkt)"},
        // languages
        {"S_LANGUAGE_en","Angličtina"},
        {"S_LANGUAGE_fr","Francouzština"},
        {"S_LANGUAGE_ar","Arabština"},
        {"S_LANGUAGE_bn","Bengálština"},
        {"S_LANGUAGE_pt_BR","Brazilská portugalština"},
        {"S_LANGUAGE_bg","Bulharština"},
        {"S_LANGUAGE_fr_CA","Kanadská francouzština"},
        {"S_LANGUAGE_ca","Katalánština"},
        {"S_LANGUAGE_hr","Chorvatština"},
        {"S_LANGUAGE_cs","Čeština"},
        {"S_LANGUAGE_da","Dánština"},
        {"S_LANGUAGE_nl","Holadština"},
        {"S_LANGUAGE_ar_EG","Egyptština"},
        {"S_LANGUAGE_en_GB","Angličtina (Spojené království)"},
        {"S_LANGUAGE_et","Estonština"},
        {"S_LANGUAGE_fi","Finština"},
        {"S_LANGUAGE_de","Němčina"},
        {"S_LANGUAGE_el","Řečtina"},
        {"S_LANGUAGE_iw","Hebrejština"},
        {"S_LANGUAGE_hu","Maďarština"},
        {"S_LANGUAGE_is","Islandština"},
        {"S_LANGUAGE_in","Indonéština"},
        {"S_LANGUAGE_id","Indonézština"},
        {"S_LANGUAGE_it","Italština"},
        {"S_LANGUAGE_ja","Japonština"},
        {"S_LANGUAGE_ko","Korejština"},
        {"S_LANGUAGE_es","Latinskoamerická španělština"},
        {"S_LANGUAGE_lv","Litevština"},
        {"S_LANGUAGE_lt","Lotyšština"},
        {"S_LANGUAGE_ms","Malajština"},
        {"S_LANGUAGE_es_MX","Mexická španělština"},
        {"S_LANGUAGE_no","Norština"},
        {"S_LANGUAGE_pl","Polština"},
        {"S_LANGUAGE_pt","Portugalština"},
        {"S_LANGUAGE_ro","Rumunština"},
        {"S_LANGUAGE_ru","Ruština"},
        {"S_LANGUAGE_zh_CN","Zjednodušená čínština"},
        {"S_LANGUAGE_sk","Slovenština"},
        {"S_LANGUAGE_sl","Slovinština"},
        {"S_LANGUAGE_es_ES","Španělština"},
        {"S_LANGUAGE_sv","Švédština"},
        {"S_LANGUAGE_th","Thajština"},
        {"S_LANGUAGE_zh_TW","Tradiční čínština"},
        {"S_LANGUAGE_tr","Turečtina"},
        {"S_LANGUAGE_uk","Ukrajinština"},
        {"S_LANGUAGE_vi","Vietnamština"},
        //progress messages
        {"S_DEP_PROG_MSG","Probíhá analýza závislostí"},
        {"S_DEP_IT_PROG_MSG","Probíhá nastavení typů instalace"},
        {"S_PREREQ_PROG_MSG","Probíhá vykonání nezbytných prvků"},
        {"S_COMP_LOAD_PROG_MSG","Zavádí se {0}"},
        {"S_CONTEXT_LOAD_PROG_MSG","Načítání dialogů pro {0}"},
        {"S_INTERVIEW_PROG_MSG","Zpracování {0}"},

        //pre-install summary
        {"S_SUMMARY","Shrnutí"},
        {"S_SUMMARY_TREE_GS","Globální nastavení"},
        {"S_SUMMARY_INFO_STAGE","Zdroj: {0}"},
        {"S_SUMMARY_INFO_OH","Cílový adresář: {0}"},
        {"S_SUMMARY_INFO_IT","Typ instalace: {0}"},
        {"S_SUMMARY_TREE_SPACE","Požadavky na prostor"},
        {"S_SUMMARY_INFO_SPACE","Jednotka {0} Požadovaný {1}: Dostupný {2}"},
        {"S_SUMMARY_TREE_LANG","Jazyky produktu"},
        {"S_SUMMARY_DISK_FULL","Možná nemáte na této jednotce dostatek volného prostoru nutného k úspěšné instalaci. Opravdu chcete pokračovat?"},
        {"S_INVENTORY_ERROR","Problémy s uložením přehledu instalací. Instalace nemůže pokračovat."},
        {"S_INV_DISK_FULL","Možná nemáte na této jednotce dostatek volného prostoru nutného k zápisu do přehledu instalací {0}. Opravdu chcete pokračovat?"},
        {"S_DISK_FULL","Možná nemáte dostatek volného prostoru nutného k zápisu na {0}. Vytvořte prosím na této jednotce více prostoru a zkuste to znovu. "},

        {"S_INSTALL_HEADING","Instalace"},
        {"S_CANCEL_PROMPT","Jestliže chcete instalaci zastavit, klepněte na \"Storno\""},
        {"S_LOG_LOC_PROMPT","Soubor s protokolem této instalační relace najdete na:\n     {0}\nJestliže instalujete další produkt, bude uvedený soubor protokolu zkopírován do:\n     {1}"},
        {"S_READMES","Dokumentace"},
        {"S_CONFIG_PROMPT","Chcete-li spustit konfigurační nástroj, vyberte příslušnou položku v následujících oknech se seznamy a poklepejte na ni nebo stiskněte mezerník."},
        {"S_README_PROMPT","Chcete-li číst soubor readme, vyberte příslušnou položku v následujících oknech se seznamy a poklepejte na ni nebo stiskněte mezerník."},
        {"S_README_LABEL","Soubory dokumentace:"},
        {"S_CONFIG_LABEL","Konfigurační nástroje:"},
        {"S_CLICK_DONE","Po dokončení klepněte na 'Hotovo'."},
        {"S_ERR_FILE_NOT_FOUND","Soubor nelze najít "},
        {"S_ERR_EXEC_README","Chyba při provádění {0}: Může k ní dojít, jestliže se spustitelný soubor nenachází v PATH. Chcete zadat spustitelný program, abyste si mohli prohlédnout README?"},
        {"S_ERR_EXEC_README1","Chyba při vykonání {0}. Zkontrolujte zadaný spustitelný soubor a proveďte druhý pokus."},
        {"S_README_TITLE","Poznámky k verzi"},
        {"S_README_VIEWER","Zadejte spustitelný soubor k prohlížení souboru \"{0}\":"},
        {"S_PREDEF_INSTALL","Předem definovaná instalace"},
        {"S_README_LOG","Vytváří se soubor readme příkazem {0}"},

        {"S_REQ_TOOLS","Povinné konfigurační nástroje"},
        {"S_OPT_TOOLS","Volitelné konfigurační nástroje"},

        {"S_CONFIG_TOOLS","Konfigurační nástroje"},
        {"S_TOOL_NAME","Název nástroje"},
        {"S_STATUS","Stav"},
        {"S_TOOL_PROMPT","Následující nástroje budou spouštěny automaticky:"},
        {"S_REQ_TOOL_LABEL","Tyto nástroje jsou povinné a musí být úspěšně použity předtím, než může být dokončena instalace."},
        {"S_OPT_TOOL_LABEL","Tyto nástroje jsou volitelné.\nDoporučuje se, není to však povinné, aby tato nástroje byly úspěšně spuštěny."},
        {"S_TOOL_RUNNING","Spouští se nástroj {0}"},
        {"S_PENDING","čeká..."},
        {"S_FAILED","selhal (viz podrobnosti...)"},
        {"S_SUCCEEDED","úspěšný"},
        {"S_INPROGRESS","probíhá..."},
        {"S_WAITING","čeká se na {0}, aby proběhl..."},
        {"S_CANCELED","zrušen"},
        {"S_RERUN_REQTOOLS","Některé povinné nástroje selhaly. Všechny povinné nástroje musí úspěšně proběhnout, aby vaše instalace byla úplná.  Vyberte nástroje, které selhaly, přečtěte si podrobnosti, abyste zjistili důvod jejich selhání, vyřešte uvedené problémy a pokuste se znovu."},
        {"S_RERUN_OPTTOOLS","Jeden nebo několik volitelných nástrojů selhalo. Je doporučeno, nikoli však vyžadováno, aby tyto nástroje proběhly úspěšně pro  instalaci. Chcete-li, vyberte tyto nástroje, přečtěte si podrobnosti, abyste zjistili důvod jejich selhání, vyřešte uvedené problémy a pokuste se znovu. Také můžete pokračovat klepnutím na \"Další\"."},

        {"S_NO_OUTPUT","Pro tento nástroj není k dispozici žádný výstup."},
        {"S_DETAILS_FOR","Podrobnosti pro "},
        {"S_DETAILS_LABEL","Podrobnosti pro {0}:"},
        {"S_GENERIC_DETAILS_LABEL","Podrobnosti:"},
        {"S_ERR_SPAWN_CMD","Zadaný název nebyl identifikován jako\ninterní nebo externí příkaz, spustitelný program nebo dávkový soubor.\n"},
        {"S_ERR_SPAWN_PATH","Systém nemůže najít zadanou cestu.\n"},
        {"S_ERR_SPAWN_DIR","Název adresáře je neplatný.\n"},
        {"S_ERR_SPAWN_EXE","Systém není schopen spustit zadaný program.\n"},

        {"S_END_INSTALL","Konec instalace"},
        {"S_DEF_ENDMSG","Dospěli jste ke konci této instalační relace."},
        {"S_RELEASE_INFO","Informace o verzi..."},
        {"S_MORE_TOOLS","Dodatečné volitelné konfigurační nástroje..."},
        {"S_END_DIRECTIONS","Klepnutím na \"Konec\" ukončíte instalační program nebo po klepnutí na \"Instalovat další\" instalujte další produkt."},
        {"S_INSTALL_SUCCESS","Instalace {0} byla úspěšná."},
        {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS","Instalace {0} byla úspěšná, ale některé volitelné konfigurační nástroje selhaly nebo byly zrušeny."},
        {"S_INSTALL_FAILURE","Instalace {0} byla neúspěšná."},
        {"S_SEL_PRODS","vybrané produkty"},

        {"S_REMINDER_LABEL","Pamatujte..."},
        {"S_WAIT_ON_CANCEL","Čeká se na stav, kdy lze bezpečně provést zrušení"},
        {"S_TOOL_BTN_DESC","Chcete-li spustit dodatečné konfigurační nástroje, zvolte tlačítko Konfigurační nástroje."},
        {"S_REL_BTN_DESC","Chcete-li si prohlédnout informace o současné verzi, zvolte tlačítko Informace o verzi"},
        {"S_EXIT_DESC","Při ukončení"},
        {"S_REG_BTN_DESC","Chcete-li si objednat upozornění na budoucí aktualizace, zvolte tlačítko Nastavení registrace."},
        {"S_REG_SETTINGS","Nastavení registrace"},
        {"S_CHK_PATCHES_UPDATES","Vyhledejte opravy a aktualizace"},
        {"S_UPDATE_INFO","Předejte informace o produktu oddělení podpory společnosti Oracle na..."},
        {"S_OPTIONAL_CONFIG_TOOLS","Volitelné konfigurační nástroje"},

        // accessibility
        {"S_WIZARD_PAGE_ACCESSIBLE_NAME","{0} Strana"},

        // uidriver messages
        {"S_SILENT_PROP_NOT_SET","Nebyla zadána vynucená hodnota pro proměnnou {0} přidruženou k vlastnosti {1} v dialogovém okně {2}."},
        {"S_SILENT_INSTALL_FAILURE","Tato tichá instalace byla neúspěšná."},
        {"S_SILENT_INSTALL_DETAILS","Výběrem {0} získáte další podrobnosti."},

        {"S_PROD_INFO_LABEL","Informace o produktu"},
        {"S_PROD_NAME_LABEL","Název produktu: {0}"},
        {"S_VERSION_LABEL","Verze: {0}"},
        {"S_LOCATION_LABEL","Umístění: {0}"},
        {"S_DESCRIPTION_LABEL","Popis:\n{0}"},
        {"S_INSTALL_TYPE_INFO_LABEL","Informace o typu instalace"},
        {"S_INSTALL_TYPE_LABEL","Typ instalace: {0}"},

        {"S_INVENTORY","Soupis"},
        {"S_INST_PRODS_PROMPT","Máte instalovány následující produkty Oracle:"},
        {"S_REM_PRODS_PROMPT","Jestliže chcete odstranit některý software Oracle, zaškrtněte příslušnou položku (položky) a klepněte na \"Odstranit\"."},
        {"S_NO_REM_PRODS_PROMPT","Nyní nelze provádět odinstalaci. Další informace získáte stisknete-li tlačítko \"Nápověda\"."},
        {"S_INDEP_PRODS_LABEL","Nezávislé produkty"},
        {"S_NO_INST_PRODS_PROMPT","Nejsou žádné instalované produkty."},
        {"S_ADD_HOME_PROMPT","Chcete-li vidět produkty v některém existujícím Home, které nejsou v seznamu, klepněte na \"Zobrazit Home\"."},
        {"S_INV_PROD_INFO_LABEL","Informace o produktu: "},
        {"S_INV_LOCATION_LABEL","Umístění: "},
        {"S_ACCESS_BUTTON_CHECKED","Zaškrtnuto"},
        {"S_ACCESS_BUTTON_UNCHECKED","Nezaškrtnuto"},
        {"S_REMOVE","Odstranit"},
        {"S_CONFIRMATION","Potvrzení"},
        {"S_CONF_REMOVE_PROMPT","Opravdu chcete odinstalovat následující produkt (produkty) a jejich závislé komponenty? "},
        {"S_CONF_REMOVE_CANCEL_PROMPT","Opravdu chcete zastavit odinstalaci?"},
        {"S_PRODHOME_LABEL","Cílový adresář umístění {0}: "},

        {"S_LOC_PLACEHOLDER","umístění produktu je zde"},
        {"S_AVAIL_DS_STATIC_LABEL","Dostupný prostor na disku {0}: "},
        {"S_AVAIL_DS_LABEL","Dostupný prostor na disku: "},
        {"S_TOTAL_REQ_LABEL","Celkový požadovaný prostor na disku: "},
        {"S_REQ_DS_STATIC_LABEL","Požadovaný prostor na disku pro {0}: "},
        {"S_NOT_ENOUGH_SPACE","Není dostatek volného prostoru na disku!"},
        {"S_SHOW_ALL_DRIVES","Zobrazit všechny dostupné jednotky"},
        {"S_GB","{0} GB"},
        {"S_MB","{0} MB"},
        {"S_KB","{0} KB"},
        {"S_DEINST_PENDING","Čeká se na odinstalaci..."},
        {"S_INST_PENDING","Čeká se na instalaci..."},
        {"S_LINK_PENDING","Čeká se na spojení..."},
        {"S_DEINSTALLING","Odinstalace {0}"},
        {"S_INSTALLING","Instalace {0}"},
        {"S_LINKING","Spojuje se {0}"},
        {"S_DEINST_INPROG","Probíhá odinstalace"},
        {"S_INST_INPROG","Probíhá instalace"},
        {"S_LINK_INPROG","Probíhá spojování"},
        {"S_DEINST_SUCCESS","Odinstalace byla úspěšná"},
        {"S_INST_SUCCESS","Instalace byla úspěšná"},
        {"S_LINK_SUCCESS","Spojení bylo úspěšné"},

        {"S_DIR_BROWSE","Zvolte adresář"},
        {"S_DIR_BROWSE_PROMPT","Zvolte adresář pro umístění {0}:"},
        {"S_ABOUT_DIALOG_TITLE","O aplikaci Oracle Universal Installer"},
        {"S_OUI_NAME","Oracle Universal Installer"},
        {"S_OUI_VERSION","Verze {0}"},
        {"S_BY_LINE","vám byla zapůjčena..."},
        {"S_COPYRIGHT","Copyright © 1999, 2001 Oracle Corporation. Všechna práva vyhrazena."},
        {"S_EXIT_CONFIRM_PROMPT","Opravdu chcete skončit?"},
        {"S_EXIT_TITLE","Konec"},
        {"S_HELP_HINT","Stiskněte tlačítko 'Nápověda' a získáte další informace."},
        {"S_RETRY_HINT","Stiskněte tlačítko 'Znovu' a pokuste se o to znovu."},
        {"S_CONTINUE_HINT","Při stisknutí tlačítka 'Pokračovat' bude použita výchozí hodnota a postup bude pokračovat."},
        {"S_IGNORE_HINT","Stisknete-li tlačítko 'Ignorovat', bude tato chyba ignorována  a postup bude pokračovat."},
        {"S_PROPAGATE_HINT","Stiskněte tlačítko 'Propagovat', aby se zacházení s touto chybou propagovalo dále."},
        {"S_CANCEL_HINT","Stisknutí tlačítka 'Storno' se tato instalace zastaví"},
        {"S_OK_HINT","Stisknutím 'OK' ukončíte tuto instalaci"},
        {"S_CANCEL_ALL_WARNING","Tato akce ukončí instalaci všech produktů. Opravdu chcete ukončit instalaci?"},
        {"S_CANCEL_ALL","Zastavit instalaci všech produktů."},
        {"S_CANCEL_THIS","Zastavit instalaci pouze této komponenty."},
        {"S_DONT_CANCEL","Nezrušit. Návrat k relaci instalace."},

        {"S_DRIVER","Automatická instalace"},
        {"S_DRIVER_PROMPT","Chcete-li použít předem definovanou instalační sadu, zadejte úplnou cestu nebo klepněte na tlačítko \"Procházet\":"},
        {"S_DRIVER_PROMPT_STATIC","Instalační program používá tuto předem definovanou instalaci: "},

        //multiple disk support
        {"S_MULTI_DISK_PROMPT","Vložte prosím {0} disketu {1} do jednotky nebo zadejte jiné umístění."},
        {"S_MULTI_DISK_TITLE","Umístění disku"},
        {"S_MULTI_DISK_BROWSE_PROMPT","Zadejte adresář, který obsahuje {0} disk {1}:"},
        {"S_INFORMATION_SHORTFORM"," i "},

        {"S_INFORMATION","Informace"},
        {"S_YOUR_PRODUCT","váš produkt"},
        {"S_SEL_PRODUCT","vybraný produkt"},
        {"S_NOT_AVAIL","Není k dispozici."},
        {"S_NOT_APPLICABLE","n/a"},
        {"S_ERROR","Chyba"},
        {"S_WARNING","Varování"},
        {"S_CAUTION","Upozornění"},
        {"S_RESULTS","Výsledky"},
        {"S_ERR_INTERVIEW","Došlo k chybě během interview pro tuto komponentu: {0}"},
        {"S_ERR_LOAD_FILE","Zde není žádný {0} pro tento produkt"},

        {"S_XCPT_BAD_URL","Poškozená výjimka URL: "},
        {"S_XCPT_UNEXPECTED_EOF","Nepředvídaný konec souboru"},
        {"S_LICENSE_TITLE","Licenční smlouva Oracle"},
        {"S_LICENSE_DESCRIPTION","Přečtěte si následující licenční smlouvu."},
        {"S_LICENSE_ACCEPT_BUTTON","Souhlasím s licenčními podmínkami a exportním omezením"},
        {"S_LICENSE_CANCEL_BUTTON","Nepřijímám"},
        {"S_OK_BUTTON","OK"},
        {"S_CANCEL_BUTTON","Storno"},
        {"S_CLOSE_BUTTON","Zavřít"},
        {"S_DONE_BUTTON","Hotovo"},
        {"S_YES_BUTTON","Ano"},
        {"S_NO_BUTTON","Ne"},
        {"S_EXIT_BUTTON","Konec"},
        {"S_HELP_BUTTON","Nápověda"},
        {"S_HELP_NAV_BUTTON","Nápověda"},
        {"S_ABOUT_BUTTON","O aplikaci Oracle Universal Installer..."},
        {"S_DEINSTALL_BUTTON","Odinstalace produktů..."},
        {"S_INVENTORY_BUTTON"," Instalované produkty... "},
        {"S_PREVIOUS_BUTTON","  Předchozí  "},
        {"S_NEXT_BUTTON","Další"},
        {"S_INSTALL_BUTTON","Instalovat"},
        {"S_NEW_SESSION_BUTTON","Další instalace"},
        {"S_BROWSE_BUTTON","  Procházet...  "},
        {"S_REMOVE_BUTTON","Odstranit..."},
        {"S_SAVE_AS_BUTTON","Uložit jako..."},
        {"S_CHANGE_LOC_BUTTON","Změnit umístění..."},
        {"S_LANGUAGES_BUTTON","Jazyky..."},
        {"S_DRIVERS_BUTTON","Automatická instalace..."},
        {"S_CHANGE_LANGUAGES_BUTTON","Jazyky produktu..."},
        {"S_RETRY_BUTTON","Opakovat"},
        {"S_CONTINUE_BUTTON","Pokračovat"},
        {"S_PROPAGATE_BUTTON","Propagovat"},
        {"S_IGNORE_BUTTON","Ignorovat"},
        {"S_STOP_BUTTON","  Stop  "},
        {"S_RUN_BUTTON","  Opakovat  "},
        {"S_DETAILS_BUTTON","Podrobnosti..."},
        {"S_ADD_OHOME_BUTTON","Zobrazit Home..."},
        {"S_PICKAPP_BUTTON","Určit prohlížeč..."},

        {"S_LOG_INV_TITLE","INVENTÁRNÍ OBSAH ({0}):"},
        {"S_ERR_SAVE_FILE","Nelze zapisovat do souboru: {0}."},

        {"S_ERROR_JARFILE_NOT_FOUND","Soubor {0} nenalezen."},
        {"S_ERROR_JARFILE_CORRUPT","{0} je adresář nebo poškozený soubor. Zadejte platný název souboru."},
        {"S_ERROR_IN_FROM_TO","Vyskytl se problém během přístupu ke zdroji instalace. Zkontrolujte, zda jsou zadané hodnoty 'Zdroj' a 'Cílový adresář' platné."},
        {"S_ERROR_HOSTNAME","Při přístupu ke zdroji instalace se vyskytl problém. Ujistěte se, že název hostitele {0} je platný."},
        {"S_ERROR_FILE_NOT_FOUND","Při přístupu ke zdroji instalace se vyskytl problém. Soubor {0} nebyl nalezen."},
        {"S_ACCESSING_LOGS","Přístup k protokolům pro odinstalaci"},
        {"S_PREPARE_DEINSTALL","Příprava k odinstalaci..."},
        {"S_STARTING_DEINSTALL","Začíná odinstalace"},
        {"S_REPEAT_LOG","Opakují se úkony v protokolu za účelem vyčištění"},

        {"S_DEINSTALL_ACTIONS","Probíhají odinstalační úkony"},
        {"S_USER_CANCEL","Relace byla zrušena uživatelem "},

        {"S_REMOVING_DI_ENTRY","Odstraňují se položky přehledu instalací"},
        {"S_REMOVING_COMP_ENTRY","Odstraňuje se položka přehledu instalací pro komponentu "},

        {"S_START_INSTALL","Začíná instalace"},
        {"S_PROG_LIB_UPDATE","Aktualizují se knihovny"},
        {"S_INSTALLING_LABEL","Instaluje se"},
        {"S_MISC_PROBLEM","Nejasný problém"},
        {"S_USER_CANCEL_INS","uživatel zrušil instalaci"},

        {"S_UNSUCCESS_MSG","Tato instalace byla neúspěšná, protože: {0}   Chcete nyní tuto relaci ukončit?"},

        {"S_STAGE","Zdroj instalace"},
        {"S_INSTALL","Instalace"},

        {"S_TITLE","Oracle Universal Installer"},

        {"S_APP_TITLE","Oracle Universal Installer: {0}"},

        {"S_USAGE","Použití: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]"},
        {"S_EMPTY_TOLOC","Bylo zadáno prázdné umístění 'Cílový adresář'."},
        {"S_ERROR_CREAT_TOLOC","Nelze vytvořit umístění 'Cílový adresář', které jste zadali."},
        {"S_ERROR_WRITE_TOLOC","Nelze zapisovat do umístění 'Cílový adresář', které jste zadali."},
        {"S_ERROR_TOLOC_DIR","Umístění 'Cílový adresář', které jste zadali, není adresář."},
        {"S_ERROR_TOLOC_USED","Umístění 'Cílový adresář', které jste zadali, je již oracle home vytvořený v jiném OS"},
        {"S_ERROR_OPEN_TOLOC","Nelze otevřít 'Cílový adresář', který jste zadali!"},
        {"S_INIT_SAV_INV","Inicializuje se uložený přehled instalací WCCE"},
        {"S_ERROR_LOADING_COMP","Chyba při zavádění komponenty"},
        {"S_ERROR_LOAD_PROP","Nelze zavést vlastnosti instalačního programu. Zkontrolujte umístění přehledu instalací. Instalace bude ukončena."},
        {"S_ERROR_FROMLOC","Vyskytl se problém při otevření zdroje instalace. Přesvědčte se, že  'Zdroj', který jste zadali, je platný."},
        {"S_INVALID_STAGE","Neplatná oblast zdroje instalace. V této oblasti zdroje instalace nejsou pro instalaci dostupné žádné komponenty nejvyšší úrovně {0}."},
        {"S_INIT_SESSION_SET_SAV","Inicializuje se uložené nastavení relace WCCE"},
        {"S_INSTALL_INTRRUPT","Instalace byla přerušena"},
        {"S_START_DESTAGE","Začíná se odstraňovat zdroj instalace"},
        {"S_START_STAGE","Zahajuje se přemístění instalace"},
        {"S_COMPUTE_DEPS","Programové závislosti pro {0}"},
        {"S_UNKNOWN_CLASS","Neznámý typ třídy uložený jako čitelný objekt přehledu instalací"},
        {"S_UNKNOWN_STAGE_CLASS","Neznámý typ třídy uložený jako čitelný objekt přehledu instalací zdroje instalace"},
        {"S_INV_NOTSET","Přehled instalací není zatím na tomto počítači nastaven"},
        {"S_ERROR_CREAT_DIR","Nelze vytvořit adresář {0}"},
        {"S_ERROR_CREAT_LOCKS_DIR","Nelze vytvořit cílový adresář locks dir"},

        // install log impl
        {"S_CALLING","Volání "}
        ,{"S_ACTION","akce "}
        ,{"S_QUERY","dotaz "}
        ,{"S_LOG_LAUNCHED_TOOL","Spuštění konfiguračního nástroje "}
        ,{"S_LOG_COMMAND_SPAWNED","Příkaz, který je spouštěn je "}
        ,{"S_LOG_TOOL_RESULT","Výsledný kód pro spuštění konfiguračního nástroje je "}
        ,{"S_LOG_TOOL_FAILED","Konfigurační nástroj {0} selhal "}
        ,{"S_LOG_TOOL_SUCCEEDED","Konfigurační nástroj {0} úspěšně proběhl "}
        ,{"S_LOG_TOOL_CANCELED","Konfigurační nástroj {0} byl zrušen "}
        ,{"S_LOG_PAGE","*** {0} Strana***"}
        ,{"S_LOG_CONFIRM_DEINSTALL","Následující produkty budou odinstalovány:"}
        ,{"S_LOG_CANCEL_DEINSTALL","Odinstalace byla zrušena."}
        ,{"S_LOG_DIALOG","*** {0} Dialog: {1} ***"}
        ,{"S_LOG_USER_SEL","Vybrané uživatelem: "}
        ,{"S_LOG_ALERT","*** Výstraha: {0} ***"}
        ,{"S_LOG_ALERT_WARNING","Varování:"}
        ,{"S_LOG_ALERT_ERROR","Chyba:"}
        ,{"S_LOG_CUSTOM_BUTTON","tlačítko vlastnímu instalačnímu programu"}
        ,{"S_LOG_UNKNOWN","neznámý"}

        ,{"S_LOG_BEGIN_REQ_TOOLS","Začíná spouštět povinné konfigurační nástroje"}
        ,{"S_LOG_INVALID_EXIT_CODE","Neplatný kód ukončení. Následující výsledný kód bude použit pro konfigurační nástroj: "}
        ,{"S_LOG_BEGIN_OPT_TOOLS","Začínají se spouštět volitelné samospustitelné konfigurační nástroje"}
        ,{"S_LOG_TOOL_CANCELED","Konfigurační nástroj {0} byl zrušen"}
        ,{"S_CONFIG_DEINSTALL_FAILURE","Příkaz {0} nebyl spuštěn, protože nepodporuje režim tichého odinstalování."}
        ,{"S_CONFIG_INSTALL_FAILURE","Konfigurační nástroj {0} nebyl spuštěn, protože nepodporuje tichý režim."}

        ,{"S_LOG_LICENSE_NOT_FOUND","Soubor licence nelze najít: "}
        ,{"S_LOG_ENV_VARS","Systémové proměnné: "}
        ,{"S_LOG_USER_NAME","Uživatelské jméno je: "}
        ,{"S_LOG_INV_READ_ERROR","Nelze číst {0}. Některé informace přehledu produktů mohou být ztraceny."}
        ,{"S_LOG_INVALID_INSTALL_LOG","Soubor install.log pro tuto komponentu nebyl nalezen. Akce odinstalace nebyla provedena."}
        ,{"S_LOG_PROTECTED_VALUE","*Chráněná hodnota, nelze protokolovat*"}

        ,{"S_LOG_SELECTED_INSTALL_TYPE","Zvolený typ instalace je \"{0}\""}
        ,{"S_LOG_COMP_INSTALL_TYPE","Typ instalace pro \"{0}\" je \"{1}\""}
        ,{"S_LOG_COMP_INSTALL_TYPE_CONFLICT","Konflikt při nastavení typu instalace \"{0}\"  na \"{1}\". Typ instalace je již nastaven na \"{2}\". Nastavuje se na \"{3}\""}

        // WCCE Trace Listener
        ,{"S_TL_INSTACCESSSETUPWCCE_INITIALIZE","Inicializuje se nastavení přístupových práv instalačního programu"}
        ,{"S_TL_INSTACCESSSETUPWCCE_DOOPERATION","Provádí se operace nastavení přístupových práv instalačního programu"}
        ,{"S_TL_INSTALLACTIONSPHASE_BEGIN_DI","Zahajuje se odinstalace"}
        ,{"S_TL_DEINSTALLING","Odinstaluje se"}
        ,{"S_TL_PH_1","instalace - fáze 1"}
        ,{"S_TL_PH_LINK","fáze spojování"}
        ,{"S_TL_PH_2","instalace - fáze 2"}
        ,{"S_TL_START_INSTALL","Zahájení instalace "}
        ,{"S_TL_OF_COMP"," komponenty "}
        ,{"S_TL_INSTVER","Verze instalačního programu je "}
        ,{"S_TL_INIT_SAV_SETUP","Inicializuje se nastavení přehledu instalací WCCE"}
        ,{"S_TL_DOOP_INVSETUP","Provádí se operace nastavení přehledu instalací WCCE"}
        ,{"S_TL_INIT_STAGEINV","Inicializuje se zdroj uloženého přehledu instalací WCCE"}
        ,{"S_TL_CUR_INV","Aktuální přehled instalace:"}
        ,{"S_TL_IND_PRODS","\tNezávislé produkty:"}
        ,{"S_TL_OHOME","Oracle Home: "}
        ,{"S_TL_OH_NOT_CHANGED","Tento adresář Oracle Home nebyl v této relaci změněn."}
        ,{"S_PREF_FONT_1","Sans Serif"}
        ,{"S_DEFAULT_FONT","Sans Serif"}

        ,{"S_DATE_FORMAT","dd-MM-yyyy_hh-mm-ss"}
        ,{"S_LOADER_NOT_FOUND","Příslušný zavaděč knihovny nelze najít"}
        ,{"S_ACTION_UNAVAILABLE","Tato akce není k dispozici v knihovně pro tento operační systém"}
        ,{"S_EXCEPTION_NOT_FOUND","Výjimka: Nelze najít "}
        ,{"S_IN_LIBRARY"," v knihovně "}
        ,{"S_UNCAUGHT_RUNTIME_ACTION","V průběhu provádění této akce došlo k výjimce runtime."}
        ,{"S_LOG_EXCEPTION_ACTION","Výjimka vycházející z akce: "}
        ,{"S_LOG_EXCEPTION_NAME","Název výjimky: "}
        ,{"S_LOG_EXCEPTION_STRING","Řetězec výjimky: "}
        ,{"S_LOG_EXCEPTION_SEVERITY","Závažnost výjimky: "}
        ,{"S_LOG_EXCEPTION_HANDLING_FAIL","Zpracování výjimky nastavené na vyvolání selhání instalace"}
        ,{"S_LOG_USER_SELECTED_STOPALL","Uživatelský výběr zastaví instalaci všech komponent"}
        ,{"S_LOG_USER_SELECTED_STOPONLY","Uživatelský výběr zastaví instalaci pouze této komponenty"}
        ,{"S_LOG_EXCEPTION_HANDLING_IGNORE","Zpracování výjimky nastavené na ignorování výjimky"}
        ,{"S_LOG_EXCEPTION_HANDLING_OPTIONS","Zpracování výjimky nastavené na výzvu uživateli s volbami "}
        ,{"S_LOG_RETRY1"," OPAKOVAT "}
        ,{"S_LOG_IGNORE1"," IGNOROVAT "}
        ,{"S_LOG_USER_CHOICE","Uživatelský výběr: "}
        ,{"S_LOG_RETRY2","Opakovat"}
        ,{"S_LOG_IGNORE2","Ignorovat"}
        ,{"S_ERROR_OCCURRED","Došlo k chybě"}
        ,{"S_INSTALL_DEINSTALL_ACTION"," ;Akce při Instalaci a Odinstalaci"}
        ,{"S_INSTALL_ONLY_ACTION"," ;Akce jen při Instalaci"}
        ,{"S_DEINSTALL_ONLY_ACTION"," ;Akce jen při odinstalaci"}
        ,{"S_LOG_ENTERING_COMP","Zadávání  komponent: "}
        ,{"S_LOG_INSTALLATION"," instalace"}
        ,{"S_INSTALL_CANT_CONTINUE","Chyba: {0} v komponentě {1}. Instalace nemůže kvůli této komponentě pokračovat."}

        ,{"S_QUERY_UNAVAILABLE","Tento dotaz není k dispozici v knihovně pro tento operační systém"}
        ,{"S_ERROR_LOADING","Při zavádění knihovny došlo k chybě : {0}"}
        ,{"S_UNCAUGHT_RUNTIME_QUERY","V průběhu provádění tohoto dotazu došlo k výjimce runtime."}
        ,{"S_UNCAUGHT_RUNTIME_VARIABLE","Došlo k výjimce runtime při nastavení {0}"}

        // Install logger
        ,{"S_LOG_QUERY_RETURNED","Dotaz - návrat: "}
        ,{"S_LOG_QUERY_EXCEPTION","Dotaz - výjimka: "}
        ,{"S_LOG_QUERY_EXECPTION_CLASS","Dotaz - třída výjimky: "}
        ,{"S_LOG_NULL","null"}
        ,{"S_LOG_USING_DEFAULT_QUERY","Dotaz použije výchozí hodnotu "}
        ,{"S_LOG_ID","[ ID::"}
        ,{"S_LOG_NAME",", Název ::"}
        ,{"S_LOG_PROPERTIES",", Vlastnosti :: ["}
        ,{"S_LOG_TYPE",", Typ ::"}
        ,{"S_LOG_PROPERTIES",", CompIDs :: ["}
        ,{"S_LOG_CID","[ CID::"}
        ,{"S_LOG_SELECTED",", Vybrané ::"}
        ,{"S_LOG_MODE_ID",", IDRežimu :: "}
        ,{"S_LOG_RULE_ID","[ ID pravidla::"}
        ,{"S_LOG_ASK",", Vyžádat ::"}
        ,{"S_LOG_OPEN",", otevřené ::"}
        ,{"S_LOG_COMPS",", Comps :: ["}
        ,{"S_LOG_OIISDEPS","{ ZávislOiis ::"}
        ,{"S_LOG_RULES_ARE","[ Pravidla -> "}
        ,{"S_LOG_MODES_ARE","[ Režimy -> "}
        ,{"S_LOG_PLATS"," OS="}
        ,{"S_LOG_LANGS"," jaz="}
        ,{"S_LOG_PLATSETS","NastOS::"}
        ,{"S_LOG_PLATSTOSETS","OSkNast::"}
        ,{"S_LOG_LANGSETS","NastJaz::"}
        ,{"S_LOG_LANGSTOSETS","JazkNast::"}
        ,{"S_LOG_FILEGROUPS","Skupiny souborů:: "}
        ,{"S_LOG_LANG_FILEGROUPS","Skupiny jaz. souborů:: "}
        ,{"S_LOG_SETTING_VALUE_OF","Nastavuje se hodnota "}
        ,{"S_LOG_TO"," na "}
        ,{"S_LOG_VARIABLE_CANT_SETTO_NULL","Proměnnou {0} nelze nastavit na NULL."}
        ,{"S_LOG_SETTING_CHILDVAR","Nastavení hodnoty podřízené proměnné "}
        ,{"S_LOG_OF","  "}
        ,{"S_TRANSLATABLE_CONST_NOT_SUPP","Konstanta typu {0} je nepřenositelná"}
        ,{"S_CONSTANT_PLATFORM_MISSING","Nelze nastavit ID zdroje pro konstantu bez informací o platformě"}
        ,{"S_SOURCE_DEST_SAME","Zdroj je stejný jako místo určení."}
        ,{"S_UNABLE_TO_CREATE_DIR","Jeden z adresářů tvořících cestu nelze vytvořit. {0}"}
        ,{"S_UNABLE_TO_CREATE_DIR_GEN","Jeden z adresářů tvořících cestu nelze vytvořit {0}."}
        ,{"S_INCORRECT_PERMISSIONS_SPECIFIED","Zadaná povolení {1} jsou neplatná. Pro soubor {0} nelze tato povolení nastavit."}
        ,{"S_UNABLE_TO_SET_DIR_PROPS","Chyba při nastavení vlastností adresáře. {0}"}
        ,{"S_UNABLE_TO_SET_DIR_PROPS_GEN","Chyba při nastavení vlastností adresáře na {0}."}
        ,{"S_UNABLE_TO_CREATE_DIR_READ_ONLY","Nelze vytvořit adresář {0}, protože {1} je adresář určený pouze pro čtení."}

        ,{"S_OWNERSHIP_ERROR_OWNER_GRP","Vlastnictví souboru {0} nelze změnit na {1}[:{2}]. {3}"}
        ,{"S_OWNERSHIP_ERROR_GRP","Vlastnictví souboru {0} nelze změnit na {2}. {3}"}
        ,{"S_OWNERSHIP_ERROR_OWNER","Vlastnictví souboru {0} nelze změnit na {1}. {3}"}
        ,{"S_PERMISSIONS_NOT_SET","Povolení {1} nelze nastavit pro soubor {0}. {2}"}
        ,{"S_INCORRECT_PERMISSIONS_STR","Byl zadán nesprávný řetězec povolení."}
        ,{"S_SYSTEM_EACCES","Povolení hledání je zamítnuto v komponentě prefixu cesty pro cestu. {3}"}
        ,{"S_PERMISSIONS_SYSTEM_EFAULT","Cesta ukazuje na nepřípustnou adresu."}
        ,{"S_PERMISSIONS_SYSTEM_EINTR","Během operace došlo k systémové chybě."}
        ,{"S_PERMISSIONS_SYSTEM_EINVAL","Skupina nebo vlastník je mimo rozsah."}
        ,{"S_PERMISSIONS_SYSTEM_EIO","Během čtení nebo zapisování systému souborů došlo k chybě V/V."}
        ,{"S_PERMISSIONS_SYSTEM_ELOOP","Při překládání cesty se vyskytlo příliš mnoho symbolických propojení."}
        ,{"S_PERMISSIONS_SYSTEM_EMULTIHOP","Komponenty cesty vyžadují skoky na více vzdálených počítačů, a typ souborových systémů to neumožňuje.  Při překládání cesty se vyskytlo příliš mnoho symbolických propojení."}
        ,{"S_PERMISSIONS_SYSTEM_ENAMETOOLONG","Délka argumentu cesty přesahuje maximum pro cestu nebo délka komponenty cesty přesahuje maximální délku povolenou systémem."}
        ,{"S_PERMISSIONS_SYSTEM_ENOLINK","Cesta ukazuje na vzdálený počítač, a propojení na tento počítač už není aktivní."}
        ,{"S_PERMISSIONS_SYSTEM_ENOENT","Komponent prefixu cesty nebo soubor odkazovaný cestou buď neexistuje, nebo má cesta hodnotu null."}
        ,{"S_PERMISSIONS_SYSTEM_ENOTDIR","Komponenta prefixu cesty pro cestu není adresář."}
        ,{"S_PERMISSIONS_SYSTEM_EPERM","ID efektivního uživatele neodpovídá vlastníkovi souboru nebo proces nemá hodnotu hlavního uživatele a systém hlásí, že takové oprávnění je nutné."}
        ,{"S_PERMISSIONS_SYSTEM_EROFS","Určený soubor je umístěn na souborovém systému pouze pro čtení."}
        ,{"S_OWNER_SYSTEM_EACCES","Povolení hledání je zamítnuto v komponentě prefixu cesty pro cestu. {3}"}
        ,{"S_OWNER_SYSTEM_EFAULT","Cesta ukazuje na nepřípustnou adresu."}
        ,{"S_OWNER_SYSTEM_EINTR","Během operace došlo k systémové chybě."}
        ,{"S_OWNER_SYSTEM_EINVAL","Skupina nebo vlastník je mimo rozsah."}
        ,{"S_OWNER_SYSTEM_EIO","Během čtení nebo zapisování systému souborů došlo k chybě V/V."}
        ,{"S_OWNER_SYSTEM_ELOOP","Při překládání cesty se vyskytlo příliš mnoho symbolických propojení."}
        ,{"S_OWNER_SYSTEM_EMULTIHOP","Komponenty cesty vyžadují skoky na více vzdálených počítačů, a typ souborových systémů to neumožňuje.  Při překládání cesty se vyskytlo příliš mnoho symbolických propojení."}
        ,{"S_OWNER_SYSTEM_ENAMETOOLONG","Délka argumentu cesty přesahuje maximum pro cestu nebo délka komponenty cesty přesahuje maximální délku povolenou systémem."}
        ,{"S_OWNER_SYSTEM_ENOLINK","Cesta ukazuje na vzdálený počítač, a propojení na tento počítač už není aktivní."}
        ,{"S_OWNER_SYSTEM_ENOENT","Komponent prefixu cesty nebo soubor odkazovaný cestou buď neexistuje, nebo má cesta hodnotu null."}
        ,{"S_OWNER_SYSTEM_ENOTDIR","Komponenta prefixu cesty pro cestu není adresář."}
        ,{"S_OWNER_SYSTEM_EPERM","ID efektivního uživatele neodpovídá vlastníkovi souboru nebo proces nemá hodnotu hlavního uživatele a systém hlásí, že takové oprávnění je nutné."}
        ,{"S_OWNER_SYSTEM_EROFS","Určený soubor je umístěn v souborovém systému, který je pouze pro čtení."}

        ,{"S_ERROR_COPYING_FILE","Nelze kopírovat {0} na {1}. {2}"}
        ,{"S_SOURCE_DOESNT_EXIST","Zdrojový soubor {0} neexistuje."}
        ,{"S_FILE_ERROR_OPENING_SRC_STRING","Při otevírání zdrojového souboru došlo k chybě. Pro otevření tohoto souboru možná nemáte dostatečná povolení."}
        ,{"S_FILE_ERROR_CLOSING_SRC_STRING","Při zavírání zdrojového souboru došlo k chybě."}
        ,{"S_FILE_ERROR_OPENING_DESTN_STRING","Při vytváření souboru došlo k chybě. Soubor se možná používá nebo k jeho vytvoření nemáte dostatečná povolení."}
        ,{"S_FILE_ERROR_CLOSING_DESTN_STRING","Při uzavírání cílového souboru došlo k chybě."}
        ,{"S_ERROR_FILE_SEEK_STRING","Při přístupu ke zdrojovému souboru došlo k chybě."}
        ,{"S_ERROR_FILE_WRITE_STRING","Na místo určení nelze zapisovat."}
        ,{"S_ERROR_FILE_FLUSH_STRING","Na místo určení nelze zapisovat."},


        {"S_NOT_IN_MODIFY_SESSION","Není v relaci pro úpravy"},
        {"S_ENTRY_ALREADY_WRITTEN","Položka {0} je již zapsána vložením z {1}"},
        {"S_ALREADY_WRITTEN"," je již zapsána vložením z "},
        {"S_NOSUCH_ENTRIES","Nejsou takové položky"},
        {"S_FNF_IN_JAR","Soubor {0} nebyl nalezen v jar {1}"},
        {"S_RESOURCE","Zdroj \""},
        {"S_NOT_FOUND","\" nebyl nalezen."},
        {"S_MANIFEST_FILE_REQ","Vyžaduje se soubor Manifestu "},
        {"S_MANIFEST_VERSION_HEADER","Manifest - verze: 1.0 v 1. záhlaví"},

        // miscellaneous
        {"S_SPAWNER_ALREADY_IN_USE","Interní chyba: Je třeba použít samostatný spouštěč pro {0}."},
        {"S_INVALID_DATA_SPECIFIED","Došlo k pokusu o přidání objektu \\'null\\' do množiny. Objekty null do množiny přidat nelze."},
        {"S_ITEM_CANNOT_BE_ADDED","{0} nemůže být do množiny zařazen, protože už v množině existuje."},
        {"S_INVALID_ELEMENT_TYPE_SPECIFIED","Typ prvku {0} představuje neplatnou třídu nebo název rozhraní."},
        {"S_ELEMENT_TYPE_INCORRECT","{0} nepatří do množiny. Tento typ neodpovídá typu ({1}), který byl množině zadán."},
        {"S_NON_RSP_INSTALL","Tato instalace se neprovádí pomocí souboru odpovědí."},
        {"S_RSP_NOT_FOUND","Zadaný soubor odpovědí {0} nebyl nalezen."},
        {"S_RSP_INSTALL","Tato instalace se provádí pomocí souboru odpovědí {0}."},

        // Variable description (for silent install support)
        {"S_UNIX_GROUP_NAME_DESC", "Skupina Unix, pro kterou bude nastaven adresář přehledu instalací. Má význam pouze na platformách Unix."},
        {"S_FROM_LOCATION_DESC","Úplná cesta souboru products.jar."},
        {"S_FROM_LOCATION_CD_LABEL_DESC","Tuto proměnnou lze použít jen při instalacích z několika disků CD. Obsahuje popisek kompaktního disku, na němž se nachází soubor \"products.jar\". Popisek se nalézá v souboru \"disk.label\" ve stejném adresáři jako products.jar."},
        {"S_DISK_LOCATION_DESC","Úplná cesta k dalším diskům. "},
        {"S_ORACLE_HOME_VAR_NAME_DESC","Úplné umístění Oracle Home."},
        {"S_ORACLE_HOME_NAME_VAR_NAME_DESC","Název Oracle Home. Používá se při vytvoření složek a služeb. Má význam pouze na platformách Win32."},
        {"S_TOPLEVEL_COMPONENT_DESC","Komponenta nejvyšší úrovně, která má být v aktuální relaci instalována."},
        {"S_SHOW_SPLASH_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena úvodní obrazovka."},
        {"S_SHOW_WELCOME_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena úvodní obrazovka Vítejte."},
        {"S_SHOW_COMP_LOC_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena stránka umístění komponenty.\nTato stránka bude zobrazena pouze tehdy, existují-li produkty, u nichž je povoleno změnit adresář do něhož budou produkty instalovány.\nNastavení na false zabrání uživateli v možnosti zadání odlišných adresářů."},
        {"S_SHOW_CUSTOM_TREE_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena stránka uživatelského stromu.\nNa této stránce mohou být vybrány závislosti nebo zrušen jejich výběr. Tato stránka se zobrazuje pouze u uživatelského typu instalace."},
        {"S_SHOW_SUMMARY_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena stránka shrnutí.\nStránka shrnutí obsahuje seznam komponent, které budou v této relaci instalovány. "},
        {"S_SHOW_INSTALL_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena stránka průběhu instalace.\nNa této stránce je zobrazen aktuální stav instalace. Zobrazení stavu podává informace o tom, který produkt je právě instalován a který soubor je právě kopírován."},
        {"S_SHOW_REQCONFIGTOOL_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena stránka povinných konfiguračních nástrojů.\nNa této stránce je seznam povinných konfiguračních nástrojů, které jsou součástí této instalace.\nJe na ní zobrazen stav jednotlivých nástrojů, včetně případných selhání s podrobnými informacemi o tom, proč k selhání nástroje došlo."},
        {"S_SHOW_OPTCONFIGTOOL_DESC","Nastavte na true, má-li být v instalačním programu zobrazena volitelná stránka konfiguračních nástrojů.\nNa této stránce je zobrazen seznam volitelných konfiguračních nástrojů, které jsou součástí instalace a jsou konfigurovány pro automatické spuštění.\nStránka zobrazuje stav každého nástroje, včetně selhání a podrobných informacích o příčinách selhání nástroje."},
        {"S_SHOW_RELEASENOTES_DESC","Nastavte hodnotu na true, jestliže mají být na konci instalace zobrazeny poznámky k této verzi.\nTento dialog lze spustit ze stránky Konec instalace. Dialog zobrazí seznam poznámek k této verzi dostupných pro právě instalované produkty.\n Je třeba nastavit proměnnou SHOW_END_SESSION_PAGE na hodnotu true."},
        {"S_SHOW_ROOTCONFIRM_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazen dialog Potvrzení vyžadující spuštění skriptu root.sh.\nPlatí jen pro platformy Unix."},
        {"S_SHOW_ENDSESSION_DESC","Nastavte na true, jestliže má být v instalačním programu zobrazena závěrečná stránka relace.\nNa této stránce je uvedeno, zda byla instalace úspěšná či nikoli."},
        {"S_SHOW_EXITCONFIRM_DESC","Nastavte na true, jestliže má být při ukončení instalace zobrazeno potvrzení."},
        {"S_NEXT_SESSION_DESC","Nastavte na true, aby se mohli uživatelé vrátit na stránku Umístění souboru pro další instalaci. Tento příznak je třeba nastavit na hodnotu true také proto, aby bylo možno zpracovat další soubor odpovědí (viz NEXT_SESSION_RESPONSE)."},
        {"S_NEXT_SESSION_ON_FAIL_DESC","Nastavte na true, aby mohli uživatelé vyvolat další relaci, přestože aktuální relace selhala. Tento příznak je relevantní jen tehdy, pokud pokud je NEXT_SESSION nastaveno na hodnotu true."},
        {"S_NEXT_SESSION_RESPONSE_DESC","Volitelně zadává úplnou cestu dalšího souboru odpovědí relace.  Pokud je zadán jen název souboru, soubor odpovědí se získá z adresáře <TEMP>/oraInstall. Tato proměnná je aktivní jen tehdy, pokud je NEXT_SESSION nastaveno na true. "},

        // Resources that provide format for the response file
        {"S_CHOICES1_FORMAT", "#Následující možnosti jsou volitelné. Hodnota může obsahovat pouze jednu z těchto možností."},
        {"S_CHOICES2_FORMAT", "#Následující možnosti jsou volitelné. Hodnota může obsahovat libovolnou kombinaci těchto možností."},
        {"S_CHOICES_TOPLEVEL_FORMAT", "#Volby mají tvar Interní název, Verze : Externí název. Při zadání hodnoty použijte interní název a verzi."},
        {"S_CHOICES3_FORMAT", "#Volby mají tvar Interní název : Externí název.  Při zadání hodnoty použijte interní název."},
        {"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
        {"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
        {"S_DEPENDEE_LIST_FORMAT", "\'{\' {0} \'}\'"},
        {"S_TOPLEVEL_COMP_FORMAT", "\'{\'\"{0}\",\"{1}\"\'}\'"},
        {"S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}"},
        {"S_STRLIST_FROMAT", "\'{\'\"{0}\"\'}\'"},
        {"S_STR_FROMAT", "\"{0}\""},
        {"S_EXAMPLE_FORMAT", "#Příklad : {0} = {1}"},

        {"S_COMPONENT_LANGUAGES_DESC", "Jazyky v nichž budou komponenty instalovány."},

        {"S_INSTALL_TYPE_DESC", "Typ instalace komponenty."},

        {"S_PROD_HOME_VARNAME_DESC", "Úplná cesta k místu, kde mají být produkty instalovány."},

        {"S_DEPENDEES_VARNAME_DESC", "Seznam závislostí, které mají být instalovány spolu s příslušnými produkty."},

        {"S_OPTCONFIGTOOLS_VARNAME_DESC", "Seznam volitelných konfiguračních nástrojů, které je třeba spustit."},

        {"S_NO_INSTALL_DEFN_CREATED","Nelze získat přístup k definici instalace pro {0}. Zdroj instalace pro tuto komponentu může být nesprávný nebo porušen."},
        {"S_NON_HTTP_ABS_ERR", "Chyba: Zavedením jiného než http absolutní cesty {0} z http byl načten soubor odpovědi {1}"},
        {"S_MISSING_INC_FILE", "Nelze přistupovat k zahrnutému souboru odpovědi {0} z {1}"},
        {"S_NO_TEMP_SPACE", "Není dostatek prostoru na disku v odkládací oblasti instalace {0}. Uvolněte určitý prostor a pokuste se znovu."},
        {"S_ENV_VAR_NOT_FOUND", "Neznámá proměnná prostředí: (0)"},
        {"S_INVALID_CD_NUMBER", "Neplatná hodnota čísla disku. "},
        {"S_NO_CD_NUMBER", "Neexistuje hodnota čísla disku."},
        {"S_INVALID_CD_SIZE", "Neplatná hodnota velikosti disku."},
        {"S_USER_CANCEL_DISK_FIND", "Nelze najít soubory produktů. Instalace nemůže pokračovat."},
        {"S_DISK_NOT_FOUND", "Nelze najít disk {0}. Instalace nemůže pokračovat."},
        {"S_UPDATES_TITLE", "Aktualizace"},
        {"S_REG_PRODUCT", "Produkt"},
        {"S_REG_VERSION", "Verze"},
        {"S_REG_INS_PRODS", "Instalované produkty"},
        {"S_REG_EMAIL", "Elektronická pošta:"},
        {"S_REG_HOSTNAME", "Název hostitele:"},
        {"S_REG_VIEWBY", "Zobrazit pomocí:"},
        {"S_REG_CUR_INS", "Současná instalace"},
        {"S_REG_ALL", "Všechno"},
        {"S_REG_SUPPORT", "Podpora"},
        {"S_REG_SEL_PRODS", "Vyberte produkt, pro který byste chtěli dostávat upozornění:"},
        {"S_REG_ERROR", "Musíte zadat elektronickou adresu a název hostitele!"},
        {"S_REG_INFO", "Informace o vašich instalovaných produktech budou zaslány oddělení podpory na:"},
        {"S_REG_UPLOAD", "Systém předá informace o softwaru firmy Oracle, který je instalován na vašem počítači."},
        {"S_REG_ORACLE_HOME", "* Jiné Oracle Homes, kde je software instalován"},
        {"S_REG_INCLUDE", "Tato informace obsahuje:"},
        {"S_REG_DIFF_COMPS", "* Různé komponenty instalované v každém Home."},
        {"S_REG_ORDER", "* Pořadí, v jakém proběhla instalace a odinstalace."},
        {"S_REG_LOG", "* Instalační protokoly, které byly generovány během instalace."},
        {"S_REG_DETECT", "Oddělení podpory může informace použít k určení situace, která mohla vést k neoptimálnímu chování instalované komponenty."},
        {"S_PUB_EXIT_TITLE", "Průběh zpracování"},
        {"S_EXIT_STEP1","Krok 1"},
        {"S_EXIT_STEP2","Krok 2"},
        {"S_EXIT_STEP3","Krok 3"},
        {"S_EXIT_SENDING","Posílá se registrace."},
        {"S_EXIT_UPLOAD","Předání informací."},
        {"S_EXIT_CHECK_PATCHES","Hledání oprav a aktualizací."},
        {"S_EXIT_PROCESSING","Zpracování"},
        {"S_EXIT_STOP_PROCESSING","Ukončit zpracování"},
        {"S_EXIT_DETAILS","Zobrazit detaily..."},
        {"S_EXIT_CLOSE","Zavřít"},
        {"S_EXIT_HELP","Nápověda"}
    };

}
