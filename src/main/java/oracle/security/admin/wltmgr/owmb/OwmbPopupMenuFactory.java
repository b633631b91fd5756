package oracle.security.admin.wltmgr.owmb;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/** 
 *  This class is used to generate and manipulate Popup Menus
 */
public class OwmbPopupMenuFactory {
    /** message bundle - needed to support internationalization */
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    
    private Vector m_RootWalletMenu;
    private Vector m_CertMenu;
    private Vector m_TcMenu;
    private Vector m_TcFolderMenu;
    private Vector m_EtcMenu;
    private Vector m_EtcFolderMenu;
    private Vector wltMenuList;
    private Vector oprMenuList;

    /**
     * The constructor for this class
     */
    public OwmbPopupMenuFactory() { 
        // The bundle is static, so this package setting applies to every instance and is repeated
        // on each construction.
        owmMsgBundle.setPackage("oracle.security.resources");
        m_RootWalletMenu = new Vector();
        m_CertMenu = new Vector();
        m_TcMenu = new Vector();
        m_TcFolderMenu = new Vector();
        m_EtcMenu = new Vector();
        m_EtcFolderMenu = new Vector();
        wltMenuList = new Vector();
        oprMenuList = new Vector();
    }

    /**
     * updatePopupMenu 
     *
     * @param String[] array of wallet objects to place on popup menu
     * @param String[] array of operation objects to place on popup menu
     */
    public void updatePopupMenu(String[] wallets, String[] operations) {
        // Both lists are cleared first so each call replaces the previous filter rather than
        // adding to it. A null array throws NullPointerException, and empty arrays leave nothing
        // disabled.
        wltMenuList.removeAllElements();
        oprMenuList.removeAllElements();
        for (int i = 0; i < wallets.length; i++) {
            wltMenuList.addElement(wallets[i]);
        }

        for (int j = 0; j < operations.length; j++) {
            oprMenuList.addElement(operations[j]);
        }
    }

    /**
     * setEnabledAllMenus 
     *
     * @param Vector collection of menu items to enable
     */
    private void setEnabledAllMenus(Vector menus) {
        // enable every item
        int i = 0;
        // Every element must be a PopupMenuCommandItem, or the cast throws ClassCastException.
        int menuSize = menus.size();
        PopupMenuCommandItem currentItem = null;
        for (i = 0; i < menuSize; i++) {
            currentItem = (PopupMenuCommandItem)menus.elementAt(i);
            currentItem.setEnabled(true);
        }
    }

    /**
     * setDisableMenuVector
     * Turns off any menu item in <code>menus</code> that is a member
     * in <code>names</code>.
     * @param Vector collection of menu items to disable
     * @param Vector collection of tags that identify menu items to
     * disable.
     */
    private void setDisableMenuVector(Vector menus, Vector names) {
        Object currentMenu = null;
        int menuSize = menus.size();

        // An item is disabled when its type equals any tag in names. Duplicate tags do no harm,
        // but every tag must be a String. The cost is one comparison per item per tag.
        for (int i = 0; i < menuSize; i++) {
            currentMenu = (Object)menus.elementAt(i);
            PopupMenuCommandItem currentItem =
            (PopupMenuCommandItem)currentMenu;
            int namesSize = names.size();
            for (int j = 0; j < namesSize; j++) {
                String compareString = (String)names.elementAt(j);
                // if the menu is on the disable list, turn it off
                if (currentItem.getType().equals(compareString))
                {
                    ((MenuItem)currentMenu).setEnabled(false);
                }
            }
        }
    }

    /**
     * debug
     *
     * @param String debugging message
     */
    public void debug(String message){
        AdminTRACE.out(message);    
    }

    /**
     * gets the root wallet pop up menu according to the wallet operations
     */
    public Vector getRootWalletMenu() {
        // generate the menu popup for a wallet itself 
        m_RootWalletMenu.removeAllElements();
        // The same Vector is cleared and refilled on every call, so a Vector returned earlier
        // changes its contents too.
        m_RootWalletMenu.addElement(new PopupMenuCommandItem(
            9501, 
            owmMsgBundle.getMessage("1503", false),
            "WALLET_CLOSE",
            2));
        m_RootWalletMenu.addElement(new PopupMenuCommandItem(
            9514, 
            owmMsgBundle.getMessage("1505", false),
            "WALLET_PASS",
            2));
        m_RootWalletMenu.addElement(new PopupMenuCommandItem(
            9511, 
            owmMsgBundle.getMessage("1504", false),
            "WALLET_DEL",
            2));
        // Enabling must come before disabling. Reversing the two calls would leave every item
        // enabled whatever the lists hold.
        setEnabledAllMenus(m_RootWalletMenu);
        // Only the root wallet menu is filtered by the wallet list. Every other menu uses the
        // operation list.
        setDisableMenuVector(m_RootWalletMenu, wltMenuList);
        return m_RootWalletMenu;
    }

    /**
     * gets the certificate pop up menu according to the certificate 
     * operations
     */
    public Vector getCertificateMenu() {
        // generate the menu popup for a certificate itself            
        m_CertMenu.removeAllElements(); 
        m_CertMenu.addElement(new PopupMenuCommandItem(
                    9524, 
                    owmMsgBundle.getMessage("1301", false),
                    "CERT_CREAT",
                    2));
        m_CertMenu.addElement(new PopupMenuCommandItem(
                    9526, 
                    owmMsgBundle.getMessage("1302", false),
                    "CERT_REM_CR",
                    2));
        m_CertMenu.addElement(new PopupMenuCommandItem(
               9525, 
               owmMsgBundle.getMessage("1530", false),
               "CERT_REM_USERCERT", 
               2));
        m_CertMenu.addElement(new PopupMenuCommandItem(
                    9523, 
                    owmMsgBundle.getMessage("1522", false),
                    "CERT_IMP", 
                    2));
        m_CertMenu.addElement(new PopupMenuCommandItem(
                    9521, 
                    owmMsgBundle.getMessage("1527", false),
                    "CERT_EXP_UC", 
                    2));
        m_CertMenu.addElement(new PopupMenuCommandItem(
                9522, 
                owmMsgBundle.getMessage("1528", false),
                "CERT_EXP_CR", 
                2));
        setEnabledAllMenus(m_CertMenu);
        // Filtered by the operation list from updatePopupMenu, like the folder and trusted
        // certificate menus.
        setDisableMenuVector(m_CertMenu, oprMenuList);
        return m_CertMenu;
    }
    
    /**
     * gets the trusted certificate folder pop up menu according to 
     * the certificate operations
     */
    public Vector getTCFolderMenu(){
        // generate the menu popup for Trusted Certificates Folder
        m_TcFolderMenu.removeAllElements();
        // With a single entry, a matching tag leaves this menu holding only one disabled item.
        m_TcFolderMenu.addElement(new PopupMenuCommandItem(
                9531, 
                owmMsgBundle.getMessage("1523", false),
                "CERT_IMP_TC", 
                2));
        setEnabledAllMenus(m_TcFolderMenu);
        setDisableMenuVector(m_TcFolderMenu, oprMenuList);
        return m_TcFolderMenu;
    }
    
    /**
     * gets the trusted certificate pop up menu according to 
     * the certificate operations
     */
    public Vector getTCMenu(){
        // generate the menu popup for an item in Trusted Certificates Folder
        m_TcMenu.removeAllElements(); 
        m_TcMenu.addElement(new PopupMenuCommandItem(
                9542, 
                owmMsgBundle.getMessage("1529", false),
                "CERT_EXP_TCR", 
                2));
        m_TcMenu.addElement(new PopupMenuCommandItem(
                9543,
                owmMsgBundle.getMessage("1525", false),
                "CERT_REM_TC", 
                2));
        setEnabledAllMenus(m_TcMenu);
        setDisableMenuVector(m_TcMenu, oprMenuList);
        return m_TcMenu;
    }

    /**
     * gets the encrypted trusted certificate folder pop up menu 
     * according to certificate operations
     */
    public Vector getETCFolderMenu(){
        //generate the menu for the Encrypted Trusted Certificates Folder
        m_EtcFolderMenu.removeAllElements(); 
        m_EtcFolderMenu.addElement(new PopupMenuCommandItem(
                9551, 
                owmMsgBundle.getMessage("1526", false),
                "OWM_ETCF_REMOVE", 
                2));
        setEnabledAllMenus(m_EtcFolderMenu);
        setDisableMenuVector(m_EtcFolderMenu, oprMenuList);
        return m_EtcFolderMenu;
    }
     
    /**
     * gets the encrypted trusted certificate pop up menu according to
     * the certificate operations
     */
    public Vector getETCMenu(){
        // generate the menu for an item in Encrypted Trusted Certificates Folder
        m_EtcMenu.removeAllElements(); 
        // This entry uses message 1528, the same key as the CERT_EXP_CR item in the certificate
        // menu, so both show the same label.
        m_EtcMenu.addElement(new PopupMenuCommandItem(
                9561, 
                owmMsgBundle.getMessage("1528", false),
                "OWM_ETC_EXPORT", 
                2));
        setEnabledAllMenus(m_EtcMenu);
        setDisableMenuVector(m_EtcMenu, oprMenuList);
        return m_EtcMenu;
    }
}
