/*
 * Handles a chunk by skipping its body in parse and storing nothing in saveToAnnotation, so
 * reading can go on at the next chunk.
 */
package oracle.ord.media.annotator.parsers.rm;

import java.io.IOException;

import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

public class DefaultChunk extends Chunk 
{
  public DefaultChunk( RealParser realParser, FourCC fccIdent, long lSize )
  {
    super( realParser, fccIdent, lSize );
  }

  // just skip past this chunk
  public void parse( MADataInputStream maDIS ) throws IOException,
                                                      ParserException
  {
    // The size includes the 8 header bytes of identifier and size that come before the body, so a
    // chunk of size 100 skips 92 bytes.
    maDIS.skipBytes( m_lSize - 8 );
  }

  public void saveToAnnotation()                                                     
  {    
  }

  public void print()
  {
    super.print();
  }
}
