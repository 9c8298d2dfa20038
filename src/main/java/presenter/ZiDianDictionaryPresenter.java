package presenter;

/**
 * 前端发起的请求接口
 */
public interface ZiDianDictionaryPresenter {
    /**
     * //根据url获取字典内容
     * @param url
     */
    void loadZiDianContent(String url);
}
