/*
 * Describes one card with a word, an int card type and an optional styleLevel, and is Parcelable
 * so Android can pass it between components.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadCard implements Parcelable {
    /**
     * word : in
     * cardType : 0
     */

    private String word;
    private int cardType;
    /**
     * Boxed so it can be absent. A marker byte in the Parcel keeps null distinct from 0.
     */
    private Integer styleLevel;


    public Integer getStyleLevel() {
        return styleLevel;
    }

    public void setStyleLevel(Integer styleLevel) {
        this.styleLevel = styleLevel;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }


    protected UploadCard(Parcel in) {
        word = in.readString();
        cardType = in.readInt();
        // A marker byte of 0 means styleLevel was null and no int follows; otherwise the next int
        // is the value.
        if (in.readByte() == 0) {
            styleLevel = null;
        } else {
            styleLevel = in.readInt();
        }
    }

    public static final Creator<UploadCard> CREATOR = new Creator<UploadCard>() {
        @Override
        public UploadCard createFromParcel(Parcel in) {
            return new UploadCard(in);
        }

        @Override
        public UploadCard[] newArray(int size) {
            return new UploadCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeInt(cardType);
        // For example, styleLevel 3 writes byte 1 and then int 3, while a null styleLevel writes
        // only byte 0, matching the branch in the Parcel constructor.
        if (styleLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(styleLevel);
        }
    }
}
