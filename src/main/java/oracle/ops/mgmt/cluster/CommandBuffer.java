/*
 * Collects commands into an array of fixed length.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.command.Command;

/**
 * Fixed-size buffer of commands waiting to be submitted.
 */
class CommandBuffer
{
   private Command[] m_commands;
   private int       m_fillCount = 0;

   CommandBuffer(int length)
   {
      m_commands = new Command[length];
   }

   /** Returns false when the buffer is full. */
   boolean add(Command c)
   {
      // A full buffer rejects the command instead of growing.
      if (m_fillCount == m_commands.length)
         return false;
      m_commands[m_fillCount++] = c;
      return true;
   }

   int getFillCount()
   {
      return m_fillCount;
   }

   Command[] getCommands()
   {
      // Copies only the filled part: a buffer of length 4 holding 2 commands returns a 2-element
      // array.
      Command[] c = new Command[m_fillCount];
      System.arraycopy(m_commands, 0, c, 0, m_fillCount);
      return c;
   }
}
