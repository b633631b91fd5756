/*
 * Supplies the Norwegian texts for an installer's screens, buttons, dialogs, progress and log
 * messages, each looked up by a fixed string key. A caller asks java.util.ResourceBundle.getBundle
 * for this bundle family with a Norwegian locale, and the "_no" suffix on the class name makes it
 * the match for language code "no". On the first key lookup, ListResourceBundle calls getContents
 * once, copies every pair into its own lookup map, and answers later lookups from that map. Keys
 * missing here are passed to whatever parent bundle getBundle has chained in.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it relies on the implicit public no-argument
 * constructor. Adding a constructor that takes arguments, with no no-argument one beside it, would
 * make loading fail. The class name must keep its exact base name plus "_no" so that locale lookup
 * finds it. Any key not listed here falls through to the parent chain. If no bundle in that chain
 * has the key, getObject or getString throws MissingResourceException.
 */
public class OiirRuntimeRes_no extends ListResourceBundle
{
    /**
     * Returns the shared static array itself and does not copy it. ListResourceBundle reads it
     * once, when it first builds its lookup map. Later changes to the array are therefore not seen
     * by a bundle that has already loaded. Each row must be a two-element {String key, value}
     * pair. A row with a null key or a null value makes that first load throw
     * NullPointerException. A key that is not a String makes it throw ClassCastException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The pairs are read in array order into a map, so when a key appears twice, lookups return
     * the later row. Values in "{0}" form match java.text.MessageFormat patterns. Under that
     * class, '{' in quotes is a literal brace, so S_DEPENDEE_LIST_FORMAT with argument a,b yields
     * "{ a,b }". S_TOPLEVEL_COMP_FORMAT with "x","1" yields {"x","1"}. Values in "%1%" form use a
     * different placeholder style, and MessageFormat leaves them unfilled. Values with no
     * placeholders, such as button labels, are shown as they are.
     */
    static final Object[][] contents = {

        // Platforms
        {"S_PLATFORM_912",  "Windows NT"},
        {"S_PLATFORM_615",  "Windows 95"},
        {"S_PLATFORM_50",   "Windows 98"},
        {"S_PLATFORM_453",  "Solaris"},
        {"S_PLATFORM_601",  "Dec Alpha Windows NT"},
        {"S_PLATFORM_173",  "Sun Solaris V2 Intel"},
        {"S_PLATFORM_467",  "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
        {"S_PLATFORM_295",  "Siemens Nixdorf/Siemens Pyramid Reliant"},
        {"S_PLATFORM_87",   "Digital UNIX"},
        {"S_PLATFORM_610",  "IBM SP AIX"},
        {"S_PLATFORM_198",  "Sequent Dynix/PTX"},
        {"S_PLATFORM_918",  "Unixware"},
        {"S_PLATFORM_913",  "DEC Alpha SEVMS (Secure)"},
        {"S_PLATFORM_162",  "Data General AViiON Series [ix86] DG/UX"},
        {"S_PLATFORM_2",    "HP 9000 Series HP-UX"},
        {"S_PLATFORM_30",   "IBM 370 390 MVS"},
        {"S_PLATFORM_21",   "Novell NetWare 4.11"},
        {"S_PLATFORM_10021","Novell NetWare 5.00"},
        {"S_PLATFORM_111",  "NEC EWS4800 Cisc UNIX"},
        {"S_PLATFORM_90",   "Hitachi System V UNIX"},
        {"S_PLATFORM_168",  "Silicon Graphics UNIX"},
        {"S_PLATFORM_888",  "NC OS"},
        {"S_PLATFORM_46",   "Linux"},

        {"S_PLATGROUP_1",   "Unix-plattformer"},
        {"S_PLATGROUP_2",   "Desktop-plattformer"},
        {"S_PLATGROUP_3",   "Windows-plattformer"},

        {"S_RLEVEL_PRODUCTION", "Produksjon"},
        {"S_RLEVEL_BETA",       "Beta"},
        {"S_RLEVEL_ALPHA",      "Alfa"},
        {"S_RLEVEL_DEVELOPMENT","Utviklerversjon"},
        {"S_RLEVEL_RANGE",      "Ukjent versjonsnivå %1%"},

        {"S_VARTYPE_1",     "String"},
        {"S_VARTYPE_2",     "Number"},
        {"S_VARTYPE_3",     "Boolean"},
        {"S_VARTYPE_4",     "StringList"},

        // Error messages
        {"OIH_RESERVED_ARG", "%1% er en RESERVERT verdi for %2%"},

        {"OIH_BOOKNAME", "Hjelp for Oracle Universal Installer"},
        {"S_CANC_WRITE_SESSION",        "Målområdet {0} inneholder en avbrutt skrivesesjon."},
        {"S_CANC_READ_SESSION",         "Målområdet {0} inneholder en avbrutt lesesesjon."},
        {"S_ACTIVE_WRITER_IN_WL",       "Det skrives til målområdet {0} fra en annen sesjon. Kan ikke sette skrivelås."},
        {"S_ACTIVE_READERS_IN_WL",      "Målområdet {0} brukes som kilde av en annen sesjon. Kan ikke sette skrivelås."},
        {"S_ACTIVE_WRITER_IN_RL",       "Det skrives til målområdet {0} fra en annen sesjon. Kan ikke sette leselås."},
        {"S_OTHER_INVALID_COND",        "Målområdet {0} kan ikke brukes fordi det har en ugyldig status."},
        {"S_SCRATCHPATH_ERROR",         "Feil ved oppretting av mellomlagringsbane {0}. "},

        {"S_LOADING",           "Laster..."},

        // Navigation panel labels
        {"S_WELCOME",           "Velkommen"},
        {"S_INSTALLER_DESC",    "Oracle Universal Installer hjelper deg med installeringen og konfigureringen av Oracle-produktene."},
        {"S_NAVIGATION_PROMPT", "Klikk på Installerte produkter... hvis du vil vise alle installerte produkter."},
        {"S_FILE_LOC",          "Filplassering"},
        {"S_FROM",              "Kilde..."},
        {"S_FROM_PROMPT",       "Angi hele banen til filen som representerer produktet/produktene du vil installere:"},
        {"S_TO",                "Målkatalog..."},
        {"S_TO_PROMPT",         "Angi eller velg et navn på en Oracle Home-katalog og hele banen:"},
        {"S_TO_LOC_PROMPT",     "Angi eller velg hele banen til Oracle Home-katalogen:"},
        {"S_OHOME_PROMPT",      "Hvilken Oracle Home-katalog vil du installere produktene i?"},

        {"S_CHOOSE_DIR",        "Velg katalog"},
        {"S_PATH_LABEL",        "Bane:"},
        {"S_NAME_LABEL",        "Navn:"},
        {"S_LOGIN_STATUS",      "Innlogging : {0} "},
        {"S_LOGIN_NA",          "Gjelder ikke"},
        {"S_LOGIN_UNSPEC",      "Uspesifisert"},
        {"S_LOGIN_SPEC",        "{0} ({1})"},
        {"S_LOGIN_ANONLOGIN",   "Anonym"},

        //Oracle Home Name panel
        {"S_OH_NAME", "Navn på Oracle Home-katalog"},
        {"S_OH_NAME_PROMPT", "Du har valgt en ny målkatalog-plassering. Fordi denne maskinen har flere Oracle Home-kataloger, må du angi Oracle Home-katalogen din. Angi et navn på Oracle Home-katalogen."},
        {"S_OH_NAME_LABEL", "Navn på Oracle Home-katalog:"},
        {"S_ERR_NO_OH_NAME", "Angi et navn på Oracle Home-katalogen."},
        {"S_ERR_BAD_OH_NAME", "Navnet på Oracle Home-katalogen er ikke gyldig. Navn på Oracle Home-kataloger må inneholde 16 eller færre tegn , og de må inneholde alfanumeriske tegn eller '_'."},
        {"S_ERR_DUP_OH_NAME", "Navnet finnes allerede. Angi et annet navn."},
        {"S_ERR_DUP_OH_PATH", "Den angitte plasseringen har allerede en Oracle Home-katalog med et annet navn. Angi en annen plassering"},
        {"S_ERR_OHNAME_NULL", "Navnet på Oracle Home-katalogen er null."},

        // Loading product information
        {"S_STGINV_PROG_MSG", "Laster produktliste. Vent litt."},
        {"S_STGINV_PROG_TITLE", "Laster produktopplysninger"},
        {"S_STGINV_PROD_PROG_MSG", "Laster produkter. Vent litt."},

        // Subscriber login

        {"S_SUB_LOGIN", "Innlogging av abonnent"},
        {"S_NEW_SERVER_PROMPT", "Du kobler deg til {0} for første gang"},
        {"S_LOGIN_TYPE_PROMPT", "Velg innloggingsinformasjonen du vil bruke for denne serveren:"},
        {"S_LOGIN_TYPE", "Innloggingstype"},
        {"S_ANON_LABEL", "Logg inn med brukernavnet anonymous"},
        {"S_REGISTERED_LABEL", "Logg inn som registrert abonnent"},
        {"S_USER_CAT", "Godkjenning:"},
        {"S_LOGIN_NAME", "Innloggingsnavn:"},
        {"S_PASSWORD", "Passord:"},
        {"S_CHG_LOGIN_SETTINGS", "Endre innlogging.."},
        {"S_SETTINGS", "Innstillinger.."},

        // Inventory Location
        {"S_INVENTORY_LOC", "Plassering av installeringsinformasjon"},
        {"S_INV_LOC_INTRO", "Du starter din første installering på denne maskinen. Som et ledd i denne første installeringen, må du angi en basiskatalog for installeringsfiler."},
        {"S_PROD_FILES_INTRO", "Det vil automatisk bli definert en annen katalog for installeringsfiler per produkt."},
        {"S_PROD_FILES_SIZE", "Installeringsfiler per produkt kan variere i størrelse, avhengig av hvor komplekse produktene du installerer er. Du bør ta utgangspunkt i et gjennomsnitt på rundt 150 KB per produkt."},
        {"S_INV_LOC_LABEL", "Basiskatalogen:"},
        {"S_INV_LOC_DESC", "* Inneholder permanente filer og filer per produkt i underkataloger."},
        {"S_INV_LOC_REQ", "* Må kunne skrives til av brukeren som installerer eller avinstallerer produkter på denne maskinen."},
        {"S_INV_LOC_PROMPT", "Hva vil du ha som basiskatalog?"},
        {"S_INV_FILES_LOC", "Filer som inneholder installeringsinformasjon, ligger i: "},
        {"S_PROD_FILES_LOC", "Filer per produkt ligger i: "},
        {"S_INV_LOC_NULL_ERR", "Plasseringsangivelsen for installeringsinformasjon kan ikke være tom."},
        {"S_INV_LOC_PLATFORM_ERR", "Denne plasseringen har allerede installeringsinformasjon som ble opprettet mens du kjørte installeringsprogrammet fra et annet operativsystem"},
        {"S_INV_LOC_RECOV_ERR", "Plasseringen av installeringsinformasjon {0} som er angitt av forrige installeringssesjon, er ikke lenger tilgjengelig. Du kan miste produktene du har installert i siste sesjon. Vil du fortsette å opprette ny installeringsinformasjon?"},
        {"S_INV_LOC_INVALID_ERR", "Ugyldig plassering av installeringsinformasjon."},
        {"S_INV_LOC_PERM_ERR", "Du har ikke tillatelse til å skrive til plasseringen av installeringsinformasjon."},
        {"S_INV_LOC_CREATE_ERR", "Kan ikke opprette plassering av installeringsinformasjon. Det kan hende du ikke har tillatelse til å skrive i denne plasseringen."},
        {"S_INV_SETUP_ERR", "Kan ikke definere installeringsinformasjon. Det kan hende du ikke har tilstrekkelig tilgang."},
        {"S_INV_BASE_DIR", "<basiskatalog>"},
        {"S_HOME_PLATFORM_ERR", "Valgt målkatalog inneholder allerede en Oracle Home-katalog som ble opprettet under kjøring av et annet operativsystem"},

        // Set Operating System Group Name for inventory location (platform specific, only on unix)
        {"S_INV_LOC_INFO", "Personer som skal installere eller avinstallere produkter på denne maskinen må kunne skrive til denne katalogen."},
        {"S_INV_LOC_PROMPT_1", "Angi en basiskatalog for installeringsinformasjon :"},
        {"S_UNIX_GROUP", "UNIX-gruppenavn"},
        {"S_UNIX_GROUP_PROMPT", "Du kan angi et UNIX-gruppenavn som har tilgang til å oppdatere Oracle-programvare på dette systemet.\n\nHvis du vil at bare ROOT skal ha tilgang, lar du feltet være blankt og trykker på Neste for å fortsette installeringen.\n"},
        {"S_UNIX_GROUP_LABEL", "UNIX-gruppenavn: "},

        // Run root.sh
        {"S_RUN_ROOTSH_TITLE", "Oppsettprivilegier"},
        {"S_RUN_ROOTSH_PROMPT", "Et konfigureringsskript må kjøres som root-bruker før installeringen kan fortsette. Ikke lukk vinduet, kjør {0} som root fra et annet vindu, og kom tilbake hit og klikk på OK for å fortsette."},

        {"S_UNIX_SCRIPT_ERR", "Kan ikke generere midlertidig skript: {0}. Kan ikke fortsette installeringen."},
        {"S_UNIX_GROUP_ERR", "Kan ikke endre gruppeeierskap for installeringsinformasjonen for Oracle Installer til det forespurte gruppenavnet \\{0}\\. Enten finnes ikke den angitte gruppen, eller så tilhører ikke den gjeldende bruker-IDen denne gruppen. Hvis gruppen finnes, kan du kjøre Bourne shell-skriptet {1} som ROOT for å endre gruppenavnet etter at installeringen er fullført."},
        {"S_ERR_REG_ACCESS", "Feil ved tilgang til register"},

        {"S_ROOTSH_INV_LOC_COM", "# Opprett pekerfil for plassering av installeringsinformasjon"},
        {"S_ROOTSH_INV_LOC", "Oppretter Oracle Inventory-pekerfil "},
        {"S_ROOTSH_INV_DIR_COM", "# Opprett katalogen for installeringsinformasjon hvis den ikke finnes"},
        {"S_ROOTSH_INV_DIR", "Oppretter en Oracle Inventory-katalog"},
        {"S_ROOTSH_CHGRP", "Endring av gruppenavn til "},
        {"S_ROOTSH_CHGRP_ERR", "ADVARSEL: Endrer gruppenavn til "},
        {"S_ROOTSH_TO", " til "},
        {"S_ROOTSH_FAILED", " mislyktes!"},
        {"S_BS_ROOTSH_DESC", "Enkelte handlinger må utføres med root-rettigheter før installeringen kan fortsette. Disse handlingene er lagret i et Bourne shell-skript som kalles {0}."},
        {"S_BS_EXEC_ROOTSH", "Kjør {0}-skriptet nå fra et annet vindu og klikk på \"Fortsett\" for å fortsette installeringen."},
        {"S_BS_ROOTSH_ERR", "Installeringsinformasjonen for Oracle Universal Installer på dette systemet finnes ikke eller er ikke skrivbar. Mulige årsaker:\n\n1. {0}-skriptet ble ikke utført med root-rettigheter, eller det oppsto en feil under utføring.\n\n2. Du er ikke medlem av den angitte Installer-gruppen."},

        // products panel
        {"S_AVAIL_PRODS", "Tilgjengelige produkter"},
        {"S_CHOOSE_PROD_PROMPT", "Velg et produkt som skal installeres."},

        {"S_PUBINV_AVAIL_PRODS", "Publisert installasjonsinformasjon for tilgjengelige produktkomponenter"},
        {"S_PUBINV_CHOOSE_PROD_PROMPT", "Følgende er komponenter som du kan installere fra {0}. Hvilke av disse komponentene vil du installere?"},

        {"S_NUM_COMPSELS_ERR", "Velg minst ett produkt før du fortsetter installeringen."},

        // We are about to downgrade an existing component.  Only applicable to toplevel
        {"S_TOP_LEVEL_DOWNGRADE",     "Du kan ikke installere {0}. En høyere versjon av dette produktet er allerede installert."},
        {"S_TOP_LEVEL_DOWNGRADE_OH",        " Forsøk å installere i en annen Oracle Home-katalog."},

        {"S_SHOW_TOP_LEVEL_SETS",     "Vis bare sett fra toppnivået."},
        {"S_HIDE_EXIST_COMPS",          "Skjul komponenter som allerede er lastet ned."},

        {"S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}"},

        // language selection
        {"S_STAGE_SEL", "Installeringsvalg"},
        {"S_PLATFORMS", "plattformer"},
        {"S_LANGUAGES", "språk"},
        {"S_PL_PROMPT", "Velg {0} du vil installere produktet i."},
        {"S_AVAILABLE", "Tilgjengelig "},
        {"S_SELECTED", "Merket "},
        {"S_LANG_SEL", "Språkvalg"},
        {"S_LANG_SEL_PROMPT", "Velg språkene produktet {0} skal kjøres på."},
        {"S_LANG_SELS_PROMPT", "Velg språkene produktene skal kjøres på."},
        {"S_AVAIL_LANGS_LABEL", "Tilgjengelige språk: "},
        {"S_SEL_LANGS_LABEL", "Valgte språk: "},
        {"S_NUM_LANGS_ERR", "Velg minst ett språk før du fortsetter installeringen."},
        {"S_CONF_LANGS", "Følgende produkt(er) er allerede  installert i {0} og har andre produkter som avhenger av det/dem. Dette språket er ikke tilgjengelig i installeringsområdet du har valgt. Etter installering er dette produktet ikke lenger installert i {0}.\n"},
        {"S_ENGLISH_DESELECT_ERR", "Engelsk kan ikke fjernes fra de valgte språkene. Engelske filer installeres alltid"},
        {"S_LANGS_SELECTION_CONFLICT_WARNING", "Enkelte av språkene som er valgt for installering støttes ikke av toppnivået du nå har valgt. Følgende språk vil bli fjernet fra de valgte språkene: {0}"},

        // Dialog panel labels
        {"S_INSTALL_TYPE", "Installeringstyper"},
        {"S_INSTALL_TYPE_PROMPT", "Hvilken type installering ønsker du?"},
        {"S_INSTALL_TYPES_PROMPT", "Velg installeringstypene for disse produktene "},
        {"S_INSTALL_TYPES_COL_COMPNAME", "Valgt komponent"},
        {"S_INSTALL_TYPES_COL_DEPMODES", "Installeringstype"},
        {"S_INSTALL_TYPE_NA", "I/T"},
        {"S_TYPICAL", "Vanlig"},
        {"S_MINIMAL", "Minimal"},
        {"S_MAXIMUM", "Full"},
        {"S_CUSTOM", "Tilpasset"},

        {"S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})"},
        {"S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}"},

        {"S_VERSION_WITH_BUILD", "{0} (Versjon {1})"},
        {"S_INCORRECT_BUILD_FORMAT", "Versjonsnummeret {0} er feil. Versjonsnummeret kan ikke være et negativt tall."},
        {"S_WARN_BUILD_NUMBER_USE", "Dette installasjonsområdet inneholder ikke en versjon som kan utgis. Hvis dette er en endelig versjon, må du fjerne flagget USE_BUILD_NUMBER fra oraparam.ini."},

        {"S_DEP_TITLE", "Avhengigheter"},
        {"S_CIRCULAR_DEP", "Det er en sirkulær avhengighet på komponent {0}. Installeringen kan ikke fortsette."},
        {"S_REQDEP_Q",      "Noen av dette produktets avhengigheter finnes ikke i overføringsområdet, men finnes i installeringsområdet. Vil du at dette produktet skal installeres ved hjelp av disse?"},
        {"S_DEP_INVNOT_FOUND", "Kan ikke laste installeringsinformasjon. Kan ikke bygge avhengighetstre."},
        {"S_DEP_NOT_FOUND", "Ikke alle avhengigheter for komponenten {0} er funnet. Manglende komponent {1}."},
        {"S_DEPPATCH_NOT_FOUND", "Ikke alle avhengigheter for oppgraderingen {0} er funnet. Manglende oppgradering {1}."},
        {"S_DEPPATCH_NOT_FOUND_IN_PSET", "Oppgraderingen {0} som er en del av oppgraderingssett {1}, blir ikke installert."},
        {"S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Ble ikke funnet i installeringsområdet."},
        {"S_DEP_PATCH_NOT_ADDED1", "Oppgraderingen {0} blir ikke installert, fordi basiskomponenten ikke finnes i installeringsområdet eller installeringsinformasjonen. "},
        {"S_DEP_PATCH_NOT_ADDED2", "Oppgraderingen {0} blir ikke installert, fordi {0} allerede er installert."},
        {"S_INSTALL_CONTINUE_ERROR", "Installeringen kan ikke fortsette, fordi {0}"},
        {"S_DEP_SINGLE_HOME",      "{0} er et produkt som støtter bare én Oracle Home-katalog. Det er allerede installert i {1}."},
        {"S_DEP_SINGLE_HOME_DIAGNOSTIC",      "Du kan enten avinstallere disse produktene eller installere produktene på samme sted som produktene i Oracle Home-katalogen."},

        {"S_DEPENDENCIES", "Tilgjengelige produktkomponenter"},
        {"S_SHOWALL_DEPS", "Vis alle komponenter inkludert nødvendige avhengigheter."},
        {"S_REQUIRED_DEPS", "Nødvendige avhengigheter"},
        {"S_DEP_PROMPT",
         "De følgende er komponenter som du kan installere som del av {0}.  Hvilke av disse komponentene vil du installere?"
         },
        {"S_DEPS_PROMPT",
         "Følgende er komponenter som du kan velge å installere. Hvilke av disse komponentene vil du installere?"},

        {"S_PROD_LOC", "Produktplassering"},

        {"S_DEP_CONFLICT", "Avhengighetskonflikt"},
        {"S_DEP_SEL_ERROR", "Elementet kan ikke velges. Valgkonflikt for følgende noder: {0}"},
        {"S_DEP_DESEL_ERROR", "Elementet kan ikke avinstalleres. Valgkonflikt for følgende noder: {0}"},
        {"S_DEP_CONFLICT_ERROR",
         "Valgkonflikt for følgende noder {0}."
         },
        {"S_DEP_DEINST_ERROR",
         "Advarsel: Hvis du fjerner merkingen av {0}, blir komponenten avinstallert. Hvis du ikke vil avinstallere komponenten, må du merke den på nytt."},
        {"S_DEP_CONFLICT_TITLE",
         "Konflikt i avhengighetstre"},
        {"S_SHOW_TREE", "Vis tre"},
        {"S_REQUIRED", " (Alle er nødvendig)"},
        {"S_ONE_OR_MORE", " (Velg minst én)"},
        {"S_DOWNGRADE", " - nedgradering"},
        {"S_IN_INSTALL_AREA", " {0} - Bare i installeringsområdet"},
        {"S_RULE_TL_SELECTED",  "Valg av komponenter på toppnivået"},
        {"S_REQ_RULE_RESTRICT", "Komponent i regel for nødvendige komponenter"},
        {"S_ONE_OR_MORE_RESTRICT", "Bare Valgt komponent i Regel for minst en komponent"},
        {"S_EXACTLY_ONE_RESTRICT", " : I Regel for én komponent"},

        {"S_ERR_EXACTLY_ONE", "Mer enn ett element er valgt for en gruppe for én komponent"},
        {"S_ERR_EXACTLY_ONE_NONE", "Ingen elementer er valgt for en gruppe for én komponent"},
        {"S_ERR_REQUIRED", "Ikke alle elementer er valgt i en nødvendig gruppe"},
        {"S_ERR_ONE_OR_MORE", "Ingen elementer er valgt i en gruppe for én eller flere komponenter"},

        {"S_CHOOSE_AT_LEAST_ONE", " (Velg minst én)"},
        {"S_UNKNOWN", " ukjent"},

        {"S_PATCH_TO_COMP_DEP", "En oppgradering kan bare være avhengig av en annen oppgradering. Oppgraderingen {0} er avhengig av komponenten {1}."},

        {"S_MISSING_COMP", " manglende komponent: "},
        {"S_FAIL_PREREQ", "Forutsetningen for komponenten {0} feilet."},
        {"S_INVALID_PREREQ", "En validering som er en forutsetning for installeringen av {0} feilet. Installeringen kan ikke fortsette."},

        {"S_INSTVER_ERR", "Overføringsområdet krever Installer-versjon {0} eller nyere."},
        {"S_INST_INSTVER_ERR", "Enkelte av komponentene du har valgt, kan ikke avinstalleres fordi de ble installert med Installer-versjon {0}. Bruk Installer-versjon {0} eller nyere."},

        {"S_CT_CMP_HEADER", "Komponenter"},
        {"S_CT_PATCH", "Oppgradering"},
        {"S_CT_IS_HEADER", "Installeringsstatus"},

        {"S_CTCMP_NOT_INST", "Ikke installert"},
        {"S_CTCMP_VERSION_INST", "Installert (v.{0})"},
        {"S_CTCMP_ALREADY_INST", "Allerede installert"},
        {"S_CTCMP_NEW_INST", "Nye installeringer"},
        {"S_CTCMP_REINST", "Installeres på nytt"},
        {"S_CTCMP_UPGRADE", "Oppgradering"},

        {"S_CTPATCH_NOT_INST", "Ikke installert"},
        {"S_CTPATCH_VERSION_INST", "v.{0} installert"},
        {"S_CTPATCH_ALREADY_INST", "Allerede installert"},
        {"S_CTPATCH_NEW_INST", "Ny oppgradering"},
        {"S_CTPATCH_REINST", "Installeres på nytt"},

        {"S_CAUTION", "Advarsel"},
        {"S_WARNING_CMP_SEL", "Du har valgt en komponent som krever at du velger minst én komponent til. Vil du at installeringsprogrammet skal velge for deg?"},
        {"S_WARNING_CMP_DESEL", "Du har opphevet valget av en komponent som krever at du opphever valget av minst én komponent til. Vil du at installeringsprogrammet skal oppheve et valg for deg?"},
        {"S_ERROR_CMP_DESEL", "Dette er en nødvendig komponent. Du kan ikke oppheve valget av en nødvendig komponent."},
        {"S_ERROR_CMP_DESEL_DETAILS", "Det er en nødvendig komponent i følge disse reglene."},

        {"S_ERROR_PATCH_DESEL", "Dette er en nødvendig oppgradering. Du kan ikke oppheve valget av en nødvendig oppgradering."},
        {"S_DEPTREE_SEL_DETAILS", "Følgende komponent(er) blir valgt:"},
        {"S_DEPTREE_RULE_DETAILS", "I regel : {0}"},

        {"S_ERROR_PATCHSET_NOCMOPS", "Ingen av oppgraderingene fra oppgraderingssett {0} må brukes."},
        {"S_ERROR_PATCH_NOCMPS", "Oppgraderingene som er valgt, kan ikke brukes i denne Oracle Home-katalogen. Forsøk å installere i en annen Oracle Home-katalog."},

        {"S_ACCESS_LEVEL", "nivå {0}"},
        {"S_ACCESS_ENABLED", "aktivert"},
        {"S_ACCESS_DISABLED", "deaktivert"},
        {"S_ACCESS_OPENED", "åpnet"},
        {"S_ACCESS_CLOSED", "lukket"},
        {"S_ACCESS_USER_SELECTED", "valgt av bruker"},
        {"S_ACCESS_SYSTEM_SELECTED", "valgt av systemet"},
        {"S_ACCESS_NOT_SELECTED", "ikke valgt"},
        {"S_ACCESS_SUB_COMPS_NOT_SELECTED", "alle avhengigheter er ikke valgt"},

        // Show install details
        {"S_SHOW_DETAILS", "Vis detaljer"},
        {"S_HIDE_DETAILS", "Skjul detaljer"},

        // product full path panel
        {"S_PROD_HOME", "Produktplassering: {0}"},
        {"S_PATH_EMPTY", "Tom bane angitt."},
        {"S_PROD_HOME_ORACLE", "Produktplasseringen {0} faller ikke inn under Oracle Home-katalogen {1}."},
        {"S_PATH_PERM", "Kan ikke opprette katalogen {0}. Du har kanskje ikke tilstrekkelig tilgang til å opprette katalogen, eller det er ikke plass nok i volumet."},
        {"S_PATH_INVALID", "Banen du har angitt er ugyldig."},

        {"S_COMPS_TO_INSTALL", "Komponentplasseringer"},
        {"S_COMPS_TO_INSTALL_PROMPT", "Du kan endre målplasseringene for komponenter som ikke tilhører OracleHome: "},

        {"S_SHOW_ALL_COMPS", "Vis alle komponenter som skal installeres"},
        {"S_NEW_INSTALL", "Nye installeringer"},
        {"S_UPGRADES", "Oppgraderinger"},
        {"S_DOWNGRADES", "Nedgraderinger"},
        {"S_REINSTALL", "Installert på nytt"},
        {"S_DEINSTALL", "Avinstalleringer"},
        {"S_INMACHINE", "Allerede installert"},
        {"S_PRODUCTS", " ({0} produkter)"},
        {"S_PRODUCT", " (1 produkt)"},

        // languages
        {"S_LANGUAGE_en", "Engelsk"},
        {"S_LANGUAGE_fr", "Fransk"},
        {"S_LANGUAGE_ar", "Arabisk"},
        {"S_LANGUAGE_bn", "Bengalsk"},
        {"S_LANGUAGE_pt_BR", "Brasiliansk portugisisk"},
        {"S_LANGUAGE_bg", "Bulgarsk"},
        {"S_LANGUAGE_fr_CA", "Kanadisk-fransk"},
        {"S_LANGUAGE_ca", "Katalansk"},
        {"S_LANGUAGE_hr", "Kroatisk"},
        {"S_LANGUAGE_cs", "Tsjekkisk"},
        {"S_LANGUAGE_da", "Dansk"},
        {"S_LANGUAGE_nl", "Nederlandsk"},
        {"S_LANGUAGE_ar_EG", "Egyptisk"},
        {"S_LANGUAGE_en_GB", "Engelsk (Storbritannia)"},
        {"S_LANGUAGE_et", "Estisk"},
        {"S_LANGUAGE_fi", "Finsk"},
        {"S_LANGUAGE_de", "Tysk"},
        {"S_LANGUAGE_el", "Gresk"},
        {"S_LANGUAGE_iw", "Hebraisk"},
        {"S_LANGUAGE_hu", "Ungarsk"},
        {"S_LANGUAGE_is", "Islandsk"},
        {"S_LANGUAGE_in", "Indonesisk"},
        {"S_LANGUAGE_id", "Indonesisk"},
        {"S_LANGUAGE_it", "Italiensk"},
        {"S_LANGUAGE_ja", "Japansk"},
        {"S_LANGUAGE_ko", "Koreansk"},
        {"S_LANGUAGE_es", "Latinamerikansk spansk"},
        {"S_LANGUAGE_lv", "Latvisk"},
        {"S_LANGUAGE_lt", "Litauisk"},
        {"S_LANGUAGE_ms", "Malayisk"},
        {"S_LANGUAGE_es_MX", "Meksikansk spansk"},
        {"S_LANGUAGE_no", "Norsk"},
        {"S_LANGUAGE_pl", "Polsk"},
        {"S_LANGUAGE_pt", "Portugisisk"},
        {"S_LANGUAGE_ro", "Rumensk"},
        {"S_LANGUAGE_ru", "Russisk"},
        {"S_LANGUAGE_zh_CN", "Forenklet kinesisk"},
        {"S_LANGUAGE_sk", "Slovakisk"},
        {"S_LANGUAGE_sl", "Slovensk"},
        {"S_LANGUAGE_es_ES", "Spansk"},
        {"S_LANGUAGE_sv", "Svensk"},
        {"S_LANGUAGE_th", "Thai"},
        {"S_LANGUAGE_zh_TW", "Tradisjonelt kinesisk"},
        {"S_LANGUAGE_tr", "Tyrkisk"},
        {"S_LANGUAGE_uk", "Ukrainsk"},
        {"S_LANGUAGE_vi", "Vietnamesisk"},

        // dependency check
        {"S_DEP_PROG_MSG",   "Analyserer avhengigheter"},
        {"S_DEP_IT_PROG_MSG", "Konfigurerer installasjonstyper"},
        {"S_PREREQ_PROG_MSG",   "Utfører forutsetninger"},

        {"S_COMP_LOAD_PROG_MSG", "Laster {0}"},
        {"S_CONTEXT_LOAD_PROG_MSG", "Laster dialogbokser for  {0}"},
        {"S_INTERVIEW_PROG_MSG", "Behandler {0}"},

        // summary
        {"S_SUMMARY", "Sammendrag"},
        {"S_SUMMARY_TREE_GS",   "Globale innstillinger"},
        {"S_SUMMARY_INFO_STAGE",   "Kilde : {0}"},
        {"S_SUMMARY_INFO_OH",   "Målkatalog : {0}"},
        {"S_SUMMARY_INFO_IT",   "Installeringstype : {0}"},
        {"S_SUMMARY_TREE_SPACE","Plasskrav"},
        {"S_SUMMARY_INFO_SPACE","Volum {0} Nødvendig {1} : Tilgjengelig {2}"},
        {"S_SUMMARY_TREE_LANG", "Produktspråk"},
        {"S_SUMMARY_DISK_FULL", "Du har kanskje ikke nok plass på stasjonen til å installere. Vil du fortsette?"},

        // installation progress
        {"S_INVENTORY_ERROR", "Problem med å lagre installeringsinformasjon. Installeringen kan ikke fortsette. "},
        {"S_INV_DISK_FULL", "Det kan hende det ikke er nok plass til å lagre installeringsinformasjonen {0}. Vil du fortsette likevel?"},
        {"S_DISK_FULL", "Du har kanskje ikke nok plass til å skrive til {0}. Opprett mer plass på dette stedet, og prøv på nytt."},
        {"S_INSTALL_HEADING", "Installer"},
        {"S_CANCEL_PROMPT", "Hvis du vil stoppe installeringen, klikker du på Avbryt"},
        {"S_LOG_LOC_PROMPT", "Det vises en logg over installeringen på:\n     {0}\nHvis du installerer et annet produkt, blir denne loggen kopiert til:\n     {1}"},

        {"S_READMES", "Dokumentasjon"},
        {"S_CONFIG_PROMPT", "Hvis du vil starte et konfigureringsverktøy, merker du riktig element i listeboksene nedenfor og dobbeltklikker eller trykker på mellomromstasten."},
        {"S_README_PROMPT", "Hvis du vil lese en readme-fil, velger du riktig element i listeboksene nedenfor og dobbeltklikker eller trykker på mellomromstasten."},
        {"S_README_LABEL", "Dokumentasjonsfiler:"},
        {"S_CONFIG_LABEL", "Konfigureringsverktøy:"},
        {"S_CLICK_DONE", "Klikk på 'Ferdig' når du har fullført."},
        {"S_ERR_FILE_NOT_FOUND", "Finner ikke filen "},
        {"S_ERR_EXEC_README", "Feil under kjøring av {0}: Dette kan skje hvis programfilen ikke ligger i PATH-variabelen. Vil du angi en programfil for å vise README-filen?"},
        {"S_ERR_EXEC_README1", "Feil under utføring av {0}. Kontroller programfilen du har angitt, og prøv igjen."},
        {"S_README_TITLE", "Versjonsmerknader"},
        {"S_README_VIEWER", "Skriv inn programfilen for å vise filen {0}:"},
        {"S_PREDEF_INSTALL", "Forhåndsdefinert installering"},
        {"S_README_LOG", "Starter readme-filen med kommandoen {0}"},
        {"S_REQ_TOOLS", "Nødvendig konfigureringsverktøy"},
        {"S_OPT_TOOLS", "Valgfritt konfigureringsverktøy"},
        {"S_CONFIG_TOOLS", "Konfigureringsverktøy"},
        {"S_TOOL_NAME", "Verktøynavn"},
        {"S_STATUS", "Status"},
        {"S_TOOL_PROMPT", "Følgende verktøy startes automatisk:"},
        {"S_REQ_TOOL_LABEL", "Disse verktøyene må fungere før installeringen kan fullføres."},
        {"S_OPT_TOOL_LABEL", "Disse verktøyene er valgfrie.\n Det anbefales, men er ikke påkrevet, at disse verktøyene kjøres."},

        {"S_TOOL_RUNNING",  "Kjører verktøy {0}"},
        {"S_PENDING", "venter..."},
        {"S_FAILED",    "feilet (se detaljer...)"},
        {"S_SUCCEEDED", "vellykket"},
        {"S_INPROGRESS","pågår..."},
        {"S_WAITING",   "venter på at {0} skal bli ferdig..."},
        {"S_CANCELED",  "avbrutt"},

        {"S_RERUN_REQTOOLS", "Noen nødvendige verktøy fungerte ikke. Alle nødvendige verktøy må kjøres for at installeringen skal fullføres. Merk de verktøyene som ikke fungerte, les detaljene for å finne ut hvorfor de feilet, løs problemene og prøv verktøyene på nytt."},
        {"S_RERUN_OPTTOOLS", "Ett eller flere verktøy fungerte ikke. Selv om det anbefales, er det ikke påkrevd for denne installeringen at disse verktøyene fungerer. Du kan nå merke de verktøyene som ikke fungerte, lese detaljene for å finne ut hvorfor de feilet, løse problemene og prøve verktøyene på nytt. Eller, du kan klikke på Neste for å fortsette."},
        {"S_NO_OUTPUT", "Ingen utdata tilgjengelig for dette verktøyet."},
        {"S_DETAILS_FOR", "Detaljer for "},
        {"S_DETAILS_LABEL", "Detaljer for {0}:"},
        {"S_GENERIC_DETAILS_LABEL", "Detaljer:"},

        {"S_ERR_SPAWN_CMD", "Det angitte navnet gjenkjennes ikke som \nintern eller ekstern kommando, kjørbart program eller kommandofil.\n"},
        {"S_ERR_SPAWN_PATH", "Systemet finner ikke angitt bane.\n"},
        {"S_ERR_SPAWN_DIR", "Ugyldig katalognavn.\n"},
        {"S_ERR_SPAWN_EXE", "Systemet kan ikke kjøre det angitte programmet.\n"},
        {"S_END_INSTALL", "Avslutning av installeringen"},
        {"S_DEF_ENDMSG", "Du er kommet til slutten av denne installeringen."},
        {"S_RELEASE_INFO", "Versjonsmerknader..."},
        {"S_MORE_TOOLS",           "Flere valgfrie konfigureringsverktøy..."},
        {"S_END_DIRECTIONS", "Klikk på Avslutt for å avslutte installeringsprogrammet, eller klikk på Neste installering for å installere et annet produkt."},
        {"S_INSTALL_SUCCESS", "Installeringen av {0} var vellykket."},
        {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "Installeringen av {0} var vellykket, men noen valgfrie konfigureringsverktøy mislyktes eller ble avbrutt."},
        {"S_INSTALL_FAILURE", "Installeringen av {0} var mislykket."},
        {"S_SEL_PRODS", "de valgte produktene"},
        {"S_REMINDER_LABEL", "Husk..."},
        {"S_WAIT_ON_CANCEL", "Venter på at det skal bli sikkert å avbryte"},
        {"S_TOOL_BTN_DESC", "Velg knappen Konfigureringsverktøy hvis du vil starte flere konfigureringsverktøy."},
        {"S_REL_BTN_DESC", "Velg knappen Versjonsmerknader hvis du vil vise opplysninger om den gjeldende versjonen."},
        {"S_EXIT_DESC", "Ved avslutning"},


        {"S_REG_BTN_DESC", "Velg knappen Registreringsinnstillinger hvis du vil motta varsel om fremtidige oppdateringer."},
        {"S_REG_SETTINGS", "Registreringsinnstillinger"},
        {"S_CHK_PATCHES_UPDATES", "Kontroller om det finnes oppdateringer og oppgraderinger"},
        {"S_UPDATE_INFO", "Last produktinformasjon til Oracle kundestøtte på stedet..."},

        {"S_OPTIONAL_CONFIG_TOOLS", "Valgfrie konfigureringsverktøy"},

        // Strings used by WizardApp
        {"S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} Side"},
        {"S_SILENT_PROP_NOT_SET", "Ingen tvungen verdi er angitt for variabelen {0}, som er knyttet til egenskapen {1}, i dialogboksen {2}."},

        // Silent installation status
        {"S_SILENT_INSTALL_FAILURE", "Bakgrunnsinstalleringen feilet."},
        {"S_SILENT_INSTALL_DETAILS", "Se {0} hvis du vil har flere detaljer."},



        // Installed products panel labels
        {"S_PROD_INFO_LABEL",          "Produktinformasjon"},
        {"S_PROD_NAME_LABEL",          "Produktnavn: {0}"},
        {"S_VERSION_LABEL",            "Versjon: {0}"},
        {"S_LOCATION_LABEL",           "Plassering: {0}"},
        {"S_DESCRIPTION_LABEL",        "Beskrivelse:\n{0}"},
        {"S_INSTALL_TYPE_INFO_LABEL",  "Installasjonstypeinformasjon"},
        {"S_INSTALL_TYPE_LABEL",       "Installasjonstype: {0}"},

        // Installed products panel strings
        {"S_INVENTORY",               "Installeringsinformasjon"},
        {"S_INST_PRODS_PROMPT",       "Følgende Oracle-produkter er installert:"},
        {"S_REM_PRODS_PROMPT",        "Hvis du vil fjerne Oracle-programvare, merker du elementet/elementene du vil fjerne, og klikker på Fjern."},
        {"S_NO_REM_PRODS_PROMPT",     "Du kan ikke avinstallere på dette tidspunktet. Hvis du ønsker mer informasjon, klikker du på Hjelp."},
        {"S_INDEP_PRODS_LABEL",       "Uavhengige produkter"},
        {"S_NO_INST_PRODS_PROMPT",    "Det finnes ingen installerte produkter."},
        {"S_ADD_HOME_PROMPT",         "Hvis du vil vise produkter fra en eksisterende Home-katalog som ikke er oppført, klikker du på Vis Home-katalog."},
        {"S_INV_PROD_INFO_LABEL",     "Produktinformasjon: "},
        {"S_INV_LOCATION_LABEL",      "Plassering: "},

        // Deinstallation panel strings
        {"S_ACCESS_BUTTON_CHECKED",   "Merket"},
        {"S_ACCESS_BUTTON_UNCHECKED", "Ikke merket"},
        {"S_REMOVE",                  "Fjern"},
        {"S_CONFIRMATION",            "Bekreftelse"},
        {"S_CONF_REMOVE_PROMPT",      "Er du sikker på at du vil avinstallere følgende produkt(er)og de avhengige komponentene? "},
        {"S_CONF_REMOVE_CANCEL_PROMPT","Vil du avbryte avinstalleringen?"},

        // Install progress strings
        {"S_PRODHOME_LABEL",                "Målsted for {0}: "},
        {"S_LOC_PLACEHOLDER",               "produktplassering er her"},

        {"S_AVAIL_DS_STATIC_LABEL",         "Tilgjengelig diskplass på {0}: "},
        {"S_AVAIL_DS_LABEL",                "Tilgjengelig diskplass på: "},
        {"S_TOTAL_REQ_LABEL",               "Nødvendig diskplass totalt: "},
        {"S_REQ_DS_STATIC_LABEL",           "Nødvendig diskplass for {0}: "},
        {"S_NOT_ENOUGH_SPACE",              "Ikke nok diskplass!"},
        {"S_SHOW_ALL_DRIVES",               "Vis alle tilgjengelige volumer"},

        {"S_GB",                            "{0}GB"},
        {"S_MB",                            "{0}MB"},
        {"S_KB",                            "{0}KB"},
        {"S_DEINST_PENDING",                "Avinstallering venter..."},
        {"S_INST_PENDING",                  "Installering venter..."},
        {"S_LINK_PENDING",                  "Kobling venter..."},
        {"S_DEINSTALLING",                  "Avinstallerer {0}"},
        {"S_INSTALLING",                    "Installerer {0}"},
        {"S_LINKING",                       "Kobler {0}"},
        {"S_DEINST_INPROG",                 "Avinstallering pågår"},
        {"S_INST_INPROG",                   "Installering pågår"},
        {"S_LINK_INPROG",                   "Kobling pågår"},
        {"S_DEINST_SUCCESS",                "Avinstallering fullført"},
        {"S_INST_SUCCESS",                  "Installering fullført"},
        {"S_LINK_SUCCESS",                  "Kobling fullført"},

        {"S_DIR_BROWSE",                    "Velg katalog"},
        {"S_DIR_BROWSE_PROMPT",             "Velg katalogplassering for {0}:"},

        // about dialog box
        {"S_ABOUT_DIALOG_TITLE",            "Om Oracle Universal Installer"},
        {"S_OUI_NAME",                      "Oracle Universal Installer"},
        {"S_OUI_VERSION",                   "Versjon {0}"},
        {"S_BY_LINE",                       "utviklet av..."},
        {"S_COPYRIGHT",                     "Copyright © 1999, 2001 Oracle Corporation. Med enerett."},

        // exit panel labels
        {"S_EXIT_CONFIRM_PROMPT", "Vil du avslutte?"},
        {"S_EXIT_TITLE", "Avslutt"},

        // Hint strings
        {"S_HELP_HINT", "Trykk på 'Hjelp' hvis du ønsker mer informasjon."},
        {"S_RETRY_HINT", "Trykk på 'Prøv på nytt' hvis du vil prøve igjen."},
        {"S_CONTINUE_HINT", "Trykk på 'Fortsett' hvis du vil bruke standardverdien og fortsette."},
        {"S_IGNORE_HINT", "Trykk på 'Ignorer' for å ignorere denne feilen og fortsette."},
        {"S_PROPAGATE_HINT", "Trykk på 'Håndter' for å håndtere denne feilen automatisk."},
        {"S_CANCEL_HINT", "Trykk på 'Avbryt' for å stoppe installeringen"},
        {"S_OK_HINT", "Trykk på 'OK' for å avslutte installeringen"},

        {"S_CANCEL_ALL_WARNING", "Dette vil stoppe installeringen av alle produkter. Er du sikker på at du vil stope installeringen?"},
        {"S_CANCEL_ALL", "Avbryt installeringen av alle produkter."},
        {"S_CANCEL_THIS", "Avbryt installeringen av bare denne komponenten."},
        {"S_DONT_CANCEL", "Ikke avbryt.  Returner til installeringen."},

        {"S_DRIVER", "Automatisk installering"},
        {"S_DRIVER_PROMPT",
         "Hvis du vil bruke et forhåndsdefinert installeringssett, skriver du inn hele banen eller klikker på Bla gjennom:"
        },
        {"S_DRIVER_PROMPT_STATIC",                  "Installer bruker denne forhåndsdefinerte installeringen: "},
        {"S_MULTI_DISK_PROMPT",             "Sett {0} disk {1} inn i diskstasjonen eller angi en annen plassering."},
        {"S_MULTI_DISK_TITLE",              "Diskplassering"},
        {"S_MULTI_DISK_BROWSE_PROMPT",      "Angi katalogen som inneholder {0} disk {1}:"},

        // semi generic strings
        {"S_INFORMATION_SHORTFORM", " i "},
        {"S_INFORMATION",           "Informasjon"},
        {"S_YOUR_PRODUCT",          "ditt produkt"},
        {"S_SEL_PRODUCT",           "merket produkt"},
        {"S_NOT_AVAIL",             "Ikke tilgjengelig."},
        {"S_NOT_APPLICABLE",        "n/a"},
        {"S_ERROR",                 "Feil"},
        {"S_WARNING",               "Advarsel"},
        {"S_CAUTION",               "Advarsel"},
        {"S_RESULTS", "Resultater"},

        // Parser strings
        {"S_ERR_INTERVIEW", "Det oppstod en feil under henting av brukerinformasjon for denne komponenten: {0}"},
        {"S_ERR_LOAD_FILE", "Det finnes ingen {0} for dette produktet"},
        {"S_XCPT_BAD_URL", "URL har feil form: "},
        {"S_XCPT_UNEXPECTED_EOF", "Uventet slutt på fil"},

        // panel labels
        {"S_LICENSE_TITLE", "Lisensavtale for Oracle"},
        {"S_LICENSE_DESCRIPTION", "Vennligst les følgende lisensavtale."},
        {"S_LICENSE_ACCEPT_BUTTON", "Jeg godtar lisensbetingelsene og eksportrestriksjonene"},
        {"S_LICENSE_CANCEL_BUTTON", "Godtar ikke"},

        // Button text
        {"S_OK_BUTTON",                     "OK"},
        {"S_CANCEL_BUTTON",                 "Avbryt"},
        {"S_CLOSE_BUTTON",                  "Lukk"},
        {"S_DONE_BUTTON",                   "Ferdig"},
        {"S_YES_BUTTON",                    "Ja"},
        {"S_NO_BUTTON",                     "Nei"},
        {"S_EXIT_BUTTON",                   "Avslutt"},
        {"S_HELP_BUTTON",                   "Hjelp"},
        {"S_HELP_NAV_BUTTON",               "Hjelp"},
        {"S_ABOUT_BUTTON",                  "Om Oracle Universal Installer..."},
        {"S_DEINSTALL_BUTTON",              "Avinstaller produkter..."},
        {"S_INVENTORY_BUTTON",              " Installerte produkter... "},
        {"S_PREVIOUS_BUTTON",               "  Forrige  "},
        {"S_NEXT_BUTTON",                   "Neste"},
        {"S_INSTALL_BUTTON",                "Installering"},
        {"S_NEW_SESSION_BUTTON",            "Neste installering"},
        {"S_BROWSE_BUTTON",                 "  Bla gjennom...  "},
        {"S_REMOVE_BUTTON",                 "Fjern..."},
        {"S_SAVE_AS_BUTTON",                "Lagre som..."},
        {"S_CHANGE_LOC_BUTTON",             "Endre plassering..."},
        {"S_LANGUAGES_BUTTON",              "Språk..."},
        {"S_DRIVERS_BUTTON",                "Autoinstallering..."},
        {"S_CHANGE_LANGUAGES_BUTTON",       "Produktspråk..."},
        {"S_RETRY_BUTTON",                  "Prøv på nytt"},
        {"S_CONTINUE_BUTTON",               "Fortsett"},
        {"S_PROPAGATE_BUTTON",              "Håndter"},
        {"S_IGNORE_BUTTON",                 "Ignorer"},
        {"S_STOP_BUTTON",                   "  Stopp  "},
        {"S_RUN_BUTTON",                    "  Prøv på nytt  "},
        {"S_DETAILS_BUTTON",                "Detaljer..."},
        {"S_ADD_OHOME_BUTTON",              "Vis Home-katalog..."},
        {"S_PICKAPP_BUTTON",                "Spesifiser viser..."},

        {"S_LOG_INV_TITLE",                 "LAGERINNHOLD FOR ({0}):"},

        {"S_ERR_SAVE_FILE",     "Kan ikke skrive til fil: {0}."},

        // jar file stuff
        {"S_ERROR_JARFILE_NOT_FOUND", "Filen {0} ble ikke funnet."},
        {"S_ERROR_JARFILE_CORRUPT", "{0} er enten en katalog eller en skadet fil. Angi et gyldig filnavn."},

        //Error Messages

        {"S_ERROR_IN_FROM_TO",          "Problem ved tilgang til installeringsområdet. Sørg for at verdiene angitt for Kilde og Målkatalog er gyldig."},
        {"S_ERROR_HOSTNAME",              "Det oppstod et problem med tilgangen til installeringsområdet. Kontroller at vertsnavnet {0} er gyldig."},
        {"S_ERROR_FILE_NOT_FOUND",              "Det oppstod et problem med tilgangen til installeringsområdet.  Filen {0} ble ikke funnet."},

        // De-installation messages
        {"S_ACCESSING_LOGS",        "Tilgang til logger for avinstallering"},
        {"S_PREPARE_DEINSTALL",     "Forbereder avinstallering..."},
        {"S_STARTING_DEINSTALL",    "Starter avinstallering"},
        {"S_REPEAT_LOG",            "Gjentar loggkryssing for opprydding"},
        {"S_DEINSTALL_ACTIONS",     "Utfører avinstallering"},
        {"S_USER_CANCEL",           "Brukeren avbrøt sesjonen "},
        {"S_REMOVING_DI_ENTRY",     "Fjerner oppføringer av installeringsinformasjon"},
        {"S_REMOVING_COMP_ENTRY",   "Fjerner oppføring av installeringsinformasjon for komponent "},

        // Installation messages
        {"S_START_INSTALL",         "Starter installeringer"},
        {"S_PROG_LIB_UPDATE",       "Oppdaterer biblioteker"},
        {"S_INSTALLING_LABEL",      "Installerer "},
        {"S_MISC_PROBLEM",           "Sammensatt problem"},

        {"S_USER_CANCEL_INS",         "Brukeren avbrøt installeringen"},
        {"S_UNSUCCESS_MSG",             "Denne installeringen mislyktes fordi: {0}   Vil du avslutte sesjonen nå?"},

        // Window titles
        {"S_STAGE",                     "Flytte"},

         {"S_INSTALL",                   "Installeringsprogram"},

         {"S_TITLE",                     "Oracle Universal Installer"},
         {"S_APP_TITLE",                 "Oracle Universal Installer: {0}"},
         {"S_USAGE",         "Bruk: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]"},

        {"S_EMPTY_TOLOC", "Tom målkatalog angitt."},
        {"S_ERROR_CREAT_TOLOC", "Kan ikke opprette angitt målkatalog."},

        {"S_ERROR_WRITE_TOLOC", "Kan ikke skrive til angitt målkatalog."},
        {"S_ERROR_TOLOC_DIR", "Den angitte målkatalogen er ikke en katalog."},
        {"S_ERROR_TOLOC_USED", "Angitt målkatalog er allerede en Oracle Home-katalog som ble opprettet under kjøring av et annet operativsystem."},
        {"S_ERROR_OPEN_TOLOC", "Kan ikke åpne angitt målkatalog."},
        {"S_INIT_SAV_INV", "Starter WCCE-objektet som lagrer installeringsinformasjon"},

        {"S_ERROR_LOADING_COMP", "Feil under lasting av komponent"},
        {"S_ERROR_LOAD_PROP", "Kan ikke laste Installer-egenskaper. Kontroller installeringsplasseringen.Avslutter installeringen."},
        {"S_ERROR_FROMLOC", "Problem ved åpning av installeringsområdet. Sørg for at du har angitt gyldig kilde."},

        {"S_INVALID_STAGE",                   "Ugyldig installeringsområde. Ingen komponenter på toppnivå for {0} er tilgjengelige for installering i dette installeringsområdet."},
        {"S_INIT_SESSION_SET_SAV",            "Starter WCCE-objektet som lagrer sesjonsinnstillinger"},
        {"S_INSTALL_INTRRUPT",              "Installering avbrutt"},
        {"S_START_DESTAGE",                 "Starter fjerning av installeringsområde"},
        {"S_START_STAGE",                   "Starting flytting av installeringsområde"},
        {"S_COMPUTE_DEPS",                  "Beregner avhengigheter for {0}"},
        {"S_UNKNOWN_CLASS",                  "Ukjent klassetype lagret som binær dump av installeringsinformasjon"},
        {"S_UNKNOWN_STAGE_CLASS",            "Ukjent klassetype lagret som binær dump av installeringsinformasjon"},
        //error messages
        {"S_INV_NOTSET",                      "Installeringsinformasjon ikke satt opp på denne maskinen ennå"},
        {"S_ERROR_CREAT_DIR",                      "Kan ikke opprette katalog  {0}"},
        {"S_ERROR_CREAT_LOCKS_DIR",                      "Kan ikke opprette låskatalogen"},

        // logging labels
        {"S_CALLING",         "Kall "},
        {"S_ACTION",          "handling "},
        {"S_QUERY",           "spørring "},
        {"S_LOG_LAUNCHED_TOOL", "Startet konfigureringsverktøy "},
        {"S_LOG_COMMAND_SPAWNED", "Kommandoen som er startet er "},
        {"S_LOG_TOOL_RESULT", "Resultatkode for å starte konfigureringsverktøyet er "},
        {"S_LOG_TOOL_FAILED", "Konfigureringsverktøy {0} fungerte ikke "},
        {"S_LOG_TOOL_SUCCEEDED", "Konfigureringsverktøy {0} fungerte "},
        {"S_LOG_TOOL_CANCELED", "Konfigureringsverktøy {0} ble avbrutt "},
        {"S_LOG_PAGE", "*** {0} Page***"},
        {"S_LOG_CONFIRM_DEINSTALL", "Følgende produkter blir avinstallert:"},
        {"S_LOG_CANCEL_DEINSTALL", "Avinstallering avbrutt."},
        {"S_LOG_DIALOG", "*** {0} Dialog: {1} ***"},
        {"S_LOG_USER_SEL", "Valgt bruker: "},
        {"S_LOG_ALERT", "*** Alert: {0} ***"},
        {"S_LOG_ALERT_WARNING", "Advarsel :"},
        {"S_LOG_ALERT_ERROR", "Feil :"},
        {"S_LOG_CUSTOM_BUTTON", "en Installer-spesifikk knapp"},
        {"S_LOG_UNKNOWN", "ukjent"},
        {"S_LOG_BEGIN_REQ_TOOLS", "Starter utføring av nødvendige konfigureringsverktøy"},
        {"S_LOG_INVALID_EXIT_CODE", "Ugyldig avslutningskode. Følgende resultatkode brukes som konfigureringsverktøy: "},
        {"S_LOG_BEGIN_OPT_TOOLS", "Starter kjøring av valgfrie konfigureringsverktøy for automatisk start"},
        {"S_LOG_TOOL_CANCELED", "Konfigureringsverktøyet {0} ble avbrutt"},
        {"S_CONFIG_DEINSTALL_FAILURE", "Kommandoen {0} ble ikke startet. Den støtter ikke stille avinstalleringsmodus."},
        {"S_CONFIG_INSTALL_FAILURE", "Konfigureringsverktøyet {0} ble ikke startet. Det støtter ikke stille modus."},
        {"S_LOG_LICENSE_NOT_FOUND", "Finner ikke lisensfil: "},

        {"S_LOG_ENV_VARS", "Miljøvariabler: "},
        {"S_LOG_USER_NAME", "Brukernavnet er: "},
        {"S_LOG_INV_READ_ERROR", "Kan ikke lese {0}. Deler av installeringsinformasjonen kan ha gått tapt."},
        {"S_LOG_INVALID_INSTALL_LOG", "Finner ikke install.log for denne komponenten. Avinstalleringshandlinger ikke utført."},
        {"S_LOG_PROTECTED_VALUE", "*Beskyttet verdi, skal ikke logges*"},

        //modes and components
        {"S_LOG_SELECTED_INSTALL_TYPE", "Valgt installasjontype er \"{0}\""},
        {"S_LOG_COMP_INSTALL_TYPE", "Installasjonstype for \"{0}\" er \"{1}\""},
        {"S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Konflikt ved innstilling av installasjonstype \"{0}\"  til \"{1}\". Installasjonstype er allerede satt til \"{2}\". Setter den til \"{3}\""},

        {"S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Starter oppsett av tilgang"},
        {"S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Utfører operasjon for oppsett av tilgang"},

        {"S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Begynner avinstallering"},
        {"S_TL_DEINSTALLING", "Avinstallerer "},
        {"S_TL_PH_1", "installeringsfase 1"},
        {"S_TL_PH_LINK", "koblingsfase"},
        {"S_TL_PH_2", "installeringsfase 2"},
        {"S_TL_START_INSTALL", "Starter installering "},
        {"S_TL_OF_COMP", " av komponent "},
        {"S_TL_INSTVER", "Installer-versjonen er "},
        {"S_TL_INIT_SAV_SETUP", "Starter oppsett av installeringsiformasjon for WCCE"},
        {"S_TL_DOOP_INVSETUP", "Utfører operasjon for oppsett av installeringsinformasjon for WCCE"},
        {"S_TL_INIT_STAGEINV", "Starter WCCE-objektet som lagrer installeringsinformasjon"},
        {"S_TL_CUR_INV", "Gjeldende installering:"},
        {"S_TL_IND_PRODS", "\tuavhengige produkter:"},
        {"S_TL_OHOME", "Oracle Home-katalog: "},
        {"S_TL_OH_NOT_CHANGED", "Denne Oracle Home-katalogen har ikke blitt endret i denne sesjonen"},
        {"S_PREF_FONT_1", "Sans Serif"},

        {"S_DEFAULT_FONT", "Sans Serif"},

        {"S_DATE_FORMAT", "dd-MM-yyyy_hh-mm-ss"},

        // errors if action does not run
        {"S_LOADER_NOT_FOUND",      "Finner ikke riktig biblioteklaster"},
        {"S_ACTION_UNAVAILABLE",    "Handlingen kan ikke utføres i biblioteket for denne plattformen"},
        {"S_EXCEPTION_NOT_FOUND",   "Unntak: Finner ikke "},
        {"S_IN_LIBRARY",            " i bibliotek "},
        {"S_UNCAUGHT_RUNTIME_ACTION", "Det oppstod et unntak under kjøring ved utføringen av denne handlingen."},

        // Exception handling log strings.
        {"S_LOG_EXCEPTION_ACTION", "Unntak generert fra handlingen: "},
        {"S_LOG_EXCEPTION_NAME", "Unntaksnavn: "},
        {"S_LOG_EXCEPTION_STRING", "Unntaksstreng: "},
        {"S_LOG_EXCEPTION_SEVERITY", "Alvorlighetsgrad for unntak: "},
        {"S_LOG_EXCEPTION_HANDLING_FAIL", "Unntakshåndtering satt til å avbryte installering"},
        {"S_LOG_USER_SELECTED_STOPALL", "Brukeren valgte å stoppe installering av alle komponenter"},
        {"S_LOG_USER_SELECTED_STOPONLY", "Brukeren valgte å stoppe installering av bare denne komponenten"},
        {"S_LOG_EXCEPTION_HANDLING_IGNORE", "Unntakshåndtering satt til å ignorere unntak"},
        {"S_LOG_EXCEPTION_HANDLING_OPTIONS", "Unntakshåndtering satt til å vise brukeren alternativer "},
        {"S_LOG_RETRY1", " PRØV PÅ NYTT "},
        {"S_LOG_IGNORE1", " IGNORER "},
        {"S_LOG_USER_CHOICE", "Bruker velger : "},
        {"S_LOG_RETRY2", "Prøv på nytt"},
        {"S_LOG_IGNORE2", "Ignorer"},

        // Generic error message
        {"S_ERROR_OCCURRED", "Feil oppsto"},

        // invalid action status strings
        {"S_INSTALL_DEINSTALL_ACTION", " ;Installer og avinstaller time only-handling"},
        {"S_INSTALL_ONLY_ACTION", " ;Installer time only-handling"},
        {"S_DEINSTALL_ONLY_ACTION", " ;Avinstaller time only-handling"},
        {"S_LOG_ENTERING_COMP", "Angir  komponent: "},
        {"S_LOG_INSTALLATION", " installering"},
        {"S_INSTALL_CANT_CONTINUE", "Feil: {0} i komponent {1}. Installeringen kan ikke fortsette for denne komponenten."},

        // misc strings
        {"S_QUERY_UNAVAILABLE",     "Denne spørringen er ikke tilgjengelig i biblioteket for denne plattformen"},
        // Generic unsatisfied link error
        {"S_ERROR_LOADING",                 "Det oppstod en feil ved lasting av biblioteket {0}"},

        // errors if query does not run
        {"S_UNCAUGHT_RUNTIME_QUERY",        "Det oppstod et unntak under kjøring ved utføringen av denne spørringen."},
        {"S_UNCAUGHT_RUNTIME_VARIABLE",     "Det oppstod et unntak under kjøring ved angivelse av {0}"},
        {"S_LOG_QUERY_RETURNED",            "Spørring returnerte : "},
        {"S_LOG_QUERY_EXCEPTION",            "Spørringsunntak: "},
        {"S_LOG_QUERY_EXECPTION_CLASS",     "Spørringsunntak-klasse: "},
        {"S_LOG_NULL",                      "null"},
        {"S_LOG_USING_DEFAULT_QUERY",       "Bruker standardverdi for spørring "},

        // Non-translatable log strings for parse file progress reporting
        {"S_LOG_ID",                        "[ ID::"},
        {"S_LOG_NAME" ,                     ", Name ::"},
        {"S_LOG_PROPERTIES" ,               ", Properties :: ["},
        {"S_LOG_TYPE" ,                     ", Type ::"},
        {"S_LOG_PROPERTIES" ,               ", CompIDs :: ["},
        {"S_LOG_CID" ,                      "[ CID::"},
        {"S_LOG_SELECTED" ,                 ", Selected ::"},
        {"S_LOG_MODE_ID" ,                  ", ModeID :: "},
        {"S_LOG_RULE_ID" ,                  "[ Rule ID::"},
        {"S_LOG_ASK" ,                      ", Ask ::"},
        {"S_LOG_OPEN" ,                     ", open ::"},
        {"S_LOG_COMPS" ,                    ", Comps :: ["},
        {"S_LOG_OIISDEPS" ,                 "{ OiisDeps ::"},
        {"S_LOG_RULES_ARE" ,                "[ Rules -> "},
        {"S_LOG_MODES_ARE" ,                "[ Modes -> "},
        {"S_LOG_PLATS" ,                    " plats="},
        {"S_LOG_LANGS" ,                    " langs="},
        {"S_LOG_PLATSETS" ,                 "platSets::"},
        {"S_LOG_PLATSTOSETS" ,              "platsToSets::"},
        {"S_LOG_LANGSETS" ,                 "langSets::"},
        {"S_LOG_LANGSTOSETS" ,              "langsToSets::"},
        {"S_LOG_FILEGROUPS" ,               "File Groups:: "},
        {"S_LOG_LANG_FILEGROUPS" ,          "Lang File Groups:: "},
        {"S_LOG_SETTING_VALUE_OF" ,         "Setter verdien av "},
        {"S_LOG_TO" ,                       " til "},
        {"S_LOG_VARIABLE_CANT_SETTO_NULL" , "Variabelen {0} kan ikke settes til NULL."},
        {"S_LOG_SETTING_CHILDVAR" ,         "Setter verdien på den underordnede variabelen "},
        {"S_LOG_OF" ,                       " av "},

        // errors relating to preferences
        {"S_TRANSLATABLE_CONST_NOT_SUPP",  "Konstanter av typen {0} kan ikke oversettes"},
        {"S_CONSTANT_PLATFORM_MISSING",     "Kan ikke angi ressurs-ID for konstant uten plattforminformasjonen"},

        // Path errors.

        {"S_SOURCE_DEST_SAME", "Kildekatalogen er den samme som målkatalogen."},
        {"S_UNABLE_TO_CREATE_DIR", "Kan ikke opprette en av katalogene i banen. {0}"},
        {"S_UNABLE_TO_CREATE_DIR_GEN", "Kan ikke opprette en av katalogene i banen. {0}"},
        {"S_INCORRECT_PERMISSIONS_SPECIFIED", "Tilgangsrettighetene {1} som er angitt, er ugyldige. Rettighetene kan ikke settes til filen {0}."},
        {"S_UNABLE_TO_SET_DIR_PROPS", "Feil under angivelse av katalogegenskaper. {0}"},
        {"S_UNABLE_TO_SET_DIR_PROPS_GEN", "Feil under angivelse av katalogegenskaper til {0}"},
        {"S_UNABLE_TO_CREATE_DIR_READ_ONLY",  "Kan ikke opprette katalogen {0} fordi {1} er en skrivebeskyttet katalog."},
        {"S_OWNERSHIP_ERROR_OWNER_GRP",   "Eierskapet for filen {0} kan ikke endres til {1}[:{2}]. {3}"},
        {"S_OWNERSHIP_ERROR_GRP",   "Eierskapet for filen {0} kan ikke endres til {2}. {3}"},
        {"S_OWNERSHIP_ERROR_OWNER", "Eierskapet for filen {0} kan ikke endres til {1}. {3}"},
        {"S_PERMISSIONS_NOT_SET",  "Tilgangsrettighetene {1} kan ikke angis for filen {0}. {2}"},         {"S_INCORRECT_PERMISSIONS_STR",  "Feil tilgangsrettighetsstreng er angitt."},


        // Operating system error descriptions
        {"S_SYSTEM_EACCES","Søketilgang nektes til en komponent i baneprefikset til banen. {3}"},
        {"S_PERMISSIONS_SYSTEM_EFAULT","Banen viser til en ugyldig adresse."},
        {"S_PERMISSIONS_SYSTEM_EINTR","Det oppstod en systemfeil under operasjonen."},
        {"S_PERMISSIONS_SYSTEM_EINVAL","Gruppen eller eieren ligger utenfor verdiområdet."},
        {"S_PERMISSIONS_SYSTEM_EIO","Det oppstod en I/U-feil under lesing fra eller skriving til filsystemet."},
        {"S_PERMISSIONS_SYSTEM_ELOOP","Det ble oppdaget for mange symbolske koblinger under oversetting av banen."},
        {"S_PERMISSIONS_SYSTEM_EMULTIHOP","Komponenter i banen krever hopping til fjerntliggende maskiner, men filsystemtypen tillater det ikke. Det ble oppdaget for mange symbolske koblinger under oversetting av banen."},
        {"S_PERMISSIONS_SYSTEM_ENAMETOOLONG","Lengden på baneargumentet overskrider maksimal banelengde, eller lengden på en banekomponent overskrider den maksimale lengden som tillates av systemet."},
        {"S_PERMISSIONS_SYSTEM_ENOLINK","Banen peker til en fjerntliggende maskin, men koblingen til maskinen er ikke lenger aktiv."},
        {"S_PERMISSIONS_SYSTEM_ENOENT","En av komponentene i baneprefikset eller filen det refereres til i banen, finnes ikke eller er et NULL-banenavn."},
        {"S_PERMISSIONS_SYSTEM_ENOTDIR","En av komponentene i baneprefikset er ikke en katalog."},
        {"S_PERMISSIONS_SYSTEM_EPERM","Gjeldende bruker-ID samsvarer ikke med eieren av filen, eller prosessen er ikke superbruker noe som systemet angir at du må være."},
        {"S_PERMISSIONS_SYSTEM_EROFS","Den navngitte filen ligger på et skrivebeskyttet filsystem."},

        {"S_OWNER_SYSTEM_EACCES","Søketilgang nektes til en komponent i baneprefikset til banen. {3}"},
        {"S_OWNER_SYSTEM_EFAULT","Banen peker til en ugyldig adresse."},
        {"S_OWNER_SYSTEM_EINTR","Det oppstod en systemfeil under operasjonen."},
        {"S_OWNER_SYSTEM_EINVAL","Gruppen eller eieren ligger utenfor verdiområdet."},
        {"S_OWNER_SYSTEM_EIO","Det oppstod en I/U-feil under lesing fra eller skriving til filsystemet."},
        {"S_OWNER_SYSTEM_ELOOP","Det ble oppdaget for mange symbolske koblinger under oversetting av banen."},
        {"S_OWNER_SYSTEM_EMULTIHOP","Komponenter i banen krever hopping til fjerntliggende maskiner, men filsystemtypen tillater det ikke. Det ble oppdaget for mange symbolske koblinger under oversetting av banen."},
        {"S_OWNER_SYSTEM_ENAMETOOLONG","Lengden på baneargumentet overskrider maksimal banelengde, eller lengden på en banekomponent overskrider den maksimale lengden som tillates av systemet."},
        {"S_OWNER_SYSTEM_ENOLINK","Banen peker til en fjerntliggende maskin, men koblingen til maskinen er ikke lenger aktiv."},
        {"S_OWNER_SYSTEM_ENOENT","En av komponentene i baneprefikset eller filen det refereres til i banen, finnes ikke eller er et NULL-banenavn."},
        {"S_OWNER_SYSTEM_ENOTDIR","En av komponentene i baneprefikset er ikke en katalog."},
        {"S_OWNER_SYSTEM_EPERM","Gjeldende bruker-ID samsvarer ikke med eieren av filen, eller prosessen er ikke superbruker noe som systemet angir at du må være."},
        {"S_OWNER_SYSTEM_EROFS","Den navngitte filen ligger på et skrivebeskyttet filsystem."},


        // File errors
        {"S_ERROR_COPYING_FILE",    "Kan ikke kopiere {0} til {1}. {2}"},
        {"S_SOURCE_DOESNT_EXIST",   "Kildefilen {0} finnes ikke."},
        {"S_FILE_ERROR_OPENING_SRC_STRING",  "Det oppstod en feil under åpning av kildefilen. Det kan være du ikke har tilstrekkelige tilgangsrettigheter til å åpne filen."},
        {"S_FILE_ERROR_CLOSING_SRC_STRING",   "Det oppstod en feil under lukking av kildefilen."},
        {"S_FILE_ERROR_OPENING_DESTN_STRING",  "Det oppstod en feil under oppretting av filen. Det kan hende filen er i bruk eller at du ikke har tilstrekkelige tilgangsrettigheter til å opprette filen."},
        {"S_FILE_ERROR_CLOSING_DESTN_STRING",  "Det oppstod en feil under lukking av målfilen."},
        {"S_ERROR_FILE_SEEK_STRING",  "Det oppstod en feil under tilgang til kildefilen."},
        {"S_ERROR_FILE_WRITE_STRING", "Kan ikke skrive til målet."},
        {"S_ERROR_FILE_FLUSH_STRING", "Kan ikke skrive til målet."},

        {"S_NOT_IN_MODIFY_SESSION", "Ikke i endringssesjonen"},
        {"S_ENTRY_ALREADY_WRITTEN", "Oppføring {0} er allerede skrevet ved innsetting fra {1}"},
        {"S_ALREADY_WRITTEN", " allerede skrevet ved innsetting fra "},
        {"S_NOSUCH_ENTRIES", "Ingen slike oppføringer"},

        {"S_FNF_IN_JAR", "Filen {0} ble ikke funnet i jar-filen {1}"},
        {"S_RESOURCE", "Ressurs "},
        {"S_NOT_FOUND",  " finnes ikke."},
        {"S_MANIFEST_FILE_REQ", "Manifest-fil krever "},
        {"S_MANIFEST_VERSION_HEADER", "Manifest-Versjon: 1.0 i 1. hode"},

        {"S_SPAWNER_ALREADY_IN_USE", "Intern feil : Må bruke egen starter for {0}."},

        {"S_INVALID_DATA_SPECIFIED", "Forsøkte å legge til et \\'nullobjekt\\' i settet. Nullobjekter kan ikke legges til et sett."},
        { "S_ITEM_CANNOT_BE_ADDED", "{0} kan ikke legges til settet fordi det allerede finnes der." },
        { "S_INVALID_ELEMENT_TYPE_SPECIFIED", "Elementtypen {0} er en ugyldig klasse eller et grensesnittnavn." },
        { "S_ELEMENT_TYPE_INCORRECT", "{0} tilhører ikke settet. Typen samsvarer ikke med typen ({1}) som er angitt for settet." },
        { "S_NON_RSP_INSTALL", "Denne installasjonen utføres ikke ved hjelp av responsfil. " },
        { "S_RSP_NOT_FOUND", "Fant ikke angitt responsfil {0}." },
        { "S_RSP_INSTALL", "Denne installasjonen utføres ved hjelp av responsfil {0}." },

        // OUI descriptor file

        {"S_UNIX_GROUP_NAME_DESC",    "Unix-gruppen må angis for katalogen for installeringsinformasjon. Bare gyldig på Unix-plattformer."},
        {"S_FROM_LOCATION_DESC",      "Fullstendig bane til products.jar."},
        {"S_FROM_LOCATION_CD_LABEL_DESC",      "Denne variabelen bør bare brukes i installeringer fra flere CDer. Den inneholder etiketten for CDen der filen products.jar ligger. Etiketten finnes i filen disk.label i samme katalog som products.jar."},
        {"S_DISK_LOCATION_DESC",      "Fullstendig bane til de andre diskene."},
        {"S_ORACLE_HOME_VAR_NAME_DESC", "Plasseringen til Oracle Home-katalogen."},
        {"S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Navn på Oracle Home-katalog. Brukes ved oppretting av mapper, tjenester. Bare gyldig på  Win32-plattformer."},
        {"S_TOPLEVEL_COMPONENT_DESC", "Toppnivåkomponenten som må installeres i gjeldende sesjon."},

        {"S_SHOW_SPLASH_DESC",        "Sett til TRUE hvis første velkomstbilde i installeringsprogrammet må vises."},
        {"S_SHOW_WELCOME_DESC",       "Sett til TRUE hvis velkomstsiden i installeringsprogrammet må vises."},
        {"S_SHOW_COMP_LOC_DESC",      "Sett til TRUE hvis siden for komponentplasseringer i Installer må vises.\n"
                                    +  "Denne siden vises bare for produkter som det er mulig å endre installeringskatalog for.\n"
                                    +  "Hvis du setter denne til FALSE, kan ikke brukeren angi andre kataloger."},
        {"S_SHOW_CUSTOM_TREE_DESC",   "Sett til TRUE hvis siden for tilpasset tre i Installer må vises.\n"
                                    +  "På denne siden kan du merke eller fjerne merkingen av avhengige komponenter. Denne siden vises bare ved tilpasset installering."},
        {"S_SHOW_SUMMARY_DESC",       "Sett til TRUE hvis sammendragssiden i Installer må vises.\n"
                                    +  "Sammendragssiden viser en oversikt over komponenter som installeres i denne sesjonen. "},
        {"S_SHOW_INSTALL_DESC",       "Sett til TRUE hvis siden for installeringsfremdrift i Installer må vises.\n"
                                    +  "Denne siden viser den gjeldende statusen for installeringen. Den gjeldende statusen omfatter hvilket produkt som installeres, og hvilken fil som kopieres."},
        {"S_SHOW_REQCONFIGTOOL_DESC",  "Sett til TRUE hvis siden for nødvendige konfigurasjonsverktøy i Installer må vises.\n"
                                    +  "Denne siden viser en oversikt over de nødvendige konfigurasjonsverktøyene som er med i denne installeringen.\n"
                                    +  "Den viser også statusen for hvert verktøy, inkludert eventuelle feil og detaljerte opplysninger om hvorfor feilen oppstod."},
        {"S_SHOW_OPTCONFIGTOOL_DESC",  "Sett til TRUE hvis siden for valgfrie konfigurasjonsverktøy i Installer må vises.\n"
                                    +  "Denne siden viser en oversikt over de valgfrie konfigurasjonsverktøyene som er med i denne installeringen, og er konfigurert til å starte automatisk.\n"
                                    +  "Den viser også statusen for hvert verktøy, inkludert eventuelle feil og detaljerte opplysninger om hvorfor feilen oppstod."},
        {"S_SHOW_RELEASENOTES_DESC",  "Sett til TRUE hvis versjonskommentarene for denne installasjonen må vises ved slutten av installasjonen.\n"
                                    +  "Denne dialogen kan kjøres fra siden for installasjonsslutt og viser listen over tilgjengelige versjonskommentarer for produktene som ble installert.\n"
                                    +  " Variabelen SHOW_END_SESSION_PAGE må også settes til TRUE."},
        {"S_SHOW_ROOTCONFIRM_DESC",   "Sett til TRUE hvis bekreftelsedialogen som spør om å kjøre skriptet root.sh i installeringsprogrammet må vises.\n"
                                    +  "Bare gyldig på Unix-plattformer."},
        {"S_SHOW_ENDSESSION_DESC",    "Sett til TRUE hvis siden for avslutning av sesjonen i Installer må vises.\n"
                                    +  "Denne siden viser om installeringen er vellykket."},
        {"S_SHOW_EXITCONFIRM_DESC",   "Sett til TRUE hvis bekreftelsen ved avslutning av installasjonsprogrammet må vises."},
        {"S_NEXT_SESSION_DESC",       "Sett til TRUE for å la brukerne gå tilbake til filplasseringssiden og foreta en ny installasjon. Dette flagget må også settes til TRUE for å behandle en ny responsfil (se NEXT_SESSION_RESPONSE)."},
        {"S_NEXT_SESSION_ON_FAIL_DESC", "Sett til TRUE for å la brukerne starte en ny sesjon selv om gjeldende installeringssesjon har mislyktes. Dette flagget gjelder bare hvis NEXT_SESSION er satt til TRUE."},
        {"S_NEXT_SESSION_RESPONSE_DESC","Kan alternativt angi hele banen for responsfilen til neste sesjon. Hvis det bare angis et filnavn, hentes responsfilen fra katalogen <TEMP>/oraInstall. Denne variabelen er bare aktiv hvis NEXT_SESSION er satt til TRUE."},

        {"S_CHOICES1_FORMAT", "#Disse valgene er tilgjengelige. Verdien bør inneholde bare ett av disse valgene."},
        {"S_CHOICES2_FORMAT", "#Disse valgene er tilgjengelige. Verdien kan inneholde en hvilken som helst kombinasjon av disse valgene."},
        {"S_CHOICES_TOPLEVEL_FORMAT", "#Valgene har denne formen: internt navn, versjon : eksternt navn. Bruk det interne navnet og versjonen når du angir verdien."},
        {"S_CHOICES3_FORMAT", "#Valgene har denne formen: internt navn : eksternt navn. Bruk det interne navnet når du angir verdien."},
        {"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
        {"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
        {"S_DEPENDEE_LIST_FORMAT","'{' {0} '}'"},
        {"S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'"},
        {"S_ALL_VALUE_COMPS_FROMAT","#    {0}, {1} : {2}"},
        {"S_STRLIST_FROMAT", "'{'\"{0}\"'}'"},
        {"S_STR_FROMAT", "\"{0}\""},
        {"S_EXAMPLE_FORMAT", "#Eksempel : {0} = {1}"},


        {"S_COMPONENT_LANGUAGES_DESC",      "Språk som komponentene vil installeres i."},
        {"S_INSTALL_TYPE_DESC",             "Komponentens installeringstype."},
        {"S_PROD_HOME_VARNAME_DESC",        "Fullstendig bane til stedet der produktet skal installeres."},
        {"S_DEPENDEES_VARNAME_DESC",        "Liste over avhengige komponenter som må installeres sammen med dette produktet."},

        {"S_OPTCONFIGTOOLS_VARNAME_DESC",   "Liste over valgfrie konfigureringsverktøy som må startes."},
        {"S_NO_INSTALL_DEFN_CREATED", "Får ikke tilgang til installasjonsdefinisjonen for {0}. Installasjonen av denne komponenten kan være uriktig eller ødelagt."},
        // Oiis errors
        {"S_NON_HTTP_ABS_ERR", "Feil: Laster ikke-http absolutt bane {0} fra http-lastet responsfil {1}"},
        {"S_MISSING_INC_FILE", "Ingen tilgang inkluderte responsfil {0} fra {1}"},
        {"S_NO_TEMP_SPACE", "Ikke nok diskplass i installeringsprogrammets veksleområde {0}. Frigi plass og prøv på nytt."},
        {"S_ENV_VAR_NOT_FOUND", "Ukjent miljøvariabel: (0)"},
        // CDRom and other media error handling
        {"S_INVALID_CD_NUMBER", "Ugyldig verdi for disknummer."},
        {"S_NO_CD_NUMBER", "Ingen verdi for disknummer."},
        {"S_INVALID_CD_SIZE", "Ugyldig verdi for diskstørrelse."},
        {"S_USER_CANCEL_DISK_FIND", "Finner ikke produktfilene. Denne installeringen kan ikke fortsette."},
        {"S_DISK_NOT_FOUND", "Finner ikke disk {0}. Installeringen kan ikke fortsette."},
        {"S_UPDATES_TITLE", "Oppdateringer"},
        {"S_REG_PRODUCT", "Produkt"},
        {"S_REG_VERSION", "Versjon"},
        {"S_REG_INS_PRODS", "Installerte produkter"},
        {"S_REG_EMAIL", "E-post:"},
        {"S_REG_HOSTNAME", "Vertsnavn:"},
        {"S_REG_VIEWBY", "Vis etter:"},
        {"S_REG_CUR_INS", "Gjeldende installasjon"},
        {"S_REG_ALL" , "Alle"},
        {"S_REG_SUPPORT", "Kundestøtte"},
        {"S_REG_SEL_PRODS", "Velg produkter du vil motta varsel for:"},
        {"S_REG_ERROR", "Du må fylle ut feltene E-post og Vertsnavn."},
        {"S_REG_INFO", "Informasjon om dine installerte produkter vil bli sendt til kundestøtte på:"},
        {"S_REG_UPLOAD", "Systemet laster informasjon om Oracle-programvare som er installert på maskinen."},
        {"S_REG_ORACLE_HOME", "* De ulike Oracle Home-katalogene der det er installert programvare."},
        {"S_REG_INCLUDE", "Denne informasjonen omfatter blant annet:"},
        {"S_REG_DIFF_COMPS", "* De ulike komponentene som er installert i hver Oracle Home-katalog."},
        {"S_REG_ORDER", "* Rekkefølgen som installeringen og avinstalleringen ble utført i."},
        {"S_REG_LOG", "* Installeringsloggene som ble generert under installeringen."},
        {"S_REG_DETECT", "Kundestøtte kan bruke informasjonen til å finne situasjoner som kan lede til redusert virkemåte for den installerte komponenten."},
        {"S_PUB_EXIT_TITLE", "Status for behandling"},
        {"S_EXIT_STEP1", "Trinn 1"},
        {"S_EXIT_STEP2", "Trinn 2"},
        {"S_EXIT_STEP3", "Trinn 3"},
        {"S_EXIT_SENDING", "Sender registrering."},
        {"S_EXIT_UPLOAD", "Last informasjon."},
        {"S_EXIT_CHECK_PATCHES", "Kontrollerer om det finnes oppdateringer og oppgraderinger."},
        {"S_EXIT_PROCESSING", "Behandling"},
        {"S_EXIT_STOP_PROCESSING", "Stopp behandling"},
        {"S_EXIT_DETAILS", "Vis detaljer..."},
        {"S_EXIT_CLOSE", "Lukk"},
        {"S_EXIT_HELP", "Hjelp"}

    };
}
