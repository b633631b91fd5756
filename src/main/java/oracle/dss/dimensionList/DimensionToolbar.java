/*
 * A panel holding a toolbar with collapse-all, expand-all and find buttons, each given a localized
 * tooltip and an icon. The constructor loads the resource bundle into a static field shared by all
 * instances, creates the buttons and adds them to the toolbar at positions 0 to 2. It then sets
 * their texts and icons through localeInit. getIntlString falls back to the key itself whenever
 * the bundle or the key is missing.
 */
package oracle.dss.dimensionList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.plaf.ToolBarUI;

public class DimensionToolbar extends JPanel implements Serializable {

    private DimToolbar m_toolbar;
    private JButton m_btnCollapse;
    private JButton m_btnExpand;
    private JButton m_btnFind;

    private static ResourceBundle m_localStrings = null;

    private URL m_codeOrigin;

    public DimensionToolbar() {
        // The first successful load serves every later instance. A missing bundle leaves the field
        // null, so each later constructor tries again.
        if (m_localStrings == null) {
            try {
                m_localStrings = ResourceBundle.getBundle("oracle.dss.dimensionList.resource.DimensionListBundle");
            } catch(MissingResourceException e) {
                e.printStackTrace();
                m_localStrings = null;
            }
        }

        m_toolbar = new DimToolbar();
        m_btnCollapse = new JButton();
        m_btnExpand= new JButton();
        m_btnFind= new JButton();
        m_toolbar.addButton(m_btnCollapse, 0);
        m_toolbar.addButton(m_btnExpand, 1);
        m_toolbar.addButton(m_btnFind, 2);

        setLayout(new BorderLayout(0, 0));

        // The buttons must exist before localeInit, which sets their tooltips and icons.
        localeInit();

        add(m_toolbar);
        // enable it
        m_toolbar.setEnabled(true);
    }

    public void setBounds(Rectangle r) {
        super.setBounds(r);
    }

    public Rectangle getBounds() {
        return super.getBounds();
    }

    public Dimension getPreferredSize() {
        // The preferred size comes from the inner toolbar.
        if(m_toolbar != null) {
            return m_toolbar.getPreferredSize();
        }
        else {
            return super.getPreferredSize();
        }
    }

    private void localeInit() {
        m_btnCollapse.setToolTipText(getIntlString("collapseAllTip"));
        m_btnExpand.setToolTipText(getIntlString("expandAllTip"));
        m_btnFind.setToolTipText(getIntlString("findTip"));

        DimensionUtil util = new DimensionUtil();
        // The true flag makes each icon load wait up to five seconds for its image, so
        // construction blocks until the images are ready or time out.
        m_btnCollapse.setIcon(new ImageIcon( util.getImageResource("images/minuses.gif",true)));
        m_btnExpand.setIcon(new ImageIcon( util.getImageResource("images/pluses.gif",true)));
        m_btnFind.setIcon(new ImageIcon( util.getImageResource("images/find.gif",true)));
    }


    public ToolBarUI getToolBarUI() {
        return m_toolbar.getUI();
    }

    public void setToolBarUI(ToolBarUI tui) {
            m_toolbar.setUI(tui);
    }

    public static String getIntlString(String str) {
        // Without a bundle, the key itself is returned.
        if (m_localStrings == null) return str;

        String localeStr = str;
        try {
            localeStr = m_localStrings.getString(str);
        }
        catch(MissingResourceException e) {
            // A missing key is printed, and the key itself is used as the text.
            e.printStackTrace();
            localeStr = str;
        }
        return localeStr;
    }
}
