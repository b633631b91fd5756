/*
 * Marks a stream as ASCII data; length handling lives in StreamWrapper.
 */
package sqlj.runtime;

import java.io.InputStream;

/**
 * A ascii stream column value.
 */
public class AsciiStream extends StreamWrapper
{
	public AsciiStream(InputStream in)
	{
		super(in);
	}

	public AsciiStream(InputStream in, int length)
	{
		super(in, length);
	}
}
