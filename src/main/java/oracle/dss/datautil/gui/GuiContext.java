/*
 * Defines what the builder panels and dialogs read from their context.
 */
package oracle.dss.datautil.gui;

import java.awt.Frame;

import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * What the builder panels and dialogs share: the metadata, the query, the
 * owner frame and the label type members are shown with.
 */
public interface GuiContext
{
  public MetadataManager getMetadataManager();

  public QueryContext getQueryContext();

  public Frame getParentFrame();

  public String getDisplayLabelType();
}
