package oracle.security.admin.wltmgr.owmo;

/**
 * This class provides password object and operations over it.
 */
public class OwmoPassword
{
    private String m_password;
    /** The minimum length of a password */
    private static final int PASSWD_MIN_LEN = 8; 
    
    /**
     * The constructor.
     */
    public OwmoPassword()
    {
        // An empty password, which verify always rejects.
        m_password = new String();
    }

    /**
     * The constructor.
     * @param pwd the password for storage
     */
    public OwmoPassword( String pwd )
    {
        // A null argument throws NullPointerException here, so these constructors never leave
        // m_password null.
        m_password = new String( pwd );
    }
    
    /**
     * This method returns whether the password satisfies needed criteria.
     * @return verification result
     */
    public boolean verify(){
        // A password passes with at least 8 characters, including at least one letter and one
        // non-letter. For example, "abcdefgh" fails and "abcdefg1" passes.
        boolean bContainsLetter = false;
        boolean bContainsNonLetter = false;

        if (m_password == null || m_password.length() <= 0){
            return false;
        }
        
        // unused Character instance
        Character characterObject = new Character('i');
        
        // check 8 characters minimum criteria
        if (m_password.length() < PASSWD_MIN_LEN)
            return false;
            
        // check character composition across the string 
        for (int i = 0, len = m_password.length(); i< len; i++){
            // Stop scanning once both kinds have been seen.
            if (bContainsLetter && bContainsNonLetter){
                break;
            }
            // Letters of any script count as letters. Digits, spaces and punctuation all count as
            // non-letters.
            if (Character.isLetter( m_password.charAt( i ) )){
                bContainsLetter = true;
            }else{
                bContainsNonLetter = true;
            }
        }
        if (bContainsLetter && bContainsNonLetter)
            return true;
        else
            return false;
    }

    /**
     * This method returns whether the password is equal to another.
     * @param pwd the password to compare
     * @return the comparison result
     */
    public boolean checkEqual( String pwd ){
        // The comparison is case-sensitive, and a null argument gives false.
        return m_password.equals( pwd );
    }

    /**
     * This method returns the password.
     * @return the password
     */
    public String getPassword(){
        return m_password;
    }
}
