/*
 * Supplies German texts for storage administration, covering tablespaces, data files, rollback
 * segments, redo log groups and control files, as a ListResourceBundle that getBundle selects for
 * German locales. getContents returns the static table, from which the base class resolves each
 * four-digit key, and keys absent here go to the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttgMsg_de extends ListResourceBundle implements VttgMsgID 
{
	/**
	 * Returns the same static array on every call; ListResourceBundle builds its lookup map from
	 * it.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

/**
 * Keys run from 3000 to 3039 with 3026 absent, so a lookup of 3026 resolves through the parent
 * bundle or fails with MissingResourceException. Entry 3006 carries a {0} placeholder, and 3036
 * begins with a space that the returned text keeps.
 */
static final Object[][] contents = {
	{"3000","Datendatei hinzufügen..."},
	{"3001","Rollback-Segment hinzufügen..."},
	{"3002","Online schalten"},
	{"3003","Offline schalten"},
	{"3004","Mit Schreibschutz versehen"},
	{"3005","Schreibzugriff erlauben"},
	{"3006","Erstellen am : {0}"},
	{"3007","Möchten Sie diesen Tablespace wirklich online schalten?"},
	{"3008","Möchten Sie diese Datendatei wirklich online schalten?"},
	{"3009","Möchten Sie dieses Rollback-Segment wirklich online schalten?"},
	{"3010","Möchten Sie diesen Tablespace wirklich offline schalten?"},
	{"3011","Möchten Sie diese Datendatei wirklich offline schalten?"},
	{"3012","Möchten Sie dieses Rollback-Segment wirklich offline schalten?"},
	{"3013","Eine Session zur Durchführung der Änderung kann nicht aufgebaut werden!"},
	{"3014","Möchten Sie diesen Tablespace wirklich mit Schreibschutz versehen?"},
	{"3015","Möchten Sie den Schreib-/Lesezugriff für diesen Tablespace wirklich zulassen?"},
	{"3016","Normal"},
	{"3017","Temporär"},
	{"3018","Sofort"},
	{"3019","Zur Wiederherstellung"},
	{"3020","Verkleinern..."},
	{"3021","Oracle Storage Manager"},
	{"3022","Tablespaces"},
	{"3023","Datendateien"},
	{"3024","Rollback-Segmente"},
	{"3025","Redo-Log-Gruppen"},
	{"3027","Log-Datei wechseln"},
	{"3028","Checkpoint durchsetzen"},
	{"3029","Log-Datei erfolgreich gewechselt."},
	{"3030","Checkpoint erfolgreich abgeschlossen."},
	{"3031","Speicher"},
	{"3032","Kontrolldatei"},
	{"3033","Kontrolldatei erfolgreich in Trace gesichert, um"},
	{"3034","Backup von Kontrolldatei in Trace"},
	{"3035","Archivelogs"},
	{"3036"," mit Automatischer Erweiterung"},
	{"3037","Tablespace Map zeigen..."},
	{"3038","% voll"},
	{"3039","SMU-Segmente"}
 };
}
