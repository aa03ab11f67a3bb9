/*
 * Converts and measures local files and deletes images. It handles Base64 encoding of a file's
 * bytes, size lookup and human-readable size text, and deletes an image through MediaStore,
 * falling back to a plain file delete.
 */
package com.belrivia.driver.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtil {

    /**
     * 图片转成base64字符串
     */
    public static String imageToBase64(String path){
        // An empty or null path returns null. Any read failure also leaves result null, because
        // the exception is only printed.
        if(TextUtils.isEmpty(path)){
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try{
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);//这里用的base64包中的方法。
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            if(null !=is){
                try{
                    is.close();
                }catch(IOException e){
                    e.printStackTrace();
                }

            }
        }
        return result;
    }


    /**
     * 获取指定文件的大小
     */
    public static long getFileSize(File file) {
        long fileSize = 0;
        if (file.exists()) {
            try {
                FileInputStream fis = null;
                fis = new FileInputStream(file);
                // The size is the stream's available() count. It is 0 when the file is missing or
                // opening it fails.
                fileSize = fis.available();
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileSize;
    }

    /**
     * 文件大小转换
     */
    public static String transFileSize(long fileSize) {
        // Each unit step is 1024 of the previous one. "#.00" always prints two decimals, so 512
        // gives "512.00B" and 1536 gives 1536/1024 = 1.5, printed as "1.50KB". Zero returns "0B"
        // early.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileSize == 0) {
            return "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        LogUtil.d("fileSizeString", fileSizeString);
        return fileSizeString;
    }

    /**
     * 删除图片
     */
    public static boolean deleteImage(Context context, String imgPath) {
        // 最终是根据path删除图片的
        ContentResolver resolver = context.getContentResolver();
        // 查询的是所有的图片
        Uri url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Looks up the MediaStore row whose DATA column equals the path, selecting only its _ID.
        String selectStr = MediaStore.Images.ImageColumns.DATA + "=?";
        Cursor cursor = MediaStore.Images.Media.query(resolver, url, new String[]{MediaStore.Images.ImageColumns._ID}, selectStr, new String[]{imgPath}, null);
        boolean result = true;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri imgUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            LogUtil.d("Photo", "delete-uri:" + imgUri);
            int del_res = context.getContentResolver().delete(imgUri, null, null);
            // The result is true only when exactly one row was removed.
            if (del_res != 1) {
                result = false;
            }
        } else {
            // Used when no MediaStore row matches or the query returned null; the result is
            // whatever File.delete reports.
            File file = new File(imgPath);
            result = file.delete();
        }
        if (cursor != null) {
            cursor.close();
        }
        LogUtil.d("Photo", "--deleteImage--imgPath:" + imgPath);

        return result;
    }
}
