package oracle.aurora.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A simple coroutine facility.
 * A buffer is interposed between the producer and the consumer.  When either
 * it empties or fills, the other is allowed to run.
 * It's not possible to push data back into the buffer.
 * Here the producer and the consumer are interfaced to interfaces
 * that do a fairly rudimentary I/O.
 */
public class ProducerConsumer {
  /**
   * Holds at most one pending write at a time: either a single byte or a slice of the producer's
   * own array, which is referenced and never copied.
   */
  Buffer buffer;
  /**
   * These two flags and the buffer are read and written while holding lock(), apart from the
   * exception paths and finalize.
   */
  boolean producerClosed;
  boolean consumerClosed;
  ProducerStream pStream;
  ConsumerStream cStream;

  /**
   * Stays null until the consumer first finds the buffer empty, so a consumer that never reads
   * never starts a producer thread.
   */
  Thread pThread;
  Producer producer;
  Consumer consumer;
  Object pResult;
  Object cResult;

  // Runtime exceptions and errors are saved here.
  RuntimeException runtimeException;
  Error errorException;

  /**
   * Create the producer-consumer pair to pass data.  The Producer
   * and Consumer classes used by the producer and consumer are called
   * (indirectly) through the common run() method in this class.  They should
   * move data to or from the OutputStreams and InputStreams they are given.
   * 
   * @param producer means to produce data
   * @param consumer means to consume data
   */
  public ProducerConsumer(Producer producer, Consumer consumer) {
    this.producer = producer;
    this.consumer = consumer;
    this.buffer = new Buffer();
    this.pStream = new ProducerStream(this);
    this.cStream = new ConsumerStream(this);
  }

  /** Gets the result returned by the consumer 
   */
  public Object consumerResult() {
    return cResult;
  }

  /**
   * Just the object for locking
   */
  private Object lock() {return this;}

  /** Test program
   */
  public static void main (String argv[]) {
    // The fixed seed makes the random chunk sizes, and so the interleaving of reads and writes,
    // repeat from run to run.
    final java.util.Random random = new java.util.Random();
    random.setSeed(42);
    Producer producer = new Producer() {
      public Object writeTo(OutputStream out) {
        System.out.println("writeTo "+out);
        try {
          // Open our args[0] and copy to output
          InputStream in = new FileInputStream(argv[0]);
          byte buffer[] = new byte[4000];
          //Break into arbitrary lengths to test rendezvous mechanisms
          int n = in.read(buffer, 0, random.nextInt(3999));
          while (n >= 0) {
            System.out.println("Producer writing "+ n +" bytes ");
            if (random.nextInt(10) <= 0) {
              for (int x = 0; x < n; x++) {
                out.write(buffer[x]);
              }
            } else {
              out.write(buffer, 0, n);
            }
            System.out.println("Producer continuing ");
            n = in.read(buffer, 0, random.nextInt(3999));
          }
          System.out.println("Producer done");
          out.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        System.out.println("Producer returning");
        return null;
      }
    };
    Consumer consumer = new Consumer() {
      // Return an arbitrarily-sized chunk from in, or a few single-char
      // reads.  Tests read robustness.
      int readChunk(InputStream in, byte buffer[]) throws IOException {
        int n;
        if (random.nextInt(10) > 1) {
          int want = random.nextInt(3999);
          n = in.read(buffer, 0, want);
        } else {
          int max = random.nextInt(20);
          int ch = 0;
          int x = 0;
          while (x < max && ch >= 0) {
            ch = in.read();
            if (ch >= 0)
              buffer[x++] = (byte)ch;
          }
          n = x;
        }
        return n;
      }
      public Object readFrom(InputStream in) {
        System.out.println("readFrom "+in);
        try {
          // Open our args[1] and write from in
          OutputStream out = new FileOutputStream(argv[1]);
          byte buffer[] = new byte[4000];
          System.out.println("Consumer reading ");
          int n = readChunk(in, buffer);
          while (n >= 0) {
            System.out.println("Consumer continuing after reading "+n+" bytes ");
            out.write(buffer, 0, n);
            System.out.println("Consumer reading ");
            n = readChunk(in, buffer);
          }
          System.out.println("Consumer done");
          out.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        System.out.println("Consumer returning");
        return null;
      }
    };
    ProducerConsumer pc = new ProducerConsumer(producer, consumer);
    pc.run();
  }

  /** Gets the result returned by the producer 
   */
  public Object producerResult() {
    return pResult;
  }

  /** Runs the consumer on the calling thread; the producer is started
    * on its own thread when the consumer first needs data.
    */
  public void run() {
    // The consumer runs on the calling thread. Its exceptions are caught so the producer can be
    // released and joined before anything is rethrown.
    RuntimeException rEx = null;
    Error eEx = null;
    try {
      // The caller runs the consumer
      this.cResult = consumer.readFrom(cStream);
      // Closing sets consumerClosed and drops the buffer, so any further producer write throws
      // IOException instead of waiting.
      cStream.close();
    } catch (RuntimeException ex) {
      consumerClosed = true;
      runtimeException = ex;
    } catch (Error ex) {
      consumerClosed = true;
      errorException = ex;
    }
    // Release the producers
    if (pThread != null) {
      try {
        // Wakes a producer blocked in runConsumer. Because consumerClosed is now set, its next
        // runConsumer call does not wait again and the thread can finish.
        synchronized (lock()) {
          lock().notify();
        }
        // After the join, producerResult() is final once run returns.
        pThread.join();
      } catch (InterruptedException e) {
      }
    }
    // Now rethrow any things we should be throwing
    if (runtimeException != null)
      throw runtimeException;
    if (errorException != null)
      throw errorException;
  }

  public static interface Producer {
    public Object writeTo(OutputStream out);
  }
  
  public static interface Consumer {
    public Object readFrom(InputStream in);
  }
  
  /**
   * Only one side runs at a time. Each hands over by notify followed by wait on the owner's
   * monitor.
   */
  static class ProducerStream extends OutputStream {
    private final ProducerConsumer owner;

    ProducerStream(ProducerConsumer owner) {
      this.owner = owner;
    }

    /**
     * Safe to call more than once. The first call gives the consumer a last wake so it can see
     * producerClosed and return end of data.
     */
    public void close() {
      synchronized (owner.lock()) {
        if (!owner.producerClosed) {
          owner.producerClosed = true;
          runConsumer();
        }
      }
    }
    public void finalize() {
      owner.producerClosed = true;
    }
  
    /**
     * Must be called while holding lock(). The notify has to come before the wait, otherwise both
     * sides would sit waiting. There is no wait once the consumer is closed, so writes after that
     * point never block here.
     */
    void runConsumer() {
      owner.lock().notify();
      if (!owner.consumerClosed) {
        try {
          owner.lock().wait();
        } catch (InterruptedException e) {
        }
      }
    }
    public void write(int ch) throws IOException {
      synchronized (owner.lock()) {
        if (owner.consumerClosed)
            throw new IOException("Producer overran consumer");
        // Make sure all previously written stuff has been consumed
        while (!owner.buffer.empty())
            runConsumer();
        // OutputStream.write(int) keeps only the low 8 bits; for example, 0x1FF stores 0xFF.
        owner.buffer.fill((byte)(ch & 0xFF));
        runConsumer();
      }
    }

    public void write(byte b[]) throws IOException {
        write(b, 0, b.length);
    }

    public void write(byte b[], int off, int len) throws IOException {
      synchronized (owner.lock()) {
        if (owner.consumerClosed)
            throw new IOException("Producer overran consumer");
        // Make sure all previously written stuff has been consumed
        while (!owner.buffer.empty())
            runConsumer();
        // b is stored, not copied. This is acceptable because the write only returns after the
        // consumer next asks for data or finishes.
        owner.buffer.fill(b, off, len);
        runConsumer();
      }
    }
  }

  /**
   * Every read sees at most the bytes of one producer write, so short reads are normal.
   */
  static class ConsumerStream extends InputStream {
    private final ProducerConsumer owner;

    ConsumerStream(ProducerConsumer owner) {
      this.owner = owner;
    }

    /**
     * Counts only the unread part of the current producer write, not everything the producer will
     * send.
     */
    public int available() {
      synchronized (owner.lock()) {
        return owner.buffer.count();
      }
    }
    public void close()  {
      synchronized (owner.lock()) {
        if (!owner.consumerClosed) {
          owner.consumerClosed = true;
          owner.buffer.close();
        }
      }
    }
    public void finalize() {
      close();
    }
    //Call only within synchronized block
    private void getSome() {
      // Loops because a wake-up can arrive with the buffer still empty. For example, a producer
      // write with len 0 leaves xFirst == xEnd.
      while (!owner.producerClosed && owner.buffer.empty())
          runProducer();
    }
    public int read() {
      synchronized (owner.lock()) {
        getSome();
        if (!owner.buffer.empty())
          return owner.buffer.getByte() & 0xFF;
        else
          return -1;
      }
    }
    public int read(byte b[]) {
        return read(b, 0, b.length);
    }

    public int read(byte b[], int off, int len) {
      synchronized (owner.lock()) {
        getSome();
        int available = owner.buffer.count();
        int use = len > available ? available : len;
        owner.buffer.copy(b, off, use);
        int result = use;
        // Returns -1 only when nothing was copied and the producer has finished. With len 0 and
        // the producer still open, it returns 0.
        if (result == 0 && owner.producerClosed)
            result = -1;
        return result;
      }
    }

    //Call only within synchronized block
    private void runProducer() {
      if (owner.pThread == null) {
        owner.pThread = new ProducerThread(owner);
        owner.pThread.start();
      }
      // No one else will notify if the producer thread has exited, so waiting here would block
      // forever.
      if (!owner.pThread.isAlive())
        owner.producerClosed = true;
      if (!owner.producerClosed) {
        owner.lock().notify();
        try {
          owner.lock().wait();
        } catch (InterruptedException e) {
        }
      }
    }

  }

  static class ProducerThread extends Thread {
    private final ProducerConsumer owner;

    ProducerThread(ProducerConsumer owner) {
      super("ProducerThread");
      this.owner = owner;
    }

    public void run() {
      try {
        // close() after writeTo lets the consumer see end of data even if the producer never
        // closed its stream.
        this.owner.pResult = owner.producer.writeTo(owner.pStream);
        // Mark the producer closed and let the consumer run.
        owner.pStream.close();
      } catch (RuntimeException ex) {
        synchronized (owner.lock()) {
          owner.producerClosed = true;
          owner.runtimeException = ex;
          owner.lock().notify();
        }
      } catch (Error ex) {
        synchronized (owner.lock()) {
          owner.producerClosed = true;
          owner.errorException = ex;
          owner.lock().notify();
        }
      }
    }
  }
  
  /** Implement a buffer to move data from one thread to another.
   */
  static class Buffer {
    /**
     * Either oneInB holds a single byte in b, or the bytes xFirst up to xEnd of array are pending.
     * Each fill clears the other form.
     */
    byte array[];
    int xFirst, xEnd;
    boolean oneInB;
    byte b;
    
    void close() {
      array = null;
      oneInB = false;
    }

    /**
     * len must not exceed count(). A len of 1 goes through getByte because that byte may be in b
     * rather than in array.
     */
    void copy(byte to[], int offset, int len) {
      if (len != 0) {
        if (len == 1) {
          to[offset] = getByte();
        } else {
          System.arraycopy(array, xFirst, to, offset, len);
          xFirst+=len;
        }
      }
    }

    /** Returns the number of full bytes remaining in the buffer.
     */
    int count() {
      int result;
      if (oneInB) {
        result = 1;
      } else {
        if (array == null || xFirst >= xEnd) {
          result = 0;
        } else {
          result = xEnd - xFirst;
        }
      }
      return result;
    }
  
    boolean empty() {
      boolean arrayEmpty = array == null || xFirst >= xEnd;
      return arrayEmpty && !oneInB;
    }

    void fill(byte b) {
      this.b = b;
      oneInB = true;
      this.array = null;
    }

    // xEnd is the number of bytes starting at xFirst
    void fill(byte array[], int xFirst, int xEnd) {
      this.array = array;
      this.xFirst = xFirst;
      if (xEnd + xFirst <= array.length) {
        this.xEnd = xFirst + xEnd;
      } else {
        this.xEnd = array.length;
      }
      this.oneInB = false;
    }

    byte getByte() {
      byte result;
      if (oneInB) {
        result = b;
        oneInB = false;
      } else {
        if (array == null || xFirst >= xEnd) {
          // Callers check empty() before calling this.
          throw new RuntimeException();
        } else {
          result = array[xFirst++];
        } 
      }
      return result;
    }
  }
}
