/*
 * Contract for fetching a class name list through Model.AsyncCallback.
 */
package model;

public interface ClassMoldel {
	
	void getClassNameList(Model.AsyncCallback callback);

}
