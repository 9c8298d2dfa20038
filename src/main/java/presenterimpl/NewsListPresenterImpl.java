/*
 * Fetches the news list through NewsListMoldelImpl and pushes the result into NewsActivity. No url
 * is passed, so the model decides what to request, and the activity is fixed when the presenter is
 * built.
 */
package presenterimpl;

import com.ellalix.xuexi.NewsActivity;

import entity.xinwen.News;

import model.Model;
import model.NewsListMoldel;

import modelImpl.NewsListMoldelImpl;

import presenter.NewsListpresenter;

public class NewsListPresenterImpl implements NewsListpresenter {

    private NewsListMoldel moldel = new NewsListMoldelImpl();
    private NewsActivity view;


    public NewsListPresenterImpl(NewsActivity view) {
        this.view = view;
    }

    @Override
    public void loadNewsList() {
        moldel.getNewsList(new Model.AsyncCallback() {
            @Override
            public void onSuccess(Object _model) {
                // The cast assumes the model always delivers a News; any other type throws here.
                News newslist = (News) _model;
                view.updateNewsList(newslist);
            }

            @Override
            public void onError(Object _model) {

            }
        });
    }
}
