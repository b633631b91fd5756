/*
 * Holds what is needed to read one sample and place it in time. Start, duration and time scale
 * give its timestamp, chunk offset and size locate its bytes, and the track id groups its
 * annotation; AddSortedRequest keeps a list of requests in file order.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.util.Vector;

/**
 * A sample to read from the movie data: the chunk holding it, its size
 * and timing, and its track.
 */
public class SampleExtractionRequest
{
	int     m_iStartTime;
	int     m_iDuration;
	int     m_iChunkOffset;
	int     m_iSampleSize;
	int     m_iTimeScale;
	Integer m_iTrackID;

	public SampleExtractionRequest( int iStartTime, int iDuration, int iChunkOffset,
	                                int iSampleSize, int iTimeScale, Integer iTrackID )
	{
		m_iStartTime = iStartTime;
		m_iDuration = iDuration;
		m_iChunkOffset = iChunkOffset;
		m_iSampleSize = iSampleSize;
		m_iTimeScale = iTimeScale;
		m_iTrackID = iTrackID;
	}

	/**
	 * Inserts serq in vct by file position: by chunk offset, and within a
	 * chunk after the samples already there (the samples of a chunk follow
	 * each other in time order).
	 */
	public static void AddSortedRequest( Vector vct, SampleExtractionRequest serq )
	{
		// Walks back from the end past requests with a larger offset, so equal offsets keep their
		// arrival order: [100, 300] plus 100 gives [100, 100, 300].
		int i = vct.size();
		while ( i > 0 && ((SampleExtractionRequest)vct.elementAt( i - 1 )).m_iChunkOffset > serq.m_iChunkOffset )
			i--;
		vct.insertElementAt( serq, i );
	}
}
