/*
 * Slovak messages for keys 701 through 713, found by ResourceBundle.getBundle through the _sk
 * class-name suffix; keys not listed here resolve through whatever parent bundle getBundle links.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_sk extends ListResourceBundle
{
  /**
   * A public no-argument constructor is needed because getBundle creates the bundle reflectively.
   */
  public OSSInternalMsgRsrcBundle_sk() {}
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = {
    { "701", "Zlyhanie pri spracovaní subskripcie" },
    { "702", "Subskripcia už existuje" },
    { "703", "Poskytovateľ obsahu už existuje" },
    { "704", "Poskytovateľ obsahu sa nenašiel" },
    { "705", "Adaptér poskytovateľa obsahu sa nenašiel" },
    { "706", "Zlyhanie pri zavedení triedy adaptéra poskytovateľa obsahu" },
    { "707", "I/O výnimka pri pokuse o poslanie požiadavky" },
    { "708", "chyba odozvy HTTP" },
    { "709", "Neplatný typ obsahu pre odozvu" },
    { "710", "Zlyhanie pri nasadení plánovača" },
    { "711", "Účastník už existuje" },
    { "712", "Účastník sa nenašiel" },
    { "713", "Účastník sa nenašiel, alebo neexistuje poskytovateľ obsahu spojený s aktuálnym účastníkom" } };
}
