/*
 * Declines every protocol by returning null; java.net.URL then uses its built-in handler for that
 * protocol.
 */
package oracle.ord.media.annotator.urlProtocols;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * Installed by the AnnotationHandler for the media URLs; the JDK's own
 * handlers serve every protocol the parsers read (file, http, ftp, jar),
 * so null is returned to keep them.
 */
public class ExtendedURLStreamHdlrFactory implements URLStreamHandlerFactory
{
  public URLStreamHandler createURLStreamHandler(String szProtocol)
  {
    return null;
  }
}
