/*
 * Declares AsyncCallback, the onSuccess/onError pair shared by the model contracts.
 */
package model;

public interface Model {

	interface AsyncCallback{
		
		void onSuccess(Object obj);
		void onError(Object obj);
	}
}
