/*
 * Callback through which a screen receives loaded DictionaryoFidioms content.
 */
package view;

import entity.zidian.DictionaryoFidioms;

public interface ZiDianDictionaryView {
    public void updateZiDianContent(DictionaryoFidioms dictionary);
}
