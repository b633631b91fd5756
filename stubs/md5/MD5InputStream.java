// Stand-in for the md5 library's MD5InputStream: an input stream that digests what is read
// through it, built on java.security.DigestInputStream.
package md5;

import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5InputStream extends DigestInputStream {

  public MD5InputStream(InputStream in) {
    super(in, md5());
  }

  private static MessageDigest md5() {
    try {
      return MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      throw new InternalError(e.toString());
    }
  }

  /** The MD5 of the bytes read so far (16 bytes). */
  public byte[] hash() {
    try {
      return ((MessageDigest)getMessageDigest().clone()).digest();
    } catch (CloneNotSupportedException e) {
      return getMessageDigest().digest();
    }
  }
}
