/*
 * Lazily created Observable singleton that tracks selected items keyed by their path. Adding,
 * toggling off and clearing all mark the object changed and notify observers.
 */
package com.tallevia.cce.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

public class SelectionHelper extends Observable {

    /**
     * Not checked by this class; callers must enforce the limit themselves.
     */
    public static final int MAX_ATTACHMENTS = 3;
    private static SelectionHelper instance = null;

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SelectionHelper getInstance() {
        if (instance == null)
            instance = new SelectionHelper();
        return instance;
    }

    private Map<String, Item> items = new HashMap<String, Item>();

    // return true if add else false if remove
    public boolean addOrRemoveItem(Item item) {
        // Keyed by path: passing another item with the same path removes the stored one instead of
        // adding a duplicate.
        String key = item.getPath();
        if (items.containsKey(key)) {
            items.remove(key);
            // Observable only notifies after setChanged, so every mutation calls it first.
            setChanged();
            notifyObservers();
            return false;
        } else {
            items.put(key, item);
            setChanged();
            notifyObservers();
            return true;
        }
    }

    public boolean contains(String path) {
        return items.containsKey(path);
    }

    /**
     * Returns the live map, so changes made through it bypass observer notification.
     */
    public Map<String, Item> getAllItems() {
        return items;
    }

    public void clear() {
        items.clear();
        setChanged();
        notifyObservers();
    }
}
