package oracle.dss.security;

/**
 * public interface which defines the method signatures available
 * to manage the pluggable security drivers
 */
public interface SecurityDriverManager
{
	/**
	 * get BIUser
	 */
	public BIUser getUser();

	/**
	 * get pluggable authentication driver
	 */
	public AuthenticationProvider getPluggableAuthDriver(String classname);


	/**
	 * get pluggable connection driver
	 */
	public ConnectionProvider getPluggableConnDriver(String classname);

	/**
	 * get pluggable user community driver
	 */
	public UserCommunityProvider getPluggableUserCommunityDriver(
	String classname);
}
