/*
 * Holds one string constant whose value is the same as its own name.
 */
package oracle.syndication.server;

public interface OSSConstants {
	public static final String OSS_PUSH_GWCTX_ID = "OSS_PUSH_GWCTX_ID";
}
