// Stand-in for the maker's SSL library (oracle.security.ssl): the calls its users make on an SSL socket factory.
package oracle.security.ssl;

import java.io.IOException;
import java.net.Socket;

public interface OracleSSLSocketFactory
{
  void setSSLProtocolVersion(int version);
  void setSSLCredentials(OracleSSLCredential credential);
  Socket createSocket(Socket socket) throws IOException;
}
