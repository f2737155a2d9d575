/*
 * Hashes a string with MD5 and returns 32 lowercase hex digits. It returns an empty string for
 * null or empty input, or if hashing throws.
 */
package com.braronix.videocache.util;

import android.text.TextUtils;

import java.security.MessageDigest;

public class JJMd5Util {

    public static String md5(final String s) {

        if (TextUtils.isEmpty(s)) {

            return "";
        }

        String MD5 = "MD5";
        try {

            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
            // getBytes uses the platform default charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {

                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads short values so every byte takes two characters, e.g. 0x0A gives "a" and
                // then "0a".
                while (h.length() < 2) {

                    h = "0" + h;
                }

                hexString.append(h);
            }

            return hexString.toString();

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        return "";
    }
}
