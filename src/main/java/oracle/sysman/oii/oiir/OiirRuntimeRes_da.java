/*
 * Supplies Danish display and log text for the installer runtime as a fixed key-to-string table
 * that Java's ResourceBundle machinery serves. Beyond handing its static array to
 * ListResourceBundle, the class holds no logic. ListResourceBundle turns the rows into a lookup
 * map and answers getString or getObject calls by exact key. Values carry placeholders such as {0}
 * or %1% that callers fill in after lookup, so the argument positions in each message must match
 * what the calling code passes. Keys absent here fall back through the bundle's parent chain when
 * one has been set; otherwise lookup fails with MissingResourceException.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle appends a locale suffix to the base name when it searches for a bundle
 * class. Because this name ends in _da, getBundle picks this class for the base name
 * oracle.sysman.oii.oiir.OiirRuntimeRes with a Danish locale. The class must keep a public
 * no-argument constructor, here the implicit one, so that getBundle can instantiate it
 * reflectively.
 */
public class OiirRuntimeRes_da extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup table and copies each row into
     * a map keyed by the row's first element. Later lookups use that map rather than this array.
     * Each row must be a two-element array whose first element is a String. A null key or value
     * makes that load throw NullPointerException. If a key occurs in more than one row, the later
     * row's value replaces the earlier one, because rows are put into the map in array order.
     */
    public Object[][] getContents()
    {
         // Returns the shared static array itself rather than a copy, so every instance and every
         // call sees the same rows. Anything written into its inner arrays would change the table
         // for any bundle that builds its lookup afterwards.
         return contents;
    }

    /**
     * Each row pairs a lookup key with its Danish text. Row order matters only where a key
     * repeats, since the later row wins. Pieces joined with + are folded into one constant string
     * at compile time, and Unicode escapes become the real characters, so the source stays ASCII.
     * If a value goes through java.text.MessageFormat, {n} takes argument n and quoted braces
     * print literally. For example, S_LOGIN_SPEC with arguments a and b gives "a (b)", and
     * S_STRLIST_FROMAT with abc gives {"abc"}.
     */
    static final Object[][] contents =
    {
             // All platforms
             { "S_PLATFORM_912", "Windows NT" },
             { "S_PLATFORM_615", "Windows 95" },
             { "S_PLATFORM_50",  "Windows 98" },
             { "S_PLATFORM_453", "Solaris" },
             { "S_PLATFORM_601", "Dec Alpha Windows NT" },
             { "S_PLATFORM_173", "Sun Solaris V2 Intel" },
             { "S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX" },
             { "S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant" },
             { "S_PLATFORM_87", "Digital UNIX" },
             { "S_PLATFORM_610", "IBM SP AIX" },
             { "S_PLATFORM_198", "Sequent Dynix/PTX" },
             { "S_PLATFORM_918", "Unixware" },
             { "S_PLATFORM_913", "DEC Alpha SEVMS (Secure)" },
             { "S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX" },
             { "S_PLATFORM_2",   "HP 9000 Series HP-UX" },
             { "S_PLATFORM_30", "IBM 370 390 MVS" },
             { "S_PLATFORM_21", "Novell NetWare 4.11" },
             { "S_PLATFORM_10021", "Novell NetWare 5.00" },
             { "S_PLATFORM_111", "NEC EWS4800 Cisc UNIX" },
             { "S_PLATFORM_90", "Hitachi System V UNIX" },
             { "S_PLATFORM_168", "Silicon Graphics UNIX" },
             { "S_PLATFORM_888", "NC OS" },
             { "S_PLATFORM_46", "Linux" },

             { "S_PLATGROUP_1", "Unix-platforme" },
             { "S_PLATGROUP_2", "Desktop-platforme" },
             { "S_PLATGROUP_3", "Windows-platforme" },

             { "S_RLEVEL_PRODUCTION",         "Produktion" },
             { "S_RLEVEL_BETA",               "Beta" },
             { "S_RLEVEL_ALPHA",              "Alfa" },
             { "S_RLEVEL_DEVELOPMENT",        "Udvikling" },
             { "S_RLEVEL_RANGE",              "Ukendt release-niveau %1%" },

             { "S_VARTYPE_1",               "Streng" },
             { "S_VARTYPE_2",               "Nummer" },
             { "S_VARTYPE_3",               "Boolean" },
             { "S_VARTYPE_4",               "StrengListe" },

             { "OIH_RESERVED_ARG",          "%1% er en RESERVERET v\u00e6rdi for %2%" },
             { "OIH_BOOKNAME",              "Online-hj\u00e6lp til Oracle Universal Installer" },

             { "S_CANC_WRITE_SESSION",      "Destinationsomr\u00e5det {0} indeholder en annulleret skrivesession." },
             { "S_CANC_READ_SESSION",       "Destinationsomr\u00e5det {0} indeholder en annulleret l\u00e6sesession." },
             { "S_ACTIVE_WRITER_IN_WL",     "En anden session skriver til destinationsomr\u00e5det {0}. En skrivel\u00e5s kan ikke opn\u00e5s." },
             { "S_ACTIVE_READERS_IN_WL",    "Destinationsomr\u00e5det {0} benyttes som kilde af en anden session. En skrivel\u00e5s kan ikke opn\u00e5s." },
             { "S_ACTIVE_WRITER_IN_RL",     "En anden session skriver til destinationsomr\u00e5det {0}. En l\u00e6sel\u00e5s kan ikke opn\u00e5s." },
             { "S_OTHER_INVALID_COND",      "Destinationsomr\u00e5det {0} kan ikke benyttes, fordi det har en ugyldig tilstand." },

             { "S_SCRATCHPATH_ERROR",    "Fejl under oprettelse af scratch-sti {0}. " },

             { "S_LOADING",                 "Indl\u00e6ser..." },
             { "S_WELCOME",                 "Velkommen" },
             { "S_INSTALLER_DESC",          "Oracle Universal Installer f\u00f8rer dig gennem installationen og konfigurationen af Oracle-produkterne." },
             { "S_NAVIGATION_PROMPT",       "Klik p\u00e5 \"Installerede produkter...\" for at f\u00e5 vist alle de installerede produkter." },
             { "S_FILE_LOC",                "Fillokationer" },
             { "S_FROM",                    "Kilde..." },
             { "S_FROM_PROMPT",             "Indtast hele stien til den fil, der repr\u00e6senterer det eller de produkter, du vil installere:" },
             { "S_TO",                      "Destination..." },
             { "S_TO_PROMPT",               "Indtast eller v\u00e6lg et Oracle home-navn og hele stien:" },
             { "S_TO_LOC_PROMPT",           "Indtast eller v\u00e6lg hele stien til dit Oracle home:" },
             { "S_OHOME_PROMPT",            "I hvilket Oracle home \u00f8nsker du at installere produkterne?" },
             { "S_CHOOSE_DIR",              "V\u00e6lg katalog" },
             { "S_PATH_LABEL",              "Sti:" },
             { "S_NAME_LABEL",              "Navn:" },
             { "S_LOGIN_STATUS",            "Logon : {0} " },
             { "S_LOGIN_NA",                "Ikke-anvendelig" },
             { "S_LOGIN_UNSPEC",            "Ikke-angivet" },
             { "S_LOGIN_SPEC",              "{0} ({1})" },
             { "S_LOGIN_ANONLOGIN",         "Anonym" },
             { "S_OH_NAME",                 "Oracle home-navn" },
             { "S_OH_NAME_PROMPT",          "Du har valgt en ny destination. Da maskinen har flere Oracle homes, skal du angive dit home. Angiv navnet p\u00e5 det nye Oracle home." },
             { "S_OH_NAME_LABEL",           "Oracle home-navn:" },
             { "S_ERR_NO_OH_NAME",          "Indtast et navn til dit Oracle home." },
             { "S_ERR_BAD_OH_NAME",         "Oracle home-navnet er ugyldigt. Oracle home-navne m\u00e5 h\u00f8jst best\u00e5 af 16 tegn og " +
                                            " kun indeholde alfanumeriske tegn eller '_'." },
             { "S_ERR_DUP_OH_NAME",         "Navnet findes i forvejen. Indtast et andet navn." },
             { "S_ERR_DUP_OH_PATH",         "Den angivne lokation har allerede et Oracle Home med et andet navn. Angiv en anden lokation" },
             { "S_ERR_OHNAME_NULL",         "Oracle home-navnet er NULL." },

             { "S_STGINV_PROG_MSG",         "Indl\u00e6ser produktliste. Vent." },
             { "S_STGINV_PROG_TITLE",       "Indl\u00e6sning af produktoplysninger" },
             { "S_STGINV_PROD_PROG_MSG",    "Indl\u00e6ser produkter. Vent et \u00f8jeblik." },

             { "S_SUB_LOGIN",               "Logon for abonnementsejer" },
             { "S_NEW_SERVER_PROMPT",       "Du opretter forbindelse til {0} for f\u00f8rste gang" },
             { "S_LOGIN_TYPE_PROMPT",       "V\u00e6lg de logon-ID-oplysninger, du vil bruge til denne server:" },
             { "S_LOGIN_TYPE",              "Logon-type" },
             { "S_ANON_LABEL",              "Log p\u00e5 som en anonym bruger" },
             { "S_REGISTERED_LABEL",        "Log p\u00e5 som en registreret abonnementsejer" },
             { "S_USER_CAT",                "Autentificering:" },
             { "S_LOGIN_NAME",              "Logon-navn:" },
             { "S_PASSWORD",                "Adgangskode:" },
             { "S_CHG_LOGIN_SETTINGS",      "Skift logon.." },
             { "S_SETTINGS",                "Indstillinger.." },

             { "S_INVENTORY_LOC",           "Oversigtslokation" },

             { "S_INV_LOC_INTRO",           "Denne installation er den f\u00f8rste p\u00e5 maskinen. Som en del af denne f\u00f8rste installation skal du angive et basiskatalog til installationsfiler." },
             { "S_PROD_FILES_INTRO",        "Der oprettes automatisk et andet katalog til installationsfiler pr. produkt." },
             { "S_PROD_FILES_SIZE",         "Installationsfilerne pr. produkt kan variere i st\u00f8rrelse, afh\u00e6ngigt af hvor komplekse de produkter, du installerer, er. Du skal planl\u00e6gge gennemsnitlig 150 KB pr. produkt." },
             { "S_INV_LOC_LABEL",           "Basiskataloget:" },
             { "S_INV_LOC_DESC",            "* indeholder de permanente filer og filer pr. produkt i underkataloger." },
             { "S_INV_LOC_REQ",             "* skal have skriveadgang for en hvilken som helst person, der installerer eller afinstallerer produkter p\u00e5 denne maskine." },
             { "S_INV_LOC_PROMPT",          "Hvilket katalog skal benyttes som basiskatalog?" },
             { "S_INV_FILES_LOC",           "Oversigtsfiler placeres i: " },
             { "S_PROD_FILES_LOC",          "Filer pr. produkt placeres i: " },
             { "S_INV_LOC_NULL_ERR",        "Oversigtslokation kan ikke v\u00e6re tom." },

             { "S_INV_LOC_PLATFORM_ERR",    "Denne lokation har allerede en oversigt, som er oprettet af Installer under et andet operativsystem" },
             { "S_INV_LOC_RECOV_ERR",       "Der er ikke l\u00e6ngere adgang til oversigtslokationen {0}, der er angivet af den forrige installationssession. Produkter, du har installeret i den sidste session, g\u00e5r muligvis tabt. Vil du forts\u00e6tte og oprette en ny oversigt?" },
             { "S_INV_LOC_INVALID_ERR",     "Oversigtslokationen er ugyldig." },
             { "S_INV_LOC_PERM_ERR",        "Du har ikke tilladelse til at skrive til oversigtslokationen." },
             { "S_INV_LOC_CREATE_ERR",      "Oversigtslokationen kan ikke oprettes. Du har muligvis ikke tilladelse til at skrive i denne lokation." },
             { "S_INV_SETUP_ERR",           "Oversigten kan ikke oprettes. Du har muligvis ikke de n\u00f8dvendige tilladelser." },
             { "S_INV_BASE_DIR",            "<basiskatalog>" },
             { "S_HOME_PLATFORM_ERR",       "Den valgte lokation for Oracle home indeholder allerede et Oracle home, der er oprettet under et andet operativsystem" },

             { "S_INV_LOC_INFO",            "Enhver, der installerer eller afinstallerer produkter p\u00e5 denne computer, skal have skriveadgang til dette katalog." },
             { "S_INV_LOC_PROMPT_1",        "Angiv basiskatalog for installationsoversigt :" },

             { "S_UNIX_GROUP",              "UNIX-gruppenavn" },
             { "S_UNIX_GROUP_PROMPT",       "Du kan angive et UNIX-gruppenavn, som har tilladelse til at opdatere Oracle-software p\u00e5 dette system.\n\n" +
                                            "Hvis det kun er ROOT, der skal have tilladelse, skal du lade feltet st\u00e5 tomt og trykke p\u00e5" +
                                            " \"N\u00e6ste\" for at forts\u00e6tte installationen.\n" },
             { "S_UNIX_GROUP_LABEL",        "UNIX-gruppenavn: " },

             { "S_RUN_ROOTSH_TITLE",        "Ops\u00e6tningsrettigheder" },
             { "S_RUN_ROOTSH_PROMPT",       "Et konfigurations-script skal k\u00f8res som ROOT, inden installationen kan forts\u00e6tte. Skift til et andet vindue uden at lukke dette vindue, og k\u00f8r {0} som ROOT. Vend derefter tilbage til dette vindue, og klik p\u00e5 OK for at forts\u00e6tte." },
             { "S_UNIX_SCRIPT_ERR",         "Kan ikke generere det midlertidige script: {0}. Kan ikke forts\u00e6tte installationen." },
             { "S_UNIX_GROUP_ERR",          "Kan ikke \u00e6ndre gruppeejerskabet af Oracle Installer-oversigten til det anmodede gruppenavn " +
                                            "\"{0}\". Enten findes den angivne gruppe ikke, eller ogs\u00e5 tilh\u00f8rer det aktuelle bruger-ID ikke" +
                                            " den p\u00e5g\u00e6ldende gruppe. Hvis gruppen findes, kan du udf\u00f8re Bourne shell-scriptet {1} som ROOT" +
                                            " for at \u00e6ndre gruppenavnet, n\u00e5r installationen er udf\u00f8rt." },
             { "S_ERR_REG_ACCESS",          "Der er opst\u00e5et en fejl under fors\u00f8g p\u00e5 at tilgribe registreringsfilerne" },

             { "S_ROOTSH_INV_LOC_COM",      "# Opret pointer-fil til software-oversigtens lokation" },
             { "S_ROOTSH_INV_LOC",          "Opretter pointer-fil til Oracle-oversigt " },
             { "S_ROOTSH_INV_DIR_COM",      "# Opret oversigtskataloget, hvis det ikke findes i forvejen" },
             { "S_ROOTSH_INV_DIR",          "Opretter Oracle-oversigtskatalog " },
             { "S_ROOTSH_CHGRP",            "\u00c6ndrer gruppenavnet for " },
             { "S_ROOTSH_CHGRP_ERR",        "ADVARSEL: chgrp af " },
             { "S_ROOTSH_TO",               " til " },
             { "S_ROOTSH_FAILED",           " fejlede!" },

             { "S_BS_ROOTSH_DESC",          "Visse handlinger skal udf\u00f8res med ROOT-rettigheder, inden installationen kan forts\u00e6tte. " +
                                            "Handlingerne er lagret i et Bourne Shell script, der hedder {0}." },
             { "S_BS_EXEC_ROOTSH",          "K\u00f8r scriptet {0} nu fra et andet vindue, og tryk derefter p\u00e5 \"Forts\u00e6t\" for at forts\u00e6tte installationen." },
             { "S_BS_ROOTSH_ERR",           "Oversigten Oracle Universal Installer findes ikke i dette system, eller ogs\u00e5 kan der ikke" +
                                            " skrives til den. Det kan skyldes:\n\n1. At {0}-scriptet ikke blev udf\u00f8rt med ROOT-rettigheder, eller" +
                                            " at der opstod den fejl under udf\u00f8relsen af det.\n\n2. At du ikke er medlem af den angivne" +
                                            " installationsgruppe." },

             { "S_AVAIL_PRODS",             "Tilg\u00e6ngelige produkter" },
             { "S_CHOOSE_PROD_PROMPT",      "V\u00e6lg et produkt, der skal installeres." },

             { "S_PUBINV_AVAIL_PRODS",         "Offentliggjorte produktkomponenter, der er tilg\u00e6ngelige i oversigten" },
             { "S_PUBINV_CHOOSE_PROD_PROMPT",  "Du kan installere f\u00f8lgende komponenter fra {0}.  Hvilke af disse komponenter vil du installere?" },
             { "S_NUM_COMPSELS_ERR",           "V\u00e6lg mindst \u00e9t produkt, inden du forts\u00e6tter med installationen." },
             { "S_TOP_LEVEL_DOWNGRADE",        "Du kan ikke installere {0}. Der er allerede installeret en nyere version af produktet." },
             { "S_TOP_LEVEL_DOWNGRADE_OH",     " Pr\u00f8v at installere det i et andet oracle home." },

             { "S_SHOW_TOP_LEVEL_SETS",     "Vis kun s\u00e6t p\u00e5 \u00f8verste niveau." },
             { "S_HIDE_EXIST_COMPS",        "Skjul tidligere downloadede komponenter." },

             { "S_COMP_FULL_DISPLAY_NAME",  "{0} {1} {2}" },

             { "S_STAGE_SEL",               "Valg af distributionsomr\u00e5de" },
             { "S_PLATFORMS",               "platforme" },
             { "S_LANGUAGES",               "sprog" },
             { "S_PL_PROMPT",               "V\u00e6lg den {0}, produktet skal placeres i for videre distribution." },
             { "S_AVAILABLE",               "Tilg\u00e6ngelig " },
             { "S_SELECTED",                "Valgt " },
             { "S_LANG_SEL",                "Valg af sprog" },
             { "S_LANG_SEL_PROMPT",         "V\u00e6lg de sprog, produktet {0} skal afvikles p\u00e5." },
             { "S_LANG_SELS_PROMPT",        "V\u00e6lg de sprog, produkterne skal k\u00f8res p\u00e5." },
             { "S_AVAIL_LANGS_LABEL",       "Tilg\u00e6ngelige sprog: " },
             { "S_SEL_LANGS_LABEL",         "Valgte sprog: " },
             { "S_NUM_LANGS_ERR",           "V\u00e6lg mindst et sprog, inden du forts\u00e6tter installationen." },
             { "S_CONF_LANGS",              "F\u00f8lgende produkt(er) er tidligere installeret i {0}, og andre produkter er afh\u00e6ngige af det." +
                                            " Dette sprog er ikke tilg\u00e6ngeligt i det distributionsomr\u00e5de, du har valgt.  Efter installationen " +
                                            "vil disse produkter ikke v\u00e6re installeret l\u00e6ngere i {0}.\n" },
             { "S_ENGLISH_DESELECT_ERR",    "Engelsk kan ikke fjernes fra de valgte sprog. Engelske filer vil altid v\u00e6re installeret" },
             { "S_LANGS_SELECTION_CONFLICT_WARNING", "Nogle af sprogene, der er valgt til installation, underst\u00f8ttes ikke af det \u00f8verste" +
                                                     " niveau, som du p.t. har valgt. F\u00f8lgende sprog fjernes fra de valgte sprog: {0}" },

             { "S_INSTALL_TYPE",            "Installationstyper" },
             { "S_INSTALL_TYPE_PROMPT",     "Hvilken type installation skal benyttes?" },
             { "S_INSTALL_TYPES_PROMPT",    "V\u00e6lg installationstyper for disse produkter " },
             { "S_INSTALL_TYPES_COL_COMPNAME", "Valgt komponent" },
             { "S_INSTALL_TYPES_COL_DEPMODES", "Installationstype" },
             { "S_INSTALL_TYPE_NA",          "N/A" },
             { "S_TYPICAL",                 "Standardinstallation" },
             { "S_MINIMAL",                 "Minimuminstallation" },
             { "S_MAXIMUM",                 "Maksimum" },
             { "S_CUSTOM",                  "Specialinstallation" },
             { "S_DEP_MODE_NAME_WITH_SIZE",   "{0} ({1})" },
             { "S_DEP_MODE_NAME_WITHOUT_SIZE","{0}" },

             { "S_VERSION_WITH_BUILD",                        "{0} (Build {1})" },
             { "S_INCORRECT_BUILD_FORMAT",                    "Build-nummeret {0} er ikke korrekt. Build-nummeret skal v\u00e6re et ikke-negativt tal." },
             { "S_WARN_BUILD_NUMBER_USE",                     "Dette distributionsomr\u00e5de er ikke en release-kandidat. Fjern flaget USE_BUILD_NUMBER fra oraparam.ini, hvis dette er en endelig release-kandidat." },

             { "S_DEP_TITLE",               "Afh\u00e6ngigheder" },
             { "S_CIRCULAR_DEP",            "En cirkul\u00e6r afh\u00e6ngighed er tilknyttet komponenten {0}. Installationen kan ikke forts\u00e6tte." },
             { "S_REQDEP_Q",                "Nogle af produktets afh\u00e6ngigheder er ikke fundet i distributionsomr\u00e5det, men ligger i installationsomr\u00e5det." +
                                            " Skal produktet installeres ved hj\u00e6lp af dem?" },
             { "S_DEP_INVNOT_FOUND",        "Kunne ikke indl\u00e6se installationsoversigten. Ikke muligt at bygge afh\u00e6ngighedstr\u00e6." },
             { "S_DEP_NOT_FOUND",           "Ikke alle afh\u00e6ngigheder til komponent {0} er fundet. Komponent {1} mangler." },
             { "S_DEPPATCH_NOT_FOUND",      "Ikke alle afh\u00e6ngigheder til patch {0} er fundet. Patch {1} mangler." },
             { "S_DEPPATCH_NOT_FOUND_IN_PSET",      "Patch {0}, som er en del af patch-s\u00e6t {1}, er ikke markeret til installation." },
             { "S_DEPPATCH_NOT_FOUND_IN_PSET_1",    "Den er ikke fundet i distributionsomr\u00e5det." },
             { "S_DEP_PATCH_NOT_ADDED1",    "Patch {0} er ikke markeret til installation, fordi basiskomponenten ikke er i distributionsomr\u00e5det eller i installationsoversigten." },
             { "S_DEP_PATCH_NOT_ADDED2",    "Patch {0} er ikke markeret til installation, fordi {0} er allerede installeret." },
             { "S_INSTALL_CONTINUE_ERROR",  "Installationen kan ikke forts\u00e6tte af f\u00f8lgende \u00e5rsag(er). {0}" },
             { "S_DEP_SINGLE_HOME",         "{0} er et produkt med \u00e9t Oracle home. Det er allerede installeret i {1}." },
             { "S_DEP_SINGLE_HOME_DIAGNOSTIC", "Du kan enten afinstallere disse produkter eller installere dem samme sted som produkterne med \u00e9t Oracle home." },

             { "S_DEPENDENCIES",            "Tilg\u00e6ngelige produktkomponenter" },
             { "S_SHOWALL_DEPS",            "Vis alle komponenter inklusive p\u00e5kr\u00e6vede afh\u00e6ngigheder." },
             { "S_REQUIRED_DEPS",           "P\u00e5kr\u00e6vede afh\u00e6ngigheder" },
             { "S_DEP_PROMPT",              "F\u00f8lgende komponenter kan installeres som en del af {0}." +
                                            " Hvilke af disse komponenter vil du installere?" },
             { "S_DEPS_PROMPT",             "Du kan installere f\u00f8lgene komponenter som en del af dine valg." +
                                            " Hvilke af disse komponenter vil du installere?" },
             { "S_PROD_LOC",                "Produktlokation" },
             { "S_DEP_CONFLICT",            "Afh\u00e6ngighedskonflikt" },
             { "S_DEP_SEL_ERROR",           "Elementet kan ikke v\u00e6lges. Valget indeholder f\u00f8lgende nodekonflikter: {0}" },
             { "S_DEP_DESEL_ERROR",         "Elementvalget kan ikke oph\u00e6ves. Valget indeholder f\u00f8lgende nodekonflikter: {0}" },
             { "S_DEP_CONFLICT_ERROR",      "Valget indeholder f\u00f8lgende nodekonflikter {0}." },
             { "S_DEP_DEINST_ERROR",        "Advarsel : Frav\u00e6lgelse af {0} resulterer i en afinstallation af denne komponent. Hvis den ikke skal afinstalleres, skal du v\u00e6lge den igen." },
             { "S_DEP_CONFLICT_TITLE",      "Afh\u00e6ngighedstr\u00e6er i konflikt" },
             { "S_SHOW_TREE",               "Vis tr\u00e6" },
             { "S_REQUIRED",                " (Alle p\u00e5kr\u00e6vet)" },
             { "S_ONE_OR_MORE",             " (V\u00e6lg mindst \u00e9t)" },
             { "S_DOWNGRADE",               " - nedgradering" },
             { "S_IN_INSTALL_AREA",         " {0} - Kun i installationsomr\u00e5det" },

             { "S_RULE_TL_SELECTED",        "Komponentvalg p\u00e5 \u00f8verste niveau" },
             { "S_REQ_RULE_RESTRICT",       "Komponent under p\u00e5kr\u00e6vet-regel" },
             { "S_ONE_OR_MORE_RESTRICT",    "Kun valgt komponent under Mindst \u00e9n-regel" },
             { "S_EXACTLY_ONE_RESTRICT",    " : Under Pr\u00e6cis \u00e9n-regel" },

             { "S_ERR_EXACTLY_ONE",         "Der er valgt flere elementer til en pr\u00e6cis \u00e9n-gruppe" },
             { "S_ERR_EXACTLY_ONE_NONE",    "Ingen elementer er valgt til en pr\u00e6cis \u00e9n-gruppe" },
             { "S_ERR_REQUIRED",            "Ikke alle elementer er valgt i en p\u00e5kr\u00e6vet-gruppe" },
             { "S_ERR_ONE_OR_MORE",         "Ingen elementer er valgt i en \u00e9n-eller-flere-gruppe" },

             { "S_CHOOSE_AT_LEAST_ONE",      " (V\u00e6lg mindst \u00e9t)" },
             { "S_UNKNOWN",                  " ukendt" },

             { "S_PATCH_TO_COMP_DEP",        "En patch kan kun v\u00e6re afh\u00e6ngig af en anden patch. Patch {0} er afh\u00e6ngig af komponent {1}." },
             { "S_MISSING_COMP",             " Manglende komponent: " },
             { "S_FAIL_PREREQ",              "Foruds\u00e6tningen for komponent {0} fejlede." },
             { "S_INVALID_PREREQ",           "En validering, som er en foruds\u00e6tning for installationen af {0}, fejlede. Installationen kan ikke forts\u00e6tte." },
             { "S_INSTVER_ERR",              "Distributionsomr\u00e5det kr\u00e6ver version {0} eller en nyere version af Installer." },
             { "S_INST_INSTVER_ERR",         "Nogle af de komponenter, du valgte, kan ikke afinstalleres, fordi de er installeret ved hj\u00e6lp af Installer, version {0}. Brug Installer, version {0} eller nyere." },

             { "S_CT_CMP_HEADER",            "Komponenter" },
             { "S_CT_PATCH",                 "Patch" },
             { "S_CT_IS_HEADER",             "Installationsstatus" },

             { "S_CTCMP_NOT_INST",           "Ikke installeret" },
             { "S_CTCMP_VERSION_INST",       "Installeret (v.{0})" },
             { "S_CTCMP_ALREADY_INST",       "Allerede installeret" },
             { "S_CTCMP_NEW_INST",           "Nye installationer" },
             { "S_CTCMP_REINST",             "Geninstallationer" },
             { "S_CTCMP_UPGRADE",            "Opgraderinger" },

             { "S_CTPATCH_NOT_INST",         "Ikke installeret" },
             { "S_CTPATCH_VERSION_INST",     "v.{0} Installeret" },
             { "S_CTPATCH_ALREADY_INST",     "Allerede installeret" },
             { "S_CTPATCH_NEW_INST",         "Ny patch" },
             { "S_CTPATCH_REINST",           "Geninstallationer" },

             { "S_CAUTION",                  "Forsigtig" },
             { "S_WARNING_CMP_SEL",          "Du har markeret en komponent, der kr\u00e6ver, at der skal markeres mindst \u00e9n komponent til." +
                                             " Skal Installer foretage markeringerne for dig?" },
             { "S_WARNING_CMP_DESEL",        "Du har fjernet markeringen fra en komponent, der kr\u00e6ver, at markeringen fjernes fra mindst \u00e9n komponent til ." +
                                             " Skal Installer fjerne markeringerne for dig?" },
             { "S_ERROR_CMP_DESEL",          "Komponenten er p\u00e5kr\u00e6vet. Du kan ikke fjerne markeringen fra en p\u00e5kr\u00e6vet komponent." },
             { "S_ERROR_CMP_DESEL_DETAILS",  "Komponenten er p\u00e5kr\u00e6vet under f\u00f8lgende regler. " },
             { "S_ERROR_PATCH_DESEL",        "Patchen er p\u00e5kr\u00e6vet. Du kan ikke fjerne markeringen fra en p\u00e5kr\u00e6vet patch." },
             { "S_DEPTREE_SEL_DETAILS",      "F\u00f8lgende komponent(er) vil blive markeret: " },
             { "S_DEPTREE_RULE_DETAILS",     "Under regel: {0}" },
             { "S_ERROR_PATCHSET_NOCMOPS",   "Det er ikke n\u00f8dvendigt at anvende patches fra patch-s\u00e6ttet {0}." },
             { "S_ERROR_PATCH_NOCMPS",       "De markerede patches kan ikke anvendes i dette oracle home. Pr\u00f8v at installere dem i et andet oracle home." },

             { "S_ACCESS_LEVEL",               "niveau {0}" },
             { "S_ACCESS_ENABLED",             "aktiveret" },
             { "S_ACCESS_DISABLED",            "deaktiveret" },
             { "S_ACCESS_OPENED",              "\u00e5bnet" },
             { "S_ACCESS_CLOSED",              "lukket" },
             { "S_ACCESS_USER_SELECTED",       "brugervalgt" },
             { "S_ACCESS_SYSTEM_SELECTED",     "systemvalgt" },
             { "S_ACCESS_NOT_SELECTED",        "ikke valgt" },
             { "S_ACCESS_SUB_COMPS_NOT_SELECTED", "ikke alle afh\u00e6ngigheder er valgt" },
             { "S_SHOW_DETAILS",               "Vis detaljer" },
             { "S_HIDE_DETAILS",               "Skjul detaljer" },

             { "S_PROD_HOME",               "Produktlokation : {0}" },
             { "S_PATH_EMPTY",              "Der er angivet en tom sti." },
             { "S_PROD_HOME_ORACLE",        "Produktlokationen {0} ligger ikke under Oracle home-lokationen {1}." },
             { "S_PATH_PERM",               "Kataloget {0} kan ikke oprettes. Du har muligvis ikke den n\u00f8dvendige tilladelse til at oprette kataloget, eller ogs\u00e5 er der ikke mere plads p\u00e5 disken." },
             { "S_PATH_INVALID",            "Den angivne sti er ugyldig." },

             { "S_COMPS_TO_INSTALL",        "Komponentlokationer" },
             { "S_COMPS_TO_INSTALL_PROMPT", "Du kan \u00e6ndre destinationslokationerne for ikke-OracleHome-komponenter: " },
             { "S_SHOW_ALL_COMPS",          "Vis alle komponenter, der skal installeres" },

             { "S_NEW_INSTALL",             "Nye installationer" },
             { "S_UPGRADES",                "Opgraderinger" },
             { "S_DOWNGRADES",              "Nedgraderinger" },
             { "S_REINSTALL",               "Geninstallationer" },
             { "S_DEINSTALL",               "Afinstallationer" },
             { "S_INMACHINE",               "Allerede installeret" },
             { "S_PRODUCTS",                " ({0} produkter)" },
             { "S_PRODUCT",                 " (1 produkt)" },
             { "S_LANGUAGE_en",             "Engelsk" },
             { "S_LANGUAGE_fr",             "Fransk" },
             { "S_LANGUAGE_ar",             "Arabisk" },
             { "S_LANGUAGE_bn",             "Bengalsk" },
             { "S_LANGUAGE_pt_BR",          "Brasiliansk portugisisk" },
             { "S_LANGUAGE_bg",             "Bulgarsk" },
             { "S_LANGUAGE_fr_CA",          "Fransk (Canada)" },
             { "S_LANGUAGE_ca",             "Catalansk" },
             { "S_LANGUAGE_hr",             "Kroatisk" },
             { "S_LANGUAGE_cs",             "Tjekkisk" },
             { "S_LANGUAGE_da",             "Dansk" },
             { "S_LANGUAGE_nl",             "Hollandsk" },
             { "S_LANGUAGE_ar_EG",          "\u00c6gyptisk" },
             { "S_LANGUAGE_en_GB",          "Engelsk (Storbritannien og Nordirland)" },
             { "S_LANGUAGE_et",             "Estisk" },
             { "S_LANGUAGE_fi",             "Finsk" },
             { "S_LANGUAGE_de",             "Tysk" },
             { "S_LANGUAGE_el",             "Gr\u00e6sk" },
             { "S_LANGUAGE_iw",             "Hebraisk" },
             { "S_LANGUAGE_hu",             "Ungarsk" },
             { "S_LANGUAGE_is",             "Islandsk" },
             { "S_LANGUAGE_in",             "Indonesisk" },
             { "S_LANGUAGE_id",             "Indonesisk" },
             { "S_LANGUAGE_it",             "Italiensk" },
             { "S_LANGUAGE_ja",             "Japansk" },
             { "S_LANGUAGE_ko",             "Koreansk" },
             { "S_LANGUAGE_es",             "Spansk (Latinamerika)" },
             { "S_LANGUAGE_lv",             "Lettisk" },
             { "S_LANGUAGE_lt",             "Litauisk" },
             { "S_LANGUAGE_ms",             "Malaysisk" },
             { "S_LANGUAGE_es_MX",          "Spansk (Mexico)" },
             { "S_LANGUAGE_no",             "Norsk" },
             { "S_LANGUAGE_pl",             "Polsk" },
             { "S_LANGUAGE_pt",             "Portugisisk" },
             { "S_LANGUAGE_ro",             "Rum\u00e6nsk" },
             { "S_LANGUAGE_ru",             "Russisk" },
             { "S_LANGUAGE_zh_CN",          "Kinesisk (forenklet)" },
             { "S_LANGUAGE_sk",             "Slovakisk" },
             { "S_LANGUAGE_sl",             "Slovensk" },
             { "S_LANGUAGE_es_ES",          "Spansk" },
             { "S_LANGUAGE_sv",             "Svensk" },
             { "S_LANGUAGE_th",             "Thai" },
             { "S_LANGUAGE_zh_TW",          "Kinesisk (traditionel)" },
             { "S_LANGUAGE_tr",             "Tyrkisk" },
             { "S_LANGUAGE_uk",             "Ukrainsk" },
             { "S_LANGUAGE_vi",             "Vietnamesisk" },


             { "S_DEP_PROG_MSG",            "Analyserer afh\u00e6ngigheder " },
             { "S_DEP_IT_PROG_MSG",         "Opretter nye Install-typer " },
             { "S_PREREQ_PROG_MSG",         "Udf\u00f8rer foruds\u00e6tninger " },
             { "S_COMP_LOAD_PROG_MSG",      "Indl\u00e6ser {0}" },
             { "S_CONTEXT_LOAD_PROG_MSG",   "Indl\u00e6ser dialogbokse til {0}" },
             { "S_INTERVIEW_PROG_MSG",      "Behandler {0}" },

             { "S_SUMMARY",                 "Oversigt" },
             { "S_SUMMARY_TREE_GS",         "Globale indstillinger" },
             { "S_SUMMARY_INFO_STAGE",      "Kilde : {0}" },
             { "S_SUMMARY_INFO_OH",         "Destination : {0}" },
             { "S_SUMMARY_INFO_IT",         "Installationstype : {0}" },
             { "S_SUMMARY_TREE_SPACE",      "Pladskrav" },
             { "S_SUMMARY_INFO_SPACE",      "Disk {0} P\u00e5kr\u00e6vet {1} : Tilg\u00e6ngelig {2}" },
             { "S_SUMMARY_TREE_LANG",       "Produktsprog" },
             { "S_SUMMARY_DISK_FULL",       "Der er muligvis ikke nok plads p\u00e5 drevet, til at installationen kan udf\u00f8res. Vil du forts\u00e6tte?" },
             { "S_INVENTORY_ERROR",         "Problem opst\u00e5et under lagring af oversigt. Installationen kan ikke forts\u00e6tte. " },
             { "S_INV_DISK_FULL",           "Der er muligvis ikke nok plads til at skrive til oversigten {0}. Vil du forts\u00e6tte?" },
             { "S_DISK_FULL",               "Der er muligvis ikke nok plads til at skrive til {0}. Opret mere plads p\u00e5 denne lokation, og pr\u00f8v igen." },

             { "S_INSTALL_HEADING",         "Install\u00e9r" },
             { "S_CANCEL_PROMPT",           "Hvis du vil stoppe installationen, skal du klikke p\u00e5 \"Annull\u00e9r\"" },
             { "S_LOG_LOC_PROMPT",          "Der findes en logfil over denne installationssession i:\n     {0}\nHvis du installerer et yderligere produkt, kopieres ovenst\u00e5ende logfil til:\n     {1}" },

             { "S_READMES",                 "Dokumentation" },
             { "S_CONFIG_PROMPT",           "For at starte et konfigurationsv\u00e6rkt\u00f8j skal du v\u00e6lge det relevante element p\u00e5 listen nedenfor og dobbeltklikke eller anvende mellemrumstasten." },
             { "S_README_PROMPT",           "For at f\u00e5 vist en readme-fil skal du v\u00e6lge det relevante element p\u00e5 listerne nedenfor og dobbeltklikke eller anvende mellemrumstasten." },
             { "S_README_LABEL",            "Dokumentationsfiler:" },
             { "S_CONFIG_LABEL",            "Konfigurationsv\u00e6rkt\u00f8jer:" },
             { "S_CLICK_DONE",              "Klik p\u00e5 'Udf\u00f8rt', n\u00e5r du er f\u00e6rdig." },
             { "S_ERR_FILE_NOT_FOUND",      "Filen er ikke fundet " },
             { "S_ERR_EXEC_README",         "Fejl under udf\u00f8relse af {0}: Det kan skyldes, at den eksekv\u00e9rbare fil ikke er angivet i PATH. Vil du " +
                                            "angive en eksekv\u00e9rbar fil, s\u00e5 du kan vise README-filen?" },
             { "S_ERR_EXEC_README1",        "Fejl under udf\u00f8relse af {0}. Kontroll\u00e9r den eksekv\u00e9rbar fil, du indtastede, og pr\u00f8v igen." },

             { "S_README_TITLE",            "Release-noter" },
             { "S_README_VIEWER",           "Angiv den eksekv\u00e9rbare fil for at f\u00e5 vist filen \"{0}\":" },
             { "S_PREDEF_INSTALL",          "Foruddefineret installation" },
             { "S_README_LOG",              "Opretter readme-fil med kommando {0}" },

             { "S_REQ_TOOLS",               "P\u00e5kr\u00e6vede konfigurationsv\u00e6rkt\u00f8jer" },
             { "S_OPT_TOOLS",               "Valgfrie konfigurationsv\u00e6rkt\u00f8jer" },
             { "S_CONFIG_TOOLS",            "Konfigurationsv\u00e6rkt\u00f8jer" },
             { "S_TOOL_NAME",               "Navn p\u00e5 v\u00e6rkt\u00f8j" },
             { "S_STATUS",                  "Status" },
             { "S_TOOL_PROMPT",             "F\u00f8lgende v\u00e6rkt\u00f8jer startes automatisk:" },
             { "S_REQ_TOOL_LABEL",          "Det er p\u00e5kr\u00e6vet, at disse v\u00e6rkt\u00f8jer k\u00f8rer, for at installationen kan udf\u00f8res." },
             { "S_OPT_TOOL_LABEL",          "Disse v\u00e6rkt\u00f8jer er valgfrie.\n Det anbefales, men kr\u00e6ves ikke, at disse v\u00e6rkt\u00f8jer bliver k\u00f8rt uden fejl." },
             { "S_TOOL_RUNNING",            "K\u00f8rer v\u00e6rkt\u00f8jet {0}" },
             { "S_PENDING",                 "venter..." },
             { "S_FAILED",                  "fejlede (se detaljer...)" },
             { "S_SUCCEEDED",               "er udf\u00f8rt" },
             { "S_INPROGRESS",              "i gang..." },
             { "S_WAITING",                 "venter p\u00e5 {0} for at blive udf\u00f8rt ..." },
             { "S_CANCELED",                "annulleret" },
             { "S_RERUN_REQTOOLS",          "Nogle p\u00e5kr\u00e6vede v\u00e6rkt\u00f8jer fejlede. Alle p\u00e5kr\u00e6vede v\u00e6rkt\u00f8jer skal kunne k\u00f8res uden fejl, for at installationen kan gennemf\u00f8res." +
                                             " V\u00e6lg de v\u00e6rkt\u00f8jer, der fejlede, l\u00e6s detaljerne for at finde \u00e5rsagen til fejlen(e), ret fejlen(e), og pr\u00f8v v\u00e6rkt\u00f8jerne igen." },
             { "S_RERUN_OPTTOOLS",          "Et eller flere v\u00e6rkt\u00f8jer fejlede. Det anbefales, men kr\u00e6ves ikke, at disse v\u00e6rkt\u00f8jer k\u00f8res uden fejl for denne installation. " +
                                            "Du kan nu v\u00e6lge v\u00e6rkt\u00f8jerne, l\u00e6se detaljerne om \u00e5rsagen til fejlen(e), rette fejlen(e) og derefter pr\u00f8ve v\u00e6rkt\u00f8jerne igen. " +
                                            "Du kan ogs\u00e5 klikke p\u00e5 \"N\u00e6ste\" for at forts\u00e6tte." },
             { "S_NO_OUTPUT",               "Der er intet tilg\u00e6ngeligt output for dette v\u00e6rkt\u00f8j." },
             { "S_DETAILS_FOR",             "Detaljer om " },
             { "S_DETAILS_LABEL",           "Detaljer om {0}:" },
             { "S_GENERIC_DETAILS_LABEL",   "Detaljer:" },
             { "S_ERR_SPAWN_CMD",           "Det angivne navn genkendes ikke som en \nintern eller ekstern kommando, et eksekverbart program eller en batchfil.\n" },
             { "S_ERR_SPAWN_PATH",          "Systemet kan ikke finde den angivne sti.\n" },
             { "S_ERR_SPAWN_DIR",           "Katalognavnet er ugyldigt.\n" },
             { "S_ERR_SPAWN_EXE",           "Systemet kan ikke udf\u00f8re det angivne program.\n" },

             { "S_END_INSTALL",              "Installationen er afsluttet" },
             { "S_DEF_ENDMSG",           "Du har n\u00e5et slutningen af denne installationssession." },
             { "S_RELEASE_INFO",             "Release-oplysninger..." },
             { "S_MORE_TOOLS",            "Yderligere valgfrie konfigurationsv\u00e6rkt\u00f8jer..." },
             { "S_END_DIRECTIONS",    "Klik p\u00e5 \"Afslut\" for at afslutte Installer," +
                                      " eller klik p\u00e5 \"Install\u00e9r som n\u00e6ste\" for at installere et andet produkt." },
             { "S_INSTALL_SUCCESS",         "Installationen af {0} er udf\u00f8rt." },
             { "S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "Installationen af {0} er udf\u00f8rt, men visse valgfri konfigurationsv\u00e6rkt\u00f8jer fejlede" +
                                                   " eller blev annulleret." },
             { "S_INSTALL_FAILURE",         "Installationen af {0} fejlede." },
             { "S_SEL_PRODS",               "de valgte produkter" },
             { "S_REMINDER_LABEL",          "Husk..." },
             { "S_WAIT_ON_CANCEL",          "Venter p\u00e5 en sikker tilstand for at annullere" },

             { "S_TOOL_BTN_DESC",           "V\u00e6lg knappen Konfigurationsv\u00e6rkt\u00f8jer for at starte yderligere konfigurationsv\u00e6rkt\u00f8jer." },
             { "S_REL_BTN_DESC",            "V\u00e6lg knappen Release-oplysninger for at f\u00e5 vist aktuelle release-oplysninger." },
             { "S_EXIT_DESC",               "Efter afslutning" },
             { "S_REG_BTN_DESC",            "V\u00e6lg knappen Registreringsindstillinger for at tilmelde dig fremtidig underretning om opdateringer." },
             { "S_REG_SETTINGS",            "Registreringsindstillinger" },
             { "S_CHK_PATCHES_UPDATES",     "Kontroll\u00e9r, om der er patches og opgraderinger" },
             { "S_UPDATE_INFO",             "Upload produktoplysninger til Oracle-support p\u00e5..." },
             { "S_OPTIONAL_CONFIG_TOOLS",             "Valgfrie konfigurationsv\u00e6rkt\u00f8jer" },

             { "S_WIZARD_PAGE_ACCESSIBLE_NAME",  "{0} Side" },

             { "S_SILENT_PROP_NOT_SET", "Ingen tvungen v\u00e6rdi er angivet for variablen {0}, der er tilknyttet indstilling {1}," +
                                        " i dialogboks {2}." },
             { "S_SILENT_INSTALL_FAILURE", "Baggrundsinstallationen er ikke udf\u00f8rt." },
             { "S_SILENT_INSTALL_DETAILS", "Der er flere oplysninger i {0}." },

             // Product Info Panel text
             { "S_PROD_INFO_LABEL",         "Produktoplysninger" },
             { "S_PROD_NAME_LABEL",         "Produktnavn: {0}" },
             { "S_VERSION_LABEL",           "Version: {0}" },
             { "S_LOCATION_LABEL",          "Lokation: {0}" },
             { "S_DESCRIPTION_LABEL",       "Beskrivelse:\n{0}" },
             { "S_INSTALL_TYPE_INFO_LABEL", "Oplysninger om installationstype" },
             { "S_INSTALL_TYPE_LABEL",      "Installationstype: {0}" },

             // Inventory Window text
             { "S_INVENTORY",               "Oversigt" },
             { "S_INST_PRODS_PROMPT",       "F\u00f8lgende Oracle-produkter er installeret:" },
             { "S_REM_PRODS_PROMPT",        "Hvis du vil fjerne Oracle-software, skal du markere det eller de relevante elementer og klikke p\u00e5  \"Fjern\"." },
             { "S_NO_REM_PRODS_PROMPT",     "Du kan ikke afinstallere i \u00f8jeblikket. Hvis du vil have flere oplysninger, skal du klikke p\u00e5  \"Hj\u00e6lp\"." },
             { "S_INDEP_PRODS_LABEL",       "Uafh\u00e6ngige produkter" },
             { "S_NO_INST_PRODS_PROMPT",    "Der er ingen installerede produkter." },
             { "S_ADD_HOME_PROMPT",         "Hvis du vil have vist produkter fra et eksisterende home, som ikke vises p\u00e5 listen, skal du klikke p\u00e5 \"Vis home\"." },
             { "S_INV_PROD_INFO_LABEL",     "Produktoplysninger: " },
             { "S_INV_LOCATION_LABEL",      "Lokation: " },
             { "S_ACCESS_BUTTON_CHECKED",   "Markeret" },
             { "S_ACCESS_BUTTON_UNCHECKED", "Ikke markeret" },

             { "S_REMOVE",                  "Fjern" },
             { "S_CONFIRMATION",            "Bekr\u00e6ftelse" },
             { "S_CONF_REMOVE_PROMPT",      "Vil du afinstallere f\u00f8lgende produkt(er) og deres afh\u00e6ngige komponenter? " },
             { "S_CONF_REMOVE_CANCEL_PROMPT", "Skal afinstallationen stoppes?" },

             { "S_PRODHOME_LABEL",          "Destinationslokation for {0}: "},
             { "S_LOC_PLACEHOLDER",         "produktlokation er her" },
             { "S_AVAIL_DS_STATIC_LABEL",   "Ledig diskplads p\u00e5 {0}: " },
             { "S_AVAIL_DS_LABEL",          "Ledig diskplads p\u00e5: " },
             { "S_TOTAL_REQ_LABEL",         "Samlet m\u00e6ngde p\u00e5kr\u00e6vet diskplads: " },
             { "S_REQ_DS_STATIC_LABEL",     "Diskplads, der kr\u00e6ves til {0}: " },
             { "S_NOT_ENOUGH_SPACE",        "Der er ikke nok ledig diskplads!" },
             { "S_SHOW_ALL_DRIVES",         "Vis alle tilg\u00e6ngelige diske." },

             { "S_GB",                      "{0}GB" },
             { "S_MB",                      "{0}MB" },
             { "S_KB",                      "{0}KB" },

             { "S_DEINST_PENDING",          "Afinstallation venter..."},
             { "S_INST_PENDING",            "Installation venter..."},
             { "S_LINK_PENDING",            "Link venter..."},
             { "S_DEINSTALLING",             "Afinstallerer {0}"},
             { "S_INSTALLING",              "Installerer {0}"},
             { "S_LINKING",                 "Linker {0}"},

             { "S_DEINST_INPROG",           "Afinstallation i gang"},
             { "S_INST_INPROG",             "Installation i gang"},
             { "S_LINK_INPROG",             "Linkning i gang"},
             { "S_DEINST_SUCCESS",          "Afinstallation er udf\u00f8rt"},
             { "S_INST_SUCCESS",            "Installation er udf\u00f8rt"},
             { "S_LINK_SUCCESS",            "Link er udf\u00f8rt"},

             { "S_DIR_BROWSE",              "V\u00e6lg katalog" },
             { "S_DIR_BROWSE_PROMPT",       "V\u00e6lg et katalog til {0}:" },

             { "S_ABOUT_DIALOG_TITLE",          "Om Oracle Universal Installer"},
             { "S_OUI_NAME",                    "Oracle Universal Installer"},
             { "S_OUI_VERSION",                 "Version {0}"},
             { "S_BY_LINE",                     "leveret af..."},
             { "S_COPYRIGHT",                   "Copyright \u00a9 1999, 2001 Oracle Corporation. Alle rettigheder forbeholdes."},

             { "S_EXIT_CONFIRM_PROMPT",     "Vil du afslutte?" },
             { "S_EXIT_TITLE",              "Afslut" },

             { "S_HELP_HINT",               "Tryk p\u00e5 'Hj\u00e6lp' for at f\u00e5 flere oplysninger." },
             { "S_RETRY_HINT",              "Tryk p\u00e5 'Gentag' for at pr\u00f8ve igen." },
             { "S_CONTINUE_HINT",           "Tryk p\u00e5 'Forts\u00e6t' for at bruge standardv\u00e6rdien og forts\u00e6tte." },
             { "S_IGNORE_HINT",             "Tryk p\u00e5 'Ignor\u00e9r' for at ignorere denne fejl og forts\u00e6tte." },
             { "S_PROPAGATE_HINT",          "Tryk p\u00e5 'Overf\u00f8r' for at overf\u00f8re fejlen." },
             { "S_CANCEL_HINT",             "Tryk p\u00e5 'Annull\u00e9r' for at stoppe denne installation" },
             { "S_OK_HINT",                 "Tryk p\u00e5 'OK' for at afslutte denne installation" },
             { "S_CANCEL_ALL_WARNING",      "Dette vil stoppe installationen af alle produkter. Vil du stoppe installationen?" },
             { "S_CANCEL_ALL",              "Stop installationen af alle produkter." },
             { "S_CANCEL_THIS",             "Stop kun installationen af denne komponent." },
             { "S_DONT_CANCEL",             "Du m\u00e5 ikke annullere. Return\u00e9r til Installer-sessionen." },

      // Chooser page text
      { "S_DRIVER",                  "AutoInstallation" },
      { "S_DRIVER_PROMPT",           "Hvis du vil bruge et foruddefineret installationss\u00e6t, skal du angive hele stien eller v\u00e6lge den ved hj\u00e6lp af \"Gennemse\":" },
      { "S_DRIVER_PROMPT_STATIC",    "Installer benytter denne foruddefinerede installation: " },
      { "S_MULTI_DISK_PROMPT",       "Inds\u00e6t {0} disk {1} i diskdrevet, eller angiv en alternativ lokation." },
      { "S_MULTI_DISK_TITLE",        "Disklokation" },
      { "S_MULTI_DISK_BROWSE_PROMPT",       "Angiv det katalog, der indeholder {0} disk {1}:" },

      { "S_INFORMATION_SHORTFORM",   " i " },
      { "S_INFORMATION",             "Oplysninger" },
      { "S_YOUR_PRODUCT",            "dit produkt" },
      { "S_SEL_PRODUCT",             "valgt produkt" },
      { "S_NOT_AVAIL",               "Ikke tilg\u00e6ngelig." },

      { "S_NOT_APPLICABLE",          "i/t" },

      { "S_ERROR",                   "Fejl" },
      { "S_WARNING",                 "Advarsel" },
      { "S_CAUTION",                 "Forsigtig" },
      { "S_RESULTS",                 "Resultater" },
      { "S_ERR_INTERVIEW",           "En fejl opstod under interview for denne komponent: {0}" },
      { "S_ERR_LOAD_FILE",           "Der er ingen {0} til produktet" },

      { "S_XCPT_BAD_URL",            "Ugyldig URL-undtagelse: " },
      { "S_XCPT_UNEXPECTED_EOF",     "Uventet EOF" },

      { "S_LICENSE_TITLE",           "Oracle-licensaftale" },
      { "S_LICENSE_DESCRIPTION",     "L\u00e6s f\u00f8lgende licensaftale." },
      { "S_LICENSE_ACCEPT_BUTTON",   "Jeg accepterer licensbetingelserne og eksportrestriktionerne" },
      { "S_LICENSE_CANCEL_BUTTON",   "Jeg accepterer ikke" },

      { "S_OK_BUTTON",               "OK" },               { "S_CANCEL_BUTTON",           "Annull\u00e9r" },
      { "S_CLOSE_BUTTON",            "Luk" },                { "S_DONE_BUTTON",             "Udf\u00f8rt" },
      { "S_YES_BUTTON",              "Ja" },               { "S_NO_BUTTON",               "Nej" },
      { "S_EXIT_BUTTON",             "Afslut" },           { "S_HELP_BUTTON",             "Hj\u00e6lp" },
      { "S_HELP_NAV_BUTTON",         "Hj\u00e6lp" },               { "S_ABOUT_BUTTON",            "Om Oracle Universal Installer..." },
      { "S_DEINSTALL_BUTTON",        "Afinstall\u00e9r produkter..." }, { "S_INVENTORY_BUTTON",        " Installerede produkter... " },
      { "S_PREVIOUS_BUTTON",         "  Forrige  " },        { "S_NEXT_BUTTON",             "N\u00e6ste" },
      { "S_INSTALL_BUTTON",          "Install\u00e9r" },           { "S_NEW_SESSION_BUTTON",      "Install\u00e9r som n\u00e6ste" },
      { "S_BROWSE_BUTTON",           "  Gennemse...  " },    { "S_REMOVE_BUTTON",           "Fjern..." },
      { "S_SAVE_AS_BUTTON",          "Gem som..." },       { "S_CHANGE_LOC_BUTTON",       "Skift lokation..." },
      { "S_LANGUAGES_BUTTON",        "Sprog..." },         { "S_DRIVERS_BUTTON",          "AutoInstallation..." },
      { "S_CHANGE_LANGUAGES_BUTTON", "Produktsprog..." },  { "S_RETRY_BUTTON",            "Gentag" },
      { "S_CONTINUE_BUTTON",         "Forts\u00e6t" },     { "S_PROPAGATE_BUTTON",        "Overf\u00f8r" },
      { "S_IGNORE_BUTTON",           "Ignor\u00e9r" },         { "S_STOP_BUTTON",             "  Stop  " },
      { "S_RUN_BUTTON",              "  Gentag  " },        { "S_DETAILS_BUTTON",          "Detaljer..." },
      { "S_ADD_OHOME_BUTTON",        "Vis home..." },      { "S_PICKAPP_BUTTON",          "Angiv fremviser..." },

      { "S_LOG_INV_TITLE",           "INVENTORY CONTENTS OF ({0}):" },

      { "S_ERR_SAVE_FILE",           "Kan ikke skrive til fil: {0}." },
      { "S_ERROR_JARFILE_NOT_FOUND", "Fil {0} blev ikke fundet." },
      { "S_ERROR_JARFILE_CORRUPT",   "{0} er enten et katalog eller en beskadiget fil. Angiv et gyldigt filnavn." },
      { "S_ERROR_IN_FROM_TO",        "Der opstod et problem under fors\u00f8g p\u00e5 at tilgribe distributionsomr\u00e5det." +
                                     " Kontroll\u00e9r, at de angivne v\u00e6rdier for " +
                                       " \\\'Kilde\\\' og \\\'Destination\\\' er gyldige." },
      { "S_ERROR_HOSTNAME",          "Der opstod et problem under fors\u00f8g p\u00e5 at tilgribe distributionsomr\u00e5det." +
                                     " Kontroll\u00e9r, at v\u00e6rtsnavnet {0} er gyldigt." },
      { "S_ERROR_FILE_NOT_FOUND",    "Der opstod et problem under fors\u00f8g p\u00e5 at tilgribe distributionsomr\u00e5det." +
                                     "  Fil {0} blev ikke fundet." },

      { "S_ACCESSING_LOGS",             "Tilgriber logfiler med henblik p\u00e5 afinstallation" },
      { "S_PREPARE_DEINSTALL",          "Forbereder afinstallation..." },
      { "S_STARTING_DEINSTALL",         "Starter afinstallation" },
      { "S_REPEAT_LOG",                 "Gennemg\u00e5r loggennemgang for at rydde op" },
      { "S_DEINSTALL_ACTIONS",          "Udf\u00f8rer afinstallationshandlinger" },
      { "S_USER_CANCEL",                "Session annulleret af bruger " },
      { "S_REMOVING_DI_ENTRY",          "Fjerner oversigtsposter" },
      { "S_REMOVING_COMP_ENTRY",        "Fjerner oversigtsposter for komponent " },
      { "S_START_INSTALL",              "Starter installationer" },
      { "S_PROG_LIB_UPDATE",            "Opdaterer biblioteker" },
      { "S_INSTALLING_LABEL",           "Installerer " },
      { "S_MISC_PROBLEM",               "Diverse problemer" },
      { "S_USER_CANCEL_INS",            "bruger annullerede installationen" },
      { "S_UNSUCCESS_MSG",              "Installationen fejlede fordi: {0}  Vil du afslutte denne session nu?" },

      { "S_STAGE",                      "Plac\u00e9r i distributionsomr\u00e5de" },
      { "S_INSTALL",                    "Install\u00e9r" },
      { "S_TITLE",                      "Oracle Universal Installer" },
      { "S_APP_TITLE",                  "Oracle Universal Installer: {0}" },
      { "S_USAGE",                      "Format: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType " +
                                       " {0} " +
                                       " | {1} ]" +
                                       " [-sourceLoc <kildefilplacering> ]" +
                                       " [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ]" +
                                       " [-norepeat] [-noaskQn]" },
      { "S_EMPTY_TOLOC",        "Feltet 'Destination' er ikke udfyldt." },
      { "S_ERROR_CREAT_TOLOC",  "Den angivne 'Destination' kan ikke oprettes." },
      { "S_ERROR_WRITE_TOLOC",  "Der kan ikke skrives til den angivne 'Destination'." },
      { "S_ERROR_TOLOC_DIR",    "Den angivne 'Destination' er ikke et katalog." },
      { "S_ERROR_TOLOC_USED",   "Den angivne 'Destination' er allerede et Oracle home, der er oprettet p\u00e5 et andet operativsystem" },
      { "S_ERROR_OPEN_TOLOC",   "Den angivne 'Destination' kan ikke \u00e5bnes!" },
      { "S_INIT_SAV_INV",       "Initialiserer lagring af installationsoversigten WCCE"},
      { "S_ERROR_LOADING_COMP",   "Der er opst\u00e5et en fejl under indl\u00e6sning af komponent" },
      { "S_ERROR_LOAD_PROP",    "Installer-egenskaber kan ikke indl\u00e6ses. Kontroll\u00e9r oversigtslokationen. Installationen afbrydes." },
      { "S_ERROR_FROMLOC",      "Der er opst\u00e5et en fejl under \u00e5bning af distributionsomr\u00e5det. Kontroll\u00e9r, at den angivne " +
                                "'Kilde' er gyldig." },

      { "S_INVALID_STAGE",      "Ugyldigt distributionsomr\u00e5de. Der er ingen tilg\u00e6ngelige komponenter p\u00e5 \u00f8verste niveau for {0}, der kan installeres i dette distributionsomr\u00e5de." },
      { "S_INIT_SESSION_SET_SAV",   "Initialiserer sessionsindstillingen for lagring af WCCE"},
      { "S_INSTALL_INTRRUPT",   "Installationen er afbrudt" },
      { "S_START_DESTAGE",      "Starter sletning fra distributionsomr\u00e5de" },
      { "S_START_STAGE",        "Starter flytning fra distributionsomr\u00e5de til installationsomr\u00e5de" },
      { "S_COMPUTE_DEPS",       "Behandler afh\u00e6ngigheder for  {0}" },
      { "S_UNKNOWN_CLASS",      "Ukendt klassetype er gemt som distributionsomr\u00e5deobjekt i installationsoversigten" },
      { "S_UNKNOWN_STAGE_CLASS","Ukendt klassetype gemt som distributionsomr\u00e5deobjekt i installationsoversigten" },
      { "S_INV_NOTSET",         "Oversigten er endnu ikke oprettet p\u00e5 denne maskine" },

      { "S_ERROR_CREAT_DIR",      "Kan ikke oprette katalog {0}" },
      { "S_ERROR_CREAT_LOCKS_DIR",   "Destinationskatalog for l\u00e5se kunne ikke oprettes" },

      { "S_CALLING",              "Kalder " },
      { "S_ACTION",               "handling " },
      { "S_QUERY",                "foresp\u00f8rgsel " },
      { "S_LOG_LAUNCHED_TOOL",    "Konfigurationsv\u00e6rkt\u00f8jet er startet " },
      { "S_LOG_COMMAND_SPAWNED",  "Den kommando, som oprettes, er " },
      { "S_LOG_TOOL_RESULT",       "Returkoden fra opstart af konfigurationsv\u00e6rkt\u00f8jet er "},
      { "S_LOG_TOOL_FAILED",       "Konfigurationsv\u00e6rkt\u00f8jet {0} fejlede "},
      { "S_LOG_TOOL_SUCCEEDED",    "Konfigurationsv\u00e6rkt\u00f8jet {0} k\u00f8rte uden fejl "},
      { "S_LOG_TOOL_CANCELED",     "Konfigurationsv\u00e6rkt\u00f8jet {0} er annulleret "},
      { "S_LOG_PAGE",              "*** {0} Side***" },
      { "S_LOG_CONFIRM_DEINSTALL",      "F\u00f8lgende produkter afinstalleres:" },
      { "S_LOG_CANCEL_DEINSTALL",       "Afinstallationen er annulleret." },
      { "S_LOG_DIALOG",                 "*** {0} Dialog: {1} ***" },
      { "S_LOG_USER_SEL",               "Brugervalgt: " },
      { "S_LOG_ALERT",                  "*** Bem\u00e6rk: {0} ***" },
      { "S_LOG_ALERT_WARNING",          "Advarsel :" },
      { "S_LOG_ALERT_ERROR",            "Fejl :" },
      { "S_LOG_CUSTOM_BUTTON",          "en Installer-specifik knap" },
      { "S_LOG_UNKNOWN",                "ukendt" },
      { "S_LOG_BEGIN_REQ_TOOLS",        "Starter udf\u00f8relse af p\u00e5kr\u00e6vede konfigurationsv\u00e6rkt\u00f8jer" },
      { "S_LOG_INVALID_EXIT_CODE",      "Ugyldig returkode. F\u00f8lgende returkode benyttes til konfigurationsv\u00e6rkt\u00f8j: " },
      { "S_LOG_BEGIN_OPT_TOOLS",        "Starter udf\u00f8relse af valgfrie konfigurationsv\u00e6rkt\u00f8jer med automatisk opstart" },
      { "S_LOG_TOOL_CANCELED",          "Konfigurationsv\u00e6rkt\u00f8jet {0} er annulleret" },
      { "S_CONFIG_DEINSTALL_FAILURE",   "Kommandoen {0} er ikke startet, da den ikke underst\u00f8tter baggrundsafinstallation."},
      { "S_CONFIG_INSTALL_FAILURE",     "Konfigurationsv\u00e6rkt\u00f8jet {0} er ikke startet, da det ikke underst\u00f8tter baggrundsjob." },
      { "S_LOG_LICENSE_NOT_FOUND",      "Licensfilen er ikke fundet: " },
      { "S_LOG_ENV_VARS",                "Milj\u00f8variabler: " },
      { "S_LOG_USER_NAME",               "Brugernavn: " },
      { "S_LOG_INV_READ_ERROR",      "Kan ikke l\u00e6se {0}. Visse oversigtsoplysninger kan v\u00e6re g\u00e5et tabt." },
      { "S_LOG_INVALID_INSTALL_LOG", "install.log for denne komponent er ikke fundet. Handlinger til afinstallation er ikke udf\u00f8rt." },
      { "S_LOG_PROTECTED_VALUE",     "*Beskyttet v\u00e6rdi, der ikke skal logges*" },
      { "S_LOG_SELECTED_INSTALL_TYPE",   "Den valgte installationstype er \"{0}\"" },
      { "S_LOG_COMP_INSTALL_TYPE",   "Installationstype for \"{0}\" er \"{1}\"" },
      { "S_LOG_COMP_INSTALL_TYPE_CONFLICT",   "Konflikt under angivelse af installationstype \"{0}\"  til \"{1}\". Installationstype er allerede sat til \"{2}\". S\u00e6tter den til \"{3}\"" },

    { "S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Initialiserer adgangsops\u00e6tning for Installer" },
    { "S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Udf\u00f8rer adgangsops\u00e6tning for Installer" },
    { "S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Starter afinstallationer" },
    { "S_TL_DEINSTALLING", "Afinstallerer " },
    { "S_TL_PH_1", "installationsfase 1" },
    { "S_TL_PH_LINK", "link-fase" },
    { "S_TL_PH_2", "installationsfase 2" },
    { "S_TL_START_INSTALL", "Starter installation " },
    { "S_TL_OF_COMP", " af komponent " },
    { "S_TL_INSTVER", "Installer-versionen er " },
    { "S_TL_INIT_SAV_SETUP", "Initialiserer oversigtsops\u00e6tning WCCE" },
    { "S_TL_DOOP_INVSETUP", "Udf\u00f8rer operation i oversigtsops\u00e6tning WCCE" },
    { "S_TL_INIT_STAGEINV", "Initialiserer lagring af distributionsoversigten WCCE" },

      { "S_TL_CUR_INV", "Aktuel oversigt:" },
    { "S_TL_IND_PRODS", "\tUafh\u00e6ngige produkter:" },
    { "S_TL_OHOME", "Oracle home: " },
    { "S_TL_OH_NOT_CHANGED", "Dette Oracle Home er ikke blevet \u00e6ndret i denne session" },

      { "S_PREF_FONT_1",    "Sans Serif" },
      { "S_DEFAULT_FONT",   "Sans Serif" },
      { "S_DATE_FORMAT",    "yyyy-MM-dd_HH-mm-ss-a" },

    { "S_LOADER_NOT_FOUND", "Relevant Library Loader er ikke fundet" },
    { "S_ACTION_UNAVAILABLE", "Handlingen er ikke tilg\u00e6ngelig i biblioteket for denne platform" },
    { "S_EXCEPTION_NOT_FOUND", "Undtagelse: Kan ikke finde " },
    { "S_IN_LIBRARY", " i bibliotek " },
    { "S_UNCAUGHT_RUNTIME_ACTION", "En undtagelse p\u00e5 k\u00f8rselstidspunktet opstod under udf\u00f8relse af denne handling." },

    { "S_LOG_EXCEPTION_ACTION", "Undtagelse fra handling: " },
    { "S_LOG_EXCEPTION_NAME", "Navn p\u00e5 undtagelse: " },
    { "S_LOG_EXCEPTION_STRING", "Undtagelsesstreng: " },
    { "S_LOG_EXCEPTION_SEVERITY", "Undtagelsesniveau: " },
    { "S_LOG_EXCEPTION_HANDLING_FAIL", "Undtagelsesh\u00e5ndtering er sat til at afbryde installationen" },
    { "S_LOG_USER_SELECTED_STOPALL", "Bruger har stoppet installationen af alle komponenter" },
    { "S_LOG_USER_SELECTED_STOPONLY", "Bruger har kun stoppet installationen af denne komponent" },
    { "S_LOG_EXCEPTION_HANDLING_IGNORE", "Undtagelsesh\u00e5ndtering er sat til at ignorere undtagelsen" },
    { "S_LOG_EXCEPTION_HANDLING_OPTIONS", "Undtagelsesh\u00e5ndtering er sat til at give brugeren mulighederne " },
    { "S_LOG_RETRY1", " RETRY "},
    { "S_LOG_IGNORE1", " IGNORE " },
    { "S_LOG_USER_CHOICE", "Brugervalg : " },
    { "S_LOG_RETRY2", "Gentag" },
    { "S_LOG_IGNORE2", "Ignor\u00e9r" },

    { "S_ERROR_OCCURRED", "Der er opst\u00e5et en fejl" },

    { "S_INSTALL_DEINSTALL_ACTION", " ;Tid-handling for Installation og Afinstallation" },
    { "S_INSTALL_ONLY_ACTION", " ;Kun tid-handling for Installation" },
    { "S_DEINSTALL_ONLY_ACTION", " ;Kun tid-handling for Afinstallation" },
    { "S_LOG_ENTERING_COMP", "Inds\u00e6tter komponent: " },
    { "S_LOG_INSTALLATION", " installation" },
    { "S_INSTALL_CANT_CONTINUE", "Fejl: {0} i komponent {1}. Installationen kan ikke forts\u00e6tte for denne komponent." },
    { "S_QUERY_UNAVAILABLE", "Foresp\u00f8rgslen er ikke tilg\u00e6ngelig i biblioteket for denne platform" },
    { "S_ERROR_LOADING", "Der opstod en fejl under indl\u00e6sning af bibliotek : {0}" },
    { "S_UNCAUGHT_RUNTIME_QUERY", "En undtagelse p\u00e5 k\u00f8rselstidspunktet opstod under udf\u00f8relse af denne foresp\u00f8rgsel." },
    { "S_UNCAUGHT_RUNTIME_VARIABLE", "En undtagelse p\u00e5 k\u00f8rselstidspunktet opstod under angivelse af {0}" },
    { "S_LOG_QUERY_RETURNED", "Foresp\u00f8rgsel har returneret : " },
    { "S_LOG_QUERY_EXCEPTION", "Undtagelse for foresp\u00f8rgsel: " },
    { "S_LOG_QUERY_EXECPTION_CLASS", "Undtagelsesklasse for foresp\u00f8rgsel: " },
    { "S_LOG_NULL", "NULL" },
    { "S_LOG_USING_DEFAULT_QUERY", "Benytter standardv\u00e6rdien for foresp\u00f8rgsel " },
    { "S_LOG_ID", "[ ID::" },
    { "S_LOG_NAME", ", Navn ::" },
    { "S_LOG_PROPERTIES", ", Egenskaber :: [" },
    { "S_LOG_TYPE", ", Type ::" },
    { "S_LOG_PROPERTIES", ", CompIDs :: [" },
    { "S_LOG_CID", "[ CID::" },
    { "S_LOG_SELECTED", ", Selected ::" },
    { "S_LOG_MODE_ID", ", ModeID :: " },
    { "S_LOG_RULE_ID", "[ Rule ID::" },
    { "S_LOG_ASK",", Ask ::" },
    { "S_LOG_OPEN",", open ::" },
    { "S_LOG_COMPS",", Comps :: [" },
    { "S_LOG_OIISDEPS","{ OiisDeps ::" },
    { "S_LOG_RULES_ARE",    "[ Rules -> " },
    { "S_LOG_MODES_ARE",    "[ Modes -> " },

    { "S_LOG_PLATS",        " plats=" },
    { "S_LOG_LANGS",        " langs=" },
    { "S_LOG_PLATSETS",     "platSets::" },
    { "S_LOG_PLATSTOSETS",  "platsToSets::" },
    { "S_LOG_LANGSETS",     "langSets::" },
    { "S_LOG_LANGSTOSETS",  "langsToSets::" },
    { "S_LOG_FILEGROUPS",   "File Groups:: " },
    { "S_LOG_LANG_FILEGROUPS",   "Lang File Groups:: " },
    { "S_LOG_SETTING_VALUE_OF", "S\u00e6tter v\u00e6rdi for " },
    { "S_LOG_TO", " til " },
    { "S_LOG_VARIABLE_CANT_SETTO_NULL", "Variablen {0} kan ikke s\u00e6ttes til NULL." },
    { "S_LOG_SETTING_CHILDVAR", "S\u00e6tter v\u00e6rdi for underordnet variabel " },
    { "S_LOG_OF", " af " },
    { "S_TRANSLATABLE_CONST_NOT_SUPP", "Konstanter af typen {0} kan ikke overs\u00e6ttes" },
    { "S_CONSTANT_PLATFORM_MISSING", "Kan ikke s\u00e6tte ressource-ID for konstant uden oplysninger om platform" },

    { "S_SOURCE_DEST_SAME", "Kilden er magen til destinationen" },
    { "S_UNABLE_TO_CREATE_DIR", "Kan ikke oprette et af katalogerne i stien. {0}"},
    { "S_UNABLE_TO_CREATE_DIR_GEN", "Kan ikke oprette et af katalogerne i stien {0}."},
    { "S_INCORRECT_PERMISSIONS_SPECIFIED", "De angivne tilladelser {1} er ugyldige. Tilladelserne kan ikke s\u00e6ttes til filen {0}."},
    { "S_UNABLE_TO_SET_DIR_PROPS", "Fejl ved angivelse af katalog-egenskaber. {0}"},
    { "S_UNABLE_TO_SET_DIR_PROPS_GEN", "Fejl ved angivelse af katalog-egenskaber til {0}."},
    { "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Kan ikke oprette katalog {0}, fordi {1} er et skrivebeskyttet katalog."},
    { "S_OWNERSHIP_ERROR_OWNER_GRP", "Ejerskabet for filen {0} kunne ikke \u00e6ndres til {1}[:{2}]. {3}"},
    { "S_OWNERSHIP_ERROR_GRP", "Ejerskabet for filen {0} kunne ikke \u00e6ndres til {2}. {3}"},
    { "S_OWNERSHIP_ERROR_OWNER", "Ejerskabet for filen {0} kunne ikke \u00e6ndres til {1}. {3}"},
    { "S_PERMISSIONS_NOT_SET", "Tilladelserne {1} kan ikke s\u00e6ttes for filen {0}. {2}"},
    { "S_INCORRECT_PERMISSIONS_STR", "Forkert tilladelsesstreng angivet." },

    { "S_SYSTEM_EACCES", "S\u00f8getilladelse er afvist p\u00e5 en komponent af stiens stipr\u00e6fiks. {3}" },
    { "S_PERMISSIONS_SYSTEM_EFAULT", "Sti peger p\u00e5 en ugyldig adresse." },
    { "S_PERMISSIONS_SYSTEM_EINTR", "En systemfejl opstod under operationen." },
    { "S_PERMISSIONS_SYSTEM_EINVAL", "Gruppe eller ejer er uden for interval." },
    { "S_PERMISSIONS_SYSTEM_EIO", "En I/O-fejl opstod under l\u00e6sning fra eller skrivning til filsystemet." },
    { "S_PERMISSIONS_SYSTEM_ELOOP", "For mange symbolske links blev fundet i overs\u00e6ttelsesstien." },
    { "S_PERMISSIONS_SYSTEM_EMULTIHOP", "Stiens komponenter kr\u00e6ver hop til flere eksterne maskiner, og filsystemtypen tillader det ikke. For mange symbolske links blev fundet i overs\u00e6ttelsesstien." },
    { "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "Stiargumentets l\u00e6ngde overskrider den maksimale stil\u00e6ngde, eller en stikomponents l\u00e6ngde overskrider den maksimuml\u00e6ngde, systemet tillader." },
    { "S_PERMISSIONS_SYSTEM_ENOLINK", "Sti peger p\u00e5 en ekstern maskine, og linket til den maskine er ikke l\u00e6ngere aktivt." },
    { "S_PERMISSIONS_SYSTEM_ENOENT", "En komponent i stipr\u00e6fikset eller den fil, der refereres til af stien, findes ikke eller er et NULL-stilnavn." },
    { "S_PERMISSIONS_SYSTEM_ENOTDIR", "En komponent i stiens stipr\u00e6fiks er ikke et katalog." },
    { "S_PERMISSIONS_SYSTEM_EPERM", "Det aktuelle bruger-ID matcher ikke ejeren af filen, eller processen er ikke superbrugeren, og systemet angiver, at et s\u00e5dant privilegium er p\u00e5kr\u00e6vet." },
    { "S_PERMISSIONS_SYSTEM_EROFS", "Den navngivne fil findes i et skrivebeskyttet filsystem." },

    { "S_OWNER_SYSTEM_EACCES", "S\u00f8getilladelse er afvist p\u00e5 en komponent af stiens stipr\u00e6fiks. {3}" },
    { "S_OWNER_SYSTEM_EFAULT", "Sti peger p\u00e5 en ugyldig adresse." },
    { "S_OWNER_SYSTEM_EINTR", "En systemfejl opstod under operationen." },
    { "S_OWNER_SYSTEM_EINVAL", "Gruppe eller ejer er uden for interval." },
    { "S_OWNER_SYSTEM_EIO", "En I/O-fejl opstod under l\u00e6sning fra eller skrivning til filsystemet." },
    { "S_OWNER_SYSTEM_ELOOP", "For mange symbolske links blev fundet i overs\u00e6ttelsesstien." },
    { "S_OWNER_SYSTEM_EMULTIHOP", "Stiens komponenter kr\u00e6ver hop til flere eksterne maskiner, og filsystemtypen tillader det ikke. For mange symbolske links blev fundet i overs\u00e6ttelsesstien." },
    { "S_OWNER_SYSTEM_ENAMETOOLONG", "Stiargumentets l\u00e6ngde overskrider den maksimale stil\u00e6ngde, eller en stikomponents l\u00e6ngde overskrider den maksimuml\u00e6ngde, systemet tillader." },
    { "S_OWNER_SYSTEM_ENOLINK", "Sti peger p\u00e5 en ekstern maskine, og linket til den maskine er ikke l\u00e6ngere aktivt." },
    { "S_OWNER_SYSTEM_ENOENT", "En komponent i stipr\u00e6fikset eller den fil, der refereres til af stien, findes ikke eller er et NULL-stilnavn." },
    { "S_OWNER_SYSTEM_ENOTDIR", "En komponent i stiens stipr\u00e6fiks er ikke et katalog." },
    { "S_OWNER_SYSTEM_EPERM", "Det aktuelle bruger-ID matcher ikke ejeren af filen, eller processen er ikke superbrugeren, og systemet angiver, at et s\u00e5dant privilegium er p\u00e5kr\u00e6vet." },
    { "S_OWNER_SYSTEM_EROFS", "Den navngivne fil findes i et skrivebeskyttet filsystem." },

    { "S_ERROR_COPYING_FILE", "Kan ikke kopiere {0} til {1}. {2}"},
    { "S_SOURCE_DOESNT_EXIST", "Kildefilen {0} findes ikke."},
    { "S_FILE_ERROR_OPENING_SRC_STRING", "Fejl fundet under \u00e5bning af kildefilen. Du har muligvis ikke de n\u00f8dvendige tilladelser til at \u00e5bne filen."},
    { "S_FILE_ERROR_CLOSING_SRC_STRING", "Fejl fundet under lukning af kildefilen."},
    { "S_FILE_ERROR_OPENING_DESTN_STRING", "Fejl fundet under oprettelse af filen. Filen er muligvis i brug, eller du har muligvis ikke de n\u00f8dvendige tilladelser til at oprette filen."},
    { "S_FILE_ERROR_CLOSING_DESTN_STRING", "Fejl fundet under lukning af destinationsfilen."},
    { "S_ERROR_FILE_SEEK_STRING", "Fejl fundet under fors\u00f8g p\u00e5 at tilgribe kildefilen."},
    { "S_ERROR_FILE_WRITE_STRING", "Kan ikke skrive til destinationen."},
    { "S_ERROR_FILE_FLUSH_STRING", "Kan ikke skrive til destinationen."},

    { "S_NOT_IN_MODIFY_SESSION", "Ikke i redigeringssession" },
    { "S_ENTRY_ALREADY_WRITTEN", "Post {0} allerede skrevet ved inds\u00e6ttelse fra {1}" },
    { "S_ALREADY_WRITTEN", " allerede skrevet ved inds\u00e6ttelse fra " },
    { "S_NOSUCH_ENTRIES", "Ingen poster af den slags" },
    { "S_FNF_IN_JAR", "Fil {0} blev ikke fundet i jar-fil {1}" },
    { "S_RESOURCE", "Ressource \"" },
    { "S_NOT_FOUND", "\" ikke fundet." },
    { "S_MANIFEST_FILE_REQ", "Manifest-fil kr\u00e6ver " },
    { "S_MANIFEST_VERSION_HEADER", "Manifest-version: 1.0 i f\u00f8rste linje" },
    { "S_SPAWNER_ALREADY_IN_USE", "Intern fejl : Der skal bruges en separat oprettelsesfunktion til {0}." },
    { "S_INVALID_DATA_SPECIFIED", "Fors\u00f8g p\u00e5 at tilf\u00f8je et \\'NULL\\'-objekt til s\u00e6ttet. NULL-objekter kan ikke tilf\u00f8jes til et s\u00e6t." },
    { "S_ITEM_CANNOT_BE_ADDED", "{0} kan ikke tilf\u00f8jes til s\u00e6ttet, da det allerede findes i s\u00e6ttet." },
    { "S_INVALID_ELEMENT_TYPE_SPECIFIED", "Elementtypen {0} er et ugyldig klasse- eller gr\u00e6nsefladenavn." },
    { "S_ELEMENT_TYPE_INCORRECT", "{0} tilh\u00f8rer ikke s\u00e6ttet. Typen matcher ikke typen ({1}), der er angivet for s\u00e6ttet." },

    { "S_NON_RSP_INSTALL", "Denne installation er ikke udf\u00f8rt ved brug af svarfil. " },
    { "S_RSP_NOT_FOUND", "Den angivne svarfil {0} er ikke fundet." },
    { "S_RSP_INSTALL", "Denne installation udf\u00f8res ved hj\u00e6lp af svarfil {0}." },

    { "S_UNIX_GROUP_NAME_DESC", "Unix-gruppe, der skal s\u00e6ttes for oversigtskataloget. Kun gyldig p\u00e5 Unix-platforme." },
    { "S_FROM_LOCATION_DESC", "Hele stien til products.jar." },
    { "S_FROM_LOCATION_CD_LABEL_DESC", "Denne variabel b\u00f8r kun bruges ved installationer med flere cd'er." +
                                       " Den indeholder labelen p\u00e5 den cd, hvor filen \"products.jar\" findes." +
                                       " Labelen findes i filen \"disk.label\" i det samme katalog som products.jar." },
    { "S_DISK_LOCATION_DESC", "Hele stien til de andre diske." },
    { "S_ORACLE_HOME_VAR_NAME_DESC", "Hele lokationen for Oracle home." },
    { "S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Navn p\u00e5 Oracle home. Bruges under oprettelse af mapper og services. Kun gyldig p\u00e5  Win32-platforme." },
    { "S_TOPLEVEL_COMPONENT_DESC", "Den komponent p\u00e5 \u00f8verste niveau, der skal installeres i den aktuelle session." },
    { "S_SHOW_SPLASH_DESC", "S\u00e6t til true, hvis startsk\u00e6rmbilledet i Installer skal vises." },
    { "S_SHOW_WELCOME_DESC", "S\u00e6t til true, hvis velkomstsiden i Installer skal vises." },
    { "S_SHOW_COMP_LOC_DESC", "S\u00e6t til 'true', hvis siden med komponentlokationer i Installer skal vises.\n" +
                              "Denne side vises kun, hvis der er produkter, hvis installationskatalog kan \u00e6ndres.\n" +
                              "Hvis du angiver 'false', forhindrer du brugeren i at angive alternative kataloger." },
    { "S_SHOW_CUSTOM_TREE_DESC", "S\u00e6t til 'true', hvis siden med tilpasningstr\u00e6et i Installer skal vises.\n" +
                                 "P\u00e5 denne side kan afh\u00e6ngigheder v\u00e6lges eller frav\u00e6gles." +
                                 " Denne side vises kun under installationstypen Special." },
    { "S_SHOW_SUMMARY_DESC", "S\u00e6t til 'true', hvis oversigtssiden i Installer skal vises.\n" +
                             "Oversigtssiden viser en liste over de komponenter, der installeres i denne session. " },
    { "S_SHOW_INSTALL_DESC", "S\u00e6t til 'true', hvis siden med installationsstatus i Installer skal vises.\n" +
                             "Denne side viser den aktuelle status for installationen. Den viser, hvilket produkt der installeres," +
                             " og hvilken fil der kopieres." },
    { "S_SHOW_REQCONFIGTOOL_DESC", "S\u00e6t til 'true', hvis siden med p\u00e5kr\u00e6vede konfigurationsv\u00e6rkt\u00f8jer i Installer skal vises.\n" +
                                   "Denne side viser en liste over de p\u00e5kr\u00e6vede konfigurationsv\u00e6rkt\u00f8jer," +
                                   " der er en del af denne installation.\n" +
                                   "Den viser status for hvert v\u00e6rkt\u00f8j, inkl. eventuelle fejl med detaljerede " +
                                   "oplysninger om, hvorfor v\u00e6rkt\u00f8jet fejlede." },
    { "S_SHOW_OPTCONFIGTOOL_DESC", "S\u00e6t til \\\'true\\\', hvis siden med valgfrie konfigurationsv\u00e6rkt\u00f8jer i Installer skal vises.\n" +
                                   "Denne side viser de valgfrie konfigurationsv\u00e6rkt\u00f8jer," +
                                   " der er en del af denne installation og er konfigureret til at starte automatisk.\n" +
                                   "Den viser status for hvert v\u00e6rkt\u00f8j, inkl. eventuelle fejl med detajlerede " +
                                   "oplysninger om, hvorfor v\u00e6rkt\u00f8jet fejlede." },
    { "S_SHOW_RELEASENOTES_DESC", "S\u00e6t til true, hvis release-noter for denne installation skal vises i slutningen af installationen.\n" +
                                  "Denne dialogboks kan \u00e5bnes fra siden Installationen er afsluttet og viser listen over de release-noter," +
                                  " der er tilg\u00e6ngelige for de produkter, der lige er installeret.\n Dette kr\u00e6ver ogs\u00e5," +
                                  " at variablen SHOW_END_SESSION_PAGE er sat til true." },
    { "S_SHOW_ROOTCONFIRM_DESC", "S\u00e6t til true, hvis dialogboksen Bekr\u00e6ftelse, der anmoder om k\u00f8rsel af scriptet root.sh i Installer, skal vises.\nKun gyldig p\u00e5 Unix-platforme." },
    { "S_SHOW_ENDSESSION_DESC", "S\u00e6t til 'true', hvis siden, der angiver sessionsafslutning, i Installer skal vises.\n" +
                                "Denne side viser om, installationen blev udf\u00f8rt eller fejlede." },
    { "S_SHOW_EXITCONFIRM_DESC", "S\u00e6t til true, hvis bekr\u00e6ftelsen ved afslutning af Installer skal vises." },
    { "S_NEXT_SESSION_DESC", "S\u00e6t til true for at g\u00f8re det muligt for brugere at g\u00e5 tilbage til siden Fillokationer for at foretage en anden installation." +
                             " Dette flag skal ogs\u00e5 s\u00e6ttes til true for at behandle en anden svarfil (se NEXT_SESSION_RESPONSE)." },
    { "S_NEXT_SESSION_ON_FAIL_DESC", "S\u00e6t til true for at g\u00f8re det muligt for brugere at aktivere en anden session, selv hvis aktuel installationssession har fejlet." +
                                     " Dette flag er kun relevant, hvis NEXT_SESSION er sat til true." },
    { "S_NEXT_SESSION_RESPONSE_DESC", "Kan v\u00e6lges for at angive hele stien til n\u00e6ste sessions svarfil." +
                                      " Hvis der kun er angivet et filnavn, hentes svarfilen fra kataloget <TEMP>/oraInstall." +
                                      " Denne variabel er kun aktiv, hvis NEXT_SESSION er sat til true." },

    { "S_CHOICES1_FORMAT",         "#F\u00f8lgende valgmuligheder er tilg\u00e6ngelige. V\u00e6rdien kan kun indeholde \u00e9n af disse valgmuligheder." },
    { "S_CHOICES2_FORMAT",         "#F\u00f8lgende valgmuligheder er tilg\u00e6ngelige. V\u00e6rdien kan indeholde en hvilken som helst kombination af disse valgmuligheder." },
    { "S_CHOICES_TOPLEVEL_FORMAT", "#Valgmulighederne har formatet Internt navn, Version : Eksternt navn. Brug det interne navn og versionen, n\u00e5r du angiver v\u00e6rdien." },
    { "S_CHOICES3_FORMAT",         "#Valgmulighederne har formatet Internt navn : Eksternt navn. Brug det interne navn, n\u00e5r du angiver v\u00e6rdien." },

    { "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\"," },
    { "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\"" },
    { "S_DEPENDEE_LIST_FORMAT", "\'{\' {0} \'}\'" },
    { "S_TOPLEVEL_COMP_FORMAT", "\'{\'\"{0}\",\"{1}\"\'}\'" },
    { "S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}" },
    { "S_STRLIST_FROMAT", "'{'\"{0}\"'}'" },
    { "S_STR_FROMAT", "\"{0}\"" },
    { "S_EXAMPLE_FORMAT", "#Eksempel : {0} = {1}" },
    { "S_COMPONENT_LANGUAGES_DESC", "De sprog, som komponenterne skal installeres p\u00e5." },
    { "S_INSTALL_TYPE_DESC", "Komponentens installationstype." },
    { "S_PROD_HOME_VARNAME_DESC", "Hele stien hvor produktet skal installeres." },
    { "S_DEPENDEES_VARNAME_DESC", "Liste over de afh\u00e6ngigheder, der skal installeres sammen med dette produkt." },
    { "S_OPTCONFIGTOOLS_VARNAME_DESC", "Liste over valgfrie konfigurationsv\u00e6rkt\u00f8jer, der skal startes." },
      { "S_NO_INSTALL_DEFN_CREATED", "Kan ikke tilgribe installationsdefinitionen for {0}. Distributionsomr\u00e5det for denne komponent er muligvis forkert eller beskadiget." },
    { "S_NON_HTTP_ABS_ERR", "Fejl: Indl\u00e6ser ikke-http absolut sti {0} fra http-indl\u00e6st svarfil {1}" },
    { "S_MISSING_INC_FILE", "Kan ikke tilgribe inkluderet svarfil {0} fra {1}" },

    { "S_NO_TEMP_SPACE", "Der er ikke nok diskplads p\u00e5 Installers swap-omr\u00e5de {0}. G\u00f8r mere plads tilg\u00e6ngelig, og pr\u00f8v igen." },
    { "S_ENV_VAR_NOT_FOUND", "Ukendt milj\u00f8variabel: (0)" },

      { "S_INVALID_CD_NUMBER", "Ugyldig v\u00e6rdi for disknummer." },
      { "S_NO_CD_NUMBER", "Ingen v\u00e6rdi for disknummer." },
      { "S_INVALID_CD_SIZE", "Ugyldig v\u00e6rdi for diskst\u00f8rrelse." },
      { "S_USER_CANCEL_DISK_FIND", "Kan ikke finde produktfilerne. Denne installation kan ikke forts\u00e6tte." },
      { "S_DISK_NOT_FOUND", "Kan ikke finde disk {0}. Installation kan ikke forts\u00e6tte." },

      { "S_UPDATES_TITLE", "Opdateringer" },
      { "S_REG_PRODUCT", "Produkt" },
      { "S_REG_VERSION", "Version" },
      { "S_REG_INS_PRODS", "Installerede produkter" },
      { "S_REG_EMAIL", "E-mail:" },
      { "S_REG_HOSTNAME", "V\u00e6rtsnavn:" },
      { "S_REG_VIEWBY", "Vis efter:" },
      { "S_REG_CUR_INS", "Aktuel installation" },
      { "S_REG_ALL", "Alle" },
      { "S_REG_SUPPORT", "Support" },
      { "S_REG_SEL_PRODS", "V\u00e6lg de produkter, du vil modtage underretning om:" },
      { "S_REG_ERROR", "Du skal angive e-mail- og v\u00e6rtsnavnet!" },
      { "S_REG_INFO", "Oplysninger om dine installerede produkter bliver sendt til support p\u00e5:" },
      { "S_REG_UPLOAD", "Systemet uploader oplysninger om Oracle-software, der er installeret p\u00e5 din maskine." },
      { "S_REG_ORACLE_HOME", "* De forskellige Oracle Homes, hvor der er installeret software." },
      { "S_REG_INCLUDE", "Disse oplysninger inkluderer:" },
      { "S_REG_DIFF_COMPS", "* De forskellige komponenter, der er installeret i hvert home." },
      { "S_REG_ORDER", "* Den r\u00e6kkef\u00f8lge, som installationen og afinstallationen blev udf\u00f8rt i." },
      { "S_REG_LOG", "* De installationslogge, der blev genereret under installationen." },
      { "S_REG_DETECT", "Support kan bruge oplysningerne til at registrere situationer, der kunne f\u00f8re til ikke-optimal opf\u00f8rsel hos den installerede komponent." },

      { "S_PUB_EXIT_TITLE", "Behandling i gang" },
      { "S_EXIT_STEP1", "Trin 1" },
      { "S_EXIT_STEP2", "Trin 2" },
      { "S_EXIT_STEP3", "Trin 3" },
      { "S_EXIT_SENDING", "Sender registrering." },
      { "S_EXIT_UPLOAD", "Upload-oplysninger." },
      { "S_EXIT_CHECK_PATCHES", "Kontrollerer, om der er patches og opdateringer." },
      { "S_EXIT_PROCESSING", "Behandler" },
      { "S_EXIT_STOP_PROCESSING", "Stop behandling" },
      { "S_EXIT_DETAILS", "Vis detaljer..." },
      { "S_EXIT_CLOSE", "Luk" },
      { "S_EXIT_HELP", "Hj\u00e6lp" }
    };
}
