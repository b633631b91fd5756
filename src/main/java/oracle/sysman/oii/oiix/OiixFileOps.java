/*
 * Static file helpers for an installer. The permission, ownership and property methods first check
 * that the path exists, then hand the work to OiipgFileSystem; a missing path raises a localized
 * IOException built from OiixResourceBundle. The copyFile overloads all end in the nine-argument
 * version, which copies the file with the source's modification time. The copyStream overloads end
 * in a private loop that writes 32 KB chunks. When a write fails while free space is short, that
 * loop blocks on validateDiskSpace's retry dialog until space appears or the user cancels.
 * Recursive delete, ancestor-aware directory creation and a small command-line entry point
 * complete the class.
 */
package oracle.sysman.oii.oiix;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

public class OiixFileOps
{

    /** Each copyStream call allocates its own buffer of this size (32 KB). */
    private static final int BUFF_SIZE = 32 * 1024;
    /**
     * Public and not final; the copy loop in this class compares read results against the literal
     * -1 rather than this field.
     */
    public static int EOF = -1;

    public OiixFileOps()
    {
    }

    /**
     * A missing path never reaches OiipgFileSystem; instead the call fails with
     * S_SOURCE_DOESNT_EXIST, formatted with the filename as its only argument.
     */
    public static void setPermissions(String filename, String permissions)
      throws IOException
    {
        File f = new File(filename);
        if (f.exists()){
            OiipgFileSystem.setPermissions(filename, permissions);
        } else {
            Object[] args = new Object[1];
            args[0] = filename;
            throw new IOException(OiixResourceBundle.getString("S_SOURCE_DOESNT_EXIST", args));
        }
    }

    /**
     * Uses the same existence guard as setPermissions; the command-line entry point passes null
     * owner and group when only a filename is given.
     */
    public static void chown(String filename, String owner, String group)
     throws IOException
    {
        File f = new File(filename);
        if (f.exists()){
            OiipgFileSystem.chown(filename, owner, group);
        } else {
            Object[] args = new Object[1];
            args[0] = filename;
            throw new IOException(OiixResourceBundle.getString("S_SOURCE_DOESNT_EXIST", args));
        }
    }

    /**
     * The same existence guard applies here, so callers such as the private copyStream must have
     * finished writing the file before calling this.
     */
    public static void setFileProperties(String filename, boolean overwrite, String fileowner,
                                         String filegroup, String permissions, long modTime)
    throws IOException
    {
        File f = new File(filename);
        if (f.exists()){
            OiipgFileSystem.setFileProperties(filename, overwrite, fileowner, filegroup,
                                              permissions, modTime);
        } else {
            Object[] args = new Object[1];
            args[0] = filename;
            throw new IOException(
                OiixResourceBundle.getString("S_SOURCE_DOESNT_EXIST", args));
        }
    }

    /**
     * Unlike the neighbouring methods, there is no existence check; the path and ownership go
     * straight to OiipgFileSystem.
     */
    public static void mkdirs(String filename, String fileowner,
                              String filegroup)
        throws IOException, OiifbCancelException
    {
        OiipgFileSystem.mkdirs(filename, fileowner, filegroup);
    }    

    /**
     * Delegates to the nine-argument overload with a null progress listener.
     */
    public static void copyFile(
        String src, String dest, 
        boolean overwrite, boolean createDirs, 
        boolean create, 
        String permissions, String fileowner,
        String filegroup)
        throws IOException, OiifbCancelException
    {

        copyFile(src, dest, overwrite, createDirs, create, permissions, fileowner, filegroup, null);
    }

    /**
     * Copy one file to another
     */
    public static void copyFile(
        String src, String dest, 
        boolean overwrite, boolean createDirs, 
        boolean create, 
        String permissions, String fileowner,
        String filegroup, OiifrProgressActionListener progressListener)
        throws IOException, OiifbCancelException
    {
        // Only an exact string match is rejected; the two paths are not normalized before
        // comparing.
        if (src.equals(dest)) {
            throw new IOException(OiixResourceBundle.getString("S_SOURCE_DEST_SAME"));
        }
        File d = new File(dest);
        // With overwrite false, an existing destination is left as is and the call returns without
        // error or copying.
        if (!overwrite && d.exists()) {
            return;
        }

        if (createDirs) {
            // The parent directory comes from the unexpanded canonical path in standard form. It
            // is converted back to native form before mkdirs, which receives the same owner and
            // group as the file.
            String abs_dir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(OiixPathOps.getUnexpandedCanonicalPath(dest)));
            abs_dir = OiixPathOps.getNativeForm(abs_dir);
            d = new File(abs_dir);
            OiipgFileSystem.mkdirs(abs_dir, fileowner, filegroup);
        } 

        File s = new File(src);
        if (s.exists()) {
            // The source's last-modified time is read here and handed to the platform copy
            // together with the create flag, permissions and ownership.
            long srcTime = s.lastModified();
            OiipgFileSystem.copyFile(src, dest, create, permissions, fileowner, filegroup, true, srcTime);
        } else {
            // The missing-source message becomes the third argument of S_ERROR_COPYING_FILE, after
            // the source and destination paths.
            String msg = OiixResourceBundle.getString("S_SOURCE_DOESNT_EXIST", new Object[] {src});
            Object[] aobj = new Object[3];
            aobj[0] = src;
            aobj[1] = dest;
            aobj[2] = msg;
            throw new IOException(
                OiixResourceBundle.getString("S_ERROR_COPYING_FILE", aobj));
        }
    }


    /**
     * Defaults: create false, permissions "0644", and null owner and group.
     */
    public static void copyFile(String src, String dest, boolean overwrite, boolean createDirs) throws IOException, 
        OiifbCancelException {
        copyFile(src, dest, overwrite, createDirs, false, "0644", null, null);
    }

    
    /**
     * Copies without creating any missing parent directories of the destination.
     */
    public static void copyFile(String src, String dest, boolean overwrite) throws IOException, 
        OiifbCancelException {
        copyFile(src, dest, overwrite, false);
    }

    /**
     * Copies one file like the three-argument copyFile, but creates the destination's parent
     * directories first.
     */
    public static void copyFileRec(String src, String dest, boolean overwrite) throws IOException, 
        OiifbCancelException {
        copyFile(src, dest, overwrite, true);
    }

    /**
     * Depth-first: children are removed before their directory, so the directory is empty when it
     * is deleted. For a plain file, list() returns null, limit becomes 0 and only path.delete()
     * runs. Failed deletes are not reported.
     */
    public static void recdelete(File path)
    {
        String s[] = path.list();
        int limit = s != null ? s.length : 0;
        for(int i = 0; i < limit; i++)
        {
            File f = new File(path, s[i]);
            if(f.isDirectory())
                recdelete(f);
            else
                f.delete();
        }

        path.delete();
    }

    /**
     * Deletes file, then walks up its ancestors removing each one that is empty. The walk stops at
     * the first non-empty directory, at a path string equal to gold, or at the root. Example: with
     * gold "/a" and file "/a/b/c/f", the method deletes f, then /a/b/c if empty, then /a/b if
     * empty, and stops at "/a".
     */
    public static void recdelete(String gold, String file)
    {
        File f = new File(file);
        f.delete();
        file = f.getParent();
        while(file != null && !file.equals(gold)) 
        {
            File d = new File(file);
            String s[] = d.list();
            if(s.length != 0)
                break;
            d.delete();
            file = d.getParent();
        }
    }

    /**
     * Loops until the space check passes, opening a fresh retry dialog on each failed check. It
     * returns only when space suffices and otherwise throws OiifbCancelException. Example:
     * requested 10000 is checked as 15120 bytes.
     */
    public static void validateDiskSpace(long requested, String destFileName, boolean limit) throws OiifbCancelException 
    {
            OiifbIRetry retryUI = null;
            String message = MessageFormat.format(
                OiixResourceBundle.getString("S_DISK_FULL"), 
                new String[] {destFileName}); 

            while (true) {
                // 5120 bytes of headroom on top of the requested size
                if (OiipgFileSystem.isSpaceAvailable(requested + 5120L, destFileName)) {
                    return;
                }
                retryUI = OiifbUIManager.getRetryInterface(message);

                // The retry dialog offers a cancel option only when requested.
                retryUI.setEnableCancel(limit);

                int result = retryUI.doModal();
                // 2 means the user chose retry; any other answer cancels.
                if (result != 2) {
                    throw new OiifbCancelException(message, true);
                }
            }
    }

    /**
     * Defaults limit to true, so the retry dialog offers cancel.
     */
    public static void validateDiskSpace(long requested, String destFileName) throws OiifbCancelException 
    {
       validateDiskSpace(requested, destFileName, true); 
    }

    /**
     * The requested size is the source file's length; for a missing source, File.length() gives 0
     * and only the 5120-byte headroom is checked.
     */
    public static void validateDiskSpace(String srcFileName, String destFileName) throws OiifbCancelException 
    {
        File f = new File(srcFileName);
        long requested = f.length();
        validateDiskSpace(requested, destFileName);
    }

    /**
     * Passes create true, so the input stream is closed after copying; there is no listener, and
     * EOFException is not ignored.
     */
    public static void copyStream(InputStream is, OutputStream os, String destFileName)
      throws IOException, OiifbCancelException
    {
        copyStream(is, os, destFileName, true);
    }

    /**
     * Same as copyStream with these arguments, except that an EOFException thrown by a write is
     * treated as the chunk having been written.
     */
    public static void copyStreamFromJar(InputStream is, OutputStream os, String destFileName, boolean create, boolean overwrite,
                                String fileowner, String filegroup,
                                String permissions, long modTime,
                                OiifrProgressActionListener progressListener)
    throws IOException, OiifbCancelException
    {
        copyStream( is,  os,  destFileName,  create,  overwrite,
                                 fileowner,  filegroup,
                                 permissions,  modTime,
                                 progressListener,  true);
    }

    /**
     * Here an EOFException thrown by a write propagates to the caller.
     */
    public static void copyStream(InputStream is, OutputStream os, String destFileName, boolean create, boolean overwrite,
                                  String fileowner, String filegroup,
                                  String permissions, long modTime,
                                  OiifrProgressActionListener progressListener)
      throws IOException, OiifbCancelException
        {
            copyStream( is,  os,  destFileName,  create,  overwrite,
                                  fileowner,  filegroup,
                                  permissions,  modTime,
                                  progressListener,  false);
        }

    /**
     * Order matters: the bytes are copied and the output closed before setFileProperties runs,
     * because it requires the destination file to exist.
     */
    private static void copyStream(InputStream is, OutputStream os, String destFileName, boolean create, boolean overwrite,
                                   String fileowner, String filegroup,
                                   String permissions, long modTime,
                                   OiifrProgressActionListener progressListener, boolean ignoreEOF)
    throws IOException, OiifbCancelException{
        copyStream(is, os, destFileName, create, progressListener, ignoreEOF);
        setFileProperties(destFileName, overwrite, fileowner, filegroup,
                          permissions, modTime);   
    }

    /**
     * Delegates with no listener and EOFException not ignored.
     */
    public static void copyStream(InputStream is, OutputStream os, String destFileName, boolean create)
      throws IOException, OiifbCancelException {
        copyStream(is, os, destFileName, create, null, false); 
    }

    /**
     * Null streams are rejected before the buffer is allocated, each with its own localized
     * message.
     */
    private static void copyStream(InputStream is, OutputStream os, String destFileName, boolean create, OiifrProgressActionListener progressListener, boolean ignoreEOF)
      throws IOException, OiifbCancelException
    {
        if (is == null) {
            throw new IOException(OiixResourceBundle.getString("S_INPUT_STREAM_IS_NULL"));
        }

        if (os == null) {
            throw new IOException(OiixResourceBundle.getString("S_OUTPUT_STREAM_IS_NULL"));
        }

        byte[] buffer = new byte[BUFF_SIZE];
        int len = 0;
        long bytesSoFar = 0;
        // A write failure first checks free space. If space is short, the user is prompted and the
        // same chunk is written again. If space is enough, the original exception is
        // rethrown.
        while ((len = is.read(buffer)) != -1) {
            // The same chunk is retried until a write succeeds, is skipped through the EOF case,
            // or an exception escapes.
            boolean written = false;
            while (!written) {
                try {
                    os.write(buffer, 0, len);
                    written = true;
                    if (progressListener != null) {
                        // The listener hears about each chunk only after it is written, len bytes
                        // at a time.
                        progressListener.addBytes(len); 
                    }
                } catch (EOFException eof) {
                    if (!ignoreEOF)
                        throw eof;
                    // With ignoreEOF, the chunk counts as written but the listener is not told
                    // about its bytes.
                    written = true;
                } catch (IOException io) {
                    if (!OiipgFileSystem.isSpaceAvailable(bytesSoFar + 5120L, destFileName)) {                    
                        validateDiskSpace(bytesSoFar, destFileName);
                    } else {
                        throw io;
                    }
                }
            }
        }

        if (os != null) {
            // On normal completion the output stream is always closed here; when an exception
            // escapes the loop, neither stream is closed.
            os.close();
        }

        // The input is closed only when create is true; otherwise the caller keeps ownership of
        // it.
        if (create && is != null) {
            is.close();
        }
    }

    /**
     * Retries the whole write until it succeeds. A failure while space is short prompts through
     * validateDiskSpace, whose cancel propagates; a failure with enough space rethrows the
     * IOException.
     */
    public static void writeStream(BufferedOutputStream os, byte[] data, int bytesToWrite, String destFileName) 
    throws IOException, OiifbCancelException{
        boolean successful = false;
        while (!successful) {
            try {
                os.write(data, 0, bytesToWrite);
                successful = true;
            } catch (IOException io) {
                if (!OiipgFileSystem.isSpaceAvailable(bytesToWrite + 5120L, destFileName)) {                    
                    successful = false;
                    validateDiskSpace((long)bytesToWrite, destFileName);
                } else {
                    throw io;
                }
            }
        }
    }

    /**
     * Returns the nearest ancestor of argDir that existed before creation. Example: for
     * "/opt/app/lib" with only "/opt" present, the walk passes "/opt/app" (missing) and stops at
     * "/opt". The method then creates "/opt/app/lib" and returns "/opt". The result of mkdirs is
     * not checked.
     */
    public static String createDirForDest(String argDir) throws IOException {
        File f = new File(argDir);
        String genDir = f.getParent();
        while (genDir != null) {
            File parentdir = new File(genDir);
            if (parentdir.exists()) {
                break;
            }
            genDir = parentdir.getParent();
        }
        f = new File(argDir);
        try {
            f.mkdirs();
        } catch (Exception e) {
            // Retry once if the first attempt throws.
            f.mkdirs();
        }
        if (genDir == null) {
            // No existing ancestor was found; fall back to the root directory.
            genDir = "/";
        }
        return genDir;
    }

    /**
     * The subcommand in args[0] is matched ignoring case. Every path ends in System.exit(0),
     * including the usage messages.
     */
    public static void main(String args[]) 
      throws Exception
    {
        if (args[0].equalsIgnoreCase("chown"))
        {
            // With exactly four arguments, owner and group are passed on; any other count passes
            // nulls.
            if (args.length == 4)
                chown(args[1], args[2], args[3]);
            else
                chown(args[1], null, null);
        }
        else if (args[0].equalsIgnoreCase("perms")){
            if (args.length == 3)
                setPermissions(args[1], args[2]);
            else 
                System.out.println("Usage:... perms <filename> <permissions>");

        }
        else if (args[0].equalsIgnoreCase("md")){
            if (args.length == 4)
                mkdirs(args[1], null, null);
            else 
                System.out.println("Usage:... md <dirname> <owner> <group>");
        }
        else if (args[0].equalsIgnoreCase("copyFile")){
           // Copies with overwrite, createDirs and create all true and the given permissions;
           // owner and group are passed as null.
           if (args.length == 6)
              copyFile(args[1],args[2], true, true, true, args[3], null, null);
           else 
               System.out.println("Usage:... copyFile <src> <dest> <permissions> <owner> <group>");
        } else if (args[0].equalsIgnoreCase("copyStream")) {
            if (args.length == 3) {
                // The destination name doubles as the path for disk-space checks, and create true
                // closes the input stream after copying.
                copyStream(new BufferedInputStream(new FileInputStream(args[1])), new BufferedOutputStream(new FileOutputStream(args[2])), args[2]);
            } else {
                System.out.println("Usage:... copyStream <src> <dest>");
            }
        }

        System.exit(0);
    }

}
