/*
 * Holds the German messages of a command-line tool: status results, usage lines, script execution
 * and cleanup outcomes, repository lookup errors and generation results. The class is a
 * ListResourceBundle, so ResourceBundle.getBundle chooses it for German locales, and each
 * getString call resolves a four-digit key against the static contents array that getContents
 * returns. Keys are grouped by topic rather than by number, and their order in the array has no
 * effect on lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Inherits key lookup and parent fallback from ListResourceBundle; only the table below is
 * specific to this class.
 */
public class VtzcliMsg_de extends ListResourceBundle implements VtzcliMsgID 
{
  /**
   * Returns the static array directly, not a copy.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
  
static final Object[][] contents = {
		//Common OCM
		{"0000","Erfolgreich"},
		{"0001","Fehler in Befehlszeilensyntax."},
		//Usage
    {"1001"                 ,"Verwendung: "},
    {"1002"           ,		"\tocm login <Identität>"},
    {"1003"          ,		"\tocm logout <Identität>"},
		{"1004"        , "\tocm capture <Flags> baseline-spec-name <Identität>"},
		{"1005"         , "\tocm compare <Flags> comparison-spec-name <Identität>"},
		{"1006"        , "\tocm generate <Flags> planName databaseName <Identität>"},
		{"1007"         , "\tocm execute <Flags> planName databaseName <Optionen> <Identität>"},
		{"1008"            , "\t\tOptionen: -d{forward|backward|cleanup}"},						//Execute
		{"1009"		, "\t\t         -s{cleanup|exit}"},									// cleanup incase of error
		{"1010"     , "\t\t         -e{undo|exit}"},										// incase of error 
		{"1011"						,	"\t\tFlags:   -l"},																//Common 
    {"1015"		, "\t\tIdentität:-id{Identitätsname}\n\n"},
    {"1013"							,	"\tBeispiele: ocm login -idFOOBAR"},
    {"1014"						, "\t          ocm capture -l baseline_1 -idFOOBAR"},
    //Execute command
    {"0008"					, "Skript wird momentan ausgeführt ... wird abgebrochen"},
    {"2002"			, "Fehler bei Skriptausführung..."},
    {"2003"		, "Fehler bei Ausführung von Aufräumvorgang"},
    {"2004"				, "Fehler bei Ausführung von Rückgängig-Vorgang"},
    {"2005"	, "Aufräumen erfolgreich"},
    {"2006"     , "Vorgang Rückgängig erfolgreich"},
    {"2007"		, "Skriptausführung erfolgreich..."},					
    {"2008"			,	"....wird aufgeräumt"},
    {"2009", "....wird rückgängig gemacht"},
    // Common Messages
    {"0003"				,	"ID-Daten konnten sich nicht bei Oracle Management Server anmelden"},
    {"2011"					,	"Exception: {0}"},
    {"2012"			,	"Fehler: {0}"},
    {"2014"				, "Ausführungs-Beendigungsstatus: {0}"},
    {"0009"		,	"Ausführung nicht erfolgreich"},
    {"2016"  , "Ausführung erfolgreich"},
    {"2017", "Fehler beim Ermitteln von Beendigungsstatus von laufendem Prozess."},
    {"2018"    , "Fehler bei dem Versuch, den Status zu speichern."},
    {"2001"   , "Fehler bei dem Versuch, den Status zu speichern: {0} "},
    {"2010"  , "Fehler bei dem Versuch, Job-Ausgabe IMMED zu speichern."}, 
    {"2015" 		, "Das Zielobjekt war nicht ausreichend initialisiert"},//Framework error
    {"0005"				, "Baseline {0} ist im Repository nicht vorhanden."},
    {"0006"					,	"Vergleich {0} ist im Repository nicht vorhanden."},
    {"0007"						,	"Änderungsplan {0} ist im Repository nicht vorhanden."},
    {"0004"										,	"Ein Verarbeitungsfehler ist aufgetreten."},
    {"0002"    ,	"Das angegebene Repository konnte nicht gefunden werden."},
//generate error messages
    {"0010"    ,"Generierung mit Warnungen abgeschlossen."},
    {"0011"    	,"Generierung mit Fehlern abgeschlossen."},
    {"0012"    ,"Generierung nicht erfolgreich"},
    {"2019"    ,"Generierung erfolgreich ohne Fehler."},

    {"0013"  ,"Bei der angegebenen Zieldatenbank, {0}, ist ein Problem aufgetreten."},
    {"0014"    ,"Für die Zieldatenbank, {0}, sind keine bevorzugten ID-Daten definiert."},
    {"2020"    ,"Vorgang ({0}) erfolgreich abgeschlossen."},
    {"0015"    ,"Es wurden keine ID-Daten für die Anmeldung bei dem Management-Server festgelegt!  > ocm login username/password@management_server_node"},
    
    //     Login
    {"2021"                           ,"Oracle Change Manager - CLI"},
    {"2022"            ,"Identität {0} nicht gefunden..."}
};
					
}
