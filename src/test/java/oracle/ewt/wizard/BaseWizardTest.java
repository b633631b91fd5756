/*
 * Exercises page navigation in BaseWizard. next() returns whether the selection moved, a validate
 * listener on the current page can cancel leaving that page, and disabled pages are passed over.
 * Pages are added in order and the first page added starts out selected.
 */
package oracle.ewt.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.ewt.lwAWT.LWLabel;

import org.junit.Test;

public class BaseWizardTest
{
    // rule: a page whose validate listener cancels cannot be left; Next stays on it
    @Test
    public void vetoedPageKeepsSelection()
    {
        BaseWizard wizard = new BaseWizard();
        WizardPage first = new WizardPage(new LWLabel("Location"), "Location");
        WizardPage second = new WizardPage(new LWLabel("Summary"), "Summary");
        wizard.addPage(first);
        wizard.addPage(second);
        // The flag is a one-element array so the listener can read a value the test flips between
        // the two next() calls. The listener cancels for as long as the flag is false.
        final boolean[] valid = { false };
        first.addWizardValidateListener(new WizardValidateListener()
        {
            public void wizardValidatePage(WizardEvent e)
            {
                if (!valid[0])
                    ((WizardValidateEvent)e).cancel();
            }
        });
        assertFalse(wizard.next());
        assertSame(first, wizard.getSelectedPage());
        valid[0] = true;
        assertTrue(wizard.next());
        assertSame(second, wizard.getSelectedPage());
    }

    // rule: a disabled page is skipped when moving on
    @Test
    public void disabledPageIsSkipped()
    {
        BaseWizard wizard = new BaseWizard();
        WizardPage a = new WizardPage(new LWLabel("a"), "a");
        WizardPage b = new WizardPage(new LWLabel("b"), "b");
        WizardPage c = new WizardPage(new LWLabel("c"), "c");
        wizard.addPage(a);
        wizard.addPage(b);
        wizard.addPage(c);
        b.setEnabled(false);
        // With page a selected and page b disabled, a single next() lands on page c and still
        // returns true.
        assertTrue(wizard.next());
        assertSame(c, wizard.getSelectedPage());
    }
}
