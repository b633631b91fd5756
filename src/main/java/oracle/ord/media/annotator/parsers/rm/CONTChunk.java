package oracle.ord.media.annotator.parsers.rm;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

public class CONTChunk extends Chunk 
{
  String         m_szTitle; 
  String         m_szAuthor;
  String         m_szCopyright;
  String         m_szComment; 
  
  /********************** Public interface ***************************/
  
  public CONTChunk( RealParser realParser, FourCC fccIdent, long lSize )
  {
    super( realParser, fccIdent, lSize );
  }

  public void parse( MADataInputStream maDIS ) throws IOException,
                                                      ParserException
  {
    m_iVersion   = maDIS.readUnsignedShort();

    // check for versions supported
    if(m_iVersion != 0)
      throw new ParserException( "RealMedia CONTChunk Version " + m_iVersion + "unsupported" );

    // The same Short argument of 16 is passed to all four string reads.
    Short shLen = new Short( (short)16 );   
    m_szTitle     = maDIS.readPascalString( shLen );
    m_szAuthor    = maDIS.readPascalString( shLen );
    m_szCopyright = maDIS.readPascalString( shLen );
    m_szComment   = maDIS.readPascalString( shLen );
  }

  /*************************** Private interface ******************************/
  
  private void saveToAnnotation( String szAnnAttr, String szText )
  {
    // When the parser has no annotation, nothing is stored.
    Annotation annotation = m_realParser.getAnnotation();

    if ( annotation == null )
      return;

    // Strings that are empty or only whitespace are left out, so "  " sets no attribute; other
    // text is stored untrimmed.
    if ( szText.trim().length() != 0 )
      annotation.setAttribute( szAnnAttr, szText );
  }

  /**
   * The author is stored as credits and the comment as user data.
   */
  public void saveToAnnotation()
  {
    saveToAnnotation( "MEDIA_TITLE", m_szTitle );
    saveToAnnotation( "MEDIA_CREDITS", m_szAuthor );
    saveToAnnotation( "MEDIA_COPYRIGHT", m_szCopyright );
    saveToAnnotation( "MEDIA_USER_DATA", m_szComment );
  }

  public void print()
  {
    super.print();

    Print( "\t Title:     " + m_szTitle );
    Print( "\t Author:    " + m_szAuthor );
    Print( "\t Copyright: " + m_szCopyright );
    Print( "\t Comment:   " + m_szComment );
  }
}
