/*
 * Supplies the Danish texts for gateway exception messages under shared numeric codes. The _da
 * suffix lets ResourceBundle.getBundle choose it for Danish locales. Entries lacking here resolve
 * through the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Gateway ListResourceBundle for Localization of exception
 * messages in Danish

 */
public class DSGatewayExceptionRsrcBundle_da extends ListResourceBundle {

  /**
   * Hands ListResourceBundle the static pair table, which it loads into a lookup map on first use.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Text without a placeholder, such as key "22", comes back unchanged whatever arguments are
   * given. Key "3" with arguments a and b yields "…DBConnection Pool med a@b".
   */
  static final Object[][] contents = {  
    {"1", "Ingen kontekst fundet med gateway-kontekst-ID {0}"},
    {"2", "Ingen gateway-kontekst-ID-mapping fundet for {0}"},
    {"3", "Fejl ved initialisering af DBConnection Pool med {0}@{1}"},
    {"4", "Fejl ved lukning af DBConnection Pool"},
    {"9", "Intern gateway-kontekst-fejl {0}"},
    {"11", "Ingen forbindelsespulje blev mappet til gateway-kontekst-ID {0}"},
    {"12", "Fejl ved initialisering af DSConnection Pool med DSConnections"},
    {"13", "Fejl ved oprettelse af forbindelse vha. DSConnection i forbindelsespulje"},
    {"14", "Fejl ved lukning af DSConnection i forbindelsespulje"},
    {"19", "Intern forbindelsespuljefejl {0}"},
    {"21", "Standardlæse/skriveanmodning matcher ikke ByteRead:{0} & BytesWritten:{1}"},
    {"22", "Skrivefejl i standardanmodning"},
    {"23", "Standardanmodning blev ikke fundet ProviderId:{0} & ServiceId:{1}"},
    {"31", "Portal-udbyder kan ikke findes"},
    {"32", "Portal-portlet kan ikke findes"},
    {"33", "Portal-portlet er allerede blevet tilknyttet"}, 
    {"34", "Serviceinputgengiver har ikke noget sted at holde hjælper-URL"},
    {"35", "Service {0} REQSKELETON blev ikke fundet"},
    {"36", "Service {0} REQSKELETON er ikke gyldig"},
    {"37", "Service {0} input2htmlform.xsl blev ikke fundet"},
    {"38", "Service {0} input2html.xsl blev ikke fundet"},
    {"39", "Intern DSWebProvider-fejl"}
  };

}
