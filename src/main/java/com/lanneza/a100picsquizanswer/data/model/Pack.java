/*
 * Holds one quiz pack's id, coin count, title and description, and passes it between Android
 * components as a Parcelable. Two packs count as equal when either their ids or their trimmed
 * titles match, so hashing cannot use any field.
 */
package com.lanneza.a100picsquizanswer.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Pack implements Parcelable {

    private int packId;
    private int coins;
    private String title;
    private String description;

    public Pack() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: coins, id, title, description.
     * Changing one order without the other would swap the coins and packId values.
     */
    protected Pack(Parcel in) {
        coins = in.readInt();
        packId = in.readInt();
        title = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coins);
        dest.writeInt(packId);
        dest.writeString(title);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Pack> CREATOR = new Creator<Pack>() {
        @Override
        public Pack createFromParcel(Parcel in) {
            return new Pack(in);
        }

        @Override
        public Pack[] newArray(int size) {
            return new Pack[size];
        }
    };


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Pack) {
            Pack pack = (Pack) obj;
            // Either match is enough, so (1, "A") equals (2, "A") and (2, "A") equals (2, "B"),
            // while (1, "A") does not equal (2, "B"). A null title on this pack or the other
            // throws NullPointerException.
            return pack.getPackId() == packId || pack.getTitle().trim().equals(title.trim());
        }
        return false;
    }

    /**
     * Equal packs may share only the id or only the title, so no field can be hashed: all packs
     * share one hash, and hashed sets fall back to equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public int getCoins() {
        return coins;
    }


    public int getPackId() {
        return packId;
    }


    public String getTitle() {
        return title;
    }


    public String getDescription() {
        return description;
    }
}
