// Stand-in for the database's O3LOGON helper: the server half of a challenge-response login.
// The challenge is a fresh session key encrypted under a key made from the user's password
// verifier; the response is the password encrypted under the session key (AES, javax.crypto).
package oracle.security.o3logon;

import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class O3LoginProtocolHelper {

  private final byte[] verifier;
  private byte[] sessionKey;

  public O3LoginProtocolHelper(byte[] encryptedPassword) {
    this.verifier = encryptedPassword;
  }

  /** A helper that only makes verifiers. */
  public O3LoginProtocolHelper() {
    this.verifier = null;
  }

  /** The verifier stored for a user: MD5(USER + password). */
  public byte[] getVerifier(String user, String passphrase) {
    try {
      return MessageDigest.getInstance("MD5").digest((user.toUpperCase() + passphrase).getBytes("UTF8"));
    } catch (Exception e) {
      return null;
    }
  }

  /** True when passphrase is the password of user: the verifier is MD5(USER + password). */
  public boolean authenticate(String user, String passphrase) {
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] v = md.digest((user.toUpperCase() + passphrase).getBytes("UTF8"));
      return MessageDigest.isEqual(v, verifier);
    } catch (Exception e) {
      return false;
    }
  }

  /** A new challenge for the session with the given id. */
  public byte[] getChallenge(byte[] sessionId) {
    try {
      sessionKey = new byte[16];
      new SecureRandom().nextBytes(sessionKey);
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(verifier);
      md.update(sessionId);
      return crypt(Cipher.ENCRYPT_MODE, md.digest(), sessionKey);
    } catch (Exception e) {
      return null;
    }
  }

  /** The password in a response to the last challenge, or null if it cannot be read. */
  public String getPassword(byte[] response) {
    if (sessionKey == null || response == null) return null;
    try {
      return new String(crypt(Cipher.DECRYPT_MODE, sessionKey, response), "UTF8");
    } catch (Exception e) {
      // a length-preserving response, as O3LoginClientHelper.getEPasswd makes
      try {
        return new String(ctr(Cipher.DECRYPT_MODE, sessionKey, response), "UTF8");
      } catch (Exception e2) {
        return null;
      }
    }
  }

  /** AES in counter mode from a zero counter: the output is as long as the input. */
  static byte[] ctr(int mode, byte[] key, byte[] data) throws Exception {
    Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
    c.init(mode, new SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(new byte[16]));
    return c.doFinal(data);
  }

  private static byte[] crypt(int mode, byte[] key, byte[] data) throws Exception {
    Cipher c = Cipher.getInstance(mode == Cipher.ENCRYPT_MODE && data.length == 16
                                  ? "AES/ECB/NoPadding" : "AES/ECB/PKCS5Padding");
    c.init(mode, new SecretKeySpec(key, "AES"));
    return c.doFinal(data);
  }
}
