/*
 * Signals failures to create or parse annotations, keeping a message and, optionally, the
 * exception that caused it.
 */
package oracle.ord.media.annotator.handlers.annotation;

import oracle.ord.media.annotator.AnnotatorException;

public class AnnotationFactoryException extends AnnotatorException
{
	public AnnotationFactoryException(String s)
	{
		super(s);
	}

	public AnnotationFactoryException(String s, Exception ex)
	{
		super(s, ex);
	}
}
