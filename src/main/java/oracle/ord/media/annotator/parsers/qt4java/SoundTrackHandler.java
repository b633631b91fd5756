/*
 * Reads a QuickTime sound track's metadata and records it as an audio annotation. parse first runs
 * UserDataHandler on the track against the incoming annotation. It then reads timing, language
 * and, when the media has sample descriptions, channel count, rate, sample size and data format
 * into fields. Last, saveToAnnotation reassigns m_ann to the "AudioAnn" that createAnnForTrack
 * returns and copies those fields onto it.
 */
package oracle.ord.media.annotator.parsers.qt4java;

import java.util.Date;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.QTLanguage;
import oracle.ord.media.annotator.types.TimeCodeString;

import quicktime.QTException;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.Media;
import quicktime.std.movies.media.SampleDescription;
import quicktime.std.movies.media.SoundDescription;
import quicktime.std.movies.media.SoundMedia;

/**
 * This class is the trackhandler responsible for a Sound Track
 * 
 * It performs sound track level parsing (extraction of track related metadata)
 * 
 * The track handler also performs in the actual annotation creation and takes care
 * of extracting the samples if extractSamples is called.
 * 
 */
public class SoundTrackHandler extends TrackHandler
{           

    /**
     * Qt4JavaParser.handleTrack builds this handler for tracks whose handler subtype is 'soun',
     * then calls parse and stores it under the track id.
     */
    public SoundTrackHandler(Qt4JavaParser parser, Movie movie,
            Track indTrack, int iMediaTrackID, Annotation ann,
            ParserDesc parserDesc, AnnTaskManager annTaskMan,
            AnnotationFactory annFactory)
    {
        super(parser, movie, indTrack, iMediaTrackID, ann, parserDesc, annTaskMan, annFactory);
    }   
        
    public void parse() throws ParserException
    {
        // handle user data for the track
        UserDataHandler uhandler = new UserDataHandler(m_track, m_ann);
        // This runs before saveToAnnotation reassigns m_ann, so the track's user data goes onto
        // the annotation passed in, not onto the new AudioAnn.
        uhandler.parse();

        try
        {
            // get the sound media object
            m_sm = (SoundMedia) Media.fromTrack(m_track);

            // These times are QuickTime seconds counted from 1904; saveToAnnotation turns them
            // into Java dates through Qt4JavaParser.convertTime.
            m_iCreateTime = ((Media) m_sm).getCreationTime();
            m_iModifyTime = ((Media) m_sm).getModificationTime();
            m_iDuration = ((Media) m_sm).getDuration();
            m_iTimeScale = ((Media) m_sm).getTimeScale();
            m_iLanguage = ((Media) m_sm).getLanguage();

            // With zero descriptions, channels, rate, size and format keep their default 0 and are
            // still saved as 0.
            m_iSampleCount = ((Media) m_sm).getSampleDescriptionCount();

            // get a sound description
            if (m_iSampleCount > 0)
            {
                // Only description 1 is read; any further descriptions are ignored.
                m_sd = m_sm.getSoundDescription(1);
                m_iNumChannels = m_sd.getNumberOfChannels();
                // The cast drops the fraction, so a rate of 22254.545 is stored as 22254.
                m_iSampleRate = (int) m_sd.getSampleRate();
                m_iSampleSize = m_sd.getSampleSize();
                m_iDataFormat = ((SampleDescription) m_sd).getDataFormat();
            }
        }
        catch (QTException e)
        {
            // Fields read before the failure stay set, but no AudioAnn is created because
            // saveToAnnotation is skipped.
            throw new ParserException("Cannot get sound track properties", e);
        }

        // save properties to annotation
        saveToAnnotation();
    }

    /**
     * Sound tracks yield no samples; Qt4JavaParser.isExtractable reports only TextAnn and VideoAnn
     * as extractable.
     */
    public void extractSamples() throws ParserException
    {
        
    }  

    private void saveToAnnotation() throws ParserException
    {
        // Create an Audio annotation
        m_ann = createAnnForTrack(m_ann, "AudioAnn");

        m_ann.setAttribute("AUDIO_NUM_CHANNELS", new Integer(
                m_iNumChannels));
        m_ann.setAttribute("AUDIO_SAMPLE_RATE", new Integer(
                m_iSampleRate));
        m_ann.setAttribute("AUDIO_BITS_PER_SAMPLE", new Integer(
                m_iSampleSize));
        m_ann.setAttribute("MEDIA_FORMAT_ENCODING_CODE", new FourCC(
                m_iDataFormat).toString().toUpperCase());
        m_ann.setAttribute("MEDIA_TIMESCALE", new Float(
                m_iTimeScale));
        // The duration is kept in track units with its scale, so 441000 units at 44100 make 10
        // seconds.
        m_ann.setAttribute("MEDIA_DURATION", new TimeCodeString(
                m_iDuration, m_iTimeScale));
        m_ann.setAttribute("MEDIA_CREATION_TIME", new Date(Qt4JavaParser
                .convertTime(m_iCreateTime)));
        m_ann.setAttribute("MEDIA_MODIFICATION_TIME", new Date(
                Qt4JavaParser.convertTime(m_iModifyTime)));
        m_ann.setAttribute("MEDIA_LANGUAGE", new QTLanguage(
                (short) m_iLanguage).toString());
        // Qt4JavaParser.extractSamples reads MEDIA_TRACK_ID from the annotation to find this
        // handler in its table.
        m_ann.setAttribute("MEDIA_TRACK_ID", new Integer(
                m_iTrackID));
    }   
   
    // members    
    private SoundMedia               m_sm;

    private int m_iSampleCount;  
    private int m_iNumChannels;
    private int m_iSampleRate;
    private int m_iSampleSize;
    private int m_iDataFormat;
    private int m_iCreateTime;
    private int m_iModifyTime;
    private int m_iDuration;
    private int m_iTimeScale;
    private int m_iLanguage;

    // sound description object
    private SoundDescription  m_sd;
        
}
