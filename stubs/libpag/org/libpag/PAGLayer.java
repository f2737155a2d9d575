// Stand-in for libpag's PAGLayer (org.libpag, com.tencent.tav:libpag; its native renderer does not
// load on a JVM). A layer keeps its name, type, editable index and start time; nothing is drawn.
package org.libpag;

public class PAGLayer {
    protected String name = "";
    protected int type = 0;
    protected int editableIndex = -1;
    protected long startTime = 0;

    public int layerType() {
        return type;
    }

    public String layerName() {
        return name;
    }

    public int editableIndex() {
        return editableIndex;
    }

    public void setStartTime(long time) {
        startTime = time;
    }
}
