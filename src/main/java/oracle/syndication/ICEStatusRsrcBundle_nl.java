/*
 * Provides Dutch messages for string status codes, one pair per row in a static table.
 * ResourceBundle.getBundle finds this class by its "_nl" class-name suffix when the requested
 * locale's language is Dutch.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly as written, so a caller must pass the code as its plain decimal text:
 * "200" finds "OK", while "0200" or " 200" finds nothing here.
 */
public class ICEStatusRsrcBundle_nl extends ListResourceBundle
{
	
	/**
	 * The field is package-private and static, so other classes in this package can read the pairs
	 * directly without going through the bundle lookup.
	 */
	static final Object[][] contents={
	  
	  {"200", "OK"},
	  {"201", "Bevestigd"},
	  {"202", "Status pakketvolgorde is reeds actueel."},

	  {"300", "Algemene, zeer ernstige payloadfout."},
	  {"301", "Payload onvolledig/kan niet ontleden."},
	  {"302", "Payload van niet goed geformuleerde XML."},
	  {"303", "Validatiefout payload."},

	  {"320", "Niet-compatibele versie."},
	  {"331", "Fout bij ophalen van externe gegevens."},

	  {"390", "Payload wordt tijdelijk omgeleid."},
	  {"391", "Payload wordt blijvend omgeleid."},

	  {"400", "Algemene verzoekfout."},
	  {"401", "Onvolledig/kan niet ontleden."},
	  {"402", "Niet goed geformuleerde XML."},
	  {"403", "Validatiefout"},
	  {"405", "Onbekende afzender."},
	  {"406", "Onbekend abonnement."},
	  {"407", "Onbekende bewerking."},
	  {"408", "Onbekende bewerkingsargumenten."},
	  {"409", "Niet beschikbaar bij dit abonnement."},
	  {"410", "Niet gevonden."},
	  {"411", "Onbekende status van pakketvolgorde."},
	  {"412", "Onbevoegd"},
	  {"413", "Verbonden"},
	  {"414", "Fout bedrijfsterm"},

	  {"420", "Beperkingsfout"},
	  {"422", "Schemafout, probeer het later nog eens."},

	  {"430", "Niet bevestigd."},
	  {"431", "Fout bij ophalen van externe gegevens."},

	  {"440", "Sorry"},
	  {"441", "Tegenvoorstel"},
	  {"442", "Wordt opnieuw onderhandeld."},

	  {"500", "Algemene interne responderfout."},
	  {"501", "Tijdelijke responderfout."},
	  {"503", "Niet geïmplementeerd."},

	  {"601", "Ongevraagd bericht moet nu worden verwerkt."},
	  {"602", "Er staan nog heel veel bevestigingen open."},
	  {"603", "Geen bevestigingen meer om te verzenden."},
	  {"604", "Er zijn geen ongevraagde berichten meer."}
	  
	  };

  /**
   * ListResourceBundle calls this when it first needs its lookup map and copies the pairs into
   * that map. A null key or null message in any row would make that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
