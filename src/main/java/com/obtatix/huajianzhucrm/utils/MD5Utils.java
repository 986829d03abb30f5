package com.obtatix.huajianzhucrm.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class MD5Utils {
    /**
     * 用 MD5 摘要加密字符串
     * @param string 要加密的字符串
     * @return 返回加密后的字符串，失败时返回 null
     */
    public static String encode(String string){
        try {
            //具体的加密算法 --> 摘要
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input depends on it. A
            // null string throws here, and the method returns null.
            byte[] result = digest.digest(string.getBytes());
            StringBuilder sb = new StringBuilder();
            //每一次循环把 result 中每一个byte转换成一个字符串，拼接到 sb 中
            for (byte b : result) {
                //0xff是低8位为1，取无符号值
                int i = b & 0xff;
                //toHexString是十六进制数，转成16进制的字符串
                String hexString = Integer.toHexString(i);
                //只有一位就在前面补0
                if(hexString.length() == 1){
                    sb.append(0);
                }
                sb.append(hexString);
            }
            //加密成功，返回加密后的字符串
            return sb.toString();
        } catch (Exception e) {//加密失败
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算文件的 MD5 值
     * @param file 要加密的文件
     * @return 返回16进制的 MD5 字符串，失败时返回 null
     */
    public static String encode(final File file) throws FileNotFoundException {
        String value = null;
        FileInputStream in=null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only in one region sized by file.length().
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 treats the digest as non-negative, so the hex formatting never yields a minus
            // sign.
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on both the success and failure paths.
            if(null != in) {
                try {
                    in.close();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
