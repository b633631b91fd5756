package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * <code>DrillRequestingEvent</code> is the custom event that indicates a
 * drill has been requested on a specific,
 * as defined by its <code>ElementSpecifier</code>, aspect of the Select
 * on which the drill will be executed.
 *
 */
public class DrillRequestingEvent extends DrillEvent implements Consumable

{
   /**
     * Constructs a <code>DrillRequestingEvent</code> object with the arguments
     * passed to the
     * <code>DrillManager.drill(String, String, String, int)</code> method.
     *
     * @param source        The business object that is the event source.
     * @param dimension     The dimension portion of the drill action.
     * @param hierarchy     The hierarchy portion of the drill action.
     * @param levelCount    The level portion of the drill action.
     * @param node          The node portion of the drill action.
     */
    public DrillRequestingEvent(Object source, String dimension,
			String hierarchy, String levelCount, int node)
    {
	// Five-argument form with the same data as DrillRequestedEvent. Unlike that event, this one
	// implements Consumable, so a listener can consume it before the drill runs.
	super(source, dimension, hierarchy, levelCount, node);
    }

    /**
     * Constructs a <code>DrillRequestingEvent</code> object with the arguments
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
    public DrillRequestingEvent(Object source, String dimension,
			String hierarchy, String member, String level, int node, BitSet indices)
    {
	// Seven-argument form carrying member, level and indices. consume and isConsumed below only
	// delegate to DrillEvent; they are public so the Consumable contract is met.
	super(source, dimension, hierarchy, member, level, node, indices);
    }



	/**
	* Consumes the event.
	*/
	public void consume() {super.consume();}

	/**
	* Tells whether event is consumed.
	*/
	public boolean isConsumed() {return super.isConsumed();}
}
