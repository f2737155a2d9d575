// Stand-in for libpag's PAGFont (org.libpag, com.tencent.tav:libpag; its native font registry does
// not load on a JVM). Registering a font names it after its file.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFont {
    public String fontFamily = "";
    public String fontStyle = "";

    public static PAGFont RegisterFont(AssetManager manager, String fileName) {
        PAGFont font = new PAGFont();
        String name = fileName == null ? "" : fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        font.fontFamily = dot > 0 ? name.substring(0, dot) : name;
        font.fontStyle = "Regular";
        return font;
    }
}
