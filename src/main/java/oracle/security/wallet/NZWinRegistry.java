/*
 * Wraps a Windows registry location, a root key name plus a subkey path, and forwards existence
 * checks, key creation, value queries, value deletion and subkey listing to NZNative. Each
 * operation first checks the subkey: when it is null, the boolean calls return false and the
 * listing returns null. The main method queries two value names at a fixed location and deletes
 * one of them.
 */
package oracle.security.wallet;

import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;

public class NZWinRegistry
{
	private String registryKey;
	private	String registrySubKey;
	
	public NZWinRegistry() 
  	{
		registryKey = "HKEY_CURRENT_USER";
		registrySubKey = "SOFTWARE\\ORACLE\\WALLETS";
	}
	
	/**
	 * A null or empty wallet name leaves the subkey null, so later operations return false or null
	 * without calling native code; a name such as "x" gives SOFTWARE\ORACLE\WALLETS\x.
	 */
	public NZWinRegistry(String walletName) 
  	{
		registryKey = "HKEY_CURRENT_USER";
		
		if (walletName == null ||  walletName.length() <= 0)
			registrySubKey = null;
		else
			registrySubKey = new StringBuffer("SOFTWARE\\ORACLE\\WALLETS\\")
			     .append(walletName).toString();
	}

	public NZWinRegistry(String regKey, String regSubKey) 
  	{
		registryKey = regKey;		
		registrySubKey = regSubKey;		
	}

	public boolean isExists()
	{
		if (registrySubKey == null)
			return false;

		return NZNative.isRegKeyExists(registryKey, registrySubKey);
	}

	public boolean createKey()
	{
		if (registrySubKey == null)
			return false;

		return NZNative.createRegKey(registryKey, registrySubKey);
	}

        /**
         * The wallet name is passed as a value name under the subkey.
         */
        public boolean isWalletExists(String walletName)
	{
		if (registrySubKey == null)
			return false;

		return NZNative.queryRegValue(registryKey, registrySubKey, 
			walletName);
	}

	public boolean deleteWallet(String walletName)
	{
		if (registrySubKey == null)
			return false;

		return NZNative.deleteRegValue(registryKey, registrySubKey, 
			walletName);
	}

	public Vector getRegKeyList()
	{
		if (registrySubKey == null)
			return null;

		// Listing uses an NZNative instance, unlike the static calls in the other methods.
		NZNative nz = new NZNative();
		
		return nz.getRegKeyList(registryKey, registrySubKey);
	}

	private void debug(String msg)
  	{
        	AdminTRACE.out(new StringBuffer("NZWinRegistry: ")
			.append(msg).toString());
  	}

	public static void main(String[] args)
  	{
		NZWinRegistry w = 
			new NZWinRegistry("HKEY_CURRENT_USER", 
			"SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");

		if (w.isWalletExists("ewallet.der"))
			System.out.println("Encrypted wallet exists");
		else
			System.out.println("NO Encrypted wallet");
		if (w.isWalletExists("cwallet.sso"))
		{
			System.out.println("Decrypted wallet exists");
			// Deletion is attempted only after the value was reported present.
			if (w.deleteWallet("cwallet.sso"))
				System.out.println("Deleted decrypted wallet");
			else
				System.out.println("Cannot delete decrypted wallet");
		}
		else
			System.out.println("NO Decrypted wallet");
	}
}
