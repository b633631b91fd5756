/*
 * Hands its stream and optional length to UnicodeStream unchanged; only its distinct type sets
 * national character set streams apart from plain ones.
 */
package oracle.sqlj.runtime;

import java.io.InputStream;

import sqlj.runtime.UnicodeStream;

/** A unicode stream for a national character set column. */
public class NcharUnicodeStream extends UnicodeStream
{
  public NcharUnicodeStream( InputStream in) { super( in); }
  public NcharUnicodeStream( InputStream in, int length) { super( in, length); }
}
