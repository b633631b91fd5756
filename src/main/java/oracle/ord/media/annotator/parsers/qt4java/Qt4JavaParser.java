package oracle.ord.media.annotator.parsers.qt4java;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Hashtable;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.handlers.utils.URLHelper;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.Language;
import oracle.ord.media.annotator.types.QTLanguage;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.PropertiesGroup;
import oracle.ord.media.annotator.utils.Status;

import quicktime.QTException;
import quicktime.QTSession;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.std.StdQTConstants;
import quicktime.std.image.GraphicsExporter;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.DataRef;
import quicktime.std.movies.media.Media;

/**
 * This class is the parser for extracting metadata from QuickTime Media
 * (using native QuickTime APIs)
 * 
 * It performs movie level parsing (extraction of movie related metadata) and
 * iterates through each track and calls the underlying trackHandler depending
 * on the trackSubtype.
 * 
 * The track handler performs the actual annotation creation and takes care of 
 * extracting the samples if extractSamples is called.
 * 
 */
public class Qt4JavaParser extends Parser implements StdQTConstants
{

    /**
     * For the movie, creation time and last modification time are in seconds since midnight, January 1, 1904.
     * For Linux, Unix etc , time is in seconds since 1,1,1970 ,so we need this offset.
     * 
     */
    private static final long   QT_TIME_OFFSET       = 2082844800;

    private static final int    TEXT_SAMPLE_SIZE_OFFSET = 2;
    
    public Qt4JavaParser()
    {
        // clean up class members
        m_movie = null;
        m_szTempPictFilename = null;
        m_bHasVideoTrack = false;
    }

    /**
     * Order matters here. openMovie sets m_movie and the task range that everything below uses.
     * The poster frame comes last because only handleTrack sets m_bHasVideoTrack. A second call
     * reuses the movie that is already open.
     */
    public void parse() throws ParserException
    {        
        // update the progress bar
        m_annTaskMan.setTaskCurrent(0, "Parsing ...");
        
        // clear any extracted files if any
        this.close();
        
        // open the movie for parsing
        openMovie();

        // set general attributes
        setGeneralAttributes();

        // extract media metadata
        UserDataHandler handler = new UserDataHandler(m_movie, m_annInst);
        handler.parse();

        // parse each track
        int iTrackCount = getTracksCount();

        // Track indices run from 1 to the count inclusive. Each step advances the progress range
        // that openMovie set to the track count.
        for (int iTr = 1; iTr <= iTrackCount; iTr++)
        {
            handleTrack(iTr);
            m_annTaskMan.incrTaskCurrent(1);            
        }
        
        // extract poster frame if there is a video track
        if (m_bHasVideoTrack)
        {
            parsePosterFrame();
        }
        
        // update the progress bar
        m_annTaskMan.setTaskCurrent(m_annTaskMan.getTaskEnd());
        m_annTaskMan.done();
    }    
    
    public void saveToAnnotation()
    {
        // log
        m_stts.Report((short) 1, "QtParser::saveToAnnotaion is called\n");
    }

    /**
     * parse must have run first, because handlers are registered only in handleTrack, keyed by
     * track ID. The ID is read from the current annotation, so it must be the annotation of the
     * track to extract.
     */
    public void extractSamples() throws ParserException
    {
        // media track id for the current track
        Integer MediaTrackID = (Integer) m_annInst
                .getAttribute("MEDIA_TRACK_ID");

        if (null == MediaTrackID)
        {
            throw new ParserException(
                    "QT4JavaParser Error:Cannot find MEDIA_TRACK_ID to perform the extract on");
        }

        // get which handler is responsible for this track
        TrackHandler trackHandler = (TrackHandler) m_htTrackHandlers.get(MediaTrackID);

        if (null == trackHandler)
        {
            throw new ParserException(
                    "QT4JavaParser Error:Cannot find TrackHandler for MEDIA_TRACK_ID: "
                            + MediaTrackID);
        }
        
        // set the AnnManager        
        trackHandler.setAnnTaskManager(m_annTaskMan);
        
        // for a re-extract, remove the sub annotation that was created in the original extract call
        m_annInst.removeSampleAnns();        
        trackHandler.extractSamples();        
    }

    /**
     * Only annotations named exactly TextAnn or VideoAnn can be extractable. Any other name, or a
     * DescriptorException, gives false. The name must not be null.
     */
    public boolean isExtractable(Annotation ann)
    {
        boolean bExtractable = false;
        String txtAnn = "TextAnn";
        String videoAnn = "VideoAnn";
        
        String szAnnName = ann.getName();
        
        try
        {
            if (szAnnName.equals(txtAnn))
            {
                bExtractable = m_pd.isEnabledAndExecutable("ExtractTextTrack");
            }
            else if (szAnnName.equals(videoAnn))
            {
                bExtractable = m_pd.isEnabledAndExecutable("ExtractVideoSamples");
            }
        }
        catch (DescriptorException e)
        {
            // do nothing return bExtractable = false
        }
        return bExtractable;
    }

    /**
     * The movie is opened at most once per parser. Later calls return at once, even if
     * MEDIA_SOURCE_URL has since changed.
     */
    private void openMovie() throws ParserException
    {
        // return if movie has already been opened
        if (null != m_movie)
            return;

        String szMediaSourceUrl = (String) m_annInst
                .getAttribute("MEDIA_SOURCE_URL");

        // check and make sure there is a url to parse
        if (null == szMediaSourceUrl)
        {
            throw new ParserException(
                    "No MEDIA_SOURCE_URL found in the current annotation. Cannot Proceed with extraction");
        }

        try
        {
            // initialize quicktime
            if (!QTSession.isInitialized())
            {
                // The session is opened only when needed, and nothing here closes it.
                QTSession.open();
            }

            // if quicktime version is less than 4.1, ask user to update
            // quicktime
            int qtMajorVersion = QTSession.getQTMajorVersion();
            int qtMinorVersion = QTSession.getQTMinorVersion();

            // This is checked after the session is open and before any movie is touched. Major
            // version 4 needs a minor version of at least 10.
            if (qtMajorVersion < 4 || (qtMajorVersion == 4 && qtMinorVersion < 10))
            {
                throw new ParserException("Annotator has detected an older " +
                			 "version of QuickTime. " +
                			 "Please quit Annotator and run your QuickTime Updater to get " +
                			 "the latest version of QuickTime (greater than 4.1)");

            }

            // get the url object
            URL url = new URL(szMediaSourceUrl);

            // get the protocol
            String szProtocol = url.getProtocol();

            // file URLs are opened from their path. Every other protocol goes through a DataRef
            // built from the full URL string.
            if (szProtocol.equalsIgnoreCase("file"))
            {
                String filename = url.getFile();               

                // open the movie using the movie file
                QTFile qtf = new QTFile(filename);

                OpenMovieFile omf = OpenMovieFile.asRead(qtf);

                m_movie = Movie.fromFile(omf);
            }
            else
            {
                // open movie using the data ref
                DataRef movieDataRef = new DataRef(url.toString());

                m_movie = Movie
                        .fromDataRef(movieDataRef, StdQTConstants.newMovieActive);
            }

            // set the annotation manager task size now that we know the number
            // of tracks
            m_annTaskMan.setTask(0, m_movie.getTrackCount());

        }
        catch (MalformedURLException e)
        {
            throw new ParserException("Cannot open <" + szMediaSourceUrl + ">",
                    e);
        }
        catch (QTException e)
        {
            throw new ParserException("Cannot open <" + szMediaSourceUrl + ">",
                    e);
        }
    }

    /**
     * This also needs an open movie. QuickTime times are unsigned seconds since 1904, so they go
     * through convertTime rather than straight into Date.
     */
    private void setGeneralAttributes() throws ParserException
    {
        m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT",
                "QuickTime File Format");
        
        // use the fourCC for QuickTime file format. This is also the mime type
        m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", "MOOV");

        try
        {
            // get the create and last modify times
            int iCreateTime = m_movie.getCreationTime();
            int iModTime = m_movie.getModificationTime();

            m_annInst.setAttribute("MEDIA_CREATION_TIME", new Date(
                    convertTime(iCreateTime)));
            m_annInst.setAttribute("MEDIA_MODIFICATION_TIME",
                    new Date(convertTime(iModTime)));

            // get the duration
            int duration = m_movie.getDuration();

            // get the time scale
            int timeScale = m_movie.getTimeScale();

            m_annInst.setAttribute("MEDIA_TIMESCALE", new Float(
                    timeScale));

            // Duration is in time-scale units: 6000 at a scale of 600 is 10 seconds.
            m_annInst.setAttribute("MEDIA_DURATION",
                    new TimeCodeString(duration, timeScale));
        }
        catch (QTException e)
        {
            throw new ParserException("Cannot access movie properties", e);
        }
    }

    /**
     * Every track writes MEDIA_LANGUAGE on the same annotation, so the last track parsed decides
     * the value.
     */
    private void setLanguage(Media media) throws ParserException
    {
        try
        {
            int iLang = media.getLanguage();
            Language lang = new QTLanguage((short) iLang);
            m_annInst.setAttribute("MEDIA_LANGUAGE", lang.toString());

        }
        catch (QTException e)
        {
            throw new ParserException("Cannot access movie properties", e);
        }
    }

    private int getTracksCount() throws ParserException
    {
        try
        {
            return m_movie.getTrackCount();
        }
        catch (QTException e)
        {
            throw new ParserException("Cannot get number of track", e);
        }
    }

    /**
     * Handlers are stored by QuickTime track ID, which need not equal the loop index passed in
     * here.
     */
    private void handleTrack(int trackNo) throws ParserException
    {
        TrackHandler trackHandler = null;
        Track indTrack = null;
        Media indTrackMedia = null;
        // track subtype
        int iTrackSubType = -1;
        // track media id
        int iMediaTrackID = -1;

        try
        {
            // get detail
            indTrack = m_movie.getIndTrack(trackNo);
            iMediaTrackID = indTrack.getID();
            indTrackMedia = Media.fromTrack(indTrack);
            iTrackSubType = indTrackMedia.getHandlerDescription().subType;
        }
        catch (QTException e)
        {
            throw new ParserException("Error parsing Video Track", e);
        }

        // set the language
        setLanguage(indTrackMedia);

        switch (iTrackSubType)
        {
        case 1936684398: // 'soun'
            trackHandler = new SoundTrackHandler(this, m_movie, indTrack,
                    iMediaTrackID, m_annInst, m_pd, m_annTaskMan, m_annFactory);
            break;

        case 1986618469: // 'vide'
            trackHandler = new VideoTrackHandler(this, m_movie, indTrack,
                    iMediaTrackID, m_annInst, m_pd, m_annTaskMan, m_annFactory);
            m_bHasVideoTrack = true;
            break;

        case 1297106247: // 'MPEG'
            trackHandler = new MPEGTrackHandler(this, m_movie, indTrack,
                    iMediaTrackID, m_annInst, m_pd, m_annTaskMan, m_annFactory);
            m_bHasVideoTrack = true;
            break;

        case 1952807028: // 'text'
            trackHandler = new TextTrackHandler(this, m_movie, indTrack,
            		iMediaTrackID, m_annInst, m_pd, m_annTaskMan, m_annFactory);
            break;

        // Hint tracks only mark the movie as streamable and get no handler, like unknown subtypes.
        // extractSamples therefore finds nothing for them.
        case 1751740020: // 'hint'
            String szQTSS = "QTSS";
            m_annInst.setAttribute("MEDIA_SOURCE_STREAMABLE", szQTSS);
            break;

        default:
            break;
        }

        // A handler is registered only after its parse succeeds. If parse throws, that track can't
        // be extracted later.
        if (null != trackHandler)
        {
            trackHandler.parse();
            // store this track handler with the media trackID
            m_htTrackHandlers.put(new Integer(iMediaTrackID), trackHandler);
        }
    }

    /**
     * Any failure here, including a missing sample directory, is rethrown as a ParserException.
     */
    private void parsePosterFrame() throws ParserException {    	
        try {
            int iPosterTime = m_movie.getPosterTime();
        	int iTimeScale = m_movie.getTimeScale();
        	
            Pict pict = m_movie.getPict(iPosterTime);
                        
            // A null picture is not an error; in that case no poster annotation is made.
            if (null == pict) {
                // no poster frame
                return;
            }

            String szdir = getVideoSampleDir();

            // get the sample name and
            String szSampleName = getSampleName(m_annInst);

            // setup the suffix for HyperLinked annotations
            String szhyperlinkSuffix = new String("_p.jpg");

            // setup the filename for this sample
            // filenames can only have 32 characters
            // to meet this we take off 2 from posterframe
            StringBuffer szSampleBuffer = new StringBuffer(szdir);
            // Room is kept for the six characters of "_p.jpg": "_p" is added here and ".jpg" by
            // writePictAsJpegAddAnnotation.
            szSampleBuffer.append(alterString(szSampleName, szhyperlinkSuffix.length()));
            szSampleBuffer.append("_p");
            
            // write out the pict as a jpg and add a sub annotation to it
            writePictAsJpegAddAnnotation(m_annInst, pict, szSampleBuffer.toString(), iPosterTime, iTimeScale,
                                         m_annFactory);

        } catch (Exception e) {
            throw new ParserException("Error accessing poster frame", e);
        }
    }
    
    
    /**
     * Convert time to a milli seconds value. JVMs since January 1, 1970.
     * <p>
     * Special case for NT/Win95 and MacOS if time is negative, add UINT_MAX to it
     */
    public static long convertTime(int createTime)
    {    	
    	long convertTime = 0;
        if (createTime > 0)
        {        	
            // The cast to long comes first so the multiply by 1000 can't overflow int.
            convertTime = (((long) createTime - QT_TIME_OFFSET) * 1000);
        }
        else
        {
            // Values of 2^31 seconds and above come back from QuickTime as negative ints, and
            // adding 2^32 restores the unsigned count. Example: 0x80000000 arrives as -2147483648
            // and becomes 2147483648 seconds before the offset is taken off.
            convertTime = (((long)createTime + (long)Math.pow(2,32)  - QT_TIME_OFFSET)* 1000);
        }
        return convertTime;
    }

    /**
     * Reads the Video Sample Directory parameter of the ExtractVideoSamples operation and always
     * returns it ending in File.separator.
     */
    public String getVideoSampleDir() throws ParserException
    {
        // access to descriptor
        Descriptor d = m_pd.getOperationDesc("ExtractVideoSamples");
        if (null == d)
        {
            throw new ParserException(
                    "Cannot get ExtractVideoSamples parser operation");
        }

        Parameters parm = d.getParameters();
        if (null == parm)
        {
            throw new ParserException(
                    "Cannot get parameters for the ExtractVideoSamples parser operation");
        }

        // get the parameter group
        PropertiesGroup oParamGroup = parm.getParameter("Video Sample Directory");
        if (null == oParamGroup)
        {
            throw new ParserException(
                    "Cannot get parameters value for the ExtractVideoSamples parser operation");
        }

        String szdir = oParamGroup.getProperty("ParameterValue");

        if (!szdir.endsWith(File.separator))
        {
            szdir += File.separator;
        }

        return szdir;
    }

    /**
     * Writes szSampleName plus ".jpg" to disk, then builds a VideoFrameSampleAnn for that file and
     * attaches it under annTrack. Returns the new annotation.
     */
    public static Annotation writePictAsJpegAddAnnotation(Annotation annTrack, Pict pict,
                                                          String szSampleName,
                                                          int iSampleTime,
                                                          int iSampleTimeScale,
                                                          AnnotationFactory m_annFactory)
            throws ParserException, QTException,
            AnnotationFactoryException, IOException {
        // create a compressed pict (normal quality, 'jpeg' codec)
        Pict jpegPict = pict.compress(512,
                                      StdQTConstants.kJPEGCodecType);

        // get a graphics exporter and output jpg with the above pict as its
        // input
        GraphicsExporter ge = new GraphicsExporter(0x4A504547);
        ge.setInputPicture(jpegPict);
        ge.setOutputFileTypeAndCreator(0x4A504547, 0);

        // set the filename
        String szJpegSampleName = szSampleName + ".jpg";
        // The canonical path is used both for the export and for the file: URL, so both name the
        // same file.
        File fJpegSampleName = new File(szJpegSampleName);

        // set the output file
        QTFile jpgSrc = new QTFile(fJpegSampleName.getCanonicalPath());

        ge.setOutputFile(jpgSrc);
        // This must run before MEDIA_SIZE is set below, because that reads the length of the file
        // just written.
        ge.doExport();

        // create the sub annotation under the video annotation        
        Annotation annJPGSampleName = m_annFactory
                .createAnnotationByName("VideoFrameSampleAnn");
        StringBuffer sb = new StringBuffer("file:");
     
        sb.append(fJpegSampleName.getCanonicalPath() );
        
        String szJpegURL = sb.toString(); 
        
        // file size
        annJPGSampleName.setAttribute("MEDIA_SIZE",
                new Long(fJpegSampleName.length()));

        // sample mime type
        annJPGSampleName.setAttribute(
                "MEDIA_SOURCE_MIME_TYPE", "image/jpeg");

        // sample timestamp
        annJPGSampleName.setAttribute("SAMPLE_TIMESTAMP",
                new TimeCodeString(iSampleTime, iSampleTimeScale));

        // sample timescale
        annJPGSampleName.setAttribute("MEDIA_TIMESCALE",
                new Float(iSampleTimeScale));

        // set the height
        annJPGSampleName.setAttribute(
                "VIDEO_FRAME_SAMPLE_HEIGHT",
                new Integer(jpegPict.getPictFrame().getHeight()));

        // set the width
        annJPGSampleName.setAttribute(
                "VIDEO_FRAME_SAMPLE_WIDTH",
                new Integer(jpegPict.getPictFrame().getWidth()));

        // set the sample url
        annJPGSampleName.setAttribute("MEDIA_SOURCE_URL",
                szJpegURL);
        
        // now add sub annotation with url defined from media source url
        try
        {
            URLHelper urlHelper = new URLHelper(szJpegURL);

            // set the filename
            annJPGSampleName.setAttribute("MEDIA_SOURCE_FILENAME",
                    urlHelper.getFileName());

            // set the directory
            annJPGSampleName.setAttribute("MEDIA_SOURCE_DIRECTORY",
                    urlHelper.getDirectory());

            // set the protocol
            annJPGSampleName.setAttribute("MEDIA_SOURCE_PROTOCOL",
                    urlHelper.getProtocol());
        }
        catch (Exception excpParm)
        {
            // On this error the JPEG already exists on disk, but no sub annotation is attached to
            // annTrack.
            throw new ParserException("Error setting URL related attributes.",
                    excpParm);
        }

        // add the sub annotation to the parent
        annTrack.addSubAnnotation(annJPGSampleName);

        return annJPGSampleName;
    }

    /**
     * Prefers MEDIA_TITLE. Otherwise it uses the file name up to its first dot, so movie.final.mov
     * gives movie. When there is no title, MEDIA_SOURCE_FILENAME must be set.
     */
    public static String getSampleName(Annotation ann)
    {
        // videosampletime used for the default sample separator
        String szSampleName = (String) ann.getAttribute("MEDIA_TITLE");
        if (null == szSampleName)
        {            
            szSampleName = (String)ann.getAttribute("MEDIA_SOURCE_FILENAME");
            int iPos = szSampleName.indexOf('.');
            // keep the whole name if it has no extension
            if (iPos >= 0)
            {
                szSampleName = szSampleName.substring(0, iPos);
            }
        }
        return szSampleName;
    }    

    /**
     * Keeps letters, digits, '_' and '-' and turns every other char into '_', so "my clip.mov"
     * becomes my_clip_mov. Character.isLetterOrDigit also keeps non-ASCII letters.
     */
    public static String alterString(String szInString, int iStrToAppendlen)
    {
        String szOutString = new String("");
        char cLocChar;
        final int FILENAMEMAXSIZE = 32;

        // replace invalid chars with valid ones
        for (int iIndex = 0, iStrLen = szInString.length(); iIndex < iStrLen; iIndex++)
        {
            cLocChar = szInString.charAt(iIndex);
            if (Character.isLetterOrDigit(cLocChar)
                    || cLocChar == '_' || cLocChar == '-')
            {
                szOutString += cLocChar;
            }
            else
            {
                // replace all other chars with this character
                szOutString += '_';
            }
        }

        // check the length
        int iMaxAvailableStrLen = FILENAMEMAXSIZE - iStrToAppendlen;
        // With a suffix length of 6 the limit is 26, and a longer result is cut to 25 characters.
        if (szOutString.length() > iMaxAvailableStrLen)
        {

            // need to prune the string
            // taking out enough characters to leave just 32 chars total
            szOutString = szOutString.substring(0, iMaxAvailableStrLen - 1);
        }

        return szOutString;
    }

    private Status m_stts                   = Status.getStatus();

    private Movie m_movie;

    /**
     * Maps an Integer track ID to the TrackHandler that parsed it. handleTrack fills it and
     * extractSamples reads it.
     */
    private Hashtable m_htTrackHandlers     = new Hashtable();

    private String m_szTempPictFilename;
    
    private boolean m_bHasVideoTrack; 
}
