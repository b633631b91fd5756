/*
 * German texts for a cube viewer application, held as a ListResourceBundle whose rows pair a
 * six-digit string key with its display text. They include menu and button labels with an "&"
 * before one letter, dialog titles, the about text, and connection and server error messages. The
 * getContents method hands the row table to ListResourceBundle, which answers each getString call
 * by exact key match.
 */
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
   * ResourceBundle.getBundle creates the bundle through this public no-argument constructor, so it
   * must stay.
   */
  public CubeViewerAppMsg_de() 
  {
  }

  /**
   * ListResourceBundle calls this to build its key-to-text map; each row must hold a non-null
   * String key and a non-null value.
   */
  public Object[][] getContents() {
    // The shared static table itself is returned, not a copy.
    return contents;
  }

  /**
   * Rows are found by exact key string, so their order does not matter, but "14" would not match
   * "900014". The texts for 910207 and 910208 contain {0} and {1} placeholders.
   */
  static final Object[][] contents = new Object[][] {
      {"900002", "&?"}
      , {"900003", "&Datei"}
      , {"900004", "&Query Builder..."}
      , {"900005", "&Inhalt..."}
      , {"900006", "&Suchen..."}
      , {"900007", "Inf&o Oracle Cube Viewer"}
      , {"900008", "&Beenden"}
      , {"900014", "Hilfe zu C&ube Viewer"}
      , {"900010", "OK"}
      , {"900011", "Abbrechen"}
      , {"900012", "&?"}
      , {"900013", "S&chlie\u00dfen"}
      , {"900009", "Oracle Cube Viewer"}
      , {"900100", "Info Oracle Cube Viewer"}
      , {"900101", "Oracle Cube Viewer Version 9.0\nCopyright Oracle (c) 2000, 2001. Alle Rechte vorbehalten"}
      , {"910101", "ORB kann nicht initialisiert werden"}
      , {"910102", "OLAP Service ausw\u00e4hlen"}
      , {"910103", "OLAP Service zur Anmeldung ausw\u00e4hlen:"}
      , {"910104", "OLAPI-Verbindung, z.B. olaphost.example/OLAPServer_jdoe,15005"}
      , {"910105", "Kubus ausw\u00e4hlen"}
      , {"910106", "Anzuzeigenden Kubus ausw\u00e4hlen:"}
      , {"910203", "W\u00e4hlen Sie einen Kubus in einer Datenbank, und starten Sie Oracle Cube Viewer dann."}
      , {"910201", "Express Server kann nicht gefunden werden"}
      , {"910202", "Berechtigungspr\u00fcfung von Express Server nicht erfolgreich"}
      , {"910207", "Anmeldung bei Express Agent auf {0} Host nicht m\u00f6glich.\nPr\u00fcfen Sie, ob der Express Agent auf diesem Host ausgef\u00fchrt wird."}
      , {"910208", "Express Server {1} kann auf Host {0} nicht gefunden werden.\nPr\u00fcfen Sie, ob {1} auf {0} vorhanden ist."}
  };

}
