/*
 * Marks a stream as Unicode data; length handling lives in StreamWrapper.
 */
package sqlj.runtime;

import java.io.InputStream;

/**
 * A unicode stream column value.
 */
public class UnicodeStream extends StreamWrapper
{
	public UnicodeStream(InputStream in)
	{
		super(in);
	}

	public UnicodeStream(InputStream in, int length)
	{
		super(in, length);
	}
}
