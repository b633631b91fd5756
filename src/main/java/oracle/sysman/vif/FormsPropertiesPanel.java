/*
 * Shows a tree item's label as the first of nine stacked labels, where the other eight hold "\n"
 * as spacing. The GridLayout fixes five rows with 20-pixel gaps, so GridLayout adds columns to
 * fit: nine labels give (9 + 5 - 1) / 5 = 2 columns.
 */
package oracle.sysman.vif;

import java.awt.Container;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Panel showing the label of a tree item
 */

public class FormsPropertiesPanel extends EwtComponent {

    private TreeItem m_item = null;

    /**
     * Constructor
     */
    public FormsPropertiesPanel(TreeItem item) {
        super();

        m_item = item;

        init();

    }

    /**
     * Initialization for the panel
     *
     */
    public void init() {
        setLayout(new GridLayout(5, 1, 20, 20));
        // m_item must be non-null here, because init runs from the constructor and reads its label
        // at once.
        add(new LWLabel(m_item.getLabel()));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
        add(new LWLabel("\n"));
    }
}
