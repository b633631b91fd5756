/*
 * Not synchronized, so it runs on the receiving daemon; the path is resolved there, and a relative
 * path is resolved against that daemon's working directory.
 */
package oracle.ops.mgmt.operation;

import java.io.File;
import java.io.Serializable;

/**
 * Tests on a node whether a file exists there: status 0 when it does, 1 otherwise.
 */
public class FileExistsTestOperation extends Operation implements Serializable
{
   private String m_nodeName;
   private String m_pathName;

   public FileExistsTestOperation(String nodeName, String pathName)
   {
      super(false);
      m_nodeName = nodeName;
      m_pathName = pathName;
   }

   public OperationResult run()
   {
      return new OperationResult(new File(m_pathName).exists() ? 0 : 1);
   }
}
