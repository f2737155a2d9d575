package com.braronix.jojocameraunity.enums;

/** The camera preset Unity names ("low", "medium", "high"), as the JoJoQuality value it selects. */
public enum JoJoCameraPresentType {
    LOW(0), MEDIUM(1), HIGH(2);

    private final int type;

    JoJoCameraPresentType(int type) { this.type = type; }

    public int getType() { return type; }
}
