package oracle.security.admin.wltmgr.owmo;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;

/** The WinClient model class for the Oracle Wallet Manager.
 */
public class OwmoWinClient extends OwmoClient
{

    /**
     * The constructor.
     */
    public OwmoWinClient(){}
    
    /**
     * This method returns the default wallet directory.
     * @return the default wallet directory
     */
    public String getDefaultDirectory(){
        String ret = null;
        // RIO type 24: wallet stored in the Windows registry
        if( m_rioType == 24 ){
            try{
                // A "reg" WRL loses its first four characters below, so "reg:xyz" yields "xyz".
                ret = NZWallet.getDefaultWindowsRegistryWRL();
                // registry WRL starts with "reg"
                if( ret.startsWith( "reg" ) ){
                    // get wallet directory of the WRL
                    ret = ret.substring( 4 );            
                }else{
                    // return full WRL
                }
            } catch(NZException ex) {
                String errmsg = ex.toString();
                debug( errmsg );
                // A failure to read the registry default is logged and reported as null.
                ret = null; 
            }   
        }
        else{
            // Every other RIO type falls back to the base class.
            ret = super.getDefaultDirectory();
        }    
        return ret;
    }
    
    /**
     * This method returns the current wallet directory.
     * @return the current wallet directory
     */
    public String getWalletDirectory(){
        // On a mismatch the wallet object is switched to this client's RIO type and its WRL is
        // cleared. A following call then takes the matching branch.
        if( nzWalletObj.getRioType() != m_rioType )
        {
            AdminTRACE.out("OwmoWinClient: Riotypes do not match");
            
            nzWalletObj.setRioType( m_rioType );
            // nzWalletObj.setWRL sets a null WRL in NZWallet 
            nzWalletObj.setWRL( null );            
            
            // return null to show that WRL is empty
            return null;
        }else{
            AdminTRACE.out("OwmoWinClient: Riotypes do match");
        }
        
        // Trimming happens before the prefix test, so leading spaces cannot hide a "reg" prefix.
        String walletDir = nzWalletObj.getWRL();
        if ( walletDir != null)    
            walletDir = walletDir.trim(); //remove any surrounding spaces

        return getWalletDirFromWRL( walletDir );
    }
    
    /**
     * This method returns the internal wallet directory.
     * @return the internal wallet directory
     */
    public String getWalletDirFromWRL( String urlStr ){
       
       String internalWallet = null;
       String strWRL = urlStr;
       if( m_rioType == 24 ){
            // A null WRL comes back as null. A string without the "reg" prefix passes through
            // whole.
            if( (strWRL != null) && (strWRL.startsWith( "reg" )) ){
                // get wallet directory of the WRL
                internalWallet = strWRL.substring( 4 );
            }else{
                // return full WRL
                internalWallet = strWRL;
            }    
        }
        else{
            internalWallet = super.getWalletDirFromWRL( urlStr );
        }    
        return internalWallet;
    }
    
    /**
     * This method returns the default WRL.
     * @return the default WRL
     */
    public String getDefaultWRL(){
        String defWRL = null;
        try{
            // Both branches sit inside the try, so an NZException from the base class also yields
            // null.
            if( m_rioType == 24 ){
                defWRL = NZWallet.getDefaultWindowsRegistryWRL();    
            }
            else{
                defWRL = super.getDefaultWRL();
            }    
        }catch(NZException ex) {
            String errmsg = ex.toString();
            debug( errmsg );
            defWRL = null;
        }   
        return defWRL; 
    }
    
    /**
     * The operation is to retrieve a new full WRL for passing to Wallet 
     * Resource Locator (WRL)
     * @return new full WRL
     */
    public String getFullWRL( String strWRL ){
       String newWRL = null;

       if( m_rioType == 24 ){
            // This is the inverse of getWalletDirFromWRL: "xyz" becomes "reg:xyz". This check
            // includes the colon, unlike the "reg" tests elsewhere.
            if( (strWRL == null) || (strWRL.startsWith( "reg:" )) ){
                // if input string is null or starts with reg:, return it unchanged
                newWRL = strWRL;
            }else{
                // if input string doesn't start with reg:, a full WRL must be created
                newWRL = new StringBuffer("reg:").append( strWRL ).toString();
            }    
        }
        else{
            newWRL = super.getFullWRL( strWRL );
        }    
        return newWRL;
    } 

    /**
     * This method deletes the encrypted wallet.
     * @return the result of the operation
     */
    public boolean deleteEncWallet( String strWRL ){
       boolean result = false;

       try{
           if( m_rioType == 24 ){
                NZWinRegistry winReg = new NZWinRegistry( strWRL );
                // "ewallet.p12" is checked before "ewallet.der", and at most one of the two is
                // deleted per call.
                if ( winReg.isWalletExists( "ewallet.p12" ) ){
                    result = winReg.deleteWallet( "ewallet.p12" );
                }
                else if ( winReg.isWalletExists( "ewallet.der" ) ){
                    result = winReg.deleteWallet( "ewallet.der" );
                }
                else result = false;
            }
            else{
                result = super.deleteEncWallet( strWRL );
            }    
        } catch(Exception ex) {
            // Any exception, including one from the base class, is reported as false rather than
            // thrown.
            result = false;
        }

        return result;
    } 


    /**
     * Prefixes trace lines with the class name so they can be told apart in the shared trace
     * output.
     */
    private static void debug( String message ){
        AdminTRACE.out("OwmoWinClient: "+message);
    }

    private static void debug( Exception ex ){
        String errmsg = ex.toString();
        AdminTRACE.out("OwmoWinClient: "+errmsg);
    }
}
