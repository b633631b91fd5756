/*
 * Lays out the general preferences, three directory choosers and the HTTP proxy fields, as rows of
 * a GridBagLayout, each tied to a PreferenceConstants key. Accepting the panel also applies the
 * proxy setting through the shared Preferences.
 */
package oracle.ord.media.annotator.gui.prefs;

import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;

/**
 * General preferences: working directories and the HTTP proxy.
 */
public class GeneralPrefsPanel extends AnnotatorPrefsPanel
  implements PreferenceConstants
{
  public GeneralPrefsPanel(AnnotatorGUIModel model, JComponent parent, Preferences pref)
  {
    super(model, parent, pref);
  }

  public String getPanelTitle()
  {
    return "General";
  }

  public String getPanelTooltip()
  {
    return "Directories and HTTP proxy settings";
  }

  public JPanel buildPanel()
  {
    GridBagLayout gbl = new GridBagLayout();
    JPanel panel = new JPanel(gbl);
    // The DIRECTORIES filter makes each of these three choosers pick folders rather than files.
    addFileField("Open/Save directory:", SZ_GEN_OPEN_SAVE_DIR, panel, gbl, DIRECTORIES);
    addFileField("Media directory:", SZ_GEN_MEDIA_DIR, panel, gbl, DIRECTORIES);
    addFileField("Mapping (.ofm) directory:", SZ_GEN_OFM_DIR, panel, gbl, DIRECTORIES);
    // The proxy flag and port are free text fields, and the panel does not check their format.
    addTextField("Use HTTP proxy (true/false):", SZ_USE_HTTP_PROXY, panel, gbl);
    addTextField("HTTP proxy server:", SZ_HTTP_PROXY_SRVR, panel, gbl);
    addTextField("HTTP proxy port:", SZ_HTTP_PROXY_PORT, panel, gbl);
    return panel;
  }

  public void ok()
  {
    // The proxy setting is applied through m_prefs only after the base class's ok() has run, so it
    // works on whatever that call stores.
    super.ok();
    m_prefs.enableHTTPProxyServer();
  }
}
