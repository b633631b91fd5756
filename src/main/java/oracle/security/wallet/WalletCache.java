/*
 * Three public fields with no logic; unset ones read as null or 0.
 */
package oracle.security.wallet;

/**
 * Wallet settings copied out of the library by NZWallet.setWallet.
 */
public class WalletCache
{
  public String myLdapDN;
  public int mySecurePolicy;
  public int myOpenPolicy;
}
