package view;

import entity.ListComposition;

public interface ZuoWenListView {
    /**
     * Receives the composition list to display. The parameter is named root but holds a
     * ListComposition.
     */
    public void updateZuoWenList(ListComposition root);
}
