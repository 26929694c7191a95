/*
 * Holds a bulletin sort and filter selection and carries it across component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: type, order, league, date, game type, then playCount. dateMS is not written, so it is
 * null in a copy read back from a Parcel.
 */
package com.oblelia.tutturmobile.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class BulletinSortFilterFieldsObject implements Parcelable {

    private Enums.BulletinType bulletinType;

    /**
     * Date is the default order only for objects built with the no-arg constructor; a parcelled
     * copy takes whatever order was written, including null.
     */
    private Enums.BulletinOrderType bulletinOrderType = Enums.BulletinOrderType.Date;

    private String leagueName;

    private String date;

    private Long dateMS;

    private boolean playCount = false;

    public boolean isPlayCount() {
        return playCount;
    }

    public void setPlayCount(boolean playCount) {
        this.playCount = playCount;
    }

    public Enums.BulletinGameType getBulletinGameType() {
        return bulletinGameType;
    }

    public void setBulletinGameType(Enums.BulletinGameType bulletinGameType) {
        this.bulletinGameType = bulletinGameType;
    }

    private Enums.BulletinGameType bulletinGameType;

    public Enums.BulletinType getBulletinType() {
        return bulletinType;
    }

    public void setBulletinType(Enums.BulletinType bulletinType) {
        this.bulletinType = bulletinType;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Enums.BulletinOrderType getBulletinOrderType() {
        return bulletinOrderType;
    }

    public void setBulletinOrderType(Enums.BulletinOrderType bulletinOrderType) {
        this.bulletinOrderType = bulletinOrderType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getDateMS() {
        return dateMS;
    }

    public void setDateMS(Long dateMS) {
        this.dateMS = dateMS;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(bulletinType);
        out.writeSerializable(bulletinOrderType);
        out.writeString(leagueName);
        out.writeString(date);
        out.writeSerializable(bulletinGameType);
        // playCount is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        out.writeByte((byte) (playCount ? 1 : 0));
    }

    /**
     * Used by Android to rebuild objects from a Parcel through the Parcel constructor and to
     * create typed arrays.
     */
    public static final Parcelable.Creator<BulletinSortFilterFieldsObject> CREATOR
            = new Parcelable.Creator<BulletinSortFilterFieldsObject>() {
        public BulletinSortFilterFieldsObject createFromParcel(Parcel in) {
            return new BulletinSortFilterFieldsObject(in);
        }

        public BulletinSortFilterFieldsObject[] newArray(int size) {
            return new BulletinSortFilterFieldsObject[size];
        }
    };

    public BulletinSortFilterFieldsObject(Parcel in) {
        this.bulletinType = (Enums.BulletinType) in.readSerializable();
        this.bulletinOrderType = (Enums.BulletinOrderType) in.readSerializable();
        this.leagueName = in.readString();
        this.date = in.readString();
        this.bulletinGameType = (Enums.BulletinGameType) in.readSerializable();
        this.playCount = in.readByte() != 0;
    }

    public BulletinSortFilterFieldsObject() {
    }


}
