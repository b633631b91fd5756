package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the command's stream line by line until end of stream, so it should run on its own thread.
 */
class CommandStreamReader implements Runnable
{
  private BufferedReader m_reader;

  /**
   * Constructor.
   *
   * @param stream The stream of the execution command which is to be read.
   */
  CommandStreamReader(InputStream stream)
  {
    m_reader = new BufferedReader(new InputStreamReader(stream));
  }

  /**
   * Reads the execution command stream till the end of the stream is reached.
   */
  public void run()
  {
    try
    {
      // Lines are discarded. Only consuming the stream matters.
      for(;;)
      {
        // read till end of stream is reached.
        if (m_reader.readLine() == null)
        {
          break;
        }
      }
      m_reader.close();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      m_reader = null;
    }
  }
}
