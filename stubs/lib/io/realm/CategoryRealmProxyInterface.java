// Stand-in for the accessor interface Realm generates for model.Category (Realm's native library and
// its annotation processor cannot run here).
package io.realm;

public interface CategoryRealmProxyInterface {
    int realmGet$id();

    String realmGet$name();

    int realmGet$style();

    String realmGet$icon();

    int realmGet$updatedCount();

    boolean realmGet$isNew();

    int realmGet$order();

    void realmSet$id(int id);

    void realmSet$name(String name);

    void realmSet$style(int style);

    void realmSet$icon(String icon);

    void realmSet$updatedCount(int updatedCount);

    void realmSet$isNew(boolean isNew);

    void realmSet$order(int order);
}
