/*
 * Reads the common start of one sample description: its size, data format code and data reference
 * index. The rest is left to Parse, which subclasses override for their media type and which here
 * skips the remaining bytes. SaveIntoAnnotation records the format code, and Print reports it.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

/**
 * Representation of the Sample Descriptor, which is a component of the Quicktime file format.
 *
 */
public class SampDesc
{

//--------------------------------------------------------------------

	private static final short VIDEO_DESC_SIZE = 86;
	private static final short AUDIO_DESC_SIZE = 36;
	private static final short TEXT_DESC_SIZE  = 43;

	/**
	 * Set from the descriptor's size field, then reduced by the 16 header bytes before Parse runs.
	 */
	int		   m_iSizeLeft;		// # of bytes of this descriptor not yet parsed
	
	protected FourCC  m_fccDataFormat;
	short     m_sDataRefInd;

	public SampDesc(MADataInputStream madisResource) throws IOException
	{
		m_iSizeLeft = madisResource.readInt();
		
		m_fccDataFormat = madisResource.readFourCC();
		
		madisResource.skipBytes ( 6 );	    				/* 6 reserved (set to 0) bytes */
		madisResource.skipBytes ( 2 );    	    	/* SHORT dafault Data reference index */
		
		// The 4 size bytes, 4 format bytes, 6 reserved bytes and 2 data reference index bytes add
		// up to 16.
		m_iSizeLeft -= 16;
		// Called from the constructor, so a subclass's overriding Parse runs before that
		// subclass's constructor body.
		Parse( madisResource );
	}

	Status m_sStatus = Status.getStatus();
	
	
	public void SaveIntoAnnotation(Annotation annotation)
	{
		{
			Object mediaFormatName = annotation.getAttribute("MEDIA_FORMAT_ENCODING");
		
			// The code is written only when no MEDIA_FORMAT_ENCODING is present yet, so an
			// encoding name set earlier takes precedence.
			if ( mediaFormatName == null )
			{
				annotation.setAttribute("MEDIA_FORMAT_ENCODING_CODE", m_fccDataFormat.toString().toUpperCase() );
			}
		}	
	}


	public void Parse(MADataInputStream madisResource) throws IOException
	{
            madisResource.skipBytes(m_iSizeLeft);   // skip data format specific
	}

    public void Print() {
        Print( "\t DataFormat: \t\t"+ m_fccDataFormat );
    }
	   
    protected void Print(String s) { m_sStatus.Report((short) 2, s); }

};  // class SampDesc
