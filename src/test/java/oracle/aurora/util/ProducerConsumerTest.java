/*
 * Runs ProducerConsumer with a producer that writes to an OutputStream and a consumer that reads
 * the matching InputStream. It then checks the consumer's result and how a producer failure is
 * handled. run returns once both sides finish, and consumerResult gives what readFrom returned.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;

public class ProducerConsumerTest {
  @Test
  public void byteFFIsDataNotEnd() {
    ProducerConsumer pc = new ProducerConsumer(new ProducerConsumer.Producer() {
      public Object writeTo(OutputStream out) {
        try {
          out.write(0xFF);
          out.write(7);
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
        return null;
      }
    }, new ProducerConsumer.Consumer() {
      public Object readFrom(InputStream in) {
        try {
          // Three reads for two written bytes: the third must see end of stream once writeTo has
          // returned.
          return "" + in.read() + "," + in.read() + "," + in.read();
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
      }
    });
    pc.run();
    assertEquals("255,7,-1", pc.consumerResult());
  }

  /**
   * The timeout catches a consumer left blocked in read when the producer throws instead of
   * writing.
   */
  @Test(timeout = 10000)
  public void producerFailureEndsRun() {
    ProducerConsumer pc = new ProducerConsumer(new ProducerConsumer.Producer() {
      public Object writeTo(OutputStream out) {
        throw new IllegalStateException("producer failed");
      }
    }, new ProducerConsumer.Consumer() {
      public Object readFrom(InputStream in) {
        try {
          return Integer.valueOf(in.read());
        } catch (IOException e) {
          throw new RuntimeException(e);
        }
      }
    });
    // The producer's own exception, with its message intact, must reach the caller of run.
    try {
      pc.run();
      fail("no exception");
    } catch (IllegalStateException expected) {
      assertEquals("producer failed", expected.getMessage());
    }
  }
}
