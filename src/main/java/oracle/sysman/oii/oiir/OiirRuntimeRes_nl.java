/*
 * Supplies the Dutch text for an installer's runtime labels, prompts, progress messages, log lines
 * and error messages as one fixed table of key/value pairs. It works through standard
 * java.util.ResourceBundle lookup, where the _nl suffix on the class name is the part that
 * ResourceBundle.getBundle matches against a Dutch locale. All state is the single static contents
 * array, which every instance shares and which the class never writes after initialization. A
 * caller passes a key to getString and gets the Dutch value back; if neither this bundle nor any
 * parent bundle in the locale chain holds the key, getString throws MissingResourceException.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so ListResourceBundle handles all lookup: keys must match
 * exactly, including case, and a key that is not listed here falls through to whatever parent
 * bundle the locale chain has set.
 */
public class OiirRuntimeRes_nl extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a map in array
   * order, so a key listed twice resolves to the later row: S_LOG_TOOL_CANCELED yields the text
   * ending in "is geannuleerd.", and S_LOG_PROPERTIES yields ", CompIDs :: [". Each row must hold
   * a String key followed by its value, and a null key or value makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    // The shared static array itself is returned, not a copy. A caller that changed one of its
    // rows would change what any later load of these contents sees. Once the lookup map is built,
    // it no longer reads the array.
    return contents;
  }

  static final Object[][] contents = {

  // string id, string value
  // start constant array
  { "S_PLATFORM_912", "Windows NT" },
  { "S_PLATFORM_615", "Windows 95" },
  { "S_PLATFORM_50", "Windows 98" },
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
  { "S_PLATFORM_2", "HP 9000 Series HP-UX" },
  { "S_PLATFORM_30", "IBM 370 390 MVS" },
  { "S_PLATFORM_21", "Novell NetWare 4.11" },
  { "S_PLATFORM_10021", "Novell NetWare 5.00" },
  { "S_PLATFORM_111", "NEC EWS4800 Cisc UNIX" },
  { "S_PLATFORM_90", "Hitachi System V UNIX" },
  { "S_PLATFORM_168", "Silicon Graphics UNIX" },
  { "S_PLATFORM_888", "NC OS" },
  { "S_PLATFORM_46", "Linux" },
  { "S_PLATGROUP_1", "Unix-platformen" },
  { "S_PLATGROUP_2", "Desktop-platformen" },
  { "S_PLATGROUP_3", "Windows-platformen" },
  { "S_RLEVEL_PRODUCTION", "Productie" },
  { "S_RLEVEL_BETA", "Beta" },
  { "S_RLEVEL_ALPHA", "Alpha" },
  { "S_RLEVEL_DEVELOPMENT", "Ontwikkeling" },
  { "S_RLEVEL_RANGE", "Onbekend releaseniveau %1%" },
  { "S_VARTYPE_1", "String" },
  { "S_VARTYPE_2", "Getal" },
  { "S_VARTYPE_3", "Booleaans" },
  { "S_VARTYPE_4", "Stringlijst" },
  { "OIH_RESERVED_ARG" , "%1% is een GERESERVEERDE waarde voor %2%" },
  { "OIH_BOOKNAME", "On-line help van Oracle Universal Installer" },

  // end constant array
  // the following section is translated


  //ENGINE STRINGS
  //--------------
  //exceptions
  { "S_CANC_WRITE_SESSION", "Het installatiegebied {0} bevat een geannuleerde schrijfsessie." },
  { "S_CANC_READ_SESSION", "Het installatiegebied {0} bevat een geannuleerde leessessie." },
  { "S_ACTIVE_WRITER_IN_WL", "Het installatiegebied {0} wordt door een andere sessie gebruikt om gegevens naar weg te schrijven. Het gebied kan niet worden vergrendeld tegen schrijven." },
  { "S_ACTIVE_READERS_IN_WL", "Het installatiegebied {0} wordt door een andere sessie als bron gebruikt. Het gebied kan niet worden vergrendeld tegen schrijven." },
  { "S_ACTIVE_WRITER_IN_RL", "Het installatiegebied {0} wordt door een andere sessie gebruikt om gegevens naar weg te schrijven. Het gebied kan niet worden vergrendeld tegen lezen." },
  { "S_OTHER_INVALID_COND", "Het installatiegebied {0} is ongeldig en kan niet worden gebruikt." },
  { "S_SCRATCHPATH_ERROR", "Fout bij aanmaken proefpad {0}. " },

  //general strings
  { "S_LOADING", "Bezig met laden..." },
  { "S_WELCOME", "Welkom" },
  { "S_INSTALLER_DESC", "Oracle Universal Installer helpt u bij de installatie en de configuratie van Oracle producten." },
  { "S_NAVIGATION_PROMPT", "Klik op  \"Ge\u00EFnstalleerde producten...\" om alle ge\u00EFnstalleerde producten te bekijken." },

  //ROM WIZARD STRINGS - FROM & TO LOCATIONS
  //----------------------------------------
  { "S_FILE_LOC", "Bestandslocaties" },
  { "S_FROM", "Bron..." },
  { "S_FROM_PROMPT", "Voer het volledige pad in van het bestand dat aangeeft welk(e) product(en) u wilt installeren:" },
  { "S_TO", "Bestemming..." },
  { "S_TO_PROMPT", "Voer een Oracle-directorynaam in met het volledige pad of selecteer deze:" },
  { "S_TO_LOC_PROMPT", "Voer het volledige pad in voor uw Oracle-directory of selecteer dit:" },
  { "S_OHOME_PROMPT", "In welke Oracle-directory wilt u de producten installeren?" },
  { "S_CHOOSE_DIR", "Directory kiezen" },
  { "S_PATH_LABEL", "Pad:" },
  { "S_NAME_LABEL", "Naam:" },

  //ROM WIZARD STRINGS - LOGIN DETAILS
  //----------------------------------
  { "S_LOGIN_STATUS", "Login : {0} " },
  { "S_LOGIN_NA", "Niet van toepassing" },
  { "S_LOGIN_UNSPEC", "Niet gespecificeerd" },
  { "S_LOGIN_SPEC", "{0} ({1})" },
  { "S_LOGIN_ANONLOGIN", "Anoniem" },

  //ROM WIZARD STRINGS - HOMENAME
  //-----------------------------
  { "S_OH_NAME", "Oracle-directorynaam" },
  { "S_OH_NAME_PROMPT", "U hebt een nieuwe bestemmingslocatie gekozen. Omdat deze computer diverse Oracle-directory's heeft, moet u deze directory een naam geven. Geef een naam op voor uw nieuwe Oracle-directory." },
  { "S_OH_NAME_LABEL", "Oracle-directorynaam:" },
  { "S_ERR_NO_OH_NAME", "Voer een naam in voor uw Oracle-directory." },
  { "S_ERR_BAD_OH_NAME", "De Oracle-directorynaam is niet geldig. Oracle-directorynamen moeten 16 tekens of minder bevatten en kunnen alleen alfanumerieke tekens of ''_'' bevatten." },
  { "S_ERR_DUP_OH_NAME", "Deze naam bestaat reeds. Voer een andere naam in." },
  { "S_ERR_DUP_OH_PATH", "Op de opgegeven locatie staat reeds een Oracle-directory met een andere naam. Geef een andere locatie op." },
  { "S_ERR_OHNAME_NULL", "Oracle-directorynaam is NULL." },

  //ROM WIZARD STRINGS - STAGE INVENTORY - PROD LOADING
  //---------------------------------------------------
  { "S_STGINV_PROG_MSG", "Bezig met laden van productlijst. Een ogenblik." },
  { "S_STGINV_PROG_TITLE", "Productinformatie wordt geladen." },
  { "S_STGINV_PROD_PROG_MSG", "Producten worden geladen. Een ogenblik." },

  //ROM WIZARD STRINGS - SOURCE AND WCCE LOGIN DIALOG
  //-------------------------------------------------
  { "S_SUB_LOGIN", "Login abonnee" },
  { "S_NEW_SERVER_PROMPT", "U maakt voor de eerste keer verbinding met {0}." },
  { "S_LOGIN_TYPE_PROMPT", "Kies de gebruikersnaam die en het wachtwoord dat u wilt gebruiken voor het inloggen op deze server:" },
  { "S_LOGIN_TYPE", "Logintype" },
  { "S_ANON_LABEL", "Inloggen als anonieme gebruiker" },
  { "S_REGISTERED_LABEL", "Inloggen als geregistreerde abonnee" },
  { "S_USER_CAT", "Verificatie:" },
  { "S_LOGIN_NAME", "Loginnaam:" },
  { "S_PASSWORD", "Wachtwoord:" },
  { "S_CHG_LOGIN_SETTINGS", "Logingegevens wijzigen..." },
  { "S_SETTINGS", "Instellingen..." },

  //ROM WIZARD STRINGS - INVENTORY AND PROD FILES LOCATION
  //------------------------------------------------------
  { "S_INVENTORY_LOC", "Overzichtslocatie" },
  { "S_INV_LOC_INTRO", "U begint met de eerste installatie op deze computer. Bij deze eerste installatie dient u een hoofddirectory op te geven waarin de installatiebestanden moeten worden geplaatst." },
  { "S_PROD_FILES_INTRO", "Er wordt automatisch een andere directory aangemaakt voor de installatiebestanden per product." },
  { "S_PROD_FILES_SIZE", "De installatiebestanden per product kunnen in grootte vari\u00EBren. Dit is afhankelijk van de complexiteit van de producten die u installeert. Houd rekening met een gemiddelde van ongeveer 150 KB per product." },
  { "S_INV_LOC_LABEL", "De hoofddirectory:" },
  { "S_INV_LOC_DESC", "* Bevat de overzichtsbestanden en in subdirectory's de bestanden per product." },
  { "S_INV_LOC_REQ", "* Moet beschrijfbaar zijn voor iedereen die producten op deze computer installeert of de installatie ervan ongedaan maakt." },
  { "S_INV_LOC_PROMPT", "Welke directory wilt u als hoofddirectory gebruiken?" },
  { "S_INV_FILES_LOC", "De overzichtsbestanden komen in: " },
  { "S_PROD_FILES_LOC", "De bestanden per product komen in: " },
  { "S_INV_LOC_NULL_ERR", "De overzichtslocatie kan niet leeg zijn." },
  { "S_INV_LOC_PLATFORM_ERR", "Deze locatie bevat al een overzicht. Dit is aangemaakt bij het uitvoeren van Installer via een ander besturingssysteem." },
  { "S_INV_LOC_RECOV_ERR", "De overzichtslocatie {0} die bij de vorige installatiesessie is ingesteld, is niet langer toegankelijk. Het is mogelijk dat u de producten verliest die u tijdens de laatste sessie hebt ge\u00EFnstalleerd. Wilt u toch doorgaan met het aanmaken van een nieuw overzicht?" },
  { "S_INV_LOC_INVALID_ERR", "De overzichtslocatie is ongeldig." },
  { "S_INV_LOC_PERM_ERR", "U hebt geen toestemming om naar de overzichtslocatie te schrijven." },
  { "S_INV_LOC_CREATE_ERR", "Kon de overzichtslocatie niet aanmaken. Het is mogelijk dat u geen toestemming hebt om naar deze locatie te schrijven." },
  { "S_INV_SETUP_ERR", "Kan het overzicht niet instellen. Mogelijk hebt u niet de juiste rechten." },
  { "S_INV_BASE_DIR", "<hoofddirectory>" },
  { "S_HOME_PLATFORM_ERR", "De geselecteerde Oracle-directorylocatie bevat reeds een Oracle-directory. Deze is aangemaakt bij het uitvoeren van een ander besturingssysteem." },

  //ROM WIZARD STRINGS - INVENTORY SETUP, UNIX ONLY
  //-----------------------------------------------
  { "S_INV_LOC_INFO", "Deze directory moet beschrijfbaar zijn voor iedereen die producten op deze computer installeert of de installatie ervan ongedaan maakt." },
  { "S_INV_LOC_PROMPT_1", "Geef de basisdirectory voor het installeren van de voorraad op:" },
  { "S_UNIX_GROUP", "UNIX-groepsnaam" },
  { "S_UNIX_GROUP_PROMPT", "U kunt de naam opgeven van een UNIX-groep die toestemming heeft om de Oracle software op dit systeem bij te werken.\n\nAls u wilt dat alleen de ROOT toestemming krijgt, laat u het veld open en klikt u op \"Volgende\" om door te gaan met de installatie.\n" },
  { "S_UNIX_GROUP_LABEL", "UNIX-groepsnaam: " },
  { "S_RUN_ROOTSH_TITLE", "Installatieprivileges" },
  { "S_RUN_ROOTSH_PROMPT", "Een configuratiescript moet als root worden uitgevoerd, voordat u verder kunt gaan met de installatie. Laat dit venster open, voer {0} als root uit via een ander venster, ga terug naar het huidige venster en klik op OK om door te gaan." },
  { "S_UNIX_SCRIPT_ERR", "Kan het tijdelijke script {0} niet genereren. De installatie kan niet worden voortgezet." },
  { "S_UNIX_GROUP_ERR", "Kan de eigenaar van het Oracle Installer-overzicht niet wijzigen in de opgegeven groepsnaam \"{0}\". De opgegeven groepsnaam bestaat niet of de huidige gebruikers-ID behoort niet tot die groep. Als de groep bestaat, kunt u het Bourne-shell script {1} als root uitvoeren om de groepsnaam te wijzigen nadat de installatie is voltooid." },

  //ROM WIZARD STRINGS - MSW Registry Access Error Msgs
  //---------------------------------------------------
  { "S_ERR_REG_ACCESS", "Fout bij het verkrijgen van toegang tot het register." },

  //ROM WIZARD STRINGS - UNIX ONLY ROOT.SH
  //--------------------------------------
  { "S_ROOTSH_INV_LOC_COM", "# Pointerbestand voor overzichtslocatie van software aanmaken." },
  { "S_ROOTSH_INV_LOC", "Bezig met het aanmaken van het pointerbestand voor het Oracle overzicht. " },
  { "S_ROOTSH_INV_DIR_COM", "# Overzichtsdirectory aanmaken als deze niet bestaat." },
  { "S_ROOTSH_INV_DIR", "Bezig met het aanmaken van de Oracle overzichtsdirectory. " },
  { "S_ROOTSH_CHGRP", "Bezig met het wijzigen van de groepsnaam van " },
  { "S_ROOTSH_CHGRP_ERR", "WAARSCHUWING: chgrp van " },
  { "S_ROOTSH_TO", " naar " },
  { "S_ROOTSH_FAILED", " mislukt!" },
  { "S_BS_ROOTSH_DESC", "Bepaalde handelingen moeten worden uitgevoerd met de privileges van de ROOT voordat de installatie kan worden voortgezet. Deze handelingen zijn opgeslagen in een Bourne-shell script genaamd {0}." },
  { "S_BS_EXEC_ROOTSH", "Voer het script {0} nu vanuit een ander venster uit en druk op \"Doorgaan\" om door te gaan met de installatie." },
  { "S_BS_ROOTSH_ERR", "Het overzicht van Oracle Universal Installer bestaat niet op dit systeem of is niet beschrijfbaar. Mogelijke oorzaken zijn:\n\n1. Het script {0} is niet uitgevoerd met de rechten van de ROOT of er is tijdens de uitvoering een fout opgetreden.\n\n2. U maakt geen deel uit van de opgegeven Installer-groep." },

  //ROM WIZARD STRINGS - COMPONENT SELECTION
  //----------------------------------------
  { "S_AVAIL_PRODS", "Beschikbare producten" },
  { "S_CHOOSE_PROD_PROMPT", "Selecteer het product dat u wilt installeren." },
  { "S_PUBINV_AVAIL_PRODS", "Gepubliceerd overzicht Beschikbare componenten" },
  { "S_PUBINV_CHOOSE_PROD_PROMPT", "U kunt de volgende componenten installeren van {0}.  Welke componenten wilt u installeren?" },
  { "S_NUM_COMPSELS_ERR", "Selecteer ten minste \u00E9\u00E9n product voor u verder gaat met installeren." },
  { "S_TOP_LEVEL_DOWNGRADE", "U kunt {0} niet installeren. Er is al een hogere versie van het product ge\u00EFnstalleerd." },
  { "S_TOP_LEVEL_DOWNGRADE_OH", "Probeer een andere Oracle-directory te installeren." },
  { "S_SHOW_TOP_LEVEL_SETS", "Alleen sets van het hoogste niveau weergeven." },
  { "S_HIDE_EXIST_COMPS", "Eerder overgehaalde componenten verbergen." },
  { "S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}" },

  //ROM WIZARD STRINGS - PLATFORM SELECTION
  //---------------------------------------
  { "S_STAGE_SEL", "Selectie van tussenopslaglocatie" },
  { "S_PLATFORMS", "platformen" },
  { "S_LANGUAGES", "talen" },
  { "S_PL_PROMPT", "Selecteer de {0} waarnaar u het product wilt overbrengen." },
  { "S_AVAILABLE", "Beschikbaar " },
  { "S_SELECTED", "Geselecteerd " },

  //ROM WIZARD STRINGS - LANGUAGE SELECTION
  //---------------------------------------
  { "S_LANG_SEL", "Taal kiezen" },
  { "S_LANG_SEL_PROMPT", "Selecteer de talen waarin u het product {0} wilt uitvoeren." },
  { "S_LANG_SELS_PROMPT", "Selecteer de talen waarin de producten worden uitgevoerd." },
  { "S_AVAIL_LANGS_LABEL", "Beschikbare talen: " },
  { "S_SEL_LANGS_LABEL", "Geselecteerde talen: " },
  { "S_NUM_LANGS_ERR", "Selecteer ten minste een taal voordat u doorgaat met de installatie." },
  { "S_CONF_LANGS", "De volgende producten/Het volgende product zijn/is eerder ge\u00EFnstalleerd in {0} en er zijn andere producten die hiervan afhankelijk zijn. Deze taal is niet beschikbaar op de geselecteerde tussenopslaglocatie. Na de installatie zullen deze producten niet langer in {0} aanwezig zijn." },
  { "S_ENGLISH_DESELECT_ERR", "Engels kan niet uit de geselecteerde talen worden verwijderd. De Engelse bestanden worden altijd ge\u00EFnstalleerd." },
  { "S_LANGS_SELECTION_CONFLICT_WARNING", "Sommige geselecteerde talen voor de installatie worden niet ondersteund door het hoogste niveau dat u hebt geselecteerd. De volgende talen worden uit de geselecteerde talen verwijderd: {0}" },

  //ROM WIZARD STRINGS - INSTALLATION TYPE SELECTION
  //------------------------------------------------
  { "S_INSTALL_TYPE", "Installatietypen" },
  { "S_INSTALL_TYPE_PROMPT", "Welk type installatie wilt u uitvoeren?" },
  { "S_INSTALL_TYPES_PROMPT", "Selecteer de installatietypen voor deze producten. " },
  { "S_INSTALL_TYPES_COL_COMPNAME", "Geselecteerde component" },
  { "S_INSTALL_TYPES_COL_DEPMODES", "Installatietype" },
  { "S_INSTALL_TYPE_NA", "N.v.t." },
  { "S_TYPICAL", "Standaard" },
  { "S_MINIMAL", "Minimum" },
  { "S_MAXIMUM", "Maximum" },
  { "S_CUSTOM", "Aangepast" },
  { "S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})" },
  { "S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}" },
  { "S_VERSION_WITH_BUILD", "{0} (Build {1})" },

  { "S_INCORRECT_BUILD_FORMAT", "Het build-nummer {0} is onjuist. Dit nummer mag geen negatief getal zijn." },
  { "S_WARN_BUILD_NUMBER_USE", "Deze versie is geen definitieve versie. Bij een definitieve versie moet u de vlag USE_BUILD_NUMBER uit het bestand oraparam.ini verwijderen." },

  //ROM WIZARD STRINGS - DEPENDENCY TREE
  //------------------------------------
  { "S_DEP_TITLE", "Afhankelijkheden" },
  { "S_CIRCULAR_DEP", "Er is sprake van een circulaire afhankelijkheid van de component {0}. De installatie kan niet worden voortgezet." },
  { "S_REQDEP_Q", "Enkele afhankelijkheden van dit product zijn niet gevonden in de tussenopslaglocatie maar wel in het installatiegebied. Wilt u dit product hiermee installeren?" },
  { "S_DEP_INVNOT_FOUND", "Kon het installatieoverzicht niet laden. Kan de afhankelijkheidsstructuur niet opbouwen." },
  { "S_DEP_NOT_FOUND", "De afhankelijkheden van component {0} konden niet allemaal worden gevonden. Ontbrekende component {1}." },
  { "S_DEPPATCH_NOT_FOUND", "De afhankelijkheden van patch {0} konden niet allemaal worden gevonden. Ontbrekende patch {1}." },
  { "S_DEPPATCH_NOT_FOUND_IN_PSET", "Patch {0}, die onderdeel uitmaakt van patchset {1}, is niet geselecteerd voor installatie." },
  { "S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Niet gevonden in de tussenopslaglocatie." },
  { "S_DEP_PATCH_NOT_ADDED1", "Patch {0} is niet geselecteerd voor installatie omdat de hoofdcomponent zich niet in de tussenopslaglocatie en in het installatieoverzicht bevindt." },
  { "S_DEP_PATCH_NOT_ADDED2", "Patch {0} is niet geselecteerd voor installatie omdat {0} al is ge\u00EFnstalleerd." },
  { "S_INSTALL_CONTINUE_ERROR", "De installatie kan om de volgende reden(en) niet worden voortgezet. {0}" },
  { "S_DEP_SINGLE_HOME", "{0} is een product met een Oracle-directory. Het is reeds ge\u00EFnstalleerd op de locatie {1}." },
  { "S_DEP_SINGLE_HOME_DIAGNOSTIC", "U kunt de installatie van deze producten verwijderen of de producten op dezelfde locatie installeren als producten met een Oracle-directory." },

  //ROM WIZARD STRINGS - DEPENDENCY TREE
  //------------------------------------
  { "S_DEPENDENCIES", "Beschikbare componenten" },
  { "S_SHOWALL_DEPS", "Alle componenten inclusief vereiste afhankelijkheden weergeven." },
  { "S_REQUIRED_DEPS", "Vereiste afhankelijkheden" },
  { "S_DEP_PROMPT", "Hier ziet u de componenten die u kunt installeren als deel van {0}.  Welke componenten wilt u installeren?" },
  { "S_DEPS_PROMPT", "U kunt de volgende componenten installeren als onderdeel van de selecties. Welke componenten wilt u installeren?" },
  { "S_PROD_LOC", "Productlocatie" },

  //DEPENDENCY CONFLICTS
  //--------------------
  { "S_DEP_CONFLICT", "Afhankelijkheidsconflict" },
  { "S_DEP_SEL_ERROR", "Het item kan niet worden geselecteerd. De volgende knooppunten in de selectie conflicteren: {0}" },
  { "S_DEP_DESEL_ERROR", "De selectie van het item kan niet ongedaan worden gemaakt. De volgende knooppunten in de selectie conflicteren: {0}" },
  { "S_DEP_CONFLICT_ERROR", "De volgende knooppunten in de selectie conflicteren: {0}." },
  { "S_DEP_DEINST_ERROR", "Waarschuwing: Als u {0} deselecteert, wordt de installatie van deze component ongedaan gemaakt. Selecteer het opnieuw als u de installatie niet ongedaan wilt maken." },
  { "S_DEP_CONFLICT_TITLE", "Conflicterende afhankelijkheidsstructuur" },

  //ROM WIZARD STRINGS - DEPENDENCY TREE
  //------------------------------------
  { "S_SHOW_TREE", "Structuur weergeven" },
  { "S_REQUIRED", " (Alle vereist)" },
  { "S_ONE_OR_MORE", " (Ten minste een kiezen)" },
  { "S_DOWNGRADE", " - downgrade" },
  { "S_IN_INSTALL_AREA", " {0} - Alleen in installatiegebied" },

  //Required rules
  //--------------
  { "S_RULE_TL_SELECTED", "Selectie van componenten van het hoogste niveau" },
  { "S_REQ_RULE_RESTRICT", "Component volgens vereiste regel" },
  { "S_ONE_OR_MORE_RESTRICT", "Enige geselecteerde component bij Ten minste een component." },
  { "S_EXACTLY_ONE_RESTRICT", " : Bij Een component" },
  { "S_ERR_EXACTLY_ONE", "Meer dan een item geselecteerd bij de groep Een component van" },
  { "S_ERR_EXACTLY_ONE_NONE", "Er zijn geen items geselecteerd voor E\u00E9n component." },
  { "S_ERR_REQUIRED", "Niet alle items zijn geselecteerd in een vereiste groep" },
  { "S_ERR_ONE_OR_MORE", "Er zijn geen items geselecteerd bij de groep Ten minste een" },

  //ROM WIZARD STRINGS - COMP TREE
  //------------------------------
  { "S_CHOOSE_AT_LEAST_ONE", " (Ten minste een kiezen)" },
  { "S_UNKNOWN", " onbekend" },
  { "S_PATCH_TO_COMP_DEP", "Een patch kan alleen afhankelijk zijn van een andere patch. Patch {0} is afhankelijk van component {1}." },
  { "S_MISSING_COMP", " Ontbrekende component: " },
  { "S_FAIL_PREREQ", "De vereiste voor component {0} is mislukt." },
  { "S_INVALID_PREREQ", "Een validatie die is vereist voor de installatie van {0} is mislukt. De installatie kan niet worden voortgezet." },
  { "S_INSTVER_ERR", "Voor de tussenopslaglocatie is Installer versie {0} of hoger nodig." },
  { "S_INST_INSTVER_ERR", "Van enkele componenten die u hebt geselecteerd, kan de installatie niet ongedaan worden gemaakt, omdat deze zijn ge\u00EFnstalleerd met Installer-versie {0}. Gebruik Installer-versie {0} of hoger." },

  //ROM WIZARD STRINGS - COMP TREE - CONSTANTS FOR TABLE HEADERS
  //------------------------------------------------------------
  { "S_CT_CMP_HEADER", "Componenten" },
  { "S_CT_PATCH", "Patch" },
  { "S_CT_IS_HEADER", "Installatiestatus" },
  { "S_CTCMP_NOT_INST", "Niet ge\u00EFnstalleerd" },
  { "S_CTCMP_VERSION_INST", "Ge\u00EFnstalleerd (v.{0})" },
  { "S_CTCMP_ALREADY_INST", "Reeds ge\u00EFnstalleerd" },
  { "S_CTCMP_NEW_INST", "Nieuw te installeren" },
  { "S_CTCMP_REINST", "Opnieuw installeren" },
  { "S_CTCMP_UPGRADE", "Upgrade" },
  { "S_CTPATCH_NOT_INST", "Niet ge\u00EFnstalleerd" },
  { "S_CTPATCH_VERSION_INST", "v.{0} ge\u00EFnstalleerd" },
  { "S_CTPATCH_ALREADY_INST", "Reeds ge\u00EFnstalleerd" },
  { "S_CTPATCH_NEW_INST", "Nieuwe patch" },
  { "S_CTPATCH_REINST", "Opnieuw installeren" },

  //ROM WIZARD STRINGS - MAKESELS - DIALOGS
  //---------------------------------------
  { "S_CAUTION", "Waarschuwing" },
  { "S_WARNING_CMP_SEL", "U hebt een component geselecteerd waarvoor ten minste \u00E9\u00E9n aanvullende component moet worden geselecteerd. Wilt u de selectie door Installer laten maken?" },
  { "S_WARNING_CMP_DESEL", "U hebt een component gedeselecteerd waarvoor ten minste \u00E9\u00E9n aanvullende component moet worden gedeselecteerd. Wilt u de selectie door Installer ongedaan laten maken?" },
  { "S_ERROR_CMP_DESEL", "Dit is een vereiste component. U kunt een vereiste component niet deselecteren." },
  { "S_ERROR_CMP_DESEL_DETAILS", "Het is een vereiste component volgens onderstaande regels. " },
  { "S_ERROR_PATCH_DESEL", "Dit is een vereiste patch. U kunt een vereiste patch niet deselecteren." },
  { "S_DEPTREE_SEL_DETAILS", "De volgende component(en) wordt/worden geselecteerd:" },
  { "S_DEPTREE_RULE_DETAILS", "Volgens regel: {0}" },
  { "S_ERROR_PATCHSET_NOCMOPS", "Er zijn geen patches die moeten worden toegepast vanaf patchset {0}." },
  { "S_ERROR_PATCH_NOCMPS", "De geselecteerde patches kunnen niet worden toegepast in deze Oracle-directory. Probeer ze in een andere Oracle-directory te installeren." },

  //ROM WIZARD STRINGS - EDITOR
  //---------------------------
  { "S_ACCESS_LEVEL", "niveau {0}"},
  { "S_ACCESS_ENABLED", "ingeschakeld"},
  { "S_ACCESS_DISABLED", "uitgeschakeld"},
  { "S_ACCESS_OPENED", "geopend"},
  { "S_ACCESS_CLOSED", "gesloten"},
  { "S_ACCESS_USER_SELECTED", "door de gebruiker geselecteerd"},
  { "S_ACCESS_SYSTEM_SELECTED", "door het systeem geselecteerd"},
  { "S_ACCESS_NOT_SELECTED", "niet geselecteerd"},
  { "S_ACCESS_SUB_COMPS_NOT_SELECTED", "niet alle afhankelijkheden geselecteerd"},
  { "S_SHOW_DETAILS", "Details weergeven"},
  { "S_HIDE_DETAILS", "Details verbergen"},

  //ROM WIZARD STRINGS - MAKE PROD HOMES TABLE
  //------------------------------------------
  { "S_PROD_HOME", "Productlocatie: {0}" },
  { "S_PATH_EMPTY", "Leeg pad opgegeven." },
  { "S_PROD_HOME_ORACLE", "De productlocatie {0} valt niet onder de Oracle-directorylocatie {1}." },
  { "S_PATH_PERM", "Kan directory {0} niet aanmaken. U hebt mogelijk niet de juiste rechten om de directory aan te maken of er is geen ruimte meer." },
  { "S_PATH_INVALID", "Het opgegeven pad is ongeldig." },
  { "S_COMPS_TO_INSTALL", "Status van componenten" },
  { "S_COMPS_TO_INSTALL_PROMPT", "U kunt andere locaties selecteren voor componenten die niet bij de Oracle-directory horen:" },
  { "S_SHOW_ALL_COMPS", "Alle te installeren componenten weergeven" },
  { "S_NEW_INSTALL", "Nieuw te installeren" },
  { "S_UPGRADES", "Upgrades" },
  { "S_DOWNGRADES", "Downgrades" },
  { "S_REINSTALL", "Opnieuw installeren" },
  { "S_DEINSTALL", "Installaties ongedaan maken" },
  { "S_INMACHINE", "Reeds ge\u00EFnstalleerd" },
  { "S_PRODUCTS", " ({0} producten)" },
  { "S_PRODUCT", " (1 product)" },

  //ROM WIZARD STRINGS - LOCALIZED LANGUAGE STRINGS
  //-----------------------------------------------
  { "S_LANGUAGE_en", "Engels" },
  { "S_LANGUAGE_fr", "Frans" },
  { "S_LANGUAGE_ar", "Arabisch" },
  { "S_LANGUAGE_bn", "Bengaals" },
  { "S_LANGUAGE_pt_BR", "Braziliaans Portugees" },
  { "S_LANGUAGE_bg", "Bulgaars" },
  { "S_LANGUAGE_fr_CA", "Canadees Frans" },
  { "S_LANGUAGE_ca", "Catalaans" },
  { "S_LANGUAGE_hr", "Kroatisch" },
  { "S_LANGUAGE_cs", "Tsjechisch" },
  { "S_LANGUAGE_da", "Deens" },
  { "S_LANGUAGE_nl", "Nederlands" },
  { "S_LANGUAGE_ar_EG", "Egyptisch" },
  { "S_LANGUAGE_en_GB", "Engels (Verenigd Koninkrijk)" },
  { "S_LANGUAGE_et", "Estisch" },
  { "S_LANGUAGE_fi", "Fins" },
  { "S_LANGUAGE_de", "Duits" },
  { "S_LANGUAGE_el", "Grieks" },
  { "S_LANGUAGE_iw", "Hebreeuws" },
  { "S_LANGUAGE_hu", "Hongaars" },
  { "S_LANGUAGE_is", "IJslands" },
  { "S_LANGUAGE_in", "Indonesisch" },
  { "S_LANGUAGE_id", "Indonesisch" },
  { "S_LANGUAGE_it", "Italiaans" },
  { "S_LANGUAGE_ja", "Japans" },
  { "S_LANGUAGE_ko", "Koreaans" },
  { "S_LANGUAGE_es", "Latijns-Amerikaans Spaans" },
  { "S_LANGUAGE_lv", "Lets" },
  { "S_LANGUAGE_lt", "Litouws" },
  { "S_LANGUAGE_ms", "Maleisisch" },
  { "S_LANGUAGE_es_MX", "Mexicaans Spaans" },
  { "S_LANGUAGE_no", "Noors" },
  { "S_LANGUAGE_pl", "Pools" },
  { "S_LANGUAGE_pt", "Portugees" },
  { "S_LANGUAGE_ro", "Roemeens" },
  { "S_LANGUAGE_ru", "Russisch" },
  { "S_LANGUAGE_zh_CN", "Vereenvoudigd Chinees" },
  { "S_LANGUAGE_sk", "Slowaaks" },
  { "S_LANGUAGE_sl", "Sloveens" },
  { "S_LANGUAGE_es_ES", "Spaans" },
  { "S_LANGUAGE_sv", "Zweeds" },
  { "S_LANGUAGE_th", "Thais" },
  { "S_LANGUAGE_zh_TW", "Traditioneel Chinees" },
  { "S_LANGUAGE_tr", "Turks" },
  { "S_LANGUAGE_uk", "Oekra\u00EFens" },
  { "S_LANGUAGE_vi", "Vietnamees" },

  //PROGRESS BAR MESSAGES
  //---------------------
  { "S_DEP_PROG_MSG", "Bezig met analyseren van afhankelijkheden" },
  { "S_DEP_IT_PROG_MSG", "Bezig met instellen van installatietypen" },
  { "S_PREREQ_PROG_MSG", "Bezig met uitvoeren van vereisten" },
  { "S_COMP_LOAD_PROG_MSG", "Bezig met laden van {0}." },
  { "S_CONTEXT_LOAD_PROG_MSG", "Bezig met laden van dialoogvensters voor {0}." },
  { "S_INTERVIEW_PROG_MSG", "Bezig met verwerken van {0}." },

  //ROM WIZARD STRINGS - SUMMARY
  //----------------------------
  { "S_SUMMARY", "Samenvatting" },
  { "S_SUMMARY_TREE_GS", "Algemene instellingen" },
  { "S_SUMMARY_INFO_STAGE", "Bron: {0}" },
  { "S_SUMMARY_INFO_OH", "Bestemming: {0}" },
  { "S_SUMMARY_INFO_IT", "Installatietype: {0}" },
  { "S_SUMMARY_TREE_SPACE", "Benodigde schijfruimte" },
  { "S_SUMMARY_INFO_SPACE", "Volume {0} Benodigd {1}: Beschikbaar {2}" },
  { "S_SUMMARY_TREE_LANG", "Taalkeuze(s)" },
  { "S_SUMMARY_DISK_FULL", "Er is mogelijk onvoldoende schijfruimte om het programma goed te installeren. Wilt u toch doorgaan?"},
  { "S_INVENTORY_ERROR", "Probleem bij opslaan van overzicht. Installatie kan niet worden voortgezet. " },
  { "S_INV_DISK_FULL", "Er is misschien onvoldoende ruimte om te schrijven naar het overzicht {0}. Wilt u toch doorgaan?"},
  { "S_DISK_FULL", "Er is mogelijk onvoldoende ruimte om te schrijven naar {0}. Maak meer ruimte vrij op deze locatie en probeer het opnieuw." },

  // HTML ROM WIZARD STRINGS - FINAL MESSAGE
  // ---------------------------------------
  { "S_INSTALL_HEADING", "Installeren" },
  { "S_CANCEL_PROMPT", "Klik op \"Annuleren\" als u de installatie wilt stoppen." },
  { "S_LOG_LOC_PROMPT", "Een logbestand van deze installatiesessie kunt u vinden in:\n     {0}\nAls u nog een ander product installeert, wordt bovenstaand logbestand gekopieerd naar:\n     {1}" },
  { "S_READMES", "Documentatie" },
  { "S_CONFIG_PROMPT", "Als u een configuratiehulpmiddel wilt opstarten, selecteert u het gewenste item in onderstaande keuzelijst. Vervolgens dubbelklikt u hierop of drukt u op de spatiebalk." },
  { "S_README_PROMPT", "Als u een leesmij-bestand wilt bekijken, selecteert u het gewenste item in onderstaande keuzelijst. Vervolgens dubbelklikt u erop of drukt u op de spatiebalk." },
  { "S_README_LABEL", "Documentatiebestanden:" },
  { "S_CONFIG_LABEL", "Configuratiehulpmiddelen:" },
  { "S_CLICK_DONE", "Klik op 'Gereed' wanneer u klaar bent." },
  { "S_ERR_FILE_NOT_FOUND", "Kan bestand niet vinden. " },
  { "S_ERR_EXEC_README", "Fout bij het uitvoeren van {0}: het uitvoerbare bestand staat mogelijk niet in het pad. Wilt u een uitvoerbaar bestand invoeren om het leesmij-bestand te kunnen bekijken?" },
  { "S_ERR_EXEC_README1", "Fout bij het uitvoeren van {0}. Controleer het uitvoerbare bestand dat u hebt ingevoerd en probeer het nogmaals." },
  { "S_README_TITLE", "Versie-informatie" },
  { "S_README_VIEWER", "Voer het uitvoerbare bestand in om het bestand \"{0}\" te kunnen bekijken." },
  { "S_PREDEF_INSTALL", "Vooraf gedefinieerde installatie" },
  { "S_README_LOG", "Bezig met opstarten van leesmij-bestand met opdracht {0}" },

  //ROM WIZARD STRINGS - CONFIG TOOLS
  //---------------------------------
  { "S_REQ_TOOLS", "Vereiste configuratiehulpmiddelen" },
  { "S_OPT_TOOLS", "Optionele configuratiehulpmiddelen" },
  { "S_CONFIG_TOOLS", "Configuratiehulpmiddelen" },
  { "S_TOOL_NAME", "Naam hulpmiddel" },
  { "S_STATUS", "Status" },
  { "S_TOOL_PROMPT", "De volgende hulpmiddelen worden automatisch opgestart:" },
  { "S_REQ_TOOL_LABEL", "Deze hulpmiddelen zijn nodig om de installatie te kunnen voltooien." },
  { "S_OPT_TOOL_LABEL", "Deze hulpmiddelen zijn optioneel.\n Het uitvoeren van deze hulpmiddelen wordt aangeraden, maar dit is niet noodzakelijk." },
  { "S_TOOL_RUNNING", "Bezig met het uitvoeren van hulpmiddel {0}" },
  { "S_PENDING", "in behandeling..." },
  { "S_FAILED", "mislukt (zie details...)" },
  { "S_SUCCEEDED", "voltooid" },
  { "S_INPROGRESS", "bezig..." },
  { "S_WAITING", "wacht op voltooien van {0}..." },
  { "S_CANCELED", "geannuleerd" },
  { "S_RERUN_REQTOOLS", "De uitvoering van enkele vereiste hulpmiddelen is mislukt. Voor een geslaagde installatie moeten alle vereiste hulpmiddelen volledig worden uitgevoerd. Selecteer de hulpmiddelen die niet goed zijn uitgevoerd, lees de details om na te gaan wat er fout is gegaan, verhelp de problemen en probeer het opnieuw." },
  { "S_RERUN_OPTTOOLS", "De uitvoering van een of meer hulpmiddelen is mislukt. Het uitvoeren van deze hulpmiddelen wordt aangeraden, maar dit is niet noodzakelijk. U kunt deze hulpmiddelen nu selecteren, de details lezen om na te gaan wat er fout is gegaan, de problemen verhelpen en het opnieuw proberen. U kunt ook op \"Volgende\" klikken om door te gaan." },
  { "S_NO_OUTPUT", "Geen gegevens beschikbaar over dit hulpmiddel." },
  { "S_DETAILS_FOR", "Details over " },
  { "S_DETAILS_LABEL", "Details over {0}:" },
  { "S_GENERIC_DETAILS_LABEL", "Details:" },
  { "S_ERR_SPAWN_CMD", "De opgegeven naam wordt niet herkend als een\nintern(e) of extern(e) opdracht, programma of batchbestand.\n" },
  { "S_ERR_SPAWN_PATH", "Het systeem kan het opgegeven pad niet vinden.\n" },
  { "S_ERR_SPAWN_DIR", "De directorynaam is ongeldig.\n" },
  { "S_ERR_SPAWN_EXE", "Het systeem kan het opgegeven programma niet uitvoeren.\n" },

  //ROM WIZARD STRINGS - END SESSION
  //--------------------------------
  { "S_END_INSTALL", "Einde installatie" },
  { "S_DEF_ENDMSG", "Dit is het einde van deze installatiesessie." },
  { "S_RELEASE_INFO", "Versie-informatie..." },
  { "S_MORE_TOOLS", "Extra optionele configuratiehulpmiddelen..." },
  { "S_END_DIRECTIONS", "Klik op \"Afsluiten\" als u Installer wilt verlaten of klik op \"Volgende installatie\" als u nog een ander product wilt installeren." },
  { "S_INSTALL_SUCCESS", "De installatie van {0} is voltooid." },
  { "S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "De installatie van {0} is voltooid, maar de installatie van enkele optionele configuratiehulpmiddelen is mislukt of geannuleerd." },
  { "S_INSTALL_FAILURE", "De installatie van {0} is mislukt." },
  { "S_SEL_PRODS", "Geselecteerde producten" },
  { "S_REMINDER_LABEL", "Let op..." },
  { "S_WAIT_ON_CANCEL", "Wacht tot het programma veilig kan worden geannuleerd." },
  { "S_TOOL_BTN_DESC", "Selecteer de knop \"Configuratiehulpmiddelen\" om extra configuratiehulpmiddelen te starten." },
  { "S_REL_BTN_DESC", "Selecteer de knop \"Versie-informatie\" om informatie over de huidige versie te bekijken." },
  { "S_EXIT_DESC", "Bij afsluiten" },
  { "S_REG_BTN_DESC", "Selecteer de knop \"Registratie-instellingen\" om u aan te melden voor de ontvangst van kennisgevingen over updates." },
  { "S_REG_SETTINGS", "Registratie-instellingen" },
  { "S_CHK_PATCHES_UPDATES", "Controleren op patches en upgrades." },
  { "S_UPDATE_INFO", "Productinformatie naar Oracle Ondersteuning laden op..." },

  // Optional release notes and configuration tools pages...
  { "S_OPTIONAL_CONFIG_TOOLS", "Optionele configuratiehulpmiddelen" },

  // Accessibility names
  { "S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} Pagina" },

  // Silent Installation Messages
  { "S_SILENT_PROP_NOT_SET", "Geen vaste waarde opgegeven voor de variabele {0}, gekoppeld aan eigenschap {1}, in dialoogvenster {2}." },
  // one or more silent properties was not set by user.
  { "S_SILENT_INSTALL_FAILURE", "Deze installatie zonder tussenkomst van de gebruiker is mislukt." },
  { "S_SILENT_INSTALL_DETAILS", "Controleer {0} voor meer details." },

  // Product info text
  { "S_PROD_INFO_LABEL" , "Productinformatie" },
  { "S_PROD_NAME_LABEL" , "Productnaam: {0}" },
  { "S_VERSION_LABEL" , "Versie: {0}" },
  { "S_LOCATION_LABEL" , "Locatie: {0}" },
  { "S_DESCRIPTION_LABEL" , "Beschrijving:\n{0}" },
  { "S_INSTALL_TYPE_INFO_LABEL" , "Informatie installatietype" },
  { "S_INSTALL_TYPE_LABEL" , "Installatietype: {0}" },

  //DEINSTALL WIZARD STRINGS
  //------------------------
  { "S_INVENTORY", "Overzicht" },
  { "S_INST_PRODS_PROMPT", "De volgende Oracle producten zijn ge\u00EFnstalleerd:" },
  { "S_REM_PRODS_PROMPT", "Als u Oracle software wilt verwijderen, kruist u de gewenste items aan en klikt u op \"Verwijderen\"." },
  { "S_NO_REM_PRODS_PROMPT", "U kunt de installatie nu niet ongedaan maken. Klik op \"Help\" voor meer informatie." },
  { "S_INDEP_PRODS_LABEL", "Onafhankelijke producten" },
  { "S_NO_INST_PRODS_PROMPT", "Er zijn geen ge\u00EFnstalleerde producten." },
  { "S_ADD_HOME_PROMPT", "Voor het bekijken van producten in een bestaande directory die hier niet is weergegeven, klikt u op \"Directory weergeven\"." },
  { "S_INV_PROD_INFO_LABEL", "Product Information: " },
  { "S_INV_LOCATION_LABEL", "Location: " },
  { "S_ACCESS_BUTTON_CHECKED", "Ingeschakeld" },
  { "S_ACCESS_BUTTON_UNCHECKED", "Uitgeschakeld" },
  { "S_REMOVE", "Verwijderen" },
  { "S_CONFIRMATION", "Bevestiging" },
  { "S_CONF_REMOVE_PROMPT", "Wilt u de installatie van de volgende producten en hun afhankelijke componenten ongedaan maken? " },
  { "S_CONF_REMOVE_CANCEL_PROMPT", "Wilt u het ongedaan maken van de installatie stoppen?" },

  //DEINSTALL STRINGS - FILE SIZES AND DISK SPACE
  //---------------------------------------------
  { "S_PRODHOME_LABEL", "Bestemmingslocatie van {0}: " },
  { "S_LOC_PLACEHOLDER", "dit is de productlocatie" },
  { "S_AVAIL_DS_STATIC_LABEL", "Beschikbare schijfruimte op {0}: " },
  { "S_AVAIL_DS_LABEL", "Beschikbare schijfruimte op: " },
  { "S_TOTAL_REQ_LABEL", "Totale benodigde schijfruimte: " },
  { "S_REQ_DS_STATIC_LABEL", "Benodigde schijfruimte voor {0}: " },
  { "S_NOT_ENOUGH_SPACE", "Onvoldoende schijfruimte aanwezig." },
  { "S_SHOW_ALL_DRIVES", "Alle beschikbare volumes weergeven." },
  { "S_GB", "{0}GB" },
  { "S_MB", "{0}MB" },
  { "S_KB", "{0}KB" },

  //DEINSTALLER STRINGS - STATUS OF INSTALL
  //---------------------------------------
  { "S_DEINST_PENDING", "Ongedaan maken van de installatie in behandeling..." },
  { "S_INST_PENDING", "Installatie in behandeling..." },
  { "S_LINK_PENDING", "Koppeling in behandeling..." },
  { "S_DEINSTALLING", "Bezig met het ongedaan maken van de installatie {0}." },
  { "S_INSTALLING", "Bezig met installeren van {0}." },
  { "S_LINKING", "Bezig met koppelen van {0}." },
  { "S_DEINST_INPROG", "Bezig met het ongedaan maken van de installatie." },
  { "S_INST_INPROG", "Bezig met installeren." },
  { "S_LINK_INPROG", "Bezig met koppelen." },
  { "S_DEINST_SUCCESS", "Ongedaan maken van de installatie voltooid." },
  { "S_INST_SUCCESS", "Installatie voltooid." },
  { "S_LINK_SUCCESS", "Koppeling voltooid." },

  //BROWSE COMPONENT
  //----------------
  { "S_DIR_BROWSE", "Directory kiezen" },
  { "S_DIR_BROWSE_PROMPT", "Kies een directorylocatie voor {0}:" },

  //ABOUT DIALOG TITLE
  //------------------
  { "S_ABOUT_DIALOG_TITLE", "Info Oracle Universal Installer" },
  { "S_OUI_NAME", "Oracle Universal Installer" },
  { "S_OUI_VERSION", "Versie {0}" },
  { "S_BY_LINE", "geproduceerd door..." },
  { "S_COPYRIGHT", "Copyright \u00A9 1999, 2001 Oracle Corporation. Alle rechten voorbehouden." },

  //EXIT DIALOG TITLE
  //-----------------
  { "S_EXIT_CONFIRM_PROMPT", "Wilt u afsluiten?" },
  { "S_EXIT_TITLE", "Afsluiten" },

  //GENERIC DIALOG TEXT
  //-------------------
  { "S_HELP_HINT", "Klik op \'Help\' voor meer informatie." },
  { "S_RETRY_HINT", "Klik op \'Opnieuw\' om het nog eens te proberen." },
  { "S_CONTINUE_HINT", "Klik op \'Doorgaan\' om de standaardwaarde te gebruiken en door te gaan." },
  { "S_IGNORE_HINT", "Klik op \'Negeren\' om deze foutmelding te negeren en door te gaan." },
  { "S_PROPAGATE_HINT", "Klik op \'Doorgeven\' om deze fout door te geven." },
  { "S_CANCEL_HINT", "Klik op \'Annuleren\' om deze installatie stop te zetten." },
  { "S_OK_HINT", "Klik op \'OK\' om deze installatie te be\u00EBindigen." },
  { "S_CANCEL_ALL_WARNING", "Hiermee stopt u de installatie van alle producten. Wilt u de installatie stoppen?" },
  { "S_CANCEL_ALL", "De installatie van alle producten stoppen." },
  { "S_CANCEL_THIS", "Alleen de installatie van deze component stoppen." },
  { "S_DONT_CANCEL", "Niet annuleren. Terugkeren naar installatiesessie." },

  //AUTOMATED INSTALLATION DIALOG
  //-----------------------------
  { "S_DRIVER", "Automatisch installeren" },
  { "S_DRIVER_PROMPT", "Als u een vooraf gedefinieerde installatieset wilt gebruiken, voert u het volledige pad in of klikt u op \"Bladeren\":" },
  { "S_DRIVER_PROMPT_STATIC", "Installer gebruikt de volgende vooraf gedefinieerde installatie: " },

  //MULTI DISK DIALOG
  //-----------------
  { "S_MULTI_DISK_PROMPT", "Plaats {0} schijf {1} in het station of geef een andere locatie op." },
  { "S_MULTI_DISK_TITLE", "Schijflocatie" },
  { "S_MULTI_DISK_BROWSE_PROMPT", "Geef de directory die {0} bevat, en station {1} op:" },

  //GENERIC TEXT
  //------------
  { "S_INFORMATION_SHORTFORM", " i " },
  { "S_INFORMATION", "Informatie" },
  { "S_YOUR_PRODUCT", "uw product" },
  { "S_SEL_PRODUCT", "geselecteerd product" },
  { "S_NOT_AVAIL", "Niet beschikbaar." },
  { "S_NOT_APPLICABLE", "n.v.t." },
  { "S_ERROR", "Fout" },
  { "S_WARNING", "Waarschuwing" },
  { "S_CAUTION", "Waarschuwing" },
  { "S_RESULTS", "Resultaten" },
  { "S_ERR_INTERVIEW", "Er is een fout opgetreden tijdens het verzamelen van informatie voor deze component: {0}" },
  { "S_ERR_LOAD_FILE", "Er is geen {0} voor dit product." },
  { "S_XCPT_BAD_URL", "Foutieve URL-uitzondering: " },
  { "S_XCPT_UNEXPECTED_EOF", "Onverwacht EOF" },

  // HTML ROM WIZARD STRINGS - LICENSE AGREEMENT
  //-------------------------------------------
  { "S_LICENSE_TITLE", "Oracle licentieovereenkomst" },
  { "S_LICENSE_DESCRIPTION", "Lees de volgende licentieovereenkomst door." },
  { "S_LICENSE_ACCEPT_BUTTON", "Ik ga akkoord met de licentieovereenkomst en de exportbeperkingen" },
  { "S_LICENSE_CANCEL_BUTTON", "Ik ga niet akkoord" },

  //BUTTON LABELS
  //-------------
  { "S_OK_BUTTON", "OK" },
  { "S_CANCEL_BUTTON", "Annuleren" },
  { "S_CLOSE_BUTTON", "Sluiten" },
  { "S_DONE_BUTTON", "Gereed" },
  { "S_YES_BUTTON", "Ja" },
  { "S_NO_BUTTON", "Nee" },
  { "S_EXIT_BUTTON", "Afsluiten" },
  { "S_HELP_BUTTON", "Help" },
  { "S_HELP_NAV_BUTTON", "Help" },
  { "S_ABOUT_BUTTON", "Info over Oracle Universal Installer..." },
  { "S_DEINSTALL_BUTTON", "Installatie ongedaan maken..." },
  { "S_INVENTORY_BUTTON", " Ge\u00EFnstalleerde producten... " },
  { "S_PREVIOUS_BUTTON", "  Vorige  " },
  { "S_NEXT_BUTTON", "Volgende" },
  { "S_INSTALL_BUTTON", "Installeren" },
  { "S_NEW_SESSION_BUTTON", "Volgende installatie" },
  { "S_BROWSE_BUTTON", "  Bladeren...  " },
  { "S_REMOVE_BUTTON", "Verwijderen..." },
  { "S_SAVE_AS_BUTTON", "Opslaan als..." },
  { "S_CHANGE_LOC_BUTTON", "Locatie wijzigen..." },
  { "S_LANGUAGES_BUTTON", "Talen..." },
  { "S_DRIVERS_BUTTON", "Automatisch installeren..." },
  { "S_CHANGE_LANGUAGES_BUTTON", "Taal kiezen..." },
  { "S_RETRY_BUTTON", "Opnieuw" },
  { "S_CONTINUE_BUTTON", "Doorgaan" },
  { "S_PROPAGATE_BUTTON", "Doorgeven" },
  { "S_IGNORE_BUTTON", "Negeren" },
  { "S_STOP_BUTTON", "  Stoppen  " },
  { "S_RUN_BUTTON", "  Opnieuw  "},
  { "S_DETAILS_BUTTON", "Details..." },
  { "S_ADD_OHOME_BUTTON", "Directory weergeven..." },
  { "S_PICKAPP_BUTTON", "Viewer specificeren..." },

  // INVENTORY PANEL - LOGGED ELEMENTS
  //----------------------------------
  { "S_LOG_INV_TITLE", "OVERZICHT - INHOUD VAN ({0}):" },
  { "S_ERR_SAVE_FILE", "Kan niet schrijven naar bestand: {0}." },

  // Exception errors
  //-----------------
  { "S_ERROR_JARFILE_NOT_FOUND", "Bestand {0} niet gevonden." },
  { "S_ERROR_JARFILE_CORRUPT", "{0} is een directory of een beschadigd bestand. Geef een geldige bestandsnaam op." },
  { "S_ERROR_IN_FROM_TO", "Er is een probleem met de toegang tot de tussenopslaglocatie. Controleer of de opgegeven waarden voor \'Bron\' en \'Bestemming\' geldig zijn." },
  { "S_ERROR_HOSTNAME", "Er is een probleem met het benaderen van de tussenopslaglocatie. Zorg ervoor dat de hostnaam {0} een geldige naam is." },
  { "S_ERROR_FILE_NOT_FOUND", "Er is een probleem met het benaderen van het directorygebied. Het bestand {0} is niet gevonden." },

  // Deinstall strings.
  //-------------------
  { "S_ACCESSING_LOGS","De logbestanden voor het ongedaan maken van de installatie worden uitgelezen." },
  { "S_PREPARE_DEINSTALL","Ongedaan maken van de installatie in voorbereiding..." },
  { "S_STARTING_DEINSTALL","Het ongedaan maken van de installatie wordt gestart." },
  { "S_REPEAT_LOG","Er wordt nogmaals geprobeerd de installatie ongedaan te maken." },
  { "S_DEINSTALL_ACTIONS","Bezig met het ongedaan maken van de installatie." },
  { "S_USER_CANCEL","Sessie door de gebruiker geannuleerd. " },
  { "S_REMOVING_DI_ENTRY","Bezig met het verwijderen van overzichtsgegevens." },
  { "S_REMOVING_COMP_ENTRY","Bezig met het verwijderen van de overzichtsgegevens van deze component. " },

  // dwinstaller strings
  //--------------------
  { "S_START_INSTALL" , "De installatie wordt gestart." },
  { "S_PROG_LIB_UPDATE" , "Bezig met bijwerken van bibliotheken." } ,
  { "S_INSTALLING_LABEL" , "Bezig met installeren " } ,  // Leave space here so comp name can be concatenated.

  // Query api
  //----------
  { "S_MISC_PROBLEM" , "Ander probleem" } ,
  { "S_USER_CANCEL_INS" , "installatie geannuleerd door gebruiker" },
  { "S_UNSUCCESS_MSG" , "De installatie is mislukt omdat: {0}.  Wilt u deze sessie nu be\u00EBindigen?" },

  //RDBOUI
  //------
  { "S_STAGE", "Overbrengen" },
  { "S_INSTALL", "Installeren" },
  { "S_TITLE", "Oracle Universal Installer" },
  { "S_APP_TITLE", "Oracle Universal Installer: {0}" },

  //OIIC
  //----
  { "S_USAGE", "Syntaxis: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]" },

  //RDBENGN
  //-------
  { "S_EMPTY_TOLOC", "Lege 'Bestemming' opgegeven." },
  { "S_ERROR_CREAT_TOLOC", "Kan de opgegeven 'Bestemming' niet aanmaken." },
  { "S_ERROR_WRITE_TOLOC", "Kan niet schrijven naar opgegeven 'Bestemming'." },
  { "S_ERROR_TOLOC_DIR", "De opgegeven 'Bestemming' is geen directory." },
  { "S_ERROR_TOLOC_USED", "De opgegeven 'Bestemming' is al een Oracle-directory. Deze is aangemaakt bij het uitvoeren van een ander besturingssysteem" },
  { "S_ERROR_OPEN_TOLOC", "Kan de opgegeven 'Bestemming' niet openen" },
  { "S_INIT_SAV_INV", "Bezig met initialiseren van Installer, overzicht WCCE opslaan." },
  { "S_ERROR_LOADING_COMP", "Fout bij het laden van component." },
  { "S_ERROR_LOAD_PROP", "Kan Installer-eigenschappen niet laden. Controleer de overzichtslocatie. Bezig met het afsluiten van de installatie." },
  { "S_ERROR_FROMLOC", "Er is een probleem opgetreden bij het openen van de tussenopslaglocatie. Controleer of de opgegeven \'Bron\' geldig is." },
  { "S_INVALID_STAGE", "Ongeldige tussenopslaglocatie. Er zijn in deze tussenopslaglocatie geen componenten van het hoogste niveau beschikbaar om te installeren voor {0}." },
  { "S_INIT_SESSION_SET_SAV", "Bezig met het initialiseren van het object dat sessieinstellingen WCCE opslaat." },
  { "S_INSTALL_INTRRUPT", "Installatie onderbroken." },
  { "S_START_DESTAGE", "Ongedaan maken van tussenopslag wordt gestart." },
  { "S_START_STAGE", "Tussenopslag wordt gestart." },
  { "S_COMPUTE_DEPS", "Afhankelijkheden maken voor {0}." },
  { "S_UNKNOWN_CLASS", "Onbekende klasse opgeslagen als binaire dump installatieoverzicht." },
  { "S_UNKNOWN_STAGE_CLASS", "Onbekende klasse opgeslagen als binaire dump tussenopslagoverzicht." },
  { "S_INV_NOTSET", "Overzicht nog niet ingesteld op deze computer." },
  { "S_ERROR_CREAT_DIR", "Kon directory {0} niet aanmaken." },
  { "S_ERROR_CREAT_LOCKS_DIR", "Kon bestemmingsdirectory voor vergrendelingsbestanden niet aanmaken." },

  //RDBLOG
  //------
  { "S_CALLING", "Bezig met aanroepen " },
  { "S_ACTION", "actie " },
  { "S_QUERY", "zoekvraag " },

  //RDBLOGENG
  //---------
  { "S_LOG_LAUNCHED_TOOL", "Opgestart configuratiehulpmiddel "},
  { "S_LOG_COMMAND_SPAWNED", "Opdracht die wordt opgestart is " },
  { "S_LOG_TOOL_RESULT", "Resultaatcode voor opstarten van configuratiehulpmiddel is " },
  { "S_LOG_TOOL_FAILED", "Configuratiehulpmiddel {0} mislukt " },
  { "S_LOG_TOOL_SUCCEEDED", "Configuratiehulpmiddel {0} voltooid "},
  { "S_LOG_TOOL_CANCELED", "Configuratiehulpmiddel {0} geannuleerd "},
  { "S_LOG_PAGE", "*** {0} Pagina***" },
  { "S_LOG_CONFIRM_DEINSTALL", "De installatie van de volgende producten wordt ongedaan gemaakt:" },
  { "S_LOG_CANCEL_DEINSTALL", "Het ongedaan maken van de installatie is geannuleerd." },
  { "S_LOG_DIALOG", "*** {0} Dialoogvenster: {1} ***" },
  { "S_LOG_USER_SEL", "Geselecteerde gebruiker: " },
  { "S_LOG_ALERT", "*** Waarschuwing: {0} ***" },
  { "S_LOG_ALERT_WARNING", "Waarschuwing:" },
  { "S_LOG_ALERT_ERROR", "Fout:" },
  { "S_LOG_CUSTOM_BUTTON", "een Installer-specifieke knop" },
  { "S_LOG_UNKNOWN", "onbekend" },
  { "S_LOG_BEGIN_REQ_TOOLS", "Het uitvoeren van de vereiste configuratiehulpmiddelen wordt gestart." },
  { "S_LOG_INVALID_EXIT_CODE", "Ongeldige afsluitcode. De volgende resultaatcode wordt gebruikt voor configuratiehulpmiddel " },
  { "S_LOG_BEGIN_OPT_TOOLS", "Het uitvoeren van de optionele automatisch op te starten configuratiehulpmiddelen wordt gestart." },
  { "S_LOG_TOOL_CANCELED", "Configuratiehulpmiddel {0} is geannuleerd." },
  { "S_CONFIG_DEINSTALL_FAILURE", "Opdracht {0} is niet gelanceerd, omdat deze geen ondersteuning biedt voor het ongedaan maken van een installatie zonder tussenkomst van de gebruiker." },
  { "S_CONFIG_INSTALL_FAILURE", "Configuratiehulpmiddel {0} is niet gelanceerd, omdat dit hulpmiddel geen ondersteuning biedt voor installatie zonder tussenkomst van de gebruiker." },
  { "S_LOG_LICENSE_NOT_FOUND", "Kan licentiebestand niet vinden: " },
  { "S_LOG_ENV_VARS", "Omgevingsvariabelen: " },
  { "S_LOG_USER_NAME", "Gebruikersnaam: " },
  { "S_LOG_INV_READ_ERROR", "Kan bestand {0} niet lezen. Er kunnen overzichtsgegevens verloren zijn gegaan." },
  { "S_LOG_INVALID_INSTALL_LOG", "De install.log voor deze component is niet gevonden. Acties voor ongedaan maken van installatie zijn niet uitgevoerd." },
  { "S_LOG_PROTECTED_VALUE", "*Beveiligde waarde, niet in logboek vastleggen*" }, // Protected value, will not be logged.

  { "S_LOG_SELECTED_INSTALL_TYPE", "Het geselecteerde installatietype is \"{0}\"" },// Selected install type is "Typical"
  { "S_LOG_COMP_INSTALL_TYPE", "Het installatietype voor \"{0}\" is \"{1}\"" },// Install type for "APS 9.1" is "Typical"
  { "S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Conflict bij het instellen van installatietype \"{0}\"  to \"{1}\". Installatietype is al ingesteld op \"{2}\". Installatietype wordt ingesteld op \"{3}\"" },
        //Conflict occurred in setting install type "Minimal" for component "XYZ". Install type is already "Typical". Installing component "XYZ" with "Typical".

  //TL_INSTACCESS
  //-------------
  { "S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Bezig met het initialiseren van object voor toegang tot Installer." },
  { "S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Uitvoeren van bewerking op het object voor toegang tot Installer." },


  //TL_INSTALLACTION
  //----------------
  { "S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Ongedaan maken van de installatie wordt begonnen." },
  { "S_TL_DEINSTALLING", "Bezig met het ongedaan maken van de installatie. " },
  { "S_TL_PH_1", "installatiefase 1"}, // Used as part of a sentence...
  { "S_TL_PH_LINK", "koppelingsfase"}, // Used as part of a sentence...
  { "S_TL_PH_2", "installatiefase 2"}, // Used as part of a sentence...

  //TL_INSTALLER
  //------------
  { "S_TL_START_INSTALL", "Installatie wordt gestart " }, // Used as part of a sentence...
  { "S_TL_OF_COMP", " van component " }, // Used as part of a sentence...
  { "S_TL_INSTVER", "Installer versie " }, // Used as part of a sentence...

  //TL_INVCORE
  //----------
  { "S_TL_INIT_SAV_SETUP", "Bezig met initialiseren van object voor overzicht WCCE." },

  //TL_OiinvIOT_Setup
  //-----------------
  { "S_TL_DOOP_INVSETUP", "Uitvoeren van bewerking op overzicht WCCE." },

  //TL_STAGEINVWCCEIOT
  //------------------
  { "S_TL_INIT_STAGEINV", "Bezig met initialiseren van object voor tussenopslag WCCE." },

  //TL_SYS
  //------
  { "S_TL_CUR_INV", "Huidig overzicht:" },
  { "S_TL_IND_PRODS", "\tOnafhankelijke producten:" },
  { "S_TL_OHOME", "Oracle-directory: " },
  { "S_TL_OH_NOT_CHANGED", "Deze Oracle-directory is in deze sessie niet gewijzigd" },


  //WORK
  //----
  { "S_PREF_FONT_1", "Sans Serif" },
  { "S_DEFAULT_FONT", "Sans Serif" },
  { "S_DATE_FORMAT", "dd-MM-yyyy_hh-mm-ss-a" },

  //LIBRARY LOADER
  //--------------
  { "S_LOADER_NOT_FOUND", "Kon de juiste bibliotheeklader niet vinden." },

  //RDBENGN
  //-------
  { "S_ACTION_UNAVAILABLE", "Deze actie is niet beschikbaar in de bibliotheek van dit platform." },
  { "S_EXCEPTION_NOT_FOUND",  "Uitzondering: kan niet vinden "}, // Used as part of a sentence...
  { "S_IN_LIBRARY", " in bibliotheek " }, // Used as part of a sentence...
  { "S_UNCAUGHT_RUNTIME_ACTION", "Er is een runtime-uitzondering opgetreden tijdens het uitvoeren van deze actie." },
  { "S_LOG_EXCEPTION_ACTION", "Uitzondering opgetreden bij actie: " },
  { "S_LOG_EXCEPTION_NAME", "Uitzonderingsnaam: " },
  { "S_LOG_EXCEPTION_STRING", "Uitzonderingsstring: " },
  { "S_LOG_EXCEPTION_SEVERITY", "Foutcode uitzondering: " },
  { "S_LOG_EXCEPTION_HANDLING_FAIL", "Uitzonderingshandler ingesteld op het laten mislukken van de installatie." },
  { "S_LOG_USER_SELECTED_STOPALL", "Het stoppen van de installatie van alle componenten is door de gebruiker geselecteerd." },
  { "S_LOG_USER_SELECTED_STOPONLY", "Het stoppen van de installatie van alleen deze component is door de gebruiker geselecteerd." },
  { "S_LOG_EXCEPTION_HANDLING_IGNORE", "Uitzonderingshandler ingesteld op het negeren van de uitzondering." },
  { "S_LOG_EXCEPTION_HANDLING_OPTIONS", "Uitzonderingshandler ingesteld op het aan de gebruiker voorstellen van de volgende opties " },
  { "S_LOG_RETRY1", " OPNIEUW " },
  { "S_LOG_IGNORE1", " NEGEREN " },
  { "S_LOG_USER_CHOICE", "Keuze van gebruiker: " },
  { "S_LOG_RETRY2", "Opnieuw" },
  { "S_LOG_IGNORE2", "Negeren" },
  { "S_ERROR_OCCURRED", "Fout opgetreden" },

  //RDBCRE
  //------
  { "S_INSTALL_DEINSTALL_ACTION", " ;Time action installeren en installatie ongedaan maken." },
  { "S_INSTALL_ONLY_ACTION", " ;Time only action installeren." },
  { "S_DEINSTALL_ONLY_ACTION", " ;Installatie van Time only action ongedaan maken." },

  //RDBENG
  //------
  { "S_LOG_ENTERING_COMP", "Component invoeren: " },

  { "S_LOG_INSTALLATION", " installatie" },
  { "S_INSTALL_CANT_CONTINUE", "Fout {0} in component {1}. De installatie van deze component kan niet worden voortgezet." },

  // Query and variable log strings
  //-------------------------------
  { "S_QUERY_UNAVAILABLE", "Deze zoekvraag is niet beschikbaar in de bibliotheek van dit platform." },
  { "S_ERROR_LOADING", "Er is een fout opgetreden tijdens het laden van bibliotheek: {0}." },
  { "S_UNCAUGHT_RUNTIME_QUERY", "Er is een runtime-uitzondering opgetreden tijdens het uitvoeren van deze zoekvraag." },
  { "S_UNCAUGHT_RUNTIME_VARIABLE", "Er is een runtime-uitzondering opgetreden tijdens het instellen van {0}" },
  { "S_LOG_QUERY_RETURNED", "Zoekvraag geretourneerd: " },
  { "S_LOG_QUERY_EXCEPTION", "Uitzondering zoekvraag: " },
  { "S_LOG_QUERY_EXECPTION_CLASS", "Uitzonderingsklasse zoekvraag: " },
  { "S_LOG_NULL", "NULL" },
  { "S_LOG_USING_DEFAULT_QUERY", "Standaardwaarde gebruiken voor zoekvraag " },
  { "S_LOG_ID", "[ ID::" },
  { "S_LOG_NAME", ", Name ::" },
  { "S_LOG_PROPERTIES", ", Properties :: [" },
  { "S_LOG_TYPE", ", Type ::" },
  { "S_LOG_PROPERTIES", ", CompIDs :: [" },
  { "S_LOG_CID", "[ CID::" },
  { "S_LOG_SELECTED", ", Selected ::" },
  { "S_LOG_MODE_ID", ", ModeID :: " },
  { "S_LOG_RULE_ID", "[ Rule ID::" },
  { "S_LOG_ASK", ", Ask ::" },
  { "S_LOG_OPEN", ", open ::" },
  { "S_LOG_COMPS", ", Comps :: [" },
  { "S_LOG_OIISDEPS", "{ OiisDeps ::" },
  { "S_LOG_RULES_ARE", "[ Rules -> " },
  { "S_LOG_MODES_ARE", "[ Modes -> " },
  { "S_LOG_PLATS", " plats=" },
  { "S_LOG_LANGS", " langs=" },
  { "S_LOG_PLATSETS", "platSets::" },
  { "S_LOG_PLATSTOSETS", "platsToSets::" },
  { "S_LOG_LANGSETS", "langSets::" },
  { "S_LOG_LANGSTOSETS", "langsToSets::" },
  { "S_LOG_FILEGROUPS", "File Groups:: " },
  { "S_LOG_LANG_FILEGROUPS", "Lang File Groups:: " },
  { "S_LOG_SETTING_VALUE_OF", "Waarde instellen van " },
  { "S_LOG_TO", " tot " },
  { "S_LOG_VARIABLE_CANT_SETTO_NULL", "Variabele {0} kan niet worden ingesteld op NULL." },
  { "S_LOG_SETTING_CHILDVAR", "Waarde van onderliggende variabele instellen " },
  { "S_LOG_OF", " van " },
  { "S_TRANSLATABLE_CONST_NOT_SUPP", "Constante van type {0} is niet vertaalbaar." },
  { "S_CONSTANT_PLATFORM_MISSING", "Kan resource-ID voor constante niet instellen zonder informatie over platform." },

  // File system errors
  //-------------------
  { "S_SOURCE_DEST_SAME", "Bron is hetzelfde als bestemming." },
  { "S_UNABLE_TO_CREATE_DIR", "Kan een van de directory''s niet aanmaken in het pad. {0}" },
  { "S_UNABLE_TO_CREATE_DIR_GEN", "Kan een van de directory''s niet aanmaken in het pad {0}." },
  { "S_INCORRECT_PERMISSIONS_SPECIFIED", "De opgegeven permissies {1} zijn ongeldig. De permissies kunnen niet worden ingesteld voor het bestand {0}." },
  { "S_UNABLE_TO_SET_DIR_PROPS", "Fout bij instellen van directory-eigenschappen. {0}" },
  { "S_UNABLE_TO_SET_DIR_PROPS_GEN", "Fout bij instellen van directory-eigenschappen voor {0}." },
  { "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Kan directory {0} niet aanmaken omdat {1} een alleen-lezen directory is." },
  { "S_OWNERSHIP_ERROR_OWNER_GRP", "De eigenaar van het bestand {0} kon niet worden gewijzigd in {1}[:{2}]. {3}" },
  { "S_OWNERSHIP_ERROR_GRP", "De eigenaar van het bestand {0} kon niet worden gewijzigd in {2}. {3}" },
  { "S_OWNERSHIP_ERROR_OWNER", "De eigenaar van het bestand {0} kon niet worden gewijzigd in {1}. {3}" },
  { "S_PERMISSIONS_NOT_SET", "De permissies {1} kunnen niet worden ingesteld voor het bestand {0}. {2}" },
  { "S_INCORRECT_PERMISSIONS_STR", "Onjuiste permissiestring opgegeven." },
  { "S_SYSTEM_EACCES", "Zoekpermissie is geweigerd voor een component van het padprefix van pad. {3}" },
  { "S_PERMISSIONS_SYSTEM_EFAULT", "Pad verwijst naar een ongeldig adres." },
  { "S_PERMISSIONS_SYSTEM_EINTR", "Er is een systeemfout opgetreden tijdens de bewerking." },
  { "S_PERMISSIONS_SYSTEM_EINVAL", "Groep of eigenaar valt buiten het bereik." },
  { "S_PERMISSIONS_SYSTEM_EIO", "Er is een I/O-fout opgetreden bij het lezen van of schrijven naar het bestandssysteem." },
  { "S_PERMISSIONS_SYSTEM_ELOOP", "Te veel symbolische koppelingen aangetroffen in vertaalpad." },
  { "S_PERMISSIONS_SYSTEM_EMULTIHOP", "Componenten van pad vereisen dat naar meerdere computers op afstand wordt gesprongen en het type bestandssysteem staat dit niet toe. Te veel symbolische koppelingen aangetroffen in vertaalpad." },
  { "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "De lengte van het padargument overschrijdt het maximumpad, of de lengte van een padcomponent overschrijdt de maximumlengte die het systeem toestaat." },
  { "S_PERMISSIONS_SYSTEM_ENOLINK", "Pad verwijst naar een computer op afstand en de koppeling naar die computer is niet langer actief." },
  { "S_PERMISSIONS_SYSTEM_ENOENT", "Een component van het padprefix of het bestand waarnaar het pad verwijst, bestaat niet of is een NULL-padnaam." },
  { "S_PERMISSIONS_SYSTEM_ENOTDIR", "Een component van het padprefix van het pad is geen directory." },
  { "S_PERMISSIONS_SYSTEM_EPERM", "Het gebruikte gebruikers-ID komt niet overeen met de eigenaar van het bestand of het proces is niet de superuser en het systeem geeft aan dat dit privilege is vereist." },
  { "S_PERMISSIONS_SYSTEM_EROFS", "Het benoemde bestand bevindt zich in een alleen-lezen bestandssysteem." },
  { "S_OWNER_SYSTEM_EACCES", "Zoekpermissie is geweigerd voor een component van het padprefix van het pad. {3}" },
  { "S_OWNER_SYSTEM_EFAULT", "Pad verwijst naar een ongeldig adres." },
  { "S_OWNER_SYSTEM_EINTR", "Er is een systeemfout opgetreden tijdens de bewerking." },
  { "S_OWNER_SYSTEM_EINVAL", "Groep of eigenaar valt buiten het bereik." },
  { "S_OWNER_SYSTEM_EIO", "Er is een I/O-fout opgetreden bij het lezen van of schrijven naar het bestandssysteem." },
  { "S_OWNER_SYSTEM_ELOOP", "Te veel symbolische koppelingen aangetroffen in vertaalpad." },
  { "S_OWNER_SYSTEM_EMULTIHOP", "Componenten van pad vereisen dat naar meerdere computers op afstand wordt gesprongen en het type bestandssysteem staat dit niet toe. Te veel symbolische koppelingen aangetroffen in vertaalpad." },
  { "S_OWNER_SYSTEM_ENAMETOOLONG", "De lengte van het padargument overschrijdt het maximumpad, of de lengte van een padcomponent overschrijdt de maximumlengte die het systeem toestaat." },
  { "S_OWNER_SYSTEM_ENOLINK", "Pad verwijst naar een computer op afstand en de koppeling naar die computer is niet langer actief." },
  { "S_OWNER_SYSTEM_ENOENT", "Een component van het padprefix of het bestand waarnaar het pad verwijst, bestaat niet of is een NULL-padnaam." },
  { "S_OWNER_SYSTEM_ENOTDIR", "Een component van het padprefix van het pad is geen directory." },
  { "S_OWNER_SYSTEM_EPERM", "Het gebruikte gebruikers-ID komt niet overeen met de eigenaar van het bestand of het proces is niet de superuser en het systeem geeft aan dat dit privilege is vereist." },
  { "S_OWNER_SYSTEM_EROFS", "Het benoemde bestand bevindt zich in een alleen-lezen bestandssysteem." },
  { "S_ERROR_COPYING_FILE", "Kan {0} niet kopi\u00EBren naar {1}. {2}" },
  { "S_SOURCE_DOESNT_EXIST", "Het bronbestand {0} bestaat niet." },
  { "S_FILE_ERROR_OPENING_SRC_STRING", "Fout aangetroffen bij het openen van het bestand. U hebt misschien niet voldoende permissies om het bestand te openen." },
  { "S_FILE_ERROR_CLOSING_SRC_STRING", "Fout aangetroffen bij het sluiten van het bronbestand." },
  { "S_FILE_ERROR_OPENING_DESTN_STRING", "Fout aangetroffen bij het aanmaken van het bestand. Het bestand is misschien in gebruik of u hebt niet voldoende permissies om het bestand aan te maken." },
  { "S_FILE_ERROR_CLOSING_DESTN_STRING", "Fout aangetroffen bij het sluiten van het bestemmingsbestand." },
  { "S_ERROR_FILE_SEEK_STRING", "Fout aangetroffen bij het toegang verkrijgen tot het bronbestand." },
  { "S_ERROR_FILE_WRITE_STRING", "Kan niet schrijven naar de bestemming." },
  { "S_ERROR_FILE_FLUSH_STRING", "Kan niet schrijven naar de bestemming." },

  // Engine archive strings
  // ----------------------
  { "S_NOT_IN_MODIFY_SESSION", "Niet in wijzigingssessie" },
  { "S_ENTRY_ALREADY_WRITTEN", "Ingang {0} al geschreven door invoegen uit {1}." },
  { "S_ALREADY_WRITTEN", " reeds geschreven door invoegen van " },
  { "S_NOSUCH_ENTRIES", "Geen ingangen van dit type." },
  { "S_FNF_IN_JAR", "Bestand {0} niet gevonden in Java-archiefbestand {1}." },

  //RDBCRE
  //------
  { "S_RESOURCE", "Resource \"" }, // Rest of the string is the resource name
  { "S_NOT_FOUND", "\" niet gevonden." },

  //RdbManifestBuilder.java
  //-----------------------
  { "S_MANIFEST_FILE_REQ", "Manifest-bestand vereist " },
  { "S_MANIFEST_VERSION_HEADER", "Manifest-versie: 1.0 in 1e koptekst" },

  //RdbSpawner.java
  //-----------------------
  { "S_SPAWNER_ALREADY_IN_USE", "Interne fout: aparte spawner nodig voor {0}." },

  // OIC exceptions
  //--------------------
  { "S_INVALID_DATA_SPECIFIED", "Er is een poging gedaan om een \\\'null\\\'-object toe te voegen aan de set. Null-objecten kunnen niet worden toegevoegd aan een set." },
  { "S_ITEM_CANNOT_BE_ADDED", "{0} bestaat al in de set en kan daarom niet aan de set worden toegevoegd." },
  { "S_INVALID_ELEMENT_TYPE_SPECIFIED", "Het elementtype {0} is een ongeldige klasse of interfacenaam." },
  { "S_ELEMENT_TYPE_INCORRECT", "{0} behoort niet tot de set. Het type komt niet overeen met het voor de set opgegeven type ({1})." },
  { "S_NON_RSP_INSTALL", "Deze installatie wordt uitgevoerd zonder gebruik van reactiebestand. " },
  { "S_RSP_NOT_FOUND", "Het opgegeven reactiebestand {0} is niet gevonden." },
  { "S_RSP_INSTALL", "Deze installatie wordt uitgevoerd met gebruik van reactiebestand {0}." },

  // Descriptions
  // -----------------------
  { "S_UNIX_GROUP_NAME_DESC", "Er moet een UNIX-groep worden ingesteld voor de overzichtsdirectory. Alleen geldig voor UNIX-platformen." },
  { "S_FROM_LOCATION_DESC", "Volledig pad van PRODUCTS.JAR." },
  { "S_FROM_LOCATION_CD_LABEL_DESC", "Deze variabele kunt u alleen gebruiken bij installaties met meerdere CD\'\'s. De variabele bevat het label van de CD waarop het bestand \"products.jar\" staat. U vindt het label in het bestand \"disk.label\" dat zich in dezelfde directory bevindt als products.jar." },
  { "S_DISK_LOCATION_DESC", "Volledig pad naar de andere schijven." },
  { "S_ORACLE_HOME_VAR_NAME_DESC", "Volledige locatie van de Oracle-directory." },
  { "S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Oracle-directorynaam. Deze wordt gebruikt voor het aanmaken van mappen en services. Alleen geldig voor Win32-platformen." },
  { "S_TOPLEVEL_COMPONENT_DESC", "De component van het hoogste niveau die tijdens de huidige sessie moet worden ge\u00EFnstalleerd." },
  { "S_SHOW_SPLASH_DESC", "Instellen op \'Waar\' als het openingsscherm van Installer moet worden weergegeven." },
  { "S_SHOW_WELCOME_DESC", "Instellen op \'Waar\' als de pagina \'Welkom\' moet worden weergegeven." },
  { "S_SHOW_COMP_LOC_DESC", "Instellen op \'Waar\' als de pagina \'Status van componenten\' in Installer moet worden weergegeven.\nDeze pagina verschijnt alleen als de installatiedirectory van een product kan worden gewijzigd.\nAls u hier \'Onwaar\' instelt, kan de gebruiker geen andere directory\'s opgeven."},
  { "S_SHOW_CUSTOM_TREE_DESC", "Instellen op \'Waar\' als de pagina \'Aangepaste structuur\' in Installer moet worden weergegeven.\nOp deze pagina kunt u afhankelijkheden selecteren en deselecteren. De pagina verschijnt alleen als het installatietype \'Aangepast\' is geselecteerd." },
  { "S_SHOW_SUMMARY_DESC", "Instellen op \'Waar\' als de pagina \'Samenvatting\' in Installer moet worden weergegeven.\nOp deze pagina vindt u een lijst met de componenten die in deze sessie worden ge\u00EFnstalleerd." },
  { "S_SHOW_INSTALL_DESC", "Instellen op \'Waar\' als de pagina \'Installatievoortgang\' in Installer moet worden weergegeven.\nOp deze pagina vindt u de huidige status van de installatie. Aangegeven wordt welk product wordt ge\u00EFnstalleerd en welk bestand wordt gekopieerd." },
  { "S_SHOW_REQCONFIGTOOL_DESC", "Instellen op \'Waar\' als de pagina \'Vereiste configuratiehulpmiddelen\' in Installer moet worden weergegeven.\nDeze pagina bevat een lijst met de voor deze installatie vereiste hulpmiddelen.\nDe status van elk hulpmiddel wordt weergegeven, met inbegrip van eventuele fouten en details over de oorzaak van die fouten." },
  { "S_SHOW_OPTCONFIGTOOL_DESC", "Instellen op \\\'Waar\\\' als de pagina \\\'Optionele configuratiehulpmiddelen\\\' moet worden weergegeven.\nDeze pagina bevat een lijst met optionele hulpmiddelen waarvoor is ingesteld dat deze automatisch worden gelanceerd bij deze installatie.\nDe status van elk hulpmiddel wordt weergegeven, met inbegrip van eventuele fouten en details over de oorzaak van die fouten." },
  { "S_SHOW_RELEASENOTES_DESC", "Instellen op \\\'Waar\\\' als de versie-informatie van deze installatie moet worden weergegeven na het voltooien van de installatie.\nDit dialoogvenster kan worden gestart na de pagina \\\'Einde van installatie\\\' en geeft een overzicht van de versie-informatie die beschikbaar is voor de zojuist ge\u00EFnstalleerde producten.\n Hiervoor moet ook de variabele SHOW_END_SESSION_PAGE zijn ingesteld op \\\'Waar\\\'." },
  { "S_SHOW_ROOTCONFIRM_DESC", "Instellen op \'Waar\' als het dialoogvenster \'Bevestigen\' moet worden weergegeven. In dit venster wordt de gebruiker gevraagd het script root.sh uit te voeren.\nAlleen voor Unix." },

  { "S_SHOW_ENDSESSION_DESC", "Instellen op \'Waar\' als de pagina \'Einde sessie\' in Installer moet worden weergegeven.\nDeze pagina geeft aan of de installatie geslaagd is." },
  { "S_SHOW_EXITCONFIRM_DESC", "Instellen op \'Waar\' als om bevestiging moet worden gevraagd bij het afsluiten van Installer." },
  { "S_NEXT_SESSION_DESC", "Instellen op \'Waar\' als de gebruiker terug moet kunnen gaan naar de pagina \'Bestandslocaties\' voor een  volgende installatie. Deze waarde moet ook op \'Waar\' worden ingesteld wanneer een ander reactiebestand moet worden verwerkt.  (Zie NEXT_SESSION_RESPONSE) " },
  { "S_NEXT_SESSION_ON_FAIL_DESC", "Instellen op \'Waar\' als de gebruiker een andere sessie moet kunnen starten, ook als de huidige installatiesessie is mislukt. Deze instelling is alleen van belang als NEXT_SESSION is ingesteld op \'Waar\'." },
  { "S_NEXT_SESSION_RESPONSE_DESC", "Geeft het volledige pad naar het reactiebestand voor de volgende sessie - optioneel. Als u alleen een bestandsnaam opgeeft, wordt het bestand gezocht in de directory <TEMP>/oraInstall. Deze variabele is alleen actief als NEXT_SESSION is ingesteld op \'Waar\'." },
  { "S_CHOICES1_FORMAT", "#De volgende opties zijn beschikbaar. De waarde mag slechts een van deze opties bevatten." },
  { "S_CHOICES2_FORMAT", "#De volgende opties zijn beschikbaar. De waarde mag een willekeurige combinatie van deze opties bevatten." },
  { "S_CHOICES_TOPLEVEL_FORMAT", "#De opties hebben de vorm Interne naam, Versie : Externe naam. Gebruik de interne naam en de versie als u een waarde opgeeft." },
  { "S_CHOICES3_FORMAT", "#De opties hebben de vorm Interne naam : Externe naam. Gebruik de interne naam als u een waarde opgeeft.." },
  { "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\"," },
  { "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\"" },
  { "S_DEPENDEE_LIST_FORMAT", "\'{\' {0} \'}\'" },
  { "S_TOPLEVEL_COMP_FORMAT", "\'{\'\"{0}\",\"{1}\"\'}\'" },
  { "S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}" },
  { "S_STRLIST_FROMAT", "\'{\'\"{0}\"\'}\'" },
  { "S_STR_FROMAT", "\"{0}\"" },
  { "S_EXAMPLE_FORMAT", "#Voorbeeld : {0} = {1}" },

  { "S_COMPONENT_LANGUAGES_DESC", "Talen waarin de componenten worden ge\u00EFnstalleerd." },
  { "S_INSTALL_TYPE_DESC", "Installatietype van de component." },
  { "S_PROD_HOME_VARNAME_DESC", "Volledig pad waar het product moet worden ge\u00EFnstalleerd." },
  { "S_DEPENDEES_VARNAME_DESC", "Lijst van afhankelijkheden die samen met dit product moeten worden ge\u00EFnstalleerd." },
  { "S_OPTCONFIGTOOLS_VARNAME_DESC", "Lijst van optionele configuratiehulpmiddelen die moeten worden opgestart." },

  // Install definition errors (engine)
  // ----------------------------------
  { "S_NO_INSTALL_DEFN_CREATED", "Geen toegang tot de installatiedefinitie voor {0}. Het ontwerp voor deze component is mogelijk onjuist of beschadigd." },
  { "S_NON_HTTP_ABS_ERR", "Fout: bezig met laden van niet-http absoluut pad {0} van http geladen reactiebestand {1}." },
  { "S_MISSING_INC_FILE", "Kan geen toegang krijgen tot ingesloten reactiebestand {0} van {1}." },

  { "S_NO_TEMP_SPACE", "Onvoldoende ruimte in wisselgebied {0} van Installer. Maak ruimte vrij en probeer het opnieuw." },
  { "S_ENV_VAR_NOT_FOUND", "Onbekende omgevingsvariabele: (0)" },
  { "S_INVALID_CD_NUMBER", "Ongeldige waarde voor schijfnummer." },
  { "S_NO_CD_NUMBER", "Geen waarde voor schijfnummer." },
  { "S_INVALID_CD_SIZE", "Ongeldige waarde voor schijfgrootte." },
  { "S_USER_CANCEL_DISK_FIND", "Kan de productbestanden niet vinden. De installatie wordt afgebroken." },
  { "S_DISK_NOT_FOUND", "Kan schijf {0} niet vinden. De installatie wordt afgebroken." },


  // Updates page
  // ----------------------------------
  { "S_UPDATES_TITLE", "Updates" },
  { "S_REG_PRODUCT", "Product" },
  { "S_REG_VERSION", "Versie" },

  { "S_REG_INS_PRODS", "Ge\u00EFnstalleerde producten" },
  { "S_REG_EMAIL", "E-mail:" },
  { "S_REG_HOSTNAME", "Hostnaam:" },
  { "S_REG_VIEWBY", "Bekijken door:" },
  { "S_REG_CUR_INS", "Huidige installatie" },
  { "S_REG_ALL", "Alle" },
  { "S_REG_SUPPORT", "Ondersteuning" },
  { "S_REG_SEL_PRODS", "Selecteer producten waarvoor u een kennisgeving wilt ontvangen:" },
  { "S_REG_ERROR", "U moet de e-mail- en hostnaam opgeven." },

  { "S_REG_INFO", "Informatie over de producten die u hebt ge\u00EFnstalleerd, wordt naar Ondersteuning verzonden op:" },
  { "S_REG_UPLOAD", "Het systeem laadt informatie over Oracle software die op uw systeem is ge\u00EFnstalleerd." },
  { "S_REG_ORACLE_HOME", "* De verschillende Oracle-directory\'s waarin software is ge\u00EFnstalleerd." },
  { "S_REG_INCLUDE", "Deze informatie omvat:" },
  { "S_REG_DIFF_COMPS", "* De verschillende componenten die in elke directory zijn ge\u00EFnstalleerd." },
  { "S_REG_ORDER", "* De volgorde waarin de installatie en de-installatie zijn uitgevoerd." },
  { "S_REG_LOG", "* De installatielogbestanden die zijn gegenereerd tijdens de installatie." },
  { "S_REG_DETECT", "Ondersteuning kan met behulp van de informatie situaties detecteren die ertoe kunnen leiden dat de ge\u00EFnstalleerde component niet optimaal functioneert." },

  // Public Exit dialog
  // ----------------------------------
  { "S_PUB_EXIT_TITLE", "Verwerkingsvoortgang" },
  { "S_EXIT_STEP1", "Stap 1" },
  { "S_EXIT_STEP2", "Stap 2" },
  { "S_EXIT_STEP3", "Stap 3" },
  { "S_EXIT_SENDING", "Registratie wordt verzonden." },
  { "S_EXIT_UPLOAD", "Upload-informatie." },
  { "S_EXIT_CHECK_PATCHES", "Bezig met controleren op patches en updates." },
  { "S_EXIT_PROCESSING", "Bezig met verwerken." },
  { "S_EXIT_STOP_PROCESSING", "Verwerking stoppen." },
  { "S_EXIT_DETAILS", "Details weergeven..." },
  { "S_EXIT_CLOSE", "Sluiten" },
  { "S_EXIT_HELP", "Help" }

    };
  }
