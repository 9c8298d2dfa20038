/*
 * Callback that hands a loaded Root to the displaying screen.
 */
package view;

import entity.zidian.anpinyin.Root;

public interface ZDPinYinView {
    public void updatePinYinList(Root root);
}
