/*
 * Extends the Lob contract with output and input streams over its content.
 */
package oracle.jbo.domain;

import java.io.InputStream;
import java.io.OutputStream;

public interface LobStreamInterface extends LobInterface {

  public OutputStream getOutputStream();

  public InputStream getInputStream();
}
