// Stand-in for the management console SDK (client.appContainer): the application container (frame, menus, tool bars, status line).
package oracle.sysman.emSDK.client.appContainer;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.help.Help;
import oracle.help.library.Book;
import oracle.help.topicDisplay.TopicDisplayException;
import oracle.help.library.helpbook.HelpBook;
import oracle.help.library.helpbook.HelpBookException;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Application container of the console's tools. Run stand-alone,
 * <code>main(className, args...)</code> creates the tool's application class, gives it a frame
 * with a menu bar (Help, and File when the tool asks for it), a tool bar area, the tool's
 * components and a status line, and calls init() and start(), which shows the frame. Closing
 * the frame or exit() ends it.
 */
public class WebApplication extends BufferedApplet implements ImageLoader
{
  protected StatusBar statusBar;

  private BufferedFrame m_frame;
  private LWMenuBar     m_menuBar;
  private LWMenu        m_fileMenu;
  private LWMenu        m_helpMenu;
  private Panel         m_toolBarArea;
  private Panel         m_content;
  private Label         m_status;
  private String[]      m_args = new String[0];
  private Object        m_launchContext;
  private String        m_appName = "";
  private boolean       m_inited;
  private boolean       m_standalone;
  private boolean       m_exited;
  private Vector        m_components = new Vector();
  private Vector        m_toolBars = new Vector();
  private Vector        m_toolBarListeners = new Vector();
  private static Help   s_help;
  private static Hashtable s_books = new Hashtable();
  private static Book   s_defaultBook;

  public WebApplication()
  {
    setLayout(new BorderLayout());
  }

  /**
   * Starts the application class named by the system property emsdk.application or by the
   * first argument (the other arguments are its command line). Without either, a tool's main
   * class XxxMain starts XxxApp, else XxxMgr, of its package; a run with plug-ins
   * (emsdk.plugins) starts the console that hosts them.
   */
  public static void main(String[] args)
  {
    String className = System.getProperty("emsdk.application");
    String[] rest = args == null ? new String[0] : args;
    if (className == null && rest.length > 0 && isApplication(rest[0]))
    {
      className = rest[0];
      String[] r = new String[rest.length - 1];
      System.arraycopy(rest, 1, r, 0, r.length);
      rest = r;
    }
    if (className == null)
      className = applicationOfCaller();
    if (className == null && System.getProperty("emsdk.plugins") != null)
      className = ConsoleApplication.class.getName();
    if (className == null)
    {
      System.err.println("usage: WebApplication <application class> [args...]");
      return;
    }
    try
    {
      launch(className, rest, true);
    }
    catch (Exception e)
    {
      System.err.println("Cannot start " + className + ": " + e);
      e.printStackTrace();
    }
  }

  private static boolean isApplication(String name)
  {
    try
    {
      return WebApplication.class.isAssignableFrom(Class.forName(name));
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
  }

  private static String applicationOfCaller()
  {
    StackTraceElement[] st = new Throwable().getStackTrace();
    for (int i = 0; i < st.length; i++)
    {
      String c = st[i].getClassName();
      if (!"main".equals(st[i].getMethodName()) || !c.endsWith("Main"))
        continue;
      String base = c.substring(0, c.length() - 4);
      String[] tries = { base + "App", base + "Mgr" };
      for (int j = 0; j < tries.length; j++)
      {
        if (isApplication(tries[j]))
          return tries[j];
      }
    }
    return null;
  }

  /**
   * Creates the application, runs init() and start().
   */
  public static WebApplication launch(String className, String[] args) throws Exception
  {
    return launch(className, args, false);
  }

  /**
   * A stand-alone run ends the VM on exit(), also one called while the tool starts.
   */
  private static WebApplication launch(String className, String[] args, boolean standalone) throws Exception
  {
    Class c = Class.forName(className);
    WebApplication app;
    try
    {
      app = (WebApplication)c.getDeclaredConstructor().newInstance();
    }
    catch (NoSuchMethodException e)
    {
      // a tool run on a target database gets the console's session to it
      app = (WebApplication)c.getDeclaredConstructor(VdbIDLSession.class).newInstance(targetSession());
    }
    app.m_args = args == null ? new String[0] : args;
    app.m_standalone = standalone;
    String lc = System.getProperty("emsdk.launchContext");
    if (lc != null)
      app.m_launchContext = decodeLaunchContext(lc);
    app.init();
    app.start();
    return app;
  }

  /**
   * Runs init() and start() of a tool the console made with its session.
   */
  public void launch()
  {
    init();
    start();
  }

  /**
   * The console's session to the target its user logged in to (system property
   * emsdk.target=user/password@service); null without one, the tool then asks for the login.
   */
  private static VdbIDLSession targetSession() throws Exception
  {
    String[] t = login("emsdk.target");
    if (t == null)
      return null;
    return new VdbIDLSession(new VboDBServer().getSession(new VxxTargetCredentials(t[0], t[1], t[2], null, null)));
  }

  /**
   * User, password and service of the system property (user/password@service); null without one.
   */
  static String[] login(String property)
  {
    String t = System.getProperty(property);
    int slash = t == null ? -1 : t.indexOf('/'), at = t == null ? -1 : t.lastIndexOf('@');
    if (slash < 0 || at < slash)
      return null;
    return new String[] { t.substring(0, slash), t.substring(slash + 1, at), t.substring(at + 1) };
  }

  private static Object decodeLaunchContext(String s)
  {
    try
    {
      ObjectInputStream in = new ObjectInputStream(
        new ByteArrayInputStream(Base64.getDecoder().decode(s)));
      return in.readObject();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Builds the frame, menus, tool bar area and status line once; subclasses call it first.
   */
  public void init()
  {
    if (m_inited)
      return;
    m_inited = true;
    m_frame = new BufferedFrame();
    m_frame.setLayout(new BorderLayout());
    m_menuBar = new LWMenuBar();
    m_fileMenu = new LWMenu("File");
    m_helpMenu = new LWMenu("Help");
    m_menuBar.add(m_helpMenu);
    m_toolBarArea = new Panel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    Panel north = new Panel(new BorderLayout());
    north.add(m_menuBar, BorderLayout.NORTH);
    north.add(m_toolBarArea, BorderLayout.CENTER);
    m_content = new Panel(new BorderLayout());
    statusBar = new StatusBar();
    m_status = new Label(" ");
    Panel south = new Panel(new BorderLayout());
    south.add(m_status, BorderLayout.CENTER);
    south.add(statusBar, BorderLayout.EAST);
    add(north, BorderLayout.NORTH);
    add(m_content, BorderLayout.CENTER);
    add(south, BorderLayout.SOUTH);
    m_frame.add(this, BorderLayout.CENTER);
    m_frame.setSize(640, 480);
    m_frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        exit();
      }
    });
  }

  /**
   * Shows the frame.
   */
  public void start()
  {
    if (m_frame != null && !m_frame.isVisible())
      m_frame.setVisible(true);
  }

  /**
   * Called by the container before it closes, after the components agreed to leave.
   */
  public void deinit()
  {
  }

  /**
   * Ends the application unless a component refuses; a stand-alone run also ends the VM.
   */
  public void exit()
  {
    if (m_exited)
      return;
    for (int i = 0; i < m_components.size(); i++)
    {
      if (!((BaseAppComponent)m_components.elementAt(i)).isExitAllowed())
        return;
    }
    m_exited = true;
    for (int i = 0; i < m_components.size(); i++)
      ((BaseAppComponent)m_components.elementAt(i)).destroy();
    deinit();
    stop();
    destroy();
    if (m_frame != null)
      m_frame.dispose();
    if (m_standalone)
      System.exit(0);
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public LWMenuBar getMenuBar()
  {
    return m_menuBar;
  }

  /**
   * The File menu goes first into the menu bar when a tool asks for it.
   */
  public LWMenu getFileMenu()
  {
    if (m_fileMenu != null && m_fileMenu.getParent() == null)
      m_menuBar.add(m_fileMenu, 0);
    return m_fileMenu;
  }

  public LWMenu getHelpMenu()
  {
    return m_helpMenu;
  }

  /**
   * Puts the menus before the Help menu.
   */
  public void addMenus(LWMenu[] menus)
  {
    if (menus == null)
      return;
    for (int i = 0; i < menus.length; i++)
    {
      int at = -1;
      Component[] c = m_menuBar.getContent().getComponents();
      for (int j = 0; j < c.length; j++)
        if (c[j] == m_helpMenu)
          at = j;
      m_menuBar.add(menus[i], at);
    }
  }

  public void addTitleAreaImage(Image image)
  {
    if (image != null && m_frame != null)
      m_frame.setIconImage(image);
  }

  public void addToolBar(ToolBar toolBar)
  {
    m_toolBars.addElement(toolBar);
    m_toolBarArea.add(toolBar);
    for (int i = 0; i < m_toolBarListeners.size(); i++)
      toolBar.addToolBarActionListener((ToolBarActionListener)m_toolBarListeners.elementAt(i));
  }

  /**
   * Takes the tool bars off the frame.
   */
  public void removeToolBar()
  {
    m_toolBarArea.removeAll();
    m_toolBars.removeAllElements();
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    m_toolBarListeners.addElement(l);
    for (int i = 0; i < m_toolBars.size(); i++)
      ((ToolBar)m_toolBars.elementAt(i)).addToolBarActionListener(l);
  }

  /**
   * Shows the component in the frame and lets it build its client area.
   */
  public void addApplicationComponent(BaseAppComponent component)
  {
    m_components.addElement(component);
    m_content.add(component, BorderLayout.CENTER);
    component.startClient();
    validate();
  }

  public Vector getApplicationComponents()
  {
    return m_components;
  }

  public void setFrameSize(int width, int height)
  {
    if (m_frame != null)
      m_frame.setSize(width, height);
  }

  public void setApplicationName(String name)
  {
    m_appName = name == null ? "" : name;
    if (m_frame != null)
      m_frame.setTitle(m_appName);
  }

  public String getApplicationName()
  {
    return m_appName;
  }

  public void setStatusBarVisible(boolean visible)
  {
    m_status.getParent().setVisible(visible);
  }

  public void showStatus(String text)
  {
    if (m_status != null)
      m_status.setText(text == null ? "" : text);
  }

  public String getStatus()
  {
    return m_status == null ? null : m_status.getText();
  }

  /**
   * The stand-in shows no progress dialog while a tool starts.
   */
  public void showProgressDialog(boolean show)
  {
  }

  public String[] getCommandLineArgs()
  {
    return m_args;
  }

  /**
   * Application properties are the system properties of this run.
   */
  public String getProperty(String name)
  {
    return System.getProperty(name);
  }

  /**
   * The launch context the console handed over; a stand-alone run has none.
   */
  public Object getLaunchContext()
    throws MissingPropertyException, MalformedPropertyException, LaunchPropertyException,
           ClassNotFoundException
  {
    return m_launchContext;
  }

  public void setLaunchContext(Object launchContext)
  {
    m_launchContext = launchContext;
  }

  public boolean wasLaunchedStandAlone()
  {
    return m_launchContext == null;
  }

  /**
   * Outside a browser there is no applet context.
   */
  public AppletContext getAppletContext()
  {
    try
    {
      return super.getAppletContext();
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  /**
   * Loads an image from a class path resource (a leading '/' is optional) or a file.
   */
  public Image getImage(String name)
  {
    if (name == null)
      return null;
    URL url = getClass().getResource(name.startsWith("/") ? name : "/" + name);
    if (url == null)
      url = getClass().getResource(name);
    if (url != null)
      return getImage(url);
    if (new java.io.File(name).exists())
      return Toolkit.getDefaultToolkit().getImage(name);
    return null;
  }

  public Image getImage(URL url)
  {
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  public Dimension getPreferredSize()
  {
    return m_frame != null ? m_frame.getSize() : super.getPreferredSize();
  }

  /**
   * Registers a help book found beside the class: one of the two names is its location (e.g.
   * "../Help/Workbench"), the other its title, in which {0} stands for the last argument.
   */
  public void addHelpBook(Class c, String first, String second, String extra)
  {
    URL url = findBook(c, first);
    String title = second;
    if (url == null)
    {
      url = findBook(c, second);
      title = first;
    }
    if (url == null || c == null)
      return;
    if (title != null && title.indexOf("{0}") >= 0)
      title = java.text.MessageFormat.format(title, new Object[] { extra == null ? "" : extra });
    Book book;
    try
    {
      book = new HelpBook(url.toString(), "", title);
    }
    catch (HelpBookException e)
    {
      return;
    }
    getHelp().addBook(book);
    if (first != null)
      s_books.put(first, book);
    if (second != null)
      s_books.put(second, book);
    if (s_defaultBook == null)
      s_defaultBook = book;
  }

  private static URL findBook(Class c, String location)
  {
    if (c == null || location == null)
      return null;
    URL url = c.getResource(location.endsWith("/") ? location : location + "/");
    return url != null ? url : c.getResource(location);
  }

  /**
   * Each row holds the location, the name and, optionally, the version of one book.
   */
  public void addHelpBooks(Class c, Object[][] books)
  {
    for (int i = 0; books != null && i < books.length; i++)
      addHelpBook(c, (String)books[i][0], (String)books[i][1],
                  books[i].length > 2 ? (String)books[i][2] : null);
  }

  /**
   * Opens the topic (a file of the book, with or without .htm/.html) of the named book, or of
   * the first book; says so when there is none.
   */
  public static void showHelpTopic(String bookName, String topic)
  {
    Book book = bookName == null ? null : (Book)s_books.get(bookName);
    if (book == null)
      book = s_defaultBook;
    String[] names = { topic, topic + ".htm", topic + ".html" };
    for (int i = 0; book != null && i < names.length; i++)
    {
      try
      {
        getHelp().showTopic(book, names[i]);
        return;
      }
      catch (TopicDisplayException e)
      {
      }
    }
    String msg = "No help topic " + topic + (bookName == null ? "" : " in " + bookName);
    if (GraphicsEnvironment.isHeadless())
      System.err.println(msg);
    else
      JOptionPane.showMessageDialog(null, msg, "Help", JOptionPane.INFORMATION_MESSAGE);
  }

  public static Help getHelp()
  {
    if (s_help == null)
      s_help = new Help();
    return s_help;
  }
}
