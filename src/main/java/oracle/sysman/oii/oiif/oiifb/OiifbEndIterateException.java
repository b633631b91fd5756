/*
 * Exception that ends a wizard iteration, optionally wrapping another exception whose message it
 * reuses.
 */
package oracle.sysman.oii.oiif.oiifb;

public class OiifbEndIterateException extends java.lang.Exception {
	public OiifbEndIterateException(String s) {
		super(s);
	}

	public OiifbEndIterateException(Exception e) {
		super(e.getMessage());
		m_ex = e;
	}

	public Exception getException() {
		return m_ex;
	}


	Exception m_ex;
}
