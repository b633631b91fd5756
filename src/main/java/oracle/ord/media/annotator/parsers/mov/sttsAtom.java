/*
 * Holds a track's runs of equal sample durations and turns a sample number into its start time or
 * duration by walking the runs. The lookups need ParseAtom to have filled the arrays first.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Time-to-sample table: runs of (sample count, sample duration).
 */
public class sttsAtom extends Atom
{
	private int[] m_aiCounts;
	private int[] m_aiDurations;

	public sttsAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
	}

	public long ParseAtom( MADataInputStream madis ) throws IOException
	{
		madis.skipBytes( 4 );						/* version, flags */
		int n = madis.readInt();
		m_aiCounts = new int[n];
		m_aiDurations = new int[n];
		for ( int i = 0; i < n; i++ ) {
			m_aiCounts[i] = madis.readInt();
			m_aiDurations[i] = madis.readInt();
		}
		madis.skipBytes( (long)(m_iSizeLeft - 8 - 8 * n) );
		return m_iAtomSize;
	}

	/** Start time, in the media's time scale, of sample iSample (from 1). */
	public int GetSampleStartTime( int iSample )
	{
		// Adds up the durations of all earlier samples: with counts {3, 2} and durations {10, 20},
		// sample 5 starts at 3*10 + 1*20 = 50.
		int iTime = 0;
		int iLeft = iSample - 1;
		for ( int i = 0; i < m_aiCounts.length && iLeft > 0; i++ ) {
			int n = Math.min( iLeft, m_aiCounts[i] );
			iTime += n * m_aiDurations[i];
			iLeft -= n;
		}
		return iTime;
	}

	/** Duration of sample iSample (from 1); 0 past the table. */
	public int GetSampleDuration( int iSample )
	{
		// Subtracts whole runs until the sample falls inside one: sample 5 above lies in the
		// second run, so its duration is 20.
		int iLeft = iSample;
		for ( int i = 0; i < m_aiCounts.length; i++ ) {
			if ( iLeft <= m_aiCounts[i] )
				return m_aiDurations[i];
			iLeft -= m_aiCounts[i];
		}
		return 0;
	}
}
