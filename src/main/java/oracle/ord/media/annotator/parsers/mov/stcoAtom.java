/*
 * Loads one track's chunk offsets into a Vector as the atom is parsed, for later lookup through
 * GetChunkOffsetTable.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;
import java.util.Vector;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Chunk offset table: file offset of each chunk.
 */
public class stcoAtom extends Atom
{
	private Vector m_vctOffsets = new Vector();

	public stcoAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
	}

	public long ParseAtom( MADataInputStream madis ) throws IOException
	{
		madis.skipBytes( 4 );
		int n = madis.readInt();
		for ( int i = 0; i < n; i++ )
			m_vctOffsets.addElement( new Integer( madis.readInt() ) );
		// Version, flags and count take 8 bytes and each entry 4, so 3 entries consume 20 bytes;
		// the rest is skipped.
		madis.skipBytes( (long)(m_iSizeLeft - 8 - 4 * n) );
		return m_iAtomSize;
	}

	/** The offsets (Integer), by chunk from the first. */
	public Vector GetChunkOffsetTable()		{ return m_vctOffsets; }
}
