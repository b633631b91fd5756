/*
 * Key-to-text table for ConnectionBundle lookups; the exception classes fetch entries by key
 * through _getResource.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the connection failures; the locale bundles carry the same keys.
 */
public class ConnectionBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // The same array is returned on every call; a key absent from it makes getString throw
    // MissingResourceException.
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch", "The IDL version of the server is not compatible with the IDL version of the client."},
    {"InvalidRemoteStub", "The remote stub is not a valid stub for an Express server."},
    {"LocalHostAddress", "Cannot determine the local host address."},
  };
}
