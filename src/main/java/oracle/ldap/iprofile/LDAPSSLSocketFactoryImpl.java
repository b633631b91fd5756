/*
 * Supplies SSL client sockets for JNDI LDAP connections, built on OracleSSLSocketFactoryImpl.
 * Construction reads a wallet location and password from a table, by default the system properties
 * that LDAPReader fills for SSL mode 3. It checks the wallet file and loads it into the
 * credentials used for every socket. Each createSocket overload lets the parent create the socket
 * and then passes it through init, so every returned socket is in client mode, has all supported
 * cipher suites enabled and has already started its handshake.
 */
package oracle.ldap.iprofile;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import oracle.security.ssl.OracleSSLCredential;
import oracle.security.ssl.OracleSSLSocketFactoryImpl;

/**
 * <p>This is the support for SSL Mode communication</p>
 */
public class LDAPSSLSocketFactoryImpl extends OracleSSLSocketFactoryImpl {
     
    /**
     * Key used by the client to locate the client's wallet.
     */    
    public static final String WALLET_LOCATION = "oracle.ldap.wltloc";
     
    /**
     * Key used by the client to retrieve the password for the client's wallet.
     */    
    public static final String WALLET_PASSWORD = "oracle.ldap.wltpassword";

    /**
     * Basic ctor.  The wallet location is expected to be specified in the 
     * System properties the the key: <code>oracle.ldap.wltloc</code>
     */
    public LDAPSSLSocketFactoryImpl() throws SSLException { this(System.getProperties()); }
     
    
    /**
     * Basic ctor.  The wallet location is expected to be specified in a 
     * <code>Hashtable</code> the the key: <code>oracle.ldap.wltloc</code>
     */
    public LDAPSSLSocketFactoryImpl(Hashtable hashtable) throws SSLException {
      super();
      
      // When either value is missing or not a String, no wallet is set and the credential object
      // is installed empty.
      OracleSSLCredential ossl = new OracleSSLCredential();
      Object wllOb = hashtable.get(WALLET_LOCATION);
      Object wltPwOb = hashtable.get(WALLET_PASSWORD);
    
      if (wllOb != null && wllOb instanceof String && 
          wltPwOb != null && wltPwOb instanceof String) {
        try {
          // Checking the path first turns a missing, unreadable or non-file wallet into an
          // SSLException carrying the check's message.
          ckWltLoc((String)wllOb);
          ossl.setWallet((String)wllOb, (String)wltPwOb);
        } catch (IOException ioe) {
          throw new SSLException("IOException encountered while opening Oracle Wallet."
                               + "  Root exception: " + ioe.getMessage());
        }
      }
        
      setSSLCredentials(ossl);
      setSSLProtocolVersion(768);
    }
  
  
    public Socket createSocket(Socket socket)
      throws IOException {
        return init((SSLSocket)super.createSocket(socket));
    }
  
  
    public Socket createSocket(String s, int i)
      throws IOException {
        return init((SSLSocket)super.createSocket(s, i));
    }
  
  
    public Socket createSocket(InetAddress inetAddr, int i)
      throws IOException {
        return init((SSLSocket)super.createSocket(inetAddr, i));
    }
  
  
    public Socket createSocket(String s, int i, InetAddress inetAddr, int j)
      throws IOException {
        return init((SSLSocket)super.createSocket(s, i, inetAddr, j));
    }
  
  
    public Socket createSocket(InetAddress inetAddr, int i, InetAddress inetAddr1, int j)
      throws IOException {
        return init((SSLSocket)super.createSocket(inetAddr, i, inetAddr1, j));
    }
  
  
    private SSLSocket init(SSLSocket sslsocket)
      throws IOException {
        // Client mode must be set before the handshake starts; startHandshake runs before
        // returning, so handshake failures surface as IOException from createSocket rather than on
        // first use.
        sslsocket.setUseClientMode(true);
        sslsocket.setEnabledCipherSuites(getSupportedCipherSuites());
        sslsocket.startHandshake();
        return sslsocket;
    }
     
     /**
      * Checks if the Oracle Wallet specified by the location references a real
      * "wallet" and that it can be read by the calling process.
      *
      * @param strWltCfgDirPath The location of the Oracle Wallet.
      * @exception IOException if the wallet file pointed to by strWltCfgDirPath
      *                        does not exist or cannot be read by the calling
      *                        process.
      */
     private void ckWltLoc(String strWltCfgDirPath)
     throws IOException
     {
         File wallet;
         boolean fRTNval;
         
         wallet = new File(strWltCfgDirPath);
         
         // The checks run in order: exists, readable, regular file; each throws with its own
         // message, so a directory path fails the last check.
         if(!(fRTNval = wallet.exists()))
         {
             throw new IOException("The wallet \"" + strWltCfgDirPath
                                     + "\" does not exist.");
         }
         
         if(fRTNval)
         {
             if(!(fRTNval = wallet.canRead()))
             {
                 throw new IOException("The wallet \"" + strWltCfgDirPath
                                         + "\" cannot be read.");
             }
         }
         
         if(fRTNval)
         {
             if(!(fRTNval = wallet.isFile()))
             {
                 throw new IOException("The wallet \"" + strWltCfgDirPath
                                         + "\" is not a 'normal' file.");
             }
         }
     }     
    
}
