/*
 * Gives the bytes of a serialized profile as a stream, in place of a .ser resource.
 */
package sqlj.runtime.profile;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class that carries a profile's serialized form instead of a .ser resource.
 */
public interface SerializedProfile
{
	public InputStream getProfileAsStream() throws IOException;
}
