package view;

import entity.ListComposition;

public interface ZuoWenListView {
    /**
     * Receives the composition list to display.
     */
    public void updateZuoWenList(ListComposition compositions);
}
