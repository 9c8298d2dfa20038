/*
 * Contract for an asynchronous text lookup reported through Model.AsyncCallback.
 */
package model;

public interface CiDianMoldel {

	void getCiDianContent(Model.AsyncCallback callback,String text);
}
