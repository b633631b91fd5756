package oracle.ds.utils.admin;

/**
 * To allow for a sub-class to easily access these constants.
 */

public interface EventSubscriberConstants {

	/**
	 * Both values are single distinct bits, so OR-combining them stays distinguishable.
	 */
	public final static int LOG_SINK_PSTREAM = 2;
	public final static int LOG_SINK_PWRITER = 4;
}
