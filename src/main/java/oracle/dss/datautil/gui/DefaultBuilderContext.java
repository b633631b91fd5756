/*
 * Holds a builder's settings in fields with plain getters and setters. Panel visibility is
 * recorded by id and passed on to the dialog set with setContainer, once there is one.
 * getIntlString gives the builders their strings from a fixed list of bundles.
 */
package oracle.dss.datautil.gui;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * BuilderContext that holds its settings; the builders extend it and run
 * their dialog through setContainer.
 */
public class DefaultBuilderContext extends DefaultGuiContext implements BuilderContext
{
  // bundles searched by getIntlString, in order
  private static final String[] BUNDLES = {
    "oracle.dss.datautil.gui.resource.DataUtilGUIBundle",
    "oracle.dss.queryBuilder.resource.QueryBuilderBundle",
    "oracle.dss.calculation.client.resource.CalculationClientBundle"};

  /**
   * The builders' string for key in the default locale; the key itself when
   * no bundle has it.
   */
  public static String getIntlString(String key)
  {
    // The bundles are tried in order with the default locale, and the first one holding the key
    // wins. MissingResourceException covers both a missing bundle and a missing key, so for a key
    // such as "OK" that no bundle has, "OK" itself comes back.
    for (int i = 0; i < BUNDLES.length; i++)
    {
      try
      {
        return ResourceBundle.getBundle(BUNDLES[i]).getString(key);
      }
      catch (MissingResourceException e)
      {
      }
    }
    return key;
  }

  public BuilderDialog getContainer() { return m_container; }

  public void setContainer(BuilderDialog container) { m_container = container; }

  public String getMode() { return m_strMode; }

  public void setMode(String mode) { m_strMode = mode; }

  public String getTitle() { return m_strTitle; }

  public void setTitle(String title) { m_strTitle = title; }

  public Dimension getSize() { return m_size; }

  public void setSize(Dimension size) { m_size = size; }

  public String getDefaultPanelId() { return m_strDefaultPanelId; }

  public void setDefaultPanelId(String id) { m_strDefaultPanelId = id; }

  public String getLookAndFeel() { return m_strLookAndFeel; }

  public void setLookAndFeel(String className) { m_strLookAndFeel = className; }

  /** What the builder produced (a step, a query...). */
  public Object getBuilderContent() { return m_content; }

  public void setBuilderContent(Object content) { m_content = content; }

  public ErrorHandler getErrorHandler() { return m_errorHandler; }

  /**
   * A null handler is replaced by a new DefaultErrorHandler, so this setter never stores null.
   */
  public void setErrorHandler(ErrorHandler eh) { m_errorHandler = (eh != null) ? eh : new DefaultErrorHandler(); }

  /**
   * Replaces the current handler rather than adding a second one.
   */
  public void addErrorHandler(ErrorHandler eh) { setErrorHandler(eh); }

  /** Shows the help of the builder's panels (the dialog's Help button). */
  public oracle.bali.ewt.help.HelpProvider getHelpProvider() { return m_helpProvider; }

  public void setHelpProvider(oracle.bali.ewt.help.HelpProvider provider) { m_helpProvider = provider; }

  /**
   * A new Vector of the ids recorded by setPanelVisible, in the Hashtable's order.
   */
  public Vector getPanelList() { return new Vector(m_panels.keySet()); }

  /** A panel not set otherwise is visible. */
  public boolean isPanelVisible(String id)
  {
    // Only an explicit false hides a panel, so an id never set counts as visible.
    return !Boolean.FALSE.equals(m_panels.get(id));
  }

  public boolean setPanelVisible(String id, boolean visible)
  {
    // The choice is recorded even without a dialog; with no container the call returns true.
    m_panels.put(id, Boolean.valueOf(visible));
    if (m_container != null)
      return m_container.setPanelVisible(id, visible);
    return true;
  }

  protected BuilderDialog m_container;
  /**
   * Mode used until setMode changes it; DefaultBuilderDialog treats anything but "wizard" as
   * tabbed.
   */
  protected String m_strMode = "tabbed";
  protected String m_strTitle;
  protected Dimension m_size;
  protected String m_strDefaultPanelId;
  protected String m_strLookAndFeel;
  protected Object m_content;
  protected ErrorHandler m_errorHandler = new DefaultErrorHandler();
  protected oracle.bali.ewt.help.HelpProvider m_helpProvider;
  private Hashtable m_panels = new Hashtable();
}
