/*
 * Video-track handler for MPEG tracks that adds no behaviour: parsing and sample extraction are
 * inherited from VideoTrackHandler unchanged.
 */
package oracle.ord.media.annotator.parsers.qt4java;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;

import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;

/**
 * Track of MPEG media (video with muxed sound): annotated as a video track.
 */
public class MPEGTrackHandler extends VideoTrackHandler
{
  public MPEGTrackHandler(Qt4JavaParser qtjp, Movie movie, Track track,
                          int iTrackID, Annotation parent, ParserDesc pd,
                          AnnTaskManager annTaskMan, AnnotationFactory annFactory)
  {
    // Forwards all eight arguments unchanged to VideoTrackHandler.
    super(qtjp, movie, track, iTrackID, parent, pd, annTaskMan, annFactory);
  }
}
