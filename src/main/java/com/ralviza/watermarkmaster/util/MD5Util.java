/*
 * Hashes a file's bytes with MD5, streaming them through a MessageDigest in 8 KB chunks so the
 * whole file is never held in memory, then hex-encodes the 16-byte result.
 */
package com.ralviza.watermarkmaster.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 文件内容的 32 位小写 MD5，文件不存在或读取失败时返回 ""
     */
    public static String convertFile32(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two zero-padded hex digits per byte, so 16 bytes give 32 characters; 0x0a
                // becomes "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // Both failure kinds give the same empty result as a missing file.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
