/*
 * Gathers the rendering's agent, colors, configuration, error log, type manager and locale;
 * FileSystemImageCache uses the type manager, where a null one skips the type check, and the error
 * log.
 */
package oracle.cabo.image;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.ColorScheme;

/**
 * What an ImageProvider needs to know about the rendering.
 */
public interface ImageContext
{
  public Agent getAgent();

  public ColorScheme getColorScheme();

  public Configuration getConfiguration();

  public ErrorLog getErrorLog();

  public ImageTypeManager getImageTypeManager();

  public LocaleContext getLocaleContext();
}
