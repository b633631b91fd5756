package oracle.sysman.vif;

/**
 * The count is static, so ids are shared by all callers; after a reset, earlier ids can repeat.
 */
class Counter {
    /** Current count */
    private static int count = 0;

    /**
     * Generates unique numerical string (for id)
     */
    public static String getID()
    {
	// generate unique id
	return Integer.toString (count++);
    }

    /**
     * Resets counter
     *
     * @param   count_   Value to set counter at
     */
    public static int resetCounter (int count_)
    {
	count = count_;
	return count;
    }

}
