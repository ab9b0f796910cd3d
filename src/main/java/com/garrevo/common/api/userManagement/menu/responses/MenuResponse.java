/*
 * A leaf menu item with a label, a route and optional display data. Gson maps it from JSON, and
 * Parcelable lets it travel in a Parcel.
 */
package com.garrevo.common.api.userManagement.menu.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MenuResponse implements Parcelable {

    @SerializedName("text")
    public String text;
    @SerializedName("route")
    public String route;
    @SerializedName("data")
    public MenuDataResponse data;

    public MenuResponse() {
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.text);
        dest.writeString(this.route);
        // The nested data is written together with its class name. A null data is written as null
        // and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads text, route and then data, which must match the write order.
     */
    protected MenuResponse(Parcel in)
    {
        this.text = in.readString();
        this.route = in.readString();
        this.data = in.readParcelable(MenuDataResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<MenuResponse> CREATOR = new Parcelable.Creator<MenuResponse>()
    {
        public MenuResponse createFromParcel(Parcel source)
        {
            return new MenuResponse(source);
        }

        public MenuResponse[] newArray(int size)
        {
            return new MenuResponse[size];
        }
    };
}
