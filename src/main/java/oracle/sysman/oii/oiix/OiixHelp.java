package oracle.sysman.oii.oiix;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.help.Help;
import oracle.help.library.Book;
import oracle.help.library.helpbook.HelpBook;
import oracle.help.topicDisplay.TopicDisplayException;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Facade to the Java Help Authoring Kit (JHAK). This class is provided to
 * enable easy usage of on-line help within installers.
 * <P>
 */
public class OiixHelp
{
  /* ================================================================== */

  /** Name to reserve for the installer help. */
  private static final String S_INST = "INSTALLER";

  /** Base name of just the book. */
  private static final String S_INST_BASENAME = "installer";

  /** Base name of the installer help directory. */
  private static final String S_INST_HELPNAME = "InstHelp";

  /** 
   * Base filename for the component help keys file (without its extension).
   */
  public static final String S_COMP_HELPNAME = "CompHelp";

  /** Resource root under which the installer help directory is looked up. */
  private static final String S_INST_HELPROOT = "oracle/sysman/oii/oiir";

  /** Reference to the installer's book. */
  private static Book s_instBook = null;

  /** Reference to the help object. */
  private static Help s_helpContext = null;

  /** Book table for named components. */
  private static Hashtable s_bookTable = new Hashtable(10);

  /** Scratch space for uncompressed installers. */
  private static String s_scratchLoc = "/tmp";

  /** Debug output. */
  private static final boolean s_debug = false;

  /** Debug category. */
  private static final int s_debugCategory = 16777216;

  /**
   * Create our help context.  Get the class for the browser to use.
   * This indirection allows the installers to work if the ICEBrowser
   * class is not on the installer class path.
   */
  private static Help getHelpContext() {
    // Created lazily on first use and reused until dispose() clears it. The browser class is
    // looked up by name so that a missing ICEBrowser class falls back to the plain Help
    // constructor instead of failing when this class links.
    if (s_helpContext == null) {
      try {
        Class browserCl = Class.forName ("oracle.help.htmlBrowser.ICEBrowser");
        s_helpContext = new Help (browserCl);
      } catch (ClassNotFoundException cnfe) {
        s_helpContext = new Help();
      }

      // Pick a matching help encoding for Japanese and Traditional Chinese
      // locales on the relevant platform.
      updateHelpEncoding();

      // The encoding is set before the icon, and both run only when a new context is built. After
      // dispose() they run again for the next context.
      Image helpImage = (new OiifmImage(null, "Oiir")).getImage("1501");
      s_helpContext.setIconImage (helpImage);

    }
    return s_helpContext;
  }

  /**
   * Releases the current window pointers and other resources so that
   * subsequent pulls will not refer to freed windows and other invalid
   * references.  Also clears the book list of any registered components.
   */
  public static void dispose() {
    // Remember whether we've served the installer help.
    boolean hadInstBook = s_instBook != null;

    // Forget the book.
    s_instBook = null;

    // Remove all books, hide the window, destroy the context.
    if (s_helpContext != null) {
      // Hide the old window, remove all books.
      s_helpContext.setVisible (false);
      // Books are removed and the window disposed before the field is cleared. The next
      // getHelpContext() call then builds a fresh context rather than reusing freed windows.
      s_helpContext.removeAllBooks();
      s_helpContext.dispose();
      s_helpContext = null;
    }

    // Forget the component list and scratch location.
    s_bookTable = new Hashtable(10);
    // Reset to the same default the field starts with, so a later setScratchLoc() does not survive
    // a dispose().
    s_scratchLoc = "/tmp";

    // Add the installer book back in for next time.
    if (hadInstBook) {
      // The context is null at this point, so addInstHelp() creates a new one and registers the
      // installer book there.
      addInstHelp();
    }
  }

  /**
   * Parse the help keys file and setup the context infrastructure.
   *
   * @param bookname Name under which the book is registered.
   * @param helpKeyFile Name of the help keys file.
   * @param directory Location of the help content.
   * @param resloc Name to display to the user about the help book.
   */
  public static void addHelp (
    String bookname, String helpKeyFile, String directory, String resloc) {

    // Any failure is swallowed and nothing is put in s_bookTable, so a later displayHelp() for
    // this name silently does nothing.
    try {
      // Munch on the argument.
      String url = OiixPathOps.directorify (OiixPathOps.getStandardForm(new StringBuffer("file:").append(helpKeyFile).toString()));

      HelpBook hbk = new HelpBook (url, directory, resloc);

      getHelpContext().addBook (hbk);
      // Registered only after addBook succeeds. Books added here are keyed by their String name,
      // while component books share this table keyed by OiiiCompInstallID.
      s_bookTable.put (bookname, hbk);
    } catch (Exception ex) {
    }

  }

  /**
   * Display the indicated page in the named book.
   *
   * @param bookname Name of the book with the data.
   * @param resloc Name of the html file, as a resource.  Client must provide inclusion path.
   */
  public static void displayHelp (String bookname, String resloc) {
    // Look up the requested book; failures to show the topic are ignored.
    Book hbk = (Book) s_bookTable.get(bookname);
    if (hbk != null) {
      try {
        getHelpContext().showTopic (hbk, resloc);
      } catch (Exception ex) {
      }
    }
  }

  /* ================================================================================== */

  /**
   * Add the installers help information.
   */
  public static void addInstHelp() {
    // Insert the installer help book, loaded as a resource.
    String pkgHlp = OiixResourceBundle.getString ("OIH_BOOKNAME", "Oracle Universal Installer Online Help");
    // Null when no resource variant holds the installer's .hhc file. The installer book is then
    // never created, and displayInstHelp() does nothing.
    String rawHelpDir = getInstHelpLoc();
    if (rawHelpDir != null) {
      String helpDir = OiixPathOps.directorify (rawHelpDir);

      try {
        // A trailing slash is dropped, e.g. "help/InstHelp/" becomes "help/InstHelp".
        if (helpDir.endsWith("/")) {
          helpDir = helpDir.substring (0, helpDir.length()-1);
        }

        // The help keys class is cached in oiirHelpKeysClass after the first lookup.
        // classForName() throws NoClassDefFoundError, an Error, which the catch (Exception) below
        // does not handle.
        s_instBook = new HelpBook ((oiirHelpKeysClass != null) ?
                                   oiirHelpKeysClass :
                                   (oiirHelpKeysClass = classForName("oracle.sysman.oii.oiir.OiirHelpKeys")),
                                   helpDir, OiixHelp.S_INST_BASENAME, pkgHlp);

        getHelpContext().addBook (s_instBook);
        // The installer book also becomes the context's default book.
        getHelpContext().setDefaultBook (s_instBook);

      } catch (Exception ex) {
      }
    }
  }

  /**
   * Shows the specified help topic in the installation book.
   */
  public static void displayInstHelp (String resloc) {
    // Does nothing when the installer book was never loaded.
    if ( s_instBook != null ) {
      try {
       // Tries the topic as given, then in lower case, then in upper case. Each failure is printed
       // to System.err with its stack trace, and the method returns at the first success.
       getHelpContext().showTopic (s_instBook, resloc);
       return;
     } catch ( Exception ex ) {
       // Nothing so try the lower case name. If it doesn't show,
       // try the upper case name.

       System.err.println ("Help Topic not found for: " + resloc);
       ex.printStackTrace();

          try {
             getHelpContext().showTopic (s_instBook, resloc.toLowerCase());
             return;
      }
     catch (Exception ex2) {
        System.err.println ("Help Topic not found for: " + resloc.toLowerCase());
        ex2.printStackTrace();
     }



          try {
             getHelpContext().showTopic (s_instBook, resloc.toUpperCase());
        return;
      }
     catch (Exception ex3) {
        System.err.println ("Help Topic not found for: " + resloc.toUpperCase());
        ex3.printStackTrace();
        return;
     }
     }   
    }
  }

  /**
   * Display that part which shows the high-level installer contents.
   * If it's currently displayed, then it gets the focus.
   */
  public static void showContents() {
    // Creates the help context first if none exists yet.
    getHelpContext().showNavigatorWindow();
  }

  /* ================================================================================== */

  /**
   * Shows the specified help topic in the component's book.  This doesn't
   * do all the fancy stuff that the other entry point with 4 arguments
   * does, just the reference format.
   */
  public static void displayCompHelp (OiiiCompInstallID ciid, String resloc)
  {
      
    // Looked up by OiiiCompInstallID only. A book registered through addHelp() under a String name
    // is never found here.
    Book hbk = (Book) s_bookTable.get (ciid);
    if ( hbk != null ) {
      try {
        getHelpContext().showTopic (hbk, resloc);
      } catch ( Exception ex ) {
      }
    } else {
      System.err.println ("OiixHelp::WARNING: Component " + ciid.toString() + " not in list of HelpBooks");
    }
  }

  /**
   * Using the additional installer- and component-specific info,
   * display the help topic.
   *
   * @param ngn The engine, used to get at stuff like the ciid, session, etc.
   * @param resloc The help ID to display.
   */
  public static void displayCompHelp (OiisVariableOwner ngn, String resloc)
  {
    // ngn must also be an OiisCompContext, or the cast throws ClassCastException.
    OiiiCompInstallID ciid = ((OiisCompContext)ngn).getCompInstallID();

    Book hbk = (Book) s_bookTable.get (ciid);

    if ( hbk == null ) {
      // Attempt to add this book to the help, and return it.
      try {
        // An IOException is ignored and the table is consulted again. If hbk is still null,
        // showHelpTopic throws TopicDisplayException and the installer's "PerComponentHelp" topic
        // is shown instead.
        addCompHelp (ngn, ciid);
      } catch (IOException ioe) { }

      hbk = (Book) s_bookTable.get (ciid);
    }

    try {
      showHelpTopic (hbk, resloc);
    } catch (TopicDisplayException tdex) {
      displayInstHelp ("PerComponentHelp");
    }
  }

  /**
   * Using the additional installer- and component-specific info,
   * display the help topic.
   *
   * @param ngn The engine, used to get at stuff like the ciid, session, etc.
   * @param iciid The CompInstallID of a component other than the one associated
   *        with the engine.
   * @param resloc The help ID to display, if found.
   * @param dfltResloc The help ID to display if we can't find the requested topic.
   */
  public static void displayCompHelp (OiisVariableOwner ngn, OiiiCompInstallID iciid,
                                      String resloc, String dfltResloc) {
    // First try the component- and version-qualified topic, then the plain
    // topic, and finally fall back to the installer help.

    OiicSessionContext session = (OiicSessionContext) ngn;
    // ngn must be an OiicSessionContext, or the cast above throws ClassCastException.
    Book hbk = (Book) s_bookTable.get (iciid);

    if ( hbk == null ) {
      // Attempt to add this book to the help, and return it.
      boolean addedOk = false;
      try {
        addedOk = addCompHelp (ngn, iciid);
      } catch (IOException ioe) { addedOk = false; }

      hbk = (Book) s_bookTable.get (iciid);

      // When the component book cannot be added, the default topic is shown from the installer
      // book.
      if (!addedOk) {
          displayInstHelp (dfltResloc);
          return;
      }
    }

    try {
        String compName = iciid.getName();
        String compVer  = iciid.getVersion().getVerString();

        // For example, name "db", version "2.0" and resloc "intro" give "db_2.0_intro".
        // showHelpTopic then appends the platform number.
        showHelpTopic (hbk, compName + "_" + compVer + "_" + resloc);
    } catch (TopicDisplayException tdex) {
        try {
            showHelpTopic (hbk, resloc);
        } catch (TopicDisplayException tdex1) {
            displayInstHelp (dfltResloc);
        }
    }

  }
  
  /**
   * Shows the specified help topic, suffixed with the current platform,
   * in the component's book.
   */
  private static void showHelpTopic (Book hbk, String resloc)
	   throws TopicDisplayException {

    // The platform is an int, so it is appended as decimal digits, e.g. "intro" becomes "intro"
    // followed by the platform number.
    if (hbk != null) {
    	try {    		
        	getHelpContext().showTopic (hbk, resloc + OiixPlatform.getCurrentPlatform());
        } catch (Exception ex) {
        	// Only TopicDisplayException reaches the caller. Any other exception is swallowed, so
        	// the caller's fallback topics are not tried.
        	if (ex instanceof TopicDisplayException )
        		throw (TopicDisplayException)ex;
        }
    } else {
      System.err.println ("OiixHelp::WARNING: Component not in list of HelpBooks");
      // A missing book is reported as TopicDisplayException so that callers fall back the same way
      // as for a missing topic.
      throw new TopicDisplayException (resloc);
    }
}
   

  /* ================================================================================== */

  /**
   * Searches the resource variants for the installer's help location. If
   * not found, then it returns null.
   */
  private static String getInstHelpLoc()
  {
    // Variants are tried in enumeration order, and the first one whose .hhc resource exists wins.
    // The returned path is relative ("help/InstHelp" plus the variant), without S_INST_HELPROOT.
    Enumeration resvars = OiixResourceVariants.genResourceVariants();
    while (resvars.hasMoreElements()) {
      String hr;
      String loc = OiixPathOps.concatPath ("help", "InstHelp"+((String)resvars.nextElement()));

      hr = OiixPathOps.concatPath (S_INST_HELPROOT, OiixPathOps.concatPath(loc, S_INST_BASENAME+".hhc"));
      try {
        // An exception while probing one variant just moves on to the next variant.
        if (ClassLoader.getSystemResource(hr) != null) {
          return loc;
        }
      } catch (Exception ex) {
        /* ignore */
      }
    }
    return null;
  }

  /**
   * Converts a string found in a URL from the installer's jar so it can
   * be used in a HelpBook().  Paths of the form "/FILE..." are turned
   * into "file:" URLs; a leading "." is resolved against the user
   * directory and a "/+/" segment is collapsed.
   * Client must make sure the string being converted was found in the
   * appropriate URL, i.e. one formed by calling getSystemResource().
   */
  public static String sysResToFileURL (URL getSysRes)
  {
    String pathname = getSysRes.getFile();

    // Only "/FILE..." paths are converted; anything else returns null.
    if (pathname.startsWith("/FILE")) {
      // Drops the five characters of "/FILE". For example, "/FILE./lib/a/+/b" with user.dir
      // "/home/u" becomes "/home/u/lib/a/+/b", then "/home/u/lib/a/b", then
      // "file:/home/u/lib/a/b".
      String s = pathname.substring(5);
      if (s.startsWith(".")) {
        s = new StringBuffer(String.valueOf(System.getProperty("user.dir"))).append(s.substring(1)).toString();
      }
      int idx = s.indexOf ("/+/");
      if (idx != -1) {
        // Only the first "/+/" is collapsed, keeping one slash: "a/+/b" becomes "a/b".
        s = s.substring(0, idx)+s.substring(idx+2);
      }
      s = new StringBuffer("file:").append(s).toString();
      return s;
    } else {
      return null;
    }
  }

  /**
   * Load the component's help class from its help jar and
   * insert the component's help into the internal structure.
   */
  private static boolean addCompHelp (OiisVariableOwner ngn, OiiiCompInstallID ciid)
    throws IOException
  {
    boolean helpOK = false;

    OiicPullSession session = ngn.getSession();
    OiisCompInstallation compEnt = ((OiicInstallSession)session).getCompInstall (ciid);

    // Get the help jar class loader.
    String loadClass = "compHlp";
    compEnt.getCompJarLoader();
    OiixJarClassLoader hcl = compEnt.getHelpJarClassLoader();

    if (hcl != null) {
      String compVer = session.getStgCompName (ciid);
      String compName = ciid.getName();

      try {
        // The help jar must contain a class named "compHlp". A trailing slash on the help
        // directory is stripped as for the installer book.
        Class helpEntry = hcl.loadClass (loadClass);

        String ldir = compEnt.getHelpDir();
        if (ldir.endsWith("/")) {
          ldir = ldir.substring (0, ldir.length()-1);
        }

        HelpBook hbt = new HelpBook (helpEntry, ldir, compName, compVer);
        getHelpContext().addBook (hbt);
        // Returns true only when the class loaded and the book was added and keyed by ciid. Any
        // exception leaves the result false.
        s_bookTable.put (ciid, hbt);

        helpOK = true;
      } catch (Exception ex) {
      }
    }

    return helpOK;
  }

  /* ================================================================================== */
  // Debugging stuff.

  /**
   * Debug routine.
   *
   * @param message Stuff to print.
   */
  private static void debug (String message)
  {
  }

  /**
   * Set where uncompressed component helps go.
   */
  public static void setScratchLoc (String scratchLoc) {
    s_scratchLoc = scratchLoc;
  }

  /**
   * Get a directory in the scratch location which is not in use.
   * This should be used before calling extractCompHelp().
   */
  private static String getCompScratchLoc (String compName) {
    String usename = "OiixHelp";

    boolean foundo = false;
    String scratchDir = null;
    File fv;

    int idx = 0;
    // Probes <scratch>/OiixHelp/<compName>/0, then 1, 2 and so on. It stops at the first index
    // that does not exist on disk and creates that directory.
    while (!foundo) {
      fv = new File (OiixPathOps.concatPath (OiixPathOps.concatPath(s_scratchLoc, usename), compName), String.valueOf(idx++));
      if (fv.exists()) {
        // Try yet another.
      } else {
        // This one will fly!
        fv.mkdirs();
        foundo = true;
      }

      scratchDir = fv.getPath();
      debug ("getCompScratchLoc(): looking at " + scratchDir);
    }

    debug ("getCompScratchLoc(): final selection: " + scratchDir);
    return scratchDir;
  }

  /**
   * Spew the component help jar file into scratch space.
   */
  private static String extractCompHelp (String jarFile, String scratchLoc)
  {
    // Returns null when opening or extracting the jar throws.
    String thishr = getCompScratchLoc (scratchLoc);
 
    // Let 'er rip.
    try {
      OiixJarClassLoader jl = new OiixJarClassLoader(jarFile);
      jl.extractJar(thishr);
    } catch (Exception ex) {
      thishr = null;
    }

    return thishr;
  }

  /**
   * Remove all registered component books from the help context and
   * clear the component help list.
   */
  public static void clearCompHelp()
  {
     // Removes each book from the current context, creating one if needed, before the table is
     // emptied.
     Enumeration bklist = s_bookTable.elements();
     while (bklist.hasMoreElements()) {
        Book hbt = (Book)bklist.nextElement();
        getHelpContext().removeBook (hbt);
     }
     s_bookTable.clear();
  }

  private static void updateHelpEncoding ()
  {
    // Applies only on platform id 453. A Japanese locale selects Shift_JIS; Traditional Chinese
    // selects Big5 only when the country also matches. Any other locale leaves the encoding as it
    // is.
    if (OiixPlatform.getCurrentPlatform() == 453)
      {
        Locale locale = OiixLanguage.getDefaultLocale();
        if (locale.getLanguage().equals(OiixLanguage.JAPANESE.getLanguage()))
          Help.setHelpEncoding("Shift_JIS");

        if (locale.getLanguage().equals(OiixLanguage.TR_CHIN.getLanguage()))
        {
          if (locale.getCountry().equals(OiixLanguage.TR_CHIN.getCountry()))
            {
              Help.setHelpEncoding("Big5");
            }
        }
      }
  }

  /**
   * Loads a class by name, turning a missing class into an error.
   */
  static Class classForName (String className)
  {
    // A checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so callers need
    // no throws clause.
    try { return Class.forName (className); }
    catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError (cnfe.getMessage()); }
  }

  /**
   * Null until addInstHelp() first resolves it, then reused.
   */
  static Class oiirHelpKeysClass;
}
