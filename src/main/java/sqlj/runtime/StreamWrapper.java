/*
 * Reads pass through to the wrapped stream, and getInputStream returns that same stream. The
 * length is a settable hint that defaults to -1.
 */
package sqlj.runtime;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An input stream bound to or fetched from a column, with the byte count to send (-1 unknown).
 */
public class StreamWrapper extends FilterInputStream
{
	private int m_length;

	protected StreamWrapper(InputStream in)
	{
		this(in, -1);
	}

	protected StreamWrapper(InputStream in, int length)
	{
		super(in);
		m_length = length;
	}

	public InputStream getInputStream()
	{
		return in;
	}

	public int getLength()
	{
		return m_length;
	}

	public void setLength(int length)
	{
		m_length = length;
	}
}
