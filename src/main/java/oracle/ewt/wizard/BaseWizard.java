/*
 * Keeps pages in insertion order, shows the selected page's content in a CardLayout stack and
 * tells WizardListeners about selection, finish and cancel. Navigation skips pages that are
 * disabled or invisible; next and finish first ask the selected page to validate, while back and
 * cancel do not. enableButtons is a hook called after every page change so subclasses can update
 * their controls.
 */
package oracle.ewt.wizard;

import java.awt.CardLayout;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Ordered pages of which one is selected; moving on asks the selected page to validate.
 */
public class BaseWizard extends LWContainer
{
  public BaseWizard()
  {
    // _layout is a field initializer, so it is ready before this line builds the card container.
    _cards = new LWContainer(_layout);
  }

  public void addPage(WizardPage page)
  {
    _pages.addElement(page);
    page.setParent(this);
    if (page.getContent() != null)
      _cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
    // The first usable page added becomes selected without validation.
    if (_selected == null && page.isEnabled() && page.isVisible())
      selectPage(page, false);
    enableButtons();
  }

  public void removePage(WizardPage page)
  {
    // Deselecting first fires a selection change with a null page before the page leaves the list.
    if (page == _selected)
      setSelectedPage(null);
    _pages.removeElement(page);
    page.setParent(null);
    if (page.getContent() != null)
      _cards.remove(page.getContent());
    enableButtons();
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public WizardPage getPageAt(int index)
  {
    return (WizardPage)_pages.elementAt(index);
  }

  public int getPageIndex(WizardPage page)
  {
    return _pages.indexOf(page);
  }

  private boolean _usable(WizardPage p)
  {
    return p.isEnabled() && p.isVisible();
  }

  public WizardPage getNextPage(WizardPage page)
  {
    // An unknown page has index -1, so the search starts at 0; with pages A, disabled B and C, the
    // next page of A is C.
    for (int i = getPageIndex(page) + 1; i < _pages.size(); i++)
      if (_usable(getPageAt(i)))
        return getPageAt(i);
    return null;
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    // An unknown page starts the loop at -2, so the result is null.
    for (int i = getPageIndex(page) - 1; i >= 0; i--)
      if (_usable(getPageAt(i)))
        return getPageAt(i);
    return null;
  }

  public WizardPage getSelectedPage()
  {
    return _selected;
  }

  public void setSelectedPage(WizardPage page)
  {
    _selected = page;
    // No validation happens here; a null page or one without content leaves the last card showing,
    // yet the event still fires.
    if (page != null && page.getContent() != null)
      _layout.show(_cards, String.valueOf(System.identityHashCode(page)));
    enableButtons();
    _fire(WizardEvent.WIZARD_SELECTION_CHANGED, page);
    // the window is laid out again from the top, so the page shown and what listeners put on it get their sizes
    java.awt.Window w = javax.swing.SwingUtilities.getWindowAncestor(this);
    if (w != null)
      w.validate();
  }

  public void selectPage(WizardPage page)
  {
    selectPage(page, true);
  }

  /** Selects page; with validate the current page must validate first. False when it refused. */
  public boolean selectPage(WizardPage page, boolean validate)
  {
    if (validate && _selected != null && !_selected.validatePage())
      return false;
    setSelectedPage(page);
    return true;
  }

  /** Validates the selected page, then moves to the next usable page; false when refused or none. */
  public boolean next()
  {
    if (_selected == null || !_selected.validatePage())
      return false;
    WizardPage n = getNextPage(_selected);
    // Validation already ran above, so the move itself skips it.
    return n != null && selectPage(n, false);
  }

  public boolean back()
  {
    WizardPage p = (_selected == null) ? null : getPreviousPage(_selected);
    return p != null && selectPage(p, false);
  }

  /** Finishes after the selected page validates; listeners hear apply-state then finished. */
  public boolean finish()
  {
    // With no selected page, finish skips validation and still fires both events with a null page.
    if (_selected != null && !_selected.validatePage())
      return false;
    _fire(WizardEvent.WIZARD_APPLY_STATE, _selected);
    _fire(WizardEvent.WIZARD_FINISHED, _selected);
    return true;
  }

  public void cancel()
  {
    _fire(WizardEvent.WIZARD_CANCELED, _selected);
  }

  /** Refreshes the navigation buttons; subclasses with buttons override. */
  public void enableButtons()
  {
  }

  protected LWContainer getCardContainer()
  {
    return _cards;
  }

  public void addWizardListener(WizardListener l)
  {
    _listeners.addListener(l);
  }

  public void removeWizardListener(WizardListener l)
  {
    _listeners.removeListener(l);
  }

  private void _fire(int id, WizardPage page)
  {
    WizardEvent e = new WizardEvent(this, id, page);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
    {
      WizardListener l = (WizardListener)en.nextElement();
      if (id == WizardEvent.WIZARD_SELECTION_CHANGED)
        l.wizardSelectionChanged(e);
      else if (id == WizardEvent.WIZARD_FINISHED)
        l.wizardFinished(e);
      else if (id == WizardEvent.WIZARD_CANCELED)
        l.wizardCanceled(e);
      else
        l.wizardApplyState(e);
    }
  }

  private Vector _pages = new Vector();
  private WizardPage _selected;
  private CardLayout _layout = new CardLayout();
  private LWContainer _cards;
  private ListenerManager _listeners = new ListenerManager();
}
