/*
 * Loads content for a url through ZDPinYinImpl and forwards the resulting Root to
 * ZDPinYinActivity. The error callback has an empty body, so failures never reach the view.
 */
package presenterimpl;

import com.ellalix.xuexi.ZDPinYinActivity;

import entity.zidian.anpinyin.Root;

import model.Model;

import modelImpl.ZDPinYinImpl;

import presenter.ZDPinYinPresenter;

public class ZDPinYinPresenterImpl implements ZDPinYinPresenter {
    private ZDPinYinImpl molderzd = new ZDPinYinImpl();
    private ZDPinYinActivity view;

    public ZDPinYinPresenterImpl(ZDPinYinActivity view) {
        this.view = view;
    }


    @Override
    public void loadZiDianPinYinContent(String url) {
        molderzd.getZiDianPinYinContent(new Model.AsyncCallback() {
            @Override
            public void onSuccess(Object _model) {
                // This is the same Root type the ZDBuShou presenter receives; a different type
                // fails at the cast.
                Root root = (Root) _model;
                view.updatePinYinList(root);
            }

            @Override
            public void onError(Object _model) {

            }
        }, url);

    }


}
