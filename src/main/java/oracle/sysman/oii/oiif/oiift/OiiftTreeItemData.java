/*
 * Supplies the label text and icon image shown for one tree item.
 */
package oracle.sysman.oii.oiif.oiift;

import java.awt.Image;

/**
 * Data of an item of a data driven tree: its label and icon.
 */
public interface OiiftTreeItemData
{
    public String getLabel();

    public Image getIcon();
}
