package oracle.bali.ewt.elaf;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

//-----Documentation-----------------------------------------------------------

/**
 * An abstract class used as the base implementation of look and feel.
 *
 * <p>EWTLookAndFeel subclasses must implement the
 * installDefaults(UIDefaults) method.
 */
public abstract class EWTLookAndFeel
{
  /**
   * Get specific EWTLookAndFeel instance given a class name.
   */
  private static EWTLookAndFeel getEWTLookAndFeel(String className)
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException
  {
    // The named class needs an accessible no-argument constructor, and any failure surfaces as one
    // of the declared checked exceptions.
    Class eklass = Class.forName(className);
    return (EWTLookAndFeel)eklass.newInstance();
  }


  /**
   * Get specific EWTLookAndFeel instance given a UIManager Look&Feel
   * name.
   */
  private static EWTLookAndFeel getEWTLookAndFeelByName(
    String uiManagerLafName
    )
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException
  {
    // Map the UIManager LAF name to the corresponding
    // EWTLookAndFeel class name.

    // Default to Oracle if we don't know which to use
    String lafClassName = "oracle.bali.ewt.elaf.oracle.OracleLookAndFeel";

    // Matching is exact and case-sensitive on the UIManager look and feel name; every other name
    // keeps the default class above.
    if (uiManagerLafName.equals("Windows"))
    {
      lafClassName = "oracle.bali.ewt.elaf.windows.WindowsLookAndFeel";
    }
    else if (uiManagerLafName.equals("Metal"))
    {
      // Metal also maps to the Windows implementation
      lafClassName = "oracle.bali.ewt.elaf.windows.WindowsLookAndFeel";
    }

    return getEWTLookAndFeel(lafClassName);
  }


  /**
   * Initialize Java Look and Feel for this platform.
   */
  protected abstract void installDefaults(UIDefaults defaults);


  /**
   * Initialize defaults for UIManager-level UIDefaults.  This
   * is done within the UIManager UIDefaults so that each platform
   * can share base UIResources, while being able to create their
   * own LookAndFeel-backed UIResources.
   */
  public static void installEWTLookAndFeel()
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException
  {
    // Ignore request if we have already been installed
    if (_installed)
      return; 

    // Note that we have been installed
    _installed = true;

    // Get the actual EWTLookAndFeel implementation appropriate for the
    // currently installed UIManager LookAndFeel
    javax.swing.LookAndFeel uiManagerLookAndFeel = UIManager.getLookAndFeel();
    // The flag is already set before this lookup, so if the lookup throws, later calls return
    // early until the look and feel changes again.
    String uiManagerLookAndFeelName = uiManagerLookAndFeel.getName();
    EWTLookAndFeel ewtLookAndFeel =
      getEWTLookAndFeelByName(uiManagerLookAndFeelName);

    // These defaults live in the look-and-feel level table, which UIManager replaces on every look
    // and feel switch; that is why the listener below reinstalls them.
    ewtLookAndFeel.installDefaults(UIManager.getLookAndFeelDefaults());

    // Reinstall if look and feel changes
    if (!_tracking)
    {
      // The listener is registered at most once, however many reinstalls happen.
      _tracking = true;
      UIManager.addPropertyChangeListener(
        new PropertyChangeListener()
        {
          public void propertyChange(PropertyChangeEvent ev)
          {
            // Exceptions from reinstalling are swallowed so a failing install does not interrupt
            // the look and feel switch.
            try
            {
              if ("lookAndFeel".equals(ev.getPropertyName()))
              {
                // Clearing the flag lets the call below run instead of returning early.
                _installed = false;
                installEWTLookAndFeel();
              }
            }
            catch (Exception e)
            {
              // do nothing
            }
          }
        }
      );
    }
  }


  private static boolean _tracking = false;
  static boolean _installed = false;
}
