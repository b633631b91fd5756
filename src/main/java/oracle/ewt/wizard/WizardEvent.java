/*
 * Carries the page an event is about; BaseWizard routes the ids to listener methods, and any id
 * other than selection changed, finished or canceled goes to wizardApplyState.
 */
package oracle.ewt.wizard;

import java.awt.AWTEvent;

/**
 * Event of a wizard about one of its pages.
 */
public class WizardEvent extends AWTEvent
{
  public static final int WIZARD_SELECTION_CHANGED = 2001;
  public static final int WIZARD_FINISHED = 2002;
  public static final int WIZARD_CANCELED = 2003;
  public static final int WIZARD_APPLY_STATE = 2004;
  public static final int WIZARD_VALIDATE_PAGE = 2005;

  public WizardEvent(Object source, int id, WizardPage page)
  {
    super(source, id);
    _page = page;
  }

  public WizardPage getPage()
  {
    return _page;
  }

  private WizardPage _page;
}
