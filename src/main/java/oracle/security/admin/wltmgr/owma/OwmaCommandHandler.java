/*
 * Carries out the wallet manager's menu commands: creating, opening, saving, closing and deleting
 * a wallet, changing its password, moving it to and from an LDAP directory, and creating,
 * importing, removing and exporting certificate requests, user certificates and trusted
 * certificates. Each command gathers input through modal dialogs, usually in a loop that shows the
 * dialog again after a declined check, and passes the real wallet work to the shared client object
 * m_clientObj. Afterwards most commands refresh the tree and rebuild the enabled and disabled menu
 * and popup items from the wallet's key-pair and certificate counts. The auto-login flag held by
 * m_app decides whether a save also writes the cwallet.sso file next to the wallet. Several save
 * paths call one another again until a store succeeds or the user stops choosing a directory.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.security.admin.wltmgr.owmo.OwmoCertificate;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.OwmoPassword;
import oracle.security.admin.wltmgr.owmt.OwmtAdvDnDialog;
import oracle.security.admin.wltmgr.owmt.OwmtBaseDialog;
import oracle.security.admin.wltmgr.owmt.OwmtChangeWalletPassDialog;
import oracle.security.admin.wltmgr.owmt.OwmtCreateCertReqDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDeleteWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDirPassDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDnPassServPortDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDnServPortDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertOptionDialog;
import oracle.security.admin.wltmgr.owmt.OwmtLoginDialog;
import oracle.security.admin.wltmgr.owmt.OwmtNewWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtServPortDialog;
import oracle.security.admin.wltmgr.owmt.OwmtVerifyPasswordDialog;
import oracle.security.admin.wltmgr.owmt.OwmtWalletPrefGuiObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Subclass of the base command handler that turns each menu command into dialogs, client calls and
 * menu updates, using m_app, m_frame and the message bundle inherited from the base class.
 */
public class OwmaCommandHandler extends OwmaBaseCommandHandler
{
  /**
   * The wallet client shared by every command; it is set once in the constructor and set to null
   * only when the application exits, so every command method assumes it is non-null.
   */
  protected OwmoClient      m_clientObj                              = null;
  public static final int   RETRY_COUNT                              = 3;

  /**
   * The detail component must hand back an OwmoClient from getClientObject, otherwise the cast
   * throws ClassCastException; the debug line then calls into the client, so a null client fails
   * here with a NullPointerException.
   */
  public OwmaCommandHandler(WebApplication parent_app,
      OwmaDetailComponent app_object)
  {
    super(parent_app, app_object);
    m_clientObj = (OwmoClient) app_object.getClientObject();
    debug("Default WRL: " + m_clientObj.getDefaultDirectory());
  }

  public OwmoClient getClientObject()
  {
    return m_clientObj;
  }

  /**
   * Checks the default directory, collects a distinguished name and a password that passes the
   * strength and confirmation checks, creates an empty wallet, resets the menus for a wallet with
   * no certificates and can go straight on to a certificate request.
   */
  protected void newWallet()
  {
    String s = "";
    String userName = null;
    String s2 = null;
    OwmoPassword owmopassword = null;
    String s4 = null;
    boolean ok = false;
    // The tree is refreshed first so it reflects the current client state before any dialog opens.
    super.m_app.refreshTree();

    // Check if default directory exists..
    s = m_clientObj.getDefaultDirectory();

    // When the default directory is missing the user is offered its creation; declining that offer
    // still goes on to the new-wallet dialog, and only a failed creation brings a second prompt
    // (message 1592) that can end the command.
    if (!isDirExists(s))
    {
      if (showExclmConfirmMessage(owmMsgBundle.getMessage(
          getOwmMsgID("1591"), false)))
      {
        // create if not exists..
        if (!createSubDir(s))
        {
          if (!showExclmConfirmMessage(owmMsgBundle.getMessage(
              getOwmMsgID("1592"), false)))
            return;
        }
      }
    }

    s = owmMsgBundle.getMessage("1595", false);

    OwmtNewWalletDialog owmtnewwallet = new OwmtNewWalletDialog(m_frame, s);
    // The name field is prefilled with a sample distinguished name that the user is expected to
    // replace.
    owmtnewwallet.setUserName("CN=Alex Sample, OU=security, O=ExampleOrg, C=US");
    owmtnewwallet.show();

    // A cancel on the first showing ends the command before any password is read.
    if (owmtnewwallet.isCanceled())
      return;

    // The update clause shows the dialog again, so every continue below re-displays it with the
    // user's entries, and a cancel on that showing ends the loop with ok still false.
    for (; !owmtnewwallet.isCanceled(); owmtnewwallet.show())
    {
      userName = owmtnewwallet.getUserName();
      String password = owmtnewwallet.getPassword();
      owmopassword = new OwmoPassword(password);
      String confirmPassword = owmtnewwallet.getConfPassword();

      // The strength check on the new password runs before the confirmation compare. Declining
      // either retry ends with ok false and no wallet.
      if (!owmopassword.verify())
      {
        // The rejected password object is dropped so nothing from a failed attempt is used after
        // the loop.
        owmopassword = null;

        if (showRetryMessage(owmMsgBundle.getMessage("1415", false)))
          continue;

        ok = false;

        break;
      }

      // Confirmation is compared only after the strength check has passed; for example a strong
      // password with a mismatched confirmation gets message 1597, not 1415.
      if (!owmopassword.checkEqual(confirmPassword))
      {
        owmopassword = null;

        if (showRetryMessage(owmMsgBundle.getMessage("1597", false)))
          continue;

        ok = false;

        break;
      }

      ok = true;

      break;
    }

    // ok is true only when the loop left through the success break, so owmopassword is non-null in
    // the call below.
    if (ok == false)
      return;

    // The client builds the empty wallet from the verified password text; a false result shows an
    // error and leaves the menus untouched.
    ok = m_clientObj.createNewEmptyWallet(owmopassword.getPassword());

    if (ok == false)
    {
      showErrorMessage(owmMsgBundle.getMessage("1598", false));

      return;
    }

    // A new wallet starts with auto-login off, so later saves do not write a cwallet.sso file
    // until the preference is changed.
    m_app.setAutoLoginStatus(false);

    String menuCommands[] = getWalletMenuDisabledItems();

    // A fresh wallet has no key pairs, so the popup commands that act on requests, user
    // certificates or wallet export are disabled along with New and Open.
    String popupCommands[] =
    { "CERT_REM_CR", "CERT_IMP",
        "CERT_REM_USERCERT", "CERT_EXP_UC",
        "CERT_EXP_CR", "CERT_EXP_WALLET" };

    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems(menuCommands, popupCommands);

    // Accepting this prompt runs the same certificate-request flow as the menu command before the
    // final tree refresh.
    boolean requestCert = showConfirmMessage(owmMsgBundle.getMessage("1599", false));

    if (requestCert)
      createCertificateReq();

    m_app.refreshTree();
  }

  /**
   * Lets the user pick a directory, checks it holds a wallet file, asks for the password up to
   * three times, then sets menus and the auto-login flag from what the loaded wallet contains.
   */
  protected void openWallet()
  {
    int attempts = 0;
    String userName = null;
    String walletDir = null;
    String defaultDir = m_clientObj.getDefaultDirectory();

    debug("Default Dir: " + defaultDir);

    // Check if default directory exists..
    if (!isDirExists(defaultDir))
    {
      // Unlike newWallet, a missing default directory is never created here; the user either
      // continues to browse from it anyway or the command ends.
      if (!showExclmConfirmMessage(owmMsgBundle.getMessage(
          getOwmMsgID("1600"), false)))
        return;
    }

    // browseDirectory returns null or the chosen path; null or empty ends the command silently.
    walletDir = browseDirectory(defaultDir);

    if ((walletDir != null) && (walletDir.length() > 0))
    {
      // A wallet counts as present when ewallet.p12 or ewallet.der in that directory is readable.
      if (!isWalletExists(walletDir))
      {
        showErrorMessage(owmMsgBundle.getMessage("1602", false));

        return;
      }

      // The verify dialog shows a fixed sample distinguished name as its user name.
      userName = "CN=Alex Sample, OU=security, O=ExampleOrg, C=US";

      OwmtVerifyPasswordDialog owmtverifypassworddialog = new OwmtVerifyPasswordDialog(
          m_frame, owmMsgBundle.getMessage("1601", false));
      owmtverifypassworddialog.setCaption(owmMsgBundle.getMessage("1603", false));
      owmtverifypassworddialog.setUserName(userName);
      owmtverifypassworddialog.show();

      if (owmtverifypassworddialog.isCanceled())
        return;

      boolean loaded = false;

      // Each pass reads the password and tries loadWallet; the update clause shows the dialog
      // again after a retry.
      for (; !owmtverifypassworddialog.isCanceled(); owmtverifypassworddialog.show())
      {
        // The counter caps failed loads: after the third failure the error message 1692 ends the
        // command without a retry prompt, so the user gets three tries in all.
        attempts++;

        String password = owmtverifypassworddialog.getPassword();

        loaded = m_clientObj.loadWallet(walletDir, password);

        if (loaded == true)
          break;

        // Trace: failures one and two each reach the retry prompt; on the third failure attempts
        // is 3 and the command returns.
        if ((attempts >= 3))
        {
          showErrorMessage(owmMsgBundle.getMessage("1692", false));

          return;
        }

        if (showRetryMessage(owmMsgBundle.getMessage("1604", false)))
        {
          // Clearing the password field means the re-shown dialog never carries the rejected
          // password.
          owmtverifypassworddialog.setPassword("");
        }
        else
        {
          loaded = false;

          break;
        }
      }

      if (loaded == false)
        return;

      // The tree and status line are updated only after a successful load.
      m_app.refreshTree();

      showStatus(owmMsgBundle.getMessage("1605", false));

      // Menu state follows the wallet contents: no key pairs disables New, Open and the
      // certificate popups; key pairs but no certificates also disables upload; otherwise only New
      // and Open are disabled.
      int kpCount = m_clientObj.getKpCount();

      if (kpCount == 0)
      {
        String menuCommands[] = getWalletMenuDisabledItems();

        String popupCommands[] =
        { "CERT_REM_CR", "CERT_IMP",
            "CERT_REM_USERCERT", "CERT_EXP_UC",
            "CERT_EXP_CR", "CERT_EXP_WALLET" };

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }
      else if (m_clientObj.getCertCount() == 0)
      {
        String menuCommands[] = getWalletMenuWithUploadDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }
      else
      {
        String menuCommands[] = getWalletMenuDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }

      // The auto-login flag mirrors whether cwallet.sso is readable next to the opened wallet, so
      // later saves keep writing it if it was there.
      boolean ssoExists = isSsoWalletExists(walletDir);

      if (ssoExists)
        m_app.setAutoLoginStatus(true);
      else
        m_app.setAutoLoginStatus(false);
    }
  }

  /**
   * Closes the current wallet after closeSession has had the chance to save it, then disables
   * every wallet-level item and every certificate popup until another wallet is opened.
   */
  protected void closeWallet()
  {
    // closeSession may show save dialogs and always ends with the client closing the wallet, so
    // the menu change below happens after the wallet is gone.
    closeSession();

    m_app.refreshTree();

    String menuCommands[] = getCloseWalletMenuDisabledItems();

    String popupCommands[] =
    { "CERT_CREAT", "CERT_REM_CR",
        "CERT_IMP", "CERT_IMP_TC",
        "CERT_REM_USERCERT", "CERT_REM_TC",
        "CERT_EXP_UC", "CERT_EXP_CR",
        "CERT_EXP_TCR", "CERT_EXP_TC_ALL",
        "CERT_EXP_WALLET" };

    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems(menuCommands, popupCommands);

    showStatus(owmMsgBundle.getMessage("1606", false));
  }

  /**
   * Saves to the wallet's own directory when it has one; otherwise the user browses from the
   * default directory, with an overwrite check when the chosen directory already holds a wallet.
   */
  protected void saveWallet()
  {
    debug("Simple Save");

    // isSaveable false means the client has nothing to write, so the command stops with message
    // 1608.
    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    String walletDir = null;
    walletDir = m_clientObj.getWalletDirectory();

    // A known wallet directory is written straight away with no overwrite prompt, because it is
    // the wallet's own location.
    if ((walletDir != null) && (walletDir.length() > 0))
    {
      storeAsWallet(walletDir);

      return;
    }

    // ask for a new save location else
    walletDir = browseDirectory(m_clientObj.getDefaultDirectory());
    // Directory selected
    debug("saveWallet: walletDir: " + walletDir);

    // A null directory means the browse dialog was dismissed or failed, so nothing is saved.
    if (walletDir == null)
      return;

    if (isWalletExists(walletDir))
    {
      // Declining the overwrite calls saveWallet again; since the wallet directory is still empty,
      // that call browses once more, and this repeats until the user picks a place or dismisses
      // the dialog.
      boolean overwrite = showConfirmMessage(owmMsgBundle.getMessage("1607", false));

      if (overwrite)
        storeAsWallet(walletDir);
      else
        saveWallet();
    }
    else
      storeAsWallet(walletDir);
  }

  /**
   * Stores the wallet in the machine's default directory, creating it if the user agrees, then
   * writes the cwallet.sso file there; the SSO write runs whether the wallet store succeeded or
   * not and without checking the auto-login flag.
   */
  protected void saveSysWallet()
  {
    debug("Save in system default");

    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    // save in the machine default
    String defaultDir = m_clientObj.getDefaultDirectory();

    // check for system default Dir
    if (!isDirExists(defaultDir))
    {
      // Here declining creation, or a failed creation, ends the command, so storeSysWallet only
      // runs once the default directory exists.
      if (showExclmConfirmMessage(owmMsgBundle.getMessage(getOwmMsgID("1591"),
          false)))
      {
        // create if not exists..
        if (!createSubDir(defaultDir))
        {
          showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1800"), false));

          return;
        }
      }
      else
        return;
    }

    // store in Machine default
    if (m_clientObj.storeSysWallet())
      showStatus(owmMsgBundle.getMessage(getOwmMsgID("1609"), false));
    else
      showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1610"), false)
          + m_clientObj.getDefaultDirectory()
          + owmMsgBundle.getMessage("1611", false));

    // save the SSO wallet
    storeSsoWallet(defaultDir);
  }

  /**
   * Writes the wallet to the given directory with storeWallet; on failure it offers Save As, and
   * on success it writes the SSO file too when auto-login is on.
   */
  private void storeWallet(String walletDir)
  {
    boolean stored = m_clientObj.storeWallet(walletDir);

    if (!stored)
    {
      // Accepting this prompt moves to saveAsWallet so the user can pick another location.
      boolean saveAs = showConfirmMessage(owmMsgBundle.getMessage(
          getOwmMsgID("1612"), false));

      if (saveAs)
        saveAsWallet();
    }
    else
    {
      showStatus(owmMsgBundle.getMessage(getOwmMsgID("1613"), false) + walletDir);

      // The SSO file follows the auto-login flag that openWallet or the preferences set.
      boolean autoLogin = m_app.getAutoLoginStatus();

      if (autoLogin)
        storeSsoWallet(walletDir);
    }
  }

  /**
   * Lets the user choose a new location for the wallet, starting from its current directory; a
   * wallet with no directory yet is sent to saveAsDefWallet, which starts from the default
   * directory instead.
   */
  protected void saveAsWallet()
  {
    debug("Save as..");

    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    String walletDir = null;
    walletDir = m_clientObj.getWalletDirectory();

    if ((walletDir != null) && (walletDir.length() > 0))
    {
      // The browse dialog starts in the current wallet directory; a null or empty choice ends Save
      // As without a message.
      walletDir = browseDirectory(walletDir);

      // saveAs cancelled
      debug("Save as: walletDir: " + walletDir);

      if ((walletDir != null) && (walletDir.length() > 0))
      {
        // opening wallet exists
        if (isWalletExists(walletDir))
        {
          // Declining the overwrite starts saveAsWallet over, so the user browses again from the
          // unchanged wallet directory.
          boolean overwrite = showConfirmMessage(owmMsgBundle.getMessage("1615",
              false));

          if (overwrite)
            storeAsWallet(walletDir);
          else
            saveAsWallet();
        }
        else
          storeAsWallet(walletDir);
      }
    }
    else
      saveAsDefWallet();
  }

  /**
   * Save As for a wallet that has no directory yet: browses from the default directory and repeats
   * itself after a declined overwrite.
   */
  private void saveAsDefWallet()
  {
    // adding default name directory

    debug("Save as DefWallet..");

    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    String walletDir = null;
    // default wallet
    walletDir = m_clientObj.getDefaultDirectory();
    // A null or empty choice from the browse dialog ends the command silently.
    walletDir = browseDirectory(walletDir);

    if ((walletDir != null) && (walletDir.length() > 0))
    {
      debug("Save as DefWallet: walletDir: " + walletDir);

      if (isWalletExists(walletDir))
      {
        boolean overwrite = showConfirmMessage(owmMsgBundle.getMessage("1615",
            false));

        if (overwrite)
          storeAsWallet(walletDir);
        else
          saveAsDefWallet();
      }
      else
        storeAsWallet(walletDir);
    }
  }

  /**
   * The common end of the save paths: writes with storeAsWallet, reports the directory on success
   * and writes the SSO file when auto-login is on.
   */
  private void storeAsWallet(String walletDir)
  {
    if (!m_clientObj.storeAsWallet(walletDir))
    {
      showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1614"), false)
          + walletDir);

      // After a failed store the user goes back to Save As; if that store fails again this method
      // runs again, so the cycle lasts until a store succeeds or the user dismisses the browse
      // dialog.
      saveAsWallet();
    }
    else
    {
      showStatus(owmMsgBundle.getMessage(getOwmMsgID("1613"), false) + walletDir);

      boolean autoLogin = m_app.getAutoLoginStatus();

      if (autoLogin)
        storeSsoWallet(walletDir);
    }
  }

  /**
   * Brings the SSO file in line with the auto-login flag: with auto-login on it writes cwallet.sso
   * into the wallet directory, with it off it deletes that file.
   */
  public void exportSsoWallet()
  {
    // Checking autologin status
    boolean autoLogin = m_app.getAutoLoginStatus();
    String walletDir = null;

    if (autoLogin)
    {
      debug("Autologin ON");
      walletDir = m_clientObj.getWalletDirectory();

      // Without a wallet directory there is nowhere to put the SSO file, so the same error message
      // is shown without a path.
      if ((walletDir != null) && (walletDir.length() > 0))
      {
        boolean stored = m_clientObj.storeSSOWallet(walletDir);

        if (!stored)
        {
          showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1618"), false)
              + walletDir);

          return;
        }

        showStatus(owmMsgBundle.getMessage("1616", false));
      }
      else
      {
        showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1618"), false));
      }
    }
    else
    {
      debug("Autologin OFF");

      // check for delete SSO wallet
      boolean deleted = deleteSsoWallet();

      // deleteSsoWallet shows its own error if it throws, so only success needs a status message
      // here.
      if (deleted)
        showStatus(owmMsgBundle.getMessage("1617", false));
    }
  }

  /**
   * Writes cwallet.sso into the given directory; a failure is reported to the user but not
   * returned, so callers carry on either way.
   */
  private void storeSsoWallet(String walletDir)
  {
    boolean stored = m_clientObj.storeSSOWallet(walletDir);

    if (!stored)
    {
      showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1618"), false) + walletDir);

      return;
    }
    debug("SSO Wallet saved successfully in:\n " + walletDir);
  }

  // deletes SSO wallet
  private boolean deleteSsoWallet()
  {
    try
    {
      String walletDir = m_clientObj.getWalletDirectory();
      boolean deleted = true;

      // A wallet with no directory has no SSO file on disk, so this counts as success.
      if (walletDir == null)
        return true;

      // deleteClrWallet returns true unless the delete call throws.
      deleted = deleteClrWallet(walletDir);

      return deleted;
    }
    catch (Exception exception)
    {
      showErrorMessage(owmMsgBundle.getMessage("1620", false));
      debug(exception.toString());
    }
    return false;
  }

  /**
   * Deletes the current wallet's files after the user proves knowledge of its password, then
   * removes the SSO file, closes the wallet and leaves only the commands that need no open wallet
   * enabled.
   */
  protected void deleteWallet()
  {
    OwmoPassword owmopassword = null;
    String walletDir = m_clientObj.getWalletDirectory();
    // isWalletExists returns false for a null directory, so a wallet never saved ends here with
    // the error and the directory text appended.
    boolean ok = isWalletExists(walletDir);

    // wallet does not exist
    if (!ok)
    {
      showErrorMessage(owmMsgBundle.getMessage("1621", false) + walletDir);

      return;
    }

    // get password here
    OwmtDeleteWalletDialog owmtdeletewalletdialog = new OwmtDeleteWalletDialog(
        m_frame, owmMsgBundle.getMessage("1622", false));

    owmtdeletewalletdialog.setWltDirName(walletDir);
    owmtdeletewalletdialog.show();
    int i = 0;
    // Flag set to 1 only by a valid password; the loop below can also end by cancel or a declined
    // retry.
    int accepted = 0;

    // delete only if the password is correct
    for (; !owmtdeletewalletdialog.isCanceled(); owmtdeletewalletdialog.show())
    {
      String password = "";
      password = owmtdeletewalletdialog.getPassword();

      ok = false;

      // Check the password
      ok = m_clientObj.isValidPassword(password);

      if (ok)
      {
        accepted = 1;

        break;
      }

      // A wrong password offers another try; declining leaves accepted at 0.
      boolean retry = showRetryMessage(owmMsgBundle.getMessage("1623", false));

      if (!retry)
        break;
    }

    // accepted becomes 1 only after a valid password. A cancel or a declined retry leaves it 0 and
    // nothing is deleted.
    if (accepted == 0)
      return;

    // Checks again that a wallet file is readable right before deleting.
    ok = isWalletRemovable(walletDir);

    // wallet cannot be removed
    if (!ok)
    {
      showErrorMessage(owmMsgBundle.getMessage("1625", false));
      return;
    }

    // delete wallet & SSO wallet
    m_clientObj.deleteWallet();

    // The SSO file goes too; if that fails an error is shown but the close and menu reset still go
    // ahead.
    ok = deleteSsoWallet();

    if (!ok)
      showErrorMessage(owmMsgBundle.getMessage("1620", false));

    // The in-memory wallet is closed only after its files are removed.
    m_clientObj.closeWallet();

    m_app.refreshTree();

    // disabling the menu items
    String menuCommands[] = getDeleteWalletMenuDisabledItems();

    // With no wallet open every certificate popup is disabled.
    String popupCommands[] =
    { "CERT_CREAT", "CERT_REM_CR",
        "CERT_IMP", "CERT_IMP_TC",
        "CERT_REM_USERCERT", "CERT_REM_TC",
        "CERT_EXP_UC", "CERT_EXP_CR",
        "CERT_EXP_TCR", "CERT_EXP_TC_ALL",
        "CERT_EXP_WALLET" };

    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems(menuCommands, popupCommands);
    showNoteMessage(owmMsgBundle.getMessage("1624", false));
  }

  // end of deleteWallet

  public void changePassWallet()
  {
    // Changes the wallet password after checking, in order, the old password, the strength of the
    // new one and its confirmation; the user can retry each check, declining any retry ends the
    // command, and success ends it at once.
    String oldPassword = null;
    String s1 = null;
    String newPassword = null;
    String confirmPassword = null;

    boolean ok = false;

    OwmtChangeWalletPassDialog owmtchangewalletpassworddialog = new OwmtChangeWalletPassDialog(
        m_frame, owmMsgBundle.getMessage("1626", false));

    owmtchangewalletpassworddialog.setUserName("CN=Alex Sample, OU=security, O=ExampleOrg, C=US");
    owmtchangewalletpassworddialog.show();

    // Each continue returns to the update clause, which shows the dialog again with the user's
    // entries.
    for (; !owmtchangewalletpassworddialog.isCanceled(); owmtchangewalletpassworddialog.show())
    {
      String s4 = null;
      oldPassword = owmtchangewalletpassworddialog.getOldPasswd();
      newPassword = owmtchangewalletpassworddialog.getNewPasswd();
      OwmoPassword owmopassword = new OwmoPassword(newPassword);
      confirmPassword = owmtchangewalletpassworddialog.getConfNewPasswd();

      ok = false;

      // The old password is validated by the client against the open wallet before the new one is
      // looked at.
      ok = m_clientObj.isValidPassword(oldPassword);

      if (!ok)
      {
        s4 = null;

        boolean retry = showRetryMessage(owmMsgBundle.getMessage("1627", false));

        if (!retry)
          return;

        continue;
      }

      ok = owmopassword.verify();

      if (!ok)
      {
        s4 = null;

        boolean retry = showRetryMessage(owmMsgBundle.getMessage("1415", false));

        if (!retry)
          return;

        continue;
      }

      // Only when all three checks pass is the new password given to the client and the status
      // line updated.
      ok = owmopassword.checkEqual(confirmPassword);

      if (ok)
      {
        m_clientObj.setPassword(newPassword);

        showStatus(owmMsgBundle.getMessage("1628", false));

        return;
      }

      s4 = null;

      boolean retry = showRetryMessage(owmMsgBundle.getMessage("1597", false));

      if (!retry)
        return;
    }
  }

  /*
   * Checks if a SSL pattern string is found in the input
   * string keyUsage
   */
  private boolean checkPatternSSL(String keyUsage)
  {
    // A certificate without key usage text is never treated as SSL.
    if (keyUsage == null)
      return false;

    int notFound = -1;

    // A case-sensitive substring search: any key usage text that contains "SSL" anywhere matches,
    // and "ssl" in lower case does not.
    if (keyUsage.indexOf("SSL") == notFound)
      return false;

    return true;
  }

  /*
   * Checks if there are any SSL Certificates in the
   * users Certificate list. Returns the Distinguished Name
   * of the first User Entry with SSL as the KeyUsage
   */
  private String checkCertsForSSL()
  {
    // With no key pairs there is no certificate to scan.
    int kpCount = m_clientObj.getKpCount();

    if (kpCount == 0)
      return null;

    for (int index = 0; index < kpCount; index++)
    {
      int status = m_clientObj.getCertStatus(index);

      // Only entries with status 2 are read as user certificates, the same status that
      // removeUserCertificate and exportUserCertificate require.
      if (status == 2)
      {
        OwmoCertificate owmocertificate = m_clientObj.getUserCert(index);

        // The first matching entry wins; its subject name becomes the DN for an SSL upload.
        if (checkPatternSSL(owmocertificate.getKeyUsage()))
        {
          return owmocertificate.getSubjectName();
        }
      }
    }
    return null;
  }

  /*
   * Checks if the cert at the given index is a SSL cert
   */
  private boolean isSSLCert(int index)
  {
    // Indexes past the key-pair count are rejected before the client is asked for a status.
    if (index >= m_clientObj.getKpCount())
      return false;

    if (m_clientObj.getCertStatus(index) != 2)
      return false;

    OwmoCertificate owmocertificate = m_clientObj.getUserCert(index);

    if (checkPatternSSL(owmocertificate.getKeyUsage()))
      return true;

    return false;
  }

  /**
   * Publishes the wallet to an LDAP directory, first offering to save unsaved changes, then taking
   * one of two routes chosen by whether an SSL user certificate exists; server and port entries
   * are remembered in OwmaProperties between runs.
   */
  protected void uploadWallet()
  {
    String server = null;
    String sslPort = null;
    String title = null;
    String port = "";
    String s4 = "";
    boolean uploaded = false;
    String userDN = null;
    String dnTitle = null;
    String passwordTitle = null;

    debug("Uploading the Wallet...");

    // check if wallet is saved or not
    if (!m_clientObj.isSaved())
    {
      debug("Wallet needs to be saved...");

      // ask to save the wallet
      boolean saveFirst = showConfirmMessage(owmMsgBundle.getMessage("1403", false));

      // Declining the save prompt ends the upload; accepting runs saveWallet, whose outcome is not
      // checked before the upload goes on.
      if (!saveFirst)
        return;

      saveWallet();
    }

    // check for certs with SSL extension
    userDN = checkCertsForSSL();

    // A non-null DN means an SSL certificate was found, so the upload uses that DN and the SSL
    // port; otherwise the user must give a DN, and the S/MIME port is used.
    if (userDN != null)
    {
      // SSL certificate exist
      debug("A Certificate with key usage SSL exists...");
      // service and default port
      server = OwmaProperties.getProperty("LDAPServer");
      // The server and port fields are prefilled from the stored properties, so the last values
      // used appear again.
      sslPort = OwmaProperties.getProperty("LDAPsslPort");
      title = owmMsgBundle.getMessage("1417", false);

      // get service and port name here
      OwmtServPortDialog owmtservportdialog = new OwmtServPortDialog(m_frame,
          title);

      owmtservportdialog.setServer(server);
      owmtservportdialog.setPort(sslPort);
      owmtservportdialog.show();

      // A cancel on the first showing ends the command before the properties are touched.
      if (owmtservportdialog.isCanceled())
        return;

      for (; !owmtservportdialog.isCanceled(); owmtservportdialog.show())
      {
        server = owmtservportdialog.getServer();
        port = owmtservportdialog.getPort();

        // Empty server or port gets a retry prompt; declining returns before the properties are
        // written.
        if ((server == null) || (server.length() <= 0) || (port == null) || (port.length() <= 0))
        {
          boolean retry = showRetryMessage(owmMsgBundle.getMessage("1404",
              false));

          if (retry)
            continue;
          else
            return;
        }

        // The DN from the certificate is used, no directory password is passed and the final flag
        // is true for this SSL route.
        uploaded = m_clientObj.uploadWallet(server, port, userDN, null, true);
        break;
      }

      // Properties are written before the cancel check, so on a cancel after a retry the values
      // read on the last pass are stored.
      OwmaProperties.setProperty("LDAPServer", server);
      OwmaProperties.setProperty("LDAPsslPort", port);
      OwmaProperties.saveProperties();

      // A cancel leaves uploaded false, so returning here keeps the failure message from showing.
      if (owmtservportdialog.isCanceled())
        return;

      if (!uploaded)
      {
        // export wallet was not successful
        showErrorMessage(owmMsgBundle.getMessage("1402", false));
        return;
      }
    }
    else
    {
      // SSL certificate not available
      debug("NO Certs with keyUsage SSL exists...");
      // service and port name, distinguished name
      server = OwmaProperties.getProperty("LDAPServer");
      // The DN route starts from the stored S/MIME port, not the SSL port.
      port = OwmaProperties.getProperty("LDAPsmimePort");
      dnTitle = owmMsgBundle.getMessage("1418", false);

      // get service or port name, distinguished name here
      OwmtDnServPortDialog owmtdnservportdialog = new OwmtDnServPortDialog(
          m_frame, dnTitle);

      owmtdnservportdialog.setServer(server);
      owmtdnservportdialog.setPort(port);
      owmtdnservportdialog.show();

      if (owmtdnservportdialog.isCanceled())
        return;

      for (; !owmtdnservportdialog.isCanceled(); owmtdnservportdialog.show())
      {
        server = owmtdnservportdialog.getServer();
        port = owmtdnservportdialog.getPort();

        userDN = owmtdnservportdialog.getUser();

        // All three fields must be non-empty before an upload is tried.
        if ((server == null) || (server.length() <= 0) || (port == null) || (port.length() <= 0) || (userDN == null) || (userDN.length() <= 0))
        {
          boolean retry = showRetryMessage(owmMsgBundle.getMessage("1404",
              false));

          if (retry)
            continue;
          else
            return;
        }

        // The first try passes no directory password; only if it fails is the user asked for one
        // below.
        uploaded = m_clientObj.uploadWallet(server, port, userDN, null, false);

        break;
      }

      OwmaProperties.setProperty("LDAPServer", server);
      OwmaProperties.setProperty("LDAPsmimePort", port);
      OwmaProperties.saveProperties();

      if (owmtdnservportdialog.isCanceled())
        return;

      // When the password-less upload fails, the user is asked for a directory password and the
      // upload is tried once more with it.
      if (!uploaded)
      {
        // export wallet was not successful
        // password for directory required
        passwordTitle = owmMsgBundle.getMessage("1418", false);

        // get directory password from user
        OwmtDirPassDialog owmtdirpassdialog = new OwmtDirPassDialog(m_frame, passwordTitle);

        owmtdirpassdialog.show();

        if (owmtdirpassdialog.isCanceled())
          return;

        for (; !owmtdirpassdialog.isCanceled(); owmtdirpassdialog.show())
        {
          String password = owmtdirpassdialog.getPassword();

          // An empty password offers a retry; declining ends the command without a failure
          // message.
          if ((password == null) || (password.length() <= 0))
          {
            boolean retry = showRetryMessage(owmMsgBundle.getMessage("1596",
                false));

            if (retry)
              continue;
            else
              return;
          }

          // Same server, port and DN as the first try, now with the directory password.
          uploaded = m_clientObj.uploadWallet(server, port, userDN, password, false);

          break;
        }

        if (owmtdirpassdialog.isCanceled())
          return;

        if (!uploaded)
        {
          // export wallet was not successful
          showErrorMessage(owmMsgBundle.getMessage("1402", false));
          return;
        }
      }
    }
    // export wallet was successful
    showStatus(owmMsgBundle.getMessage("1401", false));

    return;
  }

  /**
   * Fetches a wallet from an LDAP directory with a DN, directory password, server and port, asks
   * before replacing an already open wallet, opens the download, trying the directory password
   * first and then up to three wallet passwords, and sets the menus from its contents.
   */
  protected void downloadWallet()
  {
    OwmoPassword owmopassword = null;
    String s = null;
    String s1 = "";
    String password = "";
    String s3 = null;
    String s4 = null;
    boolean ok = false;
    boolean walletExisted = false;
    int attempts = 0;

    // check if wallet exists
    walletExisted = m_clientObj.isWalletExists();

    // get user distinguished name, password and service information

    String server = null;
    // Server and port are prefilled from the stored properties, with the S/MIME port as the port.
    server = OwmaProperties.getProperty("LDAPServer");

    String port = null;
    port = OwmaProperties.getProperty("LDAPsmimePort");

    String title = null;
    title = owmMsgBundle.getMessage("1631", false);
    // Get distinguished name, directory password, service and port name here.
    OwmtDnPassServPortDialog owmtdnpassservportdialog = new OwmtDnPassServPortDialog(
        m_frame, title);
    owmtdnpassservportdialog.setServer(server);
    owmtdnpassservportdialog.setPort(port);
    owmtdnpassservportdialog.show();

    if (owmtdnpassservportdialog.isCanceled())
      return;

    for (; !owmtdnpassservportdialog.isCanceled(); owmtdnpassservportdialog.show())
    {
      String userDN = null;
      userDN = owmtdnpassservportdialog.getUser();
      password = owmtdnpassservportdialog.getPassword();
      server = owmtdnpassservportdialog.getServer();
      port = owmtdnpassservportdialog.getPort();

      // All four fields must be non-empty before a download is tried; declining the retry ends the
      // command.
      if ((userDN == null) || (userDN.length() <= 0) || (password == null) || (password.length() <= 0) || (server == null) || (server.length() <= 0) || (port == null) || (port.length() <= 0))
      {
        ok = false;

        boolean retry = showRetryMessage(owmMsgBundle.getMessage("1404", false));

        if (retry)
          continue;
        else // if retry is false, return
          return;
      }

      ok = m_clientObj.downloadWallet(server, port, userDN, password);

      break;
    }

    // As in uploadWallet, the properties are written before the cancel check, so the values read
    // on the last pass are kept.
    OwmaProperties.setProperty("LDAPServer", server);
    OwmaProperties.setProperty("LDAPsmimePort", port);
    OwmaProperties.saveProperties();

    if (owmtdnpassservportdialog.isCanceled())
      return;

    // The flag is still false when the dialog was cancelled, but that case has already returned
    // above.
    if (!ok)
    {
      // download wallet was not successful
      showErrorMessage(owmMsgBundle.getMessage("1406", false));
      return;
    }

    // check if wallet really exists and ask for confirmation if required
    if ((walletExisted == true))
    {
      // walletExisted was read before the download, so this confirmation shows only when a wallet
      // already existed. Declining it leaves the downloaded wallet unopened.
      boolean overwrite = showConfirmMessage(owmMsgBundle.getMessage("1407", false));

      // Declining keeps the current wallet; the downloaded copy is never opened.
      if (!overwrite)
        return;
    }

    int openPasswordFlag = 0;
    // open downloaded wallet
    ok = m_clientObj.openDownloadedWallet(password);

    // The first open attempt reuses the directory password; only if it fails is the user asked for
    // the wallet password.
    if (!ok)
    {
      OwmtVerifyPasswordDialog owmtverifypassworddialog = new OwmtVerifyPasswordDialog(
          m_frame, owmMsgBundle.getMessage("1601", false));
      owmtverifypassworddialog.setCaption(owmMsgBundle.getMessage("1603", false));

      owmtverifypassworddialog.show();

      if (owmtverifypassworddialog.isCanceled())
        return;

      boolean opened = false;

      // Same three-try rule as openWallet: the third failed open shows message 1692 and ends the
      // command.
      for (; !owmtverifypassworddialog.isCanceled(); owmtverifypassworddialog.show())
      {
        attempts++;

        String walletPassword = owmtverifypassworddialog.getPassword();
        opened = m_clientObj.openDownloadedWallet(walletPassword);

        if (opened == true)
          break;

        if (attempts >= 3)
        {
          showErrorMessage(owmMsgBundle.getMessage("1692", false));

          return;
        }

        // Here the retry prompt comes before the field is cleared, and declining leaves the loop
        // with opened false.
        boolean retry = showRetryMessage(owmMsgBundle.getMessage("1604", false));

        if (!retry)
          break;

        owmtverifypassworddialog.setPassword("");
      }

      if (!opened)
      {
        // opening the downloaded wallet was not successful
        showErrorMessage(owmMsgBundle.getMessage("1416", false));
        return;
      }
    }

    m_app.refreshTree();

    showStatus(owmMsgBundle.getMessage("1405", false));

    // modify menu
    int kpCount = m_clientObj.getKpCount();

    // Unlike openWallet, a wallet with no key pairs also gets the upload item disabled here.
    if (kpCount == 0)
    {
      String menuCommands[] = getWalletMenuWithUploadDisabledItems();

      String popupCommands[] =
      { "CERT_REM_CR", "CERT_IMP",
          "CERT_REM_USERCERT", "CERT_EXP_UC",
          "CERT_EXP_CR", "CERT_EXP_WALLET" };

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }
    else if (m_clientObj.getCertCount() == 0)
    {
      String menuCommands[] = getWalletMenuWithUploadDisabledItems();

      String popupCommands[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }
    else
    {
      String menuCommands[] = getWalletMenuDisabledItems();

      String popupCommands[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }

    debug("We are at the end of download in OwmaComm");
  }

  // Login to LDAP directory to get Oracle Wallet Entries
  protected void loginWallet()
  {
    // Get the username and password here
    String title = owmMsgBundle.getMessage("1037", false);
    // The dialog is shown modally; no field of it is read in this method.
    OwmtLoginDialog owmtlogindialog = new OwmtLoginDialog(m_frame, title);
    owmtlogindialog.show();
  }

  protected void logoutWallet()
  {
    // Logout from the LDAP server
    boolean confirmed = showConfirmMessage(owmMsgBundle.getMessage("1633", false));
  }

  /*
   * Preferences Wallet
   */
  protected void preferencesWallet()
  {
    // Show the wallet preferences in the property panel
    OwmtWalletPrefGuiObject owmtwalletprefguiobject = new OwmtWalletPrefGuiObject(
        m_clientObj, owmMsgBundle.getMessage("1634", false), m_app);
    ((TreeDetailAppComponent) m_app).getTreeDetail().showPropertyPanel(
        owmtwalletprefguiobject);
  }

  /*
   * isExitAllowed() implementation for OWMA @
   * actionPerformed()/windowClosing()
   */
  public boolean isExitAllowed()
  {
    // Decides whether the application may close; every path that returns true leaves no unsaved
    // changes the user wanted kept.
    boolean confirmed = false;

    // A null client means the session was already closed by an earlier exit, so exit is allowed at
    // once.
    if (m_clientObj == null)
      return true;

    // return true if wallet has nothing to save
    if (m_clientObj.isSaveable() == false)
      return true;

    // return true if wallet is already saved
    if (m_clientObj.isSaved() == true)
      return true;

    // Only a saveable, unsaved wallet reaches this prompt; declining it cancels the exit.
    confirmed = showExclmConfirmMessage(owmMsgBundle.getMessage("1688", false));

    if (confirmed)
    {
      // close wallet will save wallet ( if required )
      closeSession();
      // Clearing the reference makes a later call return true at the null check without prompting
      // again.
      m_clientObj = null;

      return true;
    }
    else
    {
      // operation cancelled
      return false;
    }
  }

  /**
   * Closes the session first because closeSession needs the client, then drops the reference and
   * ends the application.
   */
  protected void exitWalletManager()
  {
    closeSession();
    m_clientObj = null;
    // Terminate the application
    m_webApp.exit();
  }

  /**
   * Offers to save a changed wallet, writes the SSO file for a saved wallet when auto-login is on,
   * and always closes the wallet in the client at the end, even when the user declines to save.
   */
  private void closeSession()
  {
    // check if wallet is saved... ( open - tampered )
    if (m_clientObj.isSaveable() == true)
    {
      // The save prompt appears only for a wallet that is saveable and unsaved; a wallet that is
      // not saveable goes straight to the close.
      if (!m_clientObj.isSaved())
      {
        boolean save = showConfirmMessage(owmMsgBundle.getMessage("1635",
            false));

        if (save)
        {
          String walletDir = m_clientObj.getWalletDirectory();
          debug("CloseSession: " + walletDir);

          // An existing wallet file in the current directory brings an overwrite prompt: yes
          // writes there, no goes to Save As; with no wallet file there Save As is used directly.
          if (isWalletExists(walletDir))
          {
            boolean overwrite = showConfirmMessage(owmMsgBundle.getMessage("1636",
                false));

            if (overwrite)
              storeAsWallet(walletDir);
            else
              saveAsWallet();
          }
          else
            saveAsWallet();
        }
      }
      else
      {
        String walletDir = m_clientObj.getWalletDirectory();
        debug("Wallet Directory:" + walletDir + ":");

        // An already saved wallet still gets its SSO file refreshed before closing when auto-login
        // is on and the wallet has a directory.
        if ((walletDir != null) && (walletDir.length() > 0))
        {
          // save the SSO wallet
          boolean autoLogin = m_app.getAutoLoginStatus();

          if (autoLogin)
            storeSsoWallet(walletDir);
        }
      }
    } // if save true

    // Runs on every path, so the wallet is closed whatever the user chose above.
    m_clientObj.closeWallet();
  }

  // end of close session

  protected void createCertificateReq()
  {
    // Collects the parts of a distinguished name, lets the user edit the whole DN in an advanced
    // dialog if asked, creates the request with the chosen key size and resets the menus.
    int i = 0;
    String title = owmMsgBundle.getMessage("1637", false);
    boolean created = true;
    String commonName = null;
    String orgUnit = null;
    String org = null;
    String locality = null;
    String state = null;
    String country = null;
    int keySize = 0;
    String dn = new String();
    String s8 = new String();
    String requestDn = null;
    OwmtAdvDnDialog owmtadvdndialog;

    boolean domestic = false;
    // The domestic flag from the client is passed on to the request dialog.
    domestic = m_clientObj.isDomesticVer();
    OwmtCreateCertReqDialog owmtcreatecertreqdialog;

    // prefill the dialog with the DN of the first certificate request
    if (m_clientObj.getKpCount() > 0)
    {
      // When key pairs already exist, the dialog is prefilled from the first request's DN so a new
      // request can reuse it.
      String firstDn = m_clientObj.getFirstCertReqDN();
      debug(" DN GOT: " + firstDn);
      owmtcreatecertreqdialog = new OwmtCreateCertReqDialog(m_frame, title, firstDn);
    }
    else
      owmtcreatecertreqdialog = new OwmtCreateCertReqDialog(m_frame, title);

    owmtcreatecertreqdialog.setDomesticVersion(domestic);
    owmtcreatecertreqdialog.show();

    // A cancel on the first showing ends the command with nothing created.
    if (owmtcreatecertreqdialog.isCanceled())
      return;

    // to get the second screen for advanced parameters in field dialog box.
    boolean accepted = false;

    // The loop condition only checks for cancel; it ends through a break once a DN is accepted, a
    // return after a declined retry, or a cancel of the main dialog.
    for (boolean dnValid = true; !owmtcreatecertreqdialog.isCanceled();)
    {
      boolean hasCommonName = false;
      commonName = owmtcreatecertreqdialog.getUserName();
      orgUnit = owmtcreatecertreqdialog.getOrgUnit();
      org = owmtcreatecertreqdialog.getOrg();
      locality = owmtcreatecertreqdialog.getLocality();
      state = owmtcreatecertreqdialog.getState();
      country = owmtcreatecertreqdialog.getCountry();
      keySize = owmtcreatecertreqdialog.getKeySz();
      // The DN is built as C first, then ST, L, O, OU and CN, each added only when non-empty; for
      // example country GB, locality Leeds and common name web01 give "C=GB, L=Leeds, CN=web01".
      dn = "C=" + country;

      // Country is always included, even when empty, while every other part needs a non-empty
      // value.
      if ((state != null) && (state.length() > 0))
        dn = dn + ", ST=" + state;

      if ((locality != null) && (locality.length() > 0))
        dn = dn + ", L=" + locality;

      if ((org != null) && (org.length() > 0))
        dn = dn + ", O=" + org;

      if ((orgUnit != null) && (orgUnit.length() > 0))
        dn = dn + ", OU=" + orgUnit;

      // Only the common name is required on the normal route; hasCommonName decides the retry
      // below.
      if ((commonName != null) && (commonName.length() > 0))
      {
        hasCommonName = true;
        dn = dn + ", CN=" + commonName;
      }

      // requestDn goes through reverseToken once here, for the advanced dialog, and again before
      // the request is created. Changing either call changes the DN that reaches
      // createCertificateRequest.
      requestDn = OwmoClient.reverseToken(dn);

      // The advanced route shows the whole DN for editing and does not require a common name
      // field.
      if (owmtcreatecertreqdialog.isAdvanced())
      {
        // The advanced flag is cleared first, so if the main dialog shows again it takes the
        // normal route unless the user asks for advanced again.
        owmtcreatecertreqdialog.setAdvanced(false);

        owmtadvdndialog = new OwmtAdvDnDialog(m_frame, owmMsgBundle.getMessage(
            "1638", false));

        owmtadvdndialog.setKeySize(keySize);
        owmtadvdndialog.setDn(requestDn);

        owmtadvdndialog.show();

        // Cancelling the advanced dialog goes back to the main dialog, not out of the command.
        if (owmtadvdndialog.isCanceled())
        {
          dnValid = false;
          owmtcreatecertreqdialog.show();
          continue;
        }

        dnValid = true;
        requestDn = owmtadvdndialog.getDn();

        // An empty edited DN is rejected with message 1639 and the main dialog shows again.
        if ((requestDn == null) || (requestDn.length() <= 0))
        {
          dnValid = false;
          showErrorMessage(owmMsgBundle.getMessage("1639", false));
          owmtcreatecertreqdialog.show();
        }
        else
        {
          accepted = true;

          break;
        }
      }
      else // advanced
      {
        // Without a common name the user may retry or leave; a retry shows the main dialog again
        // with the entries kept.
        if (hasCommonName == false)
        {
          boolean retry = showRetryMessage(owmMsgBundle.getMessage("1640",
              false));

          if (!retry)
          {
            dnValid = false;
            return;
          }
          owmtcreatecertreqdialog.show();
        }
        else
        // usual mode
        {
          // The main dialog is hidden before the request is created.
          owmtcreatecertreqdialog.setVisible(false);
          accepted = true;

          break;
        }
      } //advanced
    } //while

    if (owmtcreatecertreqdialog.isCanceled())
      return;

    // The DN passes through reverseToken again here, whether it came from the normal route or was
    // typed in the advanced dialog.
    requestDn = OwmoClient.reverseToken(requestDn);

    debug("Certificate Request DN: " + requestDn);

    boolean requested = false;
    // The key size is the one read from the main dialog on the last pass.
    requested = m_clientObj.createCertificateRequest(requestDn, keySize);

    if (requested)
    {
      debug("Create Cert req. successsful.");
      created = true;
    }
    else
    {
      showErrorMessage(owmMsgBundle.getMessage("1641", false));
      created = false;
    }

    if (created)
    {
      m_app.refreshTree();

      // Both branches show message 1081; they differ only in whether upload is disabled, which
      // happens when there are no certificates.
      int certCount = m_clientObj.getCertCount();

      if (certCount == 0)
      {
        String menuCommands[] = getWalletMenuWithUploadDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);

        showNoteMessage(owmMsgBundle.getMessage("1081", false));
      }
      else
      {
        String menuCommands[] = getWalletMenuDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);

        showNoteMessage(owmMsgBundle.getMessage("1081", false));
      }
    }
  }

  // Get the Selection Component details
  private int getSelectionCRId(String type, String prefix)
  {
    // Returns the number after the prefix in a selection type, or -1; for example "CERT12" gives
    // 12 and "CERT 3" gives 3 after trimming.
    int id = -1;

    try
    {
      // A type without the prefix gives -1, as do a suffix that is not a number and a null type,
      // whose exceptions are caught and logged.
      if (type.startsWith(prefix))
      {
        String suffix = type.substring(prefix.length());
        id = Integer.parseInt(suffix.trim());
      }
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
    }

    return id;
  }

  /**
   * Finds the key-pair index of the first selected tree node from its type, reporting message 1408
   * for no selection or an unreadable type; -1 tells callers to stop.
   */
  private int getSelectedCRIndex()
  {
    Selection aselection[] = null;
    BaseAppComponent baseappcomponent = null;
    Selection selection = null;
    String type = null;
    int index = -1;

    try
    {
      baseappcomponent = (BaseAppComponent) m_app;

      aselection = baseappcomponent.getSelectionManager().getAllSelections();

      // Only the first selection is used, even when several nodes are selected.
      if (aselection != null && aselection.length > 0 && aselection[0] != null)
      {
        selection = aselection[0];
      }

      if (selection == null)
      {
        debug("Unable to read CR selection");
        showErrorMessage(owmMsgBundle.getMessage("1408", false));

        return index;
      }

      type = selection.getType();
      // Request nodes use the plain CERT prefix with no separator, the same as
      // getSelectedCertIndex.
      index = getSelectionCRId(type, "CERT");

      if (index < 0)
      {
        showErrorMessage(owmMsgBundle.getMessage("1408", false));
      }

      debug("Selected CR index= " + index);

      // The current selection component is cleared after the index is read.
      baseappcomponent.setCurrentSelectionComponent(null);
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
      showErrorMessage(owmMsgBundle.getMessage("1408", false));
      index = -1;
    }

    return index;
  }

  /**
   * Gets certificate text from the user by paste or from a file and turns it into PEM form;
   * returns null when the user cancels and an empty string when the text is empty or unusable.
   */
  private String getB64CertificateString(String title)
  {
    String certText = null;
    OwmtImpCertOptionDialog owmtimpcertoptiondialog = new OwmtImpCertOptionDialog(
        m_frame, title);
    owmtimpcertoptiondialog.show();

    // A cancel before any choice returns null, which callers treat as a silent abort.
    if (owmtimpcertoptiondialog.isCanceled())
    {
      return null;
    }

    // Each pass asks paste or file; a cancelled paste dialog or an incomplete file choice goes
    // back to this question through the update clause.
    for (; !owmtimpcertoptiondialog.isCanceled(); owmtimpcertoptiondialog.show())
    {
      boolean cutPaste = owmtimpcertoptiondialog.doCutPasteCertificate();

      // The paste route reads the base64 text typed into the import dialog.
      if (cutPaste)
      {
        OwmtImpCertDialog owmtimpcertdialog = new OwmtImpCertDialog(m_frame, title);
        owmtimpcertdialog.show();

        if (owmtimpcertdialog.isCanceled())
        {
          continue;
        }

        certText = owmtimpcertdialog.getB64CertReq();

        // Empty pasted text is turned into "" so the caller shows its import error instead of
        // treating it as a cancel.
        if ((certText == null) || (certText.length() <= 0))
        {
          certText = new String("");
        }
        break;
      }

      // The file dialog opens in the wallet directory when the wallet has one.
      FileDialog filedialog = new FileDialog(m_frame, title, FileDialog.LOAD);
      String walletDir = m_clientObj.getWalletDirectory();

      if (walletDir != null)
        filedialog.setDirectory(walletDir);

      filedialog.show();
      String dir = filedialog.getDirectory();
      String file = filedialog.getFile();

      // A dismissed file dialog gives a null directory or file name, which goes back to the option
      // dialog.
      if ((dir == null) || (dir.length() < 1) || (file == null) || (file.length() < 1))
      {
        continue;
      }

      // The client reads the certificate text from the chosen file.
      certText = m_clientObj.getB64CertFromFile(dir, file);

      if ((certText == null) || (certText.length() <= 0))
      {
        certText = new String("");
      }
      break;
    }

    // After a cancel of the re-shown option dialog certText is still null, so null is returned.
    if (certText != null)
    {
      certText = certText.trim();

      // Text that begins with "M" is wrapped in the PEM header and footer lines; for example
      // "Mabc" becomes the header, a newline, "Mabc", a newline and the footer.
      if (certText.startsWith("M"))
        certText = "-----BEGIN CERTIFICATE-----\n" + certText + "\n-----END CERTIFICATE-----";
      else if (certText.startsWith("-----BEGIN CERTIFICATE-----\n".trim()))
      {
        // Text that starts with the header but lacks the footer becomes "", since trim removes the
        // newline from both marker strings before the compare; text starting with anything else is
        // returned unchanged.
        if (!certText.endsWith("\n-----END CERTIFICATE-----".trim()))
        {
          certText = new String("");
        }
      }
    }

    return certText;
  }

  /**
   * Asks for the certificate text and passes it to the private overload, which does nothing more
   * on a null result from a cancel.
   */
  protected void importCertificate()
  {
    String s = null;
    s = owmMsgBundle.getMessage("1643", false);

    s = getB64CertificateString(s);
    importCertificate(s);
  }

  /**
   * Installs a user certificate, offering to import the trusted certificate first when the client
   * reports status -1, then trying the same text again; every path returns false and callers here
   * do not use the value.
   */
  private boolean importCertificate(String certText)
  {
    int status = 0;

    // null means the user cancelled, so no message is shown.
    if (certText == null)
      return false;

    if (certText.length() <= 0)
    {
      showErrorMessage(owmMsgBundle.getMessage("1645", false));

      return false;
    }
    else
    {
      // Status 0 means installed: the key-pair state is refreshed before the tree so the new
      // certificate appears.
      status = m_clientObj.installB64Cert("NZDST_CERTIFICATE", certText);

      if (status == 0)
      {
        m_clientObj.updateStatusKpcount();

        m_app.refreshTree();

        showStatus(owmMsgBundle.getMessage("1644", false));

        String menuCommands[] = getWalletMenuDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }
      else if (status == -1)
      {
        // For status -1 the user can import a trusted certificate; only if that succeeds is the
        // same certificate text installed again by this method.
        boolean ok = showConfirmMessage(owmMsgBundle.getMessage("1693", false));

        if (ok)
        {
          ok = importTrustedCertificate();

          if (ok)
            importCertificate(certText);
        }
      }
      else
      {
        showErrorMessage(owmMsgBundle.getMessage("1645", false));

        return false;
      }
    }

    return false;
  } // importCertificate

  // Trusted certificate import
  protected boolean importTrustedCertificate()
  {
    // Installs a trusted certificate from pasted or file text and returns true only when the
    // client reports status 0.
    String s = null;
    boolean imported = false;
    s = owmMsgBundle.getMessage("1646", false);
    s = getB64CertificateString(s);

    // null from a cancel returns false with no message; empty text shows message 1647.
    if (s == null)
    {
      return false;
    }

    if (s.length() <= 0)
    {
      showErrorMessage(owmMsgBundle.getMessage("1647", false));

      return false;
    }
    else
    {
      // Trusted certificates use the install type NZDST_CLEAR_PTP; user certificates use
      // NZDST_CERTIFICATE.
      int status = m_clientObj.installB64Cert("NZDST_CLEAR_PTP", s);

      if (status == 0)
        imported = true;
      else
      {
        showErrorMessage(owmMsgBundle.getMessage("1647", false));

        return false;
      }
    }

    if (imported)
    {

      // The menu state follows the same three cases as openWallet, except that no key pairs also
      // disables upload.
      int kpCount = m_clientObj.getKpCount();

      if (kpCount == 0)
      {

        String menuCommands[] = getWalletMenuWithUploadDisabledItems();

        String popupCommands[] =
        { "CERT_REM_CR", "CERT_IMP",
            "CERT_REM_USERCERT", "CERT_EXP_UC",
            "CERT_EXP_CR", "CERT_EXP_WALLET" };

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }
      else if (m_clientObj.getCertCount() == 0)
      {
        String menuCommands[] = getWalletMenuWithUploadDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }
      else
      {
        String menuCommands[] = getWalletMenuDisabledItems();

        String popupCommands[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(menuCommands, popupCommands);
      }

      m_app.refreshTree();

      showStatus(owmMsgBundle.getMessage("1648", false));
    }

    return imported;
  }

  /**
   * Same as getSelectedCRIndex but for trusted-certificate nodes, reporting message 1649 and
   * parsing with the TC prefix.
   */
  private int getSelectedTCIndex()
  {
    Selection aselection[] = null;
    BaseAppComponent baseappcomponent = null;
    Selection selection = null;
    String type = null;
    int index = -1;

    try
    {

      baseappcomponent = (BaseAppComponent) m_app;

      aselection = baseappcomponent.getSelectionManager().getAllSelections();

      if (aselection != null && aselection.length > 0 && aselection[0] != null)
      {
        selection = aselection[0];
      }

      if (selection == null)
      {
        debug("Unable to read TC selection");
        showErrorMessage(owmMsgBundle.getMessage("1649", false));

        return index;
      }

      type = selection.getType();
      // getSelectionTCId adds ":" to the prefix, so "TC:4" gives 4 and "TC4" gives -1.
      index = getSelectionTCId(type, "TC");

      if (index < 0)
      {
        showErrorMessage(owmMsgBundle.getMessage("1649", false));
      }

      debug("Selected TC index= " + index);

      baseappcomponent.setCurrentSelectionComponent(null);
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
      showErrorMessage(owmMsgBundle.getMessage("1649", false));
      index = -1;
    }

    return index;
  }

  /**
   * Same parse as getSelectionCRId: "CERT7" gives 7, and a mismatched or non-numeric suffix gives
   * -1.
   */
  private int getSelectionCertId(String type, String prefix)
  {
    int id = -1;

    try
    {
      if (type.startsWith(prefix))
      {
        String suffix = type.substring(prefix.length());
        id = Integer.parseInt(suffix.trim());
      }
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
    }

    return id;
  }

  /**
   * Same as getSelectedCRIndex but reporting message 1409; user-certificate nodes share the CERT
   * prefix with request nodes.
   */
  private int getSelectedCertIndex()
  {
    Selection aselection[] = null;
    BaseAppComponent baseappcomponent = null;
    Selection selection = null;
    String type = null;
    int index = -1;

    try
    {

      baseappcomponent = (BaseAppComponent) m_app;

      aselection = baseappcomponent.getSelectionManager().getAllSelections();

      if (aselection != null && aselection.length > 0 && aselection[0] != null)
      {
        selection = aselection[0];
      }

      if (selection == null)
      {
        debug("Unable to read Cert selection");
        showErrorMessage(owmMsgBundle.getMessage("1409", false));

        return index;
      }

      type = selection.getType();
      index = getSelectionCertId(type, "CERT");

      if (index < 0)
      {
        showErrorMessage(owmMsgBundle.getMessage("1409", false));
      }

      debug("Selected CERT index= " + index);

      baseappcomponent.setCurrentSelectionComponent(null);

    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
      showErrorMessage(owmMsgBundle.getMessage("1409", false));
      index = -1;
    }

    return index;
  }

  // need to make sure the removal of a certificate works properly
  protected void removeCertificateReq()
  {
    // Removes the selected certificate request after a confirmation; only entries with status 1
    // qualify.
    int index = 0;
    index = getSelectedCRIndex();

    if (index < 0)
      return;

    // An index at or past the key-pair count is rejected before any status is read.
    if (index >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    int status = 0;
    status = m_clientObj.getCertStatus(index);

    if (status != 1)
    {
      // An entry with status 2 gets its own message (1414) rather than the general one.
      if (m_clientObj.getCertStatus(index) == 2)
      {
        showErrorMessage(owmMsgBundle.getMessage("1414", false));
        return;
      }
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    boolean ok = showExclmConfirmMessage(owmMsgBundle.getMessage("1410",
        false));

    if (!ok)
      return;

    ok = m_clientObj.deleteCertificateReq(index);
    if (!ok)
    {
      showErrorMessage(owmMsgBundle.getMessage("1411", false));

      return;
    }

    // The key-pair state is refreshed before the counts are read, so the menu choice reflects the
    // removal.
    m_clientObj.updateStatusKpcount();

    int kpCount = m_clientObj.getKpCount();

    if (kpCount == 0)
    {
      String menuCommands[] = getWalletMenuWithUploadDisabledItems();

      String popupCommands[] =
      { "CERT_REM_CR", "CERT_IMP",
          "CERT_REM_USERCERT", "CERT_EXP_UC",
          "CERT_EXP_CR", "CERT_EXP_WALLET" };

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }
    else if (m_clientObj.getCertCount() == 0)
    {
      String menuCommands[] = getWalletMenuWithUploadDisabledItems();

      String popupCommands[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }
    else
    {
      String menuCommands[] = getWalletMenuDisabledItems();

      String popupCommands[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }

    m_app.refreshTree();
  }

  /**
   * Removes the selected user certificate after a confirmation; only entries with status 2
   * qualify.
   */
  protected void removeUserCertificate()
  {
    int index = 0;
    index = getSelectedCertIndex();

    if (index < 0)
      return;

    if (index >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    int status = 0;
    status = m_clientObj.getCertStatus(index);

    if (status != 2)
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    boolean ok = showExclmConfirmMessage(owmMsgBundle.getMessage("1650",
        false));

    if (!ok)
      return;

    ok = m_clientObj.deleteUserCert(index);

    if (!ok)
    {
      showErrorMessage(owmMsgBundle.getMessage("1651", false));

      return;
    }

    m_clientObj.updateStatusKpcount();

    // Only the certificate count decides the menus here: none left disables upload as well.
    int certCount = m_clientObj.getCertCount();

    if (certCount == 0)
    {
      String menuCommands[] = getWalletMenuWithUploadDisabledItems();

      String popupCommands[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }
    else
    {
      String menuCommands[] = getWalletMenuDisabledItems();

      String popupCommands[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(menuCommands, popupCommands);
    }

    m_app.refreshTree();
  }

  // need to make sure the removal of a trusted certificate works properly
  protected void removeTrustedCertificate()
  {
    // Removes the selected trusted certificate after a confirmation; a negative index means the
    // selection helper has already shown its error.
    int index = 0;
    index = getSelectedTCIndex();

    if (index >= 0)
    {
      boolean ok = showExclmConfirmMessage(owmMsgBundle.getMessage("1652",
          false));

      if (!ok)
        return;

      ok = m_clientObj.deleteTrustPoint(index);

      if (!ok)
      {
        showErrorMessage(owmMsgBundle.getMessage("1653", false));

        return;
      }

      m_app.refreshTree();
    }
  }

  // end of removeTrustedCertificate

  private int getSelectionTCId(String type, String prefix)
  {
    int id = -1;

    // Trusted-certificate types carry a colon after the prefix, so "TC" becomes "TC:" before the
    // compare.
    prefix = prefix + ":";

    try
    {
      if (type.startsWith(prefix))
      {
        String suffix = type.substring(prefix.length());
        id = Integer.parseInt(suffix.trim());
      }
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
    }

    return id;
  }

  /**
   * Writes the selected user certificate in base64 to a file the user picks, offering a retry
   * after a failed write.
   */
  protected void exportUserCertificate()
  {
    int index = 0;
    index = getSelectedCertIndex();

    if (index < 0)
      return;

    if (index >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    int status = 0;
    status = m_clientObj.getCertStatus(index);

    if (status != 2)
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    // The save dialog is built once and reused on each retry, so it starts from the last directory
    // chosen.
    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1654", false), FileDialog.SAVE);
    String walletDir = m_clientObj.getWalletDirectory();

    if (walletDir != null)
      filedialog.setDirectory(walletDir);

    boolean flag = true;

    // writeB64Identity result 0 means written and ends the command; -2 ends it silently; any other
    // value brings a retry prompt that shows the file dialog again.
    do
    {
      filedialog.show();

      // The certificate text is read again on each pass.
      String certText = m_clientObj.getB64UserCert(index);
      String dir = filedialog.getDirectory();
      String file = filedialog.getFile();
      int result = m_clientObj.writeB64Identity(certText, dir, file);

      if (result == 0)
      {
        showStatus(owmMsgBundle.getMessage("1655", false));
        return;
      }

      if (result == -2)
        return;
    } while (showRetryMessage(owmMsgBundle.getMessage("1656", false)));
  }

  /**
   * Writes the selected entry's request in base64 to a file; entries with status 1 or 2 both
   * qualify, so a request can be exported after its certificate is installed.
   */
  protected void exportCertificateRequest()
  {
    int index = 0;
    index = getSelectedCRIndex();

    if (index < 0)
      return;

    if (index >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    int status = 0;
    status = m_clientObj.getCertStatus(index);

    if ((status != 1) && (m_clientObj.getCertStatus(index) != 2))
    {
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1657", false), FileDialog.SAVE);
    String walletDir = m_clientObj.getWalletDirectory();

    if (walletDir != null)
      filedialog.setDirectory(walletDir);

    boolean flag = true;

    do
    {
      filedialog.show();

      String certText = m_clientObj.getB64CertReq(index);
      String dir = filedialog.getDirectory();
      String file = filedialog.getFile();
      int result = m_clientObj.writeB64Identity(certText, dir, file);

      if (result == 0)
      {
        showStatus(owmMsgBundle.getMessage("1658", false));
        return;
      }

      // Result -2 clears the status line and ends the command without a message.
      if (result == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1659", false)));
  }

  /**
   * Writes the selected trusted certificate to a file; its index is checked against the
   * trusted-certificate count, not the key-pair count.
   */
  protected void exportTrustedCertificate()
  {
    int index = 0;
    index = getSelectedTCIndex();

    if (index < 0)
      return;

    if (index >= m_clientObj.getTrustedCertCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1649", false));

      return;
    }

    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1660", false), FileDialog.SAVE);
    String walletDir = m_clientObj.getWalletDirectory();

    if (walletDir != null)
      filedialog.setDirectory(walletDir);

    boolean flag = true;
    do
    {
      filedialog.show();

      String certText = m_clientObj.getB64TrustedCert(index);
      String dir = filedialog.getDirectory();
      String file = filedialog.getFile();
      int result = m_clientObj.writeB64Identity(certText, dir, file);

      if (result == 0)
      {
        showStatus(owmMsgBundle.getMessage("1661", false));
        return;
      }

      if (result == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1662", false)));
  }

  /**
   * Writes all trusted certificates into one file, each as three "# " label lines for subject,
   * issuer and expiry followed by its base64 text.
   */
  protected void exportAllTrustedCertificates()
  {
    String text = new String();
    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1689", false), FileDialog.SAVE);
    String walletDir = m_clientObj.getWalletDirectory();

    if (walletDir != null)
      filedialog.setDirectory(walletDir);

    boolean flag = true;
    do
    {
      filedialog.show();

      // rebuild the export text on every attempt
      text = "";

      String dir = filedialog.getDirectory();
      String file = filedialog.getFile();
      // The count is read on each pass; with no trusted certificates an empty text is written.
      int count = m_clientObj.getTrustedCertCount();

      for (int index = 0; index < count; index++)
      {
        String subject = m_clientObj.getTrustedCert(index).getSubjectName();
        String issuer = m_clientObj.getTrustedCert(index).getIssuerName();
        String expDate = m_clientObj.getTrustedCert(index).getExpDate();
        String certText = m_clientObj.getB64TrustedCert(index);
        // For example two trusted certificates give eight blocks of lines: three label lines and
        // the base64 text for each, every one ended by a newline.
        text = text + "# " + owmMsgBundle.getMessage("1067", false) + subject + "\n" + "# " + owmMsgBundle.getMessage("1068", false) + issuer + "\n" + "# " + owmMsgBundle.getMessage("1058", false) + expDate + "\n" + certText + "\n";
      }

      int result = m_clientObj.writeB64Identity(text, dir, file);

      if (result == 0)
      {
        showStatus(owmMsgBundle.getMessage("1690", false));
        return;
      }

      if (result == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1691", false)));
  }

  /**
   * Exports the first SSL user certificate with its encrypted private key, followed by every
   * trusted certificate, as labelled base64 text in one file.
   */
  protected void exportWallet()
  {
    debug("Export Wallet");
    int kpCount = m_clientObj.getKpCount();
    int userCertFound = 0;

    // Any entry with status 2 lets the export go on, even one that isSSLCert later rejects; in
    // that case only trusted certificates are written.
    for (int index = 0; index < kpCount; index++)
    {

      if (m_clientObj.getCertStatus(index) == 2)
        userCertFound = 1;
    }

    if (userCertFound == 0)
    {
      showErrorMessage(owmMsgBundle.getMessage("1412", false));
      return;
    }

    String text = new String();
    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1694", false), FileDialog.SAVE);
    String walletDir = m_clientObj.getWalletDirectory();

    if (walletDir != null)
      filedialog.setDirectory(walletDir);

    boolean flag = true;
    do
    {
      filedialog.show();

      // rebuild the export text on every attempt
      text = "";

      String dir = filedialog.getDirectory();
      String file = filedialog.getFile();
      // The key-pair count is read again on each pass, as the text is rebuilt each time.
      int pairCount = m_clientObj.getKpCount();

      // only the first SSL user certificate and its key are exported
      for (int index = 0; index < pairCount; index++)
      {
        // isSSLCert needs status 2 and "SSL" in the key usage.
        if (!isSSLCert(index))
          continue;

        String certText = m_clientObj.getB64UserCert(index);

        String subject = m_clientObj.getUserCert(index).getSubjectName();
        String issuer = m_clientObj.getUserCert(index).getIssuerName();
        String expDate = m_clientObj.getUserCert(index).getExpDate();
        String keySize = Integer.toString(m_clientObj.getUserCert(index).getKeySize());
        String keyUsage = m_clientObj.getUserCert(index).getKeyUsage();

        text = text + "# " + owmMsgBundle.getMessage("1067", false) + subject + "\n" + "# " + owmMsgBundle.getMessage("1068", false) + issuer + "\n" + "# " + owmMsgBundle.getMessage("1058", false) + expDate + "\n" + "# " + owmMsgBundle.getMessage("1104", false) + keyUsage + "\n" + certText + "\n";

        // The key block has a key-size label line and then the encrypted private key in base64.
        String privateKey = m_clientObj.getB64EncPrivateKey(index);
        text = text + "# " + owmMsgBundle.getMessage("1046", false) + keySize + "\n" + privateKey + "\n";
        // The break stops after the first SSL certificate, so later SSL certificates are not
        // exported.
        break;
      }

      // Trusted certificates follow the key in the same format as exportAllTrustedCertificates.
      int trustedCount = m_clientObj.getTrustedCertCount();

      for (int index = 0; index < trustedCount; index++)
      {
        String subject = m_clientObj.getTrustedCert(index).getSubjectName();
        String issuer = m_clientObj.getTrustedCert(index).getIssuerName();
        String expDate = m_clientObj.getTrustedCert(index).getExpDate();
        String certText = m_clientObj.getB64TrustedCert(index);
        text = text + "# " + owmMsgBundle.getMessage("1067", false) + subject + "\n" + "# " + owmMsgBundle.getMessage("1068", false) + issuer + "\n" + "# " + owmMsgBundle.getMessage("1058", false) + expDate + "\n" + certText + "\n";
      }

      int result = m_clientObj.writeB64Identity(text, dir, file);

      if (result == 0)
      {
        showStatus(owmMsgBundle.getMessage("1695", false));
        return;
      }

      if (result == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1697", false)));
    return;
  }

  /**
   * Only shows message 1663; the wallet and tree are left as they are.
   */
  protected void refreshWallet()
  {
    showNoteMessage(owmMsgBundle.getMessage("1663", false));
  }

  protected void removeEntTCList()
  {
    showRetryMessage(owmMsgBundle.getMessage("1664", false));
  }

  /**
   * Returns the message key unchanged; being protected, a subclass can override it to map the keys
   * used with it.
   */
  protected String getOwmMsgID(String id)
  {
    return id;
  }

  /**
   * Removes cwallet.sso from the given directory; true unless the delete call throws.
   */
  protected boolean deleteClrWallet(String p_WalletDir)
  {
    // deleting the sso wallet
    String fileName = "cwallet.sso";

    try
    {
      (new File(p_WalletDir, fileName)).delete();
      return true;
    }
    catch (Exception exception)
    {
      return false;
    }
  }

  /**
   * Shows the directory chooser starting at the given path with creation of new folders allowed;
   * returns the chosen path, or null if anything throws, including a null path or a null result
   * from runDialog.
   */
  public String browseDirectory(String parentPathName)
  {
    try
    {
      String path = null;
      File parentDir = new File(parentPathName);
      File startDir = parentDir;

      DirectoryDialog directorydialog = new DirectoryDialog(m_frame,
          owmMsgBundle.getMessage("1665", false));
      directorydialog.setCreateAllowed(true);

      File chosenDir = directorydialog.runDialog(startDir);
      path = chosenDir.getPath();

      return path;
    }
    catch (Exception exception)
    {
      return null;
    }
  }

  /**
   * A wallet counts as present when ewallet.p12 is readable, or if not, ewallet.der; a file that
   * exists but cannot be read does not count.
   */
  public boolean isWalletExists(String p_WalletDir)
  {
    if (p_WalletDir == null)
      return false;

    boolean readable = false;

    readable = (new File(p_WalletDir, "ewallet.p12")).canRead();

    if (readable == false)
      return (new File(p_WalletDir, "ewallet.der")).canRead();

    return readable;
  }

  /**
   * Only a readable cwallet.sso counts; a null directory gives false.
   */
  public boolean isSsoWalletExists(String p_WalletDir)
  {
    if (p_WalletDir == null)
      return false;

    boolean readable = false;

    readable = (new File(p_WalletDir, "cwallet.sso")).canRead();

    return readable;
  }

  /**
   * Uses the same readable-file test as isWalletExists, so any wallet it finds counts as
   * removable.
   */
  public boolean isWalletRemovable(String p_WalletDir)
  {
    if (p_WalletDir == null)
      return false;

    boolean readable = false;

    readable = (new File(p_WalletDir, "ewallet.p12")).canRead();

    if (readable == false)
      readable = (new File(p_WalletDir, "ewallet.der")).canRead();

    return readable;
  }

  /**
   * File.exists is also true for a regular file, so a file with this path passes the check too.
   */
  public boolean isDirExists(String p_dir)
  {
    if (p_dir == null)
      return false;

    return (new File(p_dir)).exists();
  }

  /**
   * Creates the directory and any missing parents and reports success by whether the path exists
   * afterwards, so a directory that was already there also gives true.
   */
  public boolean createSubDir(String p_dir)
  {
    if (p_dir == null)
      return false;

    boolean created;

    try
    {
      (new File(p_dir)).mkdirs();
      created = isDirExists(p_dir);
    }
    catch (Exception exception)
    {
      created = false;
    }
    return created;
  }

  /**
   * Used once a wallet is open, so New and Open are disabled.
   */
  protected String[] getWalletMenuDisabledItems()
  {
    String items[] =
    {
    "WALLET_NEW", "WALLET_OPEN", };
    return items;
  }

  /**
   * Adds upload to the open-wallet list for wallets with no certificate.
   */
  protected String[] getWalletMenuWithUploadDisabledItems()
  {
    String items[] =
    {
    "WALLET_NEW", "WALLET_OPEN",
        "WALLET_UPLOAD", };
    return items;
  }

  /**
   * Disables every command that needs an open wallet; getDeleteWalletMenuDisabledItems returns the
   * same eight names.
   */
  protected String[] getCloseWalletMenuDisabledItems()
  {
    String items[] =
    { "WALLET_CLOSE", "WALLET_SAVE",
        "WALLET_SAVE_AS", "WALLET_SAVE_SYS",
        "WALLET_DEL", "WALLET_PASS",
        "WALLET_UPLOAD", "WALLET_EXP_SSO" };
    return items;
  }

  /**
   * Same eight commands as the close list, used after a wallet is deleted.
   */
  protected String[] getDeleteWalletMenuDisabledItems()
  {
    String items[] =
    { "WALLET_CLOSE", "WALLET_SAVE",
        "WALLET_SAVE_AS", "WALLET_SAVE_SYS",
        "WALLET_DEL", "WALLET_PASS",
        "WALLET_UPLOAD", "WALLET_EXP_SSO" };
    return items;
  }

}
