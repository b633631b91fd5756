/*
 * Wraps a native wallet handle, a byte array returned by NZNative, and mirrors part of its state
 * in Java fields: the LDAP DN, two policy values and a list of NZPersona objects. Every instance
 * built with a handle goes through setWallet, which copies those values from a WalletCache and
 * rebuilds the persona list. The methods that change the native wallet call setWallet again so the
 * mirrored state follows each change. Wallets come from createWallet, loadWallet or
 * loadPKCS12Wallet and are written back with storeWallet or storeSSOWallet once a WRL is set. They
 * can also be moved to and from a directory entry as PKCS#12 bytes through the NNFL login and
 * administrator classes, and their native memory is released by freeWalletCMem, called directly or
 * from finalize.
 */
package oracle.security.wallet;

import java.util.Enumeration;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;

public class NZWallet {

  /**
   * Wallet resource locator used by storeWallet and storeSSOWallet and, in the SSL branch of
   * uploadWallet, as the client wallet location; only setWRL assigns it, so it stays null after
   * loadWallet until set.
   */
  private String myWrl;
  /**
   * Password passed to the native store and export calls and to the SSL login in uploadWallet;
   * setWallet overwrites it with whatever value it receives.
   */
  private String myPassword;
  /**
   * Starts at 21 and changes only through setRioType; no method in this class passes it to native
   * code.
   */
  private int myRioType = 21;
  /**
   * Refreshed from the native cache on every setWallet call, so a value set through setLdapDN is
   * replaced by the next reload, such as the one after installB64Cert.
   */
  private String myLdapDN;
  /**
   * Both policy values are copied from the native cache and have no setters, so they change only
   * when setWallet runs again.
   */
  private int mySecurePolicy = 0;
  private int myOpenPolicy = 0;
  /**
   * Java-side snapshot of the wallet's personas; setWallet assigns a new Vector each time, so
   * NZPersona objects obtained earlier are not members of the rebuilt list.
   */
  private Vector myPersonaVec = new Vector();

  /**
   * Opaque handle to the native wallet: null before a wallet is created or loaded and again after
   * freeWalletCMem, and the store methods check for that null.
   */
  private byte[] myWltPtr;
  /**
   * These three directory objects are only held during uploadWallet or downloadWallet, which set
   * all of them back to null on both success and failure.
   */
  private NNFLAdministrator admin ;
  private NNFLLogin login ;
  private Wallet wal ;

  //////////// STV PUBLIC KEY ////////////
	public static String rsaSecureStvAuth = "-----BEGIN CERTIFICATE-----\nMIICNDCCAaECEAKtZn5ORf5eV288mBle3cAwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk0MTEwOTAwMDAwMFoXDTEwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGbMA0GCSqGSIb3DQEBAQUAA4GJADCBhQJ+AJLOesGugz5aqomDV6wlAXYMra6OLDfO6zV4ZFQD5YRAUcm/jwjiioII0haGN1XpsSECrXZogZoFokvJSyVmIlZsiAeP94FZbYQHZXATcXY+m3dM41CJVphIuR2nKRoTLkoRWZweFdVJVCxzOmmCsZc5nG1wZ0jl3S3WyB57AgMBAAEwDQYJKoZIhvcNAQECBQADfgBl3X7hsuyw4jrg7HFGmhkRuNPHoLQDQCYCPgmc4RKz0Vr2N6W3YQO2WxZpO8ZECAyIUwxrl0nHPjXcbLm7qt9cuzovk2C2qUtN8iD3zV9/ZHuO3ABc1/p3yjkWWW8O6tO1g39NTUJWdrTJXwT4OPjr0l91X817/OWOgHz8UA==\n-----END CERTIFICATE-----\n";
	public static final String Verisign_class1 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n";
	public static final String Verisign_class2 = "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n-----END CERTIFICATE-----\n";
	public static final String Verisign_class3 = "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n-----END CERTIFICATE-----\n";
	public static final String GTECyberTrustRoot = "-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n";
	public static final String GTECyberTrustGlobalRoot = "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n";
	public static final String tempOurCA = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==-----END CERTIFICATE-----\n";
	public static final String EntrustPremiumCA = "-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n";
	public static final String EntrustGlobalCA = "-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n";
	public static final String EntrustMainCA = "-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n";

  public NZWallet () throws NZException {
    // Builds an instance with no native wallet: the handle stays null, both policies stay 0 and
    // the persona list is empty, so storeWallet throws for it, reporting the missing WRL first if
    // none is set.
    AdminTRACE.out("in default NZWallet() cons");
  }
  /**
   * This constructor creates a new native wallet and loads its state.
   * @throws NZException
   * @param  MyPassword - The password of the wallet
   */
  public NZWallet (String MyPassword) throws NZException {

    // Creates an empty native wallet; setWallet then stores this handle and pulls the cache and
    // the personas through it.
    myWltPtr = NZNative.createWallet();
    setWallet(myWltPtr,MyPassword);
  }


    private NZWallet(byte[] WltPtr,String MyPassword) throws NZException {
      // Both static loaders pass the handle returned by native code here, so a null handle becomes
      // an NZException instead of reaching setWallet.
      if (WltPtr==null) {
    	  throw new NZException ("Wallet Ptr is NULL.");
      } else {
          setWallet(WltPtr,MyPassword);
      }

   }

  /**
   * Copies the native wallet's cached DN and policy values into the fields, adopts the given
   * handle and rebuilds the persona list from it. Always returns true; failures surface only as
   * NZException from the native calls. It is the common reload step after every native change in
   * this class.
   */
  private boolean setWallet(byte [] MyWltPtr, String MyPassword)
  throws NZException {
      myPassword = MyPassword;
      //  get items out of WalletCache and set it into NZ Wallet.
      WalletCache myWalCache = NZNative.getWalletCache(MyWltPtr);

	  myLdapDN = myWalCache.myLdapDN;
	  mySecurePolicy = myWalCache.mySecurePolicy;
      myOpenPolicy = myWalCache.myOpenPolicy;
      // The handle is assigned before createPersonaVec so the list is built from the same wallet
      // that the fields now describe.
      myWltPtr = MyWltPtr;
      //  Grab Personas...and shove it into Vector
      myPersonaVec=createPersonaVec(myWltPtr);

     return true;
  }

  /**
   * Wraps each element of the native persona enumeration, itself a byte-array handle, in a new
   * NZPersona in enumeration order; an empty enumeration yields an empty Vector.
   */
  private Vector createPersonaVec(byte[] MyWltPtr)
  throws NZException  {
      Vector myVect = new Vector();
      Enumeration myEnum = NZNative.getWalletPersonas(MyWltPtr);
      while(myEnum.hasMoreElements()) {
          byte [] myPtr = (byte[]) myEnum.nextElement();
          NZPersona myPersona = new NZPersona(myPtr);
          myVect.addElement(myPersona);
      }
      return myVect;
  }




    /**
     * Adds a base64 certificate to the given persona in the native wallet, then reloads the Java
     * snapshot so counts and persona objects reflect the new entry. IdentityType must be one of
     * the four accepted strings; any other value throws before native code is called, and a null
     * IdentityType throws NullPointerException from equals.
     */
    public boolean installB64Cert(NZPersona MyPersona, String IdentityType,
                                  String Certificate)
    throws NZException {

       if (!IdentityType.equals("NZDST_CERTIFICATE") &&
           !IdentityType.equals("NZDST_CLEAR_ETP")   &&
           !IdentityType.equals("NZDST_CLEAR_UTP")   &&
           !IdentityType.equals("NZDST_CLEAR_PTP")) {
              throw new NZException("Unknown Certificate Identity Type.");
        }

        NZNative.installB64CertInWallet(myWltPtr,
                                        MyPersona.getPersonaPtr(),
                                        IdentityType, Certificate)
                           ;
       // The reload replaces myPersonaVec and myLdapDN, so callers should look up personas again
       // instead of reusing MyPersona from the old list.
       setWallet(myWltPtr,getPassword());
       return true;

    }

	/**
	 * Removes a certificate or trust point, choosing the type from the identity object itself and
	 * checking it against the same four strings as installB64Cert. The native status is returned
	 * only after the reload, so a false result still rebuilds the snapshot.
	 */
	public boolean deleteCertOrTP(NZPersona MyPersona, NZCertificate IdentityObj)
	throws NZException {
		// Cert or trustpoint cert
		String IdentityType =  IdentityObj.getIdentityType();

		if (!IdentityType.equals("NZDST_CERTIFICATE") &&
           !IdentityType.equals("NZDST_CLEAR_ETP")   &&
           !IdentityType.equals("NZDST_CLEAR_UTP")   &&
           !IdentityType.equals("NZDST_CLEAR_PTP")) {
              throw new NZException("Unknown Certificate Identity Type.");
        }

		boolean retStat = NZNative.deleteCertOrTPFromWallet(myWltPtr,
                                        MyPersona.getPersonaPtr(),
                                        IdentityObj.getIdentityPtr()
                                        );
	   //Re-load them for count-1, etc..
	   setWallet(myWltPtr,getPassword());
      return retStat;

    }

	/**
	 * Unlike deleteCertOrTP, this runs no identity-type check; it passes the request handle
	 * straight to native code and reloads whatever status comes back.
	 */
	public boolean deleteCertRequest(NZPersona MyPersona, NZCertReq IdentityObj)
	throws NZException {
		boolean retStat = NZNative.deleteCertRequestFromWallet(myWltPtr,
                                        MyPersona.getPersonaPtr(),
                                        IdentityObj.getIdentityPtr()
                                        );
	   //Re-load them for count-1, etc..
	   setWallet(myWltPtr,getPassword());
      return retStat;

    }

    /**
     * Garbage-collection hook that frees the native wallet if freeWalletCMem has not already done
     * so; because that method nulls the handle, the later call does nothing.
     */
    protected void finalize() {
	    AdminTRACE.out("In Wallet.finalize()...");
		freeWalletCMem();
	}
    public void freeWalletCMem() {
    	AdminTRACE.out("In Wallet.freeWalletCMem()...");
    	// The null check makes freeing idempotent; once the handle is null, storeWallet and
    	// storeSSOWallet throw the NULL-pointer message when a WRL is set.
    	if (myWltPtr!=null) {
        	NZNative.destroyWallet(myWltPtr);
        	myWltPtr=null;
        	// The persona list is emptied too, so getPersonaCount returns 0 after the native
        	// memory is released.
        	myPersonaVec.removeAllElements();
        }

    }



    //
    // Setters...
    public boolean setWRL(String myLoc) {
        // The setters only assign fields and always return true; none of them calls native code,
        // so a new value takes effect at the next store, export or upload.
        myWrl=myLoc;
        return true;
    }

    public boolean setRioType(int rioType) {
       	myRioType=rioType;
        return true;
    }

    public boolean setLdapDN(String ldapdn) {
        myLdapDN=ldapdn;
        return true;
    }


    public boolean setPassword(String pw) {
        // From here on storeWallet, storeSSOWallet, exportWalletToPKCS12 and SSL uploads use this
        // password; nothing checks it against the wallet at this point.
        myPassword=pw;
        return true;
    }

    //
    // Getters...

    public String getWRL() {
        return myWrl;
    }

    public int getRioType() {
    	return myRioType;
    }

    public String getLdapDN() {
        return myLdapDN;
    }

    public int getSecPolicy() {
        return mySecurePolicy;
    }

    public int getOpenPolicy() {
        return myOpenPolicy;
    }

    public String getPassword() {
        return myPassword;
    }

    // Persona Stuff....

    public int getPersonaCount(int nzpersonatype){
        // Returns the size of the cached list, e.g. 3 after a reload that enumerated three
        // personas and 0 after freeWalletCMem.
        return myPersonaVec.size();
    }


    public NZPersona getPersonabyIndex(int i){
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index below 0 or at or
        // past the current count.
        NZPersona myPersona = (NZPersona)myPersonaVec.elementAt(i);
        return myPersona;
    }

    /**
     * Linear search that returns the first persona whose name equals the argument, or null after
     * tracing the miss; a null name throws NullPointerException from equals.
     */
    public NZPersona getPersonabyName(String name){
        Object myob= null;

        for (int i=0 ; i < myPersonaVec.size(); i++) {
            NZPersona myPersona= (NZPersona)myPersonaVec.elementAt(i);
            if (name.equals(myPersona.getName())){
                return myPersona;
            }
        }
        AdminTRACE.out("No persona of this name => " + name);
        return null;
    }

    public static String getDefaultWRL()
    throws NZException {
        String wrl = null;
       // The native default locator is returned unchanged.
       wrl =  NZNative.getDefaultWRL();
        return wrl;
    }

    public static String getDefaultWindowsRegistryWRL()
    throws NZException {
        String wrl = null;
        // A fixed registry-style locator; no native call is made even though the signature
        // declares NZException.
        wrl = "reg:DEFAULT";
        return wrl;

    }

    public static boolean isSSLLibDomestic() {
    	return NZNative.isLibDomestic();
    }

    /**
     * Always throws NZException without looking at its argument; the same holds for removePersona
     * below.
     */
    public boolean addPersona(byte[] MyPersonaPtr) throws NZException {

        // Not Yet Implemented
        throw new NZException ("Unsupported method");

    }

    public boolean removePersona(String PersonaName) throws NZException {
        // Not yet Implemented
        throw new NZException ("Unsupported method");
    }


    /**
     * Exports the wallet as PKCS#12 bytes, logs into the directory and stores the bytes as the
     * encrypted wallet of the entry ldapDN. With isSSL the login authenticates with this wallet's
     * own location and password at SSL level 3, and ldapPass is not used; otherwise it binds as
     * ldapDN with ldapPass. Any exception, including one from the export, is traced and turned
     * into false.
     */
    public  boolean uploadWallet(String ldapHost,
                           String ldapPort,
                           String ldapDN,
                           String ldapPass,
                           boolean isSSL)
        throws NZException {
        String WRL = null;
        try {
	        byte [] myWltBuffer = exportWalletToPKCS12();
            admin = new NNFLAdministrator() ;
            login = new NNFLLogin() ;
            if (isSSL){
                WRL = null;
                // The SSL login gets the location without a 'file:' prefix, e.g. 'file:/home/w'
                // becomes '/home/w'; a null myWrl throws here, which the catch turns into false.
                if(myWrl.startsWith("file:"))
                    WRL = myWrl.substring("file:".length());
                else
                    WRL = myWrl;

                ((Login) login).setSSLAuthenticationLevel(3);
                ((Login) login).setSSLWalletLocation(WRL);
                ((Login) login).setSSLWalletPassword(myPassword);
                ((Login) login).setSSLEnabled(true);
                AdminTRACE.out("Trying with SSL" );
                AdminTRACE.out("WRL: "+ WRL);
            }
            else {
                ((Login) login).setSSLAuthenticationLevel( 0 ) ;
                ((Login) login).setSSLEnabled( false ) ;
                ((Login) login).setUserDN( ldapDN ) ;
                ((Login) login).setPassword( ldapPass ) ;
                AdminTRACE.out("Trying with Passwd Auth");
            }
                ((Login) login).setHost( ldapHost ) ;
                ((Login) login).setPort( ldapPort ) ;
                // Host and port are set for both branches just above, so every login setting is in
                // place before this connection attempt.
                admin.initializeDirectory(login);
                AdminTRACE.out("Connected to LDAP");
                wal = new Wallet() ;
                wal.setPKCS12Wallet(myWltBuffer);
                // The entry that receives the wallet is ldapDN in both branches, even when the SSL
                // login set no user DN.
                admin.setEnterpriseUserEncryptedWallet(ldapDN, wal) ;
                AdminTRACE.out("Wallet UPloaded");
                admin.disconnect() ;
               AdminTRACE.out("DISConnected from LDAP");
          admin = null;
          login = null;
          wal = null;
          WRL = null;
          return true;

        }   catch (  Exception e) {

           // The exception is neither traced nor rethrown, so callers learn only the false result.
           AdminTRACE.out(" Upload Failed...");
          admin = null;
          login = null;
          wal = null;
          return false;
        }

    }

    /**
     * Logs in with password authentication only, reads the encrypted wallet stored at ldapDN and
     * returns its PKCS#12 bytes without loading them; loadPKCS12Wallet turns such bytes into an
     * NZWallet. Any exception yields null instead of NZException.
     */
    public  byte [] downloadWallet (String ldapHost,
                            String ldapPort,
                            String ldapDN,
                            String ldapPass)
       throws  NZException {
        try {
          admin = null;
          login = null;
          admin = new NNFLAdministrator() ;
          login = new NNFLLogin() ;

          ((Login) login).setSSLEnabled(false);
          ((Login) login).setSSLAuthenticationLevel(0);
          ((Login) login).setUserDN( ldapDN ) ;
          ((Login) login).setPassword( ldapPass ) ;
          ((Login) login).setHost( ldapHost ) ;
          ((Login) login).setPort( ldapPort ) ;
          admin.initializeDirectory(login);
          AdminTRACE.out("Connected to LDAP");
          wal = null;
          wal = admin.getEnterpriseUserEncryptedWallet(ldapDN) ;
           byte[] buff = wal.getPKCS12Wallet();
          AdminTRACE.out("Wallet DOWNloaded");
          admin.disconnect() ;
          AdminTRACE.out("DISConnected from LDAP");
          wal = null;
          login =null;
          admin = null;
          return buff;

            }   catch (  Exception e) {
              AdminTRACE.out(" Download Failed...");
             admin = null;
             login = null;
             wal = null;
            return null;
        }
    }


    /**
     * this method loads a wallet
     *@param walletPath The permanent location of the wallet
     *@param password The password of the wallet
     */
    public static NZWallet loadWallet (String walletPath, String password)
                                                            throws NZException {
     	// The native load returns the handle, and the private constructor rejects null and reloads
     	// state; walletPath is not kept as myWrl, so setWRL is needed before storeWallet.
     	byte[] retPtr = NZNative.loadWallet(walletPath,password);
        return new NZWallet(retPtr,password);
	}

    /**
     * this method loads a PKCS 12 wallet
     *@param PKCS12 - The byte[] of the wallet to load
     *@param password - The password of the wallet
     */
    public static NZWallet loadPKCS12Wallet (byte[] PKCS12, String password)
                                                            throws NZException {
        // Same as loadWallet but reads in-memory PKCS#12 bytes; the result has no WRL, so
        // storeWallet throws until setWRL is called.
        byte[] retPtr = NZNative.loadPKCS12Wallet(PKCS12,password);
       return new NZWallet(retPtr,password);
 	}

    /**
     * this method stores a wallet
     * Return true if successful
     */
    public boolean storeWallet() throws NZException {
	// Set to current loc and use them to store it
	if (myWrl==null) {
	 // The WRL is checked before the handle, so an instance with neither set reports the missing
	 // WRL.
	 throw new NZException("Store Location (WRL) not set !");
    } else if( myWltPtr==null) {
       throw new NZException("Wallet ptr is NULL !");
    } else {

	   // Writes to myWrl with the current password and returns the native status as it is.
	   boolean retStat=NZNative.storeWallet(myWltPtr,myWrl,myPassword);
	   return retStat;
	}
  }

    public byte [] exportWalletToPKCS12() throws NZException {
    // Serializes with the current password; uploadWallet calls this first, so the uploaded bytes
    // are protected by that same password.
    return NZNative.exportWalletToPKCS12(myWltPtr,myPassword);
    }



    public boolean storeSSOWallet()throws NZException{
		if (myWrl==null) {
	     throw new NZException("Store Location (WRL) not set !");
        } else if( myWltPtr==null) {
           throw new NZException("Wallet ptr is NULL !");
        } else {
           // Same preconditions and order of checks as storeWallet, but the native storeSSOWallet
           // call is used.
           boolean retStat=NZNative.storeSSOWallet(myWltPtr,myWrl,myPassword);
           return retStat;
		}
	}


    public String toString () {
       	String ReturnString = null;
          // The header lists the mirrored fields one per line, leaving out the password; a tab and
          // a newline follow, then each persona's own text is appended with no separator.
          StringBuffer myStringBuff = new StringBuffer(

         "myWrl:" + myWrl
        + "\nmyRioType:" + myRioType
        + "\nmyLdapDN:" + myLdapDN
        + "\nmySecurePolicy:" + mySecurePolicy
        + "\nmyOpenPolicy:" + myOpenPolicy
        + "\t Printing Personas.." + "\n"
        );
        ReturnString = myStringBuff.toString();

        // now myPersonaVec

        Enumeration myEnum =  myPersonaVec.elements();
        while(myEnum.hasMoreElements()){

           // Iterates the current snapshot, so the output reflects the wallet as of the last
           // reload.
           NZPersona  ndiper = (NZPersona) myEnum.nextElement();
           // Add them on to the String
           ReturnString += ndiper.toString();

        }
       return ReturnString;

     }


}
