/*
 * Contract for an asynchronous character lookup reported through Model.AsyncCallback.
 */
package model;

public interface ZiDianMoldel {
	
	 void getZiDianContent(Model.AsyncCallback callback, String text);
	
}
