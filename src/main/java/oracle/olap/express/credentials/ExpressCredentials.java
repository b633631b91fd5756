/*
 * Holds an Express user name, password and domain as strings, each starting empty, and can clear
 * them or report whether all three are empty. writeExternal and readExternal carry the values as a
 * single three-element String array, so the order of its elements is the contract between the two
 * methods.
 */
package oracle.olap.express.credentials;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.Credentials;

public class ExpressCredentials extends Credentials {

    private String m_username = "";
    private String m_password = "";	    
	private String m_domain = "";
	
    public void setUsername( String sUsername) {
        m_username = sUsername;
    }

    public String getUsername() {
        return m_username;
    }
    
    public void setPassword( String sPassword) {
        m_password = sPassword;
    }

    public String getPassword( ) {
        return m_password;
    }

    public void setDomain( String sDomain) {
        m_domain = sDomain;
    }

    public String getDomain( ) {
        return m_domain;
    }

    /**
     * True only when all three lengths are zero, so a domain alone makes the credentials
     * non-empty; the setters must not be given null, or length() throws here.
     */
    public boolean isCredentialsEmpty(){
        if(  (m_username.length() == 0)
          && 
        	 (m_password.length() == 0) 
		  &&
		     (m_domain.length() == 0))
           return true;
        else
           return false;
    }
     public void resetCredentials(){
         m_username = "";
         m_password = "";
         m_domain = "";
     }
    /**
     * The element order (username, password, domain) must match the indexes read back in
     * readExternal.
     */
    public void writeExternal(ObjectOutput objectoutput) throws IOException {
        objectoutput.writeObject(new String[] {m_username,
                                              m_password,
                                              m_domain});
    }

    public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException {
        try {
            // A ClassNotFoundException is caught and only printed, leaving the three fields with
            // their previous values.
            String astring[] = (String[])objectinput.readObject();
            m_username = astring[0];
            m_password = astring[1];
            m_domain = astring[2];
        } catch(ClassNotFoundException ex) {
            ex.printStackTrace();
        }
    }

}
