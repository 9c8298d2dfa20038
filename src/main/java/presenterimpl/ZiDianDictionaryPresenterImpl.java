/*
 * Passes a url to ZiDianMoldelImpl and delivers the successful result to ZDdictionZActivity
 * through updateZiDianContent. The activity is set once in the constructor, and the presenter
 * keeps no other state between loads.
 */
package presenterimpl;

import com.ellalix.xuexi.ZDdictionZActivity;

import entity.zidian.DictionaryoFidioms;

import model.Model;

import modelImpl.ZiDianMoldelImpl;

import presenter.ZiDianDictionaryPresenter;

public class ZiDianDictionaryPresenterImpl implements ZiDianDictionaryPresenter {

    private ZiDianMoldelImpl ZDmolder = new ZiDianMoldelImpl();
    private ZDdictionZActivity ZDview;

    public ZiDianDictionaryPresenterImpl(ZDdictionZActivity ZDview) {
        this.ZDview = ZDview;

    }


    @Override
    public void loadZiDianContent(String url) {
        ZDmolder.getZiDianContent(new Model.AsyncCallback() {
            @Override
            public void onSuccess(Object _model) {
                // A model result that is not a DictionaryoFidioms throws ClassCastException before
                // the view sees it.
                DictionaryoFidioms zidianDictionary = (DictionaryoFidioms) _model;
                ZDview.updateZiDianContent(zidianDictionary);
            }

            // Empty body: a failed load leaves the activity showing whatever it had before.
            @Override
            public void onError(Object _model) {

            }
        }, url);

    }
}
