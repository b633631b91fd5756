/*
 * Reads the properties of one QuickTime video track into a child annotation, and can then save
 * still frames sampled from that track. parse first hands the track's user data to a
 * UserDataHandler. It then reads size, times and language, and, when the media has sample
 * descriptions, depth, resolution, encoding and frame duration. saveToAnnotation copies all of
 * these onto a new child annotation that replaces m_ann. extractSamples reads its settings from
 * the ExtractVideoSamples operation descriptor and spaces media times across the track;
 * extractFrameAndAddSample grabs each frame and has the parser save and annotate it under that
 * child. extractSamples relies on parse having run first, since it uses m_vm, m_iDuration,
 * m_iTimeScale and the replaced m_ann.
 */
package oracle.ord.media.annotator.parsers.qt4java;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.Date;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.QTLanguage;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.PropertiesGroup;
import oracle.ord.media.annotator.utils.Status;

import quicktime.QTException;
import quicktime.app.image.ImagePresenter;
import quicktime.app.image.QTImageProducer;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.std.image.ImageDescription;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.Media;
import quicktime.std.movies.media.SampleDescription;
import quicktime.std.movies.media.VideoMedia;

public class VideoTrackHandler extends TrackHandler
{
  private int m_iDepth;
  private boolean m_bIsGreyscale = false;
  private float m_fVertRes;
  private float m_fHorzRes;
  /**
   * Duration of one sample in media time units, taken from the first sample reference; the time
   * scale is divided by it to give the frame rate.
   */
  private int m_iDurPerSample;
  private int m_iSampleCount;
  private ImageDescription m_id;
  
  /**
   * Bounding box of the whole movie rather than of this track; width and height are read from it.
   */
  protected QDRect m_qdRect;
  protected int    m_iWidth;
  protected int    m_iHeight;
  protected int    m_iCreateTime;
  protected int    m_iModifyTime;
  protected int    m_iLanguage;
  protected int    m_iDuration;
  /**
   * Media time units per second; the duration, frame duration and extraction timestamps are all
   * counted in these units.
   */
  protected int    m_iTimeScale;
  protected String m_szEncName;
  protected String m_szEncCode;
  
  /**
   * Set in parse; frame extraction also reads its time scale, so parse must come before
   * extractSamples.
   */
  protected Media m_vm;

  /************************ Public Interface ************************/

  public VideoTrackHandler( Qt4JavaParser qtjp, Movie movie, Track track,
                            int iTrackID, Annotation parent, ParserDesc pd, 
                            AnnTaskManager annTaskMan, 
                            AnnotationFactory annFactory )
  {
    super( qtjp, movie, track, iTrackID, parent, pd, annTaskMan, annFactory );
  }

  public void parse() throws ParserException
  {
    UserDataHandler udh = new UserDataHandler( m_track, m_ann );
    udh.parse();

    /* Get media specific information (characteristics) */
    try
    {    
      // The cast assumes the track's media is video.
      m_vm = (VideoMedia)Media.fromTrack( m_track );
      m_qdRect = m_movie.getBox(); 
      m_iWidth = m_qdRect.getWidth();
      m_iHeight = m_qdRect.getHeight();
      m_iCreateTime = m_vm.getCreationTime();
      m_iModifyTime = m_vm.getModificationTime();
      m_iDuration = m_vm.getDuration();
      m_iTimeScale = m_vm.getTimeScale();
      m_iLanguage = m_vm.getLanguage();
      m_iSampleCount = m_vm.getSampleDescriptionCount(); 

      // Depth, resolution, encoding and frame duration are read only when at least one sample
      // description exists; otherwise these fields keep their defaults and saveToAnnotation skips
      // them too.
      if ( m_iSampleCount > 0 )
      {
        // Sample descriptions are numbered from 1, so this takes the first one.
        m_id = ((VideoMedia)m_vm).getImageDescription(1);

        m_iDepth = m_id.getDepth();

        // depths above 32 denote grayscale images
        if ( m_iDepth > 32 )
          m_bIsGreyscale = true;

        m_fVertRes = m_id.getVRes();
        m_fHorzRes = m_id.getHRes();

        // Only the first sample reference's duration per sample is used, so a track whose frames
        // differ in length is described by that first value.
        m_iDurPerSample = 
               m_vm.getSampleReferences( 0, m_iSampleCount ).
                                          sampleRefs.get( 0 ).
                                             getDurationPerSample(); 

        m_szEncName = m_id.getName();

        // The integer data format becomes its four-character code string, upper-cased before it is
        // stored.
        m_szEncCode = new FourCC( ((SampleDescription)m_id).getDataFormat() ).
                                                              toString().
                                                              toUpperCase();
      }
    }
    catch ( QTException qte )
    {
      // Any QuickTime failure while reading properties aborts parsing before anything is saved to
      // the annotation.
      throw new ParserException( "Cannot get video track properties", qte );
    }

    saveToAnnotation();
  }

  private void saveToAnnotation() throws ParserException
  {
    Annotation vidChildAnn = createAnnForTrack( m_ann, "VideoAnn" );
    // From here on m_ann is the video child, so extracted samples attach under it and
    // extractSamples finds the sample name through its parent.
    m_ann = vidChildAnn;

    vidChildAnn.setAttribute( "VIDEO_SRC_HEIGHT", new Long( m_iHeight ) );
    vidChildAnn.setAttribute( "VIDEO_SRC_WIDTH", new Long( m_iWidth ) );

    vidChildAnn.setAttribute( "MEDIA_TIMESCALE", new Float( m_iTimeScale ) );
    // The duration becomes a time code using the media's own time scale, e.g. 6000 units at 600
    // per second is 10 seconds.
    vidChildAnn.setAttribute( "MEDIA_DURATION", new TimeCodeString( m_iDuration, 
                                                                    m_iTimeScale ) );
    vidChildAnn.setAttribute( "MEDIA_LANGUAGE", new QTLanguage((short)m_iLanguage).
                                                                  toString() ); 
    // Media times pass through Qt4JavaParser.convertTime before becoming a Date.
    vidChildAnn.setAttribute( "MEDIA_CREATION_TIME", new Date( 
                                       Qt4JavaParser.convertTime( m_iCreateTime ) ) );
    vidChildAnn.setAttribute( "MEDIA_MODIFICATION_TIME", new Date( 
                                      Qt4JavaParser.convertTime( m_iModifyTime ) ) );

    if ( m_iSampleCount > 0 )
    {
      vidChildAnn.setAttribute( "VIDEO_DEPTH", new Integer( m_iDepth ) );
      vidChildAnn.setAttribute( "VIDEO_IS_GRAYSCALE", new Boolean( m_bIsGreyscale ) );

      // Resolutions are truncated to whole numbers, so 72.5 becomes 72.
      vidChildAnn.setAttribute( "VIDEO_VERTICAL_RES", new Integer( (int)m_fVertRes ) );
      vidChildAnn.setAttribute( "VIDEO_HORIZONTAL_RES", new Integer( (int)m_fHorzRes ) );

      // Make sure all 4CC string representations are stored in upper case format
      // ex: "raw " +> "RAW "
      vidChildAnn.setAttribute( "MEDIA_FORMAT_ENCODING_CODE", m_szEncCode ); 
      vidChildAnn.setAttribute( "MEDIA_FORMAT_ENCODING", m_szEncName );
  
      // Uncompressed frame size in bytes: 320 x 240 at depth 24 gives 320*240*24/8 = 230400.
      vidChildAnn.setAttribute( "VIDEO_FRAME_SIZE", new Long( m_iWidth * m_iHeight * m_iDepth / 8 ) );
      // Integer division: a time scale of 600 with 20 units per frame gives 30, while 600 with 25
      // gives 24.
      vidChildAnn.setAttribute( "VIDEO_FRAME_RATE", new Long( m_iTimeScale / m_iDurPerSample ) );
    }

    // The track id is stored whether or not sample descriptions were found.
    vidChildAnn.setAttribute( "MEDIA_TRACK_ID", new Integer( m_iTrackID ) );
  }

  public void extractSamples() throws ParserException
  {
    // Refreshes the descriptor before the enabled check and the parameter reads below use it.
    m_pd.updateDescriptor(); 
    
    try
    {
      // A DescriptorException, or an operation that is disabled or not executable, stops extraction.
      if ( !m_pd.isEnabledAndExecutable( "ExtractVideoSamples" ) )
        return;
    }
    catch ( DescriptorException de )
    {
      throw new ParserException( "Cannot get the status of ExtractVideoSamples operation", de );
    }

    Status.Trace( "Starting extraction" );
    Descriptor opd = m_pd.getOperationDesc( "ExtractVideoSamples" );

    if ( opd == null )
      throw new ParserException( "Cannot get ExtractVideoSamples parser operation" );

    Parameters params = opd.getParameters();

    if ( params == null )
    {   
      throw new ParserException( "Cannot get parameters for the ExtractVideoSamples parser operation" );
    }

    PropertiesGroup vidSampsDir = 
                    params.getParameter( "Video Sample Directory" );  
    PropertiesGroup extractByTimeIntrvl = 
                    params.getParameter( "Extraction By Time Interval" );
    PropertiesGroup extractPct = 
                    params.getParameter( "Extraction Parameter" );

    String szDir = null;
    String szByTimeInterval = null;
    String szPct = null;

    // All three parameters must be present. The directory gets a trailing separator, so "/tmp/s"
    // becomes "/tmp/s/". The time-interval flag must read true or false, ignoring case.
    if ( vidSampsDir != null && extractByTimeIntrvl != null &&
         extractPct != null )
    {
      szDir = vidSampsDir.getProperty( "ParameterValue" );

      if ( !szDir.endsWith( File.separator ) )
        szDir += File.separator;
      
      szPct = extractPct.getProperty( "ParameterValue" );

      szByTimeInterval = 
        extractByTimeIntrvl.getProperty( "ParameterValue" );

      if ( szByTimeInterval.equalsIgnoreCase( "true" ) ||    
           szByTimeInterval.equalsIgnoreCase( "false" ) )
      {
        // Valid values for extraction within range, nothing to be done         
      }
      else 
        throw new ParserException( "Invalid value for \"Extraction By Time Interval\" parameter" );
    }
    else
      throw new ParserException( "Cannot get parameters value for the ExtractVideoSamples parser operation" );

    Status.Trace( "Got params." );
    
    int i_p;
    try
    {
      // The extraction parameter must parse as an integer; zero means nothing to extract and
      // returns before any task progress is set.
      i_p = (new Integer( szPct )).intValue();
    }
    catch ( NumberFormatException nfe )
    {
      throw new ParserException ( "Invalid extraction parameter", nfe );
    }

    if ( i_p == 0 )
      return;

    int i_nSamples;
    int i_timeStamp = 0, i_incr;

    // Not by time interval, the parameter is a frame count spread evenly: duration 6000 with 4
    // samples gives a step of 1500 and times 0, 1500, 3000 and 4500.
    if ( szByTimeInterval.equalsIgnoreCase( "false" ) )
    {
      i_nSamples = i_p;
      i_incr = m_iDuration / i_nSamples;
    }
    else
    {
      // By time interval, the parameter is seconds between frames: 2 seconds at time scale 600 is
      // a step of 1200, and duration 6000 gives 6000/1200 + 1 = 6 frames at 0 through 6000.
      i_incr = i_p * m_iTimeScale;
      i_nSamples = ( m_iDuration / i_incr ) + 1;
    }

    // Progress runs from 0 to the frame count; it is advanced once per extracted frame and set to
    // its end before done().
    m_annTaskMan.setTask( 0, i_nSamples );
    m_annTaskMan.setTaskCurrent( 0, "Extracting Video Frame Samples..." );
    
    // The sample name comes from the parent of the video child annotation.
    String szSampleName = Qt4JavaParser.getSampleName( m_ann.getParent() );

    // The prefix is the directory plus the sample name as returned by alterString, which is given
    // 7, the length of "_99.pct".
    String szVideoSampPrefix = szDir + 
              Qt4JavaParser.alterString( szSampleName,      
                 new String( "_99.pct" ).length() );

    int i_sampNumber;

    for ( i_sampNumber = 0; i_sampNumber < i_nSamples; ++i_sampNumber )
    {
      try
      {
        // A failure on any frame ends the loop and is rethrown, so the remaining frames are not
        // taken and done() is not reached.
        extractFrameAndAddSample( i_timeStamp, i_sampNumber, szVideoSampPrefix );
      }
      catch ( Exception qte )
      {
        throw new ParserException( "Cannot extract frame", qte );
      }

      m_annTaskMan.incrTaskCurrent( 1 );
      i_timeStamp += i_incr;
    }
    m_annTaskMan.setTaskCurrent( m_annTaskMan.getTaskEnd() );
    m_annTaskMan.done();
  }

/************************ Private Interface ************************/

  private void extractFrameAndAddSample( int i_timeStamp, 
                                              int i_sampNumber, 
                                              String szVideoSampPrefix )
                                              throws QTException, IOException,
                                                     AnnotationFactoryException, 
                                                     ParserException
  {
    // convert the media time stamp into movie time
    int i_ts = (int)( (long)i_timeStamp * m_movie.getTimeScale() /
                      m_vm.getTimeScale() );
    Status.Trace( "Getting pict @           Time:" + i_ts );
    Status.Trace( "Getting pict @      TimeStamp:" + i_timeStamp );
    Status.Trace( "Getting pict @ MediaTimeScale:" + m_vm.getTimeScale() );
    Status.Trace( "Getting pict @ MovieTimeScale:" + m_movie.getTimeScale() );

    // Grabs the picture at movie time, which is why the media timestamp was rescaled: media time
    // 1200 at media scale 600 and movie scale 1000 gives 2000.
    Pict pict = m_track.getPict( i_ts );

    /* Write image into directory specified and add the annotation */
    m_qtjp.getVideoSampleDir();
    
    // Each sample path ends in an underscore and the zero-based sample number, e.g. prefix_0,
    // prefix_1.
    String szSamplePath = szVideoSampPrefix + '_' + i_sampNumber;

    // The annotation gets the media timestamp and media time scale, not the converted movie time.
    Qt4JavaParser.writePictAsJpegAddAnnotation( m_ann, pict, szSamplePath, 
                                                i_timeStamp, m_iTimeScale,
                                                m_annFactory );
  }

  /**
   * Returns true only when the image converts to RGBA form and RawRGBAImage reports it constant; a
   * processing failure counts as not constant.
   */
  private boolean isConstantImage( Image img )
  {
    RawRGBAImage sri = null;
    
    try
    {
      sri = new RawRGBAImage( img );
    }
    catch( RawRGBAImage.ImageProcessingException ipe )
    {
      return false; 
    }
    
    return sri.isConstantImage();
  }

  /**
   * Wraps the Pict in an ImagePresenter and feeds it through a QTImageProducer sized to the
   * picture frame, so the AWT toolkit can build an Image; any QuickTime failure gives null.
   */
  private Image pict2JavaImage( Pict pict )
  {
    ImagePresenter ip = null;
    QTImageProducer qtip = null;
    Image image = null;

    try
    {
      ip = ImagePresenter.fromPict(pict);
      Dimension dim = new Dimension(
                       pict.getPictFrame().getWidth(), 
                       pict.getPictFrame().getHeight());
      qtip = new QTImageProducer(ip, dim);
      image = Toolkit.getDefaultToolkit().createImage(qtip);
    }
    catch (QTException qte)
    {
      return null;
    } 
    return image;
  }
}
