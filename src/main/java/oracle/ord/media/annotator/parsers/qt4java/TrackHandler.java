/*
 * Base for per-track annotators of a QuickTime movie. Subclasses implement parse, which fills
 * track properties into annotations, and extractSamples, which reads the track's samples; both
 * report failures as ParserException. The constructor only stores its arguments in protected
 * fields that subclasses read directly, and setAnnTaskManager can replace the task manager
 * afterwards. createAnnForTrack is the shared helper that builds a named annotation, ties it to
 * the parser and hangs it under a parent.
 */
package oracle.ord.media.annotator.parsers.qt4java;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.parsers.ParserException;

import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;

/**
 * Annotates one track of a movie opened with QuickTime: parse reads the
 * track's properties into a sub-annotation of the movie's annotation,
 * extractSamples reads its samples.
 */
public abstract class TrackHandler
{
  protected Qt4JavaParser     m_qtjp;
  protected Movie             m_movie;
  protected Track             m_track;
  protected int               m_iTrackID;
  /**
   * Annotation given at construction; createAnnForTrack takes its parent explicitly and does not
   * read this field.
   */
  protected Annotation        m_ann;
  protected ParserDesc        m_pd;
  protected AnnTaskManager    m_annTaskMan;
  protected AnnotationFactory m_annFactory;

  protected TrackHandler(Qt4JavaParser qtjp, Movie movie, Track track,
                         int iTrackID, Annotation ann, ParserDesc pd,
                         AnnTaskManager annTaskMan, AnnotationFactory annFactory)
  {
    m_qtjp       = qtjp;
    m_movie      = movie;
    m_track      = track;
    m_iTrackID   = iTrackID;
    m_ann        = ann;
    m_pd         = pd;
    m_annTaskMan = annTaskMan;
    m_annFactory = annFactory;
  }

  public abstract void parse() throws ParserException;

  public abstract void extractSamples() throws ParserException;

  public void setAnnTaskManager(AnnTaskManager annTaskMan)
  {
    m_annTaskMan = annTaskMan;
  }

  /**
   * Makes the annotation szName of the track, parsed by this handler's
   * parser, as a sub-annotation of parent.
   */
  protected Annotation createAnnForTrack(Annotation parent, String szName)
    throws ParserException
  {
    try
    {
      Annotation ann = m_annFactory.createAnnotationByName(szName);
      ann.setParser(m_qtjp);
      parent.addSubAnnotation(ann);
      return ann;
    }
    catch (AnnotationFactoryException e)
    {
      // The factory exception is kept as the cause, so both the failing annotation name and the
      // underlying reason reach the caller; nothing has been added to the parent at that point.
      throw new ParserException("Cannot create annotation " + szName, e);
    }
  }
}
