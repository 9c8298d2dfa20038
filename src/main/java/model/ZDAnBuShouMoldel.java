/*
 * Contract for an asynchronous lookup keyed by bu, through Model.AsyncCallback.
 */
package model;

public interface ZDAnBuShouMoldel {

	void getZiDianBuShouContent(Model.AsyncCallback callback, String bu);

}
