/*
 * Holds the display data of one menu entry (colours, text size, image, sound, badge count and
 * free-form string parameters). Gson fills it from JSON, and Parcelable lets it travel in a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel records positions, not names.
 */
package com.garrevo.common.api.userManagement.menu.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MenuDataResponse implements Parcelable {

    @SerializedName("textColor")
    public String textColor;
    @SerializedName("textSize")
    public Integer textSize;
    @SerializedName("imageColor")
    public String imageColor;
    @SerializedName("imageName")
    public String imageName;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("soundName")
    public String soundName;
    @SerializedName("badgeCount")
    public Integer badgeCount;
    /**
     * Starts as an empty map, but writeToParcel still copes with a null map.
     */
    @SerializedName("params")
    public Map<String, String> params = new HashMap<>();

    public MenuDataResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.textColor);
        // writeValue is used instead of writeInt so that a null Integer survives the round trip.
        // readValue restores it.
        dest.writeValue(this.textSize);
        dest.writeString(this.imageColor);
        dest.writeString(this.imageName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.soundName);
        dest.writeValue(this.badgeCount);

        //Map
        dest.writeInt(this.params == null ? 0 : this.params.size());
        if (this.params == null) {
            return;
        }

        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or reordering a field
     * means changing both methods together.
     */
    protected MenuDataResponse(Parcel in) {
        this.textColor = in.readString();
        this.textSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imageColor = in.readString();
        this.imageName = in.readString();
        this.imageUrl = in.readString();
        this.soundName = in.readString();
        this.badgeCount = (Integer) in.readValue(Integer.class.getClassLoader());

        //Map
        int size = in.readInt();
        this.params = new HashMap<>(size);

        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.params.put(key, value);
        }
    }

    public static final Parcelable.Creator<MenuDataResponse> CREATOR = new Parcelable.Creator<MenuDataResponse>() {
        @Override
        public MenuDataResponse createFromParcel(Parcel source) {
            return new MenuDataResponse(source);
        }

        @Override
        public MenuDataResponse[] newArray(int size) {
            return new MenuDataResponse[size];
        }
    };
}
