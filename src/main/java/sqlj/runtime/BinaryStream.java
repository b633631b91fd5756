/*
 * Marks a stream as binary data; length handling lives in StreamWrapper.
 */
package sqlj.runtime;

import java.io.InputStream;

/**
 * A binary stream column value.
 */
public class BinaryStream extends StreamWrapper
{
	public BinaryStream(InputStream in)
	{
		super(in);
	}

	public BinaryStream(InputStream in, int length)
	{
		super(in, length);
	}
}
