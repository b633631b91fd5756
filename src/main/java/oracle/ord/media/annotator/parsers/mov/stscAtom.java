/*
 * Loads a track's sample-to-chunk entries in file order. Each entry is read as three 32-bit
 * values: first chunk number, samples per chunk and sample description id.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;
import java.util.Vector;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Sample-to-chunk table: from which chunk on how many samples a chunk holds.
 */
public class stscAtom extends Atom
{
	/**
	 * An entry applies from its first chunk up to the next entry's first chunk. Entries (1, 2, 1)
	 * and (3, 1, 1) give chunks 1 and 2 two samples each, and every later chunk one.
	 */
	public static class SampleToChunkEntry
	{
		private int m_iFirstChunk;
		private int m_iSamplesPerChunk;
		private int m_iSampleDescId;

		SampleToChunkEntry( int iFirstChunk, int iSamplesPerChunk, int iSampleDescId )
		{
			m_iFirstChunk = iFirstChunk;
			m_iSamplesPerChunk = iSamplesPerChunk;
			m_iSampleDescId = iSampleDescId;
		}

		public int GetFirstChunk()			{ return m_iFirstChunk; }
		public int GetSamplesPerChunk()		{ return m_iSamplesPerChunk; }
		public int GetSampleDescId()		{ return m_iSampleDescId; }
	}

	private Vector m_vctTable = new Vector();

	public stscAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
	}

	public long ParseAtom( MADataInputStream madis ) throws IOException
	{
		madis.skipBytes( 4 );
		int n = madis.readInt();
		for ( int i = 0; i < n; i++ )
			m_vctTable.addElement( new SampleToChunkEntry( madis.readInt(), madis.readInt(),
			                                               madis.readInt() ) );
		// Each entry takes 12 bytes after the 8 of version, flags and count; whatever is left of
		// the atom is skipped.
		madis.skipBytes( (long)(m_iSizeLeft - 8 - 12 * n) );
		return m_iAtomSize;
	}

	/** The entries (SampleToChunkEntry), in chunk order. */
	public Vector GetSampleToChunkTable()	{ return m_vctTable; }
}
