/*
 * Supplies the Slovak-language text that the installer runtime shows and logs. This covers
 * platform and language names, wizard labels and prompts, button captions, error and log messages,
 * and help text for response files. All of it sits in one static key/value table. The single
 * accessor hands that table to ListResourceBundle, which builds its own lookup from it the first
 * time any key is requested. Callers reach these strings through ResourceBundle.getBundle with a
 * Slovak locale and then look them up by key, so the keys, not the positions in the table, are
 * what other code depends on. Nothing in this class writes to the table after it is built.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the _sk suffix on the base name. Any key that is
 * not in this table is resolved through the parent bundle that getBundle links for a broader
 * locale, if there is one. The class relies on the implicit public no-argument constructor,
 * because getBundle creates the instance reflectively. Giving the class only a constructor with
 * parameters would stop getBundle from loading it.
 */
public class OiirRuntimeRes_sk
extends ListResourceBundle
{
  /**
   * Each row pairs a String key with its Slovak String value. Lookup is by key, so row order has
   * no meaning, and new text goes in a new row under a new key. Values use two placeholder styles,
   * {n} and %n%, which the reading code fills in. Where {n} text is passed through
   * java.text.MessageFormat, braces inside single quotes stay literal: S_TOPLEVEL_COMP_FORMAT with
   * the arguments a and b gives {"a","b"}. Leading or trailing spaces and newlines, as in
   * S_ROOTSH_TO or S_TL_IND_PRODS, are part of the text and must be kept when editing.
   */
  static final Object[][] contents =
  {

    {"S_PLATFORM_912",  "Windows NT" },

    {"S_PLATFORM_615",  "Windows 95" },

    {"S_PLATFORM_50",   "Windows 98" },

    {"S_PLATFORM_453",  "Solaris" },

    {"S_PLATFORM_601",  "Dec Alpha Windows NT" },

    {"S_PLATFORM_173",  "Sun Solaris V2 Intel" },

    {"S_PLATFORM_467",  "Siemens-Nixdorf MX300/MX500 (Intel) UNIX" },

    {"S_PLATFORM_295",  "Siemens Nixdorf/Siemens Pyramid Reliant" },

    {"S_PLATFORM_87",   "Digital UNIX" },

    {"S_PLATFORM_610",  "IBM SP AIX" },

    {"S_PLATFORM_198",  "Sequent Dynix/PTX" },

    {"S_PLATFORM_918",  "Unixware" },

    {"S_PLATFORM_913",  "DEC Alpha SEVMS (Secure)" },

    {"S_PLATFORM_162",  "Data General AViiON Series [ix86] DG/UX" },

    {"S_PLATFORM_2",    "HP 9000 Series HP-UX" },

    {"S_PLATFORM_30",   "IBM 370 390 MVS" },

    {"S_PLATFORM_21",   "Novell NetWare 4.11" },

    {"S_PLATFORM_10021",  "Novell NetWare 5.00" },

    {"S_PLATFORM_111",  "NEC EWS4800 Cisc UNIX" },

    {"S_PLATFORM_90",   "Hitachi System V UNIX" },

    {"S_PLATFORM_168",  "Silicon Graphics UNIX" },

    {"S_PLATFORM_888",  "NC OS" },

    {"S_PLATFORM_46",   "Linux" },

    {"S_PLATGROUP_1",   "Unix platformy" },

    {"S_PLATGROUP_2",   "Desktop platformy" },

    {"S_PLATGROUP_3",   "Windows platformy" },

    {"S_RLEVEL_PRODUCTION",   "Produkcia" },

    {"S_RLEVEL_BETA",         "Beta" },

    {"S_RLEVEL_ALPHA",        "Alfa" },

    {"S_RLEVEL_DEVELOPMENT",  "Vývoj" },

    {"S_RLEVEL_RANGE",        "Neznáma úroveň verzie %1%" },

    {"S_VARTYPE_1",           "Reťazec" },

    {"S_VARTYPE_2",           "Číslo" },

    {"S_VARTYPE_3",           "Boolovský" },

    {"S_VARTYPE_4",           "StringList" },

    {"OIH_RESERVED_ARG", "%1% je VYHRADENÁ hodnota pre %2%" },

    {"OIH_BOOKNAME",          "On-line pomoc pre program Oracle Universal Installer" },

    {"S_CANC_WRITE_SESSION",  "Cieľová oblasť {0} obsahuje zrušenú reláciu zapisovania." },

    {"S_CANC_READ_SESSION",   "Cieľová oblasť {0} obsahuje zrušenú reláciu čítania." },

    {"S_ACTIVE_WRITER_IN_WL", "Cieľovú oblasť {0} používa na zapisovanie iná relácia." +
     " Nie je možné získať zapisovací zámok." },

    {"S_ACTIVE_READERS_IN_WL", "Cieľovú oblasť {0} používa iná relácia ako zdroj." +
     " Nie je možné získať zapisovací zámok." },

    {"S_ACTIVE_WRITER_IN_RL", "Cieľovú oblasť {0} používa na zapisovanie iná relácia ." +
     " Nie je možné získať čítací zámok." },

    {"S_OTHER_INVALID_COND",  "Cieľovú oblasť {0} nie je možné použiť, pretože je v neplatnom stave." },

    {"S_SCRATCHPATH_ERROR",   "Chyba pri vytváraní dočasnej cesty {0}. " },

    {"S_LOADING",             "Zavádza sa..." },

    {"S_WELCOME",             "Vitajte" },

    {"S_INSTALLER_DESC",      "Oracle Universal Installer vás prevedie inštaláciou a" +
     " konfiguráciou vašich produktov Oracle." },

    {"S_NAVIGATION_PROMPT",   "Kliknite na tlačidlo \"Nainštalované produkty...\", ak chcete" +
     " zobraziť všetky nainštalované produkty." },

    {"S_FILE_LOC",            "Umiestnenia súborov" },

    {"S_FROM",                "Zdroj..." },

    {"S_FROM_PROMPT",         "Zadajte úplnú cestu súboru, ktorý reprezentuje" +
     " produkt (produkty), ktorý chcete nainštalovať:" },

    {"S_TO",                  "Miesto určenia..." },

    {"S_TO_PROMPT",           "Zadajte alebo vyberte názov Oracle Home" +
     " adresára a jeho úplnú cestu:" },

    {"S_TO_LOC_PROMPT",       "Zadajte alebo vyberte úplnú cestu pre svoj Oracle Home" +
     " adresár:" },

    {"S_OHOME_PROMPT",        "Do ktorého Oracle Home adresára chcete nainštalovať svoje produkty?" },

    {"S_CHOOSE_DIR",          "Vyberte adresár" },

    {"S_PATH_LABEL",          "Cesta:" },

    {"S_NAME_LABEL",          "Názov:" },

    {"S_LOGIN_STATUS",        "Prihlásenie: {0} " },

    {"S_LOGIN_NA",            "Nedá sa použiť" },

    {"S_LOGIN_UNSPEC",        "Nie je zadané" },

    {"S_LOGIN_SPEC",          "{0} ({1})" },

    {"S_LOGIN_ANONLOGIN",     "Anonymné" },

    {"S_OH_NAME",             "Názov Oracle Home adresára" },

    {"S_OH_NAME_PROMPT",      "Vybrali ste si nové miesto určenia. Keďže tento počítač má" +
     " viac Oracle Home adresárov, je potrebné, aby ste pomenovali svoj adresár." +
     " Zadajte názov svojho nového Oracle Home adresára." },

    {"S_OH_NAME_LABEL",       "Názov Oracle Home adresára:" },

    {"S_ERR_NO_OH_NAME",      "Zadajte názov pre Oracle Home adresár." },

    {"S_ERR_BAD_OH_NAME",     "Názov Oracle Home nie je platný. Názvy Oracle Home musia" +
     " mať 16 znakov alebo menej a musia obsahovať alfanumerické znaky alebo '_'." },

    {"S_ERR_DUP_OH_NAME",     "Tento názov už existuje. Zadajte iný názov." },

    {"S_ERR_DUP_OH_PATH",     "Zadaná lokalita už má Oracle Home adresár s iným" +
     " názvom. Zadajte inú lokalitu" },

    {"S_ERR_OHNAME_NULL",    "Názov Oracle Home je nulový." },

    {"S_STGINV_PROG_MSG",     "Zavádza sa zoznam produktov. Čakajte, prosím." },

    {"S_STGINV_PROG_TITLE",   "Zavádzajú sa informácie o produkte" },

    {"S_STGINV_PROD_PROG_MSG","Zavádzajú sa produkty. Prosím počkajte." },

    {"S_SUB_LOGIN",           "Prihlásenie účastníka" },

    {"S_NEW_SERVER_PROMPT",   "Prvýkrát sa pripájate k {0}" },

    {"S_LOGIN_TYPE_PROMPT",   "Vyberte doklady na prihlásenie, ktoré sa majú použiť" +
     " pre tento server:" },

    {"S_LOGIN_TYPE",          "Typ prihlásenia" },

    {"S_ANON_LABEL",          "Prihlásiť sa ako anonymný používateľ" },

    {"S_REGISTERED_LABEL",    "Prihlásiť sa ako registrovaný účastník" },

    {"S_USER_CAT",            "Autentifikácia:" },

    {"S_LOGIN_NAME",          "Prihlasovacie meno:" },

    {"S_PASSWORD",            "Heslo:" },

    {"S_CHG_LOGIN_SETTINGS",  "Zmeniť prihlásenie.." },

    {"S_SETTINGS",            "Nastavenia.." },

    {"S_INVENTORY_LOC",       "Oblasť inventára" },

    {"S_INV_LOC_INTRO",       "Začínate prvú inštaláciu na tomto počítači. Ako súčasť tejto prvej" +
     " inštalácie bude potrebné zadať bázový adresár pre inštalačné súbory." },

    {"S_PROD_FILES_INTRO",    "Automaticky sa vytvorí ďalší adresár" +
     " pre inštalačné súbory produktu." },

    {"S_PROD_FILES_SIZE",     "Inštalačné súbory produktu sa môžu líšiť" +
     " svojou veľkosťou, a to v závislosti od zložitosti produktov, ktoré inštalujete." +
     " Mali by ste počítať priemerne so 150 KB na jeden produkt." },

    {"S_INV_LOC_LABEL",       "Bázový adresár:" },

    {"S_INV_LOC_DESC",        "* Obsahuje trvalé súbory a súbory produktu v podadresároch." },

    {"S_INV_LOC_REQ",         "* Musí byť prístupný na zapisovanie pre každého, kto vykonáva inštaláciu" +
     " alebo odinštaláciu produktov na tomto počítači." },

    {"S_INV_LOC_PROMPT",      "Ktorý adresár má byť bázový adresár?" },

    {"S_INV_FILES_LOC",       "Súbory inventára budú v: " },

    {"S_PROD_FILES_LOC",      "Súbory produktu budú v: " },

    {"S_INV_LOC_NULL_ERR",    "Oblasť inventára nemôže byť prázdna." },

   {"S_INV_LOC_PLATFORM_ERR", "V tejto oblasti sa už nachádza inventár," +
    " ktorý sa vytvoril počas spustenia inštalačného programu z iného OS" },

    {"S_INV_LOC_RECOV_ERR",   "Oblasť inventára {0} nastavená pri predchádzajúcej" +
     " inštalácii už nie je prístupná. Naposledy nainštalované produkty sa môžu" +
     " stratiť. Chcete pokračovať pomocou vytvorenia nového inventára?" },

    {"S_INV_LOC_INVALID_ERR", "Oblasť inventára je neplatná." },

    {"S_INV_LOC_PERM_ERR",    "Nemáte právo zapisovať do oblasti inventára." },

    {"S_INV_LOC_CREATE_ERR",  "Nie je možné vytvoriť oblasť inventára." +
     " Zrejme nemáte povolenie zapisovať do tejto oblasti." },

    {"S_INV_SETUP_ERR",        "Nie je možné nastaviť inventár." +
     " Zrejme nemáte príslušné povolenia." },

    {"S_INV_BASE_DIR",        "<bázový adresár>" },

    {"S_HOME_PLATFORM_ERR", "Vybraté umiestnenie Oracle Home adresára už obsahuje" +
     " Oracle Home adresár vytvorený počas spustenia iného OS" },

    {"S_INV_LOC_INFO",         "Do tohto adresára musí mať prístup na zapisovanie" +
     " ktokoľvek inštalujúci alebo odinštalujúci produkty na tomto počítači." },

    {"S_INV_LOC_PROMPT_1",     "Zadajte bázový adresár pre inventár inštalácií:" },

    {"S_UNIX_GROUP",           "Názov UNIX skupiny" },

    {"S_UNIX_GROUP_PROMPT",    "Môžete zadať názov UNIX skupiny, ktorá bude mať právo" +
     " na aktualizáciu Oracle softvéru v tomto systéme.\n\nAk požadujete" +
     " práva iba na úrovni root, nechajte pole prázdne a stlačením tlačidla" +
     " \"Nasledujúci\" pokračujte v inštalácii.\n" },

    {"S_UNIX_GROUP_LABEL",     "Názov UNIX skupiny: " },

    {"S_RUN_ROOTSH_TITLE",     "Privilégiá na inštaláciu" },

    {"S_RUN_ROOTSH_PROMPT",    "Predtým, ako budete pokračovať v inštalácii," +
     " spustite konfiguračný skript ako root. Toto okno nechajte otvorené," +
     " spustite {0} ako root z iného okna, potom sa vráťte späť na toto miesto" +
     " a kliknutím na tlačidlo OK pokračujte v inštalácii." },

    {"S_UNIX_SCRIPT_ERR",      "Nie je možné generovať dočasný skript: {0}." +
     " Nie je možné pokračovať v inštalácii." },

    {"S_UNIX_GROUP_ERR",       "Nie je možné zmeniť skupinové vlastníctvo Oracle Installer inventára" +
     " na požadovaný názov skupiny \"{0}\". Zadaná skupina buď neexistuje alebo" +
     " aktuálne id používateľa nepatrí do danej skupiny. Ak skupina existuje, môžete spustiť" +
     " Bourne shell skript {1} z hlavného adresára a zmeniť názov skupiny po skončení inštalácie." },

    {"S_ERR_REG_ACCESS",       "Chyba pri prístupe do registra" },

    {"S_ROOTSH_INV_LOC_COM",   "# Vytvorte súbor smerníkov oblasti softvérového inventára" },

    {"S_ROOTSH_INV_LOC",       "Vytvorenie súboru smerníkov Oracle inventára " },

    {"S_ROOTSH_INV_DIR_COM",   "# Vytvorte adresár inventára, ak neexistuje" },

    {"S_ROOTSH_INV_DIR",       "Vytváranie adresára Oracle inventára " },

    {"S_ROOTSH_CHGRP",         "Zmena skupinového názvu pre " },

    {"S_ROOTSH_CHGRP_ERR",     "UPOZORNENIE: príkaz chgrp zmeny skupinového názvu z " },

    {"S_ROOTSH_TO",            " na " },

    {"S_ROOTSH_FAILED",        " zlyhal!" },

    {"S_BS_ROOTSH_DESC",       "Niektoré akcie sa musia vykonať s privilégiami root skôr," +
     " ako môže inštalácia pokračovať. Tieto akcie sú uložené v skripte Bourne s názvom" +
     " {0}." },

    {"S_BS_EXEC_ROOTSH",       "Spustite skript {0} z iného okna a potom pokračujte" +
     " v inštalácii stlačením \"Pokračovať\"." },

    {"S_BS_ROOTSH_ERR",        "Inventár programu Oracle Universal Installer v tomto systéme" +
     " neexistuje, alebo nie je prístupný na zapisovanie. Možné príčiny sú:\n\n1." +
     " Skript {0} sa nespustil s privilégiami root, alebo sa počas vykonávania vyskytla chyba.\n" +
     "\n2.  Nie ste členom danej skupiny programu Installer." },

    {"S_AVAIL_PRODS",          "Dostupné produkty" },

    {"S_CHOOSE_PROD_PROMPT",   "Vyberte produkt, ktorý chcete inštalovať." },

    {"S_PUBINV_AVAIL_PRODS",   "Dostupné komponenty produktu v publikovanom inventári" },

    {"S_PUBINV_CHOOSE_PROD_PROMPT",  "Nasledujúce komponenty môžete nainštalovať" +
     " z {0}.  Ktoré z týchto komponentov chcete nainštalovať?" },

    {"S_NUM_COMPSELS_ERR",     "Predtým, ako budete pokračovať v inštalácii, zadajte" +
     " aspoň jeden produkt." },

    {"S_TOP_LEVEL_DOWNGRADE",  "Produkt {0} nemôžete nainštalovať. Už je nainštalovaná vyššia" +
     " verzia tohto produktu." },

    {"S_TOP_LEVEL_DOWNGRADE_OH","" +
     " Pokúste sa produkt nainštalovať z iného Oracle Home adresára." },

    {"S_SHOW_TOP_LEVEL_SETS",  "Zobraziť iba skupiny na najvyššej úrovni." },

    {"S_HIDE_EXIST_COMPS",     "Skryť už nainštalované komponenty." },

    {"S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}" },

    {"S_STAGE_SEL",            "Výbery vynášania" },

    {"S_PLATFORMS",            "platformy" },

    {"S_LANGUAGES",            "jazyky" },

    {"S_PL_PROMPT",            "Vyberte {0}, kam sa má váš produkt vyniesť." },

    {"S_AVAILABLE",            "Dostupný " },

    {"S_SELECTED",             "Vybratý " },

    {"S_LANG_SEL",             "Výber jazyka" },

    {"S_LANG_SEL_PROMPT",      "Vyberte jazyk, v ktorom sa váš produkt {0} spustí." },

    {"S_LANG_SELS_PROMPT",     "Vyberte jazyky, v ktorých budú produkty pracovať." },

    {"S_AVAIL_LANGS_LABEL",    "Dostupné jazyky: " },

    {"S_SEL_LANGS_LABEL",      "Vybraté jazyky: " },

    {"S_NUM_LANGS_ERR",        "Skôr než budete pokračovať v inštalácii, vyberte aspoň" +
     " jeden jazyk." },

    {"S_CONF_LANGS",           "Nasledujúci produkt (produkty) už bol nainštalovaný v {0} a" +
     " má ďalšie produkty, ktoré od neho závisia. Tento jazyk nie je k dispozícii" +
     " vo vynášacej oblasti, ktorú ste vybrali. Po inštalácii už tieto produkty" +
     " nebudú nainštalované v {0}.\n" },

    {"S_ENGLISH_DESELECT_ERR", "Angličtinu nemožno odstrániť z vybraných jazykov." +
     " Anglické súbory sa nainštalujú vždy" },

    {"S_LANGS_SELECTION_CONFLICT_WARNING", "Niektoré z jazykov vybrané na inštaláciu" +
     " nie sú podporované najvyššou úrovňou, ktorú ste aktuálne vybrali." +
     " Nasledujúce jazyky budú odstránené spomedzi vybraných jazykov: {0}" },

    {"S_INSTALL_TYPE",         "Typy inštalácie" },

    {"S_INSTALL_TYPE_PROMPT",  "Aký typ inštalácie chcete?" },

    {"S_INSTALL_TYPES_PROMPT",  "Vyberte typy inštalácie pre tieto produkty " },

    {"S_INSTALL_TYPES_COL_COMPNAME", "Vybratý komponent" },

    {"S_INSTALL_TYPES_COL_DEPMODES", "Typ inštalácie" },

    {"S_INSTALL_TYPE_NA",      "N/A" },

    {"S_TYPICAL",              "Typická" },

    {"S_MINIMAL",              "Minimálna" },

    {"S_MAXIMUM",              "Maximálna" },

    {"S_CUSTOM",               "Vlastná" },

    {"S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})" },

    {"S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}" },

    {"S_VERSION_WITH_BUILD",  "{0} (Zostavenie {1})" },

    {"S_INCORRECT_BUILD_FORMAT", "Číslo zostavenia {0} je nesprávne. Číslo zostavenia by" +
     " malo byť nezáporné číslo." },

    {"S_WARN_BUILD_NUMBER_USE", "Toto štádium nie je kandidátom na vydanie. Ak ide o kandidáta" +
     " na konečné vydanie, odstráňte príznak" +
     " USE_BUILD_NUMBER z oraparam.ini." },

    {"S_DEP_TITLE",            "Závislosti" },

    {"S_CIRCULAR_DEP",         "Na komponente {0} je cyklická závislosť. Inštalácia" +
     " nemôže pokračovať." },

    {"S_REQDEP_Q",            "Niektoré závislosti tohto produktu sa nenašli vo" +
     " vynášacej oblasti, ale sú v oblasti inštalácie." +
     " Chcete produkt nainštalovať pomocou týchto závislostí?" },

   {"S_DEP_INVNOT_FOUND",      "Nie je možné zaviesť inventár inštalácií." +
    " Nie je možné zostaviť strom závislostí." },

    {"S_DEP_NOT_FOUND",        "Pre komponent {0} sa nenašli všetky závislosti." +
     " Chýba komponent {1}." },

    {"S_DEPPATCH_NOT_FOUND",        "Pre opravu {0} sa nenašli všetky závislosti." +
     " Chýba oprava {1}." },

    {"S_DEPPATCH_NOT_FOUND_IN_PSET",   "Oprava {0}," +
     " ktorá je súčasťou skupiny opráv {1}, nie je vybratá" +
     "  na inštaláciu." },
   {"S_DEPPATCH_NOT_FOUND_IN_PSET_1",   "Nenachádza sa vo vynášacej oblasti." },

   {"S_DEP_PATCH_NOT_ADDED1",
           "Oprava {0} nie je vybratá na inštaláciu. Základný"
         + " komponent sa nenachádza vo vynášacej oblasti ani v inventári inštalácií." },

   {"S_DEP_PATCH_NOT_ADDED2",
           "Oprava {0} nie je vybratá na inštaláciu, pretože {0} už je nainštalovaná." },

    {"S_INSTALL_CONTINUE_ERROR", "Inštalácia nemôže pokračovať z nasledujúcich príčin. {0}" },

    {"S_DEP_SINGLE_HOME",      "{0} je produkt s jedným Oracle Home adresárom." +
     " Je už nainštalovaný v oblasti {1}." },

    {"S_DEP_SINGLE_HOME_DIAGNOSTIC",
                               "Tieto produkty môžete buď odinštalovať alebo" +
                               " nainštalovať do tej istej oblasti ako produkty s jedným Oracle Home adresárom." },

    {"S_DEPENDENCIES",         "Dostupné komponenty produktu" },

    {"S_SHOWALL_DEPS",         "Zobraziť všetky komponenty vrátane požadovaných závislostí." },

    {"S_REQUIRED_DEPS",        "Požadované závislosti" },

    {"S_DEP_PROMPT",       "Nasledujú komponenty, ktoré môžete nainštalovať" +
     " ako súčasť {0}.  Ktoré z týchto komponentov chcete nainštalovať?" },

    {"S_DEPS_PROMPT",       "Nasledujúce komponenty môžete nainštalovať" +
     " ako súčasť svojich vybratých objektov.  Ktoré z komponentov chcete nainštalovať?" },

    {"S_PROD_LOC",             "Umiestnenie produktu" },

    {"S_DEP_CONFLICT",         "Konflikt závislostí" },

    {"S_DEP_SEL_ERROR",        "Položku nie je možné vybrať. " +
     "Pri výbere dochádza ku konfliktu týchto uzlov: {0}" },

    {"S_DEP_DESEL_ERROR",      "Nie je možné zrušiť výber tejto položky. Pri výbere" +
     " dochádza ku konfliktom týchto uzlov: {0}" },

    {"S_DEP_CONFLICT_ERROR",      "Pri výbere {0} dochádza ku konfliktu týchto uzlov." },

    {"S_DEP_DEINST_ERROR",           "Upozornenie: Zrušenie výberu {0}" +
     " by spôsobilo odinštaláciu komponentu. Ak sa má komponent odinštalovať," +
     " znova ho vyberte." },

    {"S_DEP_CONFLICT_TITLE",   "Strom konfliktných závislostí" },

    {"S_SHOW_TREE",            "Zobraziť strom" },

    {"S_REQUIRED",             " (Všetky povinné)" },

    {"S_ONE_OR_MORE",          " (Vyberte aspoň jeden)" },

    {"S_DOWNGRADE",            " - znížená verzia" },

    {"S_IN_INSTALL_AREA",      " {0} - Iba v inštalačnej oblasti" },

    {"S_RULE_TL_SELECTED", "Vybraté komponenty najvyššej úrovne" },

    {"S_REQ_RULE_RESTRICT", "Komponent podľa povinného pravidla" },

    {"S_ONE_OR_MORE_RESTRICT", "Iba komponent vybratý podľa pravidla Aspoň jeden" },

    {"S_EXACTLY_ONE_RESTRICT", " : Podľa pravidla Práve jeden" },

    {"S_ERR_EXACTLY_ONE", "Pre skupinu Práve jedna sa vybrala viac ako jedna položka" },

    {"S_ERR_EXACTLY_ONE_NONE", "Pre skupinu Práve jeden z nie sú vybraté žiadne položky" },

    {"S_ERR_REQUIRED", "Nie všetky položky sa vybrali v požadovanej skupine" },

    {"S_ERR_ONE_OR_MORE", "V skupine Jedna alebo viac sa nevybrala žiadna položka" },

    {"S_CHOOSE_AT_LEAST_ONE",  " (Vyberte aspoň jednu)" },

    {"S_UNKNOWN",              " neznáme" },

    {"S_PATCH_TO_COMP_DEP",            "Oprava môže závisieť iba od inej opravy." +
     " Oprava {0} závisí od komponentu {1}." },

    {"S_MISSING_COMP",           " Chýbajúci komponent: " },

    {"S_FAIL_PREREQ",          "Zlyhala požiadavka na komponent {0}." },

    {"S_INVALID_PREREQ",          "Overenie, ktoré je požadované pred inštaláciou {0}," +
     " zlyhalo. Inštalácia nemôže pokračovať." },

    {"S_INSTVER_ERR",          "Vynášacia oblasť potrebuje program Installer verziu {0} alebo vyššiu." },

    {"S_INST_INSTVER_ERR",     "Niektoré z komponentov, ktoré ste vybrali," +
     " nemožno odinštalovať, pretože sú nainštalované pomocou Installera verzie {0}." +
     " Použite Installer verzie {0} alebo vyššej." },

    {"S_CT_CMP_HEADER",      "Komponenty" },

    {"S_CT_PATCH",      "Oprava" },

    {"S_CT_IS_HEADER",         "Stav inštalácie" },

    {"S_CTCMP_NOT_INST",       "Nie je nainštalované" },

    {"S_CTCMP_VERSION_INST",  "Nainštalované (verzia {0})" },

    {"S_CTCMP_ALREADY_INST",  "Už nainštalované" },

    {"S_CTCMP_NEW_INST",       "Nová inštalácia" },

    {"S_CTCMP_REINST",         "Opätovná inštalácia" },

    {"S_CTCMP_UPGRADE",        "Vyššia verzia" },

    {"S_CTPATCH_NOT_INST",     "Nie je nainštalované" },

    {"S_CTPATCH_VERSION_INST", "Nainštalovaná verzia: {0}" },

    {"S_CTPATCH_ALREADY_INST",  "Už nainštalované" },

    {"S_CTPATCH_NEW_INST",       "Nová oprava" },

    {"S_CTPATCH_REINST",         "Opätovná inštalácia" },

    {"S_CAUTION",              "Upozornenie" },

    {"S_WARNING_CMP_SEL",    "Vybrali ste komponent, ktorý si vyžaduje výber najmenej jedného" +
     " doplnkového komponentu. Chcete, aby inštalačný program vybral príslušné komponenty za vás?" },

    {"S_WARNING_CMP_DESEL",    "Zrušili ste výber komponentu, ktorý vyžaduje" +
     " zrušenie výberu najmenej jedného doplnkového komponentu.  Chcete, aby inštalačný" +
     " program zrušil výber príslušných komponentov za vás?" },

    {"S_ERROR_CMP_DESEL",    "Tento komponent je povinný. Nemôžete zrušiť výber povinného komponentu." },

   {"S_ERROR_CMP_DESEL_DETAILS",    "Tento komponent je povinný podľa nasledujúcich pravidiel. "},

    {"S_ERROR_PATCH_DESEL",    "Táto oprava je povinná. Nemôžete zrušiť výber povinnej opravy." },

    {"S_DEPTREE_SEL_DETAILS",    "Vyberie sa nasledujúci komponent (komponenty): "},

    {"S_DEPTREE_RULE_DETAILS",    "Podľa pravidla: {0}"},

    {"S_ERROR_PATCHSET_NOCMOPS",    "Nie sú žiadne opravy, ktoré sa musia aplikovať" +
     " zo skupiny opráv {0}."},

    {"S_ERROR_PATCH_NOCMPS",    "Vybraté opravy nemožno aplikovať v tomto Oracle Home" +
     " adresári. Skúste ich nainštalovať v inom Oracle Home adresári."},

    {"S_ACCESS_LEVEL",         "úroveň {0}" },

    {"S_ACCESS_ENABLED",       "aktivované" },

    {"S_ACCESS_DISABLED",      "deaktivované" },

    {"S_ACCESS_OPENED",        "otvorené" },

    {"S_ACCESS_CLOSED",        "zatvorené" },

    {"S_ACCESS_USER_SELECTED", "vybrané používateľom" },

    {"S_ACCESS_SYSTEM_SELECTED",  "vybrané systémom" },

    {"S_ACCESS_NOT_SELECTED",  "nevybrané" },

    {"S_ACCESS_SUB_COMPS_NOT_SELECTED",  "nevybrané všetky závislosti" },

    {"S_SHOW_DETAILS",         "Zobraziť podrobnosti" },

    {"S_HIDE_DETAILS",         "Skryť podrobnosti" },

    {"S_PROD_HOME",            "Umiestnenie produktu : {0}" },

    {"S_PATH_EMPTY",           "Zadaná prázdna cesta." },

    {"S_PROD_HOME_ORACLE",     "Umiestnenie produktu {0} nie je v oblasti Oracle Home adresára {1}." },

    {"S_PATH_PERM",     "Nemožno vytvoriť adresár {0}. Možno nemáte riadne povolenie" +
        " na vytvorenie tohto adresára, alebo na médiu už nie je žiadne voľné miesto." },

    {"S_PATH_INVALID",         "Cesta, ktorú ste zadali, je neplatná." },

    {"S_COMPS_TO_INSTALL",      "Umiestnenia komponentov" },

    {"S_COMPS_TO_INSTALL_PROMPT","Môžete zmeniť miesta určenia pre nie OracleHome komponenty: " },

    {"S_SHOW_ALL_COMPS",       "Zobraziť všetky komponenty, ktoré sa majú inštalovať" },

    {"S_NEW_INSTALL",          "Nové inštalácie" },

    {"S_UPGRADES",             "Prechody na vyššiu verziu" },

    {"S_DOWNGRADES",           "Prechody na nižšiu verziu" },

    {"S_REINSTALL",            "Opätovné inštalácie" },

    {"S_DEINSTALL",            "Odinštalácie" },

    {"S_INMACHINE",            "Už nainštalované" },

    {"S_PRODUCTS",             " ({0} produkty/produktov)" },

    {"S_PRODUCT",              " (1 produkt)" },

    {"S_LANGUAGE_en",         "Angličtina" },

    {"S_LANGUAGE_fr",         "Francúzština" },

    {"S_LANGUAGE_ar",         "Arabčina" },

    {"S_LANGUAGE_bn",         "Bengálčina" },

    {"S_LANGUAGE_pt_BR",      "Brazílska portugalčina" },

    {"S_LANGUAGE_bg",         "Bulharčina" },

    {"S_LANGUAGE_fr_CA",      "Kanadská francúzština" },

    {"S_LANGUAGE_ca",         "Katalánčina" },

    {"S_LANGUAGE_hr",         "Chorvátčina" },

    {"S_LANGUAGE_cs",         "Čeština" },

    {"S_LANGUAGE_da",         "Dánčina" },

    {"S_LANGUAGE_nl",         "Holandčina" },

    {"S_LANGUAGE_ar_EG",      "Egyptský jazyk" },

    {"S_LANGUAGE_en_GB",      "Angličtina (UK)" },

    {"S_LANGUAGE_et",         "Estónčina" },

    {"S_LANGUAGE_fi",         "Fínčina" },

    {"S_LANGUAGE_de",         "Nemčina" },

    {"S_LANGUAGE_el",         "Gréčtina" },

    {"S_LANGUAGE_iw",         "Hebrejčina" },

    {"S_LANGUAGE_hu",         "Maďarčina" },

    {"S_LANGUAGE_is",         "Islandčina" },

    {"S_LANGUAGE_in",         "Indonézsky jazyk" },

    {"S_LANGUAGE_id",         "Indonézsky jazyk" },

    {"S_LANGUAGE_it",         "Taliančina" },

    {"S_LANGUAGE_ja",         "Japončina" },

    {"S_LANGUAGE_ko",         "Kórejčina" },

    {"S_LANGUAGE_es",         "Latinskoamerická španielčina" },

    {"S_LANGUAGE_lv",         "Lotyština" },

    {"S_LANGUAGE_lt",         "Litovčina" },

    {"S_LANGUAGE_ms",         "Malajzijský jazyk" },

    {"S_LANGUAGE_es_MX",      "Mexická španielčina" },

    {"S_LANGUAGE_no",         "Nórčina" },

    {"S_LANGUAGE_pl",         "Poľština" },

    {"S_LANGUAGE_pt",         "Portugalčina" },

    {"S_LANGUAGE_ro",         "Rumunčina" },

    {"S_LANGUAGE_ru",         "Ruština" },

    {"S_LANGUAGE_zh_CN",      "Zjednodušená čínština" },

    {"S_LANGUAGE_sk",         "Slovenčina" },

    {"S_LANGUAGE_sl",         "Slovinčina" },

    {"S_LANGUAGE_es_ES",      "Španielčina" },

    {"S_LANGUAGE_sv",         "Švédčina" },

    {"S_LANGUAGE_th",         "Thajský jazyk" },

    {"S_LANGUAGE_zh_TW",      "Tradičná čínština" },

    {"S_LANGUAGE_tr",         "Turečtina" },

    {"S_LANGUAGE_uk",         "Ukrajinčina" },

    {"S_LANGUAGE_vi",         "Vietnamčina" },

    {"S_DEP_PROG_MSG",        "Prebieha analýza závislostí " },

    {"S_DEP_IT_PROG_MSG",     "Prebieha nastavenie typov inštalácie " },

    {"S_PREREQ_PROG_MSG",     "Prebieha aplikácia nutných podmienok " },

    {"S_COMP_LOAD_PROG_MSG",  "Zavádza sa {0}" },

    {"S_CONTEXT_LOAD_PROG_MSG", "Zavádzajú sa dialógové okná pre {0}" },

    {"S_INTERVIEW_PROG_MSG",  "Prebieha spracovanie {0}" },


    {"S_SUMMARY",              "Zhrnutie" },

    {"S_SUMMARY_TREE_GS",      "Globálne nastavenia" },

    {"S_SUMMARY_INFO_STAGE",   "Zdroj : {0}" },

    {"S_SUMMARY_INFO_OH",      "Miesto určenia : {0}" },

    {"S_SUMMARY_INFO_IT",      "Typ inštalácie : {0}" },

    {"S_SUMMARY_TREE_SPACE",   "Požiadavky na priestor" },

    {"S_SUMMARY_INFO_SPACE",   "Objem {0} Požadovaný {1} : Dostupný {2}" },

    {"S_SUMMARY_TREE_LANG",    "Jazyky produktu" },

    {"S_SUMMARY_DISK_FULL",    "Zrejme nemáte na vašej jednotke dostatok priestoru pre úspešnú inštaláciu. Chcete napriek tomu pokračovať?" },

    {"S_INVENTORY_ERROR",      "Problém pri ukladaní inventára. Nie je možné pokračovať v inštalácii. " },

    {"S_INV_DISK_FULL",        "Na zapisovanie do inventára {0} nemáte dostatok priestoru. Chcete pokračovať?" },

    {"S_DISK_FULL",        "Nemusíte mať dostatok miesta pre zápis na {0}." +
                           " Prosím, vytvorte viac miesta  v tomto umiestnení" +
                           " a skúste to znovu." },

    {"S_INSTALL_HEADING",      "Inštalácia" },

    {"S_CANCEL_PROMPT",        "Ak chcete inštaláciu zastaviť, kliknite na tlačidlo \"Zrušiť\"" },

    {"S_LOG_LOC_PROMPT",       "Protokol o tejto inštalácii nájdete na:\n" +
     "     {0}\nAk inštalujete iný produkt, vyššie uvedený protokol sa " +
     "skopíruje do:\n     {1}" },

    {"S_READMES",              "Dokumentácia" },

    {"S_CONFIG_PROMPT",        "Ak chcete spustiť konfiguračný nástroj, vyberte v nižšie uvedených" +
     " výpisoch príslušnú položku a dvakrát na ňu kliknite, alebo stlačte medzerník." },

    {"S_README_PROMPT",        "Ak chcete zobraziť súbor ReadMe, vyberte v nižšie uvedených výpisoch príslušnú položku" +
     " a dvakrát na ňu kliknite, alebo stlačte medzerník." },

    {"S_README_LABEL",         "Súbory dokumentácie:" },

    {"S_CONFIG_LABEL",         "Konfiguračné nástroje:" },

    {"S_CLICK_DONE",           "Keď ste skončili, kliknite na tlačidlo 'Hotovo'." },

    {"S_ERR_FILE_NOT_FOUND",   "Nie je možné nájsť súbor " },

    {"S_ERR_EXEC_README",      "Chyba pri vykonávaní {0}: Toto sa môže stať, keď spustiteľný súbor nie je v ceste PATH." +
     " Chcete zadať spustiteľný súbor, aby sa zobrazil súbor README?" },

   {"S_ERR_EXEC_README1",      "Chyba pri spustení {0}. Skontrolujte zadaný spúšťateľný súbor a zopakujte pokus." },

   {"S_README_TITLE",          "Release notes" },

   {"S_README_VIEWER",           "Zadajte spustiteľný súbor, aby sa zobrazil súbor \"{0}\":" },

   {"S_PREDEF_INSTALL",        "Preddefinovaná inštalácia" },

   {"S_README_LOG",            "Nasadzuje sa readme s príkazom {0}" },

    {"S_REQ_TOOLS",            "Povinné konfiguračné nástroje" },

    {"S_OPT_TOOLS",            "Voliteľné konfiguračné nástroje" },

    {"S_CONFIG_TOOLS",         "Konfiguračné nástroje" },

    {"S_TOOL_NAME",            "Názov nástroja" },

    {"S_STATUS",               "Stav" },

    {"S_TOOL_PROMPT",          "Automaticky sa spustia nasledujúce nástroje:" },

    {"S_REQ_TOOL_LABEL",       "Tieto nástroje sú povinné a musia byť úspešne použité," +
     " skôr než sa inštalácia ukončí." },

    {"S_OPT_TOOL_LABEL",       "Tieto nástroje sú voliteľné.\n" +
     " Odporúča sa, avšak nie je povinné, aby sa tieto nástroje úspešne spustili." },

    {"S_TOOL_RUNNING",         "Spúšťa sa nástroj {0}" },

    {"S_PENDING",              "neukončený..." },

    {"S_FAILED",               "zlyhal (pozri podrobnosti...)" },

    {"S_SUCCEEDED",            "úspešný" },

   {"S_INPROGRESS",            "prebieha..." },

    {"S_WAITING",              "čaká na {0} aby sa úspešne vykonal..." },

    {"S_CANCELED",             "zrušený" },

    {"S_RERUN_REQTOOLS",       "Niektoré povinné nástroje zlyhali." +
     " Všetky povinné nástroje musia prebehnúť úspešne, aby sa inštalácia ukončila." +
     " Vyberte nástroje, ktoré zlyhali, prečítajte si podrobnosti o príčinách zlyhania," +
     " odstráňte problémy a nástroje opätovne spustite." },

    {"S_RERUN_OPTTOOLS",       "Jeden alebo viac nástrojov zlyhalo." +
     " Odporúča sa, avšak nie je povinné, aby sa pri inštalácii tieto nástroje úspešne" +
     " spustili. Teraz môžete tieto nástroje vybrať, prečítať si podrobnosti o príčinách zlyhania," +
     " odstrániť problémy a opätovne nástroje spustiť. Môžete tiež kliknúť na tlačidlo" +
     " \"Nasledujúci\" a pokračovať." },

    {"S_NO_OUTPUT",            "Pre tento nástroj nie je k dispozícii žiadny výstup." },

    {"S_DETAILS_FOR",          "Podrobnosti pre " },

    {"S_DETAILS_LABEL",        "Podrobnosti pre {0}:" },

    {"S_GENERIC_DETAILS_LABEL","Podrobnosti:" },

    {"S_ERR_SPAWN_CMD",        "Zadaný názov nie je považovaný za interný alebo externý príkaz, spustiteľný program alebo dávkový súbor.\n" },

    {"S_ERR_SPAWN_PATH",       "Systém nemôže nájsť zadanú cestu.\n" },

    {"S_ERR_SPAWN_DIR",        "Názov adresára je neplatný.\n" },

    {"S_ERR_SPAWN_EXE",        "Systém nemôže spustiť zadaný program.\n" },

    {"S_END_INSTALL",          "Koniec inštalácie" },

    {"S_DEF_ENDMSG",           "Ste na konci tejto inštalácie." },

    {"S_RELEASE_INFO",         "Informácie o verzii..." },

    {"S_MORE_TOOLS",           "Doplnkové voliteľné konfiguračné nástroje..." },

    {"S_END_DIRECTIONS",       "Kliknite na tlačidlo \"Skončiť\" a ukončite inštalačný" +
     " program, alebo kliknite na tlačidlo \"Ďalšia inštalácia\" a nainštalujte" +
     " ďalší produkt." },

    {"S_INSTALL_SUCCESS",      "Inštalácia produktu {0} bola úspešná." },

    {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "Inštalácia {0} bola úspešná," +
     " ale niektoré voliteľné konfiguračné nástroje zlyhali alebo boli zrušené." },

    {"S_INSTALL_FAILURE",      "Inštalácia produktu {0} bola neúspešná." },

    {"S_SEL_PRODS",            "vybraté produkty" },

    {"S_REMINDER_LABEL",       "Nezabudnite..." },

    {"S_WAIT_ON_CANCEL",       "Čaká sa na stav, kedy bude bezpečné vykonať zrušenie" },

    {"S_TOOL_BTN_DESC",        "Zvoľte tlačidlo Nástroje konfigurácie," +
     " aby sa spustili ďalšie Nástroje konfigurácie."},

    {"S_REL_BTN_DESC",         "Zvoľte tlačidlo Informácie o vydaní," +
     " aby sa zobrazili informácie o aktuálnom vydaní."},

    {"S_EXIT_DESC",        "Pri skončení"},

    {"S_REG_BTN_DESC",         "Zvoľte tlačidlo Nastavenie registrácie," +
     " aby ste sa prihlásili k budúcim upozorneniam o zvyšovaní verzie."},

    {"S_REG_SETTINGS",      "Nastavenie registrácie"},

    {"S_CHK_PATCHES_UPDATES",  "Registrujte sa pre opravy a zvyšovanie verzie"},

    {"S_UPDATE_INFO",          "Odovzdať Oracle podpore informácie o produktoch pri..."},

    {"S_OPTIONAL_CONFIG_TOOLS", "Voliteľné konfiguračné nástroje"},

    {"S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} Strana" },

    {"S_SILENT_PROP_NOT_SET",   "Pre premennú {0} nebola špecifikovaná žiadna vynútená hodnota;" +
     " asociovaná s vlastnosťou {1} v dialógu {2}." },

    {"S_SILENT_INSTALL_FAILURE",   "Inštalácia na pozadí bola neúspešná." },

    {"S_SILENT_INSTALL_DETAILS",   "Skontrolujte {0} a zistite ďalšie podrobnosti." },

    {"S_PROD_INFO_LABEL",      "Informácie o produkte" },

    {"S_PROD_NAME_LABEL",      "Názov produktu: {0}" },

    {"S_VERSION_LABEL",        "Verzia: {0}" },

    {"S_LOCATION_LABEL",       "Umiestnenie: {0}" },

    {"S_DESCRIPTION_LABEL",    "Popis:\n{0}" },

    {"S_INSTALL_TYPE_INFO_LABEL", "Informácie o type inštalácie" },

    {"S_INSTALL_TYPE_LABEL",   "Typ inštalácie: {0}" },

    {"S_INVENTORY",            "Inventár" },

    {"S_INST_PRODS_PROMPT",    "Máte nainštalované nasledujúce Oracle produkty:" },

    {"S_REM_PRODS_PROMPT",     "Ak chcete odstrániť Oracle softvér," +
     " označte príslušnú položku (položky) a kliknite na tlačidlo \"Odstrániť\"." },

    {"S_NO_REM_PRODS_PROMPT",  "Teraz nemôžete produkt odinštalovať." +
     " Ak chcete získať viac informácií, kliknite na tlačidlo \"Pomoc\"." },

    {"S_INDEP_PRODS_LABEL",    "Nezávislé produkty" },

    {"S_NO_INST_PRODS_PROMPT", "Nie sú nainštalované žiadne produkty." },

    {"S_ADD_HOME_PROMPT",      "" +
     "Ak chcete zobraziť produkty z existujúceho Home adresára, ktorý nie je v zozname, kliknite na tlačidlo \"Zobraziť Home\"." },

    {"S_INV_PROD_INFO_LABEL",   "Informácie o produkte: " },

    {"S_INV_LOCATION_LABEL",    "Lokalita: " },

    {"S_ACCESS_BUTTON_CHECKED",   "Začiarknuté"},

    {"S_ACCESS_BUTTON_UNCHECKED",   "Nezačiarknuté"},

    {"S_REMOVE",               "Odstrániť" },

    {"S_CONFIRMATION",           "Potvrdenie" },

    {"S_CONF_REMOVE_PROMPT",   "Naozaj chcete odinštalovať nasledujúci produkt (produkty)" +
     " a ich závislé komponenty? " },

    {"S_CONF_REMOVE_CANCEL_PROMPT", "Naozaj chcete zastaviť odinštaláciu?" },

    {"S_PRODHOME_LABEL",       "Miesto určenia pre {0}: " },

    {"S_LOC_PLACEHOLDER",       "umiestnenie produktu je tu" },

    {"S_AVAIL_DS_STATIC_LABEL", "Voľný priestor na disku {0}: " },

    {"S_AVAIL_DS_LABEL",       "Voľný priestor na disku: " },

    {"S_TOTAL_REQ_LABEL",      "Celkový požadovaný diskový priestor: " },

    {"S_REQ_DS_STATIC_LABEL",  "Požadovaný diskový priestor pre {0}: " },

    {"S_NOT_ENOUGH_SPACE",     "Nedostatok priestoru na disku!" },

    {"S_SHOW_ALL_DRIVES",      "Zobraziť všetky dostupné disky" },

    {"S_GB",                   "{0}GB" },

    {"S_MB",                   "{0}MB" },

    {"S_KB",                   "{0}KB" },

    {"S_DEINST_PENDING",       "Prebieha odinštalácia..." },

    {"S_INST_PENDING",         "Prebieha inštalácia..." },

    {"S_LINK_PENDING",         "Prebieha pripojenie..." },

    {"S_DEINSTALLING",         "Odinštaluje sa {0}" },

    {"S_INSTALLING",           "Inštaluje sa {0}" },

    {"S_LINKING",              "Pripája sa {0}" },

    {"S_DEINST_INPROG",        "Odinštalácia pokračuje" },

    {"S_INST_INPROG",          "Inštalácia pokračuje" },

    {"S_LINK_INPROG",          "Pripájanie pokračuje" },

    {"S_DEINST_SUCCESS",       "Odinštalácia bola úspešná" },

    {"S_INST_SUCCESS",         "Inštalácia bola úspešná" },

    {"S_LINK_SUCCESS",         "Pripojenie bolo úspešné" },

    {"S_DIR_BROWSE",           "Vyberte adresár" },

    {"S_DIR_BROWSE_PROMPT",    "Vyberte umiestnenie adresára pre {0}:" },

    {"S_ABOUT_DIALOG_TITLE",   "O programe Oracle Universal Installer" },

    {"S_OUI_NAME",             "Oracle Universal Installer" },

    {"S_OUI_VERSION",          "Verzia {0}" },

    {"S_BY_LINE",              "vám prináša..." },

    {"S_COPYRIGHT",            "Copyright © 1999, 2001 Oracle Corporation." +
     " Všetky práva vyhradené." },

    {"S_EXIT_CONFIRM_PROMPT",  "Naozaj chcete skončiť?" },

    {"S_EXIT_TITLE",           "Skončiť" },

    {"S_HELP_HINT",            "Ak chcete získať viac informácií, stlačte tlačidlo 'Pomoc'." },

    {"S_RETRY_HINT",           "Stlačte tlačidlo 'Znova' a skúste opäť." },

    {"S_CONTINUE_HINT",        "Ak chcete použiť predvolenú hodnotu, stlačte tlačidlo" +
     " 'Pokračovať' a pokračujte ďalej." },

    {"S_IGNORE_HINT",          "Ak chcete túto chybu ignorovať, stlačte tlačidlo 'Ignorovať'" +
     " a pokračujte ďalej." },

    {"S_PROPAGATE_HINT",       "Ak chcete túto chybu propagovať smerom nahor," +
     " stlačte tlačidlo 'Propagovať'." },

    {"S_CANCEL_HINT",          "Ak chcete túto inštaláciu zastaviť," +
     " stlačte tlačidlo 'Zrušiť'" },

    {"S_OK_HINT",              "Ak chcete túto inštaláciu ukončiť," +
     " stlačte tlačidlo 'OK'" },

    {"S_CANCEL_ALL_WARNING",   "Toto zastaví inštaláciu všetkých produktov. Ste si istí, že chcete zastaviť inštaláciu?" },

    {"S_CANCEL_ALL",           "Zastaviť inštaláciu všetkých produktov." },

    {"S_CANCEL_THIS",          "Zastaviť inštaláciu iba tohto komponentu." },

    {"S_DONT_CANCEL",          "Nezrušiť inštaláciu. Vrátiť sa do inštalačného programu." },

    {"S_DRIVER",               "Automatická inštalácia" },

    {"S_DRIVER_PROMPT",        "Ak chcete použiť preddefinovanú inštalačnú skupinu," +
     " zadajte úplnú cestu, alebo kliknite na tlačidlo \"Prehľadávať\":" },

    {"S_DRIVER_PROMPT_STATIC", "Inštalačný program používa túto preddefinovanú" +
     " inštaláciu: " },

    {"S_MULTI_DISK_PROMPT",    "Prosím vložte{0} disk {1} do vašej diskovej mechaniky alebo urči" +
     "te alternatívne umiestnenie." },

    {"S_MULTI_DISK_TITLE",        "Miesto na disku" },

    {"S_MULTI_DISK_BROWSE_PROMPT", "Zadajte adresár obsahujúci {0} disk {1}:" },

    {"S_INFORMATION_SHORTFORM",     " i " },

    {"S_INFORMATION",          "Informácie" },

    {"S_YOUR_PRODUCT",         "váš produkt" },

    {"S_SEL_PRODUCT",          "vybratý produkt" },

    {"S_NOT_AVAIL",            "Nie je k dispozícii." },

    {"S_NOT_APPLICABLE",          "n/a" },

    {"S_ERROR",                   "Chyba" },

    {"S_WARNING",              "Upozornenie" },

    {"S_CAUTION",              "Upozornenie" },

    {"S_RESULTS",              "Výsledky" },

    {"S_ERR_INTERVIEW",        "Počas zisťovania informácií pre tento komponent sa vyskytla chyba: {0}" },

    {"S_ERR_LOAD_FILE",        "Neexistuje žiadny {0} pre tento produkt" },

    {"S_XCPT_BAD_URL",          "Poškodené URL: " },

    {"S_XCPT_UNEXPECTED_EOF",   "Neočakávaný koniec súboru" },

    {"S_LICENSE_TITLE",        "Licenčná dohoda Oracle" },

    {"S_LICENSE_DESCRIPTION",  "Prečítajte si nasledujúcu licenčnú dohodu." },

   {"S_LICENSE_ACCEPT_BUTTON", "Súhlasím s licenčnými podmienkami a exportnými obmedzeniami" },

    {"S_LICENSE_CANCEL_BUTTON", "Nesúhlasím" },

    {"S_OK_BUTTON",            "OK" },

    {"S_CANCEL_BUTTON",        "Zrušiť" },

    {"S_CLOSE_BUTTON",         "Zavrieť" },

    {"S_DONE_BUTTON",          "Hotovo" },

    {"S_YES_BUTTON",           "Áno" },

    {"S_NO_BUTTON",            "Nie" },

    {"S_EXIT_BUTTON",          "Skončiť" },

    {"S_HELP_BUTTON",          "Pomoc" },

    {"S_HELP_NAV_BUTTON",      "Pomoc" },

    {"S_ABOUT_BUTTON",         "O programe Oracle Universal Installer..." },

    {"S_DEINSTALL_BUTTON",     "Odinštalovať produkty..." },

    {"S_INVENTORY_BUTTON",     " Nainštalované produkty... " },

    {"S_PREVIOUS_BUTTON",      "  Predchádzajúci  " },

    {"S_NEXT_BUTTON",          "Nasledujúci" },

    {"S_INSTALL_BUTTON",       "Inštalovať" },

    {"S_NEW_SESSION_BUTTON",   "Ďalšia inštalácia" },

    {"S_BROWSE_BUTTON",       "  Prehľadávať...  " },

    {"S_REMOVE_BUTTON",        "Odstrániť..." },

    {"S_SAVE_AS_BUTTON",       "Uložiť ako..." },

    {"S_CHANGE_LOC_BUTTON",    "Zmeniť umiestnenie..." },

    {"S_LANGUAGES_BUTTON",     "Jazyky..." },

    {"S_DRIVERS_BUTTON",       "Automatická inštalácia..." },

    {"S_CHANGE_LANGUAGES_BUTTON",    "Jazyky produktu..." },

    {"S_RETRY_BUTTON",         "Znova" },

    {"S_CONTINUE_BUTTON",      "Pokračovať" },

    {"S_PROPAGATE_BUTTON",     "Propagovať" },

    {"S_IGNORE_BUTTON",        "Ignorovať" },

    {"S_STOP_BUTTON",          "  Zastaviť  " },

    {"S_RUN_BUTTON",           "  Znova  " },

    {"S_DETAILS_BUTTON",       "Podrobnosti..." },

    {"S_ADD_OHOME_BUTTON",     "Zobraziť Home..." },

    {"S_PICKAPP_BUTTON",       "Zadať zobrazovač..." },

    {"S_LOG_INV_TITLE",        "INVENTORY CONTENTS OF ({0}):" },

    {"S_ERR_SAVE_FILE",        "Nemožno zapisovať do súboru: {0}." },

    {"S_ERROR_JARFILE_NOT_FOUND", "Súbor {0} sa nenašiel." },

    {"S_ERROR_JARFILE_CORRUPT","{0} je buď adresárom, alebo je to poškodený súbor. Zadajte platný názov súboru." },

    { "S_ERROR_IN_FROM_TO",    "Vyskytol sa problém pri prístupe do oblasti vynášania. " +
                               " Presvedčte sa, že hodnoty zadané v poliach 'Zdroj' a 'Miesto určenia' sú platné." },

    { "S_ERROR_HOSTNAME",      "Pri prístupe do oblasti zdroja inštalácie sa vyskytol problém." +
                               " Uistite sa, či je názov hostiteľa {0} platný." },

    { "S_ERROR_FILE_NOT_FOUND", "Pri prístupe do oblasti zdroja inštalácie sa vyskytol problém." +
                                " Súbor {0} sa nenašiel." },

    { "S_ACCESSING_LOGS",       "Pristupuje sa k protokolom odinštalácie" },

    { "S_PREPARE_DEINSTALL",    "Príprava na odinštaláciu..." },

    { "S_STARTING_DEINSTALL",   "Začína odinštalácia" },

    { "S_REPEAT_LOG",           "Opakujú sa úkony v protokole za účelom vyčistenia" },

    { "S_DEINSTALL_ACTIONS",    "Vykonávajú sa akcie odinštalácie" },

    { "S_USER_CANCEL",          "Ukončené používateľom " },

    { "S_REMOVING_DI_ENTRY",    "Odstraňujú sa inventárne položky" },

    { "S_REMOVING_COMP_ENTRY",  "Odstraňuje sa inventárna položka pre komponent " },

    { "S_START_INSTALL",        "Začína inštalácia" },

    { "S_PROG_LIB_UPDATE",      "Aktualizácia knižníc" },

    { "S_INSTALLING_LABEL",     "Inštaluje sa " },

    { "S_MISC_PROBLEM",         "Rôzne problémy" },

    { "S_USER_CANCEL_INS",      "používateľ zrušil inštaláciu" },

    { "S_UNSUCCESS_MSG",        "Táto inštalácia bola neúspešná pretože: {0}" +
                                "   Chcete ukončiť inštaláciu?" },

    { "S_STAGE",                "Štádium" },

    { "S_INSTALL",              "Inštalácia" },

    { "S_TITLE",                "Oracle Universal Installer" },

    { "S_APP_TITLE",            "Oracle Universal Installer: {0}" },

    { "S_USAGE",                "Použitie: java oracle.sysman.oii.oiic.OiicInstaller" +
                                " [-help] [-sessionType  {0}  | {1} ]" +
                                " [-sourceLoc <source Stg Loc> ]" +
                                " [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ]" +
                                " [-norepeat] [-noaskQn]" },

    { "S_EMPTY_TOLOC",          "Pole 'Miesto určenia' je prázdne." },

    { "S_ERROR_CREAT_TOLOC",    "Nie je možné vytvoriť takú oblasť, akú ste zadali" +
                                " v poli 'Miesto určenia'." },

    { "S_ERROR_WRITE_TOLOC",    "Nie je možné zapisovať do oblasti, ktorú ste zadali" +
                                " v poli 'Miesto určenia'." },

    { "S_ERROR_TOLOC_DIR",      "Oblasť, ktorú ste zadali v poli 'Miesto určenia', nie je adresárom." },

    { "S_ERROR_TOLOC_USED",     "Údaj v poli 'Miesto určenia', ktorý ste zadali, je už" +
                                " Oracle Home adresárom, ktorý sa vytvoril počas spustenia iného OS" },

    { "S_ERROR_OPEN_TOLOC",     "Nie je možné otvoriť oblasť v poli 'Miesto určenia'," +
                                " ktorú ste zadali!" },

    { "S_INIT_SAV_INV",         "Iniciuje  sa ukladanie WCCE inventára inštalačného programu" },

    { "S_ERROR_LOADING_COMP",   "Chyba pri zavedení komponentu" },
    { "S_ERROR_LOAD_PROP",      "Nie je možné zaviesť vlastnosti inštalačného programu." +
                                " Skontrolujte oblasť inventára. Inštalácia bude ukončená." },

    { "S_ERROR_FROMLOC",        "Vyskytol sa problém pri otváraní vynášacej oblasti." +
                                "  Presvedčte sa, že údaj, ktorý ste zadali v poli 'Zdroj', je platný." },

    { "S_INVALID_STAGE",        "Neplatná vynášacia oblasť.Pre {0}" +
                                " nie sú dostupné žiadne komponenty najvyššej úrovne" +
                                " na inštaláciu v tejto vynášacej oblasti." },

    { "S_INIT_SESSION_SET_SAV", "Iniciuje  sa ukladanie WCCE nastavenia relácie" },

    { "S_INSTALL_INTRRUPT",     "Inštalácia sa prerušila" },

    { "S_START_DESTAGE",        "Začína sa odstraňovanie vynášacej oblasti" },

    { "S_START_STAGE",          "Začína sa premiestňovanie vynášacej oblasti" },

    { "S_COMPUTE_DEPS",         "Výpočtové závislosti pre {0}" },

    { "S_UNKNOWN_CLASS",        "Neznámy typ triedy sa uložil ako serializovaný" +
                                " výpis informácií z inventára inštalácií" },
    { "S_UNKNOWN_STAGE_CLASS",  "Neznámy typ triedy sa uložil ako serializovaný" +
                                " výpis informácií z inventára vynášania" },

    { "S_INV_NOTSET",           "Inventár ešte nie je nainštalovaný na tomto počítači" },

    { "S_ERROR_CREAT_DIR",      "Nie je možné vytvoriť adresár {0}" },

    { "S_ERROR_CREAT_LOCKS_DIR", "Nie je možné vytvoriť adresár cieľových zámkov" },

    { "S_CALLING",              "Volá sa " },

    { "S_ACTION",               "akcia " },

    { "S_QUERY",                "dopyt " },

    { "S_LOG_LAUNCHED_TOOL",    "Spustil sa konfiguračný nástroj " },

    { "S_LOG_COMMAND_SPAWNED",  "Príkaz, ktorý sa nasadzuje, je " },

    { "S_LOG_TOOL_RESULT",      "Výsledný kód na spustenie konfiguračného nástroja je " },

    { "S_LOG_TOOL_FAILED",      "Konfiguračný nástroj {0} zlyhal " },

    { "S_LOG_TOOL_SUCCEEDED",   "Konfiguračný nástroj {0} sa spustil úspešne " },

    { "S_LOG_TOOL_CANCELED",    "Konfiguračný nástroj {0} sa zrušil " },

    { "S_LOG_PAGE",             "*** {0} Strana***" },

    { "S_LOG_CONFIRM_DEINSTALL","Nasledujúce produkty sa odinštalujú:" },

    { "S_LOG_CANCEL_DEINSTALL", "Odinštalácia sa zrušila." },

    { "S_LOG_DIALOG",           "*** {0} Dialóg: {1} ***" },

    { "S_LOG_USER_SEL",         "Používateľ vybral: " },

    { "S_LOG_ALERT",            "*** Výstraha: {0} ***" },

    { "S_LOG_ALERT_WARNING",    "Upozornenie :" },

    { "S_LOG_ALERT_ERROR",      "Chyba :" },

    { "S_LOG_CUSTOM_BUTTON",    "tlačidlo špecifické pre inštalačný program" },

    { "S_LOG_UNKNOWN",          "neznámy" },

    { "S_LOG_BEGIN_REQ_TOOLS",  "Začínajú sa spúšťať povinné konfiguračné nástroje" },

    { "S_LOG_INVALID_EXIT_CODE","Neplatný výstupný kód. Pre konfiguračný nástroj sa použije nasledujúci výstupný kód: " },

    { "S_LOG_BEGIN_OPT_TOOLS",  "Začínajú sa automaticky spúšťať voliteľné konfiguračné nástroje" },

    { "S_LOG_TOOL_CANCELED",    "Konfiguračný nástroj {0} bol zrušený" },

    { "S_CONFIG_DEINSTALL_FAILURE","Príkaz {0} nebol spustený, pretože nepodporuje režim " +
                                   "tichého odinštalovania." },

    { "S_CONFIG_INSTALL_FAILURE",  "Konfiguračný nástroj {0} nebol spustený, " +
                                   "pretože nepodporuje tichý režim." },

    { "S_LOG_LICENSE_NOT_FOUND","Nie je možné nájsť licenčný súbor: " },

    { "S_LOG_ENV_VARS",         "Systémové premenné: " },

    { "S_LOG_USER_NAME",        "Meno používateľa je: " },

    { "S_LOG_INV_READ_ERROR",   "Nie je možné čítať {0}. Niektoré informácie z inventára sa môžu stratiť." },

    { "S_LOG_INVALID_INSTALL_LOG","Súbor install.log pre tento komponent sa nenašiel." +
                                  " Odinštalácia sa neuskutoční." },

    { "S_LOG_PROTECTED_VALUE",  "*Chránená hodnota, nemá sa zaprotokolovať" },

    { "S_LOG_SELECTED_INSTALL_TYPE", "Vybraný typ inštalácie je \"{0}\"" },

    { "S_LOG_COMP_INSTALL_TYPE","Typ inštalácie pre \"{0}\" je \"{1}\"" },

    { "S_LOG_COMP_INSTALL_TYPE_CONFLICT",
                                "Konflikt počas nastavovania typu inštalácie pre \"{0}\"" +
                                "  na \"{1}\". Typ inštalácie už je nastavený na \"{2}\"." +
                                " Nastavenie sa mení na \"{3}\"" },

    { "S_TL_INSTACCESSSETUPWCCE_INITIALIZE",
                                "Iniciuje  sa nastavenie prístupu inštalačného programu" },

    { "S_TL_INSTACCESSSETUPWCCE_DOOPERATION",
                                "Vykonávajú sa operácie pre nastavenie prístupu" +
                                " inštalačného programu" },

    { "S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Začína sa odinštalácia" },

    { "S_TL_DEINSTALLING",      "Prebieha odinštalácia " },

    { "S_TL_PH_1",              "inštalácia - fáza 1" },

    { "S_TL_PH_LINK",           "fáza pripojenia" },

    { "S_TL_PH_2",              "inštalácia - fáza 2" },

    { "S_TL_START_INSTALL",     "Začína sa inštalácia " },

    { "S_TL_OF_COMP",           " komponentu " },

    { "S_TL_INSTVER",           "Verzia inštalačného programu je " },

    { "S_TL_INIT_SAV_SETUP",    "Iniciuje  sa nastavenie inventára WCCE" },

    { "S_TL_DOOP_INVSETUP",     "Vykonávajú sa operácie pre nastavenie inventára WCCE" },

    { "S_TL_INIT_STAGEINV",     "Iniciuje  sa ukladanie inventára WCCE vynášacej oblasti" },

    { "S_TL_CUR_INV",           "Aktuálny inventár:" },

    { "S_TL_IND_PRODS",         "\tNezávislé produkty:" },

    { "S_TL_OHOME",             "Adresár Oracle Home: " },

    { "S_TL_OH_NOT_CHANGED",    "Tento adresár Oracle Home nebol zmenený počas tejto relácie" },

    { "S_PREF_FONT_1",          "Sans Serif" },

    { "S_DEFAULT_FONT",         "Sans Serif" },

    { "S_DATE_FORMAT",          "dd-MM-yyyy_hh-mm-ss" },

    { "S_LOADER_NOT_FOUND",     "Nie je možné nájsť príslušný zavádzač knižnice" },

    { "S_ACTION_UNAVAILABLE",   "Táto akcia nie je v knižnici k dispozícii" +
                                " pre danú platformu" },

    { "S_EXCEPTION_NOT_FOUND",  "Výnimka: Nie je možné nájsť " },
    { "S_IN_LIBRARY",           " v knižnici " },
    { "S_UNCAUGHT_RUNTIME_ACTION",
                                "Počas vykonávania akcie sa vyskytla výnimka." },
    { "S_LOG_EXCEPTION_ACTION", "Výnimka vyplývajúca z akcie: " },
    { "S_LOG_EXCEPTION_NAME",   "Názov výnimky: " },
    { "S_LOG_EXCEPTION_STRING", "Reťazec výnimky: " },
    { "S_LOG_EXCEPTION_SEVERITY","Závažnosť výnimky: " },
    { "S_LOG_EXCEPTION_HANDLING_FAIL",
                                "Spracovanie výnimky nastavené na vyvolanie" +
                                " zlyhania inštalácie" },
    { "S_LOG_USER_SELECTED_STOPALL",
                                "Používateľ sa rozhodol zastaviť inštaláciu" +
                                " všetkých komponentov" },
    { "S_LOG_USER_SELECTED_STOPONLY",
                                "Používateľ sa rozhodol zastaviť inštaláciu" +
                                " iba tohto komponentu" },
    { "S_LOG_EXCEPTION_HANDLING_IGNORE",
                                "Spracovanie výnimky nastavené" +
                                " na ignorovanie výnimky" },
    { "S_LOG_EXCEPTION_HANDLING_OPTIONS",
                                "Spracovanie výnimky nastavené" +
                                " na vyzvanie používateľa s možnosťou " },
    { "S_LOG_RETRY1",           " RETRY " },
    { "S_LOG_IGNORE1",          " IGNORE " },
    { "S_LOG_USER_CHOICE",      "Voľba používateľa : " },
    { "S_LOG_RETRY2",           "Znova" },
    { "S_LOG_IGNORE2",          "Ignorovať" },
    { "S_ERROR_OCCURRED",       "Vyskytla sa chyba" },

    { "S_INSTALL_DEINSTALL_ACTION", " ;Akcia v čase inštalácie a odinštalácie" },
    { "S_INSTALL_ONLY_ACTION",      " ;Akcia iba v čase inštalácie" },
    { "S_DEINSTALL_ONLY_ACTION",    " ;Akcia iba v čase odinštalácie" },
    { "S_LOG_ENTERING_COMP",        "Zadáva sa komponent: " },
    { "S_LOG_INSTALLATION",         " inštalácia" },
    { "S_INSTALL_CANT_CONTINUE","Chyba: {0} v komponente {1}. Inštalácia" +
                                " nemôže pokračovať pre tento komponent." },
    { "S_QUERY_UNAVAILABLE",    "Tento dopyt nie je pre danú platformu" +
                                " v knižnici k dispozícii" },
    { "S_ERROR_LOADING",        "Nastala chyba počas zavádzania knižnice : {0}" },
    { "S_UNCAUGHT_RUNTIME_QUERY","Pri vykonaní dopytu sa vyskytla výnimka." },
    { "S_UNCAUGHT_RUNTIME_VARIABLE","Pri nastavení {0} sa vyskytla výnimka" +
                                " runtime" },
    { "S_LOG_QUERY_RETURNED",   "Dopyt vrátil : " },
    { "S_LOG_QUERY_EXCEPTION",  "Výnimka pri dopyte: " },
    { "S_LOG_QUERY_EXECPTION_CLASS",  "Trieda výnimky pri dopyte: " },
    { "S_LOG_NULL",             "nulová hodnota" },
    { "S_LOG_USING_DEFAULT_QUERY",  "Použitie predvolenej hodnoty pri dopyte " },
    { "S_LOG_ID",                "[ ID::" },
    { "S_LOG_NAME",             ", Name ::" },
    { "S_LOG_PROPERTIES",        ", Properties :: [" },
    { "S_LOG_TYPE",             ", Type ::" },
    { "S_LOG_PROPERTIES",        ", CompsID :: [" },
    { "S_LOG_CID",                "[ CID::" },
    { "S_LOG_SELECTED",             ", Selected ::" },
    { "S_LOG_MODE_ID",             ", ModeID :: " },
    { "S_LOG_RULE_ID",             "[ Rule ID::" },
    { "S_LOG_ASK",             ", Ask ::" },
    { "S_LOG_OPEN",             ", open ::" },
    { "S_LOG_COMPS",             ", Comps :: [" },
    { "S_LOG_OIISDEPS",             "{ OiisDeps ::" },
    { "S_LOG_RULES_ARE", "[ Rules -> " },
    { "S_LOG_MODES_ARE", "[ Modes -> " },
    { "S_LOG_PLATS",             " platf=" },
    { "S_LOG_LANGS",             " jaz=" },
    { "S_LOG_PLATSETS",             "platSets::" },
    { "S_LOG_PLATSTOSETS",             "platsToSets::" },
    { "S_LOG_LANGSETS",             "langSets::" },
    { "S_LOG_LANGSTOSETS",             "langsToSets::" },
    { "S_LOG_FILEGROUPS",             "File Groups:: " },
    { "S_LOG_LANG_FILEGROUPS",             "Lang File Groups:: " },
    { "S_LOG_SETTING_VALUE_OF",             "Nastavuje sa hodnota " },
    { "S_LOG_TO",                  " na " },
    { "S_LOG_VARIABLE_CANT_SETTO_NULL",
                                   "Premennú {0} nemožno nastaviť na NULL." },
    { "S_LOG_SETTING_CHILDVAR",    "Nastavuje sa hodnota podradenej premennej " },
    { "S_LOG_OF",                  " " },
    { "S_TRANSLATABLE_CONST_NOT_SUPP", "Konštanty typu {0} sa neprekladajú" },
    { "S_CONSTANT_PLATFORM_MISSING", "Bez informácií o platforme nie je možno nastaviť ID prostriedkov pre konštantu" },
    { "S_SOURCE_DEST_SAME",        "Zdroj je zhodný s miestom určenia." },
    { "S_UNABLE_TO_CREATE_DIR",    "Nemožno vytvoriť jeden z adresárov v ceste. {0}" },
    { "S_UNABLE_TO_CREATE_DIR_GEN","Nemožno vytvoriť jeden z adresárov v ceste {0}." },
    { "S_INCORRECT_PERMISSIONS_SPECIFIED", "Zadané povolenia {1} sú neplatné. Tieto povolenia nemožno použiť na súbor {0}." },
    { "S_UNABLE_TO_SET_DIR_PROPS", "Chyba pri nastavovaní vlastností adresára. {0}" },
    { "S_UNABLE_TO_SET_DIR_PROPS_GEN","Chyba pri nastavovaní vlastností adresára na {0}." },
    { "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Nie je možné vytvoriť adresár {0}, pretože {1} je" +
                                   " adresár len na čítanie." },
    { "S_OWNERSHIP_ERROR_OWNER_GRP", "Vlastníctvo pre súbor {0} nie je možné zmeniť na {1}[:{2}]. {3}" },
    { "S_OWNERSHIP_ERROR_GRP", "Vlastníctvo pre súbor {0} nie je možné zmeniť na {2}. {3}" },
    { "S_OWNERSHIP_ERROR_OWNER", "Vlastníctvo pre súbor {0} nie je možné zmeniť na {1}. {3}" },
    { "S_PERMISSIONS_NOT_SET", "Povolenia {1} nemožno nastaviť pre súbor {0}. {2}" },
    { "S_INCORRECT_PERMISSIONS_STR", "Zadaný nesprávny reťazec povolení." },
    { "S_SYSTEM_EACCES", "Povolenie na hľadanie odmietnuté pri komponente predpony cesty. {3}" },
    { "S_PERMISSIONS_SYSTEM_EFAULT", "Cesta ukazuje na neprípustnú adresu." },
    { "S_PERMISSIONS_SYSTEM_EINTR", "Počas operácie došlo k systémovej chybe." },
    { "S_PERMISSIONS_SYSTEM_EINVAL", "Skupina alebo vlastník je mimo rozsahu." },
    { "S_PERMISSIONS_SYSTEM_EIO", "Počas čítania alebo zápisu do systému súborov sa vyskytla I/O chyba." },
    { "S_PERMISSIONS_SYSTEM_ELOOP", "Pri preklade cesty sa našlo priveľa symbolických prepojení." },
    { "S_PERMISSIONS_SYSTEM_EMULTIHOP", "Komponenty cesty vyžadujú odskakovanie na viacero vzdialených počítačov a systém súborov to neumožňuje. Pri preklade cesty sa vyskytlo priveľa symbolických prepojení." },
    { "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "Dĺžka argumentu cesty prekračuje maximálnu cestu, alebo dĺžka komponentu cesty prekračuje maximálnu dĺžku povolenú systémom." },
    { "S_PERMISSIONS_SYSTEM_ENOLINK", "Cesta ukazuje na vzdialený počítač a prepojenie na tento počítač už nie je aktívne." },
    { "S_PERMISSIONS_SYSTEM_ENOENT", "Komponent predpony cesty alebo súbor referencovaný cestou neexistuje alebo je nulovým popisom cesty." },
    { "S_PERMISSIONS_SYSTEM_ENOTDIR", "Zložka predpony cesty nie je adresárom." },
    { "S_PERMISSIONS_SYSTEM_EPERM", "Platné ID používateľa sa nezhoduje s vlastníkom súboru, alebo proces nie je superpoužívateľom a systém naznačuje, že také privilégium je potrebné." },
    { "S_PERMISSIONS_SYSTEM_EROFS", "Uvedený súbor sa nachádza v systéme súborov len na čítanie." },
    { "S_OWNER_SYSTEM_EACCES", "Povolenie na hľadanie odmietnuté pri komponente predpony cesty. {3}" },
    { "S_OWNER_SYSTEM_EFAULT", "Cesta ukazuje na neprípustnú adresu." },
    { "S_OWNER_SYSTEM_EINTR", "Počas operácie došlo k systémovej chybe." },
    { "S_OWNER_SYSTEM_EINVAL", "Skupina alebo vlastník je mimo rozsahu." },
    { "S_OWNER_SYSTEM_EIO", "Počas čítania alebo zápisu do systému súborov sa vyskytla I/O chyba." },
    { "S_OWNER_SYSTEM_ELOOP", "Pri preklade cesty sa našlo priveľa symbolických prepojení." },
    { "S_OWNER_SYSTEM_EMULTIHOP", "Komponenty cesty vyžadujú odskakovanie na viacero vzdialených počítačov a systém súborov to neumožňuje. Pri preklade cesty sa vyskytlo priveľa symbolických prepojení." },
    { "S_OWNER_SYSTEM_ENAMETOOLONG", "Dĺžka argumentu cesty prekračuje maximálnu cestu, alebo dĺžka komponentu cesty prekračuje maximálnu dĺžku povolenú systémom." },
    { "S_OWNER_SYSTEM_ENOLINK", "Cesta ukazuje na vzdialený počítač a prepojenie na tento počítač už nie je aktívne." },
    { "S_OWNER_SYSTEM_ENOENT", "Komponent predpony cesty alebo súbor referencovaný cestou neexistuje alebo je nulovým popisom cesty." },
    { "S_OWNER_SYSTEM_ENOTDIR", "Zložka predpony cesty nie je adresárom." },
    { "S_OWNER_SYSTEM_EPERM", "Platné ID používateľa sa nezhoduje s vlastníkom súboru, alebo proces nie je superpoužívateľom a systém naznačuje, že také privilégium je potrebné." },
    { "S_OWNER_SYSTEM_EROFS", "Uvedený súbor sa nachádza v systéme súborov len na čítanie." },
    { "S_ERROR_COPYING_FILE", "Nie je možné kopírovať {0} do {1}. {2}" },
    { "S_SOURCE_DOESNT_EXIST", "Zdrojový súbor {0} neexistuje." },
    { "S_FILE_ERROR_OPENING_SRC_STRING", "Počas otvárania zdrojového súboru došlo k chybe. Možno nemáte dostatočné privilégiá na otvorenie tohto súboru." },
    { "S_FILE_ERROR_CLOSING_SRC_STRING", "Počas zatvárania zdrojového súboru došlo k chybe." },
    { "S_FILE_ERROR_OPENING_DESTN_STRING", "Počas vytvárania súboru došlo k chybe. Možno sa súbor používa, alebo nemáte dostatočné povolenia na vytvorenie súboru." },
    { "S_FILE_ERROR_CLOSING_DESTN_STRING", "Počas zatvárania súboru určenia došlo k chybe." },
    { "S_ERROR_FILE_SEEK_STRING", "Počas prístupu k zdrojovému súboru došlo k chybe." },
    { "S_ERROR_FILE_WRITE_STRING", "Nemožno zapisovať na miesto určenia." },
    { "S_ERROR_FILE_FLUSH_STRING", "Nemožno zapisovať na miesto určenia." },
    { "S_NOT_IN_MODIFY_SESSION", "Nie je v relácii pre úpravy" },
    { "S_ENTRY_ALREADY_WRITTEN", "Položka {0} je už zapísaná vložením z {1}" },
    { "S_ALREADY_WRITTEN", " je už zapísaná vložením z " },
    { "S_NOSUCH_ENTRIES", "Žiadne takéto položky" },
    { "S_FNF_IN_JAR", "Súbor {0} sa v súbore jar {1} nenašiel" },
    { "S_RESOURCE", "Prostriedky \"" },
    { "S_NOT_FOUND", "\" sa nenašiel." },
    { "S_MANIFEST_FILE_REQ", "Manifestový súbor vyžaduje " },
    { "S_MANIFEST_VERSION_HEADER", "Manifest - verzia: 1.0 v 1. hlavičke" },
    { "S_SPAWNER_ALREADY_IN_USE", "Interná chyba : Je treba použiť samostatný spúšťač {0}." },
    { "S_INVALID_DATA_SPECIFIED", "Uskutočnil sa pokus o pridanie \\'null\\' objektu do množiny. Nulové objekty nemožno pridávať do množiny." },
    { "S_ITEM_CANNOT_BE_ADDED", "{0} nemožno pridať do množiny, pretože už v množine existuje." },
    { "S_INVALID_ELEMENT_TYPE_SPECIFIED", "Typ prvku {0} je neplatná trieda alebo názov rozhrania." },
    { "S_ELEMENT_TYPE_INCORRECT", "{0} nepatrí do množiny. Typ sa nezhoduje s typom ({1}) špecifikovaným pre množinu." },
    { "S_NON_RSP_INSTALL", "Táto inštalácia sa nevykonáva pomocou súboru odoziev. " },
    { "S_RSP_NOT_FOUND", "Špecifikovaný súbor odoziev {0} sa nenašiel." },
    { "S_RSP_INSTALL", "Táto inštalácia sa vykonáva pomocou súboru odoziev {0}." },
    { "S_UNIX_GROUP_NAME_DESC", "Unix skupina, ktorá sa má nastaviť pre adresár inventára. Platné len na platformách systému Unix." },
    { "S_FROM_LOCATION_DESC", "Úplná cesta pre súbor produkts.jar." },
    { "S_FROM_LOCATION_CD_LABEL_DESC", "Táto premenná by sa mala používať iba pri inštaláciách s viacerými CD. Zahŕňa označenie CD, na ktorom sa nachádza súbor \"products.jar\". Toto označenie možno nájsť v súbore \"disk.label\" v tom istom adresári ako products.jar." },
    { "S_DISK_LOCATION_DESC", "Úplná cesta k iným diskom." },
    { "S_ORACLE_HOME_VAR_NAME_DESC", "Úplné umiestnenie Oracle Home adresára." },
    { "S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Názov Oracle Home adresára. Používa sa pri vytváraní priečinkov, služieb. Platné len na platformách systému Win32." },
    { "S_TOPLEVEL_COMPONENT_DESC", "Komponent najvyššej úrovne, ktorý sa má nainštalovať v aktuálnej relácii." },
    { "S_SHOW_SPLASH_DESC", "Nastaviť na PRAVDA, ak sa má zobrazovať úvodná obrazovka v inštalačnom programe." },
    { "S_SHOW_WELCOME_DESC", "Nastaviť na PRAVDA, ak sa má zobrazovať uvítacia stránka v inštalačnom programe." },
    { "S_SHOW_COMP_LOC_DESC", "Nastaviť na PRAVDA, ak sa má v inštalačnom programe zobraziť stránka umiestnení komponentov.\nTáto stránka sa objaví iba vtedy, ak existujú produkty, ktorých nainštalovaný adresár je možné zmeniť. \nPri nastavení na NEPRAVDA používateľ nebude môcť určiť alternatívne adresáre." },
    { "S_SHOW_CUSTOM_TREE_DESC", "Nastaviť na PRAVDA, ak sa má v inštalačnom programe zobraziť stránka s vlastným stromom.\nNa tejto stránke je možné vybrať a zrušiť výber závislostí. Táto stránka sa zobrazí iba v prípade vlastnej inštalácie." },
    { "S_SHOW_SUMMARY_DESC", "Nastaviť na PRAVDA, ak sa má v inštalačnom programe zobraziť stránka so zhrnutím. \nStránka so zhrnutím zobrazí zoznam komponentov, ktoré sa nainštalujú v tejto relácii. " },
    { "S_SHOW_INSTALL_DESC", "Nastaviť na PRAVDA, ak sa má v inštalačnom programe zobraziť stránka priebehu inštalácie.\nTáto stránka zobrazí aktuálny stav inštalácie. Aktuálny stav zahŕňa informácie o tom, ktorý produkt sa inštaluje, ktorý súbor sa kopíruje." },
    { "S_SHOW_REQCONFIGTOOL_DESC", "Nastaviť na PRAVDA, ak sa má v inštalačnom programe zobraziť stránka s povinnými konfiguračnými nástrojmi.\nTáto stránka zobrazuje zoznam povinných konfiguračných nástrojov, ktoré sú súčasťou inštalácie.\nZobrazí stav každého nástroja, vrátane všetkých zlyhaní s podrobnými informáciami o príčinách zlyhania nástroja." },
    { "S_SHOW_OPTCONFIGTOOL_DESC", "Nastavte na \"pravda\", ak treba zobraziť stránku voliteľných konfiguračných nástrojov v inštalačnom programe.\nTáto stránka zobrazuje zoznam voliteľných konfiguračných nástrojov, ktoré sú súčasťou tejto inštalácie a sú nakonfigurované na automatické spustenie.\nZobrazuje stav každého nástroja vrátane akýchkoľvek zlyhaní s podrobnými informáciami o tom, prečo nástroj zlyhal." },
    { "S_SHOW_RELEASENOTES_DESC", "Nastaviť na PRAVDA, ak sa majú zobrazovať release notes tejto inštalácie na jej konci.\nTento dialóg možno spustiť zo stránky Koniec inčtalácie a zobrazuje zoznam release notes, ktoré sú k dipsozícii pre práve inštalované produkty.\n Tiež si vyžaduje, aby premenná SHOW_END_SESSION_PAGE bola nastavená na PRAVDU." },
    { "S_SHOW_ROOTCONFIRM_DESC", "Nastaviť na PRAVDA, ak sa má ukazovať dialóg Potvrdenie pýtajúci sa na spustenie skriptu root.sh v inštalačnom programe.\nPlatí len pre platformy Unix." },
    { "S_SHOW_ENDSESSION_DESC", "Nastaviť na PRAVDA, ak sa má v inštalačnom programe zobraziť stránka konca relácie.\nTáto stránka zobrazí informácie o tom, či je inštalácia úspešná alebo neúspešná." },
    { "S_SHOW_EXITCONFIRM_DESC", "Nastaviť na PRAVDA, ak sa má ukazovať potvrdenie ukončenia inštalačného programu." },
    { "S_NEXT_SESSION_DESC", "Nastaviť na PRAVDA, ak chcete používateľom umožniť vrátiť sa na stránku Umiestnenia súborov na ďalšiu inštaláciu. Tento príznak sa tiež musí nastaviť na PRAVDA, aby sa spracoval ďalší súbor odoziev (pozrite NEXT_SESSION_RESPONSE)." },
    { "S_NEXT_SESSION_ON_FAIL_DESC", "Nastaviť na PRAVDA, aby sa používateľom umožnilo vyvolať ďalšiu reláciu, aj keď zlyhala aktuálna inštalačná relácia. Tento príznak je relevantný iba vtedy, keď je NEXT_SESSION nastavené na PRAVDA." },
    { "S_NEXT_SESSION_RESPONSE_DESC", "Voliteľne špecifikuje úplnú cestu súboru odoziev nasledujúcej relácie. Ak je špecifikovaný iba názov súboru, súbor odoziev sa vyhľadá v adresári <TEMP>/oraInstall. Táto premenná je aktívna iba vtedy, keď je NEXT_SESSION nastavené na PRAVDA." },
    { "S_CHOICES1_FORMAT", "#Dostupné sú tieto možnosti. Hodnota by mala obsahovať iba jednu z týchto možností." },
    { "S_CHOICES2_FORMAT", "#Dostupné sú tieto možnosti. Hodnota môže obsahovať ľubovoľnú kombináciu týchto možností." },
    { "S_CHOICES_TOPLEVEL_FORMAT", "#Možnosti majú formu Interný názov, Verzia : Externý názov. Pri určovaní hodnoty použite interný názov a verziu." },
    { "S_CHOICES3_FORMAT", "#Možnosti majú formu Interný názov : Externý názov. Pri určovaní hodnoty použite interný názov." },
    { "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\"," },
    { "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\"" },
    { "S_DEPENDEE_LIST_FORMAT", "''{'' {0} ''}''" },
    { "S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'" },
    { "S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}" },
    { "S_STRLIST_FROMAT", "'{'\"{0}\"'}'" },
    { "S_STR_FROMAT", "\"{0}\"" },
    { "S_EXAMPLE_FORMAT", "#Príklad : {0} = {1}" },
    { "S_COMPONENT_LANGUAGES_DESC", "Jazyky, v ktorých sa komponenty nainštalujú." },
    { "S_INSTALL_TYPE_DESC", "Typ inštalácie komponentu." },
    { "S_PROD_HOME_VARNAME_DESC", "Úplná cesta, kam sa má produkt nainštalovať." },
    { "S_DEPENDEES_VARNAME_DESC", "Zoznam závislostí, ktoré sa majú nainštalovať spolu s týmto produktom." },
    { "S_OPTCONFIGTOOLS_VARNAME_DESC", "Zoznam voliteľných konfiguračných nástrojov, ktorý sa má spustiť." },
    { "S_NO_INSTALL_DEFN_CREATED", "Nemôže sa sprístupniť definícia inštalácie pre {0}. Vynášacia oblasť pre tento komponent môže byť nesprávna alebo bolo poškodená." },
    { "S_NON_HTTP_ABS_ERR", "Chyba:  Zavádza sa absolútna cesta {0}, ktorú nepodporuje http, zo súboru odoziev {1} zavedeného pomocou http" },
    { "S_MISSING_INC_FILE", "K zahrnutému súboru odoziev {0} nie je možné pristúpiť z {1}" },
    { "S_NO_TEMP_SPACE", "Nedostatok priestoru na disku pre oblasť presunu inštalačného programu {0}. Uvoľnite priestor na disku a skúste znova." },
    { "S_ENV_VAR_NOT_FOUND", "Neznáma premenná prostredia: (0)" },
    { "S_INVALID_CD_NUMBER", "Neplatná hodnota čísla disku." },
    { "S_NO_CD_NUMBER", "Chýba číslo disku." },
    { "S_INVALID_CD_SIZE", "Neplatná hodnota pre veľkosť disku." },
    { "S_USER_CANCEL_DISK_FIND", "Nemôžem nájsť súbory produktu. Inštalácia nemôže pokračovať." },
    { "S_DISK_NOT_FOUND", "Nie je možné nájsť disk {0}. Inštalácia nemôže pokračovať." },
    { "S_UPDATES_TITLE", "Zvyšovanie verzie" },
    { "S_REG_PRODUCT", "Produkt" },
    { "S_REG_VERSION", "Verzia" },
    { "S_REG_INS_PRODS", "Inštalované produkty" },
    { "S_REG_EMAIL", "E-mail:" },
    { "S_REG_HOSTNAME", "Názov hostiteľa:" },
    { "S_REG_VIEWBY", "Zobraziť:" },
    { "S_REG_CUR_INS", "Aktuálna inštalácia" },
    { "S_REG_ALL", "Všetko" },
    { "S_REG_SUPPORT", "Podpora" },
    { "S_REG_SEL_PRODS", "Vyberte produkty, pre ktoré chcete prijímať upozornenia:" },
    { "S_REG_ERROR", "Musíte zadať e-mail a názov hostiteľa!" },
    { "S_REG_INFO", "Informácie o vašich inštalovaných produktoch sa odošlú podpore pri:" },
    { "S_REG_UPLOAD", "Systém odovzdáva informácie o Oracle softvéri, ktorý je inštalovaný na vašom stroji." },
    { "S_REG_ORACLE_HOME", "* Rôzne Oracle Home adresáre, v ktorých je inštalovaný softvér." },
    { "S_REG_INCLUDE", "Tieto informácie obsahujú:" },
    { "S_REG_DIFF_COMPS", "* Rôzne komponenty inštalované v jednotlivých home adresároch." },
    { "S_REG_ORDER", "* Poradie, v akom sa uskutočnila inštalácia a odinštalácia." },
    { "S_REG_LOG", "* Protokoly o inštalácii, ktoré sa vygenerovali počas inštalácie." },
    { "S_REG_DETECT", "Podpora môže využívať informácie na zisťovanie situácií, ktoré by mohli mať za následok neoptimálne správanie inštalovaného komponentu." },
    { "S_PUB_EXIT_TITLE", "Prebieha spracovanie" },
    { "S_EXIT_STEP1", "Krok 1" },
    { "S_EXIT_STEP2", "Krok 2" },
    { "S_EXIT_STEP3", "Krok 3" },
    { "S_EXIT_SENDING", "Odosielanie registrácie." },
    { "S_EXIT_UPLOAD", "Odovzdávanie informácií." },
    { "S_EXIT_CHECK_PATCHES", "Registrovanie pre opravy a zvyšovanie verzií." },
    { "S_EXIT_PROCESSING", "Spracovanie" },
    { "S_EXIT_STOP_PROCESSING", "Zastaviť spracovanie" },
    { "S_EXIT_DETAILS", "Zobraziť podrobnosti..." },
    { "S_EXIT_CLOSE", "Zavrieť" },
    { "S_EXIT_HELP", "Pomoc" }
  };

  /**
   * This is the one abstract hook that ListResourceBundle requires. The base class calls it when
   * it first needs any key, then answers all later lookups from the map it built out of the rows
   * returned here. The method returns the shared static table itself, not a copy. The final
   * modifier only stops the field from being reassigned, so a caller that writes into a row
   * changes it for every instance of this bundle.
   */
  public
  Object[][]
  getContents ()
  {
    // Every row must be a two-element array holding a String key and a non-null value.
    // ListResourceBundle throws a NullPointerException for a null key or value while it builds its
    // lookup map, and that failure surfaces at the first getString call, not when the class loads.
    return contents;
  }

}
