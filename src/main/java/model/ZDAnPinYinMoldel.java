/*
 * Contract for an asynchronous lookup keyed by mPinYin, through Model.AsyncCallback.
 */
package model;

public interface ZDAnPinYinMoldel {
	
	
	void getZiDianPinYinContent(Model.AsyncCallback callback, String mPinYin);

}
