/*
 * A node implements this to answer one boolean query that enables a menu item.
 */
package oracle.mtg.plugin.ui;

/** A tree node whose menu may offer to migrate the table data; it tells the workbench whether to enable that item. */
public interface MigrateTableDataNode {
    public boolean enableMigrateTableDataMenuItem();
}
