package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales through the _de suffix on the base
 * name.
 */
public class CubeViewerAppMsg_de extends ListResourceBundle
  implements CubeViewerAppMsgID
{

  /**
   * getBundle creates the bundle by reflection, so this public no-argument constructor has to
   * stay.
   */
  public CubeViewerAppMsg_de() 
  {
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are found by exact key string, so their order does not matter, but "14" would not match
   * "00014". The texts for 10207 and 10208 contain {0} and {1} placeholders.
   */
  static final Object[][] contents = new Object[][] {
      {"00002", "&?"}
      , {"00003", "&Datei"}
      , {"00004", "&Query Builder..."}
      , {"00005", "&Inhalt..."}
      , {"00006", "&Suchen..."}
      , {"00007", "Inf&o Oracle Cube Viewer"}
      , {"00008", "&Beenden"}
      , {"00014", "Hilfe zu C&ube Viewer"}
      , {"00010", "OK"}
      , {"00011", "Abbrechen"}
      , {"00012", "&?"}
      , {"00013", "S&chlie\u00dfen"}
      , {"00009", "Oracle Cube Viewer"}
      , {"00100", "Info Oracle Cube Viewer"}
      , {"00101", "Oracle Cube Viewer Version 9.0\nCopyright Oracle (c) 2000, 2001. Alle Rechte vorbehalten"}
      , {"10101", "ORB kann nicht initialisiert werden"}
      , {"10102", "OLAP Service ausw\u00e4hlen"}
      , {"10103", "OLAP Service zur Anmeldung ausw\u00e4hlen:"}
      , {"10104", "OLAPI-Verbindung, z.B. olaphost.example/OLAPServer_jdoe,15005"}
      , {"10105", "Kubus ausw\u00e4hlen"}
      , {"10106", "Anzuzeigenden Kubus ausw\u00e4hlen:"}
      , {"10203", "W\u00e4hlen Sie einen Kubus in einer Datenbank, und starten Sie Oracle Cube Viewer dann."}
      , {"10201", "Express Server kann nicht gefunden werden"}
      , {"10202", "Berechtigungspr\u00fcfung von Express Server nicht erfolgreich"}
      , {"10207", "Anmeldung bei Express Agent auf {0} Host nicht m\u00f6glich.\nPr\u00fcfen Sie, ob der Express Agent auf diesem Host ausgef\u00fchrt wird."}
      , {"10208", "Express Server {1} kann auf Host {0} nicht gefunden werden.\nPr\u00fcfen Sie, ob {1} auf {0} vorhanden ist."}
  };

}
