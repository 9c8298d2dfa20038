/*
 * Callback through which a screen receives a Root for display.
 */
package view;

import entity.zidian.anpinyin.Root;

public interface ZDBuShouView {
    public void updateBuShouList(Root root);
}
