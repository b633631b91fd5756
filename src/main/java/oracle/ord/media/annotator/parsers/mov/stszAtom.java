/*
 * Reads the sample size table and answers size lookups by sample number, keeping a per-sample
 * array only when no shared size is given.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Sample size table: one size for all samples, or one per sample.
 */
public class stszAtom extends Atom
{
	private int   m_iSampleSize;
	private int[] m_aiSizes;

	public stszAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
	}

	public long ParseAtom( MADataInputStream madis ) throws IOException
	{
		madis.skipBytes( 4 );
		m_iSampleSize = madis.readInt();
		int n = madis.readInt();
		int iRead = 12;
		// A nonzero shared size means no table follows, so only the 12 header bytes count as read.
		if ( m_iSampleSize == 0 ) {
			m_aiSizes = new int[n];
			for ( int i = 0; i < n; i++ )
				m_aiSizes[i] = madis.readInt();
			iRead += 4 * n;
		}
		madis.skipBytes( (long)(m_iSizeLeft - iRead) );
		return m_iAtomSize;
	}

	/** Size of sample iSample (from 1); 0 past the table. */
	public int GetSampleSizeFromNumber( int iSample )
	{
		// With a shared size, every number, even one past the count, gets that size. With the
		// table {10, 20}, sample 2 gives 20 and sample 3 gives 0.
		if ( m_aiSizes == null )
			return m_iSampleSize;
		return ( iSample >= 1 && iSample <= m_aiSizes.length ) ? m_aiSizes[iSample - 1] : 0;
	}
}
