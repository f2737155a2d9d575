// Stand-in for libpag's PAGText (org.libpag, com.tencent.tav:libpag): a text layer's data.
package org.libpag;

public class PAGText {
    public String fontFamily = "";
    public String fontStyle = "";
    public String text = "";
}
