/*
 * Reads a RealMedia file properties chunk. parse checks the version, then reads nine unsigned
 * 32-bit fields and two unsigned 16-bit fields in stream order. saveToAnnotation stores only the
 * duration, as a time code at 1000 units per second, and the average bit rate. print reports every
 * field.
 */
package oracle.ord.media.annotator.parsers.rm;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.MADataInputStream;

public class PROPChunk extends Chunk 
{
  long        m_lMaxBitRate, m_lAvgBitRate;
  long        m_lMaxPacketSize, m_lAvgPacketSize;
  long        m_lNumPackets;  
  long        m_lDuration;         
  long        m_lPreroll; 
  long        m_lIndexOffset; 
  long        m_lDataOffset;
  int         m_iNumStreams; 
  int         m_iFlags;
  
  /********************** Public interface ***************************/
  
  public PROPChunk( RealParser realParser, FourCC fccIdent, long lSize )
  {
    super( realParser, fccIdent, lSize );
  }

  public void parse( MADataInputStream maDIS ) throws IOException,
                                                      ParserException
  {
    // Only version 0 is accepted; any other value throws before the properties are read.
    m_iVersion   = maDIS.readUnsignedShort();

    // check for versions supported
    if(m_iVersion != 0)
      throw new ParserException( "RealMedia PROPChunk Version " + m_iVersion + "unsupported" );

    // After the version the body holds 9 four-byte and 2 two-byte fields, 40 bytes in all, read
    // strictly in this order.
    m_lMaxBitRate     = maDIS.readUnsignedInt();  
    m_lAvgBitRate     = maDIS.readUnsignedInt();
    m_lMaxPacketSize  = maDIS.readUnsignedInt(); 
    m_lAvgPacketSize  = maDIS.readUnsignedInt();
    m_lNumPackets     = maDIS.readUnsignedInt();
    m_lDuration       = maDIS.readUnsignedInt();        
    m_lPreroll        = maDIS.readUnsignedInt(); 
    m_lIndexOffset    = maDIS.readUnsignedInt();
    m_lDataOffset     = maDIS.readUnsignedInt() ;
    m_iNumStreams     = maDIS.readUnsignedShort(); 
    m_iFlags          = maDIS.readUnsignedShort(); 
  }

  public void saveToAnnotation()                                                     
  {
    Annotation annotation = m_realParser.getAnnotation();

    // When the parser has no annotation, nothing is stored.
    if ( annotation == null )
      return;
     
    // At 1000 units per second, a duration of 3600000 is one hour.
    final float timeScale = 1000.0f;
    annotation.setAttribute( "MEDIA_TIMESCALE", new Float( timeScale ) );
    annotation.setAttribute( "MEDIA_DURATION", new TimeCodeString( m_lDuration,
                                                                   timeScale ) );
    // The average bit rate is stored, not the maximum.
    annotation.setAttribute( "MEDIA_BITRATE", new Long( m_lAvgBitRate ) );
  }

  public void print()
  {
    super.print();
   
    Print( "\t Version:       " + m_iVersion );
    Print( "\t MaxBitRate:    " + m_lMaxBitRate );
    Print( "\t AvgBitRate:    " + m_lAvgBitRate );
    Print( "\t MaxPacketSize: " + m_lMaxPacketSize );
    Print( "\t AvgPacketSize: " + m_lAvgPacketSize );
    Print( "\t NumPackets:    " + m_lNumPackets );
    Print( "\t Duration:      " + m_lDuration );
    Print( "\t Preroll:       " + m_lPreroll );
    Print( "\t IndexOffset:   " + m_lIndexOffset );
    Print( "\t DataOffset:    " + m_lDataOffset );
    Print( "\t NumStreams:    " + m_iNumStreams );
    Print( "\t Flags:         " + m_iFlags );
  }
}
