package oracle.ds.registry;

/**
 * The DSClassificationConstans interface defines several constants used when
 * creating a DSClassification.
 */
public interface DSClassificationConstants
{
	/** Classification type CATEGORY. */
	public static final int CLASSIFICATION_CATEGORY = 1;

	/** Classification type KEYWORD. */
	public static final int CLASSIFICATION_KEYWORD = 2;

	/** Classification type INTERFACE. */
	public static final int CLASSIFICATION_INTERFACE = 3;

	/** Classification type SERVICENAME. */
	public static final int CLASSIFICATION_SERVICENAME = 4;

	/** String representation of the above integer constants */
	public static final String[] CLASSIFICATION_NAME = { null, "CATEGORY",
			"KEYWORD", "INTERFACE", "SERVICENAME" };
}
