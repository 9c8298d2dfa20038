/*
 * Loads content for a url through ZDBuShouImpl and hands the parsed Root to ZDBuShouActivity. The
 * error callback has an empty body, so a failed load produces no view update.
 */
package presenterimpl;

import com.ellalix.xuexi.ZDBuShouActivity;

import entity.zidian.anpinyin.Root;

import model.Model;

import modelImpl.ZDBuShouImpl;

import presenter.ZDBuShouPresenter;

public class ZDBuShouPresenterImpl implements ZDBuShouPresenter {
    private ZDBuShouImpl molderzd = new ZDBuShouImpl();
    private ZDBuShouActivity view;

    public ZDBuShouPresenterImpl(ZDBuShouActivity view) {
        this.view = view;

    }

    @Override
    public void loadZiDianBuShouContent(String url) {
        molderzd.getZiDianBuShouContent(new Model.AsyncCallback() {
            @Override
            public void onSuccess(Object _model) {
                // The cast relies on the model delivering a Root; another type throws
                // ClassCastException.
                Root root = (Root) _model;
                view.updateBuShouList(root);
            }

            @Override
            public void onError(Object _model) {

            }
        }, url);

    }
}
