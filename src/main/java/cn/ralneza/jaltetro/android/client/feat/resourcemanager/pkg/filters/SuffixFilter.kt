package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters

import android.net.Uri
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import java.net.URL
import java.util.Locale

object SuffixFilter : Filter {
    override fun filter(downloadKeys: List<String>): List<String> {
        val result = ArrayList<String>()
        for (key in downloadKeys) {
            // For http(s) keys only the URL path is matched, so a query string is ignored;
            // matching is case-insensitive.
            val mKey = if (key.startsWith("http") || key.startsWith("https"))
                URL(key).path.lowercase(Locale.getDefault())
            else
                key.lowercase(Locale.getDefault())

            val checkMKey = { url: String ->
                if (url.endsWith("mp3")
                    || url.endsWith("jpg")
                    || url.endsWith("png")
                    || url.endsWith("jpeg")
                    || url.endsWith("json")
                    || url.endsWith("zip")
                    || url.endsWith("svga")
                    || url.startsWith("https://wx.qlogo.cn")
                    || url.endsWith(".zip.android")
                    || url.endsWith("offline")
                    || url.endsWith("html")
                ) {
                    if (url.endsWith("offline")) {
                        result.add(key.replace("offline", ""))
                    } else {
                        result.add(key)
                    }
                    true
                } else {
                    false
                }
            }

            // Keys matching neither check are dropped; a parse failure skips the key.
            if (!checkMKey(mKey)) {
                try {
                    // Retry with the path part only, e.g. when a query string follows the suffix
                    Uri.parse(mKey).path?.let { checkMKey(it) }
                } catch (e: Exception) {
                    continue
                }
            }
        }
        return result
    }
}
