/*
 * Declares the request to load dictionary content for an article string.
 */
package presenter;

public interface CIDianDictionaryPresenter {

    public void loadCiDianContent(String article);
}
