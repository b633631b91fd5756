/*
 * Base type for RealMedia chunks. Each chunk keeps its four-character identifier, its size, the
 * RealParser it belongs to and a Status reporter. A subclass reads its body in parse, writes its
 * findings in saveToAnnotation and reports itself through print. Every printed line goes to Status
 * at level 2.
 */
package oracle.ord.media.annotator.parsers.rm;

import java.io.IOException;

import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

public abstract class Chunk 
{
  public long GetSize()           {return m_lSize;}
  public FourCC GetIdent()      {return m_fccIdentifier;}
  
  /************* Public interface **********************/

  public Chunk( RealParser realParser, FourCC fccIdent, long lSize )
  {
    m_realParser = realParser;
    m_lSize = lSize;
    m_fccIdentifier = fccIdent;
    // The Status reporter is fetched once per chunk, at construction.
    m_sStatus = Status.getStatus();
  }
  
  protected void Print( String szText )
  {
    m_sStatus.Report( (short)2, szText );
  }

  public void print()
  {
     Print( "Chunk with Identifier '" + m_fccIdentifier + "' and Size " + m_lSize );
  }

  public abstract void parse( MADataInputStream maDIS ) throws IOException, 
                                                               ParserException;
  public abstract void saveToAnnotation();                                                     
  
  /**************** Members *******************/
  
  /* all chunks have an identifying string and a size */
  protected RealParser m_realParser;
  protected long       m_lSize;
  protected FourCC     m_fccIdentifier;
  protected Status     m_sStatus;
  /**
   * Version field of the chunk body, set by a subclass's parse; it stays zero until then.
   */
  protected int        m_iVersion;
}
