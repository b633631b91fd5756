/*
 * Starts the wallet manager in the web application container. init names the application and
 * frame, picks the detail component by operating system and adds it. main starts the container
 * with this class's name as the first argument.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The wallet manager application: its tree and detail component (the Windows one, which can keep
 * wallets in the registry, on Windows) in the console frame. Start with
 * java oracle.security.admin.wltmgr.owma.OwmaApp.
 */
public class OwmaApp extends WebApplication
{
  /**
   * Messages come from the Owm bundle in oracle.security.resources.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
  static { owmMsgBundle.setPackage("oracle.security.resources"); }

  protected OwmaDetailComponent m_detail;

  public void init()
  {
    super.init();
    // The application name and frame title both use message 1581; without a frame only the name is
    // set.
    setApplicationName(owmMsgBundle.getMessage("1581", false));
    if (getFrame() != null)
      getFrame().setTitle(owmMsgBundle.getMessage("1581", false));
    // Any os.name starting with Windows selects OwmaWinDetailComponent; a missing property counts
    // as not Windows.
    m_detail = System.getProperty("os.name", "").startsWith("Windows")
      ? new OwmaWinDetailComponent(this) : new OwmaDetailComponent(this);
    addApplicationComponent(m_detail);
    setFrameSize(800, 600);
  }

  /** The menu bar, wallet menu first. */
  public BaseMIContainer getOwmMenuBar()
  {
    return getMenuBar();
  }

  public static void main(String[] args)
  {
    // The command line is copied behind the class name, so arguments a b give the class name, a,
    // b; null args give the name alone.
    String[] a = new String[(args == null ? 0 : args.length) + 1];
    a[0] = OwmaApp.class.getName();
    if (args != null)
      System.arraycopy(args, 0, a, 1, args.length);
    WebApplication.main(a);
  }
}
