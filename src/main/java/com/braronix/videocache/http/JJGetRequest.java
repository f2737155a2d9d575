/*
 * Turns the head of a player's HTTP request to the proxy into fields. read collects the header
 * lines up to the blank line, and the constructor pulls out the range offset, the request path and
 * the proxy's own headers. A request with no "GET /… HTTP" line is rejected with an exception.
 */
package com.braronix.videocache.http;

import com.braronix.videocache.enums.JJCacheKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A player's GET to the proxy: the (still encoded) address after the first "/", the byte offset of
 * a Range header, and the player's headers: JJUSECACHE (cache may be used, default yes), JJUNIURL
 * (the player's id), and the JJCacheKey headers (report key, resolve the CDN redirect).
 */
public class JJGetRequest {
    /**
     * Matches "Range:" or "range:" with at most one space before "bytes=", and captures the start
     * digits, which may be empty.
     */
    private static final Pattern RANGE_HEADER_PATTERN = Pattern.compile("[R,r]ange:[ ]?bytes=(\\d*)-");
    private static final Pattern URL_PATTERN = Pattern.compile("GET /(.*) HTTP");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;
    public final boolean useCache;
    public final String uniUrl;
    public final String uniKey;
    public final boolean checkCDN;

    public JJGetRequest(String request) {
        // -1 means no Range header. For example, "Range: bytes=100-" gives offset 100 with partial
        // true, "bytes=-" gives 0 with partial true, and no header gives 0 with partial false.
        long offset = findRangeOffset(request);
        this.rangeOffset = Math.max(0, offset);
        this.partial = offset >= 0;
        this.uri = findUri(request);
        String cache = header(request, "JJUSECACHE");
        // With the header absent, the cache may be used; any value other than "true" (in any case)
        // turns it off.
        this.useCache = cache == null || Boolean.parseBoolean(cache.trim());
        String uni = header(request, "JJUNIURL");
        this.uniUrl = uni == null ? "" : uni.trim();
        String key = header(request, JJCacheKey.JJ_CACHE_KEY_UNI_KEY.getValue());
        this.uniKey = key == null ? "" : key.trim();
        String cdn = header(request, JJCacheKey.JJ_CACHE_KEY_CHECK_CDN.getValue());
        // This is off unless the header is present and says "true".
        this.checkCDN = cdn != null && Boolean.parseBoolean(cdn.trim());
    }

    /** Reads the request head (up to the blank line) from the socket. */
    public static JJGetRequest read(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder stringRequest = new StringBuilder();
        String line;
        // Stops at the blank line that ends the head, or at the end of the stream; the body is not
        // read.
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            stringRequest.append(line).append('\n');
        }
        return new JJGetRequest(stringRequest.toString());
    }

    private static long findRangeOffset(String request) {
        Matcher matcher = RANGE_HEADER_PATTERN.matcher(request);
        if (matcher.find()) {
            String rangeValue = matcher.group(1);
            // Start digits too long for a long throw NumberFormatException out of the constructor.
            return rangeValue.isEmpty() ? 0 : Long.parseLong(rangeValue);
        }
        return -1;
    }

    private static String findUri(String request) {
        Matcher matcher = URL_PATTERN.matcher(request);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // Only a GET request line yields an address.
        throw new IllegalArgumentException("Invalid request `" + request + "`: url not found!");
    }

    private static String header(String request, String name) {
        // The header name is matched case-insensitively at the start of a line. The first matching
        // line wins, and the text after the colon comes back untrimmed, so callers trim it.
        String lower = name.toLowerCase(Locale.US) + ":";
        for (String line : request.split("\n")) {
            if (line.toLowerCase(Locale.US).startsWith(lower)) {
                return line.substring(lower.length());
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "GetRequest{rangeOffset=" + rangeOffset + ", partial=" + partial + ", uri='" + uri + '\''
                + ", useCache=" + useCache + ", uniUrl='" + uniUrl + '\'' + ", uniKey='" + uniKey + '\''
                + ", checkCDN=" + checkCDN + '}';
    }
}
