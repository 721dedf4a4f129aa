/*
 * Compresses files and directory trees into a zip archive and extracts archives into a directory.
 * toZip opens the output stream and hands each top-level File to addFileToZip, which recurses
 * through directories and writes one entry per file, building each entry name from its parent's
 * path. unzipFile walks the archive entries, checks every target path with entryTarget so it
 * cannot resolve outside the output directory, and deletes the source archive when it finishes.
 * Both public paths report failure by returning false instead of throwing, while addFileToZip
 * rethrows through rethrow.
 */
package com.vallerex.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipFileUtil {
    /**
     * This single buffer is shared by every addFileToZip call, recursive ones included; unzipFile
     * allocates its own buffer instead.
     */
    public static final byte[] copyBuffer = new byte[1024];

    /**
     * 添加到压缩文件
     *
     * @param fileName 文件名，通篇路径名
     */
    public static void addFileToZip(File fileName, ZipOutputStream azipOutputStream, String baseDir,boolean includeBaseDir)
    {

           // Any failure, checked IOException included, is rethrown unchanged through rethrow, so
           // this method declares no exceptions yet callers still receive the original type.
           try {
                   if (fileName.isFile()) {

                       LogUtils.INSTANCE.i("zip","添加压缩文件-> " + fileName.getName());
                       // For a file, baseDir already holds the full entry path built by the
                       // recursion; for example, toZip on a directory "logs" containing "a.txt"
                       // writes the entry "logs/a.txt".
                       azipOutputStream.putNextEntry(new ZipEntry(baseDir));
                       FileInputStream fis = new FileInputStream(fileName);
                       try {
                           int byteread = 0;
                           while ((byteread = fis.read(copyBuffer)) != -1) {
                               azipOutputStream.write(copyBuffer, 0, byteread);
                           }
                           azipOutputStream.closeEntry();
                       } finally {
                           fis.close();
                       }
                   } else {
                       File file[] = fileName.listFiles();
                       // listFiles returns null for an unreadable directory; it and an empty
                       // directory produce a single "name/" directory entry, but only when
                       // includeBaseDir is true, and otherwise nothing.
                       if (file==null || file.length == 0) {
                           if (includeBaseDir){
                               azipOutputStream.putNextEntry(new ZipEntry(baseDir + "/"));
                               azipOutputStream.closeEntry();
                           }

                       }
                       else {
                           for (File file2 : file) {
                               // With includeBaseDir false, each child's entry name is just its
                               // own name, so nesting is flattened ("sub/a.txt" becomes "a.txt"),
                               // and two files with the same name make putNextEntry throw a
                               // ZipException.
                               if (includeBaseDir){
                                   addFileToZip(file2, azipOutputStream, baseDir + "/" + file2.getName(),includeBaseDir);
                               }
                               else {
                                   addFileToZip(file2, azipOutputStream, file2.getName(),includeBaseDir);
                               }
                           }
                       }
                   }
               }

        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * 压缩文件实现
     *
     * @param desFile 压缩后zip文件的路径+压缩包名
     * @param fileArray 将该List集合中的文件压缩
     */
    public static boolean toZip(String desFile, List<File> fileArray)
    {
        ZipOutputStream out = null;
        try {
            // FileOutputStream replaces an existing file at desFile.
            out = new ZipOutputStream(new FileOutputStream(desFile));

            for (File sourseFile : fileArray) {
                LogUtils.INSTANCE.i("zip","压缩文件夹-> " + sourseFile.getName());

                // Each top-level item is added with includeBaseDir true, so its own name becomes
                // the root folder of its entries.
                addFileToZip(sourseFile, out, sourseFile.getName(),true);

            }

            // The finally block still runs before this return; any exception in the loop,
            // including one from addFileToZip, is swallowed and leads to false at the end.
            return true;
        }
        catch(Exception e)
        {
        }
        finally{
        try {
            if (out != null){
                out.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A return inside finally overrides the pending true, so a failed close reports
            // failure even after every entry was written.
            return false;
        }
        }
        return false;
    }

    /**
     * 解压.zip文件
     *
     * @param zipFileString 具体的解压的文件名。
     * @param outPathString 要解压到的目录。
     * @return 返回值；当时是对的时候返回true
     */

    public static synchronized boolean unzipFile(String zipFileString, String outPathString) {
        // The method is static synchronized, so extractions run one at a time across the whole
        // class.
        ZipFile zipFile = null;
        try {
            //创建压缩档案对象
            zipFile = new ZipFile(zipFileString);
            File outDir = new File(outPathString);
            Enumeration<?> enumeration = zipFile.entries();
            ZipEntry zipEntry = null;
            //创建缓冲区
            byte[] buff = new byte[1024*1024];
            while (enumeration.hasMoreElements()) {
                zipEntry = (ZipEntry) enumeration.nextElement();
                //如果是文件夹，就创建个文件夹
                if (zipEntry.isDirectory()) {
                    // The path is trimmed before the check; an entry such as "../x" resolves
                    // outside outDir, so entryTarget throws and the method returns false.
                    String dirPath = outPathString + File.separator + zipEntry.getName();
                    File file = entryTarget(outDir, new File(dirPath.trim()));
                    file.mkdirs();
                } else {
                    //如果指定文件不是文件夹，那么就创建这样一个文件
                    File f = entryTarget(outDir, new File(outPathString, zipEntry.getName()));
                    // Parent folders are created here because an archive need not include
                    // directory entries before the files inside them.
                    f.getParentFile().mkdirs();
                    //创建文件输出流
                    FileOutputStream fos = new FileOutputStream(f);
                    //创建缓冲输出流
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    try {
                        //创建输入流，读取Zip文件
                        InputStream inputStream = new BufferedInputStream(zipFile
                                .getInputStream(zipEntry));
                        try {
                            //写入文件
                            int c;
                            while ((c = inputStream.read(buff, 0, 1024)) != -1) {
                                bos.write(buff, 0, c);
                            }
                        } finally {
                            //关闭流
                            inputStream.close();
                        }
                    } finally {
                        bos.close();
                    }
                }
            }
            //关闭压缩档案对象
            zipFile.close();
        } catch (Exception ex) {
            // Files extracted before the failure are left in place.
            LogUtils.INSTANCE.e("",zipFileString+"文件解压失败："+ex.getMessage());

            return false;
        }
        finally {
            // Closing here covers the exception path, where the close inside the try block was
            // skipped.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
            // The source archive is deleted on every path, after a failed extraction as well as
            // after a successful one.
            File file = new File(zipFileString);

            if (file.exists()&&file.isFile())
                file.delete();
        }
        return true;
    }

    // 确认解压目标位于输出目录之内
    private static File entryTarget(File baseDir, File target) throws IOException {
        // Canonical paths resolve ".." segments and symbolic links, so the prefix test compares
        // real locations.
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // Adding the separator stops a sibling such as "/data/out2" from passing as a child of
        // "/data/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // A target equal to the base directory itself, such as the entry "./", is allowed.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + target.getPath());
        }
        return target;
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any Throwable is thrown without being
        // declared; the method never returns, and its RuntimeException return type lets callers
        // write "throw rethrow(e)".
        throw (T) thrown;
    }

}
