package oracle.aurora.util;

/** This class defines a number of methods that print out warning,
    error, or fatal error messages to standard error.
     
    They all also make sure that the message is properly annotated,
    i.e. prepended with the kind of error/warning message:
    
      AuroraServer ERROR: Default classpath is now being set

    The AuroraServer prefix may be modified through the message
    prefix setting in order to avoid confusion with other
    messages.

    Methods are called like this:

      ErrorMessages.warning("Default classpath is now being set");
*/

public class ErrorMessages extends ErrorFormatter {
  /**
   * Built lazily by localStrings() on the first message, not when the class loads.
   */
  private static LocalStringManagerImpl localStrings;

/**
 * Looks up and caches this class's Class object by name. A missing class surfaces as
 * NoClassDefFoundError.
 */
static Class class$oracle$aurora$util$ErrorMessages; static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException forName) { throw new NoClassDefFoundError(forName.getMessage()); } } 

/**
 * The label is looked up under "utils.error", with "ERROR" used if no localized text is found.
 */
public static void error (String msg)
  { printMessage(localStrings().getLocalString("utils.error","ERROR"),msg);
  }

  public static void error (String msg, Throwable t)
  { printMessage(localStrings().getLocalString("utils.error","ERROR"),msg);
    t.printStackTrace();
  }

  /**
   * Never returns. The JVM exits with exit_code right after the message is printed.
   */
  public static void fatalError (String msg, int exit_code)
  { printMessage(localStrings().getLocalString("utils.fatal","UNRECOVERABLE ERROR"),msg);
    System.exit(exit_code);
  }

  public static void fatalError (String msg, Throwable t, int exit_code)
  { printMessage(localStrings().getLocalString("utils.fatal","UNRECOVERABLE ERROR"),msg);
    t.printStackTrace();
    System.exit(exit_code);
  }

  protected static LocalStringManagerImpl localStrings() {
    if (localStrings == null) { 
      localStrings= new LocalStringManagerImpl(class$oracle$aurora$util$ErrorMessages != null ? class$oracle$aurora$util$ErrorMessages : (class$oracle$aurora$util$ErrorMessages = class$("oracle.aurora.util.ErrorMessages")));
    }
    return localStrings;
  }

  /**
   * A null type gives "<prefix>: msg" with no severity word.
   */
  public static void message (String msg)
  { printMessage(null,msg);
  }

  /**
   * Affects every later message from ErrorMessages and ErrorFormatter. A null prefix drops the
   * prefix, leaving "TYPE: msg".
   */
  public static void setMessagePrefix (String prefix)
  { messagePrefix = prefix;
  }

  public static void warning (String msg)
  { printMessage(localStrings().getLocalString("utils.warning","WARNING"),msg);
  }

  public static void warning (String msg, Throwable t)
  { printMessage(localStrings().getLocalString("utils.warning","WARNING"),msg);
    t.printStackTrace();
  }
}
