/*
 * Adds a cancel flag to a wizard event; once cancel sets it, nothing in the class clears it, so
 * each validation needs a new event.
 */
package oracle.ewt.wizard;

import oracle.ewt.event.Cancelable;

/**
 * Asks the listeners of a page whether it may be left; any of them may cancel.
 */
public class WizardValidateEvent extends WizardEvent implements Cancelable
{
  public WizardValidateEvent(Object source, int id, WizardPage page)
  {
    super(source, id, page);
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private boolean _cancelled;
}
