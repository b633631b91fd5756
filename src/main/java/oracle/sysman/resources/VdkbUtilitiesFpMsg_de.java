package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for this catalog. Any key missing here resolves through the parent bundle chain.
 */
public class VdkbUtilitiesFpMsg_de extends ListResourceBundle implements VdkbUtilitiesFpMsgID {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * In 2001, 2003 and 2005, {2} follows {1} and {3} directly, so one argument suffixes both
     * amounts. For example, {1}=20, {2}="M", {3}=50 gives "20M" and "50M". In 2014 the suffix slot
     * is {3}, placed after {2}.
     */
    static final Object[][] contents = {
	// Dialogs (2000-2999)

	{"2001",
	 "Nicht gen\u00FCgend freier Platz im Tablespace {0}.\n"
	 + "Verf\u00FCgbarer freier Platz: {1}{2}.\nErforderlicher freier Platz: {3}{2}."},     // Not enough free space in tablespace {0}.\nFree space available:  {1}{2}.\nFree space needed:    {3}{2}.
	{"2003",
	 "Nicht gen\u00FCgend freier Platz in Tablespace {0}.\n"
	 + "Verf\u00FCgbarer freier Platz mit automatischer "
	 + "Erweiterung: {1}{2}.\n"
	 + "Erforderlicher freier Platz: {3}{2}."},     // Not enough free space in tablespace {0}.\nFree space available with AUTOEXTEND:  {1}{2}.\nFree space needed:    {3}{2}.
	{"2004", "Tablespace {0} auf den Wert vergr\u00F6\u00DFern, der in der Ressourcen-Warnung f\u00FCr Tablespace {0} vorgeschlagen wird."},   // Increase tablespace {0} to the value suggested in the resource alert for tablespace {0}.
	{"2005",
	 "Nicht ausreichende Tablespace-Quoten f\u00FCr Tablespace {0}.\n"
	 + "Verf\u00FCgbare Tablespace-Quoten: {1}{2}.\n"
	 + "Erforderliche Tablespace-Quoten: {3}{2}."},     // Insufficient space quota in tablespace {0}.\nAvailable space quota: {1}{2}.\nNeeded space quota:    {3}{2}.
	{"2006",
	 "Quoten von Benutzer {0} in Tablespace {1} auf den "
	 + "Wert vergr\u00F6\u00DFern, der in der Ressourcen-Warnung f\u00FCr Benutzer {0} vorgeschlagen wird."},     // Increase quotas for user {0} in tablespace {1} to the value suggested in the resource alert for user {0}.
	{"2007",
	 "Einstellung f\u00FCr Max. Extents zu niedrig.\n"
	 + "Aktuelle Einstellung von MAXEXTENTS: {0} Extents."},   // MAXEXTENTS is set too low.\nCurrent MAXEXTENTS is set to {0} extents.
	{"2008", "Einstellung MAXEXTENTS auf mindestens {0} Extents erh\u00F6hen."},        // Increase MAXEXTENTS to at least {0} extents.
	{"2009",
	 "Nicht gen\u00FCgend freier Platz in Tablespace {0}.\n"
	 + "Einige Vorg\u00E4nge mit Tablespace {0} werden m\u00F6glicherweise nicht korrekt ausgef\u00FChrt."},     // Insufficient free space in tablespace {0}.\nSome operations on this tablespace may not succeed.
	{"2010", "Tablespace {0} auf mindestens {1}{2} vergr\u00F6\u00DFern."},    // Resize tablespace {0} to at least {1}{2}.
	{"2011",
	 "Nicht gen\u00FCgend freier Platz in Tablespace {0} selbst "
	 + "mit automatischer Erweiterung.\n"
	 + "Einige Vorg\u00E4nge mit Tablespace {0} werden m\u00F6glicherweise nicht "
	 + "erfolgreich ausgef\u00FChrt."},     // Insufficient free space in tablespace {0} even with AUTOEXTEND.\nSome operations on this tablespace may not succeed.
	{"2012", "Tablespace {0} auf mindestens {1}{2} vergr\u00F6\u00DFern."},    // Resize tablespace {0} to at least {1}{2}
	{"2013",
	 "Nicht ausreichende Quoten f\u00FCr Benutzer {0} in "
	 + "Tablespace {1}.\n"
	 + "Einige Vorg\u00E4nge f\u00FCr Benutzer {0} in Tablespace {1} werden "
	 + "m\u00F6glicherweise nicht erfolgreich ausgef\u00FChrt."},     // Insufficient space quota for user {0} in tablespace {1}.\nSome operations by user {0} on this tablespace may not succeed.
	{"2014",
	 "Quoten von Benutzer {0} in Tablespace {1} auf mindestens "
	 + "{2}{3} erh\u00F6hen."},     // Increase quota for user {0} in tablespace {1} to at least {2}{3}.

    };
}
