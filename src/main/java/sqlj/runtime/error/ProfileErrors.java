/*
 * Builds message text only and throws nothing. Each method appends its argument to a fixed phrase,
 * so a null name shows as "null".
 */
package sqlj.runtime.error;

/**
 * Messages of the profile classes.
 */
public class ProfileErrors
{
	public static String CANT_INSTANTIATE_PROFILE_text(String name)
	{
		return "unable to instantiate profile " + name;
	}

	public static String CANT_INSTANTIATE_SER_PROFILE_text(String name)
	{
		return "unable to instantiate serialized profile " + name;
	}

	public static String NOT_A_PROFILE_text(String name)
	{
		return name + " is not a profile";
	}

	public static String INVALID_STMT_TYPE_text(int type)
	{
		return "invalid statement type: " + type;
	}

	public static String INVALID_EXEC_TYPE_text(int type)
	{
		return "invalid execute type: " + type;
	}

	public static String INVALID_ROLE_text(int role)
	{
		return "invalid role: " + role;
	}

	public static String INVALID_RESULT_SET_TYPE_text(int type)
	{
		return "invalid result set type: " + type;
	}

	/**
	 * Concatenation uses the descriptor's toString, so any object can be reported.
	 */
	public static String INVALID_DESCRIPTOR_text(Object descriptor)
	{
		return "invalid descriptor: " + descriptor;
	}
}
