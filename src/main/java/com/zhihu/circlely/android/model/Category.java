/*
 * Represents a content category that is parsed from JSON through Key annotations, stored as a
 * Realm object and passed between Android components as a Parcelable. The public getters and
 * setters go through the realmGet$/realmSet$ methods of the Realm proxy interface; here those
 * methods read and write the fields directly. HOME is a fixed sentinel entry. writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.zhihu.circlely.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;

import io.realm.CategoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject implements Parcelable, CategoryRealmProxyInterface {

    /**
     * Serves both as the Realm primary key and as the JSON id.
     */
    @PrimaryKey
    @Key("id")
    private int id;

    @Key("name")
    private String name;

    @Key("style")
    private int style;

    @Key("icon")
    private String icon;

    @Key("updated_count")
    private int updatedCount;

    @Key("is_new")
    private boolean isNew;

    /**
     * Has no Key, so it is never filled from JSON; it changes only through setOrder or parcel
     * restore.
     */
    private int order;

    /**
     * Overrides only the public getters to return -1, -1, "home" and false. Its fields stay at
     * their defaults, so writeToParcel, which reads the realmGet$ methods, writes id 0, order 0
     * and a null name for it.
     */
    public static final Category HOME = new Category() {
        @Override
        public final int getId() {
            return -1;
        }

        @Override
        public final int getOrder() {
            return -1;
        }

        @Override
        public final String getName() {
            return "home";
        }

        @Override
        public final boolean isNew() {
            return false;
        }
    };

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getUpdatedCount() {
        return realmGet$updatedCount();
    }

    public boolean isNew() {
        return realmGet$isNew();
    }

    /**
     * Clears both unread markers: isNew becomes false and updatedCount becomes 0.
     */
    public void markAsReaded() {
        realmSet$isNew(false);
        realmSet$updatedCount(0);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, style, updatedCount, order, name, icon, then isNew as byte 1 or 0.
     * createFromParcel reads in exactly this order; changing one side without the other shifts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeInt(realmGet$style());
        dest.writeInt(realmGet$updatedCount());
        dest.writeInt(realmGet$order());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$icon());
        dest.writeByte((byte) (realmGet$isNew() ? 1 : 0));
    }

    public static final Creator<Category> CREATOR = new ClassLoaderCreator<Category>() {
        @Override
        public final Category createFromParcel(Parcel source) {
            // Delegates to the two-argument form, which ignores the class loader.
            return createFromParcel(source, null);
        }

        @Override
        public final Category createFromParcel(Parcel source, ClassLoader classLoader) {
            Category category = new Category();
            category.realmSet$id(source.readInt());
            category.realmSet$style(source.readInt());
            category.realmSet$updatedCount(source.readInt());
            category.realmSet$order(source.readInt());
            category.realmSet$name(source.readString());
            category.realmSet$icon(source.readString());
            // Only a byte equal to 1 restores true.
            category.realmSet$isNew(source.readByte() == 1);
            return category;
        }

        @Override
        public final Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * These accessors implement CategoryRealmProxyInterface by plain field access; the public
     * getters and setters call them rather than touching the fields.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$style() {
        return style;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$updatedCount() {
        return updatedCount;
    }

    @Override
    public boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$style(int style) {
        this.style = style;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$updatedCount(int updateCount) {
        this.updatedCount = updateCount;
    }

    @Override
    public void realmSet$isNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }
}
