package oracle.syndication.ice.payload;

/**
 * Denotes interface for getting different kinds of item associated with offer like
 * <em>single-item, ref-item, group-item</em>.
 * 
 */

public interface Item {
    /**
     * A group item is itself typed as Item, so nested groups can be walked through this same
     * interface.
     */
    public Item getGroupItem();

    public String getItemId();

    public String getName();

    public RefItem getRefItem();

    public ContentItem getSingleItem();

    public boolean isGroupItem();

    public boolean isRefItem();

    public boolean isSingleItem();

    public void setItemId(String item_id);

    public void setName(String name);
}
