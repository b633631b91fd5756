/*
 * Preview atom, skipped exactly like any other leaf atom because it adds no behaviour of its own.
 */
package oracle.ord.media.annotator.parsers.mov;

import oracle.ord.media.annotator.types.FourCC;

/**
 * Preview atom (modification date, version, type and index of the
 * preview data); nothing of it is annotated.
 */
public class pnotAtom extends LeafAtom
{
	public pnotAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
	}
}
