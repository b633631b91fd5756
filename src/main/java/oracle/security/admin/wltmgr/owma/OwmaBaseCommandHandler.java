/*
 * Maps command strings to the abstract wallet and certificate operations a subclass carries out.
 * It also gives those subclasses modal alerts owned by the application frame, a status line and
 * trace output. The constructor registers the handler as its own listener, so every command the
 * adapter issues reaches commandIssued and then handleStandardMenuCommand.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Frame;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Command routing of the wallet manager: each menu, tool bar or popup command (WALLET_..., CERT_...,
 * OWM_...) runs the matching wallet operation of the subclass; messages are shown as alerts on
 * the application frame.
 */
public abstract class OwmaBaseCommandHandler extends CommandAdapter implements CommandListener
{
  /**
   * Same Owm bundle as OwmaApp, held in its own static copy.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
  static { owmMsgBundle.setPackage("oracle.security.resources"); }

  protected WebApplication      m_webApp;
  protected OwmaDetailComponent m_app;
  protected BufferedFrame       m_frame;
  /**
   * Set by setPopupMenuAdapter; null until then.
   */
  protected OwmaDetailComponent m_popupAdapter;

  public OwmaBaseCommandHandler(WebApplication webApp, OwmaDetailComponent app)
  {
    super(webApp);
    m_webApp = webApp;
    m_app = app;
    Frame f = webApp == null ? null : webApp.getFrame();
    // Alerts take a BufferedFrame; any other frame, or none, leaves m_frame null, and alerts then
    // get a null owner.
    m_frame = f instanceof BufferedFrame ? (BufferedFrame)f : null;
    // Registering itself makes commands issued through this adapter come back to commandIssued.
    addCommandListener(this);
  }

  /** The detail component's popup menus issue their commands here too. */
  public void setPopupMenuAdapter(OwmaDetailComponent adapter)
  {
    m_popupAdapter = adapter;
  }

  public void commandIssued(CommandEvent event)
  {
    handleStandardMenuCommand(event.getCommand());
  }

  protected void handleStandardMenuCommand(String command)
  {
    debug("command " + command);
    // A null command is ignored, as is any name not listed below.
    if (command == null) return;
    // Matches are exact and case-sensitive; EXIT and WALLET_EXIT, and OWM_ETC_EXPORT and
    // CERT_EXP_TC_ALL, run the same operation.
    if (command.equals("WALLET_NEW")) newWallet();
    else if (command.equals("WALLET_OPEN")) openWallet();
    else if (command.equals("WALLET_CLOSE")) closeWallet();
    else if (command.equals("WALLET_UPLOAD")) uploadWallet();
    else if (command.equals("WALLET_DOWNLOAD")) downloadWallet();
    else if (command.equals("WALLET_SAVE")) saveWallet();
    else if (command.equals("WALLET_SAVE_AS")) saveAsWallet();
    else if (command.equals("WALLET_SAVE_SYS")) saveSysWallet();
    else if (command.equals("WALLET_DEL")) deleteWallet();
    else if (command.equals("WALLET_PASS")) changePassWallet();
    else if (command.equals("WALLET_EXP_SSO")) exportSsoWallet();
    else if (command.equals("WALLET_EXIT") || command.equals("EXIT")) exitWalletManager();
    else if (command.equals("CERT_CREAT")) createCertificateReq();
    else if (command.equals("CERT_IMP")) importCertificate();
    else if (command.equals("CERT_IMP_TC")) importTrustedCertificate();
    else if (command.equals("CERT_REM_CR")) removeCertificateReq();
    else if (command.equals("CERT_REM_USERCERT")) removeUserCertificate();
    else if (command.equals("CERT_REM_TC")) removeTrustedCertificate();
    else if (command.equals("CERT_EXP_UC")) exportUserCertificate();
    else if (command.equals("CERT_EXP_CR")) exportCertificateRequest();
    else if (command.equals("CERT_EXP_TCR")) exportTrustedCertificate();
    else if (command.equals("CERT_EXP_TC_ALL") || command.equals("OWM_ETC_EXPORT")) exportAllTrustedCertificates();
    else if (command.equals("CERT_EXP_WALLET")) exportWallet();
    else if (command.equals("OWM_ETCF_REMOVE")) removeEntTCList();
  }

  protected abstract void newWallet();
  protected abstract void openWallet();
  protected abstract void closeWallet();
  protected abstract void uploadWallet();
  protected abstract void downloadWallet();
  protected abstract void saveWallet();
  protected abstract void saveAsWallet();
  protected abstract void saveSysWallet();
  protected abstract void deleteWallet();
  protected abstract void changePassWallet();
  protected abstract void exportSsoWallet();
  protected abstract void exitWalletManager();
  protected abstract void createCertificateReq();
  protected abstract void importCertificate();
  /**
   * The command routing ignores its boolean result.
   */
  protected abstract boolean importTrustedCertificate();
  protected abstract void removeCertificateReq();
  protected abstract void removeUserCertificate();
  protected abstract void removeTrustedCertificate();
  protected abstract void exportUserCertificate();
  protected abstract void exportCertificateRequest();
  protected abstract void exportTrustedCertificate();
  protected abstract void exportAllTrustedCertificates();
  protected abstract void exportWallet();
  protected abstract void removeEntTCList();

  //----------------------------------------------------------------------
  // messages

  int alert(String message, int type, int buttons)
  {
    // Blocks until the user closes the alert and returns the button pressed, one of the BUTTON_
    // constants.
    return new Alert(m_frame, message, type, buttons).runAlert();
  }

  protected void showErrorMessage(String message)
  {
    alert(message, Alert.TYPE_ERROR, Alert.BUTTON_OK);
  }

  protected void showNoteMessage(String message)
  {
    alert(message, Alert.TYPE_INFORMATION, Alert.BUTTON_OK);
  }

  /** Yes or No; true for Yes. */
  protected boolean showConfirmMessage(String message)
  {
    // Any result other than Yes counts as No.
    return alert(message, Alert.TYPE_QUESTION, Alert.BUTTON_YES | Alert.BUTTON_NO) == Alert.BUTTON_YES;
  }

  /** A warning to confirm with Yes; true for Yes. */
  protected boolean showExclmConfirmMessage(String message)
  {
    return alert(message, Alert.TYPE_WARNING, Alert.BUTTON_YES | Alert.BUTTON_NO) == Alert.BUTTON_YES;
  }

  /** A failure the user may try again; true to retry. */
  protected boolean showRetryMessage(String message)
  {
    // OK means try again; Cancel gives false.
    return alert(message, Alert.TYPE_ERROR, Alert.BUTTON_OK | Alert.BUTTON_CANCEL) == Alert.BUTTON_OK;
  }

  protected void showStatus(String message)
  {
    // Without an application the status text is dropped.
    if (m_webApp != null) m_webApp.showStatus(message);
  }

  protected void debug(String message)
  {
    // Prefixed with the runtime class name so subclass messages can be told apart; printed only
    // when AdminTRACE.TRACE is on.
    AdminTRACE.out(getClass().getName() + ": " + message);
  }
}
