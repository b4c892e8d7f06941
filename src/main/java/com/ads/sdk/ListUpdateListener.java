/*
 * Defines callbacks for tasks added to or removed from a list with its parent list, and for
 * clearing.
 */
package com.ads.sdk;

import java.util.ArrayList;

public interface ListUpdateListener {
    void onItemsAdded(ArrayList<Task> items, ArrayList<Task> itemsParent);
    void onItemsRemoved(ArrayList<Task> items, ArrayList<Task> itemsParent);
    void clear();
}
