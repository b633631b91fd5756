/*
 * Builds a detail view for one tree item from a properties panel and an image panel. Both panels
 * are made from the same item, and the image panel is also given the supplied string.
 */
package oracle.sysman.vif;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class FormsDetailObject extends EwtComponent {
    private TreeItem m_item;

    private String m_imgStr;

    public FormsDetailObject(TreeItem tItem, String str) {
        m_item = tItem;
        m_imgStr = str;
        init();

    }

    //Places the properties panel above the image panel
    public void init() {
        FormsPropertiesPanel pp = new FormsPropertiesPanel(m_item);
        FormsImagePanel ip = new FormsImagePanel(m_item, m_imgStr);
        this.setLayout(new BorderLayout());
        this.add("North", pp);
        this.add("Center", ip);

    }


}
