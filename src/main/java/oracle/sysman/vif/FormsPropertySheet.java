/*
 * Property sheet whose button row is built from a bit mask, with OK, Cancel and Help as the
 * default. Clicks on the Refresh button go to each registered listener before the base sheet
 * handles them. The setState_ methods turn the stored buttons on or off together. A tab switch is
 * vetoed when the current page's validateInput fails. The mask takes effect only if setButtons is
 * called before addButtons builds m_btns.
 */
package oracle.sysman.vif;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The customized property sheet for Forms
 *
 */
public class FormsPropertySheet extends PropertySheet {

    /**
     * Masks combine with OR; for example OK_MASK | REFRESH_MASK = 5 gives OK and a disabled
     * Refresh.
     */
    public static final int OK_MASK = 1;
    public static final int CANCEL_MASK = 2;
    public static final int REFRESH_MASK = 4;
    public static final int HELP_MASK = 8;

    public static final String REFRESH_COMMAND = "REFRESH_PROP_PAGE";

    private Vector m_actListener = null;
    /**
     * Slots in m_btns for each button; BTN_NUM sizes the array.
     */
    protected static int OK_INDEX = 0;
    protected static int CANCEL_INDEX = 1;
    protected static int REFRESH_INDEX = 2;
    protected static int HELP_INDEX = 3;
    protected static int BTN_NUM = 4;
    protected PushButton[] m_btns;
    private boolean m_bBusy = false;
    /**
     * Default mask is 1 | 2 | 8 = 11, so Refresh is left out.
     */
    private int m_buttonMask = OK_MASK |
            CANCEL_MASK |
            HELP_MASK;

    /**
     * Constructor
     */
    public FormsPropertySheet(ImageLoader il) {
        super(il);
    }

    /**
     * Process action events
     */
    public void actionPerformed(ActionEvent e) {
        // Listeners fire only when the event comes from the Refresh button, and in the order they
        // were added.
        if (getRefreshButton() == e.getSource()) {
            if (m_actListener != null) {
                int ii, size = m_actListener.size();
                for (ii = 0; ii < size; ii++) {
                    ActionListener lsnr =
                            (ActionListener) m_actListener.elementAt(ii);
                    lsnr.actionPerformed(e);
                }
            }
        }
        // The base handling runs for every event, Refresh included, after the listeners.
        super.actionPerformed(e);
    }

    /**
     * Add an action listener
     */
    public void addActionListener(ActionListener lsnr) {
        if (m_actListener == null) {
            m_actListener = new Vector();
        }
        m_actListener.addElement(lsnr);
    }

    protected void addButtons() {
        m_btns = new PushButton[BTN_NUM];
        {
            for (int ii = 0; ii < BTN_NUM; ii++) {
                m_btns[ii] = null;
            }
        }

        // A mask of zero or below adds all four buttons, as the else branch shows.
        if (m_buttonMask > 0) {
            if ((m_buttonMask & OK_MASK) > 0) {
                m_btns[OK_INDEX] = addOKButton();
            }

            if ((m_buttonMask & CANCEL_MASK) > 0) {
                m_btns[CANCEL_INDEX] = addCancelButton();
            }

            // Refresh starts disabled until setState_normal enables it.
            if ((m_buttonMask & REFRESH_MASK) > 0) {
                m_btns[REFRESH_INDEX] = addButton("Refresh");
                ((LWComponent) m_btns[REFRESH_INDEX]).setEnabled(false);
            }

            if ((m_buttonMask & HELP_MASK) > 0) {
                // The Help button is not kept in m_btns, so its slot stays null and the busy and
                // normal toggles never touch it.
                addHelpButton();
            }
        } else // no mask set: add all buttons
        {
            m_btns[OK_INDEX] = addOKButton();
            m_btns[CANCEL_INDEX] = addCancelButton();
            m_btns[REFRESH_INDEX] = addButton("Refresh");
            ((LWComponent) m_btns[REFRESH_INDEX]).setEnabled(false);
            addHelpButton();
        }
    }

    public PushButton getRefreshButton() {
        return m_btns[REFRESH_INDEX];
    }

    public boolean isBusy() {
        return m_bBusy;
    }

    /**
     * Remove action listener
     */
    public void removeActionListener(ActionListener lsnr) {
        if (m_actListener == null) {
            return;
        }
        m_actListener.removeElement(lsnr);
    }

    public void setBusy(boolean busy) {
        m_bBusy = busy;
    }

    public void setButtons(int mask) {
        m_buttonMask = mask;
    }

    /**
     * Disables every stored button except Cancel, so a busy sheet can still be cancelled.
     */
    public void setState_busy() {
        setBusy(true);

        {
            for (int ii = 0; ii < BTN_NUM; ii++) {
                if ((ii != CANCEL_INDEX) && (m_btns[ii] != null)) {
                    ((LWComponent) m_btns[ii]).setEnabled(false);
                }
            }
        }
    }

    public void setState_normal() {
        setBusy(false);

        {
            for (int ii = 0; ii < BTN_NUM; ii++) {
                // Enables every stored button, including a Refresh button that started disabled.
                if (m_btns[ii] != null) {
                    ((LWComponent) m_btns[ii]).setEnabled(true);
                }
            }
        }
    }

    public void tabPanelSelectionChanged(TabPanelEvent e) {
        super.tabPanelSelectionChanged(e);
    }

    /**
     *Validate the selected page content before another tab is selected
     */

    public void tabPanelSelectionChanging(TabPanelEvent e) {
        // Refresh is disabled on every attempted tab change, even one that is then vetoed.
        if (getRefreshButton() != null) {
            ((LWComponent) getRefreshButton()).setEnabled(false);
        }

        TabPanelPage page = super.getTabPanel().getSelectedPage();
        if (page == null) {
            return;
        }
        // Each page's content must be a FormsPropPageBase, or this cast throws.
        FormsPropPageBase gui = (FormsPropPageBase) page.getContent();
        boolean ret = gui.validateInput();
        // Cancelling the event keeps the current page selected until its input validates.
        if (!ret) {
            ((Cancelable) e).cancel();
        }
    }

}
