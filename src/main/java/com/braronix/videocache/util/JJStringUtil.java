/*
 * Text helpers for dropping subtitle fields from M3U8 attribute lines and for building a body-less
 * HTTP response header.
 */
package com.braronix.videocache.util;

import android.text.TextUtils;

public class JJStringUtil {

    /**
     * 去除M3U8文件格式中包含Subtitle的内容
     */
    public static String removeSubTitle(String s) {

        // The match ignores case. Fields containing SUBTITLES and empty fields are dropped, and
        // the rest are joined with commas, so `a,,SUBTITLES="s",b` becomes `a,b`. A null s throws.
        if (s.toUpperCase().contains("SUBTITLES")) {

            String[] split = s.split(",");
            StringBuffer tmp = new StringBuffer();
            boolean flag = true;
            for (String item : split) {

                if (TextUtils.isEmpty(item)) {

                    continue;
                }

                if (item.toUpperCase().contains("SUBTITLES")) {

                    continue;
                }

                if (!flag) {

                    tmp.append(",");
                }
                tmp.append(item);
                flag = false;
            }

            s = tmp.toString();
        }

        return s;
    }

    /**
     * 格式化HTTP返回的code
     *
     * @param code 返回code
     * @param add 字符
     */
    public static String formatHeader(int code, String add) {

        // Content-Length is 0 and a blank line ends the header, so the response has no body. For
        // example, formatHeader(404, "Not Found") starts with "HTTP/1.1 404 Not Found".
        return "HTTP/1.1 " + code + " " + add + "\r\n"
                + "Accept-Ranges: bytes\r\n"
                + "Content-Length: " + 0 + "\r\n"
                + "Content-Type: application/octet-stream" + "\r\n"
                + "\r\n";
    }
}
