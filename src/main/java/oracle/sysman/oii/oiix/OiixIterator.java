/*
 * Cursor-style iterator in which nextItem advances and the insert and remove operations edit at
 * the current item.
 */
package oracle.sysman.oii.oiix;

/**
 * Iterator over the items of an ini file or section that can also edit
 * around the current item.
 */
public interface OiixIterator
{
    public boolean hasMoreItems();

    public Object nextItem();

    public void insertBefore( Object o );

    public void insertAfter( Object o );

    public void remove();
}
