/*
 * Supplies Czech text for the numbered communication error keys through the standard
 * java.util.ResourceBundle lookup. ResourceBundle.getBundle picks this class by its _cs suffix
 * when the requested locale is Czech. ListResourceBundle then answers key lookups from the pairs
 * that getContents returns. Keys are decimal strings grouped by tens: message validation, event
 * messages, initialisation and loading, DSE connection and execution, publishing, and the monitor.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Implementing CommExceptionConstants brings that interface's constants into scope; the key lookup
 * itself comes from extending ListResourceBundle.
 */
public class CommResourceBundle_cs extends ListResourceBundle implements
		CommExceptionConstants {

	/**
	 * ListResourceBundle calls this when a key is first requested and builds its lookup table from
	 * the returned rows, so each row must hold a String key followed by its value.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, text}, and the keys are sparse. A request for an unlisted key such as "10"
	 * finds nothing here and falls through to any parent bundle, ending in
	 * MissingResourceException if none has it. Braced indexes are java.text.MessageFormat argument
	 * slots. Entry "1" uses only {1}, so the missing header name must come from the second
	 * argument.
	 */
	static final Object[][] contents = {
			{
					"1", 
					"Komunikační zpráva není platná, protože chybí záhlaví {1}" }, 
					{
					"2", 
					"Komunikační zpráva není platná, protože v ní při ověřování platnosti není zpráva XML" }, 
					{
					"3", 
					"Komunikační zpráva není platná, protože selhala analýza XML při ověřování platnosti" }, 
					{
					"4", 
					"Komunikační zpráva není platná z důvodu selhání IO při čtení ze čtecího zařízení" }, 
					{
					"5", 
					"Komunikační zpráva není platná z důvodu selhání IO při zápisu do záznamového zařízení" }, 
					{
					"6", 
					"Komunikační zpráva není platná z důvodu chyby JMS při čtení z JMS TextMessage" }, 
					{
					"7", 
					"Komunikační zpráva nemá xpath {0}" }, 
					{
					"8", 
					"Komunikační zpráva není platná z důvodu selhání transformace XSLT při čtení zprávy" }, 
					{
					"9", 
					"Komunikační zpráva není platná, protože {0} není typ {1} zprávy" }, 					
					{
					"21", 
					"Zpráva o události není platná, protože to není typ zprávy o události" }, 
					{
					"22", 
					"Zpráva o události není platná z důvodu chyby JMS při čtení z JMS TextMessage" }, 
					{
					"23", 
					"Zpráva o události není platná z důvodu selhání analýzy XML  při čtení ze snímacího zařízení" }, 
					{
					"24", 
					"Zpráva o události není platná z důvodu selhání transformace XSLT při čtení ze snímacího zařízení" }, 					
					{
					"31", 
					"{0} selhalo z důvodu selhání inicializace připojení do DB během {1} nastavení" }, 
					{
					"32", 
					"Inicializace selhala z důvodu chyby ověřování" }, 
					{
					"33", 
					"Inicializace selhala během vytváření komunikačního manažeru" }, 
					{
					"34", 
					"Inicializace selhala, protože komunikační manažer má hodnotu null" }, 
					{
					"35", 
					"Inicializace selhala, protože přímý ovladač má hodnotu null" }, 
					{
					"36", 
					"Selhalo načtení {0} protože majitel tématu nemůže být vytvořen" }, 
					{
					"37", 
					"Selhalo načtení {0} z důvodu chyby AQ/JMS při inicializaci {1}." }, 					
					{
					"41", 
					"Připojení DSE selhalo z důvodu chyby DB připojení {0}" }, 
					{
					"42", 
					"Připojení DSE selhalo z důvodu chyby připojení HTTP k {0}" }, 
					{
					"51", 
					"Selhalo provedení DSE" }, 
					{
					"52", 
					"Provedení DSE selhalo z důvodu chyby IO " }, 
					{
					"53", 
					"Provedení DSE selhalo z důvodu chyby JMS" }, 	
					{
					"54", 
					"Provedení DSE selhalo při pokusu o dekrementaci ID požadavku s hodnotou null" }, 
					{
					"55", 
					"Provedení DSE selhalo s inkonsistentním počtem požadavků: {0}" }, 
					{
					"56", 
					"Selhalo provedení DSE pro typ požadavku synchronizace s hodnotou null" }, 					
					{
					"61", 
					"Událost vydání selhala z důvodu chyby IO" }, 
					{
					"62", 
					"Událost vydání selhala z důvodu chyby AQ" },
					{
					"63", 
					"Událost vydání selhala z důvodu chyby DB " }, 	
					{
					"81", 
					"Monitor (spojení nebo spuštění) selhal" }					
				};
}
