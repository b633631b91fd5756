/*
 * Keeps a toggle button in step with whether the currently selected dataview component has a bold
 * font, and writes the toggle state back when the user clicks it. selectedAction receives each
 * controller selection, stores the dataview, handle and component in shared fields, and enables
 * the button only for components it can style. actionPerformed then calls setFontBold, which works
 * on the same stored selection. Two kinds of target are handled: a grid dataview through its
 * per-component ViewStyle, tried first, or any component that implements FontAttribute, whose Font
 * is replaced.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;

public class BoldFontTool extends JToggleButton implements DataviewTool, ActionListener {

    /**
     * The selection captured by the last enabling selectedAction; it is null whenever the tool
     * disables itself, and getFontBold and setFontBold read it rather than any event.
     */
    Object m_selectedObject;
    ComponentHandle m_selectedComponentHandle;
    Dataview m_currentDataview;
    private static final Insets insets0 = new Insets(0, 0, 0, 0);
    private ResourceBundle rBundle;
    /**
     * Cleared while selectedAction forces the toggle to match the selection; actionPerformed
     * ignores events while it is false.
     */
    protected boolean m_enable = true;

    /**
     * Starts unselected and disabled; only a later selectedAction with a styleable selection
     * enables it.
     */
    public BoldFontTool() {
        addActionListener(this);
        setSelected(false);
        setEnabled(false);
        this.setIcon(makeImage("images/bold.gif"));
        this.setSize(new Dimension(24, 24));
        this.setRolloverIcon(makeImage("images/l_bold.gif"));
        this.setRolloverSelectedIcon(makeImage("images/l_bold.gif"));
        this.setBorderPainted(false);
        this.setBorder(null);
    }

    /**
     * A null dataview returns before anything changes, and a null event keeps the previous
     * selection but still records the dataview.
     */
    public void selectedAction(ControllerEvent e,
            Dataview currentDataview, ToolBar toolbar) {
        if (currentDataview == null) {
            return;
        }
        // Must be stored before isEnabled and getFontBold run, because both test the stored
        // dataview for GridViewAttribute.
        m_currentDataview = currentDataview;
        if (e == null) {
            return;
        }
        ComponentHandle componentHandle = e.getComponentHandle();
        // No handle or no component means nothing to style, so the stored selection is dropped and
        // the button disabled.
        if (componentHandle == null)
        {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            setEnabled(false);
            return;
        }
	Object componentSelected = (Object)e.getComponentHandle().getComponent();
        if (componentSelected == null) {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            setEnabled(false);
            return;
        }
        // The tooltip is reloaded on each enabling selection so it follows the dataview's current
        // locale.
        if (isEnabled(e.getComponentHandle()) == true) {
            updateResourceBundle(currentDataview.getLocale());
            this.setToolTipText(rBundle.getString("BoldFont"));

            // Both fields are assigned before getFontBold, which reads them instead of the event.
            m_selectedObject = componentSelected;
            m_selectedComponentHandle = e.getComponentHandle();
            setEnabled(true);

            // The toggle is set here to mirror the model, not from a user click, so action
            // handling is suspended until it is set.
            m_enable = false;
            if (getFontBold()) {
                setSelected(true);
            } else {
                setSelected(false);
            }
            m_enable = true;
        } else {
            setEnabled(false);
            m_selectedObject = null;
            m_selectedComponentHandle = null;
        }
    }

    /* Applies the toggle state to the selected component */
    public void actionPerformed(ActionEvent e) {
        // Only clicks on this button outside the sync window in selectedAction reach setFontBold.
        if (e != null && m_enable) {
            if (e.getSource() == this) {
                setFontBold(this.isSelected());
            }
        }
    }

    /**
     * A null locale falls back to the default-locale bundle instead of passing null to getBundle.
     */
    private void updateResourceBundle(java.util.Locale locale) {
        if (locale != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
        } else {
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
    }

    public void update() {
    }

    public void cleanUp() {
    }

    /**
     * A handle qualifies if a grid dataview returns a ViewStyle for it, otherwise if its component
     * implements FontAttribute.
     */
    private boolean isEnabled(ComponentHandle componentHandle) {
        if (m_currentDataview instanceof GridViewAttribute) {
            ViewStyle vs = ((GridViewAttribute) m_currentDataview).getComponentViewStyle(componentHandle);
            if (vs != null)
            {
                return true;
            }
        }

        if (componentHandle.getComponent() instanceof FontAttribute) {
            return true;
        }

        return false;
    }

    /**
     * Same precedence as isEnabled: a grid ViewStyle wins over the component's own Font, and a
     * target of neither kind reads as not bold.
     */
    private boolean getFontBold() {
        if (m_currentDataview instanceof GridViewAttribute) {
            ViewStyle vs = ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
            if (vs != null) {
                return vs.isFontBold();
            }
        }

        if (m_selectedObject instanceof FontAttribute) {
            return ((FontAttribute) m_selectedObject).getFont().isBold();
        }

        return false;
    }

    /**
     * A grid with a ViewStyle for the handle gets a new ViewStyle carrying only the bold flag;
     * otherwise a FontAttribute gets a rebuilt Font.
     */
    private void setFontBold(boolean isBold) {
        if (m_currentDataview instanceof GridViewAttribute
            && ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null) {
            ViewStyle vs = new ViewStyle();
            vs.setFontBold(isBold);
            ((GridViewAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);
            return;
        }

        if (m_selectedObject instanceof FontAttribute) {
            Font prevFont = ((FontAttribute) m_selectedObject).getFont();
            int currentStyle = prevFont.getStyle();
            int newStyle;
            // Only the bold bit changes: an italic font (style 2) becomes 2 | 1 = 3 when set, and
            // 3 & ~1 gives back 2 when cleared.
            if (isBold) {
                newStyle = currentStyle | Font.BOLD;
            } else {
                newStyle = currentStyle & (~Font.BOLD);
            }
            ((FontAttribute) m_selectedObject).setFont(new Font(prevFont.getName(), newStyle, prevFont.getSize()));
        }
    }

    // loads an icon relative to the ToolBar class
    private ImageIcon makeImage(String imageName) {
        // The ToolBar class is looked up once and cached in toolBarClass for later icon loads.
        return new ImageIcon(ImageUtils.getImageResource((toolBarClass != null) ? toolBarClass
                    : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")), imageName));
    }
    static Class toolBarClass;

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, so callers need not handle a
     * checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
