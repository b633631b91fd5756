/*
 * Lays out the database preferences as labelled rows in a GridBagLayout; each row comes from a
 * helper of AnnotatorPrefsPanel that pairs a label with a PreferenceConstants key. The keys cover
 * the connection, the default mapping file and the upload settings.
 */
package oracle.ord.media.annotator.gui.prefs;

import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;

/**
 * Database preferences: connection, default mapping and upload block sizes.
 */
public class DatabasePrefsPanel extends AnnotatorPrefsPanel
  implements PreferenceConstants
{
  public DatabasePrefsPanel(AnnotatorGUIModel model, JComponent parent, Preferences pref)
  {
    super(model, parent, pref);
  }

  public String getPanelTitle()
  {
    return "Database";
  }

  public String getPanelTooltip()
  {
    return "Database connection and upload settings";
  }

  public JPanel buildPanel()
  {
    GridBagLayout gbl = new GridBagLayout();
    JPanel panel = new JPanel(gbl);
    addTextField("User name:", SZ_CONN_USERNAME, panel, gbl);
    addPasswordField("Password:", SZ_CONN_PASSWORD, panel, gbl);
    // The label tells the user the expected host:port:sid format; the value is stored as typed.
    addTextField("Service (host:port:sid):", SZ_CONN_SERVICE, panel, gbl);
    addTextField("JDBC protocol:", SZ_CONN_JDBCPROT, panel, gbl);
    addTextField("JDBC driver class:", SZ_CONN_DRIVER, panel, gbl);
    // The OFM_FILES filter limits the browser to mapping files, whereas the general panel uses
    // DIRECTORIES.
    addFileField("Default mapping (.ofm):", SZ_CONN_DEF_OFM, panel, gbl, OFM_FILES);
    // BLOBUploader and CLOBUploader read these two keys with Integer.parseInt, so a value that is
    // not a whole number makes initBuffer throw NumberFormatException, and 0 gives an empty buffer
    // whose first read zeroes m_iLength.
    addTextField("BLOB upload block size:", SZ_UPLOAD_THIN_BLOB_BLOCK_SIZE, panel, gbl);
    addTextField("CLOB upload block size:", SZ_UPLOAD_THIN_CLOB_BLOCK_SIZE, panel, gbl);
    // This is a free text field, and the panel does not check that the entry is true or false.
    addTextField("Upload the root annotation (true/false):", SZ_UPLOAD_ROOT_ANN, panel, gbl);
    return panel;
  }
}
