/*
 * Streams the bytes of one file into another, opening the target for writing and closing both
 * streams in nested finally blocks.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies a file over another; the target keeps its own permissions.
 */
public class FileCopy
{
  public static void copy(File from, File to) throws IOException
  {
    FileInputStream in = new FileInputStream(from);
    try
    {
      // The output is opened inside the input's try, so the input is closed even when opening the
      // target fails.
      FileOutputStream out = new FileOutputStream(to);
      try
      {
        in.transferTo(out);
      }
      finally
      {
        out.close();
      }
    }
    finally
    {
      in.close();
    }
  }
}
