package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * <code>DrillRequestedEvent</code> is the custom event that indicates
 * that a drill has completed on a specific, as defined by its
 * <code>ElementSpecifier</code>, aspect of the Select on which the
 * drill was executed.
 */
public class DrillRequestedEvent  extends DrillEvent
{

    /**
     * Constructs a <code>DrillRequestedEvent</code> object with the arguments
     * passed to the
     * <code>DrillManager.drill(String, String, String, int)</code> method.
     *
     * @param source        The business object that is the event source.
     * @param dimension     The dimension portion of the drill action.
     * @param hierarchy     The hierarchy portion of the drill action.
     * @param levelCount    The level portion of the drill action.
     * @param node          The node portion of the drill action.
     */
    public DrillRequestedEvent(Object source, String dimension,
			String hierarchy, String levelCount, int node)
    {
	// Five-argument form: the level count travels as a String, and no member or indices are
	// supplied. All state is kept by DrillEvent, so this event carries the same data as the
	// matching DrillRequestingEvent.
	super(source, dimension, hierarchy, levelCount, node);
    }

    /**
     * Constructs a <code>DrillRequestedEvent</code> object with the arguments
     * passed to the
     * <code>DrillManager.drill(String, String, String, String, int, BitSet)</code>
     * method.
     *
     * @param source        The business object that is the event source.
     * @param dimension     The dimension portion of the drill action.
     * @param hierarchy     The hierarchy portion of the drill action.
     * @param member        The member portion of the drill action.
     * @param level         The level portion of the drill action.
     * @param node          The node portion of the drill action.
     * @param indices       The indices portion of the drill action.
     */
    public DrillRequestedEvent(Object source, String dimension,
			String hierarchy, String member, String level, int node, BitSet indices)
    {
	// Seven-argument form for range or sibling drills: member, level and the indices BitSet are
	// passed to DrillEvent as given.
	super(source, dimension, hierarchy, member, level, node, indices);
    }
}
