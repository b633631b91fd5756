/*
 * Keeps the shared builder context in fields that the callers set, with defaults for the label
 * type and the locale.
 */
package oracle.dss.datautil.gui;

import java.awt.Frame;

import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * GuiContext that holds what it is given.
 */
public class DefaultGuiContext implements GuiContext
{
  public MetadataManager getMetadataManager() { return m_metadataManager; }

  public void setMetadataManager(MetadataManager mm) { m_metadataManager = mm; }

  public QueryContext getQueryContext() { return m_queryContext; }

  public void setQueryContext(QueryContext qc) { m_queryContext = qc; }

  public Frame getParentFrame() { return m_parentFrame; }

  public void setParentFrame(Frame frame) { m_parentFrame = frame; }

  public String getDisplayLabelType() { return m_strDisplayLabelType; }

  /** The locale of the builder's dialogs. */
  public java.util.Locale getLocale() { return m_locale != null ? m_locale : java.util.Locale.getDefault(); }

  public void setLocale(java.util.Locale locale) { m_locale = locale; }

  public void setDisplayLabelType(String type) { m_strDisplayLabelType = type; }

  protected MetadataManager m_metadataManager;
  protected QueryContext m_queryContext;
  protected Frame m_parentFrame;
  /**
   * Label type used until setDisplayLabelType changes it.
   */
  protected String m_strDisplayLabelType = "dimShortName";
  protected java.util.Locale m_locale;
}
