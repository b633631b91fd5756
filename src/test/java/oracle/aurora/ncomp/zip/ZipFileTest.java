/*
 * Writes a one-entry zip with java.util.zip and reads it back one byte at a time through this
 * package's ZipFile.
 */
package oracle.aurora.ncomp.zip;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** Byte-at-a-time reads of a stored entry return the entry's data. */
public class ZipFileTest {
    @Test
    public void readsEntryDataByteByByte() throws Exception {
        byte[] data = "hello".getBytes("US-ASCII");
        File f = File.createTempFile("ncomp", ".zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
        java.util.zip.ZipEntry e = new java.util.zip.ZipEntry("p/A.txt");
        // A stored entry has no compressed form, so ZipOutputStream requires its size and CRC to
        // be set before putNextEntry.
        e.setMethod(java.util.zip.ZipEntry.STORED);
        e.setSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        e.setCrc(crc.getValue());
        out.putNextEntry(e);
        out.write(data);
        out.close();

        ZipFile z = new ZipFile(f);
        InputStream in = z.getInputStream(z.getEntry("p/A.txt"));
        StringBuffer b = new StringBuffer();
        // read returns -1 at the entry's end; the cast to char is exact for these ASCII bytes.
        for (int c; (c = in.read()) != -1; ) {
            b.append((char)c);
        }
        z.close();
        assertEquals("hello", b.toString());
    }
}
