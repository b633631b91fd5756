/*
 * Atom whose content the parser ignores: ParseAtom skips what is left of it, clears the remaining
 * count and reports the full atom size as consumed.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Atom whose content is not used: it is skipped.
 */
public class LeafAtom extends Atom
{
	public LeafAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
	}

	public long ParseAtom( MADataInputStream madisResource ) throws IOException
	{
		madisResource.skipBytes( (long)m_iSizeLeft );
		m_iSizeLeft = 0;
		return m_iAtomSize;
	}
}
