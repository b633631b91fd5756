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

public class OwmaCommandHandler extends OwmaBaseCommandHandler
{
  protected OwmoClient      m_clientObj                              = null;
  /**
   * Holds the same value as the three-attempt limit in the password loops.
   */
  public static final int   RETRY_COUNT                              = 3;

  public OwmaCommandHandler(WebApplication parent_app,
      OwmaDetailComponent app_object)
  {
    super(parent_app, app_object);
    // The application object's client must be an OwmoClient, or this cast throws
    // ClassCastException.
    m_clientObj = (OwmoClient) app_object.getClientObject();
    debug("Default WRL: " + m_clientObj.getDefaultDirectory());
  }

  public OwmoClient getClientObject()
  {
    return m_clientObj;
  }

  protected void newWallet()
  {
    String s = "";
    String userName = null;
    String s2 = null;
    OwmoPassword owmopassword = null;
    String s4 = null;
    boolean flag = false;
    super.m_app.refreshTree();

    // Check if default directory exists..
    s = m_clientObj.getDefaultDirectory();

    // Declining to create the missing default directory still continues to the new-wallet dialog.
    // A failed creation asks whether to go on.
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
    owmtnewwallet.setUserName("CN=Alex Sample, OU=security, O=ExampleOrg, C=US");
    owmtnewwallet.show();

    if (owmtnewwallet.isCanceled())
      return;

    // Loop pattern used throughout: the dialog is shown once before the loop so a first cancel
    // returns early. Each continue re-shows the dialog, and break leaves it with the last values
    // still readable.
    for (; !owmtnewwallet.isCanceled(); owmtnewwallet.show())
    {
      userName = owmtnewwallet.getUserName();
      String password = owmtnewwallet.getPassword();
      owmopassword = new OwmoPassword(password);
      String confirmPassword = owmtnewwallet.getConfPassword();

      // The strength check on the new password runs before the confirmation compare. Declining
      // either retry ends with flag false and no wallet.
      if (!owmopassword.verify())
      {
        owmopassword = null;

        if (showRetryMessage(owmMsgBundle.getMessage("1415", false)))
          continue;

        flag = false;

        break;
      }

      if (!owmopassword.checkEqual(confirmPassword))
      {
        owmopassword = null;

        if (showRetryMessage(owmMsgBundle.getMessage("1597", false)))
          continue;

        flag = false;

        break;
      }

      flag = true;

      break;
    }

    if (flag == false)
      return;

    flag = m_clientObj.createNewEmptyWallet(owmopassword.getPassword());

    if (flag == false)
    {
      showErrorMessage(owmMsgBundle.getMessage("1598", false));

      return;
    }

    // A new wallet starts with auto-login off.
    m_app.setAutoLoginStatus(false);

    String as[] = getWalletMenuDisabledItems();

    String as1[] =
    { "CERT_REM_CR", "CERT_IMP",
        "CERT_REM_USERCERT", "CERT_EXP_UC",
        "CERT_EXP_CR", "CERT_EXP_WALLET" };

    // All items are enabled first, then the given wallet and certificate items are disabled.
    // Reversing the calls would leave every item enabled.
    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems(as, as1);

    // After creation the user is offered a certificate request straight away.
    boolean requestCert = showConfirmMessage(owmMsgBundle.getMessage("1599", false));

    if (requestCert)
      createCertificateReq();

    m_app.refreshTree();
  }

  protected void openWallet()
  {
    int i = 0;
    String s = null;
    String walletDir = null;
    String defaultDir = m_clientObj.getDefaultDirectory();

    debug("Default Dir: " + defaultDir);

    // Check if default directory exists..
    if (!isDirExists(defaultDir))
    {
      if (!showExclmConfirmMessage(owmMsgBundle.getMessage(
          getOwmMsgID("1600"), false)))
        return;
    }

    walletDir = browseDirectory(defaultDir);

    // A null or empty browse result ends the operation with nothing shown.
    if ((walletDir != null) && (walletDir.length() > 0))
    {
      if (!isWalletExists(walletDir))
      {
        showErrorMessage(owmMsgBundle.getMessage("1602", false));

        return;
      }

      s = "CN=Alex Sample, OU=security, O=ExampleOrg, C=US";

      OwmtVerifyPasswordDialog owmtverifypassworddialog = new OwmtVerifyPasswordDialog(
          m_frame, owmMsgBundle.getMessage("1601", false));
      owmtverifypassworddialog.setCaption(owmMsgBundle.getMessage("1603", false));
      owmtverifypassworddialog.setUserName(s);
      owmtverifypassworddialog.show();

      if (owmtverifypassworddialog.isCanceled())
        return;

      boolean flag = false;

      for (; !owmtverifypassworddialog.isCanceled(); owmtverifypassworddialog.show())
      {
        i++;

        String password = owmtverifypassworddialog.getPassword();

        flag = m_clientObj.loadWallet(walletDir, password);

        if (flag == true)
          break;

        // The attempt counter makes three failed loads final. Failures 1 and 2 offer a retry, and
        // failure 3 shows error 1692 and returns without one.
        if ((i >= 3))
        {
          showErrorMessage(owmMsgBundle.getMessage("1692", false));

          return;
        }

        if (showRetryMessage(owmMsgBundle.getMessage("1604", false)))
        {
          // The rejected password is cleared so the re-shown dialog starts empty.
          owmtverifypassworddialog.setPassword("");
        }
        else
        {
          flag = false;

          break;
        }
      }

      if (flag == false)
        return;

      m_app.refreshTree();

      showStatus(owmMsgBundle.getMessage("1605", false));

      int j = m_clientObj.getKpCount();

      // Menu state has three cases: no key pairs, key pairs but no certificates, or certificates
      // present. Only the last two leave all certificate items enabled.
      if (j == 0)
      {
        String as[] = getWalletMenuDisabledItems();

        String as1[] =
        { "CERT_REM_CR", "CERT_IMP",
            "CERT_REM_USERCERT", "CERT_EXP_UC",
            "CERT_EXP_CR", "CERT_EXP_WALLET" };

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as1);
      }
      else if (m_clientObj.getCertCount() == 0)
      {
        String as[] = getWalletMenuWithUploadDisabledItems();

        String as2[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as2);
      }
      else
      {
        String as[] = getWalletMenuDisabledItems();

        String as3[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as3);
      }

      // The auto-login flag follows the presence of cwallet.sso in the opened directory.
      boolean ssoExists = isSsoWalletExists(walletDir);

      if (ssoExists)
        m_app.setAutoLoginStatus(true);
      else
        m_app.setAutoLoginStatus(false);
    }
  }

  protected void closeWallet()
  {
    closeSession();

    m_app.refreshTree();

    String as[] = getCloseWalletMenuDisabledItems();

    String as1[] =
    { "CERT_CREAT", "CERT_REM_CR",
        "CERT_IMP", "CERT_IMP_TC",
        "CERT_REM_USERCERT", "CERT_REM_TC",
        "CERT_EXP_UC", "CERT_EXP_CR",
        "CERT_EXP_TCR", "CERT_EXP_TC_ALL",
        "CERT_EXP_WALLET" };

    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems(as, as1);

    showStatus(owmMsgBundle.getMessage("1606", false));
  }

  protected void saveWallet()
  {
    debug("Simple Save");

    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    String s = null;
    s = m_clientObj.getWalletDirectory();

    // A wallet that already has a directory is stored there directly, without an overwrite prompt.
    if ((s != null) && (s.length() > 0))
    {
      storeAsWallet(s);

      return;
    }

    // ask for a new save location else
    s = browseDirectory(m_clientObj.getDefaultDirectory());
    // Directory selected
    debug("saveWallet: walletDir: " + s);

    if (s == null)
      return;

    if (isWalletExists(s))
    {
      boolean flag = showConfirmMessage(owmMsgBundle.getMessage("1607", false));

      // Declining the overwrite calls saveWallet again, which returns to the directory browser
      // while the wallet still has no directory.
      if (flag)
        storeAsWallet(s);
      else
        saveWallet();
    }
    else
      storeAsWallet(s);
  }

  /**
   * Stores into the default directory, offering to create it first. Declining creation, or a
   * failed creation, ends the operation. The SSO file is then written to that directory whatever
   * storeSysWallet returned and regardless of auto-login.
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
    String s = m_clientObj.getDefaultDirectory();

    // check for system default Dir
    if (!isDirExists(s))
    {
      if (showExclmConfirmMessage(owmMsgBundle.getMessage(getOwmMsgID("1591"),
          false)))
      {
        // create if not exists..
        if (!createSubDir(s))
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
    storeSsoWallet(s);
  }

  private void storeWallet(String s)
  {
    boolean flag = m_clientObj.storeWallet(s);

    if (!flag)
    {
      boolean flag1 = showConfirmMessage(owmMsgBundle.getMessage(
          getOwmMsgID("1612"), false));

      if (flag1)
        saveAsWallet();
    }
    else
    {
      showStatus(owmMsgBundle.getMessage(getOwmMsgID("1613"), false) + s);

      boolean flag2 = m_app.getAutoLoginStatus();

      if (flag2)
        storeSsoWallet(s);
    }
  }

  protected void saveAsWallet()
  {
    debug("Save as..");

    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    String s = null;
    s = m_clientObj.getWalletDirectory();

    // The browser opens at the current wallet directory. A wallet without one goes to
    // saveAsDefWallet, which opens the browser at the default directory.
    if ((s != null) && (s.length() > 0))
    {
      s = browseDirectory(s);

      // saveAs cancelled
      debug("Save as: walletDir: " + s);

      if ((s != null) && (s.length() > 0))
      {
        // opening wallet exists
        if (isWalletExists(s))
        {
          boolean flag = showConfirmMessage(owmMsgBundle.getMessage("1615",
              false));

          // Declining the overwrite reopens the browser. A null or empty choice ends the
          // operation.
          if (flag)
            storeAsWallet(s);
          else
            saveAsWallet();
        }
        else
          storeAsWallet(s);
      }
    }
    else
      saveAsDefWallet();
  }

  private void saveAsDefWallet()
  {
    // adding default name directory

    debug("Save as DefWallet..");

    if (!m_clientObj.isSaveable())
    {
      showErrorMessage(owmMsgBundle.getMessage("1608", false));

      return;
    }

    String s = null;
    // default wallet
    s = m_clientObj.getDefaultDirectory();
    s = browseDirectory(s);

    if ((s != null) && (s.length() > 0))
    {
      debug("Save as DefWallet: walletDir: " + s);

      if (isWalletExists(s))
      {
        boolean flag = showConfirmMessage(owmMsgBundle.getMessage("1615",
            false));

        if (flag)
          storeAsWallet(s);
        else
          saveAsDefWallet();
      }
      else
        storeAsWallet(s);
    }
  }

  private void storeAsWallet(String s)
  {
    // A failed store shows the error and restarts saveAsWallet, so the user keeps choosing
    // locations until a store succeeds or the browse is cancelled.
    if (!m_clientObj.storeAsWallet(s))
    {
      showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1614"), false)
          + s);

      saveAsWallet();
    }
    else
    {
      // The SSO file is written next to the wallet only while auto-login is on.
      showStatus(owmMsgBundle.getMessage(getOwmMsgID("1613"), false) + s);

      boolean flag = m_app.getAutoLoginStatus();

      if (flag)
        storeSsoWallet(s);
    }
  }

  public void exportSsoWallet()
  {
    // Checking autologin status
    boolean flag = m_app.getAutoLoginStatus();
    String s = null;

    // Auto-login on writes cwallet.sso to the wallet directory; off deletes it. A wallet with no
    // directory cannot take the file and gets an error.
    if (flag)
    {
      debug("Autologin ON");
      s = m_clientObj.getWalletDirectory();

      if ((s != null) && (s.length() > 0))
      {
        boolean flag1 = m_clientObj.storeSSOWallet(s);

        if (!flag1)
        {
          showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1618"), false)
              + s);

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
      boolean flag2 = deleteSsoWallet();

      if (flag2)
        showStatus(owmMsgBundle.getMessage("1617", false));
    }
  }

  private void storeSsoWallet(String s)
  {
    boolean flag = m_clientObj.storeSSOWallet(s);

    if (!flag)
    {
      showErrorMessage(owmMsgBundle.getMessage(getOwmMsgID("1618"), false) + s);

      return;
    }
    debug("SSO Wallet saved successfully in:\n " + s);
  }

  // deletes SSO wallet
  private boolean deleteSsoWallet()
  {
    try
    {
      String s = m_clientObj.getWalletDirectory();
      boolean flag = true;

      // A wallet without a directory has no SSO file to remove, so this counts as success.
      if (s == null)
        return true;

      flag = deleteClrWallet(s);

      return flag;
    }
    catch (Exception exception)
    {
      showErrorMessage(owmMsgBundle.getMessage("1620", false));
      debug(exception.toString());
    }
    return false;
  }

  protected void deleteWallet()
  {
    OwmoPassword owmopassword = null;
    String s = m_clientObj.getWalletDirectory();
    boolean flag = isWalletExists(s);

    // wallet does not exist
    if (!flag)
    {
      showErrorMessage(owmMsgBundle.getMessage("1621", false) + s);

      return;
    }

    // get password here
    OwmtDeleteWalletDialog owmtdeletewalletdialog = new OwmtDeleteWalletDialog(
        m_frame, owmMsgBundle.getMessage("1622", false));

    owmtdeletewalletdialog.setWltDirName(s);
    owmtdeletewalletdialog.show();
    int i = 0;
    int j = 0;

    // delete only if the password is correct
    for (; !owmtdeletewalletdialog.isCanceled(); owmtdeletewalletdialog.show())
    {
      String password = "";
      password = owmtdeletewalletdialog.getPassword();

      flag = false;

      // Check the password
      flag = m_clientObj.isValidPassword(password);

      if (flag)
      {
        j = 1;

        break;
      }

      boolean retry = showRetryMessage(owmMsgBundle.getMessage("1623", false));

      if (!retry)
        break;
    }

    // j becomes 1 only after a valid password. A cancel or a declined retry leaves it 0 and
    // nothing is deleted.
    if (j == 0)
      return;

    flag = isWalletRemovable(s);

    // wallet cannot be removed
    if (!flag)
    {
      showErrorMessage(owmMsgBundle.getMessage("1625", false));
      return;
    }

    // delete wallet & SSO wallet
    m_clientObj.deleteWallet();

    // Order matters: the wallet files and the SSO file are removed before the wallet is closed and
    // the menus are reset. A failure to remove the SSO file is reported but does not stop the
    // rest.
    flag = deleteSsoWallet();

    if (!flag)
      showErrorMessage(owmMsgBundle.getMessage("1620", false));

    m_clientObj.closeWallet();

    m_app.refreshTree();

    // disabling the menu items
    String as[] = getDeleteWalletMenuDisabledItems();

    String as1[] =
    { "CERT_CREAT", "CERT_REM_CR",
        "CERT_IMP", "CERT_IMP_TC",
        "CERT_REM_USERCERT", "CERT_REM_TC",
        "CERT_EXP_UC", "CERT_EXP_CR",
        "CERT_EXP_TCR", "CERT_EXP_TC_ALL",
        "CERT_EXP_WALLET" };

    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems(as, as1);
    showNoteMessage(owmMsgBundle.getMessage("1624", false));
  }

  // end of deleteWallet

  public void changePassWallet()
  {
    String oldPassword = null;
    String s1 = null;
    String newPassword = null;
    String confirmPassword = null;

    boolean flag = false;

    OwmtChangeWalletPassDialog owmtchangewalletpassworddialog = new OwmtChangeWalletPassDialog(
        m_frame, owmMsgBundle.getMessage("1626", false));

    owmtchangewalletpassworddialog.setUserName("CN=Alex Sample, OU=security, O=ExampleOrg, C=US");
    owmtchangewalletpassworddialog.show();

    for (; !owmtchangewalletpassworddialog.isCanceled(); owmtchangewalletpassworddialog.show())
    {
      String s4 = null;
      oldPassword = owmtchangewalletpassworddialog.getOldPasswd();
      newPassword = owmtchangewalletpassworddialog.getNewPasswd();
      OwmoPassword owmopassword = new OwmoPassword(newPassword);
      confirmPassword = owmtchangewalletpassworddialog.getConfNewPasswd();

      flag = false;

      // The old password is checked first, then the strength of the new one, then the
      // confirmation. Each failure offers a retry, and declining ends without a change.
      flag = m_clientObj.isValidPassword(oldPassword);

      if (!flag)
      {
        s4 = null;

        boolean retry = showRetryMessage(owmMsgBundle.getMessage("1627", false));

        if (!retry)
          return;

        continue;
      }

      flag = owmopassword.verify();

      if (!flag)
      {
        s4 = null;

        boolean retry = showRetryMessage(owmMsgBundle.getMessage("1415", false));

        if (!retry)
          return;

        continue;
      }

      flag = owmopassword.checkEqual(confirmPassword);

      if (flag)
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
   * string s
   */
  private boolean checkPatternSSL(String s)
  {
    if (s == null)
      return false;

    int i = -1;

    // The match is a case-sensitive substring test, so a key usage of "SSL Client" matches and a
    // null usage never does.
    if (s.indexOf("SSL") == i)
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
    int i = m_clientObj.getKpCount();

    if (i == 0)
      return null;

    // Returns the subject name of the first status 2 entry whose key usage contains "SSL". It
    // returns null when there is none or no key pairs exist.
    for (int j = 0; j < i; j++)
    {
      int k = m_clientObj.getCertStatus(j);

      if (k == 2)
      {
        OwmoCertificate owmocertificate = m_clientObj.getUserCert(j);

        if (checkPatternSSL(owmocertificate.getKeyUsage()))
        {
          return owmocertificate.getSubjectName();
        }
      }
    }
    return null;
  }

  /*
   * Checks if the cert at index i is a SSL cert
   */
  private boolean isSSLCert(int i)
  {
    // Indices at or past the key pair count and entries whose status is not 2 are never SSL
    // certificates.
    if (i >= m_clientObj.getKpCount())
      return false;

    if (m_clientObj.getCertStatus(i) != 2)
      return false;

    OwmoCertificate owmocertificate = m_clientObj.getUserCert(i);

    if (checkPatternSSL(owmocertificate.getKeyUsage()))
      return true;

    return false;
  }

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

      if (!saveFirst)
        return;

      saveWallet();
    }

    // check for certs with SSL extension
    userDN = checkCertsForSSL();

    // A non-null subject name here selects the SSL path, which uploads under that name on the
    // LDAPsslPort property. Otherwise the user must type a DN, and the LDAPsmimePort property is
    // used.
    if (userDN != null)
    {
      // SSL certificate exist
      debug("A Certificate with key usage SSL exists...");
      // service and default port
      server = OwmaProperties.getProperty("LDAPServer");
      sslPort = OwmaProperties.getProperty("LDAPsslPort");
      title = owmMsgBundle.getMessage("1417", false);

      // get service and port name here
      OwmtServPortDialog owmtservportdialog = new OwmtServPortDialog(m_frame,
          title);

      owmtservportdialog.setServer(server);
      owmtservportdialog.setPort(sslPort);
      owmtservportdialog.show();

      if (owmtservportdialog.isCanceled())
        return;

      for (; !owmtservportdialog.isCanceled(); owmtservportdialog.show())
      {
        server = owmtservportdialog.getServer();
        port = owmtservportdialog.getPort();

        if ((server == null) || (server.length() <= 0) || (port == null) || (port.length() <= 0))
        {
          boolean retry = showRetryMessage(owmMsgBundle.getMessage("1404",
              false));

          if (retry)
            continue;
          else
            return;
        }

        uploaded = m_clientObj.uploadWallet(server, port, userDN, null, true);
        break;
      }

      // This runs before the cancel check below, so values entered in a dialog the user later
      // cancelled are still stored and saved.
      OwmaProperties.setProperty("LDAPServer", server);
      OwmaProperties.setProperty("LDAPsslPort", port);
      OwmaProperties.saveProperties();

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

        if ((server == null) || (server.length() <= 0) || (port == null) || (port.length() <= 0) || (userDN == null) || (userDN.length() <= 0))
        {
          boolean retry = showRetryMessage(owmMsgBundle.getMessage("1404",
              false));

          if (retry)
            continue;
          else
            return;
        }

        uploaded = m_clientObj.uploadWallet(server, port, userDN, null, false);

        break;
      }

      OwmaProperties.setProperty("LDAPServer", server);
      OwmaProperties.setProperty("LDAPsmimePort", port);
      OwmaProperties.saveProperties();

      if (owmtdnservportdialog.isCanceled())
        return;

      // The first upload on this path is tried without a directory password. Only when it fails is
      // one asked for, and the upload is then tried once more with it.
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

          if ((password == null) || (password.length() <= 0))
          {
            boolean retry = showRetryMessage(owmMsgBundle.getMessage("1596",
                false));

            if (retry)
              continue;
            else
              return;
          }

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

  protected void downloadWallet()
  {
    OwmoPassword owmopassword = null;
    String s = null;
    String s1 = "";
    String s2 = "";
    String s3 = null;
    String s4 = null;
    boolean flag = false;
    boolean flag1 = false;
    int i = 0;

    // check if wallet exists
    flag1 = m_clientObj.isWalletExists();

    // get user distinguished name, password and service information

    String s5 = null;
    s5 = OwmaProperties.getProperty("LDAPServer");

    String s6 = null;
    s6 = OwmaProperties.getProperty("LDAPsmimePort");

    String s7 = null;
    s7 = owmMsgBundle.getMessage("1631", false);
    // Get distinguished name, directory password, service and port name here.
    OwmtDnPassServPortDialog owmtdnpassservportdialog = new OwmtDnPassServPortDialog(
        m_frame, s7);
    owmtdnpassservportdialog.setServer(s5);
    owmtdnpassservportdialog.setPort(s6);
    owmtdnpassservportdialog.show();

    if (owmtdnpassservportdialog.isCanceled())
      return;

    for (; !owmtdnpassservportdialog.isCanceled(); owmtdnpassservportdialog.show())
    {
      String s8 = null;
      s8 = owmtdnpassservportdialog.getUser();
      s2 = owmtdnpassservportdialog.getPassword();
      s5 = owmtdnpassservportdialog.getServer();
      s6 = owmtdnpassservportdialog.getPort();

      if ((s8 == null) || (s8.length() <= 0) || (s2 == null) || (s2.length() <= 0) || (s5 == null) || (s5.length() <= 0) || (s6 == null) || (s6.length() <= 0))
      {
        flag = false;

        boolean flag2 = showRetryMessage(owmMsgBundle.getMessage("1404", false));

        if (flag2)
          continue;
        else // if retry is false, return
          return;
      }

      flag = m_clientObj.downloadWallet(s5, s6, s8, s2);

      break;
    }

    OwmaProperties.setProperty("LDAPServer", s5);
    OwmaProperties.setProperty("LDAPsmimePort", s6);
    OwmaProperties.saveProperties();

    if (owmtdnpassservportdialog.isCanceled())
      return;

    if (!flag)
    {
      // download wallet was not successful
      showErrorMessage(owmMsgBundle.getMessage("1406", false));
      return;
    }

    // check if wallet really exists and ask for confirmation if required
    if ((flag1 == true))
    {
      // flag1 was read before the download, so this confirmation appears only when a wallet
      // already existed. Declining it leaves the downloaded wallet unopened.
      boolean flag3 = showConfirmMessage(owmMsgBundle.getMessage("1407", false));

      if (!flag3)
        return;
    }

    // The downloaded wallet is first opened with the directory password just entered. A separate
    // wallet password is asked for, with at most three attempts, only if that fails.
    int openPasswordFlag = 0;
    // open downloaded wallet
    flag = m_clientObj.openDownloadedWallet(s2);

    if (!flag)
    {
      OwmtVerifyPasswordDialog owmtverifypassworddialog = new OwmtVerifyPasswordDialog(
          m_frame, owmMsgBundle.getMessage("1601", false));
      owmtverifypassworddialog.setCaption(owmMsgBundle.getMessage("1603", false));

      owmtverifypassworddialog.show();

      if (owmtverifypassworddialog.isCanceled())
        return;

      boolean flag7 = false;

      for (; !owmtverifypassworddialog.isCanceled(); owmtverifypassworddialog.show())
      {
        // Counts password attempts for the same three-attempt limit used when opening a wallet.
        i++;

        String s9 = owmtverifypassworddialog.getPassword();
        flag7 = m_clientObj.openDownloadedWallet(s9);

        if (flag7 == true)
          break;

        if (i >= 3)
        {
          showErrorMessage(owmMsgBundle.getMessage("1692", false));

          return;
        }

        boolean flag4 = showRetryMessage(owmMsgBundle.getMessage("1604", false));

        if (!flag4)
          break;

        owmtverifypassworddialog.setPassword("");
      }

      if (!flag7)
      {
        // opening the downloaded wallet was not successful
        showErrorMessage(owmMsgBundle.getMessage("1416", false));
        return;
      }
    }

    m_app.refreshTree();

    showStatus(owmMsgBundle.getMessage("1405", false));

    // modify menu
    int j = m_clientObj.getKpCount();

    if (j == 0)
    {
      String as[] = getWalletMenuWithUploadDisabledItems();

      String as1[] =
      { "CERT_REM_CR", "CERT_IMP",
          "CERT_REM_USERCERT", "CERT_EXP_UC",
          "CERT_EXP_CR", "CERT_EXP_WALLET" };

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as1);
    }
    else if (m_clientObj.getCertCount() == 0)
    {
      String as[] = getWalletMenuWithUploadDisabledItems();

      String as2[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as2);
    }
    else
    {
      String as[] = getWalletMenuDisabledItems();

      String as3[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as3);
    }

    debug("We are at the end of download in OwmaComm");
  }

  // Login to LDAP directory to get Oracle Wallet Entries
  protected void loginWallet()
  {
    // Get the username and password here
    String s = owmMsgBundle.getMessage("1037", false);
    OwmtLoginDialog owmtlogindialog = new OwmtLoginDialog(m_frame, s);
    owmtlogindialog.show();
  }

  protected void logoutWallet()
  {
    // Logout from the LDAP server
    boolean flag = showConfirmMessage(owmMsgBundle.getMessage("1633", false));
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
    boolean flag = false;

    if (m_clientObj == null)
      return true;

    // return true if wallet has nothing to save
    if (m_clientObj.isSaveable() == false)
      return true;

    // return true if wallet is already saved
    if (m_clientObj.isSaved() == true)
      return true;

    flag = showExclmConfirmMessage(owmMsgBundle.getMessage("1688", false));

    if (flag)
    {
      // close wallet will save wallet ( if required )
      closeSession();
      // Clearing the client makes any further isExitAllowed call return true at once without
      // prompting again.
      m_clientObj = null;

      return true;
    }
    else
    {
      // operation cancelled
      return false;
    }
  }

  protected void exitWalletManager()
  {
    closeSession();
    m_clientObj = null;
    // Terminate the application
    m_webApp.exit();
  }

  private void closeSession()
  {
    // check if wallet is saved... ( open - tampered )
    if (m_clientObj.isSaveable() == true)
    {
      if (!m_clientObj.isSaved())
      {
        boolean flag = showConfirmMessage(owmMsgBundle.getMessage("1635",
            false));

        if (flag)
        {
          String s = m_clientObj.getWalletDirectory();
          debug("CloseSession: " + s);

          // An existing wallet at the current directory is overwritten only after confirmation.
          // Otherwise the user picks a new location through saveAsWallet.
          if (isWalletExists(s))
          {
            boolean flag1 = showConfirmMessage(owmMsgBundle.getMessage("1636",
                false));

            if (flag1)
              storeAsWallet(s);
            else
              saveAsWallet();
          }
          else
            saveAsWallet();
        }
      }
      else
      {
        // A saved wallet still has its SSO file rewritten when auto-login is on, which keeps it in
        // step with the stored wallet.
        String s1 = m_clientObj.getWalletDirectory();
        debug("Wallet Directory:" + s1 + ":");

        if ((s1 != null) && (s1.length() > 0))
        {
          // save the SSO wallet
          boolean flag2 = m_app.getAutoLoginStatus();

          if (flag2)
            storeSsoWallet(s1);
        }
      }
    } // if save true

    m_clientObj.closeWallet();
  }

  // end of close session

  protected void createCertificateReq()
  {
    int i = 0;
    String s = owmMsgBundle.getMessage("1637", false);
    boolean flag = true;
    String s1 = null;
    String s2 = null;
    String s3 = null;
    String s4 = null;
    String s5 = null;
    String s6 = null;
    int j = 0;
    String s7 = new String();
    String s8 = new String();
    String s9 = null;
    OwmtAdvDnDialog owmtadvdndialog;

    boolean flag1 = false;
    flag1 = m_clientObj.isDomesticVer();
    OwmtCreateCertReqDialog owmtcreatecertreqdialog;

    // prefill the dialog with the DN of the first certificate request
    if (m_clientObj.getKpCount() > 0)
    {
      // When key pairs exist, the dialog is prefilled with the DN of the first certificate
      // request.
      String s10 = m_clientObj.getFirstCertReqDN();
      debug(" DN GOT: " + s10);
      owmtcreatecertreqdialog = new OwmtCreateCertReqDialog(m_frame, s, s10);
    }
    else
      owmtcreatecertreqdialog = new OwmtCreateCertReqDialog(m_frame, s);

    owmtcreatecertreqdialog.setDomesticVersion(flag1);
    owmtcreatecertreqdialog.show();

    if (owmtcreatecertreqdialog.isCanceled())
      return;

    // to get the second screen for advanced parameters in field dialog box.
    boolean flag2 = false;

    for (boolean flag3 = true; !owmtcreatecertreqdialog.isCanceled();)
    {
      boolean flag4 = false;
      s1 = owmtcreatecertreqdialog.getUserName();
      s2 = owmtcreatecertreqdialog.getOrgUnit();
      s3 = owmtcreatecertreqdialog.getOrg();
      s4 = owmtcreatecertreqdialog.getLocality();
      s5 = owmtcreatecertreqdialog.getState();
      s6 = owmtcreatecertreqdialog.getCountry();
      j = owmtcreatecertreqdialog.getKeySz();
      // The DN is built country first and ends with CN, for example "C=US, O=Acme, OU=Web,
      // CN=host". C= is always present, and every other part is added only when non-empty.
      s7 = "C=" + s6;

      if ((s5 != null) && (s5.length() > 0))
        s7 = s7 + ", ST=" + s5;

      if ((s4 != null) && (s4.length() > 0))
        s7 = s7 + ", L=" + s4;

      if ((s3 != null) && (s3.length() > 0))
        s7 = s7 + ", O=" + s3;

      if ((s2 != null) && (s2.length() > 0))
        s7 = s7 + ", OU=" + s2;

      if ((s1 != null) && (s1.length() > 0))
      {
        flag4 = true;
        s7 = s7 + ", CN=" + s1;
      }

      // s9 goes through reverseToken once here, for the advanced dialog, and a second time before
      // the request is created. Changing either call changes the DN that reaches
      // createCertificateRequest.
      s9 = OwmoClient.reverseToken(s7);

      if (owmtcreatecertreqdialog.isAdvanced())
      {
        owmtcreatecertreqdialog.setAdvanced(false);

        owmtadvdndialog = new OwmtAdvDnDialog(m_frame, owmMsgBundle.getMessage(
            "1638", false));

        owmtadvdndialog.setKeySize(j);
        owmtadvdndialog.setDn(s9);

        owmtadvdndialog.show();

        // Cancelling the advanced dialog returns to the main dialog instead of ending the whole
        // operation.
        if (owmtadvdndialog.isCanceled())
        {
          flag3 = false;
          owmtcreatecertreqdialog.show();
          continue;
        }

        flag3 = true;
        s9 = owmtadvdndialog.getDn();

        if ((s9 == null) || (s9.length() <= 0))
        {
          flag3 = false;
          showErrorMessage(owmMsgBundle.getMessage("1639", false));
          owmtcreatecertreqdialog.show();
        }
        else
        {
          flag2 = true;

          break;
        }
      }
      else // advanced
      {
        // Outside advanced mode a common name is required. Declining the retry ends without
        // creating a request.
        if (flag4 == false)
        {
          boolean flag6 = showRetryMessage(owmMsgBundle.getMessage("1640",
              false));

          if (!flag6)
          {
            flag3 = false;
            return;
          }
          owmtcreatecertreqdialog.show();
        }
        else
        // usual mode
        {
          // Hides the main dialog so isCanceled still reflects the accepted state when checked
          // after the loop.
          owmtcreatecertreqdialog.setVisible(false);
          flag2 = true;

          break;
        }
      } //advanced
    } //while

    if (owmtcreatecertreqdialog.isCanceled())
      return;

    s9 = OwmoClient.reverseToken(s9);

    debug("Certificate Request DN: " + s9);

    boolean flag5 = false;
    flag5 = m_clientObj.createCertificateRequest(s9, j);

    if (flag5)
    {
      debug("Create Cert req. successsful.");
      flag = true;
    }
    else
    {
      showErrorMessage(owmMsgBundle.getMessage("1641", false));
      flag = false;
    }

    if (flag)
    {
      m_app.refreshTree();

      int k = m_clientObj.getCertCount();

      if (k == 0)
      {
        String as[] = getWalletMenuWithUploadDisabledItems();

        String as1[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as1);

        showNoteMessage(owmMsgBundle.getMessage("1081", false));
      }
      else
      {
        String as[] = getWalletMenuDisabledItems();

        String as2[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as2);

        showNoteMessage(owmMsgBundle.getMessage("1081", false));
      }
    }
  }

  // Get the Selection Component details
  private int getSelectionCRId(String s, String s1)
  {
    int i = -1;

    try
    {
      // A type without the prefix, a non-numeric suffix or a null type all give -1, because the
      // NumberFormatException or NullPointerException is caught here.
      if (s.startsWith(s1))
      {
        String s2 = s.substring(s1.length());
        i = Integer.parseInt(s2.trim());
      }
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
    }

    return i;
  }

  private int getSelectedCRIndex()
  {
    Selection aselection[] = null;
    BaseAppComponent baseappcomponent = null;
    Selection selection = null;
    BaseAppComponent baseappcomponent1 = null;
    String s = null;
    int i = -1;

    try
    {
      baseappcomponent = (BaseAppComponent) m_app;
      baseappcomponent1 = baseappcomponent;

      aselection = baseappcomponent.getSelectionManager().getAllSelections();

      // Only the first selection is used; any others are ignored.
      if (aselection != null && aselection.length > 0 && aselection[0] != null)
      {
        selection = aselection[0];
      }

      if (selection == null)
      {
        debug("Unable to read CR selection");
        showErrorMessage(owmMsgBundle.getMessage("1408", false));

        return i;
      }

      s = selection.getType();
      i = getSelectionCRId(s, "CERT");

      // An unusable selection is reported here, so callers return on a negative index without
      // another message.
      if (i < 0)
      {
        showErrorMessage(owmMsgBundle.getMessage("1408", false));
      }

      debug("Selected CR index= " + i);

      // The current selection component is cleared after every read, including a failed parse.
      baseappcomponent1.setCurrentSelectionComponent(null);
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
      showErrorMessage(owmMsgBundle.getMessage("1408", false));
      i = -1;
    }

    return i;
  }

  private String getB64CertificateString(String s)
  {
    String s1 = null;
    OwmtImpCertOptionDialog owmtimpcertoptiondialog = new OwmtImpCertOptionDialog(
        m_frame, s);
    owmtimpcertoptiondialog.show();

    if (owmtimpcertoptiondialog.isCanceled())
    {
      return null;
    }

    // Cancelling the paste dialog, or choosing no file, returns to the option dialog instead of
    // ending. Only cancelling the option dialog returns null.
    for (; !owmtimpcertoptiondialog.isCanceled(); owmtimpcertoptiondialog.show())
    {
      boolean flag1 = owmtimpcertoptiondialog.doCutPasteCertificate();

      if (flag1)
      {
        OwmtImpCertDialog owmtimpcertdialog = new OwmtImpCertDialog(m_frame, s);
        owmtimpcertdialog.show();

        if (owmtimpcertdialog.isCanceled())
        {
          continue;
        }

        s1 = owmtimpcertdialog.getB64CertReq();

        if ((s1 == null) || (s1.length() <= 0))
        {
          s1 = new String("");
        }
        break;
      }

      // FileDialog mode 0 is LOAD. The export methods use 1, which is SAVE.
      FileDialog filedialog = new FileDialog(m_frame, s, 0);
      String s2 = m_clientObj.getWalletDirectory();

      if (s2 != null)
        filedialog.setDirectory(s2);

      filedialog.show();
      String s3 = filedialog.getDirectory();
      String s4 = filedialog.getFile();

      if ((s3 == null) || (s3.length() < 1) || (s4 == null) || (s4.length() < 1))
      {
        continue;
      }

      s1 = m_clientObj.getB64CertFromFile(s3, s4);

      if ((s1 == null) || (s1.length() <= 0))
      {
        s1 = new String("");
      }
      break;
    }

    // null means the user cancelled and callers stay silent. "" means nothing usable was read and
    // callers show an error. Both the paste and file paths turn a null or empty read into "" for
    // that reason.
    if (s1 != null)
    {
      s1 = s1.trim();

      // A bare Base64 DER certificate starts with "M", the encoded ASN.1 SEQUENCE tag, so such
      // input is wrapped in PEM header and footer lines. Text that already starts with the header
      // must also end with the footer, or it becomes "" and the import reports an error. Any other
      // text is returned unchanged.
      if (s1.startsWith("M"))
        s1 = "-----BEGIN CERTIFICATE-----\n" + s1 + "\n-----END CERTIFICATE-----";
      else if (s1.startsWith("-----BEGIN CERTIFICATE-----\n".trim()))
      {
        if (!s1.endsWith("\n-----END CERTIFICATE-----".trim()))
        {
          s1 = new String("");
        }
      }
    }

    return s1;
  }

  protected void importCertificate()
  {
    String s = null;
    s = owmMsgBundle.getMessage("1643", false);

    s = getB64CertificateString(s);
    importCertificate(s);
  }

  private boolean importCertificate(String s)
  {
    int i = 0;

    if (s == null)
      return false;

    if (s.length() <= 0)
    {
      showErrorMessage(owmMsgBundle.getMessage("1645", false));

      return false;
    }
    else
    {
      // 0 means installed. Any result other than 0 or -1 is reported as a failed import.
      i = m_clientObj.installB64Cert("NZDST_CERTIFICATE", s);

      if (i == 0)
      {
        m_clientObj.updateStatusKpcount();

        m_app.refreshTree();

        showStatus(owmMsgBundle.getMessage("1644", false));

        String as[] = getWalletMenuDisabledItems();

        String as1[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as1);
      }
      else if (i == -1)
      {
        // -1 from installB64Cert leads to an offer to import a trusted certificate first. On
        // success the same certificate is imported again, and this can repeat until the user
        // declines or the trusted import fails.
        boolean flag = showConfirmMessage(owmMsgBundle.getMessage("1693", false));

        if (flag)
        {
          flag = importTrustedCertificate();

          if (flag)
            importCertificate(s);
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
    String s = null;
    boolean flag = false;
    s = owmMsgBundle.getMessage("1646", false);
    s = getB64CertificateString(s);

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
      int i = m_clientObj.installB64Cert("NZDST_CLEAR_PTP", s);

      if (i == 0)
        flag = true;
      else
      {
        showErrorMessage(owmMsgBundle.getMessage("1647", false));

        return false;
      }
    }

    if (flag)
    {

      int j = m_clientObj.getKpCount();

      if (j == 0)
      {

        String as[] = getWalletMenuWithUploadDisabledItems();

        String as1[] =
        { "CERT_REM_CR", "CERT_IMP",
            "CERT_REM_USERCERT", "CERT_EXP_UC",
            "CERT_EXP_CR", "CERT_EXP_WALLET" };

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as1);
      }
      else if (m_clientObj.getCertCount() == 0)
      {
        String as[] = getWalletMenuWithUploadDisabledItems();

        String as2[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as2);
      }
      else
      {
        String as[] = getWalletMenuDisabledItems();

        String as3[] =
        {};

        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems(as, as3);
      }

      m_app.refreshTree();

      showStatus(owmMsgBundle.getMessage("1648", false));
    }

    return flag;
  }

  private int getSelectedTCIndex()
  {
    Selection aselection[] = null;
    BaseAppComponent baseappcomponent = null;
    Selection selection = null;
    BaseAppComponent baseappcomponent1 = null;
    String s = null;
    int i = -1;

    try
    {

      baseappcomponent = (BaseAppComponent) m_app;
      baseappcomponent1 = baseappcomponent;

      aselection = baseappcomponent.getSelectionManager().getAllSelections();

      if (aselection != null && aselection.length > 0 && aselection[0] != null)
      {
        selection = aselection[0];
      }

      if (selection == null)
      {
        debug("Unable to read TC selection");
        showErrorMessage(owmMsgBundle.getMessage("1649", false));

        return i;
      }

      s = selection.getType();
      i = getSelectionTCId(s, "TC");

      if (i < 0)
      {
        showErrorMessage(owmMsgBundle.getMessage("1649", false));
      }

      debug("Selected TC index= " + i);

      baseappcomponent1.setCurrentSelectionComponent(null);
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
      showErrorMessage(owmMsgBundle.getMessage("1649", false));
      i = -1;
    }

    return i;
  }

  private int getSelectionCertId(String s, String s1)
  {
    int i = -1;

    try
    {
      if (s.startsWith(s1))
      {
        String s2 = s.substring(s1.length());
        i = Integer.parseInt(s2.trim());
      }
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
    }

    return i;
  }

  private int getSelectedCertIndex()
  {
    Selection aselection[] = null;
    BaseAppComponent baseappcomponent = null;
    Selection selection = null;
    BaseAppComponent baseappcomponent1 = null;
    String s = null;
    int i = -1;

    try
    {

      baseappcomponent = (BaseAppComponent) m_app;
      baseappcomponent1 = baseappcomponent;

      aselection = baseappcomponent.getSelectionManager().getAllSelections();

      if (aselection != null && aselection.length > 0 && aselection[0] != null)
      {
        selection = aselection[0];
      }

      if (selection == null)
      {
        debug("Unable to read Cert selection");
        showErrorMessage(owmMsgBundle.getMessage("1409", false));

        return i;
      }

      s = selection.getType();
      i = getSelectionCertId(s, "CERT");

      if (i < 0)
      {
        showErrorMessage(owmMsgBundle.getMessage("1409", false));
      }

      debug("Selected CERT index= " + i);

      baseappcomponent1.setCurrentSelectionComponent(null);

    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
      showErrorMessage(owmMsgBundle.getMessage("1409", false));
      i = -1;
    }

    return i;
  }

  // need to make sure the removal of a certificate works properly
  protected void removeCertificateReq()
  {
    int i = 0;
    i = getSelectedCRIndex();

    if (i < 0)
      return;

    // A parsed index can still be past the key pair count, so it is checked again before
    // getCertStatus.
    if (i >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    int j = 0;
    j = m_clientObj.getCertStatus(i);

    // Removal needs status 1. Status 2 gets its own message, and any other status the generic one.
    if (j != 1)
    {
      if (m_clientObj.getCertStatus(i) == 2)
      {
        showErrorMessage(owmMsgBundle.getMessage("1414", false));
        return;
      }
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    boolean flag = showExclmConfirmMessage(owmMsgBundle.getMessage("1410",
        false));

    if (!flag)
      return;

    flag = m_clientObj.deleteCertificateReq(i);
    if (!flag)
    {
      showErrorMessage(owmMsgBundle.getMessage("1411", false));

      return;
    }

    m_clientObj.updateStatusKpcount();

    int k = m_clientObj.getKpCount();

    if (k == 0)
    {
      String as[] = getWalletMenuWithUploadDisabledItems();

      String as1[] =
      { "CERT_REM_CR", "CERT_IMP",
          "CERT_REM_USERCERT", "CERT_EXP_UC",
          "CERT_EXP_CR", "CERT_EXP_WALLET" };

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as1);
    }
    else if (m_clientObj.getCertCount() == 0)
    {
      String as[] = getWalletMenuWithUploadDisabledItems();

      String as2[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as2);
    }
    else
    {
      String as[] = getWalletMenuDisabledItems();

      String as3[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as3);
    }

    m_app.refreshTree();
  }

  protected void removeUserCertificate()
  {
    int i = 0;
    i = getSelectedCertIndex();

    if (i < 0)
      return;

    if (i >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    int j = 0;
    j = m_clientObj.getCertStatus(i);

    // Only entries with status 2 are removed or exported as user certificates.
    if (j != 2)
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    boolean flag = showExclmConfirmMessage(owmMsgBundle.getMessage("1650",
        false));

    if (!flag)
      return;

    flag = m_clientObj.deleteUserCert(i);

    if (!flag)
    {
      showErrorMessage(owmMsgBundle.getMessage("1651", false));

      return;
    }

    m_clientObj.updateStatusKpcount();

    int k = m_clientObj.getCertCount();

    if (k == 0)
    {
      String as[] = getWalletMenuWithUploadDisabledItems();

      String as1[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as1);
    }
    else
    {
      String as[] = getWalletMenuDisabledItems();

      String as2[] =
      {};

      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems(as, as2);
    }

    m_app.refreshTree();
  }

  // need to make sure the removal of a trusted certificate works properly
  protected void removeTrustedCertificate()
  {
    int i = 0;
    i = getSelectedTCIndex();

    if (i >= 0)
    {
      boolean flag = showExclmConfirmMessage(owmMsgBundle.getMessage("1652",
          false));

      if (!flag)
        return;

      flag = m_clientObj.deleteTrustPoint(i);

      if (!flag)
      {
        showErrorMessage(owmMsgBundle.getMessage("1653", false));

        return;
      }

      m_app.refreshTree();
    }
  }

  // end of removeTrustedCertificate

  private int getSelectionTCId(String s, String s1)
  {
    int i = -1;

    // Trusted certificate selection types carry a colon, so "TC" becomes "TC:" and a type of "TC:
    // 4" yields 4. The CERT parsers use no colon, so "CERT 2" yields 2.
    s1 = s1 + ":";

    try
    {
      if (s.startsWith(s1))
      {
        String s2 = s.substring(s1.length());
        i = Integer.parseInt(s2.trim());
      }
    }
    catch (Exception exception)
    {
      debug("Exception : " + exception.toString());
    }

    return i;
  }

  protected void exportUserCertificate()
  {
    int i = 0;
    i = getSelectedCertIndex();

    if (i < 0)
      return;

    if (i >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    int j = 0;
    j = m_clientObj.getCertStatus(i);

    if (j != 2)
    {
      showErrorMessage(owmMsgBundle.getMessage("1409", false));

      return;
    }

    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1654", false), 1);
    String s = m_clientObj.getWalletDirectory();

    if (s != null)
      filedialog.setDirectory(s);

    boolean flag = true;

    // Each attempt re-shows the save dialog. 0 reports success, -2 ends without a retry prompt,
    // and any other result asks whether to retry.
    do
    {
      filedialog.show();

      String s1 = m_clientObj.getB64UserCert(i);
      String s2 = filedialog.getDirectory();
      String s3 = filedialog.getFile();
      int k = m_clientObj.writeB64Identity(s1, s2, s3);

      if (k == 0)
      {
        showStatus(owmMsgBundle.getMessage("1655", false));
        return;
      }

      if (k == -2)
        return;
    } while (showRetryMessage(owmMsgBundle.getMessage("1656", false)));
  }

  protected void exportCertificateRequest()
  {
    int i = 0;
    i = getSelectedCRIndex();

    if (i < 0)
      return;

    if (i >= m_clientObj.getKpCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    int j = 0;
    j = m_clientObj.getCertStatus(i);

    // Status 1 or 2 both allow the request to be exported.
    if ((j != 1) && (m_clientObj.getCertStatus(i) != 2))
    {
      showErrorMessage(owmMsgBundle.getMessage("1408", false));

      return;
    }

    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1657", false), 1);
    String s = m_clientObj.getWalletDirectory();

    if (s != null)
      filedialog.setDirectory(s);

    boolean flag = true;

    do
    {
      filedialog.show();

      String s1 = m_clientObj.getB64CertReq(i);
      String s2 = filedialog.getDirectory();
      String s3 = filedialog.getFile();
      int k = m_clientObj.writeB64Identity(s1, s2, s3);

      if (k == 0)
      {
        showStatus(owmMsgBundle.getMessage("1658", false));
        return;
      }

      if (k == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1659", false)));
  }

  protected void exportTrustedCertificate()
  {
    int i = 0;
    i = getSelectedTCIndex();

    if (i < 0)
      return;

    if (i >= m_clientObj.getTrustedCertCount())
    {
      showErrorMessage(owmMsgBundle.getMessage("1649", false));

      return;
    }

    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1660", false), 1);
    String s = m_clientObj.getWalletDirectory();

    if (s != null)
      filedialog.setDirectory(s);

    boolean flag = true;
    do
    {
      filedialog.show();

      String s1 = m_clientObj.getB64TrustedCert(i);
      String s2 = filedialog.getDirectory();
      String s3 = filedialog.getFile();
      int j = m_clientObj.writeB64Identity(s1, s2, s3);

      if (j == 0)
      {
        showStatus(owmMsgBundle.getMessage("1661", false));
        return;
      }

      if (j == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1662", false)));
  }

  protected void exportAllTrustedCertificates()
  {
    String s = new String();
    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1689", false), 1);
    String s1 = m_clientObj.getWalletDirectory();

    if (s1 != null)
      filedialog.setDirectory(s1);

    boolean flag = true;
    do
    {
      filedialog.show();

      // rebuild the export text on every attempt
      s = "";

      String s2 = filedialog.getDirectory();
      String s3 = filedialog.getFile();
      int i = m_clientObj.getTrustedCertCount();

      for (int j = 0; j < i; j++)
      {
        String s4 = m_clientObj.getTrustedCert(j).getSubjectName();
        String s5 = m_clientObj.getTrustedCert(j).getIssuerName();
        String s6 = m_clientObj.getTrustedCert(j).getExpDate();
        String s7 = m_clientObj.getB64TrustedCert(j);
        // Each trusted certificate is written as three "# " lines (subject, issuer and expiry,
        // labelled from the bundle) followed by its Base64 text. With no trusted certificates, an
        // empty string is written.
        s = s + "# " + owmMsgBundle.getMessage("1067", false) + s4 + "\n" + "# " + owmMsgBundle.getMessage("1068", false) + s5 + "\n" + "# " + owmMsgBundle.getMessage("1058", false) + s6 + "\n" + s7 + "\n";
      }

      int k = m_clientObj.writeB64Identity(s, s2, s3);

      if (k == 0)
      {
        showStatus(owmMsgBundle.getMessage("1690", false));
        return;
      }

      if (k == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1691", false)));
  }

  protected void exportWallet()
  {
    debug("Export Wallet");
    int i = m_clientObj.getKpCount();
    int j = 0;

    // The export needs at least one status 2 entry, or it stops with error 1412.
    for (int k = 0; k < i; k++)
    {

      if (m_clientObj.getCertStatus(k) == 2)
        j = 1;
    }

    if (j == 0)
    {
      showErrorMessage(owmMsgBundle.getMessage("1412", false));
      return;
    }

    String s = new String();
    FileDialog filedialog = new FileDialog(m_frame, owmMsgBundle.getMessage(
        "1694", false), 1);
    String s1 = m_clientObj.getWalletDirectory();

    if (s1 != null)
      filedialog.setDirectory(s1);

    boolean flag = true;
    do
    {
      filedialog.show();

      // rebuild the export text on every attempt
      s = "";

      String s2 = filedialog.getDirectory();
      String s3 = filedialog.getFile();
      int l = m_clientObj.getKpCount();

      // only the first SSL user certificate and its key are exported
      for (int i1 = 0; i1 < l; i1++)
      {
        // Only the first entry that isSSLCert accepts contributes its certificate and key. If none
        // is accepted, the file holds trusted certificates only.
        if (!isSSLCert(i1))
          continue;

        String s4 = m_clientObj.getB64UserCert(i1);

        String s5 = m_clientObj.getUserCert(i1).getSubjectName();
        String s6 = m_clientObj.getUserCert(i1).getIssuerName();
        String s7 = m_clientObj.getUserCert(i1).getExpDate();
        String s8 = Integer.toString(m_clientObj.getUserCert(i1).getKeySize());
        String s9 = m_clientObj.getUserCert(i1).getKeyUsage();

        s = s + "# " + owmMsgBundle.getMessage("1067", false) + s5 + "\n" + "# " + owmMsgBundle.getMessage("1068", false) + s6 + "\n" + "# " + owmMsgBundle.getMessage("1058", false) + s7 + "\n" + "# " + owmMsgBundle.getMessage("1104", false) + s9 + "\n" + s4 + "\n";

        // The encrypted private key follows the certificate, headed by a "# " line giving the key
        // size.
        String s10 = m_clientObj.getB64EncPrivateKey(i1);
        s = s + "# " + owmMsgBundle.getMessage("1046", false) + s8 + "\n" + s10 + "\n";
        break;
      }

      int j1 = m_clientObj.getTrustedCertCount();

      for (int k1 = 0; k1 < j1; k1++)
      {
        String s11 = m_clientObj.getTrustedCert(k1).getSubjectName();
        String s12 = m_clientObj.getTrustedCert(k1).getIssuerName();
        String s13 = m_clientObj.getTrustedCert(k1).getExpDate();
        String s14 = m_clientObj.getB64TrustedCert(k1);
        s = s + "# " + owmMsgBundle.getMessage("1067", false) + s11 + "\n" + "# " + owmMsgBundle.getMessage("1068", false) + s12 + "\n" + "# " + owmMsgBundle.getMessage("1058", false) + s13 + "\n" + s14 + "\n";
      }

      int i2 = m_clientObj.writeB64Identity(s, s2, s3);

      if (i2 == 0)
      {
        showStatus(owmMsgBundle.getMessage("1695", false));
        return;
      }

      if (i2 == -2)
      {
        showStatus("");
        return;
      }
    } while (showRetryMessage(owmMsgBundle.getMessage("1697", false)));
    return;
  }

  protected void refreshWallet()
  {
    showNoteMessage(owmMsgBundle.getMessage("1663", false));
  }

  protected void removeEntTCList()
  {
    showRetryMessage(owmMsgBundle.getMessage("1664", false));
  }

  protected String getOwmMsgID(String s)
  {
    // Returns the id unchanged.
    String s1 = null;
    s1 = s;
    return s1;
  }

  protected boolean deleteClrWallet(String p_WalletDir)
  {
    // deleting the sso wallet
    String s = "cwallet.sso";

    // File.delete signals a missing or undeletable file by returning false, and that result is
    // ignored. This returns false only when an exception is thrown.
    try
    {
      (new File(p_WalletDir, s)).delete();
      return true;
    }
    catch (Exception exception)
    {
      return false;
    }
  }

  public String browseDirectory(String parentPathName)
  {
    try
    {
      String s = null;
      File file = new File(parentPathName);
      File file1 = file;

      DirectoryDialog directorydialog = new DirectoryDialog(m_frame,
          owmMsgBundle.getMessage("1665", false));
      // Lets the user create a new directory from inside the dialog.
      directorydialog.setCreateAllowed(true);

      File file2 = directorydialog.runDialog(file1);
      // A null result from the dialog makes getPath throw, and the catch turns that, like any
      // other exception, into a null return.
      s = file2.getPath();

      return s;
    }
    catch (Exception exception)
    {
      return null;
    }
  }

  public boolean isWalletExists(String p_WalletDir)
  {
    if (p_WalletDir == null)
      return false;

    boolean flag = false;

    // A directory holds a wallet if either ewallet.p12 or ewallet.der is readable. A missing file
    // reads as false, not as an exception.
    flag = (new File(p_WalletDir, "ewallet.p12")).canRead();

    if (flag == false)
      return (new File(p_WalletDir, "ewallet.der")).canRead();

    return flag;
  }

  public boolean isSsoWalletExists(String p_WalletDir)
  {
    if (p_WalletDir == null)
      return false;

    boolean flag = false;

    flag = (new File(p_WalletDir, "cwallet.sso")).canRead();

    return flag;
  }

  public boolean isWalletRemovable(String p_WalletDir)
  {
    if (p_WalletDir == null)
      return false;

    boolean flag = false;

    // The same file test as isWalletExists, so any directory that has a wallet counts as
    // removable.
    flag = (new File(p_WalletDir, "ewallet.p12")).canRead();

    if (flag == false)
      flag = (new File(p_WalletDir, "ewallet.der")).canRead();

    return flag;
  }

  public boolean isDirExists(String p_dir)
  {
    if (p_dir == null)
      return false;

    return (new File(p_dir)).exists();
  }

  public boolean createSubDir(String p_dir)
  {
    if (p_dir == null)
      return false;

    boolean flag;

    try
    {
      (new File(p_dir)).mkdirs();
      // The mkdirs result is not used; success is judged by whether the directory exists
      // afterwards, so an already existing directory also succeeds.
      flag = isDirExists(p_dir);
    }
    catch (Exception exception)
    {
      flag = false;
    }
    return flag;
  }

  protected String[] getWalletMenuDisabledItems()
  {
    String as[] =
    {
    "WALLET_NEW", "WALLET_OPEN", };
    return as;
  }

  protected String[] getWalletMenuWithUploadDisabledItems()
  {
    String as[] =
    {
    "WALLET_NEW", "WALLET_OPEN",
        "WALLET_UPLOAD", };
    return as;
  }

  protected String[] getCloseWalletMenuDisabledItems()
  {
    String as[] =
    { "WALLET_CLOSE", "WALLET_SAVE",
        "WALLET_SAVE_AS", "WALLET_SAVE_SYS",
        "WALLET_DEL", "WALLET_PASS",
        "WALLET_UPLOAD", "WALLET_EXP_SSO" };
    return as;
  }

  /**
   * Holds the same list as getCloseWalletMenuDisabledItems.
   */
  protected String[] getDeleteWalletMenuDisabledItems()
  {
    String as[] =
    { "WALLET_CLOSE", "WALLET_SAVE",
        "WALLET_SAVE_AS", "WALLET_SAVE_SYS",
        "WALLET_DEL", "WALLET_PASS",
        "WALLET_UPLOAD", "WALLET_EXP_SSO" };
    return as;
  }

}
