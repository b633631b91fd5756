// Stand-in for the database kernel's oracle.OracleRaw: bytes the kernel passes to and from Java
// stored procedures (here a byte array).
package oracle;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class OracleRaw {
  private final byte[] bytes;

  public OracleRaw(byte[] bytes) {
    this.bytes = bytes;
  }

  public byte[] getOracleBytes() {
    return bytes;
  }

  public InputStream getOracleStream() {
    return new ByteArrayInputStream(bytes);
  }
}
