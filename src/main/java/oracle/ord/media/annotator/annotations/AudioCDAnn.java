package oracle.ord.media.annotator.annotations;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.utils.Status;

/**
*
* This is the annotation used a container the CD Track sub annotations for audio CDs
*/
public class AudioCDAnn extends ContainerAnn
{
    	private Annotation m_cdtLeadOutTrack;

	public void extractSamples(AnnTaskManager annHandler) throws AnnotationException
	{
		Status.Verbose("Starting samples extraction...");
		Enumeration e = GetTracksEnum();
		
		// Expects at least n track children in order. The iteration counter goes up once per
		// track, and done is called after the last one.
		int n = ((Integer)getAttribute("AUDIO_CD_NUM_OF_TRACKS")).intValue();
		for(int i = 1; i <= n; i++)
		{
 			annHandler.incrIterCounter();
			((Annotation)e.nextElement()).extractSamples(annHandler);
		}
		annHandler.done();
	}

	public void setLeadOutTrack(Annotation trackAnn)
	{
		m_cdtLeadOutTrack = trackAnn;	
		initChild(m_cdtLeadOutTrack);
	}

	/**
	 * get tracks in enumeration form
	 */
	public Enumeration GetTracksEnum()
	{
		return m_vctSubAnnotation.elements();
	}

	/**
	 * get tracks in vector form
	 */
	public Vector GetTracks()
	{
		return m_vctSubAnnotation;
	}

	// Helper functions to make the code more compact
	private int getInt(Annotation ann, String attrName)
	{
		return((Integer)ann.getAttribute(attrName)).intValue();
	}

	/**
	 * calculate cddb disk id
	 * The high byte holds the sum of the digit sums of each track's
	 * start time in seconds, modulo 255.
	 * The next two bytes hold the disc length in seconds, from the
	 * start of the first track to the lead-out track.
	 * The low byte holds the number of tracks.
	 *
	 */
	public long GetCDid()
	{
		Annotation annTemp;
		int iNumOTracks = getInt(this, "AUDIO_CD_NUM_OF_TRACKS");
		
		long lSumCDDB = 0;

		/* Don't consider the lead-out track. */
		for (int i = 0; i < iNumOTracks; i++) {
			annTemp = (Annotation) m_vctSubAnnotation.elementAt(i);
			// A track start is converted to whole seconds and then digit-summed. For example, 2
			// min 5 s gives 125, and 1+2+5 = 8.
			lSumCDDB += cddb_sum(
				getInt(annTemp, "AUDIO_CD_TRACK_MINUTE") * 60 + getInt(annTemp, "AUDIO_CD_TRACK_SECOND")
			);
		}

		// The end of the disc comes from the lead out track
		Annotation cdtLead = this.m_cdtLeadOutTrack;
		// The lead-out start time marks the end of the disc.
		int lSeconds = getInt(cdtLead, "AUDIO_CD_TRACK_MINUTE") * 60 + getInt(cdtLead, "AUDIO_CD_TRACK_SECOND");

		// Subtract the start time of the first track
		annTemp = (Annotation) m_vctSubAnnotation.elementAt(0);
		// The first track is taken from index 0, so an empty track list throws here.
		lSeconds -= getInt(annTemp, "AUDIO_CD_TRACK_MINUTE") * 60 + getInt(annTemp, "AUDIO_CD_TRACK_SECOND");

		// Example: a digit-sum total of 300, a length of 3000 s and 10 tracks give 45<<24 |
		// 3000<<8 | 10 = 0x2D0BB80A. A length above 65535 s would spill into the high byte.
		long lGlobalCDdid = ( (lSumCDDB % 255 ) << 24 ) | ( (long) lSeconds << 8 ) | iNumOTracks;
		return lGlobalCDdid;

	}

	// Sum of the decimal digits of n
	private int           
	cddb_sum(int n)
	{                              
		// Zero and negative inputs give 0.
		int ret = 0; 
                            
		while (n > 0) {
		      ret = ret + (n % 10);
			n = n / 10;
		}    
                            
		return(ret);
	}
}
