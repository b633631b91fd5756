/*
 * Subclass of NZException, thrown by NZNative.installB64CertInWallet when the issuer walk fails.
 */
package oracle.security.wallet;

/**
 * A user certificate could not be installed because its issuer is not a trusted certificate of the wallet.
 */
public class NZCertChainException extends NZException
{
  public NZCertChainException(String msg)
  {
    super(msg);
  }
}
