/*
 * Declares the request to fetch the news list; it takes no arguments.
 */
package presenter;

public interface NewsListpresenter {
    /**
     * 获取列表内容
     */
    public void loadNewsList();
}
