/*
 * Reads the video form of a MOV sample description entry from an MADataInputStream, then writes it
 * to an annotation or prints it. The superclass constructor runs on the stream first. Parse then
 * reads the fixed-layout video fields in order, inside a block bounded by m_iSizeLeft, and
 * normalises the depth and grayscale flag. SaveIntoAnnotation and Print each call the superclass
 * first and then read the fields that Parse filled in, so Parse must run before either of them.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.FixedPoint32;
import oracle.ord.media.annotator.utils.MADataInputStream;

public class VideoSampDesc
    
    extends SampDesc
    
{
    ///////////////////////////////////////////////////////////////////////
    //                       INSTANCE MEMBERS                            //
    ///////////////////////////////////////////////////////////////////////
    
    short m_sVersion;
    FourCC m_fccVendor;
    int m_iTempQual;
    int m_iSpatQual;
    short m_sWidth;
    short m_sHeight;
    FixedPoint32 m_fpHorizRes;
    FixedPoint32 m_fpVertRes;
    int m_sFrameCount;
    String m_sCompressorName;
    short m_sDepth;
    short m_sColorTableID;
    boolean m_bGrayScale = false;

    ///////////////////////////////////////////////////////////////////////
    //                           CONSTRUCTOR                             //
    ///////////////////////////////////////////////////////////////////////
    
    public VideoSampDesc(MADataInputStream madis)
    
        throws IOException
    
    {
        super(madis);
    }

    ///////////////////////////////////////////////////////////////////////
    //                            PARSE SECTION                          //
    ///////////////////////////////////////////////////////////////////////
    
    public void Parse(MADataInputStream madis)
    
        throws IOException
    
    {
	// Limits the reads below to the m_iSizeLeft bytes inherited from the superclass, and endBlock
	// closes that block at the end, so the reads must keep the on-disk field order.
	madis.startBlock(m_iSizeLeft);
	
	m_sVersion = madis.readShort();
	
	// skip revision level
	madis.skipBytes(2);
	
	m_fccVendor = madis.readFourCC();
	
	m_iTempQual = madis.readInt();
	m_iSpatQual = madis.readInt();
	
	m_sWidth = madis.readShort();
	m_sHeight = madis.readShort();
	
	m_fpHorizRes = madis.readFixedPoint32();
	m_fpVertRes = madis.readFixedPoint32();

	// skip data size
	madis.skipBytes(4);
	
	// The frame count is read as a 16-bit value and widened to int on assignment.
	m_sFrameCount = madis.readShort();

	// The compressor name comes from a 32-byte field read as a Pascal string.
	m_sCompressorName = madis.readPascalString(32);
	
	m_sDepth = madis.readShort();

	m_sColorTableID = madis.readShort();

	// Depths above 32 carry a grayscale marker: a stored depth of 40 sets m_bGrayScale and leaves
	// m_sDepth at 8, while 24 stays 24 and the flag stays false.
	if(m_sDepth > 32)
	{
	    m_bGrayScale = true;
	    m_sDepth -= 32;
	}
	// 'vide'
	madis.endBlock(new FourCC(1986618469));
    }
    
    //////////////////////////////////////////////////////////////////////
    //                        SAVE INTO ANNOTATION                      //
    //////////////////////////////////////////////////////////////////////

    public void SaveIntoAnnotation(Annotation ann)
    {
	// A null annotation is reported through Print, and the method returns before the superclass is
	// called, so nothing is written.
	if(ann == null)
	{
	    Print("Annotation is null");
	    return;
	}
	
	super.SaveIntoAnnotation(ann);

	// Bytes per uncompressed frame, using whole bytes per pixel: 320 x 240 at depth 24 gives
	// 320*240*3 = 230400, and integer division makes any depth below 8 give 0.
	long frameSize = (long)
	    (m_sWidth * m_sHeight * (m_sDepth / 8));

	ann.setAttribute("VIDEO_SRC_HEIGHT", new Long((long) m_sHeight));
	ann.setAttribute("VIDEO_SRC_WIDTH", new Long((long) m_sWidth));
	ann.setAttribute("MEDIA_FORMAT_ENCODING", m_sCompressorName);
	
	// Each resolution is stored as the int returned by FixedPoint32.intValue, not as a fixed-point
	// value.
	ann.setAttribute("VIDEO_HORIZONTAL_RES",
			 new Integer(m_fpHorizRes.intValue()));

	ann.setAttribute("VIDEO_VERTICAL_RES",
			 new Integer(m_fpVertRes.intValue()));

	ann.setAttribute("VIDEO_FRAME_SIZE", new Long(frameSize));

	ann.setAttribute("VIDEO_IS_GRAYSCALE", new Boolean(m_bGrayScale));
	// Grayscale entries were already reduced by 32 in Parse, so a stored 40 is reported here as 8.
	ann.setAttribute("VIDEO_DEPTH", new Integer(m_sDepth));
    }

    ///////////////////////////////////////////////////////////////////////
    //                           PRINT SECTION                           //
    ///////////////////////////////////////////////////////////////////////

    public void Print()
    {
	// Superclass fields are printed before the video-specific ones.
	super.Print();
	
	Print("\t Version: \t\t" + m_sVersion);

	Print("\t Vendor: \t\t" + m_fccVendor);

	Print("\t Temporal Quality: \t" + m_iTempQual);
	Print("\t Spatial Quality: \t" + m_iSpatQual);

	Print("\t Width: \t\t" + m_sWidth);
	Print("\t Height: \t\t" + m_sHeight);

	Print("\t Horiz. Resolution: \t" + m_fpHorizRes);
	Print("\t Vert. Resolution: \t" + m_fpVertRes);

	Print("\t Compressor Name: \t" + m_sCompressorName);

	Print("\t Depth: \t\t" + m_sDepth);

	Print("\t Color Table ID: \t" + m_sColorTableID);
    }
}
