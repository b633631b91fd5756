package oracle.sysman.prv.resources;

/**
 * Marker of the translated message bundles of this group.
 */
public interface PrvtoiMsgID
{
}
