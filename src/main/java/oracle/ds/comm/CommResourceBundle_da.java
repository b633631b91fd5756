/*
 * Supplies Danish text for the same numbered communication error keys, chosen by
 * ResourceBundle.getBundle through the _da suffix when the locale is Danish. ListResourceBundle
 * serves each lookup from the key/text rows returned by getContents, and keys absent here resolve
 * through the parent chain that getBundle sets up. The key set matches the Czech bundle, so one
 * key yields parallel text in each language.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Only the ListResourceBundle superclass matters for lookup; the interface adds its constants to
 * this class's scope.
 */
public class CommResourceBundle_da extends ListResourceBundle implements
		CommExceptionConstants {

	/**
	 * Returns the shared static table itself rather than building a new one, and
	 * ListResourceBundle reads it when the first key is requested.
	 */
	public Object[][] getContents() {
		// Rows must stay String-keyed, because the superclass indexes them by key and getString
		// casts the found value to String.
		return contents;
	}

	/**
	 * Blank lines between groups do not affect the array; only the key strings matter. Formatting
	 * entry "9" with MessageFormat and the arguments "X" and "Y" yields the sentence with X in
	 * place of {0} and Y in place of {1}. Entry "55" takes a single argument, the inconsistent
	 * request count, in slot {0}.
	 */
	static final Object[][] contents = {
			{
					"1", 
					"Kommunikationsmeddelelse er ikke gyldig pga. manglende header {1}" }, 
					{
					"2", 
					"Kommunikationsmeddelelse ikke gyldig, da der ikke er nogen XML-meddelelse under validering" }, 
					{
					"3", 
					"Kommunikationsmeddelelse ikke gyldig pga. fejl ved XML-analyse under validering" }, 
					{
					"4", 
					"Kommunikationsmeddelelse ikke gyldig, da IO fejlede under læsning fra reader" }, 
					{
					"5",
					"Kommunikationsmeddelelse ikke gyldig, da IO fejlede under skrivning til writer" }, 
					{
					"6", 
					"Kommunikationsmeddelelse ikke gyldig pga. JMS-fejl under læsning fra JMS TextMessage" }, 
					{
					"7", 
					"Kommunikationsmeddelelse har ikke xpath {0}" }, 
					{
					"8",
					"Kommunikationsmeddelelse ikke gyldig pga. fejl ved XSLT-transformation under læsning af meddelelse" }, 
					{
					"9", 
					"Kommunikationsmeddelelse ikke gyldig, da {0} ikke er en type {1}-meddelelse" }, 
					{
					"21", 
					"Hændelsesmeddelelse ikke gyldig, da den ikke er en hændelsesmeddelelsestype" }, 
					{
					"22", 
					"Hændelsesmeddelelse ikke gyldig pga. JMS-fejl under læsning fra JMS TextMessage" }, 
					{
					"23", 
					"Hændelsesmeddelelse ikke gyldig pga. fejl ved XML-analyse under læsning fra reader" }, 
					{
					"24", 
					"Hændelsesmeddelelse ikke gylidg pga. fejl ved XSLT-transformation under læsning fra reader" }, 				
			
					{
					"31", 
					"Indlæsning af {0} fejlede pga. fejl ved DB-forbindelsesinitialisering under konfiguration af {1}" }, 
					{
					"32", 
					"Initialisering fejlede pga. autentificeringsfejl" }, 
					{
					"33", 
					"Initialisering fejlede under oprettelse af kommunikationsstyring" }, 
					{
					"34", 
					"Initialisering fejlede, da kommunikationsstyring er NULL" }, 
					{
					"35", 
					"Initialisering fejlede, da direkte driver er NULL" }, 
					{
					"36", 
					"Indlæsning af {0} fejlede, da emneejer ikke kan oprettes." }, 
					{
					"37", 
					"Indlæsning af {0} fejlede pga. AQ/JMS-fejl ved initialisering af {1}." }, 					
			
					{
					"41", 
					"DSE-forbindelse fejlede pga. fejl ved DB-forbindelse til {0}" }, 
				    {
					"42", 
					"DSE-forbindelse fejlede pga. fejl ved HTTP-forbindelse til {0}" },
					{
					"51",
					"DSE-udførelse fejlede" },
					{
					"52",
					"DSE-udførelse fejlede pga. IO-fejl" },	
					{
					"53", 
					"DSE-udførelse fejlede pga. JMS-fejl" }, 							
					{
					"54", 
					"DSE-udførelse fejlede under forsøg på at nedtælle NULL-anmodnings-ID" }, 
					{
					"55", 
					"DSE-udførelse fejlede med inkonsistent antal anmodinger: {0}" }, 
					{
					"56", 
					"DSE-udførelse fejlede med NULL-synkroniseringstype for anmodning" }, 					
			
					{
					"61", 
					"Offentliggørelseshændelse fejlede pga. IO-fejl" }, 
					{
					"62",
					"Offentliggørelseshændelse fejlede pga. AQ-fejl" },
					{
					"63", 
					"Offentliggørelseshændelse fejlede pga. DB-fejl" }, 
					{
					"81", 
					"Overvågning (ved oprettelse af forbindelse eller opstart) fejlede" }					
				};
}
