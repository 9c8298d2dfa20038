/*
 * Callback through which a screen receives loaded CiDianDictionary content.
 */
package view;

import entity.cidian.CiDianDictionary;

public interface CiDianDictionaryView {
    public void updateCIDianContent(CiDianDictionary dictionary);
}
