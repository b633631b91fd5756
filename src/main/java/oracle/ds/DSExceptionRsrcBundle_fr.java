/*
 * French message texts for the same code keys, used when the requested language is fr.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_fr extends ListResourceBundle
{
  public Object[][] getContents()  { return contents; }

  /**
   * Entry 99 keeps the space before the colon, so DSException(e) shows DS-099: Exception interne :
   * then the nested text.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "Non connect\u00E9"},
    {"11", "D\u00E9j\u00E0 connect\u00E9"},
    {"20", "Aucun privil\u00E8ge n'a \u00E9t\u00E9 accord\u00E9 permettant de d\u00E9finir la propri\u00E9t\u00E9 DS."},
    {"21", "Entr\u00E9e de propri\u00E9t\u00E9 {0} introuvable dans la propri\u00E9t\u00E9 DS."},
    {"29", "Erreur inconnue lors du traitement des propri\u00E9t\u00E9s DS."},
    {"99", "Exception interne : {0}"}
  };
}
