/*
 * installDefaults only calls initClassDefaults, an empty hook that subclasses override to register
 * their delegate classes in the given table.
 */
package oracle.bali.ewt.elaf.basic;

import javax.swing.UIDefaults;

import oracle.bali.ewt.elaf.EWTLookAndFeel;

/**
 * Base of the EWT look-and-feel implementations: installs the class defaults, then the component
 * defaults.
 */
public abstract class BasicLookAndFeel extends EWTLookAndFeel
{
  protected void installDefaults(UIDefaults defaults)
  {
    initClassDefaults(defaults);
  }

  /** Maps UI class ids to delegate classes; the basic look has none of its own. */
  protected void initClassDefaults(UIDefaults defaults)
  {
  }
}
