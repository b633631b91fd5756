/*
 * Models one atom of a QuickTime file as a node in a tree. The constructor records the atom's type
 * code and total size. ParseAtom then reads each child atom's header from the shared stream, asks
 * AtomDispatcher for a child object, lets that child parse itself and keeps it in m_vctAtoms.
 * CreateOuterAtom reads a top-level header and picks the class for it. After parsing,
 * SaveIntoAnnotation and Print walk the tree depth first, and the annotation factory is handed
 * from parent to child on the way down.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

/**
 * Abstract representaion of an Atom, which is the fundamental unit of the QuickTime file format.
 * The MPEG-4 file format specification also makes extensive use of the Atom concept. 
 *
 */
public abstract class Atom
{
	/**
	 * The header is four bytes of size followed by the four-byte type code.
	 */
	protected static final int ATOM_HEADER_LENGTH = 8;

	protected FourCC m_fccAtom;
	protected int	 m_iAtomSize;  /* total size of the atom, in bytes */
	/**
	 * Starts as the size minus the 8-byte header; ParseAtom never decreases it and tracks the
	 * bytes used by children in a local instead.
	 */
	protected int	 m_iSizeLeft;  /* amount of contained bytes not yet parsed */
	protected Vector m_vctAtoms;
	
	
	protected Atom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		m_fccAtom = fccAtom;
		m_iAtomSize = iAtomSize;
		m_vctAtoms = new Vector();
		m_iSizeLeft = m_iAtomSize - ATOM_HEADER_LENGTH;
		m_qtp = qtp;
	}
		
	/**
	 * ParseAtom calls this for every child header it reads, passing the child's type and total
	 * size, and parses whatever object it returns.
	 */
	protected Atom AtomDispatcher( FourCC fccAtom, int iAtomSize ) { return null; }
	
	protected Status m_sStatus = Status.getStatus();
	protected QtParser m_qtp;
	protected AnnotationFactory m_annFactory;

	/**
	 *	@return the total number of bytes parsed, so to help check for
	 *	internal mismatch within the atom hierarchy
	 */
	public long ParseAtom(MADataInputStream madisResource) throws IOException
	{

	    Status.Trace( "Atom.ParseAtom", "Atom type = " + m_fccAtom + ", Atom size = " + m_iAtomSize );

		int iBytesExpected = 0;
		int iAtomSize;
		FourCC fccAtom;
		long lBytesRead = 0;

		// Example: a 40-byte container leaves 32 bytes; children of 24 and 8 bytes bring
		// iBytesExpected to 32, which ends the loop.
		while ( m_iSizeLeft - iBytesExpected > 0 ) {
			iAtomSize = madisResource.readInt();
			fccAtom = madisResource.readFourCC();
			
			// A child must be at least as long as its own header and must fit in what is left of
			// this atom, so a corrupt size stops here instead of reading past the parent.
			if ( iAtomSize < ATOM_HEADER_LENGTH || iAtomSize > m_iSizeLeft - iBytesExpected ) {
				throw new IOException( "Invalid size (" + iAtomSize + ") for " + fccAtom +
									   " atom in " + m_fccAtom + " atom");
			}
			
			iBytesExpected += iAtomSize;

			Atom atmBuf = AtomDispatcher( fccAtom, iAtomSize );
			// Each child returns its total size, header included, so this sum should equal
			// iBytesExpected once the loop ends.
			lBytesRead += atmBuf.ParseAtom( madisResource );
			m_vctAtoms.addElement(atmBuf);
		}
		
		if ( lBytesRead != iBytesExpected ) {
			throw new IOException( "Mismatch between read bytes (" + iBytesExpected +
								   ") and parsed bytes (" + lBytesRead +
								   ") in " + m_fccAtom + " atom");
		}
		// Returns the declared size, header included, because that is the figure a parent adds up
		// for its children.
		return m_iAtomSize;
	}

	public static Atom CreateOuterAtom( MADataInputStream madisResource, QtParser qtp )
                                       throws IOException,
                                              QtParser.ParsingSuspended
    {

		// A top-level header is read the same way as a child header: the 32-bit size first, then
		// the type code.
		int iAtomSize = madisResource.readInt();
		FourCC fccAtom = madisResource.readFourCC();
		
    	Atom atmOuter = null;
    	
    	switch ( fccAtom.intValue() ) {
    		case 1836019574 :	// 'moov'
    			DebugLog( "Created a moovAtom" );
    			atmOuter = new moovAtom( fccAtom, iAtomSize, qtp );
    			break;
    		case 1886285684 :	// 'pnot'
    			DebugLog( "Created a pnotAtom" );
    			atmOuter = new pnotAtom( fccAtom, iAtomSize, qtp );
    			break;
    		case 1835295092 :	// 'mdat'
    			DebugLog( "Created a mdatAtom" );
    			atmOuter = new mdatAtom( fccAtom, iAtomSize, qtp );
    			break;
    		// Any other top-level type becomes a LeafAtom.
    		default :
    			atmOuter = new LeafAtom( fccAtom, iAtomSize, qtp );
    	}
    	return atmOuter;
    }
    
    
    public void setAnnotationFactory(AnnotationFactory annFactory)
    {
    	m_annFactory = annFactory;
    };
    
    
	public void SaveIntoAnnotation(Annotation annotation)
    {
		Enumeration e = m_vctAtoms.elements();
		
		while (e.hasMoreElements())
		{
			Atom atom = (Atom)e.nextElement();
			// Each child receives the factory just before it saves, since otherwise only the atom
			// the caller configured would hold it.
			atom.setAnnotationFactory(m_annFactory);
    		atom.SaveIntoAnnotation(annotation);
		}
    }
    
    public void Print()
    {
		Print( "Atom Type = " + m_fccAtom + ", Atom Size = " + m_iAtomSize );
		
		Enumeration e = m_vctAtoms.elements();
		
		while (e.hasMoreElements())
		{
			((Atom)e.nextElement()).Print();
		}
    }


	protected void Print( String s ) { m_sStatus.Report((short) 2, s); }
	
	protected static void DebugLog ( String s )
	{
	}


};
