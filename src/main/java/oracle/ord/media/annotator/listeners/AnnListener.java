/*
 * Callbacks through which annotation work reports back: the parsed root, an extracted annotation,
 * an insertion with its connection, and errors or warnings tied to an annotation.
 */
package oracle.ord.media.annotator.listeners;

import java.sql.Connection;

import oracle.ord.media.annotator.annotations.Annotation;

/**
 * Receives the results of the AnnotationHandler's operations.
 */
public interface AnnListener
{
  public void parsePerformed(Annotation annRoot);

  public void extractionPerformed(Annotation ann);

  public void insertionPerformed(Annotation ann, Connection conn);

  public void errorOccured(Annotation ann, Exception e);

  public void warningOccured(Annotation ann, Exception e);
}
