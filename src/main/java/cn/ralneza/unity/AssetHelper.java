/*
 * Reads files from the app's packaged assets: readFile opens a stream, and readString drains that
 * stream into one decoded string. Both return null instead of throwing when an argument is null,
 * the asset is missing or reading fails, and they log the failure.
 */
package cn.ralneza.unity;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AssetHelper {

    static final String TAG = "UnityHandler";

    public static InputStream readFile(Context appContext, String filePath) {
        if (appContext == null || filePath == null) {
            return null;
        }
        AssetManager am = appContext.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open(filePath);
        } catch (Exception e) {
            Log.e(TAG, "AssetHelper-readFile" + e);
        }
        return inputStream;
    }

    public static String readString(Context appContext, String filePath) {
        // A null stream means a null argument or an asset that could not be opened, which readFile
        // has already logged.
        InputStream inputStream = readFile(appContext, filePath);
        if (inputStream == null) {
            return null;
        }
        String str = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            int len = 0;
            byte[] buffer = new byte[1024];
            // The whole asset is collected and then decoded once with the default charset.
            while ((len = inputStream.read(buffer)) > 0) {
                byteStream.write(buffer, 0, len);
            }
            str = new String(byteStream.toByteArray());
        } catch (Exception e) {
            Log.e(TAG, "readString " + e);
        } finally {
            // If reading fails part way, str stays null, which is the same result as a missing
            // asset. This block closes the stream in either case.
            try {
                inputStream.close();
            } catch (Exception e) {
                Log.e(TAG, "readString stream.close " + e);
            }
        }
        return str;
    }
}
