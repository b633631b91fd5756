// Stand-in for oracle.bali.ewt.wizard.BaseWizard of the Swing toolkit: a sequence of WizardPages
// shown one at a time.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.bali.ewt.LWComponent;

public abstract class BaseWizard extends LWComponent
{
  protected BaseWizard()
  {
    setLayout(new BorderLayout());
    _cards = new JPanel(_cardLayout);
    add(_cards, BorderLayout.CENTER);
  }

  public void addPage(WizardPage page)
  {
    _pages.addElement(page);
    page.setWizard(this);
    _cards.add(page.getComponent(), String.valueOf(System.identityHashCode(page)));
    if (_selected == null) selectPage(page, false);
    updateButtons();
  }

  public void removePage(WizardPage page)
  {
    _pages.removeElement(page);
    _cards.remove(page.getComponent());
    if (_selected == page) _selected = null;
    updateButtons();
  }

  public int getPageCount() { return _pages.size(); }

  public WizardPage getPageAt(int index) { return (WizardPage)_pages.elementAt(index); }

  public WizardPage getSelectedPage() { return _selected; }

  public int getCurrentPageIndex() { return _pages.indexOf(_selected); }

  public WizardPage getNextPage(WizardPage page)
  {
    int i = _pages.indexOf(page);
    return (i < 0 || i + 1 >= _pages.size()) ? null : getPageAt(i + 1);
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    int i = _pages.indexOf(page);
    return (i <= 0) ? null : getPageAt(i - 1);
  }

  public void selectPage(WizardPage page, boolean fireEventAfter)
  {
    WizardPage old = _selected;
    _selected = page;
    _cardLayout.show(_cards, String.valueOf(System.identityHashCode(page)));
    updateButtons();
    if (fireEventAfter) firePropertyChange("selectedPage", old, page);
  }

  /** Asks the shown page to validate; true if there is none. */
  public boolean validateSelectedPage()
  {
    return _selected == null || _selected.doValidate();
  }

  /** Brings the buttons up to date with the shown page. */
  protected void updateButtons() {}

  private final Vector _pages = new Vector();
  private final CardLayout _cardLayout = new CardLayout();
  private final JPanel _cards;
  private WizardPage _selected;
}
