package oracle.sysman.oii.oiis;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The OiisPostInstallTool class represents a post-install tool required by a component
 */
public class OiisPostInstallTool {

  // component context parent class links to
  protected OiisCompContext m_compContext;  

  // flag of whether the tool is visible to the user
  private boolean m_bVisible;

  // flag of whether the tool is autolaunched
  private boolean m_bAutoLaunch;

  // boolean variable corresponding to m_bAutoLaunch
  private OiisVariable m_autoLaunchVar;

  // flag of whether the tool is required to install
  private boolean m_bRequired;

  // flag of whether the tool is a Java tool type
  private boolean m_bJavaToolType;

  // Java tool name if it is Java tool type
  private String m_sJavaToolClassName;

  // hashtable of command lines keyed with platform numbers
  private Hashtable platCommands;

  // configuration argument vector
  private Vector m_configArgVect;

  // the flags of interactive install mode
  private boolean m_bInteractiveInstall;

  // the flags of silent install mode
  private boolean m_bSilentInstall;

  // the flags of interactive deinstall mode
  private boolean m_bInteractiveDeinstall;

  // the flags of silent deinstall mode
  private boolean m_bSilentDeinstall;

  //debug related
  private final static boolean s_debug = false;
  private final static int s_debugCategory = 2097152;

  //define the modes
  public final static int interactiveInstallMode = 1;
  /**
   * Mode values must stay distinct, because argumentApplicable switches on them to pick each
   * argument's matching mode flag.
   */
  public final static int interactiveDeinstallMode = 2;
  public final static int silentInstallMode = 3;
  public final static int silentDeinstallMode = 4;

  /**
   * Constructor
   */
  public OiisPostInstallTool()
  {  
    // initialize
    platCommands = new Hashtable();
    m_configArgVect = new Vector();
  }

  /**
   * The user can override this function to initialize
   */
  public void init()
  {
  }

  /**
   * The user can override this function to do the things e.g. must reset
   */
  public void interactiveInstallInitialize()
  {
  }

  /**
   * The user can override this function to do the things e.g. must reset
   */
  public void interactiveDeinstallInitialize()
  {
  }

  /**
   * The user can override this function to do the things e.g. must reset
   */
  public void silentInstallInitialize()
  {
  }

  /**
   * The user can override this function to do the things e.g. must reset
   */
  public void silentDeinstallInitialize()
  {
  }

  /**
   * The user can override this function to define properties of a tool
   */
  public void initToolProperties()
  {
  }

  /**
   * Set/Get methods
   */
  public void setCompContext(OiisCompContext compContext)
  {
    m_compContext = compContext;
  }

  public OiisCompContext getCompContext()
  {
    return m_compContext;
  }

  public void setAutoLaunch(boolean bAutoLaunch)
  {
    m_bAutoLaunch = bAutoLaunch;
  }

  public boolean isAutoLaunch()
  {
    return m_bAutoLaunch;
  }

  public void setAutoLaunchVariable(OiisVariable autoLaunch)
  {
    m_autoLaunchVar = autoLaunch;
  }

  /**
   * Returns true when no variable is attached or its value is null; otherwise returns the
   * variable's value, which must then be a Boolean or the cast fails.
   */
  public boolean makeNonAutoToolsToAutoLaunch()
  {
    boolean bRetVal = true;
    if (m_autoLaunchVar != null)
    {
      Boolean flag = (Boolean) m_autoLaunchVar.getValue();
      if (flag!=null)
      {
        bRetVal = flag.booleanValue();
      }
      
    }

    return bRetVal;
  }

  public void setRequired(boolean bRequired)
  {
    m_bRequired = bRequired;
    // Turning required on also forces visible on, but turning it off leaves visibility as it was.
    if (m_bRequired)
      setVisible(true);     // If "required" is "true" then the "visible" must be "true"
  }

  public boolean isRequired()
  {
    return m_bRequired;
  }

  public void setVisible(boolean bVisible)
  {
    m_bVisible = bVisible;
  }

  public boolean isVisible()
  {
    return m_bVisible;
  }

  public void setSupportedPlatAndCommand(Integer plat, String commandName)
  {
    // One command per platform: a second call for the same platform replaces the first. Hashtable
    // rejects a null platform or a null command.
    platCommands.put(plat, commandName);
  }

  public String getCommandNameOnPlat(Integer plat)
  {
    return (String)platCommands.get(plat);
  }

  public Enumeration getSupportedPlats()
  {
    // The enumeration order of platforms is not specified.
    return platCommands.keys();
  }

  public void setToolJavaType(boolean bJavaToolType)
  {
    m_bJavaToolType = bJavaToolType;
  }

  public boolean isJavaTool()
  {
    return m_bJavaToolType;
  }

  public void setJavaToolClassName(String sJavaToolClassName)
  {
    m_sJavaToolClassName = sJavaToolClassName;
  }

  public String getJavaToolClassName()
  {
    return m_sJavaToolClassName;
  }

  public void setInteractiveInstall(boolean bFlag)
  {
      m_bInteractiveInstall = bFlag;
  }

  public void setSilentInstall(boolean bFlag)
  {
      m_bSilentInstall = bFlag;
  }

  public void setSilentDeInstall(boolean bFlag)
  {
      m_bSilentDeinstall = bFlag;
  }

  public void setInteractiveDeInstall(boolean bFlag)
  {
      m_bInteractiveDeinstall = bFlag;
  }

  public boolean isInteractiveInstall()
  {
    return m_bInteractiveInstall;
  }

  public boolean isSilentInstall()
  {
    return m_bSilentInstall;
  }

  public boolean isInteractiveDeinstall()
  {
    return m_bInteractiveDeinstall;
  }

  public boolean isSilentDeinstall()
  {
    return m_bSilentDeinstall;
  }

  /**
   * add an argument to this post-install tool
   * 
   * @param se the argument element to add to the vector
   */
  public void addArgument(OiisConfigArgElem se)
  {
    m_configArgVect.addElement(se);
  }

  /**
   * get an argument for this post-install tool
   * 
   * @param internalName internal name of the argument to get the OiisConfigArgElem for
   */
  public OiisConfigArgElem getArgument(String internalName)
  {
    for (int i=0; i<m_configArgVect.size(); i++) {
      // internalName and every stored argument's internal name must be non-null. The first match
      // wins, so a later duplicate name is never returned.
      if (internalName.equals(((OiisConfigArgElem)m_configArgVect.elementAt(i)).getInternalName()))
      {
        return ((OiisConfigArgElem)m_configArgVect.elementAt(i));
      }
    }
    return null;
  }

  /**
   * check an argument if it is applicable to the current platform
   */
  private boolean argumentApplicable(int platform, int mode, OiisConfigArgElem arg)
  {
    // check platform
    if (arg.getPlats()!=null && arg.getPlats().indexOf(new Integer(platform))==-1)
      return false;

    // check mode
    switch (mode)
    {
      // Each mode selects the argument's own flag for that mode.
      case OiisPostInstallTool.interactiveInstallMode:
      if (arg.isInteractiveInstall())
        return true;
      else return false;
      case OiisPostInstallTool.interactiveDeinstallMode:
      if (arg.isInteractiveDeinstall())
        return true;
      else return false;
      case OiisPostInstallTool.silentInstallMode:
      if (arg.isSilentInstall())
        return true;
      else return false;
      case OiisPostInstallTool.silentDeinstallMode:
      if (arg.isSilentDeinstall())
        return true;
      else return false;
      // An unknown mode value makes every argument inapplicable, so only the bare command is
      // built.
      default:
      return false;
    }
  }

  /**
   * Hook for quoting a command-line part; currently returns the string unchanged.
   * @param s the string to quote
   */
  private String addQuotes(String s)
  {
    return s;
  }

  /**
   * Get JRE directory
   * @return JRE directory
   */
  private String getJreLocation()
  {
    final String JAVA_HOME_PROP = "java.home";  // java.home property
    final String JRE_INSTALLED_PATH = "bin"+File.separator+"jre";
    String jreLocation = "";

    // get java.home property.
    String javaHome = System.getProperty(JAVA_HOME_PROP);

    // check for null - if null, just set path to jre.
    if (javaHome == null)
    {
      // Without java.home the path stays relative. For example, java.home /opt/j gives /opt/j +
      // separator + bin/jre before conversion to native form.
      jreLocation = "jre";
    }
    else
    {
      // build path
      jreLocation = OiixPathOps.getNativeForm(javaHome + File.separator + JRE_INSTALLED_PATH);
    }

    return jreLocation;
  }

  /**
   * Construct the command-line with arguments
   */
  private String constructCommandLine(int mode, boolean bGetMaskedPassword)
  {
    String sCommand = null;

    // get the current platform id
    int plat = OiixPlatform.getCurrentPlatform();

    // loop through all the arguments and data input accordingly
    int numOfArgs = m_configArgVect.size();

    // For a Java tool, the argument named COMMAND marks where the class name goes. Arguments
    // before it go to the JVM, and arguments after it go to the tool. For example, [A, COMMAND, B]
    // gives "jre -a va Class -b vb". COMMAND's own switch and value are never appended.
    if (m_bJavaToolType)    // Java tool
    {
      // init
      String jre = addQuotes(getJreLocation());
      
      // find where is the command line
      int iPosOfCommand = -1;
      
      for (int i=0; i<numOfArgs; i++) {
        // Every argument here must have a non-null internal name.
        if (((OiisConfigArgElem)m_configArgVect.elementAt(i)).getInternalName().equals("COMMAND"))
        {
          iPosOfCommand = i;
          break;
        }
      }

      // process the command line
      if (iPosOfCommand!=-1)    // there is a command line specified
      {
        // get the arguments before the command line
        for (int i=0; i<iPosOfCommand; i++) {
          OiisConfigArgElem arg = (OiisConfigArgElem)m_configArgVect.elementAt(i);
          if (argumentApplicable(plat, mode, arg))  // check if it is a valid argument
          {
            // Each applicable argument adds a space, its switch, a space and its value, in vector
            // order.
            jre = jre + " " + arg.getSwitch() + " " + addQuotes(arg.getValue(bGetMaskedPassword));
          }
        }

        // construct the command line
        sCommand = jre + " " + m_sJavaToolClassName;
        
        // add the arguments after the command line
        for (int i=iPosOfCommand+1; i<numOfArgs; i++) {
          OiisConfigArgElem arg = (OiisConfigArgElem)m_configArgVect.elementAt(i);
          if (argumentApplicable(plat, mode, arg))  // check if it is a valid argument
          {
            sCommand = sCommand + " " + arg.getSwitch() + " " + addQuotes(arg.getValue(bGetMaskedPassword));
          }
        }

        // return
        return sCommand;
      }
      else  // there is no command line specified
      {
        // With no COMMAND argument, every applicable argument follows the class name.
        sCommand = jre + " " + m_sJavaToolClassName;

        for (int i=0; i<numOfArgs; i++) {
          OiisConfigArgElem arg = (OiisConfigArgElem)m_configArgVect.elementAt(i);
          if (argumentApplicable(plat, mode, arg))  // check if it is a valid argument
          {
            sCommand = sCommand + " " + arg.getSwitch() + " " + addQuotes(arg.getValue(bGetMaskedPassword));
          }
        }

        // return
        return sCommand;
      }
    }
    else    // non-java tool
    {
      // construct the command from the one registered for the current platform
      sCommand = addQuotes((String)platCommands.get(new Integer(plat)));

      // now append the arguments and data
      for (int i=0; i<numOfArgs; i++)
      {
        OiisConfigArgElem arg = (OiisConfigArgElem)m_configArgVect.elementAt(i);
        if (argumentApplicable(plat, mode, arg))  // check if it is a valid argument
        {
          sCommand = sCommand + " " + arg.getSwitch() + " " + addQuotes(arg.getValue(bGetMaskedPassword));
        }
      }
    }

    // return
    return sCommand;
  }

  /**
   * Construct the command-line with arguments
   *
   * @return String of command line with arguments
   */
  public String constructCommandLine(int mode)
  {
    // Passes false, so argument values are used as they are. This is the line to run.
    return constructCommandLine(mode, false);
  }

  /**
   * Construct the command-line with arguments, but mask passwords
   *
   * @return String of command line with arguments
   */
  public String constructLogCommand(int mode)
  {
    // Passes true, so getValue is asked for masked passwords. The result is for logging, not for
    // running.
    return constructCommandLine(mode, true);
  }
}
