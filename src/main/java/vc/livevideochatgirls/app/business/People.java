package vc.livevideochatgirls.app.business;

import android.os.Parcel;
import android.os.Parcelable;

public class People implements Parcelable
{
    private String name;
    private int img;
    private int friends;
    private int likes;

    public People(String name, int img, int friends, int likes)
    {
        this.name = name;
        this.img = img;
        this.friends = friends;
        this.likes = likes;
    }

    public String getName() { return name; }
    public int getImg() { return img; }
    public int getFriends() { return friends; }
    public int getLikes() { return likes; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeInt(img);
        dest.writeInt(friends);
        dest.writeInt(likes);
    }

    public static final Parcelable.Creator<People> CREATOR = new Parcelable.Creator<People>()
    {
        @Override public People createFromParcel(Parcel source) { return new People(source); }
        @Override public People[] newArray(int size) { return new People[size]; }
    };


    protected People(Parcel in)
    {
        name = in.readString();
        img = in.readInt();
        friends = in.readInt();
        likes = in.readInt();
    }
}
