/*
 * Supplies Finnish texts for the same gateway error codes, which ResourceBundle.getBundle finds
 * through the _fi suffix.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Lookup is by string key, so gaps in the numbering (there is no "5" to "8") do not matter. An
 * absent key goes to the parent bundle.
 */
public class DSGatewayExceptionRsrcBundle_fi extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this to fill its lookup table the first time a key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a code followed by its message. Key "21" leaves {0} and {1} for the values after
   * the ByteRead and BytesWritten labels.
   */
  static final Object[][] contents = new Object[][]{
{ "1", "Kontekstia ei löydy yhdyskäytävän kontekstitunnukselle {0}" },
{ "2", "Yhdyskäytävän kontekstitunnusmääritystä ei löydy kohteelle {0}" },
{ "3", "Virhe alustettaessa tietokantayhteysvaranto kohteella {0}@{1}" }, 
{ "4", "Virhe suljettaessa tietokantayhteysvaranto" }, 
{ "9", "Yhdyskäytävän kontekstin sisäinen virhe {0}" }, 
{ "11", "Yhteysvarantoa ei ole määritetty yhdyskäytävän kontekstin tunnukseen {0}" }, 
{ "12", "Virhe alustettaessa dynaamisten palvelujen yhteysvarantoa dynaamisten palvelujen yhteyksillä" }, 
{ "13", "Virhe muodostettaessa yhteys yhteysvarannon dynaamisten palvelujen yhteyden avulla" }, 
{ "14", "Virhe suljettaessa yhteysvarannon yhteysvarannon dynaamisten palvelujen yhteys" }, 

{ "19", "Sisäisen yhteysvarannon virhe {0}" }, 

{ "21", "Oletuspyynnön luku/kirjoitus eivät täsmää ByteRead:{0} & BytesWritten:{1}" }, 
{ "22", "Oletuspyynnön kirjoitusvirhe" }, 
{ "23", "Oletuspyyntöä ei löydy ProviderId:{0} & ServiceId:{1}" }, 

{ "31", "Portaalin toimittajaa ei löydy" }, 
{ "32", "Portaalin portlet-sovellusta ei löydy" },
{ "33", "Portaalin portlet-sovellus on jo sidottu" }, 
{ "34", "Palvelusyötteen muokkauskerroksessa ei ole paikkaa helper URL -parametrille" },
{ "35", "Palvelu {0}, kohdetta REQSKELETON ei löydy" },
{ "36", "Palvelu {0}, REQSKELETON ei kelpaa" },
{ "37", "Palvelu {0}, kohdetta input2htmlform.xsl ei löydy" },
{ "38", "Palvelu {0}, kohdetta input2html.xsl ei löydy" },

{ "39", "Sisäinen DSWebProvider-virhe" }
};
}
