/*
 * Swedish messages for keys 701 to 713, picked by ResourceBundle.getBundle for a Swedish locale
 * through the _sv suffix.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_sv extends ListResourceBundle
{
  public OSSInternalMsgRsrcBundle_sv() {}
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Example: getString("708") on this bundle returns the value paired with "708" here; an unknown
   * key such as "799" goes to the parent bundle and, if no bundle in the chain has it, throws
   * MissingResourceException.
   */
  static final Object[][] contents = {
    { "701", "Kunde inte bearbeta prenumeration" },
    { "702", "Prenumerationen finns redan" },
    { "703", "Innehållsleverantören finns redan" },
    { "704", "Innehållsleverantören saknas" },
    { "705", "Adaper för innehållsleverantör saknas" },
    { "706", "Kunde inte ladda klassen för adapter till innehållsleverantör" },
    { "707", "Ett I/O-undantag uppstod vid försök att skicka en förfrågan" },
    { "708", "HTTP-svarsfel" },
    { "709", "Ogiltig innehållstyp för svaret" },
    { "710", "Kunde inte starta en planeringskalender" },
    { "711", "Prenumeranten finns redan" },
    { "712", "Prenumeranten saknas" },
    { "713", "Prenumeranten saknas, eller också finns ingen innehållsleverantör associerad med den aktuella prenumeranten. Prenumeranten saknas" } };
}
