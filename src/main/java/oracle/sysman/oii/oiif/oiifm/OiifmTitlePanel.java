package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Container that shows a title component above a content component.
 *
 *
 */
public class OiifmTitlePanel extends LWContainer {
    private LWComponent m_title;
    private LWComponent m_content;

    /**
     * The accessible name comes from the title component's accessible name, and the role is
     * reported as a group box.
     */
    private static class AccessibleTitlePanel extends
            AccessibleLWComponent {
        private OiifmTitlePanel titlePanel;
        OiifmTitlePanel m_panel;

        /**
         * createAccessibleContext passes the same panel as both arguments.
         */
        public AccessibleTitlePanel(OiifmTitlePanel comp, OiifmTitlePanel panel) {
            super(panel);
            titlePanel = comp;
            m_panel = panel;
        }

        public String getAccessibleName() {
            // Without a title component, as after the no-argument constructor, the default name is used.
            LWComponent title = titlePanel.getTitle();
            if (title == null) {
                return super.getAccessibleName();
            }
            return title.
                    getAccessibleContext().getAccessibleName();
        }

        public AccessibleRole getAccessibleRole() {
            return OracleAccessibleRole.GROUP_BOX;
        }
    }

    /**
     * No layout is set and no children are added here.
     */
    public OiifmTitlePanel() {
    }

    /**
     * Construct a titled panel
     * @param title Title for the panel
     * @param content Content for the panel
     */
    public OiifmTitlePanel(LWComponent title, LWComponent content) {
        m_title = title;
        m_content = content;
        // The gaps are 5 horizontal and 10 vertical. init places the title North and the content
        // Center.
        setLayout(new BorderLayout(5, 10));
        init();
    }

    /**
     * Sets a new title
     * @param title
     */
    public void setTitle(LWComponent title) {
        // This only replaces the field. The component added by init stays in the container, but
        // the accessible name follows the new title.
        m_title = title;
    }

    /**
     * Sets new content
     * @param content
     */
    public void setContent(LWComponent content) {
        m_content = content;
    }

    /**
     * Returns the title component
     * @return LWComponent
     */
    public LWComponent getTitle() {
        return m_title;
    }

    /**
     * Returns the content component
     * @return LWComponent
     */
    public LWComponent getContent() {
        return m_content;
    }

    /**
      *Returns a new AccessibleContext for the titled panel
      *@return New AccessibleContext object
      */
    protected AccessibleContext createAccessibleContext() {
        return new AccessibleTitlePanel(this, this);
    }

    /**
     * Initializes the titled panel
     */
    private void init() {
        add(m_title, "North");
        add(m_content, "Center");
    }

}
