/*
 * Holds one client's state for a transaction: a command buffer, an alive/dead status, an
 * accumulated summary text, a response listener and a semaphore. The public constructor sizes the
 * buffer. cleanUp resets the per-transaction parts, while status and semaphore persist.
 * isBufferFull compares the buffer's fill count with the stored length.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.synchronize.Semaphore;
import oracle.ops.mgmt.trace.Trace;

class ClientResource
{
   public static final boolean ALIVE = true;
   public static final boolean DEAD = false;
   private static final int         LENGTH_MULTIPLIER = 10;

   private ClientResource()
   {
      m_commandBuffer=new CommandBuffer(m_commandBufferLength);
   }

   /**
    * The name records the thread that constructs this object, since field initializers run on that
    * thread.
    */
   private final Semaphore m_blockingSemaphore =
         new Semaphore(0, "ClientResource Constructor:Blocking Semaphore owned by " +
                       Thread.currentThread().getName());
   private CommandBuffer m_commandBuffer;
   private boolean       m_status; // ALIVE or DEAD
   private StringBuffer  m_transactionSummary;
   private RemoteResponseListener m_remoteResponseListener;
   private int m_commandBufferLength;

   public ClientResource(int bufSize)
   {
      m_status = ALIVE;
      // E.g. bufSize 5 gives a 50-slot buffer, and isBufferFull turns true only when the fill
      // count equals exactly 50.
      m_commandBufferLength=bufSize*LENGTH_MULTIPLIER;
      m_commandBuffer=new CommandBuffer(m_commandBufferLength);
      m_transactionSummary = new StringBuffer();
   }

   protected int getCommandBufferLength() {
      return(m_commandBufferLength);
   }

   protected void cleanUp() {
      // transaction is over, reset the per-transaction state
      clearCommandBuffer();
      m_transactionSummary = new StringBuffer();
      m_remoteResponseListener = null;
   }

   protected boolean isBufferFull() {
      if (m_commandBuffer.getFillCount()==m_commandBufferLength) {
         return true;
      }
      return false;
   }

   protected void clearCommandBuffer() {
      m_commandBuffer=null;
      // Replaces the buffer with a new empty one of the same length rather than emptying it, so a
      // reference taken earlier from getBuffer still sees the old contents.
      m_commandBuffer=new CommandBuffer(m_commandBufferLength);
   }

   protected void setTransactionSummary(String summary) {
      // Each call adds one line: "a" then "b" yields "a\nb\n".
      m_transactionSummary.append(summary+"\n");
   }

   protected String getTransactionSummary() {
      return m_transactionSummary.toString();
   }

   protected CommandBuffer getBuffer() {
      return m_commandBuffer;
   }

   protected RemoteResponseListener getListener() {
      Trace.out("Calling getListener");
      return m_remoteResponseListener;
   }

   protected void setListener(RemoteResponseListener l) {
      Trace.out("Inside setListener");
      if(l == null){
         Trace.out("cry out");
      }
      m_remoteResponseListener=l;
   }

   protected Semaphore getSemaphore()
   {
      return m_blockingSemaphore;
   }

   protected void setStatus(boolean stat)
   {
      m_status = stat;
   }

   protected boolean getStatus()
   {
      return m_status;
   }
}
