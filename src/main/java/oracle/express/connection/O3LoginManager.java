package oracle.express.connection;

import java.io.UnsupportedEncodingException;

import oracle.security.o3logon.O3LoginClientHelper;
import oracle.security.o3logon.O3LoginProtocolHelper;

/**
* Builds O3LOGON responses, encoding the password as ASCII
* instead of the JVM-dependent system encoding.
*/

public class O3LoginManager
{
  private O3LoginClientHelper   cHelper  = new O3LoginClientHelper(true);
  private O3LoginProtocolHelper pHelper  = new O3LoginProtocolHelper();

  private byte[] verifier;
  private byte[] response;
  /**
   * Set by getResponse(). encryptString() relies on it, so getResponse must come first.
   */
  private byte[] sessKey;
  private String username, password;

  public O3LoginManager(String username, String password)
  {
    this.username = username;
    this.password = password;
  }

  // Dumps info in the specified byte array to standard output
  private void HexBuff(byte buf[]) {
    for (int i = 0; i < buf.length; i++) {
      System.out.print((char) ToHex((byte)((buf[i] & 0xf0) >> 4)));
      System.out.print((char) ToHex((byte)(buf[i] & 0x0f)));
    }
    System.out.print("\n");
  }

  // Convert hex value to character
  private static byte ToHex(byte b) {
    b &= 0x0f;
    if (b < 10)
      return (byte)((int) b + (int) '0');    // Return numeric 0-9
    else
      return (byte)((int) b - 10 + (int) 'A');  // Return char A-F
  }

  // Convert byte array to array of hex values
  private static void bArray2nibbles(byte b[], byte nibbles[]){
      for (int i = 0; i < b.length; i++) {
          // Upper nibble goes first
          nibbles[i * 2] = ToHex((byte)((b[i] & 0xf0) >> 4));
          // Lower nibble goes second
          nibbles[i * 2 +1] = ToHex((byte)(b[i] & 0x0f));
      }
  }

  public byte[] encryptString(String passwd) {
    byte[] buf = stringToAsciiBytes(passwd);

    // pad buffer to multiple of 8 bytes
    // NB: The last byte of the result holds the length of padding
    int pLen = 0;
    // A 5-byte password gets pLen 3 and an 8-byte buffer. A 16-byte password gets pLen 0.
    if (buf.length % 8 > 0) pLen = 8 - buf.length % 8; // 0 means no pad
    byte[] pbuf = new byte[buf.length + pLen];
    System.arraycopy(buf, 0, pbuf, 0, buf.length); // Copy passwd to pbuf

    // pbuf already initialized to 0, so pad remains 0
    response = cHelper.getEPasswd(sessKey, pbuf);   // encrypt with the session key
    // Two hex characters per byte plus one for the pad length: an 8-byte buffer gives 17
    // characters. This assumes the encrypted result is as long as pbuf.
    byte[] ret_b = new byte[pbuf.length * 2 + 1];   // +1 for pad

    // convert to hex characters
    bArray2nibbles(response, ret_b);

    // pLen is 0 to 7, so a single hex digit holds it.
    ret_b[ret_b.length - 1] = ToHex((byte)pLen);

    return ret_b;
  }

  /**
   * Derives the session key from the challenge, then encrypts the password with it.
   */
  public byte[] getResponse(byte[] challenge) {
    // get session key
    sessKey = cHelper.getSessionKey(username, password, challenge);
    // encrypt password
    return encryptString(password);
  }

  public String getStringResponse(byte[] challenge) {
     // The bytes are only 0-9 and A-F.
     return new String(getResponse(challenge));
  }

  public String getUsername() {
    return username;
  }

  public byte[] getVerifier() {
    // Recomputed on every call.
    verifier = pHelper.getVerifier(username, password);
    return verifier;
  }

  // Function to parse a Java string into an array of bytes containing ASCII
  private static byte[] stringToAsciiBytes(String inString) {
    // Replaced by the getBytes result. Characters outside ASCII become '?'. The zero-filled array
    // is returned only if the encoding is unsupported.
    byte[] asciiBytes = new byte[inString.length()];
    try {
        asciiBytes = inString.getBytes("US-ASCII");
    }
    catch (UnsupportedEncodingException uee) {
    }

    return asciiBytes;
  }
}
