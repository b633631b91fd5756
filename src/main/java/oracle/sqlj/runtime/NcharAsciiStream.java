/*
 * Hands its stream and optional length to AsciiStream unchanged; only its distinct type sets
 * national character set streams apart from plain ones.
 */
package oracle.sqlj.runtime;

import java.io.InputStream;

import sqlj.runtime.AsciiStream;

/** An ascii stream for a national character set column. */
public class NcharAsciiStream extends AsciiStream
{
  public NcharAsciiStream( InputStream in) { super( in); }
  public NcharAsciiStream( InputStream in, int length) { super( in, length); }
}
