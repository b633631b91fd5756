/*
 * Reads a QuickTime stream. parse reads top-level atoms one after another until the stream ends or
 * an atom throws ParsingSuspended, then saves them into the annotation and prints them. Text
 * samples are handled later and only on demand. On its first use, extractSamples builds one
 * SampleExtractionRequest per text sample from each stbl atom's tables, then parses the stored
 * mdat atom. The resulting per-track sample annotations are held in a SampleAnnsInTracks, set
 * through setTextSamplesForAllTrakcs. Each track's samples can be handed out only once, and atoms
 * reach the shared fields below through the getters and setters.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.OperationDesc;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.utils.Status;

/**
 * Parser with the specific knowledge of the QuickTime file format (see Apple's Proprietary documentation
 * for specifics).
 *  
 */
public class QtParser extends Parser {

	private Vector m_vctAtoms = new Vector();
	/**
	 * These stbl atoms are reached by other code through getStbls; initSampleExtractionRequests
	 * walks them to build requests.
	 */
	private Vector m_vctStbls = new Vector();					
	/**
	 * Holds SampleExtractionRequest objects, inserted through AddSortedRequest and exposed through
	 * getSerqt.
	 */
	private Vector m_vctSerqt = new Vector();					
	/**
	 * Running sum of the sizes returned for each top-level atom that was parsed.
	 */
	private long m_lBytesRead = 0;
	/**
	 * Stays null until setTextSamplesForAllTrakcs is called; a non-null value means the mdat
	 * samples have already been extracted.
	 */
	private SampleAnnsInTracks m_textSampleAnnsInTracks = null;	// text Samples in all tracks
	private boolean m_bFoundMoov = false;					
	private Status m_stts = Status.getStatus();		
	/**
	 * Set through setMdat; this atom is parsed only when samples are extracted.
	 */
	private mdatAtom m_mdatAtom	= null;			

	public QtParser () { super(); }



	/**
	 *	This is the "main" entry point
	 *  
	 *  @throws ParserException if the input resource cannot be read 
	 */
	public void parse() throws ParserException
	{
		while (true)
		{
			try {
				// Mark, read one byte, then reset: this probes for the end of the stream without
				// consuming the byte, so a clean end leaves the loop rather than failing partway
				// through a header.
				m_madisResource.mark(1);
				m_madisResource.readByte();	
				m_madisResource.reset();
			}
			catch (EOFException e)	{ break; }
			catch (IOException e)	{ throw new ParserException("Cannot read from the input stream", e); }

			try {
				Atom atmBuf = Atom.CreateOuterAtom( m_madisResource, this );
				m_lBytesRead += atmBuf.ParseAtom( m_madisResource );
				
				m_vctAtoms.addElement(atmBuf);
				continue;
			}
			catch (ParsingSuspended e) { break; }
			catch (IOException e) {
				m_sStatus.ReportError((short) 1, e);
				throw new ParserException("ParseAtom failed");
			}
		}

		saveToAnnotation();
		Print();							
	}
	
	public void saveToAnnotation()
	{
		Enumeration e = m_vctAtoms.elements();
		
		while (e.hasMoreElements())
		{
			Atom atom = (Atom)e.nextElement();
			atom.setAnnotationFactory(m_annFactory);
    		atom.SaveIntoAnnotation(m_annInst);
		}
	}

	
	/**
	 * 	@return true if the input annotation Ann is extractable from the data stream 
	 */
	public boolean isExtractable(Annotation Ann)
	{
		// Only text annotations that carry a track id can have samples extracted.
		if (!Ann.getName().equals("TextAnn"))
		{
			return false;
		}
		Integer ID = (Integer)Ann.getAttribute("MEDIA_TRACK_ID");
		if (ID == null)
		{
			return false;
		}

		// check if this partticular track has been extracted already		
		if (areSamplesExtractedFromMdat() &&
			m_textSampleAnnsInTracks.isSampleAnnsOfTrackRemoved(ID))
		{
			return false;
		}

		// The parser descriptor's ExtractTextTrack operation has the final say; a descriptor error
		// counts as not extractable.
		try		{ return m_pd.isEnabledAndExecutable("ExtractTextTrack"); }
		catch (DescriptorException e)
		{
			return false;
		}
	}


	/**
	 *	@throws ParserException if a problem occurred while extracting from this track
	 */
	public void extractSamples() throws ParserException
	{
		boolean bIsEnabled = false;

		OperationDesc opDesc = m_pd.getOperationDesc("ExtractTextTrack");
		try 	{ bIsEnabled = opDesc.isEnabled(); }
		catch (DescriptorException e)
		{
			throw new ParserException("Cannot check operation status", e);
		}

		// A disabled operation makes this a silent no-op rather than an error.
		if ( !bIsEnabled ) 
			return;
		if ( !m_annInst.getDescriptor().getProperty("Name").equals("TextAnn") )
			throw new ParserException("QtParser can only extract from text tracks");

		// One mdat pass covers every text track at once, so it runs only on the first call.
		if ( ! areSamplesExtractedFromMdat() ) {
			extractSamplesFromMdat();			/*if no extraction was done before, do it now*/
		}

		/*
		 * retrieve the text samples using their TrackID  
		 */
		Integer ID = (Integer)m_annInst.getAttribute("MEDIA_TRACK_ID");
		// remove returns null both for a track that has no samples and for one already taken. The
		// removal log tells these apart, so a repeated call throws while a track without samples
		// simply returns.
		Vector sampleAnns = m_textSampleAnnsInTracks.remove(ID);
		if (sampleAnns == null)
		{
			if (m_textSampleAnnsInTracks.isSampleAnnsOfTrackRemoved(ID))
			{
				throw new ParserException("QtParser can't extract from the same track twice");
			}
			return;
		}
		Enumeration e = sampleAnns.elements();
		
		while (e.hasMoreElements())
		{
			Annotation sampleAnn = (Annotation)e.nextElement();
			m_annInst.addSubAnnotation(sampleAnn);
		}
	}


	/**
	 *	@throws ParserException if the mdat atom cannot be parsed
	 */
	private void extractSamplesFromMdat() throws ParserException
	{
		// Builds the requests from the stbl tables first, then parses mdat from the current stream
		// position with the factory attached.
		initSampleExtractionRequests();
		try {
			m_mdatAtom.setAnnotationFactory(m_annFactory);
			m_mdatAtom.ParseAtom(m_madisResource);
		}
		catch (IOException e)
		{
			throw new ParserException("Error while parsing mdat");
		}
   	}



	/**
	 * 	This creates a Vector, each entry of which is a SampleExtractionRequest,
	 * 	containing all sub-stsc, stco, stsz and stts atoms inside this stbl
	 */
    private void initSampleExtractionRequests()
    {
		Enumeration eStbl = m_vctStbls.elements();
		while ( eStbl.hasMoreElements() )
		{
			stblAtom stblAtm = (stblAtom)eStbl.nextElement();
			stblAtm.setAnnotationFactory(m_annFactory);
			int timeScale = stblAtm.getTimeScale(); 
			Integer currentTrackID = new Integer(stblAtm.getTrackID());
							
			// Only stbl atoms of text tracks produce requests.
			if (stblAtm.hasMediaType(1952807028))	// 'text'
			{
				stscAtom stscAtm = stblAtm.GetstscAtom();
				stcoAtom stcoAtm = stblAtm.GetstcoAtom();
				stszAtom stszAtm = stblAtm.GetstszAtom();
				sttsAtom sttsAtm = stblAtm.GetsttsAtom();

				//		ASSERT !! : this Vector has to be parsed in order !!!!!
				//		ASSERT !! : the stsz and stts tables entries has to be parsed in order !!!!!
			    Enumeration eStscT = stscAtm.GetSampleToChunkTable().elements();
				stscAtom.SampleToChunkEntry currEnt, nextEnt = null;
	
				// Chunk and sample numbers start at 1. Example: the entries (first chunk 1, 2
				// samples) and (first chunk 3, 1 sample) with 4 chunk offsets give chunks 1 and 2
				// holding samples 1 to 4, and chunks 3 and 4 holding samples 5 and 6.
				int sampleNumber = 1;		// extraction Rerquests are numbered from 1 
				Vector ctoVect = stcoAtm.GetChunkOffsetTable();
				
				/*
				 * for all the stsc entries : 
				 *		for all the chunks it defines : 
				 * 			for all the samples in each chunk :
				 * 				create a request and add it to m_vctSerqt
				 * 				(the new request will have the offset of the current chunk) 
				 */
				currEnt = (stscAtom.SampleToChunkEntry)eStscT.nextElement();
				// The first entry is read before the loop, so the table needs at least one entry.
				do
				{
					int numberOfChunksPerStsc = 0;
					int currentChunkNum = currEnt.GetFirstChunk();
					if ( eStscT.hasMoreElements() )
					{
						nextEnt = (stscAtom.SampleToChunkEntry)eStscT.nextElement();
						// An entry that is not the last one covers the chunks up to the next
						// entry's first chunk.
						numberOfChunksPerStsc = nextEnt.GetFirstChunk() - currentChunkNum;
					}
					else
					{
						// The last entry runs to the end of the chunk offset table: with 4 offsets
						// and a first chunk of 3, that is 4 - 3 + 1 = 2 chunks.
						numberOfChunksPerStsc = ctoVect.size() - currentChunkNum + 1;
					}


					int samplesPerChunk = currEnt.GetSamplesPerChunk();
							
					for (int chunkNum=0; chunkNum < numberOfChunksPerStsc; chunkNum++)
					{
						// Chunk numbers start at 1 but Vector indexes start at 0; an index outside
						// the table ends this entry's chunks.
						int chunkIndex = currentChunkNum + chunkNum - 1;
						if (chunkIndex < 0 || chunkIndex >= ctoVect.size())
						{
							break;
						}
						Integer chunkOffsetInteger = null;
						chunkOffsetInteger = (Integer)ctoVect.elementAt(
							chunkIndex);
						int chunkOffset = chunkOffsetInteger.intValue();						
						
						// Every sample in a chunk gets that chunk's offset, while its size, start
						// time and duration are looked up by the running sample number.
						for ( int sampNum=0; sampNum < samplesPerChunk; ++sampNum )
						{
							int sampleSize = stszAtm.GetSampleSizeFromNumber(
								sampleNumber + sampNum );
							int sampleStartTime = sttsAtm.GetSampleStartTime(
								sampleNumber + sampNum );
							int sampleDuration = sttsAtm.GetSampleDuration(
								sampleNumber + sampNum );

							SampleExtractionRequest Serq = null;	
							Serq = new SampleExtractionRequest(
								sampleStartTime, sampleDuration, chunkOffset,
								sampleSize, timeScale, currentTrackID);
							SampleExtractionRequest.AddSortedRequest(m_vctSerqt, Serq );
						}
						// Numbering for the next chunk's samples continues after this chunk's
						// samples.
						sampleNumber += samplesPerChunk;
					}
					// Clearing nextEnt means that after the last entry currEnt becomes null and
					// the loop ends.
					currEnt = nextEnt;
					nextEnt = null;

				} while ( currEnt != null );
			}
		}
    }



 	public void Print()
    {
		Enumeration e = m_vctAtoms.elements();
		
		while (e.hasMoreElements())
		{
			((Atom)e.nextElement()).Print();  
		}
    }



	public Vector getStbls() { return m_vctStbls; }
    public Vector getSerqt() { return m_vctSerqt; }
	public void setBMoovFound() { m_bFoundMoov = true; }
	public boolean getBMoovFound() { return m_bFoundMoov; }
	public long getBytesRead() { return m_lBytesRead; }
	public void setMdat(mdatAtom mdatAtm) { m_mdatAtom = mdatAtm; }

	private boolean areSamplesExtractedFromMdat()
	{
		if ( m_textSampleAnnsInTracks == null)
			return false;
		return true;
	}
	
	void setTextSamplesForAllTrakcs(SampleAnnsInTracks SAIT)
	{
		m_textSampleAnnsInTracks = SAIT;
	}
	
	/**
	 * An instance of this class is created once set the samples are extracted from the QuickTime stream.
	 * it has structure that correlates .trak atoms with arrays of sub-annotations, one entry per Sample. 
	 * 
	 */ 
	static class SampleAnnsInTracks
	{
		/**
		 * Maps each track id to a Vector of that track's sample annotations.
		 */
		private Hashtable m_htSampleAnnsInTracks = new Hashtable();
		/**
		 * Records the ids whose samples have been taken out, so a second request can be told apart
		 * from a track that never had samples.
		 */
		private Vector m_vctTracksRemoved = new Vector();
		
		boolean isSampleAnnsOfTrackRemoved(Integer ID)
		{
			return m_vctTracksRemoved.contains(ID);
		}
		
		public Vector remove(Integer ID)
		{
			// The id is logged only when something was actually removed.
			Vector vect = (Vector)m_htSampleAnnsInTracks.remove(ID);
			if (vect != null)
			{
				m_vctTracksRemoved.addElement(ID);
			}
			return vect;
		}
		
		public void put(Integer ID, Annotation samplesAnn)
		{
			// Appends to the track's list, creating the list on the first sample of that track.
			Vector vect = (Vector)m_htSampleAnnsInTracks.get(ID);
			if (vect == null)
			{
				vect = new Vector();
				m_htSampleAnnsInTracks.put(ID, vect);
			}
			
			vect.addElement(samplesAnn);
		}
	};

	/*
	 * Specialized static inner class for specialized exception handling in the quicktime parser
	 */
	public static class ParsingSuspended extends IOException
	{
		/**
		 * Extends IOException so it can pass through ParseAtom and CreateOuterAtom; parse treats
		 * it as a normal stop.
		 */
		public ParsingSuspended () { super();}
		public ParsingSuspended(String s) { super("Parsing Suspended: " + s); }
	};


};
