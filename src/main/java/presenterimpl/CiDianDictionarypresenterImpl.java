/*
 * Connects CiDianMoldelImpl to CDdictionaryActivity: loadCiDianContent passes the url and a
 * callback to the model, and a successful result is handed to the activity. The activity comes
 * only from the constructor, so each presenter serves one screen.
 */
package presenterimpl;

import com.ellalix.xuexi.CDdictionaryActivity;

import entity.cidian.CiDianDictionary;

import model.Model;

import modelImpl.CiDianMoldelImpl;

import presenter.CIDianDictionaryPresenter;

public class CiDianDictionarypresenterImpl implements CIDianDictionaryPresenter {

    private CiDianMoldelImpl cdmiModel = new CiDianMoldelImpl();
    private CDdictionaryActivity cdaView;

    public CiDianDictionarypresenterImpl(CDdictionaryActivity view){
        cdaView = view;

    }
    @Override
    public void loadCiDianContent(String url) {
        cdmiModel.getCiDianContent(new Model.AsyncCallback() {
            @Override
            public void onSuccess(Object _model) {
                // The model reports an Object, so anything other than a CiDianDictionary throws
                // ClassCastException here.
                CiDianDictionary cdd = (CiDianDictionary)_model;
                cdaView.updateCIDianContent(cdd);
            }

            @Override
            public void onError(Object _model) {

            }
        },url);


    }
}
