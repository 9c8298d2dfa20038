/*
 * Contract for fetching a news list asynchronously through Model.AsyncCallback.
 */
package model;

public interface NewsListMoldel {
	
	void getNewsList(Model.AsyncCallback callback);
	
}
