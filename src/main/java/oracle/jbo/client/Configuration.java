/*
 * Holds only constants; "user" and "password" are the keys to look up in the environment table.
 */
package oracle.jbo.client;

/** Names of the entries of a client configuration (naming environment) that carry the database user. */
public class Configuration {
    public static final String DB_USERNAME_PROPERTY = "user"; //$NON-NLS-1$
    public static final String DB_PASSWORD_PROPERTY = "password"; //$NON-NLS-1$
}
