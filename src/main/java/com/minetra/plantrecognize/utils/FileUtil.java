/*
 * Small file helpers: building the path for a saved picture in app-internal storage, and reading a
 * whole file into memory as text or as bytes. Both readers throw FileNotFoundException when the
 * path does not exist. ApiUtils uses readFileByBytes to load images for upload and getSaveFile to
 * work out where a recognised photo is stored.
 */
package com.minetra.plantrecognize.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 概述：文件和目录的处理工具包
 */
public class FileUtil {


    /**
     * Only builds the path, such as name "123" giving filesDir/123.jpg, without creating or
     * checking the file.
     */
    public static File getSaveFile(Context context,String name) {
        return new File(context.getFilesDir(), name+".jpg");
    }



    /**
     * 读取行数较多的文本文件建议使用这个方法来读取
     *
     * @param file 文件路径
     * @return 文本内容
     * @throws IOException
     */
    public static String readFileAsString(String file) throws IOException {
        File mFile = new File(file);
        if (!mFile.exists()) {
            throw new FileNotFoundException(file);
        }
        // Files over 1 GiB are rejected, which also keeps the int cast used for the buffer size
        // below from overflowing.
        if (mFile.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) (mFile.length()));
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] buf = new byte[10240];
        int len = 0;
        // The loop stops as soon as read returns 0 or -1.
        while ((len = fileInputStream.read(buf)) > 0) {
            bytes.write(buf, 0, len);
        }
        fileInputStream.close();
        return bytes.toString();// 读完后一次解码，平台默认编码
    }

    /***
     * 功能：读取文件的全部字节
     */
    public static byte[] readFileByBytes(String filePathName)
            throws IOException {
        byte[] buf = new byte[1024];
        File file = new File(filePathName);
        if (!file.exists()) {
            throw new FileNotFoundException(filePathName);
        }
        // The output buffer is pre-sized to the file length, so a typical read needs no
        // reallocation.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
                (int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int len = 0;
            // 读取文件字节数组
            while (-1 != (len = in.read(buf, 0, 1024))) {
                outputStream.write(buf, 0, len);
            }
            return outputStream.toByteArray();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            outputStream.close();
        }
    }
}
