/*
 * Circuit variant whose public methods report the negotiated cipher suite, protocol version and
 * peer certificate through native calls.
 */
package oracle.aurora.net;

public class SSLVirtualCircuit extends
							  VirtualCircuit
{
    SSLVirtualCircuit()
    {
    }

    private native int getCertChain_(byte certChain[][]);

    private native int getCertChainLength_();

    private native int getCertLength_();

    private native int getCert_(byte cert[]);

    public String getNegotiatedCipherSuite()
    {
		return getNegotiatedCipherSuite_();
    }

    private native String getNegotiatedCipherSuite_();

    public int getNegotiatedProtocolVersion()
    {
		return getNegotiatedProtocolVersion_();
    }

    private native int getNegotiatedProtocolVersion_();

    public byte[] getPeerCert()
    throws java.lang.Exception
    {
		// A length of 0 means no peer certificate and yields null; a negative length, or a
		// negative result when the native call fills the array, raises an exception.
		int length = getCertLength_();
		if(length == 0)
				return null;
		else
				if(length < 0)
						throw new java.lang.Exception("Error retrieving the certificate");
		byte cert[] = new byte[length];
		if(getCert_(cert)< 0)
				throw new java.lang.Exception("Error retrieving the certificate");
		else
			return cert;
    }

    public static final int ERROR = 9999;
}
