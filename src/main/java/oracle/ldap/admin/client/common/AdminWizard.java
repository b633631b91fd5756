/*
 * Lets callers add, remove and select pages by their content component, while the toolkit's page
 * objects stay inside this class. initWizard must run first, since it registers the wizard as its
 * own listener and starts with must-finish on. The Finish button is recomputed by enableButtons
 * after each selection change, each setMustFinish and each restart. Help and apply events reach
 * their hooks only when initWizard enabled them. A page's validate event is cancelled when
 * wizardViewValidatePage returns false.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.ewt.wizard.WizardValidateListener;

/**
 * Wizard of the console: pages are the editor panels, each shown beside an image. The toolkit's
 * events reach subclasses through the wizardView... hooks; setMustFinish keeps Finish off until
 * a page that can finish is reached.
 */
public class AdminWizard extends Wizard implements WizardListener, WizardValidateListener
{
    /**
     * Maps each content component to the ImageWizardPage that wraps it; adding the same component
     * again points it at the newer page.
     */
    Hashtable m_pageOf = new Hashtable();
    boolean m_mustFinish;
    boolean m_help;
    boolean m_apply;
    int m_type;

    /** type 0 is a base wizard, 1 a sub-wizard; help and apply say which buttons apply. */
    public void initWizard(int type, boolean help, boolean apply)
    {
        m_type = type;
        m_help = help;
        m_apply = apply;
        m_mustFinish = true;
        addWizardListener(this);
    }

    public void addPage(Component content, Image image, String name)
    {
        ImageWizardPage page = new ImageWizardPage(content, image);
        // Without a name the page keeps its default label.
        if (name != null) page.setLabel(name);
        // Each page reports validation to this wizard, which passes it on to
        // wizardViewValidatePage.
        page.addWizardValidateListener(this);
        m_pageOf.put(content, page);
        addPage(page);
    }

    public void removePage(Component content)
    {
        // A component that was never added, or was already removed, is ignored.
        WizardPage page = (WizardPage)m_pageOf.remove(content);
        if (page != null) removePage(page);
    }

    public void removeAllPages()
    {
        // Pages are removed from the last one backwards, so the index of each page still to go
        // stays valid.
        while (getPageCount() > 0)
            removePage(getPageAt(getPageCount() - 1));
        // The map is emptied to match the now empty wizard.
        m_pageOf.clear();
    }

    public void selectPage(Component content)
    {
        WizardPage page = (WizardPage)m_pageOf.get(content);
        if (page != null) selectPage(page, false);
    }

    /** Index of the shown page, -1 when none. */
    public int getIndex()
    {
        WizardPage page = getSelectedPage();
        return page == null ? -1 : getPageIndex(page);
    }

    /** Back to the first page. */
    public void restart()
    {
        // enableButtons runs even when there are no pages, and then turns Finish off.
        if (getPageCount() > 0) setSelectedPage(getPageAt(0));
        enableButtons();
    }

    public void refreshWizardPageContent(Container content, Image image, String name)
    {
        ImageWizardPage page = (ImageWizardPage)m_pageOf.get(content);
        // A component with no page is ignored.
        if (page == null) return;
        page.setImage(image);
        if (name != null) page.setLabel(name);
        // validate and repaint make the new image and label show at once.
        validate();
        repaint();
    }

    public void setMustFinish(boolean mustFinish)
    {
        m_mustFinish = mustFinish;
        enableButtons();
    }

    /** Finish is on at the last page, or anywhere once must-finish is off. */
    public void enableButtons()
    {
        super.enableButtons();
        if (getFinishButton() == null) return;
        WizardPage page = getSelectedPage();
        // Example: three pages with must-finish on: Finish is off on the first two pages, where a
        // next page exists, and on at the third. With must-finish off it is on at every page. With
        // no page selected it is always off.
        getFinishButton().setEnabled(page != null
            && (!m_mustFinish || getNextPage(page) == null));
    }

    public void showHelp()
    {
        if (m_help) wizardViewHelpRequested();
    }

    //----------------------------------------------------------------------
    // toolkit events to the hooks

    public void wizardSelectionChanged(WizardEvent e)
    {
        // Buttons are updated before the hook runs, so the hook already sees Finish set for the
        // new page.
        enableButtons();
        if (e.getPage() instanceof ImageWizardPage)
            wizardViewSelectionChanged(((ImageWizardPage)e.getPage()).getInteractiveArea());
    }

    public void wizardFinished(WizardEvent e)
    {
        // The hook's boolean result is not used here.
        wizardViewFinished2();
    }

    public void wizardCanceled(WizardEvent e)
    {
        wizardViewCanceled();
    }

    public void wizardApplyState(WizardEvent e)
    {
        if (m_apply) wizardViewApplyState();
    }

    public void wizardValidatePage(WizardEvent e)
    {
        // A false from the hook cancels the event; events of other types are let through.
        if (!wizardViewValidatePage() && e instanceof WizardValidateEvent)
            ((WizardValidateEvent)e).cancel();
    }

    public void wizardViewSelectionChanged(Object selectedObj) { }
    public void wizardViewApplyState() { }
    public void wizardViewCanceled() { }
    public boolean wizardViewFinished2() { return true; }
    /**
     * By default every page validates.
     */
    public boolean wizardViewValidatePage() { return true; }
    public void wizardViewHelpRequested() { }
}
