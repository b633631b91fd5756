/*
 * Reads a RealMedia media properties chunk that describes one stream. After a version check, parse
 * fills the stream number, bit rates, packet sizes, times and three strings. saveToAnnotation
 * writes the duration, average bit rate, stream number and stream name onto the parser's
 * annotation. getMimeType gives the stream's MIME type, which is null until parse has run.
 */
package oracle.ord.media.annotator.parsers.rm;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.MADataInputStream;

public class MDPRChunk extends Chunk 
{
  int         m_iStreamNumber;
  long        m_lMaxBitRate, m_lAvgBitRate;
  long        m_lMaxPacketSize, m_lAvgPacketSize;
  long        m_lStartTime;        
  long        m_lNumPackets;  
  long        m_lDuration;         
  long        m_lPreroll; 
  long        m_lIndexOffset; 
  long        m_lDataOffset;
  int         m_iNumStreams; 
  int         m_iFlags;
  String      m_szStreamName;  
  String      m_szMimeType;    
  String      m_szTypeSpecifc; 
  
  /********************** Public interface ***************************/
  
  public MDPRChunk( RealParser realParser, FourCC fccIdent, long lSize )
  {
    super( realParser, fccIdent, lSize );
  }
  
  public String getMimeType()
  {
    return m_szMimeType;
  }

  public void parse( MADataInputStream maDIS ) throws IOException,
                                                      ParserException
  {
    // Only version 0 is accepted; any other value throws before further fields are read.
    m_iVersion   = maDIS.readUnsignedShort();

    // check for versions supported
    if(m_iVersion != 0)
      throw new ParserException( "RealMedia MDPRChunk Version " + m_iVersion + "unsupported" );

    m_iStreamNumber   = maDIS.readUnsignedShort();   
    // Unsigned 32-bit values are kept in longs, so values above Integer.MAX_VALUE stay positive.
    m_lMaxBitRate     = maDIS.readUnsignedInt();   
    m_lAvgBitRate     = maDIS.readUnsignedInt();   
    m_lMaxPacketSize  = maDIS.readUnsignedInt(); 
    m_lAvgPacketSize  = maDIS.readUnsignedInt();
    m_lStartTime      = maDIS.readUnsignedInt();       
    m_lPreroll        = maDIS.readUnsignedInt();       
    m_lDuration       = maDIS.readUnsignedInt();            
    // The stream name and MIME type use the default string read; the type-specific data passes 32.
    m_szStreamName    = maDIS.readPascalString();   
    m_szMimeType      = maDIS.readPascalString();
    m_szTypeSpecifc   = maDIS.readPascalString( new Short( (short)32 ) );
  }

  public void saveToAnnotation()                                                     
  {
    Annotation annotation = m_realParser.getAnnotation();

    if ( annotation == null )
      return;

    // Durations are taken as 1000 units per second, so a duration of 90500 becomes 90.5 seconds.
    final float timeScale = 1000.0f;
    annotation.setAttribute( "MEDIA_TIMESCALE", new Float( timeScale ) );
    // PROPChunk writes MEDIA_TIMESCALE, MEDIA_DURATION and MEDIA_BITRATE under the same names, so
    // when getAnnotation returns the same annotation, the chunk saved last wins.
    annotation.setAttribute( "MEDIA_DURATION", new TimeCodeString( m_lDuration,
                                                                   timeScale ) );
    annotation.setAttribute( "MEDIA_BITRATE", new Long( m_lAvgBitRate ) );
    annotation.setAttribute( "MEDIA_TRACK_ID", new Integer( m_iStreamNumber ) );
    // The stream name is stored even when empty, unlike the blank check in CONTChunk.
    annotation.setAttribute( "MEDIA_TITLE", m_szStreamName );
  }

  public void print()
  {
    super.print();
    
    Print( "\t Version:       " + m_iVersion );
    Print( "\t Stream Number: " + m_iStreamNumber );
    Print( "\t MaxBitRate:    " + m_lMaxBitRate );
    Print( "\t AvgBitRate:    " + m_lAvgBitRate );
    Print( "\t MaxPacketSize: " + m_lMaxPacketSize );
    Print( "\t AvgPacketSize: " + m_lAvgPacketSize );
    Print( "\t Start Time:    " + m_lStartTime );
    Print( "\t Preroll:       " + m_lPreroll );
    Print( "\t Duration:      " + m_lDuration );
    Print( "\t Stream Name:   " + m_szStreamName );
    Print( "\t Mime Type:     " + m_szMimeType );
    Print( "\t Type Specific: " + m_szTypeSpecifc );
  }
}
