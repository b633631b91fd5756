/*
 * Acts as a parser that does nothing: parse, saveToAnnotation and extractSamples return at once
 * without reading the source or touching the annotation.
 */
package oracle.ord.media.annotator.parsers;

/**
 * The default parser performs no parsing and saves nothing to the
 * annotation.
 *
 * @see Parser
 */
public class DefaultParser extends Parser
{
  public void parse()
                   throws ParserException
  {
  }


  /**
   * Saves the parsed data to the annotation data model.
   */
  public void saveToAnnotation()
  {
  } // saveToAnnotation

  public void extractSamples()
                            throws ParserException
  {
  } // extractSamples

}
