/*
 * Supplies the German text for the installer's runtime messages as a java.util.ListResourceBundle:
 * each row of the static table pairs a lookup key with its display string. The table holds
 * platform names, dialog labels, prompts, button captions, log fragments and error messages.
 * ListResourceBundle calls getContents to fill its lookup map, and ResourceBundle serves the key
 * lookups from that map. No state changes after class initialisation, so the only order that
 * matters is that getContents runs before any lookup, and ResourceBundle ensures that itself.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/** 
 *  This class contains the GUI labels specific to German.
 */

public class OiirRuntimeRes_de extends ListResourceBundle {

	/**
	 * returns the language specific strings.
	 * @return the language specific strings.
	 */
    public Object[][] getContents() {
        // Hands back the shared static table itself, not a copy, so ListResourceBundle reads the
        // very rows declared below. Any caller that wrote into the returned array would change the
        // strings for every later load of this bundle.
        return contents;
    }
    
    /**
     * Each inner array must have exactly two elements: a String key first, then a non-null value.
     * ListResourceBundle rejects a null key or value with an exception when it builds its lookup
     * map. Keys are matched as exact, case-sensitive strings, and lookups for keys absent here
     * continue along the parent chain that ResourceBundle builds from the base name. Values mix
     * two placeholder styles, %1% and {0}. Under java.text.MessageFormat, a quoted '{' is a
     * literal brace, so "'{' {0} '}'" with the argument x gives "{ x }". Only the array reference
     * is final; its rows can still be replaced.
     */
    static final Object[][] contents = {

        {"S_PLATFORM_912", "Windows NT"},
        {"S_PLATFORM_615", "Windows 95"},
        {"S_PLATFORM_50", "Windows 98"},
        
        {"S_PLATFORM_453", "Solaris"},
        {"S_PLATFORM_601", "Dec Alpha Windows NT"},
        {"S_PLATFORM_173", "Sun Solaris V2 Intel"},
        {"S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
        {"S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant"},
        {"S_PLATFORM_87", "Digital UNIX"},
        {"S_PLATFORM_610", "IBM SP AIX"},
        {"S_PLATFORM_198", "Sequent Dynix/PTX"},
        {"S_PLATFORM_918", "Unixware"},
        {"S_PLATFORM_913", "DEC Alpha SEVMS (Secure)"},
        {"S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX"},
        {"S_PLATFORM_2", "HP 9000 Serie HP-UX"},
        {"S_PLATFORM_30", "IBM 370 390 MVS"},
        {"S_PLATFORM_21", "Novell NetWare 4.11"},
        {"S_PLATFORM_10021", "Novell NetWare 5.00"},
        {"S_PLATFORM_111", "NEC EWS4800 Cisc UNIX"},
        {"S_PLATFORM_90", "Hitachi System V UNIX"},
        {"S_PLATFORM_168", "Silicon Graphics UNIX"},
        {"S_PLATFORM_888", "NC OS"},
		{"S_PLATFORM_46", "Linux"},

        {"S_PLATGROUP_1", "Unix-Plattformen"},
        {"S_PLATGROUP_2", "Desktop-Plattformen"},
        {"S_PLATGROUP_3", "Windows-Plattformen"},

        {"S_RLEVEL_PRODUCTION", "Production"},
        {"S_RLEVEL_BETA", "Beta"},
        {"S_RLEVEL_ALPHA", "Alpha"},
        {"S_RLEVEL_DEVELOPMENT", "Development"},
        {"S_RLEVEL_RANGE", "Unbekannte Release-Ebene %1%"},

        {"S_VARTYPE_1", "String"},
        {"S_VARTYPE_2", "Number"},
        {"S_VARTYPE_3", "Boolean"},
        {"S_VARTYPE_4", "StringList"},
        {"OIH_RESERVED_ARG", "%1% ist ein RESERVIERTER Wert f\u00FCr %2%"},

        /* name for help system */
        {"OIH_BOOKNAME", "Online-Hilfe f\u00FCr Oracle Universal Installer"},
        /* Read-Write or write Sessions */
        
        /* ------------ Lokales Repository -------------- */
        {"S_CANC_WRITE_SESSION",            "Der Zielbereich {0} enth\u00E4lt eine abgebrochene Schreibsitzung." },
        {"S_CANC_READ_SESSION",             "Der Zielbereich {0} enth\u00E4lt eine abgebrochene Lesesitzung."},
        {"S_ACTIVE_WRITER_IN_WL",           "In den Zielbereich {0} wird bereits von einer anderen Sitzung geschrieben. Sie k\u00F6nnen keine Schreibsperre einrichten." },
        {"S_ACTIVE_READERS_IN_WL",          "Der Zielbereich {0} wird von einer anderen Sitzung als Quelle verwendet. Sie k\u00F6nnen keine Schreibsperre einrichten." },
        {"S_ACTIVE_WRITER_IN_RL",           "In den Zielbereich {0} wird bereits von einer anderen Sitzung geschrieben. Sie k\u00F6nnen keine Lesesperre einrichten." },
        {"S_OTHER_INVALID_COND",            "Der Zielbereich {0} kann nicht verwendet werden, weil ein ung\u00FCltiger Status besteht." },
        {"S_SCRATCHPATH_ERROR",             "Fehler beim Erstellen des tempor\u00E4ren Pfades {0}. " },
        /* ------------ General -------------- */

        {"S_LOADING", "Laden..."},
        {"S_WELCOME", "Willkommen"},
        
        {"S_INSTALLER_DESC", "Oracle Universal Installer f\u00FChrt Sie durch die Installation und "+
                "Konfiguration Ihrer Oracle-Produkte."},
        
        {"S_NAVIGATION_PROMPT", "Klicken Sie auf  \"Installierte Produkte...\", um alle installierten "+
                "Produkte anzuzeigen."},
        
        {"S_FILE_LOC", "Dateiverzeichnisse"},
        
        {"S_FROM", "Quelle..."},
        
        {"S_FROM_PROMPT", "Geben Sie den vollst\u00E4ndigen Pfad der Datei f\u00FCr das Produkt bzw. "+
                "die Produkte an, das oder die Sie installieren m\u00F6chten:"},
        
        {"S_TO", "Ziel..."},
        
        {"S_TO_PROMPT", "Geben Sie einen Namen f\u00FCr das Oracle-Standardverzeichnis und den "+
                "vollst\u00E4ndigen Pfad ein, bzw. w\u00E4hlen Sie diese Elemente aus:"},
        
        {"S_TO_LOC_PROMPT", "Geben Sie den vollst\u00E4ndigen Pfad f\u00FCr Ihr Oracle-Standardverzeichnis "+
                "ein, bzw. w\u00E4hlen Sie diesen aus:"},
        
        {"S_OHOME_PROMPT", "In welches Oracle-Standardverzeichnis m\u00F6chten Sie Ihre Produkte "+
                "installieren?"},
        
        {"S_CHOOSE_DIR", "Verzeichnis w\u00E4hlen"},
        {"S_PATH_LABEL", "Pfad:"},
        {"S_NAME_LABEL", "Name:"},
        {"S_LOGIN_STATUS", "Anmeldung : {0} "},
        {"S_LOGIN_NA", "Nicht zutreffend"},
        {"S_LOGIN_UNSPEC", "Nicht festgelegt"},
        {"S_LOGIN_SPEC", "{0} ({1})"},
        {"S_LOGIN_ANONLOGIN", "Anonym"},
        
        {"S_OH_NAME", "Name des Oracle-Standardverzeichnisses"},
        
        {"S_OH_NAME_PROMPT", "Sie haben ein neues Zielverzeichnis gew\u00E4hlt. Da dieser Rechner "+
                "mehrere Oracle-Standardverzeichnisse hat, m\u00FCssen Sie das gew\u00FCnschte "+
                "Verzeichnis festlegen. Geben Sie den Namen f\u00FCr Ihr neues Oracle-Standardverzeichnis "+
                "an."},
        
        {"S_OH_NAME_LABEL", "Name des Oracle-Standardverzeichnisses:"},
        
        {"S_ERR_NO_OH_NAME", "Geben Sie einen Namen f\u00FCr Ihr Oracle-Standardverzeichnis ein."},
        {"S_ERR_BAD_OH_NAME", "Der Name des Oracle-Standardverzeichnisses ist nicht g\u00FCltig. Der "+
                "Name darf maximal 16 Zeichen sowie alphanumerische Zeichen und das Zeichen "+
                "'_' enthalten."},
        {"S_ERR_DUP_OH_NAME", "Dieser Name wurde bereits vergeben. Geben Sie einen anderen Namen ein."},
        {"S_ERR_DUP_OH_PATH", "Der angegebene Speicherort verf\u00FCgt bereits \u00FCber ein "+
                "Oracle-Standardverzeichnis mit einem anderen Namen. Geben Sie einen anderen "+
                "Speicherort an."},
        {"S_ERR_OHNAME_NULL", "Kein Name f\u00FCr das Oracle-Standardverzeichnis angegeben."},
        
        {"S_STGINV_PROG_MSG", "Die Produktliste wird geladen. Warten."},
        {"S_STGINV_PROG_TITLE", "Produktinformationen werden geladen"},
        {"S_STGINV_PROD_PROG_MSG", "Produkte werden geladen. Bitte warten."},
        
        /* ------------ Subscriber's Login -------------- */
        
        {"S_SUB_LOGIN", "Abonnentenanmeldung"},
        {"S_NEW_SERVER_PROMPT", "Sie melden sich zm ersten Mal bei {0} an"},
        {"S_LOGIN_TYPE_PROMPT", "W\u00E4hlen Sie die Anmelde-ID-Daten, die Sie bei diesem Server "+
                "verwenden m\u00F6chten:"},
        {"S_LOGIN_TYPE", "Anmeldungstyp"},
        {"S_ANON_LABEL", "Anmeldung als anonymer Benutzer"},
        {"S_REGISTERED_LABEL", "Anmeldung als registrierter Abonnent"},
        {"S_USER_CAT", "Authentifizierung:"},
        {"S_LOGIN_NAME", "Anmeldename"},
        {"S_PASSWORD", "Kennwort"},
        {"S_CHG_LOGIN_SETTINGS", "Anmeldung \u00E4ndern.."},
        {"S_SETTINGS", "Einstellungen.."},
        
        /* ------------ Inventory Location -------------- */
        
        {"S_INVENTORY_LOC", "Bestandsverzeichnis"},
        {"S_INV_LOC_INTRO", "Sie f\u00FChren auf diesem Computer erstmals eine Installation durch. Sie m\u00FCssen in diesem Fall ein Hauptverzeichnis f\u00FCr Installationsdateien angeben."},
        {"S_PROD_FILES_INTRO", "F\u00FCr die einzelnen Produkte wird automatisch ein Installationsverzeichnis eingerichtet."},
        {"S_PROD_FILES_SIZE", "Die Gr\u00F6\u00DFe der produktspezifischen Installationsdateien h\u00E4ngt vom jeweiligen Produkt ab, das Sie installieren. Sie k\u00F6nnen von einem durchschnittlichen Umfang von 150 KB pro Produkt ausgehen."},
        {"S_INV_LOC_LABEL", "Das Hauptverzeichnis:"},
        {"S_INV_LOC_DESC", "* Enth\u00E4lt die permanenten und produktspezifischen Dateien in Unterverzeichnissen."},
        {"S_INV_LOC_REQ", "* Auf dieses Verzeichnis ist Schreibzugriff erforderlich, wenn Sie entsprechende Produkte auf diesem Computer installieren bzw. deinstallieren."},
        {"S_INV_LOC_PROMPT", "W\u00E4hlen Sie das Hauptverzeichnis"},
        {"S_INV_FILES_LOC", "Hauptverzeichnis f\u00FCr Bestandsdateien:"},
        {"S_PROD_FILES_LOC", "Hauptverzeichnis f\u00FCr produktspezifische Dateien: "},
        
        {"S_INV_LOC_NULL_ERR", "Das Bestandsverzeichnis muss angegeben werden."},
        {"S_INV_LOC_PLATFORM_ERR", "Dieses Verzeichnis verf\u00FCgt bereits \u00FCber einen Bestand, der von Installer in einem anderen Betriebssystem erstellt wurde"},
        {"S_INV_LOC_RECOV_ERR", "Das in der vorhergehenden Installationssitzung erstellte Bestandsverzeichnis {0} ist nicht mehr verf\u00FCgbar. Die Produkte, die Sie in der letzten Sitzung installiert haben, k\u00F6nnten verloren gehen. M\u00F6chten Sie dennoch ein neues Bestandsverzeichnis erstellen?"},
        {"S_INV_LOC_INVALID_ERR", "Ung\u00FCltiges Bestandsverzeichnis."},
        {"S_INV_LOC_PERM_ERR", "Sie haben auf dieses Bestandsverzeichnis keinen Schreibzugriff."},
        {"S_INV_LOC_CREATE_ERR", "Das Bestandsverzeichnis konnte nicht erstellt werden. Vergewissern Sie sich, dass Sie f\u00FCr dieses Verzeichnis mit Schreibzugriff ausgestattet sind."},
        {"S_INV_SETUP_ERR", "Das Bestandsverrzeichnis konnte nicht eingerichtet werden. Vergewissern Sie sich, dass Sie mit den erforderlichen Berechtigungen ausgestattet sind."},
        {"S_INV_BASE_DIR", "<Hauptverzeichnis>"},
        {"S_HOME_PLATFORM_ERR", "Im ausgew\u00E4hlten Oracle-Standardverzeichnis ist bereits ein Oracle-Standardverzeichnis enthalten, das in einem anderen Betriebssystem eingerichtet wurde"},
        {"S_INV_LOC_INFO", "Auf dieses Verzeichnis ist Schreibzugriff erforderlich, wenn Sie entsprechende Produkte auf diesem Computer installieren bzw. deinstallieren."},
        {"S_INV_LOC_PROMPT_1", "Geben Sie das Hauptverzeichnis f\u00FCr den Installationsbestand an:"},
        
        {"S_UNIX_GROUP", "UNIX-Gruppenname"},
        
        {"S_UNIX_GROUP_PROMPT", "Sie k\u00F6nnen einen UNIX-Gruppennamen angeben, der berechtigt "+
                "ist, Oracle-Software auf diesem System zu aktualisieren.\n\n"+
                "Wenn nur Root mit dieser Berechtigung ausgestattet werden soll, "+
                "geben Sie in dieses Feld nichts ein, und klicken Sie auf \"Weiter\".\n"},
        
        {"S_UNIX_GROUP_LABEL", "UNIX-Gruppenname: "},
        /* ------------ Run /tmp/orainstRoot.sh -------------- */
        
        {"S_RUN_ROOTSH_TITLE", "Berechtigungen einrichten."},
        {"S_RUN_ROOTSH_PROMPT", "Bevor mit der Installation fortgefahren werden kann, muss ein "+
                "Konfigurationsskript als Root ausgef\u00FChrt werden. Lassen Sie dieses "+
                "Fenster ge\u00F6ffnet, f\u00FChren Sie {0} als Root in einem anderen Fenster "+
                "aus, kehren Sie danach hierher zur\u00FCck, und klicken Sie auf OK, um "+
                "fortzufahren."},
        {"S_UNIX_SCRIPT_ERR", "Es konnte kein tempor\u00E4res Skript erzeugt werden: {0}. Die Installation kann nicht fortgesetzt werden."},
        {"S_UNIX_GROUP_ERR", "Die Gruppenzugeh\u00F6rigkeit des Oracle Installer-Bestands konnte nicht "+
                "in den angeforderten Gruppennamen \"{0}\" ge\u00E4ndert werden. "+
                "Entweder ist die angegebene Gruppe nicht vorhanden oder die aktuelle Benutzer-ID geh\u00F6rt nicht zu dieser Gruppe. "+
                "Wenn die Gruppe vorhanden ist, k\u00F6nnen Sie das Bourne Shell-Skript {1} als Root ausf\u00FChren, um den Gruppennamen zu \u00E4ndern, nachdem die Installation abgeschlossen ist."},
        {"S_ERR_REG_ACCESS",        "Fehler beim Zugriff auf die Registrierung"},
        
        /* ------------ Bundle for ROOT.sh -------------- */
        {"S_ROOTSH_INV_LOC_COM", "# Zeigerdatei f\u00FCr Software-Bestandsverzeichnis erstellen"},
        {"S_ROOTSH_INV_LOC", "Zeigerdatei f\u00FCr Oracle-Bestandsverzeichnis erstellen"},
        {"S_ROOTSH_INV_DIR_COM", "# Bestandsverzeichnis erstellen, wenn es noch nicht vorhanden ist"},
        {"S_ROOTSH_INV_DIR", "Oracle-Bestandsverzeichnis erstellen"},
        {"S_ROOTSH_CHGRP", "\u00C4ndern des Gruppennamen von "},
        {"S_ROOTSH_CHGRP_ERR", "WARNUNG: chgrp von "},
        {"S_ROOTSH_TO", " in "},
        {"S_ROOTSH_FAILED", " fehlgeschlagen!"},
        /* ------------ Preparing -------------- */
        
        {"S_BS_ROOTSH_DESC", "Bestimmte Aktionen m\u00FCssen mit Root-Berechtigungen ausgef\u00FChrt werden, "+
                "bevor mit der Installation fortgefahren werden kann. "+
                "Diese Aktionen befinden sich im Bourne-Shell-Skript mit der Bezeichnung {0}."},
        {"S_BS_EXEC_ROOTSH", "F\u00FChren Sie nun das Skript {0} in einem anderen Fenster aus, und klicken "+
                "Sie auf  \"Fortfahren\", um mit der Installation fortzufahren."},
        {"S_BS_ROOTSH_ERR", "Der Bestand von Oracle Universal Installer ist auf diesem System entweder nicht vorhanden, oder er ist schreibgesch\u00FCtzt. M\u00F6gliche Ursachen:\n\n"+
                "1. Das Skript {0} wurde nicht mit Root-Berechtigungen ausgef\u00FChrt, oder w\u00E4hrend der Ausf\u00FChrung ist ein Fehler aufgetreten.\n\n"+
                "2. Sie sind kein Mitglied der angegebenen Installer-Gruppe."},
        
        /* ------------ Select Components -------------- */
        
        {"S_AVAIL_PRODS", "Verf\u00FCgbare Produkte"},
        {"S_CHOOSE_PROD_PROMPT", "W\u00E4hlen Sie ein Produkt aus."},
        
        {"S_PUBINV_AVAIL_PRODS", "Ver\u00F6ffentlichter Bestand der verf\u00FCgbaren Produktkomponenten"},
        {"S_PUBINV_CHOOSE_PROD_PROMPT", "Die folgenden Komponenten k\u00F6nnen von {0} aus installiert werden. Welche Komponenten m\u00F6chten Sie installieren?"},
        {"S_NUM_COMPSELS_ERR", "W\u00E4hlen Sie mindestens ein Produkt aus, bevor Sie mit der Installation fortfahren."},
        {"S_TOP_LEVEL_DOWNGRADE", "Sie k\u00F6nnen {0} nicht installieren. Es ist bereits eine neuere Version dieses Produkts installiert."},
        {"S_TOP_LEVEL_DOWNGRADE_OH", " Versuchen Sie die Installation in einem anderen Oracle-Standardverzeichnis vorzunehmen."},
        {"S_SHOW_TOP_LEVEL_SETS", "Ausschlie\u00DFlich Gruppen der obersten Ebene anzeigen."},
        
        /* --------------------- Hide the previous downloaded component ----------*/
        {"S_HIDE_EXIST_COMPS", "Zuvor heruntergeladene Komponenten ausblenden."},

        /* ----------------- Display component name --------------*/
        {"S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}"},
        
        /* ------------ Select Staging Area -------------- */
        {"S_STAGE_SEL", "Auswahl der Bereitstellung"},
        
        {"S_PLATFORMS", "Plattformen"},
        {"S_LANGUAGES", "Sprachen"},
        
        {"S_PL_PROMPT", "W\u00E4hlen Sie die {0} f\u00FCr das Bereitstellen Ihres Produkts."},
        
        {"S_AVAILABLE", "Verf\u00FCgbar "},
        {"S_SELECTED", "Ausgew\u00E4hlt "},
        
        {"S_LANG_SEL", "Sprachauswahl"},
        
        {"S_LANG_SEL_PROMPT", "W\u00E4hlen Sie die Sprachen, in denen Ihr Produkt ({0}) "+
                "ausgef\u00FChrt werden soll."},
        
        {"S_LANG_SELS_PROMPT", "W\u00E4hlen Sie die Sprachen, in denen Ihre Produkte "+
                "ausgef\u00FChrt werden."},
        
        {"S_AVAIL_LANGS_LABEL", "Verf\u00FCgbare Sprachen: "},
        {"S_SEL_LANGS_LABEL", "Ausgew\u00E4hlte Sprachen: "},
        
        {"S_NUM_LANGS_ERR", "W\u00E4hlen Sie mindestens eine Sprache, bevor Sie mit der Installation "+
                "fortfahren."},
        
        
        {"S_CONF_LANGS",  "Dieses Produkt wurde zuvor in {0} installiert und ist mit anderen Produkten verbunden, die davon abh\u00E4ngig sind. "+
                "Diese Sprache ist im ausgew\u00E4hlten tempor\u00E4ren Speicherbereich nicht verf\u00FCgbar. "+
                "Nach der Installation wird dieses Produkt nicht mehr in {0} installiert sein.\n"},
        {"S_ENGLISH_DESELECT_ERR", "Die Sprache Englisch kann nicht aus den ausgew\u00E4hlten Sprachen entfernt werden. Englische Dateien werden immer installiert."},
        {"S_LANGS_SELECTION_CONFLICT_WARNING", "Einige f\u00FCr die Installation ausgew\u00E4hlte Sprachen werden nicht von der momentan ausgew\u00E4hlten Komponente der obersten Ebene unterst\u00FCtzt. Folgende Sprachen werden aus den ausgew\u00E4hlten Sprachen entfernt: {0}"},
        
        /* --------------------- Select DepModes ----------*/
        
        {"S_INSTALL_TYPE", "Installationsarten"},
        
        {"S_INSTALL_TYPE_PROMPT", "Welche Installationsart m\u00F6chten Sie durchf\u00FChren?"},
        {"S_INSTALL_TYPES_PROMPT", "W\u00E4hlen Sie die Installationsarten f\u00FCr diese Produkte."},
        {"S_INSTALL_TYPES_COL_COMPNAME", "Ausgew\u00E4hlte Komponente"},
        {"S_INSTALL_TYPES_COL_DEPMODES", "Installationsart"},
        {"S_INSTALL_TYPE_NA", "Nicht zutreffend"},

        {"S_TYPICAL", "Standardinstallation"},
        {"S_MINIMAL", "Minimale Installation"},
        {"S_MAXIMUM", "Maximum"},
        {"S_CUSTOM", "Benutzerdefinierte Installation"},
        {"S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})"},
        {"S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}"},
        {"S_VERSION_WITH_BUILD", "{0} (Build {1})"},
        
        {"S_INCORRECT_BUILD_FORMAT", "Die Build-Nummer {0} ist ung\u00FCltig. Bei der Build-Nummer muss es sich um eine positive Zahl handeln."},
        {"S_WARN_BUILD_NUMBER_USE", "Dieses bereitgestellte Archiv ist kein Release-Kandidat. Wenn es sich um einen endg\u00FCltigen Release-Kandidaten handelt, entfernen Sie das Flag USE_BUILD_NUMBER aus der Datei \'oraparam.ini\'."},
        
        
        /* --------------------- Resolve Dependencies ----------*/
        
        {"S_DEP_TITLE", "Abh\u00E4ngigkeiten"},
        {"S_CIRCULAR_DEP", "Die Komponente {0} weist eine zirkul\u00E4re Abh\u00E4ngigkeit auf. Die Installation kann nicht fortgesetzt werden."},
        
        {"S_REQDEP_Q", "Einige Abh\u00E4ngigkeiten dieses Produkts sind nicht im tempor\u00E4ren Speicherbereich, sondern im Installationsbereich enthalten. Soll das Produkt mit diesen Abh\u00E4ngigkeiten installiert werden?"},
        {"S_DEP_INVNOT_FOUND", "Installationsbestand konnte nicht geladen werden. Eine Baumstruktur mit Abh\u00E4ngigkeiten kann nicht erstellt werden."},
        {"S_DEP_NOT_FOUND", "Es sind nicht alle Abh\u00E4ngigkeiten der Komponente {0} gefunden worden. Fehlende Komponente: {1}."},
        {"S_DEPPATCH_NOT_FOUND", "Es sind nicht alle Abh\u00E4ngigkeiten von Patch {0} gefunden worden. Fehlender Patch: {1}."},
        {"S_DEPPATCH_NOT_FOUND_IN_PSET", "Der Patch {0}, der zum Patch-Set {1} geh\u00F6rt, ist nicht zur Installation ausgew\u00E4hlt."},
        {"S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Kann im tempor\u00E4ren Speicherbereich nicht gefunden werden."},
        {"S_DEP_PATCH_NOT_ADDED1", "Der Patch {0} ist nicht zur Installation ausgew\u00E4hlt, weil sich die Basiskomponente nicht im tempor\u00E4ren Speicherbereich und im Installationsbestand befindet."},
        
        {"S_DEP_PATCH_NOT_ADDED2", "Der Patch {0} ist nicht zur Installation ausgew\u00E4hlt, weil {0} bereits installiert ist."},
        {"S_INSTALL_CONTINUE_ERROR", "Die Installation kann aus folgenden Gr\u00FCnden nicht fortgesetzt werden. {0}"},
        {"S_DEP_SINGLE_HOME", "Bei {0} handelt es sich um ein Oracle-Standardprodukt, das in folgendem Verzeichnis installiert ist: {1}."},
        {"S_DEP_SINGLE_HOME_DIAGNOSTIC", "Sie k\u00F6nnen entweder diese Produkte deinstallieren oder die Produkte in das gleiche Verzeichnis wie die einzelnen Standardprodukte installieren."},
        
        {"S_DEPENDENCIES", "Verf\u00FCgbare Produktkomponenten"},
        {"S_SHOWALL_DEPS", "Alle Komponenten einschlie\u00DFlich der erforderlichen Abh\u00E4ngigkeiten anzeigen."},
        {"S_REQUIRED_DEPS", "Erforderliche Abh\u00E4ngigkeiten"},
        {"S_DEP_PROMPT", "Sie k\u00F6nnen folgende Komponenten als Bestandteil von {0} installieren. W\u00E4hlen Sie die gew\u00FCnschten Komponenten."},
        {"S_DEPS_PROMPT", "Sie k\u00F6nnen die folgenden Komponenten als Teil Ihrer Auswahl installieren. Welche Komponenten sollen installiert werden?"},
        
        {"S_PROD_LOC", "Produktverzeichnis"},
        {"S_DEP_CONFLICT", "Abh\u00E4ngigkeitskonflikt"},
        {"S_DEP_SEL_ERROR", "Das Element kann nicht ausgew\u00E4hlt werden. Bei folgenden Knoten ist bei der Auswahl ein Konflikt aufgetreten: {0}"},
        {"S_DEP_DESEL_ERROR", "Das Element kann nicht deaktiviert werden. Bei folgenden Knoten ist bei der Auswahl ein Konflikt aufgetreten: {0}"},
        {"S_DEP_CONFLICT_ERROR", "Bei folgenden Knoten ist bei der Auswahl ein Konflikt aufgetreten: {0}."},
        {"S_DEP_DEINST_ERROR", "Warnung : Wenn Sie die Auswahl von {0} aufheben, wird die Komponente deinstalliert. Markieren Sie die Komponente erneut, wenn Sie diese nicht deinstallieren m\u00F6chten."},
        {"S_DEP_CONFLICT_TITLE", "Baumstruktur mit Abh\u00E4ngigkeitskonflikten"},
        {"S_SHOW_TREE", "Baumstruktur anzeigen"},
        {"S_REQUIRED", " (Alle erforderlich)"},
        {"S_ONE_OR_MORE", " (W\u00E4hlen Sie mindestens ein Element)"},
        {"S_DOWNGRADE", " - downgrade"},
        {"S_IN_INSTALL_AREA", " {0} - Nur im Installationsbereich"},
        /* This string is displayed before Top Level Component */
		{"S_RULE_TL_SELECTED", "Auswahl der Komponenten der oberen Ebene "},
        
		{"S_REQ_RULE_RESTRICT", "Komponente unter erforderlicher Regel"},
		{"S_ONE_OR_MORE_RESTRICT", "Nur ausgew\u00E4hlte Komponente unter mindestens einer der Regel"},
		{"S_EXACTLY_ONE_RESTRICT", " : Unter 'Genau-eine'-Regel"},
        {"S_ERR_EXACTLY_ONE", "Es wurden f\u00FCr 'Genau-Eine'-Gruppe mehrere Elemente gew\u00E4hlt"},
        {"S_ERR_EXACTLY_ONE_NONE", "Es wurden keine Elemente f\u00FCr eine 'Genau-Eine'-Gruppe gew\u00E4hlt."}, 
        {"S_ERR_REQUIRED", "Es wurden in einer 'Erforderlich'-Gruppe nicht alle Elemente gew\u00E4hlt"},
        {"S_ERR_ONE_OR_MORE", "Es wurden in einer 'Eins-oder-mehrere'-Gruppe keine Elemente gew\u00E4hlt"},
        
        {"S_CHOOSE_AT_LEAST_ONE", " (W\u00E4hlen Sie mindestens ein Element)"},
        {"S_UNKNOWN", " unbekannt"},
        {"S_PATCH_TO_COMP_DEP", "Ein Patch kann nur von einem anderen Patch abh\u00E4ngen. Der Patch {0} h\u00E4ngt von der Komponente {1} ab."},
        
        {"S_MISSING_COMP", " Fehlende Komponente: "},
        
        /* ResolvePrereq Error Message */
        {"S_FAIL_PREREQ", "Eine Voraussetzung f\u00FCr die Komponente {0} war nicht erfolgreich."},
        {"S_INVALID_PREREQ", "Eine f\u00FCr die Installation von {0} erforderliche Validierung ist fehlgeschlagen. Die Installation kann nicht fortgesetzt werden."},
        {"S_INSTVER_ERR", "Der tempor\u00E4re Speicherbereich erfordert Installer Version {0} oder h\u00F6her."},
        {"S_INST_INSTVER_ERR", "Einige ausgew\u00E4hlte Komponenten k\u00F6nnen nicht deinstalliert werden, weil sie mit der Installer-Version {0} eingerichtet wurden. Verwenden Sie Installer ab Version {0}."},
        
        {"S_CT_CMP_HEADER", "Komponenten"},
        {"S_CT_PATCH", "Patch"},
        {"S_CT_IS_HEADER", "Installationsstatus"},
        
        /* ----comp table--- */
        {"S_CTCMP_NOT_INST", "Nicht installiert"},
        {"S_CTCMP_VERSION_INST", "Installiert (V.{0})"},
        {"S_CTCMP_ALREADY_INST", "Bereits installiert"},
        {"S_CTCMP_NEW_INST", "Neue Installation"},
        {"S_CTCMP_REINST", "Neuinstallation"},
        {"S_CTCMP_UPGRADE", "Upgrade"},
        
        /* ---- patch table --- */
        {"S_CTPATCH_NOT_INST", "Nicht installiert"},
        {"S_CTPATCH_VERSION_INST", "V.{0} installiert"},
        {"S_CTPATCH_ALREADY_INST", "Bereits installiert"},
        {"S_CTPATCH_NEW_INST", "Neuer Patch"},
        {"S_CTPATCH_REINST", "Neuinstallation"},
        {"S_CAUTION", "Vorsicht"},
        /* ---- message when selecting a component ---- */
        {"S_WARNING_CMP_SEL", "Sie haben eine Komponente ausgew\u00E4hlt, bei der mindestens eine weitere Komponente ausgew\u00E4hlt werden muss. Soll der Installer die Auswahlen f\u00FCr Sie vornehmen?"},
        {"S_WARNING_CMP_DESEL", "Sie haben die Auswahl einer Komponente aufgehoben, bei der mindestens die Auswahl einer weiteren Komponente aufgehoben werden muss. Soll der Installer die Auswahlen f\u00FCr Sie aufheben?"},
        {"S_ERROR_CMP_DESEL", "Dies ist eine erforderliche Komponente. Sie k\u00F6nnen die Auswahl einer erforderlichen Komponente nicht aufheben."},
        {"S_ERROR_CMP_DESEL_DETAILS", "Es ist eine erforderliche Komponente unter folgender Regel:"},                
        {"S_ERROR_PATCH_DESEL", "Dies ist ein erforderlicher Patch. Die Auswahl eines erforderlichen Patches kann nicht aufgehoben werden."},
        {"S_DEPTREE_SEL_DETAILS",  "Die folgende(n) Komponente(n) wird/werden ausgew\u00E4hlt : "},
        {"S_DEPTREE_RULE_DETAILS", "Unter Regel : {0}"},
        
        {"S_ERROR_PATCHSET_NOCMOPS", "Es gibt keine Patches, die aus dem Patch-Set {0} angewendet werden m\u00FCssen."},
        {"S_ERROR_PATCH_NOCMPS", "Die ausgew\u00E4hlten Patches k\u00F6nnen im Oracle-Standardverzeichnis nicht angewendet werden. Versuchen Sie, sie in einem anderen Oracle-Standardverzeichnis zu installieren."},
        {"S_ACCESS_LEVEL", "Ebene {0}"},
        {"S_ACCESS_ENABLED", "aktiviert"},
        {"S_ACCESS_DISABLED", "deaktiviert"},
        {"S_ACCESS_OPENED", "ge\u00F6ffnet"},
        {"S_ACCESS_CLOSED", "geschlossen"},
        {"S_ACCESS_USER_SELECTED", "vom Benutzer ausgew\u00E4hlt"},
        {"S_ACCESS_SYSTEM_SELECTED", "vom System ausgew\u00E4hlt"},
        {"S_ACCESS_NOT_SELECTED", "nicht ausgew\u00E4hlt"},
        {"S_ACCESS_SUB_COMPS_NOT_SELECTED", "nicht alle Abh\u00E4ngigkeiten ausgew\u00E4hlt"},
        {"S_SHOW_DETAILS", "Details anzeigen"},
        {"S_HIDE_DETAILS", "Details ausblenden"},
        
        {"S_PROD_HOME", "Produktverzeichnis: {0}"},
        {"S_PATH_EMPTY", "Es wurde ein leerer Pfad angegeben."},
        {"S_PROD_HOME_ORACLE", "Das Produktverzeichnis {0} ist nicht im Oracle-Standardverzeichnis {1}."},
        {"S_PATH_PERM", "Das Verzeichnis {0} konnte nicht erstellt werden. Entweder haben Sie nicht die erforderlichen Berechtigungen oder der Datentr\u00E4ger verf\u00FCgt nicht \u00FCber ausreichend Speicherplatz."},
        {"S_PATH_INVALID", "Der ausgew\u00E4hlte Pfad ist ung\u00FCltig."},
        
        {"S_COMPS_TO_INSTALL", "Speicherorte f\u00FCr Komponenten"},
        {"S_COMPS_TO_INSTALL_PROMPT", "Sie k\u00F6nnen die Zielspeicherorte f\u00FCr Komponenten \u00E4ndern, die nicht im Oracle-Standardverzeichnis gespeichert werden:"},
        
        {"S_SHOW_ALL_COMPS", "Alle zu installierenden Komponenten anzeigen"},
        {"S_NEW_INSTALL", "Neue Installation"},
        {"S_UPGRADES", "Upgrade"},
        {"S_DOWNGRADES", "Downgrade"},
        {"S_REINSTALL", "Neuinstallation"},
        {"S_DEINSTALL", "Deinstallation"},
        {"S_INMACHINE", "Bereits installiert"},
        {"S_PRODUCTS", " ({0} Produkte)"},
        {"S_PRODUCT", " (1 Produkt)"},
        
        {"S_LANGUAGE_en", "Englisch"},
        {"S_LANGUAGE_fr", "Franz\u00F6sisch"},
        {"S_LANGUAGE_ar", "Arabisch"},
        {"S_LANGUAGE_bn", "Bengali"},
        {"S_LANGUAGE_pt_BR", "Brasilianisches Portugiesisch"},
        {"S_LANGUAGE_bg", "Bulgarisch"},
        {"S_LANGUAGE_fr_CA", "Franz\u00F6sisch (Kanada)"},
        {"S_LANGUAGE_ca", "Katalanisch"},
        {"S_LANGUAGE_hr", "Kroatisch"},
        {"S_LANGUAGE_cs", "Tschechisch"},
        {"S_LANGUAGE_da", "D\u00E4nisch"},
        {"S_LANGUAGE_nl", "Niederl\u00E4ndisch"},
        {"S_LANGUAGE_ar_EG", "Arabisch (\u00C4gypten)"},
        {"S_LANGUAGE_en_GB", "Englisch (Gro\u00DFbritannien)"},
        {"S_LANGUAGE_et", "Estnisch"},
        {"S_LANGUAGE_fi", "Finnisch"},
        {"S_LANGUAGE_de", "Deutsch"},
        {"S_LANGUAGE_el", "Griechisch"},
        {"S_LANGUAGE_iw", "Hebr\u00E4isch"},
        {"S_LANGUAGE_hu", "Ungarisch"},
        {"S_LANGUAGE_is", "Isl\u00E4ndisch"},
        {"S_LANGUAGE_in", "Indonesisch"},
        {"S_LANGUAGE_id", "Indonesisch"},
        {"S_LANGUAGE_it", "Italienisch"},
        {"S_LANGUAGE_ja", "Japanisch"},
        {"S_LANGUAGE_ko", "Koreanisch"},
        {"S_LANGUAGE_es", "Spanisch (Lateinamerika)"},
        {"S_LANGUAGE_lv", "Lettisch"},
        {"S_LANGUAGE_lt", "Litauisch"},
        {"S_LANGUAGE_ms", "Malaysisch"},
        {"S_LANGUAGE_es_MX", "Spanisch (Mexiko)"},
        {"S_LANGUAGE_no", "Norwegisch"},
        {"S_LANGUAGE_pl", "Polnisch"},
        {"S_LANGUAGE_pt", "Portugiesisch"},
        {"S_LANGUAGE_ro", "Rum\u00E4nisch"},
        {"S_LANGUAGE_ru", "Russisch"},
        {"S_LANGUAGE_zh_CN", "Chinesisch (VR China)"},
        {"S_LANGUAGE_sk", "Slowakisch"},
        {"S_LANGUAGE_sl", "Slowenisch"},
        {"S_LANGUAGE_es_ES", "Spanisch"},
        {"S_LANGUAGE_sv", "Schwedisch"},
        {"S_LANGUAGE_th", "Thail\u00E4ndisch"},
        {"S_LANGUAGE_zh_TW", "Chinesisch (Taiwan)"},
        {"S_LANGUAGE_tr", "T\u00FCrkisch"},
        {"S_LANGUAGE_uk", "Ukrainisch"},
        {"S_LANGUAGE_vi", "Vietnamesisch"},
                /* this is progress message for dependency resolution */
        {"S_DEP_PROG_MSG", "Abh\u00E4ngigkeiten werden analysiert"},
        {"S_DEP_IT_PROG_MSG", "Einrichten der Installationsarten"},
        {"S_PREREQ_PROG_MSG", "Voraussetzungen werden ausgef\u00FChrt"},
        
        {"S_COMP_LOAD_PROG_MSG", "{0} wird geladen"},
        {"S_CONTEXT_LOAD_PROG_MSG", "Dialoge laden f\u00FCr {0}"},
        
        {"S_INTERVIEW_PROG_MSG", "Verarbeite {0}."},
        
        {"S_SUMMARY", "\u00DCberblick"},
        {"S_SUMMARY_TREE_GS", "Globale Einstellungen"},
        {"S_SUMMARY_INFO_STAGE", "Quelle: {0}"},
        {"S_SUMMARY_INFO_OH", "Ziel: {0}"},
        {"S_SUMMARY_INFO_IT", "Installationsart: {0}"},
        {"S_SUMMARY_TREE_SPACE", "Speicherbedarf"},
        {"S_SUMMARY_INFO_SPACE", "Datentr\u00E4ger {0} Erforderlich {1} : Verf\u00FCgbar {2}"},
        {"S_SUMMARY_TREE_LANG", "Produktsprachen"},
        {"S_SUMMARY_DISK_FULL", "Auf Ihrem Laufwerk steht m\u00F6glicherweise nicht gen\u00FCgend Speicher zur Verf\u00FCgung, um die Installation erfolgreich auszuf\u00FChren. M\u00F6chten Sie dennoch fortfahren?"},
        {"S_INVENTORY_ERROR", "Fehler beim Speichern des Bestands. Installation abgebrochen."},
        {"S_INV_DISK_FULL", "Auf Ihrem Laufwerk steht m\u00F6glicherweise nicht gen\u00FCgend Speicher zur Verf\u00FCgung, um in das Bestandsverzeichnis {0} zu schreiben. M\u00F6chten Sie dennoch fortfahren?"},
        {"S_DISK_FULL", "M\u00F6glicherweise ist nicht gen\u00FCgend Platz vorhanden, um in {0} zu schreiben. Bitte schaffen Sie Platz in diesem Speicherort, und wiederholen Sie den Versuch."},
        
        {"S_INSTALL_HEADING", "Installieren"},
        {"S_CANCEL_PROMPT", "Um die Installation vorzeitig zu beenden, klicken Sie auf \"Abbrechen\""},
        {"S_LOG_LOC_PROMPT", "Protokoll f\u00FCr diese Installation:\n"+
                "     {0}\nWenn Sie ein anderes Produkt installieren, wird obiges "+
                "Protokoll in folgendes Verzeichnis kopiert:\n     {1}"},
        
        {"S_READMES", "Dokumentation"},
        {"S_CONFIG_PROMPT", "Um ein Konfigurationswerkzeug zu starten, w\u00E4hlen Sie in den nachfolgenden Listenfeldern das entsprechende Element, und doppelklicken Sie, oder dr\u00FCcken Sie die Leertaste."},
        {"S_README_PROMPT", "Um eine Readme-Datei anzuzeigen, w\u00E4hlen Sie in den nachfolgenden Listenfeldern das entsprechende Element, und doppelklicken Sie,  oder dr\u00FCcken Sie die Leertaste."},
        {"S_README_LABEL", "Dokumentationsdateien:"},
        {"S_CONFIG_LABEL", "Konfigurationswerkzeuge:"},
        {"S_CLICK_DONE", "Klicken Sie auf 'Fertig', wenn Sie Ihre Auswahl getroffen haben."},
        
        {"S_ERR_FILE_NOT_FOUND", "Datei konnte nicht gefunden werden "},
        {"S_ERR_EXEC_README", "Fehler beim Ausf\u00FChren von {0}: M\u00F6glicherweise ist die ausf\u00FChrbare Datei nicht im PFAD enthalten. M\u00F6chten Sie eine ausf\u00FChrbare Datei angeben, um die README-Datei anzuzeigen?"},
        {"S_ERR_EXEC_README1", "Fehler beim Ausf\u00FChren von {0}. Pr\u00FCfen Sie die eingegebene ausf\u00FChrbare Datei, und f\u00FChren Sie den Vorgang erneut aus."},
        {"S_README_TITLE", "Release-Hinweise"},
        {"S_README_VIEWER", "Geben Sie die ausf\u00FChrbare Datei ein, um die Datei \"{0}\" anzuzeigen:"},
        {"S_PREDEF_INSTALL", "Vordefinierte Installation"},
        {"S_README_LOG", "Readme-Datei wird mit dem Befehl {0} erzeugt"},
        {"S_REQ_TOOLS", "Erforderliche Konfigurationswerkzeuge"},
        
        {"S_OPT_TOOLS", "Optionale Konfigurationswerkzeuge"},
        {"S_CONFIG_TOOLS", "Konfigurationswerkzeuge"},
        {"S_TOOL_NAME", "Name des Werkzeugs"},
        {"S_STATUS", "Status"},
        {"S_TOOL_PROMPT", "Folgende Werkzeuge werden automatisch gestartet:"},
        {"S_REQ_TOOL_LABEL", "Diese Werkzeuge sind f\u00FCr die erfolgreiche Ausf\u00FChrung der Installation erforderlich."},
        
        {"S_OPT_TOOL_LABEL", "Diese Werkzeuge sind optional.\n Um eine erfolgreiche Installation "+
                "zu gew\u00E4hrleisten, wird der Einsatz dieser Werkzeuge empfohlen."},
        
        {"S_TOOL_RUNNING", "Ausf\u00FChren von Werkzeug {0}"},
        {"S_PENDING", "ausstehend..."},
        {"S_FAILED", "fehlgeschlagen (siehe Details...)"},
        {"S_SUCCEEDED", "erfolgreich"},
        {"S_INPROGRESS", "l\u00E4uft..."},
        {"S_WAITING", "{0} wird ausgef\u00FChrt..."},
        {"S_CANCELED", "abgebrochen"},
        {"S_RERUN_REQTOOLS", "Einige erforderliche Werkzeuge waren nicht erfolgreich. Es m\u00FCssen alle erforderlichen Werkzeuge erfolgreich ausgef\u00FChrt werden, um die Installation fertigzustellen. W\u00E4hlen Sie diese Werkzeuge, lesen Sie die zugeh\u00F6rigen Details, beheben Sie die Probleme, und wiederholen Sie den Vorgang."},
        {"S_RERUN_OPTTOOLS", "Es sind Werkzeuge fehlgeschlagen. Diese Werkzeuge sind optional. Sie k\u00F6nnen diese Werkzeuge jetzt ausw\u00E4hlen, die zugeh\u00F6rigen Details lesen, die Probleme beheben und den Vorgang wiederholen . Sie k\u00F6nnen auch auf \"Weiter\" klicken, um fortzufahren."},
        {"S_NO_OUTPUT", "F\u00FCr dieses Werkzeug ist keine Ausgabe verf\u00FCgbar."},
        {"S_DETAILS_FOR", "Details f\u00FCr "},
        {"S_DETAILS_LABEL", "Details f\u00FCr {0}:"},
        {"S_GENERIC_DETAILS_LABEL", "Details:"},
        
        /* these strings are Windows error messages */
        {"S_ERR_SPAWN_CMD", "Der angegebene Name wird nicht als \ninterner oder externer Befehl bzw. nicht als ausf\u00FChrbares Programm oder ausf\u00FChrbare Stapeldatei erkannt.\n"},
        {"S_ERR_SPAWN_PATH", "Das System kann den angegebenen Pfad nicht ermitteln.\n"},
        {"S_ERR_SPAWN_DIR", "Der Verzeichnisname ist ung\u00FCltig.\n"},
        {"S_ERR_SPAWN_EXE", "Das System kann das angegebene Programm nicht ausf\u00FChren.\n"},
        
        {"S_END_INSTALL", "Ende der Installation"},
        {"S_DEF_ENDMSG", "Sie haben das Ende dieser Installationssitzung erreicht."},
        {"S_RELEASE_INFO", "Release-Informationen..."},
        {"S_MORE_TOOLS", "Zus\u00E4tzliche optionale Konfigurationswerkzeuge..."},
        {"S_END_DIRECTIONS", "Klicken Sie entweder auf \"Beenden\" oder auf \"N\u00E4chste Installation\", um ein anderes Produkt einzurichten."},
        {"S_INSTALL_SUCCESS", "Die Installation von {0} war erfolgreich."},
        {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "Die Installation von {0} ist abgeschlossen. Allerdings konnten einige optionale Konfigurationswerkzeuge nicht oder nicht vollst\u00E4ndig installiert werden."},
        {"S_INSTALL_FAILURE", "Die Installation von {0} war nicht erfolgreich."},
        {"S_SEL_PRODS", "die gew\u00E4hlten Produkte"},
        
        {"S_REMINDER_LABEL", "Hinweise..."},
        
        {"S_WAIT_ON_CANCEL", "Der Abbruch erfolgt, sobald ein sicherer Modus aktiv ist"},
        {"S_TOOL_BTN_DESC", "W\u00E4hlen Sie die Schaltfl\u00E4che Konfigurationswerkzeuge, um zus\u00E4tzliche Konfigurationswerkzeuge zu starten."},
        {"S_REL_BTN_DESC", "W\u00E4hlen Sie die Schaltfl\u00E4che Release-Informationen, um die aktuellen Release-Informationen anzuzeigen."},
        {"S_EXIT_DESC", "Beim Beenden"},
        {"S_REG_BTN_DESC", "W\u00E4hlen Sie die Schaltfl\u00E4che Registrierungseinstellungen, damit Sie \u00FCber k\u00FCnftige Updates benachrichtigt werden."},
        {"S_REG_SETTINGS", "Registrierungseinstellungen"},
        {"S_CHK_PATCHES_UPDATES", "Auf Patches und Upgrades pr\u00FCfen"},
        {"S_UPDATE_INFO", "Produktinformationen zum Technischen Support von Oracle hochladen..."},
        {"S_OPTIONAL_CONFIG_TOOLS", "Optionale Konfigurationswerkzeuge"},
        {"S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} Seite"},
        {"S_SILENT_PROP_NOT_SET", "F\u00FCr die Variable {0}, die mit Attribut {1} verkn\u00FCpft ist, wurde im Dialogfeld {2} kein erzwungener Wert angegeben."},
        {"S_SILENT_INSTALL_FAILURE", "Diese Installation war im Ton-aus-Modus nicht erfolgreich."},
        {"S_SILENT_INSTALL_DETAILS",  "Weitere Details finden Sie in {0}."},
        {"S_PROD_INFO_LABEL","Produktinformation"},
        {"S_PROD_NAME_LABEL","Produktname: {0}"},
        {"S_VERSION_LABEL","Version: {0}"},
        {"S_LOCATION_LABEL","Speicherort: {0}"},
        {"S_DESCRIPTION_LABEL","Beschreibung:\n{0}"},
        {"S_INSTALL_TYPE_INFO_LABEL","Informationen zum Installationstyp"},
        {"S_INSTALL_TYPE_LABEL","Installationstyp: {0}"},
        
        /* ------------ Inventory -------------- */
        {"S_INVENTORY",                  "Bestand"},
        {"S_INST_PRODS_PROMPT",          "Sie haben folgende Oracle-Produkte installiert:"},
        {"S_REM_PRODS_PROMPT",           "Wenn Sie Oracle-Software entfernen m\u00F6chten, aktivieren Sie die "+
                "entsprechenden Kontrollk\u00E4stchen, und klicken Sie auf \"Entfernen\"."},
        {"S_NO_REM_PRODS_PROMPT",        "Sie k\u00F6nnen momentan nicht deinstallieren. Um weitere "+
                "Informationen aufzurufen, klicken Sie auf \"Hilfe\"."},
        {"S_INDEP_PRODS_LABEL",          "Unabh\u00E4ngige Produkte"},
        {"S_NO_INST_PRODS_PROMPT",       "Es sind keine Produkte installiert."},
        {"S_ADD_HOME_PROMPT",            "Um Produkte aus einem vorhandenen Standardverzeichnis anzuzeigen, "+
                "das nicht aufgelistet ist, klicken Sie auf \"Standardverzeichnis anzeigen\"."},
        {"S_INV_PROD_INFO_LABEL",        "Produktinformationen:"},
        {"S_INV_LOCATION_LABEL",         "Verzeichnis: "},
        
        {"S_ACCESS_BUTTON_CHECKED", "Ausgew\u00E4hlt"},
        {"S_ACCESS_BUTTON_UNCHECKED",   "Nicht ausgew\u00E4hlt"},
        
        {"S_REMOVE",                     "Entfernen"},
        {"S_CONFIRMATION",               "Best\u00E4tigung"},
        {"S_CONF_REMOVE_PROMPT",         "M\u00F6chten Sie wirklich folgende Produkte sowie deren "+
                "abh\u00E4ngige Komponenten deinstallieren?"},
        {"S_CONF_REMOVE_CANCEL_PROMPT",  "M\u00F6chten Sie die Deinstallation wirklich abbrechen?"},
        
        {"S_PRODHOME_LABEL",             "Zielverzeichnis f\u00FCr {0}: "},
        {"S_LOC_PLACEHOLDER",            "Das Produktverzeichnis ist hier"},
        {"S_AVAIL_DS_STATIC_LABEL",      "Verf\u00FCgbarer Speicherplatz auf {0}: "},
        {"S_AVAIL_DS_LABEL",             "Verf\u00FCgbarer Speicherplatz auf: "},
        {"S_TOTAL_REQ_LABEL",            "Erforderlicher Speicherplatz gesamt: "},
        {"S_REQ_DS_STATIC_LABEL",        "Erforderlicher Speicherplatz f\u00FCr {0}: "},
        {"S_NOT_ENOUGH_SPACE",           "Es ist nicht gen\u00FCgend Speicherplatz vorhanden!"},
        {"S_SHOW_ALL_DRIVES",            "Alle verf\u00FCgbaren Datentr\u00E4ger anzeigen"},
        {"S_GB",                         "{0}GB"},
        {"S_MB",                         "{0}MB"},
        {"S_KB",                         "{0}KB"},
        
        {"S_DEINST_PENDING",             "Deinstallation steht aus..."},
        {"S_INST_PENDING",               "Installation steht aus..."},
        {"S_LINK_PENDING",               "Verkn\u00FCpfung steht aus..."},
        
        {"S_DEINSTALLING",               "Deinstallieren von {0}"},
        {"S_INSTALLING",                 "Installieren von {0}"},
        {"S_LINKING",                    "Verkn\u00FCpfen von {0}"},
        
        {"S_DEINST_INPROG",              "Deinstallion l\u00E4uft"},
        {"S_INST_INPROG",                "Installation l\u00E4uft"},
        {"S_LINK_INPROG",                "Verkn\u00FCpfen l\u00E4uft"},
        
        {"S_DEINST_SUCCESS",             "Deinstallation erfolgreich"},
        {"S_INST_SUCCESS",               "Installation erfolgreich"},
        {"S_LINK_SUCCESS",               "Verkn\u00FCpfung erfolgreich"},
        {"S_DIR_BROWSE",                "Verzeichnis w\u00E4hlen"},
        {"S_DIR_BROWSE_PROMPT",          "W\u00E4hlen Sie einen Speicherort f\u00FCr {0}:"},
        
        /* About Dailog Title */
        {"S_ABOUT_DIALOG_TITLE",         "Info Oracle Universal Installer"},
        {"S_OUI_NAME",                   "Oracle Universal Installer"},
        {"S_OUI_VERSION",                "Version {0}"},
        {"S_BY_LINE",                    "von..."},
        {"S_COPYRIGHT",                  "Copyright \u00a9 1999, 2001 Oracle Corporation. Alle Rechte vorbehalten."},
        
        {"S_EXIT_CONFIRM_PROMPT", "M\u00f6chten Sie wirklich beenden?"},
        {"S_EXIT_TITLE",          "Beenden"},
        {"S_HELP_HINT",   "Klicken Sie auf 'Hilfe', um weitere Informationen aufzurufen."},
        {"S_RETRY_HINT",  "Klicken Sie auf 'Wiederholen'."},
        {"S_CONTINUE_HINT",  "Klicken Sie auf 'Fortfahren', um den Standardwert zu verwenden."},
        {"S_IGNORE_HINT", "Klicken Sie auf 'Ignorieren'."},
        {"S_PROPAGATE_HINT",  "Klicken Sie auf 'Weiterreichen', um diesen Fehler weiterzureichen."},
        {"S_CANCEL_HINT", "Klicken Sie auf 'Abbrechen', um diese Installation vorzeitig zu beenden"},
        {"S_OK_HINT",     "Klicken Sie auf 'OK', um diese Installation zu beenden"},

		{"S_CANCEL_ALL_WARNING", "Dadurch wird die Installation aller Produkte gestoppt. M\u00F6chten Sie die Installation wirklich stoppen?"},
		{"S_CANCEL_ALL", "Installation aller Produkte stoppen."},
		{"S_CANCEL_THIS", "Installation dieser Komponente stoppen."},
		{"S_DONT_CANCEL", "Nicht abbrechen. Zur\u00FCck zur Installer-Sitzung."},

        /* ------------ Responsefile Param -------------- */

        {"S_DRIVER", "Automatische Installation"},
        {"S_DRIVER_PROMPT",        "Um eine vordefinierte Installationsgruppe zu verwenden, geben Sie den vollst\u00E4ndigen Pfad ein, oder klicken Sie auf \"Durchsuchen\":"},
        {"S_DRIVER_PROMPT_STATIC", "Es wird folgende vordefinierte Installation verwendet: "},

        /* Strings for Browse pass-thru */
        {"S_MULTI_DISK_PROMPT", "Bitte legen Sie {0} Diskette {1} in das Diskettenlaufwerk ein, oder geben Sie einen alternativen Speicherort an."},
        {"S_MULTI_DISK_TITLE", "Plattenverzeichnis"},
        {"S_MULTI_DISK_BROWSE_PROMPT", "Geben Sie das Verzeichnis an, das {0} Datentr\u00E4ger {1} enth\u00E4lt:"},

        {"S_INFORMATION_SHORTFORM", " i "},
	{"S_INFORMATION", "Informationen"},
	{"S_YOUR_PRODUCT", "Ihr Produkt"},
	{"S_SEL_PRODUCT", "ausgew\u00E4hltes Produkt"},

        {"S_NOT_AVAIL", "Nicht verf\u00FCgbar."},
        {"S_NOT_APPLICABLE",  "n/v"},
        {"S_ERROR", "Fehler"},
	{"S_WARNING", "Warnung"},
	{"S_CAUTION", "Vorsicht"},
        {"S_RESULTS", "Ergebnisse"},
        {"S_ERR_INTERVIEW", "Es ist ein Fehler w\u00E4hrend der Informationsabfrage f\u00FCr diese Komponente aufgetreten: {0}"},
        {"S_ERR_LOAD_FILE",      "Es gibt kein {0} f\u00FCr dieses Produkt"},
        {"S_XCPT_BAD_URL",       "Fehlerhafte URL-Ausnahme: "},
        {"S_XCPT_UNEXPECTED_EOF", "Unerwartetes Dateiende (EOF)"},
        /* for license dialog */
        {"S_LICENSE_TITLE",             "Oracle-Lizenzvereinbarung"},
        {"S_LICENSE_DESCRIPTION",       "Lesen Sie die folgende Lizenzvereinbarung."},
        {"S_LICENSE_ACCEPT_BUTTON",     "Ich erkenne die Lizenzbedingungen und Exporteinschr\u00E4nkungen an"},
        {"S_LICENSE_CANCEL_BUTTON",     "Ich erkenne die Bedingungen nicht an"},
        /* ------------ Common button text --------------- */
        {"S_OK_BUTTON",           "OK"},
        {"S_CANCEL_BUTTON",       "Abbrechen"},
        {"S_CLOSE_BUTTON",        "Schlie\u00DFen"},
        {"S_DONE_BUTTON",         "Fertig"},
        {"S_YES_BUTTON",          "Ja"},
        {"S_NO_BUTTON",           "Nein"},
        /* ------------ Common button text, end ---------- */
        {"S_EXIT_BUTTON", "Beenden"},
        {"S_HELP_BUTTON", "Hilfe"},
        {"S_HELP_NAV_BUTTON", "Hilfe"},
        {"S_ABOUT_BUTTON",        "Info Oracle Universal Installer..."},
        {"S_DEINSTALL_BUTTON",    "Produkte deinstallieren..."},
        {"S_INVENTORY_BUTTON",    " Installierte Produkte... "},
        {"S_PREVIOUS_BUTTON",   "  Zur\u00FCck  "},
        {"S_NEXT_BUTTON",         "Weiter"},
        {"S_INSTALL_BUTTON",      "Installieren"},
        {"S_NEW_SESSION_BUTTON",  "N\u00E4chste Installation"},
        {"S_BROWSE_BUTTON",       "  Durchsuchen...  "},
        {"S_REMOVE_BUTTON",       "Entfernen..."},
        {"S_SAVE_AS_BUTTON",      "Speichern unter..."},
        {"S_CHANGE_LOC_BUTTON",   "Verzeichnis \u00E4ndern..."},
        {"S_LANGUAGES_BUTTON",    "Sprachen..."},
        {"S_DRIVERS_BUTTON",      "Automatische Installation..."},
        {"S_CHANGE_LANGUAGES_BUTTON", "Produktsprachen..."},
        
        {"S_RETRY_BUTTON",        "Wiederholen"},
        {"S_CONTINUE_BUTTON",     "Fortfahren"},
        {"S_PROPAGATE_BUTTON",    "Weiterreichen"},
        {"S_IGNORE_BUTTON",       "Ignorieren"},
        {"S_STOP_BUTTON",         "  Stopp  "},
        {"S_RUN_BUTTON",          "  Wiederholen  "},
        {"S_DETAILS_BUTTON",      "Details..."},
        {"S_ADD_OHOME_BUTTON",          "Standardverzeichnis anzeigen..."},
        {"S_PICKAPP_BUTTON",      "Anzeigefenster festlegen..."},
        {"S_LOG_INV_TITLE",      "BESTANDSINHALT VON ({0})"},
        
        {"S_ERR_SAVE_FILE",       "In Datei kann nicht geschrieben werden: {0}."},
        {"S_ERROR_JARFILE_NOT_FOUND",       "Datei {0} nicht gefunden"},
        {"S_ERROR_JARFILE_CORRUPT",       "{0} ist entweder ein Verzeichnis oder eine besch\u00E4digte Datei. Geben Sie einen g\u00FCltigen Dateinamen an."},
        {"S_ERROR_IN_FROM_TO", "Beim Zugriff auf den tempor\u00E4ren Speicherbereich ist ein Problem aufgetreten. "+ "Vergewissern Sie sich, dass die angegebenen Werte f\u00FCr \\'Quelle\\' und \\'Ziel\\' g\u00FCltig sind."},
		{"S_ERROR_HOSTNAME", "Beim Zugriff auf den tempor\u00E4ren Speicherbereich ist ein Problem aufgetreten. "+"Vergewissern Sie sich, dass der Host-Name {0} g\u00FCltig ist."},
		{"S_ERROR_FILE_NOT_FOUND", "Beim Zugriff auf den tempor\u00E4ren Speicherbereich ist ein Problem aufgetreten. Datei {0} nicht gefunden."},
        {"S_ACCESSING_LOGS", "Zugreifen auf Protokolle f\u00FCr die Deinstallation"},
        {"S_PREPARE_DEINSTALL", "Vorbereitung zum Deinstallieren..."},
        {"S_STARTING_DEINSTALL", "Starten der Deinstallation"},
        {"S_REPEAT_LOG", "Wiederholen der Protokoll\u00FCberschreitungen f\u00FCr das Aufr\u00E4umen"},
        {"S_DEINSTALL_ACTIONS", "Ausf\u00FChren von Deinstallationsaktionen"},
        {"S_USER_CANCEL", "Sitzung durch Benutzer abgebrochen"},
        {"S_REMOVING_DI_ENTRY", "Entfernen von Bestandseintr\u00E4gen"},
        {"S_REMOVING_COMP_ENTRY", "Entfernen von Bestandseintr\u00E4gen f\u00FCr Komponente "},
        {"S_START_INSTALL", "Starten von Installationen"},
        {"S_PROG_LIB_UPDATE", "Bibliotheken werden aktualisiert"},
        {"S_INSTALLING_LABEL", "Wird installiert"},
        {"S_MISC_PROBLEM", "Allgemeines Problem"},
        {"S_USER_CANCEL_INS", "Installationsabbruch durch Benutzer" },
        {"S_UNSUCCESS_MSG",       "Diese Installation war aus folgendem Grund nicht erfolgreich: {0}   M\u00F6chten Sie diese Sitzung jetzt beenden?"},
        /* ------------ Navigation Panel Buttons Text --------------- */
        
        {"S_STAGE", "Bereitstellen"},
        {"S_INSTALL",                  "Installieren"},
        
        /* ------------ Frame Title --------------- */
        {"S_TITLE", "Oracle Universal Installer"},
        {"S_APP_TITLE", "Oracle Universal Installer: {0}"},
	{"S_USAGE", "Verwendung: java oracle.sysman.oii.oiic.OiicInstaller [-help]"+
         " [-sessionType  {0}  | {1} ]"+
         " [-sourceLoc <source Stg Loc> ]"+
         " [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]"},
        /* Set the 'toLoc' (Target Location). */
        {"S_EMPTY_TOLOC", "Leeres 'Ziel' angegeben." },
        {"S_ERROR_CREAT_TOLOC", "Das angegebene 'Ziel' kann nicht erstellt werden." },
        {"S_ERROR_WRITE_TOLOC", "In das angegebene 'Ziel' kann nicht geschrieben werden." },
        {"S_ERROR_TOLOC_DIR", "Bei dem angegebenen 'Ziel' handelt es sich nicht um ein Verzeichnis." },
        {"S_ERROR_TOLOC_USED", "Das angegebene 'Ziel' ist bereits ein Oracle-Standardverzeichnis, das in einem anderen Betriebssystem erstellt wurde." },
        {"S_ERROR_OPEN_TOLOC", "Das angegebene 'Ziel' kann nicht ge\u00F6ffnet werden!" },
        /* Initialize Save Inventory */
        {"S_INIT_SAV_INV", "Initialisieren des Sicherungsbestands f\u00FCr das WCCE des Installationsprogramms" },
        {"S_ERROR_LOADING_COMP", "Fehler beim Laden von Komponente" },

        /* Errors opening FromLoc */
        {"S_ERROR_LOAD_PROP", "Die Eigenschaften des Installationsprogramms konnten nicht geladen werden. Pr\u00FCfen Sie das Bestandsverzeichnis. Die Installation wird beendet." },
        {"S_ERROR_FROMLOC", "Beim \u00D6ffnen des tempor\u00E4ren Speicherbereichs ist ein Problem aufgetreten. Vergewissern Sie sich, dass die \\'Quelle\\' g\u00FCltig ist."},
        {"S_INVALID_STAGE", "Ung\u00FCltiger tempor\u00E4rer Speicherbereich. Es gibt keine Komponenten der oberen Ebene f\u00FCr {0}, die f\u00FCr die Installation in diesem tempor\u00E4ren Speicherbereich verf\u00FCgbar sind."},
        /* Initialize Session Save Setting */
        {"S_INIT_SESSION_SET_SAV", "Initialisieren der Sitzungsspeichereinstellung f\u00FCr WCCE" },
        {"S_INSTALL_INTRRUPT", "Installation unterbrochen" },
        {"S_START_DESTAGE", "Komponenten werden deinstalliert" },
        {"S_START_STAGE", "Starten von Bereitstellungen" },
        {"S_COMPUTE_DEPS", "Abh\u00E4ngigkeiten f\u00FCr {0} werden berechnet" },
        {"S_UNKNOWN_CLASS", "Unbekannter Klassentyp als serialisiertes Objekt des Installationsbestands gespeichert" },
        {"S_UNKNOWN_STAGE_CLASS", "Unbekannter Klassentyp als serialisiertes Objekt des Bereitstellungsbestands gespeichert" },
        {"S_INV_NOTSET", "Der Bestand ist auf diesem Computer nicht eingerichtet" },
        {"S_ERROR_CREAT_DIR", "Das Verzeichnis {0} konnte nicht erstellt werden."},
        
        {"S_ERROR_CREAT_LOCKS_DIR", "Es konnte kein Zielsperren-Verzeichnis erstellt werden" },
        /* ------------------------- LOGGING TL Tasks ---------------------------*/
        {"S_CALLING", "Aufruf von " },
        {"S_ACTION", "Aktion " },
        {"S_QUERY", "Abfrage " },
        /* Task Log Informational Message: After successfully launching Configuration Tool */
        {"S_LOG_LAUNCHED_TOOL", "Das Konfigurationswerkzeug wurde gestartet "},
        /* Task Log Informational Message: Name of command that will be spawned */
        {"S_LOG_COMMAND_SPAWNED", "Folgender Befehl wird erzeugt "},
        /* Task Log Informational Message: Configuration listener notified with exit code */
        {"S_LOG_TOOL_RESULT", "F\u00FCr das Starten des Konfigurationswerkzeugs liegt folgender Ergebniscode vor: "},
        {"S_LOG_TOOL_FAILED", "Konfigurationswerkzeug {0} fehlgeschlagen "},
        {"S_LOG_TOOL_SUCCEEDED", "Konfigurationswerkzeug {0} erfolgreich "},
        {"S_LOG_TOOL_CANCELED", "Konfigurationswerkzeug {0} wurde abgebrochen "},
        {"S_LOG_PAGE", "*** {0} Seite***"},
        {"S_LOG_CONFIRM_DEINSTALL", "Folgende Produkte werden deinstalliert:"},
        {"S_LOG_CANCEL_DEINSTALL", "Die Deinstallation wurde abgebrochen."},
        {"S_LOG_DIALOG", "*** {0} Dialogfeld: {1} ***"},
        {"S_LOG_USER_SEL", "Ausgew\u00E4hlter Benutzer: "},
        {"S_LOG_ALERT", "*** Warnung: {0} ***"},
        {"S_LOG_ALERT_WARNING", "Warnung :"},
        {"S_LOG_ALERT_ERROR", "Fehler:"},
        {"S_LOG_CUSTOM_BUTTON", "eine Installer-spezifische Schaltfl\u00E4che"},
        {"S_LOG_UNKNOWN", "unbekannt"},
        {"S_LOG_BEGIN_REQ_TOOLS", "Ausf\u00FChren erforderlicher Konfigurationswerkzeuge"},
        {"S_LOG_INVALID_EXIT_CODE", "Ung\u00FCltiger R\u00FCckgabewert. F\u00FCr das Konfigurationswerkzeug wird folgender Ergebniscode verwendet: "},
        {"S_LOG_BEGIN_OPT_TOOLS", "Ausf\u00FChren von optionalen Konfigurationswerkzeugen f\u00FCr den Autostart"},
        {"S_LOG_TOOL_CANCELED", "Das Konfigurationswerkzeug {0} wurde abgebrochen"},
        {"S_CONFIG_DEINSTALL_FAILURE", "Der Befehl {0} wurde nicht gestartet, da er die vollautomatische Deinstallation nicht unterst\u00FCtzt."},
        {"S_CONFIG_INSTALL_FAILURE", "Das Konfigurationswerkzeug {0} wurde nicht gestartet, da es den vollautomatischen Modus nicht unterst\u00FCtzt."},
        {"S_LOG_LICENSE_NOT_FOUND", "Folgende Lizenzdatei kann nicht ermittelt werden: "},
        {"S_LOG_ENV_VARS", "Umgebungsvariablen: "},
        {"S_LOG_USER_NAME", "Der Benutzername lautet: "},
        {"S_LOG_INV_READ_ERROR", "{0} kann nicht gelesen werden. Einige Bestandsinformationen k\u00F6nnten nicht mehr vorhanden sein."},
        {"S_LOG_INVALID_INSTALL_LOG", "Das Installationsprotokoll install.log dieser Komponente wurde nicht gefunden. Die Deinstallation wurde nicht durchgef\u00FChrt."},
        {"S_LOG_PROTECTED_VALUE", "*Gesch\u00FCtzter Wert, wird nicht protokolliert*"},
        {"S_LOG_SELECTED_INSTALL_TYPE", "Die ausgew\u00E4hlte Installationsart ist \"{0}\""},
        {"S_LOG_COMP_INSTALL_TYPE",     "Installationsart f\u00FCr \"{0}\" ist \"{1}\""},
        {"S_LOG_COMP_INSTALL_TYPE_CONFLICT",     "Konflikt beim Festlegen von Installationstyp von \"{0}\"  auf \"{1}\". Installationsart ist schon auf \"{2}\" festgelegt. Wird auf \"{3}\" festgelegt"},
        
        /*  INSTALLACCESSSETUPPHASE Gjil messages */
        {"S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Initialisieren der Einrichtung f\u00FCr den Zugriff auf das Installationsprogramm"},
        {"S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Ausf\u00FChren eines Vorgangs zur Einrichtung f\u00FCr den Zugriff auf das Installationsprogramm"},
        
        /* Action Phase Gjil Message: */
        {"S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Starten der Deinstallation"},
        {"S_TL_DEINSTALLING", "Deinstallieren "},
        {"S_TL_PH_1", "Installationsphase 1"},
        {"S_TL_PH_LINK", "Verkn\u00FCpfungsphase"},
        {"S_TL_PH_2", "Installationsphase 2"},
        {"S_TL_START_INSTALL", "Starten der Installation"},
        {"S_TL_OF_COMP", " von Komponente "},
        {"S_TL_INSTVER", "Version von Installer:"},
        
        /* Set Up Gjil messages */
        {"S_TL_INIT_SAV_SETUP", "Initialisieren der Bestandseinrichtung von WCCE"},
        {"S_TL_DOOP_INVSETUP", "Ausf\u00FChren eines Vorgangs zur Bestandseinrichtung von WCCE"},
        
        /* Save Inventory to Disk Gjil Messages */
        {"S_TL_INIT_STAGEINV", "Initialisieren des Bereitstellungsbestands von WCCE"},
        {"S_TL_CUR_INV", "Aktuelles Bestandsverzeichnis:"},
        {"S_TL_IND_PRODS", "\tUnabh\u00E4ngige Produkte:"},
        {"S_TL_OHOME", "Oracle-Standardverzeichnis: "},
        {"S_TL_OH_NOT_CHANGED", "Dieses Oracle-Standardverzeichnis wurde in dieser Sitzung nicht ge\u00e4ndert."},
        {"S_PREF_FONT_1", "Sans Serif"},
        {"S_DEFAULT_FONT", "Sans Serif"},
        /* SimpleDateFormat pattern */
		{"S_DATE_FORMAT", "dd-MM-yyyy_hh-mm-ss"},
        {"S_LOADER_NOT_FOUND", "Es wurde kein entsprechender Library Loader ermittelt"},
        {"S_ACTION_UNAVAILABLE", "Diese Aktion ist in der Bibliothek f\u00FCr diese Plattform nicht verf\u00FCgbar"},
        {"S_EXCEPTION_NOT_FOUND", "Ausnahme: Folgendes konnte nicht ermittelt werden "},
        {"S_IN_LIBRARY", " in Bibliothek "},
        {"S_UNCAUGHT_RUNTIME_ACTION", "W\u00E4hrend der Ausf\u00FChrung dieser Aktion ist ein Laufzeitfehler aufgetreten."},
        {"S_LOG_EXCEPTION_ACTION", "Ausnahme von Aktion: "},
        {"S_LOG_EXCEPTION_NAME", "Name der Ausnahme: "},
        {"S_LOG_EXCEPTION_STRING", "Zeichenkette der Ausnahme: "},
        {"S_LOG_EXCEPTION_SEVERITY", "Ausnahmegrad: "},
        {"S_LOG_EXCEPTION_HANDLING_FAIL", "Ausnahmebehandlung auf Installationsfehlschlag gesetzt"},
        {"S_LOG_USER_SELECTED_STOPALL", "Installationsstopp aller Komponenten durch Benutzereingriff"},
        {"S_LOG_USER_SELECTED_STOPONLY", "Installationsstopp dieser Komponente durch Benutzereingriff"},
        {"S_LOG_EXCEPTION_HANDLING_IGNORE", "Ausnahmebehandlung auf Ignorieren der Ausnahme gesetzt"},
        {"S_LOG_EXCEPTION_HANDLING_OPTIONS", "Ausnahmebehandlung auf Benutzer-Eingabeaufforderung mit folgenden Optionen gesetzt "},
        {"S_LOG_RETRY1", " WIEDERHOLEN "},
        {"S_LOG_IGNORE1", " IGNORIEREN "},
        {"S_LOG_USER_CHOICE", "Benutzerauswahl: "},
        {"S_LOG_RETRY2", "Wiederholen"},
        {"S_LOG_IGNORE2", "Ignorieren"},
        {"S_ERROR_OCCURRED", "Fehler aufgetreten"},
        {"S_INSTALL_DEINSTALL_ACTION", " ;'time'-Aktion f\u00FCr Installation und Deinstallation"},
        {"S_INSTALL_ONLY_ACTION", " ;'time only'-Aktion f\u00FCr Installation"},
        {"S_DEINSTALL_ONLY_ACTION", " ;'time only'-Aktion f\u00FCr Deinstallation"},
        {"S_LOG_ENTERING_COMP",        "Eingeben von Komponente: " },
        {"S_LOG_INSTALLATION", " Installation"},
        {"S_INSTALL_CANT_CONTINUE", "Fehler: {0} in Komponente {1}. Die Installation dieser Komponente kann nicht fortgesetzt werden."},
        /* Standard QueryV2 Strings */
        {"S_QUERY_UNAVAILABLE", "Diese Abfrage ist in der Bibliothek f\u00FCr diese Plattform nicht verf\u00FCgbar"},
        {"S_ERROR_LOADING", "Beim Laden der Bibliothek ist ein Fehler aufgetreten : {0}" },
        {"S_UNCAUGHT_RUNTIME_QUERY", "W\u00E4hrend der Ausf\u00FChrung dieser Abfrage ist ein Laufzeitfehler aufgetreten."},
        {"S_UNCAUGHT_RUNTIME_VARIABLE", "Bei der Einstellung von {0} ist ein Laufzeitfehler aufgetreten." },
        {"S_LOG_QUERY_RETURNED", "Abfrage zur\u00FCckgegeben: " },
        {"S_LOG_QUERY_EXCEPTION", "Abfrageausnahme: " },
        {"S_LOG_QUERY_EXECPTION_CLASS", "Klasse der Abfrageausnahme: " },
        {"S_LOG_NULL", "Null" },
        {"S_LOG_USING_DEFAULT_QUERY", "Standardwert f\u00FCr Abfrage " },
        {"S_LOG_ID", "[ ID::" },
        {"S_LOG_NAME", ", Name ::" },
        {"S_LOG_PROPERTIES", ", Properties :: [" },
        {"S_LOG_TYPE", ", Type ::" },
        {"S_LOG_PROPERTIES", ", CompIDs :: [" },
        {"S_LOG_CID", "[ CID::" },
        {"S_LOG_SELECTED", ", Selected ::" },
        {"S_LOG_MODE_ID", ", ModeID :: " },
        {"S_LOG_RULE_ID", "[ Rule ID::" },
        {"S_LOG_ASK", ", Ask ::" },
        {"S_LOG_OPEN", ", open ::" },
        {"S_LOG_COMPS", ", Comps :: [" },
        {"S_LOG_OIISDEPS", "{ OiisDeps ::" },
        {"S_LOG_RULES_ARE", "[ Rules -> " },
        {"S_LOG_MODES_ARE", "[ Modes -> " },
        {"S_LOG_PLATS",             " plats=" },
        {"S_LOG_LANGS",             " langs=" },
        {"S_LOG_PLATSETS",          "platSets::" },
        {"S_LOG_PLATSTOSETS",       "platsToSets::" },
        {"S_LOG_LANGSETS",          "langSets::" },
        {"S_LOG_LANGSTOSETS",       "langsToSets::" },
        {"S_LOG_FILEGROUPS",        "File Groups:: " },
        /* Used to print the langFileGroupList */
        {"S_LOG_LANG_FILEGROUPS",   "Lang File Groups:: " },
        /* Standard VariableV2 Logging Strings */
        {"S_LOG_SETTING_VALUE_OF", "Festlegen des Wertes f\u00FCr " },
        {"S_LOG_TO", " zu " },
        {"S_LOG_VARIABLE_CANT_SETTO_NULL", "Variable {0} kann nicht auf NULL gesetzt werden." },
        {"S_LOG_SETTING_CHILDVAR", "Festlegen des Wertes f\u00FCr untergeordnete Variable " },
        {"S_LOG_OF", " von " },
        {"S_TRANSLATABLE_CONST_NOT_SUPP", "Konstanten des Typs {0} sind nicht \u00fcbersetzbar"},
        {"S_CONSTANT_PLATFORM_MISSING", "Die Ressourcen-ID kann f\u00fcr die Konstante ohne die Plattforminformation nicht festgelegt werden"},

		/* ====== ost messages ====== */
		{"S_SOURCE_DEST_SAME", "Die Quelle ist mit dem Ziel identisch."},
		{"S_UNABLE_TO_CREATE_DIR", "Eines der Verzeichnisse im Pfad konnte nicht erstellt werden. {0}"},
		{"S_UNABLE_TO_CREATE_DIR_GEN", "Eines der Verzeichnisse im Pfad {0} konnte nicht erstellt werden."},
		{"S_INCORRECT_PERMISSIONS_SPECIFIED", "Die angegebenen Berechtigungen {1} sind ung\u00fcltig. Die Berechtigungen k\u00f6nnen nicht f\u00fcr die Datei {0} eingerichtet werden."},
		{"S_UNABLE_TO_SET_DIR_PROPS", "Fehler beim Einrichten der Verzeichniseigenschaften. {0}"},
		{"S_UNABLE_TO_SET_DIR_PROPS_GEN", "Fehler beim Einrichten der Verzeichniseigenschaften auf {0}."},
		{"S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Das Verzeichnis {0} kann nicht erstellt werden, weil {1} ein schreibgesch\u00fctztes Verzeichnis ist."},
		{"S_OWNERSHIP_ERROR_OWNER_GRP", "Das Eigent\u00fcmerrecht f\u00fcr die Datei {0} konnte nicht in {1}[:{2}] ge\u00e4ndert werden. {3}"},
		{"S_OWNERSHIP_ERROR_GRP", "Das Eigent\u00fcmerrecht f\u00fcr die Datei {0} konnte nicht in {2} ge\u00e4ndert werden. {3}"},
		{"S_OWNERSHIP_ERROR_OWNER", "Das Eigent\u00fcmerrecht f\u00fcr die Datei {0} konnte nicht in {1} ge\u00e4ndert werden. {3}"},
		{"S_PERMISSIONS_NOT_SET", "Die Berechtigungen {1} k\u00f6nnen nicht f\u00fcr die Datei {0} festgelegt werden. {2}"},
		{"S_INCORRECT_PERMISSIONS_STR", "Es wurde eine ung\u00fcltige Berechtigungszeichenkette angegeben."},
		{"S_SYSTEM_EACCES", "Die Suchberechtigung wurde bei einer Komponente des Pfadpr\u00e4fixes verweigert. {3}"},
		{"S_PERMISSIONS_SYSTEM_EFAULT", "Der Pfad verweist auf eine unzul\u00e4ssige Adresse."},
		{"S_PERMISSIONS_SYSTEM_EINTR", "W\u00e4hrend des Vorgangs ist ein Systemfehler aufgetreten."},
		{"S_PERMISSIONS_SYSTEM_EINVAL", "Gruppe oder Eigent\u00fcmer ist au\u00dferhalb des g\u00fcltigen Bereichs."},
		{"S_PERMISSIONS_SYSTEM_EIO", "Beim Lesen oder Schreiben im Dateisystem ist ein E/A-Fehler aufgetreten."},
		{"S_PERMISSIONS_SYSTEM_ELOOP", "Im \u00fcbersetzenden Pfad sind zu viele symbolische Verkn\u00fcpfungen enthalten."},
		{"S_PERMISSIONS_SYSTEM_EMULTIHOP", "Die Pfadkomponenten erfordern mehrere Hops. Dieser Vorgang wird vom Dateisystem verweigert. Im \u00fcbersetzenden Pfad sind zu viele symbolische Verkn\u00fcpfungen enthalten."},
		{"S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "Die L\u00e4nge des Pfadarguments \u00fcberschreitet den maximalen Pfad. Oder die L\u00e4nge einer Pfadkomponente \u00fcberschreitet die vom System zugelassene maximale L\u00e4nge."},
		{"S_PERMISSIONS_SYSTEM_ENOLINK", "Der Pfad verweist auf einen entfernten Rechner. Die Verkn\u00fcpfung zu diesem Rechner ist nicht mehr aktiv."},
		{"S_PERMISSIONS_SYSTEM_ENOENT", "Es ist entweder eine Komponente des Pfadpr\u00e4fixes oder die vom Pfad referenzierte Datei nicht vorhanden oder ein NULL-Pfadname."},	
		{"S_PERMISSIONS_SYSTEM_ENOTDIR", "Eine Komponente des Pfadpr\u00e4fixes ist kein Verzeichnis."},
		{"S_PERMISSIONS_SYSTEM_EPERM", "Die g\u00fcltige Benutzer-ID stimmt nicht mit dem Eigent\u00fcmer der Datei \u00fcberein, oder der Prozess ist kein Super-Benutzer, und das System ben\u00f6tigt diese Berechtigung."},
		{"S_PERMISSIONS_SYSTEM_EROFS", "Die benannte Datei befindet sich in einem schreibgesch\u00fctzten Dateisystem."},
		{"S_OWNER_SYSTEM_EACCES", "Die Suchberechtigung wurde bei einer Komponente des Pfadpr\u00e4fixes verweigert. {3}"},
		{"S_OWNER_SYSTEM_EFAULT", "Der Pfad verweist auf eine unzul\u00e4ssige Adresse."},
		{"S_OWNER_SYSTEM_EINTR", "W\u00e4hrend des Vorgangs ist ein Systemfehler aufgetreten."},
		{"S_OWNER_SYSTEM_EINVAL", "Gruppe oder Eigent\u00fcmer ist au\u00dferhalb des g\u00fcltigen Bereichs."},
		{"S_OWNER_SYSTEM_EIO", "Beim Lesen oder Schreiben im Dateisystem ist ein E/A-Fehler aufgetreten."},
		{"S_OWNER_SYSTEM_ELOOP", "Im \u00fcbersetzenden Pfad sind zu viele symbolische Verkn\u00fcpfungen enthalten."},
		{"S_OWNER_SYSTEM_EMULTIHOP", "Die Pfadkomponenten erfordern mehrere Hops. Dieser Vorgang wird vom Dateisystem verweigert. Im \u00fcbersetzenden Pfad sind zu viele symbolische Verkn\u00fcpfungen enthalten."},
		{"S_OWNER_SYSTEM_ENAMETOOLONG", "Die L\u00e4nge des Pfadarguments \u00fcberschreitet den maximalen Pfad. Oder die L\u00e4nge einer Pfadkomponente \u00fcberschreitet die vom System zugelassene maximale L\u00e4nge."},
		{"S_OWNER_SYSTEM_ENOLINK", "Der Pfad verweist auf einen entfernten Rechner. Die Verkn\u00fcpfung zu diesem Rechner ist nicht mehr aktiv."},	
		{"S_OWNER_SYSTEM_ENOENT", "Es ist entweder eine Komponente des Pfadpr\u00e4fixes oder die vom Pfad referenzierte Datei nicht vorhanden oder ein NULL-Pfadname."},
		{"S_OWNER_SYSTEM_ENOTDIR", "Eine Komponente des Pfadpr\u00e4fixes ist kein Verzeichnis."},
		{"S_OWNER_SYSTEM_EPERM", "Die g\u00fcltige Benutzer-ID stimmt nicht mit dem Eigent\u00fcmer der Datei \u00fcberein, oder der Prozess ist kein Super-Benutzer, und das System ben\u00f6tigt diese Berechtigung."},
		{"S_OWNER_SYSTEM_EROFS", "Die benannte Datei befindet sich in einem schreibgesch\u00fctzten Dateisystem."},
		{"S_ERROR_COPYING_FILE", "{0} kann nicht nach {1} kopiert werden. {2}"},
		{"S_SOURCE_DOESNT_EXIST", "Quelldatei {0} existiert nicht."},
		{"S_FILE_ERROR_OPENING_SRC_STRING", "Fehler beim \u00d6ffnen der Quelldatei. Sie besitzen unter Umst\u00e4nden keine Berechtigung zum \u00d6ffnen der Datei."},
		{"S_FILE_ERROR_CLOSING_SRC_STRING", "Fehler beim Schlie\u00dfen der Quelldatei."},
		{"S_FILE_ERROR_OPENING_DESTN_STRING", "Fehler beim Erstellen der Datei. Die Datei wird m\u00f6glicherweise gerade verwendet, oder Sie besitzen keine Berechtigung zum Erstellen der Datei."},
		{"S_FILE_ERROR_CLOSING_DESTN_STRING", "Fehler beim Schlie\u00dfen der Zieldatei."},
		{"S_ERROR_FILE_SEEK_STRING", "Fehler beim Zugriff auf die Quelldatei."},
		{"S_ERROR_FILE_WRITE_STRING", "Es kann nicht auf das Ziel geschrieben werden."},
		{"S_ERROR_FILE_FLUSH_STRING", "Es kann nicht auf das Ziel geschrieben werden."},
		{"S_NOT_IN_MODIFY_SESSION", "Nicht in Sitzung f\u00fcr \u00c4nderung"},
		{"S_ENTRY_ALREADY_WRITTEN", "Eintrag {0} bereits geschrieben durch Einf\u00fcgen aus {1}."},
		{"S_ALREADY_WRITTEN", " bereits geschrieben durch Einf\u00fcgen aus "},
		{"S_NOSUCH_ENTRIES", "Keine derartigen Eintr\u00e4ge vorhanden."},	
		{"S_FNF_IN_JAR", "Datei {0} wurde in JAR-Datei {1} nicht gefunden"},
		{"S_RESOURCE", "Ressource \""},
		{"S_NOT_FOUND", "\" nicht ermittelt."},
		{"S_MANIFEST_FILE_REQ", "Manifest-Datei ben\u00f6tigt "},
		{"S_MANIFEST_VERSION_HEADER", "Manifest-Version: 1.0 in erster Kopfzeile"},
		{"S_SPAWNER_ALREADY_IN_USE", "Interner Fehler: Es ist ein separater Spawner f\u00fcr {0} erforderlich."},
		{"S_INVALID_DATA_SPECIFIED", "Es wurde versucht, der Gruppe ein NULL-Objekt hinzuzuf\u00fcgen. NULL-Objekte k\u00f6nnen einer Gruppe nicht hinzugef\u00fcgt werden."},
		{"S_ITEM_CANNOT_BE_ADDED", "{0} kann der Gruppe nicht hinzugef\u00fcgt werden, weil die Gruppe das Element bereits enth\u00e4lt."},
		{"S_INVALID_ELEMENT_TYPE_SPECIFIED", "Der Elementtyp {0} ist ein ung\u00fcltiger Klassen- oder Schnittstellenname."},
		{"S_ELEMENT_TYPE_INCORRECT", "{0} geh\u00f6rt der Gruppe nicht an. Der Typ stimmt nicht mit dem Typ ({1}) \u00fcberein, der f\u00fcr die Gruppe angegeben wurde."},
		{"S_NON_RSP_INSTALL", "Diese Installation wird nicht mit der Antwortdatei durchgef\u00fchrt."},
		{"S_RSP_NOT_FOUND", "Die angegebene Antwortdatei {0} wird nicht gefunden."},
		{"S_RSP_INSTALL", "Diese Installation wird mit der Antwortdatei {0} durchgef\u00fchrt."},
		{"S_UNIX_GROUP_NAME_DESC",	"Unix-Gruppe, die in dem Bestandsverzeichnis festgelegt werden soll. Nur auf Unix-Plattformen g\u00fcltig."},
		{"S_FROM_LOCATION_DESC",	"Vollst\u00e4ndiger Pfad der Datei products.jar."},
		{"S_FROM_LOCATION_CD_LABEL_DESC", "Diese Variable sollte nur bei Installationen mit mehreren CDs benutzt werden. Sie enth\u00e4lt die Bezeichnung der CD, auf der die Datei \"products.jar\" gespeichert ist. Die Bezeichnung kann in der Datei \"disk.label\" im selben Verzeichnis wie products.jar gefunden werden."},
		{"S_DISK_LOCATION_DESC",	"Vollst\u00e4ndiger Pfad zu den anderen Platten."},
		{"S_ORACLE_HOME_VAR_NAME_DESC",	"Vollst\u00e4ndiger Pfad des Oracle-Standardverzeichnisses."},
		{"S_ORACLE_HOME_NAME_VAR_NAME_DESC",	"Name des Oracle-Standardverzeichnisses. Wird beim Erstellen von Ordnern und Diensten verwendet. Nur auf Win32-Plattformen g\u00fcltig."},
		{"S_TOPLEVEL_COMPONENT_DESC", "Die Komponente der obersten Ebene, die w\u00e4hrend der aktuellen Sitzung installiert werden muss."},
		{"S_SHOW_SPLASH_DESC",		"Auf True festlegen, wenn der anf\u00e4ngliche Splash-Screen im Installationsprogramm angezeigt werden soll."},
		{"S_SHOW_WELCOME_DESC",	"Auf True festlgen, wenn die Willkommen-Seite im Installationsprogramm angezeigt werden soll."},
		{"S_SHOW_COMP_LOC_DESC",	"Auf True festlegen, wenn die Seite \u00fcber den Speicherort der Komponente in Installer angezeigt werden soll.\nDiese Seite wird nur angezeigt, wenn Produkte vorhanden sind, deren installiertes Verzeichnis ge\u00e4ndert werden kann.\nWenn Sie diesen Wert auf False festlegen, kann der Benutzer keine alternativen Verzeichnisse angeben."},
		{"S_SHOW_CUSTOM_TREE_DESC",		"Auf True festlegen, wenn die Seite mit der benutzerdefinierten Verzeichnisstruktur in Installer angezeigt werden soll.\nAuf dieser Seite k\u00f6nnen Abh\u00e4ngigkeiten markiert, bzw. Markierungen entfernt werden. Diese Seite wird nur bei benutzerdefinierter Installationsart angezeigt."},
		{"S_SHOW_SUMMARY_DESC",		"Auf True festlegen, wenn die \u00dcbersichtsseite in Installer angezeigt werden soll.\n Auf dieser Seite wird eine Liste aller w\u00e4hrend dieser Sitzung zu installierenden Komponenten angezeigt."},
		{"S_SHOW_INSTALL_DESC",		"Auf True festlegen, wenn die Seite \u00fcber den Installationsstatus in Installer angezeigt werden soll.\nAuf dieser Seite wird der aktuelle Installationsstatus angezeigt. Sie werden dabei dar\u00fcber informiert, welches Produkt installiert und welche Datei gegenw\u00e4rtig kopiert wird. "},
		{"S_SHOW_REQCONFIGTOOL_DESC",		"Auf True festlegen, wenn die Seite \u00fcber die erforderlichen Konfigurationswerkzeuge in Installer angezeigt werden soll.\nAuf dieser Seite wird eine Liste aller erforderlichen Konfigurationswerkzeuge, die Teil der Installation sind, angezeigt.\nSie erhalten Informationen \u00fcber den Status des einzelnen Werkzeugs, inklusive Fehlermeldungen mit detaillierten Informationen \u00fcber den Grund des Ausfalls."},
		{"S_SHOW_OPTCONFIGTOOL_DESC",		"Auf True festlegen, wenn die Seite \u00fcber die optionalen Konfigurationswerkzeuge in Installer angezeigt werden soll.\nAuf dieser Seite wird eine Liste aller optionalen Konfigurationswerkzeuge angezeigt, die Teil der Installation sind und so konfiguriert sind, dass sie automatisch gestartet werden.\nSie erhalten Informationen \u00fcber den Status des einzelnen Werkzeugs, inklusive Fehlermeldungen mit detaillierten Informationen \u00fcber den Grund des Ausfalls."},
		{"S_SHOW_RELEASENOTES_DESC",		"Auf True festlegen, wenn die Versionshinweise dieser Installation am Ende der Installation angezeigt werden sollen.\nDieses Dialogfeld kann aus dem Register Ende der Installation gestartet werden und enth\u00e4lt die Liste mit Versionshinweisen, die f\u00fcr die gerade installierten Produkte zur Verf\u00fcgung stehen.\n In diesem Fall muss auch die Variable SHOW_END_SESSION_PAGE auf True festgelegt werden."},
		{"S_SHOW_ROOTCONFIRM_DESC",		"Auf True festlegen, wenn das Dialogfeld Best\u00e4tigung, in dem die Ausf\u00fchrung des Skripts root.sh gefordert wird, im Installationsprogramm angezeigt werden soll. \nNur auf Unix-Plattformen g\u00fcltig."},
		{"S_SHOW_ENDSESSION_DESC",		"Auf True festlegen, wenn die Seite \u00fcber das Ende der Sitzung in Installer angezeigt werden soll.\nAuf dieser Seite wird angezeigt, ob die Installation erfolgreich abgeschlossen wurde oder nicht."},
		{"S_SHOW_EXITCONFIRM_DESC",		"Auf True festlegen, wenn die Best\u00e4tigung beim Beenden des Installationsprogramms angezeigt werden soll."},
		{"S_NEXT_SESSION_DESC",		"Auf True festlegen, damit Benutzer zu dem Register Dateiverzeichnisse zur\u00fcckgehen k\u00f6nnen, um eine weitere Installation vorzunehmen. Dieses Flag muss au\u00dferdem auf True festgelegt werden, um eine weitere Antwortdatei zu verarbeiten (siehe NEXT_SESSION_RESPONSE)."},
		{"S_NEXT_SESSION_ON_FAIL_DESC",		"Auf True festlegen, damit Benutzer eine andere Sitzung aufrufen k\u00f6nnen, auch wenn die aktuelle Installationssitzung nicht erfolgreich war. Dieses Flag ist nur relevant, wenn NEXT_SESSION auf True festgelegt wurde."},
		{"S_NEXT_SESSION_RESPONSE_DESC",		"Gibt optional den vollst\u00e4ndigen Pfad der Antwortdatei der n\u00e4chsten Sitzung an. Wenn nur ein Dateiname angegeben wird, wird die Antwortdatei aus dem Verzeichnis <TEMP>/oraInstall abgerufen. Diese Variable ist nur aktiv, wenn NEXT_SESSION auf True festgelegt ist."},
		{"S_CHOICES1_FORMAT","#Sie haben folgende Auswahlm\u00f6glichkeiten. Der Wert sollte nur eine dieser Auswahlm\u00f6glichkeiten enthalten."},
		{"S_CHOICES2_FORMAT","#Sie haben folgende Auswahlm\u00f6glichkeiten. F\u00fcr diesen Wert k\u00f6nnen Sie beliebige Kombinationen ausw\u00e4hlen."},
		{"S_CHOICES_TOPLEVEL_FORMAT","#Die Auswahl sollte folgende Form aufweisen: Interner Name, Version : Externer Name. Geben Sie f\u00fcr die Festlegung des Wertes den internen Namen und die Version an."},
		{"S_CHOICES3_FORMAT","#Die Auswahl sollte folgende Form aufweisen: Interner Name : Externer Name. Geben Sie f\u00fcr die Festlegung des Wertes den internen Namen an."},
		{"S_DEPENDEE_FORMAT1","\"{0}\",\"{1}\","},
		{"S_DEPENDEE_FORMAT2","\"{0}\",\"{1}\""},
		{"S_DEPENDEE_LIST_FORMAT","'{' {0} '}'"},
		{"S_TOPLEVEL_COMP_FORMAT","'{'\"{0}\",\"{1}\"'}'"},
		{"S_ALL_VALUE_COMPS_FROMAT","#    {0}, {1} : {2}"},
		{"S_STRLIST_FROMAT","'{'\"{0}\"'}'"},
		{"S_STR_FROMAT","\"{0}\""},
		{"S_EXAMPLE_FORMAT","#Beispiel : {0} = {1}"},
		{"S_COMPONENT_LANGUAGES_DESC",	"Sprachen, in denen die Komponenten installiert werden."},
		{"S_INSTALL_TYPE_DESC",	"Installationsart der Komponente."},
		{"S_PROD_HOME_VARNAME_DESC",	"Vollst\u00e4ndige Angabe des Pfades f\u00fcr das zu installierende Produkt."}, 
		{"S_DEPENDEES_VARNAME_DESC",	"Liste der abh\u00e4ngigen Komponenten, die mit diesem Produkt installiert werden sollen."},
		{"S_OPTCONFIGTOOLS_VARNAME_DESC",	"Liste optionaler Konfigurationswerkzeuge, die gestartet werden muss."},
		{"S_NO_INSTALL_DEFN_CREATED", "Kein Zugriff auf die Installationsdefinition f\u00fcr {0}. Der tempor\u00e4re Speicherbereich f\u00fcr diese Komponente ist m\u00f6glicherweise falsch oder wurde besch\u00e4digt."},
		/* ================ JAVA STRINGS ================  */
		/* ================ 'File' Handling =============== */
		{ "S_NON_HTTP_ABS_ERR", "Fehler: Laden des absoluten Pfads {0} (kein HTTP-Pfad) aus der geladenen HTTP-Antwortdatei {1}." },
		{ "S_MISSING_INC_FILE", "Auf die enthaltene Antwortdatei {0} kann von {1} aus nicht zugegriffen werden"},
		{ "S_NO_TEMP_SPACE", "In der Swap-Area {0} des Installers ist nicht gen\u00fcgend Speicherplatz vorhanden. Stellen Sie mehr Platz zur Verf\u00fcgung, und versuchen Sie es noch einmal."},
		{ "S_ENV_VAR_NOT_FOUND", "Unbekannte Umgebungsvariable: (0)"},
		/* ============ Disk Label Changes  =======================*/
		{"S_INVALID_CD_NUMBER", "Ung\u00fcltiger Wert f\u00fcr Plattennummer."},
		{"S_NO_CD_NUMBER", "Kein Wert f\u00fcr Plattennummer."},
		{"S_INVALID_CD_SIZE", "Ung\u00fcltiger Wert f\u00fcr Plattengr\u00f6\u00dfe."},
		{"S_USER_CANCEL_DISK_FIND", "Produktdateien nicht gefunden. Diese Installation kann nicht fortgesetzt werden."},
		{"S_DISK_NOT_FOUND", "Datentr\u00e4ger {0} nicht gefunden. Diese Installation kann nicht fortgesetzt werden."},
		{"S_UPDATES_TITLE", "Updates"},
		{"S_REG_PRODUCT", "Produkt"},
		{"S_REG_VERSION", "Version"},
		{"S_REG_INS_PRODS", "Installierte Produkte"},
		{"S_REG_EMAIL", "E-Mail:"},
		{"S_REG_HOSTNAME", "Host-Name:"},
		{"S_REG_VIEWBY", "Ansicht durch:"},
		{"S_REG_CUR_INS", "Aktuelle Installation"},
		{"S_REG_ALL", "Alle"},
		{"S_REG_SUPPORT", "Technischer Support"},
		{"S_REG_SEL_PRODS", "W\u00e4hlen Sie die Produkte, \u00fcber die Sie benachrichtigt werden m\u00f6chten:"},
		{"S_REG_ERROR", "Sie m\u00fcssen die E-Mail-Adresse und den Host-Namen angeben!"},
		{"S_REG_INFO", "Informationen \u00fcber die installierten Produkte werden an den Technischen Support gesendet:"},
		{"S_REG_UPLOAD", "Das System l\u00e4dt Informationen \u00fcber Oracle-Software hoch, die auf Ihrem Rechner installiert ist."},
		{"S_REG_ORACLE_HOME", "* Die verschiedenen Oracle-Standardverzeichnisse, in denen Software installiert ist."},
		{"S_REG_INCLUDE", "Diese Informationen umfassen:"},
		{"S_REG_DIFF_COMPS", "* Die verschiedenen Komponenten, die in jedem Standardverzeichnis installiert sind."},
		{"S_REG_ORDER", "* Die Reihenfolge, in der die Installation und Deinstallation vorgenommen wurde."},
		{"S_REG_LOG", "* Die Installationsprotokolle, die w\u00e4hrend der Installation generiert wurden."},
		{"S_REG_DETECT", "Anhand dieser Informationen kann der Technische Support Situationen erkennen, die zu einem nicht optimalen Verhalten der installierten Komponenten f\u00fchren k\u00f6nnten."},
		{"S_PUB_EXIT_TITLE", "Fortschritt der Verarbeitung"},
		{"S_EXIT_STEP1", "Schritt 1"},
		{"S_EXIT_STEP2", "Schritt 2"},
		{"S_EXIT_STEP3", "Schritt 3"},
		{"S_EXIT_SENDING", "Registrierung wird gesendet."},
		{"S_EXIT_UPLOAD", "Informationen hochladen."}, 
		{"S_EXIT_CHECK_PATCHES", "Auf Patches und Updates pr\u00fcfen."},
		{"S_EXIT_PROCESSING", "Wird verarbeitet"},
		{"S_EXIT_STOP_PROCESSING", "Verarbeitung stoppen"},
		{"S_EXIT_DETAILS", "Details zeigen..."},
		{"S_EXIT_CLOSE", "Schlie\u00dfen"},
		{"S_EXIT_HELP", "Hilfe"}

		};
}
