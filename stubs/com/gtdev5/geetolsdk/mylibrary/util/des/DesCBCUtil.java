package com.gtdev5.geetolsdk.mylibrary.util.des;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Stand-in for geetolsdk's DesCBCUtil: decrypts what the stand-in server encrypts (DES/CBC,
 * PKCS5 padding, Base64). KEY and IV are this stand-in's own protocol constants, shared with
 * com.gtdev5.geetolsdk.server.StandInServer; they hide nothing, they only encode the protocol.
 */
public class DesCBCUtil {
    public static final String KEY = "standin1";
    public static final String IV = "gt-iv-01";

    public static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
