package oracle.mtg.informix7.parser;

/**
 * Indices into the ParserOptions option array, running from 0 to PARSEROPTIONSMAX-1. NOOPTION is a
 * slot value meaning "not set", not an index. A new option needs a new index and a larger
 * PARSEROPTIONSMAX.
 */
public interface ParserOptionConstants
{
  // NOOPTION indicates that no preference has been set.
  public final static int NOOPTION              = 100;

  // Index of the savepoint rollback option.
  public final static int SAVEPOINTROLLBACK     = 1;
  // Index of the skip comments option.
  public final static int NOCOMMENTS            = 0;
  // Index of the display messages option.
  public final static int DISPLAYMESSAGES       = 2;
  // Index of the display warnings option.
  public final static int DISPLAYWARNINGS       = 3;
  // Index of the emulate system option.
  public final static int EMULATESYSTEM         = 4;
  // Index of the use DDL manager option.
  public final static int USEDDLMANAGER         = 5;
  // Number of parser options.
  public final static int PARSEROPTIONSMAX      = 6;
}
