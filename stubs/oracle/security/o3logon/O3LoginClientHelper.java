// Stand-in for the database's O3LOGON helper, client half: reads the session key from a challenge
// made by O3LoginProtocolHelper.getChallenge (sent as hex text or raw bytes, session id empty) and
// encrypts the password under it.
package oracle.security.o3logon;

import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class O3LoginClientHelper {

  public O3LoginClientHelper(boolean upperCaseUser) {
  }

  /** The session key in the challenge, or null when it cannot be read. */
  public byte[] getSessionKey(String user, String passphrase, byte[] challenge) {
    try {
      byte[] verifier = new O3LoginProtocolHelper().getVerifier(user, passphrase);
      byte[] key = MessageDigest.getInstance("MD5").digest(verifier);
      Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
      c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
      return c.doFinal(fromHex(challenge));
    } catch (Exception e) {
      return null;
    }
  }

  /** The password encrypted under the session key, as long as the password. */
  public byte[] getEPasswd(byte[] sessionKey, byte[] password) {
    try {
      return O3LoginProtocolHelper.ctr(Cipher.ENCRYPT_MODE, sessionKey, password);
    } catch (Exception e) {
      return null;
    }
  }

  private static byte[] fromHex(byte[] text) {
    if (text.length != 32) return text;
    byte[] b = new byte[16];
    for (int i = 0; i < 16; i++) {
      int hi = Character.digit(text[2 * i], 16), lo = Character.digit(text[2 * i + 1], 16);
      if (hi < 0 || lo < 0) return text;
      b[i] = (byte)(hi * 16 + lo);
    }
    return b;
  }
}
