/*
 * Base for annotations that own children; initChild links a child back to this container and
 * ignores null.
 */
package oracle.ord.media.annotator.annotations;

/**
 * Annotation made of child annotations it owns (as the tracks of a CD).
 */
public class ContainerAnn extends Annotation
{
	/**
	 * Makes ann a child of this annotation.
	 */
	protected void initChild(Annotation ann)
	{
		if (ann != null)
			ann.setParent(this);
	}
}
