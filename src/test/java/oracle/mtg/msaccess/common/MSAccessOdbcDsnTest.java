/*
 * Runs Helper.createMSAccessOdbcDsn in a child JVM whose registry calls go to a directory tree. It
 * runs once with no driver registered and once with one, and checks the printed message and the
 * keys and values written. main is the entry point that child JVM starts; it prints either
 * "created" or the exception message, and the test reads that from the child's output.
 */
package oracle.mtg.msaccess.common;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.ops.mgmt.OneNodeCluster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data source the MS Access capture wizard makes before it opens (Helper.createMSAccessOdbcDsn),
 * in the registry of the registry library built from stubs/native/registry.c.
 */
public class MSAccessOdbcDsnTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Makes the data source as the capture wizard does; prints what stops it. */
    public static void main(String[] args) {
        try {
            Helper.createMSAccessOdbcDsn();
            System.out.println("created");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    @Test
    public void dataSourceNeedsTheAccessDriver() throws Exception {
        File lib = tmp.newFolder("lib"), reg = tmp.newFolder("registry"), home = tmp.newFolder("home");
        // The registry native library is built into lib and reaches the child through
        // java.library.path. registry.dir points the library at reg, where each key is a directory
        // and each value is a file whose name starts with =.
        OneNodeCluster.buildLibrary(lib, "registry");
        java.util.List<String> opts = Arrays.asList("-Djava.library.path=" + lib, "-Dregistry.dir=" + reg, "-DORACLE_HOME=" + home);

        // no Access ODBC driver registered: no data source
        String out = OneNodeCluster.java(tmp.getRoot(), opts, null, getClass().getName());
        // Without the driver key the helper throws, and the omwb_msaccess key must not have been
        // created.
        assertTrue(out, out.contains("cannot locate a Microsoft Access ODBC Driver"));
        File dsn = new File(reg, "HKEY_CURRENT_USER/SOFTWARE/ODBC/ODBC.INI/omwb_msaccess");
        assertFalse(dsn.exists());

        // Creating the driver key and the ODBC Data Sources key as empty directories is all the
        // second run needs to succeed.
        new File(reg, "HKEY_LOCAL_MACHINE/SOFTWARE/ODBC/ODBCINST.INI/Microsoft Access Driver (*.mdb)").mkdirs();
        new File(reg, "HKEY_CURRENT_USER/SOFTWARE/ODBC/ODBC.INI/ODBC Data Sources").mkdirs();
        out = OneNodeCluster.java(tmp.getRoot(), opts, null, getClass().getName());
        assertTrue(out, out.contains("created"));
        // Each value file holds a first line and then the data. The DBQ path is built from
        // ORACLE_HOME, and the Driver path from the library directory.
        assertEquals("1\n" + home + "/Omwb/bin/small.mdb\n", new String(Files.readAllBytes(new File(dsn, "=DBQ").toPath())));
        assertEquals("1\n" + lib + "/odbcjt32.dll\n", new String(Files.readAllBytes(new File(dsn, "=Driver").toPath())));
        assertEquals("4\n25\n", new String(Files.readAllBytes(new File(dsn, "=DriverId").toPath())));
        assertEquals("3\n01\n", new String(Files.readAllBytes(new File(dsn, "=Exclusive").toPath())));
        assertTrue(new File(dsn, "Engines/Jet/=Threads").exists());
        assertEquals("1\nMicrosoft Access Driver (*.mdb)\n", new String(Files.readAllBytes(
            new File(reg, "HKEY_CURRENT_USER/SOFTWARE/ODBC/ODBC.INI/ODBC Data Sources/=omwb_msaccess").toPath())));
    }
}
