/*
 * Reads an audio CD's table of contents through native code and turns it into a CD annotation with
 * one sub-annotation per track plus a lead-out entry; it can also rip a single track to a .au
 * file. parse() must run first. ParseCD fills m_iArgArray, saveToAnnotation reads that array, an
 * optional CDDB lookup through m_cddb adds more data, and m_bExtractable is then set.
 * extractSamples() treats m_annInst as one track annotation. It rips that track into a directory
 * tree built from artist, album and title, then points the annotation at the new file. Every
 * native return code passes through HandleCDError, which turns any nonzero code into a
 * ParserException.
 */
package oracle.ord.media.annotator.parsers.audioCD;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Enumeration;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.annotations.AudioCDAnn;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.OperationDesc;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.handlers.utils.URLHelper;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.PropertiesGroup;

public class AudioCDParser extends Parser
{
	/**
	 * Runs once when the class is loaded, so the native library is in place before GetCDInfo or
	 * ExtractAudioTrack can be called.
	 */
	static
	{								//load native method implementation
		System.loadLibrary("cdDrive");
	}

	public AudioCDParser()
	{
		// The m_cddb field initializer has already run by this point, so the CDDB helper exists
		// before it is initialized with the inherited status reporter.
		m_cddb.InitCDDB(m_sStatus);
	}

	/**
	 * CDDB helper. It is initialized in the constructor and later fills the CD annotation in
	 * parse().
	 */
	AudioCDParserCDDB m_cddb = new AudioCDParserCDDB();
	/**
	 * Device path given to both native calls; it is taken from the file part of the source URL.
	 */
	String				m_cdPath;
	/**
	 * Table of contents filled by GetCDInfo. Slot 0 holds the track count, then each entry uses
	 * four ints: minute, second, frame, lba.
	 */
	int[]				m_iArgArray;


	public void setSource(URL source)
	{
		// Only the URL's file part is kept; protocol and host are dropped.
		m_cdPath = new String(source.getFile());
	}

	public void parse() throws ParserException
	{
		// Progress runs from 0 to 100, with checkpoints at 25 (TOC), 50 (annotation) and 75
		// (CDDB).
		m_annTaskMan.setTask(0,100);
		m_sStatus.Report((short) 1, "Start parsing the audio cd...");

		m_annTaskMan.setTaskCurrent(25, "Reading CD's Table of Contents..");		
		/////////////////////////////////////////////////////////////
		// parse the audio cd's toc
		// this extracts the number of tracks and, for each track,
		// its minute, second, frame and lba
		/////////////////////////////////////////////////////////////
		ParseCD();

		m_annTaskMan.setTaskCurrent(50, "Building Initial Audio CD Annotation...");
		// Must follow ParseCD, because it reads m_iArgArray, which ParseCD allocates and fills.
		saveToAnnotation();

		if(checkForCDDB())
		{
			m_sStatus.Report((short) 1, "Starting cddb connection...");
			m_annTaskMan.setTaskCurrent(75, "Querying CDDB Database...");		
			OperationDesc curOperation = m_pd.getOperationDesc("CDDB");
			if(curOperation != null)
			{
				// A return of 0 is only reported as a warning; the parse still completes and
				// m_bExtractable is still set.
				if(m_cddb.QueryCDDB((AudioCDAnn)m_annInst, curOperation, m_sStatus) == 0)
					m_sStatus.Report((short) 0, "Connection to cddb failed.");
			}
			else
			{
				throw new ParserException("Cannot access CDDB operation in AudioCDParser descriptor");
			}
		}
		else
		{
			m_sStatus.Report((short) 0, "Audio CD CDDB query option not set");
		}
		m_annTaskMan.done();
		// Set only when every earlier step returned without throwing.
		m_bExtractable = true;
	}

	public void extractSamples() throws ParserException
	{
		// The descriptor is refreshed before the ExtractAudioClipTrack status is read, so the
		// current settings decide whether extraction runs.
		m_pd.updateDescriptor();
		m_annTaskMan.incrIterCounter();
		int samplingFrequency=0;
		boolean ResultExtractTrack;
		try
		{
			ResultExtractTrack = m_pd.isEnabledAndExecutable("ExtractAudioClipTrack");
		}
		catch(DescriptorException e)
		{
			throw new ParserException("Cannot get the status of the ExtractAudioClipTrack operation", e);
		}

		if(ResultExtractTrack)
		{
			ExtractAudioSamples();
		}
		else
		{
			m_sStatus.Report((short) 0, "Audio CD Track Extraction option not set");
			// Without extraction the task is closed here; otherwise ExtractAudioSamples closes it
			// itself.
			m_annTaskMan.done();
		}
	}

		// this method checks the audio cd descriptor to verify if a cddb query will be performed..
	private boolean checkForCDDB() throws ParserException
	{
		Descriptor		d = m_pd.getOperationDesc("CDDB");
		Parameters		parameters;
		PropertiesGroup param;
		boolean			bResultCDDB = false;

		// A missing descriptor, parameter set or "Use CDDB" entry throws. A present entry whose
		// value is absent or anything other than "true" (in any letter case) just returns false.
		if(d != null)
		{
			parameters = d.getParameters();
			if(parameters != null)
			{
				param = parameters.getParameter("Use CDDB");
				if(param != null)
				{
					String value = param.getProperty("ParameterValue");
					if( (value != null) && (value.equalsIgnoreCase("true")) )
						bResultCDDB = true;
				}
				else
					throw new ParserException("Cannot get parameters value for the CDDB parser operation");
			}
			else
				throw new ParserException("Cannot get parameters for the CDDB parser operation");
		}
		else
			throw new ParserException("Cannot get Use CDDB parser operation");

		return bResultCDDB;
	}

	/**
	 * Moves the progress counter and then yields the current thread.
	 */
	public void setTaskCurrent(int n)
	{
		m_annTaskMan.setTaskCurrent(n);
		// give other threads a chance to run
		Thread.currentThread().yield();
	}
	
	public void reportStatus(String msg)
	{
		// Status messages go out at level 2, errors at level 1 and warnings at level 0, each
		// wrapped in a ParserException.
		m_sStatus.Report((short) 2, msg);
	}

	public void reportError(String msg)
	{
		m_sStatus.ReportError((short) 1, new ParserException(msg));
	}

	public void reportWarning(String msg)
	{
		m_sStatus.ReportError((short) 0, new ParserException(msg));
	}

	// This methods replaces the not alphanumerical or not - or _ caracters of the
	// given "src" string by a '_' caracter.
	// This allows transforming Media Title by filenames
	private String  alterString(String src)
	{
		String	dest = new String("");
		char	cC;
		// Letters and digits, Unicode ones included, are kept along with '_' and '-'. Any other
		// character, such as a space or '/', becomes '_', so "AC/DC Live" becomes "AC_DC_Live".
		int		iSrcLength = src.length();

		for(int i=0;i<iSrcLength;i++)
		{
			cC = src.charAt(i);
			if( Character.isLetterOrDigit(cC) ||
				(cC == '_') || (cC == '-') )
				dest += cC;
			else
				dest += '_';
		}
		// A result longer than 28 characters is cut to its first 27; a result of exactly 28 is
		// kept whole.
		if(dest.length() > 28)
		{
			dest = dest.substring(0,27);
		}
		return dest;
	}
	/**
	 * mkdir creates only the last level and its result is ignored, so callers build the tree one
	 * level at a time, parent first.
	 */
	private void	makeIfNotExist(String dir)
	{
		File		cdXADir = new File(dir);
		if (!cdXADir.isDirectory())
		{
			cdXADir.mkdir();
		}
	}

	// This method extracts the audio sample of the current track
	// as a Sun (Next) audio file format file
	// It constructs a sample file structure as follows
	// All not alphanumerical, not - and not _ caracters in names are replaced by _
	//
	// - sample directory (configurable sample directory name)
	//		- Track Artist name (get it from AUDIO_ARTIST, set to "Default_Artist" if not set)
	//			- Album Title (set to "Default_Album" followed by the cd id if not set)
	//				- Track Title (set to "Default_Track_" followed by the track number if not set)
	//
	// For example if the sample directory name is set to "d:\samples", you can get something like
	// this... d:\samples\Some_Artist\Some_Album\Some_Track.au
	private void	ExtractAudioSamples() throws ParserException
	{
		Parameters			parameters = m_pd.getOperationDesc("ExtractAudioClipTrack").getParameters();
		PropertiesGroup		param;

		String				TrackTitle;
		String				SampleDir;
		String				TrackArtist;
		String				AlbumTitle;
		String				StartTime, Length, Overlap, Buffer, ToCompare;


		param = parameters.getParameter("Audio Sample Directory");
		SampleDir = param.getProperty("ParameterValue");

		param = parameters.getParameter("Audio Sample Start Time");
		StartTime = param.getProperty("ParameterValue");

		param = parameters.getParameter("Audio Sample Length");
		Length = param.getProperty("ParameterValue");

		param = parameters.getParameter("Overlapping Sectors");
		Overlap = param.getProperty("ParameterValue");

		param = parameters.getParameter("Buffer Comparison Factor");
		Buffer = param.getProperty("ParameterValue");

		param = parameters.getParameter("Sectors To Compare");
		ToCompare = param.getProperty("ParameterValue");

		// new Integer throws NumberFormatException both for non-numeric text and for a null value,
		// so an absent ParameterValue also ends up as a ParserException here.
		int	iStartTime=0, iLength=0, iOverlap=0, iBuffer=0, iToCompare=0;
		try
		{
			iStartTime = new Integer(StartTime).intValue();
			iLength = new Integer(Length).intValue();
			iOverlap = new Integer(Overlap).intValue();
			iBuffer = new Integer(Buffer).intValue();
			iToCompare = new Integer(ToCompare).intValue();
		}
		catch(NumberFormatException e)
		{
			throw new ParserException("Cannot access CD clip extraction parameters", e);
		}

		// m_annInst must be a track annotation whose MEDIA_TRACK_ID is an Integer, as set in
		// saveToAnnotation.
		int	iTrackNumber = ((Integer)m_annInst.getAttribute("MEDIA_TRACK_ID")).intValue();


		NumberFormat	nf =NumberFormat.getInstance();
		// Pads the track number to at least two digits in messages, so track 7 shows as "07".
		nf.setMinimumIntegerDigits(2);
		m_sStatus.Report((short) 1, "Extracting sample for track " + nf.format(iTrackNumber)+"....");
		File		dir = new File(SampleDir);
		if (!dir.isDirectory())
		{
			dir.mkdir();
		}

		// make the path using TrackArtist name
		TrackArtist = (String)m_annInst.getAttribute("AUDIO_ARTIST");
		// An empty or missing artist falls back to a fixed folder name, so every sample still gets
		// an artist level.
		if(TrackArtist == null || TrackArtist.length() < 1)
		{
			TrackArtist = "Default_Artist";
		}
		SampleDir +=File.separator+alterString(TrackArtist);
		makeIfNotExist(SampleDir);

		// make the path using Album name
		Annotation ParentAnn = (AudioCDAnn)m_annInst.getParent();
		// With no parent CD annotation the album level is skipped, and the file goes directly
		// under the artist folder.
		if( ParentAnn != null)
		{
			Long CD_ID = (Long)ParentAnn.getAttribute("AUDIO_CD_ID");
			AlbumTitle = (String)ParentAnn.getAttribute("MEDIA_TITLE");
			if(AlbumTitle == null || AlbumTitle.length() < 1)
				AlbumTitle = "Default_Album"+CD_ID.toString();

			SampleDir += File.separator+alterString(AlbumTitle);
		}
		// Calling this a second time on the artist path when there is no album level does nothing,
		// because the directory already exists.
		makeIfNotExist(SampleDir);

		// set track title if it is not set
		TrackTitle = (String)m_annInst.getAttribute("MEDIA_TITLE");
		if( (TrackTitle == null) || (TrackTitle.length() < 1) )
		{
			TrackTitle = "Default_Track";

			if(System.getProperty("os.name").startsWith("Mac OS"))
			{
			  if(TrackTitle.length() >= 25)
			  {
				  String dirTmp = TrackTitle.substring(25);
				  SampleDir += File.separator+dirTmp;
				  makeIfNotExist(SampleDir);
				  TrackTitle = TrackTitle.substring(0,25);
			  }
			}

			// The maximum is also fixed at two digits for the default name, so track 7 gives
			// "Default_Track_07".
			nf.setMaximumIntegerDigits(2);
			TrackTitle += "_"+nf.format(iTrackNumber);
		}

		// The title also goes through alterString, so a long title is shortened before ".au" is
		// added.
		String	sampleFile = new String(SampleDir+File.separator+alterString(TrackTitle)+".au");
		File		sampleF = new File(sampleFile);
		// Made absolute so the native code and the later "file:" URL get a full path, not one
		// relative to the working directory.
		sampleFile = sampleF.getAbsolutePath();
		String fileSeparator = System.getProperty("file.separator");

		// When the file.separator property differs from File.separator, every File.separatorChar
		// in the path is replaced with the first character of that property.
		if (! File.separator.equals(fileSeparator) )
		{
			    sampleFile = sampleFile.replace(File.separatorChar, fileSeparator.charAt(0));
		}

		int verbose;
		// Native tracing is turned on only when the status output mode is 2.
		if (m_sStatus.GetOutputMode() == 2)
			verbose = 1;
		else
			verbose = 0;
		// Progress is measured in the same units as the length parameter, starting at the start
		// time, while the native call blocks.
		m_annTaskMan.setTask(0,iLength);
		m_annTaskMan.setTaskCurrent(iStartTime, "Extracting audio data...");
		int	nativeError = ExtractAudioTrack(iTrackNumber, m_cdPath, sampleFile, iStartTime, iLength, iOverlap, iBuffer, iToCompare, verbose);
		m_annTaskMan.setTaskCurrent(iLength);

		// The task is closed before the error check, so progress ends even when HandleCDError then
		// throws.
		m_annTaskMan.done();
		HandleCDError(nativeError, new String("CD Extraction Failed: "), sampleFile);
		m_sStatus.Report((short) 1, "Adding the new sample...");
		// The "file:" prefix turns the absolute path into a URL string for transformAnn.
		sampleFile  = "file:"+sampleFile;
		try
		{
			transformAnn(sampleFile, "Next/Sun audio file format", "AUFF", iLength);
		}
		catch(Exception e)
		{
			throw new ParserException("Can't transform annotation <"+m_annInst.getClass()+">");
		}
		m_sStatus.Report((short) 1, "Done");
	}

	/**
	 * Repoints the track annotation from the CD to the extracted file. Duration is stored with
	 * timescale 1.0, so its units are the raw duration value passed in.
	 */
	private void transformAnn(String theUrl, String format, String formatCode, int duration) throws IOException, AnnotatorException
	{
		Long		length = new Long(duration);

		URL		url = new URL(theUrl);
		URLHelper urlHelper = new URLHelper(url);

		m_annInst.setSource(urlHelper);
		m_annInst.setAttribute("MEDIA_DURATION", new TimeCodeString(length.longValue(), 1.0f));
		m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", format);
		m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", formatCode);
		// Mime type, directory, file name and protocol all come from URLHelper, based on the same
		// URL that was set as the source.
		m_annInst.setAttribute("MEDIA_SOURCE_MIME_TYPE", urlHelper.getMimeType());
		m_annInst.setAttribute("MEDIA_SOURCE_URL",theUrl);
		m_annInst.setAttribute("MEDIA_SOURCE_DIRECTORY", urlHelper.getDirectory());
		m_annInst.setAttribute("MEDIA_SOURCE_FILENAME", urlHelper.getFileName());
		m_annInst.setAttribute("MEDIA_SOURCE_PROTOCOL", urlHelper.getProtocol());
	}

	private void	ParseCD() throws ParserException
	{
		AudioCDAnn				l_annInst =(AudioCDAnn)m_annInst;

		// track array + lead out track
		m_iArgArray = new int[400 + 1];

		m_sStatus.Report((short) 1, "Loading cd's table of contents...");

		int verbose;
		if (m_sStatus.GetOutputMode() == 2)
			verbose = 1;
		else
			verbose = 0;
		// Fills m_iArgArray in place and returns an error code instead of throwing.
		int nativeError = GetCDInfo(m_cdPath, m_iArgArray, verbose);
		// Passes null as the sample file because only the output-file error uses it, and that
		// error does not come from reading the TOC.
		HandleCDError(nativeError, new String("CD Info Retrieval Failed: "), null);
	}

	public void	saveToAnnotation()
	{
		AudioCDAnn	l_annInst = (AudioCDAnn) m_annInst;
		Annotation		currTrackAnn = null,
		pPrevTrackAnn = null;

		float		fTimeScale = 1.0f;
		long 		longCdTimeLength = 0L;
		long		 longCdSizeBytes = 0L;

		int		tracksCount;
		tracksCount =  m_iArgArray[0];

		l_annInst.setAttribute("AUDIO_CD_NUM_OF_TRACKS", new Integer(tracksCount));
		l_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", "Compact Disc Digital Audio (CDDA)");
		l_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", "CDDA");

		int trackIndex=0;
		// The loop is inclusive, so it visits tracksCount + 1 entries; the last one is the
		// lead-out, which marks where the final track ends.
		for (trackIndex=0; trackIndex<=tracksCount; trackIndex++)
		{
			// lead out track can only come up on the last iteration..
			try
			{
				currTrackAnn = m_annFactory.createAnnotationByName("AudioCDTrackAnn");
			}
			catch(AnnotationFactoryException e)
			{
				m_sStatus.ReportError((short) 0, e);
			}

			//set track as subannotation of the cd
			if(trackIndex != tracksCount)
			{
				// Real tracks become sub-annotations. The lead-out is stored separately, so the
				// CDID loop below does not touch it.
				l_annInst.addSubAnnotation(currTrackAnn);
			}
			else
			{
				l_annInst.setLeadOutTrack(currTrackAnn);
			}

			// Entry i starts at slot 4i+1. With 2 tracks, track 1 uses slots 1–4, track 2 uses 5–8
			// and the lead-out uses 9–12.
			int iMinute =	m_iArgArray[trackIndex*4 + 1];
			int iSecond =	m_iArgArray[trackIndex*4 + 2];
			int iFrame =	m_iArgArray[trackIndex*4 + 3];
			int iLba =	 m_iArgArray[trackIndex*4 + 4];

			// Track ids start at 1, so the lead-out gets tracksCount + 1.
			currTrackAnn.setAttribute("MEDIA_TRACK_ID", new Integer(trackIndex+1));
			currTrackAnn.setAttribute("AUDIO_CD_TRACK_LBA", new Integer(iLba));
			currTrackAnn.setAttribute("AUDIO_CD_TRACK_MINUTE", new Integer(iMinute));
			currTrackAnn.setAttribute("AUDIO_CD_TRACK_SECOND", new Integer(iSecond));
			currTrackAnn.setAttribute("AUDIO_CD_TRACK_FRAME", new Integer(iFrame));
			currTrackAnn.setAttribute("AUDIO_CD_TRACK_LBA", new Integer(iLba));


			// the first track has no previous track to complete
			if (trackIndex != 0)
			{
				int		dvp;

				// duration of the previous track in seconds
				dvp =  ComputeDuration(currTrackAnn, pPrevTrackAnn);

				// set duration of prev track
				long lSize = dvp*AudioCDParser.m_iLbaPerSec*AudioCDParser.m_iLbaSize;
				// The timescale is read from the earlier track's own MEDIA_TIMESCALE, which must
				// be a Float. The last value read is also used for the CD total.
				fTimeScale = getFloatValue(pPrevTrackAnn, "MEDIA_TIMESCALE");
				int		iDuration = dvp * (int)fTimeScale;
				pPrevTrackAnn.setAttribute("AUDIO_CD_TRACK_DURATION", new TimeCodeString(iDuration, fTimeScale));
				pPrevTrackAnn.setAttribute( "MEDIA_SIZE", new Long(lSize));

				// Summed over every real track, so the CD duration and size exclude the lead-out's
				// own length.
				longCdTimeLength += iDuration;
				longCdSizeBytes += lSize;
			}
			pPrevTrackAnn = currTrackAnn;
		}



		// The id is computed only after every track and the lead-out are attached to the CD
		// annotation.
		long CdId = l_annInst.GetCDid();
		l_annInst.setAttribute( "AUDIO_CD_ID", new Long(CdId));

		// set the cd's id for the tracks
		Enumeration en = l_annInst.getSubAnnotations();
		while(en.hasMoreElements())
		{
			Annotation track = (Annotation)en.nextElement();
			track.setAttribute("AUDIO_CD_TRACK_CDID", new Long(CdId));
		}
		// With zero tracks the loop body never computes a duration, so the total is 0 with
		// timescale 1.0.
		l_annInst.setAttribute("MEDIA_DURATION", new TimeCodeString(longCdTimeLength, fTimeScale) );
		l_annInst.setAttribute( "MEDIA_SIZE", new Long(longCdSizeBytes));
	}

	/**
	 * The attribute must be a non-null Integer or the cast and unboxing fail.
	 */
	private int getIntValue(Annotation ann, String attribName)
	{
		Integer	i= (Integer) ann.getAttribute(attribName);
		return i.intValue();
	}

	private float getFloatValue(Annotation ann, String attribName)
	{
		Float i = (Float)ann.getAttribute(attribName);
		return i.floatValue();
	}

	private int ComputeDuration(Annotation currTrackAnn, Annotation pPrevTrackAnn)
	{
		// Uses whole minutes and seconds only, ignoring frames. A track starting at 0:02 followed
		// by one at 3:47 gives 227 − 2 = 225 seconds.
		int DurationInSeconds =
				getIntValue(currTrackAnn,"AUDIO_CD_TRACK_MINUTE")*60 +
				getIntValue(currTrackAnn,"AUDIO_CD_TRACK_SECOND") -
				getIntValue(pPrevTrackAnn,"AUDIO_CD_TRACK_MINUTE")*60-
				getIntValue(pPrevTrackAnn,"AUDIO_CD_TRACK_SECOND");

		return DurationInSeconds;
	}

	private void HandleCDError(int NativeError, String prefix, String sampleFile) throws ParserException
	{
		// CD_ERR_OK returns quietly. Every other code, including unlisted ones, throws with the
		// caller's prefix, so a caller continues only after success.
		switch (NativeError)
		{
			case CD_ERR_OK:
				return;
			case CD_ERR_FAIL_DEVICE_CLOSE:
				throw new ParserException(prefix+"Cannot close device");
			case CD_ERR_FAIL_DEVICE_OPEN:
				throw new ParserException(prefix+"Cannot open device");
			case CD_ERR_FAIL_MCI_GETTRACKS:
				throw new ParserException(prefix+"Cannot get Tracks");
			case CD_ERR_FAIL_MCI_GETNUMTRACKS:
				throw new ParserException(prefix+"Cannot get Number of Tracks");
			case CD_ERR_FAIL_MCI_GETTRACKLENGTH:
				throw new ParserException(prefix+"Cannot get Track length");
			case CD_ERR_FAIL_MCI_SETMSF:
				throw new ParserException(prefix+"Cannot set MSF format");
			case CD_ERR_FAIL_MEMORY_ALLOC:
				throw new ParserException(prefix+"Cannot allocate enough memory");

			// native audio extraction
			case CD_ERR_FAIL_IOCTL_BLKMODE:
				throw new ParserException(prefix+"Cannot change block size in Init");
			case CD_ERR_FAIL_IOCTL_READTOCHEADER:
				throw new ParserException(prefix+"Cannot read toc header");
			case CD_ERR_FAIL_IOCTL_READTOCENTRY:
				throw new ParserException(prefix+"Cannot read toc entry");
			case CD_ERR_FAIL_OPEN_OUTPUT_FILE:
				// This is the only message that uses sampleFile, showing the path the native code
				// could not open.
				throw new ParserException(prefix+"Cannot open output file \""+sampleFile+"\" for writing");
			case CD_ERR_FAIL_INVALID_TRACK_INDEX:
				throw new ParserException(prefix+"Invalid track Index");

			// read and seek error
			case CD_ERR_FAIL_RAWREAD_SIZE_MISMATCH:
				throw new ParserException(prefix+"Size mismatch during read");
			case CD_ERR_FAIL_RAWREAD_INTERNAL:
				throw new ParserException(prefix+"Internal error");
			case CD_ERR_FAIL_RAWREAD_INVALID_PARAMETER:
				throw new ParserException(prefix+"Invalid Parameter");
			case CD_ERR_FAIL_RAWREAD_DEVICE_UNSUPPORTED:
				throw new ParserException(prefix+"WinNT native extraction not supported");

			default:
				throw new ParserException(prefix+"Unknown error <"+NativeError+">");
		}
	}
	/**
	 * These two constants multiply to 400, matching the table size allocated in ParseCD.
	 */
	private static final int m_iMaxTrackNumber=100;
	private static final int m_iNbTrackAttribs=4;
	/**
	 * 75 sectors per second at 2352 bytes each gives 176,400 bytes per second of audio.
	 */
	private static final int m_iLbaPerSec=75;
	private static final int m_iLbaSize=2352;

	private static final int CD_ERR_OK =0;
	private static final int CD_ERR_FAIL_DEVICE_CLOSE = 0x8010;
	private static final int CD_ERR_FAIL_DEVICE_OPEN = 0x8011;
	private static final int CD_ERR_FAIL_MCI_GETNUMTRACKS = 0x8020;
	private static final int CD_ERR_FAIL_MCI_GETTRACKS = 0x8021;
	private static final int CD_ERR_FAIL_MCI_GETTRACKLENGTH = 0x8022;
	private static final int CD_ERR_FAIL_MCI_SETMSF = 0x8023;
	private static final int CD_ERR_FAIL_MEMORY_ALLOC = 0x8030;

	private static final int CD_ERR_FAIL_RAWREAD_DEVICE_UNSUPPORTED = 0x8040;
	private static final int CD_ERR_FAIL_RAWREAD_INVALID_PARAMETER = 0x8041;
	private static final int CD_ERR_FAIL_RAWREAD_INTERNAL = 0x8042;
	private static final int CD_ERR_FAIL_RAWREAD_SIZE_MISMATCH = 0x8043;

	private static final int CD_ERR_FAIL_IOCTL_READTOCHEADER = 0x8050;
	private static final int CD_ERR_FAIL_IOCTL_READTOCENTRY = 0x8051;
	private static final int CD_ERR_FAIL_IOCTL_BLKMODE = 0x8052;

	private static final int CD_ERR_FAIL_INVALID_TRACK_INDEX = 0x8060;
	private static final int CD_ERR_FAIL_OPEN_OUTPUT_FILE = 0x8061;

	/**
	 * Writes the TOC into trackList in the layout read by saveToAnnotation and returns one of the
	 * CD_ERR codes.
	 */
	private native int GetCDInfo(String cdPath, int[] trackList, int verbose);
	/**
	 * Rips the track to sampleFile; startSec and sampleLength bound the sample. Returns one of the
	 * CD_ERR codes.
	 */
	public native int ExtractAudioTrack(int trackNum, String cdPath, String sampleFile, int startSec, int sampleLength, int overlap, int buffer, int toCompare, int verbose);
}
