/*
 * Declares one request that loads dictionary content from a given url.
 */
package presenter;

public interface ZDBuShouPresenter {
    /**
     * //根据url获取字典内容
     * @param url
     */
    public void loadZiDianBuShouContent(String url);
}
