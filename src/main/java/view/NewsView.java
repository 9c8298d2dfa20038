/*
 * Callback through which a screen receives the loaded News list.
 */
package view;

import entity.xinwen.News;

public interface NewsView {
    public void updateNewsList(News newslist);
}
