package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * The thread starts in the constructor, so copying begins as soon as the object is built.
 */
public class StreamConnector extends Thread {

  // Max size of straggle buffer.
  int MAX_BUFFER_SIZE = 5000;

  // Last byte read from the source stream.
  int foo;

  BufferedInputStream src;
  java.io.BufferedOutputStream dest;
  String title;
  byte[] tmp_buf = new byte[MAX_BUFFER_SIZE];

  public StreamConnector(BufferedInputStream s, java.io.BufferedOutputStream d, String title) {
    this.src = s;
    this.dest = d;
    this.title = title;
    start();
  }

  // Copies src to dest a byte at a time.  The "in" connector only
  // reads what is available; others block on the read.
  public void run() {
    try {
      while(true) {

	// Checked only at the top of the loop. A connector blocked in read() does not see the
	// interrupt until a byte arrives.
	if (isInterrupted()) {
	  dest.flush();
	  return;
	}

        int i = src.available();
	// The "in" connector reads only what is already available, then sleeps, so it never blocks in
	// read(). All other titles block in read() until data or end of input.
	while ((title.equals("in") && i > 0) || !title.equals("in")) {   	// Stream must be emptied
	  foo = src.read();
	  // End of input leaves through the IOException handler, where only a flush follows.
	  if (foo < 0) { 
	    throw (new IOException()); // Signals end of input
	  }
	  dest.write(foo);
	  dest.flush();
          i = src.available();
	}

	// Polls every 100 ms. An interrupt during the sleep goes to the InterruptedException handler.
	Thread.currentThread().sleep(100);
	Thread.currentThread().yield();
      }
    } catch (IOException e) {
      // Flush any remaining data.
      try {
	dest.flush();
      } catch (IOException e2) { }
    } catch (InterruptedException e) {
      // Flush any remaining data.
      try {
	dest.flush();
      } catch (IOException e2) { }
    }
 }
}
